/*
 * Contract for loading trading-hall car data from a query map; GatherCarLvModelImp implements it
 * with a GET request.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;

import java.util.Map;

public interface IGatherCarLvModel {

    void requestGatherLvData(Context context, Map<String, String> map, GenericCallback<TradingHallCarEntity> callback);

}
