package com.dorsavo.motoins.api.callback;

import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;

/**
 * Callback for a request that reports success without a payload, or an error message.
 * Same contract as {@link CommNetWorkResultListener}: onSuccess(), onError(String).
 */
public interface CommonNetWorkListener extends CommNetWorkResultListener {
}
