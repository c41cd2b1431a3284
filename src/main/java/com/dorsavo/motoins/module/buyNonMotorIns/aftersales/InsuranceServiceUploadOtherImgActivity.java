/*
 * Lets the user add extra photos for an insurance service order and submits them one request at a
 * time. Picked paths accumulate in one list that also drives the visible rows. The submit button
 * starts a chain in which each successful response sends the next photo, and the last one is
 * flagged as the end of the batch. After the final success the screen refreshes order lists and
 * closes.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.aftersales;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * 保险服务补传照片（客服备注要求补充资料后打开）：extra "id" 为保险服务订单。
 * 选好的照片逐张上传，最后一张标记结束。
 */
public class InsuranceServiceUploadOtherImgActivity extends SwipeBackActivity {
    /** The picker answers under this request code. */
    private static final int REQ_PICK = 1991;
    private LinearLayout mLinImgContainer;
    /**
     * Paths in pick order; each pick appends and nothing is removed, so the same file picked twice
     * is sent twice.
     */
    private final List<String> mPaths = new ArrayList<>();
    /**
     * Read from the "id" extra and sent as the order for every picture.
     */
    private String mServiceOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_service_upload_other_img);
        mServiceOrderId = getIntent().getStringExtra("id");
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("补充资料", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mLinImgContainer = findViewById(R.id.m_lin_img_container);
        findViewById(R.id.m_tv_add_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.startPickPhoto(mActivity, null, 9, false, 1);
            }
        });
        findViewById(R.id.m_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // Guarding the empty list keeps upload(0) from reading a missing index.
                if (mPaths.isEmpty()) {
                    showToast("请添加照片");
                    return;
                }
                showDialog();
                upload(0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned path is appended with its own row showing only the file name; a null list
        // is ignored and an empty one adds nothing.
        if (requestCode == REQ_PICK && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths == null) {
                return;
            }
            for (String path : paths) {
                mPaths.add(path);
                TextView row = new TextView(mActivity);
                row.setPadding(24, 24, 24, 24);
                row.setText(new File(path).getName());
                mLinImgContainer.addView(row);
            }
        }
    }

    private void upload(final int index) {
        // Example: three paths give the names otherPic1, otherPic2 and otherPic3, with the end
        // flag 1 only on index 2.
        final boolean isEnd = index == mPaths.size() - 1;
        String name = "otherPic" + (index + 1);
        RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mPaths.get(index)));
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", name, picRequest);
        UserRetrofitUtil.submitPicsInsuranceService(mActivity, mServiceOrderId, String.valueOf(CommonUtils.getUserId(mActivity)),
                isEnd ? 1 : 0, name, part, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        dismissDialog();
                        showToast("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> result, Response response) {
                        // A failed or non-200 response stops the chain; pressing submit again
                        // restarts from the first photo.
                        if (result == null || result.getStatus() != 200) {
                            dismissDialog();
                            showToast(result != null && result.getMessage() != null ? result.getMessage().toString() : "请检查网络设置");
                        } else if (!isEnd) {
                            // The next picture is sent only after this one succeeds, so requests
                            // run strictly in sequence.
                            upload(index + 1);
                        } else {
                            dismissDialog();
                            showToast("提交成功");
                            // Order lists are told to reload only once the whole batch has been
                            // accepted.
                            EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                            finish();
                        }
                    }
                });
    }
}
