/*
 * Binds LeaseCarBusinessRegisterActivity's view fields and click handling. The constructor looks
 * up each required view in source, checks its type and assigns it into the target's fields. Ten
 * clickable views each get a DebouncingOnClickListener that forwards to the single target.onClick,
 * and each of those views is also kept in one of the view fields. unbind reverses this: it drops
 * the target, nulls every field it set, and detaches each listener through the kept views. It can
 * run only once per instance.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarBusinessRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; a null value marks the binding as already cleared,
     * which is how a second unbind call is caught.
     */
    private LeaseCarBusinessRegisterActivity target;

    /**
     * These ten fields exist only so unbind can remove listeners. The target's own fields are
     * nulled first, and the container, agreement and submit views have no target field, so these
     * are the only references left for that step.
     */
    private View view2131232640;
    private View view2131232377;
    private View view2131233349;
    private View view2131233797;
    private View view2131233793;
    private View view2131233981;
    private View view2131232442;
    private View view2131233345;
    private View view2131233346;
    private View view2131233565;

    public LeaseCarBusinessRegisterActivity_ViewBinding(LeaseCarBusinessRegisterActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public LeaseCarBusinessRegisterActivity_ViewBinding(final LeaseCarBusinessRegisterActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType fails with the quoted description if the id is absent from
        // source or the view is not of the given class. A layout mismatch therefore fails here, at
        // bind time, rather than later as a null field.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mEtBusinessName = Utils.findRequiredViewAsType(source, R.id.m_et_business_name, "field 'mEtBusinessName'", EditText.class);
        target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.m_tv_business_type, "field 'mTvBusinessType'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.m_tv_city, "field 'mTvCity'", TextView.class);
        target.mEtPersonName = Utils.findRequiredViewAsType(source, R.id.m_et_person_name, "field 'mEtPersonName'", EditText.class);
        target.mEtPersonPhone = Utils.findRequiredViewAsType(source, R.id.m_et_person_phone, "field 'mEtPersonPhone'", EditText.class);
        target.mEtPersonEmail = Utils.findRequiredViewAsType(source, R.id.m_et_person_email, "field 'mEtPersonEmail'", EditText.class);
        // A view that is both a field and clickable is found once and then cast, so the field and
        // the listener share the same instance; the description names both uses for the error
        // message.
        view = Utils.findRequiredView(source, R.id.m_iv_id_card_front, "field 'mIvIdCardFront' and method 'onClick'");
        target.mIvIdCardFront = Utils.castView(view, R.id.m_iv_id_card_front, "field 'mIvIdCardFront'", ImageView.class);
        // Kept apart from target.mIvIdCardFront because unbind nulls that field before it removes
        // the listener.
        view2131232640 = view;
        // DebouncingOnClickListener ignores a click that arrives before its queued re-enable runs,
        // so a rapid double tap reaches onClick once. All ten listeners call the same
        // target.onClick, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvIdCardFront = Utils.findRequiredViewAsType(source, R.id.m_tv_id_card_front, "field 'mTvIdCardFront'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_iv_id_card_rear, "field 'mIvIdCardRear' and method 'onClick'");
        target.mIvIdCardRear = Utils.castView(view, R.id.m_iv_id_card_rear, "field 'mIvIdCardRear'", ImageView.class);
        view2131232377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvIdCardRear = Utils.findRequiredViewAsType(source, R.id.m_tv_id_card_rear, "field 'mTvIdCardRear'", TextView.class);
        target.mTvImgMtzCount = Utils.findRequiredViewAsType(source, R.id.m_tv_img_mtz_count, "field 'mTvImgMtzCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_iv_mtz, "field 'mIvMtz' and method 'onClick'");
        target.mIvMtz = Utils.castView(view, R.id.m_iv_mtz, "field 'mIvMtz'", ImageView.class);
        view2131233349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvImgSnztCount = Utils.findRequiredViewAsType(source, R.id.m_tv_img_snzt_count, "field 'mTvImgSnztCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_iv_snzt, "field 'mIvSnzt' and method 'onClick'");
        target.mIvSnzt = Utils.castView(view, R.id.m_iv_snzt, "field 'mIvSnzt'", ImageView.class);
        view2131233797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLinImgOtherContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_other_container, "field 'mLinImgOtherContainer'", LinearLayout.class);
        target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
        target.mTvImgOtherCount = Utils.findRequiredViewAsType(source, R.id.m_tv_img_other_count, "field 'mTvImgOtherCount'", TextView.class);
        // From here on the views are bound only for clicks and have no field in the target; the
        // view fields are their only references.
        view = Utils.findRequiredView(source, R.id.m_lin_business_type_container, "method 'onClick'");
        view2131233793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_city_container, "method 'onClick'");
        view2131233981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onClick'");
        view2131232442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_agreement_service, "method 'onClick'");
        view2131233345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_agreement_promise, "method 'onClick'");
        view2131233346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The submit view is bound like the others; any validation before submitting happens
        // inside target.onClick, not here.
        view = Utils.findRequiredView(source, R.id.m_tv_submit, "method 'onClick'");
        view2131233565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for clearing its fields after this.target is
        // set to null.
        LeaseCarBusinessRegisterActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing fields
        // that may belong to a later binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so this binding no longer refers to the activity once unbind
        // returns.
        this.target = null;

        // Nulling these fields drops the activity's references to the views that were found in the
        // constructor.
        target.mActionBar = null;
        target.mEtBusinessName = null;
        target.mTvBusinessType = null;
        target.mTvCity = null;
        target.mEtPersonName = null;
        target.mEtPersonPhone = null;
        target.mEtPersonEmail = null;
        target.mIvIdCardFront = null;
        target.mTvIdCardFront = null;
        target.mIvIdCardRear = null;
        target.mTvIdCardRear = null;
        target.mTvImgMtzCount = null;
        target.mIvMtz = null;
        target.mTvImgSnztCount = null;
        target.mIvSnzt = null;
        target.mLinImgOtherContainer = null;
        target.mCbAgreement = null;
        target.mTvImgOtherCount = null;

        // Removing each listener matters because the anonymous listeners capture target; leaving
        // them attached would keep the activity reachable from its views.
        view2131232640.setOnClickListener(null);
        view2131232640 = null;
        view2131232377.setOnClickListener(null);
        view2131232377 = null;
        view2131233349.setOnClickListener(null);
        view2131233349 = null;
        view2131233797.setOnClickListener(null);
        view2131233797 = null;
        view2131233793.setOnClickListener(null);
        view2131233793 = null;
        view2131233981.setOnClickListener(null);
        view2131233981 = null;
        view2131232442.setOnClickListener(null);
        view2131232442 = null;
        view2131233345.setOnClickListener(null);
        view2131233345 = null;
        view2131233346.setOnClickListener(null);
        view2131233346 = null;
        view2131233565.setOnClickListener(null);
        view2131233565 = null;
    }
}
