/*
 * Binds the action bar, progress bar and WebView of InsuranceServicePayActivity from a root view,
 * and unbind nulls those three fields again. It registers no click listeners, so unbind has
 * nothing to detach.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.aftersales;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class InsuranceServicePayActivity_ViewBinding implements Unbinder {
    private InsuranceServicePayActivity target;

    public InsuranceServicePayActivity_ViewBinding(InsuranceServicePayActivity target) {
        // Uses the window's decor view as the root so the activity's whole content layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public InsuranceServicePayActivity_ViewBinding(InsuranceServicePayActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.m_progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        InsuranceServicePayActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mProgressBar = null;
        target.mWebView = null;
    }
}
