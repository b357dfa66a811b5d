/*
 * Fills the promise text and the "我同意" agree button, choosing the promise string resource from the
 * caller's agreement status.
 */
package com.velvimex.ui.tradinghall.view.presenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvimex.ui.R;

public class PromiseHolder {
    private Context activity;
    public TextView tv_promise_content;
    public TextView tv_promise;

    public PromiseHolder(View convertView, Context activity) {
        tv_promise_content = (TextView) convertView.findViewById(R.id.tv_promise_content);
        tv_promise = (TextView) convertView.findViewById(R.id.tv_promise);
        this.activity = activity;
    }

    /**
     * alreadyAgree 0 picks promise1, 1 picks promise2 and 3 picks promise0. Any other value leaves
     * promiseContent null, and the TextView then shows empty text.
     */
    public void init(int alreadyAgree, View.OnClickListener onClickListener) {

        String promiseContent = null;
        if (alreadyAgree == 0) {
            promiseContent = activity.getString(R.string.promise1);
        }
        if (alreadyAgree == 1) {
            promiseContent = activity.getString(R.string.promise2);
        }
        if (alreadyAgree == 3) {
            promiseContent = activity.getString(R.string.promise0);
        }
        tv_promise_content.setText(promiseContent);
        tv_promise.setText("我同意");
        // The caller's listener handles the agree tap; this holder keeps no state about it.
        tv_promise.setOnClickListener(onClickListener);
    }
}
