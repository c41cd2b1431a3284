/*
 * Retrofit interface. The generic pair takes headers, a full URL and a map, sending the map as a
 * form body for POST or as query parameters for GET, and returns the raw body as an Observable.
 * The download methods fetch a dynamic URL, one of them synchronously as a Call, and the two
 * uploads post multipart parts to fixed paths.
 */
package com.dorsavo.motoins.http;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postResponseBody(@HeaderMap Map<String, Object> headers, @Url String url, @FieldMap Map<String, Object> map);

    @GET
    Observable<ResponseBody> getResponseBody(@HeaderMap Map<String, Object> headers, @Url String url, @QueryMap Map<String, Object> map);

    /**
     * Overloaded; the second form also sends headers.
     */
    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String fileUrl);

    @GET
    Observable<ResponseBody> downloadPicFromNet(@HeaderMap Map<String, Object> headers, @Url String fileUrl);

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    @Multipart
    @POST("/insurance/motoci/111/customizeSubmitPics")
    Call<ResponseBody> uploadJqOrderImg(@Part List<MultipartBody.Part> files);

    @Multipart
    @POST("/insurance/motoci/111/submitPics")
    Call<ResponseBody> uploadSyOrderImg(@Part List<MultipartBody.Part> files);

}
