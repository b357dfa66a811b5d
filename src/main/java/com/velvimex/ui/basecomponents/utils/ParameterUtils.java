/*
 * Builds the shared request parameter maps and the MD5 signatures sent with network requests, and
 * turns entity objects and upload files into request maps. The single instance from getInstance
 * holds a Context, and setmContext must be called before mapParames or mapBaseParames read the app
 * version or IP from it. Each parameter map reads the logged-in user from GlobalConfigHelper at
 * call time, so it reflects whoever is logged in at that moment. A typical path is mapParames
 * feeding getSig(Map), which sorts the keys, joins key=value pairs, appends a fixed secret and
 * hashes the result with MD5.
 */
package com.velvimex.ui.basecomponents.utils;

import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.velvimex.ui.basecomponents.retrofit.progress.DefaultProgressListener;
import com.velvimex.ui.basecomponents.retrofit.progress.UploadFileRequestBody;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.bean.LoginUserInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

/**
 * 请求参数及签名工具类
 */
public class ParameterUtils {
    /**
     * 单例对象
     */
    private volatile static ParameterUtils instance;
    /**
     * 上下文对象
     */
    private Context mContext;

    private ParameterUtils() {
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Double-checked locking: the outer null check avoids taking the lock once the instance
     * exists, and the inner check stops two threads that both saw null from creating two
     * instances; this relies on the field being volatile.
     */
    public static ParameterUtils getInstance() {
        if (instance == null) {
            synchronized (ParameterUtils.class) {
                if (instance == null) {
                    instance = new ParameterUtils();
                }
            }
        }
        return instance;
    }
    /**
     * 生成MD5字串，用于参数校验
     * @param paramMap
     * @return
     */
    public String getSig2(Map<String, String> paramMap) {
        // All three signing methods append the same fixed secret string after the joined pairs;
        // the secret itself is never put in the map.
        String secretKey = "SECRET_KEY_PLACEHOLDER";
        // Keys are lowercased into a second map, and entries with a null key or value are dropped;
        // if two keys differ only in case, one overwrites the other, and which one survives
        // depends on HashMap iteration order.
        Map<String, String> paramMap2 = new HashMap<>();
        Set<String> keys = paramMap.keySet();
        if(keys != null){
            for(Object paramKey : keys){
                Object paramValue = paramMap.get(paramKey);
                if(paramKey != null && paramValue != null){
                    paramMap2.put(paramKey.toString().toLowerCase(), paramValue.toString());
                }
            }
        }
        Set<String> params = paramMap2.keySet();
        List<String> keysList = new ArrayList<>(params);
        // Sorting gives an order independent of HashMap iteration; because the keys are already
        // lowercased, the order is plain alphabetical.
        Collections.sort(keysList);
        StringBuilder sb = new StringBuilder();
        for (String paramKey: keysList) {
            // Pairs are joined with no separator, and each value is cut to its first 50
            // characters; for example, {"B":"2","a":"1"} yields "a=1b=2".
            sb.append(paramKey).append("=").append(paramMap2.get(paramKey).length() > 50 ? paramMap2.get(paramKey).substring(0, 50) : paramMap2.get(paramKey));
        }
        String sig = sb.toString();
        CYPLogger.i("md5Sig--->before", sig);
        String md5Sig = "";
        // An empty map gives an empty string and no hash, so the method returns "" rather than the
        // MD5 of the secret alone; unlike getSig, this result is not lowercased.
        if(!TextUtils.isEmpty(sig)){
            md5Sig = MD5.GetMD5Code(sig + secretKey);
        }
        CYPLogger.i("md5Sig--->", md5Sig);
        return md5Sig;
    }
    /**
     * 生成MD5字串，用于参数校验
     * @param paramMap
     * @return
     */
    public String getSig(Map<String, String> paramMap) {
        String secretKey = "SECRET_KEY_PLACEHOLDER";
        // Keys keep their case, so Collections.sort puts uppercase before lowercase; for example,
        // "UserMemberCode" from mapParames sorts ahead of "businessid" and "version".
        Set<String> params = paramMap.keySet();
        List<String> keysList = new ArrayList<>(params);
        Collections.sort(keysList);
        StringBuilder sb = new StringBuilder();
        for (String paramKey: keysList) {
            // An entry with a null value is skipped entirely, key included, so a null businessid
            // from mapParames takes no part in the signature.
            if(paramMap.get(paramKey) != null){
                String paramValue = paramMap.get(paramKey);
                sb.append(paramKey).append("=");
                // Only the first 50 characters of a long value affect the signature, the same cut
                // that getSig2 applies.
                if(paramValue.length() > 50){
                    paramValue = paramValue.substring(0,50);
                }
                sb.append(paramValue);
            }
        }
        String sig = sb.toString();
        CYPLogger.i("md5Sig--->before", sig);
        String md5Sig = "";
        if(!TextUtils.isEmpty(sig)){
            // The hex digest is lowercased before it is returned; it stays "" when nothing was
            // joined.
            md5Sig = (MD5.GetMD5Code(sig + secretKey)).toLowerCase();
            CYPLogger.i("md5Sig--->", md5Sig);
        }
        return md5Sig;
    }

    /**
     * 生成MD5字串，用于参数校验
     *
     * @return
     */
    public String getSig(String url) {
        String secretKey = "SECRET_KEY_PLACEHOLDER";
        StringBuilder sb = new StringBuilder();
        // The whole URL string is hashed as given, with the secret appended and no sorting or
        // truncation.
        String sig = url + secretKey;
        String md5Sig = (MD5.GetMD5Code(sig)).toLowerCase();
        CYPLogger.i("md5Sig--->", md5Sig);
        return md5Sig;
    }
    public String getSig() {
        // Signs the default parameter set that mapParames builds at the moment of the call.
        return getSig(mapParames());
    }

    /**
     * 设置请求参数
     *
     * @return
     */
    public Map<String, String> mapParames() {
        // Missing user fields are replaced with "" so they still appear as keys in the signature;
        // businessid is put without that check and may be null.
        Map<String, String> map = new HashMap<String, String>();
        LoginUserInfo mUserInfo = GlobalConfigHelper.getInstance().getUserInfo();
        if (mUserInfo != null) {
            String userId = mUserInfo.getBusId();
            String sessionId = mUserInfo.getOnlineId();
            String memberCode = mUserInfo.getUserMemberCode();
            String businessid = mUserInfo.getBusinessId();
            // 用户id
            if (TextUtils.isEmpty(userId)) {
                userId = "";
            }
            // 用户sessionid
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = "";
            }
            // memberCode
            if (TextUtils.isEmpty(memberCode)) {
                memberCode = "";
            }
            map.put("userId", userId);
            map.put("sessionId", sessionId);
            map.put("memberCode", memberCode);
            map.put("UserMemberCode", memberCode);
            map.put("businessid", businessid);
        } else {
            CYPLogger.i("mUserInfo--->", "mapParames is null ");
        }
        // version and ip are read from mContext, which is null until setmContext is called, and
        // they are added even when no user is logged in.
        String version = DisplayUtil.getVersionName(mContext);
        String fromType ="android";
        String ip = NetworkUtils.getIp(mContext);
        map.put("version", version);
        map.put("fromType", fromType);
        map.put("ip", ip);
        return map;
    }

    public Map<String, String> cashierMapParames() {
        // Holds the same user fields as mapParames but without businessid or UserMemberCode, and
        // adds client=Android in place of version, fromType and ip, so it needs no Context.
        Map<String, String> map = new HashMap<String, String>();
        LoginUserInfo mUserInfo = GlobalConfigHelper.getInstance().getUserInfo();
        if (mUserInfo != null) {
            String userId = mUserInfo.getBusId();
            String sessionId = mUserInfo.getOnlineId();
            String memberCode = mUserInfo.getUserMemberCode();
            // 用户id
            if (TextUtils.isEmpty(userId)) {
                userId = "";
            }
            // 用户sessionid
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = "";
            }
            // memberCode
            if (TextUtils.isEmpty(memberCode)) {
                memberCode = "";
            }
            map.put("userId", userId);
            map.put("sessionId", sessionId);
            map.put("memberCode", memberCode);
        } else {
            CYPLogger.i("mUserInfo--->", "mapParames is null ");
        }
        map.put("client", "Android");
        return map;
    }

    /**
     * 获取基础参数：用户名，版本号，填充网络请求参数，减少重复代码量
     *
     * @return
     */
    public Map<String, String> mapBaseParames() {
        // The smallest common set: userId when a user is logged in, plus version and fromType,
        // with no session or IP.
        LoginUserInfo mUserInfo = GlobalConfigHelper.getInstance().getUserInfo();
        Map<String, String> map = new HashMap<String, String>();
        if (mUserInfo != null) {
            String userId = mUserInfo.getBusId();
            // 用户id
            if (TextUtils.isEmpty(userId)) {
                userId = "";
            }
            map.put("userId", userId);
        } else {
            CYPLogger.i("mUserInfo--->", "mapParames is null ");
        }
        String version = DisplayUtil.getVersionName(mContext);
        String fromType ="android";
        map.put("version", version);
        map.put("fromType", fromType);
        return map;
    }

    public HashMap<String, String> setPostRequestParams(URLBuilder.URLEntity urlEntity) {
        HashMap<String, String> mapParams = new HashMap<>();
        String value = "";
        // getDeclaredFields returns only the fields declared on the entity's own runtime class,
        // not inherited ones, and each declared field, static ones included, becomes a parameter
        // named after it.
        Field[] fields = urlEntity.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            // setAccessible lets private fields be read; without it, f.get would throw and the
            // value would fall back to "".
            f.setAccessible(true);
            String key = f.getName();
            // A field named $change is skipped so that it never becomes a parameter.
            if ("$change".equals(key)) {
                continue;
            }
            try {
                // A null field value and a failed read both map to "", so each collected field
                // still appears in the result.
                if (f.get(urlEntity) != null)
                    value = f.get(urlEntity).toString();
                else
                    value = "";
            } catch (Exception e) {
                value = "";
                e.printStackTrace();
            }
            mapParams.put(key, value);// map注入
        }
        return mapParams;
    }

    /**
     * Uses the same reflection as setPostRequestParams but does not skip $change, and a null
     * entity yields an empty map instead of throwing.
     */
    public HashMap<String, String> setRequestWholeParams(URLBuilder.URLEntity entity) {
        HashMap<String, String> titleJsonMap = new HashMap<>();
        if (entity != null) {
            Field[] fields = entity.getClass().getDeclaredFields();
            int arrayLen = fields == null ? 0 : fields.length;
            if (arrayLen > 0) {
                for (int i = 0; i < fields.length; i++) {
                    Field f = fields[i];
                    f.setAccessible(true);
                    String key = f.getName();
                    String value;
                    try {
                        if (f.get(entity) != null)
                            value = f.get(entity).toString();
                        else
                            value = "";
                    } catch (Exception e) {
                        value = "";
                        e.printStackTrace();
                    }
                    titleJsonMap.put(key, value);
                }
            }
        }
        return titleJsonMap;
    }

    public Map<String, RequestBody> addProgressRequestBodyMap(String key,
                                                              File file, Handler mHandler) {
        Map<String, RequestBody> mRequestBodyMaps = new HashMap<>();
        // The body wraps the file together with a DefaultProgressListener built on the given
        // Handler.
        UploadFileRequestBody uploadOSSFileRequestBody = new UploadFileRequestBody(
                file, new DefaultProgressListener( mHandler, 1));
        // The key embeds a filename attribute: placed as the name in a multipart header of the
        // form name="…", key "file" with file photo.jpg reads name="file"; filename="photo.jpg".
        mRequestBodyMaps.put(key + "\"; filename=\"" + file.getName(),
                uploadOSSFileRequestBody);
        return mRequestBodyMaps;
    }

}
