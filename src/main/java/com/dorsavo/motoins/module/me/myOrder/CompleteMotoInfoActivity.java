/*
 * Collects a vehicle's license plate, registration date and front and rear license photos for an
 * order, then submits them. onCreate reads the order id, builds the views and listeners, and
 * checks image permissions. Each picked photo comes back through onActivityResult, which prepares
 * the first image on a worker thread and uploads it on its own through upLoadPhoto; only after
 * that succeeds does it show the image and set that side's loaded flag. submit sends the plate and
 * date only once both flags are set, then hands them back to the caller as the activity result.
 */
package com.dorsavo.motoins.module.me.myOrder;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompleteMotoInfoActivity extends SwipeBackActivity{

    private Dialog mDialog;
    private PermissionUtil mPermissionUtil;
    private EditText et_license_plate;
    private TextView tv_registration_date;
    private ImageView iv_car_license_front,iv_car_license_rear;
    private long orderId;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    /**
     * Zero means no date has been picked yet; submit rejects any value of zero or below.
     */
    private long registrationDate = 0;
    /**
     * Set only after a photo upload succeeds and cleared again when one fails, so submit can tell
     * whether the server already holds each side.
     */
    private boolean isBikeLicenseFrontLoaded = false,isBikeLicenseRearLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_moto_info);

        init();
        findViews();
        setViews();
        setListener();
        checkAppPermission();
    }

    private void init() {
        // A missing extra leaves the order id at 0, which is still sent unchanged with every
        // upload and submit.
        orderId = getIntent().getLongExtra("orderId",0);
        mPermissionUtil = new PermissionUtil(mActivity);
        mDialog = DialogUtil.getDialog(mActivity);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
    }

    private void findViews() {
        et_license_plate = (EditText) findViewById(R.id.et_license_plate);
        tv_registration_date = (TextView) findViewById(R.id.tv_registration_date);
        iv_car_license_front = (ImageView) findViewById(R.id.iv_car_license_front);
        iv_car_license_rear = (ImageView) findViewById(R.id.iv_car_license_rear);
    }

    private void setViews() {
        TitleBar mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.initTitleBarInfo("完善车辆信息",R.drawable.arrow_left,-1,"","");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        // Upper-cases the plate as it is typed; submit still upper-cases it again before sending.
        UIUtils.setEditTextToUpperCase(et_license_plate);
    }

    private void setListener() {
        findViewById(R.id.tv_show_example_car_license).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return ;

                PictureBrowserActivity.startActivity(mActivity,R.raw.example_car_license);
            }
        });

        findViewById(R.id.layout_registration_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker on the date already chosen, or 0 the first time, with today's
                // date also passed in.
                DialogUtil.showDatePickDialog(mActivity, registrationDate, -1, TimeUtil.getTodayDate(), new OnPickDateListener() {
                    @Override
                    public void onPick(long pickTime) {
                        registrationDate = pickTime;
                        // The field is assigned even for a zero pick, but the label and its colour
                        // change only for a real date, so the hint text stays until one is chosen.
                        if (registrationDate != 0){
                            tv_registration_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(registrationDate)));
                            tv_registration_date.setTextColor(getResources().getColor(R.color.dark_gray));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return;

                submit();
            }
        });

        iv_car_license_front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return ;
                int selectSize = 1 ;
                // Asks for one photo with type 3, the value that showPicByPhotoTypeAndPath and
                // setDefaultHintIconToImageView treat as the front license.
                ImageUtils.startPickPhoto(mActivity, null, selectSize, false, 3);
            }
        });

        iv_car_license_rear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return ;
                int selectSize = 1 ;
                // Same as the front picker but with type 4, which those two methods map to the
                // rear license view.
                ImageUtils.startPickPhoto(mActivity, null, selectSize, false, 4);
            }
        });

    }

    /**
     * Checks plate, date, front photo and rear photo in that order; the first failing check shows
     * its own toast and stops, so only one message appears per tap.
     */
    private void submit() {
        final String licenseplate = et_license_plate.getText().toString();
        if (!VerifyUtil.isLicensePlate(licenseplate)){
            ToastUtil.showToastShort(mActivity,"请输入正确的车牌号码");
            return;
        }

        if (registrationDate <= 0 ){
            ToastUtil.showToastShort(mActivity,"请选择注册日期");
            return;
        }

        if (!isBikeLicenseFrontLoaded){
            ToastUtil.showToastShort(mActivity,"请上传行驶证正本照片");
            return;
        }

        if (!isBikeLicenseRearLoaded){
            ToastUtil.showToastShort(mActivity,"请上传行驶证副本照片");
            return;
        }

        // The dialog is dismissed in both callbacks, so it stays up for exactly one request.
        mDialog.show();
        // Uses the same upload call as upLoadPhoto with the roles swapped: photo type -1 and an
        // empty path, with the upper-cased plate and the picked date. upLoadPhoto sends a type and
        // a file with an empty plate and a date of -1.
        mUpLoadOrderInfoModel.submitSuplyDrivingCerti(orderId,-1,"",licenseplate.toUpperCase(),registrationDate, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                mDialog.dismiss();
                ToastUtil.showToastShort(mActivity,"车辆信息补充成功");
                Intent intent = new Intent();
                // The result carries the plate exactly as read from the field, while the request
                // above was sent the upper-cased form.
                intent.putExtra("licensePlate",licenseplate);
                intent.putExtra("regDate",registrationDate);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                mDialog.dismiss();
                ToastUtil.showToastShort(mActivity,errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1991 && resultCode == Activity.RESULT_OK) {
            // The photo type defaults to 0 when absent; a 0 type or an empty list returns before
            // the dialog is shown, so nothing is left spinning.
            final ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType",0);
            if (photoType == 0 || paths.size() <= 0)
                return;

            mDialog.show();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Prepares only the first selected path, passing 1600.0F to ImageUtils; the
                    // path it returns is the one both uploaded and displayed.
                    final String finalFilePath = ImageUtils.getPicPathAndHandlePic(mActivity,paths.get(0), 1600.0F);
                    upLoadPhoto(photoType, finalFilePath, new CommNetWorkResultListener() {
                        @Override
                        public void onSuccess() {
                            mDialog.dismiss();
                            // Showing the image also sets that side's loaded flag, which is what
                            // later lets submit pass its photo checks.
                            showPicByPhotoTypeAndPath(photoType,finalFilePath);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            mDialog.dismiss();
                            // A failed upload puts back that side's hint icon and clears its flag,
                            // so an image from an earlier success no longer counts.
                            setDefaultHintIconToImageView(photoType);
                            DialogUtil.showSimpleDialog(mActivity, "提示", "上传失败，请重试", "我知道了", false, null);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Sends one photo for the order, keyed by its type (3 or 4 here), with an empty plate and a
     * date of -1.
     */
    private void upLoadPhoto(int flag, String filePath, CommNetWorkResultListener listener){
        mUpLoadOrderInfoModel.submitSuplyDrivingCerti(orderId,flag,filePath,"",-1,listener);
    }

    /**
     * Any type other than 3 or 4 changes neither the views nor the flags.
     */
    private void showPicByPhotoTypeAndPath(int type,String path){
        switch (type){
            case 3:
                isBikeLicenseFrontLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + path, iv_car_license_front, ImageUtils.getSmallImageOptions());
                break;
            case 4:
                isBikeLicenseRearLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + path, iv_car_license_rear, ImageUtils.getSmallImageOptions());
                break;
        }
    }

    /**
     * Undoes showPicByPhotoTypeAndPath for one side: the default drawable comes back and the flag
     * goes false.
     */
    private void setDefaultHintIconToImageView(int type) {
        switch (type){
            case 3:
                isBikeLicenseFrontLoaded = false;
                iv_car_license_front.setImageResource(R.drawable.icon_up_load_license_front);
                break;
            case 4:
                isBikeLicenseRearLoaded = false;
                iv_car_license_rear.setImageResource(R.drawable.icon_up_load_license_rear);
                break;
        }
    }

    /**
     * 检查储存与相机权限，做相应的处理
     */
    private void checkAppPermission() {
        // Runs once from onCreate. Refusal only shows a toast and the screen stays open; the
        // stricter handling is in onRequestPermissionsResult.
        mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
                ToastUtil.showToast(mActivity, "请赋予APP储存与相机权限", 0);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Request code 4 is handled here; every other code goes to the superclass.
            case 4: {
                // Gathers only the permissions whose results were not granted, keeping them in the
                // order they were reported.
                List<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i]);
                    }
                }
                final int size = deniedPermissions.size();
                final String[] denied;
                // When everything was granted, the switch is left at once and no dialog appears.
                if (size == 0) {
                    break;
                } else {
                    denied = new String[size];
                    for (int i = 0; i < size; i++) {
                        denied[i] = deniedPermissions.get(i);
                    }
                }

                // Explains why storage and camera access are needed. The first button asks again
                // for just the denied permissions, and the second closes the screen.
                DialogUtil.showCustomTwoButtonDialog(mActivity,
                        "提示",
                        "小保需要获取储存、相机权限以拍摄与上传照片。",
                        "现在授权", "下次再说",
                        false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Re-requests only the denied array built above, not the full
                                // image permission set; a grant shows a toast asking the user to
                                // carry on.
                                mPermissionUtil.CheckPermission(denied, new PermissionUtil.OnPermissionCheackListener() {
                                    @Override
                                    public void onGranted() {
                                        ToastUtil.showToast(mActivity, "已得到权限，请继续您的操作", 0);
                                    }

                                    @Override
                                    public void onDenied() {

                                    }
                                });
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                                dialog.dismiss();
                            }
                        }
                );
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    /**
     * Launches the screen with the order id under the "orderId" key that init reads, using request
     * code 13; the caller gets "licensePlate" and "regDate" back when the result is RESULT_OK.
     */
    public static void startActivityForResult(Activity mActivity, long orderId){
        Intent intent = new Intent(mActivity,CompleteMotoInfoActivity.class);
        intent.putExtra("orderId",orderId);
        mActivity.startActivityForResult(intent, 13);
    }
}
