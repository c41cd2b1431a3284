/*
 * Loads one order's remark history from the server into a list and, for one order type, lets the
 * user post a new remark. onCreate reads the order id and type from the Intent, wires the views
 * and starts the first load. The type decides both which list request is sent and whether the
 * input row shows. A successful submit clears the input and reloads the whole list, so the new
 * remark appears as the server returns it. Each request shows the progress dialog and dismisses it
 * in both callbacks.
 */
package com.dorsavo.motoins.module.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.OrderRemarkAdapter;
import com.dorsavo.motoins.bean.OrderRemark;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.AbstractHttpTask;
import com.dorsavo.motoins.http.task.InsuranceServiceOrderRemarkListTask;
import com.dorsavo.motoins.http.task.InsuranceServiceRemarkSubmitTask;
import com.dorsavo.motoins.http.task.OrderRemarkListTask;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单备注：客服与用户的备注记录。extra "id" 为订单 id，"type" 0 商业险、1 交强险/定制产品、
 * 2 保险服务（只有保险服务可以在此留言）。"去修改" 以 RESULT_OK 返回，调用方随后重开上传资料。
 */
public class OrderRemarkActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private ListView mListView;
    private EditText mEtRemark;
    private OrderRemarkAdapter mAdapter;
    private String mOrderId;
    /**
     * Order type from the launching Intent; 2 is the only value that changes behaviour here (the
     * list request and the input row), and every other value takes the general path.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_remark);
        mOrderId = getIntent().getStringExtra("id");
        // A missing "type" extra counts as 0, so the input row stays hidden and the general list
        // request is used.
        mType = getIntent().getIntExtra("type", 0);

        mTitleBar = findViewById(R.id.title_bar);
        mListView = findViewById(R.id.list_view);
        mEtRemark = findViewById(R.id.et_remark);
        mTitleBar.initTitleBarInfo("订单备注", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mAdapter = new OrderRemarkAdapter(mActivity);
        mListView.setAdapter(mAdapter);

        // Only type 2 shows the input row, so for other types the submit button cannot be reached.
        findViewById(R.id.m_lin_remark_input_container).setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when Util.isFastDoubleClick reports a repeat, so one remark is
                // not posted twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                httpRequestSubmit();
            }
        });
        findViewById(R.id.tv_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns RESULT_OK with no data; what happens next is up to the caller.
                setResult(RESULT_OK);
                finish();
            }
        });
        httpRequestGetList();
    }

    private void httpRequestGetList() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("type", mType);
        // Both tasks get the same orderId and type parameters and deliver a list of OrderRemark to
        // the same adapter.
        AbstractHttpTask<List<OrderRemark>> task = mType == 2
                ? new InsuranceServiceOrderRemarkListTask(mActivity, params)
                : new OrderRemarkListTask(mActivity, params);
        showDialog();
        task.setCallBack(new AbstractHttpResponseHandler<List<OrderRemark>>() {
            @Override
            public void onSuccess(List<OrderRemark> list) {
                dismissDialog();
                // Replaces the adapter's rows with the response.
                mAdapter.setList(list);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                dismissDialog();
                showToast(message);
            }
        });
        task.send();
    }

    private void httpRequestSubmit() {
        // Trimmed first, so input of only spaces counts as empty and is refused before any request
        // is sent.
        String remark = mEtRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            showToast("请输入备注内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("msg", remark);
        InsuranceServiceRemarkSubmitTask task = new InsuranceServiceRemarkSubmitTask(mActivity, params);
        showDialog();
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                mEtRemark.setText("");
                // Reloads the full list rather than adding the remark locally; this opens a second
                // dialog right after the first is dismissed.
                httpRequestGetList();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                dismissDialog();
                showToast(message);
            }
        });
        task.send();
    }
}
