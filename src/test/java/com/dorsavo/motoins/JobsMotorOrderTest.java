/*
 * Runs the home screen and the motor-insurance purchase flows end to end under Robolectric,
 * tapping through screens as a user would after a login made before every test. Each step opens
 * the activity the previous screen started, fills its fields and taps after a pause longer than
 * the app's repeated-tap window. Picker results are handed back with receiveResult, so each form
 * carries on as it would on a device. Submitted orders are checked against what StubServer kept
 * under "motosubmits" and "myorders", and pay pages against the order id and amount their URLs
 * carry. The static helpers below (pickModel, plateArea, confirmDate, assertPayPage and others)
 * are chained by the tests, and each waits for its own screen before it acts.
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;
import com.dorsavo.motoins.module.buymotoins.business.BusinessUpLoadImgActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductDetailActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyModifyPasswordActivity;
import com.dorsavo.motoins.module.order.ContactCustomerServiceActivity;
import com.dorsavo.motoins.module.order.OrderListFragment;
import com.dorsavo.motoins.util.PreferenceUtil;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.module.buymotoins.AddNewMotoActivity;
import com.dorsavo.motoins.module.buymotoins.BuyInsFragmentNew;
import com.dorsavo.motoins.module.buymotoins.MotoInsPayWayChooseActivity;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.AnnualTrailProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.Custom380ProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductListActivity;
import com.dorsavo.motoins.module.buymotoins.extendIns.ExtendInsConfirmActivity;
import com.dorsavo.motoins.module.buymotoins.extendIns.ExtendInsIntroActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideListActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRiderWebViewActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQCalcActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQIntroduceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.buymotoins.HtmlPayActivity;
import java.util.ArrayList;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.module.common.ServeLicenseActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.MineFragment2;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.privacy.PrivacyActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewWxCustomerActivity;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.stubserver.StubServer;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home and motor-insurance jobs (HOME-01/02, MOT-01..11 but MOT-03, APP-02/03) from their starters; the order-list jobs are in JobsMotorOrderListTest. */
@RunWith(RobolectricTestRunner.class)
public class JobsMotorOrderTest {
    /**
     * Login number for the user every test starts as; a test that needs another user's products or
     * wallet logs in again over it.
     */
    private static final String PHONE = "13900139201";

    /**
     * Runs before each test: JobSupport.server comes first and the login second, so every test
     * begins with the same server setup and a signed-in user.
     */
    @Before
    public void loggedIn() throws Exception {
        JobSupport.server();
        JobSupport.login(PHONE);
    }

    /**
     * Runs the tasks already queued on the main looper, so that work a click posts (a dialog, a
     * started screen, a reply handler) has happened before the next check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home tab of the main screen, once its product grid came from the server. */
    static BuyInsFragmentNew home() throws Exception {
        // The main screen is opened with no intent, and its first fragment is taken as the home
        // tab; the cast fails if another fragment comes first.
        MainActivity main = open(MainActivity.class, null);
        BuyInsFragmentNew home = (BuyInsFragmentNew) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = home.requireView().findViewById(R.id.mRecyclerView);
        // The grid is only read after its adapter holds more than 8 items, so the tiles the tests
        // tap are bound from the server's product list.
        await(() -> grid.getAdapter().getItemCount() > 8);
        return home;
    }

    /** Taps the home tiles one by one until one opens the given screen; that start. */
    static Intent tile(BuyInsFragmentNew home, Class<?> screen) throws Exception {
        // Each position gets a fresh view holder, created and bound here rather than taken from
        // the laid-out rows, so tiles below the visible part of the grid can be tapped too.
        RecyclerView grid = home.requireView().findViewById(R.id.mRecyclerView);
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            View bg = h.itemView.findViewById(R.id.iv_bg);
            // Positions whose bound view has no iv_bg or no click listener on it are not tiles and
            // are skipped.
            if (bg == null || !bg.hasOnClickListeners()) continue;
            Thread.sleep(550); // the tiles drop taps closer than 500 ms
            bg.performClick();
            final Intent[] got = new Intent[1];
            // Polls for the started screen up to 10 times, 100 ms apart, running the looper each
            // round, so a tile that waits on a reply has about one second; the assignment in the
            // condition ends the loop as soon as next returns an intent.
            for (int w = 0; w < 10 && (got[0] = next(home.requireActivity())) == null; w++) {
                Thread.sleep(100);
                idle();
            }
            // A tile that opens some other screen is passed over and its start is dropped, so the
            // loop goes on to the next position; for example, if the third tile opens a city list
            // and the fifth the wanted screen, the fifth tile's intent is returned.
            if (got[0] != null && got[0].getComponent() != null && got[0].getComponent().getClassName().equals(screen.getName())) {
                return got[0];
            }
        }
        // Reached only when every tile was tried and none started the requested class.
        throw new AssertionError("no home tile opens " + screen.getSimpleName());
    }

    /** A tap, after the 500 ms in which the app's screens drop repeated taps. */
    static void click(Activity a, int id) throws InterruptedException {
        // 550 ms is chosen to clear the 500 ms window, so two taps in a row on the same screen are
        // both taken.
        Thread.sleep(550);
        JobSupport.click(a, id);
    }

    /** Lets the replies already on their way arrive (one second of the main looper). */
    static void settle() throws InterruptedException {
        // Ten rounds of a 100 ms sleep followed by a looper run give about one second in total.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** The text of the last toast (the app's toasts carry it in a custom view). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Null when no toast was shown at all, so a caller comparing with assertEquals sees the
        // missing toast as a mismatch.
        if (t == null) return null;
        // The app's toasts put their text in a custom view under tv_message; a toast without that
        // view falls back to Robolectric's plain toast text.
        View text = t.getView() == null ? null : t.getView().findViewById(R.id.tv_message);
        return text != null ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Taps the positive button of the dialog shown last. */
    static void confirmDialog() throws InterruptedException {
        // Waits until a dialog exists and is showing, so a dialog that a reply opens later is
        // still found.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // The app's own dialogs carry btn_dialog_positive; any other dialog must be an
        // android.app.AlertDialog, whose positive button is used instead.
        View ok = d.findViewById(R.id.btn_dialog_positive);
        if (ok == null) ok = ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
        // The looper is run after the tap so that what the button triggers has happened before the
        // caller goes on.
        idle();
    }

    /** The laid-out row at this position of a list, once the list has it. */
    static View row(RecyclerView rv, int position) throws InterruptedException {
        // First waits for the adapter to hold the position: for position 4, at least five items.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        // Scrolling creates and lays out the row's view holder, which
        // findViewHolderForAdapterPosition only returns once the row is laid out.
        rv.scrollToPosition(position);
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen this one starts, waiting for the server reply that leads to it. */
    static Intent awaitNext(Activity a) throws InterruptedException {
        // A one-element array holds the intent because the lambda cannot assign a local variable.
        final Intent[] got = new Intent[1];
        // The got[0] != null check keeps an intent once found, so a repeated check does not call
        // next again and take a later start in its place.
        await(() -> got[0] != null || (got[0] = next(a)) != null);
        return got[0];
    }

    /** The order list as 我的 opens it (the main screen first keeps the user's info, which the list reads). */
    static MyOrderListActivity orders(int tab) throws Exception {
        // The home tab is opened first only for its side effect of storing the user's info.
        home();
        // The list is opened only once "user_info_object" is in the preferences, since the list
        // reads it.
        await(() -> PreferenceUtil.readObject(RuntimeEnvironment.getApplication(), "user_info_object") != null);
        // The tab to show goes in the "type" extra.
        return open(MyOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderListActivity.class).putExtra("type", tab));
    }

    /** The list of one status tab, once its orders came (the list ends with a loading footer). */
    static RecyclerView orderList(MyOrderListActivity a, int tab) throws InterruptedException {
        // instantiateItem returns the fragment the pager adapter holds for that tab, so the page
        // of a tab that is not current can be reached.
        OrderListFragment page = (OrderListFragment) ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.view_pager))
                .getAdapter().instantiateItem(a.findViewById(R.id.view_pager), tab);
        RecyclerView rv = page.requireView().findViewById(R.id.m_recycler_view);
        // More than one item means at least one order besides the footer.
        await(() -> rv.getAdapter().getItemCount() > 1);
        return rv;
    }

    /**
     * Checks that a screen was started at all before comparing its class name.
     */
    static void assertOpens(Class<?> screen, Intent started) {
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void home01_browseHomeAndPickCity() throws Exception {
        // Opens a city list from the home title row, then waits until that list shows at least
        // three cities.
        BuyInsFragmentNew home = home();
        RecyclerView grid = home.requireView().findViewById(R.id.mRecyclerView);
        // Position 1 of the grid is bound by hand to reach its city container.
        RecyclerView.ViewHolder title = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(1));
        grid.getAdapter().bindViewHolder(title, 1);
        title.itemView.findViewById(R.id.m_lin_city_container).performClick();
        // The tap starts the city list at once, so next is used without waiting.
        Intent city = next(home.requireActivity());
        assertOpens(CityListActivity.class, city);
        CityListActivity cities = open(CityListActivity.class, city);
        android.widget.ListView list = cities.findViewById(R.id.m_list_view_city);
        // The city list is loaded after the screen opens, so its count is awaited.
        await(() -> list.getCount() >= 3);
    }

    /**
     * Places a commercial order as a user with an empty wallet, then follows its pay page, the
     * cashier and the upload page.
     */
    @Test
    public void mot01_commercialInsuranceToItsPayPage() throws Exception {
        // This login replaces the setUp's one, so the order is placed for this user.
        JobSupport.login("13600136012"); // an empty wallet
        Intent pay = commercialOrder("周五", "330102198506154420");
        assertOpens(com.dorsavo.motoins.module.buymotoins.PayDesActivity.class, pay); // no wallet balance
        Activity des = open(com.dorsavo.motoins.module.buymotoins.PayDesActivity.class, pay);
        assertEquals("420元", ((TextView) des.findViewById(R.id.m_tv_order_pay_money)).getText().toString());
        // The order is found among the kept submissions by the insured name passed to
        // commercialOrder.
        JSONObject order = StubServer.kept("motosubmits").stream().filter(o -> "周五".equals(o.getString("ownerName"))).findFirst().get();
        assertEquals(420, order.getDoubleValue("totalMoney"), 0.001);
        // its row in 我的订单 names the model picked (品牌车型), as the model list holds it
        assertEquals("豪爵 USR150", StubServer.kept("myorders").stream().filter(o -> o.get("orderId").equals(order.get("motoOrderId"))).findFirst().get().getString("motoBrand"));
        assertTrue(StubServer.kept("myorders").stream().anyMatch(o -> o.get("orderId").equals(order.get("motoOrderId")) && o.getLongValue("orderdate") > 0)); // 下单时间: when it was made
        // 确认 opens the cashier; its 我已支付 stays there while unpaid, and once paid goes on to 上传证照 of this order
        click(des, R.id.mTvConfirm);
        Activity web = open(com.dorsavo.motoins.module.buymotoins.business.BusinessPayWebViewActivity.class, awaitNext(des));
        android.webkit.WebView page = web.findViewById(R.id.webView);
        // This first tap comes before setPaid, so the page must still be on the cashier for this
        // order id, which the next assertion checks.
        JobSupport.follow(page, "我已支付");
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/pay/membercashier?order=" + order.getString("motoOrderId")));
        StubServer.setPaid(order.getString("motoOrderId")); // the billing service's word; its stand-in answers unpaid otherwise
        // The second tap on the same link, now that the order is paid, goes on to the upload
        // screen.
        JobSupport.follow(page, "我已支付");
        Intent upload = awaitNext(web);
        assertOpens(BusinessUpLoadImgActivity.class, upload);
        // The upload screen is handed the result of this same order, compared by its motoOrderId.
        assertEquals(order.getLongValue("motoOrderId"), ((com.dorsavo.motoins.bean.SubmitMotoInfoResultBean) upload.getSerializableExtra("submitMotoInfoResultBean")).getMotoOrderId());
    }

    /**
     * Places an online-issued commercial order for a 粤 plate, checks the insurer's e-mail rule,
     * adds the documents, and follows the payment to the second online pay page.
     */
    @Test
    public void mot01_onlinePlanThroughItsDocuments() throws Exception {
        // GROUP_C's user is needed here; the setUp's user is replaced.
        JobSupport.login(GROUP_C);
        // The tile opens the product form, which is filled with plate, model and registration
        // date.
        BusinessProductActivity a = open(BusinessProductActivity.class, tile(home(), BusinessProductActivity.class));
        plateArea(a, R.id.m_lin_car_city, "粤");
        ((TextView) a.findViewById(R.id.m_et_car_no)).setText("B5T316");
        pickModel(a, R.id.m_lin_car_brand_container, "USR150", false);
        click(a, R.id.m_lin_car_time_container);
        confirmDate();
        click(a, R.id.m_tv_submit);
        com.dorsavo.motoins.module.buymotoins.ChooseInsPlanActivity plan =
                open(com.dorsavo.motoins.module.buymotoins.ChooseInsPlanActivity.class, awaitNext(a));
        ((androidx.viewpager.widget.ViewPager) plan.findViewById(R.id.mViewPager)).setCurrentItem(1); // 全面版, issued online
        // The array lets the lambda record the view of the fragment whose price matched.
        final View[] online = new View[1];
        // Scans every fragment the plan screen holds, since the pager keeps several; the one
        // showing ¥1320 is the online plan.
        await(() -> plan.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && "¥1320".equals(((TextView) (online[0] = f.getView()).findViewById(R.id.mTvPrice)).getText().toString())));
        ((android.widget.CheckBox) online[0].findViewById(R.id.m_cb_agreement)).setChecked(true);
        // The confirm button belongs to a fragment's view, so it is tapped directly after the same
        // 550 ms pause the click helper uses.
        Thread.sleep(550);
        online[0].findViewById(R.id.mTvConfirm).performClick();
        com.dorsavo.motoins.module.buymotoins.business.BusinessConfirmOrderActivity confirm =
                open(com.dorsavo.motoins.module.buymotoins.business.BusinessConfirmOrderActivity.class, awaitNext(plan));
        await(() -> confirm.findViewById(R.id.layout_email).getVisibility() == View.VISIBLE); // a 粤 plate's insurer asks for an e-mail
        ((TextView) confirm.findViewById(R.id.mEtOwnerName)).setText("周六");
        ((TextView) confirm.findViewById(R.id.mEtIdCardNumber)).setText("330102198506154420");
        ((TextView) confirm.findViewById(R.id.tv_insured_phone)).setText("13600136106");
        ((TextView) confirm.findViewById(R.id.m_et_frame_number)).setText("LZSJCNLC5L5000002");
        ((TextView) confirm.findViewById(R.id.m_et_engine_number)).setText("EN654321");
        ((TextView) confirm.findViewById(R.id.mEtBrandName)).setText("USR150");
        ((TextView) confirm.findViewById(R.id.et_email)).setText("zhouliu");
        click(confirm, R.id.mTvConfirm);
        // The first e-mail has no domain part, so submitting must stop with this toast and start
        // nothing.
        assertEquals("请输入正确的邮箱地址", toast());
        ((TextView) confirm.findViewById(R.id.et_email)).setText("zhouliu@example.com");
        click(confirm, R.id.mTvConfirm);
        // The valid e-mail leads at once to the insurer's model list.
        Intent modelsIntent = next(confirm);
        Activity models = open(com.dorsavo.motoins.module.buymotoins.tianan.JqOnlineSelectCarTypeListActivity.class, modelsIntent);
        Thread.sleep(550);
        // The first model in the list is picked; the list then finishes itself.
        row(models.findViewById(R.id.m_recycler_view), 0).performClick();
        await(models::isFinishing);
        // The result is passed back with the same intent that started the list, so the form
        // receives it as the answer to its own request.
        shadowOf(confirm).receiveResult(modelsIntent, Activity.RESULT_OK, shadowOf(models).getResultIntent());
        Activity documents = open(com.dorsavo.motoins.module.buymotoins.business.BusinessOrderOnlineImgActivity.class, awaitNext(confirm));
        pickIdAndOwnerPhotos(documents);
        click(documents, R.id.m_btn_submit);
        // The documents' submit opens the pay-way choice for the order.
        Activity pay = open(MotoInsPayWayChooseActivity.class, awaitNext(documents));
        assertEquals("1320元", ((TextView) pay.findViewById(R.id.m_tv_order_money)).getText().toString());
        // the documents complete the order submitted before them, not a second one
        java.util.List<JSONObject> kept = StubServer.kept("motosubmits").stream().filter(o -> "周六".equals(o.getString("ownerName"))).collect(java.util.stream.Collectors.toList());
        // Exactly one submission for this insured proves the documents completed the order made
        // before them.
        assertEquals(1, kept.size());
        assertEquals("zhouliu@example.com", kept.get(0).getString("email"));
        assertEquals(1320, kept.get(0).getDoubleValue("totalMoney"), 0.001);
        // 其他方式 → the cashier; paid there, the online pay page's own status check goes on to the next step
        click(pay, R.id.layout_other_way);
        // The wallet is not chosen; 其他方式 was tapped first, so 确认 goes to the cashier.
        click(pay, R.id.mTvConfirm);
        Activity web = open(com.dorsavo.motoins.module.buymotoins.business.BusinessPayWebViewActivity.class, awaitNext(pay));
        String id = kept.get(0).getString("motoOrderId");
        StubServer.setPaid(id); // the billing service's word; its stand-in answers unpaid otherwise
        JobSupport.follow(web.findViewById(R.id.webView), "我已支付");
        Activity payOnline = open(com.dorsavo.motoins.module.buymotoins.business.BusinessOnLinePay1Activity.class, awaitNext(web));
        // Reports the order paid to the online pay page through the helper in JobsNonMotorATest,
        // after which the page starts the next step.
        JobsNonMotorATest.paid(payOnline, id);
        assertOpens(com.dorsavo.motoins.module.buymotoins.business.BusinessOnLinePay2Activity.class, awaitNext(payOnline));
    }

    /**
     * The three-wheeler product fills its own vehicle type, so no model is picked here; only the
     * plate area, plate and date are set before submitting.
     */
    @Test
    public void mot01_threeWheelerListsItsPlans() throws Exception {
        JobSupport.login(GROUP_B);
        BusinessProductActivity a = open(BusinessProductActivity.class, tile(home(), BusinessProductActivity.class)); // 三轮车商业险
        // The brand field comes preset with the three-wheeler type.
        assertEquals("正三轮摩托车", ((TextView) a.findViewById(R.id.m_tv_car_brand)).getText().toString());
        plateArea(a, R.id.m_lin_car_city, "沪");
        ((TextView) a.findViewById(R.id.m_et_car_no)).setText("A3W316");
        click(a, R.id.m_lin_car_time_container);
        confirmDate();
        click(a, R.id.m_tv_submit);
        Activity plan = open(com.dorsavo.motoins.module.buymotoins.ChooseInsPlanActivity.class, awaitNext(a));
        // getMotoProducts3wheels: the three-wheeler's plans (第三者责任险 380 + 车上人员责任险 90)
        await(() -> plan.findViewById(R.id.mTvPrice) != null && "¥470".equals(((TextView) plan.findViewById(R.id.mTvPrice)).getText().toString()));
    }

    /**
     * Runs the compulsory-insurance flow three times, for two plate areas and two vehicle type
     * lists, each to its QR pay page and success page.
     */
    @Test
    public void mot02_compulsoryPlanToItsQrPay() throws Exception {
        JobSupport.login(GROUP_C);
        // The arguments are: plate area, type list, type row, expected start of the type text,
        // brand, model, premium, expected 排量区间, and insurer.
        compulsoryOrder("浙", R.id.m_recycler_view2, 1, "燃油两轮:", "豪爵", "USR150", "180", "150cc", "示例保险"); // 50cc-250cc: 交强险 150 + 意外险 30; 浙 asks for the model, whose size the order keeps
        compulsoryOrder("沪", R.id.m_recycler_view2, 0, "燃油两轮:", "豪爵", "VE48", "140", "50cc以下", "人保财险"); // 50cc以下: 交强险 120 + 意外险 20, the insurer's list holding its model; 沪 asks for none, so the row names the size
        compulsoryOrder("沪", R.id.m_recycler_view1, 1, "电动:", "其他品牌", "三轮 电动", "180", "电动三轮", "示例保险"); // 电动三轮: a plan served for its size too
    }

    /**
     * Drives one compulsory order. plate picks the area, list and typeRow pick the vehicle type,
     * word is the start of the chosen type's text, brand and model are picked if the model row
     * shows, price is the expected premium text, and exhaust and insurer are what the kept order
     * must record.
     */
    private void compulsoryOrder(String plate, int list, int typeRow, String word, String brand, String model, String price, String exhaust, String insurer) throws Exception {
        JqFastPriceActivity a = open(JqFastPriceActivity.class, tile(home(), JqFastPriceActivity.class));
        TextView area = a.findViewById(R.id.m_tv_car_city);
        // The form opens with 沪 as its area, so the picker is only used for any other area.
        await(() -> "沪".equals(area.getText().toString()));
        if (!"沪".equals(plate)) plateArea(a, R.id.m_lin_car_city, plate);
        // Choosing the vehicle type before a plate is typed must be refused with this toast.
        click(a, R.id.tv_exhaust);
        assertEquals("请输入正确的车牌号码", toast());
        ((TextView) a.findViewById(R.id.m_et_car_no)).setText("A12345");
        click(a, R.id.tv_exhaust);
        // With a plate typed, the same tap starts the type picker at once.
        Intent typeIntent = next(a);
        Activity type = open(com.dorsavo.motoins.module.buymotoins.tianan.JqSelectCarTypeActivity.class, typeIntent);
        Thread.sleep(550);
        // list chooses between the two type lists on the picker, and typeRow the row in it.
        row(type.findViewById(list), typeRow).performClick();
        click(type, R.id.m_tv_submit);
        // The picker's result is delivered by hand, using the intent that started it, so the
        // form's request code matches.
        shadowOf(a).receiveResult(typeIntent, Activity.RESULT_OK, shadowOf(type).getResultIntent());
        assertTrue(((TextView) a.findViewById(R.id.tv_exhaust)).getText().toString().startsWith(word));
        // the plate area's answer (needQueryMotoType) shows the model row or not (the order's size is the model's or the type's); none asks for the household type
        await(() -> a.findViewById(R.id.m_lin_household_registration_type_container).getVisibility() == View.GONE);
        // The model row shows or not by the area's answer; only when it shows is a model picked,
        // and then that model's displacement becomes the order's size.
        if (a.findViewById(R.id.m_lin_moto_model).getVisibility() == View.VISIBLE) pickModel(a, R.id.m_lin_moto_model, brand, model, false);
        click(a, R.id.tv_confirm);
        // The plan screen opens at once on 确认, so next is used without waiting.
        Activity plan = open(com.dorsavo.motoins.module.buymotoins.tianan.TiananInsPlanActivity.class, next(a));
        // The premium is awaited because the plan's price comes from a reply.
        await(() -> plan.findViewById(R.id.mTvPrice) != null && price.equals(((TextView) plan.findViewById(R.id.mTvPrice)).getText().toString()));
        // The agreement box is ticked by a click, not setChecked, so the screen's click handling
        // runs.
        plan.findViewById(R.id.m_cb_agreement).performClick();
        click(plan, R.id.mTvConfirm);
        Activity confirm = open(com.dorsavo.motoins.module.buymotoins.tianan.JqConfirmOrderActivity.class, awaitNext(plan));
        assertEquals(price, ((TextView) confirm.findViewById(R.id.m_tv_money)).getText().toString());
        ((TextView) confirm.findViewById(R.id.m_et_insurance_person_name)).setText("张三");
        ((TextView) confirm.findViewById(R.id.m_et_insurance_idcard)).setText("330102198506154420");
        ((TextView) confirm.findViewById(R.id.m_et_insurance_phone)).setText("13600136003");
        ((TextView) confirm.findViewById(R.id.m_et_address_detail)).setText("人民大道100号");
        // The assertion fails if the date row is not on the screen.
        assertTrue(confirm.findViewById(R.id.m_lin_insurance_date_container).getGlobalVisibleRect(new android.graphics.Rect()));   // the date rows stand on the screen, or a swipe brings them
        click(confirm, R.id.m_lin_insurance_date_container);
        confirmDate();
        ((TextView) confirm.findViewById(R.id.m_et_car_engine)).setText("EN123456");
        ((TextView) confirm.findViewById(R.id.m_et_car_frame_number)).setText("LZSJCNLC5L5000001");
        ((TextView) confirm.findViewById(R.id.m_et_car_type)).setText(model);
        assertTrue(JobSupport.reachable(confirm.findViewById(R.id.m_lin_car_reg_time_container)));
        click(confirm, R.id.m_lin_car_reg_time_container);
        confirmDate();
        // Submitting first opens the insurer's model list for the typed model.
        click(confirm, R.id.m_btn_submit);
        // the insurer's model search (anMengVehicleQuery) by the typed model
        Intent modelsIntent = next(confirm);
        Activity models = open(com.dorsavo.motoins.module.buymotoins.tianan.JqOnlineSelectCarTypeListActivity.class, modelsIntent);
        Thread.sleep(550);
        row(models.findViewById(R.id.m_recycler_view), 0).performClick();
        await(models::isFinishing);
        shadowOf(confirm).receiveResult(modelsIntent, Activity.RESULT_OK, shadowOf(models).getResultIntent());
        // After the model comes back, the form shows a dialog whose btn_submit confirms the order;
        // the test waits for that button's view before tapping it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Activity photos = open(com.dorsavo.motoins.module.buymotoins.tianan.JqConfirmOrderOnlineImgActivity.class, awaitNext(confirm));
        click(photos, R.id.m_btn_submit);
        // Submitting with no photos must stop at the insured's ID card front.
        assertEquals("请上传被保人身份证正面照片", toast());
        assertTrue(JobSupport.reachable(photos.findViewById(R.id.m_iv_car_owner_back)));   // the photo boxes stand two to a row, a swipe brings the last
        pickIdAndOwnerPhotos(photos);
        click(photos, R.id.m_btn_submit);
        // With all four photos in, submitting leads to the QR pay page, whose intent carries the
        // pay bean in "object1".
        Intent qr = awaitNext(photos);
        Activity pay = open(com.dorsavo.motoins.module.buymotoins.tianan.newpay.JqOnLinePay1Activity.class, qr);
        assertEquals("¥" + price, ((TextView) pay.findViewById(R.id.m_tv_order_money)).getText().toString());
        assertTrue(pay.findViewById(R.id.m_tv_pay).getGlobalVisibleRect(new android.graphics.Rect()));   // the pay bar stands at the screen's foot
        CustomProductPayBean bean = (CustomProductPayBean) qr.getSerializableExtra("object1");
        // The price text is a whole number and the URL shows the amount as a double; for price
        // "180" the URL must end with "&money=180.0".
        assertTrue(bean.getPayUrl(), bean.getPayUrl().endsWith("order=" + bean.getMcOrderId() + "&money=" + price + ".0"));
        // The kept order is matched by its id, the insured name and its money, parsed from price
        // as a double: "140" becomes 140.0.
        assertTrue(StubServer.kept("myorders").stream().anyMatch(o -> o.getLongValue("orderId") == bean.getMcOrderId()
                && "张三".equals(o.getString("insuredName")) && o.getDoubleValue("money") == Double.parseDouble(price)));
        // its row in 我的订单 reads 排量区间 (the picked model's displacement, else the size's name as 车辆类型 shows it) and 下单时间
        assertTrue(StubServer.kept("myorders").stream().anyMatch(o -> o.getLongValue("orderId") == bean.getMcOrderId() && o.getBooleanValue("toJq") && exhaust.equals(o.getString("exhaustScale")) && o.getLongValue("orderdate") > 0
                && insurer.equals(o.getString("companyName")))); // and the insurer of the plan it was placed with
        // paid, the QR page's own status check opens the success page, which reads the order's 交强险 policy number
        JobsNonMotorATest.paid(pay, String.valueOf(bean.getMcOrderId()));
        Intent done = awaitNext(pay);
        assertOpens(com.dorsavo.motoins.module.buymotoins.tianan.newpay.JQPaySuccessOnLineActivity.class, done);
        Activity success = open(com.dorsavo.motoins.module.buymotoins.tianan.newpay.JQPaySuccessOnLineActivity.class, done);
        TextView jqNo = success.findViewById(R.id.m_tv_jq_no);
        // The success page shows the order id prefixed with "JQ"; contentEquals compares it with
        // the view's CharSequence without converting it.
        await(() -> ("JQ" + bean.getMcOrderId()).contentEquals(jqNo.getText()));
    }

    /**
     * Buys the first custom product of the list, checking the missing-name toast and the amount
     * label, through to its pay page.
     */
    @Test
    public void mot04_regionalCustomProductToItsPayPage() throws Exception {
        JobSupport.login(GROUP_B);
        CustomProductListActivity list = open(CustomProductListActivity.class, tile(home(), CustomProductListActivity.class));
        // The first row of the list must be the regional custom product.
        View first = row(list.findViewById(R.id.mMyRecyclerView), 0);
        assertEquals("区域定制商业险", ((TextView) first.findViewById(R.id.tv_ins_name)).getText().toString());
        Thread.sleep(550);
        // The row's layout_item takes the tap, after the 550 ms pause.
        first.findViewById(R.id.layout_item).performClick();
        CustomProductDetailActivity a = open(CustomProductDetailActivity.class, awaitNext(list));
        click(a, R.id.tv_confirm);
        // Confirming an empty form must stop at the insured's name.
        assertEquals("请输入被保险人姓名", toast());
        ((TextView) a.findViewById(R.id.et_owner_name)).setText("孙一");
        ((TextView) a.findViewById(R.id.et_owner_phone)).setText("13600136111");
        click(a, R.id.layout_date);
        confirmDate();
        pickModel(a, R.id.layout_pick_moto_model, "USR150", false);
        assertEquals("保额", ((TextView) a.findViewById(R.id.tv_amount_title)).getText().toString()); // the insured amount's label beside it
        click(a, R.id.layout_commercial_date);
        confirmDate();
        // Submits with tv_confirm and checks the pay page and kept order for the amount 260.
        assertPayPage(a, "孙一", 260);
    }

    /**
     * Prices the annual-inspection bundle by service district and carries it to its pay page.
     */
    @Test
    public void mot05_annualInspectionBundleToItsPayPage() throws Exception {
        JobSupport.login(GROUP_B);
        AnnualTrailProductDetailActivity a = open(AnnualTrailProductDetailActivity.class, tile(home(), AnnualTrailProductDetailActivity.class));
        TextView total = a.findViewById(R.id.tv_total_price);
        // Until a district is chosen, the total shows a prompt instead of a price.
        await(() -> "请先选择服务区县".equals(total.getText().toString()));
        click(a, R.id.layout_area);
        pick(0); // 浦东新区: 交强险 120 + 商业险 80
        // The total after the first district: the two premiums in the existing comment added.
        assertEquals("¥200", total.getText().toString());
        click(a, R.id.tv_confirm);
        // The empty-name toast is checked before the form is filled.
        assertEquals("请输入被保险人姓名", toast());
        ((TextView) a.findViewById(R.id.et_owner_name)).setText("周五");
        ((TextView) a.findViewById(R.id.et_owner_phone)).setText("13600136105");
        plateArea(a, R.id.layout_pick_license_plate_area, "沪");
        ((TextView) a.findViewById(R.id.et_license_plate)).setText("A5T315");
        assertPayPage(a, "周五", 200);
    }

    /**
     * Prices the 380 package by plate status and area and carries it to its pay page.
     */
    @Test
    public void mot06_bk380PackageToItsPayPage() throws Exception {
        JobSupport.login(GROUP_B);
        Custom380ProductDetailActivity a = open(Custom380ProductDetailActivity.class, tile(home(), Custom380ProductDetailActivity.class));
        TextView total = a.findViewById(R.id.tv_total_price);
        await(() -> "请选择投保地区".equals(total.getText().toString()));
        ((TextView) a.findViewById(R.id.et_owner_name)).setText("吴六");
        ((TextView) a.findViewById(R.id.et_owner_phone)).setText("13600136106");
        click(a, R.id.tv_confirm);
        // Name and phone are already filled, so the first missing field the confirm reports is the
        // plate status.
        assertEquals("请选择是否已上牌", toast());
        click(a, R.id.layout_is_has_plate);
        // The first choice in the plate-status list is taken.
        pick(0);
        click(a, R.id.layout_area);
        pick(1); // 杭州市: 交强险 110 + 商业险 300
        assertEquals("¥410", total.getText().toString());
        // The total the area gave, 110 + 300 = 410, is the amount the pay page must carry.
        assertPayPage(a, "吴六", 410);
    }

    /**
     * Runs as the setUp's user: from the warranty's intro to its confirm form, a short phone
     * number refused, a model that sets the premium, and the pay page.
     */
    @Test
    public void mot07_extendedWarrantyToItsPayPage() throws Exception {
        ExtendInsIntroActivity intro = open(ExtendInsIntroActivity.class, tile(home(), ExtendInsIntroActivity.class));
        click(intro, R.id.tv_confirm);
        // The intro's button starts the confirm screen at once.
        Intent confirm = next(intro);
        assertOpens(ExtendInsConfirmActivity.class, confirm);
        ExtendInsConfirmActivity c = open(ExtendInsConfirmActivity.class, confirm);
        TextView total = c.findViewById(R.id.tv_total_price);
        // ¥199 is the form's premium before any model is picked.
        await(() -> "¥199".equals(total.getText().toString()));
        ((TextView) c.findViewById(R.id.et_owner_name)).setText("郑七");
        ((TextView) c.findViewById(R.id.et_owner_phone)).setText("1360013");
        click(c, R.id.tv_confirm);
        assertEquals("请输入车主手机号码", toast());
        ((TextView) c.findViewById(R.id.et_owner_phone)).setText("13600136107");
        ((TextView) c.findViewById(R.id.et_id_card)).setText("330102198506154420");
        plateArea(c, R.id.layout_car_license_area, "沪");
        ((TextView) c.findViewById(R.id.et_license_plate_number)).setText("B7E207");
        ((TextView) c.findViewById(R.id.et_frame_number)).setText("LBPKE1300J0012345");
        ((TextView) c.findViewById(R.id.et_engine_number)).setText("E1234567");
        click(c, R.id.layout_reg_date);
        confirmDate();
        pickModel(c, R.id.layout_pick_moto_model, "USR150", true); // the extended-warranty picker asks to confirm
        // The model text must start with the model name followed by a full-width bracket.
        assertTrue(((TextView) c.findViewById(R.id.tv_moto_model)).getText().toString().startsWith("USR150（"));
        await(() -> "¥219".equals(total.getText().toString())); // the premium of the chosen model
        // The returned pay intent also carries the premium in "totalPrice" as a float.
        assertEquals(219f, assertPayPage(c, "郑七", 219).getFloatExtra("totalPrice", 0), 0.001); // the pay page is handed that premium too
    }

    /**
     * Login numbers shared by several tests; a test that needs one logs in with it over the
     * setUp's login.
     */
    private static final String GROUP_B = "13600136002";
    private static final String GROUP_C = "13600136003";

    /** Taps item which of the list dialog shown last. */
    static void pick(int which) throws InterruptedException {
        // Waits for an android.app.AlertDialog that is showing; a list dialog of another class
        // never passes.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        // The looper runs so the choice reaches the form before the caller reads it.
        idle();
    }

    /** Confirms the date picker shown last on the date it opens with. */
    static void confirmDate() throws InterruptedException {
        // DatePickerDialog is an AlertDialog, so its positive button is reached the same way; the
        // date it opens with is accepted unchanged.
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A swipe to the end of the list; false, so an await goes on to look again. */
    static boolean swipe(android.widget.ListView list) {
        // Selecting the last row scrolls the list to its end, bringing lower rows into the
        // laid-out children.
        list.setSelection(list.getCount() - 1);
        // Always false, so when it ends a condition with &&, that condition fails and is checked
        // again after the scroll.
        return false;
    }

    /** The row of a list view that shows this text on the screen, or null. */
    static View listRow(android.widget.ListView list, String text) {
        // Only the laid-out children are searched, so a row scrolled out of the list is not found
        // until a scroll brings it back.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches any descendant whose text contains the given text,
            // ignoring case, so a longer name holding it matches too.
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // A row counts only if part of it is on the screen, as a finger could tap it; the
            // first such row is returned.
            if (!found.isEmpty() && row.getGlobalVisibleRect(new android.graphics.Rect())) return row;
        }
        return null;
    }

    /** Picks a 豪爵 model on the brand and model lists the form opens; the result goes back to the form. */
    static void pickModel(Activity form, int layout, String model, boolean confirm) throws Exception {
        pickModel(form, layout, "豪爵", model, confirm);
    }

    /** Taps the brand, then its model, each a row on the screen (the models beside the brands). */
    static void pickModel(Activity form, int layout, String brand, String model, boolean confirm) throws Exception {
        click(form, layout);
        // The form's tap starts the picker at once; the same intent is kept to deliver the result
        // later.
        Intent pickIntent = next(form);
        PickMotoModelActivity pick = open(PickMotoModelActivity.class, pickIntent);
        android.widget.ListView brands = pick.findViewById(R.id.lv_left);
        // Waits for the brand row to be visible, since the brand list is loaded after the picker
        // opens.
        await(() -> listRow(brands, brand) != null);
        Thread.sleep(550);
        listRow(brands, brand).findViewById(R.id.layout_item).performClick();
        android.widget.ListView models = pick.findViewById(R.id.lv_right);
        // True once the model row is visible; otherwise, if the list has rows, it scrolls to the
        // end and returns false so the check runs again. An empty list neither scrolls nor passes,
        // and the wait goes on.
        await(() -> listRow(models, model) != null || models.getCount() > 0 && swipe(models)); // a swipe brings a lower model up
        Thread.sleep(550);
        listRow(models, model).findViewById(R.id.layout_item).performClick();
        // Some forms' pickers ask to confirm the model; confirm says whether to tap that dialog's
        // positive button.
        if (confirm) confirmDialog();
        // The picker finishes itself once a model is chosen, and only then is its result intent
        // read.
        await(pick::isFinishing);
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
    }

    /** Types a name into the picker's search, taps 搜索 and then the row of the model it lists; the result goes back to the form. */
    static void searchModel(Activity form, int layout, String typed, String model) throws Exception {
        click(form, layout);
        Intent pickIntent = next(form);
        PickMotoModelActivity pick = open(PickMotoModelActivity.class, pickIntent);
        ((TextView) pick.findViewById(R.id.m_et_search_content)).setText(typed);
        click(pick, R.id.m_tv_search_btn);
        android.widget.ListView found = pick.findViewById(R.id.m_list_view_search);
        await(() -> listRow(found, model) != null);
        Thread.sleep(550);
        // The item click goes through the ListView with the row's own position, so the list's item
        // listener runs, not the row's click listener.
        found.performItemClick(listRow(found, model), found.getPositionForView(listRow(found, model)), 0);
        await(pick::isFinishing);
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
    }

    /**
     * MOT-01 from the home tile: plate, model and registration date, a plan, the insured; the
     * screen the submitted order's payment opens on.
     */
    static Intent commercialOrder(String insured, String idCard) throws Exception {
        BusinessProductActivity a = open(BusinessProductActivity.class, tile(home(), BusinessProductActivity.class));
        click(a, R.id.m_tv_submit);
        // Submitting before a plate is typed must be refused with this toast.
        assertEquals("请输入正确的车牌号码", toast());
        plateArea(a, R.id.m_lin_car_city, "沪");
        ((TextView) a.findViewById(R.id.m_et_car_no)).setText("A5T315");
        // A first model is picked from the lists, then replaced by a searched one, checking that
        // the second choice overwrites the first.
        pickModel(a, R.id.m_lin_car_brand_container, "本田", "CB190R", false);
        assertEquals("CB190R", ((TextView) a.findViewById(R.id.m_tv_car_brand)).getText().toString());
        searchModel(a, R.id.m_lin_car_brand_container, "USR", "USR150");
        assertEquals("USR150", ((TextView) a.findViewById(R.id.m_tv_car_brand)).getText().toString());
        click(a, R.id.m_lin_car_time_container);
        confirmDate();
        click(a, R.id.m_tv_submit);
        com.dorsavo.motoins.module.buymotoins.ChooseInsPlanActivity plan =
                open(com.dorsavo.motoins.module.buymotoins.ChooseInsPlanActivity.class, awaitNext(a));
        // The plan screen's price is awaited, since the plan comes from a reply.
        await(() -> plan.findViewById(R.id.mTvPrice) != null && "¥420".equals(((TextView) plan.findViewById(R.id.mTvPrice)).getText().toString()));
        ((android.widget.CheckBox) plan.findViewById(R.id.m_cb_agreement)).setChecked(true);
        click(plan, R.id.mTvConfirm);
        com.dorsavo.motoins.module.buymotoins.business.BusinessConfirmOrderActivity confirm =
                open(com.dorsavo.motoins.module.buymotoins.business.BusinessConfirmOrderActivity.class, awaitNext(plan));
        ((TextView) confirm.findViewById(R.id.mEtOwnerName)).setText(insured);
        ((TextView) confirm.findViewById(R.id.mEtIdCardNumber)).setText(idCard);
        ((TextView) confirm.findViewById(R.id.tv_insured_phone)).setText("13600136105");
        click(confirm, R.id.mTvConfirm);
        // The intent of the screen the submitted order opens is returned for the caller to check
        // and open.
        return awaitNext(confirm);
    }

    /** Picks the plate's area prefix on the picker the form opens, handed back as a device does. */
    static void plateArea(Activity form, int layout, String area) throws InterruptedException {
        click(form, layout);
        // The picker is never opened; only its start is checked, by class name, and its answer is
        // made up here.
        Intent picker = awaitNext(form);
        assertEquals("com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity", picker.getComponent().getClassName());
        // The picked area goes back in the "area" extra with RESULT_OK, as the picker would return
        // it.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("area", area));
    }

    /** Submits the form: the pay page opens on the kept order with its own amount, the order is in the order list. */
    static Intent assertPayPage(Activity form, String insured, double amount) throws Exception {
        // Uses tv_confirm as the submit button.
        return assertPayPage(form, R.id.tv_confirm, insured, amount);
    }

    /**
     * Submits the form and checks that the pay page opened on the kept order, with the order's
     * amount in its bean and URL; it returns the pay intent for further checks.
     */
    static Intent assertPayPage(Activity form, int submit, String insured, double amount) throws Exception {
        click(form, submit);
        Intent pay = awaitNext(form);
        assertEquals(HtmlPayActivity.class.getName(), pay.getComponent().getClassName());
        CustomProductPayBean bean = (CustomProductPayBean) pay.getSerializableExtra("customProductPayBean");
        assertEquals(amount, bean.getTotalMoney(), 0.001);
        // amount is a double, so the URL suffix has a decimal point: for 260 it must end with
        // "money=260.0".
        assertTrue(pay.getStringExtra("payUrl"), pay.getStringExtra("payUrl").endsWith("order=" + bean.getMcOrderId() + "&money=" + amount));
        HtmlPayActivity page = open(HtmlPayActivity.class, pay);
        // The web view must have loaded exactly the URL the pay intent carried.
        assertEquals(pay.getStringExtra("payUrl"), shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The order list must hold a row with this order id, the insured name and exactly this
        // amount.
        assertTrue(StubServer.kept("myorders").stream().anyMatch(o -> o.getLongValue("orderId") == bean.getMcOrderId()
                && insured.equals(o.getString("insuredName")) && o.getDoubleValue("money") == amount));
        return pay;
    }

    /**
     * A WeChat pay page for an unpaid order, brought back from WeChat, must start no further
     * screen.
     */
    @Test
    public void mot01_returnPageOfWeChatPayIsNoPayment() throws Exception {
        JobSupport.login("13900139201");
        // The base address of the server is read from the motoins.server system property.
        String server = System.getProperty("motoins.server");
        com.dorsavo.motoins.bean.SubmitMotoInfoResultBean order = new com.dorsavo.motoins.bean.SubmitMotoInfoResultBean();
        order.setMotoOrderId(9001);   // not paid
        order.setZaPayUrl(server + "pay/cashier?order=9001&money=500.0");
        Activity pay = open(com.dorsavo.motoins.module.buymotoins.business.BusinessOnLinePay3Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dorsavo.motoins.module.buymotoins.business.BusinessOnLinePay3Activity.class).putExtra("object", order));
        // The return from WeChat is played by the JobsMeOrdersTest helper for this order id.
        JobsMeOrdersTest.backFromWeChat(pay, "9001");
        // Null from next means the unpaid order led nowhere.
        assertEquals(null, next(pay));
    }

    @Test
    public void mot04_postagePayPageTakesTheShareTap() throws Exception {
        // the documents form sends a paper policy's postage to this pay page, which has no price quote
        Activity form = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        com.dorsavo.motoins.module.buymotoins.tianan.TiananInsPayWebViewActivity.startActivityForExpressFee(form,
                System.getProperty("motoins.server") + "pay/cashier?order=9001&money=10.0", 9001, false, null);
        Activity page = open(com.dorsavo.motoins.module.buymotoins.tianan.TiananInsPayWebViewActivity.class, next(form));
        JobSupport.click(page, R.id.mLayoutShare);
        // The share tap must leave the page open.
        assertTrue(!page.isFinishing());
    }

    @Test
    public void mot08_theftInsuranceToItsPayPage() throws Exception {
        // The theft-insurance intro, the price by model, the agreement check on the input form,
        // and the pay page for 199.
        BKDQIntroduceActivity intro = open(BKDQIntroduceActivity.class, tile(home(), BKDQIntroduceActivity.class));
        // The intro's top image is awaited before its button is tapped.
        await(() -> intro.findViewById(R.id.iv_top).getVisibility() == View.VISIBLE);
        click(intro, R.id.tv_confirm);
        Intent calcIntent = next(intro);
        assertOpens(BKDQCalcActivity.class, calcIntent);
        BKDQCalcActivity calc = open(BKDQCalcActivity.class, calcIntent);
        // This form's area row is m_tv_car_city, not a container.
        plateArea(calc, R.id.m_tv_car_city, "沪");
        ((TextView) calc.findViewById(R.id.m_et_car_no)).setText("C8D808");
        pickModel(calc, R.id.layout_model, "本田", "CB190R", false);
        click(calc, R.id.layout_reg_date);
        confirmDate();
        TextView total = calc.findViewById(R.id.tv_total_price);
        await(() -> "¥199".equals(total.getText().toString())); // the premium of a model of 10001-30000
        click(calc, R.id.tv_confirm);
        com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQInputInfoActivity in =
                open(com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQInputInfoActivity.class, awaitNext(calc));
        ((TextView) in.findViewById(R.id.et_insure_name)).setText("陈十");
        ((TextView) in.findViewById(R.id.m_et_insure_idcard)).setText("330102198506154420");
        ((TextView) in.findViewById(R.id.et_phone)).setText("13600136110");
        // The box starts ticked, so this first tap clears it and the submit that follows must be
        // refused.
        click(in, R.id.cb_agree); // it starts agreed
        click(in, R.id.tv_submit);
        assertEquals("请先阅读相关事项", toast());
        // The second tap ticks the box again before the start date is picked.
        click(in, R.id.cb_agree);
        click(in, R.id.layout_start_date);
        confirmDate();
        // Uses tv_submit, this form's own button, for the pay-page check.
        assertPayPage(in, R.id.tv_submit, "陈十", 199);
    }

    /**
     * Buys a daily ride insurance through the insurer's H5 form and checks the order in 我的订单 with
     * its one-day period.
     */
    @Test
    public void mot09_huizeRideListToInsurerPage() throws Exception {
        HuizeRideListActivity list = open(HuizeRideListActivity.class, tile(home(), HuizeRideListActivity.class));
        View first = row(list.findViewById(R.id.mMyRecyclerView), 0);
        // The first row must be the daily ride product.
        assertEquals("骑行意外险（日）", ((TextView) first.findViewById(R.id.tv_ins_name)).getText().toString());
        Thread.sleep(550);
        first.findViewById(R.id.layout_item).performClick();
        Intent insurer = awaitNext(list);
        assertOpens(HuizeRiderWebViewActivity.class, insurer);
        // the insurer's H5 form, which the page's address (shareNonAuto) serves
        HuizeRiderWebViewActivity page = open(HuizeRiderWebViewActivity.class, insurer);
        // The web view is found by walking the screen's view tree.
        android.webkit.WebView web = JobsMeOrdersTest.findWebView(page.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.contains("insurance/nonci/101/shareNonAuto?param="));
        // The page is fetched with JobSupport.page from the same URL the web view loaded.
        String html = JobSupport.page(url);
        assertTrue(html.contains("投保人姓名"));
        // its 确认投保 makes the order; the insurer's answer sends the page on to the app's motobao:// address
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]*)\">确认投保").matcher(html);
        assertTrue(link.find());
        // The href is resolved against the page's URL, so a relative link works.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) java.net.URI.create(url).resolve(link.group(1)).toURL().openConnection();
        c.setInstanceFollowRedirects(false);
        String to = c.getHeaderField("Location");
        assertTrue(to.startsWith("motobao://"));
        // The address is handed to the page's WebViewClient as a started page, as the web view
        // would on that redirect.
        shadowOf(web).getWebViewClient().onPageStarted(web, to, null);
        confirmDialog(); // 保单购买成功 → 我知道了
        Intent mine = awaitNext(page);
        assertOpens(MyOrderListActivity.class, mine);
        assertTrue(StubServer.kept("myorders").stream().anyMatch(o -> "骑行意外险（日）".equals(o.getString("title")) && o.getDoubleValue("money") == 2));
        // The kept order is found by its title, the daily product's name.
        com.alibaba.fastjson.JSONObject kept = StubServer.kept("myorders").stream().filter(o -> "骑行意外险（日）".equals(o.getString("title"))).findFirst().get();
        RecyclerView orders = orderList(open(MyOrderListActivity.class, mine), 0);
        int at = 0;
        while (!kept.getString("orderId").equals(((com.dorsavo.motoins.adapter.OrderAdapter) orders.getAdapter()).getList().get(at).getOrderId())) at++;
        View order = row(orders, at);
        long start = kept.getLongValue("startDate");
        // 600000 ms is ten minutes around now.
        assertTrue(Math.abs(System.currentTimeMillis() - start) < 600000); // bought now, for a day
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // 86400000 ms is one day, so a start on a given day must read that day 至 the next; both
        // dates use the default time zone.
        assertEquals(day.format(start) + "至" + day.format(start + 86400000L), ((TextView) order.findViewById(R.id.tv_insurance_time)).getText().toString());
        assertTrue(((TextView) order.findViewById(R.id.tv_order_add_time)).getText().toString().startsWith(day.format(start)));
    }

    /**
     * A model found by search must come back with its own brand, even after another brand was
     * selected.
     */
    @Test
    public void mot01_searchedModelComesBackWithItsOwnBrand() throws Exception {
        // The picker is opened on its own, with no starting intent.
        PickMotoModelActivity pick = open(PickMotoModelActivity.class, null);
        android.widget.ListView brands = pick.findViewById(R.id.lv_left);
        await(() -> listRow(brands, "本田") != null);
        Thread.sleep(550);
        listRow(brands, "本田").findViewById(R.id.layout_item).performClick(); // another brand first
        ((TextView) pick.findViewById(R.id.m_et_search_content)).setText("USR");
        click(pick, R.id.m_tv_search_btn);
        android.widget.ListView found = pick.findViewById(R.id.m_list_view_search);
        await(() -> listRow(found, "USR150") != null);
        found.performItemClick(listRow(found, "USR150"), found.getPositionForView(listRow(found, "USR150")), 0);
        await(pick::isFinishing);
        // The returned brand is the searched model's brand, not the brand selected before the
        // search.
        assertEquals("豪爵", ((com.dorsavo.motoins.bean.MotoModelItem) shadowOf(pick).getResultIntent().getSerializableExtra("brandItem")).getName());
    }

    @Test
    public void mot10_addAMissingModel() throws Exception {
        // The picker's add-model entry leads to the new-model form.
        PickMotoModelActivity pick = open(PickMotoModelActivity.class, null);
        click(pick, R.id.mLayoutAddNewMoto);
        Intent add = next(pick);
        assertOpens(AddNewMotoActivity.class, add);
        AddNewMotoActivity a = open(AddNewMotoActivity.class, add);
        TextView brand = a.findViewById(R.id.m_tv_moto_model);
        // The brand is awaited since it is filled from the brand list after the screen opens.
        await(() -> "其他品牌".equals(brand.getText().toString())); // preselected from the brand list
        ((TextView) a.findViewById(R.id.m_et_model_name)).setText("f10 custom");
        ((TextView) a.findViewById(R.id.m_et_exeust)).setText("125");
        ((TextView) a.findViewById(R.id.et_new_value)).setText("8000");
        ((android.widget.RadioButton) a.findViewById(R.id.m_rb_seat1)).setChecked(true);
        ((android.widget.RadioButton) a.findViewById(R.id.m_rb_tyre2)).setChecked(true);
        // Confirming with name, displacement, value, seat and tyre choices set finishes the form
        // with the new model as its result.
        click(a, R.id.mTvConfirm);
        await(a::isFinishing);
        com.dorsavo.motoins.bean.MotoModelItem made = (com.dorsavo.motoins.bean.MotoModelItem)
                shadowOf(a).getResultIntent().getSerializableExtra("motoModelItem");
        // The typed name comes back upper-cased.
        assertEquals("F10 CUSTOM", made.getName());
        // The new model must be kept by the server under the id the result carries.
        assertTrue(StubServer.kept("mototype").stream().anyMatch(m -> m.getIntValue("id") == made.getId()));
    }

    /**
     * Pays a commercial order from the wallet: the missing withdrawal password is set first, a
     * wrong password is refused, and the right one pays it.
     */
    @Test
    public void mot11_walletPayOfACommercialOrder() throws Exception {
        String phone = "13600136011"; // a wallet of 500
        JobSupport.login(phone);
        // For a user with money in the wallet, the order leads to the pay-way choice.
        Intent start = commercialOrder("冯九", "310101199001011234");
        assertOpens(MotoInsPayWayChooseActivity.class, start);
        MotoInsPayWayChooseActivity a = open(MotoInsPayWayChooseActivity.class, start);
        for (int way : new int[] {R.id.iv_other, R.id.iv_moto_bao}) assertNotNull(((ImageView) a.findViewById(way)).getDrawable()); // each way's mark
        click(a, R.id.layout_moto_bao);
        click(a, R.id.mTvConfirm);
        // Paying from the wallet before a withdrawal password exists must be refused with this
        // toast.
        await(() -> "请先设置提现密码".equals(toast()));
        // The same refusal starts the password screen.
        Intent set = next(a);
        assertOpens(MyModifyPasswordActivity.class, set);
        MyModifyPasswordActivity p = open(MyModifyPasswordActivity.class, set);
        click(p, R.id.tv_obtain_verify_code);
        // The verification code is read from what StubServer recorded as sent to this phone, once
        // there is one.
        await(() -> StubServer.sentCode(phone) != null);
        ((TextView) p.findViewById(R.id.et_verification_number)).setText(StubServer.sentCode(phone));
        ((TextView) p.findViewById(R.id.et_new_password)).setText("246810");
        ((TextView) p.findViewById(R.id.et_re_new_password)).setText("246810");
        click(p, R.id.tv_confirm);
        // The password screen finishes itself once the new password is set.
        await(p::isFinishing);
        // The second choice of the wallet now asks for the password; a wrong one must be refused.
        payPassword(a, "135790");
        assertEquals("提现密码错误", dialogMessage());
        payPassword(a, "246810");
        assertEquals("付款成功，请上传所需证照", dialogMessage());
        // The kept submission must show 420 paid from the wallet.
        assertTrue(StubServer.kept("motosubmits").stream().anyMatch(o -> "冯九".equals(o.getString("ownerName")) && o.getDoubleValue("paidByWallet") == 420));
        // The order list is opened on its all-orders tab, and its first page must hold this
        // insured's order with status 2.
        assertTrue(((com.dorsavo.motoins.adapter.OrderAdapter) orderList(orders(MyOrderListActivity.TYPE_ORDER_ALL), 0).getAdapter()).getList().stream()
                .anyMatch(o -> "冯九".equals(o.getInsuredName()) && o.getStatus() == 2));   // its row reads it paid, awaiting its documents (待上传证照) as the app asks
    }

    /** Chooses the wallet and types the withdrawal password into the app's password dialog. */
    static void payPassword(MotoInsPayWayChooseActivity a, String password) throws InterruptedException {
        // The wallet is chosen again before each confirm, so a retry after a refusal works the
        // same way.
        click(a, R.id.layout_moto_bao);
        click(a, R.id.mTvConfirm);
        // Waits for a showing dialog that holds the password field.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password)).setText(password);
        // No button is tapped after the text is set; the second of settle lets the reply to the
        // entry arrive and its dialog show.
        settle();
    }

    /** The message of the alert dialog shown last, once it shows. */
    static String dialogMessage() throws InterruptedException {
        // Waits until an android.app.AlertDialog is showing before its message is read.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The older confirm screen, started with a vehicle that has a plate, shows the plate and
     * refuses to confirm without the insured's name.
     */
    @Test
    public void motD1_oldConfirmOrderChecksTheInsured() throws Exception {
        com.dorsavo.motoins.bean.MotoInfo moto = new com.dorsavo.motoins.bean.MotoInfo();
        moto.setLicenseplate("沪A5T315");
        moto.setOrderSubmitType("ORANGINAL_INSURANCE");
        Activity host = open(MainActivity.class, null);
        // The static starter is called with the vehicle, product values, an empty list and an
        // amount of 420; the started intent is then opened.
        com.dorsavo.motoins.module.buymotoins.ConfirmOrderActivity.startActivity(host, moto, "SY", 11, 3,
                new ArrayList<>(), 420f, 0f, null, "");
        Activity a = open(com.dorsavo.motoins.module.buymotoins.ConfirmOrderActivity.class, next(host));
        assertEquals("沪A5T315", ((TextView) a.findViewById(R.id.mEtLicensePlate)).getText().toString());
        click(a, R.id.mTvConfirm);
        assertEquals("请输入被保人姓名", toast());
    }

    /**
     * The older model search, started with a vehicle's info, lists the models matching a
     * lower-case search.
     */
    @Test
    public void motD2_oldModelSearchFindsTheModel() throws Exception {
        com.dorsavo.motoins.bean.TiananInfoBean info = new com.dorsavo.motoins.bean.TiananInfoBean();
        // The info must be filled before the screen is opened, since it reads it from the
        // "baseInfoBean" extra.
        info.setCertTypeKey("01");
        info.setLicensePlate("沪A5T315");
        info.setCityNo("310100");
        Activity a = open(com.dorsavo.motoins.module.buymotoins.tianan.TiananModelSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dorsavo.motoins.module.buymotoins.tianan.TiananModelSearchActivity.class)
                        .putExtra("baseInfoBean", info));
        ((TextView) a.findViewById(R.id.et_model_name)).setText("usr");
        click(a, R.id.tv_search);
        RecyclerView models = a.findViewById(R.id.rv_model);
        // Exactly two results, as the existing comment names them.
        await(() -> models.getAdapter().getItemCount() == 2); // USR125 and USR150, not TR300
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_confirm).getVisibility());
    }

    /**
     * The older theft product refuses to confirm until a model is chosen.
     */
    @Test
    public void motD3_oldTheftProductAsksForTheModel() throws Exception {
        Activity a = open(com.dorsavo.motoins.module.buymotoins.bkdq.BKDQProductDetailActivity.class, null);
        settle(); // the theft insurance's settings
        click(a, R.id.tv_confirm);
        assertEquals("请选择摩托车型", toast());
    }

    /**
     * The 我的 tab's menu opens the service agreement and the privacy policy, and the served pages
     * hold their titles.
     */
    @Test
    public void app02_agreementsFromTheMeTab() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.m_tv_tab_me);
        MineFragment2 me = null;
        // The last MineFragment2 among the fragments is kept; if none is found, the next line
        // fails on null.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment2) me = (MineFragment2) f;
        }
        RecyclerView other = me.requireView().findViewById(R.id.other_menu_recycler_view);
        // Row 4 of the other menu opens the service agreement and row 3 the privacy policy; each
        // row's iv takes the tap.
        row(other, 4).findViewById(R.id.iv).performClick();
        assertOpens(ServeLicenseActivity.class, next(main));
        row(other, 3).findViewById(R.id.iv).performClick();
        Intent privacy = next(main);
        assertOpens(PrivacyActivity.class, privacy);
        open(PrivacyActivity.class, privacy);
        assertTrue(JobSupport.page(ConstantKey.USER_PRIVACY).contains("摩托宝隐私政策"));
        assertTrue(JobSupport.page(ConstantKey.USER_AGREEMENT_URL).contains("摩托宝用户协议"));
    }

    /**
     * From the splash screen to the home headset: dialling the hotline after the phone permission
     * is granted, then opening the online service page.
     */
    @Test
    public void app03_hotlineCallAndOnlineServiceFromHomeHeadset() throws Exception {
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication()); // location on, as the launcher's phone
        Activity splash = open(com.dorsavo.motoins.module.splash.SplashActivity.class, null);
        // The consent dialog is already showing when the splash screen opens, and its positive
        // button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick(); // 同意
        // The looper clock is moved on 100 ms at a time until the splash screen has started the
        // main screen.
        await(() -> { // the splash screen moves on after its delay
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        MainActivity main = open(MainActivity.class, next(splash));
        BuyInsFragmentNew home = (BuyInsFragmentNew) main.getSupportFragmentManager().getFragments().get(0);
        // Waits for the stored user info, which the main screen saves after it opens.
        await(() -> PreferenceUtil.readObject(RuntimeEnvironment.getApplication(), "user_info_object") != null);
        // Any showing dialog asking to turn on location is accepted, so it does not cover the
        // later dialogs.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView yes = d.findViewById(R.id.btn_dialog_positive);
            if (d.isShowing() && yes != null && "快速开启定位".contentEquals(yes.getText())) yes.performClick();
        }
        JobSupport.allow(main);
        ViewGroup right = home.requireView().findViewById(R.id.mTitleBar).findViewById(R.id.right_container);
        // The first round asks for the phone permission and is granted; the second leads to the
        // call dialog.
        for (int i = 0; i < 2; i++) { // the hotline asks for the phone permission first, then to call
            right.getChildAt(0).performClick();
            idle();
            androidx.appcompat.app.AlertDialog phones = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            // The first entry of the headset's list is the hotline.
            assertEquals("拨打电话4000000000", phones.getListView().getAdapter().getItem(0)); // the hotline, a number to dial
            phones.getListView().performItemClick(null, 0, 0);
            idle();
            if (i == 0) JobSupport.allow(main);
        }
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您要呼叫 4000000000 吗?", ((TextView) call.findViewById(android.R.id.message)).getText().toString());
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent dial = next(main);
        // The dial is a direct call intent, action and number checked together in one string.
        assertEquals(Intent.ACTION_CALL + " tel:4000000000", dial.getAction() + " " + dial.getDataString());
        // The headset is tapped again; its entry 1 opens the online service page.
        right.getChildAt(0).performClick();
        idle();
        androidx.appcompat.app.AlertDialog phones = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        phones.getListView().performItemClick(null, 1, 1);
        idle();
        Intent wx = next(home.requireActivity());
        assertOpens(BrowserWebViewWxCustomerActivity.class, wx);
        Activity chat = open(BrowserWebViewWxCustomerActivity.class, wx);
        // The served page at the intent's "url" must hold 在线客服.
        assertTrue(JobSupport.page(wx.getStringExtra("url")).contains("在线客服"));
        assertEquals(View.GONE, chat.findViewById(R.id.m_tv_upload).getVisibility()); // 上传 is for an insured's page only
    }

    /**
     * A user with H5 products opens one from its home tile; the web view loads that URL, and the
     * served page holds its title.
     */
    @Test
    public void home02_h5ProductTileOpensItsServedPage() throws Exception {
        JobSupport.login(GROUP_B); // a user whose home products hold the H5 ones
        Intent web = tile(home(), BrowserWebViewActivity.class);
        // The page's URL comes in the "url" extra.
        String url = web.getExtras().getString("url");
        assertTrue(url, url.contains("h5/myhz.html?param="));
        BrowserWebViewActivity page = open(BrowserWebViewActivity.class, web);
        assertEquals(url, shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl());
        // The URL is fetched directly to check the served content.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("摩友互助"));
    }

    /**
     * On the H5 product page and the online service page, the app's motobao object is there only
     * while the page is on the app's own site.
     */
    @Test
    public void home02b_aLinkToAnotherSitesPageTakesTheAppsObjectOff() throws Exception {
        JobSupport.login(GROUP_B);
        BuyInsFragmentNew home = home();
        // the H5 tile's page and 在线客服 (the headset's last entry) carry the app's object motobao for their own site's pages
        Activity h5 = open(BrowserWebViewActivity.class, tile(home, BrowserWebViewActivity.class));
        ((ViewGroup) home.requireView().findViewById(R.id.mTitleBar).findViewById(R.id.right_container)).getChildAt(0).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        Activity chat = open(BrowserWebViewWxCustomerActivity.class, next(home.requireActivity()));
        // The same checks run on both screens.
        for (Activity screen : new Activity[] {h5, chat}) {
            android.webkit.WebView web = screen.findViewById(R.id.webView);
            String own = shadowOf(web).getLastLoadedUrl(), other = "https://www.example.org/news.html";
            // The own page is pushed into the web view's history so a back press has a page to
            // return to.
            shadowOf(web).pushEntryToHistory(own);
            assertNotNull(shadowOf(web).getJavascriptInterface("motobao"));
            // a link to another site's page: it opens in the screen, without the object
            assertTrue(!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, other));
            web.loadUrl(other);
            shadowOf(web).pushEntryToHistory(other);
            // With the other site's page loaded, the object must be gone.
            assertEquals(null, shadowOf(web).getJavascriptInterface("motobao"));
            // back on the own site's page, the object is there again
            screen.onBackPressed();
            // The back press must return the web view to the own page.
            assertEquals(own, web.getOriginalUrl());
            assertNotNull(shadowOf(web).getJavascriptInterface("motobao"));
        }
    }

    /** The web screen started with a share link apart from its page (as an ad starts it) hands that link to the share dialog. */
    @Test
    public void home02c_theWebScreensShareButtonSharesItsShareLink() throws Exception {
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        String server = System.getProperty("motoins.server"), share = server + "insurance/app/moto/share/diary.html?articleId=9001";
        BrowserWebViewWxCustomerActivity.startActivityWithDiffShareUrl(from, server + "insurance/app/moto/customerService.html",
                "在线客服", true, "周末滴水湖环湖", "环湖一圈", share);
        Activity web = open(BrowserWebViewWxCustomerActivity.class, next(from));
        click(web, R.id.mLayoutShare);
        // The share screen's "url" extra must be the share link, not the page's own URL.
        assertEquals(share, next(web).getStringExtra("url"));
    }

    /**
     * Searches the view tree depth first and returns the first WebView in child order, or null if
     * there is none.
     */
    private static android.webkit.WebView findWebView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The insured's ID card and the car owner's papers, front and back, each picked from the phone's gallery. */
    private static void pickIdAndOwnerPhotos(Activity a) throws Exception {
        // Each slot pairs an image view's id with the photoType that goes back with its picture: 1
        // and 2 for the ID card's two sides, 3 and 4 for the owner's papers.
        int[][] slots = {{R.id.m_iv_insurance_person_idcard_front, 1}, {R.id.m_iv_insurance_person_idcard_back, 2},
                {R.id.m_iv_car_owner_front, 3}, {R.id.m_iv_car_owner_back, 4}};
        for (int[] slot : slots) {
            // Tapping the slot starts the gallery picker, whose intent next takes.
            click(a, slot[0]);
            ArrayList<String> picked = new ArrayList<>(java.util.List.of(com.dorsavo.motoins.launcher.Phone.galleryPicture().getPath()));
            // The result carries the picked file's path in "select_result" and the slot's
            // photoType, so the screen knows which box it fills.
            shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked).putExtra("photoType", slot[1]));
            // Waits until the slot's view has a tag before moving to the next slot.
            await(() -> a.findViewById(slot[0]).getTag() != null);
        }
    }
}
