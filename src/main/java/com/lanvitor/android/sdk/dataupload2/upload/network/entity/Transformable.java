/*
 * Lets decoded response data produce a derived value on demand.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network.entity;

public interface Transformable<T> {
    T transform();
}
