package com.dorsavo.motoins.module.buymotoins.tianan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.InsuredInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.JqOnLinePay1Activity;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.TiananHtmlPayOfflineActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JqConfirmOrderOnlineImgActivity extends SwipeBackActivity {
    public static final int REQ_BACK_RESULT = 99;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.m_iv_insurance_person_idcard_front)
    ImageView mIvInsurancePersonIdcardFront;
    @BindView(R.id.m_iv_insurance_person_idcard_back)
    ImageView mIvInsurancePersonIdcardBack;
    @BindView(R.id.m_cb_same)
    CheckBox mCbSame;
    @BindView(R.id.m_lin_car_owner_idcard_container)
    LinearLayout mLinCarOwnerIdcardContainer;
    @BindView(R.id.m_iv_car_owner_idcard_front)
    ImageView mIvCarOwnerIdcardFront;
    @BindView(R.id.m_iv_car_owner_idcard_back)
    ImageView mIvCarOwnerIdcardBack;
    @BindView(R.id.m_iv_car_owner_front)
    ImageView mIvCarOwnerFront;
    @BindView(R.id.m_iv_car_owner_back)
    ImageView mIvCarOwnerBack;
    @BindView(R.id.m_tv_money)
    TextView mTvMoney;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;

    /**
     * Earlier order details from the "order" extra, possibly null; initImageData rewrites its bare
     * file names into server paths, and httpRequestSubmit and onSaveTempData create it and its
     * MotoInfo when it is missing.
     */
    private MotoOrderDetial mOrderDetial;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    /**
     * The image view tapped most recently, set in onSelectImg; upLoadPhoto reads its tag_name tag
     * to build the key for photo type 38.
     */
    private ImageView mIvClick;
    private TiananInfoBean mBaseInfoBean;
    private MyCouponInfo mCouponInfo;
    /**
     * Created once on first use and reused by later calls, so repeated tips update the same
     * dialog; onDestroy dismisses it and drops the reference.
     */
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * Result bean from the "type" extra; only its online tips are read here, in onCreate.
     */
    private CustomProductPayBean mSubmitResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jq_confirm_order_online_img);
        ButterKnife.bind(this);
        // Must run before initView, because initView dereferences mBaseInfoBean and checks
        // mOrderDetial and mCouponInfo.
        getIntentData();
        initActionBar();
        initView();
        initListener();

        // The tip dialog opens after the views are filled, so the page is already drawn behind it;
        // choosing its "返回" button closes this screen.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mSubmitResult.getOnlineTips())) {
            onShowDialogTip(mSubmitResult.getOnlineTips());
        }
    }

    private void getIntentData() {
        mBaseInfoBean = (TiananInfoBean) getIntent().getSerializableExtra("object");
        mOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("order");
        mCouponInfo = getIntent().getParcelableExtra("object1");
        mSubmitResult = (CustomProductPayBean) getIntent().getSerializableExtra("type");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("上传资料", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
    }


    private void initView() {
        // The owner ID-card container is shown while the checkbox is checked and hidden while it
        // is unchecked; initImageData may change the check state later and applies this rule
        // again.
        mLinCarOwnerIdcardContainer.setVisibility(mCbSame.isChecked() ? View.VISIBLE : View.GONE);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        // With the "*-*" plate the two vehicle slots show invoice and certificate placeholders;
        // otherwise they show the front and back placeholders of the vehicle licence.
        if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
            mIvCarOwnerFront.setImageResource(R.drawable.icon_car_invoice);
            mIvCarOwnerBack.setImageResource(R.drawable.icon_car_certificate);

        } else {
            mIvCarOwnerFront.setImageResource(R.drawable.icon_car_owner_front);
            mIvCarOwnerBack.setImageResource(R.drawable.icon_car_owner_back);
        }
        // "#.##" keeps at most two decimals and drops trailing zeros: for example 123.456 becomes
        // "123.46" and 100.0 becomes "100".
        DecimalFormat df = new DecimalFormat("#.##");
        // The price goes through String.valueOf and back through parseDouble before it is
        // formatted, so whatever numeric type getInsPrice returns is handled as a double.
        String s = df.format(Double.parseDouble(String.valueOf(mBaseInfoBean.getInsPrice())));
        mTvMoney.setText(s);

        if (mOrderDetial != null) {
            initImageData();
        }
        // A coupon replaces the price text with DisplayUtil's formatting of the same price, and
        // shows the coupon amount with the "#.##" format, so a coupon of 5.0 reads "5".
        if (mCouponInfo != null) {
            mTvMoney.setText(DisplayUtil.formartFloat0f_Up(mBaseInfoBean.getInsPrice()));
            mTvTip.setText("出单推广红包" + df.format(mCouponInfo.getCouponMoney()) + "元");
            mTvTip.setVisibility(View.VISIBLE);
        }

    }

    private void initListener() {
        mCbSame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads the checkbox itself rather than the callback argument, which gives the
                // same show-when-checked rule that initView and initImageData use.
                mLinCarOwnerIdcardContainer.setVisibility(mCbSame.isChecked() ? View.VISIBLE : View.GONE);

            }
        });
    }

    /**
     * Builds the "特别提示" dialog with left-aligned text; the negative button dismisses it and
     * finishes the activity, and the positive button only dismisses it, so the user stays on this
     * screen.
     */
    private void onShowDialogTip(String message) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
        }
        mCommonAlertDialog.setTitle("特别提示");
        mCommonAlertDialog.setMessageSub(message);
        mCommonAlertDialog.setMsgSubGravity(Gravity.LEFT);
        mCommonAlertDialog.setNegativeButton("返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                finish();
            }
        });
        mCommonAlertDialog.setPositiveButton("同意继续投保", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * First normalizes every stored path in the order, then shows the stored images and records
     * their paths as view tags, then sets the owner checkbox from those tags, and finally starts a
     * re-upload of a vehicle-front photo that is still only a local file.
     */
    private void initImageData() {
        if (mOrderDetial.getInsured() != null) {
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardFront()) && !mOrderDetial.getInsured().getIdcardFront()
                    .contains("insurance/moto/") && !mOrderDetial.getInsured().getIdcardFront().contains("file:")) {
                mOrderDetial.getInsured()
                        .setIdcardFront("/insurance/moto/original/idCards/" + mOrderDetial.getInsured().getIdcardFront());
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardBack()) && !mOrderDetial.getInsured().getIdcardBack()
                    .contains("insurance/moto/") && !mOrderDetial.getInsured().getIdcardBack().contains("file:")) {
                mOrderDetial.getInsured()
                        .setIdcardBack("/insurance/moto/original/idCards/" + mOrderDetial.getInsured().getIdcardBack());
            }
            // Driving-licence images of the insured get the "/insurance/moto/original/moto/"
            // prefix instead of the idCards one.
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getDriverLicenseFront()) && !mOrderDetial.getInsured().getDriverLicenseFront()
                    .contains("insurance/moto/") && !mOrderDetial.getInsured().getDriverLicenseFront().contains("file:")) {
                mOrderDetial.getInsured()
                        .setDriverLicenseFront("/insurance/moto/original/moto/" + mOrderDetial.getInsured().getDriverLicenseFront());
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getDriverLicenseBack()) && !mOrderDetial.getInsured().getDriverLicenseBack()
                    .contains("insurance/moto/") && !mOrderDetial.getInsured().getDriverLicenseBack().contains("file:")) {
                mOrderDetial.getInsured()
                        .setDriverLicenseBack("/insurance/moto/original/moto/" + mOrderDetial.getInsured().getDriverLicenseBack());
            }
        }
        // In MotoInfo, only the owner's two ID-card images use the idCards prefix; the drive,
        // buy-ticket, certification and registration-book images all use the moto prefix.
        if (mOrderDetial.getMotoInfo() != null) {
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_front()) && !mOrderDetial.getMotoInfo().getIdcard_front()
                    .contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getIdcard_front().contains("file:")) {
                mOrderDetial.getMotoInfo()
                        .setIdcard_front("/insurance/moto/original/idCards/" + mOrderDetial.getMotoInfo().getIdcard_front());
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_back()) && !mOrderDetial.getMotoInfo().getIdcard_back()
                    .contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getIdcard_back().contains("file:")) {
                mOrderDetial.getMotoInfo()
                        .setIdcard_back("/insurance/moto/original/idCards/" + mOrderDetial.getMotoInfo().getIdcard_back());
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveFrontside()) && !mOrderDetial.getMotoInfo().getDriveFrontside()
                    .contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getDriveFrontside().contains("file:")) {
                mOrderDetial.getMotoInfo()
                        .setDriveFrontside("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getDriveFrontside());
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveBackside()) && !mOrderDetial.getMotoInfo().getDriveBackside()
                    .contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getDriveBackside().contains("file:")) {
                mOrderDetial.getMotoInfo()
                        .setDriveBackside("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getDriveBackside());
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getBuyTicket()) && !mOrderDetial.getMotoInfo().getBuyTicket()
                    .contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getBuyTicket().contains("file:")) {
                mOrderDetial.getMotoInfo()
                        .setBuyTicket("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getBuyTicket());
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getCertification()) && !mOrderDetial.getMotoInfo().getCertification()
                    .contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getCertification().contains("file:")) {
                mOrderDetial.getMotoInfo()
                        .setCertification("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getCertification());
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getRegisBook()) && !mOrderDetial.getMotoInfo().getRegisBook()
                    .contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getRegisBook().contains("file:")) {
                mOrderDetial.getMotoInfo()
                        .setRegisBook("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getRegisBook());
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getRegisBook2()) && !mOrderDetial.getMotoInfo().getRegisBook2()
                    .contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getRegisBook2().contains("file:")) {
                mOrderDetial.getMotoInfo()
                        .setRegisBook2("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getRegisBook2());
            }
        }
        // Stored images are loaded by putting the server address in front of the now-prefixed
        // path, and the view tag keeps only the relative path, which is the value later sent on
        // submit.
        if (mOrderDetial.getInsured() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardFront())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getInsured().getIdcardFront(), mIvInsurancePersonIdcardFront, ImageUtils.getSmallImageOptions());
            mIvInsurancePersonIdcardFront.setTag(mOrderDetial.getInsured().getIdcardFront());
        }
        if (mOrderDetial.getInsured() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardBack())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getInsured().getIdcardBack(), mIvInsurancePersonIdcardBack, ImageUtils.getSmallImageOptions());
            mIvInsurancePersonIdcardBack.setTag(mOrderDetial.getInsured().getIdcardBack());
        }
        // The owner's ID-card front is shown only when the insured has no front image or the paths
        // differ. An owner image equal to the insured's leaves the owner tag null, which keeps the
        // checkbox unchecked.
        if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_front()) && (mOrderDetial.getInsured() == null || android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardFront()) || !mOrderDetial.getMotoInfo()
                .getIdcard_front().equals(mOrderDetial.getInsured().getIdcardFront()))) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getIdcard_front(), mIvCarOwnerIdcardFront, ImageUtils.getSmallImageOptions());
            mIvCarOwnerIdcardFront.setTag(mOrderDetial.getMotoInfo().getIdcard_front());
        }
        if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_back()) && (mOrderDetial.getInsured() == null || android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardBack()) || !mOrderDetial.getMotoInfo()
                .getIdcard_back().equals(mOrderDetial.getInsured().getIdcardBack()))) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getIdcard_back(), mIvCarOwnerIdcardBack, ImageUtils.getSmallImageOptions());
            mIvCarOwnerIdcardBack.setTag(mOrderDetial.getMotoInfo().getIdcard_back());
        }

        // The checkbox ends up checked when either owner ID-card image got a tag just above, and
        // unchecked when neither did.
        if (mIvCarOwnerIdcardFront.getTag() == null && mIvCarOwnerIdcardBack.getTag() == null) {
            mCbSame.setChecked(false);
        } else {
            mCbSame.setChecked(true);
        }
        mLinCarOwnerIdcardContainer.setVisibility(mCbSame.isChecked() ? View.VISIBLE : View.GONE);
        // Which MotoInfo fields fill the two vehicle slots follows the same "*-*" split that
        // initView, upLoadPhoto, onSubmit and onSaveTempData use.
        if (!mBaseInfoBean.getLicensePlate().equals("*-*")) {
            // A drive-front path containing "file" is skipped here; the block at the end of this
            // method shows and uploads it instead.
            if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveFrontside()) && !mOrderDetial.getMotoInfo().getDriveFrontside().contains("file")) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getDriveFrontside(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                mIvCarOwnerFront.setTag(mOrderDetial.getMotoInfo().getDriveFrontside());
            }
            if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveBackside())) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getDriveBackside(), mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                mIvCarOwnerBack.setTag(mOrderDetial.getMotoInfo().getDriveBackside());
            }

        } else {
            if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getBuyTicket())) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getBuyTicket(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                mIvCarOwnerFront.setTag(mOrderDetial.getMotoInfo().getBuyTicket());
            }
            if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getCertification())) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getCertification(), mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                mIvCarOwnerBack.setTag(mOrderDetial.getMotoInfo().getCertification());
            }
        }

        // A drive-front path that still points to a local file is shown from disk at once, and is
        // uploaded again as photo type 3 on a worker thread so that the slot gets a server path
        // for its tag.
        if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveFrontside()) && mOrderDetial.getMotoInfo().getDriveFrontside().contains("file")) {
            final String filepath = mOrderDetial.getMotoInfo().getDriveFrontside().replaceAll("file://", "");
            LogUtils.e("filepath", "" + filepath);
            LogUtils.e("filepathOld", "" + mOrderDetial.getMotoInfo().getDriveFrontside());

            ImageLoader.getInstance()
                    .displayImage(mOrderDetial.getMotoInfo().getDriveFrontside(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
            // The wait dialog stays up until the upload callback reports success or error.
            showWaitDialog("");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    upLoadPhoto(3, filepath, new CommonListener.CommonStringListener() {
                        @Override
                        public void onSuccess(String s) {
                            hideWaitDialog();
                            showPicByPhotoTypeAndPath(3, filepath, s);

                        }

                        @Override
                        public void onError(String message) {
                            hideWaitDialog();
                            DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
                        }
                    });
                }
            }).start();
        }
    }


    @OnClick({R.id.m_iv_insurance_person_idcard_front, R.id.m_iv_insurance_person_idcard_back, R.id.m_iv_car_owner_idcard_front, R.id.m_iv_car_owner_idcard_back, R.id.m_iv_car_owner_front, R.id.m_iv_car_owner_back, R.id.m_btn_submit})
    public void onViewClicked(View view) {
        // Taps that come too close together are ignored, so a double tap cannot open two pickers
        // or start two submits.
        if (Util.isFastDoubleClick()) {
            return;
        }
        // Each image view maps to the photo type code that upLoadPhoto and
        // showPicByPhotoTypeAndPath switch on: insured ID 1 and 2, owner ID 31 and 32, vehicle
        // slots 3 and 4.
        switch (view.getId()) {
            case R.id.m_iv_insurance_person_idcard_front://被保人身份证正面
                onSelectImg(mIvInsurancePersonIdcardFront, 1);
                break;
            case R.id.m_iv_insurance_person_idcard_back://被保人身份证反面
                onSelectImg(mIvInsurancePersonIdcardBack, 2);
                break;
            case R.id.m_iv_car_owner_idcard_front://车主身份证正面
                onSelectImg(mIvCarOwnerIdcardFront, 31);
                break;
            case R.id.m_iv_car_owner_idcard_back://车主身份证反面
                onSelectImg(mIvCarOwnerIdcardBack, 32);
                break;
            case R.id.m_iv_car_owner_front:
                onSelectImg(mIvCarOwnerFront, 3);
                break;
            case R.id.m_iv_car_owner_back:
                onSelectImg(mIvCarOwnerBack, 4);
                break;
            case R.id.m_btn_submit:
                onSubmit();
                break;

            default:
                break;
        }
    }

    /**
     * Remembers the view, then offers view, replace or cancel when the slot already has a tag; an
     * empty slot opens the picker directly. The photo type goes into the picker call and comes
     * back in onActivityResult.
     */
    private void onSelectImg(final ImageView imageView, final int photoType) {
        mIvClick = imageView;
        if (imageView.getTag() != null) {
            String[] datas = new String[]{"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, datas, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> imageUrls = new ArrayList<>();
                            // Preview prefers the local file URI saved after an upload from this
                            // device, and otherwise builds the URL from the server address and the
                            // relative path in the default tag.
                            if (imageView.getTag(R.id.tag_file_path) != null) {
                                imageUrls.add(imageView.getTag(R.id.tag_file_path).toString());
                            } else {
                                imageUrls.add(NetWorkConstant.getServerIP() + imageView.getTag().toString());
                                LogUtils.e("imageUrl", NetWorkConstant.getServerIP() + imageView.getTag().toString());
                            }
                            ActivityUtil.nextBrowseImgs(mActivity, 0, imageUrls);
                            break;
                        case 1:
                            dialog.dismiss();
                            // Opens the picker for a single image and passes photoType, which the
                            // result intent is read back for under "photoType".
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });

        } else {
            ImageUtils.startPickPhoto(JqConfirmOrderOnlineImgActivity.this, null, 1, false, photoType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1991 is handled; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 1991) {
            final List<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType", 0);
            // A missing photo type, read as the default 0, or an empty selection ends here before
            // any dialog or thread starts; only the first selected path is used.
            if (photoType == 0 || paths.size() <= 0) {
                return;
            }

            showWaitDialog("");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String filePath = paths.get(0);
                    // Photo type 41 is saved through saveBitmap with argument 7; every other type
                    // is processed through getPicPathAndHandlePic with argument 1600 before
                    // upload, and this work runs off the main thread.
                    if (photoType != 41) {
                        filePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
                    } else {
                        filePath = ImageUtils.saveBitmap(mActivity, paths.get(0), 7);
                    }

                    // A final copy is needed so that the anonymous listener can show the processed
                    // local file after the upload.
                    final String finalFilePath = filePath;
                    upLoadPhoto(photoType, filePath, new CommonListener.CommonStringListener() {
                        @Override
                        public void onSuccess(String s) {
                            hideWaitDialog();
                            showPicByPhotoTypeAndPath(photoType, finalFilePath, s);

                        }

                        @Override
                        public void onError(String message) {
                            hideWaitDialog();
                            DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
                        }
                    });
                }
            }).start();

        }
    }


    /**
     * Maps the photo type to the form key of the upload and hands the file to the upload model,
     * whose callback returns the server path. A type with no case leaves the key null.
     */
    private void upLoadPhoto(int photoType, String filePath, CommonListener.CommonStringListener listener) {
        String key = null;

        switch (photoType) {
            case 1://被保人身份证正面
                key = "idcard_front";
                break;
            case 2://被保人身份证反面
                key = "idcard_back";
                break;
            case 31://车主身份证正面
                key = "owner_idcard_front";
                break;
            case 32://车主身份证反面
                key = "owner_idcard_back";
                break;
            case 3://行驶证正面（车主姓名/车牌号码）
                // Types 3 and 4 upload under the drive keys for a normal plate, and under
                // buy_ticket or certification for the "*-*" plate.
                key = !mBaseInfoBean.getLicensePlate().equals("*-*") ? "drive_front" : "buy_ticket";
                break;
            case 4://行驶证副本
                key = !mBaseInfoBean.getLicensePlate().equals("*-*") ? "drive_back" : "certification";
                break;
            case 38://其他图片
                // Type 38 takes its key from the tag_name tag of the tapped view; without that tag
                // the method returns without uploading and without calling the listener.
                if (mIvClick == null || mIvClick.getTag(R.id.tag_name) == null) {
                    return;
                }
                key = mIvClick.getTag(R.id.tag_name).toString();
                break;
            case 41://投保声明
                key = "insurance_declaration";
                break;
            case 11://驾驶证正面
                key = "driverLicenseFront";
                break;
            case 12://驾驶证反面
                key = "driverLicenseBack";
                break;
            case 13://登记证书
                key = "registrationBook";
                break;
            case 14://登记证书2
                key = "registrationBook2";
                break;
        }
        mUpLoadOrderInfoModel.submitPicsBackPath(filePath, key, listener);
    }

    /**
     * Records the returned server path as the default tag and the local URI under tag_file_path,
     * then shows the local file, so there is no download after upload. Types without a case change
     * no view but still reach the scroll check.
     */
    private void showPicByPhotoTypeAndPath(int photoType, String filePath, String serverFilePath) {
        switch (photoType) {
            case 1://被保人身份证正面
                mIvInsurancePersonIdcardFront.setTag(serverFilePath);
                mIvInsurancePersonIdcardFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance()
                        .displayImage("file://" + filePath, mIvInsurancePersonIdcardFront, ImageUtils.getSmallImageOptions());
                break;
            case 2://被保人身份证反面
                mIvInsurancePersonIdcardBack.setTag(serverFilePath);
                mIvInsurancePersonIdcardBack.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance()
                        .displayImage("file://" + filePath, mIvInsurancePersonIdcardBack, ImageUtils.getSmallImageOptions());
                break;
            case 31://车主身份证正面
                mIvCarOwnerIdcardFront.setTag(serverFilePath);
                mIvCarOwnerIdcardFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarOwnerIdcardFront, ImageUtils.getSmallImageOptions());
                break;
            case 32://车主身份证反面
                mIvCarOwnerIdcardBack.setTag(serverFilePath);
                mIvCarOwnerIdcardBack.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance()
                        .displayImage("file://" + filePath, mIvCarOwnerIdcardBack, ImageUtils.getSmallImageOptions());
                break;
            case 3://行驶证正面（车主姓名/车牌号码）
                mIvCarOwnerFront.setTag(serverFilePath);
                mIvCarOwnerFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance()
                        .displayImage("file://" + filePath, mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                break;
            case 4://行驶证副本
                mIvCarOwnerBack.setTag(serverFilePath);
                mIvCarOwnerBack.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance()
                        .displayImage("file://" + filePath, mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                break;
        }
        // Scrolls down only when every required slot is filled, so the submit area comes into view
        // after the last upload.
        onScrollToBottom();
    }

    /**
     * Requires both insured ID tags, both owner ID tags when the checkbox is checked, and both
     * vehicle slot tags; any missing tag returns without scrolling.
     */
    private void onScrollToBottom() {
        if (mIvInsurancePersonIdcardFront.getTag() == null) {
            return;
        }

        if (mIvInsurancePersonIdcardBack.getTag() == null) {
            return;
        }
        if (mCbSame.isChecked()) {
            if (mIvCarOwnerIdcardFront.getTag() == null) {
                return;
            }
            if (mIvCarOwnerIdcardBack.getTag() == null) {
                return;
            }
        }

        if (mIvCarOwnerFront.getTag() == null) {
            return;
        }
        if (mIvCarOwnerBack.getTag() == null) {
            return;
        }
        // Posting the scroll lets it run after pending layout passes, so fullScroll measures the
        // final content height.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }


    /**
     * Checks the slots in a fixed order and shows a toast for the first missing one: insured ID,
     * then the vehicle slots with wording chosen by the "*-*" split, then the owner ID only when
     * the checkbox is checked.
     */
    private void onSubmit() {

        if (mIvInsurancePersonIdcardFront.getTag() == null) {
            showToast("请上传被保人身份证正面照片");
            return;
        }
        if (mIvInsurancePersonIdcardBack.getTag() == null) {
            showToast("请上传被保人身份证背面照片");
            return;
        }
        if (!mBaseInfoBean.getLicensePlate().equals("*-*")) {
            if (mIvCarOwnerFront.getTag() == null) {
                showToast("请上传车辆行驶证正本照片");
                return;
            }
            if (mIvCarOwnerBack.getTag() == null) {
                showToast("请上传车辆行驶证副本照片");
                return;
            }
        } else {
            if (mIvCarOwnerFront.getTag() == null) {
                showToast("请上传购车发票照片");
                return;
            }
            if (mIvCarOwnerBack.getTag() == null) {
                showToast("请上传合格证或关单照片");
                return;
            }
        }
        // Owner ID images are required only while the checkbox is checked, which is also when
        // their container is visible.
        if (mCbSame.isChecked()) {
            if (mIvCarOwnerIdcardFront.getTag() == null) {
                showToast("请上传车主身份证正面照片");
                return;
            }
            if (mIvCarOwnerIdcardBack.getTag() == null) {
                showToast("请上传车主身份证背照片");
                return;
            }
        }
        httpRequestSubmit();
    }

    /**
     * Gathers every field for the submit call, using "-1" for text fields that are absent or not
     * used, posts it, and on success opens the payment screen or on error returns a result to the
     * caller.
     */
    private void httpRequestSubmit() {
        // The city code is sent only for the "*-*" plate; every other plate sends "-1".
        String citycode = "-1";
        if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
            citycode = mBaseInfoBean.getCityNo();
        }
        showWaitDialog("正在提交订单中，时间约两分钟，请耐心等待。");
        int userId = CommonUtils.getUserId(mActivity);
        int merchantId = CommonUtils.getMerchantId(mActivity);
        long startDate = mBaseInfoBean.getStartDate();
        long startDateSy = mBaseInfoBean.getStartDateSy();
        String insItem = mBaseInfoBean.getInsItemStr();
        String licenseNo = mBaseInfoBean.getLicensePlate().toUpperCase();

        String insuredName = mBaseInfoBean.getInsName();
        String phone = mBaseInfoBean.getInsuredPhone();
        String idNo = mBaseInfoBean.getCertNumber().toUpperCase();
        String insuredEmail = TextUtils.isEmpty(mBaseInfoBean.getInsuredEmail()) ? "-1" : mBaseInfoBean.getInsuredEmail();
        String referrer = "-1";

        String productId = String.valueOf(mBaseInfoBean.getProductId());
        String productName = mBaseInfoBean.getCompanyId();
        String closeIp = "0";
        // Certificate type key "1" maps to card type 1, and any other key maps to 0.
        int cardType = mBaseInfoBean.getCertTypeKey().equals("1") ? 1 : 0;

        String onlineModelId = mBaseInfoBean.getMotoTypeId();

        int vehicleType = mBaseInfoBean.getExhaust();

        String orderReservesId = android.text.TextUtils.isEmpty(mBaseInfoBean.getOderId()) ? "-1" : mBaseInfoBean.getOderId();

        // Image paths come from the default view tags, so they are the server-relative paths set
        // after upload or while loading; a null tag is sent as "-1".
        String insuredIdcardFrontPath = mIvInsurancePersonIdcardFront.getTag() == null ? "-1" : mIvInsurancePersonIdcardFront
                .getTag()
                .toString();
        String insuredIdcardBackPath = mIvInsurancePersonIdcardBack.getTag() == null ? "-1" : mIvInsurancePersonIdcardBack.getTag()
                .toString();
        String ownerDriveFrontsidePath = mIvCarOwnerFront.getTag() == null ? "-1" : mIvCarOwnerFront.getTag().toString();
        String ownerDriveBacksidePath = mIvCarOwnerBack.getTag() == null ? "-1" : mIvCarOwnerBack.getTag().toString();
        String ownerIdcardFrontPath = mIvCarOwnerIdcardFront.getTag() == null ? "-1" : mIvCarOwnerIdcardFront.getTag()
                .toString();
        String ownerIdcardBackPath = mIvCarOwnerIdcardBack.getTag() == null ? "-1" : mIvCarOwnerIdcardBack.getTag()
                .toString();
        // These three fields and the two literal "-1" arguments in the call are always sent as
        // "-1".
        String vehiclioincensePath = "-1";
        String ownerIdcardFront = "-1";
        String ownerIdcardBack = "-1";

        // Makes sure an order and its MotoInfo exist, because the call below reads many MotoInfo
        // getters directly.
        if (mOrderDetial == null) {
            mOrderDetial = new MotoOrderDetial();
        }
        if (mOrderDetial.getMotoInfo() == null) {
            mOrderDetial.setMotoInfo(new MotoInfo());
        }
        String remark = TextUtils.isEmpty(mOrderDetial.getRemark()) ? "-1" : mOrderDetial.getRemark();

        String vehicleTypeKey = mBaseInfoBean.getExhaustScaleKey();

        // The deductible map is always sent empty.
        HashMap<String, String> deductible = new HashMap<>();
        String couponId = mCouponInfo != null ? mCouponInfo.getCouponId() : "-1";

        int useType = mBaseInfoBean.getVehicleUse();

        String addressAll = TextUtils.isEmpty(mBaseInfoBean.getAddress()) ? "-1" : mBaseInfoBean.getAddress();

        int isTwoAxles = 0;
        double lat = CommonUtils.getUserLat(mActivity);
        double lng = CommonUtils.getUserLng(mActivity);

        String onlineFuelTypeCode = mOrderDetial.getMotoInfo().getOnlineFuelTypeCode();


        // A transfer date of zero or less is sent as -1; for example 0 becomes -1, while any
        // positive timestamp passes through unchanged.
        long transferDate = mBaseInfoBean.getTransferDate() > 0 ? mBaseInfoBean.getTransferDate() : -1;

        int householdRegisType = mBaseInfoBean.getHouseholdType();
        int type = mOrderDetial.getBillType();

        UserRetrofitUtil.submitJQBKInfo(userId, merchantId, citycode, startDate, startDateSy, insItem, licenseNo, insuredName,
                                        phone, idNo, insuredEmail, referrer, productId, productName, closeIp, cardType, onlineModelId,
                                        vehicleType, orderReservesId, insuredIdcardFrontPath, insuredIdcardBackPath, ownerDriveFrontsidePath,
                                        ownerDriveBacksidePath, ownerIdcardFrontPath, ownerIdcardBackPath, vehiclioincensePath,
                                        ownerIdcardFront, ownerIdcardBack, "-1", "-1", remark, vehicleTypeKey, deductible, couponId,
                                        useType, mOrderDetial.getMotoInfo().getEnginenumber(), mOrderDetial.getMotoInfo().getFramenumber(), String.valueOf(mOrderDetial.getMotoInfo().getRegistrationDate()), mOrderDetial.getMotoInfo().getOnlineModelId(),
                                        mOrderDetial.getMotoInfo().getOnlineModelName(), mOrderDetial.getMotoInfo().getOnlineModelPrice(), mOrderDetial.getMotoInfo().getOnlineCompleteKerbMass(),
                                        mOrderDetial.getMotoInfo().getOnlineCarName(),mOrderDetial.getMotoInfo().getOnlineCarBrand()
                        , mOrderDetial.getMotoInfo().getOnlineBrandName(), mOrderDetial.getMotoInfo().getOnlineVehicleExhaust(), mOrderDetial.getMotoInfo().getOnlineNoticeType(), mOrderDetial.getMotoInfo().getOnlineCiModelCode()
                        , mOrderDetial.getMotoInfo().getOnlinePk(), mOrderDetial.getMotoInfo().getOnlinePower(), mOrderDetial.getMotoInfo().getOnlineToncount(), mOrderDetial.getMotoInfo().getOnlineSeatCount(), addressAll, isTwoAxles, lat, lng,
                                        onlineFuelTypeCode, transferDate, householdRegisType,type, new CommonListener.OnGetObjectCodeListener() {
                    @Override
                    public void onSuccess(Object mObject) {
                        hideWaitDialog();
                        final CustomProductPayBean payBean = (CustomProductPayBean) mObject;
                        // The total on the pay bean is overwritten with the local price before the
                        // bean goes to the payment screen.
                        payBean.setTotalMoney(mBaseInfoBean.getInsPrice());
                        final Bundle bundle = new Bundle();
                        // When the pay URL is set and at least one of the am or za pay URLs is
                        // set, the HTML payment screen opens and this method returns; otherwise
                        // the online payment screen gets the base bean, the pay bean and is_first
                        // set to true.
                        if (!android.text.TextUtils.isEmpty(payBean.getPayUrl()) && (!android.text.TextUtils.isEmpty(payBean.getAmPayUrl()) || !android.text.TextUtils.isEmpty(payBean.getZaPayUrl()))) {
                            TiananHtmlPayOfflineActivity.startCustomProductOrderPayActivity(mActivity, payBean.getPayUrl(), payBean.getAliPayUrl(), mBaseInfoBean.getInsPrice(),payBean,
                                    mBaseInfoBean.getInsName(), mBaseInfoBean);
                            return;
                        }
                        bundle.putSerializable("object", mBaseInfoBean);
                        bundle.putSerializable("object1", payBean);
                        bundle.putBoolean("is_first", true);
                        ActivityUtil.next(mActivity, JqOnLinePay1Activity.class, bundle, -1);
                    }

                    @Override
                    public void onError(final String message, final int errorCode) {
                        hideWaitDialog();
                        // An error code of 404 changes the button text to "人工出单". Pressing the
                        // button returns RESULT_OK with isOffLine true for 404, false for 406, and
                        // no isOffLine key for any other code.
                        DialogUtil.showSimpleDialog(mActivity, "提示", message, errorCode == 404?"人工出单": "我知道了", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Bundle bundle = new Bundle();
                                if(errorCode == 404){
                                    bundle.putBoolean("isOffLine", true);
                                }else if(errorCode == 406){
                                    bundle.putBoolean("isOffLine", false);
                                }
                                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
                            }
                        });
                    }

                });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // A MessageEvent whose message is "event_bus_finish" closes this screen; every other
        // message is ignored.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before the dialog cleanup and super.onDestroy, while the view tags can still be
        // read, so the cached paths reflect the last state of the screen.
        onSaveTempData();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }


    /**
     * Copies every non-null view tag back into the order, creating empty order, insured and
     * MotoInfo objects as needed, so that empty slots keep the values the order already had.
     */
    private void onSaveTempData() {//通过EventBus发布已上传图片路径以便缓存
        if (mOrderDetial == null) {
            mOrderDetial = new MotoOrderDetial();
        }
        if (mOrderDetial.getInsured() == null) {
            mOrderDetial.setInsured(new InsuredInfo());
        }
        if (mOrderDetial.getMotoInfo() == null) {
            mOrderDetial.setMotoInfo(new MotoInfo());
        }

        if (mIvInsurancePersonIdcardFront.getTag() != null) {
            mOrderDetial.getInsured()
                    .setIdcardFront(mIvInsurancePersonIdcardFront.getTag().toString());
        }
        if (mIvInsurancePersonIdcardBack.getTag() != null) {
            mOrderDetial.getInsured()
                    .setIdcardBack(mIvInsurancePersonIdcardBack.getTag().toString());
        }

        if (mIvCarOwnerIdcardFront.getTag() != null) {
            mOrderDetial.getMotoInfo()
                    .setIdcard_front(mIvCarOwnerIdcardFront.getTag().toString());
        }
        if (mIvCarOwnerIdcardBack.getTag() != null) {
            mOrderDetial.getMotoInfo()
                    .setIdcard_back(mIvCarOwnerIdcardBack.getTag().toString());
        }
        // The two vehicle slots are written back to the drive fields or to the buy-ticket and
        // certification fields, following the same "*-*" split used when they were loaded.
        if (!mBaseInfoBean.getLicensePlate().equals("*-*")) {
            if (mIvCarOwnerFront.getTag() != null) {
                mOrderDetial.getMotoInfo()
                        .setDriveFrontside(mIvCarOwnerFront.getTag().toString());
            }
            if (mIvCarOwnerBack.getTag() != null) {
                mOrderDetial.getMotoInfo()
                        .setDriveBackside(mIvCarOwnerBack.getTag().toString());
            }

        } else {
            if (mIvCarOwnerFront.getTag() != null) {
                mOrderDetial.getMotoInfo()
                        .setBuyTicket(mIvCarOwnerFront.getTag().toString());
            }
            if (mIvCarOwnerBack.getTag() != null) {
                mOrderDetial.getMotoInfo()
                        .setCertification(mIvCarOwnerBack.getTag().toString());
            }
        }
        // The whole order is posted under "order_temp_cache" in the "object" extra, the same key
        // this screen reads the base bean from.
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", mOrderDetial);
        EventBus.getDefault().post(new MessageEvent("order_temp_cache", bundle));

    }

}
