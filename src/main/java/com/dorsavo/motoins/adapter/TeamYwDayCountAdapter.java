/*
 * Shows a list of strings as radio buttons with at most one checked, tracking the choice as an
 * index in mSelectedPosition, where -1 means none. A tap sets that index, redraws every row, then
 * forwards the click to the listener from setDefaultOnClickListener, whose view carries the tapped
 * index as its tag. setSelectPostion and setSelectedData set the index from code, by position or
 * by matching text. setIsSame decides whether new rows stretch to full width or wrap their
 * content.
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

public class TeamYwDayCountAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mList;
    private Context mContext;
    private View.OnClickListener mOnClickListener;

    private Integer mSelectedPosition = -1; //选中的位置
    /**
     * Read only in onCreateViewHolder, so changing it affects holders created afterwards, not rows
     * already built.
     */
    private boolean mIsSame = false;

    public TeamYwDayCountAdapter(Context context){
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setIsSame(boolean same) {
        mIsSame = same;
    }

    public void setList(List<String> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setSelectPostion(int postion){
        mSelectedPosition = postion;
        notifyDataSetChanged();
    }

    /**
     * Returns the selected index, not the string; -1 means nothing is selected.
     */
    public int getSelectedData(){
        return mSelectedPosition;
    }

    /**
     * Picks the first element equal to value; when none matches, the previous selection and
     * display stay as they were.
     */
    public void setSelectedData(String value){
        for(int i=0;i<mList.size();i++){
            if(mList.get(i).equals(value)){
                mSelectedPosition = i;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /*设置点击回调*/
    public void setDefaultOnClickListener(View.OnClickListener listener){
        this.mOnClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_team_yw_day_count, parent,false);
        if(mIsSame){
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
        }else{
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String item = mList.get(position);
        // Checked state is set on every bind because holders are reused; without the unchecked
        // branch a recycled row could keep an old check.
        if(position == mSelectedPosition){
            viewHolder.rbItem.setChecked(true);
        }else{
            viewHolder.rbItem.setChecked(false);
        }
        viewHolder.rbItem.setText(item);
        // The position is stored in the tag so the click handler can read which row was tapped; it
        // holds the position from this row's latest bind.
        viewHolder.rbItem.setTag(position);
        viewHolder.rbItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = Integer.parseInt(view.getTag().toString());
                mSelectedPosition = position;
                // Redrawing all rows is what unchecks the previous choice, since each row's button
                // is a separate view with no shared group.
                notifyDataSetChanged();

                if(null!=mOnClickListener){
                    mOnClickListener.onClick(view);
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
