/*
 * Shows a mixed list in one RecyclerView: CommItem rows as label/value pairs, String rows as
 * section titles, and SalesInfo rows as clickable sales cards. getItemViewType picks a type code
 * from each element's runtime class, onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder tests the class again to cast the holder and fill it. The list is kept by
 * reference, so the caller's later edits show only after a notify call. Taps on sales cards go to
 * the listener given to the constructor, which may be null.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.SalesInfo;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class AchievementInfoAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder. Any other element class gets 0
     * and no holder, so the list should hold only these three classes.
     */
    private static final int BASE_INFO = 1;
    private static final int TITLE = 2;
    private static final int SALES_INFO = 3;
    private Context mContext;
    private List<Object> mList;
    private OnSalesClickListener mOnSalesClickListener;

   public AchievementInfoAdapter(Context context,List<Object> list,OnSalesClickListener onSalesClickListener){
        this.mContext=context;
        this.mList=list;
        this.mOnSalesClickListener=onSalesClickListener;
    }

    /**
     * Receives the SalesInfo of the tapped card.
     */
    public interface OnSalesClickListener{
        void onClick(SalesInfo sales);
    }

    @Override
    public int getItemViewType(int position) {
        // The three classes are distinct, so each element matches at most one branch.
        if(mList.get(position) instanceof CommItem){
            return BASE_INFO;
        }else if(mList.get(position) instanceof String){
            return TITLE;
        }else if(mList.get(position) instanceof SalesInfo){
            return SALES_INFO;
        }else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BASE_INFO) {
            return new BaseInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement, parent, false));
        }else if(viewType == TITLE){
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_title_textview, parent, false));
        }else if(viewType == SALES_INFO){
            return new SalesInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_info, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on getItemViewType having given this position the matching type. The
        // list must not change without a notify, or a holder of another kind may reach this cast.
        if(mList.get(position) instanceof CommItem){
            final BaseInfoViewHolder itemHolder = (BaseInfoViewHolder)holder;
            final CommItem merchant = (CommItem) mList.get(position);
            // The name gets a full-width colon appended, so name "X" shows as "X：".
            itemHolder.tv_title.setText(merchant.getName()+"：");
            itemHolder.tv_value.setText(merchant.getValue());
        }else if(mList.get(position) instanceof String){
            ((TitleViewHolder)holder).textView.setText(mList.get(position).toString());
        }
        if(mList.get(position) instanceof SalesInfo){
            final SalesInfoViewHolder itemHolder = (SalesInfoViewHolder)holder;
            final SalesInfo salesInfo = (SalesInfo) mList.get(position);
           // A null or empty name is replaced by a fixed placeholder text.
           itemHolder.tv_name.setText(TextUtils.isEmpty(salesInfo.getName())?"暂无名字":salesInfo.getName());
           // The premium is formatted by DisplayUtil, with 2 passed as the second argument.
           itemHolder.tv_total_fee.setText(DisplayUtil.conversionYuanOrMillon(salesInfo.getTotalPremium(),2));
           itemHolder.tv_amount.setText(salesInfo.getOrdersAmount()+"个");
           // Both labels are fixed texts, set again on every bind.
           itemHolder.tv_title_1.setText("当月总保费：");
           itemHolder.tv_title_2.setText("当月出单总数：");
            // A new listener is set on each bind so that it captures this position's SalesInfo. A
            // recycled holder therefore never reports an old item.
            itemHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When UIUtils.isFastClick returns true, the tap is dropped before the
                    // listener is reached.
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    if(mOnSalesClickListener!=null){
                        mOnSalesClickListener.onClick(salesInfo);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Counts every element, including title rows.
        return mList.size();
    }

    /**
     * Holder for CommItem rows. Both TextViews are looked up once here and reused on every rebind.
     */
    public static class BaseInfoViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title,tv_value;
        public BaseInfoViewHolder(View view){
            super(view);
            tv_title=view.findViewById(R.id.tv_title);
            tv_value=view.findViewById(R.id.tv_value);
        }
    }

    /**
     * Holder for SalesInfo cards. item is the clickable container, and the two title views get
     * their labels at bind time.
     */
    public static class SalesInfoViewHolder extends RecyclerView.ViewHolder{
        private View item;
        private TextView tv_name,tv_total_fee,tv_amount,tv_title_1,tv_title_2;
        public SalesInfoViewHolder(View view){
            super(view);
            item=view.findViewById(R.id.item);
            tv_name=view.findViewById(R.id.tv_name);
            tv_total_fee=view.findViewById(R.id.tv_total_fee);
            tv_amount=view.findViewById(R.id.tv_amount);
            tv_title_1=view.findViewById(R.id.tv_title_1);
            tv_title_2=view.findViewById(R.id.tv_title_2);

        }
    }

    /**
     * Holder for title rows, whose text is the String element itself.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        public TitleViewHolder(View view){
            super(view);
            textView=view.findViewById(R.id.textView);
        }
    }
}
