package com.belmera.p.zAPI.exception;

/**
 * Subclass of BaseException that adds only a serial version id.
 */
public class HttpException extends BaseException {

    private static final long serialVersionUID = 1L;

}
