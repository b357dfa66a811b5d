/*
 * BaseException subtype for HTTP errors, built only through the implicit no-argument constructor.
 */
package com.belmera.p.zAPI.exception;

import com.velvimex.ui.basecomponents.utils.exception.BaseException;

public class HttpException extends BaseException {

    private static final long serialVersionUID = 1L;

}
