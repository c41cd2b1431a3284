/*
 * Generated-style binder for the payment-success activity. It fills the activity's view fields
 * from the layout and wires the "to main" and "to detail" buttons to onViewClicked through
 * debouncing listeners. unbind() clears the fields and listeners, and it may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverYwPaySuccessZhongAnActivity_ViewBinding implements Unbinder {
    private DriverYwPaySuccessZhongAnActivity target;

    private View viewToMain;
    private View viewToDetail;

    public DriverYwPaySuccessZhongAnActivity_ViewBinding(DriverYwPaySuccessZhongAnActivity target) {
        // Without an explicit source view, the activity's decor view is searched, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DriverYwPaySuccessZhongAnActivity_ViewBinding(final DriverYwPaySuccessZhongAnActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is absent from the layout or the
        // view has the wrong type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
        target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
        target.mLinTipContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tip_container, "field 'mLinTipContainer'", LinearLayout.class);
        target.mIvShareImg = Utils.findRequiredViewAsType(source, R.id.m_iv_share_img, "field 'mIvShareImg'", ImageView.class);
        target.mLinShareContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_share_container, "field 'mLinShareContainer'", LinearLayout.class);
        // The clickable views are kept in fields so that unbind can detach their listeners later.
        view = Utils.findRequiredView(source, R.id.m_tv_to_main, "method 'onViewClicked'");
        viewToMain = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
        viewToDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DriverYwPaySuccessZhongAnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTvTip = null;
        target.mLinProductContainer = null;
        target.mLinTipContainer = null;
        target.mIvShareImg = null;
        target.mLinShareContainer = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        viewToMain.setOnClickListener(null);
        viewToMain = null;
        viewToDetail.setOnClickListener(null);
        viewToDetail = null;
    }
}
