/*
 * Screen where a user can either leave a shop name and phone number for a leasing-merchant
 * sign-up, or check their own merchant registration and be sent to the matching next screen.
 * onCreate binds the views, then prefills the phone field with the user's phone and shows a
 * contact number from the stored lease-car base info, which the share action reuses later. Every
 * click goes through onViewClicked, which branches on the view id. Submitting validates both
 * fields and then sends a contact-info task. Registering reads the saved login object and either
 * opens an empty registration form or fetches the existing registration and branches on its
 * status. Each request shows a loading dialog that both callbacks dismiss.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LeaseCarBusinessInfo;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarBusinessInfoTask;
import com.dorsavo.motoins.http.task.LeaseCarContactInfoTask;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.LeaseCarBusinessRegisterSuccessDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

public class LeaseCarBusinessRegisterRecommendActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    com.dorsavo.motoins.widget.TitleBar mActionBar;
    @BindView(R.id.m_tv_question_a_title)
    TextView mTvQuestionATitle;
    @BindView(R.id.m_tv_question_a_content)
    TextView mTvQuestionAContent;
    @BindView(R.id.m_tv_question_b_title)
    TextView mTvQuestionBTitle;
    @BindView(R.id.m_tv_question_b_content)
    TextView mTvQuestionBContent;
    @BindView(R.id.m_et_business_name)
    EditText mEtBusinessName;
    @BindView(R.id.m_et_business_phone)
    EditText mEtBusinessPhone;
    @BindView(R.id.m_tv_phone)
    TextView mTvPhone;

    /**
     * Set in initViews and read again in the share case, so it must be non-null by the time any
     * click arrives.
     */
    private LeaseCarBaseInfo mLeaseCarBaseInfo;

    /**
     * Created on the first status-2 result and reused on later ones; dismissed and dropped in
     * onDestroy.
     */
    private LeaseCarBusinessRegisterSuccessDialog mLeaseCarBusinessRegisterSuccessDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound ids cannot be found.
        setContentView(R.layout.activity_lease_car_business_regsiter_recommend);

        // Binding comes before initActionBar and initViews because both use the bound fields.
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();
    }

    private void getIntentExtras() {

    }

    private void initActionBar() {
        // The title reads as applying to become a leasing merchant; the left slot shows a back
        // arrow and the right slot is left empty.
        mActionBar.initTitleBarInfo("申请成为租赁商家",
                R.drawable.arrow_left,
                -1, "", "");
        mActionBar.setOnTitleBarClickListener(new com.dorsavo.motoins.widget.TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The left button behaves like the system back key; the right button does nothing.
                onBackPressed();
            }
            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void initViews() {
        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();

        // Prefilled so that a logged-in user usually only has to type the shop name before
        // submitting.
        mEtBusinessPhone.setText(CommonUtils.getUserPhone(mActivity));
        // Shows the support number from the base info; the phone click later dials whatever text
        // this view holds.
        mTvPhone.setText(mLeaseCarBaseInfo.getContactPhone());
    }

    @OnClick({R.id.m_tv_phone, R.id.m_tv_submit_info, R.id.m_iv_customer_service, R.id.m_iv_register, R.id.m_iv_share})
    public void onViewClicked(View view) {
        // 防止多次点击
        if (Util.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.m_tv_phone:
                DialogUtil.showCallDialog(mActivity, mTvPhone.getText().toString());
                break;
            case R.id.m_tv_submit_info:
                onSubmit();
                break;
            case R.id.m_iv_customer_service:
                onContactCustomerService();
                break;
            case R.id.m_iv_register:
                LoginBean loginBean = null;
                // If no login object is stored, loginBean stays null and the next check sends the
                // user to the empty form.
                if (PreferenceUtil.readObject(mActivity, "user_info_object") != null) {
                    loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                }
                // The condition short-circuits, so parseInt runs only when a login object exists
                // and recentFoursid is non-empty. For example, "-1" parses to -1 and opens the
                // form with no extras, while any other number is sent to fetch the existing
                // registration.
                if (loginBean == null || TextUtils.isEmpty(loginBean.getRecentFoursid())
                        || Integer.parseInt(loginBean.getRecentFoursid()) == -1) {
                    ActivityUtil.next(mActivity, LeaseCarBusinessRegisterActivity.class, -1);
                } else {
                    httpRequestGetLeaseCarBusinessInfo(loginBean.getRecentFoursid());
                }
                break;
            case R.id.m_iv_share:
                // Share text, content and link all come from the invite share info in
                // mLeaseCarBaseInfo.
                ShareDialogActivity.startActivity(mActivity,
                        mLeaseCarBaseInfo.getInviteFours_shareInfo().getShareTittle(),
                        mLeaseCarBaseInfo.getInviteFours_shareInfo().getShareContent(),
                        mLeaseCarBaseInfo.getInviteFours_shareInfo().getShareUrl());
                break;
            default:
                break;
        }
    }

    //提交信息
    private void onSubmit() {
        // Checks run in order, and the first one that fails shows its toast and stops. Trimming
        // makes a name or phone made only of spaces count as empty.
        if (TextUtils.isEmpty(mEtBusinessName.getText().toString().trim())) {
            showToast("请填写入驻店铺名称");
            return;
        }

        if (TextUtils.isEmpty(mEtBusinessPhone.getText().toString().trim())) {
            showToast("请填写您的手机号码");
            return;
        }

        // Only a phone that passes VerifyUtil's mobile format check is sent.
        if (!VerifyUtil.isMobilePhoneNumber(mEtBusinessPhone.getText().toString().trim())) {
            showToast("手机号码格式不正确");
            return;
        }

        httpRequestSubmit();
    }

    /**
     * 打开网络请求接口:提交信息
     */
    private void httpRequestSubmit() {
        // The loading dialog is shown before sending and dismissed in both callbacks, so every
        // path through the request clears it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The trimmed values sent are the same ones validated in onSubmit.
        map.put("name", mEtBusinessName.getText().toString().trim());
        map.put("phone", mEtBusinessPhone.getText().toString().trim());
        LeaseCarContactInfoTask task = new LeaseCarContactInfoTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                ToastUtil.showToastShort(mActivity, "信息提交成功");
                // Both fields are cleared after success, so the prefilled phone is gone too; a
                // second submission needs both fields typed again.
                mEtBusinessName.setText("");
                mEtBusinessPhone.setText("");
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                // On failure the message from the server is shown as a toast and the inputs are
                // kept.
                ToastUtil.showToastShort(mActivity, msg);
            }
        });
        task.send();
    }

    /**
     * 网络请求接口:获取租赁商家信息
     */
    private void httpRequestGetLeaseCarBusinessInfo(String recentFoursid) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("recentFoursid", recentFoursid);
        LeaseCarBusinessInfoTask task = new LeaseCarBusinessInfoTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarBusinessInfo>() {
            @Override
            public void onSuccess(LeaseCarBusinessInfo leaseCarBusinessInfo) {
                dismissDialog();
                Bundle b = new Bundle();
                // The fetched info is passed under the key "object" to whichever screen is opened.
                b.putParcelable("object", leaseCarBusinessInfo);
                // Status 0 opens LeaseCarBusinessRegisterRzActivity, status 2 shows the success
                // dialog, and every other status reopens the registration form with the info, for
                // example status 1 goes to LeaseCarBusinessRegisterActivity.
                if (leaseCarBusinessInfo.getStatus() == 0) {
                    ActivityUtil.next(mActivity, LeaseCarBusinessRegisterRzActivity.class, b, -1);
                } else if (leaseCarBusinessInfo.getStatus() == 2) {
                    showDialogRegisterSuccess();
                } else {
                    ActivityUtil.next(mActivity, LeaseCarBusinessRegisterActivity.class, b, -1);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtil.showToastShort(mActivity, msg);
            }
        });
        task.send();
    }

    private void showDialogRegisterSuccess() {
        // Built lazily and reused, so repeated status-2 results reset the listeners on one dialog
        // instead of creating a new dialog each time.
        if (mLeaseCarBusinessRegisterSuccessDialog == null) {
            mLeaseCarBusinessRegisterSuccessDialog = new LeaseCarBusinessRegisterSuccessDialog(mActivity);
        }
        // The first button closes both the dialog and this screen. The second button closes the
        // dialog and then either tells the user to log in with a merchant account when the
        // merchant id is -1, or opens the merchant car list.
        mLeaseCarBusinessRegisterSuccessDialog.setOnClickListenerBtn(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLeaseCarBusinessRegisterSuccessDialog.dismiss();
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLeaseCarBusinessRegisterSuccessDialog.dismiss();
                        if (CommonUtils.getMerchantId(mActivity) == -1) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "请使用商家账号登录", "我知道了", null);
                        } else {
                            ActivityUtil.next(mActivity, LeaseCarBusinessCarListActivity.class, true);
                        }
                    }
                });
        mLeaseCarBusinessRegisterSuccessDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the destroyed
        // activity's window.
        if (mLeaseCarBusinessRegisterSuccessDialog != null) {
            mLeaseCarBusinessRegisterSuccessDialog.dismiss();
            mLeaseCarBusinessRegisterSuccessDialog = null;
        }
    }
}
