/*
 * Lets the user pick a motorcycle brand, and in model mode a model of that brand, and hands the
 * choice back to the launching screen as an activity result. The static launchers start it with a
 * use type and flags; onCreate reads those extras, binds views, builds the adapters and loads the
 * brand list, which fills the left list and the letter side bar. In model mode a brand click loads
 * that brand's models into the right panel, and a model click or a search result click passes
 * through an exhaust check, an optional confirmation and, for custom products, a price-range check
 * before the result is set. A model added on a separate screen returns through onActivityResult
 * and is checked and returned the same way.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CarBrandAdapter;
import com.dorsavo.motoins.adapter.CarModelAdapter;
import com.dorsavo.motoins.adapter.CarModelSearchAdapter;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.CarBrandItemBean;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.SelectedObject;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.CarModelSearchTask;
import com.dorsavo.motoins.model.MotoModel;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.SideBar;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class PickMotoModelActivity extends SwipeBackActivity {

    /**
     * 0 means the screen picks a model after a brand; any other value makes a brand click return
     * the brand at once and hides the search bar and the add-new entry.
     */
    private int mUseType;
    private TitleBar mTitleBar;
    private ListView lv_right, lv_left;
    private FrameLayout layout_continer;
    private LinearLayout layout_right;
    private SideBar sideBar;
    private TextView dialog, tv_try_again;
    /**
     * Mixed list backing the brand adapter: String entries are used as side-bar index labels and
     * MotoModelItem entries are the clickable brands; it is cleared and refilled on each
     * successful brand load.
     */
    private List<Object> brandList;
    /**
     * Models of the last brand clicked; getCarList clears and refills it.
     */
    private List<SelectedObject> carModelList;
    private CarBrandAdapter carBrandAdapter;
    private CarModelAdapter carModelAdapter;
    private List<String> indexString;
    /**
     * Launch-mode flags from the intent; isForCustomProduct adds the price-range check,
     * isForExtendIns adds a confirmation dialog, and the first two choose the mode sent with the
     * model request.
     */
    private boolean isForCustomProduct = false, isForAnnualTrial = false, isForExtendIns = false;//定制服务
    private ProgressBar progress_bar;
    /**
     * When false, the add-new entry offers a call to mOpennerPhone instead of opening the add
     * screen.
     */
    private boolean canAddNewMoto = true;
    private String mOpennerPhone;//添加新车型时需要用到的客服电话
    private View mLayoutAddNewMoto;
    /**
     * Exhaust passed by the launcher, 0 when absent; only values above 0 turn on the model check
     * in the model click listener.
     */
    private int mExhaust;//排量
    private int userId;
    private MotoModel mMotoModel;
    private Dialog mDialog;
    /**
     * In model mode it stores the clicked brand and loads its models; otherwise it returns the
     * brand itself with result code -1, which is the value of Activity.RESULT_OK.
     */
    private CarBrandAdapter.onBrandItemClickListener mOnCarBrandItemClickListener = new CarBrandAdapter.onBrandItemClickListener() {
        @Override
        public void onCarClick(MotoModelItem object, int position) {
            if (mUseType == 0) {
                brandItem = object;
                getCarList(object);
            } else {
                Intent intent = new Intent();
                intent.putExtra("brandItem", object);
                PickMotoModelActivity.this.setResult(-1, intent);
                finish();
            }
        }
    };
    /**
     * Brand sent back with a picked model and passed to the add-new screen; set by a brand click
     * or, for a search pick, to the listed brand with the same brand code, or null when none
     * matches.
     */
    private MotoModelItem brandItem;
    private CarModelAdapter.onCarItemClickListener mOnCarModelItemClickListener = new CarModelAdapter.onCarItemClickListener() {
        @Override
        public void onCarClick(final MotoModelItem motoModelItem, int position) {
            // Only a positive exhaust is checked; with the default 0 every model goes straight to
            // the confirmation step.
            if (mExhaust > 0) {
                //投保信息中有排量
                //投保提醒：您选择的车辆类型为【排量】和 您选择的车型不符，请重新选择车型或者车辆类型
                boolean mIsConform = true;
                String mIsConformText = "";
                // The codes listed first skip the check. For the rest the launcher's exhaust picks
                // a band, up to 50, above 50 up to 250, or above 250, and the model's exhaust must
                // lie in the same band. Example: launcher exhaust 125 with a 300 model fails the
                // middle band and shows the mismatch dialog, while a 150 model passes.
                switch (mExhaust) {
                    case 9:
                    case 59:
                    case 69:
                    case 71:
                    case 79:
                        //这些排量类型不校验车型
                        break;
                    default:
                        //投保信息中有排量
                        if (mExhaust <= 50) {
                            //投保信息的排量是50CC及以下
                            if (motoModelItem.getExhaust() > 50) {
                                mIsConform = false;
                                mIsConformText = "您选择的车辆类型为【50CC及以下】和您选择的车型不符，请重新选择车型或者车辆类型";
                            }
                        } else if (mExhaust > 50 && mExhaust <= 250) {
                            //投保信息的排量是50CC-250CC
                            if (motoModelItem.getExhaust() <= 50 || motoModelItem.getExhaust() > 250) {
                                mIsConform = false;
                                mIsConformText = "您选择的车辆类型为【50CC至250CC(含)】和 您选择的车型不符，请重新选择车型或者车辆类型";
                            }
                        } else if (mExhaust == 1001) {
                            //投保信息的排量是250CC以上
                        } else if (mExhaust > 250) {
                            //投保信息的排量是250CC以上
                            if (motoModelItem.getExhaust() <= 250) {
                                mIsConform = false;
                                mIsConformText = "您选择的车辆类型为【250CC以上】和 您选择的车型不符，请重新选择车型或者车辆类型";
                            }
                        }
                        break;
                }
                // A mismatch stops here, so nothing is returned and the user stays on the list.
                if (!mIsConform) {
                    DialogUtil.showSimpleDialog(mActivity, "提示", mIsConformText, "我知道了", false, null);
                    return;
                }
            }
            // Extended-insurance launches ask the user to confirm the model name and formatted
            // system price; only the confirm button goes on to pickItem, and cancel leaves the
            // screen open.
            if (isForExtendIns) {
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "您确认要投保的车型为【" + motoModelItem.getName() +
                        "】价格：" + DisplayUtil.formartFloat0f_Up(motoModelItem.getSytemPrice()) + "元吗?", "确认", "取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pickItem(motoModelItem);
                    }
                }, null);
            } else {
                pickItem(motoModelItem);
            }

        }
    };
    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.m_lin_search_container)
    LinearLayout mLinSearchContainer;
    @BindView(R.id.m_list_view_search)
    ListView mListViewSearch;
    private CarModelSearchAdapter mAdapterSearch;

    /**
     * Wires the title bar, side bar, retry text, add-new entry and search views; it relies on
     * findViews and ButterKnife.bind having already run, so onCreate calls it after both.
     */
    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackFinish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                try {
                    // The brand adapter turns the touched side-bar letter into a list position; an
                    // exception from that lookup is printed and the list does not move.
                    int position = carBrandAdapter.getPositionForSection(s);
                    lv_left.setSelection(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tv_try_again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry reloads the brand list from scratch, going through the loading state
                // again.
                getBrandList();
            }
        });
        mLayoutAddNewMoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are ignored so the add screen is not opened twice.
                if (UIUtils.isFastClick()) return;
                if (canAddNewMoto) {
                    // The add screen gets a fixed source tag, the launcher's exhaust and the
                    // clicked brand if any, and is started with request code 334, the code
                    // onActivityResult handles.
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "common");
                    bundle.putInt("exhaust", mExhaust);
                    if (brandItem != null)
                        bundle.putSerializable("object", brandItem);
                    ActivityUtil.next(mActivity, AddNewMotoActivity.class, bundle, 334);
                } else {
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "请联系示例科技工作人员添加车型", "现在联系", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            DialogUtil.showCallDialog(mActivity, mOpennerPhone);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        mEtSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box hides the results and brings the brand and model panels
                // back; non-empty text changes do nothing until a search is sent.
                if (TextUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
                    mListViewSearch.setVisibility(View.GONE);
                    layout_continer.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action sends the same request as the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是搜索键
                    httpRequestGetDataList();
                    return true;
                }
                return false;
            }
        });
        mListViewSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Search results go through the same exhaust check and confirmation as models
                // picked from the right-hand list. The brand returned with it is the listed brand
                // of the same brand code, not the brand last clicked.
                MotoModelItem item = (MotoModelItem) mAdapterSearch.getItem(position);
                // Reset first so a brand from an earlier click is not returned with a search
                // result of another brand; if several listed brands share the code, the last one
                // in the list wins.
                brandItem = null;
                for (Object brand : brandList)
                    if (brand instanceof MotoModelItem && TextUtils.equals(((MotoModelItem) brand).getBrandCode(), item.getBrandCode()))
                        brandItem = (MotoModelItem) brand;
                mOnCarModelItemClickListener.onCarClick(item, position);
            }
        });
    }

    /**
     * Back first closes visible search results and only finishes the activity when none are shown;
     * both the title bar's left button and the system back key use it.
     */
    private void onBackFinish(){
        if (mListViewSearch.getVisibility() == View.VISIBLE){
            mListViewSearch.setVisibility(View.GONE);
            layout_continer.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBackFinish();
    }

    /**
     * Returns the model and its brand (the last brand clicked, or a search result's). Custom-product
     * callers first get a check that the model's system price lies within [minPrice, maxPrice] from
     * the launching intent.
     */
    private void pickItem(MotoModelItem motoModelItem) {
        if (!isForCustomProduct) {
            Intent intent = new Intent();
            intent.putExtra("motoModelItem", motoModelItem);
            intent.putExtra("brandItem", brandItem);
            PickMotoModelActivity.this.setResult(-1, intent);
            finish();
        } else {
            // Both bounds default to 0. Example: minPrice 0, maxPrice 50000 and a price of 60000
            // shows the under-maximum message because minPrice is below 1; minPrice 3000, maxPrice
            // 8000 and a price of 9000 shows the range message with both bounds cut to whole
            // numbers. A price equal to a bound is accepted.
            float minPrice = getIntent().getFloatExtra("minPrice", 0);
            float maxPrice = getIntent().getFloatExtra("maxPrice", 0);
            float sytemPrice = motoModelItem.getSytemPrice();
            if ((sytemPrice < minPrice || sytemPrice > maxPrice) && isForCustomProduct) {
                if (minPrice < 1) {
                    DialogUtil.showSimpleDialog(mActivity, "提示", DisplayUtil.conversionYuanOrMillon(maxPrice, 0) + "以下车型才能购买该产品", "我知道了", false, null);
                } else
                    DialogUtil.showSimpleDialog(mActivity, "提示", "该产品只能选择新车价格在" + (int) minPrice + "到" + (int) maxPrice + "之间的车型投保", "我知道了", false, null);
            } else {
                Intent intent = new Intent();
                intent.putExtra("motoModelItem", motoModelItem);
                intent.putExtra("brandItem", brandItem);
                PickMotoModelActivity.this.setResult(-1, intent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: intent extras must be read before setViews uses mUseType, views must
        // be bound before setListener and setViews touch them, and setViews must create the lists
        // and adapters before getBrandList's callback fills them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_car_model);
        ButterKnife.bind(this);
        initData();
        findViews();
        setListener();
        setViews();
        getBrandList();
    }

    /**
     * Rebuilds the side-bar letters from the String entries of brandList in list order; the cast
     * holds because setViews creates indexString as an ArrayList.
     */
    private void initBrandIndexString() {
        indexString.clear();
        for (int i = 0; i < brandList.size(); i++) {
            if (brandList.get(i) instanceof String) {
                indexString.add(brandList.get(i).toString());
            }
        }
        sideBar.setIndexText((ArrayList<String>) indexString);
    }

    private void initData() {
        canAddNewMoto = getIntent().getBooleanExtra("canAddNewMoto", true);
        mOpennerPhone = getIntent().getStringExtra("opennerPhone");
        // A missing or empty phone falls back to a fixed number, so the call dialog always has one
        // to show.
        if (TextUtils.isEmpty(mOpennerPhone)) {
            mOpennerPhone = "4000000000";
        }
        // Each extra has a default when absent: exhaust 0, use type 0 (model mode), and every flag
        // false except canAddNewMoto, which defaults to true.
        mExhaust = getIntent().getIntExtra("exhaust", 0);
        isForExtendIns = getIntent().getBooleanExtra("isForExtendIns", false);
        mUseType = getIntent().getIntExtra("useType", 0);
        isForCustomProduct = getIntent().getBooleanExtra("isForCustomProduct", false);
        isForAnnualTrial = getIntent().getBooleanExtra("isForAnnualTrial", false);
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        sideBar = findViewById(R.id.sideBar);
        lv_left = findViewById(R.id.lv_left);
        layout_right = findViewById(R.id.layout_right);
        layout_continer = findViewById(R.id.layout_continer);
        tv_try_again = findViewById(R.id.tv_try_again);

        dialog = findViewById(R.id.dialog);
        lv_right = findViewById(R.id.lv_right);
        progress_bar = findViewById(R.id.progress_bar);
        mLayoutAddNewMoto = findViewById(R.id.mLayoutAddNewMoto);
    }

    public void setViews() {
        // Creates the shared lists and adapters; later loads clear and refill these same list
        // objects and then notify the adapters.
        userId = CommonUtils.getUserId(mActivity);
        mDialog = DialogUtil.getDialog(this);
        mMotoModel = new MotoModel(mActivity);
        brandList = new ArrayList<>();
        carBrandAdapter = new CarBrandAdapter(PickMotoModelActivity.this, brandList, mOnCarBrandItemClickListener);
        lv_left.setAdapter(carBrandAdapter);
        carModelList = new ArrayList<>();
        carModelAdapter = new CarModelAdapter(PickMotoModelActivity.this, carModelList, mOnCarModelItemClickListener);
        lv_right.setAdapter(carModelAdapter);
        indexString = new ArrayList<>();
        mAdapterSearch = new CarModelSearchAdapter(this);
        mListViewSearch.setAdapter(mAdapterSearch);


        mTitleBar.initTitleBarInfo(mUseType == 0 ? "选择车型" : "选择品牌", R.drawable.arrow_left, -1, "", "");

        sideBar.setTextView(dialog);
        // The model panel takes 0.5666667 of the screen width, for example 612 pixels on a
        // 1080-pixel-wide screen, and full height.
        UIUtils.setViewSize(layout_right, (int) (UIUtils.getScreenWidth(this) * 0.5666667f), FrameLayout.LayoutParams.MATCH_PARENT);
        layout_right.startAnimation(AnimationUtils.loadAnimation(this, R.anim.base_slide_right_in));
        layout_continer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.gradually_in));
        mLayoutAddNewMoto.startAnimation(AnimationUtils.loadAnimation(this, R.anim.gradually_in));
        mLayoutAddNewMoto.setVisibility(mUseType == 0 ? View.VISIBLE : View.GONE);
        // Brand mode hides the search bar, since search results are models.
        if (mUseType == 1) {
            mLinSearchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Each launcher passes the use type and starts with request code 333 for model mode and 335
     * otherwise, so the caller can tell which kind of result comes back.
     */
    public static void startActivityByExtendInsForResult(FragmentActivity mActivity, int useType) {
        Intent intent = new Intent(mActivity, PickMotoModelActivity.class);
        intent.putExtra("useType", useType);
        intent.putExtra("isForExtendIns", true);
        mActivity.startActivityForResult(intent, useType == 0 ? 333 : 335);
    }

    public static void startActivityForResult(FragmentActivity mActivity, int useType) {
        Intent intent = new Intent(mActivity, PickMotoModelActivity.class);
        intent.putExtra("useType", useType);
        mActivity.startActivityForResult(intent, useType == 0 ? 333 : 335);
    }

    /**
     * The price bounds feed the checks in pickItem and onActivityResult; the phone and
     * canAddNewMoto govern the add-new entry.
     */
    public static void startActivityForResultForCustomProduct(FragmentActivity mActivity, int useType, float minPrice, float maxPrice, String opennerPhone, boolean canAddNewMoto) {
        Intent intent = new Intent(mActivity, PickMotoModelActivity.class);
        intent.putExtra("useType", useType);
        intent.putExtra("isForCustomProduct", true);
        intent.putExtra("minPrice", minPrice);
        intent.putExtra("maxPrice", maxPrice);
        intent.putExtra("opennerPhone", opennerPhone);
        intent.putExtra("canAddNewMoto", canAddNewMoto);
        mActivity.startActivityForResult(intent, useType == 0 ? 333 : 335);
    }

    public static void startActivityForResultForAnnualTrail(FragmentActivity mActivity, int useType, String opennerPhone) {
        Intent intent = new Intent(mActivity, PickMotoModelActivity.class);
        intent.putExtra("useType", useType);
        intent.putExtra("isForAnnualTrial", true);
        intent.putExtra("opennerPhone", opennerPhone);
        mActivity.startActivityForResult(intent, useType == 0 ? 333 : 335);
    }

    /**
     * Loads brands and moves the screen from the loading state to content or failure; the second
     * argument sent is 0 in model mode and 1 otherwise.
     */
    public void getBrandList() {
        showLoading();
        UserRetrofitUtil.getMotoRootBrandList(this, mUseType == 0 ? 0 : 1, isForExtendIns, new NetCallback<NetWorkResultBean<Object>>(this) {
            @Override
            public void onFailure(RetrofitError error, String message) {
                // A network failure shows a toast only when isForeground is set, but the retry
                // state is shown either way.
                if(isForeground) ToastUtil.showToast(mActivity, "请检查网络设置", Toast.LENGTH_SHORT);
                showFail();
            }

            @Override
            public void success(NetWorkResultBean<Object> resultBean, Response response) {
                if (resultBean != null) {
                    if (resultBean.getStatus() == 200) {
                        if (resultBean.getData() != null) {
                            List<Brand> brands = null;
                            Object data = resultBean.getData();
                            // A String payload is treated as an error: the server message is shown
                            // instead of a list.
                            if (data instanceof String) {
                                ToastUtil.showToast(mActivity, resultBean.getMessage().toString(), Toast.LENGTH_SHORT);
                                showFail();
                                return;
                            } else {
                                try {
                                    brands = (List<Brand>) JsonUtil.fromJson(JsonUtil.toJson(data), new TypeToken<List<Brand>>() {
                                    }.getType());
                                } catch (Exception e) {
                                    showFail();
                                }
                            }
                            if (brands == null) {
                                ToastUtil.showToast(mActivity, "系统异常！", Toast.LENGTH_SHORT);
                                showFail();
                                return;
                            }
                            // A non-empty list is regrouped by MotoModel into the mixed brand
                            // list, then the side-bar index is rebuilt before the adapter is
                            // notified; an empty list is handled as a failure.
                            if (brands != null && brands.size() != 0) {
                                List<Object> list = mMotoModel.initPickCarModelBrandList(brands);
                                brandList.clear();
                                brandList.addAll(list);
                                initBrandIndexString();
                                carBrandAdapter.notifyDataSetChanged();
                                showContent();
                            } else {
                                ToastUtil.showToast(mActivity, "系统异常！", Toast.LENGTH_SHORT);
                                showFail();
                                return;
                            }
                        } else {
                            showFail();
                        }
                    } else {
                        ToastUtil.showToast(mActivity, resultBean.getMessage().toString(), Toast.LENGTH_SHORT);
                        showFail();
                    }
                } else {
                    showFail();
                }
            }
        });
    }

    /**
     * 根据品牌获取对应的车型列表
     *
     * @param object 汽车品牌
     */
    public void getCarList(MotoModelItem object) {
        showDialog();
        // The request mode is 1 for custom products, 2 for annual trial and 0 otherwise; custom
        // product wins when both flags are set.
        UserRetrofitUtil.getMotoTypeByParent(this, object.getId(), userId, isForCustomProduct ? 1 : isForAnnualTrial ? 2 : 0, isForExtendIns, new NetCallback<NetWorkResultBean<Object>>(this) {
            @Override
            public void onFailure(RetrofitError error, String message) {
                dismissDialog();
                ToastUtil.showToast(mActivity, "请检查网络设置", Toast.LENGTH_SHORT);
            }

            @Override
            public void success(NetWorkResultBean<Object> resultBean, Response response) {
                dismissDialog();
                try {
                    if (resultBean != null && resultBean.getStatus() == 200 && resultBean.getData() != null) {
                        List<CarBrandItemBean> list = (List<CarBrandItemBean>) JsonUtil.fromJson(JsonUtil.toJson(resultBean.getData()), new TypeToken<List<CarBrandItemBean>>() {
                        }.getType());
                        if (list != null && list.size() != 0) {
                            List<SelectedObject> carModelList_new = mMotoModel.initCarModel(list);
                            carModelList.clear();
                            carModelList.addAll(carModelList_new);
                            carModelAdapter.notifyDataSetChanged();
                            // The model panel slides in only if it was hidden; a later brand just
                            // replaces the list in place.
                            if (layout_right.getVisibility() == View.GONE) {
                                layout_right.setVisibility(View.VISIBLE);
                                layout_right.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.base_slide_right_in));
                            }
                        } else {
                            ToastUtil.showToastShort(mActivity, "该品牌下没有查到相关车型");
                        }
                    } else {
                        // A 404 status gets a no-models message; any other non-success status gets
                        // a generic retry message.
                        if (resultBean.getStatus() == 404) {
                            ToastUtil.showToastShort(mActivity, "还没有相关车型");
                        } else {
                            ToastUtil.showToastShort(mActivity, "未知异常，请重试");
                        }
                    }
                } catch (Exception e) {
                    // Exceptions anywhere in the parse-and-show block are printed and end as a
                    // parse-error toast.
                    e.printStackTrace();
                    ToastUtil.showToastShort(mActivity, "数据解析异常，请重试");
                }
            }
        });
    }

    /**
     * showFail, showContent and showLoading each set the progress bar, panels, add-new entry and
     * retry text together, so exactly one of progress, content or retry is visible.
     */
    private void showFail() {
        progress_bar.setVisibility(View.GONE);
        layout_continer.setVisibility(View.GONE);
        mLayoutAddNewMoto.setVisibility(View.GONE);
        tv_try_again.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        progress_bar.setVisibility(View.GONE);
        layout_continer.setVisibility(View.VISIBLE);
        // The add-new entry appears only in the content state and only in model mode.
        mLayoutAddNewMoto.setVisibility(mUseType == 0 ? View.VISIBLE : View.GONE);
        tv_try_again.setVisibility(View.GONE);
    }

    public void showLoading() {
        progress_bar.setVisibility(View.VISIBLE);
        layout_continer.setVisibility(View.GONE);
        mLayoutAddNewMoto.setVisibility(View.GONE);
        tv_try_again.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 334://添加新车型回调
                if (resultCode == RESULT_OK) {
                    // The model and brand come from the add screen's result, not from the
                    // brandItem field, which this local name hides.
                    MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                    MotoModelItem brandItem = (MotoModelItem) data.getSerializableExtra("brandItem");
                    float minPrice = getIntent().getFloatExtra("minPrice", 0);
                    float maxPrice = getIntent().getFloatExtra("maxPrice", 0);
                    float sytemPrice = motoModelItem.getSytemPrice();
                    // Custom-product launches apply the same price check as pickItem; a model
                    // outside the range is not returned and the screen stays open.
                    if ((sytemPrice < minPrice || sytemPrice > maxPrice) && isForCustomProduct) {
                        if (minPrice < 1) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", DisplayUtil.conversionYuanOrMillon(maxPrice, 0) + "以下车型才能购买该产品", "我知道了", false, null);
                        } else
                            DialogUtil.showSimpleDialog(mActivity, "提示", "该产品只能选择新车价格在" + (int) minPrice + "到" + (int) maxPrice + "之间的车型投保", "我知道了", false, null);
                    } else {
                        // Both objects must be present before the result is set and the screen
                        // closes.
                        if (motoModelItem == null || brandItem == null) {
                            ToastUtil.showToast(this, "添加车型异常，请重试", Toast.LENGTH_SHORT);
                        } else {
                            Intent i = new Intent();
                            i.putExtra("motoModelItem", motoModelItem);
                            i.putExtra("brandItem", brandItem);
                            PickMotoModelActivity.this.setResult(-1, i);
                            ToastUtil.showToastShort(mActivity, "添加车型成功");
                            finish();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Search button; a second tap inside the guard's window is dropped before any request is sent.
     */
    @OnClick(R.id.m_tv_search)
    public void onViewClicked() {
        //防止重复点击
        if (Util.isFastDoubleClick()) {
            return;
        }
        httpRequestGetDataList();
    }

    /**
     * Sends the trimmed search text as searchCondition; on success the results list replaces the
     * brand and model panels until back is pressed or the box is cleared, and on failure the
     * returned text is shown as a toast.
     */
    private void httpRequestGetDataList() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("searchCondition", mEtSearchContent.getText().toString().trim());
        CarModelSearchTask mTask = new CarModelSearchTask(this,params);
        mTask.setCallBack(new AbstractHttpResponseHandler<List<MotoModelItem>>() {
            @Override
            public void onSuccess(List<MotoModelItem> carModelItemList) {
                dismissDialog();
                mAdapterSearch.setList(carModelItemList);
                mListViewSearch.setVisibility(View.VISIBLE);
                layout_continer.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, String content) {
                dismissDialog();
                showToast(content);
            }
        });
        mTask.send();
    }

}
