/*
 * Downloads each entity's image with a token header, draws the entity's introduce text into an
 * inflated TextView's drawing cache, merges the two bitmaps and hands each result to a callback on
 * the main thread. mergePicturewithText builds an Observable whose subscribe body does all of this
 * on an io thread and emits each merged entity; the Observer only forwards emitted entities to
 * MergeCallBack.mergeFinished. One TextView is reused for every entity, so its text, layout and
 * drawing cache are reset per entity, and the token is read once per call.
 */
package com.lanvitor.android.sdk.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.lanvitor.android.sdk.media.model.PictureMergeEntity;
import com.lanvitor.android.sdk.media.util.BitmapUtils;
import com.lanvitor.android.sdk.media.util.ScreenUtils;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

/**
 * 对图片进行处理
 */

public class PictureProcesser {

    /**
     * Runs the download and merge on an io thread and calls back on the main thread once per
     * entity whose image downloads and decodes, in list order. An empty list produces no callbacks.
     */
    public static void mergePicturewithText(final Context context, final List<PictureMergeEntity> list, final MergeCallBack callBack) {

        //创建被观察者，对图片进行处理，耗时，所以放到子线程中进行
        Observable.create(new ObservableOnSubscribe<PictureMergeEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PictureMergeEntity> emitter) throws Exception {
                //获取token
                String token = "";
                // With no lazy pattern the token stays empty and the request still goes out
                // carrying that empty header value.
                if (Sdk.getLazyPattern() != null) {
                    token = Sdk.getLazyPattern().getAccountInfo().getToken();
                }

                //获取需要合成文字的view
                TextView viewByLayout = (TextView) View.inflate(context, R.layout.bottom_introduce, null).findViewById(R.id.tv_introduce);
                // The text strip is laid out at the screen width, whatever the width of the
                // downloaded image.
                int width = ScreenUtils.getScreenWidth(context);

                //开启这一步对View进行缓存
                viewByLayout.setDrawingCacheEnabled(true);

                //循环
                for (PictureMergeEntity obj : list) {
                    //获取图片，添加请求头token，也就是token校验信息
                    Bitmap bitmap;
                    try {
                        URL url = new URL(obj.getImgUrl());
                        URLConnection urlConnection = NBSInstrumentation.openConnection(url.openConnection());
                        urlConnection.setRequestProperty("Lanvitor-Security-Token", token);
                        InputStream inputStream = urlConnection.getInputStream();
                        try {
                            // decodeStream returns null for data it cannot decode, which the null
                            // check below turns into a skip.
                            bitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream);
                        } finally {
                            // Closing in finally releases the stream even when decoding throws.
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        // An image that cannot be fetched is skipped like one that does not decode,
                        // so the entities after it are still merged.
                        continue;
                    }
                    if (bitmap == null) {
                        continue;
                    }

                    //设置要合成到图片上的文字
                    viewByLayout.setText(obj.getIntroduce());
                    // Layout must follow setText on each pass so the cache renders the new text at
                    // screen width and 100 dp converted to pixels.
                    viewByLayout.layout(0, 0, width, ScreenUtils.dip2px(context, 100));
                    Bitmap canvasBitmap = viewByLayout.getDrawingCache();
                    Bitmap mergeBitmap = BitmapUtils.mergeBitmap(bitmap, canvasBitmap);
                    // Destroyed only after mergeBitmap has read the cache, so the next entity gets
                    // a freshly rendered cache instead of the previous text.
                    viewByLayout.destroyDrawingCache();
                    // The entity is given mergeBitmap, not the downloaded bitmap, so that one's
                    // pixels are released here.
                    bitmap.recycle();

                    //通过onNext发送给观察者
                    obj.setBitmap(mergeBitmap);
                    // Any other exception ends the stream. Later entities are never delivered,
                    // and the callback gets no notice of the failure.
                    emitter.onNext(obj);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureMergeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // observeOn puts this on the main thread, so the callback may touch views
                    // directly.
                    @Override
                    public void onNext(PictureMergeEntity value) {
                        //接受到onNext，回调
                        callBack.mergeFinished(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 合成结束回调
     */
    public interface MergeCallBack {
        /**
         * Receives the same entity object from the list, with its bitmap set to the merged image.
         */
        void mergeFinished(PictureMergeEntity pictureMergeEntity);
    }
}
