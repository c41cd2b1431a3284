/*
 * Holds typed references to the six views of the activity_driver_yw_web_zhongan layout: back and
 * refresh containers, a title label, a progress bar, a WebView and a FrameLayout container. It
 * also offers static factories that inflate that layout or bind an existing view. No bindable
 * variables are declared. A concrete subclass finds the views and passes them to the constructor,
 * after which callers use the public final fields directly.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public abstract class ActivityDriverYwWebZhonganBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout mLayoutBack;

    @NonNull
    public final android.widget.LinearLayout mLayoutRefresh;

    @NonNull
    public final android.widget.TextView mTvTitle;

    @NonNull
    public final android.widget.ProgressBar myProgressBar;

    @NonNull
    public final android.webkit.WebView webView;

    @NonNull
    public final android.widget.FrameLayout webViewContainer;



    /**
     * Stores the views exactly as received. The parameter order follows the field names, so any
     * subclass must pass its views in that order.
     */
    protected ActivityDriverYwWebZhonganBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mLayoutBack
        , android.widget.LinearLayout mLayoutRefresh
        , android.widget.TextView mTvTitle
        , android.widget.ProgressBar myProgressBar
        , android.webkit.WebView webView
        , android.widget.FrameLayout webViewContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLayoutBack = mLayoutBack;
        this.mLayoutRefresh = mLayoutRefresh;
        this.mTvTitle = mTvTitle;
        this.myProgressBar = myProgressBar;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }



    @NonNull
    public static ActivityDriverYwWebZhonganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The four-argument overload it delegates to is
        // marked deprecated, so this is the form to call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDriverYwWebZhonganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDriverYwWebZhonganBinding>inflateInternal(inflater, R.layout.activity_driver_yw_web_zhongan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDriverYwWebZhonganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDriverYwWebZhonganBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, which leaves the caller to attach the returned root.
        return ViewDataBinding.<ActivityDriverYwWebZhonganBinding>inflateInternal(inflater, R.layout.activity_driver_yw_web_zhongan, null, false, component);
    }
    @NonNull
    public static ActivityDriverYwWebZhonganBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDriverYwWebZhonganBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of this layout.
        return (ActivityDriverYwWebZhonganBinding)bind(component, view, R.layout.activity_driver_yw_web_zhongan);
    }
}
