/*
 * Drives the ride-circle screens end to end under Robolectric against StubServer. Each test logs a
 * rider in, opens MainActivity on its ride-circle tab, and taps through screens. It moves from one
 * screen to the next by taking the Intent a screen started and opening that activity itself, then
 * checks the records StubServer kept. Activity results are fed back by hand with receiveResult,
 * and the main looper is idled so the result callbacks run. Many taps first sleep 600 ms, because
 * the screens ignore a second tap within half a second.
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.click;
import static com.dorsavo.motoins.JobSupport.login;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static com.dorsavo.motoins.JobSupport.reachable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.adapter.RideDiaryAdapter;
import com.dorsavo.motoins.adapter.RideDiaryNewAdapter;
import com.dorsavo.motoins.adapter.RideReplyAdapter;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.CreepPointDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.CreepPointListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.MyqCollectActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryAddNewActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryCommentDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryFansListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMsgListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMyqFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryReportActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiarySelectMoreOptionActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.stubserver.StubServer;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The ride-circle (摩友圈) jobs MYQ-01 … MYQ-09, from the main screen's 摩友圈 tab. Riders who have
 * joined the circle log in with the phones of stubs/server/data/ride-circle.json (13600136181 is
 * 801 阿骑, …182 is 802 山路小王, …183 is 803 通勤阿明).
 */
@RunWith(RobolectricTestRunner.class)
public class JobsRideCircleTest {
    /**
     * Runs once before any test in the class, so every screen opened below talks to the one server
     * JobSupport starts.
     */
    @BeforeClass
    public static void server() throws Exception {
        // Must come before any screen opens, because each screen sends its requests as soon as it
        // is created.
        JobSupport.server();
    }

    /** The main screen on its 摩友圈 tab, once it has refreshed the user (with the rider's profile id). */
    static MainActivity main() throws Exception {
        // The "index" extra of 1 selects the ride-circle tab, which rideTab later looks for among
        // the fragments.
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1));
        // Waits for the screen's user refresh to store "user_info_object". Later steps that read
        // CommonUtils.getUserInfo, or tap the "me" row, depend on that stored user.
        await(() -> PreferenceUtil.readObject(main, "user_info_object") != null);
        return main;
    }

    /** Tab 1 of MainActivity, with its diary feed loaded. */
    static RideDiaryMyqFragment rideTab(MainActivity main) throws Exception {
        // Stays null when no RideDiaryMyqFragment is attached, and then requireView below throws
        // NullPointerException.
        RideDiaryMyqFragment tab = null;
        // Scans every attached fragment; if several match, the last one wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RideDiaryMyqFragment) tab = (RideDiaryMyqFragment) f;
        }
        RecyclerView feed = tab.requireView().findViewById(R.id.m_recycler_view_diary);
        // More than one laid-out child means the feed's first load has answered and at least two
        // rows are drawn.
        await(() -> feed.getChildCount() > 1);
        // Lets the tab's half-second tap guard lapse, so the caller's first click on the tab
        // counts.
        Thread.sleep(600); // the tab's taps ignore a second tap within half a second
        return tab;
    }

    /**
     * Sleeps 600 ms before clicking. Without the sleep, a click less than 500 ms after the
     * previous one would be dropped by the screen's guard.
     */
    static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(600);
        click(a, id);
    }

    /** A picture file, as the picker hands back its path. */
    static String photo(String name) throws Exception {
        // Puts the file in the application's cache directory. The returned absolute path is what
        // pick passes back as the selection.
        String path = RuntimeEnvironment.getApplication().getCacheDir() + "/" + name;
        try (FileOutputStream out = new FileOutputStream(path)) {
            // A new 200×200 ARGB_8888 bitmap written as PNG; the quality of 100 has no effect on
            // PNG output.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return path;
    }

    /** Answers the picker that the screen opened last with the picture. */
    static void pick(Activity a, String path) {
        // Builds the picker's answer: a one-path list under "select_result", plus "photoType"
        // copied from the request (0 when the request had none).
        ArrayList<String> picked = new ArrayList<>();
        picked.add(path);
        // The Intent the screen started last, which must be the picker request or the result goes
        // to the wrong request.
        Intent request = next(a);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked)
                .putExtra("photoType", request.getIntExtra("photoType", 0)));
        // Runs the onActivityResult work the screen posted, so its image slots update before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the phone gallery's two photos on the app's picker (its permission allowed) and taps 完成, which
     * stands in the picker's title bar beside 返回 and the title, inside the container the picker listens on.
     */
    static void pickTwo(Activity a) throws Exception {
        // Sets up the phone environment the picker reads; its gallery yields the two photos that
        // the grid shows below.
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication());
        Intent request = next(a);
        // Opens the picker with the exact request, so its result can later be routed back to that
        // request.
        Activity picker = open(com.dorsavo.motoins.widget.imagepicker.MultiImageSelectorActivity.class, request);
        // The picker first asks through a dialog; its positive button goes on to the permission
        // request, which JobSupport.allow then grants.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick(); // 去允许
        JobSupport.allow(picker);
        // The GridView is the first child of the image_grid container, not the container itself.
        android.widget.GridView grid = (android.widget.GridView) ((android.view.ViewGroup) picker.findViewById(R.id.image_grid)).getChildAt(0);
        // Three cells: the camera cell at position 0, then the two photos at positions 1 and 2,
        // which the next two clicks select.
        await(() -> grid.getChildCount() == 3); // 拍摄 and the two photos
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        // done and back are both title-bar containers; their window positions are compared to
        // check they share one row.
        android.view.View done = picker.findViewById(R.id.right_container), back = picker.findViewById(R.id.left_container);
        int[] at = new int[2], backAt = new int[2];
        done.getLocationInWindow(at);
        back.getLocationInWindow(backAt);
        // The label counts the two selections out of a limit of nine.
        assertEquals("完成(2/9)", ((TextView) picker.findViewById(R.id.right_tv)).getText().toString());
        // Checks that the done container is visible, sits at the same height as back, and directly
        // holds right_tv. Clicking that container is what finishes the picker.
        assertTrue(done.getGlobalVisibleRect(new android.graphics.Rect()) && at[1] == backAt[1] && picker.findViewById(R.id.right_tv).getParent() == done);
        done.performClick();
        // Forwards whatever result the picker set on finishing to the calling screen, as the
        // system would on return.
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first record of that StubServer resource whose field equals value as a string,
     * or null when none does; value.equals also copes with records lacking the field.
     */
    static JSONObject kept(String resource, String field, String value) {
        return StubServer.kept(resource).stream().filter(r -> value.equals(r.getString(field))).findFirst().orElse(null);
    }

    @Test
    public void myq01FeedShowsDiariesAndSearches() throws Exception {
        // Each test logs in first, because the circle screens read the logged-in rider when they
        // load.
        login("13800138411");
        RideDiaryMyqFragment tab = rideTab(main());
        RecyclerView feed = tab.requireView().findViewById(R.id.m_recycler_view_diary);
        ((EditText) tab.requireView().findViewById(R.id.m_et_search_content)).setText("千岛湖");
        // Starts a search with the text just set; the feed reloads asynchronously, so the count
        // below is awaited.
        tab.requireView().findViewById(R.id.m_tv_search_btn).performClick();
        // Two items are the single matching diary plus the footer row, so a search that returned
        // nothing would stop at one.
        await(() -> feed.getAdapter().getItemCount() == 2); // one diary + footer
    }

    @Test
    public void myq02JoinTheCircleThenMyPageOpens() throws Exception {
        // A rider who has not joined the circle, so the "me" row below leads to the profile editor
        // rather than the rider's page.
        login("13800138412");
        MainActivity main = main();
        RideDiaryMyqFragment tab = rideTab(main);
        tab.requireView().findViewById(R.id.m_rl_daily_me_container).performClick();
        Intent edit = next(main);
        assertEquals(RideDiaryMeEditActivity.class.getName(), edit.getComponent().getClassName());
        RideDiaryMeEditActivity a = open(RideDiaryMeEditActivity.class, edit);
        // The head row opens the picture picker, answered by pick; the screen then starts a crop
        // request.
        tap(a, R.id.m_rl_head_container);
        pick(a, photo("head.png"));
        // The crop request names an "image-path". A 4×4 PNG is written there before the OK result,
        // so the screen finds a file at that path.
        Intent crop = next(a);
        try (FileOutputStream out = new FileOutputStream(crop.getStringExtra("image-path"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // The city row opens the city list. Its result is forwarded further down with
        // receiveResult.
        tap(a, R.id.m_lin_city_container);
        Intent cities = next(a); // the city list searched for 武汉 lists 武汉市 under its header
        com.dorsavo.motoins.module.common.CityListActivity list = open(com.dorsavo.motoins.module.common.CityListActivity.class, cities);
        android.widget.ListView rows = list.findViewById(R.id.m_list_view_city);
        // Waits for the full city list before searching, so the search filters loaded rows rather
        // than an empty list.
        await(() -> rows.getCount() > 5);
        ((EditText) list.findViewById(R.id.m_et_search_content)).setText("武汉");
        list.findViewById(R.id.m_tv_search_btn).performClick();
        // The search leaves two rows: a section header at position 0 and the one matching city at
        // position 1.
        assertEquals(2, rows.getCount());
        Thread.sleep(600);
        // Position 1 picks the city row; the list screen sets its result from that click.
        rows.performItemClick(null, 1, 0);
        shadowOf(a).receiveResult(cities, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the double-tap guard
        // Submitting with no nickname must only show the nickname toast and send nothing.
        tap(a, R.id.m_btn_submit);
        assertEquals("请输入您要创建的昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.m_et_nick_name)).setText("新摩友");
        tap(a, R.id.m_btn_submit);
        // Waits until StubServer keeps a user with the new nickname, which is how the submit is
        // seen to have reached the server.
        await(() -> kept("fuser", "nickName", "新摩友") != null);
        JSONObject rider = kept("fuser", "nickName", "新摩友");
        assertEquals("武汉市", rider.getString("cityName"));
        // The editor finishes itself once the save succeeds.
        await(a::isFinishing);
        // the user refreshed from the server keeps the new profile: 我的 opens its page
        await(() -> rider.getString("fuserId").equals(CommonUtils.getUserInfo().getFuserId()));
        Thread.sleep(600);
        // The same "me" row now opens the rider's page, with the profile id as its "id" extra.
        tab.requireView().findViewById(R.id.m_rl_daily_me_container).performClick();
        Intent page = next(main);
        assertEquals(RideDiaryMeInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(rider.getString("fuserId"), page.getStringExtra("id"));
    }

    @Test
    public void myq03PublishADiaryWithAPhotoShowsInTheFeed() throws Exception {
        login("13600136181");
        // Latitude and longitude, then the city, city, district and street text the screen uses
        // for the address.
        com.dorsavo.motoins.bean.LocationBean here = new com.dorsavo.motoins.bean.LocationBean(31.2304, 121.4737, "上海市", "上海市", "黄浦区", "人民大道");
        here.setAddressList(com.dorsavo.motoins.util.JsonUtil.toJson(com.dorsavo.motoins.launcher.Phone.address())); // as the location listener keeps the geocoder's address
        // Saved before the add screen opens, because that screen reads the stored location when it
        // is created.
        CommonUtils.saveLocation(RuntimeEnvironment.getApplication(), here);
        MainActivity main = main();
        RideDiaryMyqFragment tab = rideTab(main);
        tab.requireView().findViewById(R.id.m_iv_diary_add).performClick();
        Intent add = next(main);
        assertEquals(RideDiaryAddNewActivity.class.getName(), add.getComponent().getClassName());
        RideDiaryAddNewActivity a = open(RideDiaryAddNewActivity.class, add);
        // only the chosen type's section shows (动态), so the type and topic rows stand on the screen
        int[] topics = new int[2];
        // The topic group's window top plus its height must not pass the decor view's bottom, that
        // is, the group fits on screen.
        a.findViewById(R.id.m_rg_diary_topic).getLocationInWindow(topics);
        assertTrue(!a.findViewById(R.id.m_et_content_question).isShown() && topics[1] + a.findViewById(R.id.m_rg_diary_topic).getHeight() <= a.getWindow().getDecorView().getHeight());
        // Submitting with no picture must stop at the picture toast.
        tap(a, R.id.m_tv_submit);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        // The first iv_img inside the dynamic container is the empty slot that opens the picker.
        a.findViewById(R.id.m_lin_img_container_dynamic).findViewById(R.id.iv_img).performClick();
        pickTwo(a);
        // Three seconds of looper time covers both uploads, which start 1.5 s and 2.5 s after the
        // pick.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // uploads start 1.5 s and 2.5 s later
        android.view.ViewGroup slots = a.findViewById(R.id.m_lin_img_container_dynamic);
        // A slot's tag_url is set only after its picture's upload answered, so both tags set means
        // both files went up.
        await(() -> slots.getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null
                && slots.getChildAt(1).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null); // uploaded (articleSubmitPicsBef)
        ((EditText) a.findViewById(R.id.m_et_content_dynamic)).setText("滴水湖一圈，风很大");
        tap(a, R.id.m_tv_submit);
        // The submitted diary is found among StubServer's kept articles by its text.
        await(() -> kept("articles", "content", "滴水湖一圈，风很大") != null);
        JSONObject diary = kept("articles", "content", "滴水湖一圈，风很大");
        assertEquals("阿骑", diary.getString("nickName"));
        assertEquals(2, diary.getJSONArray("files").size());
        // The address is the district's city, district and street joined without spaces: 上海市 + 黄浦区
        // + 人民大道.
        assertEquals("上海市黄浦区人民大道", diary.getString("address")); // 位置 offers the address line
        // Any dialog still showing is taken as the screen's notice that the diary went to review.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(android.app.Dialog::isShowing)); // 已提交审核
        // the feed searched for it lists it
        ((EditText) tab.requireView().findViewById(R.id.m_et_search_content)).setText("滴水湖一圈");
        Thread.sleep(600);
        // Searching the feed for the new text must list the diary; the check reads the adapter's
        // list, not the drawn rows.
        tab.requireView().findViewById(R.id.m_tv_search_btn).performClick();
        RecyclerView feed = tab.requireView().findViewById(R.id.m_recycler_view_diary);
        await(() -> ((RideDiaryNewAdapter) feed.getAdapter()).getList().stream().anyMatch(d -> "滴水湖一圈，风很大".equals(d.getContent())));
    }

    @Test
    public void myq03ReplacingAPickedPhotoPublishesOnlyTheNewOne() throws Exception {
        login("13600136181");
        MainActivity main = main();
        rideTab(main).requireView().findViewById(R.id.m_iv_diary_add).performClick();
        RideDiaryAddNewActivity a = open(RideDiaryAddNewActivity.class, next(main));
        android.view.ViewGroup slots = a.findViewById(R.id.m_lin_img_container_dynamic);
        Thread.sleep(600);
        // Slot 0 starts empty, so tapping it goes straight to the picker with no menu.
        slots.getChildAt(0).findViewById(R.id.iv_img).performClick();
        pick(a, photo("first.png"));
        // The upload of the first picture starts 1.5 s after the pick; 2 s of looper time lets it
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the upload starts 1.5 s later
        await(() -> slots.getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null);
        // The uploaded address of the first picture, compared below to tell the replacement apart.
        Object first = slots.getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url);
        // 选择图片 on that picture puts the new one in its place
        slots.getChildAt(0).findViewById(R.id.iv_img).performClick();
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(a, photo("second.png"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Waits until slot 0 holds an uploaded address different from the first one.
        await(() -> slots.getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url) != null
                && !first.equals(slots.getChildAt(0).findViewById(R.id.iv_img).getTag(R.id.tag_url)));
        // Replacing keeps one picture slot plus one empty slot, rather than adding a third slot.
        assertEquals(2, slots.getChildCount()); // the new picture and the empty slot
        ((EditText) a.findViewById(R.id.m_et_content_dynamic)).setText("换了一张照片");
        tap(a, R.id.m_tv_submit);
        await(() -> kept("articles", "content", "换了一张照片") != null);
        // Only the replacement's file is sent with the diary, not the first upload.
        assertEquals(1, kept("articles", "content", "换了一张照片").getJSONArray("files").size());
    }

    @Test
    public void myq03LeavingBeforeAPhotoIsUploaded() throws Exception {
        login("13600136181");
        // Built with a controller rather than open, so the test can later drive the screen through
        // pause, stop and destroy.
        org.robolectric.android.controller.ActivityController<RideDiaryAddNewActivity> screen = org.robolectric.Robolectric
                .buildActivity(RideDiaryAddNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), RideDiaryAddNewActivity.class)).create().start().resume();
        RideDiaryAddNewActivity a = screen.get();
        Thread.sleep(600);
        a.findViewById(R.id.m_lin_img_container_dynamic).findViewById(R.id.iv_img).performClick();
        pick(a, photo("gone.png"));
        // 1.6 s passes the upload's 1.5 s start, so the request is out but not yet answered when
        // the screen is left.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));   // the upload starts 1.5 s after the pick
        // The title bar's back container closes the screen.
        a.findViewById(R.id.left_container).performClick();   // back before it answers
        screen.pause().stop().destroy();
        // Lets the pending upload answer after the screen is destroyed; the test passes as long as
        // nothing throws.
        JobSupport.settle();   // and it answers
    }

    /** The diary detail of the feed's first diary, opened from the 摩友圈 tab. */
    static RideDiaryDetailActivity diary(MainActivity main) throws Exception {
        RideDiaryMyqFragment tab = rideTab(main);
        ((RecyclerView) tab.requireView().findViewById(R.id.m_recycler_view_diary)).getChildAt(0).performClick();
        Intent detail = next(main);
        assertEquals(RideDiaryDetailActivity.class.getName(), detail.getComponent().getClassName());
        return open(RideDiaryDetailActivity.class, detail);
    }

    /** The diary of that id as the 摩友圈 tab's feed lists it. */
    static RideDiaryInfo fed(MainActivity main, String id) throws Exception {
        RecyclerView feed = rideTab(main).requireView().findViewById(R.id.m_recycler_view_diary);
        // get() throws NoSuchElementException when the loaded feed has no diary with that id.
        return ((RideDiaryNewAdapter) feed.getAdapter()).getList().stream().filter(x -> id.equals(x.getArticleId())).findFirst().get();
    }

    @Test
    public void myq04LikeCommentAndReplyOnADiary() throws Exception {
        login("13600136182");
        RideDiaryDetailActivity d = diary(main());
        // The detail screen receives the diary as a parcelable "object" extra; its id keys the
        // StubServer lookups.
        String id = d.getIntent().<RideDiaryInfo>getParcelableExtra("object").getArticleId();
        // The like count before tapping, so the check below expects exactly one more.
        int likes = kept("articles", "articleId", id).getIntValue("raiseTimes");
        tap(d, R.id.m_tv_daily_like_count);
        await(() -> kept("articles", "articleId", id).getIntValue("raiseTimes") == likes + 1);
        // Sending an empty comment must only show the prompt toast.
        tap(d, R.id.m_tv_send);
        assertEquals("请输入你想说的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.m_et_comment)).setText("好路线");
        tap(d, R.id.m_tv_send);
        RecyclerView comments = d.findViewById(R.id.m_recycler_comment);
        // A one-slot array, so the await lambda can hand the found row out.
        android.view.View[] row = new android.view.View[1];
        // Loops until a drawn child has a comment user-name view. The loop goes forward, so the
        // last such child wins.
        await(() -> {
            for (int i = 0; i < comments.getChildCount(); i++) {
                if (comments.getChildAt(i).findViewById(R.id.m_tv_comment_user_name) != null) row[0] = comments.getChildAt(i);
            }
            return row[0] != null;
        });
        assertEquals("山路小王", ((TextView) row[0].findViewById(R.id.m_tv_comment_user_name)).getText().toString());
        // The comment's report button must be reachable by the page's swipes, not just present.
        assertTrue(reachable(row[0].findViewById(R.id.m_tv_daily_comment_report))); // the page's swipes bring a comment's 举报
        // a reply to that comment shows in the comment's replies
        Thread.sleep(600);
        // The comment's reply count puts the input into reply mode for that comment, so the next
        // send stores a reply.
        row[0].findViewById(R.id.m_tv_daily_comment_count).performClick();
        ((EditText) d.findViewById(R.id.m_et_comment)).setText("下周再去");
        tap(d, R.id.m_tv_send);
        await(() -> kept("articlereply", "content", "下周再去") != null);
        // Clicking the comment row opens its detail, whose reply list must include the new reply.
        row[0].performClick();
        RideDiaryCommentDetailActivity c = open(RideDiaryCommentDetailActivity.class, next(d));
        RecyclerView replies = c.findViewById(R.id.m_recycler_view);
        await(() -> ((RideReplyAdapter) replies.getAdapter()).getList().stream().anyMatch(r -> "下周再去".equals(r.getContent())));
        // the feed loaded again shows the diary liked for this rider, not for another one, and its comments kept
        RideDiaryInfo again = fed(main(), id);
        assertEquals(1, again.getIsRaise());
        // The feed's comment count must match the number of comments StubServer kept for this
        // diary.
        assertEquals(StubServer.kept("articlecomment").stream().filter(x -> id.equals(x.getString("articleId"))).count(), again.getCommentTimes());
        // Another rider's reload must show the same diary as not liked by them.
        login("13600136183");
        assertEquals(0, fed(main(), id).getIsRaise());
    }

    @Test
    public void myq04AReplyOnTheCommentPageCountsInItsTitle() throws Exception {
        login("13600136183");
        RideDiaryDetailActivity d = diary(main());
        ((EditText) d.findViewById(R.id.m_et_comment)).setText("路况如何");
        tap(d, R.id.m_tv_send);
        RecyclerView comments = d.findViewById(R.id.m_recycler_comment);
        android.view.View[] row = new android.view.View[1];
        await(() -> {
            for (int i = 0; i < comments.getChildCount(); i++) {
                // Matches the row by its comment text, so an earlier comment from another run is
                // not taken.
                TextView text = comments.getChildAt(i).findViewById(R.id.m_tv_comment_content);
                if (text != null && "路况如何".contentEquals(text.getText())) row[0] = comments.getChildAt(i);
            }
            return row[0] != null;
        });
        Thread.sleep(600);
        // Opens the comment's detail, where the reply is sent from its own input.
        row[0].performClick();
        RideDiaryCommentDetailActivity c = open(RideDiaryCommentDetailActivity.class, next(d));
        ((EditText) c.findViewById(R.id.m_et_content)).setText("还算通畅");
        tap(c, R.id.m_tv_send);
        // The reply counter turns to 1 once the reply answers, and the title text must say the
        // same.
        await(() -> "1".contentEquals(((TextView) c.findViewById(R.id.m_tv_reply_count)).getText()));
        assertTrue(JobsMeOrdersTest.findText(c.findViewById(R.id.m_action_bar), "共1条回复"));
    }

    @Test
    public void aDiaryLinkOpensThatDiaryAndItsShareSendsTheLink() throws Exception {
        // The deep link carries articleId 9002, which the splash screen passes on through
        // MainActivity to the detail.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("motoins://diary?articleId=9002"));
        com.dorsavo.motoins.module.splash.SplashActivity splash = org.robolectric.Robolectric.buildActivity(
                com.dorsavo.motoins.module.splash.SplashActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The splash's first dialog must be accepted before the screen goes on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();   // 同意
        // Steps the looper 100 ms at a time until the splash's delay runs out and it starts the
        // next screen.
        await(() -> {   // the splash screen moves on after its delay
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        MainActivity main = open(MainActivity.class, next(splash));
        // MainActivity opens the linked diary itself, without a tap.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        RideDiaryDetailActivity d = open(RideDiaryDetailActivity.class, next(main));
        assertEquals("9002", d.getIntent().<RideDiaryInfo>getParcelableExtra("object").getArticleId());
        // 分享 sends the diary's own address
        RecyclerView pictures = d.findViewById(R.id.m_recycler_view);
        await(() -> {
            // Lays the picture list out at 720×720 on each try, so its first cell exists for the
            // share to take its picture from.
            pictures.layout(0, 0, 720, 720); // the share takes its picture from the first cell
            return pictures.getChildCount() > 0;
        });
        tap(d, R.id.m_tv_daily_share_count);
        // The share screen gets a "url" ending with the diary's own id.
        assertTrue(next(d).getStringExtra("url").endsWith("articleId=9002"));
    }

    @Test
    public void myq05ReportADiaryFromItsMoreMenu() throws Exception {
        login("13600136183");
        RideDiaryDetailActivity d = diary(main());
        String id = d.getIntent().<RideDiaryInfo>getParcelableExtra("object").getArticleId();
        // The title bar's right container opens the more-options screen.
        tap(d, R.id.right_container);
        RideDiarySelectMoreOptionActivity more = open(RideDiarySelectMoreOptionActivity.class, next(d));
        tap(more, R.id.m_tv_ride_diary_report);
        RideDiaryReportActivity a = open(RideDiaryReportActivity.class, next(more));
        // Submitting with no reason chosen must only show the reason toast.
        tap(a, R.id.m_btn_submit);
        assertEquals("请选择举报内容", ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = a.findViewById(R.id.m_recycler_view);
        await(() -> reasons.getChildCount() > 2);
        // Child 2 of the reasons list; the stored report's content must then mention that reason.
        reasons.getChildAt(2).performClick(); // 人身攻击
        tap(a, R.id.m_btn_submit);
        // The confirm dialog sends the report; the success toast marks its answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        await(() -> "举报成功!".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject report = kept("articlereport", "articleId", id);
        assertTrue(report.getString("content").contains("人身攻击"));
    }

    /** A child of the list that holds the view, once the list shows it. */
    static android.view.View row(RecyclerView list, int id) throws Exception {
        // A one-slot array, so the await lambda can hand the found row out.
        android.view.View[] row = new android.view.View[1];
        await(() -> {
            // Walks from the last child to the first, so the topmost child holding the view is the
            // one kept.
            for (int i = list.getChildCount() - 1; i >= 0; i--) {
                if (list.getChildAt(i).findViewById(id) != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void myq06FollowARiderSeeMyFollowsAndDeleteMyDiary() throws Exception {
        login("13600136183");
        MainActivity main = main();
        RecyclerView feed = rideTab(main).requireView().findViewById(R.id.m_recycler_view_diary);
        // Feed row 1 is the diary of rider 802, the rider whose page opens next.
        feed.getChildAt(1).findViewById(R.id.iv_user_head).performClick(); // 山路小王's diary
        RideDiaryMeInfoActivity other = open(RideDiaryMeInfoActivity.class, next(main));
        assertEquals("802", other.getIntent().getStringExtra("id"));
        // The follower count before following, so the check below expects exactly one more.
        int fans = kept("fuser", "fuserId", "802").getIntValue("fans");
        Thread.sleep(600);
        // The follow button sits in a row of the page's list, found once that row is drawn.
        row(other.findViewById(R.id.m_recycler_view), R.id.m_btn_gz).findViewById(R.id.m_btn_gz).performClick();
        await(() -> kept("fuser", "fuserId", "802").getIntValue("fans") == fans + 1);
        // my page: my follows list him, and my own diary can be deleted
        Thread.sleep(600);
        // The "me" row, for a rider who has joined, opens the rider's own page.
        rideTab(main).requireView().findViewById(R.id.m_rl_daily_me_container).performClick();
        RideDiaryMeInfoActivity mine = open(RideDiaryMeInfoActivity.class, next(main));
        tap(mine, R.id.m_lin_ride_diary_gz_container);
        RideDiaryFansListActivity follows = open(RideDiaryFansListActivity.class, next(mine));
        RecyclerView followed = follows.findViewById(R.id.m_recycler_view);
        // Waits for exactly the two followed riders, in this order: the one followed before and
        // the one just followed.
        await(() -> {   // 阿骑, whom he followed before, and now 山路小王
            java.util.List<String> names = new java.util.ArrayList<>();
            for (int i = 0; i < followed.getChildCount(); i++) {
                TextView name = followed.getChildAt(i).findViewById(R.id.m_tv_user_nick_name);
                if (name != null) names.add(name.getText().toString());
            }
            return names.equals(java.util.List.of("阿骑", "山路小王"));
        });
        Thread.sleep(600);
        // The topmost drawn row with a delete icon; the confirm dialog then deletes that diary.
        row(mine.findViewById(R.id.m_recycler_view), R.id.m_iv_del).findViewById(R.id.m_iv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick(); // 确定删除该动态吗？
        await(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Diary 9103 must be gone from StubServer's kept articles.
        assertNull(kept("articles", "articleId", "9103"));
    }

    @Test
    public void myq07MessagesOpenTheDiaryAndListSystemNotices() throws Exception {
        // 通勤阿明 comments on 阿骑's diary 9003, which 阿骑's messages then list first
        login("13600136183");
        // Opens diary 9003's detail straight from the feed's parcel of it, without tapping through
        // the feed.
        RideDiaryDetailActivity c = open(RideDiaryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RideDiaryDetailActivity.class).putExtra("object", fed(main(), "9003")));
        ((EditText) c.findViewById(R.id.m_et_comment)).setText("几点出发");
        tap(c, R.id.m_tv_send);
        await(() -> kept("articlecomment", "content", "几点出发") != null);
        // Switches to the rider who wrote diary 9003, whose messages should list the new comment.
        login("13600136181");
        MainActivity main = main();
        rideTab(main).requireView().findViewById(R.id.m_rl_daily_msg_container).performClick();
        RideDiaryMsgListActivity a = open(RideDiaryMsgListActivity.class, next(main));
        // The system-notice text fills in from its own request, separately from the message list.
        await(() -> ((TextView) a.findViewById(R.id.m_tv_content)).length() > 0); // the latest system notice (getSystemInfoCenterLis)
        Thread.sleep(600);
        // The topmost drawn message row, which must be the newest comment.
        android.view.View first = row(a.findViewById(R.id.m_recycler_view), R.id.m_tv_action_type);
        // Nickname, action type and diary content are joined with no separators into one string
        // for a single comparison.
        assertEquals("通勤阿明评论几点出发", ((TextView) first.findViewById(R.id.m_tv_nick_name)).getText() + ""
                + ((TextView) first.findViewById(R.id.m_tv_action_type)).getText() + ((TextView) first.findViewById(R.id.m_tv_diary_content)).getText());
        first.performClick();
        Intent[] d = new Intent[1];
        // Keeps polling next(a) until the screen has started something; once d[0] is set, the
        // short-circuit stops further polling.
        await(() -> d[0] != null || (d[0] = next(a)) != null);
        assertEquals(RideDiaryDetailActivity.class.getName(), d[0].getComponent().getClassName());
        assertEquals("9003", d[0].<RideDiaryInfo>getParcelableExtra("object").getArticleId());
    }

    @Test
    public void myq08CheckInPointDetailCollect() throws Exception {
        login("13600136182");
        // Starts from the home screen of another test class; its bottom menu must be reachable by
        // swiping.
        com.dorsavo.motoins.module.buymotoins.BuyInsFragmentNew home = JobsMotorOrderTest.home();   // the home feed's tabs stand in one row
        assertTrue(reachable(home.requireView().findViewById(R.id.m_lin_bottom_menu_container))); // right over their list, a swipe down
        // Taps the nearby check-in points tab by its text; the point's name must then appear on
        // the home screen.
        JobsMotorOrderListTest.tap(home.requireActivity(), "附近打卡点");
        await(() -> JobsMeOrdersTest.findText(home.requireView(), "滴水湖观景台"));
        MainActivity main = main();
        // Opens the check-in point list from the ride-circle tab.
        rideTab(main).requireView().findViewById(R.id.m_iv_myq_lc).performClick();
        CreepPointListActivity a = open(CreepPointListActivity.class, next(main));
        Thread.sleep(600);
        // the recommendation picked filters the points (getLinePointLis by the posted 'recomand')
        tap(a, R.id.m_lin_filter_recommend_container);
        // Answers the recommendation picker with "周末", which the list then uses to filter its
        // points.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("content", "周末"));
        RecyclerView points = a.findViewById(R.id.m_recycler_view);
        // Waits until the drawn titles are exactly that one point, so the filter left out every
        // other point.
        await(() -> {
            java.util.Set<String> shown = new java.util.HashSet<>();
            for (int i = 0; i < points.getChildCount(); i++) {
                TextView title = points.getChildAt(i).findViewById(R.id.tv_title);
                if (title != null) shown.add(title.getText().toString());
            }
            return shown.equals(java.util.Set.of("滴水湖观景台"));
        });
        row(a.findViewById(R.id.m_recycler_view), R.id.tv_title).performClick();
        CreepPointDetailActivity d = open(CreepPointDetailActivity.class, next(a));
        // The detail receives the point's id as "id"; the collect record must carry it as "oid".
        String id = d.getIntent().getStringExtra("id");
        await(() -> ((TextView) d.findViewById(R.id.m_tv_title)).length() > 0); // getLinePointDetail
        // Tapping collect sends the collect request; StubServer keeping the record confirms it.
        tap(d, R.id.m_iv_collect);
        await(() -> kept("linepointcollect", "oid", id) != null);
    }

    /** 收藏's 路线 page asks for the location each time it opens, also after a 取消 there (the 卡点 page's 暂不开启 came first). */
    @Test
    public void myq10CollectedRoutesAskForTheLocationAgainOnReturn() throws Exception {
        // Turns location on in the phone environment before the collect screen asks for it.
        com.dorsavo.motoins.launcher.Phone.install(RuntimeEnvironment.getApplication()); // location on, as the launcher's phone
        login("13600136183");
        MainActivity main = main();
        rideTab(main).requireView().findViewById(R.id.m_iv_collect).performClick();
        MyqCollectActivity a = open(MyqCollectActivity.class, next(main));
        // The first dialog, shown on opening, is declined.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick(); // 卡点's 暂不开启
        tap(a, R.id.m_lin_route_container);
        // The route page's dialog is cancelled too.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick(); // 路线's 取消
        // Switching to the other page and back to routes must ask again, so the last dialog is a
        // fresh, showing one with the denied-permission title.
        tap(a, R.id.m_lin_myq_container);
        tap(a, R.id.m_lin_route_container);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("定位权限被拒绝", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_title)).getText().toString());
    }

    @Test
    public void myq09ACollectedDiaryShowsInMyCollections() throws Exception {
        login("13600136182");
        MainActivity main = main();
        RideDiaryDetailActivity d = diary(main);
        String id = d.getIntent().<RideDiaryInfo>getParcelableExtra("object").getArticleId();
        // Collecting is confirmed by StubServer keeping a record for this diary's id.
        tap(d, R.id.m_tv_daily_collect_count);
        await(() -> StubServer.kept("articlecollect").stream().anyMatch(m -> id.equals(m.getString("articleId"))));
        Thread.sleep(600);
        // The ride-circle tab's collect icon opens the collections screen.
        rideTab(main).requireView().findViewById(R.id.m_iv_collect).performClick();
        MyqCollectActivity a = open(MyqCollectActivity.class, next(main));
        // The collections screen's first fragment holds the diary list.
        RecyclerView diaries = a.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.m_recycler_view);
        // Waits for the adapter to exist and list the collected diary; the adapter is set only
        // after the fragment's load.
        await(() -> diaries.getAdapter() != null && ((RideDiaryAdapter) diaries.getAdapter()).getList().stream().anyMatch(x -> id.equals(x.getArticleId())));
    }
}
