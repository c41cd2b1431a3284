/*
 * Stand-in for cn.jiguang.verifysdk.api.LoginSettings (JVerification one-tap login, not served by any registry; it needs the carrier's network and Jiguang's servers).
 * How the login page behaves.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    private boolean autoFinish;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
