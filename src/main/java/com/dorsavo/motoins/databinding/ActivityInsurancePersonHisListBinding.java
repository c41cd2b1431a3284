/*
 * Typed access to the views of the activity_insurance_person_his_list layout. These are a
 * RelativeLayout container, a MyRecyclerView with a FootLoadingView, a DataLoadingLayout and three
 * TextViews. Instances come from inflate, which creates the views, or from bind, which wraps views
 * already inflated from this layout. Every path ends in ViewDataBinding with
 * R.layout.activity_insurance_person_his_list. The overloads without a component delegate to the
 * deprecated ones, supplying DataBindingUtil's default component.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;

public abstract class ActivityInsurancePersonHisListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final DataLoadingLayout mDataLoadLayout;

    @NonNull
    public final FootLoadingView mFootLoadingView;

    @NonNull
    public final MyRecyclerView mRecyclerView;

    @NonNull
    public final TextView mTvClose;

    @NonNull
    public final TextView mTvConfirm;

    @NonNull
    public final TextView mTvTitle;

    /**
     * The parameter order here must match the order in which the subclass passes its casted views.
     * Swapping two of the same type would compile but bind the wrong views.
     */
    protected ActivityInsurancePersonHisListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.RelativeLayout container
            , DataLoadingLayout mDataLoadLayout
            , FootLoadingView mFootLoadingView
            , MyRecyclerView mRecyclerView
            , TextView mTvClose
            , TextView mTvConfirm
            , TextView mTvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.mDataLoadLayout = mDataLoadLayout;
        this.mFootLoadingView = mFootLoadingView;
        this.mRecyclerView = mRecyclerView;
        this.mTvClose = mTvClose;
        this.mTvConfirm = mTvConfirm;
        this.mTvTitle = mTvTitle;
    }

    @NonNull
    public static ActivityInsurancePersonHisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityInsurancePersonHisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding already cast to this type, since the layout id selects the concrete
        // class.
        return (ActivityInsurancePersonHisListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_person_his_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInsurancePersonHisListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityInsurancePersonHisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with no parent and attachToRoot false. The caller places
        // getRoot() into its own hierarchy.
        return (ActivityInsurancePersonHisListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_person_his_list, null, false, component);
    }
    @NonNull
    public static ActivityInsurancePersonHisListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityInsurancePersonHisListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view tree that came from this same layout; the
        // cast relies on that.
        return (ActivityInsurancePersonHisListBinding)bind(component, view, R.layout.activity_insurance_person_his_list);
    }
}
