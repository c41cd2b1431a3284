package com.dorsavo.motoins.module.rescue.model;

import com.baidu.mapapi.model.LatLng;
import com.dorsavo.motoins.api.CommonListener.OnGetObjectListener;

/**
 * Description: 救援model接口
 */

public interface IRescueModel {
    /**
     * 获取用户可以选择的救援点列表
     * @param cityId 城市ID
     * @param lat 纬度
     * @param lng 经度
     */
    void getRescuePointList(int cityId, double lat, double lng,
                            OnGetObjectListener onGetObjectListener);

    /**
     * 获取可以选择的救援位置列表
     */
    void getCanSelectRescueType(int userId, OnGetObjectListener onGetObjectListener);

    /**
     * 提交救援申请
     * @param userId 登陆用户id
     * @param licensePlate 车牌号码
     * @param contactName 联系人姓名
     * @param contactPhone 联系人电话
     * @param lat 纬度
     * @param lng 经度
     * @param address 位置
     */
    void applyRescue(int userId, String licensePlate, String contactName,
                     String contactPhone, double lat, double lng,
                     String address, boolean select,
                     OnGetObjectListener onGetObjectListener);

    /**
     * 获取救援订单详情
     * @param userId 用户id
     */
    void getRescueOrderInfo(int rescueId, int userId, int position,
                            OnGetObjectListener onGetObjectListener);

    /**
     * 处理救援订单
     * @param dealType 处理类型
     */
    void dealRescueOrder(int rescueId, int selectPosition, int dealType, String info, double lng0,
                         double lat0, String address, String contactName, String contactPhone,
                         OnGetObjectListener onGetObjectListener);

    /**
     * 查询登录用户与车牌号码
     */
    void getLoggedUsersAndUsedLicens(int userId, OnGetObjectListener onGetObjectListener);

    /**
     * 取消救援
     */
    void deleteRescueOrder(int rescueId, int userId, int position, OnGetObjectListener onGetObjectListener);

    /**
     * 获取我的救援订单列表
     * @param userId 用户编号
     * @param userRole 用户角色
     * @param orderStatus 订单状态
     */
    void getMyRescueOrderList(int userId, int userRole, String orderStatus,
                              int pageId, int pageSize,
                              OnGetObjectListener onGetObjectListener);

    /**
     * 获取派发的救援订单列表
     * @param workerId 当前用户编号
     * @param orderStatus 订单状态
     */
    void mainTainerGetRescueOrderList(int workerId, String orderStatus,
                                      int pageId, int pageSize,
                                      OnGetObjectListener onGetObjectListener);

    /**
     * 分派订单
     * @param rescueId 订单编号
     * @param userId 当前用户编号
     * @param handlerId 提交者编号
     * @param price 价格
     */
    void dispatchRescueOrder(int rescueId, int userId, int handlerId, float price,
                             OnGetObjectListener onGetObjectListener);

    /**
     * 获取第三方名称
     */
    void getThirdPartName(OnGetObjectListener onGetObjectListener);

    /**
     * 提交第三方信息
     * @param handlerId 当前用户编号
     */
    void submitThirdPartRescueInfo(int rescueId, String companyName, String contactName,
                                   String contactPhone, String remark,
                                   float price, int handlerId,
                                   OnGetObjectListener onGetObjectListener);

    /**
     * 修改救援信息
     * @param rescueId 订单编号
     */
    void dispatcherModifyRescueInfo(int rescueId, String contactName, String contactPhone,
                                    String rescueAddress, String outAddress, String licensePlate,
                                    OnGetObjectListener onGetObjectListener);


    /**
     * 获取需处理的订单
     */
    void getNeedToDealingRescueOrder(final int userId, final int roleId,
                                     final int userRole,
                                     final OnGetObjectListener onGetObjectListener);
    /**
     * 查询该位置是否可以货拉拉救援
     * @param latLng  高德地图的经纬度
     */
    void isHuolalaCanRescue(LatLng latLng, final OnGetObjectListener onGetObjectListener);

}
