package com.velvimex.core.base.account;

/**
 * The account of the signed-in user as the application holds it; the app decides what cleaning it
 * means.
 */
public abstract class AbsAccount {

    public abstract void cleanAccount();
}
