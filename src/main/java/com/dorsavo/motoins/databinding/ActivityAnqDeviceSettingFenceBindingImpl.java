/*
 * Holds the views of the fence-setting screen and runs the data-binding lifecycle for that layout,
 * although the layout binds no variables or expressions. The static id table tells mapBindings
 * which slot each view with an id goes into. The public constructor walks the root view with that
 * table and passes the slots to the superclass in its parameter order. It then tags the root and
 * marks the binding dirty, and executeBindings does nothing but clear the dirty flags.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavo.motoins.R;

public class ActivityAnqDeviceSettingFenceBindingImpl extends ActivityAnqDeviceSettingFenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the array built by mapBindings is kept for the root view, so the ids start at
        // 1, and 10 ids plus the root need the 11 entries requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_cb_notice, 2);
        sViewsWithIds.put(R.id.m_et_fence_name, 3);
        sViewsWithIds.put(R.id.m_tv_select_fence_by_map, 4);
        sViewsWithIds.put(R.id.m_map_view, 5);
        sViewsWithIds.put(R.id.m_lin_address_container, 6);
        sViewsWithIds.put(R.id.m_rg_notice_type_switch, 7);
        sViewsWithIds.put(R.id.m_rb_notice, 8);
        sViewsWithIds.put(R.id.m_rb_notice_and_sms, 9);
        sViewsWithIds.put(R.id.m_tv_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAnqDeviceSettingFenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching superclass parameter, so the argument order
     * here must follow the superclass constructor; for example slot 5 (m_map_view) becomes the
     * TextureMapView argument.
     */
    private ActivityAnqDeviceSettingFenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.baidu.mapapi.map.TextureMapView) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root so that binding lookups on that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
