/*
 * Connects the eight view fields of ElectricCarOrderPersonAdapter.ViewHolder to views in an
 * insured-person row, and releases them again. The constructor looks up each view by id in source
 * and casts it to the field's type, including the two LinearLayout containers whose visibility the
 * adapter toggles. unbind nulls every field so the holder no longer refers to the views, and it
 * may be called once per binding.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricCarOrderPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ElectricCarOrderPersonAdapter.ViewHolder target;

    public ElectricCarOrderPersonAdapter$ViewHolder_ViewBinding(ElectricCarOrderPersonAdapter.ViewHolder target, View source) {
        this.target = target;

        // vLine is looked up as an ImageView, so the v_line view in the layout must be an
        // ImageView or the lookup throws with the field name in its message.
        target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", ImageView.class);
        target.tvGuaranteePersonName = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_person_name, "field 'tvGuaranteePersonName'", TextView.class);
        target.tvGuaranteeIdCard = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_id_card, "field 'tvGuaranteeIdCard'", TextView.class);
        target.tvGuaranteePhone = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_phone, "field 'tvGuaranteePhone'", TextView.class);
        target.linEmailContainer = Utils.findRequiredViewAsType(source, R.id.lin_email_container, "field 'linEmailContainer'", LinearLayout.class);
        target.tvGuaranteeEmail = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_email, "field 'tvGuaranteeEmail'", TextView.class);
        target.linCarNumberContainer = Utils.findRequiredViewAsType(source, R.id.lin_car_number_container, "field 'linCarNumberContainer'", LinearLayout.class);
        target.tvGuaranteeCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_car_number, "field 'tvGuaranteeCarNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        ElectricCarOrderPersonAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes a repeat unbind throw instead of passing
        // silently.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vLine = null;
        target.tvGuaranteePersonName = null;
        target.tvGuaranteeIdCard = null;
        target.tvGuaranteePhone = null;
        target.linEmailContainer = null;
        target.tvGuaranteeEmail = null;
        target.linCarNumberContainer = null;
        target.tvGuaranteeCarNumber = null;
    }
}
