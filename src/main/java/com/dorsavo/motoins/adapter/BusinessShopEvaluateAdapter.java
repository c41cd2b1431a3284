/*
 * Binds shop reviews into recycler rows: avatar, reviewer name with a fixed fallback, formatted
 * time, review text, and a wrap layout of review photos. The avatar URL is chosen by how the
 * stored path looks. Photo paths from the comma-separated pics field get the domain prefixed and
 * go to onInitImg, which builds one square ImageView per photo and makes each open the image
 * browser at its own index. The context given to the constructor is cast to Activity for screen
 * width and navigation, so it must be an Activity.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopEvaluate;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家-详情评价
 */

public class BusinessShopEvaluateAdapter extends BaseQuickAdapter<BusinessShopEvaluate,BaseViewHolder> {

    /**
     * Backing list; setList keeps the caller's list by reference and addList appends into it
     * before handing it to the base adapter again.
     */
    private List<BusinessShopEvaluate> mList;
    private Context mContext;

    public BusinessShopEvaluateAdapter(Context context){
        super(R.layout.layout_business_shop_detail_evaluate_item,null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void setList(List<BusinessShopEvaluate> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<BusinessShopEvaluate> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<BusinessShopEvaluate> getList() {
        return mList;
    }


    @Override
    protected void convert(BaseViewHolder helper, BusinessShopEvaluate item) {

        ImageView userHead = helper.getView(R.id.m_iv_evaluate_user_head);
        // Full http URLs load as they are, paths containing "insurance" get the API domain
        // prefixed, and any other path gets the ride-diary image base prefixed; all three pass the
        // same default head drawable to the options.
        if(!TextUtils.isEmpty(item.getHeadPic())){
            if(item.getHeadPic().startsWith("http")){
                ImageUtils.showImageInRecyclerView(userHead, item.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable
                        .icon_ride_diary_head_default));// 显示图片的配置
            }else if(item.getHeadPic().contains("insurance")){
                ImageUtils.showImageInRecyclerView(userHead, NetWorkConstant.getDomainName() + item.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R
                        .drawable.icon_ride_diary_head_default, R
                        .drawable.icon_ride_diary_head_default));// 显示图片的配置
            } else {
                ImageUtils.showImageInRecyclerView(userHead, ConstantKey.RIDE_DIARY_IMG_BASE + item.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R
                        .drawable.icon_ride_diary_head_default, R
                        .drawable.icon_ride_diary_head_default));// 显示图片的配置
            }
        }else{
            userHead.setImageResource(R.drawable.icon_evaluate_head_defailt);
        }
        //用户名称
        if (!TextUtils.isEmpty(item.getUname()))
            helper.setText(R.id.m_tv_evaluate_user_name, item.getUname());
        else
            helper.setText(R.id.m_tv_evaluate_user_name,"摩托宝用户");
        //评论时间
        helper.setText(R.id.m_tv_evaluate_time, DateUtil.timestampToSdate(item.getTime(),"yyyy-MM-dd HH:mm"));
        //评论内容
        helper.setText(R.id.m_tv_evaluate_content,item.getTxt());

        LinearLineWrapLayout linLayout=helper.getView(R.id.m_lin_evaluate_img_container);
        // Rows are recycled, so the previous review's photo views must be cleared before new ones
        // are added, or photos would pile up across rows.
        linLayout.removeAllViews();
        if(!TextUtils.isEmpty(item.getPics())){
            // With the -1 limit a trailing comma keeps an empty entry, which becomes a bare domain
            // URL.
            String[] imgs = item.getPics().split(",",-1);
            ArrayList<String> arrayList = new ArrayList<String>();
            for (String img: imgs){
                arrayList.add(NetWorkConstant.getDomainName() + img);
            }
            onInitImg(arrayList,linLayout);
        }
    }



    //初始化图片控件
    private void onInitImg(final ArrayList<String> imageList,LinearLineWrapLayout linLayout) {
        for (int i = 0; i < imageList.size(); i++) {
            String imgUrl = imageList.get(i);
            // Four photos fit per row: the screen width minus 86dp, split four ways; e.g. 1080px
            // at density 3 gives (1080 - 258) / 4 = 205px.
            int size = (DensityUtil.getScreenWidth((Activity) mContext) - DensityUtil.dip2px(mContext, 86)) / 4;
            ImageView image = new ImageView(mContext);
            LinearLineWrapLayout.LayoutParams lp = new LinearLineWrapLayout.LayoutParams(size, size);
            // Only index 3, the fourth photo, drops its right margin so the first row fits; every
            // photo keeps a 10dp bottom margin.
            if(i==3)
                lp.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 10));
            else
                lp.setMargins(0, 0, DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10));
            image.setLayoutParams(lp);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            linLayout.addView(image);
            ImageLoader.getInstance().displayImage(imgUrl, image, ImageUtils.getSmallImageOptions());
            // The tag carries the photo index so the click handler can read which photo was
            // tapped.
            image.setTag(i);
            image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int i = Integer.parseInt(v.getTag().toString());
                    //查看照片
                    ArrayList<String> arrList = new ArrayList<String>();
                    // A fresh copy of all URLs is passed to the browser, which opens at the tapped
                    // index.
                    for(String url: imageList){
                        arrList.add(url);
                    }
                    ActivityUtil.nextBrowseImgs((Activity) mContext,i,arrList);
                }
            });
        }
    }
}
