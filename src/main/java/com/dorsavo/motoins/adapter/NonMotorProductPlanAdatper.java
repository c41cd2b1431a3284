/*
 * Draws a row of selectable product-version names for one non-motor insurance item. The version at
 * the item's userChooseIndex gets the framed base-colour look, and the others are grey. A tap
 * passes the position to the listener and then redraws every tab. The adapter never writes
 * userChooseIndex itself, so the highlight moves only if the listener updates it first.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;

import java.util.List;

public class NonMotorProductPlanAdatper extends RecyclerView.Adapter<NonMotorProductPlanAdatper.ViewHolder> {
    private Context mContext;
    private NonMotorInsDetailItem mNonMotorInsDetailItem;
    private List<NonMotorInsDetailItem.NonAutoProductVersion> mList;
    private OnProductPlanClickListener mOnProductPlanClickListener;

    public NonMotorProductPlanAdatper(Context context, NonMotorInsDetailItem item, OnProductPlanClickListener onProductPlanClickListener) {
        mContext = context;
        mNonMotorInsDetailItem = item;
        // The version list is captured once; if the item later gets a new list object, these tabs
        // keep the old one.
        mList = mNonMotorInsDetailItem.getNonAutoProductVersion();
        mOnProductPlanClickListener = onProductPlanClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_non_car_product_plan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NonMotorInsDetailItem.NonAutoProductVersion run = mList.get(position);
        holder.mTvName.setText(run.getVersionName());
        holder.mTvName.setBackgroundResource(mNonMotorInsDetailItem.getUserChooseIndex() == position ? R.drawable.shape_frame_base_color : R.drawable.shape_frame_gray_color);
        holder.mTvName.setTextColor(mContext.getResources().getColor(mNonMotorInsDetailItem.getUserChooseIndex() == position ? R.color.base_color : R.color.gray_color));

        holder.mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the redraw, so any index it sets on the shared item
                // shows up in this same refresh.
                mOnProductPlanClickListener.onClick(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.mTvName);
        }
    }


    public interface OnProductPlanClickListener {
        void onClick(int position);
    }
}
