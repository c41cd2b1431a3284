/*
 * Lets a customer rate a finished car-lease order and submit that rating with optional text and up
 * to four photos. On creation it reads the order and car ids from the intent, loads the order
 * detail to fill the car summary, and adds one empty photo slot. Tapping a slot opens the photo
 * picker. The picked file is processed on a worker thread, and the slot is then filled, with a new
 * empty slot added while there is room. Each slot keeps its file URI in its plain tag and its
 * Base64 text under tag_image_base_64, and submission joins those strings with both star ratings
 * into one request.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarOrderDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarOrderDetailTask;
import com.dorsavo.motoins.http.task.LeaseCarOrderEvaluateTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.FileSizeUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：租车-发表评价-发表评看
 */

public class LeaseCarOrderEvaluateActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_car_img)
    ImageView mIvCarImg;
    @BindView(R.id.m_tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.m_tv_car_des)
    TextView mTvCarDes;
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_rb_star_car)
    RatingBar mRbStarCar;
    @BindView(R.id.m_tv_star_car)
    TextView mTvStarCar;
    @BindView(R.id.m_rb_star_business)
    RatingBar mRbStarBusiness;
    @BindView(R.id.m_tv_star_business)
    TextView mTvStarBusiness;
    @BindView(R.id.m_et_content)
    EditText mEtContent;
    @BindView(R.id.m_lin_img_container)
    LinearLayout mLinImgContainer;

    /**
     * Read from the "id" extra and only passed on to the success screen.
     */
    private String mCarId;
    /**
     * Read from the "order_id" extra and sent as recentMotoOrderid in both the detail request and
     * the evaluate request.
     */
    private String mOrderId;
    /**
     * Null until the detail request succeeds; only initViewData reads it.
     */
    private LeaseCarOrderDetail mOrderDetail;

    /**
     * The order matters: views must be inflated and bound before the title bar and listeners are
     * set up, and the intent extras must be read before the detail request uses mOrderId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_order_evaluate);
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);
        getIntentExtras();
        initActionBar();
        initView();
        httpRequestGetOrderDetail();
    }

    private void getIntentExtras() {
        mCarId = getIntent().getStringExtra("id");
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("发布评价", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftBtn) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View rightBtn) {

            }
        });
        // The reload button of the failed-load state repeats the detail request, so a network
        // failure can be retried without leaving the screen.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetOrderDetail();
            }
        });
    }

    /**
     * Each rating bar updates its own label on every change, and one empty photo slot is created
     * so the container starts with a place to tap.
     */
    private void initView() {
        mRbStarCar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                initStarText(rating, mTvStarCar);
            }
        });

        mRbStarBusiness.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                initStarText(rating, mTvStarBusiness);
            }
        });

        onAddImg();
    }

    /**
     * Maps whole-star ratings 1 to 5 to labels by exact float comparison; any other value, such as
     * 0 or 2.5, clears the label.
     */
    private void initStarText(float rating, TextView tvStar) {
        if (rating == 1) {
            tvStar.setText("很差");
        } else if (rating == 2) {
            tvStar.setText("差");
        } else if (rating == 3) {
            tvStar.setText("一般");
        } else if (rating == 4) {
            tvStar.setText("满意");
        } else if (rating == 5) {
            tvStar.setText("非常满意");
        } else {
            tvStar.setText("");
        }
    }

    /**
     * Shows the loading state, then asks for the order detail with lat and lng sent as "-1".
     * Success stores the detail and fills the summary; failure shows the message in the loading
     * layout, whose reload button calls this method again.
     */
    private void httpRequestGetOrderDetail() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoOrderid", mOrderId);
        params.put("lat", "-1");
        params.put("lng", "-1");
        LeaseCarOrderDetailTask task = new LeaseCarOrderDetailTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarOrderDetail>() {
            @Override
            public void onSuccess(LeaseCarOrderDetail rspInfo) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mOrderDetail = rspInfo;
                initViewData();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(error_msg);
            }

        });
        task.send();
    }

    /**
     * The picture URL is the domain prefixed to the relative path from the detail, and age,
     * exhaust and car type are formatted into one line through a string resource.
     */
    private void initViewData() {
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetail.getPic(), mIvCarImg, ImageUtils.getSmallImageOptions());
        mTvCarName.setText(mOrderDetail.getBrandName());
        mTvCarDes.setText(String.format(getResources().getString(R.string.txt_lease_car_age_and_exhaust_and_type),
                mOrderDetail.getAge(),
                mOrderDetail.getExhaust(),
                mOrderDetail.getCarType()));

        mTvPrice.setText(mOrderDetail.getOneDayMoney());
    }

    /**
     * Both ratings must be above zero before anything is sent; the first missing one is reported
     * by toast and stops the submit, while text and photos stay optional.
     */
    @OnClick(R.id.m_btn_submit)
    public void onViewClicked() {
        if (mRbStarCar.getRating() <= 0) {
            showToast("请给车辆状况打分");
            return;
        }

        if (mRbStarBusiness.getRating() <= 0) {
            showToast("请给商家服务打分");
            return;
        }

        httpRequestSubmitImg();
    }

    /**
     * Appends one photo slot to the container and wires its image and delete buttons.
     */
    private void onAddImg() {
        View view = LayoutInflater.from(this).inflate(R.layout.include_pic_upload_lease_car_other_item, null);
        mLinImgContainer.addView(view);

        //计算view的宽度
        int itemWidthAndHeight = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, (16 + 70))) / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidthAndHeight, itemWidthAndHeight);
        params.setMargins(0, 0, DensityUtil.dip2px(this, 10), 0);
        view.setLayoutParams(params);

        final ViewHolderImg viewHolderImg = new ViewHolderImg(view);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remembers which slot was tapped, so that the picker result, which arrives later,
                // is written into that slot.
                mIvImgClicked = (ImageView) v;
                mIvImgClickedDel = viewHolderImg.ivDel;
                onSelectImg(mIvImgClicked, 38);
            }
        });

        // The delete button carries its own image view as a tag, so its listener knows which slot
        // to clear.
        viewHolderImg.ivDel.setTag(viewHolderImg.ivImg);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView ivImg = (ImageView) v.getTag();
                // Clearing both tags marks the slot empty for hasEmptyImgSlot and drops its photo
                // from getImgBase64; the slot view itself stays in the container.
                ivImg.setTag(null);
                ivImg.setTag(R.id.tag_image_base_64, null);
                ivImg.setImageResource(R.drawable.bg_camera_img_default);
                v.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Set by a slot tap and read when the picker result arrives, so both refer to the slot tapped
     * most recently.
     */
    private ImageView mIvImgClicked;
    private ImageView mIvImgClickedDel;

    //选择图片
    private void onSelectImg(final ImageView imageView, final int requestCode) {
        String[] items = {
                "查看图片",
                "选择图片",
                "取消",
        };

        //如果没有设置图片
        if (null == imageView.getTag()) {
            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
        } else {
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(imageView.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, paths);
                            break;
                        case 1:
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1991, a nonzero photoType and at least one
        // selected path is processed, and only the first path is used.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1991) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0) {
                    if (paths.size() > 0) {
                        showDialog();
                        // Image processing runs off the main thread; the progress dialog shown
                        // just before is dismissed in showPicByPhotoTypeAndPath once the slot is
                        // updated.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String picPath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600.0F);
                                LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(picPath, 2) + "kb");
                                handlePic(picPath, photoType);
                            }
                        }).start();
                    }
                }
            }
        }
    }

    /**
     * Runs on the worker thread: the Base64 string is computed and stored there, and then the view
     * update is posted to the main thread. Only photoType 38, the value the slots pass to
     * onSelectImg, is handled.
     */
    private void handlePic(final String filePath, final int photoType) {
        switch (photoType) {
            case 38:
                mIvImgClicked.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(filePath));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPicByPhotoTypeAndPath(photoType, filePath);
                    }
                });
                break;
        }

    }

    /**
     * Runs on the main thread. The file URI goes into the plain tag, which marks the slot as
     * filled, and the delete button is shown.
     */
    private void showPicByPhotoTypeAndPath(int photoType, String filePath) {
        switch (photoType) {
            case 38:
                mIvImgClicked.setTag("file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvImgClicked, ImageUtils.getOptions());
                mIvImgClickedDel.setVisibility(View.VISIBLE);
                // A new empty slot is added only when there are fewer than four slots and none of
                // them is empty, so the container never grows past four.
                if (mLinImgContainer.getChildCount() < 4 && !hasEmptyImgSlot()) {
                    onAddImg();
                }
                break;
        }

        dismissDialog();
    }

    /**
     * A slot counts as empty when its image view has no plain tag; each child is looked up through
     * a new ViewHolderImg.
     */
    private boolean hasEmptyImgSlot() {
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            if (new ViewHolderImg(mLinImgContainer.getChildAt(i)).ivImg.getTag() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the Base64 strings of filled slots with commas in container order and skips empty
     * slots; for example, slots holding a, nothing and c give "a,c", and no photos give an empty
     * string.
     */
    private String getImgBase64() {
        String imgBase64 = "";
        boolean isFirstTmp = true;
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            ViewHolderImg viewHolderImg = new ViewHolderImg(mLinImgContainer.getChildAt(i));
            if (viewHolderImg.ivImg.getTag(R.id.tag_image_base_64) != null) {
                if (!isFirstTmp) {
                    imgBase64 = imgBase64 + ",";
                }
                imgBase64 = imgBase64 + viewHolderImg.ivImg.getTag(R.id.tag_image_base_64).toString();
                isFirstTmp = false;
            }
        }
        return imgBase64;
    }

    /**
     * Empty comment text and an empty picture string are both sent as "-1", and ratings are sent
     * as the floats from the bars. On success the success screen opens with the car id and an
     * order-refresh event is posted on EventBus; on failure the server message is shown in a
     * dialog.
     */
    private void httpRequestSubmitImg() {
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("loginUserid", CommonUtils.getUserId(mActivity));
        params.put("recentMotoOrderid", mOrderId);
        params.put("foursStars", mRbStarBusiness.getRating());
        params.put("carStars", mRbStarCar.getRating());
        params.put("comment", TextUtils.isEmpty(mEtContent.getText().toString().trim()) ? "-1" : mEtContent.getText().toString().trim());


        params.put("picName", "commentPics");
        String imgBase64 = getImgBase64();
        params.put("picStr", TextUtils.isEmpty(imgBase64) ? "-1" : imgBase64);

        LeaseCarOrderEvaluateTask task = new LeaseCarOrderEvaluateTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissDialog();
                Bundle b = new Bundle();
                b.putString("id", mCarId);
                ActivityUtil.next(mActivity, LeaseCarOrderEvaluateSuccessActivity.class, b, true);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", error_msg, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task.send();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Finds the image view and delete button inside one slot view; it holds no other state, so
     * several can be made for the same view.
     */
    static class ViewHolderImg {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
