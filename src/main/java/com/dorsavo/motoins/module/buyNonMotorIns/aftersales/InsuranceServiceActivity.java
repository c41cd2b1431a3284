/*
 * Lets the user pick policy-service items for a motorcycle insurance order, enter the changed
 * values and submit them as a service order. onCreate reads the intent extras, loads the
 * motorcycle order if none was passed in, then fetches the service option list. It builds one row
 * per option group, each with child item rows, and fills in any previously submitted values. Taps
 * flip a checked flag stored in a view tag, apply exclusion rules and recompute the total.
 * onSubmit validates the checked items and builds nested maps, shows an optional tips dialog, then
 * sends the request. Every walk over the view tree uses the group index i and child index j to
 * read mOptionList, so the two must stay in the same order.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.aftersales;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.InsuranceServiceOption;
import com.dorsavo.motoins.bean.InsuranceServiceOrderDetail;
import com.dorsavo.motoins.bean.InsuranceServiceOrderDetailItem;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.PayResult;
import com.dorsavo.motoins.databinding.ActivityInsuranceServiceBinding;
import com.dorsavo.motoins.databinding.LayoutInsuranceServiceItemBinding;
import com.dorsavo.motoins.databinding.LayoutInsuranceServiceItemChildBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.InsuranceServiceOptionListTask;
import com.dorsavo.motoins.http.task.InsuranceServiceSubmitTask;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.InsuranceServiceSubmitDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保单服务
 */
public class InsuranceServiceActivity extends SwipeBackActivity {
    private ActivityInsuranceServiceBinding mBinding;
    private MyOrderModel mMyOrderModel;
    private static final String TAG = "InsuranceServiceActivity";
    private MotoOrderDetial mMotoOrderDetial;
    /**
     * Motorcycle order id from the "order_id" extra. It is parsed as a long when no order object
     * was passed, and sent as motoOrderId on submit.
     */
    private String mMotoOrderId;
    /**
     * Id of an existing service order from the "id" extra. When it is empty, "-1" is sent as
     * orderId on submit.
     */
    private String mServiceOrderId;
    /**
     * Option groups from the server, each with child items. Group i and child j match the i-th
     * group view and its j-th child view, because onInitViewService adds the views in list order.
     */
    private List<InsuranceServiceOption> mOptionList;
    /**
     * Sum of the money of each group that has at least one checked child; countMoney rebuilds it
     * from scratch.
     */
    private double mTotalMoney;
    /**
     * Payload built by onSubmit: one map per group that has a checked item, holding creKey, money
     * and the child item maps. It is reused across submits and cleared at the start of each one.
     */
    private List<Map<String, Object>> mSelectList;
    private InsuranceServiceSubmitDialog mInsuranceServiceSubmitDialog;
    /**
     * Previously submitted service order from the "order_detail" extra. When present, its items
     * are used to pre-check and pre-fill matching rows, and it is passed on to the upload screen.
     */
    private InsuranceServiceOrderDetail mOrderDetail;
    /**
     * Set during onSubmit when a checked item belongs to a group whose key contains "TB". It is
     * forwarded as "is_refund_insurance".
     */
    private boolean mIsTb = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInsuranceServiceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        getIntentData();
        initActionBar();
        initListener();
        mMyOrderModel = new MyOrderModel(mActivity);
        // An order object passed in the intent skips the order-detail request; otherwise
        // "order_id" must hold a parsable long or Long.parseLong throws.
        if (mMotoOrderDetial != null) {
            httpRequestGetData();
        } else {
            httpRequestGetMoOrderDetail();
        }
    }

    private void getIntentData() {
        mMotoOrderId = getIntent().getStringExtra("order_id");
        mServiceOrderId = getIntent().getStringExtra("id");
        // The extra is read twice: once to check it for null and once to cast it.
        if (getIntent().getSerializableExtra("order") != null) {
            mMotoOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("order");
        }
        mOrderDetail = getIntent().getParcelableExtra("order_detail");
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("保单服务", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        // Retry only re-runs the option-list request, not the order-detail request.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initListener() {
        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSubmit();
            }
        });
    }

    //获取摩托保险订单详情
    private void httpRequestGetMoOrderDetail() {
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        // On success the order is stored before the option list is requested, so the rows can show
        // the current values. On error the loading layout shows the message, and no option request
        // is made.
        mMyOrderModel.getOrderDetail(Long.parseLong(mMotoOrderId), new MyOrderModel.OnGetOrderDetailResultListener() {

            @Override
            public void onSuccess(MotoOrderDetial motoOrderDetial) {
                mMotoOrderDetial = motoOrderDetial;
                httpRequestGetData();
            }

            @Override
            public void onError(String msg) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
    }

    //获取服务项目
    private void httpRequestGetData() {
        // The request carries the current user and merchant ids. On success the loading state is
        // cleared before the rows are built from the returned list.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(this));
        map.put("foursId", CommonUtils.getMerchantId(this));
        InsuranceServiceOptionListTask insuranceServiceOptionListTask = new InsuranceServiceOptionListTask(this, map);
        insuranceServiceOptionListTask.setCallBack(new AbstractHttpResponseHandler<List<InsuranceServiceOption>>() {
            @Override
            public void onSuccess(List<InsuranceServiceOption> optionList) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mOptionList = optionList;
                onInitViewService();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        insuranceServiceOptionListTask.send();
    }

    private void onInitViewService() {
        // All rows are rebuilt from scratch, so a retry never leaves old rows behind.
        mBinding.mLinInsuranceServiceContainer.removeAllViews();
        if (mOptionList != null && mOptionList.size() > 0) {
            for (int i = 0; i < mOptionList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_insurance_service_item, null);
                mBinding.mLinInsuranceServiceContainer.addView(view);
                viewHolderPrent holder = new viewHolderPrent(view);
                InsuranceServiceOption insuranceServiceOption = mOptionList.get(i);
                // The number icon is looked up by resource name, e.g. the first group uses
                // icon_insurance_service_1 and the third icon_insurance_service_3. getIdentifier
                // returns 0 when no such drawable exists.
                holder.binding.ivNumber.setImageResource(InsuranceServiceActivity.this.getResources().getIdentifier("icon_insurance_service_" + (i + 1), "drawable", getApplicationInfo().packageName));
                holder.binding.tvTypeName.setText(insuranceServiceOption.getValue());
                holder.binding.tvMoney.setText(insuranceServiceOption.getMoney());
                holder.binding.linServiceItemContainer.removeAllViews();

                if (insuranceServiceOption.getItems() != null && insuranceServiceOption.getItems().size() > 0) {
                    for (int j = 0; j < insuranceServiceOption.getItems().size(); j++) {
                        View viewChild = LayoutInflater.from(this).inflate(R.layout.layout_insurance_service_item_child, null);
                        holder.binding.linServiceItemContainer.addView(viewChild);
                        ViewHolderChild holderChild = new ViewHolderChild(viewChild);
                        InsuranceServiceOption optionChild = insuranceServiceOption.getItems().get(j);
                        holderChild.binding.tvItemName.setText(optionChild.getValue());
                        // For PE001 the "old value" box is hidden. Its new value is entered in the
                        // three owner fields rather than the single new-value box.
                        if ("PE001".equals(optionChild.getKey())) {
                            holderChild.binding.linEditContentOldContainer.setVisibility(View.GONE);
                        } else {
                            holderChild.binding.linEditContentOldContainer.setVisibility(View.VISIBLE);
                        }
                        // For each known key the old value is filled from the motorcycle order
                        // when it is loaded. The new-value box gets a length limit and, for some
                        // keys, a restricted character set or numeric keyboard, e.g. PE004 allows
                        // at most 11 digits.
                        if ("PE002".equals(optionChild.getKey())) {//车主姓名
                            if (mMotoOrderDetial != null) {
                                holderChild.binding.etEditContentOld.setText(mMotoOrderDetial.getInsured().getName());
                            }
                        } else if ("PE003".equals(optionChild.getKey())) {//车主身份证号码
                            if (mMotoOrderDetial != null) {
                                holderChild.binding.etEditContentOld.setText(mMotoOrderDetial.getInsured().getIdcardNo());
                            }
                            holderChild.binding.etEditContentNew.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                            holderChild.binding.etEditContentNew.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_idcard)));
                        } else if ("PE004".equals(optionChild.getKey())) {//车主电话号码
                            if (mMotoOrderDetial != null) {
                                holderChild.binding.etEditContentOld.setText(mMotoOrderDetial.getInsured().getPhone());
                            }
                            holderChild.binding.etEditContentNew.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                            holderChild.binding.etEditContentNew.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if ("CA001".equals(optionChild.getKey())) {//车辆信息－车架号
                            if (mMotoOrderDetial != null) {
                                holderChild.binding.etEditContentOld.setText(mMotoOrderDetial.getMotoInfo().getFramenumber());
                            }
                            holderChild.binding.etEditContentNew.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                            holderChild.binding.etEditContentNew.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_idcard)));
                        } else if ("CA002".equals(optionChild.getKey())) {//车辆信息－发动机号
                            if (mMotoOrderDetial != null) {
                                holderChild.binding.etEditContentOld.setText(mMotoOrderDetial.getMotoInfo().getEnginenumber());
                            }
                            holderChild.binding.etEditContentNew.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                            holderChild.binding.etEditContentNew.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_idcard)));
                        } else if ("CA003".equals(optionChild.getKey())) {//车辆信息－排量
                            if (mMotoOrderDetial != null) {
                                holderChild.binding.etEditContentOld.setText(String.valueOf(mMotoOrderDetial.getMotoInfo().getExhaust()));
                            }
                            holderChild.binding.etEditContentNew.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                            holderChild.binding.etEditContentNew.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if ("CA004".equals(optionChild.getKey())) {//车辆信息-品牌型号
                            if (mMotoOrderDetial != null) {
                                // Uses the print brand name, falling back to the model name when
                                // the print brand name is empty.
                                String brandName = TextUtils.isEmpty(mMotoOrderDetial.getMotoInfo().getPrintBrandName()) ? mMotoOrderDetial.getMotoInfo().getModelName() : mMotoOrderDetial.getMotoInfo().getPrintBrandName();
                                holderChild.binding.etEditContentOld.setText(brandName);
                            }
                        } else if ("CA006".equals(optionChild.getKey()) && mMotoOrderDetial != null) {//车牌号码
                            holderChild.binding.etEditContentOld.setText(mMotoOrderDetial.getMotoInfo().getLicenseplate());
                            holderChild.binding.etEditContentNew.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                        }
                        // Every child must get this tag, because countMoney and onSubmit call
                        // toString on it and a missing tag would be null.
                        holderChild.binding.linItemNameContainer.setTag(R.id.tag_checked, false);

                        //回填已提交的服务项目
                        boolean isFinish = false;
                        // Back-fill matches the previous order's group by the group key, then the
                        // child by the item key. It stops after the first child match in the first
                        // matching group.
                        if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0) {
                            for (InsuranceServiceOrderDetailItem orderDetail : mOrderDetail.getItems()) {
                                if (orderDetail.getCreKey().equals(insuranceServiceOption.getKey())) {
                                    if (orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
                                        for (InsuranceServiceOrderDetailItem itemChild : orderDetail.getItems()) {
                                            if (itemChild.getCreKey().equals(optionChild.getKey())) {
                                                holderChild.binding.etEditContentOld.setText(itemChild.getCreBeforeInfo());

                                                if ("PE001".equals(optionChild.getKey())) {
                                                    // The limit of -1 keeps empty trailing parts, e.g.
                                                    // "Li,,139" splits into three parts, so an empty
                                                    // middle field still lines up. Fewer than three
                                                    // parts leaves the fields empty.
                                                    String[] strings = itemChild.getCreAfterInfo().split(",",-1);
                                                    if (strings.length>2) {
                                                        holderChild.binding.etName.setText(strings[0]);
                                                        holderChild.binding.etIdCard.setText(strings[1]);
                                                        holderChild.binding.etPhone.setText(strings[2]);
                                                    }
                                                } else if (optionChild.getKey().contains("TB")) {
                                                    String[] strings = itemChild.getCreAfterInfo().split(",",-1);
                                                    if (strings.length>2) {
                                                        holderChild.binding.etBakUserName.setText(strings[0]);
                                                        holderChild.binding.etBankName.setText(strings[1]);
                                                        holderChild.binding.etBankNo.setText(strings[2]);
                                                    }
                                                } else {

                                                    holderChild.binding.etEditContentNew.setText(itemChild.getCreAfterInfo());
                                                }
                                                isFinish = true;
                                                // Checking here applies the exclusion rules, but
                                                // only to rows already added, since later groups and
                                                // children are not yet inflated.
                                                onChangeServiceItemStyle(holderChild, true, optionChild);
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (isFinish) {
                                    holderChild.binding.linItemNameContainer.setTag(R.id.tag_checked, true);
                                    break;
                                }
                            }
                        }
                        // The untagged slot holds the holder so the click handler can reach the
                        // row's bindings from the clicked view.
                        holderChild.binding.linItemNameContainer.setTag(holderChild);
                        //选择服务项目按钮点击事件
                        holderChild.binding.linItemNameContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewHolderChild holderChild = (ViewHolderChild) v.getTag();
                                // The handler reads the current flag from the tag, inverts it and
                                // restyles the row. optionChild is the item captured for this row.
                                // The total is recomputed after each toggle.
                                boolean isChecked = Boolean.parseBoolean(v.getTag(R.id.tag_checked).toString());
                                isChecked = !isChecked;
                                onChangeServiceItemStyle(holderChild, isChecked, optionChild);
                                countMoney();
                            }
                        });
                    }
                }
            }
        }
        // The remark section's number follows the last group, e.g. with three groups it uses
        // icon_insurance_service_4.
        mBinding.mIvNumberRemark.setImageResource(InsuranceServiceActivity.this.getResources().getIdentifier("icon_insurance_service_" + (mBinding.mLinInsuranceServiceContainer.getChildCount() + 1), "drawable", getApplicationInfo().packageName));
        // Computes the initial total so back-filled checked rows are counted.
        countMoney();
    }


    //改变服务项目样式
    private void onChangeServiceItemStyle(ViewHolderChild holderChild, boolean isChecked, InsuranceServiceOption optionChild) {
        // Unchecking only resets this row's flag and style and hides its input areas. It never
        // cascades, so the recursive calls below always end after one level.
        if (!isChecked) {
            holderChild.binding.linItemNameContainer.setTag(R.id.tag_checked, false);
            holderChild.binding.linEditContentContainer.setVisibility(View.GONE);
            holderChild.binding.linBankInfoContainer.setVisibility(View.GONE);
            holderChild.binding.linItemNameContainer.setBackgroundColor(getResources().getColor(R.color.color_F9F9F9));
            holderChild.binding.tvItemName.setTextColor(getResources().getColor(R.color.black));
            holderChild.binding.tvItemName.getPaint().setFakeBoldText(false);
            holderChild.binding.ivChecked.setImageResource(R.drawable.icon_insurance_service_item_unchecked);
        } else {
            // A "TB" item clears every row, including itself, before being checked again below. A
            // "TB" item and any other item are never checked together.
            if (optionChild.getKey().contains("TB")) {
                //退保与其他服务项目互斥，取消所有已选项
                for (int i = 0; i < mBinding.mLinInsuranceServiceContainer.getChildCount(); i++) {
                    View viewPrent = mBinding.mLinInsuranceServiceContainer.getChildAt(i);
                    viewHolderPrent holder = new viewHolderPrent(viewPrent);
                    if (holder.binding.linServiceItemContainer.getChildCount() > 0) {
                        for (int j = 0; j < holder.binding.linServiceItemContainer.getChildCount(); j++) {
                            View viewChild = holder.binding.linServiceItemContainer.getChildAt(j);
                            ViewHolderChild itemHolder = new ViewHolderChild(viewChild);
                            // Relies on the same i/j order between views and mOptionList that
                            // onInitViewService set up.
                            onChangeServiceItemStyle(itemHolder, false, mOptionList.get(i).getItems().get(j));
                        }
                    }

                }
            } else {
                for (int i = 0; i < mBinding.mLinInsuranceServiceContainer.getChildCount(); i++) {
                    View viewPrent = mBinding.mLinInsuranceServiceContainer.getChildAt(i);
                    viewHolderPrent holder = new viewHolderPrent(viewPrent);
                    if (holder.binding.linServiceItemContainer.getChildCount() > 0) {
                        for (int j = 0; j < holder.binding.linServiceItemContainer.getChildCount(); j++) {
                            View viewChild = holder.binding.linServiceItemContainer.getChildAt(j);
                            ViewHolderChild itemHolder = new ViewHolderChild(viewChild);
                            // Checking any other item clears every "TB" item.
                            if (mOptionList.get(i).getItems().get(j).getKey().contains("TB")) {
                                onChangeServiceItemStyle(itemHolder, false, mOptionList.get(i).getItems().get(j));
                            }
                            // PE001 and the PE002–PE004 items exclude each other. Checking PE001
                            // clears PE002, PE003 and PE004, and checking any of those clears
                            // PE001.
                            if ("PE001".equals(optionChild.getKey()) && ("PE002".equals(mOptionList.get(i).getItems().get(j).getKey()) || "PE003".equals(mOptionList.get(i).getItems().get(j).getKey()) || "PE004".equals(mOptionList.get(i).getItems().get(j).getKey()))) {
                                onChangeServiceItemStyle(itemHolder, false, mOptionList.get(i).getItems().get(j));
                            }
                            if (("PE002".equals(optionChild.getKey()) || "PE003".equals(optionChild.getKey()) || "PE004".equals(optionChild.getKey())) && "PE001".equals(mOptionList.get(i).getItems().get(j).getKey())) {
                                onChangeServiceItemStyle(itemHolder, false, mOptionList.get(i).getItems().get(j));
                            }
                        }
                    }
                }
            }

            // The checked flag is set only after the exclusion pass, so a "TB" item clearing all
            // rows does not leave itself unchecked.
            holderChild.binding.linItemNameContainer.setTag(R.id.tag_checked, true);
            // Non-"TB" items show the old/new edit area. PE001 swaps the single new-value box for
            // the three owner fields. "TB" items show the bank fields instead.
            if (!optionChild.getKey().contains("TB")) {
                holderChild.binding.linEditContentContainer.setVisibility(View.VISIBLE);
                holderChild.binding.linBankInfoContainer.setVisibility(View.GONE);
                if ("PE001".equals(optionChild.getKey())) {
                    holderChild.binding.etEditContentNew.setVisibility(View.GONE);
                    holderChild.binding.linCarOwnerInfoContainer.setVisibility(View.VISIBLE);
                }
            } else {
                holderChild.binding.linEditContentContainer.setVisibility(View.GONE);
                holderChild.binding.linBankInfoContainer.setVisibility(View.VISIBLE);
            }
            holderChild.binding.linItemNameContainer.setBackgroundColor(getResources().getColor(R.color.color_EAF6FF));
            holderChild.binding.tvItemName.setTextColor(getResources().getColor(R.color.color_008EFE));
            holderChild.binding.tvItemName.getPaint().setFakeBoldText(true);
            holderChild.binding.ivChecked.setImageResource(R.drawable.icon_insurance_service_item_checked);
        }
    }


    private void countMoney() {
        // The total is rebuilt on each call, so toggling never double-counts.
        mTotalMoney = 0;
        for (int i = 0; i < mBinding.mLinInsuranceServiceContainer.getChildCount(); i++) {
            View viewPrent = mBinding.mLinInsuranceServiceContainer.getChildAt(i);
            viewHolderPrent holder = new viewHolderPrent(viewPrent);
            if (holder.binding.linServiceItemContainer.getChildCount() > 0) {
                for (int j = 0; j < holder.binding.linServiceItemContainer.getChildCount(); j++) {
                    View viewChild = holder.binding.linServiceItemContainer.getChildAt(j);
                    ViewHolderChild holderChild = new ViewHolderChild(viewChild);
                    boolean isChecked = Boolean.parseBoolean(holderChild.binding.linItemNameContainer.getTag(R.id.tag_checked).toString());
                    // A group's money is added once however many of its children are checked,
                    // because the loop breaks on the first checked child. E.g. a group with money
                    // "30" and two checked items adds 30, not 60. The money string must parse as a
                    // double.
                    if (isChecked) {
                        mTotalMoney = mTotalMoney + Double.parseDouble(mOptionList.get(i).getMoney());
                        break;
                    }
                }

            }

        }
        // "#.##" drops trailing zeros and keeps at most two decimals, e.g. 30.0 shows "30" and
        // 12.5 shows "12.5".
        DecimalFormat df = new DecimalFormat("#.##");
        mBinding.mTvTotalMoney.setText(df.format(mTotalMoney));
    }

    public void onSubmit() {
        // The list is reused and cleared, and mIsTb reset, so a submit that stopped at a
        // validation error leaves nothing behind for the next attempt.
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        } else {
            mSelectList.clear();
        }
        mIsTb = false;
        String insuranceServiceTips = "";
        // Rows are checked in view order. The first failed check shows a toast and returns before
        // anything is sent.
        for (int i = 0; i < mBinding.mLinInsuranceServiceContainer.getChildCount(); i++) {
            View viewPrent = mBinding.mLinInsuranceServiceContainer.getChildAt(i);
            viewHolderPrent holder = new viewHolderPrent(viewPrent);
            List<Map<String, Object>> selectSubList = new ArrayList<>();
            boolean isPrentChecked = false;
            if (holder.binding.linServiceItemContainer.getChildCount() > 0) {
                for (int j = 0; j < holder.binding.linServiceItemContainer.getChildCount(); j++) {
                    View viewChild = holder.binding.linServiceItemContainer.getChildAt(j);
                    ViewHolderChild holderChild = new ViewHolderChild(viewChild);
                    boolean isChecked = Boolean.parseBoolean(holderChild.binding.linItemNameContainer.getTag(R.id.tag_checked).toString());
                    if (isChecked) {
                        isPrentChecked = true;
                        // The generic empty check applies only when both the new-value box and its
                        // container are visible. This skips PE001, whose box is hidden, and "TB"
                        // items, whose container is hidden.
                        if (holderChild.binding.etEditContentNew.getVisibility() == View.VISIBLE && holderChild.binding.linEditContentContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(holderChild.binding.etEditContentNew.getText().toString().trim())) {
                            showToast("请输入" + holderChild.binding.tvItemName.getText().toString() + "改后信息");
                            return;
                        }
                        // PE001 requires name, a valid ID card number and a valid mobile number,
                        // checked in that order.
                        if ("PE001".equals(mOptionList.get(i).getItems().get(j).getKey())) {
                            if (TextUtils.isEmpty(holderChild.binding.etName.getText().toString().trim())) {
                                showToast("请输入新车主姓名");
                                return;
                            }
                            if (TextUtils.isEmpty(holderChild.binding.etIdCard.getText().toString().trim())) {
                                showToast("请输入新车主身份证号码");
                                return;
                            }
                            if (!VerifyUtil.IDCardValidate(holderChild.binding.etIdCard.getText().toString().trim())) {
                                showToast("新车主身份证号码格式不正确");
                                return;
                            }
                            if (TextUtils.isEmpty(holderChild.binding.etPhone.getText().toString().trim())) {
                                showToast("请输入新车主电话号码");
                                return;
                            }
                            if (!Util.isValidMobileNumber(holderChild.binding.etPhone.getText().toString().trim())) {
                                showToast("新车主电话号码格式不正确");
                                return;
                            }
                        }
                        if ("PE003".equals(mOptionList.get(i).getItems().get(j).getKey())) {
                            if (!VerifyUtil.IDCardValidate(holderChild.binding.etEditContentNew.getText().toString().trim())) {
                                showToast(holderChild.binding.tvItemName.getText().toString() + "格式不正确");
                                return;
                            }
                        }
                        if ("PE004".equals(mOptionList.get(i).getItems().get(j).getKey())) {
                            if (!Util.isValidMobileNumber(holderChild.binding.etEditContentNew.getText().toString().trim())) {
                                showToast(holderChild.binding.tvItemName.getText().toString() + "格式不正确");
                                return;
                            }
                        }
                        if ("CA001".equals(mOptionList.get(i).getItems().get(j).getKey())) {//车辆信息－车架号
                            // Minimum lengths for CA001 and CA002 are 10 and 5 characters, on top
                            // of the input filters set when the row was built.
                            if (holderChild.binding.etEditContentNew.getText().toString().trim().length() < 10) {
                                showToast(holderChild.binding.tvItemName.getText().toString() + "格式不正确");
                                return;
                            }
                        }
                        if ("CA002".equals(mOptionList.get(i).getItems().get(j).getKey())) {//车辆信息－发动机号
                            if (holderChild.binding.etEditContentNew.getText().toString().trim().length() < 5) {
                                showToast(holderChild.binding.tvItemName.getText().toString() + "格式不正确");
                                return;
                            }
                        }
                        if ("CA003".equals(mOptionList.get(i).getItems().get(j).getKey())) {//车辆信息－排量
                            // Reached only after the generic empty check, so the text is non-empty
                            // here. Negative values are rejected.
                            if (Float.parseFloat(holderChild.binding.etEditContentNew.getText().toString().trim()) < 0) {
                                showToast(holderChild.binding.tvItemName.getText().toString() + "格式不正确");
                                return;
                            }
                        }
                        if ("CA006".equals(mOptionList.get(i).getItems().get(j).getKey())) {//车牌号码
                            if (!VerifyUtil.isLicensePlate(holderChild.binding.etEditContentNew.getText().toString().trim())) {
                                showToast(holderChild.binding.tvItemName.getText().toString() + "格式不正确");
                                return;
                            }
                        }
                        // The "TB" check tests the group key, while the style code tests the item
                        // key. The account number must be 16, 17 or 19 characters long.
                        if (mOptionList.get(i).getKey().contains("TB")) {
                            if (TextUtils.isEmpty(holderChild.binding.etBakUserName.getText().toString().trim())) {
                                showToast("请输入银行账户名称");
                                return;
                            }
                            if (TextUtils.isEmpty(holderChild.binding.etBankName.getText().toString().trim())) {
                                showToast("请输入银行具体的开户支行");
                                return;
                            }
                            if (TextUtils.isEmpty(holderChild.binding.etBankNo.getText().toString().trim())) {
                                showToast("请输入银行账号");
                                return;
                            }
                            if (!(holderChild.binding.etBankNo.getText().toString().trim().length() == 16 || holderChild.binding.etBankNo.getText().toString().trim().length() == 17 || holderChild.binding.etBankNo.getText().toString().trim().length() == 19))
                              {
                                showToast("银行账号不正确");
                                return;
                            }
                        }

                        Map<String, Object> map = new HashMap<>();
                        map.put("creKey", mOptionList.get(i).getItems().get(j).getKey());
                        map.put("creName", mOptionList.get(i).getItems().get(j).getValue());
                        // The old value is sent only when the edit container and the old-value box
                        // are both visible and the old text is non-empty; otherwise "--" is sent.
                        // E.g. "TB" items always send "--".
                        map.put("creBeforeInfo", holderChild.binding.linEditContentContainer.getVisibility() == View.VISIBLE && holderChild.binding.linEditContentOldContainer.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(holderChild.binding.etEditContentOld.getText().toString())?holderChild.binding.etEditContentOld.getText().toString():"--");
                        if ("PE001".equals(mOptionList.get(i).getItems().get(j).getKey())) {
                            // PE001 and "TB" items join their three fields with commas, matching
                            // the split used when back-filling.
                            map.put("creAfterInfo", new StringBuffer().append(holderChild.binding.etName.getText().toString().trim()).append(",").append(holderChild.binding.etIdCard.getText().toString().trim()).append(",").append(holderChild.binding.etPhone.getText().toString().trim()).toString());

                        } else if (mOptionList.get(i).getKey().contains("TB")) {
                            map.put("creAfterInfo", new StringBuffer().append(holderChild.binding.etBakUserName.getText().toString().trim()).append(",").append(holderChild.binding.etBankName.getText().toString().trim()).append(",").append(holderChild.binding.etBankNo.getText().toString().trim()).toString());
                            mIsTb = true;
                        } else {
                            // An empty new value is sent as "--".
                            map.put("creAfterInfo", TextUtils.isEmpty(holderChild.binding.etEditContentNew.getText().toString().trim())?"--":holderChild.binding.etEditContentNew.getText().toString().trim());
                        }
                        selectSubList.add(map);
                    }
                }
            }
            // A group enters the payload only if one of its children is checked. Its tips are
            // appended so a single dialog can show them all.
            if (isPrentChecked) {
                Map<String, Object> map = new HashMap<>();
                map.put("creKey", mOptionList.get(i).getKey());
                map.put("money", mOptionList.get(i).getMoney());
                map.put("items", selectSubList);
                mSelectList.add(map);
                if (!TextUtils.isEmpty(mOptionList.get(i).getTips()))
                    insuranceServiceTips = insuranceServiceTips + mOptionList.get(i).getTips();
            }
        }
        if (mSelectList.size() == 0) {
            showToast("请选择至少一项服务项目");
            return;
        }
        // When any selected group has tips, sending waits for the user to confirm in the dialog.
        if (!TextUtils.isEmpty(insuranceServiceTips)) {
            onSubmitDialog(insuranceServiceTips);
            return;
        }
        httpRequestSubmit();
    }

    private void onSubmitDialog(String insuranceServiceTips) {
        // The dialog is created once and reused. The tips and listener are replaced on each call,
        // so the latest payload is the one sent.
        if (mInsuranceServiceSubmitDialog == null) {
            mInsuranceServiceSubmitDialog = new InsuranceServiceSubmitDialog(mActivity);
        }
        mInsuranceServiceSubmitDialog.setTips(insuranceServiceTips);
        mInsuranceServiceSubmitDialog.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInsuranceServiceSubmitDialog.dismiss();
                httpRequestSubmit();
            }
        });
        mInsuranceServiceSubmitDialog.show();
    }

    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        // "-1" is sent when there is no existing service order id; otherwise the existing id is
        // sent.
        map.put("orderId", TextUtils.isEmpty(mServiceOrderId) ? "-1" : mServiceOrderId);
        map.put("motoOrderId", mMotoOrderId);
        // The nested selection list is sent as one JSON string.
        map.put("items", JSON.toJSONString(mSelectList));
        map.put("msg", mBinding.mEtRemark.getText().toString().trim());

        InsuranceServiceSubmitTask insuranceServiceSubmitTask = new InsuranceServiceSubmitTask(mActivity, map);
        insuranceServiceSubmitTask.setCallBack(new AbstractHttpResponseHandler<PayResult>() {
            @Override
            public void onSuccess(PayResult payResult) {
                dismissDialog();
                // On success the pay URL, new order id, the previous order and the "TB" flag are
                // passed to the upload screen. A refresh event is then posted to other listeners.
                Bundle bundle = new Bundle();
                bundle.putString("web_url", payResult.getPayUrl());
                bundle.putString("order_id", payResult.getOrderId());
                bundle.putParcelable("order_detail", mOrderDetail);
                bundle.putBoolean("is_refund_insurance",mIsTb);
                ActivityUtil.next(mActivity, InsuranceServiceUploadImgActivity.class, bundle, -1, mOrderDetail == null);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int statusCode, String message) {
                dismissDialog();
                // On failure the server message is shown in a dialog that cannot be cancelled, and
                // the current selections stay in place.
                DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
            }

        });
        insuranceServiceSubmitTask.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Another screen can close this one by posting "event_bus_finish".
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }


    /**
     * Wraps a group row's binding. It is created again for each pass over the view tree.
     */
    static class viewHolderPrent {
        LayoutInsuranceServiceItemBinding binding;

        viewHolderPrent(View view) {
            this.binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Wraps a child item row's binding. It is created again for each pass over the view tree,
     * while the row's state lives in its tags.
     */
    static class ViewHolderChild {
        LayoutInsuranceServiceItemChildBinding binding;

        ViewHolderChild(View view) {
            this.binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the reused dialog so it is not left attached to a destroyed activity.
        if (mInsuranceServiceSubmitDialog != null) {
            mInsuranceServiceSubmitDialog.dismiss();
            mInsuranceServiceSubmitDialog = null;
        }
    }
}
