/*
 * Stand-in for com.umeng.socialize.douyin.DYCallbackActivity (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * The screen Douyin returns to after a share; with no share sent there is nothing to hand on, so it
 * closes at once.
 */
package com.umeng.socialize.douyin;

import android.app.Activity;
import android.os.Bundle;

public class DYCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
