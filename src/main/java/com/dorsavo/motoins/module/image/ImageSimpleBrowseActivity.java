/*
 * Pages through the given image list with a ViewPager and keeps a label of the form "title
 * n/total" in step with the page shown.
 */
package com.dorsavo.motoins.module.image;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.ImageSimpleBrowsePagerAdapter;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;

/**
 * 查看大图：extra "image_urls" 为图片列表，"position" 为打开时显示的一张，"title" 可选。点击图片关闭。
 */
public class ImageSimpleBrowseActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_simple_browse);
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("image_urls");
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        final int count = imageUrls.size();
        final String title = getIntent().getStringExtra("title");
        final TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager viewPager = findViewById(R.id.view_pager);
        ImageSimpleBrowsePagerAdapter adapter = new ImageSimpleBrowsePagerAdapter(mActivity, imageUrls);
        adapter.setCurrentActivity(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((title != null ? title + "  " : "") + (position + 1) + "/" + count);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // A position outside the list falls back to the first image.
        if (position < 0 || position >= count) {
            position = 0;
        }
        viewPager.setCurrentItem(position);
        // Set here because opening at position 0 doesn't call onPageSelected. An empty list reads
        // "0/0", and title "A" at the third of five images reads "A  3/5".
        tvIndex.setText((title != null ? title + "  " : "") + (count == 0 ? 0 : position + 1) + "/" + count);
    }
}
