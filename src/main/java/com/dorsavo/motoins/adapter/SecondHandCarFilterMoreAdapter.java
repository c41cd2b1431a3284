/*
 * Renders a filter list with three kinds of items: a section title, a brand entry and a plain
 * option. Entries that match the current selection are highlighted. The selection lives in
 * mMapSelect, keyed by an item's title, so each title holds at most one chosen entry. setMapSelect
 * swaps in a whole map and redraws, and getMapSelect returns the map the adapter uses, so callers
 * can read or change it. setList replaces the backing list and addList appends to it; both then
 * hand mList to the base adapter and redraw.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SecondHandCarFilterType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SecondHandCarFilterMoreAdapter extends BaseMultiItemQuickAdapter<SecondHandCarFilterType, BaseViewHolder> {
    private List<SecondHandCarFilterType> mList;
    private Context mContext;
    /**
     * The chosen entry for each group, keyed by item title; the initial LinkedHashMap keeps the
     * order in which groups were selected for anyone iterating it.
     */
    private Map<String, SecondHandCarFilterType> mMapSelect;

    public SecondHandCarFilterMoreAdapter(Context context) {
        super(null);
        this.mContext = context;
        mList = new ArrayList<>();
        mMapSelect = new LinkedHashMap<>();
        // View types 0, 1 and 2 map to the title, brand and other layouts, and convert branches on
        // the same numbers, so adding a type needs both a layout here and a branch there.
        addItemType(0, R.layout.adapter_second_hand_car_filter_more_item_title);
        addItemType(1, R.layout.adapter_second_hand_car_filter_more_item_brand);
        addItemType(2, R.layout.adapter_second_hand_car_filter_more_item_other);
    }

    /**
     * A null list becomes an empty one, and the given list object itself becomes mList, so later
     * addList calls append into the list the caller passed here.
     */
    public void setList(List<SecondHandCarFilterType> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<SecondHandCarFilterType> list) {
        if (null != list) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void setMapSelect(Map<String, SecondHandCarFilterType> map) {
        this.mMapSelect = map;
        notifyDataSetChanged();
    }

    public Map<String, SecondHandCarFilterType> getMapSelect() {
        return mMapSelect;
    }

    public List<SecondHandCarFilterType> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHandCarFilterType item) {
        // Titles with two particular names get a unit suffix appended; every other title is shown
        // unchanged.
        if (helper.getItemViewType() == 0) {
            if ("车龄".equals(item.getName())) {
                helper.setText(R.id.tv_title, item.getName() + "（年）");
            } else if ("里程".equals(item.getName())) {
                helper.setText(R.id.tv_title, item.getName() + "（公里）");
            } else {
                helper.setText(R.id.tv_title, item.getName());
            }
        } else if (helper.getItemViewType() == 1) { //品牌
            // When the brand row's group has a selection, the row shows the selected entry's name
            // instead of its own, in blue with the check icon visible.
            SecondHandCarFilterType selectType = mMapSelect.get(item.getTitle());
            if (selectType != null) {
                helper.setText(R.id.tv_text, selectType.getName());
                helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_008EFE));
                helper.setBackgroundResource(R.id.tv_text, R.drawable.bg_cir0_blue_border_gray);
                helper.setGone(R.id.iv_selected, false);
            } else {
                helper.setText(R.id.tv_text, item.getName());
                helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_333333));
                helper.setBackgroundResource(R.id.tv_text, R.drawable.bg_cir0_white_border_gray);
                helper.setGone(R.id.iv_selected, true);
            }
        } else if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_text, item.getName());
            SecondHandCarFilterType itemSelect = mMapSelect.get(item.getTitle());
            // An option matches by id, except when its id is "-1", where it matches by name
            // instead. For example, an item with id "-1" and name N is highlighted when the
            // selected entry's name is N, whatever that entry's id. For the id comparison, the
            // selected entry's id must be non-null.
            if (itemSelect != null && ((!"-1".equals(item.getId()) && itemSelect.getId().equals(item.getId())) || ("-1".equals(item.getId()) && itemSelect.getName().equals(item.getName())))) {
                helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_008EFE));
                helper.setBackgroundResource(R.id.fl_parent_container, R.drawable.bg_cir4_e2f2ff);
                helper.setGone(R.id.iv_selected, false);

            } else {
                helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_232323));
                helper.setBackgroundResource(R.id.fl_parent_container, R.drawable.bg_cir4_f7f7f7);
                helper.setGone(R.id.iv_selected, true);
            }
        }
    }
}
