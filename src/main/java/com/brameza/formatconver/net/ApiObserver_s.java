/*
 * Splits each ApiResponse_s into onSuccess or onFailure; here success means code 200, so a code of
 * 0 goes to onFailure.
 */
package com.brameza.formatconver.net;

public abstract class ApiObserver_s<R> extends BaseObserver<ApiResponse_s<R>> {

    private static final String TAG = "Request";
    public static final Companion Companion = new Companion();

    @Override
    public void callback(ApiResponse_s<R> response) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    //异常
    public abstract void onFailure(int code, String msg);

    /**
     * Gets the full envelope and reads the payload with getData.
     */
    public abstract void onSuccess(ApiResponse_s<R> response);

    public static final class Companion {
        private Companion() {
        }
    }
}
