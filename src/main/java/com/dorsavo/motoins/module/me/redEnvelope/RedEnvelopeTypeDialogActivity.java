/*
 * A bottom-anchored, full-width, dialog-style activity for choosing which red-envelope records to
 * show: all, income or expense. It reads the starting type from the "type" extra, defaulting to
 * TYPE_ALL, and checks the matching radio button. It then tracks the choice through the radio
 * group listener. On submit it returns the chosen type under "type" with RESULT_OK through
 * ActivityUtil.backWithResult.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.databinding.DialogSelectRedenvlopeTypeBinding;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Util;

/*
*
* 选择红包类型的dialog
*
* */
public class RedEnvelopeTypeDialogActivity extends BaseActivity {

    public static final int TYPE_ALL = -1;//全部
    public static final int TYPE_IN = 0;//收入，type=0
    public static final int TYPE_OUT = 1;//支出，type=1

    private DialogSelectRedenvlopeTypeBinding mBinding;

    /**
     * The type sent back on submit; it starts as the value read from the intent.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.dialog_select_redenvlope_type);

        // The window is given full width, content height and bottom gravity after the content is
        // set.
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);

        getIntentData();
        initView();
        initListener();
    }

    private void getIntentData() {
        mType = getIntent().getIntExtra("type",TYPE_ALL);
    }

    private void initView() {
        // An unknown incoming value, such as 5, checks no button and stays in mType, so it is
        // returned unchanged unless the user picks an option.
        if(mType == TYPE_ALL){
            mBinding.mRbTypeAll.setChecked(true);
        }else if(mType == TYPE_IN){
            mBinding.mRbTypeIn.setChecked(true);
        }else if(mType == TYPE_OUT){
            mBinding.mRbTypeOut.setChecked(true);
        }
    }

    private void initListener() {
        mBinding.mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button id to its type constant; other ids leave mType unchanged.
                if(checkedId == R.id.m_rb_type_all){
                    mType = TYPE_ALL;
                }else if(checkedId == R.id.m_rb_type_in){
                    mType = TYPE_IN;
                }else if(checkedId == R.id.m_rb_type_out){
                    mType = TYPE_OUT;
                }
            }
        });

        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second quick tap is dropped, so the result is sent back only once.
                if (Util.isFastDoubleClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("type",mType);
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            }
        });
    }


}
