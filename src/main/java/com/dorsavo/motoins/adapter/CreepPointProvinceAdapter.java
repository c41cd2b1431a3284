/*
 * Shows a list of provinces as tappable rows and keeps one selected province. The selected row
 * gets the base color with white bold text, and every other row stays grey. A tap moves the
 * selection, redraws only the old and new rows, then passes the tapped position to the registered
 * listener. The selection is held apart from the list, so setList leaves it as it was, even when
 * that region is no longer in the list.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.databinding.AdapterCreepPointProvinceSelectBinding;
import com.dorsavo.motoins.myinterface.CommItemClickListener;
import com.dorsavo.motoins.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CreepPointProvinceAdapter extends RecyclerView.Adapter<CreepPointProvinceAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The adapter owns this copy: setList clears and refills it, so later changes to the caller's
     * list are not seen here.
     */
    private final List<RegionBean> mList = new ArrayList<>();

    public CreepPointProvinceAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<RegionBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Rows are matched to this value by region number in onBindViewHolder, not by object identity.
     */
    private RegionBean mProvinceSelected;

    public void setProvinceSelected(RegionBean provinceSelected) {
        mProvinceSelected = provinceSelected;
    }

    public RegionBean getProvinceSelected() {
        return mProvinceSelected;
    }

    private CommItemClickListener mCommItemClickListener;

    public void setOnItemClickListener(CommItemClickListener listener) {
        this.mCommItemClickListener = listener;
    }

    public List<RegionBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_creep_point_province_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        RegionBean data = mList.get(position);
        // True only when a selection exists and its region number equals this row's; with nothing
        // selected, every row draws unselected.
        boolean b = !(mProvinceSelected == null || !data.getRegionNum().equals(mProvinceSelected.getRegionNum()));
        holder.binding.tvProvince.setText(data.getRegionName());
        holder.binding.tvProvince.setBackgroundColor(mContext.getResources().getColor(b ? R.color.base_color : R.color.color_f3f3f3));
        holder.binding.tvProvince.setTextColor(mContext.getResources().getColor(b ? R.color.white : R.color.color_333333));
        holder.binding.tvProvince.getPaint().setFakeBoldText(b);
        holder.binding.linItemContainer.setOnClickListener(v -> {
            if (UIUtils.isFastClick()) return;
            // The position is read at click time because the bound position can be stale after
            // inserts or removals; -1 means the row is no longer in the adapter.
            int p = holder.getAdapterPosition();
            if (p == -1) return;
            RegionBean oldSelected = mProvinceSelected;
            mProvinceSelected = mList.get(p);
            // refresh the previously selected item
            if (oldSelected != null) {
                // indexOf compares with equals, so the old row is refreshed only if an equal
                // object is still in the list.
                int indexOf = mList.indexOf(oldSelected);
                if (indexOf >= 0) {
                    notifyItemChanged(indexOf);
                }
            }
            // The new row is redrawn after the field changes, so it shows the highlight while the
            // old row loses it.
            notifyItemChanged(p);
            if (mCommItemClickListener != null) {
                mCommItemClickListener.onClick(p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterCreepPointProvinceSelectBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
