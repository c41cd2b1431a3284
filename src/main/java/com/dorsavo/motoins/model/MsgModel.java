/*
 * Lists notices or messages page by page, deletes a message, marks one as read and fetches an
 * unread count, all through UserRetrofitUtil using the Activity given to the constructor. Each
 * method wraps the reply in a NetCallback, maps the status to the listener's success or error
 * call, and reports a transport failure with a fixed text. deleteMsg and markMsgReaded send the
 * same dealNoticeOrMsg request and differ only in the two int flags they pass.
 */
package com.dorsavo.motoins.model;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MsgItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;

import java.util.List;

import retrofit2.Response;

public class MsgModel {

    private Activity mContext;

    public MsgModel(Activity activity){
        this.mContext = activity;
    }

    /**
     * 分页获取通知/公告列表
     * @param pageNo
     * @param pageSize
     * @param type
     * @param userId
     * @param publishType
     * @param dataType
     * @param onGetMsgListener
     */
    public void getMsgList(int pageNo, int pageSize, int type, final int userId, int publishType, final int dataType, final OnGetMsgListener onGetMsgListener){
        UserRetrofitUtil.getNoticeOrMsgList(mContext, pageNo, pageSize, type, userId, publishType, dataType, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetMsgListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> msgItemNetWorkResultBean, Response response) {
                // Unlike the other methods, the flag starts true and each failing branch clears
                // it. An unknown status clears it without setting a text, so onError receives an
                // empty string.
                boolean flag = true;
                String msg = "";
                if (msgItemNetWorkResultBean != null){
                    switch (msgItemNetWorkResultBean.getStatus()){
                        case 200:
                            // Null data, an empty string or the literal text "null" are all
                            // treated as an empty page. onSuccess receives null rather than an
                            // empty list, so listeners must accept null.
                            if(msgItemNetWorkResultBean.getData() == null || msgItemNetWorkResultBean.getData().toString().equals("") || msgItemNetWorkResultBean.getData().toString().equals("null")){
                                onGetMsgListener.onSuccess(null);
                            }else {
                                try{
                                    // The data arrives already parsed into generic objects. It is
                                    // written back to JSON and parsed again with a TypeToken so
                                    // that the entries become MsgItem instances.
                                    String dataJson = JsonUtil.toJson(msgItemNetWorkResultBean.getData());
                                    List<MsgItem> list = (List<MsgItem>) JsonUtil.fromJson(dataJson, new TypeToken<List<MsgItem>>() {}.getType());
                                    onGetMsgListener.onSuccess(list);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    flag = false;
                                    msg = "数据解析异常，请联系我们";
                                }
                            }
                            break;
                        case 404:
                            flag = false;
                            msg = msgItemNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            flag = false;
                            msg = "数据异常，请联系我们";
                            break;
                        default:
                            flag = false;
                            break;
                    }
                }else {
                    flag = false;
                }
                if(!flag)
                    onGetMsgListener.onError(msg);
            }
        });
    }

    /**
     * 删除收取消息
     * @param msgId
     * @param userId
     * @param foursId
     * @param onDeleteMsgListener
     */
    public void deleteMsg(String msgId,int userId, int foursId, final CommonNetWorkListener onDeleteMsgListener){

        // The two int arguments are 1 and -1 here and are swapped in markMsgReaded, which is the
        // only difference between the two requests.
        UserRetrofitUtil.dealNoticeOrMsg(mContext,msgId,1,-1,userId,foursId,new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onDeleteMsgListener.onError("删除失败，请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                // Statuses other than 200, 404 and 500 leave msg empty, so the listener receives
                // onError("").
                boolean flag = false;
                String msg = "";
                if (objectNetWorkResultBean != null){
                    switch (objectNetWorkResultBean.getStatus()){
                        case 200:
                            flag = true;
                            onDeleteMsgListener.onSuccess();
                            break;
                        case 404:
                            msg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            msg = "删除失败，请联系我们";
                            break;
                        default:
                            break;
                    }
                }
                if(!flag){
                    onDeleteMsgListener.onError(msg);
                }

            }
        });
    }

    /**
     * 操作消息已读状态
     * @param msgId
     * @param userId
     * @param foursId
     * @param onDeleteMsgListener
     */

    public void markMsgReaded(long msgId,int userId, int foursId, final CommonNetWorkListener onDeleteMsgListener){

        // The long id is turned into a String because dealNoticeOrMsg takes the id in the same
        // form that deleteMsg passes.
        UserRetrofitUtil.dealNoticeOrMsg(mContext,String.valueOf(msgId),-1,1,userId,foursId,new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onDeleteMsgListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean flag = false;
                String msg = "";
                if (objectNetWorkResultBean != null){
                    switch (objectNetWorkResultBean.getStatus()){
                        case 200:
                            flag = true;
                            onDeleteMsgListener.onSuccess();
                            break;
                        case 404:
                            msg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            // A 500 reply here reports the same text that deleteMsg uses.
                            msg = "删除失败，请联系我们";
                            break;
                        default:
                            break;
                    }
                }
                if(!flag){
                    onDeleteMsgListener.onError(msg);
                }

            }
        });
    }

    /**
     * 查询某个用户的未读消息数量
     * @param type
     * @param userId
     * @param typeId
     */
    public void getUnReadMsgCount(int type, int userId, int typeId, final CommIntResultListener resultListener){
        // The request takes userId before type, the reverse of this method's parameter order.
        UserRetrofitUtil.getNotReadMsgAmount(mContext, userId, type, typeId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Every failure from this request, transport or status, reaches the listener as an
                // empty string.
                resultListener.onError("");
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                LogUtils.e("未读消息",String.valueOf(result));
                boolean flag = false;
                if (result != null && result.getStatus() == 200){
                    flag = true;
                    // The count is read through Double because the data may arrive as a decimal
                    // such as 3.0. The cast truncates, so 3.0 gives 3 and 2.7 gives 2. Data that
                    // does not parse as a number throws NumberFormatException out of this
                    // callback.
                    resultListener.onSuccess((int)Double.valueOf(result.getData().toString()).doubleValue());
                }
                if(!flag){
                    resultListener.onError("");
                }
            }
        });
    }

    /**
     * Callback for getMsgList. onSuccess can receive null when the server returns no data.
     */
    public interface OnGetMsgListener{
        void onError(String msg);
        void onSuccess(List<MsgItem> list);
    }
}
