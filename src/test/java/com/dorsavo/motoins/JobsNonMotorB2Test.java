/*
 * Drives the app's screens in Robolectric through the non-motor product jobs: driving-school
 * enrolment, e-bike and charging-safety cover, motorbike rental for renters and shops, rescue
 * packages, and riding-accident cover. Each test logs in a phone number, opens a screen, types and
 * taps as a user would, and catches the Intent each screen starts with next() to open the
 * following screen itself. Answers come from StubServer, started once for the class, whose kept
 * tables let tests check what each screen posted. Static helpers hold the shared moves: the timed
 * taps that get past the screens' half-second tap guard, photo and option pickers answered with
 * results, and the wait for an order to read as paid.
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.click;
import static com.dorsavo.motoins.JobSupport.login;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.launcher.Phone;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseInputInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicensePayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicensePayInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverLicenseOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverLicenseOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFirePayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc.ElectricFireConfirmHycActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc.ElectricFireProductHycActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessCarAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessCarImgFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessCarInfoFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessLeaseInfoFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessRegisterActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessRegisterRecommendActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessRegisterRzActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCalendarSelectActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCarDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCustomerCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarMyCollectionActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderConfirmImgActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderEvaluateActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderPaySuccessActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueOrderChangeCarActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueOrderConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescuePayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProgrammeActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rideyw.RideYwConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rideyw.RideYwOrderPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwPaySuccessActivity;
import com.dorsavo.motoins.module.me.myOrder.MyNonMotorInsDetailActivity;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.adapter.BusinessCarAdapter;
import com.dorsavo.motoins.adapter.OrderAdapter;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.bean.LocationBean;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driving school, e-bike, rental, rescue and riding-accident jobs (DRV, EBK, EFR, LSE, RSP, RYW). */
@RunWith(RobolectricTestRunner.class)
public class JobsNonMotorB2Test {
    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, so every test in the class talks to the same server and the
        // same kept tables.
        JobSupport.server();
    }

    /** Taps until the screen opens the next one (buttons act once the server's data is shown); that screen, opened. */
    static <T extends Activity> T tapTo(Activity a, int id, Class<T> screen) throws Exception {
        // A one-slot array, because the lambda given to await cannot assign a local; it holds the
        // first Intent the tap starts.
        Intent[] got = new Intent[1];
        await(() -> {
            try {
                // Each pass waits 600 ms, more than the half-second tap guard, so a repeated tap
                // is not dropped as a double tap.
                Thread.sleep(600);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Taps only while nothing has started; once a screen is caught the later passes just
            // report it, so one tap that worked never starts a second copy of the screen.
            if (got[0] == null) {
                a.findViewById(id).performClick();
                got[0] = next(a);
            }
            return got[0] != null;
        });
        // Checks the caught Intent targets the expected class before opening it, so a tap that
        // went to some other screen fails here with both class names.
        assertEquals(screen.getName(), got[0].getComponent().getClassName());
        return open(screen, got[0]);
    }

    /** The text of the last toast, also of ToastUtil's own toast view. */
    static String toast() {
        // When there is no toast, or the toast has no custom view, the shadow's own text is used;
        // otherwise the text comes from the R.id.tv_message view inside the custom view.
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    static void tap(Activity a, int id) throws InterruptedException {
        // 600 ms is past the half-second gap the screens want between taps; press() gets the same
        // effect by resetting the recorded time instead.
        Thread.sleep(600);
        click(a, id);
    }

    /** MainActivity keeps the user and the rental settings that the rental screens read. */
    static void home() throws Exception {
        // A null Intent is passed, so the screen starts the way a launcher would open it.
        MainActivity main = open(MainActivity.class, null);
        // Waits until both stored values are there: the user object under "user_info_object" and a
        // non-empty "lease_car_base_info" string, whose default here is "".
        await(() -> PreferenceUtil.readObject(main, "user_info_object") != null
                && !PreferenceUtil.load(main, "lease_car_base_info", "").isEmpty());
    }

    /**
     * The billing service's word that the order is paid (its stand-in answers unpaid otherwise); the
     * pay screen's own status check, which asks from ten seconds on, then opens what follows (after its
     * 付款状态 notice, where it shows one).
     */
    static Intent paid(Activity pay, String orderId) throws Exception {
        while (next(pay) != null) ; // screens that earlier taps started
        // From now on the server answers paid for this order id; before this call the pay screen's
        // checks see it unpaid.
        StubServer.setPaid(orderId);
        // A 30 s limit; at 250 ms a pass that is about 120 passes, covering the pay screen's first
        // check from ten seconds on and its answer.
        long end = System.currentTimeMillis() + 30000;
        Intent after;
        while ((after = next(pay)) == null && System.currentTimeMillis() < end) {
            Thread.sleep(250);
            // Runs whatever the main looper holds, including the pay screen's delayed status check
            // and its callbacks, which do not run on their own in Robolectric.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            android.app.AlertDialog notice = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            // Only a showing dialog titled 付款状态 gets its positive button pressed; other dialogs
            // are left alone, and the loop then keeps waiting for the started Intent.
            if (notice != null && notice.isShowing() && "付款状态".contentEquals(shadowOf(notice).getTitle())) {
                notice.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        // Fails when the 30 s ran out without the pay screen starting anything.
        assertNotNull(after);
        return after;
    }

    /** The order's row in 我的订单 (全部), found by its number. */
    static View listed(MyOrderListActivity orders, String id) throws Exception {
        // Tab 0 of the order list, the 全部 list per the comment above.
        RecyclerView list = JobsMotorOrderTest.orderList(orders, 0);
        ((EditText) orders.findViewById(R.id.m_et_search_content)).setText(id);
        tap(orders, R.id.m_tv_search_btn);
        // The search is done when the first row's order id equals the one typed; a list that
        // answers with other orders first keeps this waiting.
        await(() -> id.equals(((OrderAdapter) list.getAdapter()).getList().get(0).getOrderId()));
        return JobsMotorOrderTest.row(list, 0);
    }

    /**
     * Returns the RecyclerView with the given id once its adapter has more than one item, laid out
     * on a 1080 by 1920 frame so getChildAt finds rows to tap.
     */
    static RecyclerView rows(Activity a, int id) throws Exception {
        RecyclerView r = a.findViewById(id);
        await(() -> r.getAdapter() != null && r.getAdapter().getItemCount() > 1);
        // lay the list out so its rows exist to be tapped
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without this layout pass the list would have no child views in a test, and getChildAt
        // would give null.
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    @Test
    public void drv01EnrolTwoStudentsAndPay() throws Exception {
        // Each test logs in its own phone number, so the orders and students kept under one user
        // do not show up in another test's lists.
        login("13800138421");
        DriverLicenseIntroduceActivity a = open(DriverLicenseIntroduceActivity.class, null);
        DriverLicenseInputInfoActivity form = tapTo(a, R.id.tv_jump_to_order_ins, DriverLicenseInputInfoActivity.class);
        // The city text holds " - " only once the city list arrived and its first entry was put
        // in, as in "上海市 - 上海市" checked later.
        await(() -> ((TextView) form.findViewById(R.id.tv_city)).getText().toString().contains(" - ")); // its cities came (the first one chosen)
        // Submitting with empty student rows must stop at the first row's missing name, shown by
        // toast, and start nothing.
        tap(form, R.id.tv_confirm);
        assertEquals("第1个学员未输入学员姓名", toast());
        RecyclerView students = form.findViewById(R.id.student_recycler_view);
        await(() -> students.getChildCount() > 0);
        tap(form, R.id.layout_add_student); // 添加学员: a second row shows under the first
        // The second row must be below the first, not laid over it, so its bottom edge is further
        // down.
        await(() -> students.getChildCount() == 2 && students.getChildAt(1).getBottom() > students.getChildAt(0).getBottom());
        View learnAdd = students.getChildAt(0).findViewById(R.id.layout_learn_add), learnNew = students.getChildAt(0).findViewById(R.id.layout_learn_new);
        assertNotNull(findText(learnAdd, "增驾"));   // each learn type with its word, the two side by side
        assertNotNull(findText(learnNew, "初次学车"));
        // Side by side means the same top and the 增驾 block ending at or before the left edge of
        // 初次学车.
        assertEquals(true, learnAdd.getTop() == learnNew.getTop() && learnAdd.getRight() <= learnNew.getLeft());
        student(form, students, 0, "孙小骑", "11010519491231002X");
        student(form, students, 1, "周小驾", "110105199003071239");
        // The total is the server's quote for two students and is waited for, because it updates
        // after the rows change.
        await(() -> ((TextView) form.findViewById(R.id.tv_total_price)).getText().toString().equals("¥3600元")); // the quote for two students
        tap(form, R.id.tv_confirm);
        Intent[] pay = new Intent[1];
        // The first clause keeps a caught Intent; without it a later pass would call next() again
        // and overwrite it with null.
        await(() -> pay[0] != null || (pay[0] = next(form)) != null);
        assertEquals(DriverLicensePayInfoActivity.class.getName(), pay[0].getComponent().getClassName());
        // Picks the kept order still 待支付; get() throws if the form posted no such order.
        JSONObject order = StubServer.kept("drivertestorder").stream().filter(r -> "待支付".equals(r.getString("statusStr"))).findFirst().get();
        // The form posted 310100, the city code of the 上海市 shown above.
        assertEquals("310100", order.getString("cityNo"));
        assertEquals("周小驾", JSON.parseArray(order.getString("students")).getJSONObject(1).getString("studentName"));
        // unpaid, its 详情 reopens the form with its city and quote
        DriverLicenseOrderActivity unpaid = open(DriverLicenseOrderActivity.class, null);
        // The order list lives in the screen's first fragment, so the RecyclerView is looked up in
        // that fragment's view.
        RecyclerView rows = unpaid.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.mMyRecyclerView);
        await(() -> rows.getChildCount() > 0 && "待安排".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_test_date)).getText()));
        // The pause covers the tap guard, because performClick here goes straight to the row view
        // rather than through tap().
        Thread.sleep(600);
        rows.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        Intent[] edit = new Intent[1];
        await(() -> edit[0] != null || (edit[0] = next(unpaid)) != null);
        // Both text views are read from the same reopened form: the total through the city view's
        // root view.
        TextView city = open(DriverLicenseInputInfoActivity.class, edit[0]).findViewById(R.id.tv_city), total = city.getRootView().findViewById(R.id.tv_total_price);
        await(() -> "上海市 - 上海市".contentEquals(city.getText()) && "¥3600元".contentEquals(total.getText()));
        // 报名须知 agreed (ticked at the start), the cashier with the two exam fees; paid, the app opens the driving-school orders (DRV-02)
        DriverLicensePayInfoActivity info = open(DriverLicensePayInfoActivity.class, pay[0]);
        // The pay-info screen's confirm stands for 报名须知 agreed; the cashier it opens is checked
        // against the order's own id.
        DriverLicensePayActivity cashier = tapTo(info, R.id.tv_confirm, DriverLicensePayActivity.class);
        // The cashier is asked for 400.0, not the ¥3600 quote.
        cashier(cashier, R.id.webView, order.getString("driverTestOrderId"), "400.0");
        // Marks the order paid and returns what the cashier opens next, the driving-school order
        // list.
        Intent orders = paid(cashier, order.getString("driverTestOrderId"));
        assertEquals(DriverLicenseOrderActivity.class.getName(), orders.getComponent().getClassName());
        RecyclerView list = open(DriverLicenseOrderActivity.class, orders).getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.mMyRecyclerView);
        // Once paid, the first row's status reads 已报名 instead of 待安排.
        await(() -> list.getChildCount() > 0 && "已报名".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText()));
    }

    /** Fills a student's row: name, ID, phone and both sides of the ID card, which the upload screen hands back. */
    static void student(Activity form, RecyclerView students, int i, String name, String id) throws Exception {
        // Runs pending layout so the row at index i is the one shown now; the add-row change can
        // leave stale children otherwise.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the rows laid out again after the last change
        View row = students.getChildAt(i);
        ((EditText) row.findViewById(R.id.et_name)).setText(name);
        ((EditText) row.findViewById(R.id.et_id_card)).setText(id);
        ((EditText) row.findViewById(R.id.et_phone)).setText("13800138421");
        // The wait lets the upload button's tap guard pass after earlier taps.
        Thread.sleep(600);
        row.findViewById(R.id.layout_upload_id_card).performClick();
        // The upload screen is never opened; its answer is handed back to the form as RESULT_OK
        // with two photo paths and certificateType 0, matched to the Intent the tap started.
        shadowOf(form).receiveResult(next(form), Activity.RESULT_OK,
                new Intent().putExtra("pic1Path", picture("idfront")).putExtra("pic2Path", picture("idback")).putExtra("certificateType", 0));
    }

    /** The pay screen's page is the stand-in's cashier for the order with that amount. */
    static void cashier(Activity pay, int web, String order, String money) throws Exception {
        // The page is never fetched through the WebView; only the last URL the screen asked it to
        // load is read from the shadow.
        String url = shadowOf((android.webkit.WebView) pay.findViewById(web)).getLastLoadedUrl();
        // For order 8698 and money "100.0" the URL must end in
        // "/pay/cashier?order=8698&money=100.0", and the page fetched from that URL must contain
        // 收银台.
        assertEquals(true, url.endsWith("/pay/cashier?order=" + order + "&money=" + money) && JobSupport.page(url).contains("收银台"));
    }

    /** A photo file on the phone. */
    static String picture(String name) throws Exception {
        // The file sits in the app's cache directory and is overwritten each time the same name is
        // asked for, so repeated picks reuse one path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap is enough for a readable PNG that the screens can load and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void drv01ReturnPageOfWeChatPayIsNoPayment() throws Exception {
        // The same phone number as the e-bike tests is reused; the order 8698 used here is unpaid
        // on the server.
        login("13800138423");
        // The server's base URL comes from the system property and is expected to end with a
        // slash, since "pay/cashier" is appended directly.
        String server = System.getProperty("motoins.server");
        com.dorsavo.motoins.bean.DriverLicensePayBean bean = new com.dorsavo.motoins.bean.DriverLicensePayBean();
        bean.setOrderId(8698);
        bean.setPayUrl(server + "pay/cashier?order=8698&money=100.0");
        // The pay screen is opened straight from a bean, skipping the enrolment form; only its
        // order id and pay URL are set.
        DriverLicensePayActivity pay = open(DriverLicensePayActivity.class, new Intent(RuntimeEnvironment.getApplication(), DriverLicensePayActivity.class).putExtra("payBean", bean));
        JobsMeOrdersTest.backFromWeChat(pay, "8698");   // this order is unpaid
        // An unpaid order must not leave a payment dialog open: either no alert dialog was ever
        // shown, or the latest one is closed.
        assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() == null || !org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void drv02OrderListToDetailAndRefund() throws Exception {
        login("13800138422");
        DriverLicenseOrderActivity a = open(DriverLicenseOrderActivity.class, null);
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.mMyRecyclerView);
        // Waits for a row that has its 详情 button inflated, not only for any row.
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_detail) != null);
        Thread.sleep(600);
        list.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        Intent[] d = new Intent[1];
        await(() -> d[0] != null || (d[0] = next(a)) != null);
        assertEquals(DriverLicenseOrderDetailActivity.class.getName(), d[0].getComponent().getClassName());
        DriverLicenseOrderDetailActivity detail = open(DriverLicenseOrderDetailActivity.class, d[0]);
        await(() -> detail.findViewById(R.id.tv_draw_back).isShown());
        tap(detail, R.id.tv_draw_back);
        // android.R.id.button1 is the dialog's positive button, 确定 here.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // 是否申请退款 → 确定
        // Both must hold in one check: the toast came and the refund button was hidden, which the
        // screen does after the server accepted.
        await(() -> "退款申请成功".equals(toast()) && !detail.findViewById(R.id.tv_draw_back).isShown());
        // the list and the detail read the same refund state
        assertEquals(-10, StubServer.kept("drivertestorder").get(0).getIntValue("status"));
        assertEquals("退款成功", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void ebk01ProductToOrderAndPay() throws Exception {
        login("13800138423");
        ElectricCarProductActivity a = open(ElectricCarProductActivity.class, null);
        ViewGroup types = a.findViewById(R.id.m_lin_type_container);   // 基础版, 升级版, 充电版 side by side in one row
        // Three types with growing left edges, the middle one not at 0, and the third on the first
        // one's top: one row, not a stacked column.
        await(() -> types.getChildCount() == 3 && types.getChildAt(2).getLeft() > types.getChildAt(1).getLeft()
                && types.getChildAt(1).getLeft() > 0 && types.getChildAt(2).getTop() == types.getChildAt(0).getTop());
        ElectricCarOrderEditActivity form = tapTo(a, R.id.m_tv_pay, ElectricCarOrderEditActivity.class);
        // The total is waited for because it comes from the server after the form opens.
        await(() -> "¥99".equals(((TextView) form.findViewById(R.id.m_tv_total_money)).getText().toString())); // the server's price
        tap(form, R.id.m_tv_pay);
        // The empty form is refused with the first missing field, the insured's name.
        assertEquals("请填写被保障人名字", toast());
        ((EditText) form.findViewById(R.id.m_et_insurance_person_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.m_et_insurance_idcard)).setText("11010519491231002X");
        ((EditText) form.findViewById(R.id.m_et_insurance_phone)).setText("13800138423");
        tap(form, R.id.m_tv_pay);
        Intent[] pay = new Intent[1];
        await(() -> pay[0] != null || (pay[0] = next(form)) != null);
        assertEquals(ElectricCarOrderPayActivity.class.getName(), pay[0].getComponent().getClassName());
        // The kept order's insureds are a JSON string, parsed again to read the first person's
        // name.
        assertEquals("王小明", JSON.parseArray(order(pay[0]).getString("insureds")).getJSONObject(0).getString("insuredName"));
        String id = pay[0].getStringExtra("order_id");
        MyOrderListActivity orders = JobsMotorOrderTest.orders(0);
        View row = listed(orders, id); // its row names the insured
        assertEquals("王小明", ((TextView) row.findViewById(R.id.tv_insurance_person_name)).getText().toString());
        // A tap on an unpaid row opens its edit form, caught with next() right after.
        row.performClick(); // the unpaid order opens its form again, filled from the order
        ElectricCarOrderEditActivity again = open(ElectricCarOrderEditActivity.class, next(orders));
        await(() -> "王小明".equals(((EditText) again.findViewById(R.id.m_et_insurance_person_name)).getText().toString()));
        // The pay screen is opened only now, after the list checks; paid() then waits for it to
        // start the order list.
        Intent list = paid(open(ElectricCarOrderPayActivity.class, pay[0]), id); // 付款成功, then 我的订单, the order paid there
        assertEquals(MyOrderListActivity.class.getName(), list.getComponent().getClassName());
        // home() stores the user data the order list reads before it is opened again.
        home();
        // The pay button of the paid order's row is GONE, not only hidden.
        assertEquals(View.GONE, listed(open(MyOrderListActivity.class, list), id).findViewById(R.id.tv_pay).getVisibility());
    }

    /** The order the server kept under the id that the pay screen was opened with. */
    static JSONObject order(Intent pay) {
        String id = pay.getStringExtra("order_id");
        // Throws NoSuchElementException when the server kept no "nonorder" row with that id.
        return StubServer.kept("nonorder").stream().filter(r -> id.equals(r.getString("nonOrderId"))).findFirst().get();
    }

    /** Fills the insured person of the charging-safety forms and submits; the pay screen it opens. */
    static Intent insure(Activity form, int submit) throws Exception {
        ((EditText) form.findViewById(R.id.m_et_insurance_name)).setText("李小红");
        ((EditText) form.findViewById(R.id.m_et_insurance_idcard)).setText("11010519491231002X");
        ((EditText) form.findViewById(R.id.m_et_insurance_phone)).setText("13800138424");
        ((EditText) form.findViewById(R.id.m_et_license_plate)).setText("A12345");
        ((android.widget.CheckBox) form.findViewById(R.id.m_cb_agreement)).setChecked(true);
        tap(form, submit);
        Intent[] pay = new Intent[1];
        // The same holder pattern as in tapTo: the first clause keeps a caught Intent from being
        // replaced by a later null.
        await(() -> pay[0] != null || (pay[0] = next(form)) != null);
        assertEquals(ElectricFirePayActivity.class.getName(), pay[0].getComponent().getClassName());
        return pay[0];
    }

    /** Pays the charging-safety order of the pay screen: its success page opens, and 我的订单 holds it paid. */
    static void paysToSuccess(Intent pay) throws Exception {
        // The pay screen is opened from the very Intent the form started, so its order id and
        // amount are the form's.
        Intent done = paid(open(ElectricFirePayActivity.class, pay), pay.getStringExtra("order_id"));
        assertEquals(com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFirePaySuccessActivity.class.getName(), done.getComponent().getClassName());
        // Reopens 我的订单 and finds the row by order id; a paid row's pay button is GONE.
        assertEquals(View.GONE, listed(JobsMotorOrderTest.orders(0), pay.getStringExtra("order_id")).findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void ebk01ReturnPageOfWeChatPayIsNoPayment() throws Exception {
        login("13800138423");
        String server = System.getProperty("motoins.server");
        ElectricCarOrderPayActivity pay = open(ElectricCarOrderPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), ElectricCarOrderPayActivity.class)
                .putExtra("web_url", server + "pay/cashier?order=8398&money=100.0").putExtra("order_id", "8398"));
        JobsMeOrdersTest.backFromWeChat(pay, "8398");   // this order is unpaid
        assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() == null || !org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void efr01PiccProductToOrderAndPay() throws Exception {
        login("13800138424");
        LocationBean here = new LocationBean();
        here.setCity("上海市");
        here.setAddress("上海市浦东新区张江路1号");
        // The saved location is read by the product screens in place of a live location.
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), here); // where the phone last reported being
        ElectricFireProductHycActivity a = open(ElectricFireProductHycActivity.class, null);
        ElectricFireConfirmHycActivity form = tapTo(a, R.id.m_tv_order, ElectricFireConfirmHycActivity.class);
        tap(form, R.id.m_tv_order);
        assertEquals("请输入被保人名称", toast());
        // The cover amount on the form is checked after the refused submit, so the refusal does
        // not reset it.
        assertEquals("100000元", ((TextView) form.findViewById(R.id.tv_money_str)).getText().toString()); // the cover of one share
        Intent pay = insure(form, R.id.m_tv_order);
        assertEquals("11010519491231002X", order(pay).getString("applierCertiNo"));
        // The amount kept with the order must equal the total the form shows, within 0.001, as a
        // double parsed from the text.
        assertEquals(Double.parseDouble(((TextView) form.findViewById(R.id.m_tv_total_money)).getText().toString()), order(pay).getDoubleValue("money"), 0.001);   // 1份, as the form shows
        paysToSuccess(pay);
        MyOrderListActivity orders = JobsMotorOrderTest.orders(0);
        View row = listed(orders, pay.getStringExtra("order_id"));
        String term = ((TextView) row.findViewById(R.id.tv_insurance_time)).getText().toString();
        // A start time of zero would print a 1970 date, so the term text must not hold 1970; the
        // term itself is the failure message.
        assertTrue(term, !term.contains("1970"));   // 保险期限: a year from its start
        row.performClick();   // the row opens the order as kept
        // awaitNext is used because the detail screen starts after the row's own work, not at
        // once.
        assertEquals(com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireOrderDetailActivity.class.getName(), JobsMotorOrderTest.awaitNext(orders).getComponent().getClassName());
    }

    @Test
    public void efr02OlderProductToOrderAndPay() throws Exception {
        login("13800138425");
        // a riding-accident success page (a free gift order reaches it unpaid) recommends the product
        RideYwPaySuccessActivity done = open(RideYwPaySuccessActivity.class, new Intent(RuntimeEnvironment.getApplication(), RideYwPaySuccessActivity.class)
                .putExtra("order_id", "8241").putExtra("product_id", 31));
        LinearLayout promoted = done.findViewById(R.id.m_lin_product_container);
        // The container gets its product views only after the server answered.
        await(() -> promoted.getChildCount() > 0);
        Thread.sleep(600);
        promoted.getChildAt(0).findViewById(R.id.m_iv_product).performClick();
        ElectricFireProductActivity a = open(ElectricFireProductActivity.class, JobsMotorOrderTest.awaitNext(done));
        ElectricFireConfirmActivity form = tapTo(a, R.id.m_tv_order, ElectricFireConfirmActivity.class);
        tap(form, R.id.m_tv_pay);
        assertEquals("请输入被保人名称", toast());
        ((EditText) form.findViewById(R.id.m_et_car_model_name)).setText("雅迪 DE3");
        Intent pay = insure(form, R.id.m_tv_pay);
        assertEquals("雅迪 DE3", JSON.parseArray(order(pay).getString("insureds")).getJSONObject(0).getString("motoBrand"));
        // the pay page carries the order's amount, the version's price
        assertEquals(order(pay).getDoubleValue("money"), Double.parseDouble(pay.getStringExtra("web_url").replaceAll(".*money=", "")), 0.001);
        assertEquals(Double.parseDouble(((TextView) form.findViewById(R.id.m_tv_total_money)).getText().toString()), order(pay).getDoubleValue("money"), 0.001);
        paysToSuccess(pay);
        View row = listed(JobsMotorOrderTest.orders(0), pay.getStringExtra("order_id")); // its row reads the plate and model the form took
        // The row shows the form's city prefix joined to plate A12345, then the model typed, so
        // the expected text is built from the form's own city view.
        assertEquals(((TextView) form.findViewById(R.id.m_tv_car_city)).getText() + "A12345 雅迪 DE3", ((TextView) row.findViewById(R.id.tv_license_plate)).getText() + " " + ((TextView) row.findViewById(R.id.tv_car_model_name)).getText());
    }

    @Test
    public void lse01BrowseRentalCarsToDetail() throws Exception {
        login("13800138426");
        home();
        // Telling the screen that location was refused before keeps it from asking again, so the
        // list loads without a permission prompt.
        PreferenceUtil.save(RuntimeEnvironment.getApplication(), "permission_location_is_refuse", true); // declined location before
        LeaseCarCustomerCarListActivity a = open(LeaseCarCustomerCarListActivity.class, null);
        // Collects the car ids in list order, nulls dropped, as text such as "[5101, 5102]", so
        // prefix and equality checks can be made on one string.
        java.util.function.Supplier<String> ids = () -> ((com.dorsavo.motoins.adapter.CustomerCarAdapter) ((RecyclerView) a.findViewById(R.id.m_recycler_view)).getAdapter()).getList()
                .stream().map(c -> c.getRecentMotoid()).filter(java.util.Objects::nonNull).collect(java.util.stream.Collectors.toList()).toString();
        // Only the first two ids are fixed; more cars after them still pass.
        await(() -> ids.get().startsWith("[5101, 5102"));
        pickBrand(a, "本田");   // 品牌车系 本田: its own car only (5102, not 春风's 5101); 清空: all again
        await(() -> "[5102]".equals(ids.get()));
        // press() is used here since it resets the tap guard; the clear button must bring the
        // whole list back.
        press(a.findViewById(R.id.m_tv_filter_value_clear));
        await(() -> ids.get().startsWith("[5101, 5102"));
        Thread.sleep(600);
        // Taps the first laid-out row; the detail it starts is opened further down, after the
        // filter layout checks.
        rows(a, R.id.m_recycler_view).getChildAt(0).performClick();
        int[] city = new int[2], size = new int[2], list = new int[2]; // the four filters: one row above the cars
        a.findViewById(R.id.m_lin_filter_city_container).getLocationInWindow(city);
        a.findViewById(R.id.m_lin_filter_displacement_container).getLocationInWindow(size);
        a.findViewById(R.id.m_swipe_refresh_layout).getLocationInWindow(list);
        // Y values equal and city left of the displacement filter means one row; city above the
        // refresh layout puts the filters above the cars.
        assertTrue(city[1] == size[1] && city[0] < size[0] && city[1] < list[1]);
        LeaseCarCarDetailActivity d = open(LeaseCarCarDetailActivity.class, next(a));
        // The collection icon gets a tag once the car's detail has come back, so this waits for
        // the page data.
        await(() -> d.findViewById(R.id.m_iv_car_collection).getTag() != null);
        LeaseCarOrderConfirmActivity form = tapTo(d, R.id.m_btn_submit, LeaseCarOrderConfirmActivity.class);
        // a day's rent of 5101 and its 10 yuan accident cover, as the server prices them
        await(() -> "¥130".equals(((TextView) form.findViewById(R.id.m_tv_total_money)).getText().toString()));
        // 费用明细: hidden at the start, opened over the form with each amount beside its word, closed by its backdrop
        View fee = form.findViewById(R.id.m_tv_money_detail_insurance);
        assertTrue(!fee.isShown());
        tap(form, R.id.m_tv_money_detail);
        int[] word = new int[2], amount = new int[2];
        form.findViewById(R.id.tv_money_detail_insurance_txt).getLocationInWindow(word);
        fee.getLocationInWindow(amount);
        // The insurance word and its amount share a y value and the word lies left, so they read
        // as one line.
        assertTrue(fee.isShown() && word[1] == amount[1] && word[0] < amount[0]);
        // A tap on the backdrop closes the detail panel again.
        tap(form, R.id.m_v_money_detail_out_bg);
        assertTrue(!fee.isShown());
        int[] from = new int[2], to = new int[2], days = new int[2]; // 用车时间: pick-up and return side by side, as on its picker under the month
        form.findViewById(R.id.m_tv_time_start).getLocationInWindow(from);
        form.findViewById(R.id.m_tv_time_end).getLocationInWindow(to);
        assertTrue(from[1] == to[1] && from[0] < to[0]);
        LeaseCarCalendarSelectActivity times = tapTo(form, R.id.m_lin_lease_car_time_container, LeaseCarCalendarSelectActivity.class);
        times.findViewById(R.id.m_wheel_time_start).getLocationInWindow(from);
        times.findViewById(R.id.m_wheel_time_end).getLocationInWindow(to);
        times.findViewById(R.id.calendar_select).getLocationInWindow(days);
        // The calendar's bottom edge (top plus height) must be at or above the wheels, so the
        // month sits over the time pickers.
        assertTrue(from[1] == to[1] && from[0] < to[0] && days[1] + times.findViewById(R.id.calendar_select).getHeight() <= from[1]);
        // tap() lands on the form even though the calendar screen was opened; the form is still
        // usable in the test.
        tap(form, R.id.m_btn_submit);
        // Submitting without the agreement ticked must be refused by this toast and start nothing.
        assertEquals("请阅读并同意示例应用《租车服务协议》、《取消订单规则》", toast());
        // the renter's documents, then the cashier with the order's own amount
        ((CheckBox) form.findViewById(R.id.m_cb_agreement)).setChecked(true);
        LeaseCarOrderConfirmImgActivity docs = tapTo(form, R.id.m_btn_submit, LeaseCarOrderConfirmImgActivity.class);
        int[] photos = {R.id.m_iv_idcard_front, R.id.m_iv_id_card_rear, R.id.m_iv_driver_front, R.id.m_iv_driver_rear};
        // Photo types 1 to 4 go to front and back of ID and licence, in the order of the array.
        for (int i = 0; i < 4; i++) pick(docs, docs.findViewById(photos[i]), i + 1);
        ((EditText) docs.findViewById(R.id.m_et_lease_name)).setText("王小明");
        ((EditText) docs.findViewById(R.id.m_et_lease_idcard)).setText("310101199001011234");
        ((EditText) docs.findViewById(R.id.m_et_urgent_phone)).setText("13900139001");
        press(docs.findViewById(R.id.m_lin_driver_date_container));
        // The positive button accepts the date the picker opens on.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Row 14 of the licence-type dialog is the one the comment marks D.
        choose(docs.getWindow().getDecorView(), R.id.m_lin_driver_type_container, R.id.rb_item, 14); // D
        LeaseCarOrderPayActivity pay = tapTo(docs, R.id.m_btn_submit, LeaseCarOrderPayActivity.class);
        // The pay URL carries the order's own amount, "130.0", the same as the form's total.
        assertEquals("130.0", pay.getIntent().getStringExtra("web_url").replaceAll(".*money=", ""));
        LeaseCarOrderDetailActivity unpaid = open(LeaseCarOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LeaseCarOrderDetailActivity.class).putExtra("order_id", pay.getIntent().getStringExtra("order_id")));
        await(() -> "待付款".contentEquals(((TextView) unpaid.findViewById(R.id.m_tv_status)).getText()));
        assertEquals("订单待付款，付款后商家接单", ((TextView) unpaid.findViewById(R.id.m_tv_status_des)).getText().toString());
        // The pay screen opened above is the one passed in, so its pay check runs on the order
        // just made.
        Intent done = paid(pay, pay.getIntent().getStringExtra("order_id"));
        assertEquals(LeaseCarOrderPaySuccessActivity.class.getName(), done.getComponent().getClassName());
        LeaseCarOrderDetailActivity detail = tapTo(open(LeaseCarOrderPaySuccessActivity.class, done), R.id.m_btn_to_order_detail, LeaseCarOrderDetailActivity.class);
        await(() -> "等待商家接单".contentEquals(((TextView) detail.findViewById(R.id.m_tv_status)).getText())); // paid, for the shop to take
        // its caption from its own items, its cover and total as the order screen showed them
        assertEquals("出行保障（骑行意外险）", ((TextView) detail.findViewById(R.id.m_tv_money_detail_insurance_txt)).getText().toString());
        assertEquals("租金 ¥120 × 1天", ((TextView) detail.findViewById(R.id.m_tv_money_detail_lease_car_text)).getText().toString()); // whole days kept
        // The insurance amount and total on the detail must read exactly as on the order form for
        // the same two view ids.
        for (int id : new int[]{R.id.m_tv_money_detail_insurance, R.id.m_tv_money_xfk})
            assertEquals(((TextView) form.findViewById(id)).getText().toString(), ((TextView) detail.findViewById(id)).getText().toString());
    }

    @Test
    public void lse01PickTheBrandBySearch() throws Exception {
        login("13800138426");
        home();
        PreferenceUtil.save(RuntimeEnvironment.getApplication(), "permission_location_is_refuse", true); // declined location before
        LeaseCarCustomerCarListActivity a = open(LeaseCarCustomerCarListActivity.class, null);
        press(a.findViewById(R.id.m_lin_filter_brand_container));
        // next() right after press() gives the brand picker that the filter started; the same
        // Intent is used below to route the result back.
        Intent pick = next(a);
        Activity brands = open(com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessBrandListActivity.class, pick);
        android.widget.ListView rows = brands.findViewById(R.id.m_list_view_city);
        // Waits for more items than the list's headers, so at least one brand is listed.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount());
        // 品牌车系's search 本 lists 本田, whose row picks it for the car list
        ((EditText) brands.findViewById(R.id.m_et_search_content)).setText("本");
        // The first row after the headers must be the only match for the search word; getItem on
        // that position gives the Brand bean.
        int row = rows.getHeaderViewsCount();
        assertTrue(rows.getAdapter().getCount() > row);
        assertEquals("本田", ((com.dorsavo.motoins.bean.Brand) rows.getAdapter().getItem(row)).getBrand_name());
        // Position and id are both the row index; no row view is passed.
        rows.performItemClick(null, row, row);
        // The brand screen's result code and data are handed to the car list as the answer to its
        // request.
        shadowOf(a).receiveResult(pick, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        await(() -> "[5102]".equals(((com.dorsavo.motoins.adapter.CustomerCarAdapter) ((RecyclerView) a.findViewById(R.id.m_recycler_view)).getAdapter()).getList()
                .stream().map(c -> c.getRecentMotoid()).filter(java.util.Objects::nonNull).collect(java.util.stream.Collectors.toList()).toString()));
    }

    /** 品牌车系's page, opened from a car list, picks the brand of that name as a finger on its row would. */
    static void pickBrand(Activity list, String name) throws Exception {
        while (next(list) != null) ; // screens that earlier taps started
        press(list.findViewById(R.id.m_lin_filter_brand_container));
        Intent pick = next(list);
        Activity brands = open(com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessBrandListActivity.class, pick);
        android.widget.ListView rows = brands.findViewById(R.id.m_list_view_city);
        // The loop below walks all adapter items; headers may be other types, so the instanceof
        // check skips them.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount());
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object b = rows.getAdapter().getItem(i);
            // Every row with that brand name gets a click; a name listed twice is clicked twice.
            if (b instanceof com.dorsavo.motoins.bean.Brand && name.equals(((com.dorsavo.motoins.bean.Brand) b).getBrand_name())) rows.performItemClick(null, i, i);
        }
        // The car list only sees the choice once the brand screen's result is delivered here.
        shadowOf(list).receiveResult(pick, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
    }

    @Test
    public void lse02FavouriteACarAndListIt() throws Exception {
        login("13800138427");
        home();
        LeaseCarCarDetailActivity d = open(LeaseCarCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseCarCarDetailActivity.class).putExtra("id", "5102"));
        // The tag on the heart icon is set once the detail has loaded, so a tap before that would
        // act on no car.
        await(() -> d.findViewById(R.id.m_iv_car_collection).getTag() != null);
        tap(d, R.id.m_iv_car_collection);
        // Tag "1" marks the car as collected; String.valueOf covers a tag that is not a string.
        await(() -> "1".equals(String.valueOf(d.findViewById(R.id.m_iv_car_collection).getTag())));
        // opened again, the car's detail shows the user's own collection
        LeaseCarCarDetailActivity again = open(LeaseCarCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseCarCarDetailActivity.class).putExtra("id", "5102"));
        // A freshly opened detail must read the collected state from the server, not from the
        // first screen.
        await(() -> "1".equals(String.valueOf(again.findViewById(R.id.m_iv_car_collection).getTag())));
        LeaseCarMyCollectionActivity mine = open(LeaseCarMyCollectionActivity.class, null);
        RecyclerView list = mine.findViewById(R.id.m_recycler_view);
        // The collection list must hold at least one car for this user.
        await(() -> list.getChildCount() > 0);
    }

    @Test
    public void lse03CancelARentalOrderAndRateOne() throws Exception {
        login("13800138433");
        MyOrderListActivity orders = JobsMotorOrderTest.orders(0);
        // Order 8801 belongs to this user; its row opens the rental detail.
        listed(orders, "8801").performClick(); // the renter's order in 全部订单
        LeaseCarOrderDetailActivity a = open(LeaseCarOrderDetailActivity.class, next(orders));
        await(() -> a.findViewById(R.id.m_btn_cancel_order).isShown());
        // waiting to be taken, it is picked up after today, not on a day months past
        assertTrue(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(((TextView) a.findViewById(R.id.m_tv_car_time_start)).getText().toString()).getTime() > System.currentTimeMillis());
        // the order's own insurance amount (bxmoney, once for its 3 days, as the pricer adds it) and helmet; a customer is offered no 接单
        assertEquals("¥10", ((TextView) a.findViewById(R.id.m_tv_money_detail_insurance)).getText().toString());
        assertEquals("370", ((TextView) a.findViewById(R.id.m_tv_money_xfk)).getText().toString());
        assertEquals("提供", ((TextView) a.findViewById(R.id.m_tv_helmet)).getText().toString());
        assertEquals("2023-05-01", ((TextView) a.findViewById(R.id.m_tv_car_register_date)).getText().toString());
        // A customer's detail keeps the 接单 button hidden.
        assertEquals(false, a.findViewById(R.id.m_btn_accept_order).isShown());
        tap(a, R.id.m_btn_cancel_order);
        // btn_confirm is the cancel dialog's own confirm button, not the platform's button1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The kept rental order must reach status -1 for 8801; the check polls, as the cancel goes
        // over the network.
        await(() -> StubServer.kept("recentmotoorder").stream().anyMatch(r -> "8801".equals(r.getString("recentMotoOrderid"))
                && r.getIntValue("status") == -1));
        // the renter of the finished order 8812 sees its car's register date and their licence date, then rates it:
        // both scores asked for, then the review kept and the order done
        login("13700137342");
        LeaseCarOrderDetailActivity done = open(LeaseCarOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseCarOrderDetailActivity.class).putExtra("order_id", "8812"));
        await(() -> "2023-05-01".contentEquals(((TextView) done.findViewById(R.id.m_tv_car_register_date)).getText()));
        assertEquals("2015-01-01", ((TextView) done.findViewById(R.id.m_tv_lease_person_drive_time)).getText().toString());
        assertEquals("出行保障（骑行意外险）", ((TextView) done.findViewById(R.id.m_tv_money_detail_insurance_txt)).getText().toString()); // its items
        // The review screen is opened directly with the order id and the car id 5101 the review is
        // for.
        LeaseCarOrderEvaluateActivity e = open(LeaseCarOrderEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseCarOrderEvaluateActivity.class).putExtra("order_id", "8812").putExtra("id", "5101"));
        ((RatingBar) e.findViewById(R.id.m_rb_star_car)).setRating(4);
        tap(e, R.id.m_btn_submit);
        // One score alone is refused: the shop's service score is also needed.
        assertEquals("请给商家服务打分", toast());
        ((RatingBar) e.findViewById(R.id.m_rb_star_business)).setRating(5);
        ((EditText) e.findViewById(R.id.m_et_content)).setText("车况很好，老板热情");
        tap(e, R.id.m_btn_submit);
        // The server keeps the review under the field name "coment", matched here with the car id.
        await(() -> StubServer.kept("recentmotocomment").stream().anyMatch(r -> "车况很好，老板热情".equals(r.getString("coment"))
                && "5101".equals(r.getString("recentMotoid"))));
        // Rating ends the order: its row in "myorders" reaches status 8.
        assertEquals(8, StubServer.kept("myorders").stream().filter(r -> "8812".equals(r.getString("orderId"))).findFirst().get().getIntValue("status"));
    }

    @Test
    public void lse04MerchantQuickChannel() throws Exception {
        login("13800138428");
        home();
        LeaseCarBusinessRegisterRecommendActivity a = open(LeaseCarBusinessRegisterRecommendActivity.class, null);
        ((EditText) a.findViewById(R.id.m_et_business_name)).setText("张江摩托租赁");
        ((EditText) a.findViewById(R.id.m_et_business_phone)).setText("13800138428");
        // The quick channel posts only the shop name and phone, found in the kept
        // "leasecarcontact" rows.
        tap(a, R.id.m_tv_submit_info);
        await(() -> StubServer.kept("leasecarcontact").stream().anyMatch(r -> "张江摩托租赁".equals(r.getString("name"))
                && "13800138428".equals(r.getString("phone"))));
    }

    @Test
    public void lse04MerchantSignUpForm() throws Exception {
        login("13800138434");
        home();
        LeaseCarBusinessRegisterRecommendActivity r = open(LeaseCarBusinessRegisterRecommendActivity.class, null);
        LeaseCarBusinessRegisterActivity a = tapTo(r, R.id.m_iv_register, LeaseCarBusinessRegisterActivity.class);
        // The root view is used so choose() can find fields anywhere on the screen.
        View form = a.findViewById(R.id.m_action_bar).getRootView();
        ((EditText) a.findViewById(R.id.m_et_business_name)).setText("张江摩托租赁");
        // Row 1 of the business-type dialog, marked 企业.
        choose(form, R.id.m_lin_business_type_container, R.id.rb_item, 1);   // 企业
        press(a.findViewById(R.id.m_lin_city_container));
        Intent pick = next(a);
        Activity cities = open(com.dorsavo.motoins.module.common.CityListActivity.class, pick);
        // tapCity scrolls the list to the row and taps it like a finger.
        tapCity(cities, "杭州市");
        shadowOf(a).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // The form joins province and city of the chosen row.
        assertEquals("浙江省杭州市", ((TextView) a.findViewById(R.id.m_tv_city)).getText().toString());
        ((EditText) a.findViewById(R.id.m_et_person_name)).setText("张明");
        ((EditText) a.findViewById(R.id.m_et_person_email)).setText("zm@example");
        // A photo tap is where the email is checked; "zm@example" has no domain ending, so the
        // toast comes and no picker starts.
        press(a.findViewById(R.id.m_iv_id_card_front));
        assertEquals("邮箱格式不正确", toast());
        ((EditText) a.findViewById(R.id.m_et_person_email)).setText("zm@example.com");
        // Photo types 1 to 4 for ID front, ID back and the two shop pictures.
        pick(a, a.findViewById(R.id.m_iv_id_card_front), 1);
        pick(a, a.findViewById(R.id.m_iv_id_card_rear), 2);
        pick(a, a.findViewById(R.id.m_iv_mtz), 3);
        pick(a, a.findViewById(R.id.m_iv_snzt), 4);
        // press() asserts a click listener took the tap on the agreement text.
        press(a.findViewById(R.id.m_tv_agreement));
        press(a.findViewById(R.id.m_tv_submit));
        // The confirm dialog may open after the server answer, so the wait is for a dialog holding
        // m_tv_confirm.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.m_tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.m_tv_confirm).performClick();
        // under review: the application as the server keeps it, its city named
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        LeaseCarBusinessRegisterRzActivity rz = open(LeaseCarBusinessRegisterRzActivity.class, next(a));
        assertEquals("杭州市", ((TextView) rz.findViewById(R.id.m_tv_city)).getText().toString());
        // the sign-up page opens it again
        LeaseCarBusinessRegisterRzActivity again = tapTo(r, R.id.m_iv_register, LeaseCarBusinessRegisterRzActivity.class);
        assertEquals("张江摩托租赁", ((EditText) again.findViewById(R.id.m_et_business_name)).getText().toString());
        // The count of shop pictures reads 1 from the kept application.
        assertEquals("1", ((TextView) again.findViewById(R.id.m_tv_img_snzt_count)).getText().toString());
    }

    @Test
    @Config(shadows = Phone.PhoneGeocoder.class)
    public void lse05MerchantAddsACarAndListsIt() throws Exception {
        // This user owns shop 61, which the car list, add screen and filters are about.
        login("13700137341"); // who runs the rental shop 61
        home();
        LeaseCarBusinessCarListActivity list = open(LeaseCarBusinessCarListActivity.class, null);
        LeaseCarBusinessCarAddActivity a = tapTo(list, R.id.m_fl_bottom_btn_container, LeaseCarBusinessCarAddActivity.class);
        // 车辆信息: the licence photos (the OCR reads nothing), then the form
        View info = page(a, LeaseCarBusinessCarInfoFragment.class);
        pick(a, info.findViewById(R.id.m_iv_driving_license_front), 3);
        // Waits for the reader's progress dialog to close, so the typed fields are not overwritten
        // by its answer afterwards.
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the licence reader answered (it sets the fields typed below)
        pick(a, info.findViewById(R.id.m_iv_driving_license_rear), 4);
        press(info.findViewById(R.id.m_tv_confirm));
        // The confirm is refused while the plate is empty.
        assertEquals("请输入车牌号码", toast());
        ((EditText) info.findViewById(R.id.m_et_car_no)).setText("沪A61001");
        ((EditText) info.findViewById(R.id.m_et_car_person_name)).setText("周老板");
        press(info.findViewById(R.id.m_lin_car_brand_container));
        MotoModelItem model = new MotoModelItem();
        model.setId(31);
        model.setName("TR300");
        model.setBrandCode("HJ");
        model.setExhaust(300);
        // The model picker is not opened; its answer is given straight to the add screen with a
        // model of 300 cc.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("motoModelItem", model));
        choose(info, R.id.m_lin_car_type_container, R.id.rb_item, 0);            // 街车
        press(info.findViewById(R.id.m_lin_car_register_date_container));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        choose(info, R.id.m_lin_car_engine_count_container, R.id.rb_item, 0);    // 单缸
        choose(info, R.id.m_lin_helmet_container, R.id.rb_item, 0);              // 提供
        choose(info, R.id.m_lin_insurance_container, R.id.cb_item, 0);           // 交强险
        // The insurance option dialog holds check boxes, so its own confirm closes it after the
        // tick.
        ShadowDialog.getLatestDialog().findViewById(R.id.m_tv_confirm).performClick();
        choose(info, R.id.m_lin_car_dispose_container, R.id.cb_item, 0);         // 手机支架
        ShadowDialog.getLatestDialog().findViewById(R.id.m_tv_confirm).performClick();
        press(info.findViewById(R.id.m_tv_confirm));
        // The first page is saved once the screen has a car id and the pager moved to page 1, the
        // image page.
        await(() -> a.getCarId() != null && ((ViewPager) a.findViewById(R.id.m_view_pager)).getCurrentItem() == 1);
        // 图片信息: one car photo
        View img = page(a, LeaseCarBusinessCarImgFragment.class);
        // Photo type 38 is the one pick() does not wait on by tag; the count text below is waited
        // for instead.
        pick(a, ((ViewGroup) img.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).findViewById(R.id.iv_img), 38);
        await(() -> "1".equals(((TextView) img.findViewById(R.id.m_tv_car_img_count)).getText().toString()));
        press(img.findViewById(R.id.m_tv_confirm));
        // The image page counts as saved once the screen's own flag says so.
        await(() -> a.getIsSaveImgInfo());
        // 租赁信息: rents, deposit, and the pick-up place picked on the map
        View lease = page(a, LeaseCarBusinessLeaseInfoFragment.class);
        ((EditText) lease.findViewById(R.id.m_et_day_money)).setText("150");
        ((EditText) lease.findViewById(R.id.m_et_deposit_money)).setText("2000");
        choose(lease, R.id.m_lin_lease_long_time_container, R.id.rb_item, 0);    // 7天
        choose(lease, R.id.m_lin_return_money_time_container, R.id.rb_item, 0);  // 7天
        choose(lease, R.id.m_lin_car_service_container, R.id.rb_item, 0);        // 到店取车
        // The pick-up place comes from a map helper of another test class, which answers the
        // address picker.
        JobsNonMotorCEventTest.pickOnMap(a, R.id.m_lin_address_container);
        ((EditText) lease.findViewById(R.id.m_et_return_car_template)).setText("还车前请加满油");   // 还车规则
        ((CheckBox) lease.findViewById(R.id.m_cb_agreement)).setChecked(true);
        press(lease.findViewById(R.id.m_tv_confirm));
        // Saving the last page finishes the add screen.
        await(() -> a.isFinishing());
        JSONObject car = StubServer.kept("leasecar").stream().filter(r -> a.getCarId().equals(r.getString("recentMotoid"))).findFirst().get();
        // The kept city code is the city-level one, 310100, for a place in the district 310101.
        assertEquals("310100", car.getString("cityNo"));   // the city of the place picked (黄浦区 310101)
        assertEquals(2, car.getIntValue("status"));        // 待上架
        // the merchant finds it by its plate in the car list (once the list's reload on the save came back) and lists it
        RecyclerView cars = list.findViewById(R.id.m_recycler_view);
        // The list reloads after the save; the wait is for the new plate with status 2 in its
        // adapter data.
        await(() -> ((BusinessCarAdapter) cars.getAdapter()).getList().stream().anyMatch(c -> "沪A61001".equals(c.getLicenseplate()) && c.getStatus() == 2));
        press(list.findViewById(R.id.m_lin_filter_car_no_container));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.m_et_search_content)).setText("沪A61001");
        ShadowDialog.getLatestDialog().findViewById(R.id.m_tv_search_btn).performClick();
        // Two items: the matching car and the list's footer.
        await(() -> cars.getAdapter().getItemCount() == 2);   // the car and the list's footer
        // Lays the list out so its first child exists to be read and tapped.
        rows(list, R.id.m_recycler_view);
        assertEquals("沪A61001 / 街车", ((TextView) cars.getChildAt(0).findViewById(R.id.tv_car_type)).getText().toString());
        assertEquals("上海市黄浦区人民大道", ((TextView) cars.getChildAt(0).findViewById(R.id.tv_car_address)).getText().toString());
        press(cars.getChildAt(0).findViewById(R.id.btn_shelf_upper));
        await(() -> "操作成功".equals(toast()));
        // The object read from the kept table earlier is checked again, so this relies on the
        // server updating that record in place when the car is listed.
        assertEquals(4, car.getIntValue("status"));
        // its detail's 分享 shares the car by its own name and rent
        LeaseCarCarDetailActivity d = open(LeaseCarCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseCarCarDetailActivity.class).putExtra("id", a.getCarId()));
        await(() -> d.findViewById(R.id.m_iv_car_collection).getTag() != null);
        assertEquals("还车前请加满油", ((TextView) d.findViewById(R.id.m_tv_lease_car_rule)).getText().toString());   // the rule the shop typed
        press(d.findViewById(R.id.m_iv_car_share));
        Intent share = next(d);
        // Title and content of the share are joined with " / " to check both at once: model name,
        // then the day rent of 150.
        assertEquals("TR300 出租 / 日租 150 元", share.getStringExtra("title") + " / " + share.getStringExtra("content"));
        // 品牌车系 本田 (the plate cleared): the shop's Honda only, not this 豪爵 nor 春风 or 雅马哈
        press(list.findViewById(R.id.m_tv_filter_value_clear));
        pickBrand(list, "本田");
        // Only car 5102 is left for this shop, not the new car of another brand.
        await(() -> "[5102]".equals(((BusinessCarAdapter) cars.getAdapter()).getList().stream().map(c -> c.getRecentMotoid()).collect(java.util.stream.Collectors.toList()).toString()));
        // a renter's 排量 250以下 leaves out this car of 300 cc, for rent now
        PreferenceUtil.save(RuntimeEnvironment.getApplication(), "permission_location_is_refuse", true); // declined location before
        LeaseCarCustomerCarListActivity rent = open(LeaseCarCustomerCarListActivity.class, null);
        java.util.function.Supplier<java.util.List<String>> ids = () -> ((com.dorsavo.motoins.adapter.CustomerCarAdapter) ((RecyclerView) rent.findViewById(R.id.m_recycler_view)).getAdapter())
                .getList().stream().map(c -> c.getRecentMotoid()).collect(java.util.stream.Collectors.toList());
        // The new car must be among a renter's cars before the size filter is applied, or its
        // absence later proves nothing.
        await(() -> ids.get().contains(a.getCarId()));
        press(rent.findViewById(R.id.m_lin_filter_displacement_container));
        RecyclerView sizes = rent.findViewById(R.id.m_recycler_view_filter);   // its one choice, laid out to be tapped
        // The filter list is laid out on 1080 by 600 so its single choice has a view to tap.
        sizes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        sizes.layout(0, 0, 1080, 600);
        press(sizes.getChildAt(0).findViewById(R.id.rb_item));
        // After the filter 5102 stays and the 300 cc car is gone.
        await(() -> ids.get().contains("5102") && !ids.get().contains(a.getCarId()));
    }

    @Test
    public void lse05ShareModeKeepsTheAddButtonHidden() throws Exception {
        login("13700137341"); // who runs the rental shop 61
        home();
        LeaseCarBusinessCarListActivity list = open(LeaseCarBusinessCarListActivity.class, null);
        RecyclerView cars = list.findViewById(R.id.m_recycler_view);
        // Waits until the shop's cars are in the adapter before switching mode.
        await(() -> ((BusinessCarAdapter) cars.getAdapter()).getList().size() > 0);
        // 分享车源 shows the share bar in place of 添加车源, and the list that a brand filter reloads keeps it so
        tap(list, R.id.right_container);
        pickBrand(list, "本田");
        await(() -> "[5102]".equals(((BusinessCarAdapter) cars.getAdapter()).getList().stream().map(c -> c.getRecentMotoid()).collect(java.util.stream.Collectors.toList()).toString()));
        assertTrue(list.findViewById(R.id.m_lin_share_container).isShown());
        // The reload after the filter must not bring back the add button.
        assertTrue(!list.findViewById(R.id.m_fl_bottom_btn_container).isShown());
    }

    /** The view of the add-car screen's page. */
    static View page(LeaseCarBusinessCarAddActivity a, Class<?> fragment) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first fragment of the given class; requireView throws if
            // that fragment has no view yet.
            if (fragment.isInstance(f)) return f.requireView();
        }
        // No fragment of that class among the screen's fragments stops the test with its class
        // name.
        throw new IllegalStateException(fragment.getName());
    }

    /** A tap on the view (the screens drop a tap that comes within half a second of the last). */
    static void press(View v) throws Exception {
        // The last click time is a static field of Util, reset by reflection to 0 so the next tap
        // is never inside the half-second guard; it needs no sleep.
        java.lang.reflect.Field last = com.dorsavo.motoins.util.Util.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // performClick returns true only when a click listener ran, so a tap on a view without one
        // fails here.
        assertEquals(true, v.performClick());
        // Work the click posted to the main looper, such as dialogs or started screens, runs
        // before press() returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a photo of the phone for the view (the picker answers with it) and waits until it is shown. */
    static void pick(Activity a, View v, int photoType) throws Exception {
        press(v);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture("lease" + photoType));
        // Waits for the picker's Intent, as some forms save to the server before they open the
        // picker.
        await(() -> shadowOf(a).peekNextStartedActivity() != null); // a form may first save itself to the server
        // The picker's answer holds one path under "select_result" and the photo type, matched to
        // the started Intent by next().
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked).putExtra("photoType", photoType));
        // Type 38 is not waited on by tag; any other type waits until the view holds a tag, the
        // sign the photo was taken in.
        await(() -> photoType == 38 || v.getTag() != null);
    }

    /** Opens the option dialog of the field and ticks its row. */
    static void choose(View page, int field, int item, int row) throws Exception {
        press(page.findViewById(field));
        // The dialog that the field opened is the latest one; its list has the id m_recycler_view.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.m_recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The row index counts laid-out children from the top; rows that do not fit on the 1920
        // high frame would have no child.
        rows.getChildAt(row).findViewById(item).performClick();
    }

    @Test
    public void rsp01BuyRescuePackageUpToPay() throws Exception {
        login("13800138430");
        RescueProductActivity a = open(RescueProductActivity.class, null);
        // The tabs appear after the product came from the server.
        await(() -> ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() > 0); // the product came
        RescueProgrammeActivity programme = tapTo(a, R.id.m_tv_order, RescueProgrammeActivity.class);
        RescueOrderConfirmActivity form = tapTo(programme, R.id.m_btn_submit, RescueOrderConfirmActivity.class); // 拖车 chosen by default
        tap(form, R.id.m_btn_submit);
        // Submitting first is refused for the first missing photo, the ID front.
        assertEquals("请上传身份证 (正面)", toast());
        photo(form, R.id.m_iv_idcard_front, 1);
        photo(form, R.id.m_iv_car_owner_front, 3);
        ((EditText) form.findViewById(R.id.m_et_person_name)).setText("钱多多");
        ((EditText) form.findViewById(R.id.m_et_person_idcard)).setText("11010519491231002X");
        ((EditText) form.findViewById(R.id.m_et_insurance_phone)).setText("13800138430");
        ((android.widget.RadioButton) form.findViewById(R.id.m_cb_car_no_yes)).setChecked(true);
        ((EditText) form.findViewById(R.id.m_et_car_no)).setText("沪A62345");
        // Row 1 is 跨骑车 in the helper's order.
        carType(form, R.id.m_lin_car_type_container, 1);
        tap(form, R.id.m_lin_insurance_date_container);
        // The date picker's positive button takes the date it opens on, the earliest start
        // allowed.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // the earliest start date
        tap(form, R.id.m_tv_agreement);
        tap(form, R.id.m_btn_submit);
        Intent[] pay = new Intent[1];
        await(() -> pay[0] != null || (pay[0] = next(form)) != null);
        assertEquals(RescuePayActivity.class.getName(), pay[0].getComponent().getClassName());
        String id = pay[0].getStringExtra("order_id");
        // The rescue order is kept in the "coupon" table under the order id the pay screen was
        // opened with.
        JSONObject pack = StubServer.kept("coupon").stream().filter(r -> id.equals(r.getString("orderId"))).findFirst().get();
        assertEquals("沪A62345", pack.getString("licenseplate"));
        assertEquals("钱多多", pack.getString("name"));
        assertEquals("129", pack.getString("couponMoney")); // its price before the discount
        // 129 is the package price before the discount, and 99 the price charged.
        assertEquals("99", pack.getString("money")); // the 拖车 service's price, on the cashier and in the order lists
        // The same record must also be in the "myorders" table; contains compares by equals.
        assertEquals(true, StubServer.kept("myorders").contains(pack));
        // its detail: a year from the chosen start day, ending the day before
        RescueOrderDetailActivity detail = open(RescueOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RescueOrderDetailActivity.class).putExtra("order_id", id));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(pack.getLongValue("startDate"));
        end.add(Calendar.YEAR, 1);
        // The end is one year after the start minus one day: a start on the 10th gives the 9th of
        // the same month a year on.
        end.add(Calendar.DAY_OF_YEAR, -1);
        String last = new SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
        // The term text ends with " 至 " and that end date, so a term that ends on the anniversary
        // itself fails.
        await(() -> ((TextView) detail.findViewById(R.id.m_tv_time)).getText().toString().endsWith(" 至 " + last));
        assertEquals("钱多多", ((TextView) detail.findViewById(R.id.m_tv_insurance_person_name)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.m_recycler_view)).getAdapter().getItemCount()); // its service, kept to buy again
        RescuePayActivity cashier = open(RescuePayActivity.class, pay[0]);
        // The web view's id here is R.id.web_view, unlike the driving-school screen's.
        cashier(cashier, R.id.web_view, id, "99.0");
        Intent done = paid(cashier, id);
        assertEquals(com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescuePaySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(View.GONE, listed(JobsMotorOrderTest.orders(0), id).findViewById(R.id.tv_pay).getVisibility()); // its row in 我的订单 no longer asks to pay
    }

    @Test
    public void rsp02ChangeTheCoveredCar() throws Exception {
        // This user bought package 9301, whose car is changed.
        login("13700137351"); // who bought the package 9301
        RescueOrderChangeCarActivity a = open(RescueOrderChangeCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RescueOrderChangeCarActivity.class).putExtra("order_id", "9301"));
        // An empty form is refused for the missing plate.
        tap(a, R.id.tv_submit);
        assertEquals("请输入车牌号码", toast());
        ((EditText) a.findViewById(R.id.et_car_no)).setText("沪A52345");
        carType(a, R.id.lin_car_type_container, 0);
        photo(a, R.id.iv_vehicle_license_front, 3);
        photo(a, R.id.iv_vehicle_license_back, 4);
        tap(a, R.id.tv_submit);
        // The change screen closes after the server accepted the change, with the toast.
        await(() -> "车辆更换成功".equals(toast()) && a.isFinishing());
        JSONObject pack = StubServer.kept("coupon").stream().filter(r -> "9301".equals(r.getString("orderId"))).findFirst().get();
        assertEquals("沪A52345", pack.getString("licenseplate"));
        // Type row 0 was chosen, and the kept brand name reads 踏板车.
        assertEquals("踏板车", pack.getString("brandName")); // the type the detail shows
        assertEquals("沪A52345", StubServer.kept("myorders").stream().filter(r -> "9301".equals(r.getString("orderId"))).findFirst().get().getString("licenseplate"));
    }

    /** Opens the vehicle-type dialog (types from the server) and picks the row's type (0 踏板车, 1 跨骑车). */
    static void carType(Activity a, int id, int row) throws Exception {
        tap(a, id);
        // The types come from the server, so the dialog is waited for before its list is read.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.m_recycler_view) != null);
        // The pause lets the list's tap guard pass for the click below.
        Thread.sleep(600);
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.m_recycler_view);
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 1920);
        // The click goes to the row's fl_parent_container, the view that takes the pick in this
        // dialog.
        types.getChildAt(row).findViewById(R.id.fl_parent_container).performClick();
    }

    /** Picks a photo for the image view (the picker answers with a file of the phone) and waits for its upload. */
    static void photo(Activity a, int id, int photoType) throws Exception {
        tap(a, id);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture("licence" + photoType));
        // The answer is delivered to the Intent the tap started, with the file path and photo
        // type.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked).putExtra("photoType", photoType));
        // The image view holds a tag once the upload came back.
        await(() -> a.findViewById(id).getTag() != null);
    }

    @Test
    public void ryw01BuyAgainFromTheOrderListPaidAndFree() throws Exception {
        // This user holds policy 8241, found below by searching the product name.
        login("13700137244"); // holds the expired riding-accident policy 8241
        MyOrderListActivity orders = JobsMotorOrderTest.orders(0);
        RecyclerView list = JobsMotorOrderTest.orderList(orders, 0);
        ((EditText) orders.findViewById(R.id.m_et_search_content)).setText("骑行意外险");
        tap(orders, R.id.m_tv_search_btn);
        // The first result must be 8241 before its buy-again button is tapped.
        await(() -> "8241".equals(((OrderAdapter) list.getAdapter()).getList().get(0).getOrderId()));
        Thread.sleep(600);
        JobsMotorOrderTest.row(list, 0).findViewById(R.id.tv_again_buy).performClick();
        RideYwConfirmActivity form = open(RideYwConfirmActivity.class, JobsMotorOrderTest.awaitNext(orders));
        // The old policy's holder name is filled in from the order.
        await(() -> "孙骑行".equals(((TextView) form.findViewById(R.id.m_et_tb_person_name)).getText().toString())); // the old policy's holder
        // The version is picked by the text of its button in the money container.
        TextView version = findText(form.findViewById(R.id.m_rb_money_container), "升级版");
        version.performClick();
        ((EditText) form.findViewById(R.id.m_et_tb_phone)).setText("1370013724");
        ((android.widget.CheckBox) form.findViewById(R.id.cb_has_car_no)).setChecked(false); // the old policy's car had no plate yet
        ((EditText) form.findViewById(R.id.et_car_no)).setText("沪A24001");
        tap(form, R.id.lin_car_model_container);
        MotoModelItem brand = new MotoModelItem();
        brand.setId(7);
        brand.setName("豪爵");
        // The model picker is skipped; its answer gives brand id 7 to the form.
        shadowOf(form).receiveResult(next(form), Activity.RESULT_OK, new Intent().putExtra("brandItem", brand));
        ((android.widget.CheckBox) form.findViewById(R.id.m_cb_agree_agreement)).setChecked(true);
        tap(form, R.id.m_tv_pay);
        // The phone of 10 digits is refused by the form itself, so no order is made.
        assertEquals("投保人手机号码格式不正确", toast());
        ((EditText) form.findViewById(R.id.m_et_tb_phone)).setText("13700137244");
        tap(form, R.id.m_tv_pay);
        // The upgraded version is a paid one, so submitting opens the order pay screen.
        Intent paid = JobsMotorOrderTest.awaitNext(form);
        assertEquals(RideYwOrderPayActivity.class.getName(), paid.getComponent().getClassName());
        // the paid version's pay page carries the order's own amount, the version's price for one insured
        assertEquals(20, order(paid).getDoubleValue("money"), 0.001);
        assertEquals(20, Double.parseDouble(paid.getStringExtra("web_url").replaceAll(".*money=", "")), 0.001);
        assertEquals("豪爵", JSON.parseArray(order(paid).getString("insureds")).getJSONObject(0).getString("motoBrand"));
        // the free gift version settles on its page's 确认领取 and shows its success page and policy
        findText(form.findViewById(R.id.m_rb_money_container), "赠送版").performClick();
        tap(form, R.id.m_tv_pay);
        Intent gift = JobsMotorOrderTest.awaitNext(form);
        // The gift's pay screen gets money 0; -1 is the default when the extra is missing.
        assertEquals(0, gift.getDoubleExtra("money", -1), 0.001);
        RideYwOrderPayActivity pay = open(RideYwOrderPayActivity.class, gift);
        android.webkit.WebView web = JobsMeOrdersTest.findWebView(pay.getWindow().getDecorView());
        // Loading the server's local success URL in the page's client stands for 确认领取.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, System.getProperty("motoins.server") + "pay/huiZeiLocalPaySuccess");
        Intent done = JobsMotorOrderTest.awaitNext(pay);
        assertEquals(RideYwPaySuccessActivity.class.getName(), done.getComponent().getClassName());
        // The gift order is marked paid locally with localPaid 1.
        assertEquals(1, order(gift).getIntValue("localPaid"));
        // the claimed gift stands in the order lists as issued
        assertEquals(4, StubServer.kept("myorders").stream().filter(r -> gift.getStringExtra("order_id").equals(r.getString("orderId"))).findFirst().get().getIntValue("status"));
        // The policy row's order_id may be stored as a number, so it is turned to a string to
        // compare.
        JSONObject policy = StubServer.kept("nonmotororder").stream().filter(r -> gift.getStringExtra("order_id").equals(String.valueOf(r.get("order_id")))).findFirst().get();
        // The policy's start time as a date must equal the start date string kept with the order.
        assertEquals(order(gift).getString("startDate"), new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(policy.getLongValue("start_time"))));
        RideYwPaySuccessActivity success = open(RideYwPaySuccessActivity.class, done);
        tap(success, R.id.m_tv_to_detail);
        Intent detail = next(success);
        assertEquals(MyNonMotorInsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened by a long order id, parsed from the string id of the gift.
        assertEquals(Long.parseLong(gift.getStringExtra("order_id")), detail.getLongExtra("orderId", -1));
        // the policy lists the insured person as the form posted them, with their plate
        assertNotNull(findText(rows(open(MyNonMotorInsDetailActivity.class, detail), R.id.mRecyclerView), "沪A24001"));
    }

    @Test
    public void ryw01LeavingThePayPageEndsItsPayCheck() throws Exception {
        login("13700137244");
        // The extras are set as the form sets them when it starts the cashier of a paid version.
        Bundle extras = new Bundle();   // as the order form starts the cashier of a paid version
        extras.putString("web_url", System.getProperty("motoins.server") + "pay/cashier?order=8299&money=20.0");
        extras.putString("order_id", "8299");
        extras.putInt("product_id", 31);
        extras.putDouble("money", 20);
        // The controller is kept so the screen can be driven through its lifecycle by hand.
        org.robolectric.android.controller.ActivityController<RideYwOrderPayActivity> pay = Robolectric.buildActivity(RideYwOrderPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RideYwOrderPayActivity.class).putExtras(extras)).setup();
        pay.get().onBackPressed();   // the user leaves the unpaid page for the order list
        // Back from the unpaid page opens the order list.
        assertEquals(MyOrderListActivity.class.getName(), next(pay.get()).getComponent().getClassName());
        // The screen is taken through pause, stop and destroy, as leaving would do.
        pay.pause().stop().destroy();
        StubServer.setPaid("8299");   // paid later through a shared link: the page left behind opens no success screen
        for (int i = 0; i < 300; i++) {   // past its 10 s wait before the first pay check, and that check's answer
            // 300 steps of 100 ms move the looper clock by 30 s, past the 10 s wait and the check
            // that follows; the real 50 ms sleeps let the server answer.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // No Intent after the order was paid: the screen that was left started nothing.
        assertEquals(null, next(pay.get()));
    }

    static TextView findText(View v, String text) {
        // Compares with contentEquals, so a TextView whose text is a styled CharSequence still
        // matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        // Walks the children depth first and returns the first match; a view that is not a
        // ViewGroup ends the loop at once, and a tree with no match gives null.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            TextView f = findText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** A finger on the city list's row that shows the name, a row on the screen (swiped up to it). */
    static void tapCity(Activity cities, String name) throws InterruptedException {
        android.widget.ListView list = cities.findViewById(R.id.m_list_view_city);
        // Waits for adapter items and laid-out children, so the list has rows to search.
        await(() -> list.getCount() > 1 && list.getChildCount() > 1);
        // Scrolls down at most five list heights until listRow finds a row showing the name; a
        // name further down is not found.
        for (int page = 0; page < 5 && JobsMotorOrderTest.listRow(list, name) == null; page++) {
            list.scrollListBy(list.getHeight());
        }
        // The pause clears the tap guard before the item click.
        Thread.sleep(550);
        View row = JobsMotorOrderTest.listRow(list, name);
        // The click passes the row view and its position, as a finger on the row would.
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    @Test
    public void lse06DocumentsBackAndAgainOpenTheLicenceDate() throws Exception {
        login("13800138436");
        home();
        LeaseCarCarDetailActivity d = open(LeaseCarCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseCarCarDetailActivity.class).putExtra("id", "5101"));
        await(() -> d.findViewById(R.id.m_iv_car_collection).getTag() != null);
        LeaseCarOrderConfirmActivity form = tapTo(d, R.id.m_btn_submit, LeaseCarOrderConfirmActivity.class);
        // The order form is priced before the agreement is ticked and the documents opened.
        await(() -> "¥130".equals(((TextView) form.findViewById(R.id.m_tv_total_money)).getText().toString()));
        ((CheckBox) form.findViewById(R.id.m_cb_agreement)).setChecked(true);
        LeaseCarOrderConfirmImgActivity docs = tapTo(form, R.id.m_btn_submit, LeaseCarOrderConfirmImgActivity.class);
        press(docs.findViewById(R.id.m_lin_driver_date_container));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Runs the looper so the date the dialog set is shown before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String date = ((TextView) docs.findViewById(R.id.m_tv_driver_date)).getText().toString();
        assertTrue(!date.isEmpty());
        // back on the form and on to the documents again: the licence date kept, and its picker opens on it
        docs.onBackPressed();
        // The documents screen's result is handed back to the form as the answer to the Intent
        // that opened it.
        shadowOf(form).receiveResult(docs.getIntent(), shadowOf(docs).getResultCode(), shadowOf(docs).getResultIntent());
        LeaseCarOrderConfirmImgActivity again = tapTo(form, R.id.m_btn_submit, LeaseCarOrderConfirmImgActivity.class);
        // The licence date comes back on the reopened documents screen.
        assertEquals(date, ((TextView) again.findViewById(R.id.m_tv_driver_date)).getText().toString());
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        press(again.findViewById(R.id.m_lin_driver_date_container));
        // A new dialog must be showing after the tap, different from the last one seen, so the
        // picker opened again.
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }
}
