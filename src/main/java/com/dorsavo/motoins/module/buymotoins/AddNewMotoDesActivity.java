/*
 * Shows a screen of instructions for adding a new vehicle model. It inflates a view-binding
 * layout, turns off the service icon of the swipe-back base screen, and sets up a title bar whose
 * back arrow closes the screen.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.os.Bundle;
import android.view.View;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.databinding.ActivityAddNewMotoOptionDesBinding;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class AddNewMotoDesActivity extends SwipeBackActivity {
	
	private ActivityAddNewMotoOptionDesBinding mBinding;
	TitleBar mTitleBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityAddNewMotoOptionDesBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());

		super.setShowServiceIcon(false);
		
		initActionBar();
	}

	private void initActionBar() {
		mBinding.mTitleBar.initTitleBarInfo("新增车型操作说明", R.drawable.arrow_left, -1, "", "");
		mBinding.mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View v) {
				// The left arrow only finishes this activity, which returns to the screen that
				// started it. The right button has an empty handler, so tapping it does nothing.
				finish();
			}

			@Override
			public void onRightButtonClick(View v) {

			}
		});
	}

}
