/*
 * Binds share records into RecyclerView rows. Each row shows a title, sharer name, phone, money,
 * an issued or expired status, and an end date. The copy and call buttons perform no action
 * themselves. They post a Message to the Handler supplied by the owner, with the record in obj,
 * and the owner performs the copy or the call. The adapter keeps the list by reference, so the
 * owner must call the notify methods after changing it.
 */
package com.dorsavo.motoins.module.me.redEnvelope.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.JqShareFriendsRecordInfo;
import com.dorsavo.motoins.databinding.AdapterRedEnvelopeShareBinding;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.TextUtils;

import java.util.List;

public class RedEnvelopeDetailShareAdapter extends RecyclerView.Adapter<RedEnvelopeDetailShareAdapter.ViewHolder> {

    private final List<JqShareFriendsRecordInfo> mList;
    private final Context mContext;
    private final Handler mHandler;


    public RedEnvelopeDetailShareAdapter(Context context, List<JqShareFriendsRecordInfo> list, Handler handler) {
        this.mContext = context;
        this.mList = list;
        this.mHandler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        AdapterRedEnvelopeShareBinding binding = AdapterRedEnvelopeShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {
        final JqShareFriendsRecordInfo info = mList.get(i);

        holder.binding.tvName.setText(info.getTitle());
        holder.binding.tvShareName.setText(String.format(mContext.getString(R.string.txt_red_envelope_share_name), info.getName()));
        holder.binding.tvPhone.setText(info.getPhone());
        holder.binding.tvMoney.setText(info.getMoney());
        // Status priority: an issued record shows "已发放" even if it is past its end time. After
        // that, endTime is read as epoch milliseconds. For example, an endTime of "1000" is
        // earlier than now, so the row shows "已过期". An empty endTime never expires and hides the
        // status.
        if (info.getHasBuyed() == 1) {
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("已发放");
            holder.binding.vBlock.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(info.getEndTime()) && System.currentTimeMillis() > Long.parseLong(info.getEndTime())) {
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("已过期");
            holder.binding.vBlock.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvStatus.setVisibility(View.GONE);
            holder.binding.vBlock.setVisibility(View.GONE);
        }

        // The end date uses the same empty-string test as the expiry check, so a row with no end
        // time shows "不限制".
        if (!TextUtils.isEmpty(info.getEndTime())) {
            holder.binding.tvTime.setText(String.format(mContext.getString(R.string.txt_red_envelope_end_date)
                    , DateUtil.timestampToMsDate(info.getEndTime(), "yyyy-MM-dd HH:mm")));
        } else {
            holder.binding.tvTime.setText(String.format(mContext.getString(R.string.txt_red_envelope_end_date)
                    , "不限制"));
        }

        // The tags carry the record to the shared click listener. They are reset on every bind
        // because recycled holders would otherwise keep another row's record.
        holder.binding.tvPhoneCopy.setTag(info);
        holder.binding.tvPhoneCall.setTag(info);
        holder.binding.tvPhoneCopy.setOnClickListener(mOnClickListener);
        holder.binding.tvPhoneCall.setOnClickListener(mOnClickListener);
    }

    // 复制号码发 what=1，拨打电话发 what=2
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Copy sends what=1 and call sends what=2. A view with any other id sends the message
            // with what left at 0.
            Message msg = mHandler.obtainMessage();
            msg.obj = v.getTag();
            if (v.getId() == R.id.tv_phone_copy) {
                msg.what = 1;

            } else if (v.getId() == R.id.tv_phone_call) {
                msg.what = 2;
            }
            msg.sendToTarget();

        }
    };

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives.
        return mList == null? 0 : mList.size();
    }


    /**
     * Holds the row binding so that binding does not look up the views again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterRedEnvelopeShareBinding binding;

        ViewHolder(AdapterRedEnvelopeShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
