/*
 * Fills a ranking list of read counts whose items carry no data: every row shows the read-count
 * string formatted with "0", and only the row's position picks the rank icon. setList and addList
 * keep mList in step with the base adapter's data.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;

import java.util.ArrayList;
import java.util.List;

public class BusinessShopSortReadAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private Context mContext;
    private List<Object> mList;
    public BusinessShopSortReadAdapter(Context context) {
        super(R.layout.adapter_business_shop_data_sort,null);
        this.mContext=context;
        this.mList=new ArrayList<>();
    }
    public void setList(List<Object> list) {
        if (list==null){
            list=new ArrayList<>();
        }
        this.mList=list;
        super.setList(list);
        notifyDataSetChanged();
    }
    public void addList(List<Object> list) {
        if (list!=null){
            this.mList.addAll(list);
        }
        super.setList(this.mList);
        notifyDataSetChanged();
    }
    public List<Object> getList() {
        return this.mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        ImageView ivSort=holder.getView(R.id.iv_sort);
        // The item is ignored; the count is always the literal "0".
        holder.setText(R.id.tv_sale_and_money,String.format(mContext.getResources().getString(R.string.txt_business_shop_read),"0"));
        // Positions 0 and 1 get their own icons; position 2 and every later row share the third.
        if (holder.getAdapterPosition()==0){
            ivSort.setImageResource(R.drawable.icon_sort_1);
        }else if (holder.getAdapterPosition()==1){
            ivSort.setImageResource(R.drawable.icon_sort_2);
        }else {
            ivSort.setImageResource(R.drawable.icon_sort_3);
        }
    }
}
