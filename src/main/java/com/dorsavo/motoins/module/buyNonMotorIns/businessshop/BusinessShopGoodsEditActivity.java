/*
 * Screen for putting a shop product on sale or editing an existing one. The form can be prefilled
 * from an intent extra; the product types come from a server request. Picture slots live in a
 * wrapping layout. Each slot's image tag holds its uploaded URL, and a null tag marks the empty
 * slot used to pick more pictures. Picked photos are compressed and uploaded on a background
 * thread, then drawn into slots on the UI thread. Submitting checks the form and saves the
 * product; the sale path also marks it on sale with the id returned by the save.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.BusinessShopCouponBase;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.bean.BusinessShopGoodsSubmitResult;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.ShopType;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCouponBaseInfoTask;
import com.dorsavo.motoins.http.task.BusinessShopGoodsEditTask;
import com.dorsavo.motoins.http.task.BusinessShopGoodsOpTask;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:上架/编辑商品<br>
 * @ClassName: BusinessShopGoodsEditActivity<br>
 */
public class BusinessShopGoodsEditActivity extends SwipeBackActivity {
    // 最多上传图片张数
    private final int MAX_CAR_IMG_COUNT = 6;
    /**
     * Save only: the product is stored and the screen stays open.
     */
    private final int SUBMIT_TYPE_EDIT = 1;
    /**
     * Save, then put the product on sale through httpRequestGoodsOp and close the screen.
     */
    private final int SUBMIT_TYPE_UPLOAD = 2;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_goods_type)
    TextView mTvGoodsType;
    @BindView(R.id.m_et_goods_name)
    EditText mEtGoodsName;
    @BindView(R.id.m_lin_goods_attribute_container)
    LinearLayout mLinGoodsAttributeContainer;
    @BindView(R.id.m_et_goods_attribute)
    EditText mEtGoodsAttribute;
    @BindView(R.id.m_et_goods_price_old)
    EditText mEtGoodsPriceOld;
    @BindView(R.id.m_et_goods_price)
    EditText mEtGoodsPrice;
    @BindView(R.id.m_et_goods_des)
    EditText mEtGoodsDes;
    @BindView(R.id.m_lin_img_other_container)
    LinearLineWrapLayout mLinImgOtherContainer;
    /**
     * Uploads picked photos; created in initViews before any slot can start a pick.
     */
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    //当前点击的ImageView
    private ImageView mIvOtherClicked;
    private ImageView mIvOtherClickedDel;
    /**
     * Product id from the intent; replaced by the id the save returns, so later saves and the
     * on-sale call target the same product.
     */
    private String mGoodsId;
    private String mProType;
    /**
     * First record of the type request with types 3 and 5 removed; it stays null until that
     * request succeeds, and onSelectGoodsType does nothing while it is null.
     */
    private BusinessShopCouponBase mBaseInfo;
    private BusinessShopGoodsInfo mGoodsInfo;
    private CommonAlertDialog1 mCommonAlertDialog;

    /**
     * initViews needs mGoodsInfo from getIntentData. initListener runs before httpRequestConfig,
     * so a type preselected from the response already shows or hides the attribute row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_goods_edit);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initListener();
        initViews();
        httpRequestConfig();
    }

    /**
     * "object" holds the product being edited and is absent for a new product; "type" is a type id
     * to preselect when no product is given.
     */
    private void getIntentData() {
        mGoodsId = getIntent().getStringExtra("id");
        mGoodsInfo = getIntent().getParcelableExtra("object");
        mProType = getIntent().getStringExtra("type");
    }

    //初始化titlebar
    private void initActionBar() {
        mActionBar.initTitleBarInfo("店铺信息管理", R.drawable.arrow_left, -1, "", "");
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

    private void initListener() {
        mTvGoodsType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag holds the type id and must be set before the text changes, as every
                // caller here does; a null tag here would throw. Types 1 and 2 show the spec row,
                // which onSubmit then requires and httpRequestSubmit sends.
                int id = Integer.parseInt(mTvGoodsType.getTag().toString());
                if (id == 1 || id == 2) {
                    mLinGoodsAttributeContainer.setVisibility(View.VISIBLE);
                } else {
                    mLinGoodsAttributeContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * @desc 请求商品类型
     */
    private void httpRequestConfig() {
        // Shows the title bar's loading state until the type list arrives or fails.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        params.put("recentFoursid", "-1");
        params.put("operFrom", "1");
        BusinessShopCouponBaseInfoTask task = new BusinessShopCouponBaseInfoTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopCouponBase>>() {
            @Override
            public void onSuccess(List<BusinessShopCouponBase> modelList) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // Only the first record is used. An empty list still counts as loaded but leaves
                // mBaseInfo null, so no type can be chosen.
                if (modelList.size() > 0) {
                    mBaseInfo = modelList.get(0);
                    List<ShopType> shopTypes = new ArrayList<>();
                    for (ShopType model : mBaseInfo.getPublishProductCanSelectTypes()) {
                        if (Integer.parseInt(model.getId()) == 3 || Integer.parseInt(model.getId()) == 5) {
                            //类型3和5不显示
                        } else {
                            shopTypes.add(model);
                        }
                    }
                    // The filtered list is written back through the setter as a JSON string, and
                    // the getter is read again below, so the picker and the preselection only see
                    // the remaining types.
                    mBaseInfo.setPublishProductCanSelectTypes(JSON.toJSONString(shopTypes));

                    // An edited product's own prodType wins over the "type" extra. A matching type
                    // sets its tag before its text so the watcher can read it; with no match,
                    // nothing is selected.
                    if (mGoodsInfo != null) {
                        for (ShopType model : mBaseInfo.getPublishProductCanSelectTypes()) {
                            if (Integer.parseInt(model.getId()) == mGoodsInfo.getProdType()) {
                                mTvGoodsType.setTag(model.getId());
                                mTvGoodsType.setText(model.getValue());
                                break;
                            }
                        }
                    } else if (!TextUtils.isEmpty(mProType)) {
                        for (ShopType model : mBaseInfo.getPublishProductCanSelectTypes()) {
                            if (Integer.parseInt(model.getId()) == Integer.parseInt(mProType)) {
                                mTvGoodsType.setTag(model.getId());
                                mTvGoodsType.setText(model.getValue());
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(error_msg);
            }
        });
        task.send();
    }

    private void initViews() {
        // Fields are filled only when editing. Every path ends with at least one slot in the
        // picture layout.
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        if (mGoodsInfo != null) {
            mEtGoodsName.setText(mGoodsInfo.getName());
            if (!TextUtils.isEmpty(mGoodsInfo.getCoffeeConfig().getName())) {
                mEtGoodsAttribute.setText(mGoodsInfo.getCoffeeConfig().getName());
            }
            if (!TextUtils.isEmpty(mGoodsInfo.getCoffeeConfig().getOldPrice())) {
                mEtGoodsPriceOld.setText(mGoodsInfo.getCoffeeConfig().getOldPrice());
            }
            mEtGoodsPrice.setText(mGoodsInfo.getCoffeeConfig().getPrice());
            mEtGoodsDes.setText(mGoodsInfo.getDescrib());
            if (!TextUtils.isEmpty(mGoodsInfo.getProductPics())) {
                // The limit of -1 keeps trailing empty entries. For "a.jpg,", slot one gets a.jpg
                // and slot two gets "" with no tag, as long as TextUtils.isEmpty treats "" as
                // empty. That second slot already serves as the empty slot, so the check below
                // adds no other.
                String[] pics = mGoodsInfo.getProductPics().split(",", -1);
                for (String img : pics) {
                    onAddCarImg(img);
                }
                // "a.jpg,b.jpg" gives two filled slots, and this adds a third, empty one for
                // picking more.
                if (mLinImgOtherContainer.getChildCount() < MAX_CAR_IMG_COUNT && !hasDefaultImg()) {
                    onAddCarImg(null);
                }
            } else {
                onAddCarImg(null);
            }
        } else {
            onAddCarImg(null);
        }
    }

    /**
     * Adds one picture slot at the end of the layout. A non-empty url fills the slot and shows its
     * delete button; an empty url leaves a blank slot for picking.
     */
    private void onAddCarImg(String url) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_pic_upload_lease_car_other_item, null);
        mLinImgOtherContainer.addView(view);
        // Four square slots per row after 74dp of padding. For example, with 74dp at 222px on a
        // 1080px screen, each slot is (1080 - 222) / 4 = 214px wide.
        int twoImgWidth = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 74)) / 4;
        LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(twoImgWidth, twoImgWidth);
        layoutParams.setMargins(0, DensityUtil.dip2px(mActivity, 10), DensityUtil.dip2px(mActivity, 10), 0);
        view.setLayoutParams(layoutParams);

        final BusinessShopManagerActivity.ViewHolder viewHolderImg = new BusinessShopManagerActivity.ViewHolder(view);
        if (!TextUtils.isEmpty(url)) {
            // Local file URIs load as given, while server paths are relative and need the domain
            // in front.
            if (url.startsWith("file://")) {
                ImageLoader.getInstance().displayImage(url, viewHolderImg.ivImg, ImageUtils.getOptions());
            } else {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + url, viewHolderImg.ivImg, ImageUtils.getOptions());
            }
            // The tag marks the slot as filled. getOtherImgCount, hasDefaultImg and getGoodsPicUrl
            // all read it.
            viewHolderImg.ivImg.setTag(url);
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);
        }
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvOtherClicked = (ImageView) v;
                mIvOtherClickedDel = viewHolderImg.ivDel;
                // The picker may return as many photos as there are free places, and at least one.
                // With 4 filled it allows 6 - 4 = 2; with 6 filled it allows 1.
                int count = MAX_CAR_IMG_COUNT - getOtherImgCount() <= 0 ? 1 : MAX_CAR_IMG_COUNT - getOtherImgCount();
                onSelectImg(mIvOtherClicked, 38, true, count);
            }
        });
        //点击后控件消失
        viewHolderImg.ivDel.setTag(view);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinImgOtherContainer.removeView((View) v.getTag());
                // Adds an empty slot back when there is room and none is present. For example,
                // deleting from six filled slots leaves five and adds one empty slot.
                if (getOtherImgCount() < MAX_CAR_IMG_COUNT && !hasDefaultImg()) {
                    onAddCarImg(null);
                }
            }
        });
    }

    /**
     * Counts filled slots only; the empty slot is left out. This is the count the six-picture
     * limit and the one-picture check in onSubmit rely on.
     */
    private int getOtherImgCount() {
        int count = 0;
        for (int i = 0; i < mLinImgOtherContainer.getChildCount(); i++) {
            View view = mLinImgOtherContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(view);
            if (viewHolder.ivImg.getTag() != null)
                count++;
        }
        return count;//返回图片数量
    }

    /**
     * True once any slot has no tag. Callers use it to keep at most one empty slot.
     */
    private boolean hasDefaultImg() {
        for (int i = 0; i < mLinImgOtherContainer.getChildCount(); i++) {
            View view = mLinImgOtherContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(view);
            if (viewHolder.ivImg.getTag() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * A filled slot opens the image viewer with the domain plus its tag. Type 38, the only type
     * passed in this class, opens it directly; other types first offer view, pick or cancel. An
     * empty slot goes straight to the picker, and its result comes back through onActivityResult.
     */
    private void onSelectImg(final ImageView imageView, final int photoType, final boolean isModeMulti, final int maxCount) {
        if (imageView.getTag() != null) {
            if (photoType == 38) {//已存在图片，查看大图
                ArrayList<String> picList = new ArrayList<>();
                picList.add(NetWorkConstant.getDomainName() + imageView.getTag().toString());
                ActivityUtil.nextBrowseImgs(mActivity, 0, picList);
            } else {
                String[] items = {"查看图片", "选择图片", "取消"};
                DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0://查看大图
                                dialog.dismiss();
                                ArrayList<String> picList = new ArrayList<>();
                                picList.add(NetWorkConstant.getDomainName() + imageView.getTag().toString());
                                ActivityUtil.nextBrowseImgs(mActivity, 0, picList);
                                break;
                            case 1://选择图片
                                dialog.dismiss();
                                ImageUtils.startPickPhoto(mActivity, null, maxCount, isModeMulti, photoType);
                                break;
                            case 2://取消
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        } else {//需要读取图片
            ImageUtils.startPickPhoto(mActivity, null, maxCount, isModeMulti, photoType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Picker result: "select_result" lists the chosen file paths and "photoType" echoes
            // the type passed to the picker. A second result in quick succession is ignored.
            if (requestCode == 1991) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                if ((null != paths) && (paths.size() > 0)) {
                    showDialog();
                    // Compressing and uploading happen off the UI thread. Each photo is processed
                    // in order with its index, and any exception stops the rest of the loop and
                    // reports one failure on the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                for (int i = 0; i < paths.size(); i++) {
                                    String readPhotoPath = paths.get(i);
                                    // Target size passed to the compression step for each photo.
                                    float desSize = 1600;
                                    String cameraFile = ImageUtils.getPicPathAndHandlePic(mActivity, readPhotoPath, desSize);
                                    handlePic(cameraFile, photoType, i);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialog();
                                        showToast("图片处理失败");
                                    }
                                });
                            }
                        }
                    }).start();
                }
            } else if (requestCode == BusinessShopManagerTypeActivity.REQ_SHOP_TYPE) {
                // The tag is set before the text, so the watcher sees the newly chosen type id.
                ShopType model = data.getParcelableExtra("object");
                if (model != null) {
                    mTvGoodsType.setTag(model.getId());
                    mTvGoodsType.setText(model.getValue());
                }
            }
        }
    }

    /**
     * 转移并执行上传操作
     *
     * @param filePath
     */
    private void handlePic(final String filePath, final int photoType, final int index) {
        upLoadPhoto(photoType, filePath, new CommonListener.CommonStringListener() {
            @Override
            public void onSuccess(String value) {
                dismissDialog();
                showPicByPhotoTypeAndPath(photoType, filePath, value, index);
            }

            @Override
            public void onError(String errMsg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示",
                        errMsg
                        , "我知道了", false, null);
            }
        });
    }

    private void upLoadPhoto(int photoType, String fileUrl, CommonListener.CommonStringListener
            commonStringListener) {
        // Only photo type 38 has an upload category here; other types send a null type.
        String type = null;
        if (photoType == 38) {
            type = "coffeePic";
        }
        mUpLoadOrderInfoModel.submitRescuePics(fileUrl, type, commonStringListener);
    }

    /**
     * The work is posted to the UI thread, because it changes views and is called from upload
     * callbacks.
     */
    private synchronized void showPicByPhotoTypeAndPath(final int photoType, final String path, final String url, final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (photoType == 38) {
                    // First makes room: with fewer than six slots, an empty one is appended. Then
                    // the first empty slot gets the URL as its tag and shows the local file. For
                    // example, with two filled slots and one empty slot, a fourth empty slot is
                    // added and the third is filled, so three are filled and one is empty. With
                    // five filled and one empty, nothing is added and all six end up filled.
                    if (mLinImgOtherContainer.getChildCount() < MAX_CAR_IMG_COUNT) {
                        onAddCarImg(null);
                    }
                    if (hasDefaultImg()) {
                        for (int i = 0; i < mLinImgOtherContainer.getChildCount(); i++) {
                            View view = mLinImgOtherContainer.getChildAt(i);
                            BusinessShopManagerActivity.ViewHolder viewHolder = new BusinessShopManagerActivity.ViewHolder(view);
                            if (viewHolder.ivImg.getTag() == null) {
                                viewHolder.ivImg.setTag(url);
                                ImageLoader.getInstance().displayImage("file://" + path, viewHolder.ivImg, ImageUtils.getOptions());
                                viewHolder.ivDel.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    } else {
                        // Reached only when the layout is full with no empty slot; the URL goes
                        // into a new slot.
                        onAddCarImg(url);
                    }
                }
            }
        });
    }

    @OnClick({R.id.m_tv_goods_type, R.id.m_iv_goods_type_jt, R.id.m_btn_sale, R.id.m_btn_save})
    public void onViewClicked(View view) {
        // The type label and its arrow both open the type picker. Going on sale asks for
        // confirmation first; saving submits at once.
        switch (view.getId()) {
            case R.id.m_iv_goods_type_jt:
            case R.id.m_tv_goods_type:
                onSelectGoodsType();
                break;
            case R.id.m_btn_sale:
                onCommonAlertDialog();
                break;
            case R.id.m_btn_save:
                onSubmit(SUBMIT_TYPE_EDIT);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the filtered type list and the current type id so the picker can mark the current
     * choice. The picker's result returns under REQ_SHOP_TYPE.
     */
    private void onSelectGoodsType() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "选择商品项目");
        if (mBaseInfo == null) {
            return;
        }
        bundle.putSerializable("object", (Serializable) mBaseInfo.getPublishProductCanSelectTypes());
        if (mTvGoodsType.getTag() != null) {
            bundle.putString("id", mTvGoodsType.getTag().toString());
        }
        ActivityUtil.next(this, BusinessShopManagerTypeActivity.class, bundle, BusinessShopManagerTypeActivity.REQ_SHOP_TYPE);
    }

    /**
     * One dialog is kept and reused, and its text and buttons are set again on every show.
     * Confirming closes it and starts the save-then-sale path.
     */
    private void onCommonAlertDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
        }
        mCommonAlertDialog.setMessage("是否确认上架进行销售？");
        mCommonAlertDialog.setNegativeButton("取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                    }
                });

        mCommonAlertDialog.setPositiveButton("确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        onSubmit(SUBMIT_TYPE_UPLOAD);
                    }
                });
        mCommonAlertDialog.show();
    }

    /**
     * @desc 校验并提交
     */
    private void onSubmit(final int submitType) {
        if (mTvGoodsType.getTag() == null) {
            showToast("请选择商品商品项目");
            return;
        }
        if (TextUtils.isEmpty(mEtGoodsName.getText().toString().trim())) {
            showToast("请输入商品名称");
            return;
        }
        if (mLinGoodsAttributeContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mEtGoodsAttribute.getText().toString().trim())) {
            showToast("请输入商品规格名称");
            return;
        }
        if (TextUtils.isEmpty(mEtGoodsPriceOld.getText().toString().trim()) || Double.parseDouble(mEtGoodsPriceOld.getText().toString().trim()) <= 0) {
            showToast("请输入商品原价格");
            return;
        }
        if (TextUtils.isEmpty(mEtGoodsPrice.getText().toString().trim()) || Double.parseDouble(mEtGoodsPrice.getText().toString().trim()) <= 0) {
            showToast("请输入商品销售价格");
            return;
        }
        // The sale price may equal the original price but not exceed it. Original 100 with sale 80
        // passes, while original 100 with sale 120 is rejected.
        if (!TextUtils.isEmpty(mEtGoodsPriceOld.getText().toString().trim())
                && Double.parseDouble(mEtGoodsPrice.getText().toString().trim()) > Double.parseDouble(mEtGoodsPriceOld.getText().toString().trim())) {
            showToast("商品销售价格不能大于商品原价格");
            return;
        }

        if (TextUtils.isEmpty(mEtGoodsDes.getText().toString().trim())) {
            showToast("请输入商品介绍");
            return;
        }

        if (getOtherImgCount() < 1) {
            showToast("请上传商品图片");
            return;
        }
        httpRequestSubmit(submitType);
    }

    /**
     * @desc 提交
     */
    private void httpRequestSubmit(final int type) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        params.put("productId", TextUtils.isEmpty(mGoodsId) ? "-1" : mGoodsId);

        Map<String, Object> prices = new HashMap<>();
        // priceConfigJson is a JSON object with name, oldPrice and price. name is "-1" when the
        // spec row is hidden for the current type.
        if (mLinGoodsAttributeContainer.getVisibility() == View.VISIBLE) {
            prices.put("name", mEtGoodsAttribute.getText().toString().trim());
        } else {
            prices.put("name", "-1");
        }
        prices.put("oldPrice", mEtGoodsPriceOld.getText().toString().trim());
        prices.put("price", mEtGoodsPrice.getText().toString().trim());
        params.put("priceConfigJson", JSON.toJSONString(prices));
        params.put("productName", mEtGoodsName.getText().toString().trim());
        params.put("prodType", mTvGoodsType.getTag().toString());
        params.put("describe", mEtGoodsDes.getText().toString().trim());
        params.put("productPics", getGoodsPicUrl());

        BusinessShopGoodsEditTask task = new BusinessShopGoodsEditTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<BusinessShopGoodsSubmitResult>() {
            @Override
            public void onSuccess(BusinessShopGoodsSubmitResult model) {
                dismissDialog();
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                // The returned id is kept so a later save updates the same product, and the
                // on-sale request below needs it.
                mGoodsId = model.getProductId();
                if (type == SUBMIT_TYPE_EDIT) {
                    showToast("保存成功!");
                } else {
                    httpRequestGoodsOp();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示",
                        error_msg
                        , "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * Joins the tags of filled slots in layout order with commas, skipping the empty slot. For
     * example, slots a.jpg, b.jpg and an empty one give "a.jpg,b.jpg". A comma is added only after
     * the first URL.
     */
    private String getGoodsPicUrl() {
        StringBuffer url = new StringBuffer();
        for (int i = 0; i < mLinImgOtherContainer.getChildCount(); i++) {
            View view = mLinImgOtherContainer.getChildAt(i);
            BusinessShopManagerActivity.ViewHolder viewHolder = new BusinessShopManagerActivity.ViewHolder(view);
            if (viewHolder.ivImg.getTag() != null) {
                if (!TextUtils.isEmpty(url.toString())) {
                    url.append(",");
                }
                url.append(viewHolder.ivImg.getTag().toString());
            }
        }
        return url.toString();
    }

    /**
     * @desc 上架
     */
    private void httpRequestGoodsOp() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("productId", mGoodsId);
        params.put("onOrUnderline", BusinessShopGoodsOpTask.TYPE_LINE_ON);

        BusinessShopGoodsOpTask task = new BusinessShopGoodsOpTask(mActivity, params);
        showDialog();
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String msg) {
                dismissDialog();
                showToast("上架成功!");
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                finish();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
                showToast(error_msg);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // A broadcast "event_bus_finish" closes this screen too; any other message is left to the
        // superclass.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the confirmation dialog before the activity goes away, so its window is not
        // left attached to a destroyed activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Views of one picture slot. A new holder is built each time a slot is inspected, and the
     * holder itself is not kept.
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
