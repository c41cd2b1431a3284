/*
 * Edits a caller-owned list of InsuredItem in place, with one card per insured person holding ID
 * number, phone, name, vehicle brand and licence plate. Each EditText writes back to its item
 * through a TextWatcher kept in the view's tag. When a recycled holder is bound again, the
 * previous watcher is removed before setText; otherwise the new text, and later typing, would also
 * be written into the item the holder showed before. The brand and plate-region pickers write
 * their choice straight into the item. Deleting a card removes it from the shared list and
 * renumbers the rows after it.
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.InsuredItem;
import com.dorsavo.motoins.model.PickMotoBrandModel;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;

import java.util.List;

public class HuizeEditInsuredListAdapter extends RecyclerView.Adapter<HuizeEditInsuredListAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The same list instance the caller passed in, not a copy, so every edit and deletion here is
     * visible to the caller.
     */
    private List<InsuredItem> mList;
    /**
     * Choices for the plate's leading region character, in the order the picker shows them; the
     * picker's preselected index is found by searching this array.
     */
    private String[] provicne = {"京", "津", "冀", "晋", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "贵", "云", "川", "黔", "滇", "藏", "陕", "甘", "青", "宁", "新", "港", "澳", "蒙"};

    /**
     * Loading dialog, created once per adapter and shown while the brand list is fetched.
     */
    private Dialog dialog;

    public HuizeEditInsuredListAdapter(Activity activity, List<InsuredItem> list) {
        mActivity = activity;
        mList = list;
        dialog = DialogUtil.getDialog(mActivity);
    }

    @Override
    public HuizeEditInsuredListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit_huize_insured, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HuizeEditInsuredListAdapter.ViewHolder holder, final int position) {
        final InsuredItem insured = mList.get(position);
        // The shown number is one-based: position 0 displays 1.
        holder.tv_num.setText((position + 1) + "");

        initIdCardEditText(holder, insured);

        initPhoneEditText(holder, insured);

        initNameEditText(holder, insured);

        initBrandView(holder, insured, position);

        initLicensePlateEditText(holder, insured, position);

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind. notifyItemRangeChanged then rebinds
                // the rows after it, so their numbers and captured positions shift down: deleting
                // row 1 of 4 leaves 3 items and rebinds positions 1 and 2, the former rows 2 and
                // 3.
                mList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, mList.size()-position);
            }
        });
    }

    private void initNameEditText(ViewHolder holder, final InsuredItem insured) {
        // Detach the watcher from this holder's previous bind before setText, so the new text is
        // not written into a different InsuredItem.
        if (holder.et_name.getTag() instanceof TextWatcher) {
            holder.et_name.removeTextChangedListener((TextWatcher) (holder.et_name.getTag()));
        }
        holder.et_name.setText(insured.getName());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    insured.setName("");
                } else {
                    insured.setName(s.toString());
                }
            }
        };
        holder.et_name.addTextChangedListener(watcher);
        // The tag keeps the watcher so the next bind of this holder can find it and remove it.
        holder.et_name.setTag(watcher);
    }

    private void initBrandView(final ViewHolder holder, final InsuredItem insured, final int position) {
        // An empty brand shows a placeholder prompt in light gray; a stored brand is shown in dark
        // gray.
        if (TextUtils.isEmpty(insured.getMotoBrand())) {
            holder.tv_brand.setText("请选择车辆品牌");
            holder.tv_brand.setTextColor(mActivity.getResources().getColor(R.color.tv_gray_color_level_1));
        } else {
            holder.tv_brand.setText(insured.getMotoBrand());
            holder.tv_brand.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
        }
        holder.layout_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                PickMotoBrandModel model = new PickMotoBrandModel(mActivity);
                model.getBrandList(new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object o) {
                        List<Brand> brands = (List<Brand>) o;
                        // Skips the first entry of the returned list, so only the remaining brands
                        // are offered.
                        brands = brands.subList(1, brands.size());
                        String[] brandNames = new String[brands.size()];
                        String brand;
                        int index = 0;
                        for (int i = 0; i < brands.size(); i++) {
                            brand = brands.get(i).getBrand_name();
                            brandNames[i] = brand;
                            // Preselects the brand that matches the shown text. If nothing
                            // matches, for example while the placeholder is shown, index stays 0
                            // and the first offered brand is preselected.
                            if (holder.tv_brand.getText().toString().equals(brand)) {
                                index = i;
                            }
                        }
                        // The loading dialog is closed before the chooser opens.
                        dialog.dismiss();
                        DialogUtil.showSimpleChooseDialog(mActivity, brandNames, index, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                holder.tv_brand.setText(brandNames[which]);
                                holder.tv_brand.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                                // The brand has no watcher, so the choice is stored in the item
                                // here directly.
                                insured.setMotoBrand(brandNames[which]);
                            }
                        });
                    }

                    @Override
                    public void onError(String failMsg) {
                        // On failure the loading dialog is closed, the message is shown as a
                        // toast, and the brand is left unchanged.
                        dialog.dismiss();
                        ToastUtil.showToastShort(mActivity, failMsg);
                    }
                });
            }
        });
    }

    private void initLicensePlateEditText(final ViewHolder holder, final InsuredItem insured, final int position) {
        // The uppercase filter is applied again on every bind.
        UIUtils.setEditTextToUpperCase(holder.et_license_plate_number);
        if (holder.et_license_plate_number.getTag() instanceof TextWatcher) {
            holder.et_license_plate_number.removeTextChangedListener((TextWatcher) (holder.et_license_plate_number.getTag()));
        }
        String lincensePlateNumber = "";
        // Drops the first character, the region, to get the editable part: a stored plate
        // "川A12345" gives "A12345". Plates shorter than two characters give an empty field.
        if (!TextUtils.isEmpty(insured.getLicensePlate()) && insured.getLicensePlate().length() >= 2) {
            lincensePlateNumber = insured.getLicensePlate().substring(1, insured.getLicensePlate().length()).toUpperCase();
        }
        // The region defaults to 川 and is taken from the stored plate's first character only when
        // VerifyUtil.isLicensePlate accepts the plate.
        String carLicenseArea = "川";
        if (VerifyUtil.isLicensePlate(insured.getLicensePlate())) {
            carLicenseArea = insured.getLicensePlate().substring(0, 1);
        }

        holder.tv_car_license_plate_area.setText(carLicenseArea);
        holder.et_license_plate_number.setText(lincensePlateNumber);

        // A field whose text equals the literal "-*" is cleared; any other text is set again
        // unchanged.
        if (holder.et_license_plate_number.getText().toString().equals("-*")) {
            holder.et_license_plate_number.setText("");
        } else {
            holder.et_license_plate_number.setText(lincensePlateNumber);
        }
        TextWatcher urlTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    // The plate is stored as region plus typed text; an empty field stores just
                    // the region, for example "川".
                    insured.setLicensePlate(holder.tv_car_license_plate_area.getText().toString());
                } else {
                    insured.setLicensePlate(holder.tv_car_license_plate_area.getText().toString() + s.toString());
                }
            }
        };
        holder.et_license_plate_number.addTextChangedListener(urlTextWatcher);
        holder.et_license_plate_number.setTag(urlTextWatcher);
        LogUtils.e("有牌照吗", insured.isHasChooseLicensePlate() + "");
        // Which section is visible, plate inputs or the no-plate layout, depends only on
        // isHasChooseLicensePlate, and nothing in this adapter changes that flag.
        if (insured.isHasChooseLicensePlate()) {
            holder.layout_has_license_plate.setVisibility(View.VISIBLE);
            holder.layout_non_license_plate.setVisibility(View.GONE);
        } else {
            holder.layout_has_license_plate.setVisibility(View.GONE);
            holder.layout_non_license_plate.setVisibility(View.VISIBLE);
        }
        holder.iv_select.setImageResource(insured.isHasChooseLicensePlate() ? R.drawable.icon_choose : R.drawable.icon_choose_selected);
        holder.layout_car_license_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String selectArea = holder.tv_car_license_plate_area.getText().toString();
                int index = 0;
                // Linear search for the current region; text that matches no entry leaves index at
                // 0, so the first entry is preselected.
                for (int i = 0; i < provicne.length; i++) {
                    if (selectArea.equals(provicne[i])) {
                        index = i;
                    }
                }
                DialogUtil.showSimpleChooseDialog(mActivity, provicne, index, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        holder.tv_car_license_plate_area.setText(provicne[which]);
                        // The plate is rebuilt here because the watcher fires only on edits to the
                        // number field, not on a change of region.
                        insured.setLicensePlate(holder.tv_car_license_plate_area.getText().toString() + holder.et_license_plate_number.getText().toString());
                    }
                });

            }
        });
    }

    private void initPhoneEditText(ViewHolder holder, final InsuredItem insured) {
        // The same watcher swap as the name field, storing the text as the phone number.
        if (holder.et_phone.getTag() instanceof TextWatcher) {
            holder.et_phone.removeTextChangedListener((TextWatcher) (holder.et_phone.getTag()));
        }
        holder.et_phone.setText(insured.getPhone());
        TextWatcher urlTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    insured.setPhone("");
                } else {
                    insured.setPhone(s.toString());
                }
            }
        };
        holder.et_phone.addTextChangedListener(urlTextWatcher);
        holder.et_phone.setTag(urlTextWatcher);
    }

    private void initIdCardEditText(ViewHolder holder, final InsuredItem insured) {
        // The same watcher swap as the name field, storing the text as the ID certificate number.
        if (holder.et_id_card.getTag() instanceof TextWatcher) {
            holder.et_id_card.removeTextChangedListener((TextWatcher) (holder.et_id_card.getTag()));
        }
        holder.et_id_card.setText(insured.getCertNo());
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    insured.setCertNo("");
                } else {
                    insured.setCertNo(s.toString());
                }
            }
        };
        holder.et_id_card.addTextChangedListener(watcher);
        holder.et_id_card.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list passed to the constructor must not be null.
        return mList.size();
    }


    /**
     * Holds the card's views, looked up once per inflated item so that binds don't call
     * findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private EditText et_id_card;
        private TextView tv_num;
        private ImageView iv_delete;
        private EditText et_name;
        private EditText et_phone;
        //车牌
        private EditText et_license_plate_number;
        private TextView tv_car_license_plate_area;

        //车品牌
        private View layout_brand;
        private View layout_non_license_plate;
        private View layout_has_license_plate;
        private ImageView iv_select;
        private TextView tv_brand;
        private View layout_car_license_area;


        public ViewHolder(View itemView) {
            super(itemView);
            et_id_card = (EditText) itemView.findViewById(R.id.et_id_card);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            et_name = (EditText) itemView.findViewById(R.id.et_name);
            et_phone = (EditText) itemView.findViewById(R.id.et_phone);

            layout_car_license_area = itemView.findViewById(R.id.layout_car_license_area);
            tv_car_license_plate_area = (TextView) itemView.findViewById(R.id.tv_car_license_plate_area);
            et_license_plate_number = (EditText) itemView.findViewById(R.id.et_license_plate_number);

            layout_brand = itemView.findViewById(R.id.layout_brand);
            layout_non_license_plate = itemView.findViewById(R.id.layout_non_license_plate);
            layout_has_license_plate = itemView.findViewById(R.id.layout_has_license_plate);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
            tv_brand = (TextView) itemView.findViewById(R.id.tv_brand);
        }
    }
}
