/*
 * Robolectric tests that open the app's screens from their starters and check, at a fixed phone
 * size, where the views of many layouts stand. The screen test runs each starter lambda from a
 * plain FragmentActivity host. It takes the intent the starter recorded, builds the activity that
 * intent names, and collects every failure so that one run reports them all. The layout tests
 * inflate a layout with the app theme and measure it to the screen's pixel width. They then
 * compare view rectangles that on() converts into the root's coordinates. The server address is
 * read once, handed to StubServer before any test, and used as the prefix of every URL the
 * starters pass.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.LeaseCarOrderDetail;
import com.dorsavo.motoins.bean.OrderTypeBase;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenancePriceDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.aftersales.InsuranceServicePaySuccessActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.aftersales.InsuranceServiceUploadImgActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.aftersales.InsuranceServiceUploadOtherImgActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderCancelReasonActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderEvaluateSuccessActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderInsuranceDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarWebviewDialogActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarOrderTipActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarPaySuccessActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamyw.TeamYwOrderPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsCalcPriceActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQIntroduceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.JqOnLinePay2Activity;
import com.dorsavo.motoins.module.common.CommShareUrlAndImgActivity;
import com.dorsavo.motoins.module.eventnew.EventSignUpPayActivity;
import com.dorsavo.motoins.module.image.ImageCropActivity;
import com.dorsavo.motoins.module.image.ImageSimpleBrowseActivity;
import com.dorsavo.motoins.module.login.LoginActivity;
import com.dorsavo.motoins.module.login.MerchantLoginFragment;
import com.dorsavo.motoins.module.login.PersonalLoginFragment;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.aboutus.AboutUsActivity;
import com.dorsavo.motoins.module.me.merchantOrderList.MerchantSalerOrderListActivity;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.addCard.AddCardActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.pullMoney.PullMoneyDetailActivity;
import com.dorsavo.motoins.module.order.OrderRemarkActivity;
import com.dorsavo.motoins.module.order.OrderSelectTypeActivity;
import com.dorsavo.motoins.service.MyService;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.ActivityUtil;
import com.vellalia.yunvideosdk.vcs.MeetingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** These screens open from their starters with the extras those pass. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * URLs are built by plain concatenation, such as SERVER + "pay/page", so the property's value
     * is used as a prefix exactly as given.
     */
    private static final String SERVER = System.getProperty("motoins.server");

    /**
     * Runs once for the whole class, before any test, so the stub server is started with the same
     * address the tests build their URLs from.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.startFor(SERVER);
    }

    /**
     * A single abstract method, so the cases can be written as lambdas or method references such
     * as AboutUsActivity::startActivity. It throws Exception so a starter can create temp files
     * inline.
     */
    interface Starter {
        void start(Activity from) throws Exception;
    }

    /**
     * Pairs alternate key and value, and every key must be a String. An odd count throws
     * ArrayIndexOutOfBoundsException at pairs[i + 1]. For example, extras("id", "1", "type", 0)
     * calls putString("id", "1") and then putInt("type", 0).
     */
    private static Bundle extras(Object... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object v = pairs[i + 1];
            // The order of the checks picks the put method. A Uri is Parcelable and lands in
            // putParcelable. A null value matches no instanceof and is stored by putSerializable.
            // Any other value must be Serializable, or the cast throws ClassCastException.
            if (v instanceof Integer) b.putInt(key, (Integer) v);
            else if (v instanceof Boolean) b.putBoolean(key, (Boolean) v);
            else if (v instanceof String) b.putString(key, (String) v);
            else if (v instanceof Parcelable) b.putParcelable(key, (Parcelable) v);
            else b.putSerializable(key, (Serializable) v);
        }
        return b;
    }

    /** Runs the starter from a host screen and opens the screen it asked for with that intent. */
    private static ActivityController<? extends Activity> open(Starter starter) throws Exception {
        // The host is set up through resume, so a starter has a live Activity to start from. Its
        // startActivity calls are only recorded by the shadow, not launched.
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        starter.start(from);
        // getNextStartedActivity hands back the earliest recorded intent not yet taken, so a
        // starter that opens two screens is judged by its first.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        // The class comes from the intent's component, not from the test's key, so a starter that
        // opens the wrong screen still opens something and is caught later by the class
        // comparison. An intent without an explicit component throws here.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The started intent is passed in, so getIntent() inside the screen sees the starter's
        // extras, and setup drives create, start, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, next).setup();
        // Draining the main looper runs tasks that the screen posted during setup, so a crash or a
        // finish() from them happens before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void eachNewScreenOpensFromItsStarter() throws Exception {
        String url = SERVER + "pay/page";
        // A real 40 by 20 pixel PNG is written, so the Uri passed under "image-path-uri" points at
        // a file holding an encoded image.
        File picture = File.createTempFile("crop", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both pay beans carry a URL under the stub server; payInfo also gets the id "1".
        CustomProductPayBean payBean = new CustomProductPayBean();
        payBean.setPayUrl(url);
        ElectricCarOrderPayInfo payInfo = new ElectricCarOrderPayInfo();
        payInfo.setPayUrl(url);
        payInfo.setNonOrderId("1");

        // Each key is the class the starter must open. LinkedHashMap keeps insertion order, so
        // screens open, and failures are listed, in the order written. Putting the same class
        // twice would replace the earlier starter.
        Map<Class<?>, Starter> cases = new LinkedHashMap<>();
        cases.put(MsgCenterActivity.class, h -> MsgCenterActivity.startActivity(h, 1));
        cases.put(AboutUsActivity.class, AboutUsActivity::startActivity);
        cases.put(AddCardActivity.class, h -> h.startActivity(new Intent(h, AddCardActivity.class)));
        cases.put(PullMoneyDetailActivity.class, h -> PullMoneyDetailActivity.startActivity(h, "100.00", "wx", "13800000000"));
        cases.put(MerchantSalerOrderListActivity.class, h -> MerchantSalerOrderListActivity.startActivity(h, 1, System.currentTimeMillis()));
        cases.put(OrderRemarkActivity.class, h -> ActivityUtil.next(h, OrderRemarkActivity.class, extras("id", "1", "type", 0), 1));
        cases.put(OrderSelectTypeActivity.class, h -> ActivityUtil.next(h, OrderSelectTypeActivity.class,
                extras("object", new OrderTypeBase(), "id", ""), 1));
        // The output path is a fresh temp file, created when the starter runs. The two aspect
        // values go through putInt, and rotate and scale go through putBoolean.
        cases.put(ImageCropActivity.class, h -> ActivityUtil.next(h, ImageCropActivity.class, extras(
                "image-path", File.createTempFile("out", ".jpg").getPath(), "image-path-uri", Uri.fromFile(picture),
                "aspectRatioX", 1, "aspectRatioY", 1, "rotate", true, "scale", true), 1));
        // The two image URLs sit under the stub server, and 0 is passed as the first argument
        // after the host.
        cases.put(ImageSimpleBrowseActivity.class, h -> ActivityUtil.nextBrowseImgs(h, 0,
                new ArrayList<>(Arrays.asList(SERVER + "a.png", SERVER + "b.png"))));
        cases.put(CommShareUrlAndImgActivity.class, h -> ActivityUtil.next(h, CommShareUrlAndImgActivity.class,
                extras("id", "1", "object", new EventInfo()), -1));
        cases.put(BKDQIntroduceActivity.class, BKDQIntroduceActivity::startActivity);
        cases.put(JqOnLinePay2Activity.class, h -> ActivityUtil.next(h, JqOnLinePay2Activity.class,
                extras("object", new TiananInfoBean(), "object1", payBean), -1));
        cases.put(AccidentMaintenancePriceDetailActivity.class, h -> ActivityUtil.next(h, AccidentMaintenancePriceDetailActivity.class,
                extras("id", "1", "order_id", "1"), -1));
        cases.put(InsuranceServicePaySuccessActivity.class, h -> ActivityUtil.next(h, InsuranceServicePaySuccessActivity.class,
                extras("order_id", "1"), -1, true));
        cases.put(InsuranceServiceUploadImgActivity.class, h -> ActivityUtil.next(h, InsuranceServiceUploadImgActivity.class,
                extras("web_url", url, "order_id", "1", "is_refund_insurance", false), -1, true));
        cases.put(InsuranceServiceUploadOtherImgActivity.class, h -> ActivityUtil.next(h, InsuranceServiceUploadOtherImgActivity.class,
                extras("id", "1", "order_id", "1"), -1));
        cases.put(ElectricCarOrderActivity.class, h -> ActivityUtil.next(h, ElectricCarOrderActivity.class));
        cases.put(ElectricCarOrderDetailActivity.class, h -> ActivityUtil.next(h, ElectricCarOrderDetailActivity.class, extras("id", "1"), -1));
        cases.put(LeaseCarOrderCancelReasonActivity.class, h -> ActivityUtil.next(h, LeaseCarOrderCancelReasonActivity.class,
                extras("order_id", "1", "order", new LeaseCarOrderDetail()), -1));
        cases.put(LeaseCarOrderEvaluateSuccessActivity.class, h -> ActivityUtil.next(h, LeaseCarOrderEvaluateSuccessActivity.class,
                extras("id", "1"), true));
        cases.put(LeaseCarOrderInsuranceDetailActivity.class, h -> ActivityUtil.next(h, LeaseCarOrderInsuranceDetailActivity.class,
                extras("order", new LeaseCarOrderDetail()), -1));
        cases.put(LeaseCarWebviewDialogActivity.class, h -> ActivityUtil.next(h, LeaseCarWebviewDialogActivity.class, extras("web_url", url), -1));
        // This one passes an empty Bundle rather than one built by extras().
        cases.put(SecondHandCarOrderTipActivity.class, h -> ActivityUtil.nextBottom(h, SecondHandCarOrderTipActivity.class, new Bundle(), 1));
        cases.put(SecondHandCarPaySuccessActivity.class, h -> ActivityUtil.next(h, SecondHandCarPaySuccessActivity.class,
                extras("order_id", "1"), -1, true));
        cases.put(TeamYwOrderPayActivity.class, h -> ActivityUtil.next(h, TeamYwOrderPayActivity.class, extras("object", payInfo), -1));
        cases.put(TyreInsCalcPriceActivity.class, h -> ActivityUtil.next(h, TyreInsCalcPriceActivity.class, extras("order_id", "1"), -1));
        cases.put(EventSignUpPayActivity.class, h -> ActivityUtil.next(h, EventSignUpPayActivity.class,
                extras("web_url", url, "order_id", "1", "id", "1"), 1));
        // The only screen here from outside the app's own packages; it gets a String order id.
        cases.put(MeetingActivity.class, h -> ActivityUtil.next(h, MeetingActivity.class, extras("orderId", "NO1"), -1));

        // Failures are collected rather than thrown, so a single run names every broken screen
        // instead of stopping at the first.
        List<String> failed = new ArrayList<>();
        for (Map.Entry<Class<?>, Starter> c : cases.entrySet()) {
            try {
                // Throwable is caught below, so AssertionErrors from these checks and errors
                // raised while loading a screen's class both land in the list.
                Activity screen = open(c.getValue()).get();
                // Catches a starter that launched some other screen than the one its case names.
                assertEquals(c.getKey(), screen.getClass());
                // isFinishing turns true if the screen called finish() during setup or during the
                // looper drain, for instance when it rejects its extras.
                assertFalse("closed itself", screen.isFinishing());
            } catch (Throwable t) {
                t.printStackTrace();
                failed.add(c.getKey().getSimpleName() + ": " + t);
            }
        }
        // The message lists one "SimpleName: throwable" per line, so the report shows which
        // screens failed and why.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** UpdateVersionUtil's download service starts and stops itself when the task goes. */
    @Test
    public void downloadServiceStarts() {
        // Drives onCreate and then onStartCommand with flags 0 and start id 1. The assertion only
        // holds if neither call throws.
        MyService service = Robolectric.buildService(MyService.class).create().startCommand(0, 1).get();
        assertNotNull(service);
    }

    /** LoginActivity opens on the personal tab, and on the merchant tab with "index" 1. */
    @Test
    public void loginOpensTheTabItsStarterAsksFor() throws Exception {
        // A bare intent with no "index" extra, so the screen falls back to its default tab.
        LoginActivity personal = (LoginActivity) open(h -> h.startActivity(new Intent(h, LoginActivity.class))).get();
        ViewPager pager = personal.findViewById(R.id.view_pager);
        // The pager's current item and the fragment that is resumed and visible must agree on the
        // same tab.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(visibleTab(personal) instanceof PersonalLoginFragment);

        // "index" is put as an int, matching how the extras helper stores an Integer.
        LoginActivity merchant = (LoginActivity) open(h -> h.startActivity(new Intent(h, LoginActivity.class).putExtra("index", 1))).get();
        assertEquals(1, ((ViewPager) merchant.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(visibleTab(merchant) instanceof MerchantLoginFragment);
    }

    /**
     * Returns the first attached fragment that is resumed and whose user-visible hint is set. If
     * none qualifies it returns null, and the instanceof checks above then fail.
     */
    private static Fragment visibleTab(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }

    /** MainActivity shows the tab the "index" extra picks; an index beyond the tabs keeps the home tab. */
    @Test
    public void mainIndexPicksTheTab() throws Exception {
        // "index" 2 goes through extras() and so through putInt.
        ActivityController<? extends Activity> controller = open(h -> ActivityUtil.next(h, MainActivity.class, extras("index", 2), -1));
        MainActivity main = (MainActivity) controller.get();
        Fragment shown = null;
        // Exactly one attached fragment may be unhidden. A second one trips the "two tabs shown"
        // assertion.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertTrue("two tabs shown", shown == null);
                shown = f;
            }
        }
        // The fragment is compared by simple name, so the check follows a class named
        // EventFragment wherever it lives.
        assertEquals("EventFragment", shown.getClass().getSimpleName());
        TextView eventTab = main.findViewById(R.id.m_tv_tab_event);
        // The event tab's label must carry base_color as its current text colour, which is how the
        // chosen tab is marked.
        assertEquals(main.getResources().getColor(R.color.base_color), eventTab.getCurrentTextColor());

        // newIntent delivers "index" 4 to the running activity through onNewIntent. The event tab
        // must still show base_color afterwards, so that index leaves the selected tab as it was.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("index", 4));
        assertEquals(main.getResources().getColor(R.color.base_color), eventTab.getCurrentTextColor());
    }

    /**
     * Each choice row (a RadioGroup of its screen's layout, named by one of its buttons) stands in
     * one row on a phone's width: its shown buttons share one top and end within the row.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void choiceRowsStandInOneRow() {
        // The host serves only as a themed context. setTheme comes before any inflation so that
        // theme attributes in the layouts resolve.
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        // Each row lists a layout first, then one or more button ids. Each id stands for the group
        // that is its parent, so a layout with several groups names one button from each.
        int[][] rows = {
                {R.layout.fragment_event_list, R.id.m_rb_type_all},
                {R.layout.fragment_event_my_event_list, R.id.m_rb_type_all},
                {R.layout.fragment_rescue_new, R.id.m_rb_coffee},
                {R.layout.activity_business_shop_data_statistics, R.id.m_rb_time_now},
                {R.layout.activity_business_shop_customer_clue, R.id.m_rb_time_now},
                {R.layout.activity_my_achievement_new, R.id.rb_type_month, R.id.rb_type_month_business, R.id.m_rb_data_type_now_month},
                {R.layout.dialog_select_redenvlope_type, R.id.m_rb_type_all},
                {R.layout.header_confirm_order_new, R.id.m_rb_insurance_type_owner, R.id.m_rb_invoice_none},
                {R.layout.activity_jq_confirm_order, R.id.m_rb_insurance_type_owner, R.id.m_rb_invoice_none},
                {R.layout.activity_ride_yw_order_confirm_now1, R.id.rb_type_personal},
                {R.layout.activity_jq_hand_price, R.id.m_cb_car_no_yes},
                {R.layout.activity_rescue_order_confirm, R.id.m_cb_car_no_yes},
                {R.layout.activity_business_product, R.id.m_cb_car_food, R.id.m_cb_car_no_no},
                {R.layout.activity_second_hand_car_add, R.id.m_rb_three, R.id.m_rb_car_no_yes},
                {R.layout.activity_second_hand_car_order_confirm, R.id.m_rb_pickup},
                {R.layout.activity_add_new_moto, R.id.m_rb_moto_type1, R.id.m_rb_seat1, R.id.m_rb_tyre2},
                {R.layout.activity_accident_maintenance_mian, R.id.m_rb_sort},
                {R.layout.activity_anq_device_setting_fence, R.id.m_rb_notice},
                {R.layout.activity_electric_fire_confirm_order_hyc, R.id.m_rb_programme_count1},
                {R.layout.activity_ride_diary_add_new, R.id.m_rb_type_dynamic},
                {R.layout.layout_event_add_registration_info, R.id.m_rb_buy_yw_no},
                {R.layout.dialog_keyboard_car_license, R.id.m_btn_0, R.id.m_btn_q, R.id.m_btn_a, R.id.m_btn_z},
        };
        // At w360dp and xhdpi, widthPixels is 720.
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        List<String> stacked = new ArrayList<>();
        for (int[] row : rows) {
            // Inflating against a throwaway FrameLayout without attaching keeps the root's layout
            // params from the XML.
            View root = LayoutInflater.from(screen).inflate(row[0], new FrameLayout(screen), false);
            // The width is exact and the height unspecified, so wrapped content may grow downward.
            // A button that wraps to a new line then shows up as a different top.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, width, root.getMeasuredHeight());
            for (int i = 1; i < row.length; i++) {
                View first = root.findViewById(row[i]);
                ViewGroup group = (ViewGroup) first.getParent();
                // Every visible child of the group is checked, not only the named button. Gone
                // children are skipped, and each child must be a TextView for the report's cast.
                for (int c = 0; c < group.getChildCount(); c++) {
                    View button = group.getChildAt(c);
                    // Tops and rights are in the group's own coordinates, the same space as
                    // group.getWidth(). On a 720-pixel row, a button whose right is 730, or one
                    // that is 60 pixels below its first sibling, is reported.
                    if (button.getVisibility() == View.VISIBLE
                            && (button.getTop() != first.getTop() || button.getRight() > group.getWidth())) {
                        stacked.add(screen.getResources().getResourceEntryName(row[0]) + ": " + ((TextView) button).getText());
                    }
                }
            }
        }
        assertTrue("not in their row: " + stacked, stacked.isEmpty());
    }

    /**
     * The tabbed screens' tab strips stand above their pagers, and 收退款总览's 按日 and 按月 in one row
     * beside the month they choose.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tabStripsStandAboveTheirPagers() {
        // Each layout goes through laidOut, which also forces its tab strip to be visible.
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        List<String> wrong = new ArrayList<>();
        for (int layout : new int[]{R.layout.activity_my_order, R.layout.activity_my_achievement,
                R.layout.activity_merchant_order_info, R.layout.activity_nation_wide_info}) {
            View root = laidOut(screen, layout);
            // The strip must end at or above the pager's top. A strip bottom of 150 against a
            // pager top of 140 is reported.
            if (on(root, R.id.tabs).bottom > on(root, R.id.mViewPager).top) wrong.add(screen.getResources().getResourceEntryName(layout));
        }
        View root = laidOut(screen, R.layout.activity_revenue_and_expenditure);
        Rect date = on(root, R.id.tv_date), days = on(root, R.id.tv_by_days), month = on(root, R.id.tv_by_month);
        // The three views must run left to right without overlapping, and the last must end within
        // the root. The two view pairs below require strict vertical overlap with the date. For
        // example, a date from 10 to 50 and days from 20 to 60 pass, while days starting at 50
        // fail.
        if (date.right > days.left || days.right > month.left || month.right > root.getWidth()
                || days.top >= date.bottom || date.top >= days.bottom || month.top >= date.bottom || date.top >= month.bottom) {
            wrong.add("按日/按月 " + date + days + month);
        }
        assertTrue("not above their pager or not in their row: " + wrong, wrong.isEmpty());
    }

    /**
     * A price or plan choice's word and its mark stand inside the container the code paints chosen
     * (bg_cir2_blue, a frame whose fill is not the chosen word's blue) or not, and the mark shows.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void chosenWordsStandInTheirFrames() {
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        // Each triple holds the container, the price word and the selected mark, in that order.
        int[] chip = {R.id.fl_insurance_container, R.id.tv_insurance_price, R.id.iv_insurance_price_selected};
        // In each item, the first inner array holds only the layout id, and each later array is
        // one container, word and mark triple to check.
        int[][][] items = {
                {{R.layout.layout_jq_insure_price_select_item}, chip},
                {{R.layout.layout_jq_insure_price_select_item1}, chip},
                {{R.layout.layout_jq_order_confirm_insurance_item_price}, chip,
                        {R.id.fl_inner_container2, R.id.tv_inner_price2, R.id.iv_inner_selected2}},
                {{R.layout.layout_lease_car_order_confirm_insurance_item_price}, chip,
                        {R.id.fl_inner_container, R.id.tv_inner_price, R.id.iv_inner_selected}},
                {{R.layout.layout_ride_yw_day_item_now}, {R.id.fl_content_container, R.id.tv_text, R.id.iv_selected}},
        };
        List<String> wrong = new ArrayList<>();
        for (int[][] item : items) {
            View root = laidOut(screen, item[0][0]);
            for (int i = 1; i < item.length; i++) {
                // The container is made visible and the root is measured and laid out again,
                // because laidOut measured it with the visibility from the XML.
                root.findViewById(item[i][0]).setVisibility(View.VISIBLE);
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                Rect frame = on(root, item[i][0]), word = on(root, item[i][1]), mark = on(root, item[i][2]);
                // Rect.contains accepts shared edges. The word and the mark must not overlap, and
                // the mark must have a drawable, or it would draw nothing.
                if (!frame.contains(word) || !frame.contains(mark) || Rect.intersects(word, mark)
                        || ((android.widget.ImageView) root.findViewById(item[i][2])).getDrawable() == null) {
                    wrong.add(screen.getResources().getResourceEntryName(item[i][1]) + " " + frame + word + mark);
                }
            }
        }
        // The drawable must be a GradientDrawable. Its fill is read as the default colour of its
        // ColorStateList.
        int fill = ((android.graphics.drawable.GradientDrawable) screen.getDrawable(R.drawable.bg_cir2_blue)).getColor().getDefaultColor();
        assertTrue("chosen words out of their frames: " + wrong, wrong.isEmpty());
        // The fill is checked only after the frames, so a layout failure is reported first.
        assertTrue("a chosen word on its own blue", fill != screen.getColor(R.color.base_color));
    }

    /**
     * 我的订单's rows: each listed view stands beside the one before it in its row, a
     * value after its word, a status after its amount, a button after the last, a column of lines
     * after its picture, not one under another.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void orderRowsStandEachValueBesideItsWord() {
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        // In each row the layout comes first, then the views that must each stand to the right of
        // the sibling before them.
        int[][] rows = {
                {R.layout.adapter_order_driver_yw_group, R.id.tv_insurance_company, R.id.tv_money_str, R.id.tv_count,
                        R.id.tv_count_used, R.id.tv_time_end, R.id.tv_order_source, R.id.tv_status, R.id.tv_again_buy},
                {R.layout.adapter_order_driver_yw, R.id.tv_insurance_name, R.id.tv_insurance_time, R.id.tv_status, R.id.tv_again_buy},
                {R.layout.adapter_order_team_yw_new, R.id.tv_row1_value, R.id.tv_row6_value, R.id.tv_status, R.id.tv_renewal},
                {R.layout.adapter_order_doctor, R.id.tv_name, R.id.tv_time, R.id.iv_status, R.id.tv_to_detail},
                {R.layout.adapter_order_rescue, R.id.tv_car_no, R.id.tv_phone, R.id.tv_rescue_road_count,
                        R.id.tv_service_use_count, R.id.tv_rescue_person_count, R.id.tv_money_old, R.id.tv_use},
                {R.layout.adapter_order_insurance_service, R.id.tv_service_name, R.id.tv_content_edit_new,
                        R.id.tv_car_owner_phone, R.id.tv_bank_no, R.id.tv_order_add_time, R.id.tv_status, R.id.tv_insurance_policy_detail},
                {R.layout.adapter_order_electric_fire, R.id.tv_license_plate, R.id.tv_car_model_name, R.id.tv_status, R.id.tv_again_buy},
                {R.layout.adapter_order_score_goods, R.id.tv_status, R.id.tv_goods_name, R.id.tv_time},
                {R.layout.adapter_order_yw_huanong, R.id.tv_insurance_person_name, R.id.tv_insurance_time, R.id.tv_status},
                {R.layout.adapter_order_coupon, R.id.tv_name, R.id.tv_order_no, R.id.tv_order_pay_money, R.id.tv_money_old},
                {R.layout.item_my_moto_order, R.id.mTvLicensePlate, R.id.mTvOwnerName, R.id.mTvCompanyName, R.id.mTvStartDate, R.id.m_tv_order_date},
                {R.layout.item_my_report, R.id.mTvLicensePlate, R.id.mTvStatus, R.id.mTvOwnerName, R.id.mTvCompanyName, R.id.mTvStartDate, R.id.mTvReport},
        };
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        List<String> stacked = new ArrayList<>();
        for (int[] row : rows) {
            ViewGroup root = (ViewGroup) LayoutInflater.from(screen).inflate(row[0], new FrameLayout(screen), false);
            for (int i = 1; i < row.length; i++) {
                // Empty text views get one character, so wrap_content views have a width and a
                // height to compare, as they would once filled.
                if (root.findViewById(row[i]) instanceof TextView && ((TextView) root.findViewById(row[i])).length() == 0) {
                    ((TextView) root.findViewById(row[i])).setText("8");   // a value, as the adapter writes it
                }
            }
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, width, root.getMeasuredHeight());
            for (int i = 1; i < row.length; i++) {
                View v = root.findViewById(row[i]);
                // Climbs out of vertical LinearLayouts until the parent is the root or a
                // horizontal row. Every ancestor it passes must be a LinearLayout, or the cast
                // throws.
                while (v.getParent() != root && ((android.widget.LinearLayout) v.getParent()).getOrientation() == android.widget.LinearLayout.VERTICAL) {
                    v = (View) v.getParent();   // a column of lines stands beside what comes before it
                }
                // at is the view's index among its parent's children, and the sibling at at - 1 is
                // what it must stand beside.
                int at = ((ViewGroup) v.getParent()).indexOfChild(v);
                Rect r = on(root, v), b = at > 0 ? on(root, ((ViewGroup) v.getParent()).getChildAt(at - 1)) : null;
                // A view that is the first in its parent has no sibling before it and is reported.
                // Otherwise it must start at or after the sibling's right, overlap it vertically
                // and end within the 720-pixel width.
                if (b == null || b.right > r.left || b.top >= r.bottom || r.top >= b.bottom || r.right > width) {
                    stacked.add(screen.getResources().getResourceEntryName(row[0]) + ": " + screen.getResources().getResourceEntryName(row[i]));
                }
            }
        }
        assertTrue("not beside their word: " + stacked, stacked.isEmpty());
    }

    /**
     * Each figure stands in one row after its word: 我的钱包's 收入/支出 in their boxes, 已激活红包's
     * sum and rows, the 支付宝 account after its mark, 管理绩效's, 商家出单情况's and 收退款总览's rows, the search
     * bar's 取消/搜索, 新增车源's form rows; the month heads 商家出单情况's and 全国出单统计's lists; 新增车源's steps
     * stand in one row, each mark under its own word, and its 确认 at the form's foot.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void valuesStandBesideTheirWords() {
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        int[][] rows = {
                {R.layout.activity_my_wallet, R.id.tv_order_count_in, R.id.tv_money_in_unit, R.id.tv_order_count_out, R.id.tv_money_out_unit},
                {R.layout.activity_red_envelope_withdrawable, R.id.tv_total_money, R.id.btn_tx, R.id.fl_btn_type_container},
                {R.layout.adapter_red_envelope_detail_change, R.id.tv_red_money, R.id.tv_in_detail},
                {R.layout.layout_my_wallet_tx_zfb_account_item, R.id.m_tv_account},
                {R.layout.head_view_achievement_manage, R.id.tv_total_fee, R.id.tv_amount, R.id.tv_jq_total_fee, R.id.tv_fromCustomerAmount},
                {R.layout.item_sales_info, R.id.tv_total_fee, R.id.tv_amount},
                {R.layout.item_merchant_order_info, R.id.tv_merchant_phone, R.id.tv_open_name, R.id.tv_moto_fee, R.id.tv_non_moto_amount},
                {R.layout.item_each_merchant_info_item, R.id.tv_open_name, R.id.tv_order_amount, R.id.tv_fee},
                {R.layout.item_merchant_achievement_info, R.id.tv_order_amount, R.id.tv_phone, R.id.tv_fee},
                {R.layout.item_achievement, R.id.tv_value},
                {R.layout.item_order_list_by_days, R.id.tv_is_new, R.id.tv_fee, R.id.tv_pay_code, R.id.tv_owner_name},
                {R.layout.search_bar, R.id.tv_search}, // 取消 shows only after a search, in 搜索's place
                {R.layout.fragment_lease_car_edit_car_info, R.id.m_tv_car_type, R.id.m_tv_insurance, R.id.m_tv_car_brand},
        };
        List<String> wrong = new ArrayList<>();
        for (int[] row : rows) {
            View root = laidOut(screen, row[0]);
            for (int i = 1; i < row.length; i++) {
                View value = root.findViewById(row[i]);
                ViewGroup group = (ViewGroup) value.getParent();
                int at = group.indexOfChild(value);
                while (at > 0 && group.getChildAt(at - 1).getVisibility() == View.GONE) at--; // the word that shows before it
                // word starts empty and stays empty when nothing stands before the value. That
                // case is reported below through at == 0.
                Rect v = on(root, row[i]), word = new Rect(0, 0, 0, 0);
                if (at > 0) {
                    View before = group.getChildAt(at - 1);
                    // The same conversion as on(), done inline because it starts from a View
                    // rather than an id.
                    word.set(0, 0, before.getWidth(), before.getHeight());
                    ((ViewGroup) root).offsetDescendantRectToMyCoords(before, word);
                }
                if (at == 0 || word.right > v.left || word.top >= v.bottom || v.top >= word.bottom) {
                    wrong.add(screen.getResources().getResourceEntryName(row[i]) + " " + word + v);
                }
            }
        }
        // For each list, the first id is the layout and the second the list view. The month head
        // tv_date must end at or above the list's top.
        for (int[] list : new int[][]{{R.layout.fragment_merchant_order_info, R.id.recycler_view},
                {R.layout.fragment_nation_wide_ins_info, R.id.mRecyclerView},
                {R.layout.activity_achievement_manage_merchant_detail, R.id.recycler_view},
                {R.layout.activity_achievement_manage_detail_by_month, R.id.recycler_view},
                {R.layout.activity_achievement_manage_company_detail, R.id.recycler_view},
                {R.layout.activity_achievement_detail_by_month, R.id.mRecyclerView},
                {R.layout.activity_achievement_each_day_detail, R.id.mRecyclerView},
                {R.layout.fragment_moto_achievement, R.id.recycler_view}}) {
            View root = laidOut(screen, list[0]);
            if (on(root, R.id.tv_date).bottom > on(root, list[1]).top) wrong.add("tv_date " + screen.getResources().getResourceEntryName(list[0]));
        }
        View steps = laidOut(screen, R.layout.activity_lease_car_add_car);
        int[][] marks = {{R.id.m_tv_car_info, R.id.m_tv_car_info_select}, {R.id.m_tv_img_info, R.id.m_tv_img_info_select},
                {R.id.m_tv_lease_info, R.id.m_tv_lease_info_select}};
        // All three marks are shown at once, so each one's place under its own word can be checked
        // in one layout pass.
        for (int[] step : marks) steps.findViewById(step[1]).setVisibility(View.VISIBLE); // as the code shows each in turn
        // Both dimensions are exact this time, kept at the size laidOut gave, so showing the marks
        // cannot change the root's size.
        steps.measure(View.MeasureSpec.makeMeasureSpec(steps.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(steps.getHeight(), View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, steps.getMeasuredWidth(), steps.getMeasuredHeight());
        for (int[] step : marks) {
            Rect word = on(steps, step[0]), mark = on(steps, step[1]);
            // Every step word must share the first word's top. Each mark must start at or below
            // its word's bottom, with its horizontal centre within the word's left and right
            // edges.
            if (word.top != on(steps, R.id.m_tv_car_info).top || mark.top < word.bottom
                    || mark.centerX() < word.left || mark.centerX() > word.right) {
                wrong.add(screen.getResources().getResourceEntryName(step[1]) + " " + word + mark);
            }
        }
        View form = laidOut(screen, R.layout.fragment_lease_car_edit_car_info);
        // 确认 must start at or below the bottom of the last named form row, the brand container.
        if (on(form, R.id.m_tv_confirm).top < on(form, R.id.m_lin_car_brand_container).bottom) wrong.add("确认 above the form's rows");
        assertTrue("not beside their words or not in place: " + wrong, wrong.isEmpty());
    }

    /** A layout inflated and laid out on the screen's size, its tab strip shown as its screen shows it. */
    private static View laidOut(Activity screen, int layout) {
        // Unlike the row tests, the height is exact here, the screen's 1280 pixels at this config.
        // Content that is anchored to the bottom or sized by weight then sits as it would on the
        // device.
        View root = LayoutInflater.from(screen).inflate(layout, new FrameLayout(screen), false);
        View tabs = root.findViewById(R.id.tabs);
        // Layouts without a strip return null here and are laid out as inflated.
        if (tabs != null) tabs.setVisibility(View.VISIBLE);
        android.util.DisplayMetrics size = screen.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, size.widthPixels, size.heightPixels);
        return root;
    }

    /** Where a view stands in its layout. */
    private static Rect on(View root, int id) {
        return on(root, root.findViewById(id));
    }

    /**
     * The rectangle starts in v's own coordinates and is shifted into root's. root must be a
     * ViewGroup and v a descendant of it, or the cast or the offset call throws.
     */
    private static Rect on(View root, View v) {
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(v, r);
        return r;
    }
}
