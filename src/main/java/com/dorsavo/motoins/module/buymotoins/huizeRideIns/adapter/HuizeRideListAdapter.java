/*
 * Lists non-motor insurance products as cards with an image, name, description and starting price,
 * and passes a tapped product to a listener the caller sets. Images load through Universal Image
 * Loader, with the same default drawable for loading, an empty URI and failure. The adapter keeps
 * the caller's list instance rather than a copy, so it only shows changes to that list after the
 * caller notifies it.
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.NonMotorInsItem;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class HuizeRideListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NonMotorInsItem> mList;
    private FragmentActivity mContext;

    public HuizeRideListAdapter(FragmentActivity mContext, List<NonMotorInsItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_custom_product, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns this ViewHolder type, so the cast holds for every
        // row.
        ViewHolder viewHolder = (ViewHolder) holder;
        final NonMotorInsItem nonMotorInsItem = mList.get(position);
        ImageLoader.getInstance().displayImage(nonMotorInsItem.getSquare_pic(), viewHolder.img, ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
        viewHolder.tv_name.setText(nonMotorInsItem.getProduct_name());
        viewHolder.tv_ins_describe.setText(nonMotorInsItem.getDecri());
        // The minimum price is formatted by DisplayUtil.conversionYuan with a second argument of
        // 0, then suffixed with 起.
        viewHolder.tv_price.setText(DisplayUtil.conversionYuan(nonMotorInsItem.getMinPrice(), 0) + "起");
        viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored whenever UIUtils.isFastClick() returns true.
                if (UIUtils.isFastClick()){
                    return;
                }
                // The listener is optional; without one, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(nonMotorInsItem);
                }
            }
        });
    }

    /**
     * Read when a tap happens rather than at bind, so it can be set or replaced after the rows are
     * already shown.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(NonMotorInsItem nonMotorInsItem);
    }


    @Override
    public int getItemCount() {
        // No null check, so the list passed to the constructor must not be null.
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tv_name;
        private TextView tv_ins_describe;
        private TextView tv_price;
        private View layout_item;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_ins_name);
            tv_ins_describe = (TextView) itemView.findViewById(R.id.tv_ins_describe);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }
}
