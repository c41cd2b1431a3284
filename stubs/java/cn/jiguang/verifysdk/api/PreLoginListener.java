/*
 * Stand-in for cn.jiguang.verifysdk.api.PreLoginListener (JVerification one-tap login, not served by any registry; it needs the carrier's network and Jiguang's servers).
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {

    void onResult(int code, String message, JSONObject result);
}
