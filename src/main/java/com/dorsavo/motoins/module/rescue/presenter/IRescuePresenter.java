package com.dorsavo.motoins.module.rescue.presenter;

import android.app.Activity;

import com.baidu.mapapi.model.LatLng;
import com.dorsavo.motoins.module.rescue.model.enity.CanSelectedRescueResult;

public interface IRescuePresenter {
    /**
     * 获取救援地点列表
     * @param cityId
     * @param currentLat
     * @param currentLon
     */
    void getRescuePointList(int cityId, double currentLat, double currentLon);

    /**
     * 获取救援单信息
     */
    void getRescueOrderInfo(int rescueId,int userId,int fourSId);

    /**
     * Results come back through the view callbacks. With several vehicles, the user picks one in a
     * dialog before the request is sent.
     */
    void callRescue(Activity activity, String type, CanSelectedRescueResult result, String adCode, LatLng latLng, int userId, String addressStr);

    /**
     * The id is passed on to the model's getCanSelectRescueType lookup.
     */
    void getCanSelectedRescueItem(int allianceShopId);

    /**
     * 处理救援单 包括「取消救援单，判断能否取消，客户确认」
     * @param rescueId
     * @param fourSId
     * @param needRescueId
     * @param dealRescueOrderType
     * @param latitude
     * @param longitude
     * @param extra1
     * @param extra2
     * @param extra3
     */
    void dealRescueOrder(int rescueId, int fourSId, int needRescueId, String dealRescueOrderType, double latitude, double longitude, String extra1, String extra2, String extra3);

    /**
     * 判断用户是否已经有进行中的救援单，如果有就显示
     * @param userId
     * @param fourSId
     */
    void judgeIsAlreadyHasRescueOrder(int userId, int fourSId);
}
