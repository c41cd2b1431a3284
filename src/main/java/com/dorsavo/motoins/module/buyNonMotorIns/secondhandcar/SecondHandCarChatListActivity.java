/*
 * Runs a chat screen between a buyer and a seller about a second-hand car: it loads the message
 * history, shows canned phrases and an optional car card, and sends text, image or car-card
 * messages. Every send goes through httpRequestSend, whose success stores the conversation id
 * returned by the server when there was none, then starts polling or refreshes at once. A Timer
 * thread posts to a Handler every five seconds so that onReFreshData runs on the main thread and
 * reloads the whole list. Polling is stopped in onPause and restarted in onResume only once a
 * conversation id exists. Picked images are compressed and uploaded first, and the returned URL is
 * then sent as an image message.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SecondHandCarChatAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarChat;
import com.dorsavo.motoins.bean.SecondHandCarCommMsg;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.bean.SecondHandCarUploadImg;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarChatListTask;
import com.dorsavo.motoins.http.task.SecondHandCarChatSendTask;
import com.dorsavo.motoins.http.task.SecondHandCarCommonMsgListTask;
import com.dorsavo.motoins.http.task.SecondHandUploadImgTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class SecondHandCarChatListActivity extends SwipeBackActivity {


    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_lin_common_phrases_container)
    LinearLayout mLinCommonPhrasesContainer;
    @BindView(R.id.m_iv_car_img)
    RoundImageView4 mIvCarImg;
    @BindView(R.id.m_tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.m_tv_car_no)
    TextView mTvCarNo;
    @BindView(R.id.m_tv_car_des)
    TextView mTvCarDes;
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_lin_car_info_container)
    LinearLayout mLinCarInfoContainer;
    @BindView(R.id.m_et_chat_content)
    EditText mEtChatContent;
    @BindView(R.id.m_tv_send_to_business)
    TextView mTvSendToBusiness;

    /**
     * Holds the chat rows; the list is replaced on each pull refresh, so it mirrors the latest
     * server response.
     */
    private SecondHandCarChatAdapter mAdapter;
    /**
     * Set after each load to whether at least 10 rows came back.
     */
    private boolean mLoadMore = false;
    private int mPageIndex = 1;
    /**
     * Car passed in by the caller; when null the car card is hidden and sends fall back to the
     * user-to-user parameters unless an order id exists.
     */
    private SecondHandCarInfo mCarInfo;
    /**
     * Empty until a conversation exists; while empty no history is fetched and polling is not
     * started, and the first successful send fills it from the reply.
     */
    private String mConversationId;
    /**
     * Starts true so the first load scrolls to the newest message; it is set again after each send
     * and cleared once the list has been scrolled.
     */
    private boolean mIsSendTag = true;

    private Timer mTimer;
    private MyTimerTask mTimerTask;
    private MyHandler mHandler;
    /**
     * Polling period in seconds, multiplied by 1000 when the timer is scheduled.
     */
    private int mDelayTime = 5;

    /**
     * Chooses whether the send button is labelled for sending to the buyer (true) or to the seller
     * (false).
     */
    private boolean mIsBusiness;
    private String mOrderId;
    private String mToUserId;
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before anything else, because every later step uses the ButterKnife
        // fields; intent data must also be read before intViews, which depends on mCarInfo and
        // mIsBusiness.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_chat_list);
        ButterKnife.bind(this);
        initActionBar();
        getIntentData();
        intViews();
        intListener();
        httpRequestGetCommMsgList();
        // A chat opened only from a car has no conversation yet, so there is no history to load
        // until the first message is sent.
        if (!TextUtils.isEmpty(mConversationId)) {
            onReFreshData();
        }
    }

    private void getIntentData() {
        // id为对话ID
        mCarInfo = getIntent().getParcelableExtra("object");
        // Intent keys: "object" carries the car, "id" the conversation, "order_id" the order,
        // "is_business" the role and "user_id" the other party.
        mConversationId = getIntent().getStringExtra("id");
        mOrderId = getIntent().getStringExtra("order_id");
        mIsBusiness = getIntent().getBooleanExtra("is_business", false);
        mToUserId = getIntent().getStringExtra("user_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("消息", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews() {

        // The role flag only changes the button label; the car-card request sent by that button is
        // the same for both roles.
        if(mIsBusiness){
            mTvSendToBusiness.setText("发给买家");
        }else{
            mTvSendToBusiness.setText("发给卖家");
        }

        mEtChatContent.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mEtChatContent.setRawInputType(InputType.TYPE_CLASS_TEXT);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mAdapter = new SecondHandCarChatAdapter(mActivity);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mActionBar.getDataLoadingLayout().setBackColor(getResources().getColor(R.color.white));

        if (mCarInfo != null) {
            mLinCarInfoContainer.setVisibility(View.VISIBLE);
            // The car picture path is relative, so it is joined to the server domain before
            // loading.
            ImageUtils.displayImage(mIvCarImg, NetWorkConstant.getDomainName() + mCarInfo.getMotoFrontpic(), ImageUtils.getOptions());

            mTvCarName.setText(mCarInfo.getMotoName());

            StringBuffer stringBuffer = new StringBuffer();
            if(!TextUtils.isEmpty(mCarInfo.getLicenseplate())){
                // Shows the first two characters of the plate; the date suffix then says
                // registered versus invoiced, depending on whether a plate exists.
                mTvCarNo.setText(mCarInfo.getLicenseplate().substring(0, 2));
                stringBuffer.append(DateUtil.timestampToSdate(mCarInfo.getRegisTime(), "yyyy年MM月上牌/"));
            }else{
                mTvCarNo.setText("未上牌");
                stringBuffer.append(DateUtil.timestampToSdate(mCarInfo.getRegisTime(), "yyyy年MM月开票/"));
            }

            // Mileage of 1000 or more is shown in units of ten thousand with one decimal: 15000
            // becomes 1.5 followed by the ten-thousand-km suffix, and 1000 becomes 0.1; below
            // 1000, e.g. 999, the raw number is followed by the km suffix.
            if(mCarInfo.getFuelMile() >= 1000){
                DecimalFormat df = new DecimalFormat("#.#");
                stringBuffer.append(df.format(mCarInfo.getFuelMile() / 10000.0));
                stringBuffer.append("万公里/");
            }else{
                stringBuffer.append(mCarInfo.getFuelMile());
                stringBuffer.append("公里/");
            }
            stringBuffer.append(mCarInfo.getCityName());
            mTvCarDes.setText(stringBuffer.toString());
            mTvPrice.setText(Util.formatMoneyNoZero(String.valueOf(mCarInfo.getMoney()), 1));

        } else {
            mLinCarInfoContainer.setVisibility(View.GONE);
        }

        // Ten empty phrase chips are added as placeholders; initCommMsg removes them and adds one
        // chip per phrase once the server list arrives.
        mLinCommonPhrasesContainer.removeAllViews();
        for(int i = 0; i < 10; i ++){
            final TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_common_phrases, null);
            mLinCommonPhrasesContainer.addView(textView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mActivity, 24F));
            layoutParams.setMargins(0, 0, DensityUtil.dip2px(mActivity, 6F), 0);
            textView.setLayoutParams(layoutParams);
        }
    }

    private void intListener() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onReFreshData();
            }
        });

        // 加载失败后
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReFreshData();
            }
        });

        mEtChatContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action of the keyboard is consumed; returning false for other
                // actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    onSendComment();
                    return true;
                }

                return false;
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps within the debounce window are ignored, so a double tap does not
                // open two screens.
                if (Util.isFastDoubleClick()) {
                    return;
                }

                SecondHandCarChat secondHandCarChat = mAdapter.getData().get(position);
                // A goods row that matches the car this screen was opened with just closes the
                // chat; a different car opens its detail screen by moto id.
                if(secondHandCarChat.getItemType() == SecondHandCarChat.TYPE_GOODS){
                    // 车信息
                    if(mCarInfo != null && mCarInfo.getMotoId().equals(mAdapter.getList().get(position).getMotoInfo().getMotoId())){
                        finish();
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mAdapter.getList().get(position).getMotoInfo().getMotoId());
                        ActivityUtil.next(mActivity, SecondHandCarDetailActivity.class, bundle, -1);
                    }

                }else if(secondHandCarChat.getItemType() == SecondHandCarChat.TYPE_IMG){

                    ArrayList<String> list = new ArrayList<>();
                    // Image messages hold a relative path, so the domain is prepended and the
                    // viewer opens the single image at index 0.
                    list.add(NetWorkConstant.getDomainName() + mAdapter.getList().get(position).getMsg());
                    ActivityUtil.nextBrowseImgs(mActivity, 0, list);
                }
            }
        });

    }

    /**
     * 获取聊天列表信息
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // No conversation means nothing to fetch; callers such as the timer and the reload button
        // depend on this guard.
        if(TextUtils.isEmpty(mConversationId)){
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("userId", CommonUtils.getUserId(mActivity));
        param.put("sseId", mConversationId);
        // Page 1 with page size 9999 fetches the whole conversation in one request, which is why a
        // pull refresh can replace the list rather than merge it.
        param.put("pageSize", 9999);
        param.put("pageNum", 1);

        SecondHandCarChatListTask task = new SecondHandCarChatListTask(mActivity, param);
        task.setCallBack(new AbstractHttpResponseHandler<List<SecondHandCarChat>>() {

            @Override
            public void onSuccess(List<SecondHandCarChat> list) {
                // On a refresh the list is replaced, and it scrolls to the last row after a send
                // or when new messages arrived: an old size of 8 and a new size of 9 scroll to
                // index 8. If nothing new came back and no send happened, the scroll position is
                // kept, so polling does not jump the view.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    int size = mAdapter.getList().size();
                    mAdapter.setList(list);
                    if(mIsSendTag || list.size() > size){
                        mRecyclerView.scrollToPosition(mAdapter.getList().size() - 1);
                        mIsSendTag = false;
                    }
                } else {
                    // Any other refresh type appends the returned rows to the current list.
                    mAdapter.addList(list);
                }

                if (list != null && list.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                }

                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                showToast(msg);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    private void onSendComment() {
        // Whitespace-only input is rejected with a prompt; the trimmed text is what gets sent.
        if (TextUtils.isEmpty(mEtChatContent.getText().toString().trim())) {
            showToast("请输入你想说的内容");
        } else {
            httpRequestSend(SecondHandCarChatSendTask.TYPE_TEXT, mEtChatContent.getText().toString().trim());
        }
    }

    /**
     * 获取常用语信息
     */
    private void httpRequestGetCommMsgList() {

        Map<String, Object> param = new HashMap<>();
        param.put("userId", CommonUtils.getUserId(mActivity));
        param.put("foursId", CommonUtils.getMerchantId(mActivity));
        param.put("coopId", CommonUtils.getUserInfo().getCoopId());
        SecondHandCarCommonMsgListTask task = new SecondHandCarCommonMsgListTask(mActivity, param);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarCommMsg>() {

            @Override
            public void onSuccess(SecondHandCarCommMsg carInfo) {
                if(carInfo.getMsgs() != null){
                    initCommMsg(carInfo.getMsgs());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        task.send();
    }

    /**
     * Each phrase becomes a tappable chip, 24 dp high with a 6 dp right margin, that sends its own
     * text as a text message straight away.
     */
    private void initCommMsg(List<String> msgs) {
        mLinCommonPhrasesContainer.removeAllViews();
        for(String msg : msgs){
            final TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_common_phrases, null);
            mLinCommonPhrasesContainer.addView(textView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mActivity, 24F));
            layoutParams.setMargins(0, 0, DensityUtil.dip2px(mActivity, 6F), 0);
            textView.setLayoutParams(layoutParams);
            textView.setText(msg);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    httpRequestSend(SecondHandCarChatSendTask.TYPE_TEXT, textView.getText().toString().trim());
                }
            });
        }
    }

    @OnClick({R.id.iv_delete, R.id.m_iv_img_add, R.id.m_tv_send_to_business})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Hiding the card only affects this screen; it does not send anything.
                mLinCarInfoContainer.setVisibility(View.GONE);
                break;
            case R.id.m_iv_img_add:
                // 选择图片
                ImageUtils.startPickPhoto(mActivity, null, 1, false, 38);
                break;
            case R.id.m_tv_send_to_business:
                // 发给商家
                httpRequestSend(SecondHandCarChatSendTask.TYPE_CAR, "-1");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (1991 == requestCode) {
                // 选择照片
                final List<String> paths = data.getStringArrayListExtra("select_result");
                int photoType = data.getIntExtra("photoType", 0);
                // Only a non-zero photoType with at least one path is handled, and only the first
                // path is sent.
                if (photoType != 0 && paths != null && paths.size() > 0) {
                    showDialog();
                    // Compression and upload start on a new thread, so the image work does not run
                    // on the main thread.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            // 压缩下，上传服务器
                            String picPath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600.0F);
                            // 上传图片有可能报错
                            httpRequestUploadImg(picPath);
                        }
                    }).start();
                }
            }
        }

    }

    /**
     * Sends the image as an encoded string; on success the returned URL is posted as an image
     * message, and on failure a retry dialog is shown that keeps the file path so a retry uploads
     * again.
     */
    private void httpRequestUploadImg(final String filePath) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", CommonUtils.getUserId(mActivity));
        param.put("foursId", CommonUtils.getMerchantId(mActivity));
        param.put("picStr", ImageUtils.bitmapToString(filePath));
        SecondHandUploadImgTask task = new SecondHandUploadImgTask(SecondHandCarChatListActivity.this, param);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarUploadImg>() {

            @Override
            public void onSuccess(SecondHandCarUploadImg response) {
                String imgUrl = response.getPicUrl();

                httpRequestSend(SecondHandCarChatSendTask.TYPE_IMG, imgUrl);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                onAlertDialog(-1, null, "图片发送失败，是否重新发送图片?", filePath);
            }
        });
        task.send();
    }

    /**
     * One dialog instance is reused, and its buttons are re-bound on every call so that a retry
     * always uses the arguments of the latest failure. An empty filePath resends the text or car
     * message with its original type and content; otherwise the image upload is repeated.
     */
    private void onAlertDialog(final int sendResultType, final String httpRequestMessage, String msg, final String filePath) {
        if(mCommonAlertDialog == null){
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setMessage(msg);
        mCommonAlertDialog.setNegativeButton("取消发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("重新发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                if(TextUtils.isEmpty(filePath)){
                    httpRequestSend(sendResultType, httpRequestMessage);
                }else{
                    httpRequestUploadImg(filePath);
                }

            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 发送聊天信息
     */
    private void httpRequestSend(final int type, final String content) {
        // The progress dialog is dismissed on success, on failure and in onFinish, so it is closed
        // whichever callbacks run.
        showDialog();

        Map<String, Object> param = new HashMap<>();

        // Car or order chats identify the sender by user, merchant and coop ids. An order id takes
        // priority: with both an order and a car, orderId is the order and motoId is "-1". Without
        // either, the request names the sender and the receiver directly.
        if(mCarInfo != null || !TextUtils.isEmpty(mOrderId)) {
            param.put("userId", CommonUtils.getUserId(mActivity));
            param.put("foursId", CommonUtils.getMerchantId(mActivity));
            param.put("coopId", CommonUtils.getUserInfo().getCoopId());

            param.put("orderId", !TextUtils.isEmpty(mOrderId) ? mOrderId : "-1");
            param.put("motoId", (mCarInfo != null && TextUtils.isEmpty(mOrderId)) ? mCarInfo.getMotoId() : "-1");
        }else{
            param.put("fromUserId", CommonUtils.getUserId(mActivity));
            param.put("toUserId", mToUserId);
        }

        // "-1" marks a message that opens a new conversation, and the server's reply then supplies
        // the id.
        param.put("sseId", !TextUtils.isEmpty(mConversationId) ? mConversationId : "-1");
        param.put("msgType", type);
        param.put("msg", content);

        // The last argument is true whenever a receiver user id was passed in.
        SecondHandCarChatSendTask task = new SecondHandCarChatSendTask(mActivity, param, !TextUtils.isEmpty(mToUserId));
        task.setCallBack(new AbstractHttpResponseHandler<String>() {

            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // Other screens listening for this event can refresh as well; when this screen
                // receives it, onEventMainThread triggers a reload of the chat.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                if(type == SecondHandCarChatSendTask.TYPE_CAR){
                    // 车信息
                    mLinCarInfoContainer.setVisibility(View.GONE);

                } else if(type == SecondHandCarChatSendTask.TYPE_TEXT){
                    // 聊天
                    mEtChatContent.setText("");
                }
                hideSoftInput();
                try {
                    // 获取返回的 id
                    if(TextUtils.isEmpty(mConversationId)){
                        JSONObject jsonObject = new JSONObject(response);
                        mConversationId = jsonObject.optString("sseid");
                    }

                    // Makes the next load scroll to the bottom so the message just sent is
                    // visible.
                    mIsSendTag = true;
                    // The first send in a new conversation starts polling, and its first run, with
                    // no delay, loads the list; later sends reload at once because polling is
                    // already running.
                    if(mTimer == null){
                        onStartTimer();
                    }else{
                        onReFreshData();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                onAlertDialog(type, content, msg, null);
            }

            @Override
            public void onFinish() {
                dismissDialog();
                super.onFinish();
            }
        });
        task.send();
    }

    /**
     * 开启定时器
     */
    private void onStartTimer() {
        // Each piece is created only when missing. onStopTimer nulls the timer and the task
        // because a cancelled Timer cannot schedule again and a cancelled TimerTask cannot be
        // reused.
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new MyTimerTask(SecondHandCarChatListActivity.this);
        }

        if (mHandler == null) {
            mHandler = new MyHandler(SecondHandCarChatListActivity.this);
        }
        // The first run fires immediately and then every 5 × 1000 = 5000 ms.
        mTimer.schedule(mTimerTask, 0, mDelayTime * 1000);
    }

    /**
     * 关闭定时器
     */
    private void onStopTimer() {
        // Cancelling the Timer stops future runs, and nulling both fields lets onStartTimer build
        // fresh ones on resume.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }

        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * 静态的Handler，对外部类不强引用
     */
    static class MyHandler extends Handler {
        private final WeakReference<SecondHandCarChatListActivity> mActivty;

        private MyHandler(SecondHandCarChatListActivity activty) {
            mActivty = new WeakReference<>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SecondHandCarChatListActivity activity = mActivty.get();
            if (activity == null) {
                return;
            }
            int what = msg.what;
            switch (what) {
                // What value 0 is the only message handled; it is posted by MyTimerTask for each
                // polling tick.
                case 0:
                    // 刷新聊天列表
                    activity.onReFreshData();
                    break;
            }
        }
    }

    /**
     * 用TimerTask
     */
    static class MyTimerTask extends TimerTask {
        private final WeakReference<SecondHandCarChatListActivity> mActivty;

        private MyTimerTask(SecondHandCarChatListActivity activty) {
            mActivty = new WeakReference<>(activty);
        }

        @Override
        public void run() {
            SecondHandCarChatListActivity activity = mActivty.get();
            if (activity == null) {
                return;
            }
            Message message = activity.mHandler.obtainMessage();
            message.what = 0;
            activity.mHandler.sendMessage(message);
        }
    }

    /**
     * Resetting to page 1 and requesting a pull refresh makes every reload replace the whole list.
     */
    private void onReFreshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only the refresh event is handled; this screen posts it after each successful send, so
        // receiving it reloads the chat.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onReFreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling resumes only for an existing conversation whose timer is not running, which
        // matches the stop in onPause.
        if (mTimer == null && !TextUtils.isEmpty(mConversationId)) {
            onStartTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onStopTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped so that it does not stay attached to a destroyed
        // screen; the timer is stopped again in case it was not stopped already.
        if(mCommonAlertDialog != null){
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        onStopTimer();
    }
}
