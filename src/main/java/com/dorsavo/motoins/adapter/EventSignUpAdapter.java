/*
 * Binds sign-up attendee records to rows of a BaseQuickAdapter list, showing each attendee's head
 * picture, name, a masked ID card line and a description view. The adapter keeps its own list
 * reference, mList, next to the base adapter's data. setList replaces that reference and addList
 * appends to it. Each then hands the list to the base class and redraws every row.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.EventSignUpInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;

import java.util.ArrayList;
import java.util.List;

public class EventSignUpAdapter extends BaseQuickAdapter<EventSignUpInfo, BaseViewHolder> {
	
	private Context         mContext;
	private List<EventSignUpInfo> mList;
	
	public EventSignUpAdapter(Context context) {
		super(R.layout.adapter_event_sign_up_person);
		mContext = context;
		mList = new ArrayList<>();
	}
	
	/**
	 * A null argument becomes an empty list, so getList and later addList calls never see null.
	 * After this, mList is the caller's own list object, so a later addList grows that same list.
	 */
	public void setList(List<EventSignUpInfo> data) {
		if (data == null) {
			data = new ArrayList<>();
		}
		mList = data;
		super.setList(data);
		notifyDataSetChanged();
	}
	
	/**
	 * A null argument appends nothing, but the base data is still reset to mList and all rows are
	 * refreshed.
	 */
	public void addList(List<EventSignUpInfo> data) {
		if (data != null) {
			mList.addAll(data);
		}
		super.setList(mList);
		notifyDataSetChanged();
	}
	
	public List<EventSignUpInfo> getList() {
		return mList;
	}
	
	@Override
	protected void convert(BaseViewHolder helper, EventSignUpInfo item) {
		ImageView imageView = helper.getView(R.id.iv_head);
		// The head picture prefix depends on its value. One starting with "http" is used as is.
		// One containing "insurance" gets the domain name from NetWorkConstant. Anything else,
		// such as "/upload/a.jpg", gets RIDE_DIARY_IMG_BASE in front.
		if (item.getAttendeeHeadPic().startsWith("http")) {
			ImageUtils.showImageInRecyclerView(imageView, item.getAttendeeHeadPic(), ImageUtils.getOptions(
					R.drawable.icon_ride_diary_head_default,
					R.drawable.icon_ride_diary_head_default,
					R.drawable.icon_ride_diary_head_default));
		} else if (item.getAttendeeHeadPic().contains("insurance")) {
			ImageUtils.showImageInRecyclerView(imageView, NetWorkConstant.getDomainName() + item.getAttendeeHeadPic(), ImageUtils.getOptions(
					R.drawable.icon_ride_diary_head_default,
					R.drawable.icon_ride_diary_head_default,
					R.drawable.icon_ride_diary_head_default));
		} else {
			ImageUtils.showImageInRecyclerView(imageView, ConstantKey.RIDE_DIARY_IMG_BASE + item.getAttendeeHeadPic(), ImageUtils.getOptions(
					R.drawable.icon_ride_diary_head_default,
					R.drawable.icon_ride_diary_head_default,
					R.drawable.icon_ride_diary_head_default));
		}
		
		helper.setText(R.id.tv_person_name, item.getAttendeeName());
		helper.setText(R.id.tv_person_idcard, String.format(mContext.getResources().getString(R.string.txt_event_sign_up_person_idcard),
				Util.maskIdCard(item.getAttendeeIdcard())));
		// tv_des is hidden when the under-18 name is empty and shown otherwise, so recycled rows
		// are always reset.
		helper.setGone(R.id.tv_des, TextUtils.isEmpty(item.getUn18Name()));
	}
}
