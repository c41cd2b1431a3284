/*
 * Pins the rules the app rests on: how EventListTask turns fields into a signed request, that
 * emoji input stops the request with a toast, and the results of VerifyUtil, DateUtil and GPSUtil
 * on fixed inputs. The request tests go through send, which copies mDataTemps when getUrl is read.
 * No server is started here, so the callbacks do nothing and only the outgoing fields are checked.
 * The expected param and sign are rebuilt with the JDK's Base64 and MD5 to compare with what the
 * task made.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.EventListTask;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.util.amap.GPSUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on: request signing, emoji refusal, form checks, dates, coordinates. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** A screen's task whose outgoing fields are kept when the request is made (null: none made). */
    private static Map<String, Object> send(Map<String, Object> fields) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Java cannot create a generic array, so a raw Map[1] is used as the slot.
        final Map<String, Object>[] sent = new Map[1];
        EventListTask task = new EventListTask(screen, fields) {
            @Override
            public String getUrl() {
                // A copy is taken at the moment getUrl reads the fields; the slot stays null if
                // the task never builds a request.
                sent[0] = new HashMap<>(mDataTemps);
                return super.getUrl();
            }
        };
        task.setCallBack(new AbstractHttpResponseHandler<List<EventInfo>>() {
            @Override
            public void onSuccess(List<EventInfo> list) {
            }

            @Override
            public void onFailure(int statusCode, String message) {
            }
        });
        task.send();
        // Returns right after send without waiting, so a non-null result depends on getUrl being
        // called inside send itself.
        return sent[0];
    }

    @Test
    public void taskSendsSortedFieldsAsBase64ParamWithUpperMd5Sign() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put("userId", 7);
        fields.put("city", "Shanghai");
        fields.put("remark", null);
        Map<String, Object> sent = send(fields);

        // Expected param: the keys sorted (city, orderFrom, userId), with orderFrom=0 added though
        // not given and the null remark dropped, joined by '&' and Base64-encoded from UTF-8.
        String param = Base64.getEncoder().encodeToString(
                "city=Shanghai&orderFrom=0&userId=7".getBytes(StandardCharsets.UTF_8));
        assertEquals(param, sent.get("param"));
        StringBuilder md5 = new StringBuilder();
        // Expected sign: the MD5 of "param=<param>&key=YOUR_SIGN_KEY", written as two upper-case
        // hex digits per byte, 32 characters in all.
        for (byte b : MessageDigest.getInstance("MD5")
                .digest(("param=" + param + "&key=YOUR_SIGN_KEY").getBytes(StandardCharsets.UTF_8))) {
            md5.append(String.format("%02X", b));
        }
        assertEquals(md5.toString(), sent.get("sign"));
    }

    @Test
    public void taskRefusesEmojiWithToastAndNoRequest() {
        // The first text ends in a surrogate pair, the second in a single char; both must be
        // refused.
        for (String text : new String[]{"好\uD83D\uDE00", "心\u2764"}) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("content", text);
            // null means getUrl never ran, so no request left, and the toast shows the refusal
            // text.
            assertNull(send(fields));
            assertEquals("请勿输入表情!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void formChecks() {
        // Eleven digits starting 13 pass; a second digit of 2 fails, and so do ten digits.
        assertTrue(VerifyUtil.isMobilePhoneNumber("13800138000"));
        assertFalse(VerifyUtil.isMobilePhoneNumber("12800138000"));
        assertFalse(VerifyUtil.isMobilePhoneNumber("1380013800"));

        // The final check character X is accepted in either case.
        assertTrue(VerifyUtil.IDCardValidate("11010519491231002X"));
        assertTrue(VerifyUtil.IDCardValidate("11010519491231002x"));
        assertFalse(VerifyUtil.IDCardValidate("110105194912310021")); // check character
        assertFalse(VerifyUtil.IDCardValidate("110105202302300032")); // 30 February
        assertFalse(VerifyUtil.IDCardValidate("110105209912310037")); // born in the future
        assertFalse(VerifyUtil.IDCardValidate("990105194912310023")); // no such province
        assertEquals("1949-12-31", VerifyUtil.getBirthByIdCardStr("11010519491231002X"));
        // The two ids differ in the 17th digit: 2 gives 0, 3 gives 1.
        assertEquals(0, VerifyUtil.getSexByIdCard("11010519491231002X"));
        assertEquals(1, VerifyUtil.getSexByIdCard("440306199001011236"));

        assertTrue(VerifyUtil.isLicensePlate("京A12345"));
        assertTrue(VerifyUtil.isLicensePlate("沪AD12345"));
        assertTrue(VerifyUtil.isLicensePlate("粤B1234学"));
        assertFalse(VerifyUtil.isLicensePlate("京AI2345"));
        assertFalse(VerifyUtil.isLicensePlate("京A1234"));

        // A dotted multi-level domain passes; a domain without a dot fails.
        assertTrue(VerifyUtil.isEmail("rider.one@example.com.cn"));
        assertFalse(VerifyUtil.isEmail("rider@example"));
    }

    @Test
    public void dateHelpers() {
        // A leap day parsed and formatted back in the same default time zone must give the same
        // minute.
        long time = DateUtil.strToDate("2024-02-29 13:05:00", "yyyy-MM-dd HH:mm:ss").getTime();
        assertEquals("2024-02-29 13:05", DateUtil.timestampToMsDate(String.valueOf(time), "yyyy-MM-dd HH:mm"));
        // An empty timestamp gives an empty string instead of a parse error.
        assertEquals("", DateUtil.timestampToMsDate("", "yyyy-MM-dd"));
        // A separator that does not match the pattern gives null, not an exception.
        assertNull(DateUtil.stirngToDate("2024/02/29", "yyyy-MM-dd"));
        assertEquals("2024年05月", DateUtil.format("2024-05", "yyyy-MM", "yyyy年MM月"));
        assertEquals("周四", DateUtil.getWeekStr("2024-02-29"));
        // From 28 February to 1 March 2024 is two days because of the leap day; the later date
        // comes first.
        assertEquals(2, DateUtil.getDaysDiff("2024-03-01", "2024-02-28"));
        // (24 + 2) * 60 + 3 = 1563 minutes, 93,780,000 ms, shown as 1 day, 2 hours and 3 minutes.
        assertEquals("1天2小时3分", DateUtil.getTimeDifference(0, ((24 + 2) * 60 + 3) * 60000L));
        // A start after the end gives zero minutes, not a negative value.
        assertEquals("0分", DateUtil.getTimeDifference(60000L, 0));
    }

    @Test
    public void wgs84ToGcj02AndBack() {
        double[] gcj = GPSUtil.gps84_To_Gcj02(31.1774276, 121.5272106);
        assertArrayEquals(new double[]{31.17530398364597, 121.531541859215}, gcj, 1e-9);
        // The way back is checked only to 2e-5 degrees, while the forward result must match to
        // 1e-9.
        assertArrayEquals(new double[]{31.1774276, 121.5272106}, GPSUtil.gcj02_To_Gps84(gcj[0], gcj[1]), 2e-5);
        // outside China no offset
        assertArrayEquals(new double[]{35.6812, 139.7671}, GPSUtil.gps84_To_Gcj02(35.6812, 139.7671), 0);
    }
}
