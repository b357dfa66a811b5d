/*
 * Contract for submitting a map of string form values with a Context.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import java.util.Map;

public interface IGatherCarLvPresenter {

    void sendGatherLvData(Context context,Map<String,String> submitMap);
}
