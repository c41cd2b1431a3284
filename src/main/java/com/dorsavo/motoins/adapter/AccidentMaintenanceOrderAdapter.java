/*
 * Binds repair-request orders to list cards whose visible buttons depend on a list type fixed at
 * construction. convert fills in the poster's avatar, name, time, vehicle location, plate prefix,
 * brand, fault text and remark. It then builds a nested image grid, backed by a fresh
 * AccidentMaintenanceOrderImgAdapter, for each card it binds. The share icon reads the first
 * picture back from that nested adapter, saves it, and opens a share screen with a link built from
 * the order id. setList and addList keep mList as the backing list, so getList returns exactly the
 * rows shown.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AccidentMaintenanceOrder;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AccidentMaintenanceOrderAdapter extends BaseQuickAdapter<AccidentMaintenanceOrder, BaseViewHolder> {

    private Context mContext;
    /**
     * Backing list handed to the base adapter; replaced by setList and extended in place by
     * addList.
     */
    private List<AccidentMaintenanceOrder> mList;

    //类型，0：带入我上架的
    public final static int TYPE_SALE_ME = 0;
    //类型，1：上架列表
    public final static int TYPE_SALE = 1;
    //类型，2：我的上架
    public final static int TYPE_MY_SALE = 2;
    //类型，3：我的上架（待上架）
    public final static int TYPE_MY_SALE_WAIT = 3;
    //类型，4：我的上架(已完成)
    public final static int TYPE_MY_SALE_COMPLETE = 4;
    //类型，5我的报价
    public final static int TYPE_MY_PRICE = 5;
    //列表类型
    private int mType;

    /**
     * type should be one of the TYPE_ constants; it decides whether distance is shown and which
     * action buttons appear, and it cannot change after construction.
     */
    public AccidentMaintenanceOrderAdapter(Context context, int type) {
        super(R.layout.adapter_accident_maintenance_order, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mType = type;
    }

    /**
     * Adopts the caller's list itself rather than a copy, so a later addList appends into that
     * same list; a null argument becomes an empty list.
     */
    public void setList(List<AccidentMaintenanceOrder> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current backing list and re-submits it; a null argument only triggers a
     * refresh.
     */
    public void addList(List<AccidentMaintenanceOrder> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<AccidentMaintenanceOrder> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccidentMaintenanceOrder item) {
        final AccidentMaintenanceOrder data = item;
        ImageView imgHead = helper.getView(R.id.m_iv_user_head);
        // The avatar source is chosen by its form: an http URL is used as is, a path containing
        // "insurance" gets the API domain prefix, and any other path gets the ride-diary image
        // base; an empty value falls back to a local default picture.
        if (!TextUtils.isEmpty(data.getHeadPic())) {
            if (data.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(imgHead, data.getHeadPic()
                        , ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else if (data.getHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(imgHead, NetWorkConstant.getDomainName() + data.getHeadPic()
                        , ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(imgHead, ConstantKey.RIDE_DIARY_IMG_BASE + data.getHeadPic()
                        , ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }
        } else {
            imgHead.setImageResource(R.drawable.icon_evaluate_head_defailt);
        }
        //名字
        helper.setText(R.id.m_tv_user_name, data.getNickName());
        //时间
        helper.setText(R.id.m_tv_order_time, DateUtil.timestampToSdate(data.getOtime(), "yyyy.MM.dd HH:mm"));
        // Both time views get the same text; the TYPE_MY_PRICE branch below picks which one is
        // visible.
        helper.setText(R.id.m_tv_order_time1, DateUtil.timestampToSdate(data.getOtime(), "yyyy.MM.dd HH:mm"));
        //地址
        String addressStr = item.getAddress();
        // The address is stored as name#detail. Limit -1 keeps a trailing empty part, so "Depot#"
        // yields an empty detail line, while "Depot" with no separator repeats the name in both
        // views.
        String[] address = addressStr.split("#", -1);
        helper.setText(R.id.m_tv_build_name, "车辆位置:" + address[0]);
        if (address.length > 1) {
            helper.setText(R.id.m_tv_build_address, address[1]);
        } else {
            helper.setText(R.id.m_tv_build_address, address[0]);
        }
        // Distance is shown only on the two market lists and is read as metres: "850" shows
        // "850m", while "1250" becomes 1.25, which rounds half-up to "1.3Km".
        if (mType == TYPE_SALE || mType == TYPE_SALE_ME) {
            helper.setGone(R.id.m_tv_build_distance, false);
            if (Double.parseDouble(data.getDistance()) < 1000) {
                helper.setText(R.id.m_tv_build_distance, data.getDistance() + "m");
            } else {
                helper.setText(R.id.m_tv_build_distance, BigDecimal.valueOf(Double.parseDouble(data.getDistance()) / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "Km");
            }
        } else {
            helper.setGone(R.id.m_tv_build_distance, true);
        }
        //车牌号
        helper.setText(R.id.m_tv_car_number, data.getLicenseplate().substring(0, 2));
        //车的品牌型号
        helper.setText(R.id.m_tv_car_brand, data.getBrand());
        //车故障内容
        helper.setText(R.id.m_tv_car_question_content, data.getDescrib());
        //备注
        helper.setText(R.id.m_tv_car_remark, data.getRemark());
        // The remark block is hidden when the remark is empty, even though its text was already
        // set above.
        if (TextUtils.isEmpty(data.getRemark())) {
            helper.setGone(R.id.m_lin_remark_container, true);
        } else {
            helper.setGone(R.id.m_lin_remark_container, false);
        }
        //图片
        RecyclerView recyclerView = helper.getView(R.id.m_recycler_view);
        // A new image adapter is made on every bind; the share listener below closes over this
        // instance to reach the first picture.
        final AccidentMaintenanceOrderImgAdapter imgAdapter = new AccidentMaintenanceOrderImgAdapter(mContext);
        final ArrayList<String> imgList = data.getPicList();
        if (imgList.size() > 0) {
            helper.setGone(R.id.m_recycler_view, false);
            // Three-column grid. A lone image spans two columns so it shows larger, matching the
            // taller cell height the image adapter uses for a single picture.
            GridLayoutManager mLayoutManager = new GridLayoutManager(null, 3);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (imgList.size() == 1) {
                        return 2;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(mLayoutManager);
            // The inner grid does not take nested scrolling, so the outer list handles all scroll
            // gestures.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(imgAdapter);
            imgAdapter.setList(imgList);
        } else {
            helper.setGone(R.id.m_recycler_view, true);
        }
        //操作按钮
        if (mType == TYPE_MY_SALE) {
            // Each branch only reveals the buttons for its list type. Since mType never changes,
            // views for other types are not reset here, and TYPE_SALE_ME has no branch.
            helper.setGone(R.id.tv_price_end, false);
            helper.setGone(R.id.tv_off_line, false);
            helper.setGone(R.id.tv_price, false);
        } else if (mType == TYPE_MY_SALE_WAIT) {
            helper.setGone(R.id.tv_order_delete, false);
            helper.setGone(R.id.tv_order_edit, false);
            helper.setGone(R.id.tv_order_online, false);
        } else if (mType == TYPE_MY_PRICE) {
            helper.setGone(R.id.tv_phone_contact, false);
            helper.setGone(R.id.tv_chat, false);
            helper.setGone(R.id.tv_price_me, false);
            helper.setGone(R.id.m_iv_status, false);
            // The quote list swaps which time view is visible and reveals the status icon.
            helper.setGone(R.id.m_tv_order_time, true);
            helper.setGone(R.id.m_tv_order_time1, false);
        } else if (mType == TYPE_MY_SALE_COMPLETE) {
            helper.setGone(R.id.tv_price, false);
        } else if (mType == TYPE_SALE) {
            // Compares the poster's id with the signed-in user's id as text. On the user's own
            // order, every contact and quote button is hidden.
            if (!data.getUserId().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
                helper.setGone(R.id.tv_phone_contact, false);
                helper.setGone(R.id.tv_chat, false);
                // A non-empty priceId means this user has already quoted, so tv_price_me is shown
                // in place of tv_price_add.
                if (!TextUtils.isEmpty(data.getPriceId())) {
                    helper.setGone(R.id.tv_price_me, false);
                    helper.setGone(R.id.tv_price_add, true);
                } else {
                    helper.setGone(R.id.tv_price_me, true);
                    helper.setGone(R.id.tv_price_add, false);
                }
            } else {
                helper.setGone(R.id.tv_phone_contact, true);
                helper.setGone(R.id.tv_chat, true);
                helper.setGone(R.id.tv_price_me, true);
                helper.setGone(R.id.tv_price_add, true);
            }
        }
        //分享
        ImageView shareImg = helper.getView(R.id.iv_share);
        shareImg.setVisibility(View.VISIBLE);
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a picture, so with no images the tap does nothing. The first grid
                // cell's drawing cache is saved to a file whose path goes to the share screen;
                // mContext must be an Activity for the cast.
                if (imgList.size() > 0) {
                    ImageView imageView = (ImageView) imgAdapter.getViewByPosition(0, R.id.iv_img);
                    imageView.setDrawingCacheEnabled(true);
                    imageView.buildDrawingCache();
                    String imgPath = ImageUtils.saveBitmap(mContext, imageView.getDrawingCache(), 1);
                    imageView.destroyDrawingCache();
                    // The share link points at the web page for this order, keyed by its oid.
                    String shareUrl = NetWorkConstant.getDomainName() + "insurance/app/moto/maintain/index.html?requirementId=" + data.getOid();
                    ShareDialogActivity.startActivity((Activity) mContext, "车辆维修，特邀您报价", data.getDescrib(), shareUrl, imgPath);
                }
            }
        });
    }
}
