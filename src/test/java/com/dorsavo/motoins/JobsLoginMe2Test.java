/*
 * Walks the screens the me tab leads to, under Robolectric and against the stub server. Each test
 * logs in its own phone number, opens an activity with JobSupport.open, acts through tap, type and
 * performClick, and polls with JobSupport.await until a label, toast, dialog or started intent
 * appears. Started intents are peeked to wait and taken with JobSupport.next to open. Results from
 * picker and dialog activities are handed back with receiveResult, and server-side effects are
 * read from StubServer.kept collections. The static helpers password, pay and withdraw drive the
 * withdrawal form's password dialog, while thisMonth, today and soldOn rebuild, from seeded sales
 * orders, the counts and sums that the performance screens should show.
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobsLoginMeTest.menu;
import static com.dorsavo.motoins.JobsLoginMeTest.tap;
import static com.dorsavo.motoins.JobsLoginMeTest.toast;
import static com.dorsavo.motoins.JobsLoginMeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.bean.CustomQueryOrderItem;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.MineFragment2;
import com.dorsavo.motoins.module.me.SystemSettingActivity;
import com.dorsavo.motoins.module.me.achievementManage.AchievementManageActivity;
import com.dorsavo.motoins.module.me.achievementManage.merchantInfo.MerchantInfoActivity;
import com.dorsavo.motoins.module.me.coupon.MyCouponListActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.me.myReport.MyReportActivity;
import com.dorsavo.motoins.module.me.myReport.ReportDetailActivity;
import com.dorsavo.motoins.module.me.myReport.UploadReportPhotoActivity;
import com.dorsavo.motoins.module.me.achievementManage.RevenueAndExpenditureActivity;
import com.dorsavo.motoins.module.me.redEnvelope.MyRedEnvelopeActivity;
import com.dorsavo.motoins.module.me.redEnvelope.RedEnvelopeDetailInActivity;
import com.dorsavo.motoins.module.me.redEnvelope.RedEnvelopeTypeDialogActivity;
import com.dorsavo.motoins.module.me.redEnvelope.RedEnvelopeWithdrawableActivity;
import com.dorsavo.motoins.module.me.wallet.MyWalletActivity;
import com.dorsavo.motoins.module.me.wallet.MyWalletTxActivity;
import com.dorsavo.motoins.module.me.addressManage.DeliveryAddressActivity;
import com.dorsavo.motoins.module.me.addressManage.ModifyAddressActivity;
import com.dorsavo.motoins.module.me.myAchievement.MyAchievementNewActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyModifyPasswordActivity;
import com.dorsavo.motoins.module.me.coupon.MyCouponDetailActivity;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.module.me.myMoneyPocket.pullMoney.PullMoneyDetailActivity;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import com.dorsavo.motoins.module.me.suggest.SuggestActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The me-tab jobs (ME-…) from the screens the me tab opens. */
@RunWith(RobolectricTestRunner.class)
public class JobsLoginMe2Test {
    /**
     * The application context builds the intents and reads the preferences; several tests wait
     * until the user info is stored in it before opening a screen that needs it.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test's login and data go to the stub server, so it is set up before each one.
        JobSupport.server();
    }

    @Test
    public void me01LookUpAnOrderByPayCode() throws Exception {
        JobSupport.login("13700137201");
        // Index 3 opens the main screen on the me tab, whose MineFragment2 holds the pay-code
        // look-up button.
        MainActivity a = JobSupport.open(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3));
        // the server's profile of this phone marks pay-code staff; the start screen stores it
        JobSupport.await(() -> PreferenceUtil.load(ctx, "sp_is_show_query_order_by_pay_code", 0) == 1);
        Fragment me = null;
        // Scans the attached fragments for the me tab's MineFragment2; if none is attached, me
        // stays null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment2) me = f;
        me.getView().findViewById(R.id.left_container).performClick();
        // The look-up opens an AlertDialog whose custom view is the EditText that takes the search
        // text.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText("钱七"); // the insured's name finds that order only
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting on peek leaves the intent queued, so JobSupport.next can still take it on the
        // following line.
        JobSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = JobSupport.next(a);
        assertEquals(CustomProductOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order item arrives as a serializable extra and carries the pay code of the one
        // seeded order that matches the name.
        assertEquals(880034L, ((CustomQueryOrderItem) detail.getSerializableExtra("customQueryOrderItem")).getPaycode());
    }

    @Test
    public void me03MyCouponsAreListed() throws Exception {
        JobSupport.login("13700137203");
        MyCouponListActivity a = JobSupport.open(MyCouponListActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.m_recycler_view);
        // A count of 1 may be the footer alone, so this only shows that loading ended; the exact
        // count is asserted after layout.
        JobSupport.await(() -> rv.getAdapter().getItemCount() >= 1);
        // Measure and layout give the RecyclerView real children, so findViewByPosition(0) returns
        // a row instead of null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(1, rv.getAdapter().getItemCount() - 1); // this user's voucher only (and the footer)
        // The first row's remaining-count label must read 1 for this voucher.
        assertEquals("1", ((TextView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.m_tv_residue_count)).getText().toString());
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_qrcode).performClick(); // 立即使用
        MyCouponDetailActivity d = JobSupport.open(MyCouponDetailActivity.class, JobSupport.next(a));
        assertEquals("交强险抵扣券", ((TextView) d.findViewById(R.id.tv_coupon_name)).getText().toString());
    }

    @Test
    public void me04WalletShowsBalanceAndBills() throws Exception {
        JobSupport.login("13700137205");
        MyWalletActivity a = JobSupport.open(MyWalletActivity.class, null);
        // Polls the balance label until the server's 128.50 shows, since the wallet loads
        // asynchronously.
        JobSupport.await(() -> "128.50".equals(((TextView) a.findViewById(R.id.tv_money)).getText().toString()));
        assertEquals("4", ((TextView) a.findViewById(R.id.tv_order_count_in)).getText().toString()); // its two rewards and two red packets
        View income = JobsMotorOrderTest.row(a.findViewById(R.id.m_recycler_view), 0); // the wallet's own income, of no one else's order
        assertEquals("奖励收入", ((TextView) income.findViewById(R.id.tv_title)).getText().toString());
        Thread.sleep(600);
        a.findViewById(R.id.rb_type_out).performClick(); // 支出: its withdrawal, whose result opens by the withdrawal's ids
        RecyclerView bills = a.findViewById(R.id.m_recycler_view);
        // The list reloads after the filter changes, so the wait is for the first holder to exist
        // and to carry the withdrawal title, not just for any row.
        JobSupport.await(() -> bills.findViewHolderForAdapterPosition(0) != null
                && "提现到支付宝".contentEquals(((TextView) bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText()));
        Thread.sleep(600);
        bills.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a withdrawal bill shows its result in an AlertDialog, and the message must name
        // the account that the withdrawal went to.
        JobSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("支付宝账号：zhaomin@example.com"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        int[] all = new int[2], out = new int[2]; // 全部/收入/支出 in one row, 支出 the chosen one
        a.findViewById(R.id.rb_type_all).getLocationInWindow(all);
        a.findViewById(R.id.rb_type_out).getLocationInWindow(out);
        // An equal y and a smaller x put the all button to the left of the out button on the same
        // row.
        assertTrue(all[1] == out[1] && all[0] < out[0]);
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.rb_type_out)).isChecked()
                && !((android.widget.RadioButton) a.findViewById(R.id.rb_type_in)).isChecked());
        tap(a, R.id.tv_tx); // this user is no shop owner: the withdrawal takes from the balance that the form offers
        JobSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        MyWalletTxActivity tx = JobSupport.open(MyWalletTxActivity.class, JobSupport.next(a));
        // The form's balance line repeats the wallet's 128.50, with its prefix and unit.
        assertEquals("可提现余额 128.50元", ((TextView) tx.findViewById(R.id.m_tv_money_balance)).getText().toString());
        // Choosing the second channel reveals the add-account row; tapping that row opens the
        // account dialog.
        tap(tx, R.id.m_lin_tx_zfb_container);
        tap(tx, R.id.m_lin_zfb_add_container);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.mEtAccount)).setText("zhaomin@example.com");
        ((EditText) add.findViewById(R.id.m_et_name)).setText("赵敏");
        add.findViewById(R.id.m_tv_confirm).performClick();
        ViewGroup accounts = tx.findViewById(R.id.m_lin_zfb_account_container);
        // The account container gains one row once the new account is accepted, and the amount and
        // password come only after that.
        JobSupport.await(() -> accounts.getChildCount() == 1);
        type(tx, R.id.m_et_tx_money, "100");
        // password only fills the dialog. The next step waits for the result screen without
        // another tap.
        password(tx, "135790");
        JobSupport.await(() -> shadowOf(tx).peekNextStartedActivity() != null);
        assertEquals(PullMoneyDetailActivity.class.getName(), JobSupport.next(tx).getComponent().getClassName());
        MyWalletActivity after = JobSupport.open(MyWalletActivity.class, null); // the balance less the withdrawal, a bill of 支出
        // A freshly opened wallet reloads from the server: 128.50 less the 100 withdrawn is 28.50.
        JobSupport.await(() -> "28.50".equals(((TextView) after.findViewById(R.id.tv_money)).getText().toString()));
        Thread.sleep(600);
        after.findViewById(R.id.rb_type_out).performClick();
        RecyclerView spent = after.findViewById(R.id.m_recycler_view);
        // The newest out bill must show the withdrawal as -100.
        JobSupport.await(() -> spent.findViewHolderForAdapterPosition(0) != null
                && "-100".contentEquals(((TextView) spent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money)).getText()));
    }

    @Test
    public void me05WithdrawFromTheWallet() throws Exception {
        // Login goes through the login screen itself rather than JobSupport.login: user name,
        // password and a code for the phone are all typed.
        com.dorsavo.motoins.module.login.LoginActivity login = JobSupport.open(com.dorsavo.motoins.module.login.LoginActivity.class,
                new Intent(ctx, com.dorsavo.motoins.module.login.LoginActivity.class).putExtra("index", 1)); // the merchant's wallet
        type(login, R.id.et_user_name, "dorsavo_shop");
        type(login, R.id.et_user_pwd, "123456");
        JobsLoginMeTest.typeCode(login, "13700137106");
        // The agreement is ticked before the login button is tapped.
        tap(login, R.id.m_tv_agree);
        tap(login, R.id.tv_login);
        // A successful login finishes its activity, so isFinishing marks the end of the round
        // trip.
        JobSupport.await(login::isFinishing);
        JobSupport.open(MainActivity.class, null);
        // The main screen stores the user info in preferences, and the wallet opens only after it
        // is there.
        JobSupport.await(() -> PreferenceUtil.readObject(ctx, "user_info_object") != null);
        MyWalletActivity w = JobSupport.open(MyWalletActivity.class, null);
        JobSupport.await(() -> "128.50".equals(((TextView) w.findViewById(R.id.tv_money)).getText().toString()));
        tap(w, R.id.tv_tx);
        JobSupport.await(() -> shadowOf(w).peekNextStartedActivity() != null);
        MyWalletTxActivity tx = JobSupport.open(MyWalletTxActivity.class, JobSupport.next(w));
        assertFalse(tx.findViewById(R.id.m_lin_zfb_add_container).isShown()); // 微信 is chosen: no 添加支付宝账户
        tap(tx, R.id.m_lin_tx_zfb_container); // 支付宝: its account, added
        tap(tx, R.id.m_lin_zfb_add_container);
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirming with an empty account shows the missing-account toast and adds no row.
        add.findViewById(R.id.m_tv_confirm).performClick();
        assertEquals("请输入支付宝账号", toast());
        ((EditText) add.findViewById(R.id.mEtAccount)).setText("zhang@example.com");
        ((EditText) add.findViewById(R.id.m_et_name)).setText("张店长");
        add.findViewById(R.id.m_tv_confirm).performClick();
        ViewGroup accounts = tx.findViewById(R.id.m_lin_zfb_account_container);
        JobSupport.await(() -> accounts.getChildCount() == 1);
        type(tx, R.id.m_et_tx_money, "."); // a lone point is no amount yet
        assertFalse(tx.findViewById(R.id.m_btn_tx).isEnabled());
        type(tx, R.id.m_et_tx_money, "20");
        // A wrong password, 135791 against the 135790 that the later successful try uses, brings
        // an AlertDialog with the wrong-password message and starts no result screen.
        password(tx, "135791");
        JobSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "提现密码错误".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // password taps submit again and enters the right password this time.
        password(tx, "135790");
        JobSupport.await(() -> shadowOf(tx).peekNextStartedActivity() != null);
        assertEquals(PullMoneyDetailActivity.class.getName(), JobSupport.next(tx).getComponent().getClassName());
        MyWalletActivity after = JobSupport.open(MyWalletActivity.class, null); // the balance less the withdrawal, which is a bill
        // 128.50 less the 20 withdrawn is 108.50.
        JobSupport.await(() -> "108.50".equals(((TextView) after.findViewById(R.id.tv_money)).getText().toString()));
        Thread.sleep(600);
        after.findViewById(R.id.rb_type_out).performClick(); // 支出
        RecyclerView bills = after.findViewById(R.id.m_recycler_view);
        // Two items means the one withdrawal bill and the footer.
        JobSupport.await(() -> bills.findViewHolderForAdapterPosition(0) != null && bills.getAdapter().getItemCount() == 2
                && "提现到支付宝".contentEquals(((TextView) bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText()));
    }

    /**
     * Taps submit on the withdrawal form, waits for the password dialog and types into it. It
     * sends nothing itself, so the callers check what follows.
     */
    private static void password(MyWalletTxActivity a, String password) throws Exception {
        tap(a, R.id.m_btn_tx);
        // The latest dialog may still be an earlier one, such as the add-account dialog, so the
        // wait also requires the password field to be present.
        JobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password)).setText(password);
    }

    /**
     * Fills the name and amount, then takes the same submit-and-password steps as password;
     * withdraw is its only caller here.
     */
    private static void pay(MyWalletTxActivity a, String amount, String password) throws Exception {
        type(a, R.id.m_et_wx_name, "王五");
        type(a, R.id.m_et_tx_money, amount);
        tap(a, R.id.m_btn_tx);
        JobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password)).setText(password);
    }

    /** Name and amount, 提交, the withdrawal password the user set (server data), then the request. */
    private static void withdraw(MyWalletTxActivity a, String amount) throws Exception {
        pay(a, amount, "135790");
        JobSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PullMoneyDetailActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
        // The last kept withdrawal must carry the amount as typed, compared as a string, so "10"
        // must match "10" exactly.
        List<JSONObject> kept = StubServer.kept("withdrawal");
        assertEquals(amount, kept.get(kept.size() - 1).getString("amount"));
    }

    @Test
    public void me07And08RedPacketsAndTheWithdrawablePart() throws Exception {
        JobSupport.login("13700137207");
        MyRedEnvelopeActivity a = JobSupport.open(MyRedEnvelopeActivity.class, null);
        // The red-packet total label must reach 26.60 before the two detail rows are checked.
        JobSupport.await(() -> "26.60".equals(((TextView) a.findViewById(R.id.tv_title_num)).getText().toString()));
        ViewGroup rows = a.findViewById(R.id.ll_detail_container);
        assertEquals(2, rows.getChildCount());
        Thread.sleep(600);
        // The first detail row opens the withdrawable part, whose total is 18.8.
        rows.getChildAt(0).findViewById(R.id.layout_item).performClick();
        RedEnvelopeWithdrawableActivity r = JobSupport.open(RedEnvelopeWithdrawableActivity.class, JobSupport.next(a));
        assertEquals("18.8", ((TextView) r.findViewById(R.id.tv_total_money)).getText().toString());
        RecyclerView packets = r.findViewById(R.id.m_recycler_view); // the activated red packets that make it up
        assertEquals("+10", ((TextView) JobsMotorOrderTest.row(packets, 0).findViewById(R.id.tv_red_money)).getText().toString());
        // The two activated packets, +10 and +8.8, add up to the 18.8 total.
        assertEquals("+8.8", ((TextView) JobsMotorOrderTest.row(packets, 1).findViewById(R.id.tv_red_money)).getText().toString());
        Thread.sleep(600);
        JobsMotorOrderTest.row(packets, 0).findViewById(R.id.tv_in_detail).performClick(); // its 发放明细: that packet's one row, no other user's
        RecyclerView given = JobSupport.open(RedEnvelopeDetailInActivity.class, JobSupport.next(r)).findViewById(R.id.m_recycler_view);
        // Two items means the packet's one issuance row and the footer.
        JobSupport.await(() -> given.getAdapter().getItemCount() == 2);
        tap(r, R.id.btn_tx);
        JobSupport.await(() -> shadowOf(r).peekNextStartedActivity() != null);
        MyWalletTxActivity tx = JobSupport.open(MyWalletTxActivity.class, JobSupport.next(r));
        type(tx, R.id.m_et_wx_name, "王五"); // the whole balance, as the form fills it in, may be withdrawn
        // The form fills in the amount with two decimals, so the 18.8 total shows as 18.80.
        assertEquals("18.80", ((TextView) tx.findViewById(R.id.m_et_tx_money)).getText().toString());
        assertTrue(tx.findViewById(R.id.m_btn_tx).isEnabled());
        // withdraw types the name again and the amount 10, then checks the kept record.
        withdraw(tx, "10");
    }

    @Test
    public void me07RedPacketsPaidIntoTheWalletAreListed() throws Exception {
        JobSupport.login("13700137205"); // shown a wallet: its red packets are paid into it
        MyRedEnvelopeActivity a = JobSupport.open(MyRedEnvelopeActivity.class, null);
        ViewGroup rows = a.findViewById(R.id.ll_detail_container);
        JobSupport.await(() -> rows.getChildCount() == 2);
        Thread.sleep(600);
        rows.getChildAt(0).findViewById(R.id.layout_item).performClick(); // 可提现红包 → 已激活红包
        RedEnvelopeWithdrawableActivity r = JobSupport.open(RedEnvelopeWithdrawableActivity.class, JobSupport.next(a));
        RecyclerView packets = r.findViewById(R.id.m_recycler_view);
        assertEquals("+10", ((TextView) JobsMotorOrderTest.row(packets, 0).findViewById(R.id.tv_red_money)).getText().toString());
        assertEquals("+8.8", ((TextView) JobsMotorOrderTest.row(packets, 1).findViewById(R.id.tv_red_money)).getText().toString());
        for (int source : new int[] {R.id.m_rb_type_out, R.id.m_rb_type_in}) { // 支出: none of them, as they are income; 收入: both
            tap(r, R.id.fl_btn_type_container);
            Intent pick = JobSupport.next(r);
            RedEnvelopeTypeDialogActivity type = JobSupport.open(RedEnvelopeTypeDialogActivity.class, pick);
            type.findViewById(source).performClick(); // checks it
            tap(type, R.id.m_tv_submit);
            // Each pass opens the type picker, checks one button, submits, and hands the picker's
            // result back by hand, because Robolectric does not deliver activity results on its
            // own.
            shadowOf(r).receiveResult(pick, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
            int count = source == R.id.m_rb_type_out ? 1 : 3; // and the footer
            JobSupport.await(() -> packets.getAdapter().getItemCount() == count);
        }
    }

    @Test
    public void me04ARedPacketBillOpensItsOrder() throws Exception {
        JobSupport.login("13700137205");
        MyWalletActivity a = JobSupport.open(MyWalletActivity.class, null);
        // Row 1 of the wallet's bills is the red-packet bill; row 0 is the reward income that is
        // used further down.
        View bill = JobsMotorOrderTest.row(a.findViewById(R.id.m_recycler_view), 1);
        assertEquals("商业险红包", ((TextView) bill.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) bill.findViewById(R.id.tv_date)).getText().toString().startsWith(java.time.YearMonth.now() + "-01")); // its order's day (the 1st), in the month the wallet opens on
        Thread.sleep(600);
        bill.findViewById(R.id.tv_to_detail).performClick(); // 查看订单: the order the red packet came with
        RedEnvelopeDetailInActivity d = JobSupport.open(RedEnvelopeDetailInActivity.class, JobSupport.next(a));
        RecyclerView orders = d.findViewById(R.id.m_recycler_view);
        JobSupport.await(() -> orders.getAdapter().getItemCount() == 2); // its one order (and the footer)
        View order = JobsMotorOrderTest.row(orders, 0);
        assertEquals("被保险人：赵敏", ((TextView) order.findViewById(R.id.tv_person_name)).getText().toString());
        assertEquals("车牌：沪B20505", ((TextView) order.findViewById(R.id.tv_car_no)).getText().toString());
        View reward = JobsMotorOrderTest.row(a.findViewById(R.id.m_recycler_view), 0); // 奖励收入's 查看订单: the order the reward came with
        reward.findViewById(R.id.tv_to_detail).performClick();
        RecyclerView came = JobSupport.open(RedEnvelopeDetailInActivity.class, JobSupport.next(a)).findViewById(R.id.m_recycler_view);
        JobSupport.await(() -> came.getAdapter().getItemCount() == 2);
        // The reward's order is a different order from the red packet's, which the two plates tell
        // apart.
        assertEquals("车牌：沪B40707", ((TextView) JobsMotorOrderTest.row(came, 0).findViewById(R.id.tv_car_no)).getText().toString());
    }

    @Test
    public void me08ASecondAlipayAccountIsChosen() throws Exception {
        // The same user as in the red-packet test, whose withdrawable packets lead to the
        // withdrawal form.
        JobSupport.login("13700137207");
        MyRedEnvelopeActivity a = JobSupport.open(MyRedEnvelopeActivity.class, null);
        ViewGroup rows = a.findViewById(R.id.ll_detail_container);
        JobSupport.await(() -> rows.getChildCount() == 2);
        Thread.sleep(600);
        rows.getChildAt(0).findViewById(R.id.layout_item).performClick();
        RedEnvelopeWithdrawableActivity r = JobSupport.open(RedEnvelopeWithdrawableActivity.class, JobSupport.next(a));
        tap(r, R.id.btn_tx);
        JobSupport.await(() -> shadowOf(r).peekNextStartedActivity() != null);
        MyWalletTxActivity tx = JobSupport.open(MyWalletTxActivity.class, JobSupport.next(r));
        // Picking the second channel shows its tip row and the add-account row.
        tap(tx, R.id.m_lin_tx_zfb_container);
        int[] tip = new int[2], tipMark = new int[2]; // 提现到支付宝账户 and its mark in one row
        tx.findViewById(R.id.m_tv_zfb_tip).getLocationInWindow(tip);
        tx.findViewById(R.id.m_iv_select_zfb).getLocationInWindow(tipMark);
        // The mark is right of the tip, and its top lies within one mark height of the tip's top,
        // so both sit on one row.
        assertTrue(tip[0] < tipMark[0] && Math.abs(tipMark[1] - tip[1]) < tx.findViewById(R.id.m_iv_select_zfb).getHeight());
        ViewGroup accounts = tx.findViewById(R.id.m_lin_zfb_account_container);
        for (String account : new String[] {"li1@example.com", "li2@example.com"}) { // two accounts, each by 添加支付宝账户
            // The count before each add lets the wait expect exactly one more row, so the second
            // add is checked apart from the first.
            int before = accounts.getChildCount();
            tap(tx, R.id.m_lin_zfb_add_container);
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.mEtAccount)).setText(account);
            ((EditText) add.findViewById(R.id.m_et_name)).setText("李七");
            add.findViewById(R.id.m_tv_confirm).performClick();
            JobSupport.await(() -> accounts.getChildCount() == before + 1);
        }
        // The container's last child is the second account added.
        View second = accounts.getChildAt(accounts.getChildCount() - 1), mark = second.findViewById(R.id.m_iv_account_select);
        int[] at = new int[2], markAt = new int[2];
        second.findViewById(R.id.m_tv_account).getLocationInWindow(at);
        mark.getLocationInWindow(markAt);
        assertTrue(markAt[0] < at[0] && Math.abs(markAt[1] - at[1]) < mark.getHeight()); // the mark beside the account, in one row
        Thread.sleep(600);
        // A DOWN followed by an UP at 5 px inside the account label's window position goes through
        // the decor view, so the layout's own hit testing picks the row that gets the tap, not
        // performClick.
        long t = android.os.SystemClock.uptimeMillis(); // a finger on the second account
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            tx.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + 5, at[1] + 5, 0));
        }
        // JobsLoginMeTest.idle runs before the marks are read, so the work the touch queued has
        // run.
        JobsLoginMeTest.idle();
        // Drawables are compared by constant state, which drawables from the same resource share.
        // The second account's mark must equal the selected icon and the first account's mark must
        // not.
        Object chosen = tx.getDrawable(R.drawable.icon_wallet_tx_selected).getConstantState();
        assertEquals(chosen, ((android.widget.ImageView) mark).getDrawable().getConstantState());
        assertTrue(chosen != ((android.widget.ImageView) accounts.getChildAt(0).findViewById(R.id.m_iv_account_select)).getDrawable().getConstantState());
    }

    @Test
    public void me02AddAnAddressAndSeeItListed() throws Exception {
        JobSupport.login("13700137202");
        // A plain Activity hosts the static start call, and the list's intent is then taken from
        // it.
        Activity host = JobSupport.open(Activity.class, null);
        // false opens the list in its plain mode; the picker test below passes true.
        DeliveryAddressActivity.startActivity(host, false);
        DeliveryAddressActivity list = JobSupport.open(DeliveryAddressActivity.class, JobSupport.next(host));
        tap(list, R.id.mTvAdd);
        ModifyAddressActivity edit = JobSupport.open(ModifyAddressActivity.class, JobSupport.next(list));
        type(edit, R.id.mEtReceiveName, "李四");
        type(edit, R.id.mEtReceivePhone, "13700137202");
        type(edit, R.id.mEtReceiveAddress, "上海市浦东新区滴水湖路1号");
        tap(edit, R.id.mTvConfirm);
        JobSupport.await(() -> "新增收件地址成功".equals(toast()));
        // A successful add finishes the edit screen.
        assertTrue(edit.isFinishing());
        // the list reloads on the result; a fresh list shows the same
        DeliveryAddressActivity again = JobSupport.open(DeliveryAddressActivity.class, null);
        RecyclerView rv = again.findViewById(R.id.mRecyclerView);
        View row = JobsMotorOrderTest.row(rv, 0);
        assertEquals("13700137202", ((TextView) row.findViewById(R.id.mTvPhone)).getText().toString());
        Thread.sleep(600);
        row.findViewById(R.id.mLayoutDelete).performClick();
        JobsMotorOrderTest.confirmDialog();
        JobSupport.await(() -> "删除地址成功".equals(toast()));
        // After the deletion the adapter holds no rows at all.
        assertEquals(0, rv.getAdapter().getItemCount());
        // No kept address with this phone is left on the server.
        assertTrue(StubServer.kept("address").stream().noneMatch(x -> "13700137202".equals(x.getString("phone"))));
    }

    @Test
    public void me02PickingAnAddressShowsItsEditControlsAfterEdit() throws Exception {
        JobSupport.login("13700137219");
        Activity host = JobSupport.open(Activity.class, null);
        DeliveryAddressActivity.startActivity(host, false);
        DeliveryAddressActivity list = JobSupport.open(DeliveryAddressActivity.class, JobSupport.next(host));
        tap(list, R.id.mTvAdd);
        ModifyAddressActivity edit = JobSupport.open(ModifyAddressActivity.class, JobSupport.next(list));
        type(edit, R.id.mEtReceiveName, "王五");
        type(edit, R.id.mEtReceivePhone, "13700137219");
        type(edit, R.id.mEtReceiveAddress, "上海市浦东新区滴水湖路2号");
        tap(edit, R.id.mTvConfirm);
        JobSupport.await(() -> "新增收件地址成功".equals(toast()));
        // an order's address picker: its rows show no edit controls until 编辑 in the title bar
        DeliveryAddressActivity.startActivity(host, true);
        DeliveryAddressActivity pick = JobSupport.open(DeliveryAddressActivity.class, JobSupport.next(host));
        RecyclerView rv = pick.findViewById(R.id.mRecyclerView);
        assertFalse(JobsMotorOrderTest.row(rv, 0).findViewById(R.id.mLayoutEditMode).isShown());
        assertEquals("编辑", ((TextView) pick.findViewById(R.id.right_tv)).getText().toString());
        // Tapping the title bar's right container switches the rows into edit mode.
        tap(pick, R.id.right_container);
        assertTrue(JobsMotorOrderTest.row(rv, 0).findViewById(R.id.mLayoutEditMode).isShown());
    }

    @Test
    public void me06SetTheWithdrawalPassword() throws Exception {
        JobSupport.login("13700137206");
        MyModifyPasswordActivity a = JobSupport.open(MyModifyPasswordActivity.class,
                new Intent(ctx, MyModifyPasswordActivity.class).putExtra("roleType", 0));
        tap(a, R.id.tv_obtain_verify_code);
        // The stub server records the code it sends to a phone. The wait ends once a code exists,
        // and that same code is typed.
        JobSupport.await(() -> StubServer.sentCode("13700137206") != null);
        type(a, R.id.et_verification_number, StubServer.sentCode("13700137206"));
        type(a, R.id.et_new_password, "246810");
        type(a, R.id.et_re_new_password, "246810");
        tap(a, R.id.tv_confirm);
        // Setting the password finishes the activity, and its toast is read after that.
        JobSupport.await(a::isFinishing);
        assertEquals("密码设置成功", toast());
    }

    @Test
    public void me10SubmitFeedback() throws Exception {
        JobSupport.login("13700137210");
        SuggestActivity a = JobSupport.open(SuggestActivity.class, null);
        type(a, R.id.et_name, "王先生");
        type(a, R.id.et_content, "希望增加夜间模式");
        tap(a, R.id.btn_submit);
        JobSupport.await(() -> "提交成功，谢谢您的反馈".equals(toast()));
        // The last kept feedback record must hold the typed content.
        assertEquals("希望增加夜间模式", StubServer.kept("feedback").get(StubServer.kept("feedback").size() - 1).getString("content"));
    }

    @Test
    public void me11PushSwitchIsKept() throws Exception {
        SystemSettingActivity a = JobSupport.open(SystemSettingActivity.class, null);
        CheckBox push = a.findViewById(R.id.m_cb_push_switch);
        // The switch starts checked, and one click turns the stored push switch off, as read back
        // through CommonUtils.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(CommonUtils.getPushSwitch());
    }

    /** 报案 of the user's one order in 我的报案. */
    static UploadReportPhotoActivity reportScreen() throws Exception {
        MyReportActivity a = JobSupport.open(MyReportActivity.class, null);
        // Fragment 0 of the report screen is the order list that reports start from; fragment 1,
        // used further down, is the history.
        RecyclerView rv = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
        // Exactly one item means the user's one order.
        JobSupport.await(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        // Measure and layout give the list a child, so getChildAt(0) returns the row.
        rv.layout(0, 0, 1080, 1920);
        Thread.sleep(600);
        rv.getChildAt(0).findViewById(R.id.mTvReport).performClick(); // 报案
        UploadReportPhotoActivity u = JobSupport.open(UploadReportPhotoActivity.class, JobSupport.next(a));
        return u;
    }

    @Test
    public void me12ReportAnOrderAndSeeItInTheHistory() throws Exception {
        JobSupport.login("13700137212");
        UploadReportPhotoActivity u = reportScreen();
        RecyclerView slots = u.findViewById(R.id.mRecyclerView);
        // A temporary .png file with a few header bytes is the photo that every slot receives.
        java.io.File photo = java.io.File.createTempFile("report", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Steps through the adapter positions. A slot whose holder or image view is missing after
        // layout is skipped, so that slot gets no upload.
        for (int i = 0; i < slots.getAdapter().getItemCount(); i++) {
            // every slot laid out, as a finger scrolling reaches them
            slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            slots.layout(0, 0, 1080, 8000);
            View img = slots.findViewHolderForAdapterPosition(i) == null ? null : slots.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.mIvImg);
            if (img == null) continue;
            Thread.sleep(600);
            img.performClick(); // the picker answers with the photo taken
            Intent picker = JobSupport.next(u);
            // The answer copies the picker's photoType and position, so the screen puts the photo
            // into the slot that asked. position is -1 if the request had none.
            Intent taken = new Intent().putStringArrayListExtra("select_result", new java.util.ArrayList<>(List.of(photo.getPath())))
                    .putExtra("photoType", picker.getIntExtra("photoType", 0)).putExtra("position", picker.getIntExtra("position", -1));
            shadowOf(u).receiveResult(picker, Activity.RESULT_OK, taken);
            JobSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // uploaded
        }
        type(u, R.id.mEtLocation, "上海市浦东新区滴水湖路1号");
        tap(u, R.id.mTvConfirm);
        // The report counts as submitted once the server keeps a history entry with the typed
        // address.
        JobSupport.await(() -> StubServer.kept("reporthistory").stream().anyMatch(r -> "上海市浦东新区滴水湖路1号".equals(r.getString("reportAddress"))));
        // 历史报案 lists it and opens its detail; another user sees neither his order nor the report
        MyReportActivity mine = JobSupport.open(MyReportActivity.class, null);
        // Fragment 1 is the history list.
        RecyclerView his = mine.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.mRecyclerView);
        JobSupport.await(() -> his.getAdapter().getItemCount() == 1);
        his.measure(0, 0);
        his.layout(0, 0, 1080, 1920);
        Thread.sleep(600);
        his.getChildAt(0).findViewById(R.id.layout_item).performClick();
        JobSupport.await(() -> { // after getMotoReportDetail (the permission request before it is the system's)
            Intent i = shadowOf(mine).peekNextStartedActivity();
            // A started intent with no component is the system's permission request. It is taken
            // off the queue so that a later poll reaches the detail intent behind it.
            if (i != null && i.getComponent() == null) JobSupport.next(mine);
            return i != null && i.getComponent() != null;
        });
        Intent detail = JobSupport.next(mine);
        assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("上海市浦东新区滴水湖路1号", ((com.dorsavo.motoins.bean.ReportDetail) detail.getSerializableExtra("reportDetail")).getReportAddress());
        // A second user logs in. That user's order list shows one order, and the history stays
        // empty.
        JobSupport.login("13700137232");
        MyReportActivity other = JobSupport.open(MyReportActivity.class, null);
        RecyclerView theirs = other.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
        JobSupport.await(() -> theirs.getAdapter().getItemCount() == 1);
        assertEquals(0, ((RecyclerView) other.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    /** ME-12: 报案's location row fills the accident address with where the phone is. */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void me12LocationRowFillsTheAddress() throws Exception {
        JobSupport.login("13700137232");
        com.dorsavo.motoins.launcher.Phone.install(org.robolectric.RuntimeEnvironment.getApplication());
        // Both location permissions are granted up front, so tapping the location row gets no
        // permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        UploadReportPhotoActivity u = reportScreen();
        u.findViewById(R.id.mIvLocation).performClick();
        // After the tap, Phone.locate is called with the screen, and the geocoded address is then
        // awaited in the location field.
        com.dorsavo.motoins.launcher.Phone.locate(u);
        JobSupport.await(() -> "上海市黄浦区人民大道".equals(((EditText) u.findViewById(R.id.mEtLocation)).getText().toString()));
        assertEquals("上海市黄浦区人民大道", ((EditText) u.findViewById(R.id.mEtLocation)).getText().toString());
    }

    @Test
    public void me13OpenAPolicyFromMyPolicies() throws Exception {
        JobSupport.login("13700137213");
        // isGetInsList set and page 0 open the policies list on its first page.
        MyOrderActivity a = JobSupport.open(MyOrderActivity.class,
                new Intent(ctx, MyOrderActivity.class).putExtra("isGetInsList", true).putExtra("viewPagerPosition", 0));
        ViewPager pager = a.findViewById(R.id.mViewPager);
        // The pager's adapter arrives after loading, so the wait needs both a non-null adapter and
        // two pages.
        JobSupport.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertTrue(pager.getAdapter().getPageTitle(0).toString().endsWith("摩托车")); // "d" marks a menu with a dot
        java.util.ArrayList<View> tab = new java.util.ArrayList<>();
        a.findViewById(R.id.tabs).findViewsWithText(tab, "摩托车", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("摩托车", ((TextView) tab.get(0)).getText().toString()); // the dot shows beside the name, not as a letter
        RecyclerView[] rv = new RecyclerView[1];
        // Searches the fragments for a list holding a row plus the footer; if several lists
        // qualify, the last one found is used.
        JobSupport.await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                RecyclerView r = f.getView() == null ? null : f.getView().findViewById(R.id.mRecyclerView);
                if (r != null && r.getAdapter() != null && r.getAdapter().getItemCount() >= 2) rv[0] = r; // a row + the footer
            }
            return rv[0] != null;
        });
        rv[0].measure(0, 0);
        rv[0].layout(0, 0, 1080, 1920);
        Thread.sleep(600);
        View row = null;
        // Taps the first child that has a layout_item and passes over children without one.
        for (int i = 0; row == null && i < rv[0].getChildCount(); i++) row = rv[0].getChildAt(i).findViewById(R.id.layout_item);
        row.performClick();
        JobSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null); // after getOrderDetail
        Intent detail = JobSupport.next(a);
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        MyOrderDetailActivity d = JobSupport.open(MyOrderDetailActivity.class, detail); // the policy in force: its number and each cover's amount
        // The detail loads asynchronously, so the commercial policy number is awaited before the
        // covers are read.
        JobSupport.await(() -> "SY310120261202000801".equals(((TextView) d.findViewById(R.id.mSyInsNo)).getText().toString()));
        RecyclerView covers = d.findViewById(R.id.mRecyclerView);
        covers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        covers.layout(0, 0, 1080, 6000); // its whole list, as a swipe shows it
        // findText searches the laid-out cover list for the amount text.
        assertTrue(JobsMeOrdersTest.findText(covers, "360元"));
        // Walks up from the list until an ancestor holds the search box, which gives the page the
        // list belongs to.
        View page = (View) rv[0].getParent();
        while (page.findViewById(R.id.et_search) == null) page = (View) page.getParent();
        ((EditText) page.findViewById(R.id.et_search)).setText("沪Z99999"); // a plate of no policy
        page.findViewById(R.id.tv_search).performClick();
        JobSupport.await(() -> "没有搜索到相关信息".equals(toast()));
        ((EditText) page.findViewById(R.id.et_search)).setText("沪B54321");
        page.findViewById(R.id.tv_search).performClick();
        View found = page;
        JobSupport.await(() -> !found.findViewById(R.id.mSwipeRefreshLayout).isEnabled()); // search mode, on a result only
        page.findViewById(R.id.tv_cancel_search).performClick();
        tap(a, R.id.right_container); // 删除 mode: none chosen, then all
        tap(a, R.id.tv_delete);
        assertEquals("请选择要删除的消息", toast());
        tap(a, R.id.tv_select_all);
        tap(a, R.id.tv_delete);
        // Deleting all removes order 9008 from the server's kept policies.
        JobSupport.await(() -> StubServer.kept("mypolicy").stream().noneMatch(p -> p.getIntValue("orderId") == 9008));
    }

    @Test
    public void me14SalesPerformanceOpens() throws Exception {
        int userId = JobSupport.login("13700137106"); // 张店长: this month's compulsory motor orders (three, but one of yesterday's on the 1st)
        JobSupport.open(MainActivity.class, null); // keeps the user's info, which the menu reads
        JobSupport.await(() -> PreferenceUtil.readObject(ctx, "user_info_object") != null);
        MyAchievementNewActivity a = JobSupport.open(MyAchievementNewActivity.class,
                new Intent(ctx, MyAchievementNewActivity.class).putExtra("userId", userId).putExtra("name", "")
                        .putExtra("userChooseDate", 0L).putExtra("viewPagerPosition", 0));
        // thisMonth counts this month's seeded orders of saler 5001 in the moto line with kind jq,
        // so the expected figure follows the date the test runs on.
        String jq = String.valueOf(thisMonth(o -> o.getIntValue("salerId") == 5001 && "moto".equals(o.getString("line")) && "jq".equals(o.getString("kind"))));
        JobSupport.await(() -> jq.equals(((TextView) a.findViewById(R.id.tv_jq_count)).getText().toString()));
        // the staff rows read 万元 as the top line does
        View staff = JobsMotorOrderTest.row(a.findViewById(R.id.m_recycler_view), 0);
        // The staff row wraps the top total in the 总保费 prefix and the 万元 unit, so a total of 1.2
        // must show as 总保费 1.2万元.
        assertEquals("总保费 " + ((TextView) a.findViewById(R.id.m_tv_total_money)).getText() + "万元", ((TextView) staff.findViewById(R.id.tv_money)).getText().toString());
        // 查看商家未完成订单 from the menu: its first load is no double tap; his order still being dealt with
        tap(a, R.id.right_container);
        // The menu is a popup holding a ListView. Item 3 is the unfinished-orders entry, clicked
        // with position and id 3.
        android.widget.ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        items.performItemClick(items.getChildAt(3), 3, 3);
        // The list activity is built with buildActivity and setup directly.
        Activity open = org.robolectric.Robolectric.buildActivity(com.dorsavo.motoins.module.me.myAchievement.UnCompleteOrderListActivity.class, JobSupport.next(a)).setup().get();
        JobSupport.await(() -> JobsMeOrdersTest.findText(open.findViewById(R.id.mMyRecyclerView), "陈十一"));
        ((EditText) open.findViewById(R.id.et_search)).setText("张三"); // his, but finished: its search looks in the unfinished ones
        open.findViewById(R.id.tv_search).performClick();
        JobSupport.await(() -> "没有搜索到相关信息".equals(toast()));
        ((EditText) open.findViewById(R.id.et_search)).setText("陈十一");
        open.findViewById(R.id.tv_search).performClick();
        JobSupport.await(() -> !open.findViewById(R.id.mSwipeRefreshLayout).isEnabled()); // search mode, on a result only
        JobsMotorOrderTest.row(open.findViewById(R.id.mMyRecyclerView), 0);
        tap(open, R.id.layout_item); // 待上传资料: it opens the order's photos, a new car's invoice and certificate
        // JobsMotorOrderTest.awaitNext supplies the started upload intent, which is then opened.
        Activity up = JobSupport.open(com.dorsavo.motoins.module.buymotoins.business.BusinessUpLoadImgActivity.class, JobsMotorOrderTest.awaitNext(open));
        JobSupport.await(() -> up.findViewById(R.id.mLayoutNonLicense).isShown());
        // 查看全国出单统计情况: his orders only
        com.dorsavo.motoins.module.me.achievementManage.nationWideInsInfo.NationWideInfoActivity.startActivity(a, userId, "", "-1", "全国", System.currentTimeMillis());
        Activity land = JobSupport.open(com.dorsavo.motoins.module.me.achievementManage.nationWideInsInfo.NationWideInfoActivity.class, JobSupport.next(a));
        // The national screen's total must equal this month's count of saler 5001's orders; 5 such
        // orders would read 总单数：5单.
        String orders = "总单数：" + thisMonth(o -> o.getIntValue("salerId") == 5001) + "单";
        JobSupport.await(() -> JobsMeOrdersTest.findText(land.getWindow().getDecorView(), orders));
        // 查看每日出单情况: today's orders (800 yuan, more on the month's first days, whose sales stay in the month)
        com.dorsavo.motoins.module.me.myAchievement.AchievementDetailActivity.startActivity(a, userId, System.currentTimeMillis(), 0);
        Activity days = JobSupport.open(com.dorsavo.motoins.module.me.myAchievement.AchievementDetailActivity.class, JobSupport.next(a));
        View today = JobsMotorOrderTest.row(days.findViewById(R.id.mRecyclerView), 0);
        // today sums today's moto premiums for saler 5001 and prints a whole sum without decimals,
        // so 800.0 is compared as 800元.
        String sold = today(o -> o.getIntValue("salerId") == 5001 && "moto".equals(o.getString("line"))) + "元";
        JobSupport.await(() -> sold.equals(((TextView) today.findViewById(R.id.tv_amount)).getText().toString()));
        assertEquals(java.time.LocalDate.now().toString(), ((TextView) today.findViewById(R.id.tv_name)).getText().toString());
        // 查看可续保车辆列表: his two customers' policies (sold 347 and 358 days ago) end a one-year term after their sale
        com.dorsavo.motoins.module.me.achievementManage.CanRenewalnsuranceListActivity.startActivity(a, userId);
        Activity due = JobSupport.open(com.dorsavo.motoins.module.me.achievementManage.CanRenewalnsuranceListActivity.class, JobSupport.next(a));
        View soon = JobsMotorOrderTest.row(due.findViewById(R.id.mMyRecyclerView), 1);
        // 358 days ago plus one year, less a day, is the commercial end date of the policy in row
        // 1.
        assertEquals("商业止期：" + java.time.LocalDate.now().minusDays(358).plusYears(1).minusDays(1), ((TextView) soon.findViewById(R.id.tv_sy_end_date)).getText().toString());
        assertEquals(3, ((RecyclerView) due.findViewById(R.id.mMyRecyclerView)).getAdapter().getItemCount()); // the two and the footer
        // 商家开单情况总览: each tab the shops its name says (sold this month, not the last; the last, not this; none in three months)
        tap(a, R.id.right_container);
        android.widget.ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        // Item 0 of the same menu opens the merchant overview.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        com.dorsavo.motoins.module.me.merchantOrderInfo.MerchantOrderInfoActivity shops = JobSupport.open(com.dorsavo.motoins.module.me.merchantOrderInfo.MerchantOrderInfoActivity.class, JobSupport.next(a));
        androidx.viewpager.widget.ViewPager pager = shops.findViewById(R.id.mViewPager);
        // on any day of the month: 港城摩托 sold early this month, 滴水湖摩托 this month and the last
        String[][] listed = {{"万祥摩托", "港城摩托"}, {"东海摩托", "书院车行"}, {"泥城车行", "芦潮港摩托"}}, not = {{"东海摩托", "滴水湖摩托"}, {"万祥摩托", "滴水湖摩托"}, {"东海摩托", "港城摩托"}};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            // instantiateItem gives the page's fragment, whose view holds that tab's list.
            View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, i)).requireView();
            // A final copy of i that the lambda below can capture.
            int tab = i;
            RecyclerView list = page.findViewById(R.id.recycler_view);
            JobSupport.await(() -> list.getAdapter().getItemCount() > 1);
            list.layout(0, 0, 1080, 3000); // its whole list, as a swipe shows it
            for (String shop : listed[tab]) assertTrue(shop, JobsMeOrdersTest.findText(list, shop));
            for (String shop : not[tab]) assertFalse(shop, JobsMeOrdersTest.findText(list, shop));
        }
        // 日: the top line is today's completed premium
        a.findViewById(R.id.rb_type_day).performClick();
        // After the day button is clicked, the top title must switch to the day's wording.
        JobSupport.await(() -> "当日完成保费:".equals(((TextView) a.findViewById(R.id.m_tv_total_money_title)).getText().toString()));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void me17MerchantInfoIsLoadedForEditing() throws Exception {
        JobSupport.login("13700137217");
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit(); // as the splash screen does once the privacy is agreed
        MerchantInfoActivity a = JobSupport.open(MerchantInfoActivity.class,
                new Intent(ctx, MerchantInfoActivity.class).putExtra("foursId", 31));
        JobSupport.await(() -> "滴水湖摩托".equals(((TextView) a.findViewById(R.id.et_merchant_name)).getText().toString()));
        tap(a, R.id.layout_choose_address); // 服务点位置: the map's centre, picked by its label
        Intent map = JobSupport.next(a);
        com.dorsavo.motoins.module.rescue.view.ChooseAddressActivity place = JobSupport.open(com.dorsavo.motoins.module.rescue.view.ChooseAddressActivity.class, map);
        TextView centre = place.findViewById(R.id.tv_center_location);
        JobSupport.await(() -> centre.getText().toString().contains("点击选定此处"));
        centre.performClick();
        // The map's result is handed back by hand, as with the other pickers, after which the
        // location label reads 已选择.
        shadowOf(a).receiveResult(map, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        assertEquals("已选择", ((TextView) a.findViewById(R.id.tv_location)).getText().toString());
        tap(a, R.id.m_iv_license); // 营业执照, picked from the gallery and uploaded
        Intent picker = JobSupport.next(a);
        // The gallery answer carries the picker's extras: photoType copied from the request, and
        // one picture path in select_result.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("photoType", picker.getIntExtra("photoType", 0))
                .putStringArrayListExtra("select_result", new java.util.ArrayList<>(List.of(com.dorsavo.motoins.launcher.Phone.galleryPicture().getPath()))));
        // The upload is done once a kept merchant picture has foursId 31 and source license.
        JobSupport.await(() -> StubServer.kept("merchantpic").stream().anyMatch(p -> "31".equals(p.getString("foursId")) && "license".equals(p.getString("source"))));
        type(a, R.id.et_merchant_name, "滴水湖摩托车行");
        tap(a, R.id.tv_confirm);
        JobSupport.await(a::isFinishing);
        assertEquals("商家信息修改成功", toast());
        // The first kept merchant-info record must carry the edited name.
        assertEquals("滴水湖摩托车行", StubServer.kept("merchantinfo").get(0).getString("foursName"));
    }

    @Test
    public void me15CompanyWidePerformance() throws Exception {
        JobSupport.login("13700137215"); // the admin account (user 1), the one that sees 绩效管理
        MainActivity m = JobSupport.open(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3));
        // menu taps the 绩效管理 entry in the me tab's merchant list, and the next started intent
        // opens the management screen.
        menu(m, R.id.merchant_recycler_view, "绩效管理");
        AchievementManageActivity a = JobSupport.open(AchievementManageActivity.class, JobSupport.next(m));
        View page = a.getSupportFragmentManager().getFragments().get(0).getView();
        // thisMonth filtered on the line only counts every saler's moto orders this month, shown
        // with 个.
        JobSupport.await(() -> page.findViewById(R.id.tv_amount) != null
                && (thisMonth(o -> "moto".equals(o.getString("line"))) + "个").equals(((TextView) page.findViewById(R.id.tv_amount)).getText().toString())); // this month's motor orders of all staff
    }

    /** How many seeded sales orders that match fall in this month. */
    static long thisMonth(java.util.function.Predicate<JSONObject> which) {
        // A sale is in this month when its day and today match after both are moved to day 1,
        // meaning the same year and month.
        return StubServer.kept("salesorder").stream().filter(which).filter(o -> soldOn(o).withDayOfMonth(1).equals(java.time.LocalDate.now().withDayOfMonth(1))).count();
    }

    /** The premium of the seeded sales orders that match sold today, as the app shows an amount ("800"). */
    static String today(java.util.function.Predicate<JSONObject> which) {
        // Sums the premium of matching sales whose day is today.
        double sum = StubServer.kept("salesorder").stream().filter(which).filter(o -> soldOn(o).equals(java.time.LocalDate.now())).mapToDouble(o -> o.getDoubleValue("premium")).sum();
        // A sum with no fraction prints as a long, so 800.0 shows as 800, while 812.5 stays 812.5.
        return sum == Math.floor(sum) ? String.valueOf((long) sum) : String.valueOf(sum);
    }

    /** A seeded sale's day: its "dayOfMonth" of the month "monthsAgo" back (this month's: not after today), else "daysAgo" days back. */
    static java.time.LocalDate soldOn(JSONObject o) {
        // month is day 1 of the month monthsAgo back; a missing monthsAgo reads as 0, giving the
        // current month.
        java.time.LocalDate now = java.time.LocalDate.now(), month = now.minusMonths(o.getIntValue("monthsAgo")).withDayOfMonth(1);
        // A current-month record without dayOfMonth counts back daysAgo days, which may land in
        // the previous month; for example, daysAgo 10 on the 3rd lands last month.
        if (!o.containsKey("dayOfMonth") && o.getIntValue("monthsAgo") == 0) return now.minusDays(o.getIntValue("daysAgo"));
        // The day is clamped to between 1 and the month's length: dayOfMonth 31 in a 30-day month
        // gives the 30th, and a missing or 0 value gives the 1st.
        java.time.LocalDate on = month.withDayOfMonth(Math.min(Math.max(1, o.getIntValue("dayOfMonth")), month.lengthOfMonth()));
        // A day still to come this month falls back to today, so dayOfMonth 20 on the 5th gives
        // the 5th. A past month's day is never after today.
        return on.isAfter(now) ? now : on;
    }

    @Test
    public void me18DeleteAMessage() throws Exception {
        JobSupport.login("13700137218");
        // Index 1 opens the message centre on its second tab.
        MsgCenterActivity a = JobSupport.open(MsgCenterActivity.class, new Intent(ctx, MsgCenterActivity.class).putExtra("index", 1));
        // Both tab fragments must be attached before delete mode is entered.
        JobSupport.await(() -> a.getSupportFragmentManager().getFragments().size() == 2);
        Thread.sleep(600);
        ((TitleBar) a.findViewById(R.id.title_bar)).getRightIv().performClick(); // delete mode
        tap(a, R.id.tv_delete);
        assertEquals("请选择要删除的消息", toast());
        tap(a, R.id.tv_select_all);
        tap(a, R.id.tv_delete);
        // Deleting all on this tab removes notice 511 from the server.
        JobSupport.await(() -> StubServer.kept("notice").stream().noneMatch(n -> n.getIntValue("oid") == 511));
        assertTrue(StubServer.kept("notice").stream().anyMatch(n -> n.getIntValue("oid") == 501)); // another type's notices stay
    }

    @Test
    public void me16RevenueAndExpenditure() throws Exception {
        JobSupport.login("13700137216");
        RevenueAndExpenditureActivity a = JobSupport.open(RevenueAndExpenditureActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        JobSupport.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 3); // two summaries + the refund title
        // this month's income and refunds, as the lists under them hold them (today's 9001 and 9002; 9005's is of an earlier month)
        assertEquals("560元", ((TextView) JobsMotorOrderTest.row(rv, 0).findViewById(R.id.tv_value)).getText().toString());
        assertEquals("480元", ((TextView) JobsMotorOrderTest.row(rv, 1).findViewById(R.id.tv_value)).getText().toString());
        // another month, turned to on the picker's wheels: that of 9005's income (40 days ago), no refund
        java.util.Calendar now = java.util.Calendar.getInstance(), then = java.util.Calendar.getInstance();
        // then is 40 days back, which is always an earlier month and can be two months back, such
        // as on the 1st of March.
        then.add(java.util.Calendar.DAY_OF_MONTH, -40);
        tap(a, R.id.tv_by_month);
        JobSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.month) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each wheel is dragged by the difference between then and now. For example, then in
        // December and now in January gives -1 on the year wheel and +11 on the month wheel.
        com.dorsavo.motoins.launcher.LaunchSession.drag(picker.findViewById(R.id.year), then.get(java.util.Calendar.YEAR) - now.get(java.util.Calendar.YEAR));
        com.dorsavo.motoins.launcher.LaunchSession.drag(picker.findViewById(R.id.month), then.get(java.util.Calendar.MONTH) - now.get(java.util.Calendar.MONTH));
        picker.findViewById(R.id.tv_sure).performClick();
        // Position 1 must be bound before both values are read: 480元 of income and 0元 of refunds
        // in that month.
        JobSupport.await(() -> rv.findViewHolderForAdapterPosition(1) != null
                && "480元".contentEquals(((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_value)).getText())
                && "0元".contentEquals(((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_value)).getText()));
    }
}
