/*
 * Shows a list of EventItem objects as rows built from the item_event layout. Each row gets the
 * event's name, destination, status text, formatted assemble time and, if there is one, its front
 * picture. A tap on the row or on its "go" view passes the item to one listener. A long press
 * passes it to a second listener of the same interface type. Both listeners are set after
 * construction, and the list is kept by reference, so later changes to the caller's list show up
 * once the adapter is notified.
 */
package com.dorsavo.motoins.module.event.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.event.enity.EventItem;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyEventRecyclerAdapter extends RecyclerView.Adapter<MyEventRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Same list object the caller passed in; getItemCount and onBindViewHolder read it directly.
     */
    private List<EventItem> mList;
    /**
     * Shared by the row tap and the "go" tap; while null, taps do nothing.
     */
    private OnClickListener onClicklistener;
    private OnClickListener onLongClickListener;

    public MyEventRecyclerAdapter(Context context, List<EventItem> itemList) {
        this.mContext = context;
        this.mList = itemList;
    }


    public MyEventRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false);
        return new MyEventRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyEventRecyclerAdapter.ViewHolder holder, int position) {
        final EventItem item = mList.get(position);
        holder.tv_title.setText(item.getActivityName());
        holder.tv_destination_site.setText(item.getDestination());
        holder.tv_status.setText(item.getStatusStr());
        // A new formatter is built on every bind and uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The long is boxed and formatted as epoch milliseconds, so an assembleTime of 0 prints as
        // the epoch instant in local time, such as "1970-01-01 08:00" at UTC+8.
        String timeStr = format.format(item.getAssembleTime());
        // A fixed label, three spaces, then the formatted time.
        holder.tv_time.setText("集合时间" + "   " + timeStr);
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives the tap.
        holder.tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClicklistener != null) {
                    onClicklistener.onClick(item);
                }
            }
        });
        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClicklistener != null) {
                    onClicklistener.onClick(item);
                }
            }
        });
        // Returning true consumes the long press even with no listener set, so the row's tap
        // listener does not also fire for it.
        holder.layout_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongClickListener != null) {
                    onLongClickListener.onClick(item);
                }
                return true;
            }
        });
        UIUtils.setViewHeightByFloat(mContext, holder.iv_img, 2.0f);
        // Views are recycled, so visibility is set on both branches; a null or empty path hides
        // the image instead of leaving the previous row's picture showing.
        if (!TextUtils.isEmpty(item.getFrontPicPath())) {
            holder.iv_img.setVisibility(View.VISIBLE);
            ImageUtils.showImageInRecyclerView(holder.iv_img, item.getFrontPicPath(), ImageUtils.getOptions());
        } else {
            holder.iv_img.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does no further
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_destination_site;
        private TextView tv_title;
        private TextView tv_status;
        private TextView tv_time;
        private TextView tv_go;
        private View layout_item;
        private ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_destination_site = (TextView) itemView.findViewById(R.id.tv_destination_site);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_go = (TextView) itemView.findViewById(R.id.tv_go);
            layout_item = itemView.findViewById(R.id.layout_item);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

    /**
     * One callback type serves both tap and long press, so each setter decides which gesture a
     * listener handles.
     */
    public interface OnClickListener {
        void onClick(EventItem item);
    }

    public void setOnClickListener(OnClickListener onClicklistener) {
        this.onClicklistener = onClicklistener;
    }

    /**
     * Passing null turns long-press handling off, but the press is still consumed.
     */
    public void setOnLongClickListener(OnClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }


}
