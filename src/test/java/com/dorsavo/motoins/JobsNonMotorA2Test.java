/*
 * Robolectric tests that drive the app's non-motor insurance order, driving-school order, teacher
 * order and device-binding screens end to end against the server set up once for the class, then
 * check both what the screens show and the records the server kept. Screens are opened with
 * JobSupport.open and chained with the helpers imported from JobsNonMotorATest: tap waits past the
 * app's double-click guard, follow and awaitScreen take the next started Intent, and kept reads a
 * stored record back by one field. Each test logs in with a different phone number before touching
 * any screen. page, product1119, pickMapCentre and confirmOf are steps shared by several tests
 * here.
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobsNonMotorATest.awaitScreen;
import static com.dorsavo.motoins.JobsNonMotorATest.follow;
import static com.dorsavo.motoins.JobsNonMotorATest.kept;
import static com.dorsavo.motoins.JobsNonMotorATest.tap;
import static com.dorsavo.motoins.JobsNonMotorATest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.module.buyNonMotorIns.NonMotorInsActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.NonMotorInsCommPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.NonMotorInsConfirmOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.TaikangPayWayChooseActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.anq.AnqDeviceAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.anq.AnqDeviceManageActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.anq.AnqDeviceSettingFenceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.anq.AnqSafeActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverLicenseOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverLicenseOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverLicenseOrderRateActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverStudentOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.school.DriverLicenseSchoolIntroduceActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs NMI-01, DRV-02 (finish, rate, school) and the dead ANQ-01…03 and DRV-03 screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsNonMotorA2Test {
    /**
     * Runs once before any test of the class, so every test finds the server already up when it
     * logs in.
     */
    @BeforeClass
    public static void start() throws Exception {
        JobSupport.server();
    }

    /** The view of the screen's page whose arguments hold that int, once it is shown. */
    static View page(FragmentActivity a, String arg, int value) throws InterruptedException {
        // A one-slot array, because the lambda given to await may only capture effectively final
        // locals; it carries the match out of the condition.
        View[] got = new View[1];
        // The search runs again on every check, since a pager can add its fragments, or create
        // their views, only after the activity has opened.
        JobSupport.await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // A fragment without that argument reads as -99, which none of the callers pass
                // (they pass -1, 0 and 1), so it never matches; a fragment whose view is not yet
                // created is skipped. If several match, the last one in the manager's list wins.
                if (f.getArguments() != null && f.getArguments().getInt(arg, -99) == value && f.getView() != null) got[0] = f.getView();
            }
            return got[0] != null;
        });
        return got[0];
    }

    @Test
    public void nmi01ReopensATaikangOrderAndConfirmsIt() throws Exception {
        // The phone number picks the user whose orders the server lists.
        JobSupport.login("13900139250");
        // the 保险订单 menu's start of the orders, on the 非车险 tab
        MyOrderActivity orders = JobSupport.open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("isGetInsList", false).putExtra("viewPagerPosition", 1));
        // The order screen opens on the tab given by viewPagerPosition; the list sits in the page
        // whose "status" argument is -1.
        RecyclerView list = page(orders, "status", -1).findViewById(R.id.mRecyclerView);
        // Waits for at least two laid-out rows, so the first row is bound before it is clicked.
        JobSupport.await(() -> list.getChildCount() > 1);
        // 550 ms is more than the app's 500 ms double-click guard, so the click on the row is not
        // swallowed.
        Thread.sleep(550);
        list.getChildAt(0).findViewById(R.id.mLayoutItem).performClick();
        // The product screen starts only after a server reply, so awaitScreen waits for it instead
        // of taking the next Intent at once.
        Intent product = awaitScreen(orders);
        assertEquals(NonMotorInsActivity.class.getName(), product.getComponent().getClassName());
        NonMotorInsActivity a = JobSupport.open(NonMotorInsActivity.class, product);
        tap(a, R.id.mTvConfirm);
        NonMotorInsConfirmOrderActivity confirm = follow(a, NonMotorInsConfirmOrderActivity.class);
        type(confirm, R.id.mEtApplicantIdCardNum, "11010519491231002X");
        // The applicant's name is filled in by the screen after the ID number is typed; the test
        // waits for that rather than typing the name.
        JobSupport.await(() -> "钱七".equals(((TextView) confirm.findViewById(R.id.mEtApplicantName)).getText().toString()));
        tap(confirm, R.id.mTvConfirm);
        // The pay-way screen, too, starts after the confirm step's server reply.
        TaikangPayWayChooseActivity way = JobSupport.open(TaikangPayWayChooseActivity.class, awaitScreen(confirm));
        for (int mark : new int[] {R.id.iv_other, R.id.iv_moto_bao}) assertNotNull(((ImageView) way.findViewById(mark)).getDrawable()); // each way's mark from the start
        tap(way, R.id.mTvConfirm);
        Intent pay = awaitScreen(way);
        assertEquals(NonMotorInsCommPayActivity.class.getName(), pay.getComponent().getClassName());
        // kept compares field values as strings, so the long order id from the Intent is turned
        // into a string first.
        com.alibaba.fastjson.JSONObject order = kept("nonmotororder", "order_id", String.valueOf(pay.getLongExtra("orderId", 0)));
        assertEquals("钱七", order.getString("insuredName"));
        assertEquals("11010519491231002X", order.getString("applierIdcard"));
        // the cashier with the chosen items' premiums (20万 35 + 1万 10); paid, the pay page's own status check shows 保单购买成功, then the user's policies
        NonMotorInsCommPayActivity cashier = JobSupport.open(NonMotorInsCommPayActivity.class, pay);
        // The cashier helper gets the order id and the amount the page must charge, 45.0 being 35
        // plus 10.
        JobsNonMotorB2Test.cashier(cashier, R.id.mWebView, order.getString("order_id"), "45.0");
        // The paid order's page leaves for the user's order list, whose Intent is returned here.
        Intent mine = JobsNonMotorB2Test.paid(cashier, order.getString("order_id"));
        assertEquals(MyOrderActivity.class.getName(), mine.getComponent().getClassName());
        // The list opened from that Intent is again read from its status -1 page.
        RecyclerView policies = page(JobSupport.open(MyOrderActivity.class, mine), "status", -1).findViewById(R.id.mRecyclerView);
        JobSupport.await(() -> JobsNonMotorB2Test.findText(policies, "被保险人：钱七") != null); // the paid order among the user's policies
        assertEquals("已承保", order.getString("statusStr"));
    }

    @Test
    public void nmi01PicksThePlateAreaOfACarProduct() throws Exception {
        JobSupport.login("13900139256");
        // The product is loaded through the app's own model, so the screen receives the same
        // detail object a product row would pass.
        com.dorsavo.motoins.bean.NonMotorInsDetailItem[] got = new com.dorsavo.motoins.bean.NonMotorInsDetailItem[1];
        new com.dorsavo.motoins.model.NonMotorInsModel(RuntimeEnvironment.getApplication()).getProductDetail(1120,
                new com.dorsavo.motoins.model.NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {   // as a product row opens it
                    @Override public void onSuccess(com.dorsavo.motoins.bean.NonMotorInsDetailItem item) { got[0] = item; }
                    // An error leaves the slot empty, so the wait below is never met.
                    @Override public void onError(String msg) { }
                });
        JobSupport.await(() -> got[0] != null);
        NonMotorInsActivity a = JobSupport.open(NonMotorInsActivity.class, new Intent(RuntimeEnvironment.getApplication(), NonMotorInsActivity.class)
                .putExtra("nonMotorInsDetailItem", got[0]));
        tap(a, R.id.mTvConfirm);
        NonMotorInsConfirmOrderActivity confirm = follow(a, NonMotorInsConfirmOrderActivity.class);
        tap(confirm, R.id.layout_car_license_area);
        Intent areas = JobsNonMotorATest.nextScreen(confirm);
        // The area chooser is opened by hand from the Intent the confirm screen started.
        com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity choose = JobSupport.open(com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity.class, areas);
        android.widget.GridView grid = choose.findViewById(R.id.gridView);
        // The grid is clicked at the index of "粤" in the app's own area list, passed as both
        // position and id.
        int at = com.dorsavo.motoins.util.CommonUtils.getLicensePlateAreaList().indexOf("粤");
        grid.performItemClick(null, at, at);
        // Separately opened activities do not return results to each other here; the chooser's
        // code and data are handed to the confirm screen against the original request Intent, so
        // the request code matches.
        org.robolectric.Shadows.shadowOf(confirm).receiveResult(areas, org.robolectric.Shadows.shadowOf(choose).getResultCode(), org.robolectric.Shadows.shadowOf(choose).getResultIntent());
        assertEquals("粤", ((TextView) confirm.findViewById(R.id.tv_car_license_plate_area)).getText().toString());
    }

    /** Product 1119 as the server sends it. */
    static com.dorsavo.motoins.bean.NonMotorInsDetailItem product1119() throws Exception {
        // The same lookup as above, for product 1119; a caller gets the server's detail object,
        // which it may change before use.
        com.dorsavo.motoins.bean.NonMotorInsDetailItem[] got = new com.dorsavo.motoins.bean.NonMotorInsDetailItem[1];
        new com.dorsavo.motoins.model.NonMotorInsModel(RuntimeEnvironment.getApplication()).getProductDetail(1119,
                new com.dorsavo.motoins.model.NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                    @Override public void onSuccess(com.dorsavo.motoins.bean.NonMotorInsDetailItem item) { got[0] = item; }
                    // As above, an error leaves got[0] null and the wait unmet.
                    @Override public void onError(String msg) { }
                });
        JobSupport.await(() -> got[0] != null);
        return got[0];
    }

    /** Taps the 常住地址 row of confirm, picks the map's centre and hands the pick back. */
    static void pickMapCentre(android.app.Activity confirm) throws Exception {
        tap(confirm, R.id.mLayoutPickAddress);
        // nextScreen skips any permission requests the tap starts and returns the map screen's
        // Intent.
        Intent map = JobsNonMotorATest.nextScreen(confirm);
        com.dorsavo.motoins.module.rescue.view.ChooseAddressActivity place = JobSupport.open(com.dorsavo.motoins.module.rescue.view.ChooseAddressActivity.class, map);
        TextView centre = place.findViewById(R.id.tv_center_location);
        // The centre label offers "点击选定此处" only once the map has a place under its centre, so
        // clicking earlier would pick nothing.
        JobSupport.await(() -> centre.getText().toString().contains("点击选定此处"));
        centre.performClick();
        // The map screen's result goes back to confirm through the request Intent, as a real
        // return would.
        org.robolectric.Shadows.shadowOf(confirm).receiveResult(map, org.robolectric.Shadows.shadowOf(place).getResultCode(), org.robolectric.Shadows.shadowOf(place).getResultIntent());
    }

    /** The confirm screen of product 1119 as its row opens it, the product as changed by as. */
    static NonMotorInsConfirmOrderActivity confirmOf(java.util.function.Consumer<com.dorsavo.motoins.bean.NonMotorInsDetailItem> as) throws Exception {
        com.dorsavo.motoins.bean.NonMotorInsDetailItem item = product1119();
        // The change is made before the item goes into the Intent, so the product screen and the
        // confirm screen it opens both see it.
        as.accept(item);
        NonMotorInsActivity a = JobSupport.open(NonMotorInsActivity.class, new Intent(RuntimeEnvironment.getApplication(), NonMotorInsActivity.class)
                .putExtra("nonMotorInsDetailItem", item));
        tap(a, R.id.mTvConfirm);
        // follow asserts the next started screen is the confirm screen before opening it.
        return follow(a, NonMotorInsConfirmOrderActivity.class);
    }

    @Test
    public void nmi01AnotherCompanysProductEndsItsProgress() throws Exception {
        JobSupport.login("13900139257");
        // Company 12 is a company with no order flow here, so confirming must be refused.
        NonMotorInsConfirmOrderActivity confirm = confirmOf(p -> p.setCompanyId(12));   // a product of a company with no order flow here
        type(confirm, R.id.mEtApplicantIdCardNum, "11010519491231002X");
        // As in the first test, the name arrives from the typed ID number before confirming.
        JobSupport.await(() -> "钱七".equals(((TextView) confirm.findViewById(R.id.mEtApplicantName)).getText().toString()));
        tap(confirm, R.id.mTvConfirm);
        // The loading dialog shown for the confirm has been closed again.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        assertEquals("该产品暂不支持在线投保", JobsNonMotorB2Test.toast());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void nmi01PicksTheAddressOnTheMap() throws Exception {
        JobSupport.login("13900139258");
        // The geocoder shadow in the test's Config answers the map's place lookups.
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();   // as the splash screen does once the privacy is agreed
        // With the address flag set to 1, the confirm screen shows the address row that
        // pickMapCentre taps.
        NonMotorInsConfirmOrderActivity confirm = confirmOf(p -> p.setIsNeedApplierAddress(1));   // a product that asks the 常住地址
        TextView address = confirm.findViewById(R.id.mTvAddress);
        assertEquals("请选择常住地址", address.getText().toString());
        pickMapCentre(confirm);
        assertEquals("上海市上海市黄浦区", address.getText().toString());   // the map centre's province, city and district
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void huizeConfirmPicksTheAddressOnTheMap() throws Exception {   // a screen nothing starts: opened as its product page starts it
        JobSupport.login("13900139259");
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();
        com.dorsavo.motoins.bean.NonMotorInsDetailItem item = product1119();
        // The flag is set directly on the loaded item, as confirmOf would do through its consumer.
        item.setIsNeedApplierAddress(1);
        com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideConfirmActivity confirm = JobSupport.open(com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideConfirmActivity.class).putExtra("nonMotorInsDetailItem", item));
        pickMapCentre(confirm);
        assertEquals("上海市上海市黄浦区", ((TextView) confirm.findViewById(R.id.mTvAddress)).getText().toString());
    }

    @Test
    public void drv02FinishesRatesAndSeesTheSchool() throws Exception {
        JobSupport.login("13800138422");
        // A null Intent opens the screen as a plain start, with no extras.
        DriverLicenseOrderActivity a = JobSupport.open(DriverLicenseOrderActivity.class, null);
        // The driving-school order list sits in the page whose "getType" argument is 1.
        RecyclerView list = page(a, "getType", 1).findViewById(R.id.mMyRecyclerView);
        // Waits until the first row exists and has its detail button, which the click below needs.
        JobSupport.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_detail) != null);
        // Waits out the double-click guard before a direct performClick, which tap would otherwise
        // do.
        Thread.sleep(600);
        list.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        DriverLicenseOrderDetailActivity detail = JobSupport.open(DriverLicenseOrderDetailActivity.class, awaitScreen(a));
        tap(detail, R.id.layout_show_school_detail);
        DriverLicenseSchoolIntroduceActivity school = follow(detail, DriverLicenseSchoolIntroduceActivity.class);
        // The school page's title is filled in after its data loads, naming the school of the
        // order.
        JobSupport.await(() -> "驾校简介（浦东驾校）".equals(((TextView) school.findViewById(R.id.tv_title)).getText().toString()));
        // The detail screen keeps working after the school screen was opened from it, so the test
        // goes back to it directly.
        tap(detail, R.id.tv_complete);
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // 是否完成学习 → 确定
        DriverLicenseOrderRateActivity rate = JobSupport.open(DriverLicenseOrderRateActivity.class, awaitScreen(detail));
        // By the time the rate screen opens, the server has marked order 7002 as finished.
        assertEquals("学习结束", kept("drivertestorder", "driverTestOrderId", "7002").getString("statusStr"));
        type(rate, R.id.et_comment, "教练耐心");
        tap(rate, R.id.tv_submit);
        // The rate screen closes itself once the comment is submitted.
        JobSupport.await(rate::isFinishing);
        // The comment is found by its text and must belong to order 7002.
        assertEquals("7002", kept("teachercomment", "commentContext", "教练耐心").getString("driverTestOrderId"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void anq01BindsADeviceByItsNumber() throws Exception {
        // login returns the user's id, which the bound device must carry.
        int userId = JobSupport.login("13900139252");
        AnqSafeActivity safe = JobSupport.open(AnqSafeActivity.class, null);
        tap(safe, R.id.m_lin_device_add_container);
        AnqDeviceAddActivity add = follow(safe, AnqDeviceAddActivity.class);
        type(add, R.id.m_et_device_no, "861234567890123");
        tap(add, R.id.m_tv_submit);
        // The device is found by its number; the wait ends once its record names this user.
        JobSupport.await(() -> String.valueOf(userId).equals(kept("anqdevice", "imei", "861234567890123").getString("userId")));
        // A fresh instance of the safety screen reloads the user's devices, here one.
        AnqSafeActivity again = JobSupport.open(AnqSafeActivity.class, null);
        JobSupport.await(() -> "1".equals(((TextView) again.findViewById(R.id.m_tv_device_manager_msg)).getText().toString()));
        // ANQ-02: the device's alarms; ANQ-03: unbinding it
        Thread.sleep(550);
        // The device row opens the alarm list on the same screen.
        again.findViewById(R.id.m_lin_device_info_container).performClick();
        RecyclerView alarms = again.findViewById(R.id.m_recycler_view_alarm);
        JobSupport.await(() -> alarms.getAdapter().getItemCount() > 0);
        // ANQ-02: a fence kept on the device (its centre the first place found) reads back on its screen
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();   // as the splash screen does once the privacy is agreed
        // A saved location gives the fence screen a place to search around.
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), new LocationBean(31.2304, 121.4737, "上海市", "上海市", "黄浦区", "人民大道"));
        tap(again, R.id.m_tv_setting_fence);
        AnqDeviceSettingFenceActivity fence = follow(again, AnqDeviceSettingFenceActivity.class);
        type(fence, R.id.m_et_fence_name, "家门口");
        // Waits until the place search has put at least one address row on the fence screen.
        JobSupport.await(() -> ((ViewGroup) fence.findViewById(R.id.m_lin_address_container)).getChildCount() > 0);
        tap(fence, R.id.m_tv_submit);
        // The success dialog's single button closes the fence screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_long).performClick(); // 围栏添加成功 → 我知道了
        JobSupport.await(fence::isFinishing);
        // A third instance reloads the device, and its fence screen must read back the name kept
        // on the server.
        AnqSafeActivity third = JobSupport.open(AnqSafeActivity.class, null);
        JobSupport.await(() -> "1".equals(((TextView) third.findViewById(R.id.m_tv_device_manager_msg)).getText().toString()));
        tap(third, R.id.m_tv_setting_fence);
        assertEquals("家门口", ((TextView) follow(third, AnqDeviceSettingFenceActivity.class).findViewById(R.id.m_et_fence_name)).getText().toString());
        // The earlier instance still answers taps, so the device manager is opened from it.
        tap(again, R.id.m_fl_device_manager);
        AnqDeviceManageActivity manage = follow(again, AnqDeviceManageActivity.class);
        JobSupport.await(() -> manage.findViewById(R.id.m_tv_unbind) != null);
        // Waits out the double-click guard before clicking the unbind button directly.
        Thread.sleep(550);
        manage.findViewById(R.id.m_tv_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        // Unbinding leaves the device record on the server with an empty userId.
        JobSupport.await(() -> "".equals(kept("anqdevice", "imei", "861234567890123").getString("userId")));
    }

    @Test
    public void drv03TeacherReceivesStudentOrders() throws Exception {
        JobSupport.login("13900139253");
        DriverStudentOrderActivity a = JobSupport.open(DriverStudentOrderActivity.class, null);
        // The orders to receive are on the page whose "type" argument is 0.
        View toReceive = page(a, "type", 0);
        ListView list = toReceive.findViewById(R.id.m_list_view);
        // Both orders, 7101 and 7102, must be listed before select-all is tapped.
        JobSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        Thread.sleep(550);
        toReceive.findViewById(R.id.m_tv_select_all).performClick();
        // Runs the main looper's pending tasks, so the selection is in place before the receive
        // button reads it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        toReceive.findViewById(R.id.m_tv_receiving_orders).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // 您确定要接单吗? → 确定
        // Waits for the later of the two orders, then checks that the other was received in the
        // same step.
        JobSupport.await(() -> "TESTING".equals(kept("teacherorder", "driverTestOrderId", "7102").getString("source")));
        assertEquals("TESTING", kept("teacherorder", "driverTestOrderId", "7101").getString("source"));
    }
}
