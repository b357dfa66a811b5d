package com.lanvitor.android.sdk.smartrefresh.layout.constant;

/**
 * How a header or footer moves while the content is dragged.
 */
public enum SpinnerStyle {
    /** Moves with the content. */
    Translate,
    /** Stays behind the content. */
    FixedBehind
}
