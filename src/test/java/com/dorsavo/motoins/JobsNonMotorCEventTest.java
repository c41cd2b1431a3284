/*
 * Robolectric tests for the events tab, run against the stub server that server() starts once for
 * the class. Each test logs in by phone number and opens a screen by intent, often with the event
 * id from forEvent(). It fills and taps views, carries started intents and their results between
 * screens by hand, and asserts on what StubServer.kept() holds afterwards. The helpers are shared
 * across tests: tap() spaces clicks past the double-click guard, wheelTime() and pickOnMap() drive
 * the time and place pickers, and row() finds a titled list row anywhere in a view tree. Some of
 * them are package-visible, and event() reads one kept activity record by its id.
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.click;
import static com.dorsavo.motoins.JobSupport.login;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.launcher.Phone;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessMapSearchActivity;
import com.dorsavo.motoins.module.eventnew.EventAddActivity;
import com.dorsavo.motoins.module.eventnew.EventDetailActivity;
import com.dorsavo.motoins.module.eventnew.EventFragment;
import com.dorsavo.motoins.module.eventnew.EventInteractionAddActivity;
import com.dorsavo.motoins.module.eventnew.EventMyEventActivity;
import com.dorsavo.motoins.module.eventnew.EventInteractionListActivity;
import com.dorsavo.motoins.module.eventnew.EventSignUpActivity;
import com.dorsavo.motoins.module.eventnew.EventSignUpListActivity;
import com.dorsavo.motoins.module.eventnew.EventSignUpPayActivity;
import com.dorsavo.motoins.module.eventnew.EventTxActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The events tab's jobs (EVT-01 … EVT-07), from the screens the app opens them from. */
@RunWith(RobolectricTestRunner.class)
public class JobsNonMotorCEventTest {
    @BeforeClass
    public static void server() throws Exception {
        JobSupport.server();
    }

    static Intent forEvent(Class<? extends Activity> screen, String id) {
        // The event id travels as a String extra named "id", whatever the target screen.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
    }

    static JSONObject event(String id) {
        // Takes the first kept activity record whose activityId matches; get() throws
        // NoSuchElementException if the server keeps none.
        return StubServer.kept("activity").stream().filter(e -> id.equals(e.getString("activityId"))).findFirst().get();
    }

    /**
     * Sets the text directly without key events, so only listeners that react to text changes see
     * it.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the map search screen from the row and picks the place that it lists for the phone's fix. */
    static void pickOnMap(Activity a, int row) throws Exception {
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();   // as the splash screen does once the privacy is agreed
        // Location permissions are granted before the map opens, so the screen can ask for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        Phone.install(RuntimeEnvironment.getApplication());
        // The row opens the map search screen for a result; its intent is read back as the next
        // started activity.
        tap(a, row);
        Intent pick = next(a);
        LeaseCarBusinessMapSearchActivity map = open(LeaseCarBusinessMapSearchActivity.class, pick);
        RecyclerView places = map.findViewById(R.id.m_recycler_view);
        await(() -> {   // the fix, once the screen asks for one; then the place and the list's footer
            // The fix is offered again on every poll, because the screen may ask for it only some
            // time after it opens.
            Phone.locate(map);
            return places.getAdapter().getItemCount() > 1;
        });
        // Advances the main looper by 100 ms so a frame lays out the rows before row 0's height is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));   // a frame lays the list out
        assertTrue("the place shows", JobSupport.reachable(places.getChildAt(0)) && places.getChildAt(0).getHeight() > 0);
        places.getChildAt(0).performClick();
        // Picking a place finishes the map screen with a result.
        await(() -> map.isFinishing());
        // Robolectric does not deliver that result by itself, so the map's result code and intent
        // are handed to the caller against the original request intent.
        shadowOf(a).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /** Quick repeated taps are dropped by Util.isFastDoubleClick (500 ms). */
    static void tap(Activity a, int id) throws InterruptedException {
        // 600 ms clears the 500 ms window, so even two tap() calls in a row are both taken.
        Thread.sleep(600);
        click(a, id);
    }

    @Test
    public void evt01EventTabOpensDetailAndCollects() throws Exception {
        login("13800138301");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2));
        // Looks up the events tab among the main screen's fragments; get() throws if none is an
        // EventFragment.
        EventFragment tab = (EventFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EventFragment).findFirst().get();
        RecyclerView list = tab.requireView().findViewById(R.id.m_recycler_view);
        await(() -> list.getChildCount() > 1);
        // The adapter's data is read in full, not just the rows laid out, so the filter check
        // below covers every event loaded.
        java.util.List<com.dorsavo.motoins.bean.EventInfo> shown = ((com.dorsavo.motoins.adapter.EventAdapter) list.getAdapter()).getData();
        assertTrue(shown.stream().anyMatch(e -> "3104".equals(e.getActivityId()))
                && shown.stream().noneMatch(e -> "3103".equals(e.getActivityId())));   // approved events only, not 3103 (审核失败)
        Thread.sleep(600);
        String starts = ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString();   // 3001, open, starts after today
        assertEquals("正在报名", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        // Parsed with the same pattern the row shows; a start time at or before now fails with the
        // shown text as the message.
        assertTrue(starts, new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(starts).getTime() > System.currentTimeMillis());
        // Kept to compare with the count the detail shows for the same event.
        String signUps = ((TextView) list.getChildAt(0).findViewById(R.id.tv_event_person_registration_ing)).getText().toString();
        list.getChildAt(0).performClick();
        Intent detail = next(main);
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        EventDetailActivity d = open(EventDetailActivity.class, detail);
        // The collection icon gets a tag only once the detail has loaded, so its presence marks
        // the data as present.
        await(() -> d.findViewById(R.id.m_iv_collection).getTag() != null);
        // the sign-ups kept, counted alike in the list and the detail; the day it was published
        assertEquals(signUps, ((TextView) d.findViewById(R.id.tv_event_person_registration_ing)).getText().toString());
        String published = ((TextView) d.findViewById(R.id.m_tv_edit_time)).getText().toString();
        // The published day is formatted from the kept record's publishTime through the app's own
        // DateUtil, so both sides use the same time zone.
        assertTrue(published, published.startsWith("发布于 " + com.dorsavo.motoins.util.DateUtil.timestampToSdate(event("3001").getLongValue("publishTime"), "yyyy年MM月dd日")));
        // row() searches the list's children for the title, and null here would fail the test with
        // a NullPointerException.
        row(list, "冬季安全骑行讲座").performClick();   // 3002, its sign-up ended: the foot button says so
        EventDetailActivity ended = open(EventDetailActivity.class, next(main));
        await(() -> ended.findViewById(R.id.m_tv_sign_up_end).isShown());
        assertEquals("报名结束", ((TextView) ended.findViewById(R.id.m_tv_sign_up_end)).getText().toString());
        assertEquals(false, ended.findViewById(R.id.tv_registration).isShown());   // no 马上报名 on it
        assertEquals(event("3002").getString("attendees"), ((TextView) ended.findViewById(R.id.tv_event_person_registration_end)).getText().toString());   // full: its 25 sign-ups
        // 我的活动 → 我收藏的 with nothing collected yet: its words stand under the choice row, not on it
        EventMyEventActivity none = open(EventMyEventActivity.class, null);
        tap(none, R.id.m_lin_my_collection_container);
        // A one-element array lets the lambda pass the matching page out of the wait.
        View[] page = new View[1];
        // Of all the fragments' views, the wait takes the one that is shown and whose error text
        // is the empty-collection message, since the screen may hold a page for each tab.
        await(() -> (page[0] = none.getSupportFragmentManager().getFragments().stream().map(f -> f.getView()).filter(v -> v != null && v.isShown()
                && "目前暂无我收藏的活动哦～".contentEquals(((TextView) v.findViewById(R.id.txt_view_error)).getText())).findFirst().orElse(null)) != null);
        int[] choices = new int[2], empty = new int[2];
        page[0].findViewById(R.id.m_rg_type).getLocationInWindow(choices);
        page[0].findViewById(R.id.m_data_load_layout).getLocationInWindow(empty);
        // The empty view's top must lie at or below the bottom of the choice row, in window
        // coordinates.
        assertTrue(empty[1] >= choices[1] + page[0].findViewById(R.id.m_rg_type).getHeight());
        // The count is read before the tap, so an increase of exactly one proves a single collect
        // was kept.
        int before = event("3001").getIntValue("collectAmount");
        // The tap goes to the detail of event 3001 that is still open from above, not to the ended
        // one.
        tap(d, R.id.m_iv_collection);
        await(() -> event("3001").getIntValue("collectAmount") == before + 1);
        // 我的活动 → 我收藏的 lists it
        EventMyEventActivity mine = open(EventMyEventActivity.class, null);
        assertEquals("我收藏的", ((TextView) mine.findViewById(R.id.m_tv_my_collection_txt)).getText().toString());
        tap(mine, R.id.m_lin_my_collection_container);
        await(() -> row(mine.getWindow().getDecorView(), "春季滴水湖骑行") != null);
    }

    @Test
    public void evt01CollectOnAnEventThatFailedToLoad() throws Exception {
        login("13900139207");
        // The detail of an id the server does not know ends in the error view, yet the collection
        // icon still shows.
        EventDetailActivity d = open(EventDetailActivity.class, forEvent(EventDetailActivity.class, "3999"));   // an event no longer kept
        await(() -> d.findViewById(R.id.txt_view_error).isShown());
        assertTrue(d.findViewById(R.id.m_iv_collection).isShown());
        tap(d, R.id.m_iv_collection);   // nothing loaded to collect: the screen stays
        // The screen neither finishes nor leaves the error state, and the wait-free check right
        // after the tap expects no crash on the missing event.
        assertTrue(!d.isFinishing() && d.findViewById(R.id.txt_view_error).isShown());
    }

    @Test
    public void evt02SaveAnEventDraft() throws Exception {
        // login returns the user's id, which the kept draft must carry as userId.
        int user = login("13800138302");
        EventAddActivity a = open(EventAddActivity.class, null);
        type(a, R.id.m_et_event_sponsor, "浦东摩友会");
        type(a, R.id.m_et_event_theme, "夏夜外滩骑行");
        tap(a, R.id.m_tv_save_temp);
        // The draft is matched by name, organiser and owner together, so another test's record of
        // the same name does not satisfy the wait.
        await(() -> StubServer.kept("activity").stream().anyMatch(e -> "夏夜外滩骑行".equals(e.getString("activityName"))
                && "浦东摩友会".equals(e.getString("organizer")) && String.valueOf(user).equals(e.getString("userId"))));
        await(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null && "草稿存入成功".equals(
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    @Test
    public void evt02DraftKeepsThePickedInsuranceStart() throws Exception {
        login("13900139207");
        EventAddActivity a = open(EventAddActivity.class, null);
        type(a, R.id.m_et_event_sponsor, "浦东摩友会");
        type(a, R.id.m_et_event_theme, "秋日临港骑行");
        // Moves the start's year wheel on by one year.
        wheelTime(a, R.id.m_tv_event_time_start, 1);
        a.findViewById(R.id.m_rb_buy_yw_yes).performClick();   // 购买活动保险: 是
        // Choosing to buy insurance shows the start-date row and fills it with a default day
        // before it is picked again.
        await(() -> a.findViewById(R.id.m_lin_date_container).isShown() && ((TextView) a.findViewById(R.id.m_tv_date)).length() > 0);
        // 起保日期 a year after the event's start: the draft keeps the day picked
        wheelTime(a, R.id.m_lin_date_container, 2);
        // The date field's tag holds the picked time as a Long, which is the value the saved draft
        // must keep.
        long picked = (Long) a.findViewById(R.id.m_tv_date).getTag();
        tap(a, R.id.m_tv_save_temp);
        await(() -> StubServer.kept("activity").stream().anyMatch(e -> "秋日临港骑行".equals(e.getString("activityName"))));
        JSONObject draft = StubServer.kept("activity").stream().filter(e -> "秋日临港骑行".equals(e.getString("activityName"))).findFirst().get();
        // ywJeson is stored as a JSON string inside the record, so it is parsed before its
        // startTime is compared.
        assertEquals(picked, JSONObject.parseObject(draft.getString("ywJeson")).getLongValue("startTime"));
    }

    /** Picks a time in the wheel panel that the field opens: the year wheel moved on by years. */
    static void wheelTime(Activity a, int field, int years) throws Exception {
        // The tap opens the wheel dialog as the latest Dialog.
        tap(a, field);
        ViewGroup wheels = ShadowDialog.getLatestDialog().findViewById(R.id.lin_wheel_container);
        com.dorsavo.motoins.widget.wheel.AbstractWheel year = (com.dorsavo.motoins.widget.wheel.AbstractWheel) wheels.getChildAt(0);
        // Example: a year wheel on item 3 with years 2 moves to item 5; the current item is not
        // bounds-checked here.
        year.setCurrentItem(year.getCurrentItem() + years);
        // tv_ensure confirms the wheels and closes the panel, writing the time to the field.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
    }

    @Test
    @Config(shadows = Phone.PhoneGeocoder.class)
    public void evt02PublishAnEvent() throws Exception {
        int user = login("13800138308");
        EventAddActivity a = open(EventAddActivity.class, null);
        type(a, R.id.m_et_event_sponsor, "浦东摩友会");
        type(a, R.id.m_et_event_theme, "冬夜外滩骑行");
        type(a, R.id.m_et_event_address, "外滩源");
        // Relative to the year the wheels open on, the start is 2 years on and the end 3. The
        // sign-up end and the gathering are 1 year on, both before the start.
        wheelTime(a, R.id.m_tv_event_time_start, 2);
        wheelTime(a, R.id.m_tv_event_time_end, 3);
        wheelTime(a, R.id.m_tv_event_registration_time_end, 1);
        wheelTime(a, R.id.m_tv_event_time_gather, 1);
        type(a, R.id.m_et_event_max_person_count, "20");
        type(a, R.id.m_et_registration_money, "0");
        type(a, R.id.m_et_contact_phone, "13800138308");
        type(a, R.id.m_et_event_content, "外滩集合，沿江骑行");
        ((android.widget.RadioButton) a.findViewById(R.id.m_rb_buy_yw_no)).setChecked(true);
        // Every field but the gathering place is filled, so submit must stop at the message asking
        // for it.
        tap(a, R.id.m_tv_submit);
        assertEquals("请选择活动的集合地点", JobsMotorOrderTest.toast());
        // the map screen lists the place that the phone's geocoder gives for its fix; the pick comes back
        pickOnMap(a, R.id.m_lin_event_address_gather_container);
        // The gathering place shown must equal the element at index 5 of the place that Phone
        // supplies.
        assertEquals(Phone.place()[5], ((android.widget.TextView) a.findViewById(R.id.m_tv_event_address_gather)).getText().toString());
        // 标签: the sheet lists the event tags (getAttTags); the one picked stands on the form
        tap(a, R.id.m_tv_event_tag);
        Intent tagIntent = next(a);
        com.dorsavo.motoins.module.eventnew.EventSelectTagActivity tags = open(com.dorsavo.motoins.module.eventnew.EventSelectTagActivity.class, tagIntent);
        await(() -> ((RecyclerView) tags.findViewById(R.id.m_recycler_view)).getChildCount() > 0);
        JobsMotorOrderListTest.tap(tags, "夜骑");
        tap(tags, R.id.m_tv_submit);
        // The tag sheet's result is delivered to the form by hand, as with the map.
        shadowOf(a).receiveResult(tagIntent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertEquals("夜骑", ((android.widget.TextView) a.findViewById(R.id.m_tv_event_tag)).getText().toString());
        // the cover from the picker, uploaded
        tap(a, R.id.m_iv_event_img1);
        // The picker's result hands over one picture path under select_result, with photoType 50.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new java.util.ArrayList<>(java.util.List.of(JobsNonMotorB2Test.picture("cover1")))).putExtra("photoType", 50));
        // The cover's tag is set only after the upload answers, and that tag is the path the
        // publish must send.
        await(() -> a.findViewById(R.id.m_iv_event_img1).getTag() != null);
        tap(a, R.id.m_tv_submit);
        // saveType "1" together with the name and owner identifies the published record.
        await(() -> StubServer.kept("activity").stream().anyMatch(e -> "冬夜外滩骑行".equals(e.getString("activityName"))
                && "1".equals(e.getString("saveType")) && String.valueOf(user).equals(e.getString("userId"))));
        JSONObject published = StubServer.kept("activity").stream().filter(e -> "冬夜外滩骑行".equals(e.getString("activityName"))).findFirst().get();
        // The kept cover path is the uploaded one from the image's tag.
        assertEquals(a.findViewById(R.id.m_iv_event_img1).getTag().toString(), published.getString("frontPicPath"));
        assertEquals(Phone.place()[5], published.getString("assembleSite"));
        assertEquals("外滩源", published.getString("destination"));   // 活动地点 and 活动结束时间 as typed and picked
        assertEquals(a.findViewById(R.id.m_tv_event_time_end).getTag().toString(), published.getString("endTime"));
        assertEquals("夜骑", published.getString("tags"));
        // EVT-04: it heads the user's published events
        EventMyEventActivity mine = open(EventMyEventActivity.class, null);
        RecyclerView list = mine.findViewById(R.id.m_recycler_view);
        await(() -> list.getChildCount() > 0);
        // Row 0 is the first of the user's published events, so the new event must be listed
        // first.
        assertEquals("冬夜外滩骑行", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void evt03SignUpAfterSigningTheAgreement() throws Exception {
        login("13800138303");
        EventSignUpActivity a = open(EventSignUpActivity.class, forEvent(EventSignUpActivity.class, "3106")); // a 30 fee
        type(a, R.id.m_et_name, "李四");
        type(a, R.id.m_et_phone, "13800138303");
        // Submitting the filled sign-up opens the agreement page, and a null intent fails with the
        // latest toast as the message.
        tap(a, R.id.m_tv_submit);
        Intent sign = next(a);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), sign != null);
        assertTrue(sign.getStringExtra("url").endsWith("#/agreement"));
        // the page's 签名确认 link hands the signature to the object that the app added to the page
        BrowserWebViewActivity page = open(BrowserWebViewActivity.class, sign);
        android.webkit.WebView web = page.findViewById(R.id.webView);
        // Group 1 captures the name under which the page's JavaScript object is registered, and
        // group 2 the signature argument of its 签名确认 link.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"javascript:(\\w+)\\.onGetSignPic\\('([^']*)'\\)\">签名确认")
                .matcher(JobSupport.page(shadowOf(web).getLastLoadedUrl()));
        assertTrue(link.find());
        ((BrowserWebViewActivity) shadowOf(web).getJavascriptInterface(link.group(1))).onGetSignPic(link.group(2));
        shadowOf(a).receiveResult(sign, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // The kept attendee must carry the event id, the typed name and the very signature the
        // link passed.
        await(() -> StubServer.kept("attendee").stream().anyMatch(r -> "李四".equals(r.getString("attendeeName"))
                && "3106".equals(r.getString("activityId")) && link.group(2).equals(r.getString("signPic"))));
        // the fee is due: the cashier opens on the sign-up with its amount
        Intent pay = JobsMotorOrderTest.awaitNext(a);
        assertTrue(pay.getStringExtra("web_url").endsWith("/pay/cashier?order=" + pay.getStringExtra("order_id") + "&money=30.0"));
        // 报名支付: the cashier's 我已支付 stays there while unpaid; once the billing service has it paid, the page goes on to its success address
        EventSignUpPayActivity cashier = open(EventSignUpPayActivity.class, pay);
        android.webkit.WebView payPage = cashier.findViewById(R.id.web_view);
        // Following 我已支付 while unpaid reloads the cashier instead of closing it.
        JobSupport.follow(payPage, "我已支付");
        assertTrue(!cashier.isFinishing() && shadowOf(payPage).getLastLoadedUrl().contains("/pay/cashier?order="));
        // The stub server marks the order paid, so the same link now ends the cashier.
        StubServer.setPaid(pay.getStringExtra("order_id"));
        JobSupport.follow(payPage, "我已支付");
        assertTrue(cashier.isFinishing());
        shadowOf(a).receiveResult(pay, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "报名成功".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.m_tv_result_content)).getText()));
        // payStatus 1 on the attendee kept under this order id marks the fee as paid.
        assertEquals(1, StubServer.kept("attendee").stream().filter(r -> pay.getStringExtra("order_id").equals(r.getString("signUpId")))
                .findFirst().get().getIntValue("payStatus"));
    }

    @Test
    public void evt03CashierStaysWhileUnpaidWhateverItsReturnLink() throws Exception {
        login("13800138303");
        // The server base URL comes from a system property and must end with a slash, since the
        // paths are appended directly.
        String server = System.getProperty("motoins.server");
        EventSignUpPayActivity cashier = open(EventSignUpPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), EventSignUpPayActivity.class)
                .putExtra("web_url", server + "pay/cashier?order=3199&money=30.0").putExtra("order_id", "3199").putExtra("id", "3106"));
        android.webkit.WebView payPage = cashier.findViewById(R.id.web_view);
        // the pay service's address carries the success page as its return link; the sign-up is still unpaid
        shadowOf(payPage).getWebViewClient().shouldOverrideUrlLoading(payPage,
                server + "pay/check?order=3199&money=30.0&returnUrl=" + java.net.URLEncoder.encode(server + "pay/success?order=3199", "UTF-8"));
        assertTrue(!cashier.isFinishing());
    }

    /** The row of one of the screen's lists whose title shows the text, or null. */
    static View row(View v, String title) {
        if (v instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++) {
                TextView t = ((RecyclerView) v).getChildAt(i).findViewById(R.id.tv_title);
                if (t != null && title.contentEquals(t.getText())) return ((RecyclerView) v).getChildAt(i);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), title);
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void evt04MyEventsDeleteCancelAndWithdrawASignUp() throws Exception {
        login("13800138531");   // the publisher of 3103 (refused) and 3104 (open), signed up for 3001
        EventMyEventActivity a = open(EventMyEventActivity.class, null);
        View screen = a.getWindow().getDecorView();
        await(() -> row(screen, "周末山路骑行") != null);
        Thread.sleep(600);
        // Deletes the refused event from its row; the confirm dialog's positive button must be
        // pressed before the server removes 3103.
        row(screen, "周末山路骑行").findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(() -> StubServer.kept("activity").stream().noneMatch(e -> "3103".equals(e.getString("activityId"))));
        // 取消活动 in the open event's detail
        Thread.sleep(600);
        row(screen, "初夏环岛骑行").performClick();
        EventDetailActivity d = open(EventDetailActivity.class, next(a));
        await(() -> d.findViewById(R.id.m_tv_cancel_event).isShown());
        android.graphics.Rect cancel = new android.graphics.Rect(), collect = new android.graphics.Rect(), page = new android.graphics.Rect();
        // getGlobalVisibleRect returns false for a view with no visible part, which the assertion
        // below requires to be true for both icons.
        d.findViewById(R.id.m_scroll_view).getGlobalVisibleRect(page);   // the icons in the bar above the page, 取消活动 in the bar under it
        assertTrue(d.findViewById(R.id.m_tv_cancel_event).getGlobalVisibleRect(cancel) && d.findViewById(R.id.m_iv_collection).getGlobalVisibleRect(collect)
                && collect.bottom <= page.top && cancel.top >= page.bottom);
        tap(d, R.id.m_tv_cancel_event);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(() -> "活动取消".contentEquals(((TextView) d.findViewById(R.id.m_tv_event_status)).getText()));
        // 我报名的: 取消报名 withdraws the sign-up (attendeeApplyRefund)
        tap(a, R.id.m_lin_my_sign_up_container);
        await(() -> row(screen, "春季滴水湖骑行") != null && row(screen, "春季滴水湖骑行").findViewById(R.id.tv_registration_cancel).isShown());
        Thread.sleep(600);
        row(screen, "春季滴水湖骑行").findViewById(R.id.tv_registration_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        // The row disappears once the withdrawal is answered and the list reloads.
        await(() -> row(screen, "春季滴水湖骑行") == null);
    }

    @Test
    public void evt05SignUpListShowsAttendeesAndLeadsToWithdrawal() throws Exception {
        login("13800138531");   // the organiser of event 3101
        EventDetailActivity d = open(EventDetailActivity.class, forEvent(EventDetailActivity.class, "3101"));
        await(() -> d.findViewById(R.id.m_iv_collection).getTag() != null);
        tap(d, R.id.tv_registration_detail);
        EventSignUpListActivity a = open(EventSignUpListActivity.class, next(d));
        RecyclerView list = a.findViewById(R.id.m_recycler_view);
        await(() -> list.getChildCount() > 0);
        String idcard = ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_person_idcard)).getText().toString();
        // Only the prefix and the last four digits are asserted, so any masking in between is
        // allowed.
        assertTrue(idcard, idcard.startsWith("身份证") && idcard.endsWith("1234"));
        // 查看协议: the agreement page carries that attendee's own signature
        Thread.sleep(600);
        list.getChildAt(0).findViewById(R.id.tv_to_agreement).performClick();
        String url = JobsMotorOrderTest.awaitNext(a).getStringExtra("url");
        // The query is Base64 between "param=" and the '#', and the +6 skips "param=" itself. For
        // example, "…?param=QUJD#/agreement" yields the substring "QUJD" to decode.
        String query = new String(android.util.Base64.decode(url.substring(url.indexOf("param=") + 6, url.indexOf('#')), android.util.Base64.DEFAULT), "UTF-8");
        // The agreement must end with the signPic kept for attendee 9001, the first row's
        // attendee.
        assertTrue(query, query.endsWith("&signPic=" + StubServer.kept("attendee").stream().filter(r -> "9001".equals(r.getString("attendeeId"))).findFirst().get().getString("signPic")));
        // 下载名单: the sign-ups as a spreadsheet file, saved on the phone
        View download = a.findViewById(R.id.right_tv);
        while (!download.isClickable()) download = (View) download.getParent();
        download.performClick();
        java.io.File dir = new java.io.File(a.getExternalFilesDir(null), "excel");
        // The download is complete once exactly one non-empty file is in the excel folder and the
        // finished dialog is showing.
        await(() -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String sheet = new String(java.nio.file.Files.readAllBytes(dir.listFiles()[0].toPath()), java.nio.charset.StandardCharsets.UTF_8);
        // The file is Excel XML spreadsheet text, so names appear as String data cells and the id
        // number is searched as plain text.
        assertTrue(sheet, sheet.contains("<Data ss:Type=\"String\">张三</Data>") && sheet.contains("310101199001011234"));
        tap(a, R.id.m_btn_tx);
        Intent tx = next(a);
        assertEquals(EventTxActivity.class.getName(), tx.getComponent().getClassName());
    }

    @Test
    public void evt05LeavingTheListWhileItsDownloadRuns() throws Exception {
        login("13800138531");
        EventDetailActivity d = open(EventDetailActivity.class, forEvent(EventDetailActivity.class, "3101"));
        await(() -> d.findViewById(R.id.m_iv_collection).getTag() != null);
        tap(d, R.id.tv_registration_detail);
        // The controller is kept so the screen can be driven through pause, stop and destroy by
        // hand.
        org.robolectric.android.controller.ActivityController<EventSignUpListActivity> screen = org.robolectric.Robolectric.buildActivity(EventSignUpListActivity.class, next(d)).setup();
        JobSupport.settle();
        EventSignUpListActivity a = screen.get();
        View download = a.findViewById(R.id.right_tv);
        while (!download.isClickable()) download = (View) download.getParent();
        Thread.sleep(600);
        download.performClick();   // 下载名单, then back before the file is in
        a.finish();
        // The screen is torn down while the download may still run.
        screen.pause().stop().destroy();
        java.io.File dir = new java.io.File(a.getExternalFilesDir(null), "excel");
        await(() -> dir.listFiles() != null && dir.listFiles().length == 1);   // the download is writing it
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Every thread with a frame from the screen's class or its inner classes is joined, so
            // the download has fully ended before the check.
            if (java.util.Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().startsWith(EventSignUpListActivity.class.getName()))) t.join();
        }
        // Runs any callback the finished download posted to the main thread, so a dialog raised
        // after destroy would show up.
        shadowOf(Looper.getMainLooper()).idle();
        // A finished download on a destroyed screen must not leave a dialog showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void evt06WithdrawSignUpFees() throws Exception {
        login("13800138306");   // the organiser of 3107, ended, its fee of 30 not yet withdrawn
        EventDetailActivity d = open(EventDetailActivity.class, forEvent(EventDetailActivity.class, "3107"));
        await(() -> d.findViewById(R.id.m_iv_collection).getTag() != null);
        tap(d, R.id.tv_registration_detail);
        EventSignUpListActivity list = open(EventSignUpListActivity.class, next(d));
        // The button reads 报名费提现 only after the list has read the event and found a fee left to
        // withdraw.
        await(() -> "报名费提现".contentEquals(((TextView) list.findViewById(R.id.m_btn_tx)).getText()));
        tap(list, R.id.m_btn_tx);
        EventTxActivity a = open(EventTxActivity.class, next(list));
        // The amount field is prefilled with the full withdrawable sum, which is kept to be typed
        // back after the refused try.
        await(() -> ((EditText) a.findViewById(R.id.m_et_money_tx)).length() > 0);
        type(a, R.id.m_et_name, "王五");
        type(a, R.id.m_et_bank_card_no, "6222020200112233445");
        type(a, R.id.m_et_bank_name, "工商银行");
        // a partial amount (only the decimal point) is refused by the screen's own message
        String all = ((EditText) a.findViewById(R.id.m_et_money_tx)).getText().toString();
        // A lone decimal point is text but no amount, and the screen must refuse it with its own
        // message.
        type(a, R.id.m_et_money_tx, ".");
        tap(a, R.id.m_btn_tx);
        assertEquals("请输入提现金额", JobsMotorOrderTest.toast());
        type(a, R.id.m_et_money_tx, all);
        tap(a, R.id.m_btn_tx);
        // The withdrawal record is found by the card number typed above.
        await(() -> StubServer.kept("activitywithdrawl").stream().anyMatch(r -> "6222020200112233445".equals(r.getString("accountNo"))));
        // 我知道了: the list reads the event again, nothing left to withdraw
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.m_tv_submit).performClick();
        // After 我知道了 the list reads the event again, and with nothing left to withdraw the button
        // switches to the download action.
        await(() -> "下载报名名单".contentEquals(((TextView) list.findViewById(R.id.m_btn_tx)).getText()));
    }

    @Test
    public void evt07PostAnInteraction() throws Exception {
        login("13800138571");   // signed up for 3001
        EventInteractionListActivity l = open(EventInteractionListActivity.class, forEvent(EventInteractionListActivity.class, "3001"));
        await(() -> l.findViewById(R.id.m_iv_add).isShown());   // 发布 shows to the event's attendees
        tap(l, R.id.m_iv_add);
        EventInteractionAddActivity a = open(EventInteractionAddActivity.class, next(l));
        type(a, R.id.m_et_content, "路线很好，下次再来");
        // a photo from the picker, uploaded before the post
        ViewGroup photos = a.findViewById(R.id.m_lin_img_container);
        Thread.sleep(600);
        // The first slot's image opens the picker, whose intent is the next started one.
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Intent pick = next(a);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new java.util.ArrayList<>(java.util.List.of(JobsNonMotorB2Test.picture("ride1")))).putExtra("photoType", 1));
        // Advances the main looper 600 ms, past the 500 ms delay after which the upload starts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));   // the upload starts 500 ms later
        // tag_url holds the uploaded URL once the upload answers, and the post below must send it.
        await(() -> photos.getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null);
        Thread.sleep(600);
        // right_container is the screen's publish action.
        a.findViewById(R.id.right_container).performClick();
        await(() -> StubServer.kept("activityinteract").stream().anyMatch(r -> "路线很好，下次再来".equals(r.getString("content"))));
        JSONObject post = StubServer.kept("activityinteract").stream().filter(r -> "路线很好，下次再来".equals(r.getString("content"))).findFirst().get();
        // kept as the list reads it: the photos as a list of pictures, not as text
        assertEquals(photos.getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url).toString(),
                post.getJSONArray("files").getJSONObject(0).getString("picUrl"));
        // The screen closes itself after the post is kept.
        await(a::isFinishing);
    }

    @Test
    public void evt07LeavingBeforeAPhotoIsUploaded() throws Exception {
        login("13800138571");
        org.robolectric.android.controller.ActivityController<EventInteractionAddActivity> screen = org.robolectric.Robolectric
                .buildActivity(EventInteractionAddActivity.class, forEvent(EventInteractionAddActivity.class, "3001")).create().start().resume();
        EventInteractionAddActivity a = screen.get();
        a.findViewById(R.id.iv_img).performClick();
        Intent pick = next(a);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new java.util.ArrayList<>(java.util.List.of(JobsNonMotorB2Test.picture("ride3")))).putExtra("photoType", pick.getIntExtra("photoType", 0)));
        // Finished before the upload's 500 ms delay has run out.
        a.finish();   // 取消 right after the pick
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));   // the upload starts 500 ms after the pick
        // The test has no assertion; it fails only if the late upload or its answer throws after
        // the screen is gone.
        JobSupport.settle();   // and answers
    }

    @Test
    public void evt07ReplacingAPhotoKeepsItsSlot() throws Exception {
        login("13800138571");
        EventInteractionAddActivity a = open(EventInteractionAddActivity.class, forEvent(EventInteractionAddActivity.class, "3001"));
        ViewGroup photos = a.findViewById(R.id.m_lin_img_container);
        java.util.List<Object> shown = new java.util.ArrayList<>();
        for (String picture : new String[] {"ride1", "ride2"}) {   // a photo, then 选择图片 on it for another
            photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
            // On the second pass the slot already holds a photo, so the tap opens a choice dialog
            // whose item 1 picks another picture.
            if (!shown.isEmpty()) shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            Intent pick = next(a);
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                    new java.util.ArrayList<>(java.util.List.of(JobsNonMotorB2Test.picture(picture)))).putExtra("photoType", pick.getIntExtra("photoType", 0)));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));   // the upload starts 500 ms later
            View slot = photos.getChildAt(0).findViewById(R.id.iv_img);
            await(() -> String.valueOf(slot.getTag(R.id.tag_file_path)).startsWith("file://") && !shown.contains(slot.getTag(R.id.tag_file_path)));
            shown.add(slot.getTag(R.id.tag_file_path));
        }
        // Two children: the replaced photo in slot 0 and one empty slot after it, so the
        // replacement added no extra slot.
        assertEquals(2, photos.getChildCount());   // the new photo in the tapped slot, then the empty slot
    }
}
