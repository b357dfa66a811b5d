/*
 * Plays raw audio resources one at a time through a single MediaPlayer, holding later requests in
 * a short first-in-first-out queue. loadAndPlay either starts a clip or queues it while one is
 * playing. playAudio prepares the clip synchronously, and onPrepared then starts it. When a clip
 * ends, fails to open or reports an error, onCompletion releases the player and plays the next
 * queued id, or clears isPlaying when the queue is empty, so every path through playAudio ends in
 * onCompletion.
 */
package com.lanvitor.sysmsglib.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaPlayerHelper implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener{
    private static final int MAX_COUNT = 5;
    private static MediaPlayerHelper instance;

    private Context context;
    /**
     * Cap that counts the clip now playing: the queue keeps at most count - 1 entries, so with 5
     * one clip plays and up to 4 wait, and requests made while the queue is full are dropped.
     */
    private int count = MAX_COUNT;

    private MediaPlayer player = null;

    /**
     * Set before a clip is opened and cleared only when onCompletion finds the queue empty, so it
     * stays true across the hand-off from one clip to the next.
     */
    private boolean isPlaying = false;
    private List<Integer> playQueue = new ArrayList<>();

    public void setMaxCount(int count){
        if(count < 1){
            throw new IllegalArgumentException("count \u9700\u8981 \u5927\u4e8e0");
        }
        this.count = count;
    }

    public static MediaPlayerHelper getInstance(){
        if(instance == null){

            synchronized (MediaPlayerHelper.class){
                if(instance == null){
                    instance = new MediaPlayerHelper();
                }
            }

        }

        return instance;
    }
    private MediaPlayerHelper(){

    }

    private MediaPlayer createPlayer(){

        MediaPlayer mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);

        return mediaPlayer;
    }

    public synchronized void loadAndPlay(Context context, int resId){
        if(isPlaying){
            if(playQueue.size() < count -1){
                playQueue.add(resId);
            }
            return;
        }

        playAudio(context, resId);
    }

    private void playAudio(Context context, int resId) {
        if(player == null){
            player = createPlayer();
        }

        if(this.context == null){
            // Stored as the application context so that queued clips, which onCompletion plays
            // without a caller context, still have one; only the first caller's context is kept.
            this.context = context.getApplicationContext();
        }

        isPlaying = true;

        try{
            Resources resources = context.getResources();
            AssetFileDescriptor afd = resources.openRawResourceFd(resId);
            if (afd == null) {
                onCompletion(player);
                return;
            }

            try {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            player.prepare();
        }catch (IOException e){
            Log.d("MediaPlayerHelper", "create failed:", e);
            onCompletion(player);
        }catch (IllegalArgumentException e) {
            Log.d("MediaPlayerHelper", "create failed:", e);
            onCompletion(player);
        }catch (SecurityException e) {
            Log.d("MediaPlayerHelper", "create failed:", e);
            onCompletion(player);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if(context != null){
            // The player is released after every clip, and playAudio builds a fresh one with the
            // listeners attached for the next clip.
            player.release();
            player = null;

            if(playQueue.size() > 0){
                playAudio(context, playQueue.remove(0));
            }else{
                isPlaying = false;
            }

        }

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion; it is called here instead so the queue moves on.
        onCompletion(mp);
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
