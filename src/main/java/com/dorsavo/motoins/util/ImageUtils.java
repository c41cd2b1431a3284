package com.dorsavo.motoins.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.imagepicker.MultiImageSelectorActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Pictures: display options and loading (Universal Image Loader, Glide), the picture picker,
 * camera and crop, bitmap conversion, scaling, rotation, water marks and saving.
 */
public final class ImageUtils {

    /**
     * Request code of the picture picker and of {@link #toPicture}.
     */
    private static final int REQUEST_PICK = 1991;
    /**
     * Request code of {@link #toCamera}; the picture is at {@link #getCameraFile}.
     */
    private static final int REQUEST_CAMERA = 2992;

    private static final String TAG = "ImageUtils";

    private ImageUtils() {
    }

    // ---------------------------------------------------------------- display options

    public static DisplayImageOptions getOptions() {
        return getOptions(R.drawable.icon_loading, R.drawable.default_error, R.drawable.default_error);
    }

    /**
     * Options with the pictures shown while loading, for an empty address and on failure.
     */
    public static DisplayImageOptions getOptions(int loadingRes, int emptyRes, int failRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(emptyRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static DisplayImageOptions getSmallImageOptions() {
        return getSmallImageOptions(R.drawable.icon_loading, R.drawable.default_error, R.drawable.default_error);
    }

    /**
     * As {@link #getOptions(int, int, int)}, decoded down to the size of the view.
     */
    public static DisplayImageOptions getSmallImageOptions(int loadingRes, int emptyRes, int failRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(emptyRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static DisplayImageOptions optionsWithOutDefaultPic() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    private static DisplayImageOptions getHDOptions(boolean cache) {
        return new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.default_error)
                .cacheInMemory(cache)
                .cacheOnDisk(cache)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE_SAFE)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
    }

    // ---------------------------------------------------------------- display

    public static void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.icon_loading).error(R.drawable.default_error).into(imageView);
    }

    public static void displayImageUrl(Context context, String url, ImageView imageView) {
        displayImage(context, url, imageView);
    }

    public static void displayImage(ImageView imageView, String url, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * Full-resolution display (for zoomable and large pictures).
     */
    public static void displayHDImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, getHDOptions(true));
    }

    public static void displayHDImage(String url, ImageView imageView, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, getHDOptions(true), listener);
    }

    /**
     * Full-resolution display that neither reads nor fills the caches (pictures that change
     * under the same address).
     */
    public static void displayHDImageNoCache(String url, ImageView imageView) {
        cleanCacheByUrl(url);
        ImageLoader.getInstance().displayImage(url, imageView, getHDOptions(false));
    }

    public static void displayHDImageNoCache(String url, ImageView imageView, ImageLoadingListener listener) {
        cleanCacheByUrl(url);
        ImageLoader.getInstance().displayImage(url, imageView, getHDOptions(false), listener);
    }

    /**
     * Display in a recycled row (the loader drops the earlier request of a reused view).
     */
    public static void showImageInRecyclerView(ImageView imageView, String url, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * Drops the cached copies of the picture at url.
     */
    public static void cleanCacheByUrl(String url) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            return;
        }
        MemoryCacheUtils.removeFromCache(url, loader.getMemoryCache());
        DiskCacheUtils.removeFromCache(url, loader.getDiskCache());
    }

    // ---------------------------------------------------------------- picker, camera, crop

    /**
     * Opens the picture picker; the result (request code {@link #REQUEST_PICK}) carries the paths
     * under "select_result" and photoType under "photoType". It goes to fragment when one is given.
     */
    public static void startPickPhoto(Activity activity, Fragment fragment, int maxCount, boolean multi, int photoType) {
        start(activity, fragment, pickerIntent(activity, null, maxCount, multi, photoType, 0, 0));
    }

    /**
     * As {@link #startPickPhoto(Activity, Fragment, int, boolean, int)}, with the pictures chosen
     * before marked as selected.
     */
    public static void startPickPhoto(Activity activity, Fragment fragment, ArrayList<String> selected, int maxCount, boolean multi, int photoType) {
        start(activity, fragment, pickerIntent(activity, selected, maxCount, multi, photoType, 0, 0));
    }

    /**
     * As {@link #startPickPhoto(Activity, Fragment, int, boolean, int)}; position (e.g. the row
     * the picture is for) comes back in the result under "position".
     */
    public static void startPickPhoto(Activity activity, Fragment fragment, int maxCount, boolean multi, int photoType, int position) {
        start(activity, fragment, pickerIntent(activity, null, maxCount, multi, photoType, 0, position));
    }

    /**
     * The picker that asks at once whether to take a photo or a video (cameraType as the picker
     * reads it: 0 pictures, 4 videos, else both).
     */
    public static void startPickPhotoCamera(Activity activity, Fragment fragment, int maxCount, boolean multi, int photoType, int cameraType) {
        start(activity, fragment, pickerIntent(activity, null, maxCount, multi, photoType, cameraType, 0));
    }

    /**
     * The picker offering pictures and videos (cameraType as for
     * {@link #startPickPhotoCamera}).
     */
    public static void startPickPhotoOrVideo(Activity activity, Fragment fragment, int maxCount, boolean multi, int photoType, int cameraType) {
        start(activity, fragment, pickerIntent(activity, null, maxCount, multi, photoType, cameraType, 0));
    }

    private static Intent pickerIntent(Activity activity, ArrayList<String> selected, int maxCount, boolean multi, int photoType, int cameraType, int position) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, multi ? MultiImageSelectorActivity.MODE_MULTI : MultiImageSelectorActivity.MODE_SINGLE);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        intent.putExtra(MultiImageSelectorActivity.PHOTO_TYPE, photoType);
        intent.putExtra(MultiImageSelectorActivity.CAMERA_TYPE, cameraType);
        intent.putExtra(MultiImageSelectorActivity.POSITION, position);
        if (selected != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, selected);
        }
        return intent;
    }

    private static void start(Activity activity, Fragment fragment, Intent intent) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_PICK);
        } else {
            activity.startActivityForResult(intent, REQUEST_PICK);
        }
    }

    /**
     * Takes a picture with the camera app into {@link #getCameraFile}
     * (request code {@link #REQUEST_CAMERA}).
     */
    public static void toCamera(Activity activity) {
        File file = getCameraFile(activity);
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Util.getImageUri(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Picks a picture in the gallery (request code {@link #REQUEST_PICK}; the Uri is the
     * result's data).
     */
    public static void toPicture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    private static File getCameraFile(Context context) {
        return new File(context.getExternalFilesDir(null) + "/camera/fileImg.jpg");
    }

    /**
     * Crops the picture at uri to the aspect ratio aspectX:aspectY; the result (UCrop's request
     * code) names the cropped file.
     */
    public static void startCrop(Activity activity, Uri uri, int aspectX, int aspectY) {
        File out = new File(getImageFolderPath(activity), "crop_" + System.currentTimeMillis() + ".jpg");
        UCrop.of(uri, Uri.fromFile(out)).withAspectRatio(aspectX, aspectY).start(activity);
    }

    public static Uri getImageUri(Activity activity, File file) {
        return Util.getImageUri(activity, file);
    }

    // ---------------------------------------------------------------- conversion

    /**
     * JPEG picture as Base64 text.
     */
    public static String bitmapToString(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64Util.encode(out.toByteArray());
    }

    /**
     * The picture file at path as Base64 text ("" when it cannot be read).
     */
    public static String bitmapToString(String path) {
        return bitmapToString(BitmapFactory.decodeFile(path));
    }

    public static Bitmap base64StrToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        byte[] bytes = Base64Util.decode(base64.trim());
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Decodes the picture file at path at 1/inSampleSize of its size.
     */
    public static Bitmap getBitmapFromLocalPath(String path, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, inSampleSize);
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Re-encodes a picture as JPEG with falling quality until it is at most maxKb kilobytes.
     */
    public static Bitmap compressForQuality(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap getResizedBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Rotation recorded in the picture's EXIF data: 0, 90, 180 or 270.
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Prepares a picked picture for upload: upright, at most maxSide pixels on its longer side,
     * saved as JPEG in the app's picture folder. Returns the new file's path, or path itself when
     * the picture cannot be read.
     */
    public static String getPicPathAndHandlePic(Activity activity, String path, float maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        Bitmap bitmap = getBitmapFromLocalPath(path, sample);
        if (bitmap == null) {
            return path;
        }
        float scale = maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            bitmap = getResizedBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
        }
        bitmap = rotateBitmap(bitmap, readPictureDegree(path));
        String saved = writeJpeg(bitmap, new File(getImageFolderPath(activity), System.currentTimeMillis() + ".jpg"), 90);
        return saved == null ? path : saved;
    }

    public static Integer[] getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Integer[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * A raw picture resource scaled to the screen width.
     */
    public static Drawable rebuildRawPicture(Activity activity, int rawId) {
        InputStream in = activity.getResources().openRawResource(rawId);
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        try {
            in.close();
        } catch (IOException ignored) {
        }
        if (bitmap == null) {
            return null;
        }
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        return new BitmapDrawable(activity.getResources(), getResizedBitmap(bitmap, width, height));
    }

    // ---------------------------------------------------------------- views and compositions

    /**
     * Draws a laid-out view into a bitmap of its size.
     */
    public static Bitmap getBitmapFromView(View view) {
        return viewToBitmap(view, view.getWidth(), view.getHeight());
    }

    /**
     * Lays out view at the given size and draws it into a bitmap.
     */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Lays out a view (e.g. a share poster not on screen) width pixels wide at its own height and
     * draws it into a bitmap.
     */
    public static Bitmap viewToBitmap(Context context, View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return viewToBitmap(view, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * first above second, on white, as wide as the wider one.
     */
    public static Bitmap addBitmap(Bitmap first, Bitmap second) {
        int width = Math.max(first.getWidth(), second.getWidth());
        Bitmap result = Bitmap.createBitmap(width, first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, first.getHeight(), null);
        return result;
    }

    /**
     * Writes text over src: at (x, y) from the top left, or, when tiled, repeated in rows over
     * the whole picture, every row slanted by 30 degrees when slanted. The source is left as it is.
     */
    public static Bitmap addTextWatermark(Bitmap src, String text, int textSize, int color, int x, int y, boolean tiled, boolean slanted) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        if (!tiled) {
            canvas.drawText(text, x, y + textSize, paint);
            return result;
        }
        float textWidth = paint.measureText(text);
        float stepX = textWidth + textSize * 4 + x;
        float stepY = textSize * 6 + y;
        canvas.save();
        if (slanted) {
            canvas.rotate(-30, result.getWidth() / 2f, result.getHeight() / 2f);
        }
        int span = Math.max(result.getWidth(), result.getHeight());
        for (float row = -span; row < span * 2; row += stepY) {
            for (float col = -span; col < span * 2; col += stepX) {
                canvas.drawText(text, col, row, paint);
            }
        }
        canvas.restore();
        return result;
    }

    // ---------------------------------------------------------------- saving

    /**
     * Folder of the app's own pictures (created when missing).
     */
    public static String getImageFolderPath(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static String getImageFolderPath(Context context) {
        return context instanceof Activity ? getImageFolderPath((Activity) context)
                : new File(FileUtil.getSDPath(context)).getAbsolutePath();
    }

    /**
     * Saves a picture as JPEG in the app's picture folder; level 1 to 9 lowers the JPEG quality
     * (100 - 10 x level). Returns the file's path, null when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, int level) {
        if (bitmap == null) {
            return null;
        }
        return writeJpeg(bitmap, new File(getImageFolderPath(context), System.currentTimeMillis() + ".jpg"), qualityOf(level));
    }

    /**
     * As {@link #saveBitmap(Context, Bitmap, int)} for the picture file at path (turned upright
     * first).
     */
    public static String saveBitmap(Context context, String path, int level) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        return saveBitmap(context, rotateBitmap(bitmap, readPictureDegree(path)), level);
    }

    private static int qualityOf(int level) {
        return Math.max(10, Math.min(100, 100 - 10 * level));
    }

    public static String saveBitmap2file(Activity activity, Bitmap bitmap) {
        return writeJpeg(bitmap, new File(getImageFolderPath(activity), System.currentTimeMillis() + ".jpg"), 100);
    }

    /**
     * Saves a picture to the file at path.
     */
    public static String saveBitmap2file(Activity activity, String path, Bitmap bitmap) {
        return writeJpeg(bitmap, new File(path), 100);
    }

    /**
     * Saves a picture under name in the app's picture folder, and also in the gallery when
     * toGallery.
     */
    public static String saveBitmap2file(Activity activity, Bitmap bitmap, String name) {
        return saveBitmap2file(activity, bitmap, name, false);
    }

    public static String saveBitmap2file(Activity activity, Bitmap bitmap, String name, boolean toGallery) {
        String path = writeJpeg(bitmap, new File(getImageFolderPath(activity), name + ".jpg"), 100);
        if (toGallery) {
            saveBmp2Gallery(activity, bitmap, name);
        }
        return path;
    }

    /**
     * Saves a share picture under fileName in the app's picture folder.
     */
    public static String saveShareImage(Activity activity, Bitmap bitmap, String fileName) {
        String name = fileName.toLowerCase().endsWith(".jpg") ? fileName : fileName + ".jpg";
        return writeJpeg(bitmap, new File(getImageFolderPath(activity), name), 100);
    }

    /**
     * Puts a picture into the phone's gallery under name and tells the user.
     */
    public static void saveBmp2Gallery(Activity activity, Bitmap bitmap, String name) {
        if (bitmap == null) {
            ToastUtil.showToastShort(activity, "图片保存失败");
            return;
        }
        String fileName = name + "_" + System.currentTimeMillis() + ".jpg";
        boolean saved;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            saved = false;
            if (uri != null) {
                try {
                    OutputStream out = activity.getContentResolver().openOutputStream(uri);
                    if (out != null) {
                        saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                    }
                } catch (IOException e) {
                    LogUtils.e(TAG, "saveBmp2Gallery: " + e.getMessage());
                }
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File file = new File(dir, fileName);
            saved = writeJpeg(bitmap, file, 100) != null;
            if (saved) {
                scanFile(activity, file);
            }
        }
        ToastUtil.showToastShort(activity, saved ? "图片已保存到相册" : "图片保存失败");
    }

    /**
     * Tells the gallery about a new file.
     */
    public static void scanFile(Activity activity, File file) {
        IntentUtil.refreshPhotoAlum(activity, file);
    }

    private static String writeJpeg(Bitmap bitmap, File file, int quality) {
        if (bitmap == null) {
            return null;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                out.flush();
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e(TAG, "write " + file + ": " + e.getMessage());
            return null;
        }
    }
}
