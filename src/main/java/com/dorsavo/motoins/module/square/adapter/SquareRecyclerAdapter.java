/*
 * Binds each SquareArticleItem to a card row that shows only its title, and passes the tapped item
 * to the listener set through setOnClicklistener. The listener can be set or replaced at any time,
 * because each row's click handler reads the field when the row is tapped, not when it is bound.
 */
package com.dorsavo.motoins.module.square.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.square.enity.SquareArticleItem;

import java.util.List;

/**
 * Square articles, one title row each; a tap on a row reports its article. The list is the
 * caller's, changed in place before notifyDataSetChanged.
 */
public class SquareRecyclerAdapter extends RecyclerView.Adapter<SquareRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private final List<SquareArticleItem> mList;
    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnClickListener onClicklistener;

    public interface OnClickListener {
        void onClick(SquareArticleItem item);
    }

    public SquareRecyclerAdapter(Context context, List<SquareArticleItem> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClicklistener(OnClickListener onClicklistener) {
        this.onClicklistener = onClicklistener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the constructor's context rather than the parent's, so that context's
        // theme applies to the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SquareArticleItem item = mList.get(position);
        holder.tvTitle.setText(item.getTitle());
        // A new handler on every bind captures the item for this position, so a recycled row
        // reports the article it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClicklistener != null) {
                    onClicklistener.onClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_name);
        }
    }
}
