/*
 * Shows a bottom sheet, 70% of the screen high, with a province list and a city list, and returns
 * the cities the user picked. It loads provinces on open. It then preselects the province whose
 * name, without a trailing "省", appears in the stored location, and loads that province's cities;
 * with no location it loads the first province's cities. Tapping a province selects it and reloads
 * the city list. Tapping a city toggles it in the adapter's selected map. Submit returns the
 * selected RegionBeans under "object" with RESULT_OK.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CreepPointCityAdapter;
import com.dorsavo.motoins.adapter.CreepPointProvinceAdapter;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.databinding.ActivityCreepPointCityBinding;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.myinterface.CommItemClickListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class CreepPointCityActivity extends SwipeBackActivity {

    private ActivityCreepPointCityBinding mBinding;
    private BaseInfoModel mBaseInfoModel;
    private CreepPointProvinceAdapter mAdapterProvince;
    private CreepPointCityAdapter mAdapterCity;
    private LocationBean mLocationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_creep_point_city);

        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is a fixed share of the screen, e.g. 2400px * 0.70 = 1680px.
        wlp.height = (int) (DensityUtil.getScreenHeight(mActivity) * 0.70);
        wlp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wlp);

        getIntentData();
        initView();
        initListener();
        // Runs last because its callbacks use the model, the location and both adapters set up in
        // initView.
        httpRequestGetProvinceNo();
    }

    /**
     * Reads no extras.
     */
    private void getIntentData() {
    }

    private void initView() {
        mBaseInfoModel = new BaseInfoModel(mActivity);
        // The location may be null; the province callback handles that case.
        mLocationBean = CommonUtils.getLocation(mActivity);
        mBinding.mRecyclerViewProvince.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapterProvince = new CreepPointProvinceAdapter(mActivity);
        mBinding.mRecyclerViewProvince.setAdapter(mAdapterProvince);
        mBinding.mRecyclerViewCity.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapterCity = new CreepPointCityAdapter(mActivity);
        mBinding.mRecyclerViewCity.setAdapter(mAdapterCity);
    }

    private void initListener() {
        // 切换省
        mAdapterProvince.setOnItemClickListener(new CommItemClickListener() {
            @Override
            public void onClick(int position) {
                mAdapterProvince.setProvinceSelected(mAdapterProvince.getList().get(position));
                httpRequestGetCityNo(mAdapterProvince.getList().get(position).getRegionNum());
            }
        });
        // 城市多选
        mAdapterCity.setOnItemClickListener(new CommItemClickListener() {
            @Override
            public void onClick(int position) {
                RegionBean item = mAdapterCity.getList().get(position);
                // Only the tapped row is redrawn; the selection itself lives in the adapter.
                mAdapterCity.toggleSelect(item);
                mAdapterCity.notifyItemChanged(position);
            }
        });
        // 取消
        mBinding.mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 重置
        mBinding.mIvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                mAdapterCity.clearSelectedAndRefresh();
            }
        });
        // 确定
        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // Copies the values of the adapter's selected map, in that map's iteration order;
                // an empty result shows a toast and keeps the sheet open.
                ArrayList<RegionBean> selectedCitys = new ArrayList<>(mAdapterCity.getSelectedMap().values());
                if (selectedCitys.size() == 0) {
                    showToast("请选择城市");
                    return;
                }
                Bundle mBundle = new Bundle();
                mBundle.putParcelableArrayList("object", selectedCitys);
                ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK, mBundle);
            }
        });
    }

    /**
     * 获取省份
     */
    private void httpRequestGetProvinceNo() {
        showWaitDialog("");
        String mCqNo = "ORANGINAL_INSURANCE";
        mBaseInfoModel.getProvenceNo(mCqNo, new BaseInfoModel.OnRegionResultListener() {
            @Override
            public void onSuccess(List<RegionBean> list) {
                hideWaitDialog();
                // On a null or empty list no city request is made, but the list is still handed to
                // the adapter below.
                if (list != null && list.size() > 0) {
                    if (mLocationBean != null) {
                        for (RegionBean bean : list) {
                            // Strips a trailing "省" so the name can be matched by substring, e.g.
                            // "广东省" becomes "广东", which the location province "广东省" contains;
                            // names without it are used whole.
                            String temProvinceName = bean.getRegionName().endsWith("省") ? bean.getRegionName().substring(0, bean.getRegionName().length() - 1) : bean.getRegionName();
                            if (mLocationBean.getProvince() != null && mLocationBean.getProvince().contains(temProvinceName)) {
                                mAdapterProvince.setProvinceSelected(bean);
                                httpRequestGetCityNo(bean.getRegionNum());
                                // The first match wins; if no province matches, nothing is
                                // preselected and no cities load.
                                break;
                            }
                        }
                    } else {
                        // Without a location the first province's cities load, but that province
                        // is not marked selected.
                        httpRequestGetCityNo(list.get(0).getRegionNum());
                    }
                }
                // The province list is shown whether or not a city request was started.
                mAdapterProvince.setList(list);
            }

            @Override
            public void onError(String failMsg) {
                hideWaitDialog();
                // Without provinces there is nothing to choose, so the dialog's button closes the
                // sheet.
                DialogUtil.showSimpleDialog(mActivity, "提示", "网络异常，请稍后再试!", "我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 获取城市
     *
     * @param regionNo 省份编号
     */
    private void httpRequestGetCityNo(String regionNo) {
        showWaitDialog("");
        mBaseInfoModel.getCityNo(regionNo, new BaseInfoModel.OnRegionResultListener() {
            @Override
            public void onSuccess(List<RegionBean> list) {
                hideWaitDialog();
                mAdapterCity.setList(list);
            }

            @Override
            public void onError(String failMsg) {
                hideWaitDialog();
                // A city failure keeps the sheet open and leaves the previous city list in place.
                DialogUtil.showSimpleDialog(mActivity, "提示", "网络异常，请稍后再试!", "我知道了", null);
            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String message = event.getMessage();
        if (message.equals("event_activity_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Plays the same sheet exit animation, with none for the activity beneath.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }
}
