package com.brameza.formatconver.net;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.github.leonardoxh.livedatacalladapter.Resource;

/**
 * Observes one ApiService call: a response the server sent goes to callback, which the
 * ApiObserver kinds split by their success code; a call that failed on the way (no network, an
 * unreadable body) goes to onFailure with code -1 and the error's message.
 */
public abstract class BaseObserver<T> implements Observer<Resource<T>> {
    private static final String TAG = "Request";

    @Override
    public void onChanged(Resource<T> resource) {
        // A success with no body counts as a failure, reported as "empty response".
        if (resource.isSuccess() && resource.getResource() != null) {
            callback(resource.getResource());
            return;
        }
        Throwable error = resource.getError();
        // An error without a message arrives as "null". Code -1 keeps transport errors apart from
        // the server's own codes.
        String msg = error == null ? "empty response" : String.valueOf(error.getMessage());
        Log.e(TAG, msg);
        onFailure(-1, msg);
    }

    public abstract void callback(T response);

    public abstract void onFailure(int code, String msg);
}
