package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.EventTagInfo;
import com.dorsavo.motoins.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Event tag grid. The selection is a map keyed by tag name that the caller edits directly; a tag
 * shows as selected while its name has an entry.
 */
public class EventSelectTagAdapter extends BaseQuickAdapter<EventTagInfo, BaseViewHolder> {

    /**
     * Pixel width of every tag cell.
     */
    private final int mWidth;
    private List<EventTagInfo> mList = new ArrayList<>();
    private Map<String, EventTagInfo> mSelectMap = new HashMap<>();

    public EventSelectTagAdapter(Context context, int width) {
        super(R.layout.adapter_comm_select_tag, null);
        mWidth = width;
    }

    public void setList(List<EventTagInfo> list) {
        mList = list == null ? new ArrayList<EventTagInfo>() : list;
        super.setList(mList);
    }

    public List<EventTagInfo> getList() {
        return mList;
    }

    public Map<String, EventTagInfo> getSelectMap() {
        return mSelectMap;
    }

    /**
     * The given map is kept as is, not copied.
     */
    public void setSelectMap(Map<String, EventTagInfo> selectMap) {
        mSelectMap = selectMap == null ? new HashMap<String, EventTagInfo>() : selectMap;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, EventTagInfo item) {
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(item.getAtypeStr());
        tvContent.setLayoutParams(new FrameLayout.LayoutParams(mWidth, DensityUtil.dip2px(getContext(), 44)));
        tvContent.setBackgroundResource(mSelectMap.get(item.getAtypeStr()) != null ? R.drawable.bg_cir4_e9f5ff_border_blue : R.drawable.bg_cir4_f5f5f5);
    }
}
