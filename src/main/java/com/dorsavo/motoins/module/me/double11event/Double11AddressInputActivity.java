/*
 * Collects a recipient name, mobile number and address for the Double 11 event and submits them
 * with the current user's id. Tapping confirm validates the three inputs in order and stops with a
 * toast at the first that fails; otherwise it shows a progress dialog and calls the submit API. On
 * success a confirmation dialog appears. Tapping it posts an EventBus MessageEvent carrying TAG
 * and closes this screen, and Double11DialogActivity uses that event to close itself as well.
 */
package com.dorsavo.motoins.module.me.double11event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * 填写收货地址
 */

public class Double11AddressInputActivity extends SwipeBackActivity {
    /**
     * Public because Double11DialogActivity compares an event's sender page against it; changing
     * the value breaks that match.
     */
    public static final String TAG = "Double11AddressInputAct";
    private TitleBar mTitleBar;
    private EditText mEtName;
    private EditText mEtPhone;
    private EditText mEtAddress;
    private TextView mTvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double11_address_input);
        // Views must be looked up before setViews and setListener run, because both dereference
        // them.
        findViews();
        setViews();
        setListener();
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtAddress = (EditText) findViewById(R.id.et_address);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("填写信息", R.drawable.arrow_left, -1, "", "");
    }

    private void setListener() {
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    /**
     * TextUtils.isEmpty only checks for null or zero length, so a name or address made of spaces
     * passes; the phone format check is left to VerifyUtil.
     */
    private void confirm() {
        String name = mEtName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String address = mEtAddress.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
            return;
        }
        if (!VerifyUtil.isMobilePhoneNumber(phone)) {
            showToast("输入收货人手机号码");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请输入收货人地址");
            return;
        }
        // The dialog is dismissed in both the success and the error callback, so every completed
        // request clears it.
        showDialog();
        UserRetrofitUtil.submitD11RecieveInfo(name, phone, address, CommonUtils.getUserId(mActivity), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                dismissDialog();
                DialogUtil.showSubmitSuccessDialog(mActivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event is posted before finish so the listening prompt screen closes
                        // along with this one.
                        EventBus.getDefault().post(new MessageEvent("event_bus_finish", TAG)); // 发消息
                        finish();
                    }
                });
            }

            @Override
            public void onError(String error) {
                dismissDialog();
                showToast(error);
            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, Double11AddressInputActivity.class);
        context.startActivity(intent);
    }

}
