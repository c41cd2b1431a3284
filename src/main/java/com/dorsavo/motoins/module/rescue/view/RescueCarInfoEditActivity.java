/*
 * Shows a bottom-docked, full-width window where the user edits the contact name, phone, licence
 * plate and vehicle type for a rescue request, and returns them to the caller as a result Bundle.
 * onCreate reads the intent extras, fills the form from the passed vehicle or a cached copy, then
 * locks fields that an existing order may not change. Clicks go through onViewClicked to one of
 * three pickers: plate region (another activity, request code 2), vehicle type (fetched over HTTP
 * once, then kept in mCarTypeList), or another vehicle from the passed list. onPause writes the
 * current form to preferences under a per-order or shared key, and that cache is what
 * getIntentData reads back on the next open. Confirm validates the form and finishes with
 * RESULT_OK.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.RescueCarInfo;
import com.dorsavo.motoins.bean.RescueCarType;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RescueCarTypeListTask;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueSelectCarTypeDialog;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.rescue.model.enity.CanSelectedRescueResult;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.InputLowerToUpper;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 救援车辆信息编辑界面（弹窗）
 */

public class RescueCarInfoEditActivity extends SwipeBackActivity {

    @BindView(R.id.m_et_user_name)
    EditText mEtUserName;
    @BindView(R.id.m_et_user_phone)
    EditText mEtUserPhone;
    @BindView(R.id.m_tv_car_city)
    TextView mTvCarCity;
    @BindView(R.id.m_et_car_number)
    EditText mEtCarNumber;
    @BindView(R.id.m_tv_car_brand)
    TextView mTvCarBrand;
    @BindView(R.id.m_lin_car_city)
    LinearLayout mLinCarCity;
    @BindView(R.id.m_lin_car_brand_container)
    LinearLayout mLinCarBrandContainer;
    @BindView(R.id.m_iv_car_brand_jt)
    ImageView mIvCarBrandJt;
    @BindView(R.id.m_lin_other_car_container)
    LinearLayout mLinOtherCarContainer;

    private BaseInfoModel mBaseInfoModel;

    private CanSelectedRescueResult mCarInfoList;
    /**
     * Base preference key; per-order entries append the order id, e.g. "rescue_car_info" + 12
     * gives "rescue_car_info12".
     */
    private String mCacheKey = "rescue_car_info";
    /**
     * Vehicle currently shown in the form; stays null when no "object" extra was passed and no
     * shared cache exists.
     */
    private CanSelectedRescueResult.MotoInfosBean mCarInfo;
    /**
     * Plate as passed in the intent, captured before any cached value overwrites mCarInfo;
     * initViewData uses it to decide whether the plate fields lock.
     */
    private String mLicenseplateOld;
    /**
     * Null until the first successful type request; later brand clicks reuse it without another
     * network call.
     */
    private List<RescueCarType> mCarTypeList;
    private RescueSelectCarTypeDialog mRescueSelectCarTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_car_info);
        ButterKnife.bind(this);

        // 获取窗口属性
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 设置窗口大小,宽度设定为全屏
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度设定为自适应
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置窗口停靠位置
        layoutParams.gravity = Gravity.BOTTOM;
        // 将属性设置给窗口
        getWindow().setAttributes(layoutParams);

        // Order matters: getIntentData must set mCarInfo and mCarInfoList before initViews and
        // initViewData read them.
        getIntentData();
        initViews();
        initViewData();
    }

    private void getIntentData() {
        if (getIntent().getSerializableExtra("list") != null) {
            mCarInfoList = (CanSelectedRescueResult) getIntent().getSerializableExtra("list");
        }
        if (getIntent().getSerializableExtra("object") != null) {
            mCarInfo = (CanSelectedRescueResult.MotoInfosBean) getIntent().getSerializableExtra("object");
            // Read before the cache block below, which may replace the plate on mCarInfo.
            mLicenseplateOld = mCarInfo.getLicenseplate();
            // 取出该订单的缓存
            RescueCarInfo cachedCarInfo = PreferenceConfig.getRescueCarInfo(mCacheKey + mCarInfo.getOrderId());
            // Edits cached for this order's id take priority over the values passed in the intent.
            if (cachedCarInfo != null) {
                mCarInfo.setUserName(cachedCarInfo.getUserName());
                mCarInfo.setCotontactPhone(cachedCarInfo.getUserPhone());
                mCarInfo.setLicenseplate(cachedCarInfo.getCarNumber());
                mCarInfo.setMotoBrandName(cachedCarInfo.getCarBrandName());
                mCarInfo.setVtypeId(cachedCarInfo.getCarBrand());
            }
        }
        // The shared cache is used only when no vehicle object came with the intent.
        if (mCarInfo == null) {
            // 取出本地缓存
            RescueCarInfo cachedRescueCarInfo = PreferenceConfig.getRescueCarInfo(mCacheKey);
            if (cachedRescueCarInfo != null) {
                mCarInfo = new CanSelectedRescueResult.MotoInfosBean();
                mCarInfo.setUserName(cachedRescueCarInfo.getUserName());
                mCarInfo.setCotontactPhone(cachedRescueCarInfo.getUserPhone());
                mCarInfo.setLicenseplate(cachedRescueCarInfo.getCarNumber());
                mCarInfo.setMotoBrandName(cachedRescueCarInfo.getCarBrandName());
                mCarInfo.setVtypeId(cachedRescueCarInfo.getCarBrand());
            }
        }
    }

    private void initViews() {
        mBaseInfoModel = new BaseInfoModel(mActivity);
        // 输入内容自动转换为大写
        new InputLowerToUpper(mEtCarNumber);

        // The other-vehicle picker is offered only when a vehicle list was passed.
        if (mCarInfoList != null) {
            mLinOtherCarContainer.setVisibility(View.VISIBLE);
        } else {
            mLinOtherCarContainer.setVisibility(View.GONE);
        }
    }

    private void initViewData() {
        if (mCarInfo != null) {
            mEtUserName.setText(mCarInfo.getUserName());
            mEtUserPhone.setText(mCarInfo.getCotontactPhone());
            // The plate is split into its first character, shown as the region, and the rest,
            // shown in the number field; e.g. "ABC123" gives "A" and "BC123". An empty plate or
            // "*-*" leaves both fields untouched.
            if (!TextUtils.isEmpty(mCarInfo.getLicenseplate()) && !"*-*".equals(mCarInfo.getLicenseplate())) {
                String cityName = mCarInfo.getLicenseplate().substring(0, 1);
                mTvCarCity.setText(cityName);
                mEtCarNumber.setText(mCarInfo.getLicenseplate().substring(1));
            }
            mTvCarBrand.setText(mCarInfo.getMotoBrandName());
            mTvCarBrand.setTag(mCarInfo.getVtypeId());

            // Everything is re-enabled first because initViewData runs again when another vehicle
            // is picked, and a lock from the previous vehicle must not carry over.
            mLinCarCity.setEnabled(true);
            mEtCarNumber.setEnabled(true);
            mLinCarBrandContainer.setEnabled(true);
            mIvCarBrandJt.setVisibility(View.VISIBLE);

            // A nonzero order id marks an existing order: the type picker is always locked, while
            // the plate is locked only when the current plate and the originally passed plate are
            // both real values, neither empty nor "*-*".
            if (mCarInfo.getOrderId() != 0) {
                if (!TextUtils.isEmpty(mCarInfo.getLicenseplate())
                        && !"*-*".equals(mCarInfo.getLicenseplate())
                        && !"*-*".equals(mLicenseplateOld)) {
                    mLinCarCity.setEnabled(false);
                    mEtCarNumber.setEnabled(false);
                }
                mLinCarBrandContainer.setEnabled(false);
                mIvCarBrandJt.setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.m_lin_car_city, R.id.m_lin_car_brand_container, R.id.m_lin_other_car_container, R.id.m_tv_cancel, R.id.m_tv_confirm})
    public void onViewClicked(View view) {
        // Clicks that Util.isFastDoubleClick reports as a rapid repeat are dropped.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_lin_car_brand_container:
                // The first brand click fetches the type list; its success callback then opens the
                // picker.
                if (mCarTypeList == null) {
                    httpRequestGetCarType();
                } else {
                    onSelectCarType();
                }
                break;
            case R.id.m_lin_car_city:
                onSelectCarNoCity();
                break;
            case R.id.m_lin_other_car_container:
                onSelectOtherCar();
                break;
            case R.id.m_tv_cancel:
                finish();
                break;
            case R.id.m_tv_confirm:
                onSubmit();
                break;
            default:
                break;
        }
    }

    private void onSelectOtherCar() {
        if (mCarInfoList != null) {
            // One label per vehicle, in list order, so the dialog's "which" index maps straight
            // back into getMotoInfos().
            String[] carInfo = new String[mCarInfoList.getMotoInfos().size()];
            for (int i = 0; i < mCarInfoList.getMotoInfos().size(); i++) {
                // Vehicles without a real plate (empty or "*-*") get a fixed label instead of
                // their plate.
                if ("*-*".equals(mCarInfoList.getMotoInfos().get(i).getLicenseplate())
                        || android.text.TextUtils.isEmpty(mCarInfoList.getMotoInfos().get(i).getLicenseplate())) {
                    carInfo[i] = "新车*-*";
                } else {
                    carInfo[i] = mCarInfoList.getMotoInfos().get(i).getLicenseplate();
                }
            }
            DialogUtil.showSimpleMulitDialog(this, carInfo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The form is rebuilt only when a vehicle with a different order id is picked;
                    // region and number are cleared first because initViewData sets them only for
                    // a real plate.
                    if (mCarInfo == null || mCarInfo.getOrderId() != mCarInfoList.getMotoInfos().get(which).getOrderId()) {
                        mCarInfo = mCarInfoList.getMotoInfos().get(which);
                        mTvCarCity.setText("");
                        mEtCarNumber.setText("");
                        initViewData();
                    }

                }
            });
        }
    }

    /**
     * Loads the region list, then opens ChooseCarLinceseAreaActivity with that list and the index
     * of the current region; onActivityResult receives the pick under request code 2.
     */
    private void onSelectCarNoCity() {
        showDialog();
        mBaseInfoModel.getLicensePlateList("ORANGINAL_INSURANCE", new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                List<String> address = (List) o;
                Intent i = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
                Bundle b = new Bundle();
                b.putStringArrayList("list", (ArrayList<String>) address);
                i.putExtras(b);
                // Stays 0 when the shown region matches no entry; with duplicate entries the last
                // match wins.
                int areaNo = 0;
                for (int index = 0; index < address.size(); index++) {
                    if (mTvCarCity.getText().toString().equals(address.get(index))) {
                        areaNo = index;
                    }
                }
                i.putExtra("areaNo", areaNo);
                mActivity.startActivityForResult(i, 2);
                // The progress dialog is dismissed only after the chooser has been started.
                dismissDialog();
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtil.showToastShort(mActivity, message);

            }
        });
    }

    private void httpRequestGetCarType() {
        showDialog();

        Map<String, Object> paramsMap = new HashMap<>();
        // The request carries the user id and merchant id as "userId" and "foursId".
        paramsMap.put("userId", CommonUtils.getUserId(mActivity));
        paramsMap.put("foursId", CommonUtils.getMerchantId(mActivity));

        RescueCarTypeListTask task = new RescueCarTypeListTask(mActivity, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<RescueCarType>>() {
            @Override
            public void onSuccess(List<RescueCarType> parsedObj) {
                dismissDialog();

                // Cached here so that later brand clicks go straight to onSelectCarType.
                mCarTypeList = parsedObj;
                onSelectCarType();
            }

            @Override
            public void onFailure(int responseCode, String message) {
                dismissDialog();

                showToast(message);
            }
        });
        task.send();
    }

    private void onSelectCarType() {
        // A single dialog instance is created lazily and reused; onDestroy dismisses and drops it.
        if (mRescueSelectCarTypeDialog == null) {
            mRescueSelectCarTypeDialog = new RescueSelectCarTypeDialog(mActivity);
        }
        // The current selection is passed as the tag's string form, or null when no type is chosen
        // yet.
        mRescueSelectCarTypeDialog.initData(mCarTypeList, mTvCarBrand.getTag() != null ? mTvCarBrand.getTag().toString() : null, new RescueSelectCarTypeDialog.SelectResultListener() {
            @Override
            public void onSelected(RescueCarType rescueCarType) {
                mRescueSelectCarTypeDialog.dismiss();
                mTvCarBrand.setText(rescueCarType.getKey());
                // The tag holds the chosen vtypeId; onSubmit and onSaveCarInfo treat a non-null
                // tag as "type selected", while the text only shows the key.
                mTvCarBrand.setTag(rescueCarType.getValue().getVtypeId());
            }
        });
        mRescueSelectCarTypeDialog.show();
    }

    /**
     * The checks run in order, and the first one that fails shows a toast and stops the submit;
     * the phone is checked only for being at least 11 characters long.
     */
    private void onSubmit() {
        if (android.text.TextUtils.isEmpty(mEtUserName.getText().toString().trim())) {
            showToast("请输入您的姓名");
            return;
        }
        if (android.text.TextUtils.isEmpty(mEtUserPhone.getText().toString().trim())) {
            showToast("请输入联系电话");
            return;
        }
        if (mEtUserPhone.getText().toString().trim().length() < 11) {
            showToast("联系电话格式不正确");
            return;
        }
        // The region text is joined with the trimmed number, e.g. "A" + "BC123" gives "ABC123",
        // before the plate check.
        String carNumber = mTvCarCity.getText().toString() + mEtCarNumber.getText().toString().trim();
        if (android.text.TextUtils.isEmpty(carNumber)) {
            showToast("请输入车牌号码");
            return;
        }
        if (!VerifyUtil.isLicensePlate(carNumber)) {
            showToast("请输入正确的车牌号码");
            return;
        }
        if (mTvCarBrand.getTag() == null) {
            showToast("请选择车辆类型");
            return;
        }

        Bundle b = new Bundle();
        b.putString("userName", mEtUserName.getText().toString().trim());
        b.putString("userPhone", mEtUserPhone.getText().toString().trim());
        // When there is no vehicle or a field is missing, -1 or "-1" is sent so that every key is
        // always present; an order id of 0 also becomes -1.
        if (mCarInfo != null) {
            b.putString("userPhoneOld", mCarInfo.getCotontactPhone());
            b.putInt("orderId", mCarInfo.getOrderId() != 0 ? mCarInfo.getOrderId() : -1);
            b.putString("orderType", !android.text.TextUtils.isEmpty(mCarInfo.getOrderType()) ? mCarInfo.getOrderType() : "-1");
        } else {
            b.putString("userPhoneOld", "-1");
            b.putInt("orderId", -1);
            b.putString("orderType", "-1");
        }
        // The plate is sent in upper case, matching the cached form written by onSaveCarInfo.
        b.putString("carNumber", carNumber.toUpperCase());
        b.putString("carBrand", mTvCarBrand.getTag().toString());
        b.putString("carBrandName", mTvCarBrand.getText().toString());
        ActivityUtil.backWithResult(this, Activity.RESULT_OK, b);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the region chooser's result (request code 2) is handled; its "area" extra becomes
        // the region text.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    String area = data.getStringExtra("area");
                    mTvCarCity.setText(area);
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        // Runs on every pause, including cancel, back and confirm, so the input is cached whether
        // or not it was submitted.
        onSaveCarInfo();
        super.onPause();
    }

    /**
     * Snapshots the form into a RescueCarInfo; the brand fields are set only when a type has been
     * chosen, so an unchosen type is stored without brand data.
     */
    private void onSaveCarInfo() {
        RescueCarInfo carInfo = new RescueCarInfo();
        carInfo.setUserName(mEtUserName.getText().toString().trim());
        carInfo.setUserPhone(mEtUserPhone.getText().toString().trim());
        carInfo.setCarNumber((mTvCarCity.getText().toString() + mEtCarNumber.getText().toString().trim()).toUpperCase());
        // 当选择了汽车品牌才进行保存
        if (mTvCarBrand.getTag() != null) {
            carInfo.setCarBrand(mTvCarBrand.getTag().toString());
            carInfo.setCarBrandName(mTvCarBrand.getText().toString());
        }
        // Existing orders are cached under their own key, so each order keeps its own draft;
        // everything else shares the base key.
        if (mCarInfo != null && mCarInfo.getOrderId() != 0) {
            carInfo.setOrderId(mCarInfo.getOrderId());
            PreferenceConfig.setRescueCarInfo(mCacheKey + carInfo.getOrderId(), carInfo);
        } else {
            PreferenceConfig.setRescueCarInfo(mCacheKey, carInfo);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with the sheet slide-out animation.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so that its window does not outlive the activity, then released.
        if (mRescueSelectCarTypeDialog != null) {
            mRescueSelectCarTypeDialog.dismiss();
            mRescueSelectCarTypeDialog = null;
        }
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
        super.onDestroy();
    }
}
