/*
 * Collects a vehicle plate as a one-character area prefix, shown in a tappable text, plus the rest
 * typed into an edit field. switchUI flips between a has-plate panel and a no-plate label, and
 * that choice decides what getLicense returns: the joined plate, or the fixed marker "*-*" when
 * the no-plate label is visible. Taps on the area box are passed on to whatever listener the host
 * registers, and setAreaText writes the prefix.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;

public class InputLicensePlateView extends LinearLayout {
    private TextView mTvTitle;
    private EditText mEtLicensePlate;
    private LinearLayout mLayoutHasLicense;
    private TextView mTvNonLicense;
    private TextView mTvLicenseArea;
    private LinearLayout mLayoutArea;
    /**
     * The handler installed in init reads this field at tap time, so it can be set or replaced at
     * any point after construction. While it is null, taps do nothing.
     */
    private OnClickListener mOnAreaClickListener;

    public InputLicensePlateView(Context context) {
        super(context);
        init(context);
    }

    public InputLicensePlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputLicensePlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.input_license_plate_view, this,
                true);
        // The views are resolved right after inflation, and every later method dereferences these
        // fields.
        findViews();
        UIUtils.setEditTextToUpperCase(mEtLicensePlate);
        mLayoutArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAreaClickListener != null) {
                    mOnAreaClickListener.onClick(v);
                }
            }
        });
    }

    public void setOnAreaClickListener(OnClickListener onAreaClickListener) {
        this.mOnAreaClickListener = onAreaClickListener;
    }

    /**
     * Swaps only the TextView that setAreaText, setLicensePlate, getLicense and getAreaText use.
     * The tap handler stays on the inflated area layout.
     */
    public void setTvLicenseArea(TextView tvLicenseArea) {
        this.mTvLicenseArea = tvLicenseArea;
    }

    public void setAreaText(String s) {
        mTvLicenseArea.setText(s);
    }

    /**
     * Input rejected by VerifyUtil.isLicensePlate is ignored, and both fields keep their old text.
     * An accepted "A12345" is split into prefix "A" and entry "12345".
     */
    public void setLicensePlate(String licensePlate) {
        if (VerifyUtil.isLicensePlate(licensePlate)) {
            mTvLicenseArea.setText(licensePlate.substring(0, 1));
            mEtLicensePlate.setText(licensePlate.substring(1));
        }
    }


    private void findViews() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvLicenseArea = findViewById(R.id.tv_license_area);
        mEtLicensePlate = findViewById(R.id.et_license_plate);
        mLayoutHasLicense = findViewById(R.id.layout_has_license);
        mTvNonLicense = findViewById(R.id.tv_non_license);
        mLayoutArea = findViewById(R.id.layout_area);
    }

    /**
     * The visibility set here is the state getLicense reads, so set it before reading the plate.
     */
    public void switchUI(boolean isLicense) {
        if (isLicense) {
            mLayoutHasLicense.setVisibility(VISIBLE);
            mTvNonLicense.setVisibility(GONE);
        } else {
            mLayoutHasLicense.setVisibility(GONE);
            mTvNonLicense.setVisibility(VISIBLE);
        }
    }

    public EditText getEtLicensePlate() {
        return mEtLicensePlate;
    }

    public String getLicense() {
        // The branch depends on the label's visibility, not on the field contents, so an empty
        // entry in plate mode still returns just the prefix.
        if (mTvNonLicense.getVisibility() == VISIBLE) {
            return "*-*";
        } else {
            // The entry is upper-cased here too, so prefix "A" with typed "b12" gives "AB12".
            return mTvLicenseArea.getText().toString() + mEtLicensePlate.getText().toString().toUpperCase();
        }
    }


    public String getAreaText() {
        return mTvLicenseArea.getText().toString();
    }
}
