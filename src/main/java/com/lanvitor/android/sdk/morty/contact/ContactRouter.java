/*
 * Bridges contact requests from a routed caller to contact services and answers through
 * Router.invokeCallback, using the reply map that DataUtil.generateResult builds under the
 * caller's request code. get forwards to the getContacts route and turns its JSON string reply
 * into a list of maps. save checks for write permission, or asks for it, then parses a JSON array
 * of contacts and adds them one by one, reporting a result for each contact. Missing input and
 * denied permission are reported through the same callback rather than thrown.
 */
package com.lanvitor.android.sdk.morty.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.morty.core.DataUtil;
import com.lanvitor.android.sdk.morty.core.ResponseCode;
import com.lanvitor.android.sdk.morty.contact.util.GsonUtil;
import com.lanvitor.android.sdk.widget.router.contact.Contact;
import com.lanvitor.android.sdk.widget.router.contact.ContactUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactRouter {

    public static void get(Context context, int requestCode) {
        Router.parse("morty://open/getContacts").call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                // Any non-null "error" in the route's reply is reported as missing permission,
                // with the whole reply as data.
                if(result.get("error") == null) {
                    Object resultDate = result.get("data");
                    // If data is present but not a String, no callback is made at all.
                    if(resultDate instanceof String) {
                        // GsonUtil receives Map[].class here, so each element of the JSON array is
                        // read as one map.
                        List<Map> value = GsonUtil.parseStringToList((String)resultDate, Map[].class);
                        Router.invokeCallback(requestCode,
                                DataUtil.generateResult(ResponseCode.SUCCESS,"成功获取通讯录",value));
                    }
                }else {
                    Router.invokeCallback(requestCode,
                            DataUtil.generateResult(ResponseCode.NO_PERMISSION,"没有权限获取通讯录",result));
                }
            }
        });

    }

    /**
     * A null contacts string is rejected before any permission check.
     */
    public static void save(Context context,int requestCode,String contacts) {
        if(contacts == null) {
            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.MISSING_PARAMETER, "缺少要存储的内容", null));
            return;
        }
        // When WRITE_CONTACTS is already granted the save runs at once; otherwise a prompt is only
        // attempted from an Activity, which RxPermissions is constructed with.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            if(context instanceof Activity){
                RxPermissions rxPermissions = new RxPermissions((Activity) context);
                rxPermissions.request(Manifest.permission.WRITE_CONTACTS)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean value) {
                                // The grant answer arrives through the observer, so the save and
                                // its callback may happen after save has returned.
                                if(value) {
                                    saveContact(contacts,context,requestCode);
                                }else {
                                    noPermissionSave(requestCode);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed permission request is reported the same way as a
                                // denial.
                                noPermissionSave(requestCode);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }else{
                noPermissionSave(requestCode);
            }
        }else {
            saveContact(contacts,context,requestCode);
        }
    }

    /**
     * 无权限保存
     * @param requestCode rpc的请求编号
     */
    private static void noPermissionSave(int requestCode) {
        Router.invokeCallback(requestCode,
                DataUtil.generateResult(ResponseCode.NO_PERMISSION,"没有权限保存通讯录",new HashMap<String, Object>()));
    }

    /**
     * 调用保存
     * @param contacts 内容
     * @param context 上下文
     * @param requestCode rpc请求编号
     */
    private static void saveContact(String contacts, Context context, int requestCode) {
        // Gson returns null for empty input, and the next check reports that as missing content;
        // malformed JSON throws from this line instead.
        List<Contact> contactList = new Gson().fromJson(contacts,new TypeToken<List<Contact>>(){}.getType());
        if(contactList == null) {
            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.MISSING_PARAMETER, "缺少要存储的内容", null));
            return;
        }
        List<Map<String,Object>> resultList = new ArrayList<>(contactList.size());
        for (Contact contact:contactList) {
            String name = contact.getName();
            String phone = contact.getPhone();
            // Each contact is added separately, and the int that ContactUtils returns is passed
            // back as "saved" without being interpreted, so a bad result for one contact does not
            // stop the loop.
            int result = ContactUtils.addContact(context,name,phone);
            Map<String,Object> mapResult = new HashMap<>(3);
            mapResult.put("name",name);
            mapResult.put("phone",phone);
            mapResult.put("saved",result);
            resultList.add(mapResult);
        }
        // SUCCESS is reported whenever the loop finishes, so the outcome for each contact is only
        // visible in its "saved" value.
        Router.invokeCallback(requestCode,
                DataUtil.generateResult(ResponseCode.SUCCESS, "存储成功", resultList));
    }
}
