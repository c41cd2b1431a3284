package com.dorsavo.motoins.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Binds MainImgDialogActivity's annotated fields and click handler. The constructor looks up each
 * view by id in a root view and stores it in the target's fields. It wires save, share and close
 * to onViewClicked through debouncing listeners and keeps those views so that unbind can clear
 * them. unbind can run only once.
 */
public class MainImgDialogActivity_ViewBinding implements Unbinder {
    private MainImgDialogActivity target;

    private View viewSave;

    private View viewShare;

    private View viewClose;

    public MainImgDialogActivity_ViewBinding(MainImgDialogActivity target) {
        // With no root given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MainImgDialogActivity_ViewBinding(final MainImgDialogActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when a view is missing or has the wrong type, and the quoted
        // text names the field or method in that error.
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.m_iv_img, "field 'mIvImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.m_tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
        viewSave = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_share, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = Utils.castView(view, R.id.m_tv_share, "field 'mTvShare'", TextView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The divider is only stored in its field and gets no listener.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        // The close view has no field, so it is kept only in viewClose for unbind.
        view = Utils.findRequiredView(source, R.id.m_iv_close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainImgDialogActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvSave = null;
        target.mTvShare = null;
        target.vLine = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
