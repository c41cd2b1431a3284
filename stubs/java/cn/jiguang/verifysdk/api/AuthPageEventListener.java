/*
 * Stand-in for cn.jiguang.verifysdk.api.AuthPageEventListener (JVerification one-tap login, not served by any registry; it needs the carrier's network and Jiguang's servers).
 * Told about events of the login page (the stand-in shows no page).
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {

    public abstract void onEvent(int cmd, String msg);
}
