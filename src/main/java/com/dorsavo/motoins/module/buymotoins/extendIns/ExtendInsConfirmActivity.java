/*
 * Collects owner, ID and motorcycle details for an insurance product, shows the premium quoted by
 * the server, and submits an order either for in-app payment or for a shareable payment link.
 * Loading runs through getData, which is called again whenever the chosen model or coverage term
 * changes. Its result in extendInsDetail feeds the price labels, the term picker, the agreement
 * links and submit. Scanning an ID card or vehicle document goes from a photo-pick result through
 * OCR on a background thread to a confirmation screen, whose result fills the form fields. When
 * enabled, an accelerometer listener toggles the reward label after enough shakes inside a time
 * window.
 */
package com.dorsavo.motoins.module.buymotoins.extendIns;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.ExtendInsDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.module.buymotoins.HtmlPayActivity;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.FileSizeUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen state lives in fields: motoTypeId and regDate start at -1, which submit rejects, and
 * extendInsDetail stays null until the first successful load.
 */
public class ExtendInsConfirmActivity extends SwipeBackActivity {
    /**
     * Indices of the two options in the scan-type dialog. The dialog's which value is stored in
     * scanMotoLicenseType and compared with VEHICLE_LICENSE in handlePic, so any other index takes
     * the general text recognition path.
     */
    private static final int VEHICLE_CERTIFICATE = 0;
    private static final int VEHICLE_LICENSE = 1;
    private EditText etOwnerName, etOwnerPhone, etIdCard, etLicensePlateNumber, etFrameNumber, etEngineNumber;
    private TextView tvMotoModel, tvRegDate, tvBuyYear, tvCarLicensePlateArea;
    private LinearLayout layoutIsNonPlate, layoutBuyYear, layoutRegDate, layoutPickMotoModel, layoutIsHasPlate, layoutCarLicenseArea;
    private SwitchButton mSbisNonLicensePlate;
    /**
     * Recomputed in submit after the agreement check and before field validation, and read only
     * when building the in-app payment request.
     */
    private long mBuyDate = TimeUtil.getTodayDate();
    private PermissionUtil mPermissionUtil;

    private ScrollView sv_share_price;
    private LinearLayout container_share_price_item, shareWx, shareWxCircle, shareQQ;
    private ImageView iv_share_price_pic;
    private View layout_share_price;
    /**
     * Premium from the last load whose award and premium were both non-zero. A load with either at
     * zero leaves the previous value in place, and this value is what gets submitted and passed to
     * the payment screen.
     */
    private float price;

    private TextView tv_share_price;
    private ImageView mIvImg;
    private TextView mTvTotalPrice;
    private TextView mTvReward;
    private ImageView mIvAgreement;
    private TextView mtvAgreement;


    private float totalPrice = 0;
    /**
     * Whether the reward label is visible; seeded from CommonUtils in init and flipped by the
     * shake listener.
     */
    private boolean mIsShowRewrad = false;
    private Vibrator vibrator;
    /**
     * 用来计算摇晃的次数
     */
    int count = 0;
    /**
     * 第一次检测到摇晃的时间
     */
    long lastTime = 0;
    /**
     * Read once in init; when false, no sensor listener is registered and onDestroy has nothing to
     * unregister.
     */
    public boolean enableShake;
    private SensorManager sensorManager;
    private ShakeListener shakeListener;
    /**
     * Number of shakes within the window needed to toggle the reward label. Because the check is
     * count >= shakeCount after incrementing, a value of zero or one toggles on a single shake.
     */
    private int shakeCount = 0;
    private TextView tv_hint;

    private LoadView mLoadView;
    private OCRUtil mOCRUtil;

    /**
     * Order matters: init reads the intent extras and settings the views use, findViews must run
     * before setViews and setListener touch the widgets, and getData comes last because its
     * callback writes to those widgets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extend_ins_confirm);
        init();
        findViews();
        setViews();
        setListener();
        getData();
        super.setShowServiceIcon(false);
    }

    private int loginUserCategory;
    private int userId;
    private int merchantId;
    private ExtendInsDetail extendInsDetail;

    /**
     * Requests the product for the current user, merchant, buyYear and motoTypeId. On the first
     * call buyYear is empty and motoTypeId is -1; later calls come from the retry button, a new
     * term choice or a new model pick. On success it fills the form image, the share-card image,
     * the price labels and the term label, then reveals the content. On failure it shows the error
     * both in a toast and in the load view.
     */
    private void getData() {
        ApiUtil.getExtensionInsuranceProduct(userId, merchantId, buyYear, motoTypeId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                extendInsDetail = (ExtendInsDetail) o;
                ImageLoader.getInstance().displayImage(extendInsDetail.getExtensionInsuranceProduct(), mIvImg, ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
                ImageLoader.getInstance().displayImage(extendInsDetail.getExtensionInsuranceProduct(), iv_share_price_pic, ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
                // Prices show only when award and premium are both non-zero; for example, award
                // 30.0 with premium 0 falls to the placeholder text in both labels.
                if (extendInsDetail.getAward() != 0 && extendInsDetail.getPremium() != 0) {
                    mTvReward.setText("  ¥" + DisplayUtil.formartFloat0f_Up(extendInsDetail.getAward()));
                    mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(extendInsDetail.getPremium()));
                    price = extendInsDetail.getPremium();
                } else {
                    mTvReward.setText(" 请选择投保车型");
                    mTvTotalPrice.setText("请选择投保车型");
                }
                // Only the first successful load chooses a default term. The loop keeps the last
                // entry containing "2", so terms ["1", "2", "12"] give "12", not "2". If no entry
                // contains "2", the first entry is used. Later loads keep whatever buyYear the
                // user picked.
                if (isFirstTimeLoaded) {
                    boolean isGet2 = false;
                    for (int i = 0; i < extendInsDetail.getYears().size(); i++) {
                        if (extendInsDetail.getYears().get(i).contains("2")) {
                            isGet2 = true;
                            buyYear = extendInsDetail.getYears().get(i);
                        }
                    }
                    if (!isGet2) {
                        buyYear = extendInsDetail.getYears().get(0);
                    }
                    // Cleared only after a successful first load, so a failed first request
                    // followed by a retry still picks the default term.
                    isFirstTimeLoaded = false;
                }
                // Runs on every load, so a term chosen in the dialog is displayed again after the
                // reload it triggers.
                tvBuyYear.setText(buyYear);
                mLoadView.showContent();
            }

            @Override
            public void onError(String errorMsg) {
                showToast(errorMsg);
                mLoadView.showFail(errorMsg);
            }
        });
    }

    /**
     * Height of the reward label read in setViews and used as the unit for bottom margins: the
     * hint sits one unit up, or two while the reward label is shown.
     */
    private int height;

    /**
     * Reads the login category passed by startActivity (default -1) and the cached user, merchant
     * and shake settings. It then registers the accelerometer listener when shaking is enabled.
     * submit treats a userId of -1 as not logged in.
     */
    private void init() {
        mOCRUtil = new OCRUtil(mActivity);
        mPermissionUtil = new PermissionUtil(mActivity);
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        loginUserCategory = getIntent().getIntExtra("loginUserCategory", -1);
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
        shakeCount = CommonUtils.getShakeCount(mActivity);
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        if (enableShake) {
            this.sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
            this.vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            this.shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            // Registered here and removed only in onDestroy.
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Counts shakes within a window that starts at the first shake; a shake more than 3000 ms
     * after lastTime resets the count. With shakeCount 3, shakes at 0, 1000 and 2000 ms toggle the
     * label. Shakes at 0, 1000 and 3500 ms restart the count at the third one, leaving count at 1.
     */
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {
        @Override
        public void onShake() {
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastTime > 3000) {
                count = 0;
            }

            // lastTime moves only when a new window starts, so later shakes in the same window do
            // not extend it.
            if (count == 0) {
                lastTime = nowTime;
            }
            count++;

            // Resetting count here means the next toggle needs a full new set of shakes.
            if (count >= shakeCount && enableShake) {
                count = 0;
                ExtendInsConfirmActivity.this.vibrator.vibrate(200L);
                mIsShowRewrad = !mIsShowRewrad;
                mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
                // Keeps the hint above the reward label: a bottom margin of two label heights
                // while the reward shows, one otherwise, matching setViews.
                UIUtils.setMargins(tv_hint, 0, 0, 0, mIsShowRewrad ? height * 2 : height);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects exist only when init found shaking enabled, so this unregisters exactly
        // what init registered.
        if (sensorManager != null && shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
    }

    /**
     * Binds the widget fields; must run before setViews and setListener, which dereference them.
     */
    private void findViews() {
        shareWx = (LinearLayout) findViewById(R.id.shareWx);
        shareWxCircle = (LinearLayout) findViewById(R.id.shareWxCircle);
        shareQQ = (LinearLayout) findViewById(R.id.shareQQ);

        mLoadView = findViewById(R.id.load_view);
        container_share_price_item = (LinearLayout) findViewById(R.id.container_share_price_item);
        iv_share_price_pic = (ImageView) findViewById(R.id.iv_share_price_pic);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_total_price);

        tv_hint = findViewById(R.id.tv_hint);

        mIvImg = findViewById(R.id.iv_img);
        mTvReward = findViewById(R.id.tv_reward);
        layout_share_price = findViewById(R.id.layout_share_price);

        etOwnerName = findViewById(R.id.et_owner_name);
        etOwnerPhone = findViewById(R.id.et_owner_phone);
        etIdCard = findViewById(R.id.et_id_card);
        layoutCarLicenseArea = findViewById(R.id.layout_car_license_area);
        tvCarLicensePlateArea = findViewById(R.id.tv_car_license_plate_area);
        etLicensePlateNumber = findViewById(R.id.et_license_plate_number);
        layoutIsNonPlate = findViewById(R.id.layout_is_non_plate);
        mSbisNonLicensePlate = findViewById(R.id.mSbIsHasLicensePlate);
        etFrameNumber = findViewById(R.id.et_frame_number);
        etEngineNumber = findViewById(R.id.et_engine_number);
        layoutBuyYear = findViewById(R.id.layout_buy_year);
        tvBuyYear = findViewById(R.id.tv_buy_year);
        layoutRegDate = findViewById(R.id.layout_reg_date);
        tvRegDate = findViewById(R.id.tv_reg_date);
        layoutPickMotoModel = findViewById(R.id.layout_pick_moto_model);
        tvMotoModel = findViewById(R.id.tv_moto_model);
        sv_share_price = findViewById(R.id.sv_share_price);

        mIvAgreement = findViewById(R.id.mIvAgreement);
        tv_share_price = findViewById(R.id.tv_share);
        mtvAgreement = findViewById(R.id.mtvAgreement);
    }

    /**
     * Sets up the title bar, the load view, the reward and hint labels with their icons, and the
     * default texts shown before any data arrives.
     */
    private void setViews() {
        mLoadView.setContentView(findViewById(R.id.layout_content));
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo(getIntent().getStringExtra("title"), R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        int w = (int) UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, w, w);
        mTvReward.setCompoundDrawables(drawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
        // All three margins below are multiples of this height, so they track the reward label's
        // measured size.
        height = UIUtils.getViewSize(mTvReward)[1];
        UIUtils.setMargins(mTvReward, 0, 0, 0, height);
        UIUtils.setMargins(tv_hint, 0, 0, 0, mIsShowRewrad ? height * 2 : height);
        UIUtils.setMargins(findViewById(R.id.scroll_view), 0, 0, 0, height);
        tv_hint.setVisibility(View.GONE);
        Drawable hintDrawable = getResources().getDrawable(R.drawable.icon_speaker);
        int h = (int) UIUtils.dp2px(mActivity, 19);
        hintDrawable.setBounds(0, 0, h, h);
        tv_hint.setCompoundDrawables(hintDrawable, null, null, null);

        // These placeholders remain until a load returns a non-zero award and premium.
        mTvReward.setText(" 请选择投保车型");
        mTvTotalPrice.setText("请选择投保车型");
        // Default plate-area prefix, replaced by the area returned from the area picker in
        // onActivityResult.
        tvCarLicensePlateArea.setText("川");
        // submit also upper-cases these values before validating them.
        UIUtils.setEditTextToUpperCase(etIdCard,
                etLicensePlateNumber, etEngineNumber, etFrameNumber);
        mtvAgreement.setText(getAgreementClickableSpan());
        // LinkMovementMethod is what lets the ClickableSpans in the agreement text receive taps.
        mtvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mIvImg.setVisibility(View.GONE);
    }

    /**
     * Agreement starts accepted; the checkbox image toggles it, and submit refuses to proceed
     * while it is false.
     */
    private boolean isAgreeWithUserAgreement = true;

    /**
     * Builds the agreement line from four pieces and gives each of the three titles an underline,
     * a click handler and blue colour over the same range. With piece lengths 4, 6, 7 and 7, the
     * text has 24 characters and the ranges are [4,10), [11,17) and [18,24). Each link opens
     * document 1, 2 or 3 of the loaded product, so it reads extendInsDetail when tapped.
     */
    public SpannableString getAgreementClickableSpan() {
        String sLicense = "我已同意";
        String sPrivacy = "《投保须知》";
        String sTerms = " 《理赔须知》";
        String sRecord = " 《保险条款》";
        String sBuff = sLicense + sPrivacy + sTerms + sRecord;
        SpannableString ssString = new SpannableString(sBuff);

        ssString.setSpan(new UnderlineSpan(), sLicense.length(),
                sLicense.length() + sPrivacy.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                BrowserWebViewActivity.startActivity(mActivity, ExtendInsDetail.getURL(extendInsDetail.getCompanyId(), extendInsDetail.getProductId(), 1), "投保须知", 1);
            }
        }, sLicense.length(), sLicense.length() + sPrivacy.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssString.setSpan(new ForegroundColorSpan(Color.BLUE), sLicense.length(),
                sLicense.length() + sPrivacy.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // the following spans skip the leading space of their titles
        ssString.setSpan(new UnderlineSpan(),
                sLicense.length() + sPrivacy.length() + 1,
                sLicense.length() + sPrivacy.length() + sTerms.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                BrowserWebViewActivity.startActivity(mActivity, ExtendInsDetail.getURL(extendInsDetail.getCompanyId(), extendInsDetail.getProductId(), 2), "理赔须知", 1);
            }
        }, sLicense.length() + sPrivacy.length() + 1,
                sLicense.length() + sPrivacy.length() + sTerms.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssString.setSpan(new ForegroundColorSpan(Color.BLUE),
                sLicense.length() + sPrivacy.length() + 1,
                sLicense.length() + sPrivacy.length() + sTerms.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssString.setSpan(new UnderlineSpan(),
                sLicense.length() + sPrivacy.length() + sTerms.length() + 1,
                sLicense.length() + sPrivacy.length() + sTerms.length() + sRecord.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                BrowserWebViewActivity.startActivity(mActivity, ExtendInsDetail.getURL(extendInsDetail.getCompanyId(), extendInsDetail.getProductId(), 3), "保险条款", 1);
            }
        }, sLicense.length() + sPrivacy.length() + sTerms.length() + 1,
                sLicense.length() + sPrivacy.length() + sTerms.length() + sRecord.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssString.setSpan(new ForegroundColorSpan(Color.BLUE),
                sLicense.length() + sPrivacy.length() + sTerms.length() + 1,
                sLicense.length() + sPrivacy.length() + sTerms.length() + sRecord.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssString;
    }

    /**
     * Wires every control. The confirm and share buttons both go through submit, differing only in
     * isForShare. The scan buttons first check image permission and do nothing when it is denied.
     */
    private void setListener() {
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(false);
            }
        });
        findViewById(R.id.iv_scan_moto_license).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "选择要扫描的证照类型", new String[]{"发票或合格证", "行驶证"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The chosen index is stored before the picker starts so handlePic
                                // can read it after OCR; photo type 3 routes the picked image to
                                // the document branch of handlePic.
                                scanMotoLicenseType = which;
                                ImageUtils.startPickPhoto(mActivity, null, 1, false, 3);
                            }
                        });
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });

        findViewById(R.id.iv_scan_id_card).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        ToastUtil.showToast(mActivity, "请拍摄【身份证】正面照片", Toast.LENGTH_LONG);
                        // Photo type 1 routes the picked image to ID-card recognition in
                        // handlePic.
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });
        // Retry reloads with the current term and model.
        mLoadView.setOnTryAgainClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Checked means the vehicle has no plate: the plate inputs are hidden, and submit skips
        // plate validation and sends a fixed placeholder.
        mSbisNonLicensePlate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                findViewById(R.id.layout_has_license_plate).setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        layoutCarLicenseArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps so the picker screen is not launched twice.
                if (UIUtils.isFastClick()) return;
                ChooseCarLinceseAreaActivity.startActivityForResult(mActivity);
            }
        });
        layoutBuyYear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options come from the last loaded product, so the list follows whatever
                // terms the server returned for the current model. Picking one stores it, shows it
                // and reloads prices for that term.
                final String[] buyYear = extendInsDetail.getYears().toArray(new String[extendInsDetail.getYears().size()]);
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择购买保险年限", buyYear, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ExtendInsConfirmActivity.this.buyYear = buyYear[which];
                        tvBuyYear.setText(ExtendInsConfirmActivity.this.buyYear);
                        getData();
                    }
                });
            }
        });
        layoutRegDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The registration date can be picked from 730 days before now up to today; the
                // dialog is given regDate, which is -1 until the first pick.
                DialogUtil.showDatePickDialog(mActivity, regDate, TimeUtil.getDiffDaysDate(new Date(), -730), TimeUtil.getTodayDate(), new OnPickDateListener() {
                    @Override
                    public void onPick(long dateLong) {
                        // Setting regDate clears the -1 that submit rejects; the darker text
                        // colour marks the field as filled.
                        regDate = dateLong;
                        tvRegDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(regDate)));
                        tvRegDate.setTextColor(getResources().getColor(R.color.dark_gray));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        layoutPickMotoModel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) return;
                // The chosen model comes back through onActivityResult as a motoModelItem extra.
                PickMotoModelActivity.startActivityByExtendInsForResult(mActivity, 0);
            }
        });

        mIvAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgreeWithUserAgreement = !isAgreeWithUserAgreement;
                mIvAgreement.setImageResource(isAgreeWithUserAgreement ? R.drawable.icon_choose_selected : R.drawable.icon_choose);
            }
        });
        tv_share_price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates the order like the confirm button, but submit then opens the share
                // dialog with a payment link instead of the payment screen.
                submit(true);
            }
        });

        findViewById(R.id.iv_close_share_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the share overlay; onBackPressed does the same when it is open.
                layout_share_price.setVisibility(View.GONE);
            }
        });
        shareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three share buttons call sharePricePic, which tells the platform apart by
                // comparing the clicked view.
                sharePricePic(v);

            }
        });

        shareWxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePricePic(v);

            }
        });

        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePricePic(v);

            }
        });
    }

    /**
     * Captures the share-card scroll view as a bitmap and shares it with a fixed text to WeChat,
     * WeChat Moments or QQ, depending on which button was clicked. Posting to the container defers
     * the capture to a later turn of the main loop, after pending layout work.
     */
    private void sharePricePic(final View share) {

        container_share_price_item.post(new Runnable() {
            @Override
            public void run() {
                Bitmap shareBitmap = UIUtils.getScrollViewBitmap(sv_share_price);
                // Without a bitmap, nothing is recorded or shared.
                if (shareBitmap == null) {
                    return;
                }
                UMImage image = new UMImage(mActivity, shareBitmap);
                // The share is recorded on the server before the share sheet opens, regardless of
                // whether the user completes it.
                ApiUtil.recordShareBehavior(userId, merchantId, extendInsDetail.getShareTitle());
                // shareForm stays null only if a view other than the three share buttons is passed
                // in.
                SHARE_MEDIA shareForm = null;
                if (share == shareWx) {
                    shareForm = SHARE_MEDIA.WEIXIN;
                } else if (share == shareWxCircle) {
                    shareForm = SHARE_MEDIA.WEIXIN_CIRCLE;
                } else if (share == shareQQ) {
                    shareForm = SHARE_MEDIA.QQ;
                }

                new ShareAction(mActivity)
                        .withText("摩托宝")
                        .withMedia(image)
                        .setPlatform(shareForm)
                        .share();

            }
        });
    }

    /**
     * Shows the overlay and rebuilds the share-card rows from the product name and the current
     * model, term and price labels. Removing the old rows first keeps repeated calls from stacking
     * duplicates.
     */
    private void showSharePrice() {
        layout_share_price.setVisibility(View.VISIBLE);
        container_share_price_item.removeAllViews();
        List<CommItem> items = new ArrayList<CommItem>();
        items.add(new CommItem(extendInsDetail.getProductName(), ""));
        items.add(new CommItem("投保车型", tvMotoModel.getText().toString()));
        items.add(new CommItem("投保年限", tvBuyYear.getText().toString()));
        String price = mTvTotalPrice.getText().toString();
        // Drops the first character of the price label, the currency sign that getData prefixes,
        // and appends the unit; for example, "¥300" becomes "300元".
        items.add(new CommItem("产品价格", ((price.substring(1, price.length())) + "元")));
        for (int i = 0; i < items.size(); i++) {
            CommItem socialInsItem = items.get(i);
            View itemView = View.inflate(mActivity, R.layout.share_extend_ins_item, null);
            TextView name = (TextView) itemView.findViewById(R.id.tv_name);
            TextView value = (TextView) itemView.findViewById(R.id.tv_value);
            name.setText(socialInsItem.getName());
            value.setText(socialInsItem.getValue());
            // The last row (price) is coloured red and the first row (product name) is enlarged to
            // 20sp.
            if (i == items.size() - 1) {
                name.setTextColor(getResources().getColor(R.color.money_red));
                value.setTextColor(getResources().getColor(R.color.money_red));
            }
            if (i == 0) {
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }
            container_share_price_item.addView(itemView);
        }
    }

    /**
     * Back first closes the share overlay if it is open; only a press while it is hidden leaves
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (layout_share_price.getVisibility() == View.VISIBLE) {
            layout_share_price.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Selected coverage term; empty until the first load picks a default.
     */
    private String buyYear = "";
    /**
     * Set only when a model with a positive system price is picked; -1 means none, which submit
     * rejects.
     */
    private int motoTypeId = -1;

    /**
     * Registration date in milliseconds from the date picker; -1 means not chosen.
     */
    private long regDate = -1;

    /**
     * Checks login, then the agreement, then each field in a fixed order, stopping at the first
     * failure with a toast. Only when every check passes does it show the progress dialog and send
     * the order. Field values are read and upper-cased first, so the same strings are validated
     * and submitted. isForShare decides whether the created order opens payment or sharing.
     */
    private void submit(final boolean isForShare) {
        // When not logged in, opens the quick login screen and submits nothing; the user has to
        // tap again after logging in.
        if (userId == -1) {
            showToast("请先登录");
            ActivityUtil.next(mActivity, LoginFastActivity.class);
            return;
        }

        String ownerName = ((EditText) findViewById(R.id.et_owner_name)).getText().toString();
        String ownerPhone = ((EditText) findViewById(R.id.et_owner_phone)).getText().toString();
        String idCard = etIdCard.getText().toString().toUpperCase();
        String carLicensePlateArea = tvCarLicensePlateArea.getText().toString();
        // Only the plate number is trimmed before the area prefix is prepended; area "川" and input
        // "a12345 " give "川A12345".
        String licensePlateNumber = etLicensePlateNumber.getText().toString().trim().toUpperCase();
        String licensePlate = carLicensePlateArea + licensePlateNumber;
        String frameNumber = etFrameNumber.getText().toString().toUpperCase();
        String engineNumber = etEngineNumber.getText().toString().toUpperCase();
        String productId = extendInsDetail.getExtensionInsuranceProduct();
        int extensionInsurancePhr = extendInsDetail.getExtensionInsurancePhr();
        if (!isAgreeWithUserAgreement) {
            showToast("请先阅读并同意《投保须知》《理赔须知》《保险条款》");
            return;
        }
        // The no-plate switch also sets the purchase date sent to payment: today for a vehicle
        // without a plate, 90 days back otherwise. The plate then becomes "*-*", for which the
        // plate check below is skipped. This runs before the field checks, so mBuyDate changes
        // even when validation then fails.
        if (mSbisNonLicensePlate.isChecked()) {
            mBuyDate = TimeUtil.getTodayDate();
            licensePlate = "*-*";
        } else {
            mBuyDate = TimeUtil.getAfterDaysDate(-90);
        }
        if (TextUtils.isEmpty(ownerName)) {
            ToastUtil.showToastShort(mActivity, "请输入车主姓名");
        } else if (!VerifyUtil.isMobilePhoneNumber(ownerPhone)) {
            ToastUtil.showToastShort(mActivity, "请输入车主手机号码");
        } else if (!VerifyUtil.IDCardValidate(idCard)) {
            showToast("身份证号格式错误");
        } else if (!mSbisNonLicensePlate.isChecked() && !VerifyUtil.isLicensePlate(licensePlate)) {
            showToast("车牌号格式错误");
        } else if (frameNumber.length() != 17) {
            showToast("请输入正确的17位车架号");
        } else if (TextUtils.isEmpty(engineNumber)) {
            showToast("请输入发动机号");
        } else if (regDate == -1) {
            showToast("请选择初登日期");
        } else if (motoTypeId == -1) {
            showToast("请选择车辆型号");
        } else {
            showDialog();
            // Sends the price field from the last load, not the label text, together with the
            // term, model and the upper-cased field values.
            ApiUtil.submitExtensionInsuranceInfo(loginUserCategory, regDate, buyYear, price, extensionInsurancePhr, motoTypeId, ownerName, ownerPhone, idCard, licensePlate, frameNumber, engineNumber, productId, userId, merchantId, new CustomProductModel.OnSubmitCustomInfoListener() {
                @Override
                public void onError(String errorMsg) {
                    dismissDialog();
                    DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                }

                @Override
                public void onShowMsg(String msg, final String companyPhone) {
                    dismissDialog();
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", msg, "联系我们", "我知道了", false, new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            DialogUtil.showCallDialog(mActivity, companyPhone);
                        }
                    }, new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                }

                @Override
                public void onSuccess(CustomProductPayBean customProductPayBean) {
                    dismissDialog();
                    if (isForShare) {
                        String sharePayUrl = extendInsDetail.getSharePayUrl();
                        // The share link is the product's share URL with one param holding Base64
                        // of "orderId=<id>&payUrl=<url>"; for order 42 and pay URL P, the encoded
                        // text is "orderId=42&payUrl=P". A blank share title or content falls back
                        // to the app name plus a fixed suffix.
                        String url = sharePayUrl + "?param=" + Base64Util.encode(("orderId=" + customProductPayBean.getMcOrderId() + "&payUrl=" + customProductPayBean.getPayUrl()).getBytes());
                        LogUtils.e("分享方案URL", url);
                        ShareDialogActivity.startActivity(mActivity, TextUtils.isEmpty(extendInsDetail.getSharePayTitle()) ? getResources().getString(R.string.app_name) + "网页分享" : extendInsDetail.getSharePayTitle(), TextUtils.isEmpty(extendInsDetail.getSharePayContent()) ? getResources().getString(R.string.app_name) + "网页分享" : extendInsDetail.getSharePayContent(), url);
                    } else {
                        // The pay bean gets the purchase date set in submit and the company id
                        // before being handed to the payment screen, along with the loaded premium
                        // and the owner name.
                        customProductPayBean.setMotoBuyDate(mBuyDate);
                        customProductPayBean.setCompanyId(extendInsDetail.getCompanyId());
                        HtmlPayActivity.startCustomProductOrderPayActivity(mActivity, customProductPayBean.getPayUrl(), customProductPayBean.getAliPayUrl(), ExtendInsConfirmActivity.this.price, customProductPayBean, ownerName, "EXTENSION_INSURANCE");
                    }
                }
            });
        }
    }

    private int scanMotoLicenseType;

    /**
     * Uses two switches on requestCode: the first handles the model pick and the plate-area pick,
     * the second handles the two OCR confirmation screens and the photo picker. Results other than
     * RESULT_OK are ignored in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 333: {
                if (resultCode == RESULT_OK) {
                    MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                    if (motoModelItem != null) {
                        // A model with a non-positive system price is rejected with a toast, and
                        // motoTypeId keeps its previous value. Otherwise the id is stored, the
                        // name and price are shown, and prices are reloaded for the new model.
                        if (motoModelItem.getSytemPrice() <= 0) {
                            ToastUtil.showToastShort(mActivity, "车型价格数据丢失，请联系我们");
                        } else {
                            motoTypeId = motoModelItem.getId();
                            tvMotoModel.setText(motoModelItem.getName() + "（" + DisplayUtil.conversionYuan(motoModelItem.getSytemPrice(), 0) + "）");
                            tvMotoModel.setTextColor(getResources().getColor(R.color.dark_gray));
                            getData();
                        }
                    } else {
                        ToastUtil.showToast(this, "选择车型失败，请重试", 0);
                    }
                }
                break;
            }
            case 2: {
                if (resultCode == RESULT_OK) {
                    // The area picker returns its value as the "area" extra, which replaces the
                    // default prefix.
                    String area = data.getStringExtra("area");
                    tvCarLicensePlateArea.setText(area);
                }
                break;
            }
        }

        switch (requestCode) {
            // 14 is the request code handlePic uses after ID recognition; the confirmed number
            // fills the ID field.
            case 14: {
                if (resultCode == RESULT_OK) {
                    String idCard = data.getStringExtra("idCard");
                    etIdCard.setText(idCard);
                    UIUtils.setEditTextSelection(etIdCard);
                }
                break;
            }
            // 15 is used by both document OCR branches; it fills the frame and engine numbers, not
            // the plate.
            case 15: {
                if (resultCode == RESULT_OK) {
                    String frameNumber = data.getStringExtra("frameNumber");
                    String engineNumber = data.getStringExtra("engineNumber");
                    etFrameNumber.setText(frameNumber);
                    etEngineNumber.setText(engineNumber);
                    UIUtils.setEditTextSelection(etFrameNumber, etEngineNumber);
                }
                break;
            }
            case 1991: {
                if (resultCode == RESULT_OK) {
                    final List<String> paths = data.getStringArrayListExtra("select_result");
                    final int photoType = data.getIntExtra("photoType", 0);
                    // A photoType of 0 or an empty selection is ignored, and only the first
                    // selected path is used. Image processing and OCR run off the main thread, and
                    // the progress dialog shown here is dismissed by the OCR callbacks in
                    // handlePic.
                    if (photoType != 0 && paths.size() > 0) {
                        showDialog();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String picPathAndHandlePic = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600.0F);
                                LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(picPathAndHandlePic, 2) + "kb");
                                handlePic(picPathAndHandlePic, photoType);
                            }
                        }).start();

                    }
                }
                break;
            }
        }
    }

    /**
     * Runs OCR on the processed image for type 1 (ID-card front) or type 3 (vehicle document). A
     * successful result reopens the image in PictureBrowserActivity with the recognised values for
     * the user to confirm, using request codes 14 and 15, which onActivityResult handles. Failures
     * dismiss the progress dialog and show a message dialog.
     */
    private void handlePic(final String picPathAndHandlePic, int type) {
        switch (type) {
            case 1: {
                mOCRUtil.recIDCard("front", picPathAndHandlePic, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(final IDCardResult idCardResult) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                try {
                                    // The failure dialog appears directly only when both the name
                                    // and the ID number are missing. If just one is missing, a
                                    // toString call below throws and the catch shows the same
                                    // dialog; a name with no ID number ends there.
                                    if ((idCardResult.getName() == null || TextUtils.isEmpty(idCardResult.getName().toString())) && (idCardResult.getIdNumber() == null || TextUtils.isEmpty(idCardResult.getIdNumber().toString()))) {
                                        DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", idCardResult.getName().toString());
                                        bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                        String oldPath = "file://" + picPathAndHandlePic;
                                        PictureBrowserActivity.startActivityForResult(mActivity, oldPath, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(OCRError ocrError) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                    }
                });
                break;
            }
            case 3: {
                // The vehicle-license choice sends the image as a Base64 PNG built by encode; the
                // other choice sends the file path to general text recognition. Both success paths
                // pass the frame and engine numbers on and show the recognised plate number in the
                // prompt.
                if (scanMotoLicenseType == VEHICLE_LICENSE) {
                    mOCRUtil.recMotoLicenseFront(encode(picPathAndHandlePic), new OCRUtil.OnReadMotoLicenseListener() {
                        @Override
                        public void onSuccess(final String frameNumber, final String engineNumber, final String licensePlateNumber) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("frameNumber", frameNumber);
                                    bundle.putString("engineNumber", engineNumber);
                                    String oldPath = "file://" + picPathAndHandlePic;
                                    PictureBrowserActivity.startActivityForResult(mActivity, oldPath, licensePlateNumber + "识别成功，请务必核对识别结果是否正确", bundle, 15);
                                }
                            });


                        }

                        @Override
                        public void onError(String errorMsg) {
                            dismissDialog();
                            DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                        }
                    });
                } else {
                    mOCRUtil.recCommonText(picPathAndHandlePic, new OCRUtil.OnReadMotoLicenseListener() {
                        @Override
                        public void onSuccess(final String frameNumber, final String engineNumber, final String licensePlateNumber) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("frameNumber", frameNumber);
                                    bundle.putString("engineNumber", engineNumber);
                                    String oldPath = "file://" + picPathAndHandlePic;
                                    PictureBrowserActivity.startActivityForResult(mActivity, oldPath, licensePlateNumber + "识别成功，请务必核对识别结果是否正确", bundle, 15);
                                }
                            });


                        }

                        @Override
                        public void onError(String errorMsg) {
                            dismissDialog();
                            DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                        }
                    });
                }
                break;
            }
        }
    }

    // 将图片转换成Base64编码的字符串
    private String encode(String imagePath) {
        // Decodes the full image and re-encodes it as PNG, where the quality value is ignored
        // because PNG is lossless. Base64.DEFAULT output includes line breaks.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appicon = baos.toByteArray();// 转为byte数组
        return new String(Base64.encode(appicon, Base64.DEFAULT));
    }

    /**
     * Stays true until the first successful load has picked a default term.
     */
    private boolean isFirstTimeLoaded = true;

    /**
     * Finishes the screen when the "event_bus_finish" message arrives; other messages are handled
     * only by the superclass.
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        String msg = messageEvent.getMessage();
        if (msg.equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Entry point: passes the login category and title as extras, which init and setViews read.
     */
    public static void startActivity(Context activity, int loginUserCategory, String title) {
        Intent intent = new Intent(activity, ExtendInsConfirmActivity.class);
        intent.putExtra("loginUserCategory", loginUserCategory);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
