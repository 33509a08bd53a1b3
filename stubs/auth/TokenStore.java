package auth;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppContext;

/**
 * Stand-in for the QQ open SDK's token (QQToken), under the name the code uses: the app id and the
 * signed-in session, which AuthClient.login sets.
 */
public class TokenStore {

    public final String appId;
    public String openId;
    private String accessToken;
    private String expiresIn;

    public TokenStore(String appId) {
        this.appId = appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSession(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public static SharedPreferences getPrefs() {
        return AppContext.context.getSharedPreferences("token_info_file", Context.MODE_PRIVATE);
    }

    public static String tokenKey(String appId) {
        return appId + "_token";
    }

    public static String openIdKey(String appId) {
        return appId + "_openid";
    }
}
