/*
 * Shows a home screen list of mixed rows: a banner header, section titles, divider and
 * bottom-image rows, and product cards laid out in one to four columns. Each MainPageUIItem's type
 * picks its layout in onCreateViewHolder and its binding branch in onBindViewHolder. The header's
 * content comes from two lists kept apart from mList: setAdList and setMsgItemList replace them
 * and rebind position 0 only when the content changed, and initBanner then reads them. A card tap
 * first checks login and then opens a screen chosen by the product type code. A tap on a header
 * message marks it read and opens a screen chosen by its order type, sometimes after a network
 * lookup that shows the shared loading dialog.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.CustomProductInfo;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.HistoryPriceDetail;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MainPageUIItem;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MsgItem;
import com.dorsavo.motoins.bean.NonMotorInsItem;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.HistoryPriceModel;
import com.dorsavo.motoins.model.MsgModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenanceMainActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc.ElectricFireProductHycActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCustomerCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMsgListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rideyw.RideYwProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwProductNowActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.washcar.WashCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwProductZhongAnActivity;
import com.dorsavo.motoins.module.buymotoins.BuyInsFragmentNew;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.AnnualTrailProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.Custom380ProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductListActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.buymotoins.extendIns.ExtendInsIntroActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideListActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQIntroduceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.module.eventnew.EventInteractionListActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.module.me.myHitoryPrice.HistoryPriceDetialActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.rescue.view.RescueCallActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TextSwitchView;
import com.dorsavo.motoins.widget.cycleviewpager.CycleViewPager;
import com.dorsavo.motoins.widget.cycleviewpager.ViewFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the home page rows; the row list is owned by the caller and is only
 * read here, while ads, messages and banner image views are held in the adapter's own lists.
 */
public class BuyInsRecyclerNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "BuyInsRecyclerAdapter";

    /**
     * Activity of the fragment, taken once in the constructor; it is used for dialogs, models,
     * toasts and starting screens, so the fragment must be attached when the adapter is built.
     */
    private FragmentActivity mContext;
    private List<MainPageUIItem> mList;

    /**
     * View type values returned by MainPageUIItem.getType(); a value outside these constants makes
     * onCreateViewHolder return null.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TWO_COLUMN_ITEM = 1;
    public static final int TYPE_ONE_COLUMN_ITEM = 2;
    public static final int TYPE_TITLE = 3;//大标题
    public static final int TYPE_SUB_LINE = 4;//分割线
    public static final int TYPE_BOTTOM_IMG = 5;//底部图
    public static final int TYPE_FOUR_COLUMN_ITEM = 6;//四列的样式
    public static final int TYPE_THREE_COLUMN_ITEM = 7;//三列的样式
    /**
     * Bound with the same layout and the same four-column rules as TYPE_FOUR_COLUMN_ITEM, but
     * counted as a separate group, so its rows and columns are numbered apart from the other
     * four-column items.
     */
    public static final int TYPE_FOUR_COLUMN_ITEM1 = 8;//四列的样式

    private Fragment mFragment;
    /**
     * Banner pages rebuilt on every header bind; the list is cleared first so pages do not pile up
     * across binds.
     */
    private List<ImageView> mADImageView = new ArrayList<>();
    /**
     * The adapter's own copy of the ad entries; setAdList compares against it to decide whether
     * the header needs a rebind.
     */
    private List<ADInfo> mADInfoList = new ArrayList<>();
    /**
     * The adapter's own copy of the header messages; the text switcher's current index points into
     * this list when a message is tapped.
     */
    private List<MsgItem> msgItemList = new ArrayList<>();
    private CycleViewPager.ADClickListener mADClickListener;
    /**
     * One loading dialog shared by every network lookup started from card taps and message taps;
     * each callback dismisses it.
     */
    private Dialog mDialog;
    private MsgModel mMsgModel;
    /**
     * User and merchant ids sent when a message is marked read; they come from the constructor or
     * setUserInfo, whereas the login checks in click handlers read CommonUtils.getUserId instead.
     */
    private int userId;
    private int merchantId;
    /**
     * Pixel sizes worked out once in the constructor because onBindViewHolder uses them for many
     * margins.
     */
    private int dp14px;
    private int dp1px;
    private int dp20px;

    private NonMotorInsModel nonMotorInsModel;

    /**
     * Builds the dialog and the models from the fragment's activity, then converts the fixed dp
     * sizes to pixels for this screen density.
     */
    public BuyInsRecyclerNewAdapter(Fragment mFragment, List<MainPageUIItem> mList, int userId,
                                    int merchantId, CycleViewPager.ADClickListener mADClickListener) {
        this.mContext = mFragment.getActivity();
        this.mList = mList;
        this.mFragment = mFragment;
        this.mADClickListener = mADClickListener;
        mDialog = DialogUtil.getDialog(mContext);
        mMsgModel = new MsgModel(mContext);
        this.userId = userId;
        this.merchantId = merchantId;
        nonMotorInsModel = new NonMotorInsModel(mContext);
        dp14px = (int) UIUtils.dp2px(mContext, 14);
        dp1px = (int) UIUtils.dp2px(mContext, 1);
        dp20px = (int) UIUtils.dp2px(mContext, 20);
    }

    /**
     * Updates the ids used by markMsgReaded, for example after a login or a merchant change; rows
     * already on screen are not rebound.
     */
    public void setUserInfo(int userId, int merchantId) {
        this.userId = userId;
        this.merchantId = merchantId;
    }

    /**
     * The item's own type value is the view type, so the holder made in onCreateViewHolder always
     * matches the cast made in onBindViewHolder for that position.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    /**
     * The lists count as equal only when they have the same size and, index by index, the same id
     * and URL. For example, with old [id 3, url A] and new [id 3, url A], nothing happens; with
     * new [id 3, url B], the copy is replaced. Position 0 is the one notified, so the header must
     * sit at the first row.
     */
    public void setAdList(List<ADInfo> adList) {
        boolean isBannerSame = false;//banner是否一样
        if (adList.size() == mADInfoList.size()) {
            isBannerSame = true;
            for (int i = 0; i < adList.size(); i++) {
                if (adList.get(i).getId() != mADInfoList.get(i).getId()
                        || !adList.get(i).getUrl().equals(mADInfoList.get(i).getUrl())) {
                    isBannerSame = false;
                    break;
                }
            }
        }
        if (!isBannerSame) {
            mADInfoList.clear();
            mADInfoList.addAll(adList);
            // 刷新头部广告栏
            notifyItemChanged(0);
        }
    }

    /**
     * Same check as setAdList but by message oid alone, so a message whose text changed while its
     * oid stayed the same does not trigger a rebind. A change replaces the stored messages and
     * rebinds position 0.
     */
    public void setMsgItemList(List<MsgItem> msgItemList) {
        boolean isMsgSame = false;//消息是否一样
        if (msgItemList.size() == this.msgItemList.size()) {
            isMsgSame = true;
            for (int i = 0; i < msgItemList.size(); i++) {
                if (msgItemList.get(i).getOid() != this.msgItemList.get(i).getOid()) {
                    isMsgSame = false;
                    break;
                }
            }
        }
        if (!isMsgSame) {
            this.msgItemList.clear();
            if (msgItemList != null) {
                this.msgItemList.addAll(msgItemList);
            }
            // 刷新头部消息栏
            notifyItemChanged(0);
        }
    }

    /**
     * 取得最大的所占行数
     *
     * @param type   类型
     * @param column 列数
     * @return
     */
    public int getMaxLineByTypeAndCount(int type, int column) {
        // Counts every item of the given type across the whole list, wherever it sits.
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (type == mList.get(i).getType()) {
                count++;
            }
        }

        // Rounds up the division: 6 items in 4 columns gives 6 / 4 = 1 with remainder 2, so 2
        // rows. No items of the type gives 0.
        int line = count / column;
        if (count % column > 0) {
            line++;
        }
        return line;
    }

    /**
     * 获取当前位置的所在行数
     *
     * @param type
     * @param column
     * @param position
     * @return
     */
    public int getCurrentLineByTypeAndCount(int type, int column, int position) {
        // Counts items of the given type at or before the position, so the result is the 1-based
        // row that the item falls in within its own group.
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (type == mList.get(i).getType() && i <= position) {
                count++;
            }
        }

        // Worked example: rows are header at 0, title at 1 and four-column items at 2 to 7.
        // Position 6 counts 5 items (2 to 6), and 5 / 4 = 1 with remainder 1, so row 2.
        int line = count / column;
        if (count % column > 0) {
            line++;
        }
        return line;
    }

    /**
     * 获取当前位置在同类型条目中的序号（从1开始）
     *
     * @param type
     * @param position
     * @return
     */
    public int getCurrentIndexByTypeAndCount(int type, int position) {
        // Scans the full list on every call, and onBindViewHolder calls this and the row helpers
        // several times per four-column card, so the cost grows with list length.
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (type == mList.get(i).getType() && i <= position) {
                count++;
            }
        }
        // For the example with four-column items at positions 2 to 7, position 6 returns 5, and 5
        // % 4 = 1 puts it in the first column.
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Several types share a holder class: the one- to four-column cards all use
        // ViewHolderBuyIns, and the bottom image row reuses ViewHolderSubLine because it holds no
        // views that get bound.
        switch (viewType) {
            case TYPE_HEADER:
                View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_banner, parent, false);
                viewHolder = new ViewHolderBanner(header);
                break;
            case TYPE_TWO_COLUMN_ITEM:
                View buyInsRecyclerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_insure_two_column, parent, false);
                viewHolder = new ViewHolderBuyIns(buyInsRecyclerItem);
                break;
            case TYPE_ONE_COLUMN_ITEM:
                View buyInsOneColumn = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_insure_one_column, parent, false);
                viewHolder = new ViewHolderBuyIns(buyInsOneColumn);
                break;
            case TYPE_TITLE:
                View buyInsRecyclerTitle = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_insure_title, parent, false);
                viewHolder = new ViewHolderBuyInsTitle(buyInsRecyclerTitle);
                break;
            case TYPE_SUB_LINE:
                View buyInsSubLine = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_insure_subline, parent, false);
                viewHolder = new ViewHolderSubLine(buyInsSubLine);
                break;
            case TYPE_BOTTOM_IMG:
                View buyInsBottomImg = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_insure_bottom_img, parent, false);
                viewHolder = new ViewHolderSubLine(buyInsBottomImg);
                break;
            case TYPE_FOUR_COLUMN_ITEM:
            // Both four-column types inflate one layout; only the binding code tells them apart,
            // through their separate group counts.
            case TYPE_FOUR_COLUMN_ITEM1:
                View buyInsFourColumn = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_insure_four_column, parent, false);
                viewHolder = new ViewHolderBuyIns(buyInsFourColumn);
                break;
            case TYPE_THREE_COLUMN_ITEM:
                View buyInsThreeColumn = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_insure_three_column, parent, false);
                viewHolder = new ViewHolderBuyIns(buyInsThreeColumn);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item's own type is read again here instead of holder.getItemViewType(), so the
        // holder cast below relies on the list not changing between create and bind.
        final MainPageUIItem uiItem = mList.get(position);
        int viewType = uiItem.getType();
        switch (viewType) {
            case TYPE_HEADER:
                ViewHolderBanner viewHolderBanner = (ViewHolderBanner) holder;
                initBanner(viewHolderBanner);
                break;
            case TYPE_FOUR_COLUMN_ITEM:
            case TYPE_THREE_COLUMN_ITEM:
            case TYPE_FOUR_COLUMN_ITEM1:
            case TYPE_TWO_COLUMN_ITEM:
            case TYPE_ONE_COLUMN_ITEM:
                final ViewHolderBuyIns viewHolderBuyIns = (ViewHolderBuyIns) holder;
                // Card rows must carry a CustomProductInfo as data; other data makes this cast
                // throw.
                final CustomProductInfo productInfo = (CustomProductInfo) uiItem.getData();
                // Every bind of this product type writes it to preferences again, so scrolling it
                // back into view repeats the save.
                if ("HELPEACHOTH".equals(productInfo.getType())) {
                    PreferenceConfig.saveProductMyhz(productInfo);
                }

                // A single-column card gets a 10dp gap in the second margin slot and round mode 1;
                // any margin the holder had from an earlier bind is replaced.
                if (uiItem.getType() == TYPE_ONE_COLUMN_ITEM) {
                    UIUtils.setMargins(viewHolderBuyIns.itemView, 0, (int) UIUtils.dp2px(mContext, 10), 0, 0);
                    viewHolderBuyIns.layout_item.setRoundMode(1);
                }

                //卡片类型，区分左右
                if (uiItem.getType() == TYPE_TWO_COLUMN_ITEM) {
                    // Uses the absolute list position, not the index among cards of this type, so
                    // which side a card lands on depends on how many rows come before it. For
                    // example, position 3 is odd and gets dp14px in the first margin slot, while
                    // position 4 gets it in the third slot.
                    if (position % 2 > 0) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, dp14px, 0, 0, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(0);
                        UIUtils.setMargins(viewHolderBuyIns.iv_bg, dp14px, 0, (int) UIUtils.dp2px(mContext, 11), 0);
                    } else {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, 0, dp14px, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(0);
                        UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 11), 0, dp14px, 0);
                    }
                }

                // Three-column cells also use the absolute position mod 3: remainder 0, 1 and 2
                // each get their own margins and image insets. Round mode 6 applies at remainder 2
                // only from position 5 on (5 / 3 = 1), and mode 7 applies at remainder 1 only from
                // position 7 on (7 / 3 = 2). Earlier cells get mode 0.
                if (uiItem.getType() == TYPE_THREE_COLUMN_ITEM) {
                    if (position % 3 == 2) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, dp14px, 0, dp1px, dp1px);
                        if (position / 3 >= 1) {
                            viewHolderBuyIns.layout_item.setRoundMode(6);
                        } else {
                            viewHolderBuyIns.layout_item.setRoundMode(0);
                        }
                        UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 23), (int) UIUtils.dp2px(mContext, 17), (int) UIUtils.dp2px(mContext, 25), (int) UIUtils.dp2px(mContext, 17));
                    } else if (position % 3 == 0) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, 0, 0, dp1px);
                        viewHolderBuyIns.layout_item.setRoundMode(0);
                        UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 32), (int) UIUtils.dp2px(mContext, 17), (int) UIUtils.dp2px(mContext, 32), (int) UIUtils.dp2px(mContext, 17));
                    } else {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, dp1px, 0, dp14px, dp1px);
                        if (position / 3 >= 2) {
                            viewHolderBuyIns.layout_item.setRoundMode(7);
                        } else {
                            viewHolderBuyIns.layout_item.setRoundMode(0);
                        }
                        UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 25), (int) UIUtils.dp2px(mContext, 17), (int) UIUtils.dp2px(mContext, 23), (int) UIUtils.dp2px(mContext, 17));
                    }
                }

                //卡片类型，区分左右
                if (uiItem.getType() == TYPE_FOUR_COLUMN_ITEM || uiItem.getType() == TYPE_FOUR_COLUMN_ITEM1) {
                    // Column comes from the 1-based index within the type group: remainder 1 is
                    // the first column, 2 and 3 the middle ones, and 0 the fourth. First-column
                    // and fourth-column cells on the group's last row get round modes 6 and 7.
                    // Cells on the first row get no top inset on the image.
                    if (getCurrentIndexByTypeAndCount(uiItem.getType(), position) % 4 == 1) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, dp14px, 0, 0, 0);
                        // Worked example with 6 items of this type: the max row is 2. Index 5
                        // gives 5 % 4 = 1 on row 2, so mode 6. Index 4 has remainder 0 but sits on
                        // row 1, so mode 0. A part-filled last row rounds only its first cell.
                        if (getCurrentLineByTypeAndCount(uiItem.getType(), 4, position) == getMaxLineByTypeAndCount(uiItem.getType(), 4)) {
                            viewHolderBuyIns.layout_item.setRoundMode(6);
                        } else {
                            viewHolderBuyIns.layout_item.setRoundMode(0);
                        }
                        if (getCurrentLineByTypeAndCount(uiItem.getType(), 4, position) == 1) {
                            UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 22), 0, (int) UIUtils.dp2px(mContext, 5), (int) UIUtils.dp2px(mContext, 7));
                        } else {
                            UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 22), (int) UIUtils.dp2px(mContext, 7), (int) UIUtils.dp2px(mContext, 5), (int) UIUtils.dp2px(mContext, 7));
                        }
                    } else if (getCurrentIndexByTypeAndCount(uiItem.getType(), position) % 4 == 2) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, 0, 0, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(0);
                        if (getCurrentLineByTypeAndCount(uiItem.getType(), 4, position) == 1) {
                            UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 25), 0, (int) UIUtils.dp2px(mContext, 16), (int) UIUtils.dp2px(mContext, 7));
                        } else {
                            UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 25), (int) UIUtils.dp2px(mContext, 7), (int) UIUtils.dp2px(mContext, 16), (int) UIUtils.dp2px(mContext, 7));
                        }
                    } else if (getCurrentIndexByTypeAndCount(uiItem.getType(), position) % 4 == 3) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, 0, 0, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(0);
                        if (getCurrentLineByTypeAndCount(uiItem.getType(), 4, position) == 1) {
                            UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 15), 0, (int) UIUtils.dp2px(mContext, 26), (int) UIUtils.dp2px(mContext, 7));
                        } else {
                            UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 15), (int) UIUtils.dp2px(mContext, 7), (int) UIUtils.dp2px(mContext, 26), (int) UIUtils.dp2px(mContext, 7));
                        }
                    } else if (getCurrentIndexByTypeAndCount(uiItem.getType(), position) % 4 == 0) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, 0, dp14px, 0);
                        if (getCurrentLineByTypeAndCount(uiItem.getType(), 4, position) == getMaxLineByTypeAndCount(uiItem.getType(), 4)) {
                            viewHolderBuyIns.layout_item.setRoundMode(7);
                        } else {
                            viewHolderBuyIns.layout_item.setRoundMode(0);
                        }
                        if (getCurrentLineByTypeAndCount(uiItem.getType(), 4, position) == 1) {
                            UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 5), 0, (int) UIUtils.dp2px(mContext, 22), (int) UIUtils.dp2px(mContext, 7));
                        } else {
                            UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 5), (int) UIUtils.dp2px(mContext, 7), (int) UIUtils.dp2px(mContext, 22), (int) UIUtils.dp2px(mContext, 7));
                        }
                    } else {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, 0, 0, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(0);
                        UIUtils.setMargins(viewHolderBuyIns.iv_bg, (int) UIUtils.dp2px(mContext, 7), dp20px, (int) UIUtils.dp2px(mContext, 7), dp20px);
                    }
                }

                // The image and its click handler are set only when a tag image exists. Otherwise
                // both are cleared, so a recycled holder keeps nothing from its previous binding.
                if (!TextUtils.isEmpty(productInfo.getTagImg())) {
                    ImageUtils.displayImage(viewHolderBuyIns.iv_bg, productInfo.getTagImg(), ImageUtils.optionsWithOutDefaultPic());
                    viewHolderBuyIns.iv_bg.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Ignores a tap that comes too soon after the previous one, as judged
                            // by UIUtils.isFastClick, so one tap does not open two screens.
                            if (UIUtils.isFastClick()) {
                                return;
                            }
                            // A user id of -1 means no one is logged in; the login screen opens
                            // instead and the product is not opened.
                            if (CommonUtils.getUserId(mContext) == -1) {
                                ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_LONG);
                                ActivityUtil.next(mContext, LoginFastActivity.class);
                                return;
                            }
                            // Routes by the product's type code. A code that matches no branch
                            // does nothing, and the codes must match the server's values exactly,
                            // including case.
                            if (productInfo.getType().equals("BKRK")) {
                                CustomProductListActivity.startActivity(mContext, productInfo.getLoginUserCategory());
                            } else if (productInfo.getType().equals("AU")) {
                                AnnualTrailProductDetailActivity.startActivity(mContext, 0);
                            } else if (productInfo.getType().equals("BK380")) {
                                Custom380ProductDetailActivity.startActivity(mContext, 0);
                            } else if (productInfo.getType().equals("DRIVINGLIC")) {
                                DriverLicenseIntroduceActivity.startActivity(mContext);
                            } else if (productInfo.getType().equals("HUIZEI_RIDE")) {
                                // The dialog stays up until the product list request answers.
                                // Exactly one product opens that product's page directly, while
                                // zero or several open the list screen titled with this card's
                                // name.
                                mDialog.show();
                                nonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                                    @Override
                                    public void onError(String message) {
                                        mDialog.dismiss();
                                        ToastUtil.showToastShort(mContext, message);
                                    }

                                    @Override
                                    public void onSuccess(List<NonMotorInsItem> products) {
                                        if (products.size() == 1) {
                                            mDialog.dismiss();
                                            ActivityUtil.next(mContext, RideYwProductActivity.class);
                                        } else {
                                            mDialog.dismiss();
                                            HuizeRideListActivity.startActivity(mContext, productInfo.getCustomizeProductName());
                                        }
                                    }
                                });
                            } else if (productInfo.getType().equals("EXTENSION_INSURANCE")) {
                                ExtendInsIntroActivity.startActivity(mContext, 0, productInfo.getCustomizeProductName());
                            } else if (productInfo.getType().equals("JQAndYW_PLAN")) {
                                ActivityUtil.next(mContext, JqFastPriceActivity.class);
                            } else if (productInfo.getType().equals("DQBK")) {
                                BKDQIntroduceActivity.startActivity(mContext);
                            } else if (productInfo.getType().equals("ORANGINAL_INSURANCE") || productInfo.getType().equals("_3WHEELS_INSURANCE")) {
                                // Both codes share one path; goBaseInfo tells them apart again to
                                // choose which saved input fields to use.
                                goBaseInfo(productInfo);
                            } else if (productInfo.getType().equals("TYRE_INSURANCE")) {
                                TyreInsIntroduceActivity.startActivity(mContext);
                            } else if (productInfo.getType().equals("ELECINSURANCE")) {
                                ActivityUtil.next(mContext, ElectricCarProductActivity.class);
                            } else if (productInfo.getType().equals("ACT33")) {
                                ActivityUtil.next(mContext, RideYwProductNowActivity.class);
                            } else if (productInfo.getType().equals("ANNUALCHECK")) {
                                ActivityUtil.next(mContext, YearCheckProductActivity.class);
                            } else if (productInfo.getType().equals("HELPEACHOTH")) {
                                // With an empty forward URL the tap does nothing. Otherwise the
                                // user id, merchant id and app tag are joined into one query
                                // string, Base64 encoded and appended as a single param value.
                                if (!android.text.TextUtils.isEmpty(productInfo.getForwardUrl())) {
                                    Bundle bundle = new Bundle();
                                    String str = "userId=" + CommonUtils.getUserId(mContext) + "&foursId=" + CommonUtils.getMerchantId(mContext) + "&app=" + "moto";
                                    byte[] bytes = str.getBytes();
                                    String encode = "param=" + Base64Util.encode(bytes);
                                    String forwardUrl = productInfo.getForwardUrl();
                                    // Picks the joiner so an existing query string is kept: a URL
                                    // with no '?' gets "?param=…", and one that already has a
                                    // query gets "&param=…".
                                    if (forwardUrl.contains("?")) {
                                        bundle.putString("url", forwardUrl + "&" + encode);
                                    } else {
                                        bundle.putString("url", forwardUrl + "?" + encode);
                                    }
                                    bundle.putString("title", productInfo.getCustomizeProductName());
                                    bundle.putBoolean("isShowShareButton", true);
                                    bundle.putString("shareTitle", productInfo.getCustomizeProductName());
                                    bundle.putString("shareContent", productInfo.getDescrib());
                                    bundle.putString("shareUrl", productInfo.getShareUrl());
                                    // The web page opens with a share button that uses the product
                                    // name, description and share URL.
                                    ActivityUtil.next(mContext, BrowserWebViewActivity.class, bundle, -1);
                                }
                            } else if (productInfo.getType().equals("MOTORECENT")) {
                                ActivityUtil.next(mContext, LeaseCarCustomerCarListActivity.class);
                            } else if (productInfo.getType().equals("MOTODOCT")) {
                                ActivityUtil.next(mContext, DoctorListActivity.class);
                            } else if (productInfo.getType().equals("MOTO_RESCUE")) {
                                ActivityUtil.next(mContext, RescueProductActivity.class);
                            } else if (productInfo.getType().equals("MOTO_COFFEE")) {
                                ActivityUtil.next(mContext, MotoCoffeeProductActivity.class);
                            } else if (productInfo.getType().equals("MOTO_WASH")) {
                                ActivityUtil.next(mContext, WashCarProductActivity.class);
                            } else if (productInfo.getType().equals("MOTO_WX")) {
                                Bundle bundle = new Bundle();
                                // The shop list gets its type as a fixed value in the bundle;
                                // other callers of that list screen can pass other values.
                                bundle.putInt("type", 21);
                                ActivityUtil.next(mContext, MotoCoffeeShopListActivity.class, bundle, -1);
                            } else if (productInfo.getType().equals("MOTO_SECOND")) {
                                ActivityUtil.next(mContext, SecondHandCarListActivity.class);
                            } else if (productInfo.getType().equals("MOTO_DYW")) {
                                // Opens the forward URL in the browser screen with a fixed title
                                // and text for sharing, instead of starting a native screen.
                                BrowserWebViewActivity.startActivity(mContext, productInfo.getForwardUrl(), "", true, "摩托车驾考意外险", "有驾考保险，考试更好过，驾驶更安全。");
                            } else if (productInfo.getType().equals("MOTO_DYWCD")) {
                                ActivityUtil.next(mContext, ElectricFireProductHycActivity.class);
                            } else if (productInfo.getType().equals("MOTO_SGWX")) {
                                ActivityUtil.next(mContext, AccidentMaintenanceMainActivity.class);
                            } else if (productInfo.getType().equals("MOTO_SHA")) {
                                ActivityUtil.next(mContext, DriverYwProductZhongAnActivity.class);
                            } else if (productInfo.getType().equals("RESCUE_CALL")) {
                                ActivityUtil.next(mContext, RescueCallActivity.class);
                            }
                        }
                    });
                } else {
                    // (see the comment above) Clearing the drawable and the listener matters
                    // because holders are recycled between cards.
                    viewHolderBuyIns.iv_bg.setImageDrawable(null);
                    viewHolderBuyIns.iv_bg.setOnClickListener(null);
                }
                break;
            case TYPE_SUB_LINE:
                break;
            case TYPE_TITLE:
                final ViewHolderBuyInsTitle viewHolderBuyInsTitle = (ViewHolderBuyInsTitle) holder;
                // Title rows carry their text as the item's data and show it through toString().
                viewHolderBuyInsTitle.tv_title.setText(uiItem.getData().toString());
                //设置UI
                UIUtils.setMargins(viewHolderBuyInsTitle.itemView, dp14px, 0, dp14px, 0);
                // Only the title at position 1 shows the city picker in place of the description,
                // so the first section title must be the second row. Other titles hide the picker
                // again, which matters when a holder is recycled.
                if (position == 1) {
                    viewHolderBuyInsTitle.tv_des.setVisibility(View.GONE);
                    viewHolderBuyInsTitle.m_lin_city_container.setVisibility(View.VISIBLE);
                    Region region = CommonUtils.getSelectCity();
                    LocationBean locationBean = CommonUtils.getLocation(mContext);
                    // Picks the city label in order: the region the user chose, then the city from
                    // the stored location, then the "选择城市" placeholder when neither is set.
                    viewHolderBuyInsTitle.m_tv_city.setText(region != null ? region.getRegionName() : (locationBean == null ? "选择城市" : locationBean.getCity()));
                    viewHolderBuyInsTitle.m_lin_city_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // Started through the fragment with REQ_CITY_CODE so the chosen city
                            // returns to the fragment's onActivityResult, which can then refresh
                            // this row.
                            ActivityUtil.next(mFragment, CityListActivity.class, bundle, BuyInsFragmentNew.REQ_CITY_CODE);
                        }
                    });
                } else {
                    viewHolderBuyInsTitle.tv_title.setText(uiItem.getData().toString());
                    viewHolderBuyInsTitle.tv_des.setVisibility(View.VISIBLE);
                    viewHolderBuyInsTitle.m_lin_city_container.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 普通摩托车和三轮车进行保险申请
     *
     * @param productInfo
     */
    private void goBaseInfo(CustomProductInfo productInfo) {
        // Fills a MotoInfo from the saved main page input so the business product screen opens
        // with plate and owner already set. For "_3WHEELS_INSURANCE" the three-wheel plate, name
        // and the product's moto type id are used; for "ORANGINAL_INSURANCE" the ordinary plate
        // and name are used and the moto type id is left unset.
        MainPageInputInfo inputInfo = CommonUtils.getMainPageInputInfo();
        MotoInfo motoInfo = new MotoInfo();
        String orderSubmitType = productInfo.getType().equals("ORANGINAL_INSURANCE") ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo.setOrderSubmitType(orderSubmitType);
        if (orderSubmitType.equals("_3WHEELS_INSURANCE")) {
            motoInfo.setLicenseplate(inputInfo.getThreeWheelsLicensePlate());
            motoInfo.setOwnerName(inputInfo.getThreeWheelsName());
            motoInfo.setMotoTypeId(productInfo.getMotoTypeId());
        } else {
            motoInfo.setLicenseplate(inputInfo.getLicensePlate());
            motoInfo.setOwnerName(inputInfo.getName());
        }
        BusinessProductActivity.startActivity(mContext, motoInfo);
    }

    /**
     * Rebuilds the whole header from the stored messages and ads each time position 0 is bound.
     */
    private void initBanner(final ViewHolderBanner viewHolderBanner) {
        if (msgItemList.size() != 0) {
            // The text switcher gets one short text per message in list order, so the switcher's
            // index matches the message index when a tap is handled.
            String[] msgStr = new String[msgItemList.size()];
            for (int i = 0; i < msgItemList.size(); i++) {
                msgStr[i] = msgItemList.get(i).getShortContent();
            }
            viewHolderBanner.tsv_msg.setResources(msgStr);
            viewHolderBanner.lin_msg_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the list again at tap time because setMsgItemList can empty it after
                    // the listener was set.
                    if (msgItemList.size() != 0) {
                        MsgItem msgItem = msgItemList.get(viewHolderBanner.tsv_msg.getIndex());
                        handleMsgGo(msgItem);
                    }
                }
            });
        } else {
            // With no messages a single fixed slogan is shown and the container's click listener
            // is not replaced, so a listener set by an earlier bind with messages stays in place.
            viewHolderBanner.tsv_msg.setResources(new String[]{"保险越简单，生活越美好"});
        }
        viewHolderBanner.tsv_msg.setTextStillTime(8000L);
        //按banner宽度计算高度
        viewHolderBanner.mCycleViewPager.post(new Runnable() {
            @Override
            public void run() {
                int mWidth = viewHolderBanner.mCycleViewPager.getWidth();
                //设置banner的显示宽度和高度
                int mHeight = mWidth/3;
                UIUtils.setViewSize(viewHolderBanner.mCycleViewPager, ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            }
        });
        viewHolderBanner.m_iv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as the product cards: a -1 user id sends the user to log in
                // instead of opening the sign-in score screen.
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }
                ActivityUtil.next(mContext, SignScoreActivity.class);
            }
        });

        // With no ads the pager keeps its current pages and visibility; only a non-empty list
        // rebuilds it and makes it visible.
        if (mADInfoList != null && mADInfoList.size() != 0) {
            mADImageView.clear();
            // Pages are padded with a copy of the last ad in front and of the first ad at the end
            // so the cycling pager can wrap. For example, ads [a, b, c] give pages [c, a, b, c,
            // a], while mADInfoList still holds the three real entries for the click listener.
            mADImageView.add(ViewFactory.getImageView(mContext, mADInfoList.get(mADInfoList.size() - 1).getImgurl()));
            for (int i = 0; i < mADInfoList.size(); i++) {
                mADImageView.add(ViewFactory.getImageView(mContext, mADInfoList.get(i).getImgurl()));
            }
            mADImageView.add(ViewFactory.getImageView(mContext, mADInfoList.get(0).getImgurl()));
            // 设置循环，在调用setData方法前调用
            viewHolderBanner.mCycleViewPager.setCycle(true);
            // 加载数据
            viewHolderBanner.mCycleViewPager.setData(mADImageView, mADInfoList, mADClickListener);
            //设置轮播
            viewHolderBanner.mCycleViewPager.setWheel(true);
            // 设置轮播时间
            viewHolderBanner.mCycleViewPager.setTime(5000);
            //设置圆点指示图标组居中显示
            viewHolderBanner.mCycleViewPager.setIndicatorCenter();
            //显示banner
            viewHolderBanner.mCycleViewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the message read before routing, without waiting for the answer, so the next screen
     * opens even if marking fails.
     */
    private void handleMsgGo(MsgItem msgItem) {
        markMsgReaded(msgItem);
        // Order type 0 refers to a policy or a price quote. An order id above 0 wins over a price
        // history id, and when neither is set the message center opens on tab 1.
        if (msgItem.getOrderType() == 0) {
            if (msgItem.getPriceHisId() > 0 || msgItem.getMotoOrderId() > 0) {
                mDialog.show();
                if (msgItem.getMotoOrderId() > 0) {//跳到保单详情
                    new MyOrderModel(mContext).getOrderDetailByPayCode(msgItem.getMotoOrderId() + "",
                            new MyOrderModel.OnGetListOrderDetailResultListener() {
                                @Override
                                public void onSuccess(QueryOrderResult queryOrderResult) {
                                    // An order answer with no original orders only dismisses the
                                    // dialog, so the tap ends with no screen opened.
                                    if (queryOrderResult.getOriginalOrders() != null
                                            && queryOrderResult.getOriginalOrders().size() != 0) {
                                        MotoOrderDetial motoOrderDetial = queryOrderResult.getOriginalOrders().get(0);
                                        MyOrderDetailActivity.startActivityBackToMsgCenter(mContext, motoOrderDetial, true);
                                    }
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onError(String errMsg) {
                                    mDialog.dismiss();
                                    ToastUtil.showToast(mContext, errMsg, Toast.LENGTH_SHORT);
                                }
                            });
                } else if (msgItem.getPriceHisId() > 0) {
                    new HistoryPriceModel(mContext).getPriceHistoryDetail(msgItem.getPriceHisId(), new HistoryPriceModel.OnGetHistoryPriceDetailListener() {
                        @Override
                        public void onSuccess(HistoryPriceDetail historyPriceDetail) {
                            mDialog.dismiss();
                            HistoryPriceDetialActivity.startActivityBackToMsgCenter(mContext, historyPriceDetail);
                        }

                        @Override
                        public void onError(String errMsg) {
                            mDialog.dismiss();
                            ToastUtil.showToast(mContext, errMsg, Toast.LENGTH_SHORT);
                        }
                    });
                } else {
                    MsgCenterActivity.startActivity(mContext, 1);
                }
            } else {
                MsgCenterActivity.startActivity(mContext, 1);
            }
        } else if (msgItem.getOrderType() == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("id", msgItem.getActivityId());
            ActivityUtil.next(mContext, EventInteractionListActivity.class, bundle, -1);
        } else if (msgItem.getOrderType() == 5) {
            ActivityUtil.next(mContext, RideDiaryMsgListActivity.class);
        } else if (msgItem.getOrderType() == 6) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            ActivityUtil.next(mContext, CarRzListActivity.class, bundle, -1);
        } else {
            // Any other order type is treated as a custom product order: a non-zero order id loads
            // its detail, while 0 falls back to the message center.
            if (msgItem.getCustOrderId() != 0) {
                final CustomProductModel customProductModel = new CustomProductModel(mContext);
                mDialog.show();
                customProductModel.getCustomProductOrderDetail(msgItem.getCustOrderId(), new CustomProductModel.OnGetCustomProductOrderDetailListener() {
                    @Override
                    public void onError(String errMsg) {
                        ToastUtil.showToastShort(mContext, errMsg);
                        mDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(CustomProductOrderDetail customProductOrderDetail) {
                        // A shipping address is passed only when the receiver name, address and
                        // phone are all non-empty; otherwise the detail screen gets a null
                        // address.
                        UserAddress userAddress = null;
                        if (!android.text.TextUtils.isEmpty(customProductOrderDetail.getRecieveName())
                                && !android.text.TextUtils.isEmpty(customProductOrderDetail.getRecieveAddress())
                                && !android.text.TextUtils.isEmpty(customProductOrderDetail.getRecievePhone())) {
                            userAddress = new UserAddress();
                            userAddress.setAddress(customProductOrderDetail.getRecieveAddress());
                            userAddress.setRecieverName(customProductOrderDetail.getRecieveName());
                            userAddress.setPhone(customProductOrderDetail.getRecievePhone());
                        }
                        CustomProductOrderDetailActivity.startActivity(mContext, customProductOrderDetail, null, userAddress);
                        mDialog.dismiss();
                    }
                });
            } else {
                MsgCenterActivity.startActivity(mContext, 1);
            }
        }
    }

    private void markMsgReaded(final MsgItem msgItem) {
        // Sends the oid with the adapter's own userId and merchantId, so setUserInfo must be
        // called after a login change or the request goes out with the old ids.
        mMsgModel.markMsgReaded(msgItem.getOid(), userId, merchantId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                // Updates only the in-memory item; the header is not rebound, so anything showing
                // read state refreshes on its next bind.
                msgItem.setIsRead(1);
            }

            @Override
            public void onError(String errMsg) {
                // On error, if the network is reachable, a background thread is started that
                // sleeps for five seconds, and the request is not sent again.
                if (VerifyUtil.isNetworkAvailable(mContext)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //睡眠5秒
                            try {
                                Thread.sleep(5000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * 优先使用内存缓存、再使用磁盘缓存中的图片显示，都没有时交由ImageLoader加载。
     *
     * @param imageUrl
     * @param options
     */
    public void showImage(ImageView imageView, String imageUrl,
                          DisplayImageOptions options) {

        // Checks Universal Image Loader's memory cache by URL first, then its disk cache, and only
        // on a miss in both hands the URL to displayImage with the given options.
        Bitmap memoryCacheBitmap = ImageLoader.getInstance().getMemoryCache().get(imageUrl);
        if (null != memoryCacheBitmap) {
            imageView.setImageBitmap(memoryCacheBitmap);
        } else {
            File file = ImageLoader.getInstance().getDiskCache().get(imageUrl);
            if (null != file) {
                // A disk cache hit is decoded with BitmapFactory on the calling thread, so on the
                // main thread a large file delays drawing. The decoded bitmap is not put back into
                // the memory cache.
                memoryCacheBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                imageView.setImageBitmap(memoryCacheBitmap);
            } else {
                ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
            }
        }
    }

    /**
     * Holder with no fields, shared by divider rows and bottom image rows, whose layouts need no
     * binding.
     */
    public static class ViewHolderSubLine extends RecyclerView.ViewHolder {
        public ViewHolderSubLine(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the header's views, which initBanner fills: the cycling ad pager, the message text
     * switcher with its tappable container, and the sign-in icon.
     */
    public static class ViewHolderBanner extends RecyclerView.ViewHolder {
        private CycleViewPager mCycleViewPager;
        private TextSwitchView tsv_msg;
        private LinearLayout lin_msg_container;
        private ImageView m_iv_sign;
        public ViewHolderBanner(View itemView) {
            super(itemView);
            mCycleViewPager = itemView.findViewById(R.id.mCycleViewPager);
            tsv_msg = itemView.findViewById(R.id.tsv_msg);
            lin_msg_container = itemView.findViewById(R.id.lin_msg_container);
            m_iv_sign = itemView.findViewById(R.id.m_iv_sign);
        }
    }

    /**
     * Holds a section title's views; the city container and city label are used only by the title
     * at position 1.
     */
    public static class ViewHolderBuyInsTitle extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_des;
        private LinearLayout m_lin_city_container;
        private TextView m_tv_city;
        public ViewHolderBuyInsTitle(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_des = itemView.findViewById(R.id.tv_des);
            m_lin_city_container = itemView.findViewById(R.id.m_lin_city_container);
            m_tv_city = itemView.findViewById(R.id.m_tv_city);
        }
    }

    /**
     * Holds a product card's image, which carries the tap handler, and the RoundRectLayout whose
     * round mode and margins are set on each bind by the card's column position.
     */
    public static class ViewHolderBuyIns extends RecyclerView.ViewHolder {
        private ImageView iv_bg;
        private RoundRectLayout layout_item;
        public ViewHolderBuyIns(View itemView) {
            super(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }
}
