/*
 * Shows one order's detail from a DriverLicenseOrderDetail passed in the "detail" intent extra.
 * setViews draws every section from the detail field and can run again after a refresh. The click
 * handlers call the teacher, open navigation to the test or assembly point, open the school page,
 * mark learning as finished, or apply for a refund. Finishing opens the rating screen. A
 * successful refund calls getData, which fetches the order again, replaces detail and redraws.
 * init must run before anything else, because detail and userId are read everywhere.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.DriverLicenseOrderDetail;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.school.DriverLicenseSchoolIntroduceActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.math.BigDecimal;

public class DriverLicenseOrderDetailActivity extends SwipeBackActivity {

    private static final String TAG = "DriverLicenseOrderDetai";
    private TitleBar title_bar;
    private TextView tv_draw_back;
    private TextView tv_enroll_time;
    private TextView tv_pre_pay_price;
    private TextView tv_total_pay_price;
    private TextView tv_test_date_time;
    private ImageView iv_test_address;
    private TextView tv_test_address;
    private TextView tv_teacher_name;
    private TextView tv_teacher_phone;
    private ImageView iv_call_teacher;
    private TextView tv_status;
    private LinearLayout layout_show_school_detail;
    private LinearLayout layout_assmeble_info;
    private TextView tv_hint;
    private ImageView iv_status;
    private TextView tv_school_info;
    private LinearLayout student_info_container;
    /**
     * Current order. getData replaces it, and handlers read this field when clicked, so after a
     * refresh they act on the new object.
     */
    private DriverLicenseOrderDetail detail;
    private ImageView iv_teacher_avatar;
    private TextView tv_complete;
    private LinearLayout layout_school_info;
    private TextView tv_assemble_time;
    private TextView tv_assemble_address;
    private ImageView iv_assemble_map;
    private TextView tv_remark;
    /**
     * Logged-in user's id, sent with each server call made here.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        setContentView(R.layout.activity_driver_license_order_detail);
        // The intent must carry the "detail" extra; setViews dereferences it without a null check.
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        userId = CommonUtils.getUserId(mActivity);
        detail = (DriverLicenseOrderDetail) getIntent().getSerializableExtra("detail");
    }

    private void findViews() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        iv_status = (ImageView) findViewById(R.id.iv_status);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        iv_teacher_avatar = (ImageView) findViewById(R.id.iv_teacher_avatar);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        tv_teacher_name = (TextView) findViewById(R.id.tv_teacher_name);
        tv_teacher_phone = (TextView) findViewById(R.id.tv_teacher_phone);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_school_info = (TextView) findViewById(R.id.tv_school_info);
        layout_show_school_detail = (LinearLayout) findViewById(R.id.layout_show_school_detail);
        layout_school_info = (LinearLayout) findViewById(R.id.layout_school_info);
        tv_test_date_time = (TextView) findViewById(R.id.tv_test_date_time);
        tv_test_address = (TextView) findViewById(R.id.tv_test_address);
        iv_test_address = (ImageView) findViewById(R.id.iv_test_address);
        tv_enroll_time = (TextView) findViewById(R.id.tv_enroll_time);
        tv_pre_pay_price = (TextView) findViewById(R.id.tv_pre_pay_price);
        tv_total_pay_price = (TextView) findViewById(R.id.tv_total_pay_price);
        tv_draw_back = (TextView) findViewById(R.id.tv_draw_back);
        student_info_container = (LinearLayout) findViewById(R.id.student_info_container);
        iv_call_teacher = (ImageView) findViewById(R.id.iv_call_teacher);
        tv_assemble_time = (TextView) findViewById(R.id.tv_assemble_time);
        tv_assemble_address = (TextView) findViewById(R.id.tv_assemble_address);
        iv_assemble_map = (ImageView) findViewById(R.id.iv_assemble_map);
        layout_assmeble_info = (LinearLayout) findViewById(R.id.layout_assmeble_info);
    }

    private void setViews() {
        title_bar.initTitleBarInfo("", R.drawable.arrow_left, -1, "", "");
        title_bar.setTitleBarBackgroundColor(R.color.bg_blue);
        tv_status.setText(detail.getStatusStr());
        // Resets the finish button and school section first, so a second run after getData does
        // not keep visibilities from the previous status.
        tv_complete.setVisibility(View.GONE);
        layout_school_info.setVisibility(View.GONE);
        // A schoolId of 0 leaves the school section hidden.
        if (detail.getSchoolId() != 0) {
            layout_school_info.setVisibility(View.VISIBLE);
        }
        // The status text is matched by substring, and the first match wins. The first two
        // branches overwrite the server status text; the other two keep it. Only the "学习中" branch
        // shows the finish button.
        if (detail.getStatusStr().contains("学习结束")) {
            iv_status.setImageResource(R.drawable.icon_selected_white_bg);
            tv_hint.setText("您已完成摩托车驾校考试，祝您生活愉快");
            tv_status.setText("驾考完成");
        } else if (detail.getStatusStr().contains("退费")) {
            iv_status.setImageResource(R.drawable.icon_rmb_white_bg);
            tv_status.setText("退款成功");
            tv_hint.setText("退款将在1-2个工作日退还至您的账户，请注意查收");
        } else if (detail.getStatusStr().contains("学习中")) {
            iv_status.setImageResource(R.drawable.icon_enroll_success);
            tv_hint.setText("");
            tv_complete.setVisibility(View.VISIBLE);
        } else {
            iv_status.setImageResource(R.drawable.icon_enroll_success);
            tv_hint.setText("您已报名成功，请耐心等待，驾校师傅会及时联系您");
        }
        tv_school_info.setText(detail.getSchoolName());
        tv_teacher_name.setText(detail.getTeacherName());
        tv_teacher_phone.setText(detail.getTeacherPhone());
        // If testTime is neither a String nor a BigDecimal, the text is left as it was. On a
        // redraw, the previous value then stays.
        if (detail.getTestTime() instanceof String) {
            tv_test_date_time.setText((String) detail.getTestTime());
        } else if (detail.getTestTime() instanceof BigDecimal) {
            long time = ((BigDecimal) detail.getTestTime()).longValue();
            LogUtils.e(TAG, "setViews: time=" + time);
            tv_test_date_time.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(time));
        }
        tv_test_address.setText(detail.getTestAddress());
        // Clears earlier rows so that running setViews again does not duplicate the students.
        student_info_container.removeAllViews();
        for (int i = 0; i < detail.getStudents().size(); i++) {
            DriverLicenseOrderDetail.StudentsBean stu = detail.getStudents().get(i);
            View item = View.inflate(mActivity, R.layout.layout_driver_license_order_detail_student_item, null);
            TextView tv_student_name = item.findViewById(R.id.tv_student_name);
            TextView tv_student_phone = item.findViewById(R.id.tv_student_phone);
            TextView tvIdCard = item.findViewById(R.id.tv_id_card);
            tv_student_name.setText(stu.getStudentName());
            tv_student_phone.setText(stu.getStudentPhone());
            // Keeps the first 3 characters and everything from index 14 on, with 11 stars in
            // between. An 18-character id becomes 3 characters, 11 stars and the last 4
            // characters, 18 in total. The id must be at least 14 characters long, or substring
            // throws.
            String idCard = stu.getStudentIdcard().substring(0, 3) + "***********" + stu.getStudentIdcard().substring(14);
            tvIdCard.setText(idCard);
            this.student_info_container.addView(item);
        }
        tv_enroll_time.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(detail.getEnrollTime()));
        // Both amounts are converted with DisplayUtil.conversionYuan using 2 as its second
        // argument and shown after a "¥ " prefix.
        tv_pre_pay_price.setText("¥ " + DisplayUtil.conversionYuan(detail.getOrderMoney(), 2));
        tv_total_pay_price.setText("¥ " + DisplayUtil.conversionYuan(detail.getTotalPrice(), 2));
        if (detail.isCanRefund()) {
            tv_draw_back.setVisibility(View.VISIBLE);
        } else {
            tv_draw_back.setVisibility(View.GONE);
        }
        // A null or empty assembly address hides the whole section. The assembly time is formatted
        // only when the section is shown.
        if (TextUtils.isEmpty(detail.getAssembleAddress())) {
            layout_assmeble_info.setVisibility(View.GONE);
        } else {
            layout_assmeble_info.setVisibility(View.VISIBLE);
            tv_assemble_address.setText(detail.getAssembleAddress());
            tv_assemble_time.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(detail.getAssembleTime()));
        }
    }

    private void setListener() {
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        iv_call_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mActivity, detail.getTeacherPhone());
            }
        });
        iv_test_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero latitude or longitude counts as no location and shows a toast. The double
                // coordinates are narrowed to float for the navigation dialog, and the test
                // address is passed as both text arguments.
                if (detail.getLat() != 0 && detail.getLng() != 0) {
                    DialogUtil.showNavChooseDialog(mActivity, detail.getTestAddress(), detail.getTestAddress(),
                            new Double(detail.getLat()).floatValue(), new Double(detail.getLng()).floatValue());
                } else {
                    showToast("暂无地址信息");
                }
            }
        });
        iv_assemble_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the test address, applied to the assembly coordinates.
                if (detail.getAssembleLat() != 0 && detail.getAssembleLng() != 0) {
                    DialogUtil.showNavChooseDialog(mActivity, detail.getAssembleAddress(), detail.getAssembleAddress(),
                            new Double(detail.getAssembleLat()).floatValue(), new Double(detail.getAssembleLng()).floatValue());
                } else {
                    showToast("暂无地址信息");
                }
            }
        });
        layout_show_school_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so the school page is not opened several times.
                if (UIUtils.isFastClick()) {
                    return;
                }
                DriverLicenseSchoolIntroduceActivity.startActivity(mActivity, detail.getSchoolId());
            }
        });
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming dismisses the prompt, shows the loading dialog and asks the server to
                // finish the order. On success it opens the rating screen with the order id and
                // teacher name, and this screen stays open. On error it shows the server message.
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "是否完成学习", "确定", "取消", false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showDialog();
                                UserRetrofitUtil.finishDriverTestOrder(userId, detail.getOrderId(), new CommonListener.OnGetObjectListener() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        dismissDialog();
                                        DriverLicenseOrderRateActivity.startActivity(mActivity, detail.getOrderId(), detail.getTeacherName());
                                    }

                                    @Override
                                    public void onError(String error) {
                                        dismissDialog();
                                        showToast(error);
                                    }
                                });
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        });
        tv_draw_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast-click guard, so one tap cannot raise two refund prompts.
                if (UIUtils.isFastClick()) {
                    return;
                }
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "是否申请退款", "确定", "取消", false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showDialog();
                                // After a successful refund request, getData reloads the order, so
                                // the status, hint and refund button show the server's new state.
                                UserRetrofitUtil.studentAplayRefund(userId, detail.getOrderId(), new CommonListener.OnGetObjectListener() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        showToast("退款申请成功");
                                        getData();
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onError(String error) {
                                        showToast(error);
                                        dismissDialog();
                                    }
                                });
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Reloads this order from the server and redraws it.
     */
    private void getData() {
        showDialog();
        // The id is captured before the call, because the callback replaces detail.
        int orderId = detail.getOrderId();
        UserRetrofitUtil.studentGetOrderInfo(userId, orderId, false, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                dismissDialog();
                // The id is copied onto the new object so later refund, finish and rating calls
                // keep using the same order id.
                detail = (DriverLicenseOrderDetail) object;
                detail.setOrderId(orderId);
                setViews();
            }

            @Override
            public void onError(String error) {
                dismissDialog();
                showToast(error);
            }
        });
    }

    /**
     * The detail is passed whole as a Serializable extra, and init reads it back with the same
     * "detail" key.
     */
    public static void startActivity(Context context, DriverLicenseOrderDetail o) {
        Intent intent = new Intent(context, DriverLicenseOrderDetailActivity.class);
        intent.putExtra("detail", o);
        context.startActivity(intent);
    }
}
