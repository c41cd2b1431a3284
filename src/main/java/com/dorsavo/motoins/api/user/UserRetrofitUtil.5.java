package com.dorsavo.motoins.api.user;
import android.util.Log;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.GetSharePageBean;
import com.dorsavo.motoins.bean.IsHuolalaResultBean;
import com.dorsavo.motoins.bean.MotoModelSearchResult;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.QueryInsPaperResult;
import com.dorsavo.motoins.bean.QueryPolicyFileResultBean;
import com.dorsavo.motoins.bean.TiananApplyExpressResultBean;
import com.dorsavo.motoins.bean.TiananCanSelectLicenseResultBean;
import com.dorsavo.motoins.bean.UserWXInfo;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.me.myMoneyPocket.enity.QueryWithDrawResult;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.RetrofitUtil;

import retrofit2.Call;
import retrofit2.Response;

public class UserRetrofitUtil extends RetrofitUtil {

    /**
     * @param orderId
     * @param acceptName
     * @param acceptTelephone
     * @param acceptAddress
     * @param mListener   (status 200 or 408 counts as success)
     */
    public static void tiananConfirm(int orderId, String acceptName, String acceptTelephone, String
            acceptAddress, final
                                     CommonListener.OnGetObjectListener mListener) {
        UserApi mService = getRestAdapterWithVersionAndLongTimeOut(null, 101).create
                (UserApi.class);
        String post = "orderId=" + orderId + "&acceptName=" + acceptName + "&acceptTelephone=" +
                acceptTelephone + "&acceptAddress=" + acceptAddress;
        post = Base64Util.encode(post.getBytes());
        Log.e("tiananConfirm", "orderId=" + orderId + "&acceptName=" + acceptName + "&acceptTelephone=" +
                acceptTelephone + "&acceptAddress=" + acceptAddress);
        Call<NetWorkResultBean<Object>> call = mService.tiananConfirm(post, CommonUtils.getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200 || object.getStatus() == 408) {
                        mListener.onSuccess(object);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param orderId
     * @param recieveName
     * @param recievePhone
     * @param recieveAddress
     * @param mListener
     */
    public static void applyExpressPay(int orderId, String recieveName, String recievePhone, String
            recieveAddress, final
                                       CommonListener.OnGetObjectListener mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        String post = "orderId=" + orderId + "&recieveName=" + recieveName + "&recievePhone=" +
                recievePhone + "&recieveAddress=" + recieveAddress;
        post = Base64Util.encode(post.getBytes());
        Log.e("applyExpressPay", "orderId=" + orderId + "&recieveName=" + recieveName + "&recievePhone=" +
                recievePhone + "&recieveAddress=" + recieveAddress);
        Call<NetWorkResultBean<Object>> call = mService.applyExpressPay(post, CommonUtils
                .getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        TiananApplyExpressResultBean data = null;
                        if (object.getData() != null) {
                            data = (TiananApplyExpressResultBean) JsonUtil
                                    .getSerializedObject(object.getData(),
                                            TiananApplyExpressResultBean.class);
                        }
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param orderId
     * @param mListener
     */
    public static void queryExpressPayStatus(int orderId, final
    CommonListener.OnGetObjectListener
                                                     mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        String post = "orderId=" + orderId;
        post = Base64Util.encode(post.getBytes());
        Call<NetWorkResultBean<Object>> call = mService.queryExpressPayStatus(post, CommonUtils
                .getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        Object data = null;
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param lat
     * @param lng
     * @param mListener
     */
    public static void isHuolalaCanRescue(double lat, double lng, final
    CommonListener.OnGetObjectListener
                                                  mListener) {
        UserApi mService = getRestAdapterWithVersion(null, 101).create
                (UserApi.class);
        String post = "lat=" + lat + "&lng=" + lng;
        post = Base64Util.encode(post.getBytes());
        LogUtils.e("ZRX-UserRetrofitUtil","isHuolalaCanRescue: "+
                "lat=" + lat + "&lng=" + lng);
        Call<NetWorkResultBean<Object>> call = mService.isHuolalaCanRescue(post, CommonUtils
                .getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        IsHuolalaResultBean data = (IsHuolalaResultBean) JsonUtil
                                .getSerializedObject(object.getData(), IsHuolalaResultBean.class);
                        if(data.isIsOpen()){
                            mListener.onSuccess(data);
                            isError = true;
                        }

                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param withdrawlId
     * @param walletDetailId
     * @param mListener
     */
    public static void queryWithdrawlResult(String withdrawlId, String walletDetailId, final
    CommonListener.OnGetObjectListener
                                                    mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        String post = "withdrawlId=" + withdrawlId + "&walletDetailId=" + walletDetailId;
        post = Base64Util.encode(post.getBytes());
        Call<NetWorkResultBean<Object>> call = mService.queryWithdrawlResult(post, CommonUtils
                .getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        QueryWithDrawResult data = (QueryWithDrawResult) JsonUtil
                                .getSerializedObject(object.getData(), QueryWithDrawResult.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param policyNo
     * @param mListener
     */
    public static void previewEmail(String policyNo, final
    CommonListener.OnGetObjectListener
                                            mListener) {
        UserApi mService = getEmailServiceRestAdapter().create(UserApi.class);
        String post = "policyNo=" + policyNo;
        post = Base64Util.encode(post.getBytes());
        Call<NetWorkResultBean<Object>> call = mService.previewEmail(post, CommonUtils
                .getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        QueryWithDrawResult data = (QueryWithDrawResult) JsonUtil
                                .getSerializedObject(object.getData(), QueryWithDrawResult.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param orderId
     */
    public static void queryPolicyFile(long orderId, final
    CommonListener.OnGetObjectListener
                                               mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        String post = "orderId=" + orderId;
        post = Base64Util.encode(post.getBytes());
        Call<NetWorkResultBean<Object>> call = mService.queryPolicyFile(post, CommonUtils.getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        QueryPolicyFileResultBean data = JsonUtil.getSerializedObject(object.getData(), QueryPolicyFileResultBean.class);
                        //有可能返回的数据为空
                        if (data != null) {
                            if(data.getAndroid() != null){
                                if (data.getAndroid().size() != 0) {
                                    isError = true;
                                }
                            }
                        }
                        if(isError){
                            mListener.onSuccess(data);
                        }
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param orderId
     */
    public static void jugeHasPolicyEmail(long orderId, final
    CommonListener.OnGetObjectListener
                                                  mListener) {
        UserApi mService = getEmailServiceRestAdapter().create(UserApi.class);
        String post = "orderId=" + orderId;
        post = Base64Util.encode(post.getBytes());
        Call<NetWorkResultBean<Object>> call = mService.jugeHasPolicyEmail(post, CommonUtils.getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        QueryInsPaperResult data = (QueryInsPaperResult) JsonUtil
                                .getSerializedObject(object.getData(), QueryInsPaperResult.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param userId
     */
    public static void queryUserWXInfo(int userId, final
    CommonListener.OnGetObjectListener
                                               mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        String post = "userId=" + userId;
        post = Base64Util.encode(post.getBytes());
        Call<NetWorkResultBean<Object>> call = mService.queryUserWXInfo(post, CommonUtils
                .getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        UserWXInfo data = (UserWXInfo) JsonUtil.getSerializedObject(object.getData(), UserWXInfo.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * 意见反馈
     */

    public static void feedbackMsg(int userId, String name, String
            content, String phone, final
                                   CommonListener.OnGetObjectListener mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        String post = "userId=" + userId + "&name=" + name + "&content=" + content +
                "&phone=" + phone;
        post = Base64Util.encode(post.getBytes());
        LogUtils.e("提交第三方救援平台信息", "userId=" + userId + "&name=" + name + "&content=" + content +
                "&phone=" + phone);
        Call<NetWorkResultBean<Object>> call = mService.feedbackMsg(post, CommonUtils.getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        mListener.onSuccess(object.getMessage());
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    public static void applyWXShareConfig(int insId, int sourceType, final CommonListener.OnGetObjectListener
            mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        Call<NetWorkResultBean<Object>> call = mService.applyWXShareConfig("app", String.valueOf
                (insId), String.valueOf(sourceType), CommonUtils.getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                mListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        GetSharePageBean data = (GetSharePageBean) JsonUtil
                                .getSerializedObject(object.getData(), GetSharePageBean.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param mListener
     */
    public static void tiananCanSelectLicesnceplate(final
    CommonListener.OnGetObjectListener
                                                            mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        String post = "";
        Call<NetWorkResultBean<Object>> call = mService.tiananCanSelectLicesnceplate(post,
                CommonUtils.getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        TiananCanSelectLicenseResultBean data = (TiananCanSelectLicenseResultBean)
                                JsonUtil.getSerializedObject(object.getData(), TiananCanSelectLicenseResultBean.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param brandName
     * @param licenseplate
     * @param mListener
     */
    public static void vechileTypeInfo(String brandName, int isCompanyCar, String licenseplate,
                                       String city, final
                                   CommonListener.OnGetObjectListener
                                               mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        String post = "brandName=" + brandName + "&isCompanyCar=" + isCompanyCar +
                "&licenseplate=" + licenseplate + "&city=" + city;
        post = Base64Util.encode(post.getBytes());
        Call<NetWorkResultBean<Object>> call = mService.vechileTypeInfo(post, CommonUtils.getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                mListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));//无法连接
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        MotoModelSearchResult result1 = (MotoModelSearchResult) JsonUtil
                                .getSerializedObject(object.getData(), MotoModelSearchResult.class);
                        //有可能返回的数据为空
                        if (result1 != null && result1.getVehchileInfo() != null
                                && result1.getVehchileInfo().size() != 0) {
                            mListener.onSuccess(result1);
                            isError = true;
                        } else {
                            result = "没找到相关信息";
                        }

                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param nonOrderId
     * @param mListener
     * @param operaterId
     * @param foursId
     */
    public static void huiZeiRideAccidentLocalPay(long nonOrderId, int operaterId, int foursId,
                                                  final
                                                  CommonListener.OnGetObjectListener
                                                              mListener) {
        UserApi mService = getNonMotorRestAdapter(null).create(UserApi.class);
        String post = "nonOrderId=" + nonOrderId + "&operaterId=" + operaterId + "&foursId=" +
                foursId;
        post = Base64Util.encode(post.getBytes());
        Call<NetWorkResultBean<Object>> call = mService.huiZeiRideAccidentLocalPay(post,
                CommonUtils.getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        Object data = null;
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    public static void orderHuolala(int cityId, int orderVehicleId, String stdTagArr, String
            specReqArr, int cityInfoRevision, int totalPriceFen, String contactName,
                                    String contactPhoneNo, String addrInfo, int rescueOrderId,
                                    String remark, String priceCalculateId, final CommonListener.OnGetObjectListener mListener) {
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        String post = "cityId=" + cityId + "&order_vehicle_id=" + orderVehicleId +
                "&std_tag_arr=" + stdTagArr + "&spec_req_arr=" + specReqArr + "&city_info_revision=" +
                cityInfoRevision + "&total_price_fen=" + totalPriceFen + "&contact_name=" +
                contactName + "&addr_info=" + addrInfo + "&rescueOrderId=" + rescueOrderId + "&remark=" +
                remark + "&price_calculate_id=" + priceCalculateId + "&contact_phone_no=" + contactPhoneNo;
        Log.e("ZRX-UserRetrofitUtil","orderHuolala: "+post);
        post = Base64Util.encode(post.getBytes());
        Call<NetWorkResultBean<Object>> call = mService.orderHuolala(post, CommonUtils
                .getToken());
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean isError = false;
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        Object data = null;
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        result = object.getMessage().toString();
                    }
                }
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }
}
