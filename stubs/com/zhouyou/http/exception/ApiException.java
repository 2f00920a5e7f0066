// Replacement for RxEasyHttp's ApiException, written for this project: a failed request with its HTTP status or a local error code.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    /** The body could not be parsed into the callback's type. */
    public static final int PARSE_ERROR = 1001;
    /** No HTTP answer: connection refused, timeout, broken stream. */
    public static final int NETWORK_ERROR = 1002;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /** The HTTP status of the answer (e.g. 401 when the token is not valid), or PARSE_ERROR / NETWORK_ERROR. */
    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage() + "(code:" + code + ")";
    }
}
