/*
 * Shows the exam details of one driving-test order and, when opened for editing, lets the user
 * change the exam time, exam place and driving school, plus an optional assembly time and place,
 * then saves them to the server. onCreate reads the order id and edit flag from the intent and
 * starts two requests at once: the detail reply fills mData and the views, and the school list
 * feeds the school chooser. Chosen values are kept on the views themselves: times are millisecond
 * tags, and the school id is a tag. Coordinates live in mData, so the submit step reads from both
 * places. A successful save posts a refresh event and closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DriverSchool;
import com.dorsavo.motoins.bean.DriverStudentOrderDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DriverOrderDetailTeacherTask;
import com.dorsavo.motoins.http.task.DriverOrderTeacherSchoolTask;
import com.dorsavo.motoins.http.task.DriverStudentOrderEditTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明：考试信息（订单列表下的）
 */

public class DriverStudentOrderDetailActivity extends SwipeBackActivity {
    /**
     * The loading layout of this bar shows the progress and failure state of the detail request,
     * and its reload button re-runs both requests.
     */
    @BindView(R.id.title_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_lin_time_ks_container)
    LinearLayout mLinTimeKsContainer;
    @BindView(R.id.m_tv_time_ks)
    TextView mTvTimeKs;
    @BindView(R.id.m_lin_address_ks_container)
    LinearLayout mLinAddressKsContainer;
    @BindView(R.id.m_tv_address_ks)
    TextView mTvAddressKs;
    @BindView(R.id.m_lin_school_container)
    LinearLayout mLinSchoolContainer;
    @BindView(R.id.m_tv_school)
    TextView mTvSchool;
    @BindView(R.id.m_switch)
    Switch mSwitch;
    @BindView(R.id.m_lin_jh_container)
    LinearLayout mLinJhContainer;
    @BindView(R.id.m_lin_time_jh_container)
    LinearLayout mLinTimeJhContainer;
    @BindView(R.id.m_tv_time_jh)
    TextView mTvTimeJh;
    @BindView(R.id.m_lin_address_jh_container)
    LinearLayout mLinAddressJhContainer;
    @BindView(R.id.m_tv_address_jh)
    TextView mTvAddressJh;
    @BindView(R.id.m_lin_bottom_btn_container)
    LinearLayout mLinBottomBtnContainer;

    /**
     * Order id from the "id" extra, sent with both the detail request and the edit request.
     */
    private String mOrderId;
    /**
     * Filled from getBooleanExtra with a default of false, so it is never null when initData
     * unboxes it.
     */
    private Boolean mIsEdit;
    /**
     * Request codes for the address picker. onActivityResult uses them to tell whether the result
     * belongs to the exam place or to the assembly place.
     */
    private final int REQ_ADDRESS_CODE_KS = 100;
    private final int REQ_ADDRESS_CODE_JH = 101;
    /**
     * Stays null until the school request succeeds. A failed request leaves it as it was, and
     * onSelectSchool then shows the "no school" toast.
     */
    private List<DriverSchool> mListDriverSchool;
    /**
     * First record of the detail reply. It also carries the exam and assembly coordinates, which
     * onActivityResult overwrites and httpRequestSubmit sends.
     */
    private DriverStudentOrderDetail mData;
    /**
     * Built lazily on the first time selection and reused for both time fields. The mTimeType
     * field tells its single listener which field to fill.
     */
    private TimePickerView mTimePickerView;
    // 1:考试时间,2:集合时间
    private int mTimeType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_student_order_detail);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initView();
        httpRequestGetDetail();
        httpRequestGetSchoolList();
    }

    private void getIntentData() {
        mOrderId = getIntent().getStringExtra("id");
        mIsEdit = getIntent().getBooleanExtra("is_edit", false);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("考试信息", R.drawable.arrow_left, -1, "", "");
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
                // Reload runs both requests again, so a failed school list also gets another try.
                httpRequestGetDetail();
                httpRequestGetSchoolList();
            }
        });
    }

    private void initView() {
        // 是否选择集合地址
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked fires this listener only when the state actually changes. Turning it
                // off clears the assembly text, sets the time tag to "-1" and sets both assembly
                // coordinates to "-1", so those values are what gets submitted when no assembly is
                // wanted.
                if (isChecked) {
                    mLinJhContainer.setVisibility(View.VISIBLE);
                } else {
                    mLinJhContainer.setVisibility(View.GONE);
                    mTvAddressJh.setText("");
                    mTvTimeJh.setText("");
                    mTvTimeJh.setTag("-1");
                    if (mData != null) {
                        mData.setAssembleLat("-1");
                        mData.setAssembleLng("-1");
                    }
                }
            }
        });
    }

    // ================================================ http ===========================================================

    /**
     * 请求：获取详情
     */
    private void httpRequestGetDetail() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("driverTestOrderId", mOrderId);
        DriverOrderDetailTeacherTask task = new DriverOrderDetailTeacherTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<DriverStudentOrderDetail>>() {

            @Override
            public void onSuccess(List<DriverStudentOrderDetail> object) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // An empty or null list still ends in the success state but leaves mData null and
                // the views unfilled.
                if (object != null && object.size() > 0) {
                    mData = object.get(0);
                    initData();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
        task.send();
    }

    /**
     * 请求：获取学校列表
     */
    private void httpRequestGetSchoolList() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        // A single page of up to 1000 schools is requested, so the chooser lists only what fits on
        // that page.
        params.put("pageSize", 1000);
        params.put("pageNum", 1);
        DriverOrderTeacherSchoolTask task = new DriverOrderTeacherSchoolTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<DriverSchool>>() {

            @Override
            public void onSuccess(List<DriverSchool> object) {
                mListDriverSchool = object;
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
        task.send();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The tag keeps the raw test time. onSelectTime uses it as the picker's start date only
        // when it is a Long, and onSubmit parses its string form.
        mTvTimeKs.setText(DateUtil.timestampToMsDate(mData.getTestTime(), "yyyy-MM-dd HH:mm"));
        mTvTimeKs.setTag(mData.getTestTime());
        mTvAddressKs.setText(mData.getTestAddress());
        mTvSchool.setText(mData.getSchoolName());
        mTvSchool.setTag(mData.getSchoolId());
        // The switch state comes from whether an assembly address exists. The assembly time and
        // address are written after the switch, so data values replace anything the listener
        // cleared when the switch turned off.
        if (!TextUtils.isEmpty(mData.getAssembleAddress())) {
            mLinJhContainer.setVisibility(View.VISIBLE);
            mSwitch.setChecked(true);
        } else {
            mLinJhContainer.setVisibility(View.GONE);
            mSwitch.setChecked(false);
        }
        mTvTimeJh.setText(DateUtil.timestampToMsDate(mData.getAssembleTime(), "yyyy-MM-dd HH:mm"));
        mTvTimeJh.setTag(mData.getAssembleTime());
        mTvAddressJh.setText(mData.getAssembleAddress());
        // The views are enabled or locked only after the data is in. Until the detail loads, the
        // layout's own enabled state applies.
        if (mIsEdit) {
            initViewsEnabled(true);
        } else {
            initViewsEnabled(false);
        }
    }

    /**
     * 设置view可编辑
     *
     * @param toEdit 可编辑
     */
    private void initViewsEnabled(boolean toEdit) {
        // Disabled containers deliver no clicks, so in read-only mode onViewClicked is never
        // reached for these rows.
        mLinTimeKsContainer.setEnabled(toEdit);
        mLinAddressKsContainer.setEnabled(toEdit);
        mLinSchoolContainer.setEnabled(toEdit);
        mSwitch.setEnabled(toEdit);
        mLinTimeJhContainer.setEnabled(toEdit);
        mLinAddressJhContainer.setEnabled(toEdit);
        mLinBottomBtnContainer.setEnabled(toEdit);
        if (toEdit) {
            mLinBottomBtnContainer.setVisibility(View.VISIBLE);
        } else {
            mLinBottomBtnContainer.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.m_tv_confirm, R.id.m_lin_time_ks_container, R.id.m_lin_address_ks_container, R.id.m_lin_school_container, R.id.m_lin_time_jh_container, R.id.m_lin_address_jh_container})
    public void onViewClicked(View view) {
        // 防重复点击
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // mTimeType has to be set before onSelectTime, because the shared picker's listener
            // reads it when the user confirms.
            case R.id.m_lin_time_ks_container:
                mTimeType = 1;
                onSelectTime(mTvTimeKs, "选择考试时间");
                break;
            case R.id.m_lin_address_ks_container:
                // Both address rows open the same picker screen. Only the request code tells
                // onActivityResult which fields to update.
                ActivityUtil.next(this, DriverStudentAddressActivity.class, null, REQ_ADDRESS_CODE_KS);
                break;
            case R.id.m_lin_school_container:
                onSelectSchool();
                break;
            case R.id.m_lin_time_jh_container:
                mTimeType = 2;
                onSelectTime(mTvTimeJh, "选择集合时间");
                break;
            case R.id.m_lin_address_jh_container:
                ActivityUtil.next(this, DriverStudentAddressActivity.class, null, REQ_ADDRESS_CODE_JH);
                break;
            case R.id.m_tv_confirm:
                onSubmit();
                break;
        }
    }

    /**
     * 选择时间
     */
    private void onSelectTime(final TextView view, String title) {
        long mTimeStamp;
        // Falls back to the current time when the tag is null, the string "-1" written by the
        // switch listener, or any other non-Long value.
        if (!(view.getTag() instanceof Long)) {
            mTimeStamp = new Date().getTime();
        } else {
            // 时间戳，单位毫秒
            mTimeStamp = (long) view.getTag();
        }

        final Calendar dateSelected = Calendar.getInstance();
        dateSelected.setTimeInMillis(mTimeStamp);

        if (mTimePickerView == null) {

            // The range is computed once, when the picker is first built. The start keeps today's
            // date with the current time of day, because set(year, month, day) leaves the hour and
            // minute untouched. The end is December 31 of the year two years ahead, since month 11
            // is December in Calendar's zero-based months; for a current year Y the end is 31
            // December of Y+2.
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
            Calendar endDate = Calendar.getInstance();
            endDate.set(selectedDate.get(Calendar.YEAR) + 2, 11, 31);
            mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (mTimeType == 1) {
                        mTvTimeKs.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(date));
                        mTvTimeKs.setTag(date.getTime());
                    } else {
                        mTvTimeJh.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(date));
                        mTvTimeJh.setTag(date.getTime());
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setSubCalSize(18)
                    .setContentTextSize(18)
                    .setTextColorOut(getResources().getColor(R.color.black))
                    .setTextColorCenter(getResources().getColor(R.color.base_color))
                    .setDividerColor(getResources().getColor(R.color.base_color))
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.WHITE)
                    .setCancelColor(Color.WHITE)
                    .setTitleBgColor(getResources().getColor(R.color.base_color))
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setBgColor(Color.WHITE)
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .setTitleSize(20)
                    .setOutSideCancelable(false)
                    .isCyclic(true)
                    .setLineSpacingMultiplier(2.0f)
                    .setItemVisibleCount(7)
                    .setDate(dateSelected)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(true)
                    .build();
        }
        // Title and date are reset on every call because the same picker instance serves both the
        // exam time and the assembly time.
        mTimePickerView.setTitleText(title);
        mTimePickerView.setDate(dateSelected);
        mTimePickerView.show();
    }

    /**
     * 选择學校
     */
    private void onSelectSchool() {
        if (mListDriverSchool == null || mListDriverSchool.size() <= 0) {
            ToastUtil.showToastShort(mActivity, "当前没有可选择的驾校");
            return;
        }
        // Each label is "name(address)", and the dialog's index i maps straight to the same
        // position in mListDriverSchool.
        String[] title = new String[mListDriverSchool.size()];
        for (int i = 0; i < mListDriverSchool.size(); i++) {
            title[i] = new StringBuffer()
                    .append(mListDriverSchool.get(i).getDriverSchoolName())
                    .append("(")
                    .append(mListDriverSchool.get(i).getAddress())
                    .append(")")
                    .toString();
        }
        new AlertDialog.Builder(this)
                .setItems(title, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialoginterface, int i) {
                        dialoginterface.dismiss();
                        mTvSchool.setText(mListDriverSchool.get(i).getDriverSchoolName());
                        // The tag holds the school's oid, which httpRequestSubmit sends as
                        // schoolId.
                        mTvSchool.setTag(mListDriverSchool.get(i).getOid());
                    }
                })
                .show();
    }

    /**
     * 提交
     */
    private void onSubmit() {
        // The exam time is checked only by its tag, and the exam place only by its visible text.
        if (mTvTimeKs.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请选择考试时间");
            return;
        }
        if (TextUtils.isEmpty(mTvAddressKs.getText().toString())) {
            ToastUtil.showToastShort(mActivity, "请选择考试地点");
            return;
        }
        if (mTvSchool.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请选择报考驾校");
            return;
        }
        if (mSwitch.isChecked()) {
            if (mTvTimeJh.getTag() == null || TextUtils.isEmpty(mTvTimeJh.getText().toString())) {
                ToastUtil.showToastShort(mActivity, "请选择集合时间");
                return;
            } else {
                // 集合时间 与 考试时间 合法验证
                if (Long.parseLong(mTvTimeJh.getTag().toString()) >= Long.parseLong(mTvTimeKs.getTag().toString())) {
                    ToastUtil.showToastShort(mActivity, "集合时间不能比考试时间晚");
                    return;
                }
            }
            if (TextUtils.isEmpty(mTvAddressJh.getText().toString())) {
                ToastUtil.showToastShort(mActivity, "请选择集合地点");
                return;
            }
        }
        // 提交
        httpRequestSubmit();
    }

    /**
     * 请求：提交
     */
    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("driverTestOrderId", mOrderId);
        params.put("userId", CommonUtils.getUserId(this));
        // Times are sent as the tags' string form, in milliseconds. With the switch off,
        // assembleTime is the "-1" the listener wrote, or whatever the detail supplied if the
        // switch never changed.
        params.put("testTime", mTvTimeKs.getTag().toString());
        params.put("testAddress", mTvAddressKs.getText().toString());
        // The exam coordinates come from mData: either the loaded values, or the ones stored by
        // the last exam-place pick.
        params.put("lat", mData.getLat());
        params.put("lng", mData.getLng());
        params.put("schoolId", mTvSchool.getTag().toString());
        params.put("assembleTime", mTvTimeJh.getTag().toString());
        params.put("assembleAddress", mTvAddressJh.getText().toString());
        params.put("assembleLat", mData.getAssembleLat());
        params.put("assembleLng", mData.getAssembleLng());
        DriverStudentOrderEditTask task = new DriverStudentOrderEditTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {

            @Override
            public void onSuccess(String object) {
                // The progress dialog is dismissed on both paths before any toast, and only a
                // successful save closes the screen.
                dismissDialog();
                ToastUtil.showToastShort(mActivity, "操作成功");
                // 通知订单刷新
                EventBus.getDefault().post(new MessageEvent("driver_order_refresh"));
                finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                dismissDialog();
                ToastUtil.showToastShort(mActivity, errorMsg);
            }
        });
        task.send();
    }

    // ================================================ 回调 ===========================================================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked place is applied only when mData exists, because the coordinates are stored on
        // it. A result that arrives before the detail loads is dropped, text included.
        if (resultCode == RESULT_OK && data != null && mData != null) {
            PoiInfo poiInfo = data.getParcelableExtra("object");
            // The place name goes to the visible field and the latitude and longitude go into
            // mData as strings, so the name and coordinates of one pick are always updated
            // together.
            if (requestCode == REQ_ADDRESS_CODE_KS) {
                mTvAddressKs.setText(poiInfo.getName());
                mData.setLat(String.valueOf(poiInfo.getLocation().latitude));
                mData.setLng(String.valueOf(poiInfo.getLocation().longitude));
            } else if (requestCode == REQ_ADDRESS_CODE_JH) {
                mTvAddressJh.setText(poiInfo.getName());
                mData.setAssembleLat(String.valueOf(poiInfo.getLocation().latitude));
                mData.setAssembleLng(String.valueOf(poiInfo.getLocation().longitude));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker is dismissed and the reference cleared when the activity is destroyed, so its
        // dialog is not left open past the activity.
        if (mTimePickerView != null) {
            mTimePickerView.dismiss();
            mTimePickerView = null;
        }
    }
}
