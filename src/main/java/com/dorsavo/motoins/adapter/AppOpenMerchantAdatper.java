/*
 * Lists merchants with their app-open counts in a RecyclerView, each row showing merchant name,
 * phone, owner name and open count. A row tap hands the AppOpenMerchantInfo to the optional
 * listener. A tap on the phone text instead opens a call dialog for that number through
 * DialogUtil. The constructor takes an Activity rather than a plain Context, and that Activity is
 * what DialogUtil receives.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AppOpenMerchantInfo;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class AppOpenMerchantAdatper extends RecyclerView.Adapter<AppOpenMerchantAdatper.ViewHolder> {
    private Activity mContext;
    private List<AppOpenMerchantInfo> mList;

    public interface OnItemClickListener {
        void onClick(AppOpenMerchantInfo info);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference and must be non-null, since getItemCount calls size on it.
     */
    public AppOpenMerchantAdatper(Activity context, List<AppOpenMerchantInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 为每个item指定layout文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_open_merchant_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppOpenMerchantInfo info = mList.get(position);
        holder.tv_name.setText("商家名称：" + info.getFoursName());
        holder.tv_phone.setText("电话号码：" + info.getAdminPhone());
        holder.tv_boss_name.setText("老板姓名：" + info.getAdminName());
        // The open count gets a unit suffix after the number.
        holder.tv_open_count.setText("打开APP次数：" + info.getOpenTimes() + "次");
        // Set again on each bind so that a recycled row reports its current merchant. Taps for
        // which UIUtils.isFastClick returns true are dropped.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(info);
                }
            }
        });
        // The phone text has its own listener, so a tap on it opens the call dialog rather than
        // calling the row listener. This path has no fast-click check.
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mContext, info.getAdminPhone());
            }
        });
    }

    public int getItemCount() {
        return mList.size();
    }

    /**
     * View lookups happen once per created row and are reused on every rebind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View item;
        private TextView tv_name, tv_phone, tv_boss_name, tv_open_count;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_boss_name = view.findViewById(R.id.tv_boss_name);
            tv_open_count = view.findViewById(R.id.tv_open_count);
            item = view.findViewById(R.id.item);
        }
    }
}
