/*
 * Collects a participant's details for an event, lets them pick a vehicle brand and an
 * accident-cover level, prices that cover for the event's length, and submits the enrollment.
 * onCreate runs init, findViews, setViews, setListener and getData in that order, and setViews
 * needs init first because it reads the fee from the EventDetail taken from the intent. getData
 * loads product detail into nonMotorInsDetailItem, which the cover picker, the plan list and the
 * detail link all read. The picker dialogs fill brand, ywAmt and ywPremium, and the confirm
 * handler reads them. A successful enrollment with no payment link posts a finish message, which
 * onEventMainThread answers by closing this screen.
 */
package com.dorsavo.motoins.module.event;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.model.PickMotoBrandModel;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRiderWebViewActivity;
import com.dorsavo.motoins.module.event.enity.EventDetail;
import com.dorsavo.motoins.module.event.enity.EventEnrollResult;
import com.dorsavo.motoins.module.event.model.EventModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.InputLowerToUpper;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.List;

public class EnrollEventActivity extends SwipeBackActivity {
    private TitleBar title_bar;
    private EventDetail eventDetail;
    private EditText et_name;
    private EditText et_id_card;
    private EditText et_phone;
    private EditText et_license_plate;
    private TextView tv_brand;
    private TextView tv_yw_ins_amt;
    private TextView tv_confirm;
    private TextView tv_yw_ins_price;
    private TextView tv_show_yw_ins_detail;
    private LoadView load_view;
    private LinearLayout layout_yw_ins_container;
    private TextView tv_price;
    private EventModel eventModel;
    private int userId;
    /**
     * Set only by the brand picker and null until then; the confirm check reads this field, not
     * the label text.
     */
    private String brand;
    /**
     * 0 until a cover price arrives, -1 after choosing to opt out, otherwise the premium returned
     * by the price lookup.
     */
    private double ywPremium = 0;
    /**
     * Empty until a cover choice is made, and confirm refuses to submit while it is empty; "-1"
     * means opt-out, otherwise it holds the chosen version name.
     */
    private String ywAmt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_event);
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    /**
     * Null until getData succeeds; it also carries the user's chosen version index, set by the
     * cover picker and read by setInsPlanView.
     */
    private NonMotorInsDetailItem nonMotorInsDetailItem;

    /**
     * Fetches product 31. On failure load_view shows its fail state, whose retry button calls this
     * again; on success the item is stored and the content is revealed.
     */
    private void getData() {
        new NonMotorInsModel(mActivity).getProductDetail(31, new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
            @Override
            public void onError(String e) {
                load_view.showFail("数据加载失败");
            }

            @Override
            public void onSuccess(NonMotorInsDetailItem nonMotorInsDetailItem) {
                EnrollEventActivity.this.nonMotorInsDetailItem = nonMotorInsDetailItem;
                load_view.showContent();
            }
        });
    }

    private void init() {
        userId = CommonUtils.getUserId(mActivity);
        // Filled from the "detail" extra that startActivity puts in the intent.
        eventDetail = (EventDetail) getIntent().getSerializableExtra("detail");
        eventModel = new EventModel(mActivity);
    }

    private void findViews() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        et_name = (EditText) findViewById(R.id.et_name);
        tv_yw_ins_price = (TextView) findViewById(R.id.tv_yw_ins_price);
        et_id_card = (EditText) findViewById(R.id.et_id_card);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_license_plate = (EditText) findViewById(R.id.et_license_plate);
        tv_brand = (TextView) findViewById(R.id.tv_brand);
        tv_show_yw_ins_detail = (TextView) findViewById(R.id.tv_show_yw_ins_detail);
        tv_yw_ins_amt = (TextView) findViewById(R.id.tv_yw_ins_amt);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        load_view = (LoadView) findViewById(R.id.load_view);
        layout_yw_ins_container = (LinearLayout) findViewById(R.id.layout_yw_ins_container);
        tv_price = (TextView) findViewById(R.id.tv_price);
    }

    private void setViews() {
        title_bar.initTitleBarInfo("活动报名", R.drawable.arrow_left, -1, "", "");
        // Hands the content view to load_view so that showLoading, showFail and showContent can
        // swap it in and out.
        load_view.setContentView(findViewById(R.id.content_view));
        tv_price.setText(DisplayUtil.conversionYuan((float) eventDetail.getFee(), 0));
        tv_yw_ins_price.setText("");
        tv_show_yw_ins_detail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // Attaches upper-casing to the plate field; confirm also upper-cases the plate before
        // sending it.
        new InputLowerToUpper(et_license_plate);
    }

    private void setListener() {
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_view.showLoading();
                getData();
            }
        });
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // Brand picker: shows a progress dialog, fetches the brand list, and builds the choice
        // array from every entry after the first.
        findViewById(R.id.layout_brand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                new PickMotoBrandModel(mActivity).getBrandList(new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(final Object o) {
                        List list = (List) o;
                        // Drops index 0 of the fetched list, so a fetched list of 5 brands offers
                        // 4 choices.
                        list = list.subList(1, list.size());
                        // Stays 0 when the label matches no brand name, so the first choice is
                        // preselected; if names repeat, the last match wins.
                        int selectItem = 0;
                        final String[] brands = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            Brand brand = (Brand) list.get(i);
                            brands[i] = brand.getBrand_name();
                            if (tv_brand.getText().toString().equals(brands[i])) selectItem = i;
                        }

                        dismissDialog();
                        DialogUtil.showSimpleChooseDialog(mActivity, brands, selectItem, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                tv_brand.setText(brands[which]);
                                tv_brand.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                                // Keeps the name in the field as well as the label, because
                                // validation reads the field.
                                brand = brands[which];
                            }
                        });
                    }

                    @Override
                    public void onError(String e) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, e);
                    }
                });
            }
        });
        // Cover picker: when the event needs cover, the options are only the product versions;
        // otherwise an opt-out entry is put first.
        findViewById(R.id.layout_yw_ins_amt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isNEED_YW = eventDetail.isNeedYw();
                // With 3 versions, a required event gets 3 entries, and an optional one gets 4
                // with the opt-out at index 0.
                final String[] amts = new String[isNEED_YW ? nonMotorInsDetailItem.getNonAutoProductVersion().size() : nonMotorInsDetailItem.getNonAutoProductVersion().size() + 1];
                // Remains -1 when the label text matches no option, as happens before any choice
                // has been made.
                int selectItem = -1;
                if (!isNEED_YW) {
                    amts[0] = "不投保";
                }
                for (int i = 0; i < nonMotorInsDetailItem.getNonAutoProductVersion().size(); i++) {
                    amts[isNEED_YW ? i : i + 1] = nonMotorInsDetailItem.getNonAutoProductVersion().get(i).getVersionName();
                }
                for (int i = 0; i < amts.length; i++) {
                    if (tv_yw_ins_amt.getText().toString().equals(amts[i])) selectItem = i;
                }
                DialogUtil.showSimpleChooseDialog(mActivity, amts, selectItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        tv_yw_ins_amt.setText(amts[which]);
                        tv_yw_ins_amt.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                        // Maps the dialog index back to a version index by removing the opt-out
                        // offset, so in the 4-entry case which=2 becomes version 1 and the opt-out
                        // becomes -1.
                        nonMotorInsDetailItem.setUserChooseIndex(isNEED_YW ? which : which - 1);
                        if (tv_yw_ins_amt.getText().toString().equals("不投保")) {
                            layout_yw_ins_container.removeAllViews();
                            // Opt-out is sent as -1 premium and "-1" amount rather than left
                            // empty, so confirm's empty-amount check passes.
                            ywPremium = -1;
                            ywAmt = "-1";
                            tv_yw_ins_price.setText("不投保");
                        } else {
                            showDialog();
                            // Must follow the index update above, since setInsPlanView and the
                            // next line both read getUserChooseIndex.
                            setInsPlanView(nonMotorInsDetailItem, layout_yw_ins_container);
                            ywAmt = nonMotorInsDetailItem.getNonAutoProductVersion().get(nonMotorInsDetailItem.getUserChooseIndex()).getVersionName();
                            // Counts days inclusively and ignores order: start and end on the same
                            // day give 1, and a gap of 2 days gives 3.
                            int days = Math.abs(TimeUtil.getDaysDiff(new Date(eventDetail.getStartTime()), new Date(eventDetail.getEndTime()))) + 1;
                            eventModel.getYWPriceByDaysAndAmt(ywAmt, days, new CommonListener.OnGetObjectListener() {
                                @Override
                                public void onSuccess(Object o) {
                                    dismissDialog();
                                    // Assumes the price callback delivers a Double; the label
                                    // shows it with the same formatting as the event fee.
                                    ywPremium = (Double) o;
                                    tv_yw_ins_price.setText(DisplayUtil.conversionYuan((float) ywPremium, 0));
                                }

                                @Override
                                public void onError(String e) {
                                    dismissDialog();
                                    showToast(e);
                                }
                            });
                        }
                    }
                });
            }
        });
        tv_show_yw_ins_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web detail page for the loaded product item.
                HuizeRiderWebViewActivity.startActivity(mActivity, nonMotorInsDetailItem);
            }
        });
        // Checks the fields in a fixed order and stops at the first failure with a toast, so only
        // one message shows per tap.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                String idCard = et_id_card.getText().toString();
                String phone = et_phone.getText().toString();
                String licensePlate = et_license_plate.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (!VerifyUtil.IDCardValidate(idCard)) {
                    showToast("身份证号格式不符");
                    return;
                }
                if (!VerifyUtil.isMobilePhoneNumber(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(brand)) {
                    showToast("请选择车辆品牌");
                    return;
                }
                // The plate is optional and is validated only when something was typed.
                if (!TextUtils.isEmpty(licensePlate)) {
                    if (!VerifyUtil.isLicensePlate(licensePlate)) {
                        showToast("请输入正确的车牌号码");
                        return;
                    }
                }
                if (TextUtils.isEmpty(ywAmt)) {
                    showToast("请选择意外险保额");
                    return;
                }
                showDialog();
                // An empty plate is sent as "*-*"; any other plate is sent upper-cased along with
                // the cover amount and premium chosen earlier.
                eventModel.enrollActivity(eventDetail.getOid(), userId, name, idCard, phone, brand,
                        TextUtils.isEmpty(licensePlate) ? "*-*" : licensePlate.toUpperCase(), ywPremium, ywAmt,
                        new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object o) {
                                dismissDialog();
                                EventEnrollResult eventEnrollResult = (EventEnrollResult) o;
                                // No payment link means the enrollment is complete, so it posts
                                // the finish message and opens the user's event list; otherwise it
                                // goes to the payment screen with the attendee id.
                                if (TextUtils.isEmpty(eventEnrollResult.getPayUrl())) {
                                    showToast("报名成功");
                                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                                    MyEventActivity.startActivity(mActivity, 1);
                                } else {
                                    EventPayActivity.startActivity(mActivity, eventDetail.getOid()
                                            , eventEnrollResult.getAttendeeId(), eventEnrollResult.getPayUrl());
                                }
                            }

                            @Override
                            public void onError(String e) {
                                dismissDialog();
                                showToast(e);
                            }
                        });
            }
        });


    }

    /**
     * Rebuilds the container with one row per DetailVo of the chosen version. Kind 1 takes each
     * amount from the DetailVo itself; other kinds look it up in the DetailVo's feeMap under its
     * getUserChoose key. An amount of zero or less hides that row's amount text.
     */
    public void setInsPlanView(final NonMotorInsDetailItem detailItem, LinearLayout layoutContainer) {
        // With no versions loaded there is nothing to show, and the container is left as it was.
        if (detailItem.getNonAutoProductVersion() == null) return;
        layoutContainer.removeAllViews();
        final List<NonMotorInsDetailItem.DetailVo> detailVos = detailItem.getNonAutoProductVersion().get(detailItem.getUserChooseIndex()).getDetailVo();
        for (int i = 0; i < detailVos.size(); i++) {
            View itemView = View.inflate(mActivity, R.layout.item_non_motor_insure_plan, null);
            final View layoutShowDetail = itemView.findViewById(R.id.mLayoutShowDetail);
            final ImageView mIvArrow = (ImageView) itemView.findViewById(R.id.mIvArrow);
            TextView tvName = (TextView) itemView.findViewById(R.id.mTvName);
            TextView tvAmt = (TextView) itemView.findViewById(R.id.mTvAmt);
            final TextView mTvDetail = (TextView) itemView.findViewById(R.id.mTvDetail);
            mTvDetail.setText(detailVos.get(i).getContent());
            tvName.setText(detailVos.get(i).getName());
            mIvArrow.setImageResource(detailVos.get(i).isShowDetail() ? R.drawable.arrow_up_black : R.drawable.arrow_down_black);
            if (detailItem.getKind() == 1) {
                tvAmt.setText(detailVos.get(i).getAmtStr());
                tvAmt.setVisibility(detailVos.get(i).getAmt() <= 0 ? View.GONE : View.VISIBLE);
            } else {
                tvAmt.setText(detailVos.get(i).getFeeMap().get(detailVos.get(i).getUserChoose()).getAmtStr());
                tvAmt.setVisibility(detailVos.get(i).getFeeMap().get(detailVos.get(i).getUserChoose()).getAmt() <= 0 ? View.GONE : View.VISIBLE);
            }
            mTvDetail.setVisibility(detailVos.get(i).isShowDetail() ? View.VISIBLE : View.GONE);
            // Copies the loop index into a final variable so the click listener can capture it.
            final int finalI = i;
            layoutShowDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes the expanded state back into the DetailVo, so rows rebuilt from the
                    // same item keep their expanded or collapsed state.
                    detailVos.get(finalI).setShowDetail(!detailVos.get(finalI).isShowDetail());
                    mIvArrow.setImageResource(detailVos.get(finalI).isShowDetail() ? R.drawable.arrow_up_black : R.drawable.arrow_down_black);
                    mTvDetail.setVisibility(detailVos.get(finalI).isShowDetail() ? View.VISIBLE : View.GONE);
                }
            });
            layoutContainer.addView(itemView);
        }
    }

    /**
     * Passes the event under the "detail" key that init reads back.
     */
    public static void startActivity(Context context, EventDetail eventDetail) {
        Intent intent = new Intent(context, EnrollEventActivity.class);
        intent.putExtra("detail", eventDetail);
        context.startActivity(intent);
    }

    /**
     * Calls the parent handler first, then closes on "event_bus_finish", the same message the
     * confirm handler posts after a payment-free enrollment.
     */
    @Override
    public void onEventMainThread(MessageEvent event){
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")){
            finish();
        }
    }
}
