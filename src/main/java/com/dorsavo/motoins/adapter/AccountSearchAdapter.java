/*
 * Shows account search results in a list, reusing row views through a holder stored in each view's
 * tag. Each row shows whether the account belongs to the user's own shop, as yes or no, plus the
 * login account. Shop name and admin phone are shown only for the user's own shops and are masked
 * with asterisks otherwise.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.base.MyBaseAdapter;
import com.dorsavo.motoins.bean.AccountSearchResult;

public class AccountSearchAdapter extends MyBaseAdapter<AccountSearchResult> {

    private Context mContext;

    public AccountSearchAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        AccountSearchResult itemBean = getItem(position);
        // A new row is inflated and its holder bound only when no recycled view is given; a
        // recycled row reuses the holder kept in its tag.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_account_search, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvIsMyBusiness.setText(itemBean.getIsMyFours() ? "是" : "否");
        holder.tvAccount.setText(itemBean.getLoginAccount());
        // Both branches set both fields, so a recycled row never keeps another account's shop name
        // or phone.
        if(itemBean.getIsMyFours()){
            holder.tvShopName.setText(itemBean.getFoursName());
            holder.tvBossPhone.setText(itemBean.getAdminePhone());
        }else {
            holder.tvShopName.setText("******");
            holder.tvBossPhone.setText("******");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_boss_phone)
        TextView tvBossPhone;
        @BindView(R.id.tv_is_my_business)
        TextView tvIsMyBusiness;
        @BindView(R.id.tv_account)
        TextView tvAccount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
