/*
 * Shows a report-upload form as one scrolling list: a header row with an editable location, square
 * picture tiles for each UpLoadPhoto, and plain title rows for anything else. Position 0 always
 * gets the header layout, but binding picks its branch by the item's class, so the first list
 * element is expected to be an AddressBean. Typed text is written straight back into that
 * AddressBean, so the caller reads the address from its own list. Taps on a tile or on the
 * location icon are handed to the two listeners given to the constructor, and the adapter itself
 * never changes the list.
 */
package com.dorsavo.motoins.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AddressBean;
import com.dorsavo.motoins.bean.UpLoadPhoto;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.ReportPicType;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

/**
 * Raw adapter type, so every holder it receives is cast back to the concrete holder class that
 * matches the bound item.
 */
public class UpLoadReportAdapter extends RecyclerView.Adapter {
    private FragmentActivity mContext;
    private List<Object> mList;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; header is
     * 2 even though it sits at position 0.
     */
    private final int VIEW_TYPE_TITLE = 0;
    private final int VIEW_TYPE_PIC = 1;
    private final int VIEW_TYPE_HEADER = 2;
    private int mItemSize;
    private OnImgClickListener mOnImgClickListener;
    private OnLocationClickListener mOnLocationClickListener;

    public UpLoadReportAdapter(FragmentActivity context, List<Object> list, OnImgClickListener onImgClickListener, OnLocationClickListener onLocationClickListener) {
        mContext = context;
        mList = list;
        mOnImgClickListener = onImgClickListener;
        mOnLocationClickListener = onLocationClickListener;
        // Integer division of the screen width in pixels, e.g. 1080 gives a 360-pixel tile, and
        // the remainder is dropped.
        mItemSize = UIUtils.getScreenWidth(context) / 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is chosen by position alone, before the item's class is checked.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // Any non-photo item past position 0 becomes a title row.
        if (mList.get(position) instanceof UpLoadPhoto) {
            return VIEW_TYPE_PIC;
        } else {
            return VIEW_TYPE_TITLE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_PIC) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_up_load_report_pic, parent, false);
            holder = new PicViewHolder(view);
        } else if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_up_load_report, parent, false);
            holder = new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_report_title, parent, false);
            holder = new TitleViewHolder(view);
        }
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Branches on the item's class, not on the holder's view type, so the item at each
        // position must match the layout chosen by getItemViewType.
        Object object = mList.get(position);
        if (object instanceof UpLoadPhoto) {
            final PicViewHolder viewHolder = (PicViewHolder) holder;
            final UpLoadPhoto upLoadPhoto = (UpLoadPhoto) object;
            // With neither a local file nor a server URL the tile shows a per-type placeholder on
            // a gray label strip; otherwise the image loads and the strip turns green.
            if (TextUtils.isEmpty(upLoadPhoto.getPicLocalPath()) && TextUtils.isEmpty(upLoadPhoto.getPicUrl())) {
                setDefaultIcon(viewHolder, upLoadPhoto);
                viewHolder.mTv.setBackgroundResource(R.color.transparent_gray);
            } else {
                if (TextUtils.isEmpty(upLoadPhoto.getPicLocalPath())) {
                    ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + upLoadPhoto.getPicUrl(), viewHolder.mIvImg, ImageUtils.getSmallImageOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
                } else {
                    ImageLoader.getInstance().displayImage("file://" + upLoadPhoto.getPicLocalPath(), viewHolder.mIvImg, ImageUtils.getSmallImageOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
                }
                viewHolder.mTv.setBackgroundResource(R.color.transparent_green_color);
            }
            setHintText(viewHolder, upLoadPhoto);
            viewHolder.mIvImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click that UIUtils.isFastClick reports as too quick is dropped before
                    // reaching the listener.
                    if (UIUtils.isFastClick()) return;
                    // Passes the position captured when this holder was bound.
                    mOnImgClickListener.onClick(position, upLoadPhoto);
                }
            });
            // Forces the tile square at one third of the screen width on each bind.
            int itemSize = UIUtils.getScreenWidth(mContext) / 3;
            UIUtils.setViewSize(viewHolder.mLayoutItem, itemSize, itemSize);
        } else if (object instanceof AddressBean) {
            final AddressBean addressBean = (AddressBean) object;
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The previous watcher must come off first, or the setText below would fire it and
            // overwrite the address of whatever bean this recycled holder showed before, and
            // watchers would pile up on the field.
            if (headerViewHolder.mTextWatcher != null) {
                headerViewHolder.mEtLocation.removeTextChangedListener(headerViewHolder.mTextWatcher);
            }
            // A null or empty address clears the field instead of keeping recycled text.
            if (!TextUtils.isEmpty(addressBean.getAddress())) {
                headerViewHolder.mEtLocation.setText(addressBean.getAddress());
            } else {
                headerViewHolder.mEtLocation.setText("");
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit stores the whole current text, so the bean always matches what is
                    // on screen.
                    addressBean.setAddress(s.toString());
                }
            };
            headerViewHolder.mEtLocation.addTextChangedListener(textWatcher);
            // Kept on the holder so the next bind can detach it.
            headerViewHolder.mTextWatcher = textWatcher;

            headerViewHolder.mIvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets no arguments; it is expected to fill in the address
                    // itself.
                    mOnLocationClickListener.onClick();
                }
            });
        } else {
            // Title rows display the item's toString, so strings can be put in the list directly.
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            viewHolder.tv_title.setText(object.toString());
        }
    }

    /**
     * Known document types get a fixed label; any other type shows an uploaded or choose prompt
     * from isUpLoad.
     */
    private void setHintText(PicViewHolder holder, UpLoadPhoto upLoadPhoto) {
        switch (upLoadPhoto.getPicType()) {
            case ReportPicType.ID_CARD_FRONT:
                holder.mTv.setText("身份证正面");
                break;
            case ReportPicType.ID_CARD_BACK:
                holder.mTv.setText("身份证背面");
                break;
            case ReportPicType.DRIVER_FRONT:
                holder.mTv.setText("驾驶证正本");
                break;
            case ReportPicType.DRIVER_BACK:
                holder.mTv.setText("驾驶证副本");
                break;
            case ReportPicType.VEHICLE_LICENSE_FRONT:
                holder.mTv.setText("行驶证正本");
                break;
            case ReportPicType.VEHICLE_LICENSE_BACK:
                holder.mTv.setText("行驶证副本");
                break;
            case ReportPicType.COMPANY_LICENSE:
                holder.mTv.setText("营业执照");
                break;
            default:
                holder.mTv.setText(upLoadPhoto.isUpLoad() ? "已上传" : "请选择");
                break;
        }
    }

    /**
     * Front and back of the same document share one placeholder icon; unknown types show the
     * generic add-picture icon.
     */
    private void setDefaultIcon(PicViewHolder holder, UpLoadPhoto upLoadPhoto) {
        switch (upLoadPhoto.getPicType()) {
            case ReportPicType.ID_CARD_FRONT:
                holder.mIvImg.setImageResource(R.drawable.icon_square_id_card);
                break;
            case ReportPicType.ID_CARD_BACK:
                holder.mIvImg.setImageResource(R.drawable.icon_square_id_card);
                break;
            case ReportPicType.DRIVER_FRONT:
                holder.mIvImg.setImageResource(R.drawable.icon_square_drive_license);
                break;
            case ReportPicType.DRIVER_BACK:
                holder.mIvImg.setImageResource(R.drawable.icon_square_drive_license);
                break;
            case ReportPicType.VEHICLE_LICENSE_FRONT:
                holder.mIvImg.setImageResource(R.drawable.icon_square_vehicle_license);
                break;
            case ReportPicType.VEHICLE_LICENSE_BACK:
                holder.mIvImg.setImageResource(R.drawable.icon_square_vehicle_license);
                break;
            case ReportPicType.COMPANY_LICENSE:
                holder.mIvImg.setImageResource(R.drawable.icon_square_company_license);
                break;
            default:
                holder.mIvImg.setImageResource(R.drawable.icon_add_pic);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the header at position 0.
        return mList.size();
    }

    /**
     * Holds one picture tile: the image, its label strip and the outer layout that gets resized.
     */
    public static class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvImg;
        private TextView mTv;
        private View mLayoutItem;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvImg = itemView.findViewById(R.id.mIvImg);
            mTv = itemView.findViewById(R.id.mTv);
            mLayoutItem = itemView.findViewById(R.id.mLayoutItem);
        }
    }

    /**
     * Holds the location row; mTextWatcher stays null until the first bind attaches one.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private EditText mEtLocation;
        private ImageView mIvLocation;
        private TextWatcher mTextWatcher;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            mEtLocation = itemView.findViewById(R.id.mEtLocation);
            mIvLocation = itemView.findViewById(R.id.mIvLocation);
        }
    }

    /**
     * Holds the single text view of a section title row.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the tapped tile's adapter position and its photo item.
     */
    public interface OnImgClickListener {
        void onClick(int position, UpLoadPhoto upLoadPhoto);
    }

    /**
     * Called when the header's location icon is tapped.
     */
    public interface OnLocationClickListener {
        void onClick();
    }
}
