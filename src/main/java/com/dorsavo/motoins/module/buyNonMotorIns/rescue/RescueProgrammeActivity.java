/*
 * Shows a rescue product's programmes, each with option rows, lets the user pick options, keeps a
 * running total, and passes the picks to the order confirmation screen. Without an order in the
 * intent, the product from the intent is drawn at once. With an order, the product info is
 * fetched, then the order detail, and only after both does initViews draw the rows with the
 * order's earlier picks restored. Each option's selected state lives in its icon's tag as a
 * Boolean, and onCalculationPrice reads those tags back to rebuild mSelectList and both totals.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.RescueProduct;
import com.dorsavo.motoins.bean.RescueProductInnerItem;
import com.dorsavo.motoins.bean.RescueProductProgramme;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RescueOrCouponOrderDetailTask;
import com.dorsavo.motoins.http.task.RescueProductInfoTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择服务方案
 */
public class RescueProgrammeActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_lin_programme_content)
    LinearLayout mLinProgrammeContent;
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_tv_price_old)
    TextView mTvPriceOld;

    /**
     * Both are reset to zero and re-summed by onCalculationPrice on each change: mTotalPrice sums
     * the selected items' price and mTotalPriceOld their orgPrice. Both go into the bundle on
     * submit.
     */
    private Double mTotalPrice, mTotalPriceOld;//合计金额 合计金额：InnerItem。orgPrice。之和     当前总价：InnerItem。price。之和
    /**
     * First filled from the order's itemsJson for matching in initViews, then rebuilt by
     * onCalculationPrice from the icon tags, so after drawing it holds the items whose tag is
     * true, in row order.
     */
    private List<RescueProductInnerItem> mSelectList;//已选择的项目

    private RescueProduct mProductInfo;//产品包含的项目
    //以下两个参数，是用来判断 是编辑救援方案，而不是选择。
    private MyOrder mOrder;//订单信息
    /**
     * Set only by the detail request; while it is null, initViews falls back to each item's
     * defaultSelected flag.
     */
    private MyCouponInfo mOrderDetail;//订单详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_programme);
        ButterKnife.bind(this);

        getIntentData();
        initActionBar();

        // Without an order the intent must carry the product, because initViews reads it straight
        // away; with an order, nothing is drawn until both requests succeed.
        if (mOrder == null) {
            initViews();
        } else {
            httpRequestGetProductInfo();
        }

        //埋点
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JYFU", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    /**
     * 接收Intent数据
     */
    private void getIntentData() {
        mOrder = getIntent().getParcelableExtra("order");
        mProductInfo = getIntent().getParcelableExtra("object");
    }

    /**
     * 设置标题
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("选择服务方案", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // Reload restarts the whole chain from the product request, since initViews needs both the
        // product and the order detail.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重新加载
                        httpRequestGetProductInfo();
                    }
                });
    }

    /**
     * 获取一个产品的详情信息
     */
    private void httpRequestGetProductInfo() {
        mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));

        RescueProductInfoTask productInfoTask = new RescueProductInfoTask(this, params);
        productInfoTask.setCallBack(new AbstractHttpResponseHandler<RescueProduct>() {
            @Override
            public void onSuccess(RescueProduct content) {
                // Chaining the detail request here keeps the order of steps: initViews, reached
                // from the detail callback, reads mProductInfo, which is set at this point.
                mProductInfo = content;
                httpRequestGetOrderDetail();
            }

            @Override
            public void onFailure(int resultCode, String resultDesc) {
                // A failure at either step leaves the rows undrawn and shows the message, with the
                // reload handler from initActionBar available.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(resultDesc);
            }
        });
        productInfoTask.send();
    }

    /**
     * 获取订单的详情
     */
    private void httpRequestGetOrderDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));
        // mOrder is non-null on this path, because the chain only starts when onCreate found an
        // order.
        params.put("orderId", mOrder.getOrderId());

        RescueOrCouponOrderDetailTask orderDetailTask = new RescueOrCouponOrderDetailTask(this, params);
        orderDetailTask.setCallBack(new AbstractHttpResponseHandler<MyCouponInfo>() {
            @Override
            public void onSuccess(MyCouponInfo content) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                mOrderDetail = content;
                initViews();
            }

            @Override
            public void onFailure(int resultCode, String resultDesc) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(resultDesc);
            }
        });
        orderDetailTask.send();
    }

    /**
     * 根据产品里面包含的救援项，来生成选择页面     如果 没有Item信息，那么，清空救援项目的容器容器
     * if 因为是编辑订单所以要传  mOrderDetail！=null && mOrderDetail.serviceObject！=null
     * 解析 mOrderDetail.serviceObject.ItemsJson  成已选择的救援内容。设置      if(equals)	--->已经选择的项
     */
    private void initViews() {
        // Clearing first lets initViews run again without doubling rows; onCalculationPrice relies
        // on the container holding one row per entry of getItems, in the same order.
        mLinProgrammeContent.removeAllViews();
        if (mProductInfo.getItems() != null) {

            for (RescueProductProgramme programme : mProductInfo.getItems()) {
                final View view = LayoutInflater.from(this).inflate(R.layout.layout_rescue_programme_item, null);
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each programme block and each option row gets a 12dp bottom gap; option rows
                // also get a 70dp minimum height and 16dp side padding.
                params.setMargins(0, 0, 0, DensityUtil.dip2px(this, 12));
                view.setLayoutParams(params);
                mLinProgrammeContent.addView(view);

                ViewHolder holder = new ViewHolder(view);
                holder.tvContent.setText(programme.getItemName());
                if (programme.getInnerItems() != null) {
                    holder.linItemChildContainer.removeAllViews();
                    for (RescueProductInnerItem item : programme.getInnerItems()) {
                        final View child = LayoutInflater.from(this).inflate(R.layout.layout_rescue_programme_item_child, null);
                        final LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        child.setMinimumHeight(DensityUtil.dip2px(this, 70));
                        childParams.setMargins(0, 0, 0, DensityUtil.dip2px(this, 12));
                        child.setLayoutParams(childParams);
                        child.setPadding(DensityUtil.dip2px(this, 16), 0, DensityUtil.dip2px(this, 16), 0);
                        holder.linItemChildContainer.addView(child);

                        ViewHolderChild holderChild = new ViewHolderChild(child);
                        holderChild.tvChildContent.setText(item.getItemName());//救援具体项目
                        // The row shows orgPrice, while mTvPrice is the sum of price over the
                        // selected items.
                        holderChild.tvPriceNow.setText(item.getOrgPrice());//原价

                        if (!TextUtils.isEmpty(item.getDescribe())) {
                            holderChild.tvDes.setText(Html.fromHtml(item.getDescribe()));//提示
                        }

                        //if（canSelected）
                        if (item.isCanSelected()) {
                            // Only selectable options show the icon and take clicks; the others
                            // keep the fixed state set below and cannot be toggled.
                            holderChild.ivSelect.setVisibility(View.VISIBLE);
                            //多个，添加点击事件，切换勾选状态 setTag    因为子项是一个一个加载到界面上的，所以是多个状态一起控制   所有item和总价都是共用的一个界面，所以都放在这监听器里面
                            child.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tag is a Boolean by the time any click arrives, because
                                    // both branches further down set it for every option row.
                                    final boolean isSelected = Boolean.parseBoolean(holderChild.ivSelect.getTag().toString());
                                    // Tapping an option that is already selected clears it, so a
                                    // programme can end up with nothing picked.
                                    if (isSelected) {//已选中
                                        holderChild.ivSelect.setImageResource(R.drawable.icon_choose1);
                                        holderChild.ivSelect.setTag(false);
                                        v.setBackgroundResource(R.drawable.bg_cir8_white);
                                    } else {//未选中
                                        //（同级都）先清空
                                        for (int i = 0; i < holder.linItemChildContainer.getChildCount(); i++) {
                                            // Options in one programme act like radio buttons:
                                            // every selectable sibling, this one included, is
                                            // cleared before this one is marked. Rows whose icon
                                            // is GONE are skipped, so a fixed default option stays
                                            // selected.
                                            View siblingView = holder.linItemChildContainer.getChildAt(i);
                                            ViewHolderChild holderChild = new ViewHolderChild(siblingView);
                                            if (holderChild.ivSelect.getVisibility() == View.VISIBLE) {
                                                holderChild.ivSelect.setImageResource(R.drawable.icon_choose1);
                                                holderChild.ivSelect.setTag(false);
                                                siblingView.setBackgroundResource(R.drawable.bg_cir8_white);
                                            }
                                        }
                                        //（后）再选中
                                        holderChild.ivSelect.setImageResource(R.drawable.icon_choose_selected1);
                                        holderChild.ivSelect.setTag(true);
                                        v.setBackgroundResource(R.drawable.bg_cir8_white_border_blue_1dp);
                                    }
                                    // Recalculated after every toggle, so the totals and
                                    // mSelectList follow the tags.
                                    onCalculationPrice();
                                }
                            });
                        } else {
                            //else   单个，不添加监听，去掉选择icon
                            holderChild.ivSelect.setVisibility(View.GONE);
                        }

                        //订单详情中有已选项目，且当前项可勾选时，按已选项目设置勾选状态
                        if (mOrderDetail != null && mOrderDetail.getServiceObject() != null && !TextUtils.isEmpty(mOrderDetail.getServiceObject().getItemsJson()) && item.isCanSelected()) {
                            // The order's earlier picks are parsed again for each selectable
                            // option. An option counts as picked when an entry matches both its
                            // type and its itemName, and the search stops at the first match.
                            mSelectList = JSON.parseArray(mOrderDetail.getServiceObject().getItemsJson(), RescueProductInnerItem.class);
                            boolean isEquals = false;
                            if (mSelectList != null) {
                                for (RescueProductInnerItem selectedItem : mSelectList) {
                                    if (selectedItem.getType().equals(item.getType()) && selectedItem.getItemName().equals(item.getItemName())) {
                                        isEquals = true;
                                        break;
                                    }
                                    if (!item.isCanSelected() && item.isDefaultSelected()) {
                                        isEquals = true;
                                        break;
                                    }
                                }
                            }
                            // For example, an earlier pick with a given type and name selects only
                            // the option whose type and name both match it, not an option of
                            // another type that shares the name.
                            if (isEquals) {//如果有，设置已选中
                                holderChild.ivSelect.setImageResource(R.drawable.icon_choose_selected1);
                                holderChild.ivSelect.setTag(true);
                                if (holderChild.ivSelect.getVisibility()==View.VISIBLE)
                                child.setBackgroundResource(R.drawable.bg_cir8_white_border_blue_1dp);
                                else
                                    child.setBackgroundResource(R.drawable.bg_cir8_white);
                            } else {//如果没有，设置未选中
                                holderChild.ivSelect.setImageResource(R.drawable.icon_choose1);
                                holderChild.ivSelect.setTag(false);
                                child.setBackgroundResource(R.drawable.bg_cir8_white);
                            }
                        } else
                            //defaultSelected
                            if (item.isDefaultSelected()) {
                                holderChild.ivSelect.setImageResource(R.drawable.icon_choose_selected1);
                                holderChild.ivSelect.setTag(true);
                                if (holderChild.ivSelect.getVisibility()==View.VISIBLE)
                                    child.setBackgroundResource(R.drawable.bg_cir8_white_border_blue_1dp);
                                else
                                    child.setBackgroundResource(R.drawable.bg_cir8_white);
                            } else {
                                holderChild.ivSelect.setImageResource(R.drawable.icon_choose1);
                                holderChild.ivSelect.setTag(false);
                                child.setBackgroundResource(R.drawable.bg_cir8_white);
                            }
                    }
                }
            }
        }

        // This also runs when there are no items, which leaves both totals at 0 and mSelectList
        // empty, so submit then shows the at-least-one message.
        onCalculationPrice();
    }

    /**
     * 遍历内容，增加金额。设置到界面上
     */
    private void onCalculationPrice() {
        // The totals are recomputed from zero rather than adjusted, so repeated calls with the
        // same tags give the same result.
        mTotalPriceOld = mTotalPrice = 0D;
        if (mSelectList == null)
            mSelectList = new ArrayList<>();
        else
            mSelectList.clear();

        for (int i = 0; i < mLinProgrammeContent.getChildCount(); i++) {
            View view = mLinProgrammeContent.getChildAt(i);
            ViewHolder holder = new ViewHolder(view);
            // Row i maps to getItems().get(i) and option j to getInnerItems().get(j), which relies
            // on initViews adding the views in list order without skipping any.
            RescueProductProgramme programme = mProductInfo.getItems().get(i);
            for (int j = 0; j < holder.linItemChildContainer.getChildCount(); j++) {
                View child = holder.linItemChildContainer.getChildAt(j);
                ViewHolderChild holderChild = new ViewHolderChild(child);
                RescueProductInnerItem item = programme.getInnerItems().get(j);
                // Every item visited gets its programme's name as parent name, so the selected
                // items passed on in mSelectList carry it.
                item.setParentName(programme.getItemName());

                if (Boolean.parseBoolean(holderChild.ivSelect.getTag().toString())) {
                    //if(价格非空)
                    if (!TextUtils.isEmpty(item.getPrice())) {
                        mTotalPrice += Double.parseDouble(item.getPrice());
                    }
                    if (!TextUtils.isEmpty(item.getOrgPrice())) {
                        mTotalPriceOld += Double.parseDouble(item.getOrgPrice());
                    }
                    mSelectList.add(item);
                }
            }
        }
        // The pattern #.## keeps at most two decimals and drops trailing zeros: 30.0 plus 15.5
        // shows 45.5, and 100.0 shows 100.
        mTvPrice.setText(new DecimalFormat("#.##").format(mTotalPrice));
        mTvPriceOld.setText(new DecimalFormat("#.##").format(mTotalPriceOld));
    }

    @OnClick(R.id.m_btn_submit)
    public void onViewClicked() {
        // This guards against a quick second tap, on top of the debounce in the binding's click
        // listener.
        if (Util.isFastDoubleClick()) {
            return;
        }

        // mSelectList was rebuilt by the last onCalculationPrice, so this counts the options whose
        // tag is true, fixed defaults included.
        if (mSelectList.size() == 0) {
            showToast("请至少选择一项服务");
            return;
        }

        // The confirmation screen gets the product, both totals, the picks as a JSON array string,
        // and the order and its detail, both null for a new selection.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("object", mProductInfo);
        bundle.putDouble("money", mTotalPrice);
        bundle.putDouble("money_old", mTotalPriceOld);
        bundle.putString("content", JSON.toJSONString(mSelectList));
        bundle.putParcelable("order", mOrder);
        bundle.putParcelable("order_detail", mOrderDetail);
        ActivityUtil.next(this, RescueOrderConfirmActivity.class, bundle, -1);
    }

    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.lin_item_child_container)
        LinearLayout linItemChildContainer;

        ViewHolder(View view) {
            // Each call binds a fresh holder over existing views, so onCalculationPrice and the
            // click handler can rebuild holders from views without storing them.
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @BindView(R.id.tv_child_content)
        TextView tvChildContent;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only the event_bus_finish message is acted on, and it closes this screen; any other
        // message is ignored.
        String msg = event.getMessage();
        switch (msg) {
            case "event_bus_finish":
                finish();
                break;
        }
    }
}
