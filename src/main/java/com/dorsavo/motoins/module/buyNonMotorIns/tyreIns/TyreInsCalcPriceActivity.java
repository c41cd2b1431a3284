/*
 * Collects the inputs for a tyre insurance quote, asks the server for the premium and hands
 * everything to the order confirmation screen. getData first loads the option lists (brands,
 * rescue services, years) into mConfig. When an "order_id" extra is present, getOrderInfo then
 * copies that order's values into the fields and labels before the content shows. Amount edits and
 * the rescue and year pickers clear the quote through onInputChanged, so onNext refuses to
 * continue until a fresh price has been fetched. The screen finishes itself when
 * "event_bus_finish" arrives.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.TyreInsConfig;
import com.dorsavo.motoins.bean.TyreInsConfirmInfoBean;
import com.dorsavo.motoins.bean.TyreInsDetail;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.brandpick.TyreBrandActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 轮胎保障保费试算：选择轮胎品牌、保额、救援服务、保障年限和起期，计算保费后进入填写订单
 * TyreInsConfirmInfoActivity。extra "order_id" 存在时接着填写这张未完成的订单。
 */
public class TyreInsCalcPriceActivity extends SwipeBackActivity {
    private LoadView mLoadView;
    /**
     * mTvPrice shows the last quote with a "¥" prefix and is blanked whenever the quote is
     * cleared.
     */
    private TextView mTvBrand, mTvHumanRescue, mTvMotoRescue, mTvYears, mTvStartDate, mTvPrice;
    private EditText mEtTyreValue;
    /**
     * Set by getData before the content view is shown; the pickers and getOrderInfo read their
     * option lists from it.
     */
    private TyreInsConfig mConfig;
    /**
     * Set only when an unfinished order is resumed, and passed as is to the confirm screen; for a
     * new quote it stays null.
     */
    private TyreInsDetail mTyreInsDetail;
    private String mOrderId;
    /**
     * Set from the brand picker's result, or from a resumed order whose brand type matches a
     * config entry.
     */
    private TyreInsConfig.TyreTypesBean mBrand;
    /**
     * Boxed so that null means "not chosen yet", which checkInput tests; each holds the option's
     * value, not its display text.
     */
    private Integer mHumanRescue, mMotoRescue, mYears;
    /**
     * Start time in milliseconds: 0 until picked or restored, and onNext requires it to be
     * positive.
     */
    private long mStartDate;
    /**
     * Last quote as text; null means no valid quote, which onInputChanged restores after any
     * change to the price inputs.
     */
    private String mTotalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_ins_calc_price);
        mOrderId = getIntent().getStringExtra("order_id");
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("保费试算", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mLoadView = findViewById(R.id.load_view);
        // LoadView switches between loading, failure and this content layout; retry reruns getData
        // from the start, config included.
        mLoadView.setContentView(findViewById(R.id.layout_content));
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        mTvBrand = findViewById(R.id.tv_brand);
        mEtTyreValue = findViewById(R.id.et_tyre_value);
        mTvHumanRescue = findViewById(R.id.tv_human_rescue);
        mTvMotoRescue = findViewById(R.id.tv_moto_rescue);
        mTvYears = findViewById(R.id.tv_years);
        mTvStartDate = findViewById(R.id.tv_start_date);
        mTvPrice = findViewById(R.id.tv_price);
        setListener();
        getData();
    }

    private void setListener() {
        mEtTyreValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including the setText in getOrderInfo, and each one drops
                // the current quote.
                onInputChanged();
            }
        });
        mTvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIUtils.isFastClick()) {
                    // The chosen brand comes back in onActivityResult under
                    // TyreBrandActivity.REQUEST_CODE_PICK_TYRE_BRAND.
                    TyreBrandActivity.startActivityForResult(mActivity, mConfig.getTyreTypes());
                }
            }
        });
        mTvHumanRescue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TyreInsConfig.HumanRescueTypesBean> list = mConfig.getHumanRescueTypes();
                // A null list gives an empty array, so the dialog opens with no items instead of
                // failing while the labels are built.
                String[] items = new String[list == null ? 0 : list.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = list.get(i).getDisplayStr();
                }
                DialogUtil.showSimpleChooseDialog(mActivity, items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which indexes both items and list, and they share an order because items
                        // was built from list.
                        mHumanRescue = list.get(which).getValue();
                        mTvHumanRescue.setText(items[which]);
                        onInputChanged();
                    }
                });
            }
        });
        mTvMotoRescue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TyreInsConfig.MotoResuceTypesBean> list = mConfig.getMotoResuceTypes();
                String[] items = new String[list == null ? 0 : list.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = list.get(i).getDisplayStr();
                }
                DialogUtil.showSimpleChooseDialog(mActivity, items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mMotoRescue = list.get(which).getValue();
                        mTvMotoRescue.setText(items[which]);
                        onInputChanged();
                    }
                });
            }
        });
        mTvYears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TyreInsConfig.YearsBean> list = mConfig.getYears();
                String[] items = new String[list == null ? 0 : list.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = list.get(i).getDisplayStr();
                }
                DialogUtil.showSimpleChooseDialog(mActivity, items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mYears = list.get(which).getValue();
                        mTvYears.setText(items[which]);
                        onInputChanged();
                    }
                });
            }
        });
        mTvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at the current start date; a pick stores milliseconds and shows them as
                // yyyy-MM-dd. The quote is kept because the price request does not send the start
                // date.
                DialogUtil.showDatePickDialog(mActivity, mStartDate, TimeUtil.getTodayDate(), -1L, new OnPickDateListener() {
                    @Override
                    public void onPick(long time) {
                        mStartDate = time;
                        mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(time)));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        findViewById(R.id.tv_calc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIUtils.isFastClick()) {
                    httpRequestPrice();
                }
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIUtils.isFastClick()) {
                    onNext();
                }
            }
        });
    }

    private void getData() {
        mLoadView.showLoading();
        // The config always loads first because getOrderInfo maps stored values onto its display
        // texts and brand entries.
        UserRetrofitUtil.getTyreBrand(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                mConfig = (TyreInsConfig) result;
                // A new quote shows content at once; a resumed order waits until its values are
                // filled in.
                if (TextUtils.isEmpty(mOrderId)) {
                    mLoadView.showContent();
                } else {
                    getOrderInfo();
                }
            }

            @Override
            public void onError(String msg) {
                mLoadView.showFail(msg);
            }
        });
    }

    /**
     * An unfinished order fills in its earlier choices.
     */
    private void getOrderInfo() {
        // mOrderId must be a decimal integer string here, or parseInt throws
        // NumberFormatException.
        UserRetrofitUtil.getTyreInsuranceOrderInfo(Integer.parseInt(mOrderId), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                mTyreInsDetail = (TyreInsDetail) result;
                // This setText fires the text watcher and clears mTotalPrice, so a resumed order
                // also needs a fresh quote.
                mEtTyreValue.setText(String.valueOf(mTyreInsDetail.getTyreValue()));
                mHumanRescue = mTyreInsDetail.getHumanRescueTypes();
                mMotoRescue = mTyreInsDetail.getMotoResuceTypes();
                mYears = mTyreInsDetail.getYears();
                // Raw values are shown first, and the loops below replace them with display text
                // where a config entry matches; a value with no matching entry stays on screen as
                // its number.
                mTvHumanRescue.setText(String.valueOf(mHumanRescue));
                mTvMotoRescue.setText(String.valueOf(mMotoRescue));
                mTvYears.setText(String.valueOf(mYears));
                if (mConfig.getHumanRescueTypes() != null) {
                    for (TyreInsConfig.HumanRescueTypesBean type : mConfig.getHumanRescueTypes()) {
                        // Both sides go through String.valueOf, so the match is on text form; with
                        // duplicate values the loop does not stop and the last match sets the
                        // label.
                        if (String.valueOf(type.getValue()).equals(String.valueOf(mHumanRescue))) {
                            mTvHumanRescue.setText(type.getDisplayStr());
                        }
                    }
                }
                if (mConfig.getMotoResuceTypes() != null) {
                    for (TyreInsConfig.MotoResuceTypesBean type : mConfig.getMotoResuceTypes()) {
                        if (String.valueOf(type.getValue()).equals(String.valueOf(mMotoRescue))) {
                            mTvMotoRescue.setText(type.getDisplayStr());
                        }
                    }
                }
                if (mConfig.getYears() != null) {
                    for (TyreInsConfig.YearsBean type : mConfig.getYears()) {
                        if (String.valueOf(type.getValue()).equals(String.valueOf(mYears))) {
                            mTvYears.setText(type.getDisplayStr());
                        }
                    }
                }
                // A stored start date of 0 or less counts as unset and leaves mStartDate at 0.
                if (mTyreInsDetail.getStartDate() > 0) {
                    mStartDate = mTyreInsDetail.getStartDate();
                    mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mStartDate)));
                }
                if (mConfig.getTyreTypes() != null) {
                    for (TyreInsConfig.TyreTypesBean brand : mConfig.getTyreTypes()) {
                        // The order's brand type is compared as text with each entry's
                        // getBrandType; as in the loops above, the last matching entry wins.
                        if (String.valueOf(mTyreInsDetail.getTyreBrandType()).equals(brand.getBrandType())) {
                            mBrand = brand;
                            mTvBrand.setText(brand.getBrandName());
                        }
                    }
                }
                mLoadView.showContent();
            }

            @Override
            public void onError(String msg) {
                mLoadView.showFail(msg);
            }
        });
    }

    /** A changed choice needs a new price before going on. */
    private void onInputChanged() {
        // Called from the text watcher and from the rescue and year pickers.
        mTotalPrice = null;
        mTvPrice.setText("");
    }

    private String checkInput() {
        // Checks run in screen order and only the first failure is reported. The start date is
        // left to onNext because pricing does not use it.
        if (mBrand == null) {
            return "请选择轮胎品牌";
        } else if (TextUtils.isEmpty(mEtTyreValue.getText().toString().trim())) {
            return "请输入轮胎保额";
        } else if (mHumanRescue == null || mMotoRescue == null) {
            return "请选择救援服务";
        } else if (mYears == null) {
            return "请选择保障年限";
        }
        return null;
    }

    private void httpRequestPrice() {
        String error = checkInput();
        if (error != null) {
            showToast(error);
            return;
        }
        int tyreValue;
        try {
            // checkInput only rejects blank text, so input such as "12.5", or a number beyond int
            // range, is turned away here with a toast.
            tyreValue = Integer.parseInt(mEtTyreValue.getText().toString().trim());
        } catch (NumberFormatException e) {
            showToast("请输入正确的轮胎保额");
            return;
        }
        // Both callbacks dismiss this progress dialog before updating the screen or showing the
        // error.
        showDialog();
        UserRetrofitUtil.getTyreInsurancePrice(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity),
                tyreValue, mHumanRescue, mMotoRescue, mYears, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissDialog();
                        // The reply is turned into text with String.valueOf and kept exactly as
                        // received; onNext passes that same text on as the total price.
                        mTotalPrice = String.valueOf(result);
                        mTvPrice.setText("¥" + mTotalPrice);
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        showToast(msg);
                    }
                });
    }

    private void onNext() {
        String error = checkInput();
        if (error != null) {
            showToast(error);
            return;
        }
        // Field checks come first, then the date, then the quote, so the toast always names the
        // earliest missing step.
        if (mStartDate <= 0) {
            showToast("请选择保险起期");
            return;
        }
        if (mTotalPrice == null) {
            showToast("请先计算保费");
            return;
        }
        String tyreValue = mEtTyreValue.getText().toString().trim();
        TyreInsConfirmInfoBean infoBean = new TyreInsConfirmInfoBean();
        // "-1" is sent in place of an order id when none was passed in.
        infoBean.setOrderId(TextUtils.isEmpty(mOrderId) ? "-1" : mOrderId);
        infoBean.setBrandType(mBrand.getBrandType());
        infoBean.setBrandName(mBrand.getBrandName());
        // the amount insured is the two tyres' together: each tyre holds half of it
        String eachTyre = new BigDecimal(tyreValue).divide(BigDecimal.valueOf(2)).stripTrailingZeros().toPlainString();
        infoBean.setTyreValue(tyreValue);
        infoBean.setFrontTyreValue(eachTyre);
        infoBean.setBackTyreValue(eachTyre);
        // Both rescue values travel as one comma-joined string; for example, 1 and 2 give "1,2".
        infoBean.setRescues(mHumanRescue + "," + mMotoRescue);
        infoBean.setYearValue(String.valueOf(mYears));
        infoBean.setStartDate(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mStartDate)));
        infoBean.setTotalPrice(mTotalPrice);
        infoBean.setTyreInsDetail(mTyreInsDetail);
        TyreInsConfirmInfoActivity.startActivity(mActivity, infoBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TyreBrandActivity.REQUEST_CODE_PICK_TYRE_BRAND && resultCode == RESULT_OK && data != null) {
            // The picker returns the bean as a Serializable extra named "brand"; the label is only
            // updated when one came back.
            mBrand = (TyreInsConfig.TyreTypesBean) data.getSerializableExtra("brand");
            if (mBrand != null) {
                mTvBrand.setText(mBrand.getBrandName());
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The same event that TeamYwOrderPayActivity posts on a confirmed payment closes this
        // screen.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
