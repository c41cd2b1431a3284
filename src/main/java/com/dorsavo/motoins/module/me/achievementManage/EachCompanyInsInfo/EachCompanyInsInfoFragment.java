/*
 * Loads and lists insurance issuing statistics for one month. On view creation it reads companyId
 * and date from the host activity's intent, requests rows from ManageAchievementModel, and shows
 * them through a header/footer-wrapped EachCompanyInsInfoAdapter. A month picker, swipe-to-refresh
 * and the load view's retry button all re-run getData(true), which replaces the whole list. When
 * companyId is -1 the rows are clickable, and each click opens EachCompanyInsInfoActivity again
 * for that row's company and the same month.
 */
package com.dorsavo.motoins.module.me.achievementManage.EachCompanyInsInfo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.NationWideInsInfo;
import com.dorsavo.motoins.model.ManageAchievementModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.me.achievementManage.EachCompanyInsInfo.adapter.EachCompanyInsInfoAdapter;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：    全国保险公司出单统计
 */

public class EachCompanyInsInfoFragment extends BaseFragment {

    private View rootView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mRecyclerView;
    private List<NationWideInsInfo> mList = new ArrayList<>();
    private EachCompanyInsInfoAdapter nationWideInfoAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private FootLoadingView mFootLoadingView;
    private LoadView mLoadView;
    private String loginPhone;
    private ManageAchievementModel manageAchievementModel;
    /**
     * Starts at the current time, but init overwrites it from the intent and it becomes -1 if no
     * date extra was passed. This value is both the month that is requested and the picker's
     * initial selection.
     */
    private long mUserPickDate = new Date().getTime();
    private TextView tv_date;
    private int companyId;
    /**
     * Never reassigned in the shown code, so it stays "-1".
     */
    private String areaNo = "-1";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nation_wide_ins_info, container, false);
        init();
        findViews();
        setViews();
        setListener();
        // Runs after the views and adapters exist, so the first request can update the date label,
        // the list and the load view directly.
        getData(true);
        return rootView;
    }

    private void init() {
        loginPhone = CommonUtils.getUserPhone(mContext);
        companyId = getActivity().getIntent().getIntExtra("companyId", -1);
        mUserPickDate = getActivity().getIntent().getLongExtra("date", -1);
        manageAchievementModel = new ManageAchievementModel(mContext);
        // companyId == -1 means no single company was chosen. The adapter then labels rows by
        // company name, shows arrows and forwards clicks.
        nationWideInfoAdapter = new EachCompanyInsInfoAdapter(mContext, mList, companyId == -1);
        // The inner adapter shares mList by reference, so getData only mutates mList and notifies
        // the inner adapter.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(nationWideInfoAdapter);
    }

    private void findViews() {
        mFootLoadingView = new FootLoadingView(mContext);
        mLoadView = (LoadView) rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        tv_date = (TextView) rootView.findViewById(R.id.tv_date);
        mRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.mRecyclerView);
    }

    private void setViews() {
        Drawable topDrawable = getResources().getDrawable(R.drawable.arrow_right);
        int dimension = (int) UIUtils.dp2px(mContext, 20);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set first; this
        // makes a 20dp square to the right of the date text.
        topDrawable.setBounds(0, 0, dimension, dimension);
        tv_date.setCompoundDrawables(null, null, topDrawable, null);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // The load view switches this content area between the loading, failure and content
        // states.
        mLoadView.setContentView(rootView.findViewById(R.id.mContentView));
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        mRecyclerView.setBackToTopBtn((ImageView) rootView.findViewById(R.id.mIvBackToTop));
        // A one-column vertical staggered grid lays the rows out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
    }

    private void setListener() {
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showYearAndMonthPickDialog(mContext, "选择年月", mUserPickDate,
                        2016, new OnPickDateListener() {
                            @Override
                            public void onPick(long pickDate) {
                                // Storing the pick before getData makes both the label and the
                                // request use the new month.
                                mUserPickDate = pickDate;
                                getData(true);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the loading state first; getData later swaps it for the content or failure
                // state.
                mLoadView.showLoading();
                getData(true);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        // The adapter fires this callback only in arrow mode, when companyId is -1, so clicks
        // drill down from all companies to one company.
        if (areaNo.equals("-1")) {
            nationWideInfoAdapter.setOnItemClickListener(new EachCompanyInsInfoAdapter.OnItemClickListener() {
                @Override
                public void onClick(NationWideInsInfo info) {
                    EachCompanyInsInfoActivity.startActivity(mContext, info.getCompanyId(), info.getCompanyName(), mUserPickDate);
                }
            });
        }
    }

    private void getData(final boolean isRefreshAll) {
        // The label is updated before the request, so it shows the picked month even if loading
        // fails. A timestamp in month 3 prints the month as two digits, 03.
        tv_date.setText(new SimpleDateFormat("yyyy年MM月").format(mUserPickDate));
        manageAchievementModel.getEachCompanyInsInfo(companyId, mUserPickDate, loginPhone, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object data) {
                List<NationWideInsInfo> list = (List<NationWideInsInfo>) data;
                // Every shown call passes true, so each success replaces the list rather than
                // appending a page.
                if (isRefreshAll) {
                    mList.clear();
                    nationWideInfoAdapter.notifyDataSetChanged();
                }
                // A null or empty result marks the footer as having no more data. Because mList
                // was already cleared, the check below then shows the failure view with the
                // no-data message.
                if (list == null || list.size() == 0) {
                    mFootLoadingView.setNoMore();
                } else {
                    mList.addAll(list);
                }
                nationWideInfoAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                // Chooses the visible state from the accumulated list rather than from the latest
                // response.
                if (mList.size() == 0) {
                    mLoadView.showFail("还没有相关信息");
                } else {
                    mLoadView.showContent();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On error the previous rows stay in mList; only the refresh spinner stops, and
                // the load view shows the message passed to onError.
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadView.showFail(errorMsg);
            }
        });
    }
}
