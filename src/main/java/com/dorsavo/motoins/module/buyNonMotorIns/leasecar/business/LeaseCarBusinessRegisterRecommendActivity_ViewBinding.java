/*
 * Binds LeaseCarBusinessRegisterRecommendActivity's eight view fields and sends five clickable
 * views to its onViewClicked, which tells them apart by id. Required lookups fail at bind time if
 * an id is missing or has the wrong type. unbind clears the fields and then detaches each listener
 * through the kept views, and it throws if it is called again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarBusinessRegisterRecommendActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    private LeaseCarBusinessRegisterRecommendActivity target;

    /**
     * Kept only so unbind can detach listeners; the target's mTvPhone is nulled before that step,
     * and the other four clickable views have no target field at all.
     */
    private View view2131232448;
    private View view2131233562;
    private View view2131233879;
    private View view2131233567;
    private View view2131233568;

    public LeaseCarBusinessRegisterRecommendActivity_ViewBinding(LeaseCarBusinessRegisterRecommendActivity target) {
        // Uses the window's decor view, so the activity must already have set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public LeaseCarBusinessRegisterRecommendActivity_ViewBinding(final LeaseCarBusinessRegisterRecommendActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mTvQuestionATitle = Utils.findRequiredViewAsType(source, R.id.m_tv_question_a_title, "field 'mTvQuestionATitle'", TextView.class);
        target.mTvQuestionAContent = Utils.findRequiredViewAsType(source, R.id.m_tv_question_a_content, "field 'mTvQuestionAContent'", TextView.class);
        target.mTvQuestionBTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_question_b_title, "field 'mTvQuestionBTitle'", TextView.class);
        target.mTvQuestionBContent = Utils.findRequiredViewAsType(source, R.id.m_tv_question_b_content, "field 'mTvQuestionBContent'", TextView.class);
        target.mEtBusinessName = Utils.findRequiredViewAsType(source, R.id.m_et_business_name, "field 'mEtBusinessName'", EditText.class);
        target.mEtBusinessPhone = Utils.findRequiredViewAsType(source, R.id.m_et_business_phone, "field 'mEtBusinessPhone'", EditText.class);
        // mTvPhone is found once and then cast, so the field and the clickable view are the same
        // instance.
        view = Utils.findRequiredView(source, R.id.m_tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
        target.mTvPhone = Utils.castView(view, R.id.m_tv_phone, "field 'mTvPhone'", TextView.class);
        view2131233568 = view;
        // Every listener calls onViewClicked, which applies its own fast-click check on top of
        // this debouncing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_submit_info, "method 'onViewClicked'");
        view2131232448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
        view2131233562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_register, "method 'onViewClicked'");
        view2131233879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_share, "method 'onViewClicked'");
        view2131233567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the activity's fields be cleared after this.target is nulled.
        LeaseCarBusinessRegisterRecommendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled before the listeners are removed, which is why the separate view
        // fields are still needed below.
        target.mActionBar = null;
        target.mTvQuestionATitle = null;
        target.mTvQuestionAContent = null;
        target.mTvQuestionBTitle = null;
        target.mTvQuestionBContent = null;
        target.mEtBusinessName = null;
        target.mEtBusinessPhone = null;
        target.mTvPhone = null;

        // Removing the listeners matters because each one captures target and would otherwise keep
        // the activity reachable from its views.
        view2131233568.setOnClickListener(null);
        view2131233568 = null;
        view2131232448.setOnClickListener(null);
        view2131232448 = null;
        view2131233562.setOnClickListener(null);
        view2131233562 = null;
        view2131233879.setOnClickListener(null);
        view2131233879 = null;
        view2131233567.setOnClickListener(null);
        view2131233567 = null;
    }
}
