/*
 * Fills a RecyclerView for a report's detail screen from one mixed list. The entry at position 0
 * is drawn as a header showing the report's status and a label/value block, String entries become
 * section titles, and UpLoadPhoto entries become square thumbnails with a caption. getItemViewType
 * picks the header layout by position and every other layout by object type, while
 * onBindViewHolder dispatches only on the object's type, so the list is expected to keep the
 * ReportDetail at index 0. Thumbnail taps go to the OnImgClickListener given at construction,
 * together with the bound position and the photo.
 */
package com.dorsavo.motoins.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.ReportDetail;
import com.dorsavo.motoins.bean.UpLoadPhoto;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.ReportPicType;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 报案详情、图片的adapter
 */
public class ReportDetailAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; the title
     * type is the fallback for any non-photo row after position 0.
     */
    private final int VIEW_TYPE_TITLE = 0;
    private final int VIEW_TYPE_PIC = 1;
    private final int VIEW_TYPE_HEADER = 2;

    /**
     * Caller-supplied list kept by reference, so the caller's later edits show up after a notify
     * call; it mixes ReportDetail, String and UpLoadPhoto entries.
     */
    private List<Object> mList;
    /**
     * Side length in pixels of each photo cell, one third of the screen width; on a
     * 1080-pixel-wide screen each cell is 360 by 360.
     */
    private int mItemSize;
    private FragmentActivity mContext;
    private OnImgClickListener mOnImgClickListener;
    /**
     * Set after the header rows are first added and never reset. Every bind of the
     * ReportDetail clears and refills the header rows.
     */
    private boolean isAlreadyInit = false;

    public ReportDetailAdapter(FragmentActivity context, List<Object> list, OnImgClickListener onImgClickListener) {
        mContext = context;
        mList = list;
        mOnImgClickListener = onImgClickListener;
        mItemSize = UIUtils.getScreenWidth(context) / 3;
    }

    /**
     * Position 0 always gets the header layout whatever object sits there; later rows are photos
     * when they hold an UpLoadPhoto and titles otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else {
            if (mList.get(position) instanceof UpLoadPhoto) {
                return VIEW_TYPE_PIC;
            } else {
                return VIEW_TYPE_TITLE;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder mViewHolder;
        if (viewType == VIEW_TYPE_PIC) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_up_load_report_pic,
                            viewGroup, false);
            mViewHolder = new PicViewHolder(view);
        } else if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.header_report_detail,
                            viewGroup, false);

            mViewHolder = new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.view_report_title,
                            viewGroup, false);

            mViewHolder = new TitleViewHolder(view);
        }
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The branch is chosen by the object's type, so it must agree with the holder type
        // getItemViewType picked for the same position, or the holder casts below fail.
        final Object obj = mList.get(position);
        if (obj instanceof UpLoadPhoto) {
            final PicViewHolder iv = (PicViewHolder) viewHolder;
            final UpLoadPhoto upLoadPhoto = (UpLoadPhoto) obj;

            // A photo with neither a local file nor a server path shows the default icon on a gray
            // caption band; any photo with a source gets a green band instead.
            if (TextUtils.isEmpty(upLoadPhoto.getPicLocalPath()) && TextUtils.isEmpty(upLoadPhoto.getPicUrl())) {//是否有图
                setDefaultIcon(iv, upLoadPhoto);
                iv.mTv.setBackgroundResource(R.color.transparent_gray);
            } else {
                if (TextUtils.isEmpty(upLoadPhoto.getPicLocalPath())) {
                    ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP()
                                    + upLoadPhoto.getPicUrl(), iv.mIvImg,
                            ImageUtils.getSmallImageOptions(R.drawable.icon_default,
                                    R.drawable.icon_default, R.drawable.icon_default));
                } else {
                    ImageLoader.getInstance().displayImage("file://"
                                    + upLoadPhoto.getPicLocalPath(), iv.mIvImg,
                            ImageUtils.getSmallImageOptions(R.drawable.icon_default,
                                    R.drawable.icon_default, R.drawable.icon_default));
                }
                iv.mTv.setBackgroundResource(R.color.transparent_green_color);
            }

            // The caption is set on every bind because holders are recycled and would otherwise
            // keep the previous photo's text.
            setHintText(iv, upLoadPhoto);

            // The click hands back the position captured at this bind; rapid repeat taps flagged
            // by UIUtils.isFastClick are dropped.
            iv.mIvImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    // No null check is made here, so the listener passed to the constructor must
                    // be non-null.
                    mOnImgClickListener.onClick(position, upLoadPhoto);
                }
            });
            //宽高一样的正方形
            UIUtils.setViewSize(iv.mLayoutItem, mItemSize, mItemSize);
        } else if (obj instanceof ReportDetail) {//详细信息
            {//每次绑定先清空已添加的布局，防止RecycleView刷新的时候，出现重复添加布局
                ReportDetail reportDetail = (ReportDetail) obj;
                HeaderViewHolder viewHolder1 = (HeaderViewHolder) viewHolder;
                viewHolder1.mLayoutDetailContienr.removeAllViews();
                viewHolder1.mTvStatus.setText(reportDetail.getStatusStr());
                List<CommItem> strList = new ArrayList<>();
                String[] keys;
                String[] values;
                // A non-empty result message adds a fourth 受理结果 row; only the three-row branch
                // turns the plate placeholder "*-*" into 新车未上牌.
                if (!TextUtils.isEmpty(reportDetail.getMsg())) {
                    keys = new String[]{"车牌号码：", "报案时间：",
                            "出险地点：", "受理结果："};
                    // The report time is read as a millisecond timestamp for Date and formatted
                    // with TimeUtil's year-month-day formatter.
                    values = new String[]{reportDetail.getLicenseplate(), TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(reportDetail.getReportTime())),
                            reportDetail.getReportAddress(), reportDetail.getMsg()};
                } else {
                    keys = new String[]{"车牌号码：", "报案时间：",
                            "出险地点："};
                    values = new String[]{reportDetail.getLicenseplate().equals("*-*") ? "新车未上牌":reportDetail.getLicenseplate(), TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(reportDetail.getReportTime())),
                            reportDetail.getReportAddress()};
                }

                // Keys and values are paired by index, so both arrays must keep the same length
                // and order.
                for (int i = 0; i < keys.length; i++) {
                    strList.add(new CommItem(keys[i], values[i]));
                }

                for (int i = 0; i < strList.size(); i++) {
                    // Each pair inflates its own row layout and appends it to the header
                    // container, so rows appear top to bottom in key order.
                    View mRootView = View.inflate(mContext, R.layout.item_report_detail, null);
                    TextView mTvValue = mRootView.findViewById(R.id.mTvValue);
                    TextView textView = mRootView.findViewById(R.id.mTvName);
                    textView.setText(strList.get(i).getName());
                    mTvValue.setText(strList.get(i).getValue());
                    viewHolder1.mLayoutDetailContienr.addView(mRootView);
                }
                isAlreadyInit = true;
            }
        } else if (obj instanceof String) {//标题
            // String entries show their text as-is.
            TitleViewHolder viewHolder1 = (TitleViewHolder) viewHolder;
            viewHolder1.tv_title.setText(obj.toString());
        }
    }

    /**
     * 提示文字内容
     *
     * @param picViewHolder
     * @param upLoadPhoto
     */
    private void setHintText(PicViewHolder picViewHolder, UpLoadPhoto upLoadPhoto) {
        // Known document types get fixed labels naming the document and its side; any other type
        // falls back to showing whether the user uploaded the photo.
        switch (upLoadPhoto.getPicType()) {
            case ReportPicType.ID_CARD_FRONT:
                picViewHolder.mTv.setText("身份证正面");
                break;
            case ReportPicType.ID_CARD_BACK:
                picViewHolder.mTv.setText("身份证背面");
                break;
            case ReportPicType.DRIVER_FRONT:
                picViewHolder.mTv.setText("驾驶证正本");
                break;
            case ReportPicType.DRIVER_BACK:
                picViewHolder.mTv.setText("驾驶证副本");
                break;
            case ReportPicType.VEHICLE_LICENSE_FRONT:
                picViewHolder.mTv.setText("行驶证正本");
                break;
            case ReportPicType.VEHICLE_LICENSE_BACK:
                picViewHolder.mTv.setText("行驶证副本");
                break;
            case ReportPicType.COMPANY_LICENSE:
                picViewHolder.mTv.setText("营业执照");
                break;
            default:
                picViewHolder.mTv.setText(upLoadPhoto.isUpLoad() ? "已上传" : "用户未上传");
                break;
        }
    }

    /**
     * 默认图标设置
     */
    private void setDefaultIcon(PicViewHolder iv, UpLoadPhoto upLoadPhoto) {
        // Resets the thumbnail to the default drawable so a recycled holder does not keep an
        // earlier image.
        iv.mIvImg.setImageResource(R.drawable.icon_default);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Receives the adapter position and the photo of a tapped thumbnail.
     */
    public interface OnImgClickListener {
        void onClick(int position, UpLoadPhoto file);
    }

    /**
     * Holds the thumbnail, its caption band and the container that onBindViewHolder resizes into a
     * square.
     */
    public static class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvImg;
        private TextView mTv;
        private View mLayoutItem;

        public PicViewHolder(View view) {
            super(view);

            mIvImg = view.findViewById(R.id.mIvImg);
            mTv = view.findViewById(R.id.mTv);
            mLayoutItem = view.findViewById(R.id.mLayoutItem);
        }
    }

    /**
     * Holds the status text and the container that receives one inflated row per label/value pair.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLayoutDetailContienr;
        private TextView mTvStatus;

        public HeaderViewHolder(View view) {
            super(view);

            mLayoutDetailContienr = view.findViewById(R.id.mLayoutDetailContienr);
            mTvStatus = view.findViewById(R.id.mTvStatus);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public TitleViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }
}
