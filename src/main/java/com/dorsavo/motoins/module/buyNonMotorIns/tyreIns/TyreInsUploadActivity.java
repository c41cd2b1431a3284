/*
 * Collects six document photos for a tyre insurance order, then hands off to the payment screen.
 * The confirm-info and pay-result beans arrive as intent extras. Photos whose URLs are already in
 * tyreInsDetail are shown at start and counted as done. Tapping a slot opens a photo picker tagged
 * with that slot's type code. onActivityResult shrinks and Base64-encodes the chosen file on a
 * worker thread and uploads it against payBean's order id. Six boolean flags record which slots
 * are done, and confirm only moves on when all six are true.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.TyreInsConfirmInfoBean;
import com.dorsavo.motoins.bean.TyreInsDetail;
import com.dorsavo.motoins.bean.TyreInsPayResultBean;
import com.dorsavo.motoins.constant.TyrePicEnum;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.List;

public class TyreInsUploadActivity extends SwipeBackActivity {
    private static final String TAG = "TyreInsInputInfoActivit";
    private LoadView loadView;
    private View contentView;
    private TitleBar titleBar;
    private ImageView iv_id_card_front;
    private ImageView iv_ticket;
    private ImageView iv_hegezheng;
    private ImageView iv_moto;
    private ImageView iv_tyre_model;
    private ImageView iv_product_number;
    private TextView tv_confirm;

    private int userId;
    private int merchantId;
    private TyreInsConfirmInfoBean infoBean;//之前页面传过来的


    /**
     * One flag per photo slot. A flag becomes true when getData finds an existing URL or an upload
     * succeeds, and false when an upload fails; confirm needs all six set.
     */
    private boolean isIdCardFrontLoaded;
    private boolean isPayTicketUpload;
    private boolean isCertificationUpload;
    private boolean isMotoPhotoUpload;
    private boolean isTyreModelPhotoUpload;
    private boolean isProductNumberPhotoUpload;
    /**
     * Comes from infoBean in init and may be null, in which case getData pre-fills nothing.
     */
    private TyreInsDetail tyreInsDetail;
    /**
     * Supplies the order id for every upload and is forwarded unchanged to the payment screen.
     */
    private TyreInsPayResultBean payBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_ins_upload);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));

        // Order matters: init must read the extras before getData uses tyreInsDetail, and
        // findViews must bind the views before setViews, setListener or getData touch them.
        init();
        findViews();
        setViews();
        setListener();
        getData();

    }

    private void init() {
        userId = CommonUtils.getUserId(null);
        merchantId = CommonUtils.getMerchantId(null);
        infoBean = (TyreInsConfirmInfoBean) getIntent().getSerializableExtra("infoBean");
        payBean  = (TyreInsPayResultBean) getIntent().getSerializableExtra("payBean");
        // infoBean is used without a null check, so this screen relies on the caller supplying the
        // "infoBean" extra, as startActivity does.
        tyreInsDetail = infoBean.getTyreInsDetail();
        LogUtils.e(TAG, "init: payBean=" + JsonUtil.toJson(payBean) );

    }

    private void findViews() {
        loadView = (LoadView) findViewById(R.id.load_view);
        contentView = findViewById(R.id.content_view);

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        iv_id_card_front = (ImageView) findViewById(R.id.iv_id_card_front);
        iv_ticket = (ImageView) findViewById(R.id.iv_ticket);
        iv_hegezheng = (ImageView) findViewById(R.id.iv_hegezheng);
        iv_moto = (ImageView) findViewById(R.id.iv_moto);
        iv_tyre_model = (ImageView) findViewById(R.id.iv_tyre_model);
        iv_product_number = (ImageView) findViewById(R.id.iv_product_number);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

    }

    private void setViews() {
        contentView.setVisibility(View.GONE);
        loadView.setContentView(contentView);
        loadView.setVisibility(View.VISIBLE);
        loadView.showContent();

        titleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        titleBar.initTitleBarInfo("上传证照", R.drawable.arrow_left, -1, "", "");
    }

    private void setListener() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });


        // Retry just reruns getData, which reads the same tyreInsDetail again and does no loading
        // of its own.
        loadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // All six slots share one listener, which turns the tapped view's id into a photo type
        // code.
        iv_id_card_front.setOnClickListener(onImgClickListener);
        iv_ticket.setOnClickListener(onImgClickListener);
        iv_hegezheng.setOnClickListener(onImgClickListener);
        iv_moto.setOnClickListener(onImgClickListener);
        iv_tyre_model.setOnClickListener(onImgClickListener);
        iv_product_number.setOnClickListener(onImgClickListener);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        findViewById(R.id.iv_look_sl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so the sample viewer is not opened twice.
                if(UIUtils.isFastClick()){
                    return;
                }

                PictureBrowserActivity.startActivity(mActivity, R.raw.example_tyre);
            }
        });

    }

    private void getData() {

        // Each non-empty URL marks its slot as already provided, so only the missing photos need
        // uploading. A null or empty string leaves that flag false and keeps the layout's hint
        // image.
        if (tyreInsDetail != null) {
             if (!TextUtils.isEmpty(tyreInsDetail.getIdcard_front())){
                 isIdCardFrontLoaded = true;
                 ImageUtils.displayImage(iv_id_card_front, tyreInsDetail.getIdcard_front(), ImageUtils.getSmallImageOptions());
             }
            if (!TextUtils.isEmpty(tyreInsDetail.getBuy_ticket())){
                isPayTicketUpload =  true;
                ImageUtils.displayImage(iv_ticket, tyreInsDetail.getBuy_ticket(), ImageUtils.getSmallImageOptions());
            }
            if (!TextUtils.isEmpty(tyreInsDetail.getCertification())){
                isCertificationUpload =  true;
                ImageUtils.displayImage(iv_hegezheng, tyreInsDetail.getCertification(), ImageUtils.getSmallImageOptions());
            }
            if (!TextUtils.isEmpty(tyreInsDetail.getMotopic())){
                isMotoPhotoUpload =  true;
                ImageUtils.displayImage(iv_moto, tyreInsDetail.getMotopic(), ImageUtils.getSmallImageOptions());
            }
            if (!TextUtils.isEmpty(tyreInsDetail.getTyre_type())){
                isTyreModelPhotoUpload =  true;
                ImageUtils.displayImage(iv_tyre_model, tyreInsDetail.getTyre_type(), ImageUtils.getSmallImageOptions());
            }
            if (!TextUtils.isEmpty(tyreInsDetail.getTyre_productno())){
                isProductNumberPhotoUpload =  true;
                ImageUtils.displayImage(iv_product_number, tyreInsDetail.getTyre_productno(), ImageUtils.getSmallImageOptions());
            }


        }
    }

    public void confirm() {
        // Any single false flag blocks the step. For example, with five photos in place but no
        // product-number photo, the toast appears and the screen stays open.
        if ( !isIdCardFrontLoaded || !isPayTicketUpload || !isCertificationUpload
                || !isMotoPhotoUpload || !isTyreModelPhotoUpload || !isProductNumberPhotoUpload ){
            showToast("请完善证照");
            return;
        }
        TyreInsPayActivity.startActivity(mActivity, payBean);

    }

   private void showPicByPhotoTypeAndPath(int photoType, String filePath) {
        switch (photoType) {
            case 1:
                isIdCardFrontLoaded = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_id_card_front, ImageUtils.getSmallImageOptions());
                break;
            case 7:
                isPayTicketUpload = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_ticket, ImageUtils.getSmallImageOptions());
                break;
            case 6:
                isCertificationUpload = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_hegezheng, ImageUtils.getSmallImageOptions());
                break;
            case 35:
                isMotoPhotoUpload = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_moto, ImageUtils.getSmallImageOptions());
                break;
            case 36:
                isTyreModelPhotoUpload = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_tyre_model, ImageUtils.getSmallImageOptions());
                break;
            case 37:
                isProductNumberPhotoUpload = true;
                ImageLoader.getInstance().displayImage("file://" + filePath, iv_product_number, ImageUtils.getSmallImageOptions());
                break;
        }
    }

    /** 上传失败时把控件图片设回默认提示图 **/
    private void setDefaultHintIconToImageView(int photoType) {
        // Clearing the flag means confirm fails until this slot is uploaded again, even if it was
        // pre-filled from tyreInsDetail.
        switch (photoType) {
            case 1:
                isIdCardFrontLoaded = false;
                iv_id_card_front.setImageResource(R.drawable.tyre_upload_img_id_card_front);
                break;
            case 7:
                isPayTicketUpload = false;
                iv_ticket.setImageResource(R.drawable.tyre_upload_img_ticket);
                break;
            case 6:
                isCertificationUpload = false;
                iv_hegezheng.setImageResource(R.drawable.tyre_upload_img_hegezheng);
                break;
            case 35:
                isMotoPhotoUpload = false;
                iv_moto.setImageResource(R.drawable.tyre_upload_img_moto);
                break;
            case 36:
                isTyreModelPhotoUpload = false;
                iv_tyre_model.setImageResource(R.drawable.tyre_upload_img_tyre_model);
                break;
            case 37:
                isProductNumberPhotoUpload = false;
                iv_product_number.setImageResource(R.drawable.tyre_upload_img_tyre_number);
                break;

        }
    }

    View.OnClickListener onImgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Yields 0 for any view id not in the mapping. onActivityResult drops a result whose
            // photoType extra is 0.
            int picType = getPicTypeByViewId(v.getId());
            // The type code goes to the picker. onActivityResult later reads it back from the
            // "photoType" extra to know which slot the picked file belongs to.
            ImageUtils.startPickPhoto(mActivity, null, 1, false, picType);
        }
    };

    /** 控件id对应的图片类型，0表示未知 **/
    private int getPicTypeByViewId(int resId) {
        int picType = 0;
        switch (resId){
            case R.id.iv_id_card_front:
                picType = 1;
                break;
            case R.id.iv_ticket:
                picType = 7;
                break;
            case R.id.iv_hegezheng:
                picType = 6;
                break;
            case R.id.iv_moto:
                picType = 35;
                break;
            case R.id.iv_tyre_model:
                picType = 36;
                break;
            case R.id.iv_product_number:
                picType = 37;
                break;
        }

        return picType;
    }

    public void upload(final int fragmentChildType, String picBase64, final CommonListener.OnGetObjectListener listener) {
        // The type code is turned into the enum's explain text, which the server call receives in
        // place of the numeric code.
        String explain = TyrePicEnum.getStatuseNnumByCode(fragmentChildType).getExplain();
        // The listener is passed straight through, so the caller's onSuccess or onError receives
        // the server call's outcome.
        UserRetrofitUtil.submitTyreInsurancePics(payBean.getOrderId(), explain, picBase64, listener);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1991 are handled here; any other request code gets only
        // the superclass handling.
        if (requestCode == 1991) {
            if (resultCode == Activity.RESULT_OK) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                // Only the first selected path is used. An empty selection or unknown type returns
                // before showDialog, so no dialog is left open.
                if (photoType == 0 || paths.size() <= 0) {
                    return;
                }
                showDialog();
                // Resizing and Base64 encoding run off the main thread. The dialog shown just
                // before is closed in onSuccess and onError.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The path returned after processing, not the one originally picked, is
                        // both encoded here and later displayed on success.
                        final String finalFilePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600.0F);
                        String picBase64 = ImageUtils.bitmapToString(finalFilePath);
                        // The upload is started from the worker thread. photoType and
                        // finalFilePath are captured so the callbacks can update the right slot.
                        upload(photoType, picBase64, new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object obj) {
                                dismissDialog();
                                // The flag is set only after the server reports success, so
                                // confirm cannot pass while an upload is still pending.
                                showPicByPhotoTypeAndPath(photoType, finalFilePath);
                            }

                            @Override
                            public void onError(String err) {
                                dismissDialog();
                                // A failed upload resets the slot to its hint image and clears its
                                // flag before the error text is shown.
                                setDefaultHintIconToImageView(photoType);
                                DialogUtil.showSimpleDialog(mActivity, "提示", err, "我知道了", false, null);
                            }
                        });

                    }
                }).start();
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent message) {
        super.onEventMainThread(message);
        // Only the "event_bus_finish" message closes this screen; other messages get only the
        // superclass handling.
        if (message.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Starts this screen with both beans stored under the same keys that init reads back via
     * getSerializableExtra.
     */
    public static void startActivity(Context context,TyreInsConfirmInfoBean infoBean, TyreInsPayResultBean payBean) {
        Intent intent = new Intent(context, TyreInsUploadActivity.class);
        intent.putExtra("infoBean", infoBean );
        intent.putExtra("payBean", payBean );
        context.startActivity(intent);
    }

}
