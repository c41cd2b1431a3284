package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.base.MyBaseAdapter;
import com.dorsavo.motoins.bean.Brand;

/**
 * A section here is the char value of a brand's first headchar character, uppercased, so rows must
 * be sorted by headchar to keep each section contiguous.
 */
public class BrandListAdapter extends MyBaseAdapter<Brand> implements SectionIndexer {
    private Context mContext;
    private boolean mShowGroup = true;

    public void setShowGroup(boolean showGroup) {
        this.mShowGroup = showGroup;
    }



    public BrandListAdapter(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_city_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Brand  item = getItem(position);
        // The letter header shows only on the first row of its section, and only while mShowGroup
        // is true.
        int section = getSectionForPosition(position);
        int position1 = getPositionForSection(section);
        viewHolder.tvLetter.setText(item.getHeadchar());

        if (position == position1 && mShowGroup) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(item.getBrand_name());
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int i) {
        for (int j = 0; j < getCount(); j++) {
            String sortStr =  getList().get(j).getHeadchar();
            // The first character is uppercased, as in getSectionForPosition, so the side bar's
            // capital letters also find a lowercase headchar.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == i) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {
        // headchar must be non-empty. The section is the char code of its uppercased first
        // character, so 'B' and 'b' both give 66.
        return getList().get(i).getHeadchar().toUpperCase().charAt(0);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids change whenever rows move.
        return position;
    }



    static class ViewHolder {

        @BindView(R.id.tv_letter)
        TextView tvLetter;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
