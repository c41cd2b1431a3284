/*
 * Shows one post's attachments as grid cells, treating a URL that ends in .mp4 (any case) as a
 * video and anything else as a picture. Each cell's height comes from how many attachments the
 * whole list holds. Video cells get a player on a proxied URL, a preview loaded by Glide, and a
 * click handler that snapshots the cell and opens the video page. Picture cells load a preview URL
 * only and leave taps to the item listener set by the caller.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.EventInteractionImgInfo;
import com.dorsavo.motoins.bean.EventInteractionInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryVideoActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.RoundImageView4;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class EventInteractionImgAdapter extends BaseQuickAdapter<EventInteractionImgInfo, BaseViewHolder> {
    private List<EventInteractionImgInfo> mList;
    /**
     * The post these attachments belong to; its content becomes the title and text passed to the
     * video page.
     */
    private EventInteractionInfo mEventInteractionInfo;
    private Context mContext;

    public EventInteractionImgAdapter(Context context, EventInteractionInfo info) {
        super(R.layout.layout_daily_img, null);
        this.mContext = context;
        mList = new ArrayList<>();
        mEventInteractionInfo = info;
    }

    /**
     * A null argument becomes an empty list, which convert reads to size each cell.
     */
    public void setList(List<EventInteractionImgInfo> mList) {
        this.mList = null == mList ? new ArrayList<>() : mList;
        super.setList(this.mList);
        notifyDataSetChanged();
    }

    /**
     * A null argument adds nothing but still rebinds every cell.
     */
    public void addList(List<EventInteractionImgInfo> mList) {
        if (null != mList) {
            this.mList.addAll(mList);
        }
        super.setList(this.mList);
        notifyDataSetChanged();
    }

    public List<EventInteractionImgInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventInteractionImgInfo data) {
        FrameLayout flParentContainer = helper.getView(R.id.fl_parent_container);
        // A lone attachment gets a 145dp cell and two or more get 77dp each. Since the size is
        // read from the whole list at bind time, a post with four files gives every cell 77dp.
        int height = getList().size() == 1 ? DensityUtil.dip2px(mContext, 145) : DensityUtil.dip2px(mContext, 77);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
        // A 4dp right and 5dp bottom margin separate neighbouring cells in the grid.
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 5));
        flParentContainer.setLayoutParams(layoutParams);

        VideoView videoView = helper.getView(R.id.video_view);
        RoundImageView4 ivImg = helper.getView(R.id.iv_img);
        if (data.getPicUrl().toLowerCase().endsWith(".mp4")) {
            helper.setGone(R.id.iv_img_video, false);

            // The player URL is RIDE_DIARY_IMG_BASE plus the stored name, routed through the
            // application's proxy.
            videoView.setUrl(MyApplication.getProxy(mContext).getProxyUrl(ConstantKey.RIDE_DIARY_IMG_BASE + data.getPicUrl()));
            StandardVideoController controller = new StandardVideoController(mContext);
            controller.setEnableOrientation(true);
            controller.addDefaultControlComponent("标题", false);
            videoView.setVideoController(controller);

            // Glide loads the video's own URL into the image view as a still preview;
            // thumbnail(0.2f) first shows a copy at a fifth of full size.
            Glide.with(mContext).load(ConstantKey.RIDE_DIARY_IMG_BASE + data.getPicUrl())
                    .apply(new RequestOptions())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.default_error)
                    .dontAnimate()
                    .thumbnail(0.2f)
                    .into(ivImg);

            flParentContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // The title is added only for non-empty content, while web_url always carries
                    // the full video URL.
                    if (!TextUtils.isEmpty(mEventInteractionInfo.getCotent())) {
                        bundle.putString("title", mEventInteractionInfo.getCotent());
                    }
                    bundle.putString("web_url", ConstantKey.RIDE_DIARY_IMG_BASE + data.getPicUrl());

                    // Both the title and content of the passed RideDiaryInfo are the post's text.
                    RideDiaryInfo rideDiaryInfo = new RideDiaryInfo();
                    rideDiaryInfo.setTitle(mEventInteractionInfo.getCotent());
                    rideDiaryInfo.setContent(mEventInteractionInfo.getCotent());
                    bundle.putParcelable("object", rideDiaryInfo);

                    // The tapped cell is drawn into a bitmap and saved through
                    // ImageUtils.saveBitmap, and the returned path travels as image_url.
                    v.setDrawingCacheEnabled(true);
                    // 调用下面这个方法才能够真正生成图片
                    v.buildDrawingCache();
                    String image_url = ImageUtils.saveBitmap(mContext, v.getDrawingCache(), 1);
                    // 释放资源
                    v.destroyDrawingCache();
                    bundle.putString("image_url", image_url);
                    ActivityUtil.next(mContext, RideDiaryVideoActivity.class, bundle, -1);
                }
            });
        } else {
            helper.setGone(R.id.iv_img_video, true);
            // Pictures load from RIDE_DIARY_IMG_BASE_PREVIEW instead of the full base, and no
            // click listener is set here.
            Glide.with(mContext).load(ConstantKey.RIDE_DIARY_IMG_BASE_PREVIEW + data.getPicUrl())
                    .apply(new RequestOptions())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.default_error)
                    .dontAnimate()
                    .thumbnail(0.2f)
                    .into(ivImg);
        }
    }
}
