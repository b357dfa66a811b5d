/*
 * Registers routes declared by React Native bundles in the native router, so that calling a native
 * module method opens that bundle's component. The returned interface's handleData takes one
 * bundle's router JSON, and onComplete marks the end of the scan. Both first post to the main
 * thread and then queue work on one shared single-thread executor, so parsing, registration and
 * the completion check run one at a time in queue order. A counter of bundles still being mapped
 * and a scan-finished flag together decide when recorded parse errors are shown and cleared. Each
 * route becomes a void method whose invoker turns native params back into component props.
 */
package com.lanvitor.android.router.rnmapper;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvitor.android.router.core.BaseModule;
import com.lanvitor.android.router.core.Invokable;
import com.lanvitor.android.router.core.MethodInfo;
import com.lanvitor.android.router.core.RouteModules;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.naughty.RNManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把rn的router注册进原生router
 * 注意不允许在逻辑中调用此类的方法
 */
public final class RouterMapper {
    /**
     * Created lazily on the main thread and recreated if it has been shut down; having a single
     * thread, it runs mapping and completion tasks strictly one after another.
     */
    private static ExecutorService sSingleThreadPool;
    /**
     * Number of bundles queued but not yet mapped: incremented on the main thread before a task is
     * queued, and decremented when that task ends.
     */
    private static AtomicInteger sUnMappingBundle = new AtomicInteger(0);
    /**
     * Set by the completion task and cleared after errors are reported; a report happens only
     * while this is true and no bundle is pending.
     */
    private static boolean isRouterScanFinish = false;
    /**
     * Collects a method/module signature for every route that gets mapped.
     */
    private static final Set<String> sRouterSignSet = new HashSet<>();

    /**
     * The application is captured so the error alert can be shown once every bundle has been
     * mapped and the scan is complete.
     */
    public static RNManager.RouterInterface getRouterScanInterface(final Application application) {
        return new RNManager.RouterInterface() {
            @Override
            public void handleData(final String bundleName, final String routerData) {
                // Posting to the main looper puts the null/shutdown check and executor creation on
                // one thread, so handleData and onComplete cannot each create their own executor.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (sSingleThreadPool == null || sSingleThreadPool.isShutdown()) {
                            sSingleThreadPool = Executors.newSingleThreadExecutor();
                        }
                        // Counting before queuing keeps this bundle pending until its own task has
                        // finished, even if the completion task runs in between.
                        sUnMappingBundle.incrementAndGet();
                        sSingleThreadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Only ParseJsonException is caught here; mappingNormal2RNRouter
                                // wraps every parse failure in it.
                                try {
                                    mappingNormal2RNRouter(bundleName, routerData);
                                } catch (ParseJsonException e) {
                                    // A bundle whose router JSON does not parse registers nothing,
                                    // and still counts as mapped.
                                    e.printStackTrace();
                                }
                                // Reports when this was the last pending bundle and the scan has
                                // already finished, which covers bundle tasks queued after the
                                // completion task.
                                if (sUnMappingBundle.decrementAndGet() == 0
                                        && isRouterScanFinish) {
                                    ParseRecorder.showAlertDialog(application);
                                    ParseRecorder.clearCacheError();
                                    // Clearing the flag means later bundles do not report again
                                    // until onComplete sets it once more.
                                    isRouterScanFinish = false;
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onComplete() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Same lazy creation as in handleData, done on the main thread for the
                        // same reason.
                        if (sSingleThreadPool == null || sSingleThreadPool.isShutdown()) {
                            sSingleThreadPool = Executors.newSingleThreadExecutor();
                        }
                        sSingleThreadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Example: two bundles queued before this task; the executor runs
                                // both first, the counter is 0 here, so errors are reported now.
                                // If a bundle is still pending, its task reports when its
                                // decrement reaches zero.
                                isRouterScanFinish = true;
                                if (sUnMappingBundle.get() == 0 && isRouterScanFinish) {
                                    ParseRecorder.showAlertDialog(application);
                                    ParseRecorder.clearCacheError();
                                    isRouterScanFinish = false;
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    private RouterMapper(){

    }

    /**
     * Parses one bundle's router JSON and adds one method per route to the route's module;
     * rnModule becomes the component name started when that method is invoked.
     */
    private static void mappingNormal2RNRouter(final String rnModule, String json) {
        List<RouterModel> routerModels;
        try {
            routerModels = RouterModel.parseJson2List(json);
        } catch (Exception e) {
            // Any parse or validation failure aborts the whole bundle before any route is
            // registered, since registration only starts after parsing succeeds.
            throw new ParseJsonException(e);
        }
        for (RouterModel routerModel : routerModels) {
            ParseRecorder.checkRepeatRouter(routerModel, rnModule);

            BaseModule baseModule = RouteModules.get(routerModel.getModule());
            if (baseModule == null || baseModule.isAutoGenerated()) {
                baseModule = RouteModules.newEmptyModule(routerModel.getModule());
            }

            final String rnRoute = routerModel.getRoute();
            final Map<String, String> mapParamType = new HashMap<>();
            // Capacity is the declared params plus the two leading ones for the callback id and
            // the context.
            List<MethodInfo.ParamInfo> listParams = new ArrayList<>(routerModel.getListParams().size() + 2);
            // The invoker reads the callback id back under this same name, so the two must stay in
            // step.
            listParams.add(new MethodInfo.ParamInfo("__RouterId__", int.class, false));
            listParams.add(new MethodInfo.ParamInfo(Router.Param.Context, Context.class, false));
            for (RouterModel.ParamModel paramModel : routerModel.getListParams()) {
                // Remembers each param's declared RN type so the invoker knows which string values
                // to expand into lists or maps.
                mapParamType.put(paramModel.getParamName(), paramModel.getType());
                listParams.add(new MethodInfo.ParamInfo(paramModel.getParamName(), parseRnParam2NativeParam(paramModel.getType()), paramModel.isOptional()));
            }
            // Example: method open on module home is recorded as "open/home".
            sRouterSignSet.add(RouterModel.getRouterSign(routerModel.getMethod(), routerModel.getModule()));
            // Registered with a void return type; the params array puts the id and context first,
            // then declared params in parse order.
            baseModule.addMethod(false, void.class
                    , routerModel.getMethod()
                    , listParams.toArray(new MethodInfo.ParamInfo[listParams.size()])
                    , new Invokable() {
                        @Override
                        public Object invoke(Map<String, Object> params) {
                            // Only keys with a declared RN type are copied, so the callback id and
                            // context are left out of the props.
                            Map<String, Object> rnParams = parseNativeParam2RnParam(params, mapParamType);
                            // The route is always set last, so it replaces any declared param also
                            // named route.
                            rnParams.put("route", rnRoute);
                            // Starts the bundle's component with the converted props, the router's
                            // callback id and the caller's context.
                            RNManager.getInstance().setComponentName(rnModule).setProps(rnParams).setCallBackId((Integer) params.get("__RouterId__")).startActivity((Context) params.get(Router.Param.Context));
                            return void.class;
                        }
                    });
        }
    }

    /**
     * Maps a declared RN type to the class the native router expects: number to Double, string to
     * String, boolean to Boolean; array, object and any other type become Object.
     */
    private static Class parseRnParam2NativeParam(String type) {
        if (TextUtils.equals(type, Constant.NUMBER)) {
            return Double.class;
        } else if (TextUtils.equals(type, Constant.STRING)) {
            return String.class;
        } else if (TextUtils.equals(type, Constant.ARRAY)) {
            return Object.class;
        } else if (TextUtils.equals(type, Constant.OBJECT)) {
            return Object.class;
        } else if (TextUtils.equals(type, Constant.BOOLEAN)) {
            return Boolean.class;
        }
        return Object.class;
    }

    /**
     * 把原生路由参数中的json类型字符串转换为map或者list类型
     */
    private static Map<String, Object> parseNativeParam2RnParam(Map<String, Object> nativeParams, Map<String, String> mapParamType) {
        Map<String, Object> rnParams = new HashMap<>();
        for (Map.Entry<String, Object> entry : nativeParams.entrySet()) {
            String type = mapParamType.get(entry.getKey());
            // Keys without a declared type, such as the callback id and the context, are skipped.
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            Object dst = null;
            Object src = entry.getValue();
            // Only string values of array or object params are parsed; values of any other type
            // pass through unchanged.
            if (TextUtils.equals(type, Constant.ARRAY) && src instanceof String) {
                try {
                    dst = getListFromJson((String) src);
                } catch (Exception e) {
                    // Malformed JSON leaves dst null, so the raw string is passed on instead.
                    e.printStackTrace();
                }
            } else if (TextUtils.equals(type, Constant.OBJECT) && src instanceof String) {
                try {
                    dst = getMapFromJson((String) src);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Example: an array param given "[1,2]" becomes a list of 1 and 2, while "oops" stays
            // the string "oops".
            if (dst == null) {
                dst = src;
            }
            rnParams.put(entry.getKey(), dst);
        }
        return rnParams;
    }

    /**
     * 把json字符串转换为map
     */
    private static Map<String, Object> getMapFromJson(String json) throws JSONException {
        // Nested arrays and objects are converted recursively from their string form, so the
        // result holds only plain values, lists and maps.
        JSONObject jsonObject = new JSONObject(json);
        Iterator<String> iterator = jsonObject.keys();
        Map<String, Object> resultMap = new HashMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object child = jsonObject.get(key);
            Object servlet = null;

            // Numbers, booleans and strings are kept as they are.
            if (child instanceof Boolean || child instanceof Double
                    || child instanceof Long || child instanceof Integer
                    || child instanceof String) {
                servlet = child;
            } else if (child instanceof JSONArray) {
                servlet = getListFromJson(child.toString());
            } else if (child instanceof JSONObject) {
                servlet = getMapFromJson(child.toString());
            }

            // Any other value, such as JSONObject.NULL, is stored as its string form.
            if(servlet == null){
                servlet = child.toString();
            }

            resultMap.put(key, servlet);
        }
        return resultMap;
    }

    /**
     * 把json字符串转换为list
     */
    private static List<Object> getListFromJson(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        List<Object> list = new LinkedList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // The loop keeps i in range, so opt returns the element itself, including
            // JSONObject.NULL for a JSON null.
            Object child = jsonArray.opt(i);
            Object servlet = null;
            if (child instanceof Boolean || child instanceof Double
                    || child instanceof Long || child instanceof Integer
                    || child instanceof String) {
                servlet = child;
            } else if (child instanceof JSONArray) {
                servlet = getListFromJson(child.toString());
            } else if (child instanceof JSONObject) {
                servlet = getMapFromJson(child.toString());
            }

            // A JSON null element is therefore stored as the string "null".
            if(servlet == null){
                servlet = child.toString();
            }

            list.add(servlet);
        }
        return list;
    }
}
