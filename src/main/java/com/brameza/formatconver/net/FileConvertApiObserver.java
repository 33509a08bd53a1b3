/*
 * Subclasses implement both hooks; onSuccess gets the whole envelope, and onFailure only its code
 * and msg.
 */
package com.brameza.formatconver.net;

/**
 * Same dispatch as ApiObserver, but for FileConvertApiResponse, where success is code 10000.
 */
public abstract class FileConvertApiObserver<R> extends BaseObserver<FileConvertApiResponse<R>> {

    private static final String TAG = "Request";
    public static final Companion Companion = new Companion();

    /**
     * A null response throws NullPointerException at isSuccess; any code other than 10000,
     * including 0, goes to onFailure.
     */
    @Override
    public void callback(FileConvertApiResponse<R> response) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    //异常
    public abstract void onFailure(int code, String msg);

    /**
     * The payload is read with getResult.
     */
    public abstract void onSuccess(FileConvertApiResponse<R> response);

    public static final class Companion {
        private Companion() {
        }
    }
}
