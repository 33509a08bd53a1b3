/*
 * Builds an HttpClient with a secure socket factory, trust manager, hostname verifier and fixed
 * timeouts, plus a network interceptor that rewraps any throwable as an IOException. If creating
 * the SSL pieces throws, the error is logged and a client is still built with the remaining
 * settings.
 */
package com.huawei.hms.audioeditor.sdk.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import ssl.SecureSocketFactoryProvider;
import ssl.SecureTrustManager;
import verify.HostVerifier;

/**
 * Create an HTTP client.
 */
public class HttpClientCreator {

    private static final String TAG = "ALSDK_MODEL_OkHttpClientCreator";

    /**
     * Default connection timeout interval, in milliseconds.
     */
    private static final int connectTimeout = (int) TimeUnit.SECONDS.toMillis(15L);

    /**
     * Default request processing timeout interval, in milliseconds.
     */
    private static final int readTimeout = (int) TimeUnit.SECONDS.toMillis(20L);

    /**
     * Default timeout interval for writing data to the remote server side, in milliseconds.
     */
    private static final int writeTimeout = (int) TimeUnit.SECONDS.toMillis(20L);

    /**
     * Create a client.
     *
     * @param context Indicates the context.
     *
     * @return Client object.
     */
    @SuppressLint("CheckResult")
    public static HttpClient createClient(Context context) {
        HttpClient.Builder builder = new HttpClient.Builder();
        try {
            // The factory, trust manager and interceptor are set in one chained statement, so a
            // failure while creating the factory or trust manager also skips the interceptor.
            builder.sslSocketFactory(SecureSocketFactoryProvider.getSocketFactory(context), new SecureTrustManager(context))
                    .addNetworkInterceptor(new ExceptionWrapInterceptor());
        } catch (IllegalAccessException | IOException | GeneralSecurityException e) {
            SmartLog.e(TAG, e.getMessage());
        }
        // This runs outside the try, so the verifier and the 15000 ms connect and 20000 ms read
        // and write timeouts are set even when SSL setup failed.
        builder.hostnameVerifier(new HostVerifier()).connectTimeout(connectTimeout)
            .readTimeout(readTimeout).writeTimeout(writeTimeout);
        // Each call returns a new client; nothing is cached.
        return builder.build();
    }

    /**
     * Interceptor for capturing and converting exceptions.
     */
    public static class ExceptionWrapInterceptor extends Interceptor {
        @Override
        public Response<ResponseBody> intercept(Chain chain) throws IOException {
            Request request = chain.request();
            try {
                return chain.proceed(request);
            } catch (Throwable t) {
                // Every Throwable, Error included, becomes an IOException. Callers that catch only
                // IOException around execute, as DownloadThread does, therefore see these failures
                // too.
                throw new IOException(t);
            }
        }
    }
}
