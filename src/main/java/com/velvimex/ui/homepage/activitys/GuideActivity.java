/*
 * Shows a full-screen guide page that plays a bundled video in a loop and reveals a start button
 * once the first video frame has rendered. init sets the views up, starts playback through play(),
 * wires the button to close the page, and stores a flag in shared preferences saying the guide has
 * run. The back key is swallowed, so the start button is the only in-page way out. onPause pauses
 * the video and onRestart resumes it. The other lifecycle and input overrides wrap the superclass
 * call in instrumentation begin/end hooks.
 */
package com.velvimex.ui.homepage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

@NBSInstrumented
public class GuideActivity extends BaseActivity {
    /**
     * Shared-preferences key; init stores true under it every time this page is set up.
     */
    public static final String GUIDE_ACTIVITY_FLAG = "GUIDE_ACTIVITY_FLAG";
    private static final String TAG = "GuideActivity";

    VideoView videoView;
    private Button guide_start_bt;
    private ImageView guide_top_iv;

    @Override
    protected void init() {
        setToolBarVisible(false);
        // The button is looked up without a cast check beyond the cast itself, so the click wiring
        // below is skipped when the layout lacks this id.
        guide_start_bt = (Button) findViewById(R.id.guide_start_bt);
        videoView = (VideoView) findViewById(R.id.videoView);
        // Playback is started before the click listener is attached. The button only becomes
        // visible later, from the render-start callback inside play().
        play();
        if (guide_start_bt != null) {
            guide_start_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // No result is set before finishing, so a caller that used startThisActivity
                    // receives the platform default RESULT_CANCELED for request code 0.
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        // Written as soon as setup runs, whether or not the video plays or the button is pressed.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), GUIDE_ACTIVITY_FLAG, true);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        Log.i("ttttxxx", "onResume");
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("ttttxxx", "onPause");
        // canPause guards against pausing a player that is not in a pausable state, such as one
        // still preparing.
        if (videoView.canPause()) {
            videoView.pause();
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        // After a pause, start() continues from the paused position rather than restarting the
        // clip.
        videoView.start();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    private void play() {
        try {
            // Keeps the video surface below the window, so the cover image and start button in the
            // same layout can draw over it.
            videoView.setZOrderOnTop(false);
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw
                    .guide_vedio));
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    Log.i("ttttxxx", "onPrepared");
                    //视频加载成功后
                    final View v = findViewById(R.id.guide_top_iv);
                    // Looping keeps the clip replaying for as long as the page stays open.
                    mp.setLooping(true);
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mediaPlayer, int what, int i1) {
                            // On the first rendered frame, the placeholder background is cleared,
                            // the cover image is hidden and the start button is shown. This
                            // prevents a blank or black surface from being visible before video
                            // appears.
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                videoView.setBackgroundColor(0);
                                v.setVisibility(View.GONE);
                                guide_start_bt.setVisibility(View.VISIBLE);
                            }
                            // Returning true reports every info event as handled.
                            return true;
                        }
                    });


                }
            });
            videoView.start();
        } catch (Exception e) {
            // Any failure while setting up the video is only printed, so the page stays open
            // without video. The start button then never becomes visible through the render
            // callback.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Returning true consumes the back key, so it cannot close the guide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CYPLogger.i(TAG, "onKeyDown: not 222 ");
            return true;
        }
        CYPLogger.i(TAG, "onKeyDown: not 3333 ");
        return super.onKeyDown(keyCode, event);
    }

    public static void startThisActivity(Activity activity) {
        Intent intent = new Intent(activity, GuideActivity.class);
        // Launched for result with request code 0, so the opener's onActivityResult runs when the
        // guide finishes.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to the gesture instrumentation before normal dispatch, and the
        // normal dispatch result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
