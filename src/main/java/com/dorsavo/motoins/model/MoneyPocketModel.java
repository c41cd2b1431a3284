/*
 * Fetches wallet data through UserRetrofitUtil and turns each server reply into a single callback
 * on a listener the caller passes in. Both request methods share one path: a transport failure
 * reports a fixed network message, while a reply is switched on its status. Status 200 is
 * deserialized with JsonUtil into a typed result and handed to onSuccess, and 404 or 500 set an
 * error text. A local flag records whether onSuccess was reached, and when it was not, onError
 * receives the last error text. The Context given to the constructor is passed to every request
 * and to each NetCallback.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.FeeDetailItemBean;
import com.dorsavo.motoins.bean.MyWalletData;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class MoneyPocketModel {


    private Context mContext;

    public MoneyPocketModel(Context context){
        this.mContext = context;
    }


    /**
     * 获取电子钱包的数据
     * @param pageNo
     * @param pageSize
     */
    public void getMoneyPocketInfo(final int pageNo, final int pageSize, final OnGetWalletInfoListener onGetWalletInfoListener) {
        // The role type is read from the context on every call, so a role change is picked up by
        // the next request.
        UserRetrofitUtil.getMotoWalletInfo(mContext, pageNo, pageSize, CommonUtils.getRoleType(mContext),
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void onFailure(RetrofitError error, String errMsg) {
                        onGetWalletInfoListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> stringNetWorkResultBean, Response response) {
                        // Starting from false means any status other than 200, 404 or 500, and a
                        // null body, also ends in onError with the default network text.
                        boolean flag = false;
                        String errMsg = "请检查网络设置";
                        if (stringNetWorkResultBean != null) {
                            switch (stringNetWorkResultBean.getStatus()) {
                                case 200: {
                                    try {
                                        // An exception thrown by the listener's own onSuccess is
                                        // caught by this same catch, so onError can follow an
                                        // onSuccess call that has already run.
                                        MyWalletData walletData = JsonUtil.getSerializedObject(stringNetWorkResultBean.getData(), MyWalletData.class);
                                        onGetWalletInfoListener.onSuccess(walletData);
                                        flag = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        flag = false;
                                        errMsg = "数据异常，请联系我们";
                                    }
                                }
                                break;

                                case 404:
                                    flag = false;
                                    // For 404 the server's own message is shown to the user
                                    // instead of a fixed text.
                                    errMsg = stringNetWorkResultBean.getMessage().toString();
                                    break;
                                case 500:
                                    flag = false;
                                    errMsg = "系统异常，请联系我们";
                                    break;
                            }
                        } else {
                            flag = false;
                        }
                        // This is the single point where failures are reported, so each reply
                        // produces at most one onError call.
                        if (!flag) {
                            onGetWalletInfoListener.onError(errMsg);
                        }

                    }
                });
    }

    /**
     * 获取电子钱包详情的数据
     * @param pageNo
     * @param pageSize
     */

    public void getWalletDetailByPage(final int pageNo, final int pageSize,String monthDate,int financing,int userType,long timeInMillis, final OnGetWalletDetailListener onGetWalletDetailListener) {
        // The instant is reduced to a year-month string in the device's default time zone, so only
        // its month reaches the request. Two instants in the same month send the same value. The
        // monthDate argument is passed along unchanged beside it.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String dateString = formatter.format(new Date(timeInMillis));
        UserRetrofitUtil.getWalletDetailByPage(mContext, pageNo, pageSize,monthDate,financing,userType,dateString,new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetWalletDetailListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> stringNetWorkResultBean, Response response) {
                boolean flag = false;
                String errMsg = "请检查网络设置";
                if (stringNetWorkResultBean != null) {
                    switch (stringNetWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                // The data payload is read as DetailFeeDate, so the listener gets
                                // the fee items and the month total as separate arguments.
                                DetailFeeDate detailFeeDate = JsonUtil.getSerializedObject(stringNetWorkResultBean.getData(), DetailFeeDate.class);
                                // If the payload has no item list, getDetailDatas returns null and
                                // that null is handed to the listener as is.
                                onGetWalletDetailListener.onSuccess(detailFeeDate.getDetailDatas(),detailFeeDate.getTotalFeeForMonth());
                                flag = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                flag = false;
                                errMsg = "数据异常，请联系我们";
                            }
                        }
                        break;

                        case 404:
                            flag = false;
                            errMsg = stringNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            flag = false;
                            errMsg = "系统异常，请联系我们";
                            break;
                    }
                } else {
                    flag = false;
                }
                if (!flag) {
                    onGetWalletDetailListener.onError(errMsg);
                }

            }
        });
    }

    /**
     * Holds the payload of one detail page, the fee items and the month total, filled by
     * JsonUtil.getSerializedObject in getWalletDetailByPage. It is a private inner class, so only
     * this model builds or reads it.
     */
    private class DetailFeeDate implements Serializable{
        private List<FeeDetailItemBean>detailDatas;
        private float totalFeeForMonth;

        public float getTotalFeeForMonth() {
            return totalFeeForMonth;
        }

        public void setTotalFeeForMonth(float totalFeeForMonth) {
            this.totalFeeForMonth = totalFeeForMonth;
        }

        public List<FeeDetailItemBean > getDetailDatas() {
            return detailDatas;
        }

        public void setDetailDatas(List<FeeDetailItemBean >broadcastInfos) {
            this.detailDatas = broadcastInfos;
        }
    } ;
    /**
     * 获取电子钱包信息
     */
    public interface OnGetWalletInfoListener {

        /**
         * 加载成功
         */
        void onSuccess(MyWalletData walletData);

        /**
         * 加载失败
         * @param errMsg
         */
        void onError(String errMsg);
    }

    /**
     * 获取电子钱包详情
     */
    public interface OnGetWalletDetailListener {

        /**
         * 加载成功
         */
        void onSuccess(List<FeeDetailItemBean> detailDatas,float totalFeeForMonth);

        /**
         * 加载失败
         * @param errMsg
         */
        void onError(String errMsg);
    }

}
