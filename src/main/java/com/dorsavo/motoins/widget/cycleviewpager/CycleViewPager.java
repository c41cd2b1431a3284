/*
 * A FrameLayout banner that pages through caller-supplied ImageViews in an inner BaseViewPager,
 * shows either a dot row or a "n/total" text as indicator, and can advance pages on a timer.
 * setData fills imageViews, builds the dots and a new adapter that serves those same views by
 * pager index. In cycle mode, pages 0 and size-1 are edge pages: onPageSelected maps them to
 * size-2 and 1, and the indicator and click callbacks use currentPosition - 1. Auto-advance is a
 * loop: runnable sends WHEEL or WHEEL_WAIT to handler, and handler posts runnable again after time
 * ms. releaseTime, refreshed on each advance and when a drag settles, holds the next advance back.
 */
package com.dorsavo.motoins.widget.cycleviewpager;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ADInfo;

import java.util.ArrayList;
import java.util.List;

public class CycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {

    /*******************
     * 内容加载viewPager
     *********************/
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * 指示器
     **/
    private ImageView[] indicators;
    /**
     * 指示器容器
     **/
    private LinearLayout indicatorLayout;
    /**
     * Text indicator such as "2/3", shown instead of the dots when there are more than 10 items.
     */
    private TextView mTvIndicator;
    /**
     * 轮播容器
     **/
    private BaseViewPager viewPager;

    /**
     * 加载图文内容的数据信息
     **/
    private List<ADInfo> infos;

    private ADClickListener mAdClickListener;
    /**
     * If both listeners are set, instantiateItem installs this one's click handler last, replacing
     * the ad one on that view.
     */
    private ImageClickListener mImageClickListener;
    private RelativeLayout layout_continer;
    private FrameLayout viewPagerFragmentLayout;

    /*********************
     * 属性参数设置
     ********************/
    private Context mContext;
    /**
     * 父viewPager,解决滑动冲突
     **/
    private BaseViewPager parentViewPager;
    /**
     * 自动轮播的时间间隔
     **/
    private int time = 5000;
    /**
     * 当前轮播页
     **/
    private int currentPosition = 0;
    /**
     * 是否正在手动滑动
     **/
    private boolean isScrolling = false;
    /**
     * 是否循环
     **/
    private boolean isCycle = false;
    /**
     * 是否允许轮播
     **/
    private boolean isWheel = false;
    /**
     * 防止轮播与手动播放冲突，记录timer最后播放的时间
     **/
    private long releaseTime = 0;

    /**
     * Recreated by each setData call; null until then, which refreshData checks.
     */
    private ViewPagerAdapter adapter;
    private CycleViewPagerHandler handler;
    /**
     * 轮播、等待轮播
     **/
    private int WHEEL = 100;
    /**
     * Message codes for handler: WHEEL moves one page, WHEEL_WAIT only reschedules the check.
     */
    private int WHEEL_WAIT = 101;

    /**
     * 监听轮播中是否有触碰屏幕手势
     */
    final Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Either early return ends the loop, because nothing is re-posted. Only a later
            // setWheel(true), or attaching the view again, starts it again.
            if (mContext == null) {
                return;
            }
            if (!isWheel) {
                return;
            }
            // With the default time of 5000, an advance happens only once more than 4500 ms have
            // passed since releaseTime; the 500 ms margin lets a check posted exactly time ms
            // after the last advance pass.
            long now = System.currentTimeMillis();
            // 超过了轮播间隔，开始轮播
            if (now - releaseTime > time - 500) {
                handler.sendEmptyMessage(WHEEL);
            } else {//否则一直等待
                handler.sendEmptyMessage(WHEEL_WAIT);
            }
        }
    };

    /**
     * Two-argument form used when the view is inflated from XML; initView must run here because
     * every later call relies on the views and handler it sets up.
     */
    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {

        // Attaching to this makes the inflated children part of this view, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_cycle_viewpager_contet, this, true);

        viewPager = findViewById(R.id.viewPager);
        indicatorLayout = findViewById(R.id.layout_viewpager_indicator);
        mTvIndicator = findViewById(R.id.mTvIndicator);
        layout_continer = findViewById(R.id.layout_continer);
        viewPagerFragmentLayout = findViewById(R.id.layout_viewager_content);

        // Created with the no-argument Handler constructor, so messages run on the Looper of the
        // thread that built this view.
        handler = new CycleViewPagerHandler(mContext) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == WHEEL && imageViews.size() != 0) {
                    if (!isScrolling) {
                        int MaxValue = imageViews.size() + 1;
                        // 轮播时，选取的下一张的position
                        int max = (currentPosition + 1) % imageViews.size();
                        viewPager.setCurrentItem(max, true);
                        if (max == MaxValue) {
                            // 如果到了最后一张就跳转到第一张
                            viewPager.setCurrentItem(1, false);
                        }
                    }
                    // 刷新时间
                    releaseTime = System.currentTimeMillis();
                    // Removing first keeps a single pending runnable, so repeated scheduling does
                    // not start parallel loops.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, time);
                    return;
                }
                // Nothing moves while a recent touch keeps releaseTime fresh; the check simply
                // runs again after time ms.
                if (msg.what == WHEEL_WAIT && imageViews.size() != 0) {
                    // 一直刷新时间，只要在setTime时间内有触碰屏幕就不往前滚动
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, time);
                }
            }
        };
    }

    /**
     * The argument goes to setBackgroundResource, so it must be a drawable or color resource ID,
     * not an ARGB value.
     */
    public void setLayoutContinerColor(int color) {
        layout_continer.setBackgroundResource(color);
    }

    public void setData(List<ImageView> views, List<ADInfo> list, ADClickListener clickListener) {
        setData(views, list, clickListener, 0);
    }

    /**
     * @param views         显示的视图
     * @param infos         显示的数据
     * @param clickListener 图片点击监听
     * @param position      默认显示的Item
     */
    public void setData(List<ImageView> views, List<ADInfo> infos, ADClickListener clickListener, int position) {
        // The listener and infos are stored even when views is empty, which hides the whole
        // content frame and leaves the old indicators in place. In cycle mode the dot count is
        // size minus 2, e.g. 5 views give 3 dots. A position outside the list falls back to 0,
        // then cycle mode adds 1 to skip the first edge page. One item disables swiping and hides
        // both indicators; 2 to 10 show dots; more than 10 show the text.
        this.mAdClickListener = clickListener;
        this.infos = infos;

        imageViews.clear();
        if (views.size() == 0) {
            viewPagerFragmentLayout.setVisibility(View.GONE);
            return;
        }
        for (ImageView imageView : views) {
            imageViews.add(imageView);
        }
        // 是否需要循环
        int count = views.size();
        if (isCycle) {
            count = views.size() - 2;
        }
        indicators = new ImageView[count];

        // 根据情况添加指示器
        indicatorLayout.removeAllViews();
        for (int i = 0; i < indicators.length; i++) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.view_cycle_viewpager_indicator, null);
            indicators[i] = v.findViewById(R.id.image_indicator);
            indicatorLayout.addView(v);
        }

        adapter = new ViewPagerAdapter();
        // The dots exist at this point, so resetting the indicator to the first one is safe before
        // the adapter is attached.
        setIndicator(0);
        // 最多缓存3张图片
        viewPager.setOffscreenPageLimit(3);
        // Registered before setCurrentItem so that a page change it causes reaches onPageSelected.
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        if (position < 0 || position >= views.size()) {
            position = 0;
        }
        if (isCycle) {
            position = position + 1;
        }
        viewPager.setCurrentItem(position);

        if (infos.size() == 1) {
            viewPager.setScrollable(false);
            // 只有一张的时不要指示器
            indicatorLayout.setVisibility(View.GONE);
            mTvIndicator.setVisibility(View.GONE);
        } else {
            viewPager.setScrollable(true);
            indicatorLayout.setVisibility(infos.size() > 10 ? View.GONE : View.VISIBLE);
            mTvIndicator.setVisibility(indicatorLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * @param views         显示的视图
     * @param infos         显示的数据
     * @param clickListener 图片点击监听
     * @param position      默认显示的Item
     */
    public void setData(List<ImageView> views, List<String> infos, int position, ImageClickListener clickListener) {
        // Same flow as the ADInfo overload, but only the image listener is stored; the string list
        // is read only for its size.
        this.mImageClickListener = clickListener;

        imageViews.clear();
        if (views.size() == 0) {
            viewPagerFragmentLayout.setVisibility(View.GONE);
            return;
        }
        for (ImageView imageView : views) {
            imageViews.add(imageView);
        }

        // 是否需要循环
        int count = views.size();
        if (isCycle) {
            count = views.size() - 2;
        }
        indicators = new ImageView[count];

        // 根据情况添加指示器
        indicatorLayout.removeAllViews();
        for (int i = 0; i < indicators.length; i++) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.view_cycle_viewpager_indicator, null);
            indicators[i] = v.findViewById(R.id.image_indicator);
            indicatorLayout.addView(v);
        }

        adapter = new ViewPagerAdapter();
        setIndicator(0);
        // 最多缓存3张图片
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        if (position < 0 || position >= views.size()) {
            position = 0;
        }
        if (isCycle) {
            position = position + 1;
        }

        viewPager.setCurrentItem(position);
        if (infos.size() == 1) {
            viewPager.setScrollable(false);
            // 只有一张的时不要指示器
            indicatorLayout.setVisibility(View.GONE);
            mTvIndicator.setVisibility(View.GONE);
        } else {
            viewPager.setScrollable(true);
            indicatorLayout.setVisibility(infos.size() > 10 ? View.GONE : View.VISIBLE);
            mTvIndicator.setVisibility(indicatorLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 将指示器放在父布局的底部居中
     */
    public void setIndicatorCenter() {
        // Replaces the indicator's layout params entirely, dropping any margins or rules set in
        // XML.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        indicatorLayout.setLayoutParams(layoutParams);
    }

    /**
     * 是否循环，改变后需要重新设置数据集
     */
    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * 设置是否自动转动，为true时开始转动
     * 调用了这个方法，isCycle将自动变为true，如果有需要再改变
     */
    public void setWheel(boolean wheel) {

        // Setting false posts nothing; a runnable already pending still runs once and stops at its
        // isWheel check. A pending runnable is not removed here, so calling this with true twice
        // leaves two pending.
        isWheel = wheel;
        isCycle = true;
        if (isWheel) {
            handler.postDelayed(runnable, time);
        }
    }

    public boolean isWheel() {
        return isWheel;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop that onDetachedFromWindow stopped, as long as auto-advance is still
        // on.
        if (isWheel) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, time);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the runnable and both message codes ends the loop, since each one schedules the
        // other.
        handler.removeCallbacks(runnable);
        handler.removeMessages(WHEEL);
        handler.removeMessages(WHEEL_WAIT);
        super.onDetachedFromWindow();
    }

    /**
     * 如果viewPager上层有多个控件，并且viewPager显示的content需要超出本身设置的高度<br/>
     * 调用此方法重置高度为MATCH_PARENT;
     */
    public void releaseHeight() {
        // getLayoutParams returns null until the view has layout params, so call this only after
        // it is added to a parent.
        getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        // 重新刷新视图
        refreshData();
    }

    public void setTime(int time) {
        // Read each time the runnable is scheduled, so a new value applies from the next post on.
        this.time = time;
    }

    /**
     * 刷新数据界面，会重新刷新adapter
     */
    public void refreshData() {
        if (adapter != null) {
            // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every
            // page.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 隐藏轮播控件
     */
    public void hide() {
        viewPagerFragmentLayout.setVisibility(GONE);
    }

    public BaseViewPager getViewPager() {
        return viewPager;
    }

    public void setIndicatorVisibile(int visibile) {
        this.indicatorLayout.setVisibility(visibile);
    }

    @Override
    public void onPageScrollStateChanged(int arg) {
        // 正在拖动
        if (arg == 1) {
            isScrolling = true;
            return;
        }

        // 停止滑动
        if (arg == 0) {

            // 重新启用父viewpager
            if (parentViewPager != null) {
                parentViewPager.setScrollable(true);
            }
            releaseTime = System.currentTimeMillis();
            // Jumping without animation to currentPosition moves off an edge page to the real page
            // onPageSelected chose for it in cycle mode; restarting releaseTime holds auto-advance
            // back after a swipe.
            viewPager.setCurrentItem(currentPosition, false);
        }
        isScrolling = false;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {

        // Example in cycle mode with 5 views, max 4: page 0 gives currentPosition 3 and dot 2;
        // page 4 gives currentPosition 1 and dot 0; page 2 gives dot 1.
        int max = imageViews.size() - 1;
        currentPosition = position;
        if (isCycle) {
            if (position == 0) {
                currentPosition = max - 1;
            } else if (position == max) {
                currentPosition = 1;
            }
            position = currentPosition - 1;
        }
        setIndicator(position);
    }

    public void setScrollable(boolean scrollable) {
        viewPager.setScrollable(scrollable);
    }

    /**
     * Returns the pager index, which in cycle mode is one more than the item index.
     */
    public int getCurrentPostion() {
        return currentPosition;
    }

    private void setIndicator(int selectedPosition) {
        // Needs indicators from setData. Every dot is reset first, then only an in-range one is
        // highlighted; the text shows a 1-based count, e.g. index 1 of 3 gives "2/3".
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(R.drawable.icon_point);
        }
        if (indicators.length > selectedPosition) {
            indicators[selectedPosition].setBackgroundResource(R.drawable.shape_60_radius_bg_blue);
        }
        mTvIndicator.setText((selectedPosition + 1) + "/" + indicators.length);
    }

    /**
     * Receives the item for the current page, the pager index and the clicked view.
     */
    public interface ADClickListener {
        /**
         * 单击图片事件
         */
        void onImageClick(ADInfo info, int position, View imageView);
    }

    public interface ImageClickListener {
        /**
         * 单击图片事件
         */
        void onImageClick(int position, View imageView);
    }

    /**
     * viewpager适配器
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Counts every view, including the edge pages in cycle mode.
            return imageViews.size();
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            // The same ImageView objects are added again by instantiateItem, so each must leave
            // its parent here before it can be reused.
            view.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup view, int position) {

            // The click handlers read currentPosition when clicked, not this position, so they
            // report the selected page.
            ImageView imageView = imageViews.get(position);

            if (mAdClickListener != null) {
                // 设置图片点击监听
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In cycle mode currentPosition - 1 indexes infos, as pager index 1 is the
                        // first real item; without cycle the pager index is the item's.
                        mAdClickListener.onImageClick(infos.get(isCycle ? currentPosition - 1 : currentPosition), currentPosition, v);
                    }
                });
            }

            if (mImageClickListener != null) {
                // 设置图片点击监听
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mImageClickListener.onImageClick(isCycle ? currentPosition - 1 : currentPosition, v);
                    }
                });
            }

            view.addView(imageView);
            return imageView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Tells the pager that every page is stale on notifyDataSetChanged, forcing all pages
            // to be recreated.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is the ImageView itself.
            return arg0 == arg1;
        }
    }

    /**
     * 禁止父viewPager左右滑动，处理与父viewpager之间的滑动冲突
     */
    public void disableParentViewPagerTouchEvent(BaseViewPager parentViewPager) {
        // A null argument is ignored. The parent stays locked until a drag in this pager reaches
        // the idle state, which unlocks it.
        if (parentViewPager != null) {
            this.parentViewPager = parentViewPager;
            parentViewPager.setScrollable(false);
        }
    }
}
