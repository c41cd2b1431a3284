/*
 * Drives the login flow against StubServer: a user lookup before login, a code request, a wrong
 * code and the right one, then the lookup again. A second test queries pay status before and after
 * StubServer marks an order paid. Every call goes through reply, which hands a UserRetrofitUtil
 * call a NetCallback, waits in NetworkTest.await and returns the envelope. The tests depend on
 * server state: the code recorded for PHONE and the paid flag of an order.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.stubserver.StubServer;

import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/**
 * Login by phone and code through the calls the login screen makes, the not-logged-in answer,
 * and pay status (unpaid unless a test sets the order paid).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Every call in logsInWithTheSentCodeOnly uses this number, so StubServer.sentCode can find
     * the code recorded for it.
     */
    private static final String PHONE = "13900139001";

    @BeforeClass
    public static void server() throws Exception {
        // The address comes from the motoins.server system property; one server serves both tests
        // of the class.
        StubServer.startFor(System.getProperty("motoins.server"));
    }

    /** The envelope one UserRetrofitUtil call hands to its NetCallback. */
    private static NetWorkResultBean<Object> reply(Consumer<NetCallback<NetWorkResultBean<Object>>> call) throws Exception {
        // A one-slot array lets the anonymous callback store a result while the variable stays
        // effectively final; it holds either the envelope or a failure string.
        final Object[] got = new Object[1];
        call.accept(new NetCallback<NetWorkResultBean<Object>>(RuntimeEnvironment.getApplication()) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                got[0] = result;
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                // A failure stores a String, so the cast in the return throws ClassCastException
                // and the test stops there instead of waiting out the timeout.
                got[0] = "failure: " + msg;
            }
        });
        // Polls until either callback has filled the slot; await asserts at the end, so a callback
        // that never comes fails here.
        NetworkTest.await(() -> got[0] != null);
        return (NetWorkResultBean<Object>) got[0];
    }

    @Test
    public void logsInWithTheSentCodeOnly() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // No code has been sent for PHONE yet, so the lookup for user 1 gets the 406 answer.
        assertEquals(406, reply(cb -> UserRetrofitUtil.getUserOrFoursInfo(ctx, 1, PHONE, -1, cb)).getStatus());

        assertEquals(200, reply(cb -> UserRetrofitUtil.submitPhone(ctx, PHONE, 0, cb)).getStatus());
        String code = StubServer.sentCode(PHONE);
        assertNotNull(code);
        // Swaps only the first character between '0' and '1', so the guess surely differs from the
        // sent code: "4821" gives "0821", and "0821" gives "1821".
        String wrong = (code.charAt(0) == '0' ? "1" : "0") + code.substring(1);
        NetWorkResultBean<Object> refused = reply(cb -> UserRetrofitUtil.loginVerifyPhoneAndCode(ctx, PHONE, wrong, cb));
        assertEquals(404, refused.getStatus());
        assertEquals("验证码错误", refused.getMessage());

        NetWorkResultBean<Object> login = reply(cb -> UserRetrofitUtil.loginVerifyPhoneAndCode(ctx, PHONE, code, cb));
        assertEquals(200, login.getStatus());
        // The envelope is typed Object, so fastjson hands the user back as a JSONObject.
        JSONObject user = (JSONObject) login.getData();
        assertEquals(PHONE, user.getString("phone"));
        assertFalse(user.getString("token").isEmpty());
        // The id the login returns replaces the 1 used before login in the repeated lookup.
        int userId = user.getIntValue("userid");
        // the login is honoured: the same call now answers the user
        assertEquals(200, reply(cb -> UserRetrofitUtil.getUserOrFoursInfo(ctx, userId, PHONE, -1, cb)).getStatus());
    }

    @Test
    public void payStatusIsUnpaidUntilATestSetsItPaid() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Before setPaid the order answers 404 with the unpaid message.
        NetWorkResultBean<Object> unpaid = reply(cb -> UserRetrofitUtil.queryPayStatus(ctx, "8801", 1, cb));
        assertEquals(404, unpaid.getStatus());
        assertEquals("订单未支付", unpaid.getMessage());
        StubServer.setPaid("8801");
        assertEquals(200, reply(cb -> UserRetrofitUtil.queryPayStatus(ctx, "8801", 1, cb)).getStatus());
    }
}
