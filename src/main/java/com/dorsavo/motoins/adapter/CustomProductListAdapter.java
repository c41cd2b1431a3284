/*
 * Binds product summaries to card rows with an image, name, description and a starting price, and
 * opens a detail screen when a card is tapped. The summary's type code picks the screen. Four
 * fixed codes each go to their own activity, and any other code opens the generic detail screen
 * with the summary's product list. The list passed to the constructor is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.dorsavo.motoins.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CustomProductSummary;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseIntroduceActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.AnnualTrailProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.Custom380ProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomCarryPassengerProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductDetailActivity;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class CustomProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity mContext;
    /**
     * Not copied: binding and getItemCount read the caller's list directly.
     */
    private List<CustomProductSummary> mList;

    public CustomProductListAdapter(FragmentActivity context, List<CustomProductSummary> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CustomProductSummary customProductSummary = mList.get(position);
        // The same default icon is passed for all three drawable arguments of the image options.
        ImageLoader.getInstance().displayImage(customProductSummary.getImg(), viewHolder.img, ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
        viewHolder.tv_name.setText(customProductSummary.getName());
        viewHolder.tv_ins_describe.setText(customProductSummary.getDescrible());
        // The minimum price is formatted by DisplayUtil.conversionYuan and gets the suffix 起, so
        // it reads as a starting-from price.
        viewHolder.tv_price.setText(DisplayUtil.conversionYuan(customProductSummary.getMinPrice(), 0) + "起");
        viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns before opening anything whenever UIUtils.isFastClick reports true.
                if (UIUtils.isFastClick()) {
                    return;
                }
                // Each branch calls equals on the type, so a summary reaching this click must have
                // a non-null type code.
                if (customProductSummary.getType().equals("AU")) {
                    AnnualTrailProductDetailActivity.startActivity(mContext, 0);
                } else if (customProductSummary.getType().equals("BK380")) {
                    Custom380ProductDetailActivity.startActivity(mContext, 0);
                } else if (customProductSummary.getType().equals("DRIVINGLIC")) {
                    DriverLicenseIntroduceActivity.startActivity(mContext);
                } else if(customProductSummary.getType().equals("HN_MOTO_BK")) {
                    // Only this route passes the type code on to the next screen; the others pass
                    // a fixed 0 or nothing.
                    CustomCarryPassengerProductDetailActivity.startActivity(mContext,0,customProductSummary.getType());
                }else {
                    // The fallback for every unmatched type code; it receives the summary's
                    // products instead of a type.
                    CustomProductDetailActivity.startActivity(mContext, customProductSummary.getProducts());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Views are looked up once per holder, so binding only sets values on them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tv_name;
        private TextView tv_ins_describe;
        private TextView tv_price;
        private View layout_item;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_ins_name);
            tv_ins_describe = (TextView) itemView.findViewById(R.id.tv_ins_describe);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            layout_item = itemView.findViewById(R.id.layout_item);
        }

    }

}
