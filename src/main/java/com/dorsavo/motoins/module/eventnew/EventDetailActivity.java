/*
 * Shows the details of one event, chosen by the "id" string in the launching intent, and lets the
 * viewer collect, share, sign up, cancel or edit it. onCreate sends EventDetailTask; on success
 * the result is stored in mEventInfo, and initViewData hides every action control, then shows only
 * those that fit the event's status, deadline, attendee count and whether the current merchant or
 * user owns it. One click listener routes taps on all bound views by id, and most branches read
 * mEventInfo, which is set only after the detail request succeeds. onResume refreshes the newest
 * interaction notice and, after an EventBus "share_success" message has set mIsShareSuccess,
 * reports the share for points once. Cancelling the event or a sign-up goes through a confirm
 * dialog; on success both post "event_refresh" and reload the detail.
 */
package com.dorsavo.motoins.module.eventnew;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.EventInteractionInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.databinding.ActivityEventDetailNewBinding;
import com.dorsavo.motoins.databinding.LayoutEventDetailTagItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.EventCollectionTask;
import com.dorsavo.motoins.http.task.EventDetailTask;
import com.dorsavo.motoins.http.task.EventInteractionListTask;
import com.dorsavo.motoins.http.task.SignScoreShareActTask;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.module.common.CommShareUrlAndImgActivity;
import com.dorsavo.motoins.module.event.model.EventModel;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * mActivity, showDialog, dismissDialog and showToast are not declared here, so they come from the
 * superclass chain, which also declares the onEventMainThread hook overridden below.
 */
public class EventDetailActivity extends SwipeBackActivity {

    /**
     * Binding for the layout set in onCreate. The nested layoutEventDetailTop,
     * layoutEventDetailBaseInfo and layoutEventDetailInfo bindings hold the views of the included
     * sections.
     */
    private ActivityEventDetailNewBinding mBinding;

    /**
     * Created in initViews and used only by the two cancel requests, which are reached only from
     * dialog clicks after onCreate has finished.
     */
    private EventModel mEventModel;

    /**
     * Null until the first detail request succeeds, and replaced on each reload. The share branch
     * of httpRequestCollectOrShare changes its share count in place so the counter can update
     * without a reload.
     */
    private EventInfo mEventInfo;

    //活动id
    private String mActivityId;

    /**
     * Reusable yes/no confirmation dialog, shared by cancel-event and cancel-sign-up. It is
     * created lazily in showDialogOp and dismissed and cleared in onDestroy.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    /**
     * Separate reusable result dialog for the cancel-sign-up outcome, so it never clashes with the
     * confirmation dialog that started the request.
     */
    private CommonAlertDialog1 mCommonAlertDialog1;

    /**
     * Created on the first tap of the detail link and reused after that. Each time it is shown it
     * gets the current event's getYwJeson data.
     */
    private EventYwDetailDialog mEventYwDetailDialog;

    /**
     * Set by the "share_success" bus message and cleared in onResume before the points request is
     * sent, so each share is reported at most once.
     */
    private boolean mIsShareSuccess = false;   //是否分享成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the steps below, because they all reach views through
        // mBinding. The interaction list is not requested here because onResume, which always
        // follows onCreate, requests it.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_detail_new);
        // Must run before httpRequestGetDetail, which sends mActivityId as the activityId
        // parameter.
        getIntentData();
        initActionBar();
        initListener();
        initViews();
        httpRequestGetDetail();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Kept as a string. The detail, interaction and collect requests send it unchanged, while
        // the cancel requests parse it with Integer.parseInt.
        mActivityId = intent.getStringExtra("id");
    }

    private void initActionBar() {
        // The load layout's reload button repeats both requests. This covers the case where the
        // first detail load failed and the screen shows only the error state.
        mBinding.mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {    //重新加载回调
            @Override
            public void onClick(View view) {
                httpRequestGetDetail();
                httpRequestGetInteractionList();
            }
        });
    }

    private void initListener() {
        // Every clickable view shares mOnClickListener, which tells them apart by view id. A view
        // added here needs a matching branch there.
        mBinding.mIvBack.setOnClickListener(mOnClickListener);
        mBinding.mIvShare.setOnClickListener(mOnClickListener);
        mBinding.mIvCollection.setOnClickListener(mOnClickListener);
        mBinding.mTvEditEvent.setOnClickListener(mOnClickListener);
        mBinding.mTvCancelEvent.setOnClickListener(mOnClickListener);
        mBinding.mIvCallBusiness.setOnClickListener(mOnClickListener);
        mBinding.mTvSignUp.setOnClickListener(mOnClickListener);
        mBinding.mTvSignUpCancel.setOnClickListener(mOnClickListener);
        mBinding.layoutEventDetailTop.mTvSignUpCancel1.setOnClickListener(mOnClickListener);
        mBinding.layoutEventDetailTop.tvRegistrationDetail.setOnClickListener(mOnClickListener);   //查看报名列表
        mBinding.layoutEventDetailTop.tvRegistration.setOnClickListener(mOnClickListener);   //报名
        mBinding.layoutEventDetailTop.tvInteraction.setOnClickListener(mOnClickListener);   //查看交流
        mBinding.layoutEventDetailTop.linEventPersonContainer.setOnClickListener(mOnClickListener);
        mBinding.layoutEventDetailBaseInfo.mTvEventAddress.setOnClickListener(mOnClickListener);
        mBinding.layoutEventDetailBaseInfo.mTvEventAddressGather.setOnClickListener(mOnClickListener);
        mBinding.layoutEventDetailBaseInfo.mTvContactPhone.setOnClickListener(mOnClickListener);
        mBinding.layoutEventDetailBaseInfo.mTvDetailToYw.setOnClickListener(mOnClickListener);
        mBinding.layoutEventDetailTop.mIvEventImgTop.setOnClickListener(mOnClickListener);
        mBinding.mTvNoticeContainer.setOnClickListener(mOnClickListener);
        mBinding.tvRegistrationDetail1.setOnClickListener(mOnClickListener);
    }

    private void initViews() {
        // The model takes the activity as its context. It must exist before either cancel request
        // can run.
        mEventModel = new EventModel(mActivity);
    }

    private void httpRequestGetDetail() {
        // Puts the load layout into its loading state. The success or failure callback below then
        // switches it to content or to the error view with its reload button.
        mBinding.mDataLoadLayout.showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));  //用户Id
        // The merchant id is sent even when it is -1, the value the code elsewhere treats as "no
        // merchant".
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("activityId", mActivityId);//活动Id
        EventDetailTask task = new EventDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<EventInfo>() {
            @Override
            public void onSuccess(EventInfo eventInfo) {
                // The content is revealed before initViewData fills it, and the request is
                // repeated after a reload or a successful cancel, so initViewData must handle
                // being called more than once.
                mBinding.mDataLoadLayout.showDataLoadSuccess();
                mEventInfo = eventInfo;
                initViewData();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure mEventInfo keeps its earlier value, which is still null if no load
                // has succeeded yet.
                mBinding.mDataLoadLayout.showDataLoadFailed(errorMsg);
            }
        });
        task.send();
    }
    @Override
    protected void onResume() {
        // Runs after onCreate and again whenever the user returns from a screen this one opened,
        // such as share, sign-up or the interaction list, so the newest-comment notice stays
        // current.
        super.onResume();
        httpRequestGetInteractionList();
        if (mIsShareSuccess) {
            // The flag is cleared before the request is sent, so a later resume does not report
            // the same share again, even if this request fails.
            mIsShareSuccess = false;
            httpRequestSignScoreShare();   //分享积分上报
        }
    }
    private void initViewData() {
        //是否有收藏的数据
        if (!mEventInfo.isCollect()) {
            // The tag stores 0 or 1 as an Integer. The collection click reads it to decide whether
            // to send type 1 (collect) or type 0 (uncollect), and it stays null until the detail
            // has loaded.
            mBinding.mIvCollection.setImageResource(R.drawable.icon_event_collection_un);
            mBinding.mIvCollection.setTag(0);
        } else {
            mBinding.mIvCollection.setImageResource(R.drawable.icon_event_collection);
            mBinding.mIvCollection.setTag(1);
        }

        // Every state-dependent control is hidden first because this method runs again after
        // reloads and cancels. Without the reset, buttons from the previous state would stay
        // visible next to the new ones. The branches below then show only what applies.
        mBinding.mTvEditEvent.setVisibility(View.GONE);   //编辑活动
        mBinding.mTvCancelEvent.setVisibility(View.GONE);   //取消活动
        mBinding.mIvCallBusiness.setVisibility(View.GONE);   //联系商家
        mBinding.mTvSignUp.setVisibility(View.GONE);         //马上报名
        mBinding.mTvSignUpCancel.setVisibility(View.GONE);   //取消报名
        mBinding.layoutEventDetailTop.mTvSignUpCancel1.setVisibility(View.GONE);   //取消报名
        mBinding.mTvSignUpEnd.setVisibility(View.GONE);      //报名已满
        mBinding.mTvEventCancel.setVisibility(View.GONE);      //活动已取消
        mBinding.tvRegistrationDetail1.setVisibility(View.GONE);
        mBinding.layoutEventDetailTop.tvRegistrationSuccess.setVisibility(View.GONE);   //已报名
        mBinding.layoutEventDetailTop.tvRegistrationEnd.setVisibility(View.GONE);   //报名结束
        mBinding.layoutEventDetailTop.tvRegistration.setVisibility(View.GONE);   //报名
        //顶部头图
        if (!TextUtils.isEmpty(mEventInfo.getFrontPicPath())) {  //顶部头图
            // The thumbnail request uses the same path with "original" replaced by "thum", and
            // Glide shows it until the full image arrives. For example, ".../original/a.jpg" gives
            // a thumbnail from ".../thum/a.jpg"; a path without "original" just loads the same URL
            // twice.
            Glide.with(mBinding.layoutEventDetailTop.mIvEventImgTop)
                    .load(mEventInfo.getFrontPicPath())
                    .placeholder(R.drawable.icon_loading)
                    .thumbnail(Glide.with(mBinding.layoutEventDetailTop.mIvEventImgTop).load(mEventInfo.getFrontPicPath().replace("original", "thum")))
                    .into(mBinding.layoutEventDetailTop.mIvEventImgTop);
        }

        // A positive modify time shows the edit date. Otherwise the publish date is shown. Both
        // use the "yyyy年MM月dd日" pattern inside a string resource.
        if (mEventInfo.getModityTime() > 0) {   //编辑时间
            mBinding.layoutEventDetailTop.mTvEditTime.setText(String.format(getResources().getString(R.string.txt_event_time_edit), DateUtil.timestampToSdate(mEventInfo.getModityTime(), "yyyy年MM月dd日")));
        } else {
            mBinding.layoutEventDetailTop.mTvEditTime.setText(String.format(getResources().getString(R.string.txt_event_time_add), DateUtil.timestampToSdate(mEventInfo.getPublishTime(), "yyyy年MM月dd日")));
        }
        // The closed branch runs when the status is anything but 2, or when the current time has
        // reached the sign-up deadline. For example, status 2 with a past deadline is closed;
        // status 2 with a future deadline goes to the ongoing branch; status 3 is always closed
        // and then shown as cancelled.
        if (!(mEventInfo.getStatus() == 2) || (new Date().getTime() >= mEventInfo.getDeadLine())) {   //已结束
            // In the cancelled state, only the attendee count, the cancelled labels and the
            // contact-merchant button are shown. No owner controls are shown because the owner
            // block below sits in the ongoing branch.
            if (mEventInfo.getStatus() == 3) {   //已取消
                mBinding.layoutEventDetailTop.mTvEventStatus.setText("活动取消");
                mBinding.layoutEventDetailTop.mTvEventStatus.setBackgroundResource(R.drawable.icon_event_tag_gray);
                mBinding.layoutEventDetailTop.linEventPersonContainer.setBackgroundResource(R.drawable.bg_cir15_ebebeb);
                // With no attendee list the count shows "0" instead of calling size on null.
                mBinding.layoutEventDetailTop.tvEventPersonRegistrationEnd.setText(mEventInfo.getAttendee() != null ? String.valueOf(mEventInfo.getAttendee().size()) : "0");
                mBinding.layoutEventDetailTop.linEventPersonRegistrationIng.setVisibility(View.GONE);
                mBinding.layoutEventDetailTop.linEventPersonRegistrationEnd.setVisibility(View.VISIBLE);
                mBinding.layoutEventDetailTop.tvEventCancel.setVisibility(View.VISIBLE);
                mBinding.mIvCallBusiness.setVisibility(View.VISIBLE);   //联系商家
                mBinding.mTvEventCancel.setVisibility(View.VISIBLE);         //活动已取消
                mBinding.mLinBottomBtnContainer.setVisibility(View.VISIBLE);
            } else {
                // Any other closed case, such as a passed deadline or a status other than 2 or 3,
                // is shown as sign-up ended, with the interaction link and contact button still
                // available.
                mBinding.layoutEventDetailTop.mTvEventStatus.setText("报名结束");
                mBinding.layoutEventDetailTop.mTvEventStatus.setBackgroundResource(R.drawable.icon_event_tag_black);
                mBinding.layoutEventDetailTop.linEventPersonContainer.setBackgroundResource(R.drawable.bg_cir15_ebebeb);
                mBinding.layoutEventDetailTop.tvEventPersonRegistrationEnd.setText(mEventInfo.getAttendee() != null ? String.valueOf(mEventInfo.getAttendee().size()) : "0");
                mBinding.layoutEventDetailTop.linEventPersonRegistrationIng.setVisibility(View.GONE);
                mBinding.layoutEventDetailTop.linEventPersonRegistrationEnd.setVisibility(View.VISIBLE);
                mBinding.layoutEventDetailTop.tvRegistrationEnd.setVisibility(View.VISIBLE);   //报名结束
                mBinding.layoutEventDetailTop.tvInteraction.setVisibility(View.VISIBLE);   //查看交流
                mBinding.mIvCallBusiness.setVisibility(View.VISIBLE);   //联系商家
                mBinding.mTvSignUpEnd.setVisibility(View.VISIBLE);
                mBinding.mLinBottomBtnContainer.setVisibility(View.VISIBLE);
            }

        } else {    //进行中
            // Full means the attendee count has reached the maximum. For example, with a maximum
            // of 20, the 20th attendee makes it full. A null list always counts as not full, while
            // an empty list with a maximum of 0 counts as full, because 0 >= 0.
            if (mEventInfo.getAttendee() != null && mEventInfo.getAttendee().size() >= mEventInfo.getMaxAttendee()) {   //已满
                mBinding.layoutEventDetailTop.mTvEventStatus.setText("报名已满");
                mBinding.layoutEventDetailTop.mTvEventStatus.setBackgroundResource(R.drawable.icon_event_tag_black);
                mBinding.layoutEventDetailTop.linEventPersonContainer.setBackgroundResource(R.drawable.bg_cir15_ebebeb);
                mBinding.layoutEventDetailTop.tvEventPersonRegistrationEnd.setText(mEventInfo.getAttendee() != null ? String.valueOf(mEventInfo.getAttendee().size()) : "0");
                mBinding.layoutEventDetailTop.linEventPersonRegistrationIng.setVisibility(View.GONE);
                mBinding.layoutEventDetailTop.linEventPersonRegistrationEnd.setVisibility(View.VISIBLE);
                mBinding.layoutEventDetailTop.tvRegistrationEnd.setVisibility(View.VISIBLE);   //报名结束
                mBinding.layoutEventDetailTop.tvRegistrationEnd.setText("报名已满");
                mBinding.layoutEventDetailTop.tvInteraction.setVisibility(View.VISIBLE);   //查看交流
                mBinding.mIvCallBusiness.setVisibility(View.VISIBLE);   //联系商家
                mBinding.mLinBottomBtnContainer.setVisibility(View.VISIBLE);
                // A viewer who has not signed up only sees the full label at the bottom. A viewer
                // who has signed up gets the cancel button, whose confirm dialog uses the
                // m_tv_sign_up_cancel id.
                if (!mEventInfo.isAttend()) {        //没有报名
                    mBinding.mTvSignUpEnd.setVisibility(View.VISIBLE);
                    mBinding.mTvSignUpEnd.setText("报名已满");
                } else{
                    //取消报名或申请退款
                    mBinding.layoutEventDetailTop.tvRegistrationSuccess.setVisibility(View.VISIBLE);   //已报名
                    mBinding.mTvSignUpCancel.setVisibility(View.VISIBLE);   //取消报名
                }
            } else {
                // Open for sign-up. The counter shows current attendees out of the maximum, for
                // example "3" and "20", in the in-progress layout instead of the ended one.
                mBinding.layoutEventDetailTop.mTvEventStatus.setText("正在报名");
                mBinding.layoutEventDetailTop.mTvEventStatus.setBackgroundResource(R.drawable.icon_event_tag_red);
                mBinding.layoutEventDetailTop.linEventPersonContainer.setBackgroundResource(R.drawable.bg_cir15_e5f4ff);
                mBinding.layoutEventDetailTop.tvEventPersonRegistrationIng.setText(mEventInfo.getAttendee() != null ? String.valueOf(mEventInfo.getAttendee().size()) : "0");
                mBinding.layoutEventDetailTop.tvEventPersonAll.setText(String.valueOf(mEventInfo.getMaxAttendee()));
                mBinding.layoutEventDetailTop.linEventPersonRegistrationIng.setVisibility(View.VISIBLE);
                mBinding.layoutEventDetailTop.linEventPersonRegistrationEnd.setVisibility(View.GONE);
                mBinding.layoutEventDetailTop.tvInteraction.setVisibility(View.VISIBLE);   //查看交流
                // The viewer owns the event when a merchant is logged in (merchant id not -1) and
                // its id, as a string, equals the event's foursId, or when the user id, as a
                // string, equals the event's userId. An owner gets only the top sign-up or top
                // cancel control, not the bottom contact or sign-up buttons.
                if ((CommonUtils.getMerchantId(mActivity) != -1 && String.valueOf(CommonUtils.getMerchantId(mActivity)).equals(mEventInfo.getFoursId()))
                        || String.valueOf(CommonUtils.getUserId(mActivity)).equals(mEventInfo.getUserId())) {  //当前是商家自己或用户自己
                    if (!mEventInfo.isAttend()) {        //没有报名
                        mBinding.layoutEventDetailTop.tvRegistration.setVisibility(View.VISIBLE);
                    } else {        //已报名
                        mBinding.layoutEventDetailTop.mTvSignUpCancel1.setVisibility(View.VISIBLE);   //取消报名/申请退款
                    }
                } else {
                    if (!mEventInfo.isAttend()) {        //没有报名
                        mBinding.layoutEventDetailTop.tvRegistration.setVisibility(View.VISIBLE);
                        mBinding.mIvCallBusiness.setVisibility(View.VISIBLE);   //联系商家
                        // The bottom "sign up now" button also needs isCanAttend, while the top
                        // registration link above is shown whenever the viewer has not signed up.
                        if (mEventInfo.isCanAttend()) {
                            mBinding.mTvSignUp.setVisibility(View.VISIBLE);         //马上报名
                        }
                    } else {        //已报名
                        mBinding.layoutEventDetailTop.tvRegistrationSuccess.setVisibility(View.VISIBLE);   //已报名
                        mBinding.mIvCallBusiness.setVisibility(View.VISIBLE);   //联系商家
                        mBinding.mTvSignUpCancel.setVisibility(View.VISIBLE);   //取消报名/申请退款
                    }
                    // Non-owners always get the bottom bar in the open state. Owners get it from
                    // the owner block that follows.
                    mBinding.mLinBottomBtnContainer.setVisibility(View.VISIBLE);
                }

            }

            // This second ownership check runs for both the full and the open states, but never
            // for closed or cancelled events. It adds the sign-up list link and the edit button,
            // plus the cancel-event button when isCanCancelActivity allows it.
            if ((CommonUtils.getMerchantId(mActivity) != -1 && String.valueOf(CommonUtils.getMerchantId(mActivity)).equals(mEventInfo.getFoursId()))
                    || String.valueOf(CommonUtils.getUserId(mActivity)).equals(mEventInfo.getUserId())) {  //当前是商家自己或用户自己
                //查看报名(当前商家和用户)
                mBinding.tvRegistrationDetail1.setVisibility(View.VISIBLE);    //查看报名
                mBinding.mTvEditEvent.setVisibility(View.VISIBLE);   //编辑活动
                mBinding.mLinBottomBtnContainer.setVisibility(View.VISIBLE);
                if (mEventInfo.isCanCancelActivity()) {
                    mBinding.mTvCancelEvent.setVisibility(View.VISIBLE);   //取消活动
                }
            }
        }
        // These fields are filled the same way in every state, after the status branches, so each
        // reload refreshes them too.
        mBinding.layoutEventDetailTop.mTvEventTitle.setText(mEventInfo.getActivityName());
        onAddTag();
        mBinding.layoutEventDetailTop.mTvEventLookCount.setText(String.valueOf(mEventInfo.getReadAmount()));
        mBinding.layoutEventDetailTop.mTvEventShareCount.setText(String.valueOf(mEventInfo.getShareAmount()));

        //头像
        mBinding.layoutEventDetailTop.ivHeadImg1.setVisibility(View.GONE);
        // All three avatar slots are hidden first and then shown one by one, up to the list size.
        // Entries after the third are ignored.
        mBinding.layoutEventDetailTop.ivHeadImg2.setVisibility(View.GONE);
        mBinding.layoutEventDetailTop.ivHeadImg3.setVisibility(View.GONE);
        // The avatar URLs are resolved the same way in all three slots. A value starting with
        // "http" is used as is. One containing "insurance" is prefixed with
        // NetWorkConstant.getDomainName(). Anything else is prefixed with
        // ConstantKey.RIDE_DIARY_IMG_BASE. For example, "/insurance/h.png" becomes the domain
        // followed by that path.
        if (mEventInfo.getHeadPics() != null && mEventInfo.getHeadPics().size() > 0) {
            if (mEventInfo.getHeadPics().size() >= 1) {
                mBinding.layoutEventDetailTop.ivHeadImg1.setVisibility(View.VISIBLE);
                String headImage = mEventInfo.getHeadPics().get(0);
                if (headImage.startsWith("http")) {
                    ImageUtils.showImageInRecyclerView(mBinding.layoutEventDetailTop.ivHeadImg1, headImage, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else if (headImage.contains("insurance")) {
                    ImageUtils.showImageInRecyclerView(mBinding.layoutEventDetailTop.ivHeadImg1, NetWorkConstant.getDomainName() + headImage, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    ImageUtils.showImageInRecyclerView(mBinding.layoutEventDetailTop.ivHeadImg1, ConstantKey.RIDE_DIARY_IMG_BASE + headImage, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                }
            }

            if (mEventInfo.getHeadPics().size() >= 2) {
                mBinding.layoutEventDetailTop.ivHeadImg2.setVisibility(View.VISIBLE);
                String headImage = mEventInfo.getHeadPics().get(1);
                if (headImage.startsWith("http")) {
                    ImageUtils.showImageInRecyclerView(mBinding.layoutEventDetailTop.ivHeadImg2, headImage, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else if (headImage.contains("insurance")) {
                    ImageUtils.showImageInRecyclerView(mBinding.layoutEventDetailTop.ivHeadImg2, NetWorkConstant.getDomainName() + headImage, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    ImageUtils.showImageInRecyclerView(mBinding.layoutEventDetailTop.ivHeadImg2, ConstantKey.RIDE_DIARY_IMG_BASE + headImage, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                }
            }

            if (mEventInfo.getHeadPics().size() >= 3) {
                mBinding.layoutEventDetailTop.ivHeadImg3.setVisibility(View.VISIBLE);
                String headImage = mEventInfo.getHeadPics().get(2);
                if (headImage.startsWith("http")) {
                    ImageUtils.showImageInRecyclerView(mBinding.layoutEventDetailTop.ivHeadImg3, headImage, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else if (headImage.contains("insurance")) {
                    ImageUtils.showImageInRecyclerView(mBinding.layoutEventDetailTop.ivHeadImg3, NetWorkConstant.getDomainName() + headImage, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    ImageUtils.showImageInRecyclerView(mBinding.layoutEventDetailTop.ivHeadImg3, ConstantKey.RIDE_DIARY_IMG_BASE + headImage, ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                }
            }
        }
        // The start, end, gathering and deadline times all use the "yyyy.MM.dd HH:mm" pattern. An
        // empty contact name shows "--", while the phones string is shown as received.
        mBinding.layoutEventDetailBaseInfo.mTvEventSponsor.setText(mEventInfo.getOrganizer());
        mBinding.layoutEventDetailBaseInfo.mTvEventTheme.setText(mEventInfo.getActivityName());
        mBinding.layoutEventDetailBaseInfo.mTvEventTimeStart.setText(DateUtil.timestampToSdate(mEventInfo.getStartTime(), "yyyy.MM.dd HH:mm"));
        mBinding.layoutEventDetailBaseInfo.mTvEventTimeEnd.setText(DateUtil.timestampToSdate(mEventInfo.getEndTime(), "yyyy.MM.dd HH:mm"));
        mBinding.layoutEventDetailBaseInfo.mTvEventAddress.setText(mEventInfo.getDestination());
        mBinding.layoutEventDetailBaseInfo.mTvEventTimeGather.setText(DateUtil.timestampToSdate(mEventInfo.getAssembleTime(), "yyyy.MM.dd HH:mm"));
        mBinding.layoutEventDetailBaseInfo.mTvEventAddressGather.setText(mEventInfo.getAssembleSite());
        mBinding.layoutEventDetailBaseInfo.mTvContactName.setText(!TextUtils.isEmpty(mEventInfo.getContactName()) ? mEventInfo.getContactName() : "--");
        mBinding.layoutEventDetailBaseInfo.mTvContactPhone.setText(mEventInfo.getContactPhones());
        mBinding.layoutEventDetailBaseInfo.mTvSignUpTimeEnd.setText(DateUtil.timestampToSdate(mEventInfo.getDeadLine(), "yyyy.MM.dd HH:mm"));
        mBinding.layoutEventDetailBaseInfo.mTvMaxPersonCount.setText(String.format(getResources().getString(R.string.txt_event_person_count_max), String.valueOf(mEventInfo.getMaxAttendee())));
        mBinding.layoutEventDetailBaseInfo.mTvSignUpMoney.setText(String.format(getResources().getString(R.string.txt_event_sign_money), mEventInfo.getFee()));

        //意外险
        if (mEventInfo.isNeedYw() && mEventInfo.getYwJeson() != null) {
            // The details panel appears only when isNeedYw is true and getYwJeson is non-null. Its
            // period text and version name come from the nested day and money info objects. In
            // every other case the "none" label shows instead.
            mBinding.layoutEventDetailBaseInfo.mTvEventYwNone.setVisibility(View.GONE);
            mBinding.layoutEventDetailBaseInfo.mLinEventYwContainer.setVisibility(View.VISIBLE);
            mBinding.layoutEventDetailBaseInfo.mTvYwName.setText("骑行意外险");
            mBinding.layoutEventDetailBaseInfo.mTvYwDay.setText(mEventInfo.getYwJeson().getDayInfo().getPeriodStr());
            mBinding.layoutEventDetailBaseInfo.mTvYwSumInsured.setText(mEventInfo.getYwJeson().getMoneyInfo().getVersionName());
        } else {
            mBinding.layoutEventDetailBaseInfo.mTvEventYwNone.setVisibility(View.VISIBLE);
            mBinding.layoutEventDetailBaseInfo.mLinEventYwContainer.setVisibility(View.GONE);
        }

        //描述
        if (!TextUtils.isEmpty(mEventInfo.getDescrib())) {
            // The description block is hidden completely when the text is empty, so no blank
            // section is left.
            mBinding.layoutEventDetailInfo.mTvEventContent.setText(mEventInfo.getDescrib());
            mBinding.layoutEventDetailInfo.mLinEventContentContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutEventDetailInfo.mLinEventContentContainer.setVisibility(View.GONE);
        }
        //图片
        mBinding.layoutEventDetailInfo.mLinEventDetailImgContainer.removeAllViews();
        // The container was just cleared so a reload does not add the images twice. Pics is split
        // on an ASCII or full-width comma with limit -1, so empty parts are kept. For example,
        // "a.jpg,b.jpg" adds two views, and "a.jpg," adds a second view with an empty path.
        if (!TextUtils.isEmpty(mEventInfo.getPics())) {
            String[] pics = mEventInfo.getPics().split(",|，", -1);
            for (int i = 0; i < pics.length; i++) {
                ImageView imageView = new ImageView(mActivity);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Together with adjustViewBounds,
                // each image fills the width and its height follows the image's aspect ratio.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                imageView.setLayoutParams(params);
                imageView.setAdjustViewBounds(true);
                mBinding.layoutEventDetailInfo.mLinEventDetailImgContainer.addView(imageView);
                ImageUtils.displayImage(imageView, pics[i], ImageUtils.getOptions());
                // The tag stores the image's index. The click handler parses it back and opens the
                // image browser at that position over a copy of the full list. Tapping the second
                // image, for example, opens the browser at index 1.
                imageView.setTag(i);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> imageList = new ArrayList<>();
                        for (int j = 0; j < pics.length; j++) {
                            imageList.add(pics[j]);
                        }
                        ActivityUtil.nextBrowseImgs(mActivity, Integer.parseInt(v.getTag().toString()), imageList);
                    }
                });
            }
        }
    }


    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //双击过滤
            if (Util.isFastDoubleClick()) {
                return;
            }
            // Every branch that starts a screen gets the event id under "id". Some branches also
            // add the whole event as the "object" parcelable.
            Bundle bundle = new Bundle();
            bundle.putString("id", mActivityId);  //活动Id
            if (view.getId() == R.id.m_iv_back) {   //返回
                finish();
            } else if (view.getId() == R.id.m_iv_share) {    //分享
                bundle.putParcelable("object", mEventInfo);
                ActivityUtil.next(mActivity, CommShareUrlAndImgActivity.class, bundle, -1);
                httpRequestCollectOrShare(4);  //分享数量+1
            } else if (view.getId() == R.id.m_iv_collection) {    //关注
                // A null tag means initViewData has not run yet, so the tap is ignored.
                if (mBinding.mIvCollection.getTag() == null) {
                    return;
                }
                // Tag 0 (not collected) sends type 1 to collect. Any other tag sends type 0 to
                // uncollect. The icon and tag change only when the request succeeds.
                if ((int) mBinding.mIvCollection.getTag() == 0) {    //如果没有收藏
                    httpRequestCollectOrShare(1);  //点击心心，关注
                } else {
                    httpRequestCollectOrShare(0);  //点击心心，取消关注
                }

            } else if (view.getId() == R.id.tv_registration_detail || view.getId() == R.id.tv_registration_detail1) {  //跳转至报名详情
                bundle.putParcelable("object", mEventInfo);
                ActivityUtil.next(mActivity, EventSignUpListActivity.class, bundle, -1);
            } else if (view.getId() == R.id.lin_event_person_container) { //跳转至报名详情
                // For the event owner, as defined in initViewData, tapping the attendee counter
                // opens the sign-up list. For anyone else the tap does nothing.
                if ((CommonUtils.getMerchantId(mActivity) != -1 && String.valueOf(CommonUtils.getMerchantId(mActivity)).equals(mEventInfo.getFoursId()))
                        || String.valueOf(CommonUtils.getUserId(mActivity)).equals(mEventInfo.getUserId())) {  //当前是商家自己或用户自己
                    bundle.putParcelable("object", mEventInfo);
                    ActivityUtil.next(mActivity, EventSignUpListActivity.class, bundle, -1);
                }
            } else if (view.getId() == R.id.tv_registration || view.getId() == R.id.m_tv_sign_up) { //马上报名
                bundle.putParcelable("object", mEventInfo);
                ActivityUtil.next(mActivity, EventSignUpActivity.class, bundle, -1);
            } else if (view.getId() == R.id.tv_interaction || view.getId() == R.id.m_tv_notice_container) {    //跳转至活动交流列表
                ActivityUtil.next(mActivity, EventInteractionListActivity.class, bundle, -1);
            } else if (view.getId() == R.id.m_tv_event_address_gather) { //聚集点
                // The gathering point's coordinates are sent as strings, along with its site name,
                // for the map screen.
                bundle.putString("lat", String.valueOf(mEventInfo.getAssembleLat()));  //纬度
                bundle.putString("lng", String.valueOf(mEventInfo.getAssembleLng()));  //经度
                bundle.putString("address", mEventInfo.getAssembleSite());             //名称
                ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
            } else if (view.getId() == R.id.m_iv_event_img_top) {  //顶部头图
                // The header image opens in the image browser as a one-item list starting at index
                // 0.
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(mEventInfo.getFrontPicPath());
                ActivityUtil.nextBrowseImgs(mActivity, 0, imageList);
            } else if (view.getId() == R.id.m_tv_contact_phone || view.getId() == R.id.m_iv_call_business) { //联系商家
                // Contact phones are split on an ASCII or full-width comma. For example, "123,456"
                // gives two entries, and a chooser dialog dials the one picked. A single number
                // skips the chooser and dials the whole string.
                final String[] phones = mEventInfo.getContactPhones().split(",|，", -1);
                if (phones.length > 1) {
                    DialogUtil.showSimpleMulitDialog(mActivity, phones, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int p) {
                            di.dismiss();
                            onCallPhone(phones[p]);
                        }
                    });
                } else {
                    onCallPhone(mEventInfo.getContactPhones());
                }
            } else if (view.getId() == R.id.m_tv_edit_event) { //编辑
                // The edit screen receives only the event id in the bundle, not the parcelable
                // event.
                ActivityUtil.next(mActivity, EventAddActivity.class, bundle, -1);
            } else if (view.getId() == R.id.m_tv_cancel_event) { //取消活动
                showDialogOp("是否确认要取消该活动？", R.id.m_tv_cancel_event);
            } else if (view.getId() == R.id.m_tv_sign_up_cancel || view.getId() == R.id.m_tv_sign_up_cancel1) { //取消报名·申请退款
                // Both cancel-sign-up buttons pass R.id.m_tv_sign_up_cancel. The dialog's positive
                // handler checks only that id, so the top button would otherwise do nothing on
                // confirm.
                showDialogOp("是否确认要取消该活动报名？", R.id.m_tv_sign_up_cancel);
            } else if (view.getId() == R.id.m_tv_detail_to_yw) { //保险详情
                onShowYwDetailDialog();
            }

        }
    };

    /**
     * 添加标签
     */
    private void onAddTag() {
        mBinding.layoutEventDetailTop.mLinEventTagContainer.removeAllViews();
        if (!TextUtils.isEmpty(mEventInfo.getTags())) {
            String[] tags = mEventInfo.getTags().split(",|\uFF0C", -1);
            for (int i = 0; i < tags.length; i++) {
                // The item is inflated with no parent and not attached, then added to the
                // container explicitly on the next lines.
                LayoutEventDetailTagItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_event_detail_tag_item, null, false);
                View view = binding.getRoot();
                mBinding.layoutEventDetailTop.mLinEventTagContainer.addView(view);
                binding.tvTag.setText(tags[i]);
            }
        }
    }

    /**
     * 显示保险详情
     */
    private void onShowYwDetailDialog() {
        // The dialog is built once and reused. initData runs on every show so the dialog reflects
        // the latest loaded event.
        if (mEventYwDetailDialog == null) {
            mEventYwDetailDialog = new EventYwDetailDialog(mActivity);
        }
        mEventYwDetailDialog.initData(mEventInfo.getYwJeson());
        mEventYwDetailDialog.show();
    }

    /**
     * 显示提示框
     *
     * @param title 标题
     * @param btnId 按钮Id
     */
    private void showDialogOp(String title, final int btnId) {
        // The dialog instance is reused, but both buttons are set again on every call. This way
        // the positive handler captures the current btnId; otherwise a dialog first opened for one
        // action would run that action after a later, different prompt.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setMessage(title);
        mCommonAlertDialog.setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                // The dialog is closed before the request starts. btnId selects the request, and
                // any other id only closes the dialog.
                if (btnId == R.id.m_tv_cancel_event) { //  取消活动
                    httpRequestCancelActivity();
                } else if (btnId == R.id.m_tv_sign_up_cancel) {  //取消报名
                    httpRequestCancelSignUp();
                }
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 商家取消活动
     */
    private void httpRequestCancelActivity() {
        // The event id is parsed to an int and sent with the user and merchant ids. On success, a
        // toast is shown, listeners get "event_refresh", and the detail is reloaded so the
        // cancelled state appears. On error, the message is shown in a simple dialog.
        showDialog();
        mEventModel.cancelActivity(Integer.parseInt(mActivityId), CommonUtils.getUserId(mActivity),
                CommonUtils.getMerchantId(mActivity), new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        dismissDialog();
                        showToast("活动取消成功");
                        // Other screens subscribed to the bus can refresh their event lists after
                        // this change.
                        EventBus.getDefault().post(new MessageEvent("event_refresh"));
                        httpRequestGetDetail();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg,
                                "我知道了", false, null);
                    }
                });
    }

    /**
     * 取消活动报名
     */
    private void httpRequestCancelSignUp() {
        showDialog();
        // On success, this shows a result dialog saying the sign-up was cancelled and that any
        // accident insurance bought is also cancelled, with a refund to follow. It then broadcasts
        // "event_refresh" and reloads the detail so the signed-up controls go away.
        mEventModel.attendeeApplyRefund(Integer.parseInt(mActivityId), CommonUtils.getUserId(mActivity), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                dismissDialog();
                showDialogCancelSignUp(R.drawable.icon_second_hand_car_msg_succsess, "取消报名成功", "取消报名成功后如您购买了意外险将同步进行取消，保费退回需等待后台处理请耐心等待，如有问题请联系在线客服。");
                EventBus.getDefault().post(new MessageEvent("event_refresh"));
                httpRequestGetDetail();
            }

            @Override
            public void onError(String errorMsg) {
                // The loading dialog is closed on both outcomes before the result dialog opens.
                dismissDialog();
                // The dialog shows the message returned with the error.
                showDialogCancelSignUp(R.drawable.icon_second_hand_car_msg_error, "取消报名失败", errorMsg);
            }
        });
    }

    /**
     * 取消报名结果提示框
     *
     * @param iconRes 图标
     * @param title   标题
     * @param msg     内容
     */
    private void showDialogCancelSignUp(int iconRes, String title, String msg) {
        // The result dialog is reused. Each call resets its icon, title, left-aligned sub-message
        // and single dismiss button, so earlier contents never show through.
        if (mCommonAlertDialog1 == null) {
            mCommonAlertDialog1 = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog1.setIcon(iconRes);
        mCommonAlertDialog1.setMessage(title);
        mCommonAlertDialog1.setMessageSub(msg);
        mCommonAlertDialog1.setMsgSubGravity(Gravity.LEFT);
        mCommonAlertDialog1.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog1.dismiss();
            }
        });
        mCommonAlertDialog1.show();
    }

    /**
     * 活动（关注）／分享数量+1
     *
     * @param type 0:取消关注 1：关注 4：分享
     */
    private void httpRequestCollectOrShare(final int type) {
        // Type 0 uncollects, 1 collects and 4 counts a share, as the callback's branches show. A
        // successful type 0 or 1 updates the collection icon and tag locally. Type 4 increases the
        // local share counter. All successes post "event_refresh", and a failure shows the error
        // without changing any view.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));  //用户id
        params.put("activityId", mActivityId);  //活动id
        params.put("type", type);  //操作类型
        EventCollectionTask task = new EventCollectionTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if (type == 0) {
                    showToast("操作成功！");
                    mBinding.mIvCollection.setImageResource(R.drawable.icon_event_collection_un);
                    mBinding.mIvCollection.setTag(0);
                } else if (type == 1) {
                    showToast("操作成功！");
                    mBinding.mIvCollection.setImageResource(R.drawable.icon_event_collection);
                    mBinding.mIvCollection.setTag(1);
                } else if (type == 4) {  //分享次数+1
                    // The counter is updated locally instead of reloading the detail. For example,
                    // a share count of 5 shows 6 once the request succeeds.
                    mEventInfo.setShareAmount(mEventInfo.getShareAmount() + 1);
                    mBinding.layoutEventDetailTop.mTvEventShareCount.setText(String.valueOf(mEventInfo.getShareAmount()));
                }
                EventBus.getDefault().post(new MessageEvent("event_refresh"));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg,
                        "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * 接口：查看本次骑行活动的评论列表
     */
    private void httpRequestGetInteractionList() {
        // Only the first page, with up to 10 entries, is requested, and only the first entry's
        // nickname is used. With an empty list or a failed request the notice view is left as it
        // was.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));  //用户Id
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("activityId", mActivityId);  //活动Id
        params.put("pageSize", 10);  //每页所显示的数据条数
        params.put("pageNum", 1);  //页码
        EventInteractionListTask task = new EventInteractionListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<EventInteractionInfo>>() {
            @Override
            public void onSuccess(List<EventInteractionInfo> list) {
                if (list != null && list.size() > 0) {
                    // The notice is made visible here but never hidden again on this screen, so
                    // once shown it keeps its last text.
                    mBinding.mTvNoticeContainer.setVisibility(View.VISIBLE);
                    mBinding.mTvNotice.setText(String.format(getResources().getString(R.string.txt_event_interaction_new_content), list.get(0).getNickName()));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
        task.send();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds nothing beyond the superclass handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // The superclass handler runs first. "event_activity_finish" closes this screen.
        // "share_success" only sets the flag, and onResume handles it on return.
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_activity_finish")) {
            finish();
        } else if (event.getMessage().equals("share_success")) {
            mIsShareSuccess = true;    //分享成功
        }
    }

    /**
     * 签到积分-骑行活动分享
     */
    private void httpRequestSignScoreShare() {
        // Reports a ride-event share for sign-in points. A positive "score" in the JSON reply
        // posts "sign_score_refresh" and shows a toast whose action opens SignScoreActivity. A
        // score of 0 or less shows nothing, and a reply that fails to parse is only logged.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));  //用户Id
        SignScoreShareActTask task = new SignScoreShareActTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final int score = jsonObject.getInt("score");    //获得积分
                    if (score > 0) {
                        EventBus.getDefault().post(new MessageEvent("sign_score_refresh")); //刷新积分
                        // The message text contains a font tag with the score, which ToastX
                        // receives in that form.
                        ToastX.show(mActivity, "骑行活动分享成功，获得<font color='#FE0000'>" + score + "积分！</font>",
                                "前往查看≫", new ToastX.ActionCallback() {
                                    @Override
                                    public void onAction() {
                                        ActivityUtil.next(mActivity, SignScoreActivity.class);
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                dismissDialog();
                // A failure is shown as a toast, and the flag has already been cleared, so this
                // share is not reported again.
                showToast(errorMsg);
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        // All three dialogs are dismissed and released before super.onDestroy, so none stays
        // attached to the window of a finished activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }

        if (mCommonAlertDialog1 != null) {
            mCommonAlertDialog1.dismiss();
            mCommonAlertDialog1 = null;
        }

        if (mEventYwDetailDialog != null) {
            mEventYwDetailDialog.dismiss();
            mEventYwDetailDialog = null;
        }
        super.onDestroy();
    }
}
