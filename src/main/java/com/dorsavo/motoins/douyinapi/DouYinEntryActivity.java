/*
 * Activity with no members of its own; all its behavior comes from DYCallbackActivity.
 */
package com.dorsavo.motoins.douyinapi;

import com.umeng.socialize.douyin.DYCallbackActivity;

public class DouYinEntryActivity extends DYCallbackActivity {
}
