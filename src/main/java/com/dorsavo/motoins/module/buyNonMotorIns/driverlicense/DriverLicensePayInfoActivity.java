/*
 * Shows the order-payment summary for a driver licence enrolment before moving on to the payment
 * screen. The launcher passes a pay bean, city details, a price quote and the student list as
 * intent extras. onCreate reads them, binds the views, and fills in prices, student names,
 * agreement text and city exam tips before wiring the listeners. Confirming requires the agreement
 * box to be ticked and hands only the pay bean to DriverLicensePayActivity. A finish event also
 * closes the page.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DriverLicenseCitesInfoBean;
import com.dorsavo.motoins.bean.DriverLicensePayBean;
import com.dorsavo.motoins.bean.DriverLicensePriceResultBean;
import com.dorsavo.motoins.bean.DriverLicenseStudentItem;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.SimpleCheckBox;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description:驾驶证报名支付信息
 */
public class DriverLicensePayInfoActivity extends SwipeBackActivity {

    private static final String TAG = "DriverLicenseInputInfoA";
    private TitleBar title_bar;
    /**
     * Read once from the extras in init; its size and order drive the head-count and the joined
     * names in setViews.
     */
    private List<DriverLicenseStudentItem> studentList;
    private TextView tv_total_price, tv_pre_pay_price, tv_local_pay_price, tv_confirm, tv_count;
    private TextView tv_students;
    private SimpleCheckBox cb_agree;
    private TextView tv_agreement;// 协议
    private DriverLicenseCitesInfoBean.CityDetail cityDetail;
    private DriverLicensePayBean payBean;
    /**
     * Price quote whose total and order money set the three amounts shown; it must be non-null
     * before setViews runs.
     */
    private DriverLicensePriceResultBean priceBean;
    private int userId;
    private int merchantId;
    private LinearLayout layout_hint_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        setContentView(R.layout.activity_driver_license_pay_info);

        // init must come before setViews, which dereferences the beans and list read here, and
        // findViews must come before setViews and setListener, which use the found views.
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }


    private void init() {
        // The keys must match the ones startActivity puts; a missing extra yields null, and
        // setViews then calls methods on that null value.
        payBean = (DriverLicensePayBean)getIntent().getSerializableExtra("payBean");
        cityDetail = (DriverLicenseCitesInfoBean.CityDetail)getIntent().getSerializableExtra("cityDetail");
        priceBean = (DriverLicensePriceResultBean)getIntent().getSerializableExtra("priceBean");
        studentList = (List<DriverLicenseStudentItem>)getIntent().getSerializableExtra("list");
        userId = CommonUtils.getUserId(null);
        merchantId = CommonUtils.getMerchantId(null);
    }

    private void findViews() {
        title_bar = (TitleBar)this.findViewById(R.id.title_bar);
        tv_total_price =(TextView)this.findViewById(R.id.tv_total_price);
        tv_pre_pay_price =(TextView)this.findViewById(R.id.tv_pre_pay_price);
        tv_local_pay_price =(TextView)this.findViewById(R.id.tv_local_pay_price);
        tv_confirm =(TextView)this.findViewById(R.id.tv_confirm);
        tv_count =(TextView)this.findViewById(R.id.tv_count);
        tv_students =(TextView)this.findViewById(R.id.tv_students);
        cb_agree =(SimpleCheckBox) this.findViewById(R.id.cb_agree);
        tv_agreement =(TextView)this.findViewById(R.id.tv_agreement);
        layout_hint_container =(LinearLayout)this.findViewById(R.id.layout_hint_container);
    }

    private void setViews() {
        this.title_bar.setTitleBarBackgroundColor(R.color.bg_blue);
        this.title_bar.initTitleBarInfo("订单支付", R.drawable.arrow_left, -1, "", "");
        //总费用
        tv_total_price.setText(DisplayUtil.conversionYuan(priceBean.getTotalPrice(),2));
        // The amount paid online now is the quote's order money; the remainder below is what the
        // first tip says is paid offline.
        tv_pre_pay_price.setText(DisplayUtil.conversionYuan(priceBean.getOrderMoney(),2));
        // The local amount is derived as total minus order money, e.g. total 3000 and order money
        // 500 gives 2500 before formatting.
        tv_local_pay_price.setText(DisplayUtil.conversionYuan(priceBean.getTotalPrice() - priceBean.getOrderMoney(),2));
        tv_count.setText(studentList.size() + "人报名");
        // Joins names with 、 between entries but not after the last, so students A, B, C give
        // A、B、C; an empty list leaves the text empty and the count reads 0人报名.
        String names = "";
        for (int i = 0; i < studentList.size(); i ++) {
            names = names + studentList.get(i).getName();
            if (i != studentList.size() - 1) {
                names = names + "、";
            }
        }
        tv_students.setText(names);

        cb_agree.init(R.drawable.icon_selected_blue,R.drawable.icon_un_selected_blue);
        tv_agreement.setText(getAgreementClickableSpan());
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Cleared first so re-running setViews does not stack a second set of tip rows.
        layout_hint_container.removeAllViews();
        for (int i = 0; i < cityDetail.getTestTips().size(); i++) {
            View itemView = View.inflate(mActivity,R.layout.item_driver_license_enroll_hint, null);
            TextView tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            String content = cityDetail.getTestTips().get(i);
            // The first tip row always shows the fixed highlighted sentence instead of the city's
            // own first tip; later rows show the city text as is.
            if (i == 0) {
                tv_content.setText(getFirstLineSpannable());
            }else {
                tv_content.setText(content);
            }

            layout_hint_container.addView(itemView);
        }
    }


    public SpannableString getAgreementClickableSpan(){
        // Offsets 9 to 15 cover 《报名须知》 at the end of this 15-character string, so editing the text
        // means recounting them.
        SpannableString spanableString = new SpannableString("我已阅读且同意以上《报名须知》");
        spanableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_blue)), 9, 15,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableString;
    }

    public SpannableString getFirstLineSpannable(){
        // Offsets 5 to 21 colour from 预约考试费 through the comma after 之内; they are character
        // positions and shift if the sentence changes.
        SpannableString spanableString = new SpannableString("本次仅支付预约考试费，包含在总报名费之内，剩余的报名费在线下考场支付给教练师傅。");
        spanableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_blue)), 5, 21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableString;
    }

    private void setListener() {
        this.title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        this.tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps in quick succession are dropped so the payment screen is not
                // opened twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                // The agreement box must be ticked before leaving; otherwise a toast asks for it
                // and nothing is launched.
                if (!cb_agree.isChecked()) {
                    showToast("请勾选我已阅读并同意以上《报名须知》");
                    return;
                }

                // Only the pay bean moves forward; prices, city and students stay with this
                // screen.
                DriverLicensePayActivity.startActivity(mActivity, payBean);
            }
        });
    }

    /**
     * Puts the four extras under the keys that init reads back.
     */
    public static void startActivity(Context context, DriverLicensePayBean payBean, DriverLicenseCitesInfoBean.CityDetail cityDetail, DriverLicensePriceResultBean priceBean, List<DriverLicenseStudentItem> list) {
        Intent intent = new Intent(context, DriverLicensePayInfoActivity.class);
        intent.putExtra("payBean", payBean);
        intent.putExtra("cityDetail", cityDetail);
        intent.putExtra("priceBean", priceBean);
        // The list is cast to Serializable for the extra, so the runtime list type must implement
        // it, as ArrayList does, or the cast throws ClassCastException.
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }

    private void getData() {


    }




    /**
     * 使用EventBus，主线程
     * 收到结束事件时关闭页面
     * @param messageEvent
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        String message = messageEvent.getMessage();
        // Any other message is ignored here after the parent class has handled it.
        if (message.equals("event_bus_finish")) {
            finish();
        }
    }
}
