package com.belmera.p.zAPI;

import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * GET requests of the other version's screens: get() runs in the background and answers the
 * callback on the main thread, getSync() answers on the calling thread (null on failure),
 * download() writes the body to a file.
 */
public class CYPHttpHelper {

    /** Runs the screens' background data jobs (list loading) on a small pool of threads. */
    public static final Executor executor = Executors.newFixedThreadPool(3);

    private String charset = "UTF-8";
    private int timeout = 15000;

    public void configCharset(String charset) {
        this.charset = charset;
    }

    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    public HttpHandler<String> get(String url, AjaxCallBack<String> callBack) {
        return start(new HttpHandler<String>(url, charset, timeout, null, callBack), callBack);
    }

    public Object getSync(String url) {
        try {
            return HttpHandler.fetch(url, charset, timeout, null, null);
        } catch (Exception e) {
            return null;
        }
    }

    public HttpHandler<File> download(String url, String target, AjaxCallBack<File> callBack) {
        return start(new HttpHandler<File>(url, charset, timeout, target, callBack), callBack);
    }

    private static <T> HttpHandler<T> start(HttpHandler<T> handler, AjaxCallBack<T> callBack) {
        if (callBack != null) {
            callBack.onStart();
        }
        new Thread(handler, "CYPHttpHelper").start();
        return handler;
    }
}
