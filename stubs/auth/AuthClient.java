package auth;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;

/**
 * Stand-in for the QQ open SDK's sign-in client (QQAuth), under the name the code uses. There is
 * no QQ app or sign-in service here: login signs in the QQ account of this device, whose openid is
 * fixed by the app's id and the device, with a new token each time.
 */
public class AuthClient {

    /** The QQ app id the app registers with (the placeholder the app's own setup uses). */
    public static final String APP_ID = "YOUR_QQ_APP_ID";

    public final TokenStore tokenStore = new TokenStore(APP_ID);

    public AuthClient(Context context) {
    }

    /** Signs in and hands the listener what QQ's sign-in answers: ret 0, openid, token, and the account's nickname. */
    public void login(Activity activity, String scope, ShareListener listener) {
        // Calls back at once without any sign-in screen, unlike the QQ SDK, which first opens QQ
        // or a web login.
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openId = UUID.nameUUIDFromBytes((APP_ID + ":" + device).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").toUpperCase(Locale.ROOT);
        String token = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        String expiresIn = "7776000";
        tokenStore.setOpenId(openId);
        tokenStore.setSession(token, expiresIn);
        JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0).put("msg", "").put("openid", openId).put("access_token", token).put("pay_token", token)
                    .put("expires_in", expiresIn).put("pf", "openmobile_android").put("pfkey", "")
                    .put("nickname", "QQ用户" + openId.substring(openId.length() - 4));
        } catch (JSONException e) {
            listener.onError(new ShareError(-4, "json error", e.getMessage()));
            return;
        }
        listener.onComplete(answer);
    }
}
