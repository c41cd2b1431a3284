/*
 * Wraps the order-confirmation network calls and input checks for a motorcycle insurance order.
 * Each request method passes its arguments to UserRetrofitUtil with a NetCallback, then turns the
 * reply status into exactly one listener call in the normal path: 200 goes to a success callback,
 * and handled error statuses or a transport failure go to onError with a user-facing message. The
 * only state is the Context given to the constructor. That Context goes to the requests, their
 * callbacks and the toasts shown by verifyInputToConfirmOrder; the static isNeedEmail passes null
 * instead. submitMotoInfo has the widest status mapping, sending 405 and 406 replies to their own
 * callbacks.
 */
package com.dorsavo.motoins.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.VerifyUtil;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * 确认订单 Model
 */
public class ConfirmOrderModel {

    /**
     * Set once in the constructor and reused by every instance request, callback and validation
     * toast.
     */
    private Context mContext;

    public ConfirmOrderModel(Context context) {
        mContext = context;
    }

    /**
     * 是否需要填邮箱
     *
     * @param plateNo  车牌号
     * @param identity 身份证号
     * @param listener 回调
     */
    public static void isNeedEmail(String plateNo, String identity, final CommonListener.OnGetObjectListener listener) {
        // Being static, this method has no Context, so null is passed both to the request and to
        // the NetCallback constructor.
        UserRetrofitUtil.jugeIsNeedEmail(null, plateNo, identity, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // Pattern shared by the callbacks in this class: the flag starts false and the
                // message starts as the network hint. Only a handled status changes them, so an
                // unlisted status such as 403 ends in onError with the network hint.
                boolean success = false;
                String errorStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            success = true;
                            // The payload is turned back into text and parsed as a Boolean, so a
                            // JSON true arrives as the string "true" and is passed on as true.
                            boolean needEmail = JsonUtil.fromJson(netWorkResultBean.getData().toString(), Boolean.class);
                            listener.onSuccess(needEmail);
                            break;
                        case 404:
                            // For 404 the server's own message is shown to the user instead of a
                            // fixed text.
                            errorStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorStr = "数据异常，请联系我们";
                            break;
                    }
                }
                // Single error exit: every path that did not reach a success callback reports
                // here, so the listener hears one outcome per handled reply.
                if (!success)
                    listener.onError(errorStr);
            }

            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                // Transport failures drop the error details and always report the same network
                // hint.
                listener.onError("请检查网络设置");
            }
        });
    }

    /**
     * 摩托车购买备案
     *
     * @param id          绑定订单
     * @param plateNo     车牌号
     * @param newPrice    车价
     * @param dateOfPur   补缴过户时间
     * @param dateOfTrans 补缴上牌时间
     * @param companyId   车行
     * @param userId      技师
     * @param listener    提交后的监听
     */
    public void submitMotoPerchase(long id, String plateNo, float newPrice, long dateOfPur, long dateOfTrans, long companyId, long userId,
                                   final OnSubmitMotoPerchaseListener listener) {
        // Unlike isNeedEmail, this request and its callback receive the stored Context.
        UserRetrofitUtil.submitMotoPerchase(mContext, id, plateNo, newPrice, dateOfPur, dateOfTrans, companyId, userId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            success = true;
                            // Only the status matters here; the reply payload is never read.
                            listener.onSuccess();
                            break;
                        case 404:
                            errorStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!success)
                    listener.onError(errorStr);
            }

            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                listener.onError("请检查网络设置");
            }
        });
    }

    /**
     * 提交投保信息
     *
     * @param vehicleType       车型
     * @param engine            发动机号
     * @param frame             车架号
     * @param plateNo           车牌号
     * @param vehicleName       车主名称
     * @param vehicleNo         车主证件号码
     * @param vehiclePhone      车主电话
     * @param ownerName         被保人名称
     * @param ownerIdCard       被保人证件号码
     * @param ownerPhone        被保人电话
     * @param address           被保人地址
     * @param email             邮箱
     * @param startTime         起保时间
     * @param improtDuration    期限
     * @param insuredCount      投保人序
     * @param insuredTimes      续保次数
     * @param kindOfCombo       险别组合
     * @param callbackListener  提交后的监听
     */

    public void submitMotoInfo(int vehicleType, String engine, String frame, String plateNo, String vehicleName,
                               String vehicleNo, String vehiclePhone, String ownerName, String ownerIdCard, String ownerPhone,
                               String address, String email, long startTime, int improtDuration, int insuredCount,
                               long insuredTimes, String kindOfCombo, float premiums, long dateOfPur, long dateOfTrans, long companyId, int basicScore,
                               long preferentialId, String vehicleModel, String alias, String newRegistrationDate, String emission,
                               int canFeed, String website, String wanID, String activityName, String companyName, String fbCopiesPath,
                               String driverCopiesPath, String qqEmail, String extraInfo1, String extraInfo2, String extraInfo3,
                               long frameGeTime, String tel, int isOnline, String creator,
                               long creatTime,
                               final OnSubmitMotoInfoResultListener callbackListener) {
        // The argument order must match UserRetrofitUtil.submitMotoInfo exactly. Many neighbouring
        // parameters share a type, such as the runs of Strings and longs, so swapping two of them
        // would still compile but send wrong fields.
        UserRetrofitUtil.submitMotoInfo(mContext, vehicleType, engine, frame, plateNo, vehicleName, vehicleNo, vehiclePhone,
                ownerName, ownerIdCard, ownerPhone, address, email, startTime, improtDuration, insuredCount,
                insuredTimes, kindOfCombo, premiums, dateOfPur, dateOfTrans, companyId, basicScore,
                preferentialId, vehicleModel, alias, newRegistrationDate, emission, canFeed,
                website, wanID, activityName, companyName, fbCopiesPath, driverCopiesPath, qqEmail,
                extraInfo1, extraInfo2, extraInfo3,
                frameGeTime, tel, isOnline, creator, creatTime,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        boolean success = false;
                        // This default is what onError receives when a 200, 405 or 406 payload
                        // fails to parse, because those branches set no message of their own.
                        String errorStr = "数据异常，请联系我们";
                        if (netWorkResultBean != null) {
                            switch (netWorkResultBean.getStatus()) {
                                case 200:
                                    // The flag is set before parsing so that only a parse failure,
                                    // which resets it in the outer catch, leads to onError.
                                    success = true;
                                    // 只有解析失败才提示错误，回调内的异常仅打印
                                    try {
                                        SubmitMotoInfoResultBean resultBean = JsonUtil.getSerializedObject(netWorkResultBean.getData(),
                                                SubmitMotoInfoResultBean.class);
                                        // The inner try keeps listener exceptions apart from parse
                                        // errors. An exception thrown inside onSuccess is only
                                        // printed and leaves success true, so onError is not also
                                        // called.
                                        try {
                                            callbackListener.onSuccess(resultBean);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        success = false;
                                        e.printStackTrace();
                                    }
                                    break;
                                case 404:
                                    errorStr = netWorkResultBean.getMessage().toString();
                                    break;
                                case 405:
                                    // 405 is handled like 200, except that the server message is
                                    // copied into the result and onReInsured is called instead.
                                    success = true;
                                    // 只有解析失败才提示错误，回调内的异常仅打印
                                    try {
                                        SubmitMotoInfoResultBean resultBean = JsonUtil.getSerializedObject(netWorkResultBean.getData(),
                                                SubmitMotoInfoResultBean.class);
                                        try {
                                            // setMsg sits inside the inner try, so if reading the
                                            // message throws, the exception is only printed and
                                            // neither onReInsured nor onError runs.
                                            resultBean.setMsg(netWorkResultBean.getMessage().toString());
                                            callbackListener.onReInsured(resultBean);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        success = false;
                                        e.printStackTrace();
                                    }
                                    break;
                                case 406:
                                    success = true;
                                    try {
                                        // The payload is serialized back to JSON and read as a
                                        // JSONObject. Both the "msg" and "telephone" keys must be
                                        // present, because getString throws when a key is missing,
                                        // which resets success and sends the data-error default to
                                        // onError.
                                        JSONObject jsonObject = new JSONObject(JsonUtil.toJson(netWorkResultBean.getData()));
                                        String msg = jsonObject.getString("msg");
                                        String tel = jsonObject.getString("telephone");
                                        callbackListener.onShowMsg(msg, tel);
                                    } catch (Exception e) {
                                        success = false;
                                        e.printStackTrace();
                                    }
                                    break;
                                case 500:
                                    errorStr = "保险公司业务繁忙，请联系我们或稍后重试";
                                    break;
                                default:
                                    // Any status not listed above, such as 401, reports the
                                    // server's own message.
                                    errorStr = netWorkResultBean.getMessage().toString();
                                    break;
                            }
                        } else {
                            // A null body is treated as a network problem rather than a data
                            // error.
                            errorStr = "请检查网络设置";
                        }
                        if (!success)
                            callbackListener.onError(errorStr);
                    }

                    @Override
                    public void onFailure(RetrofitError retrofitError, String s) {
                        callbackListener.onError("请检查网络设置");
                    }
                });
    }


    /**
     * 获取广告图
     *
     * @param width           图片宽度
     * @param height          图片高度
     * @param listener        网络监听回调
     */
    public void getTopPic(int width, int height, final CommonStringListener listener) {
        UserRetrofitUtil.getInsuranceCompLogo(mContext, -1, width, height, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            success = true;
                            // The payload's string form is handed to the listener unchanged; no
                            // parsing or null check is done on it.
                            listener.onSuccess(netWorkResultBean.getData().toString());
                            break;
                        case 404:
                            errorStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!success)
                    listener.onError(errorStr);
            }

            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                listener.onError("请检查网络设置");
            }
        });
    }


    /* 提交数据校验 */
    public boolean verifyInputToConfirmOrder(
            String plateNo,
            String vin,
            String engine,
            String insuredName,
            String insuredIdCard,
            String insuredPhone,
            String ownerName,
            String ownerIdCard,
            String ownerMobile,
            int creditCodeType, //0个人 1单位
            String province,
            String city) {

        // 被保人名称check
        if (TextUtils.isEmpty(insuredName)) {
            // Checks run in order and stop at the first failure, so the user sees one short toast
            // and the method returns false.
            ToastUtil.showToast(mContext, "请输入被保人姓名", Toast.LENGTH_SHORT);
            return false;
        }

        // 被保人证件号码 or 社会统一代码check
        if (!VerifyUtil.IDCardValidate(insuredIdCard) && creditCodeType == 0) {
            // This is reached only for creditCodeType 0. For type 1 the identity-card validator's
            // verdict is ignored and only the length rule below applies.
            ToastUtil.showToast(mContext, "请输入正确的被保人身份证号", Toast.LENGTH_SHORT);
            return false;
        }
        // For a company (type 1) only the length is checked: 15 or 18 characters pass, and 16
        // fails. Any creditCodeType other than 0 or 1 skips both identity checks.
        if (insuredIdCard.length() != 15 && insuredIdCard.length() != 18 && creditCodeType == 1) {
            ToastUtil.showToast(mContext, "请输入正确的15位企业营业执照号\n或18位统一社会信用号码", Toast.LENGTH_SHORT);
            return false;
        }

        // 被保人电话check
        if (!VerifyUtil.isMobilePhoneNumber(insuredPhone)) {
            // The insured person's phone is checked for every creditCodeType.
            ToastUtil.showToast(mContext, "请输入正确的被保人手机号", Toast.LENGTH_SHORT);
            return false;
        }

        // Returns true only when the insured name, identity number and phone all pass. The other
        // parameters are accepted but not examined here.
        return true;
    }

    /**
     * Outcomes of submitMotoInfo: onSuccess for 200, onReInsured for 405 with the server message
     * set on the bean, onShowMsg for 406 with the message and phone from the payload, and onError
     * for everything else.
     */
    public interface OnSubmitMotoInfoResultListener {
        void onSuccess(SubmitMotoInfoResultBean resultBean);

        void onReInsured(SubmitMotoInfoResultBean resultBean);

        void onShowMsg(String msg, String tel);

        void onError(String errorStr);
    }

    /**
     * Outcomes of submitMotoPerchase: onSuccess only for status 200, and onError with a message
     * otherwise.
     */
    public interface OnSubmitMotoPerchaseListener {
        void onSuccess();

        void onError(String errStr);
    }
}
