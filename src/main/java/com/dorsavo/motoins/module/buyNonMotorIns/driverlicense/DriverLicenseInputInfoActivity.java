/*
 * Collects enrollment details for one or more driving-test students, gets a live price quote from
 * the server, and submits the order before opening the payment screen. getData fetches a
 * province/city tree; initViews then builds a two-level city picker and seeds studentList, either
 * with one blank student or from an existing order passed in the intent. Every city pick and every
 * student-row action re-runs getPrice, which keeps priceResultBean null until a fresh quote
 * arrives. confirm validates each student and needs that quote before submitOrderInfo encodes
 * local photos on a worker thread and posts the order. Photo scanning for OCR and certificate
 * uploads come back through onActivityResult and are written to the row at clickStudentIndex.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.DriverLicenseCitesInfoBean;
import com.dorsavo.motoins.bean.DriverLicenseOrderDetail;
import com.dorsavo.motoins.bean.DriverLicensePayBean;
import com.dorsavo.motoins.bean.DriverLicensePriceQueryBean;
import com.dorsavo.motoins.bean.DriverLicensePriceResultBean;
import com.dorsavo.motoins.bean.DriverLicenseStudentItem;
import com.dorsavo.motoins.bean.DriverLicenseStudentSubmitInfoItem;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.DriverLicenseLearnTypeEnum;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.adapter.DriverLicenseStudentListAdapter;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.picker.TeaPickerView;
import com.dorsavo.motoins.widget.picker.entity.PickerData;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写报名相关信息
 */
public class DriverLicenseInputInfoActivity extends SwipeBackActivity {
    private static final String TAG = "DriverLicenseInputInfoA";

    private RecyclerView student_recycler_view;
    private LoadView load_view;
    private View content_view;
    private TitleBar title_bar;
    private LinearLayout layout_pick_city;
    private TextView tv_pre_pay_price;
    private TextView tv_total_price;
    private TextView tv_confirm;
    private ImageView iv_process_pic;

    private TextView tv_city;
    private PermissionUtil mPermissionUtil;
    private OCRUtil mOCRUtil;

    private TeaPickerView teaPickerView;
    private List<String> provinceList;
    /**
     * Maps a province name to its city names for the picker's second column; keys are names, so
     * two provinces sharing a name would share one entry.
     */
    private Map<String, List<String>> cityDatas = new HashMap<>();
    /**
     * Server city tree, null until getDriverTestCities succeeds; initViews and the picker callback
     * both read it to turn picked names back into city codes.
     */
    private DriverLicenseCitesInfoBean infoBean;

    private DriverLicenseStudentListAdapter studentListAdapter;
    /**
     * One list instance is shared with the adapter and mutated in place, so every add, remove or
     * field change needs notifyDataSetChanged; getPrice, confirm and submitOrderInfo all iterate
     * it.
     */
    private List<DriverLicenseStudentItem> studentList = new ArrayList<>();
    /**
     * Written on every row child click and read later in onActivityResult, so OCR and certificate
     * results land on whichever row was tapped last.
     */
    private int clickStudentIndex;//当前点击的学员item下标

    /**
     * Read once in init and sent with each server request.
     */
    private int userId, merchantId;
    /**
     * Code of the chosen city; while it is empty getPrice clears the prices and confirm refuses to
     * submit.
     */
    private String cityNo;
    /**
     * Latest quote; it is nulled whenever input is incomplete or a request is in flight, so
     * confirm cannot go ahead on an outdated price.
     */
    private DriverLicensePriceResultBean priceResultBean;
    /**
     * -1 for a new order; set from the passed order when editing, and replaced by the order id the
     * server returns after a successful submit, so a later submit from this screen sends that id.
     */
    private int driverTestOrderId = -1;

    /**
     * Existing order handed in by startActivity; null when the user starts a fresh enrollment.
     */
    private DriverLicenseOrderDetail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        // The layout has to be set before findViews can look up any view, and getData runs last
        // because its callback fills those views.
        setContentView(R.layout.activity_driver_license_input_info);
        init();
        findViews();
        setViews();
        setListener();
        getData();

        super.setShowServiceIcon(false);
    }

    private void init() {
        userId = CommonUtils.getUserId(null);
        merchantId = CommonUtils.getMerchantId(null);
        mPermissionUtil = new PermissionUtil(mActivity);
        mOCRUtil = new OCRUtil(mActivity);

        // Read as Serializable, which matches how startActivity stores it; a missing extra leaves
        // detail null and selects the new-order path.
        detail = (DriverLicenseOrderDetail) getIntent().getSerializableExtra("detail");
    }

    private void findViews() {
        student_recycler_view = findViewById(R.id.student_recycler_view);
        load_view = findViewById(R.id.load_view);
        content_view = findViewById(R.id.content_view);
        title_bar = findViewById(R.id.title_bar);
        tv_city = findViewById(R.id.tv_city);
        layout_pick_city = findViewById(R.id.layout_pick_city);
        tv_pre_pay_price = findViewById(R.id.tv_pre_pay_price);
        tv_total_price = findViewById(R.id.tv_total_price);
        tv_confirm = findViewById(R.id.tv_confirm);
        iv_process_pic = findViewById(R.id.iv_process_pic);
    }

    private void setViews() {
        // Content stays hidden behind the load view until the process picture finishes loading in
        // getData.
        content_view.setVisibility(View.GONE);
        load_view.setVisibility(View.VISIBLE);
        load_view.setContentView(content_view);

        title_bar.initTitleBarInfo("填写报名信息", R.drawable.arrow_left, -1, "", "");
        title_bar.setTitleBarBackgroundColor(R.color.bg_blue);

        // Kept hidden until initViews has seeded the student list.
        student_recycler_view.setVisibility(View.GONE);
    }

    private void setListener() {
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        layout_pick_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker exists only after the cities arrive, so a tap before that does
                // nothing.
                if (teaPickerView != null) {
                    teaPickerView.show(content_view);
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void getData() {
        // On success the process picture is loaded, and only its load result switches the load
        // view to content or to a retry message; initViews runs right away without waiting for the
        // image.
        UserRetrofitUtil.getDriverTestCities(userId, merchantId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                infoBean = (DriverLicenseCitesInfoBean) object;
                ImageUtils.displayHDImage(infoBean.getProcessPic(), iv_process_pic, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        load_view.showFail("网络异常，请重试");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        load_view.showContent();
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
                initViews();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Needs infoBean to be set; builds the picker, seeds the students, wires the adapter and
     * requests the first quote.
     */
    private void initViews() {
        PickerData pcd = new PickerData();
        provinceList = new ArrayList<>();
        // Cleared so a second call does not keep cities from an earlier tree; provinceList is
        // rebuilt from scratch.
        cityDatas.clear();
        for (int i = 0; i < infoBean.getCities().size(); i++) {
            provinceList.add(infoBean.getCities().get(i).getName());
            List<String> lists = new ArrayList<>();
            for (int j = 0; j < infoBean.getCities().get(i).getCities().size(); j++) {
                lists.add(infoBean.getCities().get(i).getCities().get(j).getName());
            }
            cityDatas.put(infoBean.getCities().get(i).getName(), lists);
        }
        pcd.setFirstDatas(provinceList);
        pcd.setSecondDatas(cityDatas);
        pcd.setInitSelectText("请选择");

        teaPickerView = new TeaPickerView(DriverLicenseInputInfoActivity.this, pcd);
        teaPickerView
                .setScreenH(3)
                .setDiscolourHook(true)
                .setRadius(25)
                .setContentLine(true)
                .setRadius(25)
                .build();
        // Picked province and city names are matched by text against infoBean to recover the city
        // code; the break leaves only the inner city loop.
        teaPickerView.setOnPickerClickListener(selected -> {
            teaPickerView.dismiss();
            for (int i = 0; i < infoBean.getCities().size(); i++) {
                if (selected.getFirstText().equals(infoBean.getCities().get(i).getName())) {
                    for (int j = 0; j < infoBean.getCities().get(i).getCities().size(); j++) {
                        if (selected.getSecondText().equals(infoBean.getCities().get(i).getCities().get(j).getName())) {
                            cityNo = infoBean.getCities().get(i).getCities().get(j).getCityNo();
                            tv_city.setText(selected.getFirstText() + " - " + selected.getSecondText());
                            tv_city.setTextColor(getResources().getColor(R.color.black_text_color));
                            student_recycler_view.setVisibility(View.VISIBLE);
                            // The adapter keeps the chosen city, and its first certify-days option
                            // becomes the default for students added later.
                            studentListAdapter.setCityDetail(infoBean.getCities().get(i).getCities().get(j));
                            LogUtils.e(TAG, "cityNo: " + cityNo);
                            // A new city changes the quote, so prices are requested again.
                            getPrice();
                            break;
                        }
                    }
                }
            }
        });

        studentListAdapter = new DriverLicenseStudentListAdapter(mActivity, studentList);
        // Taps on these child views reach the OnItemChildClickListener set below.
        studentListAdapter.addChildClickViewIds(R.id.layout_learn_add, R.id.layout_learn_new, R.id.iv_question_add,
                R.id.iv_question_new, R.id.iv_scan, R.id.layout_add_student, R.id.layout_upload_id_card,
                R.id.iv_remove, R.id.layout_upload_driver_license);

        // New order: one NEW-type student is created and the first city of the first province is
        // preselected, which needs at least one province, one city and one certify-days option, or
        // get(0) throws.
        if (detail == null) {
            studentList.clear();
            DriverLicenseStudentItem item = new DriverLicenseStudentItem();
            item.setType(DriverLicenseLearnTypeEnum.NEW.getCode());
            item.setDays(infoBean.getCities().get(0).getCities().get(0).getCertifyDays().get(0).getValue());
            studentList.add(item);
            cityNo = infoBean.getCities().get(0).getCities().get(0).getCityNo();
            tv_city.setText(infoBean.getCities().get(0).getName() + " - " + infoBean.getCities().get(0).getCities().get(0).getName());
            tv_city.setTextColor(getResources().getColor(R.color.black_text_color));
            studentListAdapter.setCityDetail(infoBean.getCities().get(0).getCities().get(0));
            LogUtils.e(TAG, "cityNo: " + cityNo);
        } else {
            // Editing an order: each saved student is copied into a row item; certify days arrive
            // as a string and Integer.valueOf throws if it is not numeric.
            driverTestOrderId = detail.getOrderId();
            studentList.clear();
            for (int i = 0; i < detail.getStudents().size(); i++) {
                DriverLicenseOrderDetail.StudentsBean studentsBean = detail.getStudents().get(i);
                DriverLicenseStudentItem item = new DriverLicenseStudentItem();
                item.setType(studentsBean.getNnewOrAdd());
                item.setName(studentsBean.getStudentName());
                item.setIdCardNumber(studentsBean.getStudentIdcard());
                item.setDays(Integer.valueOf(studentsBean.getCertifyDays()));
                item.setPhone(studentsBean.getStudentPhone());
                item.setIdCardFrontPicUrl(studentsBean.getStudentIdcardFront());
                item.setIdCardBackPicUrl(studentsBean.getStudentIdcardBack());
                item.setDriverLicenseFrontPicUrl(studentsBean.getStudentDrvierLicenseFront());
                item.setDriverLicenseBackPicUrl(studentsBean.getStudentDrvierLicenseBack());
                studentList.add(item);
            }
            // The city comes from the first student only, and this local shadows the field, hence
            // this.cityNo below; with no matching city the field stays null and getPrice clears
            // the prices.
            String cityNo = detail.getStudents().get(0).getCity();
            for (int i = 0; i < infoBean.getCities().size(); i++) {
                for (int j = 0; j < infoBean.getCities().get(i).getCities().size(); j++) {
                    if (infoBean.getCities().get(i).getCities().get(j).getCityNo().equals(cityNo)) {
                        this.cityNo = infoBean.getCities().get(i).getCities().get(j).getCityNo();
                        tv_city.setText(infoBean.getCities().get(i).getName() + " - " + infoBean.getCities().get(i).getCities().get(j).getName());
                        tv_city.setTextColor(getResources().getColor(R.color.black_text_color));
                        studentListAdapter.setCityDetail(infoBean.getCities().get(i).getCities().get(j));
                        break;
                    }
                }
            }
        }
        // One vertical column with scrolling turned off, so the list does not scroll on its own.
        student_recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {//禁止滚动
                return false;
            }
        });
        student_recycler_view.setVisibility(View.VISIBLE);
        // First quote for the seeded students, requested before the adapter is attached.
        getPrice();
        student_recycler_view.setAdapter(studentListAdapter);
        // Stores the tapped row, handles the view, then re-quotes after every branch except the
        // fast-click returns, which leave the method before getPrice.
        studentListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickStudentIndex = position;
                LogUtils.e(TAG, "onItemChildClick: view=" + view + ",position=" + position);
                switch (view.getId()) {
                    case R.id.iv_question_add:
                        // Explains the ADD type: the student already holds another motor vehicle
                        // licence and now needs a motorcycle licence.
                        DialogUtil.showSimpleDialog(mActivity, "提示", "拿有其他机动车驾照，需要考摩托车驾照。", "我知道了", false, null);
                        break;
                    case R.id.iv_question_new:
                        // Explains the NEW type: no motor vehicle licence yet, sitting the
                        // motorcycle test for the first time.
                        DialogUtil.showSimpleDialog(mActivity, "提示", "没有机动车驾照，初次考摩托车驾照。", "我知道了", false, null);
                        break;
                    case R.id.iv_scan:
                        // Once permission is granted the user is asked to photograph the front of
                        // the ID card; the picked image comes back through onActivityResult and is
                        // passed to OCR.
                        mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                            @Override
                            public void onGranted() {
                                System.gc();
                                ToastUtil.showToast(mActivity, "请拍摄【身份证】正面照片", 1);
                                ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
                            }

                            @Override
                            public void onDenied() { }
                        });
                        break;
                    case R.id.layout_add_student:
                        // A new student gets the NEW type and the first certify-days option of the
                        // city currently held by the adapter.
                        DriverLicenseStudentItem towItem = new DriverLicenseStudentItem();
                        towItem.setType(DriverLicenseLearnTypeEnum.NEW.getCode());
                        towItem.setDays(studentListAdapter.getCityDetail().getCertifyDays().get(0).getValue());
                        studentList.add(towItem);
                        studentListAdapter.notifyDataSetChanged();
                        break;
                    case R.id.layout_learn_add:
                        studentList.get(position).setType(DriverLicenseLearnTypeEnum.ADD.getCode());//学车种类添加
                        studentListAdapter.notifyDataSetChanged();
                        break;
                    case R.id.layout_learn_new:
                        studentList.get(position).setType(DriverLicenseLearnTypeEnum.NEW.getCode());//学车种类初次
                        studentListAdapter.notifyDataSetChanged();
                        break;
                    case R.id.layout_upload_id_card:
                        if (UIUtils.isFastClick())
                            return;

                        // Local files win over saved URLs, but only when both sides are present,
                        // e.g. a local front with an empty back falls through to the URL pair, or
                        // to an empty upload screen.
                        if (!TextUtils.isEmpty(studentList.get(position).getIdCardFrontPicFilePath()) && !TextUtils.isEmpty(studentList.get(position).getIdCardBackPicFilePath())) {
                            DriverLicenseCertificateUploadActivity.startActivityForResult(mActivity, DriverLicenseCertificateUploadActivity.CERTIFICATE_TYPE_ID_CARD,
                                    studentList.get(position).getIdCardFrontPicFilePath(),
                                    studentList.get(position).getIdCardBackPicFilePath());
                        } else if (!TextUtils.isEmpty(studentList.get(position).getIdCardFrontPicUrl()) && !TextUtils.isEmpty(studentList.get(position).getIdCardBackPicUrl())) {
                            DriverLicenseCertificateUploadActivity.startActivityForResult(mActivity, DriverLicenseCertificateUploadActivity.CERTIFICATE_TYPE_ID_CARD,
                                    studentList.get(position).getIdCardFrontPicUrl(),
                                    studentList.get(position).getIdCardBackPicUrl());
                        } else {
                            DriverLicenseCertificateUploadActivity.startActivityForResult(mActivity, DriverLicenseCertificateUploadActivity.CERTIFICATE_TYPE_ID_CARD, null, null);
                        }

                        break;
                    case R.id.layout_upload_driver_license:
                        if (UIUtils.isFastClick())
                            return;

                        // Same order of preference as for the ID card: both local paths, else both
                        // URLs, else an empty screen.
                        if (!TextUtils.isEmpty(studentList.get(position).getDriverLicenseFrontPicFilePath()) && !TextUtils.isEmpty(studentList.get(position).getDriverLicenseBackPicFilePath())) {
                            DriverLicenseCertificateUploadActivity.startActivityForResult(mActivity, DriverLicenseCertificateUploadActivity.CERTIFICATE_TYPE_DRIVER_LICENSE,
                                    studentList.get(position).getDriverLicenseFrontPicFilePath(),
                                    studentList.get(position).getDriverLicenseBackPicFilePath());
                        } else if (!TextUtils.isEmpty(studentList.get(position).getDriverLicenseFrontPicUrl()) && !TextUtils.isEmpty(studentList.get(position).getDriverLicenseBackPicUrl())) {
                            DriverLicenseCertificateUploadActivity.startActivityForResult(mActivity, DriverLicenseCertificateUploadActivity.CERTIFICATE_TYPE_DRIVER_LICENSE,
                                    studentList.get(position).getDriverLicenseFrontPicUrl(),
                                    studentList.get(position).getDriverLicenseBackPicUrl());
                            // This break and the one after the else both leave only the switch, so
                            // getPrice still runs.
                            break;
                        } else {
                            DriverLicenseCertificateUploadActivity.startActivityForResult(mActivity, DriverLicenseCertificateUploadActivity.CERTIFICATE_TYPE_DRIVER_LICENSE, null, null);
                        }

                        break;
                    case R.id.iv_remove:
                        // Removing the last row leaves the list empty; getPrice then sends an
                        // empty student list for the chosen city.
                        studentList.remove(position);
                        studentListAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }

                // Runs even for taps that change nothing, such as the help dialogs.
                getPrice();
            }
        });
    }

    /**
     * 获取报价
     */
    public void getPrice() {
        // Without a city no quote is possible, so both prices and the stored quote are cleared.
        if (TextUtils.isEmpty(cityNo)) {
            tv_total_price.setText("");
            tv_pre_pay_price.setText("");
            priceResultBean = null;
            return;
        }

        // One query per student; the first student missing days or type aborts with cleared
        // prices, e.g. two students where the second has no days logs index 1 and sends nothing.
        List<DriverLicensePriceQueryBean> queryBeans = new ArrayList<>();
        for (int i = 0; i < studentList.size(); i++) {
            DriverLicenseStudentItem item = studentList.get(i);
            if (item.getDays() == null) {
                LogUtils.e(TAG, "getPrice: 第" + i + "个没选拿证时间");
                tv_total_price.setText("");
                tv_pre_pay_price.setText("");
                priceResultBean = null;
                return;
            }
            if (TextUtils.isEmpty(item.getType())) {
                LogUtils.e(TAG, "getPrice: 第" + i + "个没选拿证方式");
                tv_total_price.setText("");
                tv_pre_pay_price.setText("");
                priceResultBean = null;
                return;
            }
            queryBeans.add(new DriverLicensePriceQueryBean(cityNo, item.getDays(), item.getType()));
        }

        String studentsJson = JsonUtil.toJson(queryBeans);
        // Shows a placeholder and drops the old quote while waiting, so confirm refuses until this
        // response arrives.
        tv_total_price.setText("计算中");
        tv_pre_pay_price.setText("计算中");
        priceResultBean = null;

        UserRetrofitUtil.getDriverTestPrice(userId, merchantId, studentsJson, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                priceResultBean = (DriverLicensePriceResultBean) object;
                if (priceResultBean != null) {
                    // The total price and the order money (shown as the pre-payment) are both
                    // formatted by DisplayUtil.conversionYuan with two as its second argument.
                    tv_total_price.setText("¥" + DisplayUtil.conversionYuan(priceResultBean.getTotalPrice(), 2));
                    tv_pre_pay_price.setText("¥" + DisplayUtil.conversionYuan(priceResultBean.getOrderMoney(), 2));
                }
            }

            @Override
            public void onError(String error) {
                // On failure only a toast appears; the placeholder stays and priceResultBean stays
                // null, so confirm keeps asking for a quote.
                showToast(error);
            }
        });
    }

    /**
     * 校验报名信息后提交订单
     */
    private void confirm() {
        // Checks run student by student in this order and stop at the first failure, naming the
        // student by a 1-based number, e.g. index 0 is reported as the first student.
        if (TextUtils.isEmpty(cityNo)) {
            showToast("请选择报名城市");
            return;
        }
        for (int i = 0; i < studentList.size(); i++) {
            DriverLicenseStudentItem item = studentList.get(i);
            if (item.getDays() == null) {
                // Missing days or type also clears the quote, while name, ID or phone errors keep
                // it.
                showToast("第" + (i + 1) + "个学员未选拿证时间");
                tv_total_price.setText("");
                tv_pre_pay_price.setText("");
                priceResultBean = null;
                return;
            }
            if (TextUtils.isEmpty(item.getType())) {
                showToast("第" + (i + 1) + "个学员未选拿证方式");
                tv_total_price.setText("");
                tv_pre_pay_price.setText("");
                priceResultBean = null;
                return;
            }
            if (TextUtils.isEmpty(item.getName())) {
                showToast("第" + (i + 1) + "个学员未输入学员姓名");
                return;
            }
            if (!VerifyUtil.IDCardValidate(item.getIdCardNumber())) {
                showToast("第" + (i + 1) + "个学员身份证格式错误");
                return;
            }
            if (!VerifyUtil.isMobilePhoneNumber(item.getPhone())) {
                showToast("第" + (i + 1) + "个学员手机号码格式错误");
                return;
            }
            // ID photos pass when either both local paths or both URLs are set; e.g. a new local
            // front with both saved URLs passes, but a local front with only a back URL does not.
            if ((TextUtils.isEmpty(item.getIdCardFrontPicFilePath()) || TextUtils.isEmpty(item.getIdCardBackPicFilePath()))
                    && (TextUtils.isEmpty(item.getIdCardFrontPicUrl()) || TextUtils.isEmpty(item.getIdCardBackPicUrl()))) {
                showToast("第" + (i + 1) + "个学员未选择身份证照片");
                return;
            }
            // Driver licence photos are only required for ADD students, under the same
            // both-paths-or-both-URLs rule.
            if (item.getType().equals(DriverLicenseLearnTypeEnum.ADD.getCode())
                    && (TextUtils.isEmpty(item.getDriverLicenseFrontPicFilePath())
                    || TextUtils.isEmpty(item.getDriverLicenseBackPicFilePath()))
                    && (TextUtils.isEmpty(item.getDriverLicenseFrontPicUrl())
                    || TextUtils.isEmpty(item.getDriverLicenseBackPicUrl()))) {
                showToast("第" + (i + 1) + "个学员未选择驾驶证照片");
                return;
            }
        }

        // Checked after the field checks, so field errors are reported first.
        if (priceResultBean == null) {
            showToast("请先完成报价");
            return;
        }

        // submitOrderInfo is also called from onActivityResult once the agreement screen returns
        // OK.
        submitOrderInfo();
    }

    /**
     * 提交订单信息
     */
    private void submitOrderInfo() {
        // Photos are encoded off the UI thread; the request itself is sent back on the UI thread,
        // and the progress dialog closes in both callbacks.
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<DriverLicenseStudentSubmitInfoItem> items = new ArrayList<>();
                for (int i = 0; i < studentList.size(); i++) {
                    DriverLicenseStudentItem item = studentList.get(i);
                    // Each image string stays "-1" unless a local file path exists, so images
                    // known only by URL are sent as "-1".
                    String idCardFrontBitmapString = "-1";
                    String idCardBackBitmapString = "-1";
                    String driverLicenseFrontBitmapString = "-1";
                    String driverLicenseBackBitmapString = "-1";
                    if (!TextUtils.isEmpty(item.getIdCardFrontPicFilePath())) {
                        idCardFrontBitmapString = ImageUtils.bitmapToString(item.getIdCardFrontPicFilePath());
                    }
                    if (!TextUtils.isEmpty(item.getIdCardBackPicFilePath())) {
                        idCardBackBitmapString = ImageUtils.bitmapToString(item.getIdCardBackPicFilePath());
                    }
                    // Driver licence images are encoded only for ADD students; NEW students keep
                    // "-1" for both.
                    if (item.getType().equals(DriverLicenseLearnTypeEnum.ADD.getCode())) {
                        driverLicenseFrontBitmapString = ImageUtils.bitmapToString(item.getDriverLicenseFrontPicFilePath());
                        driverLicenseBackBitmapString = ImageUtils.bitmapToString(item.getDriverLicenseBackPicFilePath());
                    }
                    // Every student item carries the same total price and order money from the one
                    // shared quote.
                    items.add(new DriverLicenseStudentSubmitInfoItem(
                            item.getName(), item.getIdCardNumber(), item.getPhone(), idCardFrontBitmapString, idCardBackBitmapString,
                            priceResultBean.getTotalPrice(), priceResultBean.getOrderMoney(), item.getDays(), item.getType(),
                            driverLicenseFrontBitmapString, driverLicenseBackBitmapString));
                }
                String studentsJson = JsonUtil.toJson(items);
                // studentsJson is effectively final, which lets the UI-thread runnable capture it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UserRetrofitUtil.submitDriverTestStudentsInfo(userId, merchantId, driverTestOrderId, -1, cityNo,
                                studentsJson, new CommonListener.OnGetObjectListener() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        dismissDialog();
                                        DriverLicensePayBean payBean = (DriverLicensePayBean) object;
                                        // Keeps the returned order id, then opens payment with the
                                        // pay data, the city held by the adapter, the quote and
                                        // the student list.
                                        driverTestOrderId = payBean.getOrderId();
                                        DriverLicensePayInfoActivity.startActivity(mActivity, payBean,
                                                studentListAdapter.getCityDetail(), priceResultBean, studentList);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        dismissDialog();
                                        showToast(error);
                                    }
                                });
                    }
                });
            }
        }).start();
    }

    /**
     * Called on the worker thread started in onActivityResult; only photoType 1 is handled, by
     * running front-side ID card OCR whose callbacks switch to the UI thread.
     */
    private void handlePic(String picPath, int photoType) {
        if (photoType == 1) {
            mOCRUtil.recIDCard("front", picPath, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult idCardResult) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                // Continues when either the name or the ID number is non-empty; if
                                // only one is present, toString on the other can throw and the
                                // catch shows the same failure dialog.
                                if (idCardResult.getName() != null && !TextUtils.isEmpty(idCardResult.getName().toString())
                                        || idCardResult.getIdNumber() != null && !TextUtils.isEmpty(idCardResult.getIdNumber().toString())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", idCardResult.getName().toString());
                                    bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                    PictureBrowserActivity.startActivityForResult(mActivity, "file://" + picPath,
                                            "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                                } else {
                                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                            }
                        }
                    });

                }

                @Override
                public void onError(OCRError ocrError) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected picture is used, and only when photoType is non-zero; the image
        // is prepared on a worker thread and the dialog shown here is closed by the OCR callbacks.
        if (requestCode == 1991) {
            if (resultCode == RESULT_OK) {
                final List<String> pics = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0 && pics.size() > 0) {
                    showDialog();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String picPath = ImageUtils.getPicPathAndHandlePic(mActivity, pics.get(0), 1600.0F);
                            handlePic(picPath, photoType);
                        }
                    }).start();
                }
            }
        } else if (requestCode == 14) {
            if (resultCode == RESULT_OK) {
                // Confirmed OCR values overwrite the name and ID number of the last tapped row.
                String idCard = data.getStringExtra("idCard");
                String name = data.getStringExtra("name");
                studentList.get(clickStudentIndex).setIdCardNumber(idCard);
                studentList.get(clickStudentIndex).setName(name);
                studentListAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == DriverLicenseCertificateUploadActivity.REQUEST_CODE_SELECTED_CERTIFICATE) {  //添加证照照片回调
            if (resultCode == RESULT_OK) {
                String certificate1 = data.getStringExtra("pic1Path");
                String certificate2 = data.getStringExtra("pic2Path");
                // If the extra is missing the result is treated as an ID card.
                int certificateType = data.getIntExtra("certificateType", DriverLicenseCertificateUploadActivity.CERTIFICATE_TYPE_ID_CARD);
                if (certificateType == DriverLicenseCertificateUploadActivity.CERTIFICATE_TYPE_ID_CARD) {
                    if (!TextUtils.isEmpty(certificate1) && !certificate1.startsWith("http")) {
                        studentList.get(clickStudentIndex).setIdCardFrontPicFilePath(certificate1);
                    }
                    if (!TextUtils.isEmpty(certificate2) && !certificate2.startsWith("http")) {
                        studentList.get(clickStudentIndex).setIdCardBackPicFilePath(certificate2);
                    }
                }
                if (certificateType == DriverLicenseCertificateUploadActivity.CERTIFICATE_TYPE_DRIVER_LICENSE) {
                    if (!TextUtils.isEmpty(certificate1) && !certificate1.startsWith("http")) {
                        studentList.get(clickStudentIndex).setDriverLicenseFrontPicFilePath(certificate1);
                    }
                    if (!TextUtils.isEmpty(certificate2) && !certificate2.startsWith("http")) {
                        studentList.get(clickStudentIndex).setDriverLicenseBackPicFilePath(certificate2);
                    }
                }
                studentListAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == DriverLicenseEnrollAgreementActivity.REQUEST_CODE_DRIVER_LICENSE_AGREEMENT) {
            // Submits straight away after the agreement screen returns OK, without running
            // confirm's checks again.
            if (resultCode == RESULT_OK) {
                submitOrderInfo();
            }
        }
    }

    /**
     * A null detail opens the screen for a fresh enrollment; a non-null one preloads that order's
     * students and city.
     */
    public static void startActivity(Context context, DriverLicenseOrderDetail detail) {
        Intent st = new Intent(context, DriverLicenseInputInfoActivity.class);
        st.putExtra("detail", detail);
        context.startActivity(st);
    }

    /**
     * Closes this screen when the bus message is "event_bus_finish"; other messages are only
     * passed to the base class.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String eventString = event.getMessage();
        if (eventString.equals("event_bus_finish")) {
            finish();
        }
    }
}
