/*
 * Loads an insurance product whose prices are listed per area, lets the user choose area, number
 * of copies, whether to buy jq cover, start dates, plate status and displacement, shows the
 * resulting price and reward, and submits the owner's details before opening the payment page. The
 * product arrives in getData and is kept in bk380Product, which the area dialog, setPrice, share,
 * submit and the displacement tips all read. setPrice turns the current selections into mJqPrice,
 * mSyPrice, mRewardFee, totalPrice, selectedAreaKey and selectProductPic, and submit sends those
 * values. When the shake setting is on, an accelerometer listener shows or hides the reward label.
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

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BK380Product;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.module.buymotoins.HtmlPayActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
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

import java.util.Date;

/**
 * The user's choices live in fields shared by the dialog listeners, setPrice, verifyInput and
 * submit, so any new choice that changes a price must call setPrice before submit can see it.
 */
public class CustomCarryPassengerProductDetailActivity extends SwipeBackActivity {

    public static final String MOTO_NAME_NONE_MODEL = "参照实际车型";
    private static final int MOTO_ID_NONE_MODEL = 0;
    private TextView tv_jq_start, tv_commercial_date, tv_exhuast, tv_area, tv_buy_amount, tv_hint;
    private SwitchButton switch_button_is_buy_jq;
    private LinearLayout mPriceContiner;
    private LoadView mLoadView;
    private TextView mTvTotalPrice, mTvReward;
    /**
     * Starts as today; the plate dialog moves it to 50 days back for a plated vehicle, and it is
     * sent with the product request, the submission and the pay bean.
     */
    private long mBuyDate = TimeUtil.getTodayDate();
    /**
     * Sum of mJqPrice and mSyPrice from the last setPrice run, handed to the payment screen on
     * success.
     */
    private float totalPrice = 0;
    private int mIndex = 0;
    private long mMinimumDate = TimeUtil.getAfterDaysDate(-5475); // 15年前
    private CustomProductModel mCustomProductModel;
    private ImageView mIvImg;
    private boolean mIsShowRewrad = false;
    private int exhuastWhich = 0;
    /**
     * Either 1 or 2, set from the copies dialog as the chosen index plus one; setPrice applies
     * double pricing only when it equals 2.
     */
    private int buyAmount = 1;
    /**
     * Index into bk380Product's area list; reset to 0 on each successful load and set from the
     * area dialog.
     */
    private int selectAreaWhich = 0;
    /**
     * Null until the first successful load in getData.
     */
    private BK380Product bk380Product;
    /**
     * selectedAreaKey stays empty until setPrice finds an area, and verifyInput blocks submission
     * while it is empty.
     */
    private String selectProductPic, selectedAreaKey;

    /**
     * 用于记录指定时间内用户摇晃次数
     */
    int count = 0;
    /**
     * 本轮开始计数的时间
     */
    long lastTime = 0;

    private SensorManager sensorManager;
    private Vibrator vibrator;
    /**
     * Measured from the reward label in setViews and used as the unit for the bottom margins of
     * the reward label, hint and scroll view.
     */
    private int height;
    private int loginUserCategory;
    private int userId;
    private int merchantId;
    private String productType;
    /**
     * Number of shakes needed inside one 3-second round to toggle the reward label.
     */
    private int shakeCount;
    public boolean enableShake; // 是否开启摇一摇显示平台奖励金功能
    private ShakeListener shakeListener;

    /**
     * Only assigned here, so every submission sends MOTO_ID_NONE_MODEL, which is 0.
     */
    private int motoTypeId = MOTO_ID_NONE_MODEL;
    private String modelName;
    /**
     * Sent unchanged with every submission.
     */
    private float userPickMotoPrice = 12000f;

    /**
     * These three are written only by setPrice; submit sends the two premiums, and the reward is
     * only displayed.
     */
    private float mJqPrice = 0f;
    private float mSyPrice = 0f;
    private float mRewardFee = 0f; // 平台奖励金
    /**
     * Both dates default to tomorrow; the jq start date is sent only while the jq switch is on,
     * and -1 is sent in its place otherwise.
     */
    private long compulosryStartDate = TimeUtil.getTomorrowDate();
    private long commercialDate = TimeUtil.getTomorrowDate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carry_passenger_product);
        // Order matters: init reads the launch extras and preferences and may register the shake
        // sensor; findViews fills the view fields that setViews and setListener use; setViews
        // checks the switch before setListener attaches its listener, so that call cannot reach
        // setPrice while bk380Product is still null; getData runs last.
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void getData(){
        // Uses the value of mBuyDate at request time, today unless the screen is reloaded after a
        // plate choice; choosing plate status later does not reload the product.
        mCustomProductModel.getHaiNanMotoBKProduct(loginUserCategory, mBuyDate, 0, userId, merchantId, new CustomProductModel.OnGetBK380ProductDetailListener() {
            @Override
            public void onError(String msg) {
                // The LoadView retry button set in setListener calls getData again.
                mLoadView.showFail(msg);
            }

            @Override
            public void onSuccess(BK380Product bk380Product) {
                CustomCarryPassengerProductDetailActivity.this.bk380Product = bk380Product;
                // Shows the product image first; setPrice replaces it with the selected area's
                // picture when areas exist.
                ImageUtils.displayImage(mIvImg, CustomCarryPassengerProductDetailActivity.this.bk380Product.getBkProduct(), ImageUtils.getOptions());
                // These placeholders remain when the area list is empty, because setPrice then
                // returns before writing any price.
                mTvReward.setText("请选择投保地区");
                mTvTotalPrice.setText("请选择投保地区");
                mLoadView.showContent();
                // Each load starts from the first area; setPrice does nothing when the area list
                // is missing or empty.
                selectAreaWhich = 0;
                setPrice();
                // Turns jq cover off after each load; the change listener from setListener hides
                // the jq start row and reprices without the jq premium and jq award.
                switch_button_is_buy_jq.setChecked(false);
            }
        });
    }

    private void init() {
        // Reward visibility, shake settings, user id and merchant id come from CommonUtils;
        // loginUserCategory is -1 when the launcher did not pass it.
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        productType = getIntent().getStringExtra("productType");
        shakeCount = CommonUtils.getShakeCount(mActivity);
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        mCustomProductModel = new CustomProductModel(mActivity);
        loginUserCategory = getIntent().getIntExtra("loginUserCategory", -1);
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
        // The sensor manager, vibrator and shake listener exist only when enableShake is true.
        if (enableShake) {
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);// 一般,灵敏度低
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are null when enableShake was false, in which case nothing was registered.
        if (sensorManager != null && shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
    }

    /**
     * A round starts at its first shake and ends once a shake comes more than 3 s after that
     * start; with shakeCount 3, shakes at 0 s, 1 s and 2 s toggle on the third, while a shake at
     * 3.5 s starts a new round at count 1.
     */
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {

        @Override
        public void onShake() {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastTime > 3 * 1000) { // 距上次大于3秒
                // 将计数器重置为0
                count = 0;
            }
            if (count == 0) {
                // 纪录当前时间
                lastTime = currentTime;
            }
            count++;
            // Reaching the threshold resets the count, vibrates for 200 ms, flips reward
            // visibility and moves tv_hint's bottom margin so it matches whether the reward label
            // is shown.
            if (count >= shakeCount && enableShake) {
                count = 0;
                vibrator.vibrate(200);
                mIsShowRewrad = !mIsShowRewrad;
                mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
                UIUtils.setMargins(tv_hint, 0, 0, 0, mIsShowRewrad ? height * 2 : height);
            }
        }
    };

    private void findViews() {
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tv_jq_start = (TextView) findViewById(R.id.tv_jq_start);
        switch_button_is_buy_jq = (SwitchButton) findViewById(R.id.switch_button_is_buy_jq);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        mPriceContiner = (LinearLayout) findViewById(R.id.layout_price_continer);
        mIvImg = (ImageView) findViewById(R.id.iv_img);
        mTvReward = (TextView) findViewById(R.id.tv_reward);
        tv_exhuast = (TextView) findViewById(R.id.tv_exhuast);
        tv_area = (TextView) findViewById(R.id.tv_area);
        tv_buy_amount = (TextView) findViewById(R.id.tv_buy_amount);
        tv_commercial_date = (TextView) findViewById(R.id.tv_commercial_date);
    }

    private void setViews() {
        // LoadView switches layout_content between loading, failure and content states.
        mLoadView.setContentView(findViewById(R.id.layout_content));
        TitleBar titleBarView = (TitleBar) findViewById(R.id.title_bar);

        titleBarView.initTitleBarInfo("信息填写", R.drawable.arrow_left, R.drawable.icon_share_white, "", "");
        titleBarView.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                share();
            }
        });
        // setCompoundDrawables draws a drawable only within its own bounds, so each icon gets
        // square bounds here: 17 dp for the reward icon and 19 dp for the speaker icon.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        int iconSize = (int) UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, iconSize, iconSize);
        mTvReward.setCompoundDrawables(drawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
        // Height is the second entry of getViewSize for the reward label; with a height of 40 px,
        // tv_hint gets a bottom margin of 80 px while the reward shows and 40 px otherwise.
        height = UIUtils.getViewSize(mTvReward)[1];
        UIUtils.setMargins(mTvReward, 0, 0, 0, height);
        UIUtils.setMargins(tv_hint, 0, 0, 0, mIsShowRewrad ? height * 2 : height);
        UIUtils.setMargins(findViewById(R.id.scroll_view), 0, 0, 0, height);
        // The hint stays hidden until setPrice finds tax reduction tips for the selected area.
        tv_hint.setVisibility(View.GONE);
        Drawable speakerDrawable = getResources().getDrawable(R.drawable.icon_speaker);
        int speakerIconSize = (int) UIUtils.dp2px(mActivity, 19);
        speakerDrawable.setBounds(0, 0, speakerIconSize, speakerIconSize);
        tv_hint.setCompoundDrawables(speakerDrawable, null, null, null);

        // Both date labels show the default of tomorrow until the user picks a date.
        tv_jq_start.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(compulosryStartDate)));
        tv_jq_start.setTextColor(getResources().getColor(R.color.dark_gray));

        tv_commercial_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(commercialDate)));
        tv_commercial_date.setTextColor(getResources().getColor(R.color.dark_gray));
        switch_button_is_buy_jq.setChecked(true);
    }

    private void share() {
        // Does nothing before the product has loaded; the query string with user id, merchant id
        // and app=moto is Base64-encoded into the param value, and an empty title or content falls
        // back to the app name plus a fixed suffix.
        if (bk380Product != null) {
            String param = "userId=" + CommonUtils.getUserId(mActivity) + "&foursId=" + CommonUtils.getMerchantId(mActivity) +
                    "&app=moto";
            String encryptParam = Base64Util.encode(param.getBytes());
            String sharUrl = bk380Product.getShareUrl() + "?param=" + encryptParam;
            String shareTitle = TextUtils.isEmpty(bk380Product.getShareTitle())
                    ? getResources().getString(R.string.app_name) + "网页分享" : bk380Product.getShareTitle();
            String shareContent = TextUtils.isEmpty(bk380Product.getShareContent())
                    ? getResources().getString(R.string.app_name) + "网页分享" : bk380Product.getShareContent();
            ShareDialogActivity.startActivity(mActivity, shareTitle, shareContent,
                    sharUrl);
        }
    }

    private void setListener() {
        switch_button_is_buy_jq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The jq start row is visible only while the switch is on, and setPrice runs again
                // so the jq premium and jq award are added or removed.
                findViewById(R.id.layout_jq_start).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                setPrice();
            }
        });

        findViewById(R.id.layout_is_has_plate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String[] strings = new String[]{"已上牌", "未上牌"};
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择是否上牌", strings, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        TextView tvPlate = (TextView) findViewById(R.id.tv_plate);
                        tvPlate.setText(strings[which]);
                        tvPlate.setTextColor(getResources().getColor(R.color.dark_gray));
                        // The first option sets mBuyDate to 50 days before today, the second to
                        // today; only the label and mBuyDate change, with no reload or repricing.
                        if (which == 0) {
                            mBuyDate = TimeUtil.getAfterDaysDate(-50);
                        } else {
                            mBuyDate = TimeUtil.getTodayDate();
                        }
                    }
                });
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submit();
            }
        });

        findViewById(R.id.layout_jq_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current value and allows dates from
                // TimeUtil.getCanSelectedEarliestStartDate() up to 90 days ahead.
                DialogUtil.showDatePickDialog(mActivity, compulosryStartDate, TimeUtil.getCanSelectedEarliestStartDate(), TimeUtil.getAfterDaysDate(90), new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        compulosryStartDate = date;
                        // A zero date is stored but leaves the label on its previous text;
                        // verifyInput refuses submission while this date is not positive.
                        if (compulosryStartDate != 0) {
                            tv_jq_start.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(compulosryStartDate)));
                            tv_jq_start.setTextColor(getResources().getColor(R.color.dark_gray));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        findViewById(R.id.layout_commercial_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDatePickDialog(mActivity, commercialDate, TimeUtil.getCanSelectedEarliestStartDate(), TimeUtil.getAfterDaysDate(90), new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        commercialDate = date;
                        // As with the jq date, a zero result is stored but the label keeps its
                        // previous text.
                        if (commercialDate != 0) {
                            tv_commercial_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(commercialDate)));
                            tv_commercial_date.setTextColor(getResources().getColor(R.color.dark_gray));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                share();
            }
        });

        findViewById(R.id.layout_exhuast).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String[] strings = new String[]{"250cc及以下", "250cc以上"};
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择摩托车排量", strings, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The second option only shows the product's tips dialog and leaves
                        // exhuastWhich and the label as they were, so only the first option is
                        // ever recorded here.
                        if (which != 0) {
                            showExhuastHintDialog();
                        } else {
                            exhuastWhich = which;
                            tv_exhuast.setText(strings[which]);
                        }
                    }
                });
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getData();
            }
        });
        findViewById(R.id.layout_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no area list the dialog is not shown; the labels are built in list order,
                // so the chosen index can be stored directly in selectAreaWhich.
                if (bk380Product.getCanSelectedArea() == null || bk380Product.getCanSelectedArea().size() == 0) {
                    return;
                }
                String[] areas = new String[bk380Product.getCanSelectedArea().size()];
                for (int i = 0; i < bk380Product.getCanSelectedArea().size(); i++) {
                    areas[i] = bk380Product.getCanSelectedArea().get(i).getValue();
                }
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择投保地区", areas, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selectAreaWhich = which;
                        setPrice();
                    }
                });
            }
        });

        findViewById(R.id.layout_buy_amount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] strings = new String[]{"1份", "2份"};
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择购买份数", strings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Index 0 or 1 becomes 1 or 2 copies, and the price is recomputed for the
                        // new count.
                        buyAmount = which + 1;
                        tv_buy_amount.setText(strings[which]);
                        if (selectAreaWhich != -1) {
                            setPrice();
                        }
                    }
                });
            }
        });
    }

    /**
     * Derives every price from the area at selectAreaWhich: with sy premium 300, double discount
     * 50, jq premium 100, award 10, double award 25 and jq award 5, two copies with jq on give
     * mSyPrice 300*2-50 = 550, total 650 and reward 25+5 = 30, while one copy with jq off gives
     * total 300 and reward 10.
     */
    private void setPrice() {
        if (bk380Product.getCanSelectedArea() == null || bk380Product.getCanSelectedArea().size() == 0) {
            return;
        }
        // The area's label, key and picture are stored here; the key is what verifyInput checks
        // and submit sends.
        tv_area.setText(bk380Product.getCanSelectedArea().get(selectAreaWhich).getValue());
        tv_area.setTextColor(getResources().getColor(R.color.dark_gray));

        selectedAreaKey = bk380Product.getCanSelectedArea().get(selectAreaWhich).getKey();
        selectProductPic = bk380Product.getCanSelectedArea().get(selectAreaWhich).getProductPic();
        ImageUtils.displayImage(mIvImg, selectProductPic, ImageUtils.getOptions());
        mJqPrice = switch_button_is_buy_jq.isChecked() ? bk380Product.getCanSelectedArea().get(selectAreaWhich).getJqPremium() : 0;
        mSyPrice = bk380Product.getCanSelectedArea().get(selectAreaWhich).getSyPremium();
        mRewardFee = bk380Product.getCanSelectedArea().get(selectAreaWhich).getAward();
        // Only the sy premium is doubled and discounted; the jq premium stays single, and the
        // award is replaced rather than doubled.
        if (buyAmount == 2) {
            mSyPrice = mSyPrice * buyAmount - bk380Product.getCanSelectedArea().get(selectAreaWhich).getDoubleDiscount();
            mRewardFee = bk380Product.getCanSelectedArea().get(selectAreaWhich).getDoubleAward();
        }
        mRewardFee += switch_button_is_buy_jq.isChecked() ? bk380Product.getCanSelectedArea().get(selectAreaWhich).getJqAward()
                : 0.0f;
        totalPrice = mJqPrice + mSyPrice;
        mTvReward.setText("  ¥" + DisplayUtil.formartFloat0f_Up(mRewardFee));
        mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(totalPrice));
        // Tips are shown only when the area has non-empty text; otherwise the hint is cleared and
        // hidden.
        if (!TextUtils.isEmpty(bk380Product.getCanSelectedArea().get(selectAreaWhich).getTaxReductionTips())) {
            tv_hint.setText(bk380Product.getCanSelectedArea().get(selectAreaWhich).getTaxReductionTips());
            tv_hint.setVisibility(View.VISIBLE);
        } else {
            tv_hint.setText("");
            tv_hint.setVisibility(View.GONE);
        }
    }

    private void submit() {
        // Name and phone are read from the input fields only at submit time.
        final String ownerName = ((EditText) findViewById(R.id.et_owner_name)).getText().toString();
        final String ownerPhone = ((EditText) findViewById(R.id.et_owner_phone)).getText().toString();

        if (!verifyInput(ownerName, ownerPhone)) {
            return;
        }
        // The progress dialog is shown only after validation passes, and every callback below
        // dismisses it first.
        showDialog();

        // The premiums, area key and picture come from the last setPrice run; when jq is off,
        // mJqPrice is already 0 and -1 replaces the jq start date.
        mCustomProductModel.submitInfo(loginUserCategory, mBuyDate, userPickMotoPrice,
            mJqPrice, mSyPrice, -1, switch_button_is_buy_jq.isChecked() ? compulosryStartDate : -1,
                commercialDate, ownerName, ownerPhone,
                userId, merchantId, motoTypeId, selectedAreaKey, productType, selectProductPic, new CustomProductModel.OnSubmitCustomInfoListener() {
                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                    }

                    // The first button of this dialog opens a call dialog for the phone number
                    // passed in with the message; the second only closes it.
                    @Override
                    public void onShowMsg(String msg, final String phone) {
                        dismissDialog();
                        DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", msg, "联系我们",
                            "我知道了", false, new DialogInterface.OnClickListener() {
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

                    // The bean gets mBuyDate and the product's company id before it goes to
                    // HtmlPayActivity together with totalPrice, owner name and product type.
                    @Override
                    public void onSuccess(CustomProductPayBean bean) {
                        dismissDialog();
                        bean.setMotoBuyDate(mBuyDate);
                        bean.setCompanyId(bk380Product.getCompanyId());
                        HtmlPayActivity.startCustomProductOrderPayActivity(mActivity, bean.getPayUrl(), bean.getAliPayUrl(), totalPrice, bean, ownerName, productType);
                    }
                }
        );
    }

    /**
     * Checks run in order and stop at the first failure with a toast: non-empty name, a phone that
     * passes VerifyUtil, a plate choice made, a positive jq start date, a non-empty area key, and
     * exhuastWhich 0, where that last case shows the tips dialog instead.
     */
    private boolean verifyInput(String ownerName, String ownerPhone) {
        if (TextUtils.isEmpty(ownerName)) {
            ToastUtil.showToastShort(mActivity, "请输入被保险人姓名");
            return false;
        }
        if (!VerifyUtil.isMobilePhoneNumber(ownerPhone)) {
            ToastUtil.showToastShort(mActivity, "请输入车主手机号码");
            return false;
        }
        // The plate counts as unchosen while its label still reads exactly this prompt text.
        if (((TextView) findViewById(R.id.tv_plate)).getText().toString().equals("请选择是否已上牌")) {
            ToastUtil.showToastShort(mActivity, "请选择是否已上牌");
            return false;
        }
        if (compulosryStartDate <= 0) {
            ToastUtil.showToastShort(mActivity, "请选择交强险起保日期");
            return false;
        }
        if (TextUtils.isEmpty(selectedAreaKey)) {
            ToastUtil.showToastShort(mActivity, "请选择投保地区");
            return false;
        }
        if (exhuastWhich != 0) {
            showExhuastHintDialog();
            return false;
        }
        return true;
    }

    /**
     * Tip text and contact phone both come from bk380Product, so this needs a loaded product; the
     * first button opens a call dialog.
     */
    private void showExhuastHintDialog() {
        DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", bk380Product.getUp250TipsText(), "联系我们", "我知道了", false, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DialogUtil.showCallDialog(mActivity, bk380Product.getContactPhone());
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }


    /**
     * The extra keys here must match the ones init reads.
     */
    public static void startActivity(Context context, int userCategory,String productType) {
        Intent intent = new Intent(context,CustomCarryPassengerProductDetailActivity.class);
        intent.putExtra("loginUserCategory",userCategory);
        intent.putExtra("productType", productType);
        context.startActivity(intent);
    }

    /**
     * After superclass handling, closes this screen when an event with the message
     * event_bus_finish arrives.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

}
