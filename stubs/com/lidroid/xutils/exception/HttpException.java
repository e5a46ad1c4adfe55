package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils 2's HttpException (com.lidroid.xutils, not served): why a request failed.
 */
public class HttpException extends Exception {
    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
