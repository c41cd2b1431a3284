/*
 * Screen for entering a repair quote or editing an existing one, with three groups of rows: labour
 * items, accessories with a quantity, and other fees. Each group has its own LinearLayout, and new
 * rows are inserted at the top. Each price or quantity change recomputes that group's subtotal,
 * stores it as a Double in the subtotal TextView's tag, then sums the three tags into the grand
 * total. On submit, filled-in rows become maps typed MD, CD or AD and are sent as JSON with the
 * order and quote ids. A dialog then reports the result.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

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
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AccidentMaintenancePriceDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AccidentMaintenancePriceAddTask;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 维修报价编辑
 */

public class AccidentMaintenancePriceEditActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar) TitleBar mActionBar;
    /**
     * Each of the three item containers has a matching subtotal TextView. The tag of that TextView
     * holds the group's last computed sum as a Double.
     */
    @BindView(R.id.m_lin_detail_project_item_container) LinearLayout mLinDetailProjectItemContainer;
    @BindView(R.id.m_tv_detail_project_total_money) TextView mTvDetailProjectTotalMoney;
    @BindView(R.id.m_lin_detail_accessory_item_container) LinearLayout mLinDetailAccessoryItemContainer;
    @BindView(R.id.m_tv_detail_accessory_total_money) TextView mTvDetailAccessoryTotalMoney;
    @BindView(R.id.m_tv_add_accessory) TextView mTvAddAccessory;
    @BindView(R.id.m_lin_detail_other_item_container) LinearLayout mLinDetailOtherItemContainer;
    @BindView(R.id.m_tv_detail_other_total_money) TextView mTvDetailOtherTotalMoney;
    @BindView(R.id.m_tv_total_money) TextView mTvTotalMoney;
    @BindView(R.id.m_et_remark) EditText mEtRemark;
    @BindView(R.id.m_tv_submit) TextView mTvSubmit;
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * Taken from the "id" extra. When it is empty the screen creates a new quote, and the request
     * sends "-1" in its place.
     */
    private String mPriceId;//订单报价id,修改的时候不为空
    private String mOrderId;//订单id
    /**
     * The existing quote whose getPriceDetails rows prefill the containers. It is only used when
     * mPriceId is also set.
     */
    private AccidentMaintenancePriceDetail mPriceDetail;//从内页进来时为明细数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_maintenance_price_edit);
        ButterKnife.bind(this);
        // The extras must be read first, because the title bar, the submit label and the initial
        // rows all depend on mPriceId.
        getIntentData();
        initActionBar();
        intViews();
        intListener();
        // Prefill needs both an id and a detail object. With an id but no detail the containers
        // stay empty, because intViews adds blank rows only for new quotes.
        if (!TextUtils.isEmpty(mPriceId) && mPriceDetail != null){
            initViewData();
        }
    }

    private void getIntentData() {
        mPriceId = getIntent().getStringExtra("id");
        mOrderId = getIntent().getStringExtra("order_id");
        mPriceDetail = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        // An empty mPriceId means a new quote, so the title and the submit label both switch on
        // it.
        mActionBar.initTitleBarInfo(TextUtils.isEmpty(mPriceId) ? "我要报价" : "修改报价",
                R.drawable.arrow_left, -1, "", "");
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

    private void intViews() {
        // A new quote starts with one blank row in each group, so the user can begin typing at
        // once.
        if (TextUtils.isEmpty(mPriceId)){
            mTvSubmit.setText("确认报价");
            onAddProject(null);
            onAddAccessory(null);
            onAddOther(null);
        }else{
            mTvSubmit.setText("修改报价");
        }

    }

    private void initViewData() {
        // Each row goes to the group matching its type code, and any other code is dropped. Every
        // row is inserted at index 0, so the on-screen order is the reverse of the list order.
        List<AccidentMaintenancePriceDetail> priceDetailList = mPriceDetail.getPriceDetails();
        for (AccidentMaintenancePriceDetail item:priceDetailList){
            if ("MD".equals(item.getType())){
                onAddProject(item);
            }else if ("CD".equals(item.getType())){
                onAddAccessory(item);
            }else if ("AD".equals(item.getType())){
                onAddOther(item);
            }
        }

        // A group that received no rows still gets one blank row, so the edit layout matches the
        // new-quote layout.
        if (mLinDetailProjectItemContainer.getChildCount() <= 0){
            onAddProject(null);
        }
        if (mLinDetailAccessoryItemContainer.getChildCount() <= 0){
            onAddAccessory(null);
        }
        if (mLinDetailOtherItemContainer.getChildCount() <= 0){
            onAddOther(null);
        }
    }

    private void intListener() {

    }

    @OnClick({R.id.m_tv_add_project, R.id.m_tv_add_accessory, R.id.m_tv_add_other, R.id.m_tv_submit})
    public void onViewClicked(View v) {
        // A tap flagged by Util.isFastDoubleClick is ignored, so a repeated tap does not add extra
        // rows or start a second submit.
        if (Util.isFastDoubleClick()) {
             return;
        }
        switch (v.getId()) {
            case R.id.m_tv_add_project: // 添加工时
                onAddProject(null);
                break;
            case R.id.m_tv_add_accessory: // 添加配件
                onAddAccessory(null);
                break;
            case R.id.m_tv_add_other: // 其它费用
                onAddOther(null);
                break;
            case R.id.m_tv_submit: // 确认报价/修改报价
                onSubmit();
                break;
        }
    }

    // 工时
    static class ViewHolder {
        @BindView(R.id.m_et_name)
        EditText mEtName;
        @BindView(R.id.m_et_price)
        EditText mEtPrice;
        @BindView(R.id.m_iv_delete)
        ImageView mIvDelete;

        /**
         * Binds a holder to any row view. The sum and collect loops build a fresh holder for each
         * child to read its current text, so no holder is stored.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void onAddProject(final AccidentMaintenancePriceDetail priceDetail) {
        // Inflates a labour row and wires it: price edits and the delete icon both recompute the
        // labour subtotal.
        final View layout = LayoutInflater.from(mActivity).inflate(R.layout.layout_accident_maintenance_price_project_add, null);
        // Index 0 puts the newest row at the top. The summing and submit loops walk the container
        // in this same top-to-bottom order.
        mLinDetailProjectItemContainer.addView(layout, 0);
        final ViewHolder holder = new ViewHolder(layout);
        holder.mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onCountProjectMoney();
            }
        });
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinDetailProjectItemContainer.removeView(layout);
                onCountProjectMoney();
            }
        });

        // The watcher is attached before the text is set, so prefilling a row also updates the
        // subtotal. The unit price is reformatted with "#.##", so "120.50" shows as "120.5".
        if (priceDetail != null){
            holder.mEtName.setText(priceDetail.getDname());
            // getUprice must hold a number, because Double.parseDouble throws on anything else.
            holder.mEtPrice.setText(new DecimalFormat("#.##").format(
                    Double.parseDouble(priceDetail.getUprice())));
        }

    }

    // 计算工时费用
    private void onCountProjectMoney() {
        // Sums the trimmed price of every labour row and skips blank rows. parsePrice counts text
        // that is not a number as 0, so prices "120" and "abc" give 120.
        double totalMoney = 0;
        for (int i = 0; i < mLinDetailProjectItemContainer.getChildCount(); i++) {
            View view = mLinDetailProjectItemContainer.getChildAt(i);
            ViewHolder holder = new ViewHolder(view);
            if (!TextUtils.isEmpty(holder.mEtPrice.getText().toString().trim())){
                totalMoney = totalMoney + parsePrice(holder.mEtPrice.getText().toString().trim());
            }
        }
        // The raw Double goes into the tag, so onCountTotalMoney can add it without parsing the
        // formatted label.
        mTvDetailProjectTotalMoney.setTag(totalMoney);
        mTvDetailProjectTotalMoney.setText(String.format(getResources().getString(
                R.string.txt_unit_money), new DecimalFormat("#.##").format(totalMoney)));

        // Every subtotal change also refreshes the grand total, which keeps the two in step.
        onCountTotalMoney();
    }

    // 配件
    static class ViewHolderAccessory {
        @BindView(R.id.m_et_name)
        EditText mEtName;
        @BindView(R.id.m_iv_jian)
        ImageView mIvJian;
        @BindView(R.id.m_tv_count)
        TextView mTvCount;
        @BindView(R.id.m_iv_jia)
        ImageView mIvJia;
        @BindView(R.id.m_et_price)
        EditText mEtPrice;
        @BindView(R.id.m_iv_delete)
        ImageView mIvDelete;

        ViewHolderAccessory(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void onAddAccessory(final AccidentMaintenancePriceDetail priceDetail) {
        // Builds a row like onAddProject does, plus a quantity label with minus and plus buttons.
        // A change to either the price or the quantity recomputes the accessory subtotal.
        final View layout = LayoutInflater.from(mActivity).inflate(R.layout.layout_accident_maintenance_price_accessory_add, null);
        mLinDetailAccessoryItemContainer.addView(layout, 0);
        final ViewHolderAccessory holder = new ViewHolderAccessory(layout);
        holder.mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onCountAccessoryMoney();
            }
        });
        // The count is a TextView the user cannot type into. This watcher fires when the buttons
        // or the prefill call setText on it.
        holder.mTvCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onCountAccessoryMoney();
            }
        });

        holder.mIvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(holder.mTvCount.getText().toString());
                // Minus stops at 1, so the buttons never bring a row to zero; the delete icon is
                // the way to remove it.
                if (count > 1) {
                    int newCount = count - 1;
                    holder.mTvCount.setText(String.valueOf(newCount));
                }
            }
        });
        holder.mIvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(holder.mTvCount.getText().toString());
                // Plus has no upper limit.
                int newCount = count + 1;
                holder.mTvCount.setText(String.valueOf(newCount));
            }
        });

        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinDetailAccessoryItemContainer.removeView(layout);
                onCountAccessoryMoney();
            }
        });

        if (priceDetail != null){
            holder.mEtName.setText(priceDetail.getDname());
            // When the amount text is set here, the count watcher recomputes the subtotal with it.
            holder.mTvCount.setText(priceDetail.getAmount());
            holder.mEtPrice.setText(new DecimalFormat("#.##").format(Double.parseDouble(priceDetail.getUprice())));
        }
    }

    // 计算配件费用
    private void onCountAccessoryMoney() {
        double totalMoney = 0;
        for (int i = 0; i < mLinDetailAccessoryItemContainer.getChildCount(); i++) {
            View view = mLinDetailAccessoryItemContainer.getChildAt(i);
            ViewHolderAccessory holder = new ViewHolderAccessory(view);
            // A row counts only when it has a price and a positive integer count, and it adds
            // price × count. For example, price 35.5 with count 2 adds 71.
            if (!TextUtils.isEmpty(holder.mEtPrice.getText().toString().trim())
                    && !TextUtils.isEmpty(holder.mTvCount.getText().toString())
                    && Integer.parseInt(holder.mTvCount.getText().toString())>0){
                totalMoney = totalMoney + parsePrice(holder.mEtPrice.getText().toString().trim())
                        * Integer.parseInt(holder.mTvCount.getText().toString());
            }
        }
        mTvDetailAccessoryTotalMoney.setTag(totalMoney);
        mTvDetailAccessoryTotalMoney.setText(String.format(getResources().getString(
                R.string.txt_unit_money), new DecimalFormat("#.##").format(totalMoney)));

        // Like the labour sum, this refreshes the grand total right after storing its own tag.
        onCountTotalMoney();
    }

    // 其它费用
    private void onAddOther(final AccidentMaintenancePriceDetail priceDetail) {
        // Builds a row like a labour row, but in the other-fee container and with its own layout;
        // it reuses ViewHolder.
        final View layout = LayoutInflater.from(mActivity).inflate(R.layout.layout_accident_maintenance_price_other_add, null);
        mLinDetailOtherItemContainer.addView(layout, 0);
        final ViewHolder holder = new ViewHolder(layout);
        holder.mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onCountOtherMoney();
            }
        });
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinDetailOtherItemContainer.removeView(layout);
                onCountOtherMoney();
            }
        });

        if (priceDetail != null){
            holder.mEtName.setText(priceDetail.getDname());
            holder.mEtPrice.setText(new DecimalFormat("#.##").format(Double.parseDouble(priceDetail.getUprice())));
        }
    }

    // 计算其它费用统计值
    private void onCountOtherMoney() {
        double totalMoney = 0;
        // Sums the trimmed prices of the other-fee rows and skips blank rows, using the same rules
        // as the labour subtotal.
        for (int i = 0; i < mLinDetailOtherItemContainer.getChildCount(); i++) {
            View view = mLinDetailOtherItemContainer.getChildAt(i);
            ViewHolder holder = new ViewHolder(view);
            if (!TextUtils.isEmpty(holder.mEtPrice.getText().toString().trim())){
                totalMoney = totalMoney + parsePrice(holder.mEtPrice.getText().toString().trim());
            }
        }
        mTvDetailOtherTotalMoney.setTag(totalMoney);
        mTvDetailOtherTotalMoney.setText(String.format(getResources().getString(
                R.string.txt_unit_money), new DecimalFormat("#.##").format(totalMoney)));

        onCountTotalMoney();
    }

    // 计算总费用
    private void onCountTotalMoney() {
        // Adds the three tagged subtotals. A group whose tag is still null, because its subtotal
        // was never computed, counts as 0. With tags 120, 71 and null, the label shows "191".
        double totalMoney = 0;
        if (mTvDetailProjectTotalMoney.getTag() != null){
            double projectTotalMoney = Double.parseDouble(mTvDetailProjectTotalMoney.getTag().toString());
            totalMoney += projectTotalMoney;
        }

        if (mTvDetailAccessoryTotalMoney.getTag() != null){
            double accessoryTotalMoney = Double.parseDouble(mTvDetailAccessoryTotalMoney.getTag().toString());
            totalMoney += accessoryTotalMoney;
        }

        if (mTvDetailOtherTotalMoney.getTag() != null){
            double otherTotalMoney = Double.parseDouble(mTvDetailOtherTotalMoney.getTag().toString());
            totalMoney += otherTotalMoney;
        }

        // Unlike the three subtotals, the grand total is shown without the txt_unit_money format.
        mTvTotalMoney.setText(new DecimalFormat("#.##").format(totalMoney));
    }

    private void onCountMoney() {
        onCountProjectMoney();
        onCountAccessoryMoney();
        onCountOtherMoney();
        onCountOtherMoney();
    }

    // Text that is not a number counts as 0 in the subtotals.
    private double parsePrice(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 提交
    private void onSubmit() {
        // getItems keeps only rows with both a name and a price, so a form of blank rows shows a
        // toast and sends nothing.
        if (getItems().size() == 0) {
            showToast("请至少输入一项完整报价内容");
        } else {
            httpRequestSubmit();
        }
    }

    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("requirementId", mOrderId);
        // An empty quote id and an empty remark are each sent as "-1".
        map.put("priceId", !TextUtils.isEmpty(mPriceId) ? mPriceId : "-1");
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        map.put("describ", !TextUtils.isEmpty(mEtRemark.getText().toString().trim())
                ? mEtRemark.getText().toString().trim() : "-1");
        // The items go as one JSON array string. Labour rows come first, then accessories, then
        // other fees, each group in top-to-bottom order.
        map.put("priceJSONItems", JSON.toJSONString(getItems()));

        AccidentMaintenancePriceAddTask task = new AccidentMaintenancePriceAddTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String response) {
               // On success, the dialog is set to close the screen when acknowledged, and an
               // event_bus_refresh_order message is posted on the default EventBus.
               dismissDialog();
                onAlertDialog("提交成功", "订单报价成功", true);
                // 刷新上一个页面
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // On failure, the server's message is shown and the form stays open for another
                // try.
                dismissDialog();
                onAlertDialog("提交失败", errMsg , false);
            }

        });
        task.send();
    }

    private List<Map<String, String>> getItems() {
        // Walks the three containers top to bottom and turns each row that has both a trimmed name
        // and a trimmed price into a map; rows missing either are skipped. Labour and other-fee
        // rows always send amount "1", while accessory rows send the count label's text. The
        // remark, or "-1" when it is empty, is copied into every item.
        List<Map<String, String>> itemList = new ArrayList<>();

        // 工时
        if (mLinDetailProjectItemContainer.getChildCount() > 0){
            for (int i=0;i<mLinDetailProjectItemContainer.getChildCount();i++){
                View projectItem = mLinDetailProjectItemContainer.getChildAt(i);
                ViewHolder viewHolder = new ViewHolder(projectItem);
                if (!TextUtils.isEmpty(viewHolder.mEtName.getText().toString().trim())
                        && !TextUtils.isEmpty(viewHolder.mEtPrice.getText().toString().trim())){
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "MD");
                    map.put("dname", viewHolder.mEtName.getText().toString().trim());
                    map.put("amount", "1");
                    map.put("uprice", viewHolder.mEtPrice.getText().toString().trim());
                    map.put("describ", !TextUtils.isEmpty(mEtRemark.getText().toString().trim())
                            ? mEtRemark.getText().toString().trim() : "-1");
                    itemList.add(map);
                }
            }
        }

        // 配件
        if (mLinDetailAccessoryItemContainer.getChildCount()>0){
            for (int i=0;i<mLinDetailAccessoryItemContainer.getChildCount();i++){
                View accessoryItem = mLinDetailAccessoryItemContainer.getChildAt(i);
                ViewHolderAccessory viewHolder = new ViewHolderAccessory(accessoryItem);
                if (!TextUtils.isEmpty(viewHolder.mEtName.getText().toString().trim())
                        && !TextUtils.isEmpty(viewHolder.mEtPrice.getText().toString().trim())){
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "CD");
                    map.put("dname", viewHolder.mEtName.getText().toString().trim());
                    // The accessory count is not checked here; whatever the label shows is sent.
                    map.put("amount", viewHolder.mTvCount.getText().toString().trim());
                    map.put("uprice", viewHolder.mEtPrice.getText().toString().trim());
                    map.put("describ", !TextUtils.isEmpty(mEtRemark.getText().toString().trim())
                            ? mEtRemark.getText().toString().trim() : "-1");
                    itemList.add(map);
                }
            }
        }

        // 其他
        if (mLinDetailOtherItemContainer.getChildCount()>0){
            for (int i=0;i<mLinDetailOtherItemContainer.getChildCount();i++){
                View accessoryItem = mLinDetailOtherItemContainer.getChildAt(i);
                ViewHolder viewHolder = new ViewHolder(accessoryItem);
                if (!TextUtils.isEmpty(viewHolder.mEtName.getText().toString().trim())
                        && !TextUtils.isEmpty(viewHolder.mEtPrice.getText().toString().trim())){
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "AD");
                    map.put("dname", viewHolder.mEtName.getText().toString().trim());
                    map.put("amount", "1");
                    map.put("uprice", viewHolder.mEtPrice.getText().toString().trim());
                    map.put("describ", !TextUtils.isEmpty(mEtRemark.getText().toString().trim())
                            ? mEtRemark.getText().toString().trim() : "-1");
                    itemList.add(map);
                }
            }
        }

        return itemList;
    }

    private void onAlertDialog(String title, String content, final boolean isFinish) {
        // The dialog is created once and reused. Each call overwrites its title, icon, message and
        // button.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle(title);
        // The icon is chosen by comparing the title with the success title string, so only that
        // exact text gets the success icon.
        if ("提交成功".equals(title)) {
            mCommonAlertDialog.setIcon(R.drawable.ic_sucess);
        } else {
            mCommonAlertDialog.setIcon(R.drawable.icon_error);
        }
        mCommonAlertDialog.setMessage("");
        mCommonAlertDialog.setMessageSub(content);
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                // Only a success call passes isFinish as true, so only a successful submit closes
                // the screen.
                if (isFinish) {
                    finish();
                    // 刷新上一个页面
                    EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                }
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // A posted event_bus_finish message closes this screen, and other messages are ignored.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing, so it does not outlive the activity's
        // window, and drops the reference.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }


}
