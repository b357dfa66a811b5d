/*
 * Stores the logged-in LoginInfo as JSON under one key in private preferences named user, and
 * reads it back. A missing or empty value means logged out. Writes use commit, so they finish
 * before the method returns.
 */
package com.belmera.p.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belmera.p.entity.serverentity.LoginInfo;

public class UserUtil {

    private SharedPreferences sp;

    public UserUtil(Context context) {
        this.sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public void localLogin(LoginInfo user) {
        if (user != null) {
            sp.edit().putString("user", JSON.toJSONString(user)).commit();
        }
    }

    public void localLogout() {
        sp.edit().putString("user", null).commit();
    }

    public LoginInfo getLoginUser() {
        String userstring = sp.getString("user", null);
        if (!TextUtils.isEmpty(userstring)) {
            return JSON.parseObject(userstring, LoginInfo.class);
        }

        return null;
    }

    public boolean isLogin() {
        return (getLoginUser() != null);
    }

}
