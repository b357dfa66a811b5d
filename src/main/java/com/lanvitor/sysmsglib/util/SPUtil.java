/*
 * Persists two values in one private SharedPreferences file: the recent message list, serialized
 * with Gson as a JSON array under a single key, and a tips-closed flag that defaults to false.
 */
package com.lanvitor.sysmsglib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanvitor.sysmsglib.entity.TypeEntity;

import java.util.Arrays;
import java.util.List;

public class SPUtil {
    private static final String SP_NAME = "imuilib_data";
    private static final String KEY_SYS_MSG = "imuilib_sys_msg";
    private static final String KEY_TIPS_CLOSE = "tips_close";

    public static boolean setRecentMsgList(Context context, List<TypeEntity> msgList) {
        if (context == null) return false;
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_SYS_MSG, new Gson().toJson(msgList.toArray(new TypeEntity[msgList.size()])));
        // commit writes synchronously and returns whether it succeeded, which becomes the method's
        // result; a null context returns false before anything is written.
        return editor.commit();
    }

    public static List<TypeEntity> getRecentMsgList(Context context) {
        if (context == null) return null;
        String typeEntities = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_SYS_MSG, "");
        // Nothing saved yet gives null rather than an empty list. Otherwise the result is the
        // fixed-size list from Arrays.asList, so add and remove throw.
        if (typeEntities.equals("")) return null;
        TypeEntity[] msgArray = new Gson().fromJson(typeEntities, TypeEntity[].class);
        return Arrays.asList(msgArray);
    }

    public static boolean hasTipsClosed(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_TIPS_CLOSE, false);
    }

    public static void setCloseTips(Context c, boolean flag) {
        SharedPreferences.Editor editor = c.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_TIPS_CLOSE, flag);
        editor.apply();
    }
}
