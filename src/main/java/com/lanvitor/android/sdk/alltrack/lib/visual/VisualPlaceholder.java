/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lanvitor.android.sdk.alltrack.lib.visual;

class VisualPlaceholder {
}
