/*
 * Lets the user report an article by picking one of nine fixed reasons, typing optional text and
 * filling a row of at most MAX_IMG_COUNT image slots. Tapping a slot starts the photo picker. The
 * result comes back through onActivityResult, is processed on a worker thread and is shown in the
 * slot remembered in mIvOtherClicked, after which a new empty slot is appended while there is
 * room. Submitting needs a selected reason and a confirmation, then sends the user id, article id
 * and reason text through RideDiaryReportTask. The page also closes on an "event_bus_finish"
 * message.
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
import com.dorsavo.motoins.http.task.RideDiaryReportTask;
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

public class RideDiaryReportActivity extends SwipeBackActivity {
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
    /**
     * Upper bound on the number of child views in mLinImgContainer: a new empty slot is appended
     * only while the count is below it, so at most nine slots ever exist.
     */
    private static final int MAX_IMG_COUNT = 9;
    /**
     * Image view of the slot the user tapped last, set in that slot's click listener and read
     * later by handlePic and showPicByPhotoTypeAndPath when the picker result arrives; tapping
     * another slot before then sends the result to the new slot.
     */
    private ImageView mIvOtherClicked;
    /**
     * Delete button of the same slot as mIvOtherClicked, made visible once that slot shows a
     * picture.
     */
    private ImageView mIvOtherClickedDel;

    private int mPhotoType;


    private RideReportAdapter mAdapter;
    /**
     * Article being reported, read from the "id" extra and sent as articleId; it is null if the
     * extra is absent.
     */
    private String mArticleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_report);
        // Views must be bound before the init calls below, because each of them uses the bound
        // fields.
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initView();
        initListener();
    }

    private void getIntentDatas() {
        mArticleId = getIntent().getStringExtra("id");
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
        // One span with vertical orientation, so the reasons appear as a single column.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new RideReportAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);

        // Starts with one empty add-image slot; further slots are appended only after a pick or a
        // delete.
        onAddImg();
        // Reason ids "1" to "9" are fixed here. The id is the key in the adapter's select map, and
        // only the name is sent with the report.
        List<RideReportOption> optionList = new ArrayList<>();
        RideReportOption option1 = new RideReportOption();
        option1.setId("1");
        option1.setName("垃圾广告");
        optionList.add(option1);

        RideReportOption option2 = new RideReportOption();
        option2.setId("2");
        option2.setName("低俗色情");
        optionList.add(option2);

        RideReportOption option3 = new RideReportOption();
        option3.setId("3");
        option3.setName("人身攻击");
        optionList.add(option3);

        RideReportOption option4 = new RideReportOption();
        option4.setId("4");
        option4.setName("违法信息");
        optionList.add(option4);

        RideReportOption option5 = new RideReportOption();
        option5.setId("5");
        option5.setName("政治敏感");
        optionList.add(option5);

        RideReportOption option6 = new RideReportOption();
        option6.setId("6");
        option6.setName("题文不符");
        optionList.add(option6);

        RideReportOption option7 = new RideReportOption();
        option7.setId("7");
        option7.setName("内容不实");
        optionList.add(option7);

        RideReportOption option8 = new RideReportOption();
        option8.setId("8");
        option8.setName("抄袭");
        optionList.add(option8);

        RideReportOption option9 = new RideReportOption();
        option9.setId("9");
        option9.setName("其他");
        optionList.add(option9);
        mAdapter.setList(optionList);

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
        // Tapping a reason makes it the only selection: the map is cleared before the new entry
        // goes in, so this listener always leaves exactly one entry, which getReportContent reads.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RideReportOption reportOption = mAdapter.getList().get(position);
                mAdapter.getSelectMap().clear();
                mAdapter.getSelectMap().put(reportOption.getId(), reportOption);
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Closes this page whenever an "event_bus_finish" message arrives;
     * RideDiarySelectMoreOptionActivity reacts to the same message.
     */
    @Override
    public void onEventMainThread(MessageEvent mes) {
        super.onEventMainThread(mes);
        if (mes.getMessage().equals("event_bus_finish")) {//关闭页面
            finish();
        }
    }

    /**
     * 添加一个图片位（点击+号，选择图片）
     */
    private void onAddImg() {
        // Each slot is a newly inflated item appended at the end of the wrap layout.
        View view = LayoutInflater.from(this).inflate(R.layout.include_pic_upload_ride_diary_img_item, null);
        mLinImgContainer.addView(view);
        int width = DensityUtil.getScreenWidth(this);
        int space = DensityUtil.dip2px(this, 6);
        // Three slots per row: the screen width minus 76 dp, split three ways. On a 1080 px screen
        // where 76 dp is 228 px, each slot is (1080 - 228) / 3 = 284 px wide, with a fixed height
        // of 84 dp.
        width = (width - DensityUtil.dip2px(this, 76)) / 3;

        LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(width, DensityUtil.dip2px(this, 84));
        // Right and bottom margins of 6 dp space the slots apart in both directions.
        params.setMargins(0, 0, space, space);
        view.setLayoutParams(params);
        ViewHolderImg viewHolderImg = new ViewHolderImg(view);
        // Remembers this slot and its delete button before the picker opens, because the result is
        // delivered later to the activity rather than to this listener.
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvOtherClicked = (ImageView) v;
                mIvOtherClickedDel = viewHolderImg.ivDel;
                onSelectImg(mIvOtherClicked, 38);
            }
        });
        viewHolderImg.ivDel.setTag(viewHolderImg.ivImg);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the whole slot. If no empty slot is left and fewer than MAX_IMG_COUNT
                // remain, a new empty slot is appended: with nine filled slots, deleting one
                // leaves eight and no empty slot, so one is added.
                mLinImgContainer.removeView(view);
                if (!hasDefaultImg() && mLinImgContainer.getChildCount() < MAX_IMG_COUNT) {
                    onAddImg();
                }
            }
        });
    }


    /**
     * 选择图片
     */
    private void onSelectImg(final ImageView imageView, final int requestCode) {
        String[] items = {"查看图片", "选择图片", "取消"};
        // A plain tag means the slot already shows a picture, so the user can view it, replace it
        // or cancel; an empty slot goes straight to the picker.
        if (imageView.getTag() != null) {
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0://查看图片
                            dialog.dismiss();
                            ArrayList<String> imgs = new ArrayList<>();
                            imgs.add(imageView.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, imgs);
                            break;
                        case 1:
                            dialog.dismiss();
                            // Picks one photo; it lands in this slot because mIvOtherClicked still
                            // points here.
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                        default:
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
        // Results are accepted only for request code 1991. Which kind of slot they belong to is
        // read from the "photoType" extra, not from the request code.
        if (resultCode == RESULT_OK
                && requestCode == 1991) {
            final List<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType", 0);
            // A missing photoType (default 0) or an empty selection stops here, before the
            // progress dialog is shown.
            if (photoType == 0 || paths.size() <= 0) {
                return;
            }

            // The progress dialog stays up until showPicByPhotoTypeAndPath dismisses it on the UI
            // thread.
            showDialog();
            // Image processing and base64 encoding run off the main thread, and only the first
            // selected path is used.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String filePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600.0F);
                    LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(filePath, 2) + "kb");

                    handlePic(filePath, photoType);
                }
            }).start();
        }
    }


    /**
     * Runs on the worker thread. Only photoType 38 is handled, the same value the slots pass to
     * onSelectImg.
     */
    private void handlePic(String filePath, final int photoType) {
        if (photoType == 38) {
            // The base64 data is stored under the tag_image_base_64 key, separate from the plain
            // tag that marks a slot as filled, so it does not change what hasDefaultImg sees.
            mIvOtherClicked.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(filePath));//设置图片的base64字节数据
            mPhotoType = 38;
            // Views may only be changed on the UI thread, so the display step is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPicByPhotoTypeAndPath(photoType, filePath);
                }
            });
        }
    }

    /**
     * Runs on the UI thread. Setting the plain tag marks the slot filled for hasDefaultImg and
     * onSelectImg. A new empty slot follows only when none exists and the count is below
     * MAX_IMG_COUNT.
     */
    private void showPicByPhotoTypeAndPath(int photoType, String filePath) {
        if (photoType == 38) {
            mIvOtherClicked.setTag("file://" + filePath);
            ImageLoader.getInstance().displayImage("file://" + filePath, mIvOtherClicked);
            mIvOtherClickedDel.setVisibility(View.VISIBLE);
            if (mLinImgContainer.getChildCount() < MAX_IMG_COUNT && !hasDefaultImg()) {
                onAddImg();
            }
        }

        // Closes the progress dialog opened in onActivityResult.
        dismissDialog();
    }

    /**
     * 将当前图片位恢复为默认的添加图标
     */
    private void setDefaultHintIconToImageView(int photoType) {
        // Reverses showPicByPhotoTypeAndPath for the remembered slot: clearing the plain tag makes
        // hasDefaultImg count the slot as empty again, and the delete button is hidden.
        if (photoType == 38) {
            mIvOtherClicked.setTag(null);
            mIvOtherClicked.setImageResource(R.drawable.bg_ride_diary_add_img_default);
            mIvOtherClickedDel.setVisibility(View.GONE);
        }
        dismissDialog();
    }

    /**
     * Returns true as soon as any slot's image view has no plain tag, which means an empty add
     * slot is already on screen; with no slots at all it returns false. Each child is bound
     * through a new ViewHolderImg to reach its views.
     */
    private boolean hasDefaultImg() {
        boolean isDefaultImgShow = false;
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View view = mLinImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag() == null) {
                isDefaultImgShow = true;
                break;
            }
        }
        return isDefaultImgShow;
    }


    /**
     * Holds the two views of one slot. A new holder is built for each lookup instead of being kept
     * with the view.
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
     * Submitting is refused with a toast until a reason is selected; the typed text is optional.
     */
    @OnClick(R.id.m_btn_submit)
    public void onViewClicked() {
        if (mAdapter.getSelectMap().size() == 0) {
            showToast("请选择举报内容");
            return;
        }
        onCommonAlertDialog();
    }

    /**
     * Returns the name of the first entry in the select map, with the typed text appended directly
     * when it is not blank. For the reason "其他" and the input " abc" the result is "其他 abc"; with
     * blank input it is just "其他".
     */
    private String getReportContent() {
        Iterator<String> iterator = mAdapter.getSelectMap().keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            RideReportOption option = mAdapter.getSelectMap().get(key);
            String content = option.getName();
            if (!TextUtils.isEmpty(mEtReportContent.getText().toString().trim())) {
                return content + mEtReportContent.getText().toString();
            } else {
                return content;
            }
        }
        // Reached only when the map is empty, which onViewClicked rules out before the request is
        // sent.
        return null;
    }


    /**
     * Created on first use and then reused; its buttons are set again each time it is shown.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    /**
     * 举报确认提示框
     */
    private void onCommonAlertDialog() {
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
        mCommonAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                httpRequestReport();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Sends the report and keeps the progress dialog up until one of the callbacks closes it.
     */
    private void httpRequestReport() {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        // Falls back to "-1" when the stored user id is empty.
        paramsMap.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        paramsMap.put("articleId", mArticleId);
        paramsMap.put("content", getReportContent());
        RideDiaryReportTask task = new RideDiaryReportTask(this, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                showToast("举报成功!");
                // On success the page closes after a toast.
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                // On failure the message from the callback is shown in a dialog and the page stays
                // open, so the user can submit again.
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", msg, "我知道了", false, new DialogInterface.OnClickListener() {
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
        // Dismissing the dialog before super.onDestroy keeps its window from outliving the
        // activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
