/*
 * Builds the "mine" menu from CommMenuItem entries. The first three positions use a horizontal
 * layout and the rest use a vertical one. Each row forwards taps to the item's own listener after
 * a fast-click check. The entry named "退出登陆" is coloured red and shown only when
 * CommonUtils.getUserId reports a value other than -1. Every other entry has its style reset on
 * each bind.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CommMenuItem;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class MineRecyclerAdapter extends RecyclerView.Adapter<MineRecyclerAdapter.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private int HORZONTAL = 0;
    private int VERTICAL = 1;
    private Context mContext;
    private List<CommMenuItem> mList;

    public MineRecyclerAdapter(Context context, List<CommMenuItem> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout depends on position, not on the item. With five items, positions 0–2 get
        // HORZONTAL and 3–4 get VERTICAL, so reordering the list changes which entries render
        // horizontally.
        return position < 3 ? HORZONTAL : VERTICAL;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One ViewHolder class serves both layouts, so each layout must contain every id looked up
        // in ViewHolder. Otherwise a field is null and binding throws.
        View view = viewType == HORZONTAL ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_horzontal, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommMenuItem commMenuItem = mList.get(position);
        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // The item's listener is not null-checked, so a CommMenuItem without one throws
                // when tapped.
                commMenuItem.getOnClickListener().onClick(v);
            }
        });
        holder.iv_icon.setImageResource(commMenuItem.getIconResId());
        holder.tv_name.setText(commMenuItem.getName());
        holder.tv_right_text.setText(commMenuItem.getRightText());
        // The logout row is recognised by its display text, so changing that label loses the
        // special handling. getName() must not be null here.
        if (commMenuItem.getName().equals("退出登陆")) {
            // A user id of -1 hides the logout row completely. Any other id shows it with a red
            // background and white text.
            if (CommonUtils.getUserId(mContext) != -1) {
                holder.layout_item.setBackgroundResource(R.color.red);
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.layout_item.setVisibility(View.VISIBLE);
            } else {
                holder.layout_item.setVisibility(View.GONE);
            }
        } else {
            // Holders are recycled, so this branch restores the background, text colour and
            // visibility that an earlier logout binding may have changed.
            holder.layout_item.setBackgroundResource(R.drawable.btn_select_white);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
            holder.layout_item.setVisibility(View.VISIBLE);
        }

        // The red dot is shown exactly when isShowHint() is true.
        holder.mIvDot.setVisibility(commMenuItem.isShowHint() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout_item;
        private ImageView iv_icon, mIvDot;
        private TextView tv_name, tv_right_text;

        public ViewHolder(View itemView) {
            super(itemView);
            layout_item = itemView.findViewById(R.id.layout_item);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            mIvDot = itemView.findViewById(R.id.mIvDot);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_right_text = itemView.findViewById(R.id.tv_right_text);
        }
    }
}
