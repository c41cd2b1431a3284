/*
 * Decodes the picture once, down-sampled, and keeps two bitmaps: mSource, the whole picture as
 * last rotated, and mBitmap, its centred crop, which is shown and saved. Rotation always turns
 * mSource and then crops it again, so turning never trims the crop further. Confirm writes mBitmap
 * as a JPEG at quality 90 to the output path. A failed decode closes the page right away without a
 * result.
 */
package com.dorsavo.motoins.module.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪图片：把 extra "image-path-uri" 的图片按 "aspectRatioX":"aspectRatioY" 居中裁剪（"rotate" 为
 * true 时可旋转），确定后以 JPEG 写入 "image-path" 并以 RESULT_OK 返回。
 */
public class ImageCropActivity extends SwipeBackActivity {
    /** Longest side of the decoded picture, so large photos stay within memory. */
    private static final int MAX_SIDE = 1280;
    private ImageView mIvCrop;
    private Bitmap mBitmap;
    private Bitmap mSource;
    private String mOutputPath;
    private int mAspectX;
    private int mAspectY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        mIvCrop = findViewById(R.id.m_iv_crop);
        mOutputPath = getIntent().getStringExtra("image-path");
        mAspectX = getIntent().getIntExtra("aspectRatioX", 0);
        mAspectY = getIntent().getIntExtra("aspectRatioY", 0);
        Uri uri = getIntent().getParcelableExtra("image-path-uri");

        // A missing uri or an unreadable picture gives null, which shows a toast and finishes
        // without setting a result.
        mBitmap = uri != null ? decode(uri) : null;
        if (mBitmap == null) {
            showToast("图片读取失败");
            finish();
            return;
        }
        mSource = mBitmap;
        mBitmap = cropToAspect(mBitmap);
        mIvCrop.setImageBitmap(mBitmap);

        View rotate = findViewById(R.id.tv_rotate);
        rotate.setVisibility(getIntent().getBooleanExtra("rotate", false) ? View.VISIBLE : View.GONE);
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                // Each press rotates the uncropped picture by 90 degrees and crops it again, so
                // the ratio is kept for the new orientation.
                mSource = Bitmap.createBitmap(mSource, 0, 0, mSource.getWidth(), mSource.getHeight(), matrix, true);
                mBitmap = cropToAspect(mSource);
                mIvCrop.setImageBitmap(mBitmap);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The first pass reads only the size. The stream is then closed and reopened, because
            // decoding has consumed it.
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Doubles the sample until the longer side fits. For 4000x3000 the checks are 4000,
            // 2000, then 1000 at sample 4, giving a decode of about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The largest centred part of the picture with the requested ratio; without a ratio the
     * picture is kept whole.
     */
    private Bitmap cropToAspect(Bitmap source) {
        // A missing ratio (the extras default to 0) or a negative one keeps the picture whole.
        if (mAspectX <= 0 || mAspectY <= 0) {
            return source;
        }
        int width = source.getWidth();
        // Uses integer maths. A 1000x750 picture at 1:1 first tries height 1000, which is too
        // tall, so it uses 750x750 cut from x 125, y 0. At 16:9 it gives 1000x562 cut from y 94.
        int height = width * mAspectY / mAspectX;
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = height * mAspectX / mAspectY;
        }
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
    }

    private void onSave() {
        // A null or unwritable path ends in the catch with a toast, and the page stays open.
        try (OutputStream out = new FileOutputStream(mOutputPath)) {
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("图片保存失败");
        }
    }
}
