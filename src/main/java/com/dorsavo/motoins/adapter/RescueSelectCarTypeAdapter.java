/*
 * Shows rescue vehicle types as tappable chips and highlights the one whose type id matches the id
 * set through setSelectId. Tapping a chip only forwards its RescueCarType to the registered
 * listener; the adapter never changes the selection itself, so the caller must call setSelectId to
 * move the highlight. setList and addList replace or extend the backing list and redraw every row.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RescueCarType;
import com.dorsavo.motoins.databinding.AdapterRescueSelectCarTypeBinding;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class RescueSelectCarTypeAdapter extends RecyclerView.Adapter<RescueSelectCarTypeAdapter.ViewHolder> {
    private List<RescueCarType> mList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Type id of the highlighted chip, compared during binding against the vtype id of each item's
     * value.
     */
    private String mSelectId;

    public RescueSelectCarTypeAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list becomes an empty one; otherwise the caller's list is kept by reference, so
     * addList appends into it.
     */
    public void setList(List<RescueCarType> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<RescueCarType> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<RescueCarType> getList() {
        return mList;
    }

    /**
     * A full refresh is needed because both the previously selected row and the newly selected row
     * must be rebound.
     */
    public void setSelectId(String selectId) {
        this.mSelectId = selectId;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rescue_select_car_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RescueCarType carType = mList.get(position);

        holder.binding.tvText.setText(carType.getKey());

        // An item is selected only when an id is set, the item has a value, and the two ids are
        // equal; with no id set, every chip draws unselected.
        boolean isSelected = !TextUtils.isEmpty(mSelectId) && (carType.getValue() != null) && mSelectId.equals(carType.getValue().getVtypeId());

        // Both branches set colour, background and check-mark visibility, so a recycled row never
        // keeps the other state.
        if (isSelected) {
            holder.binding.tvText.setTextColor(mContext.getResources().getColor(R.color.base_color));
            holder.binding.flParentContainer.setBackgroundResource(R.drawable.bg_cir4_e2f2ff);
            holder.binding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvText.setTextColor(mContext.getResources().getColor(R.color.color_232323));
            holder.binding.flParentContainer.setBackgroundResource(R.drawable.bg_cir4_f7f7f7);
            holder.binding.ivSelected.setVisibility(View.GONE);
        }

        // Fast repeat taps are dropped, and nothing happens when no listener has been registered.
        holder.binding.flParentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }

                if (onItemClickListener != null) {
                    onItemClickListener.onClick(carType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AdapterRescueSelectCarTypeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the already inflated view to its generated binding class rather than inflating
            // it again.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(RescueCarType carType);
    }
}
