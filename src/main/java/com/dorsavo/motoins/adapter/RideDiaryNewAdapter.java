/*
 * Binds diary feed cards: a cover, the author's avatar and nickname, a featured mark, a title and
 * a read count. The cover comes from artHeadPic, or else from the first attached file, or else a
 * default image. The avatar URL follows a three-way prefix rule: as is for "http", the network
 * domain for "insurance", the image base otherwise. setList replaces the data with a full refresh,
 * while addList appends and notifies only the inserted range, so rows already bound are not
 * rebound when a page is added.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RideDiaryImgInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.RoundImageView4;

import java.util.ArrayList;
import java.util.List;

public class RideDiaryNewAdapter extends BaseQuickAdapter<RideDiaryInfo, BaseViewHolder> {

    /**
     * The base adapter's data after each setList or addList; after setList it is the caller's list
     * itself.
     */
    private List<RideDiaryInfo> mList;
    private Context mContext;
    private boolean mIsShowGz = true;

    public RideDiaryNewAdapter(Context context) {
        super(R.layout.adapter_ride_diary_new, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void setList(List<RideDiaryInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * oldSize is read before appending so the inserted range starts at the old end: 10 rows plus 5
     * new gives notifyItemRangeInserted(10, 5). A null list changes nothing and sends no
     * notification.
     */
    public void addList(List<RideDiaryInfo> list) {
        int oldSize = mList.size();
        if (list != null) {
            mList.addAll(list);
            super.setList(mList);
            notifyItemRangeInserted(oldSize, list.size());
        }
    }

    public List<RideDiaryInfo> getList() {
        return mList;
    }

    public void setIsShowGz(boolean isShowGz) {
        mIsShowGz = isShowGz;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final RideDiaryInfo item) {
        // The follow button is hidden on each bind. Its text, colour and background are still set
        // from getIsAttention: 1 gives "已关注" in gray, any other value "+关注" in blue.
        helper.setGone(R.id.tv_btn_gz, true);
        if (item.getIsAttention() == 1) {
            helper.setText(R.id.tv_btn_gz, "已关注");
            helper.setTextColor(R.id.tv_btn_gz, mContext.getResources().getColor(R.color.color_8e8e8e));
            helper.setBackgroundResource(R.id.tv_btn_gz, R.drawable.bg_cir12_white_border_gray);
        } else {
            helper.setText(R.id.tv_btn_gz, "+关注");
            helper.setTextColor(R.id.tv_btn_gz, mContext.getResources().getColor(R.color.base_color));
            helper.setBackgroundResource(R.id.tv_btn_gz, R.drawable.bg_cir12_white_border_blue);
        }
        RoundImageView4 imageView = helper.getView(R.id.iv_img);
        // Cover priority: artHeadPic first, from the preview base, then the first attached file.
        // With neither, the view shows the default image.
        if(!TextUtils.isEmpty(item.getArtHeadPic())){
            Glide.with(mContext)
                    .load(ConstantKey.RIDE_DIARY_IMG_BASE_PREVIEW + item.getArtHeadPic())
                    .apply(new RequestOptions())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.myq_default_img)
                    .dontAnimate()
                    .thumbnail(0.1f)
                    .into(imageView);
        }else {
            if (item.getFiles() != null && item.getFiles().size() > 0) {
                helper.setGone(R.id.iv_img, false);
                RideDiaryImgInfo imgInfo = item.getFiles().get(0);
                // Only the first file is used; its URL must be non-null, since toUpperCase is
                // called on it. A URL not ending in ".MP4" in any case loads from the preview
                // base, while a video loads from the full base.
                if (!imgInfo.getUrl().toUpperCase().endsWith(".MP4")) {
                    Glide.with(mContext)
                            .load(ConstantKey.RIDE_DIARY_IMG_BASE_PREVIEW + imgInfo.getUrl())
                            .apply(new RequestOptions())
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_loading)
                            .error(R.drawable.myq_default_img)
                            .dontAnimate()
                            .thumbnail(0.1f)
                            .into(imageView);
                } else {
                    //视频取预览图
                    Glide.with(mContext)
                            .load(ConstantKey.RIDE_DIARY_IMG_BASE + imgInfo.getUrl())
                            .apply(new RequestOptions())
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_loading)
                            .error(R.drawable.myq_default_img)
                            .dontAnimate()
                            .thumbnail(0.1f)
                            .into(imageView);
                }
            } else {
                // Clearing first cancels any Glide request still pending on this recycled view, so
                // a late load for an earlier item cannot replace the default image.
                Glide.with(mContext).clear(imageView);
                imageView.setImageResource(R.drawable.myq_default_img);
            }
        }

        ImageView imageViewUserHead = helper.getView(R.id.iv_user_head);
        //头像
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            if (item.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(imageViewUserHead, item.getHeadPic(), ImageUtils.getOptions(
                        R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else if (item.getHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(imageViewUserHead, NetWorkConstant.getDomainName() + item.getHeadPic(), ImageUtils.getOptions(
                        R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(imageViewUserHead, ConstantKey.RIDE_DIARY_IMG_BASE + item.getHeadPic(), ImageUtils.getOptions(
                        R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }
        } else {
            // With no head picture, icon_evaluate_head_defailt is set directly; loaded avatars use
            // icon_ride_diary_head_default for all three options instead.
            imageViewUserHead.setImageResource(R.drawable.icon_evaluate_head_defailt);
        }
        helper.setText(R.id.tv_nick_name, Util.replacePhoneByStr(item.getNickName(),0));

        // Choiceness 1 shows the featured tag and any other value hides it; the yc tag below is
        // hidden on every row.
        if(item.getChoiceness() == 1){//精选
            helper.setGone(R.id.m_iv_diary_tag_jx, false);
        }else{
            helper.setGone(R.id.m_iv_diary_tag_jx, true);
        }
        helper.setGone(R.id.m_iv_diary_tag_yc, true);

        // An empty title falls back to the content; either one then goes through
        // Util.replacePhoneByStr with 0, as the nickname does.
        String title = !TextUtils.isEmpty(item.getTitle()) ? item.getTitle():item.getContent();
        helper.setText(R.id.tv_title, Util.replacePhoneByStr(title,0));//标题

        // Counts above 10000 show whole ten-thousands plus "w+" by integer division: 25300 gives
        // "2w+" and 10001 gives "1w+", while exactly 10000 shows "10000".
        helper.setText(R.id.tv_read_count, item.getReadTimes() > 10000 ? (item.getReadTimes() / 10000) + "w+" : String.valueOf(item.getReadTimes()));
    }
}
