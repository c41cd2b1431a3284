/*
 * Collects the ID-card and vehicle-licence photos for one insurance service order, plus the
 * owner's ID card or bank-card photos where needed, and sends them to the server one request at a
 * time. Each picture parameter name keys two parallel maps, one holding the chosen file path and
 * one holding its row, and a row's visibility decides whether its picture is required. Submitting
 * walks the visible rows in insertion order, then chains the uploads through the network callback.
 * Only after the last upload succeeds does the screen refresh orders and move on to payment or
 * finish.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.aftersales;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.databinding.ActivityInsuranceServiceUploadImgBinding;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * 保险服务上传证件照片：extra "order_id" 为保险服务订单，"web_url" 为它的支付地址，
 * "is_refund_insurance" 为退保（需要银行卡照片）。身份证、行驶证必传；车主不是本人时还要车主身份证。
 * 照片逐张上传，最后一张标记结束，之后进入支付页（没有支付地址时直接完成）。
 */
public class InsuranceServiceUploadImgActivity extends SwipeBackActivity {
    /** The picker answers under this request code. */
    private static final int REQ_PICK = 1991;
    private ActivityInsuranceServiceUploadImgBinding mBinding;
    private String mOrderId;
    private String mWebUrl;
    /** Picture parameter name → chosen path (null until picked), in upload order. */
    private final Map<String, String> mPics = new LinkedHashMap<>();
    /**
     * Row for each picture name, filled by addPicRow together with mPics, so both maps hold the
     * same keys in the same order.
     */
    private final Map<String, TextView> mPicViews = new LinkedHashMap<>();
    /**
     * Name of the row whose picker is open; onActivityResult stores the returned path under this
     * key, and the key stays set after the result arrives.
     */
    private String mPicking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_insurance_service_upload_img);
        mOrderId = getIntent().getStringExtra("order_id");
        mWebUrl = getIntent().getStringExtra("web_url");

        mBinding.mActionBar.initTitleBarInfo("上传资料", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // Rows must be added before showOwnerRows runs, since it looks up the owner rows by name
        // and would fail on a missing key; the insertion order here is also the upload order.
        addPicRow("idcardFront", "身份证正面");
        addPicRow("idcardBack", "身份证反面");
        addPicRow("driverLiFront", "行驶证正面");
        addPicRow("driverLiBack", "行驶证反面");
        addPicRow("ownerFront", "车主身份证正面");
        addPicRow("ownerBack", "车主身份证反面");
        // Bank-card rows exist only for a refund and are never hidden, so when present they are
        // always required.
        if (getIntent().getBooleanExtra("is_refund_insurance", false)) {
            addPicRow("bankCardFront", "银行卡正面");
            addPicRow("bankCardBack", "银行卡反面");
        }
        // The box is checked before the listener is attached, so this does not trigger
        // showOwnerRows; the explicit call below applies the initial state and hides the owner
        // rows.
        mBinding.mCbCarOwner.setChecked(true);
        mBinding.mCbCarOwner.setOnCheckedChangeListener((buttonView, isChecked) -> showOwnerRows());
        showOwnerRows();
        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSubmit();
            }
        });
    }

    private void addPicRow(final String name, final String label) {
        TextView row = new TextView(mActivity);
        row.setPadding(24, 24, 24, 24);
        row.setText(label + "：点击选择照片");
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which picture the next picker result belongs to; tapping another row
                // before the result returns sends the result to that row instead.
                mPicking = name;
                ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
            }
        });
        // The label is kept in the tag so the row text can be rebuilt after a pick and the
        // missing-photo toast can name the picture.
        row.setTag(label);
        mBinding.mLinInsuranceTbImgContainer.addView(row);
        mPics.put(name, null);
        mPicViews.put(name, row);
    }

    /** The car owner's ID card is asked for only when the owner is someone else. */
    private void showOwnerRows() {
        // Checked means the user is the car owner, so both owner rows are hidden and, because
        // onSubmit skips invisible rows, no longer required.
        int visibility = mBinding.mCbCarOwner.isChecked() ? View.GONE : View.VISIBLE;
        mPicViews.get("ownerFront").setVisibility(visibility);
        mPicViews.get("ownerBack").setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned path is used; a cancelled pick or an empty list leaves the
        // previous choice untouched.
        if (requestCode == REQ_PICK && resultCode == RESULT_OK && data != null && mPicking != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null && paths.size() > 0) {
                mPics.put(mPicking, paths.get(0));
                TextView row = mPicViews.get(mPicking);
                row.setText(row.getTag() + "：已选择");
            }
        }
    }

    private void onSubmit() {
        List<String> names = new ArrayList<>();
        // Example: with the owner box checked and no refund, the owner rows are GONE, so names
        // becomes idcardFront, idcardBack, driverLiFront, driverLiBack, and a photo chosen earlier
        // for a now-hidden owner row is not sent. The first visible row without a path stops the
        // submit with a toast naming it.
        for (Map.Entry<String, String> pic : mPics.entrySet()) {
            if (mPicViews.get(pic.getKey()).getVisibility() != View.VISIBLE) {
                continue;
            }
            if (TextUtils.isEmpty(pic.getValue())) {
                showToast("请上传" + mPicViews.get(pic.getKey()).getTag());
                return;
            }
            names.add(pic.getKey());
        }
        // names is never empty here because the ID-card and licence rows are never hidden, so
        // upload can read index 0.
        showDialog();
        upload(names, 0);
    }

    private void upload(final List<String> names, final int index) {
        final String name = names.get(index);
        // The end flag goes to the server as 1 only with the last picture; in the four-picture
        // example above that is index 3, driverLiBack.
        final boolean isEnd = index == names.size() - 1;
        RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mPics.get(name)));
        // The picture name is used as the file name of the pic part and is also passed separately
        // in the request.
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", name, picRequest);
        UserRetrofitUtil.submitPicsInsuranceService(mActivity, mOrderId, String.valueOf(CommonUtils.getUserId(mActivity)),
                isEnd ? 1 : 0, name, part, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        dismissDialog();
                        showToast("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> result, Response response) {
                        // Any failure stops the chain and hides the dialog; pictures already sent
                        // are not tracked, so a new submit starts again at index 0.
                        if (result == null || result.getStatus() != 200) {
                            dismissDialog();
                            showToast(result != null && result.getMessage() != null ? result.getMessage().toString() : "请检查网络设置");
                        } else if (!isEnd) {
                            // The next upload starts only from this success callback, so requests
                            // never overlap and arrive in list order.
                            upload(names, index + 1);
                        } else {
                            dismissDialog();
                            onUploaded();
                        }
                    }
                });
    }

    private void onUploaded() {
        // Announced before leaving, so order lists reload whether or not a payment step follows.
        EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
        // Without a payment address the submission counts as complete and the screen closes;
        // otherwise the payment screen gets the address, the order id and its title.
        if (TextUtils.isEmpty(mWebUrl)) {
            showToast("提交成功");
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("web_url", mWebUrl);
        bundle.putString("order_id", mOrderId);
        bundle.putString("title", "订单支付");
        ActivityUtil.next(mActivity, InsuranceServicePayActivity.class, bundle, -1, true);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes this screen when another screen broadcasts the finish message.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
