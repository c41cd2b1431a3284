/*
 * Shows key/value pairs as single-choice options, displaying each key and highlighting the row
 * whose value equals mSelectId. The selection is held only as that id, so setSelectId just redraws
 * and the list itself is left unchanged. setList replaces the backing list with the given or an
 * empty list, and addList appends to it. Both then push mList to the base adapter.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.KeyValue;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeAdapter extends BaseQuickAdapter<KeyValue, BaseViewHolder> {
    private List<KeyValue> mList;
    private Context mContext;

    /**
     * Value of the selected pair; null or empty means no row is highlighted.
     */
    private String mSelectId;


    public SelectTypeAdapter(Context context) {
        super(R.layout.adapter_order_select_type, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<KeyValue> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<KeyValue> list) {
        if (null != list) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void setSelectId(String value) {
        this.mSelectId = value;
        notifyDataSetChanged();
    }

    public List<KeyValue> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValue item) {
        helper.setText(R.id.tv_text, item.getKey());
        // The comparison is against the item's value, not the displayed key; if several items
        // share that value, all of them are highlighted.
        if (!TextUtils.isEmpty(mSelectId) && mSelectId.equals(item.getValue())) {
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
