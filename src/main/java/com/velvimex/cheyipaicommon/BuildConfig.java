package com.velvimex.cheyipaicommon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velvimex.cheyipaicommon";
  public static final String BUILD_TYPE = "release";
  // Fields from build type: release
  public static final String WW_APPID = "YOUR_WW_APPID";
  public static final String WW_AGENTID = "YOUR_WW_AGENTID";
  public static final String WW_SCHEMA = "YOUR_WW_SCHEMA";
  public static final String WX_APPID = "YOUR_WX_APPID";
  public static final String WX_APPSECRET = "YOUR_WX_APPSECRET";
  public static final String WX_YICHENGPAI_APPID = "YOUR_WX_YICHENGPAI_APPID";
  public static final String WX_YICHENGPAI_APPSECRET = "YOUR_WX_YICHENGPAI_APPSECRET";
}
