/*
 * Shows a share sheet that takes its title, content, link, image path, video flag and an optional
 * position from intent extras, with one handler per share target. Every handler makes the same
 * three-way choice. Video extras go to ShareUtil.shareVideo, and a missing position (-1) goes to
 * ShareUtil.shareUrl. A non-negative position is instead posted as a SharePriceEvent on the
 * default EventBus. The static starters decide which branch later runs by which extras they set,
 * and every handler closes the sheet one second after the tap through the overridden finish.
 */
package com.dorsavo.motoins.module.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.umeng.socialize.UMShareAPI;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SharePriceEvent;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;

import de.greenrobot.event.EventBus;

public class ShareDialogActivity extends FragmentActivity {

    private static final String   TAG = "ShareDialogActivity";

    /**
     * Decoded once in onCreate, and only for a non-empty image path that does not start with
     * "http". It stays null for remote URLs, so the URL branch then uses the shareUrl overload
     * without a bitmap.
     */
    private Bitmap                mBitmap;
    private String                mImageUrl;
    private boolean               mIsVideo = false;
    /**
     * Defaults to -1 when no "position" extra was passed; any negative value selects the ShareUtil
     * branch in the share handlers.
     */
    private int                   position;
    private String title;
    private String content;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_dialog);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", -1);

        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        url = getIntent().getStringExtra("url");
        mImageUrl = getIntent().getStringExtra("imageUrl");
        mIsVideo = getIntent().getBooleanExtra("is_video",false);

        // Sizes the window to full screen width but only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // A local file path is decoded here; a value beginning with https also matches the "http"
        // prefix and is skipped.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mImageUrl)&&!mImageUrl.startsWith("http"))
            mBitmap = ImageUtils.getBitmapFromLocalPath(mImageUrl,1);
    }

    /**
     * Passes share code 1 to both the ShareUtil call and the event. A fast repeat tap returns
     * early, so a double tap neither shares twice nor schedules a second finish.
     */
    public void shareWeiXin(View view) {
        if (UIUtils.isFastClick())
            return;
        // Video takes precedence over position: with is_video true the event branch is never
        // reached, even if a position was passed.
        if (mIsVideo){
            // This handler passes the bitmap decoded in onCreate, which is null for remote or
            // empty image paths.
            ShareUtil.shareVideo(this, title, content, url, mBitmap, 1);
        }else if (position<0){
            if (mBitmap!=null)
                ShareUtil.shareUrl(this,title,content,url, mBitmap,1);
            else
                ShareUtil.shareUrl(this,title,content,url,1);
        }else {
            EventBus.getDefault().post(new SharePriceEvent(position, 1));
        }
        // The Handler is created on the main thread, so finish runs there one second later,
        // whichever branch ran; nothing waits for the share to complete.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Same flow as shareWeiXin with code 2; the video branch decodes mImageUrl again at tap time
     * instead of reusing mBitmap.
     */
    public void shareWeiXinCirile(View view) {
        if (UIUtils.isFastClick())
            return;
        if (mIsVideo){
            ShareUtil.shareVideo(this,title,content,url,ImageUtils.getBitmapFromLocalPath(mImageUrl,1),2);
        }else if (position<0){
            if (mBitmap!=null)
                ShareUtil.shareUrl(this,title,content,url, mBitmap,2);
            else
                ShareUtil.shareUrl(this,title,content,url,2);
        }else {
            EventBus.getDefault().post(new SharePriceEvent(position, 2));
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Same flow with code 7, decoding mImageUrl at tap time in the video branch.
     */
    public void shareWeiXinWork(View view) {
        if (UIUtils.isFastClick())
            return;
        if (mIsVideo){
            ShareUtil.shareVideo(this,title,content,url,ImageUtils.getBitmapFromLocalPath(mImageUrl,1),7);
        }else if (position<0){
            if (mBitmap!=null)
                ShareUtil.shareUrl(this,title,content,url, mBitmap,7);
            else
                ShareUtil.shareUrl(this,title,content,url,7);
        }else {
            EventBus.getDefault().post(new SharePriceEvent(position, 7));
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Same flow with code 3, decoding mImageUrl at tap time in the video branch.
     */
    public void shareQQ(View view) {
        if (UIUtils.isFastClick())
            return;
        if (mIsVideo){
            ShareUtil.shareVideo(this,title,content,url,ImageUtils.getBitmapFromLocalPath(mImageUrl,1),3);
        }else if (position<0){
            if (mBitmap!=null)
                ShareUtil.shareUrl(this,title,content,url, mBitmap,3);
            else
                ShareUtil.shareUrl(this,title,content,url,3);
        }else {
            EventBus.getDefault().post(new SharePriceEvent(position, 3));
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Same flow with code 6, decoding mImageUrl at tap time in the video branch.
     */
    public void shareDouyin(View view) {
        if (UIUtils.isFastClick())
            return;
        if (mIsVideo){
            ShareUtil.shareVideo(this,title,content,url,ImageUtils.getBitmapFromLocalPath(mImageUrl,1),6);
        }else if (position<0){
            if (mBitmap!=null)
                ShareUtil.shareUrl(this,title,content,url, mBitmap,6);
            else
                ShareUtil.shareUrl(this,title,content,url,6);
        }else {
            EventBus.getDefault().post(new SharePriceEvent(position, 6));
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Same flow with code 4, decoding mImageUrl at tap time in the video branch.
     */
    public void shareSMS(View view) {
        if (UIUtils.isFastClick())
            return;
        if (mIsVideo){
            ShareUtil.shareVideo(this,title,content,url,ImageUtils.getBitmapFromLocalPath(mImageUrl,1),4);
        }else if (position<0){
            if (mBitmap!=null)
                ShareUtil.shareUrl(this,title,content,url, mBitmap,4);
            else
                ShareUtil.shareUrl(this,title,content,url,4);
        }else {
            EventBus.getDefault().post(new SharePriceEvent(position, 4));
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Starts the sheet with plain startActivity, so no result is delivered back. Only the position
     * extra is set, so with a position of 0 or more every button posts a SharePriceEvent carrying
     * that position and the button's code.
     */
    public static void startActivityForResult(Activity context,int position) {
        Intent intent = new Intent(context,ShareDialogActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
        // Slides the sheet in with the bottom push animation pair; finish uses the same pair on
        // close.
        context.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    /**
     * Leaves out position, so it reads as -1 and every button calls ShareUtil.shareUrl without a
     * bitmap.
     */
    public static void startActivity(Activity context,String title,String content,String url) {
        Intent intent = new Intent(context,ShareDialogActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("url",url);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    /**
     * Adds an image path; a local path is decoded to mBitmap in onCreate and used by the URL
     * branch.
     */
    public static void startActivity(Activity context,String title,String content,String url,String imageUrl) {
        Intent intent = new Intent(context,ShareDialogActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("url",url);
        intent.putExtra("imageUrl",imageUrl);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    /**
     * With isVideo true, every button calls ShareUtil.shareVideo with this title, content and url.
     */
    public static void startActivity(Activity context,String title,String content,String url,String imageUrl,boolean isVideo) {
        Intent intent = new Intent(context,ShareDialogActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("url",url);
        intent.putExtra("imageUrl",imageUrl);
        intent.putExtra("is_video",isVideo);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the Umeng SDK receives the results of activities it
        // launched from here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * View-argument form usable as an onClick target; it goes through the overridden finish so the
     * close animation applies.
     */
    public void finish(View view) {
        finish();
    }

    @Override
    public void finish() {
        // Every close path, including the delayed ones in the share handlers, ends here and
        // applies the bottom push animation pair.
        super.finish();
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

}
