/*
 * Lets the user pick front and back photos of either an ID card or a driver license and returns
 * their paths to the caller. setViews shows any paths passed in, or placeholders for the type.
 * Tapping an image opens the photo picker tagged with slot 1 or 2. onActivityResult then processes
 * the chosen file on a worker thread and shows it in that slot. The two selected flags are set
 * only by the show methods and gate confirm, which returns the type and both paths with RESULT_OK.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.List;

public class DriverLicenseCertificateUploadActivity extends SwipeBackActivity {
	private static final String TAG = "DriverLicenseCertificateUploadActivity";
	
	public static final int CERTIFICATE_TYPE_ID_CARD = 0;	
	public static final int CERTIFICATE_TYPE_DRIVER_LICENSE = 1;
	
	private int certificateType;
	/**
	 * These hold local file paths or http URLs. confirm returns them under pic1Path and pic2Path,
	 * which are not the pic1FilePath and pic2FilePath keys read in init.
	 */
	private String pic1Path,pic2Path;
	private boolean isPic1Selected = false;
	private boolean isPic2Selected = false;
	
	public static final int REQUEST_CODE_SELECTED_CERTIFICATE = 434;
	
	private ImageView iv_1, iv_2;
	private TextView tv_confirm;
	
	private TitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_driver_license_crtifiate_upload);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
		// init must run first because setViews reads certificateType and the paths. findViews must
		// run before setViews and setListener touch the views.
		init();
		findViews();
		setViews();
		setListener();
		getData();
	}
	
	private void init() {
		certificateType = getIntent().getIntExtra("certificateType", CERTIFICATE_TYPE_ID_CARD);
		pic1Path = getIntent().getStringExtra("pic1FilePath");
		pic2Path = getIntent().getStringExtra("pic2FilePath");
	}

	private void findViews() {		
		titleBar = (TitleBar) findViewById(R.id.title_bar);
		iv_1 = (ImageView) findViewById(R.id.iv_1);
		iv_2 = (ImageView) findViewById(R.id.iv_2);
		tv_confirm = (TextView) findViewById(R.id.tv_confirm);
	}
	
	private void setViews() {
		titleBar.setTitleBarBackgroundColor(R.color.bg_blue);
		titleBar.initTitleBarInfo(certificateType == CERTIFICATE_TYPE_ID_CARD ? "上传身份证" : "上传驾驶证", R.drawable.arrow_left, -1, "", "");
		// Preloaded pictures appear only when both paths are non-null. The http check looks at
		// pic1Path alone, and pic2Path takes the same branch. Showing them sets both selected
		// flags, so confirm succeeds without a new pick.
		if (pic1Path != null && pic2Path != null) {
			if (pic1Path.startsWith("http")) {
				showPicByPhotoTypeAndUrl(1, pic1Path);
				showPicByPhotoTypeAndUrl(2, pic2Path);
			} else {
				showPicByPhotoTypeAndLocalFilePath(1, pic1Path);
				showPicByPhotoTypeAndLocalFilePath(2, pic2Path);
			}
		} else {
			// For a type other than the two constants, neither block runs and the images keep the
			// layout's defaults.
			if (certificateType == CERTIFICATE_TYPE_ID_CARD) {
				iv_1.setImageResource(R.drawable.bg_upload_idcard_front);
				iv_2.setImageResource(R.drawable.bg_upload_idcard_back);
			}
			
			if (certificateType == CERTIFICATE_TYPE_DRIVER_LICENSE) {
				iv_1.setImageResource(R.drawable.bg_upload_driver_license_front);
				iv_2.setImageResource(R.drawable.bg_upload_driver_license_back);
			}
		}
	}
	
	private void getData() {}
	
	private void setListener() {
		titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View v) {
				finish();
			}
			@Override
			public void onRightButtonClick(View v) {}
		});
		
		iv_1.setOnClickListener(onImgClickListener);
		iv_2.setOnClickListener(onImgClickListener);
		tv_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm();
			}
		});
	}
	
	View.OnClickListener onImgClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The slot number goes with the picker request so the result can be routed back to
			// iv_1 or iv_2.
			int photoType = getPicTypeByViewId(v.getId());
			ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
		}
	};
	
	private int getPicTypeByViewId(int viewId) {
		// Any view other than iv_1 or iv_2 maps to 0.
		int type = 0;
		switch(viewId) {
		case R.id.iv_1:
			type = 1;
			break;
		case R.id.iv_2:
			type = 2;
			break;
		}
		return type;
	}
	
	public void confirm() {
		// Both slots must have been shown by a show method; otherwise a toast appears and the
		// screen stays open.
		if (isPic1Selected && isPic2Selected) {
			Intent intent = new Intent();
			intent.putExtra("certificateType", certificateType);
			intent.putExtra("pic1Path", pic1Path);
			intent.putExtra("pic2Path", pic2Path);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			showToast("请完善证照");
		}
	}
	
	private void showPicByPhotoTypeAndLocalFilePath(int photoType, String filePath) {
		// Slot numbers other than 1 and 2 change nothing.
		switch(photoType) {
		case 1:
			isPic1Selected = true;
			pic1Path = filePath;
			ImageLoader.getInstance().displayImage("file://" + filePath, iv_1, ImageUtils.getSmallImageOptions());
			break;
		case 2:
			isPic2Selected = true;
			pic2Path = filePath;
			ImageLoader.getInstance().displayImage("file://" + filePath, iv_2, ImageUtils.getSmallImageOptions());
			break;
		}
	}
	
	private void showPicByPhotoTypeAndUrl(int photoType, String url) {
		switch(photoType) {
		case 1:
			isPic1Selected = true;
			pic1Path = url;
			ImageLoader.getInstance().displayImage(url, iv_1, ImageUtils.getSmallImageOptions());
			break;
		case 2:
			isPic2Selected = true;
			pic2Path = url;
			ImageLoader.getInstance().displayImage(url, iv_2, ImageUtils.getSmallImageOptions());
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode) {
		// Only request code 1991 is handled here.
		case 1991:
			if (resultCode == RESULT_OK) {
				final List<String> paths = data.getStringArrayListExtra("select_result");
				final int photoType = data.getIntExtra("photoType", 0);
				// A result without a slot, or with an empty selection, is ignored; only the first
				// selected path is used.
				if (photoType == 0 || paths.size() <= 0) {
					return;
				}
				showDialog();
				// The file is processed off the main thread with the argument 1600.0F. The view
				// update hops back through runOnUiThread because views may only be touched there,
				// and the dialog covers the wait.
				new Thread(new Runnable() {
					@Override
					public void run() {
						final String finalFilePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600.0F);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showPicByPhotoTypeAndLocalFilePath(photoType, finalFilePath);
								dismissDialog();
							}
						});
					}
				}).start();
			}
			break;
		}
	}
	
	@Override
	public void onEventMainThread(MessageEvent event) {
		super.onEventMainThread(event);
		if (event.getMessage().equals("event_bus_finish")) {
			finish();
		}
	}
	
	/**
	 * The caller receives the result in onActivityResult under REQUEST_CODE_SELECTED_CERTIFICATE.
	 * Passing null for either path shows placeholders.
	 */
	public static void startActivityForResult(Activity activity, int certificateType, String uploadedPic1FilePath, String uploadedPic2FilePath) {
		Intent intent = new Intent(activity, DriverLicenseCertificateUploadActivity.class);
		intent.putExtra("certificateType", certificateType);
		intent.putExtra("pic1FilePath", uploadedPic1FilePath);
		intent.putExtra("pic2FilePath", uploadedPic2FilePath);
		activity.startActivityForResult(intent, REQUEST_CODE_SELECTED_CERTIFICATE);
	}
	
}
