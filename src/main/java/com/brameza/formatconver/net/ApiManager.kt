package com.brameza.formatconver.net

import android.content.Context
import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import com.brameza.formatconver.bean.AccompanyInfo
import com.brameza.formatconver.bean.LoginBean
import com.brameza.formatconver.bean.OrderAliBean
import com.brameza.formatconver.bean.OrderInfoBean
import com.brameza.formatconver.bean.PayRulsetBean
import com.brameza.formatconver.bean.Price
import com.brameza.formatconver.bean.QQLogin
import com.brameza.formatconver.bean.RewardMoney
import com.brameza.formatconver.bean.TokenBean
import com.brameza.formatconver.bean.VipBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

/**
 * The screens' calls to the backend: each builds the request that ApiService sends (JSON bodies,
 * multipart parts, the paths of the calls whose address is given per call) and hands back the
 * LiveData that the screen observes with its ApiObserver.
 */
object ApiManager {
    /**
     * Backend calls sit under /formatconver/ and the conversion service's under /fileconvert/.
     * Each is joined to a call name, as in "/formatconver/aliPay".
     */
    private const val PATH = "/formatconver/"
    private const val CONVERT_PATH = "/fileconvert/"

    /**
     * Null values are stored as JSONObject.NULL, so the key is still sent, as null. A plain null
     * given to put would drop the key.
     */
    private fun jsonBody(vararg pairs: Pair<String, Any?>): RequestBody {
        val json = JSONObject()
        for ((key, value) in pairs) {
            json.put(key, value ?: JSONObject.NULL)
        }
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    fun Ali_Pay(context: Context, memberId: String, clientKey: String): LiveData<Resource<ApiResponse<OrderAliBean>>> =
        ApiNet.INSTANCE.get().aLiPay(jsonBody("memberId" to memberId, "clientKey" to clientKey,
            "packageName" to context.packageName), PATH + "aliPay")

    fun Wechat_pay(context: Context, memberId: String, clientKey: String): LiveData<Resource<ApiResponse<OrderInfoBean>>> =
        ApiNet.INSTANCE.get().Wechat_pay(jsonBody("memberId" to memberId, "clientKey" to clientKey,
            "packageName" to context.packageName), PATH + "wechatPay")

    /** The state of an order: paid or not. */
    fun QueryOrder(context: Context, memberId: String, orderNo: String): LiveData<Resource<ApiResponse<PayRulsetBean>>> =
        ApiNet.INSTANCE.get().QueryOrder(jsonBody("memberId" to memberId, "orderNo" to orderNo,
            "packageName" to context.packageName), PATH + "queryOrder")

    /**
     * No body: the path is the only argument.
     */
    fun getPrice2(): LiveData<Resource<ApiResponse<List<Price>>>> =
        ApiNet.INSTANCE.get().getPrice2(PATH + "getPrice")

    fun getVipMember(memberId: String): LiveData<Resource<ApiResponse<VipBean>>> =
        ApiNet.INSTANCE.get().getVipMember(jsonBody("memberId" to memberId), PATH + "getVipMember")

    /**
     * Unlike the calls above, no path is passed from here for this one or the next two.
     */
    fun queryRewardMoney(memberId: String): LiveData<Resource<ApiResponse_b<RewardMoney>>> =
        ApiNet.INSTANCE.get().queryRewardMoney(jsonBody("memberId" to memberId))

    /** Reports a reward task done (status 1) or its points claimed (status 2). */
    fun operateRewardMoney(memberId: String, type: Int, status: Int): LiveData<Resource<ApiResponse<RewardMoney>>> =
        ApiNet.INSTANCE.get().operateRewardMoney(jsonBody("memberId" to memberId, "type" to type, "status" to status))

    /** Today's sign-in; double is the second one a reward video allows. */
    fun signIn(memberId: String, double: Boolean): LiveData<Resource<ApiResponse<String>>> =
        ApiNet.INSTANCE.get().signIn(jsonBody("memberId" to memberId, "double" to double))

    /** Signs in with the account QQ handed back; loginKey and extra say which sign-in asked. */
    fun qQLogin(loginKey: String, qqLogin: QQLogin, extra: String?): LiveData<Resource<ApiResponse<LoginBean>>> =
        ApiNet.INSTANCE.get().qqLogin(jsonBody("loginKey" to loginKey, "openid" to qqLogin.openid,
            "accessToken" to qqLogin.access_token, "nickname" to qqLogin.nickname,
            "figureurl" to qqLogin.figureurl_qq_1, "gender" to qqLogin.gender, "extra" to extra), PATH + "qqLogin")

    /** Signs in with the code WeChat handed back after the user allowed it. */
    fun wxLogin(context: Context, code: String): LiveData<Resource<ApiResponse<LoginBean>>> {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // versionCode is deprecated in favour of the long version code, hence the suppression. A
        // null versionName or ANDROID_ID goes out as "".
        @Suppress("DEPRECATION")
        return ApiNet.INSTANCE.get().wx_login(info.versionName ?: "", info.versionCode, context.packageName,
            android.os.Build.MODEL, android.os.Build.VERSION.RELEASE,
            android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: "",
            code, PATH + "wxLogin")
    }

    /** Sends a complaint: what happened, a phone number to answer and where it was seen. */
    fun Complainsrd(content: String, phone: String, place: String): LiveData<Resource<ApiResponse<String>>> {
        // Plain multipart form fields. An empty phone is sent as an empty field, as suggestions
        // do.
        val parts = listOf(
            MultipartBody.Part.createFormData("content", content),
            MultipartBody.Part.createFormData("phone", phone),
            MultipartBody.Part.createFormData("place", place)
        )
        return ApiNet.INSTANCE.get().Complainsrc(PATH + "complain", parts)
    }

    /** Uploads a file for conversion; the answer holds its address on the server. */
    fun uploadFile(path: String): LiveData<Resource<ApiResponse<ArrayList<String>>>> {
        val file = File(path)
        // The form field is "files" here and "file" in Accompany; each must match what its
        // endpoint reads.
        val part = MultipartBody.Part.createFormData("files", file.name,
            file.asRequestBody("application/octet-stream".toMediaType()))
        return ApiNet.INSTANCE.get().uploadFile(part)
    }

    /**
     * Sends an audio file to the separation service; the answer holds the addresses of its voice
     * and its accompaniment. The service signs nothing here: Authorization stays empty.
     */
    fun Accompany(path: String): LiveData<Resource<ApiResponse<AccompanyInfo>>> {
        val file = File(path)
        // Streamed from disk as the request is written, and labelled octet-stream whatever the
        // audio type.
        val part = MultipartBody.Part.createFormData("file", file.name,
            file.asRequestBody("application/octet-stream".toMediaType()))
        // Seconds, not milliseconds: 1,700,000,000,123 ms goes out as "1700000000".
        val curTime = (System.currentTimeMillis() / 1000).toString()
        return ApiNet.INSTANCE.get().Accompany(PATH + "accompany", part, curTime, "")
    }

    /** Starts converting an uploaded file to PDF; the answer's token is then queried. */
    fun getTokenPDF(fileUrl: String, toFormat: String): LiveData<Resource<FileConvertApiResponse<TokenBean>>> =
        ApiNet.INSTANCE.get().getTokenPDF(CONVERT_PATH + "toPdf", HashMap(), fileUrl, toFormat)

    /** Starts converting an uploaded PDF to toFormat; autoDownload asks for the result at once. */
    fun getToken(fileUrl: String, toFormat: String, autoDownload: Boolean): LiveData<Resource<FileConvertApiResponse<TokenBean>>> =
        ApiNet.INSTANCE.get().getToken(CONVERT_PATH + "fromPdf", hashMapOf("autoDownload" to autoDownload.toString()),
            fileUrl, toFormat)

    /** The state and, once done, the result address of a conversion. */
    fun getQuery(token: String): LiveData<Resource<FileConvertApiResponse<TokenBean>>> =
        ApiNet.INSTANCE.get().getQuery(CONVERT_PATH + "query", token)
}
