/*
 * Splits each ApiResponse by its code into the onSuccess or onFailure hooks a subclass implements.
 */
package com.brameza.formatconver.net;

public abstract class ApiObserver<R> extends BaseObserver<ApiResponse<R>> {

    private static final String TAG = "Request";
    public static final Companion Companion = new Companion();

    @Override
    public void callback(ApiResponse<R> response) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    //异常
    public abstract void onFailure(int code, String msg);

    /**
     * Gets the whole envelope, not just data; on failure only code and msg are passed on.
     */
    public abstract void onSuccess(ApiResponse<R> response);

    public static final class Companion {
        private Companion() {
        }
    }
}
