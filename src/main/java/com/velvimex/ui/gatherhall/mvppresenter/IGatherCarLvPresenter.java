/*
 * Contract to start the car-list request with a context and query parameters.
 */
package com.velvimex.ui.gatherhall.mvppresenter;

import android.content.Context;

import java.util.HashMap;

public interface IGatherCarLvPresenter {
    void sendGatherLvData(Context context, HashMap<String, String> maps);
}
