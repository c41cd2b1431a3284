/*
 * Searches accounts by keyword and shows the results in a pull-to-refresh list. The first keyword
 * comes from the "content" intent extra. A dialog opened from the title bar's right button can
 * replace it. Every search, pull-refresh and reload click goes through httpRequestGetDataList,
 * which sends the current keyword with the user id and loads the response into the adapter.
 * onCreate creates the adapter before the first request, because the request reads mAdapter.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.AccountSearchAdapter;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.bean.AccountSearchResult;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AccountSearchListTask;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.XListView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账号搜索
 */
public class AccountSearchActivity extends SwipeBackActivity {
    @BindView(R.id.title_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_list_view)
    XListView mListView;

    /**
     * The current keyword, sent as searchCondition in every request. It is null if the intent
     * carries no "content" extra.
     */
    private String mSearchContent;
    private AccountSearchAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_search);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
        // The first search uses the intent's keyword as given; the checks applied in the dialog do
        // not apply to it.
        httpRequestGetDataList();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mSearchContent = intent.getStringExtra("content");
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar() {
        // 标题栏初始化
        mActionBar.initTitleBarInfo("账号搜索",
                R.drawable.arrow_left, R.drawable.icon_search_white, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                DialogUtil.showSimpleEditTextDialog(mActivity, "账号查询", "", "店名、老板姓名、老板手机号",
                        new CommonStringListener() {
                            @Override
                            public void onSuccess(String str) {
                                // The input is checked after trimming. A blank entry is rejected,
                                // and so is one shorter than 3 characters: " ab " trims to "ab"
                                // (length 2) and is rejected, while "abc" is accepted.
                                if (TextUtils.isEmpty(str.trim())) {
                                    ToastUtil.showToastShort(mActivity, "请输入搜索关键字");
                                } else if (str.trim().length() < 3) {
                                    ToastUtil.showToastShort(mActivity, "搜索关键字不能小于3位");
                                } else {
                                    // The trimmed keyword is stored so that later refreshes and
                                    // reloads repeat the same search.
                                    mSearchContent = str.trim();
                                    httpRequestGetDataList();
                                }
                            }

                            @Override
                            public void onError(String str) {

                            }
                        });
            }
        });
        // 加载页面重新加载控件监听
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetDataList();
            }
        });
    }

    /**
     * 初始化各种视图控件
     */
    private void initViews() {
        mAdapter = new AccountSearchAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setHeaderDividersEnabled(false);
        mListView.setFooterDividersEnabled(false);
        // Only pull-to-refresh is enabled. With no paging, onLoadMore stays empty and each
        // response replaces the whole list.
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setAutoLoadMoreEnable(false);
        mListView.setAutoRefreshEnable(false);
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                httpRequestGetDataList();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 按搜索关键字查询账号列表
     */
    private void httpRequestGetDataList() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("searchCondition", mSearchContent);
        // 加载提示
        if (mAdapter.getCount() == 0) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }
        AccountSearchListTask task = new AccountSearchListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<AccountSearchResult>>() {
            @Override
            public void onSuccess(List<AccountSearchResult> list) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // The loaded state is shown first. A null or empty result then switches to the
                // empty view.
                mAdapter.setList(list);
                if (list == null || list.size() <= 0) {
                    mActionBar.getDataLoadingLayout().showDataEmptyView();
                }
                // onRefreshComplete is called in both outcomes so the pull-refresh header always
                // closes.
                mListView.onRefreshComplete();
            }

            @Override
            public void onFailure(int failureCode, String failureMessage) {
                // The failure message appears in the loading layout, and its reload click sends
                // the request again.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(failureMessage);
                mListView.onRefreshComplete();
            }
        });
        task.send();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
