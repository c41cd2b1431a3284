/*
 * Displays share images, loading each item's image URL into its ImageView through Universal Image
 * Loader with the small-image options. setList replaces the backing list with the given or an
 * empty list, and addList appends to it. Both then push mList to the base adapter and redraw.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.share.myShare.enity.SharePicItem;
import com.dorsavo.motoins.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareTypeImgAdapter extends BaseQuickAdapter<SharePicItem, BaseViewHolder> {
    private List<SharePicItem> mList;
    private Context mContext;


    public ShareTypeImgAdapter(Context mContext) {
        super(R.layout.adapter_share_type_img, null);
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public void setList(List<SharePicItem> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<SharePicItem> list) {
        if (null != list) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<SharePicItem> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, SharePicItem data) {
        ImageView imageView = holder.getView(R.id.iv_img);
        // Display options come from ImageUtils.getSmallImageOptions, so image sizing and caching
        // for these tiles are set there, not here.
        ImageLoader.getInstance().displayImage(data.getImgUrl(), imageView, ImageUtils.getSmallImageOptions());
    }
}
