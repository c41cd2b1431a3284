package com.dorsavo.motoins.api.callback;

/**
 * Callback for a request whose result is a float.
 */
public interface OnGetFloatListener {
    void onSuccess(float value);

    void onError(String msg);
}
