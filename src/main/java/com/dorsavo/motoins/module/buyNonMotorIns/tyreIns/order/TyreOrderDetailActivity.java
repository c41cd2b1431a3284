/*
 * Shows one tyre insurance order loaded by its id. The id arrives as an intent extra, a
 * TyreOrderDetailTask request fetches a TyreInsDetail, and the result fills a status header plus a
 * list of rows built at run time. Rendering first collects a mixed list of strings (section
 * headers, some with a comma-separated link label), CommItem rows and InsuranceItemsBean rows,
 * then inflates one layout per entry according to its type. ButterKnife binds the collapsible
 * contact panel and its click handler, and the other views are looked up by hand; both must be
 * done before setViews runs. A failed load shows its message on the title bar's loading layout,
 * whose reload action sends the request again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.TyreInsDetail;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.TyreOrderDetailTask;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TyreOrderDetailActivity extends SwipeBackActivity {

    private TitleBar title_bar;
    private TextView tv_status;
    private TextView tv_detail_status;
    private ImageView iv_status;
    private LinearLayout item_contianer;
    /**
     * Read from the "order_id" extra in init and sent as the orderId request parameter; it stays
     * null when the extra is missing.
     */
    private String mOrderId;
    /**
     * Set to the last loaded detail before rendering; the render method takes the bean as a
     * parameter rather than reading this field.
     */
    private TyreInsDetail tyreInsDetail;
    @BindView(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.m_iv_status)
    ImageView mIvStatus;
    @BindView(R.id.m_iv_other_jt)
    ImageView mIvOtherJt;
    @BindView(R.id.tv_weihu_name)
    TextView tvWeihuName;
    @BindView(R.id.tv_weihu_phone)
    TextView tvWeihuPhone;
    @BindView(R.id.tv_chudan_name)
    TextView tvChudanName;
    @BindView(R.id.tv_chudan_phone)
    TextView tvChudanPhone;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.m_lin_other_info_content_container)
    LinearLayout mLinOtherInfoContentContainer;
    @BindView(R.id.m_lin_other_info_container)
    LinearLayout mLinOtherInfoContainer;
    @BindView(R.id.iv_status)
    ImageView ivStatus;


    /**
     * The extra key written here must match the one init reads, or the request goes out with a
     * null order id.
     */
    public static void startActivity(Context context,String order_id){
        Intent intent = new Intent(context,TyreOrderDetailActivity.class);
        intent.putExtra("order_id",order_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_ins_detail);
        // Binding must come before setViews, which reads mLinOtherInfoContainer. init must run
        // before httpRequestGetData so that mOrderId is set when the params are built.
        ButterKnife.bind(this);
        init();
        findViews();
        setViews();
        setListener();
        httpRequestGetData();
    }

    private void init(){
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void findViews() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_detail_status = (TextView) findViewById(R.id.tv_detail_status);
        item_contianer = (LinearLayout) findViewById(R.id.item_contianer);
        iv_status = (ImageView)findViewById(R.id.iv_status);
    }

    private void setViews(){
        title_bar.initTitleBarInfo("订单详情",R.drawable.arrow_left,-1,"","");

        // The contact panel is shown only when CommonUtils.isShowAdminManageAchievement returns
        // true for this activity; otherwise it takes no layout space.
        if (CommonUtils.isShowAdminManageAchievement(mActivity)){
            mLinOtherInfoContainer.setVisibility(View.VISIBLE);
        }else {
            mLinOtherInfoContainer.setVisibility(View.GONE);
        }

        // Reload simply repeats the fetch. Rendering clears the row container first, so a repeated
        // load does not duplicate rows.
        title_bar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void setListener(){
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void httpRequestGetData(){
        // The loading state stays up until one of the callbacks switches it to success or failure.
        title_bar.getDataLoadingLayout().showDataLoading();
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",mOrderId);
        TyreOrderDetailTask tyreOrderDetailTask = new TyreOrderDetailTask(this,params);
        tyreOrderDetailTask.setCallBack(new AbstractHttpResponseHandler<TyreInsDetail>() {
            @Override
            public void onSuccess(TyreInsDetail tyreInsDetail) {
                title_bar.getDataLoadingLayout().showDataLoadSuccess();
                TyreOrderDetailActivity.this.tyreInsDetail = tyreInsDetail;
                setViewByTyreInsDetail(tyreInsDetail);
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                title_bar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        tyreOrderDetailTask.send();
    }

    private void setViewByTyreInsDetail(TyreInsDetail tyreInsDetail){
        tv_status.setText(tyreInsDetail.getStatusStr());
        // Statuses 5, 6 and -10 each get their own icon and message. Any other status clears both,
        // so nothing from an earlier load is left behind.
        if(tyreInsDetail.getStatus() == 5){
            iv_status.setImageResource(R.drawable.icon_clock_white);
            tv_detail_status.setText("您的订单已提交成功，我们将尽快为您办理");
        }else if(tyreInsDetail.getStatus() == 6){
            iv_status.setImageResource(R.drawable.icon_gou_white);
            tv_detail_status.setText("您已成功承保，请在您的邮箱及时查看保障信息");
        }else if(tyreInsDetail.getStatus() == -10){
            iv_status.setImageResource(R.drawable.icon_cha_white);
            tv_detail_status.setText("您的订单已退费，祝您生活愉快");
        }else {
            iv_status.setImageDrawable(null);
            tv_detail_status.setText("");
        }
        // The element type of each entry later decides its layout: a String becomes a section
        // header, a CommItem a name/value row, and an InsuranceItemsBean a coverage row that may
        // carry a help icon.
        List<Object> comList = new ArrayList<>();
        comList.add("保障方案");
        // The first insurance item goes before the three tyre amount rows and the rest go after
        // them. With items [A, B, C] the order is header, A, front, back, total, B, C, then the
        // premium row.
        if(tyreInsDetail.getInsuranceItems() != null	&& tyreInsDetail.getInsuranceItems()
                .size() > 0){
            comList.add(tyreInsDetail.getInsuranceItems().get(0));
        }
        // These built rows use type "-1", which never matches the rescue types checked below, so
        // they get no help icon.
        comList.add(new TyreInsDetail.InsuranceItemsBean("前胎保障金额","¥ " + tyreInsDetail.getFrontTyreValue(),"-1"));
        comList.add(new TyreInsDetail.InsuranceItemsBean("后胎保障金额","¥ " + tyreInsDetail.getBackTyreValue(),"-1"));
        comList.add(new TyreInsDetail.InsuranceItemsBean("合计保障金额","¥ " + tyreInsDetail.getTyreValue(),"-1"));
        if(tyreInsDetail.getInsuranceItems() != null){
            for (int i = 0; i < tyreInsDetail.getInsuranceItems().size() ; i++) {
                if(i != 0){
                    comList.add(tyreInsDetail.getInsuranceItems().get(i));
                }
            }
        }

        // The third argument marks this row bold. The amount is formatted by
        // DisplayUtil.conversionYuan with 2 as its second argument.
        comList.add(new CommItem("总保费","¥ "+ DisplayUtil.conversionYuan
                (tyreInsDetail.getTotalPrice(),2),true));

        comList.add("车主信息");
        comList.add(new CommItem("车主姓名",tyreInsDetail.getOwnerName()));
        comList.add(new CommItem("身份证号",tyreInsDetail.getIdcard()));
        comList.add(new CommItem("手机号码",tyreInsDetail.getPhone()));
        comList.add(new CommItem("电子邮箱",tyreInsDetail.getEmail()));

        comList.add("车辆信息");
        comList.add(new CommItem("车辆型号",tyreInsDetail.getMotoType()));
        comList.add(new CommItem("车架号码",tyreInsDetail.getFrameNumber()));
        comList.add(new CommItem("发动机号",tyreInsDetail.getEngineNumber()));

        if(tyreInsDetail.getStatus() == 6){
            // The comma splits this header into a title and a link label. The link is shown only
            // when the policy file URL is non-empty.
            comList.add("承保信息,查看电子保函");
            comList.add(new CommItem("承保公司",tyreInsDetail.getInsuranceCompanyName()));
            comList.add(new CommItem("保险单号",tyreInsDetail.getAppNo()));
            comList.add(new CommItem("保障期限",TimeUtil.getDateString(tyreInsDetail.getStartDate
                    ())+" 至 "+TimeUtil.getDateString(tyreInsDetail.getEndDate())));
            comList.add(new CommItem("服务电话",tyreInsDetail.getInsuranceCompanyPhone()));
        }

        if (tyreInsDetail.getStatus() == -10){
            comList.add("退费信息");
            comList.add(new CommItem("退费日期",tyreInsDetail.getMotoType()));
            comList.add(new CommItem("退费金额","¥ "+ DisplayUtil.conversionYuan
                    (tyreInsDetail.getTotalPrice(),2)));
        }

        // Status 5 hides the stamp image. Status 6 picks one of two images by comparing the
        // current epoch-millisecond time with getEndDate(), and status -10 uses a third. Any other
        // status makes it visible without setting a new image, so it keeps what it showed before.
        if (tyreInsDetail.getStatus() == 5){
            mIvStatus.setVisibility(View.GONE);
        }else {
            mIvStatus.setVisibility(View.VISIBLE);
            if (tyreInsDetail.getStatus() == 6){
                if(Calendar.getInstance().getTime().getTime() > tyreInsDetail.getEndDate()){
                    mIvStatus.setImageResource(R.drawable.icon_status_gq);
                }else {
                    mIvStatus.setImageResource(R.drawable.icon_status_bzz);
                }
            }else if (tyreInsDetail.getStatus() == -10){
                mIvStatus.setImageResource(R.drawable.icon_status_back);
            }
        }

        // Clears rows from any earlier render, for example after a reload.
        item_contianer.removeAllViews();
        for (int i = 0; i < comList.size(); i++) {
            View view = null;
            final Object object = comList.get(i);
            if(object instanceof String){
                // A limit of -1 keeps trailing empty fields, so "title," gives two parts with an
                // empty link label. A header without a comma gives one part and no link.
                String[] strs = ((String) object).split(",",-1);
                view = View.inflate(mActivity,R.layout.tyre_ins_order_detail_title,null);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                TextView tv_look = (TextView)view.findViewById(R.id.tv_look);
                // Each header except the very first row gets 10dp of top padding to separate the
                // sections.
                if(i != 0){
                    tv_title.setPadding(0,(int)UIUtils.dp2px(mActivity,10),0,0);
                }
                tv_title.setText(strs[0]);
                if(strs.length > 1 && !TextUtils.isEmpty(tyreInsDetail.getANDROID_tyreInsurancePolicyFile())){
                    tv_look.setVisibility(View.VISIBLE);
                    tv_look.setText(strs[1]);
                    tv_look.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String contentInfo = "【"+tyreInsDetail.getOwnerName()+"】"+"的电子保单";
                            BrowserWebViewActivity.startActivity(mActivity
                                    ,tyreInsDetail.getANDROID_tyreInsurancePolicyFile(),"保单查看",true,"电子保单",contentInfo);
                        }
                    });
                }

            }else if(object instanceof CommItem){
                final CommItem commItem = ((CommItem) object);
                view = View.inflate(mActivity,R.layout.tyre_ins_order_detail_item,null);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                // Bold rows get the darker title colour and fake-bold paint on both texts.
                if(commItem.isBold()){
                    tv_title.setTextColor(getResources().getColor(R.color.black_text_color));
                    tv_title.getPaint().setFakeBoldText(true);
                    tv_value.getPaint().setFakeBoldText(true);
                }
                ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                iv_icon.setVisibility(View.GONE);
                tv_title.setText(commItem.getName());

                // Styling is chosen by the displayed name. A row whose title equals this exact
                // label gets a divider added to the container just before its own row, which is
                // appended at the end of the loop, plus a 22sp bold value and a bold title.
                if(tv_title.getText().toString().equals("总费用")){
                    View subline = View.inflate(mActivity,R.layout
                            .tyre_ins_order_detail_sub_line,null);
                    item_contianer.addView(subline);
                    tv_title.setTextColor(getResources().getColor(R.color.black_text_color));
                    tv_value.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                    tv_title.getPaint().setFakeBoldText(true);
                    tv_value.getPaint().setFakeBoldText(true);
                }
                tv_value.setText(commItem.getValue());

                // A long press copies the value and returns true, which consumes the press so no
                // click follows it.
                tv_value.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        CommonUtils.copyToClipBoard(mActivity,tv_value.getText().toString());
                        showToast(tv_title.getText().toString()+"已复制到剪贴板");
                        return true;
                    }
                });
                // Only the row titled with the service phone label is coloured blue and opens the
                // call dialog when tapped; the click listener does nothing on other rows.
                if(tv_title.getText().toString().equals("服务电话")){
                    tv_value.setTextColor(getResources().getColor(R.color.bg_blue));
                }
                tv_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(tv_title.getText().toString().equals("服务电话")){
                            DialogUtil.showCallDialog(mActivity,tv_value.getText().toString());
                        }
                    }
                });
            }else if(object instanceof TyreInsDetail.InsuranceItemsBean){
                final TyreInsDetail.InsuranceItemsBean insuranceItemsBean = (TyreInsDetail
                        .InsuranceItemsBean)object;
                view = View.inflate(mActivity,R.layout.tyre_ins_order_detail_item,null);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                iv_icon.setVisibility(View.GONE);
                tv_title.setText(insuranceItemsBean.getName());
                tv_value.setText(insuranceItemsBean.getAmtStr());
                // The help icon appears only for types humanResc and motoResc. getType() must not
                // be null here, since equals is called on it.
                if (insuranceItemsBean.getType().equals("humanResc") ||
                        insuranceItemsBean.getType().equals("motoResc")) {
                    iv_icon.setVisibility(View.VISIBLE);
                    iv_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (insuranceItemsBean.getType().equals("humanResc")) {
                                showHintDialog("人伤救援", "限额内报销救护车出车费（限救护车）");
                            } else if (insuranceItemsBean.getType().equals("motoResc")) {
                                showHintDialog("道路救援", "中心城区50km内拖车服务和搭电服务");
                            }
                        }
                    });

                }
            }

            // Each list entry appends one row, so screen order matches comList order.
            item_contianer.addView(view);
        }

        // Each field is overwritten only with non-empty values, otherwise the layout's existing
        // text stays. onViewClicked later reads these TextViews to decide whether to offer a call.
        if (!TextUtils.isEmpty(tyreInsDetail.getOpennerName())){
            tvWeihuName.setText(tyreInsDetail.getOpennerName());
        }
        if (!TextUtils.isEmpty(tyreInsDetail.getOpennerPhone())){
            tvWeihuPhone.setText(tyreInsDetail.getOpennerPhone());
        }

        if (!TextUtils.isEmpty(tyreInsDetail.getOrderName())){
            tvChudanName.setText(tyreInsDetail.getOrderName());
        }
        if (!TextUtils.isEmpty(tyreInsDetail.getOrderPhone())){
            tvChudanPhone.setText(tyreInsDetail.getOrderPhone());
        }

        if (!TextUtils.isEmpty(tyreInsDetail.getFoursName())){
            tvBusinessName.setText(tyreInsDetail.getFoursName());
        }
        if (!TextUtils.isEmpty(tyreInsDetail.getFoursPhone())){
            tvBusinessPhone.setText(tyreInsDetail.getFoursPhone());
        }


    }

    /**
     * A single-button dialog used for the two rescue coverage explanations.
     */
    private void showHintDialog(String title, String message) {
        DialogUtil.showSimpleDialog(mActivity, title, message, "我知道了", false, null);
    }

    @OnClick({R.id.m_lin_other_info_head, R.id.tv_business_phone, R.id.tv_chudan_phone, R.id
            .tv_weihu_phone})
    public void onViewClicked(View view) {
        // One handler serves the panel header and the three phone fields bound through the
        // @OnClick ids.
        switch (view.getId()) {
            case R.id.m_lin_other_info_head:
                // Tapping the header toggles the content between visible and gone and flips the
                // arrow icon to match.
                if (mLinOtherInfoContentContainer.getVisibility() == View.VISIBLE){
                    mLinOtherInfoContentContainer.setVisibility(View.GONE);
                    mIvOtherJt.setImageResource(R.drawable.arrow_down_black);
                }else {
                    mLinOtherInfoContentContainer.setVisibility(View.VISIBLE);
                    mIvOtherJt.setImageResource(R.drawable.arrow_up_black);
                }
                break;
            case R.id.tv_business_phone:
                // A phone tap opens the call dialog only when the TextView holds text, whether
                // loaded or left from the layout.
                if (!TextUtils.isEmpty(tvBusinessPhone.getText().toString())){
                    DialogUtil.showCallDialog(mActivity,tvBusinessPhone.getText().toString());
                }
                break;
            case R.id.tv_chudan_phone:
                if (!TextUtils.isEmpty(tvChudanPhone.getText().toString())){
                    DialogUtil.showCallDialog(mActivity,tvChudanPhone.getText().toString());
                }
                break;
            case R.id.tv_weihu_phone:
                if (!TextUtils.isEmpty(tvWeihuPhone.getText().toString())){
                    DialogUtil.showCallDialog(mActivity,tvWeihuPhone.getText().toString());
                }
                break;
        }
    }
}
