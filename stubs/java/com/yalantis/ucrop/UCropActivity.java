/*
 * Stand-in for com.yalantis.ucrop.UCropActivity (uCrop; the served 2.2.0 is built on the old
 * support library). Cropping is left out: the screen closes at once and returns the source image
 * as the output Uri. Needs a manifest entry like any activity.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        if (source == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, source));
        }
        finish();
    }
}
