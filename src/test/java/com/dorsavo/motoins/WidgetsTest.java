/*
 * Robolectric tests that check the app's own widgets inside the screens that use them: TitleBar
 * and the pull-to-refresh XListView on AccountSearchActivity, a CustomTitle3 built in code on a
 * plain Activity, and the agreement dialog raised from LoginActivity. StubServer is started once
 * for the class so that screens fetching data while being created get replies. Each test builds
 * its own screen and shares no state with the others.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavo.motoins.module.login.LoginActivity;
import com.dorsavo.motoins.module.me.achievementManage.AccountSearchActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.XListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's widgets inflate from the layouts of the screens that use them and answer those screens. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.startFor(System.getProperty("motoins.server"));
    }

    /** TitleBar shows the screen's title and its back closes the screen; a pull on XListView runs the refresh. */
    @Test
    public void titleBarAndPullToRefreshList() {
        // Draining the looper lets the work posted at creation finish before the widgets are read.
        AccountSearchActivity screen = Robolectric.buildActivity(AccountSearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TitleBar titleBar = screen.findViewById(R.id.title_bar);
        assertEquals("账号搜索", ((TextView) titleBar.findViewById(R.id.title_tv)).getText().toString());

        // The loading layout is hidden first, so if it shows again after the pull, only the
        // refresh that the pull ran can have made it visible.
        View loading = titleBar.getDataLoadingLayout().findViewById(R.id.data_loading_layout);
        loading.setVisibility(View.GONE);
        XListView list = screen.findViewById(R.id.m_list_view);
        // All three events share one down time t: a press at y=10, a move to y=300 after 50 ms and
        // a release at y=400 after 100 ms, a downward drag of 390 px that the screen's refresh
        // must answer.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 400, 0));
        assertEquals("the pull must run the screen's refresh", View.VISIBLE, loading.getVisibility());

        // left_container is the title bar's back area, and clicking it finishes the screen.
        titleBar.findViewById(R.id.left_container).performClick();
        assertTrue(screen.isFinishing());
    }

    /** A CustomTitle3 made in code takes a second right-side text, which shows and answers a tap. */
    @Test
    public void customTitle3MadeInCodeShowsASecondRightText() {
        // Built directly in code with a plain Activity from Robolectric as its context, outside
        // any layout.
        com.dorsavo.motoins.widget.CustomTitle3 title = new com.dorsavo.motoins.widget.CustomTitle3(
                Robolectric.buildActivity(android.app.Activity.class).setup().get());
        // A one-element array records, from inside the lambda, that the listener ran.
        boolean[] tapped = new boolean[1];
        title.setRightText2("编辑", v -> tapped[0] = true);
        TextView second = title.findViewById(R.id.tv_right_text_2);
        assertEquals("编辑", second.getText().toString());
        assertEquals(View.VISIBLE, second.getVisibility());
        // performClick returns true when a click listener ran, and tapped confirms that it was the
        // listener handed to setRightText2.
        assertTrue(second.performClick() && tapped[0]);
    }

    /** Logging in before agreeing shows CommonAlertDialog with the agreement; its buttons answer. */
    @Test
    public void commonAlertDialogAsksForAgreement() throws Exception {
        LoginActivity login = JobSupport.open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_verification_number)).setText("123456");
        // Nothing in this test accepts the agreement, so tapping login raises the dialog instead
        // of logging in.
        login.findViewById(R.id.tv_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("用户协议和隐私政策", ((TextView) dialog.findViewById(R.id.txt_dialog_title)).getText().toString());
        // The negative button must close the dialog, checked right after the click without idling.
        dialog.findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(!dialog.isShowing());
    }
}
