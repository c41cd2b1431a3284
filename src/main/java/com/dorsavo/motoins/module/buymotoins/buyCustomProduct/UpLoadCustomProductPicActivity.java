/*
 * Runs a screen where the buyer of a custom insurance product supplies document photos for an
 * existing order and then confirms it. The photos cover ID cards, the vehicle licence or purchase
 * papers, inspection shots, an insurance statement, the driver licence, the registration book and
 * extra images defined by the server. onCreate reads the order and flags from the Intent and picks
 * which sections show. initServerData then chains server calls that set the verification,
 * delivery, statement and extra-image requirements and load any photos already on file into their
 * slots. Each ImageView's tag is the shared state: a non-null tag means the slot holds a photo,
 * and submit checks these tags before it hands off to payment or sends the final submission.
 * Picking a photo runs through onSelectImg, onActivityResult and showPicByPhotoTypeAndPath, which
 * all use the same numeric photo-type codes.
 */
package com.dorsavo.motoins.module.buymotoins.buyCustomProduct;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.BusinessUploadOtherImg;
import com.dorsavo.motoins.bean.CertificationPic;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.IsNeedVerifyMotoBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.model.AddressModel;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buymotoins.business.BusinessInsureStatementActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessPaySucessActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.TiananHtmlPayOfflineActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.me.addressManage.DeliveryAddressActivity;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.order.OrderRemarkActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtilWater;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.CustomTitle2;
import com.dorsavo.motoins.widget.CustomTitle3;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.WhiteTitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 上传证照
 */
public class UpLoadCustomProductPicActivity extends SwipeBackActivity implements OnClickListener {
	/**
	 * Request code used when opening the remark screen; onActivityResult matches it to relaunch
	 * this screen in remark mode after a remark is saved.
	 */
	private static final int REQ_CODE_REMARK = 1000;
    /**
     * Progress dialog shown during the final submit and during each single-photo upload, and
     * dismissed in both success and error callbacks.
     */
    private Dialog mDialog;
    
    private WhiteTitleBar mTitleBar;
    private EditText mEtReceiveName; // 收货人
    private EditText mEtReceivePhone; // 收货人手机号
    private EditText mEtReceiveAddress; // 收货地址
    /**
     * Loads the user's default delivery address in getUserDefaultAddress.
     */
    private AddressModel mAddressModel;
    private SwitchButton mSBIsNeedDelivery; //是否需要配送
    private SwitchButton mSBIsGeneralTaxpayer; //是否一般纳税人
    /**
     * When checked, the owner ID card layout is shown (see its listener in setListener); both the
     * validator and the uploads receive the negation of this state.
     */
    private CheckBox mSBIsSamePeopleBetweenOwnerAndInsured;
	
    private int imageCropX = 0; // 裁剪宽
    private int imageCropY = 0; // 裁剪高
    private ImageView iv_id_card_front; // 身份证正面 1
    private ImageView iv_id_card_rear; // 身份证反面 2
    private ImageView iv_owner_id_card_front; //车主身份证正面 31
    private ImageView iv_owner_id_card_rear; //车主身份证反面 32
    private View mLayoutOwnerIDCard;
    private ImageView iv_car_license_front; // 行驶证正本 3
    private ImageView iv_car_license_rear; // 行驶证副本 4
    private ImageView iv_car_invoice; // 购车发票 5
    private ImageView iv_car_certification; // 购车证明 6
    private ImageView iv_company_license; // 营业执照 8
    private ImageView iv_billing; // 报价单发票 9
	private View mLayoutPicIdCard; // 个人身份证
	private TextView tv_show_example_id_card;
	private TextView tv_show_example_car_license;
	private View mLayoutCompanyPhoto; // 企业营业执照
	private TextView tv_show_example_no_license;
	private TextView tv_show_example_company_photo; // 营业执照示例
	private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
	private UserAddress mUserAddress;
    private View layout_delivery_button;
    private View photo_content_view; // 照片放大区域
    private ImageView photo_view; // 照片放大
    
    /**
     * Built in initServerData from the order detail; initUserInterface reads every previously
     * uploaded image path from it.
     */
    private CertificationPic mCertificationPic;
    
    private CustomTitle2 mCtDelivery;
    
    private ScrollView mScrollView;
    /**
     * Order bean from the Intent; supplies the order id for every server call and the
     * isNeedValidPic flag that gates the inspection-photo container and the camera-only rule.
     */
    private CustomProductPayBean mSubmitResult;
    private LoadView mLoadView;
    private View mLayoutContent;
    @BindView(R.id.m_ct_verify_car)
    CustomTitle2 mCtVerifyCar;
    private CustomTitle3 mCtVerifyMotoPhoto;
    private View mLayoutVerifyMotoPhoto;
    private ImageView iv_front_left; //车头左45度
    private ImageView iv_front_right; //车头右45度
    private ImageView iv_framenumber; //车架号
    private ImageView iv_rear_left; //车尾左45度
    private ImageView iv_rear_right; //车尾右45度
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * The ImageView tapped most recently, kept so that the asynchronous picker result can find its
     * extra-image parameter name and, for type 38, the view to update.
     */
    private ImageView mIvClick;
    /**
     * Product type from the Intent, normalised to "" in init so the equals checks in setViews and
     * submit cannot meet a null.
     */
    private String productType;
    /**
     * Set only by startActivityFormPayActivity; makes exit close the flow and open the order list
     * instead of just finishing.
     */
    private boolean isFromPayActivity = false;
    /**
     * Set from the server in initServerData; when true, submit requires all five inspection angles
     * to be tagged.
     */
    private boolean mIsNeedVerifyMotoPic = false; //是否需要验车
    /**
     * Copied from mIsNeedVerifyMotoPic once the server answers, so an incomplete inspection set
     * blocks submit exactly when inspection is needed.
     */
    private boolean isMustUploadVerifyMotoPic = false; //是否必须上传验车照
    private String mInsuranceDeclarationUrl; // 投保声明h5地址
    private String mInsuranceDeclarationUrlSl; // 投保声明示例 h5地址
    @BindView(R.id.m_iv_car_verify_img1)
    ImageView mIvCarVerifyImg1; //验车照1
    @BindView(R.id.m_iv_car_verify_img2)
    ImageView mIvCarVerifyImg2; //验车照2
    @BindView(R.id.m_lin_insure_statement)
    LinearLayout mLinInsureStatement;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.miv_insure_statement)
    ImageView mivInsureStatement;
    /**
     * Server example URL for inspection photos; when it is empty the "查看示例" link falls back to a
     * bundled raw image.
     */
    private String mYcUrlSl;
    private String remark; //备注
    private String problem; //问题
    private TextView mTvRemark;
    private TextView mTvProblem;
    /**
     * Read from the Intent key "isFromManger"; sent as 1/0 with every upload and shortens the
     * success message to "提交成功".
     */
    private boolean mIsFromManager;
    @BindView(R.id.m_lin_car_register_certificate_container)
    LinearLayout mLinCarRegisterCertificateContainer; //登记证书容器
    @BindView(R.id.m_lin_driver_license_container)
    LinearLayout mLinDriverLicenseContainer; //被保人驾驶证容器
    @BindView(R.id.m_iv_driver_license_front)
    ImageView mIvDriverLicenseFront; //被保人驾驶证正面
    @BindView(R.id.m_iv_driver_license_back)
    ImageView mIvDriverLicenseBack; //被保人驾驶证反面
    @BindView(R.id.m_iv_car_register_certificate)
    ImageView mIvCarRegisterCertificate; //登记证书第1页
    @BindView(R.id.m_iv_car_register_certificate2)
    ImageView mIvCarRegisterCertificate2; //登记证书第2页
    @BindView(R.id.m_lin_other_img_container)
    LinearLayout mLinOtherImgContainer; //异型件容器
    @BindView(R.id.m_tv_other_img_des)
    TextView mTvOtherImgDes; //异型件上传照片描述
    @BindView(R.id.m_ct_insure_statement)
    CustomTitle2 mCtInsureStatement; //投保声明
    @BindView(R.id.tv_verify_photo_hint)
    TextView mTvVerifyPhotoHint; //验车照提示
    @BindView(R.id.m_lin_verify_car_parent_container)
    LinearLayout mLinVerifyCarParentContainer; //验车照父容器
    @BindView(R.id.m_lin_other_not_bottom_container)
    LinearLayout mLinOtherNotBottomContainer; //异型件底部容器
    @BindView(R.id.m_lin_other_not_top_container)
    LinearLayout mLinOtherNotTopContainer; //异型件顶部容器
    @BindView(R.id.m_lin_btn_bottom_container)
    LinearLayout mLinBtnBottomContainer;
    /**
     * True when opened from the remark flow; shows only the extra-image section, and submit then
     * just confirms without a server call.
     */
    private boolean mIsFromRemark;
    /**
     * Order detail passed in or fetched in initServerData; its isNew flag decides mIsNewMoto, and
     * it is needed to relaunch after a remark edit.
     */
    private CustomProductOrderDetail mCustomProductOrderDetail;
    private View mLayoutBilling; // 是否一般纳税人
    
    private PermissionUtil  mPermissionUtil; 
    /**
     * Decides whether the no-licence (invoice/certificate) layout or the licensed-vehicle layout
     * is shown and which example image is offered.
     */
    private boolean mIsNewMoto = false; //是否为新车
	
    /**
     * Call order matters: init reads the Intent and builds the models, findViews must run before
     * setViews and setListener touch the views, and initServerData then fetches requirements with
     * everything already wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_load_custom_order_info);
        ButterKnife.bind(this);
        
        init();
        findViews();
        setViews();
        setListener();
        checkAppPermission();
        initServerData();
        // The default address is fetched only when none came with the Intent; even then it fills
        // the fields only if all three are still empty.
        if (mUserAddress == null) {
        	getUserDefaultAddress();
        }
        // Runs after setListener, so if the switch notifies its listener on this change, the
        // billing layout's visibility follows the checked state.
        mSBIsGeneralTaxpayer.setChecked(true);
    }

	/**
	 * Reads every Intent extra, creates the models and dialog, and works out whether the vehicle
	 * is new before setViews chooses layouts from that answer.
	 */
	private void init() {
		if (getIntent().getSerializableExtra("customProductPayBean") != null) {
            mSubmitResult = (CustomProductPayBean) getIntent().getSerializableExtra("customProductPayBean");
        }
        isFromPayActivity = getIntent().getBooleanExtra("isFromPayActivity",false);
        remark = getIntent().getStringExtra("remark");
        problem = getIntent().getStringExtra("problem");
        productType = getIntent().getStringExtra("productType");
        mOtherPicDes = getIntent().getStringExtra("otherPicDes");
        productType = productType == null ? "" : productType;
        mUserAddress = (UserAddress) getIntent().getSerializableExtra("userAddress");
        mCustomProductOrderDetail = (CustomProductOrderDetail) getIntent().getSerializableExtra("detail");
        mDialog = DialogUtil.getDialog(mActivity);
        mAddressModel = new AddressModel(mActivity);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        mIsFromManager = getIntent().getBooleanExtra("isFromManger",false);
        mPermissionUtil = new PermissionUtil(mActivity);
        mIsFromRemark = getIntent().getBooleanExtra("is_from_remark",false);
        // New-vehicle rules in order: the detail's isNew flag wins when a detail was passed;
        // otherwise a plate of "*-*" marks a new vehicle; with no plate the purchase date decides.
        if (mCustomProductOrderDetail != null) {
        	mIsNewMoto = mCustomProductOrderDetail.getIsNew() != 0;
        } else {
        	if (mSubmitResult.getLicensePlate() != null) {
        		mIsNewMoto = VerifyUtil.isStringEqual("*-*", mSubmitResult.getLicensePlate());
        	} else {
            	// With no plate, the vehicle counts as new only if the purchase year and month
            	// both equal the current ones. For example, a purchase in the current month gives
            	// true, while the same month one year earlier gives false.
            	int year = TimeUtil.getYear(mSubmitResult.getMotoBuyDate());
            	int month = TimeUtil.getMonth(mSubmitResult.getMotoBuyDate());
            	if (year == TimeUtil.getCurrentYear() && month == TimeUtil.getCurrentMonth()) {
            		mIsNewMoto = true;
            	} else {
            		mIsNewMoto = false;
            	}
        	}
        }
        	
        // The remark flow shows only the extra-image container, hiding the sections above and
        // below it, and adds the starred description text when one was passed.
        if (mIsFromRemark) {
        	mLinOtherImgContainer.setVisibility(View.VISIBLE);
        	mLinOtherNotTopContainer.setVisibility(View.GONE);
        	mLinOtherNotBottomContainer.setVisibility(View.GONE);
        	if (!TextUtils.isEmpty(mOtherPicDes) ) {
        		mTvOtherImgDes.setText("*" + mOtherPicDes);
        		mTvOtherImgDes.setVisibility(View.VISIBLE);
        	} else {
        		mTvOtherImgDes.setVisibility(View.GONE);
        	}
        }
	}

	/**
	 * Looks up the views that ButterKnife does not bind; it must run before setViews and
	 * setListener, which dereference these fields.
	 */
	private void findViews() {
		photo_content_view = this.findViewById(R.id.photo_content_view);
        mScrollView = (ScrollView) findViewById(R.id.mScrollView);
        mLayoutOwnerIDCard = findViewById(R.id.layout_owner_id_card);
        photo_view = (ImageView) this.findViewById(R.id.photo_view);
        mSBIsSamePeopleBetweenOwnerAndInsured = (CheckBox)findViewById(R.id.switch_button_is_same_people_bettwen_owner_and_insured);
        iv_owner_id_card_front = (ImageView) findViewById(R.id.iv_owner_id_card_front);
        iv_owner_id_card_rear = (ImageView) findViewById(R.id.iv_owner_id_card_rear);
        mTitleBar = (WhiteTitleBar) findViewById(R.id.mTitleBar);
        layout_delivery_button = findViewById(R.id.layout_delivery_button); 
        mCtDelivery = (CustomTitle2) findViewById(R.id.mCtDelivery);
        mCtVerifyMotoPhoto = (CustomTitle3) findViewById(R.id.mCtVerifyMotoPhoto);
        mLayoutPicIdCard = findViewById(R.id.mLayoutPicIdCard);
        mLayoutCompanyPhoto = findViewById(R.id.mLayoutCompanyPhoto);
        mLayoutBilling = findViewById(R.id.mLayoutBilling);
        mLayoutHasLicense = findViewById(R.id.mLayoutHasLicense);
        mTvProblem = (TextView) findViewById(R.id.tv_problem);
        mLayoutNonLicense = findViewById(R.id.mLayoutNonLicense);
        mLayoutDelivery = findViewById(R.id.mLayoutDelivery);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mLayoutVerifyMotoPhoto = findViewById(R.id.mLayoutVerifyMotoPhoto);
        mSBIsNeedDelivery = (SwitchButton) findViewById(R.id.mSwitchButton); 
        mEtReceiveName = (EditText) findViewById(R.id.mEtReceiveName);
        mEtReceivePhone = (EditText) findViewById(R.id.mEtReceivePhone);
        mEtReceiveAddress = (EditText) findViewById(R.id.mEtReceiveAddress);
        mLayoutContent = findViewById(R.id.mLayoutContent);
        mSBIsGeneralTaxpayer = (SwitchButton) findViewById(R.id.mSBIsGeneralTaxpayer);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
		iv_id_card_front = (ImageView) findViewById(R.id.iv_id_card_front);
		iv_id_card_rear = (ImageView) findViewById(R.id.iv_id_card_rear);
		iv_company_license = (ImageView) findViewById(R.id.iv_company_license);
		iv_billing = (ImageView) findViewById(R.id.iv_billing);
		tv_show_example_id_card = (TextView) findViewById(R.id.tv_show_example_id_card);
		iv_car_license_front = (ImageView) findViewById(R.id.iv_car_license_front);
		iv_car_license_rear = (ImageView) findViewById(R.id.iv_car_license_rear);
		tv_show_example_car_license = (TextView) findViewById(R.id.tv_show_example_car_license);
		iv_car_invoice = (ImageView) findViewById(R.id.iv_car_invoice);
		iv_car_certification = (ImageView) findViewById(R.id.iv_car_certification);
		tv_show_example_no_license = (TextView) findViewById(R.id.tv_show_example_no_license);
		tv_show_example_company_photo = (TextView) findViewById(R.id.tv_show_example_company_photo);
        iv_front_left = (ImageView) findViewById(R.id.iv_front_left);
        iv_front_right = (ImageView) findViewById(R.id.iv_front_right);
        iv_framenumber = (ImageView) findViewById(R.id.iv_framenumber);
        iv_rear_left = (ImageView) findViewById(R.id.iv_rear_left);
        iv_rear_right = (ImageView) findViewById(R.id.iv_rear_right);
	}
	
	/**
	 * Sets the initial visibility of each section from the local flags; the LoadView stays in its
	 * loading state until the delivery query in initServerData succeeds.
	 */
	private void setViews() {
		mLoadView.setVisibility(View.VISIBLE);
		mLayoutContent.setVisibility(View.GONE);
		layout_delivery_button.setVisibility(View.VISIBLE);
		// Default only; initServerData later overwrites it with the server's answer to whether
		// delivery is needed.
		mSBIsNeedDelivery.setChecked(true);
		// A new vehicle shows the no-licence section (invoice and purchase certificate); otherwise
		// the licence front and back slots show.
		if (mIsNewMoto) {
			mLayoutNonLicense.setVisibility(View.VISIBLE);
			mLayoutHasLicense.setVisibility(View.GONE);
		} else {
			mLayoutNonLicense.setVisibility(View.GONE);
			mLayoutHasLicense.setVisibility(View.VISIBLE);
		}
        if (mSubmitResult.isNeedValidPic()) {
        	mLinVerifyCarParentContainer.setVisibility(View.VISIBLE);
        } else {
        	mLinVerifyCarParentContainer.setVisibility(View.GONE);
        }
        
		// Registers the content layout with the LoadView so showContent, showLoading and showFail
		// switch between content and the status views.
		mLoadView.setContentView(mLayoutContent);
 
		mLayoutPicIdCard.setVisibility(View.VISIBLE); //个人身份证
		mLayoutCompanyPhoto.setVisibility(View.GONE); //营业执照
		mCtDelivery.setRightText("选择常用配送地址", new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (UIUtils.isFastClick()) {
					return;
				}
				DeliveryAddressActivity.startActivity(mActivity, true);
			}
		});
		
		mCtVerifyMotoPhoto.setRightText("查看示例", new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (UIUtils.isFastClick()) {
					return;
				}
				// Prefer the server's inspection example URL from initServerData; before that call
				// succeeds, or when it returns nothing, the bundled raw example is shown.
				if (android.text.TextUtils.isEmpty(mYcUrlSl)) {
					PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_verify_moto);
				} else {
					PictureBrowserActivity.startActivity(mActivity, mYcUrlSl);
				}
			}
		});
		
        // The receiver fields are pre-filled from the passed address; any exception from its
        // getters is swallowed and the fields stay as they are.
        if (mUserAddress != null) {
        	try {
        		mEtReceiveName.setText(mUserAddress.getRecieverName());
        		mEtReceiveAddress.setText(mUserAddress.getAddress());
        		mEtReceivePhone.setText(mUserAddress.getPhone());
        	} catch (Exception e) {
        		
        	}
        }
        // The arrow drawable needs explicit bounds because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws nothing without them; here it is 20dp square.
        Drawable drawable= getResources().getDrawable(R.drawable.arrow_right);
        int wh = (int) UIUtils.dp2px(mActivity, 20);
        drawable.setBounds(0, 0, wh, wh);
        mTvRemark.setCompoundDrawables(null, null, drawable, null);
        // Shows the passed remark or a tap-to-add prompt; the text is replaced later by the
        // remark_refresh event or by the fetched detail's remark.
        mTvRemark.setText("备注：" + (android.text.TextUtils.isEmpty(remark) ? "点击添加备注" : remark));
        mTvRemark.setVisibility(View.VISIBLE);
        mTvProblem.setText("问题：" + (android.text.TextUtils.isEmpty(problem) ? "无" : problem));
        mTvProblem.setVisibility(View.GONE);
        // For the "DRIVINGLIC" product the insured section is relabelled for ID card photos, and
        // the delivery area and vehicle photo layout are hidden.
        if (productType.equals("DRIVINGLIC")) {
        	((CustomTitle2) findViewById(R.id.ct_insured)).setText("请上传身份证照片");
        	((TextView) findViewById(R.id.tv_idcard_hint)).setText("请上传清晰的身份证照片");
        	((TextView) findViewById(R.id.tv_id_card_front)).setText("身份证正面");
        	((TextView) findViewById(R.id.tv_id_card_rear)).setText("身份证背面");
        	
        	findViewById(R.id.all_layout_delivery_info).setVisibility(View.GONE); //配送信息区域隐藏
        	findViewById(R.id.layout_moto_pic).setVisibility(View.GONE); //电摩照片布局隐藏
        }
        
        //隐藏配送信息
        findViewById(R.id.all_layout_delivery_info).setVisibility(View.GONE);
	}
	
    /**
     * Delivery form shown or hidden by the delivery switch.
     */
    private View mLayoutDelivery; //是否需要配送
    /**
     * Section for a new vehicle without a licence.
     */
    private View mLayoutNonLicense;
    /**
     * Section for a licensed vehicle.
     */
    private View mLayoutHasLicense;
	/**
	 * EventBus handler: "event_bus_finish" closes the screen, "remark_refresh" updates the remark
	 * text from the bundle, and a location success opens the camera for the inspection slot stored
	 * in mPhotoTypeClicked.
	 */
	@Override
	public void onEventMainThread(MessageEvent event) {
		if (event.getMessage().equals("event_bus_finish")) {
			finish();
		} else if (event.getMessage().equals("remark_refresh")) {
			Bundle bundle = event.getBundle();
			String content = bundle.getString("content");
			mTvRemark.setText("备注：" + content);
		} else if (event.getMessage().equals("location_native_success") && mSubmitResult.isNeedValidPic()) {
			ImageUtils.startPickPhotoCamera(mActivity, null, 1, false, mPhotoTypeClicked, 3);
		}
	}
	
	/**
	 * Wires every slot and link to this activity's onClick or to inline listeners;
	 * UIUtils.isFastClick guards most taps against repeated launches.
	 */
	private void setListener() {
		mTvRemark.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (UIUtils.isFastClick()) {
					return;
				}
                Bundle bundle = new Bundle();
                // The remark screen gets the order id and type 1; its result comes back in
                // onActivityResult under REQ_CODE_REMARK.
                bundle.putString("id", String.valueOf(mSubmitResult.getMcOrderId()));
                bundle.putInt("type", 1);
                ActivityUtil.next(UpLoadCustomProductPicActivity.this, OrderRemarkActivity.class, bundle, REQ_CODE_REMARK);
			}
		});
		
		mTitleBar.initTitleBarInfo("上传证照", R.drawable.arrow_left_blue, -1, "", "");
		mTitleBar.setOnTitleBarClickListener(new WhiteTitleBar.OnTitleBarClickListener() {

			@Override
			public void onRightButtonClick(View v) {

			}

			@Override
			public void onLeftButtonClick(View v) {
				exit();
			}
		});
		
        iv_id_card_front.setOnClickListener(this);
        iv_id_card_rear.setOnClickListener(this);
        iv_owner_id_card_front.setOnClickListener(this);
        iv_owner_id_card_rear.setOnClickListener(this);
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
        findViewById(R.id.iv_close_photo_view).setOnClickListener(this);
        photo_view.setOnClickListener(this);
        
        iv_front_left.setOnClickListener(this);
        iv_front_right.setOnClickListener(this);
        iv_framenumber.setOnClickListener(this);
        iv_rear_left.setOnClickListener(this);
        iv_rear_right.setOnClickListener(this);
        
        findViewById(R.id.m_rl_insure_statement_template).setOnClickListener(this); //保险声明模板
        mivInsureStatement.setOnClickListener(this);
        
        ((CustomTitle2) findViewById(R.id.ct_insured)).setRightText("查看示例", new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (UIUtils.isFastClick()) {
					return;
				}
				PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
			}
		});
        
        ((CustomTitle2) findViewById(R.id.ct_moto)).setRightText("查看示例", new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (UIUtils.isFastClick()) {
					return;
				}
				
				if (mIsNewMoto) {
					PictureBrowserActivity.startActivity(mActivity, R.raw.example_no_license_car);
				} else {
					PictureBrowserActivity.startActivity(mActivity, R.raw.example_car_license);
				}
			}
		});
        
        // 确定按钮
        mTvConfirm.setOnClickListener(this);
        // 是否需要配送
        mSBIsNeedDelivery.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				mLayoutDelivery.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				// The scroll is posted so it runs after the visibility change has been laid out;
				// ScrollView clamps 9999 to the real bottom, so the delivery form comes into view.
				mLayoutDelivery.post(new Runnable() {
					public void run() {
						mScrollView.scrollTo(0, 9999);
					}
				});
			}
		});
        //是否一般纳税人
        mSBIsGeneralTaxpayer.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// INVISIBLE rather than GONE keeps the billing layout's space reserved when the
				// taxpayer switch is off.
				mLayoutBilling.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
			}
		});
        
        mLoadView.setOnTryAgainClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry reruns the whole initServerData chain, including the detail fetch and the
				// rebuilding of the extra images.
				mLoadView.showLoading();
				initServerData();
			}
		});
        
        mSBIsSamePeopleBetweenOwnerAndInsured.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				mLayoutOwnerIDCard.setVisibility(isChecked ? View.VISIBLE : View.GONE);
			}
		});
        
        mCtInsureStatement.setRightText("查看示例", new OnClickListener() {
			@Override
			public void onClick(View v) {
				// No statement example is shown until initServerData has stored the server's
				// example URL.
				if (android.text.TextUtils.isEmpty(mInsuranceDeclarationUrlSl)) {
					return;
				}
				PictureBrowserActivity.startActivity(mActivity, mInsuranceDeclarationUrlSl);
			}
		});

        mCtVerifyCar.setRightText("查看示例", new OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		PictureBrowserActivity.startActivity(mActivity, R.raw.icon_car_verify_sl);
        	}
        });
	}
	
	/**
	 * From the pay screen, a finish event is posted, which this class's handler also answers by
	 * finishing, and the full order list is opened; otherwise only this screen finishes.
	 */
	private void exit() {
		if(isFromPayActivity) {
			EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
			Bundle b = new Bundle();
			b.putInt("type",MyOrderListActivity.TYPE_ORDER_ALL);
			ActivityUtil.next(mActivity, MyOrderListActivity.class, b,-1,true);
		}else {
			finish();
		}
	}

    @Override
    public void onBackPressed() {
    	// Back first closes the enlarged photo overlay when it is open, and only then leaves the
    	// screen.
    	if (photo_content_view.getVisibility() == View.VISIBLE) {
    		photo_content_view.setVisibility(View.GONE);
    	}
    	else {
    		exit();
    	}
    }
	
	/**
	 * Explains why inspection photos must be taken on the spot with location. The negative button
	 * shares the order's inspection link so the owner can take the photos. The positive button
	 * requests location, records whether permission was refused, and calls onLocation on success.
	 */
	private void onShowDialog() {
		// The dialog is built once and reused, and only its message and buttons are set again on
		// each call; onDestroy dismisses it.
		if (mCommonAlertDialog == null) {
			mCommonAlertDialog = new CommonAlertDialog1(this);
			mCommonAlertDialog.setTitle("特别提示");
		}
		mCommonAlertDialog.setMessageSub("1. 应保险公司要求，车辆应在属地投保。本次投保要做实物验证，需拍摄车辆或行驶证（新车为发票）的实物照片上传。</br>" +
				"2.实物拍摄需要获取您的位置信息，并在照片上展示。</br>3. 请不要拍摄电脑上的照片，这将影响您未来的保险理赔权利。");
		mCommonAlertDialog.setMsgSubGravity(Gravity.LEFT);
		mCommonAlertDialog.setNegativeButton("转给车主拍照", getResources().getColor(R.color.base_color), new OnClickListener() {
			@Override
			public void onClick(View v) {
				mCommonAlertDialog.dismiss();
				// The share data comes from the order bean and is only used while the order still
				// needs inspection photos.
				if (mSubmitResult != null && mSubmitResult.isNeedValidPic()) {
					ShareDialogActivity.startActivity(mActivity,
							mSubmitResult.getShareCusValiTitle(),
							mSubmitResult.getShareCusValiContent(),
							mSubmitResult.getShareCusValiUrl());
				}
				
			}
		});
		mCommonAlertDialog.setPositiveButton("同意并拍照", new OnClickListener() {
			@Override
			public void onClick(View v) {
				mCommonAlertDialog.dismiss();
				//获取位置信息
				getLocationDismiss(new CommIntResultListener() {
					@Override
					public void onSuccess(int statusCode) {
						PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
						onLocation();
					}
					
					@Override
					public void onError(String string) {
						PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
					}
				});
			}
		});
		mCommonAlertDialog.show();
	}
    
    /**
     * 检测权限
     */
    private void checkAppPermission(){
        // Checks storage and camera permissions at start-up; refusal only shows a toast, and the
        // result for request code 4 is handled in onRequestPermissionsResult.
        mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION , new PermissionUtil.OnPermissionCheackListener() {
            public void onGranted() {

            }

            @Override
            public void onDenied() {
            	ToastUtil.showToast(mActivity, "请赋予APP储存与相机权限", Toast.LENGTH_SHORT);
            }
        });
    }
	
	@Override
	public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
	    // For request code 4, the denied permissions are collected into an array. If any were
	    // denied, a dialog offers to request only those again, and "下次再说" finishes the screen. If
	    // all were granted, nothing happens.
	    if(requestCode == 4) {
	        List<String> mPermissionList = new ArrayList<>();
	        for (int i = 0; i < grantResults.length; i++) {
	            int permisson =  grantResults[i];
	            if (permisson != PackageManager.PERMISSION_GRANTED) {
	                mPermissionList.add(permissions[i]);
	            }
	        }
	        final String[] deniedPermissions = new String[mPermissionList.size()];
	        for (int i = 0; i < deniedPermissions.length; i++) {
	        	deniedPermissions[i] = mPermissionList.get(i);
	        }
	        
	        if (mPermissionList.size() != 0) {
	        	DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "小保需要获取储存、相机权限以拍摄与上传照片。", "现在授权", "下次再说", false, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mPermissionUtil.CheckPermission(deniedPermissions , new PermissionUtil.OnPermissionCheackListener() {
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
	        // Other request codes go to the superclass unchanged.
	        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	    }
	}
	
	/**
	 * Photos are uploaded one by one as they are picked, so submit only checks that the required
	 * slots are filled and then either hands off to payment or sends the final delivery and status
	 * submission.
	 */
	private void submit() {
		// In the remark flow the extra photos went up in onActivityResult, so this only confirms,
		// asks for the order list to refresh and closes the screen.
		if (mIsFromRemark) {
			DialogUtil.showSimpleDialog(mActivity, "提示","证照上传成功，请等待处理", "我知道了", false, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					//刷新订单列表
					EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
					finish();
				}
			});
			return;
		}

		// 是否需要配送
		final boolean isNeedDelivery = mSBIsNeedDelivery.isChecked();
		
		MotoInfo motoInfo = new MotoInfo();
		// Only the plate is set, chosen by mIsNewMoto; "*-*" is the same marker init compares
		// against to treat a vehicle as new.
		motoInfo.setLicenseplate(mIsNewMoto ? "*-*" : "川A12345");
		// The validator gets the delivery fields and a has-photo flag for each fixed slot, where a
		// flag is true when the slot's tag is non-null. It also gets the taxpayer state, the plate
		// and the product type. When it returns false, submit stops.
		if (!mUpLoadOrderInfoModel.verifyInputInfoForCustomOrder(mIsFromManager,isNeedDelivery, !mSBIsSamePeopleBetweenOwnerAndInsured.isChecked(), 
		    mEtReceiveName, mEtReceivePhone, mEtReceiveAddress, iv_id_card_front.getTag() != null,
		    iv_id_card_rear.getTag() != null, iv_owner_id_card_front.getTag() != null, iv_owner_id_card_rear.getTag() != null,
		    iv_car_license_front.getTag() != null, iv_car_license_rear.getTag() != null, iv_car_invoice.getTag() != null,
		    iv_car_certification.getTag() != null, iv_company_license.getTag() != null, iv_billing.getTag() != null,
		    mSBIsGeneralTaxpayer.isChecked(), motoInfo, productType)) {
			return;
		}
		
		//被保人驾驶证正本
		if (mLinDriverLicenseContainer.getVisibility() == View.VISIBLE && mIvDriverLicenseFront.getTag() == null) {
            ToastUtil.showToast(mActivity, "请上传被保人驾驶证（正本）照片", Toast.LENGTH_SHORT);
			return;
		}
		//被保人驾驶证副本
		if (mLinDriverLicenseContainer.getVisibility() == View.VISIBLE && mIvDriverLicenseBack.getTag() == null) {
            ToastUtil.showToast(mActivity, "请上传被保人驾驶证（副本）照片", Toast.LENGTH_SHORT);
			return;
		}
		//登记证书第一页
		if (mLinCarRegisterCertificateContainer.getVisibility() == View.VISIBLE && mIvCarRegisterCertificate.getTag() == null) {
            ToastUtil.showToast(mActivity, "请上传车辆登记证书第1页", Toast.LENGTH_SHORT);
			return;
		}
		
		//登记证书第二页
		if (mLinCarRegisterCertificateContainer.getVisibility() == View.VISIBLE && mIvCarRegisterCertificate2.getTag() == null) {
            ToastUtil.showToast(mActivity, "请上传车辆登记证书第2页", Toast.LENGTH_SHORT);
			return;
		}
		
     
		//判断是否需要验车与验车照片是否完整
		boolean isUploadVerifyMotoPic = true;
		if (mIsNeedVerifyMotoPic) {
			if (iv_front_left.getTag() == null || iv_front_right.getTag() == null || iv_rear_left.getTag() == null || iv_rear_right.getTag() == null || iv_framenumber.getTag() == null) {
				isUploadVerifyMotoPic = false;
			}
		}
		// isMustUploadVerifyMotoPic equals mIsNeedVerifyMotoPic once the server has answered, so a
		// missing angle photo stops submit with a toast.
		if (!isUploadVerifyMotoPic && isMustUploadVerifyMotoPic) {
			ToastUtil.showToastShort(mActivity, "请上传完整验车照片");
			return;
		}
		
		//天安去支付页面
		TiananInfoBean baseInfoBean = null;
		if (getIntent().getSerializableExtra("baseInfoBean") != null) {
			baseInfoBean = (TiananInfoBean) getIntent().getSerializableExtra("baseInfoBean");
		}
		
		// When the Intent carries a payment info bean, submission is replaced by opening the
		// offline payment page with the order bean and that bean's price and name.
		if (baseInfoBean != null && mSubmitResult != null) {
			//如果上传了验车照片，设置为false,如果没有,不动
			if (mSubmitResult.isNeedValidPic() && (mIvCarVerifyImg1.getTag() != null || mIvCarVerifyImg2.getTag() != null)) {
				mSubmitResult.setNeedValidPic(false);
			}
			TiananHtmlPayOfflineActivity.startCustomProductOrderPayActivity(mActivity, mSubmitResult.getPayUrl(), mSubmitResult.getAliPayUrl(),
					baseInfoBean.getInsPrice(), mSubmitResult, baseInfoBean.getInsName(), baseInfoBean);
			return;
		}
		
		
		
		mDialog.show();
		// Copied into a final local so the anonymous callback below can read it.
		final boolean finalIsUploadVerifyMotoPic = isUploadVerifyMotoPic;
		// The same endpoint as single-photo upload, with photo type -1 and an empty path. The
		// status argument is 2 when inspection is needed but the photos are incomplete, else 1;
		// the last flag is 1 when the owner checkbox is unchecked.
		mUpLoadOrderInfoModel.submitCustomProductPics(mSubmitResult.getMcOrderId(), isNeedDelivery, mEtReceiveName, 
				mEtReceivePhone, mEtReceiveAddress, -1, "",
				mIsNeedVerifyMotoPic && !isUploadVerifyMotoPic ? 2 : 1, 
				mIsFromManager ? 1 : 0, !mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0, "-1", null, -1, new CommonNetWorkListener() {
			@Override
			public void onSuccess() {
				mDialog.dismiss();
				EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
				// The long message telling the user to add inspection photos later is used only
				// when the set was incomplete; manager users always see "提交成功".
				final String message = !finalIsUploadVerifyMotoPic ? "您的个人证照及配送信息已提交，还需要您后续到<我的订单>-处理中-状态下上传验车照片，方便保险公司及时为您承保，谢谢您的支持！" : "证照上传成功，请等待处理";
				String string = mIsFromManager ? "提交成功" : message;
				DialogUtil.showSimpleDialog(mActivity, "提示", string , "我知道了", false, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
						// Callers from the order list, manager or remark flows get this screen
						// closed and a UserAddress event, which carries the typed fields only when
						// delivery was on and is empty otherwise. Other callers get the finish
						// event, which closes the flow.
						if (getIntent().getBooleanExtra("isFromMyOrder",false) || mIsFromManager || mIsFromRemark) {
							finish();
							UserAddress deliveryAddress = new UserAddress();
							if (isNeedDelivery) {
								deliveryAddress.setRecieverName(mEtReceiveName.getText().toString());
								deliveryAddress.setPhone(mEtReceivePhone.getText().toString());
								deliveryAddress.setAddress(mEtReceiveAddress.getText().toString());
							}
							EventBus.getDefault().post(deliveryAddress);
						}else {
							EventBus.getDefault().post(new MessageEvent("event_bus_finish"));

						}
						// For the "DQBK" product, the payment success screen opens with the order
						// id after the dialog is dismissed.
						if ("DQBK".equals(productType)) {
							Bundle bundle = new Bundle();
							bundle.putBoolean("is_dqbk", true);
							bundle.putString("order_id", String.valueOf(mSubmitResult.getMcOrderId()));
							ActivityUtil.next(mActivity, BusinessPaySucessActivity.class, bundle, -1, true);
						}
					}
				});
				
			}

			@Override
			public void onError(String error) {
				mDialog.dismiss();
				DialogUtil.showSimpleDialog(mActivity, "提示", error, "我知道了", false, null);
			}
		});
	}
	
    /**
     * Uploads one photo through the shared submission endpoint: delivery off, the slot's photo
     * type and local path, status 0, and the extra-image parameter name, which is "" for fixed
     * slots.
     */
    private void upLoadPhoto(int mPhotoType2, String mPath2, String imgNameParamName, CommonNetWorkListener mCommonNetWorkListener) {
        mUpLoadOrderInfoModel.submitCustomProductPics(mSubmitResult.getMcOrderId(), false, mEtReceiveName, mEtReceivePhone,
    		mEtReceiveAddress, mPhotoType2, mPath2, 0, mIsFromManager ? 1 : 0, !mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0, "-1", imgNameParamName, -1, mCommonNetWorkListener);
    }
	
    /**
     * Fills the slots from mCertificationPic. For each non-empty server path, the tag is set to
     * server address plus path, so submit treats the slot as filled, and ImageLoader shows it with
     * that slot's placeholder.
     */
    private void initUserInterface() {
    	mLayoutVerifyMotoPhoto.setVisibility(mIsNeedVerifyMotoPic ? View.VISIBLE : View.GONE); //验车界面
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getIdcard_front())) {	//身份证正面
    		iv_id_card_front.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_front());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_front(), iv_id_card_front, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_idcard_default_front, R.drawable.bg_idcard_default_front));
    	}
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getIdcard_back())) {	//身份证反面
    		iv_id_card_rear.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_back());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_back(), iv_id_card_rear, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_idcard_default_back, R.drawable.bg_idcard_default_back));
    	}
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getOwnerIdcardFront())) {	//车主身份证正面
    		iv_owner_id_card_front.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardFront());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardFront(), iv_owner_id_card_front, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_idcard_default_front, R.drawable.bg_idcard_default_front));
    	}
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getOwnerIdcardBack())) {	//车主身份证反面
    		iv_owner_id_card_rear.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardBack());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardBack(), iv_owner_id_card_rear, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_idcard_default_back, R.drawable.bg_idcard_default_back));
    	}
    	// The owner checkbox is checked when either owner ID side exists on the server, which in
    	// turn shows the owner ID layout.
    	if (android.text.TextUtils.isEmpty(mCertificationPic.getOwnerIdcardFront()) && android.text.TextUtils.isEmpty(mCertificationPic.getOwnerIdcardBack())) {
    		mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
    	} else {
    		mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
    	}
    	mLayoutOwnerIDCard.setVisibility(mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? View.VISIBLE : View.GONE);
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getDrive_front())) {	//行驶证正面
    		iv_car_license_front.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_front());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_front(), iv_car_license_front, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_car_front, R.drawable.bg_business_default_car_front));
    	}
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getDrive_back())) {	//行驶证反面
    		iv_car_license_rear.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_back());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_back(), iv_car_license_rear, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_car_back, R.drawable.bg_business_default_car_back));
    	}
    	// Inspection photos 1 and 2 are loaded only while the order still needs them; the same
    	// left-front and right-front paths also fill the front-angle slots further down.
    	if (mSubmitResult.isNeedValidPic() && !android.text.TextUtils.isEmpty(mCertificationPic.getValidate_left_front())) {	//验车照1
    		mIvCarVerifyImg1.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front(), mIvCarVerifyImg1, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_jq_verify_img1, R.drawable.bg_jq_verify_img1));
    	}
    	if (mSubmitResult.isNeedValidPic() && !android.text.TextUtils.isEmpty(mCertificationPic.getValidate_right_front())) {	//验车照2
    		mIvCarVerifyImg2.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front(), mIvCarVerifyImg2, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_jq_verify_img2, R.drawable.bg_jq_verify_img2));
    	}
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getBuy_ticket())) {	//购车发票
    		iv_car_invoice.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getBuy_ticket());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getBuy_ticket(), iv_car_invoice, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_up_load_invoice, R.drawable.icon_up_load_invoice));
    	}
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getCertification())) {	//购车证明
    		iv_car_certification.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getCertification());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getCertification(), iv_car_certification, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_up_load_cetifition, R.drawable.icon_up_load_cetifition));
    	}
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getCompany_license())) {	//营业执照
    		iv_company_license.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getCompany_license());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getCompany_license(), iv_company_license, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_up_load_company_photo, R.drawable.icon_up_load_company_photo));
    	}
    	if (!android.text.TextUtils.isEmpty(mCertificationPic.getBilling_pic())) {	//billing_pic
    		iv_billing.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getBilling_pic());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getBilling_pic(), iv_billing, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_upload_billing, R.drawable.icon_upload_billing));
    	}
		// The five angle slots are filled whether or not inspection is required, so previously
		// uploaded angles count as present in submit.
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getValidate_left_front())) {	//车头左45度
    		iv_front_left.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front(), iv_front_left, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_front_left, R.drawable.icon_front_left));
    	}
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getValidate_right_front())) {	//车头右45度
    		iv_front_right.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front(), iv_front_right, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_front_right, R.drawable.icon_front_right));
    	}
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getValidate_frameNum())) {	//车架号
    		iv_framenumber.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_frameNum());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_frameNum(), iv_framenumber, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_framenumber, R.drawable.icon_framenumber));
    	}
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getValidate_left_back())) {	//车尾左45度
    		iv_rear_left.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_back());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_back(), iv_rear_left, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_rear_left, R.drawable.icon_rear_left));
    	}
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getValidate_right_back())) {	//车尾右45度
    		iv_rear_right.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_back());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_back(), iv_rear_right, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_rear_right, R.drawable.icon_rear_right));
    	}
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getInsurance_declaration())) {	//保险申明
			mivInsureStatement.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getInsurance_declaration());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getInsurance_declaration(), mivInsureStatement, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_insure_statement, R.drawable.bg_insure_statement));
    	}
		//驾驶证正本
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getDriverLicenseFront()) && !mCertificationPic.getDriverLicenseFront().contains("-1")) {
			mIvDriverLicenseFront.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getDriverLicenseFront());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDriverLicenseFront(), mIvDriverLicenseFront, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_drive_license_front1, R.drawable.bg_drive_license_front1));
    	}
		//驾驶证副本
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getDriverLicenseBack()) && !mCertificationPic.getDriverLicenseBack().contains("-1")) {
			mIvDriverLicenseBack.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getDriverLicenseBack());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDriverLicenseBack(), mIvDriverLicenseBack, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_drive_license_back1, R.drawable.bg_drive_license_back1));
    	}
		//登记证书第一页
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getRegisBook()) && !mCertificationPic.getRegisBook().contains("-1")) {
			mIvCarRegisterCertificate.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getRegisBook());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getRegisBook(), mIvCarRegisterCertificate, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_car_register_license1, R.drawable.bg_car_register_license1));
    	}
		//登记证书第二页
		if (!android.text.TextUtils.isEmpty(mCertificationPic.getRegisBook2()) && !mCertificationPic.getRegisBook2().contains("-1")) {
			mIvCarRegisterCertificate2.setTag(NetWorkConstant.getServerIP() + mCertificationPic.getRegisBook2());
			ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getRegisBook2(), mIvCarRegisterCertificate2, 
                ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_car_register_license1, R.drawable.bg_car_register_license1));
    	}
		//显示其他图片
		if (mCertificationPic.getOtherCertis() != null && mCertificationPic.getOtherCertis().size() > 0) {
			if (mLinOtherImgContainer.getChildCount() > 0) {
				for (int i = 0; i < mLinOtherImgContainer.getChildCount(); i++) {
					View itemView = mLinOtherImgContainer.getChildAt(i);
					// The holders are rebuilt on each lookup; ButterKnife binding only finds the
					// existing child views and creates none.
					ViewHolderParent viewHolderParent = new ViewHolderParent(itemView);
					for (int j = 0; j < viewHolderParent.mLinImgItemContainer.getChildCount(); j++) {
						View view = viewHolderParent.mLinImgItemContainer.getChildAt(j);
						ViewHolderImg viewHolderImg = new ViewHolderImg(view);
						// The labelled break leaves every group once a match is found, so each
						// image view takes the first matching item only.
						otherCertisLoop:
						for (BusinessUploadOtherImg otherImg : mCertificationPic.getOtherCertis()) {
							if (otherImg.getItems() == null) {
								continue;
							}
							for (BusinessUploadOtherImg item : otherImg.getItems()) {
								if (!android.text.TextUtils.isEmpty(item.getPicUrl()) && !item.getPicUrl().contains("-1") 
										&& viewHolderImg.mIvImgItem.getTag(R.id.tag_name) != null 
										&& item.getPicParamName().equals(viewHolderImg.mIvImgItem.getTag(R.id.tag_name).toString())) {
									// Server-relative picUrl gets the server address prefix here,
									// while onInitOtherImg shows and tags picUrl as given.
									viewHolderImg.mIvImgItem.setTag(NetWorkConstant.getServerIP() + item.getPicUrl());
									ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + item.getPicUrl(), viewHolderImg.mIvImgItem, 
										ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_img, R.drawable.bg_business_default_img));
									break otherCertisLoop;
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Description shown above the extra-image section in the remark flow, read from the
	 * "otherPicDes" extra.
	 */
	private String mOtherPicDes;
	
	/**
	 * Chains the server calls: first the inspection and other requirements, and inside its success
	 * the delivery query and, when no detail was passed, the order detail fetch. The content
	 * appears only when the delivery query succeeds, and any failure shows the LoadView error with
	 * retry.
	 */
	private void initServerData() {
		mUpLoadOrderInfoModel.isNeedVerifyCustomProductMotoPic(mSubmitResult.getMcOrderId(), mIsFromRemark, new UpLoadOrderInfoModel.OnGetIsNeedVerifyMotoPicListener() {
			@Override
			public void onSuccess(IsNeedVerifyMotoBean motoBean, boolean isNeedVerify) {
				mIsNeedVerifyMotoPic = isNeedVerify;
				// The first check code is a base64 image; an empty one hides the verification code
				// row, and any other value is decoded to a bitmap and shown.
				String base64s = motoBean.getCheckCodes().get(0).getCode();
				if (android.text.TextUtils.isEmpty(base64s)) {
					findViewById(R.id.layout_verify_code).setVisibility(View.GONE);
    			} else {
    				findViewById(R.id.layout_verify_code).setVisibility(View.VISIBLE);
    				((ImageView) findViewById(R.id.iv_verify_code)).setImageBitmap(ImageUtils.base64StrToBitmap(base64s));
    			}
				
				isMustUploadVerifyMotoPic = mIsNeedVerifyMotoPic;
				mUpLoadOrderInfoModel.isNeedPostAddress2Customize(mSubmitResult.getMcOrderId(), new CommonListener.OnGetObjectListener() {
					@Override
					public void onSuccess(Object obj) {
						boolean isNeedDelivery = (Boolean) obj;
						LogUtils.e("是否需要配送", isNeedDelivery + "");
						mSBIsNeedDelivery.setChecked(isNeedDelivery);
						// The content view becomes visible only here, so the screen stays in
						// loading state until the delivery answer arrives.
						mLoadView.showContent();
						// Posted so the scroll runs after showContent has laid out the content.
						mLoadView.post(new Runnable() {
							public void run() {
								mScrollView.scrollTo(0, 1);
							}
						});
					}
					
					@Override
					public void onError(String error) {
						mLoadView.showFail(error);
						
					}
				});
				// Builds the extra-image views before initUserInterface runs, because that method
				// fills them by matching each view's tag_name.
				onInitOtherImg(motoBean.getOtherCertis()); //初始化异型件
				mCertificationPic = new CertificationPic();
				// A detail passed in the Intent is used directly; otherwise it is fetched before
				// the slots are filled.
				if (mCustomProductOrderDetail != null) {
					mCertificationPic.setBuyCustomProductOrderDetail(mCustomProductOrderDetail);
					initUserInterface();
				} else {
					// If this request fails the retry state shows the error, the slots stay at
					// their placeholders and mCustomProductOrderDetail stays null.
					new CustomProductModel(mActivity).getCustomProductOrderDetail(mSubmitResult.getMcOrderId(), new CustomProductModel.OnGetCustomProductOrderDetailListener() {
						@Override
						public void onSuccess(CustomProductOrderDetail detail) {
							mCustomProductOrderDetail = detail;
							mCertificationPic.setBuyCustomProductOrderDetail(mCustomProductOrderDetail);
							initUserInterface();
							// A non-empty remark from the fetched detail replaces the one from the
							// Intent; otherwise the Intent remark or the add prompt stays.
							if (mCustomProductOrderDetail != null && !android.text.TextUtils.isEmpty(mCustomProductOrderDetail.getRemark())) {
								remark = mCustomProductOrderDetail.getRemark();
							}
					        mTvRemark.setText("备注：" + (android.text.TextUtils.isEmpty(remark) ? "点击添加备注" : remark));
					        mTvRemark.setVisibility(View.VISIBLE);
						}
						
						@Override
						public void onError(String error) {
							mLoadView.showFail(error);
						}
					});
				}
				mInsuranceDeclarationUrl = motoBean.getInsurance_declarationURL();
				mInsuranceDeclarationUrlSl = motoBean.getInsurance_declaration_exampleURL();
				
				// The statement section shows only when the server flag equals 1.
				if (motoBean.getInsurance_declaration() == 1) {
					mLinInsureStatement.setVisibility(View.VISIBLE);
				} else {
					mLinInsureStatement.setVisibility(View.GONE);
				}
				mYcUrlSl = motoBean.getExampleUrl();
				if (!android.text.TextUtils.isEmpty(motoBean.getTips())) {
					mTvVerifyPhotoHint.setText(motoBean.getTips());
				}
				//驾驶证
				if (motoBean.isNeedDriverLicense()) {
					mLinDriverLicenseContainer.setVisibility(View.VISIBLE);
				} else {
					mLinDriverLicenseContainer.setVisibility(View.GONE);
				}
				//登记证书
				if (motoBean.isNeedRegistrationBook()) {
					mLinCarRegisterCertificateContainer.setVisibility(View.VISIBLE);
				} else {
					mLinCarRegisterCertificateContainer.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onError(String error) {
				mLoadView.showFail(error);
			}
		});
	}
	
	/**
	 * Fills the receiver fields from the user's default address only when all three are empty, so
	 * an address passed in or already picked is not overwritten. Errors are ignored.
	 */
	private void getUserDefaultAddress() {
		boolean isNull = mUserAddress == null;
		LogUtils.e("获取用户默认地址", isNull ? "地址空的" : "不是空的");
		mAddressModel.getDefaultAddressByUserid(CommonUtils.getUserId(mActivity), new AddressModel.OnGetUserAddressListener() {
			@Override
			public void onSuccess(UserAddress address) {
				try {
					if (android.text.TextUtils.isEmpty(mEtReceiveName.getText().toString()) &&
							android.text.TextUtils.isEmpty(mEtReceivePhone.getText().toString()) && 
							android.text.TextUtils.isEmpty(mEtReceiveAddress.getText().toString()) ) {
						mEtReceiveName.setText(address.getRecieverName());
						mEtReceivePhone.setText(address.getPhone());
						mEtReceiveAddress.setText(address.getAddress());
						UIUtils.setEditTextSelection(mEtReceiveName, mEtReceivePhone, mEtReceiveAddress);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onError(String error) {
			}
		});
	}
	
	/**
	 * Rebuilds the extra-image section from the server list: one titled group per entry and a
	 * two-column grid of image slots for its items. Every slot opens onSelectImg with type 38.
	 */
	private void onInitOtherImg(List<BusinessUploadOtherImg> list) {
		// Cleared first so a retry of initServerData does not add the groups twice; an empty or
		// null list leaves the section empty.
		mLinOtherImgContainer.removeAllViews();
		if (list == null || list.size() <= 0) {
			return;
		}
		for (final BusinessUploadOtherImg imgItem : list) {
			View itemView = LayoutInflater.from(mActivity).inflate(R.layout.layout_insurance_sy_upload_img_other_item, null);
			mLinOtherImgContainer.addView(itemView);
			ViewHolderParent viewHolderParent = new ViewHolderParent(itemView);
			viewHolderParent.mCtTitle.setText(imgItem.getTitle());
			// "查看示例" text appears only when the group has an example URL, and the click does
			// nothing without one.
			viewHolderParent.mCtTitle.setRightText(!android.text.TextUtils.isEmpty(imgItem.getExample()) ? "查看示例" : "", new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!android.text.TextUtils.isEmpty(imgItem.getExample())) {
						PictureBrowserActivity.startActivity(mActivity, imgItem.getExample());
					}
				}
			});
			viewHolderParent.mLinImgItemContainer.removeAllViews();
			if (imgItem.getItems() != null) {
				// Two columns share the screen width minus 71dp. For example, at 1080px wide and
				// density 3, 71dp is 213px, so each slot is (1080-213)/2 = 433px wide after
				// integer division.
				int width = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 71))/ 2;
				for (int i = 0; i < imgItem.getItems().size(); i++) {
					BusinessUploadOtherImg img = imgItem.getItems().get(i);
					View imgItemView = LayoutInflater.from(mActivity).inflate(R.layout.layout_insurance_sy_upload_img_other_item_img, null);
					viewHolderParent.mLinImgItemContainer.addView(imgItemView);
					LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
					// The child count already includes the view just added, so odd counts (1st,
					// 3rd, and so on) are left-column slots and get a 27dp right gap; every slot
					// gets a 10dp bottom gap.
					if (viewHolderParent.mLinImgItemContainer.getChildCount() % 2 != 0) {
						layoutParams.setMargins(0, 0, DensityUtil.dip2px(mActivity, 27), DensityUtil.dip2px(mActivity, 10));
					} else {
						layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mActivity, 10));
					}
					imgItemView.setLayoutParams(layoutParams);
					ViewHolderImg viewHolderImg = new ViewHolderImg(imgItemView);
					viewHolderImg.mTvImgName.setText(img.getTips());
					if (!android.text.TextUtils.isEmpty(img.getPicUrl())) {
						ImageLoader.getInstance().displayImage(img.getPicUrl(), viewHolderImg.mIvImgItem, 
			                	ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_business_default_img, R.drawable.bg_business_default_img));
						// An existing image marks the slot as filled; tag_name is set for every
						// slot and is later read as the parameter name sent with its upload.
						viewHolderImg.mIvImgItem.setTag(img.getPicUrl());
					}
					viewHolderImg.mIvImgItem.setTag(R.id.tag_name, img.getPicParamName()); //标记照片参数名称
					viewHolderImg.mIvImgItem.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							onSelectImg((ImageView) v, 38); //其他
						}
					});
				}
			}
		}
	}
	
	/**
	 * Handles taps on the fixed slots and example links. Each slot calls onSelectImg with its
	 * photo-type code, and the same code comes back from the picker as "photoType" to pick the
	 * slot in showPicByPhotoTypeAndPath.
	 */
	@Override
	public void onClick(View v) {
		if (UIUtils.isFastClick()) {
			return;
		}
		switch (v.getId()) {
		case R.id.iv_close_photo_view: // 取消照片的放大
			photo_content_view.setVisibility(View.GONE);
			break;
		case R.id.tv_show_example_id_card: // 身份证示例
			PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
			break;
		case R.id.tv_show_example_car_license: // 行驶证实列
			PictureBrowserActivity.startActivity(mActivity, R.raw.example_car_license);
			break;
		case R.id.tv_show_example_no_license: // 无牌车示例
			PictureBrowserActivity.startActivity(mActivity, R.raw.example_no_license_car);
			break;
		case R.id.tv_show_example_company_photo: // 营业执照示例
			PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_company_license);
			break;
		case R.id.iv_id_card_front: // 上传身份证正面
			onSelectImg(iv_id_card_front, 1);
			break;
		case R.id.iv_id_card_rear: // 上传身份证反面
			onSelectImg(iv_id_card_rear, 2);
			break;
		case R.id.iv_owner_id_card_front: // 上传车主身份证正面
			onSelectImg(iv_owner_id_card_front, 31);
			break;
		case R.id.iv_owner_id_card_rear: // 上传车主身份证反面
			onSelectImg(iv_owner_id_card_rear, 32);
			break;
		case R.id.iv_car_license_front: // 上传行驶证主本
			onSelectImg(iv_car_license_front, 3);
			break;
		case R.id.iv_car_license_rear: // 上传行驶证副本
			onSelectImg(iv_car_license_rear, 4);
			break;
		case R.id.iv_car_invoice: // 上传购车发票
			onSelectImg(iv_car_invoice, 5);
			break;
		case R.id.iv_car_certification: //上传购车证明
			onSelectImg(iv_car_certification, 6);
			break;
		case R.id.iv_company_license: // 上传营业执照
			onSelectImg(iv_company_license, 8);
			break;
		case R.id.iv_billing: // 上传报价单或发票
			onSelectImg(iv_billing, 9);
			break;
		case R.id.mTvConfirm: // 确定
			submit();
			break;
			
		case R.id.iv_front_left: //车头左45度
			onSelectImg(iv_front_left, 21);
			break;
		case R.id.iv_front_right: //车头右45度
			onSelectImg(iv_front_right, 22);
			break;
		case R.id.iv_framenumber: //车架号
			onSelectImg(iv_framenumber, 23);
			break;
		case R.id.iv_rear_left: //车尾左45度
			onSelectImg(iv_rear_left, 24);
			break;
		case R.id.iv_rear_right: //车尾右45度
			onSelectImg(iv_rear_right, 25);
			break;
		// Opens the statement template page with the server URL stored by initServerData.
		case R.id.m_rl_insure_statement_template: //保险声明模板
			Bundle bundle = new Bundle();
			bundle.putString("web_url", mInsuranceDeclarationUrl);
			ActivityUtil.next(this, BusinessInsureStatementActivity.class, bundle, -1);
			break;
		case R.id.miv_insure_statement: //保险声明
			onSelectImg(mivInsureStatement, 41);
			break;
		}
		
	}
	
	/**
	 * ButterKnife-bound clicks for the driver-licence, registration-book and two inspection slots;
	 * they use the same type-code routing as onClick.
	 */
	@OnClick({R.id.m_iv_driver_license_front, R.id.m_iv_driver_license_back, R.id.m_iv_car_register_certificate, R.id.m_iv_car_register_certificate2, 
		R.id.m_iv_car_verify_img1, R.id.m_iv_car_verify_img2})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		//驾驶证正本
		case R.id.m_iv_driver_license_front:
			onSelectImg(mIvDriverLicenseFront, 11);
			break;
		//驾驶证副本
		case R.id.m_iv_driver_license_back:
			onSelectImg(mIvDriverLicenseBack, 12);
			break;
		//登记证书第一页
		case R.id.m_iv_car_register_certificate:
			onSelectImg(mIvCarRegisterCertificate, 13);
			break;
		//登记证书第二页
		case R.id.m_iv_car_register_certificate2:
			onSelectImg(mIvCarRegisterCertificate2, 14);
			break;
		//验车照片1
		case R.id.m_iv_car_verify_img1:
			onSelectImg(mIvCarVerifyImg1, 46);
			break;
		//验车照片2
		case R.id.m_iv_car_verify_img2:
			onSelectImg(mIvCarVerifyImg2, 47);
			break;
		}
	}
	
	/**
	 * Inspection slot code (46 or 47) remembered while location is obtained, so the location
	 * success event opens the camera for the right slot.
	 */
	private int mPhotoTypeClicked;
	/**
	 * Remembers the tapped view, then either offers view, replace or cancel for a filled slot or
	 * starts picking directly for an empty one. Inspection slots 46/47 on an order that needs them
	 * must use the camera, and they show the location dialog first when no address is known yet.
	 */
	private void onSelectImg(final ImageView imageView, final int photoType) {
		mIvClick = imageView;
		if (imageView.getTag() != null) { // 说明有照片
			final String[] choose = new String[] { "查看图片", "选择图片","取消" };
			DialogUtil.showSimpleMulitDialog(mActivity, choose, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					switch (item) {
					case 0: // 查看图片
						dialog.dismiss();
						ArrayList<String> arrayList = new ArrayList<String>(); // 照片集合
						String tag = imageView.getTag().toString();
						arrayList.add(tag);
						ActivityUtil.nextBrowseImgs(mActivity, 0, arrayList);
						
						break;
					case 1: // 选择图片
						dialog.dismiss();
						// 需要验车照时只能现场拍照
						if ((photoType == 46 || photoType == 47) && mSubmitResult.isNeedValidPic()) {
							mPhotoTypeClicked = photoType;
							if (TextUtils.isEmpty(mAddressStr)) {
								onShowDialog();
							} else {
								ImageUtils.startPickPhotoCamera(mActivity, null, 1, false, photoType, 3);
							}
						} else {
							ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
						}
						break;
					case 2: // 取消
						dialog.dismiss();
						break;
					}
				}
			});
		} else {
			if ((photoType == 46 || photoType == 47) && mSubmitResult.isNeedValidPic()) {
				mPhotoTypeClicked = photoType;
				if (TextUtils.isEmpty(mAddressStr)) {
					onShowDialog();
				} else {
					ImageUtils.startPickPhotoCamera(mActivity, null, 1, false, photoType, 3);
				}
			} else {
				ImageUtils.startPickPhoto(this, null, 1, false, photoType);
			}
		}
	}
    
	/**
	 * Handles three request codes: 5 submits when the result code is 1, 55 fills the receiver
	 * fields from the picked address, and 1991 processes and uploads the picked photo. A remark
	 * result afterwards relaunches this screen in remark mode.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 5: // 返回结果为1时直接提交
			if (resultCode == 1) {
				submit();
			}
			break;
		case 55: // 选择配送地址
			if (resultCode == Activity.RESULT_OK) {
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
		case 1991: // 选择手机照片
			if (resultCode == Activity.RESULT_OK) {
				// Only the first path is used, and a photoType of 0 means the picker reported no
				// slot, so nothing is uploaded.
				final List<String> paths = data.getStringArrayListExtra("select_result");// 原图
				final int photoType = data.getIntExtra("photoType", 0);
				// Non-empty only for extra-image slots, which carry a tag_name; it is read now
				// because mIvClick may change before the upload finishes.
				final String imgNameParamName = mIvClick != null && mIvClick.getTag(R.id.tag_name) != null ? mIvClick.getTag(R.id.tag_name).toString() : "";
				if (photoType != 0) {
					if (paths.size() > 0) {
						mDialog.show();
						// Image processing and the upload call run on a new thread so decoding and
						// resizing stay off the UI thread; the dialog shown just before covers the
						// wait.
						new Thread(new Runnable(){
							public void run() {
								String mPath;
								// The statement photo (41) is saved by saveBitmap; every other
								// type goes through getPicPathAndHandlePic with limit 1600.
								if (photoType != 41) {
									mPath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
								} else {
									mPath = ImageUtils.saveBitmap(mActivity, paths.get(0), 7);
								}
								final String mPath2 = mPath;
								// 验车照加水印：拍照人电话、经纬度、地址
								if ((photoType == 46 || photoType == 47) && mSubmitResult.isNeedValidPic()) {
									StringBuffer buffer = new StringBuffer();
									buffer.append("拍照人电话：").append(CommonUtils.getUserPhone(mActivity)).append("#")
										  .append("经纬度：").append(mLongitude).append("，").append(mLatitude).append("#").append("地址:")
										  .append(mAddressStr);
									Bitmap sourceBitmap = ImageUtils.getBitmapFromLocalPath(paths.get(0), 1);
									Bitmap destBitmap = ImageUtilWater.drawTextToRightTop(mActivity, sourceBitmap, buffer.toString(), 16, getResources().getColor(R.color.red_color), 10, 10);
									final String fileName = ImageUtils.saveBitmap(mActivity, destBitmap, 2);
									upLoadPhoto(photoType, fileName, imgNameParamName, new CommonNetWorkListener() {
										@Override
										public void onSuccess() {
											mDialog.dismiss();
											// The slot is tagged and shown only after the server
											// accepts the upload, so a failed upload leaves the
											// slot as it was.
											showPicByPhotoTypeAndPath(photoType, fileName);	
										}
										
										@Override
										public void onError(String error) {
											mDialog.dismiss();
											DialogUtil.showSimpleDialog(mActivity, "提示", error, "我知道了", false, null);
										}
									});
								} else {
									upLoadPhoto(photoType, mPath2, imgNameParamName, new CommonNetWorkListener() {
										@Override
										public void onSuccess() {
											mDialog.dismiss();
											showPicByPhotoTypeAndPath(photoType, mPath2);	
										}
										
										@Override
										public void onError(String error) {
											mDialog.dismiss();
											DialogUtil.showSimpleDialog(mActivity, "提示", error, "我知道了", false, null);
										}
									});
								}
							}
						}).start();
					}
				}
			}
			break;
		}
		
		// After a remark is saved, a fresh bean is built from the detail (buy date, order id,
		// company id) and this screen is started again in manager and remark mode; the current
		// instance stays open.
		if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_REMARK && mCustomProductOrderDetail != null) {
			CustomProductPayBean bean = new CustomProductPayBean();
			bean.setMotoBuyDate(mCustomProductOrderDetail.getBuyCarDate());
			bean.setMcOrderId(mCustomProductOrderDetail.getMcOrderId());
			bean.setCompanyId(mCustomProductOrderDetail.getCompanyId());
			startActivity(mActivity, bean, true, mUserAddress, mCustomProductOrderDetail, true, mCustomProductOrderDetail.getRemark(), problem,
					mCustomProductOrderDetail.getProductType(), true);
		}
	}
    
    private void showPicByPhotoTypeAndPath(int mPhotoType, String mPath) {
    	switch (mPhotoType) {
		case 1: // 身份证正面
			iv_id_card_front.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_id_card_front, ImageUtils.getSmallImageOptions());
			break;
		case 2: // 身份证反面
			iv_id_card_rear.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_id_card_rear, ImageUtils.getSmallImageOptions());
			break;
		case 31: // 车主身份证正面
			iv_owner_id_card_front.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_owner_id_card_front, ImageUtils.getSmallImageOptions());
			break;
		case 32: // 车主身份证反面
			iv_owner_id_card_rear.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_owner_id_card_rear, ImageUtils.getSmallImageOptions());
			break;
		case 3: // 行驶证正面
			iv_car_license_front.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_car_license_front, ImageUtils.getSmallImageOptions());
			break;
		case 4: // 行驶证反面
			iv_car_license_rear.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_car_license_rear, ImageUtils.getSmallImageOptions());
			break;
		case 6: //购车证明
			iv_car_certification.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_car_certification, ImageUtils.getSmallImageOptions());
			break;
		case 5: // 购车发票
			iv_car_invoice.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_car_invoice, ImageUtils.getSmallImageOptions());
			break;
		case 8: // 营业执照
			iv_company_license.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_company_license, ImageUtils.getSmallImageOptions());
			break;
		case 9: //一般纳税人发票/报价单电子版
			iv_billing.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_billing, ImageUtils.getSmallImageOptions());
			break;
		case 21: //车头左45度
			iv_front_left.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_front_left, ImageUtils.getSmallImageOptions());
			break;
		case 22: //车头右45度
			iv_front_right.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_front_right, ImageUtils.getSmallImageOptions());
			break;
		case 23: //车架号
			iv_framenumber.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_framenumber, ImageUtils.getSmallImageOptions());
			break;
		case 24: //车尾左45度
			iv_rear_left.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_rear_left, ImageUtils.getSmallImageOptions());
			break;
		case 25: //车尾右45度
			iv_rear_right.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, iv_rear_right, ImageUtils.getSmallImageOptions());
			break;
		case 41: //保险声明
			mivInsureStatement.setTag("file://" + mPath);
			// The statement image is decoded and compressed with limit 200, then set directly
			// instead of through ImageLoader; if decoding fails the tag is still set but the image
			// is unchanged.
			Bitmap bitmap = ImageUtils.getBitmapFromLocalPath(mPath, 1);
			if (bitmap != null) {
				bitmap = ImageUtils.compressForQuality(bitmap, 200);
				mivInsureStatement.setImageBitmap(bitmap);
			}
			break;
		case 46: //验车照1
			mIvCarVerifyImg1.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, mIvCarVerifyImg1, ImageUtils.getSmallImageOptions());
			break;
		case 47: //验车照2
			mIvCarVerifyImg2.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, mIvCarVerifyImg2, ImageUtils.getSmallImageOptions());
			break;
		case 11:
			mIvDriverLicenseFront.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, mIvDriverLicenseFront, ImageUtils.getSmallImageOptions());
			break;
		case 12:
			mIvDriverLicenseBack.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, mIvDriverLicenseBack, ImageUtils.getSmallImageOptions());
			break;
		case 13:
			mIvCarRegisterCertificate.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, mIvCarRegisterCertificate, ImageUtils.getSmallImageOptions());
			break;
		case 14:
			mIvCarRegisterCertificate2.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, mIvCarRegisterCertificate2, ImageUtils.getSmallImageOptions());
			break;
		case 38: //异型件
			// Type 38 has no fixed view, so the most recently tapped extra-image slot is updated.
			mIvClick.setTag("file://" + mPath);
			ImageLoader.getInstance().displayImage("file://" + mPath, mIvClick, ImageUtils.getSmallImageOptions());
			break;
		}
	}
	
    /**
     * Dismisses the reused alert before the activity goes, so its window does not outlive the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
	
    /**
     * Basic launcher: order bean, order-list origin, address, detail and product type; the remark,
     * manager and pay flags all take their defaults.
     */
    public static void startActivity(Context mContext,CustomProductPayBean mSubmitResult, boolean isFromMyOrder,UserAddress mUserAddress,
									 CustomProductOrderDetail detail, String mProductType) {
        Intent intent = new Intent(mContext, UpLoadCustomProductPicActivity.class);
        intent.putExtra("customProductPayBean", mSubmitResult);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", mUserAddress);
        intent.putExtra("detail", detail);
        intent.putExtra("productType", mProductType);
        mContext.startActivity(intent);
        
    }

	/**
	 * @param isFromRemark 是否来自备注
	 * @param mRemarkDes 其他照片描述
	 */
	public static void startActivity(Context mContext,CustomProductPayBean mSubmitResult, boolean isFromMyOrder,UserAddress mUserAddress,
									 CustomProductOrderDetail detail, String mProductType, boolean isFromRemark, String mRemarkDes) {
		Intent intent = new Intent(mContext, UpLoadCustomProductPicActivity.class);
		intent.putExtra("customProductPayBean", mSubmitResult);
		intent.putExtra("isFromMyOrder", isFromMyOrder);
		intent.putExtra("userAddress", mUserAddress);
		intent.putExtra("detail", detail);
		intent.putExtra("productType", mProductType);
		intent.putExtra("is_from_remark", isFromRemark);
		intent.putExtra("otherPicDes", mRemarkDes);
		mContext.startActivity(intent);
	}

    /**
     * Same as the basic launcher, but sets isFromPayActivity so that leaving goes to the order
     * list.
     */
    public static void startActivityFormPayActivity(Context mContext,CustomProductPayBean mSubmitResult, boolean isFromMyOrder,UserAddress mUserAddress,
    		CustomProductOrderDetail detail, String mProductType) {
        Intent intent = new Intent(mContext, UpLoadCustomProductPicActivity.class);
        intent.putExtra("customProductPayBean", mSubmitResult);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", mUserAddress);
        intent.putExtra("detail", detail);
        intent.putExtra("isFromPayActivity", true);
        intent.putExtra("productType", mProductType);
        mContext.startActivity(intent);
        
    }

    /**
     * Full launcher used after a remark edit; note the manager flag is stored under the key
     * "isFromManger", which init reads back.
     */
    public static void startActivity(Context mContext,CustomProductPayBean mSubmitResult, boolean isFromMyOrder,UserAddress mUserAddress,
    		CustomProductOrderDetail detail, boolean isFromManager, String remark, String problem, String mProductType, boolean isFromRemark) {
        Intent intent = new Intent(mContext, UpLoadCustomProductPicActivity.class);
        intent.putExtra("customProductPayBean", mSubmitResult);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", mUserAddress);
        intent.putExtra("detail", detail);
        intent.putExtra("isFromManger",isFromManager);
        intent.putExtra("remark", remark);
        intent.putExtra("problem", problem);
        intent.putExtra("productType", mProductType);
        intent.putExtra("is_from_remark", isFromRemark);
        mContext.startActivity(intent);
        
    }
	
	/**
	 * Binds the title and image grid of one inflated extra-image group.
	 */
	static class ViewHolderParent {
	    @BindView(R.id.m_ct_title)
	    CustomTitle3 mCtTitle;
	    @BindView(R.id.m_lin_img_item_container)
	    LinearLineWrapLayout mLinImgItemContainer;
	    
	    public ViewHolderParent(View view) {
	        ButterKnife.bind(this, view);
	    }
	    
	}
	
	/**
	 * Binds the image and caption of one extra-image slot; its ImageView carries both the URL tag
	 * and the tag_name parameter name.
	 */
	static class ViewHolderImg {
		@BindView(R.id.m_iv_img_item)
		ImageView mIvImgItem;
		@BindView(R.id.m_tv_img_name)
		TextView mTvImgName;
		
		public ViewHolderImg(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
}
