/*
 * Shows a bottom-sheet share window for a second-hand car listing. The static startActivity packs
 * title, content, link, image path and car id into the Intent, and onCreate reads them back,
 * loading a bitmap when the image path is local. Two targets pass the fields to ShareUtil and the
 * third opens the in-app conversation list with the car id. After any of the three, the window
 * closes two seconds later.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;

public class SecondHandCarShareDialogActivity extends FragmentActivity {

    private String mTitle;
    private String mContent;
    private String mUrl;
    private String mImageUrl;
    /**
     * Set only when mImageUrl is a non-empty local path; for http links it stays null, so shareUrl
     * then receives a null bitmap.
     */
    private Bitmap mBitmap;
    private String mCarId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second_hand_car_share_dialog);
        ButterKnife.bind(this);
        getIntentData();
        // Makes the window span the full width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        UMShareAPI.get(this);
    }

    private void getIntentData() {
        mTitle = getIntent().getStringExtra("title");
        mContent = getIntent().getStringExtra("content");
        mUrl = getIntent().getStringExtra("url");
        mImageUrl = getIntent().getStringExtra("imageUrl");
        mCarId = getIntent().getStringExtra("id");

        if (!TextUtils.isEmpty(mImageUrl)) {
            // Example: "/storage/a.jpg" is decoded, while any link starting with "http", https
            // included, or an empty string leaves mBitmap null.
            if (!mImageUrl.startsWith("http")) {
                mBitmap = ImageUtils.getBitmapFromLocalPath(mImageUrl, 1);
            }
        }
    }

    @OnClick({R.id.m_lin_share_wx_container, R.id.m_lin_share_wx_friends_container, R.id.m_lin_share_conversion_container})
    public void onViewClicked(View view) {

        if (Util.isFastDoubleClick()) {
            return;
        }

        // Only the in-app forward branch fills and uses this bundle.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.m_lin_share_wx_container://微信好友分享
                ShareUtil.shareUrl(this, mTitle, mContent, mUrl, mBitmap, 1);
                onFinish();
                break;

            case R.id.m_lin_share_wx_friends_container://亲朋好友发送
                ShareUtil.shareUrl(this, mTitle, mContent, mUrl, mBitmap, 2);
                onFinish();
                break;

            case R.id.m_lin_share_conversion_container://站内转发
                bundle.putString("id", mCarId);
                ActivityUtil.next(SecondHandCarShareDialogActivity.this, SecondHandCarChatConversationListActivity.class, bundle, -1);
                onFinish();
                break;
        }
    }

    private void onFinish() {
        // Finish runs 2000 ms later rather than at once, so the window stays open for two seconds
        // after the share call or the next activity starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    /**
     * The extra keys written here must match the keys read in getIntentData.
     */
    public static void startActivity(Activity activity, String title, String content, String url, String imageUrl, String id) {
        Intent intent = new Intent(activity, SecondHandCarShareDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("url", url);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the Umeng share SDK, so a share flow it started from this activity
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void finish(View view) {
        finish();
    }

    /**
     * Every close path, including the delayed one and finish(View), plays the slide animation
     * here.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }
}
