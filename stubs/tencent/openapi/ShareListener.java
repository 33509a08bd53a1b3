package tencent.openapi;

/**
 * Stand-in for the QQ open SDK's result listener (IUiListener), under the name the code uses:
 * the outcome of a QQ sign-in or share. With no QQ here, a share ends in onError or onWarning.
 */
public interface ShareListener {
    void onComplete(Object response);

    void onError(ShareError error);

    void onCancel();

    void onWarning();
}
