/*
 * Starts screens under Robolectric against the test server and checks that their views reach their
 * code. Data-binding screens are checked through the binding attached to the root of their content
 * view, by using its fields and clicking its views. ButterKnife screens are checked in two ways:
 * by building their generated _ViewBinding classes and unbinding them, or by reading each
 * @BindView field through reflection. All the tests share the start helper.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.bean.UpdateBean;
import com.dorsavo.motoins.databinding.ActivityDialogDouyinBinding;
import com.dorsavo.motoins.databinding.ActivityEventAddBinding;
import com.dorsavo.motoins.databinding.ActivityEventTagBinding;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarAddActivity;
import com.dorsavo.motoins.module.buymotoins.AddNewMotoActivity;
import com.dorsavo.motoins.module.buymotoins.AddNewMotoActivity_ViewBinding;
import com.dorsavo.motoins.module.buymotoins.AddNewMotoDesActivity;
import com.dorsavo.motoins.module.buymotoins.AddNewMotoDesActivity_ViewBinding;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQCalcActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQInputInfoActivity;
import com.dorsavo.motoins.module.eventnew.EventAddActivity;
import com.dorsavo.motoins.module.eventnew.EventSelectTagActivity;
import com.dorsavo.motoins.module.main.DouYinDialogActivity;
import com.dorsavo.motoins.module.share.myShare.ShareActivity;
import com.dorsavo.motoins.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import butterknife.BindView;

/** Views reach the screens' code: data binding and ButterKnife bindings. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, so the requests these screens send when they open are answered.
        StubServer.startFor(System.getProperty("motoins.server"));
    }

    /**
     * setup() runs the activity through create, start and resume, and the idle call then runs the
     * work posted to the main looper, so views and adapters set in posted callbacks exist before
     * the asserts.
     */
    private static <A extends Activity> A start(Class<A> screen, Intent intent) {
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        // android.R.id.content is the frame that holds the screen's layout; its first child is the
        // root the binding is attached to.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // findBinding returns null when that root has no binding, and the result is cast unchecked
        // to whatever binding type the caller assigns it to.
        return DataBindingUtil.findBinding(content.getChildAt(0));
    }

    /** A plain layout (activity_event_tag, the one the mapper lacked): its views are the screen's. */
    @Test
    public void plainLayoutBindsItsViews() {
        EventSelectTagActivity screen = start(EventSelectTagActivity.class, new Intent());
        ActivityEventTagBinding binding = bindingOf(screen);
        assertNotNull(binding);
        // A non-null adapter shows that the screen's own setup code reached the RecyclerView
        // through the binding.
        assertNotNull(binding.mRecyclerView.getAdapter());
        binding.mIvCancel.performClick();
        // The cancel view's click finishes the activity, so isFinishing proves that a listener was
        // set on the very view the binding holds.
        assertTrue(screen.isFinishing());
    }

    /** A layout with includes: each included binding is filled from the same view tree. */
    @Test
    public void includedLayoutsBindTheirViews() {
        EventAddActivity screen = start(EventAddActivity.class, new Intent());
        ActivityEventAddBinding binding = bindingOf(screen);
        assertNotNull(binding);
        assertNotNull(binding.mActionBar);
        // assertSame needs the identical view object, so the included layout's binding must point
        // into the activity's own view tree and not into a separately inflated copy.
        assertSame(screen.findViewById(R.id.m_et_event_theme), binding.layoutEventAddBaseInfo.mEtEventTheme);
        // A non-null parent shows that the root of the second include is attached to the
        // hierarchy.
        assertNotNull(binding.layoutEventAddRegistrationInfo.getRoot().getParent());
    }

    /** The douyin dialog: its variables hold what the screen set, and the close image runs myclick. */
    @Test
    public void douyinDialogBindsVariablesAndClicks() {
        UpdateBean update = new UpdateBean();
        // The picture address is built from the server property, so any image load goes to the
        // test server.
        update.setBroadcastPic(System.getProperty("motoins.server") + "douyin.png");
        update.setBroadcastUrl("snssdk1128://user/profile/1");
        DouYinDialogActivity screen = start(DouYinDialogActivity.class,
                new Intent().putExtra("object", update));
        ActivityDialogDouyinBinding binding = bindingOf(screen);
        // getUpdatebean returns the bean variable the screen set on the binding; its picture field
        // must be the same String object that was put into the intent.
        assertSame(update.getBroadcastPic(), binding.getUpdatebean().getBroadcastPic());
        assertNotNull(binding.getMyclick());
        // ivClose is the close image; clicking it must run the handler bound as myclick, which
        // finishes the screen.
        binding.ivClose.performClick();
        assertTrue(screen.isFinishing());
    }

    /** The data-binding screens 新增车型操作说明 and 新增车型 still take their ButterKnife bindings: they find their views and unbind. */
    @Test
    public void addNewMotoBindingsFindTheirViews() {
        // Building a generated _ViewBinding looks up each bound view, and a missing required view
        // makes the constructor throw and fail the test; unbind then clears those fields again.
        new AddNewMotoDesActivity_ViewBinding(start(AddNewMotoDesActivity.class, new Intent())).unbind();
        new AddNewMotoActivity_ViewBinding(start(AddNewMotoActivity.class, new Intent())).unbind();
    }

    /** Each listed screen's _ViewBinding finds all its @BindView views. */
    @Test
    public void butterKnifeBindingsFindTheirViews() throws Exception {
        // Each screen is started through the same helper; ShareActivity is also given title and
        // content extras.
        Activity[] screens = {
                start(BKDQCalcActivity.class, new Intent()),
                start(BKDQInputInfoActivity.class, new Intent()),
                start(ElectricFireConfirmActivity.class, new Intent()),
                start(SecondHandCarAddActivity.class, new Intent()),
                start(ShareActivity.class, new Intent().putExtra("title", "t").putExtra("content", "c")),
        };
        for (Activity screen : screens) {
            int bound = 0;
            // getDeclaredFields lists only the fields the screen class itself declares, so
            // @BindView fields inherited from a superclass are not checked.
            for (Field field : screen.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(BindView.class)) {
                    field.setAccessible(true);
                    // The message names the class and the field, so a failure says which view was
                    // not bound.
                    assertNotNull(screen.getClass().getSimpleName() + "." + field.getName(), field.get(screen));
                    bound++;
                }
            }
            // Requiring at least one field keeps a screen with no @BindView fields from passing
            // without any check.
            assertTrue(screen.getClass().getSimpleName(), bound > 0);
        }
    }
}
