/*
 * Shows one paged list of correction orders, whose kind comes from the "source" argument, with
 * pull-to-refresh, load-more at the bottom and a retry button. getData fetches one page into
 * mList, the list the adapter also holds: a refresh clears it, and a load-more appends to it.
 * pageNum and isAllLoaded are shared between the scroll listener and getData. Applying runs a
 * chain of callbacks: a confirm dialog, a fetch of correction types, a pick from that list, then a
 * payment request whose result opens CorrectPayActivity. The waiting dialog mDialog is shown
 * before each request and dismissed in each callback.
 */
package com.dorsavo.motoins.module.correct;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.ApplyCorrectPayResultBean;
import com.dorsavo.motoins.bean.CorrectItemBean;
import com.dorsavo.motoins.bean.CorrectTypeItemBean;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyCorrectListFragment extends BaseFragment {//我的批改

    private LoadView load_view;//页面加载状态
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;
    private FootLoadingView footLoadingView;

    /**
     * Sent with every request, and also used as the threshold: a first page with fewer items than
     * this means there are no more pages.
     */
    private int pageSize = 15;
    /**
     * Page numbers are 1-based. The scroll listener raises this before a load-more, and a refresh
     * resets it to 1 unless the caller asks to keep the page.
     */
    private int pageNum = 1;
    /**
     * This same instance is handed to the adapter in init, so it is only changed in place (clear,
     * addAll) and then notified, never reassigned.
     */
    private List<CorrectItemBean> mList = new ArrayList<>();
    private CorrectOrderAdapter mCorrectOrderAdapter;
    private int source;//0我要批改 1批改历史
    //网络数据加载等待标识
    private Dialog mDialog;
    /**
     * Set when a page comes back empty or a short first page arrives. It blocks further load-more
     * requests until a refresh clears it.
     */
    private boolean isAllLoaded = false;

    /**
     * Read once in init and sent with every request below.
     */
    private int userId;
    private int foursId;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.correct_list_fragment, container, false);
        // init must come first because it creates the adapter that setView attaches and reads the
        // arguments that getData sends.
        init();
        findViews();
        setView();
        setListener();
        // The first load passes keep-page true, but pageNum is still 1 here, so page 1 is
        // requested.
        getData(true, true);
        return rootView;
    }

    private void init() {
        mDialog = DialogUtil.getDialog(mContext);

        // 0 or 1, as set by the host activity. It is passed both to the adapter and to each list
        // request.
        source = getArguments().getInt("source");
        mCorrectOrderAdapter = new CorrectOrderAdapter(mContext, mList, source);
        userId = CommonUtils.getUserId(mContext);
        foursId = CommonUtils.getMerchantId(mContext);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mContext);
        load_view = (LoadView) rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        mMyRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.mMyRecyclerView);
    }

    private void setView() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        load_view.setContentView(rootView.findViewById(R.id.content_view));
        mMyRecyclerView.setBackToTopBtn((ImageView) rootView.findViewById(R.id.mIvBackToTop));
        mCorrectOrderAdapter.addFooterView(footLoadingView);
        // One span laid out vertically, which gives a single-column list.
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(mCorrectOrderAdapter);
        // Only taps on these three view ids reach the child click listener below.
        mCorrectOrderAdapter.addChildClickViewIds(R.id.layout_item, R.id.mTvConfirm, R.id.mTvCall);
    }

    private void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true, false);
            }
        });

        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_view.showLoading();
                getData(true, false);
            }
        });

        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // A load-more is skipped while a refresh is running, because the refresh resets
                // pageNum and clears mList.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    // For example, after page 1 returned 15 items, reaching the bottom requests
                    // page 2. If that page is empty, getData sets isAllLoaded and later scrolls
                    // only show the no-more footer.
                    pageNum++;
                    getData(false, false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mCorrectOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped, so the apply dialogs are not stacked.
                if (UIUtils.isFastClick()) {
                    return;
                }
                if (view.getId() == R.id.mTvCall) {//拨打电话
                    DialogUtil.showCallDialog(MyCorrectListFragment.this, "4000000000");
                } else if (view.getId() == R.id.mTvConfirm) {//确认批改
                    applyCorrect(position);
                } else if (view.getId() == R.id.layout_item) {
                    // Tapping the row itself starts an application only for items with status 0,
                    // while the confirm button starts one for any status.
                    if (mList.get(position).getStatus() == 0) {
                        applyCorrect(position);
                    }
                }
            }
        });
    }

    /**
     * 申请批改
     */
    private void applyCorrect(final int position) {
        DialogUtil.showCustomTwoButtonDialog(
                mContext,
                "温馨提示",
                "摩托宝增值服务将收取一定的服务费，您确定提交订单吗？",
                "确定",
                "取消",
                false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The item is taken at the moment of confirmation and kept for the later
                        // callbacks, which use its order id and owner name.
                        final CorrectItemBean itemBean = mList.get(position);
                        mDialog.show();
                        UserRetrofitUtil.getCorrectTypes(userId, foursId, new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object o) {
                                dismissDialog(mDialog);
                                final List<CorrectTypeItemBean> correctTypeItemBeans = (List<CorrectTypeItemBean>) o;
                                // Only each type's value is shown. The parallel order lets the
                                // picked index map back to the same bean.
                                String[] items = new String[correctTypeItemBeans.size()];
                                for (int i = 0; i < correctTypeItemBeans.size(); i++) {
                                    items[i] = correctTypeItemBeans.get(i).getValue();
                                }
                                DialogUtil.showSimpleMulitDialog(mContext, items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                        // which is the index into items, so the same index into
                                        // correctTypeItemBeans gives the key sent as the check
                                        // type.
                                        String checkType = correctTypeItemBeans.get(which).getKey();
                                        mDialog.show();
                                        UserRetrofitUtil.applyCorrectPay(userId, foursId, itemBean.getMotoOrderId(), checkType, new CommonListener.OnGetObjectListener() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                dismissDialog(mDialog);
                                                ApplyCorrectPayResultBean bean = (ApplyCorrectPayResultBean) o;
                                                // The payment URL, success tips and correction order
                                                // id come from the server response, and the owner
                                                // name comes from the item captured above.
                                                CorrectPayActivity.startActivity(mContext, bean.getPayUrl(), bean.getPaySuccessTips(), bean.getMcOrderId(), itemBean.getOwnerName());
                                            }

                                            @Override
                                            public void onError(String message) {
                                                dismissDialog(mDialog);
                                                showToast(message);
                                            }
                                        });
                                    }
                                });
                            }

                            @Override
                            public void onError(String message) {
                                // A failure to fetch the types ends the flow after a toast. No
                                // payment request is made.
                                dismissDialog(mDialog);
                                showToast(message);
                            }
                        });
                    }
                },
                null);
    }

    /**
     * 请求批改订单列表数据
     */
    private void getData(final boolean isRefresh, boolean isNeedKeepPage) {
        // A refresh with keep-page leaves pageNum unchanged but still clears isAllLoaded.
        if (isRefresh) {
            if (!isNeedKeepPage) { //是否需要保持原来加载的页数不变
                pageNum = 1;
            }
            isAllLoaded = false;
        }
        UserRetrofitUtil.getMyOrderCorrectList(userId, foursId, CommonUtils.isMerchantAdmin(mContext),
                source, pageSize, pageNum, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                List<CorrectItemBean> list = (List<CorrectItemBean>) o;
                if (isRefresh) {
                    // The old rows are cleared only once the new page has arrived, so a failed
                    // refresh leaves the current list on screen.
                    mList.clear();
                    mCorrectOrderAdapter.notifyDataSetChanged();
                }
                // A null or empty page marks the end. For example, page 3 returning 0 items after
                // two full pages shows the no-more footer.
                if (list == null || list.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    mList.addAll(list);
                    // The plain hint footer is restored only while more pages may remain.
                    if (!isAllLoaded) {
                        footLoadingView.sethint();
                    }
                }
                mCorrectOrderAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                load_view.showContent();
                // An empty list on the first page replaces the content with a fail view carrying a
                // no-data message.
                if (mList.size() == 0 && pageNum == 1) {
                    load_view.showFail("还没有相关数据");
                }
                // mList.size() equals the first page's size here. For example, 8 items, which is
                // fewer than 15, means the list is already complete.
                if (mList.size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String message) {
                // Any failure, including one during a load-more, switches load_view to its fail
                // state with the returned message.
                load_view.showFail(message);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
