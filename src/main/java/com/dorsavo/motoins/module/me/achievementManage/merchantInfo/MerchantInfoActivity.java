/*
 * Shows and edits one merchant record, identified by foursId. getData fetches the record, marks
 * which selectable rescue capabilities it already holds, and fills the form. The confirm button
 * runs submit, which validates the fields, builds a JSON capability list and hour-based service
 * times, and sends them through ApiUtil.updateFoursInfo. On success it posts a refresh event and
 * returns a partial MerchantInfo to the caller. With the is_yj extra on, the page also locates the
 * device, needs a shop type, and requires three uploaded photos for non-agent shops, where each
 * ImageView's tag records a successful upload.
 */
package com.dorsavo.motoins.module.me.achievementManage.merchantInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MerchantInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.rescue.view.ChooseAddressActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.FileSizeUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.imagepicker.utils.FileUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 商家信息页
 */
public class MerchantInfoActivity extends SwipeBackActivity {

    private EditText etMerchantName;
    private EditText etAccount;
    private EditText etAdminPhone;
    private EditText etAddress;
    private EditText etBusiness;
    private EditText etBrand;
    private EditText etSalesCount;
    private EditText etDescirbe;

    private LinearLayout layout_rescue_capabilities;

    private TitleBar titleBar;
    private LoadView loadView;

    /**
     * Both are set in init and sent with every fetch and update. foursId is -1 when the launching
     * intent lacks the extra.
     */
    private int userId;
    private int foursId;
    /**
     * Null until getData succeeds; the capability picker returns early while it is null. Its
     * selectable-capability list carries the selected flags that submit reads.
     */
    private MerchantInfo merchantInfo;

    private TextView tvConfirm;
    private SwitchButton sb_is_rescue;
    private LinearLayout layout_rescue_info;//救援信息的界面
    private TextView tvRescueCapabilities;//救援范围

    private TextView tvLocation;//服务点位置

    private EditText etRescueStartTime;//救援时间段---开始
    private EditText etRescueEndTime;//救援时间段---结束

    /**
     * Chosen service point for rescue, where -1 means nothing is chosen yet. It is filled from the
     * server record when both coordinates are non-zero, or from the address picker. Submit refuses
     * a rescue setup while either value is still -1.
     */
    private double lat = -1;
    private double lng = -1;

    /**
     * Device position from the last successful locating event, sent with the update as the new
     * coordinates. With is_yj on, a non-agent shop cannot submit while either value is zero or
     * below.
     */
    private double mLatNew = -1d;
    private double mLngNew = -1d;

    /**
     * Read from the is_yj extra. Neither static launcher below puts it, so it stays false when the
     * page is opened through them.
     */
    private boolean mIsFromYj = false;

    /**
     * Request code passed by startActivityForResult below, so the caller can match the RESULT_OK
     * reply that carries the edited MerchantInfo.
     */
    public static final int UPDATE_SUCCESS = 0xD4;// 信息修改成功


    @BindView(R.id.m_tv_local_address)
    TextView mTvLocalAddress;

    @BindView(R.id.m_iv_head1)
    ImageView mIvHead1;

    @BindView(R.id.m_iv_head2)
    ImageView mIvHead2;

    @BindView(R.id.m_iv_license)
    ImageView mIvLicense;

    @BindView(R.id.m_tv_shop_type)
    TextView mTvShopType;

    @BindView(R.id.m_lin_sale_info_container)
    LinearLayout mLinSaleInfoContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_info);
        // Binding has to happen before setViews, which uses the bound sale-info container.
        ButterKnife.bind(this);
        // init runs first because getData needs userId and foursId from the intent.
        init();
        findViews();
        setViews();
        setListener();
        getData();
        // With is_yj on, locating starts at once, so the address field fills without a tap.
        if (mIsFromYj) {
            onLocationDismiss();
        }
    }

    private void init() {
        userId = CommonUtils.getUserId(mActivity);
        mIsFromYj = getIntent().getBooleanExtra("is_yj", false);
        foursId = getIntent().getIntExtra("foursId", -1);
        // -1 is the default when the extra is absent; the page then shows an error toast and
        // finishes.
        if (foursId == -1) {
            showToast("数据异常");
            finish();
        }
    }

    private void findViews() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        etMerchantName = (EditText) findViewById(R.id.et_merchant_name);
        etAccount = (EditText) findViewById(R.id.et_account);
        etAdminPhone = (EditText) findViewById(R.id.et_admin_phone);
        etAddress = (EditText) findViewById(R.id.et_address);
        etBusiness = (EditText) findViewById(R.id.et_business);
        etBrand = (EditText) findViewById(R.id.et_brand);
        etSalesCount = (EditText) findViewById(R.id.et_sales_count);
        etDescirbe = (EditText) findViewById(R.id.et_descirbe);

        layout_rescue_capabilities = (LinearLayout) findViewById(R.id.layout_rescue_capabilities);

        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        loadView = (LoadView) findViewById(R.id.load_view);
        sb_is_rescue = (SwitchButton) findViewById(R.id.sb_is_rescue);
        layout_rescue_info = (LinearLayout) findViewById(R.id.layout_rescue_info);
        tvRescueCapabilities = (TextView) findViewById(R.id.tv_rescue_capabilities);
        tvLocation = (TextView) findViewById(R.id.tv_location);

        etRescueStartTime = (EditText) findViewById(R.id.et_rescue_start_time);
        etRescueEndTime = (EditText) findViewById(R.id.et_rescue_end_time);
    }

    private void setViews() {
        titleBar.initTitleBarInfo("商家信息", R.drawable.arrow_left, -1, "", "");
        loadView.setContentView(findViewById(R.id.content_view));
        // Stays hidden until initMerchantInfoView or the rescue switch shows it.
        layout_rescue_info.setVisibility(View.GONE);

        if (mIsFromYj) {
            mLinSaleInfoContainer.setVisibility(View.VISIBLE);
        } else {
            mLinSaleInfoContainer.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // 重新加载
        loadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses getData, whose callbacks move the load view to content or back to
                // the failure state.
                loadView.showLoading();
                getData();
            }
        });

        // 确认按钮
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With is_yj on, submit runs only after the user confirms a dialog warning that
                // the located address cannot be changed later.
                if (mIsFromYj) {
                    onSubmitDialog();
                } else {
                    submit();
                }
            }
        });

        // 开关
        sb_is_rescue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only visibility changes here. Submit reads the switch state itself to choose
                // between OFF and ON.
                layout_rescue_info.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        layout_rescue_capabilities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to pick before the record loads, or when the server offers no
                // capabilities.
                if (merchantInfo == null) return;
                if (merchantInfo.getCanSelectRescueCapabilities() == null
                        || merchantInfo.getCanSelectRescueCapabilities().size() == 0) {
                    return;
                }
                try {
                    // items and chooses are parallel arrays indexed like
                    // getCanSelectRescueCapabilities, seeded with each entry's current selected
                    // flag.
                    final String[] items = new String[merchantInfo.getCanSelectRescueCapabilities().size()];
                    final boolean[] chooses = new boolean[merchantInfo.getCanSelectRescueCapabilities().size()];
                    for (int i = 0; i < items.length; i++) {
                        MerchantInfo.RescueCapabilities sapabilities = merchantInfo.getCanSelectRescueCapabilities().get(i);
                        items[i] = sapabilities.getCapName();
                        chooses[i] = sapabilities.isSelected();
                    }
                    // The per-item listener records nothing, so the confirm handler reads the
                    // selection back from chooses.
                    DialogUtil.showSimpleMulitChooseDialog(mActivity, items, chooses
                            , new DialogInterface.OnMultiChoiceClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Writes each choice back into the record and joins the chosen
                                    // names with 、. For example, A and B give A、B、, which is
                                    // trimmed to A、B below.
                                    String rescueCapabilities = "";
                                    for (int i = 0; i < items.length; i++) {
                                        merchantInfo.getCanSelectRescueCapabilities().get(i).setSelected(chooses[i]);
                                        if (chooses[i]) {
                                            rescueCapabilities += (merchantInfo.getCanSelectRescueCapabilities().get(i).getCapName() + "、");
                                        }
                                    }
                                    if (!TextUtils.isEmpty(rescueCapabilities)) {
                                        // Cuts only the single trailing 、 separator.
                                        rescueCapabilities = rescueCapabilities.substring(0, rescueCapabilities.length() - 1);
                                        tvRescueCapabilities.setText(rescueCapabilities);
                                    } else {
                                        tvRescueCapabilities.setText("");
                                    }
                                }
                            });
                } catch (Exception e) {
                    // Any failure while building the dialog is shown as a toast, and the page
                    // stays open.
                    e.printStackTrace();
                    showToast("获取数据异常");
                }
            }
        });

        findViewById(R.id.layout_choose_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so only one picker opens.
                if (UIUtils.isFastClick())
                    return;
                LatLng location = null;
                // The picker gets a starting point only once a real position is known; the -1
                // sentinel fails this test.
                if (lat >= 0 && lng >= 0) {
                    location = new LatLng(lat, lng);
                }
                // The picked place comes back in onActivityResult under request code 55.
                ChooseAddressActivity.startActivityForResult(mActivity, location);
            }
        });
    }

    /**
     * 定位获取
     */
    @OnClick(R.id.m_tv_local_address)
    public void onViewClicked() {
        // Re-runs locating when the address text is tapped, for example after a failure.
        onLocationDismiss();
    }

    /**
     * 店铺类型
     */
    @OnClick(R.id.m_tv_shop_type)
    public void onViewClickedShopType() {
        // The index of the chosen entry becomes the view's tag, an Integer. Submit checks that the
        // tag exists and sends its toString as the shop type. initMerchantInfoView tags the view
        // with the server's string instead.
        final String[] items = new String[]{"代理", "车行", "俱乐部"};
        DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "店铺类型", items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                mTvShopType.setText(items[i]);
                mTvShopType.setTag(i);
            }
        });
    }

    /**
     * 图片选择
     *
     * @param view
     */
    @OnClick({R.id.m_iv_head1, R.id.m_iv_head2, R.id.m_iv_license})
    public void onViewClicked(View view) {
        // Drops double taps so the camera or picker is not launched twice.
        if (Util.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.m_iv_head1://头像1
                // Both shop-front photos come from the camera with their own request codes. The
                // license comes from the photo picker with REQUEST_CAMERA_LIS.
                showCamera(REQUEST_CAMERA_HEAD1);
                break;
            case R.id.m_iv_head2://头像2
                showCamera(REQUEST_CAMERA_HEAD2);
                break;
            case R.id.m_iv_license://营业执照
                ImageUtils.startPickPhoto(mActivity, null, 1, false, REQUEST_CAMERA_LIS);
                break;
        }
    }

    private void onLocationDismiss() {
        // The progress dialog shown here is dismissed when a locating message reaches
        // onEventMainThread.
        showDialog();
        mTvLocalAddress.setText("定位中");
        // getLocationDismiss is inherited. On success the location service restarts and the stored
        // refusal flag is cleared; on error the text reads as failed and the flag stays set. The
        // address itself arrives later as an EventBus message.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int result) {
                // 重新打开
                MyApplication.getInstance().startLocation();
                // 解除拒绝
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
            }

            @Override
            public void onError(String errMsg) {
                mTvLocalAddress.setText("定位失败");
                // 依旧是拒绝
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only the two locating messages are handled; any other message is ignored.
        if (event.getMessage().equals("location_dw_success")) {
            dismissDialog();
            Bundle bundle = event.getBundle();
            // Without a LocationBean under "object", only the dialog is dismissed and the text
            // keeps reading 定位中.
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean locationBean = (LocationBean) bundle.getSerializable("object");
                mLatNew = locationBean.getLat();
                mLngNew = locationBean.getLng();
                // Joins the non-empty parts in the order province, city, district, street, street
                // number, with no separator.
                StringBuffer addressBuilder = new StringBuffer();
                if (!TextUtils.isEmpty(locationBean.getProvince())) {
                    addressBuilder.append(locationBean.getProvince());
                }
                if (!TextUtils.isEmpty(locationBean.getCity())) {
                    addressBuilder.append(locationBean.getCity());
                }
                if (!TextUtils.isEmpty(locationBean.getDistrict())) {
                    addressBuilder.append(locationBean.getDistrict());
                }
                if (!TextUtils.isEmpty(locationBean.getStreet())) {
                    addressBuilder.append(locationBean.getStreet());
                }
                if (!TextUtils.isEmpty(locationBean.getStreetNum())) {
                    addressBuilder.append(locationBean.getStreetNum());
                }
                mTvLocalAddress.setText(addressBuilder.toString());
                // If every part was empty, the raw longitude and latitude are shown instead, so
                // the field is never blank after a fix.
                if (TextUtils.isEmpty(mTvLocalAddress.getText().toString())) {
                    mTvLocalAddress.setText("经度:" + mLngNew + ",纬度:" + mLatNew);
                }
            }
        } else if (event.getMessage().equals("location_dw_error")) {
            dismissDialog();
            mTvLocalAddress.setText("定位失败");
        }
    }

    private void getData() {
        // The callbacks switch the load view, so the first load and retries share this path.
        ApiUtil.getFoursInfoDetail(userId, foursId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                merchantInfo = (MerchantInfo) object;
                // Marks each selectable capability whose capKey matches one the merchant already
                // holds, comparing every pair, so the picker and submit start from the saved
                // selection. Entries are only ever set true here, never cleared.
                if (merchantInfo.getRescueCapabilities() != null
                        && merchantInfo.getRescueCapabilities().size() != 0) {
                    for (int i = 0; i < merchantInfo.getCanSelectRescueCapabilities().size(); i++) {
                        for (int j = 0; j < merchantInfo.getRescueCapabilities().size(); j++) {
                            if (merchantInfo.getCanSelectRescueCapabilities().get(i).getCapKey()
                                    == merchantInfo.getRescueCapabilities().get(j).getCapKey()) {
                                merchantInfo.getCanSelectRescueCapabilities().get(i).setSelected(true);
                            }
                        }
                    }
                }
                // The view fill runs after the marking, so the switch and the capability text
                // match the saved state.
                initMerchantInfoView();

                loadView.showContent();
            }

            @Override
            public void onError(String errMsg) {
                loadView.showFail(errMsg);
            }
        });
    }

    private void initMerchantInfoView() {
        if (merchantInfo == null)
            return;

        etMerchantName.setText(merchantInfo.getFoursName());
        etAccount.setText(merchantInfo.getLoginAccount());
        etAdminPhone.setText(merchantInfo.getAdminePhone());
        etAddress.setText(merchantInfo.getAddress());
        etBusiness.setText(merchantInfo.getMainBusiness());
        etBrand.setText(merchantInfo.getMainBrand());
        // Sales count is numeric in the record and is turned into text by concatenation.
        etSalesCount.setText(merchantInfo.getSales4Year() + "");
        etDescirbe.setText(merchantInfo.getOtherDescri());

        // The switch starts on exactly when the merchant already has at least one rescue
        // capability.
        sb_is_rescue.setChecked(merchantInfo.getRescueCapabilities() != null
                && merchantInfo.getRescueCapabilities().size() != 0);
        layout_rescue_info.setVisibility(sb_is_rescue.isChecked() ? View.VISIBLE : View.GONE);
        UIUtils.setEditTextSelection(etMerchantName, etAccount, etAdminPhone, etAddress, etBusiness,
                etBrand, etSalesCount, etDescirbe);

        if (merchantInfo.getRescueCapabilities() != null
                && merchantInfo.getRescueCapabilities().size() != 0) {//救援范围
            // Builds the same 、-joined text as the picker, but from the held capabilities.
            String rescueCapabilities = "";
            for (int i = 0; i < merchantInfo.getRescueCapabilities().size(); i++) {
                rescueCapabilities += (merchantInfo.getRescueCapabilities().get(i).getCapName() + "、");
            }
            if (!TextUtils.isEmpty(rescueCapabilities)) {
                rescueCapabilities = rescueCapabilities.substring(0, rescueCapabilities.length() - 1);
                tvRescueCapabilities.setText(rescueCapabilities);
            } else {
                tvRescueCapabilities.setText("");
            }
        }

        // Only the hour is shown, so 08:30:00 becomes 8 and the minutes and seconds are dropped. A
        // parse failure is only printed and leaves the field unchanged.
        if (merchantInfo.getRescueServiceTimeStart() != null) {//救援时间段
            try {
                Date startDate = (new SimpleDateFormat("HH:mm:ss")).parse(merchantInfo.getRescueServiceTimeStart());
                etRescueStartTime.setText(startDate.getHours() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (merchantInfo.getRescueServiceTimeEnd() != null) {
            try {
                Date endDate = (new SimpleDateFormat("HH:mm:ss")).parse(merchantInfo.getRescueServiceTimeEnd());
                etRescueEndTime.setText(endDate.getHours() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A zero coordinate is taken as no saved service point, which leaves lat and lng at -1.
        if (merchantInfo.getLat() != 0d && merchantInfo.getLng() != 0d) {//地址选择
            tvLocation.setText("已选择");
            lat = merchantInfo.getLat();
            lng = merchantInfo.getLng();
        }

        //店铺类型
        if (!TextUtils.isEmpty(merchantInfo.getFoursType())) {
            // Maps 0, 1 and 2 to the same labels the shop type dialog offers. Other values leave
            // the text unset but still set the tag.
            if (Integer.parseInt(merchantInfo.getFoursType()) == 0) {
                mTvShopType.setText("代理");
            } else if (Integer.parseInt(merchantInfo.getFoursType()) == 1) {
                mTvShopType.setText("车行");
            } else if (Integer.parseInt(merchantInfo.getFoursType()) == 2) {
                mTvShopType.setText("俱乐部");
            }
            mTvShopType.setTag(merchantInfo.getFoursType());
        }
    }

    /**
     * 定位地址提示
     */
    private CommonAlertDialog mCommonAlertDialog = null;

    private void onSubmitDialog() {
        mCommonAlertDialog = new CommonAlertDialog(this);
        // 设置标题
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("定位地址提交后以后不可更改，是否确定提交?");
        mCommonAlertDialog.setMsgGravity(Gravity.START);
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
                // The dialog closes before submit, so validation toasts show over the page.
                submit();
            }
        });
        mCommonAlertDialog.show();
    }

    private void submit() {
        // Reads every field at click time; the final copies are reused in the success callback.
        final String adminPhone = etAdminPhone.getText().toString();
        final String account = etAccount.getText().toString();
        final String merchantName = etMerchantName.getText().toString();
        final String address = etAddress.getText().toString();
        final String business = etBusiness.getText().toString();
        final String brand = etBrand.getText().toString();
        final String sales4Year = etSalesCount.getText().toString();
        final String descri = etDescirbe.getText().toString();

        // Checks run in this order and stop at the first failure with its toast. Only the phone is
        // format-checked; the other fields just need to be non-empty, and the description may be
        // empty.
        if (!VerifyUtil.isMobilePhoneNumber(adminPhone)) {
            showToast("商家手机号不合规");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            showToast("商家帐号不能为空");
            return;
        }
        if (TextUtils.isEmpty(merchantName)) {
            showToast("商家店名不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("商家地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(business)) {
            showToast("主营业务不能为空");
            return;
        }
        if (TextUtils.isEmpty(brand)) {
            showToast("经营品牌不能为空");
            return;
        }

        if (TextUtils.isEmpty(sales4Year)) {
            showToast("请输入年销量");
            return;
        }
        // Extra checks apply only with is_yj on. Agent shops (代理) skip the location and photo
        // checks. Other types need a device fix and all three uploads, whose tags are set only
        // after a server 200.
        if (mIsFromYj) {
            if (mTvShopType.getTag() == null) {
                showToast("请选择店铺类型");
                return;
            }

            if (!"代理".equals(mTvShopType.getText().toString())) {
                if (mLatNew <= 0 || mLngNew <= 0) {
                    showToast("当前定位地址失败，请重新定位");
                    return;
                }

                if (mIvHead1.getTag() == null) {
                    showToast("请拍照并上传门头照片");
                    return;
                }
                if (mIvHead2.getTag() == null) {
                    showToast("请拍照并上传门头合照");
                    return;
                }
                if (mIvLicense.getTag() == null) {
                    showToast("请拍照并上传营业执照");
                    return;
                }
            }
        }

        String isSupportRescue;
        String rescueCapabilities;
        // 救援时间段（小时），未开启救援时为 -1
        long start = -1;
        long end = -1;

        if (!sb_is_rescue.isChecked()) {
            // With rescue off, the API gets OFF and a capability value of "-1".
            isSupportRescue = "OFF";
            rescueCapabilities = "-1";
        } else {
            int isSelectRescueTime = 0;
            String rescueCapabilitiesTime = "";
            // Builds one JSON object per selected capability by filling the template. For example,
            // capKey 3 with name X gives {"3":"X"}, and each object is followed by a comma.
            for (int i = 0; i < merchantInfo.getCanSelectRescueCapabilities().size(); i++) {
                if (merchantInfo.getCanSelectRescueCapabilities().get(i).isSelected()) {
                    int capKey = merchantInfo.getCanSelectRescueCapabilities().get(i).getCapKey();
                    String capName = merchantInfo.getCanSelectRescueCapabilities().get(i).getCapName();
                    rescueCapabilitiesTime += ("{\"key\":\"value\"}".replace("key", String.valueOf(capKey)).replace("value", capName) + ",");
                    isSelectRescueTime = 1;
                }
            }

            // Stops when nothing is selected. This also guarantees the substring below has a
            // trailing comma to drop.
            if (isSelectRescueTime == 0) {
                showToast("请选择救援范围");
                return;
            }

            // Drops the last comma and wraps the objects in brackets. For example, keys 1 and 3
            // give [{"1":"A"},{"3":"B"}].
            rescueCapabilities = ("[" + rescueCapabilitiesTime.substring(0, rescueCapabilitiesTime.length() - 1) + "]");

            // A service point is needed only when rescue is on.
            if (lat == -1 || lng == -1) {
                showToast("请选择服务点位置");
                return;
            }

            try {
                // Long.valueOf throws on empty or non-numeric text, and that is caught as one
                // toast covering both fields.
                start = Long.valueOf(etRescueStartTime.getText().toString());
                end = Long.valueOf(etRescueEndTime.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                showToast("救援起始时间请输入数字");
                return;
            }
            // The start hour must be 0 to 23, the end hour 1 to 24, and the start strictly
            // earlier. So 8 to 18 passes, while 18 to 18 fails.
            if (start < 0 || start > 23) {
                showToast("开始时间超出范围");
                return;
            }
            if (end < 1 || end > 24) {
                showToast("终止时间超出范围");
                return;
            }
            if (start >= end) {
                showToast("开始时间不能大于等于终止时间");
                return;
            }
            isSupportRescue = "ON";
        }

        LogUtils.e("选择的救援服务json", rescueCapabilities);
        showDialog();
        // Hours are sent as milliseconds from midnight. 8 gives 8 × 3,600,000 = 28,800,000, 24
        // gives 86,400,000, and -1 with rescue off gives -3,600,000. The chosen service point, the
        // device location and the shop type tag as text (or empty) are all sent.
        ApiUtil.updateFoursInfo(userId, foursId, adminPhone, account, merchantName, address
                , business, brand, sales4Year, descri, rescueCapabilities, isSupportRescue
                , start * 60 * 60 * 1000, end * 60 * 60 * 1000
                , lat, lng, mLatNew, mLngNew, mTvShopType.getTag() == null ? "" : mTvShopType.getTag().toString()
                , new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        dismissDialog();
                        showToast("商家信息修改成功");
                        // The returned object carries only the text fields, foursId and sales
                        // count, with no rescue or location data. An unparsable sales count leaves
                        // that field unset.
                        MerchantInfo info = new MerchantInfo();
                        info.setAdminePhone(adminPhone);
                        info.setLoginAccount(account);
                        info.setFoursName(merchantName);
                        info.setAddress(address);
                        info.setMainBusiness(business);
                        info.setMainBrand(brand);
                        info.setFoursId(foursId);
                        // Other screens listening for this message can reload the business list.
                        EventBus.getDefault().post(new MessageEvent("event_bus_refresh_business"));
                        try {
                            info.setSales4Year(Integer.valueOf(sales4Year));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        info.setOtherDescri(descri);
                        // Reaches the caller only when the page was opened with
                        // startActivityForResult.
                        setResult(RESULT_OK, new Intent().putExtra("merchantInfo", info));
                        finish();
                    }

                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                    }
                });
    }

    /**
     * Plain launch, so the caller never receives the edited info.
     */
    public static void startActivity(Context context, int foursId) {
        Intent intent = new Intent(context, MerchantInfoActivity.class);
        intent.putExtra("foursId", foursId);
        context.startActivity(intent);
    }

    /**
     * Launch that lets the caller receive the edited MerchantInfo under UPDATE_SUCCESS.
     */
    public static void startActivityForResult(Activity activity, int foursId) {
        Intent intent = new Intent(activity, MerchantInfoActivity.class);
        intent.putExtra("foursId", foursId);
        activity.startActivityForResult(intent, UPDATE_SUCCESS);
    }

    /**
     * handlePic maps these three codes to the three upload slots: front photo 1, front photo 2 and
     * license.
     */
    private static final int REQUEST_CAMERA_HEAD1 = 100;
    private static final int REQUEST_CAMERA_HEAD2 = 101;
    private static final int REQUEST_CAMERA_LIS = 102;
    /**
     * Shared between showCamera and onActivityResult. The camera writes into it, and the result
     * handler compresses whatever file it last pointed to.
     */
    private File mTmpFile;

    private void showCamera(final int requestCode) {
        // requestPermission is inherited. The first Runnable runs once camera permission is
        // granted, the second when it is refused.
        requestPermission(
                1,
                new String[]{Manifest.permission.CAMERA},
                "android:camera",
                new Runnable() {
                    @Override
                    public void run() {
                        String action = MediaStore.ACTION_IMAGE_CAPTURE;
                        Intent cameraIntent = new Intent(action);
                        // The camera launches only if some app handles ACTION_IMAGE_CAPTURE;
                        // otherwise a toast is shown.
                        if (cameraIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                            // 设置系统相机拍照后的输出路径
                            // 创建临时文件
                            mTmpFile = FileUtils.createTmpFile(mActivity);
                            // Without a temp file there is nowhere to write the photo, so the
                            // camera is not started.
                            if (mTmpFile == null) {
                                ToastUtil.showToast(mActivity, "无储存权限，请从相册选取照片", 1);
                                return;
                            }
                            // The camera writes the full image to mTmpFile through this URI, so
                            // the result intent's data is never read for these codes.
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT
                                    , ImageUtils.getImageUri(mActivity, mTmpFile));
                            startActivityForResult(cameraIntent, requestCode);
                        } else {
                            ToastUtil.showToast(mActivity, "没有找到相机", 1);
                        }
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        // 拒绝相机打开
                        Toast.makeText(
                                getApplicationContext(),
                                "您已拒绝拍照权限，为了您更好的体验，请到应用权限管理中心设置拍照权限",
                                Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 55) {
                // Request code 55 carries a PoiInfo under "poiItem"; its coordinates become the
                // service point.
                PoiInfo poiInfo = (PoiInfo) data.getParcelableExtra("poiItem");
                tvLocation.setText("已选择");
                lat = poiInfo.getLocation().latitude;
                lng = poiInfo.getLocation().longitude;
            } else if (requestCode == REQUEST_CAMERA_HEAD1
                    || requestCode == REQUEST_CAMERA_HEAD2) {
                // Compression and upload run off the main thread. The dialog shown here is
                // dismissed by the upload callback.
                showDialog();
                //压缩图片
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String path = ImageUtils.getPicPathAndHandlePic(mActivity, mTmpFile.getAbsolutePath()
                                , 1600.0F);
                        LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(path, 2) + "kb");
                        handlePic(path, requestCode);
                    }
                }).start();
            } else if (requestCode == 1991) {
                // Request code 1991 brings picker results. photoType is passed to handlePic as the
                // request code, so only 100, 101 or 102 lead to an upload. A photoType of 0 or no
                // path does nothing.
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0 && paths != null && paths.size() > 0) {
                    showDialog();
                    //压缩图片
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String path = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0)
                                    , 1600.0F);
                            LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(path, 2) + "kb");
                            handlePic(path, photoType);
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * Maps the request code to the server picture type and the ImageView that will show it; any
     * other code uploads nothing.
     */
    private void handlePic(String url, int requestCode) {
        if (requestCode == REQUEST_CAMERA_HEAD1) {
            //更新头像
            httpRequestSubmitImg(url, "headpic01", mIvHead1);
        } else if (requestCode == REQUEST_CAMERA_HEAD2) {
            httpRequestSubmitImg(url, "headpic02", mIvHead2);
        } else if (requestCode == REQUEST_CAMERA_LIS) {
            // 营业执照
            httpRequestSubmitImg(url, "license", mIvLicense);
        }
    }

    private void httpRequestSubmitImg(final String filePath, String picType, final ImageView imageView) {
        MultipartBody.Part part = null;
        // An empty path sends a null part.
        if (!TextUtils.isEmpty(filePath)) {
            //上传File时候的格式
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
            // The file goes in form field pic, with picType used as its file name.
            part = MultipartBody.Part.createFormData("pic", picType, requestFile);
        }
        // Uses the loaded record's foursId, so merchantInfo must already be set when a photo is
        // uploaded.
        UserRetrofitUtil.submitBusinessPics(mActivity, String.valueOf(merchantInfo.getFoursId())
                , picType, part, new NetCallback<NetWorkResultBean<Object>>(mActivity) {

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        dismissDialog();
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> result, Response response) {
                        dismissDialog();
                        // Only status 200 tags the view with the local path and shows the image,
                        // and submit treats that tag as proof of upload. 404 and 500 show the
                        // server message; other statuses just close the dialog.
                        if (null != result) {
                            switch (result.getStatus()) {
                                case 200:
                                    //强制刷新当前图片控件
                                    imageView.setTag(filePath);
                                    ImageLoader.getInstance().displayImage("file://" + filePath
                                            , imageView, ImageUtils.getOptions());
                                    break;
                                case 404:
                                case 500:
                                    showToast(result.getMessage().toString());
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Closes the submit dialog if it is still open when the activity goes away, and drops the
        // reference.
        if (null != mCommonAlertDialog) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
