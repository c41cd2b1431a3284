/*
 * Shows a report form for one ride-diary comment, whose id comes from the "id" intent extra: nine
 * fixed reasons in a one-column list, an optional text box, and a wrapping grid of up to nine
 * image tiles. Choosing a reason makes it the only entry of the adapter's selection map. Submit
 * needs a reason, asks for confirmation, then posts the user id, comment id and a content string.
 * A tapped tile is remembered in two fields, and the picker result returns through
 * onActivityResult, a worker thread and the UI thread. That tile is then filled and a new empty
 * tile is appended.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideReportAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RideReportOption;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryCommentReportTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.FileSizeUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 骑行日记评论举报页面
 */
public class RideDiaryCommentReportActivity extends SwipeBackActivity {

    /**
     * Upper bound on tiles in mLinImgContainer. A new empty tile is added only while the count is
     * below it, so at most nine tiles, filled or empty, exist.
     */
    private static final int MAX_IMG_COUNT = 9;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_et_report_content)
    EditText mEtReportContent;
    @BindView(R.id.m_lin_img_container)
    LinearLineWrapLayout mLinImgContainer;
    private RideReportAdapter mAdapter;

    private int mPhotoType;
    private CommonAlertDialog1 mCommonAlertDialog;
   /**
    * Comment id from the launching intent, sent as commentId; it stays null if the extra is
    * absent.
    */
   private String mCommentId;
    /**
     * The tile picture and delete button tapped last. The picked image is applied to these, so the
     * result lands on whichever tile was tapped most recently.
     */
    private ImageView mIvOtherClicked;
    private ImageView mIvOtherClickedDel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_report);
        // Binding must come before the init calls, which all use the bound views.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initView();
        initListener();

    }

    private void getIntentData() {
        mCommentId = getIntent().getStringExtra("id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("举报", R.drawable.arrow_left, -1, "", "");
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
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new RideReportAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);

        onAddImg();  //默认给出一张图片添加框

        // The selection map is keyed on reason ids 1 to 9; the list order is the display order.
        List<RideReportOption> list = new ArrayList<>();
        RideReportOption option1 = new RideReportOption();
        option1.setId("1");
        option1.setName("垃圾广告");
        list.add(option1);

        RideReportOption option2 = new RideReportOption();
        option2.setId("2");
        option2.setName("低俗色情");
        list.add(option2);

        RideReportOption option3 = new RideReportOption();
        option3.setId("3");
        option3.setName("人身攻击");
        list.add(option3);

        RideReportOption option4 = new RideReportOption();
        option4.setId("4");
        option4.setName("违法信息");
        list.add(option4);

        RideReportOption option5 = new RideReportOption();
        option5.setId("5");
        option5.setName("政治敏感");
        list.add(option5);

        RideReportOption option6 = new RideReportOption();
        option6.setId("6");
        option6.setName("题文不符");
        list.add(option6);

        RideReportOption option7 = new RideReportOption();
        option7.setId("7");
        option7.setName("内容不实");
        list.add(option7);

        RideReportOption option8 = new RideReportOption();
        option8.setId("8");
        option8.setName("抄袭");
        list.add(option8);

        RideReportOption option9 = new RideReportOption();
        option9.setId("9");
        option9.setName("其他");
        list.add(option9);

        mAdapter.setList(list);

    }

    private void initListener() {

        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing before putting keeps the map at one entry, so the options act as a
                // single choice and getReportContent sees only that one.
                RideReportOption option = mAdapter.getList().get(position);
                mAdapter.getSelectMap().clear();
                mAdapter.getSelectMap().put(option.getId(),option);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onAddImg() {
        // The tile is inflated with a null parent, so its layout params are set by hand below.
        final View viewImgAdd = LayoutInflater.from(this).inflate(R.layout.include_pic_upload_ride_diary_img_item, null);
        mLinImgContainer.addView(viewImgAdd);
        // Tile width is a third of the screen width less 76dp: on a 1080px screen at density 3
        // that is (1080 - 228) / 3 = 284px. Height is fixed at 84dp, with 6dp right and bottom
        // gaps.
        int width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 76)) / 3;
        LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(width, DensityUtil.dip2px(this, 84));
        params.setMargins(0, 0, DensityUtil.dip2px(this, 6), DensityUtil.dip2px(this, 6));
        viewImgAdd.setLayoutParams(params);
        final ViewHolderImg viewHolderImg = new ViewHolderImg(viewImgAdd);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded here because the picked image comes back asynchronously and must find
                // this tile; 38 is the photo type that handlePic and showPicByPhotoTypeAndPath act
                // on.
                mIvOtherClicked = (ImageView) v;
                mIvOtherClickedDel = viewHolderImg.ivDel;
                onSelectImg(mIvOtherClicked, 38);
            }
        });

        viewHolderImg.ivDel.setTag(viewHolderImg.ivImg);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a tile may remove the only empty one, so a fresh empty tile is appended
                // if room remains. For example, deleting one of nine filled tiles leaves eight and
                // adds an empty ninth.
                mLinImgContainer.removeView(viewImgAdd);
                if (!hasDefaultImg() && mLinImgContainer.getChildCount() < MAX_IMG_COUNT) {
                    onAddImg();
                }
            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Closes the page when the finish message arrives; other messages only reach the
        // superclass handler.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private void onSelectImg(final ImageView invoice, final int requestCode) {
        String[] items = new String[]{"查看图片", "选择图片", "取消"};
        if (invoice.getTag() != null) {
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> imgPath = new ArrayList<>();
                            imgPath.add(invoice.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, imgPath);
                            break;
                        case 1:
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
                            // 选择图片
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored and leave the tile as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1991: {
                    final List<String> paths = data.getStringArrayListExtra("select_result");
                    final int photoType = data.getIntExtra("photoType", 0);
                    // Nothing happens when no photo type came back or no path was selected; only
                    // the first path is used below.
                    if (photoType == 0 || paths.size() <= 0) {
                        return;
                    }

                    // 单独新建一个线程来读取图片并进行保存
                    showDialog();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String path = paths.get(0);
                            // Image processing runs off the main thread, and the tile displays the
                            // returned path, not the original one.
                            String picPath = ImageUtils.getPicPathAndHandlePic(mActivity, path, 1600f);
                            LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(picPath, 2) + "kb");
                            handlePic(picPath, photoType);
                        }
                    }).start();
                    break;
                }
            }
        }
    }

    // 处理回来的图片路径
    private void handlePic(final String filePath, final int photoType) {
        if (photoType == 38) {
            // The base64 copy goes under a keyed tag and leaves the plain tag untouched. The tile
            // therefore still counts as empty until the UI-thread step below sets the plain tag.
            mIvOtherClicked.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(filePath));
            mPhotoType = 38;
            // View changes are posted to the main thread because this code runs on the worker
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPicByPhotoTypeAndPath(photoType, filePath);
                }
            });
        }
    }

    private void showPicByPhotoTypeAndPath(int photoType, String filePath) {
        if (photoType == 38) {
            // The non-null tag marks the tile as filled. hasDefaultImg and onSelectImg both rely
            // on it.
            mIvOtherClicked.setTag("file://" + filePath); //本地路径保存在tag中
            ImageLoader.getInstance().displayImage("file://" + filePath, mIvOtherClicked);
            mIvOtherClickedDel.setVisibility(View.VISIBLE);
            // A new empty tile is appended only when room remains and no empty tile exists, so
            // filling the ninth tile adds nothing.
            if (mLinImgContainer.getChildCount() < MAX_IMG_COUNT && !hasDefaultImg()) {
                onAddImg();
            }
        }
        dismissDialog();
    }

    // 设置图片控件为默认状态
    private void setDefaultHintIconToImageView(int photoType) {
        if (photoType == 38) {
            mIvOtherClicked.setTag(null);
            mIvOtherClicked.setImageResource(R.drawable.bg_ride_diary_add_img_default);
            mIvOtherClickedDel.setVisibility(View.GONE);
        }
        dismissDialog();
    }

    //封装一下判断是否有会添加图片的视图
    private boolean hasDefaultImg() {
        boolean isDefaultImgShow = false;
        // Returns true at the first child whose picture has a null plain tag; an empty container
        // yields false. Each child is bound again through a new ViewHolderImg just to reach its
        // views.
        for (int index = 0; index < mLinImgContainer.getChildCount(); index++) {
            View itemView = mLinImgContainer.getChildAt(index);
            ViewHolderImg viewHolderImg = new ViewHolderImg(itemView);
            if (viewHolderImg.ivImg.getTag() == null) {
                isDefaultImgShow = true;
                break;
            }
        }
        return isDefaultImgShow;
    }

    /**
     * Holds one tile's picture and delete views; the constructor binds them through ButterKnife
     * from the tile's root view.
     */
    static class ViewHolderImg {
        @BindView(R.id.iv_img)
        RoundImageView4 ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolderImg(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    @OnClick(R.id.m_btn_submit)
    public void onViewClicked() {
        // Without a chosen reason the request is not sent; the text box is optional.
        if (mAdapter.getSelectMap().size()==0) {
            showToast("请选择举报内容");
            return;
        }
        onCommonAlertDialog();
    }

    private String  getReportContent(){
        // Returns the selected option's name, followed by the untrimmed text box content when its
        // trimmed form is non-empty, for example the name plus "abc". Returns null if nothing is
        // selected. The loop returns on its first pass, which is enough because the map holds one
        // entry.
        String keyId = null;
        Iterator<String> iterator = mAdapter.getSelectMap().keySet().iterator();
        while (iterator.hasNext()){
            keyId = iterator.next();
            RideReportOption option = mAdapter.getSelectMap().get(keyId);
            String value = option.getName();

            if (!TextUtils.isEmpty(mEtReportContent.getText().toString().trim())) {
                value+= mEtReportContent.getText().toString();
            }
            return value;

        }
        return null;
      }

    private void onCommonAlertDialog() {
        // The dialog is created once and reused; its buttons are set again each time it opens.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
        }
        mCommonAlertDialog.setMessage("确定举报该内容吗？");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        // Confirming closes the dialog and starts the request; cancelling only closes it.
        mCommonAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                httpRequestReport();
            }
        });
        mCommonAlertDialog.show();
    }

    private void httpRequestReport() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // An empty user id is sent as "-1".
        map.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        map.put("commentId", mCommentId);
        map.put("content", getReportContent());
        RideDiaryCommentReportTask task = new RideDiaryCommentReportTask(this,map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            // On success the page closes. On failure it stays open and shows the server message in
            // a dialog, so the user can retry.
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("举报成功!");
                finish();
            }

            @Override
            public void onFailure(int errorCode, String str) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", str, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a confirmation dialog that is still showing from outliving the
        // activity's window.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }




}
