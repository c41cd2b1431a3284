/*
 * Shows one or several images full screen and, on request, a form for checking the data printed on
 * the image, which returns the edited values to the caller. The static starters pack extras that
 * init reads back. A URL list with a start position feeds the looping pager. Otherwise a drawable
 * resource id or a single URL fills one zoomable view, and with no source at all a toast is shown
 * and the screen closes. A non-empty text extra reveals the form, whose fields and result keys are
 * chosen by request codes 14 to 17, and its confirm button returns RESULT_OK with upper-cased
 * values only when a bundle of initial values was passed.
 */
package com.dorsavo.motoins.module.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.cycleviewpager.CycleViewPager;
import com.dorsavo.motoins.widget.cycleviewpager.ViewFactory;
import com.dorsavo.motoins.widget.photoView.PhotoView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 */

public class PictureBrowserActivity extends SwipeBackActivity {
    /**
     * Image URLs from the "imgUrlList" extra; when this is non-empty the pager is used and the
     * single image view is hidden.
     */
    private List<String> urlList;
    private PhotoView imageView;
    private LinearLayout layout_back;
    private CycleViewPager cycleViewPager;
    /**
     * Drawable resource id from the "picId" extra, -1 when absent; it takes priority over url.
     */
    private int picId;
    private String url = "";
    /**
     * Pager pages built from urlList, with one wrap-around copy added at each end.
     */
    private List<ImageView> photoViews = new ArrayList<ImageView>();
    /**
     * Index of the first image to show in the pager, 0 when the extra is missing.
     */
    private int position;

    //验证的View
    private View layout_verify;
    private TextView tv_verify_text;
    private EditText et_frame_number;
    private EditText et_engine_number;
    private EditText et_car_model;
    private EditText et_invoice_number;
    private EditText et_id_card;
    private EditText et_name;
    private TextView tv_ok;
    private TextView tv_not_ok;
    /**
     * Prompt text; only a non-empty value makes the form visible.
     */
    private String text;
    /**
     * Initial field values and flags from the caller; when null the form is shown unfilled and its
     * buttons get no listeners.
     */
    private Bundle mBundle;
    /**
     * The request code passed to startActivityForResult, or -1 from the plain starters; it selects
     * the form layout and the result keys.
     */
    private int requestCode;

    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.m_lin_address_container)
    LinearLayout mLinAddressContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_pic);
        // Binding must run before init, because the request code 14 branch reads mEtAddress and
        // mLinAddressContainer.
        ButterKnife.bind(this);
        init();
        UIUtils.statusBarTransparent(this);
        // On Lollipop and later the back button's top margin is set to the status bar height, so
        // it is not drawn under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            FrameLayout.LayoutParams rlParams = (FrameLayout.LayoutParams) layout_back.getLayoutParams();
            rlParams.setMargins(0, UIUtils.getStatusBarHeight(this), 0, 0);
            layout_back.setLayoutParams(rlParams);
        }
    }

    public static void startActivity(Context context, int picId) {
        Intent intent = new Intent(context, PictureBrowserActivity.class);
        intent.putExtra("picId", picId);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, PictureBrowserActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * imgUrlList must be an ArrayList because it is cast for putStringArrayListExtra; any other
     * List type throws ClassCastException.
     */
    public static void startActivity(Context context, List<String> imgUrlList, int position) {
        Intent intent = new Intent(context, PictureBrowserActivity.class);
        intent.putStringArrayListExtra("imgUrlList", (ArrayList<String>) imgUrlList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Opens the browser with the verification form. The bundle holds initial field values keyed by
     * request code, for example "frameNumber" and "engineNumber" for 15, and results reach the
     * caller's onActivityResult under the same request code.
     */
    public static void startActivityForResult(Activity activity, String url, String text, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, PictureBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("text", text);
        intent.putExtra("bundle", bundle);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }


    private void init() {
        urlList = new ArrayList<>();
        // An exception here is only logged, and an empty urlList then sends control to the
        // single-image branch below.
        try {
            urlList.clear();
            List<String> listStr = getIntent().getStringArrayListExtra("imgUrlList");
            if (listStr != null) {
                urlList.addAll(listStr);
            }

            position = getIntent().getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        imageView = (PhotoView) findViewById(R.id.imageView);
        cycleViewPager = (CycleViewPager) findViewById(R.id.mcyc);
        layout_back = (LinearLayout) findViewById(R.id.layout_back);
        tv_verify_text = (TextView) findViewById(R.id.tv_verify_text);
        et_engine_number = (EditText) findViewById(R.id.et_engine_number);
        et_frame_number = (EditText) findViewById(R.id.et_frame_number);
        et_car_model = (EditText) findViewById(R.id.et_car_model);
        et_id_card = (EditText) findViewById(R.id.et_id_card);
        et_invoice_number = (EditText) findViewById(R.id.et_invoice_number);
        et_name = (EditText) findViewById(R.id.et_name);
        // The ID card, engine, frame and model fields take upper-case input, and the confirm
        // handler upper-cases their text again before returning it.
        UIUtils.setEditTextToUpperCase(et_id_card, et_engine_number, et_frame_number, et_car_model);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_not_ok = (TextView) findViewById(R.id.tv_not_ok);
        layout_verify = findViewById(R.id.layout_verify);

        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        picId = getIntent().getIntExtra("picId", -1);
        requestCode = getIntent().getIntExtra("requestCode", -1);
        text = getIntent().getStringExtra("text");
        mBundle = getIntent().getBundleExtra("bundle");
        url = getIntent().getStringExtra("url");
        // Source precedence: a non-empty list wins, then picId, then url. For example, picId 5
        // with a url also set shows the drawable and ignores the url.
        if (urlList.size() == 0) {
            imageView.setVisibility(View.VISIBLE);
            cycleViewPager.setVisibility(View.GONE);

            if (picId == -1) {
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.showToast(this, "未知异常", Toast.LENGTH_SHORT);
                    // With no image source there is nothing to show, so the activity closes;
                    // return keeps the form setup below from running on a finishing activity.
                    finish();
                    return;
                }
                ImageUtils.displayHDImageNoCache(url, imageView);
            } else {
                imageView.setImageDrawable(ImageUtils.rebuildRawPicture(this, picId));
            }
        } else {
            imageView.setVisibility(View.GONE);
            initCycleViewPager();
        }

        // The form is shown only when a prompt text was passed, and the request-code branches
        // below run only in that case.
        layout_verify.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            tv_verify_text.setText(text);
            // Code 14 shows name and ID card, plus the address only when the bundle's
            // "showAddress" flag is true.
            if (requestCode == 14) {
                findViewById(R.id.layout_id_card).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_framenumber_enginenumber).setVisibility(View.GONE);

                if (mBundle != null) {
                    et_name.setText(mBundle.getString("name"));
                    et_id_card.setText(mBundle.getString("idCard"));
                    UIUtils.setEditTextSelection(et_id_card, et_name);
                    if (mBundle.getBoolean("showAddress", false)) {
                        mLinAddressContainer.setVisibility(View.VISIBLE);
                        mEtAddress.setText(mBundle.getString("address"));
                    } else {
                        mLinAddressContainer.setVisibility(View.GONE);
                    }
                }
            }

            // Code 15 shows the frame and engine numbers.
            if (requestCode == 15) {
                findViewById(R.id.layout_id_card).setVisibility(View.GONE);
                findViewById(R.id.layout_framenumber_enginenumber).setVisibility(View.VISIBLE);

                if (mBundle != null) {
                    et_frame_number.setText(mBundle.getString("frameNumber"));
                    et_engine_number.setText(mBundle.getString("engineNumber"));
                    UIUtils.setEditTextSelection(et_frame_number, et_engine_number);
                }
            }

            //只显示车架号
            if (requestCode == 16) {
                findViewById(R.id.layout_id_card).setVisibility(View.GONE);
                findViewById(R.id.layout_framenumber_enginenumber).setVisibility(View.VISIBLE);
                // Hiding the engine row leaves only the frame number, and the result for 16
                // likewise carries only "frameNumber".
                findViewById(R.id.m_lin_engine_number_container).setVisibility(View.GONE);
                if (mBundle != null) {
                    et_frame_number.setText(mBundle.getString("frameNumber"));
                    UIUtils.setEditTextSelection(et_frame_number);
                }
            }

            //车架号、发动机号、车型，有发票号时一并显示
            if (requestCode == 17) {
                findViewById(R.id.layout_id_card).setVisibility(View.GONE);
                findViewById(R.id.layout_framenumber_enginenumber).setVisibility(View.VISIBLE);
                findViewById(R.id.m_lin_car_model_container).setVisibility(View.VISIBLE);
                if (mBundle != null) {
                    et_frame_number.setText(mBundle.getString("frameNumber"));
                    et_engine_number.setText(mBundle.getString("engineNumber"));
                    et_car_model.setText(mBundle.getString("carModel"));
                    UIUtils.setEditTextSelection(et_frame_number, et_engine_number, et_car_model);

                    // The invoice row appears only for a non-empty invoice number, and the confirm
                    // handler uses that row's visibility to decide whether to return
                    // "invoiceNumber".
                    String invoiceNumber = mBundle.getString("invoiceNumber");
                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(invoiceNumber)) {
                        findViewById(R.id.m_lin_invoice_number_container).setVisibility(View.VISIBLE);
                        et_invoice_number.setText(invoiceNumber);
                    }
                }
            }
        }
        // The buttons are wired only when a bundle was passed, so a form opened without one has
        // inert confirm and cancel buttons.
        if (mBundle != null) {
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Result extras depend on requestCode; for example, 15 returns upper-cased
                    // "frameNumber" and "engineNumber". For any other code an empty intent is
                    // returned with RESULT_OK.
                    Intent intent = new Intent();
                    if (requestCode == 14) {
                        intent.putExtra("idCard", et_id_card.getText().toString().toUpperCase());
                        intent.putExtra("name", et_name.getText().toString());
                        // The address text is returned even when its container is hidden.
                        intent.putExtra("address", mEtAddress.getText().toString());
                    } else if (requestCode == 15) {
                        intent.putExtra("frameNumber", et_frame_number.getText().toString().toUpperCase());
                        intent.putExtra("engineNumber", et_engine_number.getText().toString().toUpperCase());
                    } else if (requestCode == 16) {
                        intent.putExtra("frameNumber", et_frame_number.getText().toString().toUpperCase());
                    } else if (requestCode == 17) {
                        intent.putExtra("frameNumber", et_frame_number.getText().toString().toUpperCase());
                        intent.putExtra("engineNumber", et_engine_number.getText().toString().toUpperCase());
                        intent.putExtra("carModel", et_car_model.getText().toString().toUpperCase());
                        if (findViewById(R.id.m_lin_invoice_number_container).getVisibility() == View.VISIBLE) {
                            intent.putExtra("invoiceNumber", et_invoice_number.getText().toString().toUpperCase());
                        }
                    }
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            tv_not_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing without setResult gives the caller RESULT_CANCELED.
                    finish();
                }
            });
        }
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private void initCycleViewPager() {
        // This guard keeps the urlList.get calls below from failing on an empty list.
        if (urlList.size() == 0) {
            return;
        }
        photoViews.clear();
        // The pager list is padded for looping: the last image first, then all images, then the
        // first again. For example, URLs A, B, C give views C, A, B, C, A, while urlList keeps
        // three entries.
        photoViews.add(ViewFactory.getPhotoView(this, urlList.get(urlList.size() - 1)));
        for (int i = 0; i < urlList.size(); i++) {
            photoViews.add(ViewFactory.getPhotoView(this, urlList.get(i)));
        }
        photoViews.add(ViewFactory.getPhotoView(this, urlList.get(0)));
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(photoViews, urlList, position, null);
        cycleViewPager.setWheel(false);
        cycleViewPager.setIndicatorCenter();
        cycleViewPager.setLayoutContinerColor(R.color.dark_gray);
        cycleViewPager.setVisibility(View.VISIBLE);
    }

}
