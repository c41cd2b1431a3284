package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static com.dorsavo.motoins.JobsMotorOrderTest.assertOpens;
import static com.dorsavo.motoins.JobsMotorOrderTest.awaitNext;
import static com.dorsavo.motoins.JobsMotorOrderTest.click;
import static com.dorsavo.motoins.JobsMotorOrderTest.confirmDialog;
import static com.dorsavo.motoins.JobsMotorOrderTest.orderList;
import static com.dorsavo.motoins.JobsMotorOrderTest.orders;
import static com.dorsavo.motoins.JobsMotorOrderTest.row;
import static com.dorsavo.motoins.JobsMotorOrderTest.settle;
import static com.dorsavo.motoins.JobsMotorOrderTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.adapter.OrderAdapter;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.launcher.LaunchSession;
import com.dorsavo.motoins.launcher.Phone;
import com.dorsavo.motoins.module.buymotoins.business.BusinessPaySucessActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessUpLoadImgActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.order.ContactCustomerServiceActivity;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The order-list jobs (ORD-01..06) and the photo upload of a paid motor order (MOT-03), from 我的's order list. */
@RunWith(RobolectricTestRunner.class)
public class JobsMotorOrderListTest {
    @Before
    public void loggedIn() throws Exception {
        JobSupport.server();
        JobSupport.login("13900139202");
    }

    @Test
    public void mot03_uploadPhotosOfAPaidOrder() throws Exception {
        for (String id : List.of("9001", "9007")) uploadPhotos(id); // the seeds hold both paid (待上传证照): no test sets them paid
    }

    private void uploadPhotos(String id) throws Exception {
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        orderList(a, 0);
        View paid = JobsNonMotorB2Test.listed(a, id);
        Thread.sleep(550);
        paid.findViewById(R.id.tv_upload).performClick();
        Intent upload = awaitNext(a);
        assertOpens(BusinessUpLoadImgActivity.class, upload);
        BusinessUpLoadImgActivity u = uploadScreen(upload);
        click(u, R.id.mTvConfirm);
        assertEquals("请上传被保人身份证照片", toast());
        int photos = pickPhotos(u);
        click(u, R.id.mTvConfirm);
        Intent done = awaitNext(u);
        assertOpens(BusinessPaySucessActivity.class, done);
        // the pay-success page reads the order paid (its own pay-status check)
        BusinessPaySucessActivity s = open(BusinessPaySucessActivity.class, done);
        await(() -> s.findViewById(R.id.m_lin_share_container).getVisibility() == View.VISIBLE);
        assertEquals(null, JobsNonMotorB2Test.findText(s.getWindow().getDecorView(), "订单未支付"));
        // each photo kept with the order it is for
        assertEquals(photos, StubServer.kept("motopics").stream().filter(p -> id.equals(p.getString("motoOrderId")) && p.getString("picParamName") != null
                && !"-1".equals(p.getString("picParamName"))).map(p -> p.getString("picParamName")).distinct().count());
        // 我的订单 lists it moved on (等待承保, which its row reads 处理中), with no 上传资料 left
        View moved = JobsNonMotorB2Test.listed(orders(MyOrderListActivity.TYPE_ORDER_ALL), id);
        assertEquals("处理中", ((TextView) moved.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, moved.findViewById(R.id.tv_upload).getVisibility());
    }

    /** The upload screen of an order, loaded (the photos it asks for, then the order's detail). */
    static BusinessUpLoadImgActivity uploadScreen(Intent upload) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE); // as the launcher's phone allows them
        BusinessUpLoadImgActivity u = open(BusinessUpLoadImgActivity.class, upload);
        await(() -> u.findViewById(R.id.m_lin_driver_license_container).getVisibility() == View.VISIBLE);
        settle(); // the order detail follows the photo requirements
        return u;
    }

    /** The insured's ID card, the car licence and the driving licence, each picked from the phone's gallery; answers how many. */
    static int pickPhotos(BusinessUpLoadImgActivity u) throws Exception {
        int[][] photos = {{R.id.iv_id_card_front, 1}, {R.id.iv_id_card_rear, 2}, {R.id.iv_car_license_front, 3}, {R.id.iv_car_license_rear, 4},
                {R.id.m_iv_driver_license_front, 11}, {R.id.m_iv_driver_license_back, 12}};
        for (int[] photo : photos) {
            click(u, photo[0]);
            ArrayList<String> picked = new ArrayList<>(List.of(Phone.galleryPicture().getPath()));
            shadowOf(u).receiveResult(next(u), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked).putExtra("photoType", photo[1]));
            await(() -> u.findViewById(photo[0]).getTag() != null);
        }
        return photos.length;
    }

    @Test
    public void ord01_myOrdersByStatus() throws Exception {
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_PAY);
        RecyclerView pending = orderList(a, MyOrderListActivity.TYPE_ORDER_PAY);
        View only = row(pending, 0);
        // the user's own pending orders, not another user's
        String me = String.valueOf(com.dorsavo.motoins.util.CommonUtils.getUserId(a));
        long unpaid = StubServer.kept("myorders").stream().filter(o -> o.getIntValue("listStatus") == 0 && me.equals(o.getString("userId"))).count();
        assertEquals(unpaid + 1, pending.getAdapter().getItemCount()); // the pending orders and the list footer
        assertTrue(((TextView) only.findViewById(R.id.tv_insurance_person_name)).getText().toString().contains("李四"));
        assertEquals("豪爵 TR300", ((TextView) only.findViewById(R.id.tv_car_model)).getText().toString()); // 品牌车型: his model
        // 进行中: the orders paid and under way (张三's 9001 awaiting its documents), none awaiting payment
        List<String> going = ids(orderList(orders(MyOrderListActivity.TYPE_ORDER_ING), MyOrderListActivity.TYPE_ORDER_ING));
        assertTrue(going.contains("9001") && !going.contains("9002"));
        // 已完成: 周八's issued policies (9005 in force, the 华农 9009)
        JobSupport.login("13900139261");
        assertTrue(ids(orderList(orders(MyOrderListActivity.TYPE_ORDER_END), MyOrderListActivity.TYPE_ORDER_END)).containsAll(List.of("9005", "9009")));
    }

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (MyOrder o : ((OrderAdapter) list.getAdapter()).getList()) ids.add(o.getOrderId());
        return ids;
    }

    @Test
    public void ord02_continuePayingAPendingOrder() throws Exception {
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        View pending = JobsNonMotorB2Test.listed(a, "9006"); // 吴九's (李四's 9002 stays pending for ord01)
        Thread.sleep(550);
        pending.findViewById(R.id.tv_pay).performClick();
        Intent pay = awaitNext(a);
        assertOpens(BrowserWebViewActivity.class, pay); // not the service chat (在线客服)
        assertTrue(pay.getStringExtra("url").endsWith("/pay/cashier?order=9006&money=360.00")); // the order's own cashier and amount
        // the cashier's 我已支付 stays there while unpaid; once the billing service has it paid, the page goes on to its success address
        BrowserWebViewActivity cashier = open(BrowserWebViewActivity.class, pay);
        android.webkit.WebView page = cashier.findViewById(R.id.webView);
        int[] back = new int[2], share = new int[2]; // 返回, 刷新 and 分享 stand in one row
        cashier.findViewById(R.id.mLayoutBack).getLocationInWindow(back);
        cashier.findViewById(R.id.mLayoutShare).getLocationInWindow(share);
        assertTrue(back[1] == share[1] && back[0] < share[0]);
        JobSupport.follow(page, "我已支付");
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/pay/cashier?order=9006"));
        StubServer.setPaid("9006"); // the billing service's word; its stand-in answers unpaid otherwise
        JobSupport.follow(page, "我已支付");
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/pay/success?order=9006"));
        // 我的订单 asks for the orders again: the row reads paid (待生效, its term starts tomorrow) and asks for no pay
        MyOrderListActivity again = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        View paid = JobsNonMotorB2Test.listed(again, "9006");
        assertEquals("待生效", ((TextView) paid.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(paid.findViewById(R.id.tv_status).isShown()); // the status word shows on the row
        assertEquals(View.GONE, paid.findViewById(R.id.tv_pay).getVisibility());
        // 9001's 上传资料 (待上传证照) opens with no photo view over it, so one back closes it
        Thread.sleep(550);
        JobsNonMotorB2Test.listed(again, "9001").findViewById(R.id.tv_upload).performClick();
        BusinessUpLoadImgActivity upload = uploadScreen(awaitNext(again));
        assertEquals("被保人身份证照片", ((TextView) upload.findViewById(R.id.ct_1).findViewById(R.id.tv_title)).getText().toString()); // each heading carries its word
        assertTrue(((android.widget.ImageView) upload.findViewById(R.id.iv_id_card_front)).getDrawable() != null); // an empty photo box shows
        upload.onBackPressed();
        assertTrue(upload.isFinishing());
    }

    @Test
    public void ord03_openAnOrdersDetail() throws Exception {
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        Thread.sleep(550);
        View order = row(orderList(a, 0), 0);
        View plateLabel = order.findViewById(R.id.m_tv_car_no_title), plate = order.findViewById(R.id.tv_car_no);
        assertTrue(plateLabel.getTop() == plate.getTop() && plateLabel.getRight() <= plate.getLeft()); // 车牌号码: and the plate stand in one row
        order.performClick();
        Intent detail = awaitNext(a);
        assertOpens(MyOrderDetailActivity.class, detail);
        MyOrderDetailActivity d = open(MyOrderDetailActivity.class, detail);
        // the detail's term is the row's, and the insured's ID card shows
        String term = ((TextView) order.findViewById(R.id.tv_insurance_time)).getText().toString().replace("至", " 至 ");
        assertEquals(term, ((TextView) d.findViewById(R.id.mTvSyInsStartAndEndDate)).getText().toString());
        assertEquals("310101199001011234", ((TextView) d.findViewById(R.id.mTvIdCardNumber)).getText().toString());
        assertEquals("豪爵 USR125", ((TextView) d.findViewById(R.id.mTvBrandModel)).getText().toString()); // 张三's model, as his row's 品牌车型
        // no line for the policies it has no term of (they would read 1970-01-01)
        assertTrue(d.findViewById(R.id.mTvSyInsStartAndEndDate).isShown());
        assertFalse(d.findViewById(R.id.mTvJqInsStartAndEndDate).isShown() || d.findViewById(R.id.mTvYwInsStartAndEndDate).isShown());
        assertEquals("保单期限", ((TextView) d.findViewById(R.id.mTvSyInsStartAndEndDateName)).getText().toString()); // the term's label
    }

    @Test
    public void ord03_aHuanongOrdersRowAndDetail() throws Exception {
        JobSupport.login("13900139261"); // 周八 holds the 华农 policy 9009
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        View order = JobsNonMotorB2Test.listed(a, "9009");
        assertEquals("华农财险", ((TextView) order.findViewById(R.id.tv_insurance_company_name)).getText().toString()); // its own row (adapter_order_yw_huanong)
        assertEquals("周八", ((TextView) order.findViewById(R.id.tv_insurance_person_name)).getText().toString());
        Thread.sleep(550);
        order.performClick();
        Intent detail = awaitNext(a);
        assertOpens(com.dorsavo.motoins.module.buyNonMotorIns.ywhuanong.YwOrderDetailHuaNongActivity.class, detail);
        Activity d = open(com.dorsavo.motoins.module.buyNonMotorIns.ywhuanong.YwOrderDetailHuaNongActivity.class, detail);
        await(() -> "68".equals(((TextView) d.findViewById(R.id.m_tv_money)).getText().toString()));
        assertEquals("HN3101202611200009", ((TextView) d.findViewById(R.id.m_tv_insurance_no)).getText().toString());
    }

    @Test
    public void ord04_deleteTwoPendingOrders() throws Exception {
        Intent placed = JobsMotorOrderTest.commercialOrder("郑十", "330102198506154420"); // an order the user has just placed
        String mine = String.valueOf(((SubmitMotoInfoResultBean) placed.getSerializableExtra("submitMotoInfoResultBean")).getMotoOrderId());
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        orderList(a, MyOrderListActivity.TYPE_ORDER_ALL);
        tap(a, "待付款"); // the 全部 page, with the same orders, stays beside it off the screen
        RecyclerView pending = orderList(a, MyOrderListActivity.TYPE_ORDER_PAY);
        assertTrue(a.findViewById(R.id.right_container).isEnabled()); // 删除 takes a finger
        click(a, R.id.right_container);
        // the bar (全选, 删除, 取消) stands whole in one row above the category chips, which stand in one row
        View page = ((View) pending.getParent().getParent());
        ViewGroup chips = page.findViewById(R.id.m_rg_order_type_filter_container);
        int[] all = new int[2], cancel = new int[2], first = new int[2], last = new int[2];
        a.findViewById(R.id.tv_select_all).getLocationInWindow(all);
        a.findViewById(R.id.tv_cancel).getLocationInWindow(cancel);
        chips.getChildAt(0).getLocationInWindow(first);
        chips.getChildAt(chips.getChildCount() - 1).getLocationInWindow(last);
        assertTrue(all[1] == cancel[1] && first[1] == last[1] && cancel[1] + a.findViewById(R.id.tv_cancel).getHeight() <= first[1]);
        assertTrue(((android.widget.ImageView) page.findViewById(R.id.m_iv_order_type_filter)).getDrawable() != null); // the filter button shows
        click(a, R.id.tv_delete);
        assertEquals("请选择需要删除的订单", toast());
        // a finger on the top row's title chooses 李四's 9002 on the shown page, opening no detail (全部 beside it lists 9001 on top); a second lets it go
        tap(a, "摩托车商业险");
        assertTrue(((OrderAdapter) pending.getAdapter()).getList().get(0).isSelectDel() && next(a) == null);
        tap(a, "摩托车商业险");
        for (String id : List.of("9004", mine)) {
            List<MyOrder> rows = ((OrderAdapter) pending.getAdapter()).getList();
            View order = row(pending, rows.indexOf(rows.stream().filter(o -> id.equals(o.getOrderId())).findFirst().get()));
            if (id.equals("9004")) assertEquals("待二次支付", ((TextView) order.findViewById(R.id.tv_status)).getText().toString()); // 王五's row says its status
            order.performClick();
        }
        click(a, R.id.tv_delete);
        confirmDialog();
        await(() -> "删除成功!".equals(toast()));
        assertTrue(StubServer.kept("myorders").stream().noneMatch(o -> "9004".equals(o.getString("orderId")) || mine.equals(o.getString("orderId"))));
    }

    /** A finger on the view that shows the text on the screen, as the launcher finds it: the nearest clickable view up from it. */
    static void tap(Activity a, String text) throws InterruptedException {
        Thread.sleep(550);
        View v = LaunchSession.findText(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        LaunchSession.frame(a.getWindow().getDecorView()); // the screen draws on: a pager turns to the page
    }

    @Test
    public void ord05_refundAVoucherOrder() throws Exception {
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        View voucher = row(orderList(a, 0), 2);
        Thread.sleep(550);
        voucher.findViewById(R.id.tv_refund).performClick();
        confirmDialog();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "操作成功".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(StubServer.kept("myorders").stream().anyMatch(r -> "9003".equals(r.getString("orderId")) && r.getIntValue("status") == -10));
        // the voucher's own detail reads it refunded too: no longer 未核销 (in use)
        Activity detail = open(com.dorsavo.motoins.module.me.coupon.OrderDetailCouponActivity.class,
                new Intent(a, com.dorsavo.motoins.module.me.coupon.OrderDetailCouponActivity.class).putExtra("order_id", "9003"));
        TextView type = detail.findViewById(R.id.m_tv_product_type);
        await(() -> "代金券订单".contentEquals(type.getText()));
        assertEquals("", ((TextView) detail.findViewById(R.id.m_tv_status)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.m_lin_bottom_btn_container).getVisibility()); // no 查看券码
    }

    @Test
    public void ord05_aVouchersTitleTakesATapWhenItsDetailFails() throws Exception {
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        View voucher = row(orderList(a, 0), 2);
        Thread.sleep(550);
        voucher.findViewById(R.id.tv_look_qrcode).performClick(); // 查看券码
        Intent code = awaitNext(a);
        // an order the server no longer holds: its detail fails, and its title has no shop to open
        Activity gone = open(com.dorsavo.motoins.module.me.coupon.MyCouponDetailActivity.class, new Intent(code).putExtra("order_id", "9999"));
        assertTrue(JobSupport.reachable(gone.findViewById(R.id.m_lin_title_container)));
        gone.findViewById(R.id.m_lin_title_container).performClick();
        settle(); // the tap's debounce ends, as on a phone
        assertEquals(null, next(gone));
    }

    @Test
    public void ord05_aVouchersSharePromptWaitsForItsScreen() throws Exception {
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        View voucher = row(orderList(a, 0), 2);
        Thread.sleep(550);
        voucher.findViewById(R.id.tv_look_qrcode).performClick(); // 查看券码: its server asks for the share prompt
        org.robolectric.android.controller.ActivityController<?> code = org.robolectric.Robolectric
                .buildActivity(com.dorsavo.motoins.module.me.coupon.MyCouponDetailActivity.class, awaitNext(a)).create().start().resume();
        while (JobSupport.busy()) Thread.sleep(10); // its detail is in
        while (!JobSupport.busy()) shadowOf(android.os.Looper.getMainLooper()).runOneTask(); // shown, its first poll sent
        code.pause().stop().destroy(); // the screen goes (a turn of the phone) before the poll answers
        while (JobSupport.busy()) Thread.sleep(10);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing());
    }

    @Test
    public void ord06_customerServiceForAnOrder() throws Exception {
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        row(orderList(a, 0), 0).findViewById(R.id.iv_customer_service).performClick();
        Intent contact = next(a);
        assertOpens(ContactCustomerServiceActivity.class, contact);
        open(ContactCustomerServiceActivity.class, contact);
    }
}
