/*
 * Robolectric tests that take accident repair requests and quotes, policy corrections, merchant
 * shop pages, goods, vouchers and top seats, car ownership checks, coffee vouchers and doctor
 * bookings through the app's screens against the server set up once for the class. Besides its
 * tests it holds the steps other test classes import: tap, type, pick, row, kept, nextScreen,
 * awaitScreen, paid and follow. A test logs in, or becomes a merchant through merchant, opens a
 * screen with JobSupport.open, moves on with follow or awaitScreen, and hands results between
 * activities with receiveResult. It then checks the records the server kept, found with kept, and
 * the views the screens show.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenanceAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenanceMainActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenancePriceEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopCouponWriteOffActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailRzActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopGoodsEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopGoodsListActivity;
import com.dorsavo.motoins.bean.ShopType;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopPerformanceListActivity;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.module.me.coupon.OrderDetailCouponActivity;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopGoodsDetailCustomerActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeePayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailEvaluateActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopNoticeAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorAppointmentOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorAppointmentOrderListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenanceMyOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenancePriceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenancePriceDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeOrderConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity1;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorOrderPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorProductInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopCouponSettingActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopTopActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopTopPayActivity;
import com.dorsavo.motoins.widget.calendar.DayTimeEntity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import org.robolectric.shadows.ShadowAlertDialog;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopManagerActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorInputInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.aftersales.InsuranceServiceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.aftersales.InsuranceServiceUploadImgActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;
import com.vellalia.yunvideosdk.vcs.MeetingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs NMI-01, ACC-*, AFS-01, BSH-*, CRZ-01, COF-*, DOC-* from the app's screens to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsNonMotorATest {
    /**
     * Runs once before the class's tests, so each test can log in at once.
     */
    @BeforeClass
    public static void start() throws Exception {
        JobSupport.server();
    }

    /** A shop owner (a phone the server lists with a shop, mostly 501): logged in; the main screen loads the user's shop. */
    static void merchant(String phone) throws Exception {
        // The login alone does not give the user a shop; the main screen's load fills it in.
        JobSupport.login(phone);
        JobSupport.open(com.dorsavo.motoins.module.main.MainActivity.class, null);
        // The wait ends when the kept user info carries a coopId, which the merchant screens read.
        JobSupport.await(() -> CommonUtils.getUserInfo().getCoopId() != null);
    }

    /** The user once answered the app's location prompt with 暂不开启: lists load without a location. */
    static void refusedLocation() {
        // The preference marks the location prompt as refused, so screens that would ask for
        // location load their lists without one.
        com.dorsavo.motoins.util.PreferenceUtil.save(RuntimeEnvironment.getApplication(), "permission_location_is_refuse", true);
    }

    /** The first and last tab stand side by side in one row above the screen's pager. */
    static void tabsAbovePage(Activity a, int first, int last) {
        // Each array takes a view's window position, x at index 0 and y at index 1.
        int[] f = new int[2], l = new int[2], p = new int[2];
        a.findViewById(first).getLocationInWindow(f);
        a.findViewById(last).getLocationInWindow(l);
        a.findViewById(R.id.m_view_pager).getLocationInWindow(p);
        // Holds only if both tabs share a top edge, the first lies left of the last and both lie
        // above the pager.
        assertTrue(f[1] == l[1] && f[0] < l[0] && f[1] < p[1]);
    }

    /** A click after the app's double-click guard (500 ms) has passed. */
    static void tap(Activity a, int id) throws InterruptedException {
        // Every tap therefore costs 550 ms, so tests that click views directly sleep the same time
        // first.
        Thread.sleep(550);
        JobSupport.click(a, id);
    }

    /**
     * Sets the text directly, with no keys typed; the field's text watchers still see the change.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a picture slot and answers the picker it opens with one picture file. */
    static void pick(Activity a, View slot) throws Exception {
        // Waits out the double-click guard, as tap does, before clicking the slot.
        Thread.sleep(550);
        slot.performClick();
        // The Intent the picker was started with; its extras are read back below.
        Intent req = JobSupport.next(a);
        // nanoTime in the name keeps a second pick in the same test from overwriting the first
        // file.
        File f = new File(a.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A real 40 by 30 PNG, so the screen can decode and upload the picked file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        Thread.sleep(550);
        // The result lists the one path under "select_result" and echoes the request's
        // "photoType", 0 when absent, so the screen knows which slot was picked for.
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths)
                .putExtra("photoType", req.getIntExtra("photoType", 0)));
        // Runs the main looper, so the screen has handled the result before pick returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row pos of a list once the server's reply filled it. */
    static View row(Activity a, int listId, int pos) throws InterruptedException {
        RecyclerView list = a.findViewById(listId);
        // Waits until the list has a BaseQuickAdapter holding more than pos items, e.g. at least
        // one item for pos 0.
        JobSupport.await(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > pos);
        // Measuring and laying out at a 1080 by 1920 phone size binds the view holders, so the row
        // at pos exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A position outside the laid-out area has no holder, and reading its itemView then
        // throws.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The first record the server kept of the resource whose field has that value, or null. */
    static com.alibaba.fastjson.JSONObject kept(String resource, String field, String value) {
        // A linear scan of the records the server kept for that resource, returning the first
        // match.
        for (com.alibaba.fastjson.JSONObject r : StubServer.kept(resource)) {
            // getString turns numbers into text, so a numeric id such as 501 matches "501".
            if (value.equals(r.getString(field))) return r;
        }
        return null;
    }

    /** The next screen the activity started, past the permission requests it made. */
    static Intent nextScreen(Activity a) {
        // Intents without a component, such as permission requests, are skipped; null is returned
        // once none are left.
        Intent i = JobSupport.next(a);
        while (i != null && i.getComponent() == null) {
            i = JobSupport.next(a);
        }
        return i;
    }

    /** The next screen once a server reply started it (the condition keeps what it took: await asks it twice). */
    static Intent awaitScreen(Activity a) throws InterruptedException {
        Intent[] got = new Intent[1];
        // nextScreen takes an Intent off the queue; once one is held, later checks answer true
        // without calling it, which would otherwise take the next Intent or null.
        JobSupport.await(() -> got[0] != null || (got[0] = nextScreen(a)) != null);
        return got[0];
    }

    /** The billing service's word that the order is paid; the pay page's own status check (10 s on, every 8 s) finds it and moves on. */
    static void paid(Activity pay, String orderId) throws Exception {
        // The order is marked paid on the server; the pay page learns of it only through its own
        // status check.
        StubServer.setPaid(orderId);
        // The first status check comes 10 s after the page opens, so this sleep lets it run before
        // the wait below.
        Thread.sleep(10000);
        JobSupport.await(pay::isFinishing);
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        // Permission requests are skipped; a missing screen ends in a NullPointerException on the
        // next line.
        Intent i = nextScreen(from);
        // The started screen must be the expected class before it is opened.
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return JobSupport.open(screen, i);
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void acc01RequestsARepairQuote() throws Exception {
        JobSupport.login("13900139211");
        // Starts the app's deferred setup, which the location screens need.
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();
        // Granted permissions let the screen read the location without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Installs the phone's location provider that Phone.locate feeds below.
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication());
        AccidentMaintenanceMainActivity main = JobSupport.open(AccidentMaintenanceMainActivity.class, null);
        tap(main, R.id.m_iv_accident_menu1);
        AccidentMaintenanceAddActivity add = follow(main, AccidentMaintenanceAddActivity.class);
        // The location is pushed again on every check, until the address row shows the building
        // name it resolves to.
        JobSupport.await(() -> {   // 车辆位置 and 详细地址 from the phone's fix
            com.dorsavo.motoins.launcher.Phone.locate(add);
            return "人民大道".equals(text(add.getWindow().getDecorView(), R.id.m_tv_build_name));
        });
        type(add, R.id.m_et_car_number, "粤B12345");
        type(add, R.id.m_et_car_brand, "本田 CB400");
        type(add, R.id.m_et_contact_phone, "13900139211");
        type(add, R.id.m_et_car_question_content, "前叉撞弯");
        // The first picture slot in the car pictures row.
        pick(add, ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).findViewById(R.id.iv_img));
        // The upload's url may land on the slot or on its image, so either tag ends the wait.
        JobSupport.await(() -> ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).getTag(R.id.tag_url) != null
                || ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null);
        tap(add, R.id.m_tv_confirm);
        JobSupport.await(() -> kept("maintainrequire", "licenseplate", "粤B12345") != null);
        // The request keeps its pictures as a JSON array of uploaded paths.
        assertEquals("[\"/pics/upload.jpg\"]", kept("maintainrequire", "licenseplate", "粤B12345").getString("picList"));
        // The address is kept as the building name, a '#', then the full address.
        assertEquals("人民大道#上海市黄浦区人民大道", kept("maintainrequire", "licenseplate", "粤B12345").getString("address"));
        AccidentMaintenanceMyOrderActivity mine = JobSupport.open(AccidentMaintenanceMyOrderActivity.class, null);
        // The user's own request is listed with its inner picture list showing.
        assertTrue(row(mine, R.id.m_recycler_view, 0).findViewById(R.id.m_recycler_view).isShown());
    }

    @Test
    public void crz01SubmitsCarOwnership() throws Exception {
        JobSupport.login("13900139212");
        CarRzAddActivity add = JobSupport.open(CarRzAddActivity.class, null);
        // Both sides of the licence are picked in turn; the rear one is picked last.
        pick(add, add.findViewById(R.id.m_iv_car_license_front));
        pick(add, add.findViewById(R.id.m_iv_car_license_rear));
        // Waits until the rear photo carries its tag from the upload, so the submit sends both.
        JobSupport.await(() -> add.findViewById(R.id.m_iv_car_license_rear).getTag() != null);
        tap(add, R.id.m_tv_submit);
        // The submit has been kept once any car check record exists.
        JobSupport.await(() -> !StubServer.kept("valcar").isEmpty());
        assertEquals("/pics/upload.jpg", StubServer.kept("valcar").get(0).getString("vehicleLicenseFront"));
        CarRzListActivity list = JobSupport.open(CarRzListActivity.class, null);
        assertTrue(row(list, R.id.m_recycler_view, 0) != null);
        // A fresh main screen reads the user info, in which the car check is now pending.
        com.dorsavo.motoins.module.main.MainActivity main = JobSupport.open(com.dorsavo.motoins.module.main.MainActivity.class, null); // the user info says 审核中
        tap(main, R.id.m_tv_tab_me);
        android.widget.ImageView badge = main.findViewById(R.id.m_iv_car_rz_status);
        // The badge on the me tab switches to the pending drawable.
        JobSupport.await(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == R.drawable.icon_car_rz_audit);
        tap(main, R.id.m_iv_car_rz_status);
        assertEquals(CarRzListActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        // A second user, with one verified car (7601) and one refused car (7602).
        JobSupport.login("13900139265"); // a verified car (7601) and a refused one (7602)
        CarRzListActivity cars = JobSupport.open(CarRzListActivity.class, null);
        row(cars, R.id.m_recycler_view, 0).findViewById(R.id.tv_car_delete).performClick(); // 删除 → 立即删除
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        // Deleting removes the verified car's record from the server.
        JobSupport.await(() -> kept("valcar", "oid", "7601") == null);
        // Opening the add screen with an "id" extra edits that car rather than adding one.
        CarRzAddActivity edit = JobSupport.open(CarRzAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarRzAddActivity.class).putExtra("id", "7602"));
        JobSupport.await(() -> edit.findViewById(R.id.m_iv_car_license_rear).getTag() != null); // 编辑: its photos back
        tap(edit, R.id.m_tv_submit);
        // Sending the refused car again sets its state back to "0".
        JobSupport.await(() -> "0".equals(kept("valcar", "oid", "7602").getString("state"))); // under review again
    }

    @Test
    public void bsh09PublishesAShopNotice() throws Exception {
        merchant("13900139213");
        BusinessShopNoticeAddActivity a = JobSupport.open(BusinessShopNoticeAddActivity.class, null);
        type(a, R.id.m_et_content, "周末洗车八折");
        // right_container is the title bar's right button, which publishes the notice.
        tap(a, R.id.right_container);
        // Shop 501 is the shop merchant loads for this phone.
        JobSupport.await(() -> "周末洗车八折".equals(kept("coop", "coopId", "501").getString("noticeMsg")));
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        // The shop page shows the notice once its data has loaded.
        JobSupport.await(() -> "周末洗车八折".equals(((android.widget.TextView) shop.findViewById(R.id.m_tv_notice)).getText().toString()));
    }

    @Test
    public void bsh02CommentsOnAShop() throws Exception {
        JobSupport.login("13900139214");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        tap(shop, R.id.m_lin_evaluate_container);
        // The evaluate screen is started for a result, and its Intent is kept to hand the result
        // back.
        Intent req = JobSupport.next(shop);
        BusinessShopDetailEvaluateActivity ev = JobSupport.open(BusinessShopDetailEvaluateActivity.class, req);
        type(ev, R.id.m_et_evaluate_content, "咖啡好喝");
        tap(ev, R.id.m_tv_send);
        // Handing the result back makes the shop page reload its comments.
        shadowOf(shop).receiveResult(req, shadowOf(ev).getResultCode(), shadowOf(ev).getResultIntent());
        View comment = row(shop, R.id.m_recycler_view_comment, 0); // the shop page's new row: text, the user's name, the time
        assertEquals("咖啡好喝", text(comment, R.id.m_tv_evaluate_content));
        assertEquals("周骑手", text(comment, R.id.m_tv_evaluate_user_name));
        // The comment's time starts with today's date in yyyy-MM-dd form; only those ten
        // characters are compared.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(comment, R.id.m_tv_evaluate_time).substring(0, 10));
        Thread.sleep(550);
        // The goods row's click also goes through the guard, hence the sleep.
        row(shop, R.id.m_recycler_view_goods, 0).performClick(); // a goods comment shows on its goods page, the shop's does not
        BusinessShopGoodsDetailCustomerActivity goods = follow(shop, BusinessShopGoodsDetailCustomerActivity.class);
        tap(goods, R.id.m_iv_give); // a like is no comment
        tap(goods, R.id.m_iv_comment_add);
        req = JobSupport.next(goods);
        ev = JobSupport.open(BusinessShopDetailEvaluateActivity.class, req);
        pick(ev, ev.findViewById(R.id.m_iv_evaluate_img_add));
        type(ev, R.id.m_et_evaluate_content, "拿铁很香");
        tap(ev, R.id.m_tv_send);
        shadowOf(goods).receiveResult(req, shadowOf(ev).getResultCode(), shadowOf(ev).getResultIntent());
        RecyclerView comments = goods.findViewById(R.id.m_recycler_view_comment);
        // Waits until the first comment row is laid out with a height.
        JobSupport.await(() -> comments.getChildCount() > 0 && comments.getChildAt(0).getHeight() > 0);
        assertTrue(comments.getHeight() >= comments.getChildAt(0).getHeight()); // the page gives the row its height, under the goods
        assertEquals("拿铁很香", text(row(goods, R.id.m_recycler_view_comment, 0), R.id.m_tv_evaluate_content));
        // The row shows one picture, the one picked above.
        assertEquals(1, ((ViewGroup) row(goods, R.id.m_recycler_view_comment, 0).findViewById(R.id.m_lin_evaluate_img_container)).getChildCount()); // its picture
        // Only the one goods comment is listed; the like and the shop comment add none.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) goods.findViewById(R.id.m_recycler_view_comment)).getAdapter()).getData().size());
        BusinessShopDetailActivity again = JobSupport.open(BusinessShopDetailActivity.class, // the shop page opened again: the goods row counts its comment, not the like or the shop's
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        // A fresh shop page counts one comment on the goods row.
        assertEquals("1", text(row(again, R.id.m_recycler_view_goods, 0), R.id.m_tv_goods_evaluate_count));
    }

    @Test
    public void bsh02SendsEveryPickedPicture() throws Exception {
        JobSupport.login("13900139333");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "504"));
        tap(shop, R.id.m_lin_evaluate_container);
        Intent req = JobSupport.next(shop);
        BusinessShopDetailEvaluateActivity ev = JobSupport.open(BusinessShopDetailEvaluateActivity.class, req);
        pick(ev, ev.findViewById(R.id.m_iv_evaluate_img_add));
        pick(ev, ev.findViewById(R.id.m_iv_evaluate_img_add)); // a second pick adds to the first
        type(ev, R.id.m_et_evaluate_content, "两张都在");
        tap(ev, R.id.m_tv_send);
        shadowOf(shop).receiveResult(req, shadowOf(ev).getResultCode(), shadowOf(ev).getResultIntent());
        RecyclerView comments = shop.findViewById(R.id.m_recycler_view_comment);
        // Waits until the adapter's data, written out as JSON, holds the new comment's text.
        JobSupport.await(() -> comments.getAdapter() instanceof BaseQuickAdapter
                && com.alibaba.fastjson.JSON.toJSONString(((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData()).contains("两张都在"));
        View comment = row(shop, R.id.m_recycler_view_comment, 0);
        assertEquals("两张都在", text(comment, R.id.m_tv_evaluate_content));
        // Both pictures are shown under the comment, two children in its picture row.
        assertEquals(2, ((ViewGroup) comment.findViewById(R.id.m_lin_evaluate_img_container)).getChildCount());
    }

    @Test
    public void bsh02CommentWhosePicturesFailClosesItsLoading() throws Exception {
        JobSupport.login("13900139432");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        // Waits out the guard before clicking the goods row directly.
        Thread.sleep(550);
        row(shop, R.id.m_recycler_view_goods, 0).performClick();
        BusinessShopGoodsDetailCustomerActivity goods = follow(shop, BusinessShopGoodsDetailCustomerActivity.class);
        // The same send is tried from the shop page and from the goods page, each through its own
        // button.
        for (Activity page : new Activity[]{shop, goods}) { // the text's emoji stops the send on the picture thread
            tap(page, page == shop ? R.id.m_lin_evaluate_container : R.id.m_iv_comment_add);
            Intent req = JobSupport.next(page);
            BusinessShopDetailEvaluateActivity ev = JobSupport.open(BusinessShopDetailEvaluateActivity.class, req);
            pick(ev, ev.findViewById(R.id.m_iv_evaluate_img_add));
            type(ev, R.id.m_et_evaluate_content, "好喝\u2615");
            tap(ev, R.id.m_tv_send);
            shadowOf(page).receiveResult(req, shadowOf(ev).getResultCode(), shadowOf(ev).getResultIntent());
            // The loading dialog is closed when the picture step fails, not left showing.
            JobSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            // The failure is reported by toast.
            assertEquals("图片处理失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Reads a view's text; it throws if the id is missing or not a TextView.
     */
    static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void cof01VoucherPageOpenedAgainShowsItsCachedPicture() throws Exception {
        JobSupport.login("13900139431");
        // With the location refused, the product screen loads without asking.
        refusedLocation();
        MotoCoffeeProductActivity product = JobSupport.open(MotoCoffeeProductActivity.class, null);
        // Waits until the coupon price is shown, so the coupon row can be tapped.
        JobSupport.await(() -> ((android.widget.TextView) product.findViewById(R.id.m_tv_coupon_price)).getText().length() > 0);
        for (int i = 0; i < 2; i++) { // the second time its picture comes from the memory cache
            tap(product, R.id.m_coupon_click);
            MotoCoffeeProductActivity1 voucher = follow(product, MotoCoffeeProductActivity1.class);
            View loading = ((com.dorsavo.motoins.widget.TitleBar) voucher.findViewById(R.id.title_bar)).getDataLoadingLayout();
            // The voucher page's loading layout goes away once its picture has loaded.
            JobSupport.await(() -> loading.getVisibility() == View.GONE);
            // Finishing it makes the next round start a new voucher page.
            voucher.finish();
        }
    }

    @Test
    public void cof02FindsNearbyShops() throws Exception {
        JobSupport.login("13900139215");
        MotoCoffeeShopListActivity list = JobSupport.open(MotoCoffeeShopListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MotoCoffeeShopListActivity.class).putExtra("type", 1));
        Thread.sleep(550);
        row(list, R.id.m_recycler_view, 0).performClick();
        // The row starts the shop page; the Intent is read but not opened.
        Intent shop = JobSupport.next(list);
        assertEquals(BusinessShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("501", shop.getStringExtra("id"));
        // Picking 深圳市 makes the list reload for that city.
        RecyclerView shops = pickCity(list, "深圳市");
        // The list first shows 江城咖啡; the wait ends once the reload has replaced it.
        JobSupport.await(() -> !com.alibaba.fastjson.JSON.toJSONString(((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData()).contains("江城咖啡"));
        assertTrue(com.alibaba.fastjson.JSON.toJSONString(((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData()).contains("骑士咖啡"));
    }

    /** 选择城市 from the shop list's city row, the city tapped; the list it reloads. */
    private static RecyclerView pickCity(MotoCoffeeShopListActivity list, String city) throws Exception {
        // The city row opens the city list for a result.
        tap(list, R.id.m_tv_sort_city);
        Intent pick = nextScreen(list);
        Activity cities = JobSupport.open(com.dorsavo.motoins.module.common.CityListActivity.class, pick);
        JobsNonMotorB2Test.tapCity(cities, city);
        // The city list's result goes back to the shop list against the original request Intent.
        shadowOf(list).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // The list is returned at once; callers wait for its reload themselves.
        return list.findViewById(R.id.m_recycler_view);
    }

    @Test
    public void cof02RepairShopsHeadedByRepairShopsOnly() throws Exception {
        JobSupport.login("13900139215");
        // The saved location is what the distance sort measures from.
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), new com.dorsavo.motoins.bean.LocationBean(31.2304, 121.4737, "上海市", "上海市", "黄浦区", "人民大道"));
        MotoCoffeeShopListActivity list = JobSupport.open(MotoCoffeeShopListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MotoCoffeeShopListActivity.class).putExtra("type", 21)); // 维修保养
        tap(list, R.id.m_tv_sort_name); // 距离优先: 浦东摩托租赁 (12 km) before 骑士车行 in 深圳
        Intent sort = nextScreen(list);
        // The sort screen is opened from the Intent the list started.
        Activity sorts = JobSupport.open(com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopFilterActivity.class, sort);
        tap(sorts, R.id.m_tv_sort_distance);
        shadowOf(list).receiveResult(sort, shadowOf(sorts).getResultCode(), shadowOf(sorts).getResultIntent());
        // The JSON of the data must show 浦东摩托租赁 before 骑士车行.
        JobSupport.await(() -> com.alibaba.fastjson.JSON.toJSONString(((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.m_recycler_view)).getAdapter()).getData()).matches(".*浦东摩托租赁.*骑士车行.*"));
        list.findViewById(R.id.m_cb_sort_near).performClick(); // 1公里内: none that near 人民大道
        // The list empties once the one-kilometre filter is on.
        JobSupport.await(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.m_recycler_view)).getAdapter()).getData().isEmpty());
        pickCity(list, "杭州市"); // no shop there: 暂无数据 lies over the list only, the city bar stays to tap
        View empty = list.findViewById(R.id.m_data_load_layout);
        // The empty state shows its failed layout over the list.
        JobSupport.await(() -> empty.getVisibility() == View.VISIBLE && empty.findViewById(R.id.data_load_failed_layout).getVisibility() == View.VISIBLE);
        // The empty layout's parent holds no city bar, so the bar sits outside what it covers.
        assertEquals(null, ((ViewGroup) empty.getParent()).findViewById(R.id.m_tv_sort_city));
        RecyclerView shops = pickCity(list, "深圳市");
        // After picking 深圳市 the repair shops come back.
        JobSupport.await(() -> com.alibaba.fastjson.JSON.toJSONString(((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData()).contains("骑士车行"));
        assertFalse(com.alibaba.fastjson.JSON.toJSONString(((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData()).contains("骑士咖啡")); // the top coffee shop heads the coffee list only
    }

    @Test
    public void doc03OpensMyAppointmentAndItsVideoCall() throws Exception {
        JobSupport.login("13900139216");
        DoctorAppointmentOrderListActivity list = JobSupport.open(DoctorAppointmentOrderListActivity.class, null);
        View item = row(list, R.id.m_recycler_view, 0);
        // The list holds this user's one appointment.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.m_recycler_view)).getAdapter()).getData().size()); // not another user's
        item.performClick();
        DoctorAppointmentOrderDetailActivity detail = follow(list, DoctorAppointmentOrderDetailActivity.class);
        // Waits for the doctor's name, so the page's data has loaded.
        JobSupport.await(() -> ((android.widget.TextView) detail.findViewById(R.id.m_tv_doctor_name)).getText().length() > 0);
        assertEquals("视频问诊", text(detail.getWindow().getDecorView(), R.id.m_btn_video));
        // The label is the first child of the value's parent row.
        assertEquals("姓名:", ((android.widget.TextView) ((ViewGroup) detail.findViewById(R.id.m_tv_person_name).getParent()).getChildAt(0)).getText().toString()); // the word beside its value
        tap(detail, R.id.m_btn_video);
        Intent call = nextScreen(detail);
        assertEquals(MeetingActivity.class.getName(), call.getComponent().getClassName());
        // The call screen gets the appointment's order id.
        assertEquals("DOC701", call.getStringExtra("orderId"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void acc03MerchantQuotesANearbyRequest() throws Exception {
        merchant("13900139218");
        // Set before setup and location so the phone reports this place; it is cleared in finally,
        // so later tests do not get it.
        System.setProperty("launch.location", "22.55,113.95,广东省,深圳市,南山区,科技园");   // the phone by the shop, in Shenzhen
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication());
        AccidentMaintenanceMainActivity main = JobSupport.open(AccidentMaintenanceMainActivity.class, null);
        RecyclerView requests = main.findViewById(R.id.m_recycler_view);
        // The wait ends when more than two requests are listed.
        try {   // the list waits for the fix, whose province and city the app looks up first
            JobSupport.await(() -> {
                com.dorsavo.motoins.launcher.Phone.locate(main);
                return requests.getAdapter().getItemCount() > 2;
            });
        } finally {
            System.clearProperty("launch.location");
        }
        main.findViewById(R.id.m_rb_sort).performClick();   // 综合排序 (none checked asks for the nearest first)
        // After the sort, the first request is 601.
        JobSupport.await(() -> "601".equals(((com.dorsavo.motoins.bean.AccidentMaintenanceOrder) ((BaseQuickAdapter<?, ?>) requests.getAdapter()).getData().get(0)).getOid()));
        Thread.sleep(550);
        // The row names the customer of request 601.
        assertEquals("车主小李", text(row(main, R.id.m_recycler_view, 0), R.id.m_tv_user_name));
        row(main, R.id.m_recycler_view, 0).findViewById(R.id.tv_chat).performClick();   // 私信: the conversation with the customer opens
        Intent chat = awaitScreen(main);
        assertEquals(com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarChatListActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the customer's user id.
        assertEquals("9999", chat.getStringExtra("user_id"));
        // Each direct click on a row is preceded by the guard's wait.
        Thread.sleep(550);
        row(main, R.id.m_recycler_view, 0).findViewById(R.id.tv_price_add).performClick();
        // The quote editor opens for the first request.
        AccidentMaintenancePriceEditActivity edit = follow(main, AccidentMaintenancePriceEditActivity.class);
        View item = ((ViewGroup) edit.findViewById(R.id.m_lin_detail_project_item_container)).getChildAt(0);
        // The first line is a labour item, the others a fee item and, below, part items.
        assertEquals("工时名称", ((EditText) item.findViewById(R.id.m_et_name)).getHint().toString());
        assertEquals("费用名称", ((EditText) ((ViewGroup) edit.findViewById(R.id.m_lin_detail_other_item_container)).getChildAt(0).findViewById(R.id.m_et_name)).getHint().toString());
        ((EditText) item.findViewById(R.id.m_et_name)).setText("更换后视镜");
        ((EditText) item.findViewById(R.id.m_et_price)).setText("120");
        tap(edit, R.id.m_tv_add_accessory);   // two part lines, each counting 1 from the start; the first raised to 2
        ViewGroup parts = edit.findViewById(R.id.m_lin_detail_accessory_item_container);
        assertEquals("配件名称", ((EditText) parts.getChildAt(0).findViewById(R.id.m_et_name)).getHint().toString());
        ((EditText) parts.getChildAt(0).findViewById(R.id.m_et_name)).setText("刹车片");
        ((EditText) parts.getChildAt(0).findViewById(R.id.m_et_price)).setText("50");
        ((EditText) parts.getChildAt(1).findViewById(R.id.m_et_name)).setText("灯罩");
        ((EditText) parts.getChildAt(1).findViewById(R.id.m_et_price)).setText("30");
        View line = parts.getChildAt(0);   // a part line's name, price, count and buttons in one row, within the phone's width
        assertTrue(line.findViewById(R.id.m_iv_delete).getTop() < line.findViewById(R.id.m_et_name).getBottom() && line.findViewById(R.id.m_iv_delete).getRight() <= line.getWidth());
        // performClick returns true only when a listener handled it; this raises the first part's
        // count to 2.
        assertTrue(parts.getChildAt(0).findViewById(R.id.m_iv_jia).performClick());
        // Parts: 50 × 2 + 30 × 1 = 130.
        assertEquals("¥130", text(edit.getWindow().getDecorView(), R.id.m_tv_detail_accessory_total_money));
        // The total adds the 120 labour to the 130 parts: 250.
        assertEquals("250", text(edit.getWindow().getDecorView(), R.id.m_tv_total_money));
        tap(edit, R.id.m_tv_submit);
        // The quote is kept against request 601.
        JobSupport.await(() -> kept("coopprice", "requirementId", "601") != null);
        assertTrue(kept("coopprice", "requirementId", "601").getString("priceJSONItems").contains("更换后视镜"));
        // The request's row learns its quote id once the list reloads.
        JobSupport.await(() -> !android.text.TextUtils.isEmpty(((com.dorsavo.motoins.bean.AccidentMaintenanceOrder) ((BaseQuickAdapter<?, ?>) requests.getAdapter()).getData().get(0)).getPriceId()));
        assertTrue(row(main, R.id.m_recycler_view, 0).findViewById(R.id.tv_price_me).isShown());   // its own quote now, no 报价
        Thread.sleep(550);
        row(main, R.id.m_recycler_view, 0).findViewById(R.id.tv_price_me).performClick();
        AccidentMaintenancePriceDetailActivity quote = follow(main, AccidentMaintenancePriceDetailActivity.class);
        // The quote page shows the same 250 total.
        JobSupport.await(() -> ((android.widget.TextView) quote.findViewById(R.id.m_tv_total_money)).getText().toString().contains("250"));
        assertEquals("", text(quote.getWindow().getDecorView(), R.id.m_tv_describ));   // posted with no remark ("-1"): none
        // 我的报价 lists the request quoted
        tap(main, R.id.m_iv_accident_menu3);
        // The merchant's own quote list opens from the third menu.
        Activity mine = follow(main, com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenanceMyPriceListActivity.class);
        assertEquals("车主小李", text(row(mine, R.id.m_recycler_view, 0), R.id.m_tv_user_name));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void acc03OwnRequestOffersNoContactOrChat() throws Exception {
        merchant("13900139218");
        System.setProperty("launch.location", "22.55,113.95,广东省,深圳市,南山区,科技园");   // the phone by the shop, in Shenzhen
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication());
        AccidentMaintenanceMainActivity main = JobSupport.open(AccidentMaintenanceMainActivity.class, null);
        // The adapter is read once; the same object is checked in the wait.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.m_recycler_view)).getAdapter();
        try {
            JobSupport.await(() -> {
                com.dorsavo.motoins.launcher.Phone.locate(main);
                return rows.getData().size() >= 2;   // 601 and 602, of other users
            });
        } finally {
            System.clearProperty("launch.location");
        }
        // Another user's request offers a chat.
        assertTrue(row(main, R.id.m_recycler_view, 0).findViewById(R.id.tv_chat).isShown());   // another's request: 私信
        tap(main, R.id.m_iv_accident_menu1);   // the shop's own request, posted now
        AccidentMaintenanceAddActivity add = follow(main, AccidentMaintenanceAddActivity.class);
        type(add, R.id.m_et_car_number, "粤B76218");
        type(add, R.id.m_et_car_brand, "本田 CB400");
        type(add, R.id.m_et_contact_phone, "13900139218");
        // The address is typed, unlike the first repair test, which used the location.
        type(add, R.id.m_et_address_detail, "南山区科技园");
        type(add, R.id.m_et_car_question_content, "后视镜碎了");
        pick(add, ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).findViewById(R.id.iv_img));
        JobSupport.await(() -> ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null); // uploaded
        tap(add, R.id.m_tv_confirm);
        JobSupport.await(() -> kept("maintainrequire", "licenseplate", "粤B76218") != null);
        // The new request's id, for finding its row below.
        String mine = kept("maintainrequire", "licenseplate", "粤B76218").getString("oid");
        main.findViewById(R.id.m_rb_new).performClick();   // 最新: its own request first, in a row that showed another's
        // Waits until the newest-first list shows the new request first.
        JobSupport.await(() -> mine.equals(((com.dorsavo.motoins.bean.AccidentMaintenanceOrder) rows.getData().get(0)).getOid()));
        View own = row(main, R.id.m_recycler_view, 0);
        // The merchant's own request hides both the phone and the chat buttons.
        assertFalse(own.findViewById(R.id.tv_phone_contact).isShown());
        assertFalse(own.findViewById(R.id.tv_chat).isShown());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void acc03DistanceOfARequestWithAPlainAddressOpensTheMapChooser() throws Exception {
        merchant("13900139218");
        System.setProperty("launch.location", "22.58,113.88,广东省,深圳市,宝安区,西乡大道");   // the phone by 603, whose address has no '#'
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication());
        AccidentMaintenanceMainActivity main = JobSupport.open(AccidentMaintenanceMainActivity.class, null);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.m_recycler_view)).getAdapter();
        try {
            JobSupport.await(() -> {
                com.dorsavo.motoins.launcher.Phone.locate(main);
                // Three requests, so 603 is among them.
                return rows.getData().size() >= 3;
            });
        } finally {
            System.clearProperty("launch.location");
        }
        main.findViewById(R.id.m_rb_distance).performClick();   // 距离最近: 603 first
        // The nearest-first sort puts 603 first.
        JobSupport.await(() -> "603".equals(((com.dorsavo.motoins.bean.AccidentMaintenanceOrder) rows.getData().get(0)).getOid()));
        Thread.sleep(550);
        // Tapping the distance opens the map chooser.
        row(main, R.id.m_recycler_view, 0).findViewById(R.id.m_tv_build_distance).performClick();
        Intent map = nextScreen(main);
        assertEquals(NavigationMapSelectActivity.class.getName(), map.getComponent().getClassName());
        // The request's plain address is passed to the map unchanged.
        assertEquals("深圳宝安西乡大道", map.getStringExtra("address"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorsavo.motoins.launcher.Phone.PhoneGeocoder.class)
    public void afs01MerchantSortsRequestsNewestAndNearest() throws Exception {
        merchant("13900139225");
        // Close to 602 and 1.4 km from 601, so the distance sort puts 602 first.
        System.setProperty("launch.location", "22.55,113.95,广东省,深圳市,南山区,科技园");   // by 602, 1.4 km from 601
        com.dorsavo.motoins.application.MyApplication.getInstance().tryRealInit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication());
        AccidentMaintenanceMainActivity main = JobSupport.open(AccidentMaintenanceMainActivity.class, null);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.m_recycler_view)).getAdapter();
        try {
            JobSupport.await(() -> {
                com.dorsavo.motoins.launcher.Phone.locate(main);
                return rows.getItemCount() > 2;
            });
        } finally {
            System.clearProperty("launch.location");
        }
        tap(main, R.id.m_iv_accident_menu1);   // a request posted now
        AccidentMaintenanceAddActivity add = follow(main, AccidentMaintenanceAddActivity.class);
        type(add, R.id.m_et_car_number, "粤B76543");
        type(add, R.id.m_et_car_brand, "本田 CB400");
        type(add, R.id.m_et_contact_phone, "13900139225");
        type(add, R.id.m_et_address_detail, "南山区科技园");
        type(add, R.id.m_et_car_question_content, "刹车失灵");
        pick(add, ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).findViewById(R.id.iv_img));
        JobSupport.await(() -> ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null); // uploaded
        tap(add, R.id.m_tv_confirm);
        JobSupport.await(() -> kept("maintainrequire", "licenseplate", "粤B76543") != null);
        // Maps a request id to its index in the adapter's data, -1 when absent.
        java.util.function.Function<String, Integer> at = oid -> rows.getData().stream().map(o -> ((com.dorsavo.motoins.bean.AccidentMaintenanceOrder) o).getOid())
                .collect(java.util.stream.Collectors.toList()).indexOf(oid);
        // The new request's id, read from the server's record.
        String mine = kept("maintainrequire", "licenseplate", "粤B76543").getString("oid");
        main.findViewById(R.id.m_rb_new).performClick();        // 最新: the newest first
        // The newest-first list shows the new request at index 0.
        JobSupport.await(() -> at.apply(mine) == 0);
        main.findViewById(R.id.m_rb_distance).performClick();   // 距离最近: 602 before 601
        // Both indexes are looked up again on each check, so the order is read after the reload.
        JobSupport.await(() -> at.apply("602") >= 0 && at.apply("602") < at.apply("601"));
    }

    @Test
    public void bsh01ShowsAShopAndNavigatesToIt() throws Exception {
        merchant("13900139219"); // no merchant: logged in with the user's info kept, as the 租车 tab reads it
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        // The shop's navigation count before the tap.
        int before = kept("coop", "coopId", "501").getIntValue("guidAmount");
        tap(shop, R.id.m_lin_shop_address_container);
        assertEquals(NavigationMapSelectActivity.class.getName(), JobSupport.next(shop).getComponent().getClassName());
        // Opening navigation adds exactly one to the shop's count.
        JobSupport.await(() -> kept("coop", "coopId", "501").getIntValue("guidAmount") == before + 1);
        assertEquals(before + 1, kept("coop", "coopId", "501").getIntValue("guidAmount"));
        // a shop's own goods types: 浦东摩托租赁 rents cars (租车), 骑士车行 sells used cars (二手车); a car opens its detail
        for (String[] s : new String[][]{{"505", "租车", "本田 CB190R", "5102"}, {"502", "二手车", "本田", "5005"}}) {
            BusinessShopDetailActivity other = JobSupport.open(BusinessShopDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", s[0]));
            View car = row(other, R.id.m_recycler_view_goods, 1);
            assertEquals(s[1], text(other.getWindow().getDecorView(), R.id.tv_name));
            assertEquals(s[2], text(car, R.id.tv_car_name));
            Thread.sleep(550);
            car.performClick();
            // The click starts the car's detail with its id.
            assertEquals(s[3], nextScreen(other).getStringExtra("id"));
        }
    }

    @Test
    public void bsh01CarTabAfterMoreCommentsShowsItsFirstCars() throws Exception {
        merchant("13900139441");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "505"));
        RecyclerView goods = shop.findViewById(R.id.m_recycler_view_goods);
        // The car count of the first load, compared after the tab is tapped again.
        int cars = ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size();
        assertTrue(cars > 0);
        for (int i = 0; i < 10; i++) { // ten comments fill the first page, so a swipe loads the next
            tap(shop, R.id.m_lin_evaluate_container);
            Intent req = JobSupport.next(shop);
            BusinessShopDetailEvaluateActivity ev = JobSupport.open(BusinessShopDetailEvaluateActivity.class, req);
            type(ev, R.id.m_et_evaluate_content, "车况好" + i);
            tap(ev, R.id.m_tv_send);
            shadowOf(shop).receiveResult(req, shadowOf(ev).getResultCode(), shadowOf(ev).getResultIntent());
            // Lets each send finish before the next starts.
            JobSupport.settle();
        }
        RecyclerView comments = shop.findViewById(R.id.m_recycler_view_comment);
        // The comment list must be reachable on screen for the swipe.
        assertTrue(JobSupport.reachable(comments));
        long t = android.os.SystemClock.uptimeMillis();
        // Down, move and up events at 400, 100 and 100 pixels, each a second after the last, make
        // a slow upward swipe.
        for (int[] e : new int[][]{{0, 400}, {2, 100}, {1, 100}}) { // a slow swipe up over the comments
            comments.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 1000, e[0], 50, e[1], 0));
        }
        JobSupport.settle();
        ((ViewGroup) shop.findViewById(R.id.m_lin_goods_type_container)).getChildAt(0).performClick(); // 租车 again
        JobSupport.settle();
        // The same number of cars shows as on the first load.
        assertEquals(cars, ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size());
    }

    @Test
    public void bsh01TabWhoseGoodsFailShowsNoOtherTabsGoods() throws Exception {
        JobSupport.login("13900139442");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        // Waits until the first tab's goods are listed.
        row(shop, R.id.m_recycler_view_goods, 0); // 咖啡's goods
        String server = System.getProperty("motoins.server");
        // Port 1 refuses connections, so the next goods load fails.
        System.setProperty("motoins.server", "http://127.0.0.1:1/"); // the phone loses its connection
        try {
            ((ViewGroup) shop.findViewById(R.id.m_lin_goods_type_container)).getChildAt(1).performClick(); // 洗车
            JobSupport.settle();
        } finally {
            // The server address is restored even if the click throws.
            System.setProperty("motoins.server", server);
        }
        // The failed tab shows no goods and no leftover from the first tab.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) shop.findViewById(R.id.m_recycler_view_goods)).getAdapter()).getData().size());
        // Its "none" label shows instead.
        assertTrue(shop.findViewById(R.id.m_tv_goods_none).isShown());
    }

    @Test
    public void bsh01ShopWithoutGoodsTypesKeepsOneCouponRowOnRefresh() throws Exception {
        JobSupport.login("13900139443");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class, // a certified shop that lists no goods types
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "31"));
        // Shop 31 lists the general coffee coupon as its only goods row.
        assertEquals("摩托宝通用咖啡券", text(row(shop, R.id.m_recycler_view_goods, 0), R.id.m_tv_goods_name));
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout page = shop.findViewById(R.id.m_swipe_refresh_layout);
        // The refresh listener is private, so reflection reads it.
        java.lang.reflect.Field refresh = page.getClass().getDeclaredField("mListener");
        refresh.setAccessible(true);
        for (int i = 0; i < 2; i++) { // the user pulls the page down twice
            long t = android.os.SystemClock.uptimeMillis();
            // Down at 50, moves to 300 and 900, then up: a downward pull.
            for (int[] e : new int[][]{{0, 50}, {2, 300}, {2, 900}, {1, 900}}) {
                page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 100, e[0], 100, e[1], 0));
            }
            // The pull starts the refresh spinner.
            assertTrue(page.isRefreshing());
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) refresh.get(page)).onRefresh(); // as its spinner settles
            JobSupport.settle();
        }
        // Two refreshes leave one coupon row, not three.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) shop.findViewById(R.id.m_recycler_view_goods)).getAdapter()).getData().size());
    }

    @Test
    public void bsh08MerchantRedeemsAVoucherByCode() throws Exception {
        merchant("13900139220");
        BusinessShopCouponWriteOffActivity a = JobSupport.open(BusinessShopCouponWriteOffActivity.class, null);
        tap(a, R.id.m_iv_qrcode_write);
        // The code entry opens as a dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.m_et_content)).setText("88889999");
        input.findViewById(R.id.m_btn_confirm).performClick();
        // Redeeming sets the voucher's status to "2".
        JobSupport.await(() -> "2".equals(kept("coupon", "couponNo", "88889999").getString("status")));
        // One use is counted.
        assertEquals("1", kept("coupon", "couponNo", "88889999").getString("consumeAmount"));
        View his = row(a, R.id.m_recycler_view, 0); // the history lists it, redeemed today, and its 暂无数据 goes
        // The history row's time starts with today in yyyy.MM.dd form.
        assertEquals(new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date()), text(his, R.id.tv_coupon_use_time).substring(0, 10));
        // The empty-state layout is hidden once a row is listed.
        assertFalse(a.findViewById(R.id.data_load_failed_layout).isShown());
    }

    @Test
    public void bsh11MerchantSeesShopSales() throws Exception {
        merchant("13900139221");
        BusinessShopPerformanceListActivity a = JobSupport.open(BusinessShopPerformanceListActivity.class, null);
        Thread.sleep(550);
        row(a, R.id.m_recycler_view, 0).performClick();
        Intent detail = JobSupport.next(a);
        assertEquals(OrderDetailCouponActivity.class.getName(), detail.getComponent().getClassName());
        // The first sale row opens the coupon order C901.
        assertEquals("C901", detail.getStringExtra("order_id"));
        OrderDetailCouponActivity coupon = JobSupport.open(OrderDetailCouponActivity.class, detail);
        // The coupon order page names the shop once loaded.
        JobSupport.await(() -> "骑士咖啡".equals(((android.widget.TextView) coupon.findViewById(R.id.m_tv_name)).getText().toString()));
    }

    @Test
    public void bsh04MerchantCertifiesTheShop() throws Exception {
        merchant("13900139240");
        BusinessShopDetailRzActivity rz = JobSupport.open(BusinessShopDetailRzActivity.class, null);
        type(rz, R.id.m_et_rz_name, "李老板");
        type(rz, R.id.m_et_rz_phone, "13900139225");
        // Each slot is picked and waited on until its upload tag is set before the next.
        for (int slot : new int[]{R.id.m_iv_business_license, R.id.m_iv_idcard_front, R.id.m_iv_idcard_back, R.id.m_iv_mtz, R.id.m_iv_snz1}) {
            pick(rz, rz.findViewById(slot));
            JobSupport.await(() -> rz.findViewById(slot).getTag() != null);
        }
        tap(rz, R.id.m_tv_submit);
        JobSupport.await(() -> kept("coop", "sname", "李老板") != null);
        // The certified shop is kept as coop 503.
        assertEquals("503", kept("coop", "sname", "李老板").getString("coopId"));
        // Certification state 3 is what the screen reads back as under review.
        assertEquals(3, kept("coop", "sname", "李老板").getIntValue("certify"));
        BusinessShopDetailRzActivity again = JobSupport.open(BusinessShopDetailRzActivity.class, null);
        // A fresh screen shows the under-review label on its button.
        JobSupport.await(() -> "认证审核中".equals(((android.widget.TextView) again.findViewById(R.id.m_tv_submit)).getText().toString()));
    }

    @Test
    public void bsh06MerchantPublishesGoods() throws Exception {
        merchant("13900139226");
        BusinessShopGoodsListActivity list = JobSupport.open(BusinessShopGoodsListActivity.class, null);
        // The two tabs stand side by side above the pager.
        tabsAbovePage(list, R.id.m_lin_goods_sale_container, R.id.m_lin_goods_wait_container); // 在售, 待售
        tap(list, R.id.m_lin_goods_add_container);
        // The goods type picker is started but not opened; its result is sent directly.
        Intent typePicker = nextScreen(list);
        ShopType coffee = new ShopType();
        coffee.setId("1");
        coffee.setValue("咖啡");
        // The result carries a ShopType with id "1", named 咖啡.
        shadowOf(list).receiveResult(typePicker, Activity.RESULT_OK, new Intent().putExtra("object", coffee));
        BusinessShopGoodsEditActivity edit = follow(list, BusinessShopGoodsEditActivity.class);
        // Waits until the type's tag is set on the edit screen.
        JobSupport.await(() -> edit.findViewById(R.id.m_tv_goods_type).getTag() != null);
        type(edit, R.id.m_et_goods_name, "冰美式");
        type(edit, R.id.m_et_goods_attribute, "大杯");
        type(edit, R.id.m_et_goods_price_old, "25");
        type(edit, R.id.m_et_goods_price, "18");
        type(edit, R.id.m_et_goods_des, "现磨咖啡");
        ViewGroup pics = edit.findViewById(R.id.m_lin_img_other_container);
        pick(edit, pics.getChildAt(0).findViewById(R.id.iv_img));
        // Waits for the picture's upload tag before publishing.
        JobSupport.await(() -> pics.getChildAt(0).findViewById(R.id.iv_img).getTag() != null);
        // Publishing for sale asks for confirmation.
        tap(edit, R.id.m_btn_sale);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        // The goods record must exist and be on sale, "1".
        JobSupport.await(() -> kept("coopgoods", "name", "冰美式") != null && "1".equals(kept("coopgoods", "name", "冰美式").getString("onOrUnderline")));
        assertEquals("/pics/upload.jpg", kept("coopgoods", "name", "冰美式").getString("productPics"));
        // The goods belong to the merchant's shop 501.
        assertEquals("501", kept("coopgoods", "name", "冰美式").getString("coopId"));
        assertEquals(30, kept("coopgoods", "name", "冰美式").getIntValue("workDay")); // the term a buyer's order ends by, as 拿铁咖啡's
        merchant("13900139237"); // 骑士车行's 商品列表: its 二手车 tab lists the shop's two used cars
        BusinessShopGoodsListActivity used = JobSupport.open(BusinessShopGoodsListActivity.class, null);
        JobSupport.await(() -> used.findViewById(R.id.m_recycler_view) != null && ((RecyclerView) used.findViewById(R.id.m_recycler_view)).getAdapter() != null
                && ((RecyclerView) used.findViewById(R.id.m_recycler_view)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void bsh03BuysAShopsGoods() throws Exception {
        // The start time bounds the order time below.
        long start = System.currentTimeMillis();
        JobSupport.login("13900139230");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        androidx.recyclerview.widget.RecyclerView goodsList = shop.findViewById(R.id.m_recycler_view_goods);
        JobSupport.await(() -> goodsList.getChildCount() > 0);   // the shop's goods are listed
        // The lowest goods row can be scrolled into view.
        assertTrue(JobSupport.reachable(goodsList.getChildAt(goodsList.getChildCount() - 1)));   // the page scrolls down to its lowest goods
        Thread.sleep(550);
        row(shop, R.id.m_recycler_view_goods, 0).performClick();
        BusinessShopGoodsDetailCustomerActivity goods = follow(shop, BusinessShopGoodsDetailCustomerActivity.class);
        tap(goods, R.id.m_tv_buy);
        Intent pay = awaitScreen(goods);
        assertEquals(MotoCoffeePayActivity.class.getName(), pay.getComponent().getClassName());
        // The goods order is kept for product G301.
        assertEquals("G301", kept("goodsorder", "orderId", pay.getStringExtra("order_id")).getString("productId"));
        assertTrue(pay.getStringExtra("web_url").endsWith("&money=18.0")); // the shop's price of 拿铁咖啡
        // An order with the goods' title appears in the user's orders.
        assertEquals("拿铁咖啡", kept("myorders", "orderId", pay.getStringExtra("order_id")).getString("title"));
        MotoCoffeePayActivity cashier = JobSupport.open(MotoCoffeePayActivity.class, pay);
        // The voucher page shows the order once paid.
        paid(cashier, pay.getStringExtra("order_id"));
        Activity done = follow(cashier, com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeePaySuccessActivity.class);
        tap(done, R.id.m_tv_to_detail);
        OrderDetailCouponActivity voucher = follow(done, OrderDetailCouponActivity.class);
        JobSupport.await(() -> pay.getStringExtra("order_id").equals(text(voucher.getWindow().getDecorView(), R.id.m_tv_order_no)));
        assertEquals("机车咖啡订单", text(voucher.getWindow().getDecorView(), R.id.m_tv_product_type));
        // The first row of the all-orders list.
        View order = JobsMotorOrderTest.row(JobsMotorOrderTest.orderList(JobsMotorOrderTest.orders(0), 0), 0); // 我的 → 全部订单
        assertEquals("拿铁咖啡x1", text(order, R.id.tv_title));
        assertEquals("骑士咖啡", text(order, R.id.tv_name)); // the goods' shop 501
        assertEquals("¥25", text(order, R.id.tv_money_old)); // its price before the shop's offer
        com.alibaba.fastjson.JSONObject kept = kept("myorders", "orderId", pay.getStringExtra("order_id"));
        assertTrue(kept.getLongValue("orderTime") >= start); // the order's time, and the goods' 30 days from it
        // The end date lies 30 days after the order time; ms divided by 86400000 gives whole days.
        assertEquals(30, (kept.getLongValue("endDate") - kept.getLongValue("orderTime")) / 86400000L);
        // The row shows the end date in yyyy.MM.dd HH:mm form.
        assertEquals("有效期至 " + new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm").format(new java.util.Date(kept.getLongValue("endDate"))),
                text(order, R.id.tv_order_pay_money));
    }

    @Test
    public void bsh03BuysAShopsVoucher() throws Exception {
        JobSupport.login("13900139262");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "504"));
        // Waits until the shop's voucher loads with its 20 and 15 prices.
        JobSupport.await(() -> "20元代金券，仅售15元".equals(((android.widget.TextView) shop.findViewById(R.id.m_tv_business_shop_coupon_name)).getText().toString()));
        tap(shop, R.id.m_lin_coupon_container);
        com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeCouponConfirmActivity confirm =
                follow(shop, com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeCouponConfirmActivity.class);
        // One tap raises the count from 1 to 2.
        tap(confirm, R.id.m_iv_add);
        tap(confirm, R.id.m_btn_submit);
        Intent pay = awaitScreen(confirm);
        assertTrue(pay.getStringExtra("web_url").endsWith("&money=30.0")); // 2 × 15
        com.alibaba.fastjson.JSONObject row = kept("myorders", "orderId", pay.getStringExtra("order_id"));
        // The order names the shop of 504.
        assertEquals("江城咖啡", row.getString("coopName"));
        assertEquals(1830297599000L, row.getLongValue("endDate"));
    }

    @Test
    public void acc02SeesQuotesForMyRequest() throws Exception {
        JobSupport.login("13900139232");
        AccidentMaintenanceMyOrderActivity mine = JobSupport.open(AccidentMaintenanceMyOrderActivity.class, null);
        // The tabs stand in one row above the pager.
        tabsAbovePage(mine, R.id.m_lin_goods_sale_container, R.id.m_lin_goods_complete_container); // 已上架 … 已完成
        Thread.sleep(550);
        String asked = text(row(mine, R.id.m_recycler_view, 0), R.id.m_tv_order_time);   // 602, asked days ago at most
        // The request's time parses from its row and lies within three days of now.
        assertTrue(asked, System.currentTimeMillis() - new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm").parse(asked).getTime() < 3 * 86400000L);
        row(mine, R.id.m_recycler_view, 0).findViewById(R.id.tv_price).performClick();
        AccidentMaintenancePriceActivity quotes = follow(mine, AccidentMaintenancePriceActivity.class);
        Thread.sleep(550);
        row(quotes, R.id.m_recycler_view_price, 0).findViewById(R.id.m_tv_price_detail).performClick();
        AccidentMaintenancePriceDetailActivity detail = follow(quotes, AccidentMaintenancePriceDetailActivity.class);
        // The quote total shows 260.
        JobSupport.await(() -> ((android.widget.TextView) detail.findViewById(R.id.m_tv_total_money)).getText().toString().contains("260"));
        Thread.sleep(550);
        // Taking the request off line sets its status to "0".
        row(mine, R.id.m_recycler_view, 0).findViewById(R.id.tv_off_line).performClick();
        JobSupport.await(() -> "0".equals(kept("maintainrequire", "oid", "602").getString("status")));
    }

    @Test
    public void doc01BuysAConsultationCard() throws Exception {
        JobSupport.login("13900139233");
        DoctorListActivity doctors = JobSupport.open(DoctorListActivity.class, null);
        tap(doctors, R.id.m_fl_doctor_product_container);
        DoctorProductInfoActivity card = follow(doctors, DoctorProductInfoActivity.class);
        // Waits until the card's price shows 99.
        JobSupport.await(() -> "99".equals(((android.widget.TextView) card.findViewById(R.id.m_tv_money)).getText().toString()));
        tap(card, R.id.m_btn_submit);
        Intent pay = awaitScreen(card);
        assertEquals(DoctorOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The card order is kept with doctype doc_bd.
        assertEquals("doc_bd", kept("doccardorder", "orderId", pay.getStringExtra("order_id")).getString("doctype"));
        assertTrue(pay.getStringExtra("web_url").endsWith("&money=99.0"));
        DoctorOrderPayActivity cashier = JobSupport.open(DoctorOrderPayActivity.class, pay);
        paid(cashier, pay.getStringExtra("order_id"));
        Activity done = follow(cashier, com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorPaySuccessActivity.class);
        tap(done, R.id.m_tv_to_detail);
        Activity detail = follow(done, com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorOrderDetailActivity.class);
        // The card number is "MDK" plus the order id.
        JobSupport.await(() -> ("MDK" + pay.getStringExtra("order_id")).equals(text(detail.getWindow().getDecorView(), R.id.m_tv_card_no)));
        View order = JobsMotorOrderTest.row(JobsMotorOrderTest.orderList(JobsMotorOrderTest.orders(0), 0), 0); // 我的 → 全部订单: the card's row
        assertEquals("本地医生", text(order, R.id.tv_name));
        assertEquals("99", text(order, R.id.tv_money));
        // A paid order shows its detail button.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_to_detail).getVisibility()); // paid: 查看订单, no 支付
    }

    @Test
    public void cof01BuysTwoCoffeeVouchers() throws Exception {
        JobSupport.login("13900139234");
        // As in the other voucher test, the location is refused first.
        refusedLocation();
        MotoCoffeeProductActivity product = JobSupport.open(MotoCoffeeProductActivity.class, null);
        JobSupport.await(() -> ((android.widget.TextView) product.findViewById(R.id.m_tv_coupon_price)).getText().length() > 0);
        tap(product, R.id.m_coupon_click);
        MotoCoffeeProductActivity1 voucher = follow(product, MotoCoffeeProductActivity1.class);
        tap(voucher, R.id.m_tv_order);
        MotoCoffeeOrderConfirmActivity confirm = follow(voucher, MotoCoffeeOrderConfirmActivity.class);
        // One tap raises the count to 2.
        tap(confirm, R.id.m_iv_add);
        tap(confirm, R.id.m_btn_submit);
        Intent pay = awaitScreen(confirm);
        assertEquals(MotoCoffeePayActivity.class.getName(), pay.getComponent().getClassName());
        String orderId = pay.getStringExtra("order_id");
        // Two vouchers cost 39.8, 19.9 each.
        assertEquals("39.8", kept("coffeeorder", "orderId", orderId).getString("money"));
        // The pay URL ends with the order id and the same amount.
        assertTrue(pay.getStringExtra("web_url").endsWith("order=" + orderId + "&money=39.8"));
        assertEquals("COUPON", kept("myorders", "orderId", orderId).getString("category"));
        MotoCoffeePayActivity cashier = JobSupport.open(MotoCoffeePayActivity.class, pay);
        paid(cashier, orderId);
        Activity done = follow(cashier, com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeePaySuccessActivity.class);
        tap(done, R.id.m_tv_to_detail);
        View bought = follow(done, OrderDetailCouponActivity.class).getWindow().getDecorView();
        JobSupport.await(() -> orderId.equals(text(bought, R.id.m_tv_order_no)));
        // The paid voucher is unredeemed.
        assertEquals("未核销", text(bought, R.id.m_tv_status)); // paid, in force
    }

    @Test
    public void cof01DecliningLocationStillListsShops() throws Exception {
        JobSupport.login("13900139234");
        MotoCoffeeProductActivity product = JobSupport.open(MotoCoffeeProductActivity.class, null);
        android.app.Dialog ask = ShadowDialog.getLatestDialog(); // no location permission yet: the app explains first
        // The dialog's title asks for location.
        assertEquals("小宝还不知道您在哪儿", ((android.widget.TextView) ask.findViewById(R.id.txt_dialog_title)).getText().toString());
        ask.findViewById(R.id.btn_dialog_negative).performClick(); // 暂不开启
        JobSupport.await(() -> ((android.widget.TextView) product.findViewById(R.id.m_tv_coupon_price)).getText().length() > 0);
        // row waits for the first shop, listed without a location.
        row(product, R.id.m_recycler_view, 0); // the shops, listed without a location
    }

    @Test
    public void bsh07MerchantCreatesAVoucher() throws Exception {
        merchant("13900139235");
        BusinessShopCouponSettingActivity a = JobSupport.open(BusinessShopCouponSettingActivity.class, null);
        type(a, R.id.m_et_coupon_name, "洗车立减券");
        tap(a, R.id.m_tv_coupon_type);
        // The second type in the list, index 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        tap(a, R.id.m_tv_coupon_time);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date's pending tasks.
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.m_et_coupon_money, "30");
        type(a, R.id.m_et_coupon_sale_price, "25");
        type(a, R.id.m_et_days, "30");
        type(a, R.id.m_et_coupon_phone, "13900139235");
        type(a, R.id.m_et_coupon_count, "100");
        tap(a, R.id.m_btn_release);
        JobSupport.await(() -> kept("coffeecoupon", "name", "洗车立减券") != null);
        assertEquals("1", kept("coffeecoupon", "name", "洗车立减券").getString("type")); // 洗车, as the shop page names type 1 (洗车美容券)
        // The voucher belongs to shop 501.
        assertEquals("501", kept("coffeecoupon", "name", "洗车立减券").getString("coopId"));
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        // The shop page shows the new voucher's prices first.
        JobSupport.await(() -> ((android.widget.TextView) shop.findViewById(R.id.m_tv_business_shop_coupon_name)).getText().toString().startsWith("30元代金券，仅售25元"));
    }

    @Test
    public void bsh10MerchantBuysATopSeat() throws Exception {
        merchant("13900139236");
        BusinessShopTopActivity top = JobSupport.open(BusinessShopTopActivity.class, null);
        // Two top positions are shown.
        JobSupport.await(() -> ((ViewGroup) top.findViewById(R.id.m_lin_top_position_container)).getChildCount() == 2);
        tap(top, R.id.m_lin_day_count_container);
        Intent calendar = nextScreen(top);
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Starts tomorrow.
        day.add(java.util.Calendar.DAY_OF_YEAR, 1);
        DayTimeEntity start = new DayTimeEntity(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH), 0, 0);
        // Two more days: three days in all, tomorrow through the day after next.
        day.add(java.util.Calendar.DAY_OF_YEAR, 2);
        DayTimeEntity end = new DayTimeEntity(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH), 0, 0);
        // The calendar's result carries both days, sent without opening it.
        shadowOf(top).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("object", start).putExtra("object1", end));
        tap(top, R.id.m_btn_submit);
        Intent pay = awaitScreen(top);
        assertEquals(BusinessShopTopPayActivity.class.getName(), pay.getComponent().getClassName());
        // The order is kept as three days.
        assertEquals("3", kept("topseatorder", "orderId", pay.getStringExtra("order_id")).getString("days"));
        assertTrue(pay.getStringExtra("web_url").endsWith("&money=30.0")); // 第1位, 10元/天
        // Paying returns to the top screen.
        paid(JobSupport.open(BusinessShopTopPayActivity.class, pay), pay.getStringExtra("order_id"));
        assertEquals("置顶成功", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_title)).getText().toString());
        tap(top, R.id.right_container); // 历史记录
        View seat = row(follow(top, com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopTopHisListActivity.class), R.id.m_recycler_view, 0);
        // The history row shows "ZD" plus the order id.
        assertEquals("ZD" + pay.getStringExtra("order_id"), text(seat, R.id.tv_order_no));
        assertEquals("待生效", text(seat, R.id.tv_order_status)); // paid, from tomorrow
    }

    @Test
    public void bsh05MerchantEditsTheShopProfile() throws Exception {
        merchant("13900139237");
        BusinessShopManagerActivity a = JobSupport.open(BusinessShopManagerActivity.class, null);
        // Waits until the shop's name loads into the field.
        JobSupport.await(() -> "骑士车行".equals(((EditText) a.findViewById(R.id.m_et_shop_name)).getText().toString()));
        type(a, R.id.m_et_shop_des, "专业维修，周末营业");
        tap(a, R.id.m_btn_submit);
        // The shop description is kept on coop 502.
        JobSupport.await(() -> "专业维修，周末营业".equals(kept("coop", "coopId", "502").getString("describ")));
        assertTrue(kept("coop", "coopId", "502").getString("serviceContent").contains("\"serviceContentKey\":\"3\"")); // 保养, kept
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "502"));
        // The shop page shows the new description.
        JobSupport.await(() -> "专业维修，周末营业".equals(((android.widget.TextView) shop.findViewById(R.id.m_tv_shop_des)).getText().toString()));
    }

    @Test
    public void doc02BooksAVideoConsultation() throws Exception {
        JobSupport.login("13900139238");
        refusedLocation();
        DoctorListActivity doctors = JobSupport.open(DoctorListActivity.class, null);
        tap(doctors, R.id.m_fl_doctor_product_container);
        DoctorProductInfoActivity card = follow(doctors, DoctorProductInfoActivity.class);
        // Waits until the card's options are built.
        JobSupport.await(() -> ((android.view.ViewGroup) card.findViewById(R.id.m_lin_product_option_container)).getChildCount() > 0);
        ((android.view.ViewGroup) ((android.view.ViewGroup) card.findViewById(R.id.m_lin_product_option_container)).getChildAt(0)
                .findViewById(R.id.lin_insurance_price_container)).getChildAt(1).performClick();
        tap(card, R.id.m_btn_submit);
        // The order is kept with doctype doc_qg.
        assertEquals("doc_qg", kept("doccardorder", "orderId", awaitScreen(card).getStringExtra("order_id")).getString("doctype"));
        // back on the doctor page, the cards it counts go with the doctor picked, as its list hands them on
        DoctorListActivity again = JobSupport.open(DoctorListActivity.class, null);
        // The count is private, so reflection reads it.
        java.lang.reflect.Field count = DoctorListActivity.class.getDeclaredField("mDoctorUnUseCount");
        count.setAccessible(true);
        // Waits until the count has loaded.
        JobSupport.await(() -> {
            try {
                return count.get(again) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        // One national card is unused.
        assertEquals(1, ((com.dorsavo.motoins.bean.DoctorUnUseCount) count.get(again)).getNationDoc_timesCard());
        DoctorInfoActivity doctor = JobSupport.open(DoctorInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoctorInfoActivity.class).putExtra("id", "D11").putExtra("object", (android.os.Parcelable) count.get(again)));
        Thread.sleep(550);
        row(doctor, R.id.m_recycler_view, 0).findViewById(R.id.m_btn_appointment).performClick();
        DoctorInputInfoActivity input = follow(doctor, DoctorInputInfoActivity.class);
        // Each choice dialog takes its first item.
        for (int choice : new int[]{R.id.m_lin_relationship_container, R.id.m_lin_sex_container, R.id.m_lin_objective_container}) {
            tap(input, choice);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        tap(input, R.id.m_lin_birthday_container);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(input, R.id.m_et_name, "张三");
        type(input, R.id.m_et_illness_des, "右膝骑车摔伤后肿痛三天，上下楼梯疼痛明显，想请医生看看是否需要拍片检查。");
        tap(input, R.id.m_btn_submit);
        // Submitting without an area gives this toast.
        assertEquals("请选择患者居住地", JobsMotorOrderTest.toast()); // the area is still empty
        JobsMotorOrderListTest.tap(input, "所在地区:"); // a finger on the row's word opens the area picker
        Intent pick = nextScreen(input);
        Activity cities = JobSupport.open(com.dorsavo.motoins.module.common.CityListActivity.class, pick);
        JobsNonMotorB2Test.tapCity(cities, "深圳市");
        shadowOf(input).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // The address view sits in the area row.
        assertEquals(input.findViewById(R.id.m_lin_address_container), input.findViewById(R.id.m_tv_address).getParent()); // 深圳 shows in its row
        tap(input, R.id.m_btn_submit);
        Intent detail = awaitScreen(input);
        assertEquals(DoctorAppointmentOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order is kept against schedule S11.
        assertEquals("S11", kept("docorder", "orderId", detail.getStringExtra("order_id")).getString("scheduleId"));
        // The birthday is kept in yyyy-MM-dd form.
        assertTrue(kept("docorder", "orderId", detail.getStringExtra("order_id")).getString("patientBirthday").matches("\\d{4}-\\d{2}-\\d{2}"));
        // The area is kept as province, a dash and city.
        assertEquals("广东省-深圳市", kept("docorder", "orderId", detail.getStringExtra("order_id")).getString("patientAddress"));
    }

    @Test
    public void afs01FromAPolicysRowReadsItsCar() throws Exception {
        JobSupport.login("13900139261"); // 周八's policy 9005, in force
        com.dorsavo.motoins.module.order.MyOrderListActivity list = JobsMotorOrderTest.orders(0);
        // The row of policy 9005 in the user's list.
        View policy = JobsNonMotorB2Test.listed(list, "9005");
        assertEquals("豪爵 GZ150", text(policy, R.id.tv_car_model)); // 品牌车型
        Thread.sleep(550);
        policy.findViewById(R.id.tv_service).performClick();
        // The second item of the service dialog, 保单服务.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 保单服务
        InsuranceServiceActivity a = JobSupport.open(InsuranceServiceActivity.class, awaitScreen(list));
        JobSupport.await(() -> a.findViewById(R.id.lin_item_name_container) != null);
        Thread.sleep(550);
        // The second service item, the frame number.
        View frame = ((ViewGroup) a.findViewById(R.id.lin_service_item_container)).getChildAt(1);
        frame.findViewById(R.id.lin_item_name_container).performClick(); // 车架号: its 批改前 is the policy's
        // The old value is the policy's frame number.
        assertEquals("LZSJCNLC5L5009005", text(frame, R.id.et_edit_content_old));
        JobSupport.login("13700137213"); // 李四's 9008, in force, stands in its holder's 全部订单 too
        // After logging in again, the other user's row shows its car model.
        assertEquals("豪爵 TR300", text(JobsNonMotorB2Test.listed(JobsMotorOrderTest.orders(0), "9008"), R.id.tv_car_model));
    }

    @Test
    public void afs01AppliesToCorrectAPolicy() throws Exception {
        JobSupport.login("13900139239");
        InsuranceServiceActivity a = JobSupport.open(InsuranceServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InsuranceServiceActivity.class).putExtra("order_id", "9001"));
        JobSupport.await(() -> a.findViewById(R.id.lin_item_name_container) != null);
        Thread.sleep(550);
        ViewGroup items = a.findViewById(R.id.lin_service_item_container);
        items.getChildAt(0).findViewById(R.id.lin_item_name_container).performClick();
        ((EditText) items.getChildAt(0).findViewById(R.id.et_edit_content_new)).setText("粤B88888");
        Thread.sleep(550);
        items.getChildAt(1).findViewById(R.id.lin_item_name_container).performClick(); // 车架号 too: 提交 stays on the screen
        ((EditText) items.getChildAt(1).findViewById(R.id.et_edit_content_new)).setText("LVX1234567");
        // Runs pending layout before checking the button.
        shadowOf(Looper.getMainLooper()).idle();
        // The submit button stays visible with two items open.
        assertTrue(a.findViewById(R.id.m_tv_submit).getGlobalVisibleRect(new android.graphics.Rect()));
        tap(a, R.id.m_tv_submit);
        Intent next = awaitScreen(a);
        assertEquals(InsuranceServiceUploadImgActivity.class.getName(), next.getComponent().getClassName());
        // The correction order is kept against the new order id.
        com.alibaba.fastjson.JSONObject order = kept("correctorder", "orderId", next.getStringExtra("order_id"));
        // It refers to policy 9001.
        assertEquals("9001", order.getString("motoOrderId"));
        assertTrue(order.getString("items").contains("粤B88888") && order.getString("items").contains("LVX1234567"));
        InsuranceServiceUploadImgActivity upload = JobSupport.open(InsuranceServiceUploadImgActivity.class, next);
        // Four pictures: ID card and driving licence, both sides.
        for (int i = 0; i < 4; i++) { // ID card and driving licence, both sides
            pick(upload, ((ViewGroup) upload.findViewById(R.id.m_lin_insurance_tb_img_container)).getChildAt(i));
        }
        tap(upload, R.id.m_tv_submit);
        Intent pay = awaitScreen(upload);
        // The correction's fee is 10.0.
        assertTrue(pay.getStringExtra("web_url").endsWith("order=" + next.getStringExtra("order_id") + "&money=10.0")); // the item's fee
        Activity cashier = JobSupport.open(com.dorsavo.motoins.module.buyNonMotorIns.aftersales.InsuranceServicePayActivity.class, pay);
        paid(cashier, pay.getStringExtra("order_id"));
        Activity done = follow(cashier, com.dorsavo.motoins.module.buyNonMotorIns.aftersales.InsuranceServicePaySuccessActivity.class);
        // The success page shows the service tip.
        assertEquals("支付成功，我们将尽快为您办理保险服务", text(done.getWindow().getDecorView(), R.id.tv_tip));
        View row = JobsMotorOrderTest.row(JobsMotorOrderTest.orderList(JobsMotorOrderTest.orders(0), 0), 0); // 我的 → 全部订单: the service's row
        // The row names both items, joined with 、.
        assertEquals("车牌号码、车架号", text(row, R.id.tv_service_name));
        // The row shows both new values, joined with 、.
        assertEquals("粤B88888、LVX1234567", text(row, R.id.tv_content_edit_new));
    }

    @Test
    public void afs01TakesAFullLengthFrameNumber() throws Exception {
        JobSupport.login("13900139334");
        InsuranceServiceActivity a = JobSupport.open(InsuranceServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InsuranceServiceActivity.class).putExtra("order_id", "9001"));
        JobSupport.await(() -> a.findViewById(R.id.lin_item_name_container) != null);
        Thread.sleep(550);
        ViewGroup items = a.findViewById(R.id.lin_service_item_container);
        items.getChildAt(1).findViewById(R.id.lin_item_name_container).performClick(); // 车架号, all 17 characters the field takes
        ((EditText) items.getChildAt(1).findViewById(R.id.et_edit_content_new)).setText("LZSJCNLC5L5009001");
        // Runs pending tasks before the submit tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(a, R.id.m_tv_submit);
        Intent next = awaitScreen(a);
        assertEquals(InsuranceServiceUploadImgActivity.class.getName(), next.getComponent().getClassName());
        // The full 17-character frame number is kept.
        assertTrue(kept("correctorder", "orderId", next.getStringExtra("order_id")).getString("items").contains("LZSJCNLC5L5009001"));
    }
}
