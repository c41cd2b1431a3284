/*
 * Screen where a merchant fills in and publishes a voucher (代金券). The form covers name, type, face
 * value and sale price, minimum spend, and validity as either a fixed date range or a number of
 * days. It also covers release time, service phone and three optional quantity caps. On creation
 * it fetches the shop's voucher configuration, then the first voucher from the voucher list, and
 * prefills the form from it. Pairs of radio buttons are kept mutually exclusive by listeners that
 * also enable, disable or clear the fields they govern. Picked dates live as millisecond Long
 * values in view tags, which validation and submission read back before the form is posted.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopCouponBase;
import com.dorsavo.motoins.bean.BusinessShopCouponInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.ShopType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCouponAddTask;
import com.dorsavo.motoins.http.task.BusinessShopCouponBaseInfoTask;
import com.dorsavo.motoins.http.task.BusinessShopCouponListTask;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FUNCTION:代金券设置界面
 */
public class BusinessShopCouponSettingActivity extends SwipeBackActivity {
    /**
     * Its loading layout shows the loading, success and failure states of the startup requests,
     * and its reload button restarts them.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_et_coupon_name)
    EditText mEtCouponName;
    @BindView(R.id.m_tv_coupon_type)
    TextView mTvCouponType;
    @BindView(R.id.m_et_coupon_money)
    EditText mEtCouponMoney;
    @BindView(R.id.m_et_coupon_sale_price)
    EditText mEtCouponSalePrice;
    /**
     * With mRbLimit, chooses between no minimum spend and the amount typed in mEtLimitMoney;
     * submission sends baseConsume "0" for the no-limit side.
     */
    @BindView(R.id.rb_no_limit)
    RadioButton mRbNoLimit;
    @BindView(R.id.rb_limit)
    RadioButton mRbLimit;
    @BindView(R.id.m_et_limit_money)
    EditText mEtLimitMoney;
    /**
     * With mRbDate2, chooses between a fixed range picked into the start and end views and a count
     * of days typed into mEtDays.
     */
    @BindView(R.id.rb_date1)
    RadioButton mRbDate1;
    @BindView(R.id.m_tv_coupon_time_start)
    TextView mTvCouponTimeStart;
    @BindView(R.id.m_tv_coupon_time_end)
    TextView mTvCouponTimeEnd;
    @BindView(R.id.rb_date2)
    RadioButton mRbDate2;
    @BindView(R.id.m_et_days)
    EditText mEtDays;
    /**
     * Release time view; its tag, not its text, is sent as onlineTime.
     */
    @BindView(R.id.m_tv_coupon_time)
    TextView mTvCouponTime;
    @BindView(R.id.m_et_coupon_phone)
    EditText mEtCouponPhone;
    /**
     * With mRbCouponCountLimit, chooses between unlimited issue count (sent as amount "0") and the
     * count in mEtCouponCount.
     */
    @BindView(R.id.rb_coupon_count_no_limit)
    RadioButton mRbCouponCountNoLimit;
    @BindView(R.id.rb_coupon_count_limit)
    RadioButton mRbCouponCountLimit;
    @BindView(R.id.m_et_coupon_count)
    EditText mEtCouponCount;
    /**
     * Per-purchase cap pair; the no-limit side is sent as "-1".
     */
    @BindView(R.id.rb_buy_count_no_limit)
    RadioButton mRbBuyCountNoLimit;
    @BindView(R.id.rb_buy_count_limit)
    RadioButton mRbBuyCountLimit;
    @BindView(R.id.m_et_buy_count)
    EditText mEtBuyCount;
    /**
     * Per-person total cap pair; the no-limit side is sent as "-1".
     */
    @BindView(R.id.rb_buy_count_total_no_limit)
    RadioButton mRbBuyCountTotalNoLimit;
    @BindView(R.id.rb_buy_count_total_limit)
    RadioButton mRbBuyCountTotalLimit;
    @BindView(R.id.m_et_buy_count_total)
    EditText mEtBuyCountTotal;

    /**
     * First item of the configuration response. It supplies the selectable voucher types and the
     * oid sent as CouponFeedbackId, and it stays null until that request returns a non-empty list.
     */
    private BusinessShopCouponBase mBaseInfo;
    /**
     * First voucher returned by the list request, used to prefill the form; its id is sent as
     * couponId, or "-1" when none was loaded.
     */
    private BusinessShopCouponInfo mCouponInfo;
    /**
     * Type labels built from mBaseInfo's type list in the same order, so a dialog index maps
     * straight back to that list.
     */
    private String[] mCouponTypeStr;
    /**
     * Success dialog, created on the first successful submit and dismissed in onDestroy.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_coupon_setting);
        // Views must be bound before any of the init steps touch them. initViews runs before the
        // request so the radio listeners already exist when initViewData later checks buttons,
        // since those listeners are what enable and clear the dependent fields.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
        httpRequestConfig();
    }

    private void getIntentData() {
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("代金券设置", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload restarts the configuration request, which chains the voucher list request
                // again on success.
                httpRequestConfig();
            }
        });
    }

    private void initViews() {
        // Each listener acts only when its button becomes checked. Unchecking the partner fires
        // the partner's listener with false, which does nothing, so the pair never loops.
        mRbNoLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbLimit.setChecked(false);
                    // Unlike the other no-limit options this one keeps the typed amount; it is
                    // ignored because submission sends baseConsume "0" whenever mRbNoLimit is
                    // checked.
                    mEtLimitMoney.setEnabled(false);
                }
            }
        });

        mRbLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbNoLimit.setChecked(false);
                    mEtLimitMoney.setEnabled(true);
                }
            }
        });

        mRbDate1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbDate2.setChecked(false);
                    // Switching to a fixed range empties the day count and reopens both date
                    // pickers for input.
                    mEtDays.setText("");
                    mEtDays.setEnabled(false);
                    mTvCouponTimeStart.setEnabled(true);
                    mTvCouponTimeEnd.setEnabled(true);
                }
            }
        });
        mRbDate2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbDate1.setChecked(false);
                    mEtDays.setEnabled(true);
                    // Only the text is cleared; the tags keep the last picked millis, which become
                    // the picker's starting point if the range option is chosen again. The empty
                    // text forces a fresh pick before submit, and a pick rewrites the tag.
                    mTvCouponTimeStart.setText("");
                    mTvCouponTimeStart.setEnabled(false);
                    mTvCouponTimeEnd.setText("");
                    mTvCouponTimeEnd.setEnabled(false);
                }
            }
        });

        mRbCouponCountNoLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbCouponCountLimit.setChecked(false);
                    // Choosing unlimited issue count wipes any typed count so the field shows no
                    // stale value.
                    mEtCouponCount.setText("");
                    mEtCouponCount.setEnabled(false);
                }
            }
        });
        mRbCouponCountLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbCouponCountNoLimit.setChecked(false);
                    mEtCouponCount.setEnabled(true);
                }
            }
        });

        mRbBuyCountNoLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbBuyCountLimit.setChecked(false);
                    mEtBuyCount.setText("");
                    mEtBuyCount.setEnabled(false);
                }
            }
        });
        mRbBuyCountLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbBuyCountNoLimit.setChecked(false);
                    mEtBuyCount.setEnabled(true);
                }
            }
        });

        mRbBuyCountTotalNoLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbBuyCountTotalLimit.setChecked(false);
                    mEtBuyCountTotal.setText("");
                    mEtBuyCountTotal.setEnabled(false);
                }
            }
        });
        mRbBuyCountTotalLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbBuyCountTotalNoLimit.setChecked(false);
                    mEtBuyCountTotal.setEnabled(true);
                }
            }
        });

        // The listeners were attached after the layout set its initial checked states, so they
        // never saw them; this pass applies those states to the dependent fields once.
        onChangeRb();
    }


    /**
     * Brings fields in line with the current radio states. Each checked option unchecks its
     * partner and sets up the fields it controls.
     */
    private void onChangeRb() {
        if (mRbDate1.isChecked()) {
            mRbDate2.setChecked(false);
            mEtDays.setText("");
            mEtDays.setEnabled(false);
            mTvCouponTimeStart.setEnabled(true);
            mTvCouponTimeEnd.setEnabled(true);
        }

        if (mRbDate2.isChecked()) {
            mRbDate1.setChecked(false);
            mEtDays.setEnabled(true);
            mTvCouponTimeStart.setText("");
            // Unlike the mRbDate2 listener, this also clears the tags, so the pickers open at the
            // current time.
            mTvCouponTimeStart.setTag(null);
            mTvCouponTimeStart.setEnabled(false);
            mTvCouponTimeEnd.setText("");
            mTvCouponTimeEnd.setTag(null);
            mTvCouponTimeEnd.setEnabled(false);
        }

        if (mRbCouponCountNoLimit.isChecked()) {
            mRbCouponCountLimit.setChecked(false);
            mEtCouponCount.setText("");
            mEtCouponCount.setEnabled(false);
        }
        if (mRbCouponCountLimit.isChecked()) {
            mRbCouponCountNoLimit.setChecked(false);
            mEtCouponCount.setEnabled(true);
        }

        if (mRbBuyCountNoLimit.isChecked()) {
            mRbBuyCountLimit.setChecked(false);
            mEtBuyCount.setText("");
            mEtBuyCount.setEnabled(false);
        }
        if (mRbBuyCountLimit.isChecked()) {
            mRbBuyCountNoLimit.setChecked(false);
            mEtBuyCount.setEnabled(true);
        }

        if (mRbBuyCountTotalNoLimit.isChecked()) {
            mRbBuyCountTotalLimit.setChecked(false);
            mEtBuyCountTotal.setText("");
            mEtBuyCountTotal.setEnabled(false);
        }
        if (mRbBuyCountTotalLimit.isChecked()) {
            mRbBuyCountTotalNoLimit.setChecked(false);
            mEtBuyCountTotal.setEnabled(true);
        }
    }

    private void httpRequestConfig() {
        // Covers the form with the loading state until the configuration arrives.
        mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> param = new HashMap<>();
        // userId, foursId and coopId identify the same user, shop and cooperation in all three
        // requests of this screen.
        param.put("userId", CommonUtils.getUserId(mActivity));
        param.put("foursId", CommonUtils.getMerchantId(mActivity));
        param.put("coopId", CommonUtils.getUserInfo().getCoopId());
        param.put("recentFoursid", "-1");
        param.put("operFrom", "1");
        BusinessShopCouponBaseInfoTask businessShopCouponBaseInfoTask = new BusinessShopCouponBaseInfoTask(mActivity, param);
        businessShopCouponBaseInfoTask.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopCouponBase>>() {
            @Override
            public void onSuccess(List<BusinessShopCouponBase> baseList) {
                // Success is shown as soon as the configuration arrives, before the list request
                // finishes; a later list failure switches the layout back to the failed state.
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                // On an empty list nothing more loads: mBaseInfo stays null, so the type picker
                // does nothing and the form keeps its layout defaults.
                if (baseList.size() > 0) {
                    mBaseInfo = baseList.get(0);

                    // Chained here so mBaseInfo is already set when initViewData reads its type
                    // list.
                    httpRequestCouponInfo();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
            }
        });
        businessShopCouponBaseInfoTask.send();
    }

    private void httpRequestCouponInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", CommonUtils.getUserId(mActivity));
        param.put("foursId", CommonUtils.getMerchantId(mActivity));
        param.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // Page 1 with page size 1 asks for at most one voucher.
        param.put("prodType", BusinessShopCouponListTask.TYPE_ALL);
        param.put("onOrUnderline", 5);
        param.put("wform", 1);
        param.put("pageNum", 1);
        param.put("pageSize", 1);
        BusinessShopCouponListTask businessShopCouponListTask = new BusinessShopCouponListTask(mActivity, param);
        businessShopCouponListTask.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopCouponInfo>>() {
            @Override
            public void onSuccess(List<BusinessShopCouponInfo> couponInfoList) {
                // With no voucher returned the form stays blank, and a later submit sends couponId
                // "-1".
                if (couponInfoList.size() > 0) {
                    mCouponInfo = couponInfoList.get(0);
                    initViewData(mCouponInfo);
                }
            }

            // Failure shows the reload state, and reload repeats the whole chain.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
            }
        });
        businessShopCouponListTask.send();
    }

    /**
     * Copies a voucher into the form. Every numeric option greater than zero checks the "limit"
     * button and fills its field, while zero or a negative value checks the "no limit" button; the
     * checked-change listeners then do the enabling and clearing.
     */
    private void initViewData(BusinessShopCouponInfo info) {

        // Finds the type whose string id parses to the voucher's int type, e.g. type 3 matches id
        // "3". The tag keeps the id string for submission, and with no match the type text is left
        // unchanged.
        List<ShopType> types = mBaseInfo.getPublishCouponCanSelectTypes();
        for (ShopType shopType : types) {
            if (info.getType() == Integer.parseInt(shopType.getId())) {
                mTvCouponType.setText(shopType.getValue());
                mTvCouponType.setTag(shopType.getId());
                break;
            }
        }
        mEtCouponName.setText(info.getUname());
        mEtCouponMoney.setText(info.getCouponMoney());
        mEtCouponSalePrice.setText(info.getRealMoney());

        if (info.getBaseConsume() > 0) {
            mRbNoLimit.setChecked(false);
            // The partner is unchecked first, so checking this button fires only its own listener,
            // which enables mEtLimitMoney before the amount is written.
            mRbLimit.setChecked(true);
            mEtLimitMoney.setText(String.valueOf(info.getBaseConsume()));
        } else {
            mRbNoLimit.setChecked(true);
            mRbLimit.setChecked(false);
        }

        if (info.getWorkDay() > 0) {
            mRbDate1.setChecked(false);
            // Checking mRbDate2 runs its listener, which enables mEtDays and clears both range
            // views, so the day count is written after the check.
            mRbDate2.setChecked(true);
            mEtDays.setText(String.valueOf(info.getWorkDay()));
        } else {
            // Checking mRbDate1 runs its listener, which empties mEtDays and enables the range
            // pickers.
            mRbDate1.setChecked(true);
            mRbDate2.setChecked(false);
        }

        mEtCouponPhone.setText(info.getPhone());

        // E.g. amount 50 checks the limit button and shows "50", while 0 checks no limit, the same
        // value submission sends for unlimited.
        if (info.getAmount() > 0) {
            mRbCouponCountNoLimit.setChecked(false);
            mRbCouponCountLimit.setChecked(true);
            mEtCouponCount.setText(String.valueOf(info.getAmount()));
        } else {
            mRbCouponCountNoLimit.setChecked(true);
            mRbCouponCountLimit.setChecked(false);
        }

        // The "-1" that submission sends for no limit lands in the else branch here, since any
        // value of zero or below selects no limit.
        if (info.getEachPersonEachTimesCanBuyAmount() > 0) {
            mRbBuyCountNoLimit.setChecked(false);
            mRbBuyCountLimit.setChecked(true);
            mEtBuyCount.setText(String.valueOf(info.getEachPersonEachTimesCanBuyAmount()));
        } else {
            mRbBuyCountNoLimit.setChecked(true);
            mRbBuyCountLimit.setChecked(false);
            mEtBuyCount.setText("");
        }
        if (info.getEachPersonCanBuyTotalAmount() > 0) {
            mRbBuyCountTotalNoLimit.setChecked(false);
            mRbBuyCountTotalLimit.setChecked(true);
            mEtBuyCountTotal.setText(String.valueOf(info.getEachPersonCanBuyTotalAmount()));
        } else {
            mRbBuyCountTotalNoLimit.setChecked(true);
            mRbBuyCountTotalLimit.setChecked(false);
            mEtBuyCountTotal.setText("");
        }
    }

    /**
     * ButterKnife routes clicks on these five views here.
     */
    @OnClick({R.id.m_tv_coupon_time, R.id.m_tv_coupon_time_start, R.id.m_tv_coupon_time_end, R.id.m_tv_coupon_type, R.id.m_btn_release})
    public void onViewClicked(View v) {
        // 防止快速点击
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.m_tv_coupon_time:
                // The release time is picked with the same dialog; because it is not the end view,
                // the picked time is stored as returned.
                onSelectDate(mTvCouponTime);
                break;
            case R.id.m_tv_coupon_time_start:
                onSelectDate(mTvCouponTimeStart);
                break;
            case R.id.m_tv_coupon_time_end:
                onSelectDate(mTvCouponTimeEnd);
                break;
            case R.id.m_tv_coupon_type:
                onSelectType(mTvCouponType);
                break;
            case R.id.m_btn_release:
                onSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Until the configuration has loaded, tapping the type view does nothing.
     */
    private void onSelectType(final TextView textView) {
        if (mBaseInfo == null) {
            return;
        }
        // Built on first use from mBaseInfo's type list, keeping its order.
        if (mCouponTypeStr == null) {
            mCouponTypeStr = new String[mBaseInfo.getPublishCouponCanSelectTypes().size()];
            for (int i = 0; i < mBaseInfo.getPublishCouponCanSelectTypes().size(); i++) {
                mCouponTypeStr[i] = mBaseInfo.getPublishCouponCanSelectTypes().get(i).getValue();
            }
        }

        DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "代金券类型",
                mCouponTypeStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which indexes both the label array and the type list; because they share
                        // an order they refer to the same type. The tag gets the id string that is
                        // sent as "type".
                        textView.setText(mBaseInfo.getPublishCouponCanSelectTypes().get(which).getValue());
                        textView.setTag(mBaseInfo.getPublishCouponCanSelectTypes().get(which).getId());
                    }
                });
    }

    private void onSelectDate(final TextView textView) {
        // The picker opens at now, or at the millis previously stored in the view's tag. The cast
        // unboxes the Long that onPick stored there, since setTag(time) autoboxes.
        Calendar calendar = Calendar.getInstance();
        long minDate = calendar.getTime().getTime();
        long initialTime = minDate;
        if (textView.getTag() != null) {
            initialTime = (long) textView.getTag();
        }

        long maxData = calendar.getTime().getTime();

        DialogUtil.showDatePickDialog(mActivity, initialTime, maxData, -1L, new OnPickDateListener() {
            @Override
            public void onPick(long time) {
                // 结束时间取当天最后一秒
                if (textView.getId() == R.id.m_tv_coupon_time_end) {
                    // Any time on the picked day becomes that day at 23:59:59, so a range whose
                    // start and end fall on the same day still passes the start-not-after-end
                    // check.
                    String timeStr = TimeUtil.dateFormat_yyyy_mm_dd.format(time) + " 23:59:59";
                    time = DateUtil.strToDate(timeStr, "yyyy-MM-dd HH:mm:ss").getTime();
                }
                // The text shows only the date, while the tag keeps the full millisecond value
                // used by validation and submission.
                textView.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(time));
                textView.setTag(time);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Validates in form order and stops at the first failure with a toast; only when every check
     * passes is the request sent.
     */
    private void onSubmit() {
        if (TextUtils.isEmpty(mEtCouponName.getText().toString().trim())) {
            showToast("请填写代金券名称");
            return;
        }
        if (TextUtils.isEmpty(mTvCouponType.getText().toString().trim())) {
            showToast("请选择代金券类型");
            return;
        }

        // A release time is required whichever validity option is chosen.
        if (TextUtils.isEmpty(mTvCouponTime.getText().toString())) {
            showToast("请选择发放时间");
            return;
        }
        // The empty check short-circuits, so parseDouble runs only on non-empty text, and the
        // amount must be above zero.
        if (TextUtils.isEmpty(mEtCouponMoney.getText().toString().trim())
                || Double.parseDouble(mEtCouponMoney.getText().toString().trim()) <= 0) {
            showToast("请输入代金券实际面额");
            return;
        }

        if (TextUtils.isEmpty(mEtCouponSalePrice.getText().toString().trim())
                || Double.parseDouble(mEtCouponSalePrice.getText().toString().trim()) <= 0) {
            showToast("请输入代金券销售面额");
            return;
        }

        // The sale price may equal but not exceed the face value: face 100 with sale 100 passes,
        // while sale 120 fails.
        if (Double.parseDouble(mEtCouponSalePrice.getText().toString().trim()) > Double.parseDouble(mEtCouponMoney.getText().toString().trim())) {
            showToast("代金券销售面额不能大于代金券实际面额");
            return;
        }

        if (mRbLimit.isChecked()) {
            if (TextUtils.isEmpty(mEtLimitMoney.getText().toString().trim())
                    || Double.parseDouble(mEtLimitMoney.getText().toString().trim()) <= 0) {
                showToast("请设置使用门槛的最低消费金额");
                return;
            }
        }

        if (mRbDate1.isChecked()) {
            if (TextUtils.isEmpty(mTvCouponTimeStart.getText().toString())) {
                showToast("请选择有效期限的开始时间");
                return;
            }
            if (TextUtils.isEmpty(mTvCouponTimeEnd.getText().toString())) {
                showToast("请选择有效期限的结束时间");
                return;
            }
            // Compares the tag millis, not the displayed dates; each tag holds a Long whose
            // toString is the millisecond count.
            if (Long.parseLong(mTvCouponTimeStart.getTag().toString()) > Long.parseLong(mTvCouponTimeEnd.getTag().toString())) {
                showToast("有效期限的开始时间不能大于结束时间");
                return;
            }
        } else {
            // This branch means mRbDate2 is checked; the day count must parse as an int above
            // zero.
            if (TextUtils.isEmpty(mEtDays.getText().toString().trim()) || Integer.parseInt(mEtDays.getText().toString().trim()) <= 0) {
                showToast("请设置有效期限");
                return;
            }
        }
        if (TextUtils.isEmpty(mEtCouponPhone.getText().toString().trim())) {
            showToast("请填写客服电话");
            return;
        } else if (mEtCouponPhone.getText().toString().trim().length() < 11) {
            showToast("客服电话格式不正确");
            return;
        }

        if (mRbCouponCountLimit.isChecked()) {
            if (TextUtils.isEmpty(mEtCouponCount.getText().toString().trim()) || Double.parseDouble(mEtCouponCount.getText().toString().trim()) <= 0) {
                showToast("请设置发放数量");
                return;
            }
        }

        if (mRbBuyCountLimit.isChecked()) {
            if (TextUtils.isEmpty(mEtBuyCount.getText().toString().trim()) || Double.parseDouble(mEtBuyCount.getText().toString().trim()) <= 0) {
                showToast("请设置个人单次购买数量");
                return;
            }
        }

        if (mRbBuyCountTotalLimit.isChecked()) {
            if (TextUtils.isEmpty(mEtBuyCountTotal.getText().toString().trim()) || Double.parseDouble(mEtBuyCountTotal.getText().toString().trim()) <= 0) {
                showToast("请设置个人累计购买数量");
                return;
            }
        }

        httpRequestSubmit();
    }

    private void httpRequestSubmit() {
        // The progress dialog is dismissed in both callbacks below.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // couponId comes from the prefilled voucher when one was loaded.
        params.put("couponId", mCouponInfo != null ? mCouponInfo.getCouponId() : "-1");
        params.put("name", mEtCouponName.getText().toString().trim());
        // The tag is the type id string set by onSelectType or initViewData.
        params.put("type", mTvCouponType.getTag().toString());
        // The two money fields and the configuration oid are nested into one JSON string via
        // fastjson under coffeeCouponConfig; all other fields are sent flat.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("CouponMoney", mEtCouponMoney.getText().toString().trim());
        jsonMap.put("realMoney", mEtCouponSalePrice.getText().toString().trim());
        jsonMap.put("CouponFeedbackId", mBaseInfo.getOid());
        jsonMap.put("describ", "-1");
        params.put("coffeeCouponConfig", JSON.toJSONString(jsonMap));
        // No minimum spend and unlimited issue count send "0", and the unlimited per-person caps
        // send "-1". initViewData treats any value of zero or below as no limit, so both forms
        // round-trip.
        if (mRbNoLimit.isChecked()) {
            params.put("baseConsume", "0");
        } else {
            params.put("baseConsume", mEtLimitMoney.getText().toString().trim());
        }
        if (mRbDate1.isChecked()) {
            // The range goes out as millisecond strings from the tags with workDay "-1"; under the
            // days option it is the reverse, with startTime and endTime "-1".
            params.put("startTime", mTvCouponTimeStart.getTag().toString());
            params.put("endTime", mTvCouponTimeEnd.getTag().toString());
            params.put("workDay", "-1");
        } else {
            params.put("startTime", "-1");
            params.put("endTime", "-1");
            params.put("workDay", mEtDays.getText().toString().trim());
        }
        params.put("onlineTime", mTvCouponTime.getTag().toString());
        params.put("phone", mEtCouponPhone.getText().toString());
        if (mRbCouponCountNoLimit.isChecked()) {
            params.put("amount", "0");
        } else {
            params.put("amount", mEtCouponCount.getText().toString().trim());
        }
        if (mRbBuyCountNoLimit.isChecked()) {
            params.put("eachPersonEachTimesCanBuyAmount", "-1");
        } else {
            params.put("eachPersonEachTimesCanBuyAmount", mEtBuyCount.getText().toString().trim());
        }
        if (mRbBuyCountTotalNoLimit.isChecked()) {
            params.put("eachPersonCanBuyTotalAmount", "-1");
        } else {
            params.put("eachPersonCanBuyTotalAmount", mEtBuyCountTotal.getText().toString().trim());
        }

        BusinessShopCouponAddTask businessShopCouponAddTask = new BusinessShopCouponAddTask(mActivity, params);
        businessShopCouponAddTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                // Once the progress dialog is gone the confirmation is shown; the screen stays
                // open until it is acknowledged.
                onShowDialog();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                // The server message is shown in a simple dialog, and the form keeps its values so
                // the user can submit again.
                DialogUtil.showSimpleDialog(mActivity, "提示", strMsg, "我知道了", false, null);
            }
        });
        businessShopCouponAddTask.send();
    }

    private void onShowDialog() {
        // Reused across successes; the setters below reapply title, icon, message and button each
        // time.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("创建成功");
        mCommonAlertDialog.setIcon(R.drawable.ic_sucess);
        mCommonAlertDialog.setMessageSub("您已成功创建代金券！");
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // The screen closes only once the confirmation button is pressed.
                finish();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Closes this screen when the "event_bus_finish" message arrives, after the base class has
        // handled the event.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving the activity, and
        // nulling the field releases it.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }

}
