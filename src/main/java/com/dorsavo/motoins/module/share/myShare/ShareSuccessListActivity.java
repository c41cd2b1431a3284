/*
 * Lists the customers the current user has shared to, with phone-number search, paging and
 * tap-to-call. BaseListActivity supplies the title, search bar, list, footer, load view and
 * refresh layout through its methods; this class adds the adapter, the listeners and the fetch.
 * getData is the one fetch path: a refresh, a retry, a new search or a closed search restarts from
 * page 1 with the current searchText, while load-more advances pageNum. The listeners and the
 * callback share pageNum and isAllLoaded, and a failed load-more rolls pageNum back so the same
 * page is asked for again.
 */
package com.dorsavo.motoins.module.share.myShare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.ShareSuccessItem;
import com.dorsavo.motoins.module.base.BaseListActivity;
import com.dorsavo.motoins.module.share.myShare.adapter.ShareSuccessListAdapter;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.SearchBar;

import java.util.ArrayList;
import java.util.List;

public class ShareSuccessListActivity extends BaseListActivity {

    /**
     * pageNum is 1-based. pageSize also sets the threshold below which a page is treated as the
     * last one.
     */
    private int pageSize = 20, pageNum = 1, userId;
    private ShareSuccessListAdapter shareSuccessListAdapter;

    /**
     * The current search filter, sent with every request. An empty string means no filter, and
     * closing the search resets it to that.
     */
    private String searchText="";
    private  boolean isAllLoaded=false;

    /**
     * The backing list handed to the adapter. It is cleared and filled in place.
     */
    private List<ShareSuccessItem> shareSuccessItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come before setView, because setView hands the adapter to the base class.
        // getData runs last, after the listeners are attached.
        init();
        setView();
        setListener();
        getData(true);
    }

    private void init() {
        userId = CommonUtils.getUserId(mActivity);
        shareSuccessListAdapter = new ShareSuccessListAdapter(shareSuccessItems);
        // Registers the phone view for child clicks so that the listener set in setListener
        // receives its taps.
        shareSuccessListAdapter.addChildClickViewIds(R.id.tv_phone);
    }

    private void setView() {
        setTitleText("分享成功列表");
        getSearchBar().setVisibility(View.VISIBLE);
        getSearchBar().setHintText("输入手机号码搜索");
        setBaseQuickAdapter(shareSuccessListAdapter);
    }

    private void setListener() {
        setLoadViewTryAgainListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                getData(true);
            }
        });

        setOnLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (!isAllLoaded) {
                    //上拉加载
                    getFootLoadingView().setLoading();
                    pageNum++;
                    getData(false);
                } else {
                    getFootLoadingView().setNoMore();
                }
            }
        });

        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        shareSuccessListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_phone) {
                    // The position indexes shareSuccessItems directly. Any exception from the
                    // lookup or the dialog is printed and swallowed, so a tap never closes the
                    // screen.
                    try {
                        DialogUtil.showCallDialog(mActivity,shareSuccessItems.get(position).getPhone());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        getSearchBar().setOnSearchListener(new SearchBar.OnSearchListener() {
            @Override
            public void onSearch(String text) {
                // A new search replaces the filter and restarts from page 1.
                searchText=text;
                getData(true);
            }

            @Override
            public void onCloseSearch() {
                searchText="";
                getData(true);
            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShareSuccessListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fetches page pageNum with the current searchText. A refresh resets paging and replaces the
     * rows when the response arrives; otherwise the new rows are appended.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            isAllLoaded = false;
            pageNum = 1;
        }

        ApiUtil.getCustomersIShared(pageSize, pageNum, userId, searchText, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<ShareSuccessItem> tempList = (List<ShareSuccessItem>) object;
                if (isRefresh) {
                    shareSuccessItems.clear();
                    shareSuccessListAdapter.notifyDataSetChanged();
                }
                // An empty page ends paging. On page 1 it shows the empty state; on a later page
                // the rows already shown stay visible.
                if (VerifyUtil.isListEmpty(tempList)) {
                    isAllLoaded = true;
                    if (pageNum == 1) {
                        showFail("还没有相关数据");
                    } else {
                        showContent();
                    }

                } else {
                    shareSuccessItems.addAll(tempList);
                    shareSuccessListAdapter.notifyDataSetChanged();
                    // A short page also ends paging. For example, 7 rows with pageSize 20 marks
                    // the list fully loaded, so the next scroll to the end shows no-more instead
                    // of sending a request.
                    if (tempList.size() < pageSize) {
                        isAllLoaded = true;
                    }
                    showContent();
                }

                // The footer is set from the final isAllLoaded, whichever branch ran above.
                if (isAllLoaded) {
                    getFootLoadingView().setNoMore();
                } else {
                    getFootLoadingView().sethint();
                }
                setSwipeRefreshLayoutisRefresh(false);
            }

            @Override
            public void onError(String message) {
                // Undoes the increment made by the load-more listener so the next scroll asks for
                // the same page again. For example, if page 3 fails, pageNum goes back to 2 and
                // the next scroll requests 3 again. A refresh failure leaves pageNum at 1.
                if (!isRefresh) {
                    pageNum--;
                }
                showFail(message);
            }
        });
    }
}
