/*
 * Shows a centred confirmation dialog where the user picks a price version and a coverage period
 * for a product fetched from the server, and sees the resulting coverage window. onCreate reads
 * the prior choice from the intent and then sends the request. On success, the start date is
 * settled, initDateText renders the window, and addMoneyItem builds the version buttons. Clicking
 * a version sets mMoneySelected and rebuilds the period and detail rows. Clicking a period sets
 * mDaySelected, the price label and the window. Submit returns the three values under the same
 * keys the intent supplied, so reopening restores the selection.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ActivityDayCount;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityEventSignUpYwBuyBinding;
import com.dorsavo.motoins.databinding.LayoutEventYwDayDetailItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 立刻投保确认页
 */
public class EventSignUpYwBuyActivity extends SwipeBackActivity {
    private ActivityEventSignUpYwBuyBinding mBinding;
    private EventInfo mEventInfo;
    private ElectricCarProduct mProduct;
    /**
     * Period chosen in the period row; it starts as the intent's value and is replaced by each
     * period click, and its period string sets how many days initDateText covers.
     */
    private ActivityDayCount mDaySelected;
    /**
     * Version chosen in the version row; it starts from the intent and is matched against fetched
     * versions by detail code, not by identity.
     */
    private ElectricCarType mMoneySelected;
    /**
     * Coverage start as a millisecond timestamp; 0 means no start was passed in.
     */
    private String mSelectDays;
    private long mDateStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEventSignUpYwBuyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Sizes the window as a dialog: for example, a 1080 px wide screen gives a 1026 px wide
        // window, with height following the content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (DensityUtil.getScreenWidth(mActivity) * 0.95);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Must run before the request, because onSuccess reads mEventInfo and mDateStart.
        getIntentData();
        intViews();
        intListener();
        httpRequestGetYwInfo();
    }

    private void intViews() {

    }

    /**
     * These keys match the ones the submit button writes back, so passing a previous result in
     * here preselects the same version, period and start.
     */
    private void getIntentData() {
        mEventInfo = getIntent().getParcelableExtra("object");
        mDateStart = getIntent().getLongExtra("time", 0);
        mMoneySelected = getIntent().getParcelableExtra("event_yw_money_info");
        mDaySelected = getIntent().getParcelableExtra("event_yw_day_info");
    }

    private void intListener() {
        mBinding.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.mLinDateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectTime(); // checks for a repeat tap itself
            }
        });

        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap that comes too soon, so only one result is delivered.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // The bundle carries the current selection, which can still be null if nothing was
                // selected.
                Bundle bundle = new Bundle();
                bundle.putParcelable("event_yw_money_info", mMoneySelected);
                bundle.putParcelable("event_yw_day_info", mDaySelected);
                bundle.putLong("time", mDateStart);
                ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK, bundle);
            }
        });

    }

    /**
     * Shows a progress dialog, then asks for product 31; both callbacks dismiss the dialog before
     * doing anything else.
     */
    private void httpRequestGetYwInfo() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", 31);
        ElectricCarProductTask electricCarProductTask = new ElectricCarProductTask(this, params);
        electricCarProductTask.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct content) {
                dismissDialog();
                mProduct = content;
                // The version row is hidden when there are zero or one versions. This count is
                // taken before addMoneyItem filters the list, so the filtering can leave the row
                // visible with fewer than two buttons.
                if (mProduct.getNonAutoProductVersion() == null || mProduct.getNonAutoProductVersion().size() <= 1) {
                    mBinding.layoutEventYwInfo.mRbMoneyContainer.setVisibility(View.GONE);
                } else {
                    mBinding.layoutEventYwInfo.mRbMoneyContainer.setVisibility(View.VISIBLE);
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
                if (!TextUtils.isEmpty(content.getDefaultStart())) {
                    calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(content.getDefaultStart()));
                }
                //活动已经选择了固定时长
                if (mEventInfo.isNeedYw() && mEventInfo.getYwJeson() != null) {
                    // When the event fixes the coverage, its start time replaces any passed-in
                    // start, and the date row is hidden so it can't be changed.
                    EventSignUpYwBuyActivity.this.mDateStart = mEventInfo.getYwJeson().getStartTime();
                    mBinding.mLinInsuranceTimeContainer.setVisibility(View.GONE);
                } else {
                    mBinding.mLinInsuranceTimeContainer.setVisibility(View.VISIBLE);
                    // Without a passed-in start, the event's own start time is used.
                    if (mDateStart <= 0) {
                        EventSignUpYwBuyActivity.this.mDateStart = mEventInfo.getStartTime();
                    }
                }
                // The window is drawn first with whatever period is preset; building the version
                // buttons then clicks one, which leads to initDateText running again with the
                // final period.
                initDateText();
                addMoneyItem();
            }

            @Override
            public void onFailure(int statusCode, String content) {
                dismissDialog();
                // On failure, the server message is shown, and closing the dialog also closes this
                // screen, since nothing can be chosen without product data.
                DialogUtil.showSimpleDialog(mActivity, "提示", content, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        });
        electricCarProductTask.send();
    }

    /**
     * The window runs from the start day's midnight to one second before midnight of the day that
     * is "period" days later. For example, period "7" starting on day D shows D 00:00 to D+6
     * 23:59.
     */
    private void initDateText() {
        mBinding.mTvDate.setText(DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(
                DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"),
                "yyyy-MM-dd"));
        if (mDaySelected != null) {
            // The period string must be a plain integer, otherwise parseInt throws.
            int days = Integer.parseInt(mDaySelected.getPeriod());
            calendar.add(Calendar.DAY_OF_YEAR, days);
            calendar.add(Calendar.SECOND, -1);
            long mDateEnd = calendar.getTime().getTime();
            StringBuffer timeBuf = new StringBuffer();
            timeBuf.append(DateUtil.timestampToSdate(mDateStart, "yyyy年MM月dd日00:00"))
                    .append("至")
                    .append(DateUtil.timestampToSdate(mDateEnd, "yyyy年MM月dd日HH:mm"));
            mBinding.mTvDateDes.setText(String.format(getResources().getString(R.string.txt_event_insurance_time), timeBuf.toString()));
        } else {
            // Without a chosen period, a single day is shown: D 00:00 to D 23:59.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            calendar.add(Calendar.SECOND, -1);
            long mDateEnd = calendar.getTime().getTime();
            StringBuffer timeBuf = new StringBuffer();
            timeBuf.append(DateUtil.timestampToSdate(mDateStart, "yyyy年MM月dd日00:00"))
                    .append("至")
                    .append(DateUtil.timestampToSdate(mDateEnd, "yyyy年MM月dd日HH:mm"));
            mBinding.mTvDateDes.setText(String.format(getResources().getString(R.string.txt_event_insurance_time), timeBuf.toString()));
        }
    }

    /**
     * When the event fixes the coverage, versions and periods below the event's level are removed.
     * For example, event period 30 keeps 30 and 90 out of 7, 30 and 90, and event price 10 keeps
     * the 10 and 20 versions out of 5, 10 and 20. The lists in mProduct are replaced in place.
     */
    private void addMoneyItem() {
        //活动中过滤部分价格类型
        if (mEventInfo.isNeedYw() && mEventInfo.getYwJeson() != null) {
            List<ElectricCarType> moneyFilterList = new ArrayList<>();
            if (mProduct.getNonAutoProductVersion() != null) {
                for (ElectricCarType electricCarType : mProduct.getNonAutoProductVersion()) {
                    List<ActivityDayCount> dayCountFilterList = new ArrayList<>();
                    if (electricCarType.getInsurePeriodAndPriceList() != null) {
                        for (ActivityDayCount activityDayCount : electricCarType.getInsurePeriodAndPriceList()) {
                            if (Integer.parseInt(activityDayCount.getPeriod()) >= Integer.parseInt(mEventInfo.getYwJeson().getDayInfo().getPeriod())) {
                                dayCountFilterList.add(activityDayCount);
                            }
                        }
                        // A version's period list is trimmed even if the price check below then
                        // drops the version.
                        electricCarType.setInsurePeriodAndPriceList(dayCountFilterList);
                    }
                    if (Double.parseDouble(electricCarType.getPrice()) >= Double.parseDouble(mEventInfo.getYwJeson().getMoneyInfo().getPrice())) {
                        moneyFilterList.add(electricCarType);
                    }
                }
            }
            mProduct.setNonAutoProductVersion(moneyFilterList);
        }

        // Cleared first, because this row is rebuilt from scratch rather than updated.
        mBinding.layoutEventYwInfo.mRbMoneyContainer.removeAllViews();
        if (mProduct.getNonAutoProductVersion() != null) {
            for (int i = 0; i < mProduct.getNonAutoProductVersion().size(); i++) {
                ElectricCarType version = mProduct.getNonAutoProductVersion().get(i);
                RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_event_yw_day_item, null);
                mBinding.layoutEventYwInfo.mRbMoneyContainer.addView(button);
                // Width 0 with weight 1 gives each button an equal share; every button but the
                // first gets a 10 dp left gap.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                if (i != 0) {
                    layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                }
                button.setLayoutParams(layoutParams);
                button.setText(version.getVersionName());
                button.setTag(version);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMoneySelected = (ElectricCarType) v.getTag();
                        addDayItem();
                        addDetailItem();
                    }
                });
                // Only a version whose detail code equals the preselected one is checked and
                // clicked. The click runs the listener above, which rebuilds the period and detail
                // rows for it.
                if (mMoneySelected != null) {
                    if (version.getDetailCode().equals(mMoneySelected.getDetailCode())) {
                        button.setChecked(true);
                        button.performClick();
                    }
                } else {
                    // With no preselection, the first version is clicked by default.
                    if (i == 0) {
                        button.performClick();
                    }
                }

            }
            // Pads the row to four slots with invisible buttons so real buttons keep a quarter
            // width. For example, 2 versions add 2 invisible buttons. With four or more versions,
            // the loop doesn't run.
            for (int i = 0; i < 4 - mProduct.getNonAutoProductVersion().size(); i++) {
                RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_event_yw_day_item, null);
                mBinding.layoutEventYwInfo.mRbMoneyContainer.addView(button);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                button.setLayoutParams(layoutParams);
                button.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void addDayItem() {
        // Records whether any period button was clicked while building, so the fallback at the end
        // can pick one.
        boolean mIsSelectDay = false;
        mBinding.layoutEventYwInfo.mRbDayContainer.removeAllViews();
        if (mMoneySelected != null) {
            if (mMoneySelected.getInsurePeriodAndPriceList() != null) {
                for (int j = 0; j < mMoneySelected.getInsurePeriodAndPriceList().size(); j++) {
                    ActivityDayCount day = mMoneySelected.getInsurePeriodAndPriceList().get(j);
                    RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_event_yw_day_item, null);
                    mBinding.layoutEventYwInfo.mRbDayContainer.addView(button);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    if (j != 0) {
                        layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                    }
                    button.setLayoutParams(layoutParams);
                    button.setText(day.getPeriodStr());
                    button.setTag(day);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDaySelected = (ActivityDayCount) v.getTag();
                            mBinding.layoutEventYwInfo.tvMoney.setText(String.format(getResources().getString(R.string.txt_money), mDaySelected.getPrice()));
                            mBinding.layoutEventYwInfo.tvMoney.setTag(mDaySelected.getPrice());
                            // An empty price or a price of zero or less shows the free-gift label
                            // instead of the formatted amount. For example, "0" gives the label
                            // and "9.9" gives the formatted price. The tag still holds the raw
                            // string.
                            if (TextUtils.isEmpty(mDaySelected.getPrice()) || Double.parseDouble(mDaySelected.getPrice()) <= 0) {
                                mBinding.layoutEventYwInfo.tvMoney.setText("免费赠送");
                            } else {
                                mBinding.layoutEventYwInfo.tvMoney.setText(String.format(getResources().getString(R.string.txt_money), mDaySelected.getPrice()));
                            }
                            // Redraws the window because the period length just changed.
                            initDateText();
                        }
                    });
                    if (mDaySelected != null) {
                        // Periods are compared as integers, so a preselected period survives a
                        // version change if the new version offers the same number of days.
                        if (Integer.parseInt(mDaySelected.getPeriod()) == Integer.parseInt(day.getPeriod())) {
                            mIsSelectDay = true;
                            button.setChecked(true);
                            button.performClick();
                        }
                    } else {
                        if (j == 0) {
                            mIsSelectDay = true;
                            button.performClick();
                        }
                    }
                }
                // Same four-slot padding as the version row.
                for (int i = 0; i < 4 - mMoneySelected.getInsurePeriodAndPriceList().size(); i++) {
                    RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_event_yw_day_item, null);
                    mBinding.layoutEventYwInfo.mRbDayContainer.addView(button);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                    button.setLayoutParams(layoutParams);
                    button.setVisibility(View.INVISIBLE);
                }
            } else {
                //没有天数可选时直接显示价格
                mBinding.layoutEventYwInfo.tvMoney.setText(String.format(getResources().getString(R.string.txt_money), mMoneySelected.getPrice()));
                mBinding.layoutEventYwInfo.tvMoney.setTag(mMoneySelected.getPrice());
                // A version without a period list still redraws the window, using whatever
                // mDaySelected already holds.
                initDateText();
            }

        }
        // When the preselected period is absent from this version, the first child is checked and
        // clicked instead. Since padding is appended after the real buttons, that child is a real
        // period whenever the list is non-empty.
        if (!mIsSelectDay && mBinding.layoutEventYwInfo.mRbDayContainer.getChildCount() > 0) {
            RadioButton childAt = (RadioButton) mBinding.layoutEventYwInfo.mRbDayContainer.getChildAt(0);
            childAt.setChecked(true);
            childAt.performClick();
        }
    }


    /**
     * One name/value row is added for each detail item of the chosen version, replacing the
     * previous version's rows.
     */
    private void addDetailItem() {
        //添加详细
        mBinding.layoutEventYwInfo.mLinContentChildContainer.removeAllViews();
        if (mMoneySelected != null) {
            if (mMoneySelected.getDetailVo() != null) {
                for (ElectricCarItem detail : mMoneySelected.getDetailVo()) {
                    LayoutEventYwDayDetailItemBinding detailItemBinding = LayoutEventYwDayDetailItemBinding.inflate(getLayoutInflater());
                    mBinding.layoutEventYwInfo.mLinContentChildContainer.addView(detailItemBinding.getRoot());
                    detailItemBinding.tvName.setText(detail.getName());
                    detailItemBinding.tvValue.setText(detail.getAmtStr());
                }
            }
        }
    }


    /**
     * The picker is bounded by the event's first day at midnight and the same day three months
     * later. Its initial value is mDateStart unless that is unset or earlier than the event's
     * first day. For example, with mDateStart 0 it opens on the event's first day.
     */
    private void onSelectTime() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(
                DateUtil.timestampToSdate(mEventInfo.getStartTime(), "yyyy-MM-dd"),
                "yyyy-MM-dd"));
        long selectDate = calendar.getTime().getTime();
        long startTime = mDateStart > 0 && mDateStart >= selectDate ? mDateStart : selectDate;
        calendar.add(Calendar.MONTH, 3);
        long endTime = calendar.getTime().getTime();
        // Passes the initial value, the event's first day and the three-month bound; cancelling
        // leaves the current start as it is.
        DialogUtil.showDatePickDialog(mActivity, startTime, selectDate, endTime, new OnPickDateListener() {
            @Override
            public void onPick(long timeMillis) {
                // The picked time becomes the new start and the window text is redrawn with the
                // current period.
                mDateStart = timeMillis;
                initDateText();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent e) {
        super.onEventMainThread(e);
        // A broadcast "event_bus_finish" message closes this dialog along with any other screen
        // listening for it.
        if (e.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
