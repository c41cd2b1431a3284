/*
 * Drives the main screen under Robolectric against the stub server set up before each test. Each
 * test logs in its own phone number, opens an activity through JobSupport.open, and polls with
 * await until an expected intent, dialog or server-side count appears. Started intents are taken
 * one at a time with next and passed back into open. In this way the tests walk from the main
 * screen to its two pop-ups, from the update dialog to the package installer, and from a ride
 * diary's share sheet back to the diary's share count.
 */
package com.dorsavo.motoins;

import static com.dorsavo.motoins.JobSupport.await;
import static com.dorsavo.motoins.JobSupport.next;
import static com.dorsavo.motoins.JobSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.douyinapi.DouYinEntryActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryDetailActivity;
import com.dorsavo.motoins.module.main.DouYinDialogActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.main.MainAdDialogActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The main screen's update check (APP-05) and pop-ups (APP-06) and a share that comes back done (APP-07). */
@RunWith(RobolectricTestRunner.class)
public class JobsLoginAppTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, because each test's login, page loads and kept records go
        // through the stub server.
        JobSupport.server();
    }

    @Test
    public void app06TheUsersAdAndDouyinPopUpsShowAndLeadOn() throws Exception {
        // A phone number of its own for each test lets the server answer with that user's pop-ups,
        // update offer or diary.
        JobSupport.login("13700137121");
        MainActivity main = open(MainActivity.class, null);
        // Slot 0 holds the ad dialog's intent and slot 1 the other pop-up's, whichever order they
        // start in.
        Intent[] shown = new Intent[2];
        await(() -> {
            Intent i = next(main);
            // Any intent that is not the ad goes to slot 1, so slot 1's class is asserted further
            // down rather than assumed.
            if (i != null) shown[i.getComponent().getClassName().equals(MainAdDialogActivity.class.getName()) ? 0 : 1] = i;
            return shown[0] != null && shown[1] != null;
        });
        MainAdDialogActivity ad = open(MainAdDialogActivity.class, shown[0]);
        // The same 600 ms pause comes before clicks on freshly opened views throughout these
        // tests.
        Thread.sleep(600);
        JobSupport.click(ad, R.id.m_image_view);
        Intent page = next(ad);
        assertEquals(BrowserWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("夏日骑行季", page.getStringExtra("title"));
        // JobSupport.page fetches the page at the intent's url, so the title must appear in the
        // served page and not only in the extra.
        assertTrue(JobSupport.page(page.getStringExtra("url")).contains("夏日骑行季"));

        assertEquals(DouYinDialogActivity.class.getName(), shown[1].getComponent().getClassName());
        DouYinDialogActivity douyin = open(DouYinDialogActivity.class, shown[1]);
        JobSupport.click(douyin, R.id.iv_bg);
        // Tapping the background starts a view intent whose data string is the external site's
        // home address.
        assertEquals("https://www.douyin.com/", next(douyin).getDataString());
    }

    @Test
    public void app05TheOfferedUpdateDownloadsAndOpensTheInstaller() throws Exception {
        // Storage is marked mounted before the main screen opens, because the update check and its
        // download start from that screen.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        JobSupport.login("13700137125");
        open(MainActivity.class, null);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message must begin with the offered version, which the server returns for this user.
        assertTrue(((TextView) update.findViewById(android.R.id.message)).getText().toString().startsWith("摩托宝2.4.8"));
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // the installer is opened from the application's context
        await(() -> install[0] != null || (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The installer intent must carry the package-archive MIME type and point at the
        // downloaded file.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(install[0].getData().getPath().endsWith("摩托宝144.apk"));
    }

    @Test
    public void app07ADiarySharedToDouyinComesBackAndCounts() throws Exception {
        JobSupport.login("13700137124");
        // Index 1 opens the main screen on its ride-circle tab, whose fragment holds the diary
        // feed.
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1));
        await(() -> PreferenceUtil.readObject(main, "user_info_object") != null); // the user's ride-circle id
        RecyclerView feed = JobsRideCircleTest.rideTab(main).requireView().findViewById(R.id.m_recycler_view_diary);
        Thread.sleep(600);
        feed.getChildAt(0).performClick();
        RideDiaryDetailActivity d = open(RideDiaryDetailActivity.class, next(main));
        // The diary's article id, read from the detail screen's parcelable extra, finds the
        // server's kept article; its shareTimes is read before sharing.
        String id = d.getIntent().<com.dorsavo.motoins.bean.RideDiaryInfo>getParcelableExtra("object").getArticleId();
        JSONObject article = JobsRideCircleTest.kept("articles", "articleId", id);
        int shares = article.getIntValue("shareTimes");
        RecyclerView pictures = d.findViewById(R.id.m_recycler_view);
        await(() -> {
            pictures.layout(0, 0, 720, 720); // the share takes its picture from the first cell
            return pictures.getChildCount() > 0;
        });
        Thread.sleep(600);
        JobSupport.click(d, R.id.m_tv_daily_share_count);
        ShareDialogActivity sheet = open(ShareDialogActivity.class, next(d));
        // Calls the sheet's share handler directly with a null view instead of tapping a button.
        sheet.shareDouyin(null);
        assertEquals(DouYinEntryActivity.class.getName(), next(sheet).getComponent().getClassName());
        // The server-side count is checked first and the detail label second, so with 2 shares
        // before, both must reach 3.
        await(() -> article.getIntValue("shareTimes") == shares + 1);
        await(() -> String.valueOf(shares + 1).equals(((TextView) d.findViewById(R.id.m_tv_daily_share_count)).getText().toString()));
    }
}
