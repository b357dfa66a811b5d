/*
 * Shares a link with a title, text and image to a WeChat chat or to Moments through the Umeng
 * social SDK, reporting progress to a ShareUtilCallBack. The constructor stores the content,
 * builds the Umeng controller and checks once whether WeChat is usable. shareDialogClick maps a
 * menu choice to a platform, or reports a cancel with a toast when WeChat is unavailable.
 * startShare puts platform-specific content on the controller, posts it, and turns the result code
 * into a callback.
 */
package com.velvimex.ui.publicbusiness.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.velvimex.core.base.weixin.WXKeys;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class UMShareUtil {
    /**
     * Computed once in the constructor, so installing WeChat afterwards is not noticed by this
     * instance.
     */
    public boolean isWX;
    private Bitmap bitmap;
    private Context context;
    private String contentUrl;
    private String title;
    private String content;
    private String shareImgUrl;
    private UMSocialService mController;
    /**
     * Set by shareDialogClick to 1 for Moments or 2 for chat and passed to shareSuccess; it stays
     * -1 if only startShare is ever called.
     */
    private int type = -1;

    public static final int SHARE_MEDIA_WEIXIN = 2;
    public static final int SHARE_MEDIA_WEIXIN_CIRCLE = 1;
    private ShareUtilCallBack shareUtilCallBack;

    /**
     * images is the image location string later handed to UMImage; context is kept for toasts and
     * SDK calls.
     */
    public UMShareUtil(ShareUtilCallBack shareUtilCallBack, Context context, String url, String title, String content, String images) {
        this.shareUtilCallBack = shareUtilCallBack;
        this.context = context;
        this.contentUrl = url;
        this.title = title;
        this.content = content;
        this.shareImgUrl = images;
        mController = initUMController(context);
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXKeys.getAppID(), true);
        isWX = isWXAppInstalledAndSupported(context, api);
    }


    /**
     * Values other than 1 or 2 do nothing. When WeChat is unavailable the callback gets
     * shareCancel, not shareFailed, and type is still recorded.
     */
    public  void shareDialogClick(int type) {
        if (type == SHARE_MEDIA_WEIXIN_CIRCLE) {
            if (!isWX) {
                shareUtilCallBack.shareCancel();
                Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            } else {
                startShare(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            this.type = 1;
        } else if (type == SHARE_MEDIA_WEIXIN) {
            if (!isWX) {
                shareUtilCallBack.shareCancel();
                Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            } else {
                startShare(SHARE_MEDIA.WEIXIN);
            }
            this.type = 2;
        }
    }


    public void startShare(SHARE_MEDIA sharePlatform) {
        // This overload builds the image from shareImgUrl and always enables the success toast.
        UMImage uImg = new UMImage(context, shareImgUrl);
        startShare(sharePlatform, uImg, true);
    }


    public void startShare(SHARE_MEDIA sharePlatform, UMImage uImg, final boolean ifShowToast) {
        // Platforms other than chat or Moments skip content setup, so postShare sends whatever
        // media the controller already holds.
        if (sharePlatform == SHARE_MEDIA.WEIXIN) {
            // A chat handler is registered on every chat share, while initUMController registers
            // only the Moments handler.
            UMWXHandler wxHandler = new UMWXHandler(context, WXKeys.getAppID());
            wxHandler.addToSocialSDK();
            // 分享内容
            WeiXinShareContent weixinContent = new WeiXinShareContent(uImg);
            weixinContent.setShareContent(content);
            weixinContent.setTitle(title);
            weixinContent.setTargetUrl(contentUrl);
            mController.setShareMedia(weixinContent);
        } else if (sharePlatform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            CircleShareContent circleMedia = new CircleShareContent(uImg);
            circleMedia.setShareContent(content);
            circleMedia.setTitle(title);
            circleMedia.setTargetUrl(contentUrl);
            mController.setShareMedia(circleMedia);
        }
        // Each callback call is guarded because the listener may outlive a null callback passed to
        // the constructor.
        SocializeListeners.SnsPostListener mShareListener = new SocializeListeners.SnsPostListener() {

            @Override
            public void onStart() {
                if (shareUtilCallBack != null) {
                    shareUtilCallBack.shareStart();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
                // Result 200 becomes success, 40000 becomes cancel, and any other code becomes
                // failure. For example, after shareDialogClick(2) a 200 result calls shareSuccess
                // with the type field's value at that moment.
                if (eCode == 200) {
                    if (ifShowToast) {
                        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                    }
                    if (shareUtilCallBack != null) {
                        shareUtilCallBack.shareSuccess(type);
                    }
                } else if (eCode == 40000) {
                    if (shareUtilCallBack != null) {
                        shareUtilCallBack.shareCancel();
                    }
                } else {
                    if (shareUtilCallBack != null) {
                        shareUtilCallBack.shareFailed();
                    }
                }

            }
        };
        mController.postShare(context, sharePlatform, mShareListener);

    }

    /**
     * Gets the controller for a fixed descriptor and registers a WeChat handler flagged for
     * Moments, so Moments posting is ready once the constructor returns.
     */
    public static UMSocialService initUMController(Context context) {
        UMSocialService mController = null;

        if (mController == null) {
            mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
        }

        UMWXHandler wxCircleHandler = new UMWXHandler(context, WXKeys.getAppID());
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();

        return mController;
    }


    /**
     * 检查微信是否可用
     */
    private static boolean isWXAppInstalledAndSupported(Context context, IWXAPI api) {

        // Both checks must pass: a WeChat install too old to support the API counts as
        // unavailable.
        return api.isWXAppInstalled() && api.isWXAppSupportAPI();
    }

    public boolean getIsWeiXin() {
        return isWX;
    }

}
