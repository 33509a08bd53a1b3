/*
 * Splits each ApiResponse_b, where success is code 0, into the onSuccess or onFailure hooks a
 * subclass implements.
 */
package com.brameza.formatconver.net;

public abstract class ApiObserver_b<R> extends BaseObserver<ApiResponse_b<R>> {

    private static final String TAG = "Request";
    public static final Companion Companion = new Companion();

    @Override
    public void callback(ApiResponse_b<R> response) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    //异常
    public abstract void onFailure(int code, String msg);

    /**
     * Gets the full envelope, whose payload is read with getBody; onFailure never sees it.
     */
    public abstract void onSuccess(ApiResponse_b<R> response);

    public static final class Companion {
        private Companion() {
        }
    }
}
