/*
 * Binds the RescueCallActivity layout to that activity's fields and click handler. The constructor
 * looks up twelve views used as fields, among them radio buttons, a radio group, a list, a loading
 * layout and a check box. It also attaches a debouncing click listener to eight views, two of
 * which are also fields. Every listener calls the same onViewClicked, which must therefore tell
 * them apart by view id. Each clickable view is held here so unbind can remove its listener, and
 * unbind also nulls all twelve activity fields.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class RescueCallActivity_ViewBinding implements Unbinder {
    private RescueCallActivity target;

    private View view7f080b10;
    private View view7f080b0c;
    private View view7f0805c2;
    private View view7f08089f;
    private View view7f0805f0;
    private View view7f0805ea;
    private View view7f0805e7;
    private View view7f0805ed;

    /**
     * Convenience form that searches the window's decor view, so the content view must already be
     * set or the required lookups throw.
     */
    public RescueCallActivity_ViewBinding(RescueCallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RescueCallActivity_ViewBinding(final RescueCallActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step and throws if the id is missing or
        // the view has another type, so a layout change that drops or retypes one of these views
        // fails here at bind time rather than later.
        target.mRbCoffee = Utils.findRequiredViewAsType(source, R.id.m_rb_coffee, "field 'mRbCoffee'", RadioButton.class);
        target.mRbCarWash = Utils.findRequiredViewAsType(source, R.id.m_rb_car_Wash, "field 'mRbCarWash'", RadioButton.class);
        target.mRbCarShop = Utils.findRequiredViewAsType(source, R.id.m_rb_car_shop, "field 'mRbCarShop'", RadioButton.class);
        target.mRbClock = Utils.findRequiredViewAsType(source, R.id.m_rb_clock, "field 'mRbClock'", RadioButton.class);
        target.mRgGoodsType = Utils.findRequiredViewAsType(source, R.id.m_rg_goods_type, "field 'mRgGoodsType'", RadioGroup.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
        // The two sort labels are both fields and click sources: one findRequiredView followed by
        // castView serves both uses, and the raw view is saved for unbind.
        view = Utils.findRequiredView(source, R.id.m_tv_sort_name, "field 'mTvSortName' and method 'onViewClicked'");
        target.mTvSortName = Utils.castView(view, R.id.m_tv_sort_name, "field 'mTvSortName'", TextView.class);
        view7f080b10 = view;
        // DebouncingOnClickListener suppresses a click that comes in immediately after another
        // one, reducing duplicate onViewClicked calls from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_sort_city, "field 'mTvSortCity' and method 'onViewClicked'");
        target.mTvSortCity = Utils.castView(view, R.id.m_tv_sort_city, "field 'mTvSortCity'", TextView.class);
        view7f080b0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCbSortNear = Utils.findRequiredViewAsType(source, R.id.m_cb_sort_near, "field 'mCbSortNear'", CheckBox.class);
        target.mLinRescueCarLicensePlateContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_rescue_car_license_plate_container, "field 'mLinRescueCarLicensePlateContainer'", LinearLayout.class);
        target.mTvRescueAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_rescue_address, "field 'mTvRescueAddress'", TextView.class);
        // The remaining clickable views have no field in the activity; they are held only in this
        // class so their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.m_iv_back, "method 'onViewClicked'");
        view7f0805c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_rl_show_list_container, "method 'onViewClicked'");
        view7f08089f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_coffee, "method 'onViewClicked'");
        view7f0805f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_car_wash, "method 'onViewClicked'");
        view7f0805ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_car_shop, "method 'onViewClicked'");
        view7f0805e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_clock, "method 'onViewClicked'");
        view7f0805ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RescueCallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the twelve fields drops the activity's references to the layout's views.
        target.mRbCoffee = null;
        target.mRbCarWash = null;
        target.mRbCarShop = null;
        target.mRbClock = null;
        target.mRgGoodsType = null;
        target.mRecyclerView = null;
        target.mDataLoadLayout = null;
        target.mTvSortName = null;
        target.mTvSortCity = null;
        target.mCbSortNear = null;
        target.mLinRescueCarLicensePlateContainer = null;
        target.mTvRescueAddress = null;

        // Each of the eight stored views has its listener removed before the reference is dropped,
        // so none of them keeps a listener that reaches the activity.
        view7f080b10.setOnClickListener(null);
        view7f080b10 = null;
        view7f080b0c.setOnClickListener(null);
        view7f080b0c = null;
        view7f0805c2.setOnClickListener(null);
        view7f0805c2 = null;
        view7f08089f.setOnClickListener(null);
        view7f08089f = null;
        view7f0805f0.setOnClickListener(null);
        view7f0805f0 = null;
        view7f0805ea.setOnClickListener(null);
        view7f0805ea = null;
        view7f0805e7.setOnClickListener(null);
        view7f0805e7 = null;
        view7f0805ed.setOnClickListener(null);
        view7f0805ed = null;
    }
}
