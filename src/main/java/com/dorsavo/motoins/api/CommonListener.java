package com.dorsavo.motoins.api;

import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;

/**
 * Holder of the callback interfaces that the request wrappers (ApiUtil, UserRetrofitUtil and the
 * models) hand their results to.
 */
public class CommonListener {

    /**
     * Result object of a request, or an error message.
     */
    public interface OnGetObjectListener<T> {
        void onSuccess(T data);

        void onError(String msg);
    }

    /**
     * Result object of a request, or an error message with its code: 200 means the server had no
     * data, 500 a network or data error, any other code the server's status.
     */
    public interface OnGetObjectCodeListener<T> {
        void onSuccess(T data);

        void onError(String msg, int code);
    }

    /**
     * Request without payload: onSuccess(), onError(String).
     */
    public interface CommonNetWorkListener extends CommNetWorkResultListener {
    }

    /**
     * Request with a string result: onSuccess(String), onError(String).
     */
    public interface CommonStringListener extends com.dorsavo.motoins.api.callback.CommonStringListener {
    }

    /**
     * A boolean state change (name kept as its callers spell it).
     */
    public interface CommoBooleanListener {
        void onBooelanChange(boolean value);
    }
}
