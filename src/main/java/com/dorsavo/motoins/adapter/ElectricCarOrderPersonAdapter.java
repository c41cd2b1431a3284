/*
 * Shows the insured people of an electric car order, one
 * adapter_electric_car_order_detail_insurance_person_info row per ElectricCarPerson, reading every
 * field from its getGroupInsuredPerson record. setList replaces the list and addList appends to
 * the current one, and both refresh the whole list. Binding fills name, ID card, phone, email and
 * plate. It then hides the email and plate rows when their values are empty or match the strings
 * checked below, and hides the divider above the first row. ButterKnife fills the view fields
 * through ElectricCarOrderPersonAdapter$ViewHolder_ViewBinding.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarPerson;

import java.util.ArrayList;
import java.util.List;

public class ElectricCarOrderPersonAdapter extends RecyclerView.Adapter<ElectricCarOrderPersonAdapter.ViewHolder> {
    private Context mContext;
    private List<ElectricCarPerson> mList;

    public ElectricCarOrderPersonAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<ElectricCarPerson> list) {
        // Null becomes an empty list; a non-null list is kept by reference, so later addList calls
        // append to the caller's list.
        mList = (null == list ? new ArrayList<ElectricCarPerson>() : list);
        notifyDataSetChanged();
    }

    public void addList(List<ElectricCarPerson> list) {
        // Appends after the current rows, so 2 shown plus 3 added gives 5 rows, with the divider
        // still hidden only on the first.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ElectricCarOrderPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_electric_car_order_detail_insurance_person_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ElectricCarOrderPersonAdapter.ViewHolder viewHolder, int i) {
        ElectricCarPerson electricCarPerson = mList.get(i);
        viewHolder.tvGuaranteePersonName.setText(electricCarPerson.getGroupInsuredPerson().getName());
        viewHolder.tvGuaranteeIdCard.setText(electricCarPerson.getGroupInsuredPerson().getIdCard());
        viewHolder.tvGuaranteePhone.setText(electricCarPerson.getGroupInsuredPerson().getPhone());
        viewHolder.tvGuaranteeEmail.setText(electricCarPerson.getGroupInsuredPerson().getEmail());
        viewHolder.tvGuaranteeCarNumber.setText(electricCarPerson.getGroupInsuredPerson().getLicenseplate());
        // The email row shows only for a non-empty value other than "-1". Both branches set
        // visibility because a recycled holder keeps whatever visibility an earlier row set.
        if (!TextUtils.isEmpty(electricCarPerson.getGroupInsuredPerson().getEmail()) && !"-1".equals(electricCarPerson.getGroupInsuredPerson().getEmail()))
            viewHolder.linEmailContainer.setVisibility(View.VISIBLE);
        else
            viewHolder.linEmailContainer.setVisibility(View.GONE);
        // The plate row also hides for "*-*": an empty value, "-1" or "*-*" hides it, and any
        // other plate shows it.
        if (!TextUtils.isEmpty(electricCarPerson.getGroupInsuredPerson().getLicenseplate())
                && !"-1".equals(electricCarPerson.getGroupInsuredPerson().getLicenseplate())
                && !"*-*".equals(electricCarPerson.getGroupInsuredPerson().getLicenseplate()))
            viewHolder.linCarNumberContainer.setVisibility(View.VISIBLE);
        else
            viewHolder.linCarNumberContainer.setVisibility(View.GONE);
        // The divider is hidden at position 0, so lines appear only between rows and never above
        // the first.
        if (0 == i)
            viewHolder.vLine.setVisibility(View.GONE);
        else
            viewHolder.vLine.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        if (null == mList)
            return 0;
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_line)
        ImageView vLine;
        @BindView(R.id.tv_guarantee_person_name)
        TextView tvGuaranteePersonName;
        @BindView(R.id.tv_guarantee_id_card)
        TextView tvGuaranteeIdCard;
        @BindView(R.id.tv_guarantee_phone)
        TextView tvGuaranteePhone;
        @BindView(R.id.lin_email_container)
        LinearLayout linEmailContainer;
        @BindView(R.id.tv_guarantee_email)
        TextView tvGuaranteeEmail;
        @BindView(R.id.lin_car_number_container)
        LinearLayout linCarNumberContainer;
        @BindView(R.id.tv_guarantee_car_number)
        TextView tvGuaranteeCarNumber;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
