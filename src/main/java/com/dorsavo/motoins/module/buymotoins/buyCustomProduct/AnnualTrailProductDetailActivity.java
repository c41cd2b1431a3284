/*
 * Annual-inspection insurance purchase screen. It loads an AnnualTrailProduct through
 * CustomProductModel, then lets the user pick a service area, an exhaust class, a wheel count and
 * whether to include the compulsory premium, and recomputes the total from the chosen area's
 * premiums. It then validates owner input, submits the order and opens the payment page.
 * mAnnualTrailProduct is set only by getData's success callback and is then read by the share,
 * area, exhaust-tip and submit paths. The selected area index, wheel choice and the three premium
 * fields together drive every price shown. An accelerometer shake counter can toggle whether the
 * reward amount is visible.
 */
package com.dorsavo.motoins.module.buymotoins.buyCustomProduct;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AnnualTrailProduct;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SelectArea;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.module.buymotoins.HtmlPayActivity;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 描述： 年审投保
 */
public class AnnualTrailProductDetailActivity extends SwipeBackActivity {

    /**
     * 参照实际车型
     */
    public static final String MOTO_NAME_NONE_MODEL = "参照实际车型";
    /**
     * Model id sent as motoTypeId when no specific motorcycle model is chosen; motoTypeId starts
     * at this value and no code here changes it.
     */
    private static final int MOTO_ID_NONE_MODEL = 0;
    private LoadView mLoadView;
    private TextView mTvTotalPrice;
    private TextView tv_area;
    private TextView tv_hint;

    private LinearLayout mPriceContiner;
    private TextView mTvReward;

    /**
     * Captured once at construction, then sent to the product query, to the order submission and
     * stamped onto the pay bean on success.
     */
    private long mBuyDate = TimeUtil.getTodayDate();
    // 名称
    private String modelName;
    // 交强险起始日期
    private long compulosryStartDate = TimeUtil.getTodayDate();
    private String selectProductPic; // 商品详情图
    private CustomProductModel mCustomProductModel;
    private int mIndex = 0;
    /**
     * Holds the date 5475 days before today, that is 15 years of 365 days.
     */
    private long mMinimumDate = TimeUtil.getAfterDaysDate(-5475);
    private ImageView mIvImg;
    // 是否展示奖励金额
    private boolean mIsShowRewrad = false;
    // 奖励金额文字的高度
    private int height;
    private int loginUserCategory;
    private int userId;// 登录用户id
    private int merchantId;// 商家id
    private TextView tv_exhuast;
    private TextView tv_wheels;
    private AnnualTrailProduct mAnnualTrailProduct;
    private float totalPrice;
    private View mLayoutInsAmount;
    private TextView tv_car_license_plate_area;
    private String selectedAreaKey;

    private SwitchButton switch_button_is_buy_jq;
    private SensorManager sensorManager;
    private ShakeListener shakeListener;
    private Vibrator vibrator;
    int count = 0; // 摇动次数
    long lastTime = 0;// 首次摇动时间
    /**
     * Number of shakes inside one 3-second window needed to toggle the reward line; read from
     * stored settings in init.
     */
    private int shakeCount = 0;
    public boolean enableShake; // 是否开启摇一摇获取奖励金
    private int motoTypeId = MOTO_ID_NONE_MODEL; // 车型id
    private float userPickMotoPrice = 0; // 用户选择摩托车的价格
    private int maxExhaust = 0;
    private int minExhaust = 0;// 最大最小排量
    /**
     * Index chosen in the exhaust dialog, where 0 is 250cc or less; the dialog only ever stores 0,
     * and verifyInput rejects any other value.
     */
    private int exhuastWhich = 0;
    private float mJqPrice = 0; // 交强险
    private float mSyPrice = 0; // 商业险
    private float mRewardFee = 0; // 奖励金金额
    private float mThreeWheelsPrice = -1; // 三轮摩托车加钱(大于等于0 表示可以选择三轮摩托车购买)
    /**
     * Index in the wheel dialog: 0 is two wheels, 1 is three wheels; the area handler reads it to
     * decide whether to add the three-wheel surcharge.
     */
    private int wheelsWhich = 0;
    /**
     * Index into getCanSelectedArea(), -1 until an area is accepted; the wheel handler reprices
     * only when this is not -1.
     */
    private int selectedAreaWhich = -1;
    /**
     * Counts shakes in a window that opens at the first shake and resets after 3000 ms. For
     * example, with shakeCount 3, shakes at 0, 1000 and 2000 ms toggle the reward, while a shake
     * at 3500 ms starts a new count of 1.
     */
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {
        @Override
        public void onShake() {
            long currentTime = System.currentTimeMillis();
            if(currentTime - lastTime > 3000){
                count = 0;
            }
            if(count == 0){
                lastTime = currentTime;
            }
            count++;
            // enableShake is checked again here, so the toggle needs the flag even if the listener
            // is somehow attached; count is reset so the next toggle needs a full new series.
            if(count >= shakeCount && enableShake){
                count = 0;
                vibrator.vibrate(200);
                mIsShowRewrad = !mIsShowRewrad;
                mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
                // Moves the hint above the reward line when it appears (2 × height) and back to
                // one height when it hides, matching the layout set in setViews.
                UIUtils.setMargins(tv_hint, 0, 0, 0, mIsShowRewrad ? 2* height : height);
            }
        }
    };

    /**
     * Order matters: setViews and setListener need the widgets bound by findViews, and getData
     * runs last so its callbacks find the views ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_trail);
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    /**
     * Queries the product with the login category, buy date, a fixed 0, user and merchant ids. On
     * success it stores the bean, shows its image and puts prompt text in the reward and total
     * fields until an area is picked. On error the LoadView shows the message, and its retry
     * button calls this method again.
     */
    private void getData() {
        mCustomProductModel.getAuditProduct(loginUserCategory, mBuyDate, 0, userId,
            merchantId, new CustomProductModel.OnGetAnnualTrailProductDetailListener() {
                @Override
                public void onError(String msg) {
                    mLoadView.showFail(msg);
                }

                @Override
                public void onSuccess(AnnualTrailProduct bean) {
                    mAnnualTrailProduct = bean;
                    ImageLoader.getInstance().displayImage(mAnnualTrailProduct.getAuditProduct(), mIvImg,
                        ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));

                    mTvReward.setText(" 请先选择服务区县");
                    mTvTotalPrice.setText("请先选择服务区县");

                    mLoadView.showContent();
                }
            });
    }

    /**
     * Reads reward visibility, shake threshold and shake flag from CommonUtils; loginUserCategory
     * defaults to -1 when the extra is missing. The accelerometer is registered only when shaking
     * is enabled, so sensorManager and shakeListener stay null otherwise.
     */
    private void init() {
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        shakeCount = CommonUtils.getShakeCount(mActivity);
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        mCustomProductModel = new CustomProductModel(mActivity);
        loginUserCategory = getIntent().getIntExtra("loginUserCategory", -1);
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
        if(enableShake){
            sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
            vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * The null checks match init, which registers the listener only when shaking is enabled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null && shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
    }

    private void findViews() {
        mLoadView = (LoadView)findViewById(R.id.load_view);
        mTvTotalPrice = (TextView)findViewById(R.id.tv_total_price);
        tv_area = (TextView)findViewById(R.id.tv_area);
        tv_hint = (TextView)findViewById(R.id.tv_hint);

        mPriceContiner = (LinearLayout)findViewById(R.id.layout_price_continer);
        mIvImg = (ImageView)findViewById(R.id.iv_img);
        mTvReward = (TextView)findViewById(R.id.tv_reward);
        tv_car_license_plate_area = (TextView)findViewById(R.id.tv_car_license_plate_area);
        mLayoutInsAmount = findViewById(R.id.layout_ins_amount);
        tv_exhuast = (TextView)findViewById(R.id.tv_exhuast);
        tv_wheels = (TextView)findViewById(R.id.tv_wheels);
        switch_button_is_buy_jq = (SwitchButton)findViewById(R.id.switch_button_is_buy_jq);
    }

    /**
     * The compulsory switch starts checked, so the compulsory premium is part of the total until
     * the user turns it off.
     */
    private void setViews() {
        mLoadView.setContentView(findViewById(R.id.layout_content));
        switch_button_is_buy_jq.setChecked(true);
        TitleBar tb = (TitleBar)findViewById(R.id.title_bar);
        tb.initTitleBarInfo("信息填写", R.drawable.arrow_left, R.drawable.icon_share_white, "", "");
        tb.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // Sharing does nothing until the product has loaded. The link appends a Base64 of
                // "userId=…&foursId=…&app=moto" as the param query value; an empty share title or
                // content falls back to the app name followed by "网页分享".
                if (mAnnualTrailProduct != null) {
                    String param = "userId=" + CommonUtils.getUserId(mActivity) + "&foursId=" + CommonUtils.getMerchantId(mActivity) + "&app=moto";
                    String url = mAnnualTrailProduct.getShareUrl() + "?param=" + Base64Util.encode(param.getBytes());
                    ShareDialogActivity.startActivity(mActivity,
                        TextUtils.isEmpty(mAnnualTrailProduct.getShareTitle()) ? getResources().getString(R.string.app_name) + "网页分享" : mAnnualTrailProduct.getShareTitle(),
                        TextUtils.isEmpty(mAnnualTrailProduct.getShareContent()) ? getResources().getString(R.string.app_name) + "网页分享" : mAnnualTrailProduct.getShareContent(), url);
                }
            }
        });


        // A 17 dp square award icon; the bounds must be set because setCompoundDrawables draws
        // using the drawable's own bounds.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        int px = (int)UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, px, px);
        mTvReward.setCompoundDrawables(drawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
        // The second element of getViewSize is taken as the reward text's height; the margins
        // below and the shake handler all depend on it.
        height = UIUtils.getViewSize(mTvReward)[1];
        UIUtils.setMargins(mTvReward, 0, 0, 0, height);//避免布局变化影响按钮的距离，所以先占位
        //设置UI布局占位
        UIUtils.setMargins(findViewById(R.id.scroll_view), 0, 0, 0, height);
        UIUtils.setEditTextToUpperCase((EditText)findViewById(R.id.et_license_plate));
        // 设置提示的距离
        UIUtils.setMargins(tv_hint, 0, 0, 0, mIsShowRewrad ? 2 * height : height);
        // 设置默认不显示
        tv_hint.setVisibility(View.GONE);

        // A 19 dp square speaker icon for the tax-reduction hint, bounded for the same reason as
        // the award icon.
        Drawable drawable_symbo = getResources().getDrawable(R.drawable.icon_speaker);
        int px_symbo = (int)UIUtils.dp2px(mActivity, 19);
        drawable_symbo.setBounds(0, 0, px_symbo, px_symbo);
        tv_hint.setCompoundDrawables(drawable_symbo, null, null, null);
    }

    private void setListener() {
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Picking "250cc以上" (index 1) only shows the contact tip and returns, so the previous
        // choice and label stay unchanged.
        findViewById(R.id.layout_exhuast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] items = {"250cc及以下", "250cc以上"};
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择摩托车排量", items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which != 0) {
                            showExhuastHintDialog();
                            return;
                        }
                        exhuastWhich = which;
                        tv_exhuast.setText(items[which]);
                    }
                });
            }
        });

        findViewById(R.id.layout_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns silently when the product offers no areas, so the dialog never opens
                // with an empty list.
                if (mAnnualTrailProduct.getCanSelectedArea() == null || mAnnualTrailProduct.getCanSelectedArea().size() == 0) {
                    return;
                }
                final String[] items = new String[mAnnualTrailProduct.getCanSelectedArea().size()];
                for (int i = 0; i < mAnnualTrailProduct.getCanSelectedArea().size(); i++) {
                    items[i] = mAnnualTrailProduct.getCanSelectedArea().get(i).getValue();
                }
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "已开放以下区域", items, new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The area's three-wheel surcharge is read first. A negative value
                            // means three wheels are not supported, and if three wheels are
                            // already chosen the area change is refused before any label, key or
                            // price is updated.
                            mThreeWheelsPrice = mAnnualTrailProduct.getCanSelectedArea().get(which).getAddMoneyToThreeWheels();
                            // 小于 0 表示该区域不支持三轮摩托车
                            if (wheelsWhich == 1 && mThreeWheelsPrice < 0) {
                                DialogUtil.showSimpleDialog(mActivity, "提示", "当前选择区域不支持三轮摩托车年审", "我知道了", false, null);
                                return;
                            }

                            tv_area.setText((items[which]));
                            tv_area.setTextColor(getResources().getColor(R.color.dark_gray));

                            // Index, key and picture are stored together; submit sends the key and
                            // picture, and the wheel handler later rereads prices through the
                            // index.
                            selectedAreaWhich = which;
                            selectedAreaKey = mAnnualTrailProduct.getCanSelectedArea().get(which).getKey();
                            selectProductPic = mAnnualTrailProduct.getCanSelectedArea().get(which).getProductPic();

                            // 切换商品图片
                            ImageLoader.getInstance().displayImage(selectProductPic, mIvImg,
                                ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));

                            // 交强险、商业险保费及奖励金
                            mJqPrice = mAnnualTrailProduct.getCanSelectedArea().get(which).getJqPremium();
                            mSyPrice = mAnnualTrailProduct.getCanSelectedArea().get(which).getSyPremium();
                            mRewardFee = mAnnualTrailProduct.getCanSelectedArea().get(which).getAward();

                            // The surcharge is added to the commercial premium only when it is
                            // positive and three wheels are chosen. For example, with jq 5, sy
                            // 100, surcharge 20, three wheels and the switch on, mSyPrice is 120
                            // and the total is 125; with the switch off it is 120.
                            if (mThreeWheelsPrice > 0 && wheelsWhich == 1) {
                                mSyPrice += mThreeWheelsPrice;
                            }
                            totalPrice = (switch_button_is_buy_jq.isChecked() ? mJqPrice : 0) + mSyPrice;
                            mTvReward.setText("  ¥" + DisplayUtil.formartFloat0f_Up(mRewardFee));
                            mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(totalPrice));

                            // 单独处理 减税的文字
                            if (TextUtils.isEmpty(mAnnualTrailProduct.getCanSelectedArea().get(which).getTaxReductionTips())) {
                                tv_hint.setText("");
                                tv_hint.setVisibility(View.GONE);
                            } else {
                                tv_hint.setText(mAnnualTrailProduct.getCanSelectedArea().get(which).getTaxReductionTips());
                                tv_hint.setVisibility(View.VISIBLE);
                            }
                        }
                    });
            }
        });

        // Once an area is chosen, premiums are reloaded from that area before the surcharge is
        // applied, so switching from three wheels back to two removes an earlier surcharge.
        // Refusing three wheels returns before wheelsWhich changes. With no area yet, only the
        // choice is stored, and the area handler applies the surcharge later.
        findViewById(R.id.layout_wheels).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] items = {"两轮摩托车", "三轮摩托车"};
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择摩托轮数", items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (selectedAreaWhich != -1) {
                            mThreeWheelsPrice = mAnnualTrailProduct.getCanSelectedArea().get(selectedAreaWhich).getAddMoneyToThreeWheels();
                            if (which == 1 && mThreeWheelsPrice < 0) {
                                DialogUtil.showSimpleDialog(mActivity, "提示", "当前选择区域不支持三轮摩托车年审", "我知道了", false, null);
                                return;
                            }
                            mJqPrice = mAnnualTrailProduct.getCanSelectedArea().get(selectedAreaWhich).getJqPremium();
                            mSyPrice = mAnnualTrailProduct.getCanSelectedArea().get(selectedAreaWhich).getSyPremium();
                            mRewardFee = mAnnualTrailProduct.getCanSelectedArea().get(selectedAreaWhich).getAward();
                            if (mThreeWheelsPrice > 0 && which == 1) {
                                mSyPrice += mThreeWheelsPrice;
                            }
                            totalPrice = (switch_button_is_buy_jq.isChecked() ? mJqPrice : 0) + mSyPrice;
                            mTvReward.setText("  ¥" + DisplayUtil.formartFloat0f_Up(mRewardFee));
                            mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(totalPrice));
                        }
                        wheelsWhich = which;
                        tv_wheels.setText(items[which]);
                    }
                });
            }
        });

        // Recomputes from the stored premiums. The labels update only when the total is nonzero,
        // so before any area is picked (both premiums 0) the prompt text stays. For example,
        // switching off with jq 5 and sy 100 shows 100.
        switch_button_is_buy_jq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                totalPrice = (switch_button_is_buy_jq.isChecked() ? mJqPrice : 0) + mSyPrice;
                if(totalPrice != 0){
                    mTvReward.setText("  ¥" + DisplayUtil.formartFloat0f_Up(mRewardFee));
                    mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(totalPrice));
                }
            }
        });
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // isFastClick guards against opening the picker twice. The chosen prefix comes back
        // through onActivityResult.
        findViewById(R.id.layout_pick_license_plate_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                ChooseCarLinceseAreaActivity.startActivityForResult(mActivity);
            }
        });
    }

    /**
     * The plate is the picked area prefix plus the typed text, and both are checked as one string.
     * The compulsory premium and start date are sent only when the switch is on (0 and -1
     * otherwise), together with the selected area key, the product picture and the product code
     * "AU".
     */
    private void submit() {
        final String name = ((EditText)findViewById(R.id.et_owner_name)).getText().toString();
        String phone = ((EditText)findViewById(R.id.et_owner_phone)).getText().toString();
        String license = tv_car_license_plate_area.getText().toString() + ((EditText)findViewById(R.id.et_license_plate)).getText().toString();
        if (!verifyInput(name, phone, license)) {
            return;
        }
        // The progress dialog opened here is dismissed in each of the three callbacks before any
        // follow-up dialog or screen is shown.
        showDialog();
        mCustomProductModel.submitInfo(loginUserCategory, mBuyDate, userPickMotoPrice, switch_button_is_buy_jq.isChecked() ? mJqPrice : 0f,
            mSyPrice, -1, switch_button_is_buy_jq.isChecked() ? compulosryStartDate : -1, compulosryStartDate, name, phone,
            userId, merchantId, motoTypeId, selectedAreaKey, "AU", selectProductPic, new CustomProductModel.OnSubmitCustomInfoListener() {
                @Override
                public void onError(String msg) {
                    dismissDialog();
                    DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                }

                @Override
                public void onShowMsg(String msg, final String phone) {
                    dismissDialog();
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", msg, "联系我们", "我知道了", false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                DialogUtil.showCallDialog(mActivity, phone);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                }

                @Override
                public void onSuccess(CustomProductPayBean bean) {
                    dismissDialog();
                    bean.setMotoBuyDate(mBuyDate);
                    bean.setCompanyId(mAnnualTrailProduct.getCompanyId());
                    HtmlPayActivity.startCustomProductOrderPayActivity(mActivity, bean.getPayUrl(), bean.getAliPayUrl(), totalPrice, bean, name, "AU");
                }
            });

    }

    /**
     * Checks run in order and stop at the first failure with a toast. selectedAreaKey is set only
     * when an area is accepted, so an empty key means none was picked. The exhaust check runs last
     * and shows the contact dialog instead of a toast.
     */
    private boolean verifyInput(String name, String phone, String license) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastShort(mActivity, "请输入被保险人姓名");
            return false;
        }
        if (!VerifyUtil.isMobilePhoneNumber(phone)) {
            ToastUtil.showToastShort(mActivity, "请输入车主手机号码");
            return false;
        }
        if (!VerifyUtil.isLicensePlate(license)) {
            ToastUtil.showToastShort(mActivity, "请输入正确的车牌号码");
            return false;
        }
        if (TextUtils.isEmpty(selectedAreaKey)) {
            ToastUtil.showToastShort(mActivity, "请选择服务地点");
            return false;
        }
        if (exhuastWhich != 0) {
            showExhuastHintDialog();
            return false;
        }
        return true;
    }

    /**
     * Uses the loaded product's above-250cc tip text and contact phone, so it relies on getData
     * having succeeded.
     */
    private void showExhuastHintDialog() {
        DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", mAnnualTrailProduct.getUp250TipsText(), "联系我们", "我知道了", false,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    DialogUtil.showCallDialog(mActivity, mAnnualTrailProduct.getContactPhone());
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 with RESULT_OK updates the plate prefix label, which submit reads as the
        // start of the licence string.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            String area = data.getStringExtra("area");
            tv_car_license_plate_area.setText(area);
        }
    }

    /**
     * Launch helper; the category passed here is read back in init and sent with every query and
     * order.
     */
    public static void startActivity(Context context, int loginUserCategory) {
        Intent intent = new Intent(context, AnnualTrailProductDetailActivity.class);
        intent.putExtra("loginUserCategory", loginUserCategory);
        context.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent paramMessageEvent) {
        super.onEventMainThread(paramMessageEvent);
        // Closes this screen when the event bus posts "event_bus_finish"; equals is called on the
        // message, so the message must not be null.
        if (paramMessageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
