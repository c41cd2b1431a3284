/*
 * Connects the Douyin dialog layout to a click-listener object. Setting the listener marks a dirty
 * bit and schedules a rebind. executeBindings then wraps the listener in two reusable adapter
 * objects and installs them on the background image and the close button. Bit 0x4 stands for
 * invalidateAll and bit 0x2 for the listener, and both are read and cleared together under the
 * instance lock.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavo.motoins.bean.UpdateBean;
import com.dorsavo.motoins.module.main.DouYinDialogActivity;

public class ActivityDialogDouyinBindingImpl extends ActivityDialogDouyinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the three slots are filled only from the views the layout marks for
        // binding: the root, the image and the close button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mMyclickOnClickCloseAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mMyclickOnClickToDouYinAndroidViewViewOnClickListener;

    public ActivityDialogDouyinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDialogDouyinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.RoundImageView4) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivBg.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids 1 and 2 select the listener and the bean. Any other id is reported as
            // not handled by returning false.
            if (1 == variableId) {
                setMyclick((DouYinDialogActivity.MyClickListener) variable);
            }
            else if (2 == variableId) {
                setUpdatebean((UpdateBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMyclick(@Nullable DouYinDialogActivity.MyClickListener Myclick) {
        this.mMyclick = Myclick;
        synchronized(this) {
            // Marks the listener bit. Together with notifyPropertyChanged(1) for observers and
            // requestRebind, this makes the new listener reach the views on the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUpdatebean(@Nullable UpdateBean Updatebean) {
        this.mUpdatebean = Updatebean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this
            // method therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DouYinDialogActivity.MyClickListener myclick = mMyclick;
        OnClickListenerImpl1 mMyclickOnClickToDouYinAndroidViewViewOnClickListener = null;
        OnClickListenerImpl mMyclickOnClickCloseAndroidViewViewOnClickListener = null;
        // 0x6 covers both the listener bit and the invalidateAll bit. For example, after
        // setMyclick only 0x2 is set, and 0x2 & 0x6 is non-zero, so the listeners are rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            if (myclick != null) {

                    // read myclick::onClickToDouYin
                    mMyclickOnClickToDouYinAndroidViewViewOnClickListener = this.mMyclickOnClickToDouYinAndroidViewViewOnClickListener;
                if (mMyclickOnClickToDouYinAndroidViewViewOnClickListener == null) {
                    mMyclickOnClickToDouYinAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mMyclickOnClickToDouYinAndroidViewViewOnClickListener = mMyclickOnClickToDouYinAndroidViewViewOnClickListener;
                }
                mMyclickOnClickToDouYinAndroidViewViewOnClickListener = mMyclickOnClickToDouYinAndroidViewViewOnClickListener.setValue(myclick);
                    // read myclick::onClickClose
                    mMyclickOnClickCloseAndroidViewViewOnClickListener = this.mMyclickOnClickCloseAndroidViewViewOnClickListener;
                if (mMyclickOnClickCloseAndroidViewViewOnClickListener == null) {
                    mMyclickOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mMyclickOnClickCloseAndroidViewViewOnClickListener = mMyclickOnClickCloseAndroidViewViewOnClickListener;
                }
                mMyclickOnClickCloseAndroidViewViewOnClickListener = mMyclickOnClickCloseAndroidViewViewOnClickListener.setValue(myclick);
            }
                    // When myclick is null both locals stay null, so these calls remove any click
                    // listener installed earlier.
                    this.ivBg.setOnClickListener(mMyclickOnClickToDouYinAndroidViewViewOnClickListener);
                    this.ivClose.setOnClickListener(mMyclickOnClickCloseAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DouYinDialogActivity.MyClickListener value;
        public OnClickListenerImpl setValue(DouYinDialogActivity.MyClickListener value) {
            this.value = value;
            // Returning null for a null listener lets executeBindings pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickClose on the listener stored by the most recent
            // setValue call.
            this.value.onClickClose(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DouYinDialogActivity.MyClickListener value;
        public OnClickListenerImpl1 setValue(DouYinDialogActivity.MyClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the background image to onClickToDouYin of the stored listener.
            this.value.onClickToDouYin(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
