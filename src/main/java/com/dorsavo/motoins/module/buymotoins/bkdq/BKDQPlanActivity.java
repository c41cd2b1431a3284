/*
 * Shows a theft-insurance quote screen for the vehicle details passed in the "baseInfo" intent
 * extra. It fetches a price plan from the server and fills in the price, reward, tips and coverage
 * rows, then lets the user go on to confirmation or share a screenshot of the quote. onCreate runs
 * init first, because it reads the extra and shake settings that the later setup and request
 * depend on; initViews runs only after the request succeeds. mDqBkPricePlan is set by the request
 * callback and read by the confirm button. mIsShowRewrad is read by setViews and flipped by the
 * shake listener. A screenshot is taken in sharePic when a SharePriceEvent reaches
 * onEventMainThread.
 */
package com.dorsavo.motoins.module.buymotoins.bkdq;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.BKDQBaseInfo;
import com.dorsavo.motoins.bean.DqBkPricePlan;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SharePriceEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MarqueeTextView;
import com.dorsavo.motoins.widget.SimpleCheckBox;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 盗抢方案的界面
 */
public class BKDQPlanActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private LoadView mLoadView;
    private ImageView mIvImg;
    private SimpleCheckBox mCbAgree;

    private TextView mTvAgreement;
    private TextView mTvTips;
    private TextView mTvReward;
    private MarqueeTextView mTvPrice;
    private TextView mTvShare;
    private TextView mTvConfirm;
    private TextView mTvShotMoney;
    private LinearLayout mLayoutInsItemContainer;
    private LinearLayout mLayoutAgreement;

    /**
     * Read from the intent in init and sent to the server in getData; before confirmation the
     * fetched plan is attached to it.
     */
    private BKDQBaseInfo mBKDQBaseInfo;
    /**
     * Assigned only in the success callback of getData; it stays null until a request succeeds.
     */
    private DqBkPricePlan mDqBkPricePlan;
    /**
     * Starts from the stored setting in init, decides the reward label's initial visibility in
     * setViews, and is flipped each time a shake sequence completes.
     */
    private boolean mIsShowRewrad = false;
    private ScrollView mScrollView;

    // 摇一摇开启彩蛋
    private SensorManager sensorManager;
    private Vibrator vibrator;
    private ShakeListener shakeListener;
    /**
     * Shakes counted in the current 3-second window; lastTime marks the first shake of that
     * window, and shakeCount is the number needed to toggle the reward.
     */
    private int count = 0;
    private long lastTime = 0;
    private int shakeCount = 0;
    private boolean enableShake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dqbk_plan);

        // init must come before setViews, which reads mIsShowRewrad, and before getData, which
        // reads mBKDQBaseInfo.
        init();
        findViews();
        setViews();
        setListener();

        getData();

        // The request is asynchronous, so the loading state is set here and later replaced by
        // content or a failure message in the callbacks.
        mLoadView.showLoading();
    }

    /**
     * Sends the user and merchant ids plus registration date, plate, model id and city from the
     * base info; the retry button on the failure view calls this again.
     */
    private void getData() {
        UserRetrofitUtil.getDQBKProduct(CommonUtils.getUserId(mActivity),
                CommonUtils.getMerchantId(mActivity), mBKDQBaseInfo.getRegDate(),
                mBKDQBaseInfo.getLicensePlate(), mBKDQBaseInfo.getMotoTypeId(),
                mBKDQBaseInfo.getCity(), new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        mDqBkPricePlan = (DqBkPricePlan) object;

                        initViews();        // 给界面默认设置值
                        mLoadView.showContent();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mLoadView.showFail(errorMsg);
                    }
                }
        );
    }

    /**
     * 根据获取到的方案填充界面
     */
    private void initViews() {

        ImageUtils.displayImage(mIvImg, mDqBkPricePlan.getImgs(), ImageUtils.optionsWithOutDefaultPic());
        mTvPrice.setText(DisplayUtil.conversionYuan(mDqBkPricePlan.getPremium(), 2));
        mTvReward.setText(DisplayUtil.conversionYuan(mDqBkPricePlan.getRewards(), 2));
        mTvTips.setText(mDqBkPricePlan.getTips());
        // This total-fee line stays hidden on screen and is made visible only while sharePic
        // captures the image.
        mTvShotMoney.setText("总费用：" + DisplayUtil.conversionYuan(mDqBkPricePlan.getPremium(), 2));

        // 按方案动态添加保障项目
        for (int i = 0; i < mDqBkPricePlan.getItems().size(); i++) {
            DqBkPricePlan.ItemsBean itemsBean = (DqBkPricePlan.ItemsBean) mDqBkPricePlan.getItems().get(i);
            View view = View.inflate(mActivity, R.layout.item_bkdq_ins, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView value = (TextView) view.findViewById(R.id.value);
            name.setText(itemsBean.getName());
            value.setText(itemsBean.getAmtStr());
            // A row of type "DQFW" shows a red underlined link to the service terms page instead
            // of its amount.
            if (VerifyUtil.isStringEqual(itemsBean.getType(), "DQFW")) {
                value.setText("盗抢服务条款");
                value.setTextColor(getResources().getColor(R.color.red));
                value.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UIUtils.isFastClick()) {
                            return;
                        }
                        BrowserWebViewActivity.startActivity(mActivity, ConstantKey.DQBK_TIAOKUAN, "盗抢服务条款");
                    }
                });
            }
            mLayoutInsItemContainer.addView(view);
        }
    }

    private void init() {
        // The key "baseInfo" must match the one used by startActivity below.
        mBKDQBaseInfo = (BKDQBaseInfo) getIntent().getSerializableExtra("baseInfo");

        // 初始化摇一摇彩蛋是否开启
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        shakeCount = CommonUtils.getShakeCount(mActivity);
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);

        // 进行初始化
        if (enableShake) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            //注册listener
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mIvImg = (ImageView) findViewById(R.id.iv_img);
        mCbAgree = (SimpleCheckBox) findViewById(R.id.cb_agree);
        mCbAgree = (SimpleCheckBox) findViewById(R.id.cb_agree);
        mTvAgreement = (TextView) findViewById(R.id.tv_agreement);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        mTvReward = (TextView) findViewById(R.id.tv_reward);
        mTvPrice = (MarqueeTextView) findViewById(R.id.mTvPrice);
        mTvShare = (TextView) findViewById(R.id.mTvShare);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        mLayoutInsItemContainer = (LinearLayout) findViewById(R.id.layout_ins_item_container);
        mScrollView = (ScrollView) findViewById(R.id.layout_ins);
        mTvShotMoney = (TextView) findViewById(R.id.tv_shot_money);
        mLayoutAgreement = (LinearLayout) findViewById(R.id.layout_agreement);
    }

    private void setViews() {

        mTvShotMoney.setVisibility(View.GONE);
        // LoadView switches between this content layout and its loading and failure states.
        mLoadView.setContentView(findViewById(R.id.layout_content));

        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("投保方案", R.drawable.arrow_left, -1, "", "");

        Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_award);
        int orderInfoTextSize = (int) UIUtils.dp2px(mActivity, 17);
        // setCompoundDrawables draws a drawable only with its bounds already set, so the icon is
        // sized to 17dp square first.
        drawableLeft.setBounds(0, 0, orderInfoTextSize, orderInfoTextSize);
        mTvReward.setCompoundDrawables(drawableLeft, null, null, null);
        // This padding is in pixels, not dp.
        mTvReward.setCompoundDrawablePadding(5);

        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);

        Drawable drawTipLeft = getResources().getDrawable(R.drawable.icon_speaker);
        int TextSize = (int) UIUtils.dp2px(mActivity, 19);
        drawTipLeft.setBounds(0, 0, TextSize, TextSize);
        mTvTips.setCompoundDrawables(drawTipLeft, null, null, null);

        mTvAgreement.setText(getAgreementClickableSpan());
        // Without LinkMovementMethod the ClickableSpans in the agreement text would not receive
        // taps.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }

                // Sharing itself happens in sharePic when a SharePriceEvent arrives, not in this
                // handler.
                ShareDialogActivity.startActivityForResult(mActivity, 0);
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UIUtils.isFastClick()) {
                    return;
                }

                // The fetched plan travels to the confirmation screen inside the base info object.
                mBKDQBaseInfo.setDqBkPricePlan(mDqBkPricePlan);
                BKDQConfirmActivity.startActivity(mActivity, mBKDQBaseInfo);
            }
        });
    }

    /**
     * Maps shareWay 1 to WeChat, 2 to WeChat Moments, 3 to QQ and 4 to SMS; any other code builds
     * the image but shares nothing.
     */
    private void sharePic(final int shareWay) {

        // Before capture, the total fee is shown and the agreement row is hidden so the image
        // carries the price but not the checkbox.
        mTvShotMoney.setVisibility(View.VISIBLE);
        mLayoutAgreement.setVisibility(View.GONE);

        // Posting defers the capture until after the queued visibility changes are handled, so the
        // bitmap reflects them.
        mTvShotMoney.post(new Runnable() {
            @Override
            public void run() {

                mScrollView.setDrawingCacheEnabled(true);
                mTvTips.setDrawingCacheEnabled(true);
                // The full scroll content and the tips bar are captured separately and joined by
                // ImageUtils.addBitmap.
                Bitmap bitmap = ImageUtils.addBitmap(getScrollViewBitmap(mScrollView), mTvTips.getDrawingCache());
                mScrollView.setDrawingCacheEnabled(false);
                mTvTips.setDrawingCacheEnabled(false);

                // The on-screen layout is restored right after capture, before any sharing starts.
                mTvShotMoney.setVisibility(View.GONE);
                mLayoutAgreement.setVisibility(View.VISIBLE);

                // If no bitmap was produced, the share is silently skipped.
                if (bitmap != null) {

                    UMImage image = new UMImage(mActivity, bitmap);

                    switch (shareWay) {
                        case 1:
                            new ShareAction(mActivity).withText("摩托宝报价分享").withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).share();
                            return;
                        case 2:
                            new ShareAction(mActivity).withText("摩托宝报价分享").withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                            return;
                        case 3:
                            new ShareAction(mActivity).withText("摩托宝报价分享").withMedia(image).setPlatform(SHARE_MEDIA.QQ).share();
                            return;
                        case 4:
                            new ShareAction(mActivity).withText("摩托宝报价分享").withMedia(image).setPlatform(SHARE_MEDIA.SMS).share();
                            return;

                    }

                }

            }
        });
    }

    /**
     * Sums the children's heights so the bitmap covers all scrolled content, not just the visible
     * part; for example, a 2400px child in a 1200px viewport yields a 2400px tall bitmap. Each
     * child's background is also set to white, so the image has no transparent areas. A zero width
     * or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        // RGB_565 has no alpha channel and uses two bytes per pixel, which is why the white
        // background matters.
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    public SpannableString getAgreementClickableSpan() {

        String clickString = "我已阅读并同意《常见问题》《保险条款》";
        SpannableString spanString = new SpannableString(clickString);

        ClickableSpan clickableSpanQuestion = new ClickableSpan() {
            @Override
            public void onClick(View arg0) {

                if (UIUtils.isFastClick()) {
                    return;
                }

                // Opens the FAQ page in the in-app browser, with the same title used for the page
                // and its share fields.
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.DQBK_INSURE_TIPS, "常见问题", true, "常见问题", "常见问题");
            }
        };
        // Offsets are character indices into clickString, which is 19 characters long. Any change
        // to the text must move 7, 13 and 19 with it.
        spanString.setSpan(clickableSpanQuestion, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanClause = new ClickableSpan() {
            @Override
            public void onClick(View arg0) {

                if (UIUtils.isFastClick()) {
                    return;
                }

                // Opens the insurance clause page in the same way as the FAQ link.
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.MOTO_INS_RULE, "保险条款", true, "保险条款", "保险条款");
            }
        };
        spanString.setSpan(clickableSpanClause, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // One color span covers both bracketed titles, from index 7 to 19.
        ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.base_color));
        spanString.setSpan(blackColorSpan, 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    /**
     * Entry point for this screen; the base info must be Serializable for putExtra to accept it.
     */
    public static void startActivity(Context context, BKDQBaseInfo bkdqBaseInfo) {
        Intent intent = new Intent(context, BKDQPlanActivity.class);
        intent.putExtra("baseInfo", bkdqBaseInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Both objects exist only when shaking was enabled in init, so this check skips the
        // disabled case.
        if (sensorManager != null && shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);

        // A MessageEvent with the text "event_bus_finish" closes this screen; any other message is
        // left to the superclass.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    public void onEventMainThread(SharePriceEvent sharePriceEvent) {
        // Passes the chosen share code to sharePic, which captures and shares the quote image.
        sharePic(sharePriceEvent.getShareWayCode());
    }

    // 摇一摇设定的参数
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {

        @Override
        public void onShake() {

            // The 3000 ms window is measured from the first shake of the window, not from the
            // previous shake. With shakeCount 3, shakes at 0, 1000 and 2000 ms reach count 3 and
            // toggle the reward. Shakes at 0, 1000 and 4500 ms instead reset at 4500, leaving
            // count 1 with a new window.
            long thisTime = System.currentTimeMillis();
            long timeInterval = thisTime - lastTime;
            if (timeInterval > 3000) {
                count = 0;
            }
            // 控制摇动的次数来决定是否彩蛋出现
            if (count == 0) {
                lastTime = thisTime;
            }
            ++count;

            // Reaching the threshold resets the count, vibrates for 200 ms and toggles the reward
            // label; a shakeCount of 1 or less toggles on every shake.
            if (count >= shakeCount && enableShake) {
                count = 0;
                vibrator.vibrate(200);
                mIsShowRewrad = !mIsShowRewrad;
                mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
            }

        }
    };

}
