/*
 * Loads priced insurance plans for a motorcycle from the server and turns them into one fragment
 * per plan. getMotoProducts gathers the vehicle, owner and policy dates from MotoInfo and reports
 * either the parsed MotoInsPricePlan or an error message with a status code. getFragmentList then
 * builds the pages from that plan. It relies on the non-empty plan list that getMotoProducts
 * checks before calling onSuccess.
 */
package com.dorsavo.motoins.model;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoInsPricePlan;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.buymotoins.InsPlanFragment;
import com.dorsavo.motoins.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ChooseInsPlanModel {
    private String TAG = "-=ChooseInsPlanModel=-";

    private FragmentActivity mContext;


    public ChooseInsPlanModel(FragmentActivity context) {
        this.mContext = context;

    }

    /**
     * Each plan item gets the plan's price-history id stamped on it. It is then put, with its
     * index, into the fragment's arguments under "motoInsPlanItem" and "position". The items
     * inside insPricePlan are changed in place, and fragments come back in data-list order.
     */
    public List<Fragment> getFragmentList(MotoInsPricePlan insPricePlan) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < insPricePlan.getDataList().size(); i++) {
            MotoInsPlanItem item = insPricePlan.getDataList().get(i);
            Fragment fragment = new InsPlanFragment();
            Bundle mBundle = new Bundle();
            item.setHistoryPriceId(insPricePlan.getPriceHistId());
            mBundle.putSerializable("motoInsPlanItem", item);
            mBundle.putInt("position", i);
            fragment.setArguments(mBundle);

            fragmentList.add(fragment);
        }
        return fragmentList;
    }

    /**
     * Collects plan names in list order, one entry per item.
     */
    private List<String> getTitleList(List<MotoInsPlanItem> listPlan) {
        List<String> temp = new ArrayList<>();
        for (MotoInsPlanItem bean : listPlan) {
            temp.add(bean.getName());
        }

        return temp;

    }

    /**
     * The status lets callers tell cases apart. It is 500 for network, empty-data and parse
     * failures, and 200 when the server answered but offered no plans. Otherwise it is the
     * server's own status.
     */
    public interface OnMotoProductsResultListener {
        void onError(String msg, int status);

        void onSuccess(MotoInsPricePlan result);
    }


    public void getMotoProducts(MotoInfo motoInfo, int operatorId, int fourServiceId, final OnMotoProductsResultListener netResutListener) {
        String licenseplate=motoInfo.getLicenseplate();
        String ownerName=motoInfo.getOwnerName();
        String cityNo=motoInfo.getCityNo();
        String countyNo=motoInfo.getCountyNo();
        String finalAreaCode;

        // The county code is preferred; the city code is sent only when the county code is null or
        // empty.
        finalAreaCode= TextUtils.isEmpty(countyNo)?cityNo:countyNo;
        long registrationDate = motoInfo.getRegistrationDate();
        long jqStartDate = motoInfo.getJqStartDate();
        long syStartDate = motoInfo.getSyStartDate();
        long historyPriceId = motoInfo.getHistoryPriceId();
        int isCompanyCar = motoInfo.getIsCompanyCar();
        int vehicleUse = motoInfo.getVehicleUse();


        UserRetrofitUtil.getMotoProducts(mContext,operatorId, fourServiceId,
                motoInfo.getMotoTypeId(),
                ownerName, licenseplate, finalAreaCode,
                registrationDate, jqStartDate, syStartDate,
                historyPriceId, isCompanyCar, motoInfo.getOrderSubmitType(),
                vehicleUse,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void onFailure(RetrofitError retrofitError, String errorString) {
                        netResutListener.onError("请检查网络设置", 500);
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> bean, Response response) {
                        if (bean != null) {
                            if (bean.getStatus() == 200) {
                                if (bean.getData() != null) {
                                    try {


                                        // Converts the untyped data into MotoInsPricePlan. An
                                        // exception here, or a null result reaching getDataList,
                                        // is caught below and reported as status 500.
                                        MotoInsPricePlan result = JsonUtil.getSerializedObject(bean.getData(), MotoInsPricePlan.class);
                                        List<MotoInsPlanItem> listPlan = result.getDataList();
                                        if (listPlan == null || listPlan.size() == 0) {
                                            netResutListener.onError("暂时没有可选的险种", 200);
                                            return;
                                        }

                                        netResutListener.onSuccess(result);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        netResutListener.onError("数据异常，请联系我们", 500);
                                    }
                                } else {
                                    netResutListener.onError("请检查网络设置", 500);
                                }

                            } else {
                                // A non-200 answer forwards the server message together with its
                                // own status; for example, a 404 arrives as onError(message, 404).
                                String errorText = bean.getMessage().toString();
                                netResutListener.onError(errorText, bean.getStatus());
                            }

                        } else {
                            netResutListener.onError("请检查网络设置", 500);
                        }

                    }
                });

    }
}
