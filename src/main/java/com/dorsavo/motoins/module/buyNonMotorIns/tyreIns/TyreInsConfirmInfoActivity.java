/*
 * Collects and checks the owner and motorcycle details for a tyre insurance order, then submits
 * them with the priced order carried in the launching intent. The form opens prefilled from the
 * order's saved detail, if there is one; the user can type fields, pick a model in another screen,
 * or photograph an ID card, invoice or vehicle licence for OCR. Photo input follows a fixed chain:
 * the picker result arrives under code 1991, handlePic runs recognition on a worker thread, each
 * OCR callback posts back to the UI thread and opens a preview screen, and the values confirmed
 * there return under code 14 or 15 into the form. confirm checks the fields in order and, once the
 * server accepts them, opens the upload step. A finish event from the event bus closes this
 * screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.TyreInsConfirmInfoBean;
import com.dorsavo.motoins.bean.TyreInsDetail;
import com.dorsavo.motoins.bean.TyreInsPayResultBean;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Description: 摩托车轮胎保险确认信息
 */

public class TyreInsConfirmInfoActivity extends SwipeBackActivity{
    private static final String TAG = "TyreInsInputInfoActivit";
    private LoadView loadView;
    private View     contentView;
    private TitleBar   titleBar;
    private ImageView  iv_scan_id_card;
    private ImageView  iv_scan_ticket;
    private EditText   et_name;
    private EditText   et_id_card;
    private EditText   et_phone;
    private EditText   et_email;
    private TextView   tv_moto_model;
    private LinearLayout   layout_moto_model;
    private EditText   et_frame_number;
    private EditText   et_engine_number;
    private TextView   tv_price;
    private TextView      tv_confirm;



    /**
     * Order built by the previous screen; its prices, coverage choices and start date are sent
     * unchanged by confirm, and only the person and vehicle fields come from this form.
     */
    private TyreInsConfirmInfoBean infoBean;
    /**
     * Previously saved details used to prefill the form; may be null, in which case every field
     * starts empty.
     */
    private TyreInsDetail tyreInsDetail;

    private PermissionUtil mPermissionUtil;

    private OCRUtil mOCRUtil;
    /**
     * Chosen in the invoice/licence dialog and read later by handlePic, type 3, to pick the OCR
     * call: true means general text recognition of an invoice, false means vehicle licence
     * recognition.
     */
    private boolean isReadTicketPhoto;

    //用户id
    private int    userId;
    //商户id
    private int    merchantId;
    //车型id
    private int    motoTypeId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_ins_confirm_order);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        init();
        findViews();
        setViews();
        setListener();
        getData();
        super.setShowServiceIcon(false);
    }


    private void init() {
        mOCRUtil = new OCRUtil(mActivity);
        mPermissionUtil = new PermissionUtil(mActivity);
        userId = CommonUtils.getUserId(null);
        merchantId = CommonUtils.getMerchantId(null);
        //获取上个页面传过来的数据
        Intent intent = getIntent();
        // The extra is required: if it is missing, infoBean is null and the next line throws a
        // NullPointerException.
        infoBean = (TyreInsConfirmInfoBean) intent.getSerializableExtra("infoBean");
        tyreInsDetail = infoBean.getTyreInsDetail();

    }

    private void findViews() {
        loadView = (LoadView) findViewById(R.id.load_view);
        contentView = findViewById(R.id.content_view);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        iv_scan_id_card = (ImageView) findViewById(R.id.iv_scan_id_card);
        iv_scan_ticket = (ImageView) findViewById(R.id.iv_scan_ticket);
        et_name = (EditText) findViewById(R.id.et_name);
        et_id_card = (EditText) findViewById(R.id.et_id_card);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_email = (EditText) findViewById(R.id.et_email);
        tv_moto_model = (TextView) findViewById(R.id.tv_moto_model);
        layout_moto_model = (LinearLayout) findViewById(R.id.layout_moto_model);
        et_frame_number = (EditText) findViewById(R.id.et_frame_number);
        et_engine_number = (EditText) findViewById(R.id.et_engine_number);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
    }

    private void getData() {
    }

    private void setViews() {
        // The content view is hidden and then given to loadView, which is immediately told to show
        // content, since nothing is loaded before the form can be used.
        contentView.setVisibility(View.GONE);
        loadView.setContentView(contentView);
        loadView.setVisibility(View.VISIBLE);
        loadView.showContent();

        titleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        titleBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        // getTotalPrice must hold a numeric string: Float.parseFloat throws NumberFormatException
        // on text such as "abc" and NullPointerException on null.
        tv_price.setText("¥"+ DisplayUtil.conversion(Float.parseFloat(infoBean.getTotalPrice()),2));
        // Frame, engine and ID numbers are all forced to upper case, so the 17-character frame
        // check in confirm counts the same characters the user sees.
        UIUtils.setEditTextToUpperCase(et_frame_number, et_engine_number, et_id_card);

        if (tyreInsDetail!=null){
            et_name.setText(tyreInsDetail.getOwnerName());
            et_id_card.setText(tyreInsDetail.getIdcard());
            et_phone.setText(tyreInsDetail.getPhone());
            et_email.setText(tyreInsDetail.getEmail());
            tv_moto_model.setText(tyreInsDetail.getMotoType());
            // Taking the saved model id here means confirm accepts the order without a new model
            // pick.
            motoTypeId = tyreInsDetail.getMotoTypeId();
            et_frame_number.setText(tyreInsDetail.getFrameNumber());
            et_engine_number.setText(tyreInsDetail.getEngineNumber());
        }



    }

    private void setListener() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        loadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        layout_moto_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen model comes back through onActivityResult under request code 333.
                PickMotoModelActivity.startActivityForResult(mActivity,0);
            }
        });

        iv_scan_id_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        // Type 1 travels with the picker request and returns as photoType, sending
                        // the photo to ID card front recognition in handlePic.
                        int type = 1;
                        ToastUtil.showToast(mActivity,"请拍摄【身份证】正面照片",1);
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, type);
                    }

                    // Denial leaves the form as it is; no message is shown.
                    @Override
                    public void onDenied() {
                    }
                });
            }
        });
        iv_scan_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        // The choice must be made before the picker opens, because handlePic reads
                        // isReadTicketPhoto only after the photo returns; both options use photo
                        // type 3.
                        DialogUtil.showSimpleMulitDialog(mActivity, new String[]{"识别发票", "识别行驶证"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int type = 3;
                                if (which == 0) {
                                    isReadTicketPhoto = true;
                                    ToastUtil.showToast(mActivity,"请拍摄【发票】照片",1);
                                } else {
                                    isReadTicketPhoto = false;
                                    ToastUtil.showToast(mActivity,"请拍摄【行驶证】照片",1);
                                }


                                ImageUtils.startPickPhoto(mActivity, null, 1, false, type);
                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: name, ID card,
     * phone, email, frame number, engine number, then model. For example, a frame number "LB123"
     * has length 5, not 17, so nothing is submitted even if the engine number and model are fine.
     */
    private void confirm() {
        String nameStr = et_name.getText().toString();
        String idCardStr = et_id_card.getText().toString();
        String phoneStr = et_phone.getText().toString();
        String emailStr = et_email.getText().toString();
        String frameNumber = et_frame_number.getText().toString();
        String engineNumber = et_engine_number.getText().toString();


        if (TextUtils.isEmpty(nameStr)) {
            showToast("请输入车主姓名");
            return;
        }
        if (!VerifyUtil.IDCardValidate(idCardStr)) {
            showToast("身份证格式错误");
            return;
        }
        if (!VerifyUtil.isMobilePhoneNumber(phoneStr)) {
            showToast("手机号码格式错误");
            return;
        }
        if (!VerifyUtil.isEmail(emailStr)) {
            showToast("电子邮箱格式错误");
            return;
        }

        // Only the length is checked: any 17 characters pass, and 16 or 18 fail.
        if (frameNumber.length()!=17){
            showToast("请输入正确的17位车架号");
            return;
        }

        if (TextUtils.isEmpty(engineNumber)) {
            showToast("请输入发动机号");
            return;
        }

        if (motoTypeId==-1){
            showToast("请选择摩托车型");
            return;
        }

        //提交订单信息
        showDialog();
        UserRetrofitUtil.submitTyreInsuranceInfo(userId,merchantId,infoBean.getOrderId(),nameStr,idCardStr,phoneStr,emailStr,
                motoTypeId,frameNumber,engineNumber,infoBean.getYearValue(),infoBean.getTotalPrice(),infoBean.getFrontTyreValue(),
                infoBean.getBackTyreValue(),infoBean.getRescues(),infoBean.getTyreValue(),infoBean.getBrandType(),
                infoBean.getBrandName(),infoBean.getStartDate(), new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        TyreInsPayResultBean tyreInsPayResultBean = (TyreInsPayResultBean) o;
                        // The server reply, cast to TyreInsPayResultBean, is handed with the
                        // unchanged infoBean to the upload screen; this screen stays open until a
                        // finish event arrives.
                        TyreInsUploadActivity.startActivity(mActivity,infoBean,tyreInsPayResultBean);
                    }

                    @Override
                    public void onError(String e) {
                        dismissDialog();
                        showToast(e);
                    }
                });



    }

    /**
     * Runs on the worker thread started in onActivityResult, so every OCR callback wraps its UI
     * work in runOnUiThread; each path dismisses the dialog shown before recognition. Types other
     * than 1 and 3 match no case and do nothing, leaving the dialog open.
     */
    private void handlePic(String path, int photoType) {
        switch (photoType) {
            case 1: //识别身份证正面
                mOCRUtil.recIDCard("front", path, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(IDCardResult result) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();

                                try {
                                    // Passes when either the name or the ID number is non-empty;
                                    // both are then read with toString, and any exception while
                                    // reading the result falls to the catch, which shows the same
                                    // failure dialog as onError.
                                    if ((result.getName()!=null&&!TextUtils.isEmpty(result.getName().toString())
                                            ||(result.getIdNumber()!=null&&!TextUtils.isEmpty(result.getIdNumber().toString())))){
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", result.getName().toString());
                                        bundle.putString("idCard", result.getIdNumber().toString());
                                        // Request 14: the preview screen returns the name and ID
                                        // number, which the user may have corrected, and
                                        // onActivityResult writes them into the form.
                                        PictureBrowserActivity.startActivityForResult(mActivity,
                                                "file://" + path, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);

                                    }else {
                                        DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(OCRError error) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                            }
                        });
                    }
                });
                break;
            case 3: //识别发票或行驶证

                // Invoices go to general text recognition with the file path, while licences go to
                // licence recognition with the image encoded as Base64 by encode; both report
                // through the same listener type and return under request 15.
                if (isReadTicketPhoto) {
                    mOCRUtil.recCommonText(path, new OCRUtil.OnReadMotoLicenseListener() {
                        @Override
                        public void onSuccess(String frameNumber, String enNumber, String carType) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("frameNumber", frameNumber);
                                    bundle.putString("engineNumber", enNumber);
                                    PictureBrowserActivity.startActivityForResult(mActivity,
                                            "file://" + path, carType + "识别成功，请务必核对识别结果是否正确", bundle, 15);

                                }
                            });

                        }

                        @Override
                        public void onError(String msg) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                                }
                            });
                        }
                    });
                } else {
                    mOCRUtil.recMotoLicenseFront(encode(path), new OCRUtil.OnReadMotoLicenseListener() {
                        @Override
                        public void onSuccess(String frameNumber, String enNumber, String carType) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("frameNumber", frameNumber);
                                    bundle.putString("engineNumber", enNumber);
                                    PictureBrowserActivity.startActivityForResult(mActivity,
                                            "file://" + path, carType + "识别成功，请务必核对识别结果是否正确", bundle, 15);

                                }
                            });
                        }

                        @Override
                        public void onError(String msg) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                                }
                            });
                        }
                    });
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A model whose system price is zero or less is refused, and motoTypeId keeps its old
        // value, so confirm still blocks if no model was ever set.
        if (requestCode==333){
            if (resultCode==Activity.RESULT_OK){
                //选中的车型
                final MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                if (motoModelItem!=null){
                    if (motoModelItem.getSytemPrice()<=0.0f){
                        ToastUtil.showToastShort(mActivity,"车型价格数据丢失，请联系我们");
                    }else {
                        motoTypeId = motoModelItem.getId();
                        tv_moto_model.setText(motoModelItem.getName());
                        // The colour switches to dark gray once a real model is shown.
                        tv_moto_model.setTextColor(getResources().getColor(R.color.dark_gray));
                    }

                }else {
                    ToastUtil.showToast(this,"选择车型失败，请重试",0);
                }
            }
        }else if (requestCode == 1991) {
            if (resultCode == Activity.RESULT_OK) {
                final List<String> selectPaths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                // photoType defaults to 0 when the extra is missing, and such results, like an
                // empty selection, are ignored before the progress dialog is shown.
                if (photoType == 0 || selectPaths.size() <= 0) return;
                showDialog();
                // Image handling and OCR run off the main thread; only the first picked path is
                // used, and the path returned by ImageUtils is the one handed to recognition.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String path = ImageUtils.getPicPathAndHandlePic(mActivity, selectPaths.get(0), 1600.0F);
                        handlePic(path, photoType);
                    }
                }).start();
            }
        } else if (requestCode == 14) {
            if (resultCode == Activity.RESULT_OK) {
                String idCard = data.getStringExtra("idCard");
                String name = data.getStringExtra("name");
                et_id_card.setText(idCard);
                et_name.setText(name);
                // Called after the text is set, so the selection acts on the new contents.
                UIUtils.setEditTextSelection(et_id_card,et_name);
            }
        } else if (requestCode == 15) {
            if (resultCode == Activity.RESULT_OK) {
                String frameNumber = data.getStringExtra("frameNumber");
                String engineNumber = data.getStringExtra("engineNumber");
                et_frame_number.setText(frameNumber);
                et_engine_number.setText(engineNumber);
                UIUtils.setEditTextSelection(et_frame_number,et_engine_number);
            }

        }

    }

    /**
     * Turns the file at path into Base64 text for licence recognition: decode, compress to PNG
     * (lossless, so the quality 100 has no effect), then encode with flag 0, Base64.DEFAULT, whose
     * output has line breaks. If the file cannot be decoded, decodeFile returns null and compress
     * throws.
     */
    private String encode(String path) {
        Bitmap b = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return new String(Base64.encode(bytes, 0));
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);//注意父类方法执行
        // Any screen posting "event_bus_finish" closes this one, which lets later steps close the
        // whole purchase flow; other messages are left to the parent.
        if (event.getMessage().equals("event_bus_finish")){
            finish();
        }
    }

    /**
     * Entry point for this screen; infoBean travels as a Serializable extra under "infoBean", the
     * same key init reads.
     */
    public static void startActivity(Context context, TyreInsConfirmInfoBean infoBean){
        Intent intent = new Intent(context,TyreInsConfirmInfoActivity.class);
        intent.putExtra("infoBean",infoBean);
        context.startActivity(intent);
    }
}
