/*
 * Collects the photos and the address for an insurance claim report, uploads each photo as it is
 * picked, and then submits the report. init builds mPhotoList from the model, and the adapter
 * shows it in a three-column grid. A tap on a slot opens the picker with the slot's photo type and
 * list position. onActivityResult gets those back, fixes the image rotation and uploads it.
 * mOnUpLoadPicListener then fills that slot and may insert a blank slot after it. Deleting asks
 * the server first, then blanks or removes the slot. Location events fill the address header, and
 * the confirm button checks everything and submits.
 */
package com.dorsavo.motoins.module.me.myReport;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.UpLoadReportAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.AddressBean;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.ReportDetail;
import com.dorsavo.motoins.bean.UpLoadPhoto;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.ReportPicType;
import com.dorsavo.motoins.model.UpLoadReportModel;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 上传报案资料
 */
public class UploadReportPhotoActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    /**
     * Mixed list: index 0 is always cast to AddressBean, String entries are full-width rows, and
     * other entries are cast to UpLoadPhoto. Positions in this list travel through the picker as
     * plain indices, so every insert or remove shifts the slots after it.
     */
    private List<Object> mPhotoList = new ArrayList<>();
    private MotoInsOrderSummary mOrderSummary;
    private ReportDetail mLastReportDetail;
    /**
     * Number of grid columns; getSpanSize returns the literal 3 to make a row take the full width.
     */
    private final int SPAN_COUNT = 3;
    private UpLoadReportAdapter mUpLoadReportAdapter;
    private Dialog mDialog;
    private PermissionUtil mPermissionUtil;
    /**
     * Set by each permission callback to the outcome of the latest check.
     */
    private boolean isGrantedPermissoin = false;
    private int userId;
    private UpLoadReportModel mUpLoadReportModel;
    private TextView mTvConfirm;            /*提交按钮*/
    /**
     * Empty until a location event brings an address; each later event overwrites it, even with an
     * empty value.
     */
    private String gpsLocationAddress = ""; /*gps定位地址*/
    /**
     * Set when the user taps the location button before any address is stored, and cleared once a
     * non-empty address arrives.
     */
    private boolean userNeedGPSLocation = false; /*用户需要使用gps定位地址*/
    private final String TAG = "UploadReportPhotoActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_report);
        // init must run before setViews, because the adapter is created there and attached to the
        // RecyclerView here.
        init();
        findViews();
        setViews();
        setListener();
        checkAppPermission();/*检查权限*/
        //发出获取定位信息的事件
        EventBus.getDefault().post(new MessageEvent("event_bus_get_location"));
    }

    private void init() {
        // The orderSummary extra is required: it is read here and in the title bar, confirm and
        // delete handlers.
        userId = CommonUtils.getUserId(mActivity);
        mDialog = DialogUtil.getDialog(mActivity);
        mPermissionUtil = new PermissionUtil(mActivity);
        mOrderSummary = (MotoInsOrderSummary) getIntent().getSerializableExtra("orderSummary");
        mLastReportDetail = (ReportDetail) getIntent().getSerializableExtra("reportDetail");
        mUpLoadReportModel = new UpLoadReportModel(mActivity);
        // The starting slots depend on whether the vehicle is a company vehicle and on any
        // previous report detail passed in.
        mPhotoList.addAll(mUpLoadReportModel.getInitPhotoList(mOrderSummary.getIsCompanyMoto(), false, mLastReportDetail));
        mUpLoadReportAdapter = new UpLoadReportAdapter(mActivity, mPhotoList, mOnImgClickListener, mOnLocationClickListener);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("上传报案资料", R.drawable.arrow_left, R.drawable.icon_call_service, "", "");
        GridLayoutManager mLayoutManager = new GridLayoutManager(null, SPAN_COUNT);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The address header at 0 and each String title fill the whole row of 3 columns.
                // Every photo slot takes one cell, so three photos fit per row.
                if (position == 0 || (mPhotoList.get(position) instanceof String)) {
                    return 3;
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mUpLoadReportAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // Falls back to a fixed hotline number when the order has none.
                DialogUtil.showCallDialog(mActivity, TextUtils.isEmpty(mOrderSummary.getHotLine()) ? "4000000000" : mOrderSummary.getHotLine());
            }
        });
        mTvConfirm.setOnClickListener(mOnConfirmListener);
    }

    /**
     * 检查是否存在权限
     */
    private void checkAppPermission() {
        // The result arrives through the callback, so the flag is set later, not when this call
        // returns.
        mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {

            @Override
            public void onGranted() {
                isGrantedPermissoin = true;
            }

            @Override
            public void onDenied() {
                ToastUtil.showToast(mActivity, "请赋予APP储存与相机权限", Toast.LENGTH_SHORT);
                isGrantedPermissoin = false;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 4 is handled here; any other code goes to the superclass.
            case 4:
                List<String> deniedArray = new ArrayList<>();
                // Gathers each permission whose result is not granted. For example, results
                // [GRANTED, DENIED] for [storage, camera] give deniedPermissions = [camera].
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        //权限申请被拒绝
                        deniedArray.add(permissions[i]);
                    }
                }
                final String[] deniedPermissions = new String[deniedArray.size()];
                for (int i = 0; i < deniedPermissions.length; i++) {
                    deniedPermissions[i] = deniedArray.get(i);
                }
                // If anything was denied, "现在授权" asks again for just the denied permissions and
                // "下次再说" closes the page. With nothing denied, the flag is set to true.
                if (deniedArray.size() != 0) {
                    //弹出对话框解释申请权限的原因，并提供重新授权选项
                    DialogUtil.showCustomTwoButtonDialog(mActivity,
                            "提示", "小保需要获取储存、相机权限以拍摄与上传照片。", "现在授权",
                            "下次再说", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mPermissionUtil.CheckPermission(deniedPermissions, new PermissionUtil.OnPermissionCheackListener() {
                                        @Override
                                        public void onGranted() {
                                            ToastUtil.showToast(mActivity, "已得到权限，请继续您的操作", Toast.LENGTH_SHORT);
                                            isGrantedPermissoin = true;
                                        }

                                        @Override
                                        public void onDenied() {
                                            isGrantedPermissoin = false;
                                        }
                                    });
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Declining closes the activity, so the page is not used
                                    // without these permissions.
                                    finish();
                                }
                            });
                } else {
                    isGrantedPermissoin = true;
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 图片点击事件
     */
    private UpLoadReportAdapter.OnImgClickListener mOnImgClickListener = new UpLoadReportAdapter.OnImgClickListener() {
        @Override
        public void onClick(final int position, final UpLoadPhoto upLoadPhoto) {
            // A slot counts as filled if it is uploaded or has a local path. Filled slots show a
            // choose/delete/cancel menu, and empty slots go straight to the picker.
            if (upLoadPhoto.isUpLoad() || !TextUtils.isEmpty(upLoadPhoto.getPicLocalPath())) {
                final String[] items = {"选择图片", "删除图片", "取消"};
                DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                dialog.dismiss();
                                // The photo type and position go to the picker, and
                                // onActivityResult reads them back as "photoType" and "position"
                                // to route the upload.
                                ImageUtils.startPickPhoto(mActivity, null, 1, false, upLoadPhoto.getPicType(), position);
                                break;
                            case 1:
                                dialog.dismiss();
                                // Removal goes through the server first; the list changes only in
                                // deletePic's success callback.
                                deletePic(position, upLoadPhoto);
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
            } else {
                ImageUtils.startPickPhoto(mActivity, null, 1, false, upLoadPhoto.getPicType(), position);
            }
        }
    };

    /**
     * 获取地址点击事件
     */
    private UpLoadReportAdapter.OnLocationClickListener mOnLocationClickListener = new UpLoadReportAdapter.OnLocationClickListener() {
        @Override
        public void onClick() {
            try {
                if (mPermissionUtil.checkLocationPermission(mActivity)) {
                    // With no address stored yet, location is requested again and the reply fills
                    // the header item. Otherwise the stored address is written into the header item
                    // and only that row is refreshed.
                    if (TextUtils.isEmpty(gpsLocationAddress)) {
                        userNeedGPSLocation = true;
                        LogUtils.e(TAG, "点击了获取位置按钮");
                        MyApplication.getInstance().startLocation();
                    } else {
                        AddressBean addressBean = (AddressBean) mPhotoList.get(0);
                        addressBean.setAddress(gpsLocationAddress);
                        mUpLoadReportAdapter.notifyItemChanged(0);
                    }
                } else {
                    ToastUtil.showToastShort(mActivity, "APP没有定位权限");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Each fix keeps its address; the header item takes it only when the user asked for it.
        if (event.getMessage().equals("location_dw_success")) {
            Bundle bundle = event.getBundle();
            // The event is ignored unless its bundle holds a LocationBean under "object".
            if (bundle != null && bundle.getSerializable("object") != null) {
                gpsLocationAddress = ((LocationBean) bundle.getSerializable("object")).getAddress();
                // An empty address leaves the request pending, so the header is filled by the
                // first fix that carries a non-empty address.
                if (userNeedGPSLocation && !TextUtils.isEmpty(gpsLocationAddress)) {
                    userNeedGPSLocation = false;
                    ((AddressBean) mPhotoList.get(0)).setAddress(gpsLocationAddress);
                    mUpLoadReportAdapter.notifyItemChanged(0);
                }
            }
        }
    }

    /**
     * 提交的的点击事件
     */
    private View.OnClickListener mOnConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The address is read from the header item. Nothing is sent unless verifyData accepts
            // the address and the photo list for this vehicle type.
            AddressBean addressBean = (AddressBean) mPhotoList.get(0);
            String address = addressBean.getAddress();
            if (mUpLoadReportModel.verifyData(address, mPhotoList, mOrderSummary.getIsCompanyMoto())) {
                mDialog.show();
                // The report id may have been updated by an earlier upload success, which stores
                // the server's id on mOrderSummary.
                mUpLoadReportModel.subMitReport(mOrderSummary.getOrderId(), mOrderSummary.getReportId(), userId, address, new CommNetWorkResultListener() {
                    @Override
                    public void onSuccess() {
                        mDialog.dismiss();
                        DialogUtil.showSimpleDialog(mActivity, "提示", "报案申请成功，请等待保险公司处理", "我知道了", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The page closes only after the user dismisses the success
                                // dialog.
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        mDialog.dismiss();
                        DialogUtil.showSimpleDialog(mActivity, "提示", error, "我知道了", false, null);
                    }
                });
            }
        }
    };


    /**
     * 删除图片
     */
    private void deletePic(final int position, final UpLoadPhoto upLoadPhoto) {
        // The progress dialog is shown first, so the early return below must dismiss it.
        mDialog.show();
        long reportId = mOrderSummary.getReportId();
        // A negative report id stops the delete before any server call.
        if (reportId < 0) {
            mDialog.dismiss();
            ToastUtil.showToastShort(mActivity, "系统异常，请联系我们");
            return;
        }
        mUpLoadReportModel.deletePic(reportId, upLoadPhoto.getPicServerFileName(), new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                mDialog.dismiss();
                int picType = upLoadPhoto.getPicType();
                // Types with a single slot (ID card, driver and vehicle licence sides, company
                // licence) are never removed, only blanked, so their slot stays in the grid.
                if (picType == ReportPicType.ID_CARD_FRONT || picType == ReportPicType.ID_CARD_BACK
                        || picType == ReportPicType.DRIVER_FRONT || picType == ReportPicType.DRIVER_BACK
                        || picType == ReportPicType.VEHICLE_LICENSE_FRONT || picType == ReportPicType.VEHICLE_LICENSE_BACK
                        || picType == ReportPicType.COMPANY_LICENSE) {
                    reSetEmptyPhotoItem(position);
                } else {
                    // For types that allow several slots, the number of items of that type decides
                    // how the list is reshaped.
                    int typeCount = mUpLoadReportModel.getCountPhotoTypeNum(upLoadPhoto.getPicType(), mPhotoList);
                    // With only one slot of the type left, it is blanked rather than removed, so
                    // an add slot always remains.
                    if (typeCount >= 2) {
                        /*达到最大数量时删除操作有些特殊*/
                        if (typeCount == 9) {
                            // At the cap of 9 slots, lastPosition is the ninth slot of the type.
                            // For example, with the first slot at 5, lastPosition = 13. Deleting
                            // slot 13 itself only blanks it.
                            int lastPosition = mUpLoadReportModel.getFristPositionByPicType(upLoadPhoto.getPicType(), mPhotoList) + 8;
                            if (position == lastPosition) {
                                reSetEmptyPhotoItem(position);
                            } else {
                                /*看看最后一个item是不是 空的image*/
                                boolean isEmptyPhoto = mUpLoadReportModel.isEmptyPhoto(mPhotoList, lastPosition);
                                /*先删除，再增加*/
                                mPhotoList.remove(position);
                                /*如果不是空的，则列表再新增一个空item，方便新增*/
                                if (!isEmptyPhoto) {
                                    UpLoadPhoto uploadPhoto = new UpLoadPhoto(upLoadPhoto.getPicType(), "", "", "", false, lastPosition);
                                    mPhotoList.add(uploadPhoto.getPosition(), mUpLoadReportModel.getNewUploadPhoto(uploadPhoto));
                                }
                            }
                        } else {
                            /*直接删除*/
                            mPhotoList.remove(position);
                        }
                    } else {
                        reSetEmptyPhotoItem(position);
                    }
                }
                // A full refresh is used because removals and inserts shift the positions of later
                // items.
                mUpLoadReportAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                mDialog.dismiss();
                ToastUtil.showToastShort(mActivity, error);
            }
        });
    }

    /**
     * Blanks the slot in place and keeps its type, so the filled check in mOnImgClickListener then
     * treats it as empty. Callers must notify the adapter afterwards.
     */
    private void reSetEmptyPhotoItem(int position) {
        UpLoadPhoto uploadPhoto = (UpLoadPhoto) mPhotoList.get(position);
        uploadPhoto.setPicLocalPath("");
        uploadPhoto.setPicServerFileName("");
        uploadPhoto.setPicUrl("");
        uploadPhoto.setUpLoad(false);
    }

    /**
     * 上传图片
     */
    private UpLoadReportModel.OnUpLoadPicListener mOnUpLoadPicListener = new UpLoadReportModel.OnUpLoadPicListener() {
        @Override
        public void onSuccess(long reportId, UpLoadPhoto itemUploadPhoto) {
            mDialog.dismiss();
            // Stores the server's report id so later uploads, deletes and the final submit use it.
            mOrderSummary.setReportId(reportId);
            UpLoadPhoto currentUploadPhoto = (UpLoadPhoto) mPhotoList.get(itemUploadPhoto.getPosition());
            // Computed before setByOtherBean overwrites the slot; checked afterwards, it would
            // always see a filled slot.
            boolean isNewPhoto = (TextUtils.isEmpty(currentUploadPhoto.getPicLocalPath()) && TextUtils.isEmpty(currentUploadPhoto.getPicServerFileName()));
            currentUploadPhoto.setByOtherBean(itemUploadPhoto);
            boolean isNeedAddNewItem = mUpLoadReportModel.isNeedAddNewItem(itemUploadPhoto, mPhotoList, isNewPhoto);
            // The position is advanced by one first, so the blank goes directly after the uploaded
            // slot. For example, an upload at 6 inserts a blank at 7 and shifts the later slots
            // right.
            if (isNeedAddNewItem) {
                itemUploadPhoto.setPosition(itemUploadPhoto.getPosition() + 1);
                mPhotoList.add(itemUploadPhoto.getPosition(), mUpLoadReportModel.getNewUploadPhoto(itemUploadPhoto));
            }
            mUpLoadReportAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String error) {
            mDialog.dismiss();
            ToastUtil.showToastShort(mActivity, error);
        }
    };

    /**
     * 返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of request 1991 is handled; a cancelled pick changes nothing.
        if (requestCode == 1991 && resultCode == Activity.RESULT_OK) {
            List<String> headImage = data.getStringArrayListExtra("select_result");
            // A type of 0 means the extra is missing, and the result is ignored.
            int type = data.getIntExtra("photoType", 0);
            String photoPath;
            if (type != 0) {
                // Only the first selected path is used, and an empty selection does nothing.
                if (headImage.size() > 0) {
                    photoPath = headImage.get(0);
                    LogUtils.e("图片路径", photoPath);
                    //传过来第几个item
                    int position = data.getIntExtra("position", -1);
                    //解决拍照之后图片旋转的问题
                    int degree = ImageUtils.readPictureDegree(photoPath);
                    // When the image's rotation degree is non-zero, a rotated copy is saved and
                    // uploaded instead. If any step throws, photoPath keeps the original file,
                    // because it is reassigned only as the last step.
                    if (degree != 0) {
                        try {
                            Bitmap bitmap = ImageUtils.getBitmapFromLocalPath(photoPath, 1);
                            Bitmap newBitmap = ImageUtils.rotateBitmap(bitmap, degree);
                            photoPath = ImageUtils.saveBitmap2file(mActivity, newBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The upload is started first and the progress dialog shown after; both
                    // callbacks of mOnUpLoadPicListener dismiss it.
                    mUpLoadReportModel.uploadPicToServer(mOrderSummary.getOrderId(), mOrderSummary.getReportId(), userId, type, photoPath, position, mOnUpLoadPicListener);
                    mDialog.show();
                }
            }
        }
    }

    /**
     * 打开页面
     */
    public static void startActivity(FragmentActivity mFragmentActivity, MotoInsOrderSummary orderSummary, ReportDetail reportDetail) {
        // The extra keys must match the ones init reads with getSerializableExtra.
        Intent intent = new Intent(mFragmentActivity, UploadReportPhotoActivity.class);
        intent.putExtra("orderSummary", orderSummary);
        intent.putExtra("reportDetail", reportDetail);
        mFragmentActivity.startActivity(intent);
    }
}
