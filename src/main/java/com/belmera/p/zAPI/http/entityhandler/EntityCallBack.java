/*
 * Progress callback given a total count, the current position and a mustNotify flag.
 */
package com.belmera.p.zAPI.http.entityhandler;

public interface EntityCallBack {
    public void callBack(long count, long current, boolean mustNotify);
}
