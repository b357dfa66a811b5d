/*
 * Car-list request contract; its raw callback type makes results arrive as Object.
 */
package com.velvimex.ui.gatherhall.mvpmodel;

import android.content.Context;

import java.util.HashMap;

public interface IGatherCarLvModel {
    void requestGatherLvData(Context context, HashMap<String, String> maps, IGatherCarLvDataCallBack iGatherDataCallBack);
}
