/*
 * Declares the backend's HTTP calls for Retrofit, which ApiNet turns into a service bound to its
 * base URL. Each call returns LiveData of a Resource, which needs the LiveData call adapter that
 * ApiNet registers. That Resource wraps one of four reply envelopes, and their success codes
 * differ: ApiResponse and ApiResponse_b use 0, ApiResponse_s uses 200 and FileConvertApiResponse
 * uses 10000. Calls that take @Url get their full endpoint from the caller instead of a fixed
 * path.
 */
package com.brameza.formatconver.net;

import androidx.lifecycle.LiveData;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.github.leonardoxh.livedatacalladapter.Resource;
import com.brameza.formatconver.bean.AccompanyInfo;
import com.brameza.formatconver.bean.All_Bean;
import com.brameza.formatconver.bean.AppInfo;
import com.brameza.formatconver.bean.Authorization;
import com.brameza.formatconver.bean.FunctionSwitch;
import com.brameza.formatconver.bean.LoginBean;
import com.brameza.formatconver.bean.OrderAliBean;
import com.brameza.formatconver.bean.OrderInfoBean;
import com.brameza.formatconver.bean.OssConfigInfo;
import com.brameza.formatconver.bean.PayRulsetBean;
import com.brameza.formatconver.bean.Price;
import com.brameza.formatconver.bean.RewardMoney;
import com.brameza.formatconver.bean.RewardVideo;
import com.brameza.formatconver.bean.TokenBean;
import com.brameza.formatconver.bean.VipBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Paths starting with a slash resolve from the host root, dropping any path in the base URL.
     */
    @POST("/formatconver/getAuthorization")
    LiveData<Resource<ApiResponse<Authorization>>> getAuthorization(@Body() RequestBody body);

    @POST("/formatconver/updateIosRewardVideo")
    LiveData<Resource<ApiResponse<RewardVideo>>> updateRewardVideo(@Body() RequestBody body);


    /**
     * The one call read through ApiResponse_b, so its payload is in body rather than data, and
     * ApiObserver_b handles it.
     */
    @POST("/formatconver/queryIosRewardMoney")
    LiveData<Resource<ApiResponse_b<RewardMoney>>> queryRewardMoney(@Body() RequestBody body);


    @POST("/formatconver/operateIosRewardMoney")
    LiveData<Resource<ApiResponse<RewardMoney>>> operateRewardMoney(@Body() RequestBody body);

    @POST("/formatconver//updateIosMemberIntegral")
    LiveData<Resource<ApiResponse<RewardMoney>>> updateMemberIntegral(@Body() RequestBody body);

    @POST("/pdfedite/uploadMultipartFiles")
    @Multipart()
    LiveData<Resource<ApiResponse<ArrayList<String>>>> uploadFile(@Part MultipartBody.Part part);

    /**
     * Retrofit leaves a query parameter out when its value is null, so any of these three can be
     * omitted.
     */
    @GET("/service/api/functionSwitch")
    LiveData<Resource<ApiResponse<AppInfo>>> getAppInfo(@Query("packageName") String packageName,
                                                        @Query("functionName") String functionName,
                                                        @Query("versionNumber") String versionNumber);

    @GET("/service/api/iosFunctionSwitch")
    LiveData<Resource<ApiResponse<FunctionSwitch>>> getFunctionSwitch(@Query("packageName") String packageName);


    /**
     * The annotation has no path, so url is used as given, and a relative one resolves against the
     * base URL.
     */
    @GET
    LiveData<Resource<ApiResponse<List<Price>>>> getPrice2(@Url String url);

    @POST
    LiveData<Resource<ApiResponse<PayRulsetBean>>> QueryOrder(@Body() RequestBody body, @Url String url);

    @POST
    LiveData<Resource<ApiResponse<OrderInfoBean>>> Wechat_pay(@Body() RequestBody body, @Url String url);

    @POST("/formatconver/postIosSignIn")
    LiveData<Resource<ApiResponse<String>>> signIn(@Body() RequestBody signBean);

    @POST
    LiveData<Resource<ApiResponse<VipBean>>> getVipMember(@Body() RequestBody body, @Url String url);

    @FormUrlEncoded
    @POST
    LiveData<Resource<ApiResponse<LoginBean>>> wx_login(
            @Field("verName") String verName,
            @Field("verCode") int verCode,
            @Field("b") String packbname,
            @Field("m") String pInfo,
            @Field("sv") String sv,
            @Field("imei") String imei,
            @Field("code") String authcode,
            @Url String url);

    @POST
    LiveData<Resource<ApiResponse<LoginBean>>> qqLogin(@Body() RequestBody body, @Url String url);

    @POST
    LiveData<Resource<ApiResponse<OrderAliBean>>> aLiPay(@Body() RequestBody body, @Url String url);


    /**
     * Each element of parts goes out as its own part, in list order.
     */
    @Multipart()
    @POST
    LiveData<Resource<ApiResponse<String>>> Complainsrc(@Url String url, @Part() List<MultipartBody.Part> parts);


    /**
     * CurTime and Authorization are set per call from the arguments, alongside the single file
     * part.
     */
    @Multipart()
    @POST
    LiveData<Resource<ApiResponse<AccompanyInfo>>> Accompany(@Url String url, @Part() MultipartBody.Part part,
                                                             @Header("CurTime") String CurTime,
                                                             @Header("Authorization") String Auth);

    /**
     * Uses ApiResponse_s, so only code 200 counts as success, and ApiObserver_s handles it.
     */
    @GET
    LiveData<Resource<ApiResponse_s<OssConfigInfo>>> getOssToken(@Url String url);


    /**
     * Has a fixed path outside the /formatconver prefix, yet is read through the same code-0
     * envelope.
     */
    @POST("/video-crack/v2/parse")
    LiveData<Resource<ApiResponse<All_Bean>>> QueryOrderbyBackground(@Body() RequestBody body);


    /**
     * These return FileConvertApiResponse, so success means code 10000. The query parameter "url" is
     * separate from requestUrl, which is the endpoint itself.
     */
    @GET
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    LiveData<Resource<FileConvertApiResponse<TokenBean>>> getToken(@Url String requestUrl,
                                                          @HeaderMap Map<String, String> headerMap,
                                                          @Query("url") String url,
                                                          @Query("type") String type);

    /**
     * Same parameters, headers and reply type as getToken; only the endpoint passed as requestUrl
     * tells them apart.
     */
    @GET
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    LiveData<Resource<FileConvertApiResponse<TokenBean>>> getTokenPDF(@Url String requestUrl,
                                                             @HeaderMap Map<String, String> headerMap,
                                                             @Query("url") String url,
                                                             @Query("type") String type);


    /**
     * Here the endpoint comes in as url, and the only query parameter is token.
     */
    @GET
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    LiveData<Resource<FileConvertApiResponse<TokenBean>>> getQuery(@Url String url, @Query("token") String token);


}
