/*
 * Builds and maintains the mixed list behind an accident report form, and exchanges the report's
 * pictures and data with the server. getInitPhotoList produces the list: a header item at index 0,
 * then title strings, each followed by UpLoadPhoto slots, optionally filled from a ReportDetail.
 * The count, lookup, blank-slot and emptiness helpers then work on that same list as it is edited.
 * Each picture is sent on its own through uploadPicToServer and removed with deletePic; verifyData
 * checks the list, and subMitReport sends the address to finish the report. Every network method
 * turns the reply into listener calls: status 200 means success, 404 passes on the server's
 * message, and 500, any other status or a null body gives a fixed text.
 */
package com.dorsavo.motoins.model;

import android.content.Context;
import android.text.TextUtils;

import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.AddressBean;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.ReportDetail;
import com.dorsavo.motoins.bean.SubmitReportResultBean;
import com.dorsavo.motoins.bean.UpLoadPhoto;
import com.dorsavo.motoins.constant.ReportPicType;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UpLoadReportModel {

    /**
     * Context used for every toast and passed to each UserRetrofitUtil call and NetCallback.
     */
    private Context       mContext;

    public UpLoadReportModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 初始化图片控件,并回显图片
     *  @param type    报案类型  0 公民  1 营运车
     * @param isLook  是否为查看模式
     * @param reportDetail 报案详情,可为空
     */
    public List<Object> getInitPhotoList(int type, boolean isLook, ReportDetail reportDetail) {
        // Index 0 always holds the header item, which is why verifyData starts scanning at 1.
        List<Object> list = new ArrayList<>();

        //报案地址
        if (!isLook) {
            // In edit mode the header is an AddressBean, pre-filled with the saved address when
            // the detail has a non-empty one.
            AddressBean addressBean = new AddressBean();
            if (reportDetail != null && !TextUtils.isEmpty(reportDetail.getReportAddress())) {
                addressBean.setAddress(reportDetail.getReportAddress());
            }
            list.add(addressBean);
        } else {
            // In view mode the header is the ReportDetail itself, which may be null here.
            list.add(reportDetail);
        }

        //固定的各种图片类型: 110/111 身份证, 112/113 驾驶证, 114/115 行驶证, 116 营业执照, 117 事故证明, 118 车辆损失, 119 事故现场
        final int[] upLoadPicTypes = {ReportPicType.DRIVER_FRONT, ReportPicType.VEHICLE_LICENSE_FRONT, ReportPicType.ID_CARD_FRONT, ReportPicType.COMPANY_LICENSE, ReportPicType.ACCIDENT_PROVE, ReportPicType.MOTO_DAMAGE, ReportPicType.ACCIDENT_SCENE};
        // Titles are matched to upLoadPicTypes by index, so both arrays must keep the same order
        // and length.
        final String[] upLoadPicTitles = {"驾驶证照片", "行驶证照片", "身份证照片", "营业执照照片", "事故证明照片", "车辆损失照片", "事故现场照片"};


        // For type 0 the loop adds, after the header, the driver title, DRIVER_FRONT and
        // DRIVER_BACK, the vehicle-licence title with its front and back, and the ID title with
        // its front and back. It then adds a title and one slot each for accident proof, damage
        // and scene, for 16 items in all. Type 1 swaps the three ID items for the business-licence
        // title and one slot, giving 15. Any other type adds neither, giving 13.
        for (int x = 0; x < upLoadPicTypes.length; x++) {
            //营业执照和身份证的标题按报案类型单独添加
            if (upLoadPicTypes[x] != ReportPicType.COMPANY_LICENSE && upLoadPicTypes[x] != ReportPicType.ID_CARD_FRONT) {
                // ID and company-licence titles are skipped here and added inside their own
                // branches, so neither title appears when the report type leaves that document
                // out.
                list.add(upLoadPicTitles[x]);
            }


            if (upLoadPicTypes[x] == ReportPicType.DRIVER_FRONT) {
                // Initial slots store x, the index in upLoadPicTypes, as their position rather
                // than their list index; both sides of one document share the same x.
                final UpLoadPhoto driver_license_front = new UpLoadPhoto(ReportPicType.DRIVER_FRONT, "", "", "", false, x);
                final UpLoadPhoto driver_license_back = new UpLoadPhoto(ReportPicType.DRIVER_BACK, "", "", "", false, x);
                list.add(driver_license_front);
                list.add(driver_license_back);
            } else if (upLoadPicTypes[x] == ReportPicType.VEHICLE_LICENSE_FRONT) {
                final UpLoadPhoto driving_license_front = new UpLoadPhoto(ReportPicType.VEHICLE_LICENSE_FRONT, "", "", "", false, x);
                final UpLoadPhoto driving_license_back = new UpLoadPhoto(ReportPicType.VEHICLE_LICENSE_BACK, "", "", "", false, x);
                list.add(driving_license_front);
                list.add(driving_license_back);
            } else if (upLoadPicTypes[x] == ReportPicType.ID_CARD_FRONT && type == 0) {
                final UpLoadPhoto driver_card = new UpLoadPhoto(ReportPicType.ID_CARD_FRONT, "", "", "", false, x);
                final UpLoadPhoto driver_card_back = new UpLoadPhoto(ReportPicType.ID_CARD_BACK, "", "", "", false, x);
                list.add(upLoadPicTitles[x]);
                list.add(driver_card);
                list.add(driver_card_back);
            } else if (upLoadPicTypes[x] == ReportPicType.COMPANY_LICENSE && type == 1) {
                list.add(upLoadPicTitles[x]);
                final UpLoadPhoto businessLicense = new UpLoadPhoto(ReportPicType.COMPANY_LICENSE, "", "", "", false, x);
                list.add(businessLicense);
            } else if (upLoadPicTypes[x] != ReportPicType.COMPANY_LICENSE && upLoadPicTypes[x] != ReportPicType.ID_CARD_FRONT) {
                list.add(new UpLoadPhoto(upLoadPicTypes[x], "", "", "", false, x));
            }
        }


        //根据详情回显图片和文字
        if (reportDetail != null) {
            // Fills the fixed document slots from the detail. A slot stays blank when its field is
            // empty, and a detail value whose type has no slot in this list is ignored.
            for (int x = 0; x < list.size(); x++) {
                if (list.get(x) instanceof UpLoadPhoto) {
                    final UpLoadPhoto upLoadPhoto = (UpLoadPhoto) list.get(x);
                    if (upLoadPhoto.getPicType() == ReportPicType.ID_CARD_FRONT && !TextUtils.isEmpty(reportDetail.getIdcardFront())) {

                        upLoadPhoto.setUpLoad(true);
                        upLoadPhoto.setPicUrl(reportDetail.getIdcardFront());
                        // The server file name is the URL's last path segment, stored beside the
                        // full URL.
                        upLoadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(reportDetail.getIdcardFront()));

                    } else if (upLoadPhoto.getPicType() == ReportPicType.ID_CARD_BACK && !TextUtils.isEmpty(reportDetail.getIdcardBack())) {
                        upLoadPhoto.setUpLoad(true);
                        upLoadPhoto.setPicUrl(reportDetail.getIdcardBack());
                        upLoadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(reportDetail.getIdcardBack()));
                    } else if (upLoadPhoto.getPicType() == ReportPicType.VEHICLE_LICENSE_FRONT && !TextUtils.isEmpty(reportDetail.getDrivingFront())) {
                        upLoadPhoto.setUpLoad(true);
                        upLoadPhoto.setPicUrl(reportDetail.getDrivingFront());
                        upLoadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(reportDetail.getDrivingFront()));
                    } else if (upLoadPhoto.getPicType() == ReportPicType.VEHICLE_LICENSE_BACK && !TextUtils.isEmpty(reportDetail.getDrivingBack())) {
                        upLoadPhoto.setUpLoad(true);
                        upLoadPhoto.setPicUrl(reportDetail.getDrivingBack());
                        upLoadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(reportDetail.getDrivingBack()));
                    } else if (upLoadPhoto.getPicType() == ReportPicType.DRIVER_FRONT && !TextUtils.isEmpty(reportDetail.getDriverFront())) {
                        upLoadPhoto.setUpLoad(true);
                        upLoadPhoto.setPicUrl(reportDetail.getDriverFront());
                        upLoadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(reportDetail.getDriverFront()));
                    } else if (upLoadPhoto.getPicType() == ReportPicType.DRIVER_BACK && !TextUtils.isEmpty(reportDetail.getDriverBack())) {
                        upLoadPhoto.setUpLoad(true);
                        upLoadPhoto.setPicUrl(reportDetail.getDriverBack());
                        upLoadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(reportDetail.getDriverBack()));
                    } else if (upLoadPhoto.getPicType() == ReportPicType.COMPANY_LICENSE && !TextUtils.isEmpty(reportDetail.getCompanyLicen())) {
                        upLoadPhoto.setUpLoad(true);
                        upLoadPhoto.setPicUrl(reportDetail.getCompanyLicen());
                        upLoadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(reportDetail.getCompanyLicen()));
                    }
                }
            }

            //事故证明照片
            if (!TextUtils.isEmpty(reportDetail.getAccidentProof())) {
                //查找事故证明照片的位置
                int accidentProofPosition = getFristPositionByPicType(ReportPicType.ACCIDENT_PROVE, list);

                // The comma-separated URLs are capped at 9. The first fills the existing blank
                // slot, and each further one is inserted at position + x, directly after the
                // previous one, pushing later titles and slots down.
                String[] accidentProofs = reportDetail.getAccidentProof().split(",");
                int maxLength = accidentProofs.length;

                // Example, type 0 in edit mode with three proof URLs: the slot is at 11, URLs two
                // and three go to 12 and 13, a blank slot lands at 14, and the damage title moves
                // from 12 to 15.
                maxLength = maxLength > 9 ? 9 : maxLength;
                for (int x = 0; x < maxLength; x++) {

                    if (x == 0) {
                        final UpLoadPhoto uploadPhoto = (UpLoadPhoto) list.get(accidentProofPosition);
                        uploadPhoto.setPicUrl(accidentProofs[x]);
                        uploadPhoto.setUpLoad(true);
                        uploadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(accidentProofs[x]));
                    } else {
                        // Inserted photos carry their list index as position, unlike the initial
                        // slots. They are marked uploaded and have a URL and server name but no
                        // local path.
                        final UpLoadPhoto uploadPhoto = new UpLoadPhoto(ReportPicType.ACCIDENT_PROVE, accidentProofs[x], getPicServerFileNameByPicUrl(accidentProofs[x]), "", true, accidentProofPosition + x);
                        list.add(uploadPhoto.getPosition(), uploadPhoto);
                    }
                }

                //判断是否插入一个空照片空间,录入界面才添加
                if (accidentProofs.length < 9 && !isLook) {
                    // An extra blank slot for adding another picture is added only in edit mode,
                    // and only while fewer than 9 URLs came back. The test uses the uncapped
                    // count, so 9 or more URLs leave no blank slot.
                    int addPosition = accidentProofPosition + accidentProofs.length;
                    final UpLoadPhoto newUploadPhoto = getNewUploadPhoto(ReportPicType.ACCIDENT_PROVE, addPosition);
                    list.add(addPosition, newUploadPhoto);
                }
            }

            //车辆损失
            if (!TextUtils.isEmpty(reportDetail.getMotoDamage())) {
                //查找车辆损失的位置
                int motoDamagePosition = getFristPositionByPicType(ReportPicType.MOTO_DAMAGE, list);

                // The damage position was looked up only after the accident-proof insertions
                // above, so it reflects the shifted list; the sections must keep this order of
                // find-then-insert.
                String[] carDamages = reportDetail.getMotoDamage().split(",");
                int maxLength = carDamages.length;
                maxLength = maxLength > 9 ? 9 : maxLength;

                for (int x = 0; x < maxLength; x++) {
                    if (x == 0) {
                        // Same scheme as accident proof: the first URL fills the existing slot,
                        // and the rest are inserted behind it at motoDamagePosition + x.
                        final UpLoadPhoto uploadPhoto = (UpLoadPhoto) list.get(motoDamagePosition);
                        uploadPhoto.setPicUrl(carDamages[x]);
                        uploadPhoto.setUpLoad(true);
                        uploadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(carDamages[x]));
                    } else {
                        final UpLoadPhoto uploadPhoto = new UpLoadPhoto(ReportPicType.MOTO_DAMAGE, carDamages[x], getPicServerFileNameByPicUrl(carDamages[x]), "", true, motoDamagePosition + x);
                        list.add(uploadPhoto.getPosition(), uploadPhoto);
                    }
                }

                //判断是否插入一个空照片空间,录入界面才添加
                if (carDamages.length < 9 && !isLook) {
                    int addPosition = motoDamagePosition + carDamages.length;
                    final UpLoadPhoto newUploadPhoto = getNewUploadPhoto(ReportPicType.MOTO_DAMAGE, addPosition);
                    list.add(addPosition, newUploadPhoto);
                }
            }


            //事故现场
            if (!TextUtils.isEmpty(reportDetail.getAccidentScene())) {
                //查找事故现场的位置
                int accidentScenePosition = getFristPositionByPicType(ReportPicType.ACCIDENT_SCENE, list);

                // Scene pictures are handled last with the same steps, so their insertions shift
                // nothing that is looked up afterwards.
                String[] accidentScenes = reportDetail.getAccidentScene().split(",");
                int maxLength = accidentScenes.length;
                maxLength = maxLength > 9 ? 9 : maxLength;
                for (int x = 0; x < maxLength; x++) {

                    if (x == 0) {
                        final UpLoadPhoto uploadPhoto = (UpLoadPhoto) list.get(accidentScenePosition);
                        uploadPhoto.setPicUrl(accidentScenes[x]);
                        uploadPhoto.setUpLoad(true);
                        uploadPhoto.setPicServerFileName(getPicServerFileNameByPicUrl(accidentScenes[x]));

                    } else {
                        final UpLoadPhoto uploadPhoto = new UpLoadPhoto(ReportPicType.ACCIDENT_SCENE, accidentScenes[x], getPicServerFileNameByPicUrl(accidentScenes[x]), "", true, accidentScenePosition + x);
                        list.add(uploadPhoto.getPosition(), uploadPhoto);

                    }

                }

                //判断是否插入一个空照片空间,录入界面才添加
                if (accidentScenes.length < 9 && !isLook) {
                    int addPosition = accidentScenePosition + accidentScenes.length;
                    final UpLoadPhoto newUploadPhoto = getNewUploadPhoto(ReportPicType.ACCIDENT_SCENE, addPosition);
                    list.add(addPosition, newUploadPhoto);
                }

            }
        }


        return list;
    }


    /**
     * 根据URL获取远程发过来的图片名称
     */
    private String getPicServerFileNameByPicUrl(String picUrl) {
        // Returns the text after the last '/', so "dir/sub/abc.jpg" gives "abc.jpg", while a
        // string without '/' is returned whole. picUrl must be non-null; callers pass strings
        // already checked with TextUtils.isEmpty or taken from split.
        int index = picUrl.lastIndexOf("/");
        if (index != -1) {
            return picUrl.substring(index + 1, picUrl.length());
        } else {
            return picUrl;
        }

    }

    /**
     * 根据报案类型和图片的类型，将图片上传
     *
     * @param rid        报案id
     * @param reportType 报案类型
     * @param picType    图片类型
     * @param picLocal   图片的路径
     */
    public void uploadPicToServer(long pid, long rid, int reportType, int picType, String picLocal, int position, final OnUpLoadPicListener onUpLoadPicListener) {
        // Without a local path the user sees a toast and the listener is not called at all.
        if (TextUtils.isEmpty(picLocal)) {
            ToastUtil.showToastShort(mContext, "图片路径丢失，请重试或联系我们");
            return;
        }

        MultipartBody.Part mBody = null;

        if (!TextUtils.isEmpty(picLocal)) {
            // The whole file becomes the body of a form part named "pic" with an empty file name.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picLocal));
            mBody = MultipartBody.Part.createFormData("pic", "", fileBody);
        }


        // Only the part slot whose type equals picType gets the file, and the other nine are null;
        // a picType matching none sends no file. The empty address and the 0 flag differ from
        // subMitReport, which sends the address and 1 with no parts.
        UserRetrofitUtil.submitMotoReportInfos(mContext, pid, rid, reportType, "", 0,
                picType == ReportPicType.ID_CARD_FRONT ? mBody : null,
                picType == ReportPicType.ID_CARD_BACK ? mBody : null,
                picType == ReportPicType.DRIVER_FRONT ? mBody : null,
                picType == ReportPicType.DRIVER_BACK ? mBody : null,
                picType == ReportPicType.VEHICLE_LICENSE_FRONT ? mBody : null,
                picType == ReportPicType.VEHICLE_LICENSE_BACK ? mBody : null,
                picType == ReportPicType.COMPANY_LICENSE ? mBody : null,
                picType == ReportPicType.ACCIDENT_PROVE ? mBody : null,
                picType == ReportPicType.ACCIDENT_SCENE ? mBody : null,
                picType == ReportPicType.MOTO_DAMAGE ? mBody : null, new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        // Transport failures report a fixed network text; the error and message
                        // arguments are not passed on.
                        onUpLoadPicListener.onError("上传失败，请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        // actionSuccess stays false on a null body, on status 404, 500 or any
                        // other code, or when parsing fails. In each of those cases the single
                        // onError at the end reports errorMessage.
                        boolean actionSuccess = false;
                        String errorMessage = "上传失败，请检查网络设置";

                        if (netWorkResultBean != null) {
                            switch (netWorkResultBean.getStatus()) {
                                case 200:
                                    try {
                                        // The response data is mapped into SubmitReportResultBean.
                                        // A null result, or a report id that Long.valueOf rejects,
                                        // lands in the catch and yields the parse-error text.
                                        SubmitReportResultBean submitReportResultBean = JsonUtil.getSerializedObject(netWorkResultBean.getData(), SubmitReportResultBean.class);

                                        //接口返回的图片名称
                                        final UpLoadPhoto tempUploadPhoto = new UpLoadPhoto(picType, "", submitReportResultBean.getPicName(), picLocal, true, position);

                                        long rid = Long.valueOf(submitReportResultBean.getReportId());
                                        // onSuccess runs inside the try, so an exception thrown by
                                        // the listener is also caught, and onError is then called
                                        // after onSuccess has started.
                                        onUpLoadPicListener.onSuccess(rid, tempUploadPhoto);
                                        actionSuccess = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        errorMessage = "数据解析异常，请联系我们";
                                    }

                                    break;
                                case 404:
                                    // On 404 the server's own message is shown; toString is called
                                    // on it, so the message must be non-null.
                                    errorMessage = netWorkResultBean.getMessage().toString();
                                    break;
                                case 500:
                                    errorMessage = "未知异常，请联系我们";
                                    break;
                            }
                        }


                        if (!actionSuccess) {
                            onUpLoadPicListener.onError(errorMessage);
                        }
                    }
                });
    }

    /**
     * 根据原先的列表项给出新的item
     */
    public UpLoadPhoto getNewUploadPhoto(UpLoadPhoto uploadPhoto) {

        // Keeps only type and position; URL, server name and local path are empty and the uploaded
        // flag is false.
        return new UpLoadPhoto(uploadPhoto.getPicType(), "", "", "", false, uploadPhoto.getPosition());
    }

    /**
     * 根据类型和位置获取一个新的uploadphoto对象
     */
    public UpLoadPhoto getNewUploadPhoto(int picType, int position) {
        // Same blank slot as the overload above, built from an explicit type and position such as
        // the insertion index used in getInitPhotoList.
        return new UpLoadPhoto(picType, "", "", "", false, position);
    }

    /**
     * 获取报案详情
     *
     * @param rid 报案id
     */
    public void getReportDetail(long rid, final OnGetReportDetailListener onGetReportDetailListener) {
        // Fetches report rid. The status handling matches uploadPicToServer, and on 200 the data
        // is mapped into ReportDetail and handed to the listener.
        UserRetrofitUtil.getMotoReportDetail(mContext, rid, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String message) {
                onGetReportDetailListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean actionSuccess = false;
                String errorMessage = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                Object data = netWorkResultBean.getData();
                                final ReportDetail reportDetail = JsonUtil.getSerializedObject(data, ReportDetail.class);

                                // As in the upload callback, an exception thrown by the listener
                                // here is caught and also reported through onError.
                                onGetReportDetailListener.onSuccess(reportDetail);
                                actionSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMessage = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMessage = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMessage = "未知异常，请联系我们";
                            break;
                    }
                }

                if (!actionSuccess) {
                    onGetReportDetailListener.onError(errorMessage);
                }
            }
        });
    }

    /**
     * 删除已上传的照片
     *
     * @param id        报案id
     * @param deleteUrl 远程图片路径
     * @param listener  结果回调的监听
     */
    public void deletePic(long id, String deleteUrl, final CommNetWorkResultListener listener) {
        // Asks the server to remove the picture at deleteUrl from report id; on 200 the response
        // data is not read.
        UserRetrofitUtil.deleteMotoReportPic(mContext, id, deleteUrl, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String message) {
                listener.onError("删除失败，请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean actionSuccess = false;
                String errorMessage = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            listener.onSuccess();
                            actionSuccess = true;
                            break;
                        case 404:
                            errorMessage = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMessage = "未知异常，请联系我们";
                            break;

                    }
                }

                if (!actionSuccess) {
                    listener.onError(errorMessage);
                }
            }
        });

    }




    /**
     * 判断是否添加新的图片选择框
     */
    public boolean isNeedAddNewItem(UpLoadPhoto upLoadPhoto, List<Object> list,boolean isAgain) {

        // The count includes blank slots as well as uploaded ones, because getCountPhotoTypeNum
        // counts every UpLoadPhoto of the type.
        final int numPhotoTypeNum = getCountPhotoTypeNum(upLoadPhoto.getPicType(), list);


        switch (upLoadPhoto.getPicType()) {
            case ReportPicType.ID_CARD_FRONT:
            case ReportPicType.ID_CARD_BACK:
            case ReportPicType.DRIVER_FRONT:
            case ReportPicType.DRIVER_BACK:
            case ReportPicType.VEHICLE_LICENSE_FRONT:
            case ReportPicType.VEHICLE_LICENSE_BACK:
            case ReportPicType.COMPANY_LICENSE:
                // Identity and licence documents have fixed slots and never grow.
                return false;

            // For accident proof, damage and scene, reaching 9 slots of the type stops growth, and
            // below that the caller's isAgain flag decides. Example: 8 damage slots with isAgain
            // true returns true, while 9 returns false.
            default:
                //判断一般的图片类型
                if (numPhotoTypeNum >= 9) {
                    return false;
                }
                return isAgain;

        }


    }

    /**
     * 统计在列表中某种类型图片数量
     */
    public int getCountPhotoTypeNum(int picType, List<Object> list) {
        // Counts every UpLoadPhoto of picType whatever its upload state; the instanceof test skips
        // the header and the titles.
        int count = 0;

        for (int x = 0; x < list.size(); x++) {
            if (list.get(x) instanceof UpLoadPhoto) {
                final UpLoadPhoto tempUploadPhoto = (UpLoadPhoto) list.get(x);
                if (tempUploadPhoto.getPicType() == picType) {
                    count++;
                }
            }
        }

        return count;
    }


    /**
     * 根据图片类型找到该类型图片的第一个显示位置,一般用于查找事故证明,事故现场照片，车辆损失照片
     */
    public int getFristPositionByPicType(int picType, List<Object> list) {

        // Returns the list index, not the photo's stored position, or -1 when the type is absent,
        // as COMPANY_LICENSE is in a type-0 list.
        for (int x = 0; x < list.size(); x++) {
            if (list.get(x) instanceof UpLoadPhoto) {
                final UpLoadPhoto tempUploadPhoto = (UpLoadPhoto) list.get(x);

                if (tempUploadPhoto.getPicType() == picType) {
                    return x;
                }

            }
        }

        return -1;
    }


    /**
     * 判断照片是否为空
     */
    public boolean isEmptyPhoto(List<Object> datas, int position) {
        // Only the item at position is examined; an index outside the list or a non-photo item
        // yields false.
        for (int x = 0; x < datas.size(); x++) {
            if (datas.get(x) instanceof UpLoadPhoto) {
                final UpLoadPhoto tempUploadPhoto = (UpLoadPhoto) datas.get(x);

                if (x == position) {
                    // Empty means no local path, no server file name and not uploaded. A slot
                    // echoed from a ReportDetail has a server name, so it never counts as empty.
                    return TextUtils.isEmpty(tempUploadPhoto.getPicLocalPath())
                            && TextUtils.isEmpty(tempUploadPhoto.getPicServerFileName())
                            && !tempUploadPhoto.isUpLoad();
                }
            }
        }
        return false;
    }

    /**
     * 报案之前，数据校验
     */
    public boolean verifyData(String reportAddress, List<Object> mCaseReportList, int reportType) {
        //地址
        if (TextUtils.isEmpty(reportAddress)) {
            ToastUtil.showToastShort(mContext, "请输入事故发生地址");
            return false;
        }

        //车辆损失照片
        boolean isUploadCarDampage = false;

        //营业执照的上传标识
        boolean isUploadBusinessLicense = false;

        //驾驶证正反面
        int numDriverLicense = 0;

        //行驶证正反面
        int numDrivingLicense = 0;

        //被保人身份证正反面
        int numDriverCard = 0;

        // Starts at 1 to skip the header item at index 0.
        for (int x = 1; x < mCaseReportList.size(); x++) {

            if (!(mCaseReportList.get(x) instanceof UpLoadPhoto)) {
                continue;
            }

            final UpLoadPhoto upLoadPhoto = (UpLoadPhoto) mCaseReportList.get(x);

            // Front slots add one to their count whenever they are met, and back slots add one
            // only when isUpLoad is true. With one slot of each side, a count reaches 2 only once
            // the back is uploaded.
            if (upLoadPhoto.getPicType() == ReportPicType.ID_CARD_FRONT
                    || (upLoadPhoto.getPicType() == ReportPicType.ID_CARD_BACK && upLoadPhoto.isUpLoad())) {
                numDriverCard = numDriverCard + 1;
            } else if (upLoadPhoto.getPicType() == ReportPicType.DRIVER_FRONT
                    || (upLoadPhoto.getPicType() == ReportPicType.DRIVER_BACK && upLoadPhoto.isUpLoad())) {
                numDriverLicense = numDriverLicense + 1;
            } else if (upLoadPhoto.getPicType() == ReportPicType.VEHICLE_LICENSE_FRONT
                    || (upLoadPhoto.getPicType() == ReportPicType.VEHICLE_LICENSE_BACK && upLoadPhoto.isUpLoad())) {
                numDrivingLicense = numDrivingLicense + 1;
            } else

                //营业执照
                if (upLoadPhoto.getPicType() == ReportPicType.COMPANY_LICENSE && upLoadPhoto.isUpLoad()) {
                    isUploadBusinessLicense = true;
                } else

                    //车辆损失照片
                    if (upLoadPhoto.getPicType() == ReportPicType.MOTO_DAMAGE && upLoadPhoto.isUpLoad()) {
                        // One uploaded damage photo is enough; accident-proof and scene photos are
                        // not checked.
                        isUploadCarDampage = true;
                    }
        }

        //上传驾驶证照片
        if (numDriverLicense < 2) {
            // The checks run in a fixed order and stop at the first failure, showing one toast:
            // driver licence, vehicle licence, ID card for type 0, damage photos, then business
            // licence for type 1.
            ToastUtil.showToastShort(mContext, "请上传驾驶证照片");
            return false;
        }

        //上传行驶证照片
        if (numDrivingLicense < 2) {
            ToastUtil.showToastShort(mContext, "请上传行驶证照片");
            return false;
        }

        //上传被保人身份证
        if (numDriverCard < 2 && reportType == 0) {
            ToastUtil.showToastShort(mContext, "请上传被保人身份证照片");
            return false;
        }

        //上传车辆受损照片
        if (!isUploadCarDampage) {
            ToastUtil.showToastShort(mContext, "请上传车辆受损照片");
            return false;
        }

        //营运车上传营业执照
        if (!isUploadBusinessLicense && reportType == 1) {
            ToastUtil.showToastShort(mContext, "请上传营业执照照片");
            return false;
        }


        return true;
    }

    /**
     * 报案提交
     *
     * @param rid        报案id
     * @param reportType 报案类型
     */
    public void subMitReport(long pid, long rid, int reportType, String reportAddress, final CommNetWorkResultListener commNetWorkResultListener) {

        // Sends the address with flag 1 and leaves all ten picture parts null; pictures travel
        // only through uploadPicToServer.
        UserRetrofitUtil.submitMotoReportInfos(mContext, pid, rid, reportType, reportAddress, 1, null, null, null, null, null, null, null, null, null, null, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String message) {
                commNetWorkResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // Same status handling as the other calls; a 200 reply carries no data that is
                // read.
                boolean actionSucess = false;
                String errorMessage = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            commNetWorkResultListener.onSuccess();
                            actionSucess = true;
                            break;
                        case 404:
                            errorMessage = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMessage = "未知异常，请联系我们";
                            break;
                    }

                }

                if (!actionSucess) {
                    commNetWorkResultListener.onError(errorMessage);
                }


            }
        });
    }




    /**
     * Receives the report id parsed from the upload reply and a photo describing the stored
     * picture, or an error text.
     */
    public interface OnUpLoadPicListener {
        void onSuccess(long rid, UpLoadPhoto upLoadPhoto);

        void onError(String errorMsg);
    }

    /**
     * Receives the parsed ReportDetail, or an error text for a network, status or parse failure.
     */
    public interface OnGetReportDetailListener {
        void onSuccess(ReportDetail reportDetail);

        void onError(String errorMsg);
    }

}
