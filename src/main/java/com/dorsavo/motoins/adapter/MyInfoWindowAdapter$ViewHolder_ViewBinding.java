/*
 * Generated ButterKnife binder for the map info-window view holder. The constructor looks up the
 * required tv_content TextView in the inflated view and stores it in the holder, and unbind clears
 * that field.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class MyInfoWindowAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyInfoWindowAdapter.ViewHolder target;

    public MyInfoWindowAdapter$ViewHolder_ViewBinding(MyInfoWindowAdapter.ViewHolder target,
                                                      View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'",
            TextView.class);
    }

    @Override
    public void unbind() {
        MyInfoWindowAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so cleanup runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
