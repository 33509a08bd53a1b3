package com.brameza.formatconver.net;

/**
 * Same dispatch as ApiObserver, but for ApiResponse_2, where success is code 10000.
 */
public abstract class ApiObserver_2<R> extends BaseObserver<ApiResponse_2<R>> {

    private static final String TAG = "Request";
    public static final Companion Companion = new Companion();

    @Override
    public void callback(ApiResponse_2<R> response) {
        // Success here means code 10000, not 0.
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    //异常
    public abstract void onFailure(int code, String msg);

    public abstract void onSuccess(ApiResponse_2<R> response);

    public static final class Companion {
        private Companion() {
        }
    }
}
