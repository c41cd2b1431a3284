/*
 * Lets a customer cancel a lease-car order with a reason. On open, the screen fetches the server's
 * list of reasons into a radio group. On submit it sends the chosen reason, the typed reason or
 * both in one request. At least one of the two must be present, and a missing one is sent as the
 * placeholder "-1". A successful cancel announces an order refresh and closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarOrderCancelReasonListTask;
import com.dorsavo.motoins.http.task.LeaseCarOrderOpTask;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 租车订单取消原因：从服务端的原因列表选一条，或自己填写，以 USER_CANCEL 提交。extra "order_id"。
 */
public class LeaseCarOrderCancelReasonActivity extends SwipeBackActivity {
    private RadioGroup mRgReason;
    private EditText mEtReason;
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_order_cancel_reason);
        mOrderId = getIntent().getStringExtra("order_id");
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("取消原因", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mRgReason = findViewById(R.id.m_rg_reason);
        mEtReason = findViewById(R.id.m_et_reason);
        findViewById(R.id.m_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSubmit();
            }
        });
        // The list loads in the background; submitting before it arrives still works with only the
        // typed reason.
        httpRequestReasonList();
    }

    private void httpRequestReasonList() {
        LeaseCarOrderCancelReasonListTask task = new LeaseCarOrderCancelReasonListTask(mActivity, new HashMap<String, Object>());
        task.setCallBack(new AbstractHttpResponseHandler<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                // Clearing first means the group holds only the latest list; a null list leaves it
                // empty.
                mRgReason.removeAllViews();
                if (list == null) {
                    return;
                }
                for (String reason : list) {
                    // Buttons get no explicit id, so the RadioGroup assigns one when each is
                    // added, and onSubmit reads the choice back through the checked id.
                    RadioButton radioButton = new RadioButton(mActivity);
                    radioButton.setText(reason);
                    mRgReason.addView(radioButton);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                showToast(message);
            }
        });
        task.send();
    }

    private void onSubmit() {
        // With nothing checked the id is -1, no view matches it, and the selected reason becomes
        // empty.
        RadioButton checked = mRgReason.findViewById(mRgReason.getCheckedRadioButtonId());
        String selectReason = checked != null ? checked.getText().toString() : "";
        // The typed reason is trimmed, so a field of only spaces counts as empty.
        String writeReason = mEtReason.getText().toString().trim();
        if (TextUtils.isEmpty(selectReason) && TextUtils.isEmpty(writeReason)) {
            showToast("请选择或填写取消原因");
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoOrderid", mOrderId);
        params.put("modifyType", "USER_CANCEL");
        // Example: a reason picked from the list with the text field left blank sends selectReason
        // as that text and writeReason as "-1"; if both are filled, both are sent.
        params.put("selectReason", TextUtils.isEmpty(selectReason) ? "-1" : selectReason);
        params.put("writeReason", TextUtils.isEmpty(writeReason) ? "-1" : writeReason);
        LeaseCarOrderOpTask task = new LeaseCarOrderOpTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String object) {
                dismissDialog();
                showToast("提交成功");
                // Posted only after the server accepts the cancel, so order lists reload with the
                // new state as this screen closes.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                finish();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // On failure the screen stays open with the user's choice intact, so it can be
                // submitted again.
                dismissDialog();
                showToast(message);
            }
        });
        task.send();
    }
}
