/*
 * Screen for one second-hand car order where the user either asks for a refund or refuses one,
 * chosen by the "type" intent extra; any other value than "USER_APPLY_REFUND" gives the refusal
 * texts. The user types a reason and may attach up to three images, each uploaded as soon as it is
 * picked. The image cells in mLinImgContainer carry the shared state in view tags: a null
 * tag_file_path marks the empty add cell, "none" marks an upload in progress, and tag_url holds
 * the server URL once uploaded. Submitting sends the reason plus the comma-joined URLs, refreshes
 * order lists over EventBus, and closes after a dialog.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.SecondHandCarUploadImg;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarOrderOpTask;
import com.dorsavo.motoins.http.task.SecondHandUploadImgTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondHandCarRefundActivity extends SwipeBackActivity {

    @BindView(R.id.m_tv_refund_title)
    TextView mTvRefundTitle;
    @BindView(R.id.m_tv_refund_money)
    TextView mTvRefundMoney;
    @BindView(R.id.m_tv_refund_reason_title)
    TextView mTvRefundReasonTitle;
    @BindView(R.id.m_et_content)
    EditText mEtContent;
    @BindView(R.id.m_lin_img_container)
    LinearLineWrapLayout mLinImgContainer;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_goods_money)
    TextView mTvGoodsMoney;
    private MyOrder mOrder;
    private String mType;

    private CommonAlertDialog mCommonAlertDialog;

    /**
     * Limit on image cells; both the pick count and the re-adding of the empty add cell are
     * measured against it.
     */
    private final int MAX_CAR_IMG_COUNT = 3;
    /**
     * Runs the delayed upload requests on the main thread; onDestroy drops any still pending.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_refund);
        ButterKnife.bind(this);
        // Must run before initActionBar and initView, which read mType and mOrder; a missing
        // "order" extra makes initView fail on mOrder.getMoney().
        getIntentData();
        initActionBar();
        initView();
        initListener();
    }

    private void getIntentData() {
        mOrder = getIntent().getParcelableExtra("order");
        mType = getIntent().getStringExtra("type");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("USER_APPLY_REFUND".equals(mType) ? "申请退款" : "拒绝退款", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
    }

    private void initView() {
        if ("USER_APPLY_REFUND".equals(mType)) {
            mTvRefundTitle.setText("申请退款金额");
            mTvRefundReasonTitle.setText("退款原因");
            mEtContent.setHint("请输入退款原因，以助于商家更好的处理售后问题…");
        } else {
            mTvRefundTitle.setText("退款金额");
            mTvRefundReasonTitle.setText("拒绝退款原因");
            mEtContent.setHint("请输入拒绝退款原因，以助于买家更好的处理售后问题…");
        }
        mTvRefundMoney.setText(Util.formatMoneyNoZero(String.valueOf(mOrder.getMoney()), 1));
        mTvGoodsMoney.setText(String.format(getResources().getString(R.string.txt_second_hand_car_refund_goods_money), Util.formatMoneyNoZero(String.valueOf(mOrder.getMoney()), 1)));

        // Starts the grid with a single empty add cell.
        onAddImg(null);
    }

    private void initListener() {
    }

    @OnClick({R.id.m_tv_submit})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_submit:
                // The reason is checked after trimming, but the untrimmed text is what the request
                // sends.
                if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    if ("USER_APPLY_REFUND".equals(mType)) {
                        showToast("请输入退款原因");
                    } else {
                        showToast("请输入拒绝退款原因");
                    }
                    return;
                }

                httpRequestSecondHandCarOrderOp();
                break;
        }
    }

    /**
     * Entry for taps on an image cell: an empty cell opens the picker straight away, an uploading
     * cell ignores the tap, and with request code 38 a filled cell opens its image in the browser.
     */
    private void onSelectImg(final ImageView ivImg, final int requestCode, final boolean isMulti, final int maxCont) {
        if (ivImg.getTag(R.id.tag_file_path) != null) {
            // "none" marks an image that is still uploading
            if ("none".equals(ivImg.getTag(R.id.tag_file_path).toString())) {
                return;
            }

            if (requestCode == 38) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(ivImg.getTag(R.id.tag_file_path).toString());
                ActivityUtil.nextBrowseImgs(mActivity, 0, paths);
                return;
            }

            String[] items = new String[]{"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: {
                            dialog.dismiss();
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(ivImg.getTag(R.id.tag_file_path).toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, paths);
                            break;
                        }
                        case 1:
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, maxCont, isMulti, requestCode);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            // maxCont caps how many photos the picker returns, and requestCode comes back as
            // photoType in the result.
            ImageUtils.startPickPhoto(this, null, maxCont, isMulti, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // Only picker results for request code 1991 are handled; a photoType of 0 in the result
        // means there is nothing to place.
        if (requestCode == 1991) {
            ArrayList<String> selectPaths = data.getStringArrayListExtra("select_result");
            int photoType = data.getIntExtra("photoType", 0);
            if (photoType == 0) return;
            if (selectPaths != null && selectPaths.size() > 0) {
                int i = 0;
                for (String path : selectPaths) {
                    // Each picked file is passed through ImageUtils.getPicPathAndHandlePic first,
                    // and the returned path is what gets uploaded and shown.
                    final String filePath = ImageUtils.getPicPathAndHandlePic(mActivity, path, 1600);
                    if (photoType == 38) {
                        // The empty add cell is removed before appending the new cell, so filled
                        // cells stay in pick order and the add cell can be re-appended at the end
                        // below.
                        View defaultImg = getDefaultImg();
                        if (defaultImg != null) {
                            mLinImgContainer.removeView(defaultImg);
                        }

                        final ViewHolderImg holderImg = onAddImg(null);
                        holderImg.ivImg.setImageResource(R.drawable.icon_loading);
                        // The "none" tag makes this cell count toward the limit, keeps
                        // getDefaultImg from treating it as the add cell, and blocks taps until
                        // the upload ends.
                        holderImg.ivImg.setTag(R.id.tag_file_path, "none");
                        // stagger the uploads one second apart
                        delayHandler.postDelayed(() -> httpRequestUploadImg(filePath, photoType, holderImg), ((++i) * 1000 + 500));
                    }
                }

                // Re-adds the add cell only while room is left: picking two photos into an empty
                // grid gives 2 < 3, so an add cell follows; picking three leaves none.
                if (photoType == 38) {
                    if (getOtherImgCount() < MAX_CAR_IMG_COUNT) {
                        if (getDefaultImg() == null) {
                            onAddImg(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates one image cell, appends it to the container and returns its holder; with a
     * non-empty imgPath the cell is filled from the server instead of being the empty add cell.
     */
    private ViewHolderImg onAddImg(String imgPath) {
        View viewImg = LayoutInflater.from(mActivity).inflate(R.layout.include_pic_upload_second_hand_car_img_item, null);
        mLinImgContainer.addView(viewImg);
        // 计算宽度
        int padding = DensityUtil.dip2px(mActivity, 38 * 2);
        // Three cells share the screen width left after 76dp of padding; if that padding comes to
        // 228px on a 1080px-wide screen, each square cell is 284px.
        int width = (DensityUtil.getScreenWidth(mActivity) - padding) / 3;
        LinearLineWrapLayout.LayoutParams lp = new LinearLineWrapLayout.LayoutParams(width, width);
        lp.setMargins(0, DensityUtil.dip2px(mActivity, 10), DensityUtil.dip2px(mActivity, 10), 0);
        viewImg.setLayoutParams(lp);

        final ViewHolderImg viewHolderImg = new ViewHolderImg(viewImg);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the picker return as many photos as there are free slots, but at least one:
                // with one filled cell it allows 2, and with three filled it still allows 1.
                int picCount = MAX_CAR_IMG_COUNT - getOtherImgCount() <= 0 ? 1 : (MAX_CAR_IMG_COUNT - getOtherImgCount());
                onSelectImg(viewHolderImg.ivImg, 38, true, picCount);
            }
        });
        // The delete icon carries the whole cell view so its click removes the entire cell, not
        // just the icon.
        viewHolderImg.ivDel.setTag(viewImg);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinImgContainer.removeView((View) v.getTag());
                // This compares the raw child count, add cell included: deleting one of three
                // filled cells leaves 2 children, so a new add cell is appended if none exists.
                if (mLinImgContainer.getChildCount() < MAX_CAR_IMG_COUNT) {
                    if (getDefaultImg() == null) {
                        onAddImg(null);
                    }
                }
            }
        });

        if (!android.text.TextUtils.isEmpty(imgPath)) {
            // tag_url keeps the relative path that submission sends, while tag_file_path gets the
            // full domain URL that tap-to-view opens.
            viewHolderImg.ivImg.setTag(R.id.tag_url, imgPath);
            viewHolderImg.ivImg.setTag(R.id.tag_file_path, NetWorkConstant.getDomainName() + imgPath);
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(NetWorkConstant.getDomainName() + imgPath)
                    .apply(new RequestOptions())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.default_error)
                    .thumbnail(0.2f)
                    .into(viewHolderImg.ivImg);
        }

        return viewHolderImg;
    }

    /**
     * Uploads one picked file for a cell created in onActivityResult and settles that cell's tags
     * when the server answers.
     */
    private void httpRequestUploadImg(final String filePath, final int photoType, final ViewHolderImg holderImg) {
        dismissDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The image goes out as a string built by ImageUtils.bitmapToString from the local file,
        // alongside the user and merchant ids.
        map.put("picStr", ImageUtils.bitmapToString(filePath));
        SecondHandUploadImgTask task = new SecondHandUploadImgTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarUploadImg>() {
            @Override
            public void onSuccess(SecondHandCarUploadImg data) {
                String picUrl = data.getPicUrl();
                if (photoType == 38) {
                    // The server URL is what getOtherPics later submits; the local file path is
                    // what tap-to-view opens.
                    holderImg.ivImg.setTag(R.id.tag_url, picUrl);
                    holderImg.ivImg.setTag(R.id.tag_file_path, "file://" + filePath);
                    ImageUtils.displayImage(holderImg.ivImg, "file://" + filePath, ImageUtils.getOptions());
                    holderImg.ivDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                SecondHandCarRefundActivity.this.showToast(content);
                if (photoType == 38) {
                    // A failed upload turns the cell back into an empty add cell by clearing
                    // tag_file_path, so it no longer counts toward the limit.
                    holderImg.ivImg.setImageResource(R.drawable.bg_second_hand_car_img_add_default);
                    holderImg.ivImg.setTag(R.id.tag_file_path, null);
                    holderImg.ivDel.setVisibility(View.GONE);
                }
            }
        });
        task.send();
    }

    /**
     * Counts cells whose tag_file_path is set, which includes both uploaded and still-uploading
     * cells but not the add cell.
     */
    private int getOtherImgCount() {
        int count = 0;
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View viewImg = mLinImgContainer.getChildAt(i);
            // Cells keep no holder of their own, so a new ViewHolderImg is bound to each child
            // just to reach its two ImageViews.
            ViewHolderImg holderImg = new ViewHolderImg(viewImg);
            if (holderImg.ivImg.getTag(R.id.tag_file_path) != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first cell with no tag_file_path, the empty add cell, or null when every cell is
     * filled or uploading.
     */
    private View getDefaultImg() {
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View viewImg = mLinImgContainer.getChildAt(i);
            ViewHolderImg holderImg = new ViewHolderImg(viewImg);
            if (holderImg.ivImg.getTag(R.id.tag_file_path) == null) {
                return viewImg;
            }
        }
        return null;
    }

    private void httpRequestSecondHandCarOrderOp() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        // Besides the ids, the request carries the order id, the screen type as modifyType and the
        // reason text.
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        map.put("orderId", mOrder.getOrderId());
        map.put("modifyType", mType);
        map.put("reason", mEtContent.getText().toString());
        String pics = getOtherPics();
        // When no image finished uploading, "-1" is sent in place of an empty pics value.
        map.put("pics", TextUtils.isEmpty(pics) ? "-1" : pics);
        SecondHandCarOrderOpTask task = new SecondHandCarOrderOpTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // Other screens are told to refresh their order data before the result dialog
                // appears.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                if ("USER_APPLY_REFUND".equals(mType)) {
                    // For a refund request the server's reply text is shown as the message, and
                    // its button closes the screen.
                    onAlertDialog("退款提示", data, "我知道了");
                } else {
                    DialogUtil.showSimpleDialog(mActivity, "提示", "操作成功", "我知道了", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                dismissDialog();
                // On failure the screen stays open with the server message, so the user can retry.
                DialogUtil.showSimpleDialog(mActivity, "提示", content, "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * Joins the tag_url of every cell in container order with commas, for example "a.jpg,b.jpg";
     * cells that are empty or still uploading have no tag_url and are skipped.
     */
    private String getOtherPics() {
        String pics = "";
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View viewImg = mLinImgContainer.getChildAt(i);
            ViewHolderImg holderImg = new ViewHolderImg(viewImg);
            if (holderImg.ivImg.getTag(R.id.tag_url) != null) {
                if (!android.text.TextUtils.isEmpty(pics)) {
                    pics += ",";
                }
                pics += holderImg.ivImg.getTag(R.id.tag_url).toString();
            }
        }
        return pics;
    }

    private void onAlertDialog(String title, String content, String hint) {
        // One dialog instance is created lazily and reused, with title, message and button reset
        // on each call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
        }
        mCommonAlertDialog.setTitle(title);
        mCommonAlertDialog.setMessage(content);
        mCommonAlertDialog.setMsgGravity(Gravity.CENTER);
        mCommonAlertDialog.setLongButton(hint, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Another screen can close this one by posting "event_bus_finish".
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes uploads still waiting in the handler so they do not run for a destroyed screen.
        delayHandler.removeCallbacksAndMessages(null);
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    /**
     * Holds the picture view and delete icon of one image cell.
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
