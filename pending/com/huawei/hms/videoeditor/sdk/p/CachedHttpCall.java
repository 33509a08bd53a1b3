/*
 * Executes an HTTP event through its message converter and answers from one of three sources: the
 * on-disk response cache, a synthesized "not expired" response, or the network. The event's data
 * source picks the path. 1001 reads the cache and continues to the network when nothing is found.
 * 1002 short-circuits while a stored materials update time is still ahead of now. Any other value,
 * or a 1002 event that is not short-circuited, goes to the network. A successful network response
 * that asks to be cached is written to disk on a background executor and recorded in the cache
 * index, with the delay tracker marking each stage.
 */
package com.huawei.hms.videoeditor.sdk.p;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.videoeditor.common.network.http.ability.component.exception.NetworkException;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.BaseEvent;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.BaseResp;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.DefaultClientConfig;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.HttpCall;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.IMessageConverter;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport.HttpClientConfig;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport.HttpRequest;
import com.huawei.hms.videoeditor.sdk.thread.BackgroundExecutor;
import com.huawei.hms.videoeditor.sdk.util.HwJsonObjectUtil;
import com.huawei.hms.videoeditor.sdk.util.StorageUtil;
import com.huawei.hms.videoeditor.sdk.util.TimeUtil;

import java.io.File;
import java.io.IOException;

/**
 * HTTP call that can answer from and write to the response cache.
 */
public class CachedHttpCall extends BaseHttpCall {

    /**
     * Time subtracted from the materials update time when computing the cache time.
     */
    private static final long CACHE_TRANSPORT = 30 * 60 * 1000;

    /**
     * Passed to each HttpCall as its retry setting; nothing in this class changes it from true.
     */
    private boolean enableRetry = true;

    /**
     * Instantiates a new Cached http call.
     *
     * @param converter the converter
     */
    public CachedHttpCall(IMessageConverter<BaseEvent, BaseResp, HttpRequest, String> converter) {
        // A fresh DefaultClientConfig becomes the config. The raw cast widens the converter's
        // HttpRequest and String types to the Object types the base class stores, and execute
        // casts the converted request and response back.
        super(new DefaultClientConfig(), (IMessageConverter) converter);
    }

    @Override
    public Object execute(Object httpParams) throws NetworkException, IOException {
        // The parameter must be a BaseEvent; any other type fails here with a ClassCastException
        // before any work is done.
        BaseEvent httpEvent = (BaseEvent) httpParams;
        IMessageConverter<BaseEvent, BaseResp, Object, Object> convertor = getConverter();
        if (convertor == null) {
            throw new IOException("No message converter!");
        }
        DelayTracker delayTracker = DelayTracker.of(httpEvent.getDelayAnalyzer());
        HttpRequest request = (HttpRequest) convertor.convertEvent(httpEvent);
        delayTracker.mark("fin_req_cnvt_poit");

        String cacheKey = request.getCacheKey();
        // Cache path: if the cache read yields null, control continues to the 1002 check and then
        // to the network rather than failing.
        if (httpEvent.getDataFrom() == 1001) {
            long cacheTime = calcCacheTime(cacheKey);
            if (!request.isNeedCache()) {
                throw new IOException("This request is not a cached request! " + httpEvent.getEventId());
            }
            BaseResp httpCall;
            try {
                Log.i("HttpClient", httpEvent.getInterfaceName() + " load from cache.");
                DelayAnalyzer delayAnalyzer = httpEvent.getDelayAnalyzer();
                CacheReader<HttpRequest> cacheReader = new CacheReader<>(request, delayAnalyzer);
                httpCall = cacheReader.read(getConverter());
            } catch (Exception e) {
                Log.e("HttpClient", "Http-CacheException " + httpEvent.getEventId(), e);
                throw new IOException("read cache exception!");
            }
            if (httpCall != null) {
                httpCall.setCacheTime(cacheTime);
                // A cache hit is marked as not from the network and is stamped with the derived
                // cache time computed above.
                httpCall.setFromNetWork(false);
                return httpCall;
            }
        }
        // Expiry shortcut: when a cache file exists and the stored materials update time is still
        // later than now, a synthesized response with retCode 900007 is returned and no request is
        // sent.
        if (httpEvent.getDataFrom() == 1002 && cacheKey != null) {
            // Skip the request while the cached data has not expired
            CacheSetup.ensureInitialized();
            File cacheFile = CacheManager.getInstance().getDiskCache().getCacheFile(cacheKey);
            if (cacheFile.exists()) {
                String cacheExpires = String.valueOf(-1L);
                if (!TextUtils.isEmpty(cacheKey)) {
                    String storedTime = PrefsStore.getString("MaterialsUpdateTime",
                        String.valueOf(-1L), null);
                    if (!TextUtils.isEmpty(storedTime)) {
                        cacheExpires = storedTime;
                    }
                }
                long cacheTime = calcCacheTime(cacheKey);
                String current = TimeUtil.formatTime(System.currentTimeMillis(), "yyyyMMddHHmmss");
                Log.i("HttpClient", httpEvent.getInterfaceName() + " cacheExpires: " + cacheExpires + ", curTime: " + current);
                // The values are compared as strings, which follows time order only when the
                // stored value has the same yyyyMMddHHmmss form. The default "-1" starts with '-',
                // which sorts before any digit, so it never counts as unexpired and the request
                // goes to the network.
                if (cacheExpires != null && current != null && cacheExpires.compareTo(current) > 0) {
                    String errorCode = String.valueOf(900007);
                    Log.w("HttpClient", httpEvent.getInterfaceName() + " request is not expired, errorCode = " + errorCode);

                    delayTracker.mark("recv_resp_poit");
                    HwJsonObjectUtil json = new HwJsonObjectUtil();
                    json.put("retCode", errorCode);

                    // The synthesized response is built from JSON holding only retCode, gets a
                    // zero body size and is flagged as from the network even though no request was
                    // sent.
                    BaseResp baseApiCall = convertor.convertResp(json.toString());
                    baseApiCall.setCacheTime(cacheTime);
                    baseApiCall.setBodySize(0L);
                    baseApiCall.setBodyByteSize(0);
                    delayTracker.mark("fin_msg_cnvt");
                    baseApiCall.setFromNetWork(true);
                    return baseApiCall;
                }
            }
        }

        // network
        if (!NetworkUtils.isNetworkAvailable()) {
            throw new NetworkException(-4, "No network");
        }
        HttpClientConfig transport = getConfig();
        if (transport == null) {
            transport = new HttpClientConfig();
        }
        request.setDelayAnalyzer(httpEvent.getDelayAnalyzer());
        HttpCall httpCall = new HttpCall(request, transport);
        httpCall.setRetryEnabled(enableRetry);
        String stringResp = (String) httpCall.execute(new StringResponseParser());
        delayTracker.mark("recv_resp_poit");
        BaseResp baseApiCall = convertor.convertResp(stringResp);
        // checkResp runs on the converted response before the cache time, body size and network
        // flag are set; if it throws, nothing is cached.
        convertor.checkResp(httpEvent, baseApiCall);

        // cache processing
        baseApiCall.setCacheTime(System.currentTimeMillis());
        baseApiCall.safeSetBodySize(stringResp);
        baseApiCall.setFromNetWork(true);
        delayTracker.mark("fin_msg_cnvt");
        // The response is cached only when isNeedResponseCache() is true, the request is
        // cacheable and the response succeeded.
        if (baseApiCall.isNeedResponseCache()) {
            try {
                // Caching needs all three conditions: the response asks for it, the request is
                // cacheable and the response reports success.
                if (request.isNeedCache() && baseApiCall.isResponseSuccess()) {
                    Log.i("HttpCache", "try to cache response.");
                    String cacheKeyString = request.getCacheKey();
                    if (cacheKeyString != null) {
                        File cacheFile = CacheManager.getInstance().getDiskCache().getCacheFile(cacheKeyString);
                        int responseSize = stringResp.length();
                        // 5242880 is 5 × 1024 × 1024; the limit is checked against the string's
                        // char count.
                        if (responseSize >= 5242880) { // Maximum response size is 5MB.
                            Log.w("HttpCache", "responseSize:" + responseSize
                                + " is equal or greater than MAX_FILE_SIZE:5242880, do not cache this response.");
                        } else {
                            // Require 1024 more than the response size.
                            if (StorageUtil.hasEnoughSpace(responseSize + 1024)) {
                                // The file write runs on a background thread while the index entry
                                // is added at once, so the index can hold the response before the
                                // file exists. The request's encryption flag is passed to the
                                // writer.
                                Runnable task = new CacheWriteTask(stringResp,
                                    cacheFile, request.isNeedEncryptCache());
                                BackgroundExecutor.submit(task);
                                CacheIndex.getInstance().put(cacheKeyString, stringResp);
                            } else {
                                Log.w("HttpCache", "no enough space to cache response.");
                            }
                        }
                    }
                }
            } catch (Exception exp) {
                Log.e("HttpCache", "error in cache saving.", exp);
            }
        }
        return baseApiCall;
    }

    /**
     * Calculates the cache time from the stored materials update time.
     *
     * @param cacheKeyString the cache key string
     *
     * @return the cache time, never negative
     */
    private long calcCacheTime(String cacheKeyString) {
        String cacheExpires = String.valueOf(-1L);
        if (!TextUtils.isEmpty(cacheKeyString)) {
            String storedTime = PrefsStore.getString("MaterialsUpdateTime",
                String.valueOf(-1L), null);
            if (!TextUtils.isEmpty(storedTime)) {
                cacheExpires = storedTime;
            }
        }
        // Subtracts 30 minutes (1,800,000 ms) from the parsed update time and clamps the result at
        // zero. A parsed time of 1,000,000 ms gives -800,000, so 0 is returned.
        long cacheTime = TimeUtil.parseTime(cacheExpires) - CACHE_TRANSPORT;
        if (cacheTime <= 0) {
            cacheTime = 0;
        }
        return cacheTime;
    }
}
