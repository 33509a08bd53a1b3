package com.huawei.hms.videoeditor.sdk.p;

import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds and executes HTTP requests.
 */
public class HttpRequestUtil {

    /**
     * Executes a request without body.
     *
     * @param <T>     the type parameter
     * @param client  the client
     * @param url     the url
     * @param headers the headers
     *
     * @return the response
     *
     * @throws IOException the io exception
     */
    public static <T> Response executeGet(OkHttpClient client, String url, Map<String, String> headers) throws IOException {
        // Passing a null body makes buildRequest set the method to GET.
        Request request = buildRequest(url, headers, null);
        return client.newCall(request).execute();
    }

    /**
     * Executes a request with a JSON body.
     *
     * @param <T>       the type parameter
     * @param client    the client
     * @param url       the url
     * @param headers   the headers
     * @param bodyToStr the JSON body
     *
     * @return the response
     *
     * @throws IOException the io exception
     */
    public static <T> Response executePost(OkHttpClient client, String url, Map<String, String> headers, String bodyToStr) throws IOException {
        Request request = buildRequest(url, headers, bodyToStr);
        return client.newCall(request).execute();
    }

    /**
     * Builds the request.
     *
     * @param <T>       the type parameter
     * @param url       the url
     * @param headers   the headers
     * @param bodyToStr the JSON body, or null for a GET request
     *
     * @return the request
     */
    private static <T> Request buildRequest(String url, Map<String, String> headers, String bodyToStr) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Headers.Builder headersBuilder = new Headers.Builder();
        // Headers are applied only when the map is non-empty, and entries with a null key or value
        // are dropped.
        if (headers != null && !headers.isEmpty()) {
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null && value != null) {
                    headersBuilder.add(key, value);
                }
            }
            builder.headers(headersBuilder.build());
        }
        // Any non-null body, even an empty string, is sent as a JSON body. Only null selects GET.
        if (bodyToStr != null) {
            // The body is always typed as "application/json; charset=utf-8".
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bodyToStr);
            builder.post(requestBody);
        } else {
            builder.method("GET", null);
        }
        return builder.build();
    }
}
