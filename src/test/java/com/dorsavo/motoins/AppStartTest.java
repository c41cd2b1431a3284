/*
 * Boots the app under Robolectric, finds the launcher activity through the package manager, starts
 * it and checks that a dialog is showing once the main looper has run, with the expected label on
 * its positive button.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.module.splash.SplashActivity;
import com.dorsavo.motoins.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start job: the launcher shows the service and privacy agreement before anything else. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, so requests the app sends during the test reach a server at the
        // address in the motoins.server system property.
        StubServer.startFor(System.getProperty("motoins.server"));
    }

    @Test
    public void launcherAsksForPrivacyConsentFirst() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs the work the splash screen posted to the main looper before the latest dialog is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The label is read from the view with id btn_dialog_positive inside the dialog.
        TextView agree = dialog.findViewById(R.id.btn_dialog_positive);
        assertEquals("同意", agree.getText().toString());
    }
}
