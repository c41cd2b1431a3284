/*
 * Callbacks that AbstractHttpTask invokes; only onFailure and onSuccess must be implemented, and
 * the rest default to no-ops.
 */
package com.dorsavo.motoins.http;

public abstract class  AbstractHttpResponseHandler<T> {
    public void onStart() {
    }
    public abstract void onFailure(int statusCode, String message);
    public abstract void onSuccess(T t);
    public void onFinish(){
    }
    public void onCancel() {
    }

}
