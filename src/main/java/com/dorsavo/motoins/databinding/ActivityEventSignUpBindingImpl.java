/*
 * Creates the sign-up binding from an inflated tree: twenty-four view ids are given slots 1 to 24,
 * and mapBindings fills a 25-entry array with the root at 0. The private constructor then casts
 * every slot into the superclass fields in that order. Beyond construction the class keeps only
 * the dirty flag, because no variable or observable field is bound. invalidateAll sets the flag,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityEventSignUpBindingImpl extends ActivityEventSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Worked case: R.id.m_tv_money is entered with 20, so mapBindings puts that view in
        // bindings[20], which the constructor casts to TextView and passes as mTvMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_cb_is_minor, 2);
        sViewsWithIds.put(R.id.m_et_idcard, 3);
        sViewsWithIds.put(R.id.m_et_minor_idcard, 4);
        sViewsWithIds.put(R.id.m_et_minor_name, 5);
        sViewsWithIds.put(R.id.m_et_name, 6);
        sViewsWithIds.put(R.id.m_et_phone, 7);
        sViewsWithIds.put(R.id.m_et_urgent_phone, 8);
        sViewsWithIds.put(R.id.m_lin_group_qrcode_container, 9);
        sViewsWithIds.put(R.id.m_lin_idcard_container, 10);
        sViewsWithIds.put(R.id.m_lin_minor_info_container, 11);
        sViewsWithIds.put(R.id.m_lin_total_money_container, 12);
        sViewsWithIds.put(R.id.m_tv_detail_to_cns, 13);
        sViewsWithIds.put(R.id.m_tv_detail_to_cns_success, 14);
        sViewsWithIds.put(R.id.m_tv_detail_to_gzs, 15);
        sViewsWithIds.put(R.id.m_tv_detail_to_gzs_success, 16);
        sViewsWithIds.put(R.id.m_tv_group_qrcode_save, 17);
        sViewsWithIds.put(R.id.m_tv_group_qrcode_save_success, 18);
        sViewsWithIds.put(R.id.m_tv_is_sign, 19);
        sViewsWithIds.put(R.id.m_tv_money, 20);
        sViewsWithIds.put(R.id.m_tv_submit, 21);
        sViewsWithIds.put(R.id.m_tv_tip, 22);
        sViewsWithIds.put(R.id.m_tv_to_yw, 23);
        sViewsWithIds.put(R.id.m_tv_yw_name, 24);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityEventSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 25: the root at index 0 plus the 24 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEventSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is skipped here because it holds the root, which is kept separately in
        // mboundView0.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag after mapBindings has read it, leaving the root free for
        // setRootTag to record this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after all fields and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it, so repeated invalidations before it
        // runs are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a concurrent invalidateAll or executeBindings cannot be
            // seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is accepted and discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
