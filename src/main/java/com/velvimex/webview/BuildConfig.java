package com.velvimex.webview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String CYP_H5 = "https://web-h5.app.example/";
  public static final String CYP_EXTRA_URL = "https://web-h5.app.example/";
  public static final String H5 = "https://h5.app.example/";
  public static final String AUCTION_H5 = "https://auction.app.example/#";
  public static final String CYP_LOGIN_H5 = "https://login.app.example/#";
  public static final String CYP_ORDER_H5 = "https://marketing.app.example/#";
  public static final String CYP_WLFC_H5 = "https://assets.partner.example/";
  public static final String URL_CAR_REPORT_CAR = "https://car-report-data.report.example/";
  public static final String CYP_REPORT_H5 = "https://report.app.example/";
  public static final String CYP_WEIBAO_H5 = "https://assets.partner.example/";
  public static final String CYP_TRAFFIC_H5 = "https://assets.partner.example/";
  public static final String CYP_MARKET = "https://m.app.example/";
  public static final String SignAgreement = "https://p.app.example/";
  // Values from ext.bridgeName are included
  public static final String bridgeName = "jarvis";
  // Values from build variants. These must evaluate to valid Java Strings.
  public static final String LIBRARY_PACKAGE_NAME = "com.velvimex.webview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "produce";
  public static final int ENV = 2;
}
