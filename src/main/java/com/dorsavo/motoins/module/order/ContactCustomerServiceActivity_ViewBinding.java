/*
 * Connects the three panel buttons of ContactCustomerServiceActivity to its single onViewClicked
 * handler, and later disconnects them. The constructor finds each view by id under a root view,
 * keeps a reference to it and attaches a debouncing listener that forwards the tapped view. unbind
 * clears the target, removes every listener and drops the view references. Each instance can be
 * unbound only once.
 */
package com.dorsavo.motoins.module.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ContactCustomerServiceActivity_ViewBinding implements Unbinder {
    private ContactCustomerServiceActivity target;

    private View viewContactPhone;
    private View viewContactOnline;
    private View viewCancel;

    public ContactCustomerServiceActivity_ViewBinding(ContactCustomerServiceActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set; onCreate calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public ContactCustomerServiceActivity_ViewBinding(final ContactCustomerServiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // handler in that error.
        view = Utils.findRequiredView(source, R.id.m_tv_contact_phone, "method 'onViewClicked'");
        viewContactPhone = view;
        // All three listeners call the same handler with the tapped view, which is why
        // onViewClicked branches on view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_contact_online, "method 'onViewClicked'");
        viewContactOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks an instance that is already unbound, so a second call throws instead
        // of touching cleared views.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The anonymous listeners capture target, so detaching them keeps the views from holding
        // the activity reachable.
        this.viewContactPhone.setOnClickListener(null);
        this.viewContactPhone = null;
        this.viewContactOnline.setOnClickListener(null);
        this.viewContactOnline = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
    }
}
