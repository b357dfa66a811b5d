/*
 * Gson-mapped configuration for one page, holding its id, its name and a map from string keys to
 * lists of tracking rules. fromJson returns null for null input or for any parse failure, after
 * printing the stack trace. Each Config holds an xpath string that getViewIdContent parses as
 * ViewIdContent JSON. getData and getDataPool return empty collections in place of null.
 */
package com.lanvitor.android.hades.entity;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PageConfig implements Serializable {
    private String pageId;
    private String pageName;
    /**
     * Set only by Gson and returned as is, so it is null when the JSON omits it.
     */
    private Map<String, List<Config>> tracksMap;

    public static PageConfig fromJson(String json) {
        if (json == null) return null;
        try {
            Gson gson = new Gson();
            return (PageConfig) NBSGsonInstrumentation.fromJson(gson, json, PageConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public Map<String, List<Config>> getTracksMap() {
        return tracksMap;
    }

    public static final class Config implements Serializable {

        private String xpath;
        private String actionType;
        private String verify;
        private String trackKey;
        private String name;
        private Map<String, String> data;

        private List<String> dataPool;

        public String getXpath() {
            return xpath;
        }

        /**
         * Parses anew on every call. Unlike fromJson, nothing here catches parse errors, so they
         * reach the caller.
         */
        public ViewIdContent getViewIdContent() {
            Gson gson = new Gson();
            return (ViewIdContent) NBSGsonInstrumentation.fromJson(gson, xpath, ViewIdContent.class);
        }

        public String getTrackKey() {
            return trackKey;
        }

        public String getVerify() {
            return verify;
        }

        public String getActionType() {
            return actionType;
        }

        public String getName() {
            return name;
        }

        public Map<String, String> getData() {
            return (data == null) ? Collections.<String, String>emptyMap() : data;
        }

        public List<String> getDataPool() {
            return (dataPool == null) ? Collections.<String>emptyList() : dataPool;
        }
    }

}
