package com.huawei.hms.videoeditor.sdk.p;

import cb.d0_2;
import cb.e0_2;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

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
    public static <T> e0_2 executeGet(cb.x_2 client, String url, Map<String, String> headers) throws IOException {
        // Passing a null body makes buildRequest set the method to GET.
        cb.z_2 request = buildRequest(url, headers, null);
        return client.a(request).execute();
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
    public static <T> e0_2 executePost(cb.x_2 client, String url, Map<String, String> headers, String bodyToStr) throws IOException {
        cb.z_2 request = buildRequest(url, headers, bodyToStr);
        return client.a(request).execute();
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
    private static <T> cb.z_2 buildRequest(String url, Map<String, String> headers, String bodyToStr) {
        cb.z_2.a_2 builder = new cb.z_2.a_2();
        builder.f(url);
        cb.s_2.a_2 headersBuilder = new cb.s_2.a_2();
        // Headers are applied only when the map is non-empty, and entries with a null key or value
        // are dropped.
        if (headers != null && !headers.isEmpty()) {
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null && value != null) {
                    headersBuilder.a(key, value);
                }
            }
            builder.c = headersBuilder.c().d();
        }
        // Any non-null body, even an empty string, is sent as a JSON body. Only null selects GET.
        if (bodyToStr != null) {
            // The body is always typed as "application/json; charset=utf-8".
            d0_2 requestBody = d0_2.create(cb.v.a_2.b("application/json; charset=utf-8"),
                bodyToStr);
            builder.d(requestBody);
        } else {
            builder.c("GET", null);
        }
        return builder.a();
    }
}
