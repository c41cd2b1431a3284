/*
 * Callback pair for a request that yields an int or an error message.
 */
package com.dorsavo.motoins.myinterface;

public interface CommIntResultListener {
    /**
     * 请求成功回调
     */
    void onSuccess(int result);

    /**
     * 请求失败回调
     */
    void onError(String error);
}
