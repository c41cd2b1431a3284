/*
 * Feeds a RecyclerView of messages from a caller-supplied list, choosing one of three row layouts:
 * announcement rows when the adapter was built with type 1, otherwise system-message or
 * second-hand-car business rows by each item's isSysMsg flag. Binding fills each row and attaches
 * click handlers that open detail screens, some only after a network lookup shown behind the
 * shared progress dialog mDialog. System-message rows also support a delete mode toggled by
 * setIsDeleteMode, in which taps flip each item's selected flag and getSelectedItemId collects the
 * chosen ids. Outside that mode, a tap marks the message read and navigates, and a long press
 * offers copy or delete. A confirmed delete removes the item from the very list passed in.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.HistoryPriceDetail;
import com.dorsavo.motoins.bean.MsgItem;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.HistoryPriceModel;
import com.dorsavo.motoins.model.MsgModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarRefundDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.me.myHitoryPrice.HistoryPriceDetialActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.RoundImageView4;

import java.util.Date;
import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Same list object the constructor received; rows read it by position, and a successful delete
     * removes from it directly, so the caller's list changes too.
     */
    private List<MsgItem> mList;
    private MsgModel mMsgModel;
    private FragmentActivity mContext;
    /**
     * When true, system-message rows show a selection marker, and taps toggle selection instead of
     * marking read and navigating.
     */
    private boolean mIsDeleteMode = false;
    /**
     * One progress dialog built in the constructor, shown before each lookup or delete request
     * started here and dismissed in both its success and error callbacks.
     */
    private Dialog mDialog;
    /**
     * Both ids are sent with every delete and mark-read request; the constructor overwrites the 0
     * start value.
     */
    private int merchantId = 0, userId;
    /**
     * Value 1 makes every row an announcement row, whatever the items contain.
     */
    private int type;

    /**
     * Adapter type is checked before item content: with type 1 every position is 1; otherwise an
     * item whose isSysMsg is true gets 2 and any other gets 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (type == 1) {
            return 1;
        } else if (mList.get(position).isSysMsg()) {
            return 2;
        }
        return 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than 1, 2 or 3, but getItemViewType yields only these
        // three.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_announcement, parent, false);
            viewHolder = new PublicAnnounceMentViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
            viewHolder = new MsgViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_second_hand_car_business_msg_list1, parent, false);
            viewHolder = new ViewHolderSecondHandMsg(view);
        }
        return viewHolder;
    }

    /**
     * Dispatches on holder class rather than view type. Each branch sets or resets every listener
     * and state a recycled row may still carry from an earlier item.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MsgItem item = mList.get(position);
        if (holder instanceof PublicAnnounceMentViewHolder) {
            PublicAnnounceMentViewHolder viewHolder = (PublicAnnounceMentViewHolder) holder;
            viewHolder.tv_content.setText(item.getShortContent());
            viewHolder.tv_title.setText(item.getTitle());
            viewHolder.tv_time.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(new Date(item.getRemindTime())));

            // The listener is replaced or cleared on every bind; without the null branch, a
            // recycled row with no URL would still open the earlier item's page.
            if (!TextUtils.isEmpty(item.getBroadcastUrl())) {
                viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Debounces repeated taps so one burst opens a single browser screen.
                        if (UIUtils.isFastClick()) return;
                        BrowserWebViewActivity.startActivity(mContext, item.getBroadcastUrl(), item.getTitle());
                    }
                });
            } else {
                viewHolder.layout_item.setOnClickListener(null);
            }

        } else if (holder instanceof MsgViewHolder) {
            MsgViewHolder viewHolder = (MsgViewHolder) holder;

            // Visibility follows the adapter-wide mode, so the full refresh in setIsDeleteMode
            // updates every visible row.
            viewHolder.iv_select.setVisibility(mIsDeleteMode ? View.VISIBLE : View.GONE);
            viewHolder.iv_select.setSelected(item.isSelected());
            // isRead 0 shows the blue icon; any other value shows the gray one.
            viewHolder.iv_icon.setImageResource(item.getIsRead() == 0 ? R.drawable.icon_msg_blue : R.drawable.icon_msg_gray);
            viewHolder.tv_title.setText(item.getTitle());
            viewHolder.tv_content.setText(item.getShortContent());
            viewHolder.tv_time.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(new Date(item.getRemindTime())));

            // item and position are captured at bind time; deleteMsg re-binds the rows after a
            // removed one, so their captured positions are refreshed.
            viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsDeleteMode) {
                        // In delete mode the tap only flips the flag and re-binds this row so its
                        // marker shows the new state.
                        item.setSelected(!item.isSelected());
                        notifyItemChanged(position);

                    } else {
                        if (UIUtils.isFastClick())
                            return;

                        // The read request runs in the background while handleGo navigates at
                        // once; the icon turns gray only after the server confirms.
                        markMsgReaded(item, position);
                        handleGo(item);
                    }
                }
            });

            viewHolder.layout_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // In delete mode the long press returns false, leaving it unconsumed. In the
                    // dialog, choice 0 copies and any other choice goes to the delete
                    // confirmation.
                    if (!mIsDeleteMode) {
                        String[] content = {"复制", "删除"};
                        DialogUtil.showSimpleMulitDialog(mContext, content, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (which == 0) {
                                    // Only what Util.getMobileNumber extracts from the short
                                    // content is copied, not the whole text.
                                    String mobile = Util.getMobileNumber(item.getShortContent());
                                    CommonUtils.copyToClipBoard(mContext, mobile);
                                    ToastUtil.showToastShort(mContext, "已复制到剪贴板");
                                } else {
                                    deleteMsg(item, position);
                                }
                            }
                        });
                        return true;
                    }
                    return false;
                }
            });
        } else if (holder instanceof ViewHolderSecondHandMsg) {
            ViewHolderSecondHandMsg msgViewHolder = (ViewHolderSecondHandMsg) holder;
            // Message type sets the icon and whether the refund-detail link shows: types 1 and 4
            // show it, and types 0, 2, 3, 5 and 6 hide it. Any other type leaves the icon and link
            // visibility from the recycled row's previous item.
            if (item.getType() == 0) {
                msgViewHolder.ivImgType.setImageResource(R.drawable.icon_second_hand_car_msg_tip);
                msgViewHolder.tvRefundDetail.setVisibility(View.GONE);
            } else if (item.getType() == 1) {
                msgViewHolder.ivImgType.setImageResource(R.drawable.icon_second_hand_car_msg_error);
                msgViewHolder.tvRefundDetail.setVisibility(View.VISIBLE);
            } else if (item.getType() == 2) {
                msgViewHolder.ivImgType.setImageResource(R.drawable.icon_second_hand_car_msg_error);
                msgViewHolder.tvRefundDetail.setVisibility(View.GONE);
            } else if (item.getType() == 3) {
                msgViewHolder.ivImgType.setImageResource(R.drawable.icon_second_hand_car_msg_succsess);
                msgViewHolder.tvRefundDetail.setVisibility(View.GONE);
            } else if (item.getType() == 4) {
                msgViewHolder.ivImgType.setImageResource(R.drawable.icon_second_hand_car_msg_error);
                msgViewHolder.tvRefundDetail.setVisibility(View.VISIBLE);
            } else if (item.getType() == 5) {
                msgViewHolder.ivImgType.setImageResource(R.drawable.icon_second_hand_car_msg_error);
                msgViewHolder.tvRefundDetail.setVisibility(View.GONE);
            } else if (item.getType() == 6) {
                msgViewHolder.ivImgType.setImageResource(R.drawable.icon_second_hand_car_msg_succsess);
                msgViewHolder.tvRefundDetail.setVisibility(View.GONE);
            }
            
            // The stored picture path is appended to the domain from NetWorkConstant to form the
            // image URL.
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + item.getMotoFrontpic(), msgViewHolder.ivImgCar, ImageUtils.getOptions());
            msgViewHolder.tvTitle.setText(item.getItemTitle());
            // Shows the remind time as a relative "time before" string rather than the formatted
            // date used by the other row types.
            msgViewHolder.tvTime.setText(DateUtil.getTimeBeforeStr(mContext, item.getRemindTime(), ""));
            msgViewHolder.tvContent.setText(item.getMsgTitle());
            msgViewHolder.tvDes.setText(item.getMsg());

            // msgType 6 changes both the label and the target: it opens car details with the moto
            // id plus the order id. Every other msgType opens order details with the order id
            // only.
            if (item.getMsgType() == 6) {
                msgViewHolder.tvLookOrderText.setText("查看车辆详情");
            } else {
                msgViewHolder.tvLookOrderText.setText("查看订单");
            }
            msgViewHolder.mLinToOrderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Debounces so a quick double tap starts only one screen.
                    if (Util.isFastDoubleClick()) return;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("order_id", item.getOrderId());
                    if (item.getMsgType() == 6) {
                        bundle2.putString("id", item.getMotoId());
                        ActivityUtil.next(mContext, SecondHandCarDetailActivity.class, bundle2, -1);
                    } else {
                        ActivityUtil.next(mContext, SecondHandCarOrderDetailActivity.class, bundle2, -1);
                    }
                }
            });
            // Set on every row, even when the link is hidden; a GONE view takes no taps, so only
            // types 1 and 4 can reach it.
            msgViewHolder.tvRefundDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Util.isFastDoubleClick()) return;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("order_id", item.getOrderId());
                    ActivityUtil.next(mContext, SecondHandCarRefundDetailActivity.class, bundle2, -1);

                }
            });
        }
    }

    /**
     * Asks for confirmation first. The delete request sends the oid as text along with the
     * adapter's user and merchant ids, and the local row is removed only on success; on error the
     * list is untouched and the server message is toasted.
     */
    private void deleteMsg(MsgItem item, int position) {
        DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "要删除这条信息吗", "删除", "取消", true,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mDialog.show();
                        mMsgModel.deleteMsg(String.valueOf(item.getOid()), userId, merchantId, new CommonNetWorkListener() {
                            @Override
                            public void onSuccess() {
                                mDialog.dismiss();
                                // Rows after the removed one shift up, so the range change
                                // re-binds them to refresh their captured positions. Example:
                                // deleting position 2 of 5 leaves 4 items and re-binds 4 − 2 = 2
                                // rows, positions 2 and 3. Removing the last row makes position
                                // equal the new size, so the range call is skipped.
                                mList.remove(position);
                                notifyItemRemoved(position);
                                if (position != mList.size()) {
                                    notifyItemRangeChanged(position, mList.size() - position);
                                }
                                ToastUtil.showToastShort(mContext, "删除成功");
                                // The listener may be null, in which case the delete is not
                                // reported.
                                if (null != mOnDeleteListener) {
                                    mOnDeleteListener.onDelete(item);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                mDialog.dismiss();
                                ToastUtil.showToastShort(mContext, msg);
                            }
                        });
                    }
                }, null);
    }

    /**
     * Checks ids in a fixed priority and stops at the first match: rescue order (no navigation),
     * tyre order, second-hand order, orderType 0, orderType 6, then custom product order. For
     * example, an item with both a tyre and a second-hand order id opens the tyre order. The
     * custom-product branch is reached only when orderType is neither 0 nor 6.
     */
    private void handleGo(MsgItem item) {
        // 紧急求助消息不跳转
        if (item.getRescueOrderId() > 0) {
            return;
        }
        // 轮胎险订单
        if (item.getTyreOrderId() > 0) {
            TyreOrderDetailActivity.startActivity(mContext, String.valueOf(item.getTyreOrderId()));
            return;
        }
        // 二手车
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getSecondOrderId())) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("order_id", item.getSecondOrderId());
            ActivityUtil.next(mContext, SecondHandCarOrderDetailActivity.class, bundle2, -1);
            return;
        }

        // 车险订单或历史报价
        if (item.getOrderType() == 0) {
            long id = item.getPriceHisId();
            long id2 = item.getMotoOrderId();
            // The dialog is shown only when a request will follow; an orderType 0 item with
            // neither id positive does nothing.
            if (id > 0 || id2 > 0) {
                mDialog.show();
                // A car order id takes precedence over a price history id when both are positive.
                if (item.getMotoOrderId() > 0) {
                    MyOrderModel orderModel = new MyOrderModel(mContext);
                    orderModel.getOrderDetailByPayCode(item.getMotoOrderId() + "", new MyOrderModel.OnGetListOrderDetailResultListener() {
                        @Override
                        public void onSuccess(QueryOrderResult orderList) {
                            // Only the first original order is opened; a null or empty list just
                            // dismisses the dialog without navigating.
                            if (orderList.getOriginalOrders() != null && orderList.getOriginalOrders().size() != 0) {
                                MyOrderDetailActivity.startActivity(mContext, orderList.getOriginalOrders().get(0), true);
                            }
                            mDialog.dismiss();
                        }

                        @Override
                        public void onError(String msg) {
                            mDialog.dismiss();
                            ToastUtil.showToast(mContext, msg, Toast.LENGTH_SHORT);
                        }
                    });

                } else if (item.getPriceHisId() > 0) {
                    HistoryPriceModel model = new HistoryPriceModel(mContext);
                    model.getPriceHistoryDetail(item.getPriceHisId(), new HistoryPriceModel.OnGetHistoryPriceDetailListener() {

                        @Override
                        public void onSuccess(HistoryPriceDetail item) {
                            mDialog.dismiss();
                            HistoryPriceDetialActivity.startActivity(mContext, item);
                        }

                        @Override
                        public void onError(String msg) {
                            mDialog.dismiss();
                            ToastUtil.showToast(mContext, msg, Toast.LENGTH_SHORT);
                        }
                    });
                }
            }

        }
        // 车辆认证列表
        else if (item.getOrderType() == 6) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            ActivityUtil.next(mContext, CarRzListActivity.class, bundle, -1);

        } else if (item.getCustOrderId() != 0) {
            // 定制产品跳转

            CustomProductModel customProductModel = new CustomProductModel(mContext);
            mDialog.show();
            customProductModel.getCustomProductOrderDetail(item.getCustOrderId(), new CustomProductModel.OnGetCustomProductOrderDetailListener() {
                @Override
                public void onError(String msg) {
                    ToastUtil.showToastShort(mContext, msg);
                    mDialog.dismiss();
                }

                @Override
                public void onSuccess(CustomProductOrderDetail item) {
                    // An address is built only when receiver name, address and phone are all
                    // non-empty; otherwise null is passed to the detail screen.
                    UserAddress address = null;
                    if (!TextUtils.isEmpty(item.getRecieveName()) && !TextUtils.isEmpty(item.getRecieveAddress()) && !TextUtils.isEmpty(item.getRecievePhone())) {
                        address = new UserAddress();
                        address.setAddress(item.getRecieveAddress());
                        address.setRecieverName(item.getRecieveName());
                        address.setPhone(item.getRecievePhone());
                    }
                    CustomProductOrderDetailActivity.startActivity(mContext, item, null, address);
                    mDialog.dismiss();
                }
            });
        }
    }

    /**
     * On success, sets isRead to 1 and re-binds the row so its icon turns gray. On error, it gives
     * up when no network is available. Otherwise it calls itself again after a pause on a new
     * thread, so each further failure with the network up schedules another attempt.
     */
    private void markMsgReaded(MsgItem item, int position) {
        mMsgModel.markMsgReaded(item.getOid(), userId, merchantId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                item.setIsRead(1);
                notifyItemChanged(position);
            }

            @Override
            public void onError(String msg) {
                if (!VerifyUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                // 有网络时 5 秒后重试
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 5 × 1000 ms gives the five-second pause before the retry.
                            Thread.sleep(5 * 1000);
                            markMsgReaded(item, position);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Optional; null means successful deletes are not reported to the caller.
     */
    private OnDeleteListener mOnDeleteListener;

    public interface OnDeleteListener {
        void onDelete(MsgItem item);
    }

    /**
     * The progress dialog is created from context here, and the type fixed here decides the layout
     * of every row for the adapter's lifetime.
     */
    public MsgAdapter(FragmentActivity context, List<MsgItem> data, int type, MsgModel model, int userId, int merchantId, OnDeleteListener onDeleteListener) {
        mContext = context;
        mList = data;
        mDialog = DialogUtil.getDialog(context);
        this.type = type;
        mMsgModel = model;
        mOnDeleteListener = onDeleteListener;
        this.userId = userId;
        this.merchantId = merchantId;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so mList must be non-null, as getItemViewType and
        // onBindViewHolder also assume.
        return mList.size();
    }

    /**
     * Looks up the system-message row's views once per holder by id, so binding reuses them on
     * recycle.
     */
    public static class MsgViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_icon, iv_select;
        private TextView tv_title, tv_time, tv_content;
        private View layout_item;

        public MsgViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding class, which writes them
     * directly, so they cannot be private.
     */
    static class ViewHolderSecondHandMsg extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_type)
        ImageView ivImgType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_refund_detail)
        TextView tvRefundDetail;
        @BindView(R.id.iv_img_car)
        RoundImageView4 ivImgCar;
        @BindView(R.id.tv_look_order_text)
        TextView tvLookOrderText;
        @BindView(R.id.m_lin_to_order_container)
        LinearLayout mLinToOrderContainer;
        @BindView(R.id.lin_parent_container)
        LinearLayout linParentContainer;


        ViewHolderSecondHandMsg(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the announcement row's title, content, time and the clickable container that opens the
     * broadcast URL.
     */
    public static class PublicAnnounceMentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title, tv_content, tv_time;
        private LinearLayout layout_item;

        public PublicAnnounceMentViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            tv_content = view.findViewById(R.id.tv_content);
            tv_time = view.findViewById(R.id.tv_time);
            layout_item = view.findViewById(R.id.layout_item);
        }
    }

    /**
     * Leaving delete mode clears every item's selection so the next entry starts empty; entering
     * keeps existing flags. The full refresh shows or hides the marker on every row.
     */
    public void setIsDeleteMode(boolean isDeleteMode) {
        mIsDeleteMode = isDeleteMode;
        if (!isDeleteMode) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the oids of selected items with commas in list order and drops the trailing comma. For
     * example, selected oids 7 and 12 give "7,12". Returns an empty string when the list is null,
     * empty or has nothing selected.
     */
    public String getSelectedItemId() {
        if (null == mList || mList.size() == 0) {
            return "";
        }
        String selettedIds = "";
        for (int i = 0; i < mList.size(); i++) {
            MsgItem item = mList.get(i);
            if (item.isSelected()) {
                selettedIds += item.getOid() + ",";
            }
        }
        if (!selettedIds.equals("")) {
            selettedIds = selettedIds.substring(0, selettedIds.length() - 1);
        }
        return selettedIds;
    }
}
