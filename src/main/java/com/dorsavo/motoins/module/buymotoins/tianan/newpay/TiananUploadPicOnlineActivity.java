/*
 * Runs the screen where a user supplies identity, vehicle and optional inspection photos for a
 * motorcycle insurance order, along with paper-policy delivery details, and then submits them.
 * onCreate reads intent extras and binds views and listeners. initServerData then chains four
 * requests strictly in order: whether inspection photos are needed, preloaded certificate photos,
 * order detail, and whether to show delivery info. Only after all four does initUI lay out the
 * form and the load view reveal it. Each picked photo is compressed on a worker thread and
 * uploaded at once through UpLoadOrderInfoModel.submitPics, and a boolean flag per slot records
 * whether that slot holds an image. submit() checks those flags and the delivery fields, may route
 * to the purchase-notice page first, and after the final upload follows either the
 * confirm-and-express path for orders whose feedback is "JQ_YW" or a plain success dialog.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.newpay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.dorsavo.motoins.model.AddressModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buymotoins.ConfirmOrderLicenseActivity;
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
import java.util.List;

//天安上传证照（联网版）
public class TiananUploadPicOnlineActivity extends SwipeBackActivity implements View.OnClickListener {
    private WhiteTitleBar mTitleBar;
    private CustomTitle2 ct_moto, mCtDelivery, mCtVerifyMotoPhoto;//证件示例
    private CustomTitle2 ct_1, ct_2;
    private TextView tv_show_example_id_card, tv_show_example_car_license, tv_show_example_no_license, tv_show_example_company_photo;
    private View mLayoutHasLicense, mLayoutNonLicense, mLayoutCompanyPhoto, mLayoutPicIdCard, mLayoutDelivery, mLayoutVerifyMotoPhoto;
    private ImageView iv_id_card_front, iv_id_card_rear, iv_owner_id_card_front, iv_owner_id_card_rear, iv_car_license_front, iv_car_license_rear;
    private ImageView iv_car_invoice, iv_car_certification, iv_company_license, iv_front_left, iv_front_right, iv_rear_left, iv_rear_right, iv_billing, iv_framenumber;
    private SwitchButton mSBIsNeedDelivery, mSBIsGeneralTaxpayer, mSBIsSamePeopleBetweenOwnerAndInsured;//邮寄开关，是否一般纳税人，车主与被保人是否同一人
    private EditText mEtReceiveName, mEtReceivePhone, mEtReceiveAddress;//收件人姓名、联系电话和地址
    private View mLayoutContent, mLayoutIsGeneralTaxpayer, mLayoutBilling;
    private LinearLayout mLayoutOwnerSameInsured;//车主与被保人是否为同一人
    private LoadView mLoadView;
    private Dialog mDialog;
    private MotoInfo mMotoInfo;//全局车辆信息
    /**
     * Comes from the "isFromActivity" extra, which only startActivityFromPayActivity sets. When it
     * is true and the submit result is not a common step, exit() opens the order list before
     * finishing.
     */
    private boolean isFromActivity = false;
    /**
     * Full-screen preview of one slot's current drawable. photo_content_view is the overlay that
     * holds it; the back key and the close button hide the overlay before anything else.
     */
    private PhotoView photo_view;
    private View photo_content_view;
    /**
     * One flag per photo slot, true when the slot shows a server-preloaded or a freshly uploaded
     * image. initUserInterface and showPicByPhotoTypeAndPath set them and
     * setDefaultHintIconToImageView clears them. submit() reads them to validate, and onClick
     * reads them to choose between opening the picker directly and offering a view/replace menu.
     */
    private boolean isIdCardFrontLoaded, isIdCardRearLoaded, isOwnerIdCardFrontLoaded, isOwnerIdCardRearLoaded;
    private boolean isBikeLicenseFrontLoaded, isBikeLicenseRearLoaded, isBikeInvoiceLoaded, isBikeCertificationLoaded;
    private boolean isCompanyPhotoLoaded, isFrontLeftLoaded, isFrontRightLoaded, isRearLeftLoaded, isRearRightLoaded, isBillingLoaded, isFramNumberLoaded;
    /**
     * Only onActivityResult's request code 5 changes this: it becomes true on result code 1 and
     * false on any other result. It lives only as long as this activity instance.
     */
    private boolean isReadLicense = false;//是否已经在《购买须知》中勾选已读，同意
    private PermissionUtil mPermissionUtil;
    private AddressModel mAddressModel;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    /**
     * Read from the extra key "isFromManger". It shows the remark and problem rows, is sent as 1/0
     * in every submitPics call, skips the notice page and changes the success message.
     */
    private boolean mIsFromManager;
    private TextView mTvRemark;
    private TextView mTvProblem;
    private TextView mTvConfirm;

    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;//提交车辆信息后返回的提交信息，上传图片时用的到
    /**
     * Assigned when getOrderDetail succeeds in getPreLoadPhoto. submit, onSubmitSucess, initUI and
     * the example handlers all read its feedback code.
     */
    private MotoOrderDetial mMotoOrderDetial;//订单详情bean
    /**
     * Holds the server's preloaded photo paths. For company id 1 it is replaced by a fresh empty
     * CertificationPic, so that company never shows preloaded photos.
     */
    private CertificationPic mCertificationPic;//联网获取的预加载证件照片bean
    /**
     * Address passed in by the caller. If it is null or has no receiver name, onCreate also
     * requests the user's default address.
     */
    private UserAddress mUserAddress;
    private TextView tv_id_card_front_title, tv_id_card_rear_title;//正反面提示
    private ImageView mIvStep;

    private String remark, problem;//备注
    /**
     * Set from the isNeedVerify value that initServerData receives. It controls whether the
     * inspection block is visible and whether submit checks the inspection slots.
     */
    private boolean mIsNeedVerifyMotoPic = false;//是否需要上传验车照片
    /**
     * True only when inspection photos are needed and the screen was opened from my orders. Only
     * then does an incomplete inspection set block submission.
     */
    private boolean isMustUploadVerifyMotoPic = false;//是否必须上传验车照片
    private boolean isFromMyOrder = false;//是否来自我的保单
    /**
     * Decides whether getPicByFrameAndEngine receives the real order id or -1L.
     */
    private boolean isFromUnCompleteListOrRemark = false;//是否来自待填写、备注提交完成保单
    /**
     * Defaults to true and is replaced by the jugeShowRecieveInfo result just before initUI runs.
     * initUI turns it into the delivery switch state.
     */
    private boolean isShowRecieveInfo = true;//是否显示快递配送信息

    private TextView mTvOwnerIdCardTitleFront;
    private TextView mTvOwnerIdCardTitleBack;
    /**
     * Hidden only for "JQ_YW" orders when isShowRecieveInfo is false, which removes the user's
     * ability to turn delivery on.
     */
    private View layout_delivery_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_load_order_info);
        // The order matters here. init reads the intent first, because initServerData needs
        // mSubmitMotoInfoResultBean and mMotoInfo. findViews must run before setListener and
        // initServerData, whose callbacks touch the bound views.
        init();
        findViews();
        setListener();
        checkAppPermission();
        // Starts the asynchronous load chain. Until it ends, mLoadView covers the form with a
        // loading state.
        initServerData();

        //从保存地址中加载配送地址
        if (mUserAddress == null || TextUtils.isEmpty(mUserAddress.getRecieverName())) {
            // Runs alongside the load chain. getUserDefaultAddress writes only when all three
            // receiver fields are still empty, so it cannot overwrite an address that was already
            // filled in.
            getUserDefaultAddress();
        }

        // Starts the general-taxpayer switch unchecked. initUI additionally forces it off and
        // hides it for "JQ_YW" orders.
        mSBIsGeneralTaxpayer.setChecked(false);
    }


    private void init() {
        // Every extra that any of the three launchers may set is read here. Missing booleans
        // default to false and missing objects to null.
        isFromActivity = getIntent().getBooleanExtra("isFromActivity", false);
        isFromUnCompleteListOrRemark = getIntent().getBooleanExtra("isFromUnCompleteListOrRemark", false);

        remark = getIntent().getStringExtra("remark");
        problem = getIntent().getStringExtra("problem");
        mIsFromManager = getIntent().getBooleanExtra("isFromManger", false);
        mUserAddress = (UserAddress) getIntent().getSerializableExtra("userAddress");
        mDialog = DialogUtil.getDialog(mActivity);
        mAddressModel = new AddressModel(mActivity);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        mMotoInfo = ((MotoInfo) getIntent().getSerializableExtra("motoInfo"));//注意，这里为全局变量，不要乱改动
        isFromMyOrder = getIntent().getBooleanExtra("isFromMyOrder", false);
        mPermissionUtil = new PermissionUtil(mActivity);
        // Every one of the three launchers puts this bean. Nearly every request in this class
        // needs its company, vehicle, owner or order ids, so it must not be null.
        mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");
    }

    private void findViews() {
        mSBIsSamePeopleBetweenOwnerAndInsured = findViewById(R.id.switch_button_is_same_people_bettwen_owner_and_insured);
        mTitleBar = (WhiteTitleBar) findViewById(R.id.mTitleBar);
        ct_moto = (CustomTitle2) findViewById(R.id.ct_moto);
        // mLayoutOwnerIDCard is declared further down, near initUI. It is the owner ID block that
        // the same-person switch hides.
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
        tv_show_example_id_card = (TextView) findViewById(R.id.tv_show_example_id_card);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mTvProblem = (TextView) findViewById(R.id.tv_problem);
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
        mTvOwnerIdCardTitleFront = (TextView) findViewById(R.id.tv_owner_id_card_title_front);
        mTvOwnerIdCardTitleBack = (TextView) findViewById(R.id.tv_owner_id_card_title_back);
        // The load view wraps mLayoutContent and keeps it hidden. It changes state only when
        // initServerData's chain calls showContent or showFail.
        mLoadView.setContentView(mLayoutContent);
        mLoadView.setVisibility(View.VISIBLE);
        mLayoutContent.setVisibility(View.GONE);
        // The title bar shows a left back arrow. The -1 and empty strings give it no right button,
        // so onRightButtonClick does nothing.
        mTitleBar.initTitleBarInfo("上传证照", R.drawable.arrow_left_blue, -1, "", "");
    }

    //设置布局显示
    private void setViews() {
        // Called only from initUI, after the order detail has loaded, so mMotoOrderDetial is set
        // here. ct_2 starts hidden, and initUI shows it again only for particular owner/insured
        // combinations.
        ct_2.setVisibility(View.GONE);
        mIvStep.setVisibility(View.VISIBLE);
        if (mMotoOrderDetial.getFeedback().equals("JQ_YW")){
            //天安保险采用单独的步骤图
            mIvStep.setImageResource(R.drawable.tianan_step_4);
        }else {
            mIvStep.setImageResource(R.drawable.step_4);
        }
        // Delivery defaults to on here, but initUI overrides it afterwards from isShowRecieveInfo.
        mSBIsNeedDelivery.setChecked(true);
        // A plate equal to the literal "*-*" shows mLayoutNonLicense instead of mLayoutHasLicense.
        // The ct_moto example link applies the same test.
        if (mMotoInfo.getLicenseplate().equals("*-*")) {
            mLayoutNonLicense.setVisibility(View.VISIBLE);
            mLayoutHasLicense.setVisibility(View.GONE);
        } else {
            mLayoutNonLicense.setVisibility(View.GONE);
            mLayoutHasLicense.setVisibility(View.VISIBLE);
        }
        // Personal cars (0) show the ID card block and company cars the business-license block.
        // For non-"JQ_YW" company cars, initUI shows the ID block again.
        if (mMotoInfo.getIsCompanyCar() == 0) {//个人0 公司1
            mLayoutPicIdCard.setVisibility(View.VISIBLE);
            mLayoutCompanyPhoto.setVisibility(View.GONE);
        } else {
            mLayoutPicIdCard.setVisibility(View.GONE);
            mLayoutCompanyPhoto.setVisibility(View.VISIBLE);
        }
        // Opens the address list for choosing. onActivityResult's request code 55 branch is where
        // a chosen address is written into the three receiver fields.
        mCtDelivery.setRightText("选择常用配送地址", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick returns true for a tap that comes too soon after the previous one,
                // and the tap is then ignored. This keeps a double tap from opening two screens.
                if (UIUtils.isFastClick()) {
                    return;
                }
                DeliveryAddressActivity.startActivity(mActivity, true);
            }
        });
        mCtVerifyMotoPhoto.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_verify_moto);
            }
        });

        //配送地址填充---------开始
        if (mUserAddress != null && !TextUtils.isEmpty(mUserAddress.getPhone()) &&
                !TextUtils.isEmpty(mUserAddress.getRecieverName()) && !TextUtils.isEmpty(mUserAddress.getAddress())) {
            try {
                mEtReceiveName.setText(mUserAddress.getRecieverName());
                mEtReceiveAddress.setText(mUserAddress.getAddress());
                mEtReceivePhone.setText(mUserAddress.getPhone());
                UIUtils.setEditTextSelection(mEtReceiveName, mEtReceiveAddress, mEtReceivePhone);
            } catch (Exception e) {
            }
        }
        //配送地址填充---------结束

        //管理员入口显示备注和问题
        if (mIsFromManager) {
            // setCompoundDrawables needs explicit bounds. A 20dp square arrow marks the remark row
            // as tappable for managers.
            Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
            int width = (int) UIUtils.dp2px(mActivity, 20);
            drawable.setBounds(0, 0, width, width);
            mTvRemark.setCompoundDrawables(null, null, drawable, null);
            // An empty remark shows a prompt to add one, and an empty problem shows "none".
            mTvRemark.setText("备注：" + (TextUtils.isEmpty(remark) ? "点击添加备注" : remark));
            mTvRemark.setVisibility(View.VISIBLE);
            mTvProblem.setText("问题：" + (TextUtils.isEmpty(problem) ? "无" : problem));
            mTvProblem.setVisibility(View.VISIBLE);
        } else {
            mTvRemark.setVisibility(View.GONE);
            mTvProblem.setVisibility(View.GONE);
        }
    }

    //所有监听
    private void setListener() {
        ct_moto.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same plate test as setViews: the unlicensed-vehicle sample or the license
                // sample.
                if (mMotoInfo.getLicenseplate().equals("*-*")) {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_no_license_car);
                } else {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_car_license);
                }
            }
        });

        //修改完备注直接调用上传接口，并更新UI
        mTvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // The edit dialog starts from the current remark. Its success value is sent
                // through submitPics with no delivery, photo type -1, an empty path and -1 as the
                // require-photo value, so only the remark and the two flags change anything.
                DialogUtil.showSimpleEditTextDialog(mActivity, "订单备注", remark, new CommonStringListener() {
                    @Override
                    public void onSuccess(final String remark) {
                        showDialog();
                        mUpLoadOrderInfoModel.submitPics(mSubmitMotoInfoResultBean.getCompanyId(),
                                mSubmitMotoInfoResultBean.getMotoId(),
                                mSubmitMotoInfoResultBean.getOwnerId(),
                                mSubmitMotoInfoResultBean.getMotoOrderId(),
                                false, mEtReceiveName, mEtReceivePhone,
                                mEtReceiveAddress, -1, "", -1,
                                mIsFromManager ? 1 : 0,
                                mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0, remark,
                                new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                                    @Override
                                    public void onSuccess(String totalPath, String mFilePath) {
                                        // The row text updates only after the server succeeds. A
                                        // MotoOrderDetial that carries only the new remark is
                                        // posted on EventBus for subscribers.
                                        dismissDialog();
                                        ToastUtil.showToastShort(mActivity, "备注成功");
                                        mTvRemark.setText("备注：" + remark);
                                        MotoOrderDetial motoOrderDetial = new MotoOrderDetial();
                                        motoOrderDetial.setRemark(remark);
                                        EventBus.getDefault().post(motoOrderDetial);
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        // Any failure shows the same network hint whatever
                                        // errorMsg says, and the old remark text stays.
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

        mTitleBar.setOnTitleBarClickListener(new WhiteTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The title bar back arrow goes through exit(), exactly like the back key when no
                // preview is open.
                exit();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // All photo slots and most example links go to onClick(View), which switches on the view
        // id.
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
        tv_show_example_id_card.setOnClickListener(this);//示例照片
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

        ct_1.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }

                // The sample shown depends on ct_1's current title, which initUI may rewrite. An
                // ID-card title checks the insured's document type, a business-license title shows
                // the license sample, and any other title shows the ID card sample.
                if (ct_1.getTv_title().getText().toString().contains("身份证")) {

                    // Returns silently if the order detail or its vehicle or insured part has not
                    // loaded yet.
                    if (mMotoOrderDetial == null) {
                        return;
                    }
                    MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
                    InsuredInfo insured = mMotoOrderDetial.getInsured();
                    if (motoInfo == null ||
                            insured == null) {
                        return;
                    }
                    // Identity type "08" shows the passport sample and "550" the travel-pass
                    // sample. Types "1" or "01", a missing ID number, or any other type fall
                    // through to the ID card sample.
                    if (motoInfo != null && insured != null &&
                            motoInfo.getOwnerIdcard() != null &&
                            insured.getIdcardNo() != null &&
                            !(insured.getIdentityType().equals("1") || insured.getIdentityType().equals("01"))) {

                        if (insured.getIdentityType().equals("08")) {
                            PictureBrowserActivity.startActivity(mActivity, R.raw.example_passport);
                            return;
                        }
                        if (insured.getIdentityType().equals("550")) {
                            PictureBrowserActivity.startActivity(mActivity, R.raw.example_gangaotongxingzheng);
                            return;
                        }
                    }

                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                } else {
                    if (ct_1.getTv_title().getText().toString().contains("营业执照")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_company_license);
                    } else {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                    }
                }
            }
        });


        mTvConfirm.setOnClickListener(this);

        mSBIsNeedDelivery.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
                // Toggling delivery only shows or hides the receiver fields. submit reads the
                // switch itself to decide whether to check and send them.
                mLayoutDelivery.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        mSBIsGeneralTaxpayer.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
                // INVISIBLE rather than GONE, so the billing row keeps its space in the layout
                // when the switch is off.
                mLayoutBilling.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry restarts the whole load chain from the inspection check.
                mLoadView.showLoading();
                initServerData();
            }
        });

        mSBIsSamePeopleBetweenOwnerAndInsured.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
                // Checked means owner and insured are the same person, so the owner ID block is
                // hidden. submit sends the same state as 1/0.
                mLayoutOwnerIDCard.setVisibility(b ? View.GONE : View.VISIBLE);

            }
        });


        findViewById(R.id.tv_show_example_verify_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_verify_moto);
            }
        });
    }

    private void exit() {
        // isCommonStep is read only when isFromActivity is true, because && short-circuits.
        // Entries not from the pay flow therefore just finish.
        if (isFromActivity && !mSubmitMotoInfoResultBean.isCommonStep()) {
            MyOrderActivity.startActivity(mActivity, true, 0);
        }
        finish();
    }

    //实体键，返回键相关处理
    @Override
    public void onBackPressed() {
        // An open preview closes first, and only a second back press leaves the screen.
        if (photo_content_view.getVisibility() == View.VISIBLE) {
            photo_content_view.setVisibility(View.GONE);
        } else {
            exit();
        }
    }

    //检测APP权限
    private void checkAppPermission() {
        // Asks for the image/camera permission group as soon as the screen opens. A denial shows
        // only a toast, and the flow goes on.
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
        // Only request code 4 is handled here, and every other code goes to the superclass.
        if (requestCode != 4) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Make a collection of all permissions that are not granted
        List<String> permissionsList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissions[i]);
            }
        }

        // Copies the denied names into an array so the re-request can pass exactly those.
        final String[] deniedPermissions2 = new String[permissionsList.size()];
        for (int i = 0; i < deniedPermissions2.length; i++) {
            deniedPermissions2[i] = permissionsList.get(i);
        }

        // The explain dialog appears only when at least one permission was denied. If all were
        // granted, nothing happens.
        if (permissionsList.size() != 0) {
            DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "小保需要获取储存、相机权限以拍摄与上传照片。", "现在授权", "下次再说",
                    false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // The re-request asks only for the denied ones. A second denial is
                            // ignored silently.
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
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // "Next time" closes this screen entirely.
                            finish();
                            dialogInterface.dismiss();
                        }
                    });
        }
    }

    //提交信息和照片
    private void submit() {
        boolean isNeedDelivery = mSBIsNeedDelivery.isChecked();//是否邮寄保单
        //证照校验
        boolean verifyResult = mUpLoadOrderInfoModel.verifyInputInfo(mIsFromManager, isNeedDelivery,
                mSBIsSamePeopleBetweenOwnerAndInsured.isChecked(),
                mEtReceiveName, mEtReceivePhone, mEtReceiveAddress, isIdCardFrontLoaded, isIdCardRearLoaded,
                isOwnerIdCardFrontLoaded, isOwnerIdCardRearLoaded, isBikeLicenseFrontLoaded, isBikeLicenseRearLoaded,
                isBikeInvoiceLoaded, isBikeCertificationLoaded, isCompanyPhotoLoaded, isBillingLoaded,
                mSBIsGeneralTaxpayer.isChecked(), mMotoInfo, null, mMotoOrderDetial);
        if (!verifyResult) {
            return;
        }

        //是否需要上传验车照片 校验
        boolean isVerifyMotoPicOk = true;
        if (mIsNeedVerifyMotoPic) {
            // Company id 1 needs only the two rear slots (photo types 24 and 25), and any other
            // company needs all five inspection slots. For example, company 1 with only photo type
            // 24 uploaded gives false.
            if (mSubmitMotoInfoResultBean.getCompanyId() == 1) {//天安
                //只需上传左后、右后照片
                if (!isRearLeftLoaded ||     //左后
                        !isRearRightLoaded) {  //右后
                    isVerifyMotoPicOk = false;
                }
            } else {
                //全都得上传
                if (!isFrontLeftLoaded ||  //左前
                        !isFrontRightLoaded ||  //右前
                        !isRearLeftLoaded ||  //左后
                        !isRearRightLoaded ||  //右后
                        !isFramNumberLoaded) {  //车架号
                    isVerifyMotoPicOk = false;
                }
            }
        }
        if (!isVerifyMotoPicOk) {//不都已上传
            // Incomplete inspection photos block submission only when they are mandatory.
            // Otherwise submission goes on and the require-photo value becomes 2.
            if (isMustUploadVerifyMotoPic) {//必须上传
                ToastUtil.showToastShort(mActivity, "请上传完整验车照片");
                return;
            }
        }

        //未阅读购买须知时先跳转须知页面
        if (!isReadLicense) {
            // A normal user who has not confirmed the notice is sent to the notice page and
            // submission stops here. My-order and manager entries skip it. Company id 2 or 5 picks
            // its own URL constant, and any other id passes an empty string. A confirmed notice
            // comes back as request 5 and calls submit again.
            if (!isFromMyOrder && !mIsFromManager) {
                String url = "";
                if (mSubmitMotoInfoResultBean.getCompanyId() == 2) {
                    url = ConstantKey.CONFIRM_ORDER_LICENSE_URL_JINTAI;
                } else if (mSubmitMotoInfoResultBean.getCompanyId() == 5) {
                    url = ConstantKey.CONFIRM_ORDER_LICENSE_URL_YONGCHENG;
                }
                ConfirmOrderLicenseActivity.startActivity(mActivity, url);
                return;
            }
        }

        // Copied into finals because the anonymous callbacks below can only capture final locals.
        final boolean finalIsUploadVerifyMotoPic = isVerifyMotoPicOk;
        mDialog.show();
        int isbRequirePhoto = 1;//是否要必须联网验车：1是2否
        // Example: inspection needed but only one of the required photos uploaded and not
        // mandatory gives 2. For a "JQ_YW" order with delivery on, the value becomes 0 whatever
        // the inspection state.
        if (mIsNeedVerifyMotoPic) {
            if (!isVerifyMotoPicOk) {
                isbRequirePhoto = 2;
            }
        }
        if (mMotoOrderDetial.getFeedback().equals("JQ_YW")) {
            if (mSBIsNeedDelivery.isChecked()) {
                isbRequirePhoto = 0;
            }
        }
        getIntent().getBooleanExtra("isFromMyOrder", false);

        final boolean finaIsNeedDelivery = isNeedDelivery;
        // The final submit sends the delivery choice and receiver fields, photo type -1 with an
        // empty path (no photo), the computed require-photo value and "-1" as the remark.
        mUpLoadOrderInfoModel.submitPics(mSubmitMotoInfoResultBean.getCompanyId(),
                mSubmitMotoInfoResultBean.getMotoId(),
                mSubmitMotoInfoResultBean.getOwnerId(),
                mSubmitMotoInfoResultBean.getMotoOrderId(),
                isNeedDelivery, mEtReceiveName, mEtReceivePhone,
                mEtReceiveAddress, -1, "", isbRequirePhoto,
                mIsFromManager ? 1 : 0,
                mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0, "-1",
                new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                    @Override
                    public void onSuccess(String totalPath, String mFilePath) {
                        mDialog.dismiss();
                        // Success continues with the captured flags. Errors show the server
                        // message in a dialog and leave the form as it is, so the user can submit
                        // again.
                        onSubmitSucess(finalIsUploadVerifyMotoPic, finaIsNeedDelivery);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mDialog.dismiss();
                        DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                    }
                });
    }

    /**
     * Created lazily on first use and dismissed and cleared in onDestroy.
     */
    private CommonAlertBearDialog mCommonAlertBearDialog;

    /**
     * Shows two times formatted MM-dd HH:mm: the given timestamp converted by DateUtil, and the
     * current time. Its long button dismisses the dialog and then runs onSubmitSucess with the
     * same two flags.
     */
    private void showBearTipDialog(final boolean finalIsUploadVerifyMotoPic, final boolean finaIsNeedDelivery, String timestamp) {
        if (mCommonAlertBearDialog == null) {
            mCommonAlertBearDialog = new CommonAlertBearDialog(mActivity);
        }
        mCommonAlertBearDialog.setTextTime1(DateUtil.timestampToMsDate(timestamp, "MM-dd HH:mm"));
        mCommonAlertBearDialog.setTextTime2(DateUtil.getCurrentDate("MM-dd HH:mm"));
        mCommonAlertBearDialog.setLongButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertBearDialog.dismiss();
                onSubmitSucess(finalIsUploadVerifyMotoPic, finaIsNeedDelivery);
            }
        });
        mCommonAlertBearDialog.show();
    }

    //提交成功
    private void onSubmitSucess(boolean isUploadVerifyMotoPic, final boolean isNeedDelivery) {

        // The message depends on whether inspection photos were complete: a ready message, or
        // otherwise a reminder to upload them later from my orders. A manager entry overrides both
        // with text chosen by the "JQ_YW" feedback.
        String msg = "";

        if (isUploadVerifyMotoPic) {
            msg = "证照上传成功，请等待保险公司处理";
        }else {
            msg = "您的个人证照及配送信息已提交，还需要您后续到<我的保单>-处理中-状态下上传验车照片，方便保险公司及时为您承保，谢谢您的支持！";
        }

        if (mIsFromManager) {
            if (mMotoOrderDetial.getFeedback().equals("JQ_YW")){
                msg = "提单成功，请支付保险费。";
            } else {
                msg = "提交成功";
            }
        }

        // "JQ_YW" orders go on to the express step. For company id 1 the order is first confirmed
        // through tiananConfirm with the order id cast to int and three literal "--" arguments,
        // and the express step runs only if that succeeds.
        if (mMotoOrderDetial.getFeedback().equals("JQ_YW")) {

            if (mMotoOrderDetial.getCompanyid() == 1) {

                mDialog.show();
                final String finalMsg2 = msg;

                UserRetrofitUtil.tiananConfirm((int) mMotoOrderDetial.getId(), "--", "--", "--", new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        mDialog.dismiss();
                        // Passes the isFromMyOrder field, not an argument, so the express outcome
                        // follows how the screen was opened.
                        applyExpressPay(finalMsg2, isFromMyOrder, isNeedDelivery);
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

        } else {
            // Any other feedback ends with the success dialog and no pay guide URL.
            uploadSuccess(msg, isFromMyOrder, isNeedDelivery, null);
        }

    }

    /**
     * 申请快递
     */
    private void applyExpressPay(String msg, final boolean isFromMyOrder, final boolean isNeedDelivery) {
        // The receiver values stay "-1" unless the delivery switch is on at call time. That switch
        // is read again here and not taken from isNeedDelivery.
        String receiverName = "-1", receiverPhone = "-1", receiverAddress = "-1";
        boolean isOldNeedDelivery = mSBIsNeedDelivery.isChecked();
        if (isOldNeedDelivery) {
            receiverName = mEtReceiveName.getText().toString();
            receiverPhone = mEtReceivePhone.getText().toString();
            receiverAddress = mEtReceiveAddress.getText().toString();
        }
        final String finalMsg1 = msg;
        // The order id is turned into an int through String.valueOf and Integer.valueOf, so its
        // text must parse as an int.
        UserRetrofitUtil.applyExpressPay(Integer.valueOf(String.valueOf(mSubmitMotoInfoResultBean.getMotoOrderId())), receiverName, receiverPhone, receiverAddress, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                //是否需要支付快递费用
                final TiananApplyExpressResultBean expressResultBean = (TiananApplyExpressResultBean) result;
                String auditTips = expressResultBean.getAuditTips();
                // There are three outcomes. No express pay URL and no guide URL leaves at once. A
                // guide URL alone shows the success dialog. An express pay URL shows a pay
                // confirmation and opens the pay web view.
                if (TextUtils.isEmpty(expressResultBean.getExpressPayUrl()) && TextUtils.isEmpty(expressResultBean.getWxPayGideUrl())) {
                    // From my orders, a UserAddress is posted (its fields left unset when delivery
                    // is off) and the screen closes without a dialog.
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
                        if (mSubmitMotoInfoResultBean.isTiananPay()) {//来自天安支付流程
                            // The finish event goes out before the pay web view starts. This
                            // activity also receives it in onEventMainThread, and the explicit
                            // finish() below covers the case where that handler does not close it.
                            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));

                            TiananPayWebViewActivity2.startActivity(mActivity, mSubmitMotoInfoResultBean.getPayUrl(),
                                    mSubmitMotoInfoResultBean.getMotoOrderId());

                            finish();
                        } else {
                            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                            MyOrderActivity.startActivity(mActivity, true, 0);
                            finish();
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(expressResultBean.getExpressPayUrl())) {
                        // Non-empty auditTips replaces the message and suppresses the guide URL.
                        // Example: no tips means finalMsg1 is shown and the guide page opens after
                        // the dialog, while tips "X" means "X" is shown and no guide page opens.
                        uploadSuccess(TextUtils.isEmpty(auditTips) ? finalMsg1 : auditTips, isFromMyOrder, isNeedDelivery, TextUtils.isEmpty(auditTips) ? expressResultBean.getWxPayGideUrl() : null);
                    } else {
                        // The dialog text appends auditTips on a new line when present. Cancel
                        // passes a null listener, so it only closes the dialog, and the activity
                        // stays on this screen.
                        DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "尊敬的客户，由于您勾选了纸质保单配送，这边需要您支付快递费用，下面即将跳转支付页面。" + (TextUtils.isEmpty(auditTips) ? "" : "\n" + auditTips), "去支付", "取消", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                String url = expressResultBean.getExpressPayUrl();
                                boolean isFromMyOrder1 = false;
                                // When opened from my orders, the address event is posted before
                                // paying and isFromMyOrder1 tells the pay web view where the flow
                                // started. The wxPayGideUrl goes along to that page.
                                if (isFromMyOrder) {
                                    isFromMyOrder1 = true;
                                    UserAddress userAddress = new UserAddress();
                                    if (isNeedDelivery) {
                                        userAddress.setRecieverName(mEtReceiveName.getText().toString());
                                        userAddress.setPhone(mEtReceivePhone.getText().toString());
                                        userAddress.setAddress(mEtReceiveAddress.getText().toString());
                                    }
                                    EventBus.getDefault().post(userAddress);
                                }
                                TiananPayWebViewActivity1.startActivityForExpressFee(mActivity, url,
                                        Integer.valueOf(String.valueOf(mSubmitMotoInfoResultBean.getMotoOrderId())), isFromMyOrder1, expressResultBean.getWxPayGideUrl());
                            }
                        }, null);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed express request shows only a toast. The photos are already submitted,
                // so there is nothing to roll back here.
                showToast(errorMsg);
            }
        });
    }

    //上传成功
    private void uploadSuccess(String msg, final boolean isFromMyOrder, final boolean isNeedDelivery, final String wxPayGideUrl) {
        // Navigation waits until the user taps the only button.
        DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // From my orders, the entered address is posted back (its fields left unset when
                // delivery is off) and only this screen closes. Otherwise the finish event goes
                // out and the order list opens on its first tab.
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
                // The guide page starts after finish(). That still works, because finish() only
                // schedules the close and the method runs on.
                if (!TextUtils.isEmpty(wxPayGideUrl)) {
                    BrowserWebViewActivity.startActivity(mActivity, wxPayGideUrl, null);
                }
            }
        });
    }


    /**
     * 验证证照上传
     */
    private void upLoadPhoto(final int photoType, String filePath, final UpLoadOrderInfoModel.OnSubmitPicsResultListener listener) {
        // Uploads one photo: delivery false, the given photoType and file path, require-photo
        // value 0 and remark "-1". It is invoked from the background thread started in
        // onActivityResult.
        mUpLoadOrderInfoModel.submitPics(mSubmitMotoInfoResultBean.getCompanyId(),
                mSubmitMotoInfoResultBean.getMotoId(),
                mSubmitMotoInfoResultBean.getOwnerId(),
                mSubmitMotoInfoResultBean.getMotoOrderId(),
                false, mEtReceiveName, mEtReceivePhone,
                mEtReceiveAddress, photoType, filePath, 0,
                mIsFromManager ? 1 : 0,
                mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? 1 : 0,
                "-1", listener);
    }

    //初始化证照图片，用户自己上传或联网获取证件照
    private void initUserInterface() {
        // Called after every successful load, including retries. Each flag is therefore written
        // again, true or false, and no stale state is left from an earlier attempt.
        mLayoutVerifyMotoPhoto.setVisibility(mIsNeedVerifyMotoPic ? View.VISIBLE : View.GONE);

        // Each non-empty server path is prefixed with NetWorkConstant.getServerIP() and displayed
        // with the slot's upload icon for both the fail and empty image, and the flag becomes
        // true. Example: "a/b.jpg" loads from the server IP followed by "a/b.jpg".
        if (!TextUtils.isEmpty(mCertificationPic.getIdcard_front())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_front(), iv_id_card_front, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_up_load_id_card_front, R.drawable.icon_up_load_id_card_front));
            isIdCardFrontLoaded = true;
        } else {
            isIdCardFrontLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getIdcard_back())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getIdcard_back(), iv_id_card_rear, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_up_load_id_card_rear, R.drawable.icon_up_load_id_card_rear));
            isIdCardRearLoaded = true;
        } else {
            isIdCardRearLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getOwnerIdcardFront())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardFront(), iv_owner_id_card_front, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_up_load_id_card_front, R.drawable.icon_up_load_id_card_front));
            isOwnerIdCardFrontLoaded = true;
        } else {
            isOwnerIdCardFrontLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getOwnerIdcardBack())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getOwnerIdcardBack(), iv_owner_id_card_rear, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_up_load_id_card_rear, R.drawable.icon_up_load_id_card_rear));
            isOwnerIdCardRearLoaded = true;
        } else {
            isOwnerIdCardRearLoaded = false;
        }

        //针对是否车主与被保人是同一人做处理
        if (TextUtils.isEmpty(mCertificationPic.getOwnerIdcardFront()) && TextUtils.isEmpty(mCertificationPic.getOwnerIdcardBack())) {
            mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
        } else {
            mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
        }
        mLayoutOwnerIDCard.setVisibility(mSBIsSamePeopleBetweenOwnerAndInsured.isChecked() ? View.GONE : View.VISIBLE);


        if (!TextUtils.isEmpty(mCertificationPic.getDrive_front())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_front(), iv_car_license_front, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_up_load_license_front, R.drawable.icon_up_load_license_front));
            isBikeLicenseFrontLoaded = true;
        } else {
            isBikeLicenseFrontLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getDrive_back())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getDrive_back(), iv_car_license_rear, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_up_load_license_rear, R.drawable.icon_up_load_license_rear));
            isBikeLicenseRearLoaded = true;
        } else {
            isBikeLicenseRearLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getBuy_ticket())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getBuy_ticket(), iv_car_invoice, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_up_load_invoice, R.drawable.icon_up_load_invoice));
            isBikeInvoiceLoaded = true;
        } else {
            isBikeInvoiceLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getCertification())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getCertification(), iv_car_certification, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_up_load_cetifition, R.drawable.icon_up_load_cetifition));
            isBikeCertificationLoaded = true;
        } else {
            isBikeCertificationLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getCompany_license())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getCompany_license(), iv_company_license, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_up_load_company_photo, R.drawable.icon_up_load_company_photo));
            isCompanyPhotoLoaded = true;
        } else {
            isCompanyPhotoLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getBilling_pic())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getBilling_pic(), iv_billing, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_upload_billing, R.drawable.icon_upload_billing));
            isBillingLoaded = true;
        } else {
            isBillingLoaded = false;
        }

        // The five inspection slots load the same way. For company id 1 mCertificationPic is
        // empty, so all their flags end false.
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_left_front())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_front(), iv_front_left, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_front_left, R.drawable.icon_front_left));
            isFrontLeftLoaded = true;
        } else {
            isFrontLeftLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_right_front())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_front(), iv_front_right, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_front_right, R.drawable.icon_front_right));
            isFrontRightLoaded = true;
        } else {
            isFrontRightLoaded = false;
        }

        if (!TextUtils.isEmpty(mCertificationPic.getValidate_frameNum())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_frameNum(), iv_framenumber, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_framenumber, R.drawable.icon_framenumber));
            isFramNumberLoaded = true;
        } else {
            isFramNumberLoaded = false;
        }

        if (!TextUtils.isEmpty(mCertificationPic.getValidate_left_back())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_left_back(), iv_rear_left, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_rear_left, R.drawable.icon_rear_left));
            isRearLeftLoaded = true;
        } else {
            isRearLeftLoaded = false;
        }
        if (!TextUtils.isEmpty(mCertificationPic.getValidate_right_back())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mCertificationPic.getValidate_right_back(), iv_rear_right, ImageUtils.getSmallImageOptions(R.drawable.icon_loading,
                    R.drawable.icon_rear_right, R.drawable.icon_rear_right));
            isRearRightLoaded = true;
        } else {
            isRearRightLoaded = false;
        }

    }

    private void initServerData() {
        // The order id and a false flag go to the model. Its onSuccess hands back both the raw
        // bean and a ready isNeedVerify value.
        mUpLoadOrderInfoModel.isNeedVerifyMotoPic(mSubmitMotoInfoResultBean.getMotoOrderId(), false, new UpLoadOrderInfoModel.OnGetIsNeedVerifyMotoPicListener() {
            @Override
            public void onSuccess(IsNeedVerifyMotoBean result, boolean isNeedVerify) {
                mIsNeedVerifyMotoPic = isNeedVerify;
                // Only the first check code is used, so the list is expected to have at least one
                // entry.
                List<IsNeedVerifyMotoBean.CheckCodesBean> codes = result.getCheckCodes();
                // The code is a Base64 image string decoded into a bitmap. An empty string hides
                // the whole verify-code block.
                String base64Bitmap = codes.get(0).getCode();
                if (TextUtils.isEmpty(base64Bitmap)) {
                    findViewById(R.id.layout_verify_code).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.layout_verify_code).setVisibility(View.VISIBLE);
                    ((ImageView)findViewById(R.id.iv_verify_code)).setImageBitmap(ImageUtils.base64StrToBitmap(base64Bitmap));
                    findViewById(R.id.tv_verify_code_text).setVisibility(View.GONE);
                }

                // Must be computed after mIsNeedVerifyMotoPic is set on the line above.
                isMustUploadVerifyMotoPic = mIsNeedVerifyMotoPic && isFromMyOrder;
                // The next link of the chain runs only after this one succeeds, so
                // initUserInterface later sees the final mIsNeedVerifyMotoPic.
                getPreLoadPhoto();
            }

            @Override
            public void onError(String errorMsg) {
                // Any failure in the chain shows the fail view, whose retry button starts again
                // from initServerData.
                mLoadView.showFail(errorMsg);
            }
        });
    }


    private void getPreLoadPhoto() {
        // Looks up photos by frame number, engine number and ID number. The real order id is
        // passed only for entries from the pending/remark list, and -1L otherwise.
        mUpLoadOrderInfoModel.getPicByFrameAndEngine(mMotoInfo.getFramenumber(), mMotoInfo.getEnginenumber(), mMotoInfo.getIdcard(),
                !isFromUnCompleteListOrRemark ? -1L : mSubmitMotoInfoResultBean.getMotoOrderId(), new UpLoadOrderInfoModel.OnGetCarPicResultListener() {
                    @Override
                    public void onSuccess(CertificationPic certificationPic) {
                        mCertificationPic = certificationPic;
                        // Company id 1 discards whatever the server returned and starts from an
                        // empty bean, so every slot begins as not loaded.
                        if (mSubmitMotoInfoResultBean.getCompanyId() == 1) {
                            mCertificationPic = new CertificationPic();
                        }
                        new MyOrderModel(mActivity).getOrderDetail(mSubmitMotoInfoResultBean.getMotoOrderId(), new MyOrderModel.OnGetOrderDetailResultListener() {
                            @Override
                            public void onSuccess(final MotoOrderDetial motoOrderDetial) {
                                mMotoOrderDetial = motoOrderDetial;

                                // initUserInterface runs before jugeShowRecieveInfo, so the slot
                                // flags are ready even if that last request fails.
                                initUserInterface();
                                //是否显示快递配送信息
                                UserRetrofitUtil.jugeShowRecieveInfo((int) mMotoOrderDetial.getId(), new CommonListener.OnGetObjectListener() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        // The result is cast to Boolean. initUI runs only after
                                        // isShowRecieveInfo is known, and showContent reveals the
                                        // form last.
                                        isShowRecieveInfo = (Boolean) result;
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
        // Looks up the default address by the logged-in user id.
        mAddressModel.getDefaultAddressByUserid(CommonUtils.getUserId(mActivity), new AddressModel.OnGetUserAddressListener() {
            @Override
            public void onSuccess(UserAddress address) {
                try {
                    // Writes only when all three receiver fields are empty, so an address already
                    // filled or chosen is not overwritten by this late response. Any exception is
                    // printed and ignored, and errors are ignored too.
                    if (TextUtils.isEmpty(mEtReceiveName.getText().toString()) && TextUtils.isEmpty(mEtReceivePhone.getText().toString()) && TextUtils.isEmpty(mEtReceiveAddress.getText().toString())) {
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
            public void onError(String errorMsg) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Debounces every click in this handler, which covers photo slots, example links, closing
        // the preview and submit.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_show_example_id_card:
                // Returns silently if the order detail or its vehicle or insured part has not
                // loaded. The type check then matches the ct_1 example link in setListener.
                if (mMotoOrderDetial == null) {
                    return;
                }
                MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
                InsuredInfo insured = mMotoOrderDetial.getInsured();
                if (motoInfo == null ||
                        insured == null) {
                    return;
                }
                if (motoInfo != null && insured != null &&
                        motoInfo.getOwnerIdcard() != null &&
                        insured.getIdcardNo() != null &&
                        !(insured.getIdentityType().equals("1") || insured.getIdentityType().equals("01"))) {

                    if (insured.getIdentityType().equals("08")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_passport);

                        return;
                    }
                    if (insured.getIdentityType().equals("550")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_gangaotongxingzheng);

                        return;
                    }
                }
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);

                break;
            case R.id.tv_show_example_id_card2:
                // Non-"JQ_YW" orders always see the ID card sample.
                if (!mMotoOrderDetial.getFeedback().equals("JQ_YW")) {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                    return;
                }

                if (mMotoOrderDetial == null) {
                    return;
                }
                motoInfo = mMotoOrderDetial.getMotoInfo();
                insured = mMotoOrderDetial.getInsured();

                //非同一人且为公司车时，按被保人证件类型显示示例
                if (motoInfo != null && insured != null &&
                        motoInfo.getOwnerIdcard() != null &&
                        insured.getIdcardNo() != null &&
                        !(insured.getIdentityType().equals("1")) &&
                        !insured.getIdcardNo().equals(motoInfo.getOwnerIdcard()) &&
                        motoInfo.getIsCompanyCar() == 1
                ) {
                    if (insured.getIdentityType().equals("08")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_passport);
                    }
                    if (insured.getIdentityType().equals("550")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_gangaotongxingzheng);
                    }
                    if (insured.getIdentityType().equals("01")) {
                        PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                    }
                    return;
                }

                PictureBrowserActivity.startActivity(mActivity, R.raw.example_id_card);
                break;
            case R.id.iv_close_photo_view:
                photo_content_view.setVisibility(View.GONE);
                break;
            case R.id.tv_show_example_car_license:
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_car_license);
                break;
            case R.id.tv_show_example_company_photo:
                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_company_license);
                break;
            case R.id.tv_show_example_no_license:
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_no_license_car);
                break;
            // Every photo slot follows one pattern. An empty slot opens the picker directly. A
            // loaded slot offers view (copying its current drawable into the preview), re-pick or
            // cancel. The last startPickPhoto argument is the slot's photoType, matching the codes
            // in showPicByPhotoTypeAndPath and setDefaultHintIconToImageView.
            case R.id.iv_id_card_front:
                if (isIdCardFrontLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_id_card_front.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 1);
                }
                break;
            // Back of the insured document, photoType 2.
            case R.id.iv_id_card_rear:
                if (isIdCardRearLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_id_card_rear.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 2);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 2);
                }
                break;
            // Owner ID front, photoType 31. This block is visible only when the same-person switch
            // is off.
            case R.id.iv_owner_id_card_front:
                if (isOwnerIdCardFrontLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_owner_id_card_front.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 31);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 31);
                }
                break;
            // Owner ID back, photoType 32.
            case R.id.iv_owner_id_card_rear:
                if (isOwnerIdCardRearLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_owner_id_card_rear.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 32);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 32);
                }
                break;
            // License front, photoType 3.
            case R.id.iv_car_license_front:
                if (isBikeLicenseFrontLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_car_license_front.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 3);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 3);
                }
                break;
            // License back, photoType 4.
            case R.id.iv_car_license_rear:
                if (isBikeLicenseRearLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_car_license_rear.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 4);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });

                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 4);
                }
                break;
            // Invoice slot, photoType 5, part of the unlicensed-vehicle layout.
            case R.id.iv_car_invoice:
                if (isBikeInvoiceLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_car_invoice.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 5);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 5);
                }
                break;
            // Certificate slot, photoType 6.
            case R.id.iv_car_certification:
                if (isBikeCertificationLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_car_certification.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 6);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 6);
                }
                break;
            // Company business license, photoType 8.
            case R.id.iv_company_license:
                if (isCompanyPhotoLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_company_license.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 8);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 8);
                }
                break;
            // Billing slot, photoType 9. Its row is visible only when the general-taxpayer switch
            // is on.
            case R.id.iv_billing:
                if (isBillingLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_billing.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 9);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 9);
                }
                break;
            // Inspection slots use photoTypes 21 to 25. For company id 1, submit requires only 24
            // and 25.
            case R.id.iv_front_left://左前
                if (isFrontLeftLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_front_left.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 21);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 21);
                }
                break;
            case R.id.iv_front_right://右前
                if (isFrontRightLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_front_right.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 22);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 22);
                }
                break;
            // Frame-number inspection slot, photoType 23. Companies other than id 1 require it.
            case R.id.iv_framenumber://车架号
                if (isFramNumberLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_framenumber.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 23);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 23);
                }
                break;
            // Rear-left slot, photoType 24. Every company requires it when inspection is needed.
            case R.id.iv_rear_left://左后
                if (isRearLeftLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_rear_left.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 24);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 24);
                }
                break;
            // Rear-right slot, photoType 25. Every company requires it when inspection is needed.
            case R.id.iv_rear_right://右后
                if (isRearRightLoaded) {
                    String[] items = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    dialogInterface.dismiss();
                                    photo_content_view.setVisibility(View.VISIBLE);
                                    photo_view.setImageDrawable(iv_rear_right.getDrawable());
                                    break;
                                case 1:
                                    dialogInterface.dismiss();
                                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 25);
                                    break;
                                case 2:
                                    dialogInterface.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    ImageUtils.startPickPhoto(this, null, 1, false, 25);
                }
                break;
            case R.id.mTvConfirm:
                // Confirm runs the full validation and submit flow.
                submit();
                break;
        }
    }

    //传递需要裁剪后的图片宽度
    private int imageCropX = 0;
    //传递需要裁剪后的图片高度
    private int imageCropY = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5: // 阅读须知确认
                // Result code 1 marks the notice as read and calls submit again, which now gets
                // past the notice check. Any other result keeps it false, so the next submit opens
                // the notice page again.
                if (resultCode == 1) {
                    isReadLicense = true;
                    // 自动提交一次
                    submit();
                } else {
                    isReadLicense = false;
                }
                break;
            case 1991://选择图片
                // data is read only for RESULT_OK. "select_result" holds the chosen paths and only
                // the first is used. A photoType of 0 means none came back, and nothing happens.
                if (resultCode == RESULT_OK) {
                    final List<String> paths = data.getStringArrayListExtra("select_result");
                    final int photoType = data.getIntExtra("photoType", 0);
                    if (photoType == 0) {
                        return;
                    }

                    if (paths.size() > 0) {
                        mDialog.show();

                        // Compression through getPicPathAndHandlePic (with 1600.0F) and the upload
                        // start on a new thread, off the UI thread. The loading dialog is shown on
                        // the main thread first.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final String finalFilePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600.0F);

                                upLoadPhoto(photoType, finalFilePath, new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                                    @Override
                                    public void onSuccess(String totalPath, String mFilePath) {
                                        mDialog.dismiss();
                                        // On success the compressed local file is shown and the
                                        // slot's flag set. On failure the slot goes back to its
                                        // hint icon and the flag is cleared, so submit never
                                        // counts a failed upload.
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
                break;
            case 55://选择配送地址
                if (resultCode == RESULT_OK) {
                    try {
                        // Fills all three receiver fields from the chosen address. A missing or
                        // malformed extra is caught and printed, and the fields stay as they were.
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
            default:
                break;
        }
    }

    private void setDefaultHintIconToImageView(int photoType) {
        // The reverse of showPicByPhotoTypeAndPath: clears the flag and restores the hint icon. A
        // photoType with no case here changes nothing.
        switch (photoType) {
            case 1://证件正面照
                isIdCardFrontLoaded = false;
                iv_id_card_front.setImageResource(R.drawable.icon_up_load_id_card_front);
                break;
            case 2://证件背面照
                isIdCardRearLoaded = false;
                iv_id_card_rear.setImageResource(R.drawable.icon_up_load_id_card_rear);
                break;
            case 3://行驶证正面
                isBikeLicenseFrontLoaded = false;
                iv_car_license_front.setImageResource(R.drawable.icon_up_load_license_front);
                break;
            case 4://行驶证反面
                isBikeLicenseRearLoaded = false;
                iv_car_license_rear.setImageResource(R.drawable.icon_up_load_license_rear);
                break;
            case 5://购车发票
                isBikeInvoiceLoaded = false;
                iv_car_invoice.setImageResource(R.drawable.icon_up_load_invoice);
                break;
            case 6://环保证
                isBikeCertificationLoaded = false;
                iv_car_certification.setImageResource(R.drawable.icon_up_load_cetifition);
                break;
            case 8://营业执照
                isCompanyPhotoLoaded = false;
                iv_company_license.setImageResource(R.drawable.icon_up_load_company_photo);
                break;
            case 9://开票单
                isBillingLoaded = false;
                iv_billing.setImageResource(R.drawable.icon_upload_billing);
                break;
            case 21://左前
                isFrontLeftLoaded = false;
                iv_front_left.setImageResource(R.drawable.icon_front_left);
                break;
            case 22://右前
                isFrontRightLoaded = false;
                iv_front_right.setImageResource(R.drawable.icon_front_right);
                break;
            case 23://车架号
                isFramNumberLoaded = false;
                iv_framenumber.setImageResource(R.drawable.icon_framenumber);
                break;
            case 24://左后
                isRearLeftLoaded = false;
                // For company id 1 the two rear slots show icon_framenumber and
                // icon_man_and_moto_photo instead of rear-view icons. These are the two slots
                // submit requires for that company.
                iv_rear_left.setImageResource(mSubmitMotoInfoResultBean.getCompanyId() == 1 ? R.drawable.icon_framenumber :
                        R.drawable.icon_rear_left);
                break;
            case 25://右后
                isRearRightLoaded = false;
                iv_rear_right.setImageResource(mSubmitMotoInfoResultBean.getCompanyId() == 1 ? R.drawable.icon_man_and_moto_photo :
                        R.drawable.icon_rear_right);
                break;
            case 31://车主身份证正面照
                isOwnerIdCardFrontLoaded = false;
                iv_owner_id_card_front.setImageResource(R.drawable.icon_up_load_id_card_front);
                break;
            case 32://车主身份证背面照
                isOwnerIdCardRearLoaded = false;
                iv_owner_id_card_rear.setImageResource(R.drawable.icon_up_load_id_card_rear);
                break;
        }
    }

    private void showPicByPhotoTypeAndPath(int photoType, String filePath) {
        switch (photoType) {
            case 1://证件正面照
                isIdCardFrontLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_id_card_front, ImageUtils.getSmallImageOptions());
                break;
            case 2://证件背面照
                isIdCardRearLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_id_card_rear, ImageUtils.getSmallImageOptions());
                break;
            case 3://行驶证正面
                isBikeLicenseFrontLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_car_license_front, ImageUtils.getSmallImageOptions());
                break;
            case 4://行驶证反面
                isBikeLicenseRearLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_car_license_rear, ImageUtils.getSmallImageOptions());
                break;
            case 5://购车发票
                isBikeInvoiceLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_car_invoice, ImageUtils.getSmallImageOptions());
                break;
            case 6://环保证
                isBikeCertificationLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_car_certification, ImageUtils.getSmallImageOptions());
                break;

            case 8://营业执照
                isCompanyPhotoLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_company_license, ImageUtils.getSmallImageOptions());

                break;
            case 9://开票单
                isBillingLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_billing, ImageUtils.getSmallImageOptions());

                break;
            case 21://左前
                isFrontLeftLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_front_left, ImageUtils.getSmallImageOptions());
                break;
            case 22://右前
                isFrontRightLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_front_right, ImageUtils.getSmallImageOptions());
                break;
            case 23://车架号
                isFramNumberLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_framenumber, ImageUtils.getSmallImageOptions());
                break;
            case 24://左后
                isRearLeftLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_rear_left, ImageUtils.getSmallImageOptions());
                break;
            case 25://右后
                isRearRightLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_rear_right, ImageUtils.getSmallImageOptions());
                break;
            case 31://车主身份证正面照
                isOwnerIdCardFrontLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_owner_id_card_front, ImageUtils.getSmallImageOptions());
                break;
            case 32://车主身份证背面照
                isOwnerIdCardRearLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_owner_id_card_rear, ImageUtils.getSmallImageOptions());
                break;
        }
    }


    /**
     * Bound in findViews. Its visibility always follows the same-person switch through that
     * switch's listener and initUserInterface.
     */
    private View mLayoutOwnerIDCard;

    //设置布局显示方式
    private void initUI(MotoOrderDetial motoOrderDetial) {
        // setViews runs first, so the overrides below win over its defaults, such as the delivery
        // state and the visible ID block.
        setViews();
        // For company cars, the same-person switch turns off in two cases: an unlicensed plate
        // ("*-*") whose province code is longer than 2 and starts with "11", or a 7-character
        // plate starting with 京.
        if (mMotoInfo.getIsCompanyCar() == 1) {//公司车，京牌或北京地区
            String licenseplate = mMotoInfo.getLicenseplate();
            if (licenseplate != null) {
                if (licenseplate.equals("*-*")) {
                    String insurancearea = mMotoInfo.getProvenceNo();
                    if (insurancearea != null && insurancearea.length() > 2 && insurancearea.substring(0, 2).equals("11")) {
                        mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                    }
                } else if (licenseplate.length() == 7 && licenseplate.substring(0, 1).equals("京")) {
                    mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                }
            }
        }
        //天安订单单独处理
        if (motoOrderDetial != null && motoOrderDetial.getFeedback().equals("JQ_YW")) {

            // "JQ_YW" orders never use the taxpayer or billing option, so it is forced off and
            // both switch and row are hidden.
            mSBIsGeneralTaxpayer.setChecked(false);
            mSBIsGeneralTaxpayer.setVisibility(View.GONE);
            mLayoutIsGeneralTaxpayer.setVisibility(View.GONE);
            MotoInfo motoInfo = motoOrderDetial.getMotoInfo();
            InsuredInfo insured = motoOrderDetial.getInsured();


            // When the insured's document type is neither "1" nor "01", the ID slot titles change
            // to passport ("08") or travel-pass ("550") wording.
            if (motoInfo != null && insured != null &&
                    motoInfo.getOwnerIdcard() != null &&
                    insured.getIdcardNo() != null &&
                    !(insured.getIdentityType().equals("1") ||
                            insured.getIdentityType().equals("01"))) {

                if (insured.getIdentityType().equals("08")) {
                    tv_id_card_front_title.setText("请上传护照照片");
                    tv_id_card_rear_title.setText("请上传护照照片");
                }
                if (insured.getIdentityType().equals("550")) {
                    tv_id_card_front_title.setText("港澳通行证正面");
                    tv_id_card_rear_title.setText("港澳通行证背面");
                }
            }

            // The blocks below compare identity type and the two ID numbers. Type not "1" with
            // equal numbers means the same person. Type not "1" with different numbers splits into
            // the personal-car and company-car cases. Type "1" with equal numbers on a company car
            // shows company license plus legal-representative ID. Each block sets the switch, so a
            // later match overrides an earlier one.
            if (motoInfo != null && insured != null &&
                    motoInfo.getOwnerIdcard() != null &&
                    insured.getIdcardNo() != null &&
                    !insured.getIdentityType().equals("1") &&
                    insured.getIdcardNo().equals(motoInfo.getOwnerIdcard())
            ) {
                //同一人
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
            }

            if (motoInfo != null && insured != null &&
                    motoInfo.getOwnerIdcard() != null &&
                    insured.getIdcardNo() != null &&
                    !insured.getIdentityType().equals("1") &&
                    !insured.getIdcardNo().equals(motoInfo.getOwnerIdcard()) &&
                    motoInfo.getIsCompanyCar() == 0
            ) {
                //非同一人 个人车 显示车主证照
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                // Example: insured type "01", ID numbers differ, personal car (0) gives switch off
                // and ct_2 shown asking for the owner's documents.
                ct_2.setVisibility(View.VISIBLE);
                ct_2.setText("请上传车主证照");
            }

            if (motoInfo != null && insured != null &&
                    motoInfo.getOwnerIdcard() != null &&
                    insured.getIdcardNo() != null &&
                    !insured.getIdentityType().equals("1") &&
                    !insured.getIdcardNo().equals(motoInfo.getOwnerIdcard()) &&
                    motoInfo.getIsCompanyCar() == 1
            ) {
                //非同一人 公司车 显示车主营业执照和被保人证件
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                // The same-person row is hidden here, so the user cannot switch back. ct_1 and
                // ct_2 titles also change what the ct_1 example link shows.
                mLayoutOwnerSameInsured.setVisibility(View.GONE);


                ct_1.setText("请上传车主（公司）营业执照照片");
                ct_2.setVisibility(View.VISIBLE);
                ct_2.setText("请上传被保人证件");


                if (insured.getIdentityType().equals("08")) {
                    mTvOwnerIdCardTitleFront.setText("请上传护照照片");
                    mTvOwnerIdCardTitleBack.setText("请上传护照照片");
                }
                if (insured.getIdentityType().equals("550")) {
                    mTvOwnerIdCardTitleFront.setText("港澳通行证正面");
                    mTvOwnerIdCardTitleBack.setText("港澳通行证背面");
                }
                if (insured.getIdentityType().equals("01")) {
                    mTvOwnerIdCardTitleFront.setText("被保人身份证正面");
                    mTvOwnerIdCardTitleBack.setText("被保人身份证背面");
                }

            }

            if (motoInfo != null && insured != null &&
                    motoInfo.getOwnerIdcard() != null &&
                    insured.getIdcardNo() != null &&
                    insured.getIdentityType().equals("1") &&
                    insured.getIdcardNo().equals(motoInfo.getOwnerIdcard()) &&
                    motoInfo.getIsCompanyCar() == 1
            ) {
                //同一人 公司车 显示被保人营业执照和法人证件
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(false);
                // Type "1" with equal ID numbers on a company car keeps the switch off and asks
                // for the insured company's license plus the legal representative's ID.
                mLayoutOwnerSameInsured.setVisibility(View.GONE);

                ct_1.setText("请被保人（公司）营业执照照片");

                ct_2.setVisibility(View.VISIBLE);
                ct_2.setText("请上传法人证件");

                mTvOwnerIdCardTitleFront.setText("法人身份证正面");
                mTvOwnerIdCardTitleBack.setText("法人身份证背面");
            }

            // The delivery switch follows the server's show-receive decision. When delivery is not
            // shown, the switch row itself is hidden too.
            if (isShowRecieveInfo) {
                mSBIsNeedDelivery.setChecked(true);
            } else {
                layout_delivery_button.setVisibility(View.GONE);
                mSBIsNeedDelivery.setChecked(false);
            }
        }

        if (!(motoOrderDetial.getFeedback().equals("JQ_YW"))) {
            // For other orders, company cars show the ID card block with generic titles and the
            // same-person switch forced on, so no owner documents are asked for.
            if (mMotoInfo.getIsCompanyCar() == 1) {
                ct_1.setText("上传法人或日常驾驶人身份证照");
                tv_id_card_front_title.setText("身份证正面照");
                tv_id_card_rear_title.setText("身份证背面照");
                mLayoutOwnerSameInsured.setVisibility(View.GONE);
                mSBIsSamePeopleBetweenOwnerAndInsured.setChecked(true);
                mLayoutPicIdCard.setVisibility(View.VISIBLE);
            }

            if (isShowRecieveInfo) {
                mSBIsNeedDelivery.setChecked(true);
            } else {
                mSBIsNeedDelivery.setChecked(false);
            }
        }
    }

    /**
     * Basic launcher. Without the isFromActivity and isFromUnCompleteListOrRemark extras, exit()
     * just finishes and getPreLoadPhoto passes -1L as the order id.
     */
    public static void startActivity(Context mActivity, MotoInfo motoInfo,
                                     SubmitMotoInfoResultBean submitMotoInfoResultBean,
                                     boolean isFromMyOrder, UserAddress userAddress) {
        Intent intent = new Intent(mActivity, TiananUploadPicOnlineActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", userAddress);
        mActivity.startActivity(intent);
    }

    //从支付页进入
    public static void startActivityFromPayActivity(Context mActivity, MotoInfo motoInfo,
                                                    SubmitMotoInfoResultBean submitMotoInfoResultBean,
                                                    boolean isFromMyOrder, UserAddress userAddress,
                                                    String order_id) {
        Intent intent = new Intent(mActivity, TiananUploadPicOnlineActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", userAddress);
        // isFromActivity lets exit() open the order list for non-common steps.
        intent.putExtra("isFromActivity", true);
        intent.putExtra("order_id", order_id);
        mActivity.startActivity(intent);
    }

    //从待填写、备注等入口进入
    public static void startActivity(Context mActivity, MotoInfo motoInfo,
                                     SubmitMotoInfoResultBean submitMotoInfoResultBean,
                                     boolean isFromMyOrder, UserAddress userAddress, boolean isFromManger,
                                     String remark, String problem, String orderId) {
        Intent intent = new Intent(mActivity, TiananUploadPicOnlineActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isFromMyOrder", isFromMyOrder);
        intent.putExtra("userAddress", userAddress);
        intent.putExtra("isFromManger", isFromManger);
        intent.putExtra("remark", remark);
        intent.putExtra("problem", problem);
        // Always marks the pending/remark entry, so photos are fetched by the real order id.
        // isFromManger enables the remark and problem rows.
        intent.putExtra("isFromUnCompleteListOrRemark", true);
        intent.putExtra("order_id", orderId);
        mActivity.startActivity(intent);
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Handles the "event_bus_finish" broadcast that applyExpressPay and uploadSuccess post.
        // The screen closes only once the order detail has loaded as a "JQ_YW" order with delivery
        // on.
        if (event.getMessage().equals("event_bus_finish")) {
            if (mSubmitMotoInfoResultBean != null && mMotoOrderDetial != null && mMotoOrderDetial.getFeedback().equals("JQ_YW")) {
                if (mSBIsNeedDelivery != null && mSBIsNeedDelivery.isChecked()) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity,
        // then cleared so nothing keeps holding it.
        if (mCommonAlertBearDialog != null) {
            mCommonAlertBearDialog.dismiss();
            mCommonAlertBearDialog = null;
        }
        super.onDestroy();
    }
}
