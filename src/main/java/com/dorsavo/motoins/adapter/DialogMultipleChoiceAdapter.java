/*
 * Shows a list of strings as check boxes and tracks which rows are checked in a map keyed by row
 * position. A slash-joined string can preselect rows. Each tap flips one row's entry and redraws
 * the list, and callers read the result through getSelectedMap.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogMultipleChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    /**
     * A missing key counts as unchecked, the same as false.
     */
    private Map<Integer, Boolean> mMapSelected ;

    public DialogMultipleChoiceAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
        mMapSelected=new HashMap<>();
    }

    public void setList(List<String> mList) {
        // The map is keyed by position and is not cleared here, so entries from an earlier list
        // stay attached to the same positions.
        this.mList = mList;
        notifyDataSetChanged();
    }


    public Map<Integer, Boolean> getSelectedMap() {
        return mMapSelected;
    }

    public void setSelectedData(String value) {
        mMapSelected.clear();
        // The -1 limit keeps trailing empty parts; e.g. "A/B" with list [A, B, C] marks positions
        // 0 and 1, and only exact matches count. No notify call follows, so visible rows keep
        // their state until they are bound again.
        String[] strings = value.split("/",-1);
        for (int i = 0; i < mList.size(); i++) {
            for (int i1 = 0; i1 < strings.length; i1++) {
                if(mList.get(i).equals(strings[i1])){
                    mMapSelected.put(i,true);
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dialog_multiple_choice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        String childBean = mList.get(position);
        if(mMapSelected.get(position)!=null && mMapSelected.get(position)){
            viewHolder.cbItem.setChecked(true);
        } else {
            viewHolder.cbItem.setChecked(false);
        }
        viewHolder.cbItem.setText(childBean);
        // The position is stored on the box so the click handler can tell which row to toggle.
        viewHolder.cbItem.setTag(position);
        viewHolder.cbItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the tag set at bind time; the full refresh that follows redraws every box
                // from the map.
                int id = Integer.parseInt(view.getTag().toString());
                if(mMapSelected.get(id)!=null && mMapSelected.get(id)){
                    mMapSelected.put(id, false);
                } else {
                    mMapSelected.put(id, true);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox cbItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
