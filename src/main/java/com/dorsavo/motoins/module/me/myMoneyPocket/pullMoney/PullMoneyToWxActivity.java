/*
 * Lets the user withdraw wallet money to a linked external account, showing that account's avatar
 * and nickname. Limits, balance and mode come from the launching intent, and the real name and
 * amount are checked locally. On confirm, the server is asked about the withdrawal password:
 * status 200 opens a password dialog, 404 sends the user to set one. The password and amount are
 * kept in fields shared by the callbacks, then submitted as a new withdrawal or, in fixed-amount
 * mode, as a retry of the withdrawal named by withdrawlId. A success reply opens the detail
 * screen, posts a wallet-change event and finishes.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket.pullMoney;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.FeeBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyWalletData;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.UserWXInfo;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyModifyPasswordActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyMoneyPocketActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.DialogFragmentCreater;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

import retrofit2.Response;

/**
 * Relies on inherited members not declared here: mActivity, isForeground, showDialog,
 * dismissDialog and showToast.
 */
public class PullMoneyToWxActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private ImageView mIvIcon;
    private LinearLayout mLayoutEditRealName;
    private EditText mEtRealName;
    private TextView mTvNickName;
    private ImageView mIvHint;
    private TextView mTvCanDrawFee;
    private EditText mEtFee;
    private TextView mTvPullAll;
    private TextView mTvConfirm;
    /**
     * Stays null until getData succeeds; its nickname is passed to the detail screen after a
     * successful withdrawal.
     */
    private UserWXInfo mUserWXInfo;
    private int userId;
    /**
     * Carries the available balance; getMoneyAmount is the upper bound for "pull all" and for the
     * confirm check, and the fixed amount when mIsEdit is false.
     */
    private FeeBean mFeeBean;
    private MyWalletData mMyWalletData;
    /**
     * Merchant id from CommonUtils, -1 when the user has none; init derives roleType from it.
     */
    private int foursId;
    /**
     * 0 for a personal withdrawal, 1 for a merchant one; sent with every request and used to title
     * the set-password screen.
     */
    private int roleType;
    /**
     * True means a new withdrawal with an editable amount; false locks the amount to the full
     * balance and routes submission through drawMontyRetry.
     */
    private boolean mIsEdit = true;
    /**
     * Built in setViews; it shows the password dialog and receives its listener on each confirm.
     */
    private DialogFragmentCreater dialogFragmentController;

    /**
     * Both limits are only defaults; init overwrites them from the wallet data before any view
     * uses them.
     */
    private float leastDrawMoney = 50;//最低提现现金50
    private float maxDrawMoney = 2000;//最高提现2000
    /**
     * Defaults to -1 when the extra is absent; only drawMontyRetry sends it.
     */
    private int mWithdrawlId;
    /**
     * amountStr, amount and withdrawlPwd are set by the confirm click and password dialog, then
     * read later by the asynchronous submit methods.
     */
    private String amountStr;
    private float amount;//提现金额
    private String withdrawlPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull_money_to_wx);
        // Order matters: init fills the fields that setViews reads, findViews must precede
        // setViews and setListener, and getData comes last because its callback writes into the
        // views.
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }


    private void init() {
        // Reads identity and intent extras and derives the limits and role; the myWalletData extra
        // must be present, since its getters are called at once.
        userId = CommonUtils.getUserId(mActivity);
        mFeeBean = (FeeBean) getIntent().getSerializableExtra("feeBean");
        mMyWalletData = getIntent().getParcelableExtra("myWalletData");
        // The launcher in this class puts only feeBean and myWalletData, so when started through
        // it isEdit is true and withdrawlId is -1.
        mIsEdit = getIntent().getBooleanExtra("isEdit", true);
        mWithdrawlId = getIntent().getIntExtra("withdrawlId", -1);

        //获取会员提现数据
        leastDrawMoney = Float.parseFloat(String.valueOf(mMyWalletData.getMinWithdrawAmount()));
        maxDrawMoney = Float.parseFloat(String.valueOf((mMyWalletData.getMaxWithdrawAmount())));

        foursId = CommonUtils.getMerchantId(mActivity);
        // No merchant id means a personal account (role 0); any other id means a merchant account
        // (role 1).
        if (foursId == -1) {
            roleType = 0;
        } else {
            roleType = 1;
        }
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mIvIcon = (ImageView) findViewById(R.id.iv_icon);
        mLayoutEditRealName = (LinearLayout) findViewById(R.id.layout_edit_real_name);
        mEtRealName = (EditText) findViewById(R.id.et_real_name);
        mTvNickName = (TextView) findViewById(R.id.tv_nick_name);
        mIvHint = (ImageView) findViewById(R.id.iv_hint);
        mTvCanDrawFee = (TextView) findViewById(R.id.tv_can_draw_fee);
        mEtFee = (EditText) findViewById(R.id.et_fee);
        mTvPullAll = (TextView) findViewById(R.id.tv_pull_all);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    private void setViews() {
        dialogFragmentController = new DialogFragmentCreater();
        dialogFragmentController.setDialogContext(this, getSupportFragmentManager());
        mTitleBar.initTitleBarInfo("提现", R.drawable.arrow_left, -1, "", "");
        // In fixed-amount mode the balance line and "pull all" are hidden, and the field is filled
        // with the full balance and disabled.
        if (!mIsEdit) {
            mTvCanDrawFee.setVisibility(View.GONE);
            mTvPullAll.setVisibility(View.GONE);
            mEtFee.setText(String.valueOf(mFeeBean.getMoneyAmount()));
            mEtFee.setEnabled(false);
        }
        // "#.##" drops trailing zeros, so a maximum of 2000.0 shows as "2000" and 1999.5 as
        // "1999.5".
        mEtFee.setHint("每次最大提现金额" + new DecimalFormat("#.##").format(maxDrawMoney) + "元");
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

        mTvPullAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the amount field with the balance clamped to the maximum. For example, a
                // balance of 3000 with a maximum of 2000 writes "2000.0"; a balance of 30 with a
                // minimum of 50 only shows a toast and leaves the field unchanged.
                if (mFeeBean.getMoneyAmount() < leastDrawMoney) {
                    ToastUtil.showToast(mActivity, "最低提现金额为" + leastDrawMoney + "元", Toast.LENGTH_SHORT);
                } else if (mFeeBean.getMoneyAmount() > maxDrawMoney) {
                    ToastUtil.showToast(mActivity, "每次最大提现金额" + maxDrawMoney + "元", Toast.LENGTH_SHORT);
                    mEtFee.setText(String.valueOf(maxDrawMoney));
                    // Moves the cursor via UIUtils after the text is replaced.
                    UIUtils.setEditTextSelection(mEtFee);
                } else {
                    mEtFee.setText(String.valueOf(mFeeBean.getMoneyAmount()));
                    UIUtils.setEditTextSelection(mEtFee);
                }
            }
        });

        mLayoutEditRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserWXInfo == null) {
                    return;
                }
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim makes a name of only spaces count as empty.
                if (TextUtils.isEmpty(mEtRealName.getText().toString().trim())) {
                    showToast("请输入真实姓名");
                    return;
                }

                amountStr = mEtFee.getText().toString();
                amount = 0;
                // Empty or non-numeric input throws inside Float.valueOf; amount then stays 0 and
                // is rejected by the minimum check below.
                try {
                    amount = Float.valueOf(amountStr);
                } catch (Exception e) {
                    amount = 0;
                    e.printStackTrace();
                }
                // Checks run minimum, balance, then maximum. With a balance of 1500, a maximum of
                // 2000 and input 1800, the balance check rejects it first.
                if (amount < leastDrawMoney) {
                    ToastUtil.showToast(mActivity, "提现金额最低" + leastDrawMoney + "元！", Toast.LENGTH_SHORT);
                    return;
                }
                if (amount > mFeeBean.getMoneyAmount()) {
                    ToastUtil.showToast(mActivity, "提现金额大于可提金额", Toast.LENGTH_SHORT);
                    return;
                }

                if (amount > maxDrawMoney) {
                    ToastUtil.showToast(mActivity, "每次最大提现金额为" + maxDrawMoney + "元", Toast.LENGTH_SHORT);
                    return;
                }

                // The progress dialog opened here is dismissed in both the success and failure
                // callbacks.
                showDialog();
                UserRetrofitUtil.checkWithdrawlPassword(mActivity, userId, foursId, roleType, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, Response response) {
                        dismissDialog();
                        // isSuccess only records that a result body arrived; a non-null result
                        // with a status other than 200 or 404 shows nothing.
                        boolean isSuccess = false;
                        if (result != null) {//请求成功
                            isSuccess = true;
                            if (result.getStatus() == 200) {
                                // The listener is installed fresh on each confirm, so the mIsEdit
                                // branch is read when the password is entered, not when it was
                                // set.
                                dialogFragmentController.setOnPasswordDialogClickListener(new DialogFragmentCreater.OnPasswordDialogClickListener() {
                                    @Override
                                    public void getPassword(String password) {//密码
                                        dismissDialog();
                                        // Stored in a field because drawMonty and drawMontyRetry
                                        // read it after this callback returns.
                                        withdrawlPwd = password;
                                        dialogFragmentController.dismiss();
                                        if (mIsEdit) {
                                            drawMonty();
                                        } else {
                                            drawMontyRetry();
                                        }
                                    }

                                    @Override
                                    public void onDialogDismiss(final EditText et) {
                                        // Hides the soft keyboard that the password field may have
                                        // opened, using that field's window token.
                                        if (et != null) {
                                            //隐藏输入法
                                            InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                                        }
                                    }
                                });
                                dialogFragmentController.showDialog(mActivity, 1000);
                            } else if (result.getStatus() == 404) {//404需要设置提现密码
                                setPayPassword();
                            }
                        }
                        if (!isSuccess){
                            DialogUtil.showSimpleDialog(mActivity, "提示", "网络错误，请检查网络", "我知道了", null);
                        }

                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", "网络错误，请检查网络", "我知道了", null);
                    }
                });
            }
        });

    }

    private void getData() {
        // Loads the linked account's profile. On error, a dialog whose button finishes the
        // activity is shown, because the screen cannot proceed without the profile.
        UserRetrofitUtil.queryUserWXInfo(userId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                UserWXInfo userWXInfo = (UserWXInfo) o;
                mUserWXInfo = userWXInfo;
                ImageUtils.displayImage(mIvIcon, userWXInfo.getHeadimgurl(), ImageUtils.optionsWithOutDefaultPic());
                mTvNickName.setText("微信昵称：" + userWXInfo.getNickname());
                // The real-name field is always cleared, so the user must type it on each visit.
                mEtRealName.setText("");

                // The balance text is written only after the profile loads, formatted by
                // DisplayUtil.formartFloat2f.
                mTvCanDrawFee.setText("可提现金额：¥" + DisplayUtil.formartFloat2f(mFeeBean.getMoneyAmount()));
            }

            @Override
            public void onError(String msg) {
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 提现
     */
    private void drawMonty() {
        // Spaces are stripped from the real name ("A B" becomes "AB"), and the amount sent is the
        // parsed float, not the typed text.
        UserRetrofitUtil.saveMotoWithdrawlInfo(mActivity, userId, foursId, roleType, amount, mEtRealName.getText().toString().replaceAll(" ", ""), withdrawlPwd, "-1", new NetCallback<NetWorkResultBean<Object>>(mActivity) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                dismissDialog();
                boolean isSuccess = false;
                if (result != null) {//请求成功
                    isSuccess = true;
                    // A 200 status is not enough on its own: the message text is matched against
                    // two known failure messages, and anything lacking "ok" is a generic failure.
                    // Only a message containing "ok" counts as success.
                    if (result.getStatus() == 200) {
                        String returnStr = result.getMessage().toString();
                        if (returnStr.equals("余额不足！")) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "提现失败！余额不足！", "我知道了", null);
                        } else if (returnStr.equals("提现密码不正确！")) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "提现失败！提现密码不正确！", "我知道了", null);
                        } else if (!returnStr.contains("ok")) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "提现失败！请联系我司工作人员", "我知道了", null);
                        } else {//提现成功
                            // Passes amountStr, the text as typed (for example "100", not
                            // "100.0"), plus the nickname loaded in getData.
                            PullMoneyDetailActivity.startActivity(mActivity, amountStr, "wx", mUserWXInfo.getNickname());
                            // Subscribers to this event name on the EventBus can refresh the
                            // wallet balance before this screen finishes.
                            EventBus.getDefault().post(new MessageEvent("red_wallet_money_change"));
                            mActivity.finish();
                        }
                    } else {
                        // Any status other than 200 shows the server's own message as-is.
                        DialogUtil.showSimpleDialog(mActivity, "提示", result.getMessage().toString(), "我知道了", null);
                    }
                }
                if (!isSuccess){
                    DialogUtil.showSimpleDialog(mActivity, "提示", "提现失败！请联系我司工作人员", "我知道了", null);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String message) {
                dismissDialog();
                // Network failures are reported only while the activity is in the foreground, so
                // no toast appears after the user has left.
                if (isForeground){
                    ToastUtil.showToast(mActivity, "请检查网络设置", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 提现--重试
     */
    private void drawMontyRetry(){
        // Resubmits the existing withdrawal identified by mWithdrawlId through a separate
        // endpoint. The reply is interpreted exactly like drawMonty's: known failure messages,
        // "ok" for success, server message for other statuses.
        UserRetrofitUtil.saveMotoWithdrawlInfoFromWithdrawlDetail(mActivity, userId, foursId, roleType, amount, mEtRealName.getText().toString().replaceAll(" ", ""), mWithdrawlId, withdrawlPwd, "-1", new NetCallback<NetWorkResultBean<Object>>(mActivity) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                boolean isSuccess = false;
                if (result != null) {//请求成功
                    isSuccess = true;
                    if (result.getStatus() == 200) {
                        String returnStr = result.getMessage().toString();
                        if (returnStr.equals("余额不足！")) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "提现失败！余额不足！", "我知道了", null);
                        } else if (returnStr.equals("提现密码不正确！")) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "提现失败！提现密码不正确！", "我知道了", null);
                        } else if (!returnStr.contains("ok")) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "提现失败！请联系我司工作人员", "我知道了", null);
                        } else {//提现成功
                            PullMoneyDetailActivity.startActivity(mActivity, amountStr, "wx", mUserWXInfo.getNickname());
                            EventBus.getDefault().post(new MessageEvent("red_wallet_money_change"));
                            mActivity.finish();
                        }
                    } else {
                        DialogUtil.showSimpleDialog(mActivity, "提示", result.getMessage().toString(), "我知道了", null);
                    }
                }
                if (!isSuccess){
                    DialogUtil.showSimpleDialog(mActivity, "提示", "提现失败！请联系我司工作人员", "我知道了", null);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String message) {
                if (isForeground){
                    ToastUtil.showToast(mActivity, "请检查网络设置", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 设置提现密码
     */
    private void setPayPassword(){
        // Opens the set-password screen with a title chosen by roleType, matching the personal or
        // merchant account checked earlier.
        ToastUtil.showToast(mActivity, "请先设置提现密码", Toast.LENGTH_SHORT);
        String title = roleType == 0 ? "设置个人提现密码" : "设置商家提现密码";
        MyModifyPasswordActivity.startModifyPasswordActivity(mActivity, title, roleType);
    }

    /**
     * Starts the screen for a result under MyMoneyPocketActivity.ACTION_TO_PULL_MONEY; it leaves
     * out isEdit and withdrawlId, so this path always makes a new, editable withdrawal.
     */
    public static void startActivityForResult(FragmentActivity fragmentActivity, FeeBean feeBean, MyWalletData myWalletData) {
        Intent intent = new Intent(fragmentActivity, PullMoneyToWxActivity.class);
        intent.putExtra("feeBean", feeBean);
        intent.putExtra("myWalletData",myWalletData);
        fragmentActivity.startActivityForResult(intent, MyMoneyPocketActivity.ACTION_TO_PULL_MONEY);
    }


}
