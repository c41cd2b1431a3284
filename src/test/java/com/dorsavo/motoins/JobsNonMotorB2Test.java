package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.click;
import static com.dorsavo.motoins.JobSupport.login;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseInputInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverLicenseOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverLicenseOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderPayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc.ElectricFireConfirmHycActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc.ElectricFireProductHycActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessRegisterRecommendActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCarDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCustomerCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarMyCollectionActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueOrderChangeCarActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProgrammeActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rideyw.RideYwConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rideyw.RideYwProductActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.bean.LocationBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driving school, e-bike, rental, rescue and riding-accident jobs (DRV, EBK, EFR, LSE, RSP, RYW). */
@RunWith(RobolectricTestRunner.class)
public class JobsNonMotorB2Test {
    @BeforeClass
    public static void server() throws Exception {
        JobSupport.server();
    }

    /** Taps until the screen opens the next one (buttons act once the server's data is shown); that screen, opened. */
    static <T extends Activity> T tapTo(Activity a, int id, Class<T> screen) throws Exception {
        Intent[] got = new Intent[1];
        await(() -> {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (got[0] == null) {
                a.findViewById(id).performClick();
                got[0] = next(a);
            }
            return got[0] != null;
        });
        assertEquals(screen.getName(), got[0].getComponent().getClassName());
        return open(screen, got[0]);
    }

    /** The text of the last toast, also of ToastUtil's own toast view. */
    static String toast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(600);
        click(a, id);
    }

    /** MainActivity keeps the user and the rental settings that the rental screens read. */
    static void home() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        await(() -> PreferenceUtil.readObject(main, "user_info_object") != null
                && !PreferenceUtil.load(main, "lease_car_base_info", "").isEmpty());
    }

    static RecyclerView rows(Activity a, int id) throws Exception {
        RecyclerView r = a.findViewById(id);
        await(() -> r.getAdapter().getItemCount() > 1);
        // lay the list out so its rows exist to be tapped
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    @Test
    public void drv01EnrolFormAsksForTheCity() throws Exception {
        login("13800138421");
        DriverLicenseIntroduceActivity a = open(DriverLicenseIntroduceActivity.class, null);
        DriverLicenseInputInfoActivity form = tapTo(a, R.id.tv_jump_to_order_ins, DriverLicenseInputInfoActivity.class);
        tap(form, R.id.tv_confirm);
        assertEquals("第1个学员未输入学员姓名", toast());
    }

    @Test
    public void drv02OrderListOpensTheOrder() throws Exception {
        login("13800138422");
        DriverLicenseOrderActivity a = open(DriverLicenseOrderActivity.class, null);
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.mMyRecyclerView);
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_detail) != null);
        Thread.sleep(600);
        list.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        Intent[] d = new Intent[1];
        await(() -> d[0] != null || (d[0] = next(a)) != null);
        assertEquals(DriverLicenseOrderDetailActivity.class.getName(), d[0].getComponent().getClassName());
        open(DriverLicenseOrderDetailActivity.class, d[0]);
    }

    @Test
    public void ebk01ProductToOrderForm() throws Exception {
        login("13800138423");
        ElectricCarProductActivity a = open(ElectricCarProductActivity.class, null);
        ElectricCarOrderEditActivity form = tapTo(a, R.id.m_tv_pay, ElectricCarOrderEditActivity.class);
        tap(form, R.id.m_tv_pay);
        assertEquals("请填写被保障人名字", toast());
        ((EditText) form.findViewById(R.id.m_et_insurance_person_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.m_et_insurance_idcard)).setText("11010519491231002X");
        ((EditText) form.findViewById(R.id.m_et_insurance_phone)).setText("13800138423");
        tap(form, R.id.m_tv_pay);
        Intent[] pay = new Intent[1];
        await(() -> pay[0] != null || (pay[0] = next(form)) != null);
        assertEquals(ElectricCarOrderPayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("E1", pay[0].getStringExtra("order_id"));
    }

    @Test
    public void efr01PiccProductToConfirm() throws Exception {
        login("13800138424");
        LocationBean here = new LocationBean();
        here.setCity("上海市");
        here.setAddress("上海市浦东新区张江路1号");
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), here); // where the phone last reported being
        ElectricFireProductHycActivity a = open(ElectricFireProductHycActivity.class, null);
        ElectricFireConfirmHycActivity form = tapTo(a, R.id.m_tv_order, ElectricFireConfirmHycActivity.class);
        tap(form, R.id.m_tv_order);
        assertEquals("请输入被保人名称", toast());
    }

    @Test
    public void efr02OlderProductToConfirm() throws Exception {
        login("13800138425");
        ElectricFireProductActivity a = open(ElectricFireProductActivity.class, null);
        ElectricFireConfirmActivity form = tapTo(a, R.id.m_tv_order, ElectricFireConfirmActivity.class);
        tap(form, R.id.m_tv_pay);
        assertEquals("请输入被保人名称", toast());
    }

    @Test
    public void lse01BrowseRentalCarsToDetail() throws Exception {
        login("13800138426");
        home();
        PreferenceUtil.save(RuntimeEnvironment.getApplication(), "permission_location_is_refuse", true); // declined location before
        LeaseCarCustomerCarListActivity a = open(LeaseCarCustomerCarListActivity.class, null);
        Thread.sleep(600);
        rows(a, R.id.m_recycler_view).getChildAt(0).performClick();
        LeaseCarCarDetailActivity d = open(LeaseCarCarDetailActivity.class, next(a));
        await(() -> d.findViewById(R.id.m_iv_car_collection).getTag() != null);
    }

    @Test
    public void lse02FavouriteACarAndListIt() throws Exception {
        login("13800138427");
        home();
        LeaseCarCarDetailActivity d = open(LeaseCarCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseCarCarDetailActivity.class).putExtra("id", "5102"));
        await(() -> d.findViewById(R.id.m_iv_car_collection).getTag() != null);
        tap(d, R.id.m_iv_car_collection);
        await(() -> "1".equals(String.valueOf(d.findViewById(R.id.m_iv_car_collection).getTag())));
        LeaseCarMyCollectionActivity mine = open(LeaseCarMyCollectionActivity.class, null);
        RecyclerView list = mine.findViewById(R.id.m_recycler_view);
        await(() -> list.getChildCount() > 0);
    }

    @Test
    public void lse03CancelARentalOrder() throws Exception {
        login("13800138433");
        home();
        LeaseCarOrderDetailActivity a = open(LeaseCarOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseCarOrderDetailActivity.class).putExtra("order_id", "8801"));
        await(() -> a.findViewById(R.id.m_btn_cancel_order).isShown());
        tap(a, R.id.m_btn_cancel_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> StubServer.kept("recentmotoorderop").stream().anyMatch(r -> "8801".equals(r.getString("recentMotoOrderid"))
                && "USER_CANCEL".equals(r.getString("modifyType"))));
    }

    @Test
    public void lse04MerchantQuickChannel() throws Exception {
        login("13800138428");
        home();
        LeaseCarBusinessRegisterRecommendActivity a = open(LeaseCarBusinessRegisterRecommendActivity.class, null);
        ((EditText) a.findViewById(R.id.m_et_business_name)).setText("张江摩托租赁");
        ((EditText) a.findViewById(R.id.m_et_business_phone)).setText("13800138428");
        tap(a, R.id.m_tv_submit_info);
        await(() -> StubServer.kept("leasecarcontact").stream().anyMatch(r -> "张江摩托租赁".equals(r.getString("name"))
                && "13800138428".equals(r.getString("phone"))));
    }

    @Test
    public void lse05MerchantCarList() throws Exception {
        login("13800138429");
        home();
        LeaseCarBusinessCarListActivity a = open(LeaseCarBusinessCarListActivity.class, null);
        rows(a, R.id.m_recycler_view);
    }

    @Test
    public void rsp01RescueProductToProgramme() throws Exception {
        login("13800138430");
        RescueProductActivity a = open(RescueProductActivity.class, null);
        tapTo(a, R.id.m_tv_order, RescueProgrammeActivity.class);
    }

    @Test
    public void rsp02ChangeCarAsksForThePlate() throws Exception {
        login("13800138431");
        RescueOrderChangeCarActivity a = open(RescueOrderChangeCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RescueOrderChangeCarActivity.class).putExtra("order_id", "1"));
        tap(a, R.id.tv_submit);
        assertEquals("请输入车牌号码", toast());
    }

    @Test
    public void ryw01ProductToConfirm() throws Exception {
        login("13800138432");
        RideYwProductActivity a = open(RideYwProductActivity.class, null);
        RideYwConfirmActivity form = tapTo(a, R.id.m_tv_pay, RideYwConfirmActivity.class);
        tap(form, R.id.m_tv_pay);
        assertEquals("请输入投保人真实姓名", toast());
    }
}
