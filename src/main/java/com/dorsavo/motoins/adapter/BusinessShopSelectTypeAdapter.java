/*
 * Shows a grouped list of shop types, where title rows and selectable item rows use separate
 * layouts keyed by each ShopType's item type. One id string marks the selection. setSelectId
 * stores it and redraws so that convert can highlight the matching item, and getSelectShopType
 * looks the same id up in the held list.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ShopType;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessShopSelectTypeAdapter extends BaseMultiItemQuickAdapter<ShopType, BaseViewHolder> {
    private Context mContext;
    private List<ShopType> mList;
    /**
     * Null or empty means nothing is selected.
     */
    private String mSelectId;

    public BusinessShopSelectTypeAdapter(Context context) {
        // Starts with no data; the two addItemType calls map each view type to its layout before
        // any list is set.
        super(null);
        this.mContext = context;
        this.mList = new ArrayList<>();
        addItemType(ShopType.TYPE_TITLE, R.layout.adapter_business_shop_type_title);
        addItemType(ShopType.TYPE_ITEM, R.layout.adapter_business_shop_type_item);
    }

    public void setList(List<ShopType> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<ShopType> list) {
        if (list != null) {
            this.mList.addAll(list);
        }
        super.setList(this.mList);
        notifyDataSetChanged();
    }

    /**
     * Scans the list in order and returns the first type whose id equals the selection; returns
     * null when nothing is selected or no id matches.
     */
    public ShopType getSelectShopType() {
        for (ShopType type : this.mList) {
            if (!TextUtils.isEmpty(mSelectId) && mSelectId.equals(type.getId())) {
                return type;
            }
        }
        return null;
    }

    public void setSelectId(String selectId) {
        this.mSelectId = selectId;
        notifyDataSetChanged();
    }

    public List<ShopType> getList() {
        return this.mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopType item) {
        // Title rows only show text and are never highlighted.
        if (holder.getItemViewType() == ShopType.TYPE_TITLE) {
            holder.setText(R.id.tv_title, item.getValue());
        } else if (holder.getItemViewType() == ShopType.TYPE_ITEM) {
            holder.setText(R.id.tv_text, item.getValue());
            // The selected item gets blue text, a tinted background and a visible check mark.
            // Other items have these reset, which recycled views need.
            if (!TextUtils.isEmpty(mSelectId) && mSelectId.equals(item.getId())) {
                holder.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_008EFE));
                holder.setBackgroundResource(R.id.fl_parent_container, R.drawable.bg_cir4_e2f2ff);
                holder.setGone(R.id.iv_selected, false);
            } else {
                holder.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_232323));
                holder.setBackgroundResource(R.id.fl_parent_container, R.drawable.bg_cir4_f7f7f7);
                holder.setGone(R.id.iv_selected, true);
            }
        }

    }
}
