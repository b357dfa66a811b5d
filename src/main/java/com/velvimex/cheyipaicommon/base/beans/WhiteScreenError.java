/*
 * Records how one web page load went, holding progress, an error text, a tag and the URL in
 * instance fields that are filled through setters after the empty constructor. The H5 tag and the
 * offline flag are static, so a single value is shared by every instance and is read or changed
 * through static methods.
 */
package com.velvimex.cheyipaicommon.base.beans;

import java.io.Serializable;

public class WhiteScreenError implements Serializable{

     /**
            * 请求h5页面标示
     */
     private static String pageH5Tag;


     /**
      * 请求h5页面状态
      */
     private static boolean pageH5Offline;

     private int pageProgress;
     private String pageProgressError;
     private String pageProgressTag;
     private String pageUrl;

     public WhiteScreenError( ) {
     }

      public int getPageProgress() {
          return pageProgress;
     }

     public static String getPageH5Tag() {
          return pageH5Tag;
     }

     public String getPageProgressError() {
          return pageProgressError;
     }

     public String getPageProgressTag() {
          return pageProgressTag;
     }

     public String getPageUrl() {
          return pageUrl;
     }

     public static boolean isPageH5Offline() {
          return pageH5Offline;
     }

     /**
      * Because this flag is static, it is not written when an instance is serialized, and setting
      * it changes what every instance reports.
      */
     public static void setPageH5Offline(boolean pageH5Offline) {
          WhiteScreenError.pageH5Offline = pageH5Offline;
     }

     public static void setPageH5Tag(String pageH5Tag) {
          WhiteScreenError.pageH5Tag = pageH5Tag;
     }

     public void setPageProgress(int pageProgress) {
          this.pageProgress = pageProgress;
     }

     public void setPageProgressError(String pageProgressError) {
          this.pageProgressError = pageProgressError;
     }

     public void setPageProgressTag(String pageProgressTag) {
          this.pageProgressTag = pageProgressTag;
     }

     public void setPageUrl(String pageUrl) {
          this.pageUrl = pageUrl;
     }
}
