/*
 * Connects TyreInsShareDialogActivity's image and name fields and its six clickable views to the
 * activity. Each clickable view gets a listener that forwards the click to onViewClicked, which
 * chooses the action by view id. The binding keeps its own references to those six views, so
 * unbind can remove the listeners and release both the views and the activity.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TyreInsShareDialogActivity_ViewBinding implements Unbinder {
    private TyreInsShareDialogActivity target;

    /**
     * Kept only so unbind can detach their listeners; the activity has no fields for these views.
     */
    private View mLinSaveView;
    private View mLinWxFriendsView;
    private View mLinWxPyqView;
    private View mLinQqFriendsView;
    private View mLinWxWorkView;
    private View mIvCloseView;

    public TyreInsShareDialogActivity_ViewBinding(TyreInsShareDialogActivity target) {
        // Searches from the window's decor view, so setContentView must already have run, as it
        // does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public TyreInsShareDialogActivity_ViewBinding(TyreInsShareDialogActivity target, View source) {
        this.target = target;

        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.m_iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.m_tv_name, "field 'mTvName'", TextView.class);

        // The description names the target method, so a missing id fails with an error that points
        // at onViewClicked rather than at a field.
        mLinSaveView = Utils.findRequiredView(source, R.id.m_lin_save, "method 'onViewClicked'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted
        // re-enable runs, on top of the activity's own fast-click checks.
        mLinSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener forwards in the same way, and the clicked view's id tells
                // onViewClicked which action to run.
                target.onViewClicked(clickedView);
            }
        });

        mLinWxFriendsView = Utils.findRequiredView(source, R.id.m_lin_wx_friends, "method 'onViewClicked'");
        mLinWxFriendsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        mLinWxPyqView = Utils.findRequiredView(source, R.id.m_lin_wx_pyq, "method 'onViewClicked'");
        mLinWxPyqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        mLinQqFriendsView = Utils.findRequiredView(source, R.id.m_lin_qq_friends, "method 'onViewClicked'");
        mLinQqFriendsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        mLinWxWorkView = Utils.findRequiredView(source, R.id.m_lin_wx_work, "method 'onViewClicked'");
        mLinWxWorkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        mIvCloseView = Utils.findRequiredView(source, R.id.m_iv_close, "method 'onViewClicked'");
        mIvCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TyreInsShareDialogActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvName = null;

        // Listeners are cleared before the references are dropped, so these views stop calling
        // into an unbound activity.
        mLinSaveView.setOnClickListener(null);
        mLinSaveView = null;
        mLinWxFriendsView.setOnClickListener(null);
        mLinWxFriendsView = null;
        mLinWxPyqView.setOnClickListener(null);
        mLinWxPyqView = null;
        mLinQqFriendsView.setOnClickListener(null);
        mLinQqFriendsView = null;
        mLinWxWorkView.setOnClickListener(null);
        mLinWxWorkView = null;
        mIvCloseView.setOnClickListener(null);
        mIvCloseView = null;
    }
}
