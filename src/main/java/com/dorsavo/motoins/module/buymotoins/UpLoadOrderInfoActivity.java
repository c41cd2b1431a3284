/*
 * Drives the certificate-photo screen of a motorcycle insurance order: it shows earlier uploads,
 * uploads new photos one by one, collects paper-policy delivery details and submits the order.
 * onCreate reads the launch extras, binds views and listeners, then starts a chain of async calls
 * (verification-photo flag, stored pictures, order detail, show-receive-info flag) that fills the
 * photo tiles, runs initUI and only then reveals the content. Each tile opens the image picker
 * with a numeric photo type; onActivityResult uploads the chosen file on a worker thread and flips
 * the matching loaded flag. submit() checks those flags through the model, may first open the
 * terms confirm page, then submits and hands off to a result path that branches on the order's
 * "JQ_YW" feedback into confirm and express-fee payment calls. mMotoOrderDetial stays null until
 * the chain finishes, and many click handlers read it.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CarBear;
import com.dorsavo.motoins.bean.CertificationPic;
import com.dorsavo.motoins.bean.InsuredInfo;
import com.dorsavo.motoins.bean.IsNeedVerifyMotoBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.TiananApplyExpressResultBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CarBearTask;
import com.dorsavo.motoins.model.AddressModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buymotoins.tianan.TiananAppPayWebViewActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.TiananInsPayWebViewActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.me.addressManage.DeliveryAddressActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.CustomTitle2;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.WhiteTitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;
import com.dorsavo.motoins.widget.dialog.CommonAlertBearDialog;
import com.dorsavo.motoins.widget.photoView.PhotoView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传证照界面.
 */
public class UpLoadOrderInfoActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult treats as an address-picker result: it reads a
     * serializable "address" extra and overwrites the three receiver fields with it.
     */
    private final int MANAGE_REQUEST_CODE = 55;

    /**
     * Address passed in by the caller. setViews copies it into the receiver fields only when
     * phone, name and address are all non-empty; when it is null or has an empty name, onCreate
     * fetches the user's default address instead.
     */
    private UserAddress mUserAddress;

    /**
     * True only when launched through startActivityFromPayActivity; exit() then opens the order
     * list before finishing, unless the submit result reports a common step.
     */
    private boolean isFromActivity = false;
    /**
     * Each of these flags records whether the matching tile currently holds an image, either a
     * stored server picture set in initUserInterface or a successful upload in
     * showPicByPhotoTypeAndPath; a failed upload clears it again. submit() passes them to
     * verifyInputInfo, and onClick uses them to choose between a view/replace dialog and opening
     * the picker directly.
     */
    private boolean isIdCardFrontLoaded = false;
    private boolean isIdCardRearLoaded = false;
    private boolean isOwnerIdCardFrontLoaded = false;
    private boolean isOwnerIdCardRearLoaded = false;
    private boolean isBikeLicenseFrontLoaded = false;
    private boolean isBikeLicenseRearLoaded = false;
    private boolean isBikeInvoiceLoaded = false;
    private boolean isBikeCertificationLoaded = false;
    private boolean isCompanyPhotoLoaded = false;
    private boolean isBillingLoaded = false;
    /**
     * Verification-photo flags. For company id 1 submit() only needs rear-left and rear-right; for
     * any other company all five of front-left, front-right, rear-left, rear-right and frame
     * number must be loaded.
     */
    private boolean isFrontLeftLoaded = false;
    private boolean isFrontRightLoaded = false;
    private boolean isRearLeftLoaded = false;
    private boolean isRearRightLoaded = false;
    private boolean isFramNumberLoaded = false;

    /**
     * Set from the server in initServerData; it shows or hides the verification-photo layout and
     * decides whether submit() computes an upload status of 1 or 2.
     */
    private boolean mIsNeedVerifyMotoPic = false;
    /**
     * Equals mIsNeedVerifyMotoPic AND isFromMyOrder, so incomplete verification photos block
     * submit only when the screen was opened from the order list; otherwise the order is sent with
     * status 2.
     */
    private boolean isMustUploadVerifyMotoPic = false;

    //是否来自我的订单.
    private boolean isFromMyOrder = false;

    //是否显示收件信息.
    private boolean isShowRecieveInfo = true;

    /**
     * Stored picture paths returned by getPicByFrameAndEngine; replaced with a fresh empty object
     * for company id 1, so every tile of that company starts empty.
     */
    private CertificationPic mCertificationPic;
    private MotoInfo mMotoInfo;
    /**
     * Supplies company, moto, owner and order ids to every submitPics call and to the follow-up
     * requests; it is read without a null check, so every launch path must put it in the intent.
     */
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    /**
     * Null until getOrderDetail succeeds inside getPreLoadPhoto. Submit, the example links and the
     * event handler call getFeedback on it, so they depend on that chain having finished.
     */
    private MotoOrderDetial mMotoOrderDetial;
    /**
     * Created lazily by showBearTipDialog, reused on later calls, and dismissed and released in
     * onDestroy.
     */
    private CommonAlertBearDialog mCommonAlertBearDialog;

    //View
    private WhiteTitleBar mTitleBar;
    /**
     * Full-screen preview inside photo_content_view. The "查看图片" choice copies a tile's current
     * drawable into it; the close icon or the back key hides the overlay again.
     */
    private PhotoView photo_view;
    private ImageView iv_id_card_front, iv_id_card_rear, iv_car_license_front,
            iv_car_license_rear, iv_car_invoice, iv_car_certification, iv_company_license,
            iv_billing, iv_framenumber;
    private ImageView iv_owner_id_card_front, iv_owner_id_card_rear;
    private TextView tv_show_example_id_card, tv_show_example_car_license, tv_show_example_no_license,
            tv_show_example_company_photo, tv_id_card_front_title, tv_id_card_rear_title;
    private TextView mTvOwnerIdCardTitleFront, mTvOwnerIdCardTitleBack;
    private CustomTitle2 ct_moto, ct_1, ct_2, mCtDelivery, mCtVerifyMotoPhoto;
    /**
     * Progress dialog shown around submits, photo uploads and the confirm request, and dismissed
     * in each of their callbacks.
     */
    private Dialog mDialog;
    private View photo_content_view, mLayoutHasLicense, mLayoutIsGeneralTaxpayer,
            mLayoutNonLicense, mLayoutContent, mLayoutBilling, layout_delivery_button,
            mLayoutPicIdCard, mLayoutCompanyPhoto, mLayoutDelivery, mLayoutVerifyMotoPhoto,
            mLayoutOwnerIDCard;
    private TextView mTvConfirm, mTvRemark, mTvProblem;
    private EditText mEtReceiveName, mEtReceivePhone, mEtReceiveAddress;
    private ImageView iv_front_left, iv_front_right, iv_rear_left, iv_rear_right, mIvStep;
    private LinearLayout mLayoutOwnerSameInsured;
    /**
     * The delivery switch shows or hides the receiver form, the taxpayer switch toggles the
     * billing layout between VISIBLE and INVISIBLE, and the owner/insured switch hides the owner
     * ID-card layout while checked.
     */
    private SwitchButton mSBIsNeedDelivery, mSBIsGeneralTaxpayer, mSBIsSamePeopleBetweenOwnerAndInsured;
    private LoadView mLoadView;

    private AddressModel mAddressModel;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    private PermissionUtil mPermissionUtil;

    private int imageCropX = 0, imageCropY = 0;

    /**
     * Becomes true when the confirm page returns result code 1 under request code 5; until then
     * submit() sends new, non-manager orders to that page instead of submitting.
     */
    private boolean isReadLicense = false;

    /**
     * Plain launch with four extras; isFromActivity, the manager flag and
     * isFromUnCompleteListOrRemark all default to false in init().
     */
    public static void startActivity(Context context, MotoInfo motoInfo
            , SubmitMotoInfoResultBean submitMotoInfoResultBean, boolean isFromMyOrder,
                                     UserAddress userAddress) {
        Intent intent = new Intent(context, UpLoadOrderInfoActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", userAddress);
        context.startActivity(intent);
    }

    //打开本界面.
    public static void startActivityFromPayActivity(Context context, MotoInfo motoInfo
            , SubmitMotoInfoResultBean submitMotoInfoResultBean, boolean isFromMyOrder,
                                     UserAddress userAddress) {
        // Same extras as the plain launch plus isFromActivity=true, which makes exit() open the
        // order list when the submit result is not a common step.
        Intent intent = new Intent(context, UpLoadOrderInfoActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", userAddress);
        intent.putExtra("isFromActivity", true);
        context.startActivity(intent);
    }

    //我的订单--证照信息不齐全 打开本界面.
    public static void startActivity(Context context, MotoInfo motoInfo
            , SubmitMotoInfoResultBean submitMotoInfoResultBean, boolean isFromMyOrder,
                                     UserAddress userAddress, boolean isFromManger, String remark, String problem) {
        // Launch used for orders with missing certificates: remark and problem fill the manager
        // remark UI, and isFromUnCompleteListOrRemark=true makes getPreLoadPhoto query pictures by
        // the real order id instead of -1.
        Intent intent = new Intent(context, UpLoadOrderInfoActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", userAddress);
        intent.putExtra("isFromManger", isFromManger);
        intent.putExtra("remark", remark);
        intent.putExtra("problem", problem);
        intent.putExtra("isFromUnCompleteListOrRemark", true);
        context.startActivity(intent);
    }
    private boolean isFromUnCompleteListOrRemark; //是否来自补充信息页.
    private boolean mIsFromManager; //是否来自核保经理.
    /**
     * Current order remark; shown after "备注：" when launched as manager, prefilled in the edit
     * dialog, and replaced there after a successful remark submit.
     */
    private String remark;
    /**
     * Read-only problem text shown after "问题：", with "无" when it is empty.
     */
    private String problem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_load_order_info);
        // init() must run first: it reads the intent and creates the models that setListener's
        // callbacks and initServerData use.
        init();
        findViews();
        // Listeners are attached before any switch state is set, so the later setChecked calls in
        // initUI and initUserInterface also update the layouts through these listeners.
        setListener();
        checkAppPermission();
        // Starts the async load chain; the content stays hidden behind mLoadView until initUI has
        // run or a failure is shown.
        initServerData();
        if (mUserAddress == null || TextUtils.isEmpty(mUserAddress.getRecieverName())) {
            // Runs in parallel with the load chain; it fills the receiver fields only if all three
            // are still empty when it returns, so a complete address already copied in by setViews
            // is not overwritten.
            getUserDefaultAddress();
        }
        mSBIsGeneralTaxpayer.setChecked(false);

    }

    /**
     * Applies the order-specific layout once both the order detail and isShowRecieveInfo are
     * known. setViews() first resets the defaults, then titles and switches are adjusted by
     * company-car flag, plate, feedback and the insured's identity type. Because it runs after
     * initUserInterface, its setChecked calls override the owner/insured switch chosen there.
     */
    private void initUI(MotoOrderDetial motoOrderDetial) {
        setViews();
        /** 京牌公司车，车主与被保人默认不是同一人. */
        if (mMotoInfo.getIsCompanyCar() == 1) {
            if (mMotoInfo.getLicenseplate() != null) {
                if (mMotoInfo.getLicenseplate().equals("*-*")) {
                    if (mMotoInfo.getProvenceNo() != null && mMotoInfo.getProvenceNo().length() >= 2
                            && mMotoInfo.getProvenceNo().substring(0, 2).equals("11")) {
                        mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                    }
                } else {
                    if (mMotoInfo.getLicenseplate().length() == 7
                            && mMotoInfo.getLicenseplate().substring(0, 1).equals("京")) {
                        mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                    }
                }
            }
        }

        // For "JQ_YW" orders the general-taxpayer option is forced off and both the switch and its
        // row are hidden, so billing never appears.
        if (motoOrderDetial != null && motoOrderDetial.getFeedback().equals("JQ_YW")) {
            mSBIsGeneralTaxpayer.setChecked(false);
            mSBIsGeneralTaxpayer.setVisibility(View.GONE);
            mLayoutIsGeneralTaxpayer.setVisibility(View.GONE);
            // 天安特殊处理.
            MotoInfo motoInfo = motoOrderDetial.getMotoInfo();
            InsuredInfo insuredInfo = motoOrderDetial.getInsured();

            // Retitles the insured's certificate tiles by identity type: "1" and "01" keep the
            // layout's titles, "08" gets the passport title on both tiles, and "550" gets the pass
            // front and back titles. All of this needs both the owner and the insured card numbers
            // to be non-null.
            if (motoInfo != null && insuredInfo != null &&
                    motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null) {
                if (insuredInfo.getIdentityType().equals("1") || insuredInfo.getIdentityType().equals("01")) {
                } else {
                    if (insuredInfo.getIdentityType().equals("08")) {
                        tv_id_card_front_title.setText("请上传护照照片");
                        tv_id_card_rear_title.setText("请上传护照照片");
                    }
                    if (insuredInfo.getIdentityType().equals("550")) {
                        tv_id_card_front_title.setText("港澳通行证正面");
                        tv_id_card_rear_title.setText("港澳通行证背面");
                    }

                }
            }

            // The blocks below share the same null checks and differ only in identity type "1",
            // whether the insured card number equals the owner's, and the company-car flag.
            // Example: type "01", equal numbers → switch checked; unequal and a personal car → the
            // owner section; unequal and a company car → the company section.
            if (motoInfo != null && insuredInfo != null &&
                    motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null &&
                    !insuredInfo.getIdentityType().equals("1") && insuredInfo.getIdcardNo().equals(motoInfo.getOwnerIdcard())) {//车主与投保人同一人
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
            }

            // Personal car whose owner is not the insured: the switch is unchecked, which shows
            // the owner card layout, and ct_2 becomes visible with the owner-certificate heading.
            if (motoInfo != null && insuredInfo != null &&
                    motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null &&
                    !insuredInfo.getIdentityType().equals("1") && !insuredInfo.getIdcardNo().equals(motoInfo.getOwnerIdcard()) && motoInfo.getIsCompanyCar() == 0) {//车主与投保人不是同一人
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                ct_2.setVisibility(View.VISIBLE);
                ct_2.setText("请上传车主证照");
            }
            // Company owner that differs from the insured: the switch row is hidden, ct_1 asks for
            // the company licence, ct_2 for the insured's certificate, and the owner-card tiles
            // are relabelled by identity type "08", "550" or "01".
            if (motoInfo != null && insuredInfo != null &&
                    motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null &&
                    !insuredInfo.getIdentityType().equals("1") && !insuredInfo.getIdcardNo().equals(motoInfo.getOwnerIdcard()) && motoInfo.getIsCompanyCar() == 1) {//车主与投保人不是同一人，车主为公司
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                mLayoutOwnerSameInsured.setVisibility(View.GONE);
                ct_1.setText("请上传车主（公司）营业执照照片");
                ct_2.setVisibility(View.VISIBLE);
                ct_2.setText("请上传被保人证件");
                if (insuredInfo.getIdentityType().equals("08")) {
                    mTvOwnerIdCardTitleFront.setText("请上传护照照片");
                    mTvOwnerIdCardTitleBack.setText("请上传护照照片");
                }
                if (insuredInfo.getIdentityType().equals("550")) {
                    mTvOwnerIdCardTitleFront.setText("港澳通行证正面");
                    mTvOwnerIdCardTitleBack.setText("港澳通行证背面");
                }
                if (insuredInfo.getIdentityType().equals("01")) {
                    mTvOwnerIdCardTitleFront.setText("被保人身份证正面");
                    mTvOwnerIdCardTitleBack.setText("被保人身份证背面");
                }

            }
            // Identity type "1" with equal card numbers on a company car: the owner-card tiles are
            // reused for the legal representative's ID card, and the headings say so.
            if (motoInfo != null && insuredInfo != null &&
                    motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null
                    && insuredInfo.getIdentityType().equals("1") && insuredInfo.getIdcardNo().equals(motoInfo.getOwnerIdcard()) && motoInfo.getIsCompanyCar() == 1) {//被保人为公司且与车主同一人，上传法人证件
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                mLayoutOwnerSameInsured.setVisibility(View.GONE);
                ct_1.setText("请被保人（公司）营业执照照片");
                ct_2.setVisibility(View.VISIBLE);
                ct_2.setText("请上传法人证件");
                mTvOwnerIdCardTitleFront.setText("法人身份证正面");
                mTvOwnerIdCardTitleBack.setText("法人身份证背面");

            }
            // isShowRecieveInfo comes from jugeShowRecieveInfo. When it is false the delivery row
            // is hidden and the switch is unchecked, which also hides the receiver form and makes
            // applyExpressPay send "-1" placeholders.
            if (isShowRecieveInfo) {
                mSBIsNeedDelivery.setChecked(true);
            } else {
                layout_delivery_button.setVisibility(View.GONE);
                mSBIsNeedDelivery.setChecked(false);
            }
        }

        //设置被保人选择的证件
        if (!motoOrderDetial.getFeedback().equals("JQ_YW")) {
            if (mMotoInfo.getIsCompanyCar() == 1) {
                ct_1.setText("上传法人或日常驾驶人身份证照");
                tv_id_card_front_title.setText("身份证正面照");
                tv_id_card_rear_title.setText("身份证背面照");
                mLayoutOwnerSameInsured.setVisibility(View.GONE);
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
                mLayoutPicIdCard.setVisibility(View.VISIBLE);
            }
            // Same delivery default as the "JQ_YW" path, except the delivery row stays visible
            // here even when the switch starts off.
            if (isShowRecieveInfo) {
                mSBIsNeedDelivery.setChecked(true);
            } else {
                mSBIsNeedDelivery.setChecked(false);
            }
        }
    }

    /**
     * Reads every launch extra into fields and builds the dialog, models and permission helper on
     * mActivity; nothing here touches views, which do not exist yet.
     */
    private void init() {
        isFromActivity = getIntent().getBooleanExtra("isFromActivity", false);
        isFromUnCompleteListOrRemark = getIntent().getBooleanExtra("isFromUnCompleteListOrRemark", false);
        remark = getIntent().getStringExtra("remark");
        problem = getIntent().getStringExtra("problem");
        // The manager flag is read from the "isFromManger" extra passed by the third startActivity
        // overload and is false for other launches. Every branch keyed on mIsFromManager follows
        // this value.
        mIsFromManager = getIntent().getBooleanExtra("isFromManger", false);
        // Serializable extras are cast directly, so a missing "motoInfo" or
        // "submitMotoInfoResultBean" leaves the field null for everything that follows.
        mUserAddress = (UserAddress) getIntent().getSerializableExtra("userAddress");
        mDialog = DialogUtil.getDialog(mActivity);
        mAddressModel = new AddressModel(mActivity);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("motoInfo");
        isFromMyOrder = getIntent().getBooleanExtra("isFromMyOrder", false);
        mPermissionUtil = new PermissionUtil(mActivity);
        mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");
    }

    /**
     * Binds every view the screen uses; initUI, setViews and the listeners reference these fields,
     * so it must run before setListener.
     */
    private void findViews() {
        mSBIsSamePeopleBetweenOwnerAndInsured = (SwitchButton) findViewById(R.id.switch_button_is_same_people_bettwen_owner_and_insured);
        mTitleBar = (WhiteTitleBar) findViewById(R.id.mTitleBar);
        ct_moto = (CustomTitle2) findViewById(R.id.ct_moto);
        mLayoutOwnerIDCard = findViewById(R.id.layout_owner_id_card);
        mCtDelivery = (CustomTitle2) findViewById(R.id.mCtDelivery);
        photo_view = (PhotoView) findViewById(R.id.photo_view);
        mCtVerifyMotoPhoto = (CustomTitle2) findViewById(R.id.mCtVerifyMotoPhoto);
        mLayoutPicIdCard = findViewById(R.id.mLayoutPicIdCard);
        mLayoutCompanyPhoto = findViewById(R.id.mLayoutCompanyPhoto);
        photo_content_view = findViewById(R.id.photo_content_view);
        mLayoutBilling = findViewById(R.id.mLayoutBilling);
        layout_delivery_button = findViewById(R.id.layout_delivery_button);
        mLayoutHasLicense = findViewById(R.id.mLayoutHasLicense);
        mLayoutNonLicense = findViewById(R.id.mLayoutNonLicense);
        mLayoutDelivery = findViewById(R.id.mLayoutDelivery);
        mIvStep = (ImageView) findViewById(R.id.iv_step);
        ct_1 = (CustomTitle2) findViewById(R.id.ct_1);
        ct_2 = (CustomTitle2) findViewById(R.id.ct_2);
        mLayoutVerifyMotoPhoto = findViewById(R.id.mLayoutVerifyMotoPhoto);
        mSBIsNeedDelivery = (SwitchButton) findViewById(R.id.mSwitchButton);
        mEtReceiveName = (EditText) findViewById(R.id.mEtReceiveName);
        mEtReceivePhone = (EditText) findViewById(R.id.mEtReceivePhone);
        mEtReceiveAddress = (EditText) findViewById(R.id.mEtReceiveAddress);
        mLayoutContent = findViewById(R.id.mLayoutContent);
        mSBIsGeneralTaxpayer = (SwitchButton) findViewById(R.id.mSBIsGeneralTaxpayer);
        mLayoutIsGeneralTaxpayer = findViewById(R.id.layout_IsGeneralTaxpayer);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        iv_id_card_front = (ImageView) findViewById(R.id.iv_id_card_front);
        tv_id_card_front_title = (TextView) findViewById(R.id.tv_id_card_front);
        iv_id_card_rear = (ImageView) findViewById(R.id.iv_id_card_rear);
        tv_id_card_rear_title = (TextView) findViewById(R.id.tv_id_card_rear);
        iv_owner_id_card_front = (ImageView) findViewById(R.id.iv_owner_id_card_front);
        iv_owner_id_card_rear = (ImageView) findViewById(R.id.iv_owner_id_card_rear);
        iv_company_license = (ImageView) findViewById(R.id.iv_company_license);
        iv_billing = (ImageView) findViewById(R.id.iv_billing);
        //提示证件照示例
        tv_show_example_id_card = (TextView) findViewById(R.id.tv_show_example_id_card);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mTvProblem = (TextView) findViewById(R.id.tv_problem);
        iv_car_license_front = (ImageView) findViewById(R.id.iv_car_license_front);
        iv_car_license_rear = (ImageView) findViewById(R.id.iv_car_license_rear);
        //提示行驶证照示例
        tv_show_example_car_license = (TextView) findViewById(R.id.tv_show_example_car_license);
        iv_car_invoice = (ImageView) findViewById(R.id.iv_car_invoice);
        iv_car_certification = (ImageView) findViewById(R.id.iv_car_certification);
        //提示无车牌照片示例
        tv_show_example_no_license = (TextView) findViewById(R.id.tv_show_example_no_license);
        //提示公司营业执照示例
        tv_show_example_company_photo = (TextView) findViewById(R.id.tv_show_example_company_photo);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        iv_front_left = (ImageView) findViewById(R.id.iv_front_left);
        iv_front_right = (ImageView) findViewById(R.id.iv_front_right);
        iv_framenumber = (ImageView) findViewById(R.id.iv_framenumber);
        iv_rear_left = (ImageView) findViewById(R.id.iv_rear_left);
        iv_rear_right = (ImageView) findViewById(R.id.iv_rear_right);
        mLayoutOwnerSameInsured = (LinearLayout) findViewById(R.id.layout_owner_same_insured);
        mTvOwnerIdCardTitleFront = (TextView) findViewById(R.id.tv_owner_id_card_title_front);
        mTvOwnerIdCardTitleBack = (TextView) findViewById(R.id.tv_owner_id_card_title_back);

        // LoadView wraps the content: the loading state is shown and the content hidden until the
        // load chain calls showContent or showFail.
        mLoadView.setContentView(mLayoutContent);
        mLoadView.setVisibility(View.VISIBLE);
        mLayoutContent.setVisibility(View.GONE);
        mTitleBar.initTitleBarInfo("上传证照", R.drawable.arrow_left_blue, -1, "", "");
    }

    /**
     * Resets the defaults that initUI then adjusts: ct_2 is hidden, the step image follows the
     * feedback value, delivery is on, and the licence and ID-card sections are switched by plate
     * and company-car flag.
     */
    private void setViews() {
        ct_2.setVisibility(View.GONE);

        mIvStep.setVisibility(View.VISIBLE);
        // Dereferences mMotoOrderDetial, so this can only run after getOrderDetail has succeeded,
        // which the load chain ensures.
        mIvStep.setImageResource(mMotoOrderDetial.getFeedback().equals("JQ_YW") ? R.drawable.tianan_step_4 : R.drawable.step_4);
        mSBIsNeedDelivery.setChecked(true);

        // The plate value "*-*" is the marker for a bike without a plate: it swaps the
        // licence-photo section for the no-plate section, and the same test picks the example
        // image in setListener.
        if (mMotoInfo.getLicenseplate().equals("*-*")) {
            mLayoutNonLicense.setVisibility(View.VISIBLE);
            mLayoutHasLicense.setVisibility(View.GONE);
        } else {
            mLayoutNonLicense.setVisibility(View.GONE);
            mLayoutHasLicense.setVisibility(View.VISIBLE);
        }

        // A company-car flag of 0 shows the personal ID-card tiles; any other value shows the
        // company licence tile instead.
        if (mMotoInfo.getIsCompanyCar() == 0) {
            mLayoutPicIdCard.setVisibility(View.VISIBLE);
            mLayoutCompanyPhoto.setVisibility(View.GONE);
        } else {
            mLayoutPicIdCard.setVisibility(View.GONE);
            mLayoutCompanyPhoto.setVisibility(View.VISIBLE);
        }
        // Opens the saved-address list; isFastClick drops repeated taps so a double tap does not
        // open two screens.
        mCtDelivery.setRightText("选择常用配送地址", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) return;
                DeliveryAddressActivity.startActivity(mActivity, true);
            }
        });
        mCtVerifyMotoPhoto.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) return;
                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_verify_moto);
            }
        });

        // Copies the launch address only when all three parts are present, so a partial address
        // never half-fills the form; any exception while setting text is ignored.
        if (mUserAddress != null && !TextUtils.isEmpty(mUserAddress.getPhone())
                && !TextUtils.isEmpty(mUserAddress.getRecieverName()) && !TextUtils.isEmpty(mUserAddress.getAddress())) {
            try {
                mEtReceiveName.setText(mUserAddress.getRecieverName());
                mEtReceiveAddress.setText(mUserAddress.getAddress());
                mEtReceivePhone.setText(mUserAddress.getPhone());
                UIUtils.setEditTextSelection(mEtReceiveName, mEtReceiveAddress, mEtReceivePhone);
            } catch (Exception e) {

            }
        }

        // Manager mode makes the remark line tappable. The arrow drawable needs explicit bounds
        // (here 20dp square) because setCompoundDrawables draws using the drawable's own bounds.
        // An empty remark shows "备注：点击添加备注", and an empty problem shows "问题：无".
        if (mIsFromManager) {
            //设置备注右侧的图标.
            Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
            final int dw = (int) UIUtils.dp2px(mActivity, 20);
            drawable.setBounds(0, 0, dw, dw);
            mTvRemark.setCompoundDrawables(null, null, drawable, null);
            mTvRemark.setText("备注：" + (TextUtils.isEmpty(remark) ? "点击添加备注" : remark));
            mTvRemark.setVisibility(View.VISIBLE);

            mTvProblem.setText("问题：" + (TextUtils.isEmpty(problem) ? "无" : problem));
            mTvProblem.setVisibility(View.VISIBLE);

        } else {
            mTvRemark.setVisibility(View.GONE);
            mTvProblem.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        //查看示例
        ct_moto.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses the example picture by the same "*-*" plate test setViews uses, so the
                // example matches the licence section on screen.
                if (mMotoInfo.getLicenseplate().equals("*-*")) {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_no_license_car);
                } else {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_car_license);
                }
            }
        });

        // Tapping the remark opens an edit dialog. A confirmed remark is sent through submitPics
        // with delivery false, photo type -1, an empty path and status -1, and the remark text in
        // the remark slot.
        mTvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                DialogUtil.showSimpleEditTextDialog(mActivity, "订单备注"
                        , remark, new CommonStringListener() {
                            @Override
                            public void onSuccess(final String result) {
                                showDialog();
                                mUpLoadOrderInfoModel.submitPics(mSubmitMotoInfoResultBean.getCompanyId()
                                        , mSubmitMotoInfoResultBean.getMotoId()
                                        , mSubmitMotoInfoResultBean.getOwnerId()
                                        , mSubmitMotoInfoResultBean.getMotoOrderId()
                                        , false //纸质保单配送状态
                                        , mEtReceiveName
                                        , mEtReceivePhone
                                        , mEtReceiveAddress, -1
                                        , "", -1
                                        , mIsFromManager ? 1 : 0
                                        , mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0
                                        , result, new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                                            @Override
                                            public void onSuccess(String orderCode, String workflow) {
                                                dismissDialog();
                                                ToastUtil.showToastShort(mActivity, "备注成功");
                                                mTvRemark.setText("备注：" + result);
                                                // Local object that shadows the field: a new detail
                                                // carrying only the remark is posted on EventBus, so
                                                // subscribers can pick up the new remark.
                                                MotoOrderDetial mMotoOrderDetial = new MotoOrderDetial();
                                                mMotoOrderDetial.setRemark(result);
                                                EventBus.getDefault().post(mMotoOrderDetial);
                                            }

                                            @Override
                                            public void onError(String errorMsg) {
                                                dismissDialog();
                                                ToastUtil.showToastShort(mActivity, "请检查网络设置");
                                            }
                                        });
                            }

                            @Override
                            public void onError(String errorMsg) {

                            }
                        });
            }
        });

        // The back arrow goes through exit(), the same route as the back key once the preview
        // overlay is closed.
        mTitleBar.setOnTitleBarClickListener(new WhiteTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                exit();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        //身份证
        iv_id_card_front.setOnClickListener(this);
        // Every tile, the example links, the close icon and the confirm button share
        // onClick(View), which dispatches on the view id.
        iv_owner_id_card_front.setOnClickListener(this);
        iv_owner_id_card_rear.setOnClickListener(this);
        iv_id_card_rear.setOnClickListener(this);

        //行驶证、发票、合格证
        iv_car_license_front.setOnClickListener(this);
        iv_car_license_rear.setOnClickListener(this);
        iv_car_invoice.setOnClickListener(this);
        iv_car_certification.setOnClickListener(this);

        //公司营业执照照片
        iv_company_license.setOnClickListener(this);

        //发票
        iv_billing.setOnClickListener(this);

        //查看示例
        tv_show_example_id_card.setOnClickListener(this);
        tv_show_example_car_license.setOnClickListener(this);
        tv_show_example_no_license.setOnClickListener(this);
        tv_show_example_company_photo.setOnClickListener(this);

        findViewById(R.id.iv_close_photo_view).setOnClickListener(this);
        photo_view.setOnClickListener(this);

        iv_front_left.setOnClickListener(this);
        iv_front_right.setOnClickListener(this);
        iv_framenumber.setOnClickListener(this);
        iv_rear_left.setOnClickListener(this);
        iv_rear_right.setOnClickListener(this);

        findViewById(R.id.tv_show_example_id_card2).setOnClickListener(this);

        //查看示例
        ct_1.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UIUtils.isFastClick()) return;

                // The example is chosen from ct_1's current title text, which initUI may have
                // changed. A title containing "身份证" shows the passport, pass or ID example by
                // identity type, "营业执照" shows the company licence, and anything else shows the ID
                // example.
                if (ct_1.getTv_title().getText().toString().contains("身份证")) {
                    // Returns early while the order detail has not loaded yet, so tapping during
                    // loading does nothing.
                    if (mMotoOrderDetial == null) return;
                    MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
                    InsuredInfo insuredInfo = mMotoOrderDetial.getInsured();

                    if (motoInfo == null || insuredInfo == null) return;
                    if (motoInfo != null && insuredInfo != null &&
                            motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null &&
                            (!insuredInfo.getIdentityType().equals("1") || !insuredInfo.getIdentityType().equals("01"))) {
                        if (insuredInfo.getIdentityType().equals("08")) {
                            PictureBrowserActivity.startActivity(mActivity, R.raw.example_passport);
                            return;
                        }
                        if (insuredInfo.getIdentityType().equals("550")) {
                            PictureBrowserActivity.startActivity(mActivity, R.raw.example_gangaotongxingzheng);
                            return;
                        }
                    }
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                } else if (ct_1.getTv_title().getText().toString().contains("营业执照")) {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_company_license);
                } else {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                }

            }
        });

        mTvConfirm.setOnClickListener(this);

        // Shows the receiver form only while delivery is on; initUI's setChecked calls go through
        // this too.
        mSBIsNeedDelivery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mLayoutDelivery.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        mSBIsGeneralTaxpayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // INVISIBLE rather than GONE, so the billing area keeps its space while hidden.
                mLayoutBilling.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Retry after a load failure restarts the whole chain from the verification-photo request.
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadView.showLoading();
                initServerData();
            }
        });

        /** 车主与被保险人是否同一人.*/
        mSBIsSamePeopleBetweenOwnerAndInsured.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means owner and insured are the same person, so the separate owner
                // ID-card tiles are hidden.
                mLayoutOwnerIDCard.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        /** 查看验车照片示例. */
        findViewById(R.id.tv_show_example_verify_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) return;
                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_verify_moto);
            }
        });

    }

    private void exit() {
        // After a launch from the pay screen, the order list opens before finishing unless the
        // submit result reports a common step.
        if (isFromActivity && !mSubmitMotoInfoResultBean.isCommonStep()) {
            MyOrderActivity.startActivity(mActivity, true, 0);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // While the full-screen preview is open, back only closes it and leaves the screen in
        // place.
        if (photo_content_view.getVisibility() == View.VISIBLE) {
            photo_content_view.setVisibility(View.GONE);
            return;
        }
        exit();
    }

    /**
     * Requests the image-related permissions at startup; the grant callback does nothing and a
     * denial only shows a toast.
     */
    private void checkAppPermission() {
        mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {
                ToastUtil.showToast(mActivity, "请赋予APP储存与相机权限", Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles request code 4 here; any other code goes to the superclass. Every permission
        // whose result is not granted is collected so that it alone can be requested again.
        if (requestCode == 4) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i]);
                }
            }

            int size = deniedPermissions.size();
            final String[] deniedPermissions2 = new String[size];
            for (int i = 0; i < size; i++) {
                deniedPermissions2[i] = deniedPermissions.get(i);
            }
            if (deniedPermissions.size() != 0) {
                // With at least one denial, a two-button dialog explains why the app needs storage
                // and camera access. "现在授权" re-requests the denied permissions, while "下次再说"
                // finishes the whole screen.
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "小保需要获取储存、相机权限以拍摄与上传照片。", "现在授权", "下次再说", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPermissionUtil.CheckPermission(deniedPermissions2, new PermissionUtil.OnPermissionCheackListener() {
                            @Override
                            public void onGranted() {
                                ToastUtil.showToast(mActivity, "已得到权限，请继续您的操作", Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                });
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs the checks in order: model validation, verification-photo completeness, the terms page,
     * then the network submit. Each check may stop here, and the confirm page result calls
     * submit() again.
     */
    private void submit() {
        //纸质保单配送
        boolean isNeedDelivery = mSBIsNeedDelivery.isChecked();
        // verifyInputInfo receives every loaded flag, the switch states and the receiver fields;
        // submit stops as soon as it returns false.
        if (!mUpLoadOrderInfoModel.verifyInputInfo(mIsFromManager, isNeedDelivery
                , mSBIsSamePeopleBetweenOwnerAndInsured.isChecked()
                , mEtReceiveName, mEtReceivePhone, mEtReceiveAddress,
                isIdCardFrontLoaded, isIdCardRearLoaded, isOwnerIdCardFrontLoaded,
                isOwnerIdCardRearLoaded, isBikeLicenseFrontLoaded, isBikeLicenseRearLoaded,
                isBikeInvoiceLoaded, isBikeCertificationLoaded, isCompanyPhotoLoaded, isBillingLoaded,
                mSBIsGeneralTaxpayer.isChecked(), mMotoInfo, null, mMotoOrderDetial)) {
            return;
        }

        // Starts as complete and is cleared only when verification is required and photos are
        // missing. Example: company id 1 with rear-left loaded but rear-right missing → false; any
        // other company with all five loaded → true.
        boolean isUploadVerifyMotoPic = true;
        if (mIsNeedVerifyMotoPic) {
            if (mSubmitMotoInfoResultBean.getCompanyId() == 1) {
                if (!isRearLeftLoaded || !isRearRightLoaded) {
                    isUploadVerifyMotoPic = false;
                }
            } else {
                if (!(isFrontLeftLoaded && isFrontRightLoaded && isRearLeftLoaded && isRearRightLoaded && isFramNumberLoaded)) {
                    isUploadVerifyMotoPic = false;
                }
            }
        }

        // Missing verification photos stop the submit only when isMustUploadVerifyMotoPic is set;
        // otherwise the order goes through with status 2 and the photos are requested later.
        if (!isUploadVerifyMotoPic && isMustUploadVerifyMotoPic) {
            ToastUtil.showToastShort(mActivity, "请上传完整验车照片");
            return;
        }

        //未在确认页阅读条款时，先跳转确认页.
        if (!isReadLicense && !isFromMyOrder && !mIsFromManager) {
            String url = mSubmitMotoInfoResultBean.getCompanyId() == 2 ?
                    ConstantKey.CONFIRM_ORDER_LICENSE_URL_JINTAI : mSubmitMotoInfoResultBean.getCompanyId() == 5 ?
                    ConstantKey.CONFIRM_ORDER_LICENSE_URL_YONGCHENG : "";
            ConfirmOrderLicenseActivity.startActivity(mActivity, url);
            return;
        }

        mDialog.show();

        // Example: verification needed and complete → 1, needed but incomplete → 2, not needed →
        // 1. A "JQ_YW" order with delivery on then overrides this with 0.
        int uploadStatus = mIsNeedVerifyMotoPic ? isUploadVerifyMotoPic ? 1 : 2 : 1;

        if (mMotoOrderDetial.getFeedback().equals("JQ_YW")) {
            if (mSBIsNeedDelivery.isChecked()) {
                uploadStatus = 0;
            }
        }

        getIntent().getBooleanExtra("isFromMyOrder", false);

        // Copies the locals into finals so the async submit callbacks can hand them on to the
        // bear-tip step.
        final boolean finalIsUploadVerifyMotoPic = isUploadVerifyMotoPic;
        final boolean finalIsNeedDelivery = isNeedDelivery;

        // The full submit uses photo type -1, an empty path and remark "-1"; photo uploads use
        // this same call with a real type and path.
        mUpLoadOrderInfoModel.submitPics(mSubmitMotoInfoResultBean.getCompanyId()
                , mSubmitMotoInfoResultBean.getMotoId()
                , mSubmitMotoInfoResultBean.getOwnerId()
                , mSubmitMotoInfoResultBean.getMotoOrderId()
                , isNeedDelivery  //纸质保单配送状态
                , mEtReceiveName
                , mEtReceivePhone
                , mEtReceiveAddress,
                -1, "", uploadStatus
                , mIsFromManager ? 1 : 0
                , mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0
                , "-1"
                , new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                    @Override
                    public void onSuccess(final String cmpyid, String rawOrderId) {

                        mDialog.dismiss();

                        // A non-empty second callback value is shown as a dialog message, and the
                        // flow continues only after "我知道了" is tapped.
                        if (!TextUtils.isEmpty(rawOrderId)) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", rawOrderId, "我知道了", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    httpRequestGetCarBearTip(finalIsUploadVerifyMotoPic, finalIsNeedDelivery);
                                }
                            });
                        } else {
                            httpRequestGetCarBearTip(finalIsUploadVerifyMotoPic, finalIsNeedDelivery);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mDialog.dismiss();
                        DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                    }
                });
    }

    /**
     * Asks whether to show the bear tip for this order. Both a no-tip answer and a request failure
     * continue straight to onSubmitSucess, so this step never blocks the submit.
     */
    private void httpRequestGetCarBearTip(final boolean finalIsUploadVerifyMotoPic, final boolean finalIsNeedDelivery) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mSubmitMotoInfoResultBean.getMotoOrderId());
        CarBearTask task = new CarBearTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<CarBear>() {
            @Override
            public void onSuccess(CarBear result) {
                if (result.isShowTips()) {
                    showBearTipDialog(finalIsUploadVerifyMotoPic, finalIsNeedDelivery, result.getSubscribeTime());
                } else {
                    onSubmitSucess(finalIsUploadVerifyMotoPic, finalIsNeedDelivery);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                onSubmitSucess(finalIsUploadVerifyMotoPic, finalIsNeedDelivery);
            }
        });
        task.send();
    }

    /**
     * The dialog is reused, so the times and the button listener are set again on every call. The
     * first time is the subscribe timestamp formatted as "MM-dd HH:mm", the second is the current
     * time in the same format, and the long button continues to onSubmitSucess.
     */
    private void showBearTipDialog(final boolean finalIsUploadVerifyMotoPic, final boolean finalIsNeedDelivery, String date) {
        if (mCommonAlertBearDialog == null) {
            mCommonAlertBearDialog = new CommonAlertBearDialog(mActivity);
        }
        mCommonAlertBearDialog.setTextTime1(DateUtil.timestampToMsDate(date, "MM-dd HH:mm"));
        mCommonAlertBearDialog.setTextTime2(DateUtil.getCurrentDate("MM-dd HH:mm"));
        mCommonAlertBearDialog.setLongButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertBearDialog.dismiss();
                onSubmitSucess(finalIsUploadVerifyMotoPic, finalIsNeedDelivery);
            }
        });
        mCommonAlertBearDialog.show();
    }

    /**
     * Picks the success text: full text when verification photos are complete, otherwise a
     * reminder to upload them later; manager mode replaces both. Non-"JQ_YW" orders go straight to
     * uploadSuccess; "JQ_YW" orders go through the express-fee step, with company id 1 first
     * calling tiananConfirm.
     */
    private void onSubmitSucess(boolean finalIsUploadVerifyMotoPic, final boolean isNeedDelivery) {
        String message = finalIsUploadVerifyMotoPic ? "证照上传成功，请等待保险公司处理" : "您的个人证照及配送信息已提交，还需要您后续到<我的保单>-处理中-状态下上传验车照片，方便保险公司及时为您承保，谢谢您的支持！";
        if (mIsFromManager) {
            message = mMotoOrderDetial.getFeedback().equals("JQ_YW") ? "提单成功，请支付保险费。" : "提交成功";
        }
        final String msg = message;

        if (!mMotoOrderDetial.getFeedback().equals("JQ_YW")) {
            uploadSuccess(message, isFromMyOrder, isNeedDelivery, null);
        } else if (mMotoOrderDetial.getCompanyid() == 1) {
            mDialog.show();
            // The order id is narrowed to int for this call, and "--" fills the three remaining
            // text arguments; a failure shows the error and stops the flow.
            UserRetrofitUtil.tiananConfirm((int) mMotoOrderDetial.getId(), "--", "--", "--", new CommonListener.OnGetObjectListener() {
                @Override
                public void onSuccess(Object object) {
                    mDialog.dismiss();
                    applyExpressPay(msg, isFromMyOrder, isNeedDelivery);
                }

                @Override
                public void onError(String errorMsg) {
                    mDialog.dismiss();
                    DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                }
            });
        } else {
            applyExpressPay(msg, isFromMyOrder, isNeedDelivery);
        }

    }

    /**
     * Sends the receiver details for express-fee payment, or "-1" for all three when delivery is
     * off. The reply decides the next step: with no URLs the screen finishes, with only a guide
     * URL a message is shown, and with an express-fee URL a payment prompt is shown.
     */
    private void applyExpressPay(final String msg, final boolean isFromMyOrder, final boolean isNeedDelivery) {
        String tmpReceiverName = "-1";
        String tmpReceiverMobile = "-1";
        String tmpAddress = "-1";
        if (mSBIsNeedDelivery.isChecked()) {
            tmpReceiverName = mEtReceiveName.getText().toString();
            tmpReceiverMobile = mEtReceivePhone.getText().toString();
            tmpAddress = mEtReceiveAddress.getText().toString();
        }

        // The order id goes through String and Integer.valueOf, which throws NumberFormatException
        // if the id is outside int range.
        UserRetrofitUtil.applyExpressPay(Integer.valueOf(String.valueOf(mSubmitMotoInfoResultBean.getMotoOrderId())),
                tmpReceiverName, tmpReceiverMobile, tmpAddress, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        final TiananApplyExpressResultBean tiananApplyExpressResultBean = (TiananApplyExpressResultBean) object;
                        String shippingCompany = tiananApplyExpressResultBean.getAuditTips();
                        // No payment URL and no guide URL: from the order list the receiver
                        // details are posted back and the screen closes; otherwise the finish
                        // event is posted and either the pay web page or the order list opens.
                        if (TextUtils.isEmpty(tiananApplyExpressResultBean.getExpressPayUrl())
                                && TextUtils.isEmpty(tiananApplyExpressResultBean.getWxPayGideUrl())) {
                            if (isFromMyOrder) {
                                UserAddress userAddress = new UserAddress();
                                if (isNeedDelivery) {
                                    userAddress.setRecieverName(mEtReceiveName.getText().toString());
                                    userAddress.setPhone(mEtReceivePhone.getText().toString());
                                    userAddress.setAddress(mEtReceiveAddress.getText().toString());
                                }
                                EventBus.getDefault().post(userAddress);
                                finish();
                            } else {
                                if (mSubmitMotoInfoResultBean.isTiananPay()) {
                                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                                    TiananAppPayWebViewActivity.startActivity(mActivity, mSubmitMotoInfoResultBean.getPayUrl(), mSubmitMotoInfoResultBean.getMotoOrderId());
                                    finish();
                                } else {
                                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                                    MyOrderActivity.startActivity(mActivity, true, 0);
                                    finish();
                                }
                            }
                            return;
                        } else if (TextUtils.isEmpty(tiananApplyExpressResultBean.getExpressPayUrl())) {
                            uploadSuccess(TextUtils.isEmpty(shippingCompany) ? msg : shippingCompany, isFromMyOrder, isNeedDelivery, TextUtils.isEmpty(shippingCompany) ? tiananApplyExpressResultBean.getWxPayGideUrl() : null);
                            return;
                        }
                        // An express-fee URL asks for confirmation, adding the audit tip on a new
                        // line when present. "去支付" posts the address when coming from the order
                        // list and opens the fee page with the guide URL; "取消" only closes the
                        // dialog.
                        DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "尊敬的客户，由于您勾选了纸质保单配送，这边需要您支付快递费用，下面即将跳转支付页面。" + (TextUtils.isEmpty(shippingCompany) ? "" : "\n" + shippingCompany), "去支付", "取消", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String tmpUrl = tiananApplyExpressResultBean.getExpressPayUrl();
                                boolean isFromMyOrderFinal = false;
                                if (isFromMyOrder) {
                                    isFromMyOrderFinal = true;
                                    UserAddress userAddress = new UserAddress();
                                    if (isNeedDelivery) {
                                        userAddress.setRecieverName(mEtReceiveName.getText().toString());
                                        userAddress.setPhone(mEtReceivePhone.getText().toString());
                                        userAddress.setAddress(mEtReceiveAddress.getText().toString());
                                    }
                                    EventBus.getDefault().post(userAddress);
                                }
                                TiananInsPayWebViewActivity.startActivityForExpressFee(mActivity, tmpUrl, Integer.valueOf(String.valueOf(mSubmitMotoInfoResultBean.getMotoOrderId())), isFromMyOrderFinal,
                                        tiananApplyExpressResultBean.getWxPayGideUrl());
                            }
                        }, null);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Shows the message, then either posts the receiver details back to the order list (empty when
     * delivery is off) or posts the finish event and opens the order list. A non-empty guide URL
     * is opened in the browser activity afterwards.
     */
    private void uploadSuccess(String message, final boolean isFromMyOrder, final boolean isNeedDelivery, final String wxPayGideUrl) {
        DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isFromMyOrder) {
                    UserAddress userAddress = new UserAddress();
                    if (isNeedDelivery) {
                        userAddress.setRecieverName(mEtReceiveName.getText().toString());
                        userAddress.setPhone(mEtReceivePhone.getText().toString());
                        userAddress.setAddress(mEtReceiveAddress.getText().toString());
                    }
                    EventBus.getDefault().post(userAddress);
                    finish();
                } else {
                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                    MyOrderActivity.startActivity(mActivity, true, 0);
                    finish();
                }
                if (!TextUtils.isEmpty(wxPayGideUrl)) {
                    BrowserWebViewActivity.startActivity(mActivity, wxPayGideUrl, null);
                }
            }
        });
    }

    /**
     * Uploads one photo through the same submitPics call as the full submit, with delivery false,
     * status 0 and remark "-1". onActivityResult calls it from its worker thread.
     */
    private void upLoadPhoto(final int photoType, String filePath, UpLoadOrderInfoModel.OnSubmitPicsResultListener listener) {
        mUpLoadOrderInfoModel.submitPics(mSubmitMotoInfoResultBean.getCompanyId()
                , mSubmitMotoInfoResultBean.getMotoId()
                , mSubmitMotoInfoResultBean.getOwnerId()
                , mSubmitMotoInfoResultBean.getMotoOrderId()
                , false
                , mEtReceiveName, mEtReceivePhone, mEtReceiveAddress, photoType, filePath, 0
                , mIsFromManager ? 1 : 0
                , mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0
                , "-1", listener);
    }

    /**
     * Runs once the stored pictures and order detail are known. Each non-empty stored path is
     * loaded from the server address plus that path and sets its flag; an empty path clears the
     * flag, so the flags always match what the server holds.
     */
    private void initUserInterface() {
        mLayoutVerifyMotoPhoto.setVisibility(mIsNeedVerifyMotoPic ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(mCertificationPic.getIdcard_front())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_front(), iv_id_card_front,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_up_load_id_card_front, R.drawable.icon_up_load_id_card_front));
            isIdCardFrontLoaded = true;
        } else {
            isIdCardFrontLoaded = false;
        }

        if (!TextUtils.isEmpty(mCertificationPic.getIdcard_back())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_back(), iv_id_card_rear,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_up_load_id_card_rear,
                            R.drawable.icon_up_load_id_card_rear));
            isIdCardRearLoaded = true;
        } else {
            isIdCardRearLoaded = false;
        }

        if (!TextUtils.isEmpty(mCertificationPic.getOwnerIdcardFront())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardFront(), iv_owner_id_card_front,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_up_load_id_card_front,
                            R.drawable.icon_up_load_id_card_front));
            isOwnerIdCardFrontLoaded = true;
        } else {
            isOwnerIdCardFrontLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getOwnerIdcardBack())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardBack(), iv_owner_id_card_rear,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_up_load_id_card_rear,
                            R.drawable.icon_up_load_id_card_rear));
            isOwnerIdCardRearLoaded = true;
        } else {
            isOwnerIdCardRearLoaded = false;
        }
        // With no stored owner-card picture on either side the switch assumes owner and insured
        // are the same person; any stored side unchecks it. initUI may change it again right
        // after.
        if (TextUtils.isEmpty(mCertificationPic.getOwnerIdcardFront()) && TextUtils.isEmpty(mCertificationPic.getOwnerIdcardBack())) {
            mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
        } else {
            mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
        }
        // Visibility is set directly as well as through the listener, so the owner layout matches
        // the switch even if setChecked did not change its state.
        mLayoutOwnerIDCard.setVisibility(mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mCertificationPic.getDrive_front())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_front(), iv_car_license_front,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_up_load_license_front,
                            R.drawable.icon_up_load_license_front));
            isBikeLicenseFrontLoaded = true;
        } else {
            isBikeLicenseFrontLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getDrive_back())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_back(), iv_car_license_rear,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_up_load_license_rear,
                            R.drawable.icon_up_load_license_rear));
            isBikeLicenseRearLoaded = true;
        } else {
            isBikeLicenseRearLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getBuy_ticket())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getBuy_ticket(), iv_car_invoice,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_up_load_invoice,
                            R.drawable.icon_up_load_invoice));
            isBikeInvoiceLoaded = true;
        } else {
            isBikeInvoiceLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getCertification())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getCertification(), iv_car_certification,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_up_load_cetifition,
                            R.drawable.icon_up_load_cetifition));
            isBikeCertificationLoaded = true;
        } else {
            isBikeCertificationLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getCompany_license())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getCompany_license(), iv_company_license,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_up_load_company_photo,
                            R.drawable.icon_up_load_company_photo));
            isCompanyPhotoLoaded = true;
        } else {
            isCompanyPhotoLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getBilling_pic())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getBilling_pic(), iv_billing,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_upload_billing,
                            R.drawable.icon_upload_billing));
            isBillingLoaded = true;
        } else {
            isBillingLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_left_front())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front(), iv_front_left,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_front_left,
                            R.drawable.icon_front_left));
            isFrontLeftLoaded = true;
        } else {
            isFrontLeftLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_right_front())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front(), iv_front_right,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_front_right,
                            R.drawable.icon_front_right));
            isFrontRightLoaded = true;
        } else {
            isFrontRightLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_frameNum())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_frameNum(), iv_framenumber,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_framenumber,
                            R.drawable.icon_framenumber));
            isFramNumberLoaded = true;
        } else {
            isFramNumberLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_left_back())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_back(), iv_rear_left,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_rear_left,
                            R.drawable.icon_rear_left));
            isRearLeftLoaded = true;
        } else {
            isRearLeftLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_right_back())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_back(), iv_rear_right,
                    ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                            R.drawable.icon_rear_right,
                            R.drawable.icon_rear_right));
            isRearRightLoaded = true;
        } else {
            isRearRightLoaded = false;
        }
    }

    /**
     * First link of the load chain; each success starts the next request, and any error shows the
     * fail view with the server message.
     */
    private void initServerData() {
        /**
         * 其实是判断验车照片是否开启.
         */
        mUpLoadOrderInfoModel.isNeedVerifyMotoPic(mSubmitMotoInfoResultBean.getMotoOrderId(), false, new UpLoadOrderInfoModel.OnGetIsNeedVerifyMotoPicListener() {
            @Override
            public void onSuccess(IsNeedVerifyMotoBean isNeedVerifyMotoBean, boolean isNeedVerify) {
                mIsNeedVerifyMotoPic = isNeedVerify;
                List<IsNeedVerifyMotoBean.CheckCodesBean> checkCodesBeen = isNeedVerifyMotoBean.getCheckCodes();
                // Reads the first check code, so the reply must carry at least one entry. An empty
                // code hides the code row; otherwise the code is decoded from base64 into a bitmap
                // and its text label is hidden.
                String base64Code = checkCodesBeen.get(0).getCode();
                if (TextUtils.isEmpty(base64Code)) {
                    findViewById(R.id.layout_verify_code).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.layout_verify_code).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.iv_verify_code)).setImageBitmap(ImageUtils.base64StrToBitmap(base64Code));
                    findViewById(R.id.tv_verify_code_text).setVisibility(View.GONE);
                }

                isMustUploadVerifyMotoPic = mIsNeedVerifyMotoPic && isFromMyOrder;
                // Picture loading starts only after the verification flag is known, because
                // initUserInterface uses it to show the verification layout.
                getPreLoadPhoto();
            }

            @Override
            public void onError(String errorMsg) {
                mLoadView.showFail(errorMsg);
            }
        });
    }

    private void getPreLoadPhoto() {
        // Queries stored pictures by frame number, engine number and ID card; the order id is
        // passed only for launches from the incomplete-info list, and -1 otherwise.
        mUpLoadOrderInfoModel.getPicByFrameAndEngine(mMotoInfo.getFramenumber()
                , mMotoInfo.getEnginenumber()
                , mMotoInfo.getIdcard()
                , isFromUnCompleteListOrRemark ? mSubmitMotoInfoResultBean.getMotoOrderId() : -1L
                , new UpLoadOrderInfoModel.OnGetCarPicResultListener() {
                    @Override
                    public void onSuccess(CertificationPic certificationPic) {
                        mCertificationPic = certificationPic;
                        // Company id 1 ignores whatever pictures the server returned and starts
                        // with every tile empty.
                        if (mSubmitMotoInfoResultBean.getCompanyId() == 1) {
                            mCertificationPic = new CertificationPic();
                        }
                        MyOrderModel myOrderModel = new MyOrderModel(mActivity);
                        myOrderModel.getOrderDetail(mSubmitMotoInfoResultBean.getMotoOrderId(), new MyOrderModel.OnGetOrderDetailResultListener() {
                            @Override
                            public void onSuccess(final MotoOrderDetial motoOrderDetial) {
                                mMotoOrderDetial = motoOrderDetial;
                                // initUserInterface runs before initUI, so initUI's owner/insured
                                // rules override the switch state derived from stored pictures.
                                initUserInterface();

                                UserRetrofitUtil.jugeShowRecieveInfo((int) mMotoOrderDetial.getId(), new CommonListener.OnGetObjectListener() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        // The reply is cast straight to Boolean; only after this
                                        // flag is set can initUI decide how to show the delivery
                                        // row.
                                        isShowRecieveInfo = (Boolean) object;
                                        initUI(motoOrderDetial);
                                        mLoadView.showContent();
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        mLoadView.showFail(errorMsg);
                                    }
                                });
                            }

                            @Override
                            public void onError(String errorMsg) {
                                mLoadView.showFail(errorMsg);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mLoadView.showFail(errorMsg);
                    }
                });
    }

    private void getUserDefaultAddress() {
        // A failure is ignored, and a success fills the form only while all three receiver fields
        // are empty, so text already in the form is never overwritten.
        mAddressModel.getDefaultAddressByUserid(CommonUtils.getUserId(mActivity), new AddressModel.OnGetUserAddressListener() {
            @Override
            public void onSuccess(UserAddress userAddress) {
                try {
                    if (TextUtils.isEmpty(mEtReceiveName.getText().toString()) &&
                            TextUtils.isEmpty(mEtReceivePhone.getText().toString()) &&
                            TextUtils.isEmpty(mEtReceiveAddress.getText().toString())) {
                        mEtReceiveName.setText(userAddress.getRecieverName());
                        mEtReceivePhone.setText(userAddress.getPhone());
                        mEtReceiveAddress.setText(userAddress.getAddress());

                        UIUtils.setEditTextSelection(mEtReceiveName, mEtReceivePhone, mEtReceiveAddress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Drops repeated fast taps before dispatching, so one tap cannot open the picker or a
        // dialog twice.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            //证件示例
            case R.id.tv_show_example_id_card:
                // Returns while the order detail is still loading. Otherwise identity type "08"
                // shows the passport example, "550" shows the pass example, and everything else
                // falls through to the ID-card example.
                if (mMotoOrderDetial == null) return;
                MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
                InsuredInfo insuredInfo = mMotoOrderDetial.getInsured();

                if (motoInfo == null || insuredInfo == null) return;

                if (motoInfo != null && insuredInfo != null &&
                        motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null &&
                        (!insuredInfo.getIdentityType().equals("1") || !insuredInfo.getIdentityType().equals("01"))) {
                    if (insuredInfo.getIdentityType().equals("08")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_passport);
                        return;
                    }
                    if (insuredInfo.getIdentityType().equals("550")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_gangaotongxingzheng);
                        return;
                    }
                }
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                break;
            case R.id.tv_show_example_car_license:
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_car_license);
                break;
            case R.id.tv_show_example_no_license:
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_no_license_car);
                break;
            case R.id.tv_show_example_company_photo:
                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_company_license);
                break;

            // Non-"JQ_YW" orders always get the ID-card example. For "JQ_YW" orders with a company
            // owner different from the insured, the example follows identity type "08", "550" or
            // "01"; all other cases get the ID-card example.
            case R.id.tv_show_example_id_card2:
                if (!mMotoOrderDetial.getFeedback().equals("JQ_YW")) {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                    return;
                }
                if (mMotoOrderDetial == null) return;
                MotoInfo mMotoInfo = mMotoOrderDetial.getMotoInfo();
                InsuredInfo mInsuredInfo = mMotoOrderDetial.getInsured();

                if (mMotoInfo != null && mInsuredInfo != null &&
                        mMotoInfo.getOwnerIdcard() != null && mInsuredInfo.getIdcardNo() != null &&
                        !mInsuredInfo.getIdentityType().equals("1") && !mInsuredInfo.getIdcardNo().equals(mMotoInfo.getOwnerIdcard()) && mMotoInfo.getIsCompanyCar() == 1) {
                    if (mInsuredInfo.getIdentityType().equals("08")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_passport);
                    }
                    if (mInsuredInfo.getIdentityType().equals("550")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_gangaotongxingzheng);
                    }
                    if (mInsuredInfo.getIdentityType().equals("01")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                    }
                } else {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                }
                break;
            // Every tile follows this pattern. When an image is present, a dialog offers view,
            // replace or cancel; otherwise the picker opens at once. The last picker argument is
            // the photo type: 1/2 insured card, 31/32 owner card, 3/4 licence, 5 invoice, 6
            // certificate, 8 company licence, 9 billing, and 21–25 verification photos.
            case R.id.iv_id_card_front:
                if (isIdCardFrontLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    // Preview reuses the drawable already shown in the tile, so
                                    // nothing is reloaded from the server.
                                    photo_view.setImageDrawable(iv_id_card_front.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(UpLoadOrderInfoActivity.this, null, 1, false, 1);
                }
                break;
            case R.id.iv_id_card_rear:
                if (isIdCardRearLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_id_card_rear.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 2);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 2);
                }
                break;

            case R.id.iv_owner_id_card_front:
                if (isOwnerIdCardFrontLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_owner_id_card_front.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 31);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 31);
                }
                break;
            case R.id.iv_owner_id_card_rear:
                if (isOwnerIdCardRearLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_owner_id_card_rear.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 32);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 32);
                }
                break;
            case R.id.iv_car_license_front:
                if (isBikeLicenseFrontLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_car_license_front.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 3);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 3);
                }
                break;
            case R.id.iv_car_license_rear:
                if (isBikeLicenseRearLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_car_license_rear.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 4);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 4);
                }
                break;
            case R.id.iv_car_invoice:
                if (isBikeInvoiceLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_car_invoice.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 5);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 5);
                }
                break;
            case R.id.iv_car_certification:
                if (isBikeCertificationLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_car_certification.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 6);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 6);
                }
                break;
            case R.id.iv_company_license:
                if (isCompanyPhotoLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_company_license.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 8);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 8);
                }
                break;

            //关闭图片预览
            case R.id.iv_close_photo_view:
                photo_content_view.setVisibility(View.GONE);
                break;
            case R.id.iv_billing:
                if (isBillingLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_billing.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 9);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 9);
                }
                break;
            //验车照片
            case R.id.iv_front_left:
                if (isFrontLeftLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_front_left.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 21);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 21);
                }
                break;
            case R.id.iv_front_right:
                if (isFrontRightLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_front_right.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 22);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 22);
                }
                break;
            case R.id.iv_rear_left:
                if (isRearLeftLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_rear_left.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 24);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 24);
                }
                break;
            case R.id.iv_rear_right:
                if (isRearRightLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_rear_right.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 25);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 25);
                }
                break;
            case R.id.iv_framenumber:
                if (isFramNumberLoaded) {
                    String[] items = new String[]{"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_framenumber.getDrawable());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 23);
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 23);
                }
                break;
            // The confirm button is the only way into submit() besides the confirm page returning
            // result code 1.
            case R.id.mTvConfirm:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            //选择图片
            case 1991:
                // Request 1991 carries the picker result. photoType 0 or an empty selection does
                // nothing; otherwise only the first path is used, and the photo-type codes must
                // match the ones onClick passed to the picker.
                if (resultCode == RESULT_OK) {
                    final List<String> paths = data.getStringArrayListExtra("select_result");
                    final int photoType = data.getIntExtra("photoType", 0);
                    if (photoType != 0) {
                        if (paths.size() > 0) {
                            mDialog.show();
                            // Image processing and the upload start on a new thread so the
                            // progress dialog can show. Success marks the tile loaded with the
                            // local file; failure restores the placeholder, clears the flag and
                            // shows the error.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final String finalFilePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600f);
                                    upLoadPhoto(photoType, finalFilePath, new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                                        @Override
                                        public void onSuccess(String cmpyid, String orderCode) {
                                            mDialog.dismiss();
                                            showPicByPhotoTypeAndPath(photoType, finalFilePath);
                                        }

                                        @Override
                                        public void onError(String errorMsg) {
                                            mDialog.dismiss();
                                            setDefaultHintIconToImageView(photoType);
                                            DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                                        }
                                    });
                                }
                            }).start();
                        }
                    }
                }
                break;

            //添加、选择地址
            case MANAGE_REQUEST_CODE:
                // Any exception while reading the returned address, such as missing data, is
                // caught and printed, and the fields are left as they were.
                if (resultCode == RESULT_OK) {
                    //重新选择成功 填充
                    try {
                        UserAddress address = (UserAddress) data.getSerializableExtra("address");
                        mEtReceiveName.setText(address.getRecieverName());
                        mEtReceivePhone.setText(address.getPhone());
                        mEtReceiveAddress.setText(address.getAddress());
                        UIUtils.setEditTextSelection(mEtReceiveName, mEtReceivePhone, mEtReceiveAddress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            /**确认页返回结果.*/
            case 5:
                // Result code 1 from the confirm page marks the terms as read and immediately
                // calls submit() again; any other code resets the flag, so the page appears again
                // on the next tap.
                if (resultCode == 1) {
                    isReadLicense = true;
                    submit();
                } else {
                    isReadLicense = false;
                }
                break;

        }
    }

    /**
     * 上传照片失败后 恢复默认图标
     */
    private void setDefaultHintIconToImageView(int photoType) {
        // Undoes a failed upload for one photo type. For company id 1, types 24 and 25 get the
        // frame-number and rider-with-bike icons instead of the rear-corner icons, matching how
        // that company labels those tiles.
        switch (photoType) {
            case 1:
                isIdCardFrontLoaded = false;
                iv_id_card_front.setImageResource(R.drawable.icon_up_load_id_card_front);
                break;
            case 2:
                isIdCardRearLoaded = false;
                iv_id_card_rear.setImageResource(R.drawable.icon_up_load_id_card_rear);
                break;
            case 3:
                isBikeLicenseFrontLoaded = false;
                iv_car_license_front.setImageResource(R.drawable.icon_up_load_license_front);
                break;
            case 4:
                isBikeLicenseRearLoaded = false;
                iv_car_license_rear.setImageResource(R.drawable.icon_up_load_license_rear);
                break;
            case 5:
                isBikeInvoiceLoaded = false;
                iv_car_invoice.setImageResource(R.drawable.icon_up_load_invoice);
                break;
            case 6:
                isBikeCertificationLoaded = false;
                iv_car_certification.setImageResource(R.drawable.icon_up_load_cetifition);
                break;
            case 8:
                isCompanyPhotoLoaded = false;
                iv_company_license.setImageResource(R.drawable.icon_up_load_company_photo);
                break;
            case 9:
                isBillingLoaded = false;
                iv_billing.setImageResource(R.drawable.icon_upload_billing);
                break;
            case 21:
                isFrontLeftLoaded = false;
                iv_front_left.setImageResource(R.drawable.icon_front_left);
                break;
            case 22:
                isFrontRightLoaded = false;
                iv_front_right.setImageResource(R.drawable.icon_front_right);
                break;
            case 23:
                isFramNumberLoaded = false;
                iv_framenumber.setImageResource(R.drawable.icon_framenumber);
                break;
            case 24:
                isRearLeftLoaded = false;
                iv_rear_left.setImageResource(mSubmitMotoInfoResultBean.getCompanyId() == 1 ? R.drawable.icon_framenumber : R.drawable.icon_rear_left);
                break;
            case 25:
                isRearRightLoaded = false;
                iv_rear_right.setImageResource(mSubmitMotoInfoResultBean.getCompanyId() == 1 ? R.drawable.icon_man_and_moto_photo : R.drawable.icon_rear_right);
                break;
            case 31:
                isOwnerIdCardFrontLoaded = false;
                iv_owner_id_card_front.setImageResource(R.drawable.icon_up_load_id_card_front);
                break;
            case 32:
                isOwnerIdCardRearLoaded = false;
                iv_owner_id_card_rear.setImageResource(R.drawable.icon_up_load_id_card_rear);
                break;
        }
    }

    private void showPicByPhotoTypeAndPath(int photoType, String finalFilePath) {
        switch (photoType) {
            case 1:
                isIdCardFrontLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_id_card_front, ImageUtils.getSmallImageOptions());
                break;
            case 2:
                isIdCardRearLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_id_card_rear, ImageUtils.getSmallImageOptions());
                break;
            case 3:
                isBikeLicenseFrontLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_car_license_front, ImageUtils.getSmallImageOptions());
                break;
            case 4:
                isBikeLicenseRearLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_car_license_rear, ImageUtils.getSmallImageOptions());
                break;
            case 5:
                isBikeInvoiceLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_car_invoice, ImageUtils.getSmallImageOptions());
                break;
            case 6:
                isBikeCertificationLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_car_certification, ImageUtils.getSmallImageOptions());
                break;
            case 8:
                isCompanyPhotoLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_company_license, ImageUtils.getSmallImageOptions());
                break;
            case 9:
                isBillingLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_billing, ImageUtils.getSmallImageOptions());
                break;
            case 21:
                isFrontLeftLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_front_left, ImageUtils.getSmallImageOptions());
                break;
            case 22:
                isFrontRightLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_front_right, ImageUtils.getSmallImageOptions());
                break;
            case 23:
                isFramNumberLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_framenumber, ImageUtils.getSmallImageOptions());
                break;
            case 24:
                isRearLeftLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_rear_left, ImageUtils.getSmallImageOptions());
                break;
            case 25:
                isRearRightLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_rear_right, ImageUtils.getSmallImageOptions());
                break;
            case 31:
                isOwnerIdCardFrontLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_owner_id_card_front, ImageUtils.getSmallImageOptions());
                break;
            case 32:
                isOwnerIdCardRearLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + finalFilePath, iv_owner_id_card_rear, ImageUtils.getSmallImageOptions());
                break;
        }
    }

    /**
     * A "JQ_YW" order with delivery on finishes when another screen posts "event_bus_finish";
     * other orders ignore the event. The superclass handler runs first.
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.getMessage().equals("event_bus_finish") && mSubmitMotoInfoResultBean != null && mMotoOrderDetial.getFeedback().equals("JQ_YW")) {
            if (mSBIsNeedDelivery != null && mSBIsNeedDelivery.isChecked()) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The bear-tip dialog is dismissed before the activity is destroyed, and the reference is
        // cleared so it does not outlive the screen.
        if (mCommonAlertBearDialog != null) {
            mCommonAlertBearDialog.dismiss();
            mCommonAlertBearDialog = null;
        }
        super.onDestroy();
    }
}
