/*
 * Adds or edits one delivery address, depending on whether a UserAddress arrives in the
 * "userAddress" extra. With an address, the title reads 修改地址 and the three fields are pre-filled;
 * without one, it reads 新增地址 and the fields start empty. Confirm checks the fields with
 * AddressModel.verifyAddressIntegrity and sends them with addOrModifyAddress. On success the page
 * finishes with RESULT_OK, and DeliveryAddressActivity, which started it with request code 33,
 * reloads its list.
 */
package com.dorsavo.motoins.module.me.addressManage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.model.AddressModel;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * Description:收货地址添加或修改页面
 */
public class ModifyAddressActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private EditText mEtReceiveName;
    private EditText mEtReceivePhone;
    private EditText mEtReceiveAddress;
    private TextView mTvConfirm;

    private UserAddress mUserAddress;
    private AddressModel mAddressModel;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_address);

        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        // Null when the page is started with a null address, which means add mode. The same null
        // check picks the title, the id and default flag sent, and the toast text.
        mUserAddress = (UserAddress) getIntent().getSerializableExtra("userAddress");
        mAddressModel = new AddressModel(mActivity);
        mDialog = DialogUtil.getDialog(mActivity);
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.mTitleBar);
        mEtReceiveName = findViewById(R.id.mEtReceiveName);
        mEtReceivePhone = findViewById(R.id.mEtReceivePhone);
        mEtReceiveAddress = findViewById(R.id.mEtReceiveAddress);
        mTvConfirm = findViewById(R.id.mTvConfirm);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo(
                mUserAddress == null ? "新增地址" : "修改地址",
                R.drawable.arrow_left,
                -1,
                "",
                "");

        if (mUserAddress != null) {
            mEtReceiveName.setText(mUserAddress.getRecieverName());
            mEtReceivePhone.setText(mUserAddress.getPhone());
            mEtReceiveAddress.setText(mUserAddress.getAddress());
            // Called only after the fields are filled, so the selection applies to the loaded
            // text.
            UIUtils.setEditTextSelection(
                    mEtReceiveName,
                    mEtReceivePhone,
                    mEtReceiveAddress);
        }



    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a quick second tap so the same request is not sent twice.
                if (UIUtils.isFastClick())
                    return;
                int userId = CommonUtils.getUserId(mActivity);
                String receiverName = mEtReceiveName.getText().toString();
                String staticAddress = mEtReceiveAddress.getText().toString();
                String receiverPhone = mEtReceivePhone.getText().toString();
                // Nothing is sent when the check fails; any message for that case comes from
                // verifyAddressIntegrity.
                boolean isVerify = mAddressModel.verifyAddressIntegrity(receiverName, staticAddress, receiverPhone);
                if (isVerify) {
                    // The progress dialog is dismissed in both the success and the error callback.
                    mDialog.show();
                    // Add mode sends id -1L and default flag 0. Edit mode keeps the existing oid
                    // and isDefault, so editing an address does not change which one is the
                    // default.
                    mAddressModel.addOrModifyAddress(
                            mUserAddress == null ?
                                    -1L
                                    :
                                    mUserAddress.getOid(),
                            userId,
                            receiverName,
                            staticAddress,
                            receiverPhone,
                            mUserAddress == null ?
                                    0
                                    :
                                    mUserAddress.getIsDefault(),
                            new CommNetWorkResultListener() {

                                @Override
                                public void onSuccess() {
                                    mDialog.dismiss();
                                    ToastUtil.showToastShort(mActivity, mUserAddress == null ? "新增收件地址成功" :
                                            "修改收件地址成功");
                                    // Returns RESULT_OK with no data, since the caller only
                                    // reloads its list.
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    mDialog.dismiss();
                                    ToastUtil.showToastShort(mActivity, errorMsg);
                                }
                            });
                }
            }
        });

    }

    /**
     * A null userAddress still goes into the extra; getSerializableExtra then returns null in
     * init, which gives add mode.
     */
    public static void startActivity(Activity activity, UserAddress userAddress) {
        Intent intent = new Intent(activity, ModifyAddressActivity.class);
        intent.putExtra("userAddress", userAddress);
        activity.startActivityForResult(intent, 33);
    }
}
