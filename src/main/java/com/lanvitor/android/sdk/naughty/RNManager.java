package com.lanvitor.android.sdk.naughty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.lanvitor.android.jarvis.rn.bundle.manager.BundleManager;
import com.lanvitor.android.sdk.naughty.activity.SCRNActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens React Native screens: the component, its props, the router callback id and the
 * orientation are set, then {@link #startActivity(Context)} shows {@link SCRNActivity}, which reads
 * them back from here.
 */
public final class RNManager {

    /** Hands the router table of each scanned bundle to the native router. */
    public interface RouterInterface {
        void handleData(String bundleName, String routerData);

        void onComplete();
    }

    private static final RNManager INSTANCE = new RNManager();

    private String mComponentName;
    private Map<String, Object> mProps = new HashMap<>();
    private int mCallBackId = -1;
    private String mOrientation;
    private final Map<String, String> mBundleFiles = new HashMap<>();

    private static Application sApplication;
    private static boolean sDev;
    private static final List<ReactPackage> sReactPackages = new ArrayList<>();

    private ReactNativeHost mFragmentHost;
    private Activity mFragmentActivity;

    private RNManager() {
    }

    /** The React host of the React fragment in front, and its activity. */
    public void setReactNativeFragmentHost(ReactNativeHost host, Activity activity) {
        mFragmentHost = host;
        mFragmentActivity = activity;
    }

    public ReactNativeHost getReactNativeFragmentHost() {
        return mFragmentHost;
    }

    public Activity getReactNativeFragmentActivity() {
        return mFragmentActivity;
    }

    /** Forgets host when it is the one in front (a fragment going away). */
    public void clearReactNativeHost(ReactNativeHost host) {
        if (host != null && host == mFragmentHost) {
            mFragmentHost = null;
            mFragmentActivity = null;
        }
    }

    /**
     * Sets the application the React hosts run in, whether the bundles come from the developer
     * server, and the packages every host loads.
     */
    public static void init(Application application, boolean dev, List<ReactPackage> packages) {
        sApplication = application;
        sDev = dev;
        sReactPackages.clear();
        if (packages != null) {
            sReactPackages.addAll(packages);
        }
        BundleManager.init(application);
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static boolean isDev() {
        return sDev;
    }

    public static List<ReactPackage> getReactPackages() {
        return new ArrayList<>(sReactPackages);
    }

    /** Opens the current component with its bundle from the developer server. */
    public static void loadScanBundle(Context context) {
        sDev = true;
        getInstance().startActivity(context);
    }

    /** Opens the current component with the bundle packed in the app. */
    public static void loadLocalBundle(Context context) {
        sDev = false;
        RNManager manager = getInstance();
        if (manager.mComponentName != null) {
            manager.mBundleFiles.remove(manager.mComponentName);
        }
        manager.startActivity(context);
    }

    public static RNManager getInstance() {
        return INSTANCE;
    }

    public RNManager setComponentName(String componentName) {
        mComponentName = componentName;
        return this;
    }

    public String getComponentName() {
        return mComponentName;
    }

    public RNManager setProps(Map<String, Object> props) {
        mProps = props == null ? new HashMap<String, Object>() : props;
        return this;
    }

    public Map<String, Object> getProps() {
        return mProps;
    }

    public RNManager setCallBackId(int callBackId) {
        mCallBackId = callBackId;
        return this;
    }

    public int getCallBackId() {
        return mCallBackId;
    }

    /** "portrait", "landscape" or "rotate". */
    public RNManager setOrientation(String orientation) {
        mOrientation = orientation;
        return this;
    }

    /** The JS bundle file of a component, or null for the bundle packed with the app. */
    public String getJSBundleFile(String componentName) {
        return componentName == null ? null : mBundleFiles.get(componentName);
    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, SCRNActivity.class);
        intent.putExtra("KEY_ORIENTATION", mOrientation);
        intent.putExtra("__RouterId__", mCallBackId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
