package com.dorsavo.motoins.module.buymotoins.business;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.BusinessUploadOtherImg;
import com.dorsavo.motoins.bean.CarBear;
import com.dorsavo.motoins.bean.CertificationPic;
import com.dorsavo.motoins.bean.InsuredInfo;
import com.dorsavo.motoins.bean.IsNeedVerifyMotoBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CarBearTask;
import com.dorsavo.motoins.model.AddressModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buymotoins.ConfirmOrderLicenseActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.me.addressManage.DeliveryAddressActivity;
import com.dorsavo.motoins.module.order.OrderRemarkActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtilWater;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.CustomTitle2;
import com.dorsavo.motoins.widget.CustomTitle3;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;
import com.dorsavo.motoins.widget.dialog.CommonAlertBearDialog;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.photoView.PhotoView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 证照图片的完善以及上传
 */

public class BusinessUpLoadImgActivity extends SwipeBackActivity implements View.OnClickListener {
    private TitleBar mTitleBar;
    private CheckBox mSBIsSamePeopleBetweenOwnerAndInsured;
    private View mLayoutOwnerIDCard;
    private AddressModel mAddressModel;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    private SwitchButton mSBIsNeedDelivery, mSBIsGeneralTaxpayer;
    private Dialog mDialog;
    /**
     * Set only in onActivityResult's case 5; together with isFromMyOrder and mIsFromManager it
     * decides whether submit uploads the order or first sends the user to the licence confirmation
     * page.
     */
    private boolean isReadLicense = false;
    private boolean isFromActivity = false;
    private View mLayoutBilling, mLayoutHasLicense, mLayoutNonLicense, mLayoutDelivery, mLayoutContent, mLayoutIsGeneralTaxpayer;
    private LinearLayout mLayoutOwnerSameInsured;
    private EditText mEtReceiveName, mEtReceivePhone, mEtReceiveAddress;
    private MotoInfo mMotoInfo;
    private LoadView mLoadView;
    private UserAddress mUserAddress;
    /**
     * isFromMyOrder lets submit skip the licence page and, with a verification requirement, makes
     * the verification photos mandatory; isFromUnCompleteListOrRemark makes getPreLoadPhoto ask
     * for pictures by the real order id instead of -1.
     */
    private boolean isFromMyOrder = false, isFromUnCompleteListOrRemark = false;
    /**
     * Derived in init from the stored merchant id (anything but -1 counts), not from the
     * "isFromManger" extra; it is sent to the server with each upload and also lets submit skip
     * the licence page.
     */
    private boolean mIsFromManager;
    /**
     * Request code for OrderRemarkActivity; its RESULT_OK is handled in onActivityResult by
     * relaunching this screen with the order's current data.
     */
    private static final int REQ_CODE_REMARK = 1000;
    private CustomTitle2 mCtDelivery;
    /**
     * Carries the company, moto, owner and order ids used by every request in this class, so the
     * launching intent has to supply it; initServerData reads its order id straight away.
     */
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    /**
     * Null until the order-detail request succeeds; the identity-document example handlers return
     * without doing anything while it is still null.
     */
    private MotoOrderDetial mMotoOrderDetial;
    private CustomTitle3 ct_1;

    //图片
    private ImageView iv_id_card_front, iv_id_card_rear, iv_car_license_front, iv_car_license_rear, iv_car_invoice, iv_car_certification, iv_company_license, iv_billing;
    private ImageView iv_owner_id_card_front, iv_owner_id_card_rear;
    private TextView tv_show_example_id_card, tv_show_example_company_photo;
    private TextView tv_show_example_car_license, tv_show_example_no_license;
    private CustomTitle3 ct_moto, mCtVerifyMotoPhoto;
    private View mLayoutPicIdCard, mLayoutVerifyMotoPhoto;
    private View mLayoutCompanyPhoto;
    private PhotoView photo_view;
    private View photo_content_view;
    private ImageView iv_front_left, iv_front_right, iv_framenumber, iv_rear_left, iv_rear_right;

    private boolean mIsNeedVerifyMotoPic = false; //是否需要验车
    private boolean isMustUploadVerifyMotoPic = false;  //是否必须验车（从我的订单页跳转时需要上传验车照片）

    /**
     * Assigned only in initServerData's success callback; onSelectImg, onActivityResult and
     * onSubmitSucess read getNeedValidPic from it, so they rely on that first response having
     * arrived.
     */
    private IsNeedVerifyMotoBean mVerifyInfo; //验车及所需证照信息
    /**
     * Example picture URL from the server for the verification photos; when it is empty the
     * bundled raw example is shown instead.
     */
    private String mYcUrlSl;

    private TextView mTvProblem, mTvRemark;
    /**
     * Pictures already stored for this vehicle, used by initUserInterface to prefill the views;
     * replaced by an empty object when the company id is 1, so nothing is prefilled for that
     * company.
     */
    private CertificationPic mCertificationPic;
    private boolean mIsFromRemark;  //是否从订单页进入的补充信息
    /**
     * The first URL is opened as a web page by the statement template row, the second is the
     * example picture shown from the statement title.
     */
    private String mInsuranceDeclarationUrl, mInsuranceDeclarationUrlSl;
    private CommonAlertDialog1 mCommonAlertDialog;
    private CommonAlertBearDialog mCommonAlertBearDialog;

    /**
     * The four fields bound from here to the driver-licence section sit inside layouts whose
     * visibility initServerData sets from the server answer; submit only checks a picture when its
     * container is visible.
     */
    @BindView(R.id.m_ct_verify_car)
    CustomTitle3 mCtVerifyCar;
    @BindView(R.id.m_ct_insure_statement)
    CustomTitle3 mCtInsureStatement;
    @BindView(R.id.m_lin_insure_statement)
    LinearLayout mLinInsureStatement;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.m_lin_other_img_container)
    LinearLayout mLinOtherImgContainer;
    @BindView(R.id.miv_insure_statement)
    ImageView mivInsureStatement;
    @BindView(R.id.m_iv_step_img)
    ImageView mIvStepImg;

    @BindView(R.id.m_lin_verify_car_parent_container)
    LinearLayout mLinVerifyCarParentContainer;
    @BindView(R.id.m_tv_other_img_des)
    TextView mTvOtherImgDes;
    @BindView(R.id.m_lin_other_not_top_container)
    LinearLayout mLinOtherNotTopContainer;
    @BindView(R.id.m_lin_other_not_bottom_container)
    LinearLayout mLinOtherNotBottomContainer;
    /**
     * The ImageView most recently passed to onSelectImg; onActivityResult reads its tag_name for
     * the upload and type 38 draws the result into it, so only one pick can be in flight at a
     * time.
     */
    private ImageView mIvClick;
    private PermissionUtil mPermissionUtil;
    /**
     * Description of the extra pictures wanted in remark mode; shown with a leading "*" by init
     * and passed on again when the remark editor relaunches this screen.
     */
    private String mOtherPicDes;
    /**
     * Starts true and is replaced by the server answer in getPreLoadPhoto just before initUI reads
     * it to show or hide the contact and delivery section.
     */
    private boolean isShowRecieveInfo = true;

    @BindView(R.id.m_lin_contact_person_info_container)
    LinearLayout mLinContactPersonInfoContainer;
    @BindView(R.id.tv_verify_photo_hint)
    TextView mTvVerifyPhotoHint;



    /**
     * ButterKnife routes the six bound images here; each maps to its own photo type (11 and 12
     * driver licence, 13 and 14 register certificate pages, 46 and 47 verification shots) that
     * showPicByPhotoTypeAndPath later uses to find the view again. Unlike onClick it has no
     * fast-click guard.
     */
    @OnClick({R.id.m_iv_driver_license_front, R.id.m_iv_driver_license_back, R.id.m_iv_car_register_certificate, R.id.m_iv_car_register_certificate2, R.id.m_iv_car_verify_img1, R.id.m_iv_car_verify_img2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_iv_car_register_certificate:
                onSelectImg(mIvCarRegisterCertificate, 13);
                break;
            case R.id.m_iv_car_register_certificate2:
                onSelectImg(mIvCarRegisterCertificate2, 14);
                break;
            case R.id.m_iv_car_verify_img1:
                onSelectImg(mIvCarVerifyImg1, 46);
                break;
            case R.id.m_iv_car_verify_img2:
                onSelectImg(mIvCarVerifyImg2, 47);
                break;
            case R.id.m_iv_driver_license_back:
                onSelectImg(mIvDriverLicenseBack, 12);
                break;
            case R.id.m_iv_driver_license_front:
                onSelectImg(mIvDriverLicenseFront, 11);
                break;
            default:
                break;
        }
    }

    @BindView(R.id.m_iv_driver_license_front)
    ImageView mIvDriverLicenseFront;
    @BindView(R.id.m_iv_driver_license_back)
    ImageView mIvDriverLicenseBack;
    @BindView(R.id.m_lin_driver_license_container)
    LinearLayout mLinDriverLicenseContainer;
    @BindView(R.id.m_iv_car_register_certificate)
    ImageView mIvCarRegisterCertificate;
    @BindView(R.id.m_iv_car_register_certificate2)
    ImageView mIvCarRegisterCertificate2;
    @BindView(R.id.m_lin_car_register_certificate_container)
    LinearLayout mLinCarRegisterCertificateContainer;
    @BindView(R.id.m_iv_car_verify_img1)
    ImageView mIvCarVerifyImg1;
    @BindView(R.id.m_iv_car_verify_img2)
    ImageView mIvCarVerifyImg2;

    /**
     * Order matters: ButterKnife.bind must run before init because init changes bound views,
     * findViews before setListener because the listeners are attached to the found views, and
     * setListener before initServerData so the retry button and switches work once data arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_upload_img);
        ButterKnife.bind(this);
        init();
        findViews();
        setListener();
        // Asks for the storage and camera permissions with the given explanation text before any
        // photo can be picked.
        checkAppPermission(ConstantKey.IMAGE_PERMISSION, "android:camera", "小保需要获取储存、相机权限以拍摄与上传照片。",true);
        initServerData();
        // The default address is fetched only when the intent carried none or one without a
        // receiver name; getUserDefaultAddress then fills the fields only if all three are still
        // empty.
        if (mUserAddress == null || TextUtils.isEmpty(mUserAddress.getRecieverName())) {
            getUserDefaultAddress();
        }
        // Starts with the general-taxpayer switch off, so billing information is not required
        // until the user turns it on.
        mSBIsGeneralTaxpayer.setChecked(false);
    }

    /**
     * 控制页面是否显示收货信息和车主身份信息
     */
    private void initUI(MotoOrderDetial motoOrderDetial) {
        // Runs only after the order detail and the receive-info answer are in; setViews picks the
        // licence or no-plate section and the personal or company section first, then the branches
        // below set the owner, taxpayer and delivery switches, with later checks overwriting
        // earlier ones.
        setViews();
        // For a company car, owner details are switched on for a no-plate car ("*-*") whose
        // provenceNo has at least two characters and starts with "11", or for a 7-character
        // plate starting with 京.
        if (mMotoInfo.getIsCompanyCar() == 1) {
            String licenseplate = mMotoInfo.getLicenseplate();
            if (licenseplate != null) {
                if (licenseplate.equals("*-*")) {
                    String provenceNo = mMotoInfo.getProvenceNo();
                    if (provenceNo != null && provenceNo.length() >= 2 && provenceNo.substring(0, 2).equals("11")) {
                        mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
                    }
                } else if (licenseplate.length() == 7 && licenseplate.substring(0, 1).equals("京")) {
                    mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
                }
            }

        }
        // "JQ_YW" orders (compulsory insurance, per the comment) hide the taxpayer switch and
        // force it off, so verifyInputInfo never asks them for billing photos.
        if (motoOrderDetial != null && motoOrderDetial.getFeedback().equals("JQ_YW")) {//交强
            mSBIsGeneralTaxpayer.setChecked(false);
            mSBIsGeneralTaxpayer.setVisibility(View.GONE);
            mLayoutIsGeneralTaxpayer.setVisibility(View.GONE);

            MotoInfo motoInfo = motoOrderDetial.getMotoInfo();
            InsuredInfo insuredInfo = motoOrderDetial.getInsured();
            // 被保人是身份证
            if (motoInfo != null && insuredInfo != null && motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null &&
                    insuredInfo.getIdentityType().equals("1")) {
                insuredInfo.getIdentityType().equals("01");
            }
            // 车主和被保人身份相同（不是身份证）
            if (motoInfo != null && insuredInfo != null && motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null &&
                    !insuredInfo.getIdentityType().equals("1")) {
                if (insuredInfo.getIdcardNo().equals(motoInfo.getOwnerIdcard())) {  //车主和被保人身份相同
                    mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);//不需要车主信息
                }

            }

            // 车主和被保人身份不相同，并且不是公司车
            if (motoInfo != null && insuredInfo != null && motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null &&
                    !insuredInfo.getIdentityType().equals("1")) {
                // Example: insured identity type "08", insured number differs from the owner's,
                // isCompanyCar 0, so the owner box is checked and the owner ID card layout appears
                // through its listener.
                if (!insuredInfo.getIdcardNo().equals(motoInfo.getOwnerIdcard()) && motoInfo.getIsCompanyCar() == 0) { //车主和被保人身份不相同
                    mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);//车主和被保人身份不相同，需要车主信息
                }

            }

            // Same mismatch on a company car: owner info stays required and the row with the
            // switch is hidden so the user cannot turn it off.
            if (motoInfo != null && insuredInfo != null && motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null && !insuredInfo.getIdentityType().equals("1")) {
                if (!insuredInfo.getIdcardNo().equals(motoInfo.getOwnerIdcard()) && motoInfo.getIsCompanyCar() == 1) {//公司车且身份不相同，需要车主信息并隐藏开关
                    mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);//车主和被保人身份不相同，需要车主信息
                    mLayoutOwnerSameInsured.setVisibility(View.GONE);
                }

            }

            // The server answer decides whether the contact section is shown at all; when it is,
            // delivery starts on for a user without a merchant id (-1) and off for a merchant.
            if (isShowRecieveInfo) {
                mLinContactPersonInfoContainer.setVisibility(View.VISIBLE);
                if (CommonUtils.getMerchantId(BusinessUpLoadImgActivity.this) == -1) {
                    mSBIsNeedDelivery.setChecked(true);
                } else {
                    mSBIsNeedDelivery.setChecked(false);
                }
            } else {
                mLinContactPersonInfoContainer.setVisibility(View.GONE);
                mSBIsNeedDelivery.setChecked(false);
            }

        }

        // Non-compulsory orders: a company car hides and clears the owner switch but makes the
        // personal ID card section visible again after setViews hid it, so such a car asks for
        // both the company licence and ID photos.
        if (!motoOrderDetial.getFeedback().equals("JQ_YW")) {  //非交强险
            if (mMotoInfo.getIsCompanyCar() == 1) {//公司车
                mLayoutOwnerSameInsured.setVisibility(View.GONE);
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                mLayoutPicIdCard.setVisibility(View.VISIBLE);
            }
            if (isShowRecieveInfo) {
                mLinContactPersonInfoContainer.setVisibility(View.VISIBLE);
                // The delivery layout is set here as well as by the switch listener, so its
                // visibility matches the switch even when the checked state does not change.
                if (CommonUtils.getMerchantId(BusinessUpLoadImgActivity.this) == -1) {
                    mSBIsNeedDelivery.setChecked(true);
                    mLayoutDelivery.setVisibility(View.VISIBLE);
                } else {
                    mSBIsNeedDelivery.setChecked(false);
                    mLayoutDelivery.setVisibility(View.GONE);
                }
            } else {
                mLinContactPersonInfoContainer.setVisibility(View.GONE);
                mSBIsNeedDelivery.setChecked(false);
            }
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // Reads every launch extra; a missing boolean falls back to false and a missing object to
        // null, so each startActivity variant only sets the flags it cares about.
        isFromActivity = getIntent().getBooleanExtra("isFromActivity", false);
        isFromUnCompleteListOrRemark = getIntent().getBooleanExtra("isFromUnCompleteListOrRemark", false);
        remark = getIntent().getStringExtra("remark");
        problem = getIntent().getStringExtra("problem");
        mIsFromManager = (CommonUtils.getMerchantId(this) != -1);
        mUserAddress = (UserAddress) getIntent().getSerializableExtra("userAddress");
        mDialog = DialogUtil.getDialog(mActivity);
        mAddressModel = new AddressModel(mActivity);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("motoInfo");
        mOtherPicDes = getIntent().getStringExtra("otherPicDes");
        isFromMyOrder = getIntent().getBooleanExtra("isFromMyOrder", false);
        mPermissionUtil = new PermissionUtil(mActivity);
        mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");
        mIsFromRemark = getIntent().getBooleanExtra("is_from_remark", false);
        // Remark mode shows just the extra-picture block: the top and bottom containers and the
        // step image are hidden, and the server's description appears with a leading "*".
        if (mIsFromRemark) {
            mLinOtherImgContainer.setVisibility(View.VISIBLE);
            mLinOtherNotTopContainer.setVisibility(View.GONE);
            mLinOtherNotBottomContainer.setVisibility(View.GONE);
            mIvStepImg.setVisibility(View.GONE);
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mOtherPicDes)) {
                mTvOtherImgDes.setText("*" + mOtherPicDes);
                mTvOtherImgDes.setVisibility(View.VISIBLE);
            } else {
                mTvOtherImgDes.setVisibility(View.GONE);
            }
        }
    }

    private void findViews() {
        // Plain findViewById lookups for the views that ButterKnife does not bind; the load view
        // set up at the end wraps the form.
        mSBIsSamePeopleBetweenOwnerAndInsured = (CheckBox) findViewById(R.id.switch_button_is_same_people_bettwen_owner_and_insured);
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        ct_moto = (CustomTitle3) findViewById(R.id.ct_moto);
        mLayoutOwnerIDCard = findViewById(R.id.layout_owner_id_card);
        mCtDelivery = (CustomTitle2) findViewById(R.id.mCtDelivery);
        photo_view = (PhotoView) findViewById(R.id.photo_view);
        mCtVerifyMotoPhoto = (CustomTitle3) findViewById(R.id.mCtVerifyMotoPhoto);
        mLayoutPicIdCard = findViewById(R.id.mLayoutPicIdCard);
        mLayoutCompanyPhoto = findViewById(R.id.mLayoutCompanyPhoto);
        photo_content_view = findViewById(R.id.photo_content_view);
        mLayoutBilling = findViewById(R.id.mLayoutBilling);
        mLayoutHasLicense = findViewById(R.id.mLayoutHasLicense);
        mLayoutNonLicense = findViewById(R.id.mLayoutNonLicense);
        mLayoutDelivery = findViewById(R.id.mLayoutDelivery);
        ct_1 = (CustomTitle3) findViewById(R.id.ct_1);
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
        iv_id_card_rear = (ImageView) findViewById(R.id.iv_id_card_rear);
        iv_owner_id_card_front = (ImageView) findViewById(R.id.iv_owner_id_card_front);
        iv_owner_id_card_rear = (ImageView) findViewById(R.id.iv_owner_id_card_rear);
        iv_company_license = (ImageView) findViewById(R.id.iv_company_license);
        iv_billing = (ImageView) findViewById(R.id.iv_billing);
        tv_show_example_id_card = (TextView) findViewById(R.id.tv_show_example_id_card);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);  //备注
        mTvProblem = (TextView) findViewById(R.id.tv_problem);  //问题反馈
        iv_car_license_front = (ImageView) findViewById(R.id.iv_car_license_front);
        iv_car_license_rear = (ImageView) findViewById(R.id.iv_car_license_rear);
        tv_show_example_car_license = (TextView) findViewById(R.id.tv_show_example_car_license);
        iv_car_invoice = (ImageView) findViewById(R.id.iv_car_invoice);
        iv_car_certification = (ImageView) findViewById(R.id.iv_car_certification);
        tv_show_example_no_license = (TextView) findViewById(R.id.tv_show_example_no_license);
        tv_show_example_company_photo = (TextView) findViewById(R.id.tv_show_example_company_photo);

        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        iv_front_left = (ImageView) findViewById(R.id.iv_front_left);
        iv_front_right = (ImageView) findViewById(R.id.iv_front_right);
        iv_framenumber = (ImageView) findViewById(R.id.iv_framenumber);
        iv_rear_left = (ImageView) findViewById(R.id.iv_rear_left);
        iv_rear_right = (ImageView) findViewById(R.id.iv_rear_right);

        mLayoutOwnerSameInsured = (LinearLayout) findViewById(R.id.layout_owner_same_insured);
        // The form stays hidden behind the loading view until getPreLoadPhoto's last callback
        // calls showContent; any failed request shows the fail state with a retry button instead.
        mLoadView.setContentView(mLayoutContent);
        mLoadView.setVisibility(View.VISIBLE);
        mLayoutContent.setVisibility(View.GONE);

        mTitleBar.initTitleBarInfo("上传证照", R.drawable.arrow_left, -1, "", "");
    }

    private void setViews() {
        // A plate of "*-*" marks a vehicle without a plate: it shows the invoice and certificate
        // section instead of the driving licence section.
        if (mMotoInfo.getLicenseplate().equals("*-*")) {
            mLayoutNonLicense.setVisibility(View.VISIBLE);
            mLayoutHasLicense.setVisibility(View.GONE);
        } else {
            mLayoutNonLicense.setVisibility(View.GONE);
            mLayoutHasLicense.setVisibility(View.VISIBLE);
        }
        // isCompanyCar 0 asks for personal ID cards, any other value for the company licence;
        // initUI may show the ID section again for company cars.
        if (mMotoInfo.getIsCompanyCar() == 0) {//非公司车上传车主身份证
            mLayoutPicIdCard.setVisibility(View.VISIBLE);
            mLayoutCompanyPhoto.setVisibility(View.GONE);
        } else {
            mLayoutPicIdCard.setVisibility(View.GONE);
            mLayoutCompanyPhoto.setVisibility(View.VISIBLE);
        }


        //配送
        mCtDelivery.setRightText("选择常用配送地址", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                /**
                 * 跳转到常用地址页
                 */
                DeliveryAddressActivity.startActivity(mActivity, true);
            }
        });

        //验车照片
        mCtVerifyMotoPhoto.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mYcUrlSl)) {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_verify_moto);
                } else {
                    PictureBrowserActivity.startActivity(mActivity, mYcUrlSl);
                }
            }
        });

        // Receiver fields are prefilled from the intent address only when name, phone and address
        // are all present, so a partial address never half-fills the form.
        if (mUserAddress != null) {
            if (!TextUtils.isEmpty(mUserAddress.getPhone()) && !TextUtils.isEmpty(mUserAddress.getRecieverName()) && !TextUtils.isEmpty(mUserAddress.getAddress())) {
                try {
                    mEtReceiveName.setText(mUserAddress.getRecieverName());
                    mEtReceiveAddress.setText(mUserAddress.getAddress());
                    mEtReceivePhone.setText(mUserAddress.getPhone());
                    UIUtils.setEditTextSelection(mEtReceiveName, mEtReceiveAddress, mEtReceivePhone);
                } catch (Exception e) {

                }
            }
        }
        mTvRemark.setVisibility(View.VISIBLE);
        // With no remark yet the label shows a prompt to add one; tapping it opens the remark
        // editor.
        String tempReamark = TextUtils.isEmpty(remark) ? "点击添加备注" : remark;
        mTvRemark.setText("备注：" + tempReamark);
    }

    /**
     * 设置事件监听
     */
    private void setListener() {
        findViewById(R.id.iv_close_photo_view).setOnClickListener(this);
        photo_view.setOnClickListener(this);
        iv_id_card_front.setOnClickListener(this);
        iv_owner_id_card_front.setOnClickListener(this);
        iv_owner_id_card_rear.setOnClickListener(this);
        iv_id_card_rear.setOnClickListener(this);
        iv_car_license_front.setOnClickListener(this);
        iv_car_license_rear.setOnClickListener(this);
        iv_car_invoice.setOnClickListener(this);
        iv_car_certification.setOnClickListener(this);
        iv_company_license.setOnClickListener(this);
        iv_billing.setOnClickListener(this);
        tv_show_example_id_card.setOnClickListener(this);
        tv_show_example_car_license.setOnClickListener(this);
        tv_show_example_no_license.setOnClickListener(this);
        tv_show_example_company_photo.setOnClickListener(this);
        iv_front_left.setOnClickListener(this);
        iv_front_right.setOnClickListener(this);
        iv_framenumber.setOnClickListener(this);
        iv_rear_left.setOnClickListener(this);
        iv_rear_right.setOnClickListener(this);
        findViewById(R.id.m_rl_insure_statement_template).setOnClickListener(this);
        mivInsureStatement.setOnClickListener(this);
        // The example picture follows the plate: the no-plate sample for "*-*", otherwise the
        // driving licence sample.
        ct_moto.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMotoInfo.getLicenseplate().equals("*-*")) {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_no_license_car);
                } else {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_car_license);
                }
            }
        });
        // Opens the remark editor for this order with type 0; the result comes back under
        // REQ_CODE_REMARK and the edited text also arrives as a "remark_refresh" event.
        mTvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(mSubmitMotoInfoResultBean.getMotoOrderId()));
                bundle.putInt("type", 0);
                ActivityUtil.next(BusinessUpLoadImgActivity.this, OrderRemarkActivity.class, bundle, REQ_CODE_REMARK);
            }
        });
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                exit();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // Chooses the identity example from the insured's identity type: "08" opens the passport
        // sample, "550" the Hong Kong and Macao pass sample, and anything else the ID card sample;
        // it does nothing before the order detail has loaded.
        ct_1.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                if (mMotoOrderDetial == null) {
                    return;
                }
                MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
                InsuredInfo insuredInfo = mMotoOrderDetial.getInsured();
                if (motoInfo == null || insuredInfo == null) {
                    return;
                }
                if (motoInfo != null && insuredInfo != null &&
                        motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null && (!insuredInfo.getIdentityType().equals("1") || !insuredInfo.getIdentityType().equals("01"))) {
                    if (insuredInfo.getIdentityType().equals("08")) {//护照
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_passport);
                        return;
                    }
                    if (insuredInfo.getIdentityType().equals("550")) {//港澳通行证
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_gangaotongxingzheng);
                        return;
                    }
                }
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
            }
        });
        mTvConfirm.setOnClickListener(this);
        // The delivery switch only toggles the address layout; submit later requires contact
        // details when the switch is on and the contact container is visible.
        mSBIsNeedDelivery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLayoutDelivery.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // The billing layout becomes INVISIBLE rather than GONE when the switch is off, so it
        // keeps its space in the layout.
        mSBIsGeneralTaxpayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLayoutBilling.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Retry reruns the whole loading chain from the first request, not just the step that
        // failed.
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadView.showLoading();
                initServerData();
            }
        });
        // Checked here means the owner is not the insured, so the owner ID card layout is shown;
        // submit passes the negated state to the model.
        mSBIsSamePeopleBetweenOwnerAndInsured.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLayoutOwnerIDCard.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        mCtInsureStatement.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The example is opened only when the server supplied an example URL; otherwise
                // the tap does nothing.
                if (!TextUtils.isEmpty(mInsuranceDeclarationUrlSl)) {
                    PictureBrowserActivity.startActivity(mActivity, mInsuranceDeclarationUrlSl);
                }

            }
        });

        mCtVerifyCar.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureBrowserActivity.startActivity(mActivity, R.raw.icon_car_verify_sl);
            }
        });

    }

    /**
     * 退出上传图片页
     */
    private void exit() {
        // Closes the screen without a confirmation; pictures already uploaded stay on the server.
        finish();
    }

    @Override
    public void onBackPressed() {
        if (photo_content_view.getVisibility() == View.VISIBLE) {
            photo_content_view.setVisibility(View.GONE);
        } else {
            exit();
        }
    }


    private String remark;  //备注
    private String problem;//问题反馈

    /**
     * 提交
     */
    private void submit() {
        // In remark mode each picture was already uploaded when picked, so submit skips all
        // checks, shows a confirmation, posts the order-refresh event and closes once the dialog
        // is tapped.
        if (mIsFromRemark) {
            String content = "证照上传成功，请等待处理";
            DialogUtil.showSimpleDialog(mActivity, "提示", content, "我知道了", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                    finish();
                }
            });
            return;
        }
        // Contact details are required only when delivery is on and the server allowed the contact
        // section, so a hidden section with the switch still on does not block submit.
        boolean isNeedContactPerson = mSBIsNeedDelivery.isChecked() && mLinContactPersonInfoContainer.getVisibility() == View.VISIBLE;
        // Each picture is passed as "tag present", which is set only after a successful upload or
        // prefill; the owner checkbox goes in negated, and a false result stops the submit here.
        boolean result = mUpLoadOrderInfoModel.verifyInputInfo(mIsFromManager, isNeedContactPerson, !mSBIsSamePeopleBetweenOwnerAndInsured.isChecked(), mEtReceiveName, mEtReceivePhone, mEtReceiveAddress,
                //车主身份证和公司营业执照验证
                iv_id_card_front.getTag() != null, iv_id_card_rear.getTag() != null, iv_owner_id_card_front.getTag() != null, iv_owner_id_card_rear.getTag() != null,
                //行驶证
                iv_car_license_front.getTag() != null, iv_car_license_rear.getTag() != null,
                //购车发票和合格证
                iv_car_invoice.getTag() != null, iv_car_certification.getTag() != null,
                //公司营业执照和开票资料
                iv_company_license.getTag() != null, iv_billing.getTag() != null, mSBIsGeneralTaxpayer.isChecked(), mMotoInfo, null,
                mMotoOrderDetial
        );
        if (!result) {
            return;
        }
        // The driver licence and register certificate pages are checked only when initServerData
        // made their containers visible; the first missing picture is reported and stops the
        // submit.
        if (mLinDriverLicenseContainer.getVisibility() == View.VISIBLE && mIvDriverLicenseFront.getTag() == null) {
            ToastUtil.showToast(mActivity, "请上传被保人驾驶证（正本）照片", Toast.LENGTH_SHORT);
            return;
        }
        if (mLinDriverLicenseContainer.getVisibility() == View.VISIBLE && mIvDriverLicenseBack.getTag() == null) {
            ToastUtil.showToast(mActivity, "请上传被保人驾驶证（副本）照片", Toast.LENGTH_SHORT);
            return;
        }
        if (mLinCarRegisterCertificateContainer.getVisibility() == View.VISIBLE && mIvCarRegisterCertificate.getTag() == null) {
            ToastUtil.showToast(mActivity, "请上传车辆登记证书第1页", Toast.LENGTH_SHORT);
            return;
        }
        if (mLinCarRegisterCertificateContainer.getVisibility() == View.VISIBLE && mIvCarRegisterCertificate2.getTag() == null) {
            ToastUtil.showToast(mActivity, "请上传车辆登记证书第2页", Toast.LENGTH_SHORT);
            return;
        }

        boolean isUploadVerifyMotoPic = false;//是否上传验车照片

        // Verification counts as complete when it is not needed, or when company id 1 has both
        // rear shots, or any other company has all five. Example: company 2 with four shots but no
        // frame number photo gives false.
        if (!mIsNeedVerifyMotoPic || (mSubmitMotoInfoResultBean.getCompanyId() == 1 ? (iv_rear_left.getTag() != null && iv_rear_right.getTag() != null)
                : iv_front_left.getTag() != null && iv_front_right.getTag() != null && iv_rear_left.getTag() != null && iv_rear_right.getTag() != null && iv_framenumber.getTag() != null)) {
            isUploadVerifyMotoPic = true;
        }

        // Missing verification shots block the submit only when they are mandatory (needed and
        // opened from my order); otherwise the order goes in with verification type 2.
        if (!isUploadVerifyMotoPic && isMustUploadVerifyMotoPic) {
            ToastUtil.showToastShort(mActivity, "请上传完整验车照片");
            return;
        }

        // Users who neither read the licence nor came from my order or the manager side are sent
        // to the licence confirmation page; onActivityResult's case 5 sets isReadLicense and calls
        // submit again when resultCode is 1.
        if (isReadLicense || isFromMyOrder || mIsFromManager) {
            mDialog.show();
            // Type 2 means verification is needed but not yet complete, type 1 covers both "not
            // needed" and "complete". Example: needed and only two of five shots gives 2.
            int verifyMotoPhotoType = mIsNeedVerifyMotoPic && !isUploadVerifyMotoPic ? 2 : 1;
            // Copy held in a final local so the anonymous callbacks below can read it.
            boolean finalIsUploadVerifyMotoPic = isUploadVerifyMotoPic;
            // Uses the same argument order as upLoadPhoto, but with -1 and an empty path in the
            // photo type and path slots because the pictures themselves were sent one by one when
            // picked.
            mUpLoadOrderInfoModel.submitPics(mSubmitMotoInfoResultBean.getCompanyId(), mSubmitMotoInfoResultBean.getMotoId(), mSubmitMotoInfoResultBean.getOwnerId(), mSubmitMotoInfoResultBean.getMotoOrderId(),
                    isNeedContactPerson, mEtReceiveName, mEtReceivePhone, mEtReceiveAddress, -1, "", verifyMotoPhotoType, mIsFromManager ? 1 : 0,
                    !mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0, "-1", new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                        @Override
                        public void onSuccess(String msg, String msg2) {
                            mDialog.dismiss();
                            //提交完成,刷新订单列表
                            EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                            if (mIsFromRemark) {
                                String content = "证照上传成功，请等待处理";
                                DialogUtil.showSimpleDialog(mActivity, "提示", content, "我知道了", false, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                            } else {
                                // A non-empty second message from the server is shown first, and
                                // the car-bear tip request starts only after the user dismisses
                                // it.
                                if (!TextUtils.isEmpty(msg2)) {
                                    DialogUtil.showSimpleDialog(mActivity, "提示", msg2, "我知道了", false, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            httpRequestGetCarBearTip(finalIsUploadVerifyMotoPic, isNeedContactPerson);

                                        }
                                    });
                                } else {
                                    httpRequestGetCarBearTip(finalIsUploadVerifyMotoPic, isNeedContactPerson);
                                }
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            mDialog.dismiss();
                            DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                        }
                    });
        } else {
            String url = "";
            // Company id 2 and 5 each get their own licence page URL; any other company opens the
            // page with an empty URL.
            if (mSubmitMotoInfoResultBean.getCompanyId() == 2) {
                url = ConstantKey.CONFIRM_ORDER_LICENSE_URL_JINTAI;
            } else if (mSubmitMotoInfoResultBean.getCompanyId() == 5) {
                url = ConstantKey.CONFIRM_ORDER_LICENSE_URL_YONGCHENG;
            }
            ConfirmOrderLicenseActivity.startActivity(mActivity, url);
            return;
        }
    }

    /**
     * Asks the server by order id whether a booking tip should be shown; either way the flow ends
     * in onSubmitSucess, and a failed request also goes there, so the tip can never block the
     * success page.
     */
    private void httpRequestGetCarBearTip(final boolean isUploadVerifyMotoPic, final boolean isNeedContactPerson) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mSubmitMotoInfoResultBean.getMotoOrderId());
        CarBearTask carBearTask = new CarBearTask(mActivity, params);
        carBearTask.setCallBack(new AbstractHttpResponseHandler<CarBear>() {
            @Override
            public void onSuccess(CarBear carBear) {
                if (carBear.isShowTips()) {
                    showBearTipDialog(carBear.getSubscribeTime());
                } else {
                    onSubmitSucess();
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                onSubmitSucess();
            }
        });
        carBearTask.send();
    }

    /**
     * The dialog is created once and reused; it shows the subscribe timestamp and the current
     * time, both formatted as "MM-dd HH:mm", and its single button leads to the success page.
     */
    private void showBearTipDialog(String subscribeTime) {
        if (mCommonAlertBearDialog == null) {
            mCommonAlertBearDialog = new CommonAlertBearDialog(mActivity);
        }
        mCommonAlertBearDialog.setTextTime1(DateUtil.timestampToMsDate(subscribeTime, "MM-dd HH:mm"));
        mCommonAlertBearDialog.setTextTime2(DateUtil.getCurrentDate("MM-dd HH:mm"));
        mCommonAlertBearDialog.setLongButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertBearDialog.dismiss();
                onSubmitSucess();
            }
        });
        mCommonAlertBearDialog.show();
    }

    /**
     * Passes the order id, moto id and the server's share texts to the success page;
     * is_need_verify_pic is true only when the server wants verification pictures and at least one
     * of the two verification images has no tag.
     */
    private void onSubmitSucess() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mSubmitMotoInfoResultBean.getMotoOrderId() + "");
        bundle.putString("share_title", mVerifyInfo.getShareCusValiTitle());
        bundle.putString("share_content", mVerifyInfo.getShareCusValiContent());
        bundle.putString("share_url", mVerifyInfo.getShareCusValiUrl());
        bundle.putLong("moto_id", mSubmitMotoInfoResultBean.getMotoId());
        if (mVerifyInfo.getNeedValidPic() == 1) {
            if (mIvCarVerifyImg1.getTag() != null && mIvCarVerifyImg2.getTag() != null) {
                bundle.putBoolean("is_need_verify_pic", false);  //不需要采集照片
            } else {
                bundle.putBoolean("is_need_verify_pic", true);  //需要采集照片
            }
        } else {
            bundle.putBoolean("is_need_verify_pic", false);  //不需要采集照片
        }

        //提交完成,跳转到提交成功页
        ActivityUtil.next(mActivity, BusinessPaySucessActivity.class, bundle, -1, true);
    }

    /**
     * 上传某张图片
     **/
    private void upLoadPhoto(int photoType, String photoPath, String tagName, UpLoadOrderInfoModel.OnSubmitPicsResultListener listener) {
        // Sends one picture as soon as it is chosen, with contact details off and verification
        // type 0; tagName names the extra certificate item for pictures of type 38 and is empty
        // for the fixed ones.
        mUpLoadOrderInfoModel.submitPicsBusiness(mSubmitMotoInfoResultBean.getCompanyId(), mSubmitMotoInfoResultBean.getMotoId(), mSubmitMotoInfoResultBean.getOwnerId(), mSubmitMotoInfoResultBean.getMotoOrderId(),
                false, mEtReceiveName, mEtReceivePhone, mEtReceiveAddress, photoType, photoPath, 0, mIsFromManager ? 1 : 0,
                !mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0, "-1",tagName, listener);
    }

    /**
     * 展示已上传的证照图片
     */
    private void initUserInterface() {
        // Prefills every picture the server already has: each non-empty path is prefixed with the
        // server address, stored as the view's tag so submit counts it as uploaded, and loaded
        // with a type-specific placeholder.
        mLayoutVerifyMotoPhoto.setVisibility(mIsNeedVerifyMotoPic ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mCertificationPic.getIdcard_front())) {//身份证正本
            iv_id_card_front.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_front());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_front(), iv_id_card_front, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_idcard_default_front, R.drawable.bg_idcard_default_front));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getIdcard_back())) {//身份证副本
            iv_id_card_rear.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_back());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_back(), iv_id_card_rear, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_idcard_default_back, R.drawable.bg_idcard_default_back));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getOwnerIdcardFront())) {//车主身份证正本
            iv_owner_id_card_front.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardFront());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardFront(), iv_owner_id_card_front, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_idcard_default_front, R.drawable.bg_idcard_default_front));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getOwnerIdcardBack())) {//车主身份证副本
            iv_owner_id_card_rear.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardBack());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardBack(), iv_owner_id_card_rear, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_idcard_default_back, R.drawable.bg_idcard_default_back));
        }

        // The owner box is checked when either side of the owner ID card is on the server, and the
        // layout is set directly as well so it matches even if the checked state did not change.
        if (TextUtils.isEmpty(mCertificationPic.getOwnerIdcardFront()) && TextUtils.isEmpty(mCertificationPic.getOwnerIdcardBack())) {
            mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
        } else {
            mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
        }
        mLayoutOwnerIDCard.setVisibility(mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mCertificationPic.getDrive_front())) {//行驶证正本
            iv_car_license_front.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_front());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_front(), iv_car_license_front, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_car_front, R.drawable.bg_business_default_car_front));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getDrive_back())) {//行驶证副本
            iv_car_license_rear.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_back());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_back(), iv_car_license_rear, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_car_back, R.drawable.bg_business_default_car_back));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getBuy_ticket())) {//车发票
            iv_car_invoice.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getBuy_ticket());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getBuy_ticket(), iv_car_invoice, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_invoice, R.drawable.bg_business_default_invoice));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getCertification())) {//合格证
            iv_car_certification.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getCertification());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getCertification(), iv_car_certification, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_certificate, R.drawable.bg_business_default_certificate));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getCompany_license())) {//公司执照
            iv_company_license.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getCompany_license());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getCompany_license(), iv_company_license, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_license, R.drawable.bg_business_default_license));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getBilling_pic())) {//开票资料
            iv_billing.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getBilling_pic());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getBilling_pic(), iv_billing, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_invoicing, R.drawable.bg_business_default_invoicing));
        }
        //初始化验车图片
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_left_front())) {
            iv_front_left.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front(), iv_front_left, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_img, R.drawable.bg_business_default_img));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_right_front())) {
            iv_front_right.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front(), iv_front_right, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_img, R.drawable.bg_business_default_img));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_frameNum())) {
            iv_framenumber.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_frameNum());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_frameNum(), iv_framenumber, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_img, R.drawable.bg_business_default_img));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_left_back())) {
            iv_rear_left.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_back());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_back(), iv_rear_left, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_img, R.drawable.bg_business_default_img));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_right_back())) {
            iv_rear_right.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_back());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_back(), iv_rear_right, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_img, R.drawable.bg_business_default_img));
        }

        /**
         * 投保声明
         */


        if (!TextUtils.isEmpty(mCertificationPic.getInsurance_declaration())) {
            mivInsureStatement.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getInsurance_declaration());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getInsurance_declaration(), mivInsureStatement, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_insure_statement, R.drawable.bg_insure_statement));
        }

        /**
         * 被保人驾驶证
         */

        if (!TextUtils.isEmpty(mCertificationPic.getDriverLicenseFront()) && !mCertificationPic.getDriverLicenseFront().contains("-1")) {
            mIvDriverLicenseFront.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getDriverLicenseFront());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDriverLicenseFront(), mIvDriverLicenseFront, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_drive_license_front1, R.drawable.bg_drive_license_front1));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getDriverLicenseBack()) && !mCertificationPic.getDriverLicenseBack().contains("-1")) {
            mIvDriverLicenseBack.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getDriverLicenseBack());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDriverLicenseBack(), mIvDriverLicenseBack, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_drive_license_back1, R.drawable.bg_drive_license_back1));
        }
        /**
         * 车辆登记证书第一页和第二页
         */
        if (!TextUtils.isEmpty(mCertificationPic.getRegisBook()) && !mCertificationPic.getRegisBook().contains("-1")) {
            mIvCarRegisterCertificate.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getRegisBook());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getRegisBook(), mIvCarRegisterCertificate, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_car_register_license1, R.drawable.bg_car_register_license1));
        }
        if (!TextUtils.isEmpty(mCertificationPic.getRegisBook2()) && !mCertificationPic.getRegisBook2().contains("-1")) {
            mIvCarRegisterCertificate2.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getRegisBook2());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getRegisBook2(), mIvCarRegisterCertificate2, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_car_register_license1, R.drawable.bg_car_register_license1));
        }
        /**
         * 填充其他图片
         */
        if (mCertificationPic.getOtherCertis() != null && mCertificationPic.getOtherCertis().size() > 0 && mLinOtherImgContainer.getChildCount() > 0) {
            View childParent;
            View childImg;
            for (int i = 0; i < mLinOtherImgContainer.getChildCount(); i++) {
                childParent = mLinOtherImgContainer.getChildAt(i);
                ViewHolderParent viewHolderParent = new ViewHolderParent(childParent);
                for (int j = 0; j < viewHolderParent.mLinImgItemContainer.getChildCount(); j++) {
                    childImg = viewHolderParent.mLinImgItemContainer.getChildAt(j);
                    ViewHolderImg viewHolderImg = new ViewHolderImg(childImg);

                    // 找到第一张匹配的图片后不再查找其他分组
                    matchImg:
                    for (BusinessUploadOtherImg businessUploadOtherImg : mCertificationPic.getOtherCertis()) {
                        if (businessUploadOtherImg.getItems() == null) {
                            continue;
                        }
                        for (BusinessUploadOtherImg businessUploadOtherImgS : businessUploadOtherImg.getItems()) {
                            if (!TextUtils.isEmpty(businessUploadOtherImgS.getPicUrl())
                                    && !businessUploadOtherImgS.getPicUrl().contains("-1")
                                    && viewHolderImg.mIvImgItem.getTag(R.id.tag_name) != null && businessUploadOtherImgS.getPicParamName().equals(viewHolderImg.mIvImgItem.getTag(R.id.tag_name).toString())) {
                                viewHolderImg.mIvImgItem.setTag(NetWorkConstant.getServerIP() + businessUploadOtherImgS.getPicUrl());
                                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + businessUploadOtherImgS.getPicUrl(), viewHolderImg.mIvImgItem, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_img, R.drawable.bg_business_default_img));
                                // The labeled break leaves both inner loops at the first matching
                                // picture, so one image view takes at most one server picture even
                                // when several groups list the same parameter name.
                                break matchImg;
                            }
                        }
                    }
                }
            }
        }

        /**
         * 验车照片
         */
        if (mVerifyInfo.getNeedValidPic() == 1) { //判断是否需要上传验车照片
            if (!TextUtils.isEmpty(mCertificationPic.getValidate_left_front())) {
                mIvCarVerifyImg1.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front(), mIvCarVerifyImg1, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_jq_verify_img1, R.drawable.bg_jq_verify_img1));

            }
            // 第二张图片(与第一张一样沿用验车图片的取值字段）
            if (!TextUtils.isEmpty(mCertificationPic.getValidate_right_front())) {
                mIvCarVerifyImg2.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front(), mIvCarVerifyImg2, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_jq_verify_img2, R.drawable.bg_jq_verify_img2));

            }
        }


    }

    /**
     * 初始化图片信息
     */
    private void initServerData() {
        //获取是否需要验证图片
        mUpLoadOrderInfoModel.isNeedVerifyMotoPic(mSubmitMotoInfoResultBean.getMotoOrderId(), mIsFromRemark,
                new UpLoadOrderInfoModel.OnGetIsNeedVerifyMotoPicListener() {
                    // Success callback of the first request in the loading chain; it stores the
                    // verification settings, shows or hides every server-driven section, rebuilds
                    // the extra-picture rows and then starts getPreLoadPhoto.
                    @Override
                    public void onSuccess(IsNeedVerifyMotoBean verifyMotoBean, boolean needVerifyMotoPic) {
                        mVerifyInfo = verifyMotoBean;
                        mIsNeedVerifyMotoPic = needVerifyMotoPic;
                        mInsuranceDeclarationUrl = verifyMotoBean.getInsurance_declarationURL();
                        mInsuranceDeclarationUrlSl = verifyMotoBean.getInsurance_declaration_exampleURL();

                        // Reads only the first entry of the check-code list; a non-empty code is
                        // turned from Base64 into a bitmap shown in place of the text hint.
                        IsNeedVerifyMotoBean.CheckCodesBean checkCodesBean = verifyMotoBean.getCheckCodes().get(0);
                        String verifyCode = checkCodesBean.getCode();
                        if (TextUtils.isEmpty(verifyCode)) {
                            findViewById(R.id.layout_verify_code).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.layout_verify_code).setVisibility(View.VISIBLE);
                            ((ImageView) findViewById(R.id.iv_verify_code)).setImageBitmap(ImageUtils.base64StrToBitmap(verifyCode));
                            findViewById(R.id.tv_verify_code_text).setVisibility(View.GONE);
                        }

                        // Verification shots become mandatory only when the server needs them and
                        // the screen came from my order.
                        isMustUploadVerifyMotoPic = mIsNeedVerifyMotoPic && isFromMyOrder;
                        if (verifyMotoBean.getInsurance_declaration() == 1) {
                            mLinInsureStatement.setVisibility(View.VISIBLE);
                        } else {
                            mLinInsureStatement.setVisibility(View.GONE);
                        }

                        mYcUrlSl = verifyMotoBean.getExampleUrl();
                        if (!TextUtils.isEmpty(verifyMotoBean.getTips())) {
                            mTvVerifyPhotoHint.setText(verifyMotoBean.getTips());
                        }
                        if (verifyMotoBean.isNeedDriverLicense()) {
                            mLinDriverLicenseContainer.setVisibility(View.VISIBLE);
                        } else {
                            mLinDriverLicenseContainer.setVisibility(View.GONE);
                        }
                        if (verifyMotoBean.isNeedRegistrationBook()) {
                            mLinCarRegisterCertificateContainer.setVisibility(View.VISIBLE);
                        } else {
                            mLinCarRegisterCertificateContainer.setVisibility(View.GONE);
                        }
                        // Rebuilds the extra-picture rows before getPreLoadPhoto runs, so
                        // initUserInterface can match their tag_name keys against stored pictures.
                        onInitOtherImg(verifyMotoBean.getOtherCertis());

                        if (mVerifyInfo.getNeedValidPic() == 1) {
                            mLinVerifyCarParentContainer.setVisibility(View.VISIBLE);
                        } else {
                            mLinVerifyCarParentContainer.setVisibility(View.GONE);
                        }

                        getPreLoadPhoto();
                    }

                    @Override
                    public void onError(String msg) {
                        // Any failure in the chain shows the fail state; retry starts again from
                        // this request.
                        mLoadView.showFail(msg);
                    }
                });
    }

    /**
     * 获取已上传的证照图片
     **/
    private void getPreLoadPhoto() {
        // Looks up stored pictures by frame number, engine number, ID card and plate, with the
        // order id only when opened from the unfinished list or remark flow (-1 otherwise); then
        // it loads the order detail and the receive-info flag before initUI and showContent run.
        mUpLoadOrderInfoModel.getPicByFrameAndEngine(mMotoInfo.getFramenumber(), mMotoInfo.getEnginenumber(), mMotoInfo.getIdcard(), !isFromUnCompleteListOrRemark ? -1 : mSubmitMotoInfoResultBean.getMotoOrderId(), mMotoInfo.getLicenseplate(), new UpLoadOrderInfoModel.OnGetCarPicResultListener() {
            @Override
            public void onSuccess(CertificationPic certificationPic) {
                mCertificationPic = certificationPic;
                // For company id 1 the stored pictures are discarded and an empty object is used,
                // so that company always starts with blank photo slots.
                if (mSubmitMotoInfoResultBean.getCompanyId() == 1) {
                    mCertificationPic = new CertificationPic();
                }
                initUserInterface();

                new MyOrderModel(mActivity).getOrderDetail(mSubmitMotoInfoResultBean.getMotoOrderId(), new MyOrderModel.OnGetOrderDetailResultListener() {
                    @Override
                    public void onSuccess(final MotoOrderDetial motoOrderDetial) {
                        mMotoOrderDetial = motoOrderDetial;

                        //查询是否显示收货信息
                        UserRetrofitUtil.jugeShowRecieveInfo((int) mMotoOrderDetial.getId(), new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object object) {
                                // The listener hands back a plain Object that is cast to boolean
                                // before initUI reads it.
                                isShowRecieveInfo = (boolean) object;
                                initUI(motoOrderDetial);
                                mLoadView.showContent();
                            }

                            @Override
                            public void onError(String msg) {
                                mLoadView.showFail(msg);
                            }
                        });


                    }

                    @Override
                    public void onError(String message) {
                        mLoadView.showFail(message);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                mLoadView.showFail(msg);
            }
        });
    }

    /**
     * 获取用户默认地址
     **/
    private void getUserDefaultAddress() {
        // Errors are ignored, and the fields are filled only when all three are still empty, so
        // neither user input nor an intent address is overwritten by a late response.
        mAddressModel.getDefaultAddressByUserid(CommonUtils.getUserId(mActivity), new AddressModel.OnGetUserAddressListener() {
            @Override
            public void onSuccess(UserAddress userAddress) {
                try {
                    if (TextUtils.isEmpty(mEtReceiveName.getText().toString()) && TextUtils.isEmpty(mEtReceivePhone.getText().toString())
                            && TextUtils.isEmpty(mEtReceiveAddress.getText().toString())) {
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
            public void onError(String msg) {

            }
        });
    }

    /**
     * 初始化其他图片描述和图片
     */
    private void onInitOtherImg(List<BusinessUploadOtherImg> busOtherImgList) {
        // The container is cleared first so a retry does not duplicate rows; each group gets a
        // title, an optional example link and one image cell per item.
        mLinOtherImgContainer.removeAllViews();
        if (busOtherImgList == null || busOtherImgList.size() <= 0) {
            return;
        }

        for (final BusinessUploadOtherImg otherImgItem : busOtherImgList) {
            View mItemOtherImg = LayoutInflater.from(mActivity).inflate(R.layout.layout_insurance_sy_upload_img_other_item, null);
            mLinOtherImgContainer.addView(mItemOtherImg);
            ViewHolderParent viewHolderParent = new ViewHolderParent(mItemOtherImg);

            viewHolderParent.mCtTitle.setText(otherImgItem.getTitle());
            viewHolderParent.mCtTitle.setRightText(!TextUtils.isEmpty(otherImgItem.getExample()) ? "查看示例" : "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(otherImgItem.getExample())) {
                        PictureBrowserActivity.startActivity(mActivity, otherImgItem.getExample());
                    }
                }
            });


            viewHolderParent.mLinImgItemContainer.removeAllViews();

            if (otherImgItem.getItems() == null) {
                continue;
            }
            // Two cells per row: screen width minus 72dp, halved. Example: 1080px wide at density
            // 3 gives (1080 - 216) / 2 = 432px per cell.
            int imgWidth = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 72)) / 2;
            for (int i = 0; i < otherImgItem.getItems().size(); i++) {
                BusinessUploadOtherImg img = (BusinessUploadOtherImg) otherImgItem.getItems().get(i);
                View mItemOtherImgChild = LayoutInflater.from(mActivity).inflate(R.layout.layout_insurance_sy_upload_img_other_item_img, null);
                viewHolderParent.mLinImgItemContainer.addView(mItemOtherImgChild);
                LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(imgWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Child counts 1, 3, 5 are left cells and get a 27dp right margin as the gap to
                // the right cell; every cell gets a 10dp bottom margin.
                if (viewHolderParent.mLinImgItemContainer.getChildCount() % 2 != 0) {
                    //奇数
                    params.setMargins(0, 0, DensityUtil.dip2px(mActivity, 27), DensityUtil.dip2px(mActivity, 10));

                } else {
                    params.setMargins(0, 0, 0, DensityUtil.dip2px(mActivity, 10));
                }
                mItemOtherImgChild.setLayoutParams(params);
                ViewHolderImg viewHolderImg = new ViewHolderImg(mItemOtherImgChild);
                viewHolderImg.mTvImgName.setText(img.getTips());
                // A server URL is used as is here, without the server address prefix, and also
                // becomes the tag, so a picture given by the server counts as uploaded.
                if (!TextUtils.isEmpty(img.getPicUrl())) {
                    ImageLoader.getInstance().displayImage(img.getPicUrl(), viewHolderImg.mIvImgItem, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_img, R.drawable.bg_business_default_img));
                    viewHolderImg.mIvImgItem.setTag(img.getPicUrl());
                }
                // The parameter name is kept under tag_name; initUserInterface matches stored
                // pictures with it and onActivityResult sends it with the upload.
                viewHolderImg.mIvImgItem.setTag(R.id.tag_name, img.getPicParamName());
                viewHolderImg.mIvImgItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every extra picture uses photo type 38; showPicByPhotoTypeAndPath draws
                        // the result into mIvClick because these views are created at runtime.
                        onSelectImg((ImageView) v, 38);
                    }
                });

            }
        }


    }

    @Override
    public void onClick(View v) {
        // A quick second tap is dropped so one tap cannot open two pickers or two dialogs.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_id_card_front://身份证正本
                onSelectImg(iv_id_card_front, 1);
                break;
            case R.id.iv_id_card_rear://身份证副本
                onSelectImg(iv_id_card_rear, 2);
                break;
            case R.id.iv_car_license_front://行驶证正本
                onSelectImg(iv_car_license_front, 3);
                break;
            case R.id.iv_car_license_rear://行驶证副本
                onSelectImg(iv_car_license_rear, 4);
                break;
            case R.id.iv_car_invoice://购车发票
                onSelectImg(iv_car_invoice, 5);
                break;
            case R.id.iv_car_certification://合格证
                onSelectImg(iv_car_certification, 6);
                break;
            case R.id.iv_company_license://营业执照
                onSelectImg(iv_company_license, 8);
                break;
            case R.id.iv_billing:
                onSelectImg(iv_billing, 9);
                break;
            case R.id.iv_owner_id_card_front://车主身份证正本
                onSelectImg(iv_owner_id_card_front, 31);
                break;
            case R.id.iv_owner_id_card_rear://车主身份证副本
                onSelectImg(iv_owner_id_card_rear, 32);
                break;
            case R.id.tv_show_example_id_card://如何拍摄证照
                // Same identity-type choice as the title example: "08" passport, "550" Hong Kong
                // and Macao pass, otherwise ID card, and nothing before the order detail has
                // loaded.
                if (mMotoOrderDetial == null) {
                    return;
                }
                MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
                InsuredInfo insuredInfo = mMotoOrderDetial.getInsured();
                if (motoInfo == null || insuredInfo == null) {
                    return;
                }
                if (motoInfo != null && insuredInfo != null &&
                        motoInfo.getOwnerIdcard() != null && insuredInfo.getIdcardNo() != null && (!insuredInfo.getIdentityType().equals("1") || !insuredInfo.getIdentityType().equals("01"))) {
                    if (insuredInfo.getIdentityType().equals("08")) {//护照
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_passport);
                        return;
                    }
                    if (insuredInfo.getIdentityType().equals("550")) {//港澳通行证
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_gangaotongxingzheng);
                        return;
                    }
                }
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                break;
            case R.id.tv_show_example_car_license://行驶证示例
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_car_license);
                break;
            case R.id.tv_show_example_no_license://无牌车示例
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_no_license_car);
                break;
            case R.id.tv_show_example_company_photo://营业执照示例
                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_company_license);
                break;
            case R.id.mTvConfirm://提交
                submit();
                break;
            case R.id.iv_close_photo_view://关闭查看照片页
                photo_content_view.setVisibility(View.GONE);
                break;
            case R.id.iv_front_left:
                onSelectImg(iv_front_left, 21);
                break;
            case R.id.iv_front_right:
                onSelectImg(iv_front_right, 22);
                break;
            case R.id.iv_framenumber:
                onSelectImg(iv_framenumber, 23);
                break;
            case R.id.iv_rear_left:
                onSelectImg(iv_rear_left, 24);
                break;
            case R.id.iv_rear_right:
                onSelectImg(iv_rear_right, 25);
                break;
            // Opens the declaration template as a web page from the URL the server gave in
            // initServerData.
            case R.id.m_rl_insure_statement_template:
                Bundle bundle = new Bundle();
                bundle.putString("web_url", mInsuranceDeclarationUrl);
                LogUtils.e("mImageUrl", "" + mInsuranceDeclarationUrl);
                ActivityUtil.next(this, BusinessInsureStatementActivity.class, bundle, -1);
                break;
            case R.id.miv_insure_statement: //投保声明
                onSelectImg(mivInsureStatement, 41);
                break;
            default:
                break;
        }

    }


    /**
     * 点击选择图片
     *
     * @param imageView 被点击的图片控件
     * @param flag      图片类型
     */
    private void onSelectImg(final ImageView imageView, final int flag) {
        // An image that already has a picture offers view, replace or cancel; an empty one goes
        // straight to the picker. The chosen photo type travels with the picker and comes back in
        // onActivityResult under request code 1991.
        mIvClick = imageView;
        if (imageView.getTag() != null) {
            String[] items = {"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> listImg = new ArrayList<>();
                            listImg.add(imageView.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, listImg);
                            break;
                        case 1:
                            dialog.dismiss();
                            // Types 46 and 47 while the server needs verification photos must be
                            // taken with the camera and need a known address; otherwise the normal
                            // picker opens.
                            if (!(flag == 46 || flag == 47) || mVerifyInfo.getNeedValidPic() != 1) {
                                ImageUtils.startPickPhoto(mActivity, null, 1, false, flag);
                            } else {
                                mPhotoTypeClicked = flag;
                                // Without a stored address the location prompt is shown first; the
                                // camera opens later from the "location_native_success" event
                                // using mPhotoTypeClicked.
                                if (com.dorsavo.motoins.util.TextUtils.isEmpty(mAddressStr)) {//获取地址失败，定位下
                                    onShowDialog();
                                } else {
                                    ImageUtils.startPickPhotoCamera(mActivity, null, 1, false, flag, 3);
                                }
                            }
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            if (!(flag == 46 || flag == 47) || mVerifyInfo.getNeedValidPic() != 1) {
                ImageUtils.startPickPhoto(this, null, 1, false, flag);
            } else {
                mPhotoTypeClicked = flag;
                if (com.dorsavo.motoins.util.TextUtils.isEmpty(mAddressStr)) {//获取地址失败，定位下
                    onShowDialog();
                } else {
                    ImageUtils.startPickPhotoCamera(mActivity, null, 1, false, flag, 3);
                }
            }
        }
    }

    /**
     * Photo type waiting for a location fix; onEventMainThread opens the camera with it once the
     * location arrives.
     */
    private int mPhotoTypeClicked;

    /**
     * 拍照提示对话框
     */
    private void onShowDialog() {
        // Created and titled once; the message and both buttons are set again on every show.
        // Agreeing requests location and stores whether it was refused under
        // "permission_location_is_refuse"; success continues with onLocation.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
            mCommonAlertDialog.setTitle("特别提示");
        }
        String strMsgSub1 = "1. 应保险公司要求，车辆应在属地投保。本次投保要做实物验证，需拍摄车辆或行驶证（新车为发票）的实物照片上传。</br>" +
                "2.实物拍摄需要获取您的位置信息，并在照片上展示。</br>3. 请不要拍摄电脑上的照片，这将影响您未来的保险理赔权利。";
        mCommonAlertDialog.setMessageSub(strMsgSub1);
        mCommonAlertDialog.setMsgSubGravity(Gravity.LEFT);
        mCommonAlertDialog.setNegativeButton("转给车主拍照", getResources().getColor(R.color.base_color), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                if (mVerifyInfo != null) {
                    mVerifyInfo.getNeedValidPic();
                }
            }

        });
        mCommonAlertDialog.setPositiveButton("同意并拍照", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                getLocationDismiss(new CommIntResultListener() {
                    @Override
                    public void onSuccess(int imgId) {
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                        onLocation();
                    }

                    @Override
                    public void onError(String msg) {
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                    }
                });
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the licence confirmation page: resultCode 1 marks the licence as read and
            // runs submit again, anything else clears the flag.
            case 5:
                if (resultCode == 1) {
                    isReadLicense = true;
                    submit();
                } else {
                    isReadLicense = false;
                }
                break;
            // Address picked in DeliveryAddressActivity overwrites all three receiver fields.
            case 55://选择收货地址
                if (resultCode == RESULT_OK) {
                    try {
                        UserAddress userAddress = (UserAddress) data.getSerializableExtra("address");
                        mEtReceiveName.setText(userAddress.getRecieverName());
                        mEtReceivePhone.setText(userAddress.getPhone());
                        mEtReceiveAddress.setText(userAddress.getAddress());
                        UIUtils.setEditTextSelection(mEtReceiveName, mEtReceivePhone, mEtReceiveAddress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Only the first selected image is used; a photo type of 0 or an empty list does
            // nothing. Image processing and the upload start on a new thread.
            case 1991://选择图片
                if (resultCode == RESULT_OK) {
                    final ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    final int photoType = data.getIntExtra("photoType", 0);
                    if (photoType == 0 || list.size() <= 0) {
                        return;
                    }
                    mDialog.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String filePath;
                            // Every type except the insurance declaration (41) is resized with a
                            // 1600 limit; the declaration is saved through saveBitmap with mode 7.
                            if (photoType != 41) {
                                filePath = ImageUtils.getPicPathAndHandlePic(mActivity, list.get(0), 1600f);

                            } else {
                                filePath = ImageUtils.saveBitmap(mActivity, list.get(0), 7);
                            }
                            // Verification shots 46 and 47 are watermarked at the top right with
                            // the user's phone, longitude, latitude and address in red, and the
                            // watermarked copy replaces filePath.
                            if ((photoType == 46 || photoType == 47) && mVerifyInfo.getNeedValidPic() == 1) {
                                StringBuffer sbAddressInfo = new StringBuffer();
                                sbAddressInfo.append("拍照人电话：" + CommonUtils.getUserPhone(mActivity) + "#");
                                sbAddressInfo.append("经纬度：" + mLongitude + "，" + mLatitude + "#");
                                sbAddressInfo.append("地址:" + mAddressStr);
                                Bitmap bitmapN = ImageUtils.getBitmapFromLocalPath(list.get(0), 1);
                                bitmapN = ImageUtilWater.drawTextToRightTop(mActivity, bitmapN, sbAddressInfo.toString(), 16, getResources().getColor(R.color.red_color), 10, 10);
                                filePath = ImageUtils.saveBitmap(mActivity, bitmapN, 2);
                            }
                            // Extra pictures send the parameter name stored on the tapped view;
                            // fixed pictures send an empty name.
                            String tagName = mIvClick != null && mIvClick.getTag(R.id.tag_name) != null ? mIvClick.getTag(R.id.tag_name).toString() : "";
                            final String finalFilePath = filePath;
                            upLoadPhoto(photoType, filePath, tagName, new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                                @Override
                                public void onSuccess(String msg, String msg2) {
                                    mDialog.dismiss();
                                    // The local file is shown and tagged only after the upload
                                    // succeeds, so a tag means the server already has the picture.
                                    showPicByPhotoTypeAndPath(photoType, finalFilePath);
                                }

                                @Override
                                public void onError(String msg) {
                                    mDialog.dismiss();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                                }
                            });
                        }
                    }).start();
                }
                break;
            case REQ_CODE_REMARK://修改备注
                // Rebuilds the id bean from the order detail and reopens this screen in remark
                // mode, with an address only when the order has all three receiver fields.
                if (resultCode == RESULT_OK) {
                    //需要重新获取
                    SubmitMotoInfoResultBean submitMotoInfoResultBean = new SubmitMotoInfoResultBean(mMotoOrderDetial.getId(),
                            mMotoOrderDetial.getMotoInfo().getId(),
                            mMotoOrderDetial.getMotoInfo().getOwnerId(), mMotoOrderDetial.getCompanyid());
                    UserAddress address = null;
                    if (!TextUtils.isEmpty(mMotoOrderDetial.getRecievename()) && !TextUtils.isEmpty(mMotoOrderDetial.getRecieveaddress()) && !TextUtils.isEmpty(mMotoOrderDetial.getRecievephone())) {
                        address = new UserAddress();
                        address.setAddress(mMotoOrderDetial.getRecieveaddress());
                        address.setRecieverName(mMotoOrderDetial.getRecievename());
                        address.setPhone(mMotoOrderDetial.getRecievephone());
                    }
                    startActivity(mActivity, mMotoOrderDetial.getMotoInfo(), submitMotoInfoResultBean, true, address, mIsFromManager, remark, problem, true, mOtherPicDes);
                }
                break;
        }

    }

    /**
     * 根据拍照类型渲染照片数据
     **/
    private void showPicByPhotoTypeAndPath(int photoType, String filePath) {
        switch (photoType) {
            case 1://身份证正本
                iv_id_card_front.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_id_card_front, ImageUtils.getSmallImageOptions());
                break;
            case 2://身份证副本
                iv_id_card_rear.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_id_card_rear, ImageUtils.getSmallImageOptions());
                break;
            case 3://行驶证正本
                iv_car_license_front.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_car_license_front, ImageUtils.getSmallImageOptions());
                break;
            case 4://行驶证副本
                iv_car_license_rear.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_car_license_rear, ImageUtils.getSmallImageOptions());
                break;
            case 5://购车发票
                iv_car_invoice.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_car_invoice, ImageUtils.getSmallImageOptions());
                break;
            case 6://合格证
                iv_car_certification.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_car_certification, ImageUtils.getSmallImageOptions());
                break;
            case 8://公司营业执照
                iv_company_license.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_company_license, ImageUtils.getSmallImageOptions());
                break;
            case 9://开票资料
                iv_billing.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_billing, ImageUtils.getSmallImageOptions());
                break;
            case 31://车主身份证正本
                iv_owner_id_card_front.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_owner_id_card_front, ImageUtils.getSmallImageOptions());
                break;
            case 32://车主身份证副本
                iv_owner_id_card_rear.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_owner_id_card_rear, ImageUtils.getSmallImageOptions());
                break;
            case 21:
                iv_front_left.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_front_left, ImageUtils.getSmallImageOptions());
                break;
            case 22:
                iv_front_right.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_front_right, ImageUtils.getSmallImageOptions());
                break;
            case 23:
                iv_framenumber.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_framenumber, ImageUtils.getSmallImageOptions());
                break;
            case 24:
                iv_rear_left.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_rear_left, ImageUtils.getSmallImageOptions());
                break;
            case 25:
                iv_rear_right.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_rear_right, ImageUtils.getSmallImageOptions());
                break;
            case 41: //投保声明

                mivInsureStatement.setTag("file://" + filePath);
                // The declaration is decoded and compressed with a limit of 200 and set directly,
                // instead of going through ImageLoader like the other types.
                Bitmap bitmap = ImageUtils.getBitmapFromLocalPath(filePath, 1);
                if (bitmap != null) {
                    bitmap = ImageUtils.compressForQuality(bitmap, 200);
                    mivInsureStatement.setImageBitmap(bitmap);
                }
                break;
            case 38:
                // Type 38 has no fixed view, so the picture goes into the image last tapped in
                // onSelectImg.
                mIvClick.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvClick, ImageUtils.getSmallImageOptions());
                break;
            case 46:
                mIvCarVerifyImg1.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarVerifyImg1, ImageUtils.getSmallImageOptions());
                break;
            case 47:
                mIvCarVerifyImg2.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarVerifyImg2, ImageUtils.getSmallImageOptions());
                break;
            case 11:
                mIvDriverLicenseFront.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvDriverLicenseFront, ImageUtils.getSmallImageOptions());
                break;
            case 12:
                mIvDriverLicenseBack.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvDriverLicenseBack, ImageUtils.getSmallImageOptions());
                break;
            case 13:
                mIvCarRegisterCertificate.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarRegisterCertificate, ImageUtils.getSmallImageOptions());
                break;
            case 14:
                mIvCarRegisterCertificate2.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarRegisterCertificate2, ImageUtils.getSmallImageOptions());
                break;
        }
    }

    /**
     * 进入补充信息页
     *
     * @param context
     */
    public static void startActivity(Context context, MotoInfo motoInfo, SubmitMotoInfoResultBean submitMotoInfoResultBean, UserAddress userAddress, String insuredName, MotoOrderDetial motoOrderDetial, float totalIns) {
        // Starts the screen with the vehicle, ids and address; the remaining extras are put too,
        // and every flag that init reads falls back to false, so submit shows the licence page
        // unless the user is a merchant.
        Intent intent = new Intent(context, BusinessUpLoadImgActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("userAddress", userAddress);
        intent.putExtra("insuredName", insuredName);
        intent.putExtra("motoOrderDetial",motoOrderDetial);
        intent.putExtra("totalPrice",totalIns);
        context.startActivity(intent);
    }

    /**
     * 从PayActivity入口进入
     *
     * @param context
     */
    public static void startActivityFromPayActivity(Context context, MotoInfo motoInfo, SubmitMotoInfoResultBean submitMotoInfoResultBean, boolean isFromMyOrder, UserAddress userAddress) {
        // Entry from the pay screen: isFromMyOrder is passed through and isFromActivity is set to
        // true.
        Intent intent = new Intent(context, BusinessUpLoadImgActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isFromMyOrder", isFromMyOrder);

        intent.putExtra("userAddress", userAddress);
        intent.putExtra("isFromActivity", true);
        context.startActivity(intent);
    }

    /**
     * 从我的订单或订单列表入口
     *
     * @param context
     * @param motoInfo                   MotoInfo
     * @param submitMotoInfoResultBean   SubmitMotoInfoResultBean
     * @param isFromMyOrder              boolean 是否来自我的订单或订单列表
     * @param userAddress                UserAddress
     * @param isFromUnCompleteListOrdder 是否来自管理端
     * @param remark                     备注
     * @param problem                    问题反馈
     */
    public static void startActivity(Context context, MotoInfo motoInfo,
                                     SubmitMotoInfoResultBean submitMotoInfoResultBean,
                                     boolean isFromMyOrder, UserAddress userAddress, boolean isFromUnCompleteListOrdder, String remark, String problem) {
        // Order-list entry: isFromUnCompleteListOrRemark is always true here, so stored pictures
        // are looked up with the real order id.
        Intent intent = new Intent(context, BusinessUpLoadImgActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", userAddress);
        intent.putExtra("isFromManger", isFromUnCompleteListOrdder);
        intent.putExtra("remark", remark);
        intent.putExtra("problem", problem);
        intent.putExtra("isFromUnCompleteListOrRemark", true);
        context.startActivity(intent);
    }

    /**
     * Same as the previous entry, plus remark mode and its picture description; the remark editor
     * result relaunches the screen through this variant.
     */
    public static void startActivity(Context context, MotoInfo motoInfo,
                                     SubmitMotoInfoResultBean submitMotoInfoResultBean,
                                     boolean isFromMyOrder, UserAddress userAddress, boolean isFromUnCompleteListOrdder, String remark, String problem, boolean isFromSUpplementFromOrderList, String otherPicDesc) {
        Intent intent = new Intent(context, BusinessUpLoadImgActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", userAddress);
        intent.putExtra("isFromManger", isFromUnCompleteListOrdder);
        intent.putExtra("remark", remark);
        intent.putExtra("problem", problem);
        intent.putExtra("isFromUnCompleteListOrRemark", true);
        intent.putExtra("is_from_remark", isFromSUpplementFromOrderList);
        intent.putExtra("otherPicDes", otherPicDesc);
        context.startActivity(intent);
    }

    /**
     * "event_bus_finish" closes the screen, "remark_refresh" updates the remark, and
     * "location_native_success" opens the camera for the waiting photo type when verification
     * photos are needed.
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (messageEvent.getMessage().equals("remark_refresh")) {
            // Both the label and the remark field take the edited value.
            remark = messageEvent.getBundle().getString("content");
            mTvRemark.setText("备注：" + remark);
        } else if (messageEvent.getMessage().equals("location_native_success")) {
            if (mVerifyInfo != null && mVerifyInfo.getNeedValidPic() == 1) {
                ImageUtils.startPickPhotoCamera(mActivity, null, 1, false, mPhotoTypeClicked, 3);
            }
        }

    }

    /**
     * Holds one extra-picture cell; it is created fresh over the same inflated view both when
     * building rows and when prefilling them.
     */
    static class ViewHolderImg {
        @BindView(R.id.m_tv_img_name)
        TextView mTvImgName;
        @BindView(R.id.m_iv_img_item)
        ImageView mIvImgItem;

        ViewHolderImg(View mItemOtherImgChild) {
            ButterKnife.bind(this, mItemOtherImgChild);
        }
    }

    /**
     * Holds one extra-picture group: its title bar and the wrapping container that holds the image
     * cells.
     */
    static class ViewHolderParent {
        @BindView(R.id.m_ct_title)
        CustomTitle3 mCtTitle;
        @BindView(R.id.m_lin_img_item_container)
        LinearLineWrapLayout mLinImgItemContainer;

        ViewHolderParent(View mItemOtherImg) {
            ButterKnife.bind(this, mItemOtherImg);
        }
    }

    /**
     * Both dialogs are dismissed and dropped before the activity goes away, so neither stays
     * attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        if (mCommonAlertBearDialog != null) {
            mCommonAlertBearDialog.dismiss();
            mCommonAlertBearDialog = null;
        }
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }

}
