/*
 * Contract to start the gather-list request for a given context.
 */
package com.velvimex.ui.gatherhall.mvppresenter;

import android.content.Context;

public interface IGatherPresenter {
    void sendGatherData(Context context);
}
