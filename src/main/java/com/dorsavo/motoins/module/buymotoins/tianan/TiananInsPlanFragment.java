/*
 * Shows one insurer plan as a list of selectable insurance items with a price bar. It applies one
 * coupon to the displayed price, and when the user confirms it runs a server pre-check before
 * opening the order-confirmation screen. onCreateView runs findViews, init, setViews and
 * setListener in that order, then fetches coupons. mRebuildMotoInsItemList is the state every
 * price path reads: the adapter's change listener recomputes totalPrice and reward from it and
 * reapplies the coupon. Confirm serialises the selected items into mBaseInfoBean, posts them, and
 * passes the bean, order and coupon on. Sharing briefly narrows the list to the selected items so
 * it can be rendered into a watermarked bitmap.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.JqSubmitPreResult;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.SharePriceEvent;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.bean.TiananRebuildMotoInsItem;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CustomerCouponListTask;
import com.dorsavo.motoins.http.task.JqSubmitPreTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buymotoins.tianan.adapter.TiananInsPlanListAdapter;
import com.dorsavo.motoins.module.buymotoins.tianan.model.TiananInsModel;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyListView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Needs the host intent extras "baseInfo" and "orderDetial" and the arguments "motoInsPlanItem"
 * and "position". When the host activity is not null, it is cast to TiananInsPlanActivity to read
 * its plan list, logo view and offline switch.
 */
public class TiananInsPlanFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "TiananInsPlanFragment";

    /**
     * Holds the ButterKnife binding made in onCreateView, released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.lin_agreement_container)
    LinearLayout lin_agreement_container;

    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;
    /**
     * Shows the coupon line written by onInitCouponInfo, and is hidden when no coupon applies.
     */
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;// 优惠提示
    private LinearLayout m_lin_head_container;// 顶部容器
    private CommonAlertDialog mCommonAlertDialog;

    private View rootView;
    private View mHeaderView, mFooterView;
    private MyListView mListView;
    private TextView mTvPrice, mTvPriceForScreenShot, mTvReward;
    private TextView mTvShare, mTvConfirm;
    private TextView mTvContentDesTitle, mTvContentDesContent;
    private LinearLayout mLinContentDesContainer;

    private TextView tv_item_title_name, tv_item_title_value_des;
    private ImageView iv_head_logo;
    private ImageView mIvImg1,mIvNumberStep;
    private LinearLayout mLayoutScreenshotShow;
    private TextView mTvFooterTips, mTvTips;


    /**
     * Holds the first page of coupons, at most 10. It stays null until the coupon request
     * succeeds, and a failed request leaves it null.
     */
    private List<MyCouponInfo> myCouponInfoList;

    // 在线投保优惠券
    private MyCouponInfo mCouponInfo;


    /**
     * Progress dialog shown while the pre-check runs. onDestroy sets it to null so that late
     * network callbacks return early instead of touching it.
     */
    private Dialog dialog;
    /**
     * Replaced whenever an "order_temp_cache" MessageEvent arrives, and sent on to the
     * confirmation screen under "order".
     */
    public MotoOrderDetial mOrderDetial;
    private TiananInsModel mTiananInsModel;
    /**
     * The same list instance is handed to the adapter, so the code changes it only with clear and
     * addAll. Reassigning the field would leave the adapter on the old list.
     */
    private List<TiananRebuildMotoInsItem> mRebuildMotoInsItemList = new ArrayList<>();
    private TiananInsPlanListAdapter mInsPlanListAdapter;
    private MotoInsPlanItem mMotoInsPlanItem;
    private TiananInfoBean mBaseInfoBean;
    /**
     * Page index from the arguments. It is passed to the share dialog and compared against
     * SharePriceEvent so only the matching page shares.
     */
    private int mFragmentPosition;
    /**
     * Sum of the selected items before any coupon. A coupon is subtracted only in the displayed
     * text, so this value stays the full price sent with the order.
     */
    private float totalPrice = 0f;
    private boolean mIsShowRewrad = false;

    /**
     * Last reward computed from the selected items, shown in mTvReward with two decimals.
     */
    private float reward = 0f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, and the fragment manager adds
        // it.
        rootView = inflater.inflate(R.layout.fragment_tianan_insure_plan, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Order matters: findViews needs rootView, setViews needs the plan and adapter built by
        // init, and the coupon callback writes mTvPrice using the totalPrice set in setViews.
        findViews();
        init();
        setViews();
        setListener();
        httpRequestMyCoupon();
        return rootView;
    }

    private void init() {
        // Reads the plan data. getArguments must hold "motoInsPlanItem" and "position", and the
        // "baseInfo" extra must be present because isSimpleProccess is called on it.
        mTiananInsModel = new TiananInsModel();
        mIsShowRewrad = CommonUtils.getIsShowReward(mContext);

        mBaseInfoBean = (TiananInfoBean) getActivity().getIntent().getSerializableExtra(
                "baseInfo");

        mOrderDetial = (MotoOrderDetial) getActivity().getIntent().getSerializableExtra(
                "orderDetial");

        mMotoInsPlanItem = (MotoInsPlanItem) getArguments()
                .getSerializable("motoInsPlanItem");

        mFragmentPosition = getArguments().getInt("position");

        // Refills the list in place instead of replacing it, keeping the instance the adapter will
        // share.
        mRebuildMotoInsItemList.clear();
        mRebuildMotoInsItemList.addAll(mTiananInsModel.getRebuildList(mMotoInsPlanItem,
                mBaseInfoBean.isSimpleProccess()));

        // mOnItemChangeListener is a field initialiser, so it already exists here even though it
        // is declared further down.
        mInsPlanListAdapter = new TiananInsPlanListAdapter(
                mContext,
                mMotoInsPlanItem,
                mRebuildMotoInsItemList,
                mOnItemChangeListener,
                mOrderDetial);
    }

    private void findViews() {
        // The progress dialog is created up front and only shown in httpRequestSubmitPre.
        dialog = DialogUtil.getDialog(mContext);

        // Header and footer are inflated without a parent and become list header and footer views
        // in setViews.
        mHeaderView = LayoutInflater.from(mContext).inflate(
                R.layout.tianan_header_ins_plan, null);
        mFooterView = LayoutInflater.from(mContext).inflate(
                R.layout.tianan_footer_ins_plan, null);
        mTvPrice = rootView.findViewById(R.id.mTvPrice);
        mTvShare = rootView.findViewById(R.id.mTvShare);
        mTvConfirm = rootView.findViewById(R.id.mTvConfirm);

        tv_item_title_value_des = mHeaderView.findViewById(R.id.tv_item_title_value_des);
        iv_head_logo = mHeaderView.findViewById(R.id.iv_head_logo);
        tv_item_title_name = mHeaderView.findViewById(R.id.tv_item_title_name);
        mIvImg1 = mHeaderView.findViewById(R.id.iv_img1);
        m_lin_head_container = mHeaderView.findViewById(R.id.m_lin_head_container);
        mIvNumberStep = mHeaderView.findViewById(R.id.m_iv_number_step);


        mListView = rootView.findViewById(R.id.list_view);

        mTvReward = rootView.findViewById(R.id.tv_reward);
        mTvPriceForScreenShot = mFooterView.findViewById(R.id.tv_price_for_screenshot);
        mTvFooterTips = mFooterView.findViewById(R.id.tv_tips);
        mTvTips = rootView.findViewById(R.id.tv_tips);
        mLayoutScreenshotShow = mFooterView.findViewById(R.id.layout_screenshot_show);

        // With more than one supplier plan in the host, the header gets a flat white background;
        // otherwise it gets the rounded-top drawable.
        if (getActivity() != null
                && ((TiananInsPlanActivity) getActivity()).mMotoInsPlanItemList.size() > 1) {
            //供应商大于1，顶部改成背景色
            m_lin_head_container.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            m_lin_head_container.setBackgroundResource(R.drawable.bg_cir8_white_top);
        }
        //提示
        mLinContentDesContainer = mFooterView.findViewById(R.id.m_lin_content_des_container);
        mTvContentDesTitle = mFooterView.findViewById(R.id.m_tv_content_des_title);
        mTvContentDesContent = mFooterView.findViewById(R.id.m_tv_content_des_content);

    }

    private void setViews() {
        //提示，格式为 xxx#标题%内容
        if (!TextUtils.isEmpty(mMotoInsPlanItem.getPromotTips())) {
            mLinContentDesContainer.setVisibility(View.VISIBLE);
            String promotTips = mMotoInsPlanItem.getPromotTips();
            String[] promotTipsArray = promotTips.split("#");
            if (promotTipsArray.length > 1) {
                String[] promotTipsChild = promotTipsArray[1].split("%");
                if (promotTipsChild.length > 0) {
                    mTvContentDesTitle.setText(promotTipsChild[0]);
                }
                if (promotTipsChild.length > 1) {
                    mTvContentDesContent.setText(Html.fromHtml(promotTipsChild[1]));
                }
            }
        } else {
            mLinContentDesContainer.setVisibility(View.GONE);
        }

        // Header and footer are added before setAdapter, which older platform versions require for
        // ListView.
        mListView.addFooterView(mFooterView);
        mListView.addHeaderView(mHeaderView);
        // The screenshot-only footer section stays hidden except while sharePricePic renders the
        // bitmap.
        mLayoutScreenshotShow.setVisibility(View.GONE);
        mListView.setAdapter(mInsPlanListAdapter);

        // setCompoundDrawables draws nothing without bounds, so the icon is sized here to a 17dp
        // square by hand.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        int realWidth = (int) UIUtils.dp2px(mContext, 17);
        drawable.setBounds(0, 0, realWidth, realWidth);
        mTvReward.setCompoundDrawables(drawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);


        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);

        // The plan image URL is built by putting the plan's imgs value in place of "XXX" in the
        // template. The host's logo view is then sized with a 4:1 ratio.
        if (getActivity() instanceof TiananInsPlanActivity) {
            ImageUtils.displayImage(((TiananInsPlanActivity) getActivity()).mIvImgLogo,
                    ConstantKey.INS_PRODUCT.replaceAll("XXX", mMotoInsPlanItem.getImgs()),
                    ImageUtils.getOptions());
            //设置图片高宽比例 4:1
            UIUtils.setViewHeightByFloat(mContext, ((TiananInsPlanActivity) getActivity()).mIvImgLogo,
                    4f);
        }

        // Sets the first reward and price. Later updates come from mOnItemChangeListener and
        // onInitCouponInfo.
        reward = mTiananInsModel.getRewardFee(mRebuildMotoInsItemList);
        mTvReward.setText("  ¥" + DisplayUtil.formartFloat2fHalfDown(reward));

        totalPrice = mTiananInsModel.getTotalPrice(mRebuildMotoInsItemList);
        mTvPrice.setText(DisplayUtil.formartFloat0f_Up(totalPrice));
        mTvPriceForScreenShot.setText(DisplayUtil.formartFloat0f_Up(totalPrice));
        // The same tip and speaker icon go both to the price bar and to the footer, so both hide
        // or show together.
        String tips = mMotoInsPlanItem.getTips();
        if (android.text.TextUtils.isEmpty(tips)) {
            mTvTips.setVisibility(View.GONE);
            mTvFooterTips.setVisibility(View.GONE);
        } else {
            mTvTips.setVisibility(View.VISIBLE);
            mTvFooterTips.setVisibility(View.VISIBLE);
            mTvTips.setText("  " + tips);
            mTvFooterTips.setText("  " + tips);
            Drawable drawableTips = getResources().getDrawable(R.drawable.icon_speaker);
            int realWidthTips = (int) UIUtils.dp2px(mContext, 19);
            drawableTips.setBounds(0, 0, realWidthTips, realWidthTips);
            mTvTips.setCompoundDrawables(drawableTips, null, null, null);
            mTvFooterTips.setCompoundDrawables(drawableTips, null, null, null);
        }
    }

    private void setListener() {
        mTvConfirm.setOnClickListener(this);
        mTvShare.setOnClickListener(this);
    }

    /**
     * Returns the flag read from CommonUtils at init, or the value last set through
     * setIsShowReward.
     */
    public boolean getIsShowReward() {
        return mIsShowRewrad;
    }

    /**
     * Must only be called after onCreateView, because it touches the views. When the reward is
     * shown and the tips view is gone, the tips view becomes INVISIBLE so it keeps its layout
     * space instead of collapsing.
     */
    public void setIsShowReward(boolean isShow) {

        this.mIsShowRewrad = isShow;
        mTvReward.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (this.mIsShowRewrad && mTvTips.getVisibility() == View.GONE) {
            mTvTips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获得优惠券
     */
    private void httpRequestMyCoupon() {
        // Requests page 1 with up to 10 coupons of type "1" for the current user and merchant. A
        // failed request is ignored, so the page keeps showing the full price.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", CommonUtils.getUserId(mContext));
        paramMap.put("foursId", CommonUtils.getMerchantId(mContext));
        paramMap.put("pageSize", 10);
        paramMap.put("pageNum", 1);//请求页数
        paramMap.put("type", "1");
        CustomerCouponListTask task = new CustomerCouponListTask(mContext, paramMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyCouponInfo>>() {
            @Override
            public void onSuccess(List<MyCouponInfo> result) {
                // Stores the list and reapplies it at once, since the price bar is already showing
                // the full price.
                myCouponInfoList = result;
                onInitCouponInfo();
            }

            @Override
            public void onFailure(int errorCode, String errorStr) {
            }
        });
        task.send();
    }

    private void onInitCouponInfo() {
        // Picks one coupon. If the selected item whose type upper-cases to "ZZFW" has content
        // whose first ':' field parses to a non-zero int, the first rescue-bound coupon is used.
        // For example, "2:..." selects the rescue coupon, while "0:..", "a:b" or no such item
        // falls through. If nothing is found, the first coupon that is not rescue-bound is used.
        mCouponInfo = null;
        if (myCouponInfoList != null && myCouponInfoList.size() > 0) {
            MotoInsItem motoInsItem = getInsItemByType("ZZFW");
            if (motoInsItem != null
                    && !TextUtils.isEmpty(motoInsItem.getContent())) {// 绑定X倍救援
                // The -1 limit keeps trailing empty fields, and a non-empty string always yields
                // at least one field. A parse failure is caught below.
                String[] contentItem = (motoInsItem.getContent().split(":", -1));
                try {
                    if (contentItem.length > 0) {
                        int bindCount = Integer.parseInt(contentItem[0]);
                        if (bindCount != 0) {
                            for (MyCouponInfo info : myCouponInfoList) {
                                if (info.isBindRescue()) {
                                    mCouponInfo = info;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // 内容格式不合法时不选绑定救援优惠券
                }
            }
            if (mCouponInfo == null) {
                for (MyCouponInfo infoNormal : myCouponInfoList) {// 查询常规优惠券
                    if (!infoNormal.isBindRescue()) {
                        mCouponInfo = infoNormal;
                        break;
                    }
                }
            }
        }

        // For an online plan, the full price stays and the tip names the coupon amount. Otherwise
        // the displayed price drops by the coupon, and the tip shows the original price and the
        // discount. DecimalFormat "#.##" prints 5.0 as "5" and 12.5 as "12.5".
        if (mCouponInfo != null) {
            mTvTip.setVisibility(View.VISIBLE);
            if (mMotoInsPlanItem.isOnLine()) {
                mTvPrice.setText(DisplayUtil.formartFloat0f_Up(totalPrice));
                mTvTip.setText("出单推广红包" + new DecimalFormat("#.##")
                        .format(mCouponInfo.getCouponMoney()) + "元");
            } else {
                mTvPrice.setText(DisplayUtil.formartFloat0f_Up(totalPrice
                        - mCouponInfo.getCouponMoney()));
                StringBuffer sbCoupon = new StringBuffer();
                sbCoupon.append("原价格¥")
                        .append(DisplayUtil.formartFloat0f_Up(totalPrice))
                        .append(",").append("总优惠¥")
                        .append(new DecimalFormat("#.##").format(mCouponInfo
                                .getCouponMoney()));
                mTvTip.setText(sbCoupon.toString());
            }

        } else {
            // Without a coupon the price bar shows the full total and the tip is hidden.
            mTvPrice.setText(DisplayUtil.formartFloat0f_Up(totalPrice));
            mTvTip.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.m_tv_agreement, R.id.m_tv_agreemen_service, R.id.m_tv_agreement_insurance})
    public void onViewClicked(View view) {
        // Ignores repeated taps so a web page is not opened twice.
        if (Util.isFastDoubleClick()) {
            return;
        }

        // Licence plate and city number are placed in both the notice URL and the terms URL.
        String localPlate = mBaseInfoBean.getLicensePlate();
        String CID = mBaseInfoBean.getCityNo();

        switch (view.getId()) {
            // 投保须知
            case R.id.m_tv_agreemen_service:
                BrowserWebViewActivity.startActivity(getActivity(),
                        ConstantKey.getTianAnInsNoticeUrl(localPlate, CID), "投保须知", 1);
                break;
            // 我已阅读并同意本告知事项
            case R.id.m_tv_agreement:
                // Tapping the agreement text flips the checkbox, just as tapping the box does.
                if (mCbAgreement.isChecked()) {
                    mCbAgreement.setChecked(false);
                } else {
                    mCbAgreement.setChecked(true);
                }
                break;
            // 保险条款
            case R.id.m_tv_agreement_insurance:
                BrowserWebViewActivity.startActivity(getActivity(),
                        ConstantKey.getTianAnInsInsPrinciple(localPlate, CID), "保险条款", 1);
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped, so the pre-check cannot be submitted twice.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.mTvShare:
                // Passes this page's position, which a later SharePriceEvent must carry to reach
                // sharePricePic here.
                ShareDialogActivity.startActivityForResult(mContext, mFragmentPosition);
                break;
            case R.id.mTvConfirm:
                // Submission is blocked until the agreement box is checked.
                if (!mCbAgreement.isChecked()) {
                    ToastUtil.showToastShort(mContext, "请勾选我已阅读并同意《投保须知》、《保险条款》");
                    return;
                }

                // The bean is filled first because httpRequestSubmitPre reads every value back
                // from it.
                mBaseInfoBean.setInsItemStr(getInsItemStr());
                mBaseInfoBean.setProductId(mMotoInsPlanItem.getOid());
                mBaseInfoBean.setCompanyId(String.valueOf(mMotoInsPlanItem.getCompanyId()));
                mBaseInfoBean.setInsPrice(totalPrice);
                httpRequestSubmitPre();
                break;
        }
    }

    /**
     * Builds the JSON items array. For each selected row it takes the chosen option as returned by
     * Util.copyObject, skipping a null result. Main items are added first, and each main item's
     * inner items are added right after it.
     */
    private String getInsItemStr() {
        List<MotoInsItem> jsonItemList = new ArrayList<>();

        for (int i = 0; i < mRebuildMotoInsItemList.size(); i++) {
            TiananRebuildMotoInsItem InsItem1 = mRebuildMotoInsItemList
                    .get(i);
            if (InsItem1.isSelected()) {
                Object objCopy = Util.copyObject(InsItem1.getList().get(
                        InsItem1.getSelectedIndex()));
                if (objCopy != null) {
                    MotoInsItem jsonItem = (MotoInsItem) objCopy;
                    // Renames an item with this name to the other label before it is sent.
                    if ("车辆类型".equals(jsonItem.getName())) {
                        jsonItem.setName("年检服务");
                    }
                    // The option list's chosen index picks the key sent as doctype, and the same
                    // is done for service times below.
                    if (jsonItem.getDocTypeList() != null
                            && jsonItem.getDocTypeList().size() > 0) {
                        jsonItem.setDoctype(jsonItem.getDocTypeList()
                                .get(InsItem1.getSelectedIndexDocType())
                                .getKey());
                    }
                    if (jsonItem.getServiceTimesList() != null
                            && jsonItem.getServiceTimesList().size() > 0) {
                        jsonItem.setServiceTimes(jsonItem
                                .getServiceTimesList()
                                .get(InsItem1.getSelectedIndexDocServiceTime())
                                .getKey());
                    }

                    // Marks the main item as not inner; inner items below are marked true and take
                    // the row's parent type and the exhaust scale.
                    jsonItem.setInnerItem(false);//不是内附险险项

                    if (!TextUtils.isEmpty(InsItem1.getParentType())) {
                        jsonItem.setParentType(InsItem1.getParentType());
                    }

                    jsonItem.setModeTypeName(mBaseInfoBean.getExhaustScale());

                    jsonItemList.add(jsonItem);//先保存主险险项

                    //生成保险项目描述
                    if (jsonItem.getInnerItems() != null) {
                        //先加上主险的金额
                        String mainDes = jsonItem.getName() + jsonItem.getAmtStr();
                        for (MotoInsItem innerItem : jsonItem.getInnerItems()) {
                            //遍历内附险
                            if (innerItem != null) {//避免空赋值
                                innerItem.setInnerItem(true);//内附险险项
                                innerItem.setParentType(InsItem1.getParentType());
                                innerItem.setModeTypeName(mBaseInfoBean.getExhaustScale());
                                jsonItemList.add(innerItem);//保存内附险

                                if (!TextUtils.isEmpty(mainDes)) {
                                    mainDes += "+";
                                }
                                mainDes += innerItem.getName() + innerItem.getAmtStr();
                            }
                        }
                        jsonItem.setDescribe(mainDes);
                    }

                    // A non-empty describe2 replaces whatever description was built above.
                    if (!TextUtils.isEmpty(jsonItem.getDescribe2())) {
                        jsonItem.setDescribe(jsonItem.getDescribe2());
                    }
                }
            }
        }
        // The array is sent as "insuranceItems" in the pre-check request.
        return JsonUtil.toJson(jsonItemList);
    }

    /**
     * Returns the chosen option of the first selected row whose type, upper-cased, equals the
     * argument, or null when there is none. The argument must already be upper-case to match.
     */
    private MotoInsItem getInsItemByType(String type) {
        MotoInsItem insItem = null;
        for (int i = 0; i < mRebuildMotoInsItemList.size(); i++) {
            TiananRebuildMotoInsItem InsItem1 = mRebuildMotoInsItemList
                    .get(i);
            if (InsItem1.isSelected()
                    && type.equals(InsItem1.getType().toUpperCase())) {
                insItem = InsItem1.getList().get(InsItem1.getSelectedIndex());
                break;
            }
        }
        return insItem;
    }

    private void httpRequestSubmitPre() {
        // The dialog is shown before the request, and each callback dismisses it.
        dialog.show();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("operaterId", CommonUtils.getUserId(mContext));
        paramMap.put("foursId", CommonUtils.getMerchantId(mContext));

        paramMap.put("licenseplate", mBaseInfoBean.getLicensePlate());
        // The bean's city number is sent only when the plate equals "*-*"; any other plate sends
        // "-1".
        paramMap.put("city", mBaseInfoBean.getLicensePlate().equals("*-*") ? mBaseInfoBean.getCityNo() : "-1");
        paramMap.put("insuranceItems", mBaseInfoBean.getInsItemStr());
        paramMap.put("productId", mBaseInfoBean.getProductId());
        paramMap.put("companyId", mBaseInfoBean.getCompanyId());
        paramMap.put("orderFrom", "0");
        paramMap.put("motoTypeId",
                mBaseInfoBean.getMotoTypeId());
        JqSubmitPreTask task = new JqSubmitPreTask(mContext,
                paramMap);
        task.setCallBack(new AbstractHttpResponseHandler<JqSubmitPreResult>() {

            @Override
            public void onSuccess(JqSubmitPreResult result) {
                // A null dialog means onDestroy has run, so the result is dropped.
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                // Non-empty tips are shown first, and the next screen opens only after the user
                // acknowledges them. With no tips the code moves on straight away.
                if (result != null
                        && !android.text.TextUtils.isEmpty(result
                        .getTips())) {
                    onShowTips(result.getTips());
                } else {
                    onNextActivity();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorStr) {
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                // On failure the server message is shown and the user stays on this page.
                DialogUtil.showSimpleDialog(mContext, "提示", errorStr, "我知道了", false, null);
            }
        });
        task.send();

    }

    private void onShowTips(String tips) {
        // Created once and reused. Each call resets its text and button, so the latest tips are
        // shown.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(getActivity());
        }
        mCommonAlertDialog.setMsgGravity(Gravity.LEFT);
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage(tips);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                onNextActivity();
            }
        });
        mCommonAlertDialog.show();
    }

    private void onNextActivity() {
        // Carries the order, the filled bean, the renewal flag from the host intent, the chosen
        // coupon (which may be null), the online flag, the company type and the plan to the
        // confirmation screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", mOrderDetial);//订单详情
        bundle.putSerializable("object", mBaseInfoBean);
        bundle.putBoolean("is_renewal",
                getActivity().getIntent().getBooleanExtra("is_renewal", false));
        bundle.putParcelable("object1", mCouponInfo);//优惠券
        bundle.putBoolean("on_line", mMotoInsPlanItem.isOnLine());
        bundle.putInt("type", mMotoInsPlanItem.getCompanyType());
        bundle.putSerializable("plan", mMotoInsPlanItem);

        // Request code 99 is what onActivityResult checks for.
        ActivityUtil.next(this, JqConfirmOrderActivity.class, bundle, 99);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the confirmation screen returns OK with data, the host switches its offline state.
        // A missing "isOffLine" extra counts as true.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            if (getActivity() != null) {
                if (data != null) {
                    boolean isOffLine = data.getBooleanExtra("isOffLine", true);
                    ((TiananInsPlanActivity) getActivity()).onSwitchOffline(isOffLine);
                }
            }
        }
    }

    /**
     * Runs on every item change. It recomputes the total and reward, and reruns onInitCouponInfo
     * because the rescue-coupon choice depends on the current "ZZFW" selection and that method
     * rewrites mTvPrice.
     */
    private TiananInsPlanListAdapter.OnItemChangeListener mOnItemChangeListener = new TiananInsPlanListAdapter.OnItemChangeListener() {

        @Override
        public void onChange(TiananRebuildMotoInsItem InsItem) {
            totalPrice = mTiananInsModel.getTotalPrice(mRebuildMotoInsItemList);
            onInitCouponInfo();
            mTvPriceForScreenShot.setText(DisplayUtil.formartFloat0f_Up(totalPrice));

            //计算我的奖励
            reward = mTiananInsModel.getRewardFee(mRebuildMotoInsItemList);
            mTvReward.setText("  ¥" + DisplayUtil.formartFloat2fHalfDown(reward));
        }
    };

    @Override
    public void onDestroy() {
        // Dismisses a showing dialog and sets the field to null, which makes pending network
        // callbacks return early.
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    //分享价格图片
    public void onEventMainThread(SharePriceEvent sharePriceEvent) {
        // Every page receives the event, and only the page whose position matches shares.
        if (sharePriceEvent.getFragmentPosition() == mFragmentPosition) {
            sharePricePic(sharePriceEvent.getShareWayCode());
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Keeps the latest cached order so onNextActivity sends it.
        if (event.getMessage().equals("order_temp_cache")) {
            mOrderDetial = (MotoOrderDetial) event.getBundle().getSerializable("object");
        }
    }

    /**
     * Scratch lists used only inside sharePricePic: the selected rows to render and the full list
     * to restore.
     */
    private List<TiananRebuildMotoInsItem> mSelectedList = new ArrayList<>();
    private List<TiananRebuildMotoInsItem> mOriginalList = new ArrayList<>();

    private void sharePricePic(int shareWayCode) {
        // Switches to screenshot layout, renders, then restores. Rendering calls adapter.getView
        // synchronously, so the list and header changes apply to the bitmap even though the screen
        // never redraws in between.
        mIvImg1.setVisibility(View.VISIBLE);
        mSelectedList.clear();
        mOriginalList.clear();

        for (int i = 0; i < mRebuildMotoInsItemList.size(); i++) {
            TiananRebuildMotoInsItem InsItem1 = mRebuildMotoInsItemList.get(i);
            if (InsItem1.isSelected()) {
                mSelectedList.add(InsItem1);
            }
            //将原有的列表存起来，截图后恢复
            mOriginalList.add(InsItem1);
        }

        // The shared list is narrowed in place to the selected rows, so the adapter renders only
        // those.
        mRebuildMotoInsItemList.clear();
        mRebuildMotoInsItemList.addAll(mSelectedList);
        mInsPlanListAdapter.setIsScreenShotMode(true);

        //按选中的险项重新计算金额
        float totalPrice = mTiananInsModel.getTotalPrice(mRebuildMotoInsItemList);
        mTvPriceForScreenShot.setText(DisplayUtil.formartFloat0f_Up(totalPrice));

        tv_item_title_name.setText("保障项目");
        tv_item_title_value_des.setVisibility(View.VISIBLE);
        iv_head_logo.setVisibility(View.GONE);
        mFooterView.setVisibility(View.VISIBLE);
        mLayoutScreenshotShow.setVisibility(View.VISIBLE);
        lin_agreement_container.setVisibility(View.GONE);
        mIvNumberStep.setVisibility(View.GONE);

        Bitmap pricePlanBitmap = getPricePlanBitmap(mListView);

        // Puts back the full list, normal adapter mode and header state before sharing starts.
        mLayoutScreenshotShow.setVisibility(View.GONE);
        lin_agreement_container.setVisibility(View.VISIBLE);
        mIvNumberStep.setVisibility(View.VISIBLE);
        mRebuildMotoInsItemList.clear();
        mRebuildMotoInsItemList.addAll(mOriginalList);
        mInsPlanListAdapter.setIsScreenShotMode(false);
        tv_item_title_name.setText("险种信息");
        tv_item_title_value_des.setVisibility(View.GONE);
        iv_head_logo.setVisibility(View.VISIBLE);
        mIvImg1.setVisibility(View.GONE);

        // Adds the text watermark at 13sp in the semi-transparent grey colour; a null result
        // cancels sharing.
        Bitmap watermarkBitmap =
                ImageUtils.addTextWatermark(
                        pricePlanBitmap,
                        "摩托宝，保摩托",
                        (int) UIUtils.sp2px(mContext, 13),
                        Color.parseColor("#50AEAEAE"),
                        10,
                        10,
                        true,
                        true);

        if (watermarkBitmap == null) {
            return;
        }
        UMImage image = new UMImage(mContext, watermarkBitmap);
        // Each known code sends the same text and image to one SHARE_MEDIA platform; 5 and any
        // unknown code share nothing.
        switch (shareWayCode) {
            case 1://微信好友
                new ShareAction(mContext)
                        .withText("摩托宝报价分享")
                        .withMedia(image)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .share();
                break;

            case 2://朋友圈
                new ShareAction(mContext)
                        .withText("摩托宝报价分享")
                        .withMedia(image)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .share();
                break;

            case 3://QQ
                new ShareAction(mContext)
                        .withText("摩托宝报价分享")
                        .withMedia(image)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .share();
                break;

            case 4://短信分享
                new ShareAction(mContext)
                        .withText("摩托宝报价分享")
                        .withMedia(image)
                        .setPlatform(SHARE_MEDIA.SMS)
                        .share();
                break;
            case 6://抖音
                new ShareAction(mContext)
                        .withText("摩托宝报价分享")
                        .withMedia(image)
                        .setPlatform(SHARE_MEDIA.BYTEDANCE_FRIENDS)
                        .share();
                break;
            case 7://企业微信
                new ShareAction(mContext)
                        .withText("摩托宝报价分享")
                        .withMedia(image)
                        .setPlatform(SHARE_MEDIA.WXWORK)
                        .share();
                break;
        }
    }


    /**
     * 获取该ListView的图片
     */
    private Bitmap getPricePlanBitmap(ListView listView) {
        // Measures every adapter position at the exact device width with unlimited height, then
        // stacks them. With headers and footers added, ListView's adapter wraps them, so the
        // header and footer are included. For example, views 200, 400 and 150 tall give a
        // 750-pixel-tall bitmap drawn at offsets 0, 200 and 600.
        Integer[] deviceMetrics = ImageUtils.getDisplayMetrics(mContext);
        int deviceWidth = deviceMetrics[0];
        ListAdapter adapter = listView.getAdapter();
        int itemCount = adapter.getCount();
        int allItemsHeight = 0;
        List<View> childViews = new ArrayList<>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            // A null convertView makes the adapter build a fresh view that is not attached to any
            // window, which is why it must be measured here.
            View childView = adapter.getView(i, null, listView);
            childView.measure(View.MeasureSpec.makeMeasureSpec(deviceWidth,
                    View.MeasureSpec.EXACTLY), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            childViews.add(childView);
            allItemsHeight += childView.getMeasuredHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(deviceWidth, allItemsHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //背景色
        setBitmapBGColor(bitmap, Color.WHITE);
        canvas.setBitmap(bitmap);
        int totalBitmapsHeight = 0;
        for (int i = 0; i < childViews.size(); i++) {
            View childView = childViews.get(i);
            int eachHeight = childView.getMeasuredHeight();
            Bitmap childBitmap = ImageUtils.viewToBitmap(childView, deviceWidth,
                    eachHeight);
            // A child that fails to render is skipped, but its height is still added, leaving a
            // white gap.
            if (childBitmap != null) {
                canvas.drawBitmap(childBitmap, 0, totalBitmapsHeight, null);
            }
            totalBitmapsHeight += eachHeight;
        }
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * Sets each pixel one by one. The bitmap must be mutable, which createBitmap with a width,
     * height and config guarantees.
     */
    public void setBitmapBGColor(Bitmap bitmap, int color) {
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                bitmap.setPixel(i, j, color);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
