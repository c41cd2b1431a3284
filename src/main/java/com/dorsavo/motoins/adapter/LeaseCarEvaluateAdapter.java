/*
 * Renders lease-car reviews: the reviewer's avatar and nickname, a star rating, optional comment
 * text, the review time, and a strip of review photos that open in an image browser when tapped.
 * mList is both the data handed to the BaseQuickAdapter base and the count convert uses to pick
 * each card's corner background by position. Photo views are rebuilt on every bind, and their tags
 * carry the index the tap handler passes to the browser.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarEvaluate;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaseCarEvaluateAdapter extends BaseQuickAdapter<LeaseCarEvaluate, BaseViewHolder> {
    private Activity mContext;
    private List<LeaseCarEvaluate> mList;


    public LeaseCarEvaluateAdapter(Activity context) {
        super(R.layout.adapter_lease_car_order_evaluate, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<LeaseCarEvaluate> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<LeaseCarEvaluate> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<LeaseCarEvaluate> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseCarEvaluate item) {
        //评价用户头像
        ImageView evaluateUserHeadIv = (ImageView) helper.getView(R.id.m_iv_evaluate_user_head);
        // No avatar is loaded when the path is empty. A value starting with "http" is used as it
        // is, one containing "insurance" is prefixed with the network domain, and anything else is
        // prefixed with RIDE_DIARY_IMG_BASE.
        if (!TextUtils.isEmpty(item.getUserHeadPic())) {
            if (item.getUserHeadPic().startsWith("http")) {
                //完整地址,直接显示
                ImageUtils.showImageInRecyclerView(evaluateUserHeadIv, item.getUserHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));

            } else if (item.getUserHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(evaluateUserHeadIv,
                        NetWorkConstant.getDomainName() + item.getUserHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));

            } else {
                ImageUtils.showImageInRecyclerView(evaluateUserHeadIv,
                        ConstantKey.RIDE_DIARY_IMG_BASE + item.getUserHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));


            }

        }

        //评价用户名
        String nickName = item.getNickName();
        if (!android.text.TextUtils.isEmpty(nickName) && !"-1".equals(nickName)) {
            //用户已设置昵称,直接显示
            helper.setText(R.id.m_tv_evaluate_user_name, nickName);
        } else {
            //用户未设置昵称(默认昵称为-1),则使用默认的"摩托宝用户"
            helper.setText(R.id.m_tv_evaluate_user_name, "摩托宝用户");

        }

        //评价星级
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.m_rb_evaluate_star);
        ratingBar.setRating(item.getCarStars());

        //评价内容
        helper.setText(R.id.m_tv_evaluate_comment, item.getComent());
        // The text is set before the visibility check, and an empty comment hides the view so it
        // takes no space.
        if (android.text.TextUtils.isEmpty(item.getComent())) {
            helper.setGone(R.id.m_tv_evaluate_comment, true);
        } else {
            helper.setGone(R.id.m_tv_evaluate_comment, false);
        }

        //评价时间
        helper.setText(R.id.m_tv_evaluate_time, DateUtil.timestampToMsDate(item.getComentTime(),"yyyy-MM-dd HH:mm"));

        // With no photos the container is hidden; otherwise it is shown and filled by
        // initEvaluateImg.
        if (item.getPics() != null && item.getPics().size() > 0) {
            helper.setGone(R.id.m_lin_evaluate_img_container, false);
            LinearLayout m_lin_evaluate_img_container = (LinearLayout) helper.getView(R.id.m_lin_evaluate_img_container);
            initEvaluateImg(m_lin_evaluate_img_container, item.getPics());
        } else {
            helper.setGone(R.id.m_lin_evaluate_img_container, true);
        }
        // The rows form one card. A single row gets all corners rounded; with more rows, the first
        // gets the top background, the last the bottom one, and the rest the center one. For
        // example, 3 reviews give top at 0, center at 1 and bottom at 2.
        if (mList.size() <= 1){
            helper.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white);
        }else {
            if (helper.getAdapterPosition() == 0){
                helper.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white_top);
            }else if (helper.getAdapterPosition() == mList.size() -1){
                helper.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white_bottom);
            }else {
                helper.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white_center);
            }
        }
    }


    /**
     * 评价图片容器
     */
    private void initEvaluateImg(LinearLayout container, final ArrayList<String> evaluateImgUrls) {
        // Views left from an earlier bind are cleared first, since recycled rows reuse the same
        // container.
        container.removeAllViews();
        for (int i = 0; i < evaluateImgUrls.size(); i++) {
            final String imgUrl = evaluateImgUrls.get(i);
            // Four thumbnails share the screen width minus 86dp. For example, on a 1080px screen,
            // taking dip2px(86) as 258px gives (1080 - 258) / 4 = 205px squares after integer
            // division.
            int totalSize = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 86);
            int size = totalSize / 4;
            ImageView imageView = new ImageView(mContext);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Only thumbnails after the first get a 10dp left gap, so the strip starts flush.
            if (i != 0) {
                params.setMargins(DensityUtil.dip2px(mContext, 10), 0, 0, 0);
            }
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(params);
            container.addView(imageView);

            // Thumbnails always load from the domain plus the stored path, unlike the avatar,
            // which also accepts full URLs.
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + imgUrl, imageView, ImageUtils.getSmallImageOptions());


            //图片点击事件
            imageView.setTag(i);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the thumbnail's index, which becomes the starting image. The
                    // full list is rebuilt with domain prefixes on every tap and passed to
                    // ActivityUtil.nextBrowseImgs.
                    int index = Integer.parseInt(v.getTag().toString());
                    //图片浏览
                    ArrayList<String> imgUrlList = new ArrayList<String>();
                    for (String url : evaluateImgUrls) {
                        imgUrlList.add(NetWorkConstant.getDomainName() + url);
                    }
                    ActivityUtil.nextBrowseImgs(mContext, index, imgUrlList);

                }
            });
        }
    }
}
