/*
 * Lets a user compose or edit a ride diary post of one of four kinds (dynamic, long text, video,
 * question), attach pictures or a video, pick an address and a topic, and submit it. onCreate
 * reads the intent and wires listeners before initView, so checking the starting type shows its
 * panel. It then loads the topic chips and asks for location, whose results arrive later as
 * address chips. Picked media come back through onActivityResult, are watermarked or re-encoded,
 * and are uploaded one file per request by submitPicsRideDiaryFile, which finds its target slot
 * again by id and stores the server path on the slot's tags. onSubmit validates the checked panel
 * and httpRequestSubmit sends the collected fields, while mImageUrlList and mImageUrlDelList
 * gather server paths for the delete lists sent on submit and in onDestroy.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.DiaryTopic;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.RideDiaryImgInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.bean.RideDiarySubmitResult;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.databinding.ActivityRideDiaryAddNewBinding;
import com.dorsavo.motoins.databinding.IncludePicUploadRideDiaryImgItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.RideDiaryAddTask;
import com.dorsavo.motoins.http.task.RideDiaryTopicListTask;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessMapSearchActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX1;
import com.dorsavo.motoins.module.common.WebViewDialogActivity;
import com.dorsavo.motoins.module.me.coupon.MyCouponListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.EmojiFilter;
import com.dorsavo.motoins.util.ImageUtilWater;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.dialog.RideDiaryOriginalDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Relies on its base class for mActivity, the progress and wait dialogs, showToast,
 * getLocationDismiss and the event hook it overrides. Every image slot is a view whose tags carry
 * its state. tag_req_code is the slot's id. tag_file_path is null for an empty placeholder, "none"
 * while an upload runs, or a displayable path once filled. tag_url holds the server path that goes
 * into saveFiles or delFiles.
 */
public class RideDiaryAddNewActivity extends SwipeBackActivity {
    
    /**最大图片上传数量限制*/
    private static final int MAX_IMG_COUNT = 9;

    /**上传封面*/
    private static final int REQ_VIDEO_IMG_COVER = 20001;
    /**上传视频*/
    private static final int REQ_VIDEO_VIDEO = 20002;

    /**提交成功确定*/
    private static final int REQ_SUBMIT_CONFIRM = 20;
    /**选择地址*/
    private static final int REQ_ADDRESS = 21;
    /**选择话题*/
    private static final int REQ_TOPIC = 22;
    
    /**
     * Binding for the whole form; its four included panels are shown one at a time, chosen by the
     * mRgDiaryType radio group.
     */
    private ActivityRideDiaryAddNewBinding mBinding;
    /**
     * Entry being edited, read from the "object" extra; null means a new post. When set, its ftype
     * picks the starting type, its files fill the matching panel and its articleId goes into the
     * submit request.
     */
    private RideDiaryInfo mRideDiaryInfo;
    /**
     * Server paths returned by every successful upload on this screen, kept even if the slot is
     * later deleted; the cleanup call from onDestroy sends the whole list as delFiles.
     */
    private List<String> mImageUrlList = new ArrayList<>();
    /**
     * Server paths of slots the user deleted or replaced; joined with commas into delFiles on a
     * normal submit, or sent as "-1" when the list is empty.
     */
    private List<String> mImageUrlDelList = new ArrayList<>();
    /**
     * Last place picked on the map search screen; passed back to that screen in the "object" extra
     * each time it is opened again.
     */
    private PoiInfo mPoiItemSelected;
    private CommonAlertDialog mCommonAlertDialog;
    private CommonAlertDialog1 mCommonAlertDialog1;
    private RideDiaryOriginalDialog mRideDiaryOriginalDialog;
    private RideDiaryShareDialog mDialogShare;
    
    /**
     * Image passed in through the "image_url" extra; for a new post each grid starts with it as a
     * filled slot instead of an empty placeholder.
     */
    private String mImageShareUrl;
    /**
     * Coupon id from the intent; sent as couponOid, and when present the success dialog leads on
     * to the coupon dialog instead of closing the screen.
     */
    private String mCouponId;
    /**
     * Topic text from the "content" extra; the topic chip whose content equals it exactly is
     * preselected once the topic list loads.
     */
    private String mTopic;

    /**
     * Source of slot ids. onAddImg increments it before each new slot, so the first slot gets 201.
     * The id is stored as tag_req_code, passed to the picker as the request code and read back as
     * photoType to find the slot again.
     */
    private int mImageReqCode = 200;
    /**
     * Kind of media in the grid, set from the first edited file or from the last pick; while it is
     * 2, no empty placeholder is appended after a slot is set to loading.
     */
    private int mFileType = 1;//1-图片,2-视频
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_ride_diary_add_new);
        // Intent data must be read before initView, which uses mRideDiaryInfo and mImageShareUrl.
        // initListener must run before initView so that checking the starting radio button fires
        // the listener that shows its panel.
        getIntentData();
        initActionBar();
        initListener();
        initView();
        // Topic chips arrive asynchronously, and mTopic, already set by getIntentData, decides
        // which one is preselected.
        httpRequestGetDiaryTopicList();
        // Runs after the address row exists, because location results handled in onEventMainThread
        // rebuild the address chips.
        showPermissionDialog();
    }

    private void getIntentData() {
        mRideDiaryInfo = getIntent().getParcelableExtra("object");
        mImageShareUrl = getIntent().getStringExtra("image_url");
        mCouponId = getIntent().getStringExtra("coupon_id");
        mTopic = getIntent().getStringExtra("content");
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("发布内容", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The back arrow goes through onBackPressed, so it acts like the system back key.
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void initListener() {
        mBinding.mRgDiaryType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // All four panels are hidden first, so exactly one is visible after any change.
                // The original tag row shows for every type except question, which is why
                // questions always submit origin 0.
                mBinding.mLayoutRideDiaryAddDynamic.mLayoutRideDiaryAddDynamicContainer.setVisibility(View.GONE);
                mBinding.mLayoutRideDiaryAddLongText.mLayoutRideDiaryAddLongTextContainer.setVisibility(View.GONE);
                mBinding.mLayoutRideDiaryAddVideo.mLayoutRideDiaryAddVideoContainer.setVisibility(View.GONE);
                mBinding.mLayoutRideDiaryAddQuestion.mLayoutRideDiaryAddQuestionContainer.setVisibility(View.GONE);

                if(checkedId == R.id.m_rb_type_dynamic){//普通动态
                    mBinding.mLayoutRideDiaryAddDynamic.mLayoutRideDiaryAddDynamicContainer.setVisibility(View.VISIBLE);
                    mBinding.mLinRideDiaryTagOriginalContainer.setVisibility(View.VISIBLE);

                }else if(checkedId == R.id.m_rb_type_long_text){//长文
                    mBinding.mLayoutRideDiaryAddLongText.mLayoutRideDiaryAddLongTextContainer.setVisibility(View.VISIBLE);
                    mBinding.mLinRideDiaryTagOriginalContainer.setVisibility(View.VISIBLE);

                }else if(checkedId == R.id.m_rb_type_video){//视频
                    mBinding.mLayoutRideDiaryAddVideo.mLayoutRideDiaryAddVideoContainer.setVisibility(View.VISIBLE);
                    mBinding.mLinRideDiaryTagOriginalContainer.setVisibility(View.VISIBLE);

                }else if(checkedId == R.id.m_rb_type_question){//提问
                    mBinding.mLayoutRideDiaryAddQuestion.mLayoutRideDiaryAddQuestionContainer.setVisibility(View.VISIBLE);
                    mBinding.mLinRideDiaryTagOriginalContainer.setVisibility(View.GONE);
                }
            }
        });
        mBinding.mCbRideDiaryTagOriginal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking is handled. The declaration dialog opens on a check until its
                // agreement has been saved under diary_tag_original; unchecking does nothing.
                if(isChecked){
                    if(!PreferenceUtil.load(mActivity, "diary_tag_original", false)){//显示原创声明
                        showOriginalDialog();
                    }
                }
            }
        });
        // The shared listener dispatches by view id and drops fast repeated taps.
        mBinding.mTvSubmit.setOnClickListener(mOnClickListener);
        mBinding.mTvDiaryAddressAdd.setOnClickListener(mOnClickListener);

        // The cover and video views of the video panel use the same shared listener for picking
        // and for deleting.
        mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setOnClickListener(mOnClickListener);
        mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideoDel.setOnClickListener(mOnClickListener);
        mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setOnClickListener(mOnClickListener);
        mBinding.mLayoutRideDiaryAddVideo.mIvVideoDel.setOnClickListener(mOnClickListener);
        
        //表情过滤器
        mBinding.mLayoutRideDiaryAddDynamic.mEtTitleDynamic.setFilters(new InputFilter[]{new EmojiFilter()});
        // setFilters replaces the whole filter array, so any filters declared in the layout, such
        // as a length limit, are dropped for these inputs.
        mBinding.mLayoutRideDiaryAddDynamic.mEtContentDynamic.setFilters(new InputFilter[]{new EmojiFilter()});
        mBinding.mLayoutRideDiaryAddLongText.mEtTitleLongText.setFilters(new InputFilter[]{new EmojiFilter()});
        mBinding.mLayoutRideDiaryAddLongText.mEtContentLongText.setFilters(new InputFilter[]{ new EmojiFilter()});
        mBinding.mLayoutRideDiaryAddVideo.mEtTitleVideo.setFilters(new InputFilter[]{new EmojiFilter()});
        mBinding.mLayoutRideDiaryAddVideo.mEtVideoDes.setFilters(new InputFilter[]{ new EmojiFilter()});
        mBinding.mLayoutRideDiaryAddQuestion.mEtContentQuestion.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    private void initView() {
        // For an edit, the checked type follows ftype: 0 dynamic, 1 long text, 2 video, 3
        // question. Any other value leaves no type checked and no panel shown.
        if(mRideDiaryInfo != null){//编辑
            if(mRideDiaryInfo.getFtype() == 0){//动态
                mBinding.mRbTypeDynamic.setChecked(true);
            }else if(mRideDiaryInfo.getFtype() == 1){//长文
                mBinding.mRbTypeLongText.setChecked(true);
            }else if(mRideDiaryInfo.getFtype() == 2){//视频
                mBinding.mRbTypeVideo.setChecked(true);
            }else if(mRideDiaryInfo.getFtype() == 3){//提问
                mBinding.mRbTypeQuestion.setChecked(true);
            }
        }else{//新加
            mBinding.mRbTypeDynamic.setChecked(true);
        }
        // Every grid is reset. Only the grid of the checked type receives the edited entry; the
        // others get null and start with one slot, or with the shared image. The video panel has
        // no grid and is filled below.
        onInitDefaultImg(mBinding.mLayoutRideDiaryAddDynamic.mLinImgContainerDynamic,
                mBinding.mLayoutRideDiaryAddDynamic.mEtTitleDynamic,
                mBinding.mLayoutRideDiaryAddDynamic.mEtContentDynamic, mBinding.mRbTypeDynamic.isChecked() ? mRideDiaryInfo : null);
        onInitDefaultImg(mBinding.mLayoutRideDiaryAddLongText.mLinImgContainerLongText,
                mBinding.mLayoutRideDiaryAddLongText.mEtTitleLongText,
                mBinding.mLayoutRideDiaryAddLongText.mEtContentLongText, mBinding.mRbTypeLongText.isChecked() ? mRideDiaryInfo : null);
        onInitDefaultImg(mBinding.mLayoutRideDiaryAddQuestion.mLinImgContainerQuestion, null,
                mBinding.mLayoutRideDiaryAddQuestion.mEtContentQuestion, mBinding.mRbTypeQuestion.isChecked() ? mRideDiaryInfo : null);
        // Video edits sort the files by extension. A .mp4 goes to the video view and anything else
        // to the cover view, and if several match, the last one wins. Both tags get the relative
        // path, so the view counts as filled and its url is reused on submit.
        if(mRideDiaryInfo != null && mBinding.mRbTypeVideo.isChecked()){//视频
            mBinding.mLayoutRideDiaryAddVideo.mEtTitleVideo.setText(!TextUtils.isEmpty(mRideDiaryInfo.getTitle()) ? mRideDiaryInfo.getTitle(): "");
            mBinding.mLayoutRideDiaryAddVideo.mEtVideoDes.setText(!TextUtils.isEmpty(mRideDiaryInfo.getContent()) ? mRideDiaryInfo.getContent(): "");
            if(mRideDiaryInfo.getFiles() != null && mRideDiaryInfo.getFiles().size() > 0){
                for(RideDiaryImgInfo info : mRideDiaryInfo.getFiles()){
                    if(!TextUtils.isEmpty(info.getUrl())){
                        if(info.getUrl().toLowerCase().endsWith(".mp4")){
                            mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_url, info.getUrl());
                            mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_file_path, info.getUrl());
                            mBinding.mLayoutRideDiaryAddVideo.mIvVideoDel.setVisibility(View.VISIBLE);
                            // Remote files load from RIDE_DIARY_IMG_BASE plus the relative path,
                            // showing a 20 percent size thumbnail first and bypassing the memory
                            // cache.
                            Glide.with(mActivity).load(ConstantKey.RIDE_DIARY_IMG_BASE + info.getUrl())
                                    .apply(new RequestOptions())
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.icon_loading)
                                    .error(R.drawable.default_error)
                                    .thumbnail(0.2f)
                                    .into(mBinding.mLayoutRideDiaryAddVideo.mIvVideo);
                        }else{
                            mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_url, info.getUrl());
                            mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_file_path, info.getUrl());
                            mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideoDel.setVisibility(View.VISIBLE);
                            Glide.with(mActivity).load(ConstantKey.RIDE_DIARY_IMG_BASE + info.getUrl())
                                    .apply(new RequestOptions())
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.icon_loading)
                                    .error(R.drawable.default_error)
                                    .thumbnail(0.2f)
                                    .into(mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo);
                        }
                    }
                }
            }
        }
        // The cached location fills the address chips. Address lines share one coordinate and are
        // inserted at their index; POI entries each carry their own location; otherwise the single
        // address is used. In every case the first chip is checked.
        LocationBean location = CommonUtils.getLocation(mActivity);
        if(location != null){
            if(location.getAddressList() != null){
                for(int i = 0; i <= location.getAddressList().getMaxAddressLineIndex(); i++){
                    onAddAddress(location.getAddressList().getAddressLine(i), new LatLng(location.getLat(), location.getLng()), location.getCityCode(), i == 0, i);
                }
            }else if(location.getPoiInfoList() != null && location.getPoiInfoList().size() > 0){
                for(int i = 0; i < location.getPoiInfoList().size(); i++){
                    PoiInfo info = location.getPoiInfoList().get(i);
                    onAddAddress(info.getName(), info.getLocation(), location.getCityCode(), i == 0, i);
                }
            }else{
                LatLng latLng = new LatLng(location.getLat(), location.getLng());
                onAddAddress(location.getAddress(), latLng, location.getCityCode(), true, 0);
            }
        }
    }

    /**
     * Rebuilds one grid. For a new post it adds a single slot, filled with the shared image when
     * there is one. For an edit it writes the title (skipped for the question grid, which passes a
     * null field) and the content, then adds one filled slot per file. It then appends an empty
     * slot while there are fewer than nine children, none is empty and the files are not video. An
     * edited entry with no files leaves the grid empty.
     */
    private void onInitDefaultImg(LinearLineWrapLayout linImgContainer, EditText etTitle, EditText etContet, RideDiaryInfo info){
        linImgContainer.removeAllViews();
        if(info == null){
            onAddImg(linImgContainer, !TextUtils.isEmpty(mImageShareUrl) ? mImageShareUrl : null);
        }else{
            if(!TextUtils.isEmpty(info.getTitle()) && etTitle != null){
                etTitle.setText(info.getTitle());
            }
            if(etContet != null){
                etContet.setText(info.getContent());
            }

            if(info.getFiles() != null && info.getFiles().size() > 0){
                // Only the first file's extension sets mFileType, and ".MP4" also counts because
                // the url is lowercased first.
                if(info.getFiles().get(0).getUrl().toLowerCase().endsWith(".mp4")){
                    mFileType = 2;
                }else{
                    mFileType = 1;
                }
                for(RideDiaryImgInfo infoInner : info.getFiles()){
                    onAddImg(linImgContainer, infoInner.getUrl());
                }
                if(linImgContainer.getChildCount() < MAX_IMG_COUNT){
                    if(getDefaultImg(linImgContainer) == null && mFileType != 2){
                        onAddImg(linImgContainer, null);
                    }
                }
            }
        }
    }

    /**
     * 获取话题列表
     */
    private void httpRequestGetDiaryTopicList() {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        // One page of up to 1000 topics is fetched; topics beyond that are not shown.
        map.put("pageSize", 1000);
        map.put("pageNum", 1);
        RideDiaryTopicListTask task = new RideDiaryTopicListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<DiaryTopic>>() {
            @Override
            public void onSuccess(List<DiaryTopic> result) {
                dismissDialog();
                if(result != null){
                    for(DiaryTopic info : result){
                        // The match is exact and case-sensitive. Several matches leave only the
                        // last one checked, because each selection clears the others.
                        if(!TextUtils.isEmpty(mTopic) && info.getContent().equals(mTopic)){
                            onAddTopic(info, true);
                        }else{
                            onAddTopic(info, false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
            }
        });
        task.send();
    }

    /**
     * 添加图片
     * @param linImgContainer 容器
     * @param imgPath 默认图片
     */
    private ViewHolderImg onAddImg(LinearLineWrapLayout linImgContainer, String imgPath){
        // Each new slot takes a fresh id before it is inflated, so ids stay unique for the life of
        // the screen even after slots are removed.
        mImageReqCode ++;
        int size = 9;
        final View viewSelected = LayoutInflater.from(this).inflate(R.layout.include_pic_upload_ride_diary_img_item, null);
        linImgContainer.addView(viewSelected);
        // Three slots fit a row: width is the screen width minus 84dp, divided by 3, and height is
        // 82dp. On a 1080px screen at density 3, 84dp is 252px, giving 276px by 246px plus a 6dp
        // right and bottom margin.
        int imgSize = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 84))/3;
        LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(imgSize, DensityUtil.dip2px(this, 82));
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(this, 6), DensityUtil.dip2px(this, 6));
        viewSelected.setLayoutParams(layoutParams);
        final ViewHolderImg viewHolderImg = new ViewHolderImg(viewSelected);
        // The child count is read after addView. In the question grid the first slot (count 1)
        // gets the large default image and later slots the small one; other grids always use the
        // small one.
        if(linImgContainer.getId() == R.id.m_lin_img_container_question){//提问
            if(linImgContainer.getChildCount() > 1){
                viewHolderImg.binding.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
            }else{
                viewHolderImg.binding.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default);
            }
        }else{
            viewHolderImg.binding.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
        }
        viewHolderImg.binding.ivImg.setTag(R.id.tag_req_code, mImageReqCode);
        viewHolderImg.binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Room left is nine minus filled or uploading slots; when none is left it still
                // passes 1 so the picker can run for a replacement. With 4 slots taken, 5 may be
                // picked. Questions pick with mediaType 2, the other types with 0.
                int maxSize = MAX_IMG_COUNT - getImageCount(linImgContainer);
                onSelectImg(viewHolderImg.binding.ivImg,
                        Integer.parseInt(v.getTag(R.id.tag_req_code).toString()),
                        mBinding.mRbTypeQuestion.isChecked() ? 2 : 0,
                        maxSize <= 0 ? 1 : MAX_IMG_COUNT - getImageCount(linImgContainer));
            }
        });
        // The delete icon keeps its image view as its plain tag.
        viewHolderImg.binding.ivDel.setTag(viewHolderImg.binding.ivImg);
        viewHolderImg.binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A removed slot's server path goes to the delete list. A fresh empty slot is
                // added only when none remains and fewer than nine children are left, so a full
                // grid of nine filled slots gets its placeholder back after one delete.
                if(viewHolderImg.binding.ivImg.getTag(R.id.tag_url) != null){
                    mImageUrlDelList.add(viewHolderImg.binding.ivImg.getTag(R.id.tag_url).toString());
                }
                linImgContainer.removeView(viewSelected);
                if(getDefaultImg(linImgContainer) == null && linImgContainer.getChildCount() < size){
                    onAddImg(linImgContainer, null);
                }
            }
        });
        // Paths containing "file:" are local and shown as they are. Anything else is treated as a
        // server-relative path: it is stored raw in tag_url and prefixed with RIDE_DIARY_IMG_BASE
        // for display and for tag_file_path.
        if(!TextUtils.isEmpty(imgPath)){
            viewHolderImg.binding.ivImg.setTag(R.id.tag_url, imgPath);
            if(imgPath.contains("file:")){
                viewHolderImg.binding.ivImg.setTag(R.id.tag_file_path, imgPath);
            }else{
                viewHolderImg.binding.ivImg.setTag(R.id.tag_file_path, ConstantKey.RIDE_DIARY_IMG_BASE + imgPath);
            }
            viewHolderImg.binding.ivDel.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(imgPath.contains("file:") ? imgPath : ConstantKey.RIDE_DIARY_IMG_BASE + imgPath)
                    .apply(new RequestOptions())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.default_error)
                    .thumbnail(0.2f)
                    .into(viewHolderImg.binding.ivImg);

        }
        return viewHolderImg;
    }
    
    /**
     * 获取默认图片
     * @return
     */
    private List<View> getDefaultImg(LinearLineWrapLayout linImgContainer){
        // Collects slots whose tag_file_path is null, the empty placeholders; uploading ("none")
        // and filled slots are skipped. It returns null rather than an empty list when there are
        // none, and callers test for null.
        List<View> list = null;
        for(int i = 0; i < linImgContainer.getChildCount(); i++){
            View view = linImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if(viewHolderImg.binding.ivImg.getTag(R.id.tag_file_path) == null){
                if(list == null){
                    list = new ArrayList<>();
                }
                list.add(view);
            }
        }
        return list;
    }

    /**
     * Finds a slot with the given id that is filled or uploading; a placeholder with that id does
     * not match, so the caller then treats the pick as new slots.
     */
    private ViewHolderImg getFilledImg(LinearLineWrapLayout linImgContainer, int requestCode){
        if(linImgContainer != null){
            for(int i = 0; i < linImgContainer.getChildCount(); i++){
                ViewHolderImg viewHolderImg = new ViewHolderImg(linImgContainer.getChildAt(i));
                // Parsing tag_req_code assumes every child was created by onAddImg, which always
                // sets it.
                if(requestCode == Integer.parseInt(viewHolderImg.binding.ivImg.getTag(R.id.tag_req_code).toString())
                        && viewHolderImg.binding.ivImg.getTag(R.id.tag_file_path) != null){
                    return viewHolderImg;
                }
            }
        }
        return null;
    }
    
    /**
     * 添加图片
     */
    private void onSelectImg(final ImageView imageView, final int requestCode, int mediaType, final int maxCount){
        // An empty slot (null path) opens the picker at once. mediaType 4 and 2 call
        // startPickPhotoOrVideo for one item; anything else calls startPickPhoto with maxCount,
        // allowing multi-select when maxCount is above 1. A slot that is uploading ("none") or
        // holds an .mp4 ignores the tap. Any other filled slot shows a three-item menu.
        final String[] items = {"查看图片", "选择图片","取消"};
        if(imageView.getTag(R.id.tag_file_path) == null || "none".equals(imageView.getTag(R.id.tag_file_path).toString()) || imageView.getTag(R.id.tag_file_path).toString().toLowerCase().endsWith(".mp4")){
            if(imageView.getTag(R.id.tag_file_path) == null){
                if(mediaType == 4){
                    ImageUtils.startPickPhotoOrVideo(mActivity, null, 1, false, requestCode, 4);
                }else if(mediaType == 2){
                    ImageUtils.startPickPhotoOrVideo(mActivity, null, 1, false, requestCode, 2);
                }else{
                    ImageUtils.startPickPhoto(mActivity, null, maxCount, maxCount > 1, requestCode);
                }
            }
        }else{
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which){
                    // Indexes follow the items array. 0 opens the image browser on this slot's
                    // path. 1 reopens the picker with the same request code, so the first result
                    // replaces this slot. 2 just closes the menu.
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> imgList = new ArrayList<>();
                            imgList.add(imageView.getTag(R.id.tag_file_path).toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, imgList);
                            break;
                        
                        case 1:
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, maxCount, maxCount > 1, requestCode);
                            break;
                        
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Only RESULT_OK results are handled. Picker results arrive under request code 1991 and name
     * their target in the photoType extra: REQ_VIDEO_IMG_COVER, REQ_VIDEO_VIDEO or a grid slot id.
     * A zero photoType or an empty selection is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if(requestCode == REQ_SUBMIT_CONFIRM){//确定
                // The confirm screen's image_url extra is passed on as headPic for the submit.
                httpRequestSubmit(false, data.getStringExtra("image_url"));

            }else if(requestCode == REQ_ADDRESS){//地址
                // The chosen place is inserted as the first address chip and checked, and earlier
                // chips stay. Its postCode is stored as the chip's city code, and the row scrolls
                // back to the start so the new chip is visible.
                PoiInfo info = data.getParcelableExtra("object");
                mPoiItemSelected = info;
                if(info != null){
                    onAddAddress(info.getName(), info.getLocation(), info.getPostCode(), true, 0);
                    mBinding.mScrollViewAddress.scrollTo(0, 0);
                    LogUtils.e("cityCode:", info.getPostCode() + "");
                }
            }else if(requestCode == REQ_TOPIC){//话题

            }else if(requestCode == 1991){//上传图片

                List<String> arrayPath = data.getStringArrayListExtra("select_result");
                int photoType = data.getIntExtra("photoType", 0);
                int pickType = data.getIntExtra("camera_type", 0);
                if(photoType != 0 && arrayPath.size() > 0){
                    String path = arrayPath.get(0);
                    // Only the first path's extension picks the branch, so a mixed selection is
                    // handled entirely as images or entirely as video.
                    if(!path.toLowerCase().endsWith(".mp4")){
                        mFileType = 1;
                        if(arrayPath.size() > 0){
                            int i = 0;
                            for(String locatePath : arrayPath){
                                // Each picture is decoded, stamped with the bg_logo1 watermark at
                                // the top right with a 10 offset on each side, and saved to a new
                                // file. The upload sends that new file, not the picked one.
                                Bitmap oldMap = ImageUtils.getBitmapFromLocalPath(locatePath, 1);
                                Bitmap waterBmp = BitmapFactory.decodeResource(getResources(), R.drawable.bg_logo1);
                                Bitmap newBmp = ImageUtilWater.createWaterMaskRightTop(mActivity, oldMap, waterBmp, 10, 10);
                                String filePath = ImageUtils.saveBitmap(mActivity, newBmp, 2);
                                // Cover and video targets upload at once. The view is first set to
                                // loading with tag "none", so onSubmit reports it as still
                                // uploading.
                                if(photoType == REQ_VIDEO_IMG_COVER){//1-封面图
                                    mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_file_path, "none");
                                    mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setImageResource(R.drawable.icon_loading);
                                    submitPicsRideDiaryFile(filePath, 1, photoType, null);// 远程服务器上传
                                    
                                }else if(photoType == REQ_VIDEO_VIDEO){
                                    mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_file_path, "none");
                                    mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setImageResource(R.drawable.icon_loading);
                                    submitPicsRideDiaryFile(filePath, 1, photoType, null);// 远程服务器上传
                                }else{
                                    // A filled slot that was tapped to replace its picture takes
                                    // the first picked picture itself.
                                    ViewHolderImg viewHolderReplace = i == 0 ? getFilledImg(getLinImgContainer(), photoType) : null;
                                    if(viewHolderReplace != null){
                                        if(viewHolderReplace.binding.ivImg.getTag(R.id.tag_url) != null){
                                            mImageUrlDelList.add(viewHolderReplace.binding.ivImg.getTag(R.id.tag_url).toString());
                                        }
                                        viewHolderReplace.binding.ivImg.setImageResource(R.drawable.icon_loading);
                                        viewHolderReplace.binding.ivImg.setTag(R.id.tag_file_path, "none");
                                        submitPicsRideDiaryFile(filePath, 1, photoType, viewHolderReplace);
                                        i++;
                                        continue;
                                    }
                                    // New pictures first drop every empty placeholder, then each
                                    // gets its own loading slot. The grid thus stays filled slots
                                    // followed by at most one placeholder, which is appended after
                                    // the loop.
                                    List<View> listDefaultImg = getDefaultImg(getLinImgContainer());
                                    if(listDefaultImg != null){
                                        for(View viewDel : listDefaultImg){
                                            getLinImgContainer().removeView(viewDel);
                                        }
                                    }
                                    
                                    ViewHolderImg viewHolderImg = onAddImg(getLinImgContainer(), null);
                                    viewHolderImg.binding.ivImg.setImageResource(R.drawable.icon_loading);
                                    viewHolderImg.binding.ivImg.setTag(R.id.tag_file_path, "none");
                                    final int finalI = i;
                                    int timeDelayed = 1000;
                                    // Uploads in one batch are staggered by 1000 × (i + 1) + 500
                                    // ms: the first picture starts after 1500 ms, the second after
                                    // 2500 ms, the third after 3500 ms. A replaced slot also
                                    // advances i, shifting the rest by one step. onDestroy cancels
                                    // any upload still waiting.
                                    delayHandler.postDelayed(() -> submitPicsRideDiaryFile(filePath, 1, photoType, viewHolderImg), timeDelayed * (finalI+1) + timeDelayed/2);
                                    i++;
                                }



                            }
                            // After the batch, an empty slot is appended only when the grid has
                            // fewer than nine children and no placeholder.
                            if(getLinImgContainer() != null){
                                if(getDefaultImg(getLinImgContainer()) == null && getLinImgContainer().getChildCount() < MAX_IMG_COUNT){
                                    onAddImg(getLinImgContainer(), null);
                                }
                            }

                        }
                    }else{
                        mFileType = 2;
                        // A camera recording (camera_type 2) is uploaded as it is; a gallery video
                        // is re-encoded on a worker thread first.
                        if(pickType == 2){//拍照,直接上传
                            submitPicsRideDiaryFile(path, 2, photoType, null);
                        }else{
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String filePath = arrayPath.get(0);
                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    retriever.setDataSource(filePath);

                                    videoWidth = Integer.parseInt(retriever.extractMetadata 
                                            (MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                    videoHeight = Integer.parseInt(retriever.extractMetadata 
                                            (MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                    
                                    int videoRotation = DensityUtil.getScreenWidth(mActivity);//宽
                                    // The output size shrinks only when the source width is at
                                    // least twice the screen width. divisor is the integer
                                    // quotient, and both sides are divided by divisor + 1. A
                                    // 3840×2160 source on a 1080-wide screen gives divisor 3 and
                                    // 960×540; a 1920-wide source gives divisor 1 and keeps its
                                    // size.
                                    int divisor = videoWidth/videoRotation;
                                    if(divisor > 1){
                                        videoWidth = videoWidth/(divisor+1);
                                        videoHeight = videoHeight/(divisor+1);
                                    }
                                    try {
                                        int bitrate = Integer.parseInt(retriever.extractMetadata
                                                (MediaMetadataRetriever.METADATA_KEY_BITRATE));
                                        // The output file is named by the current time in
                                        // milliseconds, inside the app image folder.
                                        String outputVideo = ImageUtils.getImageFolderPath(mActivity) + "/" + System.currentTimeMillis() + ".mp4";
                                        // This code runs on the worker thread, so the wait dialog
                                        // is posted to the UI thread. The upload callbacks or the
                                        // catch block hide it again.
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showWaitDialog("");
                                            }
                                        });
                                        // Re-encodes at a tenth of the source bitrate and 10
                                        // frames per second, and blocks this worker thread until
                                        // it is done. The upload starts only after the output file
                                        // is written. After any exception the target is reset and
                                        // nothing is uploaded.
                                        VideoProcessor.processor(mActivity)
                                                .input(filePath)
                                                .outWidth(videoWidth)
                                                .outHeight(videoHeight)
                                                .output(outputVideo)
                                                .bitrate(bitrate/10)
                                                .frameRate(10)
                                                .progressListener(new VideoProgressListener() {
                                                    @Override
                                                    public void onProgress(float progress) {
                                                        LogUtils.e("onProgress", progress + "");
                                                    }
                                                })
                                                .process();
                                        submitPicsRideDiaryFile(outputVideo, 2, photoType, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideWaitDialog();
                                                // Failure resets the target the same way a failed
                                                // upload does: the cover or video view goes back to
                                                // its default image, or the grid slot is reset
                                                // through setDefaultHintIconToImageView.
                                                if(photoType == REQ_VIDEO_IMG_COVER){
                                                    mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_file_path, null);
                                                    mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_url, null);
                                                    mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
                                                    mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideoDel.setVisibility(View.GONE);
                                                }else if(photoType == REQ_VIDEO_VIDEO){
                                                    mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_file_path, null);
                                                    mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_url, null);
                                                    mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setImageResource(R.drawable.bg_ride_diary_add_video);
                                                    mBinding.mLayoutRideDiaryAddVideo.mIvVideoDel.setVisibility(View.GONE);
                                                }else{
                                                    setDefaultHintIconToImageView(getLinImgContainer(), photoType);
                                                }
                                            }
                                        });
                                    } finally {
                                        try {
                                            // The retriever is released whether encoding succeeded
                                            // or not; a failure to release is only logged.
                                            retriever.release();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }).start();
                        }

                        // Runs on the main thread right after the direct upload or the worker
                        // starts, so the target shows loading before any result arrives. For a
                        // grid slot, imgLoading marks it; because mFileType is now 2, no
                        // placeholder is added.
                        if(photoType == REQ_VIDEO_IMG_COVER){//上传封面图
                            mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_file_path, "none");
                            mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setImageResource(R.drawable.icon_loading);
                        }else if(photoType == REQ_VIDEO_VIDEO){//上传视频
                            mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_file_path, "none");
                            mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setImageResource(R.drawable.icon_loading);
                        }else{
                            imgLoading(getLinImgContainer(), photoType);
                        }
                    }
                }
            }
        }
    }
    /**
     * Main-looper handler that holds the staggered grid uploads; onDestroy removes all its pending
     * work.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * 正在上传中
     * @param linImgContainer
     * @param requestCode
     */
    private void imgLoading(LinearLineWrapLayout linImgContainer, int requestCode){
        // Marks the first slot with the given id as uploading, then appends an empty slot when
        // there is room, no slot is empty and the grid does not hold video.
        if(linImgContainer != null){
            
            for(int i = 0; i < linImgContainer.getChildCount(); i++){
                View view = linImgContainer.getChildAt(i);
                ViewHolderImg viewHolderImg = new ViewHolderImg(view);
                if(requestCode == Integer.parseInt(viewHolderImg.binding.ivImg.getTag(R.id.tag_req_code).toString())){
                    viewHolderImg.binding.ivImg.setImageResource(R.drawable.icon_loading);
                    viewHolderImg.binding.ivImg.setTag(R.id.tag_file_path, "none");
                    break;
                }
            }
            
            if(linImgContainer.getChildCount() < MAX_IMG_COUNT){
                if(getDefaultImg(linImgContainer) == null && mFileType != 2){
                    onAddImg(linImgContainer, null);
                }
            }
        }
    }

    /**
     * Target size for the re-encoded video. The worker thread writes it and reads it back right
     * away for the encoder.
     */
    int videoWidth = 0;
    int videoHeight = 0;

    /**
     * 添加地址
     * @param address
     * @param coordinate
     * @param cityCode
     * @param bChecked
     * @param pos
     */
    private void onAddAddress(String address, LatLng coordinate, String cityCode, boolean bChecked, int pos){
        // A longer address keeps only its last 14 characters: a 20-character address shows
        // characters 7 to 20, and that shortened text is what submit sends as address. The
        // coordinate and city code are stored in keyed tags, and the chip is inserted at pos.
        final CheckBox radioButton = (CheckBox) LayoutInflater.from(mActivity).inflate(R.layout.layout_ride_diary_rb_item, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
        layoutParams.setMargins(DensityUtil.dip2px(mActivity, 6), 0, 0, 0);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setText(address.length() > 14 ? address.substring(address.length() - 14) : address);
        radioButton.setTag(R.id.tag_position, coordinate);
        radioButton.setTag(R.id.tag_city, cityCode);
        mBinding.mRgDiaryAddress.addView(radioButton, pos);
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the chips single-choice: checking one unchecks all of them and rechecks
                // itself. Tapping a checked chip unchecks it and leaves no address, which submit
                // sends as "-1".
                if(radioButton.isChecked()){
                    for(int i = 0; i < mBinding.mRgDiaryAddress.getChildCount(); i++){
                        CheckBox radioButton = (CheckBox) mBinding.mRgDiaryAddress.getChildAt(i);
                        radioButton.setChecked(false);
                    }
                    radioButton.setChecked(true);
                }
            }
        });
        // performClick toggles the chip and runs the listener above, so a chip that starts
        // unchecked ends up as the only selection.
        if(bChecked){
            radioButton.performClick();
        }
    }

    /**
     * 添加话题
     * @param topic
     * @param bChecked
     */
    private void onAddTopic(DiaryTopic topic, boolean bChecked){
        // The chip text drops every '#', so "#Ride#" shows as "Ride". The topic oid is kept as the
        // plain tag, which submit reads back as arttopicIds. Type 1 topics get a trailing icon;
        // others have the end drawable cleared.
        final CheckBox radioButton = (CheckBox) LayoutInflater.from(mActivity).inflate(R.layout.layout_ride_diary_rb_item, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
        layoutParams.setMargins(DensityUtil.dip2px(mActivity, 6), 0, 0, 0);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setText(topic.getContent().replaceAll("#",""));
        radioButton.setTag(topic.getOid());
        if(topic.getTptype() == 1){
            radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_red_envelope, 0);
        }else{
            radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        mBinding.mRgDiaryTopic.addView(radioButton);
        // Same single-choice behaviour as the address chips.
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(radioButton.isChecked()){
                    for(int i = 0; i < mBinding.mRgDiaryTopic.getChildCount(); i++){
                        CheckBox radioButton = (CheckBox) mBinding.mRgDiaryTopic.getChildAt(i);
                        radioButton.setChecked(false);
                    }
                    radioButton.setChecked(true);
                }
            }
        });
        if(bChecked){
            radioButton.performClick();
        }
    }
    
    /**
     * 上传图片到服务器
     * @param path
     * @param mediaType 媒体类型:1图片，2视频
     */
    private void submitPicsRideDiaryFile(String path, int mediaType, final int photoType, ViewHolderImg viewHolderImg) {
        // The form part is named "pic", and its file name is only the extension from the last dot:
        // "/sdcard/a/123.jpg" gives ".jpg". An empty path sends a null part. mediaType 1 is image
        // and 2 is video.
        MultipartBody.Part body = null;
        // Closes any progress dialog before sending; the wait dialog shown for video encoding is
        // closed in the callbacks.
        dismissDialog();
        LogUtils.e("path:", path + "");
        if (!TextUtils.isEmpty(path)) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
            String fileName = path.substring(path.lastIndexOf("."), path.length());
            LogUtils.e("fileName:", fileName + "");
            // 将文件转化为流文件
            body = MultipartBody.Part.createFormData("pic", fileName, requestBody);
        }

        UserRetrofitUtil.submitPicsRideDiaryFile(mActivity,
                String.valueOf(CommonUtils.getUserId(mActivity)),
                String.valueOf(CommonUtils.getMerchantId(mActivity)), mediaType, body, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
            // A network failure resets the target to empty. It resets the given slot directly, or
            // else the cover or video view chosen by photoType, or else the grid slot whose id
            // equals photoType.
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                hideWaitDialog();
                dismissDialog();
                if(viewHolderImg != null){
                    viewHolderImg.binding.ivImg.setTag(R.id.tag_url, null);
                    viewHolderImg.binding.ivImg.setTag(R.id.tag_file_path, null);
                    viewHolderImg.binding.ivImg.setImageResource(mBinding.mRbTypeQuestion.isChecked() ? R.drawable.bg_ride_diary_add_img_default : R.drawable.bg_ride_diary_add_img_default1);
                    viewHolderImg.binding.ivDel.setVisibility(View.GONE);
                }else{
                    if(photoType == REQ_VIDEO_IMG_COVER){//1-封面图
                        mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_file_path, null);
                        mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_url, null);
                        mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
                        mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideoDel.setVisibility(View.GONE);

                    }else if(photoType == REQ_VIDEO_VIDEO){
                        mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_file_path, null);
                        mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_url, null);
                        mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setImageResource(R.drawable.bg_ride_diary_add_video);
                        mBinding.mLayoutRideDiaryAddVideo.mIvVideoDel.setVisibility(View.GONE);

                    }else{
                        if(getLinImgContainer() != null){
                            setDefaultHintIconToImageView(getLinImgContainer(), photoType);
                        }
                    }
                }
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                hideWaitDialog();
                dismissDialog();
                // The user may have left before the upload answered; a gone screen takes no image load.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (netWorkResultBean != null) {
                    if (netWorkResultBean.getStatus() == 200) {
                        try {
                            JSONObject jsonObject;
                            // The data object is turned back into JSON text to read fileUrl; a
                            // missing key gives an empty string, which still leaves a non-null
                            // tag.
                            jsonObject = new JSONObject(JsonUtil.toJson(netWorkResultBean.getData()));
                            String fileUrl = jsonObject.optString("fileUrl");
                            // Every successful server path is recorded, so the cleanup call from
                            // onDestroy can list them all as delFiles.
                            mImageUrlList.add(fileUrl);
                            if(viewHolderImg != null){
                                viewHolderImg.binding.ivImg.setTag(R.id.tag_url, fileUrl);
                                // The slot now shows the local file, while tag_url keeps the
                                // server path used on submit.
                                viewHolderImg.binding.ivImg.setTag(R.id.tag_file_path, "file://" + path);
                                ImageUtils.displayImage(mActivity, path, viewHolderImg.binding.ivImg);
                                viewHolderImg.binding.ivDel.setVisibility(View.VISIBLE);
                            }else{
                                if(photoType == REQ_VIDEO_IMG_COVER){//1-封面图
                                    mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_file_path, "file://" + path);
                                    mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_url, fileUrl);
                                    ImageUtils.displayImage(mActivity, path, mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo);
                                    mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideoDel.setVisibility(View.VISIBLE);
                                }else if(photoType == REQ_VIDEO_VIDEO){
                                    mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_file_path, "file://" + path);
                                    mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_url, fileUrl);
                                    ImageUtils.displayImage(mActivity, path, mBinding.mLayoutRideDiaryAddVideo.mIvVideo);
                                    mBinding.mLayoutRideDiaryAddVideo.mIvVideoDel.setVisibility(View.VISIBLE);
                                }else{
                                    if(getLinImgContainer() != null){
                                        setSuccessToImageView(getLinImgContainer(), photoType, fileUrl, path);
                                    }
                                }
                            }
                            
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("业务繁忙，请稍后重试");
                        }

                    } else {
                        // A non-200 status shows the server message and resets the target in the
                        // same way as a network failure.
                        showToast(netWorkResultBean.getMessage().toString());
                        if(viewHolderImg != null){
                            viewHolderImg.binding.ivImg.setTag(R.id.tag_url, null);
                            viewHolderImg.binding.ivImg.setTag(R.id.tag_file_path, null);
                            viewHolderImg.binding.ivImg.setImageResource(mBinding.mRbTypeQuestion.isChecked() ? R.drawable.bg_ride_diary_add_img_default : R.drawable.bg_ride_diary_add_img_default1);
                            viewHolderImg.binding.ivDel.setVisibility(View.GONE);
                        }else{
                            if(photoType == REQ_VIDEO_IMG_COVER){//1-封面图
                                mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_file_path, null);
                                mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_url, null);
                                mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
                                mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideoDel.setVisibility(View.GONE);

                            }else if(photoType == REQ_VIDEO_VIDEO){
                                mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_file_path, null);
                                mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_url, null);
                                mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setImageResource(R.drawable.bg_ride_diary_add_video);
                                mBinding.mLayoutRideDiaryAddVideo.mIvVideoDel.setVisibility(View.GONE);

                            }else{
                                if(getLinImgContainer() != null){
                                    setDefaultHintIconToImageView(getLinImgContainer(), photoType);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 上传成功设置到图片视图
     * @param linImgContainer
     * @param requestCode
     * @param imgPicUrlRemote
     * @param imgPath
     */
    private void setSuccessToImageView(LinearLineWrapLayout linImgContainer, int requestCode, String imgPicUrlRemote, String imgPath){
        // Looks up the slot by id in the grid of the currently checked type. If the user switched
        // type while the upload ran, the slot is not found there and nothing changes.
        if(linImgContainer != null){
            for(int i = 0; i < linImgContainer.getChildCount(); i++){
                View view = linImgContainer.getChildAt(i);
                ViewHolderImg viewHolderImg = new ViewHolderImg(view);
                if(requestCode == Integer.parseInt(viewHolderImg.binding.ivImg.getTag(R.id.tag_req_code).toString())){
                    
                    viewHolderImg.binding.ivImg.setTag(R.id.tag_url, imgPicUrlRemote);
                    viewHolderImg.binding.ivImg.setTag(R.id.tag_file_path, "file://" + imgPath);
                    ImageUtils.displayImage(mActivity, imgPath, viewHolderImg.binding.ivImg);
                    viewHolderImg.binding.ivDel.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * 上传失败设置到图片视图
     * @param linImgContainer
     * @param requestCode
     */
    private void setDefaultHintIconToImageView(LinearLineWrapLayout linImgContainer, int requestCode){
        // Resets the first slot with the given id to an empty placeholder; its default image
        // depends on whether the question type is checked at that moment.
        if(linImgContainer != null){
            for(int i = 0; i < linImgContainer.getChildCount(); i++){
                View view = linImgContainer.getChildAt(i);
                ViewHolderImg viewHolderImg = new ViewHolderImg(view);
                if(requestCode == Integer.parseInt(viewHolderImg.binding.ivImg.getTag(R.id.tag_req_code).toString())){
                    viewHolderImg.binding.ivImg.setTag(R.id.tag_url, null);
                    viewHolderImg.binding.ivImg.setTag(R.id.tag_file_path, null);
                    viewHolderImg.binding.ivImg.setImageResource(mBinding.mRbTypeQuestion.isChecked() ? R.drawable.bg_ride_diary_add_img_default : R.drawable.bg_ride_diary_add_img_default1);
                    viewHolderImg.binding.ivDel.setVisibility(View.GONE);
                    break;
                }
            }
        }
        dismissDialog();
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(Util.isFastDoubleClick()){
                return;
            }
            if(view.getId() == R.id.m_tv_submit){//提交
                onSubmit();
                
            }else if(view.getId() == R.id.m_tv_diary_address_add){//位置
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mPoiItemSelected);
                // Opens the map search with the last chosen place; the result comes back under
                // REQ_ADDRESS.
                ActivityUtil.next(mActivity, LeaseCarBusinessMapSearchActivity.class, bundle, REQ_ADDRESS);
                
            }else if(view.getId() == R.id.m_tv_diary_topic_add){//话题
                ActivityUtil.next(mActivity, RideDiaryTopicListActivity.class, null, REQ_TOPIC);

            }else if(view.getId() == R.id.m_iv_cover_img_video){//封面
                // The cover accepts one image through startPickPhoto; the video branch below picks
                // with mediaType 4.
                onSelectImg(mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo, REQ_VIDEO_IMG_COVER, 0, 1);

            }else if(view.getId() == R.id.m_iv_cover_img_video_del){
                // Deleting the cover or video only clears the view and its tags, so the next
                // submit asks for a new one.
                mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideoDel.setVisibility(View.GONE);
                mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_url, null);
                mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setTag(R.id.tag_file_path, null);
                mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.setImageResource(R.drawable.bg_ride_diary_add_img_default1);

            }else if(view.getId() == R.id.m_iv_video){//视频
                onSelectImg(mBinding.mLayoutRideDiaryAddVideo.mIvVideo, REQ_VIDEO_VIDEO, 4, 1);

            }else if(view.getId() == R.id.m_iv_video_del){
                mBinding.mLayoutRideDiaryAddVideo.mIvVideoDel.setVisibility(View.GONE);
                mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_url, null);
                mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setTag(R.id.tag_file_path, null);
                mBinding.mLayoutRideDiaryAddVideo.mIvVideo.setImageResource(R.drawable.bg_ride_diary_add_video);

            }
        }
    };

    /**
     * 提交
     */
    private void onSubmit() {
        // Checks run in a fixed order and stop at the first failure. They check the title for long
        // text and video, at least one uploaded image for dynamic and long text, content for
        // dynamic and long text, and question text. Upload states come next.
        if(mBinding.mRbTypeLongText.isChecked() && TextUtils.isEmpty(mBinding.mLayoutRideDiaryAddLongText.mEtTitleLongText.getText().toString().trim())
                || mBinding.mRbTypeVideo.isChecked() && TextUtils.isEmpty(mBinding.mLayoutRideDiaryAddVideo.mEtTitleVideo.getText().toString().trim())){//标题
            showToast("请填写标题内容");

        }else if((mBinding.mRbTypeDynamic.isChecked() || mBinding.mRbTypeLongText.isChecked()) && TextUtils.isEmpty(getSaveImgUrl())){//图片
            showToast("请上传图片");

        }else if((mBinding.mRbTypeDynamic.isChecked() && TextUtils.isEmpty(mBinding.mLayoutRideDiaryAddDynamic.mEtContentDynamic.getText().toString().trim()))
                || (mBinding.mRbTypeLongText.isChecked() && TextUtils.isEmpty(mBinding.mLayoutRideDiaryAddLongText.mEtContentLongText.getText().toString().trim()))){//内容
            showToast("请填写要发布的内容");

        }else if(mBinding.mRbTypeQuestion.isChecked() && TextUtils.isEmpty(mBinding.mLayoutRideDiaryAddQuestion.mEtContentQuestion.getText().toString().trim())){
            showToast("请输入您的问题");

        }else{
            // Any grid slot still tagged "none" blocks submit, but the video-specific checks below
            // are reported first.
            boolean bError = false;
            if(getLinImgContainer() != null){
                for(int i = 0; i < getLinImgContainer().getChildCount(); i++){
                    View view = getLinImgContainer().getChildAt(i);
                    ViewHolderImg viewHolderImg = new ViewHolderImg(view);
                    if(viewHolderImg.binding.ivImg.getTag(R.id.tag_file_path) != null && "none".equals(viewHolderImg.binding.ivImg.getTag(R.id.tag_file_path).toString())){
                        bError = true;
                        break;
                    }
                }
            }
            if(mBinding.mRbTypeVideo.isChecked() && mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.getTag(R.id.tag_file_path) != null && "none".equals(mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.getTag(R.id.tag_file_path).toString())){
                showToast("传视频封面图正在上传中，请稍候");

            }else if(mBinding.mRbTypeVideo.isChecked() && mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.getTag(R.id.tag_url) == null){
                showToast("请上传视频封面图");

            }else if(mBinding.mRbTypeVideo.isChecked() && mBinding.mLayoutRideDiaryAddVideo.mIvVideo.getTag(R.id.tag_file_path) != null && "none".equals(mBinding.mLayoutRideDiaryAddVideo.mIvVideo.getTag(R.id.tag_file_path).toString())){
                showToast("视频正在上传中，请稍候");

            }else if(mBinding.mRbTypeVideo.isChecked() && mBinding.mLayoutRideDiaryAddVideo.mIvVideo.getTag(R.id.tag_url) == null){
                showToast("请添加视频");

            }else if(mBinding.mRbTypeVideo.isChecked() && TextUtils.isEmpty(mBinding.mLayoutRideDiaryAddVideo.mEtVideoDes.getText().toString().trim())){
                showToast("请填写视频描述");

            }else if(bError){
                showToast("正在上传中，请稍候");

            }else{
                // Video posts send the cover's server path as headPic; other types send none.
                if(mBinding.mRbTypeVideo.isChecked()){
                    httpRequestSubmit(false, mBinding.mLayoutRideDiaryAddVideo.mIvCoverImgVideo.getTag(R.id.tag_url).toString());
                }else{
                    httpRequestSubmit(false, null);
                }
            }
        }
    }

    /**
     * 提交
     */
    private void httpRequestSubmit(boolean bFinish, String headPic){
        // bFinish true is the cleanup call from onDestroy. It shows no progress dialog, sends "-1"
        // fields, sets delFiles to every path uploaded on this screen, and both of its callbacks
        // do nothing.
        if(!bFinish){
            showDialog();
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        if(mRideDiaryInfo != null){
            params.put("articleId", mRideDiaryInfo.getArticleId());
        }
        // "-1" stands for an absent value throughout this request. Dynamic posts send their title
        // only when it is filled, and questions always send "-1".
        String title = "-1";
        if(mBinding.mRbTypeDynamic.isChecked() && !TextUtils.isEmpty(mBinding.mLayoutRideDiaryAddDynamic.mEtTitleDynamic.getText().toString().trim())){//普通动态
            title = mBinding.mLayoutRideDiaryAddDynamic.mEtTitleDynamic.getText().toString().trim();

        }else if(mBinding.mRbTypeLongText.isChecked()){//长文
            title = mBinding.mLayoutRideDiaryAddLongText.mEtTitleLongText.getText().toString().trim();

        }else if(mBinding.mRbTypeVideo.isChecked()){//视频
            title = mBinding.mLayoutRideDiaryAddVideo.mEtTitleVideo.getText().toString().trim();
        }

        String content = "-1";
        if(mBinding.mRbTypeDynamic.isChecked()){//普通动态
            content = mBinding.mLayoutRideDiaryAddDynamic.mEtContentDynamic.getText().toString().trim();

        }else if(mBinding.mRbTypeVideo.isChecked()){//视频
            content = mBinding.mLayoutRideDiaryAddVideo.mEtVideoDes.getText().toString().trim();

        }else if(mBinding.mRbTypeLongText.isChecked()){//长文
            content = mBinding.mLayoutRideDiaryAddLongText.mEtContentLongText.getText().toString().trim();

        }else if(mBinding.mRbTypeQuestion.isChecked()){//提问
            content = mBinding.mLayoutRideDiaryAddQuestion.mEtContentQuestion.getText().toString().trim();
        }
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        if(!bFinish){//填写的内容
            params.put("content", content);
            params.put("title", title);
            params.put("type", 1);
            // saveFiles is the comma list of server paths in the current grid, or the video's path
            // when the video type is checked; an empty result becomes "-1".
            params.put("saveFiles", !TextUtils.isEmpty(getSaveImgUrl()) ? getSaveImgUrl() : "-1");
            params.put("delFiles", !TextUtils.isEmpty(getImageUrlStr(mImageUrlDelList)) ? getImageUrlStr(mImageUrlDelList) : "-1");
        }else{//取消,内容全部为默认
            params.put("content", "-1");
            params.put("title", "-1");
            params.put("type", "-1");
            params.put("saveFiles", "-1");
            params.put("delFiles", getImageUrlStr(mImageUrlList));
        }
        // Uses the same mapping as initView: 0 dynamic, 1 long text, 2 video, 3 question.
        params.put("ftype", mBinding.mRbTypeDynamic.isChecked() ? 0 : mBinding.mRbTypeLongText.isChecked() ? 1 : mBinding.mRbTypeVideo.isChecked() ? 2 : 3);
        // origin is 1 only when the tag row is visible and checked; question posts hide the row
        // and always send 0.
        params.put("origin", mBinding.mLinRideDiaryTagOriginalContainer.getVisibility() == View.VISIBLE && mBinding.mCbRideDiaryTagOriginal.isChecked() ? 1 : 0);
        CheckBox radioButtonAddress = getAddressCheckedBtn();
        params.put("address", radioButtonAddress != null ? radioButtonAddress.getText().toString() : "-1");
        // City falls back from the chip's city code to the user's city number, then to "-1". lat
        // and lng below fall back to -1 when no chip is checked.
        params.put("city", radioButtonAddress != null && radioButtonAddress.getTag(R.id.tag_city) != null ?
                radioButtonAddress.getTag(R.id.tag_city).toString()
                : !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserCityNo()) ? CommonUtils.getUserInfo().getFuserCityNo() : "-1");
        params.put("lat", radioButtonAddress != null && radioButtonAddress.getTag(R.id.tag_position) != null ?
                ((LatLng)radioButtonAddress.getTag(R.id.tag_position)).latitude : -1);
        params.put("lng", radioButtonAddress != null && radioButtonAddress.getTag(R.id.tag_position) != null ?
                ((LatLng)radioButtonAddress.getTag(R.id.tag_position)).longitude : -1);
        params.put("headPic", TextUtils.isEmpty(headPic) ? "-1" : headPic);
        CheckBox radioButtonTopic = getTopicCheckedBtn();
        params.put("arttopicIds", radioButtonTopic != null ? radioButtonTopic.getTag().toString() : "-1");
        params.put("clockId", -1);
        // couponOid is the intent coupon id string, or the integer -1 when it is absent.
        params.put("couponOid", !TextUtils.isEmpty(mCouponId) ? mCouponId : -1);
        RideDiaryAddTask task = new RideDiaryAddTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<RideDiarySubmitResult>() {
            @Override
            public void onSuccess(RideDiarySubmitResult data) {
                // Success posts ride_diary_refresh, then opens the returned share url in a web
                // dialog, or shows the review dialog when there is none. A positive score also
                // posts sign_score_refresh and shows a toast linking to the score screen.
                if(!bFinish){
                    dismissDialog();
                    EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
                    if(!TextUtils.isEmpty(data.getShareUrl())){
                        Bundle bundle = new Bundle();
                        bundle.putString("content", data.getShareUrl());
                        ActivityUtil.next(mActivity, WebViewDialogActivity.class, bundle, -1, true);

                    }else{
                        onAlertDialog(data);
                    }

                    if(data.getScore() > 0){
                        EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                        ToastX1.show(mActivity, "摩友圈图文发布成功，获得<font color='#FE0000'>"+data.getScore()+"积分！</font>", "前往查看≫", new ToastX1.ActionCallback() {
                            @Override
                            public void onAction() {
                                ActivityUtil.next(mActivity, SignScoreActivity.class);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(!bFinish){
                    dismissDialog();
                    DialogUtil.showSimpleDialog(mActivity, "温馨提示", msg, "我知道了", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        task.send();
    }
    
    /**
     * 获取当前选中的地址
     * @return
     */
    private CheckBox getAddressCheckedBtn(){
        // Returns the first checked chip, or null; the click listeners keep at most one chip
        // checked.
        for(int i = 0; i < mBinding.mRgDiaryAddress.getChildCount(); i++){
            CheckBox mRadioButton = (CheckBox) mBinding.mRgDiaryAddress.getChildAt(i);
            if(mRadioButton.isChecked()){
                return mRadioButton;
            }
        }
        return null;
    }

    /**
     * 获取当前选中的话题
     * @return
     */
    private CheckBox getTopicCheckedBtn(){
        for(int i = 0; i < mBinding.mRgDiaryTopic.getChildCount(); i++){
            CheckBox mRadioButton = (CheckBox) mBinding.mRgDiaryTopic.getChildAt(i);
            if(mRadioButton.isChecked()){
                return mRadioButton;
            }
        }
        return null;
    }

    /**
     * 可保存图片Url
     * @return
     */
    private String getSaveImgUrl(){
        // Joins the tag_url of each slot in the current grid with commas, skipping empty and
        // uploading slots: "a.jpg" and "b.jpg" give "a.jpg,b.jpg". For video, which has no grid,
        // only the video's path is returned, not the cover's. An empty result means nothing has
        // uploaded.
        String saveImgUrl = "";
        String split = ",";
        if(getLinImgContainer() != null){
            for(int i = 0; i < getLinImgContainer().getChildCount(); i++){
                View view = getLinImgContainer().getChildAt(i);
                ViewHolderImg viewHolderImg = new ViewHolderImg(view);
                if(viewHolderImg.binding.ivImg.getTag(R.id.tag_url) != null){
                    if(!TextUtils.isEmpty(saveImgUrl)){
                        saveImgUrl += split;
                    }
                    saveImgUrl += viewHolderImg.binding.ivImg.getTag(R.id.tag_url).toString();
                }
            }
        }else{
            if(mBinding.mRbTypeVideo.isChecked()){
                if(mBinding.mLayoutRideDiaryAddVideo.mIvVideo.getTag(R.id.tag_url) != null){
                    if(!TextUtils.isEmpty(saveImgUrl)){
                        saveImgUrl += split;
                    }
                    saveImgUrl += mBinding.mLayoutRideDiaryAddVideo.mIvVideo.getTag(R.id.tag_url).toString();
                }
            }
        }
        return saveImgUrl;
    }

    /**
     * 获取图片链接
     * @param one_oneList
     * @return
     */
    private String getImageUrlStr(List<String> one_oneList){
        // Joins the list with commas in order; an empty list gives an empty string.
        String imageUrl = "";
        String split = ",";
        
        for(String path : one_oneList){
            if(!TextUtils.isEmpty(imageUrl)){
                imageUrl += split;
            }
            imageUrl += path;
        }
        return imageUrl;
    }

    /**
     * 获取图片容器
     * @return
     */
    private LinearLineWrapLayout getLinImgContainer(){
        // Returns the grid of the checked type. Video has no grid and gives null, which callers
        // test before use.
        if(mBinding.mRbTypeDynamic.isChecked()){//普通动态
            return mBinding.mLayoutRideDiaryAddDynamic.mLinImgContainerDynamic;

        }else if(mBinding.mRbTypeLongText.isChecked()){//长文
            return mBinding.mLayoutRideDiaryAddLongText.mLinImgContainerLongText;

        }else if(mBinding.mRbTypeQuestion.isChecked()){//提问
            return mBinding.mLayoutRideDiaryAddQuestion.mLinImgContainerQuestion;

        }
        return null;
    }

    /**
     * 提交成功弹出框
     */
    private void onAlertDialog(RideDiarySubmitResult data) {
        // The review dialog is reused across submits. Its button opens the coupon dialog when a
        // coupon id came in, using the returned title or a fixed default; otherwise it closes the
        // screen.
        if(mCommonAlertDialog1 == null){
            mCommonAlertDialog1 = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog1.setTitle("已提交审核");
        mCommonAlertDialog1.setMessageSub("您发布的内容已提交审核，请在消息中心查看审核结果。");
        mCommonAlertDialog1.setMsgGravity(Gravity.CENTER);
        mCommonAlertDialog1.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog1.dismiss();

                if(!TextUtils.isEmpty(mCouponId)){
                    onShowAlertDialog(!TextUtils.isEmpty(data.getTitle()) ? data.getTitle(): "5折咖啡券已到账",
                        "请前往“我的-代金券”中查看，机车咖啡认证商家可核销");
                }else{
                    finish();
                }
            }
        });
        mCommonAlertDialog1.show();
    }

    /**
     * 显示分享对话框
     * @param title
     * @param content
     */
    private void onShowShareDialog(final RideDiarySubmitResult data, String title, String content) {
        // Close finishes the screen. Share saves a snapshot of the first filled grid slot from its
        // drawing cache and passes that file to the share screen; with no filled slot it shares
        // without an image. The title is content when given, else the result's share title.
        if(mDialogShare == null){
            mDialogShare = new RideDiaryShareDialog(mActivity);
        }
        mDialogShare.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogShare.dismiss();
                finish();
            }
        });
        mDialogShare.setShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imgPath = null;
                if(getLinImgContainer() != null){
                    for(int i = 0; i < getLinImgContainer().getChildCount(); i++){
                        View view = getLinImgContainer().getChildAt(i);
                        ViewHolderImg viewHolderImg = new ViewHolderImg(view);
                        if(viewHolderImg.binding.ivImg.getTag(R.id.tag_file_path) != null && !"none".equals(viewHolderImg.binding.ivImg.getTag(R.id.tag_file_path).toString())){
                            viewHolderImg.binding.ivImg.setDrawingCacheEnabled(true);
                            viewHolderImg.binding.ivImg.buildDrawingCache();
                            imgPath = ImageUtils.saveBitmap(mActivity, viewHolderImg.binding.ivImg.getDrawingCache(), 1);
                            viewHolderImg.binding.ivImg.destroyDrawingCache();//清除ImageView的缓存

                            ShareDialogActivity.startActivity(mActivity, !TextUtils.isEmpty(content) ? content : data.getShareTitle(), content, data.getShareUrl(), imgPath);
                            return;
                        }
                    }
                }
                ShareDialogActivity.startActivity(mActivity, !TextUtils.isEmpty(content) ? content : data.getShareTitle(), content, data.getShareUrl(), imgPath);
            }
        });
        
        // winTips is split on '#' with empty parts kept and must give at least six parts; parts 1,
        // 3 and 5 fill the dialog, so "a#b#c#d#e#f" gives b, d and f. With fewer parts the dialog
        // is not shown.
        String[] arr = data.getWinTips().split("#", -1);
        if(arr.length > 5){
            mDialogShare.setData(arr[1], arr[3], arr[5]);
            mDialogShare.show();
        }
    }

    /**
     * 显示是否获取定位权限对话框
     */
    private void showPermissionDialog() {
        // A saved refusal skips the prompt entirely. If the permissions are already granted, the
        // dialog is skipped and locating starts. The negative button saves the refusal; the
        // positive one clears it and starts locating.
        if(PreferenceUtil.load(mActivity, "permission_location_is_refuse", false)){
            return;
        }
        String[] permissionsList = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        if (!PermissionUtil.lacksPermissions(mActivity, permissionsList)) {
            onLocationDismiss();
            return;
        }
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
            mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
        }
        mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查询当前城市的摩友日志");
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setNegativeButton("暂不开启", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
            }
        });
        mCommonAlertDialog.setPositiveButton("快速开启定位", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                onLocationDismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 定位
     */
    private void onLocationDismiss() {
        // On success the application starts locating and the refusal flag is cleared. On error the
        // flag is set and a dialog offers the system permission settings.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int val) {
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);

            }

            @Override
            public void onError(String errorMsg) {
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                showAlertDialog();
            }
        });
    }

    /**
     * 显示弹出框
     */
    private void showAlertDialog() {
        // Reuses the permission dialog object and overwrites its title, message and both buttons;
        // the positive button opens the permission settings.
        if(mCommonAlertDialog == null){
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("您已拒绝定位权限，为了向您提供城市的摩友日志服务，请到应用权限管理中心设置定位权限。");
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setNegativeButton("以后再说", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                JumpPermissionManagement.GoToSetting(mActivity);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 显示原创声明
     */
    private void showOriginalDialog() {
        // Confirm is refused with a notice until the dialog reports agreement. Once agreed,
        // diary_tag_original is saved, so later checks of the tag skip the dialog.
        if(mRideDiaryOriginalDialog == null){
            mRideDiaryOriginalDialog = new RideDiaryOriginalDialog(mActivity);
        }
        mRideDiaryOriginalDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mRideDiaryOriginalDialog.getIsAgree()){
                    DialogUtil.showSimpleDialog(mActivity, "提示", "请阅读并同意《摩托宝原创声明及相关功能使用协议》", "我知道了", false, null);
                    return;
                }
                PreferenceUtil.save(mActivity, "diary_tag_original", true);
                mRideDiaryOriginalDialog.dismiss();
            }
        });
        mRideDiaryOriginalDialog.show();
    }

    /**
     * 获取图片数量
     * @param linImgContainer
     * @return
     */
    private int getImageCount(LinearLineWrapLayout linImgContainer){
        // Counts slots with any tag_file_path, so uploading slots count as taken: 3 filled, 1
        // uploading and 1 placeholder give 4.
        int count = 0;
        for(int i = 0; i < linImgContainer.getChildCount(); i++){
            View view = linImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if(viewHolderImg.binding.ivImg.getTag(R.id.tag_file_path) != null){
                count += 1;
            }
        }
        return count;
    }
    
    /**
     * Holds nothing but the binding, and lookups create a new one for each child they inspect.
     */
    static class ViewHolderImg{
        IncludePicUploadRideDiaryImgItemBinding binding;
        
        ViewHolderImg(View itemView){
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * A location success event replaces every address chip with the new result, using the same
     * three cases as initView and dropping any place picked from the map. A failure event only
     * closes the progress dialog.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("location_dw_success")) {
            dismissDialog();

            Bundle bundle = event.getBundle();
            if(bundle != null && bundle.getSerializable("object") != null){
                LocationBean location = (LocationBean) bundle.getSerializable("object");

                if(location != null){
                    mBinding.mRgDiaryAddress.removeAllViews();
                    if(location.getAddressList() != null){
                        for(int i = 0; i <= location.getAddressList().getMaxAddressLineIndex(); i++){
                            onAddAddress(location.getAddressList().getAddressLine(i), new LatLng(location.getLat(), location.getLng()), location.getCityCode(), i == 0, i);
                        }
                    }else if(location.getPoiInfoList() != null && location.getPoiInfoList().size() > 0){
                        for(int i = 0; i < location.getPoiInfoList().size(); i++){
                            PoiInfo info = location.getPoiInfoList().get(i);
                            onAddAddress(info.getName(), info.getLocation(), location.getCityCode(), i == 0, i);
                        }
                    }else{
                        LatLng latLng = new LatLng(location.getLat(), location.getLng());
                        onAddAddress(location.getAddress(), latLng, location.getCityCode(), true, 0);
                    }
                }
            }

        } else if (event.getMessage().equals("location_dw_error")) {
            dismissDialog();
        }
    }

    /**
     * 代金券到账弹出框
     */
    private void onShowAlertDialog(String tips, String tipsSub){
        // Reuses the review dialog object for the coupon notice. Close finishes the screen; the
        // other button posts event_coupon_refresh and opens the coupon list.
        if(mCommonAlertDialog1 == null){
            mCommonAlertDialog1 = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog1.setTitle(tips);
        mCommonAlertDialog1.setMessageSub(tipsSub);
        mCommonAlertDialog1.setNegativeButton("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog1.dismiss();
                finish();
            }
        });
        mCommonAlertDialog1.setPositiveButton("查看代金券", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog1.dismiss();
                EventBus.getDefault().post(new MessageEvent("event_coupon_refresh"));
                Bundle bundle = new Bundle();
                ActivityUtil.next(mActivity, MyCouponListActivity.class, bundle, -1, true);
            }
        });
        mCommonAlertDialog1.show();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending staggered uploads are dropped first, so none start after the screen is gone.
        delayHandler.removeCallbacksAndMessages(null);
        if(mCommonAlertDialog != null){
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        if(mCommonAlertDialog1 != null){
            mCommonAlertDialog1.dismiss();
            mCommonAlertDialog1 = null;
        }
        if(mDialogShare != null){
            mDialogShare.dismiss();
            mDialogShare = null;
        }
        if(mRideDiaryOriginalDialog != null){
            mRideDiaryOriginalDialog.dismiss();
            mRideDiaryOriginalDialog = null;
        }
        // Every destroy ends with the cleanup request, which lists each path uploaded on this
        // screen as delFiles.
        httpRequestSubmit(true, null);
    }
}
