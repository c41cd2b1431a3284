package com.dorsavo.motoins.api.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the app's requests. The reply body is parsed (fastjson) into the server's
 * envelope {@link NetWorkResultBean} and handed to {@link #success}; an HTTP error, a transport
 * failure or a body that is not JSON goes to {@link #onFailure(RetrofitError, String)}.
 * An empty body gives success(null, response).
 *
 * @param <T> the result type the caller expects (the envelope for the app's own server)
 */
public abstract class NetCallback<T> implements Callback<ResponseBody> {

    protected Context mContext;

    public NetCallback(Context context) {
        this.mContext = context;
    }

    public abstract void success(NetWorkResultBean<Object> result, Response response);

    public abstract void onFailure(RetrofitError error, String msg);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            onFailure(new RetrofitError(), "HTTP " + response.code() + " " + response.message());
            return;
        }
        NetWorkResultBean<Object> result = null;
        ResponseBody body = response.body();
        try {
            String content = body == null ? null : body.string();
            if (content != null && content.trim().length() > 0) {
                result = JSON.parseObject(content, new TypeReference<NetWorkResultBean<Object>>() {
                });
            }
        } catch (IOException e) {
            onFailure(new RetrofitError(), "数据异常");
            return;
        } catch (RuntimeException e) {
            onFailure(new RetrofitError(), "数据格式化错误");
            return;
        }
        success(result, response);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        onFailure(new RetrofitError(), t == null ? null : t.getMessage());
    }
}
