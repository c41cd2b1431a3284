/*
 * Supports a motorcycle insurance information form. It resets and fills the form's views,
 * validates the inputs before submission, and fetches region lists, licence-plate prefixes and
 * order cancellations from the server. Each network method hands a NetCallback to UserRetrofitUtil
 * and turns the reply into a listener call, treating status 200 as success and mapping 404 and 500
 * to messages. The four region lookups each send one code string and return a RegionBean list
 * through OnRegionResultListener. Views are passed in on every call, and the only shared state is
 * the Context, used for requests, toasts and colour resources.
 */
package com.dorsavo.motoins.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;

import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class BaseInfoModel {
    /**
     * Context used for every request and NetCallback, for toasts, and for reading the gray_color
     * and dark_gray colours.
     */
    private Context mContext;

    public BaseInfoModel(Context context) {
        mContext = context;
    }

    /**
     * Empties the text inputs and returns the two picker TextViews to their prompt text in
     * gray_color. setMotoInfo switches the date view to dark_gray when it fills it, so the colour
     * tells a prompt apart from a chosen value.
     */
    public void cleanInput(EditText licensePlate, EditText vehicleOwner, EditText vehicleNewPrice,
                           TextView licens_place, EditText vehicle_engine_number, EditText vehicle_frame_number,
                           EditText displacement, TextView sellingTime, EditText motorcycleModel) {
        licensePlate.setText("");
        vehicleOwner.setText("");
        vehicleNewPrice.setText("");
        licens_place.setText("请选择上牌城市");
        licens_place.setTextColor(mContext.getResources().getColor(R.color.gray_color));
        vehicle_engine_number.setText("");
        vehicle_frame_number.setText("");
        displacement.setText("");
        sellingTime.setText("请选择登记日期");
        sellingTime.setTextColor(mContext.getResources().getColor(R.color.gray_color));
        motorcycleModel.setText("");
    }

    /**
     * Runs the checks in a fixed order and returns false at the first one that fails, after a
     * single toast; true comes back only when every check passes. Times are compared against
     * System.currentTimeMillis, and a value of 0 or less counts as not chosen.
     */
    public boolean verifyInputInfo(boolean isAgree, boolean isHaveLicensePlate, String licensePlate, String vehicleOwner,
                                   long sellingTime, long jqStartTimeLong, long syStartTimeLong,
                                   int isMoreThan250cc, String provinceNo, String cityNo, String countyNo) {
        if (!isAgree) {
            ToastUtil.showToastShort(mContext, "未同意摩托宝用户协议");
            return false;
        } else if (!VerifyUtil.isLicensePlate(licensePlate) && isHaveLicensePlate) {
            ToastUtil.showToast(mContext, "请输入正确的车牌号码", 0);
            return false;
        } else if (TextUtils.isEmpty(vehicleOwner)) {
            ToastUtil.showToast(mContext, "请输入被保险人姓名", 0);
            return false;
        } else if (isMoreThan250cc <= 0) {
            ToastUtil.showToast(mContext, "请选择摩托车型", 0);
            return false;
        } else if (sellingTime <= 0 && isHaveLicensePlate) {
            ToastUtil.showToast(mContext, "请选择登记日期", 0);
            return false;
        } else if (sellingTime > System.currentTimeMillis()) {
            ToastUtil.showToast(mContext, "登记日期不能是在未来", 0);
            return false;
        } else if (!isHaveLicensePlate && (TextUtils.isEmpty(provinceNo) || TextUtils.isEmpty(cityNo))) {
            ToastUtil.showToastShort(mContext, "请选择上牌城市");
            return false;
        } else if (jqStartTimeLong <= 0) {
            ToastUtil.showToast(mContext, "请选择交强险起保日期", 0);
            return false;
        } else if (syStartTimeLong <= 0) {
            ToastUtil.showToast(mContext, "请选择商业险起保日期", 0);
            return false;
        }
        return true;
    }

    /**
     * Fetches region entries for countryNo. All four region lookups share this reply handling and
     * differ only in the UserRetrofitUtil method they call.
     */
    public void getProvenceNo(String countryNo, final OnRegionResultListener onRegionResultListener) {
        UserRetrofitUtil.getProvenceNo(mContext, countryNo, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String msg) {
                onRegionResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {

                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean != null)
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                // The generic data object is written back to JSON and parsed with
                                // a TypeToken to get typed RegionBean elements. onSuccess runs
                                // inside the try, so a parse failure or an exception from the
                                // listener ends in onError with the data-error text.
                                List<RegionBean> list = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<RegionBean>>() {
                                }.getType());
                                onRegionResultListener.onSuccess(list);

                                isSuccess = true;
                                errorMsg = "请检查网络设置";
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据异常，请联系我们";
                            }
                            break;
                        case 404:
                            // For a 404 the server's own message is shown instead of a fixed
                            // string.
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                    }

                // Reached for a null reply, a parse failure, or any status other than 200. A
                // status other than 404 or 500 keeps the network-settings default.
                if (!isSuccess)
                    onRegionResultListener.onError(errorMsg);

            }
        });
    }

    /**
     * Same flow as getProvenceNo, calling UserRetrofitUtil.getCityNo with provenceNo.
     */
    public void getCityNo(String provenceNo, final OnRegionResultListener onRegionResultListener) {
        UserRetrofitUtil.getCityNo(mContext, provenceNo, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String msg) {
                onRegionResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean != null)
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                List<RegionBean> list = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<RegionBean>>() {
                                }.getType());
                                onRegionResultListener.onSuccess(list);
                                isSuccess = true;
                                errorMsg = "请检查网络设置";
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                    }

                if (!isSuccess)
                    onRegionResultListener.onError(errorMsg);

            }
        });
    }

    /**
     * Same flow as getCityNo, but calls UserRetrofitUtil.getCityNo4JQ_YW.
     */
    public void getCityNo4JQ_YW(String provenceNo, final OnRegionResultListener onRegionResultListener) {
        UserRetrofitUtil.getCityNo4JQ_YW(mContext, provenceNo, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String msg) {
                onRegionResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean != null)
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                List<RegionBean> list = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<RegionBean>>() {
                                }.getType());
                                onRegionResultListener.onSuccess(list);
                                isSuccess = true;
                                errorMsg = "请检查网络设置";
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                    }

                if (!isSuccess)
                    onRegionResultListener.onError(errorMsg);

            }
        });
    }

    /**
     * Same flow again, calling UserRetrofitUtil.getCountyNo with cityNo.
     */
    public void getCountyNo(String cityNo, final OnRegionResultListener onRegionResultListener) {
        UserRetrofitUtil.getCountyNo(mContext, cityNo, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String msg) {
                onRegionResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean != null)
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                List<RegionBean> list = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<RegionBean>>() {
                                }.getType());
                                onRegionResultListener.onSuccess(list);
                                isSuccess = true;
                                errorMsg = "请检查网络设置";
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                    }

                if (!isSuccess)
                    onRegionResultListener.onError(errorMsg);

            }
        });
    }


    /**
     * Shared result callback for the four region lookups. onError receives text meant to be shown
     * to the user.
     */
    public interface OnRegionResultListener {
        void onSuccess(List<RegionBean> list);

        void onError(String msg);
    }

    /**
     * Fills the form from a saved MotoInfo. The whole body sits in one try, so an exception at any
     * step, such as a null plate, leaves the remaining views unfilled; the exception is only
     * printed.
     */
    public void setMotoInfo(MotoInfo motoInfo, TextView licens_place, EditText licensePlate, EditText vehicleOwner,
                            TextView sellingTime, EditText vehicleNewPrice,
                            TextView jqStartTimeTv, TextView syStartTimeTv) {
        try {
            // Only a plate that passes VerifyUtil.isLicensePlate has its first character copied
            // into the plate-place view.
            if (VerifyUtil.isLicensePlate(motoInfo.getLicenseplate()))
                licens_place.setText(motoInfo.getLicenseplate().substring(0, 1));
            // The stored value "*-*" is shown as the new-unregistered text. Any other value has
            // its first character dropped, even if it failed the check above, so a seven-character
            // plate leaves six in the field.
            licensePlate.setText(motoInfo.getLicenseplate().equals("*-*") ? "新车未上牌" : motoInfo.getLicenseplate().substring(1, motoInfo.getLicenseplate().length()));

            // A plate stored as the text "null" becomes "ull" once the first character is dropped,
            // and this uppercase comparison catches it and clears the field.
            if (licensePlate.getText().toString().toUpperCase().equals("ULL"))//未上牌
                licensePlate.setText("");

            vehicleOwner.setText(motoInfo.getOwnerName());

            // A price of 0 or less leaves the price field as it was. A positive price is formatted
            // by DisplayUtil.formartFloat0f_Up.
            if (motoInfo.getNewPrice() > 0)
                vehicleNewPrice.setText(DisplayUtil.formartFloat0f_Up(motoInfo.getNewPrice()));

            // Runs after the three fields are filled, so it works on their new text.
            UIUtils.setEditTextSelection(licensePlate, vehicleOwner, vehicleNewPrice);

            // A missing registration date leaves the view untouched, while the two start dates
            // below are cleared when missing.
            if (motoInfo.getRegistrationDate() > 0) {
                long registrationDate = motoInfo.getRegistrationDate();
                sellingTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(registrationDate)));
                sellingTime.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
            }

            if (motoInfo.getJqStartDate() > 0) {
                long jqStartDate = motoInfo.getJqStartDate();
                jqStartTimeTv.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(jqStartDate)));
                jqStartTimeTv.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
            } else {
                jqStartTimeTv.setText("");
            }

            if (motoInfo.getSyStartDate() > 0) {
                long syStartDate = motoInfo.getSyStartDate();
                syStartTimeTv.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(syStartDate)));
                syStartTimeTv.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
            } else {
                syStartTimeTv.setText("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels order oid. Any reply other than a non-null one with status 200 gives the fixed
     * data-error text.
     */
    public void cancelOrder(long oid, final CommNetWorkResultListener commNetWorkResultListener) {
        UserRetrofitUtil.cancelOrder(mContext, oid, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String msg) {
                commNetWorkResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200)
                    commNetWorkResultListener.onSuccess();
                else
                    commNetWorkResultListener.onError("数据异常，请联系我们");
            }
        });
    }

    /**
     * Fetches plate prefixes for province and passes them to onSuccess as a List of String.
     */
    public void getLicensePlateList(String province, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserRetrofitUtil.licencePlateAbbr(mContext, province, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String msg) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200) {
                    // Here the data's toString text is parsed directly as a JSON string array,
                    // instead of the toJson round trip used by the region lookups.
                    List<String> list = JsonUtil.fromJson(netWorkResultBean.getData().toString(),
                            new TypeToken<List<String>>() {
                            }.getType());

                    onGetObjectListener.onSuccess(list);
                } else {
                    // On a non-200 reply the server's message is forwarded. Only a null reply
                    // falls back to the network-settings text.
                    onGetObjectListener.onError(netWorkResultBean != null
                            ? netWorkResultBean.getMessage().toString() : "请检查网络设置");
                }
            }
        });
    }

    /**
     * Maps a picker position to the value verifyInputInfo expects: 0, 1 and 2 map to themselves
     * and every other position maps to -1. For example, position 3 gives -1, which verifyInputInfo
     * rejects just as it rejects 0.
     */
    public int getIsMoreThan250ccByPostion(int isMoreThan250cc) {
        switch (isMoreThan250cc) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;

            default:
                return -1;
        }

    }
}
