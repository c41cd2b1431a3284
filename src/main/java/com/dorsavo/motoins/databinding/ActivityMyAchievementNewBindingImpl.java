/*
 * Concrete binding for the achievement layout. The constructor asks mapBindings for a 37-slot
 * array, casts each slot into the matching superclass field, tags the root and requests a first
 * rebind. The root LinearLayout is slot 0 and is kept only as activityMyOrder. The remaining
 * methods manage a single dirty flag; with no variables or observed fields, executeBindings just
 * clears it and pushes nothing to the views.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityMyAchievementNewBindingImpl extends ActivityMyAchievementNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table read by mapBindings. Ids take slots 1 through 36 and slot 0 holds the
        // root, which gives the 37 passed below. Any new view needs its own unused slot, and the
        // count must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 1);
        sViewsWithIds.put(R.id.m_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.m_scroll_view, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.rg_date, 5);
        sViewsWithIds.put(R.id.rb_type_month, 6);
        sViewsWithIds.put(R.id.rb_type_day, 7);
        sViewsWithIds.put(R.id.m_tv_total_money_title, 8);
        sViewsWithIds.put(R.id.m_tv_total_money, 9);
        sViewsWithIds.put(R.id.m_lin_business_count_order_container, 10);
        sViewsWithIds.put(R.id.tv_business_count_order_title, 11);
        sViewsWithIds.put(R.id.tv_business_count_order, 12);
        sViewsWithIds.put(R.id.m_tv_back_money, 13);
        sViewsWithIds.put(R.id.m_tv_growth_rate, 14);
        sViewsWithIds.put(R.id.tv_jq_count, 15);
        sViewsWithIds.put(R.id.tv_jq_money, 16);
        sViewsWithIds.put(R.id.tv_sy_count, 17);
        sViewsWithIds.put(R.id.tv_sy_money, 18);
        sViewsWithIds.put(R.id.tv_jq_and_sy_count, 19);
        sViewsWithIds.put(R.id.tv_jq_and_sy_money, 20);
        sViewsWithIds.put(R.id.tv_yw_jsy_count, 21);
        sViewsWithIds.put(R.id.tv_yw_jsy_money, 22);
        sViewsWithIds.put(R.id.tv_electric_count, 23);
        sViewsWithIds.put(R.id.tv_electric_money, 24);
        sViewsWithIds.put(R.id.tv_yw_qx_count, 25);
        sViewsWithIds.put(R.id.tv_yw_qx_money, 26);
        sViewsWithIds.put(R.id.tv_date_business, 27);
        sViewsWithIds.put(R.id.rg_date_business, 28);
        sViewsWithIds.put(R.id.rb_type_month_business, 29);
        sViewsWithIds.put(R.id.rb_type_week_business, 30);
        sViewsWithIds.put(R.id.m_rg_data_filter_container, 31);
        sViewsWithIds.put(R.id.m_rb_data_type_now_month, 32);
        sViewsWithIds.put(R.id.m_rb_data_type_now_none, 33);
        sViewsWithIds.put(R.id.m_rb_data_type_all_none, 34);
        sViewsWithIds.put(R.id.m_rb_data_type_city_manager, 35);
        sViewsWithIds.put(R.id.m_recycler_view, 36);
    }
    /**
     * One bit is enough because nothing else is tracked. invalidateAll sets the flag to 1 at the
     * end of the constructor, replacing this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyAchievementNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 37 is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityMyAchievementNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.tv_jq_count maps to 15, and bindings[15] is the thirtieth view argument, which the
        // superclass stores as tvJqCount.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RadioGroup) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // The root is reached through activityMyOrder, because bindings[0] was passed as the first
        // view argument. Its tag is cleared, and setRootTag then records this binding on root.
        this.activityMyOrder.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock so hasPendingBindings, which takes the same
        // lock, reads a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. With no binding expressions, view contents are left as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because no observable fields are registered; the count passed
        // to super is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and value, stores nothing and always returns true.
            return true;
    }
}
