/*
 * Builds the binding for the agreement-sign-confirm screen. mapBindings finds the root and twelve
 * views that have ids and puts them in a thirteen-slot array, and the private constructor hands
 * those views to the superclass as typed fields. The layout has no variables and no observed
 * fields, so the only state is one full-rebind bit in mDirtyFlags. invalidateAll sets that bit and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. Steps run in a fixed order: views are mapped first, then the root is tagged, then the
 * first pass is queued.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityEventAgreementSignConfirmBindingImpl extends ActivityEventAgreementSignConfirmBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings walks only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * use slots 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.web_view_container, 2);
        sViewsWithIds.put(R.id.m_web_view, 3);
        sViewsWithIds.put(R.id.myProgressBar, 4);
        sViewsWithIds.put(R.id.m_lin_bottom_btn_container, 5);
        sViewsWithIds.put(R.id.m_lin_tip_container, 6);
        sViewsWithIds.put(R.id.m_lin_sign_container, 7);
        sViewsWithIds.put(R.id.m_iv_close, 8);
        sViewsWithIds.put(R.id.m_sign_view, 9);
        sViewsWithIds.put(R.id.m_tv_clear, 10);
        sViewsWithIds.put(R.id.m_tv_sign_confirm, 11);
        sViewsWithIds.put(R.id.m_tv_confirm, 12);
    }
    /**
     * The root view sits in slot 0 and has no public field of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEventAgreementSignConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids in sViewsWithIds. A smaller
        // count would leave the higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEventAgreementSignConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because this layout observes nothing. The casts read
        // slots in the superclass's parameter order, not in slot order. For example, bindings[8]
        // (m_iv_close) is the second view passed.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorsavo.motoins.widget.SignatureView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marks the root in the inflated layout. setRootTag then stores this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass once every field is set. The all-ones start value of
        // mDirtyFlags marks work as pending but requests no rebind by itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and that includes the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change report never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
