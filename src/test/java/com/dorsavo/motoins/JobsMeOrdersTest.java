/*
 * Drives the app's 我的, wallet and order screens under Robolectric against the local server that
 * setUp starts before each test. Each test logs in a phone number, opens an activity with
 * JobSupport.open and taps its views. It then opens the intent that tap started (JobSupport.next
 * or awaitNext) as the next screen. It polls with JobSupport.await until server-fed views show the
 * expected text. findWebView, backFromWeChat and findText are static, so other test classes call
 * them as well, and they walk the view tree recursively.
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobsLoginMeTest.tap;
import static com.dorsavo.motoins.JobsLoginMeTest.toast;
import static com.dorsavo.motoins.JobsMotorOrderTest.confirmDialog;
import static com.dorsavo.motoins.JobsMotorOrderTest.orderList;
import static com.dorsavo.motoins.JobsMotorOrderTest.orders;
import static com.dorsavo.motoins.JobsMotorOrderTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.module.buymotoins.ConfirmOrderLicenseActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessPaySucessActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessUpLoadImgActivity;
import com.dorsavo.motoins.module.me.achievementManage.AchievementManageActivity;
import com.dorsavo.motoins.module.me.achievementManage.RevenueAndExpenditureOrderListActivity;
import com.dorsavo.motoins.module.me.achievementManage.merchantInfo.MerchantInfoActivity;
import com.dorsavo.motoins.module.me.coupon.OrderDetailCouponActivity;
import com.dorsavo.motoins.module.me.gps.AddNewGPSMotoActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.me.gps.GPSMotoListActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.detail.MoneyDetailTabHostActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyMoneyPocketActivity;
import com.dorsavo.motoins.module.me.redEnvelope.MyRedEnvelopeActivity;
import com.dorsavo.motoins.module.me.redEnvelope.RedEnvelopeStatisticsActivity;
import com.dorsavo.motoins.module.me.wallet.MyWalletDateSelectDayFragment;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.widget.TitleBar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The 我的, wallet and order jobs that the app's own server answers by its rules. */
@RunWith(RobolectricTestRunner.class)
public class JobsMeOrdersTest {
    /**
     * The application context, used to build the intents for screens that these tests open
     * directly rather than reach by a tap.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the login and each screen's requests reach a freshly started
        // server.
        JobSupport.server();
    }

    @Test
    public void me07StatisticsPicksADay() throws Exception {
        JobSupport.login("13700137227");
        MyRedEnvelopeActivity a = JobSupport.open(MyRedEnvelopeActivity.class, null);
        tap(a, R.id.m_tv_statics);
        // JobSupport.next(a) returns the intent that the 统计 tap started, which is then opened as
        // the statistics screen itself.
        RedEnvelopeStatisticsActivity stats = JobSupport.open(RedEnvelopeStatisticsActivity.class, JobSupport.next(a));
        ViewPager pager = stats.findViewById(R.id.m_view_pager);
        assertEquals("按日", pager.getAdapter().getPageTitle(0).toString());
        // instantiateItem gives back the page-0 fragment that the pager holds, so its view can be
        // reached without swiping.
        Fragment day = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertTrue(day instanceof MyWalletDateSelectDayFragment);
        // The pause before the click matches the 550–600 ms waits that come before each
        // performClick in these tests.
        Thread.sleep(600);
        day.requireView().findViewById(R.id.tv_submit).performClick();
        // A submit on the day page closes the whole statistics activity, not only the fragment.
        assertTrue(stats.isFinishing());
    }

    @Test
    public void me09OpenTheRedPacketOfAPaidOrder() throws Exception {
        JobSupport.login("13700137209");
        Intent pay = JobsMotorOrderTest.commercialOrder("郑十", "330102198506154420"); // the app's order, to its pay page
        Activity des = JobSupport.open(com.dorsavo.motoins.module.buymotoins.PayDesActivity.class, pay);
        tap(des, R.id.mTvConfirm);
        Intent cashier = JobsMotorOrderTest.awaitNext(des);
        // The order id is read from the bean that the pay page passed on and turned into a String.
        // The paid flag, the pay URL and the later order_id check all key on it.
        String order = String.valueOf(((com.dorsavo.motoins.bean.SubmitMotoInfoResultBean) cashier.getSerializableExtra("submitMotoInfoResultBean")).getMotoOrderId());
        Activity web = JobSupport.open(com.dorsavo.motoins.module.buymotoins.business.BusinessPayWebViewActivity.class, cashier);
        // The order is marked paid before the redirect below, because that redirect is what leads
        // the app to read the pay status.
        StubServer.setPaid(order); // the billing service's word; its stand-in answers unpaid otherwise
        android.webkit.WebView page = findWebView(web.getWindow().getDecorView());
        // The URL is handed straight to the page's WebViewClient, as if the page had navigated
        // there. The server base comes from the motoins.server system property.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, System.getProperty("motoins.server") + "pay/pay_member_card?order=" + order);
        Intent upload = JobsMotorOrderTest.awaitNext(web);
        BusinessUpLoadImgActivity u = JobsMotorOrderListTest.uploadScreen(upload); // the new order's photos
        JobsMotorOrderListTest.pickPhotos(u);
        JobsMotorOrderTest.click(u, R.id.mTvConfirm);
        Intent read = JobsMotorOrderTest.awaitNext(u);
        Activity terms = JobSupport.open(ConfirmOrderLicenseActivity.class, read); // 重要告知, agreed
        JobSupport.click(terms, R.id.tv_agree);
        // The terms screen's result code goes back to the upload screen as the answer to the
        // intent it started. The upload screen then goes on to the pay-success intent.
        shadowOf(u).receiveResult(read, shadowOf(terms).getResultCode(), null);
        Intent paid = JobsMotorOrderTest.awaitNext(u);
        assertEquals(order, paid.getStringExtra("order_id"));
        BusinessPaySucessActivity a = JobSupport.open(BusinessPaySucessActivity.class, paid);
        // The wait asks for a dialog that holds tv_money, not for any dialog, so one shown earlier
        // without the money view does not end the wait.
        JobSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        Dialog packet = ShadowDialog.getLatestDialog();
        assertEquals("6.66", ((TextView) packet.findViewById(R.id.tv_money)).getText().toString());
        packet.findViewById(R.id.m_iv_share_btn).performClick();
        assertEquals(ShareDialogActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
        MyRedEnvelopeActivity mine = JobSupport.open(MyRedEnvelopeActivity.class, null); // credited to 我的红包
        TextView total = mine.findViewById(R.id.tv_title_num);
        // The three amounts add up as 18.80 + 7.80 = 26.60, then 26.60 + 6.66 = 33.26.
        // contentEquals compares the view's CharSequence directly and keeps polling until the
        // total loads.
        JobSupport.await(() -> "33.26".contentEquals(total.getText())); // 18.80 to withdraw and 7.80 on the way to start, and the 6.66
    }

    /** Opens WeChat's return page for order in pay's page, as WeChat does whether the payment went through or not. */
    static void backFromWeChat(Activity pay, String order) throws InterruptedException {
        // The WebView is found by searching the window's decor view, because it is not looked up
        // by id.
        android.webkit.WebView web = findWebView(pay.getWindow().getDecorView());
        // The return value of shouldOverrideUrlLoading is ignored. The test only needs the app's
        // reaction to this URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, System.getProperty("motoins.server") + "wx_succeed.aspx?order=" + order);
        // settle lets the work the redirect started run before the caller goes on.
        JobSupport.settle();
    }

    /**
     * A depth-first search that returns the first WebView in child order, or null if the tree
     * holds none.
     */
    static android.webkit.WebView findWebView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        // The instanceof test sits in the loop condition, so a leaf view that is not a WebView
        // runs no iterations and falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = findWebView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void me15AdminMenusAndNonMotorPeople() throws Exception {
        JobSupport.login("13700137215");
        AchievementManageActivity a = JobSupport.open(AchievementManageActivity.class, null);
        TitleBar bar = a.findViewById(R.id.mTitleBar);
        // The right icon shows only once the admin's menus have arrived from the server, so the
        // test waits on it before reading the pages.
        JobSupport.await(() -> bar.getRightIv().getVisibility() == View.VISIBLE); // the menus this admin may open
        ViewPager pager = a.findViewById(R.id.mViewPager);
        // Page 0 holds the motor staff list and page 1 the non-motor list. Each fragment is taken
        // from the adapter to reach its RecyclerView.
        RecyclerView moto = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView().findViewById(R.id.recycler_view);
        RecyclerView non = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView().findViewById(R.id.recycler_view);
        // Both adapters must be set and hold the same count, with at least one row.
        JobSupport.await(() -> non.getAdapter() != null && moto.getAdapter() != null && moto.getAdapter().getItemCount() >= 1
                && non.getAdapter().getItemCount() == moto.getAdapter().getItemCount()); // the staff who sold this month sold both
        // 查看每日出单情况 (the first menu): each day's orders of all staff, today's first (800 yuan, more on the month's first days)
        com.dorsavo.motoins.module.me.achievementManage.AchievementManageDetailEachDayActivity.startActivity(a, System.currentTimeMillis(), 1);
        Activity days = JobSupport.open(com.dorsavo.motoins.module.me.achievementManage.AchievementManageDetailEachDayActivity.class, JobSupport.next(a));
        RecyclerView rv = days.findViewById(R.id.recycler_view);
        // today is given a predicate that keeps only the orders whose line is moto. The text it
        // returns must show in the daily list.
        String sold = JobsLoginMe2Test.today(o -> "moto".equals(o.getString("line")));
        // LocalDate.toString gives today's date as yyyy-MM-dd, and findText accepts it anywhere
        // under the list.
        JobSupport.await(() -> findText(rv, java.time.LocalDate.now().toString()) && findText(rv, sold));
    }

    @Test
    public void me16OrdersOfAListType() throws Exception {
        JobSupport.login("13700137226");
        // The extras tell the list which type (TK), which month (userPickTime, now) and which
        // title to show.
        RevenueAndExpenditureOrderListActivity a = JobSupport.open(RevenueAndExpenditureOrderListActivity.class,
                new Intent(ctx, RevenueAndExpenditureOrderListActivity.class).putExtra("userPickTime", System.currentTimeMillis())
                        .putExtra("type", "TK").putExtra("title", "当月退款"));
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        View first = row(rv, 0);
        JobSupport.await(() -> findText(first, "李四"));
        Thread.sleep(600);
        first.findViewById(R.id.item).performClick(); // the order by its id
        // The click starts the detail only after its handling runs, so the test waits for a
        // started activity before reading it.
        JobSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MyOrderDetailActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
    }

    @Test
    public void me17RescueCapabilitiesComeBack() throws Exception {
        JobSupport.login("13700137237");
        // The same intent is reused below, so the second screen loads the same merchant.
        Intent edit = new Intent(ctx, MerchantInfoActivity.class).putExtra("foursId", 31);
        MerchantInfoActivity a = JobSupport.open(MerchantInfoActivity.class, edit);
        TextView caps = a.findViewById(R.id.tv_rescue_capabilities);
        // The capabilities are waited for first, so the save sends a detail that is already
        // loaded.
        JobSupport.await(() -> "拖车".equals(caps.getText().toString()));
        JobsLoginMeTest.type(a, R.id.et_address, "上海市浦东新区环湖西三路9号");
        tap(a, R.id.tv_confirm);
        JobSupport.await(a::isFinishing);
        // Reopening with a fresh activity reads the merchant from the server again. The address
        // below must therefore be the saved one, not text left in the old screen.
        MerchantInfoActivity again = JobSupport.open(MerchantInfoActivity.class, edit);
        TextView shown = again.findViewById(R.id.tv_rescue_capabilities);
        JobSupport.await(() -> "拖车".equals(shown.getText().toString())); // the next detail still parses
        assertEquals("上海市浦东新区环湖西三路9号", ((TextView) again.findViewById(R.id.et_address)).getText().toString());
    }

    @Test
    public void ord01CategoryChipsFilter() throws Exception {
        JobSupport.login("13900139202"); // holds the seeded orders 9001..9004
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        RecyclerView all = orderList(a, 0);
        // The unfiltered count is kept so the wait below can tell that the filter answer replaced
        // the list.
        int every = all.getAdapter().getItemCount();
        View page = ((Fragment) ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter()
                .instantiateItem(a.findViewById(R.id.view_pager), 0)).requireView();
        android.view.ViewGroup chips = page.findViewById(R.id.m_rg_order_type_filter_container);
        CheckBox coupon = null;
        // If more than one chip is tagged COUPON, the last one wins. If none is, coupon stays null
        // and the click below throws NullPointerException.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("COUPON".equals(chips.getChildAt(i).getTag())) coupon = (CheckBox) chips.getChildAt(i);
        }
        Thread.sleep(600);
        coupon.performClick();
        JobSupport.await(() -> all.getAdapter().getItemCount() < every); // the vouchers (other jobs may add some) and the footer
        // Every data item left after filtering must carry data type 23.
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) all.getAdapter()).getData()) {
            assertEquals(23, ((com.dorsavo.motoins.bean.MyOrder) o).getDataType());
        }
    }

    @Test
    public void ord01UsedCarOrdersByTabAndSearch() throws Exception {
        JobSupport.login("13700137346"); // bought 5002 and paid (9601, 沪B54321): its car to receive
        // The tab constant is also used as the pager position on the next lines.
        for (int tab : new int[]{MyOrderListActivity.TYPE_ORDER_END, MyOrderListActivity.TYPE_ORDER_ING}) {
            MyOrderListActivity a = orders(tab);
            View page = ((Fragment) ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter().instantiateItem(a.findViewById(R.id.view_pager), tab)).requireView();
            RecyclerView cars = page.findViewById(R.id.m_recycler_view);
            android.view.ViewGroup chips = page.findViewById(R.id.m_rg_order_type_filter_container);
            // More than one item means orders arrived beyond the footer. The failure layout ends
            // the wait too, so an empty answer does not hang the test.
            JobSupport.await(() -> cars.getAdapter().getItemCount() > 1 || page.findViewById(R.id.data_load_failed_layout).isShown()); // the tab's orders came
            // 二手车 under 已完成 lists none of his; under 进行中 his 9601, which 沪A leaves out and 沪B finds
            for (String plate : tab == MyOrderListActivity.TYPE_ORDER_END ? new String[]{null} : new String[]{null, "沪A", "沪B"}) {
                // The list reference is kept so the wait can spot the new list object that an
                // answer installs.
                List<com.dorsavo.motoins.bean.MyOrder> before = ((com.dorsavo.motoins.adapter.OrderAdapter) cars.getAdapter()).getList();
                Thread.sleep(600);
                // With no plate, the ESS-tagged chip is clicked. With a plate, the text is typed
                // and the search button pressed.
                for (int i = 0; plate == null && i < chips.getChildCount(); i++) if ("ESS".equals(chips.getChildAt(i).getTag())) chips.getChildAt(i).performClick();
                if (plate != null) ((EditText) page.findViewById(R.id.m_et_search_content)).setText(plate);
                if (plate != null) page.findViewById(R.id.m_tv_search_btn).performClick();
                // The comparison is by identity, so only a new list object ends the wait.
                JobSupport.await(() -> ((com.dorsavo.motoins.adapter.OrderAdapter) cars.getAdapter()).getList() != before); // the answer came
                // For example, the finished tab with null expects false, the ongoing tab with 沪A
                // expects false, and the ongoing tab with null or 沪B expects 9601 listed.
                assertEquals(tab == MyOrderListActivity.TYPE_ORDER_ING && !"沪A".equals(plate),
                        ((com.dorsavo.motoins.adapter.OrderAdapter) cars.getAdapter()).getList().stream().anyMatch(o -> "9601".equals(o.getOrderId())));
            }
        }
    }

    @Test
    public void ord03And05VoucherDetailAndRefund() throws Exception {
        JobSupport.login("13900139202");
        MyOrderListActivity a = orders(MyOrderListActivity.TYPE_ORDER_ALL);
        // Row index 2 is the seeded voucher order, the third row of the 全部 list.
        View voucher = row(orderList(a, 0), 2);
        assertEquals("洗车代金券x1", ((TextView) voucher.findViewById(R.id.tv_title)).getText().toString());
        Thread.sleep(600);
        voucher.performClick();
        OrderDetailCouponActivity d = JobSupport.open(OrderDetailCouponActivity.class, JobSupport.next(a));
        JobSupport.await(() -> "C9003".equals(((TextView) d.findViewById(R.id.m_tv_order_no)).getText().toString()));
        assertEquals("滴水湖洗车", ((TextView) d.findViewById(R.id.m_tv_name)).getText().toString());
    }

    @Test
    public void meD1DeadGpsListOpens() throws Exception {
        JobSupport.login("13700137241");
        GPSMotoListActivity a = JobSupport.open(GPSMotoListActivity.class, null);
        tap(a, R.id.right_container); // 添加
        assertEquals(AddNewGPSMotoActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
    }

    @Test
    public void meD2DeadMoneyPocketOpens() throws Exception {
        JobSupport.login("13700137242");
        MyMoneyPocketActivity a = JobSupport.open(MyMoneyPocketActivity.class, null);
        tap(a, R.id.tv_status); // 支出明细
        // The 支出明细 tap must start the money-detail screen before the item list is used.
        assertEquals(MoneyDetailTabHostActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
        ViewGroup items = a.findViewById(R.id.ll_detail_container);
        // Exactly one detail item is expected for this user before its row is clicked.
        JobSupport.await(() -> items.getChildCount() == 1);
        Thread.sleep(600);
        items.getChildAt(0).findViewById(R.id.layout_item).performClick(); // 佣金: the user's income bills
        // This second next(a) gives the intent that the 佣金 item's click started.
        MoneyDetailTabHostActivity bills = JobSupport.open(MoneyDetailTabHostActivity.class, JobSupport.next(a));
        RecyclerView rv = bills.findViewById(R.id.mMyRecyclerView);
        JobSupport.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 1);
        assertTrue(findText(row(rv, 0), "佣金收入"));
    }

    /**
     * A depth-first substring search: a view's own text is checked before its children, and the
     * search stops at the first match. Searching for an empty string matches any TextView, because
     * String.contains("") is true.
     */
    static boolean findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (findText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
