/*
 * Adapter for a customer-clue list whose rows are untyped objects; convert binds nothing, so each
 * row shows its layout as inflated.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理-客户线索
 */

public class BusinessShopCustomerClueAdapter extends BaseQuickAdapter<Object,BaseViewHolder> {

    private List<Object> mList;
    private Context mContext;

    public BusinessShopCustomerClueAdapter(Context context){
        super(R.layout.adapter_business_shop_customer_clue,null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * A null list becomes a fresh empty list; otherwise the caller's list is kept by reference and
     * passed to the base adapter.
     */
    public void setList(List<Object> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Appends into the current backing list, then hands it to the base adapter again; a null
     * argument only triggers the refresh.
     */
    public void addList(List<Object> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<Object> getList() {
        return mList;
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {


    }
}
