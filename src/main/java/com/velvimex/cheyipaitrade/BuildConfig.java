package com.velvimex.cheyipaitrade;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velvimex.cheyipaitrade";
  public static final String BUILD_TYPE = "release";
  public static final String CYP_OSS = "https://static.test.example";
  public static final String MOBILE_API = "https://gateway.example/";
  public static final String AUCTION_H5 = "https://auction.example/#";
  public static final String TOOL_CUSTOMER = "https://assets.example/";
  public static final String SOUL_API = "https://gateway.example/";
  public static final boolean isLog = true;
  public static final String ImagePathPre = "null";
  public static final String ServiceUrl = "null";
  public static final String URLHeader10031 = "null";
  public static final String FLAVOR = "produce";
}
