/*
 * Drives the non-motor service screens end to end under Robolectric: sign-in points,
 * used-motorcycle listings, chat, orders and refunds, accident and team-activity cover, group
 * cards, tyre cover and annual inspection. Each test logs a user in with JobSupport.login and
 * opens screens with open. It waits on conditions with await, takes each screen's started intent
 * with next and opens the following screen from it. Where a screen waits for a result, the test
 * relays it with receiveResult. Outcomes are checked both on screen and in the records StubServer
 * keeps; that server is started once for the class and shared by all its tests, so seeded cars and
 * orders, and the changes one test makes, can be seen by later ones. The paid helpers close each
 * purchase: they mark the order paid on the server, then advance the main looper until the pay
 * screen reacts.
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.login;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static com.dorsavo.motoins.JobsNonMotorCEventTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorsavo.motoins.JobsNonMotorCEventTest.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarChatConversationListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarChatListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarRefundActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarRefundDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarMyCollectListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarMyCarActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarOrderConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarOrderTipActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarReportActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarReportTypeActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreGoodsDetailActivity;
import com.dorsavo.motoins.adapter.OrderAdapter;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.module.buyNonMotorIns.teamyw.TeamYwConfirmOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamyw.TeamYwDataTipActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwConfirmNow1Activity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwConfirmNow2Activity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwOrderPayNowActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwProductNowActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsCalcPriceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsConfirmInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsUploadActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.brandpick.TyreBrandActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckOrderEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckOrderPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwConfirmHuaAnGroupActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnGroupActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwPayHuaAnGroupActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwConfirmHuaAnActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwPayHuaAnActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwProductHuaAnActivity;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwConfirmZhongAnActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwPayZhongAnActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwProductZhongAnActivity;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarPaySuccessActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamyw.TeamYwOrderPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamyw.TeamYwPaySucessActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwPaySuccessActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwPaySuccessHuaAnActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwPaySuccessHuaAnGroupActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwPaySuccessZhongAnActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.launcher.Phone;
import com.dorsavo.motoins.util.PreferenceUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-in, points and card jobs of the non-motor services (SGN, HAN, SHC, YCK, ZAN, TYN …). */
@RunWith(RobolectricTestRunner.class)
public class JobsNonMotorCServiceTest {
    /**
     * Runs once before the first test of the class, so every test talks to one server whose kept
     * records carry over from test to test; shc01, for one, allows for car 5001 having been bought
     * by an earlier test.
     */
    @BeforeClass
    public static void server() throws Exception {
        JobSupport.server();
    }

    /**
     * The order set paid (the billing service's word), then the pay screen's own status check, which
     * its timer runs every eight seconds (from ten seconds after the screen opened, on most), until
     * the screen shows what follows.
     */
    static void paid(Activity pay, String orderId, java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Marked before the first round, so the screen's very first status check already finds the
        // order paid.
        StubServer.setPaid(orderId);
        // At most 400 rounds of 100 ms give 40 s of screen time. With a first check ten seconds in
        // and one every eight seconds after, checks fall at 10, 18, 26 and 34 s, so several
        // chances fit before the loop gives up.
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            // idleFor moves the looper's clock forward and runs each posted task and timer that
            // falls due in that span, which fires the pay screen's status timer without real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Gives work done off the main thread, such as the reply to a status request, real
            // time to arrive and post its result before the next round runs it.
            Thread.sleep(50);
        }
        // Checked once more after the loop, so a screen that never reacts fails here with an
        // assertion rather than handing the caller nothing.
        assertTrue(shown.getAsBoolean());
    }

    /** paid, on a pay screen that opens its pay-success screen: that screen's intent. */
    static Intent paid(Activity pay, String orderId) throws InterruptedException {
        // peekNextStartedActivity only looks at the queued intent without taking it, so the intent
        // is still there for next to take below.
        paid(pay, orderId, () -> shadowOf(pay).peekNextStartedActivity() != null);
        // The answered intent names the success screen; callers check its component class to learn
        // which one it is.
        return next(pay);
    }

    /** paid, on a pay screen that says so in a dialog (its message) and then opens what follows: that screen's intent. */
    static Intent paid(Activity pay, String orderId, String message) throws InterruptedException {
        // The latest alert dialog must exist, be showing and carry exactly this message;
        // contentEquals compares the CharSequence from getMessage by content, so a styled message
        // text still matches.
        paid(pay, orderId, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // The positive button is what leads on, so the dialog is closed with it rather than by
        // cancel or back.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work on the main looper so the start of the next screen is
        // recorded before next reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return next(pay);
    }

    @Test
    public void sgn01DailySignIn() throws Exception {
        // login answers the user's id, which the test later matches against the userId of the
        // records the server keeps.
        int user = login("13800138311");
        SignScoreActivity a = open(SignScoreActivity.class, null);
        // The seeded balance of 500 must be on screen before the tap, so the sign-in acts on
        // loaded base info and the later 510 is a real change.
        await(() -> "500".equals(((TextView) a.findViewById(R.id.m_tv_score)).getText().toString()));
        tap(a, R.id.m_tv_sign);
        // the reloaded base info carries the day's points and the signed state
        await(() -> "510".equals(((TextView) a.findViewById(R.id.m_tv_score)).getText().toString())
                && "已签到".contentEquals(((TextView) a.findViewById(R.id.m_tv_sign)).getText()));
        // Settles pending layout and posted work so the week row's children have their final
        // positions before getTop, getLeft and getRight are compared.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup week = a.findViewById(R.id.m_lin_sign_day_container);   // the week's seven days side by side, today's number on the screen
        // Each day after the first must share the first one's top and start at or right of the
        // previous day's right edge, which holds only for a single row read left to right; wrapped
        // or overlapping cells fail.
        for (int i = 1; i < week.getChildCount(); i++) {
            assertTrue(week.getChildAt(i).getTop() == week.getChildAt(0).getTop() && week.getChildAt(i).getLeft() >= week.getChildAt(i - 1).getRight());
        }
        // Today's day of the month as SimpleDateFormat's dd gives it, two digits with a leading
        // zero on days one to nine (05 on the fifth); findText searches the whole window for a
        // view with that text.
        View today = com.dorsavo.motoins.launcher.LaunchSession.findText(a.getWindow().getDecorView(), new java.text.SimpleDateFormat("dd").format(new java.util.Date()));
        // The found text must sit two levels below the week container, in one of its seven day
        // cells, not elsewhere on the screen.
        assertTrue(week.getChildCount() == 7 && today != null && today.getParent().getParent() == week);
        // The server's own record of the sign-in: 10 points for this user with inOrOut 0, the same
        // 10 that took the balance from 500 to 510.
        assertTrue(StubServer.kept("scoreinfo").stream().anyMatch(r -> r.getIntValue("userId") == user
                && r.getIntValue("amount") == 10 && r.getIntValue("inOrOut") == 0));
    }

    @Test
    public void sgn02RedeemPointsForAVoucher() throws Exception {
        int user = login("13800138312");
        SignScoreActivity a = open(SignScoreActivity.class, null);
        RecyclerView goods = a.findViewById(R.id.m_recycler_view);
        // Waits for both the goods rows and the 500 balance, since the detail screen is handed the
        // balance the list holds.
        await(() -> goods.getChildCount() > 0 && "500".equals(((TextView) a.findViewById(R.id.m_tv_score)).getText().toString()));
        // The first goods row; the exchange awaited below is of product 8001, so this row must be
        // that product.
        goods.getChildAt(0).performClick();
        Intent detail = next(a);
        // The balance travels to the detail screen as the sign_score extra; 0 here would mean it
        // never arrived.
        assertEquals(500, detail.getIntExtra("sign_score", 0));
        SignScoreGoodsDetailActivity d = open(SignScoreGoodsDetailActivity.class, detail);
        tap(d, R.id.m_tv_submit);
        // The confirm dialog's positive button sends the exchange; getLatestDialog answers the
        // dialog the submit tap just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        // One scoreexchange record is awaited for this user naming product 8001.
        await(() -> StubServer.kept("scoreexchange").stream()
                .anyMatch(r -> r.getIntValue("userId") == user && "8001".equals(r.getString("productId"))));
        // the goods' 100 points leave the balance; the voucher is the user's
        await(() -> "400".equals(((TextView) a.findViewById(R.id.m_tv_score)).getText().toString()));
        // mycoupon keeps userId as a string, so the id is compared through String.valueOf;
        // prodType 16 is the coupon type this exchange is expected to grant.
        assertTrue(StubServer.kept("mycoupon").stream().anyMatch(c -> String.valueOf(user).equals(c.getString("userId"))
                && c.getIntValue("prodType") == 16));
        // orders(0) opens the order list on its 全部订单 tab and orderList answers that tab's
        // RecyclerView; row 0 must be the exchange, so no other order of this user may be listed
        // ahead of it.
        View row = JobsMotorOrderTest.row(JobsMotorOrderTest.orderList(JobsMotorOrderTest.orders(0), 0), 0);   // 我的 → 全部订单: the exchange's row
        assertEquals("10元驾乘险代金券", ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("待发货", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // the launcher's phone
    public void shc01BrowseUsedMotorcyclesAndCollectOne() throws Exception {
        int user = login("13800138321");
        // a user who declined location before: the list loads without coordinates
        PreferenceUtil.save(RuntimeEnvironment.getApplication(), "permission_location_is_refuse", true);
        SecondHandCarListActivity a = open(SecondHandCarListActivity.class, null);
        RecyclerView list = a.findViewById(R.id.m_recycler_view);
        // More than one row laid out, since the scan below may step past row 0.
        await(() -> list.getChildCount() > 1);
        // Scans from row 0 for the first item whose status is not 2, reading status by
        // round-tripping the adapter item through fastjson instead of casting it to its bean; if
        // item 0 has status 2 and item 1 status 3, at ends at 1. The adapter index is then used as
        // a child index, so that item must be among the rows laid out.
        int at = 0; // a sold car (5002, or 5001 once an earlier test bought it): its mark shows
        while (com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(at))).getIntValue("status") == 2) at++;
        // iv_status is the sold mark; it must be visible and hold a picture, not merely exist.
        android.widget.ImageView sold = list.getChildAt(at).findViewById(R.id.iv_status);
        assertTrue(sold.isShown() && sold.getDrawable() != null);
        Thread.sleep(600);
        // The collect icon on row 0; the record awaited next names motoId 5001, so row 0 must be
        // car 5001 in the list's first order.
        list.getChildAt(0).findViewById(R.id.iv_collect).performClick();
        await(() -> StubServer.kept("secondmotocollect").stream()
                .anyMatch(r -> r.getIntValue("userId") == user && "5001".equals(r.getString("motoId"))));
        // My collections, opened afresh, must hold exactly this one car, so the user starts with
        // no other car collected.
        SecondHandCarMyCollectListActivity mine = open(SecondHandCarMyCollectListActivity.class, null);
        RecyclerView collected = mine.findViewById(R.id.m_recycler_view);
        await(() -> collected.getAdapter().getItemCount() == 1);
        // 排序 → 最新发布: the car published last heads the list; 筛选 → 3年内 and 个人: 5003 (a user's, two years old), not 5001 (older) nor 5004 (a shop's)
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> cars = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // The sort bar starts SecondHandCarFilterActivity; nextScreen answers its intent so the
        // test can open that screen itself.
        tap(a, R.id.m_tv_sort_name);
        Intent sort = JobsNonMotorATest.nextScreen(a);
        Activity sorts = open(com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarFilterActivity.class, sort);
        JobsMotorOrderListTest.tap(sorts, "最新发布");
        // The filter screen's result is relayed to the list with receiveResult, on the same intent
        // the list started, because the test opened the filter screen itself.
        shadowOf(a).receiveResult(sort, shadowOf(sorts).getResultCode(), shadowOf(sorts).getResultIntent());
        // Only the head is checked: every car's publishDate must be at or before that of item 0,
        // so the newest car leads; the order of the rest is not tested.
        await(() -> cars.getData().stream().allMatch(c -> ((com.dorsavo.motoins.bean.SecondHandCarInfo) c).getPublishDate()
                <= ((com.dorsavo.motoins.bean.SecondHandCarInfo) cars.getData().get(0)).getPublishDate()));
        tap(a, R.id.m_tv_sort_more);
        Intent more = JobsNonMotorATest.nextScreen(a);
        Activity filters = open(com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarFilterMoreActivity.class, more);
        // 车龄 and 发布来源 are opened first so their options, 3年内 and 个人, can then be tapped by their
        // text.
        JobsMotorOrderListTest.tap(filters, "车龄");
        JobsMotorOrderListTest.tap(filters, "3年内");
        JobsMotorOrderListTest.tap(filters, "发布来源");
        JobsMotorOrderListTest.tap(filters, "个人");
        tap(filters, R.id.m_tv_confirm);
        // Relays the more-filters screen's result to the list, as for the sort above.
        shadowOf(a).receiveResult(more, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // Serialises the whole list and waits until no quoted "5001" or "5004" appears in it,
        // whatever field holds it; (?s) lets . match line breaks, and 500[14] covers both ids in
        // one pattern.
        await(() -> !com.alibaba.fastjson.JSON.toJSONString(cars.getData()).matches("(?s).*\"500[14]\".*")); // 5003 too, unless shc03 took it off sale
        // Opens 5003's detail straight from its id through car, not from the filtered list, so the
        // share check runs even when the list no longer shows 5003.
        SecondHandCarDetailActivity detail = car("5003"); // 分享: the car's own share info
        // Waits until the first picture holds a BitmapDrawable, a decoded image, before the share
        // tap.
        await(() -> ((android.widget.ImageView) detail.findViewById(R.id.m_iv_car_detail_img_first)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        tap(detail, R.id.m_iv_car_share);
        // The share screen's title is the car's brand and model with a space between them, unlike
        // the car name in the seller's list in shc03, which has none.
        assertEquals("本田 CB190R", next(detail).getStringExtra("title"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // the launcher's phone
    public void shc01DeclineLocationAndStillSeeTheCars() throws Exception {
        // The same user as shc01 but without the refusal flag saved, so opening the list asks for
        // location.
        login("13800138321");
        SecondHandCarListActivity a = open(SecondHandCarListActivity.class, null);
        // Picks, from every dialog shown, the showing one whose negative button reads 暂不开启; get
        // throws if none matches, failing the test when the prompt never came.
        android.app.Dialog ask = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(R.id.btn_dialog_negative) != null
                && "暂不开启".contentEquals(((TextView) d.findViewById(R.id.btn_dialog_negative)).getText())).findFirst().get();
        Thread.sleep(600);
        ask.findViewById(R.id.btn_dialog_negative).performClick();
        RecyclerView list = a.findViewById(R.id.m_recycler_view);
        await(() -> list.getChildCount() > 1); // the list loads without coordinates
    }

    @Test
    @org.robolectric.annotation.Config(shadows = Phone.PhoneGeocoder.class)
    public void shc02PublishANewListingThroughItsPhotos() throws Exception {
        // The Config above puts Phone.PhoneGeocoder in as a shadow for the place lookups the map
        // pick below makes; the location checks compare with Phone.place().
        int user = login("13800138322");
        // The refusal flag spares the location prompt here too, as in shc01.
        PreferenceUtil.save(RuntimeEnvironment.getApplication(), "permission_location_is_refuse", true);
        SecondHandCarListActivity list = open(SecondHandCarListActivity.class, null);
        tap(list, R.id.m_iv_sale_car); // 发布
        SecondHandCarAddActivity a = open(SecondHandCarAddActivity.class, next(list));
        // A child in the photo container shows the screen's settings have arrived; before that the
        // form is not ready for input.
        await(() -> ((ViewGroup) a.findViewById(R.id.m_lin_car_img_container)).getChildCount() > 0); // its settings came (a blank photo tile)
        tap(a, R.id.m_lin_car_brand_container);
        // Built by hand with the id, code and name the brand list would pass back, so the test
        // needs no brand list screen.
        Brand brand = new Brand();   // the brand list's row 豪爵, as it hands it back
        brand.setId(802);
        brand.setBrandCode("HD");
        brand.setBrand_name("豪爵");
        // Sent as the Serializable object extra with RESULT_OK to the request the brand tap
        // started, which is why next(a) is taken here.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("object", (java.io.Serializable) brand));
        tap(a, R.id.m_tv_confirm);
        // With a brand but no model, confirm stops at the model check and toasts; no listing is
        // posted yet.
        assertEquals("请输入车辆具体车型", ShadowToast.getTextOfLatestToast());
        type(a, R.id.m_et_car_model_name, "USR125");
        ((TextView) a.findViewById(R.id.m_tv_car_type_name)).setText("踏板");
        type(a, R.id.m_et_car_exhaust, "125");
        // 看车地点, picked on the map search screen
        JobsNonMotorCEventTest.pickOnMap(a, R.id.m_lin_car_city_container);
        type(a, R.id.m_et_car_sale_count, "1");
        type(a, R.id.m_et_car_mileage, "8600");
        ((CheckBox) a.findViewById(R.id.m_cb_pickup)).setChecked(true);
        type(a, R.id.m_et_car_sale_money, "6800");
        ((android.widget.RadioButton) a.findViewById(R.id.m_rb_car_no_yes)).setChecked(true);
        // The province list hands back its short name under area; 沪 joins the number typed next to
        // make the 沪A6M218 the kept listing carries.
        tap(a, R.id.m_lin_car_no_province_container);
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("area", "沪"));
        type(a, R.id.m_et_car_no, "A6M218");
        // Opens the registration date picker; its positive button accepts whatever date it opens
        // on.
        tap(a, R.id.m_lin_car_reg_time_container);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the licence front is read (the OCR stand-in reads no words) before it uploads; the back uploads at once
        for (int id : new int[] {R.id.m_iv_driving_license_front, R.id.m_iv_driving_license_back, R.id.m_iv_car_img_first}) {
            View slot = a.findViewById(id);
            JobsNonMotorATest.pick(a, slot);
            await(() -> slot.getTag(R.id.tag_url) != null); // preSubMotoPics
        }
        ViewGroup real = a.findViewById(R.id.m_lin_car_img_container);   // a picked real photo takes a new tile
        JobsNonMotorATest.pick(a, real.getChildAt(0).findViewById(R.id.iv_img));
        // Advances the looper 1.5 s so the upload's one-second delay has passed before the tag is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));   // its upload waits a second
        await(() -> real.getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null);
        type(a, R.id.m_et_car_des, "车况良好，按时保养，无事故无泡水，新换前后轮胎，随时可以看车试驾。");
        // The agreement must be accepted before confirm posts the listing.
        tap(a, R.id.m_tv_agree);
        tap(a, R.id.m_tv_confirm);
        // ownerId is kept as a string, hence String.valueOf(user); the record is then read back by
        // the same test.
        await(() -> StubServer.kept("secondmoto").stream().anyMatch(c -> String.valueOf(user).equals(c.getString("ownerId"))));
        JSONObject car = StubServer.kept("secondmoto").stream().filter(c -> String.valueOf(user).equals(c.getString("ownerId"))).findFirst().get();
        assertEquals("沪A6M218", car.getString("licenseplate"));
        // The location must end with the sixth element of Phone.place(), the place the map pick
        // supplied.
        assertTrue(car.getString("motoLocation").endsWith(Phone.place()[5]));
        assertEquals("310100", car.getString("cityNo"));   // the picked place's district code, cut to its city
        // 我的发布 lists it by its brand, model and price
        SecondHandCarMyCarActivity mine = open(SecondHandCarMyCarActivity.class, null);
        RecyclerView rows = mine.findViewById(R.id.m_recycler_view);
        await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_car_name) != null);
        // Brand and model are joined with no space: the brand name handed back, followed directly
        // by the typed model.
        assertEquals("豪爵USR125", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_car_name)).getText().toString());
        // The price shows as typed, 6800, with no decimals.
        assertEquals("6800", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void shc03TakeMyListingOffSale() throws Exception {
        login("13700137345"); // who listed 5002, sold (order 9601 paid), and 5003, on sale
        // The await on type below polls this object, so it passes only if the server updates this
        // kept record itself rather than storing a new one.
        JSONObject car = StubServer.kept("secondmoto").stream().filter(c -> "5003".equals(c.getString("motoId"))).findFirst().get();
        SecondHandCarMyCarActivity a = open(SecondHandCarMyCarActivity.class, null);
        JobsNonMotorATest.tabsAbovePage(a, R.id.m_lin_goods_sale_container, R.id.m_lin_goods_wait_container); // 在售, 已下架
        RecyclerView list = a.findViewById(R.id.m_recycler_view);
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_add_cancel) != null);
        assertEquals(1, list.getAdapter().getItemCount()); // 5003: the sold 5002 is no longer on sale
        assertEquals("本田CB190R", ((TextView) list.getChildAt(0).findViewById(R.id.tv_car_name)).getText().toString());
        // Off sale on the only on-sale row, 5003; the dialog that follows must be confirmed before
        // the request goes out.
        list.getChildAt(0).findViewById(R.id.tv_add_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        // type 4 on the kept record is the off-sale state this test expects.
        await(() -> car.getIntValue("type") == 4);
        tap(a, R.id.m_lin_goods_wait_container); // 已下架 offers 上架 for 5003 alone, not for the sold 5002
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.m_view_pager);
        // instantiateItem answers page 1's fragment, the 已下架 list; requireView throws if its view
        // is not yet created.
        RecyclerView off = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView().findViewById(R.id.m_recycler_view);
        await(() -> off.getChildCount() > 0 && off.getChildAt(0).findViewById(R.id.tv_car_sale) != null);
        // Exactly one row: the sold 5002 is not listed as off sale either.
        assertEquals(1, off.getAdapter().getItemCount());
        assertEquals("本田CB190R", ((TextView) off.getChildAt(0).findViewById(R.id.tv_car_name)).getText().toString());
    }

    @Test
    public void shc04BuyAUsedMotorcycleWithEscrow() throws Exception {
        int user = login("13800138324");
        assertEquals(false, car("5002").findViewById(R.id.m_tv_buy).isShown()); // sold: its order 9601 is paid
        SecondHandCarDetailActivity detail = car("5001");
        // Buying first shows the tip screen; only after its result comes back does the detail go
        // on to the confirm screen.
        tap(detail, R.id.m_tv_buy);
        Intent tipIntent = next(detail);
        SecondHandCarOrderTipActivity tip = open(SecondHandCarOrderTipActivity.class, tipIntent);
        tap(tip, R.id.btn_conform);
        // The tip screen's result code is relayed with null data; the code alone lets the detail
        // carry on.
        shadowOf(detail).receiveResult(tipIntent, shadowOf(tip).getResultCode(), null);
        SecondHandCarOrderConfirmActivity a = open(SecondHandCarOrderConfirmActivity.class, next(detail));
        type(a, R.id.m_et_customer_name, "吴十");
        type(a, R.id.m_et_customer_phone, "13800138324");
        ((CheckBox) a.findViewById(R.id.m_cb_agree)).setChecked(true);
        // Posts the order; the pay screen starts only once the server answers, hence the two waits
        // below.
        tap(a, R.id.m_tv_pay);
        await(() -> StubServer.kept("secondmotoorder").stream().anyMatch(r -> r.getIntValue("userId") == user
                && "5001".equals(r.getString("motoId")) && "吴十".equals(r.getString("name"))));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = next(a);
        assertEquals(SecondHandCarPayActivity.class.getName(), pay.getComponent().getClassName());
        // The price appears in the cashier URL as a double, 38000.0, while the order list shows
        // 38000.
        assertTrue(pay.getStringExtra("web_url").endsWith("/pay/cashier?order=" + pay.getStringExtra("order_id") + "&money=38000.0")); // the car's price
        View row = JobsMotorOrderTest.row(JobsMotorOrderTest.orderList(JobsMotorOrderTest.orders(0), 0), 0); // the buyer's 全部订单: to pay
        assertTrue("38000".contentEquals(((TextView) row.findViewById(R.id.tv_price)).getText()) && row.findViewById(R.id.tv_pay).isShown());
        // Opens the pay screen on the intent just taken and runs paid on it; the intent answered
        // names the success screen.
        Intent done = paid(open(SecondHandCarPayActivity.class, pay), pay.getStringExtra("order_id"));
        assertEquals(SecondHandCarPaySuccessActivity.class.getName(), done.getComponent().getClassName());
        open(SecondHandCarPaySuccessActivity.class, done);
        // A fresh detail for 5001 hides its buy button once the order is paid.
        assertEquals(false, car("5001").findViewById(R.id.m_tv_buy).isShown()); // sold once paid
        // A new order list, so the row is read after payment: the receive-car action shows and the
        // pay button is gone.
        row = JobsMotorOrderTest.row(JobsMotorOrderTest.orderList(JobsMotorOrderTest.orders(0), 0), 0); // paid: the car to receive
        assertTrue(row.findViewById(R.id.tv_confirm_receive_car).isShown() && !row.findViewById(R.id.tv_pay).isShown());
    }

    @Test
    public void shc04OrderACarPassedWithoutItsIdExtra() throws Exception {
        int user = login("13800138328");
        SecondHandCarDetailActivity detail = car("5004");
        tap(detail, R.id.m_tv_buy);
        Intent tipIntent = next(detail);
        SecondHandCarOrderTipActivity tip = open(SecondHandCarOrderTipActivity.class, tipIntent);
        tap(tip, R.id.btn_conform);
        shadowOf(detail).receiveResult(tipIntent, shadowOf(tip).getResultCode(), null);
        Intent confirm = next(detail);
        // The id extra removed, the confirm screen must read the car from its object extra.
        confirm.removeExtra("id");   // the car as the object extra alone
        SecondHandCarOrderConfirmActivity a = open(SecondHandCarOrderConfirmActivity.class, confirm);
        type(a, R.id.m_et_customer_name, "郑十一");
        ((CheckBox) a.findViewById(R.id.m_cb_agree)).setChecked(true);
        // The order goes through with no phone typed; only the name and the agreement are filled
        // here.
        tap(a, R.id.m_tv_pay);
        // The kept order still names motoId 5004, so the confirm screen found the car without the
        // id extra.
        await(() -> StubServer.kept("secondmotoorder").stream().anyMatch(r -> r.getIntValue("userId") == user
                && "5004".equals(r.getString("motoId")) && "郑十一".equals(r.getString("name"))));
    }

    /** The used car's detail, once loaded. */
    private static SecondHandCarDetailActivity car(String id) throws Exception {
        SecondHandCarDetailActivity d = open(SecondHandCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandCarDetailActivity.class).putExtra("id", id));
        // Uses the plate city text as the sign the car has loaded: it stays empty until then.
        await(() -> ((TextView) d.findViewById(R.id.m_tv_car_no_city)).getText().length() > 0);
        return d;
    }

    @Test
    public void shc05ChatWithTheSellerAndSeeTheConversation() throws Exception {
        login("13800138325");
        SecondHandCarDetailActivity detail = open(SecondHandCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandCarDetailActivity.class).putExtra("id", "5002"));
        // 沪B is car 5002's plate city, so this car's detail has loaded before chat opens.
        await(() -> "沪B".equals(((TextView) detail.findViewById(R.id.m_tv_car_no_city)).getText().toString()));
        tap(detail, R.id.m_tv_chat);
        SecondHandCarChatListActivity chat = open(SecondHandCarChatListActivity.class, next(detail));
        EditText words = chat.findViewById(R.id.m_et_chat_content);
        // Sending through the keyboard's send action with an empty box toasts instead of sending.
        words.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入你想说的内容", ShadowToast.getTextOfLatestToast());
        words.setText("这台车还在吗");
        words.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView said = chat.findViewById(R.id.m_recycler_view);
        // One item in the chat list: the message just sent.
        await(() -> said.getAdapter().getItemCount() == 1);
        SecondHandCarChatConversationListActivity wins = open(SecondHandCarChatConversationListActivity.class, null);
        RecyclerView list = wins.findViewById(R.id.m_recycler_view);
        // Two items both in the adapter and laid out, so child 1 can be read.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2); // order notices and the seller 920345
        assertEquals("骑士老王", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString()); // as the listing names the seller
    }

    @Test
    public void shc06AskARefundForAPaidOrder() throws Exception {
        login("13700137346"); // the buyer of the paid order 9601
        SecondHandCarOrderDetailActivity a = open(SecondHandCarOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandCarOrderDetailActivity.class).putExtra("order_id", "9601"));
        await(() -> ((TextView) a.findViewById(R.id.tv_car_name)).length() > 0 && a.findViewById(R.id.m_btn_add_refund_apply).isShown()); // the order came
        tap(a, R.id.m_btn_add_refund_apply);
        SecondHandCarRefundActivity refund = open(SecondHandCarRefundActivity.class, next(a));
        // Submitting with no reason toasts and sends nothing.
        tap(refund, R.id.m_tv_submit);
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        type(refund, R.id.m_et_content, "车况与描述不符");
        tap(refund, R.id.m_tv_submit);
        // Taken once and polled: the awaits below pass only when the server updates this kept
        // record.
        JSONObject order = StubServer.kept("secondmotoorder").stream().filter(o -> "9601".equals(o.getString("orderId"))).findFirst().get();
        // status 3 with refundStatus 1 is the state the order must reach once the buyer asks.
        await(() -> order.getIntValue("status") == 3 && order.getIntValue("refundStatus") == 1);
        assertEquals("车况与描述不符", order.getString("refundReason"));
        RecyclerView list = JobsMotorOrderTest.orderList(JobsMotorOrderTest.orders(MyOrderListActivity.TYPE_ORDER_ALL), MyOrderListActivity.TYPE_ORDER_ALL);
        assertTrue(((OrderAdapter) list.getAdapter()).getList().stream().anyMatch(o -> "9601".equals(o.getOrderId()) && o.getStatus() == 3)); // still listed, 退款中
        // login switches the user for the screens opened after it.
        login("13700137345"); // the seller reads the reason and refuses
        SecondHandCarOrderDetailActivity s = open(SecondHandCarOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandCarOrderDetailActivity.class).putExtra("order_id", "9601"));
        // Waits for the seller's refuse button before acting on the order.
        await(() -> s.findViewById(R.id.m_btn_refund_refuse).isShown());
        // The refund detail must show the buyer's reason as the server kept it.
        tap(s, R.id.m_tv_order_refund_detail);
        SecondHandCarRefundDetailActivity asked = open(SecondHandCarRefundDetailActivity.class, next(s));
        await(() -> "车况与描述不符".contentEquals(((TextView) asked.findViewById(R.id.m_tv_refund_reason)).getText()));
        // The tap is on the seller's order detail s, still open under the refund detail.
        tap(s, R.id.m_btn_refund_refuse);
        SecondHandCarRefundActivity refuse = open(SecondHandCarRefundActivity.class, next(s));
        // Refusing with no reason toasts its own message, distinct from the buyer's.
        tap(refuse, R.id.m_tv_submit);
        assertEquals("请输入拒绝退款原因", ShadowToast.getTextOfLatestToast());
        type(refuse, R.id.m_et_content, "交车时已当面核对车况");
        tap(refuse, R.id.m_tv_submit);
        // refundStatus 4 after the refusal, with the refusal's reason kept as foursCancelReason.
        await(() -> order.getIntValue("refundStatus") == 4);
        assertEquals("交车时已当面核对车况", order.getString("foursCancelReason"));
    }

    @Test
    public void shc07ReportAListingWithAnEvidencePhoto() throws Exception {
        int user = login("13800138327");
        SecondHandCarReportTypeActivity types = open(SecondHandCarReportTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandCarReportTypeActivity.class).putExtra("id", "5001"));
        RecyclerView list = types.findViewById(R.id.m_recycler_view);
        await(() -> list.getChildCount() > 0);
        // The first report type; the kept report names it 里程不实.
        list.getChildAt(0).performClick();
        SecondHandCarReportActivity a = open(SecondHandCarReportActivity.class, next(types));
        type(a, R.id.m_et_report_content, "里程表被调过，实际里程远超标注");
        ViewGroup tiles = a.findViewById(R.id.m_lin_img_container);
        // Picks a photo into the blank tile 0.
        JobsNonMotorATest.pick(a, tiles.getChildAt(0).findViewById(R.id.iv_img));
        // Two seconds of looper time cover the 1.5 s wait before the upload begins.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // the upload starts 1.5 s after the pick
        await(() -> tiles.getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null);
        tap(a, R.id.m_btn_submit);
        // pic must be the path the upload answered, /pics/upload.jpg, so the report carries the
        // uploaded photo rather than the local file.
        await(() -> StubServer.kept("secondmotoreport").stream().anyMatch(r -> r.getIntValue("userId") == user
                && "5001".equals(r.getString("motoId")) && "里程不实".equals(r.getString("selectItem"))
                && "/pics/upload.jpg".equals(r.getString("pic"))));
    }

    @Test
    public void zan01BuyZhongAnDriverAccidentInsurance() throws Exception {
        int user = login("13800138361");
        DriverYwProductZhongAnActivity product = open(DriverYwProductZhongAnActivity.class, null);
        await(() -> !product.findViewById(R.id.m_lin_bottom_btn_container_business).isShown()); // the product came (立即投保 hands it on)
        // getGlobalVisibleRect answers true only when part of the view is within the screen.
        assertTrue(product.findViewById(R.id.m_tv_order1).getGlobalVisibleRect(new android.graphics.Rect()));   // 立即投保 in the bar at the foot
        product.findViewById(R.id.m_tv_order1).performClick();
        // The purchase notice dialog: its agreement box must be ticked before submit moves on to
        // the confirm screen.
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        ((CheckBox) notice.findViewById(R.id.m_cb_agreement)).setChecked(true);
        notice.findViewById(R.id.tv_submit).performClick();
        DriverYwConfirmZhongAnActivity a = open(DriverYwConfirmZhongAnActivity.class, next(product));
        ViewGroup insured = a.findViewById(R.id.m_lin_insurance_person_info_container);
        // The insured form rows are added once the product data arrives; child 0 is the first
        // insured person.
        await(() -> insured.getChildCount() > 0);
        JobsMotorOrderListTest.tap(a, "基础版");   // the plan cells stand in one row, each on the screen
        type(a, R.id.m_et_tb_name, "孙八");
        type(a, R.id.m_et_tb_idcard, "11010519491231002X");
        type(a, R.id.m_et_tb_phone, "13800138361");
        ((EditText) insured.getChildAt(0).findViewById(R.id.m_et_bb_name)).setText("钱九"); // the insured is another than the holder
        ((EditText) insured.getChildAt(0).findViewById(R.id.m_et_bb_idcard)).setText("330102198506154420");
        ((EditText) insured.getChildAt(0).findViewById(R.id.m_et_bb_phone)).setText("13800138362");
        // Accepts the date the start picker opens on; idle then runs its callback so the date is
        // set before pay.
        tap(a, R.id.m_lin_date_start_container);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) a.findViewById(R.id.m_cb_agreement)).setChecked(true);
        tap(a, R.id.m_tv_pay);
        // insureds is kept as one string, so contains finds the insured's id in it; the product id
        // 41 and the holder's name are checked too.
        await(() -> StubServer.kept("zhonganorder").stream().anyMatch(r -> r.getIntValue("userId") == user
                && "孙八".equals(r.getString("applierName")) && "41".equals(r.getString("productId")) && r.getString("insureds").contains("330102198506154420")));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = next(a);
        assertEquals(DriverYwPayZhongAnActivity.class.getName(), pay.getComponent().getClassName());
        String id = pay.getStringExtra("order_id");
        assertTrue(pay.getStringExtra("web_url").endsWith("/pay/cashier?order=" + id + "&money=49.0"));   // 基础版, not the default 尊享版 (99)
        // Opens the pay screen on its intent and answers, once paid, the success screen's intent.
        Intent done = paid(open(DriverYwPayZhongAnActivity.class, pay), id);
        assertEquals(DriverYwPaySuccessZhongAnActivity.class.getName(), done.getComponent().getClassName());
        open(DriverYwPaySuccessZhongAnActivity.class, done);
        // 全部订单 is opened after payment so the new order is among its rows.
        MyOrderListActivity orders = JobsMotorOrderTest.orders(MyOrderListActivity.TYPE_ORDER_ALL);
        RecyclerView list = JobsMotorOrderTest.orderList(orders, MyOrderListActivity.TYPE_ORDER_ALL);
        // getMoney answers a string, hence 49 here against the 49.0 in the URL.
        assertTrue(((OrderAdapter) list.getAdapter()).getList().stream().anyMatch(o -> id.equals(o.getOrderId())
                && "49".equals(o.getMoney()) && "钱九".equals(o.getInsuredName()))); // 被保险人: the insured, not the holder
        // listed finds the row with this id; its click must start the detail activity named next,
        // the same one han01 expects.
        JobsNonMotorB2Test.listed(orders, id).performClick();   // the row opens the order as kept
        assertEquals(com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnActivity.class.getName(), JobsMotorOrderTest.awaitNext(orders).getComponent().getClassName());
    }

    @Test
    public void han01BuyHuaanDriverAccidentInsurance() throws Exception {
        int user = login("13800138331");
        DriverYwProductHuaAnActivity product = open(DriverYwProductHuaAnActivity.class, null);
        await(() -> !product.findViewById(R.id.m_lin_bottom_btn_container_business).isShown()); // the product came (立即投保 hands it on)
        assertTrue(product.findViewById(R.id.m_tv_order1).getGlobalVisibleRect(new android.graphics.Rect()));   // 立即投保 in the bar at the foot
        tap(product, R.id.m_tv_order1);
        DriverYwConfirmHuaAnActivity a = open(DriverYwConfirmHuaAnActivity.class, next(product));
        ViewGroup insured = a.findViewById(R.id.m_lin_insurance_person_info_container);
        await(() -> insured.getChildCount() > 0);
        type(a, R.id.m_et_tb_name, "周九");
        type(a, R.id.m_et_tb_idcard, "11010519491231002X");
        type(a, R.id.m_et_tb_phone, "13800138331");
        ((EditText) insured.getChildAt(0).findViewById(R.id.m_et_bb_name)).setText("周九");
        ((EditText) insured.getChildAt(0).findViewById(R.id.m_et_bb_idcard)).setText("11010519491231002X");
        ((EditText) insured.getChildAt(0).findViewById(R.id.m_et_bb_phone)).setText("13800138331");
        tap(a, R.id.m_lin_date_start_container);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) a.findViewById(R.id.m_cb_agreement)).setChecked(true);
        tap(a, R.id.m_tv_pay);
        // insureds is read through String.valueOf(r.get(...)) so the check works whether it is
        // kept as a string or as JSON; detailCode HA_A is the plan sent when none is picked on the
        // screen.
        await(() -> StubServer.kept("nonorder").stream().anyMatch(r -> r.getIntValue("userId") == user
                && "HA_A".equals(r.getString("detailCode")) && String.valueOf(r.get("insureds")).contains("周九")));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = next(a);
        assertEquals(DriverYwPayHuaAnActivity.class.getName(), pay.getComponent().getClassName());
        // the cashier page carries the order and its amount
        JSONObject order = StubServer.kept("nonorder").stream().filter(r -> pay.getStringExtra("order_id").equals(r.getString("nonOrderId"))).findFirst().get();
        // The trailing & keeps an id that is a prefix of another from matching: order=12& does not
        // match order=123&.
        assertTrue(pay.getStringExtra("web_url").contains("order=" + pay.getStringExtra("order_id") + "&"));
        // replaceAll with a greedy .* drops everything up to the last money=, leaving the amount,
        // which must equal the kept money within 0.001.
        assertEquals(order.getDoubleValue("money"), Double.parseDouble(pay.getStringExtra("web_url").replaceAll(".*money=", "")), 0.001);
        Intent done = paid(open(DriverYwPayHuaAnActivity.class, pay), pay.getStringExtra("order_id"));
        assertEquals(DriverYwPaySuccessHuaAnActivity.class.getName(), done.getComponent().getClassName());
        open(DriverYwPaySuccessHuaAnActivity.class, done);
        MyOrderListActivity orders = JobsMotorOrderTest.orders(0);
        View row = JobsNonMotorB2Test.listed(orders, pay.getStringExtra("order_id"));   // 我的 → 全部订单: its own row, no plate as a charging policy has
        assertEquals("周九", ((TextView) row.findViewById(R.id.tv_insurance_name)).getText().toString());
        // findViewById answers null: the row's layout has no plate view at all, not merely a
        // hidden one.
        assertEquals(null, row.findViewById(R.id.tv_license_plate));
        row.performClick();   // the row opens the order as kept
        assertEquals(com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnActivity.class.getName(), JobsMotorOrderTest.awaitNext(orders).getComponent().getClassName());
    }

    @Test
    public void han02BuyGroupCards() throws Exception {
        int user = login("13800138332"); // a card seller: the product page offers him the agent's row
        DriverYwProductHuaAnActivity product = open(DriverYwProductHuaAnActivity.class, null);
        // The agent's bar shows and the customer's bar does not, for this card seller.
        await(() -> product.findViewById(R.id.m_lin_bottom_btn_container_business).isShown());
        assertFalse(product.findViewById(R.id.m_lin_bottom_btn_container_customer).isShown());
        tap(product, R.id.m_tv_group_buying); // 直接参团
        DriverYwConfirmHuaAnGroupActivity a = open(DriverYwConfirmHuaAnGroupActivity.class, next(product));
        await(() -> ((ViewGroup) a.findViewById(R.id.m_lin_money_container)).getChildCount() > 0);
        JobsMotorOrderListTest.tap(a, "12元");   // the cells stand in their rows, each word whole on the screen
        JobsMotorOrderListTest.tap(a, "20份");
        // 20 cards at 9.9 each make 198, shown without decimals.
        assertEquals("198", ((TextView) a.findViewById(R.id.m_tv_total_money)).getText().toString());   // 20 cards of 9.9
        // 10份 is what is bought; the URL below carries its 99.0.
        JobsMotorOrderListTest.tap(a, "10份");
        ((CheckBox) a.findViewById(R.id.m_cb_agreement)).setChecked(true);
        tap(a, R.id.m_tv_submit);
        // The kept purchase holds amount 10 (cards), price 9.9 and amt 12, the 12元 picked, each as
        // a string.
        await(() -> StubServer.kept("hancardbuy").stream().anyMatch(r -> r.getIntValue("userId") == user
                && "10".equals(r.getString("amount")) && "9.9".equals(r.getString("price")) && "12".equals(r.getString("amt"))));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // the wallet's 128.5 covers the 99: the pay-way chooser, where the user picks the other way
        com.dorsavo.motoins.module.buymotoins.MotoInsPayWayChooseActivity way = open(com.dorsavo.motoins.module.buymotoins.MotoInsPayWayChooseActivity.class, next(a));
        // Choosing the other way and confirming leads to the web pay screen rather than a wallet
        // payment.
        tap(way, R.id.layout_other_way);
        tap(way, R.id.mTvConfirm);
        Intent pay = next(way);
        assertEquals(DriverYwPayHuaAnGroupActivity.class.getName(), pay.getComponent().getClassName());
        String id = pay.getStringExtra("order_id");
        // 10 × 9.9 = 99, written 99.0 in the URL.
        assertTrue(pay.getStringExtra("web_url").endsWith("/pay/cashier?order=" + id + "&money=99.0"));   // 10 cards of 9.9
        Intent done = paid(open(DriverYwPayHuaAnGroupActivity.class, pay), id);
        assertEquals(DriverYwPaySuccessHuaAnGroupActivity.class.getName(), done.getComponent().getClassName());
        DriverYwPaySuccessHuaAnGroupActivity success = open(DriverYwPaySuccessHuaAnGroupActivity.class, done);
        MyOrderListActivity orders = JobsMotorOrderTest.orders(MyOrderListActivity.TYPE_ORDER_ING);   // paid: under 进行中
        RecyclerView list = JobsMotorOrderTest.orderList(orders, MyOrderListActivity.TYPE_ORDER_ING);
        java.util.List<MyOrder> rows = ((OrderAdapter) list.getAdapter()).getList();
        // Scans the rows for this id; get throws past the end if the order is missing.
        int at = 0;
        while (!id.equals(rows.get(at).getOrderId())) at++;
        // getTotalCards is a string; getEndDate is compared in epoch milliseconds with now, so the
        // cards' validity runs into the future.
        assertTrue("99".equals(rows.get(at).getMoney()) && "10".equals(rows.get(at).getTotalCards()) && rows.get(at).getEndDate() > System.currentTimeMillis());
        View row = JobsMotorOrderTest.row(list, at);
        // Paid cards wait for activation: the row reads 待激活 and offers no pay button.
        assertEquals("待激活", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertFalse(row.findViewById(R.id.tv_pay).isShown());   // no 支付
        JobsNonMotorCEventTest.tap(success, R.id.m_tv_to_detail);   // 查看订单: the bought order's detail
        com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnGroupActivity detail =
                open(com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnGroupActivity.class, next(success));
        // 10份 on the detail shows it has loaded this order.
        await(() -> "10份".equals(((TextView) detail.findViewById(R.id.m_tv_buy_count)).getText().toString()));
        // activate gets the first card's id, the order id followed by 01, and answers the card
        // container, which must hold all 10 cards.
        assertEquals(10, activate(detail, id + "01").getChildCount());   // paid: its 10 cards issued, the first activates
    }

    @Test
    public void tyr01BuyTyreInsuranceUpToThePayPage() throws Exception {
        login("13800138341");
        TyreInsIntroduceActivity intro = open(TyreInsIntroduceActivity.class, null);
        tap(intro, R.id.tv_jump_to_order_ins);
        TyreInsCalcPriceActivity calc = open(TyreInsCalcPriceActivity.class, next(intro));
        await(() -> calc.findViewById(R.id.layout_content).isShown()); // the tyre settings came
        tap(calc, R.id.tv_brand);
        Intent pick = next(calc);
        TyreBrandActivity brands = open(TyreBrandActivity.class, pick);
        RecyclerView list = brands.findViewById(R.id.recycler_view);
        list.getChildAt(1).performClick();   // row 0 is the letter header
        // The brand list's own result intent is relayed, so the calc screen gets exactly what the
        // list set.
        shadowOf(calc).receiveResult(pick, Activity.RESULT_OK, shadowOf(brands).getResultIntent());
        ((EditText) calc.findViewById(R.id.et_tyre_value)).setText("2000");
        // Human rescue, moto rescue and years each open an alert list; clickOnItem(1) picks each
        // list's second entry.
        for (int id : new int[]{R.id.tv_human_rescue, R.id.tv_moto_rescue, R.id.tv_years}) {
            calc.findViewById(id).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        }
        tap(calc, R.id.tv_start_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Prices the cover; ¥200.0 is the premium for 2000 insured with the options picked.
        tap(calc, R.id.tv_calc);
        await(() -> "¥200.0".equals(((TextView) calc.findViewById(R.id.tv_price)).getText().toString()));
        type(calc, R.id.et_tyre_value, "3000");   // the amount changed after 计算保费: its premium is priced again first
        tap(calc, R.id.tv_next);
        // No next screen starts while the shown price no longer matches the amount.
        assertEquals("请先计算保费", JobsMotorOrderTest.toast());
        assertEquals(null, shadowOf(calc).peekNextStartedActivity());
        // Back to 2000 and priced again, so the order is posted at ¥200.0.
        type(calc, R.id.et_tyre_value, "2000");
        tap(calc, R.id.tv_calc);
        await(() -> "¥200.0".equals(((TextView) calc.findViewById(R.id.tv_price)).getText().toString()));
        tap(calc, R.id.tv_next);
        TyreInsConfirmInfoActivity owner = open(TyreInsConfirmInfoActivity.class, next(calc));
        type(owner, R.id.et_name, "钱七");
        type(owner, R.id.et_id_card, "11010519491231002X");
        type(owner, R.id.et_phone, "13800138341");
        type(owner, R.id.et_email, "qian@example.com");
        type(owner, R.id.et_frame_number, "LZSJCNLC1E5000001");
        type(owner, R.id.et_engine_number, "E123456");
        MotoModelItem model = new MotoModelItem();   // the model PickMotoModelActivity hands back
        model.setId(80211);
        model.setName("USR125");
        model.setSytemPrice(45000f);
        tap(owner, R.id.layout_moto_model);
        // The model goes back as the motoModelItem extra with RESULT_OK to the request the model
        // row started.
        shadowOf(owner).receiveResult(next(owner), Activity.RESULT_OK, new Intent().putExtra("motoModelItem", model));
        tap(owner, R.id.tv_confirm);
        // totalPrice is kept as the string 200.0 and motoTypeId as 80211, the model handed back.
        await(() -> StubServer.kept("tyreorder").stream().anyMatch(r -> "钱七".equals(r.getString("ownerName"))
                && "80211".equals(r.getString("motoTypeId")) && "200.0".equals(r.getString("totalPrice"))));
        await(() -> shadowOf(owner).peekNextStartedActivity() != null);
        Intent upload = next(owner);
        assertEquals(TyreInsUploadActivity.class.getName(), upload.getComponent().getClassName());
        // the six certificate photos as the in-app picker hands them back (request 1991), then the pay page
        TyreInsUploadActivity u = open(TyreInsUploadActivity.class, upload);
        // A temp file holding the JPEG bytes from Phone.jpeg, so each slot gets a path to a real,
        // readable picture.
        java.io.File photo = java.io.File.createTempFile("tyr", ".jpg");
        java.nio.file.Files.write(photo.toPath(), com.dorsavo.motoins.launcher.Phone.jpeg());
        int[] slots = {R.id.iv_id_card_front, R.id.iv_ticket, R.id.iv_hegezheng, R.id.iv_moto, R.id.iv_tyre_model, R.id.iv_product_number};
        // Each slot's click starts the picker; its photoType is read from the started intent and
        // sent back unchanged with a one-path select_result, so the screen files the photo under
        // the slot that asked.
        for (int slot : slots) {
            assertTrue(JobSupport.reachable(u.findViewById(slot)));   // each box and 确认 a swipe brings onto the screen
            u.findViewById(slot).performClick();
            Intent picker = next(u);
            shadowOf(u).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("photoType", picker.getIntExtra("photoType", 0))
                    .putStringArrayListExtra("select_result", new java.util.ArrayList<>(java.util.List.of(photo.getPath()))));
        }
        assertTrue(JobSupport.reachable(u.findViewById(R.id.tv_confirm)));
        // Clicks 确认 again on each poll until the screen starts the pay screen, so the test need
        // not know when the six uploads end.
        await(() -> {
            u.findViewById(R.id.tv_confirm).performClick();
            return shadowOf(u).peekNextStartedActivity() != null;
        });
        Intent pay = next(u);
        assertEquals(TyreInsPayActivity.class.getName(), pay.getComponent().getClassName());
        JSONObject order = StubServer.kept("tyreorder").stream().filter(r -> "80211".equals(r.getString("motoTypeId"))).findFirst().get();
        // Exactly one kept order for this model: neither the upload screen nor the repeated 确认
        // clicks posted a second one.
        assertEquals(1, StubServer.kept("tyreorder").stream().filter(r -> "80211".equals(r.getString("motoTypeId"))).count());
        TyreInsPayActivity p = open(TyreInsPayActivity.class, pay);
        // The pay screen's WebView must have loaded the cashier URL with the kept order id and
        // 200.0.
        assertTrue(shadowOf((android.webkit.WebView) p.findViewById(R.id.webView)).getLastLoadedUrl()
                .endsWith("/pay/cashier?order=" + order.getString("orderId") + "&money=200.0"));
        // This pay screen confirms payment in a dialog with this message; its button leads to the
        // tyre order list.
        Intent tyres = paid(p, order.getString("orderId"), "付款成功，即将跳转到订单列表");
        com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderActivity mine = open(com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderActivity.class, tyres);
        Thread.sleep(600);
        assertEquals("轮胎意外险(两年)", ((TextView) JobsMotorOrderTest.row(mine.findViewById(R.id.mMyRecyclerView), 1).findViewById(R.id.tv_product_name)).getText().toString());
        // its 待支付 tab lists no paid order (this one, 8801)
        ((com.google.android.material.tabs.TabLayout) mine.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Finds the 待支付 page among the fragments: the one whose getType argument is 1 and whose
        // view exists; null until it is created.
        java.util.function.Supplier<View> unpaid = () -> mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("getType") == 1 && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null);
        // The page passes with its empty notice or with unpaid rows, so long as no 已支付 text
        // appears in it.
        await(() -> unpaid.get() != null && (JobsMeOrdersTest.findText(unpaid.get(), "还没有相关数据") || JobsMeOrdersTest.findText(unpaid.get(), "待支付"))
                && !JobsMeOrdersTest.findText(unpaid.get(), "已支付"));
        JobsMotorOrderTest.row(mine.findViewById(R.id.mMyRecyclerView), 1).performClick();   // after 8801; paid: its detail keeps what the form posted
        Activity d = open(com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderDetailActivity.class, next(mine));
        // shown reads the value beside a label; waiting on 车辆型号 covers the detail's load.
        await(() -> JobsNonMotorCDeadTest.shown(d, "车辆型号") != null);
        assertEquals("USR125", JobsNonMotorCDeadTest.shown(d, "车辆型号"));
        assertEquals("13800138341", JobsNonMotorCDeadTest.shown(d, "手机号码"));
        assertEquals("¥ 1000", JobsNonMotorCDeadTest.shown(d, "前胎保障金额"));   // each tyre half of the 2000 insured
        assertEquals("13800138341", ((TextView) d.findViewById(R.id.tv_chudan_phone)).getText().toString());   // the user who posted it issued it
        // The same order in 我的订单, found by the kept order id; get throws if it is missing.
        MyOrder row = ((OrderAdapter) JobsMotorOrderTest.orderList(JobsMotorOrderTest.orders(0), 0).getAdapter()).getList().stream()
                .filter(o -> order.getString("orderId").equals(o.getOrderId())).findFirst().get();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // The end date plus one second must fall on the day two years on from the start, same
        // month and day (year +2, -MM-dd kept): an end at 23:59:59 on the day before passes.
        String start = day.format(row.getStartDate());   // 2年 from the day picked: to the day before, two years on
        assertEquals((Integer.parseInt(start.substring(0, 4)) + 2) + start.substring(4), day.format(row.getEndDate() + 1000));
        assertEquals("200", row.getMoney());
        // getOrderdate is epoch milliseconds as a string; 600000 ms is ten minutes.
        assertTrue(System.currentTimeMillis() - Long.parseLong(row.getOrderdate()) < 600000);   // ordered just now
    }

    @Test
    public void tyr01ReturnPageOfWeChatPayIsNoPayment() throws Exception {
        login("13800138341");
        // The base URL is read from the motoins.server system property, and pay/cashier is
        // appended to it directly.
        String server = System.getProperty("motoins.server");
        com.dorsavo.motoins.bean.TyreInsPayResultBean bean = new com.dorsavo.motoins.bean.TyreInsPayResultBean();
        // A pay bean built by hand for order 8598, which the server holds unpaid.
        bean.setOrderId(8598);
        bean.setPayUrl(server + "pay/cashier?order=8598&money=200.0");
        TyreInsPayActivity pay = open(TyreInsPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), TyreInsPayActivity.class).putExtra("payBean", bean));
        JobsMeOrdersTest.backFromWeChat(pay, "8598");   // this order is unpaid
        // No showing alert means the screen announced no payment; a null latest dialog passes as
        // well.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void yck01ReturnPageOfWeChatPayIsNoPayment() throws Exception {
        login("13800138351");
        String server = System.getProperty("motoins.server");
        // The year check pay screen takes its URL and order id as plain extras, where the tyre one
        // takes a bean.
        YearCheckOrderPayActivity pay = open(YearCheckOrderPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), YearCheckOrderPayActivity.class)
                .putExtra("web_url", server + "pay/cashier?order=8498&money=200.0").putExtra("order_id", "8498"));
        JobsMeOrdersTest.backFromWeChat(pay, "8498");   // this order is unpaid
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void yck01AnnualInspectionOrderReachesTheServer() throws Exception {
        int user = login("13800138351");
        YearCheckProductActivity product = open(YearCheckProductActivity.class, null);
        await(() -> ((ViewGroup) product.findViewById(R.id.m_lin_content_container)).getChildCount() > 0 && product.findViewById(R.id.m_tv_pay).isShown()); // the product came
        // The total is the m_tv_money in the pay button's own bar, found through the button's
        // parent.
        TextView total = ((View) product.findViewById(R.id.m_tv_pay).getParent()).findViewById(R.id.m_tv_money);   // 合计 in the bar
        // 150 before any extra service is picked.
        assertEquals("150", total.getText().toString());
        // Finds the 上门取送车 text, goes up two levels to its row and takes that row's checkbox.
        View box = ((View) com.dorsavo.motoins.launcher.LaunchSession.findText(product.getWindow().getDecorView(), "上门取送车").getParent().getParent()).findViewById(R.id.cb_select);
        while (!box.isClickable()) box = (View) box.getParent();   // a finger on 上门取送车's box: the row takes it, once
        // One click on the first clickable view at or above the box; 150 + 50 makes the 200
        // checked next.
        box.performClick();
        assertEquals("200", total.getText().toString());   // its 50 added
        tap(product, R.id.m_tv_pay);
        YearCheckOrderEditActivity a = open(YearCheckOrderEditActivity.class, next(product));
        ((EditText) a.findViewById(R.id.m_et_car_person_name)).setText("赵六");
        ((EditText) a.findViewById(R.id.m_et_car_no)).setText("A12345");
        ((EditText) a.findViewById(R.id.m_et_car_phone)).setText("13800138351");
        ((EditText) a.findViewById(R.id.m_et_car_email)).setText("zhao@example.com");
        // Opens the registration date picker.
        tap(a, R.id.m_lin_car_time_container);
        java.util.Calendar registered = java.util.Calendar.getInstance();   // 100 months back: the picker offers 21 to 108 months back
        registered.add(java.util.Calendar.MONTH, -100);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(registered.get(java.util.Calendar.YEAR), registered.get(java.util.Calendar.MONTH), registered.get(java.util.Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle runs the picker's callback so the date field shows the pick.
        shadowOf(Looper.getMainLooper()).idle();
        // The field shows the picked date as yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(registered.getTime()), ((TextView) a.findViewById(R.id.m_tv_car_time)).getText().toString());
        // The first photo tap posts the order before any photo: the kept record is awaited before
        // a picker result is sent.
        tap(a, R.id.m_iv_idcard_front);
        // licenseplate 沪A12345: 沪 stands before the typed A12345 though the test never picks a
        // province.
        await(() -> StubServer.kept("anualcheckorder").stream().anyMatch(r -> r.getIntValue("userId") == user
                && "赵六".equals(r.getString("ownerName")) && "沪A12345".equals(r.getString("licenseplate"))));
        // each photo as the in-app picker hands it back (request 1991): ID card, policy, licence both sides
        java.io.File photo = java.io.File.createTempFile("yck", ".jpg");
        java.nio.file.Files.write(photo.toPath(), com.dorsavo.motoins.launcher.Phone.jpeg());
        int[] slots = {R.id.m_iv_idcard_front, R.id.m_iv_policy, R.id.m_iv_driving_license_front, R.id.m_iv_driving_license_back};
        // Types 1 to 4 match the four slots in order; type 1's picker was started by the tap
        // above, so only types 2 to 4 tap here.
        for (int type = 1; type <= 4; type++) {
            if (type > 1) tap(a, slots[type - 1]);
            await(() -> shadowOf(a).peekNextStartedActivity() != null);
            // photoType tells the screen which slot the photo is for; select_result carries the
            // one file path.
            shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("photoType", type)
                    .putStringArrayListExtra("select_result", new java.util.ArrayList<>(java.util.List.of(photo.getPath()))));
            View slot = a.findViewById(slots[type - 1]);
            // Each slot's tag must be set before the next slot is tapped.
            await(() -> slot.getTag() != null);
        }
        type(a, R.id.m_et_address_name, "赵六");
        type(a, R.id.m_et_address_phone, "13800138351");
        type(a, R.id.m_et_address_detail, "上海市黄浦区人民大道1号");
        assertTrue(JobSupport.reachable(a.findViewById(R.id.m_et_address_detail)));   // swiped down to the address, 支付 stays in its bar
        assertTrue(a.findViewById(R.id.m_tv_pay).getGlobalVisibleRect(new android.graphics.Rect()));
        tap(a, R.id.m_tv_pay);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = next(a);
        assertEquals(YearCheckOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // Filtered by user: its order_id is the pay screen's, and the count below shows pay posted
        // no second order.
        JSONObject order = StubServer.kept("anualcheckorder").stream().filter(r -> r.getIntValue("userId") == user).findFirst().get();
        assertEquals(order.getString("orderId"), pay.getStringExtra("order_id"));
        assertEquals(1, StubServer.kept("anualcheckorder").stream().filter(r -> r.getIntValue("userId") == user).count());
        // 200.0 is the 150 base plus 50 for 上门取送车.
        assertTrue(pay.getStringExtra("web_url").endsWith("/pay/cashier?order=" + order.getString("orderId") + "&money=200.0"));
        // The dialog's button leads to MyOrderListActivity.
        assertEquals(MyOrderListActivity.class.getName(),
                paid(open(YearCheckOrderPayActivity.class, pay), order.getString("orderId"), "付款成功，即将跳转到订单列表").getComponent().getClassName());
        // The list's money is compared as the string 200.
        assertTrue(inOrderList(order.getString("orderId"), "200"));
    }

    /** The order shows in 我的订单 (全部订单) with its amount. */
    static boolean inOrderList(String id, String money) throws Exception {
        RecyclerView list = JobsMotorOrderTest.orderList(JobsMotorOrderTest.orders(MyOrderListActivity.TYPE_ORDER_ALL), MyOrderListActivity.TYPE_ORDER_ALL);
        return ((OrderAdapter) list.getAdapter()).getList().stream().anyMatch(o -> id.equals(o.getOrderId()) && money.equals(o.getMoney()));
    }

    @Test
    public void han03ActivateAGroupCard() throws Exception {
        login("13800138313");   // who holds the card order 7001
        MyOrderListActivity orders = JobsMotorOrderTest.orders(MyOrderListActivity.TYPE_ORDER_ALL);
        RecyclerView list = JobsMotorOrderTest.orderList(orders, MyOrderListActivity.TYPE_ORDER_ALL);
        // Scans the list for order 7001; get throws past the end if it is not listed.
        int at = 0;
        while (!"7001".equals(((OrderAdapter) list.getAdapter()).getList().get(at).getOrderId())) at++;
        JobsMotorOrderTest.row(list, at).performClick();
        // The detail is opened on the intent the row click started; 70011 is the card id the
        // activation must post.
        ViewGroup activated = activate(open(DriverYwOrderDetailHuaAnGroupActivity.class, next(orders)), "70011");
        activated.getChildAt(0).findViewById(R.id.tv_card_status).performClick();   // 已使用 again: no second activation
        // getLatestDialog answers the last dialog shown; it must not be showing, so the click left
        // no dialog up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // kept: 全部订单 opened again counts it, and the detail opened again reads it used
        MyOrderListActivity again = JobsMotorOrderTest.orders(MyOrderListActivity.TYPE_ORDER_ALL);
        View row = JobsMotorOrderTest.row(JobsMotorOrderTest.orderList(again, MyOrderListActivity.TYPE_ORDER_ALL), at);
        // 1份 counts the one used card.
        assertEquals("1份", ((TextView) row.findViewById(R.id.tv_count_used)).getText().toString());
        row.performClick();
        ViewGroup cards = open(DriverYwOrderDetailHuaAnGroupActivity.class, next(again)).findViewById(R.id.m_lin_card_info_container);
        // Two card rows: the first used, the second still 去激活.
        await(() -> cards.getChildCount() == 2);
        assertEquals("已使用", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_card_status)).getText().toString());
        assertEquals("去激活", ((TextView) cards.getChildAt(1).findViewById(R.id.tv_card_status)).getText().toString());
    }

    /** Activates the order's first card (去激活, 确认 twice): its row reads 已使用; answers the card rows. */
    static ViewGroup activate(DriverYwOrderDetailHuaAnGroupActivity a, String card) throws Exception {
        // Waits for a card row; findViewById answers the first tv_card_status in the tree, so
        // every read here concerns the first card.
        await(() -> a.findViewById(R.id.tv_card_status) != null);
        TextView status = a.findViewById(R.id.tv_card_status);
        // The card must still be unused, else the clicks below would not activate it.
        assertEquals("去激活", status.getText().toString());
        status.performClick();
        // Two confirm dialogs follow each other; each positive button is clicked on the newest
        // one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        // hancardact keeps the activated card's id as detailId.
        await(() -> StubServer.kept("hancardact").stream().anyMatch(r -> card.equals(r.getString("detailId"))));
        // The same status view must turn to 已使用 once the reply lands.
        await(() -> "已使用".equals(status.getText().toString()));
        return a.findViewById(R.id.m_lin_card_info_container);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // the launcher's phone
    public void tyn01BuyTeamActivityInsuranceUpToThePayPage() throws Exception {
        int user = login("13800138371");
        RideYwProductNowActivity product = open(RideYwProductNowActivity.class, null);
        // Pay enabled and a price shown mark the product as loaded.
        await(() -> product.findViewById(R.id.m_tv_pay).isEnabled() && ((TextView) product.findViewById(R.id.tv_money)).length() > 0);
        JobsMotorOrderListTest.tap(product, "升级版");   // the plan and day cells stand on the screen, each in its row
        JobsMotorOrderListTest.tap(product, "3天");
        // 升级版 for 3天 costs 24.
        assertEquals("24", ((TextView) product.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(product.findViewById(R.id.m_tv_pay).getGlobalVisibleRect(new android.graphics.Rect()));   // in the bar at the foot
        tap(product, R.id.m_tv_pay);
        RideYwConfirmNow1Activity a = open(RideYwConfirmNow1Activity.class, next(product));
        // The date text fills once the confirm screen has its data.
        await(() -> ((TextView) a.findViewById(R.id.m_tv_date)).length() > 0);
        // The confirm screen's own plan and days replace those picked on the product page: 基础版 for
        // 2天, the 10 the order is priced at below.
        JobsMotorOrderListTest.tap(a, "基础版");
        JobsMotorOrderListTest.tap(a, "2天");
        type(a, R.id.m_et_activity_name, "滴水湖春季骑行");
        type(a, R.id.m_et_tb_person_name, "浦东摩友会");
        type(a, R.id.m_et_tb_idcard, "11010519491231002X");
        type(a, R.id.m_et_tb_phone, "13800138371");
        // 活动类型 opens a dialog listing the types; its second row's radio is clicked, and the kept
        // atype 2 is checked below.
        JobsMotorOrderListTest.tap(a, "活动类型");
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.m_recycler_view);
        types.getChildAt(1).findViewById(R.id.rb_item).performClick();   // 露营
        tap(a, R.id.m_tv_pay);
        RideYwConfirmNow2Activity b = open(RideYwConfirmNow2Activity.class, next(a));
        ViewGroup insured = b.findViewById(R.id.m_lin_insurance_person_container);
        await(() -> insured.getChildCount() > 0);
        tap(b, R.id.m_lin_date_container);   // 起保日期: two days past the first one offered
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is 0-based, hence +1 into LocalDate and -1 back out; plusDays handles
        // month ends, so two days past a month's last day is the 2nd of the next month.
        java.time.LocalDate start = java.time.LocalDate.of(day.getDatePicker().getYear(), day.getDatePicker().getMonth() + 1, day.getDatePicker().getDayOfMonth()).plusDays(2);
        day.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date callback before the insured fields are filled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) insured.getChildAt(0).findViewById(R.id.et_bb_person_name)).setText("张三");
        Thread.sleep(600);
        // The card type row opens an alert list; item 0 is picked once it shows.
        insured.getChildAt(0).findViewById(R.id.lin_bb_card_type_container).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) insured.getChildAt(0).findViewById(R.id.et_bb_idcard)).setText("11010519491231002X");
        ((EditText) insured.getChildAt(0).findViewById(R.id.et_bb_phone)).setText("13800138371");
        ((CheckBox) b.findViewById(R.id.m_cb_agree_agreement)).setChecked(true);
        tap(b, R.id.m_tv_pay);
        await(() -> shadowOf(b).peekNextStartedActivity() != null);
        Intent pay = next(b);
        assertEquals(RideYwOrderPayNowActivity.class.getName(), pay.getComponent().getClassName());
        JSONObject order = StubServer.kept("nonorder").stream().filter(r -> pay.getStringExtra("order_id").equals(r.getString("nonOrderId"))).findFirst().get();
        assertEquals(String.valueOf(user), order.getString("userId"));
        assertEquals("43", order.getString("productId"));
        assertEquals("2", order.getString("atype"));
        // startDate is kept in the form LocalDate.toString gives, yyyy-MM-dd.
        assertEquals(start.toString(), order.getString("startDate"));
        assertTrue(order.getString("insureds").contains("11010519491231002X"));
        // The order's singlePrice and the pay intent's money extra agree, and both are 10.
        assertEquals(Double.parseDouble(order.getString("singlePrice")), pay.getDoubleExtra("money", 0), 0.001);
        assertEquals(10, pay.getDoubleExtra("money", 0), 0.001);   // 基础版, 2天
        // the stand-in prices the order by the posted version and period, once per insured person
        assertEquals(pay.getDoubleExtra("money", 0), order.getDoubleValue("money"), 0.001);
        // The cashier URL's amount, read after the last money=, equals the kept money.
        assertEquals(order.getDoubleValue("money"), Double.parseDouble(pay.getStringExtra("web_url").replaceAll(".*money=", "")), 0.001);
        Intent done = paid(open(RideYwOrderPayNowActivity.class, pay), pay.getStringExtra("order_id"));
        assertEquals(RideYwPaySuccessActivity.class.getName(), done.getComponent().getClassName());
        open(RideYwPaySuccessActivity.class, done);
        MyOrderListActivity orders = JobsMotorOrderTest.orders(0);
        View row = JobsNonMotorB2Test.listed(orders, pay.getStringExtra("order_id"));   // 我的 → 全部订单: the buyer's row
        assertEquals("滴水湖春季骑行", ((TextView) row.findViewById(R.id.tv_row2_value)).getText().toString());   // 活动名称:
        assertEquals("基础版", ((TextView) row.findViewById(R.id.tv_row4_value)).getText().toString());   // 保障方案:
        row.performClick();   // the row opens the order as kept: its cover and amount
        com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwOrderDetailNowActivity detail = open(com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwOrderDetailNowActivity.class, JobsMotorOrderTest.awaitNext(orders));
        // The detail's total reads 10, with no decimals.
        await(() -> "10".equals(((TextView) detail.findViewById(R.id.m_tv_total_money)).getText().toString()));
    }

    @Test
    public void tyw01ResubmitAnActivityOrderFromTheOrderList() throws Exception {
        int user = login("13800138532");
        // The 待支付 list, which holds the seeded unpaid order 8832.
        MyOrderListActivity orders = JobsMotorOrderTest.orders(MyOrderListActivity.TYPE_ORDER_PAY);
        RecyclerView list = JobsMotorOrderTest.orderList(orders, MyOrderListActivity.TYPE_ORDER_PAY);
        int at = 0;
        while (!"8832".equals(((OrderAdapter) list.getAdapter()).getList().get(at).getOrderId())) at++;
        JobsMotorOrderTest.row(list, at).performClick();
        // The row opens the activity order's confirm screen, filled from that order.
        TeamYwConfirmOrderActivity a = open(TeamYwConfirmOrderActivity.class, next(orders));
        TextView total = a.findViewById(R.id.m_tv_total_money);
        await(() -> "60.0".equals(total.getText().toString()));   // 10 persons, 2 days of the basic version
        assertEquals("滴水湖秋季骑行", ((TextView) a.findViewById(R.id.m_et_activity_name)).getText().toString());
        // 4 is below the range of 5 to 500, so pay toasts this message and posts nothing.
        type(a, R.id.m_et_person_count, "4");
        // The agreement is accepted first, so the person count is the check that fails.
        tap(a, R.id.m_tv_agreement);
        tap(a, R.id.m_tv_pay);
        assertEquals("投保人数格式不正确，范围(5-500)", JobsMotorOrderTest.toast());
        // 12 persons at 6 each (60 for 10) make 72.0.
        type(a, R.id.m_et_person_count, "12");
        await(() -> "72.0".equals(total.getText().toString()));
        tap(a, R.id.m_tv_pay);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Pay leads to the data tip screen rather than straight to the cashier; the pay info rides
        // in its object extra.
        Intent tip = next(a);
        assertEquals(TeamYwDataTipActivity.class.getName(), tip.getComponent().getClassName());
        ElectricCarOrderPayInfo pay = tip.getParcelableExtra("object");
        JSONObject order = StubServer.kept("nonorder").stream().filter(r -> pay.getNonOrderId().equals(r.getString("nonOrderId"))).findFirst().get();
        assertEquals(String.valueOf(user), order.getString("userId"));
        // The kept record keeps the original orderId 8832 beside a new nonOrderId, with money 72
        // as a string.
        assertEquals("8832", order.getString("orderId"));
        assertEquals("72", order.getString("money"));
        assertEquals(72, Double.parseDouble(pay.getPayUrl().replaceAll(".*money=", "")), 0.001);
        // myorders gains a row under the new nonOrderId with money 72.
        assertTrue(StubServer.kept("myorders").stream().anyMatch(r -> pay.getNonOrderId().equals(r.getString("orderId")) && r.getDoubleValue("money") == 72));
        TeamYwDataTipActivity t = open(TeamYwDataTipActivity.class, tip);
        // The tip's to-pay button starts the cashier screen opened next.
        tap(t, R.id.m_tv_to_pay);
        Intent cashier = next(t);
        // Paid under the new nonOrderId, not 8832.
        Intent done = paid(open(TeamYwOrderPayActivity.class, cashier), pay.getNonOrderId());
        assertEquals(TeamYwPaySucessActivity.class.getName(), done.getComponent().getClassName());
        open(TeamYwPaySucessActivity.class, done);
    }
}
