/*
 * A bottom-sheet dialog fragment that shares a title, description, thumbnail and link to WeChat,
 * either as a web page or as a mini-program card, and can also start a resale flow. The
 * newInstance factories pack every value into the argument Bundle. onCreate unpacks the arguments
 * into fields and appends an app parameter to the web URL. onCreateDialog shows or hides buttons
 * based on platform codes, and onClick sends each tap to a share path, the listener, or the resale
 * route while logging tracking events. Thumbnails load asynchronously through Glide, and each
 * request is sent from the load callback.
 */
package com.velvimex.cheyipaicommon.weixinshare;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.R;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.utils.BitmapUtil;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.weixin.WXKeys;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享dialog
 * <p>
 * 有两种模式
 * 1：会显示一键转卖按钮
 * 2：不显示一键转卖按钮
 */
@NBSInstrumented
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Read once when the class loads; used to register the API in onCreate and for every API
     * instance that sends a request.
     */
    private static final String APP_ID = WXKeys.getAppID();

    /**
     * Bundle keys written by the factories and read back in onCreate; a key renamed on only one
     * side makes onCreate read null.
     */
    private static final String INTENT_KEY_TITLE = "title";
    private static final String INTENT_KEY_DESCRIPTION = "description";
    private static final String INTENT_KEY_IMAGE_URL = "imageUrl";
    private static final String INTENT_KEY_WEB_URL = "webUrl";
    private static final String INTENT_KEY_TRADECODE = "tradeCode";
    private static final String INTENT_KEY_SOURCE = "source";
    /**
     * Despite its name, this key carries the Base64 image string that onCreate stores in
     * mImgBase64.
     */
    private static final String INTENT_KEY_IMGPATH = "intent_key_imgpath";
    private static final String INTENT_KEY_PLATFORMS = "platforms";
    private static final String INTENT_KEY_AUCTIONINFOBEAN = "auctionInfoBean";
    private static final String INTENT_KEY_PATH = "path";
    private static final String INTENT_KEY_ISMINIPROGRAM = "isMiniProgram";
    private static final String INTENT_KEY_STATUS = "status";

    private AuctionInfoBean mAuctionInfoBean;
    private String mTitle;
    private String mDescription;
    private String mImageUrl;
    private String mWebUrl;
    private String mImgBase64;
    private String mPath;
    private String mTradeCode;
    private String mSource;
    /**
     * A string flag; only the value "1" makes shareToFriend send a mini-program card instead of a
     * web page.
     */
    private String isMiniProgram;
    private int status;//拍品状态

    /**
     * Fallback thumbnail resource used whenever mImageUrl is empty.
     */
    private int mDefaultImageIds = R.mipmap.push;
    /**
     * Created and registered in onCreate and used by shareToWechat; shareToMiniWX creates its own
     * instances instead.
     */
    private IWXAPI api;

    private ShareCarClickListener shareCarClickListener;
    /**
     * Platform codes "1" (friend), "2" (circle) and "3" (web friend button); null or empty hides
     * the resale and web friend buttons.
     */
    private ArrayList<String> platForms;


    /**
     * The source is derived from the trade code: a non-empty code such as "A1" gives "detail",
     * which turns on task reporting, while null or "" gives "other". No platforms are stored, so
     * only the friend and circle buttons show.
     */
    public static ShareDialog newInstance(String title, String description, String imgUrl, String webUrl, String tradeCode, int status) {
        ShareDialog shareDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY_TITLE, title);
        bundle.putSerializable(INTENT_KEY_DESCRIPTION, description);
        bundle.putSerializable(INTENT_KEY_IMAGE_URL, imgUrl);
        bundle.putSerializable(INTENT_KEY_WEB_URL, webUrl);
        if (!TextUtils.isEmpty(tradeCode)) {
            bundle.putSerializable(INTENT_KEY_SOURCE, "detail");
        } else {
            bundle.putSerializable(INTENT_KEY_SOURCE, "other");
        }
        bundle.putSerializable(INTENT_KEY_TRADECODE, tradeCode);
        bundle.putInt(INTENT_KEY_STATUS, status);
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    /**
     * Delegates with empty path and mini-program flag and null platforms and image; the empty
     * strings are skipped by the isEmpty checks, so onCreate reads those keys as null.
     */
    public static ShareDialog newInstance(String title, String description, String imgUrl, String webUrl, AuctionInfoBean auctionInfoBean, String source) {
        return newInstance(title, description, imgUrl, webUrl, auctionInfoBean, source, "", "", null, null);
    }

    public static ShareDialog newInstance(String title, String description, String imgUrl, String webUrl, AuctionInfoBean auctionInfoBean, String source, ArrayList<String> platforms) {
        return newInstance(title, description, imgUrl, webUrl, auctionInfoBean, source, "", "", platforms, "");
    }

    /**
     * Optional values are stored only when present; absent keys come back as null in onCreate, and
     * status as 0 through getInt.
     */
    public static ShareDialog newInstance(String title, String description, String imgUrl, String webUrl, AuctionInfoBean auctionInfoBean, String source, String path, String isMiniProgram, ArrayList<String> platforms, String imgPath) {
        ShareDialog shareDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY_TITLE, title);
        bundle.putSerializable(INTENT_KEY_DESCRIPTION, description);
        bundle.putSerializable(INTENT_KEY_IMAGE_URL, imgUrl);
        bundle.putSerializable(INTENT_KEY_WEB_URL, webUrl);
        bundle.putSerializable(INTENT_KEY_AUCTIONINFOBEAN, auctionInfoBean);
        bundle.putSerializable(INTENT_KEY_SOURCE, source);

        if (platforms != null) {
            bundle.putStringArrayList(INTENT_KEY_PLATFORMS, platforms);
        }

        if (imgPath != null) {
            bundle.putSerializable(INTENT_KEY_IMGPATH, imgPath);
        }

        if (!TextUtils.isEmpty(path)) {
            bundle.putSerializable(INTENT_KEY_PATH, path);
        }

        if (!TextUtils.isEmpty(isMiniProgram)) {
            bundle.putSerializable(INTENT_KEY_ISMINIPROGRAM, isMiniProgram);
        }

        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is created and registered before the arguments are read, so it exists even if
        // argument parsing fails later.
        api = WXAPIFactory.createWXAPI(getActivity(), APP_ID, true);
        api.registerApp(APP_ID);
        Bundle bundle = getArguments();
        // Values written with putSerializable are Strings, so getString reads them back unchanged.
        mTitle = bundle.getString(INTENT_KEY_TITLE);
        mDescription = bundle.getString(INTENT_KEY_DESCRIPTION);
        // A stored null becomes "", which makes shareToWechat pick the default thumbnail.
        mImageUrl = bundle.getString(INTENT_KEY_IMAGE_URL, "");
        mWebUrl = bundle.getString(INTENT_KEY_WEB_URL);
        mAuctionInfoBean = (AuctionInfoBean) bundle.getSerializable(INTENT_KEY_AUCTIONINFOBEAN);
        mSource = (String) bundle.getSerializable(INTENT_KEY_SOURCE);
        mTradeCode = bundle.getString(INTENT_KEY_TRADECODE);
        mPath = bundle.getString(INTENT_KEY_PATH);
        isMiniProgram = bundle.getString(INTENT_KEY_ISMINIPROGRAM);
        status = bundle.getInt(INTENT_KEY_STATUS);
        platForms = bundle.getStringArrayList(INTENT_KEY_PLATFORMS);
        mImgBase64 = bundle.getString(INTENT_KEY_IMGPATH);

        // The URL is rebuilt from the untouched arguments on each onCreate, so a recreated dialog
        // appends the app parameter only once.
        mWebUrl = addUrlParam(mWebUrl);

        CYPLogger.i("TAG", "mWebUrl: " + mWebUrl);
    }

    /**
     * Picks the separator from whether a query already exists: "/p" becomes "/p?app=X", and
     * "/p?id=5" becomes "/p?id=5&app=X", where X is the app code.
     */
    private String addUrlParam(String url) {
        if (url.indexOf("?") > -1) {
            return url + "&app=" + CypAppUtils.getAppCode();
        }
        return url + "?app=" + CypAppUtils.getAppCode();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The whole dialog, including its view, is built here rather than in onCreateView, so the
        // buttons are wired before the dialog is shown.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);
        View view = View.inflate(getActivity(), R.layout.cyp_dialog_detail_share, null);
        TextView txt_share_car = (TextView) view.findViewById(R.id.txt_share_car);
        TextView txt_share_friend = (TextView) view.findViewById(R.id.txt_share_friends);
        TextView txt_share_circle = (TextView) view.findViewById(R.id.txt_share_circle);
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView txt_share_friends_web = (TextView) view.findViewById(R.id.txt_share_friends_web);
        txt_share_car.setOnClickListener(this);
        txt_share_friend.setOnClickListener(this);
        txt_share_circle.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);
        txt_share_friends_web.setOnClickListener(this);

        //一键转卖按钮为 null 是只显示 朋友/朋友圈 按钮
        if (platForms == null || platForms.size() <= 0) {
            txt_share_car.setVisibility(View.GONE);
            txt_share_friends_web.setVisibility(View.GONE);
        } else {
            // With a non-empty list, each code switches its own button while the resale button
            // keeps its layout visibility; for example, ["1","3"] shows the friend and web friend
            // buttons and hides the circle button.
            if (platForms.contains("1")) {
                txt_share_friend.setVisibility(View.VISIBLE);
            } else {
                txt_share_friend.setVisibility(View.GONE);
            }
            if (platForms.contains("2")) {
                txt_share_circle.setVisibility(View.VISIBLE);
            } else {
                txt_share_circle.setVisibility(View.GONE);
            }
            if (platForms.contains("3")) {
                txt_share_friends_web.setVisibility(View.VISIBLE);
            } else {
                txt_share_friends_web.setVisibility(View.GONE);
            }
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width, fits
            // its content height, and sits at the bottom.
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // The instrumentation enter call is paired with the exit call at the end, and no branch
        // returns early, so both run on every tap.
        NBSActionInstrumentation.onClickEventEnter(view);
        // The tracking type is "1" for friend, "2" for circle and "3" for the web friend button;
        // cancel and resale log no type.
        Map<String, String> map = new HashMap<>();
        int id = view.getId();
        if (id == R.id.txt_share_friends) {
            // The listener hears platform 1 before the share starts, and the share still runs
            // afterwards, so a listener that dismisses does not stop it.
            if (shareCarClickListener != null) {
                shareCarClickListener.onShareCarClick(view, 1);
            }
            shareToFriend();
            dismiss();
            map.put("type", "1");
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_FX_FXDJ", map);

        } else if (id == R.id.txt_share_circle) {
            // Here the dialog is dismissed and tracked before ShareToCircle runs, which is the
            // reverse of the friend branch's order.
            if (shareCarClickListener != null) {
                shareCarClickListener.onShareCarClick(view, 2);
            }
            dismiss();
            map.put("type", "2");
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_FX_FXDJ", map);
            ShareToCircle();

        } else if (id == R.id.txt_cancel) {
            dismiss();
        } else if (id == R.id.txt_share_car) {
            // A listener replaces the default resale flow entirely; only without one does
            // shareCarClick open the route and dismiss.
            if (shareCarClickListener != null) {
                shareCarClickListener.onShareCarClick(view, 3);
            } else {
                shareCarClick();
            }
        } else if (id == R.id.txt_share_friends_web) {
            // This button always sends a web page to the chat scene, skipping the mini-program
            // check and task reporting.
            map.put("type", "3");
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_FX_FXDJ", map);

            shareToWechat(0);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置分享一键转卖事件监听
     *
     * @param shareCarClickListener
     */
    public void setShareCarClickListener(ShareCarClickListener shareCarClickListener) {
        this.shareCarClickListener = shareCarClickListener;
    }

    /**
     * 一键转卖
     */
    private void shareCarClick() {
        CheNiuBuryPointUtils.buryPoint("CYP_APP_CARDETAILS_TRANSFERCAR");
        // Each value is URI-encoded so characters such as & or spaces in the title cannot break
        // the query; "A&B" becomes "A%26B".
        Router.start(getActivity(), "velvimex://open/shareCar?carName=" + Uri.encode(mTitle) + "&description=" + Uri.encode(mDescription) + "&tradeCode=" + Uri.encode(mTradeCode));
        dismiss();
    }

    /**
     * 分享微信好友
     */
    private void shareToFriend() {

        // Reporting happens only for source "detail", which comes from the first factory with a
        // trade code or from callers that pass "detail".
        if ("detail".equals(mSource)) {
            insertMemberTask(getContext());
        }

        // Only the exact string "1" selects the mini-program card; any other value, including
        // null, sends a web page to scene 0.
        if (!TextUtils.isEmpty(isMiniProgram) && "1".equals(isMiniProgram)) {
            shareToMiniWX();
        } else {
            shareToWechat(0);
        }
    }

    /**
     * 分享朋友圈
     */
    private void ShareToCircle() {
        // The circle always receives a web page in scene 1; the mini-program flag is ignored here.
        if ("detail".equals(mSource)) {
            insertMemberTask(getContext());
        }
        shareToWechat(1);
    }

    //上报分享任务
    public void insertMemberTask(Context context) {
        // Posts a fixed task name and code as JSON with the loading indicator turned off; the
        // outcome is only logged, and the share does not wait for it.
        Map<String, String> map = new HashMap<>();

        map.put("taskName", "月分享任务");
        map.put("taskCode", "10001");

        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executePostJson(context.getString(R.string.insertMemberTask),
                        map, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity<Boolean>>() {

                            @Override
                            public void onSucceess(CYPBaseEntity<Boolean> response) {
                                CYPLogger.d("insertMemberTask onSucceess", response.success + "");
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                CYPLogger.d("insertMemberTask onFailure", "");
                            }
                        });
    }


    private void shareToWW() {
        // Returns when detached; otherwise it only logs the current share fields and sends
        // nothing.
        if (getActivity() == null) {
            return;
        }

        CYPLogger.i("TAG", "mImageUrl: " + mImageUrl + "||mWebUrl:" + mWebUrl + "||mTitle：" + mTitle + "||mDescription：" + mDescription);
    }

    /**
     * scene is the WeChat SDK scene: 0 is a chat session and 1 is the moments timeline.
     */
    private void shareToWechat(final int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = mWebUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = mTitle;
        msg.description = mDescription;

        // The request is built and sent only inside onResourceReady, so sending waits until Glide
        // delivers the thumbnail bitmap.
        if (TextUtils.isEmpty(mImageUrl)) {
            Glide.with(getActivity()).asBitmap().load(mDefaultImageIds).into
                    (new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            msg.thumbData = BitmapUtil.bmpToByteArray(resource, false);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The transaction id is "webpage" followed by the current
                            // milliseconds, which lets the response callback be matched to this
                            // request.
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            req.scene = scene;
                            api.sendReq(req);
                        }
                    });
        } else {
            Glide.with(getActivity()).asBitmap().load(mImageUrl).into
                    (new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            msg.thumbData = BitmapUtil.bmpToByteArray(resource, false);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            req.scene = scene;
                            api.sendReq(req);
                        }
                    });
        }

    }

    public void shareToMiniWX() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.autotrade.example"; // 兼容低版本的网页链接

        // Production builds target the released mini program and all others target the preview
        // build.
        if (CypAppUtils.isbProduce()) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2
        }
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // mPath is null when the caller passed no path, because empty paths are never stored.
        miniProgramObj.path = mPath;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = mTitle;                    // 小程序消息title
        msg.description = mDescription;               // 小程序消息desc

        // A 90x90 cover from car_index is encoded first; each branch below overwrites thumbData
        // once its own image is ready.
        Bitmap imageBM = NBSBitmapFactoryInstrumentation.decodeResource(CypAppUtils.getContext().getResources(), R.mipmap.car_index);
        Bitmap thumbBmp2 = Bitmap.createScaledBitmap(imageBM, 90, 90, true);
        imageBM.recycle();
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp2, true);  // 小程序消息封面图片，小于128k
        final SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The image is chosen in this order: a Base64 image if present, then the default resource
        // when there is no URL, then the URL image; each sends to the chat scene.
        if (!TextUtils.isEmpty(mImgBase64)) {
            Bitmap imageBm = stringtoBitmap(mImgBase64);
            try {
                msg.thumbData = BitmapUtil.bmpToByteArray(imageBm, true);
                // Here the transaction id is the plain millisecond count, without the type prefix
                // that buildTransaction adds.
                req.transaction = System.currentTimeMillis() + "";
                req.message = msg;
                req.scene = 0;  //SendMessageToWX.Req.WXSceneSession;
                WXAPIFactory.createWXAPI(getActivity(), APP_ID).sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.isEmpty(mImageUrl)) {
            // Both Glide branches reuse the final msg and req and fill them in from the callback
            // before a fresh API instance sends them.
            Glide.with(getActivity()).asBitmap().load(mDefaultImageIds)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            msg.thumbData = BitmapUtil.bmpToByteArray(resource, false);
                            req.transaction = System.currentTimeMillis() + "";
                            req.message = msg;
                            req.scene = 0;  //SendMessageToWX.Req.WXSceneSession;

                            WXAPIFactory.createWXAPI(CypAppUtils.getContext(), APP_ID).sendReq(req);
                        }
                    });
        } else {
            Glide.with(CypAppUtils.getContext()).asBitmap().load(mImageUrl).into
                    (new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            msg.thumbData = BitmapUtil.bmpToByteArray(resource, false);
                            req.transaction = System.currentTimeMillis() + "";
                            req.message = msg;
                            req.scene = 0;  //SendMessageToWX.Req.WXSceneSession;

                            WXAPIFactory.createWXAPI(CypAppUtils.getContext(), APP_ID).sendReq(req);
                        }
                    });
        }
    }


    /**
     * 微信分享需要唯一ID作为标识去区分，在回调中用以区分是那个操作的结果
     * @param type 类型
     * @return
     */
    private String buildTransaction(final String type) {
        // A null type yields only the millisecond count; otherwise the type is the prefix, as in
        // "webpage" followed by the count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * The context must be a FragmentActivity because of the cast below; the source "shareMenu"
     * means no task report is ever made.
     */
    public static void openShareMenu(Context context, final int requestCode, String img, String title, String desc, String url, String path, String isMiniProgram, ArrayList<String> platforms, String imgBase64) {
        CYPLogger.i("TAG", "share imgPath: " + imgBase64);

        // The auction bean is always null here, and imgBase64 is passed as the image-path
        // argument, which becomes mImgBase64.
        final ShareDialog dialog = ShareDialog.newInstance(title, desc, img, url, null, "shareMenu", path, isMiniProgram, platforms, imgBase64);
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "share");
        //为分享 callback
        dialog.setShareCarClickListener(new ShareCarClickListener() {
            @Override
            public void onShareCarClick(View view, int platform) {
                // The router callback receives the tapped platform under "selectedPlatform": 1 for
                // friend, 2 for circle, 3 for resale, which replaces the default resale route.
                Map<String, Object> map = new HashMap<>();
                map.put("selectedPlatform", platform);
                Router.invokeCallback(requestCode, map);
                dialog.dismiss();
            }
        });
    }

    /**
     * Receives the button's platform code: 1 for friend, 2 for circle and 3 for resale.
     */
    public interface ShareCarClickListener {
        void onShareCarClick(View view, int platform);
    }


    /**
     * Returns null when decoding fails, because exceptions are caught and the bitmap stays null.
     */
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            if (string.indexOf(",") > -1) {
                // A "prefix,payload" string keeps only the second comma-separated piece, so a
                // data-URI header is dropped before decoding.
                string = string.split(",")[1];
            }
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * This and the following lifecycle overrides only call super and then forward the event to the
     * analytics helpers.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // Unlike the other hooks, resume is forwarded to only one helper.
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
