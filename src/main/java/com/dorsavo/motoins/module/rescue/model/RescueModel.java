/*
 * Implements the rescue data layer by sending each request through UserRetrofitUtil and reporting
 * the outcome on an OnGetObjectListener. Nearly every method uses the same callback shape. A
 * transport failure reports a fixed network message. A status of 200 turns the untyped reply data
 * into a typed bean or list for onSuccess, and any other status passes the server's message to
 * onError. When the reply body is null, neither listener method is called, and the class keeps no
 * fields, so calls are independent of each other.
 */
package com.dorsavo.motoins.module.rescue.model;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.CommonListener.OnGetObjectListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.DealRescueOrderBean;
import com.dorsavo.motoins.bean.MerchantAcountLoginedInfo;
import com.dorsavo.motoins.bean.NeedToDealingRescueOrder;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.rescue.model.enity.CanSelectedRescueResult;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.module.rescue.model.enity.RescuePointSummry;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LatLngUtil;

import java.util.List;

import retrofit2.Response;

/**
 * Each call builds its own anonymous callback and no state is kept between calls, so one instance
 * can be reused for any number of requests.
 */
public class RescueModel implements IRescueModel {
    /**
     * Fetches the orders waiting to be handled. roleId goes to the server, while userRole only
     * picks which list of the reply is delivered: 3 selects the orders needing dispatch, and any
     * other value selects the original orders. Example: with a reply holding three original orders
     * and no dispatch orders, userRole 1 delivers the three original orders, while userRole 3
     * reports 暂无待救援订单.
     */
    @Override
    public void getNeedToDealingRescueOrder(final int userId, final int roleId,
                                            final int userRole,final OnGetObjectListener onGetObjectListener) {
        UserRetrofitUtil.getNeedToDealingRescueOrder(userId, roleId, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                // Transport failures drop the RetrofitError details and always report the same
                // network-settings message.
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                // A null reply body ends here without calling the listener at all, so the caller
                // hears neither success nor error.
                if (null != netWorkResultBean) {
                    int status = netWorkResultBean.getStatus();
                    if (status == 200) {
                        try {
                            // getData() is typed Object, so the data is written back to JSON and
                            // parsed again into the concrete bean.
                            String jsonString = JsonUtil.toJson(netWorkResultBean.getData());
                            NeedToDealingRescueOrder deal = JsonUtil.fromJson(jsonString,NeedToDealingRescueOrder.class);
                            // A null bean, and below a missing or empty list, are all reported as
                            // 暂无待救援订单 rather than as an empty success.
                            if (deal == null) {
                                isSuccess = false;
                                errorMsg = "暂无待救援订单";
                            } else if (userRole == 3){
                                //待分派的单子
                                if (deal.getNeedToDispatchOrders() != null && deal.getNeedToDispatchOrders().size() != 0) {
                                    // onSuccess runs inside the try, so an exception thrown by the
                                    // listener itself is caught below and also reported to onError
                                    // as 数据解析失败.
                                    onGetObjectListener.onSuccess(deal.getNeedToDispatchOrders());
                                    isSuccess = true;
                                } else {
                                    isSuccess = false;
                                    errorMsg = "暂无待救援订单";
                                }
                            }else {
                                //原始的单子
                                if (deal.getOriginalOrders() != null && deal.getOriginalOrders().size() != 0) {
                                    // Reached for any userRole other than 3, including the fixed
                                    // value 1 that getMyRescueOrderList sends.
                                    onGetObjectListener.onSuccess(deal.getOriginalOrders());
                                    isSuccess = true;
                                } else {
                                    isSuccess = false;
                                    errorMsg = "暂无待救援订单";
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            isSuccess = false;
                            errorMsg = "数据解析失败";
                        }
                    } else {

                        isSuccess = false;
                        // Any status other than 200 forwards the server's own message text.
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                    // This check comes last so that every failure branch above, whether empty
                    // data, a parse error or a bad status, shares one onError call.
                    if (!isSuccess) {
                        onGetObjectListener.onError(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 获取用户可以选择的救援点列表
     * @param lat 纬度
     * @param lng 经度
     */
    @Override
    public void getRescuePointList(int cityId, double lat, double lng,
                                   final OnGetObjectListener onGetObjectListener){
        // Requests the rescue points for a city around a coordinate; a result is delivered only
        // when at least one point is found.
        UserRetrofitUtil.getRescuePointList(cityId, lat, lng, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (null != netWorkResultBean) {
                    int status = netWorkResultBean.getStatus();
                    if (status == 200) {
                        try {
                            String jsonString = JsonUtil.toJson(netWorkResultBean.getData());
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson parses the JSON as a List of RescuePointSummry instead of raw
                            // maps.
                            List<RescuePointSummry> list = JsonUtil.fromJson(jsonString,
                                    new TypeToken<List<RescuePointSummry>>() {
                            }.getType());
                            // A null or empty list becomes onError with 附近暂无救援点, so the success
                            // path never receives an empty list.
                            if (null != list && list.size() != 0) {
                                isSuccess = true;
                                onGetObjectListener.onSuccess(list);
                            } else {
                                isSuccess = false;
                                errorMsg = "附近暂无救援点";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            isSuccess = false;
                            errorMsg = "数据解析失败";
                        }
                    } else {
                        isSuccess = false;
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                    if (!isSuccess) {
                        onGetObjectListener.onError(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 获取可以选择的救援位置列表
     */
    @Override
    public void getCanSelectRescueType(int userId, final OnGetObjectListener onGetObjectListener){
        // Loads the rescue options a user can choose. Unlike the point list, the parsed result is
        // not checked for null or emptiness and goes straight to onSuccess.
        UserRetrofitUtil.getCanSelectRescueType(userId, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (null != netWorkResultBean) {
                    int status = netWorkResultBean.getStatus();
                    // Only a status of exactly 200 counts as success; every other value, including
                    // other 2xx codes carried in the body, takes the error branch.
                    if (status == 200) {
                        try {
                            // This uses JsonUtil.getSerializedObject rather than the toJson and
                            // fromJson pair used for the lists.
                            CanSelectedRescueResult canSelectedRescueResult = JsonUtil.
                                    getSerializedObject(netWorkResultBean.getData(),
                                            CanSelectedRescueResult.class);
                            isSuccess = true;
                            onGetObjectListener.onSuccess(canSelectedRescueResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            isSuccess = false;
                            errorMsg = "数据解析失败";
                        }
                    } else {
                        isSuccess = false;
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                    if (!isSuccess) {
                        onGetObjectListener.onError(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 提交救援申请
     * @param phone 电话号码
     */
    @Override
    public void applyRescue(int userId, String licenseNumber, String linkMan,
                            String phone, double lat, double lng,
                            String location, boolean select,
                            final OnGetObjectListener onGetObjectListener){
        // The boolean select is sent as an integer: true sends 1 and false sends 0.
        UserRetrofitUtil.applyRescue(userId, licenseNumber, linkMan, phone, lat, lng, location, select ? 1 : 0,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError retrofitError, String s) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        boolean isSuccess = false;
                        String errorMsg = "";
                        if (null != netWorkResultBean) {
                            int status = netWorkResultBean.getStatus();
                            if (status == 200) {
                                try {
                                    // The reply data must be a boxed Integer holding the new
                                    // rescue id. A null, or any other boxed type such as a Double,
                                    // makes this cast throw, and the catch reports 数据解析失败.
                                    int rescueId = (int) netWorkResultBean.getData();
                                    isSuccess = true;
                                    onGetObjectListener.onSuccess(rescueId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    isSuccess = false;
                                    errorMsg = "数据解析失败";
                                }
                            } else {
                                isSuccess = false;
                                errorMsg = netWorkResultBean.getMessage().toString();
                            }
                            if (!isSuccess) {
                                onGetObjectListener.onError(errorMsg);
                            }
                        }
                    }
                });
    }

    @Override
    public void getRescueOrderInfo(int rescueId, int userId, int position,
                                   final OnGetObjectListener onGetObjectListener) {
        // Fetches one order's details. rescueId, userId and position are passed to the server
        // unchanged, and the reply is read into a RescueOrderInfo.
        UserRetrofitUtil.getRescueOrderInfo(rescueId, userId, position, new NetCallback<NetWorkResultBean<Object>>
                (null) {
            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (null != netWorkResultBean) {
                    int status = netWorkResultBean.getStatus();
                    if (status == 200) {
                        try {
                            RescueOrderInfo rescueOrderInfo = JsonUtil.getSerializedObject(netWorkResultBean
                                            .getData(),
                                    RescueOrderInfo.class);
                            isSuccess = true;
                            onGetObjectListener.onSuccess(rescueOrderInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            isSuccess = false;
                            errorMsg = "数据解析失败";
                        }
                    } else {
                        isSuccess = false;
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                    if (!isSuccess) {
                        onGetObjectListener.onError(errorMsg);
                    }
                }
            }
        });
    }

    @Override
    public void dealRescueOrder(int rescueId, int userId, int dealType, String reason, double lng0,
                                double lat0, String address, String orderLinkMan, String orderLinkPhone,
                                final OnGetObjectListener onGetObjectListener){
        // Sends one handling action on an order. dealType selects the action, and the reason,
        // coordinate, address and contact fields travel with it. The coordinate is passed as lng0
        // and then lat0, in that order.
        UserRetrofitUtil.dealRescueOrder(rescueId, userId, dealType, reason, lng0, lat0, address, orderLinkMan, orderLinkPhone,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError retrofitError, String s) {
                        // Of all the methods here, only this one tolerates a null listener;
                        // failures and replies are then dropped without any report.
                        if (null != onGetObjectListener) {
                            onGetObjectListener.onError("请检查网络设置");
                        }
                    }
                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (null == onGetObjectListener) return;
                        boolean isSuccess = false;
                        String errorMsg = "";
                        if (null != netWorkResultBean) {
                            int status = netWorkResultBean.getStatus();
                            if (status == 200) {
                                // There is no try around this parse, so an exception from
                                // getSerializedObject escapes the callback instead of reaching
                                // onError, and a null bean is still delivered as a success.
                                DealRescueOrderBean bean = JsonUtil.getSerializedObject(netWorkResultBean.getData(),
                                        DealRescueOrderBean.class);
                                isSuccess = true;
                                onGetObjectListener.onSuccess(bean);
                            } else {
                                isSuccess = false;
                                errorMsg = netWorkResultBean.getMessage().toString();
                            }
                            if (!isSuccess) {
                                onGetObjectListener.onError(errorMsg);
                            }
                        }
                    }
                });
    }

    /**
     * 查询登录用户与车牌号码
     */
    @Override
    public void getLoggedUsersAndUsedLicens(int userId, final OnGetObjectListener onGetObjectListener){
        // Reads the logged-in user and license data into a MerchantAcountLoginedInfo. The only
        // failures reported are a transport error, a parse exception and a non-200 status.
        UserRetrofitUtil.getLoggedUsersAndUsedLicens(userId, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (null != netWorkResultBean) {
                    int status = netWorkResultBean.getStatus();
                    if (status == 200) {
                        try {
                            MerchantAcountLoginedInfo info = JsonUtil.getSerializedObject(netWorkResultBean
                                            .getData(),
                                    MerchantAcountLoginedInfo.class);
                            isSuccess = true;
                            onGetObjectListener.onSuccess(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                            isSuccess = false;
                            errorMsg = "数据解析失败";
                        }
                    } else {
                        isSuccess = false;
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                    if (!isSuccess) {
                        onGetObjectListener.onError(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 取消救援
     */
    @Override
    public void deleteRescueOrder(int rescueId, int userId, int userRole,
                                  final OnGetObjectListener onGetObjectListener){
        // Cancels an order. The third argument is forwarded as the user role. A success carries no
        // data, so onSuccess receives null and the listener must not dereference its argument.
        UserRetrofitUtil.deleteRescueOrder(rescueId, userId, userRole, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (null != netWorkResultBean) {
                    int status = netWorkResultBean.getStatus();
                    if (status == 200) {
                        // Only the status is read; any data in the reply is ignored.
                        isSuccess = true;
                        onGetObjectListener.onSuccess(null);
                    } else {
                        isSuccess = false;
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                    if (!isSuccess) {
                        onGetObjectListener.onError(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 获取我的救援订单列表
     * @param tabType 需处理 待救援
     */
    @Override
    public void getMyRescueOrderList(int userId, int workerId, String tabType, int pageNum,
                                     int pageSize, final OnGetObjectListener onGetObjectListener){
        // tabType must not be null, since equals is called on it. The value need_dealing is served
        // by getNeedToDealingRescueOrder instead of the paged request: workerId is sent as roleId
        // and userRole is fixed at 1, so the original-orders list is the one chosen, and pageNum
        // and pageSize are not used.
        if (tabType.equals("need_dealing")) {
            getNeedToDealingRescueOrder(userId, workerId,
                    1,onGetObjectListener);
        } else {
            // Any other tab value is sent to the server along with userId, workerId and the page
            // numbers.
            UserRetrofitUtil.getMyRescueOrders(userId, workerId, tabType, pageNum, pageSize, new NetCallback<NetWorkResultBean<Object>>(null) {
                @Override
                public void onFailure(RetrofitError retrofitError, String s) {
                    onGetObjectListener.onError("请检查网络设置");
                }
                @Override
                public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                    boolean isSuccess = false;
                    String errorMsg = "";
                    if (null != netWorkResultBean) {
                        int status = netWorkResultBean.getStatus();
                        if (status == 200) {
                            try {
                                // An empty list is delivered here as a success; only a parse
                                // exception or a non-200 status produces an error.
                                List<RescueOrderInfo.RescueOrderInfoDetail> list = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData())
                                        , new TypeToken<List<RescueOrderInfo.RescueOrderInfoDetail>>() {
                                }.getType());
                                isSuccess = true;
                                onGetObjectListener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isSuccess = false;
                                errorMsg = "数据解析失败";
                            }
                        } else {
                            isSuccess = false;
                            errorMsg = netWorkResultBean.getMessage().toString();
                        }
                        if (!isSuccess) {
                            onGetObjectListener.onError(errorMsg);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void mainTainerGetRescueOrderList(int workerId, String orderStatus,
                                             int pageId, int pageSize,
                                             final OnGetObjectListener onGetObjectListener) {
        // Loads the paged list of orders dispatched to a worker. It is parsed the same way as the
        // user's own order list, so an empty page also arrives through onSuccess.
        UserRetrofitUtil.getMyDispatchRescueOrders(workerId, orderStatus, pageId,
                pageSize, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (null != netWorkResultBean) {
                    int status = netWorkResultBean.getStatus();
                    if (status == 200) {
                        try {
                            List<RescueOrderInfo.RescueOrderInfoDetail> list = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData())
                                    , new TypeToken<List<RescueOrderInfo.RescueOrderInfoDetail>>() {
                            }.getType());
                            isSuccess = true;
                            onGetObjectListener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            isSuccess = false;
                            errorMsg = "数据解析失败";
                        }
                    } else {
                        isSuccess = false;
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                    if (!isSuccess) {
                        onGetObjectListener.onError(errorMsg);
                    }
                }
            }
        });
    }

    @Override
    public void dispatchRescueOrder(int rescueId, int userId, int workerId, float returnCost,
                                    final OnGetObjectListener onGetObjectListener) {
        // Assigns an order to a worker with a return cost. The reply data is not read, and
        // onSuccess receives null.
        UserRetrofitUtil.dispatchRescueOrder(rescueId, userId, workerId, returnCost, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                onGetObjectListener.onError("请检查网络设置");
            }
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (null != netWorkResultBean) {
                    int status = netWorkResultBean.getStatus();
                    if (status == 200) {
                        isSuccess = true;
                        onGetObjectListener.onSuccess(null);
                    } else {
                        isSuccess = false;
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                    if (!isSuccess) {
                        onGetObjectListener.onError(errorMsg);
                    }
                }
            }
        });
    }

    @Override
    public void getThirdPartName(final OnGetObjectListener onGetObjectListener) {
        // Loads the third-party company names as a list of strings.
        UserRetrofitUtil.getThirdPartName(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (null != netWorkResultBean) {
                    int status = netWorkResultBean.getStatus();
                    if (status == 200) {
                        // This parse sits outside any try, so malformed data throws out of the
                        // callback rather than reaching onError.
                        List<String> list = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData())
                                , new TypeToken<List<String>>() {
                        }.getType());
                        // A missing or empty list counts as a failure, but errorMsg keeps its
                        // initial value, so onError receives no message text.
                        if (list == null || list.size() == 0) {
                            isSuccess = false;
                        } else {
                            isSuccess = true;
                            onGetObjectListener.onSuccess(list);
                        }
                    } else {
                        isSuccess = false;
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                    if (!isSuccess) {
                        onGetObjectListener.onError(errorMsg);
                    }
                }
            }
        });
    }

    @Override
    public void submitThirdPartRescueInfo(int id, String company_name, String contactMan,
                                          String contactPhone, String handlerRemark,
                                          float returnCost, int handlerId,
                                          final OnGetObjectListener onGetObjectListener) {
        // Records that a third party handles the order. Company, contact, remark, cost and handler
        // id are sent as given, and onSuccess receives null.
        UserRetrofitUtil.submitThirdPartRescueInfo(id, company_name, contactMan, contactPhone,
                handlerRemark, returnCost, handlerId,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError retrofitError, String s) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        boolean isSuccess = false;
                        String errorMsg = "";
                        if (null != netWorkResultBean) {
                            int status = netWorkResultBean.getStatus();
                            if (status == 200) {
                                isSuccess = true;
                                onGetObjectListener.onSuccess(null);
                            } else {
                                isSuccess = false;
                                errorMsg = netWorkResultBean.getMessage().toString();
                            }
                            if (!isSuccess) {
                                onGetObjectListener.onError(errorMsg);
                            }
                        }
                    }
                });
    }

    @Override
    public void dispatcherModifyRescueInfo(int id, String orderLinkMan, String orderLinkPhone,
                                           String address, String cause, String licenseNumber,
                                           final OnGetObjectListener onGetObjectListener) {
        // Sends corrected contact, address, cause and license values for an order. Five of the
        // arguments are Strings, so swapping two of them would still compile but would send the
        // wrong fields.
        UserRetrofitUtil.dispatcherModifyRescueInfo(id, orderLinkMan, orderLinkPhone, address, cause, licenseNumber,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError retrofitError, String s) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        boolean isSuccess = false;
                        String errorMsg = "";
                        if (null != netWorkResultBean) {
                            int status = netWorkResultBean.getStatus();
                            if (status == 200) {
                                isSuccess = true;
                                onGetObjectListener.onSuccess(null);
                            } else {
                                isSuccess = false;
                                errorMsg = netWorkResultBean.getMessage().toString();
                            }
                            if (!isSuccess) {
                                onGetObjectListener.onError(errorMsg);
                            }
                        }
                    }
                });
    }

    /**
     * Asks whether the Huolala service covers a location. The listener is wrapped instead of being
     * given a NetCallback, so this method does no status check or parsing of its own and relays
     * whatever UserRetrofitUtil reports.
     */
    @Override
    public void isHuolalaCanRescue(LatLng latLng, final OnGetObjectListener onGetObjectListener) {
        // aMap_To_Gps84 takes latitude before longitude, but its result is read with longitude at
        // index 0 and latitude at index 1. Both values are then passed longitude first.
        double[] doubles = LatLngUtil.aMap_To_Gps84(latLng.latitude, latLng.longitude);
        double longitude = doubles[0];
        double latitude = doubles[1];
        UserRetrofitUtil.isHuolalaCanRescue(longitude, latitude, new OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                // Both outcomes are forwarded unchanged, and the outer listener is not checked for
                // null here.
                onGetObjectListener.onSuccess(object);
            }

            @Override
            public void onError(String errroMsg) {
                onGetObjectListener.onError(errroMsg);
            }
        });
    }
}
