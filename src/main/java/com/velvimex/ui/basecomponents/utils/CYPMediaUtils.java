/*
 * Plays two bundled sounds and gives a one-second vibration, depending on saved preferences. Each
 * sound has its own lazily built static SoundPool and sample id. The first call loads the sample
 * and plays it from the load-complete listener; later calls play the stored id at once.
 * upCarSoundOfShake reads the "sound" and "shake" flags from the private "config" preferences, and
 * both default to false.
 */
package com.velvimex.ui.basecomponents.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.velvimex.ui.R;

public final class CYPMediaUtils {
    private static SoundPool sTipPool;
    private static int sTipId;
    private static SoundPool sOfferPool;
    private static int sOfferId;

    private CYPMediaUtils() {
    }

    public static void paySound(Context context) {
        // The first call builds a shared pool with up to 10 streams on the system stream; later calls reuse it.
        if (sTipPool != null) {
            sTipPool.play(sTipId, 2, 2, 0, 0, 1);
            return;
        }
        SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        sTipPool = soundPool;
        sTipId = soundPool.load(context, R.raw.tip, 1);//后一个参数代表声音的优先级
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(1, 2, 2, 0, 0, 1);
            }
        });
    }

    public static void offerSound(Context context) {

        // This follows paySound but keeps its own pool and id, so the two sounds load and replay
        // separately.
        if (sOfferPool != null) {
            sOfferPool.play(sOfferId, 2, 2, 0, 0, 1);
            return;
        }
        SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        sOfferPool = soundPool;
        sOfferId = soundPool.load(context, R.raw.offer, 1);//后一个参数代表声音的优先级
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(1, 2, 2, 0, 0, 1);
            }
        });

    }

    public static void payShake(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The duration is in milliseconds, so the device vibrates for one second.
        vibrator.vibrate(1000);
    }

    public static void upCarSoundOfShake(Context context) {
        // Each flag is read on its own, so both effects, one effect or neither can fire.
        if (context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("sound", false)) {
            CYPMediaUtils.paySound(context);
        }
        if (context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("shake", false)) {
            CYPMediaUtils.payShake(context);
        }
    }


}
