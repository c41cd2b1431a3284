/*
 * Binds each RedEnvelopeDetailItem to one RecyclerView row with three values: the status text, the
 * amount in red without trailing zeros, and the receipt time to the minute. Rows come from the
 * shared change-row layout. The views that layout holds for rule text, a divider and a type icon
 * are hidden once per created holder, so binding only fills in text.
 */
package com.dorsavo.motoins.module.me.redEnvelope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RedEnvelopeDetailItem;
import com.dorsavo.motoins.util.DateUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Red envelope records other than shares: status, amount and date per row, in the row layout of
 * the money-change list without its rule part. The list is the caller's, changed in place.
 */
public class RedEnvelopeDetailOtherAdapter extends RecyclerView.Adapter<RedEnvelopeDetailOtherAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Not copied, so the caller's changes show after a notify call; a null list gives zero rows.
     */
    private final List<RedEnvelopeDetailItem> mList;

    public RedEnvelopeDetailOtherAdapter(Context context, List<RedEnvelopeDetailItem> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_red_envelope_detail_change, parent, false);
        // Hidden here, not in onBindViewHolder, because a recycled holder keeps its visibility, so
        // one pass per inflated view is enough.
        view.findViewById(R.id.lin_rule_title_container).setVisibility(View.GONE);
        view.findViewById(R.id.tv_in_rule_content).setVisibility(View.GONE);
        view.findViewById(R.id.v_line).setVisibility(View.GONE);
        view.findViewById(R.id.iv_red_type).setVisibility(View.GONE);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedEnvelopeDetailItem item = mList.get(position);
        holder.tvTitle.setText(item.getStatusStr());
        // "0.##" drops trailing zeros: 12.50 shows as 12.5.
        holder.tvMoney.setText(new DecimalFormat("0.##").format(item.getMoney()));
        // Set on every bind even though the colour is the same for all rows.
        holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.red_color));
        // The pattern stops at minutes, so seconds are dropped.
        holder.tvDate.setText(DateUtil.timestampToSdate(item.getGetDate(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvMoney;
        final TextView tvDate;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_red_title);
            tvMoney = view.findViewById(R.id.tv_red_money);
            tvDate = view.findViewById(R.id.tv_red_date);
        }
    }
}
