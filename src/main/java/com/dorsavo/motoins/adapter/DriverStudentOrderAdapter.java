/*
 * Builds getView rows for student driving-test orders and reports taps to its owner through a
 * Handler. Each row shows the enrol time, student details and city, and a 新学 or 增驾 label. The
 * order status picks which controls are visible. Checkbox state lives in a position-keyed map that
 * the owner reads with getMapSelect and replaces with setMap. getSelectedIds turns the checked
 * positions into a comma-separated id list.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.base.MyBaseAdapter;
import com.dorsavo.motoins.bean.DriverStudentOrder;
import com.dorsavo.motoins.util.DateUtil;

import java.util.HashMap;
import java.util.Map;

public class DriverStudentOrderAdapter extends MyBaseAdapter<DriverStudentOrder> {
    private Context mContext;
    /**
     * Maps row position to a checked flag, and a missing key counts as unchecked. Keys are list
     * positions, not order ids, so the map only matches the list's current order.
     */
    private Map<Integer, Boolean> mMapSelected;
    /**
     * Receives one Message per tap; it must be non-null before any row is clicked.
     */
    private Handler mHandler;


    public DriverStudentOrderAdapter(Context context, Handler handler) {
        super(context);
        this.mContext = context;
        this.mHandler = handler;
        mMapSelected = new HashMap<>();
    }

    /**
     * Joins the order ids of every position mapped to true, e.g. {0:true, 1:false, 3:true} yields
     * the ids of rows 0 and 3 with a comma between them. The order follows the HashMap's key
     * iteration, and every true key must be a valid index into getList().
     */
    public String getSelectedIds() {
        StringBuffer lSbIds = new StringBuffer();
        // Stays true until the first id is written, so commas go only between ids.
        boolean lBFoot = true;
        for (Integer lInteger : mMapSelected.keySet()) {
            if (mMapSelected.get(lInteger)) {
                if (!lBFoot) {
                    lSbIds.append(",");
                }
                lBFoot = false;
                lSbIds.append(getList().get(lInteger).getDriverTestOrderId());
            }

        }
        return lSbIds.toString();
    }

    public Map<Integer, Boolean> getMapSelect() {
        return mMapSelected;
    }

    /**
     * The given map is used by reference, so later edits by the caller show up on the next redraw.
     */
    public void setMap(Map<Integer, Boolean> map) {
        this.mMapSelected = map;
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder lHolder;
        DriverStudentOrder lDriverStudentTime = getItem(position);
        // Rows are recycled: a fresh view gets a new holder stored in its tag, and a reused view
        // brings its holder back.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_dirver_student_order, parent, false);
            lHolder = new ViewHolder(convertView);
            convertView.setTag(lHolder);
        } else {
            lHolder = (ViewHolder) convertView.getTag();
        }
        // The checkbox is set on every bind, because a recycled row still shows the previous
        // position's state.
        if (mMapSelected.get(position) != null && mMapSelected.get(position)) {
            lHolder.cbTime.setChecked(true);
        } else {
            lHolder.cbTime.setChecked(false);
        }
        lHolder.tvTime.setText(DateUtil.timestampToMsDate(lDriverStudentTime.getEnrollTime(), "yyyy-MM-dd HH:mm"));
        lHolder.tvStudentName.setText(lDriverStudentTime.getStudentName());
        lHolder.tvStudentIdcard.setText(lDriverStudentTime.getStudentIdcardNo());
        lHolder.tvStudentPhone.setText(lDriverStudentTime.getStudentPhone());
        lHolder.tvCity.setText(lDriverStudentTime.getEnrollCity());
        // Only the exact string NEW counts as 新学; any other value, including null, is shown as 增驾
        // and reveals the licence link.
        if("NEW".equals(lDriverStudentTime.getNewOrAdd())){
            lHolder.tvType.setText("新学");
            lHolder.tvLookDriverLicence.setVisibility(View.GONE);
        }else {
            lHolder.tvType.setText("增驾");
            lHolder.tvLookDriverLicence.setVisibility(View.VISIBLE);
        }
        // Status 2 shows the checkbox for selection, 5 shows the edit link and the button row, and
        // 6 shows only the completion icon.
        if (lDriverStudentTime.getStatus() == 2) {
            lHolder.cbTime.setVisibility(View.VISIBLE);
            lHolder.ivComplete.setVisibility(View.GONE);
            lHolder.tvEdit.setVisibility(View.GONE);
            lHolder.linBtnContainer.setVisibility(View.GONE);
        } else if(lDriverStudentTime.getStatus()==5){
            lHolder.cbTime.setVisibility(View.GONE);
            lHolder.ivComplete.setVisibility(View.GONE);
            lHolder.tvEdit.setVisibility(View.VISIBLE);
            lHolder.linBtnContainer.setVisibility(View.VISIBLE);
        }else if(lDriverStudentTime.getStatus()==6){
            /*已完成*/
            lHolder.cbTime.setVisibility(View.GONE);
            lHolder.ivComplete.setVisibility(View.VISIBLE);
            lHolder.tvEdit.setVisibility(View.GONE);
            lHolder.linBtnContainer.setVisibility(View.GONE);
        }

        // The position is rewritten on every bind because recycled views move between positions,
        // and the shared listener reads it back from the tag.
        lHolder.linItemContentContainer.setTag(position);
        lHolder.linItemContentContainer.setOnClickListener(mOnClickListener);
        lHolder.cbTime.setTag(position);
        lHolder.cbTime.setOnClickListener(mOnClickListener);
        lHolder.tvEdit.setTag(position);
        lHolder.tvEdit.setOnClickListener(mOnClickListener);
        lHolder.tvStudentIdcardCopy.setTag(position);
        lHolder.tvStudentIdcardCopy.setOnClickListener(mOnClickListener);
        lHolder.ivCall.setTag(position);
        lHolder.ivCall.setOnClickListener(mOnClickListener);
        lHolder.tvLookDriverLicence.setTag(position);
        lHolder.tvLookDriverLicence.setOnClickListener(mOnClickListener);
        lHolder.tvComplete.setTag(position);
        lHolder.tvComplete.setOnClickListener(mOnClickListener);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.lin_item_content_container)
        LinearLayout linItemContentContainer;
        @BindView(R.id.cb_time)
        CheckBox cbTime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_student_idcard)
        TextView tvStudentIdcard;
        @BindView(R.id.tv_student_idcard_copy)
        TextView tvStudentIdcardCopy;
        @BindView(R.id.tv_student_phone)
        TextView tvStudentPhone;
        @BindView(R.id.iv_call)
        ImageView ivCall;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_look_driver_licence)
        TextView tvLookDriverLicence;
        @BindView(R.id.tv_complete)
        TextView tvComplete;
        @BindView(R.id.lin_btn_container)
        LinearLayout linBtnContainer;
        @BindView(R.id.iv_complete)
        ImageView ivComplete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /* 把被点击的控件和位置通过 Handler 发出去 */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the boxed position set in getView; toString followed by parseInt
            // recovers it.
            int lPosition = Integer.parseInt(v.getTag().toString());
            Message lMessage = mHandler.obtainMessage();
            lMessage.arg1 = lPosition;
            // The what codes are 1 row body, 2 checkbox, 3 edit, 4 ID-number copy, 5 call, 6
            // licence, and 7 complete, while arg1 carries the position. An unlisted id sends the
            // message with its what left as obtained.
            switch (v.getId()) {
                case R.id.lin_item_content_container:
                    lMessage.what = 1;
                    break;
                case R.id.cb_time:
                    lMessage.what = 2;
                    break;
                case R.id.tv_edit:
                    lMessage.what = 3;
                    break;
                case R.id.tv_student_idcard_copy:
                    lMessage.what = 4;
                    break;
                case R.id.iv_call:
                    lMessage.what = 5;
                    break;
                case R.id.tv_look_driver_licence:
                    lMessage.what = 6;
                    break;
                case R.id.tv_complete:
                    lMessage.what=7;
                    break;
                default:
                    break;
            }
            // The message is queued on mHandler, so the handler sees the tap after this onClick
            // returns.
            lMessage.sendToTarget();
        }
    };
}
