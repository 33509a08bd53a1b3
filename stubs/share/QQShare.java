package share;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import auth.TokenStore;
import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;

/**
 * Stand-in for the QQ open SDK's share to a QQ friend (QQShare), under the name the code uses.
 * QQ is not here, so nothing is shared: the listener hears the SDK's error -6.
 */
public class QQShare {

    public QQShare(TokenStore tokenStore) {
    }

    public void share(FragmentActivity activity, Bundle params, ShareListener listener) {
        listener.onError(new ShareError(-6, "QQ is not installed", null));
    }
}
