/*
 * Lists cities for multi-selection, marking chosen ones with bold text and a check icon. Selected
 * cities live in a map keyed by region number, kept apart from the shown list, so a selection
 * survives setList as long as the numbers match. A row tap does not change the selection itself:
 * it passes the row's current position to the registered listener, which can call toggleSelect and
 * then refresh the row. clearSelectedAndRefresh empties the selection and redraws only the rows
 * that were selected.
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
import com.dorsavo.motoins.databinding.AdapterCreepPointCitySelectBinding;
import com.dorsavo.motoins.myinterface.CommItemClickListener;
import com.dorsavo.motoins.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CreepPointCityAdapter extends RecyclerView.Adapter<CreepPointCityAdapter.ViewHolder> {

    /**
     * The adapter owns this list; setList copies entries into it, and a null list leaves it empty.
     */
    private final List<RegionBean> mList = new ArrayList<>();
    /**
     * Keeps insertion order, though getSelectedMap hands out an unordered HashMap copy so callers
     * cannot change the selection through it.
     */
    private final Map<String, RegionBean> mMapSelected = new LinkedHashMap<>();
    private final Context mContext;
    private CommItemClickListener mCommItemClickListener;

    public CreepPointCityAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<RegionBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<RegionBean> getList() {
        return mList;
    }

    public void setOnItemClickListener(CommItemClickListener listener) {
        mCommItemClickListener = listener;
    }


    public Map<String, RegionBean> getSelectedMap() {
        return new HashMap<>(mMapSelected);
    }

    public boolean isSelected(String cityNum) {
        return mMapSelected.containsKey(cityNum);
    }

    /**
     * Adds or removes by region number without redrawing; two beans with the same number count as
     * one selection.
     */
    public void toggleSelect(RegionBean bean) {
        if (mMapSelected.containsKey(bean.getRegionNum())) {
            mMapSelected.remove(bean.getRegionNum());
        } else {
            mMapSelected.put(bean.getRegionNum(), bean);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_creep_point_city_select, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RegionBean city = mList.get(position);

        // 已选择显示
        boolean isSelected = isSelected(city.getRegionNum());

        holder.binding.tvCity.setText(city.getRegionName());
        holder.binding.tvCity.getPaint().setFakeBoldText(isSelected);
        holder.binding.ivCitySelect.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        // 点击
        holder.binding.linItemContainer.setOnClickListener(v -> {
            // Rapid repeat taps are dropped before they reach the listener.
            if (UIUtils.isFastClick()) {
                return;
            }
            // The position seen at bind time can be stale after inserts or removals, so the
            // current one is read at click time, and taps on rows being removed are ignored.
            int position1 = holder.getAdapterPosition();
            if (position1 == RecyclerView.NO_POSITION) {
                return;
            }

            if (mCommItemClickListener != null) {
                mCommItemClickListener.onClick(position1);
            }
        });
    }

    public void clearSelectedAndRefresh() {
        // Matching rows are found before the map is cleared, since its keys are needed to find
        // them; the scheduled rebinds then read the emptied map and draw those rows unselected.
        // Selected cities not in the current list are simply dropped.
        for (String cityNum : mMapSelected.keySet()) {
            for (int i = 0; i < mList.size(); i++) {
                if (cityNum.equals(mList.get(i).getRegionNum())) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }

        mMapSelected.clear();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final AdapterCreepPointCitySelectBinding binding;

        ViewHolder(View itemView) {
            super(itemView);

            // Binds to the already inflated row, giving typed access to tvCity, ivCitySelect and
            // linItemContainer.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
