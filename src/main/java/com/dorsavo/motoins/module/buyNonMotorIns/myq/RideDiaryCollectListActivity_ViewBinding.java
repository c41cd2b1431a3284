/*
 * Assigns the activity's three bound view fields by id from a root view, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. ButterKnife's
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryCollectListActivity_ViewBinding implements Unbinder {
    private RideDiaryCollectListActivity target;

    public RideDiaryCollectListActivity_ViewBinding(RideDiaryCollectListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RideDiaryCollectListActivity_ViewBinding(RideDiaryCollectListActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    }

    @Override
    public void unbind() {
        RideDiaryCollectListActivity target = this.target;
        // Unbinding is one-shot: the target is nulled first, so a second call throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
