package tencent.openapi;

/**
 * Stand-in for the QQ open SDK's error (UiError), under the name the code uses: code, message and
 * detail of a failed sign-in or share.
 */
public class ShareError {

    public final Integer code;
    public final String message;
    public final String detail;

    public ShareError(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
