/*
 * Plays short notification sounds through one shared SoundPool that is created on first use and
 * capped at a single stream. Each loadAndPlay call loads the resource and plays it from the
 * load-complete callback, then unloads it.
 */
package com.lanvitor.sysmsglib.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundUtil {

    private static SoundPool sSoundPool;

    private SoundUtil() {
    }

    public static SoundPool create() {
        if (sSoundPool == null) {
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            sSoundPool = new SoundPool.Builder()
                    .setAudioAttributes(attrBuilder.build())
                    .setMaxStreams(1)
                    .build();
        }
        return sSoundPool;
    }

    public static void loadAndPlay(Context context, int resId) {
        final SoundPool pool = create();
        final int soundId = pool.load(context, resId, 1);
        // The pool holds a single listener, so each call replaces the previous one. The listener
        // plays whichever sampleId finished loading, not the captured soundId, at full volume with
        // no loop.
        pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(sampleId, 1, 1, 1, 0, 1f);
                // The started stream keeps its own reference, so the sample can go at once
                // instead of staying in the shared pool.
                soundPool.unload(sampleId);
            }
        });
    }
}
