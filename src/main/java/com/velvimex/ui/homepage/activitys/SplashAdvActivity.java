/*
 * Shows a cached splash advert picture full screen and closes itself after a fixed delay unless
 * the user skips it or taps a linked picture. onCreate reads the advert object from its JSON file
 * through readAdv and decodes the cached picture; if either comes back null the screen finishes at
 * once. One Handler and one Runnable are shared by the timer, both click listeners and onDestroy,
 * so the click paths and onDestroy remove the pending close before the screen goes.
 */
package com.velvimex.ui.homepage.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.homepage.beans.SplashAdvData;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The opening advert that SplashActivity shows when both caches of CYPApplication are there: the
 * picture (LOCAL_ADV_IMG) and the advert (LOCAL_ADV_OBJECT, as JSON). Closes itself after
 * SHOW_MILLIS, on skip, or opens the advert's link when the picture is tapped.
 */
public class SplashAdvActivity extends AppCompatActivity {

    /**
     * Milliseconds the advert stays up before closer runs: 3000 means three seconds after onCreate
     * posts it.
     */
    static final long SHOW_MILLIS = 3000;

    /**
     * Built with no Looper argument while the activity is constructed, so it uses that thread's
     * Looper and closer runs there.
     */
    private final Handler handler = new Handler();
    private final Runnable closer = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_adv);
        ImageView advImage = findViewById(R.id.splash_adv_iv);
        TextView skip = findViewById(R.id.splash_adv_skip_tv);
        // Both caches are read before any view is filled, and a null from either one ends the
        // screen below.
        final SplashAdvData adv = readAdv(new File(CYPApplication.LOCAL_ADV_OBJECT));
        Bitmap bitmap = BitmapFactory.decodeFile(CYPApplication.LOCAL_ADV_IMG);
        if (adv == null || bitmap == null) {
            finish();
            return;
        }
        advImage.setImageBitmap(bitmap);
        advImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an advert with no link does nothing, and the timer keeps running, so
                // the advert still closes after SHOW_MILLIS.
                if (!TextUtils.isEmpty(adv.linkAddress)) {
                    // Removed before opening the link so the pending close does not fire after
                    // this finish.
                    handler.removeCallbacks(closer);
                    MainActivity.splashadv(SplashAdvActivity.this, adv.linkAddress);
                    finish();
                }
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(closer);
                finish();
            }
        });
        // Posted last, only once the advert is shown; the early return above never posts it.
        handler.postDelayed(closer, SHOW_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending close if the activity goes away some other way, such as the back key, so
        // closer does not run after destruction.
        handler.removeCallbacks(closer);
        super.onDestroy();
    }

    /**
     * Returns null when the file is absent or when opening, reading or Gson parsing throws;
     * try-with-resources closes the reader in every case.
     */
    static SplashAdvData readAdv(File file) {
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            return new Gson().fromJson(reader, SplashAdvData.class);
        } catch (Exception e) {
            return null;
        }
    }
}
