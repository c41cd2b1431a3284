/*
 * Shows a partner shop's details and runs its certification form. On creation it loads the shop
 * record, then fills the banner, info block and form from it, and shows a status dialog for
 * certified, pending or rejected shops. Each certification photo goes through a pick, compress and
 * upload cycle, and the returned server path is stored as the tag of its ImageView. That tag is
 * the shared state that later drives the view-or-replace prompt, submit validation and the submit
 * payload. Submission checks the name, phone and photo tags before posting an edit request that
 * carries mostly "-1" placeholders plus the certification fields.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.BusinessShopInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.databinding.ActivityBusinessShopDetailRzBinding;
import com.dorsavo.motoins.databinding.LayoutShopTagItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopDetailEditTask;
import com.dorsavo.motoins.http.task.BusinessShopDetailInfoTask;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.image.GlideImageLoader;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Most state lives in the binding and the fields below and is touched on the main thread, except
 * the upload path started from onActivityResult, which runs on a worker thread.
 */
public class BusinessShopDetailRzActivity extends SwipeBackActivity {
    private ActivityBusinessShopDetailRzBinding mBinding;
    /**
     * Shop id sent with both the detail query and the submit; taken from the intent extra unless
     * the signed-in user has a coop id of their own.
     */
    private String mCoopId;
    /**
     * Last loaded shop record; null until the first detail request succeeds, then read by the
     * click handlers, the submit and the alert dialog.
     */
    private BusinessShopInfo mBusinessShopInfo;
    /**
     * Device location captured once in initViews; every reload's distance label reuses this same
     * value.
     */
    private LocationBean mLocation;
    /**
     * Banner image URLs, rebuilt in place on each load and also handed to the full-screen browser
     * when a banner page is tapped, so both see one list.
     */
    private ArrayList<String> mShopImageList;
    /**
     * 上传图片信息对象
     */
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    /**
     * 用戶选择地址
     */
    private PoiInfo mPoiItemSelected;

    /**
     * One dialog reused for every status message; each onAlertDialog call overwrites its title,
     * text and buttons.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init steps below, since each of them reaches its views
        // through it.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_business_shop_detail_rz);

        // Intent data is read first so mCoopId is already set when httpRequestGetAll builds its
        // params.
        getIntentData();
        initActionBar();
        initViews();
        initBanner();
        initListener();

        httpRequestGetAll();
        onLocationDismiss();
    }

    private void getIntentData() {
        // Created here because the photo upload path in upLoadPhoto uses it.
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);

        mCoopId = getIntent().getStringExtra("id");
        // A non-empty coop id on the signed-in user overrides the intent extra, so such a user
        // always certifies their own shop.
        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            mCoopId = CommonUtils.getUserInfo().getCoopId();
        }
    }
    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("店铺认证", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // Sharing needs a loaded record with a share URL; taps before the load finishes,
                // or on a record without a URL, do nothing.
                if (mBusinessShopInfo != null && !TextUtils.isEmpty(mBusinessShopInfo.getShareUrl())) {
                    ShareDialogActivity.startActivity(mActivity, mBusinessShopInfo.getShareTitle(), mBusinessShopInfo.getShareContent(), mBusinessShopInfo.getShareUrl());
                }
            }
        });
        // The retry button on the loading layout's failure view re-runs the same detail request.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestGetAll();
            }
        });
    }

    private void initViews() {
        mLocation = CommonUtils.getLocation(mActivity);
        mBinding.layoutBusinessShopDetailBaseInfo.mRoundLayoutHeadImg.setRoundMode(3);
    }

    private void initListener() {
        // Pull-to-refresh re-fetches the whole shop record and re-renders every section.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetAll();
            }
        });
        // All tappable views share one listener, which dispatches on view id.
        mBinding.layoutBusinessShopDetailBaseInfo.mLinShopAddressContainer.setOnClickListener(mOnClickListener);
        mBinding.layoutBusinessShopDetailBaseInfo.mIvShopPhone.setOnClickListener(mOnClickListener);
        mBinding.mIvBusinessLicense.setOnClickListener(mOnClickListener);
        mBinding.mIvIdcardFront.setOnClickListener(mOnClickListener);
        mBinding.mIvIdcardBack.setOnClickListener(mOnClickListener);
        mBinding.mIvMtz.setOnClickListener(mOnClickListener);
        mBinding.mIvSnz1.setOnClickListener(mOnClickListener);
        mBinding.mIvSnz2.setOnClickListener(mOnClickListener);
        mBinding.mTvSubmit.setOnClickListener(mOnClickListener);
    }
    /**
     * These banner settings are applied once; the images themselves are supplied by initShopViews
     * after each load.
     */
    private void initBanner() {
        //设置图片加载器
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.isAutoPlay(true);
        //设置轮播时间
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.setDelayTime(3000);
        //设置指示器位置
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.setIndicatorGravity(6);
        //设置banner样式
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.setBannerStyle(1);
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The tapped position indexes into mShopImageList, which matches the banner pages because
        // the banner was given that same list.
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ActivityUtil.nextBrowseImgs(mActivity, position, mShopImageList);
            }
        });
    }
    /**
     * Single entry point for the first load, retry and refresh; it currently issues only the shop
     * detail request.
     */
    private void httpRequestGetAll() {
        httpRequestGetShopInfo(); //获取门店信息
    }
    private void onLocationDismiss() {
        // When the base class's location check reports success, location updates are restarted
        // through the application; errors are ignored.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int resultCode) {
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }
    /**
     * 获取门店信息
     */
    private void httpRequestGetShopInfo() {
        // The loading layout switches to success, or to a failure message with retry, in the
        // callbacks below.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", mCoopId);
        BusinessShopDetailInfoTask businessShopDetailInfoTask = new BusinessShopDetailInfoTask(mActivity, params);
        businessShopDetailInfoTask.setCallBack(new AbstractHttpResponseHandler<BusinessShopInfo>() {
            @Override
            public void onSuccess(BusinessShopInfo businessShopInfo) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // Stored before initShopViews runs because that method reads mBusinessShopInfo
                // directly in its later sections.
                mBusinessShopInfo = businessShopInfo;
                initShopViews(businessShopInfo);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMessage);
            }
        });
        businessShopDetailInfoTask.send();
    }
    private void initShopViews(BusinessShopInfo shopInfo) {
        // The list is cleared, not replaced, so the banner and the click handler keep sharing one
        // list across reloads.
        if (mShopImageList == null) {
            mShopImageList = new ArrayList<>();
        }
        mShopImageList.clear();
        if (!TextUtils.isEmpty(shopInfo.getHeadpic())) {
            // A limit of -1 keeps trailing empty entries. For example, "a.jpg,b.jpg," yields three
            // items, and the empty one is skipped so it does not become a bare base URL.
            String[] shopHeadPics = shopInfo.getHeadpic().split(",",-1);
            for(String pic_Url : shopHeadPics) {
                if (pic_Url.isEmpty()) continue;
                // Absolute URLs are kept as is; relative ones get a base prefix.
                if (pic_Url.startsWith("http")) {
                    mShopImageList.add(pic_Url);
                } else {
                    // The first entry alone chooses the prefix for every relative entry. For
                    // "insurance/a.jpg,b.jpg" both get the domain name prefix, while for
                    // "x/a.jpg,insurance/b.jpg" both get RIDE_DIARY_IMG_BASE.
                    if (shopHeadPics[0].contains("insurance")) {
                        mShopImageList.add(NetWorkConstant.getDomainName() + pic_Url);
                    } else {
                        mShopImageList.add(ConstantKey.RIDE_DIARY_IMG_BASE + pic_Url);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(shopInfo.getIndoorpic())) {
            // Indoor pictures are appended after the header pictures under the same skip and
            // prefix rules, so the banner shows header images first.
            String[] shopIndoorPics = shopInfo.getIndoorpic().split(",",-1);
            for(String pic_Url : shopIndoorPics) {
                if (pic_Url.isEmpty()) continue;
                if (pic_Url.startsWith("http")) {
                    mShopImageList.add(pic_Url);
                } else {
                    if (shopIndoorPics[0].contains("insurance")) {
                        mShopImageList.add(NetWorkConstant.getDomainName() + pic_Url);
                    } else {
                        mShopImageList.add(ConstantKey.RIDE_DIARY_IMG_BASE + pic_Url);
                    }
                }
            }
        }
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.setImages(mShopImageList);
        mBinding.layoutBusinessShopDetailBaseInfo.mBanner.start();
        mBinding.layoutBusinessShopDetailBaseInfo.mTvShopName.setText(shopInfo.getCoopname());
        mBinding.layoutBusinessShopDetailBaseInfo.mTvShopDes.setText(shopInfo.getDescrib());
        mBinding.layoutBusinessShopDetailBaseInfo.mTvShopTime.setText(String.format(getResources().getString(R.string.txt_business_shop_time), shopInfo.getStartTime(), shopInfo.getEndTime()));
        mBinding.layoutBusinessShopDetailBaseInfo.mTvShopAddress.setText(shopInfo.getAddr());
        // A latitude of zero or below counts as no location fix, and the distance label is hidden.
        if (mLocation != null && mLocation.getLat() > 0) {
            mBinding.layoutBusinessShopDetailBaseInfo.mTvShopDistance.setVisibility(View.VISIBLE);
            double distance = LatLngUtil.getDistance(new LatLng(mLocation.getLat(), mLocation.getLng()), new LatLng(shopInfo.getLat(), shopInfo.getLng()));
            // The value is treated as meters. For example, 2345 becomes 2.345 and "#.#" formats it
            // as "2.3Km", while 850 shows as "850m"; exactly 1000 stays in meters as "1000m".
            if(distance > 1000){
                mBinding.layoutBusinessShopDetailBaseInfo.mTvShopDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance / 1000))) + "Km");
            }else{
                mBinding.layoutBusinessShopDetailBaseInfo.mTvShopDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance))) + "m");
            }
        } else {
            mBinding.layoutBusinessShopDetailBaseInfo.mTvShopDistance.setVisibility(View.GONE);
        }
        // Certify code 1 shows the certified badge; every other code hides it.
        if (shopInfo.getCertify() == 1) {
            mBinding.layoutBusinessShopDetailBaseInfo.mIvShopRz.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutBusinessShopDetailBaseInfo.mIvShopRz.setVisibility(View.GONE);
        }
        // Old tag chips are removed first so a reload does not append duplicates.
        mBinding.layoutBusinessShopDetailBaseInfo.mLinShopTagContainer.removeAllViews();
        if (!TextUtils.isEmpty(shopInfo.getCtags())) {
            mBinding.layoutBusinessShopDetailBaseInfo.mLinShopTagContainer.setVisibility(View.VISIBLE);
            String[] shopTags = shopInfo.getCtags().split(",",-1);
            for(String shopTag : shopTags) {
                // Each tag gets its own inflated chip; the holder exists only to reach the chip's
                // text view through data binding.
                View view=LayoutInflater.from(mActivity).inflate(R.layout.layout_shop_tag_item,null);
                mBinding.layoutBusinessShopDetailBaseInfo.mLinShopTagContainer.addView(view);
                ViewHolderTag viewHolderOrderInfo = new ViewHolderTag(view);
                viewHolderOrderInfo.binding.tvContent.setText(shopTag);
            }
        } else {
            mBinding.layoutBusinessShopDetailBaseInfo.mLinShopTagContainer.setVisibility(View.GONE);
        }
        // The saved location becomes the address sent on submit only when both city and address
        // are present. Otherwise mPoiItemSelected keeps any earlier value, or stays null so the
        // submit sends placeholders.
        if (!TextUtils.isEmpty(mBusinessShopInfo.getCity()) && !TextUtils.isEmpty(mBusinessShopInfo.getAddr())) {
            LatLng point = new LatLng(mBusinessShopInfo.getLat(), mBusinessShopInfo.getLng());
            mPoiItemSelected = new PoiInfo();
            mPoiItemSelected.setAddress(mBusinessShopInfo.getAddr());
            mPoiItemSelected.setLocation(point);
            // The city is kept in the postCode slot, and httpRequestSubmit reads it back from
            // there as the city parameter.
            mPoiItemSelected.setPostCode(mBusinessShopInfo.getCity());
        }
        // Name and phone are prefilled only from non-empty values, so an empty record leaves
        // whatever the user typed.
        if (!TextUtils.isEmpty(mBusinessShopInfo.getSname())) {
            mBinding.mEtRzName.setText(mBusinessShopInfo.getSname());
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getTelPhone())) {
            mBinding.mEtRzPhone.setText(mBusinessShopInfo.getTelPhone());
        }
        // Codes 1 and 3 disable submit and show a dialog whose button closes the screen. Code 4
        // leaves submit enabled and shows the rejection reason with a retry choice. Any other code
        // shows no dialog.
        if(mBusinessShopInfo.getCertify() == 1) {
            onAlertDialog(mBusinessShopInfo.getCoopname(), "店铺已认证成功，无需再次认证");
            mBinding.mTvSubmit.setText("认证成功");
            mBinding.mTvSubmit.setEnabled(false);
        } else if (mBusinessShopInfo.getCertify() == 3) {
            onAlertDialog(mBusinessShopInfo.getCoopname(), "店铺认证审核中，请耐心等待");
            mBinding.mTvSubmit.setText("认证审核中");
            mBinding.mTvSubmit.setEnabled(false);
        } else if (mBusinessShopInfo.getCertify() == 4) {
            onAlertDialog(mBusinessShopInfo.getCoopname(), "店铺认证失败，失败原因:" + mBusinessShopInfo.getAuditMsg() + "。");
        }
    }
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped before any branch runs.
            if (Util.isFastDoubleClick()) return;
            Bundle bundle = new Bundle();
            // The address and phone branches read mBusinessShopInfo, so they rely on the detail
            // load having succeeded.
            if (v.getId() == R.id.m_lin_shop_address_container) {
                bundle.putString("lat", String.valueOf(mBusinessShopInfo.getLat()));
                bundle.putString("lng", String.valueOf(mBusinessShopInfo.getLng()));
                bundle.putString("address", mBusinessShopInfo.getAddr());
                ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle,-1);
            } else if (v.getId() == R.id.m_iv_shop_phone) {
                onCallPhone(mBusinessShopInfo.getTelPhone());
            } else if (v.getId() == R.id.m_iv_business_license) {
                // Each photo view passes its own type code; upLoadPhoto and
                // showPicByPhotoTypeAndPath match the same codes to choose the upload file name
                // and the target view.
                onSelectImg(mBinding.mIvBusinessLicense, 6);
            } else if (v.getId() == R.id.m_iv_idcard_front) {
                onSelectImg(mBinding.mIvIdcardFront, 31);
            } else if (v.getId() == R.id.m_iv_idcard_back) {
                onSelectImg(mBinding.mIvIdcardBack, 32);
            } else if (v.getId() == R.id.m_iv_mtz) {
                onSelectImg(mBinding.mIvMtz, 42);
            } else if (v.getId() == R.id.m_iv_snz1) {
                onSelectImg(mBinding.mIvSnz1, 55);
            } else if (v.getId() == R.id.m_iv_snz2) {
                onSelectImg(mBinding.mIvSnz2, 56);
            } else if (v.getId() == R.id.m_tv_submit) {
                onSubmit();
            }
        }
    };
    /**
     * Binds one tag chip layout so its text view can be set.
     */
    static class ViewHolderTag {
        LayoutShopTagItemBinding binding;
        ViewHolderTag(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }
    /**
     * 拍照或选择本地图片
     */
    private void onSelectImg(final ImageView imageView, final int resultId) {
        // A non-null tag means this slot already holds an uploaded picture, so the user chooses
        // between viewing and replacing it; an empty slot opens the picker directly.
        if (imageView.getTag() != null) {
            //弹出对话框，选择查看或者选择图片
            final String[] items = {"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> listLookPics = new ArrayList<>();
                            // The tag holds the server path, so the domain name is prefixed to
                            // build a URL the browser can load.
                            listLookPics.add(NetWorkConstant.getDomainName() + imageView.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, listLookPics);
                            break;
                        case 1:
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, resultId);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            ImageUtils.startPickPhoto(mActivity, null, 1, false, resultId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with this request code are handled here; any other result gets
        // only the base class call above.
        if (resultCode == RESULT_OK && requestCode == 1991) {
            if (Util.isFastDoubleClick()) return;
            final ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            // The type code defaults to 0 when absent, and 0 matches no branch in upLoadPhoto or
            // showPicByPhotoTypeAndPath.
            final int photoType = data.getIntExtra("photoType", 0);
            if(paths != null && paths.size() > 0){
                showDialog();
                // Compression and upload run off the main thread; results reach the UI through
                // runOnUiThread, in showPicByPhotoTypeAndPath and in the catch block.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Each picked path is compressed and uploaded in turn under the same
                            // type code, so with several paths each later upload rewrites the same
                            // view's tag.
                            for (int i = 0; i < paths.size(); i++) {
                                //压缩图片
                                String filePath = ImageUtils.saveBitmap(mActivity, paths.get(i), 2);
                                handlePic(filePath, photoType);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    showToast("图片上传失败");
                                }
                            });
                        }
                    }
                }).start();
            }
        }
    }
    private void handlePic(final String filePath, final int photoType){
        upLoadPhoto(photoType, filePath, new CommonListener.CommonStringListener() {
            @Override
            public void onSuccess(String picAbsUrl) {
                // The progress dialog is closed in each upload callback, so with several files it
                // closes when the first upload finishes.
                dismissDialog();
                // The local file is displayed, while the server path is kept as the view's tag.
                showPicByPhotoTypeAndPath(photoType, filePath, picAbsUrl);
            }

            @Override
            public void onError(final String errorMessage) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", errorMessage, "我知道了", false, null);
            }
        });
    }

    private void upLoadPhoto(int photoType, String filePath, CommonListener.CommonStringListener listener) {
        // Maps the type code to the file name the upload expects. Both indoor slots share
        // "indoorpic", and an unmatched code leaves the name null.
        String fileName = null;
        if (photoType == 6) {
            fileName = "certification";
        } else if (photoType == 42) {
            fileName = "headpic";
        } else if (photoType == 31) {
            fileName = "idcard_front";
        } else if (photoType == 32) {
            fileName = "idcard_back";
        } else if (photoType == 55 || photoType == 56) {
            fileName = "indoorpic";
        }
        mUpLoadOrderInfoModel.submitPicsBusinessShop(filePath, fileName, listener);
    }

    /**
     * Sets the tag and the preview on the main thread, choosing the view with the same code
     * mapping as upLoadPhoto.
     */
    private synchronized void showPicByPhotoTypeAndPath(final int photoType, final String filePath, final String picAbsUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (photoType == 6) {//营业执照
                    mBinding.mIvBusinessLicense.setTag(picAbsUrl);
                    // The preview loads from the compressed local file, not from the uploaded
                    // copy.
                    ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvBusinessLicense, ImageUtils.getOptions());
                } else if(photoType == 42){ //门头照
                    mBinding.mIvMtz.setTag(picAbsUrl);
                    ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvMtz, ImageUtils.getOptions());
                } else if(photoType == 31){ //法人身份证(正面)
                    mBinding.mIvIdcardFront.setTag(picAbsUrl);
                    ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvIdcardFront, ImageUtils.getOptions());
                } else if(photoType == 32){ //法人身份证(反面)
                    mBinding.mIvIdcardBack.setTag(picAbsUrl);
                    ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvIdcardBack, ImageUtils.getOptions());
                } else if(photoType == 55){ //店内照
                    mBinding.mIvSnz1.setTag(picAbsUrl);
                    ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvSnz1, ImageUtils.getOptions());
                } else if(photoType == 56){ //室内照
                    mBinding.mIvSnz2.setTag(picAbsUrl);
                    ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvSnz2, ImageUtils.getOptions());
                }
            }
        });
    }

    private void onSubmit() {
        // Checks run in order and stop at the first failure, each with its own toast; the second
        // indoor photo is never required.
        if (TextUtils.isEmpty(mBinding.mEtRzName.getText().toString().trim())) {
            showToast("请输入认证人姓名");
            return;
        }
        if (TextUtils.isEmpty(mBinding.mEtRzPhone.getText().toString().trim())) {
            showToast("请输入联系电话");
            return;
        }
        if (!Util.isValidMobileNumber(mBinding.mEtRzPhone.getText().toString().trim())) {
            showToast("联系电话格式不正确");
            return;
        }
        // Each required photo is checked through its view tag, which is set only after a
        // successful upload.
        if (mBinding.mIvBusinessLicense.getTag() == null) {
            showToast("请上传营业执照");
            return;
        }
        if (mBinding.mIvIdcardFront.getTag() == null) {
            showToast("请上传法人身份证(正面)照");
            return;
        }
        if (mBinding.mIvIdcardBack.getTag() == null) {
            showToast("请上传法人身份证(背面)照");
            return;
        }
        if (mBinding.mIvMtz.getTag() == null) {
            showToast("请上店铺门头照");
            return;
        }
        if (mBinding.mIvSnz1.getTag() == null) {
            showToast("请上传店内室内照");
            return;
        }
        if (mBinding.mIvBusinessLicense.getTag() == null) {
            showToast("请上传店内室内照");
            return;
        }
        httpRequestSubmit();
    }
    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Fields this screen does not edit are sent as -1 or "-1".
        params.put("foursName", -1);
        params.put("adminName", -1); //管理員昵稱
        params.put("sname", mBinding.mEtRzName.getText().toString().trim());
        // phone comes from the loaded record, while telPhone is the number typed into the form.
        params.put("phone", TextUtils.isEmpty(mBusinessShopInfo.getPhone()) ? -1 : mBusinessShopInfo.getPhone());
        params.put("coopType", -1); //類型
        params.put("coopname", -1); //合作商名稱
        params.put("startTime", TextUtils.isEmpty(mBusinessShopInfo.getStartTime()) ? "-1" : mBusinessShopInfo.getStartTime());
        params.put("endTime", TextUtils.isEmpty(mBusinessShopInfo.getEndTime()) ? "-1" : mBusinessShopInfo.getEndTime());
        params.put("telPhone", mBinding.mEtRzPhone.getText().toString().trim());
        params.put("serviceContent", -1); //服务内容
        // Without a saved location, all four location fields fall back to "-1".
        if (mPoiItemSelected != null) {
            params.put("city", mPoiItemSelected.getPostCode());
            params.put("addr", mPoiItemSelected.getAddress());
            params.put("lng", mPoiItemSelected.getLocation().longitude);
            params.put("lat", mPoiItemSelected.getLocation().latitude);
        } else {
            params.put("city", "-1");
            params.put("addr", "-1");
            params.put("lng", "-1");
            params.put("lat", "-1");
        }
        params.put("ctags", -1);
        params.put("describ", -1); //简介
        params.put("headpic26", -1);
        // onSubmit has already confirmed that this tag and the photo tags below are non-null, so
        // toString can be called on them directly.
        params.put("headpic", mBinding.mIvMtz.getTag().toString()); //门头照(必传)
        params.put("indoorpic", getSnzUrl());
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", mCoopId);
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("certifyPic", mBinding.mIvBusinessLicense.getTag().toString()); //营业执照上传
        params.put("idcardFront", mBinding.mIvIdcardFront.getTag().toString()); //法人身份证(正面)
        params.put("idcardBack", mBinding.mIvIdcardBack.getTag().toString()); //法人身份证(反面)
        params.put("serviceCity", "-1");
        params.put("helpTools", "-1");
        params.put("coopcname", "-1");
        params.put("remark", "-1");
        params.put("certifyAudit", 1);

        BusinessShopDetailEditTask  businessShopDetailEditTask = new BusinessShopDetailEditTask(mActivity, params);
        businessShopDetailEditTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                // The dialog's buttons follow the certify code of the last loaded record. For code
                // 4 the user can close the dialog and stay; for any other code the button also
                // closes the screen.
                onAlertDialog(mBusinessShopInfo.getCoopname(), "认证申请提交成功，请等待平台审核");
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", errorMessage, "我知道了", false, null);
            }
        });
        businessShopDetailEditTask.send();
    }
    /**
     * Joins the indoor photo tags with a comma and skips empty slots: "a.jpg" and "b.jpg" give
     * "a.jpg,b.jpg", only the second gives "b.jpg", and none gives an empty string.
     */
    private String getSnzUrl() {
        StringBuffer snzBuffer = new StringBuffer();
        if (mBinding.mIvSnz1.getTag() != null) {
            snzBuffer.append(mBinding.mIvSnz1.getTag().toString());
        }
        if (mBinding.mIvSnz2.getTag() != null) {
            if (!TextUtils.isEmpty(snzBuffer.toString())) {
                snzBuffer.append(",");
            }
            snzBuffer.append(mBinding.mIvSnz2.getTag().toString());
        }
        return snzBuffer.toString();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // A broadcast "event_bus_finish" message closes this screen.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private void onAlertDialog(String title, String des) {
        // Created on first use, then reused for every later status message.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle(title);
        mCommonAlertDialog.setMessageSub(des);
        mCommonAlertDialog.setMsgGravity(Gravity.CENTER);
        // The buttons follow the record's certify code, not the message text. Code 4 offers exit
        // or retry, where retry only closes the dialog so the form stays open; any other code gets
        // one button that closes both the dialog and the screen.
        if (mBusinessShopInfo.getCertify() == 4) {
            mCommonAlertDialog.setNegativeButton("退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                    finish();
                }
            });
            mCommonAlertDialog.setPositiveButton("重新认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                }
            });
        } else {
            mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                    finish();
                }
            });
        }
        mCommonAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared dialog so its window does not outlive the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
