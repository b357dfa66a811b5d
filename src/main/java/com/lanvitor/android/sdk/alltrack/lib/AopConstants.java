/*
 * String keys used in tracked event JSON, plus the four automatic event names; SCREEN_NAME is the
 * pageId key that trackViewScreen reads.
 */
package com.lanvitor.android.sdk.alltrack.lib;

public class AopConstants {
    public static final String TITLE = "title";
    //  当前页面页面ID
    public static final String SCREEN_NAME = "pageId";
    public static final String PRE_SCREEN_NAME = "prepageId";
    public static final String ELEMENT_TYPE = "$element_type";
    public static final String ELEMENT_SELECTOR = "$element_selector";
    public static final String ELEMENT_PATH = "path";
    public static final String ELEMENT_CONTENT = "requestValue";
    public static final String ELEMENT_ID = "tagId";
    public static final String ELEMENT_PUBLICTAGID = "publicTagId";
    public static final String ELEMENT_POSITION = "elementIndex";


    public static final String SCREEN_NAME_FROUP = "pageGroup";

    //自动触发点击事件
    public static final String APP_CLICK_EVENT_NAME = "$AppClick";
    //自动触发 页面 浏览事件
    public static final String APP_PAGE_EVENT_NAME = "$AppViewScreen";
    //自动触发 应用开始事件
    public static final String APP_START_EVENT_NAME = "$AppStart";
    //自动触发 应用结束事件
    public static final String APP_END_EVENT_NAME = "$AppEnd";


}
