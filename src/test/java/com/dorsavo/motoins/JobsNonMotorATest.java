package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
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

import com.dorsavo.motoins.bean.LoginBean;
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
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailEvaluateActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopNoticeAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorAppointmentOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorAppointmentOrderListActivity;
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
    @BeforeClass
    public static void start() throws Exception {
        JobSupport.server();
    }

    /** A shop owner: logged in, with the shop the server knows (501) as the user's coopId. */
    static void merchant(String phone) throws Exception {
        JobSupport.login(phone);
        LoginBean u = CommonUtils.getUserInfo();
        u.setCoopId("501");
        CommonUtils.setUserInfo(u);
    }

    /** The user once answered the app's location prompt with 暂不开启: lists load without a location. */
    static void refusedLocation() {
        com.dorsavo.motoins.util.PreferenceUtil.save(RuntimeEnvironment.getApplication(), "permission_location_is_refuse", true);
    }

    /** A click after the app's double-click guard (500 ms) has passed. */
    static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(550);
        JobSupport.click(a, id);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a picture slot and answers the picker it opens with one picture file. */
    static void pick(Activity a, View slot) throws Exception {
        Thread.sleep(550);
        slot.performClick();
        Intent req = JobSupport.next(a);
        File f = new File(a.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        Thread.sleep(550);
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths)
                .putExtra("photoType", req.getIntExtra("photoType", 0)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row pos of a list once the server's reply filled it. */
    static View row(Activity a, int listId, int pos) throws InterruptedException {
        RecyclerView list = a.findViewById(listId);
        JobSupport.await(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The first record the server kept of the resource whose field has that value, or null. */
    static com.alibaba.fastjson.JSONObject kept(String resource, String field, String value) {
        for (com.alibaba.fastjson.JSONObject r : StubServer.kept(resource)) {
            if (value.equals(r.getString(field))) return r;
        }
        return null;
    }

    /** The next screen the activity started, past the permission requests it made. */
    static Intent nextScreen(Activity a) {
        Intent i = JobSupport.next(a);
        while (i != null && i.getComponent() == null) {
            i = JobSupport.next(a);
        }
        return i;
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        Intent i = nextScreen(from);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return JobSupport.open(screen, i);
    }

    @Test
    public void acc01RequestsARepairQuote() throws Exception {
        JobSupport.login("13900139211");
        AccidentMaintenanceMainActivity main = JobSupport.open(AccidentMaintenanceMainActivity.class, null);
        tap(main, R.id.m_iv_accident_menu1);
        AccidentMaintenanceAddActivity add = follow(main, AccidentMaintenanceAddActivity.class);
        type(add, R.id.m_et_car_number, "粤B12345");
        type(add, R.id.m_et_car_brand, "本田 CB400");
        type(add, R.id.m_et_contact_phone, "13900139211");
        type(add, R.id.m_et_address_detail, "南山区科技园");
        type(add, R.id.m_et_car_question_content, "前叉撞弯");
        pick(add, ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).findViewById(R.id.iv_img));
        JobSupport.await(() -> ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).getTag(R.id.tag_url) != null
                || ((ViewGroup) add.findViewById(R.id.m_lin_car_img_container)).getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null);
        tap(add, R.id.m_tv_confirm);
        JobSupport.await(() -> kept("maintainrequire", "licenseplate", "粤B12345") != null);
        assertEquals("/pics/upload.jpg", kept("maintainrequire", "licenseplate", "粤B12345").getString("pics"));
    }

    @Test
    public void crz01SubmitsCarOwnership() throws Exception {
        JobSupport.login("13900139212");
        CarRzAddActivity add = JobSupport.open(CarRzAddActivity.class, null);
        pick(add, add.findViewById(R.id.m_iv_car_license_front));
        pick(add, add.findViewById(R.id.m_iv_car_license_rear));
        JobSupport.await(() -> add.findViewById(R.id.m_iv_car_license_rear).getTag() != null);
        tap(add, R.id.m_tv_submit);
        JobSupport.await(() -> !StubServer.kept("valcar").isEmpty());
        assertEquals("/pics/upload.jpg", StubServer.kept("valcar").get(0).getString("vehicleLicenseFront"));
        CarRzListActivity list = JobSupport.open(CarRzListActivity.class, null);
        assertTrue(row(list, R.id.m_recycler_view, 0) != null);
    }

    @Test
    public void bsh09PublishesAShopNotice() throws Exception {
        merchant("13900139213");
        BusinessShopNoticeAddActivity a = JobSupport.open(BusinessShopNoticeAddActivity.class, null);
        type(a, R.id.m_et_content, "周末洗车八折");
        tap(a, R.id.right_container);
        JobSupport.await(() -> !StubServer.kept("coopnotice").isEmpty());
        assertEquals("周末洗车八折", StubServer.kept("coopnotice").get(0).getString("noticeMsg"));
        assertEquals("501", StubServer.kept("coopnotice").get(0).getString("coopId"));
    }

    @Test
    public void bsh02CommentsOnAShop() throws Exception {
        JobSupport.login("13900139214");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        tap(shop, R.id.m_lin_evaluate_container);
        Intent req = JobSupport.next(shop);
        BusinessShopDetailEvaluateActivity ev = JobSupport.open(BusinessShopDetailEvaluateActivity.class, req);
        type(ev, R.id.m_et_evaluate_content, "咖啡好喝");
        tap(ev, R.id.m_tv_send);
        shadowOf(shop).receiveResult(req, shadowOf(ev).getResultCode(), shadowOf(ev).getResultIntent());
        JobSupport.await(() -> !StubServer.kept("coopcomment").isEmpty());
        assertEquals("咖啡好喝", StubServer.kept("coopcomment").get(0).getString("commentTxt"));
    }

    @Test
    public void cof02FindsNearbyShops() throws Exception {
        JobSupport.login("13900139215");
        MotoCoffeeShopListActivity list = JobSupport.open(MotoCoffeeShopListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MotoCoffeeShopListActivity.class).putExtra("type", 1));
        Thread.sleep(550);
        row(list, R.id.m_recycler_view, 0).performClick();
        Intent shop = JobSupport.next(list);
        assertEquals(BusinessShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("501", shop.getStringExtra("id"));
    }

    @Test
    public void doc03OpensMyAppointmentAndItsVideoCall() throws Exception {
        JobSupport.login("13900139216");
        DoctorAppointmentOrderListActivity list = JobSupport.open(DoctorAppointmentOrderListActivity.class, null);
        View item = row(list, R.id.m_recycler_view, 0);
        item.performClick();
        DoctorAppointmentOrderDetailActivity detail = follow(list, DoctorAppointmentOrderDetailActivity.class);
        JobSupport.await(() -> ((android.widget.TextView) detail.findViewById(R.id.m_tv_doctor_name)).getText().length() > 0);
        Thread.sleep(550);
        item.findViewById(R.id.m_btn_video).performClick();
        Intent call = JobSupport.next(list);
        assertEquals(MeetingActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("DOC701", call.getStringExtra("orderId"));
    }

    @Test
    public void acc03MerchantQuotesANearbyRequest() throws Exception {
        merchant("13900139218");
        refusedLocation();
        AccidentMaintenanceMainActivity main = JobSupport.open(AccidentMaintenanceMainActivity.class, null);
        Thread.sleep(550);
        row(main, R.id.m_recycler_view, 0).findViewById(R.id.tv_price_add).performClick();
        AccidentMaintenancePriceEditActivity edit = follow(main, AccidentMaintenancePriceEditActivity.class);
        View item = ((ViewGroup) edit.findViewById(R.id.m_lin_detail_project_item_container)).getChildAt(0);
        ((EditText) item.findViewById(R.id.m_et_name)).setText("更换后视镜");
        ((EditText) item.findViewById(R.id.m_et_price)).setText("120");
        tap(edit, R.id.m_tv_submit);
        JobSupport.await(() -> kept("coopprice", "requirementId", "601") != null);
        assertTrue(kept("coopprice", "requirementId", "601").getString("priceJSONItems").contains("更换后视镜"));
    }

    @Test
    public void bsh01ShowsAShopAndNavigatesToIt() throws Exception {
        JobSupport.login("13900139219");
        BusinessShopDetailActivity shop = JobSupport.open(BusinessShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailActivity.class).putExtra("id", "501"));
        int before = kept("coop", "coopId", "501").getIntValue("guidAmount");
        tap(shop, R.id.m_lin_shop_address_container);
        assertEquals(NavigationMapSelectActivity.class.getName(), JobSupport.next(shop).getComponent().getClassName());
        JobSupport.await(() -> kept("coop", "coopId", "501").getIntValue("guidAmount") == before + 1);
        assertEquals(before + 1, kept("coop", "coopId", "501").getIntValue("guidAmount"));
    }

    @Test
    public void bsh08MerchantRedeemsAVoucherByCode() throws Exception {
        merchant("13900139220");
        BusinessShopCouponWriteOffActivity a = JobSupport.open(BusinessShopCouponWriteOffActivity.class, null);
        tap(a, R.id.m_iv_qrcode_write);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.m_et_content)).setText("88889999");
        input.findViewById(R.id.m_btn_confirm).performClick();
        JobSupport.await(() -> kept("couponoff", "couponNo", "88889999") != null);
        assertEquals("1", kept("couponoff", "couponNo", "88889999").getString("amount"));
    }

    @Test
    public void bsh11MerchantSeesShopSales() throws Exception {
        merchant("13900139221");
        BusinessShopPerformanceListActivity a = JobSupport.open(BusinessShopPerformanceListActivity.class, null);
        Thread.sleep(550);
        row(a, R.id.m_recycler_view, 0).performClick();
        Intent detail = JobSupport.next(a);
        assertEquals(OrderDetailCouponActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C901", detail.getStringExtra("order_id"));
    }

    @Test
    public void bsh04MerchantCertifiesTheShop() throws Exception {
        merchant("13900139225");
        BusinessShopDetailRzActivity rz = JobSupport.open(BusinessShopDetailRzActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessShopDetailRzActivity.class).putExtra("id", "501"));
        type(rz, R.id.m_et_rz_name, "李老板");
        type(rz, R.id.m_et_rz_phone, "13900139225");
        for (int slot : new int[]{R.id.m_iv_business_license, R.id.m_iv_idcard_front, R.id.m_iv_idcard_back, R.id.m_iv_mtz, R.id.m_iv_snz1}) {
            pick(rz, rz.findViewById(slot));
            JobSupport.await(() -> rz.findViewById(slot).getTag() != null);
        }
        tap(rz, R.id.m_tv_submit);
        JobSupport.await(() -> kept("coopedit", "sname", "李老板") != null);
        assertEquals("1", kept("coopedit", "sname", "李老板").getString("certifyAudit"));
        assertEquals("/pics/upload.jpg", kept("coopedit", "sname", "李老板").getString("certifyPic"));
    }

    @Test
    public void bsh06MerchantPublishesGoods() throws Exception {
        merchant("13900139226");
        BusinessShopGoodsListActivity list = JobSupport.open(BusinessShopGoodsListActivity.class, null);
        tap(list, R.id.m_lin_goods_add_container);
        Intent typePicker = nextScreen(list);
        ShopType coffee = new ShopType();
        coffee.setId("1");
        coffee.setValue("咖啡");
        shadowOf(list).receiveResult(typePicker, Activity.RESULT_OK, new Intent().putExtra("object", coffee));
        BusinessShopGoodsEditActivity edit = follow(list, BusinessShopGoodsEditActivity.class);
        JobSupport.await(() -> edit.findViewById(R.id.m_tv_goods_type).getTag() != null);
        type(edit, R.id.m_et_goods_name, "冰美式");
        type(edit, R.id.m_et_goods_attribute, "大杯");
        type(edit, R.id.m_et_goods_price_old, "25");
        type(edit, R.id.m_et_goods_price, "18");
        type(edit, R.id.m_et_goods_des, "现磨咖啡");
        ViewGroup pics = edit.findViewById(R.id.m_lin_img_other_container);
        pick(edit, pics.getChildAt(0).findViewById(R.id.iv_img));
        JobSupport.await(() -> pics.getChildAt(0).findViewById(R.id.iv_img).getTag() != null);
        tap(edit, R.id.m_btn_save);
        JobSupport.await(() -> kept("coffeeproduct", "productName", "冰美式") != null);
        assertEquals("/pics/upload.jpg", kept("coffeeproduct", "productName", "冰美式").getString("productPics"));
    }
}
