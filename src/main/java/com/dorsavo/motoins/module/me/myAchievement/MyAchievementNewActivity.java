/*
 * Shows a user's insurance achievement figures in two halves that refresh on their own. The top
 * half sends two premium requests for the chosen month or day. One covers that period and one
 * covers the same period a year earlier, and whichever reply lands second fills in the
 * year-over-year growth rate. The bottom half shows one paged list chosen by a filter radio group,
 * keyed to a month or to a server-supplied week held in tvDateBusiness. mPageIndex and mLoadMore
 * are shared by whichever list is showing, and reaching the bottom of the scroll view asks for the
 * next page. The title bar menu opens related detail screens using the top date.
 */
package com.dorsavo.motoins.module.me.myAchievement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.MyAchievementBusinessAdapter;
import com.dorsavo.motoins.adapter.MyAchievementCityManagerAdapter;
import com.dorsavo.motoins.adapter.MyAchievementOrderAdapter;
import com.dorsavo.motoins.adapter.MyAchievementSalesAdapter;
import com.dorsavo.motoins.adapter.wheel.ArrayWheelAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.CanSelectWeek;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MyAchievementCityManagerInfo;
import com.dorsavo.motoins.bean.MyAchievementListInfo;
import com.dorsavo.motoins.bean.MyAchievementOrderInfo;
import com.dorsavo.motoins.bean.MyAchievementTopInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityMyAchievementNewBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.MyAchievementBusinessListTask;
import com.dorsavo.motoins.http.task.MyAchievementCityManagerListTask;
import com.dorsavo.motoins.http.task.MyAchievementFilterListTask;
import com.dorsavo.motoins.http.task.MyAchievementSaleListTask;
import com.dorsavo.motoins.http.task.MyAchievementTopInfoTask;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.module.common.SelectMonthByYearDialogActivity;
import com.dorsavo.motoins.module.main.MainImgDialogActivity;
import com.dorsavo.motoins.module.me.achievementManage.CanRenewalnsuranceListActivity;
import com.dorsavo.motoins.module.me.achievementManage.appOpenCount.AppOpenMerchantListActivity;
import com.dorsavo.motoins.module.me.achievementManage.nationWideInsInfo.NationWideInfoActivity;
import com.dorsavo.motoins.module.me.merchantOrderInfo.MerchantOrderInfoActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PopWindowUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.dorsavo.motoins.widget.wheel.CommonSelectItemPanel;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAchievementNewActivity extends SwipeBackActivity {
    /**
     * Request codes tell onActivityResult which date text the month picker result belongs to: 10
     * for the top date, 11 for the bottom list date.
     */
    private static final int REQ_CODE_TIME = 10;
    private static final int REQ_CODE_TIME_BOTTOM = 11;
    private ActivityMyAchievementNewBinding mBinding;
    /**
     * Taken from the intent, falling back to the logged-in user's id; sent as motoUserId by the
     * top request and by most list requests.
     */
    private int userId;
    private String name;
    private AchievementModel mAchievementModel;
    private FootLoadingView mFootLoadingView;
    private FootLoadingView mFootLoadingViewCityManager;
    private FootLoadingView mFootLoadingViewOrder;
    /**
     * Set true when a list reply has at least 10 rows and false otherwise; the scroll listener
     * reads it to decide between loading another page and showing the no-more footer.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number shared by every bottom list. It is reset to 1 before each refresh,
     * incremented before a load-more request and decremented again when that request fails, so a
     * retry asks for the same page.
     */
    private int mPageIndex = 1;
    /**
     * Sent as pageSize, but the more-pages tests in the list callbacks compare against a literal
     * 10, so the two agree only while this stays 10.
     */
    private int mPageSize = 10;
    private MyAchievementSalesAdapter mAdapterSales;
    private MyAchievementBusinessAdapter mAdapterBusiness;
    private MyAchievementOrderAdapter mAdapterOrder;
    private MyAchievementCityManagerAdapter mAdapterCityManager;
    /**
     * Weeks the server allows for the bottom list. It is loaded silently at startup and again with
     * a dialog if week mode is chosen while it is still empty. Index 0 is used as the default
     * week.
     */
    private List<CanSelectWeek> mWeekList;

    private PopWindowUtil mPopWindowUtil;
    /**
     * Both fields are cleared before each pair of top requests, so the growth rate is only worked
     * out once both replies of the same round have arrived.
     */
    private MyAchievementTopInfo mTopInfo; //数据
    private MyAchievementTopInfo mTopInfoOld; //去年数据

    @Override
    protected void onCreate(Bundle args) {
        super.onCreate(args);
        // The order below matters: the title needs the name from the intent, the listeners attach
        // to adapters built in initViews, and the requests read the date texts that initViews
        // fills in.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_my_achievement_new);
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        httpRequestGetTopInfo();
        // Fetched without a dialog so the week list is usually ready before the user switches the
        // bottom list to week mode.
        httpRequestGetWeekInfo(false);
        mPageIndex = 1;
        // The first bottom load starts at page 1 and is treated as a refresh, so the adapter's
        // list is replaced rather than appended to.
        httpRequestGetBottomInfo(XListRefreshType.ON_PULL_REFRESH);
    }

    private void getIntentData() {
        mPopWindowUtil = new PopWindowUtil(mActivity);
        // Falls back to the current user when the caller passed no userId extra.
        userId = getIntent().getIntExtra("userId", CommonUtils.getUserId(mActivity));
        // An empty or missing name extra falls back to the logged-in user's name, which the title
        // and some menu targets then use.
        name = TextUtils.isEmpty(getIntent().getStringExtra("name")) ? CommonUtils.getUserInfo().getUserName() : getIntent().getStringExtra("name");
    }

    private void initActionBar() {
        // With an empty name the title is the generic label; otherwise the name is put before the
        // achievement suffix.
        mBinding.mTitleBar.initTitleBarInfo(TextUtils.isEmpty(name) ? "我的业绩" : name + "的业绩", R.drawable.arrow_left, R.drawable.icon_more_white_padding, "", "");
        mBinding.mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry after a failed load reruns both top requests, current period and prior
                // year.
                httpRequestGetTopInfo();
            }
        });
    }

    private void initViews() {
        mAchievementModel = new AchievementModel(mActivity);
        mFootLoadingView = new FootLoadingView(mActivity);
        mFootLoadingViewCityManager = new FootLoadingView(mActivity);
        mFootLoadingViewOrder = new FootLoadingView(mActivity);
        ((SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        // The outer NestedScrollView does all the scrolling, which is why load-more is detected
        // from that view's scroll position and not from the RecyclerView.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        //界面顶部，日月选择
        if (mBinding.rbTypeMonth.isChecked()) {
            // The top date starts as today in the pattern that matches the checked radio. Every
            // later parse of tvDate expects exactly one of these two patterns.
            mBinding.tvDate.setText(DateUtil.timestampToSdate(new Date().getTime(), "yyyy年MM月"));
        } else {
            mBinding.tvDate.setText(DateUtil.timestampToSdate(new Date().getTime(), "yyyy年MM月dd日"));
        }
        //界面底部，月周选择
        if (mBinding.rbTypeMonthBusiness.isChecked()) {
            mBinding.tvDateBusiness.setText(DateUtil.timestampToSdate(new Date().getTime(), "yyyy年MM月"));
        } else {
            // Week mode starts with no text; a week label is set only once a week from mWeekList
            // is chosen.
            mBinding.tvDateBusiness.setText("");   //时间默认成空的
        }
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The insider flag decides which one of the business and sales adapters is built; the
        // other stays null. httRequestGetBottomDefaultInfo tests the same flag, so it only ever
        // uses the adapter that exists.
        if (CommonUtils.getUserInfo().getIsInsider() == 1) {  //是店内机构，显示筛选，开的商家数
            mBinding.mLinBusinessCountOrderContainer.setVisibility(View.VISIBLE);
            mAdapterBusiness = new MyAchievementBusinessAdapter(mActivity);
            // The business and sales adapters share mFootLoadingView as their footer; only one of
            // them is ever created.
            mAdapterBusiness.addFooterView(mFootLoadingView);
        } else {  //是试驾专员
            mBinding.mLinBusinessCountOrderContainer.setVisibility(View.INVISIBLE);
            mAdapterSales = new MyAchievementSalesAdapter(mActivity);
            mAdapterSales.addFooterView(mFootLoadingView);
        }
        // The city manager and order adapters are always built because their filter radios can be
        // picked by any user, and each gets its own footer view.
        mAdapterCityManager = new MyAchievementCityManagerAdapter(mActivity);
        mAdapterCityManager.addFooterView(mFootLoadingViewCityManager);
        mAdapterOrder = new MyAchievementOrderAdapter(mActivity);
        mAdapterOrder.addFooterView(mFootLoadingViewOrder);
    }

    private void initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only the top figures; the bottom list is reloaded
                // through its own radios and date picker.
                httpRequestGetTopInfo();
            }
        });
        mBinding.mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Swipe refresh is only enabled while the scroll view is at the very top, so a
                // downward drag further down the page scrolls the content instead of starting a
                // refresh.
                if (scrollY <= 0) {
                    mBinding.mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mBinding.mSwipeRefreshLayout.setEnabled(false);
                }
                //如果到达底部了再去请求
                int contentHeight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                // Load-more fires only when the offset exactly equals the bottom, and it is
                // skipped while a top refresh is showing.
                if (scrollY == contentHeight) {
                    if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    if (mLoadMore) {
                        LogUtils.e("mLoadMore","mLoadMore");
                        mFootLoadingView.setLoading();
                        // The page is advanced before the request goes out; each list's failure
                        // handler steps it back.
                        mPageIndex++;
                        httpRequestGetBottomInfo(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        mFootLoadingView.setNoMore();
                    }
                }
            }
        });
        //日-月
        mBinding.rgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switching between month and day resets the top date to today in the new pattern
                // and reloads, so the text always matches the format the request code parses.
                if (mBinding.rbTypeMonth.isChecked()) {
                    mBinding.tvDate.setText(DateUtil.timestampToSdate(new Date().getTime(), "yyyy年MM月"));
                } else if (mBinding.rbTypeDay.isChecked()) {
                    mBinding.tvDate.setText(DateUtil.timestampToSdate(new Date().getTime(), "yyyy年MM月dd日"));
                }
                httpRequestGetTopInfo();
            }
        });
        //月-选月
        mBinding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // In month mode the month picker opens seeded with the current text converted to
                // yyyy-MM; the picked month comes back in onActivityResult under REQ_CODE_TIME.
                if (mBinding.rbTypeMonth.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_show_all", false);
                    bundle.putString("time", DateUtil.format(mBinding.tvDate.getText().toString(), "yyyy年MM月", "yyyy-MM"));
                    ActivityUtil.next(mActivity, SelectMonthByYearDialogActivity.class, bundle, REQ_CODE_TIME);
                } else {
                    // Day mode uses an in-place date dialog instead of a separate picker screen.
                    onSelectTimeByDay();
                }
            }
        });
        //（月-周）， 界面选择方式
        mBinding.rgDateBusiness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (mBinding.rbTypeMonthBusiness.isChecked()) {
                    mBinding.tvDateBusiness.setText(DateUtil.timestampToSdate(new Date().getTime(), "yyyy年MM月"));
                } else if (mBinding.rbTypeWeekBusiness.isChecked()) {
                    // If weeks are already loaded, the first week is shown and stored in the tag.
                    // Otherwise they are fetched with a dialog, whose callback sets the text and
                    // loads the list itself, so this path returns early.
                    if (mWeekList != null && mWeekList.size() > 0) {
                        // The label parses the start date, the part before the first '-' in
                        // timeRange (yyyy.MM.dd), and re-formats it with the week number placed
                        // into the pattern. Week 19 gives yyyy年MM月第19周 with the start date's year
                        // and month filled in.
                        mBinding.tvDateBusiness.setText(DateUtil.format(mWeekList.get(0).getTimeRange().split("-", -1)[0], "yyyy.MM.dd", "yyyy年MM月第" + mWeekList.get(0).getWeek_of_year() + "周"));
                        // The list requests read the chosen week from this tag, not from the
                        // visible text.
                        mBinding.tvDateBusiness.setTag(mWeekList.get(0));
                    } else {
                        httpRequestGetWeekInfo(true);
                        return;
                    }
                }
                // Any date or mode change restarts the bottom list from page 1 as a refresh.
                mPageIndex = 1;
                httpRequestGetBottomInfo(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        //选周 -月
        mBinding.tvDateBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // The month picker is seeded from the bottom month text; its result returns under
                // REQ_CODE_TIME_BOTTOM.
                if (mBinding.rbTypeMonthBusiness.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_show_all", false);
                    bundle.putString("time", DateUtil.format(mBinding.tvDateBusiness.getText().toString(), "yyyy年MM月", "yyyy-MM"));
                    ActivityUtil.next(mActivity, SelectMonthByYearDialogActivity.class, bundle, REQ_CODE_TIME_BOTTOM);
                } else {
                    onSelectTimeByWeek();
                }
            }
        });
        //类型-已出单情况，全部汽车
        mBinding.mRgDataFilterContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Changing the filter restarts from page 1, and httpRequestGetBottomInfo picks the
                // request that matches the newly checked radio.
                mPageIndex = 1;
                httpRequestGetBottomInfo(XListRefreshType.ON_PULL_REFRESH);
                //只有选中城市经理时，周才可选
                if (!mBinding.mRbDataTypeCityManager.isChecked()) {
                    // Disabling the week radio does not change which radio is checked.
                    mBinding.rbTypeWeekBusiness.setEnabled(false);
                } else {
                    mBinding.rbTypeWeekBusiness.setEnabled(true);
                }
            }
        });
        mBinding.mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // The switch below matches on these exact strings, so renaming an entry here must
                // be mirrored in its case label.
                List<String> list = new ArrayList<>();
                list.add("商家开单情况总览");
                list.add("查看每日出单情况");
                list.add("查看商家出单情况");
                list.add("查看商家未完成订单");
                list.add("查看可续保车辆列表");
                list.add("查看商家打开APP情况");
                list.add("查看全国出单统计情况");
                LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                // The QR code entry is added only when the stored login object has a non-empty
                // qrcode.
                if (!TextUtils.isEmpty(loginBean.getQrcode())) {
                    list.add("我的企业微信二维码");
                }
                mPopWindowUtil.initPopWindow(v, list, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        if (mPopWindowUtil.isShowing()) {
                            mPopWindowUtil.dismiss();
                        }
                        // The date passed to detail screens is parsed back from the top date text
                        // in the pattern of the checked radio. The initial current time is
                        // replaced in both branches.
                        long userChooseDate = new Date().getTime();
                        if (mBinding.rbTypeMonth.isChecked()) {
                            userChooseDate = DateUtil.stirngToDate(mBinding.tvDate.getText().toString(), "yyyy年MM月").getTime();
                        } else {
                            userChooseDate = DateUtil.stirngToDate(mBinding.tvDate.getText().toString(), "yyyy年MM月dd日").getTime();
                        }
                        // Matching on the label rather than on the position keeps the mapping
                        // right whether or not the optional QR entry was appended.
                        switch (list.get(position)) {
                            case "查看可续保车辆列表":
                                // Every entry except the QR code is guarded against fast repeated
                                // taps before launching its screen.
                                if (UIUtils.isFastClick()) return;
                                CanRenewalnsuranceListActivity.startActivity(mActivity, userId);
                                break;
                            case "查看每日出单情况":
                                if (UIUtils.isFastClick()) return;
                                // The two AchievementDetailActivity launches differ only in their
                                // last argument: 0 for the daily entry and 1 for the merchant
                                // entry.
                                AchievementDetailActivity.startActivity(mActivity, userId, userChooseDate, 0);
                                break;
                            case "查看商家出单情况":
                                if (UIUtils.isFastClick()) return;
                                AchievementDetailActivity.startActivity(mActivity, userId, userChooseDate, 1);
                                break;
                            case "商家开单情况总览":
                                if (UIUtils.isFastClick()) return;
                                MerchantOrderInfoActivity.startActivity(mActivity, userId, name, userChooseDate, false);
                                break;
                            case "查看商家未完成订单":
                                if (UIUtils.isFastClick()) return;
                                UnCompleteOrderListActivity.startActivity(mActivity, userId);
                                break;
                            case "我的企业微信二维码":
                                // The login object is read again here to get the qrcode shown in
                                // the image dialog.
                                LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                                Bundle bundle = new Bundle();
                                bundle.putString("content", loginBean.getQrcode());
                                bundle.putBoolean("is_show_share", true);
                                // Started with request code -1, so no result comes back to
                                // onActivityResult.
                                ActivityUtil.next(mActivity, MainImgDialogActivity.class, bundle, -1);
                                break;
                            case "查看商家打开APP情况":
                                if (UIUtils.isFastClick()) return;
                                AppOpenMerchantListActivity.startActivity(mActivity, userId);
                                break;
                            case "查看全国出单统计情况":
                                if (UIUtils.isFastClick()) return;
                                // Passes the fixed values "-1" and "全国" along with the user, name
                                // and top date.
                                NationWideInfoActivity.startActivity(mActivity, userId, name, "-1", "全国", userChooseDate);
                                break;
                        }
                    }
                });
            }
        });
        // Only taps on the tv_name child are reported. Tapping it dials the phone of that row's
        // entry, looked up by adapter position.
        mAdapterOrder.addChildClickViewIds(R.id.tv_name);
        mAdapterOrder.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.tv_name) {
                    onCallPhone(mAdapterOrder.getList().get(position).getPhone());
                }
            }
        });
        // The city manager list gets the same tap-name-to-call behaviour as the order list.
        mAdapterCityManager.addChildClickViewIds(R.id.tv_name);
        mAdapterCityManager.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.tv_name) {
                    onCallPhone(mAdapterCityManager.getList().get(position).getPhone());
                }
            }
        });
    }

    private void onSelectTimeByDay() {
        // The picker is seeded from the current top date, which must be in the day pattern at this
        // point; this method is only reached when the day radio is checked.
        long mCurTime = DateUtil.stirngToDate(mBinding.tvDate.getText().toString(), "yyyy年MM月dd日").getTime();
        // The dialog's upper bound is today's date.
        DialogUtil.showDatePickDialog(mActivity, mCurTime, -1, TimeUtil.getTodayDate(), new OnPickDateListener() {
            @Override
            public void onPick(long miliseconds) {
                // A non-positive pick is ignored, leaving the date and the figures unchanged.
                if (miliseconds <= 0) {
                    return;
                }
                // The picked day is written back in the display pattern, then both top requests
                // run for it.
                mBinding.tvDate.setText(DateUtil.timestampToSdate(miliseconds, "yyyy年MM月dd日"));
                httpRequestGetTopInfo();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Labels shown in the week wheel, in the same order as mWeekList.
     */
    private String[] mWeekArray;
    private CommonSelectItemPanel mCommonSelectItemPanel;

    private void onSelectTimeByWeek() {
        // The panel is created lazily, reused on later opens and dismissed in onDestroy.
        if (mCommonSelectItemPanel == null) {
            mCommonSelectItemPanel = new CommonSelectItemPanel(mActivity);
        }
        mCommonSelectItemPanel.setTitle("选择周");
        // The labels are built from each week's getShowStr on first use and reused after that.
        if (mWeekArray == null) {
            mWeekArray = new String[mWeekList.size()];
            for (int i = 0; i < mWeekList.size(); i++) {
                mWeekArray[i] = mWeekList.get(i).getShowStr();
            }
        }
        //默认选中第一周，已选过则选中已选的周
        int nowCurrentIndex = 0;
        // The wheel starts on the week stored in the tag, found by comparing timeRange. If there
        // is no tag or no match it starts at index 0, the first week.
        if (mBinding.tvDateBusiness.getTag() != null && mBinding.tvDateBusiness.getTag() instanceof CanSelectWeek) {
            for (int i = 0; i < mWeekList.size(); i++) {
                if (((CanSelectWeek) mBinding.tvDateBusiness.getTag()).getTimeRange().equals(mWeekList.get(i).getTimeRange())) {
                    nowCurrentIndex = i;
                    break;
                }
            }
        }
        mCommonSelectItemPanel.setViewAdapter(nowCurrentIndex, new ArrayWheelAdapter(mActivity, mWeekArray));
        mCommonSelectItemPanel.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonSelectItemPanel.dismissDialog();
            }
        });
        mCommonSelectItemPanel.setEnsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonSelectItemPanel.dismissDialog();
                // The wheel index maps straight into mWeekList because the labels were built in
                // the same order.
                CanSelectWeek selectWeek = mWeekList.get(mCommonSelectItemPanel.getItemPosition());
                // The label and tag are set the same way as when week mode is first chosen, and
                // then the list reloads from page 1.
                mBinding.tvDateBusiness.setText(DateUtil.format(selectWeek.getTimeRange().split("-", -1)[0], "yyyy.MM.dd", "yyyy年MM月第" + selectWeek.getWeek_of_year() + "周"));
                mBinding.tvDateBusiness.setTag(selectWeek);
                mPageIndex = 1;
                httpRequestGetBottomInfo(XListRefreshType.ON_PULL_REFRESH);

            }
        });
        mCommonSelectItemPanel.showDialog();
    }

    private void httpRequestGetTopInfo() {
        // Both results are cleared before the two requests go out. The replies can come back in
        // either order, so each success path works out the growth rate once the other result is
        // present.
        mTopInfo = null;
        mTopInfoOld = null;
        httpRequestGetTopInfo(false);
        httpRequestGetTopInfo(true);

    }

    private void httpRequestGetWeekInfo(boolean isShow) {
        if (isShow) {
            // The blocking dialog is shown only when the user is waiting on week mode; the startup
            // fetch stays silent.
            showDialog();
        }
        mAchievementModel.getAppOpenCountCanSelectWeeks(new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                // The untyped result is cast to a list of weeks and stored, even in silent mode.
                mWeekList = (List<CanSelectWeek>) result;
                if (isShow) {
                    dismissDialog();
                    if (mWeekList != null && mWeekList.size() > 0) {
                        // This path shows getShowStr as the label, unlike the formatted week label
                        // used when weeks were already loaded.
                        mBinding.tvDateBusiness.setText(mWeekList.get(0).getShowStr());
                        mBinding.tvDateBusiness.setTag(mWeekList.get(0));
                        mPageIndex = 1;
                        httpRequestGetBottomInfo(XListRefreshType.ON_PULL_REFRESH);
                    } else {
                        // With no weeks available the bottom list goes back to month mode.
                        // Checking that radio fires the rgDateBusiness listener, which sets the
                        // month text and reloads the list.
                        showToast("暂没有可选的周");
                        mBinding.rbTypeMonthBusiness.setChecked(true);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (isShow) {
                    dismissDialog();
                    showToast(msg);
                    // On failure the error is shown and month mode is restored the same way, which
                    // also reloads the list.
                    mBinding.rbTypeMonthBusiness.setChecked(true);
                }
            }
        });
    }

    //底部区域默认列表：店内机构查商家列表，否则查试驾专员列表
    private void httRequestGetBottomDefaultInfo(XListRefreshType xListRefreshType) {
        // Uses the same insider test as initViews, so the request matches the adapter that was
        // built.
        if (CommonUtils.getUserInfo().getIsInsider() == 1) {
            httpRequestGetDataBusinessList(xListRefreshType);
        } else {
            httpRequestGetDataSaleList(xListRefreshType);
        }
    }

    /**
     * 查询数据
     */
    private void httpRequestGetTopInfo(boolean isOld) {
        // Both the current and prior-year requests turn on the title bar's loading state; either
        // success turns it off, and either failure shows the failed state with its message.
        mBinding.mTitleBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("motoUserId", userId);
        // foursId is the merchant id from CommonUtils.getMerchantId.
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The server key is yearAndMonth even in day mode, where it carries a full yyyy-MM-dd
        // date.
        if (mBinding.rbTypeMonth.isChecked()) {
            if (!isOld) { //yearAndMonth 格式
                map.put("yearAndMonth", DateUtil.format(mBinding.tvDate.getText().toString(), "yyyy年MM月", "yyyy-MM"));
            } else {
                // The prior-year period is the displayed date with one year subtracted, formatted
                // the same way. Calendar turns a leap day into the 28th of February of the year
                // before.
                Calendar c = Calendar.getInstance();
                c.setTime(DateUtil.strToDate(mBinding.tvDate.getText().toString(), "yyyy年MM月"));
                c.add(Calendar.YEAR, -1);
                map.put("yearAndMonth", DateUtil.timestampToSdate(c.getTimeInMillis(), "yyyy-MM"));
            }
        } else {
            if (!isOld) {
                map.put("yearAndMonth", DateUtil.format(mBinding.tvDate.getText().toString(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            } else {
                Calendar c = Calendar.getInstance();
                c.setTime(DateUtil.strToDate(mBinding.tvDate.getText().toString(), "yyyy年MM月dd日"));
                c.add(Calendar.YEAR, -1);
                map.put("yearAndMonth", DateUtil.timestampToSdate(c.getTimeInMillis(), "yyyy-MM-dd"));
            }
        }
        MyAchievementTopInfoTask task = new MyAchievementTopInfoTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<MyAchievementTopInfo>() {
            @Override
            public void onSuccess(MyAchievementTopInfo myAchievementTopInfo) {
                // Whichever reply arrives first turns off the loading state.
                mBinding.mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                if (!isOld) {
                    mTopInfo = myAchievementTopInfo;
                    initViewData(mTopInfo);
                } else {
                    mTopInfoOld = myAchievementTopInfo;
                    // The prior-year premium is shown in units of 10,000 with up to two decimals,
                    // rounded half-even. A non-positive value is shown as "0".
                    mBinding.mTvBackMoney.setText(String.format(getResources().getString(R.string.txt_unit_money3), mTopInfoOld.getTotalPremium() <= 0 ? "0" : Util.getMoneyStr(mTopInfoOld.getTotalPremium() / 10000, "#.##", RoundingMode.HALF_EVEN)));
                    if (mTopInfo != null) { //计算增长率
                        // Growth is (current − prior) / prior × 100 formatted as #.##. For
                        // example, 240000 against 120000 gives 100. The next check replaces the
                        // value when the prior premium is not positive.
                        String growthRate = new DecimalFormat("#.##").format((mTopInfo.getTotalPremium() - mTopInfoOld.getTotalPremium()) / mTopInfoOld.getTotalPremium() * 100);
                        // With a prior premium of zero or less, growth is shown as 100 if the
                        // current premium is larger and as 0 otherwise.
                        if (myAchievementTopInfo.getTotalPremium() <= 0) { //去年保费为0时，有增长记为100%，否则为0
                            if (mTopInfo.getTotalPremium() - myAchievementTopInfo.getTotalPremium() > 0) {
                                growthRate = "100";
                            } else {
                                growthRate = "0";
                            }
                        }
                        mBinding.mTvGrowthRate.setText(String.format(getResources().getString(R.string.txt_unit_baifen), growthRate));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String resultMsg) {
                mBinding.mTitleBar.getDataLoadingLayout().showDataLoadFailed(resultMsg);
            }
        });
        task.send();
    }

    /**
     * Fills the top block from one reply: the titles follow the month/day radio, and amounts are
     * divided by 10,000 and shown with up to two decimals, rounded half-even.
     */
    private void initViewData(MyAchievementTopInfo topInfo) {
        if (mBinding.rbTypeMonth.isChecked()) {
            mBinding.mTvTotalMoneyTitle.setText("当月完成保费:");
            mBinding.tvBusinessCountOrderTitle.setText("当月开单商家数");
        } else {
            mBinding.mTvTotalMoneyTitle.setText("当日完成保费:");
            mBinding.tvBusinessCountOrderTitle.setText("当日开单商家数");
        }
        // A premium of zero or less is shown as "0" and not formatted.
        mBinding.mTvTotalMoney.setText(topInfo.getTotalPremium() <= 0 ? "0" : Util.getMoneyStr(topInfo.getTotalPremium() / 10000, "#.##", RoundingMode.HALF_EVEN));
        // Shows the number of merchants that opened orders in the chosen period.
        mBinding.tvBusinessCountOrder.setText(String.valueOf(topInfo.getHasOrdersFoursAmount()));
        // Growth is computed here only when the prior-year reply came first; otherwise the
        // prior-year callback computes it. The rules are the same in both places.
        if (mTopInfoOld != null) {  //计算增长率
            String growthRate = new DecimalFormat("#.##").format((topInfo.getTotalPremium() - mTopInfoOld.getTotalPremium()) / mTopInfoOld.getTotalPremium() * 100);
            if (mTopInfoOld.getTotalPremium() <= 0) { //去年保费为0时，有增长记为100%，否则为0
                if (topInfo.getTotalPremium() - mTopInfoOld.getTotalPremium() > 0) {
                    growthRate = "100";
                } else {
                    growthRate = "0";
                }
            }
            mBinding.mTvGrowthRate.setText(String.format(getResources().getString(R.string.txt_unit_baifen), growthRate));
        }
        // Each product segment shows its order count and money. A null segment shows "0" for both,
        // and so does an empty money string. A money string such as "125000" is parsed and divided
        // by 10,000, giving 12.5 before formatting.
        mBinding.tvJqCount.setText(topInfo.getJq() == null ? "0" : String.valueOf(topInfo.getJq().getOrders()));
        mBinding.tvJqMoney.setText(topInfo.getJq() == null || com.dorsavo.motoins.util.TextUtils.isEmpty(topInfo.getJq().getMoney()) ? "0" : Util.getMoneyStr(Double.parseDouble(topInfo.getJq().getMoney()) / 10000, "#.##", RoundingMode.HALF_EVEN));
        mBinding.tvSyCount.setText(topInfo.getSy() == null ? "0" : String.valueOf(topInfo.getSy().getOrders()));
        mBinding.tvSyMoney.setText(topInfo.getSy() == null || com.dorsavo.motoins.util.TextUtils.isEmpty(topInfo.getSy().getMoney()) ? "0" : Util.getMoneyStr(Double.parseDouble(topInfo.getSy().getMoney()) / 10000, "#.##", RoundingMode.HALF_EVEN));
        mBinding.tvJqAndSyCount.setText(topInfo.getJq_sy() == null ? "0" : String.valueOf(topInfo.getJq_sy().getOrders()));
        mBinding.tvJqAndSyMoney.setText(topInfo.getJq_sy() == null || com.dorsavo.motoins.util.TextUtils.isEmpty(topInfo.getJq_sy().getMoney()) ? "0" : Util.getMoneyStr(Double.parseDouble(topInfo.getJq_sy().getMoney()) / 10000, "#.##", RoundingMode.HALF_EVEN));
        mBinding.tvYwJsyCount.setText(topInfo.getJsy() == null ? "0" : String.valueOf(topInfo.getJsy().getOrders()));
        mBinding.tvYwJsyMoney.setText(topInfo.getJsy() == null || com.dorsavo.motoins.util.TextUtils.isEmpty(topInfo.getJsy().getMoney()) ? "0" : Util.getMoneyStr(Double.parseDouble(topInfo.getJsy().getMoney()) / 10000, "#.##", RoundingMode.HALF_EVEN));
        mBinding.tvElectricCount.setText(topInfo.getDd() == null ? "0" : String.valueOf(topInfo.getDd().getOrders()));
        mBinding.tvElectricMoney.setText(topInfo.getDd() == null || com.dorsavo.motoins.util.TextUtils.isEmpty(topInfo.getDd().getMoney()) ? "0" : Util.getMoneyStr(Double.parseDouble(topInfo.getDd().getMoney()) / 10000, "#.##", RoundingMode.HALF_EVEN));
        mBinding.tvYwQxCount.setText(topInfo.getQxx() == null ? "0" : String.valueOf(topInfo.getQxx().getOrders()));
        mBinding.tvYwQxMoney.setText(topInfo.getQxx() == null || com.dorsavo.motoins.util.TextUtils.isEmpty(topInfo.getQxx().getMoney()) ? "0" : Util.getMoneyStr(Double.parseDouble(topInfo.getQxx().getMoney()) / 10000, "#.##", RoundingMode.HALF_EVEN));
    }

    /**
     * 查询数据直系
     */
    private void httpRequestGetDataBusinessList(XListRefreshType xListRefreshType) {
        // The footer shows no-more until the reply decides whether another page may exist.
        mFootLoadingView.setNoMore();
        Map<String, Object> map = new HashMap<>();
        map.put("motoUserId", userId);
        if (mBinding.rbTypeMonthBusiness.isChecked()) {
            // In month mode the bottom month text is converted to yyyy-MM.
            map.put("yearAndMonth", DateUtil.format(mBinding.tvDateBusiness.getText().toString(), "yyyy年MM月", "yyyy-MM"));
        } else {
            // In week mode the stored week's timeRange is sent under the same yearAndMonth key.
            // This relies on the tag holding a CanSelectWeek, which only happens once a week has
            // been chosen.
            map.put("yearAndMonth", ((CanSelectWeek) mBinding.tvDateBusiness.getTag()).getTimeRange());
        }
        map.put("pageSize", mPageSize);
        map.put("pageNum", mPageIndex);
        MyAchievementBusinessListTask task = new MyAchievementBusinessListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyAchievementListInfo>>() {
            @Override
            public void onSuccess(List<MyAchievementListInfo> myAchievementListInfos) {
                // Setting the adapter on every success switches the shared RecyclerView to this
                // list, whichever list was showing before.
                mBinding.mRecyclerView.setAdapter(mAdapterBusiness);
                // A refresh replaces the rows and a load-more appends them.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapterBusiness.setList(myAchievementListInfos);
                } else {
                    mAdapterBusiness.addList(myAchievementListInfos);
                }
                // A full page of at least 10 rows means another page may exist; a shorter or null
                // reply ends paging.
                if (myAchievementListInfos != null && myAchievementListInfos.size() >= 10) {
                    mLoadMore = true;
                    mFootLoadingView.sethint();
                } else {
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }
            }

            @Override
            public void onFailure(int statusCode, String resultMsg) {
                // A failed load-more steps the page back so the next scroll to the bottom retries
                // the same page.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                }
                showToast(resultMsg);
            }
        });
        task.send();
    }

    /**
     * 查询试驾专员的数据
     */
    private void httpRequestGetDataSaleList(XListRefreshType xListRefreshType) {
        mFootLoadingView.setNoMore();
        Map<String, Object> map = new HashMap<>();
        // The sales list is keyed by merchant id rather than by motoUserId.
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        if (mBinding.rbTypeMonthBusiness.isChecked()) {
            map.put("yearAndMonth", DateUtil.format(mBinding.tvDateBusiness.getText().toString(), "yyyy年MM月", "yyyy-MM"));
        } else {
            map.put("yearAndMonth", ((CanSelectWeek) mBinding.tvDateBusiness.getTag()).getTimeRange());
        }
        map.put("pageSize", mPageSize);
        map.put("pageNum", mPageIndex);
        MyAchievementSaleListTask task = new MyAchievementSaleListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyAchievementListInfo>>() {
            @Override
            public void onSuccess(List<MyAchievementListInfo> myAchievementListInfos) {
                mBinding.mRecyclerView.setAdapter(mAdapterSales);
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapterSales.setList(myAchievementListInfos);
                } else {
                    mAdapterSales.addList(myAchievementListInfos);
                }
                if (myAchievementListInfos != null && myAchievementListInfos.size() >= 10) {
                    mLoadMore = true;
                    mFootLoadingView.sethint();
                } else {
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }
            }

            @Override
            public void onFailure(int statusCode, String resultMsg) {
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                }
                showToast(resultMsg);
            }
        });
        task.send();
    }

    /**
     * Sends the bottom request that matches the checked filter radio. Three filters share one
     * request that differs only in pageType, the city manager filter has its own request, and no
     * filter falls back to the default list.
     */
    private void httpRequestGetBottomInfo(XListRefreshType xListRefreshType) {
        //底部按钮的， 已出单情况，全饰车情况
        if (mBinding.mRbDataTypeNowMonth.isChecked()) {
            httpRequestGetDataFilterList(xListRefreshType);
        } else if (mBinding.mRbDataTypeNowNone.isChecked()) {
            httpRequestGetDataFilterList(xListRefreshType);
        } else if (mBinding.mRbDataTypeAllNone.isChecked()) {
            httpRequestGetDataFilterList(xListRefreshType);
        } else if (mBinding.mRbDataTypeCityManager.isChecked()){
            httpRequestGetDataCityManagerList(xListRefreshType);
        }else { //默认列表
            httRequestGetBottomDefaultInfo(xListRefreshType);
        }
    }

    /**
     * 查询底部筛选项的数据
     */
    private void httpRequestGetDataFilterList(XListRefreshType xListRefreshType) {
        mFootLoadingViewOrder.setNoMore();
        Map<String, Object> map = new HashMap<>();
        // pageType is 1 for mRbDataTypeNowMonth, 0 for mRbDataTypeNowNone and 2 otherwise, which
        // is mRbDataTypeAllNone on this path.
        map.put("pageType", mBinding.mRbDataTypeNowMonth.isChecked() ? 1 : (mBinding.mRbDataTypeNowNone.isChecked() ? 0 : 2));
        map.put("motoUserId", userId);
        if (mBinding.rbTypeMonthBusiness.isChecked()) {
            map.put("yearAndMonth", DateUtil.format(mBinding.tvDateBusiness.getText().toString(), "yyyy年MM月", "yyyy-MM"));
        } else {
            map.put("yearAndMonth", ((CanSelectWeek) mBinding.tvDateBusiness.getTag()).getTimeRange());
        }
        map.put("pageSize", mPageSize);
        map.put("pageNum", mPageIndex);
        MyAchievementFilterListTask task = new MyAchievementFilterListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyAchievementOrderInfo>>() {
            @Override
            public void onSuccess(List<MyAchievementOrderInfo> myAchievementOrderInfos) {
                mBinding.mRecyclerView.setAdapter(mAdapterOrder);
                // Money columns are hidden only for mRbDataTypeAllNone and shown for the other two
                // filters.
                if (mBinding.mRbDataTypeAllNone.isChecked()) {
                    mAdapterOrder.setIsShowMoneyInfo(false);
                } else {
                    mAdapterOrder.setIsShowMoneyInfo(true);
                }
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapterOrder.setList(myAchievementOrderInfos);
                } else {
                    mAdapterOrder.addList(myAchievementOrderInfos);
                }
                // Uses mFootLoadingViewOrder for its footer state, but sets the same shared
                // mLoadMore flag as the other lists.
                if (myAchievementOrderInfos != null && myAchievementOrderInfos.size() >= 10) {
                    mLoadMore = true;
                    mFootLoadingViewOrder.sethint();
                } else {
                    mFootLoadingViewOrder.setNoMore();
                    mLoadMore = false;
                }
            }

            @Override
            public void onFailure(int statusCode, String resultMsg) {
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                }
                showToast(resultMsg);
            }
        });
        task.send();
    }

    /**
     * 查询城市经理列表数据
     */
    private void httpRequestGetDataCityManagerList(XListRefreshType xListRefreshType) {
        // Same paging and date rules as the other lists, posted to the city manager endpoint with
        // its own footer view.
        mFootLoadingViewCityManager.setNoMore();
        Map<String, Object> map = new HashMap<>();
        map.put("motoUserId", userId);
        if (mBinding.rbTypeMonthBusiness.isChecked()) {
            map.put("yearAndMonth", DateUtil.format(mBinding.tvDateBusiness.getText().toString(), "yyyy年MM月", "yyyy-MM"));
        } else {
            map.put("yearAndMonth", ((CanSelectWeek) mBinding.tvDateBusiness.getTag()).getTimeRange());
        }
        map.put("pageSize", mPageSize);
        map.put("pageNum", mPageIndex);
        MyAchievementCityManagerListTask task = new MyAchievementCityManagerListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyAchievementCityManagerInfo>>() {
            @Override
            public void onSuccess(List<MyAchievementCityManagerInfo> myAchievementCityManagerInfos) {
                // The city manager rows carry the phone numbers used by the tap-name listener set
                // up in initListener.
                mBinding.mRecyclerView.setAdapter(mAdapterCityManager);
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapterCityManager.setList(myAchievementCityManagerInfos);
                } else {
                    mAdapterCityManager.addList(myAchievementCityManagerInfos);
                }
                if (myAchievementCityManagerInfos != null && myAchievementCityManagerInfos.size() >= 10) {
                    mLoadMore = true;
                    mFootLoadingViewCityManager.sethint();
                } else {
                    mFootLoadingViewCityManager.setNoMore();
                    mLoadMore = false;
                }
            }

            @Override
            public void onFailure(int statusCode, String resultMsg) {
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                }
                showToast(resultMsg);
            }
        });
        task.send();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only on RESULT_OK. Both pickers return the month as yyyy-MM, which
        // is converted back to the display pattern before reloading.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_TIME) {
                String time = data.getStringExtra("time");
                mBinding.tvDate.setText(DateUtil.format(time, "yyyy-MM", "yyyy年MM月"));
                // A new top month reruns both the current and prior-year requests.
                httpRequestGetTopInfo();
            } else if (requestCode == REQ_CODE_TIME_BOTTOM) {
                String time = data.getStringExtra("time");
                mBinding.tvDateBusiness.setText(DateUtil.format(time, "yyyy-MM", "yyyy年MM月"));
                // A new bottom month restarts the list from page 1.
                mPageIndex = 1;
                httpRequestGetBottomInfo(XListRefreshType.ON_PULL_REFRESH);
            }
        }
    }

    /**
     * The userId and name extras use the keys getIntentData reads; the other two extras are also
     * written into the intent.
     */
    public static void startActivity(Context context, int userId, String name, long userChooseDate, int viewPagerPosition) {
        Intent intent = new Intent(context, MyAchievementNewActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("name", name);
        intent.putExtra("userChooseDate", userChooseDate);
        intent.putExtra("viewPagerPosition", viewPagerPosition);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The week panel's dialog is dismissed before the activity is destroyed, and the field is
        // cleared.
        if (mCommonSelectItemPanel != null) {
            mCommonSelectItemPanel.dismissDialog();
            mCommonSelectItemPanel = null;
        }
        super.onDestroy();
    }
}
