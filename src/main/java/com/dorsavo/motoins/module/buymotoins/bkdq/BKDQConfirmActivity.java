/*
 * Shows a confirmation form for a theft-protection policy, built from a BKDQBaseInfo passed in the
 * launching Intent, and submits it as an order. onCreate reads the base info and its price plan,
 * binds the views, fills in vehicle details and one row per price-plan item, then wires the
 * listeners. The chosen start date lives in mStartDate, which the date picker writes and
 * submitInfo reads. On confirm, submitInfo checks the inputs and sends everything through
 * UserRetrofitUtil. The reply opens either a payment page or a picture-upload page. A
 * "event_bus_finish" event closes this screen.
 */
package com.dorsavo.motoins.module.buymotoins.bkdq;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.BKDQBaseInfo;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.DqBkPricePlan;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.module.buymotoins.HtmlPayActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.UpLoadCustomProductPicActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.MarqueeTextView;
import com.dorsavo.motoins.widget.SimpleCheckBox;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.Date;

public class BKDQConfirmActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private SimpleCheckBox mCbAgree;
    private TextView mTvAgreement, mTvConfirm;
    private TextView mTvTips;
    private MarqueeTextView mTvPrice;
    /**
     * Comes from the "baseInfo" Intent extra; setViews and submitInfo read it with no null check,
     * so callers must launch through startActivity with a non-null value.
     */
    private BKDQBaseInfo mBKDQBaseInfo;
    /**
     * Null when no base info arrived; setViews then skips the price, tips and item rows, and
     * submitInfo refuses to submit.
     */
    private DqBkPricePlan mDqBkPricePlan;
    private LinearLayout mLayoutInsItemContainer, mLayoutAgreement;
    private EditText mEtInsName, mEtPhone, mEtEmail;
    private TextView mTvLicensePlate, mTvMotoModel, mTvTitleDateOrCity, mTvRegDateOrCity, mTvStartDate;

    /**
     * Starts as tomorrow; the picker may replace it, and a value of 0 or less blocks submitInfo.
     */
    private long mStartDate = TimeUtil.getTomorrowDate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dqbk_confirm);
        // init must come before setViews because setViews reads the base info and plan; findViews
        // must come before setViews and setListener, which use the view fields.
        init();
        findViews();
        setViews();
        setListener();
        super.setShowServiceIcon(false);
    }

    private void init() {
        mBKDQBaseInfo = (BKDQBaseInfo) getIntent().getSerializableExtra("baseInfo");
        if (mBKDQBaseInfo != null) {
            mDqBkPricePlan = mBKDQBaseInfo.getDqBkPricePlan();
        }
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mCbAgree = (SimpleCheckBox) findViewById(R.id.cb_agree);
        mCbAgree = (SimpleCheckBox) findViewById(R.id.cb_agree);
        mTvAgreement = (TextView) findViewById(R.id.tv_agreement);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        mTvPrice = (MarqueeTextView) findViewById(R.id.mTvPrice);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        mLayoutInsItemContainer = (LinearLayout) findViewById(R.id.layout_ins_item_container);
        mLayoutAgreement = (LinearLayout) findViewById(R.id.layout_agreement);
        mEtInsName = (EditText) findViewById(R.id.et_ins_name);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtEmail = (EditText) findViewById(R.id.et_email);
        mTvLicensePlate = (TextView) findViewById(R.id.tv_license_Plate);
        mTvMotoModel = (TextView) findViewById(R.id.tv_moto_model);
        mTvTitleDateOrCity = (TextView) findViewById(R.id.tv_title_date_or_city);
        mTvRegDateOrCity = (TextView) findViewById(R.id.tv_reg_date_or_city);
        mTvStartDate = (TextView) findViewById(R.id.tv_start_date);
    }

    private void setViews() {
        // Left arrow only; the right-button callback in setListener does nothing.
        mTitleBar.initTitleBarInfo("填写投保信息", R.drawable.arrow_left, -1, "", "");
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        int width = (int) UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, width, width);
        Drawable speakerDrawable = getResources().getDrawable(R.drawable.icon_speaker);
        int speakerWidth = (int) UIUtils.dp2px(mActivity, 19);
        speakerDrawable.setBounds(0, 0, speakerWidth, speakerWidth);
        // Only the left slot gets a drawable, sized to 19dp square because setCompoundDrawables
        // uses the bounds set just above.
        mTvTips.setCompoundDrawables(speakerDrawable, null, null, null);
        mTvAgreement.setText(getAgreementClickableSpan());
        // Without LinkMovementMethod the ClickableSpans in the agreement text would not get touch
        // events.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A plate of "*-*" marks a vehicle with no plate yet; the row then shows a placeholder
        // label instead of the raw value.
        mTvLicensePlate.setText(VerifyUtil.isStringEqual("*-*", mBKDQBaseInfo.getLicensePlate()) ? "新车未上牌" : mBKDQBaseInfo.getLicensePlate());
        mTvMotoModel.setText(mBKDQBaseInfo.getMotoModelName());
        // Registered vehicles show their registration date in the shared row; the "*-*" case shows
        // the registration city instead, and the row title changes to match.
        if (!VerifyUtil.isStringEqual("*-*", mBKDQBaseInfo.getLicensePlate())) {
            mTvTitleDateOrCity.setText("注册日期");
            mTvRegDateOrCity.setText(TimeUtil.getDateString(mBKDQBaseInfo.getRegDate()));
        } else {
            mTvTitleDateOrCity.setText("上牌城市");
            mTvRegDateOrCity.setText(mBKDQBaseInfo.getCityStr());
        }
        // Shows the default tomorrow date at once, so the field is never blank before the user
        // picks.
        mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mStartDate)));
        mTvStartDate.setTextColor(getResources().getColor(R.color.black_text_color));
        if (mDqBkPricePlan != null) {
            mTvPrice.setText(DisplayUtil.conversionYuan(mDqBkPricePlan.getPremium(), 2));
            mTvTips.setText(mDqBkPricePlan.getTips());
            // 动态加载价格表
            for (int i = 0; i < mDqBkPricePlan.getItems().size(); i++) {
                // Each plan item becomes one inflated name/value row, added in list order.
                DqBkPricePlan.ItemsBean bean = mDqBkPricePlan.getItems().get(i);

                // Inflated with no parent, so the row's root layout params from XML are not
                // applied until addView.
                final View itemView = View.inflate(mActivity, R.layout.item_bkdq_ins, null);
                TextView tvName = (TextView) itemView.findViewById(R.id.name);
                TextView tvVal = (TextView) itemView.findViewById(R.id.value);

                tvName.setText(bean.getName());
                tvVal.setText(bean.getAmtStr());
                // An item of type "DQFW" has no amount to show; its value cell becomes a red link
                // to the service terms page.
                if (VerifyUtil.isStringEqual(bean.getType(), "DQFW")) {
                    tvVal.setText("盗抢服务条款");
                    tvVal.setTextColor(getResources().getColor(R.color.red));
                    // setFlags replaces the whole Paint flag set, so this leaves only the
                    // underline bit.
                    tvVal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvVal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click that UIUtils.isFastClick flags is ignored, so a double tap
                            // does not open the page twice.
                            if (UIUtils.isFastClick()) return;
                            BrowserWebViewActivity.startActivity(mActivity, ConstantKey.DQBK_TIAOKUAN, "盗抢服务条款");
                        }
                    });
                }
                mLayoutInsItemContainer.addView(itemView);
            }
        }

    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The picker opens on the current mStartDate and limits choices from the earliest allowed
        // start date to 90 days ahead.
        mTvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDatePickDialog(mActivity, mStartDate, TimeUtil.getCanSelectedEarliestStartDate(), TimeUtil.getAfterDaysDate(90), new OnPickDateListener() {
                    @Override
                    public void onPick(long time) {
                        // The value is stored before the check, so a pick of 0 leaves the old
                        // label on screen but makes submitInfo show the start-date toast.
                        mStartDate = time;
                        if (mStartDate != 0) {
                            mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mStartDate)));
                            mTvStartDate.setTextColor(getResources().getColor(R.color.black_text_color));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInfo();
            }
        });
    }

    /**
     * Checks the inputs in order: name, phone, email, start date, plan. The first failure shows a
     * toast and returns, so only one message appears per tap. If all pass, it sends the order and
     * moves on to the next screen based on the reply.
     */
    private void submitInfo() {
        final String ownerName = mEtInsName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String email = mEtEmail.getText().toString().trim();
        // Each field is trimmed first, so a name of only spaces counts as empty.
        if (TextUtils.isEmpty(ownerName)) {
            showToast("请输入被保人姓名");
            return;
        }
        if (!VerifyUtil.isMobilePhoneNumber(phone)) {
            showToast("手机号格式错误");
            return;
        }
        if (!VerifyUtil.isEmail(email)) {
            showToast("电子邮箱格式错误");
            return;
        }
        if (mStartDate <= 0) {
            showToast("起保日期未选择");
            return;
        }

        // Checked last, after all user fields, so field errors show before this service error.
        if (mDqBkPricePlan == null) {
            showToast("系统服务异常，请稍后再试");
            return;
        }

        // Every path out of the listener below calls dismissDialog, so the progress dialog never
        // stays on screen.
        showDialog();
        // The arguments are positional and must match submitDQBKInfo's order; the plan's items are
        // sent as a JSON string, and "DQBK" is passed on to later screens as the product tag.
        UserRetrofitUtil.submitDQBKInfo(null,
                CommonUtils.getUserId(mActivity),
                CommonUtils.getMerchantId(mActivity),
                mDqBkPricePlan.getPremium(),
                mStartDate,
                ownerName,
                phone,
                mBKDQBaseInfo.getLicensePlate(),
                mDqBkPricePlan.getCity(),
                mBKDQBaseInfo.getRegDate(),
                mBKDQBaseInfo.getMotoTypeId(),
                mDqBkPricePlan.getDqAmt(),
                mBKDQBaseInfo.getImg(),
                email,
                mDqBkPricePlan.getProductId(),
                mDqBkPricePlan.getCompanyId(),
                "-1",
                JsonUtil.toJson(mDqBkPricePlan.getItems()),
                new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        dismissDialog();
                        // The listener gives back an Object; this cast assumes a successful reply
                        // is a CustomProductPayBean, and the plate is added before it is passed
                        // on.
                        CustomProductPayBean customProductPayBean = (CustomProductPayBean) object;
                        customProductPayBean.setLicensePlate(mBKDQBaseInfo.getLicensePlate());
                        // Orders needing payment go to the HTML pay page with the premium and
                        // insured name; others go straight to picture upload, with false and two
                        // nulls for its extra arguments.
                        if (customProductPayBean.isNeedPay()) {
                            HtmlPayActivity.startCustomProductOrderPayActivity(mActivity, customProductPayBean.getPayUrl(), customProductPayBean.getAliPayUrl(), mDqBkPricePlan.getPremium(), customProductPayBean, ownerName,"DQBK");
                        } else {
                            UpLoadCustomProductPicActivity.startActivityFormPayActivity(mActivity, customProductPayBean, false, null, null,"DQBK");
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        // The server's error text is shown as is in a dialog with a single button,
                        // and the form is left filled in for a retry.
                        DialogUtil.showSimpleDialog(mActivity, "提示", errMsg, "我知道了", null);
                    }
                });
    }


    /**
     * Builds the agreement text with two clickable spans over the adjacent titles, each opening
     * its own page through BrowserWebViewActivity, with fast clicks ignored.
     */
    public SpannableString getAgreementClickableSpan() {
        // The span offsets below count characters in this literal, which is 19 long. Index 7 is
        // the first 《, 13 follows the 》 after 常见问题, and 19 is the end. If the wording changes, these
        // offsets must be recounted.
        SpannableString spanableInfo = new SpannableString("我已阅读并同意《常见问题》《保险条款》");
        spanableInfo.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.DQBK_INSURE_TIPS, "常见问题", true, "常见问题", "常见问题");
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.MOTO_INS_RULE, "保险条款", true, "保险条款", "保险条款");
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // One colour span covers both titles, from index 7 to 19, so the whole linked part shares
        // the base colour.
        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), 7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * Stores the info under "baseInfo", the same key init reads; getSerializableExtra in init
     * means the bean travels as a Serializable.
     */
    public static void startActivity(Context mActivity, BKDQBaseInfo baseInfo) {
        Intent intent = new Intent(mActivity, BKDQConfirmActivity.class);
        intent.putExtra("baseInfo", baseInfo);
        mActivity.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
