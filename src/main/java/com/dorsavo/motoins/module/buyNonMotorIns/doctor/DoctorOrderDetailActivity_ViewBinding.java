/*
 * Binds DoctorOrderDetailActivity's views and clicks. The constructor finds eleven views by id for
 * the activity's fields and gives five views a debouncing listener that calls the activity's
 * onViewClicked. The two card-row containers are both fields and click targets, while the copy
 * icon, appointment button and buy-again button get only listeners. unbind may run once; it nulls
 * the fields and removes the listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DoctorOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private DoctorOrderDetailActivity target;

    /**
     * Views that hold listeners, kept so unbind can detach them; three have no field on the
     * activity.
     */
    private View view7f0806ef;
    private View view7f0806f0;
    private View view7f0805f5;
    private View view7f0804b5;
    private View view7f0804bc;

    /**
     * Binds against the activity's window decor view, so the activity's content view must already
     * be set.
     */
    public DoctorOrderDetailActivity_ViewBinding(DoctorOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view of the wrong class, throws from these Utils calls with the field or
     * method name. The layout and the activity therefore have to agree on every id listed here.
     */
    public DoctorOrderDetailActivity_ViewBinding(final DoctorOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.m_tv_product_name, "field 'mTvProductName'", TextView.class);
        target.mTvServiceCount = Utils.findRequiredViewAsType(source, R.id.m_tv_service_count, "field 'mTvServiceCount'", TextView.class);
        target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.m_tv_service_time, "field 'mTvServiceTime'", TextView.class);
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.m_tv_order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.m_tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_money, "field 'mTvOrderMoney'", TextView.class);
        target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.m_tv_card_no, "field 'mTvCardNo'", TextView.class);
        target.mTvCardPwd = Utils.findRequiredViewAsType(source, R.id.m_tv_card_pwd, "field 'mTvCardPwd'", TextView.class);
        // Found once and used twice: cast into the activity's field and given the click listener.
        view = Utils.findRequiredView(source, R.id.m_lin_card_no_container, "field 'mLinCardNoContainer' and method 'onViewClicked'");
        target.mLinCardNoContainer = Utils.castView(view, R.id.m_lin_card_no_container, "field 'mLinCardNoContainer'", LinearLayout.class);
        view7f0806ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_card_pwd_container, "field 'mLinCardPwdContainer' and method 'onViewClicked'");
        target.mLinCardPwdContainer = Utils.castView(view, R.id.m_lin_card_pwd_container, "field 'mLinCardPwdContainer'", LinearLayout.class);
        view7f0806f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Method-only bindings: there is no activity field, only a listener, so this class's field
        // is the single handle unbind uses.
        view = Utils.findRequiredView(source, R.id.m_iv_copy_order_no, "method 'onViewClicked'");
        view7f0805f5 = view;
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
        view = Utils.findRequiredView(source, R.id.m_btn_buy_again, "method 'onViewClicked'");
        view7f0804bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a second unbind throws before any field is touched.
        DoctorOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvProductName = null;
        target.mTvServiceCount = null;
        target.mTvServiceTime = null;
        target.mTvOrderNo = null;
        target.mTvOrderTime = null;
        target.mTvOrderMoney = null;
        target.mTvCardNo = null;
        target.mTvCardPwd = null;
        target.mLinCardNoContainer = null;
        target.mLinCardPwdContainer = null;

        // Each anonymous listener holds the activity, so the listeners are removed; otherwise the
        // views would keep the activity reachable after unbinding.
        view7f0806ef.setOnClickListener(null);
        view7f0806ef = null;
        view7f0806f0.setOnClickListener(null);
        view7f0806f0 = null;
        view7f0805f5.setOnClickListener(null);
        view7f0805f5 = null;
        view7f0804b5.setOnClickListener(null);
        view7f0804b5 = null;
        view7f0804bc.setOnClickListener(null);
        view7f0804bc = null;
    }
}
