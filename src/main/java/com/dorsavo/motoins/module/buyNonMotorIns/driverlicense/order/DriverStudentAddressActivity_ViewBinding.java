/*
 * Connects the address screen's views to its fields and handlers, and undoes that link. The
 * constructor finds each required view by id and casts it into the target's fields. It routes
 * clicks on the city text, the city icon and cancel to onViewClicked through debouncing listeners.
 * List item clicks go to onItemClick with the position. unbind clears the fields and detaches
 * every listener; a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ClearEditText;
import com.dorsavo.motoins.widget.XListView;

public class DriverStudentAddressActivity_ViewBinding implements Unbinder {
    private DriverStudentAddressActivity target;
    /**
     * Views are kept only so unbind can detach the listeners set on them.
     */
    private View tvCityView;
    private View listViewView;
    private View ivCityView;
    private View tvCancelView;

    public DriverStudentAddressActivity_ViewBinding(DriverStudentAddressActivity target) {
        // Binds against the window's decor view, so the activity must have called setContentView
        // first, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public DriverStudentAddressActivity_ViewBinding(final DriverStudentAddressActivity target, View source) {
        this.target = target;
        // Fails if the id is absent from the layout; the text names the field and method for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.m_tv_city, "field 'mTvCity' and method 'onViewClicked'");
        target.mTvCity = Utils.castView(view, R.id.m_tv_city, "field 'mTvCity'", TextView.class);
        this.tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View click) {
                target.onViewClicked(click);
            }
        });
        // The search box gets no listener here, so it is not kept for unbind.
        target.mEtSearchContent = Utils.<ClearEditText>findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.m_list_view, "field 'mListView' and method 'onItemClick'");
        target.mListView = Utils.castView(view, R.id.m_list_view, "field 'mListView'", XListView.class);
        this.listViewView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is passed on; the parent, row view and row id are dropped.
                target.onItemClick(p2);
            }
        });
        // The city icon has no field and is looked up only to attach the same click handler as the
        // city text.
        view = Utils.findRequiredView(source, R.id.m_iv_city, "method 'onViewClicked'");
        this.ivCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View click) {
                target.onViewClicked(click);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_cancel, "method 'onViewClicked'");
        this.tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View click) {
                target.onViewClicked(click);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears target first, so a repeated unbind sees null and throws instead of nulling fields
        // twice.
        DriverStudentAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvCity = null;
            target.mEtSearchContent = null;
            target.mListView = null;
            this.tvCityView.setOnClickListener(null);
            this.tvCityView = null;
            ((AdapterView)this.listViewView).setOnItemClickListener(null);
            this.listViewView = null;
            this.ivCityView.setOnClickListener(null);
            this.ivCityView = null;
            this.tvCancelView.setOnClickListener(null);
            this.tvCancelView = null;
        }
    }
}
