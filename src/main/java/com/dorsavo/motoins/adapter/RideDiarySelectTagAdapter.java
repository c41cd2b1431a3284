/*
 * Binds a grid of selectable tags, each shown as a square image of the given width with its name
 * and a check mark. Selection lives in mSelectMap, keyed by tag name. A row shows as checked when
 * the map holds a non-null value for its name, and binding that row replaces the value with the
 * row's item.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RideDiaryTagInfo;
import com.dorsavo.motoins.util.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RideDiarySelectTagAdapter extends BaseQuickAdapter<RideDiaryTagInfo, BaseViewHolder> {

    private List<RideDiaryTagInfo> mList;
    private Context mContext;
    /**
     * Side length of each square tag image, passed straight to FrameLayout.LayoutParams, which
     * takes pixels.
     */
    private int mWidth;
    private Map<String,Object> mSelectMap;

    public RideDiarySelectTagAdapter(Context context, int width) {
        super(R.layout.adapter_ride_diary_tag, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mSelectMap = new HashMap<>();
        this.mWidth = width;
    }

    public void setList(List<RideDiaryTagInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<RideDiaryTagInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<RideDiaryTagInfo> getList() {
        return mList;
    }

    /**
     * Returns the live map rather than a copy, so changes a caller makes show on the next bind.
     */
    public Map<String, Object> getSelectMap() {
        return mSelectMap;
    }

    /**
     * Keeps the caller's map by reference and rebinds every row so the check marks follow it.
     */
    public void setSelectMap(Map<String, Object> selectMap) {
        this.mSelectMap = selectMap;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final RideDiaryTagInfo item) {
        ImageView imageView = helper.getView(R.id.m_iv_img);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mWidth,mWidth);
        imageView.setLayoutParams(layoutParams);
        ImageUtils.showImageInRecyclerView(helper.getView(R.id.m_iv_img), item.getTagPic(), ImageUtils.getOptions());
        helper.setText(R.id.m_tv_name, item.getTagName());
        ImageView mIvSelect = helper.getView(R.id.m_iv_img_select);
        // Tags that share a name share one entry, so they are checked together; a checked name
        // ends up mapped to the last item bound with that name.
        if(mSelectMap.get(item.getTagName()) != null){
            mIvSelect.setImageResource(R.drawable.icon_ride_diary_tag_checked_red);
            mSelectMap.put(item.getTagName(),item);
        }else{
            mIvSelect.setImageResource(R.drawable.icon_ride_diary_tag_unchecked);
        }
    }
}
