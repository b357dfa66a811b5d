/*
 * IOException that carries an arbitrary business payload, which callers read raw, through an
 * unchecked generic cast, or through a Class cast that throws ClassCastException on a type
 * mismatch.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network;

import java.io.IOException;

public final class BizFailureException extends IOException {
    private Object bizData;

     public BizFailureException(Object bizData) {
         this.bizData = bizData;
    }

    public Object getBizData() {
        return bizData;
    }

    public <T> T getBizDataCast() {
        //noinspection unchecked
        return (T) bizData;
    }

    public <T> T getBizDataCast(Class<T> bizDataClass) {
        return bizDataClass.cast(bizData);
    }
}
