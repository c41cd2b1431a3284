/*
 * Binds the views of LeaseCarOrderConfirmImgActivity to fields of that activity and sends clicks
 * on seven views to its onViewClicked(View); the views are four text inputs, four image slots and
 * two clickable rows. Six of the clickable views are also activity fields, so each is looked up
 * once, cast, and given a debouncing listener; the submit button is click-only. References to the
 * seven clickable views stay in this object so that unbind() can detach their listeners after
 * nulling the thirteen activity fields. unbind() may run only once per instance.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarOrderConfirmImgActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null means the bindings are cleared.
     */
    private LeaseCarOrderConfirmImgActivity target;

    /**
     * The seven clickable views, kept so unbind() can remove their listeners; view7f0804ea holds
     * m_btn_submit, as in the order confirmation binding.
     */
    private View view7f080624;
    private View view7f080622;
    private View view7f08060a;
    private View view7f08060d;
    private View view7f08071b;
    private View view7f08071d;
    private View view7f0804ea;

    public LeaseCarOrderConfirmImgActivity_ViewBinding(LeaseCarOrderConfirmImgActivity target) {
        // Looks up from the window's decor view, which needs the activity's content view already
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public LeaseCarOrderConfirmImgActivity_ViewBinding(final LeaseCarOrderConfirmImgActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field from the quoted text, if the
        // id is missing or the view has another type.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mEtLeaseName = Utils.findRequiredViewAsType(source, R.id.m_et_lease_name, "field 'mEtLeaseName'", EditText.class);
        target.mEtLeaseIdcard = Utils.findRequiredViewAsType(source, R.id.m_et_lease_idcard, "field 'mEtLeaseIdcard'", EditText.class);
        target.mEtLeasePhone = Utils.findRequiredViewAsType(source, R.id.m_et_lease_phone, "field 'mEtLeasePhone'", EditText.class);
        target.mEtUrgentPhone = Utils.findRequiredViewAsType(source, R.id.m_et_urgent_phone, "field 'mEtUrgentPhone'", EditText.class);
        // For a view that is both a field and a click target, one findRequiredView result serves
        // both: castView checks the type for the field, and the same view gets the listener; the
        // description names field and method so a failure reports both uses.
        view = Utils.findRequiredView(source, R.id.m_iv_idcard_front, "field 'mIvIdcardFront' and method 'onViewClicked'");
        target.mIvIdcardFront = Utils.castView(view, R.id.m_iv_idcard_front, "field 'mIvIdcardFront'", ImageView.class);
        view7f080624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_id_card_rear, "field 'mIvIdCardRear' and method 'onViewClicked'");
        target.mIvIdCardRear = Utils.castView(view, R.id.m_iv_id_card_rear, "field 'mIvIdCardRear'", ImageView.class);
        view7f080622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_driver_front, "field 'mIvDriverFront' and method 'onViewClicked'");
        target.mIvDriverFront = Utils.castView(view, R.id.m_iv_driver_front, "field 'mIvDriverFront'", ImageView.class);
        view7f08060a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_driver_rear, "field 'mIvDriverRear' and method 'onViewClicked'");
        target.mIvDriverRear = Utils.castView(view, R.id.m_iv_driver_rear, "field 'mIvDriverRear'", ImageView.class);
        view7f08060d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The date text itself takes no clicks; taps go to its container below, and the type row
        // at m_tv_driver_type works the same way.
        target.mTvDriverDate = Utils.findRequiredViewAsType(source, R.id.m_tv_driver_date, "field 'mTvDriverDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_lin_driver_date_container, "field 'mLinDriverDateContainer' and method 'onViewClicked'");
        target.mLinDriverDateContainer = Utils.castView(view, R.id.m_lin_driver_date_container, "field 'mLinDriverDateContainer'", LinearLayout.class);
        view7f08071b = view;
        // All seven listeners forward the tapped view to one onViewClicked, which has to branch on
        // the view it gets; debouncing drops repeat taps until the library re-enables clicks on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDriverType = Utils.findRequiredViewAsType(source, R.id.m_tv_driver_type, "field 'mTvDriverType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_lin_driver_type_container, "field 'mLinDriverTypeContainer' and method 'onViewClicked'");
        target.mLinDriverTypeContainer = Utils.castView(view, R.id.m_lin_driver_type_container, "field 'mLinDriverTypeContainer'", LinearLayout.class);
        view7f08071d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit button is the only click target with no activity field.
        view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
        view7f0804ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local, checked, and then the field is cleared before any other work, so a
        // repeated unbind() throws at the guard.
        LeaseCarOrderConfirmImgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these thirteen fields are nulled the activity can no longer reach the views, and
        // code reading them later gets null.
        target.mActionBar = null;
        target.mEtLeaseName = null;
        target.mEtLeaseIdcard = null;
        target.mEtLeasePhone = null;
        target.mEtUrgentPhone = null;
        target.mIvIdcardFront = null;
        target.mIvIdCardRear = null;
        target.mIvDriverFront = null;
        target.mIvDriverRear = null;
        target.mTvDriverDate = null;
        target.mLinDriverDateContainer = null;
        target.mTvDriverType = null;
        target.mLinDriverTypeContainer = null;

        // The listeners capture target, so removing them cuts the views' link back to the activity
        // before the references are dropped.
        view7f080624.setOnClickListener(null);
        view7f080624 = null;
        view7f080622.setOnClickListener(null);
        view7f080622 = null;
        view7f08060a.setOnClickListener(null);
        view7f08060a = null;
        view7f08060d.setOnClickListener(null);
        view7f08060d = null;
        view7f08071b.setOnClickListener(null);
        view7f08071b = null;
        view7f08071d.setOnClickListener(null);
        view7f08071d = null;
        view7f0804ea.setOnClickListener(null);
        view7f0804ea = null;
    }
}
