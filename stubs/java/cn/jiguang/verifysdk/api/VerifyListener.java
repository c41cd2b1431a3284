/*
 * Stand-in for cn.jiguang.verifysdk.api.VerifyListener (JVerification one-tap login, not served by any registry; it needs the carrier's network and Jiguang's servers).
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {

    void onResult(int code, String content, String operator, JSONObject result);
}
