/*
 * Overlay that inflates load_view and switches between three states: loading, failure with or
 * without a retry button, and content. The content view is an outside view registered with
 * setContentView. It is hidden whenever the overlay shows a loading or failure state, and
 * showContent reveals it while hiding the overlay itself. Clicks on the retry text are forwarded
 * to a listener that may be set at any time.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorsavo.motoins.R;

public class LoadView extends FrameLayout {
    private final String TAG = "LoadView";
    private Context mContext;
    private ProgressBar mProgress;
    private TextView mTvFail, mTvTryAgain;
    private OnClickListener onTryAgainClickListener;
    private View mContentView;
    private ImageView iv_img;

    public LoadView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // The layout is attached to this view, so the findViewById calls below find the inflated
        // children; every show method dereferences them.
        LayoutInflater.from(context).inflate(R.layout.load_view, this, true);
        mTvFail = (TextView) findViewById(R.id.mTvFail);
        mTvTryAgain = (TextView) findViewById(R.id.mTvTryAgain);
        iv_img=(ImageView)findViewById(R.id.iv_img);
        mProgress = (ProgressBar) findViewById(R.id.mProgress);
        // The inner listener reads onTryAgainClickListener at click time, so it can be set or
        // replaced after construction; with none set, the click does nothing.
        mTvTryAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTryAgainClickListener != null) {
                    onTryAgainClickListener.onClick(v);
                }
            }
        });
    }

    public void setOnTryAgainClickListener(OnClickListener onTryAgainClickListener) {
        this.onTryAgainClickListener = onTryAgainClickListener;
    }

    public void showFail(String failContent) {
        setVisibility(View.VISIBLE);
        mTvFail.setText(failContent);
        mTvFail.setVisibility(View.VISIBLE);
        mTvTryAgain.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        iv_img.setVisibility(View.VISIBLE);
    }
    /**
     * Gives the same visibility result as showFailWithOutRetryBtn: message and image shown, retry
     * and progress hidden.
     */
    public void showFailNoBtn(String failContent) {
        setVisibility(View.VISIBLE);
        mTvFail.setText(failContent);
        mTvFail.setVisibility(View.VISIBLE);
        mTvTryAgain.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        iv_img.setVisibility(View.VISIBLE);
    }

    public void showFailWithOutRetryBtn(String failContent) {
        setVisibility(View.VISIBLE);
        mTvFail.setText(failContent);
        mTvFail.setVisibility(View.VISIBLE);
        mTvTryAgain.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        iv_img.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        mProgress.setVisibility(View.VISIBLE);
        mTvFail.setVisibility(View.GONE);
        mTvTryAgain.setVisibility(View.GONE);
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        iv_img.setVisibility(View.GONE);
    }

    public void showContent() {
        // Only this overlay is hidden; its own children keep their last state until the next show
        // call resets them.
        setVisibility(GONE);
        if (mContentView != null) {
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isContentVisible() {
        // Reports only the registered content view, not this overlay, and returns false when none
        // is registered.
        if (mContentView == null) {
            return false;
        } else {
            return mContentView.getVisibility() == VISIBLE;
        }

    }

    public void setContentView(View contentView) {
        // Visibility is not changed here; it is set on the next show or showContent call.
        mContentView = contentView;
    }


}
