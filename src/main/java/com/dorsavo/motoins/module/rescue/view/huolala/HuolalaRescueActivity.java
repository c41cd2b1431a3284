/*
 * Collects a pickup and destination point for a rescue transport, lets the user choose a vehicle
 * type, shows a price quote, then places the order or opens payment. onCreate reads the intent
 * into the start point and binds views and listeners. When a city id is passed, it loads the
 * vehicle list, builds one pager page per vehicle and asks for a first quote. calcPrice runs again
 * after each page change or point pick, and mCalcPriceSeq with mCurrentVehicle decides which reply
 * fills mHuolalaCalcPriceBean. The call button reads that quote: paid quotes open
 * RescuePayActivity, and free ones call orderRescue, which tries jnNewOrder and, on error with a
 * known city, falls back to orderHuolala.
 */
package com.dorsavo.motoins.module.rescue.view.huolala;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.HuolalaCalcPriceBean;
import com.dorsavo.motoins.bean.HuolalaCarInfo;
import com.dorsavo.motoins.bean.HuolalaRescueLocationBean;
import com.dorsavo.motoins.bean.HuolalaVehicleInfo;
import com.dorsavo.motoins.bean.LatLngCityInfoBean;
import com.dorsavo.motoins.module.rescue.model.enity.CanSelectedRescueResult;
import com.dorsavo.motoins.module.rescue.view.RescuePayActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.WrapContentFragmentViewPager;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 货拉拉救援信息
 */
public class HuolalaRescueActivity extends SwipeBackActivity {

    private static final String TAG = "HuolalaRescueActivity";
    private TitleBar mTitleBar; // 标题栏
    private TabLayout mTabLayout; // TabLayout
    private LinearLayout pick_huoche_container; // 选择货车的容器
    private WrapContentFragmentViewPager mViewPager; // 滑动的Image ViewPager
    private TextView tv_tips;
    private ImageView mArrowLeft; // 左侧箭头
    private ImageView mArrowRight; // 右侧箭头
    private TextView mTvStartLocation; // 起点地址
    private TextView mTvStartAddress; // 起点具体地址
    private TextView mTvRescueUserInfo; // 救援联系人信息
    private TextView mTvDestinationLocation; // 终点地址
    private TextView mTvDestinationAddress; // 终点具体地址
    private EditText mEtRemark; // 备注
    private TextView mTvPrice; // 费用
    private TextView mTvCallRescue; // 呼叫救援

    private int mRescueOrderId; // 救援id
    /**
     * -1 also hides the vehicle picker, skips loading the vehicle list, forces vehicle id and
     * revision to -1 in quotes, and disables the orderHuolala fallback in orderRescue.
     */
    private int mCityId; // 城市id 取不到的时候传-1

    /**
     * Both points are the objects handed to the address picker and serialized for quotes and
     * orders; mDestinationPoint stays null until the first destination pick, which keeps
     * verifyInputInfo failing.
     */
    private HuolalaRescueLocationBean mStartPoint; // 起始点
    private HuolalaRescueLocationBean mDestinationPoint; // 目的地

    private HuolalaCarInfo mHuolalaCarInfo; // 货拉拉信息
    private HuolalaVehicleInfo mCurrentVehicle; // 当前的车型

    /**
     * Reset to null at the start of each validated calcPrice and filled only by an accepted reply,
     * so the call button asks the user to wait while a quote is pending or after one failed.
     */
    private HuolalaCalcPriceBean mHuolalaCalcPriceBean; // 算价结果
    /**
     * May be null; supplies the order id for jnNewOrder and the license plate for quotes, with -1
     * or "-1" sent when it is absent.
     */
    private CanSelectedRescueResult.MotoInfosBean motoInfosBean;

    /**
     * Set only from a quote that needs payment; after a free quote it keeps its earlier value, -1
     * if no paid quote ever arrived, and it is sent as the total in orderHuolala.
     */
    private int mTotalFen = -1; // 总费用

    /**
     * Incremented once per calcPrice that passes validation; each request captures its own number
     * to compare on reply.
     */
    private int mCalcPriceSeq; // 算价请求序号

    private LinearLayout mLayoutStart;
    private LinearLayout mLayoutDestination;


    /**
     * init must run before setViews, which reads mCityId, and getData runs last because its
     * callback fills the pager and views bound earlier.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huolala_rescue);
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    // 初始化
    private void init() {
        // Missing extras fall back to 0 for the order id and -1 for the city id.
        mRescueOrderId = getIntent().getIntExtra("orderId", 0);
        mCityId = getIntent().getIntExtra("cityId", -1);
        motoInfosBean = (CanSelectedRescueResult.MotoInfosBean) getIntent().getSerializableExtra("motoInfosBean");

        // 设置起点
        LatLng latLng = getIntent().getParcelableExtra("latLng");
        // The latLng extra is dereferenced without a null check, so both startActivity helpers
        // must pass it; coordinates are stored as given and converted to GPS84 only when requests
        // are built.
        mStartPoint = new HuolalaRescueLocationBean();
        mStartPoint.setLat_lon(new HuolalaRescueLocationBean.LatLonBean(latLng.latitude, latLng.longitude));
        // The location text serves as both name and address of the start point until the user
        // picks a start point.
        mStartPoint.setAddr(getIntent().getStringExtra("location"));
        mStartPoint.setName(getIntent().getStringExtra("location"));
        // Contact name and phone are filled from the stored user only when the name is non-empty
        // and the phone is a valid mobile number; otherwise they stay unset and verifyInputInfo
        // rejects the start point until a picker result supplies them.
        if (! TextUtils.isEmpty(CommonUtils.getUserRealName(mActivity))) {
            mStartPoint.setContact_name(CommonUtils.getUserRealName(mActivity));
        }
        if (VerifyUtil.isMobilePhoneNumber(CommonUtils.getUserPhone(mActivity))) {
            mStartPoint.setContact_phone_no(CommonUtils.getUserPhone(mActivity));
        }

    }

    // 查找控件
    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mTabLayout = findViewById(R.id.tab_layout);
        pick_huoche_container = findViewById(R.id.pick_huoche_container);
        mViewPager = findViewById(R.id.view_pager);
        tv_tips = findViewById(R.id.tv_tips);
        mArrowLeft = findViewById(R.id.arrow_left);
        mArrowRight = findViewById(R.id.arrow_right);
        mTvStartLocation = findViewById(R.id.tv_start_location);
        mTvStartAddress = findViewById(R.id.tv_start_address);
        mTvRescueUserInfo = findViewById(R.id.tv_rescue_user_info);
        mTvDestinationLocation = findViewById(R.id.tv_destination_location);
        mTvDestinationAddress = findViewById(R.id.tv_destination_address);
        mEtRemark = findViewById(R.id.et_remark);
        mTvPrice = findViewById(R.id.tv_price);
        mTvCallRescue = findViewById(R.id.tv_call_rescue);

        mLayoutStart = findViewById(R.id.layout_start);
        mLayoutDestination = findViewById(R.id.layout_destination);
    }

    // 设置View
    private void setViews() {
        // The default remark stays in the field and is sent as the remark with every quote and
        // order unless the user edits it.
        mEtRemark.setText("需要上车跳板");
        UIUtils.setEditTextSelection(mEtRemark);
        mTvPrice.setText("请完善信息");
        mTitleBar.initTitleBarInfo("具体位置", R.drawable.arrow_left, R.drawable.icon_call_service, "", "");
        mArrowLeft.setVisibility(View.GONE);
        mArrowRight.setVisibility(View.GONE);
        mTvStartLocation.setText(getIntent().getStringExtra("location"));
        if (! TextUtils.isEmpty(CommonUtils.getUserRealName(mActivity))) {
            mTvRescueUserInfo.setText(CommonUtils.getUserRealName(mActivity) + "  " + CommonUtils.getUserPhone(mActivity));
        } else {
            mTvRescueUserInfo.setText("请填写联系人信息");
        }
        mTvDestinationLocation.setText("请选择终点位置");
        mTvDestinationAddress.setVisibility(View.GONE);
        mTvStartAddress.setVisibility(View.GONE);
        // With no city id, getData loads no vehicles, so the vehicle picker would have nothing to
        // show.
        if (mCityId == -1) {
            pick_huoche_container.setVisibility(View.GONE);
        }
    }

    // 设置监听
    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                // Without CALL_PHONE permission the number is only copied to the clipboard with a
                // long toast, and no confirmation dialog is shown.
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //直接复制到剪切板
                    CommonUtils.copyToClipBoard(mActivity, "4000000000");
                    ToastUtil.showToast(mActivity, "您没有赋予摩托宝拨打电话的权限，请手动呼叫，电话号码已复制到您的剪贴板", Toast.LENGTH_LONG);
                    return;
                }

                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "您要呼叫客服电话吗？", "确定", "取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface alertDialog, int i) {
                        alertDialog.dismiss();
                        UIUtils.takePhoneCall(mActivity, "4000000000", 1000);
                    }
                }, null);
            }
        });

        mArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mViewPager != null) {
                    // Stops at page 0 so the index never goes below zero.
                    int index = mViewPager.getCurrentItem();
                    if (index > 0) {
                        mViewPager.setCurrentItem(index - 1);
                    }
                }
            }
        });

        mArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads mHuolalaCarInfo, which is set before initViewPager makes this arrow
                // visible.
                if (mViewPager != null && mViewPager.getCurrentItem() < mHuolalaCarInfo.getVehicle_arr().size()) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }
            }
        });

        mTvCallRescue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: debounce, full validation with toasts, a present quote,
                // then the paid or free branch; a quote still in flight is null and blocks the
                // call.
                if (UIUtils.isFastClick()) {
                    return;
                }
                if (!verifyInputInfo(true)) {
                    return;
                }

                if (mHuolalaCalcPriceBean == null) {
                    showToast("请等待算价完成");
                    return;
                }
                // Payment opens RescuePayActivity with the quote's pay URL, and its result comes
                // back through onActivityResult.
                if (mHuolalaCalcPriceBean.isNeedPay()) {
                    // 跳转到支付页面
                    RescuePayActivity.startActivityForResultByHuolala(mActivity, mRescueOrderId, mHuolalaCalcPriceBean.getPayUrl());
                } else {
                    // 直接呼叫救援
                    orderRescue();
                }
            }
        });

        mLayoutStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both layouts open PickHuolalaAddressActivity with the current point, null for a
                // destination not yet chosen, and onActivityResult tells the two apart by request
                // code.
                if (UIUtils.isFastClick()) {
                    return;
                }
                // 选择起点
                PickHuolalaAddressActivity.startActivityForResult(HuolalaRescueActivity.this, mCityId,
                        PickHuolalaAddressActivity.REQUEST_CODE_PICK_HUOLALA_LOCATION_START, mStartPoint);
            }
        });

        mLayoutDestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // 选择终点
                PickHuolalaAddressActivity.startActivityForResult(HuolalaRescueActivity.this, mCityId,
                        PickHuolalaAddressActivity.REQUEST_CODE_PICK_HUOLALA_LOCATION_DESTINATION, mDestinationPoint);
            }
        });
    }

    // 验证输入信息
    private boolean verifyInputInfo(boolean toastLog) {
        // With toastLog false, as calcPrice uses it, failures return silently; the call button
        // passes true so the user sees which point is incomplete.
        if (mStartPoint == null) {
            if (toastLog) {
                showToast("请完善起点信息");
            }
            return false;
        }
        // The city id is written into the point before the checks, so its emptiness check below
        // never fails: String.valueOf gives "-1" for an unknown city.
        mStartPoint.setCity_id(String.valueOf(mCityId));
        // The start point needs coordinates, a contact name, a valid mobile number, a name and an
        // address; the destination below needs no contact fields.
        if (mStartPoint.getLat_lon() == null
                || TextUtils.isEmpty(mStartPoint.getContact_name())
                || !VerifyUtil.isMobilePhoneNumber(mStartPoint.getContact_phone_no())
                || TextUtils.isEmpty(mStartPoint.getName())
                || TextUtils.isEmpty(mStartPoint.getAddr())
                || TextUtils.isEmpty(mStartPoint.getCity_id())) {
            if (toastLog) {
                showToast("请完善起点信息");
            }
            return false;
        }

        if (mDestinationPoint == null) {
            if (toastLog) {
                showToast("请完善终点信息");
            }
            return false;
        }
        mDestinationPoint.setCity_id(String.valueOf(mCityId));
        if (mDestinationPoint.getLat_lon() == null
                || TextUtils.isEmpty(mDestinationPoint.getName())
                || TextUtils.isEmpty(mDestinationPoint.getAddr())) {
            if (toastLog) {
                showToast("请完善终点信息");
            }
            return false;
        }
        return true;
    }

    // 发送摩托宝订单
    private void orderRescue() {
        // The progress dialog opened here is dismissed on each exit path: the JSON error and every
        // success or error callback.
        showDialog();
        List<HuolalaRescueLocationBean> requestPointList = new ArrayList<>();
        requestPointList.add(mStartPoint);
        requestPointList.add(mDestinationPoint);
        // originLatLons keeps the original LatLonBean objects so the loop after serialization can
        // put them back.
        List<HuolalaRescueLocationBean.LatLonBean> originLatLons = new ArrayList<>();
        for (int i = 0; i < requestPointList.size(); i++) {
            originLatLons.add(requestPointList.get(i).getLat_lon());
            // Each point is converted to GPS84 only for the JSON snapshot; the point objects are
            // shared with the picker and calcPrice, which convert again from the stored values.
            double[] doubles = LatLngUtil.aMap_To_Gps84(requestPointList.get(i).getLat_lon().getLat(), requestPointList.get(i).getLat_lon().getLon());
            requestPointList.get(i).setLat_lon(new HuolalaRescueLocationBean.LatLonBean(doubles[0], doubles[1]));
        }

        String requestPoint = JsonUtil.toJson(requestPointList);
        // 恢复原坐标，避免重复转换
        for (int i = 0; i < requestPointList.size(); i++) {
            requestPointList.get(i).setLat_lon(originLatLons.get(i));
        }
        String moveAddrInfo;
        JSONArray jsonArray;
        try {
            // The JSON is parsed back so the detailAddress key can be dropped from each point
            // before sending; a parse failure aborts with a toast and no request.
            jsonArray = new JSONArray(requestPoint);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                jsonObject.remove("detailAddress");
            }
            moveAddrInfo = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("未知错误，请联系我们");
            dismissDialog();
            return;
        }

        // -1 is sent when no motorcycle info was passed.
        int orderId = -1;
        if (motoInfosBean != null) {
            orderId = motoInfosBean.getOrderId();
        }

        // jnNewOrder is tried first; only its error path places an order with orderHuolala, using
        // the current vehicle, the car info revision, mTotalFen, the contact and the point JSON
        // built above.
        UserRetrofitUtil.jnNewOrder(mRescueOrderId, orderId, "-1", new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", "呼叫救援服务成功，请等待工作人员联系您", "我知道了",
                        false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // RESULT_OK is set only after the user dismisses the success
                                // dialog, just before the screen closes.
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        });
            }

            @Override
            public void onError(String object) {
                // Without a city id there is no vehicle list to order from, so the first error
                // message is shown as is.
                if (mCityId != -1) {
                    UserRetrofitUtil.orderHuolala(mCityId, mCurrentVehicle.getOrder_vehicle_id(), "[]", "[]",
                            mHuolalaCarInfo.getRevision(), mTotalFen, mStartPoint.getContact_name(), mStartPoint.getContact_phone_no(),
                            moveAddrInfo, mRescueOrderId, mEtRemark.getText().toString(), "-1", new CommonListener.OnGetObjectListener() {
                                @Override
                                public void onSuccess(Object object) {
                                    dismissDialog();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", "呼叫救援服务成功，请等待工作人员联系您", "我知道了",
                                            false, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                    setResult(Activity.RESULT_OK);
                                                    finish();
                                                }
                                            });
                                }

                                @Override
                                public void onError(String object) {
                                    dismissDialog();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", object, "我知道了",
                                            false, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            });
                                }
                            });
                } else {
                    dismissDialog();
                    DialogUtil.showSimpleDialog(mActivity, "提示", object, "我知道了",
                            false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                }
            }
        });
    }

    // 算价
    private void calcPrice() {
        // Runs after the vehicle list loads, after each page change and after each point pick; it
        // returns silently while either point is incomplete, leaving the price text and last quote
        // untouched.
        if (!verifyInputInfo(false)) {
            return;
        }
        mHuolalaCalcPriceBean = null;
        // Example: swiping to page 1 sends request 3, then page 2 sends request 4; when reply 3
        // arrives late, seq 3 differs from mCalcPriceSeq 4 and the reply is ignored.
        final int seq = ++mCalcPriceSeq;
        mTvPrice.setText("算价中...");
        mTvPrice.setVisibility(View.VISIBLE);

        // movePointList carries only the converted lat and lon as strings plus the city id for
        // each of the two points, start first; moveAddrInfo below carries the full point details.
        List<LatLngCityInfoBean> list = new ArrayList<>();
        double[] doubles = LatLngUtil.aMap_To_Gps84(mStartPoint.getLat_lon().getLat(), mStartPoint.getLat_lon().getLon());
        list.add(new LatLngCityInfoBean(String.valueOf(doubles[0]), String.valueOf(doubles[1]), mCityId));

        doubles = LatLngUtil.aMap_To_Gps84(mDestinationPoint.getLat_lon().getLat(), mDestinationPoint.getLat_lon().getLon());
        list.add(new LatLngCityInfoBean(String.valueOf(doubles[0]), String.valueOf(doubles[1]), mCityId));

        // 运送点列表
        String movePointList = JsonUtil.toJson(list);
        // 运送点详情列表
        List<HuolalaRescueLocationBean> pointList = new ArrayList<>();
        pointList.add(mStartPoint);
        pointList.add(mDestinationPoint);
        // Same convert, serialize and restore steps as in orderRescue, so the stored points keep
        // their original coordinates.
        List<HuolalaRescueLocationBean.LatLonBean> originLatLons = new ArrayList<>();
        for (int i = 0; i < pointList.size(); i++) {
            originLatLons.add(pointList.get(i).getLat_lon());
            double[] doubles1 = LatLngUtil.aMap_To_Gps84(pointList.get(i).getLat_lon().getLat(), pointList.get(i).getLat_lon().getLon());
            pointList.get(i).setLat_lon(new HuolalaRescueLocationBean.LatLonBean(doubles1[0], doubles1[1]));
        }
        String moveAddrInfo = JsonUtil.toJson(pointList);
        // 恢复原坐标，避免重复转换
        for (int i = 0; i < pointList.size(); i++) {
            pointList.get(i).setLat_lon(originLatLons.get(i));
        }
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(moveAddrInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                jsonObject.remove("detailAddress");
            }
            moveAddrInfo = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("未知错误，请联系我们");
            return;
        }

        // Vehicle id and revision default to -1 when no vehicle list has loaded, and are forced to
        // -1 below when the city is unknown.
        int orderVehicleId = -1;
        if (mCurrentVehicle != null) {
            orderVehicleId = mCurrentVehicle.getOrder_vehicle_id();
        }
        // "-1" is sent as the plate when no motorcycle info or an empty plate was passed.
        String licensePlate = "-1";
        if (motoInfosBean != null && motoInfosBean.getLicenseplate() != null && ! TextUtils.isEmpty(motoInfosBean.getLicenseplate())) {
            licensePlate = motoInfosBean.getLicenseplate();
        }

        int revision = -1;
        if (mHuolalaCarInfo != null) {
            revision = mHuolalaCarInfo.getRevision();
        }

        if (mCityId == -1) {
            orderVehicleId = -1;
        }
        // finalVehicleId records which vehicle this request priced, so the callback can compare it
        // with mCurrentVehicle at reply time.
        int finalVehicleId = orderVehicleId;

        if (mCityId == -1) {
            revision = -1;
        }
        int finalRevision = revision;
        UserRetrofitUtil.huolalaCacuPrice(mCityId, finalVehicleId, licensePlate, "[]", "[]",
                finalRevision, movePointList, mRescueOrderId,
                mStartPoint.getContact_name(), mStartPoint.getContact_phone_no(), mEtRemark.getText().toString(),
                moveAddrInfo, "-1", new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        // A reply counts only if it answers the latest price request and its
                        // vehicle id still matches the selected vehicle, because a quick page
                        // swipe or point change can leave older price requests still running.
                        // When the city is unknown (-1), there is no vehicle choice to match.
                        if (seq == mCalcPriceSeq && (mCityId == -1 || (mCurrentVehicle != null && (finalVehicleId == mCurrentVehicle.getOrder_vehicle_id())))) {
                            // Only replies that pass the check above replace the quote read by the
                            // call button.
                            mHuolalaCalcPriceBean = (HuolalaCalcPriceBean) object;
                            if (mHuolalaCalcPriceBean.isNeedPay()) {
                                // The total fee is kept for orderHuolala, while the shown amount
                                // is needPayMoney formatted to two decimals, and the button text
                                // switches to the pay label.
                                mTotalFen = mHuolalaCalcPriceBean.getTotalFee();
                                mTvPrice.setText("¥ " + DisplayUtil.conversion((float) mHuolalaCalcPriceBean.getNeedPayMoney(), 2));
                                mTvPrice.setVisibility(View.VISIBLE);
                                mTvCallRescue.setText("立即支付");
                            } else {
                                // Free quotes hide the price and restore the plain call label, so
                                // the button goes to orderRescue.
                                mTvPrice.setText("会员免费");
                                mTvPrice.setVisibility(View.GONE);
                                mTvCallRescue.setText("呼叫救援");
                            }
                        }
                    }

                    @Override
                    public void onError(String object) {
                        // The quote stays null after an error, so the call button keeps asking the
                        // user to wait until a later calcPrice succeeds.
                        showToast(object);
                    }
                });
    }

    // 获取数据
    private void getData() {
        // Without a city id nothing is loaded: no vehicle list, no pager and no first quote.
        if (mCityId != -1) {

            UserRetrofitUtil.huolalaCarLis(mCityId, new CommonListener.OnGetObjectListener() {
                @Override
                public void onSuccess(Object object) {
                    mHuolalaCarInfo = (HuolalaCarInfo) object;
                    // The first vehicle becomes current so it matches page 0, which the pager
                    // shows after initViewPager.
                    mCurrentVehicle = mHuolalaCarInfo.getVehicle_arr().get(0);
                    tv_tips.setText(mHuolalaCarInfo.getTips());
                    initViewPager();
                    // This first quote is sent only if both points already pass validation;
                    // otherwise calcPrice returns without a request and the next point pick
                    // triggers it.
                    calcPrice();
                }

                @Override
                public void onError(String object) {
                    Log.e("DEV-HuolalaRescueActivity", "onError: " + object);
                    showToast(object);
                }
            });
        }
    }

    // 初始化View Pager
    private void initViewPager() {
        // The guard returns early when no car info has been loaded, so no pager is built.
        if (mHuolalaCarInfo == null) {
            return;
        }

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < mHuolalaCarInfo.getVehicle_arr().size(); i++) {
            titles.add(mHuolalaCarInfo.getVehicle_arr().get(i).getName());
            HuolalaCarInfoFragment infoFragment = new HuolalaCarInfoFragment();
            Bundle bundle = new Bundle();

            // Each vehicle's highlight image is overwritten with the shared car image before the
            // vehicle goes into its fragment's arguments.
            mHuolalaCarInfo.getVehicle_arr().get(i).setImg_url_high_light(mHuolalaCarInfo.getCarImg());
            bundle.putSerializable("info", mHuolalaCarInfo.getVehicle_arr().get(i));
            infoFragment.setArguments(bundle);
            fragments.add(infoFragment);
            Log.e("DEV-HuolalaRescueActivity", "initViewPager: ");
        }
        // Fragments and titles are built in getVehicle_arr order, so page i, tab i and vehicle i
        // match, which onPageSelected relies on.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(mActivity, mActivity.getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setBackgroundResource(R.color.white);
        mTabLayout.setupWithViewPager(mViewPager);

        // The pager starts on page 0, so only the right arrow is shown here; the left arrow stays
        // hidden from setViews.
        mArrowRight.setVisibility(View.VISIBLE);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("DEV-HuolalaRescueActivity", "onPageSelected: ");
                // Selecting a page makes that vehicle current and starts a new quote, which
                // outdates any reply for the previous vehicle.
                mCurrentVehicle = mHuolalaCarInfo.getVehicle_arr().get(i);
                calcPrice();

                // Example with three vehicles: page 0 hides the left arrow, page 2 hides the right
                // arrow, and page 1 shows both.
                if (i == 0) {
                    mArrowLeft.setVisibility(View.GONE);
                    mArrowRight.setVisibility(View.VISIBLE);
                } else if (i == fragments.size() - 1) {
                    mArrowLeft.setVisibility(View.VISIBLE);
                    mArrowRight.setVisibility(View.GONE);
                } else {
                    mArrowLeft.setVisibility(View.VISIBLE);
                    mArrowRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks keep the previous point and quote.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == PickHuolalaAddressActivity.REQUEST_CODE_PICK_HUOLALA_LOCATION_START) {
            // 起点选择结果
            mStartPoint = (HuolalaRescueLocationBean) data.getSerializableExtra("info");
            Log.e("DEV-HuolalaRescueActivity", "onActivityResult: json:" + JsonUtil.toJson(mStartPoint));
            mTvStartLocation.setText(mStartPoint.getName());
            String addressInfo = mStartPoint.getDetailAddress();
            // An empty detail address hides the second line instead of leaving an empty row.
            if (! TextUtils.isEmpty(addressInfo)) {
                mTvStartAddress.setText(addressInfo);
                mTvStartAddress.setVisibility(View.VISIBLE);
            } else {
                mTvStartAddress.setText("");
                mTvStartAddress.setVisibility(View.GONE);
            }
            mTvRescueUserInfo.setText(mStartPoint.getContact_name() + "  " + mStartPoint.getContact_phone_no());
            calcPrice();
            return;
        } else if (requestCode == PickHuolalaAddressActivity.REQUEST_CODE_PICK_HUOLALA_LOCATION_DESTINATION) {
            // 终点选择结果
            mDestinationPoint = (HuolalaRescueLocationBean) data.getSerializableExtra("info");
            // A destination pick is what lets calcPrice pass validation once the start point is
            // already complete.
            mTvDestinationLocation.setText(mDestinationPoint.getName());
            String addressInfo = mDestinationPoint.getDetailAddress();
            if (! TextUtils.isEmpty(addressInfo)) {
                mTvDestinationAddress.setText(addressInfo);
                mTvDestinationAddress.setVisibility(View.VISIBLE);
            } else {
                mTvDestinationAddress.setText("");
                mTvDestinationAddress.setVisibility(View.GONE);
            }
            calcPrice();
            return;
        } else if (requestCode == 325) {
            // Request code 325 shows the same success dialog as orderRescue and closes with
            // RESULT_OK for the caller.
            DialogUtil.showSimpleDialog(mActivity, "提示", "呼叫救援服务成功，请等待工作人员联系您", "我知道了",
                    false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
            return;
        }
    }

    // 启动Activity
    public static final int REQUEST_CODE_PICK_RESCUE_INFO = 300;

    /**
     * Both starters put the same extras under the keys init reads and use
     * REQUEST_CODE_PICK_RESCUE_INFO; this one routes the result to the fragment's
     * onActivityResult.
     */
    public static void startActivity(Fragment fragment, int mRescueOrderId, int mCityId, String location, LatLng latLng, CanSelectedRescueResult.MotoInfosBean motoInfosBean) {
        Intent intent = new Intent(fragment.getActivity(), HuolalaRescueActivity.class);
        intent.putExtra("orderId", mRescueOrderId);
        intent.putExtra("cityId", mCityId);
        intent.putExtra("location", location);
        intent.putExtra("latLng", latLng);
        intent.putExtra("motoInfosBean", motoInfosBean);
        fragment.startActivityForResult(intent, REQUEST_CODE_PICK_RESCUE_INFO);
    }

    /**
     * Same extras as the fragment version; the result returns to the given activity.
     */
    public static void startActivity(Activity activity, int mRescueOrderId, int mCityId, String location, LatLng latLng, CanSelectedRescueResult.MotoInfosBean motoInfosBean) {
        Intent intent = new Intent(activity, HuolalaRescueActivity.class);
        intent.putExtra("orderId", mRescueOrderId);
        intent.putExtra("cityId", mCityId);
        intent.putExtra("location", location);
        intent.putExtra("latLng", latLng);
        intent.putExtra("motoInfosBean", motoInfosBean);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_RESCUE_INFO);
    }


}
