/*
 * Receives share results from the open SDK engine supplied by ShareEngine. The Activity passes its
 * launch intent, and any later intent, to that engine, which calls back onResp, onReq or
 * onErrorIntent. onResp takes the pending share callback from ActionQueue, clears the working
 * queue, and reports the result as complete, cancelled or error before finishing. The remaining
 * lifecycle overrides wrap each super call in trace start and end calls for activity timing.
 */
package com.lanvitor.android.sdk.shareaction.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallbackCompat;
import com.lanvitor.android.sdk.shareaction.shareimp.ActionQueue;

public class BaseDouYinEntryActivity  extends AppCompatActivity implements IApiEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // 如有需要，透传intent 到sdk进行处理
        try {
            // Exceptions from handling the launch intent are caught and printed here. In
            // onNewIntent the same call is not wrapped, so exceptions there propagate.
            ShareEngine.getDouYinApiEngine(this).handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent below returns the new intent rather than the
        // original launch intent.
        setIntent(intent);
        // 如有需要，透传intent 到sdk进行处理
        ShareEngine.getDouYinApiEngine(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onErrorIntent(@NonNull Intent intent) {
        // 错误数据
        this.finish();
    }

    @Override
    public void onReq(@NonNull BaseReq req) {
    }

    @Override
    public void onResp(@NonNull BaseResp resp) {
        // The pending callback is taken before the working queue is cleared, so the response is
        // delivered to the share that was waiting on it.
        IShareActionCallBack back = ActionQueue.INSTANCE.popQueue();
        ActionQueue.INSTANCE.clearWorkingQueue();
        // On success the plain onComplete runs first. Compat callbacks then also receive the raw
        // response through their overload.
        if (resp.isSuccess()) {
            back.onComplete();
            if (back instanceof IShareActionCallbackCompat) {
                ((IShareActionCallbackCompat)back).onComplete(resp);
            }
        } else if (resp.isCancel()) {
            back.onCancel();
        } else {
            back.onError(resp.errorMsg);
        }
        // Every response path closes the Activity through the finish override below.
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Each call to finish, from onErrorIntent, onResp or elsewhere, also records the finish
        // with the tracer.
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(this.getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, stop is traced only after super.onStop and without the
        // class name.
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
