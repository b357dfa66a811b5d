package com.velvimex.filter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.velvimex.filter";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "produce";
  public static final int ENV = 2;
}
