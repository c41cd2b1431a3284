/*
 * Fetches one non-motor insurance order's detail from the server and turns it into display data.
 * getNonOrderDetail reports through OnGetNonOrderDetail: onSuccess gets a NonMotorOrderDetail, and
 * onError gets a message ready to show the user. That detail is the input to rebuildDetailList,
 * which makes a flat row list, and to setInsPlanView, which inflates one plan row per coverage
 * item. The network callback and the view inflation both use the Context passed to the
 * constructor.
 */
package com.dorsavo.motoins.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.GroupInsuredPerson;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class MyInsModel {

    /**
     * The Context is kept for the model's lifetime and used both as the NetCallback context and
     * for View.inflate in setInsPlanView.
     */
    private Context mContext;

    public MyInsModel(Context mContext){
        this.mContext=mContext;
    }

    /**
     * Requests the order by id and maps each outcome onto the listener. onSuccess fires only after
     * a status-200 payload parses into NonMotorOrderDetail; every other path ends in onError.
     */
    public void getNonOrderDetail(long orderId,final OnGetNonOrderDetail onGetNonOrderDetail){
        UserRetrofitUtil.getNonOrderDetail(mContext, orderId,new NetCallback<NetWorkResultBean<Object>>(mContext){

            @Override
            public void onFailure(RetrofitError error,String errorEvent) {
                // Transport failures always show the network-settings message, whatever the error
                // or event says.
                onGetNonOrderDetail.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> bean,Response response) {
                // The generic data-error text is the fallback. Status 500 and a status-200 payload
                // that fails to parse both leave it unchanged.
                String errorStr="数据异常，请联系我们";
                // isSuccess is set only after onSuccess returns. An exception thrown while
                // parsing, or inside the listener, therefore falls through to the onError call
                // below.
                boolean isSuccess=false;
                if(bean!=null){
                    switch (bean.getStatus()){
                        case 200:
                            try {
                                // bean.getData() is untyped, so JsonUtil converts it into the
                                // order-detail bean.
                                NonMotorOrderDetail orderDetail=JsonUtil.getSerializedObject(bean.getData(), NonMotorOrderDetail.class);
                                onGetNonOrderDetail.onSuccess(orderDetail);
                                isSuccess=true;
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            break;
                        case 404:
                            // Status 404 shows the server's own message text to the user.
                            errorStr=bean.getMessage().toString();

                            break;
                        case 500:

                            break;
                        default:
                            // Any other status, for example 401, is shown as a network problem,
                            // the same as a null body.
                            errorStr="请检查网络设置";

                            break;
                    }
                }else{
                    errorStr="请检查网络设置";

                }
                if(!isSuccess){
                    onGetNonOrderDetail.onError(errorStr);
                }
            }
        });
    }

    /**
     * Builds rows in display order: a plain String is a section header and a CommItem is a
     * label/value row. There are three layouts for the parties. If the relation is "本人" (self) and
     * an insured exists, the insured's data fills the applicant rows. If an insured exists with
     * another relation, applier rows are followed by insured rows. With no insured, the group
     * insured persons are listed. Product codes containing "HUIZE" drop the email, relation,
     * copies and top-level policy-number rows and add per-person vehicle and policy rows.
     */
    public List<Object> rebuildDetailList(NonMotorOrderDetail orderDetail){
        List<Object> datasList = new ArrayList<>();
        datasList.add("投保人信息");
        // The relation is null-checked first because equals is called on it. getProduct_code() is
        // dereferenced without a check here and below, so it must be non-null.
        if(orderDetail.getRelation()!=null&&orderDetail.getRelation().equals("本人")&&orderDetail.getInsured()!=null) {
            datasList.add(new CommItem("投保人姓名", orderDetail.getInsured().getName()));
            datasList.add(new CommItem("身份证号码", orderDetail.getInsured().getIdCard()));
            datasList.add(new CommItem("手 机 号 码", orderDetail.getInsured().getPhone()));
            if(!orderDetail.getProduct_code().contains("HUIZE")) {
                datasList.add(new CommItem("电 子 邮 箱", orderDetail.getInsured().getEmail()));
            }
            datasList.add("被保人信息");
            datasList.add(new CommItem("被保人同投保人", ""));
        }else if(orderDetail.getInsured()!=null) {
            datasList.add(new CommItem("投保人姓名", orderDetail.getApplier().getName()));
            datasList.add(new CommItem("身份证号码", orderDetail.getApplier().getIdCard()));
            datasList.add(new CommItem("手 机 号 码", orderDetail.getApplier().getPhone()));
            if(!orderDetail.getProduct_code().contains("HUIZE")) {
                datasList.add(new CommItem("电 子 邮 箱", orderDetail.getApplier().getEmail()));
            }
            datasList.add("被保人信息");
            if(!orderDetail.getProduct_code().contains("HUIZE")) {
                datasList.add(new CommItem("投保人与被保人的关系为【 " + orderDetail.getRelation() + " 】", ""));
            }
            datasList.add(new CommItem("被保人姓名", orderDetail.getInsured().getName()));
            datasList.add(new CommItem("身份证号码", orderDetail.getInsured().getIdCard()));
        }else {
            datasList.add(new CommItem("投保人姓名", orderDetail.getApplier().getName()));
            datasList.add(new CommItem("身份证号码", orderDetail.getApplier().getIdCard()));
            datasList.add(new CommItem("手 机 号 码", orderDetail.getApplier().getPhone()));
            if(!orderDetail.getProduct_code().contains("HUIZE")) {
                datasList.add(new CommItem("电 子 邮 箱", orderDetail.getApplier().getEmail()));
            }
            datasList.add("被保人信息");
            if(!orderDetail.getProduct_code().contains("HUIZE")) {
                datasList.add(new CommItem("投保人与被保人的关系为【 " + orderDetail.getRelation() + " 】", ""));
            }
            // Separator rows labelled "subLine" go before the first group person and between
            // neighbours, never after the last. Three persons, for example, give separators before
            // #1, between #1 and #2, and between #2 and #3.
            datasList.add(new CommItem("subLine",""));
            if(orderDetail.getGroupInsuredPersons()!=null&&orderDetail.getGroupInsuredPersons().size()!=0) {
                for (int i = 0; i < orderDetail.getGroupInsuredPersons().size(); i++) {
                    GroupInsuredPerson groupInsuredPerson = orderDetail.getGroupInsuredPersons().get(i);
                    datasList.add(new CommItem("被保人姓名", groupInsuredPerson.getGroupInsuredPerson().getName()));
                    datasList.add(new CommItem("证 件 号 码", groupInsuredPerson.getGroupInsuredPerson().getIdCard()));
                    if (orderDetail.getProduct_code().contains("HUIZE")) {
                        if (!TextUtils.isEmpty(groupInsuredPerson.getGroupInsuredPerson().getLicenseplate())) {
                            // A plate stored as "*-*" is shown as the new-car-unregistered text.
                            // Any other plate is upper-cased, so "ab123" becomes "AB123".
                            datasList.add(new CommItem("车 牌 号 码", groupInsuredPerson.getGroupInsuredPerson().getLicenseplate().equals("*-*") ? "新车未上牌" : groupInsuredPerson.getGroupInsuredPerson().getLicenseplate().toUpperCase()));
                        }
                        if (!TextUtils.isEmpty(groupInsuredPerson.getGroupInsuredPerson().getMotoBrand())) {
                            datasList.add(new CommItem("车 辆 品 牌", groupInsuredPerson.getGroupInsuredPerson().getMotoBrand()));
                        }
                        datasList.add(new CommItem("保 单 号 码",groupInsuredPerson.getAppNo()));
                        if (!TextUtils.isEmpty(groupInsuredPerson.getGroupInsuredPerson().getPhone())) {
                            datasList.add(new CommItem("手 机 号 码", groupInsuredPerson.getGroupInsuredPerson().getPhone()));
                        }
                    }
                    if (i != orderDetail.getGroupInsuredPersons().size() - 1) {
                        datasList.add(new CommItem("subLine", ""));
                    }
                }

            }
        }
        if(orderDetail.getCarInfo()!=null){
            datasList.add("被保车辆信息");
            // The car section uses the same "*-*" rule but does not upper-case. The licence plate
            // must be non-null because equals is called on it directly.
            datasList.add(new CommItem("车 牌 号 码",orderDetail.getCarInfo().getLicenseplate().equals("*-*") ? "新车未上牌" : orderDetail.getCarInfo().getLicenseplate()));
            datasList.add(new CommItem("车 架 号 码", orderDetail.getCarInfo().getFrameNum()));
            datasList.add(new CommItem("发 动 机 号", orderDetail.getCarInfo().getEngineNum()));
        }
        datasList.add("受益人信息");
        // The beneficiary row is always the fixed statutory-beneficiary text; the order's data is
        // not consulted.
        datasList.add(new CommItem("保险受益人", "法定受益人"));
        datasList.add("保单详情");
        if(!orderDetail.getProduct_code().contains("HUIZE")) {
            datasList.add(new CommItem("保 单 号 码", orderDetail.getApp_no()));
        }
        datasList.add(new CommItem("产 品 名 称", orderDetail.getProduct_name()));

        if(!orderDetail.getProduct_code().contains("HUIZE")) {
            // A buy amount of zero or less is shown as one copy. For example, 0 becomes "1 份" and
            // 3 becomes "3 份".
            datasList.add(new CommItem("购 买 份 数", (orderDetail.getBuyAmount() <= 0 ? 1 : orderDetail.getBuyAmount()) + " 份"));
        }
        // The start and end times are treated as epoch milliseconds and formatted with TimeUtil's
        // shared date-time formatter.
        datasList.add(new CommItem("保 险 起 期", TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(new Date(orderDetail.getStart_time()))));
        datasList.add(new CommItem("保 险 止 期", TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(new Date(orderDetail.getEnd_time()))));
        datasList.add(new CommItem("保 险 公 司", orderDetail.getCompany_name()));
        datasList.add(new CommItem("服 务 热 线", orderDetail.getCompany_hotline()));
        return datasList;
    }


    /**
     * Appends one inflated plan row per DetailVo to the given layout. Existing children are not
     * removed, so each call adds a full set.
     */
    public void setInsPlanView(LinearLayout layout_ins_plans, NonMotorOrderDetail orderDetail) {
        // A null details list adds nothing. An empty list also adds nothing, because the loop
        // never runs.
        if (orderDetail.getDetails()==null) {
            return;
        }
        final List<NonMotorInsDetailItem.DetailVo> detailList = orderDetail.getDetails();
        for (int i = 0; i < detailList.size(); i++) {
            View view = View.inflate(mContext, R.layout.item_non_motor_insure_plan,null);
            view.findViewById(R.id.mLayoutShowDetail);
            ImageView iv_arrow = (ImageView) view.findViewById(R.id.mIvArrow);
            TextView tv_item_name = (TextView) view.findViewById(R.id.mTvName);
            TextView tvAmt = (TextView) view.findViewById(R.id.mTvAmt);
            final TextView tvDetail = (TextView) view.findViewById(R.id.mTvDetail);
            tvDetail.setText(detailList.get(i).getContent());
            tv_item_name.setText(detailList.get(i).getName());
            // The arrow shows the item's isShowDetail state at inflation time: up when shown, down
            // otherwise.
            iv_arrow.setImageResource(detailList.get(i).isShowDetail()? R.drawable.arrow_up_black:R.drawable.arrow_down_black);
            tvAmt.setText(detailList.get(i).getAmtStr());
            // The amount text comes from getAmtStr, but visibility depends on the numeric getAmt.
            // Zero or negative hides it; for example, 0 gives GONE.
            if(detailList.get(i).getAmt()<=0){
                tvAmt.setVisibility(View.GONE);
            }else{
                tvAmt.setVisibility(View.VISIBLE);
            }
            layout_ins_plans.addView(view);
        }
    }

    /**
     * Callback pair for getNonOrderDetail. The errMessage passed to onError is already
     * user-facing.
     */
    public interface OnGetNonOrderDetail{
        void onError(String errMessage);
        void onSuccess(NonMotorOrderDetail orderDetail);
    }

}
