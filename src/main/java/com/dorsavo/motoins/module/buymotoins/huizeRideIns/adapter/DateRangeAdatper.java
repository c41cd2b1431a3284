/*
 * Shows the insured periods of the currently chosen product version as selectable rows. The period
 * list is copied from the version at getUserChooseIndex() when the adapter is built and again in
 * upDate(). Each bind reads that version's getDateRangeIndex() to highlight the matching row and
 * draw the others in gray. A tap only reports its position to OnDateRangeChangeListener. The
 * adapter never changes the selection itself, so the highlight moves only after the shared item is
 * updated and the rows are bound again, for example through upDate().
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:可选保险期间
 */
public class DateRangeAdatper extends RecyclerView.Adapter<DateRangeAdatper.ViewHolder> {
    private Context mContext;
    /**
     * Shared detail item owned by the caller; the chosen version and its selected period index are
     * read from it again at every bind instead of being cached.
     */
    private NonMotorInsDetailItem mNonMotorInsDetailItem;
    /**
     * Local copy of the chosen version's period list, replaced as a whole by upDate().
     */
    private List<NonMotorInsDetailItem.InsuredPeriodAndPriceListItem> mList = new ArrayList<>();

    public DateRangeAdatper(Context context, NonMotorInsDetailItem nonMotorInsDetailItem, OnDateRangeChangeListener onDateRangeChangeListener) {
        mContext = context;
        mNonMotorInsDetailItem = nonMotorInsDetailItem;
        mList.addAll(nonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList());
        this.onDateRangeChangeListener = onDateRangeChangeListener;
    }

    public interface OnDateRangeChangeListener {
        void onChange(int position);
    }

    private OnDateRangeChangeListener onDateRangeChangeListener;

    @Override
    public DateRangeAdatper.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_date_range, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Call after the chosen version changes: the copy made in the constructor still holds the old
     * version's periods, so it is refilled from the version now at getUserChooseIndex() and every
     * row is redrawn.
     */
    public void upDate() {
        mList.clear();
        mList.addAll(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DateRangeAdatper.ViewHolder holder, final int position) {
        NonMotorInsDetailItem.InsuredPeriodAndPriceListItem insuredPeriodAndPriceListItem = mList.get(position);
        holder.mTvName.setText(insuredPeriodAndPriceListItem.getPeriodStr());
        // A row counts as selected when its position equals the version's date-range index; with
        // index 1, row 1 gets the base-colour frame, base-colour text and fake bold, while rows 0
        // and 2 get the gray frame, gray text and normal weight.
        holder.mTvName.setBackgroundResource(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex() == position ? R.drawable.shape_frame_base_color_4dp_radius : R.drawable.shape_frame_gray_color_4dp_radius);
        holder.mTvName.setTextColor(mContext.getResources().getColor(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex() == position ? R.color.base_color : R.color.gray_color));
        holder.mTvName.getPaint().setFakeBoldText(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex() == position);
        holder.mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; the listener from the constructor is
                // called without a null check, so one has to be supplied.
                onDateRangeChangeListener.onChange(position);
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
            mTvName = (TextView) itemView.findViewById(R.id.mTvName);
        }
    }
}
