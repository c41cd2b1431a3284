/*
 * Lists report options, each with a selection icon, in the adapter_ride_diary_report layout. The
 * chosen options live in mSelectMap, keyed by option id and exposed through getSelectMap. convert
 * only reads the map to pick the selected or plain icon, so code that edits the map must refresh
 * the rows before the change shows. setList and addList redraw the whole list, and neither clears
 * the map.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RideReportOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 举报内容
 */
public class RideReportAdapter extends BaseQuickAdapter<RideReportOption, BaseViewHolder> {

    private List<RideReportOption> mList;
    private Context mContext;
    /**
     * Maps option id to option; an id counts as selected only while its value is non-null.
     */
    private Map<String, RideReportOption> mSelectMap;

    public RideReportAdapter(Context mContext) {
        super(R.layout.adapter_ride_diary_report, null);
        this.mContext = mContext;
        mList = new ArrayList<>();
        mSelectMap = new HashMap<>();
    }

    public void setList(List<RideReportOption> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<RideReportOption> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public Map<String, RideReportOption> getSelectMap() {
        return mSelectMap;
    }

    public List<RideReportOption> getList() {
        return mList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RideReportOption content) {
        holder.setText(R.id.tv_content, content.getName());

        ImageView ivSelect = holder.getView(R.id.iv_select);
        // For a selected id the stored value is replaced by the option now being bound, so after a
        // refresh the map holds the latest object for that id.
        if (mSelectMap.get(content.getId()) != null) {
            ivSelect.setImageResource(R.drawable.icon_choose_selected1);
            mSelectMap.put(content.getId(),content);
        } else {
            ivSelect.setImageResource(R.drawable.icon_choose1);
        }
    }
}
