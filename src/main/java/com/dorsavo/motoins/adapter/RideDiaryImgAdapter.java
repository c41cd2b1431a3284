/*
 * Shows a ride diary's attached files as tiles and treats each entry as a video or a picture,
 * depending on whether its URL ends in ".mp4" in any letter case. Video tiles get a player URL
 * from the proxy, a controller and a Glide cover. Clicking a video tile saves a snapshot of the
 * tile and opens RideDiaryVideoActivity with the diary. Picture tiles load from the preview base
 * instead. The URL kept as a tag on the image view lets a holder that is bound again with the same
 * URL skip all of that work.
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
import com.dorsavo.motoins.bean.RideDiaryImgInfo;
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

public class RideDiaryImgAdapter extends BaseQuickAdapter<RideDiaryImgInfo, BaseViewHolder> {

    /**
     * Base adapter's data after each setList or addList; after setList it is the caller's own
     * list, so addList appends into that list.
     */
    private List<RideDiaryImgInfo> mList;
    private Context mContext;
    /**
     * Diary that owns every tile; its title and the object itself go into the video screen's
     * bundle, so it must be non-null before a video tile is clicked.
     */
    private RideDiaryInfo mRideDiaryInfo;


    public RideDiaryImgAdapter(Context context, RideDiaryInfo rideDiaryInfo) {
        super(R.layout.layout_daily_img, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mRideDiaryInfo = rideDiaryInfo;
    }

    /**
     * A null list becomes an empty one, which clears the tiles; the list is kept by reference, not
     * copied.
     */
    public void setList(List<RideDiaryImgInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * Appends and rebinds every row; a null argument only triggers the full refresh.
     */
    public void addList(List<RideDiaryImgInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<RideDiaryImgInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RideDiaryImgInfo item) {
        int height = 0;
        // A single file gets one tall tile (145 through DensityUtil.dip2px) and any other count
        // gets 77 each, so three files give three 77 tiles; the count is read from mList.
        if(getList().size() == 1){
            height = DensityUtil.dip2px(mContext, 145);
        }else{
            height = DensityUtil.dip2px(mContext, 77);
        }
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
        lp.setMargins(0, 0, DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 5));
        FrameLayout frameLayout = helper.getView(R.id.fl_parent_container);
        frameLayout.setLayoutParams(lp);
        final VideoView videoView = helper.getView(R.id.video_view);

        RoundImageView4 imageView = helper.getView(R.id.iv_img);
        // True when the tag is null or differs from the URL; getUrl must be non-null because
        // toLowerCase is called on it. When the tag already equals the URL, nothing below runs, so
        // the listener, the player URL and the marker visibility keep what the earlier bind set.
        if ((imageView.getTag(R.id.tag_url) != null && !imageView.getTag(R.id.tag_url).equals(item.getUrl())) || imageView.getTag(R.id.tag_url) == null) {
            // 第一次加载 ，或者 Tag 数据有变化
            if(item.getUrl().toLowerCase().endsWith(".mp4")){//视频
                helper.setGone(R.id.iv_img_video, false);
                // The player gets the URL that the proxy returns for the full address, while Glide
                // below loads the full address directly.
                String proxyUrl = MyApplication.getProxy(mContext).getProxyUrl(ConstantKey.RIDE_DIARY_IMG_BASE + item.getUrl());
                videoView.setUrl(proxyUrl);
                StandardVideoController controller = new StandardVideoController(mContext);
                controller.setEnableOrientation(true);
                controller.addDefaultControlComponent("标题", false);
                videoView.setVideoController(controller);
                // The cover comes from the full base rather than the preview base; thumbnail(0.2f)
                // shows a reduced version while the full one loads.
                Glide.with(mContext)
                        .load(ConstantKey.RIDE_DIARY_IMG_BASE + item.getUrl())
                        .apply(new RequestOptions())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_loading)
                        .error(R.drawable.default_error)
                        .dontAnimate()
                        .thumbnail(0.2f)
                        .into(imageView);
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        if(!TextUtils.isEmpty(mRideDiaryInfo.getTitle())) {
                            bundle.putString("title", mRideDiaryInfo.getTitle());
                        }
                        bundle.putString("web_url", ConstantKey.RIDE_DIARY_IMG_BASE + item.getUrl());
                        bundle.putParcelable("object", mRideDiaryInfo);
                        // Snapshot of the clicked tile: the drawing cache is built, passed to
                        // ImageUtils.saveBitmap with 1, then destroyed, and the returned string
                        // goes in as image_url.
                        v.setDrawingCacheEnabled(true);
                        v.buildDrawingCache();
                        String imgUrl = ImageUtils.saveBitmap(mContext, v.getDrawingCache(), 1);
                        v.destroyDrawingCache();
                        bundle.putString("image_url", imgUrl);
                        ActivityUtil.next(mContext, RideDiaryVideoActivity.class, bundle, -1);
                    }
                });
            }else{
                // Picture tiles hide the video marker.
                helper.setGone(R.id.iv_img_video, true);
                Glide.with(mContext)
                        .load(ConstantKey.RIDE_DIARY_IMG_BASE_PREVIEW + item.getUrl())
                        .apply(new RequestOptions())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_loading)
                        .error(R.drawable.default_error)
                        .dontAnimate()
                        .thumbnail(0.2f)
                        .into(imageView);
            }
            // Stored after either branch so the next bind of this holder with the same URL takes
            // the skip path.
            imageView.setTag(R.id.tag_url, item.getUrl());
        }
    }
}
