/*
 * Connects ShareFriendsActivity's annotated view fields and its share-button click handler to the
 * views under a given root view, and undoes that in unbind. ButterKnife.bind on the activity uses
 * the one-argument constructor, which searches the window's decor view.
 */
package com.dorsavo.motoins.module.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class ShareFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the bindings as released.
     */
    private ShareFriendsActivity target;

    /**
     * Kept so unbind can remove the click listener from the share button.
     */
    private View view2131231977;

    public ShareFriendsActivity_ViewBinding(ShareFriendsActivity target) {
        // Searches the whole window, so the content view must already be set before binding, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public ShareFriendsActivity_ViewBinding(final ShareFriendsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source or the view has another type,
        // naming the field in the message.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mIvShareBg1 = Utils.findRequiredViewAsType(source, R.id.m_iv_share_bg1, "field 'mIvShareBg1'", ImageView.class);
        target.mIvShareBg2 = Utils.findRequiredViewAsType(source, R.id.m_iv_share_bg2, "field 'mIvShareBg2'", ImageView.class);
        target.mIvShareBg3 = Utils.findRequiredViewAsType(source, R.id.m_iv_share_bg3, "field 'mIvShareBg3'", ImageView.class);
        target.mTvPersonCount = Utils.findRequiredViewAsType(source, R.id.m_tv_person_count, "field 'mTvPersonCount'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mIvBackTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_top, "field 'mIvBackTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.m_btn_share, "method 'onViewClicked'");
        view2131231977 = view;
        // The debouncing listener drops a click that follows another too closely, on top of the
        // activity's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShareFriendsActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer references its views after unbinding.
        target.mActionBar = null;
        target.mScrollView = null;
        target.mSwipeRefreshLayout = null;
        target.mIvShareBg1 = null;
        target.mIvShareBg2 = null;
        target.mIvShareBg3 = null;
        target.mTvPersonCount = null;
        target.mTvMoney = null;
        target.mRecyclerView = null;
        target.mIvBackTop = null;

        // Removes the listener so the button no longer calls back into the released activity.
        view2131231977.setOnClickListener(null);
        view2131231977 = null;
    }
}
