/*
 * Screen where a merchant picks a top-of-list seat for its shop and a date range, sees the price
 * and submits a paid order. On create it reads an optional earlier order from the intent and
 * fetches seat options and a remark from the server. It then builds one tappable card per seat,
 * and tapping a card stores that seat in mSelectItemInfo. The date range comes back from
 * BusinessShopTopCalendarSelectActivity through onActivityResult, which stores the day count as
 * the tag of mTvDayCount. That tag is both the "dates chosen" flag and the multiplier for prices.
 * Submitting sends seat, days and dates, then opens the payment page.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopTopBase;
import com.dorsavo.motoins.bean.BusinessShopTopHis;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopTopBaseInfoTask;
import com.dorsavo.motoins.http.task.BusinessShopTopSubmitTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.calendar.DayTimeEntity;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class BusinessShopTopActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_day_count)
    TextView mTvDayCount;
    @BindView(R.id.m_lin_top_position_container)
    LinearLineWrapLayout mLinTopPositionContainer;
    @BindView(R.id.m_tv_remark)
    TextView mTvRemark;
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_tv_price_old)
    TextView mTvPriceOld;


    /**
     * Seat whose card is currently highlighted. Only a card click sets it, and the calendar cannot
     * open until it is set.
     */
    private BusinessShopTopBase mSelectItemInfo;
    /**
     * Last server response; its getTopSeatInfo list decides which cards are built.
     */
    private BusinessShopTopBase mBaseInfo;


    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * Date range returned by the calendar screen. It is non-null whenever mTvDayCount has a tag,
     * because onActivityResult sets both together.
     */
    private DayTimeEntity mTimeStart, mTimeEnd;
    /**
     * Earlier order passed in as extra "object", or null. When present, its seat is preselected
     * and its order id is sent on submit.
     */
    private BusinessShopTopHis mBusinessShopTopHis;
    private static final int REQ_CODE_TIME = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_top);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
        // The order matters: views are bound and the earlier order is read before the request,
        // because the success callback builds the cards from both.
        httpRequestData();
    }

    private void getIntentData() {
        mBusinessShopTopHis = getIntent().getParcelableExtra("object");
    }

    private void initViews() {

    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("申请店铺列表置顶", R.drawable.arrow_left, -1, "", "历史记录");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                ActivityUtil.next(mActivity, BusinessShopTopHisListActivity.class);
            }
        });

        // After a failed load, the reload button repeats the same request.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestData();
            }
        });
    }

    /**
     * Shows the loading state, then asks for the seat options of the current user, merchant and
     * coop. Success stores the data and renders it; failure shows the error text in the loading
     * layout.
     */
    private void httpRequestData() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        BusinessShopTopBaseInfoTask businessShopTopBaseInfoTask = new BusinessShopTopBaseInfoTask(mActivity, params);
        businessShopTopBaseInfoTask.setCallBack(new AbstractHttpResponseHandler<BusinessShopTopBase>() {
            @Override
            public void onSuccess(BusinessShopTopBase data) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mBaseInfo = data;
                initViewData();
            }

            @Override
            public void onFailure(int httpStatusCode, String error) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(error);
            }
        });
        businessShopTopBaseInfoTask.send();
    }

    private void initViewData() {
        initItems();
        mTvRemark.setText(mBaseInfo.getRemark());
    }

    /**
     * Removes all cards before rebuilding, so a later reload leaves no stale cards behind.
     */
    private void initItems() {
        mLinTopPositionContainer.removeAllViews();
        // Three cards share the screen width minus 52dp. For example, on a 1080px screen at
        // density 3, 52dp is 156px, so (1080 - 156) / 3 = 308px per card.
        int width = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 52)) / 3;
        for (int i = 0; i < mBaseInfo.getTopSeatInfo().size(); i++) {
            final BusinessShopTopBase bean = mBaseInfo.getTopSeatInfo().get(i);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_business_shop_top_item, null);
            mLinTopPositionContainer.addView(view);
            final ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.tvName.setText(bean.getTopIndexStr());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // getChildCount already includes the card just added, so it gives that card's 1-based
            // position. Positions 1 and 2 get a 6dp right gap, and every third card gets none.
            if (mLinTopPositionContainer.getChildCount() % 3 != 0) {
                layoutParams.setMargins(0, DensityUtil.dip2px(mActivity, 10), DensityUtil.dip2px(mActivity, 6), 0);
            } else {
                layoutParams.setMargins(0, DensityUtil.dip2px(mActivity, 10), 0, 0);
            }
            viewHolder.viewParent.setLayoutParams(layoutParams);
            viewHolder.tvPrice.setText(bean.getTopIndexOrgPrice());
            viewHolder.tvDay.setText(bean.getPriceStr());
            // The holder and the seat bean are stored as tags on the card view, so the shared
            // click logic can get both from the clicked view alone.
            viewHolder.viewParent.setTag(viewHolder);
            viewHolder.viewParent.setTag(R.id.tag_object, bean);
            viewHolder.viewParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the highlight on every card by binding a fresh ViewHolder to each
                    // child. It then highlights the clicked card and recomputes the price for the
                    // new seat.
                    for (int i = 0; i < mLinTopPositionContainer.getChildCount(); i++) {
                        View seatView = mLinTopPositionContainer.getChildAt(i);
                        ViewHolder seatHolder = new ViewHolder(seatView);
                        onChangeTextStyle(seatHolder, false);
                    }
                    ViewHolder clickedHolder = (ViewHolder) view.getTag();
                    onChangeTextStyle(clickedHolder, true);
                    mSelectItemInfo = (BusinessShopTopBase) view.getTag(R.id.tag_object);
                    onCountMoney();
                }
            });
            // The first card is selected by default. If the earlier order's seat matches a later
            // card, that second click takes over. getTopIndex must parse as an integer, or
            // parseInt throws.
            if (i == 0) {
                viewHolder.viewParent.performClick();
            }
            if (mBusinessShopTopHis != null && mBusinessShopTopHis.getTopIndex() == Integer.parseInt(bean.getTopIndex())) {
                viewHolder.viewParent.performClick();
            }
        }
    }

    /**
     * Holds the views of one seat card; the constructor binds them through the generated
     * ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.view_parent)
        FrameLayout viewParent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.iv_checked)
        ImageView ivChecked;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Switches a card between selected (blue border, dark name and day text, check icon shown) and
     * unselected (grey border, grey text, icon gone). The price text keeps its colour in both
     * states.
     */
    private void onChangeTextStyle(ViewHolder viewHolder, boolean isSelect) {
        if (isSelect) {
            viewHolder.viewParent.setBackgroundResource(R.drawable.bg_cir4_f5fbff_border_blue);
            viewHolder.tvName.setTextColor(getResources().getColor(R.color.color_333333));
            viewHolder.tvDay.setTextColor(getResources().getColor(R.color.color_333333));
            viewHolder.ivChecked.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewParent.setBackgroundResource(R.drawable.bg_cir4_white_border_d1d1d1);
            viewHolder.tvName.setTextColor(getResources().getColor(R.color.color_a8a8a8));
            viewHolder.tvDay.setTextColor(getResources().getColor(R.color.color_a8a8a8));
            viewHolder.ivChecked.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.m_lin_day_count_container, R.id.m_btn_submit})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped here, on top of Butter Knife's own click debouncing.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_lin_day_count_container:
                Bundle bundle = new Bundle();
                // The calendar needs the selected seat, since it marks that seat's getSaledTimes
                // as not selectable, so it stays closed until a seat is picked.
                if (mSelectItemInfo == null) {
                    showToast("请选择置顶位置");
                    return;
                }
                bundle.putParcelable("object", mSelectItemInfo);
                ActivityUtil.next(this, BusinessShopTopCalendarSelectActivity.class,bundle, REQ_CODE_TIME, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
                break;
            case R.id.m_btn_submit:
                onSubmit();
                break;
        }
    }

    /**
     * Does nothing until dates are chosen. Otherwise each total is the unit price times the days.
     * For example, prices "20" and "12.5" over 3 days show 60 and 37.5, because "#.##" rounds to
     * two decimals and drops trailing zeros.
     */
    private void onCountMoney() {
        if (mTvDayCount.getTag() != null) {
            DecimalFormat df = new DecimalFormat("#.##");
            mTvPriceOld.setText(df.format(Double.parseDouble(mSelectItemInfo.getTopIndexOrgPrice()) * Integer.parseInt(mTvDayCount.getTag().toString())));
            mTvPrice.setText(df.format(Double.parseDouble(mSelectItemInfo.getTopIndexPrice()) * Integer.parseInt(mTvDayCount.getTag().toString())));
        }
    }

    private void onSubmit() {
        // Only the day tag is checked. The tag is set only when the calendar returns, and the
        // calendar opens only once a seat is selected, so by then mSelectItemInfo and both dates
        // are non-null.
        if (mTvDayCount.getTag() == null) {
            showToast("请选择置顶时间");
            return;
        }
        httpRequestSubmit();
    }

    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // "-1" marks a new order; when the screen was opened from an earlier order, that order's
        // id is sent instead.
        params.put("topSeatOrderId", mBusinessShopTopHis != null ? mBusinessShopTopHis.getTopSeatOrderId() : "-1");
        params.put("topIndex", mSelectItemInfo.getTopIndex());
        params.put("days", mTvDayCount.getTag().toString());
        // Start is midnight of the first day and end is 23:59:59 of the last day, both as epoch
        // milliseconds, so whole days are covered.
        params.put("startDate", DateUtil.stirngToDate(mTimeStart.getDateStr("yyyy-MM-dd"), "yyyy-MM-dd").getTime());
        params.put("endDate", DateUtil.stirngToDate(mTimeEnd.getDateStr("yyyy-MM-dd") + " 23:59:59", "yyyy-MM-dd HH:mm:ss").getTime());
        BusinessShopTopSubmitTask businessShopTopSubmitTask = new BusinessShopTopSubmitTask(mActivity, params);
        businessShopTopSubmitTask.setCallBack(new AbstractHttpResponseHandler<RescuePayResult>() {
            @Override
            public void onSuccess(RescuePayResult mRescuePayResult) {
                dismissDialog();
                Bundle bundle = new Bundle();
                // The reply supplies the payment page URL and the order id. The refresh event is
                // then posted so that screens listening for it can reload their orders.
                bundle.putString("web_url", mRescuePayResult.getPayUrl());
                bundle.putString("order_id", mRescuePayResult.getOrderId());
                ActivityUtil.next(mActivity, BusinessShopTopPayActivity.class, bundle, -1);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int httpCode, String message) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
            }
        });
        businessShopTopSubmitTask.send();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mBusinessShopTopHis = intent.getParcelableExtra("object");
        initViews();
        httpRequestData();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("shop_top_pay_success")) {
            onShowAlertDialog();
        }
    }

    private void onShowAlertDialog() {
        // The dialog is created once and reused if the event arrives again.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
        }
        mCommonAlertDialog.setTitle("置顶成功");
        mCommonAlertDialog.setIcon(R.drawable.ic_sucess);
        mCommonAlertDialog.setMessageSub("您已成功申请店铺列表置顶！");
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                finish();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the calendar does not return RESULT_OK, so the previous range and price stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_TIME:
                    mTimeStart = data.getParcelableExtra("object");
                    mTimeEnd = data.getParcelableExtra("object1");
                    mTvDayCount.setText(mTimeStart.getDateStr("yyyy.MM.dd") + " 00:00" + "-" + mTimeEnd.getDateStr("yyyy.MM.dd") + " 23:59");
                    // Adds one so both ends count: a range that starts and ends on the same date
                    // is one day.
                    long day = DateUtil.getDaysDiff(mTimeEnd.getDateStr("yyyy-MM-dd"), mTimeStart.getDateStr("yyyy-MM-dd")) + 1;
                    // The tag holds a Long; readers call toString on it before parsing.
                    mTvDayCount.setTag(day);
                    onCountMoney();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog when the activity is destroyed, so it does not outlive its window.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
