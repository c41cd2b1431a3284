/*
 * Shows a quick quote for custom motorcycle insurance products passed in through the intent and
 * submits the chosen order for payment. The user picks a registration date, a motorcycle model and
 * policy start dates, and can switch compulsory insurance on or off. Each of these changes ends in
 * calcuPrice, which picks the product whose price range holds the model price and writes the
 * insured amount, total premium and reward to the screen. A date or model change fetches the
 * compulsory premium first when both values are known. submit validates the inputs, recalculates,
 * and sends everything through CustomProductModel before opening the payment page. When shaking is
 * enabled, an accelerometer listener toggles the reward label after enough shakes.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.OnGetFloatListener;
import com.dorsavo.motoins.bean.CustomProductItem;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.module.buymotoins.HtmlPayActivity;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.CalcPriceUtil;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomProductDetailActivity extends SwipeBackActivity {
    private LoadView mLoadView;
    private TextView mTvTotalPrice;
    private LinearLayout mPriceContiner;
    private CustomProductModel mCustomProductModel;
    private SwitchButton mSwitchButtonIsBuyJq;
    private LinearLayout layout_compulsory_date;
    /**
     * Registration date in milliseconds; 0 means not picked yet, and the checks below treat
     * anything under 1 as missing.
     */
    private long mBuyDate = 0;
    /**
     * Start dates of the compulsory and commercial policies; 0 until the user picks one.
     */
    private long compulosryStartDate = 0;
    private long commercialStartDate = 0;
    /**
     * Commercial premium of the selected product, plus mJqPrice only while the compulsory switch
     * is on; this is the amount passed to the payment page.
     */
    private float totalPrice = 0;   // 保费+交强险保费
    private float rewardFee = 0;   // 保险奖励
    private ImageView mIvImg;
    private List<CustomProductItem> mCustomProductItems = new ArrayList<>(); //可选的定制产品
    /**
     * Set by calcuPrice to the last product whose buy-price range contains userPickMotoPrice; it
     * keeps its old value when no range matches.
     */
    private int mIndex = 0;  //当前价格区间对应的产品索引
    /**
     * Starts three years back and is replaced by the selected product's must-after date on every
     * calcuPrice, so the registration date picker's lower bound follows the product.
     */
    private long mMinimumDate = TimeUtil.getAfterDaysDate(-365 * 3); //最小注册日期
    private TextView mTvReward;
    private boolean mIsShowRewrad = false; //是否显示奖励
    /**
     * Shakes counted inside the current three-second window, and the time of the window's first
     * shake.
     */
    int count = 0;// 计数器
    long lastTime = 0;// 上次时间
    private int shakeCount = 0;//连续摇晃次数来显示
    private SensorManager sensorManager;
    private Vibrator vibrator;
    private ShakeListener shakeListener;
    private TextView mTvMotoModel;
    private TextView mTvInsAmount;
    /**
     * System price of the picked model; 0 until a model is chosen, and calcuPrice only matches a
     * product or computes dqAmt when it is above 0.
     */
    private float userPickMotoPrice = 0;
    public boolean enableShake;
    private TextView tv_amount_title;
    /**
     * Insured amount derived from the registration date and model price; sent with the order.
     */
    private float dqAmt = 0;//当前保额
    /**
     * Compulsory premium from the last successful getJqPrice call.
     */
    private float mJqPrice = 0;
    private int loginUserCategory;
    private int userId;
    private int merchantId;
    /**
     * Id of the picked model; 0 means none, which blocks submit and skips the compulsory premium
     * request.
     */
    private int motoTypeId;
    private String modelName;
    private View mLayoutInsAmount;
    /**
     * Widest buy-price bounds across all products, passed to the model picker as its price range.
     */
    private float maxPrice;
    private float minPrice;




    /**
     * Counts shakes and toggles the reward label once shakeCount shakes land within three seconds
     * of the first. With shakeCount 3, shakes at 0 s, 1 s and 2 s reach count 3 and toggle it.
     * Shakes at 0 s, 1 s and 4.5 s do not, because the third is over 3000 ms after lastTime, so
     * count restarts at 0 and 4.5 s opens a new window. With shakeCount 1 or less, every shake
     * toggles.
     */
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {
        public void onShake() {
            long currentTime = System.currentTimeMillis();
            //设定连续摇晃的时间间隔，如果超过3秒未达到摇晃次数，则重新计数。
            if (currentTime - lastTime > 3000L) {
                count = 0;
            }
            if (count == 0) {
                //记录第一次摇晃时间
                lastTime = currentTime;
            }
            count += 1;
            if (count >= shakeCount && enableShake) {
                //切换奖励的显示与隐藏
                count = 0;
                // vibrator is only set when enableShake is true, which this condition also
                // requires.
                vibrator.vibrate(200L);
                mIsShowRewrad = !mIsShowRewrad;
                mTvReward.setVisibility(mIsShowRewrad?View.VISIBLE:View.GONE);
            }
        }

    };

    /**
     * URL of the image last loaded, so initView reloads only when the selected product's image
     * changes.
     */
    private String imgUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_product);
        // init must run first because it loads the product list. findViews must come before
        // refreshView, which writes into those views.
        init();
        findViews();
        setViews();
        setListener();
        refreshView();

    }

    /**
     * Reads the product list and the shake and reward settings. The accelerometer listener is
     * registered only when shaking is enabled, and onDestroy removes it.
     */
    private void init() {
        mCustomProductItems = (List<CustomProductItem>) getIntent().getSerializableExtra("customProductItems");
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        shakeCount = CommonUtils.getShakeCount(mActivity);
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        mCustomProductModel = new CustomProductModel(mActivity);
        loginUserCategory = getIntent().getIntExtra("loginUserCategory", -1);
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
        if (enableShake) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            this.vibrator = ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE));
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects are null when shaking was disabled in init, so there is nothing to
        // unregister.
        if (sensorManager != null && shakeListener != null){
            sensorManager.unregisterListener(shakeListener);
        }
    }

    private void findViews() {
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        mPriceContiner = (LinearLayout) findViewById(R.id.layout_price_continer);
        mSwitchButtonIsBuyJq = (SwitchButton) findViewById(R.id.switch_button_is_buy_jq);
        layout_compulsory_date = (LinearLayout) findViewById(R.id.layout_compulsory_date);
        mIvImg = (ImageView) findViewById(R.id.iv_img);
        mTvReward = (TextView) findViewById(R.id.tv_reward);
        mTvMotoModel = (TextView) findViewById(R.id.tv_model_name);
        mTvInsAmount = (TextView) findViewById(R.id.tv_ins_amount);
        tv_amount_title = (TextView) findViewById(R.id.tv_amount_title);
        mLayoutInsAmount = findViewById(R.id.layout_ins_amount);
    }

    private void setViews() {
        mLoadView.setContentView(findViewById(R.id.layout_content));

        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("快速报价", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
        // The compulsory start date row stays hidden until the compulsory switch is turned on.
        layout_compulsory_date.setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        int drawableSize = (int) UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, drawableSize, drawableSize);
        mTvReward.setCompoundDrawables(drawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);
        mTvReward.setVisibility(mIsShowRewrad?View.VISIBLE:View.GONE);
        // The reward label's measured height from UIUtils.getViewSize becomes the bottom margin of
        // both the label and the scroll view.
        int viewHeight = UIUtils.getViewSize(mTvReward)[1];
        UIUtils.setMargins(mTvReward, 0, 0, 0, viewHeight);
        UIUtils.setMargins(findViewById(R.id.scroll_view), 0, 0, 0, viewHeight);
    }

    private void setListener() {
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        findViewById(R.id.layout_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickBuyDate();
            }
        });
        findViewById(R.id.layout_pick_moto_model).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact phone always comes from the first product, and minPrice and maxPrice
                // are already set by initView during onCreate.
                if (UIUtils.isFastClick()) return;
                String contractPhone = mCustomProductItems.get(0).getContactPhone();
                PickMotoModelActivity.startActivityForResultForCustomProduct(mActivity,0,minPrice, maxPrice,contractPhone,false);
            }
        });
        layout_compulsory_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start date may range from the earliest date TimeUtil allows up to 90 days ahead.
                // A pick of 0 stores 0 but leaves the label as it was.
                DialogUtil.showDatePickDialog(mActivity, compulosryStartDate, TimeUtil.getCanSelectedEarliestStartDate(), TimeUtil.getAfterDaysDate(90), new OnPickDateListener() {

                    @Override
                    public void onPick(long date) {
                        compulosryStartDate = date;
                        if (compulosryStartDate != 0)
                        {
                            TextView tv = (TextView) findViewById(R.id.tv_compulsory_date);
                            tv.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(compulosryStartDate)));
                            tv.setTextColor(getResources().getColor(R.color.dark_gray));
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
            public void onClick(View view) {
                DialogUtil.showDatePickDialog(mActivity, commercialStartDate, TimeUtil.getCanSelectedEarliestStartDate(), TimeUtil.getAfterDaysDate(90), new OnPickDateListener() {

                    @Override
                    public void onPick(long date) {
                        commercialStartDate = date;
                        if (commercialStartDate != 0) {
                            TextView tv = (TextView) findViewById(R.id.tv_commercial_date);
                            tv.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(commercialStartDate)));
                            tv.setTextColor(getResources().getColor(R.color.dark_gray));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        // Turning the switch on with no registration date prompts for one instead of pricing. If
        // that picker is cancelled, pickBuyDate turns the switch off again, which calls back here
        // with false, hides the row and does nothing more.
        mSwitchButtonIsBuyJq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                layout_compulsory_date.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (mBuyDate < 1) {
                    if (isChecked) {
                        ToastUtil.showToastShort(mActivity, "请选择车辆注册日期");
                        pickBuyDate();
                    }
                } else {
                    calcuPrice(isChecked);
                }
            }
        });
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshView();
            }
        });

    }

    /**
     * Dates the TimeUtil check does not report as later than mMinimumDate are rejected, and
     * mBuyDate stays unchanged. A changed date with a model already picked refetches the
     * compulsory premium, which refreshes the view on success. Otherwise the view refreshes
     * straight away.
     */
    private void pickBuyDate() {
        DialogUtil.showDatePickDialog(mActivity, mBuyDate, mMinimumDate, TimeUtil.getTodayDate(), new OnPickDateListener() {
            @Override
            public void onPick(long date) {
                if (!TimeUtil.firstDateIsBiggerThanLastDate(date, mMinimumDate)) {
                    ToastUtil.showToastShort(mActivity, "只能为" + TimeUtil.dateFormat_yyyy_mm.format(new Date(mMinimumDate)) + "之后购买的车辆投保");
                    return;
                }
                long prevDate = mBuyDate;
                mBuyDate = date;
                if (motoTypeId > 0 && prevDate != date) {
                    getJqPrice();
                } else {
                    refreshView();
                }
                TextView tv = (TextView) findViewById(R.id.tv_buy_date);
                // The label is set right after the premium request starts, without waiting for its
                // result.
                tv.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(date));
                tv.setTextColor(getResources().getColor(R.color.dark_gray));
            }

            @Override
            public void onCancel() {
                // Cancelling without any registration date also clears the compulsory switch,
                // because a compulsory premium needs a date.
                if (mBuyDate < 1) {
                    if (mSwitchButtonIsBuyJq.isChecked()) {
                        mSwitchButtonIsBuyJq.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * Fetches the compulsory premium for the current registration date and model, with a progress
     * dialog shown. Success stores it in mJqPrice and refreshes; failure offers a retry dialog
     * that calls this method again.
     */
    private void getJqPrice() {
        showDialog();
        mCustomProductModel.getJqPrice(mBuyDate, motoTypeId, new OnGetFloatListener() {
            @Override
            public void onSuccess(float jqAmount) {
                dismissDialog();
                mJqPrice = jqAmount;
                refreshView();
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", "交强险保费获取失败", "重新获取", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        getJqPrice();
                    }
                });
            }
        });
    }

    /**
     * Loads the selected product's image when its URL differs from the cached one, updates the
     * price bounds, then prices with the switch's current state.
     */
    private void initView() {
        if (!imgUrl.equals(mCustomProductItems.get(mIndex).getCustomizeProduct())) {
            imgUrl = mCustomProductItems.get(mIndex).getCustomizeProduct();
            ImageLoader.getInstance().displayImage(mCustomProductItems.get(mIndex).getCustomizeProduct(), mIvImg, ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
        }

        initMinPriceAndMaxPrice();

        calcuPrice(mSwitchButtonIsBuyJq.isChecked());
    }

    /**
     * Needs a non-empty product list, since item 0 seeds minPrice. maxPrice is raised from its
     * current value; it is not reset here.
     */
    private void initMinPriceAndMaxPrice() {
        minPrice = mCustomProductItems.get(0).getMinBuyPrice();
        for (int i = 0; i < mCustomProductItems.size(); i++) {
            if (mCustomProductItems.get(i).getMaxBuyPrice() > maxPrice) {
                maxPrice = mCustomProductItems.get(i).getMaxBuyPrice();
            }
            if (mCustomProductItems.get(i).getMinBuyPrice() < minPrice) {
                minPrice = mCustomProductItems.get(i).getMinBuyPrice();
            }
        }
    }

    /**
     * When a model price is known, the last product whose range holds it becomes mIndex. If a
     * registration date is also known, dqAmt is recomputed, and the amount row is shown and
     * animated only when the value changes. For example, syPremium 300 and mJqPrice 120 with the
     * switch on give a total of 420. Any exception, such as an index outside the list, replaces
     * the total with an error message.
     */
    private void calcuPrice(boolean isBuyJqBao) {  //计算保额与保费，出现异常则提示重新选择
        try {
            if (userPickMotoPrice > 0) {
                for (int i = 0; i < mCustomProductItems.size(); i++) {
                    CustomProductItem customProductItem = mCustomProductItems.get(i);
                    if (userPickMotoPrice >= customProductItem.getMinBuyPrice() && userPickMotoPrice <= customProductItem.getMaxBuyPrice()) {
                        mIndex = i;
                    }
                }
                if (mBuyDate != 0) {
                    MotoInfo motoInfo = new MotoInfo();
                    motoInfo.setRegistrationDate(mBuyDate);
                    motoInfo.setNewPrice(userPickMotoPrice);
                    // The amount row starts hidden until the first computed value differs from the
                    // initial 0.
                    if (dqAmt != CalcPriceUtil.getValueByRegsiterDate(motoInfo)) {
                        dqAmt = CalcPriceUtil.getValueByRegsiterDate(motoInfo);
                        mTvInsAmount.setText("¥" + DisplayUtil.formartFloat0f_Up(dqAmt));
                        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
                        mLayoutInsAmount.setVisibility(View.VISIBLE);
                        mLayoutInsAmount.startAnimation(animation);
                    }
                }
            }
            // Runs even without a model price, so the product at the current mIndex still sets the
            // premium, reward and amount title.
            mMinimumDate = mCustomProductItems.get(mIndex).getMustAfterDate();
            totalPrice = mCustomProductItems.get(mIndex).getSyPremium() + (isBuyJqBao ? mJqPrice : 0);
            rewardFee = mCustomProductItems.get(mIndex).getAward();
            mTvReward.setText("  ¥" + DisplayUtil.formartFloat0f_Up(rewardFee));
            mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(totalPrice));
            tv_amount_title.setText(mCustomProductItems.get(mIndex).getAmtTitle());
        } catch (Exception e) {
            mTvTotalPrice.setText("保费计算错误，请重新选择");
            e.printStackTrace();
        }
    }

    private void refreshView() {
        initView();
        mLoadView.showContent();
    }

    /**
     * Stops at the first failed check. It recalculates so that mIndex, dqAmt and totalPrice match
     * the current inputs, then sends the order with a progress dialog shown.
     */
    private void submit() {
        String ownerName = ((EditText) findViewById(R.id.et_owner_name)).getText().toString();
        String ownerPhone = ((EditText) findViewById(R.id.et_owner_phone)).getText().toString();

        if (!verifyInput(ownerName, ownerPhone)) {
            return;
        }

        calcuPrice(mSwitchButtonIsBuyJq.isChecked());
        CustomProductItem customProductItem = mCustomProductItems.get(mIndex);

        float jqPrice = 0;
        if (mSwitchButtonIsBuyJq.isChecked()) {
            jqPrice = mJqPrice;
        }
        float syPrice = customProductItem.getSyPremium();

        showDialog();
        // A compulsory start date of -1 is sent when the switch is off; the compulsory premium is
        // 0 in that case.
        mCustomProductModel.submitInfo(loginUserCategory, mBuyDate, customProductItem.getPrice(), jqPrice, syPrice, dqAmt, mSwitchButtonIsBuyJq.isChecked() ? compulosryStartDate : -1, commercialStartDate, ownerName, ownerPhone, userId, merchantId, motoTypeId, "-1", "BK", customProductItem.getCustomizeProduct(), new CustomProductModel.OnSubmitCustomInfoListener() {
            @Override
            public void onError(String message) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
            }

            @Override
            public void onShowMsg(String message, final String phone) {
                dismissDialog();
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", message, "联系我们", "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        DialogUtil.showCallDialog(mActivity, phone);

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }

            @Override
            public void onSuccess(CustomProductPayBean customProductPayBean) {
                dismissDialog();
                // The registration date and the selected product's company id are added to the
                // returned bean before it goes to the payment page, along with totalPrice.
                customProductPayBean.setMotoBuyDate(mBuyDate);
                customProductPayBean.setCompanyId(mCustomProductItems.get(mIndex).getCompanyId());
                HtmlPayActivity.startCustomProductOrderPayActivity(mActivity, customProductPayBean.getPayUrl(),
                        customProductPayBean.getAliPayUrl(), totalPrice, customProductPayBean, ownerName, "BK");
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failure is shown as a toast. Both start dates
     * must be set and must not be earlier than the current moment; the compulsory date is only
     * checked while the switch is on.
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

        if (mBuyDate < 1) {
            ToastUtil.showToastShort(mActivity, "请选择注册日期");
            return false;
        }
        if (motoTypeId == 0) {
            ToastUtil.showToastShort(mActivity, "请选择车辆型号");
            return false;
        }

        if (mSwitchButtonIsBuyJq.isChecked() && compulosryStartDate < 1) {
            ToastUtil.showToastShort(mActivity, "请选择交强险起保日期");
            return false;
        }

        if (commercialStartDate < 1) {
            ToastUtil.showToastShort(mActivity, "请选择商业险起保日期");
            return false;
        }

        if (mSwitchButtonIsBuyJq.isChecked() && compulosryStartDate < System.currentTimeMillis()) {
            ToastUtil.showToastShort(mActivity, "交强险起期不能在今日之前");
            return false;
        }

        if (commercialStartDate < System.currentTimeMillis()) {
            ToastUtil.showToastShort(mActivity, "商业险起期不能在今日之前");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a request code of 333 with RESULT_OK, which is where the chosen model item
        // arrives.
        if (requestCode == 333 && resultCode == RESULT_OK) {
            MotoModelItem result = (MotoModelItem) data.getSerializableExtra("motoModelItem");
            if (result != null)
            {
                // A model with no positive system price is refused and leaves the previous model
                // in place.
                if(result .getSytemPrice()<=0){
                    ToastUtil.showToastShort(mActivity, "车型价格数据丢失，请联系我们");
                    return;
                }
                long preMotoTypeId = motoTypeId;
                motoTypeId = result.getId();
                modelName = result.getName();
                userPickMotoPrice = result.getSytemPrice();
                mTvMotoModel.setText(result.getName());
                mTvMotoModel.setTextColor(getResources().getColor(R.color.dark_gray));

                // A new model with a registration date set refetches the compulsory premium, which
                // then reprices. Otherwise it reprices at once with the old compulsory premium.
                if (mBuyDate != 0 && preMotoTypeId != motoTypeId) {
                    getJqPrice();
                } else {
                    calcuPrice(mSwitchButtonIsBuyJq.isChecked());
                }
            }else{
                ToastUtil.showToast(CustomProductDetailActivity.this,"选择车型失败，请重试",0);
            }
        }
    }

    /**
     * 启动该页面
     */
    public static void startActivity(final Context context, List<CustomProductItem> customProductItems) {
        Intent intent = new Intent(context, CustomProductDetailActivity.class);
        // The list travels as a Serializable extra under the same key that init reads back.
        intent.putExtra("customProductItems", (Serializable) customProductItems);
        context.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Closes this page when the "event_bus_finish" message arrives.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
