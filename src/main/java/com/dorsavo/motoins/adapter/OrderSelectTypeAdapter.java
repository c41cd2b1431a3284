/*
 * Shows order types as selectable tags. The adapter keeps its own list next to BaseQuickAdapter's
 * data and a category-keyed selection map. setList replaces the data, and a null list becomes
 * empty. addList appends to the kept list and then hands it to the base again. convert marks an
 * item selected when the map holds an entry for its category, so setMapSelect must be called
 * before any row is bound.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.OrderType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderSelectTypeAdapter extends BaseQuickAdapter<OrderType, BaseViewHolder> {

    private Context mContext;

    private List<OrderType> mList;

    private Map<String, OrderType> mMapSelect;

    public OrderSelectTypeAdapter(Context context) {
        // Starts with no base data; rows appear after setList or addList.
        super(R.layout.adapter_order_select_type, null);
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<OrderType> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The adapter keeps the caller's list object itself, so later addList calls append into
        // that same list.
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<OrderType> list) {
        // A null argument adds nothing but still refreshes the base data and the view.
        if (list != null) this.mList.addAll(list);
        super.setList(mList);
        notifyDataSetChanged();
    }

    public Map<String, OrderType> getMapSelect() {
        return mMapSelect;
    }

    public void setMapSelect(Map<String, OrderType> mapSelect) {
        // The map is kept by reference, so changes made to it outside only show after another
        // notify.
        this.mMapSelect = mapSelect;
        notifyDataSetChanged();
    }

    public List<OrderType> getList() {
        return mList;
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderType item) {
        holder.setText(R.id.tv_text, item.getName());
        // Selection is matched by category, not by item, so every item that shares a selected
        // category is highlighted.
        OrderType temp = mMapSelect.get(item.getCategory());
        if (temp != null) {
            holder.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_008EFE));
            holder.setBackgroundResource(R.id.fl_parent_container, R.drawable.bg_cir4_e2f2ff);
            // setGone(false) shows the check mark on selected items, and the else branch hides it.
            holder.setGone(R.id.iv_selected, false);
        } else {
            holder.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_232323));
            holder.setBackgroundResource(R.id.fl_parent_container, R.drawable.bg_cir4_f7f7f7);
            holder.setGone(R.id.iv_selected, true);
        }
    }
}
