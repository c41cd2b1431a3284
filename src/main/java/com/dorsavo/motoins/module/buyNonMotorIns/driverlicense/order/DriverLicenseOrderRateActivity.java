/*
 * Lets the user rate an instructor for one order with a rating from 1 to 5 and a matching label, a
 * text comment and up to two photos, then submits it all in one request. Callers start it with
 * startActivity, which passes the order id and instructor name as extras. A photo chosen in the
 * picker comes back through onActivityResult and is processed on a worker thread.
 * showPicByPhotoByLocalFilePath then puts it in the first free slot, and submit encodes the chosen
 * slots for sending.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.List;

public class DriverLicenseOrderRateActivity extends SwipeBackActivity {

    private TitleBar title_bar;
    private TextView tv_teacher_name;
    private RatingBar rating_bar;
    private TextView tv_rate_desc;
    private TextView tv_submit;
    private EditText et_comment;
    private ImageView iv_upload;
    private ImageView iv_photo_1;
    private ImageView iv_delete_1;
    private FrameLayout layout_pic_1;
    private ImageView iv_photo_2;
    private ImageView iv_delete_2;
    private FrameLayout layout_pic_2;
    private int userId;
    /**
     * Falls back to 0 when the launching intent has no "orderId" extra.
     */
    private int orderId;
    private String teacherName;
    private boolean isPic1Selected = false;
    private boolean isPic2Selected = false;
    /**
     * An empty or null path marks its photo slot as free; these two paths control the upload
     * limit, which slot the next photo fills, and what submit sends.
     */
    private String pic1Path;
    private String pic2Path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_license_order_rate);
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void init() {
        userId = CommonUtils.getUserId(null);
        orderId = getIntent().getIntExtra("orderId", 0);
        teacherName = getIntent().getStringExtra("teacherName");
    }

    private void findViews() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        tv_teacher_name = (TextView) findViewById(R.id.tv_teacher_name);
        rating_bar = (RatingBar) findViewById(R.id.rating_bar);
        tv_rate_desc = (TextView) findViewById(R.id.tv_rate_desc);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        et_comment = (EditText) findViewById(R.id.et_comment);
        iv_upload = (ImageView) findViewById(R.id.iv_upload);
        iv_photo_1 = (ImageView) findViewById(R.id.iv_photo_1);
        iv_delete_1 = (ImageView) findViewById(R.id.iv_delete_1);
        layout_pic_1 = (FrameLayout) findViewById(R.id.layout_pic_1);
        iv_photo_2 = (ImageView) findViewById(R.id.iv_photo_2);
        iv_delete_2 = (ImageView) findViewById(R.id.iv_delete_2);
        layout_pic_2 = (FrameLayout) findViewById(R.id.layout_pic_2);
    }

    private void setViews() {
        title_bar.initTitleBarInfo("评价师傅", R.drawable.arrow_left, -1, "", "");
        tv_teacher_name.setText(teacherName);
        // Whole stars from 1 to 5; the label starts on the 5-star text.
        rating_bar.setMax(5);
        rating_bar.setStepSize(1);
        setStatusText(5);
        // Photo slots stay hidden until a photo fills them; INVISIBLE keeps their space, while
        // deleting a photo uses GONE.
        layout_pic_1.setVisibility(View.INVISIBLE);
        layout_pic_2.setVisibility(View.INVISIBLE);
        // The upload button and thumbnails are squares a fifth of the screen wide; for example,
        // 1080 px gives 216 px.
        int itemWH = UIUtils.getScreenWidth(mActivity) / 5;
        UIUtils.setViewSize(iv_upload, itemWH, itemWH);
        UIUtils.setViewSize(iv_photo_1, itemWH, itemWH);
        UIUtils.setViewSize(iv_photo_2, itemWH, itemWH);
    }

    private void setListener() {
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only while at least one slot path is empty.
                if (!TextUtils.isEmpty(pic1Path) && !TextUtils.isEmpty(pic2Path)) {
                    showToast("最多只能上传两张图片");
                } else {
                    ImageUtils.startPickPhoto(mActivity, null, 1, false, 35);
                }
            }
        });
        iv_delete_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the path frees slot one, so the next chosen photo goes there before
                // slot two.
                pic1Path = null;
                layout_pic_1.setVisibility(View.GONE);
            }
        });
        iv_delete_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pic2Path = null;
                layout_pic_2.setVisibility(View.GONE);
            }
        });
        rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is cut to a whole number; zero is pushed back to one star, so a
                // rating of 0 is never submitted. setStatusText(0) matches no case and leaves the
                // label unchanged.
                int numStars = (int) rating;
                if (numStars == 0) {
                    ratingBar.setRating(1f);
                }
                setStatusText(numStars);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void submit() {
        showDialog();
        // A slot with no photo is sent as "-1"; a chosen photo is encoded from its file on the UI
        // thread.
        String pic1 = "";
        String pic2 = "";
        if (!TextUtils.isEmpty(pic1Path)) {
            pic1 = ImageUtils.bitmapToString(pic1Path);
        } else {
            pic1 = "-1";
        }
        if (!TextUtils.isEmpty(pic2Path)) {
            pic2 = ImageUtils.bitmapToString(pic2Path);
        } else {
            pic2 = "-1";
        }
        // The rating goes out as an int. On success the screen closes; on error it stays open with
        // its inputs so the user can try again.
        UserRetrofitUtil.studentCommentTeacher(userId, (int) rating_bar.getRating(), et_comment.getText().toString(), pic1, pic2, orderId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                dismissDialog();
                showToast("感谢您的评价");
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    /**
     * Values outside 1 to 5 leave the label unchanged.
     */
    private void setStatusText(int numStars) {
        switch (numStars) {
            case 1:
                tv_rate_desc.setText("很差");
                break;
            case 2:
                tv_rate_desc.setText("差");
                break;
            case 3:
                tv_rate_desc.setText("一般");
                break;
            case 4:
                tv_rate_desc.setText("满意");
                break;
            case 5:
                tv_rate_desc.setText("非常满意");
                break;
        }
    }

    /**
     * Fills slot one if it is free, otherwise slot two; if both are taken nothing changes, which
     * the upload button's two-photo check normally prevents.
     */
    private void showPicByPhotoByLocalFilePath(int page, String savePath) {
        if (TextUtils.isEmpty(pic1Path)) {
            isPic1Selected = true;
            pic1Path = savePath;
            ImageLoader.getInstance().displayImage("file://" + savePath, iv_photo_1, ImageUtils.getSmallImageOptions());
            layout_pic_1.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(pic2Path)) {
            isPic2Selected = true;
            pic2Path = savePath;
            ImageLoader.getInstance().displayImage("file://" + savePath, iv_photo_2, ImageUtils.getSmallImageOptions());
            layout_pic_2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry point that puts the two extras read back in init.
     */
    public static void startActivity(Context mContext, int orderId, String teacherName) {
        Intent intent = new Intent(mContext, DriverLicenseOrderRateActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("teacherName", teacherName);
        mContext.startActivity(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with this request code is handled; only the first selected path
        // is used.
        if (requestCode == 1991 && resultCode == RESULT_OK) {
            final List<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType", 0);
            // A photoType of 0, which is also the default when the extra is missing, or an empty
            // path list is ignored.
            if (photoType != 0 && paths.size() > 0) {
                showDialog();
                // File processing runs on a worker thread; the slot views are updated only inside
                // runOnUiThread, which also closes the progress dialog.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String mCurrentPhotoPath = paths.get(0);
                        final String finalFilePath = ImageUtils.getPicPathAndHandlePic(mActivity, mCurrentPhotoPath, 1600);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showPicByPhotoByLocalFilePath(photoType, finalFilePath);
                                dismissDialog();
                            }
                        });
                    }
                }).start();
            }
        }
    }

    private void getData() {

    }
}
