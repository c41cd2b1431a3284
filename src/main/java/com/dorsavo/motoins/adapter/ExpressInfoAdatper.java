/*
 * Shows express tracking entries as a vertical timeline. Each row is one text, with the station
 * and time on two lines, placed beside a dot. Position 0 gets a larger green dot and green text,
 * and every later row gets a smaller gray dot and gray text. The dot sizes are converted from dp
 * once in the constructor and reused on every bind. The list is held by reference, so getItemCount
 * reads the caller's current size.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ExpressTrackInfo;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class ExpressInfoAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ExpressTrackInfo> mExpressTrackInfos;
    private int smallDotSize;
    private int bigDotSize;

    public ExpressInfoAdatper(Context context, List<ExpressTrackInfo> expressTrackInfos) {
        mContext = context;
        mExpressTrackInfos = expressTrackInfos;
        // The pixel sizes for the 9dp and 11dp dots are computed once here rather than on each
        // bind.
        smallDotSize = (int) UIUtils.dp2px(context, 9);
        bigDotSize = (int) UIUtils.dp2px(mContext, 11);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express_track_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder myholder = (ViewHolder) holder;
        myholder.tv_content.setText(mExpressTrackInfos.get(position).getAcceptStation() + "\n" + mExpressTrackInfos.get(position).getAcceptTime());
        // Both branches set the background, size and text colour because holders are recycled.
        // Without this, a holder first used for row 0 would keep its big green dot when rebound to
        // a later row.
        if (position == 0) {
            myholder.iv_dot.setBackgroundResource(R.drawable.shape_green_dot);
            UIUtils.setViewSize(myholder.iv_dot, bigDotSize, bigDotSize);
            myholder.tv_content.setTextColor(mContext.getResources().getColor(R.color.green_color));
        } else {
            myholder.iv_dot.setBackgroundResource(R.drawable.shape_gray_dot);
            UIUtils.setViewSize(myholder.iv_dot, smallDotSize, smallDotSize);
            myholder.tv_content.setTextColor(mContext.getResources().getColor(R.color.tv_gray_color_level_4));
        }
    }


    @Override
    public int getItemCount() {
        return mExpressTrackInfos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        private ImageView iv_dot;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            iv_dot = (ImageView) itemView.findViewById(R.id.iv_dot);
        }
    }
}
