/*
 * Lists the calls MobStat forwards to its one static agent: identity and attribute setters, page
 * start and end, events with or without a type, and flushing of leftover pages.
 */
package com.lanvitor.android.sdk.mobstat2.lib;

import java.util.Map;

interface StatAgent {
    void setUserId(String userId);

    void setShopCode(String shopCode);

    void setUserTag(String tag);

    void setPlatform(String platform);

    void setExtraAttributes(Map<String, String> extraAttributes);

    void onPageStart(String pageID, int pageType);

    void onPageEnd(String pageID, int pageType);

    /**
     * UploadAgent maps this form to the three-argument one with the type "CLICK".
     */
    void onEvent(String typeID, Map<String, String> jsonParams);

    void onEvent(String typeID, Map<String, String> jsonParams, String eventType);

    void uploadData();
}
