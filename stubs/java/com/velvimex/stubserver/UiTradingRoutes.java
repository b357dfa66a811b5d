// Part of the stand-in of the app's server (see AppServer): the paths that part ui-trading calls.
package com.velvimex.stubserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class UiTradingRoutes implements Routes {

    /** How many offers the stand-in has taken on each big-circle car, by AucId. */
    private static final Map<String, Integer> OFFERS = new HashMap<>();

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        switch (path) {
            case "/bigcircle/user/upgradeContract":
                // The user's contract is upgraded: data true.
                return AppServer.json("{\"ResultCode\":1,\"StateDescription\":\"\",\"data\":true}");
            case "/bigcircle/auction/bid":
                return bid(AppServer.param(req, "AucId"), AppServer.param(req, "Price"));
            default:
                return null;
        }
    }

    /** An offer on a big-circle car: taken at the price sent, counted per car. */
    private static synchronized MockResponse bid(String aucId, String price) {
        int value;
        try {
            value = Integer.parseInt(price);
        } catch (NumberFormatException e) {
            return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"出价金额有误\",\"data\":{\"State\":-1}}");
        }
        if (aucId == null || aucId.isEmpty()) {
            return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"车辆不存在\",\"data\":{\"State\":-1}}");
        }
        int count = OFFERS.containsKey(aucId) ? OFFERS.get(aucId) + 1 : 1;
        OFFERS.put(aucId, count);
        return AppServer.json("{\"ResultCode\":1,\"StateDescription\":\"\",\"data\":{\"State\":0,\"ModifyPirceCount\":" + count
                + ",\"BidPeopleCount\":1,\"MyQuotePrice\":\"" + value + "\",\"MyQuotePriceInt\":" + value + "}}");
    }
}
