/*
 * OkHttp interceptor that appends an upper-case MD5 sign to requests bound for the configured
 * server, while requests to other hosts pass through unchanged. For GET and DELETE the sign covers
 * the query string, and for other methods it covers the form body; multipart bodies are not
 * signed. The text up to the first "&token" is hashed together with a fixed key, and the result is
 * added as a sign field.
 */
package com.dorsavo.motoins.http;

import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.MD5Util;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class RequestInterceptor implements Interceptor {
    private final static String TAG = "RequestInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Charset UTF8 = Charset.forName("UTF-8");
        HttpUrl httpUrl = request.url();

        String scheme = httpUrl.scheme();
        String host = httpUrl.host();
        int port = httpUrl.port();
        String path = httpUrl.encodedPath();
        String method = request.method().toLowerCase().trim();

        String url = scheme + "://" + host + ":" + port + path;

        // A plain substring match on the server address decides whether the request is signed.
        if (!httpUrl.toString().contains(NetWorkConstant.getServerIP())) {
            return chain.proceed(request);
        }

        if (method.equals("get") || method.equals("delete")) {
            String queryString = httpUrl.encodedQuery();
            // A GET or DELETE without a query is sent unsigned.
            if (queryString != null) {
                String sign;
                String postData;
                String newUrl;
                // Example: the query param=abc&token=t1 is signed as
                // MD5("param=param=abc&key=...") and becomes ?param=abc&token=t1&sign=X.
                if (queryString.contains("&token")) {
                    postData = queryString.substring(0, queryString.indexOf("&token"));
                    sign = MD5Util.getMD5("param=" + postData + "&key=YOUR_SIGN_KEY").toUpperCase();
                    newUrl = url + "?" + queryString + "&sign=" + sign;
                    // The whole URL is URL-decoded before it is set, so percent-encoded characters
                    // in the query reach OkHttp decoded.
                    request = request.newBuilder().url(URLDecoder.decode(newUrl, "utf-8"))
                            .build();
                } else {
                    sign = MD5Util.getMD5("param=" + queryString + "&key=YOUR_SIGN_KEY").toUpperCase();
                    newUrl = url + "?" + queryString + "&sign=" + sign;
                    request = request.newBuilder().url(URLDecoder.decode(newUrl, "utf-8"))
                            .build();
                }
            }
        } else {
            RequestBody requestBody = request.body();
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // The body charset follows the content type and defaults to UTF-8 when none is
                // given.
                UTF8 = contentType.charset(UTF8);
                // Multipart bodies, such as the image uploads, go out unchanged.
                if (contentType.type().toLowerCase().equals("multipart")) {
                    return chain.proceed(request);
                }
            }

            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);
            String requestData = requestBuffer.readString(UTF8).trim();
            // The form body is URL-decoded so that the sign is taken over the plain text.
            String requestData2 = URLDecoder.decode(requestData, "utf-8");

            String ss;
            String sign;
            String encryptData;
            if (requestData2.contains("&token")) {
                ss = requestData2.substring(0, requestData2.indexOf("&token"));
                ss = ss + "&key=YOUR_SIGN_KEY";
            } else {
                ss = requestData2 + "&key=YOUR_SIGN_KEY";
            }

            LogUtils.e("requestData", "" + requestData2);

            sign = MD5Util.getMD5(ss).toUpperCase();
            encryptData = requestData2 + "&sign=" + sign;
            LogUtils.e("encryptData", "" + encryptData);

            // The new body keeps the original content type and is decoded once more.
            requestBody = RequestBody
                    .create(contentType, URLDecoder.decode(encryptData, "utf-8"));

            Request.Builder reBuilder = request.newBuilder();

            // Only put and post get the new body; for any other method the builder is left
            // unchanged, so the original body is sent.
            switch (method) {
                case "put":
                    reBuilder.put(requestBody);
                    break;
                case "post":
                    reBuilder.post(requestBody);
                    break;
                default:

            }
            request = reBuilder.build();
        }

        return chain.proceed(request);
    }
}
