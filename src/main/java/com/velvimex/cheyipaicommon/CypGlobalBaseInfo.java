/*
 * Keeps the logged-in user's details as separate key/value entries through SharedPrefersUtils.
 * saveUserInfo writes each UserInfo field under a fixed key. getUserInfo reads the same keys back
 * into a new UserInfo, with defaults for absent keys. clearUserInfo writes those defaults back. A
 * key renamed in one method must be renamed in the others, or reads fall back to defaults.
 */
package com.velvimex.cheyipaicommon;

import android.content.Context;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.utils.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @Description: 多变的信息单独存储
 */
public class CypGlobalBaseInfo {
    /**
     * @Description: 获取用户信息
     */
    public static UserInfo getUserInfo() {
        // A fresh object is built on each call with no caching. Reads use the context from
        // CypAppUtils, while save and clear use the context the caller passes in.
        UserInfo userInfo = new UserInfo();
        userInfo.setToken(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "token", ""));
        userInfo.setCheniuId(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "cheniuId", ""));
        userInfo.setUserPhone(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "userPhone", ""));
        userInfo.setUserCode(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "userCode", ""));
        userInfo.setUserRealName(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "userRealName", ""));
        // The balance is kept as a String with default "0", unlike the integer fields below.
        userInfo.setTotalMoneyY(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "totalMoneyY", "0"));
        // The cast to Integer follows from the default 0 being an Integer; the stored value must
        // be an int for the cast to hold.
        userInfo.setBuyerDeposit((Integer)SharedPrefersUtils.getValue(CypAppUtils.getContext(), "buyerDeposit", 0));
        userInfo.setIsAuth((Integer)SharedPrefersUtils.getValue(CypAppUtils.getContext(), "isAuth", 0));
        userInfo.setPushUrl(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "pushUrl", ""));
        userInfo.setPushHubName(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "pushHubName", ""));
        // The key is "bidPrice", not "bidPriceY"; saveUserInfo and clearUserInfo use the same key.
        userInfo.setBidPriceY((Integer)SharedPrefersUtils.getValue(CypAppUtils.getContext(), "bidPrice", 0));
        userInfo.setBidModel((Integer)SharedPrefersUtils.getValue(CypAppUtils.getContext(), "bidModel", 0));
        userInfo.setCheniupaiUserCode(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "cheniupaiUserCode", ""));
        userInfo.setCheniupaiToken(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "cheniupaiToken", ""));
        String accountInfo = SharedPrefersUtils.getValue(CypAppUtils.getContext(),"balanceAccountList","");
        // The TypeToken keeps the element type, which a plain List.class would lose. After
        // clearUserInfo, or before any save, the stored string is empty and Gson returns null for
        // it, so the list is then null.
        userInfo.setBalanceAccountList(new Gson().fromJson(accountInfo, new TypeToken<List<UserInfo.BalanceAccountVO>>(){}.getType()));
        return userInfo;
    }

    /**
     * @Description: 缓存用户信息
     */
    public static void saveUserInfo(Context mContext, UserInfo userInfo) {
        // Each field is written as its own entry, so the order of these writes does not matter.
        SharedPrefersUtils.putValue(mContext, "token", userInfo.getToken());
        SharedPrefersUtils.putValue(mContext, "cheniuId", userInfo.getCheniuId());
        SharedPrefersUtils.putValue(mContext, "userPhone", userInfo.getUserPhone());
        SharedPrefersUtils.putValue(mContext, "userCode", userInfo.getUserCode());
        SharedPrefersUtils.putValue(mContext, "userRealName", userInfo.getUserRealName());
        //用户余额/保证金
        SharedPrefersUtils.putValue(mContext, "totalMoneyY", userInfo.getTotalMoneyY());
        SharedPrefersUtils.putValue(mContext, "buyerDeposit", userInfo.getBuyerDeposit());
        SharedPrefersUtils.putValue(mContext, "isAuth", userInfo.getIsAuth());
        //长连接推送相关
        SharedPrefersUtils.putValue(mContext, "pushUrl", userInfo.getPushUrl());
        SharedPrefersUtils.putValue(mContext, "pushHubName", userInfo.getPushHubName());
        //最低块出价
        SharedPrefersUtils.putValue(mContext, "bidPrice", userInfo.getBidPriceY());
        SharedPrefersUtils.putValue(mContext, "cheniupaiUserCode",userInfo.getCheniupaiUserCode());
        SharedPrefersUtils.putValue(mContext,"cheniupaiToken",userInfo.getCheniupaiToken());
        // The list is stored as a JSON string, which getUserInfo parses back with Gson.
        SharedPrefersUtils.putValue(mContext,"balanceAccountList", GsonUtil.GsonString(userInfo.getBalanceAccountList()));
        SharedPrefersUtils.putValue(mContext,"bidModel",userInfo.getBidModel());
    }

    /**
     * @Description: 清除用户信息
     */
    public static void clearUserInfo(Context mContext) {
        // These values match the defaults in getUserInfo, so a cleared user reads back as empty
        // strings and zeros.
        SharedPrefersUtils.putValue(mContext, "token", "");
        SharedPrefersUtils.putValue(mContext, "cheniuId", "");
        SharedPrefersUtils.putValue(mContext, "userPhone", "");
        SharedPrefersUtils.putValue(mContext, "userCode", "");
        SharedPrefersUtils.putValue(mContext, "userRealName", "");
        SharedPrefersUtils.putValue(mContext, "pushUrl", "");
        SharedPrefersUtils.putValue(mContext, "pushHubName", "");
        //用户余额/保证金
        SharedPrefersUtils.putValue(mContext, "totalMoneyY", "0");
        SharedPrefersUtils.putValue(mContext, "buyerDeposit", 0);
        SharedPrefersUtils.putValue(mContext, "isAuth", 0);
        //最低块出价
        SharedPrefersUtils.putValue(mContext, "bidPrice", 0);
        SharedPrefersUtils.putValue(mContext,"balanceAccountList","");
        SharedPrefersUtils.putValue(mContext,"bidModel",0);
        //清除保存的分享人id
        SharedPrefersUtils.putValue(mContext, "sharerUserid", "");
        SharedPrefersUtils.putValue(mContext, "cheniupaiUserCode", "");
        SharedPrefersUtils.putValue(mContext, "cheniupaiToken", "");
    }
}
