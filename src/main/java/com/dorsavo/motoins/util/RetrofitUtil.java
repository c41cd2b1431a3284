/*
 * Builds and caches one Retrofit for each base URL and timeout pair, all derived from one lazily
 * built OkHttpClient that carries RequestInterceptor. Every public getter reduces to
 * getRetrofit(url, seconds). The server-based getters read NetWorkConstant.getServerIP() on each
 * call, so a changed server gives a new cache key and a new instance, while earlier ones stay in
 * the map. Bodies are converted as scalars, and calls can be returned as RxJava 2 types.
 */
package com.dorsavo.motoins.util;

import android.os.Handler;
import android.os.Looper;
import android.content.Context;

import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.RequestInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit instances of the app's API groups. Every base URL hangs off the server setting of
 * {@link NetWorkConstant#getServerIP()}; requests to that server are signed by
 * {@link RequestInterceptor}. The Context arguments are not needed (callers may pass null).
 */
public class RetrofitUtil {

    private static final int DEFAULT_TIMEOUT_SECONDS = 30;
    private static final int LONG_TIMEOUT_SECONDS = 120;
    /**
     * The path version used when a caller gives none, as in /insurance/motoci/1/.
     */
    private static final int DEFAULT_VERSION = 1;

    /**
     * Keyed by timeout, a space and the slash-terminated URL; entries are never removed.
     */
    private static final Map<String, Retrofit> sRetrofits = new ConcurrentHashMap<>();
    /**
     * Written only inside the synchronized getBaseClient().
     */
    private static OkHttpClient sBaseClient;

    /**
     * Retrofit on the given base URL ('/' is appended when missing).
     */
    public static Retrofit getRetrofit(String baseUrl) {
        return getRetrofit(baseUrl, DEFAULT_TIMEOUT_SECONDS);
    }

    public static Retrofit getRestAdapter(Context context) {
        return getRestAdapterWithVersion(context, DEFAULT_VERSION);
    }

    public static Retrofit getRestAdapterWithVersion(Context context, int version) {
        return getRestAdapterWithVersionAndTimeOut(context, version, DEFAULT_TIMEOUT_SECONDS);
    }

    public static Retrofit getRestAdapterWithVersionAndTimeOut(Context context, int version, int timeOutSeconds) {
        // For a server value S, version 2 and 120 s, the base URL is S + /insurance/motoci/2/ and
        // the cache key is 120 followed by a space and that URL.
        return getRetrofit(NetWorkConstant.getServerIP() + "/insurance/motoci/" + version + "/", timeOutSeconds);
    }

    public static Retrofit getRestAdapterWithLongTimeOut(Context context) {
        return getRestAdapterWithVersionAndTimeOut(context, DEFAULT_VERSION, LONG_TIMEOUT_SECONDS);
    }

    public static Retrofit getRestAdapterWithVersionAndLongTimeOut(Context context, int version) {
        return getRestAdapterWithVersionAndTimeOut(context, version, LONG_TIMEOUT_SECONDS);
    }

    public static Retrofit getNonMotorRestAdapter(Context context) {
        return getNonMotorRestAdapterWithVersion(context, DEFAULT_VERSION);
    }

    public static Retrofit getNonMotorRestAdapterWithVersion(Context context, int version) {
        // Always the default timeout; this group has no long-timeout variant.
        return getRetrofit(NetWorkConstant.getServerIP() + "/insurance/nonci/" + version + "/");
    }

    public static Retrofit getGPSRestAdapter(Context context) {
        return getRetrofit(NetWorkConstant.getServerIP() + "/insurance/gps/1/");
    }

    public static Retrofit getCIRestAdapter(Context context) {
        return getRetrofit(NetWorkConstant.getServerIP() + "/insurance/ci/1/");
    }

    public static Retrofit getEmailServiceRestAdapter() {
        return getRetrofit(NetWorkConstant.getServerIP() + "/insurance/email/1/");
    }

    public static Retrofit getRestAdapterIm() {
        return getRetrofit(NetWorkConstant.getServerIP() + "/insurance/");
    }

    private static Retrofit getRetrofit(String baseUrl, int timeOutSeconds) {
        // Retrofit rejects a base URL whose path does not end in '/', so the slash is added here.
        // Because of this, a URL with and without the slash share one cache entry.
        final String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        // The timeout is part of the key, so the same URL at 30 s and at 120 s gets two separate
        // instances.
        String key = timeOutSeconds + " " + url;
        // Checking and then putting is not one atomic step. Two threads that miss together may
        // each build an instance; the later put replaces the earlier one, and both instances work.
        Retrofit retrofit = sRetrofits.get(key);
        if (retrofit == null) {
            // newBuilder keeps the base client's interceptor, connection pool and dispatcher, and
            // changes only the three timeouts.
            OkHttpClient client = getBaseClient().newBuilder()
                    .connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeOutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeOutSeconds, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // callbacks run on the main thread, as Retrofit does on a device
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            // Later calls with the same key return this instance, whatever Context they pass.
            sRetrofits.put(key, retrofit);
        }
        return retrofit;
    }

    /**
     * Synchronized so that only one base client, and one RequestInterceptor, is ever built.
     */
    private static synchronized OkHttpClient getBaseClient() {
        if (sBaseClient == null) {
            sBaseClient = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor())
                    .build();
        }
        return sBaseClient;
    }
}
