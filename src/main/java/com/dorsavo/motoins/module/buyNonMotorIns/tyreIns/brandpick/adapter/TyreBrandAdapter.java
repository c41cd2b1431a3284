/*
 * Renders the brand picker's mixed list, where each String is a letter header and each other item
 * is a tyre brand bean. getItemViewType picks the type by instanceof String, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder branches on the holder class, so all three
 * must stay in agreement. The list is held by reference, so positions match the caller's list.
 * getPositionForSection turns a side-bar letter into a position, and brand taps go to the
 * registered OnBrandClickListener.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.brandpick.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.TyreInsConfig;
import com.dorsavo.motoins.util.ImageUtils;

import java.util.List;

public class TyreBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes returned by getItemViewType; any code other than VIEW_TYPE_TITLE gets a brand
     * holder.
     */
    private int VIEW_TYPE_TITLE = 0;
    private int VIEW_TYPE_BRAND = 1;

    public static class BrandViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_brand;
        private View under_line;
        public BrandViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_brand = view.findViewById(R.id.tv_brand);
            under_line = view.findViewById(R.id.under_line);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        public TitleViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holds the caller's list itself, not a copy; every non-String item is cast to TyreTypesBean
     * when bound.
     */
    private List<Object> mList;

    public TyreBrandAdapter(List<Object> Lists) {
        this.mList = Lists;
    }

    private OnBrandClickListener onBrandClickListener;
    public void setOnBrandClickListener(OnBrandClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }
    public interface OnBrandClickListener {
        void onClick(TyreInsConfig.TyreTypesBean bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_title, parent, false);
            holder = new TyreBrandAdapter.TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, parent, false);
            holder = new TyreBrandAdapter.BrandViewHolder(view);
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        // Headers are identified only by being Strings, matching how the activity builds the list.
        if (mList.get(position) instanceof String) {
            return VIEW_TYPE_TITLE;
        } else {
            return VIEW_TYPE_BRAND;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).tv_title.setText(mList.get(i).toString());
        } else if (holder instanceof BrandViewHolder) {
            TyreInsConfig.TyreTypesBean bean = (TyreInsConfig.TyreTypesBean) mList.get(i);
            BrandViewHolder brandHolder = (BrandViewHolder) holder;
            brandHolder.tv_brand.setText(bean.getBrandName());
            ImageUtils.displayImage(brandHolder.iv_img, bean.getPic(), ImageUtils.getSmallImageOptions());
            // The listener is replaced on each bind, so a recycled row reports the bean it now
            // shows; taps before any listener is set do nothing.
            brandHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onBrandClickListener != null) {
                        onBrandClickListener.onClick(bean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public int getPositionForSection(String s) {
        for (int i = 0; i < mList.size(); i++) {
            // Returns the first position whose item's toString equals s, or -1 when none does;
            // headers match by their own text.
            if (mList.get(i).toString().equals(s) ) {
                return i;
            }
        }
        return -1;
    }

}
