/*
 * Looks up the views of the order detail screen in a root view and stores them in fields of the
 * target activity. It attaches debounced click listeners to five container rows and the confirm
 * view, and each of these calls the activity's single onViewClicked handler with the view that was
 * tapped. The six clicked views are kept in the view0 to view000000 fields only so that unbind can
 * later remove their listeners. Unbind may run once, and a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverStudentOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being populated; unbind sets it to null, and that null also marks the binding as
     * already cleared.
     */
    private DriverStudentOrderDetailActivity target;

    /**
     * Views that carry click listeners, held until unbind detaches them; the constructor assigns
     * each one exactly once.
     */
    private View view0;
    private View view00;
    private View view000;
    private View view0000;
    private View view00000;
    private View view000000;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window.
     */
    public DriverStudentOrderDetailActivity_ViewBinding(DriverStudentOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriverStudentOrderDetailActivity_ViewBinding(final DriverStudentOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the quoted field if the id is absent or
        // the view has another type, so a layout change that drops an id breaks at bind time
        // rather than on first use.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mActionBar'", TitleBar.class);
        target.mTvTimeKs = Utils.findRequiredViewAsType(source, R.id.m_tv_time_ks, "field 'mTvTimeKs'", TextView.class);
        // The view is fetched untyped first because the same view both fills a field and receives
        // a listener; the cast comes after.
        view = Utils.findRequiredView(source, R.id.m_lin_time_ks_container, "field 'mLinTimeKsContainer' and method 'onViewClicked'");
        target.mLinTimeKsContainer = Utils.castView(view, R.id.m_lin_time_ks_container, "field 'mLinTimeKsContainer'", LinearLayout.class);
        view0 = view;
        // The listener is debounced, so rapid repeated taps are collapsed instead of each reaching
        // onViewClicked; the handler tells rows apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAddressKs = Utils.findRequiredViewAsType(source, R.id.m_tv_address_ks, "field 'mTvAddressKs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_lin_address_ks_container, "field 'mLinAddressKsContainer' and method 'onViewClicked'");
        target.mLinAddressKsContainer = Utils.castView(view, R.id.m_lin_address_ks_container, "field 'mLinAddressKsContainer'", LinearLayout.class);
        view00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.m_tv_school, "field 'mTvSchool'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_lin_school_container, "field 'mLinSchoolContainer' and method 'onViewClicked'");
        target.mLinSchoolContainer = Utils.castView(view, R.id.m_lin_school_container, "field 'mLinSchoolContainer'", LinearLayout.class);
        view000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.m_switch, "field 'mSwitch'", Switch.class);
        target.mTvTimeJh = Utils.findRequiredViewAsType(source, R.id.m_tv_time_jh, "field 'mTvTimeJh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_lin_time_jh_container, "field 'mLinTimeJhContainer' and method 'onViewClicked'");
        target.mLinTimeJhContainer = Utils.castView(view, R.id.m_lin_time_jh_container, "field 'mLinTimeJhContainer'", LinearLayout.class);
        view0000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAddressJh = Utils.findRequiredViewAsType(source, R.id.m_tv_address_jh, "field 'mTvAddressJh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_lin_address_jh_container, "field 'mLinAddressJhContainer' and method 'onViewClicked'");
        target.mLinAddressJhContainer = Utils.castView(view, R.id.m_lin_address_jh_container, "field 'mLinAddressJhContainer'", LinearLayout.class);
        view00000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLinJhContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_jh_container, "field 'mLinJhContainer'", LinearLayout.class);
        target.mLinBottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_btn_container, "field 'mLinBottomBtnContainer'", LinearLayout.class);
        // The confirm view has no field in the activity; it is looked up only to wire its click.
        view = Utils.findRequiredView(source, R.id.m_tv_confirm, "method 'onViewClicked'");
        view000000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the field into a local before clearing it lets the nulling below use the old
        // target while the field already marks the binding as cleared.
        DriverStudentOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvTimeKs = null;
        target.mLinTimeKsContainer = null;
        target.mTvAddressKs = null;
        target.mLinAddressKsContainer = null;
        target.mTvSchool = null;
        target.mLinSchoolContainer = null;
        target.mSwitch = null;
        target.mTvTimeJh = null;
        target.mLinTimeJhContainer = null;
        target.mTvAddressJh = null;
        target.mLinAddressJhContainer = null;
        target.mLinJhContainer = null;
        target.mLinBottomBtnContainer = null;

        // Listeners are removed because each anonymous listener captures the activity; leaving
        // them in place would keep the activity reachable from these views.
        view0.setOnClickListener(null);
        view0 = null;
        view00.setOnClickListener(null);
        view00 = null;
        view000.setOnClickListener(null);
        view000 = null;
        view0000.setOnClickListener(null);
        view0000 = null;
        view00000.setOnClickListener(null);
        view00000 = null;
        view000000.setOnClickListener(null);
        view000000 = null;
    }
}
