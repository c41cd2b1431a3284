/*
 * Prepares list data for brand and vehicle-type pickers and sends two vehicle requests.
 * initPickCarModelBrandList and initBrandList flatten a brand list into a mixed list of
 * head-character header strings and MotoModelItem rows. initCarModel does the same grouping by car
 * model id, wraps each entry in SelectedObject, and uses isNeedPackUpList to decide whether to
 * mark every item selected. getMotoInfo and addMotoType call UserRetrofitUtil and report the reply
 * through listeners.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.CarBrandItemBean;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.SelectedObject;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MotoModel {

    private Context mContext;

    public MotoModel(Context context) {
        this.mContext = context;
    }

    /**
     * A header string is added whenever the head character changes from the previous brand, so the
     * input must already be ordered by head character. Heads A, A, B give ["A", item1, item2, "B",
     * item3]. Unordered input repeats headers.
     */
    public List<Object> initPickCarModelBrandList(List<Brand> brandList) {
        List<Object>objects = new ArrayList<>();
        // Starting from an empty string makes the first brand always add a header, unless its head
        // character is itself empty.
        String fristChar = "";
        for (int i = 0; i < brandList.size(); i++) {
            if (!fristChar.equals(brandList.get(i).getHeadchar())) {
                fristChar = brandList.get(i).getHeadchar();
                objects.add(fristChar);
            }
            MotoModelItem carModelItem = new MotoModelItem();
            carModelItem.setId(brandList.get(i).getId());
            carModelItem.setName(brandList.get(i).getBrand_name());
            carModelItem.setFirstChar(brandList.get(i).getHeadchar());
            // Copying the brand code is the only thing that separates this list from the one
            // initBrandList builds.
            carModelItem.setBrandCode(brandList.get(i).getBrandCode());
            objects.add(carModelItem);
        }
        return objects;
    }

    /**
     * Builds the same header-and-item list as initPickCarModelBrandList, but the items carry no
     * brand code.
     */
    public List<Object> initBrandList(List<Brand> brandList) {
        List<Object> objects = new ArrayList<>();
        String fristChar = "";
        for (int i = 0; i < brandList.size(); i++) {
            if (!fristChar.equals(brandList.get(i).getHeadchar())) {
                fristChar = brandList.get(i).getHeadchar();
                objects.add(fristChar);
            }
            MotoModelItem carModelItem = new MotoModelItem();
            carModelItem.setId(brandList.get(i).getId());
            carModelItem.setName(brandList.get(i).getBrand_name());
            carModelItem.setFirstChar(brandList.get(i).getHeadchar());
            objects.add(carModelItem);
        }
        return objects;
    }

    /**
     * 根据车型，车辆品牌查询对应的车辆信息
     * @param typeCode
     * @param brandCode
     * @param onGetMotoInfoResultListener
     */
    public void getMotoInfo(String typeCode, String brandCode, final OnGetMotoInfoResultListener onGetMotoInfoResultListener) {
        UserRetrofitUtil.getMotoInfo(mContext, typeCode, brandCode, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetMotoInfoResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // A null body, a non-200 status or null data calls neither onSuccess nor onError,
                // so a caller waiting on this listener gets no answer in those cases.
                if (object != null) {
                    if (object.getStatus() == 200 && object.getData() != null) {
                        MotoInfo motoInfo = JsonUtil.getSerializedObject(object.getData(), MotoInfo.class);
                        onGetMotoInfoResultListener.onSuccess(motoInfo);
                    }
                }
            }
        });
    }

    public interface OnGetMotoInfoResultListener {
        void onSuccess(MotoInfo result);
        void onError(String errMsg);
    }

    /**
     * 根据车型分组
     * @param carModelItems
     * @return
     */
    public List<SelectedObject> initCarModel(List<CarBrandItemBean> carModelItems) {

        List<SelectedObject> items = new ArrayList<>();
        // -1 acts as the "no group yet" marker, so the first entry always opens a group unless its
        // model id is -1.
        int modelType = -1;
        //按车型分组
        for (int i = 0; i < carModelItems.size(); i++) {
            if (carModelItems.get(i).getCarModel().getId() != modelType) {
                // A group header is added only when the model id differs from the previous entry's
                // id. Entries must be ordered by model so that each model gets one header.
                items.add(new SelectedObject(carModelItems.get(i).getCarModel().getName(), true));
                modelType = carModelItems.get(i).getCarModel().getId();
            }

            // Every sonList entry must be a MotoModelItem, or the call below throws
            // ClassCastException.
            for (int j = 0; j < carModelItems.get(i).getSonList().size(); j++) {
                // Each child is tagged with its group's name before it is wrapped, so a selected
                // item still knows which model it belongs to.
                carModelItems.get(i).getSonList().get(j).setParentName(carModelItems.get(i).getCarModel().getName());
                items.add(new SelectedObject(carModelItems.get(i).getSonList().get(j), true));
            }
        }

        // When the list is small enough not to need packing up, every MotoModelItem entry is also
        // marked selected. Header entries are left as created.
        if (!isNeedPackUpList(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getObject() instanceof MotoModelItem) {
                    items.get(i).setSelected(true);
                }
            }
        }
        return items;
    }

    /**
     * Counts String entries (headers) against all other entries and returns true only when there
     * are more than one header and more than 30 others. 2 headers with 31 items gives true, and 1
     * header with 50 items gives false. A null list gives false.
     */
    public boolean isNeedPackUpList(List<SelectedObject> items){
        if(null == items) return false;

        int sex = 0;
        int other = 0;

        for(int i = 0;i < items.size();i++){
            if(items.get(i).getObject() instanceof String){
                sex ++;
            }else {
                other ++;
            }
        }

        if(sex > 1 && other > 30){
            return  true;
        }else {
            return  false;
        }
    }




    /**
     * 添加车型
     */
    public void addMotoType(int id,String typeId,int exhaust,int wheels,int seats,int newPrice,int  motoUserId,
                            String source, int motoType, final CommonListener.CommonStringListener commonListener){
        // motoUserId is passed before newPrice, the reverse of this method's parameter order.
        UserRetrofitUtil.addMotoType(mContext,  id, typeId, exhaust, wheels, seats, motoUserId, newPrice,source, motoType, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                commonListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                boolean flag = false;
                String msg = "请检查网络设置";
                if (object != null){
                    // Any status other than 200, 404 or 500 leaves flag false and msg at the
                    // network text, so onError fires with that text.
                    switch (object.getStatus()){
                        case 200:
                            if (object.getData() != null){
                                // A 200 reply with null data sets flag without calling onSuccess,
                                // so neither callback fires.
                                commonListener.onSuccess(object.getData().toString());
                            }
                            flag = true;
                            break;
                        case 404:
                            msg = object.getMessage().toString();
                            break;
                        case 500 :
                            msg="数据异常，请联系我们";
                            break;

                    }
                }
                if(!flag) {
                    commonListener.onError(msg);
                }
            }
        });
    }
}
