/*
 * Binds the activity's four view fields and wires the search-content and submit views to its
 * onViewClicked. The bindings use ButterKnife's required lookups, which fail if a view is missing
 * or has the wrong type. Both listeners are debouncing, and each passes the clicked view through,
 * so onViewClicked tells the two apart by id. unbind clears the target, every field and both
 * listeners, and it can succeed only once.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RescueSelectAddressByMapActivity_ViewBinding implements Unbinder {

    private RescueSelectAddressByMapActivity target;

    private View view2131233508;
    private View view2131231978;

    public RescueSelectAddressByMapActivity_ViewBinding(RescueSelectAddressByMapActivity target) {
        // Binds against the activity's window decor view, so it must run after setContentView, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public RescueSelectAddressByMapActivity_ViewBinding(final RescueSelectAddressByMapActivity target, View source) {
        this.target = target;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_view, "field 'mMapView'", MapView.class);
        target.mEtAddressSelect = Utils.findRequiredViewAsType(source, R.id.m_et_address_select, "field 'mEtAddressSelect'", EditText.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
        // The view field is kept so that unbind can detach its listener later.
        view2131233508 = Utils.findRequiredView(source, R.id.m_tv_search_content, "method 'onViewClicked'");
        view2131233508.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231978 = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
        view2131231978.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RescueSelectAddressByMapActivity target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mMapView = null;
        target.mEtAddressSelect = null;
        target.mTvAddress = null;

        // Clearing the listeners drops the anonymous classes that hold the activity.
        view2131233508.setOnClickListener(null);
        view2131233508 = null;
        view2131231978.setOnClickListener(null);
        view2131231978 = null;
    }
}
