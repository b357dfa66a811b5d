/*
 * Handles taps on a system-message card's body and footer. Each handler marks the message read,
 * hands the chosen link to the SDK listener and logs the message's trace id.
 * SysMsgSdk.getLinkCompatibility decides whether the temporary link or the regular link is used.
 * Both handlers return false when there is no listener or the chosen link is blank, and true once
 * the link has been passed on.
 */
package com.lanvitor.sysmsglib.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.entity.MsgMapperEntity;
import com.lanvitor.sysmsglib.network.ServiceAccessor;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.BizFailureException;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

public class MsgClickEventHandlerImpl implements MsgClickEventHandler {
    private final String TAG = "MsgClickEventHandler";

    public MsgClickEventHandlerImpl() {
    }

    /**
     * 处理主体跳转
     *
     * @param context
     * @param entity
     * @return
     */
    public boolean handleBodyLink(Context context, MsgMapperEntity entity) {
        // Read-marking runs first, so the card is marked even when the method then returns false
        // for a blank link. Without a listener nothing is marked.
        markRead(context, entity);
        if (SysMsgSdk.getMsgSDKListener() == null) return false;
        // With compatibility on, only getBodyLinkTemporary is consulted, so a blank temporary link
        // returns false even if getBodyLink is set.
        if (SysMsgSdk.getLinkCompatibility()) {
            if (StringUtils.isBlank(entity.getBodyLinkTemporary())) return false;
            SysMsgSdk.getMsgSDKListener().onHandleProtocol(context, entity.getBodyLinkTemporary());//跳转地址
            if (!StringUtils.isBlank(entity.getTraceId())) {
                SysMsgSdk.getMsgSDKListener().onLog(context, entity.getTraceId(), null);// 日志埋点
            }
        } else {
            if (StringUtils.isBlank(entity.getBodyLink())) return false;
            SysMsgSdk.getMsgSDKListener().onHandleProtocol(context, entity.getBodyLink());//跳转地址
            if (!StringUtils.isBlank(entity.getTraceId())) {
                SysMsgSdk.getMsgSDKListener().onLog(context, entity.getTraceId(), null);// 日志埋点
            }
        }


        return true;
    }

    /**
     * 处理尾部跳转
     *
     * @param context
     * @param entity
     * @return
     */
    public boolean handleFooterLink(Context context, MsgMapperEntity entity) {
        // A null footer fails the check in either branch and returns false, after the message has
        // already been marked.
        markRead(context, entity);
        if (SysMsgSdk.getMsgSDKListener() == null) return false;
        MsgMapperEntity.Footer footer = entity.getFooter();
        if (SysMsgSdk.getLinkCompatibility()) {
            if (footer == null || StringUtils.isBlank(footer.getLinkTemporary())) return false;
            SysMsgSdk.getMsgSDKListener().onHandleProtocol(context, footer.getLinkTemporary());//跳转地址
            if (!StringUtils.isBlank(entity.getTraceId())) {
                SysMsgSdk.getMsgSDKListener().onLog(context, entity.getTraceId(), null);// 日志埋点
            }
        } else {
            if (footer == null || StringUtils.isBlank(footer.getLink())) return false;
            SysMsgSdk.getMsgSDKListener().onHandleProtocol(context, footer.getLink());//跳转地址
            if (!StringUtils.isBlank(entity.getTraceId())) {
                SysMsgSdk.getMsgSDKListener().onLog(context, entity.getTraceId(), null);// 日志埋点
            }
        }
        return true;
    }


    /**
     * 把点击后的消息标为已读
     *
     * @param entity
     */
    private void markRead(Context context, MsgMapperEntity entity) {
        // A missing listener also skips marking, since the request needs the listener's user id.
        if (entity == null || SysMsgSdk.getMsgSDKListener() == null) {
            return;
        }
        // isClick makes the request a one-time call per entity: it is set before the asynchronous
        // markMessage call is queued, so repeated taps send nothing more.
        if (!entity.isClick()) {
            entity.setClick(true);

            ServiceAccessor.getSysMsgService().markMessage(SysMsgSdk.getMsgSDKListener().getUserId() /*userid*/, entity.getMessageId() /*messageid*/,
                    Sdk.getHostInfo().getAppName() /*appname*/, null,
                    null, true)
                    .enqueue(
                            new Callback<StdResponse<Void>>() {
                                // Business failures carry a StdResponse whose message is logged;
                                // other errors only print their stack trace. Success needs no
                                // handling, and the local flag is not changed on either outcome.
                                public void onFailure(Call<StdResponse<Void>> call, Throwable ex) {
                                    String msg;
                                    if (ex instanceof BizFailureException) {
                                        msg = ((StdResponse) ((BizFailureException) ex).getBizDataCast()).getMsg();
                                        Log.e(TAG, msg);
                                    } else {
                                        ex.printStackTrace();
                                    }
                                }

                                public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                                }
                            });
        }
        //卡片点击打点
        MsgMapperEntity.Footer footer = entity.getFooter();
        String bodyLink = entity.getBodyLink();

        // Card-click logging runs on every tap, not only the first, but only for cards that have a
        // footer.
        if (footer == null) {
            return;
        }

        String link = footer.getLink();
        String protocol;
        // Precedence is body link, then footer link, then the footer's temporary link. For
        // example, a null body link with a footer link present logs the footer link. The last
        // choice may itself be null.
        if (bodyLink != null) {
            protocol = bodyLink;
        } else if ((link != null)) {
            protocol = link;
        } else {
            protocol = footer.getLinkTemporary();
        }

        Map<String, String> param = new HashMap<>();
        param.put("receiver_id", entity.getUserId());
        param.put("protocol", protocol);
        param.put("name", entity.getTitle());
        // The event is sent only when the host app name equals a fixed value; other hosts get no
        // card-click event.
        if (TextUtils.equals(Sdk.getHostInfo().getAppName(), "cheniu")) {
            SysMsgSdk.getMsgSDKListener().onLog(context, "CHENIU_MESSAGE_SYSTEM_CARD", param);// 日志埋点
        }
    }

}
