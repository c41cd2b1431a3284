/*
 * Callback pair for a request that yields either success or an error message.
 */
package com.dorsavo.motoins.myinterface;

public interface CommNetWorkResultListener {
    /**
     * 请求成功回调
     */
    void onSuccess();
    /**
     * 请求失败回调
     */
    void onError(String error);
}
