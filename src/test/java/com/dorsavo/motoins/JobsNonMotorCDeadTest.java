/*
 * Robolectric tests that open screens of the non-motor group which no other screen starts, and
 * check that each one loads its data and that its first action leads on. Most tests log in by
 * phone number, then start the screen by intent or host its fragment in a bare FragmentActivity.
 * They wait on view state, click, and assert on the class of the next started activity; the
 * correction test also checks the records the stub server kept. The server is started once for the
 * whole class in server().
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.login;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderDetailActivity;
import com.dorsavo.motoins.module.correct.CorrectPayActivity;
import com.dorsavo.motoins.module.correct.MyCorrectListActivity;
import com.dorsavo.motoins.module.event.EventFragment;
import com.dorsavo.motoins.module.rescue.view.DoRescueInfoDialogActivity;
import com.dorsavo.motoins.module.rescue.view.RescuingActivity;
import com.dorsavo.motoins.module.square.SquareFragment;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Screens of the group that nothing in the code starts (RSC-D1, TYR-02, COR-01, EVO-D1, SQ-D1): they open and their first action works. */
@RunWith(RobolectricTestRunner.class)
public class JobsNonMotorCDeadTest {
    @BeforeClass
    public static void server() throws Exception {
        JobSupport.server();
    }

    /**
     * Waits until the screen's list holds more than one child view, so that getChildAt(0) is a
     * laid-out row when the caller reads or clicks it.
     */
    private static RecyclerView rows(android.app.Activity a) throws InterruptedException {
        RecyclerView list = a.findViewById(R.id.mMyRecyclerView);
        await(() -> list.getChildCount() > 1);
        return list;
    }

    @Test
    public void rscD1RescuerSetsOffOnAnAcceptedOrder() throws Exception {
        login("13800138391");
        MyApplication.getInstance().tryRealInit();   // as the splash screen does once the privacy is agreed
        LocationBean fix = new LocationBean();        // the last fix the app's location client kept
        fix.setLat(30.5930);
        fix.setLng(114.3050);
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), fix);
        // The order id goes in as an int extra, and the wait below ends only once the type text
        // shows the order's data has arrived.
        RescuingActivity a = open(RescuingActivity.class, new Intent(RuntimeEnvironment.getApplication(), RescuingActivity.class)
                .putExtra("orderId", 602));
        await(() -> "搭电".equals(((TextView) a.findViewById(R.id.tv_type)).getText().toString()));
        // 600 ms is longer than the 500 ms window in which Util.isFastDoubleClick drops a repeated
        // tap, so the confirm click is not dropped; the same reason holds for each 600 ms sleep
        // before a click below.
        Thread.sleep(600);
        a.findViewById(R.id.tv_confirm).performClick();
        // Confirming an accepted order starts the rescue info dialog screen, read from the next
        // started intent.
        assertEquals(DoRescueInfoDialogActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void tyr02TyreOrdersListAndDetail() throws Exception {
        login("13800138341");   // 钱七, who holds the tyre order 8801
        TyreOrderActivity a = open(TyreOrderActivity.class, null);
        RecyclerView list = rows(a);
        // Row 0 is the order of the logged-in user, so its owner name must match that account.
        assertEquals("钱七", ((TextView) list.getChildAt(0).findViewById(R.id.tv_car_owner_name)).getText().toString());
        Thread.sleep(600);
        list.getChildAt(0).performClick();
        Intent detail = next(a);
        assertEquals(TyreOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        TyreOrderDetailActivity d = open(TyreOrderDetailActivity.class, detail);
        // The detail arrives after the screen opens, and shown() returns null until the front tyre
        // row exists, so every row read below is present once this wait ends.
        await(() -> shown(d, "前胎保障金额") != null);
        assertEquals("¥ 1000", shown(d, "后胎保障金额"));
        assertEquals("¥ 2000", shown(d, "合计保障金额"));   // the two tyres' together
        assertEquals("王业务 林老板", ((TextView) d.findViewById(R.id.tv_weihu_name)).getText() + " " + ((TextView) d.findViewById(R.id.tv_chudan_name)).getText());   // the top band: who handles and issues it
        assertEquals("¥ 200元", shown(d, "总保费"));
        assertEquals("13800138341", shown(d, "手机号码"));
        assertEquals("TR300", shown(d, "车辆型号"));
    }

    /** The value of a row of the tyre order's detail, by its title; null before the detail came. */
    static String shown(android.app.Activity d, String title) {
        // Searches the whole window for the text view whose text is the title.
        TextView t = JobsNonMotorB2Test.findText(d.getWindow().getDecorView(), title);
        // The value sits beside the title in the same parent, under tv_value; if no title matched,
        // null is returned rather than a value.
        return t == null ? null : ((TextView) ((android.view.View) t.getParent()).findViewById(R.id.tv_value)).getText().toString();
    }

    @Test
    public void cor01CorrectionServiceGoesToItsPayPage() throws Exception {
        login("13800138341");   // 钱七, whose policy 5501 may be corrected
        MyCorrectListActivity a = open(MyCorrectListActivity.class, null);
        RecyclerView list = rows(a);
        Thread.sleep(600);
        // The confirm button of the first correctable row does not submit at once; it raises an
        // AlertDialog first.
        list.getChildAt(0).findViewById(R.id.mTvConfirm).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The choice of what to correct comes as a second dialog. The identity check keeps the
        // wait from ending while the confirm dialog is still the latest one.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 1 is the second entry of the choice list, and the pay URL checked below expects its
        // fee of 30.0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = next(a);
        assertEquals(CorrectPayActivity.class.getName(), pay.getComponent().getClassName());
        // Exactly one correction order for policy 5501 with type key 2 must be kept, so a second
        // record for the same pick fails the count.
        assertEquals(1, StubServer.kept("correctorder").stream().filter(r -> "5501".equals(r.getString("motoOrderId"))
                && "2".equals(r.getString("correctTypeKey"))).count());
        // The pay intent carries the new correction order's id; it reads 0 if the extra is absent.
        int id = pay.getIntExtra("correctOrderId", 0);
        assertTrue(pay.getStringExtra("payUrl").endsWith("/pay/cashier?order=" + id + "&money=30.0"));   // 更正车牌号
        // The shared helper drives the pay screen to its paid state for this order id, expects the
        // given completion message, and returns the intent that follows.
        Intent done = JobsNonMotorCServiceTest.paid(open(CorrectPayActivity.class, pay), String.valueOf(id), "批改费用支付完成，即将跳转。");
        assertEquals(com.dorsavo.motoins.module.correct.CorrectResultActivity.class.getName(), done.getComponent().getClassName());
        open(com.dorsavo.motoins.module.correct.CorrectResultActivity.class, done);
    }

    @Test
    public void sqD1SquareShowsTheEventList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist when the wait below starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SquareFragment()).commitNow();
        await(() -> {
            RecyclerView list = host.findViewById(R.id.mMyRecyclerView);
            // The list may not be inflated or have its adapter yet, so both are null-checked
            // before the item count is read.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
    }

    @Test
    public void evoD1OldEventListOpensAnEvent() throws Exception {
        login("13800138394");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EventFragment f = new EventFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView list = f.requireView().findViewById(R.id.mMyRecyclerView);
        await(() -> list.getAdapter().getItemCount() > 1);
        // The list is measured and laid out by hand in a 1080 by 1920 frame, so that getChildAt(0)
        // has a row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        Thread.sleep(600);
        list.getChildAt(0).findViewById(R.id.tv_go).performClick();
        // Runs the main-thread work that the click posted before the wait for the started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> shadowOf(host).peekNextStartedActivity() != null); // the detail opens once its data is answered
        assertEquals(com.dorsavo.motoins.module.event.EventDetailActivity.class.getName(), next(host).getComponent().getClassName());
        // 我参加的 (MyEventActivity) lists the events that 陈青 signed up for, as its call asks (no type, no source)
        login("13800138531");
        android.app.Activity mine = open(com.dorsavo.motoins.module.event.MyEventActivity.class, null);
        await(() -> JobsNonMotorCEventTest.row(mine.getWindow().getDecorView(), "春季滴水湖骑行") != null);
        // no 重试 lies over the row, and the tab strip's white words read on its background
        android.view.ViewGroup screen = (android.view.ViewGroup) mine.findViewById(R.id.tabs).getParent().getParent();
        assertTrue(!screen.getChildAt(1).isShown());   // the screen's own load_view, over the tabs and the pager
        // The cast requires the tab strip's background to be a plain ColorDrawable.
        int strip = ((android.graphics.drawable.ColorDrawable) mine.findViewById(R.id.tabs).getBackground()).getColor();
        // 4.5 to 1 is the WCAG minimum contrast for normal-size text.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(android.graphics.Color.WHITE, strip) >= 4.5);
    }
}
