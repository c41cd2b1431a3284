/*
 * Binds image URLs into grid cells sized by how many images the list holds, loads each with Glide,
 * and opens an image browser on tap. convert reads getList() for the count, so setList must run
 * before cells are bound. A URL tag on the image view skips reloading when a recycled cell already
 * shows the same URL.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.widget.RoundImageView4;

import java.util.ArrayList;

public class AccidentMaintenanceOrderImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private ArrayList<String> mList;


    public AccidentMaintenanceOrderImgAdapter(Context context) {
        super(R.layout.layout_daily_img, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list as mList; the click handler passes this same list to the image
     * browser.
     */
    public void setList(ArrayList<String> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(ArrayList<String> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public ArrayList<String> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        final String imgUrl = s;
        int imgHeigth;
        // One image gets a 145dp cell and more images get 77dp. This pairs with the two-column
        // span the parent grid gives a single image.
        if (getList().size() == 1) {
            imgHeigth = DensityUtil.dip2px(mContext, 145);
        } else {
            imgHeigth = DensityUtil.dip2px(mContext, 77);
        }
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, imgHeigth);
        //图片之间边距
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 5));
        FrameLayout imgContainer = helper.getView(R.id.fl_parent_container);
        imgContainer.setLayoutParams(layoutParams);

        final RoundImageView4 imageView = helper.getView(R.id.iv_img);
        // Reloads only when the tag is unset or holds a different URL; the video badge is hidden
        // on each load.
        if (imageView.getTag(R.id.tag_url) == null || (imageView.getTag(R.id.tag_url) != null && !imageView.getTag(R.id.tag_url).equals(imgUrl))) {
            helper.setGone(R.id.iv_img_video, true);
            //图片
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(new RequestOptions())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.default_error)
                    .dontAnimate()
                    .thumbnail(0.2f)
                    .into(imageView);
        }
        // The tags are written after the load check, so the next bind of this view compares
        // against the current URL.
        imageView.setTag(R.id.tag_url, imgUrl);
        // The position is stored at bind time and read back on tap to open the browser at that
        // image; mContext must be an Activity for the cast.
        imageView.setTag(R.id.tag_position, helper.getAdapterPosition());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = Integer.parseInt(imageView.getTag(R.id.tag_position).toString());
                ActivityUtil.nextBrowseImgs((Activity) mContext, position, mList);
            }
        });
    }
}
