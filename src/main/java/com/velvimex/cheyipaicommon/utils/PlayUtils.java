/*
 * Gives one-shot feedback: a 300 ms vibration gated by the saved "sound" preference, and a sound
 * gated by the saved "shake" preference, each on by default when nothing is stored. The sound path
 * reuses one shared SoundPool of up to five streams on the music stream, loading the clip again on
 * each call and playing it once loading finishes.
 */
package com.velvimex.cheyipaicommon.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.R;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class PlayUtils {

    public static final String FILE_NAME = "share_persistentData";

    private static final String TAG = "PlayUtils";

    //    ====================== 震动(加音效) ==========================
    //震动（判断是否震动）
    public static void vibration(Context context, int type) {
        // The preference is read through CypAppUtils.getContext() rather than the passed context;
        // a missing "sound" key counts as true.
        boolean value = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "sound", true);
        CYPLogger.i(TAG, "声音设置: " + value);
        if (value) {
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(300);
        }
    }

    //    ====================== 创建这个变量，用于加载音频资源 ==========================
    public static SoundPool mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

    //声明 音效id int 类型
    public static int mSoundId;

    //声音（判断是否震动）
    public static void sound(Context context, int type) {
        // Gated by the "shake" key, which also counts as true when unset.
        boolean shake = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "shake", true);
        CYPLogger.i(TAG, "震动设置: " + shake);
        CYPLogger.i("xxxttt", "payShake: shake:" + shake);
        if (shake) {
            try {
                // Loading is asynchronous, so load returns an id at once and playback waits for
                // the listener below; each call loads the same raw resource into the shared pool
                // again and overwrites mSoundId.
                mSoundId = mSoundPool.load(context, R.raw.cyp_sound_bid, 1);
                mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // Plays the sample that just finished loading at full left and right
                        // volume, priority 0, no loop and normal rate 1.
                        mSoundPool.play(sampleId, 1, 1, 0, 0, 1);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
//    ====================== 震动(加音效) end ==========================

}
