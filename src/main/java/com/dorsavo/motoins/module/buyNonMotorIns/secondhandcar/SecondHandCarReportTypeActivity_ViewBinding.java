/*
 * Looks up the three views SecondHandCarReportTypeActivity declares with @BindView by id under a
 * root view, casts each one to its field type and stores it in the activity's fields. unbind
 * clears those fields again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarReportTypeActivity_ViewBinding implements Unbinder {
    private SecondHandCarReportTypeActivity target;

    public SecondHandCarReportTypeActivity_ViewBinding(SecondHandCarReportTypeActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set, as
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public SecondHandCarReportTypeActivity_ViewBinding(SecondHandCarReportTypeActivity target, View source) {
        this.target = target;

        // A view missing from the layout or of another type makes the lookup throw, and the quoted
        // field name appears in its message.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SecondHandCarReportTypeActivity target = this.target;
        // target is nulled before the fields, so a second unbind call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
