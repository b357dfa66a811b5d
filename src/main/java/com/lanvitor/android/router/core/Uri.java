/*
 * Splits a routing address into scheme, host, path and query with plain index searches, so no part
 * has to be encoded. parse is the only way to build an instance. The getters return the stored
 * pieces, and toString joins them with the same separators, so toString rebuilds the trimmed
 * input.
 */
package com.lanvitor.android.router.core;

import java.net.MalformedURLException;

/**
 * 路由协议地址 <code>scheme://method/module?query</code>. 与 android.net.Uri 不同, 它不要求各部分已编码
 * (协议中常带有未编码的 JSON 或网址), 只按第一个 "://", 其后第一个 "/" 和第一个 "?" 切分.
 */
public final class Uri {

    private final String mScheme;
    private final String mHost;
    private final String mPath;
    private final String mQuery;

    private Uri(String scheme, String host, String path, String query) {
        mScheme = scheme;
        mHost = host;
        mPath = path;
        mQuery = query;
    }

    public static Uri parse(String url) throws MalformedURLException {
        if (url == null) {
            throw new MalformedURLException("url is null");
        }
        String text = url.trim();
        int schemeEnd = text.indexOf("://");
        // indexOf gives 0 when the text starts with "://" and -1 when the separator is missing;
        // both are rejected, so the scheme is never empty.
        if (schemeEnd <= 0) {
            throw new MalformedURLException("no scheme in: " + url);
        }
        String scheme = text.substring(0, schemeEnd);
        String rest = text.substring(schemeEnd + 3);
        String query = null;
        int q = rest.indexOf('?');
        if (q >= 0) {
            query = rest.substring(q + 1);
            rest = rest.substring(0, q);
        }
        String host = rest;
        String path = "";
        int slash = rest.indexOf('/');
        if (slash >= 0) {
            host = rest.substring(0, slash);
            path = rest.substring(slash);
        }
        return new Uri(scheme, host, path, query);
    }

    public String getScheme() {
        return mScheme;
    }

    public String getHost() {
        return mHost;
    }

    /**
     * @return 以 "/" 开头的路径, 没有时为空字符串
     */
    public String getPath() {
        return mPath;
    }

    /**
     * @return 去掉首尾 "/" 的路径
     */
    public String getTrimmedPath() {
        // Only leading and trailing slashes are removed; "//a/b/" gives "a/b", and an empty path
        // gives "".
        String path = mPath;
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    /**
     * @return "?" 之后的原始查询串, 没有时为 null
     */
    public String getQuery() {
        return mQuery;
    }

    @Override
    public String toString() {
        return mScheme + "://" + mHost + mPath + (mQuery == null ? "" : "?" + mQuery);
    }
}
