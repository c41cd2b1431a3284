/*
 * A Robolectric test that follows the launcher intent through SplashActivity's consent dialog into
 * MainActivity, taps three of its tabs, then checks the four tab fragments and the first row of
 * the events list. StubServer is started once for the class. Replies reach the screens
 * asynchronously, so waitFor polls, idling the main looper and sleeping in turn.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMyqFragment;
import com.dorsavo.motoins.module.buymotoins.BuyInsFragmentNew;
import com.dorsavo.motoins.module.eventnew.EventFragment;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.MineFragment2;
import com.dorsavo.motoins.module.splash.SplashActivity;
import com.dorsavo.motoins.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The start job past the privacy dialog: MainActivity's four tabs, switched by tapping, load from the server. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.startFor(System.getProperty("motoins.server"));
    }

    @Test
    public void consentLeadsToTheFourTabs() throws Exception {
        // The launch intent comes from the package manager, the same intent a tap on the app icon
        // would send.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is taken to be the consent dialog, and its positive button lets the
        // splash go on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();

        // A one-element array lets the lambda keep the started intent so it can be read after the
        // wait.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // The first tab's fragment exists without a tap; tapping the other three in this order
        // creates theirs and leaves the events tab shown, which the count of 4 and the visibility
        // check below rely on.
        for (int tab : new int[]{R.id.m_tv_tab_ride_circle, R.id.m_tv_tab_me, R.id.m_tv_tab_event}) {
            main.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        assertTrue(tabs.get(0) instanceof BuyInsFragmentNew && tabs.get(1) instanceof RideDiaryMyqFragment
                && tabs.get(2) instanceof MineFragment2 && tabs.get(3) instanceof EventFragment);
        assertTrue(tabs.get(3).isVisible() && !tabs.get(0).isVisible());

        RecyclerView events = tabs.get(3).requireView().findViewById(R.id.m_recycler_view);
        // More than one child means the list has bound rows from the server's reply; row 0 must
        // then show the first event's title.
        waitFor(() -> events.getChildCount() > 1);
        TextView title = events.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("春季滴水湖骑行", title.getText().toString());
    }

    /** Replies arrive on a background thread and post to the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before any idling, so a condition that already holds returns at
        // once; otherwise each round moves the looper clock 100 ms and sleeps 100 ms, failing with
        // the message on the 51st check, after about 10 s.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("no reply within 10 s", i < 50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
