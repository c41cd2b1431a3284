/*
 * Shows share buttons in a full-width, content-high bottom window for a JqShareFriendsInfo read
 * from the launching intent. Each link button hands that info's title, content and URL to
 * ShareUtil.shareUrl and closes the screen a second later. The image button instead opens
 * ShareFriendsPosterActivity with the same extras. Every close goes through the overridden finish,
 * so the bottom-slide animation always plays.
 */
package com.dorsavo.motoins.module.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.umeng.socialize.UMShareAPI;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.JqShareFriendsInfo;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class ShareFriendsDialogActivity extends SwipeBackActivity {
    /**
     * Filled once in onCreate from the "object" extra; if the extra is absent it stays null and
     * the share buttons throw NullPointerException on first use.
     */
    private JqShareFriendsInfo mJqShareFriendsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_friends_dialog);
        ButterKnife.bind(this);
        /**
         * 设置弹窗
         * 第一个参数为弹窗宽度
         * 第二个参数为弹窗高度
         */
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Runs before any button can be tapped, so the click handlers can rely on the field having
        // been read.
        getIntentData();
    }


    private void getIntentData() {
        mJqShareFriendsInfo = getIntent().getParcelableExtra("object");
    }


    /**
     * 分享微信好友
     *
     * @param view
     */
    public void shareWeiXin(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }
        // Only the last argument differs between the three link buttons (1 here, 2 and 3 below);
        // ShareUtil decides what it selects.
        ShareUtil.shareUrl(this, mJqShareFriendsInfo.getShareTitle(), mJqShareFriendsInfo.getShareContent(), mJqShareFriendsInfo.getShareUrl(), 1);

        // Closes after 1000 ms instead of at once; the Handler is created on the main thread, so
        // finish runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * 分享微信朋友圈
     *
     * @param view
     */
    public void shareWeiXinCirile(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }
        ShareUtil.shareUrl(this, mJqShareFriendsInfo.getShareTitle(), mJqShareFriendsInfo.getShareContent(), mJqShareFriendsInfo.getShareUrl(), 2);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }


    /**
     * 分享QQ
     *
     * @param view
     */
    public void shareQQ(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }
        ShareUtil.shareUrl(this, mJqShareFriendsInfo.getShareTitle(), mJqShareFriendsInfo.getShareContent(), mJqShareFriendsInfo.getShareUrl(), 3);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }


    /**
     * 分享图片
     *
     * @param view
     */
    public void shareImg(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }
        // Forwards this intent's whole extras bundle, so the poster screen reads the same "object"
        // extra.
        ActivityUtil.next(mActivity, ShareFriendsPosterActivity.class,
                getIntent().getExtras(), -1, true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the Umeng share SDK so share flows started from this screen
        // can report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void finish(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() to replace the default exit transition; finish(View) and the
        // delayed closes all arrive here.
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }
}
