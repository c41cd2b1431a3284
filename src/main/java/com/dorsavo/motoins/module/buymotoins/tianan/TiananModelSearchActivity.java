/*
 * Lets the user search vehicle models by keyword and pick one for the quote flow. The insurance
 * info bean and an optional order detail arrive as intent extras. The bean is updated during the
 * flow, first with the search's flow id and then with the chosen vehicle, before it is passed to
 * the quote-price screen. After each successful search the list preselects the first row, or the
 * row whose name matches the model already on the order. Confirm checks the chosen model's exhaust
 * against the bean's exhaust bracket before moving on. The screen closes itself when an
 * "event_bus_finish" message reaches the base class's event handler.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoModelSearchResult;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.module.buymotoins.tianan.adapter.TiananSearchModelAdapter;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.List;

public class TiananModelSearchActivity extends SwipeBackActivity {
  private TitleBar mTitleBar;
  private EditText mEtModelName;
  private RecyclerView mRvModel;
  private TextView mTvConfirm;
  private TextView mTvSearch;
  private TextView mTvExample;
  private TiananInfoBean mTiananInfoBean;
  /**
   * May be null; it is used only to preselect the order's existing model and is forwarded
   * unchanged.
   */
  private MotoOrderDetial mMotoOrderDetial;
  private TiananSearchModelAdapter mTiananSearchModelAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_tianan_model_search);

    // The order matters because setViews and setListener use the adapter from init and the views
    // from findViews, so a reordering would dereference null fields.
    init();
    findViews();
    setViews();
    setListener();
  }

  private void init() {
    mMotoOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("orderDetial");
    mTiananInfoBean = (TiananInfoBean) getIntent().getSerializableExtra("baseInfoBean");
    // The adapter starts with no rows, so confirm does nothing until a search has filled it.
    mTiananSearchModelAdapter = new TiananSearchModelAdapter(mActivity, null);
  }

  private void findViews() {
    mTitleBar = (TitleBar) findViewById(R.id.title_bar);
    mEtModelName = (EditText) findViewById(R.id.et_model_name);
    mRvModel = (RecyclerView) findViewById(R.id.rv_model);
    mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
    mTvSearch = (TextView) findViewById(R.id.tv_search);
    mTvExample = (TextView) findViewById(R.id.tv_example);
  }

  private void setViews() {
    // A staggered grid with one column lays the rows out as a plain vertical list.
    mRvModel.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    mRvModel.setAdapter(mTiananSearchModelAdapter);
    mTitleBar.initTitleBarInfo("选择车型", R.drawable.arrow_left, -1, "", "");
    UIUtils.setEditTextToUpperCase(mEtModelName);
  }

  private void setListener() {
    mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
      @Override
      public void onLeftButtonClick(View v) {
        finish();
      }

      @Override
      public void onRightButtonClick(View v) {
      }
    });

    mTvSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        search();
      }
    });

    mTvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        confirm();
      }
    });

    mTvExample.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (UIUtils.isFastClick())
          return;
        PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_input_car_info);
      }
    });

    mEtModelName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action is consumed, and other editor actions return false so
        // they keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          UIUtils.setHideSoftInput(mActivity, mEtModelName);
          search();
          return true;
        }

        return false;
      }
    });
  }

  private void search() {
    // The keyword is upper-cased again here, so the request is sent in upper case whatever the
    // field shows; input made only of spaces still passes the empty check.
    String vehicleName = mEtModelName.getText().toString().toUpperCase();

    if (TextUtils.isEmpty(vehicleName)) {
      showToast("请输入关键字");
      return;
    }

    showDialog();

    // A cert type key of "1" is sent as 1 and any other key as 0; getCertTypeKey must not be null
    // or equals throws.
    UserRetrofitUtil.vechileTypeInfo(vehicleName, mTiananInfoBean.getCertTypeKey().equals("1") ? 1 : 0, mTiananInfoBean.getLicensePlate(), mTiananInfoBean.getCityNo(), new CommonListener.OnGetObjectListener() {
      @Override
      public void onSuccess(Object data) {
        MotoModelSearchResult motoModelSearchResult = (MotoModelSearchResult) data;
        List<MotoModelSearchResult.TiananVehchileInfoBean> list = motoModelSearchResult.getVehchileInfo();

        // The flow id is stored on the shared bean, so it travels to the quote screen with the
        // chosen vehicle.
        mTiananInfoBean.setFlowId(motoModelSearchResult.getFlowId());

        mTiananSearchModelAdapter.setNewData(list);
        // Resetting to row 0 stops an index left from an earlier, longer result list from pointing
        // past the new list.
        mTiananSearchModelAdapter.setSelectedIndex(0);//初始化
        mTvConfirm.setVisibility(View.VISIBLE);
        dismissDialog();

        // 选中订单中已有的车型
        if (mMotoOrderDetial != null
          && mMotoOrderDetial.getMotoInfo() != null
          && mMotoOrderDetial.getMotoInfo().getModelName() != null) {
          // The loop does not stop at the first match, so if several rows share the order's model
          // name, the last one ends up selected.
          for (int i = 0 ; i < list.size(); i++) {
            if (mMotoOrderDetial.getMotoInfo().getModelName().equals(list.get(i).getVehicleName()))
              mTiananSearchModelAdapter.setSelectedIndex(i);
          }
        }
      }

      @Override
      public void onError(String error) {
        dismissDialog();
        showToast(error);
      }
    });
  }

  private void confirm() {
    if (mTiananSearchModelAdapter.getData() == null || mTiananSearchModelAdapter.getData().isEmpty()) {
      return;
    }

    MotoModelSearchResult.TiananVehchileInfoBean vechileInfo = mTiananSearchModelAdapter.getData().get(mTiananSearchModelAdapter.getSelectedIndex());

    if (vechileInfo == null) {
      return;
    }

    boolean result = true;

    // The exhaust value selects a bracket. For 50, models up to 50 are accepted. For 150, models
    // above 50 and up to 250 are accepted, so 250 passes and 260 is rejected. For 251, models
    // above 250 are accepted. Any other exhaust value skips every check.
    int exhaust = mTiananInfoBean.getExhaust();
    String msg = "";

    if (exhaust == 50) { // 排量为50cc时，所选车型排量应不大于50cc
      if (vechileInfo.getVehicleExhaust() > 50) {
        msg = "请选择和您选择车辆排量一致的排量在小于或等于50CC的车型，请仔细核对";
        result = false;
      }
    }

    if (exhaust == 150) {// 排量为150cc时，所选车型排量应大于50cc且不大于250cc
      if (vechileInfo.getVehicleExhaust() <= 50 || vechileInfo.getVehicleExhaust() > 250) {
        msg = "请选择和您选择车辆排量一致的排量在50CC至250CC以内的车型，请仔细核对";
        result = false;
      }
    }

    if (exhaust == 251) {// 排量为251cc时，所选车型排量应大于250cc
      if (vechileInfo.getVehicleExhaust() <= 250) {
        msg = "请选择和您选择车辆排量一致的排量在250CC以上的车型，请仔细核对";
        result = false;
      }
    }

    if (!result) {
      DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
      return;
    }

    // This screen stays open after forwarding, and only the finish event closes it.
    mTiananInfoBean.setVechileInfo(vechileInfo);
    TiananQuotaPriceActivity.startActivity(mActivity, mTiananInfoBean, mMotoOrderDetial);
  }

  /**
   * The extra keys must match the ones read in init.
   */
  public static void startActivity(Context context, TiananInfoBean tiananInfoBean, MotoOrderDetial mMotoOrderDetial) {
    Intent intent = new Intent(context, TiananModelSearchActivity.class);
    intent.putExtra("baseInfoBean", tiananInfoBean);
    intent.putExtra("orderDetial", mMotoOrderDetial);
    context.startActivity(intent);
  }

  //基类收到了消息总线
  @Override
  public void onEventMainThread(MessageEvent event) {
    super.onEventMainThread(event);

    if (event.getMessage().equals("event_bus_finish")) {
      finish();
    }
  }
}
