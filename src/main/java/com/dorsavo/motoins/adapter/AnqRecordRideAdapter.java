/*
 * Lists ride records in a RecyclerView, one row per AnqRecordRide, showing shortened start and end
 * addresses, distance, a score, duration and start time. A tapped record is passed to an optional
 * listener. The list starts empty: setList adopts the caller's list (null becomes a new empty
 * list) and addList appends into the current one, each followed by a full refresh. Row texts come
 * from string resources filled in with String.format.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AnqRecordRide;
import com.dorsavo.motoins.databinding.AdapterAnqRecordRideBinding;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnqRecordRideAdapter extends RecyclerView.Adapter<AnqRecordRideAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * This may be the very list passed to setList, so addList can also change the caller's list.
     */
    private List<AnqRecordRide> mList;
    private Context mContext;
    private Handler mHandler;

    public AnqRecordRideAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<AnqRecordRide> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        mList = list;
        this.notifyDataSetChanged();
    }

    public void addList(List<AnqRecordRide> list) {
        if (null != list) {
            mList.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AnqRecordRide> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 为每个item指定layout文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_anq_record_ride, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // 给item中的控件赋值
        final AnqRecordRide data = mList.get(position);

        // Set again on every bind so that a recycled row reports its current record. A tap is
        // dropped when UIUtils.isFastClick returns true.
        holder.binding.linItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UIUtils.isFastClick()) {
                    return;
                }

                if (onItemClickListener != null) {
                    onItemClickListener.onClick(data);
                }
            }
        });

        // Shown when the matching address is empty.
        String addressStart = "未知";
        String addressEnd = "未知";
        if (!TextUtils.isEmpty(data.getAddressStart())) {
            addressStart = data.getAddressStart();
            // Addresses longer than 6 characters keep only their last 7. A 10-character address
            // keeps characters 3 to 9, and a 7-character address stays whole.
            if (addressStart.length() > 6) {
                addressStart = addressStart.substring(addressStart.length() - 7);
            }
        }
        holder.binding.tvAddressStart.setText(addressStart);

        // Same shortening rule as for the start address.
        if (!TextUtils.isEmpty(data.getAddressEnd())) {
            addressEnd = data.getAddressEnd();
            if (addressEnd.length() > 6) {
                addressEnd = addressEnd.substring(addressEnd.length() - 7);
            }
        }
        holder.binding.tvAddressEnd.setText(addressEnd);

        // At most one decimal digit and no trailing zero, so 12.34 shows "12.3" and 5.0 shows "5".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        holder.binding.tvTripDist.setText(String.format(mContext.getResources().getString(R.string.txt_trip_dist), decimalFormat.format(data.getTotal_distance())));

        // Each crash costs 2 points off 100. Three crashes give 94, and 51 crashes give -2, which
        // is shown as 0.
        int score = 100 - data.getCrashTimes() * 2;
        if (score < 0) {
            holder.binding.tvTripScore.setText(String.format(mContext.getResources().getString(R.string.txt_trip_score), "0"));
        } else {
            holder.binding.tvTripScore.setText(String.format(mContext.getResources().getString(R.string.txt_trip_score), String.valueOf(score)));
        }

        // Both times are parsed with the same pattern. The duration shown is the minute difference
        // DateUtil reports between the first and last time.
        Date firstTimeDate = DateUtil.stirngToDate(data.getFirstTime(), "yyyy-MM-dd HH:mm:ss");
        Date lastTimeDate = DateUtil.stirngToDate(data.getLastTime(), "yyyy-MM-dd HH:mm:ss");
        long minuteDifference = DateUtil.getMinuteDifference(firstTimeDate, lastTimeDate);
        holder.binding.tvTripTime.setText(String.format(mContext.getResources().getString(R.string.txt_trip_time), String.valueOf(minuteDifference)));

        // The start time is reformatted from the parse pattern to a dotted date with hours and
        // minutes, dropping the seconds.
        holder.binding.tvRecordTime.setText(DateUtil.format(data.getFirstTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the data-binding object for the row layout, bound once for each created view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AdapterAnqRecordRideBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            int position = Integer.parseInt(view.getTag().toString());

            Message message = mHandler.obtainMessage();
            message.arg1 = position;
            message.sendToTarget();
        }
    };

    public interface OnItemClickListener {
        void onClick(AnqRecordRide info);
    }
}
