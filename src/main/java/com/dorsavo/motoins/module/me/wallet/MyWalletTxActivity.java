/*
 * Runs a withdrawal screen that pays a wallet or red-packet balance out by WeChat (mTxType 1) or
 * to a chosen Alipay account (mTxType 2). Limits and balance come from whichever intent extra is
 * present, and the amount field is prefilled from them; an optional earlier withdrawal switches
 * the screen into retry mode. Every edit, type switch or account pick reruns
 * onChangeSubmitBtnStyle, which enables the submit button. Submitting first checks that a
 * withdrawal password exists, then asks for it, then sends a personal, business or retry request,
 * and onTxSuccess opens the detail screen and finishes. Alipay accounts are fetched by a list
 * request and drawn as rows; adding or deleting an account refetches the list, and
 * mAccountSelected carries the current pick between these calls.
 */
package com.dorsavo.motoins.module.me.wallet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.FinancialAccount;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyWalletData;
import com.dorsavo.motoins.bean.MyWalletDetailItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.RedEnvelopeItem;
import com.dorsavo.motoins.databinding.ActivityMyWalletTxBinding;
import com.dorsavo.motoins.databinding.LayoutMyWalletTxZfbAccountItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.MyWalletTxAccountAddTask;
import com.dorsavo.motoins.http.task.MyWalletTxAccountDeleteTask;
import com.dorsavo.motoins.http.task.MyWalletTxAccountListTask;
import com.dorsavo.motoins.http.task.MyWalletTxAgainTask;
import com.dorsavo.motoins.http.task.MyWalletTxBusinessTask;
import com.dorsavo.motoins.http.task.MyWalletTxPersonalTask;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyModifyPasswordActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.pullMoney.PullMoneyDetailActivity;
import com.dorsavo.motoins.module.me.redEnvelope.enity.RedEnvelopeInfo;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.MD5Util;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DialogFragmentCreater;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class MyWalletTxActivity extends SwipeBackActivity {

    private ActivityMyWalletTxBinding mBinding;
    /**
     * Created in intViews and used only for the password dialog shown after the password check
     * succeeds.
     */
    private DialogFragmentCreater dialogFragmentController;
    /**
     * Created on the first tap of the add-account row and reused after that; its submit listener
     * is set again on each show.
     */
    private MyWalletZfbAddDialog mMyWalletZfbAddDialog;

    /**
     * Starts at 1, so WeChat is selected with no click; because the click handler acts only on a
     * change, a WeChat click while mTxType is 1 does nothing.
     */
    private int mTxType = 1;//1-微信，2-支付宝
    /**
     * Set by tapping an account row (directly or through performClick), kept across list reloads,
     * and cleared only when that same account id is deleted; while it is null, Alipay mode cannot
     * submit.
     */
    private FinancialAccount mAccountSelected;//选中的账号信息
    /**
     * These three limits are filled in intViews from MyWalletData or RedEnvelopeInfo; if neither
     * extra was passed they stay 0.0, so any positive amount is above the maximum and the button
     * stays disabled.
     */
    private double mMinWithdrawAmount;//最小提现金额
    private double mMaxWithdrawAmount;//最大限额
    private double mTotalDrawing;//可提现余额
    /**
     * Filled from the password dialog and sent only as an MD5 hash by the three withdrawal
     * requests.
     */
    private String mWithdrawPwd;//密码
    private MyWalletData mMyWalletData;//我的钱包的实体类
    private RedEnvelopeInfo mRedEnvelopeInfo;//红包的实体类
    /**
     * Non-null means a retry of an earlier withdrawal: the amount is locked, the amount checks are
     * skipped, and onSubmit sends the retry request.
     */
    private MyWalletDetailItem mWithdrawInfo;
    /**
     * Computed in getIntentData and sent as "type" by the account add and list requests and the
     * password check.
     */
    private int mRoleType;//0-红包/个人，1-钱包/商家

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentData must run before initActionBar because the title reads mRoleType.
        // intListener runs before intViews so that the prefill setText calls fire the text
        // watchers and the performClick calls reach mOnClickListener.
        mBinding = ActivityMyWalletTxBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getIntentData();
        initActionBar();
        intListener();
        intViews();
    }

    /**
     * The "object" extra is tried first as a Parcelable MyWalletData and then as a Serializable
     * RedEnvelopeInfo. Only one of the two is kept, and intViews also checks them in that order.
     */
    private void getIntentData() {
        if (getIntent().getParcelableExtra("object") instanceof MyWalletData) {
            mMyWalletData = getIntent().getParcelableExtra("object");
        } else if (getIntent().getSerializableExtra("object") instanceof RedEnvelopeInfo) {
            mRedEnvelopeInfo = (RedEnvelopeInfo) getIntent().getSerializableExtra("object");
        }
        mWithdrawInfo = getIntent().getParcelableExtra("withdraw_info");
        // Becomes 1 only when a merchant id exists and the user has isBoss 1: merchant id 5 with
        // isBoss 1 gives 1, while merchant id -1 gives 0 whatever isBoss is.
        mRoleType = CommonUtils.getMerchantId(mActivity) == -1 || CommonUtils.getUserInfo().getIsBoss() != 1 ? 0 : 1;
    }

    private void initActionBar() {
        // The title depends on the role: 1 gets the wallet title and 0 gets the red-packet title.
        mBinding.mActionBar.initTitleBarInfo(mRoleType == 1 ? "钱包提现" : "红包提现", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
    }

    private void intViews() {
        dialogFragmentController = new DialogFragmentCreater();
        dialogFragmentController.setDialogContext(MyWalletTxActivity.this, getSupportFragmentManager());

        if (mMyWalletData != null) {
            mTotalDrawing = mMyWalletData.getTotalDrawing();
            mMinWithdrawAmount = mMyWalletData.getMinWithdrawAmount();
            mMaxWithdrawAmount = mMyWalletData.getMaxWithdrawAmount();
            mBinding.mTvWxTip.setText(mMyWalletData.getWxtips());
            mBinding.mTvZfbTip.setText(mMyWalletData.getAlitips());
        } else if (mRedEnvelopeInfo != null) {
            // Takes the balance from the first item whose dataType is "canWithdrawRedPacket"; if
            // no item matches, mTotalDrawing stays 0.0.
            for (RedEnvelopeItem item : mRedEnvelopeInfo.getLis()) {
                if ("canWithdrawRedPacket".equals(item.getDataType())) {
                    // Converts the money value through its string form, so a non-numeric value
                    // would throw NumberFormatException here.
                    mTotalDrawing = Double.parseDouble(String.valueOf(item.getMoney()));
                    break;
                }
            }
            mMinWithdrawAmount = mRedEnvelopeInfo.getCanWithdrawRedPacket().getMin();
            mMaxWithdrawAmount = Double.parseDouble(String.valueOf(mRedEnvelopeInfo.getCanWithdrawRedPacket().getMax()));
            mBinding.mTvWxTip.setText(mRedEnvelopeInfo.getWxtips());
            mBinding.mTvZfbTip.setText(mRedEnvelopeInfo.getAlitips());
        }

        // Prefills the lesser of balance and single-withdrawal maximum with two decimals. For
        // example, balance 1234.5 with max 1000 gives "1000.00", and balance 12.3 with max 1000
        // gives "12.30".
        if (mTotalDrawing <= mMaxWithdrawAmount) {
            mBinding.mEtTxMoney.setText(new DecimalFormat("0.00").format(BigDecimal.valueOf(mTotalDrawing)));
        } else {
            mBinding.mEtTxMoney.setText(new DecimalFormat("0.00").format(BigDecimal.valueOf(mMaxWithdrawAmount)));
        }

        mBinding.mTvMoneyBalance.setText(String.format(getResources().getString(R.string.txt_red_money_balance), new DecimalFormat("0.00").format(BigDecimal.valueOf(mTotalDrawing))));

        // "#.##" drops trailing zeros for the rule text, so 10.0 shows as "10" and 0.5 as "0.5".
        String mMinWithdrawAmountStr = new DecimalFormat("#.##").format(mMinWithdrawAmount);
        String mMaxWithdrawAmountStr = new DecimalFormat("#.##").format(mMaxWithdrawAmount);
        String ruleStr = "1.提现金额：金额" + mMinWithdrawAmountStr + "元以上可提现，单次提现金额上限为" + mMaxWithdrawAmountStr + "元，"
                + mMaxWithdrawAmountStr + "元以下金额可一次性全部提现，如金额超过" + mMaxWithdrawAmountStr + "元需分多次提现，每次提现间隔时间为10分钟，单日提现金额上限为6000元。"
                + "<br/>" +
                "2.提现方式：可选择微信和支付宝，提现成功后请注意查收。";

        // The rule string joins its two paragraphs with an HTML <br/>, so it goes through
        // Html.fromHtml to show as a line break.
        mBinding.mTvTxRule.setText(Html.fromHtml(ruleStr));

        // Retry mode replaces the prefill with the earlier amount, parsed as a float and
        // reformatted to two decimals, and the field is locked against edits.
        if (mWithdrawInfo != null) {
            mBinding.mEtTxMoney.setText(new DecimalFormat("0.00").format(BigDecimal.valueOf(Float.parseFloat(mWithdrawInfo.getMoney()))));
            mBinding.mEtTxMoney.setEnabled(false);
            // drawType 0 restores the payee name and selects WeChat. drawType 2 selects Alipay,
            // which loads the accounts so that initAccountZfb can pick the row whose name matches
            // the earlier withdrawal. Any other value keeps the default WeChat selection.
            if (mWithdrawInfo.getDrawType() == 0) {
                mBinding.mEtWxName.setText(mWithdrawInfo.getWithdrawName());
                mBinding.mLinTxWxContainer.performClick();
            } else if (mWithdrawInfo.getDrawType() == 2) {
                mBinding.mLinTxZfbContainer.performClick();
            }

            // The balance label is hidden in retry mode because the amount is fixed.
            mBinding.mTvMoneyBalance.setVisibility(View.GONE);
        }
        // Recomputes once after all prefilling, since with nothing to change the type no listener
        // has run yet.
        onChangeSubmitBtnStyle();
    }

    private void intListener() {
        mBinding.mLinTxWxContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinTxZfbContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinZfbAddContainer.setOnClickListener(mOnClickListener);
        mBinding.mBtnTx.setOnClickListener(mOnClickListener);

        // Both watchers recompute the button state after every edit, so the name and amount checks
        // always follow the visible text.
        mBinding.mEtWxName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChangeSubmitBtnStyle();
            }
        });

        mBinding.mEtTxMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChangeSubmitBtnStyle();
            }
        });
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Drops a click that Util.isFastDoubleClick flags, so a quick double tap on submit
            // does not start two password checks.
            if (Util.isFastDoubleClick())
                return;
            if (v.getId() == R.id.m_lin_tx_wx_container) {//微信
                if (mTxType != 1) {
                    mTxType = 1;
                    mBinding.mIvSelectWx.setImageResource(R.drawable.icon_wallet_tx_selected);
                    mBinding.mIvSelectZfb.setImageResource(R.drawable.icon_wallet_tx_selected_un);
                    mBinding.mLinZfbInfoContainer.setVisibility(View.GONE);
                    mBinding.mLinWxInfoContainer.setVisibility(View.VISIBLE);
                    // The WeChat branch recomputes the button state itself, because no network
                    // call follows that would do it.
                    onChangeSubmitBtnStyle();
                }
            } else if (v.getId() == R.id.m_lin_tx_zfb_container) {//支付宝
                if (mTxType != 2) {
                    mTxType = 2;
                    mBinding.mIvSelectWx.setImageResource(R.drawable.icon_wallet_tx_selected_un);
                    mBinding.mIvSelectZfb.setImageResource(R.drawable.icon_wallet_tx_selected);
                    mBinding.mLinZfbInfoContainer.setVisibility(View.VISIBLE);
                    mBinding.mLinWxInfoContainer.setVisibility(View.GONE);
                    // Passing null means there is no new account number to match; initAccountZfb
                    // keeps an earlier mAccountSelected if that account is still in the list and
                    // otherwise selects the first row, then updates the button.
                    httpRequestGetAccount(null);
                }
            } else if (v.getId() == R.id.m_lin_zfb_add_container) {//添加支付宝账户
                onShowAddDialog();
            } else if (v.getId() == R.id.m_btn_tx) {//提交
                httpRequestGetCheckPwd();
            }

        }
    };

    private void onShowAddDialog() {
        if (mMyWalletZfbAddDialog == null) {
            mMyWalletZfbAddDialog = new MyWalletZfbAddDialog(mActivity);
        }
        // Each show replaces the listener; the dialog hands back the account number and holder
        // name, which go straight to the add request.
        mMyWalletZfbAddDialog.setSubmitOnClickListener(new MyWalletZfbAddDialog.onResultListener() {
            @Override
            public void onSuccess(final String account, final String accountName) {
                httpRequestAddAccount(account, accountName);
            }
        });
        mMyWalletZfbAddDialog.show();
    }

    /**
     * 接口：添加提现账户
     */
    private void httpRequestAddAccount(final String account, final String accountName) {
        // Fields that the add dialog does not collect are sent as -1. accountType 1 matches the
        // list request, and type follows mRoleType, so the new account is stored under the same
        // role that the list reads.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userid", CommonUtils.getUserId(mActivity));
        params.put("foursid", CommonUtils.getMerchantId(mActivity));
        params.put("verifyCode", -1);
        params.put("bank_name", -1);
        params.put("account_num", account);
        params.put("account_name", accountName);
        params.put("account_idcard", -1);
        params.put("type", mRoleType);
        params.put("accountType", 1);
        MyWalletTxAccountAddTask task = new MyWalletTxAccountAddTask(MyWalletTxActivity.this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // 账户列表按账号匹配新添加的账户
                httpRequestGetAccount(account);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
        task.send();
    }


    /**
     * 接口：获取提现账户信息
     */
    private void httpRequestGetAccount(final String accountAdd) {
        // When accountAdd is non-empty, the first account whose account_num equals it becomes
        // mAccountSelected before the rows are drawn; a null or empty accountAdd leaves the
        // selection unchanged. On failure only a message is shown and the existing rows stay.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userid", CommonUtils.getUserId(mActivity));
        params.put("foursid", CommonUtils.getMerchantId(mActivity));
        params.put("type", mRoleType);
        params.put("accountType", 1);
        MyWalletTxAccountListTask task = new MyWalletTxAccountListTask(MyWalletTxActivity.this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<FinancialAccount>>() {
            @Override
            public void onSuccess(List<FinancialAccount> data) {
                dismissDialog();
                if (data != null && !TextUtils.isEmpty(accountAdd)) {
                    for (FinancialAccount account : data) {
                        if (accountAdd.equals(account.getAccount_num())) {
                            mAccountSelected = account;
                            break;
                        }
                    }
                }
                initAccountZfb(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * 获取支付宝账户后展示
     */
    private void initAccountZfb(List<FinancialAccount> data) {
        // The container is cleared before rows are added, so a reload never duplicates rows. If
        // the list is null or empty, no rows are drawn and only the button state is recomputed.
        mBinding.mLinZfbAccountContainer.removeAllViews();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                final FinancialAccount item = data.get(i);
                final LayoutMyWalletTxZfbAccountItemBinding binding = LayoutMyWalletTxZfbAccountItemBinding.inflate(getLayoutInflater());
                mBinding.mLinZfbAccountContainer.addView(binding.getRoot());

                binding.mTvAccount.setText(item.getAccount_num());
                // The tag carries the row's account, so the click and long-click handlers read it
                // from the view rather than from the loop variable.
                binding.mLinItemContainer.setTag(item);
                binding.mLinItemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection rebinds every child row through DataBindingUtil.bind to reset
                        // its icon, then marks only this row, so exactly one row shows as
                        // selected.
                        mAccountSelected = (FinancialAccount) v.getTag();
                        for (int j = 0; j < mBinding.mLinZfbAccountContainer.getChildCount(); j++) {
                            LayoutMyWalletTxZfbAccountItemBinding oldItem = DataBindingUtil.bind(mBinding.mLinZfbAccountContainer.getChildAt(j));
                            if (oldItem != null) {
                                oldItem.mIvAccountSelect.setImageResource(R.drawable.icon_wallet_tx_selected_un);
                            }
                        }
                        binding.mIvAccountSelect.setImageResource(R.drawable.icon_wallet_tx_selected);
                        onChangeSubmitBtnStyle();
                    }
                });

                // A long press offers a single "delete" choice; index 0 sends the delete request
                // with the tagged account's id. The handler returns false.
                binding.mLinItemContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        String[] items = {"删除"};
                        DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                final FinancialAccount mItem = (FinancialAccount) v.getTag();
                                if (which == 0) {//删除
                                    httpRequestDeleteAccount(mItem.getId());
                                }
                            }
                        });
                        return false;
                    }
                });

                // Rows are auto-selected through performClick so that the same handler keeps
                // mAccountSelected, the icons and the button state consistent. The priority is the
                // current selection (matched by account number), then the retry record's
                // withdrawal name matched against account_name, then the first row.
                if (mAccountSelected != null) {
                    if (item.getAccount_num() != null && item.getAccount_num().equals(mAccountSelected.getAccount_num())) {
                        binding.mLinItemContainer.performClick();
                    }
                } else if (mWithdrawInfo != null) {
                    // This compares names rather than account numbers, so if several accounts
                    // share the holder name, the last matching row is the one left selected.
                    if (mWithdrawInfo.getWithdrawName().equals(item.getAccount_name())) {
                        binding.mLinItemContainer.performClick();
                    }
                } else {
                    if (i == 0) {
                        binding.mLinItemContainer.performClick();
                    }
                }
            }
        }
        onChangeSubmitBtnStyle();
    }

    /**
     * Starts as enabled and turns off on any failed rule. WeChat mode needs a non-blank name, and
     * Alipay mode needs a selected account. Outside retry mode the amount must parse and lie
     * within the minimum, the maximum and the balance. For example, with min 10, max 1000 and
     * balance 500, "5" and "600" disable the button, "200" passes, and "abc" disables it through
     * NumberFormatException.
     */
    private void onChangeSubmitBtnStyle() {
        boolean isAbleToSubmit = true;

        if ((mTxType == 1) && TextUtils.isEmpty(mBinding.mEtWxName.getText().toString().trim())) {
            isAbleToSubmit = false;
        }

        if ((mTxType == 2 && mAccountSelected == null)) {
            isAbleToSubmit = false;
        }

        if (mWithdrawInfo == null) {
            try {
                if (TextUtils.isEmpty(mBinding.mEtTxMoney.getText().toString().trim())) {
                    isAbleToSubmit = false;
                } else if (Double.parseDouble(mBinding.mEtTxMoney.getText().toString().trim()) < mMinWithdrawAmount) {//不足最小提现金额
                    isAbleToSubmit = false;
                } else if (Double.parseDouble(mBinding.mEtTxMoney.getText().toString().trim()) > mMaxWithdrawAmount) {//超过最大提现金额
                    isAbleToSubmit = false;
                } else if (Double.parseDouble(mBinding.mEtTxMoney.getText().toString().trim()) > mTotalDrawing) {//超过总提现余额
                    isAbleToSubmit = false;
                }
            } catch (NumberFormatException e) {
                isAbleToSubmit = false;
            }
        }

        mBinding.mBtnTx.setEnabled(isAbleToSubmit);
    }


    /**
     * 网络：校验是否已设置提现密码
     */
    private void httpRequestGetCheckPwd() {
        // Status 200 means a password is set and the input dialog is shown; 404 means none is set
        // and the user is sent to set one. Any other status closes the progress dialog with no
        // message, and only a null body shows the network error.
        showDialog();
        UserRetrofitUtil.checkWithdrawlPassword(mActivity, CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), mRoleType, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
            @Override
            public void onFailure(RetrofitError retrofitError, String errorMsg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", "网络错误，请检查网络", "我知道了", null);
            }

            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                dismissDialog();
                boolean isSucess = true;
                if (objectNetWorkResultBean != null) {
                    if (objectNetWorkResultBean.getStatus() == 200) {//已设置密码
                        dialogFragmentController.setOnPasswordDialogClickListener(new DialogFragmentCreater.OnPasswordDialogClickListener() {

                            @Override
                            public void onDialogDismiss(EditText et) {
                                // Hides the soft keyboard when the password dialog closes, because
                                // the dialog's EditText may still hold focus.
                                if (et != null) {
                                    // 隐藏软键盘
                                    InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                                }
                            }

                            @Override
                            public void getPassword(String pwd) {
                                // Stores the entered password before onSubmit, because every
                                // withdrawal request reads mWithdrawPwd.
                                dismissDialog();
                                mWithdrawPwd = pwd;
                                dialogFragmentController.dismiss();
                                onSubmit();
                            }
                        });
                        dialogFragmentController.showDialog(mActivity, 1000);

                    } else if (objectNetWorkResultBean.getStatus() == 404) {//无密码
                        setPayPassword();
                    }
                } else {
                    isSucess = false;
                }
                if (!isSucess) {
                    // 查询失败
                    DialogUtil.showSimpleDialog(mActivity, "提示", "网络错误，请检查网络", "我知道了", null);
                }
            }
        });
    }

    /**
     * 引导设置提现密码
     */
    private void setPayPassword() {
        // Only opens the password setup screen with a role-specific title; the withdrawal is not
        // resumed from here, so the user must tap submit again.
        ToastUtil.showToast(mActivity, "请先设置提现密码", Toast.LENGTH_SHORT);
        String payFor = mRoleType == 1 ? "设置商家提现密码" : "设置个人提现密码";
        MyModifyPasswordActivity.startModifyPasswordActivity(mActivity, payFor, mRoleType);
    }

    private void onSubmit() {
        // For a new withdrawal, the choice is made from the user info and not from mRoleType: a
        // non-boss with no coopId uses the personal request, and everyone else uses the business
        // one. A boss with no merchant id therefore has mRoleType 0 but still goes to the business
        // request.
        if (mWithdrawInfo == null) {//创建提现
            if (CommonUtils.getUserInfo().getIsBoss() != 1 && TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
                httpRequestTxPersonal();
            } else {
                httpRequestTxBusiness();
            }
        } else {//重新提现
            httpRequestTxErrorAgain();
        }

    }

    /**
     * 接口：商家申请提现
     */
    private void httpRequestTxBusiness() {
        showDialog();
        // The business request fixes type at 1. For WeChat it sends the typed name with account
        // -1; for Alipay it sends the selected account's holder name and number. coopId falls back
        // to -1 when it is empty.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", CommonUtils.getUserId(mActivity));
        params.put("foursid", CommonUtils.getMerchantId(mActivity));
        params.put("type", 1);
        params.put("amount", mBinding.mEtTxMoney.getText().toString().trim());
        params.put("realName", mTxType == 1 ? mBinding.mEtWxName.getText().toString().trim() : mAccountSelected.getAccount_name());
        params.put("withdrawlPwd", MD5Util.getMD5(mWithdrawPwd));
        params.put("account", mTxType == 1 ? -1 : mAccountSelected.getAccount_num());
        params.put("tow", mTxType == 1 ? "WX" : "ALI");
        params.put("coopId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : -1);
        MyWalletTxBusinessTask task = new MyWalletTxBusinessTask(MyWalletTxActivity.this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                onTxSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * 接口：个人申请提现
     */
    private void httpRequestTxPersonal() {
        showDialog();
        // This request spells its id keys as "userId" and "foursId" instead of "userid" and
        // "foursid", fixes type at 0 and sends no coopId.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("type", 0);
        params.put("amount", mBinding.mEtTxMoney.getText().toString().trim());
        params.put("realName", mTxType == 1 ? mBinding.mEtWxName.getText().toString().trim() : mAccountSelected.getAccount_name());
        params.put("withdrawlPwd", MD5Util.getMD5(mWithdrawPwd));
        params.put("account", mTxType == 1 ? -1 : mAccountSelected.getAccount_num());
        params.put("tow", mTxType == 1 ? "WX" : "ALI");

        MyWalletTxPersonalTask task = new MyWalletTxPersonalTask(MyWalletTxActivity.this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                onTxSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * 接口：重新提现
     */
    private void httpRequestTxErrorAgain() {
        showDialog();
        // The retry request sends no amount, only withdrawlId from the earlier record. Its type
        // uses the same formula as mRoleType, so it always matches the role chosen at start.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", CommonUtils.getUserId(mActivity));
        params.put("foursid", CommonUtils.getMerchantId(mActivity));
        params.put("type", CommonUtils.getMerchantId(mActivity) == -1 || CommonUtils.getUserInfo().getIsBoss() != 1 ? 0 : 1);
        params.put("realName", mTxType == 1 ? mBinding.mEtWxName.getText().toString().trim() : mAccountSelected.getAccount_name());
        params.put("withdrawlPwd", MD5Util.getMD5(mWithdrawPwd));
        params.put("withdrawlId", mWithdrawInfo.getWithdrawlId());
        params.put("account", mTxType == 1 ? -1 : mAccountSelected.getAccount_num());
        params.put("tow", mTxType == 1 ? "WX" : "ALI");
        params.put("coopId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : -1);
        MyWalletTxAgainTask task = new MyWalletTxAgainTask(MyWalletTxActivity.this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                onTxSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * 提现成功后处理
     */
    private void onTxSuccess() {
        // The detail screen gets the amount, the channel code "wx" or "zfb", and the payee name or
        // account number, all read from the views before finish closes the screen. The two events
        // let other screens that listen refresh their balances.
        PullMoneyDetailActivity.startActivity(mActivity, mBinding.mEtTxMoney.getText().toString().trim(),
                mTxType == 1 ? "wx" : "zfb", mTxType == 1 ? mBinding.mEtWxName.getText().toString().trim() : mAccountSelected.getAccount_num());
        EventBus.getDefault().post(new MessageEvent("red_wallet_money_change"));
        EventBus.getDefault().post(new MessageEvent("red_envelope_money_change"));
        finish();
    }

    /**
     * 接口：删除支付宝账户
     */
    private void httpRequestDeleteAccount(final int accountId) {
        // Sends only the account id; the role and user are not part of this request.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("accountid", accountId);
        MyWalletTxAccountDeleteTask task = new MyWalletTxAccountDeleteTask(MyWalletTxActivity.this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                showToast("操作成功");
                // The selection is cleared only when the deleted account is the selected one, so
                // the reload then falls back to selecting the first remaining row.
                if (mAccountSelected != null && mAccountSelected.getId() == accountId) {
                    mAccountSelected = null;
                }
                httpRequestGetAccount(null);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The superclass handles the event first; this screen additionally closes itself when it
        // receives "event_bus_finish".
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the superclass teardown.
        super.onDestroy();
    }
}
