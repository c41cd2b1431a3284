/*
 * Binds the activity's upload TextView and its click handler, and undoes both on unbind. Either
 * constructor finds the view by id, stores it in the activity's mTvUpload field and in uploadView,
 * and sends debounced clicks to onViewClickedUpload. unbind clears the target, the field and the
 * listener, and can run only once, since a second call throws.
 */
package com.dorsavo.motoins.module.webview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BrowserWebViewWxCustomerActivity_ViewBinding implements Unbinder {
    private BrowserWebViewWxCustomerActivity target;
    private View uploadView;

    public BrowserWebViewWxCustomerActivity_ViewBinding(BrowserWebViewWxCustomerActivity target) {
        // With no source given, the window's decor view is searched, so the view must already be
        // in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public BrowserWebViewWxCustomerActivity_ViewBinding(final BrowserWebViewWxCustomerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.m_tv_upload, "field 'mTvUpload' and method 'onViewClickedUpload'");
        target.mTvUpload = Utils.castView(view, R.id.m_tv_upload, "field 'mTvUpload'", TextView.class);
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedUpload();
            }
        });
    }

    @Override
    public void unbind() {
        BrowserWebViewWxCustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvUpload = null;

        View view;
        (view = uploadView).setOnClickListener(null);
        uploadView = null;
    }

}
