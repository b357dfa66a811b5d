/*
 * Saves the logged-in user's data, parsed from JSON, into the database through CYPDBHelper, and
 * keeps the parsed UserInfo cached in memory. doLogin clears the earlier user, config, right and
 * city rows when a user with id 1 already exists, then calls save. getUserInfo reloads from the
 * database only when the application reports a login and nothing is cached. The user and its
 * config are always bound to id 1.
 */
package com.velvimex.ui.businesscomponents.db;

import android.content.Context;

import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.utils.GsonUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.login.models.bean.City;
import com.velvimex.ui.login.models.bean.Config;
import com.velvimex.ui.login.models.bean.UserInfo;
import com.velvimex.ui.login.models.bean.UserRight;

import java.util.List;

/**
 * 持久化用户信息
 */
public class UserInfoManager {

    private CYPDBHelper dbHelper;
    private UserInfo user;
    private static UserInfoManager userManager;

    public static UserInfoManager getInstance(Context context) {
        // The helper is built from the application context, so the single instance does not keep
        // an Activity alive.
        if (userManager == null)
            userManager = new UserInfoManager(context.getApplicationContext());
        return userManager;
    }

    private UserInfoManager() {

    }

    private UserInfoManager(Context context) {
        dbHelper = CYPDBHelper.create(context);
    }

    /**
     * 登陆成功保存用户信息
     *
     * @param json
     */
    public void doLogin(String json) {
        // save always stores the user under id 1, so looking up id 1 tells whether a previous
        // login was saved.
        user = dbHelper.findById(1, UserInfo.class);
        if (user == null) {
            CYPLogger.v("BaseUser", "添加了一条新的用户信息");
            save(json);
        } else {
            CYPLogger.v("BaseUser", "对已存在的某个用户信息进行更新");
            // The tables of the previous user are cleared first, so rights and cities from two
            // logins are never mixed.
            dbHelper.deleteByWhere(UserInfo.class, null);
            dbHelper.deleteByWhere(Config.class, null);
            dbHelper.deleteByWhere(UserRight.class, null);
            dbHelper.deleteByWhere(City.class, null);
            save(json);
        }
    }

    /**
     * 保存用户信息
     *
     * @param json
     */
    public void save(String json) {
        // A parse or database error is only printed; rows saved before the failure remain.
        try {
            user = GsonUtil.GsonToBean(json, UserInfo.class);
            user.setId(1);
            user.getConfig().setId(1);
            dbHelper.saveBindId(user);
            dbHelper.saveBindId(user.getConfig());
            List<City> citys = user.getCitys();
            for (int i = 0; i < citys.size(); i++) {
                dbHelper.save(citys.get(i));
            }
            List<UserRight> list = user.getUserRight();
            for (int i = 0; i < list.size(); i++) {
                // Rights are given ids by position, so three rights get ids 1, 2 and 3; cities are
                // saved with no id set here.
                list.get(i).setId(i + 1);
                dbHelper.save(list.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据库中保存的用户信息
     *
     * @return UserInfo
     */
    public UserInfo getUserInfo() {
        // When a user is already cached, or the application reports no login, the cached value is
        // returned as it is, which may be null.
        if (CYPApplication.getApplication().isLogin() && user == null) {
            user = dbHelper.findById(1, UserInfo.class);
            if (user != null) {
                user.setConfig(dbHelper.findById(1, Config.class));
                user.setUserRight(dbHelper.findAll(UserRight.class));
                user.setCitys(dbHelper.findAll(City.class));
            }
        }
        return user;
    }

}
