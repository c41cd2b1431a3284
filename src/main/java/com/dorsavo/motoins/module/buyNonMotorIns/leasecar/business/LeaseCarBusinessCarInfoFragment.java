/*
 * Drives the car-details step of adding or editing a lease car. It fills the form from the host
 * activity's saved car, collects choices through option dialogs, takes licence photos, and
 * submits. The front photo is also sent to OCR to prefill the plate, owner and registration date.
 * Views double as state: each licence image view keeps a display URI in its plain tag and, until
 * uploaded, the ImageUtils.bitmapToString text under tag_image_base_64, while the date view keeps
 * epoch milliseconds. Submitting checks the required fields, posts the form, stores the returned
 * car id in the host, uploads any pending photos front first, then switches the host to page 1.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LeaseCarBusinessAddResult;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarCarAddImgTask;
import com.dorsavo.motoins.http.task.LeaseCarCarAddTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.FileSizeUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.dialog.MultipleChoiceDialog;
import com.dorsavo.motoins.widget.dialog.TeamYwOptionDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Assumes its host is LeaseCarBusinessCarAddActivity, which it casts to for the car id, saved car
 * info, storing a new id and page switching.
 */
public class LeaseCarBusinessCarInfoFragment extends BaseFragment {

    /**
     * These type codes are passed to onShowSelectDialog and onShowCarDisposeDialog to choose the
     * option list, the title and the view that receives the choice; each dialog method handles
     * only its own codes.
     */
    private static final int TYPE_CAR_SETTING = 1;    // 车辆配置
    private static final int TYPE_CAR_TYPE = 2;    // 车辆分类
    private static final int TYPE_ENGINE_COUNT = 3;    // 发动机缸数
    private static final int TYPE_INSURANCE = 4;    // 保险配置
    private static final int TYPE_HELMET = 5;    // 头盔护具
    @BindView(R.id.m_iv_driving_license_front)
    ImageView mIvDrivingLicenseFront;
    @BindView(R.id.m_iv_driving_license_rear)
    ImageView mIvDrivingLicenseRear;
    @BindView(R.id.m_et_car_no)
    EditText mEtCarNo;
    @BindView(R.id.m_et_car_person_name)
    EditText mEtCarPersonName;
    @BindView(R.id.m_tv_car_brand)
    TextView mTvCarBrand;
    @BindView(R.id.m_tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.m_tv_car_register_date)
    TextView mTvCarRegisterDate;
    @BindView(R.id.m_et_car_displacement)
    EditText mEtCarDisplacement;
    @BindView(R.id.m_tv_car_engine_count)
    TextView mTvCarEngineCount;
    @BindView(R.id.m_tv_insurance)
    TextView mTvInsurance;
    @BindView(R.id.m_tv_car_dispose)
    TextView mTvCarDispose;
    @BindView(R.id.m_tv_helmet)
    TextView mTvHelmet;

    /**
     * Set in onCreateView and released in onDestroyView so the bound views are not held after the
     * view is gone.
     */
    Unbinder unbinder;

    /**
     * Shared progress dialog, shown before each request or photo-processing step and dismissed in
     * its callbacks.
     */
    private Dialog mDialog;
    private OCRUtil mOCRUtil;

    /**
     * Server id of the car; empty for a new car, and replaced by the id returned after each
     * successful form submit, which the photo uploads then reuse.
     */
    private String mCarId;
    /**
     * Option lists (car types, cylinders, helmets, insurance and car settings) that the dialogs
     * show and that selected positions are looked up in.
     */
    private LeaseCarBaseInfo mLeaseCarBaseInfo;
    /**
     * Cleared to null after a choice is confirmed; rebuilt each time a single-choice dialog opens.
     */
    private TeamYwOptionDialog mDialogSelect;
    /**
     * Rebuilt on each open of the multi-choice dialog and cleared to null once a non-empty choice
     * is confirmed.
     */
    private MultipleChoiceDialog mDialogCarDispose;

    /**
     * Non-null only after a brand is picked or rebuilt from saved car info; onSubmit refuses to
     * send while it is null, and its name, brand code and id go into the request.
     */
    private MotoModelItem mBrandSelected;
    /**
     * Saved car from the host activity; when non-null the form is prefilled for editing.
     */
    private LeaseCarCarInfo mCarInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lease_car_edit_car_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Runs first because the null check on mCarInfo below depends on it.
        getIntentDatas();
        intViews();
        intListener();

        if (mCarInfo != null) {
            initViewData();
        }

        return view;
    }

    /**
     * Reads both values only while attached; otherwise mCarId stays null and mCarInfo stays null,
     * so the form starts empty.
     */
    private void getIntentDatas() {
        if (getActivity() != null) {
            mCarId = ((LeaseCarBusinessCarAddActivity) getActivity()).getCarId();
            mCarInfo = ((LeaseCarBusinessCarAddActivity) getActivity()).getCarInfo();
        }

    }

    private void intViews() {
        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();
        mDialog = DialogUtil.getDialog(mContext);
        mOCRUtil = new OCRUtil(mContext);
        UIUtils.setEditTextToUpperCase(mEtCarNo);
    }

    private void intListener() {

    }

    /**
     * Each licence image tag gets the server domain plus the stored path, so onSubmit sees the
     * photo as present and the viewer can open it. No encoded text is attached, so saved photos
     * are not uploaded again.
     */
    private void initViewData() {
        if (!TextUtils.isEmpty(mCarInfo.getLicenseFront())) {
            mIvDrivingLicenseFront.setTag(NetWorkConstant.getDomainName() + mCarInfo.getLicenseFront());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mCarInfo.getLicenseFront(), mIvDrivingLicenseFront, ImageUtils.getOptions());
        }
        if (!TextUtils.isEmpty(mCarInfo.getLicenseBack())) {
            mIvDrivingLicenseRear.setTag(NetWorkConstant.getDomainName() + mCarInfo.getLicenseBack());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mCarInfo.getLicenseBack(), mIvDrivingLicenseRear, ImageUtils.getOptions());
        }
        mEtCarNo.setText(mCarInfo.getLicenseplate());
        mEtCarPersonName.setText(mCarInfo.getOwnerName());
        mTvCarBrand.setText(mCarInfo.getBrandName());
        // The brand item is rebuilt from the saved fields so that an unchanged edit still passes
        // the brand check and sends the same brand code and model id.
        mBrandSelected = new MotoModelItem();
        mBrandSelected.setBrandCode(mCarInfo.getBrandCode());
        mBrandSelected.setName(mCarInfo.getBrandName());
        mBrandSelected.setId(mCarInfo.getMotoTypeid());
        mTvCarType.setText(mCarInfo.getCarType());
        // The stored registration time is text holding milliseconds. The same Long is both
        // formatted for display and kept as the tag that the date picker and submit read.
        mTvCarRegisterDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(Long.valueOf(mCarInfo.getRegisTime())));
        mTvCarRegisterDate.setTag(Long.valueOf(mCarInfo.getRegisTime()));
        mEtCarDisplacement.setText(mCarInfo.getExhaust());
        mTvCarEngineCount.setText(mCarInfo.getCylinder());
        mTvHelmet.setText(mCarInfo.getHelmet()); // 头盔护具
        mTvInsurance.setText(mCarInfo.getInsuranceSetings());     // 保险配置
        mTvCarDispose.setText(mCarInfo.getSetings());     // 车辆配置
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dispatches every tap on the form. Brand picking returns through onActivityResult with
     * request code 333, and the licence images use codes 3 and 4, which come back as photoType.
     */
    @OnClick({R.id.m_iv_driving_license_front, R.id.m_iv_driving_license_rear, R.id.m_lin_car_type_container, R.id.m_lin_car_register_date_container,
            R.id.m_lin_car_engine_count_container, R.id.m_lin_car_dispose_container, R.id.m_tv_confirm, R.id.m_lin_insurance_container,
            R.id.m_lin_helmet_container, R.id.m_lin_car_brand_container })
    public void onViewClicked(View view) {
        // Ignores rapid repeat taps, so dialogs and requests are not opened twice; 注册日期 leaves
        // that to onSelectRegisterTime, whose own check would drop the tap a millisecond later.
        if (view.getId() != R.id.m_lin_car_register_date_container && Util.isFastDoubleClick()) {
            return;
        }

        Bundle bundle;
        switch (view.getId()) {
            case R.id.m_iv_driving_license_front:
                onSelectImg(mIvDrivingLicenseFront,  3);
                break;
            case R.id.m_iv_driving_license_rear:
                onSelectImg(mIvDrivingLicenseRear, 4);
                break;
            case R.id.m_lin_car_brand_container:       // 品牌型号
                // useType 0 is handed to PickMotoModelActivity unchanged; the chosen MotoModelItem
                // comes back under "motoModelItem".
                bundle = new Bundle();
                bundle.putInt("useType", 0);
                ActivityUtil.next(this, PickMotoModelActivity.class, bundle, 333);
                break;
            case R.id.m_lin_car_type_container: // 车辆分类
                onShowSelectDialog(TYPE_CAR_TYPE);
                break;
            case R.id.m_lin_car_register_date_container:    // 注册日期
                onSelectRegisterTime(mTvCarRegisterDate);
                break;
            case R.id.m_lin_car_engine_count_container: // 发动机缸数
                onShowSelectDialog(TYPE_ENGINE_COUNT);
                break;
            case R.id.m_lin_helmet_container:     // 头盔护具
                onShowSelectDialog(TYPE_HELMET);
                break;
            case R.id.m_lin_insurance_container:    // 保险配置
                onShowCarDisposeDialog(TYPE_INSURANCE);
                break;
            case R.id.m_lin_car_dispose_container:  // 车辆配置
                onShowCarDisposeDialog(TYPE_CAR_SETTING);
                break;
            case R.id.m_tv_confirm:
                onSubmit();
                break;
        }
    }


    /**
     * Builds a single-choice dialog over the list for this type, preselects the current label text
     * if any, and on confirm writes the chosen list entry into both text and tag of the matching
     * view.
     */
    private void onShowSelectDialog(final int type) {
        if (type == TYPE_CAR_TYPE) {   // 车辆分类
            mDialogSelect = new TeamYwOptionDialog(mContext, mLeaseCarBaseInfo.getCarType(), true);
        } else if (type == TYPE_ENGINE_COUNT) {    // 发动机缸数
            mDialogSelect = new TeamYwOptionDialog(mContext, mLeaseCarBaseInfo.getCylinder(), true);
        } else if (type == TYPE_HELMET) {   // 头盔护具
            mDialogSelect = new TeamYwOptionDialog(mContext, mLeaseCarBaseInfo.getHelmet(), true);
        }

        if (type == TYPE_CAR_TYPE) {   // 车辆分类
            if (!TextUtils.isEmpty(mTvCarType.getText().toString())) {
                mDialogSelect.setSelectName(mTvCarType.getText().toString());
            }
            mDialogSelect.setTitle("车辆类别");
        } else if (type == TYPE_ENGINE_COUNT) {    // 发动机缸数
            if (!TextUtils.isEmpty(mTvCarEngineCount.getText().toString())) {
                mDialogSelect.setSelectName(mTvCarEngineCount.getText().toString());
            }
            mDialogSelect.setTitle("发动机缸数");
        } else if (type == TYPE_HELMET) {   // 头盔护具
            if (!TextUtils.isEmpty(mTvHelmet.getText().toString())) {
                mDialogSelect.setSelectName(mTvHelmet.getText().toString());
            }
            mDialogSelect.setTitle("头盔护具");
        }


        mDialogSelect.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == TYPE_CAR_TYPE) {   // 车辆类型
                    // The selected position indexes the same list the dialog was built from, so
                    // text and list stay in step.
                    mTvCarType.setTag(mLeaseCarBaseInfo.getCarType().get(mDialogSelect.getSelectedPosition()));
                    mTvCarType.setText(mLeaseCarBaseInfo.getCarType().get(mDialogSelect.getSelectedPosition()));
                } else if (type == TYPE_ENGINE_COUNT) {    // 发动机缸数
                    mTvCarEngineCount.setTag(mLeaseCarBaseInfo.getCylinder().get(mDialogSelect.getSelectedPosition()));
                    mTvCarEngineCount.setText(mLeaseCarBaseInfo.getCylinder().get(mDialogSelect.getSelectedPosition()));
                } else if (type == TYPE_HELMET) {  // 头盔护具
                    mTvHelmet.setTag(mLeaseCarBaseInfo.getHelmet().get(mDialogSelect.getSelectedPosition()));
                    mTvHelmet.setText(mLeaseCarBaseInfo.getHelmet().get(mDialogSelect.getSelectedPosition()));
                }
                // 关闭提示框
                mDialogSelect.dismiss();
                // Dropping the reference after dismissal means the next open always builds a fresh
                // dialog with the current selection.
                mDialogSelect = null;
            }
        });
        mDialogSelect.show();
    }

    /**
     * Opens a date picker that starts on the date already chosen (the view's millisecond tag) or
     * on now, and allows no date later than now.
     */
    private void onSelectRegisterTime(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }

        // 当前时间
        Calendar calendar = Calendar.getInstance();
        long maxTime = calendar.getTime().getTime();
        long today = calendar.getTime().getTime();
        if (view.getTag() != null) {
            // The tag is always a Long of epoch milliseconds here, set by initViewData, this
            // picker or the OCR result, so the cast to long unboxes it.
            today = (long) view.getTag();
        }
        // 选择注册日期
        DialogUtil.showDatePickDialog(mContext, today, -1, maxTime, new OnPickDateListener() {
            @Override
            public void onPick(long time) {
                // Text is for display; the millisecond tag set next is what httpRequestSubmit
                // sends as regisTime.
                mTvCarRegisterDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(time));
                mTvCarRegisterDate.setTag(time);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    // 弹出 车辆配置 保险配置
    private void onShowCarDisposeDialog(final int type) {

        // Each branch seeds the dialog with the current label so earlier choices show as ticked.
        if (type == TYPE_CAR_SETTING) {
            mDialogCarDispose = new MultipleChoiceDialog(mContext, mLeaseCarBaseInfo.getSetings());
            if (!TextUtils.isEmpty(mTvCarDispose.getText().toString())) {
                mDialogCarDispose.setSelectName(mTvCarDispose.getText().toString());
            }
            mDialogCarDispose.setTitle("车辆配置（多选）");
        } else if (type == TYPE_INSURANCE) {
            mDialogCarDispose = new MultipleChoiceDialog(mContext, mLeaseCarBaseInfo.getInsuranceSetings());
            if (!TextUtils.isEmpty(mTvInsurance.getText().toString())) {
                mDialogCarDispose.setSelectName(mTvInsurance.getText().toString());
            }
            mDialogCarDispose.setTitle("保险配置（多选）");
        }

        // On confirm, entries whose value is true are joined with "/". For example, with settings
        // list ["A","B","C"] and map {0:true, 1:false, 2:true}, keys 0 and 2 give "A/C" when the
        // map yields keys in that order. An empty or null map keeps the dialog open and shows a
        // toast instead.
        mDialogCarDispose.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, Boolean> selectedData = mDialogCarDispose.getSelectedData();
                if (selectedData != null && selectedData.size() > 0) {
                    String itemSelected = "";
                    boolean isFirst = true;
                    if (type == TYPE_CAR_SETTING) {
                        for (int key : selectedData.keySet()) {
                            // A key with a false or null value is skipped, so unticked items never
                            // appear in the joined text.
                            if (selectedData.get(key) != null && selectedData.get(key)) {
                                if (!isFirst) {
                                    itemSelected += "/";
                                }
                                itemSelected += mLeaseCarBaseInfo.getSetings().get(key);
                                isFirst = false;
                            }
                        }
                        mTvCarDispose.setTag(itemSelected);
                        mTvCarDispose.setText(itemSelected);
                    } else if (type == TYPE_INSURANCE) {
                        for (int key : selectedData.keySet()) {
                            if (selectedData.get(key) != null && selectedData.get(key)) {
                                if (!isFirst) {
                                    itemSelected += "/";
                                }
                                itemSelected += mLeaseCarBaseInfo.getInsuranceSetings().get(key);
                                isFirst = false;
                            }
                        }
                        mTvInsurance.setTag(itemSelected);
                        mTvInsurance.setText(itemSelected);
                    }

                    // Only a non-empty selection closes the dialog; the toast branch below leaves
                    // it open for another try.
                    mDialogCarDispose.dismiss();
                    mDialogCarDispose = null;
                } else {
                    if (type == TYPE_CAR_SETTING) {
                        ToastUtil.showToastShort(mContext, "请选择车辆配置");
                    } else if (type == TYPE_INSURANCE) {
                        ToastUtil.showToastShort(mContext, "请选择保险配置");
                    }
                }
            }
        });
        mDialogCarDispose.show();
    }

    /**
     * Checks fields in screen order and stops at the first failure with one toast, so the user
     * fixes one field per tap. Licence photos count as present when their image view has a plain
     * tag, whether from the server or a new pick.
     */
    private void onSubmit() {
        /** 1.判断必填字段 **/
        if (mIvDrivingLicenseFront.getTag() == null) {
            ToastUtil.showToastShort(mContext, "请上传行驶证正本照片");
            return;
        }
        if (mIvDrivingLicenseRear.getTag() == null) {
            ToastUtil.showToastShort(mContext, "请上传行驶证副本照片");
            return;
        }
        if (TextUtils.isEmpty(mEtCarNo.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入车牌号码");
            return;
        }
        if (TextUtils.isEmpty(mEtCarPersonName.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入车主姓名");
            return;
        }
        if (mBrandSelected == null) {
            ToastUtil.showToastShort(mContext, "请选择品牌型号");
            return;
        }
        if (TextUtils.isEmpty(mTvCarType.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请选择车辆类别");
            return;
        }
        if (TextUtils.isEmpty(mTvCarRegisterDate.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请选择注册日期");
            return;
        }
        // The displacement must parse as an integer above zero; "0" gets the same prompt as an
        // empty field.
        if (TextUtils.isEmpty(mEtCarDisplacement.getText().toString().trim()) ||
                Integer.parseInt(mEtCarDisplacement.getText().toString().trim()) <= 0) {
            ToastUtil.showToastShort(mContext, "请输入发动机排量");
            return;
        }
        if (TextUtils.isEmpty(mTvCarEngineCount.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请选择发动机缸数");
            return;
        }
        if (TextUtils.isEmpty(mTvHelmet.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请选择头盔护具");
            return;
        }
        // 必须选交强险
        if (TextUtils.isEmpty(mTvInsurance.getText().toString().trim()) || !mTvInsurance.getText().toString().trim().contains("交强险")) {
            ToastUtil.showToastShort(mContext, "保险配置必须选择交强险");
            return;
        }
        if (TextUtils.isEmpty(mTvCarDispose.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请选择车辆配置");
            return;
        }

        // Runs only when every check above has passed.
        httpRequestSubmit();
    }

    // 上传数据
    private void httpRequestSubmit() {
        mDialog.show();

        Map<String, Object> params = new HashMap<>();
        // A new car with no id yet is sent with recentMotoid "-1"; after the first success mCarId
        // holds the returned id, so later submits send that instead.
        if (TextUtils.isEmpty(mCarId)) {
            params.put("recentMotoid", "-1");
        } else {
            params.put("recentMotoid", mCarId);
        }
        // The store id comes from the login object saved in preferences under "user_info_object".
        params.put("recentFoursid", ((LoginBean) PreferenceUtil.readObject(mContext, "user_info_object")).getRecentFoursid());

        params.put("licenseplate", mEtCarNo.getText().toString().trim());
        params.put("ownerName", mEtCarPersonName.getText().toString().trim());
        params.put("brandName", mBrandSelected.getName());
        params.put("brandCode", mBrandSelected.getBrandCode());
        params.put("motoTypeid", mBrandSelected.getId());
        params.put("carType", mTvCarType.getText().toString().trim());
        // Sends the millisecond tag, not the displayed yyyy-MM-dd text.
        params.put("regisTime", mTvCarRegisterDate.getTag().toString());
        params.put("exhaust", mEtCarDisplacement.getText().toString().trim());
        params.put("cylinder", mTvCarEngineCount.getText().toString().trim());
        params.put("helmet", mTvHelmet.getText().toString());
        params.put("insuranceSetings", mTvInsurance.getText().toString());
        params.put("setings", mTvCarDispose.getText().toString().trim());

        // These remaining keys do not come from this form and always carry the fixed values shown.
        params.put("isEnd", "0");         // 是否提交完信息
        params.put("longRecentDays", "-2");    // 长租天数
        params.put("deliveryMoto", "-1");
        params.put("oilVolume", "-1");         // 油量
        params.put("fuelMile", "-1");         // 续航公里
        params.put("jqStart", "-1");      // 交强险起保日期
        params.put("cityNo", "-1");          // 城市编号
        params.put("oneDayMoney", "-1");     // 每天价格
        params.put("longRecentDiscount", "-1");
        params.put("cashPledge", "-1");     //押金数额
        params.put("returnCashDays", "-1"); //押金退回天数
        params.put("motoLocation", "-1");  //取车地点
        params.put("lat", "-1");
        params.put("lng", "-1");
        params.put("rule", "-1");
        params.put("remark", "-1");  //备注

        // 网络请求上传数据
        LeaseCarCarAddTask task = new LeaseCarCarAddTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarBusinessAddResult>() {
            @Override
            public void onSuccess(LeaseCarBusinessAddResult result) {
                mDialog.dismiss();
                // Saving the id both here and in the host lets image uploads and any later
                // resubmit refer to the same car.
                mCarId = result.getRecentMotoid();
                if (getActivity() != null) {
                    ((LeaseCarBusinessCarAddActivity) getActivity()).setCarId(mCarId);
                }
                // Subscribers listening for "event_bus_refresh_order" are told to refresh after
                // each successful save.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));

                // 先传行驶证 正反本
                if (mIvDrivingLicenseFront.getTag(R.id.tag_image_base_64) != null) {
                    httpRequestSubmitImg("licenseFront", mIvDrivingLicenseFront);
                } else if (mIvDrivingLicenseRear.getTag(R.id.tag_image_base_64) != null) {
                    httpRequestSubmitImg("licenseBack", mIvDrivingLicenseRear);
                } else {
                    if (getActivity() != null) {
                        ((LeaseCarBusinessCarAddActivity) getActivity()).switchPage(1);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDialog.dismiss();
                DialogUtil.showSimpleDialog(mContext, "温馨提示", msg, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task.send();
    }

    // 上传图片
    private void httpRequestSubmitImg(final String picName, final ImageView imageView) {
        mDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoid", mCarId);
        params.put("isEnd", "0");

        params.put("picName", picName);
        // Callers only invoke this when the view has a pending tag_image_base_64 value, so
        // toString is never called on null here.
        params.put("picStr", imageView.getTag(R.id.tag_image_base_64).toString());

        // 网络请求上传数据
        LeaseCarCarAddImgTask task = new LeaseCarCarAddImgTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String url) {
                mDialog.dismiss();
                // Clearing the pending text before the rear check below is what ends the chain.
                // After the rear upload its own tag is now null, so the check fails and the page
                // switches instead of uploading it again.
                imageView.setTag(R.id.tag_image_base_64, null);

                // 传 行驶证反本
                if (mIvDrivingLicenseRear.getTag(R.id.tag_image_base_64) != null) {
                    httpRequestSubmitImg("licenseBack", mIvDrivingLicenseRear);
                } else {
                    if (getActivity() != null) {
                        ((LeaseCarBusinessCarAddActivity) getActivity()).switchPage(1);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDialog.dismiss();
                DialogUtil.showSimpleDialog(mContext, "温馨提示", msg, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task.send();
    }

    /**
     * With a photo already shown, offers view, replace or cancel; with none, opens the picker
     * directly. requestCode (3 front, 4 rear) is handed to the picker and returns as the photoType
     * extra.
     */
    private void onSelectImg(final ImageView imageView, final int requestCode) {
        final String[] items = {"查看图片", "选择图片", "取消"};

        if (imageView.getTag() != null) {
            DialogUtil.showSimpleMulitDialog(mContext, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:     // 查看照片
                            dialog.dismiss();
                            ArrayList<String> paths = new ArrayList<String>();
                            paths.add(imageView.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mContext, 0, paths);
                            break;
                        case 1:     // 选照片
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mContext,LeaseCarBusinessCarInfoFragment.this,
                                    null, 1, false,requestCode);
                            break;
                        case 2:     // 关闭
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            ImageUtils.startPickPhoto(mContext,LeaseCarBusinessCarInfoFragment.this, null,
                    1, false,requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Picked photos are expected back under request code 1991, with photoType telling
            // front (3) from rear (4).
            if (requestCode == 1991) { // 图片选择
                // 取到选择或拍摄的照片URL的集合
                final List<String> paths = data.getStringArrayListExtra("select_result");

                final int photoType = data.getIntExtra("photoType", 0);

                switch (photoType) {
                    case 3:
                    case 4:
                        // An empty result list does nothing and leaves the progress dialog hidden.
                        if (paths.size() > 0) {
                            mDialog.show();
                            // Image processing and OCR run off the UI thread; every view change
                            // after this is posted back to it.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String path = ImageUtils.getPicPathAndHandlePic(mContext, paths.get(0), 1600.0F);
                                    LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(path, 2) + "kb");
                                    handlePic(path, photoType);
                                }
                            }).start();
                        }
                        break;
                }
            } else if (requestCode == 333) { // 车辆品牌
                // The brand picker returns a MotoModelItem; a non-null one updates the label and
                // overwrites displacement with that model's exhaust value.
                MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                mBrandSelected = motoModelItem;

                if (mBrandSelected != null) {
                    mTvCarBrand.setText(mBrandSelected.getName());
                    mEtCarDisplacement.setText(String.valueOf(mBrandSelected.getExhaust()));
                }
            }
        }
    }

    /**
     * Called on the worker thread. It shows the photo, then for the front licence runs OCR and
     * fills plate, owner and registration date from the result. The rear photo only dismisses the
     * progress dialog.
     */
    private void handlePic(final String path, final int photoType) {
        showPicByPhotoTypeAndPath(photoType, path);

        if (photoType == 3) {
            mOCRUtil.recMotoLicenseFront1(ImageUtils.bitmapToString(path), new OCRUtil.OnReadMotoLicenseListener1() {
                @Override
                public void onSuccess(final JSONObject jsonObject, String logId) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.dismiss();
                            try {
                                // Each OCR field is an object whose text sits under "words". If
                                // any lookup throws, the catch stops the rest, and fields already
                                // filled stay set.
                                String platesNo = jsonObject.getJSONObject("号牌号码").getString("words");
                                mEtCarNo.setText(platesNo);

                                // 所有人
                                mEtCarPersonName.setText(jsonObject.getJSONObject("所有人").getString("words"));

                                // 注册日期
                                String registerDate = jsonObject.getJSONObject("注册日期").getString("words");
                                // The date is accepted only if it parses as yyyyMMdd. It is then
                                // shown as yyyy-MM-dd and stored as millisecond tag, so an
                                // unparseable date leaves the old value untouched.
                                if (DateUtil.stirngToDate(registerDate, "yyyyMMdd") != null) {
                                    mTvCarRegisterDate.setText(DateUtil.format(registerDate, "yyyyMMdd", "yyyy-MM-dd"));
                                    mTvCarRegisterDate.setTag(DateUtil.stirngToDate(registerDate, "yyyyMMdd").getTime());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    mDialog.dismiss();
                    DialogUtil.showSimpleDialog(mContext, "提示", error, "我知道了", false, null);
                }
            });
        } else {
            mDialog.dismiss();
        }
    }

    private void showPicByPhotoTypeAndPath(final int photoType, final String path) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (photoType) {
                    case 3:
                        // 显示照片
                        mIvDrivingLicenseFront.setTag("file://" + path);
                        mIvDrivingLicenseFront.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(path));
                        ImageLoader.getInstance().displayImage("file://" + path, mIvDrivingLicenseFront, ImageUtils.getOptions());
                        // Only the front photo is broadcast as "drive_front_img" with its file URI
                        // for other subscribers.
                        EventBus.getDefault().post(new MessageEvent("drive_front_img", "file://" + path));
                        break;
                    case 4:
                        // 显示照片
                        mIvDrivingLicenseRear.setTag("file://" + path);
                        mIvDrivingLicenseRear.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(path));
                        ImageLoader.getInstance().displayImage("file://" + path, mIvDrivingLicenseRear, ImageUtils.getOptions());
                        break;
                }

            }
        });

    }


}
