/*
 * Lays out visible children left to right and starts a new row whenever the next child, margins
 * included, would pass the width left after padding; when the width is unspecified, all children
 * stay on one row instead. onMeasure sums row heights, can widen the narrow children of each
 * finished row through adjustChildWidthWithParent, and caps the height at mMaxLine times the last
 * row's height. onLayout then repeats the same wrap test on the measured sizes to place each
 * child. The LayoutParams overrides keep every child on the margin-aware LayoutParams that both
 * passes cast to.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavo.motoins.R;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 流式布局 item宽度不足换行显示
 */
public class LinearLineWrapLayout extends ViewGroup {
    /**
     * Row cap used in measure: the height is cut to mMaxLine times the last row's height. It
     * defaults to 999 and is overridden by index 0 of the LinearLineWrapLayout styleable. onLayout
     * ignores it, so children past the cap are still placed below the measured bottom.
     */
    public int mMaxLine = 999;
    /**
     * When true, each finished row is passed to adjustChildWidthWithParent so that its narrower
     * children are stretched to share the row's width.
     */
    private boolean adjustChildWidthWithParent;

    public LinearLineWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LinearLineWrapLayout);
            mMaxLine = ta.getInteger(0 , 999);
            ta.recycle();
        }
    }

    public LinearLineWrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearLineWrapLayout(Context context) {
        this(context, null);
    }

    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measure(widthMeasureSpec, heightMeasureSpec,
                MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)
        );
    }

    private void measure(int widthMeasureSpec, int heightMeasureSpec, int modeWidth, int sizeWidth, int modeHeight, int sizeHeight) {
        final int selfWidth = sizeWidth - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        LinkedList<View> childLinkedList = new LinkedList<>();
        // An UNSPECIFIED width means no wrapping: child widths are summed into one row, and the
        // result width is that sum plus padding.
        boolean wrapContent = modeWidth == MeasureSpec.UNSPECIFIED;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            if (wrapContent) {
                // 单行排列：宽度累加，高度取最大子view高度
                lineWidth += childWidth;
                // height and lineHeight track the tallest child together, so the mMaxLine cap
                // below sees the row height in this mode too.
                if (childHeight > height) height = lineHeight = childHeight;
                continue;
            } else if (lineWidth + childWidth > selfWidth) {
                if (adjustChildWidthWithParent) {
                    adjustChildWidthWithParent(childLinkedList, selfWidth, widthMeasureSpec, heightMeasureSpec);
                }
                // The list must be cleared here because adjustChildWidthWithParent removes only
                // the wide children from it.
                childLinkedList.clear();
                height += lineHeight;
                lineHeight = 0;
                lineWidth = 0;
            }
            childLinkedList.add(child);
            lineWidth += childWidth;
            if (childHeight > lineHeight) lineHeight = childHeight;
        }
        // Flushes the last row, which the loop leaves open.
        if (!wrapContent && !childLinkedList.isEmpty()) {
            if (adjustChildWidthWithParent) {
                adjustChildWidthWithParent(childLinkedList, selfWidth, widthMeasureSpec, heightMeasureSpec);
            }
            childLinkedList.clear();
            height += lineHeight;
        }

        // 宽度
        switch (modeWidth) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                // AT_MOST takes the full offered width, not the width of the widest row.
                width = sizeWidth;
                break;
            case MeasureSpec.UNSPECIFIED:
                width = lineWidth + getPaddingLeft() + getPaddingRight();
                break;
        }
        // 高度
        switch (modeHeight) {
            case MeasureSpec.EXACTLY:
                // An exact height is used as given, and padding is not added to it.
                height = sizeHeight;   // TODO 是否需要限定最大大小
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                height += getPaddingTop();
                height += getPaddingBottom();
                break;
        }
        // The cap is applied after padding and uses the last row's height: three 40px rows with no
        // padding and mMaxLine 2 give 120, which is cut to 80. With no visible children lineHeight
        // is 0, so the height becomes 0 even in EXACTLY mode.
        height = height > (mMaxLine * lineHeight) ? mMaxLine * lineHeight : height;
        setMeasuredDimension(width, height);
    }

    /**
     * Margins of all row children come off the space first. Children wider than the running
     * average are then removed from the list and their widths subtracted, and this repeats until
     * no remaining child exceeds the average of what is left. Children still narrower than that
     * average get it as an exact LayoutParams width and are measured again.
     */
    private void adjustChildWidthWithParent(LinkedList<View> childLinkedList, int selfWidth, int widthMeasureSpec, int heightMeasureSpec) {
        if (childLinkedList.isEmpty()) {
            return;
        }
        for (View view : childLinkedList) {
            if (view.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                selfWidth -= params.leftMargin + params.rightMargin;
            }
        }
        int avg = selfWidth / childLinkedList.size();
        int originSize = childLinkedList.size();
        boolean flag;
        // Example with 300 of space, no margins, and widths 40, 60, 150: the average is 100, so
        // 150 is removed, leaving 150 over 2 = 75. Nothing exceeds 75, so 40 and 60 become 75 and
        // the row fills 75+75+150.
        do {
            // 找出超出平均值子view，并把这些view宽度算到需要只需要的宽度， 避免多出空缺
            Iterator<View> iterator = childLinkedList.iterator();
            while (iterator.hasNext()) {
                View next = iterator.next();
                if (next.getMeasuredWidth() > avg) {
                    selfWidth -= next.getMeasuredWidth();
                    --originSize;
                    iterator.remove();
                }
            }
            // Every child was wider than some average, so nothing is resized.
            if (originSize == 0) {
                return;
            }

            flag = true;
            avg = selfWidth / originSize;
            for (View view : childLinkedList) {
                if (view.getMeasuredWidth() > avg) {
                    flag = false;
                }
            }
        } while (!flag);
        // 重新设置宽度
        for (View view : childLinkedList) {
            if (view.getMeasuredWidth() < avg) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The new width stays in the child's LayoutParams, so later measures keep it as an
                // exact width even after the flag is turned off.
                layoutParams.width = avg;
                view.setLayoutParams(layoutParams);
                if (layoutParams instanceof MarginLayoutParams)
                    measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
                else
                    measureChild(view, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap test below matches measure: posX + child + right padding > width equals
        // lineWidth + child > selfWidth when the laid-out width equals the measured width. A
        // too-wide first child wraps with lineHeight 0, so it gets no offset.
        int width = r - l;  // view宽度
        int posX = getPaddingLeft();
        int posY = getPaddingTop();

        int lineHeight = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            int cWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int cHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (posX + cWidth + getPaddingRight() > width) {
                posX = getPaddingLeft();
                posY += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the child inside its slot, and the slot width including margins
            // advances posX.
            child.layout(lp.leftMargin + posX, lp.topMargin + posY,
                    lp.leftMargin + posX + child.getMeasuredWidth(), lp.topMargin + posY + child.getMeasuredHeight());
            posX += cWidth;

            if (cHeight > lineHeight) {
                lineHeight = cHeight;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions and zero margins.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // The constructor is chosen by static type, so this goes through the
        // ViewGroup.LayoutParams constructor even when p is a MarginLayoutParams.
        return new LayoutParams(p);
    }

    @Override
    public LinearLineWrapLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Other types are rejected here, so ViewGroup converts them through generateLayoutParams
        // and the casts in measure and onLayout hold.
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
        }
    }

    public void setAdjustChildWidthWithParent(boolean adjustChildWidthWithParent) {
        this.adjustChildWidthWithParent = adjustChildWidthWithParent;
        // requestLayout makes the next measure pass apply the flag.
        requestLayout();
    }
}
