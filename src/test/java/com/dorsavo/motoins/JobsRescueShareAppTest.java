/*
 * Robolectric tests that drive the rescue, invitation, push and share screens end to end against
 * the local stub server, then check either what the screens show or the records the server kept.
 * JobSupport starts the server once for the class, and before each test location permissions are
 * granted and GPS is switched on. Most tests first log in with their own phone number, open a
 * screen, click through it and feed picked results back with receiveResult. They then poll with
 * await until asynchronous work lands. Because the server keeps its records across tests, the
 * checks filter kept records by user id, order id or share title instead of counting everything.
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

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.bean.HuolalaRescueLocationBean;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.broadcastReceiver.JPushReceiver;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.rescue.view.ForCallRescueUserRescuingActivity;
import com.dorsavo.motoins.module.rescue.view.MyRescueOrderActivity;
import com.dorsavo.motoins.module.rescue.view.RescueCallActivity;
import com.dorsavo.motoins.module.rescue.view.RescueCarInfoEditActivity;
import com.dorsavo.motoins.module.rescue.view.RescueOrderConfirmActivity;
import com.dorsavo.motoins.module.rescue.view.RescueSelectAddressByMapActivity;
import com.dorsavo.motoins.module.rescue.view.RescueSelectAddressListActivity;
import com.dorsavo.motoins.module.rescue.view.dispatch.DispatchEditRescueInfoDialogActivity;
import com.dorsavo.motoins.module.rescue.view.dispatch.DispatchMerchantDialogActivity;
import com.dorsavo.motoins.module.rescue.view.dispatch.DispatcherRescueDetailActivity;
import com.dorsavo.motoins.module.rescue.view.dispatch.DispatcherRescueOrderActivity;
import com.dorsavo.motoins.module.rescue.view.huolala.HuolalaRescueActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.module.share.ShareFriendsDialogActivity;
import com.dorsavo.motoins.module.share.myShare.ShareActivity;
import com.dorsavo.motoins.module.share.myShare.SharePicActivity;
import com.dorsavo.motoins.module.share.myShare.ShareRecordActivity;
import com.dorsavo.motoins.module.share.myShare.ShareTypeActivity;
import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;

import de.greenrobot.event.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/** Jobs RSC-01..04 (rescue), SHR-01/02 (invitations), APP-04 (push tap), APP-07 (share sheet). */
@RunWith(RobolectricTestRunner.class)
public class JobsRescueShareAppTest {
    /**
     * Runs once for the class, so every test talks to the same server and sees the records earlier
     * tests left behind.
     */
    @BeforeClass
    public static void server() throws Exception {
        JobSupport.server();
    }

    /**
     * Runs before each test so that any screen asking for the current place finds both location
     * permissions granted and the GPS provider enabled on the shadowed LocationManager.
     */
    @Before
    public void gpsOnAndAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** RSC-01 first half: 一键救援 loads the rescue types; with a fix, tapping one opens the car info form. */
    @Test
    public void rescueCallTypeOpensCarInfo() throws Exception {
        // Each test logs in with a number no other test uses, so its own rescue records can be
        // picked out of the shared server.
        login("13800138101");
        RescueCallActivity call = open(RescueCallActivity.class, null);
        ViewGroup types = call.findViewById(R.id.layout_rescue_item_container);
        // The rescue types arrive from the server asynchronously; the test expects exactly two of
        // them before it goes on.
        await(() -> types.getChildCount() == 2);
        // what MyApplication's location listener posts once the fix has an address
        EventBus.getDefault().post(new MessageEvent("location_dw_success", fixBundle()));
        // Drains the main looper so subscribers of the posted location event run before the type
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the first type starts the car info form; next returns that started intent
        // without running the screen.
        types.getChildAt(0).performClick();
        assertEquals(RescueCarInfoEditActivity.class.getName(), next(call).getComponent().getClassName());
        // Waits real time before the next tap on this screen, as the other flows here do between
        // taps.
        Thread.sleep(600);
        click(call, R.id.m_iv_car_shop); // 车行: the rescue points, searched by their words
        // The intent started by the car-shop tap is opened as the shop list activity, so the
        // search runs on the screen the app would really show.
        Activity points = open(com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity.class, next(call));
        ((EditText) points.findViewById(R.id.m_et_search_content)).setText("江汉");
        click(points, R.id.m_tv_search_btn);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> found = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) points.findViewById(R.id.m_recycler_view)).getAdapter();
        // Searching for 江汉 must return exactly one point, and it must be 江汉摩托救援点.
        await(() -> found.getData().size() == 1 && "江汉摩托救援点".equals(((BusinessShop) found.getData().get(0)).getPointName()));
    }

    /** RSC-01 second half: the car info goes to the confirm screen; a destination shop applies the rescue and submit calls it in. */
    @Test
    public void rescueConfirmAppliesAndSubmits() throws Exception {
        int userId = login("13800138102");
        // Stores the location from fixBundle as the kept location, so the confirm screen has a
        // place without waiting for a location event.
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), (LocationBean) fixBundle().getSerializable("object"));
        RescueCarInfoEditActivity car = open(RescueCarInfoEditActivity.class, null);
        ((EditText) car.findViewById(R.id.m_et_user_name)).setText("王先生");
        ((EditText) car.findViewById(R.id.m_et_user_phone)).setText("13800138102");
        ((TextView) car.findViewById(R.id.m_tv_car_city)).setText("鄂");
        ((EditText) car.findViewById(R.id.m_et_car_number)).setText("A12345");
        // The brand is given through the view's tag instead of a picker, and the form reads it
        // from there.
        car.findViewById(R.id.m_tv_car_brand).setTag("1");
        click(car, R.id.m_tv_confirm);
        // The car form's result intent becomes the confirm screen's starting intent, with rescue
        // type "6" added and its class set explicitly.
        Intent form = shadowOf(car).getResultIntent().putExtra("rescueType", "6")
                .setClass(car, RescueOrderConfirmActivity.class);

        RescueOrderConfirmActivity confirm = open(RescueOrderConfirmActivity.class, form);
        // Picking the destination shop is what applies the rescue on the server, which is why the
        // record is checked right after it and before submitting.
        pickJianghanShop(confirm);
        // The applied record belongs to this user, has status 0 and carries 搭电 as its type text
        // for rescue type "6".
        assertTrue(StubServer.kept("rescueorder").stream().anyMatch(o -> String.valueOf(userId).equals(o.getString("userId"))
                && "搭电".equals(o.getString("rescueTypeStr")) && o.getIntValue("status") == 0));
        ((CheckBox) confirm.findViewById(R.id.m_cb_agreement)).setChecked(true);
        // The agreement box is ticked first, because submitting without it only shows a toast (the
        // towing test checks that).
        Thread.sleep(600);
        click(confirm, R.id.m_btn_submit);
        // The success dialog shows only after the submit request returns, so the test polls for it
        // instead of checking it at once.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("呼叫救援服务成功，请等待工作人员联系您",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Picks 江汉摩托救援点 as the rescue's shop on confirm and waits for its price. */
    static void pickJianghanShop(RescueOrderConfirmActivity confirm) throws Exception {
        // Builds the shop the picker would return: id "31", its name, and an empty picture path
        // rather than null.
        BusinessShop shop = new BusinessShop();
        shop.setCoopId("31");
        shop.setPointName("江汉摩托救援点");
        shop.setHeadpic("");
        Thread.sleep(600);
        // The tap starts the shop picker; receiveResult then hands the shop back as though the
        // user had chosen it.
        click(confirm, R.id.m_tv_address_select);
        shadowOf(confirm).receiveResult(next(confirm), Activity.RESULT_OK, new Intent().putExtra("object", shop));
        // The price is fetched after the shop is applied; 会员免费 is the text shown once that price
        // has come back.
        await(() -> "会员免费".contentEquals(((TextView) confirm.findViewById(R.id.m_tv_price)).getText()));
    }

    /** RSC-01: a rescue on the spot (搭电) is priced with the caller's place as both its start and its end, each converted once. */
    @Test
    public void rescueOnTheSpotPricesTheCallersPlace() throws Exception {
        // Builds the confirm intent directly with name, phone and plate, skipping the car info
        // form.
        login("13800138105");
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), (LocationBean) fixBundle().getSerializable("object"));
        Intent form = new Intent(RuntimeEnvironment.getApplication(), RescueOrderConfirmActivity.class).putExtra("rescueType", "6")
                .putExtra("userName", "王先生").putExtra("userPhone", "13800138105").putExtra("carNumber", "鄂A12345");
        RescueOrderConfirmActivity confirm = open(RescueOrderConfirmActivity.class, form);
        pickJianghanShop(confirm);
        // Reads the request the app logged under this tag and takes the last huolalaCacuPrice
        // entry; get throws if none was logged, which fails the test.
        String sent = org.robolectric.shadows.ShadowLog.getLogsForTag("ZRX-UserRetrofitUtil").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("huolalaCacuPrice:")).reduce((a, b) -> b).get();
        // 11 is the length of "&addr_info=", so the substring is the JSON array between that key
        // and "&remark=".
        com.alibaba.fastjson.JSONArray places = com.alibaba.fastjson.JSONArray.parseArray(sent.substring(sent.indexOf("&addr_info=") + 11, sent.indexOf("&remark=")));
        // 13 is the length of "&lat_lon_arr=", so everything after it is parsed as the coordinate
        // array.
        com.alibaba.fastjson.JSONArray points = com.alibaba.fastjson.JSONArray.parseArray(sent.substring(sent.indexOf("&lat_lon_arr=") + 13));
        // Indexes 0 and 1 are the start and the end; for an on-the-spot rescue both must carry the
        // same coordinates in both arrays. Converting one of them twice would make the values
        // differ by more than 1e-9.
        for (int i = 0; i < 2; i++) {
            assertEquals(points.getJSONObject(i).getDoubleValue("lat"), places.getJSONObject(i).getJSONObject("lat_lon").getDoubleValue("lat"), 1e-9);
            assertEquals(points.getJSONObject(i).getDoubleValue("lon"), places.getJSONObject(i).getJSONObject("lat_lon").getDoubleValue("lon"), 1e-9);
        }
    }

    /** RSC-01 with no fix kept: nothing is applied until the user moves the map onto the rescue place, which is then applied and priced. */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void rescueWithoutFixWaitsForTheMovedMap() throws Exception {
        // Unlike the tests above, no location is saved here, so the confirm screen has no place to
        // apply until the map moves.
        int userId = login("13800138109");
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();   // as the splash screen does once the privacy is agreed
        // No car number is passed; the screen is opened with only type, name and phone.
        RescueOrderConfirmActivity confirm = open(RescueOrderConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RescueOrderConfirmActivity.class).putExtra("rescueType", "6").putExtra("userName", "王先生").putExtra("userPhone", "13800138109"));
        // Moves the map onto central Shanghai; the shadow geocoder turns the new centre into an
        // address.
        moveMap(confirm, 31.2304, 121.4737);
        await(() -> "会员免费".contentEquals(((TextView) confirm.findViewById(R.id.m_tv_price)).getText()));
        // The list must hold exactly one address for this user, so the rescue was applied once,
        // and only after the move.
        assertEquals(List.of("上海市黄浦区人民大道"), StubServer.kept("rescueorder").stream()
                .filter(o -> String.valueOf(userId).equals(o.getString("userId"))).map(o -> o.getString("addressStr")).toList());
    }

    /** RSC-01: the map moved onto a place whose district has no code (0) applies and prices the rescue there. */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void rescueMovedToAPlaceWithoutCodeIsApplied() throws Exception {
        int userId = login("13800138110");
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();
        // A location in Wuhan is kept first, so the test checks that the later move replaces it.
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), (LocationBean) fixBundle().getSerializable("object"));
        RescueOrderConfirmActivity confirm = open(RescueOrderConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RescueOrderConfirmActivity.class).putExtra("rescueType", "6").putExtra("userName", "王先生").putExtra("userPhone", "13800138110"));
        // The property tells the shadow geocoder which place and address parts to report for these
        // coordinates.
        System.setProperty("launch.location", "31.2989,120.5853,江苏省,苏州市,姑苏区,人民路");
        try {
            moveMap(confirm, 31.2989, 120.5853);
        } finally {
            System.clearProperty("launch.location");
        }
        // The applied address is province, city, district and street joined without separators.
        assertTrue(StubServer.kept("rescueorder").stream().anyMatch(o -> String.valueOf(userId).equals(o.getString("userId"))
                && "江苏省苏州市姑苏区人民路".equals(o.getString("addressStr"))));
    }

    /** A finger's drag of the map: the map reports its new centre when it stops, as Baidu's does. */
    private static void moveMap(Activity screen, double lat, double lng) throws InterruptedException {
        ((com.baidu.mapapi.map.MapView) screen.findViewById(R.id.m_map_view)).getMap().setMapStatus(
                com.baidu.mapapi.map.MapStatusUpdateFactory.newLatLng(new com.baidu.mapapi.model.LatLng(lat, lng)));
        // Lets the map's status-change callbacks and the work they start run before the caller
        // asserts.
        JobSupport.settle();
    }

    /** RSC-02 from the confirm screen: towing (拖车) where the platform serves is priced by the distance to the shop and ordered. */
    @Test
    public void towingOrdersThePlatformsVehicle() throws Exception {
        login("13800138104");
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), (LocationBean) fixBundle().getSerializable("object"));
        // Rescue type "10" is the towing case; the brand id and brand name are passed as extras.
        Intent form = new Intent(RuntimeEnvironment.getApplication(), RescueOrderConfirmActivity.class).putExtra("rescueType", "10")
                .putExtra("userName", "王先生").putExtra("userPhone", "13800138104").putExtra("carNumber", "鄂A12345")
                .putExtra("carBrand", "2").putExtra("carBrandName", "跨骑车");
        // Counts existing quotes first, so the awaits below can see new quotes arrive even though
        // earlier tests left quotes behind.
        int quotes = StubServer.kept("huolalaquote").size();
        RescueOrderConfirmActivity confirm = open(RescueOrderConfirmActivity.class, form);
        // Opening the screen alone asks for one quote; choosing the shop must ask for a second.
        await(() -> StubServer.kept("huolalaquote").size() > quotes);   // to the nearest shop first
        BusinessShop shop = new BusinessShop();
        shop.setCoopId("32");
        shop.setPointName("汉口北摩托救援点");
        shop.setHeadpic("");
        // The shop is 0.1 degree of latitude north of the kept location at the same longitude,
        // about 11.1 km in a straight line.
        shop.setLat(30.6928);
        shop.setLng(114.3055);
        Thread.sleep(600);
        click(confirm, R.id.m_tv_address_select);
        shadowOf(confirm).receiveResult(next(confirm), Activity.RESULT_OK, new Intent().putExtra("object", shop));
        await(() -> StubServer.kept("huolalaquote").size() > quotes + 1);
        Thread.sleep(600);
        // Drains the main looper so the second quote's price reaches the price view before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会员免费", ((TextView) confirm.findViewById(R.id.m_tv_price)).getText().toString());
        click(confirm, R.id.m_btn_submit);
        // Submitting without the agreement ticked is refused with this toast, which is read
        // through the other job test's toast helper.
        assertEquals("请阅读并同意《摩托宝道路救援服务协议》", JobsMotorOrderTest.toast());
        ((CheckBox) confirm.findViewById(R.id.m_cb_agreement)).setChecked(true);
        Thread.sleep(600);
        click(confirm, R.id.m_btn_submit);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The last kept quote is the one for the chosen shop.
        JSONObject quote = StubServer.kept("huolalaquote").get(StubServer.kept("huolalaquote").size() - 1);
        // about 11 km from the fix to the shop: the start price for 5 km, then 4.20 a km
        assertTrue(quote.getLongValue("total_price_fen") > 8600 + 5 * 420 && quote.getLongValue("total_price_fen") < 8600 + 8 * 420);
        // The placed order must carry the same price calculation id and total as the last quote,
        // so it was ordered at the price shown.
        assertTrue(StubServer.kept("huolalaorder").stream().anyMatch(o -> quote.getString("price_calculate_id").equals(o.getString("price_calculate_id"))
                && quote.getString("total_price_fen").equals(o.getString("total_price_fen"))));
    }

    /** RSC-02: Huolala towing loads the vehicles, prices the chosen start and end, and calls the rescue in. */
    @Test
    public void huolalaTowingPricesAndOrders() throws Exception {
        login("13800138103");
        // Starts the towing screen as its caller would: order 77, city 1, and the start place as
        // text and as a Baidu LatLng.
        Intent starter = new Intent(RuntimeEnvironment.getApplication(), HuolalaRescueActivity.class)
                .putExtra("orderId", 77).putExtra("cityId", 1).putExtra("location", "解放大道1号")
                .putExtra("latLng", new com.baidu.mapapi.model.LatLng(30.5928, 114.3055));
        HuolalaRescueActivity tow = open(HuolalaRescueActivity.class, starter);
        Thread.sleep(600);
        // The start picker's result is fed back with contact name and phone, which only the start
        // point carries.
        click(tow, R.id.layout_start);
        shadowOf(tow).receiveResult(next(tow), Activity.RESULT_OK,
                new Intent().putExtra("info", point("解放大道1号", 30.5928, 114.3055, "王先生", "13800138103")));
        Thread.sleep(600);
        click(tow, R.id.layout_destination);
        // The destination is a few hundred metres away and has no contact, so point gets null for
        // both.
        shadowOf(tow).receiveResult(next(tow), Activity.RESULT_OK,
                new Intent().putExtra("info", point("江汉摩托救援点", 30.5935, 114.3062, null, null)));
        TextView call = tow.findViewById(R.id.tv_call_rescue);
        TextView price = tow.findViewById(R.id.tv_price);
        // The price and the button text both come back asynchronously; the test waits for both
        // before tapping.
        await(() -> "会员免费".contentEquals(price.getText()) && "呼叫救援".contentEquals(call.getText()));
        Thread.sleep(600);
        call.performClick();
        // Only the dialog's presence is awaited here before its message is checked.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("呼叫救援服务成功，请等待工作人员联系您",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * RSC-03: 我的救援 lists the user's rescue orders; the pending one opens 救援详情 with its waiting bar,
     * where a rescue type asks to cancel it and 确定取消 cancels it; a long press and 确定 deletes one.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void myRescueOrdersListAndDelete() throws Exception {
        // Sets the place the shadow geocoder reports for the phone's location before the app is
        // initialised.
        login("13800138541");   // the user of the stand-in's rescue orders 501 (done) and 503 (pending), in Wuhan
        System.setProperty("launch.location", "30.5928,114.3055,湖北省,武汉市,江汉区,解放大道");
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();   // as the splash screen does once the privacy is agreed
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication());
        // An empty openGetType opens the list without choosing a tab.
        Intent starter = new Intent(RuntimeEnvironment.getApplication(), MyRescueOrderActivity.class).putExtra("openGetType", "");
        MyRescueOrderActivity mine = open(MyRescueOrderActivity.class, starter);
        RecyclerView list = mine.findViewById(R.id.mMyRecyclerView);
        // Waits until the second row exists, which is the pending order the test then opens.
        await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ForCallRescueUserRescuingActivity detail = open(ForCallRescueUserRescuingActivity.class, next(mine));
        TextView bar = detail.findViewById(R.id.tv_top_bar);
        await(() -> bar.isShown() && bar.getText().toString().startsWith("正在派单中"));
        // The wait is shown either in minutes or in whole hours, so both forms are accepted; the
        // message shows the actual text on failure.
        assertTrue(bar.getText().toString(), bar.getText().toString().matches("正在派单中，已等候(\\d+分钟|\\d小时).*"));   // called minutes ago
        ViewGroup types = detail.findViewById(R.id.layout_rescue_item_container);
        await(() -> types.getChildCount() == 2);
        Thread.sleep(600);
        // Tapping a rescue type on the detail screen starts the cancel flow, which needs the
        // phone's place first.
        types.getChildAt(0).performClick();
        // the phone's fix in Wuhan, whose province and city the app looks up before it asks
        try {
            await(() -> {
                // Reports the location again on each poll, because the dialog appears only after
                // the app has looked up the province and city.
                com.dorsavo.motoins.launcher.Phone.locate(detail);
                return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
            });
        } finally {
            // Cleared even if no dialog appears, so the Wuhan place does not leak into later
            // tests.
            System.clearProperty("launch.location");
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "取消救援成功".equals(JobsMotorOrderTest.toast()));
        // The pending order 503 must now have status 6 on the server after the cancel.
        assertTrue(StubServer.kept("rescueorder").stream().anyMatch(o -> o.getIntValue("oid") == 503 && o.getIntValue("status") == 6));
        // The list screen is still alive under the detail screen; row 0 is the done order 501,
        // which a long press offers to delete.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Drains the main looper so the long press's confirmation dialog is built before its
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until the server no longer keeps order 501.
        await(() -> StubServer.kept("rescueorder").stream().noneMatch(o -> o.getIntValue("oid") == 501));
    }

    /** RSC-01's map picker (选择救援终点): a place picked from its search list stays the address when the map moves to it. */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void mapPickerKeepsThePickedPlace() throws Exception {
        // No login is needed; the picker only looks up addresses through the shadow geocoder.
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication());
        RescueSelectAddressByMapActivity map = open(RescueSelectAddressByMapActivity.class, null);
        TextView address = map.findViewById(R.id.m_tv_address);
        await(() -> address.length() > 0);   // the looked-up address of the map's centre
        // The search field starts the list screen; the started intent is kept so the result can
        // later be matched to it.
        click(map, R.id.m_tv_search_content);
        Intent search = next(map);
        Activity places = open(RescueSelectAddressListActivity.class, search);
        RecyclerView rows = places.findViewById(R.id.m_recycler_view);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picked place is read from the list screen's own result intent, so the expected text
        // comes from the same object the map receives.
        com.baidu.mapapi.search.core.PoiInfo picked = shadowOf(places).getResultIntent().getParcelableExtra("object");
        shadowOf(map).receiveResult(search, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        // The address shown is the place's address followed by its name, with nothing between
        // them, and the map's later move must not replace it.
        assertEquals(picked.address + picked.name, address.getText().toString());
    }

    /**
     * RSC-04: the dispatcher's push opens 救援处理中心, whose 待处理 list holds the calls users made; an edit and
     * 派单 to a shop change the order as posted, and the caller's 我的救援 shows it 已接单.
     */
    @Test
    public void dispatcherAssignsOrderToShop() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int dispatcher = login("13700137330");   // 胡调度 of the merchant rescue_center (shop 30), the rescue dispatcher
        // Stores the dispatcher's login details with merchant rescue_center and shop 30; the
        // remaining numeric arguments are passed as the app expects them.
        CommonUtils.saveLoginInfo(app, dispatcher, "13700137330", "rescue_center", 30, 1, 0, 0, 0, 0, 0, 0, 1);
        // A running main screen is set up first, so the push receiver has a screen to start the
        // order list from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationMessage message = new NotificationMessage();
        // The push carries only its action in the extras JSON; this action is the dispatcher's,
        // unlike the plain one in the push-tap test.
        message.notificationExtras = "{\"action\":\"hasNeedDealingRescueOrder4Dispatcher\"}";
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        shadowOf(Looper.getMainLooper()).idle();
        DispatcherRescueOrderActivity orders = open(DispatcherRescueOrderActivity.class, next(main));
        RecyclerView list = orders.findViewById(R.id.mMyRecyclerView);
        // Finds the order by a phone number its row shows; row only looks at rows currently laid
        // out.
        await(() -> row(list, "13900139000") != null);   // 601, called in by 13800138546
        row(list, "13900139000").performClick();
        DispatcherRescueDetailActivity detail = open(DispatcherRescueDetailActivity.class, next(orders));
        RecyclerView shops = detail.findViewById(R.id.rv_merchant_list);
        // Waits for more than two shops and for row 1 to be bound, because row 1's dispatch button
        // is tapped later.
        await(() -> shops.getAdapter().getItemCount() > 2 && shops.findViewHolderForAdapterPosition(1) != null);
        click(detail, R.id.iv_edit);
        DispatchEditRescueInfoDialogActivity edit = open(DispatchEditRescueInfoDialogActivity.class, next(detail));
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900139002");
        click(edit, R.id.tv_dispatch);
        await(() -> "提交成功".equals(JobsMotorOrderTest.toast()));
        // Tapping dispatch on shop row 1 opens the fee dialog for that shop.
        shops.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_dispatch).performClick();
        DispatchMerchantDialogActivity dialog = open(DispatchMerchantDialogActivity.class, next(detail));
        android.graphics.Rect box = new android.graphics.Rect(), button = new android.graphics.Rect();
        ViewGroup top = dialog.findViewById(R.id.top_container);   // the fee beside its word and 派单 at the foot of the box
        // Checks the dialog's layout: dispatch lies inside the top container's visible box, the
        // fee title has text, and the fee field sits two levels below that container.
        assertTrue(top.getGlobalVisibleRect(box) && dialog.findViewById(R.id.tv_dispatch).getGlobalVisibleRect(button) && box.contains(button)
                && ((TextView) dialog.findViewById(R.id.tv_fee_title)).length() > 0 && dialog.findViewById(R.id.et_fee).getParent().getParent() == top);
        ((EditText) dialog.findViewById(R.id.et_fee)).setText("8o");
        click(dialog, R.id.tv_dispatch);
        assertEquals("费用请输入数字", JobsMotorOrderTest.toast());
        ((EditText) dialog.findViewById(R.id.et_fee)).setText("80");
        click(dialog, R.id.tv_dispatch);
        await(() -> "派单成功".equals(JobsMotorOrderTest.toast()));

        // Switches to the user who called order 601 in, to see it from the caller's side.
        login("13800138546");
        MyRescueOrderActivity mine = open(MyRescueOrderActivity.class,
                new Intent(app, MyRescueOrderActivity.class).putExtra("openGetType", ""));
        RecyclerView calls = mine.findViewById(R.id.mMyRecyclerView);
        // The caller's list must show a row with the text 已接单 after the dispatch.
        await(() -> row(calls, "已接单") != null);
        // The server record for 601 must hold the edited phone, the shop's name and the fee of 80.
        assertTrue(StubServer.kept("rescueorder").stream().anyMatch(o -> o.getIntValue("oid") == 601
                && "13900139002".equals(o.getString("needRescuePhone")) && "江城摩托".equals(o.getString("doRescueFoursName"))
                && o.getFloatValue("money") == 80f));
    }

    /** The shown row of the list that shows the text (a part of one of its texts). */
    private static View row(RecyclerView list, String text) {
        // Only scans the list's attached child views, so a row scrolled out of view is not found;
        // returns null when no row matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findPart(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search through a view tree for a shown TextView whose text contains the given
     * part.
     */
    private static boolean findPart(View view, String text) {
        // isShown excludes text views that are hidden themselves or under a hidden parent, so
        // invisible labels never match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (findPart(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** SHR-01: 分享好友 shares the app link (recorded on the server); 二维码 shows the server's posters and opens one. */
    @Test
    public void inviteFriendsSharesAndShowsPosters() throws Exception {
        login("13800138106");
        Intent starter = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("title", "邀请好友骑行").putExtra("content", "一起来蓝鲸骑行");
        ShareActivity share = open(ShareActivity.class, starter);
        // Tapping the 微信 item shares the link, and the share is kept on the server under the title
        // passed in.
        findByText(share.getWindow().getDecorView(), "微信").performClick();
        await(() -> StubServer.kept("sharebehavior").stream().anyMatch(r -> "邀请好友骑行".equals(r.getString("shareTitle"))));

        findByText(share.getWindow().getDecorView(), "二维码").performClick();
        ShareTypeActivity types = open(ShareTypeActivity.class, next(share));
        // Drains the main looper so the poster list starts loading before its first row is
        // awaited.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView posters = types.findViewById(R.id.m_recycler_view);
        await(() -> posters.findViewHolderForAdapterPosition(0) != null);
        Thread.sleep(600);
        // The tap goes to the poster's image view, not the row, and must start the picture screen.
        posters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img).performClick();
        assertEquals(SharePicActivity.class.getName(), next(types).getComponent().getClassName());
    }

    /** SHR-02: the JQ invite page shows the user's own friends and rewards (none for a new user); sharing it is recorded. */
    @Test
    public void jqInviteShowsRewardsAndShares() throws Exception {
        login("13800138107");
        // A user with no invitations yet must show a friend count of 0.
        ShareFriendsActivity fresh = open(ShareFriendsActivity.class, null);
        await(() -> "0".contentEquals(((TextView) fresh.findViewById(R.id.m_tv_person_count)).getText()));
        login("13800138543");   // who invited 张三 (已出单, 10.00) and 李四
        ShareFriendsActivity invite = open(ShareFriendsActivity.class, null);
        RecyclerView history = invite.findViewById(R.id.m_recycler_view);
        // Three items are the two invited friends plus the list's footer.
        await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 3);   // two rows and the footer
        await(() -> "2".contentEquals(((TextView) invite.findViewById(R.id.m_tv_person_count)).getText()));
        // The reward total comes from the one friend marked 已出单 with 10.00.
        assertEquals("10.00", ((TextView) invite.findViewById(R.id.m_tv_money)).getText().toString());
        click(invite, R.id.m_btn_share);
        ShareFriendsDialogActivity dialog = open(ShareFriendsDialogActivity.class, next(invite));
        Thread.sleep(600);
        findByText(dialog.getWindow().getDecorView(), "朋友圈").performClick();
        // The share from this page is kept under its own title, not under a title passed in by a
        // caller.
        await(() -> StubServer.kept("sharebehavior").stream().anyMatch(r -> "邀请好友买交强险".equals(r.getString("shareTitle"))));
        ShareRecordActivity records = open(ShareRecordActivity.class, null);   // 我的分享记录 lists the user's own share
        RecyclerView shares = records.findViewById(R.id.mRecyclerView);
        // Two items are this user's single share plus the footer, so no other user's shares are
        // listed.
        await(() -> shares.getAdapter() != null && shares.getAdapter().getItemCount() == 2);   // that share (no other user's) and the footer
        assertTrue(shares.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time).isShown());
    }

    /** SHR-02: a poster saved while its background still loads is saved again with the background once it shows. */
    @Test
    public void jqPosterSavedAgainHoldsItsBackground() throws Exception {
        login("13800138107");
        ShareFriendsActivity invite = open(ShareFriendsActivity.class, null);
        // Waits for the page to load before opening its share dialog.
        await(() -> "0".contentEquals(((TextView) invite.findViewById(R.id.m_tv_person_count)).getText()));
        click(invite, R.id.m_btn_share);
        ShareFriendsDialogActivity dialog = open(ShareFriendsDialogActivity.class, next(invite));
        Thread.sleep(600);
        findByText(dialog.getWindow().getDecorView(), "分享图片").performClick();
        // Pausing the image loader keeps the poster's background from arriving before the first
        // save.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().pause();   // the background is still on its way
        // The poster screen is built directly from the intent the dialog started.
        Activity poster = Robolectric.buildActivity(com.dorsavo.motoins.module.share.ShareFriendsPosterActivity.class, next(dialog)).setup().get();
        java.io.File dir = new java.io.File(com.dorsavo.motoins.util.ImageUtils.getImageFolderPath(poster));
        // Records the file names already in the image folder, so only the two saves of this test
        // are compared.
        List<String> before = List.of(dir.list());
        Thread.sleep(600);
        findByText(poster.getWindow().getDecorView(), "保存图片").performClick();
        // Resuming lets the held background load; the test waits until the image view has a
        // drawable.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().resume();
        await(() -> ((android.widget.ImageView) poster.findViewById(R.id.m_iv_img)).getDrawable() != null);
        Thread.sleep(600);
        findByText(poster.getWindow().getDecorView(), "保存图片").performClick();
        // New files are sorted by name so the first save comes first, assuming the names sort in
        // save order.
        List<java.io.File> saved = java.util.Arrays.stream(dir.listFiles()).filter(f -> !before.contains(f.getName()))
                .sorted(java.util.Comparator.comparing(java.io.File::getName)).toList();
        assertEquals(2, saved.size());
        // The two saved images must differ byte for byte, so the second save included the
        // background.
        assertTrue(!java.util.Arrays.equals(java.nio.file.Files.readAllBytes(saved.get(0).toPath()), java.nio.file.Files.readAllBytes(saved.get(1).toPath())));
    }

    /** APP-04: opening a 待处理救援 push while the app runs goes to 我的救援 on the pending tab. */
    @Test
    public void pushTapOpensPendingRescueOrders() throws Exception {
        // A running main screen is needed for the push to be handled; no login is done in this
        // test.
        Robolectric.buildActivity(MainActivity.class).setup();
        NotificationMessage message = new NotificationMessage();
        // Gives the push a notification id as well as its action.
        message.notificationId = 1;
        message.notificationExtras = "{\"action\":\"hasNeedDealingRescueOrder\"}";
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        shadowOf(Looper.getMainLooper()).idle();
        // The first activity started after the broadcast must be the rescue orders list, opened on
        // the need_dealing tab.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyRescueOrderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("need_dealing", opened.getStringExtra("openGetType"));
    }

    /** APP-07: a link shared from the share sheet is recorded on the server under its title. */
    @Test
    public void shareSheetRecordsTheShare() throws Exception {
        login("13800138108");
        // The URL is a placeholder under the .invalid domain; only the title is checked on the
        // server.
        Intent starter = new Intent(RuntimeEnvironment.getApplication(), ShareDialogActivity.class)
                .putExtra("title", "骑行日记分享").putExtra("content", "看看我的骑行").putExtra("url", "https://example.invalid/d/1");
        ShareDialogActivity sheet = open(ShareDialogActivity.class, starter);
        findByText(sheet.getWindow().getDecorView(), "QQ").performClick();
        await(() -> StubServer.kept("sharebehavior").stream().anyMatch(r -> "骑行日记分享".equals(r.getString("shareTitle"))));
    }

    /**
     * Builds the Wuhan location used across the rescue tests, wrapped under the "object" key that
     * both the location event and the saved-location calls read it from.
     */
    private static Bundle fixBundle() {
        LocationBean fix = new LocationBean();
        fix.setLat(30.5928);
        fix.setLng(114.3055);
        fix.setCityCode("027");
        fix.setAddress("武汉市江汉区解放大道1号");
        Bundle b = new Bundle();
        b.putSerializable("object", fix);
        return b;
    }

    /**
     * Builds one Huolala place; the name is used as both its name and its address, and contact
     * fields may be null.
     */
    private static HuolalaRescueLocationBean point(String name, double lat, double lon, String contact, String phone) {
        HuolalaRescueLocationBean p = new HuolalaRescueLocationBean();
        p.setName(name);
        p.setAddr(name);
        p.setLat_lon(new HuolalaRescueLocationBean.LatLonBean(lat, lon));
        p.setContact_name(contact);
        p.setContact_phone_no(phone);
        return p;
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals the given text,
     * hidden or not, or null if none matches.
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
