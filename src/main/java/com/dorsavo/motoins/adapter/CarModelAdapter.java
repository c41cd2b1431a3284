/*
 * Shows motorcycle models grouped under brand titles in a ListView. Each SelectedObject wraps
 * either a model or a String title, and a model row is visible only while its selected flag is
 * set. When the model helper says the list needs collapsing, titles show an arrow, and a tap on a
 * title flips the selected flag of every model in that group. The overridden notifyDataSetChanged
 * recomputes that collapse flag before each redraw, so getView and the title taps always read the
 * current value.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.SelectedObject;
import com.dorsavo.motoins.model.MotoModel;
import com.dorsavo.motoins.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CarModelAdapter extends BaseAdapter {

    /**
     * The list is shared with the caller and changed in place when a title is tapped, so the
     * caller sees the new selected flags.
     */
    private List<SelectedObject> mDatas = new ArrayList<>();
    private Context                                                    mContext;
    /**
     * Decides whether titles show an arrow and respond to taps. It is set only in
     * notifyDataSetChanged.
     */
    private boolean                                                    mIsNeedPackUplist = false;
    private onCarItemClickListener onCarItemClickListener;
    private ViewHolder                                                 holder;
    private MotoModel  mMotoModel;

    /**
     * Receives a tapped model and its position in the mixed list, with titles counted.
     */
    public interface onCarItemClickListener{
        public void onCarClick(MotoModelItem item, int pos);
    }

    public CarModelAdapter(Context context, List<SelectedObject> mDatas, onCarItemClickListener listener) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.onCarItemClickListener = listener;
        mMotoModel = new MotoModel(context);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        holder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_car_model, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_brand_name = (TextView) convertView.findViewById(R.id.tv_brand_name);
            holder.layout_item = (LinearLayout) convertView.findViewById(R.id.layout_item);
            holder.mIvArrow = (ImageView) convertView.findViewById(R.id.mIvArrow);
            holder.mLayoutTitle = convertView.findViewById(R.id.mLayoutTitle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SelectedObject selectedObject = mDatas.get(position);
        final Object model = selectedObject.getObject();
        if (model instanceof MotoModelItem) {
            holder.mLayoutTitle.setVisibility(View.GONE);
            final MotoModelItem carModelItem = (MotoModelItem) model;
            holder.tv_name.setText(carModelItem.getName());
            holder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()){
                        return;
                    }
                    if (onCarItemClickListener != null){
                        onCarItemClickListener.onCarClick(carModelItem, position);
                    }
                }
            });
            // The selected flag acts as expanded or collapsed: an unselected model row is hidden
            // but still takes a list position.
            holder.layout_item.setVisibility(selectedObject.isSelected() ? View.VISIBLE : View.GONE);
        } else if (model instanceof String) {
            holder.mLayoutTitle.setVisibility(View.VISIBLE);
            holder.layout_item.setVisibility(View.GONE);
            holder.tv_brand_name.setText(model.toString());
            holder.mIvArrow.setVisibility(mIsNeedPackUplist ? View.VISIBLE : View.GONE);
            // The arrow reflects the row right after the title. With [title A, model A selected,
            // title B], title A points up because its next row is expanded.
            if (position <= mDatas.size() - 2) {
                SelectedObject nextSelectedObject = mDatas.get(position + 1);
                if (nextSelectedObject.isSelected()) {
                    holder.mIvArrow.setImageResource(R.drawable.arrow_up_black_padding);
                } else {
                    holder.mIvArrow.setImageResource(R.drawable.arrow_right);
                }
            } else {
                // A title in the last position has no rows after it, so it is hidden. In a list of
                // size 3, position 2 fails 2 <= 1 and its title is hidden.
                holder.mLayoutTitle.setVisibility(View.GONE);
            }

            // Tapping a group title toggles the visibility of all models in that group
            holder.mLayoutTitle.setOnClickListener(mIsNeedPackUplist ? new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every model in the whole list is checked against the title text by parent
                    // name. Each one flips its own flag, so models whose states differ stay
                    // different after the tap.
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).getObject() instanceof MotoModelItem && ((MotoModelItem) mDatas.get(i).getObject()).getParentName().equals(model.toString())) {
                            mDatas.get(i).setSelected(!mDatas.get(i).isSelected() );
                        }
                    }
                    // This goes through the override, so the collapse flag is recomputed before
                    // the rows redraw.
                    CarModelAdapter.this.notifyDataSetChanged();
                }
            }: null);

        }


        return convertView;
    }

    private static class ViewHolder {
        private TextView     tv_name;
        private TextView     tv_brand_name;
        private LinearLayout layout_item;
        private ImageView    mIvArrow;
        private View mLayoutTitle;
    }

    @Override
    public void notifyDataSetChanged() {
        // The flag must be updated before super triggers getView, or titles would show the arrow
        // and tap state from the previous data.
        mIsNeedPackUplist = mMotoModel.isNeedPackUpList(mDatas);
        for (int i = 0; i < mDatas.size(); i++) {
        }
        super.notifyDataSetChanged();
    }
}
