/*
 * Shows a dialog-sized screen for replacing the vehicle on an existing rescue order, then submits
 * the new plate, vehicle type and two license photos for that order. Region choices and car types
 * are each fetched on first use, cached in fields, and chosen in a separate screen or a dialog;
 * the photos are picked, processed on a worker thread and uploaded. The selected car type id and
 * the uploaded photo paths live as tags on their views. onSubmit checks those tags before
 * httpRequestSubmit reads them into the request, and success broadcasts a refresh event.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RescueCarType;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.databinding.ActivityRescueOrderChangeCarBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RescueCarTypeListTask;
import com.dorsavo.motoins.http.task.RescueOrderEditTask;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RescueOrderChangeCarActivity extends SwipeBackActivity {

    private ActivityRescueOrderChangeCarBinding mBinding;

    /**
     * Uploads each license photo as soon as it is picked; created in initViews before any click
     * can reach upLoadPhoto.
     */
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;

    /**
     * Supplies the plate region list used by the region chooser.
     */
    private BaseInfoModel mBaseInfoModel;
    /**
     * Null until the first successful fetch, after which it serves as a cache so later taps open
     * the chooser without a request.
     */
    private List<String> mLicensePlateAreaList;//车牌列表
    /**
     * Null means not loaded yet; the click handler uses this to choose between fetching and
     * showing the dialog, so a list is requested at most once after a success.
     */
    private List<RescueCarType> mCarTypeList;
    /**
     * Created on the first selection and reused afterwards, with fresh data passed in each time.
     */
    private RescueSelectCarTypeDialog mRescueSelectCarTypeDialog;

    /**
     * Read from the "order_id" extra and sent as orderId on submit; it stays null if the extra is
     * absent.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRescueOrderChangeCarBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Resizes the window so the activity shows like a centered dialog: for example, a 1080 px
        // wide screen gives a width of (int)(1080*0.9) = 972 px, with height wrapping the content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int)(DensityUtil.getScreenWidth(mActivity)*0.9);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);

        // Order matters: the models created in initViews must exist before initListener lets
        // clicks reach code that uses them.
        getIntentData();
        initViews();
        initListener();
    }

    private void getIntentData(){
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initViews() {
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        mBaseInfoModel = new BaseInfoModel(mActivity);
        UIUtils.setEditTextToUpperCase(mBinding.etCarNo);
    }

    private void initListener() {
        mBinding.ivClose.setOnClickListener(mOnClickListener);
        mBinding.linCarCity.setOnClickListener(mOnClickListener);
        mBinding.linCarTypeContainer.setOnClickListener(mOnClickListener);
        mBinding.ivVehicleLicenseFront.setOnClickListener(mOnClickListener);
        mBinding.ivVehicleLicenseBack.setOnClickListener(mOnClickListener);
        mBinding.tvSubmit.setOnClickListener(mOnClickListener);
        mBinding.tvSubmit.setOnClickListener(mOnClickListener);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A rapid repeat tap on any of these views is dropped before its branch runs.
            if (Util.isFastDoubleClick()) {
                return;
            } else if (v.getId() == R.id.iv_close) {
                finish();
            } else if (v.getId() == R.id.lin_car_city) {
                httpRequestGetCity();
            } else if (v.getId() == R.id.lin_car_type_container) {
                if(mCarTypeList == null){
                    httpRequestGetCarType();
                }else {
                    onSelectCarType();
                }
            } else if (v.getId() == R.id.iv_vehicle_license_front) {
                // The numbers 3 and 4 travel with the pick request and later pick both the upload
                // key and the view that shows the photo.
                onSelectImg(mBinding.ivVehicleLicenseFront, 3);
            } else if (v.getId() == R.id.iv_vehicle_license_back) {
                onSelectImg(mBinding.ivVehicleLicenseBack, 4);
            } else if (v.getId() == R.id.tv_submit) {
                onSubmit();
            }
        }
    };

    private void httpRequestGetCity() {
        //如果本地没有缓存，则从服务器中取
        if (mLicensePlateAreaList == null) {
            showDialog();
            // On success the result is cast to a list of strings and the chooser opens; on error
            // the field stays null, so the next tap retries the request.
            mBaseInfoModel.getLicensePlateList("ORANGINAL_INSURANCE", new CommonListener.OnGetObjectListener() {
                @Override
                public void onSuccess(Object object) {
                    mLicensePlateAreaList = (List<String>) object;
                    dismissDialog();
                    onSelectCarNoCity();
                }

                @Override
                public void onError(String error) {
                    dismissDialog();
                    ToastUtil.showToastShort(mActivity, error);
                }
            });
        } else {
            onSelectCarNoCity();
        }
    }

    private void onSelectCarNoCity() {
        Intent intent = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
        Bundle bundleObject = new Bundle();
        bundleObject.putStringArrayList("list", (ArrayList<String>) mLicensePlateAreaList);
        intent.putExtras(bundleObject);
        // Index of the region now shown in tvCarCity, passed so the chooser can preselect it; with
        // no match (such as empty text on first use) it stays 0, and with duplicates the last
        // match wins.
        int areaNo = 0;
        for (int i = 0; i < mLicensePlateAreaList.size(); i++) {
            if (mBinding.tvCarCity.getText().toString().equals(mLicensePlateAreaList.get(i))) {
                areaNo = i;
            }
        }
        intent.putExtra("areaNo", areaNo);
        // Request code 2 is matched in onActivityResult, which writes the chosen region back into
        // tvCarCity.
        mActivity.startActivityForResult(intent, 2);
    }

    private void httpRequestGetCarType() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The same user and merchant ids are also sent with the final submit.
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        RescueCarTypeListTask task = new RescueCarTypeListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<RescueCarType>>() {
            @Override
            public void onSuccess(List<RescueCarType> carTypeList) {
                dismissDialog();
                // Cached only on success; a failure leaves the field null so the next tap requests
                // again.
                mCarTypeList = carTypeList;
                onSelectCarType();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }
        });
        task.send();
    }

    private void onSelectCarType() {
        if (mRescueSelectCarTypeDialog == null) {
            mRescueSelectCarTypeDialog = new RescueSelectCarTypeDialog(mActivity);
        }

        // The current selection is passed as the tag string so the dialog can know it; it is null
        // until a type has been chosen.
        mRescueSelectCarTypeDialog.initData(mCarTypeList,
                mBinding.tvCarType.getTag() != null ? mBinding.tvCarType.getTag().toString() : null,
                new RescueSelectCarTypeDialog.SelectResultListener() {
                    @Override
                    public void onSelected(RescueCarType carTypeModel) {
                        mRescueSelectCarTypeDialog.dismiss();
                        // The key is what the user sees, while the vtypeId tag is what onSubmit
                        // checks and httpRequestSubmit sends as motoTypeId.
                        mBinding.tvCarType.setText(carTypeModel.getKey());
                        mBinding.tvCarType.setTag(carTypeModel.getValue().getVtypeId());
                    }
                });
        mRescueSelectCarTypeDialog.show();
    }

    private void onSelectImg(final ImageView imageView, final int photoType) {
        // A tag here means showPicByPhotoTypeAndPath has stored an uploaded photo for this view,
        // so the user may view, replace or cancel; otherwise the picker opens directly.
        if (imageView.getTag() != null) {
            String[] items = new String[]{"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> list = new ArrayList<>();
                            // Prefers the local file tag for viewing and falls back to the server
                            // path prefixed with the domain.
                            if (imageView.getTag(R.id.tag_file_path) != null) {
                                list.add(imageView.getTag(R.id.tag_file_path).toString());
                            } else {
                                list.add(NetWorkConstant.getDomainName() + imageView.getTag().toString());
                            }
                            ActivityUtil.nextBrowseImgs(mActivity, 0, list);
                            break;
                        case 1:
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            ImageUtils.startPickPhoto(this, null, 1, false, photoType);
        }
    }

    @Override
    protected void onActivityResult(
            final int requestCode,
            int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results are handled; a cancelled picker or chooser leaves the fields
        // unchanged.
        if (resultCode == RESULT_OK) {
            // Request code 1991 carries the picked photo paths in "select_result" and the photo
            // type in "photoType".
            if (requestCode == 1991) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                // A missing type extra reads as 0 and the result is ignored; of the selected paths
                // only the first is used.
                if (photoType != 0) {
                    if (paths.size() > 0) {
                        showDialog();
                        // Processing the picture and starting the upload run off the main thread;
                        // the loading dialog stays up until one of the callbacks dismisses it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final String filePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
                                upLoadPhoto(photoType, filePath, new CommonListener.CommonStringListener() {
                                    @Override
                                    public void onSuccess(final String path) {
                                        dismissDialog();
                                        // Keeps both the processed local file, used for display,
                                        // and the returned server path, used for submission.
                                        showPicByPhotoTypeAndPath(photoType, filePath, path);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        dismissDialog();
                                        // On upload failure the view gets no tag, so onSubmit will
                                        // still report the photo as missing.
                                        DialogUtil.showSimpleDialog(mActivity, "提示", error, "我知道了", false, null);
                                    }
                                });
                            }
                        }).start();
                    }
                }
            } else if (requestCode == 2) {
                // The chosen region becomes the prefix that onSubmit joins with the typed plate
                // number.
                String areaCode = data.getStringExtra("area");
                mBinding.tvCarCity.setText(areaCode);
            }
        }
    }

    private void upLoadPhoto(int photoType, String photoPath,
                             final CommonListener.CommonStringListener commonStringListener) {
        // Maps the photo type to the field name the upload uses; any type other than 3 or 4 leaves
        // it null.
        String certiKey = null;
        switch (photoType) {
            case 3:
                certiKey = "certiOne";
                break;
            case 4:
                certiKey = "certiTwo";
                break;
        }
        mUpLoadOrderInfoModel.submitRescuePics(photoPath, certiKey, commonStringListener);
    }

    private void showPicByPhotoTypeAndPath(int photoType, String filePath, String url) {
        switch (photoType) {
            case 3:
                mBinding.ivVehicleLicenseFront.setTag(url);
                mBinding.ivVehicleLicenseFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath,
                        mBinding.ivVehicleLicenseFront,
                        ImageUtils.getSmallImageOptions());
                break;
            case 4:
                mBinding.ivVehicleLicenseBack.setTag(url);
                mBinding.ivVehicleLicenseBack.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath,
                        mBinding.ivVehicleLicenseBack,
                        ImageUtils.getSmallImageOptions());
                break;
        }
    }

    private void onSubmit() {
        // The full plate is the region text plus the typed number trimmed and upper-cased; for
        // example region "X" and input " ab123 " give "XAB123". It is empty only when both parts
        // are empty.
        String carNo =  mBinding.tvCarCity.getText().toString() + mBinding.etCarNo.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(carNo)) {
            showToast("请输入车牌号码");
            return;
        }

        if (!VerifyUtil.isLicensePlate(carNo)) {
            showToast("车牌号码格式不正确");
            return;
        }

        // Checks run in a fixed order and stop at the first missing item, so the user sees a
        // single message at a time.
        if (mBinding.tvCarType.getTag() == null) {
            showToast("请选择车辆类型");
            return;
        }

        if (mBinding.ivVehicleLicenseFront.getTag() == null) {
            showToast("请上传行驶证正本照片");
            return;
        }

        if (mBinding.ivVehicleLicenseBack.getTag() == null) {
            showToast("请上传行驶证副本照片");
            return;
        }

        httpRequestSubmit();

    }

    private void httpRequestSubmit() {
        showDialog();
        // Every value comes from a view or view tag already checked in onSubmit, so the toString
        // calls below run on non-null tags; the plate is rebuilt the same way onSubmit built it.
        Map map = new HashMap();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));

        map.put("orderId", mOrderId);

        map.put("licenseplate", mBinding.tvCarCity.getText().toString() +
                mBinding.etCarNo.getText().toString().trim().toUpperCase());
        map.put("certiOne", mBinding.ivVehicleLicenseFront.getTag().toString());
        map.put("certiTwo", mBinding.ivVehicleLicenseBack.getTag().toString());
        map.put("motoTypeId", mBinding.tvCarType.getTag().toString());

        RescueOrderEditTask task = new RescueOrderEditTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<RescuePayResult>() {
            @Override
            public void onSuccess(RescuePayResult result) {
                dismissDialog();
                showToast("车辆更换成功");
                // Closes the screen and then posts a refresh event so whatever listens for
                // "rescue_order_refresh" can reload the order.
                finish();
                EventBus.getDefault().post(new MessageEvent("rescue_order_refresh"));
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                dismissDialog();
                // On failure the screen stays open with all inputs kept, so the user can retry.
                DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
