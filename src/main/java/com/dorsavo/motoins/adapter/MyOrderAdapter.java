/*
 * Shows a mixed list of insurance orders in a RecyclerView and routes each tap to the screen that
 * fits the order's type and status. getItemViewType and onCreateViewHolder pick one of four row
 * layouts from the item class, its order type and the adapter's mType. onBindViewHolder fills that
 * row for the same case and wires its click listeners. Motorcycle rows go through
 * handleOrderClick, which may first load the full order detail through a model. Other rows load
 * their detail in their own listeners. One shared loading dialog is shown before each detail
 * request and dismissed in that request's callbacks; a delete mode lets motorcycle rows be ticked
 * and gathered by getSelectedItemId.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.bean.NonMotorSummary;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.module.buyNonMotorIns.NonMotorInsActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwConfirmNow1Activity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwOrderDetailNowActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessUpLoadImgActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.UpLoadCustomProductPicActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRiderWebViewActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.TiananPayWebViewActivity2;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.TiananUploadPicOnlineActivity;
import com.dorsavo.motoins.module.me.myOrder.MyNonMotorInsDetailActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.me.myOrder.QueryExpressInfoActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.Date;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given, not copied, so later changes by the caller show up here after a notify
     * call. Items are MotoInsOrderSummary or NonMotorSummary objects.
     */
    private List<Object> mList;
    /**
     * Used both as the Context for models and dialogs and as the host that every detail screen is
     * started from.
     */
    private FragmentActivity mContext;
    /**
     * Loads the full order behind a tapped row, for both motorcycle and non-motor orders.
     */
    private MyOrderModel mMyOrderModel;
    /**
     * One loading dialog shared by every row. Each request shows it, and each success or error
     * callback dismisses it.
     */
    private Dialog mDialog;
    /**
     * Selects the row layout and the binding branch: 1 and 4 are motorcycle lists (4 adds merchant
     * details and routes to merchant-side screens), 2 is non-motor orders, and any other value
     * uses the non-motor insurance layout.
     */
    private int mType;
    private int userId;
    private int foursId;
    
    /**
     * Changes only through setIsDeleteMode. When true, rows of mType 1 show a select icon, and
     * tapping a row toggles its selection instead of opening it.
     */
    private boolean isDeleteMode = false;

    public MyOrderAdapter(FragmentActivity context, List<Object> list, int type) {
        mContext = context;
        mList = list;
        mMyOrderModel = new MyOrderModel(context);
        mDialog = DialogUtil.getDialog(context);
        mType = type;
        userId = CommonUtils.getUserId(mContext);
        foursId = CommonUtils.getMerchantId(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Items that are neither summary class fall through and get view type 0, the same as
        // motorcycle summaries.
        int mItemViewType = 0;
        if (mList.get(position) instanceof MotoInsOrderSummary) {
            return 0;
        } else if (mList.get(position) instanceof NonMotorSummary) {
            // Only an order type of 1 gets its own layout in onCreateViewHolder. Any other value
            // falls back to the layout picked by mType.
            return ((NonMotorSummary) mList.get(position)).getOrderType();
        }
        return mItemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Must agree with onBindViewHolder, which casts the holder to ViewHolderTeamYw only when
        // the item's order type is 1. Any other type gets a holder chosen by mType, and the binder
        // casts it the same way.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_team_yw, parent, false);
            holder = new ViewHolderTeamYw(v);
        } else {
            if (mType == 1 || mType == 4) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_moto_order, parent, false);
                holder = new MotoOrderViewHolder(v);
            } else if (mType == 2) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_non_moto_order, parent, false);
                holder = new NonMotoOrderViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_non_moto_ins, parent, false);
                holder = new NonMotorInsViewHolder(v);
            }
        }

        return holder;
    }


    /**
     * Turning delete mode off clears every selection for mType 1. It casts each item, so that list
     * is expected to hold only MotoInsOrderSummary entries. Turning it on keeps existing
     * selections. Either way the whole list is rebound so the select icons appear or disappear.
     */
    public void setIsDeleteMode(boolean flag) {
        isDeleteMode = flag;

        if (!flag) {
            if (mType == 1) {
                for (int i = 0; i < mList.size(); i++) {
                    ((MotoInsOrderSummary) mList.get(i)).setSelected(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Builds "motoIds=otherIds": selected MotoInsOrderSummary ids with data type 0 go to the left,
     * all other selected ones to the right, each side comma-joined. For example, selected ids 5
     * and 7 (type 0) and 9 (other type) give "5,7=9", and only 5 and 7 give "5,7=". An empty list,
     * or one with nothing selected, gives "".
     */
    public String getSelectedItemId() {
        if (mList == null || mList.size() == 0) {
            return "";
        } else {
            String idForMotoIns = "";
            String idForOther = "";
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i) instanceof MotoInsOrderSummary) {
                    MotoInsOrderSummary summary = (MotoInsOrderSummary) mList.get(i);
                    if (summary.isSelected()) {
                        if (summary.getDataType() == 0) {
                            idForMotoIns += summary.getOrderId() + ",";
                        } else {
                            idForOther += summary.getOrderId() + ",";
                        }
                    }
                }
            }

            // Drops the trailing comma the loop leaves after the last id, so "5,7," becomes "5,7".
            // An empty side stays empty.
            idForMotoIns = idForMotoIns.equals("") ? idForMotoIns : idForMotoIns.substring(0, idForMotoIns.length() - 1);
            idForOther = idForOther.equals("") ? idForOther : idForOther.substring(0, idForOther.length() - 1);

            String result = idForMotoIns + "=" + idForOther;
            // No selection leaves only the separator, which is turned into "" so callers can test
            // for an empty result.
            if (result.equals("=")) {
                result = "";
            }

            return result;
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only NonMotorSummary items carry an order type. Motorcycle summaries keep 0, so they
        // always fall through to the mType branches.
        int dataType = 0;
        if (mList.get(position) instanceof NonMotorSummary) {
            dataType = ((NonMotorSummary) mList.get(position)).getOrderType();
        }
        // Team row: shows product, insured person, activity name, cover period and status text.
        if (dataType == 1) {
            NonMotorSummary orderSummary = (NonMotorSummary) mList.get(position);
            ViewHolderTeamYw viewHolderTeamYw = (ViewHolderTeamYw) holder;
            viewHolderTeamYw.tvInsuranceName.setText(orderSummary.getProduct_name());
            viewHolderTeamYw.tvInsurancePersonName.setText(orderSummary.getInsuredName());
            viewHolderTeamYw.tvCompanyName.setText(orderSummary.getActivity_name());
            // Start and end times are epoch milliseconds. Both are formatted as dates and joined
            // with " 至 ", for example "2023-01-01 至 2023-12-31".
            viewHolderTeamYw.tvInsuranceTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(orderSummary.getStart_time())) +
                    " 至 " + TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(orderSummary.getEnd_time())));
            viewHolderTeamYw.tvStatus.setText(orderSummary.getStatusStr());

            viewHolderTeamYw.mLayoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that come too close together are ignored, so one tap cannot start two
                    // requests or open two screens.
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    mDialog.show();
                    mMyOrderModel.getNonOrderDetail(orderSummary.getOrder_id(), new MyOrderModel.OnGetNonOrderDetail() {
                        @Override
                        public void onSuccess(NonMotorOrderDetail detial) {
                            mDialog.dismiss();

                            Bundle bundle = new Bundle();
                            // Status 2, 4 or 6 opens the order-detail screen, which only needs the
                            // order id. Any other status opens the confirm screen with the loaded
                            // detail, the order id, the day count between start and end date, and
                            // the product id.
                            if (orderSummary.getStatus() == 2 || orderSummary.getStatus() == 4 || orderSummary.getStatus() == 6) {
                                bundle.putString("order_id", String.valueOf(orderSummary.getOrder_id()));
                                ActivityUtil.next(mContext, RideYwOrderDetailNowActivity.class, bundle, -1);
                            } else {
                                bundle.putSerializable("order", detial);
                                bundle.putString("order_id", String.valueOf(orderSummary.getOrder_id()));
                                // The day count is taken from the two dates formatted as
                                // yyyy-MM-dd text, not from the raw millisecond values.
                                bundle.putString("days", String.valueOf(DateUtil.getDaysDiff(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(orderSummary.getStart_time()))
                                        , TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(orderSummary.getEnd_time())))));
                                bundle.putString("product_id", String.valueOf(detial.getProduct_id()));
                                ActivityUtil.next(mContext, RideYwConfirmNow1Activity.class, bundle, -1);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            mDialog.dismiss();
                            ToastUtil.showToastShort(mContext, msg);
                        }
                    });
                }
            });
        } else if (mType == 1) {
            MotoOrderViewHolder mHolder = (MotoOrderViewHolder) holder;
            // The merchant block belongs only to the mType 4 list, so it is hidden here. Recycled
            // rows may still show it from an earlier bind.
            mHolder.layoutMerchantInfo.setVisibility(View.GONE);
            final MotoInsOrderSummary orderSummary = (MotoInsOrderSummary) mList.get(position);
            
            mHolder.layout_bottom_button.setVisibility(View.GONE);
            // Outside delete mode the select icon is GONE. In delete mode, status 6 rows get
            // INVISIBLE, which keeps the icon's space so those rows stay aligned, and all other
            // rows get VISIBLE.
            mHolder.iv_select.setVisibility(isDeleteMode ? (orderSummary.getStatus() == 6 ? View.INVISIBLE : View.VISIBLE) : View.GONE);
            mHolder.iv_select.setSelected(orderSummary.isSelected());

            mHolder.mTvStatus.setText(orderSummary.getStatusStr());
            mHolder.mTvStatus.setVisibility(View.VISIBLE);
            mHolder.mTvOwnerName.setText(orderSummary.getOwnername());

            // With no plate the block becomes INVISIBLE, not GONE, so the row keeps its layout.
            // The value "*-*" is shown as the text for a new, unregistered vehicle.
            if (TextUtils.isEmpty(orderSummary.getLicenseplate())) {
                mHolder.layout_license_plate.setVisibility(View.INVISIBLE);
            } else {
                mHolder.layout_license_plate.setVisibility(View.VISIBLE);
                mHolder.mTvLicensePlate.setText(orderSummary.getLicenseplate().equals("*-*") ? "新车未上牌" : orderSummary.getLicenseplate());
            }

            mHolder.mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(orderSummary.getStartdate())));
            // The order date goes through DateUtil, while the start date above uses the shared
            // TimeUtil formatter. Both are shown as yyyy-MM-dd.
            mHolder.m_tv_order_date.setText(DateUtil.timestampToMsDate(orderSummary.getOrderDate(), "yyyy-MM-dd"));
            if (orderSummary.isNeedWxPayGuide()) { //投保与支付分离状态
                // The express-info button doubles as a payment-guide button. With a guide it is
                // always shown, labelled for payment; otherwise it is only shown at status 6.
                mHolder.mTvQueryExpressInfo.setVisibility(View.VISIBLE);
                mHolder.mTvQueryExpressInfo.setText("支付说明");
            } else {
                mHolder.mTvQueryExpressInfo.setText("查询配送信息");
                mHolder.mTvQueryExpressInfo.setVisibility(orderSummary.getStatus() == 6 ? View.VISIBLE : View.INVISIBLE);
            }


            mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    if (isDeleteMode) {
                        // In delete mode, status 6 rows ignore taps. Any other row flips its
                        // selected flag and rebinds just that position, which refreshes its select
                        // icon.
                        if (orderSummary.getStatus() == 6) {//交易成功不能删除
                        } else {
                            //删除模式
                            orderSummary.setSelected(!orderSummary.isSelected());
                            notifyItemChanged(position);
                        }
                    } else {
                        // Outside delete mode the tap goes to the shared routing in
                        // handleOrderClick, the same as in the mType 4 list.
                        handleOrderClick(orderSummary);
                    }
                }
            });

            mHolder.mTvQueryExpressInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    // The same listener serves both labels. With a payment guide it opens the
                    // guide URL in a browser screen; otherwise it opens express tracking, but only
                    // for status 6 orders.
                    if (orderSummary.isNeedWxPayGuide()) { //投保与支付状态分离
                        BrowserWebViewActivity.startActivity(mContext, orderSummary.getWxPayGuideUrl(), null);
                    } else {
                        if (orderSummary.getStatus() != 6) return; //交易成功才可以查询
                        QueryExpressInfoActivity.startActivity(mContext, orderSummary.getOrderId());
                    }
                }
            });
            // A start date of 0 hides the date block. The text above was still filled from that 0
            // value.
            if (orderSummary.getStartdate() == 0) {
                mHolder.mLayoutStartDate.setVisibility(View.GONE);
            } else {
                mHolder.mLayoutStartDate.setVisibility(View.VISIBLE);
            }
            mHolder.mTvCompanyName.setText(orderSummary.getCompanyname());
            mHolder.mIvDot.setVisibility(orderSummary.getIsNeedDot() == 1 ? View.VISIBLE : View.GONE);

            // Company names containing "驾照" are shown as a service rather than a policy: the start
            // date and the express button are hidden, and both title labels are changed. The else
            // branch sets the titles back, because recycled rows may carry the other labels.
            if (orderSummary.getCompanyname().contains("驾照")) {
                mHolder.mLayoutStartDate.setVisibility(View.GONE);
                mHolder.tv_company_name_title.setText("服务类型：");
                mHolder.tv_owner_name_title.setText("客户姓名：");
                mHolder.mTvQueryExpressInfo.setVisibility(View.INVISIBLE);
            } else {
                mHolder.tv_owner_name_title.setText("被保险人：");
                mHolder.tv_company_name_title.setText("投保公司：");
            }

            // Runs last, so an order that needs no express info always hides the button, even when
            // a payment guide made it visible above.
            if (!orderSummary.isNeedExpressInfo()) {
                mHolder.mTvQueryExpressInfo.setVisibility(View.INVISIBLE);
            }

        } else if (mType == 4) {
            // Merchant-side list: like mType 1, but with a row number, merchant, admin and opener
            // names, callable phone fields and a problem note. It has no selection or payment
            // guide.
            MotoOrderViewHolder mHolder = (MotoOrderViewHolder) holder;
            final MotoInsOrderSummary orderSummary = (MotoInsOrderSummary) mList.get(position);
            
            mHolder.layoutMerchantInfo.setVisibility(View.VISIBLE);
            mHolder.tv_number.setVisibility(View.VISIBLE);
            // Evaluated left to right, so the int sum is formed before the concatenation: position
            // 2 gives 2 + 1 = 3, then "3".
            mHolder.tv_number.setText(position + 1 + "");
            mHolder.iv_select.setVisibility(View.GONE);
            mHolder.mTvStatus.setText(orderSummary.getStatusStr());
            mHolder.mTvStatus.setVisibility(View.VISIBLE);
            mHolder.mTvOwnerName.setText(orderSummary.getOwnername());
            mHolder.mTvQueryExpressInfo.setVisibility(orderSummary.getStatus() == 6 ? View.VISIBLE : View.INVISIBLE);
            mHolder.tv_order_phone.setText(orderSummary.getOrderPhone());

            mHolder.layout_order_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showCallDialog(mContext, orderSummary.getOrderPhone());
                }
            });

            if (TextUtils.isEmpty(orderSummary.getLicenseplate())) {
                mHolder.layout_license_plate.setVisibility(View.INVISIBLE);
            } else {
                mHolder.layout_license_plate.setVisibility(View.VISIBLE);
                mHolder.mTvLicensePlate.setText(orderSummary.getLicenseplate().equals("*-*") ? "新车未上牌" : orderSummary.getLicenseplate());
            }

            mHolder.mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(orderSummary.getStartdate())));
            mHolder.mTvQueryExpressInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here the status check comes before the fast-click guard, so taps on
                    // non-status-6 rows return without touching the guard.
                    if (orderSummary.getStatus() != 6) return; //交易成功才可以查询
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    QueryExpressInfoActivity.startActivity(mContext, orderSummary.getOrderId());
                }
            });
            if (orderSummary.getStartdate() == 0) {
                mHolder.mLayoutStartDate.setVisibility(View.GONE);
            } else {
                mHolder.mLayoutStartDate.setVisibility(View.VISIBLE);
            }

            // This label override runs after the start-date check, so "驾照" rows hide the date even
            // when a start date is set.
            if (orderSummary.getCompanyname().contains("驾照")) {
                mHolder.mLayoutStartDate.setVisibility(View.GONE);
                mHolder.tv_company_name_title.setText("服务类型：");
                mHolder.tv_owner_name_title.setText("客户姓名：");
                mHolder.mTvQueryExpressInfo.setVisibility(View.INVISIBLE);
            } else {
                mHolder.tv_owner_name_title.setText("被保险人：");
                mHolder.tv_company_name_title.setText("投保公司：");
            }

            mHolder.mTvCompanyName.setText(orderSummary.getCompanyname());
            mHolder.mIvDot.setVisibility(orderSummary.getIsNeedDot() == 1 ? View.VISIBLE : View.GONE);

            mHolder.tv_merchant_name.setText(orderSummary.getFoursName());
            mHolder.tv_merchant_admin_name.setText(orderSummary.getFoursAdminName());
            mHolder.tv_openner_name.setText(orderSummary.getOpennerName());
            mHolder.tv_merchant_admin_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showCallDialog(mContext, orderSummary.getFoursAdminPhone());
                }
            });

            // An empty problem note hides its view entirely. Otherwise the note is shown as given.
            if (TextUtils.isEmpty(orderSummary.getProblem())) {
                mHolder.tv_problem.setVisibility(View.GONE);
            } else {
                mHolder.tv_problem.setVisibility(View.VISIBLE);
                mHolder.tv_problem.setText(orderSummary.getProblem());
            }

            mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }

                    handleOrderClick(orderSummary);
                }
            });
            // As in the mType 1 branch, this runs after the status-based visibility, so it has the
            // final say on the express button.
            if (!orderSummary.isNeedExpressInfo()) {
                mHolder.mTvQueryExpressInfo.setVisibility(View.INVISIBLE);
            }

        } else if (mType == 2) {
            // Non-motor order row: product, insured person, status, order time and premium.
            NonMotoOrderViewHolder orderViewHolder = (NonMotoOrderViewHolder) holder;
            final NonMotorSummary nonMotorSummary = (NonMotorSummary) mList.get(position);
            orderViewHolder.mTvName.setText(nonMotorSummary.getProduct_name());
            orderViewHolder.mTvRecognizeeName.setText("被保人："+nonMotorSummary.getInsuredName());
            orderViewHolder.mTvStatus.setText(nonMotorSummary.getStatusStr());
            orderViewHolder.mTvOrderTime.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(new Date(nonMotorSummary.getOrder_time())));

            // A premium of 0 is shown as a free gift. Any other amount goes through
            // DisplayUtil.conversionYuan with the second argument 1.
            if (nonMotorSummary.getPremium() == 0) {
                orderViewHolder.mTvPrice.setText("总保费：免费赠送");
            } else {
                orderViewHolder.mTvPrice.setText("总保费：" + DisplayUtil.conversionYuan(nonMotorSummary.getPremium(), 1));
            }

            orderViewHolder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    mDialog.show();
                    // Product id 32 is sent to the electric-car screens. Every other product needs
                    // a second request for the product detail before a screen can open.
                    mMyOrderModel.getNonOrderDetail(nonMotorSummary.getOrder_id(), new MyOrderModel.OnGetNonOrderDetail() {
                        @Override
                        public void onSuccess(NonMotorOrderDetail detial) {
                            mDialog.dismiss();
                            if (detial.getProduct_id() == 32) {
                                Bundle bundle = new Bundle();
                                // Status 0 or 2 opens the edit screen, keyed by product id plus
                                // order id. Any other status opens the read-only detail screen,
                                // whose "id" entry holds the order id instead.
                                if (nonMotorSummary.getStatus() == 0 || nonMotorSummary.getStatus() == 2) {
                                    bundle.putString("id", String.valueOf(detial.getProduct_id()));
                                    bundle.putString("order_id", String.valueOf(nonMotorSummary.getOrder_id()));
                                    ActivityUtil.next(mContext, ElectricCarOrderEditActivity.class, bundle, -1);
                                } else {
                                    bundle.putString("id", String.valueOf(nonMotorSummary.getOrder_id()));
                                    ActivityUtil.next(mContext, ElectricCarOrderDetailActivity.class, bundle, true);

                                }
                            } else {
                                // The nested request reuses the same loading dialog. The first
                                // callback already dismissed it, so these callbacks dismiss it
                                // again only as a no-op.
                                NonMotorInsModel model = new NonMotorInsModel(mContext);
                                model.getProductDetail(detial.getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                    @Override
                                    public void onSuccess(NonMotorInsDetailItem item) {
                                        mDialog.dismiss();
                                        // A product code containing "HUIZE" opens the web-based
                                        // purchase page for that order. Every other product opens
                                        // the native purchase screen with both the product and the
                                        // order detail.
                                        if (item.getProductCode().contains("HUIZE")) {
                                            HuizeRiderWebViewActivity.startActivity(mContext, item, nonMotorSummary.getOrder_id());
                                        } else {
                                            NonMotorInsActivity.startActivity(mContext, item, detial);
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        mDialog.dismiss();
                                        ToastUtil.showToastShort(mContext, msg);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            mDialog.dismiss();
                            ToastUtil.showToastShort(mContext, msg);
                        }
                    });

                }
            });
        } else {
            // Fallback row for any other mType: shows the cover dates, and a tap only opens the
            // detail screen by order id, without a request here.
            NonMotorInsViewHolder orderViewHolder = (NonMotorInsViewHolder) holder;
            final NonMotorSummary nonMotorSummary = (NonMotorSummary) mList.get(position);
            orderViewHolder.mTvName.setText(nonMotorSummary.getProduct_name());
            orderViewHolder.mTvRecognizeeName.setText("被保险人："+nonMotorSummary.getInsuredName());
            orderViewHolder.mTvStartDate.setText("起保日期："+TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(nonMotorSummary.getStart_time())));
            orderViewHolder.mTvEndDate.setText("终保日期："+TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(nonMotorSummary.getEnd_time())));
            orderViewHolder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    MyNonMotorInsDetailActivity.startActivity(mContext, nonMotorSummary.getOrder_id());
                }
            });
        }
    }

    /**
     * Routes a motorcycle-list tap. A pay URL wins over everything else. Otherwise data type 0
     * loads the motorcycle order and branches on its status, and any other data type is a custom
     * product, which reacts only at status 2 or 5.
     */
    private void handleOrderClick(final MotoInsOrderSummary orderSummary) {

        // Any order with a pending payment link opens the payment page directly, whatever its
        // status or data type, and no detail is fetched.
        if (!TextUtils.isEmpty(orderSummary.getPayUrl())) {
            TiananPayWebViewActivity2.startActivity(mContext, orderSummary.getPayUrl(), orderSummary.getOrderId());
        } else {
            if (orderSummary.getDataType() == 0) {
                //摩托车订单
                mDialog.show();
                mMyOrderModel.getOrderDetail(orderSummary.getOrderId(), new MyOrderModel.OnGetOrderDetailResultListener() {
                    @Override
                    public void onSuccess(MotoOrderDetial detial) {
                        // The branch uses the status of the freshly loaded detail, not the one
                        // cached in the list item.
                        switch (detial.getStatus()) {
                            case 0:
                                // For status 0, "JQ_YW" feedback opens the fast-price screen with
                                // the detail. Other orders reopen product selection with the saved
                                // vehicle info.
                                if (detial.getFeedback().equals("JQ_YW")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("orderDetial", detial);
                                    ActivityUtil.next(mContext, JqFastPriceActivity.class, bundle, -1);
                                } else {
                                    MotoInfo motoInfo = detial.getMotoInfo();
                                    // Start dates earlier than the earliest selectable date are
                                    // raised to it, and later ones are kept. For example, with an
                                    // earliest date E and a saved start of E minus one day, E is
                                    // used.
                                    motoInfo.setJqStartDate(detial.getStartdate() < TimeUtil.getCanSelectedEarliestStartDate()
                                            ? TimeUtil.getCanSelectedEarliestStartDate() : detial.getStartdate());
                                    motoInfo.setSyStartDate(detial.getBusinessstart() < TimeUtil.getCanSelectedEarliestStartDate()
                                            ? TimeUtil.getCanSelectedEarliestStartDate() : detial.getBusinessstart());
                                    motoInfo.setOrderSubmitType(detial.getOrderSubmitFrom());
                                    BusinessProductActivity.startActivity(mContext, motoInfo);
                                }
                                break;
                            case 1:
                                // Status 1 acts only on "JQ_YW" orders. Otherwise nothing opens
                                // and the dialog is simply dismissed below.
                                if (detial.getFeedback().equals("JQ_YW")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("orderDetial", detial);
                                    ActivityUtil.next(mContext, JqFastPriceActivity.class, bundle, -1);
                                }
                                break;
                            // The result bean carries the order, vehicle, owner and company ids
                            // that the upload screens need to resubmit documents.
                            case 2:
                                //提交资料
                                SubmitMotoInfoResultBean submitMotoInfoResultBean = new SubmitMotoInfoResultBean(
                                        detial.getId(), detial.getMotoInfo().getId(), detial.getMotoInfo().getOwnerId(), detial.getCompanyid());
                                UserAddress address = null;
                                // A delivery address is passed only when name, address and phone
                                // are all non-empty. Otherwise the upload screen gets null.
                                if (!TextUtils.isEmpty(detial.getRecievename())
                                        && !TextUtils.isEmpty(detial.getRecieveaddress())
                                        && !TextUtils.isEmpty(detial.getRecievephone())) {
                                    address = new UserAddress();
                                    address.setAddress(detial.getRecieveaddress());
                                    address.setRecieverName(detial.getRecievename());
                                    address.setPhone(detial.getRecievephone());
                                }

                                // The mType 1 and 4 branches make identical calls. Another mType
                                // reaches no screen, though the dialog is still dismissed.
                                if (mType == 1) {
                                    if (detial.getFeedback().equals("JQ_YW")) {
                                        // "JQ_YW" orders use the online upload screen, which also
                                        // gets the order id as text. The rest use the business
                                        // upload screen, without it.
                                        TiananUploadPicOnlineActivity.startActivity(mContext,
                                                detial.getMotoInfo(), submitMotoInfoResultBean, true, address, false,
                                                detial.getRemark(), orderSummary.getProblem(), String.valueOf(orderSummary.getOrderId()));
                                    } else {
                                        BusinessUpLoadImgActivity.startActivity(mContext,
                                                detial.getMotoInfo(), submitMotoInfoResultBean, true, address, false,
                                                detial.getRemark(), orderSummary.getProblem());
                                    }
                                } else if (mType == 4) {
                                    if (detial.getFeedback().equals("JQ_YW")) {
                                        TiananUploadPicOnlineActivity.startActivity(mContext,
                                                detial.getMotoInfo(), submitMotoInfoResultBean, true, address, false,
                                                detial.getRemark(), orderSummary.getProblem(), String.valueOf(orderSummary.getOrderId()));
                                    } else {
                                        BusinessUpLoadImgActivity.startActivity(mContext,
                                                detial.getMotoInfo(), submitMotoInfoResultBean, true, address, false,
                                                detial.getRemark(), orderSummary.getProblem());
                                    }
                                }
                                break;
                            // Every other status shows the order detail. The merchant list also
                            // passes the list summary and a true flag.
                            default:
                                if (mType == 1) {
                                    MyOrderDetailActivity.startActivity(mContext, detial);
                                } else if (mType == 4) {
                                    MyOrderDetailActivity.startActivity(mContext, detial, orderSummary, true);
                                }
                                break;
                        }
                        // Dismissed only after the switch, so the dialog stays up while the next
                        // screen is being started.
                        mDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        mDialog.dismiss();
                        ToastUtil.showToast(mContext, msg, Toast.LENGTH_SHORT);
                    }
                });
            } else {
                //自定义产品订单
                final CustomProductModel model = new CustomProductModel(mContext);
                // Custom-product orders react only to status 2 or 5. Other statuses do nothing,
                // and no dialog is shown.
                switch (orderSummary.getStatus()) {
                    case 2:
                        mDialog.show();
                        model.getCustomProductOrderDetail(orderSummary.getOrderId(), new CustomProductModel.OnGetCustomProductOrderDetailListener() {
                            @Override
                            public void onSuccess(final CustomProductOrderDetail detail) {
                                // Status 2: builds the payment bean from the loaded detail and the
                                // list's order id, then opens the picture upload screen. The mType
                                // 4 call adds the remark, the problem note and extra flags.
                                CustomProductPayBean customProductPayBean = new CustomProductPayBean();
                                customProductPayBean.setMotoBuyDate(detail.getBuyCarDate());
                                customProductPayBean.setMcOrderId(orderSummary.getOrderId());
                                customProductPayBean.setCompanyId(detail.getCompanyId());
                                UserAddress address = null;
                                // The same all-three-fields rule as for motorcycle orders decides
                                // whether an address is passed or null.
                                if (!TextUtils.isEmpty(detail.getRecieveName())
                                        && !TextUtils.isEmpty(detail.getRecieveAddress())
                                        && !TextUtils.isEmpty(detail.getRecievePhone())) {
                                    address = new UserAddress();
                                    address.setAddress(detail.getRecieveAddress());
                                    address.setRecieverName(detail.getRecieveName());
                                    address.setPhone(detail.getRecievePhone());
                                }
                                if (mType == 1) {
                                    UpLoadCustomProductPicActivity.startActivity(
                                            mContext, customProductPayBean, true, address, detail, detail.getProductType());
                                } else if (mType == 4) {
                                    UpLoadCustomProductPicActivity.startActivity(
                                            mContext, customProductPayBean, true, address, detail, true,
                                            detail.getRemark(), orderSummary.getProblem(), detail.getProductType(), false);
                                }
                                mDialog.dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                mDialog.dismiss();
                                ToastUtil.showToastShort(mContext, msg);
                            }
                        });
                        break;
                    case 5:
                        // Status 5 opens the custom-product detail screen with the address.
                        mDialog.show();

                        model.getCustomProductOrderDetail(orderSummary.getOrderId(), new CustomProductModel.OnGetCustomProductOrderDetailListener() {
                            @Override
                            public void onSuccess(final CustomProductOrderDetail detail) {

                                UserAddress address = null;
                                if (!TextUtils.isEmpty(detail.getRecieveName())
                                        && !TextUtils.isEmpty(detail.getRecieveAddress())
                                        && !TextUtils.isEmpty(detail.getRecievePhone())) {
                                    address = new UserAddress();
                                    address.setAddress(detail.getRecieveAddress());
                                    address.setRecieverName(detail.getRecieveName());
                                    address.setPhone(detail.getRecievePhone());
                                }
                                if (mType == 1) {
                                    CustomProductOrderDetailActivity.startActivity(mContext, detail, null, address);
                                } else if (mType == 4) {
                                    // The merchant list writes the list's order id into the detail
                                    // before passing it on, together with the problem note and a
                                    // true flag.
                                    detail.setOrderId(orderSummary.getOrderId());
                                    //需要重新上传出单资料
                                    CustomProductOrderDetailActivity.startActivity(mContext, detail, null, address, true, orderSummary.getProblem());
                                }
                                mDialog.dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.showToastShort(mContext, msg);
                                mDialog.dismiss();
                            }
                        });
                        break;
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the caller must notify the adapter after changing
        // it.
        return mList.size();
    }

    /**
     * Holder for both motorcycle layouts. It finds its views once at creation so that binds can
     * reuse them.
     */
    public static class MotoOrderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_bottom_button;
        private TextView tv_order_phone;
        private View layout_order_phone;
        private TextView mTvCall;
        private TextView mTvConfirm;


        private TextView mTvStatus;
        private TextView mTvOwnerName;
        private TextView tv_merchant_name;
        private TextView tv_openner_name;
        private TextView tv_company_name_title;
        private TextView tv_owner_name_title;
        private TextView tv_merchant_admin_name;
        private TextView tv_problem;
        private TextView mTvLicensePlate;
        private TextView mTvStartDate;
        private TextView mTvQueryExpressInfo;
        private LinearLayout layout_item;
        private LinearLayout mLayoutStartDate;
        private TextView mTvCompanyName;
        private LinearLayout m_lin_order_date_container;
        private TextView m_tv_order_date;
        private ImageView mIvDot;
        private ImageView iv_select;
        private View layout_license_plate;

        /**
         * Holds the view with id layout_other_info. It is shown only in the mType 4 list and
         * hidden in mType 1.
         */
        private View layoutMerchantInfo;
        private TextView tv_number;

        public MotoOrderViewHolder(View itemView) {
            super(itemView);
            this.layout_bottom_button = (LinearLayout) itemView.findViewById(R.id.layout_bottom_button);
            this.tv_order_phone = (TextView) itemView.findViewById(R.id.tv_order_phone);
            this.layout_order_phone = itemView.findViewById(R.id.layout_order_phone);
            this.mTvCall = (TextView) itemView.findViewById(R.id.mTvCall);
            this.mTvConfirm = (TextView) itemView.findViewById(R.id.mTvConfirm);
            this.mTvStatus = (TextView) itemView.findViewById(R.id.mTvStatus);
            this.mTvOwnerName = (TextView) itemView.findViewById(R.id.mTvOwnerName);
            this.tv_merchant_name = (TextView) itemView.findViewById(R.id.tv_merchant_name);
            this.tv_openner_name = (TextView) itemView.findViewById(R.id.tv_openner_name);
            this.tv_company_name_title = (TextView) itemView.findViewById(R.id.tv_company_name_title);
            this.tv_owner_name_title = (TextView) itemView.findViewById(R.id.tv_owner_name_title);
            this.tv_merchant_admin_name = (TextView) itemView.findViewById(R.id.tv_merchant_admin_name);
            this.tv_problem = (TextView) itemView.findViewById(R.id.tv_problem);
            this.mTvLicensePlate = (TextView) itemView.findViewById(R.id.mTvLicensePlate);
            this.mTvStartDate = (TextView) itemView.findViewById(R.id.mTvStartDate);
            this.mTvQueryExpressInfo = (TextView) itemView.findViewById(R.id.mTvQueryExpressInfo);
            this.layout_item = (LinearLayout) itemView.findViewById(R.id.layout_item);
            this.mLayoutStartDate = (LinearLayout) itemView.findViewById(R.id.mLayoutStartDate);
            this.mTvCompanyName = (TextView) itemView.findViewById(R.id.mTvCompanyName);
            this.m_lin_order_date_container = (LinearLayout) itemView.findViewById(R.id.m_lin_order_date_container);
            this.m_tv_order_date = (TextView) itemView.findViewById(R.id.m_tv_order_date);
            this.mIvDot = (ImageView) itemView.findViewById(R.id.mIvDot);
            this.iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
            this.layout_license_plate = itemView.findViewById(R.id.layout_license_plate);
            this.layoutMerchantInfo = itemView.findViewById(R.id.layout_other_info);
            this.tv_number = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }

    /**
     * Holder for the mType 2 non-motor order row. mLayoutItem is the tap target.
     */
    public static class NonMotoOrderViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvRecognizeeName;
        private TextView mTvOrderTime;
        private TextView mTvPrice;
        private TextView mTvStatus;
        private View mLayoutItem;

        public NonMotoOrderViewHolder(View itemView) {
            super(itemView);
            this.mTvName = (TextView) itemView.findViewById(R.id.mTvName);
            this.mTvRecognizeeName = (TextView) itemView.findViewById(R.id.mTvRecognizeeName);
            this.mTvOrderTime = (TextView) itemView.findViewById(R.id.mTvOrderTime);
            this.mTvPrice = (TextView) itemView.findViewById(R.id.mTvPrice);
            this.mTvStatus = (TextView) itemView.findViewById(R.id.mTvStatus);
            this.mLayoutItem = itemView.findViewById(R.id.mLayoutItem);
        }
    }

    /**
     * Holder for the fallback row: name, insured person, cover start and end dates, and the tap
     * target.
     */
    public class NonMotorInsViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvRecognizeeName;
        private TextView mTvStartDate;
        private TextView mTvEndDate;
        private View mLayoutItem;

        public NonMotorInsViewHolder(View itemView) {
            super(itemView);
            this.mTvName = (TextView) itemView.findViewById(R.id.mTvName);
            this.mTvRecognizeeName = (TextView) itemView.findViewById(R.id.mTvRecognizeeName);
            this.mTvStartDate = (TextView) itemView.findViewById(R.id.mTvStartDate);
            this.mTvEndDate = (TextView) itemView.findViewById(R.id.mTvEndDate);
            this.mLayoutItem = itemView.findViewById(R.id.mLayoutItem);
        }
    }


    /**
     * Team-order holder whose annotated fields are filled by ButterKnife at construction. It is
     * used whenever an item's order type is 1, whatever mType is.
     */
    static class ViewHolderTeamYw extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_insurance_name)
        TextView tvInsuranceName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_insurance_person_name)
        TextView tvInsurancePersonName;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_insurance_time)
        TextView tvInsuranceTime;
        @BindView(R.id.mLayoutItem)
        LinearLayout mLayoutItem;
        ViewHolderTeamYw(View view) {
            super(view);
            // Binding happens once per holder. A missing or mistyped view id throws here, not
            // later during a bind.
            ButterKnife.bind(this, view);
        }
    }
}
