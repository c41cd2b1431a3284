/*
 * Lets the user fill in an accident repair price-comparison request and submit it, either as a new
 * request or as an edit of an order passed in the intent. onCreate reads that order, then either
 * fills the form from it or starts locating. Location results arrive as EventBus messages and fill
 * the address fields, with coordinates stored as tags on the detail field. Car photos are child
 * views of a wrap layout, and tags on each child's image view hold its state: no file-path tag
 * marks the add button, "none" marks an upload in progress, and a url tag marks an uploaded photo.
 * Submitting checks the fields in order, then sends them with the uploaded URLs joined by commas.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.AccidentMaintenanceOrder;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarUploadImg;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AccidentMaintenanceAddTask;
import com.dorsavo.motoins.http.task.SecondHandUploadImgTask;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事故维修比价需求的发布与编辑
 */
public class AccidentMaintenanceAddActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.m_tv_location)
    TextView mTvLocation;
    @BindView(R.id.m_et_address_detail)
    EditText mEtAddressDetail;

    @BindView(R.id.m_et_car_number)
    EditText mEtCarNumber;
    @BindView(R.id.m_et_car_brand)
    EditText mEtCarBrand;
    @BindView(R.id.m_et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.m_lin_car_img_container)
    LinearLineWrapLayout mLinCarImgContainer;//车辆图片容器

    @BindView(R.id.m_et_car_question_content)
    EditText mEtCarQuestionContent;
    @BindView(R.id.m_et_remark)
    EditText mEtRemark;

    private CommonAlertDialog1 mCommonAlertDialog;

    /**
     * Null for a new request; when set, the page edits this order and its oid is sent as
     * requirementId.
     */
    private AccidentMaintenanceOrder mOrder;

    /**
     * Limit on items in the photo container; the add button counts against it wherever child count
     * is used.
     */
    private final int MAX_CAR_IMG_COUNT = 9;

    //车辆图片容器中的ITEM项
    static class ViewHolderImg {
        @BindView(R.id.iv_img)
        RoundImageView4 ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        /**
         * Binding is cheap, so the helper methods build a new holder on each child to read its
         * tags instead of keeping a list of holders.
         */
        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_maintenance_add);
        ButterKnife.bind(this);

        getIntentData();
        initActionBar();
        initListener();
        initView();
        // In edit mode the saved address and coordinates are reused and no location is requested;
        // a new request starts locating at once.
        if (mOrder != null) {
            initViewData();
        } else {
            onLocationDismiss();
        }
        //http请求，埋点
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "WXBJ", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    //获取Intent传递的值
    private void getIntentData() {
        // The presence of this extra decides new versus edit mode for the rest of the page.
        mOrder = getIntent().getParcelableExtra("object");
    }


    //初始化ActionBar
    private void initActionBar() {
        mActionBar.initTitleBarInfo("我要比价", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }


    //初始化布局
    private void initView() {

        // The plate is upper-cased as typed, and again when it is sent.
        UIUtils.setEditTextToUpperCase(mEtCarNumber);

        // In edit mode initViewData appends the add button after the existing photos, so that it
        // stays last.
        if (mOrder == null) {
            //添加一个默认的上传图片按钮
            onAddCarImg(null);
        }

    }

    //检查定位权限后开始定位
    private void onLocationDismiss() {

        // The progress dialog shown on success is dismissed when a location success or error
        // message arrives.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int isLocationDismiss) {
                showDialog();
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }

    //如果是编辑页面回显的数据
    private void initViewData() {
        mEtCarNumber.setText(mOrder.getLicenseplate());
        mEtCarBrand.setText(mOrder.getBrand());
        mEtContactPhone.setText(mOrder.getPhone());
        // The address is stored as "building#detail", the same form httpRequestSubmit builds; the
        // limit -1 keeps a trailing empty part, so "Tower A#" gives ["Tower A", ""].
        String address[] = mOrder.getAddress().split("#", -1);
        if (address.length > 0) {
            mTvBuildName.setText(address[0]);
        }
        if (address.length > 1) {
            mEtAddressDetail.setText(address[1]);
        }
        // Coordinates are restored as tags so that an edit without relocating sends them back;
        // Float.valueOf throws on a non-numeric value.
        mEtAddressDetail.setTag(R.id.tag_latitude, Float.valueOf(mOrder.getLat()));
        mEtAddressDetail.setTag(R.id.tag_longitude, Float.valueOf(mOrder.getLng()));

        mEtCarQuestionContent.setText(!TextUtils.isEmpty(mOrder.getDescrib()) ? mOrder.getDescrib() : "");
        mEtRemark.setText(!TextUtils.isEmpty(mOrder.getRemark()) ? mOrder.getRemark() : "");

        //显示现有的图片
        if (mOrder.getPicList1() != null && mOrder.getPicList1().size() > 0) {
            for (String url : mOrder.getPicList1()) {
                if (!TextUtils.isEmpty(url)) {
                    onAddCarImg(url);
                }
            }
            if (mLinCarImgContainer.getChildCount() < MAX_CAR_IMG_COUNT && getDefaultImg() == null) {
                onAddCarImg(null);
            }
        }
    }

    //未选图片时直接去选择图片；已选图片时查看大图或弹出查看、选择、取消的选项；上传中不做处理
    private void onSelectImg(final ImageView imageView, final int requestCode, final boolean isModeMulti, final int maxCount) {
        // The file-path tag decides the action: null opens the picker, "none" means an upload is
        // running and the tap is ignored, and any other value is a viewable image.
        if (imageView.getTag(R.id.tag_file_path) != null) {
            if (!"none".equals(imageView.getTag(R.id.tag_file_path).toString())) {
                //车辆图片直接展示大图
                if (requestCode == 38) {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(imageView.getTag(R.id.tag_file_path).toString());
                    ActivityUtil.nextBrowseImgs(mActivity, 0, imgs);
                    return;
                }
                String[] arrays = new String[]{"查看图片", "选择图片", "取消"};
                DialogUtil.showSimpleMulitDialog(mActivity, arrays, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                dialog.dismiss();
                                //查看图片
                                ArrayList<String> imgs = new ArrayList<>();
                                imgs.add(imageView.getTag(R.id.tag_file_path).toString());
                                ActivityUtil.nextBrowseImgs(mActivity, 0, imgs);
                                break;
                            case 1:
                                dialog.dismiss();
                                //去选择图片
                                ImageUtils.startPickPhoto(mActivity, null, maxCount, isModeMulti, requestCode);
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                return;
            }
            return;
        }
        //去选择图片
        ImageUtils.startPickPhoto(this, null, maxCount, isModeMulti, requestCode);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive under 1991 with paths in "select_result" and the original request
        // code in "photoType"; only photoType 38 adds items.
        switch (requestCode) {
            case 1991:
                if (resultCode == RESULT_OK) {
                    List<String> resultOriginPaths = data.getStringArrayListExtra("select_result");
                    int photoType = data.getIntExtra("photoType", 0);
                    if (photoType != 0 && resultOriginPaths != null && resultOriginPaths.size() > 0) {
                        for (String url : resultOriginPaths) {
                            final String filePath = ImageUtils.getPicPathAndHandlePic(mActivity, url, 1600);
                            if (photoType == 38) {
                                // For each picked file the add button is removed and a placeholder
                                // item is appended with the tag "none". getOtherImgCount then
                                // counts the item while it uploads, and getDefaultImg skips it.
                                View defaultImg = getDefaultImg();
                                if (defaultImg != null) {
                                    mLinCarImgContainer.removeView(defaultImg);
                                }
                                final ViewHolderImg viewHolderImg = onAddCarImg(null);
                                viewHolderImg.ivImg.setImageResource(R.drawable.icon_loading);
                                viewHolderImg.ivImg.setTag(R.id.tag_file_path, "none");
                                this.httpRequestUploadImg(filePath, photoType, viewHolderImg);
                            }
                        }
                        if (photoType == 38) {
                            // The add button returns at the end if room is left; for example, 3
                            // photos plus 4 picked count 7, which is below 9, so the button comes
                            // back.
                            if (getOtherImgCount() < MAX_CAR_IMG_COUNT && getDefaultImg() == null) {
                                onAddCarImg(null);
                            }
                        }

                        return;
                    }
                }
                break;
            default:
                break;
        }
    }


    //界面添加一个车辆图片项

    /**
     * @param url 服务器上的图片相对地址，为空时添加默认的上传按钮
     * @return 车辆图片容器ITEM项对象
     */
    private ViewHolderImg onAddCarImg(String url) {
        // The item is inflated without a parent and given explicit layout params once it has been
        // added.
        View carImgItemView = LayoutInflater.from(mActivity).inflate(R.layout.include_pic_upload_second_hand_car_img_item, null);

        mLinCarImgContainer.addView(carImgItemView);
        // Three square items per row: (screen width − 68dp) / 3. For example, 1080px at density 3
        // gives (1080 − 204) / 3 = 292px, with 10dp top and right margins.
        int sizeImgItem = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 68)) / 3;
        LinearLineWrapLayout.LayoutParams itemLayoutParams = new LinearLineWrapLayout.LayoutParams(sizeImgItem, sizeImgItem);
        itemLayoutParams.setMargins(0, DensityUtil.dip2px(mActivity, 10), DensityUtil.dip2px(mActivity, 10), 0);
        carImgItemView.setLayoutParams(itemLayoutParams);

        final ViewHolderImg viewHolderImg = new ViewHolderImg(carImgItemView);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allows picking only the remaining slots, counting items that are still
                // uploading, with a floor of 1 so the picker is never asked for zero; 9 counted
                // items give 0, which becomes 1.
                int maxSize = MAX_CAR_IMG_COUNT - getOtherImgCount();
                if (maxSize <= 0) {
                    maxSize = 1;
                }
                onSelectImg(viewHolderImg.ivImg, 38, true, maxSize);
            }
        });
        // The delete view carries its whole item, so one listener can remove it; afterwards an add
        // button is restored if none is left and there is room.
        viewHolderImg.ivDel.setTag(carImgItemView);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLinCarImgContainer.removeView((View) view.getTag());
                if (mLinCarImgContainer.getChildCount() < MAX_CAR_IMG_COUNT && getDefaultImg() == null) {
                    onAddCarImg(null);
                }
            }
        });
        // For a server photo, the url tag keeps the relative path sent on submit, while the
        // file-path tag holds the full address used for preview.
        if (!android.text.TextUtils.isEmpty(url)) {
            viewHolderImg.ivImg.setTag(R.id.tag_url, url);
            viewHolderImg.ivImg.setTag(R.id.tag_file_path, NetWorkConstant.getDomainName() + url);//服务器
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);

            // Glide skips the memory cache, caches everything on disk and shows a thumbnail at 20%
            // size first.
            Glide.with(mActivity).load(NetWorkConstant.getDomainName() + url)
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

    //上传图片功能
    private void httpRequestUploadImg(final String filePath, final int photoType, final ViewHolderImg viewHolderImg) {
        // This dismisses any location progress dialog; upload progress is shown by the loading
        // icon on the item instead.
        dismissDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The image is sent in the request as a string encoded from the local file.
        params.put("picStr", ImageUtils.bitmapToString(filePath));
        SecondHandUploadImgTask task = new SecondHandUploadImgTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarUploadImg>() {
            @Override
            public void onSuccess(SecondHandCarUploadImg secondHandCarUploadImg) {
                String url = secondHandCarUploadImg.getPicUrl();
                if (photoType == 38) {
                    viewHolderImg.ivImg.setTag(R.id.tag_url, url);
                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, "file://" + filePath);
                    ImageUtils.displayImage(viewHolderImg.ivImg, "file://" + filePath, ImageUtils.getOptions());
                    viewHolderImg.ivDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showToast(message);

                // On failure the item turns back into an add button: a null file-path tag lets
                // getDefaultImg find it, and delete is hidden.
                if (photoType == 38) {
                    viewHolderImg.ivImg.setImageResource(R.drawable.bg_second_hand_car_img_add_default);
                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                    viewHolderImg.ivDel.setVisibility(View.GONE);
                }
            }
        });
        task.send();
    }

    /**
     * @return 已有图片（含上传中）的容器子项数量
     */
    private int getOtherImgCount() {
        // Counts the children that have a file-path tag: server photos, uploaded photos and
        // uploads in progress, but not the add button.
        int index = 0;
        for (int i = 0; i < mLinCarImgContainer.getChildCount(); i++) {
            View view = mLinCarImgContainer.getChildAt(i);

            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) != null) {
                index++;
            }
        }

        return index;
    }

    /**
     * @return 默认上传按钮所在的容器子项，没有时返回null
     */
    private View getDefaultImg() {
        // Returns the first child with no file-path tag, which is the add button.
        for (int i = 0; i < mLinCarImgContainer.getChildCount(); i++) {
            View view = mLinCarImgContainer.getChildAt(i);

            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) == null) {
                return view;
            }
        }

        return null;
    }


    @OnClick({R.id.m_tv_confirm, R.id.m_tv_location})
    public void onViewClicked(View view) {
        // Taps that follow too quickly after the previous one are dropped, so a double tap does
        // not submit twice.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_confirm:
                onSubmit();
                break;

            case R.id.m_tv_location:
                onLocationDismiss();
                break;
        }
    }

    /**
     * 接收EventBus事件
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Messages are matched by their text; "event_bus_finish" closes the page.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (messageEvent.getMessage().equals("location_dw_success")) {
            dismissDialog();
            Bundle bundle = messageEvent.getBundle();
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean locationBean = (LocationBean) bundle.getSerializable("object");

                // A city code must be longer than 4 characters. Its first four characters plus
                // "00" become the field's plain tag, so "310115" gives "310100".
                if (locationBean != null && !android.text.TextUtils.isEmpty(locationBean.getCityCode()) && locationBean.getCityCode().length() > 4) {
                    mTvBuildName.setText(locationBean.getBuildName());
                    String address = locationBean.getCity() + locationBean.getDistrict() + locationBean.getStreet() + locationBean.getStreetNum();
                    mEtAddressDetail.setText(address);
                    mEtAddressDetail.setTag(locationBean.getCityCode().substring(0, 4) + "00");
                    // Coordinates are stored as Double tags, which httpRequestSubmit reads back
                    // through toString.
                    mEtAddressDetail.setTag(R.id.tag_latitude, Double.valueOf(locationBean.getLat()));
                    mEtAddressDetail.setTag(R.id.tag_longitude, Double.valueOf(locationBean.getLng()));
                }
            }
        } else if (messageEvent.getMessage().equals("location_dw_error")) {//定位失败
            // The detail field is cleared, so onSubmit's address check fails until the user types
            // an address or relocates.
            dismissDialog();
            mTvBuildName.setText("定位失败");
            mEtAddressDetail.setText("");
        }

    }


    //判断数据合不合法
    private void onSubmit() {
        // Checks run top to bottom, and the first failure shows its toast and stops; an empty
        // plate and an invalid plate show the same text.
        if (TextUtils.isEmpty(mEtCarNumber.getText().toString().trim())) {
            showToast("车牌号码格式不正确");
            return;
        }

        if (!VerifyUtil.isLicensePlate(mEtCarNumber.getText().toString().trim())) {
            showToast("车牌号码格式不正确");
            return;
        }

        if (TextUtils.isEmpty(mEtCarBrand.getText().toString().trim())) {
            showToast("请输入具体的品牌型号");
            return;
        }

        // The phone number is checked and sent untrimmed, unlike the other text fields.
        if (TextUtils.isEmpty(mEtContactPhone.getText().toString())
                || !VerifyUtil.isMobilePhoneNumber(mEtContactPhone.getText().toString())) {
            showToast("联系电话号码格式不正确");
            return;
        }

        if (TextUtils.isEmpty(mEtAddressDetail.getText().toString().trim())) {
            showToast("请输入具体的位置信息");
            return;
        }


        if (TextUtils.isEmpty(mEtCarQuestionContent.getText().toString().trim())) {
            showToast("请输入故障或损失情况描述");
            return;
        }

        // At least one finished upload is required; items still uploading have no url tag and do
        // not count.
        if (TextUtils.isEmpty(getOtherPics())) {
            showToast("请上传故障或损失部位照片");
            return;
        }
        httpRequestSubmit();

    }


    //获取已上传图片的地址，以逗号分隔
    private String getOtherPics() {
        // Joins the url tags in child order with commas, such as "a.jpg,b.jpg", and returns an
        // empty string when there are none.
        String url = "";
        for (int i = 0; i < mLinCarImgContainer.getChildCount(); i++) {
            View view = mLinCarImgContainer.getChildAt(i);

            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_url) != null) {
                if (!android.text.TextUtils.isEmpty(url)) {
                    url += ",";
                }
                url += viewHolderImg.ivImg.getTag(R.id.tag_url).toString();
            }
        }
        return url;
    }

    //提交界面数据
    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // "-1" fills requirementId for a new request, lat and lng when no coordinate tag exists,
        // and remark when it is empty.
        params.put("requirementId", mOrder != null ? mOrder.getOid() : "-1");
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("licenseplate", mEtCarNumber.getText().toString().trim().toUpperCase());
        params.put("brand", mEtCarBrand.getText().toString().trim());
        params.put("phone", mEtContactPhone.getText().toString());
        // Building name and detail are joined with "#", the form initViewData splits.
        params.put("address", mTvBuildName.getText().toString() + "#" + mEtAddressDetail.getText().toString().trim());
        params.put("lat", mEtAddressDetail.getTag(R.id.tag_latitude) != null ? mEtAddressDetail.getTag(R.id.tag_latitude).toString() : "-1");
        params.put("lng", mEtAddressDetail.getTag(R.id.tag_longitude) != null ? mEtAddressDetail.getTag(R.id.tag_longitude).toString() : "-1");
        params.put("describ", mEtCarQuestionContent.getText().toString().trim());
        params.put("remark", !TextUtils.isEmpty(mEtRemark.getText().toString().trim()) ? mEtRemark.getText().toString().trim() : "-1");
        params.put("pics", getOtherPics());
        AccidentMaintenanceAddTask task = new AccidentMaintenanceAddTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                // On success the dialog button closes the page and asks order lists to refresh.
                onAlertDialog("提交成功", "订单发布成功", true);
                //http请求，埋点
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "WXBJ", 3, "-1");
            }

            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                onAlertDialog("提交失败", message, false);
            }
        });
        task.send();
    }


    /**
     * 初始化alertdialog
     *
     * @param title   标题
     * @param message 提示内容
     * @param isExc   点击按钮后是否关闭页面并通知刷新订单
     */
    private void onAlertDialog(String title, String message, final boolean isExc) {
        // One dialog is created lazily and reused for each submit; the title text picks the
        // success or error icon, and the message goes into the sub-message line.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }

        mCommonAlertDialog.setTitle(title);
        if ("提交成功".equals(title)) {
            mCommonAlertDialog.setIcon(R.drawable.ic_sucess);
        } else {
            mCommonAlertDialog.setIcon(R.drawable.icon_error);
        }
        mCommonAlertDialog.setMessage("");
        mCommonAlertDialog.setMessageSub(message);

        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                // Only on success does the button close the page and post
                // "event_bus_refresh_order".
                if (isExc) {
                    finish();
                    EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                }
            }
        });
        mCommonAlertDialog.show();
    }


    //监听手机物理返回键
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped here so that its window does not outlive the
        // activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    private void initListener() {

    }

}
