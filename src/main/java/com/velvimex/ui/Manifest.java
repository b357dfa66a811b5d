/*
 * Holds the string names of the app's custom permissions, including push-message and push-provider
 * permissions. They are nested in a permission class so code refers to them as
 * Manifest.permission.NAME, in the same form as Android's own Manifest.permission constants.
 */
package com.velvimex.ui;

/**
 * Custom permission names. Each one is prefixed with the app package com.velvimex.ui.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.velvimex.ui.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE="com.velvimex.ui.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE="com.velvimex.ui.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG="com.velvimex.ui.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER="com.velvimex.ui.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER="com.velvimex.ui.permission.PUSH_WRITE_PROVIDER";
  }
}
