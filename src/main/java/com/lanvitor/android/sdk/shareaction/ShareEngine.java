package com.lanvitor.android.sdk.shareaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ImageModel;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.ImageToWeChatCircle;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.ImageToWeChatFriend;
import com.lanvitor.android.sdk.shareaction.util.ShareBitmapUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvimex.core.base.weixin.WXKeys;

import java.io.ByteArrayOutputStream;

import io.reactivex.Flowable;

/**
 * Shares images to the chat apps: WeChat chats and moments through the WeChat OpenSDK, and the
 * answers of the DouYin app (received by BaseDouYinEntryActivity).
 */
public final class ShareEngine {
    private static IWXAPI sWXAPI;

    private ShareEngine() {
    }

    /** The WeChat API of the app's WeChat id, registered with WeChat on first use. */
    public static synchronized IWXAPI getIWXAPIEngine() {
        if (sWXAPI == null) {
            Context context = Sdk.getHostInfo().getApplication();
            sWXAPI = WXAPIFactory.createWXAPI(context, WXKeys.getAppID(), true);
            sWXAPI.registerApp(WXKeys.getAppID());
        }
        return sWXAPI;
    }

    public static DouYinApiEngine getDouYinApiEngine(Activity activity) {
        return new DouYinApiEngine(activity);
    }

    public static void shareToWeChatFriend(Context context, String path, IShareActionCallBack callBack) {
        Flowable.just(imageModel(path)).subscribe(new ImageToWeChatFriend(callBack));
    }

    public static void shareToWeChatCircle(Context context, String path, IShareActionCallBack callBack) {
        Flowable.just(imageModel(path)).subscribe(new ImageToWeChatCircle(callBack));
    }

    /** The image and a thumbnail of it, shrunk to the size WeChat takes for an icon. */
    private static ImageModel imageModel(String path) {
        byte[] icon = null;
        if (ShareBitmapUtil.checkImagePathValidity(path)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = ShareBitmapUtil.computeSampleSizeForIcon(path);
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                icon = out.toByteArray();
            }
        }
        return new ImageModel(path, icon);
    }

    /**
     * Reads the answer the DouYin app sends back in an intent. The DouYin SDK is not part of this
     * build, so an intent is never taken as an answer: the handler is told it is an error intent.
     */
    public static final class DouYinApiEngine {
        private final Activity activity;

        DouYinApiEngine(Activity activity) {
            this.activity = activity;
        }

        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            if (handler != null) {
                handler.onErrorIntent(intent);
            }
            return false;
        }
    }
}
