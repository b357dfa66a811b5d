/*
 * Extends BaseLasyFragment with a public isRefresh flag that subclasses and callers read and set
 * directly.
 */
package com.velvimex.cheyipaicommon.base.fragments;

public abstract class HomeCarBaseFragment extends BaseLasyFragment {
    public boolean isRefresh;
}
