/*
 * Holds process-wide state in static fields: the application Context, a list of live activities,
 * location and code strings, and callbacks that other modules register. init must run first with
 * the Application. It keeps the application Context and, when given an Application, registers
 * lifecycle callbacks that put each created activity at the front of the list, remove it when
 * destroyed, and count started activities. When that count falls to zero, the app is marked as in
 * the background and the offline callback runs; the next start then runs the refresh callbacks.
 * Most other methods are getters and setters over the same fields, some returning "" in place of a
 * null string.
 */
package com.velvimex.cheyipaibase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;

public class CypAppUtils {
    private CypAppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    private static Context context;
    private static Activity topactivity;
    private static String location;
    private static String adCode;
    private static String appCode;
    private static String sdkHeaderVersion;
    private static String locationCityName;
    private static String locationCityCode;
    private static String locationProvinceName;
    /**
     * The newest created activity sits at index 0 because onActivityCreated uses offerFirst, so
     * index 1 is the one created just before it; getTopactivity, getSecondActivity and exitApp
     * rely on this order.
     */
    private static LinkedList<Activity> mExistedActivitys = new LinkedList<Activity>();
    private static Activity secondActivity;
    /**
     * Starts false, so the very first onActivityStarted takes the first-load branch and does not
     * run the refresh callbacks.
     */
    private static boolean isBackground;
    /**
     * Public and mutable; init clears it, so anything put in before init is lost.
     */
    public static HashMap<String, String> changeCarMp = new HashMap<>();
    private static IclearToken clearToken;
    private static refreshBundle mRefreshBundle;
    private static boolean definedShare = false;
    private static boolean bProduce = false;
    private static UserOffline mUserOffline;
    // number of started activities; 0 means the app is in the background
    private static int ActivityAout = 0;

    /**
     * 在继承Application上注册本类 {@linkplain Application#registerActivityLifecycleCallbacks Context}
     */
    public static void init(final Context context) {
        // Keeps the application Context rather than the argument, so a passed Activity is not held
        // for the life of the process; this runs even when the argument is not an Application.
        CypAppUtils.context = context.getApplicationContext();
        CypAppUtils.changeCarMp.clear();
        // Only an Application can register lifecycle callbacks, so for any other Context the list,
        // counter and background flag never change. Each call with an Application registers one
        // more listener, so calling init twice would count every start and stop twice.
        if (context instanceof Application) {
            final Application app = (Application) context;
            Log.e("ddsds","onActivityCreated:111111");
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    mExistedActivitys.offerFirst(activity);
                    // Assigns the same list back to the field, so nothing changes here.
                    setmExistedActivitys(mExistedActivitys);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // Counting starts rather than resumes keeps the count above zero while moving
                    // between screens: the new activity starts before the old one stops, so the
                    // count goes 1 to 2 to 1.
                    ActivityAout++;
                    // Example: Home made the count 0 and set the flag; reopening makes it 1 with
                    // the flag still true, so both refresh calls run once.
                    if (isBackground){
                        Log.i("ddsds","ActivityAout:后台到前台"+ ActivityAout);
                       if (mRefreshBundle != null){
                           mRefreshBundle.refreshBundle();
                           mRefreshBundle.refreshRecommendGroup();
                       }

                    }
                    else {
                        Log.i("ddsds","ActivityAout:第一次加载"+ ActivityAout);

                    }
                    // Cleared after the check, so only the first start after a background period
                    // triggers the refresh.
                    isBackground = false;
                    Log.i("ddsds","ActivityAout:"+ ActivityAout);
                }
                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    ActivityAout--;
                   // Example: one visible activity and the user presses Home, so the count drops
                   // from 1 to 0 and this branch marks the app as in the background.
                   if (ActivityAout == 0){
                       setIsBackground(true);
                       if (mUserOffline != null){
                           Log.i("ddsds","ActivityAout:后台");
                           mUserOffline.userOffline();
                       }
                       // Runs on every move to the background, even when no offline callback is
                       // set, storing an empty string under the sharerUserid key.
                       SharedPrefersUtils.putValue(CypAppUtils.context,"sharerUserid","");
                   }
                    Log.i("ddsds","ActivityAout:"+ ActivityAout);

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    Log.e("ddsds","onActivityDestroyed:"+activity.getLocalClassName());
                    // Activity does not override equals, so remove drops only this exact instance.
                    if(mExistedActivitys != null && activity != null){
                        mExistedActivitys.remove(activity);
                    }
                }
            });
        }
    }



    /**
     * Get the context of Application.
     *
     * @return the context of Application
     */
    public static Context getContext() {
        if (context != null) return context;

        throw new NullPointerException("u should init first");
    }

    /**
     * Reads the field directly, so before init this fails with a bare NullPointerException instead
     * of getContext's message.
     */
    public static String getString(int stringId) {
        return context.getResources().getString(stringId);
    }

    public static boolean isAppDebug() {
        if (TextUtils.isEmpty(context.getPackageName())) return false;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 0);
            // Tests the debuggable bit from the manifest flags; a failed package lookup is caught
            // below and reported as not debuggable.
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getSdkHeaderVersion() {
        return CypAppUtils.sdkHeaderVersion;
    }

    public static void setSdkHeaderVersion(String sdkHeaderVersion) {
        CypAppUtils.sdkHeaderVersion = sdkHeaderVersion;
    }

    /**
     * Returns the same reference, so a caller can check and assign in one expression.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static boolean isDefinedShare() {
        return definedShare;
    }

    public static void setDefinedShare(boolean definedShare) {
        CypAppUtils.definedShare = definedShare;
    }

    public static String getAppCode() {
        return CypAppUtils.appCode;
    }

    public static void setAppCode(String appCode) {
        CypAppUtils.appCode = appCode;
    }

    public static String getLocation() {
        return CypAppUtils.location;
    }

    public static void setLocation(String location) {
        CypAppUtils.location = location;
    }

    public static String getAdCode() {
        // Maps null to "" so callers can use the value without a null check; the city name,
        // province name and city code getters do the same.
        return CypAppUtils.adCode == null ? "" : CypAppUtils.adCode;
    }

    public static void setAdCode(String adCode) {
        CypAppUtils.adCode = adCode;
    }


    public static LinkedList<Activity> getmExistedActivitys() {
        // The empty list made for a null field is not stored, so additions to it are lost.
        return mExistedActivitys == null ? new LinkedList<Activity>() : mExistedActivitys;
    }

    /**
     * Replaces the list that the lifecycle callbacks add to and remove from, so later tracking
     * goes into the passed list.
     */
    public static void setmExistedActivitys(LinkedList<Activity> mExistedActivitys) {
        CypAppUtils.mExistedActivitys = mExistedActivitys;
    }


    public static Activity getTopactivity() {
        // Index 0 is the most recently created activity still alive, which need not be the one in
        // front; the topactivity field is used only when the list is empty.
        if (mExistedActivitys != null && mExistedActivitys.size() > 0){
            return mExistedActivitys.get(0);
        }else {
            return topactivity;
        }
    }

    public static Activity getSecondActivity() {
        // With fewer than two tracked activities this returns the topactivity field, not the
        // single list entry.
        if (mExistedActivitys != null && mExistedActivitys.size() > 1){
            return mExistedActivitys.get(1);
        }else {
            return topactivity;
        }
    }
    public static void setTopactivity(Activity topactivity) {
        CypAppUtils.topactivity = topactivity;
    }

    public static boolean isBackground() {
        return isBackground;
    }

    public static void setIsBackground(boolean isBackground) {
        CypAppUtils.isBackground = isBackground;
    }


    public static String getLocationCityName() {
        return CypAppUtils.locationCityName == null?"":CypAppUtils.locationCityName;
    }

    public static void setLocationCityName(String locationCityName) {
        CypAppUtils.locationCityName = locationCityName;
    }

    public static String getLocationProvinceName() {
        return locationProvinceName == null?"":locationProvinceName;
    }

    public static void setLocationProvinceName(String locationProvinceName) {
        CypAppUtils.locationProvinceName = locationProvinceName;
    }

    public static void setLocationCityCode(String locationCityCode) {
        CypAppUtils.locationCityCode = locationCityCode;
    }

    public static String getLocationCityCode() {
        return CypAppUtils.locationCityCode==null?"":locationCityCode;
    }

    public interface IclearToken{
        void clearToken();
    }
    public interface refreshBundle{
        void refreshBundle();
        void refreshRecommendGroup();
    }
    public interface UserOffline{
        void userOffline();
    }


    /**
     * Only one callback of each kind is held; a later call replaces the earlier one, and passing
     * null turns that call off.
     */
    public static void setClearToken(IclearToken clearToken) {
        CypAppUtils.clearToken = clearToken;
    }

    public static void setRefreshBundle(refreshBundle refreshBundle) {
        CypAppUtils.mRefreshBundle = refreshBundle;
    }

    /**
     * 清除登录状态
     */
    public static void clearUserToken(){
        // Does nothing when no callback has been set.
        if (clearToken != null){
            clearToken.clearToken();
        }
    }

    public static boolean isbProduce() {
        return bProduce;
    }

    public static void setbProduce(boolean bProduce) {
        CypAppUtils.bProduce = bProduce;
    }

    public static void setUserOffline(UserOffline mUserOffline) {
        CypAppUtils.mUserOffline = mUserOffline;
    }

    /**
     * 让已启动的界面退出并结束进程
     */
    public static void exitApp() {
        // Asks each tracked activity to finish, from newest to oldest, before the process is
        // killed.
        if (mExistedActivitys.size() > 0){
            for (int i = 0;i<mExistedActivitys.size();i++){
                Log.i("xingneng","后台回前台更新离线包 :"+ mExistedActivitys.get(i).getLocalClassName());
                if (mExistedActivitys.get(i) != null){
                    mExistedActivitys.get(i).finish();
                }
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        System.gc();
    }
}
