package com.qq.e.comm.util;

/**
 * Stand-in for the Tencent ad SDK's error (com.qq.e.comm.util.AdError): the code and message that
 * a listener's onError receives.
 */
public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
