/*
 * Binds the ride diary "add new" screen, where four included sub-layouts (dynamic, long text,
 * video, question) sit inside an inner container. The public constructor has mapBindings walk the
 * view tree into a 20-slot array using the static include table and id table. The private
 * constructor then hands those slots to the superclass and marks everything dirty. Later,
 * invalidation, pending-binding checks, lifecycle owner and execution are each forwarded to the
 * four child bindings. A single mDirtyFlags long, guarded by synchronized(this), tracks which
 * child changed.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityRideDiaryAddNewBindingImpl extends ActivityRideDiaryAddNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 20 binding slots. setIncludes(1, ...) marks the view in slot 1
        // as the parent of four includes, whose bindings are stored in slots 2, 3, 4 and 5 in the
        // listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ride_diary_add_dynamic", "layout_ride_diary_add_long_text", "layout_ride_diary_add_video", "layout_ride_diary_add_question"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_ride_diary_add_dynamic, R.layout.layout_ride_diary_add_long_text,
                R.layout.layout_ride_diary_add_video, R.layout.layout_ride_diary_add_question});
        // Each id is given a fixed slot from 6 to 19; mapBindings puts the view found with that id
        // into its slot, so an id absent from the layout leaves a null slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 6);
        sViewsWithIds.put(R.id.m_rg_diary_type, 7);
        sViewsWithIds.put(R.id.m_rb_type_dynamic, 8);
        sViewsWithIds.put(R.id.m_rb_type_long_text, 9);
        sViewsWithIds.put(R.id.m_rb_type_video, 10);
        sViewsWithIds.put(R.id.m_rb_type_question, 11);
        sViewsWithIds.put(R.id.m_tv_diary_address_add, 12);
        sViewsWithIds.put(R.id.m_scroll_view_address, 13);
        sViewsWithIds.put(R.id.m_rg_diary_address, 14);
        sViewsWithIds.put(R.id.m_tv_diary_topic_add, 15);
        sViewsWithIds.put(R.id.m_rg_diary_topic, 16);
        sViewsWithIds.put(R.id.m_lin_ride_diary_tag_original_container, 17);
        sViewsWithIds.put(R.id.m_cb_ride_diary_tag_original, 18);
        sViewsWithIds.put(R.id.m_tv_submit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRideDiaryAddNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must cover the highest slot used (19); a smaller count would leave no room
        // for the later views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRideDiaryAddNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per included binding, matching dirty
        // bits 0x1 to 0x8. Arguments are positional, so their order must match the superclass
        // constructor; that is why slots appear out of sequence, e.g. 8, 9, 11, 10 for the radio
        // buttons.
        super(bindingComponent, root, 4
            , (com.dorsavo.motoins.widget.TitleBar) bindings[6]
            , (android.widget.CheckBox) bindings[18]
            , (com.dorsavo.motoins.databinding.LayoutRideDiaryAddDynamicBinding) bindings[2]
            , (com.dorsavo.motoins.databinding.LayoutRideDiaryAddLongTextBinding) bindings[3]
            , (com.dorsavo.motoins.databinding.LayoutRideDiaryAddQuestionBinding) bindings[5]
            , (com.dorsavo.motoins.databinding.LayoutRideDiaryAddVideoBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // The tags on slots 0 and 1 were read by mapBindings to locate these views and are cleared
        // once the views are captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties the root view to this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier per-child bits are replaced by bit 4 (0x10),
                // the whole-layout flag; the children are then invalidated separately so all five
                // rebind together.
                mDirtyFlags = 0x10L;
        }
        mLayoutRideDiaryAddDynamic.invalidateAll();
        mLayoutRideDiaryAddLongText.invalidateAll();
        mLayoutRideDiaryAddVideo.invalidateAll();
        mLayoutRideDiaryAddQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flag read is locked; the children are asked afterwards, and the first
            // one reporting pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLayoutRideDiaryAddDynamic.hasPendingBindings()) {
            return true;
        }
        if (mLayoutRideDiaryAddLongText.hasPendingBindings()) {
            return true;
        }
        if (mLayoutRideDiaryAddVideo.hasPendingBindings()) {
            return true;
        }
        if (mLayoutRideDiaryAddQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id and value is accepted and reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all four includes so that each child observes with the same
        // lifecycle as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutRideDiaryAddDynamic.setLifecycleOwner(lifecycleOwner);
        mLayoutRideDiaryAddLongText.setLifecycleOwner(lifecycleOwner);
        mLayoutRideDiaryAddVideo.setLifecycleOwner(lifecycleOwner);
        mLayoutRideDiaryAddQuestion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the alphabetical order of the child names (dynamic 0, long text
        // 1, question 2, video 3), not the include slot order, where video is slot 4 and question
        // slot 5. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMLayoutRideDiaryAddDynamic((com.dorsavo.motoins.databinding.LayoutRideDiaryAddDynamicBinding) object, fieldId);
            case 1 :
                return onChangeMLayoutRideDiaryAddLongText((com.dorsavo.motoins.databinding.LayoutRideDiaryAddLongTextBinding) object, fieldId);
            case 2 :
                return onChangeMLayoutRideDiaryAddQuestion((com.dorsavo.motoins.databinding.LayoutRideDiaryAddQuestionBinding) object, fieldId);
            case 3 :
                return onChangeMLayoutRideDiaryAddVideo((com.dorsavo.motoins.databinding.LayoutRideDiaryAddVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLayoutRideDiaryAddDynamic(com.dorsavo.motoins.databinding.LayoutRideDiaryAddDynamicBinding MLayoutRideDiaryAddDynamic, int fieldId) {
        // Only fieldId 0 marks the dynamic include dirty (bit 0x1); any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLayoutRideDiaryAddLongText(com.dorsavo.motoins.databinding.LayoutRideDiaryAddLongTextBinding MLayoutRideDiaryAddLongText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLayoutRideDiaryAddQuestion(com.dorsavo.motoins.databinding.LayoutRideDiaryAddQuestionBinding MLayoutRideDiaryAddQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLayoutRideDiaryAddVideo(com.dorsavo.motoins.databinding.LayoutRideDiaryAddVideoBinding MLayoutRideDiaryAddVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets its bit again and is not lost. Children then run in the order dynamic, long
            // text, video, question.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mLayoutRideDiaryAddDynamic);
        executeBindingsOn(mLayoutRideDiaryAddLongText);
        executeBindingsOn(mLayoutRideDiaryAddVideo);
        executeBindingsOn(mLayoutRideDiaryAddQuestion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLayoutRideDiaryAddDynamic
        flag 1 (0x2L): mLayoutRideDiaryAddLongText
        flag 2 (0x4L): mLayoutRideDiaryAddQuestion
        flag 3 (0x8L): mLayoutRideDiaryAddVideo
        flag 4 (0x10L): null
    flag mapping end*/
}
