package com.dorsavo.motoins.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsavo.motoins.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Not a test of the suite (its name does not end in Test): driven by LaunchApp.
 * Starts the server stand-in on the port of -Dmotoins.server, then the app's launcher activity
 * (or -Dlaunch.activity with -Dlaunch.extras="key=text,key#i=1,key#b=true"), and follows every
 * activity that the app starts, as a user's device would. Printed: each screen's views, each
 * dialog, popup and toast that the app shows. A screen opened for a result hands its result to the screen
 * below when it finishes; a shown page that loads an address tells the app's WebViewClient (started, finished; a
 * redirect is followed) and hands its <title> to the app's WebChromeClient. The phone's parts (location fix, SIM number, camera and gallery: -Dlaunch.location,
 * -Dlaunch.sim) are Phone's. Actions (-Dlaunch.actions, ';'-separated):
 *   click:VIEW | type:VIEW=text (text "sms:PHONE": the code sent to PHONE) | tap:TEXT (a view showing TEXT, dialogs first;
 *   else a link of a shown web page; a link javascript:NAME.method(args) calls that method of the object the app added to the page as NAME) |
 *   push:ACTION (a tapped notification, handed to the app's JPush receiver) | open:CLASS?key=text&key#i=1 (a named screen,
 *   extras as -Dlaunch.extras) | hold:TEXT (a long press) | enter:VIEW (the keyboard's action key) | scroll:VIEW (one page down, of the view or the scroll view it stands in; a wheel: one wheel's height;
 *   scroll:VIEW=n over a number wheel: a drag by n of its rows, negative n down to earlier values; over a list or scroll
 *   view: n pages, negative n back up) | back |
 *   shot:file.png | dump
 * VIEW: ID_NAME (the first shown view with that id, dialogs first), ID_NAME#n (the n-th), ID_NAME/n (its n-th shown
 * child, again /n ...); for type: an empty ID_NAME is the (n-th) field of the top dialog or screen.
 * click and tap reach what a finger reaches: the nearest clickable view up from the one named, or the item click
 * of a list row; a view off the screen (a pager's page not shown, a row scrolled away), a disabled view, or one under a
 * modal dialog, takes no tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Phone.PhoneGeocoder.class, Phone.PhoneViewAnimator.class})
public class LaunchSession {
    private Activity activity;
    private Screen screen;
    /** the screens below the current one, as the back stack holds them */
    private final java.util.ArrayDeque<Screen> below = new java.util.ArrayDeque<>();
    private int printedDialogs;
    private List<View> printedPopups = new ArrayList<>();
    private int printedToasts;
    /** each shown page and the address it was last seen loading */
    private final java.util.Map<android.webkit.WebView, String> titled = new java.util.WeakHashMap<>();

    /** A started screen: its controller and the request that started it (requestCode -1: no result asked). */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Intent request;
        int requestCode;
    }
    private File out;

    @Test
    public void launch() throws Exception {
        StubServer.startFor(System.getProperty("motoins.server", ""));
        Context app = RuntimeEnvironment.getApplication();
        Phone.install(RuntimeEnvironment.getApplication());
        Intent intent;
        String cls = System.getProperty("launch.activity", "");
        if (cls.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        } else {
            intent = new Intent().setClassName(app, cls);
        }
        extras(intent, System.getProperty("launch.extras", "").split(","));
        System.out.println("== application " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        out = new File(System.getProperty("launch.out", "target/launch"));
        out.mkdirs();
        start(intent, -1);
        shot("launch.png");

        for (String a : System.getProperty("launch.actions", "").split(";")) {
            a = a.trim();
            if (a.isEmpty()) continue;
            if (a.startsWith("click:")) {
                System.out.println("== click " + a.substring(6) + " -> " + tap(find(a.substring(6), true)));
            } else if (a.startsWith("type:")) {
                String[] kv = a.substring(5).split("=", 2);
                String text = kv.length > 1 ? kv[1] : "";
                // "sms:PHONE" types the code that the server stand-in sent to that phone
                if (text.startsWith("sms:")) text = StubServer.sentCode(text.substring(4));
                // a field on the screen first (not the one of a pager's page that is not shown), else one below the fold
                View field;
                try { field = find(kv[0], true); } catch (IllegalArgumentException none) { field = find(kv[0], false); }
                ((EditText) field).setText(text);
                System.out.println("== typed into " + kv[0]);
            } else if (a.startsWith("tap:")) {
                View v = findText(a.substring(4));
                String link = v == null ? followLink(a.substring(4)) : null;
                if (v == null && link == null) throw new IllegalArgumentException("no view shows " + a.substring(4));
                System.out.println("== tap '" + a.substring(4) + "' -> " + (v != null ? tap(v) : link));
            } else if (a.startsWith("hold:")) {
                View v = findText(a.substring(5));
                if (v == null) throw new IllegalArgumentException("no view shows " + a.substring(5));
                System.out.println("== hold '" + a.substring(5) + "' -> " + hold(v));
            } else if (a.startsWith("rate:")) {
                String[] kv = a.substring(5).split("=", 2);
                System.out.println("== rated " + kv[0] + " " + rate((android.widget.RatingBar) find(kv[0], true), Integer.parseInt(kv[1])));
            } else if (a.startsWith("enter:")) {
                // the keyboard's action key (search, send, done) as the field asks for it
                TextView f = (TextView) find(a.substring(6), false);
                int action = f.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                if (action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED) action = android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
                f.onEditorAction(action);
                System.out.println("== enter in " + a.substring(6) + " (action " + action + ")");
            } else if (a.startsWith("scroll:")) {
                // a finger's swipe up over the view: one page further down; "=n" over a number wheel: a drag by n rows,
                // over a list or scroll view: n pages (negative n: swipes down, back up)
                String[] vn = a.substring(7).split("=", 2);
                View v = find(vn[0], false);
                int n = vn.length > 1 ? Integer.parseInt(vn[1]) : 1, dir = n < 0 ? -1 : 1;
                if (vn.length > 1 && v instanceof android.widget.NumberPicker) drag((android.widget.NumberPicker) v, n);
                else for (int page = 0; page < Math.abs(n); page++) {
                    if (v instanceof android.widget.AbsListView) ((android.widget.AbsListView) v).scrollListBy(dir * v.getHeight());
                    else if (v instanceof android.widget.HorizontalScrollView) v.scrollBy(dir * v.getWidth(), 0);   // a strip that scrolls sideways: a swipe to the left
                    else if (v.canScrollVertically(1) || v.canScrollVertically(-1)) v.scrollBy(0, dir * v.getHeight());
                    else if (scrolling(v, dir) != null) scrolling(v, dir).scrollBy(0, dir * scrolling(v, dir).getHeight());
                    else if (!inScroller(v)) swipe(v);   // a scroll view at its end moves nothing, and its views take no tap
                }
                System.out.println("== scrolled " + a.substring(7) + (v instanceof android.widget.NumberPicker ? " to " + ((android.widget.NumberPicker) v).getValue() : ""));
            } else if (a.startsWith("push:")) {
                // a tapped notification, as the push service hands it to the app's JPush receiver
                cn.jpush.android.api.NotificationMessage m = new cn.jpush.android.api.NotificationMessage();
                m.notificationExtras = new org.json.JSONObject().put("action", a.substring(5)).toString();
                app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                        .addCategory(app.getPackageName()).putExtra(cn.jpush.android.service.JPushMessageReceiver.EXTRA_MESSAGE, m));
                System.out.println("== push " + m.notificationExtras + " opened");
            } else if (a.startsWith("open:")) {
                // a named screen started over the current one, with extras as -Dlaunch.extras types them
                String[] ce = a.substring(5).split("\\?", 2);
                String name = ce[0].startsWith(app.getPackageName() + ".") ? ce[0] : app.getPackageName() + "." + ce[0];
                Intent open = new Intent().setClassName(app, name);
                extras(open, ce.length > 1 ? ce[1].split("&") : new String[0]);
                activity.startActivity(open);
                System.out.println("== open " + name);
            } else if (a.equals("back")) {
                // the top window takes the key: a dialog over the screen (it closes when cancelable), else the screen
                Dialog top = null;
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == windows().get(0)) top = d;
                }
                if (top != null) top.onBackPressed();
                else activity.onBackPressed();
                System.out.println("== back" + (top != null ? " on the " + top.getClass().getSimpleName() : ""));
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

    /** Puts each "key=text", "key#i=1" or "key#b=true" into the intent's extras. */
    private static void extras(Intent intent, String[] kvs) {
        for (String kv : kvs) {
            if (kv.isBlank()) continue;
            String[] p = kv.split("=", 2);
            String v = p.length > 1 ? p[1] : "";
            if (p[0].endsWith("#i")) intent.putExtra(p[0].substring(0, p[0].length() - 2), Integer.parseInt(v));
            else if (p[0].endsWith("#b")) intent.putExtra(p[0].substring(0, p[0].length() - 2), Boolean.parseBoolean(v));
            else intent.putExtra(p[0], v);
        }
    }

    /** A request's extras as text, a byte array by its size. */
    private static String shown(android.os.Bundle extras) {
        java.util.Map<String, Object> m = new java.util.TreeMap<>();
        for (String k : extras.keySet()) m.put(k, extras.get(k) instanceof byte[] ? ((byte[]) extras.get(k)).length + " bytes" : extras.get(k));
        return m.toString();
    }

    /** Builds and shows an activity over the current one, then follows what it starts. */
    private void start(Intent intent, int requestCode) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== launching " + c.getName() + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        Screen last = screen;
        if (last != null) last.controller.pause();
        screen = new Screen();
        screen.request = intent;
        screen.requestCode = requestCode;
        screen.controller = Robolectric.buildActivity(c, intent).setup();
        activity = screen.controller.get();
        // the screen below stops and stays on the back stack, or is destroyed when it finished
        if (last != null) last.controller.stop();
        if (last != null && last.controller.get().isFinishing()) last.controller.destroy();
        else if (last != null) below.push(last);
        settle();
        dump(activity);
    }

    /**
     * As a phone's task does: a singleTask screen, or one started with CLEAR_TOP, that is already on
     * the back stack comes to the front (the screens above it finish) and gets the intent; a singleTop
     * one on top gets it too. False when a new screen is due.
     */
    private boolean toFront(Intent intent) throws Exception {
        int mode = activity.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean singleTask = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        Screen target = null;
        for (Screen s : below) {
            if (target == null && s.controller.get().getClass().getName().equals(intent.getComponent().getClassName())) target = s;
        }
        boolean onTop = !activity.isFinishing() && activity.getClass().getName().equals(intent.getComponent().getClassName());
        if (onTop ? !(singleTop || singleTask) : target == null || !(singleTask || clearTop)) return false;
        if (!onTop) {
            screen.controller.pause();
            screen.controller.stop().destroy();
            while (below.peek() != target) below.pop().controller.destroy();
            screen = below.pop();
            activity = screen.controller.get();
            if (!singleTask && !singleTop) {
                // CLEAR_TOP alone: the old one finishes too and a new one starts in its place
                screen.controller.destroy();
                screen = below.isEmpty() ? null : below.pop();
                activity = screen == null ? null : screen.controller.get();
                if (screen != null) screen.controller.restart().resume();
                start(intent, -1);
                return true;
            }
            screen.controller.restart();
        } else {
            screen.controller.pause();
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " comes to the front with " + intent + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        screen.controller.newIntent(intent).resume();
        settle();
        dump(activity);
        return true;
    }

    /** The current screen finished: it hands its result to the screen below, which comes back to the front. */
    private void back() throws InterruptedException {
        System.out.println("== " + activity.getClass().getSimpleName() + " finished");
        Screen done = screen;
        done.controller.pause();
        screen = below.pop();
        // screens below that finished meanwhile (an event closing them) are gone too, and a result with them
        boolean requester = true;
        while (screen.controller.get().isFinishing() && !below.isEmpty()) {
            screen.controller.destroy();
            screen = below.pop();
            requester = false;
        }
        activity = screen.controller.get();
        if (done.requestCode >= 0 && requester) {
            // a phone plays the closing screen's animation first; the app's double-tap guards expect it
            Thread.sleep(600);
            ShadowActivity sa = shadowOf(done.controller.get());
            System.out.println("== result " + sa.getResultCode() + " to " + activity.getClass().getSimpleName());
            shadowOf(activity).receiveResult(done.request, sa.getResultCode(), sa.getResultIntent());
        }
        screen.controller.restart().resume();
        done.controller.stop().destroy();
        idle();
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
            for (View w : windows()) frame(w);
            Thread.sleep(120);
            idle();
            if (Phone.locate(activity)) System.out.println("== location fix given at " + String.join(",", Phone.place()));
            loadPages();
            printNews();
            // each start is kept twice, with and without its request code: take both
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null && activity.isFinishing() && !below.isEmpty()) {
                back();
                continue;
            }
            if (next == null) continue;
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // the user allows what the app asks for
                org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
                shadowOf(activity.getApplication()).grantPermissions(req.requestedPermissions);
                // as the system's answer, which closes the request so the screen can ask again
                shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", req.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[req.requestedPermissions.length]));
                System.out.println("== permissions allowed: " + String.join(", ", req.requestedPermissions));
                continue;
            }
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())) {
                Intent answer = started == null || started.requestCode < 0 ? null : Phone.picture(activity, next);
                System.out.println("== the app asked the system for " + next + (next.getExtras() != null ? " " + shown(next.getExtras()) : "") + (answer == null ? "" : ", answered with a picture"));
                if (answer != null) shadowOf(activity).receiveResult(next, Activity.RESULT_OK, answer);
                continue;
            }
            if (!toFront(next)) start(next, started == null ? -1 : started.requestCode);
            return;
        }
    }

    private void printNews() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (; printedDialogs < shown.size(); printedDialogs++) {
            Dialog d = shown.get(printedDialogs);
            if (!d.isShowing()) continue;
            System.out.println("== dialog " + d.getClass().getSimpleName());
            if (d.getWindow() != null) dump(d.getWindow().getDecorView(), 1, d.getContext().getResources());
        }
        List<View> popups = new ArrayList<>();
        for (View root : windows()) {
            if (!root.getClass().getName().startsWith("android.widget.PopupWindow")) continue;
            popups.add(root);
            if (printedPopups.contains(root)) continue;
            System.out.println("== popup");
            dump(root, 1, activity.getResources());
        }
        printedPopups = popups;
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

    /** The windows of the current screen, the top one first: its dialogs and popups, then the screen itself. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context c = root.getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if ((c == activity || root == activity.getWindow().getDecorView()) && root.getVisibility() == View.VISIBLE) roots.add(root);
        }
        // as a phone stacks them: by window type (the screen, then its dialogs, then popups), the later one higher
        roots.sort(java.util.Comparator.comparingInt(r -> r.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                ? ((android.view.WindowManager.LayoutParams) r.getLayoutParams()).type : 0));
        Collections.reverse(roots);
        return roots;
    }

    /** The view that VIEW names (see the class comment); for a FINGER, only one on the screen. */
    private View find(String sel, boolean finger) {
        String[] path = sel.split("/");
        String[] idn = path[0].split("#", 2);
        int n = idn.length > 1 ? Integer.parseInt(idn[1]) : 1;
        List<View> all = new ArrayList<>();
        if (idn[0].isEmpty()) {
            collect(windows().get(0), v -> v instanceof EditText, all);
        } else {
            int id = activity.getResources().getIdentifier(idn[0], "id", activity.getPackageName());
            int sys = activity.getResources().getIdentifier(idn[0], "id", "android");   // the system's own views (a date picker's year), as the dump names them
            for (View root : windows()) collect(root, v -> (id != 0 && v.getId() == id || sys != 0 && v.getId() == sys) && (!finger || onScreen(v)), all);
        }
        if (n < 1 || all.size() < n) throw new IllegalArgumentException("no view " + path[0] + " (" + all.size() + " shown)");
        View v = all.get(n - 1);
        for (int i = 1; i < path.length; i++) {
            List<View> shown = new ArrayList<>();
            for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
                if (((ViewGroup) v).getChildAt(k).getVisibility() == View.VISIBLE) shown.add(((ViewGroup) v).getChildAt(k));
            }
            int k = Integer.parseInt(path[i]);
            if (k < 1 || shown.size() < k) throw new IllegalArgumentException("no child " + k + " in " + sel);
            v = shown.get(k - 1);
        }
        return v;
    }

    /** The scroll view that a view stands in and that goes further down (dir 1) or back up (-1): a swipe over the view moves it. */
    private static View scrolling(View v, int dir) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if ((p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView) && ((View) p).canScrollVertically(dir)) return (View) p;
        }
        return null;
    }

    /** The view is a list or scroll view, or stands in one: a swipe over it is that view's, not a tap on its views. */
    private static boolean inScroller(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof android.widget.AbsListView || p instanceof androidx.recyclerview.widget.RecyclerView) return true;
        }
        return false;
    }

    /** Some of the view is on the screen: not on a pager's page that is not shown, nor scrolled out of its list or window. */
    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static void collect(View v, java.util.function.Predicate<View> which, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (which.test(v)) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), which, into);
        }
    }

    /**
     * A finger on the view: the nearest clickable view from it up, or the item click of the list row it is in.
     * A touch-modal window above the view's own (a dialog) takes the finger; a disabled view takes no click.
     */
    private String tap(View v) {
        for (View w : windows()) {
            if (w == v.getRootView()) break;
            int flags = w.getLayoutParams() instanceof android.view.WindowManager.LayoutParams ? ((android.view.WindowManager.LayoutParams) w.getLayoutParams()).flags : 0;
            if ((flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) != 0) continue;
            String by = "a popup";
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getWindow() != null && d.getWindow().getDecorView() == w) by = "the " + d.getClass().getSimpleName();
            return "no tap: " + name(v) + " is covered by " + by;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable() && !c.isEnabled()) return "no tap: " + name(c) + " is disabled";
            if (c.isClickable()) return name(c) + " " + c.performClick();
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                if (!list.isEnabled()) return "no tap: " + name(list) + " is disabled";
                int pos = list.getPositionForView(c);
                return name(list) + " item " + pos + " " + list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
            }
            // as a phone hands the touch on: the views that lie under this one in its parent take it before the parent
            if (c.getParent() instanceof ViewGroup) {
                ViewGroup p = (ViewGroup) c.getParent();
                for (int i = p.indexOfChild(c) - 1; i >= 0; i--) {
                    View u = under(p.getChildAt(i), at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
                    if (u != null) return u.isEnabled() ? name(u) + " " + u.performClick() : "no tap: " + name(u) + " is disabled";
                }
            }
        }
        // a view that takes no touch lets the finger through to what lies under it (the topmost clickable view there)
        View under = under(v.getRootView(), at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
        if (under != null) return under.isEnabled() ? name(under) + " " + under.performClick() : "no tap: " + name(under) + " is disabled";
        return "nothing clickable";
    }

    /** The topmost shown clickable view at the screen point X,Y under the view G. */
    private static View under(View g, int x, int y) {
        if (g.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        g.getLocationOnScreen(at);
        if (x < at[0] || y < at[1] || x >= at[0] + g.getWidth() || y >= at[1] + g.getHeight()) return null;
        if (g instanceof ViewGroup) {
            for (int i = ((ViewGroup) g).getChildCount() - 1; i >= 0; i--) {
                View f = under(((ViewGroup) g).getChildAt(i), x, y);
                if (f != null) return f;
            }
        }
        return g.isClickable() ? g : null;
    }

    /**
     * As a phone's WebView does: a shown page that loads a new address tells its WebViewClient that the page started;
     * an address that answers a redirect loads where it points (unless the app takes it), else the page finishes and
     * hands its <title> to its WebChromeClient.
     */
    private void loadPages() {
        List<View> pages = new ArrayList<>();
        for (View root : windows()) collect(root, v -> v instanceof android.webkit.WebView, pages);
        for (View p : pages) {
            android.webkit.WebView page = (android.webkit.WebView) p;
            String url = shadowOf(page).getLastLoadedUrl();
            android.webkit.WebViewClient web = shadowOf(page).getWebViewClient();
            if (url == null || url.equals(titled.put(page, url))) continue;
            if (web != null) web.onPageStarted(page, url, null);
            if (!url.startsWith("http")) continue;
            String to = redirect(url);
            if (to != null) {
                System.out.println("== page " + url + " redirects to " + to);
                if (web == null || !web.shouldOverrideUrlLoading(page, to)) page.loadUrl(to);
                continue;
            }
            android.webkit.WebChromeClient client = shadowOf(page).getWebChromeClient();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("<title>(.*?)</title>", java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.DOTALL).matcher(html(url));
            if (client != null && m.find()) client.onReceivedTitle(page, m.group(1).trim());
            if (web != null) web.onPageFinished(page, url);
        }
    }

    /** Where the address redirects to, null when it answers itself (or not at all). */
    private static String redirect(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            String to = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
            c.disconnect();
            return to;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** What the address serves, empty when it serves nothing. */
    private static String html(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /**
     * A finger on a link of the page that a shown WebView holds, whose text holds TEXT: the page's
     * WebViewClient is asked first, as a phone's WebView does, and loads it unless the app took it.
     * Null when no page shows such a link.
     */
    private String followLink(String text) throws Exception {
        List<View> pages = new ArrayList<>();
        for (View root : windows()) collect(root, v -> v instanceof android.webkit.WebView, pages);
        for (View p : pages) {
            android.webkit.WebView page = (android.webkit.WebView) p;
            String url = shadowOf(page).getLastLoadedUrl();
            if (url == null || !url.startsWith("http")) continue;
            String html = html(url);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>",
                    java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.DOTALL).matcher(html);
            while (m.find()) {
                if (!m.group(2).replaceAll("<[^>]*>", "").contains(text)) continue;
                String href = m.group(1).replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
                java.util.regex.Matcher js = java.util.regex.Pattern.compile("javascript:\\s*(\\w+)\\.(\\w+)\\((.*)\\)\\s*;?\\s*").matcher(android.net.Uri.decode(href));
                if (js.matches()) return "script " + js.group(1) + "." + js.group(2) + "(" + js.group(3) + ") " + call(page, js.group(1), js.group(2), js.group(3));
                String to = java.net.URI.create(url).resolve(href).toString();
                android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
                boolean taken = client != null && client.shouldOverrideUrlLoading(page, to);
                if (!taken) page.loadUrl(to);
                return "link " + to + (taken ? ", taken by the app" : "");
            }
        }
        return null;
    }

    /**
     * What a page's script does with NAME.method(args): calls that method (one marked @JavascriptInterface, with as many
     * parameters) of the object the app added to the page under NAME; the args are script literals ('text', 1, true).
     */
    private static String call(android.webkit.WebView page, String name, String method, String args) throws Exception {
        Object target = shadowOf(page).getJavascriptInterface(name);
        if (target == null) return "not called: the app added no object " + name;
        List<String> values = new ArrayList<>();
        java.util.regex.Matcher v = java.util.regex.Pattern.compile("'([^']*)'|\"([^\"]*)\"|([^,\\s]+)").matcher(args);
        while (v.find()) values.add(v.group(1) != null ? v.group(1) : v.group(2) != null ? v.group(2) : v.group(3).equals("null") ? null : v.group(3));
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterCount() != values.size() || !m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) continue;
            Object[] a = new Object[values.size()];
            for (int i = 0; i < a.length; i++) {
                Class<?> t = m.getParameterTypes()[i];
                String arg = values.get(i);
                a[i] = t == int.class ? (Object) (int) Double.parseDouble(arg) : t == long.class ? (Object) (long) Double.parseDouble(arg)
                        : t == double.class ? (Object) Double.parseDouble(arg) : t == float.class ? (Object) Float.parseFloat(arg)
                        : t == boolean.class ? (Object) Boolean.parseBoolean(arg) : arg;
            }
            Object r = m.invoke(target, a);
            return m.getReturnType() == void.class ? "called" : "called, returned " + r;
        }
        return "not called: " + target.getClass().getSimpleName() + " has no @JavascriptInterface " + method + " of " + values.size() + " arguments";
    }

    /** A finger's swipe up over a view that follows the finger itself (a wheel picker): from its bottom edge to its top. */
    private static void swipe(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        int h = v.getHeight();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, h, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, h - h * i / 10f, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x, 0, 0));
    }

    /**
     * A finger's drag over a number wheel by n of its three shown rows (up for a positive n, to later values), held
     * still before it lifts, so the wheel stops there and does not fling on.
     */
    public static void drag(android.widget.NumberPicker v, int n) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // the first move past the touch slop only starts the drag
        float slop = android.view.ViewConfiguration.get(v.getContext()).getScaledTouchSlop() + 1;
        float to = y - Math.signum(n) * slop - n * v.getHeight() / 3f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y + (to - y) * i / 10f, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_UP, x, to, 0));
    }

    /** A frame of the window, drawn as a phone draws it: what moves from frame to frame (a pager turning to a page) moves on. */
    public static void frame(View root) {
        android.graphics.Picture p = new android.graphics.Picture();
        root.draw(p.beginRecording(Math.max(1, root.getWidth()), Math.max(1, root.getHeight())));
        p.endRecording();
    }

    /** A finger on the n-th star of a rating bar; the rating it then shows. */
    private static float rate(android.widget.RatingBar bar, int n) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (n - 0.25f) / bar.getNumStars();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        return bar.getRating();
    }

    /** A long press on the view: the nearest long-clickable view from it up, or the item long click of its list row. */
    private static String hold(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isLongClickable()) return name(c) + " " + c.performLongClick();
            if (c.getParent() instanceof AdapterView && ((AdapterView<?>) c.getParent()).getOnItemLongClickListener() != null) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                return name(list) + " item " + pos + " " + list.getOnItemLongClickListener().onItemLongClick(list, c, pos, list.getItemIdAtPosition(pos));
            }
        }
        return "nothing long-clickable";
    }

    private static String name(View v) {
        try {
            return v.getClass().getSimpleName() + (v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId()));
        } catch (Resources.NotFoundException e) {
            return v.getClass().getSimpleName();
        }
    }

    /** The view that shows TEXT, the top window first; else the first one whose text holds TEXT. */
    private View findText(String text) {
        for (View root : windows()) {
            View v = findText(root, text);
            if (v != null) return v;
        }
        List<View> holding = new ArrayList<>();
        for (View root : windows()) collect(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text) && onScreen(v), holding);
        return holding.isEmpty() ? null : holding.get(0);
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

    /** The view under V that shows TEXT on the screen, as a finger finds it. */
    public static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && onScreen(v)) return v;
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
        // a phone shows a state change's animation (a radio's or check box's mark) ended by the time one looks;
        // drawn here only for the shot, it would show its first frame
        for (View w : windows()) w.jumpDrawablesToCurrentState();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        // the dialogs and popups over it, as their windows' gravity places them (the dim behind a dialog too)
        List<View> windows = windows();
        Collections.reverse(windows);
        for (View w : windows) {
            if (w == root || !(w.getLayoutParams() instanceof android.view.WindowManager.LayoutParams)) continue;
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) w.getLayoutParams();
            if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            int v = lp.gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
            float x = (bmp.getWidth() - w.getWidth()) / 2f;
            float y = v == android.view.Gravity.TOP ? 0 : v == android.view.Gravity.BOTTOM ? bmp.getHeight() - w.getHeight() : (bmp.getHeight() - w.getHeight()) / 2f;
            canvas.save();
            canvas.translate(x, y);
            w.draw(canvas);
            canvas.restore();
        }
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
        // a page shows what its address serves
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadedUrl() != null) {
            sb.append(" <").append(shadowOf((android.webkit.WebView) v).getLastLoadedUrl()).append('>');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, res);
        }
    }
}
