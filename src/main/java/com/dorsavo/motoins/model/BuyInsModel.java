/*
 * Builds the row lists behind the insurance-purchase recycler screens and fetches banner ads. The
 * two init methods turn an ordered product list into header, title, product and footer rows whose
 * type constants come from the matching adapter, so row order here is the order the adapter draws.
 * getBannerList requests banners for the current user and merchant, converts the loosely typed
 * response into ADInfo objects, caches their JSON and then reports through GetBannerListListener.
 */
package com.dorsavo.motoins.model;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.adapter.BuyInsRecyclerAdapter;
import com.dorsavo.motoins.adapter.BuyInsRecyclerNewAdapter;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.CustomProductInfo;
import com.dorsavo.motoins.bean.MainPageUIItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BuyInsModel {
    private FragmentActivity mContext;
    private static final String TAG = "BuyInsModel";

    public BuyInsModel(FragmentActivity context) {
        this.mContext = context;
    }

    /**
     * Layout is fixed by position: a section title before the first product, products 0–5 as
     * three-column cells, product 6 as one full-width cell and every later product as a two-column
     * cell, all between a header and a bottom image. With 9 products that gives header, title, 6 +
     * 1 + 2 products and bottom image, 12 rows in all. A null or empty list still yields the
     * header and bottom image.
     */
    public List<MainPageUIItem> initCommInsureItemList(List<CustomProductInfo> shuffleList) {
        List<MainPageUIItem> insureList = new ArrayList<MainPageUIItem>();

        insureList.add(new MainPageUIItem(BuyInsRecyclerAdapter.TYPE_HEADER, null));

        if (shuffleList != null) {
            for (int i = 0; i < shuffleList.size(); i++) {
                CustomProductInfo commInsItem = shuffleList.get(i);
                if(i==0){
                    insureList.add(new MainPageUIItem(BuyInsRecyclerAdapter.TYPE_TITLE,"出行保障"));
                }
                if(i<6){
                    insureList.add(new MainPageUIItem(BuyInsRecyclerAdapter.TYPE_THREE_COLUMN_ITEM, commInsItem));
                }else if(i<7){
                    insureList.add(new MainPageUIItem(BuyInsRecyclerAdapter.TYPE_ONE_COLUMN_ITEM, commInsItem));
                }else {
                    insureList.add(new MainPageUIItem(BuyInsRecyclerAdapter.TYPE_TWO_COLUMN_ITEM, commInsItem));

                }

            }
        }

        insureList.add(new MainPageUIItem(BuyInsRecyclerAdapter.TYPE_BOTTOM_IMG, null));

        return insureList;
    }

    /**
     * Products 0–7 become TYPE_FOUR_COLUMN_ITEM1 cells under the first title. At index 8 a second
     * title is inserted, and products from there on become TYPE_FOUR_COLUMN_ITEM cells. No bottom
     * image row is added here.
     */
    public List<MainPageUIItem> initCommInsureItemListNew(List<CustomProductInfo> shuffleList) {
        List<MainPageUIItem> insureList = new ArrayList<MainPageUIItem>();

        insureList.add(new MainPageUIItem(BuyInsRecyclerNewAdapter.TYPE_HEADER, null));

        if (shuffleList != null) {
            for (int i = 0; i < shuffleList.size(); i++) {
                CustomProductInfo commInsItem = shuffleList.get(i);
                if(i==0){
                    insureList.add(new MainPageUIItem(BuyInsRecyclerNewAdapter.TYPE_TITLE,"出行保障"));
                }
                if(i<8){
                    insureList.add(new MainPageUIItem(BuyInsRecyclerNewAdapter.TYPE_FOUR_COLUMN_ITEM1, commInsItem));
                }else {
                    if(i<9){
                        insureList.add(new MainPageUIItem(BuyInsRecyclerNewAdapter.TYPE_TITLE,"车主服务"));
                    }
                    insureList.add(new MainPageUIItem(BuyInsRecyclerNewAdapter.TYPE_FOUR_COLUMN_ITEM, commInsItem));
                }

            }

            // pad the horizontal items up to a multiple of 4
            int totalCount=getTotalCountByTypeAndCount(insureList,BuyInsRecyclerNewAdapter.TYPE_FOUR_COLUMN_ITEM);
            // Blank CustomProductInfo cells fill the last row so the second grid ends on a full
            // row of four. With 11 products, 3 land in the second grid, rest is 3 and one blank is
            // added. With 12 products rest is 0 and nothing is added.
            int rest=totalCount%4;
            if(rest>0){
                for (int i = 0; i < 4-rest; i++) {
                    insureList.add(new MainPageUIItem(BuyInsRecyclerNewAdapter.TYPE_FOUR_COLUMN_ITEM, new CustomProductInfo()));

                }
            }
        }

        LogUtils.e("list",""+insureList.size());

        return insureList;
    }

    /**
     * A linear count of rows whose type equals the given constant. The header and title rows in
     * the same list have other types, so they do not affect the padding math.
     */
    public int getTotalCountByTypeAndCount(List<MainPageUIItem> totalList,int type){
        int totalCount=0;
        for (int i = 0; i < totalList.size(); i++) {
            int beanType=totalList.get(i).getType();
            if(type==beanType)
                totalCount++;
        }
        LogUtils.e("totalCount",totalCount+"");
        return totalCount;
    }

    public void getBannerList(GetBannerListListener getBannerListListener) {

        UserRetrofitUtil.getBannerList(mContext, CommonUtils.getUserId(null), CommonUtils.getMerchantId(null), new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError retrofitError, String errorString) {
                getBannerListListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> bean, Response response) {
                // A missing body, a status other than 200 or null data all report the same no-data
                // message.
                if (bean == null || bean.getStatus() != 200 || bean.getData() == null) {
                    getBannerListListener.onError("无数据");
                    return;
                }
                // Parsing and caching both run inside this try, so an exception from either is
                // reported as the parse-error message instead of onSuccess.
                try {
                    // Gson leaves the data as generic maps and lists, so it is written back to
                    // JSON and parsed again with a TypeToken to get typed ADInfo objects.
                    String dataStr = JsonUtil.toJson(bean.getData());
                    List<ADInfo> bannerList = (List<ADInfo>) JsonUtil.fromJson(dataStr,
                            new TypeToken<List<ADInfo>>() {
                            }.getType());

                    if(bannerList==null||bannerList.size()==0)
                        return;

                    //保存轮播数据
                    CommonUtils.saveBannerListJsonStr(mContext, JsonUtil.toJson(bannerList));

                    getBannerListListener.onSuccess(bannerList);
                } catch (Exception e) {
                    getBannerListListener.onError("解析错误");
                }
            }
        });
    }

    public interface GetBannerListListener {
        void onError(String msg);

        void onSuccess(List<ADInfo> bannerList);
    }


}
