/*
 * Shows a dialog-styled screen that collects a rescuer's name, phone and vehicle plate and hands
 * them back to the calling activity as a result. onCreate builds the views, prefills the phone and
 * name from stored user data, wires the confirm and close buttons, and starts a background request
 * for the current merchant. A touch that starts outside the focused text field hides the soft
 * keyboard before normal dispatch continues.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MerchantAcountLoginedInfo;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

public class DoRescueInfoDialogActivity extends FragmentActivity {
    /**
     * Passed as the request code by startActivityForResult below, so the caller receives the
     * entered data under this value (73).
     */
    public static final int REQUEST_CODE_DO_RESCUE_INFO = 0x49;

    private ImageView mIvClosed;
    private LinearLayout mTopContainer;
    private LinearLayout mLayoutName;
    private EditText mEtName;
    private LinearLayout mLayoutPhone;
    private EditText mEtPhone;
    private LinearLayout mLayoutLicensePlate;
    private EditText mEtLicensePlate;
    private TextView mTvConfirm;

    /**
     * Filled only by the getData success callback; it stays null until that request returns, and
     * also when the request fails.
     */
    private MerchantAcountLoginedInfo mMerchantAcountLoginedInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, and findViews must run before setViews and
        // setListener, which use the found views.
        setContentView(R.layout.activity_do_rescue_info_dialog);
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void init() {
        // Tapping outside the dialog window does not close it, so the screen ends only through the
        // close icon or a valid confirm.
        setFinishOnTouchOutside(false);
    }

    private void findViews() {
        mTopContainer = findViewById(R.id.top_container);
        mLayoutName = findViewById(R.id.layout_name);
        mEtName = findViewById(R.id.et_name);
        mLayoutPhone = findViewById(R.id.layout_phone);
        mEtPhone = findViewById(R.id.et_phone);
        mLayoutLicensePlate = findViewById(R.id.layout_license_plate);
        mEtLicensePlate = findViewById(R.id.et_license_plate);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mIvClosed = findViewById(R.id.iv_closed);
    }

    private void setViews() {
        // Sets the top container to 70% of the screen width, truncated by the int cast, with full
        // parent height; on a 1080 px wide screen that is 756 px.
        UIUtils.setViewSize(mTopContainer, (int)(UIUtils.getScreenWidth(this)*0.7),ViewGroup.LayoutParams.MATCH_PARENT);
        UIUtils.setEditTextToUpperCase(mEtLicensePlate);
        // The phone is always prefilled, while the name is set only when a non-empty real name is
        // stored, so the field otherwise starts empty.
        mEtPhone.setText(CommonUtils.getUserPhone(this));
        if (!TextUtils.isEmpty(CommonUtils.getUserRealName(this))){
            mEtName.setText(CommonUtils.getUserRealName(this));
        }
       UIUtils.setEditTextSelection(mEtPhone,mEtName);
    }

    private void setListener() {
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plate is upper-cased again here, so the returned plate is upper case however
                // the text was entered.
                String licensePlate = mEtLicensePlate.getText().toString().toUpperCase();
                String name = mEtName.getText().toString();
                String phone = mEtPhone.getText().toString();
                // Checks run in the order name, phone, plate; the first empty field shows a short
                // toast and the dialog stays open. Whitespace-only input passes because isEmpty
                // does not trim.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToastShort(DoRescueInfoDialogActivity.this, "请输入施救人员姓名");
                    return;
                }else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToastShort(DoRescueInfoDialogActivity.this, "请输入施救人员电话");
                    return;
                } else if (TextUtils.isEmpty(licensePlate)) {
                    ToastUtil.showToastShort(DoRescueInfoDialogActivity.this, "请输入施救车辆车牌号");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("licensePlate", licensePlate);
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                // RESULT_OK with the extras licensePlate, name and phone is the only path that
                // reports data back to the caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mIvClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
                finish();
            }
        });

    }

    private void getData() {
        // Requests logged-in accounts and used plates for the current merchant id; errors are
        // ignored, so the form still works without this data.
        new RescueModel().getLoggedUsersAndUsedLicens(CommonUtils.getMerchantId(this), new CommonListener.OnGetObjectListener<MerchantAcountLoginedInfo>() {
            @Override
            public void onSuccess(MerchantAcountLoginedInfo merchantAcountLoginedInfo) {
                mMerchantAcountLoginedInfo = merchantAcountLoginedInfo;
            }

            @Override
            public void onError(String errorInfo) {
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any exception during dispatch is printed, and the event then falls through to
        // onTouchEvent.
        try {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            switch (event.getAction()) {
                // 获得ACTION_DOWN的时候若View处于编辑状态且点击的位置在View之外则隐藏输入键盘
                case MotionEvent.ACTION_DOWN:
                    View v = getCurrentFocus();
                    if (isShouldHideInput(v, event)) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                    // ACTION_DOWN returns here through the normal Activity dispatch after the
                    // keyboard check; every other action goes to the window dispatch below.
                    return super.dispatchTouchEvent(event);
                default:
                    break;
            }
            // 必不可少，否则所有的组件都不会响应触摸事件
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the window did not consume the event or when an exception was caught.
        return onTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false for a null or non-EditText focus, so the keyboard is hidden only while an
        // EditText holds focus.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获得当前得到焦点的View的组件左上角的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: an EditText at window position (100, 200) sized 300 by 50 gives right 400
            // and bottom 250. A tap at (150, 220) is inside and returns false; a tap at (50, 220)
            // returns true. The comparisons are strict, so a tap exactly on an edge counts as
            // outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 判断点击的点是否落在当前得到焦点的View上
            // 点击落在当前得到焦点的EditText上时返回false，不需要隐藏键盘；否则返回true，隐藏键盘
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public static void startActivityForResult(Activity activity) {
        Intent intent = new Intent(activity, DoRescueInfoDialogActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_DO_RESCUE_INFO);
        // Replaces the default transition with a slide from the bottom; it is called right after
        // startActivityForResult so that it applies to this launch.
        activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }
}
