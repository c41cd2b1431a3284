/*
 * A delete-mode title bar inflated from view_delete_title_view1 that overlays a target view and
 * trades visibility with it. setTargetView moves this view next to the target, either into the
 * target's FrameLayout parent or into a new FrameLayout that takes the target's place. It then
 * matches the target's height and shows the target first. Clicks on select-all, delete, cancel and
 * the optional clear-all button reach an OnDeleteViewClickListener. mIsSelectedAll holds the
 * select-all state shown by refreshUI.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.UIUtils;

public class DeleteModeTitleView1 extends FrameLayout implements View.OnClickListener
{
    private TextView mTvSelectAll;
    private TextView mTvDelete;
    private TextView mTvCancel;
    private TextView mTvEmpty;
    /**
     * Flipped by the select-all button and cleared by cancel and onDeleteSuccess. refreshUI turns
     * it into the label.
     */
    private boolean mIsSelectedAll = false;
    /**
     * Only assigned by setTargetView with a non-null view, and needed before showTargetView or
     * showDeleteView is called.
     */
    private View mTargetView;

    private OnDeleteViewClickListener mOnDeleteViewClickListener;

    public DeleteModeTitleView1(Context context)
    {
        super(context);
        init(context);
    }

    public DeleteModeTitleView1(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        //全选、删除、取消
        LayoutInflater.from(context).inflate(R.layout.view_delete_title_view1, this, true);
        mTvSelectAll = (TextView) findViewById(R.id.tv_select_all);
        mTvDelete = (TextView) findViewById(R.id.tv_delete);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvEmpty = (TextView) findViewById(R.id.tv_empty);
        mTvSelectAll.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvEmpty.setOnClickListener(this);
        // The clear-all button starts hidden until setEmptyButtonVisible(true) is called.
        mTvEmpty.setVisibility(View.GONE);
        refreshUI();
    }

    public void setEmptyButtonVisible(boolean isVisible)
    {
        mTvEmpty.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v)
    {
        // With no listener set, every click is dropped and no state changes.
        if (mOnDeleteViewClickListener==null)
        {
            return;
        }

        switch (v.getId())
        {
            case R.id.tv_select_all:
                // The state is toggled before the callback, so onSelectAll gets the value the
                // label is about to show. From true, a click sends false and the label returns to
                // 全选.
                mIsSelectedAll = !mIsSelectedAll;
                mOnDeleteViewClickListener.onSelectAll(mIsSelectedAll);
                refreshUI();
                break;

            case R.id.tv_cancel:
                mOnDeleteViewClickListener.onCancel();
                mIsSelectedAll = false;
                refreshUI();
                break;

            // Neither delete nor clear-all touches mIsSelectedAll. The caller resets it by calling
            // onDeleteSuccess.
            case R.id.tv_delete:
                mOnDeleteViewClickListener.onDelete();
                break;

            case R.id.tv_empty:
                mOnDeleteViewClickListener.onDeleteAll();
                break;
        }
    }

    public void onDeleteSuccess()
    {
        mIsSelectedAll = false;
        refreshUI();
    }

    public void refreshUI()
    {
        mTvSelectAll.setText(mIsSelectedAll ? "取消全选" : "全选");
    }

    /**
     * Overloads rather than replaces View.setOnClickListener, taking the delete-mode callback
     * interface instead.
     */
    public void setOnClickListener(OnDeleteViewClickListener listener)
    {
        mOnDeleteViewClickListener = listener;
    }

    public void setTargetView(View view)
    {
        // Removing this view from any current parent first allows it to be re-targeted without a
        // double-parent error.
        if (getParent()!=null)//清除已经加过的Parent
        {
            ((ViewGroup)getParent()).removeView(this);
        }

        // A null target returns with this view detached and mTargetView unchanged.
        if (view==null)
        {
            return;
        }

        if (view.getParent() instanceof FrameLayout)//判断父布局一样，直接添加到父布局中,FrameLayout有遮盖功能
        {
            ((FrameLayout)view.getParent()).addView(this);
        }
        else if (view.getParent() instanceof ViewGroup)//插入到父布局中，因为需要盖住view，所以需要使用FrameLayout包裹
        {
            // The target is removed and then re-added inside a wrapper at the same index with its
            // original layout params. The target is set to match the wrapper, and this view, added
            // last, covers it.
            ViewGroup originParent = (ViewGroup)view.getParent();
            int index = originParent.indexOfChild(view);//获取view在父布局中的位置
            originParent.removeView(view);//移除

            FrameLayout frameLayout = new FrameLayout(getContext());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            frameLayout.setLayoutParams(params);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            originParent.addView(frameLayout, index, params);

            frameLayout.addView(view);
            frameLayout.addView(this);
        }
        else //没有父布局，不重叠显示异常
        {
            // Only a null parent is logged. Any other non-ViewGroup parent passes silently, and
            // this view stays unattached.
            if (view.getParent()==null)
            {
                Log.e(getClass().getSimpleName(), "ParentView is needed");
            }
        }

        mTargetView = view;
        setHeight();
        showTargetView();
    }

    /**
     * 设置deleteModeTitle 高度和target高度一致，直接盖在上面
     */
    private void  setHeight()
    {
        // Skips when this view has no layout params, as when it was not attached above. The height
        // is taken from the second element of UIUtils.getViewSize and written into the params in
        // place.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null)
        {
            return;
        }
        params.height = UIUtils.getViewSize(mTargetView)[1];
    }

    /**
     * 显示被选择的view,deleteModeTitle隐藏
     */
    public void showTargetView()
    {
        setVisibility(View.GONE);
        mTargetView.setVisibility(View.VISIBLE);
    }

    public void showDeleteView()
    {
        setVisibility(View.VISIBLE);
        mTargetView.setVisibility(View.GONE);
    }


    /**
     * Callbacks fired from onClick. onSelectAll receives the state after it has been toggled.
     */
    public interface OnDeleteViewClickListener
    {
        public void onSelectAll(boolean isSelected);

        public void onCancel();

        public void onDelete();

        public void onDeleteAll();
    }
}
