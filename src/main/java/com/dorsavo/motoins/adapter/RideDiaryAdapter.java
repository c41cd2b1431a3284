/*
 * Binds each ride-diary post in a RecyclerView list: author avatar and profile line, follow and
 * delete controls, title and collapsible content, hot comment, counters with like and collect
 * icons, review status, and a nested image grid. The adapter keeps its own list, mList, and hands
 * that same list to the base adapter, so setList replaces it and addList appends to it in place.
 * On each bind, convert reads the current user from CommonUtils to decide which controls the row
 * shows. mIsShowGz decides whether the delete icon appears on the user's own posts. Tapping an
 * image sends the user to login, profile editing or the post detail screen.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RideDiaryAdapter extends BaseQuickAdapter<RideDiaryInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * Backing list for the rows. It is the caller's list object from setList, so addList appends
     * to that same object.
     */
    private List<RideDiaryInfo> mList;
    /**
     * Defaults to true, which keeps the delete icon hidden on every row until setIsShowGz(false)
     * is called.
     */
    private boolean mIsShowGz = true;

    public RideDiaryAdapter(Context context) {
        super(R.layout.adapter_ride_diary, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * A null argument becomes an empty list, so mList is never null and addList and convert can
     * call size() on it.
     */
    public void setList(List<RideDiaryInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * positionStart is read before addAll, so the inserted range begins at the old size. For
     * example, 10 rows plus 5 new ones gives notifyItemRangeInserted(10, 5). A null list changes
     * nothing and sends no notification.
     */
    public void addList(List<RideDiaryInfo> list) {
        int positionStart = mList.size();
        if (list != null) {
            mList.addAll(list);
            super.setList(mList);
            notifyItemRangeInserted(positionStart, list.size());
        }
    }

    public List<RideDiaryInfo> getList() {
        return mList;
    }

    /**
     * The flag is only read inside convert, so every row is rebound to show or hide its delete
     * icon.
     */
    public void setIsShowGz(boolean isShowGz) {
        this.mIsShowGz = isShowGz;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RideDiaryInfo data) {
        // The divider under a row is hidden only when the row's adapter position equals the last
        // index of mList.
        if (helper.getAdapterPosition() == mList.size() - 1) {
            helper.setGone(R.id.view_daily_line, true);
        } else {
            helper.setGone(R.id.view_daily_line, false);
        }
        // The follow button is shown only on posts whose author id differs from the current user's
        // id. Your own posts never offer a follow button.
        if (!data.getFuserId().equals(CommonUtils.getUserInfo().getFuserId())) {
            helper.setGone(R.id.m_btn_gz, false);
        } else {
            helper.setGone(R.id.m_btn_gz, true);
        }

        // An isAttention value of 1 gives the gray "已关注" style. Any other value gives the blue
        // "关注" style.
        if (data.getIsAttention() == 1) {
            helper.setText(R.id.m_btn_gz, "已关注");
            helper.setTextColor(R.id.m_btn_gz, mContext.getResources().getColor(R.color.color_AEAEAE));
            helper.setBackgroundResource(R.id.m_btn_gz, R.drawable.bg_cir15_white_border_gray);
        } else {
            helper.setText(R.id.m_btn_gz, "关注");
            helper.setTextColor(R.id.m_btn_gz, mContext.getResources().getColor(R.color.color_008EFE));
            helper.setBackgroundResource(R.id.m_btn_gz, R.drawable.bg_cir15_white_border_blue);
        }

        // The delete icon appears only when mIsShowGz is false and the post belongs to the current
        // user.
        if (!mIsShowGz&&data.getFuserId().equals(CommonUtils.getUserInfo().getFuserId())) {
            helper.setGone(R.id.m_iv_del, false);
        } else {
            helper.setGone(R.id.m_iv_del, true);
        }

        ImageView imageView = helper.getView(R.id.m_iv_user_head);
        // The avatar URL is resolved in three ways. A value starting with "http" is used as is. A
        // value containing "insurance" gets the network domain prefix. Anything else gets
        // RIDE_DIARY_IMG_BASE prefixed, so "a.png" becomes RIDE_DIARY_IMG_BASE + "a.png". An empty
        // value shows a local default image without loading anything.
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
        helper.setText(R.id.m_tv_user_nick_name, Util.replacePhoneByStr(data.getNickName(), 0));

        // Builds a profile line of the form model + "车主", then "·" + city, then the time since
        // joining. For example, model "X" and city "Y" give "X车主·Y" followed by the difference
        // string. If the model is empty but the city is set, the line starts with "·".
        StringBuffer des = new StringBuffer();
        if (!TextUtils.isEmpty(data.getMotoName())) {
            des.append(data.getMotoName());
            des.append("车主");
        }
        if (!TextUtils.isEmpty(data.getCityName())) {
            des.append("·");
            des.append(data.getCityName());
        }
        des.append(DateUtil.getDiffStrByRideDiary(data.getJoinTime(), new Date().getTime()));
        helper.setText(R.id.m_tv_user_des, des.toString());
        // A choiceness value of 1 shows the featured tag. Any other value hides it.
        if (data.getChoiceness() == 1) {
            helper.setGone(R.id.m_iv_diary_tag_jx, false);
        } else {
            helper.setGone(R.id.m_iv_diary_tag_jx, true);
        }
        // The title view is hidden for an empty title, but its text is still set on the next line
        // so that a recycled view never keeps an old title.
        if (!TextUtils.isEmpty(data.getTitle())) {
            helper.setGone(R.id.m_tv_diary_title, false);
        } else {
            helper.setGone(R.id.m_tv_diary_title, true);
        }
        helper.setText(R.id.m_tv_diary_title, Util.replacePhoneByStr(data.getTitle(), 0));
        helper.setText(R.id.m_tv_diary_content, Util.replacePhoneByStr(data.getContent(), 0));
        helper.setText(R.id.m_tv_diary_time, DateUtil.timestampToSdate(data.getTime(), "yyyy-MM-dd HH:mm"));
        // The hot comment's avatar is checked only for a leading "http". Unlike the author avatar,
        // it has no empty check and no domain case.
        if (data.getHotCommentInfo() != null) {
            helper.setGone(R.id.m_lin_comment_host_container, false);
            ImageView headIv = helper.getView(R.id.m_iv_comment_user_head);
            if (data.getHotCommentInfo().getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(headIv,
                        data.getHotCommentInfo().getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(headIv,
                        ConstantKey.RIDE_DIARY_IMG_BASE + data.getHotCommentInfo().getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }

            helper.setText(R.id.m_tv_comment_user_name, data.getHotCommentInfo().getNickName());
            helper.setText(R.id.m_tv_comment_like, String.valueOf(data.getHotCommentInfo().getRaiseTimes()));
            helper.setText(R.id.m_tv_diary_host_comment, data.getHotCommentInfo().getContent());
        } else {
            helper.setGone(R.id.m_lin_comment_host_container, true);
        }

        // The string resource is a format pattern that receives the read count as its single
        // argument.
        helper.setText(R.id.m_tv_diary_read_count, String.format(mContext.getResources().getString(R.string.txt_ride_diary_read_count), String.valueOf(
                data.getReadTimes())));
        helper.setText(R.id.m_tv_daily_comment_count, String.valueOf(data.getCommentTimes()));
        TextView tvLike = helper.getView(R.id.m_tv_daily_like_count);
        tvLike.setText(String.valueOf(data.getRaiseTimes()));
        // Status 5 and status 7 each show a label. Every other status hides the label and clears
        // its text, so a recycled row does not carry over an old label. Status 5 also blocks
        // opening the detail screen from the image grid.
        if (data.getStatus() == 5) {
            helper.setGone(R.id.m_tv_status, false);
            helper.setText(R.id.m_tv_status, "审核中");
        }else if(data.getStatus()== 7){
            helper.setGone(R.id.m_tv_status, false);
            helper.setText(R.id.m_tv_status, "审核不通过");
        } else {
            helper.setGone(R.id.m_tv_status, true);
            helper.setText(R.id.m_tv_status, "");
        }
        if (data.getIsRaise() == 1) {
            // setCompoundDrawables draws using the drawable's bounds. The bounds are therefore set
            // to its intrinsic minimum size first, or the icon would have zero size.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_daily_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_daily_like_default);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        }
        TextView tvCollect = helper.getView(R.id.m_tv_daily_collect_count);
        tvCollect.setText(String.valueOf(data.getCollectTimes()));
        if (data.getIsCollect() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_collect_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_collect_defaul);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);
        }

        TextView tvContent = helper.getView(R.id.m_tv_diary_content);
        TextView tvMore = helper.getView(R.id.m_tv_diary_content_more);

        // isMore marks the expanded state. 999 lines acts as no limit, and 3 lines is the
        // collapsed preview.
        if (data.isMore()) {
            tvMore.setText("收起");
            tvContent.setMaxLines(999);
        } else {
            tvMore.setText("全文");
            tvContent.setMaxLines(3);
        }

        ((TextView) helper.getView(R.id.m_tv_diary_content)).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs on layout passes of the content view until its text layout exists, then
                // removes itself. "全文" is shown only when the
                // last visible line is ellipsized. In the expanded state ("收起") the toggle stays
                // visible so the post can be collapsed again.
                if (tvContent.getLayout() != null) {
                    tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                if (tvContent.getLayout() != null && tvContent.getLayout().getEllipsisCount(tvContent.getLineCount() - 1) > 0) {
                    tvMore.setVisibility(View.VISIBLE);
                } else if (!tvMore.getText().toString().equals("收起")) {
                    tvMore.setVisibility(View.GONE);
                } else {
                    tvMore.setVisibility(View.VISIBLE);
                }
            }
        });
        // A new layout manager and a new image adapter are created on every bind, so a recycled
        // row never shows the previous post's images.
        RecyclerView recyclerView = helper.getView(R.id.m_recycler_view);
        //图片列表
        if (data.getFiles() != null && data.getFiles().size() > 0) {
            helper.setGone(R.id.m_recycler_view, false);
            // The grid has 3 spans. The lookup below gives a lone image 2 spans, making it wider.
            // With two or more images, each takes 1 span, so rows hold 3.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (data.getFiles().size() == 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            // The image adapter receives the whole post as well as its file list, which is set
            // right after.
            RideDiaryImgAdapter adapter = new RideDiaryImgAdapter(mContext, data);
            // Nested scrolling is turned off so the inner grid does not scroll separately from the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
            adapter.setList(data.getFiles());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // A user id of -1 means not logged in, which shows a toast and opens login. A
                    // logged-in user without a fuserId is sent to profile editing. Otherwise the
                    // post is passed as a Parcelable under the key "object" to the detail screen,
                    // unless its status is 5.
                    if (CommonUtils.getUserId(mContext) == -1) {
                        ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
                        ActivityUtil.next(mContext, LoginFastActivity.class);
                    } else {
                        if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                            ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, (Bundle) null, -1);
                        } else {
                            if (data.getStatus() != 5) {
                                Bundle mBundle = new Bundle();
                                mBundle.putParcelable("object", data);
                                ActivityUtil.next(mContext, RideDiaryDetailActivity.class, mBundle, -1);
                            }
                        }
                    }
                }
            });
        } else {
            helper.setGone(R.id.m_recycler_view, true);
        }
        // The owner-verified icon is shown only when isValCarOwner is true.
        if (data.isValCarOwner()) {
            helper.setGone(R.id.m_iv_car_rz, false);
        } else {
            helper.setGone(R.id.m_iv_car_rz, true);
        }
    }
}
