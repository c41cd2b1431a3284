/*
 * Builds a dialog that shows a QR code for a given string and lets the user save that code as an
 * image. The Builder holds the Activity and the string; create() inflates the layout, draws the
 * code into the ImageView, wires the save button and sizes the window relative to the screen.
 * Saving redraws the ImageView into a bitmap and writes it as a file under the app's external
 * pictures folder. It then asks for the gallery to be refreshed and shows a notice whose button
 * closes the QR dialog.
 */
package com.dorsavo.motoins.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.io.File;

public class QrCodeDialog extends Dialog {

    public QrCodeDialog(Context context) {
        super(context);
    }

    public QrCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * setData must be called before create(), because create() reads url when it generates the
     * code.
     */
    public static class Builder {
        private Activity context;
        private boolean isCancelAble = true;
        private ImageView mImageView;
        private String url;
        private TextView tv_save;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setData(String url) {
            this.url = url;
            return this;
        }

        /**
         * Each call builds a new dialog; the save handler captures this Builder's context and
         * mImageView, and the dialog made by this call.
         */
        public QrCodeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            QrCodeDialog dialog = new QrCodeDialog(context, R.style.MyCustomDialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            View layout = inflater.inflate(R.layout.qr_code_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mImageView = layout.findViewById(R.id.mImageView);
            // url must already be set; both size arguments are the same value, so the requested
            // image is square.
            UIUtils.generaterQRCode(context, url, mImageView, (int) UIUtils.dp2px(context, 180), (int) UIUtils.dp2px(context, 180), true);
            tv_save = layout.findViewById(R.id.tv_save);
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageView==null) {
                        ToastUtil.showToastShort(context, "图片保存失败");
                        return;
                    }
                    try {
                        // Copies what the ImageView shows right now; if it has not been laid out
                        // its width or height is 0, createBitmap throws, and the catch below
                        // reports failure.
                        Bitmap bitmap = Bitmap.createBitmap(mImageView.getWidth() ,
                                mImageView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Shifting by the view's scroll puts the visible content at the bitmap's
                        // origin.
                        canvas.translate(-mImageView.getScrollX(), -mImageView.getScrollY());
                        mImageView.draw(canvas);
                        String fileName = "摩托宝分享图片_" + TimeUtil.getDateString(System.currentTimeMillis())
                                + "_个人二维码.jpg";
                        // Uses the app's own external pictures folder; the qrcode subfolder is
                        // created on the first save.
                        File qrcodeDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "qrcode");
                        if (!qrcodeDir.exists()) qrcodeDir.mkdirs();
                        File file = new File(qrcodeDir, fileName);
                        // Deleting a file of the same name makes the save replace it.
                        if (file.exists()) file.delete();
                        // Success is judged only by saveBitmap2file returning non-null.
                        boolean isSuccess = ImageUtils.saveBitmap2file(context,file.getAbsolutePath(),bitmap) != null;
                        if (!isSuccess) {
                            ToastUtil.showToastShort(context, "二维码保存失败");
                            return;
                        }else {
                            // The gallery refresh runs before the notice; the notice's button
                            // dismisses the QR dialog itself, not just the notice.
                            IntentUtil.refreshPhotoAlum(context,file);
                            DialogUtil.showSimpleDialog(context, "提示", "图片已保存到手机相册", "我知道了", false, (dialog1, which) -> {
                                dialog.dismiss();
                            });
                        }
                    } catch (Exception e) {
                        // Any exception while drawing or writing ends here and shows the same
                        // toast as a failed save.
                        e.printStackTrace();
                        ToastUtil.showToastShort(context, "二维码保存失败");
                    }
                }
            });
            dialog.setContentView(layout);
            //设置宽度
            Display display = context.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            // Width is 0.6 and height 0.5 of the default display, e.g. 1080x1920 gives 648x960;
            // setAttributes applies them to the dialog window.
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
            p.width = (int) (display.getWidth() * 0.6); //宽度设置为屏幕的0.6
            p.height = (int) (display.getHeight() * 0.5);
            dialog.getWindow().setAttributes(p);
            return dialog;
        }
    }
}
