/*
 * Binds the two TextView fields of ElectricCarOrderGuaranteeAdapter.ViewHolder to views in its row
 * for ButterKnife, and clears them on unbind.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricCarOrderGuaranteeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ElectricCarOrderGuaranteeAdapter.ViewHolder target;

    public ElectricCarOrderGuaranteeAdapter$ViewHolder_ViewBinding(ElectricCarOrderGuaranteeAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.tvGuaranteeKey = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_key, "field 'tvGuaranteeKey'", TextView.class);
        target.tvGuaranteeValue = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_value, "field 'tvGuaranteeValue'", TextView.class);
    }

    @Override
    public void unbind() {
        ElectricCarOrderGuaranteeAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one clears target.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGuaranteeKey = null;
        target.tvGuaranteeValue = null;
    }
}
