/*
 * Declares the callbacks a rescue screen implements to receive results: dialog and toast control,
 * rescue points, selectable rescue items, a newly submitted order id, an order already in
 * progress, order confirmation and cancellation, and the Huolala availability check. Most requests
 * have a success method that takes typed data and a fail method that takes only a message string.
 */
package com.dorsavo.motoins.module.rescue.iView;

import com.dorsavo.motoins.bean.DealRescueOrderBean;
import com.dorsavo.motoins.bean.IsHuolalaResultBean;
import com.dorsavo.motoins.module.rescue.model.enity.CanSelectedRescueResult;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.module.rescue.model.enity.RescuePointSummry;

import java.util.List;

/**
 * Description:救援视图层
 */

public interface IRescueFragment {
    void showDialog();
    void dismissDialog();
    void showToast(String msg);
    void getRescuePointListSuccess(List<RescuePointSummry> infoList);
    void getRescuePointListFail(String msg);
    void getCanSelectedRescueItemSuccess(CanSelectedRescueResult canSelectedRescueResult);
    void getCanSelectedRescueItemFail(String msg);
    /**
     * Receives the new order id as a plain int rather than as a bean.
     */
    void callRescueSuccess(int rescueOrderId);
    void callRescueFail(String msg);
    void onHasInProgressRescueOrder(RescueOrderInfo rescueOrderInfo);
    void customerConfirmSuccess(DealRescueOrderBean data);
    void judgeIsCanCancelRescueOrder(DealRescueOrderBean data);
    void cancelRescueSuccess(boolean isCallCanceled);
    //是否可以货拉拉救援成功
    void callHuolalaRescueSuccess(int isCanRescue,IsHuolalaResultBean isHuolalaResultBean,CanSelectedRescueResult.MotoInfosBean motoInfosBean);
}
