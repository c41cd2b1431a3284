package com.dorsavo.motoins.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;

public class KeyBoardCarLicensePopWindow extends PopupWindow {

    private Context mContext;
    private View.OnClickListener mOnClickListener;
    private ViewHolder mViewHolder;

    /**
     * The constructor sets everything the window needs, so the popup can be shown right away. The
     * keys do nothing until a listener is set.
     */
    public KeyBoardCarLicensePopWindow(Context context) {
        super(context);

        mContext = context;
        // The layout is inflated with no parent because the popup window becomes its container.
        // Layout params on the root tag are therefore not applied, which is why width and height
        // are set on the window below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_keyboard_car_license, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background drawable, rather than none, keeps the layout's own look.
        // It also gives PopupWindow the background it relies on for outside-touch and back-key
        // dismissal on older platform releases.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setFocusable(true);

        mViewHolder = new ViewHolder(view);
    }

    /**
     * One listener serves every key, and it receives the clicked view, so the caller tells keys
     * apart by view id or text. Calling this again replaces the listener on all keys, and passing
     * null clears them.
     */
    public void setOnClickListener(View.OnClickListener listener) {

        mOnClickListener = listener;
        onInitListener();
    }

    /**
     * Attaches the listener to all 38 keys, including delete. Delete is a FrameLayout with no text
     * to read, so callers must match it by id.
     */
    private void onInitListener() {

        mViewHolder.mBtn0.setOnClickListener(mOnClickListener);
        mViewHolder.mBtn1.setOnClickListener(mOnClickListener);
        mViewHolder.mBtn2.setOnClickListener(mOnClickListener);
        mViewHolder.mBtn3.setOnClickListener(mOnClickListener);
        mViewHolder.mBtn4.setOnClickListener(mOnClickListener);
        mViewHolder.mBtn5.setOnClickListener(mOnClickListener);
        mViewHolder.mBtn6.setOnClickListener(mOnClickListener);
        mViewHolder.mBtn7.setOnClickListener(mOnClickListener);
        mViewHolder.mBtn8.setOnClickListener(mOnClickListener);
        mViewHolder.mBtn9.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnQ.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnW.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnE.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnR.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnT.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnY.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnU.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnP.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnA.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnS.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnD.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnF.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnG.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnH.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnJ.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnK.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnL.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnDelete.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnZ.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnX.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnC.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnV.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnB.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnN.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnM.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnI.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnO.setOnClickListener(mOnClickListener);
        mViewHolder.mBtnComplete.setOnClickListener(mOnClickListener);
    }

    public void setOpenIo(boolean isOpenIo) {

        if (isOpenIo) {

            mViewHolder.mBtnI.setOnClickListener(mOnClickListener);
            mViewHolder.mBtnO.setOnClickListener(mOnClickListener);

            mViewHolder.mBtnI.setEnabled(true);
            mViewHolder.mBtnI.setTextColor(mContext.getResources().getColor(R.color.color_343434));
            mViewHolder.mBtnI.setBackgroundResource(R.drawable.bg_cir8_white_selector);

            mViewHolder.mBtnO.setEnabled(true);
            mViewHolder.mBtnO.setTextColor(mContext.getResources().getColor(R.color.color_343434));
            mViewHolder.mBtnO.setBackgroundResource(R.drawable.bg_cir8_white_selector);
        } else {

            mViewHolder.mBtnI.setOnClickListener(null);
            mViewHolder.mBtnO.setOnClickListener(null);

            mViewHolder.mBtnI.setEnabled(false);
            mViewHolder.mBtnI.setTextColor(mContext.getResources().getColor(R.color.color_C2C7CB));
            mViewHolder.mBtnI.setBackgroundResource(R.drawable.bg_cir8_gray4);

            mViewHolder.mBtnO.setEnabled(false);
            mViewHolder.mBtnO.setTextColor(mContext.getResources().getColor(R.color.color_C2C7CB));
            mViewHolder.mBtnO.setBackgroundResource(R.drawable.bg_cir8_gray4);
        }
    }

    /**
     * The fields are package-private so that the binding class in this package can assign and
     * clear them directly.
     */
    static class ViewHolder {

        @BindView(R.id.m_btn_0)
        Button mBtn0;
        @BindView(R.id.m_btn_1)
        Button mBtn1;
        @BindView(R.id.m_btn_2)
        Button mBtn2;
        @BindView(R.id.m_btn_3)
        Button mBtn3;
        @BindView(R.id.m_btn_4)
        Button mBtn4;
        @BindView(R.id.m_btn_5)
        Button mBtn5;
        @BindView(R.id.m_btn_6)
        Button mBtn6;
        @BindView(R.id.m_btn_7)
        Button mBtn7;
        @BindView(R.id.m_btn_8)
        Button mBtn8;
        @BindView(R.id.m_btn_9)
        Button mBtn9;
        @BindView(R.id.m_btn_q)
        Button mBtnQ;
        @BindView(R.id.m_btn_w)
        Button mBtnW;
        @BindView(R.id.m_btn_e)
        Button mBtnE;
        @BindView(R.id.m_btn_r)
        Button mBtnR;
        @BindView(R.id.m_btn_t)
        Button mBtnT;
        @BindView(R.id.m_btn_y)
        Button mBtnY;
        @BindView(R.id.m_btn_u)
        Button mBtnU;
        @BindView(R.id.m_btn_p)
        Button mBtnP;
        @BindView(R.id.m_btn_a)
        Button mBtnA;
        @BindView(R.id.m_btn_s)
        Button mBtnS;
        @BindView(R.id.m_btn_d)
        Button mBtnD;
        @BindView(R.id.m_btn_f)
        Button mBtnF;
        @BindView(R.id.m_btn_g)
        Button mBtnG;
        @BindView(R.id.m_btn_h)
        Button mBtnH;
        @BindView(R.id.m_btn_j)
        Button mBtnJ;
        @BindView(R.id.m_btn_k)
        Button mBtnK;
        @BindView(R.id.m_btn_l)
        Button mBtnL;
        @BindView(R.id.m_btn_delete)
        FrameLayout mBtnDelete;
        @BindView(R.id.m_btn_z)
        Button mBtnZ;
        @BindView(R.id.m_btn_x)
        Button mBtnX;
        @BindView(R.id.m_btn_c)
        Button mBtnC;
        @BindView(R.id.m_btn_v)
        Button mBtnV;
        @BindView(R.id.m_btn_b)
        Button mBtnB;
        @BindView(R.id.m_btn_n)
        Button mBtnN;
        @BindView(R.id.m_btn_m)
        Button mBtnM;
        @BindView(R.id.m_btn_i)
        Button mBtnI;
        @BindView(R.id.m_btn_o)
        Button mBtnO;
        @BindView(R.id.m_btn_complete)
        Button mBtnComplete;

        /**
         * Binding happens once per holder. A missing or mistyped key view in the layout throws
         * here, during popup construction.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
