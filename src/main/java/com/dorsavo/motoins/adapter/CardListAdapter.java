/*
 * Shows a caller-owned list of FinancialAccount in a ListView, one row per account with its bank,
 * number and a check image. The list is stored as given, so the caller changes it and then
 * notifies the adapter to redraw.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.FinancialAccount;
import com.dorsavo.motoins.util.TextUtils;

import java.util.List;

/**
 * Withdrawal accounts: bank and account number, with the selected mark on the account whose
 * superFlag is set. The item id is the position, since callers index their list with it.
 */
public class CardListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<FinancialAccount> mList;

    public CardListAdapter(Context context, List<FinancialAccount> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView never calls getItem on it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public FinancialAccount getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_wallet_tx_zfb_account_item, parent, false);
        }
        FinancialAccount account = getItem(position);
        TextView tvAccount = convertView.findViewById(R.id.m_tv_account);
        ImageView ivSelect = convertView.findViewById(R.id.m_iv_account_select);
        // Without a bank name only the number shows; for example, bank "X Bank" and number "1234"
        // give "X Bank 1234".
        tvAccount.setText(TextUtils.isEmpty(account.getBank_name())
                ? account.getAccount_num() : account.getBank_name() + " " + account.getAccount_num());
        // Both images are set on every bind, since a recycled row may still show the other
        // account's state.
        ivSelect.setImageResource(account.isSuperFlag() ? R.drawable.icon_wallet_tx_selected : R.drawable.icon_wallet_tx_selected_un);
        return convertView;
    }
}
