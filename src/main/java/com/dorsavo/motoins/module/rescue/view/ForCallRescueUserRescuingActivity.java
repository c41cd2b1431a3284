/*
 * Hosts a rescue-detail fragment under a title bar whose right button offers to call the customer
 * service number. The fragment is added once, with an openSource argument naming this screen as
 * its host. The right button dials after the user confirms; without the call permission, it copies
 * the number to the clipboard instead.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class ForCallRescueUserRescuingActivity extends SwipeBackActivity {
    /**
     * Passed to RescueFragmentNew under the argument key openSource.
     */
    public static final String OPEN_SOURCE = "FOR_USER_RESCUE_ACTIVITY";

    private TitleBar title_bar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_call_rescue_user_rescuing);
        findViews();
        setViews();
        setListener();
    }

    private void findViews() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);

    }

    private void setViews() {
        title_bar.initTitleBarInfo("救援详情",R.drawable.arrow_left,R.drawable.icon_call_service,"","");

        FragmentManager childFm = getSupportFragmentManager();
        // After a recreation the FragmentManager restores the existing fragment into the
        // container, so adding another one here would stack a duplicate.
        if (childFm.findFragmentById(R.id.fragment_container) != null) return;
        FragmentTransaction transaction = childFm.beginTransaction();
        RescueFragmentNew rescueFragmentNew = new RescueFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString("openSource", OPEN_SOURCE);
        rescueFragmentNew.setArguments(bundle);
        transaction.add(R.id.fragment_container, rescueFragmentNew);


        transaction.commit();
    }

    private void setListener() {
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                // Without the CALL_PHONE permission, the number is copied to the clipboard and a
                // long toast asks the user to dial by hand; no permission request is made here.
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.copyToClipBoard(mActivity, "4000000000");
                    ToastUtil.showToast(mActivity, "您没有赋予摩托宝拨打电话的权限，请手动呼叫，电话号码已复制到您的剪贴板", 1);
                    return;
                }
                // With the permission granted, the call is placed only after the user confirms in
                // the dialog; the cancel button does nothing.
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "您要呼叫客服电话吗？", "确定", "取消", false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                UIUtils.takePhoneCall(mActivity, "4000000000", 1000);
                            }
                        }, null);
            }
        });
    }

    /**
     * Starts the screen with no extras, so the hosted fragment gets only the openSource argument.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ForCallRescueUserRescuingActivity.class);
        context.startActivity(intent);

    }
}
