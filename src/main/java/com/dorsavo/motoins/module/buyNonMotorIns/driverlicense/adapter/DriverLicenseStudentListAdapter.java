/*
 * Binds one editable card per enrolling student, writing every edit straight back into that
 * student's item object. Each bind sets the learning-type marks and shows the licence upload
 * section only for the add-on type. It also reports whether both sides of the ID card and licence
 * photos are chosen, and rebuilds the day options from the city details given to setCityDetail.
 * Picking a day changes the item, rebinds every row and, when the host is
 * DriverLicenseInputInfoActivity, asks it to reprice. Row views are recycled, so on every bind
 * each text field swaps out the watcher stored in its view tag.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.DriverLicenseCitesInfoBean;
import com.dorsavo.motoins.bean.DriverLicenseStudentItem;
import com.dorsavo.motoins.constant.DriverLicenseLearnTypeEnum;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseInputInfoActivity;

import java.util.List;

public class DriverLicenseStudentListAdapter extends BaseQuickAdapter<DriverLicenseStudentItem, BaseViewHolder> {

    private Activity activity;
    /**
     * Source of the day options; it is null until setCityDetail is called, and while null no day
     * rows are drawn.
     */
    private DriverLicenseCitesInfoBean.CityDetail cityDetail;
    /**
     * The activity is kept for inflating day rows and for the repricing callback in convert.
     */
    public DriverLicenseStudentListAdapter(Activity context, List<DriverLicenseStudentItem> data) {
        super(R.layout.item_driver_license_student, data);
        this.activity = context;
    }

    /**
     * Rebinds all rows so the day options appear or change at once.
     */
    public void setCityDetail(DriverLicenseCitesInfoBean.CityDetail cityDetail) {
        this.cityDetail = cityDetail;
        notifyDataSetChanged();
    }

    public DriverLicenseCitesInfoBean.CityDetail getCityDetail() {
        return cityDetail;
    }

    @Override
    protected void convert(BaseViewHolder holder, DriverLicenseStudentItem item) {
        ImageView iv_learn_type_new = (ImageView) holder.getView(R.id.iv_learn_type_new);
        ImageView iv_learn_type_add = (ImageView) holder.getView(R.id.iv_learn_type_add);
        TextView tv_id_card_upload_status = (TextView) holder.getView(R.id.tv_id_card_upload_status);
        TextView tv_driver_license_upload_status = (TextView) holder.getView(R.id.tv_driver_license_upload_status);
        View layout_upload_driver_license = holder.getView(R.id.layout_upload_driver_license);
        // Any type other than the ADD code is treated as the new-learner choice and hides the
        // licence section.
        if (item.getType().equals(DriverLicenseLearnTypeEnum.ADD.getCode())) {
            iv_learn_type_add.setImageResource(R.drawable.icon_selected_blue);
            iv_learn_type_new.setImageResource(R.drawable.icon_un_selected_blue);
            //增项时显示驾驶证上传
            layout_upload_driver_license.setVisibility(View.VISIBLE);
        }else {
            iv_learn_type_new.setImageResource(R.drawable.icon_selected_blue);
            iv_learn_type_add.setImageResource(R.drawable.icon_un_selected_blue);
            layout_upload_driver_license.setVisibility(View.GONE);
        }

        // Only the last row shows the add-student area; with three students, only position 2 shows
        // it.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.getView(R.id.layout_add_student).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.layout_add_student).setVisibility(View.GONE);
        }

        // The remove icon appears only when there are at least two students, so a single remaining
        // card offers no removal.
        if (getData().size() > 1) {
            holder.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_remove).setVisibility(View.GONE);
        }
        //姓名
        initNameEditText((EditText) holder.getView(R.id.et_name), item);
        //身份证号
        initIdCardEditText((EditText) holder.getView(R.id.et_id_card), item);
        //手机号码
        initPhoneEditText((EditText) holder.getView(R.id.et_phone), item);

        //身份证是否上传
        if ((!TextUtils.isEmpty(item.getIdCardFrontPicFilePath()) &&
                !TextUtils.isEmpty(item.getIdCardBackPicFilePath())) ||
                (!TextUtils.isEmpty(item.getIdCardFrontPicUrl()) &&
                        !TextUtils.isEmpty(item.getIdCardBackPicUrl()))) {
            // Counted as chosen when both sides are present as local file paths or both as URLs; a
            // front path with only a back URL matches neither pair and still shows the upload
            // prompt.
            tv_id_card_upload_status.setText("已选择身份证照片");
            tv_id_card_upload_status.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.black_text_color));
        } else {
            tv_id_card_upload_status.setText("上传身份证");
            tv_id_card_upload_status.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.form_item_title_gray));
        }

        //驾驶证是否上传
        if ((!TextUtils.isEmpty(item.getDriverLicenseFrontPicFilePath()) &&
                !TextUtils.isEmpty(item.getDriverLicenseBackPicFilePath())) ||
                (!TextUtils.isEmpty(item.getDriverLicenseFrontPicUrl()) &&
                        !TextUtils.isEmpty(item.getDriverLicenseBackPicUrl()))) {
            // Same pairing rule as the ID card: both local paths or both URLs.
            tv_driver_license_upload_status.setText("已选择驾驶证照片");
            tv_driver_license_upload_status.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.black_text_color));
        } else {
            tv_driver_license_upload_status.setText("上传驾驶证");
            tv_driver_license_upload_status.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.form_item_title_gray));
        }
        LinearLayout layout_days_container = (LinearLayout) holder.getView(R.id.layout_days_container);
        // Day rows are rebuilt on every bind because the row view may be recycled from another
        // student with its old rows still attached.
        layout_days_container.removeAllViews();
        //天数选项
        if (cityDetail != null) {
            for (int i = 0; i < cityDetail.getCertifyDays().size(); i++) {
                View daysItem = null;
                DriverLicenseCitesInfoBean.CityDetail.CertifyDaysBean certifyDaysBean = cityDetail.getCertifyDays().get(i);
                daysItem = View.inflate(activity,  R.layout.item_driver_license_days, null);
                ImageView iv = (ImageView) daysItem.findViewById(R.id.iv);
                TextView tv_value = (TextView) daysItem.findViewById(R.id.value);
                View days_item = daysItem.findViewById(R.id.days_item);
                tv_value.setText(certifyDaysBean.getDisplayStr());
                // The mark shows selected only when the student's stored day count equals this
                // option's value; with no match every option is unselected.
                if (item.getDays() == certifyDaysBean.getValue()) {
                    iv.setImageResource(R.drawable.icon_selected_blue);
                }else {
                    iv.setImageResource(R.drawable.icon_un_selected_blue);
                }
                days_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writing the choice to the item and rebinding everything keeps the marks
                        // in step with the data, instead of toggling icons in place.
                        item.setDays(certifyDaysBean.getValue());
                        notifyDataSetChanged();
                        // Repricing runs only when the host is the input-info screen; other hosts
                        // just see the selection change.
                        if (activity instanceof DriverLicenseInputInfoActivity) {
                            ((DriverLicenseInputInfoActivity)activity).getPrice();
                        }
                    }
                });
                layout_days_container.addView(daysItem);

            }
        }
    }

    // 初始化姓名文本框
    private void initNameEditText(EditText editText, DriverLicenseStudentItem item) {
        // The watcher from a previous bind is detached first; otherwise setText below would fire
        // it and write this student's name into the student the recycled view showed before.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) (editText.getTag()));
        }
        // Filled while no watcher is attached, so this does not echo back into the item.
        editText.setText(item.getName());
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is stored as an empty string; any other text is stored as typed,
                // including spaces.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setName("");
                } else {
                    item.setName(s.toString());
                }

            }
        };
        editText.addTextChangedListener(tw);
        // Kept in the tag so the next bind of this view can find and remove it.
        editText.setTag(tw);
    }

    /**
     * Same watcher swap as the name field, writing to the ID card number.
     */
    private void initIdCardEditText(EditText editText, DriverLicenseStudentItem item) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) (editText.getTag()));
        }
        editText.setText(item.getIdCardNumber());
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    item.setIdCardNumber("");
                } else {
                    item.setIdCardNumber(s.toString());
                }

            }
        };
        editText.addTextChangedListener(tw);
        editText.setTag(tw);
    }

    /**
     * Same watcher swap as the name field, writing to the phone number.
     */
    private void initPhoneEditText(EditText editText, DriverLicenseStudentItem item) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) (editText.getTag()));
        }
        editText.setText(item.getPhone());
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    item.setPhone("");
                } else {
                    item.setPhone(s.toString());
                }

            }
        };
        editText.addTextChangedListener(tw);
        editText.setTag(tw);
    }
}
