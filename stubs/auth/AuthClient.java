package auth;

import android.content.Context;

/**
 * Stand-in for the QQ open SDK's sign-in client (QQAuth), under the name the code uses. There is
 * no QQ sign-in service here: it holds the app's id and a token with no session, and signs no one
 * in.
 */
public class AuthClient {

    /** The QQ app id the app registers with (the placeholder the app's own setup uses). */
    public static final String APP_ID = "YOUR_QQ_APP_ID";

    public final TokenStore tokenStore = new TokenStore(APP_ID);

    public AuthClient(Context context) {
    }
}
