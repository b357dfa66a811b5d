/*
 * Signals that no layout resource can be found for a given name; both constructors just hand over
 * to BaseException, one of them with a message.
 */
package com.velvimex.ui.basecomponents.utils.exception;

/**
 * @类名 NoSuchNameLayoutException
 * @作用 在资源文件中找不到名字对应的 R.layout.name文件
 */
public class NoSuchNameLayoutException extends BaseException {
    private static final long serialVersionUID = 2780151262388197741L;

    public NoSuchNameLayoutException() {
    }

    public NoSuchNameLayoutException(String detailMessage) {
        super(detailMessage);
    }
}
