/*
 * Gives a ViewHolder its title TextView and the LinearLayout that holds its rows, looked up by id
 * in the group view; unbind nulls both and, because it clears the target first, throws if called
 * again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class YearCheckProductActivity$ViewHolder_ViewBinding implements Unbinder {
    private YearCheckProductActivity.ViewHolder target;

    public YearCheckProductActivity$ViewHolder_ViewBinding(YearCheckProductActivity.ViewHolder target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_title, "field 'mTvTitle'", TextView.class);
        // This is the container the activity fills with item rows and later walks to read their
        // checkboxes.
        target.mLinContentChildContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_child_container, "field 'mLinContentChildContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YearCheckProductActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mLinContentChildContainer = null;
    }
}
