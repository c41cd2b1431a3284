/*
 * Lists app-open statistics per maintainer in a RecyclerView. Each row shows the name, open ratio,
 * total merchant count and count of merchants that opened the app, each as a fixed label prefix
 * plus the value. A row tap hands its AppOpenInfo to the listener set by setOnItemClickListener,
 * if there is one.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AppOpenInfo;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class AppOpenInfoAdatper extends RecyclerView.Adapter<AppOpenInfoAdatper.ViewHolder> {
    private Context mContext;
    private List<AppOpenInfo> mList;

    public interface OnItemClickListener {
        void onClick(AppOpenInfo info);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size on it.
     * Items added later show only after a notify call.
     */
    public AppOpenInfoAdatper(Context context, List<AppOpenInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 为每个item指定layout文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_open_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppOpenInfo info = mList.get(position);
        // Values are joined to fixed prefixes, and both counts also get a unit suffix.
        holder.tv_name.setText("维护人员：" + info.getUserName());
        holder.tv_ratio.setText("商家APP打开率：" + info.getOpenAppRatio());
        holder.tv_total_count.setText("商家总数：" + info.getTotalFoursAmount() + "个");
        holder.tv_has_open_app_count.setText("打开APP商家数：" + info.getOpenAppFoursAmount() + "个");
        // Set again on each bind so that a recycled row reports its current item. A tap for which
        // UIUtils.isFastClick returns true is ignored.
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
    }

    public int getItemCount() {
        return mList.size();
    }

    /**
     * View lookups happen once per created row and are reused on every rebind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View item;
        private TextView tv_name,tv_ratio, tv_total_count, tv_has_open_app_count;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_ratio = view.findViewById(R.id.tv_ratio);
            tv_total_count = view.findViewById(R.id.tv_total_count);
            tv_has_open_app_count = view.findViewById(R.id.tv_has_open_app_count);
            item = view.findViewById(R.id.item);
        }
    }

}
