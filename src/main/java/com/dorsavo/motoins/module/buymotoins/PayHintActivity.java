/*
 * Shows an example payment picture sized to three quarters of the screen width, along with a
 * toggle for a stored pay-hint flag. init reads the flag before setViews picks the check icon from
 * it. Each tap on the hint row flips the flag, redraws the icon and writes the flag back through
 * CommonUtils. Tapping the image or touching outside the window closes the screen.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;

public class PayHintActivity extends FragmentActivity {

    private ImageView mIvImg;
    private ImageView mIvCheck;
    private View mLayoutHint;

    private boolean isShowPayHint = false;//显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_hint);
        init();
        findViews();
        setViews();
        setListener();
        setFinishOnTouchOutside(true);
    }

    private void init(){
        isShowPayHint = CommonUtils.getIsShowPayHint(this);
    }

    private void setViews() {
        // The width uses integer math: a 1080 screen gives 1080/4*3 = 810, and a 1081 screen also
        // gives 810 because the division drops the remainder. The -1 height is passed to
        // UIUtils.setViewSize unchanged.
        UIUtils.setViewSize(mIvImg,UIUtils.getScreenWidth(this)/4*3,-1);
        mIvImg.setImageDrawable(ImageUtils.rebuildRawPicture(this, R.raw.pic_pay_example));
        mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The mapping is inverted: a true flag shows icon_choose and a false flag shows
        // icon_choose_selected.
        mIvCheck.setImageResource(isShowPayHint? R.drawable.icon_choose: R.drawable.icon_choose_selected);
    }

    private void findViews(){
        mIvImg = (ImageView)findViewById(R.id.mIvImg);
        mIvCheck = (ImageView)findViewById(R.id.iv_check);
        mLayoutHint = findViewById(R.id.layout_hint);
    }

    private void setListener() {
        mLayoutHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowPayHint = !isShowPayHint;
                mIvCheck.setImageResource(isShowPayHint?R.drawable.icon_choose:R.drawable.icon_choose_selected);
                // The flag is written on every tap, so the current choice is already stored if the
                // screen closes right after.
                CommonUtils.SetIsShowPayHint(PayHintActivity.this, isShowPayHint);
            }
        });
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PayHintActivity.class);
        context.startActivity(intent);
    }
}
