/*
 * Shows an administrator's monthly results for one of two insurance kinds, chosen by the "type"
 * argument, as a header above a paged, pull-to-refresh list of salespeople. The first display, a
 * retry, a swipe refresh and a newly picked month all run getBaseInfo on page one. getBaseInfo
 * fills the header from the model and calls getUserSaleInfoByMonth for the list only once the
 * header succeeds. Scrolling to the end asks for the next page through the same list method
 * without reloading the header. The callbacks share the page number, the all-loaded and
 * loading-more flags and the chosen month, reading and resetting them.
 */
package com.dorsavo.motoins.module.me.achievementManage;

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
import com.dorsavo.motoins.adapter.SalesInfoAdapter;
import com.dorsavo.motoins.bean.ManageAchievementBaseInfo;
import com.dorsavo.motoins.bean.ManageAchievementOrderAmountAndFeeInfo;
import com.dorsavo.motoins.bean.NonMotorAchievementBaseInfo;
import com.dorsavo.motoins.bean.SalesInfo;
import com.dorsavo.motoins.model.ManageAchievementModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.me.myAchievement.MyAchievementActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 摩托车或非车险
 */
public class AchievementManageFragment extends BaseFragment {
    private ImageView mIvBackToTop;
    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View rootView;
    private View mHeaderView;
    private String loginPhone; // 管理员账号

    private MyRecyclerView mRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    /**
     * Header labels that getBaseInfo fills; which ones get values depends on type, and the four
     * source-count labels are set only for type 2.
     */
    private TextView mTvTotalFee, mTvAmount, mTvMonthHasOrderRadioValue, mTvMerchantAmountValue
            , mTvMonthAddNewMerchantAmountValue
            , mTvMonthHasOrderMerchantAmountValue, mTvDate, mTvJqTotalFee, mTvSyTotalFee
            ,tv_fromCustomerAmount,tv_fromFoursAppAmount,tv_fromShareAppAmount,tv_fromSharePageAmount;

    private ManageAchievementModel mManageAchievementModel;
    /**
     * The month in view as epoch millis, starting at the current time; every request and the date
     * label read it, and the picker replaces it.
     */
    private long mUserChooseDate = new Date().getTime();

    /**
     * Backing list shared with mSalesInfoAdapter; the list callbacks clear and append to it in
     * place and then notify the adapter, so it must not be reassigned.
     */
    private List<Object> mSalesInfoList = new ArrayList();
    private SalesInfoAdapter mSalesInfoAdapter;
    private View layout_moto_ins_info, layout_non_motor_info;

    private FootLoadingView mFootLoadingView;
    /**
     * With 20 rows per page, a first page shorter than 20 is treated as the whole list.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    /**
     * Checked with isRefreshAll to decide whether a list response replaces the rows; within this
     * class it is only ever set to false.
     */
    private boolean isRefrensing = false;
    /**
     * Becomes true once a page comes back empty or the first page is short, so onLast shows the
     * no-more footer instead of fetching.
     */
    private boolean isAllLoaded = false;
    /**
     * Stays true from the start of a next-page request until its success or error callback, so
     * repeated onLast events send only one request.
     */
    private boolean isLoadingMore = false;
    private View mLayoutContent;

    private int type;//1是摩托车险，2是非车险

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_moto_achievement_manage, container, false);
        init();
        findViews();
        setViews();
        setListener();
        getBaseInfo(mUserChooseDate, true);
        return rootView;
    }

    public long getUserChooseDate() {
        return mUserChooseDate;
    }

    private void init() {
        loginPhone = CommonUtils.getUserPhone(mContext);
        // A type other than 1 or 2 hides both info blocks and makes getBaseInfo load nothing.
        type = getArguments().getInt("type");
        mManageAchievementModel = new ManageAchievementModel(mContext);
        // mOnSalesClickListener is a field initializer, so it is already assigned when the
        // constructor finishes and is not null here.
        mSalesInfoAdapter = new SalesInfoAdapter(mContext, mSalesInfoList, mOnSalesClickListener, null);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mSalesInfoAdapter);
    }

    private void findViews() {
        // Inflated with no parent so it can be handed to the header-and-footer adapter as a header
        // row.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.head_view_achievement_manage, null);
        mLoadView = (LoadView) rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        mTvDate = (TextView) rootView.findViewById(R.id.tv_date);
        mLayoutContent = rootView.findViewById(R.id.layout_content);
        mRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.recycler_view);
        mTvTotalFee = (TextView) mHeaderView.findViewById(R.id.tv_total_fee);
        mTvAmount = (TextView) mHeaderView.findViewById(R.id.tv_amount);
        mTvMonthHasOrderRadioValue = (TextView) mHeaderView.findViewById(R.id.tv_month_has_order_radio_value);
        mTvMerchantAmountValue = (TextView) mHeaderView.findViewById(R.id.tv_merchant_amout_value);
        mTvMonthAddNewMerchantAmountValue = (TextView) mHeaderView.findViewById(R.id.tv_month_add_new_merchant_amount_value);
        mTvMonthHasOrderMerchantAmountValue = (TextView) mHeaderView.findViewById(R.id.tv_month_has_order_merchant_amount_value);
        mFootLoadingView = new FootLoadingView(mContext);
        mIvBackToTop = (ImageView) rootView.findViewById(R.id.mIvBackToTop);
        mTvJqTotalFee = (TextView) mHeaderView.findViewById(R.id.tv_jq_total_fee);
        layout_moto_ins_info = mHeaderView.findViewById(R.id.layout_moto_ins_info);
        layout_non_motor_info = mHeaderView.findViewById(R.id.layout_non_motor_info);
        mTvSyTotalFee = (TextView) mHeaderView.findViewById(R.id.tv_sy_total_fee);
        tv_fromFoursAppAmount= (TextView) mHeaderView.findViewById(R.id.tv_fromFoursAppAmount);
        tv_fromSharePageAmount= (TextView) mHeaderView.findViewById(R.id.tv_fromSharePageAmount);
        tv_fromShareAppAmount= (TextView) mHeaderView.findViewById(R.id.tv_fromShareAppAmount);
        tv_fromCustomerAmount= (TextView) mHeaderView.findViewById(R.id.tv_fromCustomerAmount);

    }


    private void setViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // The load view switches between loading, failure and this content layout.
        mLoadView.setContentView(mLayoutContent);
        //添加右侧箭头图标
        Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
        int iconSize = (int) UIUtils.dp2px(mContext, 20);
        // setCompoundDrawables draws the drawable at its own bounds, so the arrow gets a 20dp
        // square first or it would not show.
        drawable.setBounds(0, 0, iconSize, iconSize);
        mTvDate.setCompoundDrawables(null, null, drawable, null);


        // The header view and the loading footer wrap the sales rows, so adapter positions include
        // these extra rows.
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        // One span in a vertical staggered grid gives a single-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);

        // Each type shows only its own info block: 1 shows the motorcycle block, 2 shows the
        // non-motor block.
        layout_moto_ins_info.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        layout_non_motor_info.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }


    private void setListener() {
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry goes back to page one with a full refresh, so the rows are replaced
                // rather than appended once it succeeds.
                mLoadView.showLoading();
                pageNum = 1;
                getBaseInfo(mUserChooseDate, true);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getBaseInfo(mUserChooseDate, true);
            }
        });

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On pick, the new month replaces mUserChooseDate and the header and list reload
                // from page one; cancelling keeps the current month and data.
                DialogUtil.showYearAndMonthPickDialog(mContext, "选择年月", mUserChooseDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onPick(long time) {
                        mUserChooseDate = time;
                        pageNum = 1;
                        getBaseInfo(mUserChooseDate, true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Drops end-of-list events while a page request is still running.
                if (isLoadingMore)
                    return;
                if (!isAllLoaded) {
                    isRefrensing = false;   //设为false
                    mFootLoadingView.setLoading();
                    isLoadingMore = true;
                    // The page number goes up before the request, so the list call asks for the
                    // next page; false for isRefreshAll makes the response append.
                    pageNum++;
                    getUserSaleInfoByMonth(mUserChooseDate, false);
                } else mFootLoadingView.setNoMore();
            }
        });

    }


    /**
     * Rows the data marks as not clickable, or whose user id is not positive, do nothing.
     * Otherwise the person's achievement screen opens for the same month, with type 1 passed as 0
     * and any other type as 1.
     */
    private SalesInfoAdapter.OnSalesClickListener mOnSalesClickListener = new SalesInfoAdapter.OnSalesClickListener() {
        @Override
        public void onClick(SalesInfo salesInfo) {
            LogUtils.e("点击绩效管理的业务员", "onClick: "+salesInfo.isCanClick());
            if (!salesInfo.isCanClick())
                return;
            if (salesInfo.getMotoUserId() > 0)
                MyAchievementActivity.startActivity(mContext, salesInfo.getMotoUserId(), salesInfo.getName(), mUserChooseDate, type == 1 ? 0 : 1);
        }
    };


    /**
     * Sets the date label, then fetches header figures for the current type and passes
     * isRefreshAll on to the list load. If any header request fails, the failure view shows and
     * the spinner stops without loading the list.
     */
    private void getBaseInfo(final long time, final boolean isRefreshAll) {
        // Formats the millis as a four-digit year and two-digit month using the default time zone.
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月").format(time));

        // Type 1 needs two chained calls, totals and premiums first and then merchant counts; the
        // list loads only after both succeed.
        if (type == 1)
            mManageAchievementModel.getTotalInfoByMonth(loginPhone, time, new ManageAchievementModel.OnGetOrderAmountAndFeeInfoListener() {
                @Override
                public void onSuccess(ManageAchievementOrderAmountAndFeeInfo orderAmountAndFeeInfo) {
                    mTvAmount.setText(orderAmountAndFeeInfo.getTotalOrdersAmount() + "个");
                    mTvTotalFee.setText(DisplayUtil.conversionYuanOrMillon(orderAmountAndFeeInfo.getTotalPremium(),2));
                    mTvJqTotalFee.setText(DisplayUtil.conversionYuanOrMillon(orderAmountAndFeeInfo.getJqPremium(),2));
                    mTvSyTotalFee.setText(DisplayUtil.conversionYuanOrMillon(orderAmountAndFeeInfo.getSyPremium(),2));


                    mManageAchievementModel.foursSalesBaseInfoForAdmin(loginPhone, time, new ManageAchievementModel.OnGetTotalBaseInfoListener() {
                        @Override
                        public void onSuccess(ManageAchievementBaseInfo manageAchievementBaseInfo) {
                            mTvMerchantAmountValue.setText(manageAchievementBaseInfo.getTotalFoursAmount() + "个");
                            mTvMonthAddNewMerchantAmountValue.setText(manageAchievementBaseInfo.getAddNewFoursAmount() + "个");
                            mTvMonthHasOrderMerchantAmountValue.setText(manageAchievementBaseInfo.getHasOrdersFoursAmount() + "个");
                            // The cast truncates the ratio, so 37.9 shows as "37%".
                            mTvMonthHasOrderRadioValue.setText((int) manageAchievementBaseInfo.getOrderRatio() + "%");
                            getUserSaleInfoByMonth(time, isRefreshAll);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            mLoadView.showFail(errorMsg);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }

                @Override
                public void onError(String errorMsg) {
                    mLoadView.showFail(errorMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });

        // Type 2 fills every header figure from one response, including the four source counts.
        if (type == 2)
            mManageAchievementModel.getNonMotorTotalInfoByMonth(time, new ManageAchievementModel.OnGetNonMotorAchievementBaseInfoListener() {
                @Override
                public void onSuccess(NonMotorAchievementBaseInfo nonMotorAchievementBaseInfo) {
                    mTvAmount.setText(nonMotorAchievementBaseInfo.getOrdersAmount() + "个");
                    mTvTotalFee.setText(DisplayUtil.conversionYuanOrMillon(nonMotorAchievementBaseInfo.getTotalPremium(),2));
                    mTvMerchantAmountValue.setText(nonMotorAchievementBaseInfo.getTotalFoursAmount() + "个");
                    // Cleared because the non-motor response has no count for this label.
                    mTvMonthAddNewMerchantAmountValue.setText("");
                    mTvMonthHasOrderMerchantAmountValue.setText(nonMotorAchievementBaseInfo.getHasOrdersFoursAmount() + "个");
                    mTvMonthHasOrderRadioValue.setText((int)nonMotorAchievementBaseInfo.getOrderRatio() + "%");

                    tv_fromFoursAppAmount.setText(nonMotorAchievementBaseInfo.getFromFoursAppAmount() + "个");
                    tv_fromSharePageAmount.setText(nonMotorAchievementBaseInfo.getFromSharePageAmount() + "个");
                    tv_fromShareAppAmount.setText(nonMotorAchievementBaseInfo.getFromShareAppAmount() + "个");
                    tv_fromCustomerAmount.setText(nonMotorAchievementBaseInfo.getFromCustomerAmount() + "个");

                    getUserSaleInfoByMonth(time, isRefreshAll);
                }

                @Override
                public void onError(String errorMsg) {
                    mLoadView.showFail(errorMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
    }


    /**
     * Loads page pageNum of salespeople for mUserChooseDate's month. On success it replaces or
     * appends rows, updates the footer and flags, and shows the content; on error it releases the
     * loading-more lock and shows the failure view.
     */
    private void getUserSaleInfoByMonth(long time, final boolean isRefreshAll) {
        if (type == 1)
            mManageAchievementModel.eachPersonSalesInfoForAdmin(loginPhone, time, pageSize, pageNum, new ManageAchievementModel.OnGetSalesListListener() {
                @Override
                public void onSuccess(List<SalesInfo> salesInfoList) {
                    // A full refresh empties the rows and resets isAllLoaded before the new page
                    // is added, so results from another month never mix with this one.
                    if (isRefrensing || isRefreshAll) {
                        mSalesInfoList.clear();
                        isAllLoaded = false;
                        mSalesInfoAdapter.notifyDataSetChanged();
                    }
                    // An empty or null page marks the end. For example, page 2 of 20 rows
                    // returning nothing sets the no-more footer and isAllLoaded.
                    if (salesInfoList != null && salesInfoList.size() != 0) {
                        mSalesInfoList.addAll(salesInfoList);
                        if (!isAllLoaded)
                            mFootLoadingView.sethint();
                    } else {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    mSalesInfoAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefrensing = false;
                    isLoadingMore = false;
                    // Only the first page is checked for size. For example, a first page of 12
                    // rows (fewer than 20) means no further page exists, while a later short page
                    // is appended and ended by the next empty response.
                    if (mSalesInfoList.size() == 0 && pageNum == 1)
                        mFootLoadingView.setNoMore();
                    if (mSalesInfoList.size() < pageSize && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    mLoadView.showContent();
                }

                @Override
                public void onError(String errorMsg) {
                    // pageNum is left as it is here, and the flag is cleared so a later scroll to
                    // the end can request again.
                    isLoadingMore = false;
                    mLoadView.showFail(errorMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });

        if (type == 2)
            mManageAchievementModel.nonEachPersonSalesInfoForAdmin(time, pageSize, pageNum, new ManageAchievementModel.OnGetSalesListListener() {
                @Override
                public void onSuccess(List<SalesInfo> salesInfoList) {
                    // The same steps as the type 1 branch, only with the non-motor request; a
                    // change to one branch's paging rules should be made in the other as well.
                    if (isRefrensing || isRefreshAll) {
                        mSalesInfoList.clear();
                        isAllLoaded = false;
                        mSalesInfoAdapter.notifyDataSetChanged();
                    }
                    if (salesInfoList != null && salesInfoList.size() != 0) {
                        mSalesInfoList.addAll(salesInfoList);
                        if (!isAllLoaded)
                            mFootLoadingView.sethint();
                    } else {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    mSalesInfoAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefrensing = false;
                    isLoadingMore = false;
                    if (mSalesInfoList.size() == 0 && pageNum == 1)
                        mFootLoadingView.setNoMore();
                    if (mSalesInfoList.size() < pageSize && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    mLoadView.showContent();
                }

                @Override
                public void onError(String errorMsg) {
                    isLoadingMore = false;
                    mLoadView.showFail(errorMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
    }
}
