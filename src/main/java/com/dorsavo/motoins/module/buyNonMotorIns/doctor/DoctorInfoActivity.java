/*
 * Shows one doctor's profile and bookable time slots, and lets the user start an appointment from
 * a slot. onCreate binds the views and reads the doctor id, the order and the DoctorUnUseCount
 * from the intent. It then builds the slot list and requests the profile. Only a successful
 * profile response fills the header and triggers the slot-list request. The order makes a round
 * trip: it arrives in the intent, goes to DoctorInputInfoActivity with the chosen slot, is
 * replaced by that screen's result, and is handed back to the caller on back press. One
 * CommonAlertDialog instance is shared by the detail dialog and the purchase prompt.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.DoctorTimeAdapter;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderInfo;
import com.dorsavo.motoins.bean.DoctorInfo;
import com.dorsavo.motoins.bean.DoctorTime;
import com.dorsavo.motoins.bean.DoctorUnUseCount;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DoctorInfoTask;
import com.dorsavo.motoins.http.task.DoctorTimeListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医生信息
 */

public class DoctorInfoActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_iv_doctor_head)
    RoundImageView mIvDoctorHead;
    @BindView(R.id.m_iv_doctor_hero)
    ImageView mIvDoctorHero;
    @BindView(R.id.m_tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.m_tv_doctor_leave)
    TextView mTvDoctorLeave;
    @BindView(R.id.m_tv_doctor_department)
    TextView mTvDoctorDepartment;
    @BindView(R.id.m_tv_doctor_school)
    TextView mTvDoctorSchool;
    @BindView(R.id.m_tv_doctor_goods_at)
    TextView mTvDoctorGoodsAt;
    @BindView(R.id.m_tv_doctor_introduction)
    TextView mTvDoctorIntroduction;
    @BindView(R.id.m_lin_certificate_container)
    LinearLayout mLinCertificateContainer;

    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Adapter for the slot list; it is created in intViews, so intListener must run after that.
     */
    private DoctorTimeAdapter mAdapter;

    /**
     * Last successful profile response; null until DoctorInfoTask succeeds, and read by
     * onViewClicked for the detail dialogs.
     */
    private DoctorInfo mDoctorInfo;

    /**
     * Created lazily and shared by onShowMoreInfo and onShowAppointmentDialog; each call sets the
     * title, message and buttons again.
     */
    private CommonAlertDialog mCommonAlertDialog;

    /**
     * Comes from the "order" extra, is forwarded to the input screen, is overwritten by its result
     * and is returned in onBackPressed.
     */
    private DoctorAppointmentOrderInfo mOrderInfo;
    /**
     * Comes from the "object" extra; its two NationDoc counts decide whether an appointment may go
     * ahead.
     */
    private DoctorUnUseCount mDoctorUnUseCount;

    /**
     * Doctor id from the "id" extra, sent as doctorId in both requests.
     */
    private String mDoctorId;

    /**
     * Request code for DoctorInputInfoActivity; onActivityResult reads the returned order only for
     * this code.
     */
    private final int REQ_ORDER_INPUT = 30;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_info);
        // Binding must come before initActionBar and intViews, which use the bound mActionBar and
        // mRecyclerView fields.
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);

        initActionBar();

        // The extras must be read before the request below, which sends mDoctorId.
        getIntentDatas();

        intViews();
        // The listeners are set on mAdapter, so this must follow intViews, which creates it.
        intListener();

        httpRequestGetDoctorInfo();
    }

    private void getIntentDatas() {
        mDoctorId = getIntent().getStringExtra("id");
        mOrderInfo = getIntent().getParcelableExtra("order");
        mDoctorUnUseCount = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("预约医生", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick( View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick( View v) {
            }
        });
        // Tapping reload on the failed state reruns the whole chain: the profile first, then the
        // slots.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                httpRequestGetDoctorInfo();
            }
        });
    }

    private void intViews() {
        mAdapter = new DoctorTimeAdapter(this);
        // A span count of 1 makes the staggered grid a single vertical column.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // Registers the appointment button so that taps on it reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.m_btn_appointment);
    }

    private void intListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.m_btn_appointment) {
                    // Drops the tap when Util.isFastDoubleClick reports a rapid repeat.
                    if (Util.isFastDoubleClick()) return;
                    //判断是否购买了三甲医院医生的服务
                    if (mDoctorUnUseCount.getNationDoc_timesCard() == 0 && mDoctorUnUseCount.getNationDoc_anualCard() == 0) {
                        onShowAppointmentDialog();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The clicked slot from the adapter's list and the current order travel under
                    // "object" and "order"; request code 30 brings the edited order back through
                    // onActivityResult.
                    bundle.putParcelable("object", (Parcelable) mAdapter.getList().get(position));
                    bundle.putParcelable("order", mOrderInfo);
                    ActivityUtil.next(mActivity, DoctorInputInfoActivity.class, bundle, REQ_ORDER_INPUT);
                }
            }
        });
    }

    private void httpRequestGetDoctorInfo() {
        // Shows the loading state before the request; onSuccess or onFailure then replaces it.
        mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> param = new HashMap<>();
        // Both requests send the same three keys: userId, foursId taken from
        // CommonUtils.getMerchantId, and doctorId.
        param.put("userId", CommonUtils.getUserId(mActivity));
        param.put("foursId", CommonUtils.getMerchantId(mActivity));
        param.put("doctorId", mDoctorId);
        DoctorInfoTask task = new DoctorInfoTask(this, param);
        task.setCallBack(new AbstractHttpResponseHandler<DoctorInfo>() {
            @Override
            public void onSuccess( DoctorInfo response) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mDoctorInfo = response;

                // The slot list is requested only after the profile succeeds, so a profile failure
                // leaves the list empty.
                initViewData(mDoctorInfo);
                httpRequestGetDoctorTimeList();
            }

            @Override
            public void onFailure( int statusCode, String error) {
                // The failed state carries the server error and offers the reload handler set in
                // initActionBar.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(error);
            }
        });
        task.send();
    }

    private void initViewData( DoctorInfo doctor) {
        // The hero image is always hidden; only the round head image is shown, loaded by
        // ImageLoader with the options from ImageUtils.
        mIvDoctorHero.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(doctor.getHeadPic(), mIvDoctorHead, ImageUtils.getOptions());
        mTvDoctorName.setText(doctor.getRealname());
        mTvDoctorLeave.setText(doctor.getJobtitle());
        mTvDoctorDepartment.setText(doctor.getDepartChild());

        // Hospital, specialty and introduction fall back to the placeholder text when they are
        // null or empty; name, job title and department are set as received.
        mTvDoctorSchool.setText(TextUtils.isEmpty(doctor.getHospitalName()) ? "暂无" : doctor.getHospitalName());
        mTvDoctorGoodsAt.setText(TextUtils.isEmpty(doctor.getSpecialty()) ? "暂无" : doctor.getSpecialty());
        mTvDoctorIntroduction.setText(TextUtils.isEmpty(doctor.getContent()) ? "暂无" : doctor.getContent());

    }

    private void httpRequestGetDoctorTimeList() {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", CommonUtils.getUserId(mActivity));
        param.put("foursId", CommonUtils.getMerchantId(mActivity));
        param.put("doctorId", mDoctorId);
        DoctorTimeListTask task = new DoctorTimeListTask(this, param);
        task.setCallBack(new AbstractHttpResponseHandler<List<DoctorTime>>() {
            @Override
            public void onSuccess( List<DoctorTime> response) {
                // Replaces the adapter's rows with the response.
                mAdapter.setList(response);
            }

            @Override
            public void onFailure( int statusCode, String error) {
                // A failed slot request only shows a toast; the profile stays on screen and the
                // loading layout is not switched to failed.
                showToast(error);
            }
        });
        task.send();
    }

    @OnClick({R.id.m_tv_doctor_goods_at, R.id.m_tv_doctor_introduction, R.id.m_lin_certificate_container})
    public void onViewClicked( View view) {
        // This guard sits on top of the binding's own click debouncing.
        if (Util.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.m_tv_doctor_goods_at://专长
                // Details open only when the field has text; when it is empty the placeholder is
                // shown and the tap does nothing.
                if (!TextUtils.isEmpty(mDoctorInfo.getSpecialty())) {
                    onShowMoreInfo("医生擅长", mDoctorInfo.getSpecialty());
                }
                break;
            case R.id.m_tv_doctor_introduction:// 医生简介
                if (!TextUtils.isEmpty(mDoctorInfo.getContent())) {
                    onShowMoreInfo("医生简介", mDoctorInfo.getContent());
                }
                break;
            case R.id.m_lin_certificate_container: // 荣誉证书暂无数据
                // Every tap on the certificate area only shows a toast.
                showToast("暂无证书");
                break;
        }
    }

    // 查看更多
    private void onShowMoreInfo( String title, String text) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
        }
        // Left-aligned message text; the single button only dismisses the dialog.
        mCommonAlertDialog.setMsgGravity(Gravity.LEFT);
        mCommonAlertDialog.setTitle(title);
        mCommonAlertDialog.setMessage(text);
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }


    // 未购买三甲 医生 预约
    private void onShowAppointmentDialog() {
        // Reuses the dialog that onShowMoreInfo may already have built, replacing its title and
        // message and setting negative and positive buttons.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
        }
        mCommonAlertDialog.setMsgGravity(Gravity.LEFT);
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("该医生为全国三甲医院的医生，您尚未购买三甲医生的问诊服务，请先购买后再预约。");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("去购买", new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                // Dismisses before navigating; is_three is set to true for
                // DoctorProductInfoActivity, and the request code -1 is not one onActivityResult
                // handles.
                mCommonAlertDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_three", true);
                //三甲医院
                ActivityUtil.next(mActivity, DoctorProductInfoActivity.class, bundle, -1);
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onEventMainThread( MessageEvent event) {
        super.onEventMainThread(event);
        // Any "event_bus_finish" message closes this screen; other messages go only to the parent
        // handler.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results keep the previous order.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_ORDER_INPUT:
                    // The order returned by the input screen replaces the local one, so a later
                    // back press returns the updated order.
                    mOrderInfo = data.getParcelableExtra("order");
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with the current order, whether or not it changed; the
        // parent's onBackPressed is not called here.
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", mOrderInfo);
        ActivityUtil.backWithResult(this, RESULT_OK, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The shared dialog is dismissed before the activity is destroyed so it does not outlive
        // the activity's window.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();

    }
}
