package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobsLoginMeTest.tap;
import static com.dorsavo.motoins.JobsLoginMeTest.toast;
import static com.dorsavo.motoins.JobsLoginMeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.MineFragment2;
import com.dorsavo.motoins.module.me.SystemSettingActivity;
import com.dorsavo.motoins.module.me.achievementManage.AchievementManageActivity;
import com.dorsavo.motoins.module.me.achievementManage.merchantInfo.MerchantInfoActivity;
import com.dorsavo.motoins.module.me.coupon.MyCouponListActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.module.me.myReport.MyReportActivity;
import com.dorsavo.motoins.module.me.achievementManage.RevenueAndExpenditureActivity;
import com.dorsavo.motoins.module.me.redEnvelope.MyRedEnvelopeActivity;
import com.dorsavo.motoins.module.me.redEnvelope.RedEnvelopeWithdrawableActivity;
import com.dorsavo.motoins.module.me.wallet.MyWalletActivity;
import com.dorsavo.motoins.module.me.wallet.MyWalletTxActivity;
import com.dorsavo.motoins.module.me.addressManage.DeliveryAddressActivity;
import com.dorsavo.motoins.module.me.addressManage.ModifyAddressActivity;
import com.dorsavo.motoins.module.me.myAchievement.MyAchievementNewActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyModifyPasswordActivity;
import com.dorsavo.motoins.module.me.suggest.SuggestActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The me-tab jobs (ME-…) from the screens the me tab opens. */
@RunWith(RobolectricTestRunner.class)
public class JobsLoginMe2Test {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        JobSupport.server();
    }

    @Test
    public void me01LookUpAnOrderByPayCode() throws Exception {
        JobSupport.login("13700137201");
        MainActivity a = JobSupport.open(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3));
        PreferenceUtil.save(ctx, "sp_is_show_query_order_by_pay_code", 1); // the flag the login answer gives pay-code staff
        Fragment me = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment2) me = f;
        me.getView().findViewById(R.id.left_container).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText("880012");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JobSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CustomProductOrderDetailActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
    }

    @Test
    public void me03MyCouponsAreListed() throws Exception {
        JobSupport.login("13700137203");
        MyCouponListActivity a = JobSupport.open(MyCouponListActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.m_recycler_view);
        JobSupport.await(() -> rv.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void me04WalletShowsBalanceAndBills() throws Exception {
        JobSupport.login("13700137204");
        MyWalletActivity a = JobSupport.open(MyWalletActivity.class, null);
        JobSupport.await(() -> "128.50".equals(((TextView) a.findViewById(R.id.tv_money)).getText().toString()));
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_order_count_in)).getText().toString());
    }

    @Test
    public void me05WithdrawAsksForAPasswordFirst() throws Exception {
        JobSupport.login("13700137205");
        MyWalletActivity w = JobSupport.open(MyWalletActivity.class, null);
        JobSupport.await(() -> "128.50".equals(((TextView) w.findViewById(R.id.tv_money)).getText().toString()));
        tap(w, R.id.tv_tx);
        JobSupport.await(() -> shadowOf(w).peekNextStartedActivity() != null);
        MyWalletTxActivity a = JobSupport.open(MyWalletTxActivity.class, JobSupport.next(w));
        type(a, R.id.m_et_wx_name, "王五");
        type(a, R.id.m_et_tx_money, "20");
        tap(a, R.id.m_btn_tx);
        JobSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("请先设置提现密码", toast());
        assertEquals(MyModifyPasswordActivity.class.getName(), JobSupport.next(a).getComponent().getClassName());
    }

    @Test
    public void me07And08RedPacketsAndTheWithdrawablePart() throws Exception {
        JobSupport.login("13700137207");
        MyRedEnvelopeActivity a = JobSupport.open(MyRedEnvelopeActivity.class, null);
        JobSupport.await(() -> "26.60".equals(((TextView) a.findViewById(R.id.tv_title_num)).getText().toString()));
        ViewGroup rows = a.findViewById(R.id.ll_detail_container);
        assertEquals(2, rows.getChildCount());
        Thread.sleep(600);
        rows.getChildAt(0).findViewById(R.id.layout_item).performClick();
        RedEnvelopeWithdrawableActivity r = JobSupport.open(RedEnvelopeWithdrawableActivity.class, JobSupport.next(a));
        assertEquals("18.8", ((TextView) r.findViewById(R.id.tv_total_money)).getText().toString());
    }

    @Test
    public void me02AddAnAddressAndSeeItListed() throws Exception {
        JobSupport.login("13700137202");
        Activity host = JobSupport.open(Activity.class, null);
        DeliveryAddressActivity.startActivity(host, false);
        DeliveryAddressActivity list = JobSupport.open(DeliveryAddressActivity.class, JobSupport.next(host));
        tap(list, R.id.mTvAdd);
        ModifyAddressActivity edit = JobSupport.open(ModifyAddressActivity.class, JobSupport.next(list));
        type(edit, R.id.mEtReceiveName, "李四");
        type(edit, R.id.mEtReceivePhone, "13700137202");
        type(edit, R.id.mEtReceiveAddress, "上海市浦东新区滴水湖路1号");
        tap(edit, R.id.mTvConfirm);
        JobSupport.await(() -> "新增收件地址成功".equals(toast()));
        assertTrue(edit.isFinishing());
        // the list reloads on the result; a fresh list shows the same
        RecyclerView rv = JobSupport.open(DeliveryAddressActivity.class, null).findViewById(R.id.mRecyclerView);
        JobSupport.await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void me06SetTheWithdrawalPassword() throws Exception {
        JobSupport.login("13700137206");
        MyModifyPasswordActivity a = JobSupport.open(MyModifyPasswordActivity.class,
                new Intent(ctx, MyModifyPasswordActivity.class).putExtra("roleType", 0));
        tap(a, R.id.tv_obtain_verify_code);
        JobSupport.await(() -> StubServer.sentCode("13700137206") != null);
        type(a, R.id.et_verification_number, StubServer.sentCode("13700137206"));
        type(a, R.id.et_new_password, "246810");
        type(a, R.id.et_re_new_password, "246810");
        tap(a, R.id.tv_confirm);
        JobSupport.await(a::isFinishing);
        assertEquals("密码设置成功", toast());
    }

    @Test
    public void me10SubmitFeedback() throws Exception {
        JobSupport.login("13700137210");
        SuggestActivity a = JobSupport.open(SuggestActivity.class, null);
        type(a, R.id.et_name, "王先生");
        type(a, R.id.et_content, "希望增加夜间模式");
        tap(a, R.id.btn_submit);
        JobSupport.await(() -> "提交成功，谢谢您的反馈".equals(toast()));
        assertEquals("希望增加夜间模式", StubServer.kept("feedback").get(StubServer.kept("feedback").size() - 1).getString("content"));
    }

    @Test
    public void me11PushSwitchIsKept() throws Exception {
        SystemSettingActivity a = JobSupport.open(SystemSettingActivity.class, null);
        CheckBox push = a.findViewById(R.id.m_cb_push_switch);
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(CommonUtils.getPushSwitch());
    }

    @Test
    public void me12ReportableOrdersAreListed() throws Exception {
        JobSupport.login("13700137212");
        MyReportActivity a = JobSupport.open(MyReportActivity.class, null);
        RecyclerView rv = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
        JobSupport.await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void me13PolicyTabsComeFromTheServer() throws Exception {
        JobSupport.login("13700137213");
        MyOrderActivity a = JobSupport.open(MyOrderActivity.class,
                new Intent(ctx, MyOrderActivity.class).putExtra("isGetInsList", true).putExtra("viewPagerPosition", 0));
        ViewPager pager = a.findViewById(R.id.mViewPager);
        JobSupport.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertTrue(pager.getAdapter().getPageTitle(1).toString().endsWith("待支付")); // "d" marks a menu with a dot
    }

    @Test
    public void me14SalesPerformanceOpens() throws Exception {
        int userId = JobSupport.login("13700137214");
        MyAchievementNewActivity a = JobSupport.open(MyAchievementNewActivity.class,
                new Intent(ctx, MyAchievementNewActivity.class).putExtra("userId", userId).putExtra("name", "")
                        .putExtra("userChooseDate", 0L).putExtra("viewPagerPosition", 0));
        JobSupport.await(() -> "5".equals(((TextView) a.findViewById(R.id.tv_jq_count)).getText().toString()));
        assertEquals("25.6", ((TextView) a.findViewById(R.id.m_tv_total_money)).getText().toString());
    }

    @Test
    public void me17MerchantInfoIsLoadedForEditing() throws Exception {
        JobSupport.login("13700137217");
        MerchantInfoActivity a = JobSupport.open(MerchantInfoActivity.class,
                new Intent(ctx, MerchantInfoActivity.class).putExtra("foursId", 31));
        JobSupport.await(() -> "滴水湖摩托".equals(((TextView) a.findViewById(R.id.et_merchant_name)).getText().toString()));
    }

    @Test
    public void me15CompanyWidePerformance() throws Exception {
        JobSupport.login("13700137215");
        AchievementManageActivity a = JobSupport.open(AchievementManageActivity.class, null);
        View page = a.getSupportFragmentManager().getFragments().get(0).getView();
        JobSupport.await(() -> page.findViewById(R.id.tv_amount) != null
                && "42个".equals(((TextView) page.findViewById(R.id.tv_amount)).getText().toString()));
    }

    @Test
    public void me16RevenueAndExpenditure() throws Exception {
        JobSupport.login("13700137216");
        RevenueAndExpenditureActivity a = JobSupport.open(RevenueAndExpenditureActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        JobSupport.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 3); // two summaries + the refund title
    }
}
