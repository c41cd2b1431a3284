/*
 * Stand-in for cn.jiguang.verifysdk.api.RequestCallback (JVerification one-tap login, not served by any registry; it needs the carrier's network and Jiguang's servers).
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {

    void onResult(int code, T result);
}
