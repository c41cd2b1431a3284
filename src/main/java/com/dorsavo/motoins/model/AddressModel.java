/*
 * Wraps the user-address network calls and a local check of the address form, turning each server
 * reply into a listener callback. Each request method hands a NetCallback to UserRetrofitUtil. A
 * transport failure goes to onError, and a reply counts as success only when its status is 200.
 * List and single-address replies are parsed from the generic data field through JsonUtil. No
 * state is kept between calls beyond the Context given at construction, so the methods may be
 * called in any order and each result arrives only through the listener passed with that call.
 */
package com.dorsavo.motoins.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.VerifyUtil;

import java.util.List;

import retrofit2.Response;

public class AddressModel {
    /**
     * Context passed to every UserRetrofitUtil call and NetCallback, and used for the toasts in
     * verifyAddressIntegrity.
     */
    private Context mContext;

    public AddressModel(Context context) {
        mContext = context;
    }

    /**
     * Fetches the address list for uid. A 404 is reported through onError with a prompt to add an
     * address, not as an empty list through onSuccess.
     */
    public void getUserAddressList(int uid, final OnGetUserAddressListListener onGetUserAddressListListener) {
        UserRetrofitUtil.getAddressListByUserid(mContext, uid, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String msg) {
                onGetUserAddressListListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // isSuccess stays false for a null reply, for any status other than 200, 404 or
                // 500, and for a parse failure. All of these end in onError with whatever errorMsg
                // then holds, which is the network-settings text by default.
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean != null)
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                // The data field arrives as a generic Object, so it is written
                                // back to JSON and parsed again with a TypeToken to get typed
                                // UserAddress elements. onSuccess runs inside the try, so an
                                // exception thrown by the listener itself is also caught and
                                // followed by onError with the parse-error text.
                                List<UserAddress> list = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<UserAddress>>() {
                                }.getType());
                                onGetUserAddressListListener.onSuccess(list);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = "还没有配送地址\n点击下方按钮添加";
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                    }

                if (!isSuccess)
                    onGetUserAddressListListener.onError(errorMsg);
            }
        });
    }

    /**
     * Deletes the address with id oid. Any reply other than a non-null one with status 200 reports
     * the fixed delete-failed text and ignores the server's message.
     */
    public void deleteAddressById(int oid, final CommNetWorkResultListener commNetWorkResultListener) {
        UserRetrofitUtil.deleteAddressByOid(mContext, oid, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String msg) {
                commNetWorkResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200)
                    commNetWorkResultListener.onSuccess();
                else
                    commNetWorkResultListener.onError("删除地址失败，请联系我们");
            }
        });
    }

    /**
     * Passes addressId and the form fields straight to UserRetrofitUtil.addOrModifyAddress, with
     * isDefault unchanged. Only a non-null reply with status 200 counts as success, and every
     * other reply gets one fixed failure text.
     */
    public void addOrModifyAddress(long addressId, int userId, String receiptName, String receiptAddress, String receiptPhone,
                                   int isDefault, final CommNetWorkResultListener commonNetWorkResultListener) {
        UserRetrofitUtil.addOrModifyAddress(mContext, addressId, userId, receiptName, receiptAddress, receiptPhone, isDefault,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void onFailure(RetrofitError error, String msg) {
                        commonNetWorkResultListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200)
                            commonNetWorkResultListener.onSuccess();
                        else
                            commonNetWorkResultListener.onError("请求失败，请联系我们");
                    }
                });
    }

    /**
     * Checks the fields in the order name, phone, address and stops at the first failure, showing
     * one toast for it. For example, an empty name together with a bad phone number reports only
     * the name. The phone must pass VerifyUtil.isMobilePhoneNumber, while name and address only
     * need to be non-empty.
     */
    public boolean verifyAddressIntegrity(String name, String address, String phoneNum) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mContext, "请输入收件人姓名", 0);
            return false;
        }

        if (!VerifyUtil.isMobilePhoneNumber(phoneNum)) {
            ToastUtil.showToast(mContext, "请输入正确的收件人手机号码", 0);
            return false;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast(mContext, "请输入收件地址", 0);
            return false;
        }
        return true;
    }

    /**
     * Marks address oid as the default for userId. Success and failure follow the same rule as
     * deleteAddressById: status 200 or a fixed failure message.
     */
    public void setDefaultAddress(long userId, int oid, final CommNetWorkResultListener commNetWorkResultListener) {
        UserRetrofitUtil.setDefaultAddress(mContext, userId, oid,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void onFailure(RetrofitError error, String msg) {
                        commNetWorkResultListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200)
                            commNetWorkResultListener.onSuccess();
                        else
                            commNetWorkResultListener.onError("设置默认地址失败，请联系我们");
                    }
                });
    }

    /**
     * Fetches the single default address. Status handling mirrors getUserAddressList, with a 404
     * reported as no default address.
     */
    public void getDefaultAddressByUserid(int userId, final OnGetUserAddressListener onGetUserAddressListener) {
        UserRetrofitUtil.getDefaultAddressByUserid(mContext, userId,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void onFailure(RetrofitError error, String msg) {
                        // Unlike the other requests here, a transport failure forwards the message
                        // supplied by NetCallback instead of the fixed network-settings text.
                        onGetUserAddressListener.onError(msg);
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        boolean isSuccess = false;
                        String errorMsg = "请检查网络设置";
                        if (netWorkResultBean != null)
                            switch (netWorkResultBean.getStatus()) {
                                case 200:
                                    try {
                                        // A single object is converted with
                                        // JsonUtil.getSerializedObject instead of the
                                        // toJson/fromJson round trip used for lists.
                                        UserAddress address = JsonUtil.getSerializedObject(netWorkResultBean.getData(), UserAddress.class);
                                        onGetUserAddressListener.onSuccess(address);
                                        isSuccess = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        errorMsg = "数据解析异常，请联系我们";
                                    }
                                    break;
                                case 404:
                                    errorMsg = "没有默认配送地址";
                                    break;
                                case 500:
                                    errorMsg = "数据异常，请联系我们";
                                    break;
                            }

                        if (!isSuccess)
                            onGetUserAddressListener.onError(errorMsg);

                    }
                });
    }

    /**
     * Result callback for getUserAddressList. onError receives text meant to be shown directly to
     * the user.
     */
    public interface OnGetUserAddressListListener {
        void onSuccess(List<UserAddress> list);

        void onError(String msg);
    }

    /**
     * Result callback for getDefaultAddressByUserid, with the same onError contract as the list
     * listener.
     */
    public interface OnGetUserAddressListener {
        void onSuccess(UserAddress userAddress);

        void onError(String msg);
    }
}
