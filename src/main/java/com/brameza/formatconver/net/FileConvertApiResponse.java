/*
 * Holds one reply of ApiService's getToken, getTokenPDF and getQuery as code, msg and result, and
 * only code 10000 means success.
 */
package com.brameza.formatconver.net;

import org.jetbrains.annotations.NotNull;

public final class FileConvertApiResponse<T> {
    public static final Companion Companion = new Companion();
    /**
     * A reply with no code field keeps 0 and so reads as a failure.
     */
    private int code;
    private String msg;
    /**
     * Gson fills this from a JSON key named result, not data.
     */
    private T result;

    public final boolean isSuccess() {
        // Exact match only, so neighbouring values such as 10001 read as failure.
        return this.code == 10000;
    }

    @NotNull
    public String toString() {
        return "ApiResponse{code=" + this.code + ", msg='" + this.msg + "', result=" + this.result + "}";
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final T getResult() {
        return this.result;
    }

    public final void setResult(T result) {
        this.result = result;
    }

    public static final class Companion {
        @NotNull
        public final <T> FileConvertApiResponse<T> success(T result) {
            FileConvertApiResponse response = new FileConvertApiResponse<>();
            response.setResult(result);
            return response;
        }

        @NotNull
        public final <T> FileConvertApiResponse<T> error(int code, @NotNull String errorMsg) {
            FileConvertApiResponse response = new FileConvertApiResponse<>();
            response.setCode(code);
            response.setMsg(errorMsg);
            return response;
        }

        private Companion() {
        }
    }
}
