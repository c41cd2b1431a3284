/*
 * Registers a device for the current user by its 15-character number, which is either typed in or
 * read from a QR code. The scan button and the submit button both lead to onSubmit. onSubmit
 * checks the length and then calls httpRequestSubmit, which sends the user id and number through
 * AnqDeviceAddTask. The server's answer is shown by onShowSubmitDialog. Confirming a success posts
 * the "anq_device_refresh" event and closes the screen. One result dialog is shared by all
 * submissions and is dismissed in onDestroy.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.anq;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityAnqDeviceAddBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AnqDeviceAddTask;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class AnqDeviceAddActivity extends SwipeBackActivity {

    private ActivityAnqDeviceAddBinding mBinding;

    /**
     * Created on the first result and reused for later ones; each use resets its icon, message and
     * button listener.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_anq_device_add);
        initActionBar();
        initViews();
        initListener();
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("添加设备", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void initViews() {

    }

    private void initListener(){
        mBinding.mIvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeated taps are ignored, so one tap gives at most one permission request
                // and one scanner start.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // The first Runnable opens the QR scanner once camera access is granted; the
                // second shows a toast telling the user to grant the permission in settings.
                requestPermission(1, new String[]{Manifest.permission.CAMERA}, "android:camera", new Runnable() {
                    @Override
                    public void run() {
                        QrManager.getInstance().init(MyApplication.getInstance().getQrConfig())
                                .startScan(mActivity, new QrManager.OnScanResultCallback() {
                                    @Override
                                    public void onScanSuccess(ScanResult result) {
                                        // The scanned content replaces any typed text and is
                                        // submitted at once, so a code whose text is not 15
                                        // characters only produces the length toast.
                                        mBinding.mEtDeviceNo.setText(result.getContent());
                                        onSubmit();
                                    }
                                });
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToastShort(mActivity, "您已拒绝应用所需相关权限，为了您更好的体验，请到应用权限管理中心设置相关权限");
                    }
                });
            }
        });

        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSubmit();
            }
        });
    }

    private void onSubmit() {
        // Both checks use the trimmed text and exactly 15 characters are required; input such as
        // "12345" or a 16-character value stops here with a toast and sends no request.
        if (TextUtils.isEmpty(mBinding.mEtDeviceNo.getText().toString().trim()) || mBinding.mEtDeviceNo.getText().toString().trim().length() != 15) {
            showToast("请输入15位数设备编号");
            return;
        }
        httpRequestSubmit();
    }

    private void httpRequestSubmit(){
        // The progress dialog opened here is closed in both callbacks before the result dialog
        // appears.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("imei", mBinding.mEtDeviceNo.getText().toString().trim());
        // The unbind request on the management screen sends the same constant value.
        map.put("licenseplate","-1");

        AnqDeviceAddTask updateTask = new AnqDeviceAddTask(mActivity, map);
        updateTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                onShowSubmitDialog("设备添加成功", R.drawable.icon_second_hand_car_msg_succsess);
            }

            @Override
            public void onFailure(int i, String s) {
                dismissDialog();
                onShowSubmitDialog(s, R.drawable.icon_second_hand_car_msg_error);
            }
        });
        updateTask.send();
    }

    private void onShowSubmitDialog(String tip, final int iconId){
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        // The icon id doubles as the success flag that the button listener checks below.
        mCommonAlertDialog.setIcon(iconId);
        mCommonAlertDialog.setMessage(tip);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                // Only the success icon posts the refresh event and closes the screen; after a
                // failure the dialog just closes, so the user can correct the number and submit
                // again.
                if (iconId == R.drawable.icon_second_hand_car_msg_succsess) {
                    // 刷新设备列表
                    EventBus.getDefault().post(new MessageEvent("anq_device_refresh"));
                    // 关闭页面
                    finish();
                }
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not stay attached to the
        // finishing activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
