/*
 * Looks up the three views of one option cell by id under the given root view and stores them in a
 * ViewHolder's fields. unbind nulls those fields and may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverYwConfirmHuaAnGroupActivity$ViewHolder_ViewBinding implements Unbinder {
    private DriverYwConfirmHuaAnGroupActivity.ViewHolder target;

    public DriverYwConfirmHuaAnGroupActivity$ViewHolder_ViewBinding(DriverYwConfirmHuaAnGroupActivity.ViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the cell layout lacks the id
        // or the view there has another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        target.flContentContainer = Utils.findRequiredViewAsType(source, R.id.fl_content_container, "field 'flContentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DriverYwConfirmHuaAnGroupActivity.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivSelected = null;
        target.flContentContainer = null;
    }
}
