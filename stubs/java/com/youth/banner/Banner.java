/*
 * Stand-in for com.youth.banner.Banner (Banner 1.x, not served by any registry; the served 2.x has
 * another API). A ViewPager-based slide show: it shows the images through the given ImageLoader,
 * plays them in turn with the given delay, shows a row of dots for the current page, and reports
 * taps with the page position.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds exactly one page per image and wraps from the last page straight back to the first,
 * whereas Banner 1.x pads its pager with copies of the end pages so the loop keeps scrolling in
 * one direction.
 */
public class Banner extends FrameLayout {

    /** Style code of the dot indicator, the style the app sets. */
    private static final int CIRCLE_INDICATOR = 1;
    /** Indicator position code for the bottom centre, the position the app sets. */
    private static final int INDICATOR_CENTER = 6;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<Object> images = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private Class<? extends ViewPager.PageTransformer> animation;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean playing;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (!playing || count < 2) {
                return;
            }
            int next = (viewPager.getCurrentItem() + 1) % count;
            // Only the wrap back to page 0 is made without animation: with 3 pages, 0 to 1 and 1
            // to 2 slide, then 2 jumps to 0 at once.
            viewPager.setCurrentItem(next, next != 0);
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setVisibility(GONE);
        int margin = dp(8);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        this.animation = transformer;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        // Any code but 6 puts the dots at the bottom left here, unlike Banner 1.x, where its
        // right-position code places them on the right.
        lp.gravity = Gravity.BOTTOM | (type == INDICATOR_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        indicator.setLayoutParams(lp);
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        // Only style 1 shows an indicator here; Banner 1.x's number styles, which show a page
        // count, leave it hidden in this stub.
        indicator.setVisibility(bannerStyle == CIRCLE_INDICATOR ? VISIBLE : GONE);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = onPageChangeListener;
        if (onPageChangeListener != null) {
            viewPager.addOnPageChangeListener(onPageChangeListener);
        }
    }

    /** Builds the pages from the images set so far and starts playing. */
    public Banner start() {
        stopPlay();
        pages.clear();
        indicator.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            View page = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (page == null) {
                page = new android.widget.ImageView(getContext());
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), page);
            }
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        bannerListener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
            indicator.addView(newDot());
        }
        if (animation != null) {
            try {
                viewPager.setPageTransformer(true, animation.newInstance());
            } catch (Exception e) {
                viewPager.setPageTransformer(false, null);
            }
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        selectDot(0);
        startPlay();
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the slide show; lifting it resumes playing.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    private void startPlay() {
        if (autoPlay && !playing && pages.size() > 1) {
            playing = true;
            postDelayed(nextPage, delayTime);
        }
    }

    private void stopPlay() {
        playing = false;
        removeCallbacks(nextPage);
    }

    private View newDot() {
        View dot = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0xFFFFFFFF);
        dot.setBackground(shape);
        int size = dp(6);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(size / 2, 0, size / 2, 0);
        dot.setLayoutParams(lp);
        return dot;
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
