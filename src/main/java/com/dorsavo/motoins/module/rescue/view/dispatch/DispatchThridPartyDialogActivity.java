/*
 * Shows a form for handing a rescue order to a third-party platform. The caller passes the order
 * through startActivity, and setViews pre-fills the platform, driver, plate and fee from it. The
 * user picks a platform from a list fetched from the server and a destination merchant through a
 * keyword search. The dispatch button validates the fields in turn, stops at the first failure
 * with a toast, then submits everything with the order id and returns RESULT_OK on success.
 * Pressing outside the focused text field hides the soft keyboard.
 */
package com.dorsavo.motoins.module.rescue.view.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;

import java.util.Date;
import java.util.List;

/**
 * 派单第三方平台
 */

public class DispatchThridPartyDialogActivity extends FragmentActivity {
    /**
     * Shared dialog shown before each of the three requests and dismissed in both the success and
     * error callbacks of each.
     */
    private Dialog mDialog;
    private LinearLayout mTopContainer;
    private ImageView mIvClosed;
    private TextView mTvThirdPartyName;
    private EditText mEtDriverName;
    private EditText mEtDriverPhone;
    private EditText mEtDriverLicensePlate;
    private EditText mEtFee;
    private TextView mTvDispatch;
    private RescueModel mRescueModel;
    /**
     * Order passed in by startActivity; setViews and the dispatch request read it without a null
     * check, so the activity must be started with the "detail" extra.
     */
    private RescueOrderInfo detail;
    /**
     * Request code used by startActivity, so the caller can match the RESULT_OK set after a
     * successful submit.
     */
    private static final int REQUEST_CODE_DISPATCH_THIRD_PARTY_DIALOG_ACTIVITY = 305;
    private TextView mTvMerchantName;
    /**
     * Stays 0 until a merchant is picked from search results. The dispatch check rejects anything
     * below 1, and this value is not pre-filled from the order, so a merchant must be chosen on
     * every visit.
     */
    private int destinationMerchantId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_thrid_party_dialog);
        // Touches outside the window do not finish the activity; the form closes through the close
        // icon or after a successful submit.
        setFinishOnTouchOutside(false);
        // init must run first because setViews reads the order, and findViews must come before
        // setViews and setListener, which use the looked-up views.
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        mRescueModel = new RescueModel();
        mDialog = DialogUtil.getDialog(DispatchThridPartyDialogActivity.this);
        detail = (RescueOrderInfo) getIntent().getSerializableExtra("detail");
    }

    private void findViews() {
        mTvThirdPartyName = (TextView) findViewById(R.id.tv_third_party_name);
        mEtDriverName = (EditText) findViewById(R.id.et_driver_name);
        mEtDriverPhone = (EditText) findViewById(R.id.et_driver_phone);
        mEtDriverLicensePlate = (EditText) findViewById(R.id.et_driver_license_plate);
        mEtFee = (EditText) findViewById(R.id.et_fee);
        mTvDispatch = (TextView) findViewById(R.id.tv_dispatch);
        mIvClosed = (ImageView) findViewById(R.id.iv_closed);
        mTopContainer = (LinearLayout) findViewById(R.id.top_container);
        mTvMerchantName = (TextView) findViewById(R.id.tv_merchant_name);
    }

    private void setViews() {
        // This placeholder text is compared literally in the dispatch check to detect that no
        // platform was chosen.
        mTvThirdPartyName.setText("请选择第三方平台");
        // The form width is 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        UIUtils.setViewSize(mTopContainer, (int) (UIUtils.getScreenWidth(this) * 0.8), -1);
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) {
            mTvThirdPartyName.setText(detail.getMotoRescueOrderInfo().getThirdPartyName());
            mTvThirdPartyName.setTextColor(getResources().getColor(R.color.dark_gray));
        }
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyDriverName())) {
            mEtDriverName.setText(detail.getMotoRescueOrderInfo().getThirdPartyDriverName());
        }
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyDriverPhone())) {
            mEtDriverPhone.setText(detail.getMotoRescueOrderInfo().getThirdPartyDriverPhone());
        }
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyLicenseplate())) {
            mEtDriverLicensePlate.setText(detail.getMotoRescueOrderInfo().getThirdPartyLicenseplate());
        }
        // A fee of 0 or less leaves the field empty, and an empty field fails the float parse on
        // dispatch, so the user must then type a fee.
        if (detail.getMotoRescueOrderInfo().getThirdPartyRescueFee() > 0) {
            mEtFee.setText("" + detail.getMotoRescueOrderInfo().getThirdPartyRescueFee());
        }
        UIUtils.setEditTextToUpperCase(mEtDriverLicensePlate);
        UIUtils.setEditTextSelection(mEtDriverName,
                mEtDriverPhone,
                mEtDriverLicensePlate,
                mEtFee);
    }

    private void setListener() {
        mIvClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvThirdPartyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.show();
                // Fetches the platform names again on every tap and offers them in a choice
                // dialog. The chosen name becomes the label text, which is what the dispatch step
                // submits.
                mRescueModel.getThirdPartName(new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        mDialog.dismiss();
                        // The listener hands back an untyped object that is expected to be a list
                        // of platform names.
                        List<String> list = (List<String>) obj;
                        final String[] items =
                                list.toArray(new String[list.size()]);
                        DialogUtil.showSimpleMulitDialogWithTitle(DispatchThridPartyDialogActivity.this,
                                "请选择第三方平台名称",
                                items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        mTvThirdPartyName.setText(items[i]);
                                        mTvThirdPartyName.setTextColor(getResources().getColor(R.color.dark_gray));
                                    }
                                });
                    }

                    @Override
                    public void onError(String msg) {
                        mDialog.dismiss();
                        ToastUtil.showToastShort(DispatchThridPartyDialogActivity.this, msg);
                    }
                });
            }
        });

        mTvMerchantName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showSimpleEditTextDialog(DispatchThridPartyDialogActivity.this, "搜索商家", "", "店名、负责人姓名、负责人手机号码、帐号", new CommonStringListener() {
                    @Override
                    public void onSuccess(String info) {
                        // An empty keyword is rejected before any request is made, so the shared
                        // dialog is never shown for it.
                        if (TextUtils.isEmpty(info)) {
                            showToast("请输入搜索关键字");
                            return;
                        }
                        mDialog.show();
                        // Searches with the typed keyword; the shared dialog stays up until one of
                        // the two callbacks dismisses it.
                        ApiUtil.searchFours(-1, info, new Date().getTime(), new AchievementModel.OnGetMerchantAchievementMonthListener() {
                            @Override
                            public void onSuccess(List<MerchantAchievementItem> achievementItemList) {
                                mDialog.dismiss();
                                // Each label is the account name and phone joined by a space.
                                // Labels keep the result order, so the index chosen below maps
                                // back to the same item.
                                final String[] strings = new String[achievementItemList.size()];
                                for (int i = 0; i < achievementItemList.size(); i++) {
                                    strings[i] = achievementItemList.get(i).getAccountName() + " " + achievementItemList.get(i).getPhone();
                                }
                                DialogUtil.showSimpleMulitDialogWithTitle(DispatchThridPartyDialogActivity.this, "选择商家", strings, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        mTvMerchantName.setText(strings[i]);
                                        mTvMerchantName.setTextColor(getResources().getColor(R.color.dark_gray));
                                        // The picked index is used to read the merchant id from
                                        // the same result list that built the labels.
                                        destinationMerchantId = achievementItemList.get(i).getFoursId();
                                    }
                                });
                            }

                            @Override
                            public void onError(String msg) {
                                mDialog.dismiss();
                                showToast(msg);
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });
        mTvDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform name is read from the label text, so it is a chosen name, the
                // pre-filled name or the placeholder.
                String thirdPartyName = mTvThirdPartyName.getText().toString();
                String driverName = mEtDriverName.getText().toString();
                String driverPhone = mEtDriverPhone.getText().toString();
                String licensePlate = mEtDriverLicensePlate.getText().toString().toUpperCase();
                float fee;

                // Checks run in this order; the first failure shows a toast and returns without
                // submitting.
                if (thirdPartyName.equals("请选择第三方平台")) {
                    showToast("请选择第三方平台");
                    return;
                }
                if (TextUtils.isEmpty(driverName)) {
                    showToast("请输入司机名字");
                    return;
                }
                if (!VerifyUtil.isMobilePhoneNumber(driverPhone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (!VerifyUtil.isLicensePlate(licensePlate) && licensePlate.length() != 8) {
                    showToast("请输入正确的车牌号码");
                    return;
                }
                // Only parsing is checked here. An empty or non-numeric fee such as "abc" ends
                // here with a toast, while "120.5" yields 120.5f.
                try {
                    fee = Float.parseFloat(mEtFee.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("救援费用请输入数字");
                    return;
                }
                if (destinationMerchantId < 1) {
                    showToast("请选择目的地商家");
                    return;
                }
                mDialog.show();
                // Submits with the order id taken from the passed-in order and with the uppercased
                // plate.
                mRescueModel.submitThirdPartRescueInfo(detail.getMotoRescueOrderInfo().getOid(), thirdPartyName, driverName, driverPhone, licensePlate, fee,destinationMerchantId,
                        new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object obj) {
                                mDialog.dismiss();
                                showToast("提交成功");
                                // Lets the caller, which started this form with request code 305,
                                // know that the dispatch went through.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(String msg) {
                                mDialog.dismiss();
                                showToast(msg);
                            }
                        });
            }
        });
    }

    private void showToast(String msg) {
        ToastUtil.showToastShort(this, msg);
    }

    /**
     * Launches the form for a result, with the order stored under the "detail" extra that init
     * reads back.
     */
    public static void startActivity(Activity activity, RescueOrderInfo detail) {
        Intent intent = new Intent(activity, DispatchThridPartyDialogActivity.class);
        intent.putExtra("detail", detail);
        activity.startActivityForResult(intent, REQUEST_CODE_DISPATCH_THIRD_PARTY_DIALOG_ACTIVITY);
    }

    /**
     * 触摸事件：点击输入框以外区域时收起输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, hides the keyboard when the focused view is a text field and the press
        // lands outside it. The event is then dispatched normally, so the touched view still
        // receives it.
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the window consumed nothing or when dispatch threw, so the activity's own
        // touch handling gets the event.
        return onTouchEvent(ev);
    }

    //判断当前控件EditText是否要收起输入法
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; a null or other focused view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict. For a field at (100, 200) sized 300 by 50, a press at (150, 220)
            // is inside and returns false, while one at exactly x = 100 counts as outside and
            // returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
