/*
 * BaseException subtype for a missing layout resource; both constructors only forward to the base
 * class, with or without a detail message.
 */
package com.belmera.p.zAPI.exception;

import com.velvimex.ui.basecomponents.utils.exception.BaseException;

/**
 * 没有相应layout命名的xml文件异常
 */
public class NoSuchNameLayoutException extends BaseException {

	private static final long serialVersionUID = 2780151262388197741L;

	public NoSuchNameLayoutException() {
		super();
	}

	public NoSuchNameLayoutException(String detailMessage) {
		super(detailMessage);
	}

}
