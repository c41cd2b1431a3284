/*
 * Collects the lease terms for a rental vehicle on a form hosted by LeaseCarBusinessCarAddActivity
 * and submits them to the server. On creation it takes the car id and any existing car record from
 * the host, loads option lists from CommonUtils, centres a map on a stored or device location,
 * installs text watchers, and prefills the form when a car record exists. The pickup address is a
 * PoiInfo picked on a map search screen and returned through onActivityResult. Submitting checks
 * the fields in a fixed order, builds a parameter map from the widgets and sends it with
 * LeaseCarCarAddTask. On success the host activity closes and a refresh event is posted.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.KeyValue;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LeaseCarBusinessAddResult;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarCarAddTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.dialog.TeamYwOptionDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaseCarBusinessLeaseInfoFragment extends BaseFragment {
    @BindView(R.id.m_map_view)
    TextureMapView mMapView;
    Unbinder unbinder;
    @BindView(R.id.m_et_day_money)
    EditText mEtDayMoney;
    @BindView(R.id.m_tv_lease_long_time)
    TextView mTvLeaseLongTime;
    @BindView(R.id.m_lin_day_discount_money_container)
    LinearLayout mLinDayDiscountMoneyContainer;
    @BindView(R.id.m_et_day_discount_money)
    EditText mEtDayDiscountMoney;
    @BindView(R.id.m_et_deposit_money)
    EditText mEtDepositMoney;
    @BindView(R.id.m_tv_return_money_time)
    TextView mTvReturnMoneyTime;
    @BindView(R.id.m_tv_car_service)
    TextView mTvCarService;
    @BindView(R.id.m_tv_address)
    TextView mTvAddress;
    @BindView(R.id.m_et_return_car_template)
    EditText mEtReturnCarTemplate;
    @BindView(R.id.m_et_remark)
    EditText mEtRemark;
    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.m_tv_remark_length)
    TextView mTvRemarkLength;
    @BindView(R.id.m_tv_use_template)
    TextView mTvUseTemplate;
    /**
     * Map controller taken from mMapView in initMapView; initViewData, the location event and
     * onActivityResult all move its camera, so it must be set before any of them run.
     */
    private BaiduMap mAMap;
    /**
     * Blocking progress dialog shown while the submit request is in flight and dismissed in both
     * callbacks.
     */
    private Dialog mDialog;
    /**
     * Option picker built anew on each onShowSelectDialog call and set back to null after a
     * choice, so it only holds the dialog that is open.
     */
    private TeamYwOptionDialog mDialogSelect;
    /**
     * Picker types passed to onShowSelectDialog; each picks both the option list and the TextView
     * that receives the choice.
     */
    private static final int TYPE_TIME_LONG = 2;
    private static final int TYPE_TIME_RETURN = 3;
    private static final int TYPE_CAR_SERVICE = 4;
    /**
     * Pickup location; it is filled from the stored base info, from the existing car record or
     * from the map search result, and read by onSubmit and httpRequestSubmit for the address,
     * coordinates and city number.
     */
    private PoiInfo mPoiItemSelected;
    /**
     * Request code for the map search screen; onActivityResult only reacts to this code.
     */
    private static final int REQ_ADDRESS_CODE = 0x001;
    /**
     * Car id read from the host activity; onSubmit reads it again because the id may only exist
     * after the car details are saved.
     */
    private String mCarId;
    /**
     * Existing car record from the host; when it is non-null, initViewData prefills the form from
     * it.
     */
    private LeaseCarCarInfo mCarInfo;
    /**
     * Option lists and default address from CommonUtils; the pickers and initMapView assume it is
     * non-null.
     */
    private LeaseCarBaseInfo mLeaseCarBaseInfo;

    /**
     * Stays true until the first location event has moved the camera; later events leave the map
     * where it is.
     */
    private boolean mMapFirstInit = true;

    /**
     * Order matters: the host data must be read before prefill, the map must exist before
     * initViewData moves it, and the watchers are installed before prefill so the discount and
     * template label react to the loaded values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lease_car_edit_lease_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        getIntentData();
        intViews();
        initMapView();
        intListener();
        if (mCarInfo != null) {
            initViewData();
        }
        // Registers with the host for the outcome of the location permission request.
        onLocationDismiss();
        return view;
    }

    private void getIntentData() {
        if (getActivity() != null) {
            mCarId = ((LeaseCarBusinessCarAddActivity) getActivity()).getCarId();

            mCarInfo = ((LeaseCarBusinessCarAddActivity) getActivity()).getCarInfo();
        }
    }

    private void intViews() {
        mDialog = DialogUtil.getDialog(mContext);

        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();
    }

    private void initMapView() {
        mAMap = mMapView.getMap();

        mAMap.getUiSettings().setScrollGesturesEnabled(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        mAMap.setMyLocationEnabled(true);

        // Zoom 15 is the default; a target is added only if a usable location is found below.
        MapStatus.Builder lastMapStatus = new MapStatus.Builder();
        lastMapStatus.zoom(15);

        LocationBean locationBean = CommonUtils.getLocation(mContext);
        // Both coordinates must be positive, so a missing fix or a zero coordinate leaves the
        // camera without a target.
        if (locationBean != null && locationBean.getLat() > 0 && locationBean.getLng() > 0) {
            lastMapStatus.target(new LatLng(
                    locationBean.getLat(), locationBean.getLng()));
        }

        // Tapping anywhere on the map opens the same search screen as the address row, handing
        // over the current selection, which may be null.
        mAMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mPoiItemSelected);
                ActivityUtil.next(LeaseCarBusinessLeaseInfoFragment.this,
                        LeaseCarBusinessMapSearchActivity.class, bundle, REQ_ADDRESS_CODE);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        // The stored base address needs both a city number and an address; because its target is
        // set after the device location, it wins when both exist.
        if (!TextUtils.isEmpty(mLeaseCarBaseInfo.getCityNo())
                && !TextUtils.isEmpty(mLeaseCarBaseInfo.getAddress())) {
            LatLng latLng = new LatLng(
                    Double.parseDouble(mLeaseCarBaseInfo.getLat()),
                    Double.parseDouble(mLeaseCarBaseInfo.getLng()));

            // The PoiInfo is created only once and then updated in place, so the later prefill and
            // picker steps keep writing to the same object.
            if (mPoiItemSelected == null) {
                mPoiItemSelected = new PoiInfo();
            }
            mPoiItemSelected.setAddress(mLeaseCarBaseInfo.getAddress());
            mPoiItemSelected.setLocation(latLng);
            mPoiItemSelected.setPostCode(mLeaseCarBaseInfo.getCityNo());

            mTvAddress.setText(mLeaseCarBaseInfo.getAddress());
            lastMapStatus.target(new LatLng(
                            Double.parseDouble(mLeaseCarBaseInfo.getLat()),
                            Double.parseDouble(mLeaseCarBaseInfo.getLng())));
        }

        // Applied once, with any target chosen above; without a target only the zoom changes.
        mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(lastMapStatus.build()));
    }

    private void onLocationDismiss() {
        if (getActivity() != null) {
            ((LeaseCarBusinessCarAddActivity) getActivity()).getLocationDismiss(new CommIntResultListener() {
                @Override
                public void onSuccess(int value) {
                    // Permission granted: location updates start and the refused flag in
                    // preferences is cleared.
                    MyApplication.getInstance().startLocation();

                    PreferenceUtil.save(getActivity(), "permission_location_is_refuse", false);
                }

                @Override
                public void onError(String error) {
                    // Permission denied: the refused flag is stored as true.
                    PreferenceUtil.save(getActivity(), "permission_location_is_refuse", true);
                }
            });
        }
    }

    private void intListener() {
        mEtReturnCarTemplate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the toggle label in step with the rule text: non-blank text shows the
                // clear label and blank text restores the use-template label; each branch checks
                // the current label so setText runs only when the label has to change.
                if (!TextUtils.isEmpty(mEtReturnCarTemplate.getText().toString().trim())
                        && "使用模板".equals(mTvUseTemplate.getText().toString())) {
                    mTvUseTemplate.setText("清除");
                } else if (TextUtils.isEmpty(mEtReturnCarTemplate.getText().toString().trim())
                        && !"使用模板".equals(mTvUseTemplate.getText().toString())) {
                    mTvUseTemplate.setText("使用模板");
                }
            }
        });

        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the raw character count, with spaces included, because the text is not
                // trimmed here.
                mTvRemarkLength.setText(String.valueOf(mEtRemark.getText().toString().length()));
            }
        });

        mTvLeaseLongTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 如果选择了，不指定，隐藏 折扣价
                if (mTvLeaseLongTime.getTag() != null
                        && Integer.parseInt(mTvLeaseLongTime.getTag().toString()) == -1) {
                    // With "-1" chosen the discount is forced to "0" and hidden, so submit sends
                    // "0"; any other choice clears the field and shows it again for input.
                    mEtDayDiscountMoney.setText("0");
                    mEtDayDiscountMoney.setEnabled(false);
                    mLinDayDiscountMoneyContainer.setVisibility(View.GONE);
                } else {
                    mEtDayDiscountMoney.setText("");
                    mEtDayDiscountMoney.setEnabled(true);
                    mLinDayDiscountMoneyContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initViewData() {
        mEtDayMoney.setText(mCarInfo.getOneDayMoney());
        // The tag holds the option value sent on submit and the text holds the label shown;
        // onSubmit tests the tag, not the text.
        mTvLeaseLongTime.setTag(mCarInfo.getLongRecentDays());
        mTvLeaseLongTime.setText(mCarInfo.getLongRecentDaysStr());
        // Set after the lease-duration text on purpose: that setText fires the watcher, which
        // resets the discount, so this line puts the loaded value back.
        mEtDayDiscountMoney.setText(mCarInfo.getLongRecentDiscount());

        mEtDepositMoney.setText(mCarInfo.getCashPledge());
        // Same split as the lease duration: the tag keeps the raw day count that is sent as
        // returnCashDays.
        mTvReturnMoneyTime.setTag(mCarInfo.getReturnCashDays());

        // A day count of "0" shows the same-day label; "7" shows "7天内"; an empty value leaves the
        // text empty.
        if (!TextUtils.isEmpty(mCarInfo.getReturnCashDays())
                && Integer.parseInt(mCarInfo.getReturnCashDays()) == 0) {
            mTvReturnMoneyTime.setText("当天");
        } else {
            mTvReturnMoneyTime.setText(!TextUtils.isEmpty(mCarInfo.getReturnCashDays()) ?
                    mCarInfo.getReturnCashDays() + "天内" : "");
        }
        mTvCarService.setText(mCarInfo.getDeliveryMoto());

        // A city number and a location text must both be present before the stored pickup point is
        // used.
        if ((!TextUtils.isEmpty(mCarInfo.getCityNo()))
                && !TextUtils.isEmpty(mCarInfo.getLocation())) {
            LatLng latLng = new LatLng(
                    Double.parseDouble(mCarInfo.getLat()),
                    Double.parseDouble(mCarInfo.getLng()));

            if (mPoiItemSelected == null) {
                mPoiItemSelected = new PoiInfo();
            }
            mPoiItemSelected.setAddress(mCarInfo.getLocation());
            mPoiItemSelected.setLocation(latLng);
            mPoiItemSelected.setPostCode(mCarInfo.getCityNo());

            mTvAddress.setText(mCarInfo.getLocation());
        }

        // The camera is recentred only when the stored latitude is positive; this is separate from
        // the address check above.
        if (!TextUtils.isEmpty(mCarInfo.getLat())
                && (Double.parseDouble(mCarInfo.getLat()) > 0)) {
            LatLng latLng = new LatLng(
                    Double.parseDouble(mCarInfo.getLat()),
                    Double.parseDouble(mCarInfo.getLng()));
            MapStatus.Builder lastMapStatus = new MapStatus.Builder();
            lastMapStatus.zoom(15);
            lastMapStatus.target(latLng);

            mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(lastMapStatus.build()));
        }

        mEtReturnCarTemplate.setText(mCarInfo.getRule());
        mEtRemark.setText(mCarInfo.getRemark());
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only the location success event is handled; every other message is ignored.
        switch (event.getMessage()) {
            case "location_dw_success":
                Bundle bundle = event.getBundle();
                // Only the first fix with a LocationBean in the bundle recentres the map, at the
                // closer zoom 17; the flag is then cleared.
                if (mMapFirstInit && bundle != null && bundle.getSerializable("object") != null) {
                    LocationBean bean = (LocationBean) bundle.getSerializable("object");

                    if (bean != null) {
                        LatLng center_latLng = new LatLng(
                                bean.getLat(), bean.getLng());
                        MapStatus.Builder lastMapStatus = new MapStatus.Builder();
                        lastMapStatus.target(center_latLng);
                        lastMapStatus.zoom(17);
                        mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(lastMapStatus.build()));

                        mMapFirstInit = false;
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtils.e("map:", "onResume()");
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    /**
     * 显示 长租时间、退押金时间、送车服务
     */
    private void onShowSelectDialog(int type) {
        // The picker lists show the option keys; for the lease and return pickers the matching
        // values are looked up again by position when a choice is made.
        List<String> list = new ArrayList<>();
        if (type == TYPE_TIME_LONG) {
            for (KeyValue param : mLeaseCarBaseInfo.getLongRecent()) {
                list.add(param.getKey());
            }

            mDialogSelect = new TeamYwOptionDialog(mContext, list, true);
            // The current label is passed as the selected name so an earlier choice or prefilled
            // value can be marked.
            if (!TextUtils.isEmpty(mTvLeaseLongTime.getText().toString())) {
                mDialogSelect.setSelectName(mTvLeaseLongTime.getText().toString());
            }
            mDialogSelect.setTitle("长租时间");
        } else if (type == TYPE_TIME_RETURN) {
            for (KeyValue param : mLeaseCarBaseInfo.getReturnCashDays()) {
                list.add(param.getKey());
            }

            mDialogSelect = new TeamYwOptionDialog(mContext, list, true);
            if (!TextUtils.isEmpty(mTvReturnMoneyTime.getText().toString())) {
                mDialogSelect.setSelectName(mTvReturnMoneyTime.getText().toString());
            }
            mDialogSelect.setTitle("退押金时间");
        } else if (type == TYPE_CAR_SERVICE) {
            // Delivery options are plain strings, so the list goes to the dialog as it is.
            mDialogSelect = new TeamYwOptionDialog(mContext, mLeaseCarBaseInfo.getDeliveryMoto(), true);
            if (!TextUtils.isEmpty(mTvCarService.getText().toString())) {
                mDialogSelect.setSelectName(mTvCarService.getText().toString());
            }

            mDialogSelect.setTitle("送车服务");
        }

        // The selected position indexes the same list the dialog was built from: the value goes in
        // the tag and the key in the text, while delivery uses the string for both.
        mDialogSelect.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == TYPE_TIME_LONG) {
                    mTvLeaseLongTime.setTag(mLeaseCarBaseInfo.getLongRecent().get(
                            mDialogSelect.getSelectedPosition()).getValue());
                    mTvLeaseLongTime.setText(mLeaseCarBaseInfo.getLongRecent().get(
                            mDialogSelect.getSelectedPosition()).getKey());
                } else if (type == TYPE_TIME_RETURN) {
                    mTvReturnMoneyTime.setTag(mLeaseCarBaseInfo.getReturnCashDays().get(
                            mDialogSelect.getSelectedPosition()).getValue());
                    mTvReturnMoneyTime.setText(mLeaseCarBaseInfo.getReturnCashDays().get(
                            mDialogSelect.getSelectedPosition()).getKey());
                } else if (type == TYPE_CAR_SERVICE) {
                    mTvCarService.setTag(mLeaseCarBaseInfo.getDeliveryMoto().get(
                            mDialogSelect.getSelectedPosition()));
                    mTvCarService.setText(mLeaseCarBaseInfo.getDeliveryMoto().get(
                            mDialogSelect.getSelectedPosition()));
                }

                mDialogSelect.dismiss();
                // Cleared so a stale dialog is not reused; the next open builds a new one.
                mDialogSelect = null;
            }
        });

        mDialogSelect.show();
    }

    @OnClick({R.id.m_tv_use_template, R.id.m_lin_lease_long_time_container, R.id.m_tv_lease_car_rule,
            R.id.m_tv_agreement_service, R.id.m_lin_return_money_time_container, R.id.m_lin_car_service_container,
            R.id.m_lin_address_container, R.id.m_tv_confirm})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped so the pickers, screens or submit request are not opened
        // twice.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_use_template:
                // The label decides the action: use-template fills the rule from the string
                // resource and clear empties it; the rule watcher then flips the label.
                if ("使用模板".equals(mTvUseTemplate.getText().toString())) {
                    mEtReturnCarTemplate.setText(getResources().getString(R.string.txt_return_car_template));
                } else {
                    mEtReturnCarTemplate.setText("");
                }
                break;
            case R.id.m_tv_lease_car_rule:
                // Opens the rental rules page in the in-app browser with its title.
                BrowserWebViewActivity.startActivity(mContext,
                        "http://www.leasecar.example:9981/insurance/app/moto/recentMoto/motoRule.html", "租车规则");
                break;
            case R.id.m_tv_agreement_service:
                // Opens the rental service agreement page in the in-app browser with its title.
                BrowserWebViewActivity.startActivity(mContext,
                        "http://www.leasecar.example:9981/insurance/app/moto/recentMoto/serviceContract.html", "租车服务协议");
                break;
            case R.id.m_lin_lease_long_time_container:
                onShowSelectDialog(TYPE_TIME_LONG);
                break;
            case R.id.m_lin_return_money_time_container:
                onShowSelectDialog(TYPE_TIME_RETURN);
                break;
            case R.id.m_lin_car_service_container:
                onShowSelectDialog(TYPE_CAR_SERVICE);
                break;
            case R.id.m_lin_address_container:
                Bundle bundle = new Bundle();
                // The current pickup point, possibly null, is passed under "object"; the chosen
                // one comes back under the same key in onActivityResult.
                bundle.putParcelable("object", mPoiItemSelected);
                ActivityUtil.next(LeaseCarBusinessLeaseInfoFragment.this,
                        LeaseCarBusinessMapSearchActivity.class, bundle, REQ_ADDRESS_CODE);
                break;
            case R.id.m_tv_confirm:
                onSubmit();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so only one message shows;
     * the request goes out only if every check passes.
     */
    private void onSubmit() {
        if (getActivity() != null) {
            // The id is read again from the host because the car may have been saved after this
            // fragment was created.
            mCarId = ((LeaseCarBusinessCarAddActivity) getActivity()).getCarId();
        }

        if (TextUtils.isEmpty(mCarId)) {
            ToastUtil.showToastShort(mContext, "请先填写并保存车辆信息");
            return;
        }

        // The host must report that the licence images were saved.
        if (getActivity() != null && !((LeaseCarBusinessCarAddActivity) getActivity()).getIsSaveImgInfo()) {
            ToastUtil.showToastShort(mContext, "请上传证照图片");
            return;
        }

        // Rent must be a positive whole number: "" and "0" are rejected, "120" passes.
        if (TextUtils.isEmpty(mEtDayMoney.getText().toString().trim())
                || Integer.parseInt(mEtDayMoney.getText().toString().trim()) <= 0) {
            ToastUtil.showToastShort(mContext, "请输入单日租金");
            return;
        }

        // The tag is set only by the picker or by prefill, so typed text cannot get past this
        // check.
        if (mTvLeaseLongTime.getTag() == null) {
            ToastUtil.showToastShort(mContext, "请选择长租时间");
            return;
        }

        if (TextUtils.isEmpty(mEtDepositMoney.getText().toString().trim())
                || Integer.parseInt(mEtDepositMoney.getText().toString().trim()) <= 0) {
            ToastUtil.showToastShort(mContext, "请输入押金金额");
            return;
        }

        if (mTvReturnMoneyTime.getTag() == null) {
            ToastUtil.showToastShort(mContext, "请选择退押金时间");
            return;
        }

        // The delivery check uses the text because delivery choices set text and tag to the same
        // string.
        if (TextUtils.isEmpty(mTvCarService.getText().toString())) {
            ToastUtil.showToastShort(mContext, "请选择送车服务");
            return;
        }

        // A pickup point needs a city number and a shown address; a point with only coordinates is
        // rejected.
        if (mPoiItemSelected == null
                || TextUtils.isEmpty(mPoiItemSelected.getPostCode())
                || TextUtils.isEmpty(mTvAddress.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请选择取还车地址");
            return;
        }

        // The agreement box must be ticked before submitting.
        if (!mCbAgreement.isChecked()) {
            ToastUtil.showToastShort(mContext, "请勾选同意《租车服务协议》、《租车规则》");
            return;
        }

        httpRequestSubmit();
    }

    private void httpRequestSubmit() {
        mDialog.show();
        Map<String, Object> param = new HashMap<>();
        param.put("recentMotoid", mCarId);
        // The recentFoursid comes from the LoginBean stored in preferences under
        // "user_info_object".
        param.put("recentFoursid", ((LoginBean) PreferenceUtil.readObject(mContext,
                "user_info_object")).getRecentFoursid());
        // This request only covers lease terms: every vehicle field is sent as "-1".
        param.put("licenseplate", "-1");
        param.put("ownerName", "-1");
        param.put("brandName", "-1");
        param.put("brandCode", "-1");
        param.put("motoTypeid", "-1");
        param.put("carType", "-1");
        param.put("regisTime", "-1");
        param.put("exhaust", "-1");
        param.put("cylinder", "-1");
        param.put("oilVolume", "-1");
        param.put("fuelMile", "-1");
        param.put("jqStart", "-1");
        param.put("setings", "-1");
        param.put("helmet", "-1");
        param.put("insuranceSetings", "-1");
        // Sends isEnd as "1" together with the lease terms below.
        param.put("isEnd", "1");
        param.put("oneDayMoney", mEtDayMoney.getText().toString().trim());
        param.put("longRecentDays", mTvLeaseLongTime.getTag().toString());
        // A blank discount is sent as "0"; when "-1" was chosen the watcher has already set it to
        // "0".
        param.put("longRecentDiscount", TextUtils.isEmpty(mEtDayDiscountMoney.getText().toString().trim())
                ? "0" : mEtDayDiscountMoney.getText().toString().trim());
        param.put("cashPledge", mEtDepositMoney.getText().toString().trim());
        param.put("returnCashDays", mTvReturnMoneyTime.getTag().toString());
        param.put("deliveryMoto", mTvCarService.getText().toString());

        param.put("motoLocation", mTvAddress.getText().toString());
        // Coordinates go in as numbers from the PoiInfo, not as strings.
        param.put("lat", mPoiItemSelected.getLocation().latitude);
        param.put("lng", mPoiItemSelected.getLocation().longitude);
        // The city number keeps its first four digits and ends in "00": a code of "330106" is sent
        // as "330100".
        param.put("cityNo", TextUtils.isEmpty(mPoiItemSelected.getPostCode()) ? "-1" :
                String.valueOf(mPoiItemSelected.getPostCode()).substring(0, 4) + "00");
        param.put("rule", mEtReturnCarTemplate.getText().toString().trim());

        param.put("remark", mEtRemark.getText().toString().trim());

        LeaseCarCarAddTask addTask = new LeaseCarCarAddTask(mContext, param);
        addTask.setCallBack(new AbstractHttpResponseHandler<LeaseCarBusinessAddResult>() {
            @Override
            public void onSuccess(LeaseCarBusinessAddResult addResult) {
                // On success the progress dialog is dismissed, the host activity finishes and a
                // refresh event is posted on EventBus.
                dismissDialog(mDialog);

                mContext.finish();
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int code, String error) {
                dismissDialog(mDialog);

                // On failure the progress dialog closes and the server's error text shows in a
                // non-cancelable dialog with one button that only closes it.
                DialogUtil.showSimpleDialog(mContext, "温馨提示", error,
                        "我知道了", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        });
        addTask.send();
    }

    @Override
    public void onPause() {
        super.onPause();

        LogUtils.e("map:", "onPause()");
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The map view needs the saved state along with the other lifecycle calls it gets here.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with RESULT_OK for the address request is used; cancelling the search
        // leaves the current pickup point as it is.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == REQ_ADDRESS_CODE)) {
            // The returned PoiInfo replaces the current one, and the map recentres on it at zoom
            // 15.
            mPoiItemSelected = data.getParcelableExtra("object");

            mTvAddress.setText(mPoiItemSelected.address);

            LatLng center_latLng = new LatLng(
                    mPoiItemSelected.getLocation().latitude, mPoiItemSelected.getLocation().longitude);
            MapStatus.Builder lastMapStatus = new MapStatus.Builder();
            lastMapStatus.zoom(15);
            lastMapStatus.target(center_latLng);

            mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(lastMapStatus.build()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.e("map:", "onDestroy()");
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mMapView != null) {
            mMapView.onDestroy();
        }
        unbinder.unbind();
    }
}
