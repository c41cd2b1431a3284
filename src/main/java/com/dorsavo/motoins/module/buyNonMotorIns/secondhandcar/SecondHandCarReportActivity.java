/*
 * Builds a screen for reporting a second-hand car: one selectable row per reason from the intent's
 * report data, a text box, and a wrapping grid of up to nine image tiles. Each tile keeps its
 * state in view tags: a null file-path tag marks the empty add tile, "none" marks an upload in
 * progress, and any other value is a viewable image whose server URL is in the url tag. Picked
 * photos return through onActivityResult, turn into loading tiles and are uploaded on a delayed
 * handler. Submit checks the text and the uploaded URLs, then sends them with the chosen reason
 * and the car id.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarReport;
import com.dorsavo.motoins.bean.SecondHandCarUploadImg;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarReportAddTask;
import com.dorsavo.motoins.http.task.SecondHandUploadImgTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手车举报
 */
public class SecondHandCarReportActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_lin_report_item_container)
    LinearLayout mLinReportItemContainer;
    @BindView(R.id.m_et_report_content)
    EditText mEtReportContent;
    @BindView(R.id.m_lin_img_container)
    LinearLineWrapLayout mLinImgContainer;

    private CommonAlertDialog1 mCommonAlertDialog;
    private SecondHandCarReport mReportData;
    /**
     * Caps the grid: tiles with a file-path tag are counted against this limit when deciding
     * whether to add an empty tile and how many photos the picker may return.
     */
    private final int MAX_CAR_IMG_COUNT = 9;     // 车身图片动态最大数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_report);
        ButterKnife.bind(this);

        // Order matters: the report data must be read before the title bar and the reason rows,
        // because both read it without a null check.
        getIntentData();
        initActionBar();
        initListener();
        initView();
    }

    private void getIntentData() {
        mReportData = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo(mReportData.getTitle(), R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void initListener() {

    }

    /**
     * Rebuilds the reason rows from the report data and preselects the first row, so getSelectItem
     * finds a row tagged 1 whenever the item list is non-empty; it ends by adding the first empty
     * image tile.
     */
    private void initView() {
        mLinReportItemContainer.removeAllViews();
        int index = 0;
        for (String name : mReportData.getItems()) {
            View childView = LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_report_item, null);
            mLinReportItemContainer.addView(childView);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, DensityUtil.dip2px(mActivity, 12), 0, 0);
            childView.setLayoutParams(lp);
            ViewHolder viewHolder = new ViewHolder(childView);
            viewHolder.tvName.setText(name);
            if (index == 0) {
                viewHolder.ivSelect.setImageResource(R.drawable.icon_choose_selected1);
                // The integer tag, 1 for selected and 0 for not, is what getSelectItem reads
                // later; the icon is only the visible side of it.
                viewHolder.ivSelect.setTag(1);
            } else {
                viewHolder.ivSelect.setImageResource(R.drawable.icon_choose1);
                viewHolder.ivSelect.setTag(0);
            }
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps a single choice: every row is cleared to tag 0 first, then only the
                    // tapped row is set to 1. Each row is bound again through a new ViewHolder,
                    // because no holder list is kept.
                    for (int i = 0; i < mLinReportItemContainer.getChildCount(); i++) {
                        View rowView = mLinReportItemContainer.getChildAt(i);
                        ViewHolder rowHolder = new ViewHolder(rowView);
                        rowHolder.ivSelect.setImageResource(R.drawable.icon_choose1);
                        rowHolder.ivSelect.setTag(0);
                    }
                    ViewHolder selectViewHolder = new ViewHolder(v);
                    selectViewHolder.ivSelect.setImageResource(R.drawable.icon_choose_selected1);
                    selectViewHolder.ivSelect.setTag(1);
                }
            });
            ++index;
        }

        onAddCarImg(null);
    }

    @OnClick(R.id.m_btn_submit)
    public void onViewClicked(View view) {
        // Screens out a rapid second tap in addition to the debouncing listener that the binding
        // class installs.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_btn_submit:
                onSubmit();
                break;
        }
    }

    /**
     * Picks the tap action from the tile's file-path tag: null opens the photo picker, "none" does
     * nothing while an upload runs, and any other value, under photo type 38, opens the image
     * browser on that one path. Other photo types get a dialog whose choices 0, 1 and 2 view the
     * image, pick again, or close.
     */
    private void onSelectImg(final ImageView imgView, final int photoType, final boolean showCameraAction, final int maxSelectNum) {
        if (imgView.getTag(R.id.tag_file_path) == null) {
            ImageUtils.startPickPhoto(this, null, maxSelectNum,
                    showCameraAction, photoType);
        } else if (!"none".equals(imgView.getTag(R.id.tag_file_path).toString())) {
            // "none" 表示图片正在上传，点击不做处理
            if (photoType == 38) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(imgView.getTag(R.id.tag_file_path).toString());
                ActivityUtil.nextBrowseImgs(mActivity, 0, paths);
            } else {
                String[] items;
                items = new String[]{"查看图片", "选择图片", "取消"};
                DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                dialog.dismiss();
                                ArrayList<String> paths = new ArrayList<>();
                                paths.add(imgView.getTag(R.id.tag_file_path).toString());
                                ActivityUtil.nextBrowseImgs(mActivity, 0, paths);
                                break;

                            case 1:
                                dialog.dismiss();
                                ImageUtils.startPickPhoto(SecondHandCarReportActivity.this.mActivity, null, maxSelectNum,
                                        showCameraAction, photoType);
                                break;

                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Main-thread handler for the delayed upload tasks; onDestroy clears it so queued uploads do
     * not run after the screen is gone.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result with request code 1991 and a non-zero photoType extra is handled;
        // any other result is passed to the superclass and ignored here.
        if (resultCode == RESULT_OK && requestCode == 1991) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType", 0);
            if (photoType == 0) {
                return;
            }
            if (paths != null && paths.size() > 0) {
                int uploadCount = 0;
                for (String path : paths) {
                    final String picPath = ImageUtils.getPicPathAndHandlePic(mActivity, path, 1600);

                    // For each picked path, the empty tile is removed first and a new tile is
                    // appended in its place, so the loading tiles keep the order of the picker.
                    if (photoType == 38) {
                        View imgViewChild = getDefaultImg();
                        if (imgViewChild != null) {
                            mLinImgContainer.removeView(imgViewChild);
                        }
                        final ViewHolderImg viewHolderImg = onAddCarImg(null);
                        viewHolderImg.ivImg.setImageResource(R.drawable.icon_loading);
                        // The "none" tag makes this tile count as filled in getOtherImgCount and
                        // blocks taps in onSelectImg until the upload callback replaces the tag.
                        viewHolderImg.ivImg.setTag(R.id.tag_file_path, "none");
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                httpRequestUploadImg(picPath, photoType, viewHolderImg);
                            }
                        }, ++uploadCount * 1000 + 500);      // 首张延迟1.5秒，之后每张间隔1秒
                    }
                }

                if (photoType == 38) {
                    // An empty tile is added back only after every photo in this batch is placed,
                    // and only while fewer than nine tiles have a file-path tag; with nine filled,
                    // no add tile remains.
                    if (getOtherImgCount() < MAX_CAR_IMG_COUNT && getDefaultImg() == null) {
                        onAddCarImg(null);
                    }
                }
            }
        }
    }

    /**
     * Appends a tile to the grid and wires its tap and delete handlers. With a null or empty
     * imgUrl the tile stays in the empty state; with a URL it is filled from the server domain
     * plus that URL.
     */
    private ViewHolderImg onAddCarImg(String imgUrl) {
        View imgViewChild = LayoutInflater.from(mActivity).inflate(R.layout.include_pic_upload_second_hand_car_img_item, null);
        mLinImgContainer.addView(imgViewChild);
        // Three tiles per row: the width is the screen width minus 74 dp, divided by three. For a
        // 1080 px screen where 74 dp is 222 px, each tile is (1080 − 222) / 3 = 286 px square.
        int imgWidth = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 74)) / 3;
        LinearLineWrapLayout.LayoutParams lp = new LinearLineWrapLayout.LayoutParams(imgWidth, imgWidth);
        lp.setMargins(0, DensityUtil.dip2px(mActivity, 10), DensityUtil.dip2px(mActivity, 10), 0);
        imgViewChild.setLayoutParams(lp);
        final ViewHolderImg viewHolderImg = new ViewHolderImg(imgViewChild);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the picker return only as many photos as still fit, never fewer than one:
                // with four filled tiles it may return 9 − 4 = 5. The empty tile itself is not
                // counted, since its file-path tag is null.
                int maxSelectNum = MAX_CAR_IMG_COUNT - getOtherImgCount();
                maxSelectNum = maxSelectNum > 0 ? maxSelectNum : 1;
                onSelectImg(viewHolderImg.ivImg, 38, true, maxSelectNum);
            }
        });
        // The delete button carries its own tile as a tag, so its listener can remove the right
        // view without tracking positions.
        viewHolderImg.ivDel.setTag(imgViewChild);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinImgContainer.removeView((View) v.getTag());
                // After a delete, an empty tile is added again if the grid has room and no empty
                // tile is left, so the user can keep adding photos.
                if (mLinImgContainer.getChildCount() < MAX_CAR_IMG_COUNT && getDefaultImg() == null) {
                    onAddCarImg(null);
                }
            }
        });
        if (!TextUtils.isEmpty(imgUrl)) {
            viewHolderImg.ivImg.setTag(R.id.tag_url, imgUrl);
            viewHolderImg.ivImg.setTag(R.id.tag_file_path, NetWorkConstant.getDomainName() + imgUrl);
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(NetWorkConstant.getDomainName() + imgUrl).apply(new RequestOptions())
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading).error(R.drawable.default_error).thumbnail(0.2f).into(viewHolderImg.ivImg);
        }

        return viewHolderImg;
    }

    // 上传图片
    private void httpRequestUploadImg(final String filePath, final int photoType, final ViewHolderImg viewHolderImg) {
        // No progress dialog is shown for the upload; the tile's loading image is the only sign
        // that it is running.
        dismissDialog();
        Map<String, Object> rawParams = new HashMap<>();
        rawParams.put("userId", CommonUtils.getUserId(mActivity));
        rawParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The image is read from the processed file path and sent as a string in the request body,
        // together with the user and merchant ids.
        rawParams.put("picStr", ImageUtils.bitmapToString(filePath));
        SecondHandUploadImgTask task = new SecondHandUploadImgTask(this, rawParams);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarUploadImg>() {
            @Override
            public void onSuccess(SecondHandCarUploadImg secondHandCarUploadImg) {
                String imgUrl = secondHandCarUploadImg.getPicUrl();
                if (photoType == 38) {
                    // On success, the server URL goes into the url tag for submission, and the
                    // file-path tag changes from "none" to a file URI, which makes the tile
                    // viewable on tap.
                    viewHolderImg.ivImg.setTag(R.id.tag_url, imgUrl);
                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, "file://" + filePath);
                    ImageUtils.displayImage(viewHolderImg.ivImg, "file://" + filePath, ImageUtils.getOptions());
                    viewHolderImg.ivDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                showToast(msg);
                if (photoType == 38) {
                    // On failure, the tile goes back to the empty state with a null file-path tag
                    // and a hidden delete button, so a tap opens the picker again and its URL is
                    // not submitted.
                    viewHolderImg.ivImg.setImageResource(R.drawable.bg_second_hand_car_img_add_default);
                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                    viewHolderImg.ivDel.setVisibility(View.GONE);
                }
            }
        });
        task.send();
    }

    /**
     * Counts tiles whose file-path tag is set, including uploads still in progress ("none"), but
     * not the empty tile.
     */
    private int getOtherImgCount() {
        int otherCount = 0;
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View imgViewChild = mLinImgContainer.getChildAt(i);
            final ViewHolderImg viewHolderImg = new ViewHolderImg(imgViewChild);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) != null) {
                ++otherCount;
            }
        }
        return otherCount;
    }

    /**
     * Returns the first tile with a null file-path tag, which is the empty add tile, or null when
     * every tile holds or is loading an image.
     */
    private View getDefaultImg() {
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View imgViewChild = mLinImgContainer.getChildAt(i);
            final ViewHolderImg viewHolderImg = new ViewHolderImg(imgViewChild);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) == null) {
                return imgViewChild;
            }
        }
        return null;
    }

    /**
     * 接收eventbus发送的消息，收到结束事件时关闭页面
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String msg = event.getMessage();
        if (msg.equals("event_bus_finish")) {
            finish();
        }
    }

    private void onSubmit() {
        // Checks in order: the trimmed text must be non-empty, then at least one tile must have a
        // server URL, and only then is the request sent. A tile still uploading has no URL yet and
        // does not count.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mEtReportContent.getText().toString().trim())) {
            showToast("请输入举报内容");
            return;
        }
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(getOtherPics())) {
            showToast("请上传举报凭证");
            return;
        }
        httpRequestSubmit();
    }

    /**
     * Joins the url tags of all tiles in grid order, separated by commas; for two uploaded tiles
     * with URLs a.jpg and b.jpg the result is "a.jpg,b.jpg". Tiles without a url tag are skipped,
     * and with none the result is the empty string.
     */
    private String getOtherPics() {
        String picUrls = "";
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View imgViewChild = mLinImgContainer.getChildAt(i);
            final ViewHolderImg viewHolderImg = new ViewHolderImg(imgViewChild);
            if (viewHolderImg.ivImg.getTag(R.id.tag_url) != null) {
                if (!TextUtils.isEmpty(picUrls)) {
                    picUrls += ",";
                }
                picUrls += viewHolderImg.ivImg.getTag(R.id.tag_url).toString();
            }
        }
        return picUrls;
    }

    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> rawParams = new HashMap<>();
        rawParams.put("userId", CommonUtils.getUserId(mActivity));
        rawParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The car id comes from the "id" intent extra, separate from the report data read in
        // getIntentData.
        rawParams.put("motoId", getIntent().getStringExtra("id"));
        rawParams.put("pic", getOtherPics());
        rawParams.put("selectItem", getSelectItem());
        rawParams.put("otherMsg", mEtReportContent.getText().toString().trim());
        SecondHandCarReportAddTask task = new SecondHandCarReportAddTask(this, rawParams);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                // Both callbacks close the progress dialog opened at the start before showing
                // their own result.
                dismissDialog();
                onShowDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
        task.send();

    }

    /**
     * Returns the name of the first row whose select tag is 1, or null if no row has that tag, for
     * example when the report data has no items.
     */
    private String getSelectItem() {
        for (int i = 0; i < mLinReportItemContainer.getChildCount(); i++) {
            View childView = mLinReportItemContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(childView);
            // The tag is read through its string form, so only the 0 and 1 set in initView and in
            // the row click handler are expected here.
            if (Integer.parseInt(viewHolder.ivSelect.getTag().toString()) == 1) {
                return viewHolder.tvName.getText().toString();
            }
        }
        return null;
    }

    private void onShowDialog() {
        // The dialog is created once and reused; its texts and button are set again on each
        // success.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("举报成功");
        mCommonAlertDialog.setIcon(R.drawable.ic_sucess);
        mCommonAlertDialog.setMessage("");
        mCommonAlertDialog.setMessageSub("平台将对你提交的信息进行核实，对违规车辆或商家进行处理。");
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // Closing the success dialog ends this screen and reports RESULT_OK to the screen
                // that opened it.
                ActivityUtil.backWithResult(mActivity, RESULT_OK, null);
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Drops all pending upload tasks before the activity is torn down, so none of them touches
        // views after destruction.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Holds one image tile; each construction binds the tile's views again through the generated
     * binding, so a new holder can be made for any child view of the grid.
     */
    static class ViewHolderImg {
        @BindView(R.id.iv_img)
        RoundImageView4 ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one reason row; like the image holder, it binds again on each construction and keeps
     * no state of its own beyond the two views.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
