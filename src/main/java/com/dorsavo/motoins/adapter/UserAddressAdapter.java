/*
 * Lists a user's saved addresses, with a star marking the default one and optional per-row
 * controls to set default, edit or delete. Setting the default goes through AddressModel with the
 * user id read at construction, showing a shared loading dialog; only after the server succeeds
 * are the local flags rewritten and the list redrawn. Editing opens ModifyAddressActivity
 * directly, while delete and plain row taps are left to an OnChooseAddressListener. setEditMode
 * switches every row's controls on or off at once.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.model.AddressModel;
import com.dorsavo.motoins.module.me.addressManage.ModifyAddressActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class UserAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity mContext;
    private List<UserAddress> mList;
    private boolean isEditMode = false;
    private AddressModel mAddressModel;
    /**
     * Read once in the constructor and sent with every set-default request.
     */
    private int userId;
    /**
     * One loading dialog shared by all rows; it is shown before each request and dismissed in both
     * callbacks.
     */
    private Dialog mDialog;

    public UserAddressAdapter(FragmentActivity context, List<UserAddress> list, AddressModel addressModel, boolean isEditMode) {
        mContext = context;
        mList = list;
        this.isEditMode = isEditMode;
        mAddressModel = addressModel;
        mDialog = DialogUtil.getDialog(mContext);
        userId = CommonUtils.getUserId(context);
    }

    /**
     * Used without a null check when a row or delete button is tapped, so it must be set before
     * the list can be tapped.
     */
    private OnChooseAddressListener mOnClickAddressListener;

    public void setOnClickAddressListener(OnChooseAddressListener onClickAddressListener) {
        mOnClickAddressListener = onClickAddressListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final UserAddress userAddress = mList.get(position);
        viewHolder.mTvName.setText(userAddress.getRecieverName());
        viewHolder.mTvPhone.setText(userAddress.getPhone());
        viewHolder.mTvAddress.setText(userAddress.getAddress());
        // Only an isDefault value of 1 shows the full star; any other value shows the empty one.
        viewHolder.mIvIsDefault.setImageResource(userAddress.getIsDefault() == 1 ? R.drawable.icon_star_full : R.drawable.icon_star_empty);
        // The set-default, edit and delete controls sit inside this layout and are hidden together
        // outside edit mode.
        viewHolder.mLayoutEditMode.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) return;
                if (v == viewHolder.mLayoutSetDefault) {
                    setDefault(position, userAddress.getOid());
                } else if (v == viewHolder.mLayoutEdit) {
                    ModifyAddressActivity.startActivity(mContext, userAddress);
                } else if (v == viewHolder.mLayoutDelete) {
                    // The adapter does not remove the row; the listener must change the list and
                    // notify.
                    mOnClickAddressListener.onDelete(position, userAddress);
                } else if (v == viewHolder.mLayoutItem) {
                    mOnClickAddressListener.onClickItem(userAddress);
                }

            }
        };

        // Every row action goes through the one listener, which tells them apart by the view.
        viewHolder.mLayoutSetDefault.setOnClickListener(onClickListener);
        viewHolder.mLayoutEdit.setOnClickListener(onClickListener);
        viewHolder.mLayoutDelete.setOnClickListener(onClickListener);
        viewHolder.mLayoutItem.setOnClickListener(onClickListener);

    }

    /**
     * Only changes local state after the server succeeds, so a failed request leaves the stars as
     * they were.
     */
    private void setDefault(final int position, long addressId) {
        mDialog.show();
        mAddressModel.setDefaultAddress(addressId, userId, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                // Clears every flag first so at most one address is default, then marks the chosen
                // position; e.g. default moving from row 0 to row 2 sets row 0 to 0 and row 2 to
                // 1.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setIsDefault(0);
                }
                mList.get(position).setIsDefault(1);
                // A full refresh redraws both the old and the new default row.
                notifyDataSetChanged();
                mDialog.dismiss();
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showToastShort(mContext, errMsg);
                mDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName, mTvPhone, mTvAddress;
        private ImageView mIvIsDefault;
        private View mLayoutSetDefault, mLayoutEdit, mLayoutDelete, mLayoutEditMode, mLayoutItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.mTvName);
            mTvPhone = itemView.findViewById(R.id.mTvPhone);
            mTvAddress = itemView.findViewById(R.id.mTvAddress);
            mIvIsDefault = itemView.findViewById(R.id.mIvIsDefault);
            mLayoutSetDefault = itemView.findViewById(R.id.mLayoutSetDefault);
            mLayoutEdit = itemView.findViewById(R.id.mLayoutEdit);
            mLayoutDelete = itemView.findViewById(R.id.mLayoutDelete);
            mLayoutEditMode = itemView.findViewById(R.id.mLayoutEditMode);
            mLayoutItem = itemView.findViewById(R.id.mLayoutItem);
        }
    }

    /**
     * Rebinds every row so the edit controls' visibility follows the new mode.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for a row tap, e.g. choosing an address, and for a delete request with its
     * position.
     */
    public interface OnChooseAddressListener {
        void onClickItem(UserAddress userAddress);

        void onDelete(int position, UserAddress userAddress);
    }
}
