/*
 * Holds one server reply as code, msg and data; unlike the other envelopes, success here is code
 * 200.
 */
package com.brameza.formatconver.net;

import org.jetbrains.annotations.NotNull;

public final class ApiResponse_s<T> {
    public static final Companion Companion = new Companion();
    /**
     * A reply lacking a code field keeps 0 and so is treated as a failure.
     */
    private int code;
    private String msg;
    private T data;

    public final boolean isSuccess() {
        // Only exactly 200 passes; other 2xx values such as 201 or 204 return false.
        return this.code == 200;
    }

    @NotNull
    public String toString() {
        // Shows msg under the label message, while Gson still fills the field from a JSON key
        // named msg.
        return "ApiResponse{code=" + this.code + ", message='" + this.msg + "', data=" + this.data + "}";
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
