/*
 * Resolves the views of the confirmation layout into the parent class's fields and manages one
 * included child binding. mapBindings fills 21 slots: slot 0 is the root, slot 1 is the container
 * that hosts the include, slot 2 is the included layout's binding, and slots 3 to 20 come from the
 * id table. No variables are bound here, so invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each mostly forward to the child binding.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavo.motoins.R;

public class ActivityDriverYwConfirmOrderZhonganBindingImpl extends ActivityDriverYwConfirmOrderZhonganBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Declares that the view in slot 1 contains an include of layout_yw_select_count_zhongan,
        // whose binding goes into slot 2. The 21 is the total slot count and must match the count
        // passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_yw_select_count_zhongan"},
            new int[] {2},
            new int[] {R.layout.layout_yw_select_count_zhongan});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 3);
        sViewsWithIds.put(R.id.m_scroll_view, 4);
        sViewsWithIds.put(R.id.m_et_tb_name, 5);
        sViewsWithIds.put(R.id.m_tv_ocr_tb, 6);
        sViewsWithIds.put(R.id.m_et_tb_idcard, 7);
        sViewsWithIds.put(R.id.m_et_tb_phone, 8);
        sViewsWithIds.put(R.id.m_et_tb_email, 9);
        sViewsWithIds.put(R.id.m_lin_date_start_container, 10);
        sViewsWithIds.put(R.id.m_tv_date_start, 11);
        sViewsWithIds.put(R.id.m_tv_date_des, 12);
        sViewsWithIds.put(R.id.m_tv_insurance_content, 13);
        sViewsWithIds.put(R.id.m_lin_insurance_person_info_container, 14);
        sViewsWithIds.put(R.id.m_tv_reward, 15);
        sViewsWithIds.put(R.id.m_cb_agreement, 16);
        sViewsWithIds.put(R.id.m_tv_agreement, 17);
        sViewsWithIds.put(R.id.m_tv_total_money, 18);
        sViewsWithIds.put(R.id.m_tv_tip, 19);
        sViewsWithIds.put(R.id.m_tv_pay, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorsavo.motoins.databinding.LayoutYwSelectCountZhonganBinding mboundView1;

    public ActivityDriverYwConfirmOrderZhonganBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDriverYwConfirmOrderZhonganBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table. For example, m_et_tb_name was put at 5 and arrives as
        // the name input. Slot 1, which is not in the id table, is the include host and is passed
        // as mLinCountContainer.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[3]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.mLinCountContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorsavo.motoins.databinding.LayoutYwSelectCountZhonganBinding) bindings[2];
        // Registers the child binding with this one, so that the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes its views refresh on the same pass, not only this
        // binding's own flag.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either it or the included child still has changes
        // that have not been applied.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the child binding works against the same lifecycle as its
        // parent.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // This binding has nothing of its own to apply, so the pass consists of running the
        // child's pending bindings.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
