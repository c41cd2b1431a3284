/*
 * Binds the activity_event_add_guide layout, whose LinearLayout root holds a title bar and a text
 * view. mapBindings places each view in its array slot, and the constructor passes those slots to
 * ActivityEventAddGuideBinding. The layout has no variables or expressions, so the remaining
 * methods only set and clear one dirty bit.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityEventAddGuideBindingImpl extends ActivityEventAddGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the two id views take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_btn_back, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ActivityEventAddGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEventAddGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag once the root has been read.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout.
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
            // Clearing the flags is the entire pass, since no expressions need applying.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
