package com.lanvitor.android.router.rnmapper;

/**
 * A bundle's router JSON could not be parsed; thrown by RouterMapper before any route of that
 * bundle is registered.
 */
final class ParseJsonException extends RuntimeException {

    ParseJsonException(Throwable cause) {
        super(cause);
    }
}
