/*
 * Binds the accident maintenance price edit screen's views into fields of
 * AccidentMaintenancePriceEditActivity and sends clicks on four views (add accessory, submit, add
 * project, add other) to its single onViewClicked method. The constructor looks up every view
 * under the given root, and unbind reverses the work. The activity must tell the four click
 * sources apart by the id of the view it receives.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class AccidentMaintenancePriceEditActivity_ViewBinding implements Unbinder {
    private AccidentMaintenancePriceEditActivity target;

    /**
     * These four references exist only so unbind can detach the click listeners; add-project and
     * add-other have no activity field, so this is the only place they are kept.
     */
    private View viewAddAccessory;
    private View viewAddProject;
    private View viewSubmit;
    private View viewAddOther;

    public AccidentMaintenancePriceEditActivity_ViewBinding(AccidentMaintenancePriceEditActivity target) {
        // The one-argument form searches from the window's decor view, so any id in the activity's
        // content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AccidentMaintenancePriceEditActivity_ViewBinding(final AccidentMaintenancePriceEditActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mLinDetailProjectItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_detail_project_item_container, "field 'mLinDetailProjectItemContainer'", LinearLayout.class);
        target.mTvDetailProjectTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_detail_project_total_money, "field 'mTvDetailProjectTotalMoney'", TextView.class);
        // The view is fetched untyped first because it is used twice: cast into the field, and
        // given a listener; the description string is what appears in the exception if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.m_tv_add_accessory, "field 'mTvAddAccessory' and method 'onViewClicked'");
        target.mTvAddAccessory = Utils.castView(view, R.id.m_tv_add_accessory, "field 'mTvAddAccessory'", TextView.class);
        viewAddAccessory = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the first one, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLinDetailAccessoryItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_detail_accessory_item_container, "field 'mLinDetailAccessoryItemContainer'", LinearLayout.class);
        target.mTvDetailAccessoryTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_detail_accessory_total_money, "field 'mTvDetailAccessoryTotalMoney'", TextView.class);
        target.mLinDetailOtherItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_detail_other_item_container, "field 'mLinDetailOtherItemContainer'", LinearLayout.class);
        target.mTvDetailOtherTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_detail_other_total_money, "field 'mTvDetailOtherTotalMoney'", TextView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.m_et_remark, "field 'mEtRemark'", EditText.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.m_tv_submit, "field 'mTvSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a click handler is bound here, with no activity field, so the description names the
        // method alone.
        view = Utils.findRequiredView(source, R.id.m_tv_add_project, "method 'onViewClicked'");
        viewAddProject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_add_other, "method 'onViewClicked'");
        viewAddOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AccidentMaintenancePriceEditActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mLinDetailProjectItemContainer = null;
        target.mTvDetailProjectTotalMoney = null;
        target.mTvAddAccessory = null;
        target.mLinDetailAccessoryItemContainer = null;
        target.mTvDetailAccessoryTotalMoney = null;
        target.mLinDetailOtherItemContainer = null;
        target.mTvDetailOtherTotalMoney = null;
        target.mEtRemark = null;
        target.mTvTotalMoney = null;
        target.mTvSubmit = null;

        // Removing the listeners matters because each anonymous listener holds the activity, which
        // would otherwise stay reachable from the views.
        viewAddAccessory.setOnClickListener(null);
        viewAddAccessory = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewAddProject.setOnClickListener(null);
        viewAddProject = null;
        viewAddOther.setOnClickListener(null);
        viewAddOther = null;
    }
}
