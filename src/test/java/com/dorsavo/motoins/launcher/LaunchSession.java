package com.dorsavo.motoins.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsavo.motoins.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Not a test of the suite (its name does not end in Test): driven by LaunchApp.
 * Starts the server stand-in on the port of -Dmotoins.server, then the app's launcher activity
 * (or -Dlaunch.activity with -Dlaunch.extras="key=text,key#i=1,key#b=true"), and follows every
 * activity that the app starts, as a user's device would. Printed: each screen's views, each
 * dialog and toast that the app shows. Actions (-Dlaunch.actions, ';'-separated):
 *   click:ID_NAME | type:ID_NAME=text (text "sms:PHONE": the code sent to PHONE) | tap:TEXT (a view showing TEXT, dialogs first) |
 *   back | shot:file.png | dump
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchSession {
    private Activity activity;
    /** the screens below the current one, as the back stack holds them */
    private final java.util.ArrayDeque<Activity> below = new java.util.ArrayDeque<>();
    private final Set<Dialog> printedDialogs = new HashSet<>();
    private int printedToasts;
    private File out;

    @Test
    public void launch() throws Exception {
        StubServer.startFor(System.getProperty("motoins.server", ""));
        Context app = RuntimeEnvironment.getApplication();
        Intent intent;
        String cls = System.getProperty("launch.activity", "");
        if (cls.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        } else {
            intent = new Intent().setClassName(app, cls);
        }
        for (String kv : System.getProperty("launch.extras", "").split(",")) {
            if (kv.isBlank()) continue;
            String[] p = kv.split("=", 2);
            String v = p.length > 1 ? p[1] : "";
            if (p[0].endsWith("#i")) intent.putExtra(p[0].substring(0, p[0].length() - 2), Integer.parseInt(v));
            else if (p[0].endsWith("#b")) intent.putExtra(p[0].substring(0, p[0].length() - 2), Boolean.parseBoolean(v));
            else intent.putExtra(p[0], v);
        }
        System.out.println("== application " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        out = new File(System.getProperty("launch.out", "target/launch"));
        out.mkdirs();
        start(intent);
        shot("launch.png");

        for (String a : System.getProperty("launch.actions", "").split(";")) {
            a = a.trim();
            if (a.isEmpty()) continue;
            if (a.startsWith("click:")) {
                System.out.println("== click " + a.substring(6) + " -> " + find(a.substring(6)).performClick());
            } else if (a.startsWith("type:")) {
                String[] kv = a.substring(5).split("=", 2);
                String text = kv.length > 1 ? kv[1] : "";
                // "sms:PHONE" types the code that the server stand-in sent to that phone
                if (text.startsWith("sms:")) text = StubServer.sentCode(text.substring(4));
                ((EditText) find(kv[0])).setText(text);
                System.out.println("== typed into " + kv[0]);
            } else if (a.startsWith("tap:")) {
                View v = findText(a.substring(4));
                if (v == null) throw new IllegalArgumentException("no view shows " + a.substring(4));
                System.out.println("== tap '" + a.substring(4) + "' -> " + v.performClick());
            } else if (a.equals("back")) {
                activity.onBackPressed();
                System.out.println("== back");
            } else if (a.startsWith("shot:")) {
                idle();
                shot(a.substring(5));
            } else if (a.equals("dump")) {
                idle();
                dump(activity);
            } else {
                throw new IllegalArgumentException("unknown action " + a);
            }
            settle();
        }
    }

    /** Builds and shows an activity, then follows what it starts. */
    private void start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== launching " + c.getName() + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        if (activity != null && !activity.isFinishing()) below.push(activity);
        activity = Robolectric.buildActivity(c, intent).setup().get();
        settle();
        dump(activity);
    }

    /**
     * Runs what is queued, waits for the server's replies, prints new dialogs and toasts, and opens
     * a screen that the app started.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(120);
            idle();
            printNews();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null && activity.isFinishing() && !below.isEmpty()) {
                System.out.println("== " + activity.getClass().getSimpleName() + " finished");
                activity = below.pop();
                dump(activity);
                continue;
            }
            if (next == null) continue;
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // the user allows what the app asks for
                org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
                shadowOf(activity.getApplication()).grantPermissions(req.requestedPermissions);
                activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
                System.out.println("== permissions allowed: " + String.join(", ", req.requestedPermissions));
                continue;
            }
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())) {
                System.out.println("== the app asked the system for " + next);
                continue;
            }
            start(next);
            return;
        }
    }

    private void printNews() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing() || !printedDialogs.add(d)) continue;
            System.out.println("== dialog " + d.getClass().getSimpleName());
            if (d.getWindow() != null) dump(d.getWindow().getDecorView(), 1, d.getContext().getResources());
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (printedToasts < toasts.size()) {
            printedToasts = toasts.size();
            Toast t = ShadowToast.getLatestToast();
            CharSequence text = ShadowToast.getTextOfLatestToast();
            if (text == null && t.getView() instanceof TextView) text = ((TextView) t.getView()).getText();
            if (text == null && t.getView() != null) {
                View v = findAnyText(t.getView());
                if (v != null) text = ((TextView) v).getText();
            }
            System.out.println("== toast '" + text + "'");
        }
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private View find(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = id == 0 ? null : activity.findViewById(id);
        if (v == null) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && id != 0 && d.findViewById(id) != null) v = d.findViewById(id);
            }
        }
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        return v;
    }

    private View findText(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                View v = findText(d.getWindow().getDecorView(), text);
                if (v != null) return v;
            }
        }
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findAnyText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findAnyText(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void shot(String name) throws Exception {
        File file = new File(out, name);
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("== screenshot " + name + " skipped: graphics mode is not NATIVE");
            return;
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (OutputStream os = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot " + file);
    }

    private static void dump(Activity activity) {
        System.out.println("== screen of " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView(), 1, activity.getResources());
    }

    private static void dump(View v, int depth, Resources res) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try { sb.append(" #").append(res.getResourceEntryName(v.getId())); } catch (Resources.NotFoundException e) { sb.append(" #").append(v.getId()); }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, res);
        }
    }
}
