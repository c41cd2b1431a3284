/*
 * Shows brands as radio buttons in a RecyclerView and keeps one selected position. The position
 * can be set directly, found by brand name, or changed by a tap. Each of these paths stores
 * mSelectedPosition and redraws all rows, so only the matching row is checked. A tap also forwards
 * the clicked button to an optional listener, which can then read the new choice through
 * getSelectedData.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.Brand;

import java.util.ArrayList;
import java.util.List;

public class LeaseCarBusinessBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Brand> mList;
    private Context mContext;
    /**
     * -1 leaves every button unchecked; onBindViewHolder compares this value with each bound
     * position.
     */
    private Integer mSelectedPosition = -1;
    private View.OnClickListener mOnClickListener;

    public LeaseCarBusinessBrandAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void setList(List<Brand> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setSelectPostion(int mSelectedPosition) {
        this.mSelectedPosition = mSelectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedData() {
        return mSelectedPosition;
    }

    /**
     * Takes the first brand whose name equals brandName. If none matches, the old selection stays
     * and nothing is redrawn.
     */
    public void setSelectedData(String brandName) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getBrand_name().equals(brandName)) {
                mSelectedPosition = i;
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void setDefaultOnClickListener(View.OnClickListener l) {
        mOnClickListener = l;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_brand_hot_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        Brand brand = mList.get(position);
        if (position == mSelectedPosition) {
            viewHolder.rbItem.setChecked(true);
        } else {
            viewHolder.rbItem.setChecked(false);
        }
        viewHolder.rbItem.setText(brand.getBrand_name());
        // The position is kept on the button's tag, and the click handler reads it back from there
        // rather than from the bound position.
        viewHolder.rbItem.setTag(position);
        viewHolder.rbItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = Integer.parseInt(v.getTag().toString());
                mSelectedPosition = position;
                // The selection is stored before the outside listener runs, so that listener
                // already sees the new position.
                notifyDataSetChanged();
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_item)
        RadioButton rbItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
