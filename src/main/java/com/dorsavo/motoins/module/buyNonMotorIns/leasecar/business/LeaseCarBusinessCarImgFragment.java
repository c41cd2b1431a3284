package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarCarAddImgTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 车辆图片
 */
public class LeaseCarBusinessCarImgFragment extends BaseFragment {
    @BindView(R.id.m_iv_driving_license_front)
    ImageView                   mIvDrivingLicenseFront;
    @BindView(R.id.m_tv_driving_license_count)
    TextView                    mTvDrivingLicenseCount;
    @BindView(R.id.m_iv_driving_license_rear)
    ImageView                   mIvDrivingLicenseRear;
    @BindView(R.id.m_iv_insurance_policy_jq)
    ImageView                   mIvInsurancePolicyJq;
    @BindView(R.id.m_tv_insurance_policy_count)
    TextView                    mTvInsurancePolicyCount;
    @BindView(R.id.m_iv_insurance_policy_sy)
    ImageView                   mIvInsurancePolicySy;
    @BindView(R.id.m_lin_car_img_container)
    LinearLineWrapLayout        mLinCarImgContainer;
    @BindView(R.id.m_tv_car_img_count)
    TextView                    mTvCarImgCount;
    Unbinder                    unbinder;


    /**
     * The grid cell whose image was last tapped, and its delete button. handlePic,
     * showPicByPhotoTypeAndPath and setDefaultHintIconToImageView write into these after the
     * picker returns, so they must still point at that cell.
     */
    private       ImageView             mIvOtherClicked;
    private       ImageView             mIvOtherClickedDel;
    /**
     * Photo type recorded by handlePic. The upload callbacks in httpRequestSubmit read it, not
     * their own parameter, to decide which slot to show or reset.
     */
    private       int                   mPhotoType;//当前上传的图片类型
    private       LeaseCarBaseInfo      mLeaseCarBaseInfo;
    /**
     * Server id of the car. onSelectImg refreshes it from the activity before each pick. Empty
     * means the car info has not been saved yet, and every pick or submit is refused.
     */
    private       String                mCarId;
    private       LeaseCarCarInfo       mCarInfo;
    /**
     * Progress dialog shown around picture processing and uploads. It is dismissed in handlePic
     * for type 38 and in both upload callbacks.
     */
    private       Dialog                mDialog;
    /**
     * Upper bound on grid cells, counting the empty "add" cell. Once six cells are filled, no
     * empty cell is added.
     */
    private final int                   MAX_CAR_IMG_COUNT = 6;
    /**
     * 初始化视图
     *
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters here. Views must be bound before intViews touches them, and the car id and
        // info must be read from the activity before intViews decides whether to fill the grid
        // from saved pictures.
        View view = inflater
                .inflate(R.layout.fragment_lease_car_edit_img_info,
                        container, false);
        unbinder = ButterKnife.bind(this,view);
        getIntentDatas();
        intViews();
        intListener();
        return view;
    }

    /**
     * Reads state owned by the host activity. The cast assumes this fragment only lives in
     * LeaseCarBusinessCarAddActivity. With no activity attached, both fields stay null.
     */
    private void getIntentDatas(){
        if (getActivity()!=null){
            mCarId = ((LeaseCarBusinessCarAddActivity)getActivity()).getCarId();
            mCarInfo = ((LeaseCarBusinessCarAddActivity)getActivity()).getCarInfo();
        }
    }

    /**
     * Builds the initial grid. Saved picture paths each become a filled cell, then one empty cell
     * is appended if there is room. With no car info or no saved pictures, the grid starts with a
     * single empty cell. Existing pictures also mark the activity's image step as saved.
     */
    private void intViews() {
        mDialog = DialogUtil.getDialog(mContext);
        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();
        if (mCarInfo!=null) {
            if (mCarInfo.getMotopics()!=null&&mCarInfo.getMotopics().size()>0) {
                for (String imgPath : mCarInfo.getMotopics()) {
                    onAddCarImg(imgPath);
                }
                mTvCarImgCount.setText(String.valueOf(getOtherImgCount()));
                // Example: five saved pictures give five filled cells, 5 < 6 and none empty, so an
                // empty sixth cell is added. Six saved pictures leave no room, so none is added.
                if (mLinCarImgContainer.getChildCount()<MAX_CAR_IMG_COUNT && !hasDefaultImg()) {
                    onAddCarImg(null);
                }
                if (getActivity()!=null) {
                    ((LeaseCarBusinessCarAddActivity)getActivity()).setIsSaveImgInfo(true);
                }
            }else{
                onAddCarImg(null);
            }
        }else{
            onAddCarImg(null);
        }
    }

    /**
     * Fills the front licence slot from an event whose message is "drive_front_img" and whose
     * fromPage field carries the image path. Only the plain tag is set here, so the slot counts as
     * filled, but no base64 tag is stored.
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.getMessage().equals("drive_front_img")){
            String imgPath = messageEvent.getFromPage();
            if (!TextUtils.isEmpty(imgPath)) {
                mIvDrivingLicenseFront.setTag(imgPath);
                ImageLoader.getInstance().displayImage(imgPath, mIvDrivingLicenseFront,
                        ImageUtils.getOptions());
                mTvDrivingLicenseCount.setText(String.valueOf(getDrivingLicenseImgCount()));
            }
        }
    }

    /**
     * 添加车图片
     */
    private void onAddCarImg(String imgPath) {
        // Inflates one grid cell and appends it at the end of the container. A null or empty path
        // gives an empty "add" cell with the delete button left as the layout has it. A path gives
        // a filled cell with delete shown.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.include_pic_upload_lease_car_other_item, null);
        mLinCarImgContainer.addView(view);
        // Three square cells per row. Example: a 1080 px wide screen at density 3 gives 80 dp =
        // 240 px, so (1080 - 240) / 3 = 280 px per side.
        final int itemWith = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext,80)) / 3;
        LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(itemWith, itemWith);
        layoutParams.setMargins(0, DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10), 0);
        view.setLayoutParams(layoutParams);
        final LeaseCarBusinessRegisterActivity.ViewHolderImg viewHolderImg = new LeaseCarBusinessRegisterActivity.ViewHolderImg(view);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remembers which cell was tapped so the picker result can fill it. onSelectImg
                // opens a browser instead if this cell is already filled.
                mIvOtherClicked = (ImageView) v;
                mIvOtherClickedDel = viewHolderImg.ivDel;
                // Lets the picker return at most the free slots, but never fewer than one.
                // Example: two filled cells give 6 - 2 = 4; six filled cells would give 0, so 1 is
                // used.
                int imageCount = 6 - getOtherImgCount() <= 0 ? 1 : MAX_CAR_IMG_COUNT - getOtherImgCount();
                onSelectImg(mIvOtherClicked, 38, true, imageCount);
            }
        });
        // The delete button's tag holds its own cell, so the click handler can remove exactly that
        // view.
        viewHolderImg.ivDel.setTag(view);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinCarImgContainer.removeView((View) v.getTag());
                mTvCarImgCount.setText(String.valueOf(getOtherImgCount()));
                // After a removal, an empty cell is re-added if the grid is below six filled cells
                // and has no empty cell already. This way deleting from a full grid brings back
                // the "add" cell.
                if (getOtherImgCount() < MAX_CAR_IMG_COUNT && !hasDefaultImg()) {
                    onAddCarImg(null);
                }
            }
        });

        if (!TextUtils.isEmpty(imgPath)) {
            if (imgPath.startsWith("file://")){
                viewHolderImg.ivImg.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(imgPath.replace("file://","")));
                viewHolderImg.ivImg.setTag(imgPath);
                ImageLoader.getInstance().displayImage(imgPath, viewHolderImg.ivImg, ImageUtils.getOptions());
            }else {
                viewHolderImg.ivImg.setTag(NetWorkConstant.getDomainName() + imgPath);
                ImageUtils.displayHDImage(NetWorkConstant.getDomainName() + imgPath, viewHolderImg.ivImg, new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        viewHolderImg.ivImg.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(bitmap));
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
            }
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取车辆图片数量
     *
     * @return
     */
    private int getOtherImgCount() {
        // Counts filled cells, meaning those whose image has a plain tag. The empty "add" cell has
        // none, so it is not counted.
        int imgCount = 0;
        for (int i = 0; i < mLinCarImgContainer.getChildCount(); i++) {
            View childView = mLinCarImgContainer.getChildAt(i);
            LeaseCarBusinessRegisterActivity.ViewHolderImg viewHolderImg = new LeaseCarBusinessRegisterActivity.ViewHolderImg(childView);
            if (viewHolderImg.ivImg.getTag() != null) {
                imgCount += 1;
            }
        }
        return imgCount;
    }

    /**
     * 查找是否有没有选中过的图片框
     */
    private boolean hasDefaultImg() {
        // True as soon as one cell has no plain tag, i.e. an empty "add" cell is present. Callers
        // use it to avoid adding a second empty cell.
        for (int i = 0; i < mLinCarImgContainer.getChildCount(); i++) {
            View childView = mLinCarImgContainer.getChildAt(i);
            LeaseCarBusinessRegisterActivity.ViewHolderImg viewHolderImg = new LeaseCarBusinessRegisterActivity.ViewHolderImg(childView);
            if (viewHolderImg.ivImg.getTag() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void intListener() {

    }

    /**
     * Repeated taps within Util's fast-click window are ignored. Only the front licence slot is
     * checked here for an existing image to browse. For the other slots, onSelectImg makes that
     * choice itself.
     */
    @OnClick({R.id.m_iv_driving_license_front, R.id.m_iv_driving_license_rear, R.id.m_iv_insurance_policy_jq, R.id.m_iv_insurance_policy_sy, R.id.m_tv_confirm})
    public void onViewClicked(View view) {
        if(Util.isFastDoubleClick()){
            return;
        }
        ArrayList<String> imgsList = new ArrayList<>();
        switch (view.getId()) {
            case R.id.m_tv_confirm:
                onSubmit();
                break;
            case R.id.m_iv_driving_license_front:
                if (mIvDrivingLicenseFront.getTag()!=null) {
                    imgsList.clear();
                    imgsList.add(mIvDrivingLicenseFront.getTag().toString());
                    ActivityUtil.nextBrowseImgs(mContext,0,imgsList);
                }else {
                    onSelectImg(mIvDrivingLicenseFront, 3, false, 1);
                }
                break;
            case R.id.m_iv_driving_license_rear:
                onSelectImg(mIvDrivingLicenseRear, 4, false, 1);
                break;
            case R.id.m_iv_insurance_policy_jq:
                onSelectImg(mIvInsurancePolicyJq, 39, false, 1);
                break;
            case R.id.m_iv_insurance_policy_sy:
                onSelectImg(mIvInsurancePolicySy, 40, false, 1);
                break;
        }
    }

    /**
     * Submission order: the car must already have an id from the activity, and at least one grid
     * cell must be filled. Only then are all vehicle photos uploaded in one request as type 38.
     */
    private void onSubmit(){
        if (getActivity()!=null&&TextUtils.isEmpty(((LeaseCarBusinessCarAddActivity)getActivity()).getCarId())){
            ToastUtil.showToastShort(mContext,"请先填写并保存车辆信息");
            return;
        }
        if (getOtherImgCount()<=0){
            ToastUtil.showToastShort(mContext,"请至少上传一张车辆照片");
            return;
        }
        mDialog.show();
        httpRequestSubmit(38,null);
    }

    /**
     * Builds one upload request for the given photo type. Type 38 sends every grid image joined by
     * commas under "motopics" with isEnd "1". Types 39, 40, 3 and 4 send one slot's base64 under
     * jqBillpic, syBillpic, licenseFront or licenseBack with isEnd "0". For any other type, only
     * recentMotoid is sent.
     */
    private void httpRequestSubmit(final int photoType, final String imgPath){
        String picName = "";
        String picStr = null;
        String isEnd = "0";
        Map<String,Object> params = new HashMap<>();
        params.put("recentMotoid",mCarId);
        if (photoType == 38) {
            isEnd = "1";
            picName = "motopics";
            picStr = getOtherImgBase64();
            params.put("isEnd",isEnd);
            params.put("picName",picName);
            params.put("picStr",picStr);
        }else if (photoType == 39) {
            picName = "jqBillpic";
            // toString on the base64 tag needs handlePic to have set that tag first. Without it,
            // this line throws.
            picStr = mIvInsurancePolicyJq.getTag(R.id.tag_image_base_64).toString();
            params.put("isEnd",isEnd);
            params.put("picName",picName);
            params.put("picStr",picStr);
        }else if (photoType == 40) {
            picName = "syBillpic";
            picStr = mIvInsurancePolicySy.getTag(R.id.tag_image_base_64).toString();
            params.put("isEnd",isEnd);
            params.put("picName",picName);
            params.put("picStr",picStr);
        }else if (photoType == 3) {
            picName = "licenseFront";
            picStr = mIvDrivingLicenseFront.getTag(R.id.tag_image_base_64).toString();
            params.put("isEnd",isEnd);
            params.put("picName",picName);
            params.put("picStr",picStr);
        }else if (photoType == 4) {
            picName = "licenseBack";
            picStr = mIvDrivingLicenseRear.getTag(R.id.tag_image_base_64).toString();
            params.put("isEnd",isEnd);
            params.put("picName",picName);
            params.put("picStr",picStr);
        }
        LeaseCarCarAddImgTask task = new LeaseCarCarAddImgTask(mContext, params);

        task.setCallBack(new AbstractHttpResponseHandler<String>() {

            @Override
            public void onSuccess(String tag) {
                mDialog.dismiss();
                // A successful type 38 upload ends the image step. The activity is told the images
                // are saved and moves to page 2. Any other type only shows the uploaded file in
                // its slot.
                if (photoType == 38) {
                    if (getActivity()!=null) {
                        ((LeaseCarBusinessCarAddActivity)getActivity()).setIsSaveImgInfo(true);
                        ((LeaseCarBusinessCarAddActivity) getActivity()).switchPage(2);
                    }
                }else {
                    showPicByPhotoTypeAndPath(mPhotoType, imgPath);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                mDialog.dismiss();
                // On failure, the slot recorded in mPhotoType is cleared back to its placeholder,
                // and the server message is shown in a dialog that just closes itself.
                setDefaultHintIconToImageView(mPhotoType);
                DialogUtil.showSimpleDialog(mContext, "温馨提示", strMsg, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task.send();
    }

    /**
     * Joins the base64 tags of the grid cells in order, with commas, skipping cells that have
     * none. Example: cells holding "a", nothing and "b" give "a,b". An empty grid gives "".
     */
    private String getOtherImgBase64() {
        String imgBase64 = "";
        boolean isFirst = true;
        for (int i = 0; i < mLinCarImgContainer.getChildCount(); i++) {
            LeaseCarBusinessRegisterActivity.ViewHolderImg viewHolderImg = new LeaseCarBusinessRegisterActivity.ViewHolderImg(mLinCarImgContainer.getChildAt(i));
            if (viewHolderImg.ivImg.getTag(R.id.tag_image_base_64) != null) {
                if (isFirst) {
                    imgBase64 = viewHolderImg.ivImg.getTag(R.id.tag_image_base_64).toString();
                    isFirst = false;
                } else {
                    imgBase64 += "," + viewHolderImg.ivImg.getTag(R.id.tag_image_base_64).toString();
                }
            }
        }
        return imgBase64;
    }

    private void onSelectImg(ImageView imageView, int photoType, boolean allowMultiSelect, int imgMaxCount) {
        // The car id is re-read from the activity because the user may have saved the car info
        // after this fragment was created. A filled slot opens the image browser with its single
        // URL. An empty one starts the picker, and the photo type travels with the request so
        // onActivityResult can route the result.
        if (getActivity()!=null) {
            mCarId = ((LeaseCarBusinessCarAddActivity) getActivity()).getCarId();
        }
        if (TextUtils.isEmpty(mCarId)){
            ToastUtil.showToastShort(mContext,"请先填写并保存车辆信息");
            return;
        }
        if(imageView.getTag() != null){
            ArrayList<String> imgsList = new ArrayList<>();
            imgsList.add(imageView.getTag().toString());
            ActivityUtil.nextBrowseImgs(mContext,0,imgsList);
        }else {
            ImageUtils.startPickPhoto(mContext, this, null, imgMaxCount, allowMultiSelect, photoType);
        }
    }

    /**
     * Handles only request code 1991 with RESULT_OK, and within it only vehicle photos (type 38)
     * with at least one selected path. Results for other types are not processed here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1991:
                    if (Util.isFastDoubleClick()){
                        return;
                    }
                    final List<String> paths = data.getStringArrayListExtra("select_result");
                    final int photoType = data.getIntExtra("photoType",0);
                    if (photoType == 38 && paths!=null && paths.size()>0) {
                        mDialog.show();
                        // Each picked file is processed off the main thread, since
                        // getPicPathAndHandlePic works on files. The first path fills the tapped
                        // cell through handlePic. Each later path becomes a new cell appended on
                        // the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    for (int i=0;i<paths.size();i++){
                                        final String filePath = ImageUtils.getPicPathAndHandlePic(
                                                mContext,
                                                paths.get(i),
                                                1600.0f);
                                        if (i==0) {
                                            handlePic(filePath, photoType);
                                        }else{
                                            mContext.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    onAddCarImg("file://" + filePath);
                                                }
                                            });
                                        }
                                    }
                                    // This runnable is posted after the ones for the first picture
                                    // and the appended cells, so it runs after them on the UI
                                    // thread. The new cells and plain tags are therefore in place
                                    // when the empty cell check and the count run. Example: two
                                    // filled cells plus the tapped empty one, and three pictures
                                    // picked, gives five filled cells, so one empty cell is added
                                    // and the count shows 5.
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mLinCarImgContainer.getChildCount()<MAX_CAR_IMG_COUNT && !hasDefaultImg()) {
                                                onAddCarImg(null);
                                            }
                                            mTvCarImgCount.setText(String.valueOf(getOtherImgCount()));
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                    break;
            }
        }
    }

    /**
     * Stores the encoded image on the slot matching the photo type and records that type in
     * mPhotoType. Types 39, 40, 3 and 4 are uploaded at once. Type 38 is only shown on the tapped
     * cell, because vehicle photos are sent later by onSubmit.
     */
    private void handlePic(final String filePath, final int photoType) {
        if (photoType == 39){
            mIvInsurancePolicyJq.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(filePath));
            mPhotoType = 39;
            httpRequestSubmit(photoType, filePath);
        }else if (photoType == 40){
            mIvInsurancePolicySy.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(filePath));
            mPhotoType = 40;
            httpRequestSubmit(photoType, filePath);
        }else if (photoType == 3){
            mIvDrivingLicenseFront.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(filePath));
            mPhotoType = 3;
            httpRequestSubmit(photoType, filePath);
        }else if (photoType == 4){
            mIvDrivingLicenseRear.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(filePath));
            mPhotoType = 4;
            httpRequestSubmit(photoType, filePath);
        }else if (photoType == 38) {
            mIvOtherClicked.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(filePath));
            mPhotoType = 38;

            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPicByPhotoTypeAndPath(photoType, filePath);
                }
            });
            mDialog.dismiss();
        }
    }

    private void showPicByPhotoTypeAndPath(final int photoType, final String filePath){
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch(photoType){
                    case 38:
                        mIvOtherClicked.setTag("file://" + filePath);
                        ImageLoader.getInstance().displayImage("file://" + filePath, mIvOtherClicked,
                                ImageUtils.getOptions());
                        mIvOtherClickedDel.setVisibility(View.VISIBLE);
                        break;
                    case 39:
                        mIvInsurancePolicyJq.setTag("file://" + filePath);
                        ImageLoader.getInstance().displayImage("file://" + filePath, mIvInsurancePolicyJq,
                                ImageUtils.getOptions());
                        mTvInsurancePolicyCount.setText(String.valueOf(getPolicyImgCount()));
                        break;
                    case 40:
                        mIvInsurancePolicySy.setTag("file://" + filePath);
                        ImageLoader.getInstance().displayImage("file://" + filePath, mIvInsurancePolicySy,
                                ImageUtils.getOptions());
                        mTvInsurancePolicyCount.setText(String.valueOf(getPolicyImgCount()));
                        break;
                    case 3:
                        mIvDrivingLicenseFront.setTag("file://" + filePath);
                        ImageLoader.getInstance().displayImage("file://" + filePath, mIvDrivingLicenseFront,
                                ImageUtils.getOptions());
                        mTvDrivingLicenseCount.setText(String.valueOf(getDrivingLicenseImgCount()));
                        break;
                    case 4:
                        mIvDrivingLicenseRear.setTag("file://" + filePath);
                        ImageLoader.getInstance().displayImage("file://" + filePath, mIvDrivingLicenseRear,
                                ImageUtils.getOptions());
                        mTvDrivingLicenseCount.setText(String.valueOf(getDrivingLicenseImgCount()));
                        break;
                }
            }
        });
    }

    /**
     * 获取行驶证照片数量
     * @return
     */
    private int getDrivingLicenseImgCount(){
        // Number of filled licence slots, 0 to 2, judged only by the plain tags.
        int count = 0;
        if (mIvDrivingLicenseFront.getTag()!=null){
            count+=1;
        }
        if (mIvDrivingLicenseRear.getTag()!=null){
            count+=1;
        }
        return count;
    }

    /**
     * 获取保单图片数量
     * @return
     */
    private int getPolicyImgCount(){
        // Number of filled policy slots, 0 to 2, judged the same way as the licence count.
        int count = 0;
        if (mIvInsurancePolicyJq.getTag()!=null){
            count+=1;
        }
        if (mIvInsurancePolicySy.getTag()!=null){
            count+=1;
        }
        return count;
    }
    /**
     * 设置默认图片
     */
    private void setDefaultHintIconToImageView(int photoType) {
        // Undoes showPicByPhotoTypeAndPath for one slot. It clears the plain tag so the slot
        // counts as empty again, restores that slot's placeholder drawable and refreshes its
        // counter. For a grid cell it also hides the delete button.
        switch(photoType){
            case 3:
                mIvDrivingLicenseFront.setTag(null);
                mIvDrivingLicenseFront.setImageResource(R.drawable.bg_business_default_license);
                mTvDrivingLicenseCount.setText(String.valueOf(getDrivingLicenseImgCount()));
                break;
            case 4:
                mIvDrivingLicenseRear.setTag(null);
                mIvDrivingLicenseRear.setImageResource(R.drawable.bg_lease_car_img_mtz_default);
                mTvDrivingLicenseCount.setText(String.valueOf(getDrivingLicenseImgCount()));
                break;
            case 39:
                mIvInsurancePolicyJq.setTag(null);
                mIvInsurancePolicyJq.setImageResource(R.drawable.icon_photo_default_long);
                mTvInsurancePolicyCount.setText(String.valueOf(getPolicyImgCount()));
                break;
            case 40:
                mIvInsurancePolicySy.setTag(null);
                mIvInsurancePolicySy.setImageResource(R.drawable.icon_photo_default_long);
                mTvInsurancePolicyCount.setText(String.valueOf(getPolicyImgCount()));
                break;
            case 38:
                mIvOtherClicked.setTag(null);
                mIvOtherClicked.setImageResource(R.drawable.bg_camera_img_default);
                mIvOtherClickedDel.setVisibility(View.GONE);
                mTvCarImgCount.setText(String.valueOf(getOtherImgCount()));
                break;
        }
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView. The bound views must not be used
     * after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
