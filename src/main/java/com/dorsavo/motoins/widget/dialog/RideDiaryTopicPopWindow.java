/*
 * A popup window, 90% of the screen wide, that lists discussion topics as bold text rows. The
 * constructor inflates the layout and binds the row container through ViewHolder. setData rebuilds
 * the rows on each call, and every row reports taps to one listener supplied by the caller.
 */
package com.dorsavo.motoins.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DiaryTopic;
import com.dorsavo.motoins.util.DensityUtil;

import java.util.List;

/***
 * 社区列表,话题展示弹出框
 */
@SuppressLint("InflateParams")
public class RideDiaryTopicPopWindow extends PopupWindow {

    private Context mContext;

    private ViewHolder mViewHolder;

    /**
     * context must be an Activity, since it is cast to one to get the screen width.
     */
    public RideDiaryTopicPopWindow (Context context) {
        super(context);
        this.mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ride_diary_topic, null);
        setContentView(view);
        // A non-null background together with outside touch lets taps outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setWidth((int) (DensityUtil.getScreenWidth((Activity) context) * 0.9));

        mViewHolder = new ViewHolder(view);
    }

    public void setData (List<DiaryTopic> contentList, View.OnClickListener listener) {
        // Old rows are removed first, so repeated calls replace the list rather than add to it; an
        // empty list leaves the container empty.
        mViewHolder.mLinContentContainer.removeAllViews();
        for (DiaryTopic bean : contentList) {
            TextView mTxtContent = new TextView(mContext);
            mViewHolder.mLinContentContainer.addView(mTxtContent);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(mContext, 9), 0, 0);

            mTxtContent.setLayoutParams(layoutParams);
            mTxtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mTxtContent.setTextColor(mContext.getResources().getColor(R.color.base_color));
            mTxtContent.getPaint().setFakeBoldText(true);
            mTxtContent.setText(bean.getContent());
            // Every row shares this one listener. It receives the tapped TextView, which is how a
            // handler tells the topics apart.
            mTxtContent.setOnClickListener(listener);
        }
    }

    static class ViewHolder {
        @BindView(R.id.m_lin_content_container)
        LinearLayout mLinContentContainer;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
