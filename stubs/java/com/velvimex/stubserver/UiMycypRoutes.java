// Part of the stand-in of the app's server (see AppServer): the paths that part ui-mycyp calls.
package com.velvimex.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UiMycypRoutes implements Routes {

    /** The orders the stand-in knows, by order id: car, status, price (元), selling shop, shop phone. */
    static final Map<String, Object[]> ORDERS = new LinkedHashMap<>();

    static {
        ORDERS.put("O1001", new Object[]{"宝马 3系 2019款", 20, 185000, "精品车行", "010-12345678"});
        ORDERS.put("O1002", new Object[]{"大众 朗逸 2017款", 50, 62000, "二手车城", "021-87654321"});
    }

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        try {
            switch (path) {
                case "/mycyp/orders_detaial_auction.json":
                    return orderDetail(AppServer.param(req, "orderID"), AppServer.param(req, "userType"));
                default:
                    return null;
            }
        } catch (JSONException e) {
            return fail("请求格式错误");
        }
    }

    /** An order's detail as the buyer (userType 1) or the seller (2) sees it; an unknown order fails. */
    private static MockResponse orderDetail(String orderId, String userType) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (order == null) {
            return fail("订单不存在");
        }
        if (!"1".equals(userType) && !"2".equals(userType)) {
            return fail("用户类型错误");
        }
        JSONObject deal = new JSONObject();
        deal.put("tradeCode", orderId);
        deal.put("productName", order[0]);
        deal.put("orderStatus", order[1]);
        deal.put("orderPrice", order[2]);
        JSONObject shop = new JSONObject();
        shop.put("storeName", order[3]);
        shop.put("phone", order[4]);
        JSONObject data = new JSONObject();
        data.put("dealInfo", deal);
        data.put("sellShop", shop);
        JSONObject answer = new JSONObject();
        answer.put("resultCode", 10000);
        answer.put("StateDescription", "");
        answer.put("Data", data);
        return AppServer.json(answer.toString());
    }

    private static MockResponse fail(String message) {
        return AppServer.json("{\"resultCode\":20001,\"ResultCode\":20001,\"StateDescription\":\"" + message + "\"}");
    }
}
