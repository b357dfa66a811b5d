package com.lanvitor.android.jarvis.rn.bundle.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvitor.android.jarvis.rn.bundle.manager.model.RNBundle;
import com.lanvitor.android.jarvis.rn.bundle.manager.model.RNModuleInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The React Native bundles in effect on this device. The bundles packed with the app are the
 * default; a version switched to (downloaded from its repository into the app's files) replaces
 * its bundle until it is reset. Each bundle in effect is kept as one record (JSON) under its name.
 */
public final class BundleManager {
    private static final String PREFS = "jarvis_rn_bundles";
    private static final String DIR = "jarvis_rn_bundles";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static OkHttpClient sClient;

    private BundleManager() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static Context context() {
        prefs();
        return sContext;
    }

    private static SharedPreferences prefs() {
        if (sContext == null) {
            // not initialised yet: the application of this process
            try {
                sContext = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext();
            } catch (Exception e) {
                throw new IllegalStateException("BundleManager.init was not called", e);
            }
        }
        return sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The bundles in effect, one per name. */
    public static List<RNModuleInfo> getEffectBundles() {
        List<RNModuleInfo> list = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            RNModuleInfo info = read(entry.getKey());
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    /** The bundle in effect under name, or null. */
    public static RNModuleInfo getEffectBundle(String name) {
        return name == null ? null : read(name);
    }

    private static RNModuleInfo read(String name) {
        String json = prefs().getString(name, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            RNModuleInfo info = new RNModuleInfo();
            info.name = name;
            info.version = o.optString("version", null);
            info.branch = o.optString("branch", null);
            info.path = o.optString("path", null);
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    private static void write(RNBundle bundle, String path) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("version", bundle.version);
        o.put("branch", bundle.branch);
        o.put("path", path);
        prefs().edit().putString(bundle.name, o.toString()).apply();
    }

    /**
     * Downloads the bundle's file (miniRepository when given, else repository) and puts it in
     * effect; the callback gets true when that worked.
     */
    public static void changeBundleVersion(final RNBundle bundle, final LambdaCallback<Boolean> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                String url = !TextUtils.isEmpty(bundle.miniRepository) ? bundle.miniRepository : bundle.repository;
                if (bundle.name != null && !TextUtils.isEmpty(url)) {
                    File dir = new File(new File(context().getFilesDir(), DIR), bundle.name);
                    File file = new File(dir, bundle.version + ".bundle");
                    try {
                        if (sClient == null) {
                            sClient = new OkHttpClient();
                        }
                        Response response = sClient.newCall(new Request.Builder().url(url).build()).execute();
                        try {
                            if (response.isSuccessful() && response.body() != null && (dir.exists() || dir.mkdirs())) {
                                try (InputStream in = response.body().byteStream();
                                     OutputStream out = new FileOutputStream(file)) {
                                    byte[] buffer = new byte[8192];
                                    int n;
                                    while ((n = in.read(buffer)) != -1) {
                                        out.write(buffer, 0, n);
                                    }
                                }
                                write(bundle, file.getPath());
                                ok = true;
                            }
                        } finally {
                            response.close();
                        }
                    } catch (Exception e) {
                        ok = false;
                    }
                }
                post(callback, ok);
            }
        });
    }

    /** Drops every switched-to version, so the bundles packed with the app are in effect again. */
    public static void resetAllAssetBundle(final LambdaCallback<Boolean> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                deleteAll(new File(context().getFilesDir(), DIR));
                post(callback, prefs().edit().clear().commit());
            }
        });
    }

    /** Drops the switched-to version of one bundle. */
    public static void resetTargetAssetBundle(final String name, final LambdaCallback<Boolean> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (name == null) {
                    post(callback, false);
                    return;
                }
                deleteAll(new File(new File(context().getFilesDir(), DIR), name));
                post(callback, prefs().edit().remove(name).commit());
            }
        });
    }

    /** Whether the bundle at path is unpacked into a folder rather than one file. */
    public static boolean isBundleFileUnpack(String path) {
        return path != null && new File(path).isDirectory();
    }

    /** Whether the bundle file at path is compiled bytecode (Hermes) rather than JavaScript text. */
    public static boolean isByteCodeFile(String path) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        byte[] head = new byte[8];
        try (InputStream in = new java.io.FileInputStream(path)) {
            if (in.read(head) != head.length) {
                return false;
            }
        } catch (java.io.IOException e) {
            return false;
        }
        for (int i = 0; i < HBC_MAGIC.length; i++) {
            if (head[i] != HBC_MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    /** The first eight bytes of a Hermes bytecode file (its magic number, little endian). */
    private static final byte[] HBC_MAGIC = {(byte) 0xC6, (byte) 0x1F, (byte) 0xBC, (byte) 0x03,
            (byte) 0xC1, (byte) 0x03, (byte) 0x19, (byte) 0x1F};

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    private static void post(final LambdaCallback<Boolean> callback, final boolean result) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(result);
            }
        });
    }
}
