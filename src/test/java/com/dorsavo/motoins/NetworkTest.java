/*
 * Checks that requests built by EventListTask and by UserRetrofitUtil reach StubServer and that
 * their callbacks get parsed data, and that a param altered after signing is refused. Each test
 * makes a bare Activity as context, starts its requests and then blocks in await, which runs the
 * main looper until the callbacks have filled their one-slot arrays. await is package-visible and
 * LoginTest also uses it. endedEvents builds the field map that EventListTask signs and sends.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.EventListTask;
import com.dorsavo.motoins.stubserver.StubServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * The network core: the app's AbstractHttpTask and UserRetrofitUtil calls reach the server
 * stand-in signed as the code signs them, and their callbacks get the parsed data.
 * The server answers only what the decoded param asks for, and refuses a request whose sign
 * does not match its param.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @BeforeClass
    public static void server() throws Exception {
        // Both tests share one server started before either runs.
        StubServer.startFor(System.getProperty("motoins.server"));
    }

    /**
     * Tries at most 200 rounds, each idling the main looper so callbacks posted to it run, then
     * sleeping 50 ms, which is about ten seconds in all. It leaves as soon as done is true; the
     * final assertion fails the test if the time ran out.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(true, done.getAsBoolean());
    }

    /** The event tab's request: ended events (type 2), as EventFragment builds it. */
    private static Map<String, Object> endedEvents() {
        // The server answers only what these fields ask for: pageSize 10 with pageNum 1 is the
        // first page of up to ten events.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("userId", 0);
        params.put("foursId", -1);
        params.put("pageSize", 10);
        params.put("pageNum", 1);
        return params;
    }

    @Test
    public void taskAndRetrofitCallGetTheDataTheirParamAsksFor() throws Exception {
        // setup() takes the activity through its lifecycle so it can serve as the context of both
        // calls.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Gets the list on success, or "code message" on failure, so the instanceof assertion
        // below prints the failure text when it fails.
        final Object[] events = new Object[1];
        EventListTask task = new EventListTask(screen, endedEvents());
        task.setCallBack(new AbstractHttpResponseHandler<List<EventInfo>>() {
            @Override
            public void onSuccess(List<EventInfo> list) {
                events[0] = list;
            }

            @Override
            public void onFailure(int statusCode, String message) {
                events[0] = statusCode + " " + message;
            }
        });
        // The task and the Retrofit call are both started before waiting, so one await covers both
        // replies.
        task.send();

        final Object[] notices = new Object[1];
        // home ticker: notices of type 2, second page of one
        UserRetrofitUtil.getNoticeOrMsgList(screen, 2, -1, 0, 0, 1, 2, new NetCallback<NetWorkResultBean<Object>>(screen) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                notices[0] = result;
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                notices[0] = msg;
            }
        });
        // Waits until both slots are filled, whatever the order in which the replies arrive.
        await(() -> events[0] != null && notices[0] != null);

        assertTrue(String.valueOf(events[0]), events[0] instanceof List);
        List<?> list = (List<?>) events[0];
        assertTrue(list.stream().anyMatch(e -> "冬季安全骑行讲座".equals(((EventInfo) e).getActivityName())));
        for (Object e : list) {
            // Each item is checked, not just one, so a reply that ignored the type field would
            // fail.
            assertEquals(4, ((EventInfo) e).getStatus()); // ended events only
        }

        assertTrue(String.valueOf(notices[0]), notices[0] instanceof NetWorkResultBean);
        NetWorkResultBean<?> result = (NetWorkResultBean<?>) notices[0];
        assertEquals(200, result.getStatus());
        // The envelope holds Object, so the page arrives as a fastjson JSONArray; asking for pages
        // of one gives a single item, oid 502.
        JSONArray page = (JSONArray) result.getData();
        assertEquals(1, page.size());
        assertEquals(502, ((JSONObject) page.get(0)).getIntValue("oid"));
    }

    @Test
    public void paramChangedAfterSigningIsRefused() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] outcome = new String[1];
        EventListTask task = new EventListTask(screen, endedEvents()) {
            @Override
            public String getUrl() {
                // read as the request goes out, after send() has signed: the param is altered
                mDataTemps.put("param", com.dorsavo.motoins.util.Base64.encode("type=1&orderFrom=0".getBytes()));
                return super.getUrl();
            }
        };
        task.setCallBack(new AbstractHttpResponseHandler<List<EventInfo>>() {
            @Override
            public void onSuccess(List<EventInfo> list) {
                outcome[0] = "success";
            }

            @Override
            public void onFailure(int statusCode, String message) {
                outcome[0] = statusCode + " " + message;
            }
        });
        task.send();
        await(() -> outcome[0] != null);
        // The failure arrives as status and message joined by a space: 404 with the server's sign
        // message.
        assertEquals("404 签名错误", outcome[0]);
    }
}
