/*
 * Shows the NationWideInsInfo list for a user, area and month, all taken from the host activity's
 * intent. Every load goes through getData: it writes the month into tv_date, asks
 * ManageAchievementModel for the records, and fills mList, which the adapter draws inside a
 * header/footer wrapper. A swipe, the retry button or picking a new month reloads with
 * isRefreshAll true, so the list is replaced each time. When areaNo is "-1", tapping an item opens
 * another NationWideInfoActivity for that item's area, with the same user and month.
 */
package com.dorsavo.motoins.module.me.achievementManage.nationWideInsInfo;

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
import com.dorsavo.motoins.module.me.achievementManage.nationWideInsInfo.adapter.NationWideInfoAdapter;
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

public class NationWideInfoFragment extends BaseFragment {
    private View rootView;
    private String loginPhone;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tv_date;
    private FootLoadingView mFootLoadingView;
    private LoadView mLoadView;
    private MyRecyclerView mRecyclerView;
    private ManageAchievementModel manageAchievementModel;
    private NationWideInfoAdapter nationWideInfoAdapter;

    private boolean isAllLoaded = false;
    private List<NationWideInsInfo> mList = new ArrayList<>();
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    private long mUserPickDate = new Date().getTime();
    /**
     * This default is overwritten in init by the "areaNo" extra. That extra must be present, since
     * init and setListener call equals on it.
     */
    private String areaNo = "-1";
    private int userId;
    private String userName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nation_wide_ins_info, container, false);
        // init builds the adapters before setViews attaches them, and getData runs last because it
        // writes to tv_date.
        init();
        findViews();
        setViews();
        setListener();
        getData(true);
        return rootView;
    }

    private void init() {
        loginPhone = CommonUtils.getUserPhone(mContext);
        userId = getActivity().getIntent().getIntExtra("userId", -1);
        // Replaces the current-time default with the intent's date, or -1 if the extra is missing.
        mUserPickDate = getActivity().getIntent().getLongExtra("date", -1);
        areaNo = getActivity().getIntent().getStringExtra("areaNo");
        userName = getActivity().getIntent().getStringExtra("userName");


        manageAchievementModel = new ManageAchievementModel(mContext);
        // The third argument is true only for the "-1" area, the same condition that enables item
        // clicks in setListener.
        nationWideInfoAdapter = new NationWideInfoAdapter(mContext, mList, areaNo.equals("-1"));
        // The wrapper is what lets setViews append mFootLoadingView as a footer.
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
        Drawable rightDrawable = getResources().getDrawable(R.drawable.arrow_right);
        int size = (int) UIUtils.dp2px(mContext, 20);
        // setCompoundDrawables draws nothing unless bounds are set, here a 20dp square.
        rightDrawable.setBounds(0, 0, size, size);
        tv_date.setCompoundDrawables(null, null, rightDrawable, null);

        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mLoadView.setContentView(rootView.findViewById(R.id.mContentView));
        // The footer is added before the wrapper is set on the RecyclerView.
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        mRecyclerView.setBackToTopBtn((ImageView) rootView.findViewById(R.id.mIvBackToTop));
        // A staggered grid with one span lays items out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
    }

    private void setListener() {

        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showYearAndMonthPickDialog(mContext, "选择年月", mUserPickDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        // Only the stored date changes here; getData then updates the label and
                        // reloads.
                        mUserPickDate = date;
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
            public void onClick(View v) {
                // The loading state is shown before the request so the failure view disappears at
                // once.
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

        if (areaNo.equals("-1")){
            nationWideInfoAdapter.setOnItemClickListener(new NationWideInfoAdapter.OnItemClickListener() {
                @Override
                public void onClick(NationWideInsInfo nationWideInsInfo) {
                    // The new screen gets the clicked item's area number, which is no longer "-1".
                    // Its items therefore take no clicks, and the drill-down stops at one level.
                    NationWideInfoActivity.startActivity(mContext,userId,userName,nationWideInsInfo.getAreaNo() ,nationWideInsInfo.getAreaName(),mUserPickDate);
                }
            });
        }
    }


    private void getData(final boolean isRefreshAll) {
        // The label is set before the request, so it shows the picked month even if the load
        // fails.
        tv_date.setText(new SimpleDateFormat("yyyy年MM月").format(mUserPickDate));
        manageAchievementModel.getNationWideInsInfo(userId,areaNo, mUserPickDate,loginPhone, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                // The model result is cast to a raw List and copied into mList without checking
                // element types.
                List list = (List) o;

                // On a full refresh the old rows are cleared and the view is notified before any
                // new data arrives.
                if (isRefreshAll) {
                    mList.clear();
                    nationWideInfoAdapter.notifyDataSetChanged();
                }

                // A null or empty result marks the footer as having no more items, and mList keeps
                // whatever it already held.
                if (list == null || list.size() == 0) {
                    mFootLoadingView.setNoMore();
                } else {
                    mList.addAll(list);
                }

                nationWideInfoAdapter.notifyDataSetChanged();
                // The spinner is stopped on both success and error, whichever triggered the load.
                mSwipeRefreshLayout.setRefreshing(false);

                // An empty list after merging shows the fail view with a fixed message instead of
                // an empty list.
                if (mList.size() == 0) {
                    mLoadView.showFail("还没有相关信息");
                } else {
                    mLoadView.showContent();
                }

            }

            @Override
            public void onError(String errMsg) {
                // On error mList is left untouched, and the LoadView shows the model's error
                // message.
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadView.showFail(errMsg);
            }
        });
    }


}
