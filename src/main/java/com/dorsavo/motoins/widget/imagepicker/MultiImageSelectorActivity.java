/*
 * Runs an image and video picker screen that returns the chosen file paths to its caller. Storage
 * and camera permissions are requested first, and only a grant leads to initView. initView reads
 * the limits and mode from the launching intent, mounts a MultiImageSelectorFragment in the grid
 * container and sets up the "完成(n/max)" counter. resultList is the shared state: the fragment
 * callbacks add or remove paths and refresh the counter. Single picks, camera shots, new intents
 * carrying a captured path and the submit controls each put resultList, photoType and position
 * into a RESULT_OK intent and then finish. The title dialog posts the chosen media filter as a
 * MessageEvent on EventBus.
 */
package com.dorsavo.motoins.widget.imagepicker;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.camera2library.Camera2Config;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

/**
 * 多图选择
 * Multi image selector
 */
public class MultiImageSelectorActivity extends SwipeBackActivity implements MultiImageSelectorFragment.Callback {

    /**
     * 最大图片选择次数，int类型
     */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    /**
     * 图片选择模式，int类型
     */
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    /**
     * 是否显示相机，boolean类型
     */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    /**
     * 默认选择集
     */
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    /**
     * 档次选择的图片路径
     */
    public static final String EXTRA_RESULT = "select_result";
    /**
     * For this key, 0 titles the page "选择图片" and 4 titles it "选择视频". Any other value shows the
     * combined title and opens the filter dialog at once.
     */
    public static final String CAMERA_TYPE = "camera_type";
    /**
     * photoType and position are read from the launching intent and echoed back unchanged in every
     * RESULT_OK intent, so the caller can route the result.
     */
    public static final String PHOTO_TYPE = "photoType";
    public static final String POSITION = "position";
    /**
     * 单选
     */
    public static final int MODE_SINGLE = 0;
    /**
     * 多选
     */
    public static final int MODE_MULTI = 1;
    /**
     * Holds the selected paths. It starts empty and, in multi mode, may be replaced by the
     * caller's default list. It is what every result intent carries.
     */
    private ArrayList<String> resultList = new ArrayList<String>();
    private TextView mSubmitButton;
    /**
     * Maximum count (default 9), used only as the denominator of the "完成(n/max)" label.
     */
    private int mDefaultCount;
    private int mCameraType = 0;
    private int photoType;
    private int position;
    private CommonAlertDialog mCommonAlertDialog;
    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_img)
    ImageView titleImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_image);
        ButterKnife.bind(this);
        // The views are not set up here. initView runs only from the grant callback, so
        // mSubmitButton stays null until the permissions are granted.
        showPermissionDialog();
    }

    /**
     * 申请权限
     */
    private void showPermissionDialog() {
        // The last argument is the stored flag for an earlier refusal. onGranted clears the flag
        // and builds the page, while onDenied sets it and closes the screen.
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionConfig()
                .setTitle("开启拍照和存储权限")
                .setMessage("选图时需要相机和手机存储权限，仅用于本页选择，不用于其他功能。")
                .setNegativeText("暂不开启").setPositiveText("去允许")
                .setDeniedMessage("未授予相机和手机存储权限，选图暂时显示不了图片～若要用选图，重新点一下并允许「照片与媒体」即可。")
                .setForeverTitle("拍照和存储已拒绝")
                .setForeverMessage("选图需要相机和手机存储权限：去 设置 → 应用 → 你的App → 权限 →「拍照和存储权限」打开，回来就能选图啦。"), new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                PreferenceUtil.save(mActivity, "permission_camera_is_refuse", false);
                initView();
            }

            @Override
            public void onDenied() {
                PreferenceUtil.save(mActivity, "permission_camera_is_refuse", true);
                finish();
            }
        }, PreferenceUtil.load(mActivity, "permission_camera_is_refuse", false));
    }

    /**
     * A second request form with request code 1 and app-op names. A grant builds the page, and a
     * denial finishes the screen and shows a long toast.
     */
    private void onRefusePermission() {
        requestPermission(
                1,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new String[]{"android:read_external_storage", "android:camera"},
                new Runnable() {
                    @Override
                    public void run() {
                        initView();
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        Toast.makeText(getApplicationContext(), "您已拒绝服务所需拍照和存储权限，如需继续使用该服务，请到应用管理中心设置服务所需拍照和存储权限", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * 页面初始化
     */
    private void initView() {
        Intent intent = getIntent();
        mCameraType = intent.getIntExtra(CAMERA_TYPE, 0);
        photoType = intent.getIntExtra(PHOTO_TYPE, 0);
        position = intent.getIntExtra(POSITION, 0);
        // Defaults when the caller omits extras: camera type 0, up to 9 items, multi mode, camera
        // cell shown.
        mDefaultCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        int mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        boolean isShow = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);

        // A default selection is honoured only in multi mode. If the extra holds null, the list
        // falls back to empty so the later size() calls cannot fail.
        if (mode == MODE_MULTI && intent.hasExtra(EXTRA_DEFAULT_SELECTED_LIST)) {
            resultList = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
            if (resultList == null) {
                resultList = new ArrayList<String>();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SELECT_COUNT, mDefaultCount);
        bundle.putInt(EXTRA_SELECT_MODE, mode);
        bundle.putBoolean(EXTRA_SHOW_CAMERA, isShow);
        bundle.putStringArrayList("default_result", resultList);
        // Reads the same extra as mCameraType, so the fragment gets the same value.
        bundle.putInt(CAMERA_TYPE, getIntent().getIntExtra(CAMERA_TYPE, 0));

        // Adding the fragment only when the container is empty avoids stacking a second grid on
        // top of one the fragment manager restored after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.image_grid) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_grid, Fragment.instantiate(this, MultiImageSelectorFragment.class.getName(), bundle))
                    .commit();
        }
        mSubmitButton = (TextView) findViewById(R.id.right_tv);
        // In single mode the label and enabled state are left as the layout defines them.
        if (mode == MODE_MULTI) {
            mSubmitButton.setText("完成(" + resultList.size() + "/" + mDefaultCount + ")");
            // For example, 2 preselected paths with a maximum of 9 read "完成(2/9)" and enable the
            // button, while none reads "完成(0/9)" and disables it.
            if (resultList != null && resultList.size() > 0) {
                mSubmitButton.setEnabled(true);
            } else {
                mSubmitButton.setEnabled(false);
            }
        }
        // This listener returns whatever resultList holds, even an empty list. In multi mode the
        // button is disabled while the list is empty.
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(EXTRA_RESULT, resultList);
                data.putExtra(PHOTO_TYPE, photoType);
                data.putExtra(POSITION, position);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        if (mCameraType == 0) {
            //选择图片
            titleTv.setText("选择图片");
            titleImg.setVisibility(View.GONE);
        } else if (mCameraType == 4) {
            //选择视频
            titleTv.setText("选择视频");
            titleImg.setVisibility(View.GONE);
        } else {
            titleTv.setText("选择图片和视频");
            titleImg.setVisibility(View.VISIBLE);
            // titleImg was just made visible, and that visibility is what lets onShoWDialogType
            // show the filter dialog.
            onShoWDialogType();
        }
    }

    /**
     * Clicks arrive through the generated binding, which debounces them.
     */
    @OnClick({R.id.left_container, R.id.right_container, R.id.m_lin_title_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_lin_title_container:
                onShoWDialogType();
                break;
            case R.id.left_container:
                // Back returns RESULT_CANCELED with no data intent.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.right_container:
                // An empty selection makes this click do nothing, and the screen stays open.
                if (resultList != null && resultList.size() > 0) {
                    // 返回已选择的图片数据
                    Intent data = new Intent();
                    data.putStringArrayListExtra(EXTRA_RESULT, resultList);
                    data.putExtra(PHOTO_TYPE, photoType);
                    data.putExtra(POSITION, position);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    private void onShoWDialogType() {
        // The dialog opens only in the mixed image-and-video mode, because only that mode shows
        // titleImg.
        if (titleImg.getVisibility() == View.VISIBLE) {
            //选择图片和视频
            String arr[] = new String[]{"选择图片和视频", "选择图片", "选择视频"};
            DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "", arr, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    // Type follows the array order: index 0 gives 0 (both), 1 gives 1 (images),
                    // and any other index gives 2 (videos).
                    if (which == 0) {
                        bundle.putInt("type", 0);
                    } else if (which == 1) {
                        bundle.putInt("type", 1);
                    } else {
                        bundle.putInt("type", 2);
                    }
                    // The type travels in the bundle under "type", tagged "select_img_type".
                    EventBus.getDefault().post(new MessageEvent("select_img_type", bundle));
                }
            });
        }
    }

    @Override
    public void onSingleImageSelected(String path) {
        Intent data = new Intent();
        // In single mode resultList is never replaced from the intent, so the result normally
        // holds just this one path.
        resultList.add(path);
        data.putStringArrayListExtra(EXTRA_RESULT, resultList);
        data.putExtra(PHOTO_TYPE, photoType);
        data.putExtra(POSITION, position);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onImageSelected(String path) {
        // A path that is already selected is not added again, but the counter is still refreshed.
        if (!resultList.contains(path)) {
            resultList.add(path);
        }
        mSubmitButton.setText("完成(" + resultList.size() + "/" + mDefaultCount + ")");
        // The button is enabled only when needed. Disabling happens in onImageUnselected once the
        // count drops to zero.
        if (resultList.size() > 0 && !mSubmitButton.isEnabled()) {
            mSubmitButton.setEnabled(true);
        }
    }

    @Override
    public void onImageUnselected(String path) {
        if (resultList.contains(path)) {
            // remove(Object) drops the first matching entry. After that the label is updated, and
            // an empty list disables submit.
            resultList.remove(path);
        }
        mSubmitButton.setText("完成(" + resultList.size() + "/" + mDefaultCount + ")");
        if (resultList.size() == 0) {
            mSubmitButton.setEnabled(false);
        }
    }

    @Override
    public void onCameraShot(File imageFile) {
        // A null file is ignored and the screen stays open.
        if (imageFile != null) {
            Intent data = new Intent();
            resultList.add(imageFile.getAbsolutePath());
            data.putStringArrayListExtra(EXTRA_RESULT, resultList);

            data.putExtra(PHOTO_TYPE, photoType);
            data.putExtra(POSITION, position);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Guards against a null list before appending the captured path.
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        String imgPath = intent.getStringExtra(Camera2Config.INTENT_PATH_SAVE_PIC);
        String videoPath = intent.getStringExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO);
        LogUtils.e("imgPath:", "" + imgPath);
        LogUtils.e("videoPath:", "" + videoPath);
        // The video path wins only when it is non-empty and ends in ".mp4", ignoring case.
        // Otherwise the image path is appended, even when it is null.
        if (!TextUtils.isEmpty(videoPath) && videoPath.toLowerCase().endsWith(".mp4")) {
            resultList.add(videoPath);
        } else {
            resultList.add(imgPath);
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, resultList);
        data.putExtra(PHOTO_TYPE, photoType);
        data.putExtra(POSITION, position);
        // Unlike the other result paths, this result also carries CAMERA_TYPE set to 2.
        data.putExtra(CAMERA_TYPE, 2);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the held dialog, if there is one, so it does not outlive the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
