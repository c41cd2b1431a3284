/*
 * Binds event records into list rows. Each row gets a status badge, a participant counter and a
 * set of action buttons, chosen from the record's status, its registration deadline, whether the
 * current user is the publisher, and the list mode given at construction. setList and addList keep
 * mList as the backing data and push it to the base adapter, which calls convert for each row it
 * shows. convert first hides every action button, then reveals only those the status branch
 * allows, and finally applies mode 2's layout so it overrides that result.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.RoundImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventAdapter extends BaseQuickAdapter<EventInfo, BaseViewHolder> {
    /**
     * Backing list handed to the base adapter; it is never null after construction or setList.
     */
    private List<EventInfo> mList;
    private Context mContext;
    /**
     * List mode fixed at construction; convert treats 1 and 2 specially and lays out every other
     * value like the default.
     */
    private int mType;

    public EventAdapter(Context context, int type) {
        super(R.layout.adapter_event);
        this.mContext = context;
        mList = new ArrayList<>();
        mType = type;
    }

    /**
     * A null argument becomes an empty list, so addList can always append. The given list object
     * itself is kept, so later addList calls append into that same list.
     */
    public void setList(List<EventInfo> mList) {
        this.mList = null == mList ? new ArrayList<>() : mList;
        super.setList(this.mList);
        notifyDataSetChanged();
    }

    /**
     * A null argument adds nothing but still rebinds every row.
     */
    public void addList(List<EventInfo> mList) {
        if (null != mList) {
            this.mList.addAll(mList);
        }
        super.setList(this.mList);
        notifyDataSetChanged();
    }

    public List<EventInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventInfo data) {
        // Rows are recycled, so the temporary tag is hidden on each bind and shown again only for
        // status -1.
        helper.setGone(R.id.tv_temp_tag, true);

        helper.setText(R.id.tv_content, data.getActivityName());
        helper.setText(R.id.tv_title, data.getActivityName());
        final ImageView ivImg = helper.getView(R.id.iv_img);
        // With no cover path any pending load is cleared and the layout's default picture is shown.
        // The thumbnail request loads the same path with "original" swapped for "thum".
        if (!TextUtils.isEmpty(data.getFrontPicPath())) {
            Glide.with(ivImg).load(data.getFrontPicPath()).placeholder(R.drawable.icon_loading).thumbnail(Glide.with(ivImg).load(data.getFrontPicPath().replace("original", "thum"))).into(ivImg);
        } else {
            Glide.with(ivImg).clear(ivImg);
            ivImg.setImageResource(R.drawable.img_event_upload_img_default1);
        }
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setVisibility(View.VISIBLE);

        // Every action button starts hidden on each bind and the branches below unhide only what
        // they allow, so a button left visible by a previously bound row can't carry over.
        helper.setGone(R.id.tv_share_friends, true);
        helper.setGone(R.id.tv_registration, true);
        helper.setGone(R.id.tv_review_detail, true);
        helper.setGone(R.id.tv_edit, true);
        helper.setGone(R.id.tv_delete, true);
        helper.setGone(R.id.tv_registration_detail, true);
        helper.setGone(R.id.tv_registration_cancel, true);

        // Status -1 shows the temporary tag instead of a badge, hides the participant counter, and
        // offers edit and delete with no publisher check.
        if (data.getStatus() == -1) {
            helper.setGone(R.id.tv_temp_tag, false);

            tvStatus.setVisibility(View.GONE);
            helper.setGone(R.id.lin_event_person_container, true);

            helper.setGone(R.id.tv_edit, false);
            helper.setGone(R.id.tv_delete, false);

        } else {
            // Status 2 counts as open only while the current time in milliseconds is before
            // getDeadLine. Once the deadline passes, the record drops to the final else and shows
            // as registration ended.
            if (data.getStatus() == 2 && new Date().getTime() < data.getDeadLine()) {
                // A full event, e.g. 20 attendees of a 20 maximum, gets the black badge and no
                // register button. Otherwise it gets the red badge, plus the register button if
                // the user has not joined.
                if (data.getAttendees() >= data.getMaxAttendee()) {
                    tvStatus.setBackgroundResource(R.drawable.icon_event_tag_black);
                    tvStatus.setText("报名已满");
                } else {
                    tvStatus.setBackgroundResource(R.drawable.icon_event_tag_red);
                    tvStatus.setText("正在报名");

                    if (!data.isAttend()) {
                        helper.setGone(R.id.tv_registration, false);
                    }
                }
                // Cancel depends only on isAttend, so a joined user sees it on full events too.
                if (data.isAttend()) {
                    helper.setGone(R.id.tv_registration_cancel, false);
                }
                helper.setGone(R.id.lin_event_person_container, false);
                helper.setGone(R.id.lin_event_person_registration_ing, false);
                helper.setGone(R.id.lin_event_person_registration_end, true);
                helper.setBackgroundResource(R.id.lin_event_person_container, R.drawable.bg_cir15_e5f4ff);
                helper.setText(R.id.tv_event_person_registration_ing, String.valueOf(data.getAttendees()));
                helper.setText(R.id.tv_event_person_all, String.valueOf(data.getMaxAttendee()));
                helper.setGone(R.id.tv_share_friends, false);

                // Mode 2 always offers cancel and never register, whatever isAttend says.
                if (mType == 2) {
                    helper.setGone(R.id.tv_registration, true);
                    helper.setGone(R.id.tv_registration_cancel, false);
                }

                if (mType == 1) {
                    // The publisher check compares the user id, turned into a string, with
                    // publishId as text. The publisher of an open event in mode 1 sees edit in
                    // place of share.
                    if (String.valueOf(CommonUtils.getUserId(mContext)).equals(data.getPublishId())) {
                        helper.setGone(R.id.tv_edit, false);

                        helper.setGone(R.id.tv_share_friends, true);
                    }
                }
            } else if (data.getStatus() == 0) {

                // Under review: orange badge, no counter, and only the publisher may delete.
                tvStatus.setBackgroundResource(R.drawable.icon_event_tag_orange);
                tvStatus.setText("审核中");

                helper.setGone(R.id.lin_event_person_container, true);

                if (String.valueOf(CommonUtils.getUserId(mContext)).equals(data.getPublishId())) {
                    helper.setGone(R.id.tv_delete, false);
                }
            } else if (data.getStatus() == 1) {

                // Review failed: black badge, no counter; the publisher gets review details, edit
                // and delete.
                tvStatus.setBackgroundResource(R.drawable.icon_event_tag_black);
                tvStatus.setText("审核失败");

                helper.setGone(R.id.lin_event_person_container, true);

                if (String.valueOf(CommonUtils.getUserId(mContext)).equals(data.getPublishId())) {
                    helper.setGone(R.id.tv_review_detail, false);

                    helper.setGone(R.id.tv_edit, false);
                    helper.setGone(R.id.tv_delete, false);
                }
            } else if (data.getStatus() == 3) {
                // Cancelled events stay shareable for everyone, and the publisher can still edit
                // or delete.
                tvStatus.setBackgroundResource(R.drawable.icon_event_tag_gray);
                tvStatus.setText("活动取消");

                helper.setGone(R.id.lin_event_person_container, true);

                if (String.valueOf(CommonUtils.getUserId(mContext)).equals(data.getPublishId())) {
                    helper.setGone(R.id.tv_edit, false);
                    helper.setGone(R.id.tv_delete, false);
                }

                helper.setGone(R.id.tv_share_friends, false);
            } else {
                // Reached for status 2 past its deadline and for any status other than -1, 0, 1
                // and 3. It shows the ended badge, a grey counter holding only the final attendee
                // count, share, and registration details for the publisher.
                tvStatus.setBackgroundResource(R.drawable.icon_event_tag_black);
                tvStatus.setText("报名结束");

                helper.setGone(R.id.lin_event_person_container, false);
                helper.setGone(R.id.lin_event_person_registration_ing, true);
                helper.setGone(R.id.lin_event_person_registration_end, false);
                helper.setBackgroundResource(R.id.lin_event_person_container, R.drawable.bg_cir15_ebebeb);
                helper.setText(R.id.tv_event_person_registration_end, String.valueOf(data.getAttendees()));
                helper.setGone(R.id.tv_share_friends, false);

                if (String.valueOf(CommonUtils.getUserId(mContext)).equals(data.getPublishId())) {
                    helper.setGone(R.id.tv_registration_detail, false);
                }
            }
        }

        // Empty organizer or meeting place shows "--".
        helper.setText(R.id.tv_business, !TextUtils.isEmpty(data.getOrganizer()) ? data.getOrganizer() : "--");
        helper.setText(R.id.tv_address, !TextUtils.isEmpty(data.getAssembleSite()) ? data.getAssembleSite() : "--");
        // An assembly time of 0 or less shows "--"; a positive timestamp is formatted down to the
        // minute.
        helper.setText(R.id.tv_time, String.format((data.getAssembleTime() > 0 ? DateUtil.timestampToSdate(data.getAssembleTime(), "yyyy年MM月dd日 HH:mm") : "--")));

        RoundImageView ivHeadImg1 = helper.getView(R.id.iv_head_img1);
        RoundImageView ivHeadImg2 = helper.getView(R.id.iv_head_img2);
        RoundImageView ivHeadImg3 = helper.getView(R.id.iv_head_img3);
        // All three avatar slots are hidden first so a recycled row shows only as many as this
        // record has. For example, two head pictures reveal slots one and two and leave the third
        // hidden.
        ivHeadImg1.setVisibility(View.GONE);
        ivHeadImg2.setVisibility(View.GONE);
        ivHeadImg3.setVisibility(View.GONE);
        if (null != data.getHeadPics() && data.getHeadPics().size() > 0) {
            if (data.getHeadPics().size() >= 1) {
                ivHeadImg1.setVisibility(View.VISIBLE);
                String imgName = data.getHeadPics().get(0);
                // A path starting with "http" is used as is, one containing "insurance" is
                // prefixed with the domain name, and any other with RIDE_DIARY_IMG_BASE. Slots two
                // and three repeat the same rule, and every slot uses the same default head
                // drawable while loading or on failure.
                if (imgName.startsWith("http")) {
                    ImageUtils.showImageInRecyclerView(ivHeadImg1, imgName, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    if (imgName.contains("insurance")) {
                        ImageUtils.showImageInRecyclerView(ivHeadImg1, NetWorkConstant.getDomainName() + imgName, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    } else {
                        ImageUtils.showImageInRecyclerView(ivHeadImg1, ConstantKey.RIDE_DIARY_IMG_BASE + imgName, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));

                    }
                }
            }
            if (data.getHeadPics().size() >= 2) {
                ivHeadImg2.setVisibility(View.VISIBLE);
                String imgName = data.getHeadPics().get(1);
                if (imgName.startsWith("http")) {
                    ImageUtils.showImageInRecyclerView(ivHeadImg2, imgName, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    if (imgName.contains("insurance")) {
                        ImageUtils.showImageInRecyclerView(ivHeadImg2, NetWorkConstant.getDomainName() + imgName, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    } else {
                        ImageUtils.showImageInRecyclerView(ivHeadImg2, ConstantKey.RIDE_DIARY_IMG_BASE + imgName, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));

                    }
                }
            }
            if (data.getHeadPics().size() >= 3) {
                ivHeadImg3.setVisibility(View.VISIBLE);
                String imgName = data.getHeadPics().get(2);
                if (imgName.startsWith("http")) {
                    ImageUtils.showImageInRecyclerView(ivHeadImg3, imgName, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    if (imgName.contains("insurance")) {
                        ImageUtils.showImageInRecyclerView(ivHeadImg3, NetWorkConstant.getDomainName() + imgName, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    } else {
                        ImageUtils.showImageInRecyclerView(ivHeadImg3, ConstantKey.RIDE_DIARY_IMG_BASE + imgName, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));

                    }
                }
            }
        }

        // Mode 2 runs last so it overrides the status branch. It shows the content text and detail
        // link, hides the organizer and name rows, and hides share and register even where the
        // status enabled them.
        if (mType == 2) {
            helper.setGone(R.id.tv_content, false);
            helper.setGone(R.id.lin_business_container, true);
            helper.setGone(R.id.lin_event_name_container, true);
            helper.setGone(R.id.tv_event_detail, false);

            helper.setGone(R.id.tv_share_friends, true);
            helper.setGone(R.id.tv_registration, true);
        } else {
            // Every other mode shows the organizer and name rows and hides the content text and
            // detail link.
            helper.setGone(R.id.tv_content, true);
            helper.setGone(R.id.lin_business_container, false);
            helper.setGone(R.id.lin_event_name_container, false);
            helper.setGone(R.id.tv_event_detail, true);
        }
    }

}
