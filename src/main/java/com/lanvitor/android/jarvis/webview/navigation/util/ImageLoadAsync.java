/*
 * Downloads a bitmap from mUrl off the UI thread and shows it in the given ImageView when done,
 * tinting it if a tint color was supplied. doInBackground opens an HTTP connection, decodes the
 * response stream and returns null on any I/O failure. onPostExecute runs on the UI thread and
 * applies whatever result came back.
 */
package com.lanvitor.android.jarvis.webview.navigation.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 加载远程图片
 */
@NBSInstrumented
public class ImageLoadAsync extends AsyncTask<Void, Void, Bitmap> {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private String mUrl;
    /**
     * Null unless the three-argument constructor was used; while null, onPostExecute applies no
     * tint.
     */
    private String mTintColor = null;
    /**
     * Held weakly so a pending download does not keep the view reachable; if the view has been
     * collected by the time the task finishes, the result is dropped.
     */
    private WeakReference<ImageView> mImageView;

    /**
     *
     * @param url 必须是网络图片
     */
    public ImageLoadAsync(ImageView imageView, String url) {
        this.mImageView = new WeakReference<>(imageView);
        this.mUrl = url;
    }

    /**
     * @param url       必须是网络图片
     * @param tintColor tint color
     */
    public ImageLoadAsync(ImageView imageView, String url, String tintColor) {
        this.mImageView = new WeakReference<>(imageView);
        this.mUrl = url;
        this.mTintColor = tintColor;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        NBSRunnableInstrumentation.preRunMethod(this);
        Bitmap bitmap;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(mUrl);
            conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // The inner finally closes the stream even if decoding throws, and the outer finally
            // still disconnects.
            try {
                bitmap = NBSBitmapFactoryInstrumentation.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        ImageView imageView = mImageView.get();
        if (imageView != null) {
            // A null result is passed through as well, so a failed load clears the view's image
            // instead of leaving the old one.
            imageView.setImageBitmap(result);
            if (mTintColor != null)
                ColorUtil.setImageViewTint(imageView, mTintColor);
        }
    }

}
