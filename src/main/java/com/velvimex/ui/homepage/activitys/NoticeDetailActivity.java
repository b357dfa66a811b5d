/*
 * Shows one notice's HTML body in a scrolling text view. init reads the id extra and either shows
 * a placeholder or requests the notice; on success the content is rendered through Html.fromHtml
 * with HtmlImageGetter. Each img tag gets a LevelListDrawable placeholder at once and a LoadImage
 * task that downloads the bitmap, adds it as a second level, scales it to the screen width and
 * re-sets the text so the view lays out again. The lifecycle and input overrides only call
 * instrumentation hooks around the superclass methods.
 */
package com.velvimex.ui.homepage.activitys;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.NoticeDetailBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 公告详情界面
 */
@NBSInstrumented
public class NoticeDetailActivity extends BaseActivity{
    /**
     * Shared by init, the request callback and every image task; holds either the placeholder text
     * or the rendered notice.
     */
    private TextView tv_content;

    @Override
    protected void init() {
        setToolBarTitle("公告详情");
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A missing or empty id skips the request entirely and shows the placeholder at once.
        String stringExtra = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(stringExtra)){
            getNoticeDetails(stringExtra);
        }else {
            tv_content.setText("暂无详细公告内容");
        }
    }

    /**
     * Sends a GET with a single id parameter to the path held in the noticeApi_detailNotice string
     * resource; the outcome is handled only in the callback.
     */
    private void getNoticeDetails(String id) {
        Map<String,String> param = new HashMap<>();
        param.put("id",id);
        RetrofitClinetImpl.getInstance(NoticeDetailActivity.this)
                .newRetrofitClient()
                .executeGet(getString(R.string.noticeApi_detailNotice), param,
                        new CoreRetrofitClient.ResponseCallBack<NoticeDetailBean>() {
                            @Override
                            public void onSucceess(NoticeDetailBean noticeDetailBean) {
                                // A missing data object and empty content both end in the same
                                // placeholder, so a successful reply never leaves the view blank.
                                if (noticeDetailBean.getData() != null){
                                    String noticeContent = noticeDetailBean.getData().getNoticeContent();
                                    if (!TextUtils.isEmpty(noticeContent)){
                                        // fromHtml asks the image getter for one drawable per img
                                        // tag while parsing, so each image starts its own download
                                        // here.
                                        Spanned content = Html.fromHtml(noticeContent,new HtmlImageGetter(),null);
                                        tv_content.setText(content);
                                    }else {
                                        tv_content.setText("暂无详细公告内容");
                                    }
                                }else {
                                    tv_content.setText("暂无详细公告内容");
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {

                            }
                        });
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_notice_detail;
    }

    /**
     * 根据HTML标签中img的src属性加载网络图片，并调节图片大小以适应屏幕
     */
    class HtmlImageGetter implements Html.ImageGetter{

        /**
         * Returns at once so parsing never waits for the network: level 0 shows the
         * star_ratingbar_empty drawable in a box as wide as the screen and as tall as that
         * drawable, for example 1080 by 48 px, until the bitmap arrives.
         */
        @Override
        public Drawable getDrawable(String url) {
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            Resources resources = getResources();
            Drawable empty = resources.getDrawable(R.drawable.star_ratingbar_empty);
            levelListDrawable.addLevel(0, 0, empty);
            levelListDrawable.setBounds(0, 0, DeviceUtils.getScreenWidth(NoticeDetailActivity.this), empty.getIntrinsicHeight());
            // The URL and drawable travel as untyped params, so their order must match the casts
            // in doInBackground.
            new LoadImage().execute(url, levelListDrawable);
            return levelListDrawable;
        }

        @NBSInstrumented
        class LoadImage extends AsyncTask<Object, Void, Bitmap>{
            /**
             * Written in doInBackground and read in onPostExecute; AsyncTask makes values set in
             * the background visible to the post-execute step.
             */
            private LevelListDrawable mDrawable;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            protected Bitmap doInBackground(Object... objects) {
                NBSRunnableInstrumentation.preRunMethod(this);
                String source = (String) objects[0];
                mDrawable = (LevelListDrawable) objects[1];
                try {
                    InputStream inputStream = new URL(source).openStream();
                    Bitmap bitmap;
                    try {
                        bitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream);
                    } finally {
                        inputStream.close();
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return bitmap;
                } catch (FileNotFoundException e){

                   e.printStackTrace();

                }catch (MalformedURLException e) {

                    e.printStackTrace();

                } catch (IOException e) {

                    e.printStackTrace();

                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Without a bitmap the drawable stays at level 0, so the placeholder remains in
                // the text.
                if (bitmap != null){
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                    // The bitmap becomes level 1 beside the placeholder at level 0, so switching
                    // the level below is all it takes to show it.
                    mDrawable.addLevel(1, 1, bitmapDrawable);
                    mDrawable = getDrawableAdapter(NoticeDetailActivity.this, mDrawable, bitmap.getWidth(), bitmap.getHeight());

                    mDrawable.setLevel(1);
                    tv_content.invalidate();
                    // Setting the same text again makes the TextView lay out its spans anew to
                    // pick up the drawable's new bounds; invalidate alone only redraws at the old
                    // size.
                    CharSequence t = tv_content.getText();
                    tv_content.setText(t);
                }

            }
            /**
             * Fits the image to the screen width less 20 dp, keeping its aspect ratio: a 1080 px
             * screen at 3x density gives 1020, and a 600 by 400 image gets 1020 * 400 / 600 = 680
             * px of height, with integer division dropping any fraction.
             */
            public LevelListDrawable getDrawableAdapter(Context context, LevelListDrawable drawable, int imgWidth, int imgHeight) {  //按屏幕宽度等比缩放图片
                int screenWidth = DeviceUtils.getScreenWidth(context) - DensityUtil.dp2px(20);
                long screenHeight = ((screenWidth * imgHeight) / imgWidth);
                drawable.setBounds(0, 0, screenWidth, (int) screenHeight);
                return drawable;
            }
        }}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super and the end hook after it, so the measured span covers
        // the superclass work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns( this );
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns( this  );
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);

    }
}
