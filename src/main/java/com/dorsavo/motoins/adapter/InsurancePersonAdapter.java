/*
 * Backs a RecyclerView list of insured people built from MyOrder records, with one row chosen by
 * tapping. setList replaces the data (null becomes an empty list) and addList appends to it. Each
 * bind writes a 1-based index, the name with its ID number, and a selected or unselected icon. A
 * tap stores the tapped position in mSelectPosition and redraws every row, so only that row shows
 * the selected icon; callers read the choice through getSelectPosition.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.databinding.AdapterInsurancePersonHisBinding;
import com.dorsavo.motoins.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class InsurancePersonAdapter extends RecyclerView.Adapter<InsurancePersonAdapter.ViewHolder> {


    private Context mContext;
    private List<MyOrder> mList;

    /**
     * -1 means nothing is chosen yet, and getSelectPosition returns it until the first accepted
     * tap.
     */
    private int mSelectPosition=-1;

    public InsurancePersonAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void setList(List<MyOrder> list) {
        this.mList = list == null ? new ArrayList<MyOrder>() : list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list object the adapter holds, which is the same list a caller handed to
     * setList, so that caller's list grows too.
     */
    public void addList(List<MyOrder> list) {
        if (list != null) {
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<MyOrder> getList() {
        return mList;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }


    @Override
    public InsurancePersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_insurance_person_his, parent, false);
        return new InsurancePersonAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InsurancePersonAdapter.ViewHolder holder, final int position) {

        MyOrder myOrder = mList.get(position);
        holder.binding.tvIndex.setText(position + 1 + "、");
        holder.binding.tvName.setText(myOrder.getInsuredName() + "-" + myOrder.getIdcardNo());
        // Names longer than four characters put the ID number on a second line; for example, a
        // five-character name shows "name\nID" instead of "name-ID".
        if (myOrder.getInsuredName().length() > 4){
            holder.binding.tvName.setText(myOrder.getInsuredName() + "\n" + myOrder.getIdcardNo());
        }


        //设置选中事件
        holder.binding.linItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that UIUtils.isFastClick() flags are dropped, which leaves the selection
                // unchanged.
                if (UIUtils.isFastClick()){
                    return;
                }
                mSelectPosition = position;
                notifyDataSetChanged();
            }
        });
        //选中状态
        if (position == mSelectPosition){
            holder.binding.ivSelect.setImageResource(R.drawable.icon_choose_selected1);
        }else {
            holder.binding.ivSelect.setImageResource(R.drawable.icon_choose1);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        AdapterInsurancePersonHisBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
