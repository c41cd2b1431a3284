/*
 * Robolectric tests that drive four screens down paths reaching a location lookup, a share screen
 * and an events banner, and check what each screen stores or starts. StubServer is started once
 * for the class on the port given by the motoins.server property. Before each test the app is
 * granted coarse and fine location and GPS is switched on, so the fixes a test pushes through a
 * shadow LocationManager reach the screens. Dialog buttons are pressed by their exact text through
 * clickInLatestDialog and findByText, and the main looper is drained after each step so that
 * posted work has run before the assertions.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorCityListActivity;
import com.dorsavo.motoins.module.eventnew.EventFragment;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqVerifyCarActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.amap.GPSUtil;
import com.dorsavo.motoins.widget.imagepicker.MultiImageSelectorActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The stand-ins on the screens that reach them: the location lookup, the share dialog and the banner. */
@RunWith(RobolectricTestRunner.class)
public class SdkStandInTest {
    /**
     * Runs once, before any activity is built, so the requests that screens make while being set
     * up find the server already listening.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.startFor(System.getProperty("motoins.server"));
    }

    /**
     * Runs before each test so that permission checks pass and GPS counts as enabled when a screen
     * asks for a fix.
     */
    @Before
    public void gpsOnAndAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** 同意并拍照: SwipeBackActivity's lookup takes the fix, the Baidu GeoCoder stand-in finds no address, the camera opens. */
    @Test
    public void verifyCarPhotoAsksForLocationThenOpensCamera() {
        JqVerifyCarActivity screen = Robolectric.buildActivity(JqVerifyCarActivity.class,
                new Intent().putExtra("order_id", "7")).setup().get();
        // Tapping the first photo slot shows a dialog, whose consent button is then pressed by its
        // text.
        screen.findViewById(R.id.m_iv_car_verify_img1).performClick();
        clickInLatestDialog("同意并拍照");

        // A GPS fix stamped with the current time, pushed through the LocationManager of the
        // screen's own context; idling the main looper afterwards lets the listener run before the
        // checks.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5928);
        fix.setLongitude(114.3055);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // The screen stores the fix after GPSUtil.gps84_To_Gcj02, so the expected pair is computed
        // with the same call rather than written out: index 0 is latitude, index 1 longitude, each
        // matched within 1e-9.
        double[] gcj02 = GPSUtil.gps84_To_Gcj02(30.5928, 114.3055);
        assertEquals(gcj02[0], screen.mLatitude, 1e-9);
        assertEquals(gcj02[1], screen.mLongitude, 1e-9);
        assertNull(screen.mAddressStr);
        // getNextStartedActivity hands back the oldest start not yet read, so the image picker
        // must be the first activity this screen started.
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertNotNull(camera);
        assertEquals(MultiImageSelectorActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(46, camera.getIntExtra(MultiImageSelectorActivity.PHOTO_TYPE, 0));
    }

    /** 转给车主拍照 opens the share dialog; a WeChat share through the Umeng stand-in opens nothing, and the dialog closes. */
    @Test
    public void verifyCarShareToOwnerGoesNowhere() throws InterruptedException {
        JqVerifyCarActivity screen = Robolectric.buildActivity(JqVerifyCarActivity.class, new Intent()
                .putExtra("share_title", "验车").putExtra("share_content", "请车主拍照")
                .putExtra("share_url", "https://example.invalid/verify/7")).setup().get();
        // The second photo slot opens the same kind of dialog, answered this time with the share
        // choice.
        screen.findViewById(R.id.m_iv_car_verify_img2).performClick();
        clickInLatestDialog("转给车主拍照");

        Intent open = shadowOf(screen).getNextStartedActivity();
        // The share URL given to the verify screen reappears as the url extra of the intent it
        // started.
        assertEquals(ShareDialogActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://example.invalid/verify/7", open.getStringExtra("url"));
        // The share screen is built from the very intent the verify screen started, so it sees the
        // same extras.
        ShareDialogActivity share = Robolectric.buildActivity(ShareDialogActivity.class, open).setup().get();
        Thread.sleep(550); // the app ignores a second tap within 500 ms
        findByText(share.getWindow().getDecorView(), "微信").performClick();
        // After the tap and a drained looper, the share screen has started nothing and has not
        // begun finishing yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(share).getNextStartedActivity());
        assertFalse(share.isFinishing());

        // Advancing the main looper's clock by 1000 ms runs the delayed work, after which the
        // share screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(share.isFinishing());
    }

    /** MyApplication.startLocation: the fix reaches MyLocationListener2; with no address for it the city list offers a retry. */
    @Test
    public void cityListLocationWithoutAddressOffersRetry() throws Exception {
        // The location request goes through MyApplication, so the fix below is pushed to the
        // application's LocationManager instead of the screen's.
        DoctorCityListActivity screen = Robolectric.buildActivity(DoctorCityListActivity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5928);
        fix.setLongitude(114.3055);
        fix.setTime(System.currentTimeMillis());
        shadowOf(MyApplication.getInstance().getLocationManager()).simulateLocation(fix);

        TextView location = screen.findViewById(R.id.m_tv_location);
        // Polls at most 100 times, idling the main looper and sleeping 100 ms each pass, about 10
        // s in all, because the answer may come from another thread; the loop stops as soon as the
        // text reads 定位失败, and the assertion below fails if it never does.
        for (int i = 0; i < 100 && !"定位失败".contentEquals(location.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("定位失败", location.getText().toString());
        // With the failure shown, the retry view m_tv_location_rest is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.m_tv_location_rest).getVisibility());
    }

    /** The events tab's banner shows the server's picture through GlideImageLoader; a tap, logged out, asks for login. */
    @Test
    public void eventBannerShowsPictureAndClickAsksForLogin() throws Exception {
        // A bare FragmentActivity hosts EventFragment; commitNow adds it at once, so its views
        // exist for the lookups below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EventFragment()).commitNow();
        Banner banner = host.findViewById(R.id.m_banner);
        // The banner's first child is taken to be its ViewPager, and the cast fails if the banner
        // lays out its children otherwise.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Waits up to 100 rounds of idle plus 100 ms until the pager has a page whose ImageView
        // holds a drawable, because the picture loads asynchronously.
        for (int i = 0; i < 100 && (pager.getChildCount() == 0 || ((ImageView) pager.getChildAt(0)).getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(1, pager.getAdapter().getCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        assertNotNull(page.getDrawable());

        // The started activity is read right after the click, without idling, so the login screen
        // must be started from within performClick.
        page.performClick();
        assertEquals(LoginFastActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Takes the newest dialog Robolectric saw shown, which must still be showing; if no view has
     * the text, findByText returns null and the click throws NullPointerException.
     */
    private static void clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        findByText(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first and in layout order: a TextView's own text is checked before any children, the
     * first exact match wins, visibility is not checked, and null comes back when nothing matches.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
