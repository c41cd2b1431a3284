/*
 * Runs one screen in two modes, chosen by whether the launching intent carries an EventDetail
 * under "detail". Without it, the user fills in a form and publishes a new event. With it, the
 * same form is shown read-only, and the actions offered depend on the user's role. onCreate calls
 * init, findViews, setViews and setListener in that order, because each step reads fields that the
 * step before it set. In publish mode, time pickers fill the four millisecond fields, picked
 * images come back through onActivityResult, and confirm validates the form before calling
 * EventModel.publishActivity. In view mode, buttons lead to enrolling, exporting attendees,
 * cancelling, withdrawing, calling or leaving, and event-bus messages refresh or close the screen.
 */
package com.dorsavo.motoins.module.event;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.buyNonMotorIns.rideyw.RideYwProductActivity;
import com.dorsavo.motoins.module.event.enity.EventDetail;
import com.dorsavo.motoins.module.event.model.EventModel;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.CustomTitle;
import com.dorsavo.motoins.widget.SimpleCheckBox;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * mActivity, showToast, showDialog, dismissDialog and getSupportFragmentManager are not declared
 * here, so they come from the SwipeBackActivity hierarchy; every listener below relies on them.
 */
public class EventDetailActivity extends SwipeBackActivity {
    private LinearLayout layout_attended_list_container;
    private TextView tv_attended_title;
    private LinearLayout layout_attended_info;
    private EditText et_event_organizer;
    private EditText et_event_name;
    private View layout_et_event_organizer;
    /**
     * Null means publish mode and non-null means view mode, and almost every branch in setViews
     * and setListener tests this. onEventMainThread can replace it with a freshly fetched detail
     * after a withdrawal.
     */
    private EventDetail eventDetail;
    /**
     * The three role flags come only from intent extras and default to false, so a plain
     * startActivity(Context) launch behaves like a non-publisher, non-attender view.
     */
    private boolean isPublisher;
    private boolean isAttender;
    private boolean isCanAttend;
    private TitleBar title_bar;
    private ImageView iv_call_publisher;
    private EditText et_destination;
    private EditText et_assemble_location;
    private EditText et_contact_phones;
    private EditText et_attendee_limit;
    private EditText et_fee;
    private EditText et_desc;
    private EditText et_tips;
    private TextView tv_attender_exit_event;
    private TextView tv_draw_money;
    private SimpleCheckBox cb_is_must_buy_yw;
    private TextView tv_assemble_time, tv_start_time, tv_end_time, tv_enroll_limit_time;
    private TextView tv_cancel;
    private ImageView iv_img;
    /**
     * Each value is epoch milliseconds set by its picker callback. Zero means the user has not
     * chosen it yet, and confirm rejects a zero before it compares the values.
     */
    private long assembleTime, startTime, endTime, deadLineTime;//集合时间，开始时间，结束时间，报名截止时间
    private TextView tv_confirm;
    /**
     * Collects the fields that view mode turns read-only, greys out and makes copyable by long
     * press. The order of insertion does not matter because each entry is treated the same way.
     */
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * CommonUtils.getUserId returns -1 when no user is logged in; the enroll handler reads it
     * again and relies on that value.
     */
    private int userId;
    private int foursId;
    private EventModel eventModel;
    private TextView tv_show_yw_ins_detail;
    private TextView tv_enroll;
    private TextView tv_out_put_excel;
    /**
     * frontPicPath holds the server URL returned by the cover upload, not a local file.
     * detailPicPath holds a local file path and is sent as-is to publishActivity. Deleting sets
     * either one to null, and a failed upload sets frontPicPath to "". TextUtils.isEmpty treats
     * both as "no picture".
     */
    private String frontPicPath = "", detailPicPath;
    private ImageView iv_front_pic;
    private TextView tv_title_pic;
    private String frontPicLocalPath = "";
    private TextView tv_total_fee;
    private TextView tv_is_must_buy_yw;
    private CustomTitle ct_event_base_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before findViews looks up any id. init must run before
        // setViews because setViews branches on eventDetail and the role flags.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        eventModel = new EventModel(mActivity);
        // The cast requires the extra to be an EventDetail written by startActivityWithDetailInfo;
        // with no extra the result is null, which selects publish mode.
        eventDetail = (EventDetail) getIntent().getSerializableExtra("detail");
        isPublisher = getIntent().getBooleanExtra("isPublisher", false);
        isAttender = getIntent().getBooleanExtra("isAttender", false);
        isCanAttend = getIntent().getBooleanExtra("isCanAttend", false);
        // The user and merchant ids are read once here and passed to the cancel, export and
        // refresh requests.
        userId = CommonUtils.getUserId(mActivity);
        foursId = CommonUtils.getMerchantId(mActivity);
    }

    private void findViews() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        iv_call_publisher = (ImageView) findViewById(R.id.iv_call_publisher);
        et_event_name = (EditText) findViewById(R.id.et_event_name);
        et_event_organizer = (EditText) findViewById(R.id.et_event_organizer);
        layout_et_event_organizer = findViewById(R.id.layout_et_event_organizer);
        tv_total_fee = (TextView) findViewById(R.id.tv_total_fee);
        ct_event_base_info = (CustomTitle) findViewById(R.id.ct_event_base_info);
        et_destination = (EditText) findViewById(R.id.et_destination);
        et_assemble_location = (EditText) findViewById(R.id.et_assemble_location);
        iv_front_pic = (ImageView) findViewById(R.id.iv_front_pic);
        et_attendee_limit = (EditText) findViewById(R.id.et_attendee_limit);
        et_fee = (EditText) findViewById(R.id.et_fee);
        tv_attender_exit_event = (TextView) findViewById(R.id.tv_attender_exit_event);
        tv_out_put_excel = (TextView) findViewById(R.id.tv_out_put_excel);
        tv_title_pic = (TextView) findViewById(R.id.tv_title_pic);
        tv_is_must_buy_yw = (TextView) findViewById(R.id.tv_is_must_buy_yw);
        et_contact_phones = (EditText) findViewById(R.id.et_contact_phones);
        et_desc = (EditText) findViewById(R.id.et_desc);
        et_tips = (EditText) findViewById(R.id.et_tips);
        cb_is_must_buy_yw = (SimpleCheckBox) findViewById(R.id.cb_is_must_buy_yw);
        tv_assemble_time = (TextView) findViewById(R.id.tv_assemble_time);
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        tv_enroll_limit_time = (TextView) findViewById(R.id.tv_enroll_limit_time);
        iv_img = (ImageView) findViewById(R.id.iv_img);
        tv_draw_money = (TextView) findViewById(R.id.tv_draw_money);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_show_yw_ins_detail = (TextView) findViewById(R.id.tv_show_yw_ins_detail);
        tv_enroll = (TextView) findViewById(R.id.tv_enroll);
        layout_attended_list_container = (LinearLayout) findViewById(R.id.layout_attended_list_container);
        tv_attended_title = (TextView) findViewById(R.id.tv_attended_title);
        layout_attended_info = (LinearLayout) findViewById(R.id.layout_attended_info);
        // Only these thirteen views get the read-only and long-press-copy treatment in view mode.
        // A new form field must be added here to get the same treatment.
        textViewList.add(et_event_organizer);
        textViewList.add(et_event_name);
        textViewList.add(et_destination);
        textViewList.add(et_assemble_location);
        textViewList.add(et_attendee_limit);
        textViewList.add(et_fee);
        textViewList.add(et_contact_phones);
        textViewList.add(et_desc);
        textViewList.add(et_tips);
        textViewList.add(tv_assemble_time);
        textViewList.add(tv_start_time);
        textViewList.add(tv_end_time);
        textViewList.add(tv_enroll_limit_time);
        // The link to the insurance product page is shown only when the application-wide flag
        // allows insurance content.
        if (MyApplication.getInstance().isShowInsurance()) {
            tv_show_yw_ins_detail.setVisibility(View.VISIBLE);
        } else {
            tv_show_yw_ins_detail.setVisibility(View.GONE);
        }
    }

    private void setViews() {
        // The title reads "publish event" in publish mode and "view event" in view mode. The
        // right-hand "share" text is set only in view mode, which matches the null check in
        // onRightButtonClick.
        title_bar.initTitleBarInfo(eventDetail == null ? "发布活动" : "查看活动", R.drawable.arrow_left, -1, "", eventDetail == null ? "" : "分享");
        // setFlags replaces the paint's whole flag set with the underline flag, so these two
        // labels are drawn underlined to look like links.
        tv_show_yw_ins_detail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_out_put_excel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // These five views start hidden. The view-mode branch below shows some of them again
        // depending on role, start time and insurance need.
        tv_enroll.setVisibility(View.GONE);
        iv_call_publisher.setVisibility(View.GONE);
        tv_attender_exit_event.setVisibility(View.GONE);
        tv_total_fee.setVisibility(View.GONE);
        tv_is_must_buy_yw.setVisibility(View.GONE);
        if (eventDetail != null) {
            // With no cover URL the whole cover row is removed instead of showing an empty image.
            if (TextUtils.isEmpty(eventDetail.getFrontPicPath())) {
                findViewById(R.id.layout_front_pic).setVisibility(View.GONE);
            } else {
                // post queues the load on the view's message queue, so it runs after setViews
                // returns rather than during it.
                iv_front_pic.post(new Runnable() {
                    @Override
                    public void run() {
                        // The options skip the memory cache, keep a disk cache, do no scaling and
                        // apply EXIF rotation. The same set is repeated for every image load in
                        // this class.
                        ImageLoader.getInstance().displayImage(eventDetail.getFrontPicPath(), iv_front_pic, new DisplayImageOptions.Builder()
                                .cacheInMemory(false)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.ARGB_8888)
                                .considerExifParams(true)
                                .imageScaleType(ImageScaleType.NONE)
                                .displayer(new SimpleBitmapDisplayer())
                                .build());
                    }
                });
            }
            // The description and tips boxes lose their minimum height, input background and left
            // padding, so in view mode they read as plain text. A 5dp right padding is kept.
            et_desc.setMinLines(1);
            et_desc.setBackgroundResource(R.color.white);
            et_tips.setMinLines(1);
            et_tips.setBackgroundResource(R.color.white);
            int padding = (int) (UIUtils.dp2px(mActivity, 5));
            et_desc.setPadding(0, 0, padding, 0);
            et_tips.setPadding(0, 0, padding, 0);

            tv_title_pic.setVisibility(View.GONE);

            // The organizer row appears only when the detail has an organizer, because empty rows
            // would look like unanswered form fields.
            if (TextUtils.isEmpty(eventDetail.getOrganizer())) {
                layout_et_event_organizer.setVisibility(View.GONE);
            } else {
                layout_et_event_organizer.setVisibility(View.VISIBLE);
                et_event_organizer.setText(eventDetail.getOrganizer());
            }
            et_event_name.setText(eventDetail.getActivityName());
            et_destination.setText(eventDetail.getDestination());
            et_assemble_location.setText(eventDetail.getAssembleSite());
            // The number gets the 人 (persons) suffix directly in the text. The separate unit label
            // is hidden further down so the unit does not appear twice.
            et_attendee_limit.setText(eventDetail.getMaxAttendee() + "人");
            // The fee is cast to float and formatted by DisplayUtil.conversionYuan with 0 as its
            // second argument. The separate fee unit label is hidden below for the same reason as
            // the attendee limit.
            et_fee.setText(DisplayUtil.conversionYuan((float) eventDetail.getFee(), 0));
            et_contact_phones.setText(eventDetail.getContactPhones());
            et_desc.setText(eventDetail.getDescrib());
            et_tips.setText(eventDetail.getTips());
            // Each timestamp is formatted in the device's default time zone, so a stored value of
            // 0 would show as the epoch start in local time, for example 1970-01-01 08:00 at
            // UTC+8.
            tv_assemble_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(eventDetail.getAssembleTime()));
            tv_start_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(eventDetail.getStartTime()));
            tv_end_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(eventDetail.getEndTime()));
            tv_enroll_limit_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(eventDetail.getDeadLine()));
            // The checkbox is disabled and hidden, and tv_is_must_buy_yw shows 是 or 否 (yes or no)
            // instead. The checked state is still set from isNeedYw.
            cb_is_must_buy_yw.setEnabled(false);
            cb_is_must_buy_yw.setChecked(eventDetail.isNeedYw());
            cb_is_must_buy_yw.setVisibility(View.GONE);

            tv_is_must_buy_yw.setVisibility(View.VISIBLE);
            tv_is_must_buy_yw.setText(eventDetail.isNeedYw() ? "是" : "否");

            // The detail image row is dropped when there is no image URL, the same way the cover
            // row is.
            if (TextUtils.isEmpty(eventDetail.getPics())) {
                findViewById(R.id.layout_pic).setVisibility(View.GONE);
            } else {
                iv_img.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageLoader.getInstance().displayImage(eventDetail.getPics(), iv_img, new DisplayImageOptions.Builder()
                                .cacheInMemory(false)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.ARGB_8888)
                                .considerExifParams(true)
                                .imageScaleType(ImageScaleType.NONE)
                                .displayer(new SimpleBitmapDisplayer())
                                .build());
                    }
                });
            }
            // Turning off both focus flags stops the EditTexts from taking input, so they behave
            // as labels while keeping their text.
            for (int i = 0; i < textViewList.size(); i++) {
                final TextView textView = textViewList.get(i);
                textView.setFocusable(false);
                textView.setFocusableInTouchMode(false);
                textView.setTextColor(getResources().getColor(R.color.dark_gray));
                // textView is final so the anonymous listener can capture it. The copied text is
                // whatever the view shows, including suffixes such as 人.
                textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showToast("已复制到剪贴板");
                        CommonUtils.copyToClipBoard(mActivity, textView.getText().toString());
                        return true;
                    }
                });
            }
            // Unit labels and the four picker arrows are hidden, and the arrows use INVISIBLE
            // rather than GONE so the row layout keeps its spacing.
            findViewById(R.id.tv_unit_attende_limit).setVisibility(View.GONE);
            findViewById(R.id.tv_unit_fee).setVisibility(View.GONE);
            findViewById(R.id.iv_arrow_1).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_arrow_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_arrow_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_arrow_4).setVisibility(View.INVISIBLE);

            // Publishing is only possible from publish mode, so the confirm button never appears
            // for an existing event.
            tv_confirm.setVisibility(View.GONE);
            // The publisher gets withdraw and cancel buttons only when the server flags allow
            // them, plus the Excel export link and the total received fees line.
            if (isPublisher) {//我发布的活动能提现则显示，不能则不显示
                tv_draw_money.setVisibility(eventDetail.isCanWithdrawl() ? View.VISIBLE : View.GONE);
                tv_cancel.setVisibility(eventDetail.isCanCancelActivity() ? View.VISIBLE : View.GONE);
                tv_out_put_excel.setVisibility(View.VISIBLE);
                tv_total_fee.setVisibility(View.VISIBLE);
                tv_total_fee.setText("已收到报名费：" + DisplayUtil.conversionYuan((float) eventDetail.getTotalFee(), 0));
            } else {//不是发布者隐藏提现
                tv_cancel.setVisibility(View.GONE);
                tv_draw_money.setVisibility(View.GONE);
                // Enrolment is offered only to non-publishers whose launcher passed isCanAttend;
                // the click handler checks the flag a second time.
                if (isCanAttend) {
                    tv_enroll.setVisibility(View.VISIBLE);
                }
                tv_out_put_excel.setVisibility(View.GONE);
            }

            layout_attended_info.setVisibility(View.VISIBLE);
            // The current count is the size of the attendee list, with null counted as 0. For
            // example, 3 attendees and a limit of 20 give "已报名人数（3/20)".
            int maxAttende = eventDetail.getAttendee() != null ? eventDetail.getAttendee().size() : 0;
            tv_attended_title.setText("已报名人数（" + maxAttende + "/" + eventDetail.getMaxAttendee() + ")");
            // The row list is built only when someone has enrolled; otherwise the container stays
            // empty under the title.
            if (maxAttende != 0) {
                initAttendeeList(eventDetail);
            }

            // The call button is visible to every viewer in view mode, including the publisher.
            iv_call_publisher.setVisibility(View.VISIBLE);
            // Attenders get a leave button labelled with or without a refund, depending on
            // isNeedRefund. It is hidden again once the start time is in the past, so leaving is
            // offered only before the event begins.
            if (isAttender) {
                tv_attender_exit_event.setVisibility(View.VISIBLE);
                tv_attender_exit_event.setText(eventDetail.isNeedRefund() ? "退出活动并退款" : "退出活动");
                if (eventDetail.getStartTime() < System.currentTimeMillis()) {
                    tv_attender_exit_event.setVisibility(View.GONE);
                }
            }
            // The section header tells viewers about the long-press copy that was attached to the
            // fields above.
            ct_event_base_info.setText("活动基本信息（长按下列条目可以复制条目内容）");
        } else {
            // Publish mode needs no cancel, withdraw or attendee sections, only the confirm
            // button.
            tv_cancel.setVisibility(View.GONE);
            tv_draw_money.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.VISIBLE);
            layout_attended_info.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the attendee list, one inflated row per attendee, numbered from 1. Publishers see full
     * names and phones with call and copy actions; everyone else sees masked values and no call
     * button.
     */
    private void initAttendeeList(EventDetail eventDetail) {
        // Clearing first lets the list be rebuilt without duplicating rows.
        layout_attended_list_container.removeAllViews();
        final List<EventDetail.AttendeeBean> list = eventDetail.getAttendee();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(mActivity, R.layout.item_attendee_list, null);
            TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            View iv_call = view.findViewById(R.id.iv_call);
            tv_no.setText((i + 1) + "");
            if (isPublisher) {
                tv_name.setText(list.get(i).getAttendeeName());
                tv_phone.setText(list.get(i).getAttendeePhone());
                iv_call.setVisibility(View.VISIBLE);
                // i changes on every pass, so a final copy is needed for the listeners to capture
                // the row's own index.
                final int finalI = i;
                iv_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showCallDialog(mActivity, list.get(finalI).getAttendeePhone());
                    }
                });
                tv_phone.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        CommonUtils.copyToClipBoard(mActivity, list.get(finalI).getAttendeePhone());
                        showToast("电话已复制到剪贴板");
                        return true;
                    }
                });
            } else {
                // Masking keeps the first character and replaces each remaining one with *, so a
                // three-character name becomes its first character plus "**". This requires a name
                // of at least one character.
                int starLength = list.get(i).getAttendeeName().length() - 1;
                StringBuilder name = new StringBuilder(list.get(i).getAttendeeName().substring(0, 1));
                for (int j = 0; j < starLength; j++) {
                    name.append("*");
                }
                tv_name.setText(name.toString());
                // Keeps the first seven characters and adds four stars, so an 11-digit number
                // shows its first seven digits and hides the last four. The phone must have at
                // least seven characters for substring.
                tv_phone.setText(list.get(i).getAttendeePhone().substring(0, 7) + "****");
                iv_call.setVisibility(View.GONE);
            }
            layout_attended_list_container.addView(view);
        }
    }

    private void setListener() {
        // Wires the title bar. Left leaves the screen, confirming first in publish mode; right
        // opens sharing in view mode.
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                if (eventDetail == null) {
                    // In publish mode, leaving asks for confirmation because the filled form is
                    // not saved anywhere. The negative button gets a null listener, so it only
                    // closes the dialog.
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "确定要退出发布吗？内容将不会保存。"
                            , "确定", "取消", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }
                            , null);
                } else {
                    finish();
                }
            }

            @Override
            public void onRightButtonClick(View v) {
                if (eventDetail != null) {
                    // The share title, content and URL all come from the server detail.
                    ShareDialogActivity.startActivity(mActivity, eventDetail.getShareTitle(), eventDetail.getShareContent(), eventDetail.getShareUrl());
                }
            }
        });

        // The time pickers and image pickers are wired only in publish mode, so tapping these rows
        // in view mode does nothing.
        if (eventDetail == null) {//只有发布新活动时才添加监听器
            findViewById(R.id.layout_assemble_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // UIUtils.isFastClick filters out repeated taps so that double taps do not
                    // stack two pickers.
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    // The picker shows year through minute, does not wrap around, and is bounded
                    // by TimeUtil.getTodayDate() and TimeUtil.getAfterDaysDate(365), starting at
                    // the current time.
                    TimePickerDialog pickerDialog = new TimePickerDialog.Builder()
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    // The picked value is stored in milliseconds, which confirm
                                    // validates. The text colour changes from the placeholder
                                    // colour to dark gray to show the field is filled.
                                    assembleTime = millseconds;
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    String text = sdf.format(millseconds);
                                    tv_assemble_time.setText(text);
                                    tv_assemble_time.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            })
                            .setCancelStringId("取消")
                            .setSureStringId("确定")
                            .setTitleStringId("集合时间")
                            .setYearText("年")
                            .setMonthText("月")
                            .setDayText("日")
                            .setHourText("时")
                            .setMinuteText("分")
                            .setCyclic(false)
                            .setMinMillseconds(TimeUtil.getTodayDate())
                            .setMaxMillseconds(TimeUtil.getAfterDaysDate(365))
                            .setCurrentMillseconds(System.currentTimeMillis())
                            .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                            .setType(Type.ALL)
                            .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                            .setWheelItemTextSize(12)
                            .build();

                    // All four pickers use the same fragment tag. Only one picker is open at a
                    // time because each is shown from a tap.
                    pickerDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
                }
            });
            // Same picker as the assembly time, but it writes startTime. confirm requires
            // startTime to be earlier than endTime and later than the deadline.
            findViewById(R.id.layout_start_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    TimePickerDialog pickerDialog = new TimePickerDialog.Builder()
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    startTime = millseconds;
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    String text = sdf.format(millseconds);
                                    tv_start_time.setText(text);
                                    tv_start_time.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            })
                            .setCancelStringId("取消")
                            .setSureStringId("确定")
                            .setTitleStringId("开始时间")
                            .setYearText("年")
                            .setMonthText("月")
                            .setDayText("日")
                            .setHourText("时")
                            .setMinuteText("分")
                            .setCyclic(false)
                            .setMinMillseconds(TimeUtil.getTodayDate())
                            .setMaxMillseconds(TimeUtil.getAfterDaysDate(365))
                            .setCurrentMillseconds(System.currentTimeMillis())
                            .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                            .setType(Type.ALL)
                            .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                            .setWheelItemTextSize(12)
                            .build();

                    pickerDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
                }
            });
            // Same picker as above, but it writes endTime, which must be strictly after startTime
            // and not before assembleTime.
            findViewById(R.id.layout_end_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    TimePickerDialog pickerDialog = new TimePickerDialog.Builder()
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    endTime = millseconds;
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    String text = sdf.format(millseconds);
                                    tv_end_time.setText(text);
                                    tv_end_time.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            })
                            .setCancelStringId("取消")
                            .setSureStringId("确定")
                            .setTitleStringId("结束时间")
                            .setYearText("年")
                            .setMonthText("月")
                            .setDayText("日")
                            .setHourText("时")
                            .setMinuteText("分")
                            .setCyclic(false)
                            .setMinMillseconds(TimeUtil.getTodayDate())
                            .setMaxMillseconds(TimeUtil.getAfterDaysDate(365))
                            .setCurrentMillseconds(System.currentTimeMillis())
                            .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                            .setType(Type.ALL)
                            .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                            .setWheelItemTextSize(12)
                            .build();

                    pickerDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
                }
            });
            // Same picker as above, but it writes deadLineTime, which confirm requires to be
            // strictly before startTime.
            findViewById(R.id.layout_enroll_limit_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    TimePickerDialog pickerDialog = new TimePickerDialog.Builder()
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    deadLineTime = millseconds;
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    String text = sdf.format(millseconds);
                                    tv_enroll_limit_time.setText(text);
                                    tv_enroll_limit_time.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            })
                            .setCancelStringId("取消")
                            .setSureStringId("确定")
                            .setTitleStringId("选择报名截止时间")
                            .setYearText("年")
                            .setMonthText("月")
                            .setDayText("日")
                            .setHourText("时")
                            .setMinuteText("分")
                            .setCyclic(false)
                            .setMinMillseconds(TimeUtil.getTodayDate())
                            .setMaxMillseconds(TimeUtil.getAfterDaysDate(365))
                            .setCurrentMillseconds(System.currentTimeMillis())
                            .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                            .setType(Type.ALL)
                            .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                            .setWheelItemTextSize(12)
                            .build();

                    pickerDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
                }
            });
            // Tapping the detail image either starts a pick straight away or, when an image is
            // already set, offers pick, delete or cancel.
            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(detailPicPath)) {
                        // The trailing 34 matches the photoType value that onActivityResult treats
                        // as the detail image.
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 34);
                    } else {
                        String[] items = new String[]{"选择图片", "删除图片", "取消"};
                        DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                switch (which) {
                                    case 0:
                                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 34);
                                        break;
                                    case 1:
                                        // Deleting clears only the local path and restores the
                                        // upload placeholder; nothing was uploaded for this image
                                        // yet.
                                        detailPicPath = null;
                                        iv_img.setImageResource(R.drawable.icon_upload_cfx);
                                        break;
                                }
                            }
                        });
                    }
                }
            });

            // Handles the cover image the same way, using type 33, which onActivityResult uploads
            // immediately.
            iv_front_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(frontPicPath)) {
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 33);
                    } else {
                        String[] items = new String[]{"选择图片", "删除图片", "取消"};
                        DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                switch (which) {
                                    case 0:
                                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 33);
                                        break;
                                    case 1:
                                        // After a delete, frontPicPath is null, which confirm's
                                        // isEmpty check treats as "no cover".
                                        frontPicPath = null;
                                        iv_front_pic.setImageResource(R.drawable.icon_upload_cfx);
                                        break;
                                }
                            }
                        });
                    }
                }
            });
        }

        // These three buttons are wired in both modes, but setViews makes each one visible only in
        // the mode and role where it applies.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelEvent();
            }
        });
        tv_draw_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawMoney();
            }
        });

        // Opens the insurance product page. The progress dialog is shown and dismissed around the
        // navigation call.
        tv_show_yw_ins_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                ActivityUtil.next(mActivity, RideYwProductActivity.class);
                dismissDialog();
            }
        });

        tv_enroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks again that the event is open and exists before enrolling, even though the
                // button is only shown when both are true.
                if (!isCanAttend) {
                    return;
                }
                if (eventDetail == null) {
                    return;
                }
                // The id is read again because the user may have logged in after this screen was
                // created; -1 sends them to the login screen.
                userId = CommonUtils.getUserId(mActivity);
                if (userId == -1) {
                    showToast("请先登陆");
                    ActivityUtil.next(mActivity, LoginFastActivity.class);
                    return;
                }
                EnrollEventActivity.startActivity(mActivity, eventDetail);
            }
        });

        tv_out_put_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventDetail == null) {
                    return;
                }
                // Asks the server for the export only when at least one person has enrolled;
                // otherwise a "nobody has enrolled yet" toast is shown.
                if (eventDetail.getAttendee() == null || eventDetail.getAttendee().size() == 0) {
                    showToast("还没有人报名");
                    return;
                }
                showDialog();
                // The event id, user id and merchant id are sent. On success the server's reply
                // object is shown as text in a dialog, not saved as a file here.
                eventModel.getAttendeesExcel(eventDetail.getOid(), userId, foursId, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object t) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", t.toString(), "我知道了", false, null);
                    }

                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                    }
                });
            }
        });
        iv_call_publisher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventDetail == null) {
                    return;
                }
                // Splits on ASCII commas. confirm converts full-width commas before publishing, so
                // numbers entered either way split correctly.
                final String[] phones = eventDetail.getContactPhones().split(",");
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择要拨打的号码", phones, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Without CALL_PHONE permission the chosen number is copied to the
                        // clipboard and a long toast tells the user to dial by hand, so no call is
                        // attempted.
                        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            CommonUtils.copyToClipBoard(mActivity, phones[which]);
                            ToastUtil.showToast(mActivity, "您没有赋予小保拨打电话的权限，请手动呼叫，电话号码已复制到您的剪贴板", Toast.LENGTH_LONG);
                            return;
                        }
                        UIUtils.takePhoneCall(mActivity, phones[which], 1000);
                    }
                });
            }
        });

        //退出活动
        tv_attender_exit_event.setOnClickListener(new View.OnClickListener() {
            // Asks for confirmation, then calls attendeeApplyRefund with the event and attendee
            // ids. This happens whether the label offered a refund or not.
            @Override
            public void onClick(View v) {
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "你确定要退出活动吗？"
                        , "确定", "取消", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showDialog();
                                eventModel.attendeeApplyRefund(eventDetail.getOid(), eventDetail.getAttendeeId(), new CommonListener.OnGetObjectListener() {
                                    @Override
                                    public void onSuccess(Object t) {
                                        dismissDialog();
                                        // The screen closes only after the user dismisses the
                                        // server's message, so the result is always read before
                                        // returning.
                                        DialogUtil.showSimpleDialog(mActivity, "提示", t.toString(), "我知道了", false, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(String errMsg) {
                                        // On failure the error is shown and the screen stays open,
                                        // so the user can try again.
                                        showToast(errMsg);
                                        dismissDialog();
                                    }
                                });
                            }
                        }
                        , null);
            }
        });
    }

    /**
     * Opens the withdrawal screen for this event. When it finishes, the "draw_success" bus message
     * handled in onEventMainThread refreshes the buttons.
     */
    private void drawMoney() {
        if (eventDetail == null) {
            return;
        }
        EventWithDrawActivity.startActivity(mActivity, eventDetail.getOid());
    }

    /**
     * Asks yes or no before cancelling the event on the server. Success shows a toast and closes
     * the screen; failure shows the server's error and keeps the screen open.
     */
    private void cancelEvent() {
        if (eventDetail == null) {
            return;
        }
        DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "确定要取消活动吗？"
                , "是", "否", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDialog();
                        eventModel.cancelActivity(eventDetail.getOid(), userId, foursId, new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object t) {
                                dismissDialog();
                                showToast("活动取消成功");
                                finish();
                            }

                            @Override
                            public void onError(String errMsg) {
                                dismissDialog();
                                showToast(errMsg);
                            }
                        });
                    }
                }
                , null);
    }

    /**
     * Validates the publish form top to bottom and stops at the first failure with a toast naming
     * the field. Only when every check passes does it show the progress dialog and send the event
     * to EventModel.publishActivity.
     */
    private void confirm() {
        String organizer = et_event_organizer.getText().toString();
        final String eventName = et_event_name.getText().toString();
        String destination = et_destination.getText().toString();
        final String assembleSite = et_assemble_location.getText().toString();
        String contactPhones = et_contact_phones.getText().toString();
        String maxAttende_str = et_attendee_limit.getText().toString();
        String fee_str = et_fee.getText().toString();
        final String desc = et_desc.getText().toString();
        final String tips = et_tips.getText().toString();
        // The text checks use TextUtils.isEmpty, so a field holding only spaces passes.
        if (TextUtils.isEmpty(organizer)) {
            showToast("请输入主办方名字");
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            showToast("请输入活动名字");
            return;
        }
        if (TextUtils.isEmpty(destination)) {
            showToast("请输入目的地点");
            return;
        }
        if (TextUtils.isEmpty(assembleSite)) {
            showToast("请输入集合地点");
            return;
        }
        // A zero time means the picker was never used, and these checks come before the ordering
        // checks so the comparisons below never see an unset value.
        if (assembleTime == 0) {
            showToast("请选择集合时间");
            return;
        }
        if (startTime == 0) {
            showToast("请选择活动开始时间");
            return;
        }
        if (endTime == 0) {
            showToast("请选择活动结束时间");
            return;
        }
        if (deadLineTime == 0) {
            showToast("请选择报名截止日期");
            return;
        }
        // Equal start and end are rejected. For example, start 10:00 with end 10:00 fails here,
        // and end 10:01 passes.
        if (endTime <= startTime) {
            showToast("结束时间不能早于开始时间");
            return;
        }
        // The deadline must be strictly before the start, so a deadline equal to the start time is
        // also refused.
        if (deadLineTime >= startTime) {
            showToast("报名截止时间不能晚于开始时间");
            return;
        }
        // Assembly may be at or before the end. Assembly after the start but before the end is
        // allowed, because only the end is compared.
        if (assembleTime > endTime) {
            showToast("集合时间不能晚于结束时间");
            return;
        }
        int fee;
        try {
            // An empty fee becomes 0 (free). Non-numeric text or a number outside int range makes
            // Integer.valueOf throw, and the toast asks for a number or 0.
            fee = TextUtils.isEmpty(fee_str) ? 0 : Integer.valueOf(fee_str);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("费用应输入数字，不收费请输入0");
            return;
        }
        final int maxAttendee;
        try {
            // Unlike the fee, the attendee limit has no default, so an empty field throws
            // NumberFormatException and is reported as "enter a number".
            maxAttendee = Integer.valueOf(maxAttende_str);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("人数上限请输入数字");
            return;
        }
        if (TextUtils.isEmpty(contactPhones)) {
            showToast("请输入联系人电话");
            return;
        }
        // Full-width commas (，) are converted to ASCII commas, so "a，b" and "a,b" both split into
        // two numbers. The converted string is what gets published.
        final String contactPhones2 = contactPhones.replaceAll("，", ",");
        String[] phones = contactPhones2.split(",");
        // Every comma-separated entry must pass VerifyUtil.isMobilePhoneNumber; a single bad entry
        // rejects the whole field.
        for (int i = 0; i < phones.length; i++) {
            if (!VerifyUtil.isMobilePhoneNumber(phones[i])) {
                showToast("请输入正确的手机号码");
                return;
            }
        }
        if (TextUtils.isEmpty(desc)) {
            showToast("请输入活动详情与描述");
            return;
        }
        if (TextUtils.isEmpty(tips)) {
            showToast("请输入注意事项");
            return;
        }

        // The cover is required but the detail image is optional. frontPicPath is set only after a
        // successful upload, so a cover whose upload failed still counts as missing.
        if (TextUtils.isEmpty(frontPicPath)){//活动封面一定要选择
            showToast("请上传封面图片");
            return;
        }
        //验证依赖收集完毕，开始执行后台操作
        showDialog();
        // The id is -1 whenever there is no detail, which is the only state in which the confirm
        // button is shown.
        final int activityId = eventDetail != null ? eventDetail.getOid() : -1;
        // The cover goes as its uploaded URL and the detail image as a local path, which may be
        // null. The checkbox state decides the insurance requirement, and contactPhones2 carries
        // the normalised commas.
        eventModel.publishActivity(activityId, foursId, eventName, organizer, startTime, endTime,
                destination, assembleTime, assembleSite, deadLineTime, fee, cb_is_must_buy_yw.isChecked(), contactPhones2,
                maxAttendee, desc, tips, frontPicPath, detailPicPath, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object t) {
                        dismissDialog();
                        // The screen closes only after the success dialog is dismissed; on error
                        // the form stays filled in so the user can correct it and submit again.
                        DialogUtil.showSimpleDialog(mActivity, "提示", "活动创建成功", "我知道了", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                    }
                });
    }

    /**
     * Handles the image-picker result. Covers are uploaded right away, detail images are only kept
     * locally, and request code 834 uploads the last cover again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Re-uploads the file in frontPicLocalPath without checking resultCode. Success stores
            // the new URL and shows the local file; failure clears the URL and restores the
            // placeholder.
            case 834:
                showDialog();
                ApiUtil.publicPicAlone(frontPicLocalPath, new CommonListener.CommonStringListener() {
                    @Override
                    public void onSuccess(String photoUrl) {
                        dismissDialog();
                        frontPicPath = photoUrl;
                        ImageLoader.getInstance().displayImage("file://" + frontPicLocalPath, iv_front_pic, new DisplayImageOptions.Builder()
                                .cacheInMemory(false)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.ARGB_8888)
                                .considerExifParams(true)
                                .imageScaleType(ImageScaleType.NONE)
                                .displayer(new SimpleBitmapDisplayer())
                                .build());
                    }

                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                        frontPicPath = "";
                        iv_front_pic.setImageResource(R.drawable.icon_upload_cfx);
                    }
                });
                break;
            // Only a RESULT_OK pick is processed. The first path of "select_result" is used, and
            // the "photoType" extra decides whether it is the cover (33) or the detail image (34).
            case 1991:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> pathList = data.getStringArrayListExtra("select_result");//返回的图片路径数组
                    int photoType = data.getIntExtra("photoType", 0);
                    // An empty selection leaves both images as they were.
                    if (pathList.size() > 0) {
                        String imagePath = pathList.get(0);
                        LogUtils.e("图片路径", imagePath);
                        // When EXIF reports a non-zero rotation, the bitmap is rotated and saved
                        // to a new file whose path replaces imagePath. If that throws, the
                        // original path is kept.
                        int degree = ImageUtils.readPictureDegree(imagePath);
                        if (degree != 0) {
                            //图片角度不为0时，要旋转至正确的角度
                            try {
                                Bitmap rawBitmap = ImageUtils.getBitmapFromLocalPath(imagePath, 1);
                                Bitmap realBitmap = ImageUtils.rotateBitmap(rawBitmap, degree);
                                imagePath = ImageUtils.saveBitmap2file(mActivity, realBitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (photoType == 34) {
                            detailPicPath = imagePath;
                            iv_img.post(new Runnable() {
                                @Override
                                public void run() {
                                    ImageLoader.getInstance().displayImage("file://" + detailPicPath, iv_img, new DisplayImageOptions.Builder()
                                            .cacheInMemory(false)
                                            .cacheOnDisk(true)
                                            .bitmapConfig(Bitmap.Config.ARGB_8888)
                                            .considerExifParams(true)
                                            .imageScaleType(ImageScaleType.NONE)
                                            .displayer(new SimpleBitmapDisplayer())
                                            .build());
                                }
                            });

                        }
                        // The cover is uploaded immediately. The progress dialog blocks the screen
                        // until the upload succeeds or fails, and frontPicLocalPath is set first
                        // so the success callback can preview it.
                        if (photoType == 33) {
                            showDialog();
                            frontPicLocalPath = imagePath;
                            ApiUtil.publicPicAlone(imagePath, new CommonListener.CommonStringListener() {
                                @Override
                                public void onSuccess(String photoUrl) {
                                    dismissDialog();
                                    frontPicPath = photoUrl;
                                    ImageLoader.getInstance().displayImage("file://" + frontPicLocalPath, iv_front_pic, new DisplayImageOptions.Builder()
                                            .cacheInMemory(false)
                                            .cacheOnDisk(true)
                                            .bitmapConfig(Bitmap.Config.ARGB_8888)
                                            .considerExifParams(true)
                                            .imageScaleType(ImageScaleType.NONE)
                                            .displayer(new SimpleBitmapDisplayer())
                                            .build());
                                }

                                @Override
                                public void onError(String errMsg) {
                                    dismissDialog();
                                    showToast(errMsg);
                                    // A failed upload resets the URL to "", which makes confirm
                                    // ask for a cover again.
                                    frontPicPath = "";
                                    iv_front_pic.setImageResource(R.drawable.icon_upload_cfx);
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Opens the screen with no extras, so eventDetail is null and it starts in publish mode.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param isPublisher 当前用户是否是活动发布者
     * @param isAttender  当前用户是否是活动报名者
     * @param isCanAttend 活动是否可以报名
     */
    public static void startActivityWithDetailInfo(Context context, EventDetail eventDetail, boolean isPublisher, boolean isAttender, boolean isCanAttend) {
        // The extra keys here must match the ones init reads; the detail is read back with
        // getSerializableExtra.
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("detail", eventDetail);
        intent.putExtra("isPublisher", isPublisher);
        intent.putExtra("isAttender", isAttender);
        intent.putExtra("isCanAttend", isCanAttend);
        context.startActivity(intent);
    }

    /**
     * Receives event-bus messages on the main thread; the two message strings it handles are
     * compared exactly.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        // After a withdrawal, the detail is fetched again and only the withdraw and cancel buttons
        // are re-evaluated. The rest of the screen keeps its old values, and fetch errors are
        // ignored.
        if (event.getMessage().equals("draw_success")) {
            if (eventDetail != null) {
                //重新请求活动详情，修改部分ui布局与文字
                eventModel.getActivityDetail(eventDetail.getOid(), userId, foursId, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object t) {
                        // Replaces the stored detail, so later actions such as share, call or
                        // export use the refreshed data.
                        eventDetail = (EventDetail) t;
                        tv_draw_money.setVisibility(eventDetail.isCanWithdrawl() ? View.VISIBLE : View.GONE);
                        tv_cancel.setVisibility(eventDetail.isCanCancelActivity() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String errMsg) {
                    }
                });
            }
        }
        // Any screen can post "event_bus_finish" to close this one.
        if (event.getMessage().equals("event_bus_finish")) {//响应其他界面的finish
            finish();
        }
    }
}
