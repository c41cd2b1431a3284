package com.dorsavo.motoins.api.callback;

/**
 * Callback for a request whose result is a string.
 */
public interface CommonStringListener {
    void onSuccess(String s);

    void onError(String msg);
}
