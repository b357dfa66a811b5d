/*
 * Receives one ImageModel from a Flowable and shares it as an image message to the session scene,
 * using the IWXAPI held by ShareEngine and the model's icon bytes as the thumbnail. Construction
 * settles the callback, defaulting to WechatShareActionImp on null, and enqueues it in ActionQueue
 * before any subscription. onError reports the throwable's string to that callback and then pops
 * the queue, while onNext and onComplete leave the queue untouched.
 */
package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import android.graphics.Bitmap;
import android.os.Build;

import com.bonree.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ImageModel;
import com.lanvitor.android.sdk.shareaction.shareimp.ActionQueue;
import com.lanvitor.android.sdk.shareaction.shareimp.WechatShareActionImp;
import com.lanvitor.android.sdk.shareaction.util.WeChatHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

/**
 * 图片分享到微信好友
 */

public class ImageToWeChatFriend implements FlowableSubscriber<ImageModel> {

    private IShareActionCallBack mIShareActionCallBack;


    public ImageToWeChatFriend(IShareActionCallBack actionCallBack) {
        if (actionCallBack == null) {
            mIShareActionCallBack = new WechatShareActionImp();
        } else {
            mIShareActionCallBack = actionCallBack;
        }
        ActionQueue.INSTANCE.inQueue(mIShareActionCallBack);

    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only one item is requested here, so onNext runs at most once.
        s.request(1L);
    }

    @Override
    public void onNext(ImageModel imageModel) {
        WXImageObject imageObject;

        // API 29 and up get a decoded Bitmap in the message object; older versions get the image
        // path instead.
        if (Build.VERSION.SDK_INT >= 29) {
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(imageModel.getImagePath());
            imageObject = new WXImageObject(bitmap);
        } else {
            imageObject = new WXImageObject();
            imageObject.imagePath = imageModel.getImagePath();
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.thumbData = imageModel.getIconBytes();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WeChatHelper.buildTransaction("img");
        req.message = msg;
        // Session scene, where ImageToWeChatCircle uses the timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        ShareEngine.getIWXAPIEngine().sendReq(req);
    }

    @Override
    public void onError(Throwable t) {
        mIShareActionCallBack.onError(t.toString());
        ActionQueue.INSTANCE.popQueue();
    }

    @Override
    public void onComplete() {
        // do nothing
    }
}
