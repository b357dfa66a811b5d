/*
 * Unchecked-or-checked status follows BaseException; both constructors only pass through to it,
 * with or without a detail message.
 */
package com.belmera.p.zAPI.exception;

import com.velvimex.ui.basecomponents.utils.exception.BaseException;

/**
 * 没有相应command命令异常
 */
public class NoSuchCommandException extends BaseException {

    private static final long serialVersionUID = 1L;

    public NoSuchCommandException() {
        super();
    }

    public NoSuchCommandException(String detailMessage) {
        super(detailMessage);
    }

}
