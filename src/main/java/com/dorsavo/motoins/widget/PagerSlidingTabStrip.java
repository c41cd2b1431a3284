/*
 * Builds one tab view per page of the attached ViewPager and draws an underline under the tab at
 * mCurrentPosition. setViewPager must come first: it listens for page changes, which move the
 * position and scroll the tab into view, and then builds the tabs. notifyDataSetChanged rebuilds
 * the tab views from scratch. The titles, subtitles and background kept in fields are reapplied,
 * but colours, sizes and boldness set through the setSelect methods must be set again afterwards.
 * The underline stays hidden until a setSelectTabTextColor call gives it a colour.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tabs for a ViewPager, one per page, titled by the adapter's page titles (or by
 * updateTitle). Tapping a tab shows its page; the current tab is underlined. Tabs share the
 * width when they fit and scroll otherwise. Each tab can carry a small subtitle line above the
 * title (updateSubTitle). The screens colour the selected tab themselves through
 * setSelectTabTextColor / setSelectTabColor.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    /**
     * Underline thickness, 2 dp.
     */
    private final int mIndicatorHeight;
    private ViewPager mPager;
    /**
     * Per-index overrides of the adapter's page titles; indexes past the end fall back to the
     * adapter.
     */
    private List<String> mTitles;
    private List<String> mSubTitles;
    private int mTabBackgroundResId;
    private boolean mSelectTextBold;
    private int mCurrentPosition;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to the strip's width when the tabs are narrower, so the weights
        // share the spare space.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this the ViewGroup would skip onDraw, where the underline is drawn.
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        // Colour 0 tells onDraw to draw no underline.
        mIndicatorPaint.setColor(0);
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the underline and the scroll follow the page; text colours change only
                // through setSelectTabTextColor.
                mCurrentPosition = position;
                scrollToTab(position);
                invalidate();
            }
        });
        mCurrentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's adapter and the titles set so far.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager == null ? null : mPager.getAdapter();
        // With no pager or adapter the strip is left empty.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            if (mTabBackgroundResId != 0) {
                tab.setBackgroundResource(mTabBackgroundResId);
            }
            TextView subTitle = new TextView(getContext());
            subTitle.setTextSize(10);
            subTitle.setSingleLine(true);
            // A missing or empty subtitle hides its line, so the title alone is centred.
            String subText = mSubTitles != null && i < mSubTitles.size() ? mSubTitles.get(i) : null;
            subTitle.setText(subText);
            subTitle.setVisibility(TextUtils.isEmpty(subText) ? View.GONE : View.VISIBLE);
            TextView title = new TextView(getContext());
            title.setSingleLine(true);
            title.setGravity(Gravity.CENTER);
            CharSequence pageTitle = mTitles != null && i < mTitles.size() ? mTitles.get(i) : adapter.getPageTitle(i);
            // A title that MyOrderModel marks with a leading "d" shows a red dot after its name.
            boolean dot = pageTitle != null && pageTitle.toString().startsWith("d");
            title.setText(dot ? pageTitle.subSequence(1, pageTitle.length()) : pageTitle);
            if (dot) {
                Drawable marker = getResources().getDrawable(R.drawable.bg_circular360_red);
                // The dot is half the 12 dp padding, e.g. 18 px at density 3.
                marker.setBounds(0, 0, padding / 2, padding / 2);
                title.setCompoundDrawables(null, null, marker, null);
                title.setCompoundDrawablePadding(padding / 4);
            }
            // The subtitle must stay child 0 and the title child 1, the index that getTabTitle
            // reads.
            tab.addView(subTitle);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only changes the page; the page listener then moves the underline.
                    mPager.setCurrentItem(position);
                }
            });
            // Weight 1 shares any spare width equally; when the tabs are wider than the strip, it
            // scrolls.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        invalidate();
    }

    public void updateTitle(List<String> titles) {
        // The list is copied, so later changes to the caller's list have no effect.
        mTitles = titles == null ? null : new ArrayList<>(titles);
        notifyDataSetChanged();
    }

    /**
     * Stored for the next notifyDataSetChanged.
     */
    public void updateSubTitle(List<String> subTitles) {
        mSubTitles = subTitles == null ? null : new ArrayList<>(subTitles);
    }

    /**
     * Applies at once to existing tabs and is kept for tabs built later.
     */
    public void setTabBackground(int resId) {
        mTabBackgroundResId = resId;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setBackgroundResource(resId);
        }
    }

    /**
     * Read only by setSelectTabTextColor, so it takes effect on that method's next call.
     */
    public void setSelectTextBold(boolean selectTextBold) {
        mSelectTextBold = selectTextBold;
    }

    /**
     * Colours the title of the tab at position with selectColor and the others with unSelectColor;
     * the underline takes selectColor.
     */
    public void setSelectTabTextColor(int position, int selectColor, int unSelectColor) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = getTabTitle(i);
            boolean selected = i == position;
            title.setTextColor(selected ? selectColor : unSelectColor);
            title.setTypeface(null, selected && mSelectTextBold ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Moves the underline as well as colouring it.
        mCurrentPosition = position;
        mIndicatorPaint.setColor(selectColor);
        invalidate();
    }

    /**
     * As setSelectTabTextColor, with title sizes in sp for the selected and the other tabs.
     */
    public void setSelectTabTextColor(int position, int selectColor, int unSelectColor, int selectSize, int unSelectSize) {
        setSelectTabTextColor(position, selectColor, unSelectColor);
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // Sizes are applied after the colours; only the tab at position gets selectSize.
            getTabTitle(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectSize : unSelectSize);
        }
    }

    /**
     * As setSelectTabTextColor, and fills the selected tab with selectTabColor, the others with
     * unSelectTabColor.
     */
    public void setSelectTabColor(int position, int selectTextColor, int unSelectTextColor, int selectTabColor, int unSelectTabColor) {
        setSelectTabTextColor(position, selectTextColor, unSelectTextColor);
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // A plain colour replaces any background set by setTabBackground on these tabs, until
            // the next rebuild.
            mTabsContainer.getChildAt(i).setBackgroundColor(i == position ? selectTabColor : unSelectTabColor);
        }
    }

    private TextView getTabTitle(int position) {
        LinearLayout tab = (LinearLayout) mTabsContainer.getChildAt(position);
        return (TextView) tab.getChildAt(1);
    }

    private void scrollToTab(int position) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: in a 400 px strip, a 100 px tab at left 500 scrolls to 500 - 150 =
            // 350; smoothScrollTo keeps the result within the scroll range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentPosition);
        // No tab at the position, e.g. before tabs exist, skips the underline.
        if (tab != null && mIndicatorPaint.getColor() != 0) {
            // Tab edges are in the row's coordinates and the canvas is scrolled with it, so the
            // underline moves with its tab.
            canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }
}
