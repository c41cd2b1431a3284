/*
 * Screen for entering a new motorcycle model: brand, model name, displacement in CC or power in W,
 * purchase price, seat count and tyre count. onCreate reads the intent extras, sets up the views
 * and listeners, and, when no brand was passed in, fetches the brand list to preselect the brand
 * named 其他品牌. confirm checks the inputs in a fixed order, stopping at the first failure with a
 * toast or dialog, then submits through MotoModel.addMotoType. On success it returns the created
 * item and the brand to the caller with RESULT_OK and closes. A brand chosen elsewhere comes back
 * through onActivityResult and replaces the current one.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.databinding.ActivityAddNewMotoBinding;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.model.MotoModel;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class AddNewMotoActivity extends SwipeBackActivity {
    private ActivityAddNewMotoBinding     mBinding;
    RadioButton                           mRbSeat1, mRbSeat2, mRbSeat3;
    /**
     * Performs the add-model request in confirm.
     */
    private MotoModel                     mMotoModel;
    //来源 common / manager
    private String                        source;
    public static final String SOURCE_COMMON = "common";
    public static final String SOURCE_MANAGER = "manager";

    /**
     * Vehicle type code from the "exhaust" extra, 0 when absent; confirm only checks the entered
     * value against it when it is above 0.
     */
    private int mExhaust;
    /**
     * Selected brand. It comes from the intent, the brand-list fetch or onActivityResult, and
     * stays null if none of these supplies one, which makes confirm refuse to submit.
     */
    private MotoModelItem mBrandItem;

    /**
     * One listener serves three views; isFastClick drops rapid repeat taps before the id is
     * examined.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (UIUtils.isFastClick()) return;
            int id = view.getId();
            if (id != R.id.mLayoutPickMotoModel) {
                if (id == R.id.mTvConfirm) {
                    confirm();
                } else if (id == R.id.iv_help) {
                    PictureBrowserActivity.startActivity(mActivity, R.raw.example_moto_type);
                }
            } else {
                // Opens the brand picker with request code 1.
                PickMotoModelActivity.startActivityForResult(AddNewMotoActivity.this, 1);
            }
        }
    };

    /**
     * 启动本页面并等待返回结果
     * */
    public static void startActivityForResult(Activity activity, String source){
        Intent intent=new Intent(activity,AddNewMotoActivity.class);
        intent.putExtra("source",source);
        // Callers must match request code 334 and read the "motoModelItem" and "brandItem" extras
        // that confirm puts in the result.
        activity.startActivityForResult(intent, 334);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddNewMotoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
        setViews();
        setListener();
        // Only fetches brands when the intent supplied none, so a passed-in brand is not replaced
        // by the default.
        if(mBrandItem == null){
            getBrandList();
        }
    }

    private void init(){
        source = getIntent().getStringExtra("source");
        mExhaust  = getIntent().getIntExtra("exhaust",0);
        if(getIntent().getSerializableExtra("object")!=null){
            mBrandItem = (MotoModelItem)getIntent().getSerializableExtra("object");
        }
        mMotoModel = new MotoModel(this);
    }

    private void setViews(){
        mBinding.mTitleBar.initTitleBarInfo("新增车型",R.drawable.arrow_left,-1,"","操作说明");
        UIUtils.setEditTextToUpperCase(mBinding.mEtModelName);
        // A brand named 常用车型 is not written into the brand label, so the label keeps its initial
        // text.
        if(mBrandItem != null && !"常用车型".equals(mBrandItem.getName())){
            mBinding.mTvMotoModel.setText(mBrandItem.getName());
            mBinding.mTvMotoModel.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    private void setListener(){
        mBinding.mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                ActivityUtil.next(AddNewMotoActivity.this,AddNewMotoDesActivity.class);
            }
        });
        mBinding.mRgMotoType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                changeMotoType();
            }
        });
        mBinding.mLayoutPickMotoModel.setOnClickListener(mOnClickListener);
        mBinding.mTvConfirm.setOnClickListener(mOnClickListener);
        mBinding.ivHelp.setOnClickListener(mOnClickListener);
    }

    /**
     * Switches the value field between displacement in CC and power in W; the help image is shown
     * only in the power mode.
     */
    private void changeMotoType(){
        if(mBinding.mRbMotoType1.isChecked()){
            mBinding.textView3.setText("摩托排量");
            mBinding.mEtExeust.setHint("请输入摩托排量(CC)");
            mBinding.tvUnit.setText("CC");
            mBinding.ivHelp.setVisibility(View.GONE);
        }else{
            mBinding.textView3.setText("摩托功率");
            mBinding.mEtExeust.setHint("请输入摩托功率(W)");
            mBinding.tvUnit.setText("W");
            mBinding.ivHelp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading dialog and requests the root brand list; every callback path dismisses it.
     */
    private void getBrandList() {
        showDialog();
        UserRetrofitUtil.getMotoRootBrandList(this, 1,false, new NetCallback<NetWorkResultBean<Object>>(this) {
            @Override
            public void onFailure(RetrofitError error, String message) {
                dismissDialog();
                ToastUtil.showToast(mActivity, message, Toast.LENGTH_SHORT);
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                dismissDialog();
                if (netWorkResultBean == null) return;
                if (netWorkResultBean.getStatus() == 200) {
                    Object obj = netWorkResultBean.getData();
                    // When the data is a plain string it is shown as a message and no brand is
                    // chosen.
                    if (obj instanceof String) {
                        ToastUtil.showToast(mActivity, obj.toString(), Toast.LENGTH_SHORT);
                    } else {
                        // Converts the untyped data to List<Brand> by serialising it to JSON and
                        // parsing it back with the generic type.
                        List<Brand> brands = (List<Brand>) JsonUtil.fromJson(JsonUtil.toJson(obj), new TypeToken<List<Brand>>() {}.getType());
                        if (brands == null || brands.isEmpty()) {
                            ToastUtil.showToast(mActivity, "系统异常！", Toast.LENGTH_SHORT);
                            return;
                        }
                        // Takes the first brand named 其他品牌 as the default; if none matches,
                        // mBrandItem keeps its previous value.
                        for (Brand brand : brands) {
                            if ("其他品牌".equals(brand.getBrand_name())) {
                                mBrandItem = new MotoModelItem();
                                mBrandItem.setId(brand.getId());
                                mBrandItem.setName(brand.getBrand_name());
                                mBrandItem.setFirstChar(brand.getHeadchar());
                                mBrandItem.setBrandCode(brand.getBrandCode());
                                mBinding.mTvMotoModel.setText(mBrandItem.getName());
                                mBinding.mTvMotoModel.setTextColor(getResources().getColor(R.color.dark_gray));
                                break;
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(mActivity, netWorkResultBean.getMessage().toString(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Checks are ordered: login, brand, model name, value, power minimum, price, seats, tyres,
     * then the type-code range; the first failure shows its message and returns without
     * submitting.
     */
    private void confirm(){
        final int userId = CommonUtils.getUserId(this);
        // A negative user id counts as logged out, so the user is sent to the login screen
        // instead.
        if(userId<0){
            ToastUtil.showToastShort(this, "请先登录");
            ActivityUtil.next(this, LoginFastActivity.class);
            return;
        }
        // The brand must have a positive id and the label must not be empty.
        if(mBrandItem==null || mBrandItem.getId() <= 0 || TextUtils.isEmpty(mBinding.mTvMotoModel.getText().toString())){
            showToast("请选择摩托品牌");
            return;
        }
        if(TextUtils.isEmpty(mBinding.mEtModelName.getText().toString().trim())){
            showToast("请输入车型名称");
            return;
        }
        //摩托排量
        int exhaust = parseInteger(mBinding.mEtExeust.getText().toString());
        // parseInteger returns 0 for empty or non-numeric text, so those inputs end up here as
        // well.
        if(exhaust<=0) {
            if (mBinding.mRbMotoType1.isChecked()) {
                showToast("请输入摩托排量");
            } else {
                showToast("请输入摩托功率(W)");
            }
            return;
        }
        // In power mode values under 400 are rejected, for example 350 fails and 400 passes.
        if(mBinding.mRbMotoType2.isChecked() && exhaust < 400){
            showToast("摩托功率不正确，请核实单位");
            return;
        }

        final int finalNewValue = parseInteger(mBinding.etNewValue.getText().toString());
        if(finalNewValue<=0){
            showToast("请输入新车购置价");
            return;
        }
        // The name is upper-cased again here, and the same upper-cased value is both sent and
        // returned.
        final String modelName = mBinding.mEtModelName.getText().toString().toUpperCase();
        // wheel holds the chosen seat count, 1 to 3; it stays 0 when no seat button is checked.
        int wheel = 0;
        if(mBinding.mRbSeat1.isChecked()){
            wheel = 1;
        }else if(mBinding.mRbSeat2.isChecked()){
            wheel = 2;
        }else if(mBinding.mRbSeat3.isChecked()){
            wheel = 3;
        }
        if(wheel==0){
            showToast("请选择座位数量");
            return;
        }
        // tyrs is 2 or 3, depending on which tyre button is checked.
        int tyrs = 0;
        if(mBinding.mRbTyre2.isChecked()){
            tyrs = 2;
        }else if(mBinding.mRbTyre3.isChecked()){
            tyrs = 3;
        }
        if(tyrs==0){
            showToast("请选择轮胎数量");
            return;
        }

        // Checks the entered value against the range implied by mExhaust: with 50, an entry of 125
        // is refused; with 150, an entry of 50 or 300 is refused; with 300, an entry of 250 is
        // refused.
        if(mExhaust>0){
            boolean canCreate = true;
            String tipMessage = "";
            // These codes skip the check entirely, and 1001 also passes unchecked because it fails
            // every branch below.
            if(mExhaust == 9 || mExhaust == 59 || mExhaust == 69 || mExhaust == 71 || mExhaust == 79){
                //这些车辆类型不校验排量
            }else if(mExhaust <= 50 ){
                if(exhaust > 50 ) {
                    canCreate = false;
                    tipMessage = "您选择的车辆类型为【50CC及以下】和您选择的车型不符，请重新选择";
                }
            }else if(mExhaust >50 && mExhaust <= 250){
                if(exhaust <= 50 || exhaust > 250){
                    canCreate = false;
                    tipMessage = "您选择的车辆类型为【50CC至250CC(含)】和您选择的车型不符";
                }
            }else if(mExhaust != 1001 && mExhaust > 250  ){
                if( exhaust <= 250){
                    canCreate = false;
                    tipMessage = "您选择的车辆类型为【250CC以上】和您选择的车型不符";
                }
            }
            if(!canCreate){
                DialogUtil.showSimpleDialog(this, "提示", tipMessage, "我知道了", false, null);
                return;
            }
        }
        // A blocking dialog stays up until the request reports success or error.
        final Dialog dialog = DialogUtil.getDialog(this);
        dialog.show();
        // Copies wheel into a final local so the anonymous listener can read it.
        final int finalWheels = wheel;
        // The flag after source is 0 for displacement mode and 1 for power mode.
        mMotoModel.addMotoType(mBrandItem.getId(), modelName, exhaust, tyrs, wheel,
                finalNewValue, userId, source, mBinding.mRbMotoType1.isChecked()?0:1,
                new CommonListener.CommonStringListener() {
            @Override
            public void onSuccess(String resultString) {
                dialog.dismiss();
                try{
                    // The response must be JSON with motoTypeId and brandCode; if parsing fails
                    // the exception is only printed and the screen stays open.
                    JSONObject object = new JSONObject(resultString);
                    int motoTypeId = object.getInt("motoTypeId");
                    String brandCode = object.getString("brandCode");
                    MotoModelItem item = new MotoModelItem();
                    item.setId(motoTypeId);
                    item.setBrandCode(brandCode);
                    item.setName(modelName);
                    item.setSytemPrice(finalNewValue);
                    item.setWheels(finalWheels);
                    // Parses the text again; confirm has already checked that it is a positive
                    // integer.
                    item.setExhaust(Integer.parseInt(mBinding.mEtExeust.getText().toString()));
                    Intent intent = new Intent();
                    intent.putExtra("motoModelItem",item);
                    intent.putExtra("brandItem",mBrandItem);
                    // The result carries both the new model and the brand it was created under.
                    setResult(RESULT_OK,intent);
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
                ToastUtil.showToastShort(mActivity, error);
            }
        });
    }

    /**
     * Any parse failure, including empty text or a value outside the int range, returns 0, which
     * the callers treat as missing.
     */
    private int parseInteger(String string){
        try {
            return Integer.parseInt(string);
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 335 with RESULT_OK is handled; a missing brandItem keeps the current
        // brand and shows a retry toast.
        if(requestCode==335 && resultCode == RESULT_OK){
            MotoModelItem object = (MotoModelItem)data.getSerializableExtra("brandItem");
            if(object!=null) {
                mBrandItem = object;
                mBinding.mTvMotoModel.setText(mBrandItem.getName());
                mBinding.mTvMotoModel.setTextColor(getResources().getColor(R.color.dark_gray));
            }else {
                ToastUtil.showToast(this, "选择车型失败，请重试", Toast.LENGTH_SHORT);
            }
        }
    }
}
