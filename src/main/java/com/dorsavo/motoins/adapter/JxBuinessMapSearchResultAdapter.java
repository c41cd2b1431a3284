/*
 * Adapter for a list of map search results (Baidu PoiInfo) that shows each place's name and
 * address in a row. Item access and the layout inflater come from MyBaseAdapter.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.base.MyBaseAdapter;

public class JxBuinessMapSearchResultAdapter extends MyBaseAdapter<PoiInfo> {
    private Context mContext;

    public JxBuinessMapSearchResultAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiInfo poiInfo = getItem(position);
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to reuse. Its holder is stored as the
        // view's tag, so reused rows skip the view lookups and only get new text.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_jx_business_map_search_result, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvBusinessName.setText(poiInfo.getName());
        holder.tvBusinessAddress.setText(poiInfo.getAddress());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_business_name)
        TextView tvBusinessName;
        @BindView(R.id.tv_business_address)
        TextView tvBusinessAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
