/*
 * Lets a user attach front and back ID-card photos to the withdrawal account given by accountId,
 * using the card number from the intent. After layout it makes both image views square and asks
 * the server for photos already stored, marking a side as uploaded when its URL comes back.
 * Tapping a side opens the photo picker with type 1 or 2. The chosen picture is processed on a
 * worker thread, uploaded under that side's parameter name, and then either shown or reset to its
 * placeholder. The confirm button closes the screen and posts the finish and refresh events only
 * when both sides are uploaded, and a finish event from the bus also closes it.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket.addCard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.IdCardPic;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 *  上传持卡人身份证照
 */
public class UploadIdCardActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Defaults to 0 when the intent has no "accountId" extra, and is sent with every upload.
     */
    private int accountId;
    private String idCardNum;
    private NonMotorInsModel mNonMotorInsModel;

    private TitleBar mTitleBar;
    private ImageView iv_id_card_front;
    private ImageView iv_id_card_rear;
    /**
     * Each flag becomes true when the server returns a URL for that side or an upload succeeds,
     * and false when an upload fails; confirm needs both to be true.
     */
    private boolean isUpLoadIdCardFront = false;
    private boolean isUpLoadIdCardRear = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_up_load_credential);

        // init must run before the views use idCardNum and the model, and findViews must run
        // before setViews and setListener touch the views.
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
        accountId = getIntent().getIntExtra("accountId", 0);
        idCardNum = getIntent().getStringExtra("idCardNum");
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        iv_id_card_front= (ImageView) findViewById(R.id.iv_id_card_front);
        iv_id_card_rear= (ImageView) findViewById(R.id.iv_id_card_rear);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("上传持卡人身份证照", R.drawable.arrow_left, -1, "", "确定");
        // Posting waits until layout, so getWidth returns the measured width instead of 0; a 300
        // px wide front view makes both views 300 by 300 before the stored photos are fetched.
        iv_id_card_front.post(new Runnable() {
            @Override
            public void run() {
                //设置长宽比例一致
                int raido = iv_id_card_front.getWidth();
                UIUtils.setViewSize(iv_id_card_front, raido, raido);
                UIUtils.setViewSize(iv_id_card_rear, raido, raido);

                initImage();
            }
        });
    }

    private void initImage() {
        // On error nothing happens: both views keep their layout drawables and both flags stay
        // false.
        ApiUtil.getIdcardByIdcardNo(mActivity, idCardNum, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                IdCardPic pic = (IdCardPic) object;
                // Each side is checked on its own, so a missing front photo still lets the back
                // photo load and set its flag.
                if (!TextUtils.isEmpty(pic.getOwnerIdacrdFront())) {
                    isUpLoadIdCardFront=true;
                    ImageUtils.displayImage(iv_id_card_front , pic.getOwnerIdacrdFront(),
                           ImageUtils.getOptions(R.drawable.chikaren_front, R.drawable.chikaren_front, R.drawable.chikaren_front));
                }
                if (!TextUtils.isEmpty(pic.getOwnerIdacrdBack())) {
                    isUpLoadIdCardRear=true;
                    ImageUtils.displayImage(iv_id_card_rear , pic.getOwnerIdacrdBack(),
                            ImageUtils.getOptions(R.drawable.chikaren_back, R.drawable.chikaren_back, R.drawable.chikaren_back));
                }
            }

            @Override
            public void onError(String errorMessage) {}
        });
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                finish();
            }

            @Override
            public void onRightButtonClick(View rightButton) {
                // If either side is missing, the user only gets a toast and the screen stays open.
                if (isUpLoadIdCardFront && isUpLoadIdCardRear) {
                    // The finish event is posted before the refresh event, and then this screen
                    // closes itself.
                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                    EventBus.getDefault().post(new MessageEvent("event_bus_refresh_account"));
                    ToastUtil.showToastShort(mActivity, "账号添加成功");
                    finish();
                } else {
                    ToastUtil.showToastShort(mActivity, "请上传所有所需证照");
                }
            }
        });
        CommonUtils.setViewOnClickListener(this,iv_id_card_front,iv_id_card_rear);


    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored, so one tap opens only one picker.
        if (UIUtils.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.iv_id_card_front:
                //上传个人证照 , 正面 , 照片类型为 1
                ImageUtils.startPickPhoto(this, null, 1, false, 1);
                break;
            case R.id.iv_id_card_rear:
                ImageUtils.startPickPhoto(this, null, 1, false, 2);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for this request code are handled; anything else goes only to
        // super.
        if (requestCode == 1991 && resultCode == RESULT_OK) {
            final List<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType", 0);
            // A photoType of 0 means the extra was missing, and an empty selection also aborts
            // before any dialog is shown.
            if (photoType == 0 || paths.size() <= 0)
                return;
            showDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the first selected path is used; the image handling runs here, off the
                    // main thread, with 1600 as its size argument.
                    final String finalFilePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600.0f);
                    // The server field comes from the photo type, so front and back photos go to
                    // separate fields of the same account.
                    ApiUtil.submitWithdrawlAccountIdcardPics(mActivity, accountId, getPicParamNameByPicType(photoType), finalFilePath, new CommonListener.CommonNetWorkListener() {
                        @Override
                        public void onSuccess() {
                            dismissDialog();
                            showPicByPhotoTypeAndPath(photoType, finalFilePath);
                        }
                        @Override
                        public void onError(String errorMessage) {
                            dismissDialog();
                            // A failed upload puts back the placeholder and clears that side's
                            // flag, even if a photo from the server was showing before.
                            setDefaultHintIconToImageView(photoType);
                            DialogUtil.showSimpleDialog(mActivity, "提示", "上传失败，请重试", "我知道了", false, null);
                        }
                    });
                }
            }).start();
        }
    }
    private void setDefaultHintIconToImageView(int photoType) {
        switch (photoType) {
            case 1:
                isUpLoadIdCardFront=false;
                iv_id_card_front.setImageResource(R.drawable.chikaren_front);
                break;
            case 2:
                isUpLoadIdCardRear=false;
                iv_id_card_rear.setImageResource(R.drawable.chikaren_back);
                break;
        }
    }
    private void showPicByPhotoTypeAndPath(int phto , String filePath) {
        switch (phto) {
            case 1:
                isUpLoadIdCardFront=true;
                ImageUtils.displayImage(iv_id_card_front, "file://" + filePath, ImageUtils.getOptions());
                break;
            case 2:
                isUpLoadIdCardRear=true;
                ImageUtils.displayImage(iv_id_card_rear, "file://" + filePath, ImageUtils.getOptions());
                break;
        }
    }
    /**
     * 根据photoType返回图片类型
     */
    public String getPicParamNameByPicType(int photoType) {
        // Any type other than 1 or 2 maps to "-1".
        switch (photoType) {
            case 1:
                return "ownerIdacrdFront"; // 正面
            case 2:
                return "ownerIdacrdBack"; // 反面
            default:
                return "-1";
        }
    }

    /**
     * Launches this screen with the two extras that init reads back.
     */
    public static void startActivity(Context context, int accountId, String idCardNum) {
        Intent intent = new Intent(context, UploadIdCardActivity.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("idCardNum", idCardNum);
        context.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Other messages are left to the superclass handler only.
        if(event.getMessage().equals("event_bus_finish")){
            finish();
        }
    }
}
