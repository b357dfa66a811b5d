// Part of the stand-in of the app's server (see AppServer): the paths that part ui-mycyp calls.
package com.velvimex.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** The advisers the stand-in knows, by the member they serve: id, name, phone, ratings, rate, customers, introduction. */
    static final Map<String, Object[]> ADVISERS = new LinkedHashMap<>();

    static {
        ADVISERS.put("M1001", new Object[]{"A77", "王顾问", "13800000000", 12, "98%", 40, "专注二手车交易八年"});
    }

    /**
     * The signed-in member's profile (the request names no member, the session does): real name,
     * mobile, member code, province, city, market, sign status ("0" in review, "1" signed),
     * audit status (10 in review, 20 failed, 30 passed). Tests may change the two statuses.
     */
    public static final Object[] PROFILE = {"张三", "13900000000", "M1001", "江苏", "南京", "A区12号", "1", 30};

    /** The feedback texts the server has taken, in order. */
    public static final List<String> FEEDBACK = Collections.synchronizedList(new ArrayList<String>());

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        try {
            switch (path) {
                case "/mycyp/orders_detaial_auction.json":
                    return orderDetail(AppServer.param(req, "orderID"), AppServer.param(req, "userType"));
                case "/mycyp/submit_advise.json":
                    return feedback(AppServer.param(req, "Message"));
                case "/mycyp/userInfo.json":
                    return profile();
                case "/Appraise/GetCounselorInfo":
                    return adviser(AppServer.param(req, "memberCode"));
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

    /** Takes a feedback text; an empty one is refused. */
    private static MockResponse feedback(String message) throws JSONException {
        if (message == null || message.trim().isEmpty()) {
            return fail("反馈内容不能为空");
        }
        FEEDBACK.add(message);
        JSONObject answer = new JSONObject();
        answer.put("ResultCode", 10000);
        answer.put("StateDescription", "");
        return AppServer.json(answer.toString());
    }

    private static MockResponse profile() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("RealName", PROFILE[0]);
        data.put("UMobile", PROFILE[1]);
        data.put("MemberCode", PROFILE[2]);
        data.put("ProvinceName", PROFILE[3]);
        data.put("CityName", PROFILE[4]);
        data.put("MarketPlace", PROFILE[5]);
        data.put("SignStatus", PROFILE[6]);
        data.put("AuditStatus", PROFILE[7]);
        JSONObject answer = new JSONObject();
        answer.put("ResultCode", 10000);
        answer.put("Data", data);
        return AppServer.json(answer.toString());
    }

    /** The adviser of a member; a member with none fails. */
    private static MockResponse adviser(String memberCode) throws JSONException {
        Object[] a = memberCode == null ? null : ADVISERS.get(memberCode);
        if (a == null) {
            return fail("没有顾问");
        }
        JSONObject info = new JSONObject();
        info.put("Id", a[0]);
        info.put("Name", a[1]);
        info.put("Phone", a[2]);
        info.put("AppraiseNum", a[3]);
        info.put("AppraiseIndex", a[4]);
        info.put("BusinessNum", a[5]);
        info.put("Introduce", a[6]);
        info.put("HasAppraise", 0);
        info.put("HadExchangedPeople", 0);
        JSONObject answer = new JSONObject();
        answer.put("ResultCode", 10000);
        answer.put("Data", info);
        return AppServer.json(answer.toString());
    }

    private static MockResponse fail(String message) {
        return AppServer.json("{\"resultCode\":20001,\"ResultCode\":20001,\"StateDescription\":\"" + message + "\"}");
    }
}
