/*
 * Shows the people signed up for one event, read from the EventInfo passed in the launching
 * Intent. From the list the organiser can open a signer's agreement, call a signer, go to fee
 * withdrawal or fetch the sign-up sheet. onCreate reads the Intent first because the title bar and
 * the list both read mEventInfo and mActivityId. initViewData redraws the list, counts, bottom
 * button and title bar from mEventInfo, at start and again whenever a detail request for the
 * current user replaces mEventInfo. Sheet export asks EventModel for a file URL, downloads it on a
 * worker thread into app storage, then returns to the UI thread to offer sharing.
 */
package com.dorsavo.motoins.module.eventnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.EventSignUpAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.EventSignUpInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.databinding.ActivityEventSignUpListBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.EventDetailTask;
import com.dorsavo.motoins.module.event.model.EventModel;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 报名列表
 */
public class EventSignUpListActivity extends SwipeBackActivity {

    /**
     * Created on the first finished download and reused for later ones; onDestroy dismisses it and
     * clears it.
     */
    private CommonAlertDialog1 mCommonAlertDialog1;

    /**
     * Source of every count, label and list row on this screen; a detail response for the current
     * user replaces it.
     */
    private EventInfo mEventInfo;

    private FootLoadingView mFootLoadingView;
    private EventSignUpAdapter mAdapter;
    private ActivityEventSignUpListBinding mBinding;

    private EventModel mEventModel;

    /**
     * Kept as text from the Intent but parsed with Integer.parseInt for the sheet request, so it
     * must hold a decimal number or that call throws.
     */
    private String mActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the Intent must be read before the title bar and data setup touch
        // mEventInfo, and views must exist before listeners and data are attached.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_sign_up_list);
        getIntentData();
        initActionBar();
        intViews();
        intListener();
        initViewData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The caller must supply both the "id" and the "object" extras; every later step reads
        // mEventInfo without a null check.
        mActivityId = intent.getStringExtra("id");
        mEventInfo = intent.getParcelableExtra("object");
    }

    private void initActionBar() {
        // The right-hand label appears only when at least one attendee exists; initViewData sets
        // the title bar again once it knows whether a fee can be withdrawn.
        mBinding.mActionBar.initTitleBarInfo("报名详情", R.drawable.arrow_left, -1, "",
                mEventInfo.getAttendee() != null && mEventInfo.getAttendee().size() > 0 ? "下载名单" : "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // The right-hand title button fetches and downloads the same sheet as the bottom
                // button's download mode.
                httpRequestExcelSignInfo();
            }
        });
    }

    private void intViews() {
        mEventModel = new EventModel(mActivity);
        mAdapter = new EventSignUpAdapter(mActivity);
        mFootLoadingView = new FootLoadingView(mActivity);
        // The footer is added once here; initViewData sets it to its no-more state because the
        // whole list arrives in one piece.
        mAdapter.addFooterView(mFootLoadingView);
        // A staggered grid with a single span lays the rows out as one vertical column.
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    private void intListener() {

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
            }
        });

        // Only views with these two ids report to the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_to_agreement, R.id.iv_call);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EventSignUpInfo eventSignUpInfo = mAdapter.getData().get(position);
                // The clicked view's id picks the action: the agreement link loads that attendee's
                // detail, the phone icon dials the attendee's number.
                if (view.getId() == R.id.tv_to_agreement) {
                    //查看协议
                    httpRequestGetDetail(eventSignUpInfo.getAttendeeId());
                } else if (view.getId() == R.id.iv_call) {
                    onCallPhone(eventSignUpInfo.getAttendeePhone());
                }
            }
        });

        //可提现时进入提现页，否则下载报名名单
        mBinding.mBtnTx.setOnClickListener(v -> {
            if (Util.isFastDoubleClick()) {
                return;
            }
            // The action depends on the button's current text, which initViewData sets; changing
            // either string there without changing it here sends every tap to the download branch.
            if ("报名费提现".equals(mBinding.mBtnTx.getText().toString())) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mActivityId);
                ActivityUtil.next(mActivity, EventTxActivity.class, bundle, -1);
            } else {
                httpRequestExcelSignInfo();
            }
        });
    }

    /**
     * userId is the attendee whose detail is fetched; the response either opens that attendee's
     * agreement page or, for the logged-in user's own id, refreshes this screen.
     */
    private void httpRequestGetDetail(String userId) {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("foursId", CommonUtils.getMerchantId(mActivity));
        param.put("activityId", mActivityId);
        EventDetailTask eventDetailTask = new EventDetailTask(mActivity, param);
        eventDetailTask.setCallBack(new AbstractHttpResponseHandler<EventInfo>() {

            @Override
            public void onSuccess(EventInfo eventInfo) {
                dismissDialog();
                // For example, the refresh message passes the logged-in user's own id, so its
                // response takes the else branch and redraws the screen instead of opening a page.
                if (Integer.parseInt(userId) != CommonUtils.getUserId(mActivity)) {
                    //不是当前用户
                    String encodeText = "isAPP=Android&needSign=false&needSure=false&signPic=" + (!TextUtils.isEmpty(eventInfo.getSignPic()) ? eventInfo.getSignPic() : "");
                    // The query text, with an empty signPic when none exists, is Base64-encoded
                    // and placed before the "#/agreement" fragment of the page URL.
                    encodeText = Base64Util.encode(encodeText.getBytes());

                    Bundle bundle = new Bundle();
                    bundle.putString("url", ConstantKey.EVENT_AGREEMENT + encodeText + "#/agreement");
                    bundle.putString("title", "摩托车骑行活动免责声明与风险告知书");
                    ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
                } else {
                    //当前用户
                    mEventInfo = eventInfo;
                    // Redraws everything from the fresh data, so counts, the bottom button and the
                    // title bar match the new fee state.
                    initViewData();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failed request only closes the progress dialog; the list and the current data
                // stay as they were.
                dismissDialog();
            }
        });
        eventDetailTask.send();
    }

    private void initViewData() {
        // Success is shown first and then replaced by the empty image when nobody has signed up.
        mBinding.mDataLoadLayout.showDataLoadSuccess();
        mAdapter.setList(mEventInfo.getAttendee());
        if (mEventInfo.getAttendee() == null || mEventInfo.getAttendee().size() == 0) {
            mBinding.mDataLoadLayout.showDataLoadEmptyImg("目前暂没有人报名哦～", R.drawable.img_data_empty);
        }
        mFootLoadingView.setNoMore();
        // A null attendee list counts as zero, so the label reads "0" rather than failing.
        mBinding.mTvSignUpPersonCount.setText(mEventInfo.getAttendee() == null ? "0" : String.valueOf(mEventInfo.getAttendee().size()));
        mBinding.mTvSignUpPersonCountMax.setText(String.valueOf(mEventInfo.getMaxAttendee()));

        // With no attendees the whole bottom container is hidden, so neither withdrawal nor
        // download is offered there.
        if (mEventInfo.getAttendee() == null || mEventInfo.getAttendee().size() == 0) {
            mBinding.mLinBtnTxContainer.setVisibility(View.GONE);
        } else {
            mBinding.mLinBtnTxContainer.setVisibility(View.VISIBLE);
        }

        // Download is offered in exactly one place: with a fee above zero, say 50, the bottom
        // button switches to withdrawal and the title bar keeps the download label; at zero the
        // title label is cleared and the bottom button downloads instead.
        if (mEventInfo.getCanWithdrawlFee() > 0) {
            mBinding.mActionBar.initTitleBarInfo("报名详情", R.drawable.arrow_left, -1, "",
                    mEventInfo.getAttendee() != null && mEventInfo.getAttendee().size() > 0 ? "下载名单" : "");
            mBinding.mBtnTx.setText("报名费提现");
        } else {
            mBinding.mActionBar.initTitleBarInfo("报名详情", R.drawable.arrow_left, -1, "",
                    "");
            mBinding.mBtnTx.setText("下载报名名单");
        }

    }

    private void httpRequestExcelSignInfo() {
        mEventModel.getAttendeesExcel(Integer.parseInt(mActivityId), CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                dismissDialog();
                // The listener's result object is used as the download URL through its toString.
                String excelUrl = object.toString();
                downloadAndShareExcel(excelUrl);

            }

            @Override
            public void onError(String errMsg) {
                dismissDialog();
                showToast(errMsg);
            }
        });
    }

    private void downloadAndShareExcel(String excelUrl) {
        // The wait dialog is closed on the UI thread in both the success and the failure path
        // below.
        showWaitDialog("下载文件中，请稍等");
        // The download runs on its own thread because Android forbids network access on the main
        // thread.
        new Thread(() -> {
            try {
                // Files go to an "excel" folder in the app's external files area, created on first
                // use.
                File excelDir = new File(getExternalFilesDir(null), "excel");
                if (!excelDir.exists()) {
                    excelDir.mkdirs();
                }

                // The millisecond timestamp gives each download a new file name, so earlier sheets
                // are kept rather than overwritten.
                File excelFile = new File(excelDir, "报名表_" + System.currentTimeMillis() + ".xls");

                URL url = new URL(excelUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // A connect or read that stalls past 15 seconds throws and ends in the catch block
                // below.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setDoInput(true);
                connection.connect();

                InputStream inputStream = connection.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(excelFile);

                byte[] buffer = new byte[2048];
                int bytesRead;
                // Copies the response in 2048-byte chunks until read returns -1 at end of stream.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                }
                fileOutputStream.close();
                inputStream.close();

                // Dialogs and toasts must be shown on the main thread, so the result is posted
                // back there.
                runOnUiThread(() -> {
                    hideWaitDialog();
                    if (excelFile.exists()) {
                        onShowUploadSuccessDialog(excelFile);
                    } else {
                        showToast("文件下载失败,请稍后重试");
                    }
                });
            } catch (Exception e) {
                // Any failure here, such as a malformed URL, an HTTP error while opening the input
                // stream or a write error, ends with a toast that includes the exception message.
                e.printStackTrace();
                runOnUiThread(() -> {
                    hideWaitDialog();
                    showToast("文件下载失败：" + e.getMessage());
                });
            }
        }).start();
    }

    private void onShowUploadSuccessDialog(File file) {
        // The download may end after the user has left; a gone screen has no window for a dialog.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Each call sets the message, save path and button again, so a reused dialog shows the
        // newest file.
        if (mCommonAlertDialog1 == null) {
            mCommonAlertDialog1 = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog1.setIsCancelable(true);
        mCommonAlertDialog1.setIcon(R.drawable.icon_success1);
        mCommonAlertDialog1.setMessage("活动报名名单下载成功");
        mCommonAlertDialog1.setMessageSub("保存路径:" + file.getAbsolutePath());
        // The button closes the dialog before handing the saved file to the share helper.
        mCommonAlertDialog1.setLongButton("分享文件到微信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog1.dismiss();
                ShareUtil.shareFileToWeChat(mActivity, file);
            }
        });
        mCommonAlertDialog1.show();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // The finish message closes this screen; the refresh message fetches the detail again with
        // the logged-in user's id, so the screen redraws with current counts and fee state.
        if (messageEvent.getMessage().equals("event_activity_finish")) {
            finish();
        } else if (messageEvent.getMessage().equals("event_tx_refresh")) {
            httpRequestGetDetail(String.valueOf(CommonUtils.getUserId(mActivity)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if (mCommonAlertDialog1 != null) {
            mCommonAlertDialog1.dismiss();
            mCommonAlertDialog1 = null;
        }

        super.onDestroy();
    }
}
