/*
 * Lets a user pick one of their saved bank cards and withdraw the amount passed in by the
 * launching screen. onCreate reads that amount and a withdrawal id, works out the role from the
 * merchant id, builds the card list with a header and footer, wires the listeners, and loads the
 * user's accounts from the server into mDatas, which backs the adapter. Tapping a card copies its
 * details into the selection fields. Confirm checks those fields, asks the server whether a
 * withdrawal password exists, and then either collects the password and submits the withdrawal or
 * sends the user to set one. Swipe or long-press deletes a card, and a bus event reloads the list.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket.pullMoney;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CardListAdapter;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.FinancialAccount;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyModifyPasswordActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.addCard.AddCardActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.DialogFragmentCreater;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.dorsavo.motoins.widget.swipemenulistview.SwipeMenu;
import com.dorsavo.motoins.widget.swipemenulistview.SwipeMenuCreator;
import com.dorsavo.motoins.widget.swipemenulistview.SwipeMenuItem;
import com.dorsavo.motoins.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

/**
 * “提现”界面.
 */

public class PullMoneyFromDrawDetailActivity extends SwipeBackActivity {
    private static final String LOG_TAG = "提现";

    /**
     * TitleBar.
     */
    private TitleBar titleBar;
    /**
     * ListView.
     */
    private SwipeMenuListView mListView;
    /**
     * CardListAdapter.
     */
    private CardListAdapter cardListAdapter;
    /**
     * footerView.
     */
    private View footerView;
    /**
     * headerView.
     */
    private View headerView;
    /**
     * TextView.
     */
    private TextView tv_pull_all, tv_can_draw_fee, tvAddNewCard, tvConfirmPullMoney;
    private LinearLayout layout_refereeFee, layout_can_draw_fee;
    /**
     * 可提现金额.
     */
    private float canDrawFee;
    /**
     * 提现 PW.
     */
    private String withdrawlPwd;
    /**
     * EditText.
     */
    private EditText etInputNumber;
    /**
     * Parsed from the amount field each time confirm is pressed, and sent to the server by
     * drawMonty; it is 0 when the text does not parse.
     */
    private float amount;
    /**
     * The selected card's number, holder name, bank name and ID-card number are set by a row tap
     * and reset by clearSelectedAccount; amountStr keeps the raw amount text for the result
     * screen.
     */
    private String account, union, realname, amountStr, accountIdCardNum;
    /**
     * Comes from the intent extra (0 if absent) and is sent unchanged with the withdrawal request.
     */
    private int withDrawId;
    private Activity activity;
    /**
     * All three go with every server call here; roleType is 0 when the merchant id is -1 and 1
     * otherwise.
     */
    private int userId, foursId, roleType;
    /**
     * Progress dialog shown while each request runs and dismissed in both of its callbacks.
     */
    private Dialog mDialog;
    private DialogFragmentCreater dialogFragmentController;
    /**
     * 提现账户类型。0--银行卡.
     */
    private int accountType = 0;
    /**
     * 后台获取的当前登录用户的账户信息列表.
     */
    private List<FinancialAccount> mDatas = new ArrayList<>();

    /**
     * 标示账户信息是否加载完成.
     */
    private boolean isAccountLoadFinish = false;

    /**
     * The footer holds the amount field and buttons, so they scroll with the cards. It and the
     * header are inflated without a parent because the list adds them itself.
     */
    private void findViews() {
        mListView = (SwipeMenuListView) this.findViewById(R.id.card_listview);
        titleBar = (TitleBar) this.findViewById(R.id.title_bar);
        headerView = View.inflate(this, R.layout.header_pull_money_activity, null);
        footerView = View.inflate(this, R.layout.footer_pull_money_activity, null);
        layout_refereeFee = (LinearLayout) footerView.findViewById(R.id.layout_refereeFee);
        layout_can_draw_fee = (LinearLayout) footerView.findViewById(R.id.layout_can_draw_fee);
        tv_pull_all = (TextView) footerView.findViewById(R.id.tv_pull_all);
        tv_can_draw_fee = (TextView) footerView.findViewById(R.id.tv_can_draw_fee);
        tvAddNewCard = (TextView) footerView.findViewById(R.id.tv_add_new_card);
        tvConfirmPullMoney = (TextView) footerView.findViewById(R.id.tv_confirm_pull_money);
        etInputNumber = (EditText) footerView.findViewById(R.id.et_input_number);
        // With a header added, card rows start at list position 1, so the click handlers below
        // index mDatas by the row id, not the position. The list reports id -1 for header and
        // footer rows.
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull_money);
        activity = this;
        // A missing extra gives 0, so the field shows "0.0".
        canDrawFee = getIntent().getFloatExtra("canDrawFee", 0);
        withDrawId = getIntent().getIntExtra("withDrawId", 0);
        mDialog = DialogUtil.getDialog(this);
        userId = CommonUtils.getUserId(mActivity);
        foursId = CommonUtils.getMerchantId(mActivity);
        // -1 from getMerchantId means no merchant, so role 0 (personal); any other id gives role 1
        // (merchant). setPayPassword picks its title on this.
        if (foursId == -1) {
            roleType = 0;
        } else {
            roleType = 1;
        }
        // setUp must run first, because setLisenter attaches to the views that findViews looks up.
        setUp();
        setLisenter();
        // 获取收款账号的信息
        getWithdrawlAccount();
    }

    private void setUp() {
        findViews();
        // The "withdraw all" control is hidden and the field is disabled, so the amount submitted
        // is always the preset canDrawFee text.
        tv_pull_all.setVisibility(View.GONE);
        etInputNumber.setEnabled(false);
        dialogFragmentController = new DialogFragmentCreater();
        dialogFragmentController.setDialogContext(this, getSupportFragmentManager());
        titleBar.initTitleBarInfo("提现", R.drawable.arrow_left, -1, "", "");
        cardListAdapter = new CardListAdapter(this, mDatas);
        initListViewMenu();
        mListView.setAdapter(cardListAdapter);

        layout_refereeFee.setVisibility(View.GONE);
        layout_can_draw_fee.setVisibility(View.GONE);
        // Float concatenation gives, for example, 100f → "100.0" and 100.5f → "100.5"; confirm
        // parses this text back with Float.valueOf.
        etInputNumber.setText(canDrawFee + "");
    }

    /**
     * 初始化 ListView 的菜单按钮设置.
     */
    public void initListViewMenu() {
        // Each row gets exactly one swipe item, the delete button, which is why only menu index 0
        // is handled below.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem.setBackground(R.color.red_color);
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                // The 90dp width is turned into pixels for the current screen density.
                deleteItem.setWidth((int) UIUtils.dp2px(activity, 90));

                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        mListView.setMenuCreator(creator);
        // step 2. listener item click event
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        DialogUtil.showOkOrCancelDialog(activity, "提示", "你确定要删除这条银行卡信息么", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The row is looked up in mDatas when the user confirms, using the
                                // position from the swipe menu.
                                final int accountId = mDatas.get(position).getId();
                                mDialog.show();

                                UserRetrofitUtil.deleteWithdrawlAccount(PullMoneyFromDrawDetailActivity.this, accountId, new NetCallback<NetWorkResultBean<Object>>(PullMoneyFromDrawDetailActivity.this) {

                                    @Override
                                    public void onFailure(RetrofitError error, String errMsg) {
                                        mDialog.dismiss();
                                        ToastUtil.showToast(activity, "删除失败，请检查网络", 0);
                                    }

                                    @Override
                                    public void success(NetWorkResultBean<Object> stringNetWorkResultBean, Response response) {
                                        mDialog.dismiss();
                                        if (stringNetWorkResultBean != null) {

                                            if (stringNetWorkResultBean.getStatus() == 200) {

                                                ToastUtil.showToast(activity, "删除成功", 0);
                                                // If the deleted card is the one currently selected,
                                                // the selection is cleared so confirm cannot submit
                                                // a removed account.
                                                if (TextUtils.equals(mDatas.get(position).getAccount_num(), account)) {
                                                    clearSelectedAccount();
                                                }
                                                // Removal happens only after the server reports
                                                // status 200; any other status leaves the list
                                                // unchanged.
                                                mDatas.remove(position);
                                                cardListAdapter.notifyDataSetChanged();

                                            } else {
                                                ToastUtil.showToast(activity, "删除失败，未知异常", 0);

                                            }
                                        }

                                    }
                                });

                            }
                        });

                        break;

                }
                return false;
            }
        });

        // set SwipeListener
        mListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });


        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, final long id) {
                // Header and footer rows report id -1 and are ignored. Returning true still
                // consumes the press, so no item click follows.
                if (id == -1 || position > mDatas.size())
                    return true;

                DialogUtil.showOkOrCancelDialog(activity, "提示", "你确定要删除这条银行卡信息么", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The account is chosen by row id, matching the indexing used by the
                        // item-click handler.
                        final int accountId = mDatas.get((int) id).getId();
                        mDialog.show();

                        UserRetrofitUtil.deleteWithdrawlAccount(PullMoneyFromDrawDetailActivity.this, accountId, new NetCallback<NetWorkResultBean<Object>>(PullMoneyFromDrawDetailActivity.this) {

                            @Override
                            public void onFailure(RetrofitError error, String errMsg) {
                                mDialog.dismiss();
                                ToastUtil.showToast(activity, "删除失败，请检查网络", 0);
                            }

                            @Override
                            public void success(NetWorkResultBean<Object> stringNetWorkResultBean, Response response) {
                                mDialog.dismiss();
                                if (stringNetWorkResultBean != null) {

                                    if (stringNetWorkResultBean.getStatus() == 200) {

                                        ToastUtil.showToast(activity, "删除成功", 0);
                                        // Removes by matching the deleted accountId instead of a
                                        // stored index, so the entry found is the one the server
                                        // deleted even if the list changed while the request ran.
                                        for (int i = 0; i < mDatas.size(); i++) {
                                            int clickId = mDatas.get(i).getId();
                                            if (accountId == clickId) {
                                                if (TextUtils.equals(mDatas.get(i).getAccount_num(), account)) {
                                                    clearSelectedAccount();
                                                }
                                                mDatas.remove(i);
                                            }
                                        }
                                        mDialog.dismiss();
                                        cardListAdapter.notifyDataSetChanged();

                                    } else {
                                        ToastUtil.showToast(activity, "删除失败，未知异常", 0);

                                    }
                                }

                            }
                        });

                    }
                });
                return true;
            }
        });


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN goes to the base dispatch after the keyboard check. Other actions go
        // straight to the window, falling back to onTouchEvent when nothing handles them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void setLisenter() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        // 添加新的银行卡
        tvAddNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (UIUtils.isFastClick()) return;

                // isAccountLoadFinish is set only when the account request succeeds, so the
                // two-card limit below is always checked against loaded data.
                if (!isAccountLoadFinish) {
                    ToastUtil.showToast(activity, "账户信息读取中，请稍后再试。", 0);
                    return;
                }

                // mDatas.size() is compared with the limit of two bound cards.
                if (mDatas.size() >= 2) {
                    ToastUtil.showToast(activity, "您最多可以绑定两张银行卡", 0);
                    return;
                }
                Intent addCard = new Intent(PullMoneyFromDrawDetailActivity.this, AddCardActivity.class);
                // The list here is reloaded only when the refresh bus event reaches
                // onEventMainThread.
                startActivity(addCard);
            }
        });

        // 确认提现
        tvConfirmPullMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (UIUtils.isFastClick()) return;

                // The text is read before the checks, so amountStr always matches what the user
                // saw when confirm was pressed.
                amountStr = etInputNumber.getText().toString();
                // The checks run in order: card number, then bank name, then ID-card number. An
                // empty card number or bank name means no card is selected, while a missing ID
                // number means the saved card is incomplete.
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showToast(activity, "请选择提现账户", 0);
                    return;
                } else if (TextUtils.isEmpty(union)) {
                    ToastUtil.showToast(activity, "请选择提现账户", 0);
                    return;
                } else if (TextUtils.isEmpty(accountIdCardNum)) {
                    ToastUtil.showToastShort(activity, "所选提现账号身份信息缺失，请重新添加提现账号");
                    return;
                }
                // Text that does not parse leaves amount at 0 and the flow still goes on to the
                // password check.
                amount = 0;
                try {
                    amount = Float.valueOf(amountStr);
                } catch (Exception e) {
                    amount = 0;
                    e.printStackTrace();
                }
                // 检测用户密码是否设置
                mDialog.show();
                UserRetrofitUtil.checkWithdrawlPassword(activity, userId, foursId, roleType, new NetCallback<NetWorkResultBean<Object>>(activity) {

                    @Override
                    public void onFailure(RetrofitError error, String errMsg) {
                        mDialog.dismiss();
                        DialogUtil.showSimpleDialog(activity, "提示", "网络错误，请检查网络", "我知道了", null);

                    }

                    @Override
                    public void success(NetWorkResultBean<Object> stringNetWorkResultBean, Response response) {
                        mDialog.dismiss();
                        boolean isSuccess = false;
                        // Any non-null body counts as a reply. Status 200 means a password exists
                        // and 404 means none; other statuses close the progress dialog without a
                        // message.
                        if (stringNetWorkResultBean != null) {
                            isSuccess = true;
                            if (stringNetWorkResultBean.getStatus() == 200) {// 密码已经设置
                                // The listener is set again on each confirm, so the password
                                // entered always goes with the current selection and amount.
                                dialogFragmentController.setOnPasswordDialogClickListener(new DialogFragmentCreater.OnPasswordDialogClickListener() {
                                    @Override
                                    public void getPassword(String pwd) {
                                        // The progress dialog shown here is dismissed by
                                        // drawMonty's callbacks once the withdrawal request
                                        // returns.
                                        mDialog.show();
                                        withdrawlPwd = pwd;
                                        dialogFragmentController.dismiss();

                                        // 进行提现
                                        drawMonty();
                                    }

                                    @Override
                                    public void onDialogDismiss(EditText curEt) {
                                        if (null != curEt) {
                                            // Hides the keyboard that belongs to the password
                                            // dialog's field when that dialog closes.
                                            InputMethodManager imm = (InputMethodManager) curEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(curEt.getWindowToken(), 0);
                                        }
                                    }
                                });
                                dialogFragmentController.showDialog(PullMoneyFromDrawDetailActivity.this, 1000);
                            } else if (stringNetWorkResultBean.getStatus() == 404) {// 密码未设置
                                // Not shown for status 200, so a user who already has a password
                                // is never redirected here.
                                setPayPassword();
                            }

                        }
                        if (!isSuccess) {
                            DialogUtil.showSimpleDialog(activity, "提示", "网络错误，请检查网络", "我知道了", null);
                        }
                    }
                });

            }
        });


        // 账号账号的点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same header/footer guard as the long-press handler; id -1 rows do nothing.
                if (id == -1 || position > mDatas.size())
                    return;

                FinancialAccount currAccount = mDatas.get((int) id);

                FinancialAccount item;
                // Every card's flag is cleared before the tapped one is set, so at most one card
                // is marked as selected.
                for (Iterator<FinancialAccount> it = mDatas.iterator(); it.hasNext(); ) {
                    item = it.next();
                    item.setSuperFlag(false);
                }
                currAccount.setSuperFlag(true);
                cardListAdapter.notifyDataSetChanged();
                // These four fields are what confirm validates and what drawMonty and the result
                // screen read.
                account = currAccount.getAccount_num();
                realname = currAccount.getAccount_name();
                union = currAccount.getBank_name();
                accountIdCardNum = currAccount.getIdcard_account();
                accountType = 0;//  0 银行卡
            }
        });

    }

    /**
     * Clearing all four fields means the next confirm stops at "请选择提现账户" until another card is
     * tapped.
     */
    private void clearSelectedAccount() {
        account = null;
        realname = null;
        union = null;
        accountIdCardNum = null;
    }

    /**
     * 设置 提现密码.
     */
    private void setPayPassword() {
        ToastUtil.showToast(activity, "请先设置提现密码", 0);
        // Role 0 opens the personal-password title and any other role the merchant-password title;
        // the role is passed on as well.
        if (roleType == 0) {
            MyModifyPasswordActivity.startModifyPasswordActivity(this, "设置个人提现密码", roleType);
        } else {
            MyModifyPasswordActivity.startModifyPasswordActivity(this, "设置商家提现密码", roleType);
        }
    }


    /**
     * 提现操作.
     */
    private void drawMonty() {
        // Only the card number and holder name identify the destination; the bank name and ID-card
        // number are not sent.
        UserRetrofitUtil.saveMotoWithdrawlInfoFromWithdrawlDetail(activity,
                userId, foursId, roleType,
                amount, realname,
                withDrawId, withdrawlPwd,
                account,
                new NetCallback<NetWorkResultBean<Object>>(activity) {

                    @Override
                    public void onFailure(RetrofitError error, String errMsg) {
                        mDialog.dismiss();
                        // isForeground keeps the toast from appearing once the user has left the
                        // screen.
                        if (isForeground)
                            ToastUtil.showToast(activity, "请检查网络设置", 0);
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> stringNetWorkResultBean, Response response) {
                        mDialog.dismiss();
                        if (stringNetWorkResultBean != null) {

                            // Status 200 alone is not success; the message text decides. Two exact
                            // strings map to specific failure dialogs, and any other message
                            // without "ok" is treated as a general failure.
                            if (stringNetWorkResultBean.getStatus() == 200) {
                                String msgStr = stringNetWorkResultBean.getMessage().toString();
                                if (msgStr.equals("余额不足！")) {
                                    DialogUtil.showSimpleDialog(activity, "提示",
                                            "提现失败！余额不足！", "我知道了", null);
                                } else if (msgStr.equals("提现密码不正确！")) {
                                    DialogUtil.showSimpleDialog(activity, "提示",
                                            "提现失败！提现密码不正确！", "我知道了", null);
                                } else if (!msgStr.contains("ok")) {
                                    DialogUtil.showSimpleDialog(activity, "提示",
                                            "提现失败！请联系我司工作人员", "我知道了", null);
                                } else {
                                    // On success the result screen gets the raw amount text, bank
                                    // name and card number, and this screen closes.
                                    PullMoneyDetailActivity.startActivity(activity, amountStr, union,
                                            account, null);
                                    activity.finish();
                                }

                            } else {
                                // For non-200 statuses the server's own message is shown to the
                                // user.
                                DialogUtil.showSimpleDialog(activity, "提示",
                                        stringNetWorkResultBean.getMessage().toString(), "我知道了", null);
                            }
                        } else {
                            DialogUtil.showSimpleDialog(activity, "提示",
                                    "提现失败！请联系我司工作人员", "我知道了", null);
                        }

                    }
                });

    }

    /**
     * 获取用户的账户信息.
     */
    private void getWithdrawlAccount() {
        // This runs once at creation and again on each refresh event.
        mDialog.show();
        UserRetrofitUtil.getWithdrawlAccount(this, userId, foursId, roleType, new NetCallback<NetWorkResultBean<Object>>(this) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                mDialog.dismiss();
                if (TextUtils.isEmpty(errMsg)) {

                }

                if (isForeground)
                    ToastUtil.showToast(activity, "获取收款账号失败，请检查网络设置", 0);
            }

            @Override
            public void success(NetWorkResultBean<Object> stringNetWorkResultBean, Response response) {
                mDialog.dismiss();
                // This is set before the status is checked, so any response that reaches success
                // unlocks "add card", even one that loads nothing.
                isAccountLoadFinish = true;
                if (stringNetWorkResultBean != null) {
                    if (stringNetWorkResultBean.getStatus() == 200) {

                        if (stringNetWorkResultBean == null || stringNetWorkResultBean.getData() == null)
                            return;

                        Object accountList = stringNetWorkResultBean.getData();
                        // A String payload is treated as "no list" and leaves the current cards
                        // and selection as they are.
                        if (accountList instanceof String) {
                            return;
                        }
                        List<FinancialAccount> financialAccounts = null;
                        try {
                            // The loosely typed data is written back to JSON and parsed as a
                            // FinancialAccount list to get typed objects. A failure leaves null
                            // and returns without changes.
                            financialAccounts = (List<FinancialAccount>) JsonUtil.fromJson(JsonUtil.toJson(accountList), new TypeToken<List<FinancialAccount>>() {
                            }.getType());
                        } catch (Exception e) {

                        }

                        if (null == financialAccounts)
                            return;
                        // 设置 ListView 的显示
                        mDatas.clear();
                        clearSelectedAccount();
                        mDatas.addAll(financialAccounts);
                        cardListAdapter.notifyDataSetChanged();

                    }
                }

            }
        });
    }


    /**
     * The extra keys must match the ones onCreate reads; the amount goes in as a float and the id
     * as an int.
     */
    public static void startActivity(FragmentActivity fragment,
                                     float canDrawFee,
                                     int withDrawId) {
        Intent intent = new Intent(fragment, PullMoneyFromDrawDetailActivity.class);
        intent.putExtra("canDrawFee", canDrawFee);
        intent.putExtra("withDrawId", withDrawId);
        fragment.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String eventMessage = event.getMessage();
        // Only this message reloads the accounts; every event is still passed to the base class
        // first.
        if (eventMessage.equals("event_bus_refresh_account")) {
            getWithdrawlAccount();
        }
    }
}
