/*
 * Lists ElectricCarItem entries as key/value rows, showing each item's content beside its amount.
 * Rows use adapter_electric_car_guarantee_item. When a holder is created, ButterKnife fills its
 * two text fields through ElectricCarOrderGuaranteeAdapter$ViewHolder_ViewBinding. setList swaps
 * in the whole list and refreshes.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarItem;

import java.util.ArrayList;
import java.util.List;

public class ElectricCarOrderGuaranteeAdapter extends RecyclerView.Adapter<ElectricCarOrderGuaranteeAdapter.ViewHolder> {
    private Context mContext;
    private List<ElectricCarItem> mList;

    public ElectricCarOrderGuaranteeAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<ElectricCarItem> list) {
        // Null is replaced by an empty list, so binding never reads from a null list.
        mList = (null == list ? new ArrayList<ElectricCarItem>() : list);
        notifyDataSetChanged();
    }

    @Override
    public ElectricCarOrderGuaranteeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_electric_car_guarantee_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ElectricCarOrderGuaranteeAdapter.ViewHolder viewHolder, int i) {
        ElectricCarItem electricCarItem = mList.get(i);
        viewHolder.tvGuaranteeKey.setText(electricCarItem.getContent());
        // The amount is inserted into the txt_unit_money format string, so getAmt's value must
        // suit that string's placeholder or String.format throws.
        viewHolder.tvGuaranteeValue.setText(String.format(mContext.getResources().getString(R.string.txt_unit_money), electricCarItem.getAmt()));
    }

    @Override
    public int getItemCount() {
        if (null == mList)
            return 0;
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_guarantee_key)
        TextView tvGuaranteeKey;
        @BindView(R.id.tv_guarantee_value)
        TextView tvGuaranteeValue;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields; they stay null until this runs.
            ButterKnife.bind(this, view);
        }
    }
}
