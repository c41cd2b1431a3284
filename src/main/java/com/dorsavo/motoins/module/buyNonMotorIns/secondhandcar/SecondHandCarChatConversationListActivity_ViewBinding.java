/*
 * Looks up the four views that the activity's @BindView fields name, by id inside the given root
 * view (the window's decor view by default), and assigns them to the target. unbind clears those
 * fields and the target reference. The description strings passed to findRequiredViewAsType name
 * the field in the error raised when a view is missing or has the wrong type.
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

public class SecondHandCarChatConversationListActivity_ViewBinding implements Unbinder {
    private SecondHandCarChatConversationListActivity target;

    public SecondHandCarChatConversationListActivity_ViewBinding(SecondHandCarChatConversationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecondHandCarChatConversationListActivity_ViewBinding(SecondHandCarChatConversationListActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        SecondHandCarChatConversationListActivity target = this.target;
        // The first unbind nulls target, so this check turns a second unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mIvBackToTop = null;
    }
}
