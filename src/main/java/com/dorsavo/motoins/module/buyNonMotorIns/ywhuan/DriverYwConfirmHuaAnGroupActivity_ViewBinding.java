/*
 * Looks up the activity's seven view fields by id under a root view and routes clicks on four
 * views (three agreement views and submit) to onViewClicked. unbind nulls those fields, detaches
 * the listeners and may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverYwConfirmHuaAnGroupActivity_ViewBinding implements Unbinder {
    private DriverYwConfirmHuaAnGroupActivity target;

    private View viewTvAgreement;
    private View viewTvAgreement1;
    private View viewTvAgreement2;
    private View viewTvSubmit;

    public DriverYwConfirmHuaAnGroupActivity_ViewBinding(DriverYwConfirmHuaAnGroupActivity target) {
        // The one-argument form binds against the window's decor view, so the activity's content
        // view must be set before this runs, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public DriverYwConfirmHuaAnGroupActivity_ViewBinding(final DriverYwConfirmHuaAnGroupActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mLinMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_money_container, "field 'mLinMoneyContainer'", LinearLayout.class);
        target.mLinCountContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_count_container, "field 'mLinCountContainer'", LinearLayout.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.m_tv_des, "field 'mTvDes'", TextView.class);
        target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvTotalMoneyOld = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money_old, "field 'mTvTotalMoneyOld'", TextView.class);
        // findRequiredView fails, naming the quoted method, if the layout lacks the id.
        viewTvAgreement = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks until the main thread posts back after
        // the first one, so a quick double tap on submit reaches onViewClicked once.
        viewTvAgreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTvAgreement1 = Utils.findRequiredView(source, R.id.m_tv_agreement1, "method 'onViewClicked'");
        viewTvAgreement1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTvAgreement2 = Utils.findRequiredView(source, R.id.m_tv_agreement2, "method 'onViewClicked'");
        viewTvAgreement2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTvSubmit = Utils.findRequiredView(source, R.id.m_tv_submit, "method 'onViewClicked'");
        viewTvSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DriverYwConfirmHuaAnGroupActivity target = this.target;
        // Throwing on a second call keeps unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mLinMoneyContainer = null;
        target.mLinCountContainer = null;
        target.mTvDes = null;
        target.mCbAgreement = null;
        target.mTvTotalMoney = null;
        target.mTvTotalMoneyOld = null;

        // Clearing the listeners drops the anonymous classes' hold on target, so the views no
        // longer reference the activity.
        viewTvAgreement.setOnClickListener(null);
        viewTvAgreement = null;
        viewTvAgreement1.setOnClickListener(null);
        viewTvAgreement1 = null;
        viewTvAgreement2.setOnClickListener(null);
        viewTvAgreement2 = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
