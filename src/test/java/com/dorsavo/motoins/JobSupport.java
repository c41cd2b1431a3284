package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** What the job tests share: the server stand-in, waiting for replies, a logged-in user, screens. */
final class JobSupport {
    private JobSupport() {
    }

    static void server() throws Exception {
        StubServer.startFor(System.getProperty("motoins.server"));
        detachEarlierScreens();
    }

    /**
     * Screens of earlier tests stay subscribed to the app's EventBus (no test destroys them); a
     * fresh default bus keeps a login or logout event of this test from reloading all of them.
     */
    static void detachEarlierScreens() throws Exception {
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Lets the main looper run until the condition holds (server replies arrive on it), 10 s at most. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        NetworkTest.await(done);
    }

    /** Logs in by phone and SMS code on the server and keeps the user as PersonalLoginFragment does. */
    static int login(String phone) throws Exception {
        detachEarlierScreens();
        Context ctx = RuntimeEnvironment.getApplication();
        final Object[] got = new Object[1];
        UserRetrofitUtil.submitPhone(ctx, phone, 0, callback(got));
        await(() -> got[0] != null);
        got[0] = null;
        UserRetrofitUtil.loginVerifyPhoneAndCode(ctx, phone, StubServer.sentCode(phone), callback(got));
        await(() -> got[0] != null);
        JSONObject user = (JSONObject) ((NetWorkResultBean<?>) got[0]).getData();
        int userId = user.getIntValue("userid");
        CommonUtils.saveLoginInfo(ctx, userId, phone, "", -1, 0, 0, user.getIntValue("showWallet"),
                0, 0, 0, 0, 0);
        return userId;
    }

    private static NetCallback<NetWorkResultBean<Object>> callback(Object[] got) {
        return new NetCallback<NetWorkResultBean<Object>>(RuntimeEnvironment.getApplication()) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                got[0] = result;
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                got[0] = new IllegalStateException(msg);
            }
        };
    }

    /**
     * Starts a screen as its starter does, and lets its first requests come back. Each test's clock
     * starts again at the same time, so an earlier test's last tap would count as a double tap.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        for (String last : new String[] {"Util.sLastClickTime", "Util.sLastClickTime2", "UIUtils.sLastClickTime"}) {
            java.lang.reflect.Field f = Class.forName("com.dorsavo.motoins.util." + last.split("\\.")[0]).getDeclaredField(last.split("\\.")[1]);
            f.setAccessible(true);
            f.setLong(null, 0);
        }
        T a = Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent)
                .setup().get();
        settle();
        return a;
    }

    static void click(Activity a, int id) throws InterruptedException {
        View v = a.findViewById(id);
        assertEquals(true, v != null && v.performClick());
        settle();
    }

    /** The app's Task requests run on Schedulers.io(), here a pool that counts what it has still to run. */
    private static final java.util.concurrent.atomic.AtomicInteger TASKS = new java.util.concurrent.atomic.AtomicInteger();

    static {
        java.util.concurrent.Executor pool = java.util.concurrent.Executors.newCachedThreadPool();
        io.reactivex.Scheduler counted = io.reactivex.schedulers.Schedulers.from(r -> {
            TASKS.incrementAndGet();
            pool.execute(() -> {
                try {
                    r.run();
                } finally {
                    TASKS.decrementAndGet();
                }
            });
        }, true);
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> counted);
    }

    /** A request in flight: a Task still to run, or a Retrofit call on RetrofitUtil's client (its answer is posted first). */
    static boolean busy() {
        try {
            java.lang.reflect.Field f = com.dorsavo.motoins.util.RetrofitUtil.class.getDeclaredField("sBaseClient");
            f.setAccessible(true);
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) f.get(null);
            return TASKS.get() > 0 || client != null && client.dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run until no request is in flight (an answer may send the next), 20 s at most. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            boolean quiet = !busy();
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && !busy()) return;
            Thread.sleep(25);
        }
    }

    /**
     * A view a finger reaches: on the screen, or brought onto it by swipes (a page each, as the launcher's scroll:)
     * over the scroll view it stands in.
     */
    static boolean reachable(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        for (int i = 0; i < 20 && !(v.getGlobalVisibleRect(r) && r.height() == v.getHeight()); i++) {
            View scroll = null;
            for (android.view.ViewParent p = v.getParent(); scroll == null && p instanceof View; p = p.getParent()) {
                if (p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView) scroll = (View) p;
            }
            if (scroll == null || !scroll.canScrollVertically(1)) break;
            scroll.scrollBy(0, scroll.getHeight());
            shadowOf(Looper.getMainLooper()).idle();
        }
        return v.getGlobalVisibleRect(r);
    }

    /** The web page at the url as the server stand-in answers it. */
    static String page(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * A finger on the link of the shown page whose words hold the text, as a phone's WebView takes it: the page's
     * WebViewClient is asked first, and an address that answers a redirect goes on where it points.
     */
    static void follow(android.webkit.WebView web, String text) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>" + text + "</a>").matcher(page(url));
        assertEquals(true, link.find());
        String to = java.net.URI.create(url).resolve(link.group(1).replace("&amp;", "&")).toString();
        while (to != null && !shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, to)) {
            web.loadUrl(to);
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(to).openConnection();
            c.setInstanceFollowRedirects(false);
            to = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
            c.disconnect();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user allows what the activity asked for; the system answers as a phone's does, closing the request. */
    static void allow(Activity a) {
        Intent ask = next(a);
        while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(ask.getAction())) ask = next(a);
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(a.getApplication()).grantPermissions(names);
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the activity started next, or null. */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
