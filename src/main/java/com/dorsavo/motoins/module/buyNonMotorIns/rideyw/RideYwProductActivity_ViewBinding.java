/*
 * Wires eight fields of RideYwProductActivity (the title bar, two content containers, two radio
 * groups and three money text views) to views found by id under a root view, then nulls them all
 * when unbind is called. The binding must be built after the layout is inflated, and unbind may
 * run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RideYwProductActivity_ViewBinding implements Unbinder {
    private RideYwProductActivity target;

    public RideYwProductActivity_ViewBinding(RideYwProductActivity target) {
        // The single-argument form searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RideYwProductActivity_ViewBinding(RideYwProductActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted field name appears in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mLinContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_container, "field 'mLinContentContainer'", LinearLayout.class);
        target.mRbDayContainer = Utils.findRequiredViewAsType(source, R.id.m_rb_day_container, "field 'mRbDayContainer'", RadioGroup.class);
        target.mRbMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_rb_money_container, "field 'mRbMoneyContainer'", RadioGroup.class);
        target.mLinContentChildContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_child_container, "field 'mLinContentChildContainer'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.mTvMoneyUnitDes = Utils.findRequiredViewAsType(source, R.id.m_tv_money_unit_des, "field 'mTvMoneyUnitDes'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        RideYwProductActivity target = this.target;
        // Guards against unbinding twice: the first call drops the target reference, so a second
        // call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mLinContentContainer = null;
        target.mRbDayContainer = null;
        target.mRbMoneyContainer = null;
        target.mLinContentChildContainer = null;
        target.tvMoney = null;
        target.mTvMoneyUnitDes = null;
        target.mTvMoney = null;
    }
}
