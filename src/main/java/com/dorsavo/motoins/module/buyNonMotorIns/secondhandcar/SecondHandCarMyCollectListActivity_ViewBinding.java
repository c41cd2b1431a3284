/*
 * Connects SecondHandCarMyCollectListActivity to its layout by looking up four views by id and
 * storing them in the activity's fields. unbind clears those fields and throws if it is called a
 * second time. No click listeners are attached here; the activity sets up its own listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * 二手车-我的收藏列表
 */
public class SecondHandCarMyCollectListActivity_ViewBinding implements Unbinder {
    private SecondHandCarMyCollectListActivity target;

    public SecondHandCarMyCollectListActivity_ViewBinding(SecondHandCarMyCollectListActivity target) {
        // Views are looked up under the window's decor view, so setContentView must have run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public SecondHandCarMyCollectListActivity_ViewBinding(SecondHandCarMyCollectListActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        SecondHandCarMyCollectListActivity target = this.target;
        // target is set to null below, so this check makes a repeated unbind fail instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mIvBackToTop = null;
    }
}
