package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.login;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static com.dorsavo.motoins.JobsNonMotorCEventTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarMyCarActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreGoodsDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsCalcPriceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsConfirmInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.brandpick.TyreBrandActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckOrderEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwConfirmHuaAnGroupActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnGroupActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.PreferenceUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The sign-in, points and card jobs of the non-motor services (SGN, HAN, SHC, YCK, ZAN, TYN …). */
@RunWith(RobolectricTestRunner.class)
public class JobsNonMotorCServiceTest {
    @BeforeClass
    public static void server() throws Exception {
        JobSupport.server();
    }

    @Test
    public void sgn01DailySignIn() throws Exception {
        int user = login("13800138311");
        SignScoreActivity a = open(SignScoreActivity.class, null);
        await(() -> "500".equals(((TextView) a.findViewById(R.id.m_tv_score)).getText().toString()));
        tap(a, R.id.m_tv_sign);
        await(() -> StubServer.kept("scoresign").stream().anyMatch(r -> r.getIntValue("userId") == user));
    }

    @Test
    public void sgn02RedeemPointsForAVoucher() throws Exception {
        int user = login("13800138312");
        SignScoreActivity a = open(SignScoreActivity.class, null);
        RecyclerView goods = a.findViewById(R.id.m_recycler_view);
        await(() -> goods.getChildCount() > 0 && "500".equals(((TextView) a.findViewById(R.id.m_tv_score)).getText().toString()));
        goods.getChildAt(0).performClick();
        Intent detail = next(a);
        assertEquals(500, detail.getIntExtra("sign_score", 0));
        SignScoreGoodsDetailActivity d = open(SignScoreGoodsDetailActivity.class, detail);
        tap(d, R.id.m_tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(() -> StubServer.kept("scoreexchange").stream()
                .anyMatch(r -> r.getIntValue("userId") == user && "8001".equals(r.getString("productId"))));
    }

    @Test
    public void shc01BrowseUsedMotorcyclesAndCollectOne() throws Exception {
        int user = login("13800138321");
        // a user who declined location before: the list loads without coordinates
        PreferenceUtil.save(RuntimeEnvironment.getApplication(), "permission_location_is_refuse", true);
        SecondHandCarListActivity a = open(SecondHandCarListActivity.class, null);
        RecyclerView list = a.findViewById(R.id.m_recycler_view);
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.iv_collect) != null);
        Thread.sleep(600);
        list.getChildAt(0).findViewById(R.id.iv_collect).performClick();
        await(() -> StubServer.kept("secondmotocollect").stream()
                .anyMatch(r -> r.getIntValue("userId") == user && "5001".equals(r.getString("motoId")) && "1".equals(r.getString("type"))));
    }

    @Test
    public void shc03TakeMyListingOffSale() throws Exception {
        int user = login("13800138323");
        JSONObject car = StubServer.kept("secondmoto").stream().filter(c -> "5002".equals(c.getString("motoId"))).findFirst().get();
        car.put("ownerId", String.valueOf(user));   // the server's record of a listing this user published
        SecondHandCarMyCarActivity a = open(SecondHandCarMyCarActivity.class, null);
        RecyclerView list = a.findViewById(R.id.m_recycler_view);
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_add_cancel) != null);
        list.getChildAt(0).findViewById(R.id.tv_add_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(() -> car.getIntValue("type") == 4);
        assertEquals("沪B54321", car.getString("licenseplate"));
    }

    @Test
    public void han02BuyGroupCards() throws Exception {
        int user = login("13800138332");
        DriverYwConfirmHuaAnGroupActivity a = open(DriverYwConfirmHuaAnGroupActivity.class, null);
        await(() -> ((ViewGroup) a.findViewById(R.id.m_lin_money_container)).getChildCount() > 0);
        ((CheckBox) a.findViewById(R.id.m_cb_agreement)).setChecked(true);
        tap(a, R.id.m_tv_submit);
        await(() -> StubServer.kept("hancardbuy").stream().anyMatch(r -> r.getIntValue("userId") == user
                && "10".equals(r.getString("amount")) && "9.9".equals(r.getString("price")) && "12".equals(r.getString("amt"))));
    }

    @Test
    public void tyr01QuoteTyreInsuranceUpToTheOwnerForm() throws Exception {
        login("13800138341");
        TyreInsIntroduceActivity intro = open(TyreInsIntroduceActivity.class, null);
        tap(intro, R.id.tv_jump_to_order_ins);
        TyreInsCalcPriceActivity calc = open(TyreInsCalcPriceActivity.class, next(intro));
        tap(calc, R.id.tv_brand);
        Intent pick = next(calc);
        TyreBrandActivity brands = open(TyreBrandActivity.class, pick);
        RecyclerView list = brands.findViewById(R.id.recycler_view);
        list.getChildAt(1).performClick();   // row 0 is the letter header
        shadowOf(calc).receiveResult(pick, Activity.RESULT_OK, shadowOf(brands).getResultIntent());
        ((EditText) calc.findViewById(R.id.et_tyre_value)).setText("2000");
        for (int id : new int[]{R.id.tv_human_rescue, R.id.tv_moto_rescue, R.id.tv_years}) {
            calc.findViewById(id).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        }
        tap(calc, R.id.tv_start_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(calc, R.id.tv_calc);
        await(() -> "¥200.0".equals(((TextView) calc.findViewById(R.id.tv_price)).getText().toString()));
        tap(calc, R.id.tv_next);
        assertEquals(TyreInsConfirmInfoActivity.class.getName(), next(calc).getComponent().getClassName());
    }

    @Test
    public void yck01AnnualInspectionOrderReachesTheServer() throws Exception {
        int user = login("13800138351");
        YearCheckProductActivity product = open(YearCheckProductActivity.class, null);
        await(() -> product.findViewById(R.id.m_tv_pay).isShown());
        tap(product, R.id.m_tv_pay);
        YearCheckOrderEditActivity a = open(YearCheckOrderEditActivity.class, next(product));
        ((EditText) a.findViewById(R.id.m_et_car_person_name)).setText("赵六");
        ((EditText) a.findViewById(R.id.m_et_car_no)).setText("A12345");
        ((EditText) a.findViewById(R.id.m_et_car_phone)).setText("13800138351");
        ((EditText) a.findViewById(R.id.m_et_car_email)).setText("zhao@example.com");
        tap(a, R.id.m_lin_car_time_container);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(a, R.id.m_iv_idcard_front);
        await(() -> StubServer.kept("anualcheckorder").stream().anyMatch(r -> r.getIntValue("userId") == user
                && "赵六".equals(r.getString("ownerName")) && "沪A12345".equals(r.getString("licenseplate"))));
    }

    @Test
    public void han03ActivateAGroupCard() throws Exception {
        login("13800138313");
        DriverYwOrderDetailHuaAnGroupActivity a = open(DriverYwOrderDetailHuaAnGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverYwOrderDetailHuaAnGroupActivity.class).putExtra("order_id", "7001"));
        await(() -> a.findViewById(R.id.tv_card_status) != null);
        TextView status = a.findViewById(R.id.tv_card_status);
        assertEquals("去激活", status.getText().toString());
        status.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(() -> StubServer.kept("hancardact").stream().anyMatch(r -> "70011".equals(r.getString("detailId"))));
        await(() -> "已使用".equals(status.getText().toString()));
    }
}
