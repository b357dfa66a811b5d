package com.lanvitor.android.utils;

/**
 * Makes an instance of T when asked.
 */
public interface Instantiable<T> {
    T newInstance();
}
