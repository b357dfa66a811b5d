/*
 * Supplies a Host configuration; AssetsHostUtil and HostUtils implement it.
 */
package com.velvimex.ui.host;

public interface IHost {

    Host getHost();
}
