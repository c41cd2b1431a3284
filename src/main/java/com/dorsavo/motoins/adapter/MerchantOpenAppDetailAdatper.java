/*
 * Lists records of app openings, each with the time the app was opened, the opener's phone and the
 * boss's phone. Rows come straight from the list given to the constructor, and tapping either
 * phone number opens a call dialog for that number.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MerchantOpenAppInfo;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TimeUtil;

import java.util.List;

public class MerchantOpenAppDetailAdatper extends RecyclerView.Adapter<MerchantOpenAppDetailAdatper.ViewHolder> {

    /**
     * The caller's list is used directly; getItemCount and binding read it as it is at that
     * moment.
     */
    private List<MerchantOpenAppInfo> mList;
    private Activity mContext;

    public MerchantOpenAppDetailAdatper(Activity activity, List<MerchantOpenAppInfo> list) {
        super();
        mContext = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_open_app_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MerchantOpenAppInfo info = mList.get(position);
        // The opening timestamp is turned into date-time text by TimeUtil, with a fixed label in
        // front.
        holder.tv_date.setText("APP打开时间：" + TimeUtil.getDateTimeString(info.getOpenAppTimestamp()));
        holder.tv_open_app_phone.setText("打开APP手机号：" + info.getOpenerPhone());
        holder.tv_admin_phone.setText("老板手机号：" + info.getAdminPhone());

        // Both click listeners are set again on each bind, so a recycled holder dials the current
        // item's numbers. The dialogs use the raw phone values, not the label text shown on
        // screen.
        holder.tv_open_app_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mContext, info.getOpenerPhone());
            }
        });
        holder.tv_admin_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mContext, info.getAdminPhone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_date;
        private TextView tv_open_app_phone;
        private TextView tv_admin_phone;
        private View item;

        public ViewHolder(View view) {
            super(view);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_open_app_phone = (TextView) view.findViewById(R.id.tv_open_app_phone);
            tv_admin_phone = (TextView) view.findViewById(R.id.tv_admin_phone);
            item = view.findViewById(R.id.item);
        }
    }
}
