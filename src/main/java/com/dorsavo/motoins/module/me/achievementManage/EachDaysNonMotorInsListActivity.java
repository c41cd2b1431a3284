/*
 * Shows one day's non-motor insurance records as a paged list of 20 per page, fetched through
 * ApiUtil.nonSalesInfoByDayForAdmin for the day held in mUserPickDate. Every full reload (first
 * open, retry, pull-to-refresh, picking a new date) goes through getData(true), which resets
 * paging and bumps mRefreshSeq so that answers to older requests are dropped. Scrolling to the end
 * calls getData(false) for the next page and appends it to arrayList. Tapping a row opens the
 * detail screen for that record's oid.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.adapter.EachDaysNonMotorListAdapter;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.NonMotorEachDaysAchievement;
import com.dorsavo.motoins.module.base.BaseListActivity;
import com.dorsavo.motoins.module.me.myOrder.MyNonMotorInsDetailActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 非车险流水
 */

public class EachDaysNonMotorInsListActivity extends BaseListActivity {
    private int pageSize = 20;
    private int pageNum = 1;
    /**
     * Becomes true once a page comes back empty or shorter than pageSize, and then stops further
     * load-more requests.
     */
    private boolean isAllLoaded = false;
    /**
     * Incremented on every full reload; each request captures the value it started with and
     * ignores its reply if the value has changed since.
     */
    private int mRefreshSeq = 0;
    private long mUserPickDate;
    private EachDaysNonMotorListAdapter eachDaysNonMotorListAdapter;
    /**
     * Backing rows for the adapter, which is built on it in init; this activity clears and appends
     * to it and then notifies the adapter.
     */
    private List<NonMotorEachDaysAchievement> arrayList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first because setView and setListener both use the adapter it creates.
        init();
        setView();
        setListener();
        getData(true);

    }

    private void init() {
        // Falls back to the current time when the launcher supplied no "userPickTime" extra.
        mUserPickDate = getIntent().getLongExtra("userPickTime",new Date().getTime());
        eachDaysNonMotorListAdapter=new EachDaysNonMotorListAdapter(arrayList);
    }


    private void setView() {
        getTvDate().setVisibility(View.VISIBLE);
        setTitleText("出单详情");
        setBaseQuickAdapter(eachDaysNonMotorListAdapter);
    }

    private void setListener() {
        setLoadViewTryAgainListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                getData(true);
            }
        });
        setOnLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
               if (!isAllLoaded){
                   getFootLoadingView().setLoading();
                   // The page number is advanced before the request, so getData(false) asks for
                   // the following page.
                   pageNum++;
                   getData(false);
               }else {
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

        eachDaysNonMotorListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so the detail screen is not opened twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                // position indexes arrayList directly because the adapter shows its rows in the
                // same order.
                MyNonMotorInsDetailActivity.startActivity(mActivity,arrayList.get(position).getOid());

            }
        });
        getTvDate().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current choice, with 1467302400000L as the earliest
                // selectable value and today as the latest; confirming a date reloads from page 1,
                // and cancelling changes nothing.
                DialogUtil.showDatePickDialog(mActivity, mUserPickDate, 1467302400000L, TimeUtil.getTodayDate(), new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        mUserPickDate = date;
                        getData(true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

    }

    private void getData(final boolean isRefresh) {
        getTvDate().setText(new SimpleDateFormat("yyyy年MM月dd日").format(mUserPickDate));
        if (isRefresh) {
            isAllLoaded=false;
            pageNum=1;
            // Example: a reload sets the sequence to 1, then the user picks another date, which
            // sets it to 2; when the first reply arrives, 1 != 2, so it is discarded.
            mRefreshSeq++;
        }
        // A load-more leaves the sequence unchanged, so its reply is dropped only if a full reload
        // starts while it is pending.
        final int seq = mRefreshSeq;
        ApiUtil.nonSalesInfoByDayForAdmin(mUserPickDate,pageSize,pageNum,new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                if (seq != mRefreshSeq) {
                    return;
                }
                List<NonMotorEachDaysAchievement> list= (List<NonMotorEachDaysAchievement>)object;
                if (isRefresh){
                    // Old rows are cleared only when the new reply arrives, so they stay visible
                    // while the reload is in flight.
                    arrayList.clear();
                    eachDaysNonMotorListAdapter.notifyDataSetChanged();
                }
                if (VerifyUtil.isListEmpty(list)){
                    isAllLoaded = true;
                    // An empty first page means the day has no records and shows the failure view
                    // with a message; an empty later page just means the end was reached.
                    if (pageNum==1){
                        showFail("还没有相关数据");
                    }else {
                        showContent();
                    }
                }else {
                    arrayList.addAll(list);
                    eachDaysNonMotorListAdapter.notifyDataSetChanged();
                    // With pageSize 20, a page of 13 rows marks the list complete, while exactly
                    // 20 rows leaves it open, so the next scroll asks for another page.
                    if (list.size() < pageSize) {
                        isAllLoaded = true;
                    }
                    showContent();
                }
                if (isAllLoaded) {
                    getFootLoadingView().setNoMore();
                } else {
                    getFootLoadingView().sethint();
                }
                setSwipeRefreshLayoutisRefresh(false);
            }

            @Override
            public void onError(String error) {
                // Stale errors are ignored by the same sequence check as successes.
                if (seq != mRefreshSeq) {
                    return;
                }
                showFail(error);
                getFootLoadingView().sethint();
                setSwipeRefreshLayoutisRefresh(false);
            }
        });
    }
    /**
     * Puts pickDate into the "userPickTime" extra that init reads back.
     */
    public static void startActivity(Context mActivity,long pickDate){
        Intent intent = new Intent(mActivity, EachDaysNonMotorInsListActivity.class);
        intent.putExtra("userPickTime", pickDate);
        mActivity.startActivity(intent);
    }
}
