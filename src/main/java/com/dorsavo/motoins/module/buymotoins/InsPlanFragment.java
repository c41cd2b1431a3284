/*
 * Shows one insurance plan as a list of items on a fragment. As the user toggles items, it keeps
 * the total price, manufacturer reward and chosen coupon in step, and after recording the
 * calculation it moves on to order confirmation. init reads the plan, the optional order detail
 * and the position from the arguments, and the vehicle info from the host intent, before any view
 * is found or filled; onCreateView then requests the coupon list. Both that response and each item
 * change end in onInitCouponInfo, which picks the coupon and writes the prices. Sharing is driven
 * by a SharePriceEvent for this position: the layout switches to a screenshot form listing only
 * selected items, is captured into one watermarked bitmap and shared, then is restored with the
 * full list.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessInsPlanListAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.HistoryPriceDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.SharePriceEvent;
import com.dorsavo.motoins.bean.TiananRebuildMotoInsItem;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CustomerCouponListTask;
import com.dorsavo.motoins.model.InsPlanModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buymotoins.business.BusinessConfirmOrderActivity;
import com.dorsavo.motoins.module.common.ServeLicenseActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyListView;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.WaterMarkBg;
import com.dorsavo.motoins.widget.cycleviewpager.CycleViewPager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述: 险种计划页面fragment
 */

public class InsPlanFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "InsPlanFragment";

    private View layout_total_price;
    private ImageView iv_water_mark;
    private TextView tv_tips;
    private TextView tv_tips_foot;
    private ImageView mIvBanner;
    private CycleViewPager mCycleViewPager;
    private MyListView mListView;
    private View mLayoutContent;
    private TextView mTvTitleAmt;
    private TextView mTvPrice, mTvShare, mTvConfirm, mTvTotalPrice, mTvReward;

    private MotoOrderDetial mOrderDetial;
    private MotoInsPlanItem mMotoInsPlanItem;
    private MotoInfo mMotoInfo;
    private InsPlanModel mInsPlanModel;
    private BusinessInsPlanListAdapter mInsPlanListAdapter;
    private Dialog mDialog;
    private View mFooterView;
    //分享时对应的页面位置
    private int mFragmentPosition;

    /**
     * Items handed to the adapter; built from the plan in init and only ever changed in place with
     * clear and addAll, including the temporary narrowing to selected items while sharing.
     */
    private List<TiananRebuildMotoInsItem> mRebuildMotoInsItemList = new ArrayList<>();
    /**
     * Undiscounted sum of the items, recomputed on every item change; confirm is refused while it
     * is zero or less, and the coupon amount is subtracted from it only for display.
     */
    private float totalPrice = 0;

    /**
     * Image URLs taken from the plan; only the first one is shown, as a static banner.
     */
    private List<String> urlList = new ArrayList<>();

    private View rootView;

    /**
     * Initialised from CommonUtils in init, so a value set through setIsShowReward before the view
     * exists is overwritten there; reapplied after each share.
     */
    private boolean mIsShowRewrad = false;
    private float reward = 0f;
    private HistoryPriceDetail mHistoryPriceDetail;

    /**
     * Must be checked before confirm proceeds; tapping the agreement text toggles it as well.
     */
    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;
    //是否购买交强险
    private boolean isBuyJqInsured;

    //用户上次选择的交强险起保日期
    private long userLastChooseJqStartDate;

    /**
     * Called by the adapter when an item changes. For the "JQ" item it syncs isBuyJqInsured and
     * the JQ start date: when selected, the date the user last chose if it is positive, otherwise
     * tomorrow (e.g. a stored 0 becomes tomorrow); when deselected, -1. It then recomputes the
     * total from the adapter's list and re-runs coupon selection, because the price text depends
     * on the total and the coupon choice depends on the items. Finally it recomputes the reward.
     */
    private BusinessInsPlanListAdapter.OnItemChangeListener mOnItemChangeListener = new BusinessInsPlanListAdapter.OnItemChangeListener() {
        @Override
        public void onChange(TiananRebuildMotoInsItem item) {
            if (mInsPlanListAdapter != null) {
                if (item.getType().equals("JQ")) {
                    isBuyJqInsured = item.isSelected();
                    mMotoInfo.setJqStartDate(isBuyJqInsured ? (userLastChooseJqStartDate <= 0 ? TimeUtil.getTomorrowDate() : userLastChooseJqStartDate) : -1);
                }
                totalPrice = mInsPlanModel.getTotalPriceNew(mInsPlanListAdapter.getList());
                onInitCouponInfo();

                reward = mInsPlanModel.getRewardFeeNew(mInsPlanListAdapter.getList());
                mTvReward.setText("  ¥" + DisplayUtil.formartFloat2fHalfDown(reward));
                Log.e("ZRX-InsPlanFragment", "onChange: ");
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before init, which calls setRoundMode on the bound
        // mRoundRectLayout; init must run before findViews, which uses the model and the rebuilt
        // item list.
        rootView = inflater.inflate(R.layout.fragment_insure_plan, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        init();
        findViews();
        setViews();
        setListener();

        //reward
        reward = mInsPlanModel.getRewardFeeNew(mRebuildMotoInsItemList);
        mTvReward.setText("  ¥" + DisplayUtil.formartFloat2fHalfDown(reward));

        //请求优惠券（抵用券）
        httpRequestMyCoupon();
        return rootView;
    }

    /**
     * Expects the host intent to carry a MotoInfo under "mMotoInfo" and the arguments to carry a
     * plan under "motoInsPlanItem"; both are dereferenced without a check.
     */
    private void init() {
        mIsShowRewrad = CommonUtils.getIsShowReward(mContext);
        mDialog = DialogUtil.getDialog(mContext);
        mMotoInfo = (MotoInfo) mContext.getIntent().getSerializableExtra("mMotoInfo");
        // TextUtils.isEmpty is true for null as well as "", so a missing submit type falls back to
        // the fixed source constant.
        if(!TextUtils.isEmpty(mMotoInfo.getOrderSubmitType())) {
            orderSubmitFrom = mMotoInfo.getOrderSubmitType();
        } else {
            orderSubmitFrom = "ORANGINAL_INSURANCE";
        }
        mHistoryPriceDetail = (HistoryPriceDetail) mContext.getIntent().getSerializableExtra("historyPriceDetail");
        // Kept before the JQ loop below rewrites the date, so re-selecting JQ later can bring back
        // the user's earlier choice.
        userLastChooseJqStartDate = mMotoInfo.getJqStartDate();
        mInsPlanModel = new InsPlanModel(mContext);
        // Optional; mOrderDetial stays null when the argument is absent and is passed on as null.
        if (getArguments().getSerializable("motoOrderDetial") != null) {
            mOrderDetial = (MotoOrderDetial) getArguments().getSerializable("motoOrderDetial");
        }
        mMotoInsPlanItem = (MotoInsPlanItem) getArguments().getSerializable("motoInsPlanItem");
        mFragmentPosition = getArguments().getInt("position");

        tipsContent = mMotoInsPlanItem.getTips();

        mRebuildMotoInsItemList.clear();
        mRebuildMotoInsItemList.addAll(mInsPlanModel.getRebuildList(mMotoInsPlanItem));
        // Defaults to false when the host intent has no such extra.
        boolean isEasyRenewal = mContext.getIntent().getBooleanExtra("isRenewalIns", false);
        mInsPlanListAdapter = new BusinessInsPlanListAdapter(mContext, mMotoInsPlanItem, mRebuildMotoInsItemList, mOnItemChangeListener, mMotoInfo, mOrderDetial, isEasyRenewal);

        mRoundRectLayout.setRoundMode(5);

        // Finds the first selected JQ item, matching the type case-insensitively, and sets the
        // flag and date from it. When no JQ item is selected, isBuyJqInsured stays false and the
        // date from the intent is left as it is until confirm rewrites it to -1.
        for (TiananRebuildMotoInsItem tiananRebuildMotoInsItem : mRebuildMotoInsItemList) {
            if ("JQ".equals(tiananRebuildMotoInsItem.getType().toUpperCase())) {
                if(tiananRebuildMotoInsItem.isSelected()){
                    isBuyJqInsured = tiananRebuildMotoInsItem.isSelected();
                    mMotoInfo.setJqStartDate(isBuyJqInsured ? (userLastChooseJqStartDate <= 0 ? TimeUtil.getTomorrowDate() : userLastChooseJqStartDate) : -1);
                    break;
                }
            }
        }
    }

    /**
     * Several views, including the total, tips and promotion block, live in a footer inflated
     * without a parent and found there rather than in rootView.
     */
    private void findViews() {
        mListView = (MyListView) rootView.findViewById(R.id.mListView);
        mFooterView = LayoutInflater.from(mContext).inflate(R.layout.footer_ins_plan, null);
        mIvBanner = (ImageView) rootView.findViewById(R.id.mIvBanner);
        mCycleViewPager = (CycleViewPager) rootView.findViewById(R.id.mCycleViewPager);
        mLayoutContent = rootView.findViewById(R.id.mLayoutContent);
        mTvTitleAmt = (TextView) rootView.findViewById(R.id.mTvTitleAmt);
        mTvReward = (TextView) rootView.findViewById(R.id.tv_reward);
        tv_tips = (TextView) rootView.findViewById(R.id.tv_tips);
        tv_tips_foot = (TextView) mFooterView.findViewById(R.id.tv_tips_foot);
        mTvTotalPrice = (TextView) mFooterView.findViewById(R.id.mTvTotalPrice);
        iv_water_mark = (ImageView) rootView.findViewById(R.id.iv_water_mark);
        mTvPrice = (TextView) rootView.findViewById(R.id.mTvPrice);
        mTvShare = (TextView) rootView.findViewById(R.id.mTvShare);
        mTvConfirm = (TextView) rootView.findViewById(R.id.mTvConfirm);

        layout_total_price = mFooterView.findViewById(R.id.layout_total_price);
        mLinContentDesContainer = (LinearLayout) mFooterView.findViewById(R.id.m_lin_content_des_container);
        mTvContentDesTitle = (TextView) mFooterView.findViewById(R.id.m_tv_content_des_title);
        mTvContentDesContent = (TextView) mFooterView.findViewById(R.id.m_tv_content_des_content);

        // Casts the host to ChooseInsPlanActivity: with more than one plan the content gets a
        // plain white background, otherwise the drawable rounded at the top; onShare repeats this
        // rule when it restores the layout.
        if(getActivity() != null && ((ChooseInsPlanActivity)getActivity()).mMotoInsPlanItemList.size()>1){
            mLayoutContent.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            mLayoutContent.setBackgroundResource(R.drawable.bg_cir8_white_top);
        }

        // The initial total goes to the bottom bar with a yuan sign and to the footer without one.
        totalPrice = mInsPlanModel.getTotalPriceNew(mRebuildMotoInsItemList);
        mTvPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(totalPrice));
        mTvTotalPrice.setText(DisplayUtil.formartFloat0f_Up(totalPrice));
    }

    private void setViews() {
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mMotoInsPlanItem.getPromotTips())){
            mLinContentDesContainer.setVisibility(View.VISIBLE);
            // Promotion tips are read as "prefix#title%htmlContent". For "x#Gift%<b>Free</b>" the
            // title is "Gift" and the content renders "Free" in bold. Segments after the second
            // "#" are ignored, and with no "#" the block is shown empty.
            String[] splitStr = mMotoInsPlanItem.getPromotTips().split("#");
            if (splitStr.length > 1){
                String[] arr = splitStr[1].split("%");
                if (arr.length > 0) {
                    mTvContentDesTitle.setText(arr[0]);
                }
                if (arr.length > 1){
                    mTvContentDesContent.setText(Html.fromHtml(arr[1]));
                }
            }
        }else {
            mLinContentDesContainer.setVisibility(View.GONE);
        }
        // The footer is added before the adapter is set, which older ListView versions require.
        mListView.addFooterView(mFooterView);
        mListView.setAdapter(mInsPlanListAdapter);
        List<String> waterList = new ArrayList<>();
        waterList.add("摩托宝，保摩托");
        // The watermark drawable stays hidden here and is only made visible for the screenshot.
        WaterMarkBg waterMarkBg = new WaterMarkBg(this.getActivity(), waterList, -30, 13);
        iv_water_mark.setImageDrawable(waterMarkBg);
        iv_water_mark.setVisibility(View.GONE);
        // The title amount is hidden for plans of type "DZ".
        mTvTitleAmt.setVisibility(mMotoInsPlanItem.getType().equals("DZ") ? View.GONE : View.VISIBLE);

        urlList.clear();
        urlList.addAll(mInsPlanModel.getImgsUrlList(mMotoInsPlanItem));
        initCycleViewPager();
        layout_total_price.setVisibility(View.GONE);
        // An empty tip is normalised to "", so later calls that pass tipsContent get a non-null
        // string.
        if (TextUtils.isEmpty(tipsContent)) {
            tv_tips.setVisibility(View.GONE);
            tv_tips_foot.setVisibility(View.GONE);
            tipsContent = "";
        } else {
            tv_tips_foot.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
        }

        //隐藏顶部的优惠券展示信息
        tv_tips.setText("");
        tv_tips.setVisibility(View.GONE);
        // tv_tips is kept free for coupon text set by onInitCouponInfo, and the footer tip gets
        // its text but is hidden again at the end of this method, overriding the visibility chosen
        // above.
        tv_tips_foot.setText(tipsContent);

        // setCompoundDrawables draws with the bounds given, so the icon is sized to a 17dp square
        // first.
        Drawable drawableReward = getResources().getDrawable(R.drawable.icon_award);
        int dp = (int) UIUtils.dp2px(mContext,17);
        drawableReward.setBounds(0, 0, dp, dp);
        mTvReward.setCompoundDrawables(drawableReward, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
        //隐藏底部提示
        tv_tips_foot.setVisibility(View.GONE);
    }

    private void setListener() {
        mTvConfirm.setOnClickListener(this);
        mTvShare.setOnClickListener(this);
    }

    /**
     * Both views are sized through UIUtils.setViewProportion with 4 and 1. Only the static banner
     * is shown, loading urlList's first entry, so at least one URL is expected; the same
     * placeholder drawable is passed for all three image options.
     */
    private void initCycleViewPager() {
        UIUtils.setViewProportion(mContext, mCycleViewPager, 4, 1);
        UIUtils.setViewProportion(mContext, mIvBanner, 4, 1);
        ImageLoader.getInstance().displayImage(urlList.get(0), mIvBanner, ImageUtils.getOptions(R.drawable.banner_buy_insure, R.drawable.banner_buy_insure, R.drawable.banner_buy_insure));
        mIvBanner.setVisibility(View.VISIBLE);
        mCycleViewPager.setVisibility(View.GONE);
    }

    //是否展示厂商奖励
    public boolean getIsShowReward(){
        return mIsShowRewrad;
    }
    /**
     * Updates the flag and, once the view exists, the reward's visibility.
     */
    public void setIsShowReward(boolean flag){
        mIsShowRewrad = flag;
        if(mTvReward != null){
            mTvReward.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @描述: 优惠券列表(优先选取绑定救援的优惠券，其次选取非救援项的优惠券)
     */
    private List<MyCouponInfo> myCouponInfoList;
    /**
     * Requests the first page of 10 coupons of type "0" for the current user and merchant. Success
     * stores the list and re-runs selection; failure leaves the list as it was, so with no earlier
     * data no coupon is shown.
     */
    private void httpRequestMyCoupon() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",CommonUtils.getUserId(mContext));
        map.put("foursId",CommonUtils.getMerchantId(mContext));
        map.put("pageSize",10);
        map.put("pageNum",1);
        map.put("type","0");
        CustomerCouponListTask customerCouponListTask = new CustomerCouponListTask(mContext, map);
        customerCouponListTask.setCallBack(new AbstractHttpResponseHandler<List<MyCouponInfo>>() {
            @Override
            public void onSuccess(List<MyCouponInfo> data) {
                myCouponInfoList = data;
                //判断优惠券
                onInitCouponInfo();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        customerCouponListTask.send();
    }


    /**
     * Coupon picked by onInitCouponInfo, passed to the confirm page; null when none fits.
     */
    private MyCouponInfo mCouponInfo;
    //订单提交来源
    private String orderSubmitFrom;
    private String tipsContent;

    /**
     * Picks at most one coupon. If a "ZZFW" item exists and the text before the first ":" in its
     * content parses to a non-zero int, the first coupon bound to rescue is taken. Otherwise, or
     * when no such coupon exists, the first coupon not bound to rescue is taken. For content "2:…"
     * a rescue coupon is preferred; for "0:…" or "abc:…" it is not. The price display is then
     * rewritten from the current total and coupon.
     */
    private void onInitCouponInfo() {
        mCouponInfo = null;
        if (myCouponInfoList!=null && myCouponInfoList.size()>0){
            //判断是否有 bindRescue == true 项
            MotoInsItem motoInsItemByType = mInsPlanModel.getInsuranceItemByType(mRebuildMotoInsItemList, "ZZFW");
            boolean isGetResureId = false;
            if(motoInsItemByType != null && !com.dorsavo.motoins.util.TextUtils.isEmpty(motoInsItemByType.getContent())){
                String[] split = motoInsItemByType.getContent().split(":", -1);
                try {
                    // The parsed number is compared as text, so "00" parses to 0, becomes "0" and
                    // counts as zero. A parse failure is swallowed by the catch below, leaving
                    // isGetResureId false.
                    if(split.length > 0 && !"0".equals(Integer.parseInt(split[0])+"")){
                        for (MyCouponInfo myCouponInfo: myCouponInfoList) {
                            //取第一个绑定救援的优惠券
                            if(myCouponInfo.isBindRescue()){
                                isGetResureId = true;
                                mCouponInfo = myCouponInfo;
                                break;
                            }
                        }
                    }
                }catch (Exception e){
                }
            }
            if(!isGetResureId){
                //取第一个非救援的优惠券
                for (MyCouponInfo myCouponInfo: myCouponInfoList) {
                    if(!myCouponInfo.isBindRescue()){
                        mCouponInfo = myCouponInfo;
                        break;
                    }
                }
            }
        }

        // Online plans show the coupon as a promotion amount and keep the full price. Offline
        // plans show the original price and the discount, and subtract the coupon from the
        // bottom-bar price. DecimalFormat("#.##") prints 50.0 as "50" and 12.5 as "12.5".
        if (mCouponInfo != null){
            tv_tips.setVisibility(View.VISIBLE);
            if(mMotoInsPlanItem.isOnLine()){
                tv_tips.setText("出单推广红包" + new DecimalFormat("#.##").format(mCouponInfo.getCouponMoney()) + "元");
                mTvPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(totalPrice));
            } else {
                StringBuffer couponSb = new StringBuffer();
                couponSb.append("原价格¥").append(DisplayUtil.formartFloat0f_Up(totalPrice)).append(",").append("总优惠¥").append(new DecimalFormat("#.##").format(mCouponInfo.getCouponMoney()));
                tv_tips.setText(couponSb.toString());
                mTvPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(totalPrice - mCouponInfo.getCouponMoney()));
            }
        }else {
            mTvPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(totalPrice));
            tv_tips.setVisibility(View.GONE);
        }
        // The footer total always stays undiscounted.
        mTvTotalPrice.setText(DisplayUtil.formartFloat0f_Up(totalPrice));
    }

    @Override
    public void onClick(View view) {
        //防止快速点击
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mTvShare:
                //跳转到底部分享dialog，透明
                ShareDialogActivity.startActivityForResult(mContext, mFragmentPosition);
                break;
            case R.id.mTvConfirm:
                if (totalPrice <= 0) {
                    ToastUtil.showToastShort(mContext, "请选择要购买的险种");
                    return;
                }
                if(!mCbAgreement.isChecked()){
                    ToastUtil.showToastShort(mContext, "请勾选我已阅读并同意《保险条款》、《服务协议》");
                    return;
                }
                //进入下一个页面
                onToNextActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Recomputes the JQ date by the same rule as the item listener, then records the calculation
     * (item JSON, undiscounted total, region, plate, tips, submit source, company) before moving
     * on. An empty tip in the response opens the confirm page at once; otherwise the tip is shown
     * in a two-button dialog and only "continue" opens it. Either way only the selected items are
     * passed, with the coupon passed separately from the undiscounted total.
     */
    private void onToNextActivity() {
        mDialog.show();
        mMotoInfo.setJqStartDate(isBuyJqInsured ? (userLastChooseJqStartDate <= 0 ? TimeUtil.getTomorrowDate() : userLastChooseJqStartDate) : -1);
        mInsPlanModel.recordCalculateHistory(mMotoInsPlanItem.getHistoryPriceId(), mMotoInsPlanItem.getOid(), mInsPlanModel.getInsuranceItemsJsonStrNew(mRebuildMotoInsItemList), totalPrice, mMotoInfo.getJqStartDate(), mMotoInfo.getProvenceNo(), mMotoInfo.getProvence(), mMotoInfo.getCityNo(), mMotoInfo.getCity(), mMotoInfo.getCountyNo(), mMotoInfo.getCounty(), mMotoInfo.getLicenseplate(), tipsContent, orderSubmitFrom, mMotoInsPlanItem.getCompanyId(), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                // A null result also counts as empty, since TextUtils.isEmpty accepts null.
                String tip = (String) o;
                mDialog.dismiss();
                if (TextUtils.isEmpty(tip)){
                    BusinessConfirmOrderActivity.startActivity(mContext, InsPlanFragment.this, mMotoInfo, mMotoInsPlanItem.getType(), mMotoInsPlanItem.getOid(), mMotoInsPlanItem.getCompanyId(), mInsPlanModel.getOnSelectedRebuildListNew(mRebuildMotoInsItemList), totalPrice, mOrderDetial, tipsContent,mCouponInfo, mMotoInsPlanItem.isOnLine(), mMotoInsPlanItem.getCompanyType(),  mMotoInsPlanItem.isNeedBillType(), mMotoInsPlanItem.isNeedCertificateNo());
                }else {
                    // The cancel button has no listener, so cancelling just closes the dialog and
                    // stays on this page.
                    DialogUtil.showCustomTwoButtonDialog(mContext, "提示", tip, "继续投保", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            BusinessConfirmOrderActivity.startActivity(mContext, InsPlanFragment.this, mMotoInfo, mMotoInsPlanItem.getType(), mMotoInsPlanItem.getOid(), mMotoInsPlanItem.getCompanyId(), mInsPlanModel.getOnSelectedRebuildListNew(mRebuildMotoInsItemList), totalPrice, mOrderDetial, tipsContent, mCouponInfo, mMotoInsPlanItem.isOnLine(), mMotoInsPlanItem.getCompanyType(),  mMotoInsPlanItem.isNeedBillType(), mMotoInsPlanItem.isNeedCertificateNo());
                        }
                    }, null);
                }
            }
            @Override
            public void onError(String error) {
                // The progress dialog is dismissed on both outcomes before any further UI is
                // shown.
                mDialog.dismiss();
                ToastUtil.showToast(mContext, error, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 退出该页面时清除缓存(方便重新从网络加载图片,该方法清除布局中无用的图片缓存)
        ImageLoader.getInstance().clearMemoryCache();
    }

    public void onEventMainThread(SharePriceEvent event) {
        // Several plan fragments can receive the same event; only the one whose position matches
        // shares.
        if (event.getFragmentPosition() == mFragmentPosition) {
            sharePricePic(event.getShareWayCode());
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Replaces the fragment's own order detail and vehicle info from bundle keys "object" and
        // "object1"; the adapter is not given the new objects here.
        if (event.getMessage().equals("order_temp_cache")){
            mOrderDetial = (MotoOrderDetial) event.getBundle().getSerializable("object");
            mMotoInfo = (MotoInfo) event.getBundle().getSerializable("object1");
        }
    }

    //截屏
    LinearLayout mLinContentDesContainer;
    TextView mTvContentDesTitle;
    TextView mTvContentDesContent;
    @BindView(R.id.m_iv_number_step)
    ImageView mIvNumberStep;
    @BindView(R.id.iv_share_price_top)
    ImageView mIvSharePriceTop;
    @BindView(R.id.m_round_rect_layout)
    RoundRectLayout mRoundRectLayout;
    @BindView(R.id.m_lin_question_container)
    LinearLayout mLinQuestionContainer;
    /**
     * Prepares the screenshot form. It copies every item to mOriginalList and the selected ones to
     * mSelectedList, narrows the shared list to the selected ones, switches the adapter to
     * screenshot mode and restyles the containers. It shows the total footer, top image and
     * watermark, and hides the question link, step image and reward. onShare captures the result
     * and restores everything, so the two must run as a pair.
     */
    private void sharePricePic(final int shareWayCode) {
        mSelectedList.clear();
        mOriginalList.clear();
        for (TiananRebuildMotoInsItem item : mRebuildMotoInsItemList){
            if (item.isSelected()){
                mSelectedList.add(item);
            }
            mOriginalList.add(item);
        }
        mRebuildMotoInsItemList.clear();
        mRebuildMotoInsItemList.addAll(mSelectedList);
        mInsPlanListAdapter.setIsScreenShotMode(true);
        mLinContentDesContainer.setBackgroundColor(getResources().getColor(R.color.white));
        LinearLayout.LayoutParams contentDesParams = (LinearLayout.LayoutParams) mLinContentDesContainer.getLayoutParams();
        contentDesParams.setMargins(0,0,0,0);
        mLinContentDesContainer.setLayoutParams(contentDesParams);
        mLinContentDesContainer.setPadding(DensityUtil.dip2px(mContext,15),DensityUtil.dip2px(mContext,15),DensityUtil.dip2px(mContext,6),DensityUtil.dip2px(mContext,15));
        // This local total covers only the selected items and shadows the field, so the field used
        // by confirm is not touched.
        float totalPrice = mInsPlanModel.getTotalPriceNew(mRebuildMotoInsItemList);
        mTvTotalPrice.setText(DisplayUtil.formartFloat0f_Up(totalPrice));
        mInsPlanListAdapter.notifyDataSetChanged();
        layout_total_price.setVisibility(View.VISIBLE);
        mIvSharePriceTop.setVisibility(View.VISIBLE);
        iv_water_mark.setVisibility(View.VISIBLE);
        /**截图的时候，隐藏这些View**/
        mLinQuestionContainer.setVisibility(View.GONE);
        mIvNumberStep.setVisibility(View.GONE);
        mTvReward.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutContentParams = (LinearLayout.LayoutParams) mLayoutContent.getLayoutParams();
        layoutContentParams.setMargins(0,0,0,0);
        mLayoutContent.setLayoutParams(layoutContentParams);
        mLayoutContent.setBackgroundColor(getResources().getColor(R.color.white));
        //分享并还原分享前界面
        onShare(shareWayCode);
    }

    /**
     * The list bitmap is taken at once. The content bitmap is taken in a posted runnable, which
     * runs on a later main-thread pass after the view changes just made. The restore steps sit in
     * the same runnable after the capture, so the screen goes back to normal only once the image
     * exists.
     */
    private void onShare(final int shareWayCode) {
        final Bitmap listBitmap = mInsPlanModel.getPricePlanBitmap(mListView);
        mLayoutContent.post(new Runnable() {
            @Override
            public void run() {
                Bitmap contentBitmap = ImageUtils.getBitmapFromView(mLayoutContent);
                Bitmap mapMerge = ImageUtils.addBitmap(contentBitmap, listBitmap);
                // The merged content-plus-list image gets the watermark text at 13sp in a
                // semi-transparent grey.
                Bitmap bitmap = ImageUtils.addTextWatermark(mapMerge, "摩托宝，保摩托", (int) UIUtils.sp2px(mContext, 13), Color.parseColor("#50AEAEAE"), 10, 10, true, true);
                // When no bitmap is produced nothing is shared, but the restore below still runs.
                if (bitmap != null) {
                    UMImage umImage = new UMImage(mContext, bitmap);
                    // Codes 1, 2, 3, 4, 6 and 7 each pick one platform; any other code shares
                    // nothing.
                    switch (shareWayCode) {
                        case 1:
                            new ShareAction(mContext).withText("摩托宝报价分享").withMedia(umImage).setPlatform(SHARE_MEDIA.WEIXIN).share();
                            break;
                        case 2:
                            new ShareAction(mContext).withText("摩托宝报价分享").withMedia(umImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                            break;
                        case 3:
                            new ShareAction(mContext).withText("摩托宝报价分享").withMedia(umImage).setPlatform(SHARE_MEDIA.QQ).share();
                            break;
                        case 4:
                            new ShareAction(mContext).withText("摩托宝报价分享").withMedia(umImage).setPlatform(SHARE_MEDIA.SMS).share();
                            break;
                        case 6:
                            new ShareAction(mContext).withText("摩托宝报价分享").withMedia(umImage).setPlatform(SHARE_MEDIA.BYTEDANCE_FRIENDS).share();
                            break;
                        case 7:
                            new ShareAction(mContext).withText("摩托宝报价分享").withMedia(umImage).setPlatform(SHARE_MEDIA.WXWORK).share();
                            break;
                    }
                }
                //还原数据，方便下次截屏
                mLinContentDesContainer.setBackgroundResource(R.drawable.bg_cir8_white);
                // Puts back the normal margins (12dp sides, 10dp top and bottom) and 15dp padding
                // on all sides, replacing the 6dp right padding used for the capture.
                LinearLayout.LayoutParams contentDesParams = (LinearLayout.LayoutParams) mLinContentDesContainer.getLayoutParams();
                contentDesParams.setMargins(DensityUtil.dip2px(mContext,12),DensityUtil.dip2px(mContext,10),DensityUtil.dip2px(mContext,12),DensityUtil.dip2px(mContext,10));
                mLinContentDesContainer.setLayoutParams(contentDesParams);
                mLinContentDesContainer.setPadding(DensityUtil.dip2px(mContext,15),DensityUtil.dip2px(mContext,15),DensityUtil.dip2px(mContext,15),DensityUtil.dip2px(mContext,15));
                layout_total_price.setVisibility(View.GONE);
                mIvSharePriceTop.setVisibility(View.GONE);

                iv_water_mark.setVisibility(View.GONE);
                // Brings back every item, including unselected ones, from the copy made in
                // sharePricePic.
                mRebuildMotoInsItemList.clear();
                mRebuildMotoInsItemList.addAll(mOriginalList);
                mInsPlanListAdapter.setIsScreenShotMode(false);
                mInsPlanListAdapter.notifyDataSetChanged();

                //显示问题页面
                mLinQuestionContainer.setVisibility(View.VISIBLE);
                mIvNumberStep.setVisibility(View.VISIBLE);
                // The reward reappears only if the flag allows it, so sharing does not override
                // setIsShowReward.
                mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
                if(getActivity() != null && ((ChooseInsPlanActivity)getActivity()).mMotoInsPlanItemList.size()>1){
                    mLayoutContent.setBackgroundColor(getResources().getColor(R.color.white));
                }else {
                    mLayoutContent.setBackgroundResource(R.drawable.bg_cir8_white_top);
                }

                //清除内容缓存
                mLayoutContent.destroyDrawingCache();
                // Restores the 12dp side margins that sharePricePic set to zero.
                LinearLayout.LayoutParams layoutContentParams = (LinearLayout.LayoutParams) mLayoutContent.getLayoutParams();
                layoutContentParams.setMargins(DensityUtil.dip2px(mContext, 12), 0, DensityUtil.dip2px(mContext, 12), 0);
                mLayoutContent.setLayoutParams(layoutContentParams);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, so the bound views must not be used after this point.
        unbinder.unbind();
    }

    Unbinder unbinder;

    /**
     * Scratch lists refilled on every share; mOriginalList is the only copy of the full list while
     * the screenshot form is active.
     */
    private List<TiananRebuildMotoInsItem> mSelectedList = new ArrayList<>();
    private List<TiananRebuildMotoInsItem> mOriginalList = new ArrayList<>();

    private boolean isScreenShotMode = false;

    /**
     * Tapping the agreement text toggles the checkbox; the other entries open the insurance terms
     * page, the service licence page or the FAQ page in the in-app browser.
     */
    @OnClick({R.id.m_tv_agreement,R.id.m_tv_agreemen_service, R.id.m_tv_agreement_insurance,R.id.m_lin_question_container})
    public void onViewClicked(View view) {
        if(Util.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_agreement:
                if(mCbAgreement.isChecked()){
                    mCbAgreement.setChecked(false);
                }else {
                    mCbAgreement.setChecked(true);
                }
                break;
            case R.id.m_tv_agreement_insurance:
                BrowserWebViewActivity.startActivity(getActivity(),ConstantKey.MOTO_INS_RULE,"保险条款",true,"摩托车保险条款","摩托车保险条款");
                break;
            case R.id.m_tv_agreemen_service:
                ServeLicenseActivity.startActivity(getActivity());
                break;
            case R.id.m_lin_question_container:
                //点击进入常见问题页面
                String url = "http://insurance.example:9981/insurance/app/moto/bussiness/index.html#/views/moreQuestion?source=app";
                BrowserWebViewActivity.startActivity(getActivity(),url,"常见问题");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享页返回后切换
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 99){
                if(getActivity() != null){
                    ((ChooseInsPlanActivity)getActivity()).onSwitch(1);
                }
            }

        }
    }
}
