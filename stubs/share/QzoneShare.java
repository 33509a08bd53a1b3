package share;

import android.os.Bundle;

import auth.TokenStore;

/**
 * Stand-in for the QQ open SDK's Qzone share state (QzoneShare), under the name the code uses: the
 * share type and checks that the app's copied share code fills in.
 */
public class QzoneShare {

    private final TokenStore tokenStore;
    public String shareType;
    public boolean needTitle;
    public boolean needTargetUrl;
    public final Bundle params = new Bundle();

    public QzoneShare(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    public String getAppId() {
        return tokenStore.appId;
    }
}
