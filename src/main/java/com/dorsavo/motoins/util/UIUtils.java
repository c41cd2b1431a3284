package com.dorsavo.motoins.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;

import java.lang.reflect.Field;

/**
 * View helpers: sizes and margins, visibility on screen, text fields, soft keyboard, status bar,
 * view pictures, QR codes and phone calls.
 */
public final class UIUtils {

    private UIUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }

    public static int sp2px(Context context, int sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtil.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusHeight(context);
    }

    private static long sLastClickTime;

    /**
     * True for a second click within 500 ms, by a clock of its own (as {@link Util#isFastDoubleClick2()} has).
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        long gap = now - sLastClickTime;
        if (0 < gap && gap < 500) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    /**
     * Measured {width, height} of a view, measured unbounded when it has not been laid out.
     */
    public static int[] getViewSize(View view) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            return new int[]{view.getWidth(), view.getHeight()};
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Makes a view screen-wide and width / height = widthPart / heightPart high (e.g. 4, 1).
     */
    public static void setViewProportion(Context context, View view, int widthPart, int heightPart) {
        int width = getScreenWidth(context);
        setViewSize(view, width, width * heightPart / widthPart);
    }

    /**
     * Makes a view screen-wide and its width / ratio high.
     */
    public static void setViewHeightByFloat(Context context, View view, float ratio) {
        int width = getScreenWidth(context);
        setViewSize(view, width, (int) (width / ratio));
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    /**
     * Whether a view is shown on the screen of activity (any part of it).
     */
    public static boolean checkIsVisible(Activity activity, View view) {
        if (!view.isShown()) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect screen = new Rect(0, 0, getScreenWidth(activity), getScreenHeight(activity));
        return Rect.intersects(screen, new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()));
    }

    /**
     * Whether a view is visible in its scrolling parent: any part of it when partly, else the
     * whole of it.
     */
    public static boolean isViewVisibile(View view, boolean partly) {
        Rect rect = new Rect();
        if (!view.isShown() || !view.getLocalVisibleRect(rect)) {
            return false;
        }
        return partly || (rect.height() >= view.getHeight() && rect.width() >= view.getWidth());
    }

    // ---------------------------------------------------------------- text fields

    /**
     * Puts the cursor of each field at the end of its text.
     */
    public static void setEditTextSelection(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Fields whose typed letters become upper case.
     */
    public static void setEditTextToUpperCase(EditText... editTexts) {
        for (EditText editText : editTexts) {
            new InputLowerToUpper(editText);
        }
    }

    public static void setTextViewToUpperCase(TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setAllCaps(true);
        }
    }

    public static void setEditTextFilterSpace(EditText editText) {
        addFilter(editText, new SpaceFilter());
    }

    public static void setEditTextMaxLength(int maxLength, EditText editText) {
        addFilter(editText, new InputFilter.LengthFilter(maxLength));
    }

    private static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] joined = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, joined, 0, filters.length);
        joined[filters.length] = filter;
        editText.setFilters(joined);
    }

    public static void setHideSoftInput(Activity activity, EditText editText) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Activity activity, EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Colours the divider lines of a NumberPicker (a private field of the platform widget; left
     * as it is where the platform does not allow it).
     */
    public static void setNumberPickerDividerColor(NumberPicker picker, int color) {
        try {
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            field.setAccessible(true);
            field.set(picker, new ColorDrawable(color));
            picker.invalidate();
        } catch (Exception e) {
            LogUtils.e("UIUtils", "setNumberPickerDividerColor: " + e);
        }
    }

    // ---------------------------------------------------------------- window

    public static void initSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.base_color);
    }

    public static void statusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Lets the content run under a transparent status bar.
     */
    public static void statusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Dims (alpha below 1) or restores the activity's window behind a popup.
     */
    public static void setWindowAlpla(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    // ---------------------------------------------------------------- pictures

    /**
     * The whole content of a ScrollView, also the part scrolled out of sight, as a bitmap.
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Shows the QR code of content in imageView, width x height pixels, with the app icon in the
     * middle when withLogo.
     */
    public static void generaterQRCode(Context context, String content, ImageView imageView, int width, int height, boolean withLogo) {
        Bitmap logo = null;
        if (withLogo) {
            Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
            if (icon instanceof BitmapDrawable) {
                logo = ((BitmapDrawable) icon).getBitmap();
            } else if (icon != null) {
                logo = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(logo);
                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                icon.draw(canvas);
            }
        }
        imageView.setImageBitmap(QRCodeUtil.createQRImage(content, width, height, logo, 1));
    }

    // ---------------------------------------------------------------- phone

    /**
     * Calls phone; without the call permission it is asked for (with requestCode) and the dialer
     * is opened instead.
     */
    public static void takePhoneCall(Context context, String phone, int requestCode) {
        Uri uri = Uri.parse("tel:" + phone);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, requestCode);
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
