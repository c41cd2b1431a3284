/*
 * Drives the app's login, sign-up binding and me-tab account flows under Robolectric against
 * StubServer, one job per test. Each test opens a screen through JobSupport, types into its
 * fields, taps with a wall-clock gap, waits for the screen to finish or start the next one, then
 * checks the session that CommonUtils reads back from the application context. The static helpers
 * carry the shared steps: typing, running the main looper, spaced taps, reading toasts plain or in
 * the app's own view, tapping me-tab menus, and fetching a fresh SMS code from StubServer. Stored
 * login state and StubServer's sent codes outlive a single test, which is why typeCode compares
 * against an earlier code.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.bean.CommMenuItem;
import com.dorsavo.motoins.module.login.LoginActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.login.MerchantAccountInfoActivity;
import com.dorsavo.motoins.module.login.PhoneBindActivity;
import com.dorsavo.motoins.module.login.WxBindActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.MineFragment2;
import com.dorsavo.motoins.adapter.MineMenuAdapter;
import com.dorsavo.motoins.module.me.merchantAccount.MerchantForgetPwdActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login jobs (LOG-01 … LOG-09) through the login screens and the me tab. */
@RunWith(RobolectricTestRunner.class)
public class JobsLoginMeTest {
    /**
     * Application context used for every CommonUtils and PreferenceUtil read and write, so the
     * stored session seen here is the one the screens wrote.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before every test.
        JobSupport.server();
    }

    /**
     * The cast assumes the id belongs to an EditText; any other view fails with
     * ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void idle() {
        // Runs every main-looper task already due without moving the looper clock, so work posted
        // with a delay stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, a while after the last one (the screens ignore taps within 500 ms of the last, by wall clock). */
    static void tap(Activity a, int id) throws InterruptedException {
        // Real sleep rather than looper time, since the screens compare taps against the wall
        // clock; 600 ms clears their 500 ms window with a margin.
        Thread.sleep(600);
        JobSupport.click(a, id);
    }

    /** The text of the last toast, also of the app's own toast view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // With no toast, or a toast whose text the shadow recorded, that text is returned (null
        // when none); otherwise the toast carries a custom view and its tv_message is read.
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView tv = t.getView() == null ? null : t.getView().findViewById(R.id.tv_message);
        return tv == null ? null : tv.getText().toString();
    }

    /** Whether the toast was shown in this test, plain or in the app's own toast view: a later one (the
     * device's one-tap login answer, a code request's reply) can follow it under load. */
    static boolean shown(String text) {
        // Walks every toast shown on the application in this test, not only the latest, matching
        // custom views first and then plain-text toasts through showedToast.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView tv = t.getView() == null ? null : t.getView().findViewById(R.id.tv_message);
            if (tv != null && text.contentEquals(tv.getText())) return true;
        }
        return ShadowToast.showedToast(text);
    }

    /** Taps a menu of the me tab by its name, as the icon's click does. */
    static void menu(Activity a, int recycler, String name) {
        RecyclerView rv = a.findViewById(recycler);
        // Takes the first item whose name equals the given one exactly and calls its listener with
        // the recycler as the clicked view; idle then runs what the click posted, such as a
        // dialog.
        for (CommMenuItem item : ((MineMenuAdapter) rv.getAdapter()).getData()) {
            if (item.getName().equals(name)) {
                item.getOnClickListener().onClick(rv);
                idle();
                return;
            }
        }
        // Fails the test when no item has that name.
        throw new AssertionError("no menu " + name);
    }

    /** Sends the code to the phone on the screen and types it, as the user reads it from the SMS. */
    static void typeCode(Activity a, String phone) throws Exception {
        // With no earlier code this is null, and equals(null) is false, so the wait accepts the
        // first code sent; with one it waits for a different code, so a stale code is never typed.
        String earlier = StubServer.sentCode(phone); // an earlier test's code that was not used
        type(a, R.id.et_phone_number, phone);
        tap(a, R.id.tv_obtain_verify_code);
        JobSupport.await(() -> StubServer.sentCode(phone) != null && !StubServer.sentCode(phone).equals(earlier));
        // Read again after the wait so the newly sent code is typed.
        type(a, R.id.et_verification_number, StubServer.sentCode(phone));
    }

    @Test
    public void log01OneTapLoginWithTheSimNumber() throws Exception {
        // The number carries the +86 prefix; the screen masks the 11 local digits to their first
        // three and last four, and the stored phone has no prefix.
        shadowOf(ctx.getSystemService(TelephonyManager.class)).setLine1Number("+8613700137101");
        // Both permissions are granted so the screen can read the line number itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        LoginFastActivity a = JobSupport.open(LoginFastActivity.class, null);
        assertEquals("137****7101", ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());
        tap(a, R.id.tv_agree);
        tap(a, R.id.tv_login);
        // Finishing the screen is taken as the end of the login; the stored id and phone are
        // checked next.
        JobSupport.await(a::isFinishing);
        assertTrue(CommonUtils.getUserId(ctx) > 0);
        assertEquals("13700137101", CommonUtils.getUserPhone(ctx));
    }

    @Test
    public void log01UnknownNumberFallsBackToCodeLogin() throws Exception {
        // With this preference set the screen takes the permission as refused and hands over to
        // code login.
        PreferenceUtil.save(ctx, "permission_read_phone_state_is_refuse", true);
        LoginFastActivity a = JobSupport.open(LoginFastActivity.class, null);
        assertEquals(LoginActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
        assertTrue(shown("您已拒绝获取手机设备权限，请使用验证码登录"));   // a later 请先登录 can follow it under load
    }

    @Test
    public void log02CodeLogin() throws Exception {
        LoginActivity a = JobSupport.open(LoginActivity.class, null);
        typeCode(a, "13700137102");
        tap(a, R.id.m_tv_agree);
        tap(a, R.id.tv_login);
        JobSupport.await(a::isFinishing);
        assertTrue(CommonUtils.getUserId(ctx) > 0);
        assertEquals("13700137102", CommonUtils.getUserPhone(ctx));
    }

    @Test
    public void log03WeChatLoginBindsAPhoneOnFirstUse() throws Exception {
        LoginActivity a = JobSupport.open(LoginActivity.class, null);
        tap(a, R.id.m_tv_agree);
        tap(a, R.id.iv_wx);
        JobSupport.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent bind = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PhoneBindActivity.class.getName(), bind.getComponent().getClassName());
        PhoneBindActivity p = JobSupport.open(PhoneBindActivity.class, bind);
        type(p, R.id.et_phone, "13700137103");
        tap(p, R.id.tv_get_verify_code);
        JobSupport.await(() -> shown("验证码发送成功"));
        // A digit appended to the real code makes it one character too long; the rejection is
        // checked right after the tap without waiting.
        type(p, R.id.et_verify_code, StubServer.sentCode("13700137103") + "0");
        tap(p, R.id.btn_bind);
        assertTrue(shown("请输入4位短信验证码"));
        type(p, R.id.et_verify_code, StubServer.sentCode("13700137103"));
        tap(p, R.id.btn_bind);
        JobSupport.await(p::isFinishing);
        assertTrue(shown("绑定成功"));
        // Request code 619 and the bind screen's result intent are handed straight to the login
        // fragment, since the two screens were opened separately and no result flows between them.
        a.getSupportFragmentManager().getFragments().get(0).onActivityResult(619, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        JobSupport.await(a::isFinishing);
        assertEquals("13700137103", CommonUtils.getUserPhone(ctx));
    }

    @Test
    public void log04MerchantLoginWithAccountAndCode() throws Exception {
        LoginActivity a = JobSupport.open(LoginActivity.class,
                new Intent(ctx, LoginActivity.class).putExtra("index", 1));
        type(a, R.id.et_user_name, "dorsavo_shop");
        type(a, R.id.et_user_pwd, "123456");
        typeCode(a, "13700137106");
        tap(a, R.id.m_tv_agree);
        tap(a, R.id.tv_login);
        JobSupport.await(a::isFinishing);
        // Exact ids the stub server returns for this merchant account.
        assertEquals(5001, CommonUtils.getUserId(ctx));
        assertEquals(31, CommonUtils.getMerchantId(ctx));
        // the main screen's refresh keeps the merchant logged in, with its wallet shown
        JobSupport.open(MainActivity.class, null);
        // The saved user_info_object marks the main screen's refresh as done, so the checks after
        // it see the session that refresh left.
        JobSupport.await(() -> PreferenceUtil.readObject(ctx, "user_info_object") != null);
        assertEquals(5001, CommonUtils.getUserId(ctx));
        assertTrue(CommonUtils.isShowAchievement(ctx));
    }

    @Test
    public void log05LoginWithoutWeChatOffersBinding() throws Exception {
        LoginActivity a = JobSupport.open(LoginActivity.class, null);
        typeCode(a, "13700137105");
        tap(a, R.id.tv_login);
        // The agreement was not tapped first, so login opens a dialog whose positive button both
        // agrees and logs in.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick(); // 同意并登录
        // Advances the looper clock, not the wall clock, so work the dialog posted with a delay
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        JobSupport.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent bind = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(WxBindActivity.class.getName(), bind.getComponent().getClassName());
        WxBindActivity w = JobSupport.open(WxBindActivity.class, bind);
        tap(w, R.id.btn_bind); // the device's WeChat account is bound to the phone
        JobSupport.await(w::isFinishing);
        assertTrue(shown("绑定成功"));
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
        // Request code 618 with no data; the fragment finishes the screen within this call, as the
        // check right after it shows without a wait.
        a.getSupportFragmentManager().getFragments().get(0).onActivityResult(618, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
        assertTrue(CommonUtils.getUserId(ctx) > 0);
    }

    @Test
    public void log06MerchantFindsItsAccountBySms() throws Exception {
        MerchantForgetPwdActivity a = JobSupport.open(MerchantForgetPwdActivity.class, null);
        typeCode(a, "13700137106");
        // away from the screen a moment during the countdown: once it runs out, a new code can be asked for
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        TextView obtain = a.findViewById(R.id.tv_obtain_verify_code);
        assertTrue(obtain.isEnabled() && "重新获取验证码".equals(obtain.getText().toString()));
        String code = ((EditText) a.findViewById(R.id.et_verification_number)).getText().toString();
        // Keeps the first three characters and flips only the fourth between 0 and 1, so "5830"
        // becomes "5831" and "5831" becomes "5830": same length, wrong value.
        type(a, R.id.et_verification_number, code.substring(0, 3) + (code.charAt(3) == '0' ? '1' : '0'));
        tap(a, R.id.tv_login);
        JobSupport.await(() -> shown("验证码错误")); // the server checks the code first
        type(a, R.id.et_verification_number, code);
        tap(a, R.id.tv_login);
        JobSupport.await(a::isFinishing);
        // The finished screen has started the account info screen; its intent is opened to read
        // the account shown.
        Intent info = JobSupport.next(a);
        MerchantAccountInfoActivity m = JobSupport.open(MerchantAccountInfoActivity.class, info);
        assertEquals("dorsavo_shop", ((TextView) m.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void log07LogOutFromTheMeTab() throws Exception {
        JobSupport.login("13700137107");
        // Index 3 opens the main screen on the me tab.
        MainActivity a = JobSupport.open(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3));
        Fragment me = null;
        // Keeps the last MineFragment2 in the manager; the later getView call fails with
        // NullPointerException if none is there.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment2) me = f;
        // Same wall-clock gap as tap, since this click goes straight through performClick.
        Thread.sleep(600);
        me.getView().findViewById(R.id.m_tv_login_out).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 去意已决
        idle();
        // -1 is the stored id once logged out, as log09 also waits for.
        assertEquals(-1, CommonUtils.getUserId(ctx));
        while (JobSupport.next(a) != null) ; // what the log-out itself started
        View row = me.getView().findViewById(R.id.layout_real_name);
        assertTrue(row.isShown());
        row.performClick();
        idle();
        assertEquals(LoginFastActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
        // Nothing else was started after the login screen.
        assertEquals(null, JobSupport.next(a)); // no profile editor over it for a guest
    }

    @Test
    public void log08DeleteAccountOnlyLogsOut() throws Exception {
        JobSupport.login("13700137108");
        MainActivity a = JobSupport.open(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3));
        menu(a, R.id.other_menu_recycler_view, "账号注销");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定注销您的账号？", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(-1, CommonUtils.getUserId(ctx));
    }

    @Test
    public void log09UnknownSessionIsSentToLogin() throws Exception {
        // Id 987654 is not one the stub server issued; the app clears the session to -1 once the
        // server turns it down, then sends the user to one-tap login.
        CommonUtils.saveLoginInfo(ctx, 987654, "13700137109", "", -1, 0, 0, 0, 0, 0, 0, 0, 0);
        MainActivity a = JobSupport.open(MainActivity.class, null);
        JobSupport.await(() -> CommonUtils.getUserId(ctx) == -1);
        assertEquals(LoginFastActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
    }

    @Test
    public void log09MerchantWithoutNameSetsIt() throws Exception {
        int userId = JobSupport.login("13700137110");
        // Saves the logged-in user's session again with merchant id 31 and no name, so the main
        // screen asks for one.
        CommonUtils.saveLoginInfo(ctx, userId, "13700137110", "", 31, 1, 0, 0, 0, 0, 0, 0, 0);
        JobSupport.open(MainActivity.class, null);
        JobSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText("王 五");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // toast() reads only the latest toast, including the app's own toast view, so this waits
        // until the success toast is the newest one.
        JobSupport.await(() -> "设置成功".equals(toast()));
        assertEquals("王五", CommonUtils.getUserRealName(ctx));
        // The last record StubServer kept under "realname" is the request this test sent.
        assertEquals("王五", StubServer.kept("realname").get(StubServer.kept("realname").size() - 1).getString("userName"));
    }
}
