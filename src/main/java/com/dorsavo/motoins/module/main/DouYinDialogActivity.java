/*
 * Shows an update bean's broadcast picture in a dialog-style window 80% of the screen wide. The
 * bean arrives as a Serializable "object" extra, is read before the views are set up, and is
 * handed to the data-binding layout together with a MyClickListener. One handler opens the bean's
 * broadcast URL in whatever app handles it and then finishes mActivity; the other only finishes
 * it.
 */
package com.dorsavo.motoins.module.main;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.UpdateBean;
import com.dorsavo.motoins.databinding.ActivityDialogDouyinBinding;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class DouYinDialogActivity extends SwipeBackActivity {

    private UpdateBean mUpdateBean;
    ActivityDialogDouyinBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_douyin);
        // The width is 80% of the screen, so a 1080 px wide screen gives 864 px, and the height
        // wraps the content.
        getWindow().setLayout((int) (DensityUtil.getScreenWidth(this) * 0.8), ActionBar.LayoutParams.WRAP_CONTENT);
        getIntentData();
        initView();
    }

    private void getIntentData() {
        // Callers must put an UpdateBean under "object", because initView reads it straight away.
        mUpdateBean = (UpdateBean) getIntent().getSerializableExtra("object");
    }

    private void initView() {
        // Sets the layout's binding variables, the bean and the click handler object, that its
        // expressions refer to.
        mBinding.setUpdatebean(mUpdateBean);
        mBinding.setMyclick(new MyClickListener());

        ImageUtils.displayHDImage(mUpdateBean.getBroadcastPic(), mBinding.ivBg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class MyClickListener {
        public void onClickToDouYin(View view) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // The broadcast URL is parsed into the data of an implicit VIEW intent, so the system
            // picks the app that opens it.
            intent.setData(Uri.parse(mUpdateBean.getBroadcastUrl()));
            startActivity(intent);
            // finish comes after startActivity, so the dialog closes once the target has been
            // launched.
            mActivity.finish();
        }

        public void onClickClose(View view) {
            mActivity.finish();
        }
    }
}
