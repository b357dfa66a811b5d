package com.velvimex.ui.basecomponents.utils.exception;

/**
 * Base of the app's own checked exceptions.
 */
public class BaseException extends Exception {
    private static final long serialVersionUID = 1L;

    public BaseException() {
    }

    public BaseException(String detailMessage) {
        super(detailMessage);
    }
}
