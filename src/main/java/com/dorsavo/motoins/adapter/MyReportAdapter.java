/*
 * Feeds a RecyclerView of claim reports whose list mixes two row kinds: MotoInsOrderSummary for
 * policies still awaiting a report, and ReportHistorySummary for reports already filed. All rows
 * share one layout and ViewHolder. onBindViewHolder picks the kind by instanceof, toggles the
 * status label and report buttons, and sets the matching date label. Taps that need server data
 * show the one shared loading dialog and fetch the report detail through UpLoadReportModel. The
 * dialog is dismissed in both the error and success callbacks, before a toast shows or the next
 * screen starts.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.ReportDetail;
import com.dorsavo.motoins.bean.ReportHistorySummary;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.UpLoadReportModel;
import com.dorsavo.motoins.module.me.myReport.ReportDetailActivity;
import com.dorsavo.motoins.module.me.myReport.UploadReportPhotoActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.Date;
import java.util.List;

/**
 * 理赔报案的适配器
 */
public class MyReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity mContext;
    /**
     * Held by reference, not copied. getItemCount and binding read it directly, so the caller's
     * changes appear once the adapter is notified.
     */
    private List<Object> mList;
    private MyOrderModel mMyOrderModel;
    /**
     * One dialog is created up front and reused for every detail request from any row.
     */
    private Dialog mDialog;
    private ConstantKey.REPORT_LIST_TYPE mType;

    public MyReportAdapter(FragmentActivity context, List<Object> list, ConstantKey.REPORT_LIST_TYPE type) {
        mContext = context;
        mList = list;
        mMyOrderModel = new MyOrderModel(context);
        mDialog = DialogUtil.getDialog(mContext);
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its object type, so binding must reset each view
        // whose visibility differs between the two kinds.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_report, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Objects of any other type are left unbound, so a recycled row keeps what it showed
        // before.
        Object obj = mList.get(position);

        // 待报案
        if (obj instanceof MotoInsOrderSummary) {
            MotoInsOrderSummary info = (MotoInsOrderSummary) obj;
            // Pending rows hide the status label and show the report and call buttons, while the
            // history branch does the opposite. Both are needed because holders are recycled
            // between kinds.
            viewHolder.layout_item.setBackgroundResource(R.color.white);
            viewHolder.mTvStatus.setVisibility(View.GONE);
            viewHolder.mLayoutReport.setVisibility(View.VISIBLE);
            viewHolder.mTvOwnerName.setText(info.getOwnername());
            // The plate "*-*" is displayed as the new-unregistered-car text instead of the raw
            // value.
            viewHolder.mTvLicensePlate.setText(info.getLicenseplate().equals("*-*") ? "新车未上牌" : info.getLicenseplate());
            viewHolder.mTvDateName.setText("起保日期：");
            // The date text is formatted even for 0, which gives the epoch date, but the whole
            // date row is hidden when the start date is 0.
            viewHolder.mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(info.getStartdate())));
            if (info.getStartdate() == 0) {
                viewHolder.mLayoutStartDate.setVisibility(View.GONE);
            } else {
                viewHolder.mLayoutStartDate.setVisibility(View.VISIBLE);
            }
            viewHolder.mTvCompanyName.setText(info.getCompanyname());
            viewHolder.mTvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastClick gates each tap, so rapid repeats do nothing.
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    // An empty or null hotline falls back to the fixed default number.
                    DialogUtil.showCallDialog(mContext, TextUtils.isEmpty(info.getHotLine()) ? "4000000000" : info.getHotLine());
                }
            });

            viewHolder.mTvReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    // A report id of 0 or less is treated as having no report, so the upload
                    // screen opens with no detail. Otherwise the existing detail is fetched first
                    // and passed to the upload screen.
                    if (info.getReportId() <= 0) {
                        UploadReportPhotoActivity.startActivity(mContext, info, null);
                    } else {
                        // Shown before the request and dismissed in both callbacks, so neither
                        // outcome leaves it open.
                        mDialog.show();
                        UpLoadReportModel upLoadReportModel = new UpLoadReportModel(mContext);
                        upLoadReportModel.getReportDetail(info.getReportId(), new UpLoadReportModel.OnGetReportDetailListener() {
                            @Override
                            public void onError(String errMsg) {
                                mDialog.dismiss();
                                ToastUtil.showToastShort(mContext, errMsg);
                            }

                            @Override
                            public void onSuccess(ReportDetail reportDetail) {
                                mDialog.dismiss();
                                UploadReportPhotoActivity.startActivity(mContext, info, reportDetail);
                            }
                        });
                    }
                }
            });
            // 已报案
        } else if (obj instanceof ReportHistorySummary) {
            ReportHistorySummary reportHistorySummary = (ReportHistorySummary) obj;
            // History rows use a drawable background and the whole row takes the click, whereas
            // pending rows act only through their buttons.
            viewHolder.layout_item.setBackgroundResource(R.drawable.btn_select_white);
            viewHolder.mTvStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvStatus.setText(reportHistorySummary.getStatusStr());
            viewHolder.mLayoutReport.setVisibility(View.GONE);
            viewHolder.mTvOwnerName.setText(reportHistorySummary.getMotoOwnerName());
            viewHolder.mTvLicensePlate.setText(reportHistorySummary.getLicenseplate().equals("*-*") ? "新车未上牌" : reportHistorySummary.getLicenseplate());
            viewHolder.mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(reportHistorySummary.getReportTime())));
            // As in the pending branch, a report time of 0 hides the date row.
            if (reportHistorySummary.getReportTime() == 0) {
                viewHolder.mLayoutStartDate.setVisibility(View.GONE);
            } else {
                viewHolder.mLayoutStartDate.setVisibility(View.VISIBLE);
            }
            viewHolder.mTvCompanyName.setText(reportHistorySummary.getCompanyName());
            viewHolder.mTvDateName.setText("报案日期：");
            viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    mDialog.show();
                    UpLoadReportModel upLoadReportModel = new UpLoadReportModel(mContext);
                    upLoadReportModel.getReportDetail(reportHistorySummary.getReportId(), new UpLoadReportModel.OnGetReportDetailListener() {
                        @Override
                        public void onError(String errMsg) {
                            mDialog.dismiss();
                            ToastUtil.showToastShort(mContext, errMsg);
                        }

                        @Override
                        public void onSuccess(ReportDetail reportDetail) {
                            mDialog.dismiss();
                            // The status text comes from the list summary, so it is copied onto
                            // the fetched detail before the detail screen opens.
                            reportDetail.setStatusStr(reportHistorySummary.getStatusStr());
                            ReportDetailActivity.startActivity(mContext, reportHistorySummary, reportDetail);
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts both row kinds together, since they share one list.
        return mList.size();
    }

    /**
     * Views are looked up by id once per holder and reused on every rebind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvStatus;
        private TextView mTvOwnerName;
        private TextView mTvLicensePlate;
        private TextView mTvDateName;
        private TextView mTvStartDate;
        private TextView mTvReport; //报案按钮
        private TextView mTvCall;//拨打电话按钮
        private LinearLayout mLayoutReport;//是否显示报案按钮
        private TextView mTvCompanyName;
        private LinearLayout layout_item;
        private LinearLayout mLayoutStartDate;

        public ViewHolder(View view) {
            super(view);
            mTvStatus = (TextView) view.findViewById(R.id.mTvStatus);
            mTvOwnerName = (TextView) view.findViewById(R.id.mTvOwnerName);
            mTvLicensePlate = (TextView) view.findViewById(R.id.mTvLicensePlate);
            mTvDateName = (TextView) view.findViewById(R.id.mTvDateName);
            mTvStartDate = (TextView) view.findViewById(R.id.mTvStartDate);
            mTvReport = (TextView) view.findViewById(R.id.mTvReport);
            mTvCall = (TextView) view.findViewById(R.id.mTvCall);
            layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
            mLayoutReport = (LinearLayout) view.findViewById(R.id.mLayoutReport);
            mLayoutStartDate = (LinearLayout) view.findViewById(R.id.mLayoutStartDate);
            mTvCompanyName = (TextView) view.findViewById(R.id.mTvCompanyName);
        }
    }
}
