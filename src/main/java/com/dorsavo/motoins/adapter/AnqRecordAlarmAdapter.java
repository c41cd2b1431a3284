/*
 * Lists alarm records in a RecyclerView, one row per AnqRecordAlarm showing its type text and
 * time, and passes a tapped record to an optional listener. The list starts empty. setList swaps
 * in the caller's list, or a new empty one for null, and addList appends to whatever list is
 * current. Each of the two is followed by a full refresh.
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
import com.dorsavo.motoins.bean.AnqRecordAlarm;
import com.dorsavo.motoins.databinding.AdapterAnqRecordAlarmBinding;
import com.dorsavo.motoins.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AnqRecordAlarmAdapter extends RecyclerView.Adapter<AnqRecordAlarmAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    /**
     * Receives the record of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(AnqRecordAlarm info);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private List<AnqRecordAlarm> mList;
    private Context mContext;
    private Handler mHandler;

    public AnqRecordAlarmAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * The given list is kept, not copied, so a later addList appends into that same caller-owned
     * list.
     */
    public void setList(List<AnqRecordAlarm> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        mList = list;
        notifyDataSetChanged();
    }

    /**
     * A null input only triggers a refresh and adds nothing.
     */
    public void addList(List<AnqRecordAlarm> list) {
        if (list != null) {
            mList.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AnqRecordAlarm> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 为每个item指定layout文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_anq_record_alarm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 给item中的控件赋值

        final AnqRecordAlarm data = mList.get(position);

        // The listener is set again on each bind so that a recycled row reports its current
        // record. A tap for which UIUtils.isFastClick returns true is ignored.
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

        // Shows only the text between the first '[' and the first ']', so the type string must
        // contain both in that order. For example, "ab[cd]" shows "cd".
        holder.binding.tvContent.setText(data.getAlarm_type_str().substring(data.getAlarm_type_str().indexOf("[") + 1, data.getAlarm_type_str().indexOf("]")));
        // Keeps the part before the first '+', which drops the zone offset, and turns every 'T'
        // into a space. So "dateT10:00:00+08:00" becomes "date 10:00:00". The string must contain
        // a '+'.
        holder.binding.tvTime.setText(data.getAlarm_time().substring(0, data.getAlarm_time().indexOf("+"))
                .replaceAll("T", " "));
    }

    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AdapterAnqRecordAlarmBinding binding;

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

}
