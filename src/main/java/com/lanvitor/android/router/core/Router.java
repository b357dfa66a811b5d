/*
 * Maps a URL to a registered method. parse(String) splits the URL into scheme, method (the host),
 * module (the trimmed path) and a decoded query map. parse(RouteIntent) then binds once through
 * bind, which looks the method up in RouteModules, converts each declared parameter and returns an
 * ActivityCallable, a MethodCallable or an ExceptionCallable holding the failure. start reports
 * failures as false. A static map keeps request codes paired with callbacks until invokeCallback
 * delivers a result.
 */
package com.lanvitor.android.router.core;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 协议路由. 协议形如 <code>scheme://方法名/模块名?参数</code>, 如
 * <code>velvimex://open/cypWebview?url=...</code>: 在模块 cypWebview 中找到方法 open,
 * 把参数转成方法声明的类型后执行. 被调用方以请求码 ("__RouterId__") 经 {@link #invokeCallback}
 * 回传结果.
 */
public final class Router {

    private static final String TAG = "Router";

    /**
     * bind skips both names, so entries under them are neither required nor converted.
     */
    static final String ROUTER_ID = "__RouterId__";
    static final String ALL_PARAMS = "_AllParams_";

    /** 参数表中的特殊键. */
    public static final class Param {
        /** 调用时的 Context 放在参数表的这个键下 (null 键). */
        public static final String Context = null;

        private Param() {
        }
    }

    /** 为每次调用生成请求码. */
    public interface RequestCodeGenerator {
        int requestCodeOf(MethodInfo methodInfo);
    }

    /**
     * One counter is shared by every call, so request codes repeat only once the masked value
     * wraps.
     */
    private static final RequestCodeGenerator DEFAULT_GENERATOR = new RequestCodeGenerator() {
        // Request codes stay within the lower 16 bits, as startActivityForResult requires.
        private final AtomicInteger mNext = new AtomicInteger(0);

        @Override
        public int requestCodeOf(MethodInfo methodInfo) {
            // The first call gives (1 & 0x7fff) + 1 = 2. When the counter reaches 32768 the mask
            // yields 0, so codes cycle through 1..32768. The mask also keeps results positive
            // after the int counter overflows.
            return (mNext.incrementAndGet() & 0x7fff) + 1;
        }
    };

    /**
     * The field is final and holds the default, so getRequestCodeGenerator returns
     * DEFAULT_GENERATOR every time.
     */
    private static final RequestCodeGenerator sRequestCodeGenerator = DEFAULT_GENERATOR;

    private Router() {
    }

    // ---- start ----

    /**
     * 解析并执行协议. 地址有误, 找不到方法或执行失败时记录日志并返回 false.
     */
    public static boolean start(Context context, String url) {
        // parse(url) already binds the intent, so the parse call in the overload below returns at
        // once.
        return start(context, parse(url));
    }

    public static boolean start(Context context, RouteIntent intent) {
        parse(intent);
        Exception error = intent.getError();
        if (error != null) {
            Log.w(TAG, "cannot route " + intent + ": " + error);
            dispenseInvokeException(error, null);
            return false;
        }
        try {
            // RouteIntent.call rethrows checked failures as RuntimeException, so this catch covers
            // checked and unchecked failures alike.
            intent.call(context);
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "route failed " + intent, e);
            return false;
        }
    }

    // ---- parse ----

    /**
     * 解析协议地址. 不会抛出异常: 出错时返回的意图在 call 时抛出, {@link RouteIntent#getError()} 给出原因.
     */
    public static RouteIntent parse(String url) {
        Uri uri;
        try {
            // On MalformedURLException the intent has no scheme, module or method, and its
            // ExceptionCallable makes getError report the cause.
            uri = Uri.parse(url);
        } catch (MalformedURLException e) {
            RouteIntent intent = new RouteIntent(null, null, null, null);
            intent.mCallable = new ExceptionCallable(e);
            return intent;
        }
        // Names and values are URL-decoded and bracketed names are nested, so "a[b]=1" gives
        // {a={b=1}}.
        Map<String, Object> params = QueryString.parse(QueryString.toNamesAndValues(uri.getQuery()), true);
        RouteIntent intent = new RouteIntent(uri.getScheme(), uri.getTrimmedPath(), uri.getHost(), params);
        return parse(intent);
    }

    /**
     * 找到意图所指的方法, 把参数转成声明的类型, 检查必填参数, 绑定调用后返回同一意图.
     */
    public static RouteIntent parse(RouteIntent intent) {
        // Binding is done once, so parameters edited through getParams afterwards are not
        // converted again.
        if (intent.mCallable != null) {
            return intent;
        }
        intent.mCallable = bind(intent);
        return intent;
    }

    private static Callable<?> bind(RouteIntent intent) {
        String module = intent.getModule();
        String method = intent.getMethod();
        if (module == null || module.isEmpty() || method == null || method.isEmpty()) {
            return new ExceptionCallable(new IllegalArgumentException(
                    "protocol needs a method and a module: " + intent));
        }
        MethodInfo methodInfo = RouteModules.findMethod(module, method);
        if (methodInfo == null) {
            return new ExceptionCallable(new NoSuchMethodException(
                    "no route " + method + "/" + module));
        }
        // bind works on a copy so the intent keeps its raw values; parameters the method does not
        // declare are carried over unchanged.
        HashMap<String, Object> params = new HashMap<>(intent.getParams());
        for (MethodInfo.ParamInfo paramInfo : methodInfo.params()) {
            String name = paramInfo.name();
            if (name == null || ROUTER_ID.equals(name) || ALL_PARAMS.equals(name)) {
                continue; // filled in by the router itself
            }
            Object value = params.get(name);
            // Empty text counts as missing except for String parameters: "bidOpen=" for an Integer
            // is treated as absent, while "refer=" keeps "".
            if (value == null || "".equals(value) && paramInfo.type() != String.class) {
                if (!paramInfo.isOptional()) {
                    return new ExceptionCallable(new IllegalArgumentException(
                            "missing param '" + name + "' of " + method + "/" + module));
                }
                // An absent optional value is removed, so the key is missing rather than holding
                // "" or null.
                params.remove(name);
                continue;
            }
            try {
                params.put(name, convert(value, paramInfo.type()));
            } catch (RuntimeException | JSONException e) {
                // A failed conversion, such as a NumberFormatException or bad JSON, becomes an
                // IllegalArgumentException that keeps the original exception as its cause.
                return new ExceptionCallable(new IllegalArgumentException(
                        "param '" + name + "' of " + method + "/" + module + " is not a " + paramInfo.type()
                                + ": " + value, e));
            }
        }
        if (methodInfo instanceof ActivityMethodInfo) {
            return new ActivityCallable((ActivityMethodInfo) methodInfo, params);
        }
        return new MethodCallable<>(methodInfo, params);
    }

    /**
     * 把协议中的值 (字符串, 或方括号语法得出的 Map/List) 转成 type.
     */
    static Object convert(Object value, Type type) throws JSONException {
        // The branches below compare raw against wrapper classes such as Integer.
        Class<?> raw = Utils.box(Utils.getRawType(type));
        // A value that already has the target type is returned unchanged, except maps and lists,
        // which fall through so they can be copied into a fitting type.
        if (raw.isInstance(value) && !(value instanceof Map) && !(value instanceof List)) {
            return value;
        }
        String text = value.toString().trim();
        if (raw == String.class) {
            // Only non-String values are trimmed when turned into text; a String value keeps its
            // spaces.
            return value instanceof String ? value : text;
        }
        if (raw == Integer.class) {
            // Parsing through double accepts "3.9" and "1e3", which give 3 and 1000 after the
            // cast.
            return (int) Double.parseDouble(text);
        }
        if (raw == Long.class) {
            // Whole numbers go through parseLong to keep full precision, since 9007199254740993
            // would change if read as a double; other text such as "2.5" truncates to 2.
            return text.matches("-?\\d+") ? Long.parseLong(text) : (long) Double.parseDouble(text);
        }
        if (raw == Double.class) {
            return Double.parseDouble(text);
        }
        if (raw == Float.class) {
            return Float.parseFloat(text);
        }
        if (raw == Boolean.class) {
            // Accepts true and false in any letter case, and 1 and 0; anything else, such as
            // "yes", throws.
            if ("true".equalsIgnoreCase(text) || "1".equals(text)) return true;
            if ("false".equalsIgnoreCase(text) || "0".equals(text)) return false;
            throw new IllegalArgumentException("not a boolean: " + text);
        }
        if (Map.class.isAssignableFrom(raw)) {
            // A map built by the bracket syntax is used directly, and text is parsed as a JSON
            // object, so {"a":1} gives {a=1}. A map that is not an instance of raw is copied into
            // a new HashMap.
            Map<String, Object> map = value instanceof Map ? castMap(value) : toMap(new JSONObject(text));
            return raw.isInstance(map) ? map : new HashMap<>(map);
        }
        if (List.class.isAssignableFrom(raw) || Collection.class == raw) {
            List<Object> list;
            if (value instanceof List) {
                list = castList(value);
            } else if (text.startsWith("[")) {
                list = toList(new JSONArray(text));
            } else {
                list = new ArrayList<>();
                // Plain text is split on commas without trimming the items, so "a, b" gives "a"
                // and " b".
                for (String item : text.split(",")) list.add(item);
            }
            return raw.isInstance(list) ? list : new ArrayList<>(list);
        }
        if (raw == Object.class) {
            return value;
        }
        // Any other declared type fails here, and bind reports the failing parameter.
        throw new IllegalArgumentException("unsupported param type " + type);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> castList(Object value) {
        return (List<Object>) value;
    }

    private static HashMap<String, Object> toMap(JSONObject json) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJson(json.get(key)));
        }
        return map;
    }

    private static ArrayList<Object> toList(JSONArray json) throws JSONException {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            list.add(fromJson(json.get(i)));
        }
        return list;
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) return toList((JSONArray) value);
        // JSONObject.NULL becomes Java null, so a JSON null entry is stored as a null value.
        if (value == JSONObject.NULL) return null;
        return value;
    }

    // ---- callbacks ----

    /** 请求码到回调的登记表. */
    public static final class CallbackManager {
        /**
         * One callback is kept per request code, and a later addCallback with the same code
         * replaces the earlier one.
         */
        private static final Map<Integer, Callback> sCallbacks = new ConcurrentHashMap<>();

        private CallbackManager() {
        }

        public static void addCallback(Integer requestCode, Callback callback) {
            // ConcurrentHashMap rejects null keys and values, so such calls are ignored instead of
            // throwing.
            if (requestCode == null || callback == null) {
                return;
            }
            sCallbacks.put(requestCode, callback);
        }

        static Callback get(int requestCode) {
            return sCallbacks.get(requestCode);
        }

        static Callback remove(int requestCode) {
            return sCallbacks.remove(requestCode);
        }
    }

    /**
     * 以请求码回传结果, 并移除该回调.
     *
     * @return 被调用的回调, 没有登记时为 null
     */
    public static Callback invokeCallback(int requestCode, Map<String, ?> result) {
        return invokeCallback(requestCode, result, true);
    }

    /**
     * 以请求码回传结果.
     *
     * @param remove 回传后是否移除回调 (页面状态等多次回传时传 false)
     * @return 被调用的回调, 没有登记时为 null
     */
    @SuppressWarnings("unchecked")
    public static Callback invokeCallback(int requestCode, Map<String, ?> result, boolean remove) {
        // With remove, the callback is taken out before it runs, so a repeated code cannot fire it
        // twice; get keeps it for later results.
        Callback callback = remove ? CallbackManager.remove(requestCode) : CallbackManager.get(requestCode);
        if (callback != null) {
            callback.onResult((Map<String, Object>) result);
        }
        return callback;
    }

    public static Callback removeCallback(int requestCode) {
        return CallbackManager.remove(requestCode);
    }

    // ---- settings ----

    public static RequestCodeGenerator getRequestCodeGenerator() {
        return sRequestCodeGenerator;
    }

    /**
     * Only logs a warning with the stack trace; a null methodInfo is printed as null.
     */
    static void dispenseInvokeException(Exception e, MethodInfo methodInfo) {
        Log.w(TAG, "invoke failed: " + methodInfo, e);
    }
}
