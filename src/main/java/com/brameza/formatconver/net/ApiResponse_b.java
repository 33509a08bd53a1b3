/*
 * Holds one server reply as code, msg and body, where code 0 alone means success. The payload
 * field is named body, so Gson fills it from a JSON key of that name.
 */
package com.brameza.formatconver.net;

import org.jetbrains.annotations.NotNull;

public final class ApiResponse_b<T> {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to 0, so a reply lacking a code field counts as success.
     */
    private int code;
    private String msg;
    private T body;

    public final boolean isSuccess() {
        return this.code == 0;
    }

    @NotNull
    public String toString() {
        // Prints the payload under the name body, matching the field Gson fills.
        return "ApiResponse{code=" + this.code + ", msg='" + this.msg + "', body=" + this.body + "}";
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

    /**
     * Null when the reply had no body key.
     */
    public final T getBody() {
        return this.body;
    }

    public final void setBody(T body) {
        this.body = body;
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
