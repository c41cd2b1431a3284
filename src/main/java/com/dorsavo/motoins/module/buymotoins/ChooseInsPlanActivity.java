/*
 * Shows the motorcycle insurance plans for one vehicle as swipeable pages under a tab strip, with
 * one page per plan returned by ChooseInsPlanModel. onCreate reads the vehicle and the optional
 * history-price or order details from the intent, wires up the views and listeners, and then
 * requests the plans. The success callback refills the fragment and title lists, swaps in a new
 * adapter, preselects the page that matches an earlier product, and switches the load view to
 * content. An optional shake feature counts accelerometer shakes within a time window and toggles
 * the reward display on every plan page. The screen closes on the back button, on a matching
 * EventBus message, or on either button of the not-found dialog.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.UMShareAPI;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.HistoryPriceDetail;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoInsPricePlan;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.model.ChooseInsPlanModel;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择保险方案
 */
public class ChooseInsPlanActivity extends SwipeBackActivity {

    /**
     * Holds the last plan list received; its size decides whether the tab strip is shown.
     */
    public List<MotoInsPlanItem> mMotoInsPlanItemList = new ArrayList<>();
    /**
     * These lists are handed to the pager adapter, so they are cleared and refilled in place
     * rather than reassigned.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private FragmentViewPagerAdapter mFragmentViewPagerAdapter;
    private ViewPager mViewPager;

    private MotoInfo mMotoInfo;
    private HistoryPriceDetail mHistoryPriceDetail;
    private MotoOrderDetial mOrderDetial;
    private String mYqServiceUrl;
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until then.
     */
    @BindView(R.id.m_round_rect_layout)
    RoundRectLayout mRoundRectLayout;
    private CommonAlertDialog mCommonAlertDialog;

    /**
     * The tab colours are resolved once in init and reused for every change of selection.
     */
    private int selectTabTextColor;
    private int unSelectTabTextColor;
    private int selectTabColor;
    private int unSelectTabColor;
    private LinearLayout layout_content;

    private TitleBar mTitleBar;
    private LoadView mLoadView;
    private ChooseInsPlanModel mChooseInsPlanModel;
    private PagerSlidingTabStrip tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_ins_plan);
        ButterKnife.bind(this);
        // init must run first because it reads the intent extras and creates the model that the
        // request at the end uses. setViews needs the views found by findViews and the ButterKnife
        // binding, and the request needs the load view.
        init();
        findViews();
        setViews();
        setListener();
        getProdouctInfoFormServer();


        // Sends one statistics point each time the activity is created, whether or not the plan
        // request later succeeds.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "SY", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    /**
     * 视图初始化
     */
    private void init() {
        /**
         * 摇摇换一份享优惠
         */
        shakeCount = CommonUtils.getShakeCount(mActivity);
        // Both shake settings are read before the block below, because registration depends on
        // enableShake and the callback compares against shakeCount.
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);

        selectTabTextColor = mActivity.getResources().getColor(R.color.base_color);
        unSelectTabTextColor = mActivity.getResources().getColor(R.color.color_393939);
        selectTabColor = mActivity.getResources().getColor(R.color.white);
        unSelectTabColor = mActivity.getResources().getColor(R.color.bg_screen);

        // This first adapter starts with empty lists so the pager and tab strip can be attached
        // before data arrives; the success callback replaces it.
        mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(mActivity, mActivity.getSupportFragmentManager(), mFragmentList, mTitleList);
        // The vehicle extra is required: it is dereferenced right away for logging and later sent
        // with the plan request.
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("mMotoInfo");
        LogUtils.e("Plan-", "init: mototypeid=" + mMotoInfo.getMotoTypeId());
        LogUtils.e("Plan-", "init: getOrderSubmitType=" + mMotoInfo.getOrderSubmitType());
        // Either of these may be absent; which one is present decides the page preselected after
        // loading.
        mHistoryPriceDetail = (HistoryPriceDetail) getIntent().getSerializableExtra("historyPriceDetail");
        mOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("motoOrderDetial");
        mYqServiceUrl = getIntent().getStringExtra("yqServiceUrl");

        mChooseInsPlanModel = new ChooseInsPlanModel(mActivity);

        /**
         * 摇摇换一份享优惠
         */
        if (enableShake) {
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            // Registered only when the feature is on; onDestroy unregisters it under matching null
            // checks.
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 绑定视图
     */
    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        layout_content = (LinearLayout) findViewById(R.id.layout_content);
    }

    /**
     * 设置视图内容
     */
    private void setViews() {
        mRoundRectLayout.setRoundMode(3);
        // The customer-service icon is shown only when a service link was passed in; otherwise -1
        // is given for the right image.
        mTitleBar.initTitleBarInfo("选择方案", R.drawable.arrow_left, !TextUtils.isEmpty(mYqServiceUrl) ? R.drawable.icon_customer_service1 : -1, "", "");
        mTitleBar.setRightImgHeight(DensityUtil.dip2px(mActivity, 25));

        // Lets the load view switch between loading, failure and the content layout.
        mLoadView.setContentView(layout_content);
        mViewPager.setAdapter(mFragmentViewPagerAdapter);
        tabs.setViewPager(mViewPager);
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                // Rapid repeat taps are dropped, so the service page opens once.
                if (UIUtils.isFastClick()) {
                    return;
                }
                ActivityUtil.nextToWxService(mActivity, mYqServiceUrl);
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry reruns the whole request, which shows the loading state again.
                getProdouctInfoFormServer();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recolours the strip so the selected tab uses the selected text and background
                // pair and every other tab uses the unselected pair.
                tabs.setSelectTabColor(position, selectTabTextColor, unSelectTabTextColor, selectTabColor, unSelectTabColor);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * 切换tab
     *
     * @param position
     */
    public void onSwitch(int position) {
        // Moves the pager to the given page; the page-change listener then recolours the tabs.
        mViewPager.setCurrentItem(position);
    }

    //********************************************摇摇换一份享优惠*************************************************
    /**
     * 是否需要摇一摇赠送享优惠方案
     */
    public boolean enableShake; // 默认不开启摇一摇赠送享优惠方案

    /**
     * 传感器控制器（摇一摇）
     */
    private SensorManager sensorManager;
    /**
     * 摇一摇监听器
     */
    private ShakeListener shakeListener;
    /**
     * 震动器
     */
    private Vibrator vibrator;

    /**
     * 设置是否显示送优惠
     */
    private void setIsShowRewardInFragment(boolean isShowRewrad) {
        // Gives every page the negation of the flag passed in. With the value read from the
        // current page, this sets all pages to the opposite of that page: a current page that
        // shows false makes every page true.
        for (int i = 0; i < mFragmentList.size(); i++) {
            ((InsPlanFragment) mFragmentList.get(i)).setIsShowReward(!isShowRewrad);
        }
    }

    /**
     * 获取当前页面是否显示送优惠信息
     *
     * @return 是否摇出
     */
    private boolean getIsShowRewradInFragment() {
        // Returns false when there are no pages yet; the toggle loop then has nothing to update.
        if (mFragmentList == null || mFragmentList.size() == 0 || mViewPager == null) return false;
        boolean isShowRewrad = false;
        // The cast holds because getFragmentList creates only InsPlanFragment pages.
        InsPlanFragment fragment = (InsPlanFragment) mFragmentList.get(mViewPager.getCurrentItem());
        isShowRewrad = fragment.getIsShowReward();
        return isShowRewrad;
    }

    /**
     * 设置摇摇次数
     */
    private int shakeCount = 0;
    /**
     * count and lastTime track the current shake series and are changed only by the shake
     * callback.
     */
    int count = 0;
    long lastTime = 0;

    /**
     * 摇摇回调监听
     */
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {
        @Override
        public void onShake() {
            long thisTime = System.currentTimeMillis();
            // The 3000 ms window is measured from the first shake of a series, because lastTime is
            // set only when count is 0. For shakes at 0, 2000 and 3500 ms, the gap to 0 exceeds
            // 3000 at 3500, so count restarts and that shake begins a new series.
            if ((thisTime - lastTime) > 3000) {
                //重置count
                count = 0;
            }
            if (count == 0) {
                lastTime = thisTime;
            }
            count++;
            // With shakeCount 3, three shakes inside the window fire the action and reset count; a
            // shakeCount of 1 or less fires on every shake.
            if (count >= shakeCount && enableShake) {//摇动多次之后再显示优惠券
                count = 0;

                //开始震动
                vibrator.vibrate(200);// 摇的手机 震动
                // Reads the state of the page on screen first, then sets all pages to its
                // opposite.
                boolean isShowReward = getIsShowRewradInFragment();
                setIsShowRewardInFragment(isShowReward);//通知Fragment切换布局文字

                Log.i("摇晃", "执行操作！");
            }
        }
    };
    //*********************************************************************************************************

    /**
     * 将车型和请求到的方案列表，包装成该车型的所有方案的Fragment
     *
     * @param motoInsPricePlan
     * @return
     */
    public List<Fragment> getFragmentList(MotoInsPricePlan motoInsPricePlan) {
        // Builds one InsPlanFragment per plan in list order, so the page index, the position
        // argument and the title index line up.
        MotoInsPlanItem motoInsPlanItem;
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < motoInsPricePlan.getDataList().size(); i++) {
            motoInsPlanItem = motoInsPricePlan.getDataList().get(i);
            Fragment insPlanFragment = new InsPlanFragment();
            Bundle bundle = new Bundle();
            // Stamps the response's price history id onto each item before it is put into the
            // arguments; these are the same item objects stored in mMotoInsPlanItemList.
            motoInsPlanItem.setHistoryPriceId(motoInsPricePlan.getPriceHistId());
            bundle.putSerializable("motoInsPlanItem", motoInsPlanItem);
            // The order detail is attached only when one was given, which happens on the renewal
            // entry.
            if (mOrderDetial != null) {
                bundle.putSerializable("motoOrderDetial", mOrderDetial);
            }
            bundle.putInt("position", i);
            insPlanFragment.setArguments(bundle);
            fragmentList.add(insPlanFragment);
        }
        return fragmentList;
    }

    /**
     * 请求后台，获取方案列表(dataList:价格方案列表)
     */
    private void getProdouctInfoFormServer() {
        // Shows the loading state; the callback ends in either showContent or a failure state.
        mLoadView.showLoading();
        int userId = CommonUtils.getUserId(mActivity);
        int merchantId = CommonUtils.getMerchantId(mActivity);

        mChooseInsPlanModel.getMotoProducts(mMotoInfo, userId, merchantId, new ChooseInsPlanModel.OnMotoProductsResultListener() {
            @Override
            public void onSuccess(MotoInsPricePlan motoInsPricePlan) {
                mMotoInsPlanItemList.clear();
                // Keeps the items so that later size checks see the latest response.
                mMotoInsPlanItemList.addAll(motoInsPricePlan.getDataList());

                // 每个车型下的方案组成对应的Fragment
                List<Fragment> fragmentList = getFragmentList(motoInsPricePlan);
                mFragmentList.clear();
                mFragmentList.addAll(fragmentList);

                // 方案名
                mTitleList.clear();
                List<String> titleList = getTitleList(motoInsPricePlan.getDataList());
                mTitleList.addAll(titleList);

                // A new adapter is created and set instead of notifying the old one, so the pager
                // rebuilds its pages from the refilled lists.
                mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(mActivity, mActivity.getSupportFragmentManager(), mFragmentList, mTitleList);
                //刷新adapter
                mViewPager.setAdapter(mFragmentViewPagerAdapter);
                // 设置缓存页面数,防止viewPager中Fragment销毁
                mViewPager.setOffscreenPageLimit(fragmentList.size());
                // The strip is attached again so it picks up the new adapter's titles.
                tabs.setViewPager(mViewPager);

                // Built from the same list as the titles, so the subtitles follow tab order.
                List<String> priceHeadsList = getSubTitleList(motoInsPricePlan.getDataList());
                // 方案名上的低价提示
                tabs.updateSubTitle(priceHeadsList);

                // Stays 0 when no earlier product matches, so the first plan is selected.
                int pagerPos = 0;
                if (mHistoryPriceDetail != null) { // 如果是回报价入口进入，选中上回报价的方案
                    // The loop does not stop at a match, so if several plans share the oid the
                    // last one wins and the toast can appear more than once. The toast shows only
                    // while the activity is in the foreground.
                    for (int i = 0; i < motoInsPricePlan.getDataList().size(); i++) {
                        if (motoInsPricePlan.getDataList().get(i).getOid() == mHistoryPriceDetail.getProductOid()) {
                            pagerPos = i;
                            mViewPager.setCurrentItem(pagerPos, false);

                            // 以为您选中上回报价方案
                            if (isForeground) {
                                ToastUtil.showToast(mActivity, "以为您选中上回报价方案", Toast.LENGTH_SHORT);
                            }
                        }
                    }
                } else if (mOrderDetial != null) {// 续保
                    // Renewal entry: preselects the plan whose oid equals the order's product id,
                    // and the last match wins here too.
                    for (int i = 0; i < motoInsPricePlan.getDataList().size(); i++) {
                        if (motoInsPricePlan.getDataList().get(i).getOid() == mOrderDetial.getProductid()) {
                            pagerPos = i;
                            mViewPager.setCurrentItem(pagerPos, false);

                            if (ChooseInsPlanActivity.this.isForeground) {
                            }
                        }
                    }
                }
                tabs.notifyDataSetChanged();
                // Colours the tabs directly, because staying on page 0 does not fire
                // onPageSelected.
                tabs.setSelectTabColor(pagerPos, selectTabTextColor, unSelectTabTextColor, selectTabColor, unSelectTabColor);
                // A single plan needs no tabs, so the strip is hidden; an empty list still shows
                // it.
                tabs.setVisibility(mMotoInsPlanItemList.size() == 1 ? View.GONE : View.VISIBLE);

                mLoadView.showContent();

                //车险获得积分刷新红点
                if (motoInsPricePlan.getDataList() != null &&
                        motoInsPricePlan.getDataList().size() > 0 && motoInsPricePlan.getDataList().get(0).getScore() > 0) {
                    EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                    ToastX.show(mActivity, "车险报价成功，获得<font color='#FE0000'>" + motoInsPricePlan.getDataList().get(0).getScore() + "积分！</font>", "前往查看≫", new ToastX.ActionCallback() {
                        @Override
                        public void onAction() {
                            ActivityUtil.next(mActivity, SignScoreActivity.class);
                        }
                    });
                }
            }

            @Override
            public void onError(String msg, int errcode) {
                // Shows the failure message without a retry button.
                mLoadView.showFailNoBtn(msg);

                // A 404 code also opens the dialog, and both of its buttons close the screen.
                if (errcode == 404) {
                    showAlertDialog(msg);
                }
            }
        });
    }

    /**
     * 获取viewPage标题列表
     *
     * @param items
     * @return
     */
    private List<String> getTitleList(List<MotoInsPlanItem> items) {
        List<String> titileList = new ArrayList<>();
        for (MotoInsPlanItem item : items) {
            // Titles are the plan names in response order.
            titileList.add(item.getName());
        }
        return titileList;
    }

    /**
     * 获取低价提示
     *
     * @param items
     * @return
     */
    private List<String> getSubTitleList(List<MotoInsPlanItem> items) {
        List<String> priceHeadsList = new ArrayList<>();
        for (MotoInsPlanItem item : items) {
            if (!TextUtils.isEmpty(item.getPromotTips())) {
                // Only the text before the first '#' is used, so "low#x" gives "low". A tips value
                // of just "#" splits to an empty array, which the length check turns into "".
                String[] priceHeads = item.getPromotTips().split("#");
                priceHeadsList.add(priceHeads.length > 0 ? priceHeads[0] : "");
            } else {
                // Empty entries keep the subtitle list the same length as the tab list.
                priceHeadsList.add("");
            }

        }
        return priceHeadsList;
    }

    /**
     * Entry without an order: the history detail, when not null, decides the preselected page.
     */
    public static void startActivity(Context context, MotoInfo motoInfo, HistoryPriceDetail historyPriceDetail) {
        Intent intent = new Intent(context, ChooseInsPlanActivity.class);
        intent.putExtra("mMotoInfo", motoInfo);
        intent.putExtra("historyPriceDetail", historyPriceDetail);
        context.startActivity(intent);
    }

    /**
     * 车险续保
     *
     * @param context
     * @param motoInfo
     * @param orderDetial
     * @param isRenewalIns
     * @param yqServiceUrl
     */
    public static void startActivity(Context context, MotoInfo motoInfo, MotoOrderDetial orderDetial, boolean isRenewalIns, String yqServiceUrl) {
        // Renewal entry: the order detail preselects its product, and the service link turns on
        // the title bar's right icon.
        Intent intent = new Intent(context, ChooseInsPlanActivity.class);
        intent.putExtra("mMotoInfo", motoInfo);
        intent.putExtra("motoOrderDetial", orderDetial);
        intent.putExtra("isRenewalIns", isRenewalIns);
        intent.putExtra("yqServiceUrl", yqServiceUrl);
        context.startActivity(intent);
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes this screen when "event_bus_finish" is posted; other messages are handled only by
        // the superclass.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI after the superclass has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showAlertDialog(String msg) {
        // Reuses one dialog instance and resets its text and buttons on each call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage(msg);
        mCommonAlertDialog.setMsgGravity(Gravity.START | Gravity.LEFT);
        mCommonAlertDialog.setNegativeButton("返回", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                finish();
            }
        });
        mCommonAlertDialog.setPositiveButton("有产品后提醒我", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                // The saved login object supplies the customer-service link, which is opened
                // before the screen closes.
                LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                ActivityUtil.nextToWxService(mActivity, loginBean.getGzhCustomerService());
                finish();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are set only when shaking was enabled in init, so this check covers the disabled
        // case.
        if (sensorManager != null && shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
        if (mCommonAlertDialog != null) {
            // Dismissing here keeps the dialog window from outliving the activity, and clearing
            // the field lets a later call build a new one.
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
