/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerifyUIClickCallback (JVerification one-tap login, not served by any registry; it needs the carrier's network and Jiguang's servers).
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {

    void onClicked(Context context, View view);
}
