/*
 * Runs the withdrawal screen: it lists the user's bound payout cards, lets one be selected or
 * deleted, and submits a cash-out amount after a password check. onCreate reads the wallet limits
 * and the balance from intent extras, builds a ListView whose footer holds the amount field and
 * the buttons, then loads the card list from the server; the same load runs again when a refresh
 * event arrives. Tapping a row copies that card's number, bank, holder name and ID number into
 * fields that the confirm button, the delete callbacks and the reload all read or clear.
 * Confirming runs local checks, asks the server whether a withdrawal password exists, collects the
 * password in a dialog and posts the request; a reply containing "ok" opens the result screen and
 * finishes this one.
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
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CardListAdapter;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.FeeBean;
import com.dorsavo.motoins.bean.FinancialAccount;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyWalletData;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyModifyPasswordActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyMoneyPocketActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.addCard.AddCardActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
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
 * description：提现主界面
 */
public class PullMoneyActivity extends SwipeBackActivity {
    private static final String LOG_TAG = "提现";

    private EditText etInputNumber;
    private TextView tvConfirmPullMoney;
    private TextView tv_can_draw_fee;
    private TextView tvAddNewCard;
    private TextView tv_pull_all;
    private SwipeMenuListView mListView;
    private View footerView;
    private View headerView;
    private LinearLayout layout_refereeFee;
    private LinearLayout layout_can_draw_fee;

    private TitleBar titleBar;
    /**
     * Current user id, merchant id and role, read once in onCreate and passed to every account,
     * password and withdrawal request; roleType is 0 when the merchant id is -1 and 1 otherwise.
     */
    private int userId;
    private int foursId;
    private int roleType;
    /**
     * Raw text in the amount field at the last confirm, passed unchanged to the result screen on
     * success.
     */
    private String amountStr;
    /**
     * Parsed amount sent to the server; 0 when the text does not parse, which then fails the
     * minimum check.
     */
    private float amount;
    /**
     * Details of the selected card, copied from the tapped row; they stay null until a row is
     * tapped, and confirm refuses to go on while account, union or accountIdCardNum is empty.
     */
    private String account;
    private String union;
    private String accountIdCardNum;
    private int accountType = 0;

    private String withdrawlPwd;       //提现密码
    private String realname;          //真实姓名
    /**
     * Card list backing the adapter; it is changed in place (cleared, appended, removed) so the
     * adapter keeps the same instance, and each change is followed by notifyDataSetChanged.
     */
    private List<FinancialAccount> mDatas = new ArrayList<>();
    private CardListAdapter cardListAdapter;
    private DialogFragmentCreater dialogFragmentController;
    /**
     * Defaults only; onCreate replaces both with the wallet's limits before the views are built.
     */
    private float leastDrawMoney = 50.0f;            //最低提现金额
    private float maxDrawMoney = 2000.0f;            //最高提现金额
    /**
     * Set once the account load gets a success callback, even one with an error status; until then
     * adding a card is refused. A failed request leaves it false.
     */
    private boolean isAccountLoadFinish = false;

    /**
     * Shared progress dialog for every request on this screen; each callback dismisses it.
     */
    private Dialog mDialog;
    private Activity activity;

    /**
     * Its money amount is the available balance: shown in the footer, checked by confirm and used
     * by withdraw-all.
     */
    private FeeBean mFeeBean;  // 账户信息
    private MyWalletData mMyWalletData; // 钱包信息

    /**
     * Header and footer are inflated on their own and attached to the list, so the amount field
     * and buttons scroll with the cards; footer widgets must be looked up through footerView, not
     * the activity.
     */
    private void findViews() {
        mListView = (SwipeMenuListView) findViewById(R.id.card_listview);
        titleBar = (TitleBar) findViewById(R.id.title_bar);

        headerView = View.inflate(this, R.layout.header_pull_money_activity, null);
        footerView = View.inflate(this, R.layout.footer_pull_money_activity, null);
        layout_refereeFee = (LinearLayout) footerView.findViewById(R.id.layout_refereeFee);
        layout_can_draw_fee = (LinearLayout) footerView.findViewById(R.id.layout_can_draw_fee);
        tv_pull_all = (TextView) footerView.findViewById(R.id.tv_pull_all);
        tv_can_draw_fee = (TextView) footerView.findViewById(R.id.tv_can_draw_fee);
        tvAddNewCard = (TextView) footerView.findViewById(R.id.tv_add_new_card);
        tvConfirmPullMoney = (TextView) footerView.findViewById(R.id.tv_confirm_pull_money);
        etInputNumber = (EditText) footerView.findViewById(R.id.et_input_number);

        // The hint uses leastDrawMoney as it stands when this runs; onCreate sets the wallet
        // minimum first, so a minimum of 100 shows as "100.0".
        etInputNumber.setHint("最低提现金额"+leastDrawMoney+"元");
        //添加头布局和脚布局
        mListView.addHeaderView(headerView);
        // Header and footer are added before setUp calls setAdapter, which older Android versions
        // require.
        mListView.addFooterView(footerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull_money);
        activity = this;

        // Both extras are required: the wallet data and the fee bean are dereferenced without null
        // checks, so this screen should be started through startActivityForResult below.
        mMyWalletData = getIntent().getParcelableExtra("myWalletData");
        // Limits become floats through their string form, e.g. a minimum of 100 becomes "100" and
        // then 100.0f; this must come before setUp so the hint shows the real minimum.
        leastDrawMoney = Float.parseFloat(String.valueOf(mMyWalletData.getMinWithdrawAmount()));
        maxDrawMoney = Float.parseFloat(String.valueOf(mMyWalletData.getMaxWithdrawAmount()));
        mDialog = DialogUtil.getDialog(this);
        userId = CommonUtils.getUserId(mActivity);
        foursId = CommonUtils.getMerchantId(mActivity);
        // -1 from getMerchantId gives role 0; any other id gives role 1, which also picks the
        // merchant title when a password has to be set.
        if (foursId == -1) {
            roleType = 0;
        } else {
            roleType = 1;
        }

        // Read before setUp, which shows its balance straight away.
        mFeeBean = (FeeBean) getIntent().getExtras().getSerializable("feeBean");


        // Order matters: the views and adapter must exist before listeners are attached and before
        // the load callback calls notifyDataSetChanged.
        setUp();        //完成界面初始化
        setLisenter();
        getWithdrawlAccount();  //获取提现账户
    }

    /**
     * 完成界面初始化
     */
    private void setUp() {
        //初始化控件
        findViews();


        //初始化密码验证类
        dialogFragmentController = new DialogFragmentCreater();
        // The password dialog helper needs the fragment manager; its click listener is set later,
        // once per confirm.
        dialogFragmentController.setDialogContext(this, getSupportFragmentManager());

        //初始化标题栏
        titleBar.initTitleBarInfo("提现", R.drawable.arrow_left, -1, "", "");

        // 初始化ListView
        cardListAdapter = new CardListAdapter(this, mDatas);
        initListViewMenu();
        mListView.setAdapter(cardListAdapter);

        // The footer's referee-fee row is hidden and the available-balance row shown, formatted to
        // two decimals.
        layout_refereeFee.setVisibility(View.GONE);
        layout_can_draw_fee.setVisibility(View.VISIBLE);
        tv_can_draw_fee.setText("¥" + DisplayUtil.formartFloat2f(mFeeBean.getMoneyAmount()));
    }

    /**
     * listView添加滑动删除按钮菜单
     */
    public void initListViewMenu() {
        // Each swipe menu gets a single item, so the index 0 handled below is the delete button.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                openItem.setBackground(R.color.red_color);
                // set item title
                openItem.setTitle("删除");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // set item width
                openItem.setWidth((int) UIUtils.dp2px(activity, 90));
                // add to menu
                menu.addMenuItem(openItem);

            }
        };


        // set creator
        mListView.setMenuCreator(creator);
        // listener item click event
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // After the user confirms, the card at the swiped position is deleted on the
                // server and then removed from the list.
                switch (index) {
                    case 0:
                        // 删除
                        final DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The id is read by list position when the user confirms, so the
                                // row must still be at that position.
                                final int accountId = mDatas.get(position).getId();
                                mDialog.show();
                                UserRetrofitUtil.deleteWithdrawlAccount(PullMoneyActivity.this, accountId, new NetCallback<NetWorkResultBean<Object>>(PullMoneyActivity.this) {
                                    @Override
                                    public void onFailure(RetrofitError error, String errorMessage) {
                                        mDialog.dismiss();
                                        ToastUtil.showToast(activity, "删除失败，请检查网络", Toast.LENGTH_SHORT);
                                    }

                                    @Override
                                    public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                                        mDialog.dismiss();
                                        if (response != null) {
                                            int status = response.getStatus();
                                            // Only status 200 removes the card; the selection is
                                            // cleared first if the deleted card was the selected
                                            // one, then the row is dropped at the same position. A
                                            // null response only dismisses the progress.
                                            if (status == 200) {
                                                ToastUtil.showToast(activity, "删除成功", Toast.LENGTH_SHORT);
                                                clearSelectionIfDeleted(mDatas.get(position));
                                                mDatas.remove(position);
                                                cardListAdapter.notifyDataSetChanged();
                                            } else {
                                                ToastUtil.showToast(activity, "删除失败，未知异常", Toast.LENGTH_SHORT);
                                            }
                                        }
                                    }
                                });
                            }
                        };
                        DialogUtil.showOkOrCancelDialog(activity, "提示", "你确定要删除这条银行卡信息么", clickListener);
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

        /** 长按条目弹出删除确认框 */
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, final long id) {
                // HeaderViewListAdapter reports id -1 for header and footer rows, so only card
                // rows start a delete; the card is then found by using id as an index, which
                // relies on the adapter's ids matching indices in mDatas.
                if (id != -1 && position <= mDatas.size()) {
                    final DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            final int accountId = mDatas.get((int) id).getId();

                            mDialog.show();
                            UserRetrofitUtil.deleteWithdrawlAccount(PullMoneyActivity.this, accountId, new NetCallback<NetWorkResultBean<Object>>(PullMoneyActivity.this) {
                                @Override
                                public void onFailure(RetrofitError error, String errorMessage) {
                                    mDialog.dismiss();
                                    ToastUtil.showToast(activity, "删除失败，请检查网络", Toast.LENGTH_SHORT);
                                }

                                @Override
                                public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                                    mDialog.dismiss();
                                    if (response != null) {
                                        int status = response.getStatus();
                                        if (status == 200) {
                                            ToastUtil.showToast(activity, "删除成功", Toast.LENGTH_SHORT);
                                            // Here removal matches by account id rather than
                                            // position, so it finds the card even if the list
                                            // changed while the request ran.
                                            for (int i = 0; i < mDatas.size(); i++) {
                                               if( accountId == mDatas.get(i).getId()) {
                                                   clearSelectionIfDeleted(mDatas.get(i));
                                                   mDatas.remove(i);
                                               }
                                            }
                                            mDialog.dismiss();
                                            cardListAdapter.notifyDataSetChanged();
                                        } else {
                                            ToastUtil.showToast(activity, "删除失败，未知异常", Toast.LENGTH_SHORT);
                                        }
                                    }
                                }
                            });
                        }
                    };
                    DialogUtil.showOkOrCancelDialog(activity, "提示", "你确定要删除这条银行卡信息么", clickListener);
                }
                // Returning true consumes the long press, so the same touch does not also select
                // the card.
                return true;
            }
        });

    }

    /*
     *点击空白，隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, the keyboard is hidden when the touch lands outside the focused
        // EditText, then the event goes through normal dispatch so the tap still reaches its
        // target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus(); //获取当前焦点区域
            if (isShouldHideInput(v, ev)) {   //判断是否需要隐藏输入框
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        //必不可少，否则事件序列就会停留在down事件
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can lead to hiding; any other focused view, or none, returns
        // false.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0]; //左
            int top = leftTop[1];  //上
            int bottom = top + v.getHeight();    //下
            int right = left + v.getWidth();     //右
            // Bounds are strict, so a touch on the edge counts as outside. Example: a field at
            // (100, 200) sized 300 by 50 spans x 100 to 400 and y 200 to 250; a touch at (150,
            // 220) keeps the keyboard, one at (150, 260) hides it.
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


    /**
     * 按钮监听
     */
    private void setLisenter() {
        //标题栏点击事件
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        //添加新的提现账户
        tvAddNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick filters rapid repeat taps.
                if (UIUtils.isFastClick()) {
                    return;
                }

                // Adding is blocked until the list has loaded, because the two-card limit is
                // checked against mDatas.
                if (!isAccountLoadFinish) {
                    ToastUtil.showToast(activity, "账户信息读取中，请稍后再试。", Toast.LENGTH_SHORT);
                } else if (mDatas.size() >= 2) {
                    ToastUtil.showToast(activity, "您最多可以绑定两张银行卡", Toast.LENGTH_SHORT);
                } else {
                    Intent intent = new Intent(PullMoneyActivity.this, AddCardActivity.class);
                    startActivity(intent);
                }
            }
        });

        //确定提现
        tvConfirmPullMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }

                // Checks run in order and the first failure shows a toast and stops: first a
                // selected card with account number, bank and ID number, then the amount.
                amountStr = etInputNumber.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showToast(activity, "请选择提现账户", Toast.LENGTH_SHORT);
                    return;
                }

                if (TextUtils.isEmpty(union)) {
                    ToastUtil.showToast(activity, "请选择提现账户", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(accountIdCardNum)) {
                    ToastUtil.showToastShort(activity, "所选提现账号身份信息缺失，请重新添加提现账号");
                    return;
                }

                // Empty or unparseable text becomes 0, so it fails the minimum check instead of
                // throwing.
                amount = 0;
                try {
                    amount = Float.valueOf(amountStr);
                } catch (Exception e) {
                    amount = 0;
                    e.printStackTrace();
                }
                // Example with minimum 50, balance 300 and maximum 2000: 30 is refused as too low,
                // 350 as above the balance, and 120 passes; with a balance of 3000, 2500 passes
                // the balance check but is refused by the maximum.
                if (amount < leastDrawMoney) {
                    ToastUtil.showToast(activity, "提现金额最低" + leastDrawMoney + "元！", Toast.LENGTH_SHORT);
                    return;
                }

                if (amount > mFeeBean.getMoneyAmount()) {
                    ToastUtil.showToast(activity, "提现金额大于可提金额", Toast.LENGTH_SHORT);
                    return;
                }

                if (amount > maxDrawMoney) {
                    ToastUtil.showToast(activity, "每次最高提现金额为" + maxDrawMoney + "元", Toast.LENGTH_SHORT);
                    return;
                }

                // The server is first asked whether a withdrawal password exists; each callback
                // dismisses the progress before handling the outcome.
                mDialog.show();
                UserRetrofitUtil.checkWithdrawlPassword(activity, userId, foursId, roleType,
                        new NetCallback<NetWorkResultBean<Object>>(activity) {
                            @Override
                            public void onFailure(RetrofitError error, String errorMessage) {
                                mDialog.dismiss();
                                DialogUtil.showSimpleDialog(activity, "提示", "网络错误，请检查网络", "我知道了", null);
                            }

                            @Override
                            public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                                mDialog.dismiss();
                                boolean isNetWorkErr = true;
                                if (response != null) {
                                    isNetWorkErr = false;
                                    // Status 200 shows the password dialog with a listener set
                                    // fresh for this attempt; 404 sends the user to set a
                                    // password; any other status shows nothing. Only a null
                                    // response is treated as a network error.
                                    if (response.getStatus() == 200) {
                                        dialogFragmentController.setOnPasswordDialogClickListener(new DialogFragmentCreater.OnPasswordDialogClickListener() {
                                            @Override
                                            public void getPassword(String payPassword) {
                                                // Progress is shown again for the submit and
                                                // drawMonty dismisses it in its callbacks; the
                                                // entered password is kept in withdrawlPwd for that
                                                // request.
                                                mDialog.show();
                                                withdrawlPwd = payPassword;
                                                dialogFragmentController.dismiss();
                                                drawMonty();
                                            }

                                            @Override
                                            public void onDialogDismiss(EditText etPwd) {
                                                // Closes the keyboard opened for the password field
                                                // when the dialog goes away.
                                                if (etPwd != null) {
                                                    InputMethodManager imm = (InputMethodManager) etPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    imm.hideSoftInputFromWindow(etPwd.getWindowToken(), 0); //强制隐藏键盘
                                                }

                                            }
                                        });
                                        dialogFragmentController.showDialog(PullMoneyActivity.this, 1000);
                                    } else if (response.getStatus() == 404) {
                                        setPayPassword();
                                    }
                                }
                                if (isNetWorkErr) {
                                    DialogUtil.showSimpleDialog(activity, "提示", "网络错误，请检查网络", "我知道了", null);
                                    return;
                                }
                            }
                        });


            }
        });

        //listView item的点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Selecting a card clears the flag on every card, sets it on the tapped one so the
                // adapter can mark it, and copies its details into the fields that confirm reads.
                if (id != -1 && position <= mDatas.size()) {

                    FinancialAccount card = mDatas.get((int) id);

                    for (Iterator<FinancialAccount> iterator = mDatas.iterator(); iterator.hasNext(); ) {
                        FinancialAccount data = iterator.next();
                        data.setSuperFlag(false);
                    }
                    card.setSuperFlag(true);
                    cardListAdapter.notifyDataSetChanged();

                    account = card.getAccount_num();
                    realname = card.getAccount_name();
                    union = card.getBank_name();
                    accountIdCardNum = card.getIdcard_account();
                    accountType = 0;

                }

            }
        });

        //提现全部金额
        tv_pull_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdraw-all fills the field with the balance capped at the maximum. Balance 30
                // with minimum 50 only warns and leaves the field; balance 3500 with maximum 2000
                // warns and fills "2000.0"; balance 300 fills "300.0". setEditTextSelection then
                // places the cursor.
                if (mFeeBean.getMoneyAmount() < leastDrawMoney) {
                    ToastUtil.showToast(activity, "最低提现金额为" + leastDrawMoney + "元", Toast.LENGTH_SHORT);
                } else if (mFeeBean.getMoneyAmount() > maxDrawMoney) {
                    ToastUtil.showToast(activity, "每次提现最高金额为" + maxDrawMoney + "元", Toast.LENGTH_SHORT);
                    etInputNumber.setText(String.valueOf(maxDrawMoney));
                    UIUtils.setEditTextSelection(etInputNumber);

                } else {
                    etInputNumber.setText(String.valueOf(mFeeBean.getMoneyAmount()));
                    UIUtils.setEditTextSelection(etInputNumber);

                }
            }
        });
    }


    /**
     * 没有设置提现密码时跳转设置
     */
    private void setPayPassword() {
        ToastUtil.showToast(activity, "请先设置提现密码", Toast.LENGTH_SHORT);
        // Role 0 gets the personal title and role 1 the merchant one; roleType is passed on so the
        // password is set for the same role.
        MyModifyPasswordActivity.startModifyPasswordActivity(this, roleType == 0 ? "设置个人提现密码" : "设置商家提现密码", roleType);
    }

    /**
     * Matches by account number, so deleting a card other than the selected one keeps the
     * selection; on a match the four selection fields are cleared and confirm will ask for a card
     * again.
     */
    private void clearSelectionIfDeleted(FinancialAccount card) {
        if (TextUtils.equals(account, card.getAccount_num())) {
            account = null;
            union = null;
            accountIdCardNum = null;
            realname = null;
        }
    }

    /**
     * 提交提现的信息
     */
    private void drawMonty() {

        // Sends the amount, holder name, password and account number with the user's ids and role;
        // the progress shown by the password listener is dismissed in both callbacks.
        UserRetrofitUtil.saveMotoWithdrawlInfo(activity, userId, foursId, roleType, amount, realname, withdrawlPwd, account, new NetCallback<NetWorkResultBean<Object>>(activity) {

            @Override
            public void onFailure(RetrofitError error, String errorMessage) {
                mDialog.dismiss();
                // The network toast appears only while the screen is in front.
                if (isForeground) {
                    ToastUtil.showToast(activity, "请检查网络设置", Toast.LENGTH_SHORT);
                }
            }


            @Override
            public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                mDialog.dismiss();
                if (response != null) {
                    // A non-200 status shows the server's message. A 200 reply can still be a
                    // failure: two exact messages map to insufficient balance and wrong password,
                    // and only a message containing "ok" counts as success, opening the result
                    // screen with the typed amount, bank and account and finishing this one. Any
                    // other message, or a null reply, shows a generic failure dialog.
                    if (response.getStatus() != 200) {
                        DialogUtil.showSimpleDialog(activity, "提示", response.getMessage().toString(), "我知道了", null);
                    } else {
                        String message = response.getMessage().toString();
                        if (message.equals("余额不足！")) {
                            DialogUtil.showSimpleDialog(activity, "提示", "提现失败！余额不足！", "我知道了", null);
                        } else if (message.equals("提现密码不正确！")) {
                            DialogUtil.showSimpleDialog(activity, "提示", "提现失败！提现密码不正确！", "我知道了", null);
                        } else {
                            if (message.contains("ok")) {
                                PullMoneyDetailActivity.startActivity(activity, amountStr, union, account);
                                activity.finish();
                            } else {
                                DialogUtil.showSimpleDialog(activity, "提示", "提现失败！请联系我司工作人员", "我知道了", null);
                            }
                        }
                    }
                } else {
                    DialogUtil.showSimpleDialog(activity, "提示", "提现失败！请联系我司工作人员", "我知道了", null);
                }
            }
        });
    }

    /**
     * 查询客户提现账户信息
     */
    private void getWithdrawlAccount() {
        // Loads the user's cards; called from onCreate and again for each refresh event.
        mDialog.show();
        // 查询订单类账户信息
        UserRetrofitUtil.getWithdrawlAccount(this, userId, foursId, roleType, new NetCallback<NetWorkResultBean<Object>>(this) {
            @Override
            public void onFailure(RetrofitError error, String errorMessage) {
                mDialog.dismiss();
                if (isForeground) {
                    ToastUtil.showToast(activity, "获取收款账号失败，请检查网络设置", Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                mDialog.dismiss();
                // Set on any success callback, before the status is checked.
                isAccountLoadFinish = true;
                if (response != null && response.getStatus() == 200) {
                    List<FinancialAccount> mAccountList = null;
                    if (response != null && response.getData() != null) {
                        Object object = response.getData();
                        // A String payload leaves the current list and selection as they are;
                        // other data is turned back into JSON and parsed as a card list, and a
                        // parse failure also leaves both as they are.
                        if (object instanceof String) {
                            return;
                        } else {
                            try {
                                String json = JsonUtil.toJson(object);
                                mAccountList = (List<FinancialAccount>) JsonUtil.fromJson(json, new TypeToken<List<FinancialAccount>>() {
                                }.getType());
                            } catch (Exception e) {

                            }

                            if (mAccountList == null) {
                                return;
                            }
                            // The list is replaced as a whole and the selection cleared, so the
                            // user must tap a card again before confirming.
                            mDatas.clear();
                            account = null;
                            union = null;
                            accountIdCardNum = null;
                            realname = null;
                            // 获取网络数据成功，去更新ui
                            mDatas.addAll(mAccountList);
                            cardListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });


    }

    /**
     * Packs the fee bean and wallet data under the keys onCreate reads, and uses
     * MyMoneyPocketActivity's request code for the result.
     */
    public static void startActivityForResult(FragmentActivity activity, FeeBean feeBean, MyWalletData myWalletData) {
        Intent intent =new  Intent(activity, PullMoneyActivity.class);
        intent.putExtra("feeBean",feeBean);
        intent.putExtra("myWalletData", myWalletData);
        activity.startActivityForResult(intent,MyMoneyPocketActivity.ACTION_TO_PULL_MONEY);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Only the account refresh event reloads the card list; every event still reaches the
        // superclass first.
        if (event.getMessage().equals("event_bus_refresh_account")) {
            getWithdrawlAccount();
        }
    }
}
