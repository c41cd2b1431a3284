/*
 * Collects patient details for a doctor appointment and submits them as an order; the form is
 * blank or prefilled from an order passed in the intent. onCreate binds views, prefills the form,
 * then requests the relation list, and only that request's success starts the objective request.
 * The title bar's loading layout stays in its loading state until the objective request succeeds.
 * Picture items are children of mLinImgContainer, and each item's image tags are the shared state:
 * no plain tag marks the empty add slot, a path or URL tag marks a filled item, and a separate
 * base64 tag holds the upload data. Pressing back packs the form into the order and returns it
 * through ActivityUtil.backWithResult rather than simply closing.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderInfo;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderSubmitResult;
import com.dorsavo.motoins.bean.DoctorObjective;
import com.dorsavo.motoins.bean.DoctorRelation;
import com.dorsavo.motoins.bean.DoctorTime;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DoctorObjectiveTask;
import com.dorsavo.motoins.http.task.DoctorOrderSubmitTask;
import com.dorsavo.motoins.http.task.DoctorRelationTask;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约医生：填写咨询人信息
 */
public class DoctorInputInfoActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_et_name)
    EditText mEtName;
    @BindView(R.id.m_tv_sex)
    TextView mTvSex;
    @BindView(R.id.m_tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.m_tv_address)
    TextView mTvAddress;
    @BindView(R.id.m_et_illness_des)
    EditText mEtIllnessDes;
    @BindView(R.id.m_tv_relationship)
    TextView mTvRelationship;
    @BindView(R.id.m_lin_img_container)
    LinearLineWrapLayout mLinImgContainer;
    @BindView(R.id.m_tv_objective)
    TextView mTvObjective;
    /**
     * Request code for CityListActivity; onActivityResult turns its Region result into the address
     * text.
     */
    private static final int REQ_CITY_CODE = 200;
    /**
     * No empty add slot is appended once the container reaches this many children, and the picker
     * is offered this count minus the filled items.
     */
    private final int MAX_CAR_IMG_COUNT = 4;
    /**
     * Birthday in epoch milliseconds; 0 means unset. Submit sends this raw long.
     */
    private long mBirthDay;
    /**
     * Appointment slot from the "object" extra; httpRequestSubmit reads the doctor, schedule and
     * time fields from it, so it has to be present before submitting.
     */
    private DoctorTime mDoctorTime;
    /**
     * Set by the relation request; onSelectRelation sizes its dialog from it, so it stays null
     * until that request succeeds.
     */
    private List<DoctorRelation> mListRelation;
    private String[] mSexes = new String[]{"男", "女"};
    /**
     * Index into mSexes of the last dialog pick, -1 for none. It only preselects the dialog;
     * submit and back read the sex from mTvSex's text.
     */
    private int mSex = -1;
    private List<DoctorObjective> mListObjective;
    /**
     * Order from the "order" extra, null for a new appointment. It prefills the form, supplies
     * orderId on submit, and is filled and returned on back.
     */
    private DoctorAppointmentOrderInfo mOrderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_input_info);
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);
        initActionBar();
        // Must run before intViews, which reads mOrderInfo to prefill the fields.
        getIntentDatas();
        intViews();
        intListener();
        // The relation callback also restores the saved relation, and its success starts the
        // objective request.
        httpRequestGetRelation();
    }

    private void getIntentDatas() {
        mDoctorTime = getIntent().getParcelableExtra("object");
        mOrderInfo = getIntent().getParcelableExtra("order");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("预约医生", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        // Reload restarts from the relation request because the objective request only runs after
        // that one succeeds.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestGetRelation();
            }
        });
    }

    /**
     * Sex shows the first option when getSex() is 0 and the second otherwise, while mSex stays -1.
     * The birthday is parsed as yyyy-MM-dd; an empty value leaves mBirthDay at 0 and the text
     * untouched.
     */
    private void intViews() {
        if (mOrderInfo != null) {
            mEtName.setText(mOrderInfo.getPatientName());
            mTvSex.setText(mOrderInfo.getSex() == 0 ? "男" : "女");

            if (!TextUtils.isEmpty(mOrderInfo.getPatientBirthday())) {
                mBirthDay = DateUtil.stirngToDate(mOrderInfo.getPatientBirthday(), "yyyy-MM-dd").getTime();
                if (mBirthDay != 0) {
                    mTvBirthday.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mBirthDay)));
                    mTvBirthday.setTextColor(getResources().getColor(R.color.black_text_color));
                }
            }

            mTvAddress.setText(mOrderInfo.getPatientAddress());
            mEtIllnessDes.setText(mOrderInfo.getPatientDescribe());

            // Each saved image becomes an item, then one empty slot follows if there is room and
            // none exists. For example, two saved images give three children, and four give no add
            // slot. An empty saved path yields an untagged item that already counts as the add
            // slot.
            if (mOrderInfo.getImgs() != null && mOrderInfo.getImgs().size() > 0) {
                for (String imgPath : mOrderInfo.getImgs()) {
                    onAddImg(imgPath);
                }
                if (mLinImgContainer.getChildCount() < MAX_CAR_IMG_COUNT && !hasDefaultImg()) {
                    onAddImg(null);
                }

            } else {
                onAddImg(null);
            }


        } else {
            onAddImg(null);
        }
    }

    private void httpRequestGetRelation() {
        // Only the objective request's success ends this loading state; a failure in either
        // request shows the failure view with its message.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("userId", CommonUtils.getUserId(mActivity));
        requestParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        DoctorRelationTask task = new DoctorRelationTask(this, requestParams);
        task.setCallBack(new AbstractHttpResponseHandler<List<DoctorRelation>>() {
            @Override
            public void onSuccess(List<DoctorRelation> doctorRelations) {
                mListRelation = doctorRelations;
                httpRequestGetObjective();
                // When editing, the relation whose code equals the saved one has its name shown
                // and its code put in the tag that submit sends. With no match the field stays
                // empty, and submit asks for a choice.
                if (doctorRelations != null && mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getRelation())) {
                    for (DoctorRelation doctorRelation : doctorRelations) {
                        if (doctorRelation.getRelation().equals(mOrderInfo.getRelation())) {
                            mTvRelationship.setTag(doctorRelation.getRelation());
                            mTvRelationship.setText(doctorRelation.getRelationName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
            }
        });
        task.send();
    }

    private void httpRequestGetObjective() {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("userId", CommonUtils.getUserId(mActivity));
        requestParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        DoctorObjectiveTask task = new DoctorObjectiveTask(this, requestParams);
        task.setCallBack(new AbstractHttpResponseHandler<List<DoctorObjective>>() {
            @Override
            public void onSuccess(List<DoctorObjective> doctorObjectives) {
                // Both lists are loaded at this point, so the loading state ends here.
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mListObjective = doctorObjectives;
                // The saved purpose is matched like the relation: the code goes to mTvObjective's
                // tag for the purpose parameter and the name to its text, sent as purposeStr.
                if (doctorObjectives != null && mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getPurpose())) {
                    for (DoctorObjective doctorObjective : doctorObjectives) {
                        if (doctorObjective.getPurpose().equals(mOrderInfo.getPurpose())) {
                            mTvObjective.setTag(doctorObjective.getPurpose());
                            mTvObjective.setText(doctorObjective.getPurposeName());
                        }
                    }
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
            }
        });
        task.send();
    }

    /**
     * The picture item tapped last; the picker result is written into this ImageView and its
     * delete button is shown.
     */
    private ImageView mIvOtherClicked;
    private ImageView mIvOtherClickedDel;

    /**
     * Appends one picture item. A null or empty imgPath leaves the item untagged as the add slot,
     * with its delete button left as the layout defines it.
     */
    private void onAddImg(String imgPath) {
        View picItem = LayoutInflater.from(mActivity).inflate(R.layout.include_pic_upload_lease_car_other_item, null);
        mLinImgContainer.addView(picItem);

        // Four squares share the screen width less 86dp. For example, on a 1080px screen where
        // 86dp is 258px, each side is 822/4 = 205px, with 10dp top and right margins.
        int itemWidth = DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 86);
        int imgWidth = (itemWidth / 4);

        LinearLineWrapLayout.LayoutParams picLayoutParams = new LinearLineWrapLayout.LayoutParams(imgWidth, imgWidth);
        int tenDp = DensityUtil.dip2px(mActivity, 10);
        picLayoutParams.setMargins(0, tenDp, tenDp, 0);
        picItem.setLayoutParams(picLayoutParams);

        final ViewHolder viewHolderImg = new ViewHolder(picItem);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item is kept for onActivityResult. The picker is offered the free
                // places: with one filled item that is 4 - 1 = 3. The count never falls below 1,
                // so four filled items still give 1.
                mIvOtherClicked = (ImageView) v;
                mIvOtherClickedDel = viewHolderImg.ivDel;
                int maxCount = (MAX_CAR_IMG_COUNT - getOtherImgCount()) <= 0 ? 1 : (MAX_CAR_IMG_COUNT - getOtherImgCount());
                onSelectImg(mIvOtherClicked, 38, true, maxCount);
            }

        });

        // The delete button carries its own item view, so its click removes that exact child.
        viewHolderImg.ivDel.setTag(picItem);

        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinImgContainer.removeView((View) v.getTag());
                // An add slot is restored only when none remains. For example, deleting one of
                // four filled items leaves three items plus a new add slot.
                if (getOtherImgCount() < MAX_CAR_IMG_COUNT && !hasDefaultImg()) {
                    onAddImg(null);
                }
            }
        });

        if (!TextUtils.isEmpty(imgPath)) {
            if (imgPath.startsWith("file://")) {
                viewHolderImg.ivImg.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(imgPath.replace("file://", "")));
                viewHolderImg.ivImg.setTag(imgPath);
                ImageLoader.getInstance().displayImage(imgPath, viewHolderImg.ivImg, ImageUtils.getOptions());
            } else {
                // A relative remote path gets the domain prefix; a path that already has it is kept. Its base64 is filled
                // only when loading completes, so until then getOtherImgBase64 skips this slot.
                String domainPrefix = NetWorkConstant.getDomainName().replaceAll("9981", "80");
                String imgUrl = imgPath.startsWith(domainPrefix) ? imgPath : domainPrefix + imgPath;
                viewHolderImg.ivImg.setTag(imgUrl);
                ImageUtils.displayHDImage(imgUrl, viewHolderImg.ivImg, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Only a completed load sets the base64 tag. After a failure or cancel the
                        // item still counts as filled, but it is left out of the upload.
                        viewHolderImg.ivImg.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(loadedImage));
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            }

            // Only filled items show a delete button.
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取辅助图片的数量
     *
     * @return
     */
    private int getOtherImgCount() {
        // Counts children whose image has a plain tag, which are the filled items; the add slot is
        // not counted. Each new ViewHolder just re-binds the child's two ImageViews.
        int count = 0;
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View childView = mLinImgContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(childView);
            if (viewHolder.ivImg.getTag() != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * 是否有默认的辅助图片
     *
     * @return
     */
    private boolean hasDefaultImg() {
        // True as soon as any child's image has no plain tag, meaning an add slot already exists;
        // an empty container gives false.
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View childView = mLinImgContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(childView);
            if (viewHolder.ivImg.getTag() == null) {
                return true;
            }
        }
        return false;
    }

    private void intListener() {

    }

    @OnClick({R.id.m_btn_submit, R.id.m_lin_address_container, R.id.m_lin_birthday_container, R.id.m_lin_objective_container, R.id.m_lin_relationship_container, R.id.m_lin_sex_container})
    public void onViewClicked(View view) {
        // Taps that Util.isFastDoubleClick rejects are ignored for the submit button and every
        // clickable row.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_btn_submit:
                onSubmit();
                break;
            case R.id.m_lin_address_container:
                ActivityUtil.next(this, CityListActivity.class, new Bundle(), REQ_CITY_CODE);
                break;
            case R.id.m_lin_birthday_container:
                // Opens at the current birthday and passes TimeUtil.getTodayDate(). A picked 0 is
                // stored but leaves the shown text as it was.
                DialogUtil.showDatePickDialog(mActivity, mBirthDay, -1, TimeUtil.getTodayDate(), new OnPickDateListener() {
                    @Override
                    public void onPick(long dateMilliseconds) {
                        mBirthDay = dateMilliseconds;
                        if (mBirthDay != 0) {
                            mTvBirthday.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mBirthDay)));
                            mTvBirthday.setTextColor(getResources().getColor(R.color.black_text_color));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.m_lin_objective_container:
                onSelectObjective();
                break;
            case R.id.m_lin_relationship_container:
                onSelectRelation();
                break;
            case R.id.m_lin_sex_container:
                DialogUtil.showSimpleChooseDialog(mActivity, mSexes, mSex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The index only preselects the dialog next time; the text set below is
                        // what submit and back read.
                        mSex = which;
                        mTvSex.setText(mSexes[which]);
                    }
                });
                break;
        }
    }

    private void onSelectRelation() {
        // Preselects the entry whose code equals mTvRelationship's tag, or -1 when none is chosen.
        // A pick writes the name to the text and the code to the tag. Both must change together
        // because submit checks the text but sends the tag.
        String[] relationNames = new String[mListRelation.size()];
        int selectIndex = -1;
        for (int i = 0; i < relationNames.length; i++) {
            relationNames[i] = mListRelation.get(i).getRelationName();
            if (mTvRelationship.getTag() != null && mTvRelationship.getTag().toString().equals(mListRelation.get(i).getRelation())) {
                selectIndex = i;
            }
        }
        DialogUtil.showSimpleChooseDialog(mActivity, relationNames, selectIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mTvRelationship.setText(mListRelation.get(which).getRelationName());
                mTvRelationship.setTag(mListRelation.get(which).getRelation());
            }
        });
    }

    private void onSelectObjective() {
        // Same pattern as onSelectRelation, applied to mListObjective and mTvObjective.
        String[] objectiveNames = new String[mListObjective.size()];
        int selectIndex = -1;
        for (int i = 0; i < objectiveNames.length; i++) {
            objectiveNames[i] = mListObjective.get(i).getPurposeName();
            if (mTvObjective.getTag() != null && mTvObjective.getTag().toString().equals(mListObjective.get(i).getPurpose())) {
                selectIndex = i;
            }
        }
        DialogUtil.showSimpleChooseDialog(mActivity, objectiveNames, selectIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mTvObjective.setText(mListObjective.get(which).getPurposeName());
                mTvObjective.setTag(mListObjective.get(which).getPurpose());
            }
        });
    }

    private void onSubmit() {
        // Checks run in a fixed order, and the first failure shows a toast and stops: relation,
        // name, sex, birthday, address, objective, then description. Pictures are optional.
        if (TextUtils.isEmpty(mTvRelationship.getText().toString())) {
            showToast("请选择实际咨询人");
            return;
        }

        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            showToast("请输入咨询人姓名");
            return;
        }

        if (TextUtils.isEmpty(mTvSex.getText().toString())) {
            showToast("请选择咨询人性别");
            return;
        }

        if (TextUtils.isEmpty(mTvBirthday.getText().toString())) {
            showToast("请选择出生年月日");
            return;
        }

        if (TextUtils.isEmpty(mTvAddress.getText().toString())) {
            showToast("请选择患者居住地");
            return;
        }

        if (TextUtils.isEmpty(mTvObjective.getText().toString())) {
            showToast("请选择视频的目的");
            return;
        }

        if (TextUtils.isEmpty(mEtIllnessDes.getText().toString().trim())) {
            showToast("请输入病情描述");
            return;
        }

        // The trimmed description needs at least 30 characters, so 29 is rejected and 30 passes.
        if (mEtIllnessDes.getText().toString().trim().length() < 30) {
            showToast("病情描述不得少于30个字");
            return;

        }

        httpRequestSubmit();


    }

    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("userId", CommonUtils.getUserId(mActivity));
        requestParams.put("foursId", CommonUtils.getMerchantId(mActivity));

        // A new appointment, or an order without an id, sends "-1" as orderId.
        if (mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getOrderId())) {
            requestParams.put("orderId", mOrderInfo.getOrderId());
        } else {
            requestParams.put("orderId", "-1");
        }

        requestParams.put("doctorId", mDoctorTime.getDoctorId());
        requestParams.put("scheduleId", mDoctorTime.getScheduleId());
        requestParams.put("time", mDoctorTime.getTime());
        requestParams.put("startTime", mDoctorTime.getStartTime());
        requestParams.put("endTime", mDoctorTime.getEndTime());

        // Relation and purpose send the codes held in the tags, not the displayed names.
        requestParams.put("relation", mTvRelationship.getTag().toString());
        requestParams.put("realname", mEtName.getText().toString().trim());
        // Gender is "0" when the text equals the first mSexes entry and "1" otherwise, the same
        // mapping intViews and onBackResult use.
        requestParams.put("gender", "男".equals(mTvSex.getText().toString()) ? "0" : "1");
        requestParams.put("birthday", mBirthDay);
        requestParams.put("address", mTvAddress.getText().toString());
        requestParams.put("purpose", mTvObjective.getTag().toString());
        requestParams.put("purposeStr", mTvObjective.getText().toString());
        requestParams.put("content", mEtIllnessDes.getText().toString().trim());

        String otherImgBase64 = getOtherImgBase64();

        // With no encoded picture, "-1" is sent in place of an empty string.
        requestParams.put("imgs", TextUtils.isEmpty(otherImgBase64) ? "-1" : otherImgBase64);


        DoctorOrderSubmitTask task = new DoctorOrderSubmitTask(this, requestParams);
        task.setCallBack(new AbstractHttpResponseHandler<DoctorAppointmentOrderSubmitResult>() {
            @Override
            public void onSuccess(DoctorAppointmentOrderSubmitResult doctorAppointmentOrderSubmitResult) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", doctorAppointmentOrderSubmitResult.getOrderId());
                // Opens the detail screen for the returned order id, passing true to
                // ActivityUtil.next, and then posts "driver_order_refresh" on EventBus.
                ActivityUtil.next(mActivity, DoctorAppointmentOrderDetailActivity.class, bundle, -1, true);
                EventBus.getDefault().post(new MessageEvent("driver_order_refresh"));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                showToast(strMsg);
            }
        });
        task.send();

    }

    /**
     * A filled item opens a one-image browser on its path or URL tag. An empty one starts the
     * picker with the given count and photoType, which onActivityResult reads back under request
     * code 1991.
     */
    private void onSelectImg(ImageView ivImg, int photoType, boolean isMutiSelect, int selectCount) {
        // 已有图片则预览，否则去选择图片
        if (ivImg.getTag() != null) {
            ArrayList<String> listImg = new ArrayList<>();
            listImg.add(ivImg.getTag().toString());
            ActivityUtil.nextBrowseImgs(mActivity, 0, listImg);

        } else {
            ImageUtils.startPickPhoto(this, null, selectCount, isMutiSelect, photoType);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker and the city results are ignored unless RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 图片选择的结果
        if (requestCode == 1991) {
            // A result arriving inside the double-click window is dropped entirely.
            if (Util.isFastDoubleClick()) {
                return;
            }
            final List<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType", 0);
            if (photoType == 38) {// 辅助图片
                if (paths != null && paths.size() > 0) {
                    showDialog();
                    // Work runs off the UI thread. Each path passes through
                    // ImageUtils.getPicPathAndHandlePic with 1600. The first image fills the
                    // tapped item through handlePic, and each later one gets a new item posted to
                    // the UI thread. For example, picking three into the add slot fills it and
                    // appends two items.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < paths.size(); i++) {
                                final String filePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(i), 1600);
                                if (i == 0) {
                                    handlePic(filePath, photoType);
                                } else {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            onAddImg("file://" + filePath);
                                        }
                                    });
                                }
                            }
                            // Posted after this thread's add-item runnables, so it sees them all.
                            // It appends one add slot if there is room.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mLinImgContainer.getChildCount() < MAX_CAR_IMG_COUNT && !hasDefaultImg()) {
                                        onAddImg(null);
                                    }
                                }
                            });
                        }
                    }).start();

                }
            }

        } else if (requestCode == REQ_CITY_CODE) {
            // The address shows "province-region", dropping the province when it is empty or equal
            // to the region name; the Region itself goes into the tag.
            Region region = data.getParcelableExtra("object");
            if (region != null) {
                mTvAddress.setTag(region);
                StringBuffer address = new StringBuffer();
                if (!TextUtils.isEmpty(region.getProvenceName()) && !region.getProvenceName().equals(region.getRegionName())) {
                    address.append(region.getProvenceName()).append("-");
                }
                address.append(region.getRegionName());
                mTvAddress.setText(address.toString());
            }
        }
    }

    /**
     * 处理图片
     *
     * @param filePath
     * @param photoType
     */
    private void handlePic(final String filePath, final int photoType) {
        // Runs on the worker thread: the file is encoded to base64 there, and the display is then
        // posted to the UI thread.
        if (photoType == 38) {// 辅助图片
            // 展示图片
            mIvOtherClicked.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(filePath));
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPicByPhotoTypeAndPath(photoType, filePath);
                }
            });
            dismissDialog();
        }
    }

    private void showPicByPhotoTypeAndPath(final int photoType, final String filePath) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (photoType == 38) {// 辅助图片
                    mIvOtherClicked.setTag("file://" + filePath);
                    ImageLoader.getInstance().displayImage("file://" + filePath, mIvOtherClicked, ImageUtils.getOptions());
                    mIvOtherClickedDel.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 获取辅助图片的base64字符串
     *
     * @return
     */
    private String getOtherImgBase64() {
        // Joins the items' base64 tags in child order with commas, so two encoded items give
        // "A,B". Items without one are skipped: the add slot and remote images not yet loaded. No
        // encoded item gives an empty string.
        boolean isEmpty = true;

        String imgBase64 = "";

        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View childView = mLinImgContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(childView);
            if (viewHolder.ivImg.getTag(R.id.tag_image_base_64) != null) {
                if (!isEmpty) {
                    imgBase64 += ",";
                }

                isEmpty = false;
                imgBase64 += viewHolder.ivImg.getTag(R.id.tag_image_base_64).toString();
            }
        }

        return imgBase64;
    }

    /**
     * 获取辅助图片的URL列表
     *
     * @return
     */
    private List<String> getImgs() {
        // Collects each filled item's path or URL in order, so a reopened form can rebuild the
        // items through onAddImg.
        List<String> listImg = new ArrayList<>();
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View childView = mLinImgContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(childView);
            if (viewHolder.ivImg.getTag() != null) {
                listImg.add(viewHolder.ivImg.getTag().toString());
            }
        }
        return listImg;
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never simply closes; it returns the draft to the caller.
        onBackResult();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates an order for a new appointment. Unset relation, sex, birthday and purpose keep their
     * earlier values. Name, address, description and images are always overwritten from the form.
     */
    private void onBackResult() {
        if (mOrderInfo == null) {
            mOrderInfo = new DoctorAppointmentOrderInfo();
        }

        if (mTvRelationship.getTag() != null) {
            mOrderInfo.setRelation(mTvRelationship.getTag().toString());
        }

        mOrderInfo.setPatientName(mEtName.getText().toString().trim());

        if (!TextUtils.isEmpty(mTvSex.getText().toString())) {
            mOrderInfo.setSex("男".equals(mTvSex.getText().toString()) ? 0 : 1);
        }

        if (mBirthDay != 0) {
            mOrderInfo.setPatientBirthday(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mBirthDay)));
        }

        mOrderInfo.setPatientAddress(mTvAddress.getText().toString());

        if (mTvObjective.getTag() != null) {
            mOrderInfo.setPurpose(mTvObjective.getTag().toString());
        }
        mOrderInfo.setPatientDescribe(mEtIllnessDes.getText().toString().trim());

        mOrderInfo.setImgs(getImgs());


        Bundle bundle = new Bundle();
        bundle.putParcelable("order", mOrderInfo);
        // The caller receives the draft under "order", the same key getIntentDatas reads, so
        // reopening restores the form.
        ActivityUtil.backWithResult(this, RESULT_OK, bundle);
    }


    /**
     * 图片条目的视图持有者
     */
    static class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
