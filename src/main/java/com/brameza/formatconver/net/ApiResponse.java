/*
 * Holds one server reply as code, msg and data, where code 0 alone means success.
 */
package com.brameza.formatconver.net;

import org.jetbrains.annotations.NotNull;

public final class ApiResponse<T> {
    public static final Companion Companion = new Companion();
    /**
     * Starts at 0, so a reply with no code field, which Gson leaves at the default, counts as
     * success.
     */
    private int code;
    private String msg;
    private T data;

    public final boolean isSuccess() {
        return this.code == 0;
    }

    @NotNull
    public String toString() {
        return "ApiResponse{code=" + this.code + ", msg='" + this.msg + "', data=" + this.data + "}";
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

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public static final class Companion {
        @NotNull
        public final <T> ApiResponse<T> success(T data) {
            ApiResponse response = new ApiResponse();
            response.setData(data);
            return response;
        }

        @NotNull
        public final <T> ApiResponse<T> error(int code, @NotNull String errorMsg) {
            ApiResponse response = new ApiResponse();
            response.setCode(code);
            response.setMsg(errorMsg);
            return response;
        }

        private Companion() {
        }
    }
}
