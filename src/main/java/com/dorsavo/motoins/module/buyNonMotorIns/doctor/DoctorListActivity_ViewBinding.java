/*
 * Wires DoctorListActivity's layout to its fields and its click handler. The constructor looks up
 * each view by resource id in the given root and stores it in the matching activity field. It also
 * gives five views a debouncing listener that forwards to the activity's onViewClicked. Those five
 * clicked views are kept here so that unbind can detach their listeners. unbind must come after
 * construction and may run only once; it clears every field it set and every listener it added.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView1;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.pulltorefresh.PullToRefreshScrollView;

public class DoctorListActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets this to null and uses that null to reject a
     * second call.
     */
    private DoctorListActivity target;

    /**
     * Views that were given click listeners, kept only so unbind can remove those listeners; three
     * of them have no matching field on the activity.
     */
    private View view7f0805aa;
    private View view7f0805c3;
    private View view7f080ae3;
    private View view7f0806f4;
    private View view7f0804b5;

    /**
     * Searches the activity's window decor view, so every bound id must already be in the
     * activity's window content; this means it has to run after setContentView.
     */
    public DoctorListActivity_ViewBinding(DoctorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup throws an IllegalStateException naming the field or method when the
     * id is absent from source. The AsType and castView forms also throw when the view is not of
     * the declared class, so a layout change that drops or retypes one of these views fails here
     * at bind time.
     */
    public DoctorListActivity_ViewBinding(final DoctorListActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_pull_scroll_view, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.mIvTopImg = Utils.findRequiredViewAsType(source, R.id.m_iv_top_img, "field 'mIvTopImg'", ImageView.class);
        target.mIvDoctorProDes = Utils.findRequiredViewAsType(source, R.id.m_iv_doctor_pro_des, "field 'mIvDoctorProDes'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
        // This view is both a field and a click target, so it is found once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.m_fl_doctor_product_container, "field 'mFlDoctorProductContainer' and method 'onViewClicked'");
        target.mFlDoctorProductContainer = Utils.castView(view, R.id.m_fl_doctor_product_container, "field 'mFlDoctorProductContainer'", FrameLayout.class);
        view7f0805aa = view;
        // The debouncing listener drops a click that arrives while a previous debounced click is
        // still being handled, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked, which has to tell them apart by
                // the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.mLinProductListContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_list_container, "field 'mLinProductListContainer'", LinearLayout.class);
        target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.m_tv_city, "field 'mTvCity'", TextView.class);
        target.mRecyclerViewDepartment = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_department, "field 'mRecyclerViewDepartment'", RecyclerView.class);
        target.mLinIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_indicator_container, "field 'mLinIndicatorContainer'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView1.class);
        view = Utils.findRequiredView(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop' and method 'onViewClicked'");
        target.mIvBackToTop = Utils.castView(view, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
        view7f0805c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLinDoctorListContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_doctor_list_container, "field 'mLinDoctorListContainer'", LinearLayout.class);
        target.mLinBottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_btn_container, "field 'mLinBottomBtnContainer'", LinearLayout.class);
        // This is only a method binding: the view gets a listener but no activity field, so the
        // field here is the only reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onViewClicked'");
        view7f080ae3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_city_container, "method 'onViewClicked'");
        view7f0806f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_btn_appointment, "method 'onViewClicked'");
        view7f0804b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DoctorListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mScrollView = null;
        target.mIvTopImg = null;
        target.mIvDoctorProDes = null;
        target.mTvPrice = null;
        target.mFlDoctorProductContainer = null;
        target.mLinProductListContainer = null;
        target.mEtSearchContent = null;
        target.mTvCity = null;
        target.mRecyclerViewDepartment = null;
        target.mLinIndicatorContainer = null;
        target.mRecyclerView = null;
        target.mIvBackToTop = null;
        target.mLinDoctorListContainer = null;
        target.mLinBottomBtnContainer = null;

        // The anonymous listeners captured the activity as target, so removing them stops the
        // views from keeping the activity reachable after unbinding; each field is nulled after
        // its listener is removed.
        view7f0805aa.setOnClickListener(null);
        view7f0805aa = null;
        view7f0805c3.setOnClickListener(null);
        view7f0805c3 = null;
        view7f080ae3.setOnClickListener(null);
        view7f080ae3 = null;
        view7f0806f4.setOnClickListener(null);
        view7f0806f4 = null;
        view7f0804b5.setOnClickListener(null);
        view7f0804b5 = null;
    }
}
