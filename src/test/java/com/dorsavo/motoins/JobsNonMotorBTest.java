package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.click;
import static com.dorsavo.motoins.JobSupport.login;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.CreepPointDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.CreepPointListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.MyqCollectActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMsgListActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The ride-circle (摩友圈) jobs MYQ-01 … MYQ-09, from the screens the app opens them from. */
@RunWith(RobolectricTestRunner.class)
public class JobsNonMotorBTest {
    @BeforeClass
    public static void server() throws Exception {
        JobSupport.server();
    }

    /** A user who has joined the circle: the diary profile id that RideDiaryMeEditActivity keeps after creating it. */
    static void joined(String fuserId) throws Exception {
        LoginBean u = CommonUtils.getUserInfo();
        u.setFuserId(fuserId);
        CommonUtils.setUserInfo(u);
    }

    static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(600);
        click(a, id);
    }

    static RecyclerView list(Activity a, int id) throws Exception {
        RecyclerView r = a.findViewById(id);
        await(() -> r.getChildCount() > 0);
        return r;
    }

    @Test
    public void myq06RiderProfileFollowAndDeleteOwnDiary() throws Exception {
        login("13800138416");
        joined("803");
        RideDiaryMeInfoActivity a = open(RideDiaryMeInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RideDiaryMeInfoActivity.class).putExtra("id", "802"));
        RecyclerView diaries = list(a, R.id.m_recycler_view);
        int fans = fans();
        Thread.sleep(600);
        diaries.getChildAt(0).findViewById(R.id.m_btn_gz).performClick();
        await(() -> fans() == fans + 1);
        RideDiaryMeInfoActivity mine = open(RideDiaryMeInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RideDiaryMeInfoActivity.class).putExtra("id", "803"));
        RecyclerView own = list(mine, R.id.m_recycler_view);
        Thread.sleep(600);
        own.getChildAt(0).findViewById(R.id.m_iv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick(); // 确定删除该动态吗？
        await(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.kept("articles").stream().noneMatch(r -> "9103".equals(r.getString("articleId"))));
    }

    /** Followers of all riders on the server. */
    static int fans() {
        return StubServer.kept("fuser").stream().mapToInt(r -> r.getIntValue("fans")).sum();
    }

    @Test
    public void myq07MessageOpensTheDiary() throws Exception {
        login("13800138417");
        joined("801");
        RideDiaryMsgListActivity a = open(RideDiaryMsgListActivity.class, null);
        Thread.sleep(600);
        RecyclerView r = a.findViewById(R.id.m_recycler_view);
        await(() -> r.getChildCount() > 1); // a message above the footer
        r.getChildAt(0).performClick();
        Intent[] d = new Intent[1];
        await(() -> d[0] != null || (d[0] = next(a)) != null);
        assertEquals(RideDiaryDetailActivity.class.getName(), d[0].getComponent().getClassName());
    }

    @Test
    public void myq08CheckInPointDetailCollect() throws Exception {
        login("13800138418");
        CreepPointListActivity a = open(CreepPointListActivity.class, null);
        Thread.sleep(600);
        list(a, R.id.m_recycler_view).getChildAt(0).performClick();
        CreepPointDetailActivity d = open(CreepPointDetailActivity.class, next(a));
        String id = d.getIntent().getStringExtra("id");
        tap(d, R.id.m_iv_collect);
        await(() -> StubServer.kept("linepoint").stream().anyMatch(r -> id.equals(r.getString("oid")) && r.getIntValue("collectCount") == 1));
    }

    @Test
    public void myq09CollectionsListCollectedDiaries() throws Exception {
        login("13800138419");
        joined("801");
        MyqCollectActivity a = open(MyqCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyqCollectActivity.class).putExtra("index", 0));
        RecyclerView diaries = a.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.m_recycler_view);
        await(() -> diaries.getChildCount() > 0);
    }
}
