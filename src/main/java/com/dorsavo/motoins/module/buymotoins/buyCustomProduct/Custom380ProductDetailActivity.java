/*
 * Shows a single fixed insurance product: it loads the product, lets the user pick plate status,
 * engine size, compulsory-cover start date and insured area, and then submits the order and opens
 * payment. onCreate runs init, findViews, setViews, setListener and getData in that order. getData
 * stores the loaded product in bk380Product, which the share, area and engine-size handlers all
 * read. Picking an area fills the premiums, reward, picture and area key that submit later sends
 * through CustomProductModel.submitInfo. An optional shake gesture toggles the reward label and
 * moves the hint text to match.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BK380Product;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SelectArea;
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
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.Date;

public class Custom380ProductDetailActivity extends SwipeBackActivity {
    //“参照实际车型”的ID
    private static final int MOTO_ID_NONE_MODEL = 0;
    //“参照实际车型”的名字
    public static final String MOTO_NAME_NONE_MODEL = "参照实际车型";
    private CustomProductModel mCustomProductModel;

    private LoadView mLoadView;

    private TextView mTvReward;
    private LinearLayout mPriceContiner;
    private ImageView mIvImg;
    private TextView tv_hint;
    private TextView tv_is_has_plate;
    private TextView mTvTotalPrice;
    private TextView tv_exhuast;
    private TextView tv_jq_start;
    private TextView tv_area;
    private String modelName;
    private int motoTypeId;//车型ID

    private int loginUserCategory; //进入页面时传入的参数
    private int userId; //用户ID
    private int merchantId;//服务商(4s店)ID

    /**
     * Starts as today; the plate dialog resets it to 50 days before today for a plated bike or to
     * today otherwise, and both getData and submit send the current value.
     */
    private long mBuyDate = TimeUtil.getTodayDate();    //用户选择的购买日期，摩托车上牌时间
    /**
     * Sum of the selected area's compulsory and commercial premiums, set only in the area dialog
     * and passed to the payment screen on success.
     */
    private float totalPrice = 0;
    private int mIndex = 0;
    private long mMinimumDate = TimeUtil.getAfterDaysDate(-5475);
    private boolean mIsShowRewrad = false;//是否显示奖励
    private int exhuastWhich = 0;
    private BK380Product bk380Product;
    /**
     * Sent as the vehicle price argument of submitInfo.
     */
    private float userPickMotoPrice = 12000f;//用户选择的车价
    private float mJqPrice = 0;//交强险费用
    private float mSyPrice = 0;//商业险费用
    private float mRewardFee = 0;
    /**
     * Defaults to tomorrow; the date picker overwrites it, and verifyInput rejects any value of
     * zero or less.
     */
    private long compulosryStartDate = TimeUtil.getTomorrowDate();

    /**
     * Empty until an area is picked, which verifyInput relies on to block submission; selectPic is
     * set in the same step.
     */
    private String selectedAreaKey;
    private String selectPic;

    /**
     * Measured height of the reward label, used as the bottom-margin unit that stacks the reward
     * label, hint and scroll view.
     */
    private int height;//显示奖励的按钮的高度

    //摇一摇有关
    public boolean enableShake;
    /**
     * Shake counter and the time of the first shake in the current run; both are written only by
     * mOnShakeListener.
     */
    int count = 0;
    long lastTime = 0L;
    private ShakeListener shakeListener;
    private SensorManager sensorManager;
    /**
     * Shakes needed to toggle the reward, read from CommonUtils in init.
     */
    private int shakeCount = 0;
    private Vibrator vibrator;
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {
        @Override
        public void onShake() {
            // The 3 s window is counted from the first shake of a run, not the latest one. With
            // shakeCount 3, shakes at 0, 1 and 2 s toggle on the third; shakes at 0, 2 and 4 s
            // reset at 4 s (4 - 0 > 3) and count that shake as the first of a new run.
            long currentTime = System.currentTimeMillis();
            //这里对摇动的次数进行记录，超过3S则重新计数
            if (currentTime - lastTime > 3 * 1000) {
                count = 0;
            }

            if (count == 0) {
                //记录用户首次摇动
                lastTime = currentTime;
            }
            ++count;
            // When shakeCount is 1 or less, every shake toggles.
            if (count >= shakeCount && enableShake) {
                //计数器回归于0
                count = 0;
                vibrator.vibrate(200);
                mIsShowRewrad = !mIsShowRewrad;
                mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
                // The hint sits above the reward label, so its margin doubles while the reward is
                // shown. For example, a 40 px label gives a margin of 80 when visible and 40 when
                // hidden, the same rule setViews uses.
                UIUtils.setMargins(tv_hint, 0, 0, 0, (mIsShowRewrad ? (height * 2) : height));
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_380_product);
        // init must run first, because setViews reads mIsShowRewrad and getData needs
        // mCustomProductModel. findViews must run before setViews and setListener, which use the
        // views it looks up.
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void getData() {
        // Price is sent as 0f and the date is the current mBuyDate, so a retry after the plate
        // dialog sends that newer date. mLoadView's try-again button calls this again after a
        // failure.
        mCustomProductModel.get380Product(loginUserCategory, mBuyDate, 0f, userId, merchantId, new CustomProductModel.OnGetBK380ProductDetailListener() {
            @Override
            public void onError(String errMsg) {
                mLoadView.showFail(errMsg);
            }

            @Override
            public void onSuccess(BK380Product bk380Product) {
                // Every later handler that reads bk380Product depends on this assignment, so those
                // handlers assume the load has succeeded.
                Custom380ProductDetailActivity.this.bk380Product = bk380Product;
                //显示图片
                ImageLoader.getInstance().displayImage(Custom380ProductDetailActivity.this.bk380Product.getBk380Product(), mIvImg, ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
                mLoadView.showContent();
            }
        });
    }

    private void init() {
        // Reward visibility, shake threshold and the shake switch all come from CommonUtils before
        // any view is built.
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        shakeCount = CommonUtils.getShakeCount(mActivity);
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        mCustomProductModel = new CustomProductModel(mActivity);
        // Defaults to -1 when the activity is opened without the extra that startActivity puts in.
        loginUserCategory = getIntent().getIntExtra("loginUserCategory", -1);
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
        //摇一摇开始功能
        if (enableShake) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            //默认使用加速度传感器
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            sensorManager.registerListener(shakeListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null && shakeListener != null) {
            // Stops sensor callbacks once the activity is destroyed, so the shake listener no
            // longer touches its views.
            sensorManager.unregisterListener(shakeListener);
        }
    }

    private void findViews() {
        mLoadView = (LoadView) findViewById(R.id.load_view);

        mTvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tv_jq_start = (TextView) findViewById(R.id.tv_jq_start);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        mPriceContiner = (LinearLayout) findViewById(R.id.layout_price_continer);
        mIvImg = (ImageView) findViewById(R.id.iv_img);
        mTvReward = (TextView) findViewById(R.id.tv_reward);
        tv_exhuast = (TextView) findViewById(R.id.tv_exhuast);
        tv_is_has_plate = (TextView) findViewById(R.id.tv_is_has_plate);
        tv_area = (TextView) findViewById(R.id.tv_area);
    }

    private void setViews() {
        // Hands the content layout to mLoadView, which switches between it and the load or failure
        // states.
        mLoadView.setContentView(findViewById(R.id.layout_content));
        TitleBar tb = (TitleBar) findViewById(R.id.title_bar);
        tb.initTitleBarInfo("信息填写", R.drawable.arrow_left, R.drawable.icon_share_white, "", "");
        tb.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                share();
            }
        });

        // Sizes the award icon to 17 dp square before attaching it. setCompoundDrawables draws
        // nothing for a drawable that has no bounds.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        int ld = (int) UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, ld, ld);
        mTvReward.setCompoundDrawables(drawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
        // Takes the second element of the size array returned by UIUtils.getViewSize as the
        // height. It is read after the visibility is set and before the margins that depend on it.
        height = UIUtils.getViewSize(mTvReward)[1];
        UIUtils.setMargins(mTvReward, 0, 0, 0, height);
        UIUtils.setMargins(tv_hint, 0, 0, 0, (mIsShowRewrad ? (height * 2) : height));
        UIUtils.setMargins(findViewById(R.id.scroll_view), 0, 0, 0, height);

        // Stays hidden until an area with tax-reduction tips is chosen.
        tv_hint.setVisibility(View.GONE);
        Drawable drawable2 = getResources().getDrawable(R.drawable.icon_speaker);
        int ld2 = (int) UIUtils.dp2px(mActivity, 19);
        drawable2.setBounds(0, 0, ld2, ld2);
        tv_hint.setCompoundDrawables(drawable2, null, null, null);


        // Reward and total both show a prompt until an area supplies prices.
        mTvReward.setText(" 请选择投保地区");
        mTvTotalPrice.setText("请选择投保地区");
        tv_jq_start.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(compulosryStartDate)));
        tv_jq_start.setTextColor(getResources().getColor(R.color.dark_gray));
    }

    private void share() {
        if (bk380Product != null) {
            String url = bk380Product.getShareUrl();
            String param;
            // Builds a query such as userId=12&foursId=34&app=moto, Base64-encodes it and appends
            // it to the share URL as a single param value. Share does nothing until the product
            // has loaded.
            param = "userId=" + CommonUtils.getUserId(mActivity) + "&foursId=" + CommonUtils.getMerchantId(mActivity) + "&app=moto";
            param = Base64Util.encode(param.getBytes());
            url = url + "?param=" + param;
            // The title and the content each fall back to the app name plus a fixed suffix when
            // the product leaves them empty.
            ShareDialogActivity.startActivity(mActivity,
                    TextUtils.isEmpty(bk380Product.getShareTitle()) ? getResources().getString(R.string.app_name) + "网页分享" : bk380Product.getShareTitle(),
                    TextUtils.isEmpty(bk380Product.getShareContent()) ?  getResources().getString(R.string.app_name) + "网页分享" : bk380Product.getShareContent(), url);
        }
    }

    private void setListener() {
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        findViewById(R.id.layout_jq_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the picker at the current start date and limits it to the range from
                // TimeUtil's earliest allowed date to 90 days ahead.
                DialogUtil.showDatePickDialog(mActivity, compulosryStartDate, TimeUtil.getCanSelectedEarliestStartDate(),
                        TimeUtil.getAfterDaysDate(90), new OnPickDateListener() {
                            @Override
                            public void onPick(long date) {
                                compulosryStartDate = date;
                                // A zero pick is stored but leaves the shown date as it was;
                                // verifyInput then blocks submission until a valid date is picked.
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
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        findViewById(R.id.layout_is_has_plate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] items = {"已上牌", "未上牌"};
                DialogUtil.showSimpleMulitDialogWithTitle(
                        mActivity, "请选择是否上牌", items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                tv_is_has_plate.setText(items[which]);
                                tv_is_has_plate.setTextColor(getResources().getColor(R.color.dark_gray));
                                // Only the date changes here; the label keeps the chosen text,
                                // which verifyInput compares against its prompt.
                                if (which == 0) {           //0代表“已上牌”
                                    mBuyDate = TimeUtil.getAfterDaysDate(-50);
                                } else {
                                    mBuyDate = TimeUtil.getTodayDate();
                                }
                            }
                        });
            }
        });

        findViewById(R.id.layout_exhuast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] items = {"250cc及以下", "250cc以上"};
                DialogUtil.showSimpleMulitDialogWithTitle(
                        mActivity, "请选择摩托车排量", items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Choosing the larger engine size shows the contact dialog and
                                // leaves the previous choice in place, so only index 0 is ever
                                // stored.
                                if (which != 0) {
                                    showExhuastHintDialog();
                                } else {
                                    exhuastWhich = which;
                                    tv_exhuast.setText(items[which]);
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
                // Does nothing if the product offers no areas. This handler reads bk380Product
                // directly, so it assumes the load has succeeded.
                if (bk380Product.getCanSelectedArea() == null || bk380Product.getCanSelectedArea().size() == 0) {
                    return;
                }

                // Dialog labels come from each area's value in list order, so the index passed to
                // the dialog callback maps straight back to the same area for key, picture and
                // prices.
                final String[] items = new String[bk380Product.getCanSelectedArea().size()];

                for (int i = 0; i < bk380Product.getCanSelectedArea().size(); i ++) {
                    items[i] = bk380Product.getCanSelectedArea().get(i).getValue();
                }
                DialogUtil.showSimpleMulitDialogWithTitle(
                        mActivity, "请选择投保地区", items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                tv_area.setText(items[which]);
                                tv_area.setTextColor(getResources().getColor(R.color.dark_gray));
                                selectedAreaKey = bk380Product.getCanSelectedArea().get(which).getKey();
                                selectPic = bk380Product.getCanSelectedArea().get(which).getProductPic();

                                //显示图片
                                ImageLoader.getInstance().displayImage(selectPic, mIvImg, ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));

                                // All price fields are overwritten on each pick, so switching
                                // areas never mixes values from two areas.
                                mJqPrice = bk380Product.getCanSelectedArea().get(which).getJqPremium();
                                mSyPrice = bk380Product.getCanSelectedArea().get(which).getSyPremium();
                                mRewardFee = bk380Product.getCanSelectedArea().get(which).getAward();

                                totalPrice = mJqPrice + mSyPrice;
                                mTvReward.setText("  ¥" + DisplayUtil.formartFloat0f_Up(mRewardFee));
                                // The total is formatted by DisplayUtil.formartFloat0f_Up, while
                                // totalPrice keeps the unformatted sum for the payment screen.
                                mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(mJqPrice + mSyPrice));

                                // The hint is shown only for areas with non-empty tax-reduction
                                // tips, and is cleared and hidden otherwise.
                                if (TextUtils.isEmpty(bk380Product.getCanSelectedArea().get(which).getTaxReductionTips())) {
                                    tv_hint.setText("");
                                    tv_hint.setVisibility(View.GONE);
                                } else {
                                    tv_hint.setText(bk380Product.getCanSelectedArea().get(which).getTaxReductionTips());
                                    tv_hint.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
        });
    }

    private void submit() {
        // Name and phone are read from the form only at submit time and are not kept in fields.
        String name = ((EditText) findViewById(R.id.et_owner_name)).getText().toString();
        String phone = ((EditText) findViewById(R.id.et_owner_phone)).getText().toString();


        if (!verifyInput(name, phone)) {
            return;
        }
        // Every listener path below calls dismissDialog to close the progress dialog opened here.
        showDialog();
        // The compulsory start date is passed for two date parameters. The -1 argument and the
        // fixed product code "BK380" are sent unchanged on every submit.
        mCustomProductModel.submitInfo(loginUserCategory, mBuyDate, userPickMotoPrice, mJqPrice, mSyPrice, -1,
                compulosryStartDate, compulosryStartDate, name, phone, userId,
                merchantId, motoTypeId, selectedAreaKey, "BK380", selectPic, new CustomProductModel.OnSubmitCustomInfoListener() {
                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示",
                                errMsg, "我知道了", false, null);
                    }

                    @Override
                    public void onShowMsg(String msg, final String contactTel) {
                        dismissDialog();
                        DialogUtil.showCustomTwoButtonDialog(
                                mActivity, "提示", msg, "联系我们", "我知道了", false, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        DialogUtil.showCallDialog(mActivity, contactTel);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }
                        );

                    }

                    @Override
                    public void onSuccess(CustomProductPayBean customProductPayBean) {
                        dismissDialog();
                        // Adds the buy date and the product's company ID to the returned bean
                        // before passing it, the payment URLs, totalPrice and the name to
                        // HtmlPayActivity.
                        customProductPayBean.setMotoBuyDate(mBuyDate);
                        customProductPayBean.setCompanyId(bk380Product.getCompanyId());
                        HtmlPayActivity.startCustomProductOrderPayActivity(mActivity, customProductPayBean.getPayUrl(), customProductPayBean.getAliPayUrl(), totalPrice,
                                customProductPayBean, name, "BK380");
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one prompt at a
     * time. Name, phone, plate status, start date, engine size and area are checked in that order.
     */
    private boolean verifyInput(String name, String phone) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastShort(mActivity, "请输入被保险人姓名");
            return false;
        }

        if (!VerifyUtil.isMobilePhoneNumber(phone)) {
            ToastUtil.showToastShort(mActivity, "请输入车主手机号码");
            return false;
        }

        // Plate status is detected by comparing the label with the prompt string, so the check
        // depends on the label still showing that exact text.
        if (tv_is_has_plate.getText().toString().equals("请选择是否已上牌")) {
            ToastUtil.showToastShort(mActivity, "请选择是否已上牌");
            return false;
        }

        if (compulosryStartDate <= 0) {
            ToastUtil.showToastShort(mActivity, "请选择交强险起保日期");
            return false;
        }

        // The engine-size rule reuses the same contact dialog as the picker instead of a toast.
        if (exhuastWhich != 0) {
            showExhuastHintDialog();
            return false;
        }

        if (TextUtils.isEmpty(selectedAreaKey)) {
            ToastUtil.showToastShort(mActivity, "请选择投保区域");
            return false;
        }

        return true;
    }

    private void showExhuastHintDialog() {
        // The tip text and phone number come from the loaded product, so this needs bk380Product
        // to be set. "Contact us" opens a call dialog and the other button only dismisses.
        DialogUtil.showCustomTwoButtonDialog(
                mActivity, "提示", bk380Product.getUp250TipsText(), "联系我们", "我知道了", false, new DialogInterface.OnClickListener() {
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
                }
        );
    }

    /**
     * The only entry point shown; it puts in the loginUserCategory extra that init reads back.
     */
    public static void startActivity(Context context, int loginUserCategory) {
        Intent intent = new Intent(context, Custom380ProductDetailActivity.class);
        intent.putExtra("loginUserCategory", loginUserCategory);
        context.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes this screen when an event with the finish message arrives, after the base class
        // has handled the event.
        if(event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
