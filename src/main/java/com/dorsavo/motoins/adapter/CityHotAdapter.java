/*
 * Shows hot city names as radio buttons with at most one checked, tracked by a single selected
 * index. Callers fill it with setList and can preselect by index or by full name. A tap on a row
 * stores its index, redraws every row so the old button unchecks, then forwards the click to an
 * optional listener. getSelectedData returns that index, or -1 while nothing is chosen.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;

import java.util.ArrayList;
import java.util.List;

public class CityHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mList;     // 本页全部数据
    private Context mContext;

    private Integer mSelectedPosition = -1;     // -1 为初始状态, 0 ~ n 为选中索引

    public CityHotAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws all rows; the old selected index is
     * kept even if it no longer fits the new list.
     */
    public void setList(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setSelectPostion(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedData() {
        return mSelectedPosition;
    }

    /**
     * Selects the first entry equal to the given full name, such as "北京市" before the suffix is
     * stripped for display; with no match the selection stays as it was and nothing redraws.
     */
    public void setSelectedData(String data) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).equals(data)) {
                mSelectedPosition = i;
                notifyDataSetChanged();
                break;
            }
        }
    }

    private View.OnClickListener mOnClickListener;

    public void setDefaultOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_city_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        String item = mList.get(position);

        // 是否为选中item
        if (position == mSelectedPosition) {
            viewHolder.rbItem.setChecked(true);
        } else {
            viewHolder.rbItem.setChecked(false);
        }

        // 是否以'市'结尾
        if (item.endsWith("市")) {
            item = item.substring(0, item.length() - 1);
        }

        viewHolder.rbItem.setText(item);
        // The position is stored as the tag so the click listener knows which row it was bound
        // for; it is read back with Integer.parseInt.
        viewHolder.rbItem.setTag(position);
        viewHolder.rbItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectPosition = Integer.parseInt(v.getTag().toString());
                mSelectedPosition = selectPosition;
                // The full redraw is what unchecks the previous button, since each bind sets the
                // checked state from mSelectedPosition.
                notifyDataSetChanged();

                // 自定义onClick
                if (mOnClickListener != null) {
                    // The custom listener runs after the index is updated, so it can read the new
                    // selection through getSelectedData or the view's tag.
                    mOnClickListener.onClick(v);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_item)
        RadioButton rbItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
