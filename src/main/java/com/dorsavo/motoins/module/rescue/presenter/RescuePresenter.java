/*
 * Presenter for the rescue screen that passes each request from the fragment to a RescueModel it
 * creates itself. It turns the model's asynchronous success or error callback into a call on the
 * fragment. Results arrive as plain Object and are cast to the type each view method expects, so
 * the model must deliver a matching type. Calling rescue is the one chained flow: callRescue picks
 * the vehicle and shows the progress dialog. Then applyRescue checks Huolala availability before
 * submitting the order, with a flag saying whether Huolala can serve it.
 */
package com.dorsavo.motoins.module.rescue.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.baidu.mapapi.model.LatLng;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.DealRescueOrderBean;
import com.dorsavo.motoins.bean.IsHuolalaResultBean;
import com.dorsavo.motoins.module.rescue.iView.IRescueFragment;
import com.dorsavo.motoins.module.rescue.model.IRescueModel;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.module.rescue.model.enity.CanSelectedRescueResult;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.DialogUtil;

import java.util.List;

public class RescuePresenter implements IRescuePresenter {
    private static final String TAG = "-=MainPresenter=-";
    /**
     * Created in the constructor and never replaced; every request in this class goes through it.
     */
    private IRescueModel iRescueModel;
    /**
     * The fragment given at construction; all callbacks are delivered to it, so it must still be
     * usable when the model answers.
     */
    private IRescueFragment iView;

    public RescuePresenter(IRescueFragment fragment) {
        this.iView = fragment;
        iRescueModel = new RescueModel();
    }

    @Override
    public void getRescuePointList(int cityId, double currentLat, double currentLon) {
        iRescueModel.getRescuePointList(cityId, currentLat, currentLon, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                // Raw List cast: the element type is whatever the model put there, and the view
                // receives the list unchanged.
                List rescuePoints = (List) object;
                iView.getRescuePointListSuccess(rescuePoints);
            }

            @Override
            public void onError(String error) {
                iView.getRescuePointListFail(error);
            }
        });
    }

    @Override
    public void getRescueOrderInfo(int rescueId, int userId, int fourSId) {
        iRescueModel.getRescueOrderInfo(rescueId, userId, fourSId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                RescueOrderInfo rescueOrderInfo = (RescueOrderInfo) object;
                // Uses the same view callback as judgeIsAlreadyHasRescueOrder, so both routes
                // display an order the same way.
                iView.onHasInProgressRescueOrder(rescueOrderInfo);

            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void callRescue(Activity activity, String type, CanSelectedRescueResult result, String adCode, LatLng latLng, int userId, String addressStr) {
        // 如果有多辆车多个品牌名称，让用户自行选择对救援司机描述的是哪辆车
        String motoName = "-1";
        // With no vehicle list, or an empty one, motoName keeps the value "-1" and no vehicle bean
        // is passed on.
        if (result.getMotoInfos() != null && result.getMotoInfos().size() != 0) {
            String[] brandNames = new String[result.getMotoInfos().size()];
            for (int j = 0; j < result.getMotoInfos().size(); j++) {
                brandNames[j] = result.getMotoInfos().get(j).getMotoBrandName();
            }
            // With two or more vehicles the order is submitted only after the user picks one in
            // the dialog, so this method returns early and the submit happens inside onClick. For
            // example, three vehicles give three brand names, and tapping the second passes
            // brandNames[1] together with the second MotoInfosBean.
            if (brandNames.length != 1) {
                DialogUtil.showSimpleMulitDialog(activity, brandNames,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                iView.showDialog();
                                applyRescue(type, adCode, latLng, userId, brandNames[which], addressStr, result.getMotoInfos().get(which));
                            }
                        });
                return;
            } else {
                // With exactly one vehicle its brand name is used without asking, but the bean
                // argument passed below stays null.
                motoName = brandNames[0];
            }
        }
        // The progress dialog is shown before the asynchronous chain starts, matching the dialog
        // path above.
        iView.showDialog();
        applyRescue(type, adCode, latLng, userId, motoName, addressStr, null);
    }

    private void applyRescue(String selectedRescueType, String adCode, LatLng centerLatlng, int userId, String motoBrandName, String addressStr, CanSelectedRescueResult.MotoInfosBean motoInfosBean) {
        // The availability check only decides the flag passed to the model: success submits with
        // true, any error submits with false, so a failed check still creates an order.
        iRescueModel.isHuolalaCanRescue(centerLatlng, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                IsHuolalaResultBean isHuolalaResultBean = (IsHuolalaResultBean) result;
                iRescueModel.applyRescue(userId, motoBrandName, selectedRescueType, adCode, centerLatlng.latitude, centerLatlng.longitude, addressStr, true, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // The model must supply an Integer order id here; the cast unboxes it, so
                        // a null result would throw.
                        int oid = (Integer) result;
                        // Huolala details are handed to the view before the generic success
                        // callback, so the view already has them when callRescueSuccess runs.
                        iView.callHuolalaRescueSuccess(oid, isHuolalaResultBean, motoInfosBean);
                        iView.callRescueSuccess(oid);
                    }

                    @Override
                    public void onError(String error) {
                        iView.callRescueFail(error);
                    }
                });
            }

            @Override
            public void onError(String error) {
                iRescueModel.applyRescue(userId, motoBrandName, selectedRescueType, adCode, centerLatlng.latitude, centerLatlng.longitude, addressStr, false, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        int oid = (Integer) result;
                        iView.callRescueSuccess(oid);
                    }

                    @Override
                    public void onError(String error) {
                        iView.callRescueFail(error);
                    }
                });
            }
        });
    }

    @Override
    public void getCanSelectedRescueItem(int fourSId) {
        iRescueModel.getCanSelectRescueType(fourSId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                CanSelectedRescueResult canSelectedRescueResult = (CanSelectedRescueResult) result;
                iView.getCanSelectedRescueItemSuccess(canSelectedRescueResult);
            }

            @Override
            public void onError(String error) {
                iView.getCanSelectedRescueItemFail(error);
            }
        });
    }

    @Override
    public void dealRescueOrder(int userId, int fourSId, int needRescueId, String dealRescueOrderType, double latitude, double longitude, String extra1, String extra2, String extra3) {
        iRescueModel.dealRescueOrder(userId, fourSId, needRescueId, dealRescueOrderType, latitude, longitude, extra1, extra2, extra3, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                // The result is routed by the type string, and only CANCEL, ISCAN_CANCEL and
                // CONFIRM produce a success callback; any other type gets none. CANCEL passes no
                // result data, while the other two cast the result to DealRescueOrderBean. The
                // string must not be null, since equals is called on it.
                if (dealRescueOrderType.equals("CANCEL")) {
                    iView.cancelRescueSuccess(true);
                }

                if (dealRescueOrderType.equals("ISCAN_CANCEL")) {
                    iView.judgeIsCanCancelRescueOrder((DealRescueOrderBean) result);
                }

                if (dealRescueOrderType.equals("CONFIRM")) {
                    iView.customerConfirmSuccess((DealRescueOrderBean) result);
                }
            }

            @Override
            public void onError(String error) {
                // Failures for every type are handled alike: the dialog is closed and the error
                // text is shown as a toast.
                iView.dismissDialog();
                iView.showToast(error);
            }
        });
    }

    @Override
    public void judgeIsAlreadyHasRescueOrder(final int userId, final int fourSId) {
        iRescueModel.getNeedToDealingRescueOrder(userId, fourSId, 0, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                List<RescueOrderInfo.RescueOrderInfoDetail> details = (List<RescueOrderInfo.RescueOrderInfoDetail>) result;
                // 0 is the fallback id when no listed order belongs to userId, and it is still
                // sent to getRescueOrderInfo.
                int rescueId = 0;
                for (RescueOrderInfo.RescueOrderInfoDetail detail : details) {
                    // Compares each order's needRescueId with the user id; if several match, the
                    // last one in the list wins. For example, matches with oids 5 then 9 leave
                    // rescueId at 9.
                    if (detail.getNeedRescueId() == userId) {
                        rescueId = detail.getOid();
                    }
                }
                // The second request runs only after the list arrives, because it needs the id
                // found above.
                iRescueModel.getRescueOrderInfo(rescueId, userId, fourSId, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        RescueOrderInfo rescueOrderInfo = (RescueOrderInfo) result;
                        iView.onHasInProgressRescueOrder(rescueOrderInfo);
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
