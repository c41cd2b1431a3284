/*
 * Renders the insurance-buying home page as a RecyclerView list of MainPageUIItem entries, picking
 * a layout from each item's type. Position 0 is expected to be the header, which combines an
 * auto-scrolling ad carousel with rotating message titles. Product tiles get margins and a corner
 * mode computed from their column type and absolute list position. Tapping a tile routes on the
 * product's type string to a screen, sometimes after a network lookup. setAdList and
 * setMsgItemList refresh only position 0, and only when the incoming content differs. Tapping a
 * message title first marks it read, then opens its order, price history or the message center.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MainPageUIItem;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MsgItem;
import com.dorsavo.motoins.bean.NonMotorInsItem;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.HistoryPriceModel;
import com.dorsavo.motoins.model.MsgModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCustomerCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rideyw.RideYwProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwProductNowActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckProductActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.AnnualTrailProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.Custom380ProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductListActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.buymotoins.extendIns.ExtendInsIntroActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideListActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQIntroduceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.module.me.myHitoryPrice.HistoryPriceDetialActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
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
 * The adapter keeps the caller's list by reference rather than copying it, so a caller that
 * changes that list must also send the matching notify call.
 */
public class BuyInsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "BuyInsRecyclerAdapter";
    /**
     * Header
     */
    public static final int TYPE_HEADER = 0;
    /**
     * 两列item
     */
    public static final int TYPE_TWO_COLUMN_ITEM = 1;
    /**
     * 一列item
     */
    public static final int TYPE_ONE_COLUMN_ITEM = 2;

    //标题
    public static final int TYPE_TITLE = 3;//标题

    /**
     * Sub-line and bottom-image rows have no case in onBindViewHolder, so they show their inflated
     * layouts unchanged.
     */
    public static final int TYPE_SUB_LINE = 4;

    public static final int TYPE_BOTTOM_IMG = 5;//横幅下图片

    /**
     * The four-column type is styled by fixed positions 6 to 9 in onBindViewHolder, not by its
     * index within a row.
     */
    public static final int TYPE_FOUR_COLUMN_ITEM = 6;//四列

    /**
     * For the three-column type, the column comes from position % 3, so the grid's offset in the
     * list decides which tile lands in which column.
     */
    public static final int TYPE_THREE_COLUMN_ITEM = 7;//三列


    /**
     * This comes from fragment.getActivity(), which is null while the fragment is detached, so the
     * adapter must be built after the fragment is attached.
     */
    private FragmentActivity mContext;//上下文对象
    private List<MainPageUIItem> mList;//数据List
    /**
     * Rebuilt on every header bind; it holds two more views than there are ads, to cover the
     * carousel's wrap-around.
     */
    private List<ImageView> mADImageView = new ArrayList<>();
    /**
     * The last ad list that was applied. setAdList compares against it, and initBanner reads it.
     */
    private List<ADInfo> mADInfoList = new ArrayList<>();

    private Fragment mFragment;

    /**
     * Passed unchanged to the carousel, which reports ad taps through it.
     */
    private CycleViewPager.ADClickListener mADClickListener;

    /**
     * One loading dialog shared by all network flows. Each flow shows it before its request and
     * dismisses it in its callbacks.
     */
    private Dialog mDialog;


    /**
     * The last message list applied by setMsgItemList. The banner's text switcher and its click
     * handler both read it.
     */
    private List<MsgItem> msgItemList = new ArrayList<>();

    private MsgModel mMsgModel;

    /**
     * These ids are sent only by markMsgReaded. The HELPEACHOTH url instead reads the current ids
     * from CommonUtils at click time.
     */
    private int userId;
    private int merchantId;

    private NonMotorInsModel nonMotorInsModel;
    /**
     * Pixel sizes are cached once because every tile bind uses them for margins.
     */
    private int dp14px;
    private int dp1px;

    //构造方法
    public BuyInsRecyclerAdapter(Fragment fragment, List<MainPageUIItem> list,
                                 int userId, int merchantId, CycleViewPager.ADClickListener mADClickListener) {
        mContext = fragment.getActivity();
        mList = list;
        mFragment = fragment;
        this.mADClickListener = mADClickListener;


        // The dialog and both models are created once per adapter and reused by every click.
        mDialog = DialogUtil.getDialog(mContext);
        mMsgModel = new MsgModel(mContext);
        this.userId = userId;
        this.merchantId = merchantId;
        nonMotorInsModel = new NonMotorInsModel(mContext);
        // The int cast truncates the pixel value, so sums built from dp14px and dp1px may differ
        // by a pixel from a direct conversion.
        dp14px = (int) UIUtils.dp2px(mContext, 14);
        dp1px = (int) UIUtils.dp2px(mContext, 1);

    }


    /**
     * Call this after login or a merchant switch, or later read marks will send stale ids.
     */
    public void setUserInfo(int userId, int merchantId) {
        this.userId = userId;
        this.merchantId = merchantId;
    }

    /**
     * The type returned here must be one of the eight constants, since onCreateViewHolder maps
     * only those to holders.
     */
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    /**
     * Compares the lists element by element on id and url, so order counts: [A, B] against [B, A]
     * is a change, while equal ids and urls in the same order cause no refresh. The infos list
     * must be non-null, because its size is read first.
     */
    public void setAdList(List<ADInfo> infos) {
        boolean isSameAdInfo = true;
        if (infos.size() == mADInfoList.size()) {
            for (int i = 0; i < infos.size(); i++) {

                if (infos.get(i).getId() != mADInfoList.get(i).getId() ||
                        !infos.get(i).getUrl().equals(mADInfoList.get(i).getUrl())
                        ) {

                    isSameAdInfo = false;
                    break;
                }

            }


        } else {
            isSameAdInfo = false;
        }

        if (!isSameAdInfo) {
            mADInfoList.clear();
            mADInfoList.addAll(infos);
            // Only position 0 is refreshed, because the banner reads mADInfoList only when the
            // header is bound.
            notifyItemChanged(0);
        }

    }

    /**
     * Changes are detected by oid alone, so a new list with the same oids in the same order but
     * different titles is ignored.
     */
    public void setMsgItemList(List<MsgItem> list) {
        boolean isSameMsg = true;
        if (list.size() == msgItemList.size()) {
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getOid() != msgItemList.get(i).getOid()
                        ) {

                    isSameMsg = false;
                    break;
                }

            }


        } else {
            isSameMsg = false;
        }

        if (!isSameMsg) {
            msgItemList.clear();
            if (list != null)
                msgItemList.addAll(list);

            // Rebinding the header makes initBanner push the new titles into the text switcher.
            notifyItemChanged(0);
        }


    }

    //重写此方法，返回ViewHolder实例对象

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Each view type gets its own layout. The tile types share ViewHolderBuyIns, because they
        // all expose iv_bg and layout_item.
        switch (viewType) {

            case TYPE_HEADER://类型一，加载头部
                View header = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_banner, parent, false);


                return new ViewHolderBanner(header);

            case TYPE_TWO_COLUMN_ITEM://类型二，两列标准item
                View column2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_buy_insure_two_column, parent, false);

                return new ViewHolderBuyIns(column2);

            case TYPE_ONE_COLUMN_ITEM://类型三，一列标准item
                View column1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_buy_insure_one_column, parent, false);

                return new ViewHolderBuyIns(column1);
            case TYPE_TITLE:
                View title = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_buy_insure_title, parent, false);

                return new ViewHolderBuyInsTitle(title);
            case TYPE_SUB_LINE:
                View subLine = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_buy_insure_subline, parent, false);

                return new ViewHolderSubLine(subLine);
            case TYPE_BOTTOM_IMG:
                View bottom_img = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_buy_insure_bottom_img, parent, false);

                // The bottom image reuses the sub-line holder because no child views of it are
                // bound.
                return new ViewHolderSubLine(bottom_img);
            case TYPE_FOUR_COLUMN_ITEM:
                View column4 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_buy_insure_four_column, parent, false);

                return new ViewHolderBuyIns(column4);
            case TYPE_THREE_COLUMN_ITEM:
                View column3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_buy_insure_three_column, parent, false);

                return new ViewHolderBuyIns(column3);
            default:

                break;
        }
        return null;

    }


    //重写此方法，绑定数据到ViewHolder
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {

        // The switch uses the item's own type, which matches the holder created for the same
        // position through getItemViewType.
        MainPageUIItem mainPageUIItem = mList.get(position);
        switch (mainPageUIItem.getType()) {
            case TYPE_HEADER:
                ViewHolderBanner viewHolderBanner = (ViewHolderBanner) holder;
                initBanner(viewHolderBanner);
                break;
            case TYPE_TWO_COLUMN_ITEM:
            case TYPE_ONE_COLUMN_ITEM:
            case TYPE_FOUR_COLUMN_ITEM:
            case TYPE_THREE_COLUMN_ITEM:

                ViewHolderBuyIns viewHolderBuyIns = (ViewHolderBuyIns) holder;
                // Tile items must carry a CustomProductInfo, or this cast throws.
                final CustomProductInfo productInfo = (CustomProductInfo) mainPageUIItem.getData();


                // The mutual-aid product is saved to preferences whenever its tile is bound,
                // including rebinds caused by scrolling.
                if (productInfo.getType().equals("HELPEACHOTH")) {

                    PreferenceConfig.saveProductMyhz(productInfo);
                }
                // A one-column tile gets a 10dp top margin and round mode 1.
                if (mainPageUIItem.getType() == TYPE_ONE_COLUMN_ITEM) {
                    UIUtils.setMargins(viewHolderBuyIns.itemView,
                            0, (int) UIUtils.dp2px(mContext, 10), 0, 0);
                    viewHolderBuyIns.layout_item.setRoundMode(1);

                }

                if (mainPageUIItem.getType() == TYPE_TWO_COLUMN_ITEM) {

                    // Two-column parity uses the absolute list position. Odd positions pass dp14px
                    // and dp1px as the first and third margin arguments with mode 2, and even
                    // positions pass 0 and dp14px with mode 4, so the two tiles of a pair mirror
                    // each other. For example, position 3 gets mode 2.
                    if (position % 2 > 0) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, dp14px, (int) UIUtils.dp2px(mContext, 10), dp1px, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(2);
                    } else {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, (int) UIUtils.dp2px(mContext, 10), dp14px, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(4);
                    }


                }
                if (mainPageUIItem.getType() == TYPE_THREE_COLUMN_ITEM) {
                    // Remainder 2 is the first tile of a row, 0 the middle tile and 1 the last.
                    // For example, positions 5, 6 and 7 give remainders 2, 0 and 1.
                    if (position % 3 == 2) {

                        UIUtils.setMargins(viewHolderBuyIns.itemView, dp14px, 0, dp1px, dp1px);
                        // position / 3 > 1 holds from position 6 on, so rows starting at 8, 11 and
                        // later get mode 6, while position 5 gives 5/3 = 1 and mode 0.
                        if (position / 3 > 1) {
                            viewHolderBuyIns.layout_item.setRoundMode(6);

                        } else {

                            viewHolderBuyIns.layout_item.setRoundMode(0);
                        }

                        UIUtils.setMargins(viewHolderBuyIns.iv_bg,
                                0, (int) UIUtils.dp2px(mContext, 10), 0, (int) UIUtils.dp2px(mContext, 10));
                    } else {
                        // The middle tile always uses mode 0, and its image gets dp14px / 2 on
                        // both sides; for example, 42px halves to 21px.
                        if (position % 3 == 0) {


                            UIUtils.setMargins(viewHolderBuyIns.itemView, 0, 0, 0, dp1px);
                            viewHolderBuyIns.layout_item.setRoundMode(0);

                            UIUtils.setMargins(viewHolderBuyIns.iv_bg,
                                    dp14px / 2, (int) UIUtils.dp2px(mContext, 10), dp14px / 2, (int) UIUtils.dp2px(mContext, 10));
                        } else {


                            UIUtils.setMargins(viewHolderBuyIns.itemView, dp1px, 0, dp14px, dp1px);

                            // The last tile of a row mirrors the first: mode 7 from position 6 on,
                            // otherwise mode 0.
                            if (position / 3 > 1) {
                                viewHolderBuyIns.layout_item.setRoundMode(7);

                            } else {

                                viewHolderBuyIns.layout_item.setRoundMode(0);
                            }

                            UIUtils.setMargins(viewHolderBuyIns.iv_bg,
                                    0, (int) UIUtils.dp2px(mContext, 10), 0, (int) UIUtils.dp2px(mContext, 10));

                        }


                    }

                }
                // Positions 6 to 9 each get their own margins and corner modes. Position 6 uses
                // mode 2 and 9 uses mode 4 to round the row's outer corners. Any other position
                // falls to the last branch with zero image margins.
                if (mainPageUIItem.getType() == TYPE_FOUR_COLUMN_ITEM) {
                    // New layout params are built on every bind, so margins from a recycled
                    // holder's earlier position never carry over.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    if (position == 6) {

                        UIUtils.setMargins(viewHolderBuyIns.itemView, dp14px, (int) UIUtils.dp2px(mContext, 10), 0, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(2);


                        params.setMargins(dp14px, dp14px, (int) UIUtils.dp2px(mContext, 8), dp14px);

                        viewHolderBuyIns.iv_bg.setLayoutParams(params);

                    } else if (position == 7) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, (int) UIUtils.dp2px(mContext, 10), 0, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(0);
                        params.setMargins((int) UIUtils.dp2px(mContext, 21),
                                dp14px, (int) UIUtils.dp2px(mContext, 15), dp14px);
                        viewHolderBuyIns.iv_bg.setLayoutParams(params);
                    } else if (position == 8) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, (int) UIUtils.dp2px(mContext, 10), 0, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(0);
                        params.setMargins((int) UIUtils.dp2px(mContext, 14), dp14px,
                                (int) UIUtils.dp2px(mContext, 22), dp14px);
                        viewHolderBuyIns.iv_bg.setLayoutParams(params);
                    } else if (position == 9) {
                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, (int) UIUtils.dp2px(mContext, 10), dp14px, 0);
                        viewHolderBuyIns.layout_item.setRoundMode(4);
                        params.setMargins((int) UIUtils.dp2px(mContext, 8),
                                dp14px, (int) UIUtils.dp2px(mContext, 14), dp14px);
                        viewHolderBuyIns.iv_bg.setLayoutParams(params);
                    } else {


                        UIUtils.setMargins(viewHolderBuyIns.itemView, 0, (int) UIUtils.dp2px(mContext, 10), 0, 0);

                        viewHolderBuyIns.layout_item.setRoundMode(0);
                        // Explicit zero margins clear any values a recycled holder kept from
                        // positions 6 to 9.
                        params.setMargins(0, 0,
                                0, 0);
                        viewHolderBuyIns.iv_bg.setLayoutParams(params);
                    }


                }


                // The options used here show no default picture, so the tile stays empty until its
                // image loads.
                ImageUtils.displayImage(viewHolderBuyIns.iv_bg,
                        productInfo.getTagImg(), ImageUtils.optionsWithOutDefaultPic());


                // A new listener is attached on every bind and captures this bind's productInfo,
                // so a recycled holder always opens its current product.
                viewHolderBuyIns.iv_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that come too quickly after the previous one are ignored, which
                        // prevents opening the same screen twice.
                        if (UIUtils.isFastClick())
                            return;
                        // A user id of -1 means nobody is logged in, so the tap only shows a toast
                        // and opens login.
                        if (CommonUtils.getUserId(mContext) == -1) {
                            ToastUtil.showToast(mContext, "请先登陆", 1);
                            ActivityUtil.next(mContext, LoginFastActivity.class);
                            return;
                        }

                        // Product types are matched in sequence by exact string equality. A type
                        // that matches no branch makes the tap do nothing.
                        if (productInfo.getType().equals("BKRK")) {
                            CustomProductListActivity.startActivity(mContext, productInfo.getLoginUserCategory());

                        } else if (productInfo.getType().equals("AU")) {
                            AnnualTrailProductDetailActivity.startActivity(mContext, 0);
                        } else if (productInfo.getType().equals("BK380")) {
                            Custom380ProductDetailActivity.
                                    startActivity(mContext, 0);
                        }
                        //新手驾照
                        else if (productInfo.getType().equals("DRIVINGLIC")) {

                            DriverLicenseIntroduceActivity.startActivity(mContext);
                        }
                        else if (productInfo.getType().equals("HUIZEI_RIDE")) {
                            // The screen to open depends on the product count, so the list must be
                            // fetched first. Exactly one product opens the single-product screen.
                            // Any other count, including zero, opens the list screen titled with
                            // the product name.
                            mDialog.show();
                            nonMotorInsModel.getNonProductList("-1"
                                    , 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                                        @Override
                                        public void onError(String msg) {
                                            mDialog.dismiss();
                                            ToastUtil.showToastShort(mContext, msg);
                                        }

                                        @Override
                                        public void onSuccess(List<NonMotorInsItem> nonMotorInsItemList) {


                                            if (nonMotorInsItemList.size() == 1) {
                                                mDialog.dismiss();
                                                ActivityUtil.next(mContext, RideYwProductActivity.class);
                                            } else {
                                                mDialog.dismiss();
                                                HuizeRideListActivity.startActivity(mContext,
                                                        productInfo.getCustomizeProductName());

                                            }

                                        }
                                    });
                        }
                        else if (productInfo.getType().equals("EXTENSION_INSURANCE")) {

                            // The 0 passed here is the same first argument the annual and 380
                            // product screens receive above.
                            ExtendInsIntroActivity.startActivity(mContext, 0,
                                    productInfo.getCustomizeProductName());
                        }
                        else if (productInfo.getType().equals("JQAndYW_PLAN")) {
                            ActivityUtil.next(mContext, JqFastPriceActivity.class);
                        }
                        else if (productInfo.getType().equals("DQBK")) {
                            BKDQIntroduceActivity.startActivity(mContext);

                        }
                        //原厂精品零件险和3轮
                        else if (productInfo.getType().equals("ORANGINAL_INSURANCE")
                                || productInfo.getType().equals("_3WHEELS_INSURANCE")) {

                            // Both products share one order flow, which differs only in the fields
                            // goBaseInfo fills.
                            goBaseInfo(productInfo);
                        }
                        //胎险
                        else if (productInfo.getType().equals("TYRE_INSURANCE")) {
                            TyreInsIntroduceActivity.startActivity(mContext);
                        } else if (productInfo.getType().equals("ELECINSURANCE")) {
                            ActivityUtil.next(mContext, ElectricCarProductActivity.class);

                        }
                        else if (productInfo.getType().equals("ACT33")) {

                            ActivityUtil.next(mContext, RideYwProductNowActivity.class);
                        } else if (productInfo.getType().equals("ANNUALCHECK")) {
                            ActivityUtil.next(mContext, YearCheckProductActivity.class);
                        } else if (productInfo.getType().equals("HELPEACHOTH")) {
                            // With an empty forward url the tap does nothing.
                            if (!TextUtils.isEmpty(productInfo.getForwardUrl())) {
                                Bundle bundle = new Bundle();
                                // The ids are read at click time, then the whole query is
                                // Base64-encoded into one param. For example, user 12 with
                                // merchant 5 encodes "userId=12&foursId=5&app=moto".
                                String urlPlain = "userId=" + CommonUtils.getUserId(mContext) + "&foursId=" + CommonUtils.getMerchantId(mContext) + "&app=moto";
                                String encodeUrl = Base64Util.encode(urlPlain.getBytes());
                                String url = productInfo.getForwardUrl();
                                // The param is joined with & when the url already has a query,
                                // otherwise with ?. So "page?a=1" becomes "page?a=1&param=…", and
                                // "page" becomes "page?param=…".
                                if (url.contains("?"))
                                    url += "&param=" + encodeUrl;
                                else
                                    url += "?param=" + encodeUrl;

                                // These keys name the page url, its title and the share button's
                                // title, text and link for the browser screen.
                                bundle.putString("url", url);
                                bundle.putString("title", productInfo.getCustomizeProductName());
                                bundle.putBoolean("isShowShareButton", true);//设置分享按钮属性
                                bundle.putString("shareTitle", productInfo.getCustomizeProductName());
                                bundle.putString("shareContent", productInfo.getDescrib());
                                bundle.putString("shareUrl", productInfo.getShareUrl());
                                ActivityUtil.next(mContext, BrowserWebViewActivity.class, bundle, -1);
                            }
                        } else if (productInfo.getType().equals("MOTORECENT")) {
                            ActivityUtil.next(mContext, LeaseCarCustomerCarListActivity.class);

                        }
                        else if (productInfo.getType().equals("MOTODOCT")) {
                            ActivityUtil.next(mContext, DoctorListActivity.class);

                        }


                    }
                });
                break;

            case TYPE_TITLE:
                ViewHolderBuyInsTitle viewHolderBuyInsTitle = (ViewHolderBuyInsTitle) holder;
                // Title rows carry their text as the item's data, which is shown through
                // toString().
                viewHolderBuyInsTitle.tv_title.setText(mainPageUIItem.getData().toString());

                // The same dp14px value is passed as the first and third margin arguments for
                // every title row.
                UIUtils.setMargins(viewHolderBuyInsTitle.itemView,dp14px,0,dp14px,0);

                break;
        }

    }


    //重写此方法，返回数据的总个数
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Builds the vehicle info from the stored home-page input. Three-wheel orders use the separate
     * three-wheel plate and name plus the product's moto type id. Original-parts orders use the
     * main plate and name. Any type other than ORANGINAL_INSURANCE is treated as three-wheel.
     */
    private void goBaseInfo(CustomProductInfo productInfo) {

        MainPageInputInfo inputInfo = CommonUtils.getMainPageInputInfo();
        MotoInfo motoInfo = new MotoInfo();
        String orderType = productInfo.getType().equals("ORANGINAL_INSURANCE") ?
                "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo.setOrderSubmitType(orderType);

        if (orderType.equals("_3WHEELS_INSURANCE")) {

            motoInfo.setLicenseplate(inputInfo.getThreeWheelsLicensePlate());

            motoInfo.setOwnerName(inputInfo.getThreeWheelsName());
            motoInfo.setMotoTypeId(productInfo.getMotoTypeId());


        } else {
            motoInfo.setLicenseplate(inputInfo.getLicensePlate());
            motoInfo.setOwnerName(inputInfo.getName());
        }


        // The order submit type set above tells the business product screen which of the two flows
        // to run.
        BusinessProductActivity.startActivity(mContext, motoInfo);

    }


    private void initBanner(final ViewHolderBanner viewHolderBanner) {
        // Titles are copied in list order, so the switcher's current index matches the index into
        // msgItemList.
        if (msgItemList.size() != 0) {
            String[] msg = new String[msgItemList.size()];
            for (int i = 0; i < msgItemList.size(); i++) {
                msg[i] = msgItemList.get(i).getTitle();
            }
            viewHolderBanner.tsv_msg.setResources(msg);
            viewHolderBanner.tsv_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The list is checked again at tap time, because setMsgItemList may have
                    // emptied it after this bind.
                    if (msgItemList.size() != 0) {

                        // The message opened is the one whose title is on screen, found through
                        // the switcher's current index.
                        handleMsgGo(msgItemList.get(viewHolderBanner.tsv_msg.getIndex()));
                    }

                }
            });

        } else {
            // With no messages, one fixed line is shown and no click handler is set by this
            // branch.
            viewHolderBanner.tsv_msg.setResources(
                    new String[]{"\u4fdd\u9669\u8d8a\u7b80\u5355\uff0c\u751f\u6d3b\u8d8a\u7f8e\u597d"});
        }
        // Each title stays on screen for 8000 ms before switching.
        viewHolderBanner.tsv_msg.setTextStillTime(8000);

        // The carousel has no width until layout runs, so sizing is posted. Height is a third of
        // the width; for example, 1080px wide gives 360px high.
        viewHolderBanner.mCycleViewPager.post(new Runnable() {
            @Override
            public void run() {
                //拿到轮播控件的宽度
                int mWidth = viewHolderBanner.mCycleViewPager.getWidth();

                int mHeight = mWidth / 3;
                //设置图片轮播属性
                UIUtils.setViewSize(viewHolderBanner.mCycleViewPager, ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            }
        });

        // With no ads the method stops here, skipping carousel setup and the call that makes it
        // visible.
        if (mADInfoList == null || mADInfoList.size() == 0) {
            return;
        }
        {
            //准备数据
            mADImageView.clear();
            // The list is padded for looping: the last ad is placed first and the first ad last.
            // For example, ads A, B, C become views C, A, B, C, A, which is n + 2 views.
            mADImageView.add(ViewFactory.getImageView(mContext, mADInfoList.get(mADInfoList.size() - 1).getImgurl()));
            for (int i = 0; i < mADInfoList.size(); i++) {
                mADImageView.add(ViewFactory.getImageView(mContext, mADInfoList.get(i).getImgurl()));
            }
            mADImageView.add(ViewFactory.getImageView(mContext, mADInfoList.get(0).getImgurl()));
            //设置循环
            viewHolderBanner.mCycleViewPager.setCycle(true);
            //设置图片提供者，ad list 做过了轮播处理，里面多了两个item,所以index我们的服务器数据传入
            viewHolderBanner.mCycleViewPager.setData(mADImageView, mADInfoList, mADClickListener);
            //设置轮播
            viewHolderBanner.mCycleViewPager.setWheel(true);
            //设置时间间隔为5s
            viewHolderBanner.mCycleViewPager.setTime(5000);
            //设置指示器位置（左、中、右）
            viewHolderBanner.mCycleViewPager.setIndicatorCenter();

            // The carousel is made visible only once it has data.
            viewHolderBanner.mCycleViewPager.setVisibility(View.VISIBLE);
        }
    }

    //标题
    public static class ViewHolderBuyInsTitle extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private LinearLayout m_lin_city_container;
        private TextView m_tv_city;


        public ViewHolderBuyInsTitle(View view) {
            super(view);

            // Only tv_title is set by onBindViewHolder; the city views are looked up but not set
            // anywhere in this adapter.
            tv_title = view.findViewById(R.id.tv_title);
            m_lin_city_container = view.findViewById(R.id.m_lin_city_container);
            m_tv_city = view.findViewById(R.id.m_tv_city);

        }
    }

    //小标题
    public static class ViewHolderSubLine extends RecyclerView.ViewHolder {

        /**
         * This holder binds no views. It serves both the sub-line and bottom-image layouts.
         */
        public ViewHolderSubLine(View view) {
            super(view);

        }
    }


    public static class ViewHolderBuyIns extends RecyclerView.ViewHolder {
        /**
         * iv_bg shows the tile image and also receives the tap, and layout_item takes the round
         * mode chosen by position.
         */
        private ImageView iv_bg;
        private RoundRectLayout layout_item;

        public ViewHolderBuyIns(View view) {
            super(view);

            iv_bg = view.findViewById(R.id.iv_bg);

            layout_item = view.findViewById(R.id.layout_item);

        }
    }

    /**
     * 按缓存优先显示图片
     */
    public void showImage(ImageView imageView, String url, DisplayImageOptions options) {
        /**
         * 从内存缓存中获取图片
         */
        Bitmap bitmap = ImageLoader.getInstance().getMemoryCache().get(url);
        // Lookup order is the memory cache, then the disk cache, then the network. The options
        // reach only the network path.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            /**
             * 从SD卡缓存中获取图片
             */
            File path = ImageLoader.getInstance().getDiskCache().get(url);
            if (path != null) {
                // The cached file is decoded on the calling thread. BitmapFactory returns null for
                // an unreadable file, and passing null to setImageBitmap clears the view.
                bitmap = BitmapFactory.decodeFile(path.getAbsolutePath());
                imageView.setImageBitmap(bitmap);
            } else {
                /**
                 * 从网络中获取图片
                 */
                ImageLoader.getInstance().displayImage(url, imageView, options);
            }
        }

    }


    public static class ViewHolderBanner extends RecyclerView.ViewHolder {
        private CycleViewPager mCycleViewPager;
        private TextSwitchView tsv_msg;

        public ViewHolderBanner(View view) {
            super(view);
            // Both views come from the header_banner layout that onCreateViewHolder inflates for
            // the header type.
            mCycleViewPager = view.findViewById(R.id.mCycleViewPager);

            tsv_msg = view.findViewById(R.id.tsv_msg);


        }
    }


    /**
     * The read mark is sent first and runs on its own, so navigation does not wait for it. Type 0
     * messages open a moto order or a price history; other types open a custom product order.
     * Missing ids send the user to message center tab 1.
     */
    private void handleMsgGo(MsgItem msgItem) {
        markMsgReaded(msgItem);
        if (msgItem.getOrderType() == 0) {
            if (msgItem.getPriceHisId() > 0 || msgItem.getMotoOrderId() > 0) {

                mDialog.show();
                // If a message has both ids, the moto order takes precedence over the price
                // history.
                if (msgItem.getMotoOrderId() > 0) {
                    MyOrderModel module = new MyOrderModel(mContext);
                    // The order id is sent as a string, built by concatenating it onto "".
                    module.getOrderDetailByPayCode("" + msgItem.getMotoOrderId(), new MyOrderModel.OnGetListOrderDetailResultListener() {
                        @Override
                        public void onSuccess(QueryOrderResult queryOrderResult) {

                            // Only the first original order is opened. An empty result only
                            // dismisses the dialog, with no navigation.
                            if (queryOrderResult.getOriginalOrders() != null
                                    && queryOrderResult.getOriginalOrders().size() != 0) {
                                MyOrderDetailActivity.startActivityBackToMsgCenter(mContext, queryOrderResult.getOriginalOrders().get(0), true);
                            }

                            mDialog.dismiss();
                        }

                        @Override
                        public void onError(String msg) {
                            mDialog.dismiss();
                            ToastUtil.showToast(mContext, msg, 0);
                        }
                    });


                } else if (msgItem.getPriceHisId() > 0) {
                    HistoryPriceModel model = new HistoryPriceModel(mContext);
                    model.getPriceHistoryDetail(msgItem.getPriceHisId(), new HistoryPriceModel.OnGetHistoryPriceDetailListener() {
                        @Override
                        public void onSuccess(HistoryPriceDetail historyPriceDetail) {
                            mDialog.dismiss();
                            HistoryPriceDetialActivity.startActivityBackToMsgCenter(mContext, historyPriceDetail);

                        }

                        @Override
                        public void onError(String msg) {

                            mDialog.dismiss();
                            ToastUtil.showToast(mContext, msg, 0);
                        }
                    });
                } else {
                    MsgCenterActivity.startActivity(mContext, 1);
                }


            } else {
                MsgCenterActivity.startActivity(mContext, 1);
            }
        } else {
            // Any nonzero custom order id, including a negative one, triggers the detail request.
            if (msgItem.getCustOrderId() != 0) {

                final CustomProductModel customProductModel = new CustomProductModel(mContext);
                mDialog.show();
                customProductModel.getCustomProductOrderDetail(msgItem.getCustOrderId(),
                        new CustomProductModel.OnGetCustomProductOrderDetailListener() {
                            @Override
                            public void onError(String msg) {
                                ToastUtil.showToastShort(mContext, msg);
                                mDialog.dismiss();

                            }

                            @Override
                            public void onSuccess(CustomProductOrderDetail customProductOrderDetail) {

                                UserAddress userAddress = null;


                                // An address is built only when name, address and phone are all
                                // non-empty; otherwise the detail screen receives null.
                                if (!TextUtils.isEmpty(customProductOrderDetail.getRecieveName())
                                        && !TextUtils.isEmpty(customProductOrderDetail.getRecieveAddress())
                                        && !TextUtils.isEmpty(customProductOrderDetail.getRecievePhone())

                                        ) {
                                    userAddress = new UserAddress();
                                    userAddress.setAddress(customProductOrderDetail.getRecieveAddress());
                                    userAddress.setRecieverName(customProductOrderDetail.getRecieveName());
                                    userAddress.setPhone(customProductOrderDetail.getRecievePhone());
                                }
                                // The second argument is always null from this path; only the
                                // order detail and the optional address vary.
                                CustomProductOrderDetailActivity.startActivity(mContext,
                                        customProductOrderDetail, null, userAddress);

                                mDialog.dismiss();
                            }
                        });

            } else {
                MsgCenterActivity.startActivity(mContext, 1);
            }

        }

    }

    /**
     * Sends the read mark with the stored userId and merchantId. On success the flag is set on the
     * same MsgItem object held in msgItemList, so the list shows the new state without a reload.
     */
    private void markMsgReaded(final MsgItem msgItem) {
        mMsgModel.markMsgReaded(msgItem.getOid(), userId, merchantId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                msgItem.setIsRead(1);
            }

            @Override
            public void onError(String msg) {

                // When the network is unavailable the error is dropped here with no message to the
                // user.
                if (!VerifyUtil.isNetworkAvailable(mContext)) {
                    return;
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(5 *1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();
            }
        });
    }
}
