/*
 * Binds a scrolling list of order rows of many kinds (vehicle insurance, accident cover, rental,
 * doctor service, coupons, rescue, insurance changes, points goods and second-hand sales) into
 * type-specific layouts. The adapter keeps its own list, mList, and hands that same list to the
 * base adapter through setList and addList, so row positions and mList indexes line up. convert
 * runs for each visible row: it first applies the shared delete-mode checkbox, then follows one
 * branch per view type. Inside a branch, the order's numeric status, and for many types the policy
 * start and end times compared with now, decide the status text or badge image and which action
 * buttons are visible. The delete checkbox writes each row's selection back onto its MyOrder,
 * which callers read through getList.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.InsuranceServiceOrderItem;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.RoundImageView4;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Multi-type adapter: the base class picks a layout from the item's type, using the pairs
 * registered in the constructor, and convert fills it in. In this library, setGone(id, true) hides
 * a view and frees its space, setGone(id, false) shows it, and setVisible(id, false) hides it but
 * keeps its space.
 */
public class OrderAdapter extends BaseMultiItemQuickAdapter<MyOrder, BaseViewHolder> {
    /**
     * Used for resources, dp-to-pixel conversion, view inflation and the CommonUtils lookups of
     * the current user and admin view.
     */
    private Context mContext;
    /**
     * Backing list for the rows, passed to the base adapter by setList and addList and read by the
     * checkbox listener to store selections. It starts empty so addList can append before any
     * setList call.
     */
    private List<MyOrder> mList;
    /**
     * When true, every row shows its selection checkbox. Changing it through setIsDeleteMode
     * redraws all rows.
     */
    private boolean mIsDeleteMode;

    public OrderAdapter(Context context) {
        // No initial data is handed to the base. Rows arrive only through setList or addList,
        // which both pass mList itself.
        super(null);
        mContext = context;
        mList = new ArrayList<>();

        // These are the item types that MyOrder rows report. Types 0, 1 and 7 share one
        // layout, and 2, 3, 4 and 5 share another, so convert tells them apart by type and hides
        // or relabels the shared views.
        addItemType(MyOrder.TYPE_JQBK, R.layout.adapter_order_sy);
        addItemType(MyOrder.TYPE_DQBK, R.layout.adapter_order_sy);
        addItemType(MyOrder.TYPE_SY, R.layout.adapter_order_sy);
        addItemType(MyOrder.TYPE_YW, R.layout.adapter_order_none_car);
        addItemType(MyOrder.TYPE_YW_HUANONG, R.layout.adapter_order_yw_huanong);
        addItemType(MyOrder.TYPE_ACTIVITY, R.layout.adapter_order_none_car);
        addItemType(MyOrder.TYPE_YEAR_CHECK, R.layout.adapter_order_none_car);
        addItemType(MyOrder.TYPE_ELECTRIC_CAR, R.layout.adapter_order_none_car);
        addItemType(MyOrder.TYPE_LEASE_CAR, R.layout.adapter_order_lease_car);
        addItemType(MyOrder.TYPE_DOCTOR, R.layout.adapter_order_doctor);
        addItemType(MyOrder.TYPE_ACTIVITY_NEW, R.layout.adapter_order_team_yw_new);
        addItemType(MyOrder.TYPE_COUPON, R.layout.adapter_order_coupon);
        addItemType(MyOrder.TYPE_RESCUE, R.layout.adapter_order_rescue);
        addItemType(MyOrder.TYPE_INSURANCE_SERVICE, R.layout.adapter_order_insurance_service);
        addItemType(MyOrder.TYPE_SECOND_HAND_CAR, R.layout.adapter_order_second_hand_car);
        addItemType(MyOrder.TYPE_YW_HUAAN, R.layout.adapter_order_driver_yw);
        addItemType(MyOrder.TYPE_YW_HUAAN_GROUP, R.layout.adapter_order_driver_yw_group);
        addItemType(MyOrder.TYPE_ELECTRIC_FIRE, R.layout.adapter_order_electric_fire);
        addItemType(MyOrder.TYPE_SCORE_GOODS, R.layout.adapter_order_score_goods);
    }

    /**
     * Replaces all rows. A null argument becomes an empty list, which clears the view rather than
     * failing.
     */
    public void setList(List<MyOrder> list) {
        if (null == list) {
            list = new ArrayList<>();
        }

        // mList holds the caller's list object itself. Later edits the caller makes to that list
        // are seen here, and selection flags set by the checkbox land on the caller's MyOrder
        // objects.
        mList = list;
        super.setList(list);
        // Forces every visible row to rebind, so status and button states are recomputed from the
        // new data.
        notifyDataSetChanged();
    }

    /**
     * Appends a page of orders to the current rows, as in paging. With 10 rows and a page of 5,
     * mList ends with 15. A null page adds nothing but still refreshes.
     */
    public void addList(List<MyOrder> list) {
        if (null != list) {
            mList.addAll(list);
        }
        // The whole grown mList is passed again, not just the new page, so the base adapter's data
        // stays the same list the checkbox listener indexes into.
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Switches every row between normal and selection mode. The full refresh makes convert show or
     * hide each row's checkbox.
     */
    public void setIsDeleteMode(boolean isDeleteMode) {
        mIsDeleteMode = isDeleteMode;
        notifyDataSetChanged();
    }

    /**
     * Reports the current selection mode, so callers can, for example, toggle a delete button
     * label.
     */
    public boolean getIsDeleteMode() {
        return mIsDeleteMode;
    }

    /**
     * Returns the live backing list, not a copy. Callers can scan it for items whose isSelectDel
     * is true to find the rows picked in delete mode.
     */
    public List<MyOrder> getList() {
        return mList;
    }

    /**
     * Fills one row. The checkbox part is common to every type; the rest branches on the holder's
     * view type and then on the order status. A holder is reused for other rows of the same type,
     * so each branch sets a view's visibility for both outcomes. A status that matches none of a
     * branch's cases leaves those views as the previous binding set them.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final MyOrder item) {
        // The checkbox is shown only in delete mode and removed from the layout otherwise.
        if (mIsDeleteMode) {
            holder.setGone(R.id.cb_select, false);
        } else {
            holder.setGone(R.id.cb_select, true);
        }
        // The checkbox shows the item's stored flag, so a row scrolled out and back in keeps its
        // selection.
        CheckBox cbSelect = (CheckBox) holder.getView(R.id.cb_select);
        if (item.isSelectDel()) {
            cbSelect.setChecked(true);
        } else {
            cbSelect.setChecked(false);
        }
        // A new listener is attached on each bind. It looks up the row by the holder's position at
        // click time instead of capturing the item, so the flag is written to the MyOrder
        // currently at that position in mList.
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Stores the new checked state on the order, which the caller later reads from
            // getList.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mList.get(holder.getAdapterPosition()).setSelectDel(isChecked);
            }
        });

        // Vehicle policy rows of the three types that share the adapter_order_sy layout. The type
        // also decides the model label and whether the remark row shows.
        if (holder.getItemViewType() == MyOrder.TYPE_JQBK || holder.getItemViewType() == MyOrder.TYPE_SY || holder.getItemViewType() == MyOrder.TYPE_DQBK) {
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_insurance_person_name, item.getInsuredName());

            // The plate values "*-*" and "-1" both mean the vehicle has no plate yet. Then the
            // label switches from plate number (车牌号码) to registration city (上牌城市), and the city is
            // shown instead of a plate.
            if (!"*-*".equals(item.getLicensplate()) && !"-1".equals(item.getLicensplate())) {
                holder.setText(R.id.m_tv_car_no_title, "车牌号码:");
                holder.setText(R.id.tv_car_no, item.getLicensplate());
            } else {
                holder.setText(R.id.m_tv_car_no_title, "上牌城市:");
                holder.setText(R.id.tv_car_no, item.getCity());
            }

            // The exhaust-scale range (排量区间) is shown for the JQBK type or when the item is
            // flagged isToJq. Otherwise the brand and model (品牌车型) are shown.
            if (item.isToJq() || holder.getItemViewType() == MyOrder.TYPE_JQBK) {
                holder.setText(R.id.tv_car_des, "排量区间:");
                holder.setText(R.id.tv_car_model, item.getExhaustScale());
            } else {
                holder.setText(R.id.tv_car_des, "品牌车型:");
                holder.setText(R.id.tv_car_model, item.getMotoBrand());
            }

            // The insurer row is hidden only when the status is neither 6 nor -10 and the company
            // name equals the placeholder 投保待定 (insurer pending). For example, status 5 with that
            // placeholder hides the row, while status 6 with the same placeholder shows it.
            if (item.getStatus() == 6 || item.getStatus() == -10 || !"投保待定".equals(item.getCompanyName())) {
                holder.setGone(R.id.m_lin_insurance_company_container, false);
            } else {
                holder.setGone(R.id.m_lin_insurance_company_container, true);
            }
            holder.setText(R.id.tv_insurance_company_name, item.getCompanyName());
            // An empty order date shows "--" instead of being passed to the formatter.
            if (!TextUtils.isEmpty(item.getOrderdate())) {
                holder.setText(R.id.tv_order_add_time, DateUtil.timestampToMsDate(item.getOrderdate(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                holder.setText(R.id.tv_order_add_time, "--");
            }
            // When both start and end are positive, the period shows as two dates joined by 至,
            // such as 2024-01-01至2024-12-31. Otherwise only the start is shown, with time of day.
            // Whether this row is visible at all is decided later by the status.
            if (item.getStartDate() > 0 && item.getEndDate() > 0) {
                holder.setText(R.id.tv_insurance_time, new StringBuffer().append(DateUtil.timestampToMsDate(String.valueOf(item.getStartDate()), "yyyy-MM-dd")).append("至").append(DateUtil.timestampToMsDate(String.valueOf(item.getEndDate()), "yyyy-MM-dd")).toString());
            } else {
                holder.setText(R.id.tv_insurance_time, DateUtil.timestampToMsDate(String.valueOf(item.getStartDate()), "yyyy-MM-dd HH:mm:ss"));
            }

            // Only the DQBK type hides the remark row. The other two types sharing this layout
            // show it.
            if (holder.getItemViewType() == MyOrder.TYPE_DQBK) {
                holder.setGone(R.id.m_lin_remark_container, true);
            } else {
                holder.setGone(R.id.m_lin_remark_container, false);
            }
            // Empty text fields show "--" so the row keeps its label and a visible value. The same
            // fallback is used for source, submit type, business and maintainer names below.
            holder.setText(R.id.tv_remark, !TextUtils.isEmpty(item.getRemark()) ? item.getRemark() : "--");
            // The sales section with source, submit type, business and maintainer is visible only
            // when CommonUtils says this user gets the admin view.
            if (CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setGone(R.id.m_lin_sale_info_container, false);
            } else {
                holder.setGone(R.id.m_lin_sale_info_container, true);
            }
            holder.setText(R.id.tv_insurance_order_source, !TextUtils.isEmpty(item.getOrderFrom()) ? item.getOrderFrom() : "--");
            holder.setText(R.id.tv_insurance_submit_type, !TextUtils.isEmpty(item.getSubmitType()) ? item.getSubmitType() : "--");
            holder.setText(R.id.tv_order_business_name, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "--");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");
            // The amount is shown as given here, with no free-gift check like the accident-cover
            // branches.
            holder.setText(R.id.tv_money, item.getMoney());

            // The red tip icon is built once per bind and attached to the right of the status text
            // only for statuses 2 and 5. The other statuses clear it, so a reused row does not
            // keep a stale icon.
            TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_red_tip);
            // setCompoundDrawables draws with the drawable's own bounds, so without these bounds
            // the icon would have zero size. The bounds use the drawable's minimum width and
            // height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Gap of 5 dp between the status text and the tip icon, converted to pixels for this
            // screen.
            tvStatus.setCompoundDrawablePadding(DensityUtil.dip2px(mContext, 5));

            // Statuses 0 and 1: unpaid. The order time row shows instead of the policy period, no
            // status text or badge appears, and the pay button is the only action.
            if (item.getStatus() == 0 || item.getStatus() == 1) {
                holder.setGone(R.id.lin_order_add_time_container, false);
                holder.setGone(R.id.lin_insurance_time_container, true);

                holder.setText(R.id.tv_status, "");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);
                holder.setGone(R.id.tv_service, true);
                tvStatus.setCompoundDrawables(null, null, null, null);

                holder.setGone(R.id.tv_verify_car, true);
            } else if (item.getStatus() == 2) {
                // Status 2: waiting for the user's certificate upload (待上传证照). Red text with the
                // tip icon, and only the upload button.
                holder.setGone(R.id.lin_order_add_time_container, false);
                holder.setGone(R.id.lin_insurance_time_container, true);

                holder.setText(R.id.tv_status, "待上传证照");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, false);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);
                holder.setGone(R.id.tv_service, true);
                tvStatus.setCompoundDrawables(null, null, drawable, null);

                holder.setGone(R.id.tv_verify_car, true);
            } else if (item.getStatus() == 5) {
                // Status 5: submitted and in progress. The label and pay button depend on whether
                // a second-payment link exists, and the upload and verify buttons have their own
                // flags.
                holder.setGone(R.id.lin_order_add_time_container, false);
                holder.setGone(R.id.lin_insurance_time_container, true);

                // No second-payment link gives plain "processing" (处理中) and no pay button. A
                // non-empty link gives "awaiting second payment" (待二次支付) and shows the pay button
                // so the user can complete it.
                if (TextUtils.isEmpty(item.getWxPayGiudeUrl())) {
                    holder.setText(R.id.tv_status, "处理中");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                    holder.setGone(R.id.tv_pay, true);
                } else {
                    holder.setText(R.id.tv_status, "待二次支付");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                    holder.setGone(R.id.tv_pay, false);
                }
                holder.setGone(R.id.iv_status, true);

                // Supplementary upload is offered only when supStatus is 1. Any other value hides
                // the upload button.
                if (item.getSupStatus() == 1) {
                    holder.setGone(R.id.tv_upload, false);
                } else {
                    holder.setGone(R.id.tv_upload, true);
                }
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);
                holder.setGone(R.id.tv_service, true);
                tvStatus.setCompoundDrawables(null, null, drawable, null);

                // The vehicle verification button follows the item's isNeedValidPic flag. Every
                // other status of this type hides it.
                if (item.isNeedValidPic()) {
                    holder.setGone(R.id.tv_verify_car, false);
                } else {
                    holder.setGone(R.id.tv_verify_car, true);
                }
            } else if (item.getStatus() == 6) {
                // Status 6: policy issued. The policy period row replaces the order time row, and
                // the badge or text comes from comparing the period with the current time.
                holder.setGone(R.id.lin_order_add_time_container, true);
                holder.setGone(R.id.lin_insurance_time_container, false);

                // The current time in epoch milliseconds, compared directly with the item's start
                // and end values, so those must be in the same unit.
                long mCurrentTime = DateUtil.getCurrentNow().getTime();
                // A start later than now means the policy is not yet in force (待生效). For example,
                // start at tomorrow noon shows that text with the service button. A start of 0
                // skips this test.
                if (item.getStartDate() > 0 && item.getStartDate() > mCurrentTime) {
                    holder.setText(R.id.tv_status, "待生效");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                    holder.setGone(R.id.iv_status, true);
                    holder.setGone(R.id.tv_service, false);
                } else if (item.getEndDate() > 0 && item.getEndDate() < mCurrentTime) {
                    // An end before now means the policy has expired. The status text is cleared
                    // and the expired badge image shows instead, with no service button.
                    holder.setText(R.id.tv_status, "");
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_gq);
                    holder.setGone(R.id.iv_status, false);
                    holder.setGone(R.id.tv_service, true);
                } else {
                    // Neither future start nor past end means the policy is in force. It gets the
                    // in-force badge and the service button.
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_bzz);
                    holder.setText(R.id.tv_status, "");
                    holder.setGone(R.id.iv_status, false);
                    holder.setGone(R.id.tv_service, false);
                }
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                // Renewal is offered only when the order says it can be renewed. Pay, upload and
                // buy-again stay hidden for issued policies.
                if (item.isCanRenewal()) {
                    holder.setGone(R.id.tv_renewal, false);
                } else {
                    holder.setGone(R.id.tv_renewal, true);
                }
                tvStatus.setCompoundDrawables(null, null, null, null);

                holder.setGone(R.id.tv_verify_car, true);
            } else if (item.getStatus() == -10) {
                // Status -10: returned or cancelled. Both time rows are hidden, the back badge
                // shows, and buy-again is the only action.
                holder.setGone(R.id.lin_order_add_time_container, true);
                holder.setGone(R.id.lin_insurance_time_container, true);

                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_back);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, false);
                holder.setGone(R.id.tv_renewal, true);
                holder.setGone(R.id.tv_service, true);
                tvStatus.setCompoundDrawables(null, null, null, null);

                holder.setGone(R.id.tv_verify_car, true);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_YW) {
            // Accident-cover rows in the shared none-car layout. The layout's labels are set to
            // insured days (投保天数) and insured amount (保险金额).
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_insurance_person_name, item.getInsuredName());
            holder.setText(R.id.tv_day_count_des, "投保天数:");
            // Day count is suffixed with 天, so 30 shows as 30天.
            holder.setText(R.id.tv_insurance_day_count, item.getInsureDays() + "天");
            holder.setText(R.id.tv_insurance_company_name, item.getCompanyName());
            holder.setText(R.id.tv_insurance_programme_des, "保险金额:");
            holder.setText(R.id.tv_insurance_programme, item.getAmtStr());
            holder.setText(R.id.tv_insurance_order_source, !TextUtils.isEmpty(item.getOrderFrom()) ? item.getOrderFrom() : "--");
            holder.setText(R.id.tv_insurance_submit_type, !TextUtils.isEmpty(item.getSubmitType()) ? item.getSubmitType() : "--");
            holder.setText(R.id.tv_order_business_name, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "--");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");
            // A missing or non-positive amount is shown as 免费赠送 (free gift) with the currency
            // signs hidden. For example, "0.00" shows free and "35" shows 35. This branch uses
            // setVisible for the unit, which keeps its space, while the symbol is removed with
            // setGone.
            if (!TextUtils.isEmpty(item.getMoney()) && Double.parseDouble(item.getMoney()) > 0) {
                holder.setText(R.id.tv_money, item.getMoney());
                holder.setGone(R.id.tv_money_unit_fh, false);
                holder.setVisible(R.id.tv_money_unit, true);
            } else {
                holder.setText(R.id.tv_money, "免费赠送");
                holder.setGone(R.id.tv_money_unit_fh, true);
                holder.setVisible(R.id.tv_money_unit, false);
            }

            // This type has no policy period row in its list layout, so the container is always
            // hidden.
            holder.setGone(R.id.lin_insurance_time_container, true);
            if (CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setGone(R.id.m_lin_sale_info_container, false);
            } else {
                holder.setGone(R.id.m_lin_sale_info_container, true);
            }
            // Statuses 0 and 1: unpaid, only the pay button shows.
            if (item.getStatus() == 0 || item.getStatus() == 1) {
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);
            } else if (item.getStatus() == 2) {
                // Status 2: processing (处理中) in the base color, with no action buttons.
                holder.setText(R.id.tv_status, "处理中");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);
            } else if (item.getStatus() == 4 || item.getStatus() == 6) {
                // Statuses 4 and 6: active or finished. A badge image replaces the text, and
                // buy-again shows when the policy is not yet in force or has expired, but not
                // while it is in force.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_renewal, true);

                long mCurrentTime = DateUtil.getCurrentNow().getTime();

                if (item.getStartDate() > 0 && item.getStartDate() > mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_dsx);
                    holder.setGone(R.id.tv_again_buy, false);
                } else if (item.getEndDate() > 0 && item.getEndDate() < mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_gq);
                    holder.setGone(R.id.tv_again_buy, false);
                } else {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_bzz);
                    holder.setGone(R.id.tv_again_buy, true);
                }
            } else if (item.getStatus() == -10) {
                // Status -10: returned, with the back badge and buy-again.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_renewal, true);
                holder.setGone(R.id.tv_again_buy, false);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_back);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_YW_HUANONG) {
            // Accident-cover rows of the HUANONG type with their own layout. The status views
            // change only for status 4, so other statuses keep the layout's defaults or a previous
            // row's state.
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_insurance_person_name, item.getInsuredName());
            holder.setText(R.id.tv_insurance_company_name, item.getCompanyName());

            // Both dates go into the txt_time_range string resource as date-only values.
            holder.setText(R.id.tv_insurance_time, String.format(mContext.getResources().getString(R.string.txt_time_range),
                    DateUtil.timestampToMsDate(String.valueOf(item.getStartDate()), "yyyy-MM-dd"),
                    DateUtil.timestampToMsDate(String.valueOf(item.getEndDate()), "yyyy-MM-dd")));

            holder.setText(R.id.tv_order_business_name, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "--");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");
            // Same free-gift rule as above, except here both the symbol and unit are removed from
            // the layout when free.
            if (!TextUtils.isEmpty(item.getMoney()) && Double.parseDouble(item.getMoney()) > 0) {
                holder.setText(R.id.tv_money, item.getMoney());
                holder.setGone(R.id.tv_money_unit_fh, false);
                holder.setGone(R.id.tv_money_unit, false);
            } else {
                holder.setText(R.id.tv_money, "免费赠送");
                holder.setGone(R.id.tv_money_unit_fh, true);
                holder.setGone(R.id.tv_money_unit, true);
            }

            if (CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setGone(R.id.m_lin_sale_info_container, false);
            } else {
                holder.setGone(R.id.m_lin_sale_info_container, true);
            }

            // Status 4 shows one of three badges: not yet in force, expired, or in force, decided
            // in that order against the current time.
            if (item.getStatus() == 4) {
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);

                long mCurrentTime = DateUtil.getCurrentNow().getTime();

                if (item.getStartDate() > 0 && item.getStartDate() > mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_dsx);
                } else if (item.getEndDate() > 0 && item.getEndDate() < mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_gq);
                } else {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_bzz);
                }
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_YW_HUAAN) {
            // Accident-cover rows of the HUAAN type. Source, submit type and origin are always
            // shown in this layout.
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_insurance_name, item.getInsuredName());
            holder.setText(R.id.tv_insurance_company, item.getCompanyName());

            holder.setText(R.id.tv_insurance_time, String.format(mContext.getResources().getString(R.string.txt_time_range),
                    DateUtil.timestampToMsDate(String.valueOf(item.getStartDate()), "yyyy-MM-dd"),
                    DateUtil.timestampToMsDate(String.valueOf(item.getEndDate()), "yyyy-MM-dd")));

            holder.setText(R.id.tv_order_share_info, item.getOrderSource());
            holder.setText(R.id.tv_order_submit_type, item.getSubmitType());
            // An order with no business name is labeled 直客 (direct customer) instead of "--".
            holder.setText(R.id.tv_order_source, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "直客");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");
            if (!TextUtils.isEmpty(item.getMoney()) && Double.parseDouble(item.getMoney()) > 0) {
                holder.setText(R.id.tv_money, item.getMoney());
                holder.setGone(R.id.tv_money_unit_fh, false);
                holder.setGone(R.id.tv_money_unit, false);
            } else {
                holder.setText(R.id.tv_money, "免费赠送");
                holder.setGone(R.id.tv_money_unit_fh, true);
                holder.setGone(R.id.tv_money_unit, true);
            }

            if (CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setGone(R.id.m_lin_sale_info_container, false);
            } else {
                holder.setGone(R.id.m_lin_sale_info_container, true);
            }

            if (item.getStatus() == 0 || item.getStatus() == 1) {
                // Statuses 0 and 1: unpaid, pay only.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_again_buy, true);
            } else if (item.getStatus() == 2 || item.getStatus() == 8) {
                // Statuses 2 and 8 are both shown as processing in the base color.
                holder.setText(R.id.tv_status, "处理中");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, true);
            } else if (item.getStatus() == 4 || item.getStatus() == 6) {
                // Statuses 4 and 6: buy-again shows in every date case here. Only the badge
                // differs between not yet in force, expired and in force.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, false);

                long mCurrentTime = DateUtil.getCurrentNow().getTime();
                if (item.getStartDate() > 0 && item.getStartDate() > mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_dsx);
                } else if (item.getEndDate() > 0 && item.getEndDate() < mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_gq);
                } else {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_bzz);
                }
            } else if (item.getStatus() == -10) {
                // Status -10: returned, back badge and buy-again.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, false);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_back);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_YW_HUAAN_GROUP) {
            // Group-purchase rows: a batch of cards with a total, a used count and an expiry
            // rather than one insured person.
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_insurance_company, item.getCompanyName());

            // The price, card counts and expiry line are built with literal suffixes: 元 for money,
            // 份 for card counts, and a date pattern ending in "valid before 24:00".
            holder.setText(R.id.tv_money_str, item.getAmt() + "元");
            holder.setText(R.id.tv_count, item.getTotalCards() + "份");
            holder.setText(R.id.tv_count_used, item.getUsedCards() + "份");
            holder.setText(R.id.tv_time_end, DateUtil.timestampToMsDate(String.valueOf(item.getEndDate()), "yyyy年MM月dd日24时前有效"));

            holder.setText(R.id.tv_order_share_info, item.getOrderSource());
            holder.setText(R.id.tv_order_submit_type, item.getSubmitType());
            holder.setText(R.id.tv_order_source, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "直客");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");
            if (!TextUtils.isEmpty(item.getMoney()) && Double.parseDouble(item.getMoney()) > 0) {
                holder.setText(R.id.tv_money, item.getMoney());
                holder.setGone(R.id.tv_money_unit_fh, false);
                holder.setGone(R.id.tv_money_unit, false);
            } else {
                holder.setText(R.id.tv_money, "免费赠送");
                holder.setGone(R.id.tv_money_unit_fh, true);
                holder.setGone(R.id.tv_money_unit, true);
            }

            // The sales section is always hidden for group purchases, whatever the admin view
            // says.
            holder.setGone(R.id.m_lin_sale_info_container, true);

            if (item.getStatus() == 0 || item.getStatus() == 1) {
                // Statuses 0 and 1: unpaid, pay only.
                holder.setText(R.id.tv_status, "");

                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_again_buy, true);
            } else if (item.getStatus() == 2) {
                // Status 2: the cards stay "awaiting activation" (待激活, red) while some are unused
                // and the end time has not passed. Otherwise the batch is "completed" (已完成). For
                // example, 10 total, 3 used and end tomorrow gives 待激活, while 10 used gives 已完成.
                // Both counts must be integer strings.
                if (Integer.parseInt(item.getTotalCards()) != Integer.parseInt(item.getUsedCards()) && item.getEndDate() >= new Date().getTime()) {
                    holder.setText(R.id.tv_status, "待激活");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                } else {
                    holder.setText(R.id.tv_status, "已完成");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                }
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, false);
            } else if (item.getStatus() == -10) {
                // Status -10: returned, back badge and buy-again.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, false);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_back);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_ELECTRIC_FIRE) {
            // Electric vehicle fire-cover rows, showing the plate and model along with the policy
            // fields.
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_insurance_name, item.getInsuredName());
            holder.setText(R.id.tv_insurance_company, item.getCompanyName());

            // A plate of "*-*" or "-1" is shown as 新车未上牌 (new vehicle not yet registered).
            if ("*-*".equals(item.getLicenseplate()) || "-1".equals(item.getLicenseplate())) {
                holder.setText(R.id.tv_license_plate, "新车未上牌");
            } else {
                holder.setText(R.id.tv_license_plate, item.getLicenseplate());
            }
            holder.setText(R.id.tv_car_model_name, item.getMotoBrand());

            // Period uses the txt_time_range1 resource with year-month-day dates written in
            // Chinese.
            holder.setText(R.id.tv_insurance_time, String.format(mContext.getResources().getString(R.string.txt_time_range1),
                    DateUtil.timestampToMsDate(String.valueOf(item.getStartDate()), "yyyy年MM月dd日"),
                    DateUtil.timestampToMsDate(String.valueOf(item.getEndDate()), "yyyy年MM月dd日")));

            holder.setText(R.id.tv_order_share_info, item.getOrderSource());
            holder.setText(R.id.tv_order_submit_type, item.getSubmitType());
            holder.setText(R.id.tv_order_source, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "直客");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");
            if (!TextUtils.isEmpty(item.getMoney()) && Double.parseDouble(item.getMoney()) > 0) {
                holder.setText(R.id.tv_money, item.getMoney());
                holder.setGone(R.id.tv_money_unit_fh, false);
                holder.setGone(R.id.tv_money_unit, false);
            } else {
                holder.setText(R.id.tv_money, "免费赠送");
                holder.setGone(R.id.tv_money_unit_fh, true);
                holder.setGone(R.id.tv_money_unit, true);
            }

            if (CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setGone(R.id.m_lin_sale_info_container, false);
            } else {
                holder.setGone(R.id.m_lin_sale_info_container, true);
            }

            if (item.getStatus() == 0 || item.getStatus() == 1) {
                // Statuses 0 and 1: unpaid, pay only.
                holder.setText(R.id.tv_status, "");

                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_again_buy, true);
            } else if (item.getStatus() == 2 || item.getStatus() == 8) {
                // Statuses 2 and 8: processing, shown in red here rather than the base color used
                // by the HUAAN branch.
                holder.setText(R.id.tv_status, "处理中");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, true);
            } else if (item.getStatus() == 4 || item.getStatus() == 6) {
                // Statuses 4 and 6: buy-again shows in all date cases, and the badge follows the
                // not yet in force, expired, in force order.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, false);
                long mCurrentTime = DateUtil.getCurrentNow().getTime();
                if (item.getStartDate() > 0 && item.getStartDate() > mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_dsx);
                } else if (item.getEndDate() > 0 && item.getEndDate() < mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_gq);
                } else {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_bzz);
                }
            } else if (item.getStatus() == -10) {
                // Status -10: returned, back badge and buy-again.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, false);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_back);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_ACTIVITY) {
            // Event cover rows in the shared none-car layout. The day count is shown raw with no 天
            // suffix, and the programme field shows the version name.
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_insurance_person_name, item.getInsuredName());
            holder.setText(R.id.tv_day_count_des, "投保天数:");
            holder.setText(R.id.tv_insurance_day_count, item.getInsureDays());
            holder.setText(R.id.tv_insurance_company_name, item.getCompanyName());
            holder.setText(R.id.tv_insurance_programme, item.getVersionName());
            holder.setText(R.id.tv_insurance_order_source, !TextUtils.isEmpty(item.getOrderFrom()) ? item.getOrderFrom() : "--");
            holder.setText(R.id.tv_insurance_submit_type, !TextUtils.isEmpty(item.getSubmitType()) ? item.getSubmitType() : "--");
            holder.setText(R.id.tv_order_business_name, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "--");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");

            // The amount is shown as given, with no free-gift substitution.
            holder.setText(R.id.tv_money, item.getMoney());

            // The period row is always hidden for this type.
            holder.setGone(R.id.lin_insurance_time_container, true);
            if (CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setGone(R.id.m_lin_sale_info_container, false);
            } else {
                holder.setGone(R.id.m_lin_sale_info_container, true);
            }
            if (item.getStatus() == 0 || item.getStatus() == 1) {
                // Statuses 0 and 1: unpaid, pay only.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);
            } else if (item.getStatus() == 2) {
                // Status 2: the text and upload button depend on whether files are complete. The
                // base color set first is overwritten in the incomplete case.
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);

                // completedUploadFiles equal to 1 means the uploads are in: processing, no upload
                // button. Any other value shows 待上传资料 (documents awaiting upload) in red with the
                // upload button.
                if (item.getCompletedUploadFiles() == 1) {
                    holder.setText(R.id.tv_status, "处理中");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                    holder.setGone(R.id.tv_upload, true);
                } else {
                    holder.setText(R.id.tv_status, "待上传资料");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                    holder.setGone(R.id.tv_upload, false);
                }
            } else if (item.getStatus() == 4 || item.getStatus() == 6) {
                // Statuses 4 and 6: badge by date against now.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_renewal, true);
                long mCurrentTime = DateUtil.getCurrentNow().getTime();
                // "Buy again" is set in every sub-branch and is shown only after the policy has
                // expired.
                if (item.getStartDate() > 0 && item.getStartDate() > mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_dsx);
                    holder.setGone(R.id.tv_again_buy, true);
                } else if (item.getEndDate() > 0 && item.getEndDate() < mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_gq);
                    holder.setGone(R.id.tv_again_buy, false);
                } else {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_bzz);
                    holder.setGone(R.id.tv_again_buy, true);
                }
            } else if (item.getStatus() == -10) {
                // Status -10: returned, back badge and buy-again.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_renewal, true);
                holder.setGone(R.id.tv_again_buy, false);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_back);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_YEAR_CHECK) {
            // Annual inspection rows reuse the none-car layout by relabeling its fields as owner
            // name (车主姓名), plate number, vehicle type (车辆性质) and value-added service (增值服务).
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_insurance_person_name_des, "车主姓名");
            holder.setText(R.id.tv_insurance_person_name, item.getInsuredName());
            holder.setText(R.id.tv_day_count_des, "车牌号码:");
            holder.setText(R.id.tv_insurance_day_count, item.getLicensplate());
            holder.setText(R.id.tv_insurance_company_des, "车辆性质:");
            holder.setText(R.id.tv_insurance_company_name, item.getVihcleType());
            holder.setText(R.id.tv_insurance_programme_des, "增值服务");
            holder.setText(R.id.tv_insurance_programme, item.getAddService());
            holder.setText(R.id.tv_insurance_order_source, !TextUtils.isEmpty(item.getOrderFrom()) ? item.getOrderFrom() : "--");
            holder.setText(R.id.tv_insurance_submit_type, !TextUtils.isEmpty(item.getSubmitType()) ? item.getSubmitType() : "--");
            holder.setText(R.id.tv_order_business_name, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "--");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");

            holder.setText(R.id.tv_money, item.getMoney());

            // The period row is always hidden for inspections.
            holder.setGone(R.id.lin_insurance_time_container, true);
            if (CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setGone(R.id.m_lin_sale_info_container, false);
            } else {
                holder.setGone(R.id.m_lin_sale_info_container, true);
            }
            // Statuses 0 and -10 are both treated as payable here: no text or badge, pay button
            // only.
            if (item.getStatus() == 0 || item.getStatus() == -10) {
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);
            } else if (item.getStatus() == 5) {
                // Status 5: processing in the base color, no actions.
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);

                holder.setText(R.id.tv_status, "处理中");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                holder.setGone(R.id.tv_upload, true);
            } else if (item.getStatus() == 6) {
                // Status 6: complete badge and buy-again.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_renewal, true);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_complete);

                holder.setGone(R.id.tv_again_buy, false);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_ELECTRIC_CAR) {
            // Electric car cover rows. The day-count field is relabeled as plate number and the
            // programme field as product plan (产品方案).
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_insurance_person_name, item.getInsuredName());
            holder.setText(R.id.tv_day_count_des, "车牌号码:");
            // An empty plate or "*-*" shows "--". Unlike other branches, "-1" is displayed as
            // given here.
            if (TextUtils.isEmpty(item.getLicensplate()) || "*-*".equals(item.getLicensplate())) {
                holder.setText(R.id.tv_insurance_day_count, "--");
            } else {
                holder.setText(R.id.tv_insurance_day_count, item.getLicensplate());
            }
            holder.setText(R.id.tv_insurance_company_name, item.getCompanyName());
            holder.setText(R.id.tv_insurance_programme_des, "产品方案:");
            holder.setText(R.id.tv_insurance_programme, item.getVersionName());
            holder.setText(R.id.tv_insurance_order_source, !TextUtils.isEmpty(item.getOrderFrom()) ? item.getOrderFrom() : "--");
            holder.setText(R.id.tv_insurance_submit_type, !TextUtils.isEmpty(item.getSubmitType()) ? item.getSubmitType() : "--");
            holder.setText(R.id.tv_order_business_name, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "--");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");
            holder.setText(R.id.tv_money, item.getMoney());

            // The period row starts hidden and is shown again only by the status 4 and 6 branch,
            // so the other statuses keep it hidden.
            holder.setGone(R.id.lin_insurance_time_container, true);
            if (CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setGone(R.id.m_lin_sale_info_container, false);
            } else {
                holder.setGone(R.id.m_lin_sale_info_container, true);
            }
            if (item.getStatus() == 0 || item.getStatus() == 1) {
                // Statuses 0 and 1: unpaid, pay only.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);

                holder.setGone(R.id.lin_insurance_time_container, true);
            } else if (item.getStatus() == 2) {
                // Status 2: processing, no actions.
                holder.setText(R.id.tv_status, "处理中");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);

                holder.setGone(R.id.lin_insurance_time_container, true);
            } else if (item.getStatus() == 4 || item.getStatus() == 6) {
                // Statuses 4 and 6: the period row appears. It shows a 至-joined date range when
                // both dates are positive and stays empty otherwise, and the badge and buy-again
                // follow the date checks.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_renewal, true);

                holder.setGone(R.id.lin_insurance_time_container, false);
                if (item.getStartDate() > 0 && item.getEndDate() > 0) {
                    holder.setText(R.id.tv_insurance_time, new StringBuffer().append(DateUtil.timestampToMsDate(String.valueOf(item.getStartDate()), "yyyy-MM-dd")).append("至").append(DateUtil.timestampToMsDate(String.valueOf(item.getEndDate()), "yyyy-MM-dd")).toString());
                } else {
                    holder.setText(R.id.tv_insurance_time, "");
                }

                // Buy-again shows only after expiry, not while the policy is pending or in force.
                long mCurrentTime = DateUtil.getCurrentNow().getTime();
                if (item.getStartDate() > 0 && item.getStartDate() > mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_dsx);
                    holder.setGone(R.id.tv_again_buy, true);
                } else if (item.getEndDate() > 0 && item.getEndDate() < mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_gq);
                    holder.setGone(R.id.tv_again_buy, false);
                } else {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_bzz);
                    holder.setGone(R.id.tv_again_buy, true);
                }
            } else if (item.getStatus() == -10) {
                // Status -10: returned, period hidden, back badge and buy-again.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_renewal, true);
                holder.setGone(R.id.lin_insurance_time_container, true);
                holder.setGone(R.id.tv_again_buy, false);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_back);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_LEASE_CAR) {
            // Rental rows. The isFoursItem flag picks between the merchant's view of the order and
            // the renter's, each with its own set of buttons.
            holder.setText(R.id.tv_title, item.getTitle());
            ImageView ivImg = (ImageView) holder.getView(R.id.iv_car_img);
            // The picture path from the order is prefixed with the server domain before loading.
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + item.getPic(), ivImg, ImageUtils.getOptions());
            holder.setText(R.id.tv_car_name, item.getBrandName());
            holder.setText(R.id.tv_car_no, item.getLicenseplate());
            // Every "/" in the display string is padded with spaces, so "a/b" becomes "a / b".
            holder.setText(R.id.tv_user_info, item.getDisplayStr().replaceAll("/", " / "));
            // Pickup and return times are formatted to the minute and set into their string
            // resources. The day count goes into a third resource.
            holder.setText(R.id.tv_car_time_start, String.format(mContext.getResources().getString(R.string.txt_lease_car_order_time_start)
                    , DateUtil.timestampToMsDate(item.getGetMotoDate(), "yyyy-MM-dd HH:mm")));
            holder.setText(R.id.tv_car_time_end, String.format(mContext.getResources().getString(R.string.txt_lease_car_order_time_end)
                    , DateUtil.timestampToMsDate(item.getReturnMotoDate(), "yyyy-MM-dd HH:mm")));
            holder.setText(R.id.tv_car_time_days, String.format(mContext.getResources().getString(R.string.txt_lease_car_order_days)
                    , item.getDays()));
            holder.setText(R.id.tv_money, item.getMoney());

            if (item.isFoursItem()) {
                // Merchant side: the product type tag shows, and the actions are accept order,
                // contact customer and early return. Each status sets all seven buttons so reuse
                // leaves nothing stale.
                holder.setGone(R.id.tv_product_type, false);

                if (item.getStatus() == -3) {
                    // Status -3: cancelled by the merchant. Badge only, with every action hidden.
                    holder.setText(R.id.tv_status, "");
                    holder.setGone(R.id.iv_status, false);
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_business_cancel);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);
                } else if (item.getStatus() == -1 || item.getStatus() == 3 || item.getStatus() == 0) {
                    // Statuses -1, 3 and 0 all show the user-cancelled badge with no actions.
                    holder.setText(R.id.tv_status, "");
                    holder.setGone(R.id.iv_status, false);
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_user_cancel);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);
                } else if (item.getStatus() == 1) {
                    // Status 1: awaiting payment (待付款). The merchant can contact the customer.
                    holder.setText(R.id.tv_status, "待付款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                    holder.setGone(R.id.iv_status, true);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, false);
                    holder.setGone(R.id.tv_early_return, true);
                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);
                } else if (item.getStatus() == 2) {
                    // Status 2: awaiting acceptance (待接单). Only the accept-order button.
                    holder.setText(R.id.tv_status, "待接单");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                    holder.setGone(R.id.iv_status, true);

                    holder.setGone(R.id.tv_order_receiving, false);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);
                } else if (item.getStatus() == 4) {
                    // Status 4: accepted (已接单). Contact customer only.
                    holder.setText(R.id.tv_status, "已接单");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                    holder.setGone(R.id.iv_status, true);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, false);
                    holder.setGone(R.id.tv_early_return, true);
                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);
                } else if (item.getStatus() == 5) {
                    // Status 5: on rent (出租中). Early return is the only action.
                    holder.setText(R.id.tv_status, "出租中");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                    holder.setGone(R.id.iv_status, true);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, false);
                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);
                } else if (item.getStatus() == 6 || item.getStatus() == 8) {
                    // Statuses 6 and 8: vehicle returned badge with no actions.
                    holder.setText(R.id.tv_status, "");
                    holder.setGone(R.id.iv_status, false);
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_return_car);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);
                }
            } else {
                // Renter side: the product type tag is hidden, and the actions are buy again, pay,
                // contact business and evaluate.
                holder.setGone(R.id.tv_product_type, true);

                if (item.getStatus() == -3) {
                    // Status -3: cancelled by the merchant. The renter can book again.
                    holder.setText(R.id.tv_status, "");
                    holder.setGone(R.id.iv_status, false);
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_business_cancel);

                    holder.setGone(R.id.tv_again_buy, false);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);


                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                } else if (item.getStatus() == -1 || item.getStatus() == 3 || item.getStatus() == 0) {
                    // Statuses -1, 3 and 0: cancelled by the user. The renter can book again.
                    holder.setText(R.id.tv_status, "");
                    holder.setGone(R.id.iv_status, false);
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_user_cancel);

                    holder.setGone(R.id.tv_again_buy, false);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                } else if (item.getStatus() == 1) {
                    // Status 1: unpaid. No status text, and the pay button shows.
                    holder.setText(R.id.tv_status, "");
                    holder.setGone(R.id.iv_status, true);

                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, false);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                } else if (item.getStatus() == 2) {
                    // Status 2: awaiting acceptance, with contact business.
                    holder.setText(R.id.tv_status, "待接单");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                    holder.setGone(R.id.iv_status, true);

                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, false);
                    holder.setGone(R.id.tv_order_evaluate, true);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                } else if (item.getStatus() == 4) {
                    // Status 4: accepted, shown in red on this side, with contact business.
                    holder.setText(R.id.tv_status, "已接单");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                    holder.setGone(R.id.iv_status, true);

                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, false);
                    holder.setGone(R.id.tv_order_evaluate, true);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                } else if (item.getStatus() == 5) {
                    // Status 5: renting (租借中) in the base color, with contact business.
                    holder.setText(R.id.tv_status, "租借中");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                    holder.setGone(R.id.iv_status, true);

                    holder.setGone(R.id.tv_again_buy, true);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, false);
                    holder.setGone(R.id.tv_order_evaluate, true);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                } else if (item.getStatus() == 6) {
                    // Status 6: returned. Buy-again and evaluate are offered.
                    holder.setText(R.id.tv_status, "");
                    holder.setGone(R.id.iv_status, false);
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_return_car_user);

                    holder.setGone(R.id.tv_again_buy, false);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, false);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                } else if (item.getStatus() == 8) {
                    // Status 8: also returned, with buy-again but no evaluate button.
                    holder.setText(R.id.tv_status, "");
                    holder.setGone(R.id.iv_status, false);
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_return_car_user);

                    holder.setGone(R.id.tv_again_buy, false);
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_order_evaluate, true);

                    holder.setGone(R.id.tv_order_receiving, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_early_return, true);
                }
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_DOCTOR) {
            // Doctor service rows. The picture path is used as-is with no domain prefix, unlike
            // the rental branch.
            ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
            ImageLoader.getInstance().displayImage(item.getPic(), ivImg, ImageUtils.getOptions());
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_name, item.getName());
            // Service period from start and end times, formatted with dots, via the
            // txt_service_date2 resource.
            holder.setText(R.id.tv_time, String.format(mContext.getResources().getString(R.string.txt_service_date2)
                    , DateUtil.timestampToMsDate(item.getStartTime(), "yyyy.MM.dd")
                    , DateUtil.timestampToMsDate(item.getDeadTime(), "yyyy.MM.dd")));
            holder.setText(R.id.tv_money, item.getMoney());
            // Status 0 offers payment. Any other status offers the detail button instead.
            // Buy-again and badge are hidden in both cases.
            if (item.getStatus() == 0) {
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_to_detail, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.iv_status, true);
            } else {
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_to_detail, false);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.iv_status, true);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_ACTIVITY_NEW) {
            // Team event cover rows whose six key-value rows are ordered differently depending on
            // who is looking.
            holder.setText(R.id.tv_title, item.getTitle());
            // Period text: start and end in Chinese year-month-day form, joined by "-".
            StringBuffer sb = new StringBuffer();
            sb.append(DateUtil.timestampToMsDate(String.valueOf(item.getStartDate()), "yyyy年MM月dd日"));
            sb.append("-");
            sb.append(DateUtil.timestampToMsDate(String.valueOf(item.getEndDate()), "yyyy年MM月dd日"));
            // A viewer who is not the order's operator and has no admin view sees the
            // insured-person layout and a per-person price. The operator or an admin sees the
            // organizer layout with the owning business (归属商家) and the total. The user id is
            // compared as a string with the operator id.
            if (!String.valueOf(CommonUtils.getUserId(mContext)).equals(item.getOperatorId())
                    && !CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setText(R.id.tv_row1_key, "被保险人:");
                holder.setText(R.id.tv_row1_value, item.getInsuredName());
                holder.setText(R.id.tv_row2_key, "保障方案:");
                holder.setText(R.id.tv_row2_value, item.getAmtStr());
                holder.setText(R.id.tv_row3_key, "活动主办:");
                holder.setText(R.id.tv_row3_value, item.getActInvester());
                holder.setText(R.id.tv_row4_key, "活动名称:");
                holder.setText(R.id.tv_row4_value, item.getActName());
                holder.setText(R.id.tv_row5_key, "保险公司:");
                holder.setText(R.id.tv_row5_value, item.getCompanyName());
                holder.setText(R.id.tv_row6_key, "保险期限:");
                holder.setText(R.id.tv_row6_value, sb.toString());
                // Per-person price is total divided by insured size, rounded to at most two
                // decimals with trailing zeros dropped. For example, "100" over 4 gives "25", and
                // "100" over 3 gives "33.33". Money must be numeric here.
                holder.setText(R.id.tv_money, new DecimalFormat("#.##").format(Double.parseDouble(item.getMoney()) / item.getInsuredSize()));
            } else {
                holder.setText(R.id.tv_row1_key, "活动主办:");
                holder.setText(R.id.tv_row1_value, item.getActInvester());
                holder.setText(R.id.tv_row2_key, "活动名称:");
                holder.setText(R.id.tv_row2_value, item.getActName());
                holder.setText(R.id.tv_row3_key, "保险公司:");
                holder.setText(R.id.tv_row3_value, item.getCompanyName());
                holder.setText(R.id.tv_row4_key, "保障方案:");
                holder.setText(R.id.tv_row4_value, item.getAmtStr());
                holder.setText(R.id.tv_row5_key, "保险期限:");
                holder.setText(R.id.tv_row5_value, sb.toString());
                holder.setText(R.id.tv_row6_key, "归属商家:");
                holder.setText(R.id.tv_row6_value, item.getFoursName());
                holder.setText(R.id.tv_money, item.getMoney());
            }


            if (item.getStatus() == 0 || item.getStatus() == 1) {
                // Statuses 0 and 1: unpaid, pay only.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);
            } else if (item.getStatus() == 2) {
                // Status 2: processing, no actions.
                holder.setText(R.id.tv_status, "处理中");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_again_buy, true);
                holder.setGone(R.id.tv_renewal, true);
            } else if (item.getStatus() == 4 || item.getStatus() == 6) {
                // Statuses 4 and 6: buy-again shows when not yet in force or expired, and is
                // hidden while in force.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_renewal, true);
                long mCurrentTime = DateUtil.getCurrentNow().getTime();
                if (item.getStartDate() > 0 && item.getStartDate() > mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_dsx);
                    holder.setGone(R.id.tv_again_buy, false);
                } else if (item.getEndDate() > 0 && item.getEndDate() < mCurrentTime) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_gq);
                    holder.setGone(R.id.tv_again_buy, false);
                } else {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_bzz);
                    holder.setGone(R.id.tv_again_buy, true);
                }
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_COUPON) {
            // Coupon rows. The title is the item name followed by "x" and the purchased count,
            // such as "Wash x3".
            holder.setText(R.id.tv_title, item.getInsuredName() + "x" + item.getBuyAmount());
            holder.setText(R.id.tv_name, item.getCoopName());
            // The quantity line is HTML so the redeemed and remaining counts render in red.
            // Remaining is bought minus consumed: 5 bought and 2 consumed shows 3 remaining.
            holder.setText(R.id.tv_order_no, Html.fromHtml(new StringBuffer().append("数量: ").append(item.getBuyAmount()).append("张 (已核销<font color='#FF0000'>").append(item.getConsumeAmount()).append("</font>张，剩余<font color='#FF0000'>").append(item.getBuyAmount() - item.getConsumeAmount()).append("</font>张)").toString()));
            // The description line is shown only when there is text for it.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getDescrib())) {
                holder.setText(R.id.tv_order_total_money, item.getDescrib());
                holder.setGone(R.id.tv_order_total_money, false);
            } else {
                holder.setGone(R.id.tv_order_total_money, true);
            }
            // Before the start time the line uses the start-time message. From the start onward it
            // uses the end-time message. Status 8 below replaces this line with the redemption
            // time.
            if (DateUtil.getCurrentNow().getTime() < item.getStartDate()) {
                holder.setText(R.id.tv_order_pay_money, String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_start), DateUtil.timestampToSdate(item.getStartDate(), "yyyy.MM.dd HH:mm")));
            } else {
                holder.setText(R.id.tv_order_pay_money, String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_end), DateUtil.timestampToSdate(item.getEndDate(), "yyyy.MM.dd HH:mm")));
            }
            holder.setText(R.id.tv_money, item.getMoney());

            TextView tvMoneyOld = (TextView) holder.getView(R.id.tv_money_old);
            // The pre-discount price is couponMoney times amount, shown with up to two decimals
            // and struck through. For example, "9.9" times 3 gives 29.7. couponMoney must be
            // numeric.
            tvMoneyOld.setText(mContext.getResources().getString(R.string.txt_unit_money1, new DecimalFormat("#.##").format(Double.parseDouble(item.getCouponMoney()) * item.getAmount())));
            tvMoneyOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);

            // Contact business is shown by default. Only the in-use case of status 6 hides it,
            // since that row offers the QR code instead.
            holder.setGone(R.id.tv_contact_business, false);

            // Product types 1 and 2 use fixed icons, the same for either coupon type. Other
            // products load their first picture. All three types then apply the same status rules.
            if (item.getProdType() == 1) {
                if (item.getCouponType() == 0) {
                    ivImg.setImageResource(R.drawable.icon_coupon_coffee);
                } else {
                    ivImg.setImageResource(R.drawable.icon_coupon_coffee);
                }
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                // Status 0: awaiting payment in orange, pay only.
                if (item.getStatus() == 0) {//待付款
                    holder.setText(R.id.tv_status, "待付款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_ED8000));
                    holder.setGone(R.id.tv_pay, false);
                    holder.setGone(R.id.tv_refund, true);
                    holder.setGone(R.id.tv_look_qrcode, true);
                } else if (item.getStatus() == 6) {
                    // Status 6: paid. Before the start it is not yet effective (待生效) with refund.
                    // After the end it is expired (已失效) with refund. In between there is no text,
                    // and refund and the QR code are shown.
                    long mCurrentTime = DateUtil.getCurrentNow().getTime();

                    if (mCurrentTime < item.getStartDate()) { //待生效
                        holder.setText(R.id.tv_status, "待生效");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                        holder.setGone(R.id.tv_pay, true);
                        holder.setGone(R.id.tv_refund, false);
                        holder.setGone(R.id.tv_look_qrcode, true);
                    } else if (mCurrentTime > item.getEndDate()) { //已失效
                        holder.setText(R.id.tv_status, "已失效");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                        holder.setGone(R.id.tv_pay, true);
                        holder.setGone(R.id.tv_refund, false);
                        holder.setGone(R.id.tv_look_qrcode, true);
                    } else {
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                        holder.setText(R.id.tv_status, "");
                        holder.setGone(R.id.tv_pay, true);
                        holder.setGone(R.id.tv_refund, false);
                        holder.setGone(R.id.tv_look_qrcode, false);
                        holder.setGone(R.id.tv_contact_business, true);
                    }
                } else if (item.getStatus() == 8) {//全部核销
                    // Status 8: fully redeemed (全部核销). No actions, and the time line now shows the
                    // redemption time.
                    holder.setText(R.id.tv_status, "全部核销");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_refund, true);
                    holder.setGone(R.id.tv_look_qrcode, true);
                    holder.setText(R.id.tv_order_pay_money, String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_use), DateUtil.timestampToSdate(item.getConsumeDate(), "yyyy.MM.dd HH:mm")));
                } else if (item.getStatus() == -10) {//已退款
                    // Status -10: refunded (已退款), no actions.
                    holder.setText(R.id.tv_status, "已退款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_refund, true);
                    holder.setGone(R.id.tv_look_qrcode, true);
                }
            } else if (item.getProdType() == 2) {
                // Product type 2 follows the same status rules as type 1 with a different icon.
                if (item.getCouponType() == 0) {
                    ivImg.setImageResource(R.drawable.icon_coupon_moto);
                } else {
                    ivImg.setImageResource(R.drawable.icon_coupon_moto);
                }

                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                if (item.getStatus() == 0) {//待付款
                    holder.setText(R.id.tv_status, "待付款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_ED8000));
                    holder.setGone(R.id.tv_pay, false);
                    holder.setGone(R.id.tv_refund, true);
                    holder.setGone(R.id.tv_look_qrcode, true);
                } else if (item.getStatus() == 6) {
                    long mCurrentTime = DateUtil.getCurrentNow().getTime();

                    if (mCurrentTime < item.getStartDate()) { //待生效
                        holder.setText(R.id.tv_status, "待生效");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                        holder.setGone(R.id.tv_pay, true);
                        holder.setGone(R.id.tv_refund, false);
                        holder.setGone(R.id.tv_look_qrcode, true);
                    } else if (mCurrentTime > item.getEndDate()) { //已失效
                        holder.setText(R.id.tv_status, "已失效");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                        holder.setGone(R.id.tv_pay, true);
                        holder.setGone(R.id.tv_refund, false);
                        holder.setGone(R.id.tv_look_qrcode, true);
                    } else {
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                        holder.setText(R.id.tv_status, "");
                        holder.setGone(R.id.tv_pay, true);
                        holder.setGone(R.id.tv_refund, false);
                        holder.setGone(R.id.tv_look_qrcode, false);
                        holder.setGone(R.id.tv_contact_business, true);
                    }
                } else if (item.getStatus() == 8) {//全部核销
                    holder.setText(R.id.tv_status, "全部核销");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_refund, true);
                    holder.setGone(R.id.tv_look_qrcode, true);
                    holder.setText(R.id.tv_order_pay_money, String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_use), DateUtil.timestampToSdate(item.getConsumeDate(), "yyyy.MM.dd HH:mm")));
                } else if (item.getStatus() == -10) {//已退款
                    holder.setText(R.id.tv_status, "已退款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_refund, true);
                    holder.setGone(R.id.tv_look_qrcode, true);
                }
            } else {
                // The picture field can list several comma-separated paths. Only the first,
                // prefixed with the server domain, is loaded. An empty field loads nothing.
                if (!TextUtils.isEmpty(item.getPic())) {
                    String[] picList = item.getPic().split(",", -1);

                    if (picList.length > 0) {
                        ImageUtils.showImageInRecyclerView(ivImg, NetWorkConstant.getDomainName() + picList[0], ImageUtils.getOptions());
                    }
                }

                holder.setGone(R.id.tv_status, false);
                // Same status handling as the fixed-icon coupon types above.
                holder.setGone(R.id.iv_status, true);
                if (item.getStatus() == 0) {//待付款
                    holder.setText(R.id.tv_status, "待付款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_ED8000));
                    holder.setGone(R.id.tv_pay, false);
                    holder.setGone(R.id.tv_refund, true);
                    holder.setGone(R.id.tv_look_qrcode, true);
                } else if (item.getStatus() == 6) {
                    long mCurrentTime = DateUtil.getCurrentNow().getTime();

                    if (mCurrentTime < item.getStartDate()) { //待生效
                        holder.setText(R.id.tv_status, "待生效");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
                        holder.setGone(R.id.tv_pay, true);
                        holder.setGone(R.id.tv_refund, false);
                        holder.setGone(R.id.tv_look_qrcode, true);
                    } else if (mCurrentTime > item.getEndDate()) { //已失效
                        holder.setText(R.id.tv_status, "已失效");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                        holder.setGone(R.id.tv_pay, true);
                        holder.setGone(R.id.tv_refund, false);
                        holder.setGone(R.id.tv_look_qrcode, true);
                    } else {
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                        holder.setText(R.id.tv_status, "");
                        holder.setGone(R.id.tv_pay, true);
                        holder.setGone(R.id.tv_refund, false);
                        holder.setGone(R.id.tv_look_qrcode, false);
                        holder.setGone(R.id.tv_contact_business, true);
                    }
                } else if (item.getStatus() == 8) {//全部核销
                    holder.setText(R.id.tv_status, "全部核销");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_refund, true);
                    holder.setGone(R.id.tv_look_qrcode, true);
                    holder.setText(R.id.tv_order_pay_money, String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_use), DateUtil.timestampToSdate(item.getConsumeDate(), "yyyy.MM.dd HH:mm")));
                } else if (item.getStatus() == -10) {//已退款
                    holder.setText(R.id.tv_status, "已退款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_828282));
                    holder.setGone(R.id.tv_pay, true);
                    holder.setGone(R.id.tv_refund, true);
                    holder.setGone(R.id.tv_look_qrcode, true);
                }
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_RESCUE) {
            // Rescue service rows. A plate of "*-*" or an empty plate is shown as new vehicle not
            // yet registered.
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_car_no, "*-*".equals(item.getLicenseplate()) || TextUtils.isEmpty(item.getLicenseplate()) ? "新车未上牌" : item.getLicenseplate());
            holder.setText(R.id.tv_phone, item.getPhone());
            holder.setText(R.id.tv_rescue_road_count, item.getHasRescueTimes());
            holder.setText(R.id.tv_service_use_count, item.getUsedRescueTimes());
            holder.setText(R.id.tv_rescue_person_count, item.getZzfwAmt());
            holder.setText(R.id.tv_service_time, String.format(mContext.getResources().getString(R.string.txt_service_date3)
                    , DateUtil.timestampToSdate(item.getStartDate(), "yyyy.MM.dd")
                    , DateUtil.timestampToSdate(item.getEndDate(), "yyyy.MM.dd")));
            holder.setText(R.id.tv_money, item.getMoney());

            // The original price gets a 元 suffix and is struck through.
            holder.setText(R.id.tv_money_old, item.getCouponMoney() + "元");
            TextView tvMoneyOld = (TextView) holder.getView(R.id.tv_money_old);
            tvMoneyOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // An empty rescue count hides both the count row and the used row. Otherwise the count
            // row shows, and the used row depends on the used count.
            if (com.dorsavo.motoins.util.TextUtils.isEmpty(item.getHasRescueTimes())) {
                holder.setGone(R.id.lin_rescue_road_container, true);
                holder.setGone(R.id.lin_service_use_count_container, true);
            } else {
                holder.setGone(R.id.lin_rescue_road_container, false);

                // The used row shows only for a positive integer. For example, "0" or an empty
                // value hides it and "2" shows it. A non-empty value must parse as an integer.
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getUsedRescueTimes()) && Integer.parseInt(item.getUsedRescueTimes()) > 0) {
                    holder.setGone(R.id.lin_service_use_count_container, false);
                } else {
                    holder.setGone(R.id.lin_service_use_count_container, true);
                }
            }

            // The person count row shows only when that value is present.
            if (com.dorsavo.motoins.util.TextUtils.isEmpty(item.getZzfwAmt())) {
                holder.setGone(R.id.lin_rescue_person_container, true);
            } else {
                holder.setGone(R.id.lin_rescue_person_container, false);
            }


            // The service letter entry shows only when a PDF path exists.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getPdfFilePath())) {
                holder.setGone(R.id.lin_service_letter, false);
            } else {
                holder.setGone(R.id.lin_service_letter, true);
            }

            // Status 0: unpaid, pay only.
            if (item.getStatus() == 0) {
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_use, true);
                holder.setGone(R.id.iv_status, true);
            } else if (item.getStatus() == 6) {
                // Status 6: paid. The use button is hidden when the service has expired or has not
                // started yet. The expiry check comes first.
                holder.setGone(R.id.tv_pay, true);
                long mCurrentTime = DateUtil.getCurrentNow().getTime();
                if (item.getEndDate() > 0 && item.getEndDate() < mCurrentTime) {
                    holder.setGone(R.id.tv_use, true);
                    holder.setGone(R.id.iv_status, true);
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_status_gq);
                } else if (mCurrentTime < item.getStartDate()) {
                    holder.setGone(R.id.tv_use, true);
                    holder.setGone(R.id.iv_status, true);
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_dsx);
                } else {
                    // Within the service period, the use button shows only when the order's phone
                    // matches the logged-in user's phone, so others' orders cannot be used from
                    // this row. The order phone must be non-null.
                    if (item.getPhone().equals(CommonUtils.getUserPhone(mContext))) {
                        holder.setGone(R.id.tv_use, false);
                    } else {
                        holder.setGone(R.id.tv_use, true);
                    }
                    holder.setGone(R.id.iv_status, true);
                }
            } else if (item.getStatus() == -10) {
                // Status -10: returned, with no actions.
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_use, true);
                holder.setGone(R.id.iv_status, true);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_back);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_INSURANCE_SERVICE) {
            // Insurance change-service rows. Each change record adds its type name to the service
            // list and, by type, fills owner info, bank info, or the before and after change text.
            holder.setText(R.id.tv_title, item.getTitle());
            // Accumulators for the loop. If the change list is null they stay empty, the text
            // views get empty strings, and the section visibilities are not touched.
            String name = "";
            String time = "";
            String timeEdit = "";
            boolean isShowOwnerInfo = false;
            boolean isShowBankInfo = false;
            if (item.getCrectInfos() != null) {
                // Names are joined with 、. Non-owner, non-bank records append their before and
                // after values to timeEdit and time in the same order. For example, two date
                // changes A→C and B→D give "A、B" and "C、D".
                for (InsuranceServiceOrderItem data : item.getCrectInfos()) {
                    if (!TextUtils.isEmpty(name)) {
                        name += "、";
                    }
                    name += data.getTypeName();

                    // Type PE001 is checked before the "TB" test, so an owner-info record never
                    // also fills the bank section.
                    if ("PE001".equals(data.getType())) {
                        // The after-info is "name,id card,phone". With limit -1, trailing empty
                        // fields are kept, so "Li,123," gives three parts with an empty phone.
                        // With fewer than three parts the fields are left as they were, but the
                        // section is still shown.
                        String[] ownerInfo = data.getCreAfterInfo().split(",", -1);
                        if (ownerInfo.length > 2) {
                            holder.setText(R.id.tv_car_owner_name, ownerInfo[0]);
                            holder.setText(R.id.tv_car_owner_id_card, ownerInfo[1]);
                            holder.setText(R.id.tv_car_owner_phone, ownerInfo[2]);
                        }

                        isShowOwnerInfo = true;
                    } else if (data.getType().contains("TB")) {
                        // Any type containing "TB" is bank info, in the form "account
                        // name,bank,account number", split and checked the same way as the owner
                        // info.
                        String[] bankInfo = data.getCreAfterInfo().split(",", -1);
                        if (bankInfo.length > 2) {
                            holder.setText(R.id.tv_bank_user_name, bankInfo[0]);
                            holder.setText(R.id.tv_bank_name, bankInfo[1]);
                            holder.setText(R.id.tv_bank_no, bankInfo[2]);
                        }
                        isShowBankInfo = true;
                    } else {
                        // Every other type is a plain field change whose old and new values are
                        // listed side by side.
                        if (!TextUtils.isEmpty(timeEdit)) {
                            timeEdit += "、";
                        }
                        timeEdit += data.getCreBeforeInfo();
                        if (!TextUtils.isEmpty(time)) {
                            time += "、";
                        }
                        time += data.getCreAfterInfo();
                    }
                }

                // The before and after rows appear only when at least one plain change was
                // collected.
                if (!TextUtils.isEmpty(time)) {
                    holder.setGone(R.id.lin_edit_old_info_container, false);
                    holder.setGone(R.id.lin_edit_new_info_container, false);
                } else {
                    holder.setGone(R.id.lin_edit_old_info_container, true);
                    holder.setGone(R.id.lin_edit_new_info_container, true);
                }

                if (isShowOwnerInfo) {
                    holder.setGone(R.id.lin_car_owner_info_container, false);
                } else {
                    holder.setGone(R.id.lin_car_owner_info_container, true);
                }

                if (isShowBankInfo) {
                    holder.setGone(R.id.lin_bank_info_container, false);
                } else {
                    holder.setGone(R.id.lin_bank_info_container, true);
                }
            }

            // Texts are set after the loop so the joined strings are complete.
            holder.setText(R.id.tv_service_name, name);
            holder.setText(R.id.tv_insurance_person_name, item.getName());
            holder.setText(R.id.tv_content_edit_old, timeEdit);
            holder.setText(R.id.tv_content_edit_new, time);

            // Order time is formatted when present and shown as "--" when empty.
            if (!TextUtils.isEmpty(item.getOrderTime())) {
                holder.setText(R.id.tv_order_add_time, DateUtil.timestampToMsDate(item.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                holder.setText(R.id.tv_order_add_time, "--");
            }
            holder.setText(R.id.tv_remark, !TextUtils.isEmpty(item.getRemark()) ? item.getRemark() : "--");

            if (CommonUtils.isShowAdminManageAchievement(mContext)) {
                holder.setGone(R.id.m_lin_sale_info_container, false);
            } else {
                holder.setGone(R.id.m_lin_sale_info_container, true);
            }

            holder.setText(R.id.tv_insurance_order_source, !TextUtils.isEmpty(item.getOrderFrom()) ? item.getOrderFrom() : "--");
            holder.setText(R.id.tv_insurance_submit_type, !TextUtils.isEmpty(item.getSubmitType()) ? item.getSubmitType() : "--");
            holder.setText(R.id.tv_order_business_name, !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "--");
            holder.setText(R.id.tv_order_maintenance_name, !TextUtils.isEmpty(item.getOpennerName()) ? item.getOpennerName() : "--");
            holder.setText(R.id.tv_money, item.getMoney());

            // Status 0: unpaid, pay only.
            if (item.getStatus() == 0) { // 待付款
                holder.setText(R.id.tv_status, "待付款");
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, false);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_insurance_policy_detail, true);
            } else if (item.getStatus() == 5) {
                // Status 5: processing, with upload offered for more documents.
                holder.setText(R.id.tv_status, "处理中");
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, false);
                holder.setGone(R.id.tv_insurance_policy_detail, true);
            } else if (item.getStatus() == 6) {
                // Status 6: complete badge, and the policy detail button shows.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_complete);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_insurance_policy_detail, false);
            } else if (item.getStatus() == -10) {
                // Status -10: returned, with no actions.
                holder.setText(R.id.tv_status, "");
                holder.setGone(R.id.iv_status, false);
                holder.setImageResource(R.id.iv_status, R.drawable.icon_status_back);
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_upload, true);
                holder.setGone(R.id.tv_insurance_policy_detail, true);
            }
        } else if (holder.getItemViewType() == MyOrder.TYPE_SCORE_GOODS) {
            // Points-goods rows show only name, shipping state and order time. send equal to 0 is
            // awaiting shipment (待发货, red), and any other value is shipped (已发货).
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_goods_name, item.getMname());
            if (item.getSend() == 0) {
                holder.setText(R.id.tv_status, "待发货");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
            } else {
                holder.setText(R.id.tv_status, "已发货");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
            }
            holder.setText(R.id.tv_time, DateUtil.timestampToSdate(item.getOrderDate(), "yyyy.MM.dd HH:mm"));
        } else if (holder.getItemViewType() == MyOrder.TYPE_SECOND_HAND_CAR) {
            // Second-hand sale rows, with a tag strip built from scratch on each bind.
            LinearLineWrapLayout mLinTagContainer = (LinearLineWrapLayout) holder.getView(R.id.m_lin_tag_container);
            // The tag container is emptied first because the holder is reused. Without this, tags
            // from earlier rows would pile up.
            mLinTagContainer.removeAllViews();

            // One layout-params object, 18 dp high with 4 dp right and bottom margins, is shared
            // by every tag added below.
            LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(
                    LinearLineWrapLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mContext, 18f));
            params.setMargins(0, 0, DensityUtil.dip2px(mContext, 4f), DensityUtil.dip2px(mContext, 4f));

            // The source tag is inflated every time so its text can be set below. It is added to
            // the strip only when the current user is the buyer.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_source, null, false);
            TextView tvSource = (TextView) view;
            tvSource.setLayoutParams(params);

            if (item.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
                mLinTagContainer.addView(tvSource);
            }

            RoundImageView ivHead = (RoundImageView) holder.getView(R.id.iv_head_user);
            // A non-empty coopId marks a listing by a business (商家发布). Otherwise it is the owner's
            // own sale (车主自售), and the avatar and display name come from the owner's fields
            // instead.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getCoopId())) {
                tvSource.setText("商家发布");

                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getCoopHeadPic())) {
                    // The avatar URL is used as-is when it starts with "http". A path containing
                    // "insurance" gets the server domain, and any other path gets
                    // RIDE_DIARY_IMG_BASE. The default head image covers loading, empty and
                    // failure.
                    if (item.getCoopHeadPic().startsWith("http")) {
                        ImageUtils.displayImage(ivHead, item.getCoopHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    } else if (item.getCoopHeadPic().contains("insurance")) {
                        ImageUtils.displayImage(ivHead, NetWorkConstant.getDomainName() + item.getCoopHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    } else {
                        ImageUtils.displayImage(ivHead, ConstantKey.RIDE_DIARY_IMG_BASE + item.getCoopHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    }
                }

                holder.setText(R.id.tv_business_name, item.getCoopName());

                // The business arrow shows only when the current user is not the buyer, that is,
                // on the seller's side.
                if (!item.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
                    holder.setGone(R.id.iv_business_jt, false);
                } else {
                    holder.setGone(R.id.iv_business_jt, true);
                }
            } else {
                // Owner sale: same three-way avatar URL rule on the owner's head picture, and the
                // arrow is always hidden.
                tvSource.setText("车主自售");

                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getHeadPic())) {
                    if (item.getHeadPic().startsWith("http")) {
                        ImageUtils.displayImage(ivHead, item.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    } else if (item.getHeadPic().contains("insurance")) {
                        ImageUtils.displayImage(ivHead, NetWorkConstant.getDomainName() + item.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    } else {
                        ImageUtils.displayImage(ivHead, ConstantKey.RIDE_DIARY_IMG_BASE + item.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    }
                }
                holder.setText(R.id.tv_business_name, item.getOwnerNickName());
                holder.setGone(R.id.iv_business_jt, true);
            }

            RoundImageView4 ivImg = (RoundImageView4) holder.getView(R.id.iv_car_img);
            // The car's front picture path is prefixed with the server domain.
            ImageUtils.displayImage(ivImg, NetWorkConstant.getDomainName() + item.getMotoFrontpic(), ImageUtils.getOptions());

            StringBuffer subtitle = new StringBuffer();

            // With a plate, the first two characters are shown and the date says registered (上牌).
            // Without one, 未上牌 is shown and the date says invoiced (开票). A plate must have at
            // least two characters.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getLicenseplate())) {
                holder.setText(R.id.tv_car_no, item.getLicenseplate().substring(0, 2));
                subtitle.append(DateUtil.timestampToSdate(item.getRegisTime(), "yyyy年MM月上牌/"));
            } else {
                holder.setText(R.id.tv_car_no, "未上牌");
                subtitle.append(DateUtil.timestampToSdate(item.getRegisTime(), "yyyy年MM月开票/"));
            }

            holder.setText(R.id.tv_car_name, item.getBrandName());

            // Mileage of 1000 or more is shown in units of ten thousand km with one decimal. For
            // example, 25000 gives 2.5万公里 and 1000 gives 0.1万公里. Smaller values show plain km,
            // such as 800公里.
            if (item.getFuelMile() >= 1000) {
                subtitle.append(new DecimalFormat("#.#").format(item.getFuelMile() / 10000.0));
                subtitle.append("万公里/");
            } else {
                subtitle.append(item.getFuelMile());
                subtitle.append("公里/");
            }
            // The subtitle ends with the city, giving a result such as "2019年05月上牌/2.5万公里/City".
            subtitle.append(item.getCityName());
            holder.setText(R.id.tv_car_des, subtitle.toString());

            // A "new" time tag is added while now is within three calendar months of the publish
            // time. For example, a listing published on 10 January keeps the tag until 10 April.
            Calendar lastDayCalendar = Calendar.getInstance();
            lastDayCalendar.setTimeInMillis(item.getPublishDate());
            lastDayCalendar.add(Calendar.MONTH, 3);
            if (new Date().getTime() <= lastDayCalendar.getTime().getTime()) {
                TextView tvTime = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_time, null);
                tvTime.setLayoutParams(params);
                mLinTagContainer.addView(tvTime);
            }

            // A price-drop tag appears when the old price exceeds the current one. With old 8000
            // and current 7500, the difference 500.0 is written with String.valueOf, so "500.0".
            // Both values must be numeric.
            double differPrice = Double.parseDouble(item.getOldMoney()) - Double.parseDouble(item.getMoney());
            if (differPrice > 0) {
                TextView tvTime = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_price, null);
                tvTime.setLayoutParams(params);
                tvTime.setText(String.format(mContext.getResources().getString(R.string.txt_second_hand_car_tag_price), String.valueOf(differPrice)));
                mLinTagContainer.addView(tvTime);
            }

            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getSetings())) {
                // Settings are "/"-separated and each non-empty part becomes one tag. With the -1
                // limit, a trailing "/" or a "//" gives an empty part, which is skipped.
                String[] labelList = item.getSetings().split("/", -1);
                for (String label : labelList) {
                    if (TextUtils.isEmpty(label)) {
                        continue;
                    }
                    // Each setting becomes its own tag view, sized by the shared params.
                    View labelView = LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_item, null);
                    TextView tvLabel = (TextView) labelView;
                    tvLabel.setLayoutParams(params);
                    tvLabel.setText(label);
                    mLinTagContainer.addView(tvLabel);
                }
            }

            // The transfer-count tag is added for every listing and is always the last tag in the
            // strip.
            View tagView = LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_item, null);
            TextView tvTransterTime = (TextView) tagView;
            tvTransterTime.setLayoutParams(params);
            tvTransterTime.setText(String.format(mContext.getResources().getString(R.string.txt_second_hand_car_tag_sale_count), item.getTransferTimes()));
            mLinTagContainer.addView(tvTransterTime);

            holder.setText(R.id.tv_price, Util.formatMoneyNoZero(String.valueOf(item.getMoney()), 1));
            // Delivery type 1 is self pickup (上门自提) and 2 is shipping (物流发车). Any other value
            // clears the text.
            if (item.getDeliveryMotoType() == 1) {
                holder.setText(R.id.tv_buy_type, "| 上门自提");
            } else if (item.getDeliveryMotoType() == 2) {
                holder.setText(R.id.tv_buy_type, "| 物流发车");
            } else {
                holder.setText(R.id.tv_buy_type, "");
            }

            // The buyer gets buyer actions (refund request, contact business, confirm receipt,
            // cancel, pay, cancel refund, platform intervention, detail). Anyone else is treated
            // as the seller, with contact customer, refuse and agree. Each status sets all eleven
            // buttons.
            if (item.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
                if (item.getStatus() == 0) {
                    // Buyer, status 0: awaiting payment in orange. The buyer can cancel or pay.
                    holder.setText(R.id.tv_status, "待付款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FFA700));

                    holder.setGone(R.id.tv_add_refund_apply, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_confirm_receive_car, true);
                    holder.setGone(R.id.tv_cancel_order, false);
                    holder.setGone(R.id.tv_pay, false);


                    holder.setGone(R.id.tv_refund_cancel, true);
                    holder.setGone(R.id.tv_platform_intervention, true);
                    holder.setGone(R.id.tv_order_detail, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_refund_refuse, true);
                    holder.setGone(R.id.tv_refund_agree, true);
                } else if (item.getStatus() == 2) {
                    // Buyer, status 2: waiting to receive the vehicle. The buyer can request a
                    // refund, contact the business, or confirm receipt.
                    holder.setText(R.id.tv_status, "待收车");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FF6C00));

                    holder.setGone(R.id.tv_add_refund_apply, false);
                    holder.setGone(R.id.tv_contact_business, false);
                    holder.setGone(R.id.tv_confirm_receive_car, false);
                    holder.setGone(R.id.tv_cancel_order, true);
                    holder.setGone(R.id.tv_pay, true);

                    holder.setGone(R.id.tv_refund_cancel, true);
                    holder.setGone(R.id.tv_platform_intervention, true);
                    holder.setGone(R.id.tv_order_detail, true);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_refund_refuse, true);
                    holder.setGone(R.id.tv_refund_agree, true);
                } else if (item.getStatus() == 3) {
                    // Buyer, status 3, refundStatus 1: a refund is in progress. The buyer can
                    // contact the business or withdraw the request. Other refund states change no
                    // buttons.
                    if (item.getRefundStatus() == 1) {
                        holder.setText(R.id.tv_status, "退款中");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));

                        holder.setGone(R.id.tv_add_refund_apply, true);
                        holder.setGone(R.id.tv_contact_business, false);
                        holder.setGone(R.id.tv_confirm_receive_car, true);
                        holder.setGone(R.id.tv_cancel_order, true);
                        holder.setGone(R.id.tv_pay, true);

                        holder.setGone(R.id.tv_refund_cancel, false);
                        holder.setGone(R.id.tv_platform_intervention, true);
                        holder.setGone(R.id.tv_order_detail, true);
                        holder.setGone(R.id.tv_contact_customer, true);
                        holder.setGone(R.id.tv_refund_refuse, true);
                        holder.setGone(R.id.tv_refund_agree, true);
                    } else if (item.getRefundStatus() == 4) {
                        // Buyer, refundStatus 4: the business refused. Platform intervention is
                        // offered along with withdrawing the refund request.
                        holder.setText(R.id.tv_status, "商家拒绝退款");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));

                        holder.setGone(R.id.tv_add_refund_apply, true);
                        holder.setGone(R.id.tv_contact_business, false);
                        holder.setGone(R.id.tv_confirm_receive_car, true);
                        holder.setGone(R.id.tv_cancel_order, true);
                        holder.setGone(R.id.tv_pay, true);

                        holder.setGone(R.id.tv_refund_cancel, false);
                        holder.setGone(R.id.tv_platform_intervention, false);
                        holder.setGone(R.id.tv_order_detail, true);
                        holder.setGone(R.id.tv_contact_customer, true);
                        holder.setGone(R.id.tv_refund_refuse, true);
                        holder.setGone(R.id.tv_refund_agree, true);
                    }
                } else if (item.getStatus() == 6) {
                    // Buyer, status 6: deal complete (交易成功) in green. Detail and contact business
                    // are offered.
                    holder.setText(R.id.tv_status, "交易成功");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_02A112));

                    holder.setGone(R.id.tv_add_refund_apply, true);
                    holder.setGone(R.id.tv_contact_business, false);
                    holder.setGone(R.id.tv_confirm_receive_car, true);
                    holder.setGone(R.id.tv_cancel_order, true);
                    holder.setGone(R.id.tv_pay, true);

                    holder.setGone(R.id.tv_refund_cancel, true);
                    holder.setGone(R.id.tv_platform_intervention, true);
                    holder.setGone(R.id.tv_order_detail, false);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_refund_refuse, true);
                    holder.setGone(R.id.tv_refund_agree, true);
                } else if (item.getStatus() == -10) {
                    // Buyer, status -10: refunded, in grey. Detail and contact business stay
                    // available.
                    holder.setText(R.id.tv_status, "已退款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_B1B1B1));

                    holder.setGone(R.id.tv_add_refund_apply, true);
                    holder.setGone(R.id.tv_contact_business, false);
                    holder.setGone(R.id.tv_confirm_receive_car, true);
                    holder.setGone(R.id.tv_cancel_order, true);
                    holder.setGone(R.id.tv_pay, true);

                    holder.setGone(R.id.tv_refund_cancel, true);
                    holder.setGone(R.id.tv_platform_intervention, true);
                    holder.setGone(R.id.tv_order_detail, false);
                    holder.setGone(R.id.tv_contact_customer, true);
                    holder.setGone(R.id.tv_refund_refuse, true);
                    holder.setGone(R.id.tv_refund_agree, true);
                }
            } else {
                // Seller side: contact customer is shown in every status listed here. Status 0 is
                // waiting for the buyer's payment, so no other action.
                if (item.getStatus() == 0) {
                    holder.setText(R.id.tv_status, "待付款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FFA700));

                    holder.setGone(R.id.tv_add_refund_apply, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_confirm_receive_car, true);
                    holder.setGone(R.id.tv_cancel_order, true);
                    holder.setGone(R.id.tv_pay, true);

                    holder.setGone(R.id.tv_refund_cancel, true);
                    holder.setGone(R.id.tv_platform_intervention, true);
                    holder.setGone(R.id.tv_order_detail, true);
                    holder.setGone(R.id.tv_contact_customer, false);
                    holder.setGone(R.id.tv_refund_refuse, true);
                    holder.setGone(R.id.tv_refund_agree, true);


                } else if (item.getStatus() == 2) {
                    // Seller, status 2: awaiting dispatch (待发车). Only contact customer.
                    holder.setText(R.id.tv_status, "待发车");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FF6C00));

                    holder.setGone(R.id.tv_add_refund_apply, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_confirm_receive_car, true);
                    holder.setGone(R.id.tv_cancel_order, true);
                    holder.setGone(R.id.tv_pay, true);

                    holder.setGone(R.id.tv_refund_cancel, true);
                    holder.setGone(R.id.tv_platform_intervention, true);
                    holder.setGone(R.id.tv_order_detail, true);
                    holder.setGone(R.id.tv_contact_customer, false);
                    holder.setGone(R.id.tv_refund_refuse, true);
                    holder.setGone(R.id.tv_refund_agree, true);
                } else if (item.getStatus() == 3) {
                    // Seller, status 3, refundStatus 1: the buyer asked for a refund (退款申请). The
                    // seller can refuse or agree.
                    if (item.getRefundStatus() == 1) {
                        holder.setText(R.id.tv_status, "退款申请");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));

                        holder.setGone(R.id.tv_add_refund_apply, true);
                        holder.setGone(R.id.tv_contact_business, true);
                        holder.setGone(R.id.tv_confirm_receive_car, true);
                        holder.setGone(R.id.tv_cancel_order, true);
                        holder.setGone(R.id.tv_pay, true);

                        holder.setGone(R.id.tv_refund_cancel, true);
                        holder.setGone(R.id.tv_platform_intervention, true);
                        holder.setGone(R.id.tv_order_detail, true);
                        holder.setGone(R.id.tv_contact_customer, false);
                        holder.setGone(R.id.tv_refund_refuse, false);
                        holder.setGone(R.id.tv_refund_agree, false);
                    } else if (item.getRefundStatus() == 4) {
                        // Seller, refundStatus 4: the seller already refused. Detail and contact
                        // customer remain.
                        holder.setText(R.id.tv_status, "已拒绝退款");
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));

                        holder.setGone(R.id.tv_add_refund_apply, true);
                        holder.setGone(R.id.tv_contact_business, true);
                        holder.setGone(R.id.tv_confirm_receive_car, true);
                        holder.setGone(R.id.tv_cancel_order, true);
                        holder.setGone(R.id.tv_pay, true);

                        holder.setGone(R.id.tv_refund_cancel, true);
                        holder.setGone(R.id.tv_platform_intervention, true);
                        holder.setGone(R.id.tv_order_detail, false);
                        holder.setGone(R.id.tv_contact_customer, false);
                        holder.setGone(R.id.tv_refund_refuse, true);
                        holder.setGone(R.id.tv_refund_agree, true);
                    }
                } else if (item.getStatus() == 6) {
                    // Seller, status 6: deal complete. Detail and contact customer.
                    holder.setText(R.id.tv_status, "交易成功");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_02A112));

                    holder.setGone(R.id.tv_add_refund_apply, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_confirm_receive_car, true);
                    holder.setGone(R.id.tv_cancel_order, true);
                    holder.setGone(R.id.tv_pay, true);

                    holder.setGone(R.id.tv_refund_cancel, true);
                    holder.setGone(R.id.tv_platform_intervention, true);
                    holder.setGone(R.id.tv_order_detail, false);
                    holder.setGone(R.id.tv_contact_customer, false);
                    holder.setGone(R.id.tv_refund_refuse, true);
                    holder.setGone(R.id.tv_refund_agree, true);
                } else if (item.getStatus() == -10) {
                    // Seller, status -10: refunded, in grey. Detail and contact customer.
                    holder.setText(R.id.tv_status, "已退款");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_B1B1B1));

                    holder.setGone(R.id.tv_add_refund_apply, true);
                    holder.setGone(R.id.tv_contact_business, true);
                    holder.setGone(R.id.tv_confirm_receive_car, true);
                    holder.setGone(R.id.tv_cancel_order, true);
                    holder.setGone(R.id.tv_pay, true);

                    holder.setGone(R.id.tv_refund_cancel, true);
                    holder.setGone(R.id.tv_platform_intervention, true);
                    holder.setGone(R.id.tv_order_detail, false);
                    holder.setGone(R.id.tv_contact_customer, false);
                    holder.setGone(R.id.tv_refund_refuse, true);
                    holder.setGone(R.id.tv_refund_agree, true);
                }
            }
        }
    }
}
