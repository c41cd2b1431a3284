/*
 * Lets the user create or edit a ride-diary profile (avatar, nickname, city, motorcycle model and
 * tags) and submits it in one request. The views are filled from the user info passed in the
 * intent, or from the stored login user when none is passed. Each picker screen returns through
 * onActivityResult, which writes the chosen value into a view's text and view tag. The avatar,
 * city and model views carry their values in those tags, and each tag chip carries its
 * RideDiaryTagInfo, so httpRequestSubmit builds its parameters by reading the tags back. On
 * success it may update the stored login user, then posts refresh events and closes.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CarRzInfo;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.bean.RideDiaryTagInfo;
import com.dorsavo.motoins.bean.RideDiaryUserInfo;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryMeAddTask;
import com.dorsavo.motoins.model.MainActivityModel;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzSelectListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.module.image.ImageCropActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.imagepicker.utils.FileUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A swipe-back screen whose form state lives mostly in view tags rather than fields. The avatar
 * view uses its plain tag for the display URL, and keyed tags for the remote URL and the base64 of
 * a newly cropped image.
 */
public class RideDiaryMeEditActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_head)
    RoundImageView mIvHead;
    @BindView(R.id.m_et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.m_tv_city)
    TextView mTvCity;
    @BindView(R.id.m_lin_tag_content_container)
    LinearLineWrapLayout mLinTagContentContainer;
    @BindView(R.id.m_btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.m_tv_car_model)
    TextView mTvCarModel;
    @BindView(R.id.m_lin_ride_diary_more_info_container)
    LinearLayout mLinRideDiaryMoreInfoContainer;
    //标识编辑的是否是完整资料还是昵称头像
    private int mType;
    /**
     * Request codes for the city list, tag selection, image crop and vehicle selection screens;
     * onActivityResult tells the results apart by these values.
     */
    private static final int REQ_CITY_CODE = 200;
    private static final int REQ_TAG = 201;
    private static final int REQ_IMG_CROP = 202;
    private static final int REQ_CAR_RZ = 203;

    /**
     * Becomes true once the tag screen returns a result. Until then the request sends -1 for
     * tagIds instead of the chip ids, even when chips were built from the incoming user info.
     */
    private boolean mIsEditTag = false;
    /**
     * Output path of the cropped avatar. It is set when the crop screen is launched and read back
     * when the crop result arrives, so it must survive between those two results.
     */
    private String mImagePath;
    File mTmpFile;

    /**
     * Profile being edited, read from the "object" extra. When it is null the screen starts from
     * the stored login user instead.
     */
    private RideDiaryUserInfo mUserInfo;
    private MainActivityModel mMainActivityModel;

    /**
     * The call order matters: views must be bound before intent data is read, and initActionBar
     * and initView both depend on mUserInfo and mType set by getIntentData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_me_edit);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initView();
        initListener();
    }

    private void getIntentData() {
        mUserInfo = getIntent().getParcelableExtra("object");
        // A missing "type" extra defaults to SUB_FROM_FRIENDS, which is also the mode that shows
        // the extra info section and enforces its validation.
        mType = getIntent().getIntExtra("type", RideDiaryMeAddTask.SUB_FROM_FRIENDS);
    }

    private void initActionBar() {
        // Create mode applies only when no profile was passed and the type is SUB_FROM_FRIENDS;
        // every other combination shows the edit-profile title and the save label.
        if (mUserInfo == null && mType == RideDiaryMeAddTask.SUB_FROM_FRIENDS) {
            mActionBar.initTitleBarInfo("创建主页", R.drawable.arrow_left, -1, "", "");
            mBtnSubmit.setText("加入摩友圈");
        } else {
            mActionBar.initTitleBarInfo("编辑资料", R.drawable.arrow_left, -1, "", "");
            mBtnSubmit.setText("保存资料");
        }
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

    private void initView() {
        mMainActivityModel = new MainActivityModel(mActivity);
        if (mUserInfo != null) {
            // The avatar path is resolved in three ways. A value starting with "http" is used as
            // is, one containing "insurance" is prefixed with the API domain, and anything else is
            // prefixed with RIDE_DIARY_IMG_BASE; for example "a.jpg" becomes RIDE_DIARY_IMG_BASE +
            // "a.jpg". The resolved URL is also stored as the plain tag, so the view dialog in
            // onSelectImg can open it.
            if (!TextUtils.isEmpty(mUserInfo.getHeadPic())) {
                if (mUserInfo.getHeadPic().startsWith("http")) {
                    ImageUtils.displayImage(mIvHead,
                            mUserInfo.getHeadPic(), ImageUtils.getOptions(
                                    R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default,
                                    R.drawable.icon_ride_diary_head_default));
                    mIvHead.setTag(mUserInfo.getHeadPic());
                } else if (mUserInfo.getHeadPic().contains("insurance")) {
                    ImageUtils.displayImage(mIvHead,
                            NetWorkConstant.getDomainName() + mUserInfo.getHeadPic(), ImageUtils.getOptions(
                                    R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default,
                                    R.drawable.icon_ride_diary_head_default));
                    mIvHead.setTag(NetWorkConstant.getDomainName() + mUserInfo.getHeadPic());
                } else {
                    ImageUtils.displayImage(mIvHead,
                            ConstantKey.RIDE_DIARY_IMG_BASE + mUserInfo.getHeadPic(), ImageUtils.getOptions(
                                    R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default,
                                    R.drawable.icon_ride_diary_head_default));
                    mIvHead.setTag(ConstantKey.RIDE_DIARY_IMG_BASE + mUserInfo.getHeadPic());
                }

            }
            mEtNickName.setText(mUserInfo.getNickName());
            mTvCity.setText(mUserInfo.getCityName());
            // The city number goes into the tag, and onSubmit and httpRequestSubmit read it from
            // there; the text is only for display.
            mTvCity.setTag(mUserInfo.getCityNo());
            mTvCarModel.setText(mUserInfo.getMotoName());
            //初始化已有标签
            if (mUserInfo.getTags() != null && mUserInfo.getTags().size() > 0) {
                mLinTagContentContainer.removeAllViews();
                for (RideDiaryTagInfo item : mUserInfo.getTags()) {
                    onAddTagView(item);
                }
            }
        } else {
            //头像
            if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getHeadPic())) {
                if (CommonUtils.getUserInfo().getHeadPic().startsWith("http")) {
                    ImageUtils.displayImage(mIvHead,
                            CommonUtils.getUserInfo().getHeadPic(), ImageUtils.getOptions(
                                    R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default,
                                    R.drawable.icon_ride_diary_head_default));
                    mIvHead.setTag(R.id.tag_url, CommonUtils.getUserInfo().getHeadPic());
                    mIvHead.setTag(CommonUtils.getUserInfo().getHeadPic());
                } else if (CommonUtils.getUserInfo().getHeadPic().contains("insurance")) {
                    ImageUtils.displayImage(mIvHead,
                            NetWorkConstant.getDomainName() + CommonUtils.getUserInfo().getHeadPic(), ImageUtils.getOptions(
                                    R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default,
                                    R.drawable.icon_ride_diary_head_default));
                    mIvHead.setTag(NetWorkConstant.getDomainName() + CommonUtils.getUserInfo().getHeadPic());
                } else {
                    ImageUtils.displayImage(mIvHead,
                            ConstantKey.RIDE_DIARY_IMG_BASE + CommonUtils.getUserInfo().getHeadPic(), ImageUtils.getOptions(
                                    R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default,
                                    R.drawable.icon_ride_diary_head_default));
                    mIvHead.setTag(ConstantKey.RIDE_DIARY_IMG_BASE + CommonUtils.getUserInfo().getHeadPic());
                }
            }
            //昵称
            if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getNickName())) {
                mEtNickName.setText(CommonUtils.getUserInfo().getNickName());
            }
        }
        // The more-info section is visible only for SUB_FROM_FRIENDS. onSubmit checks this
        // visibility rather than mType to decide whether fields are required.
        if (mType == RideDiaryMeAddTask.SUB_FROM_FRIENDS) {
            mLinRideDiaryMoreInfoContainer.setVisibility(View.VISIBLE);
        } else {
            mLinRideDiaryMoreInfoContainer.setVisibility(View.GONE);
        }
    }

    private void initListener() {

    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @OnClick({R.id.m_rl_head_container, R.id.m_lin_city_container, R.id.m_lin_tag_parent_container, R.id.m_btn_submit,
            R.id.m_lin_car_model_container})
    public void onViewClicked(View view) {
        // Ignores the click when Util.isFastDoubleClick reports a rapid repeat, so a double tap
        // cannot start two screens or submit twice.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle mBundle;
        switch (view.getId()) {
            case R.id.m_btn_submit:
                onSubmit();
                break;
            case R.id.m_lin_car_model_container:
                // When getCarRz() is 6, opens the vehicle list with the current model id and waits
                // for REQ_CAR_RZ. Any other value opens the vehicle add screen with type 2
                // instead.
                if (MyApplication.getInstance().getCarRz() == 6) {
                    mBundle = new Bundle();
                    if (mTvCarModel.getTag() != null) {
                        mBundle.putString("id", mTvCarModel.getTag().toString());
                    }
                    ActivityUtil.next(mActivity, CarRzSelectListActivity.class, mBundle, REQ_CAR_RZ);
                } else {
                    mBundle = new Bundle();
                    mBundle.putInt("type", 2);
                    ActivityUtil.next(mActivity, CarRzAddActivity.class, mBundle, -1);
                }
                break;
            case R.id.m_lin_city_container:
                ActivityUtil.next(this, CityListActivity.class, null, REQ_CITY_CODE);
                break;
            case R.id.m_lin_tag_parent_container:
                mBundle = new Bundle();
                // The tag screen receives the current selection as comma-joined tag names under
                // the "id" key.
                mBundle.putString("id", getSelectTagNames());
                ActivityUtil.next(mActivity, RideDiarySelectTagActivity.class, mBundle, REQ_TAG, -1, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out, false);
                break;
            case R.id.m_rl_head_container:
                // The avatar picker is started with request code 38, passed through to
                // ImageUtils.startPickPhoto.
                onSelectImg(mIvHead, 38);
                break;
            default:
                break;
        }
    }

    private void onSubmit() {
        // Every check below applies only while the more-info section is visible. In the other mode
        // the request is sent with no validation, and empty fields become -1 in httpRequestSubmit.
        if (mLinRideDiaryMoreInfoContainer.getVisibility() == View.VISIBLE) {
            // The avatar counts as present if either the plain display tag or the tag_url key is
            // set.
            if (mIvHead.getTag() == null && mIvHead.getTag(R.id.tag_url) == null) {
                showToast("请上传头像照片");
                return;
            }
        }
        if (mLinRideDiaryMoreInfoContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mEtNickName.getText().toString().trim())) {
                showToast("请输入您要创建的昵称");
                return;
            }
        }
        if (mLinRideDiaryMoreInfoContainer.getVisibility() == View.VISIBLE) {
            if (mTvCity.getTag() == null) {
                showToast("请选择您的城市");
                return;
            }
        }
        httpRequestSubmit();

    }



    /**
     * The plain tag decides the flow. If the view already shows an image, a three-item dialog
     * offers view, pick again or cancel; otherwise the photo picker opens directly.
     */
    private void onSelectImg(final ImageView imageView, final int requestCode) {
        String items[] = {"查看图片", "选择图片", "取消"};
        if (imageView.getTag() != null) {
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> mImgs = new ArrayList<>();
                            mImgs.add(imageView.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, mImgs);
                            break;
                        case 1:
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1,
                                    false, requestCode);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            ImageUtils.startPickPhoto(mActivity, null, 1,
                    false, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so cancelling a picker leaves the form
        // unchanged. Each branch returns after handling its own request code.
        if (resultCode == RESULT_OK) {
            // The picker result is accepted only when photoType is non-zero and at least one path
            // came back. The first path becomes the crop source, and a fresh temp file becomes the
            // crop output.
            if (requestCode == 1991) {
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0) {
                    if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                        mImagePath = FileUtils.createTmpFile(mActivity).getPath();
                        Bundle bd = new Bundle();
                        bd.putString("image-path", mImagePath);
                        File file = new File(stringArrayListExtra.get(0));
                        Uri uri = Uri.fromFile(file);
                        bd.putParcelable("image-path-uri", uri);
                        // The crop is requested at a 1:1 aspect ratio with rotation and scaling
                        // enabled.
                        bd.putInt("aspectRatioX", 1);
                        bd.putInt("aspectRatioY", 1);
                        bd.putBoolean("rotate", true);
                        bd.putBoolean("scale", true);
                        ActivityUtil.next(mActivity, ImageCropActivity.class, bd, REQ_IMG_CROP);
                    }
                }
                return;
            }
            if (requestCode == REQ_CITY_CODE) {
                // The region number is stored as the city tag and the region name as the visible
                // text. A null region leaves the previous choice in place.
                Region itemRegion=data.getParcelableExtra("object");
                if(itemRegion!=null) {
                    mTvCity.setTag(itemRegion.getRegionNum());
                    StringBuffer mBuffer = new StringBuffer();
                    mBuffer.append(itemRegion.getRegionName());
                    mTvCity.setText(mBuffer.toString());
                }
                return;
            }
            // Results under request code 333 carry a serializable MotoModelItem; its name and id
            // set the model text and tag the same way as the REQ_CAR_RZ branch.
            if (requestCode == 333) {
                MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                if (motoModelItem != null) {
                    mTvCarModel.setText(motoModelItem.getName());
                    mTvCarModel.setTag(motoModelItem.getId());
                }
                return;
            }
            if (requestCode == REQ_CAR_RZ) {
                CarRzInfo carRzInfo = data.getParcelableExtra("object");
                if (carRzInfo != null) {
                    mTvCarModel.setText(carRzInfo.getBrand());
                    // The vehicle's motoTypeId is what httpRequestSubmit sends as motoTypeId.
                    mTvCarModel.setTag(carRzInfo.getMotoTypeId());
                }
                return;
            }
            if (requestCode == REQ_TAG) {
                // The flag is set even if the returned map is null. In that case the existing
                // chips stay and their ids are sent.
                mIsEditTag = true;
                SerializableMap mObjectMap= (SerializableMap) data.getSerializableExtra("object");
                if(mObjectMap!=null){
                    mLinTagContentContainer.removeAllViews();
                    Map<String, Object> map = mObjectMap.getMap();
                    // Chips are rebuilt in the map's iteration order. Each value must be a
                    // RideDiaryTagInfo, because onAddTagView casts it.
                    Iterator iter = map.keySet().iterator();
                    while (iter.hasNext()) {
                        Object key = iter.next();
                        Object val = map.get(key);
                        onAddTagView(val);
                    }
                }
                return;
            }
            if (requestCode == REQ_IMG_CROP) {
                // Uses the output path stored before the crop screen was launched.
                handlePic(mImagePath);
            }
        }
    }

    /**
     * Builds one chip: 18dp tall, 4dp right margin, 3dp side padding, 10sp white text on a
     * 2dp-rounded background. Color.parseColor throws IllegalArgumentException if the tag color
     * string is not a valid color.
     */
    private void onAddTagView(Object object) {
        final RideDiaryTagInfo tagItem = (RideDiaryTagInfo) object;
        final TextView mTvTag = new TextView(RideDiaryMeEditActivity.this);
        mLinTagContentContainer.addView(mTvTag);
        LinearLineWrapLayout.LayoutParams mLayoutParams = new LinearLineWrapLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(RideDiaryMeEditActivity.this, 18));
        mLayoutParams.setMargins(0, 0,
                DensityUtil.dip2px(RideDiaryMeEditActivity.this, 4), 0);
        mTvTag.setLayoutParams(mLayoutParams);
        mTvTag.setGravity(Gravity.CENTER);
        mTvTag.setPadding(DensityUtil.dip2px(RideDiaryMeEditActivity.this, 3),
                0, DensityUtil.dip2px(RideDiaryMeEditActivity.this, 3), 0);
        mTvTag.setTextColor(getResources().getColor(R.color.white));
        mTvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        GradientDrawable mGradientDrawable = new GradientDrawable();
        mGradientDrawable.setCornerRadius(DensityUtil.dip2px(RideDiaryMeEditActivity.this, 2));
        mGradientDrawable.setColor(Color.parseColor(tagItem.getTagColor()));
        mTvTag.setBackground(mGradientDrawable);
        mTvTag.setText(tagItem.getTagName());
        //赋值对象
        mTvTag.setTag(tagItem);
    }

    /**
     * Joins the oid of every chip that carries a tag, with commas between them; for example oids 3
     * and 7 give "3,7". With no chips the result is "".
     */
    private String getSelectTagIds() {
        String tagIds = "";
        if (mLinTagContentContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinTagContentContainer.getChildCount(); i++) {
                View child = mLinTagContentContainer.getChildAt(i);
                if (child.getTag() != null) {
                    RideDiaryTagInfo rideDiaryTagInfo = (RideDiaryTagInfo) child.getTag();
                    if (!TextUtils.isEmpty(tagIds)) {
                        tagIds = tagIds + ",";
                    }
                    tagIds = tagIds + rideDiaryTagInfo.getOid();
                }
            }
        }
        return tagIds;
    }

    /**
     * Works like getSelectTagIds but joins names; for example "Touring" and "Night" give
     * "Touring,Night".
     */
    private String getSelectTagNames() {
        String tagNames = "";
        if (mLinTagContentContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinTagContentContainer.getChildCount(); i++) {
                View child = mLinTagContentContainer.getChildAt(i);
                if (child.getTag() != null) {
                    RideDiaryTagInfo rideDiaryTagInfo = (RideDiaryTagInfo) child.getTag();
                    if (!TextUtils.isEmpty(tagNames)) {
                        tagNames = tagNames + ",";
                    }
                    tagNames = tagNames + rideDiaryTagInfo.getTagName();
                }
            }
        }
        return tagNames;
    }

    private void handlePic(final String path) {
        // Runs on the UI thread because it sets view tags and loads the image into the view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The base64 form is what httpRequestSubmit sends as headPic, and it takes
                // priority over the tag_url value.
                mIvHead.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(path));
                mIvHead.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvHead);
                dismissDialog();
            }
        });
    }

    /**
     * 请求提交
     */
    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        // Missing values are sent as the string "-1" throughout: fuserId, nickName, tagIds,
        // cityNo, motoTypeId and headPic.
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        params.put("nickName", !TextUtils.isEmpty(mEtNickName.getText().toString().trim()) ? mEtNickName.getText().toString().trim() : "-1");
        params.put("tagIds", mIsEditTag ? getSelectTagIds() : "-1");
        params.put("cityNo", mTvCity.getTag() != null ? mTvCity.getTag().toString() : "-1");
        params.put("motoTypeId", mTvCarModel.getTag() != null ? mTvCarModel.getTag().toString() : "-1");
        if (mIvHead.getTag(R.id.tag_image_base_64) != null) {
            params.put("headPic", mIvHead.getTag(R.id.tag_image_base_64).toString());
        } else {
            // Falls back to the tag_url key, which initView sets only when the stored login avatar
            // starts with "http". Otherwise headPic is -1.
            params.put("headPic", mIvHead.getTag(R.id.tag_url) != null ? mIvHead.getTag(R.id.tag_url).toString() : "-1");
        }
        // subFrom carries the mode read from the intent, the same value that chose create or edit
        // mode.
        params.put("subFrom", mType);
        RideDiaryMeAddTask task = new RideDiaryMeAddTask(RideDiaryMeEditActivity.this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String returnValue) {
                dismissDialog();
                try {
                    JSONObject mJsonObject=new JSONObject(returnValue);
                    // A login user with no fuserId yet takes it from the response. The entered
                    // nickname and city number are also saved locally, and the model refreshes the
                    // stored user.
                    if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                        //说明是首次进来
                        String fuserId=mJsonObject.getString("fuserId");
                        LoginBean mUserBean=CommonUtils.getUserInfo();
                        mUserBean.setNickName(mEtNickName.getText().toString().trim());
                        mUserBean.setFuserId(fuserId);
                        mUserBean.setFuserCityNo(mTvCity.getTag() != null ? mTvCity.getTag().toString() : "-1");
                        CommonUtils.setUserInfo(mUserBean);
                        mMainActivityModel.refeshUserInfo();
                    }
                    EventBus.getDefault().post(new MessageEvent("ride_diary_me_info_refresh"));
                    EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
                    // getInt throws JSONException if "score" is missing, so the catch block runs
                    // even after the refresh events above were posted.
                    int score=mJsonObject.getInt("score");
                    // A positive score posts a score refresh, shows a toast linking to the score
                    // screen, and closes after 3000 ms so the toast can be seen. A score of zero
                    // or less closes at once.
                    if (score>0){
                        EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                        ToastX.show(mActivity, "完善摩友圈信息成功，获得<font color='#FE0000'>"+score+"积分！</font>", "前往查看≫", new ToastX.ActionCallback() {
                            @Override
                            public void onAction() {
                                ActivityUtil.next(mActivity, SignScoreActivity.class);
                            }
                        });
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },3000);
                    }else {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On any JSON parse failure only the nickname is saved locally before the
                    // screen closes; fuserId and city are left untouched.
                    LoginBean mUserBean=CommonUtils.getUserInfo();
                    mUserBean.setNickName(mEtNickName.getText().toString().trim());
                    CommonUtils.setUserInfo(mUserBean);
                    mMainActivityModel.refeshUserInfo();
                    finish();
                }
            }
            @Override
            public void onFailure(int code, String responseString) {
                dismissDialog();
                // The failure dialog shows the response text as returned and keeps the screen
                // open, so the user can edit the form and submit again.
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", responseString,
                        "我知道了", false, new DialogInterface.OnClickListener() {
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
}
