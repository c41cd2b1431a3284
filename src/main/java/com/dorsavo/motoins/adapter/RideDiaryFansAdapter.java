/*
 * Binds rows for a RecyclerView list of ride-diary users: avatar, nickname, city, follow button
 * text, and a wrapping row of label chips. mType is fixed at construction and picks which field
 * decides the follow button text. The list handling follows the diary adapter, where the caller's
 * list becomes the backing list and addList appends to it. Here, though, every change triggers a
 * full refresh.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RideDiaryTagInfo;
import com.dorsavo.motoins.bean.RideDiaryUserInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

import java.util.ArrayList;
import java.util.List;

public class RideDiaryFansAdapter extends BaseQuickAdapter<RideDiaryUserInfo, BaseViewHolder> {
    private Context mContext;
    private List<RideDiaryUserInfo> mList;

    /**
     * Selects the follow-state source. Mode 0 reads isNoneGz, and any other value reads
     * isAttention.
     */
    private int mType;

    public RideDiaryFansAdapter(Context context, int type) {
        super(R.layout.adapter_ride_diary_fans, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mType = type;
    }

    /**
     * A null argument is replaced by an empty list, so later addList calls always have a list to
     * append to.
     */
    public void setList(List<RideDiaryUserInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Always refreshes the whole list. A null argument appends nothing but still rebinds every
     * row.
     */
    public void addList(List<RideDiaryUserInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<RideDiaryUserInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, RideDiaryUserInfo data) {
        ImageView imageView = helper.getView(R.id.m_iv_user_head);
        // Uses the same three-way avatar URL rule as RideDiaryAdapter: used as is when it starts
        // with "http", domain-prefixed when it contains "insurance", and prefixed with
        // RIDE_DIARY_IMG_BASE otherwise.
        if (!TextUtils.isEmpty(data.getHeadPic())) {
            if (data.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(imageView,
                        data.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else if (data.getHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(imageView,
                        NetWorkConstant.getDomainName() + data.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(imageView,
                        ConstantKey.RIDE_DIARY_IMG_BASE + data.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }

        } else {
            imageView.setImageResource(R.drawable.icon_evaluate_head_defailt);
        }
        helper.setText(R.id.m_tv_user_nick_name, data.getNickName());
        helper.setText(R.id.m_tv_user_city, data.getCityName());
        // In mode 0, a false isNoneGz shows "取消关注" (unfollow). In other modes, an isAttention
        // value of 1 does the same. In both cases the alternative shows "关注".
        if(mType==0) {
            LogUtils.e("isGz:",""+data.isNoneGz());
            if (!data.isNoneGz()) {
                helper.setText(R.id.m_btn_gz,"取消关注");
            } else {
                helper.setText(R.id.m_btn_gz,"关注");
            }
        }else {

            if (data.getIsAttention()==1) {
                helper.setText(R.id.m_btn_gz,"取消关注");
            } else {
                helper.setText(R.id.m_btn_gz,"关注");
            }
        }
        onInitUserDes((LinearLineWrapLayout) helper.getView(R.id.m_lin_user_des_container), data);
    }

    /**
     * Rebuilds the chip row from scratch on every bind. Sizes pass through DensityUtil.dip2px, so
     * chips are 18 dp tall with 5 dp side padding and a 6 dp right gap.
     */
    private void onInitUserDes(LinearLineWrapLayout container, RideDiaryUserInfo data) {
        // Rows are recycled, so the old chips must be removed first. Without this, chips from
        // earlier binds would pile up.
        container.removeAllViews();
        TextView textView = new TextView(mContext);
        LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dip2px(mContext, 18));
        params.setMargins(0, 0, DensityUtil.dip2px(mContext, 6), 0);
        textView.setLayoutParams(params);
        textView.setPadding(DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 5), 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));
        textView.setBackgroundResource(R.drawable.bg_cir2_eaeaea);
        textView.setGravity(Gravity.CENTER);
        // The first chip always shows this fixed text, whatever the user's data is.
        textView.setText("北京");
        container.addView(textView);

        //标签信息
        if (data.getTags() != null) {
            for (RideDiaryTagInfo tag : data.getTags()) {
                TextView textView1 = new TextView(mContext);
                LinearLineWrapLayout.LayoutParams params1 = new LinearLineWrapLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtil.dip2px(mContext, 18));
                // Tag chips add a 5 dp bottom margin, which separates the lines when the layout
                // wraps chips onto several rows.
                params1.setMargins(0, 0, DensityUtil.dip2px(mContext, 6), DensityUtil.dip2px(mContext, 5));
                textView1.setLayoutParams(params1);
                textView1.setPadding(DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 5), 0);
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView1.setGravity(Gravity.CENTER);
                textView1.setText(tag.getTagName());
                textView1.setTextColor(Color.parseColor(tag.getTagColor()));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtil.dip2px(mContext, 2));
                // The background prepends alpha 0x19 (about 10% opacity) to the tag color, so
                // "#FF8800" becomes "#19FF8800", a faint fill in the text's own hue. This relies
                // on the tag color having six hex digits, because parseColor accepts only six or
                // eight.
                drawable.setColor(Color.parseColor("#19" + tag.getTagColor().replaceAll("#", "")));
                textView1.setBackground(drawable);
                container.addView(textView1);
            }
        }
    }
}
