// Part of the stand-in of the app's server (see AppServer): the paths that the trade module (com.velvimex.cheyipaitrade) calls.
package com.velvimex.stubserver;

import static com.velvimex.stubserver.AppServer.fail;
import static com.velvimex.stubserver.AppServer.ok;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradeRoutes implements Routes {

    /** The stores the stand-in knows, by store code: short name, province, city, licence picture. */
    public static final Map<String, String[]> STORES = new LinkedHashMap<>();

    static {
        STORES.put("S001", new String[]{"精品车行", "北京", "北京市", "http://127.0.0.1/licence/S001.png"});
        STORES.put("S002", new String[]{"二手车城", "上海", "上海市", "http://127.0.0.1/licence/S002.png"});
    }

    /** The private stores (privateDomain 0; the others answer 1), whose detail opens their rules once by itself. */
    static final java.util.Set<String> PRIVATE_STORES = java.util.Collections.singleton("S002");

    /** The cars a dealer can pass on, by trade code: name, city prefix, first registration, emission standard, mileage (万公里). */
    static final Map<String, String[]> PASS_CARS = new LinkedHashMap<>();

    static {
        PASS_CARS.put("T100", new String[]{"宝马 3系 2019款", "京牌 ", "2019-05", "国六", "3.5"});
        PASS_CARS.put("T200", new String[]{"大众 朗逸 2017款", "", "2017-09", "国五", ""});
    }

    /**
     * The cars of the trade module, by auction id: car name, registration, mileage (万公里),
     * emission standard, city, store code, round id, starting price (元), brand, status (1 on
     * sale, 3 ended).
     */
    static final Map<String, String[]> TRADE_CARS = new LinkedHashMap<>();

    static {
        TRADE_CARS.put("A101", new String[]{"宝马 3系 2019款", "2019-05", "3.5", "国六", "北京", "S001", "R01", "150000", "宝马", "1"});
        TRADE_CARS.put("A102", new String[]{"大众 朗逸 2017款", "2017-09", "6.2", "国五", "北京", "S001", "R01", "72000", "大众", "1"});
        TRADE_CARS.put("A103", new String[]{"奔驰 C级 2018款", "2018-03", "4.1", "国五", "上海", "S002", "R02", "198000", "奔驰", "1"});
        TRADE_CARS.put("A104", new String[]{"丰田 卡罗拉 2016款", "2016-11", "8.0", "国四", "上海", "S002", "R02", "61000", "丰田", "1"});
        TRADE_CARS.put("A105", new String[]{"马自达 阿特兹 2018款", "2018-06", "5.0", "国五", "北京", "S001", "R01", "100000", "马自达", "1"});
        TRADE_CARS.put("H201", new String[]{"本田 雅阁 2015款", "2015-04", "9.6", "国四", "北京", "S001", "R11", "83000", "本田", "3"});
        TRADE_CARS.put("H202", new String[]{"日产 轩逸 2016款", "2016-08", "7.3", "国五", "上海", "S002", "R21", "56000", "日产", "3"});
    }

    /** The cars sold at a fixed price (auction mode 80; the others are mode 1011), by auction id. */
    static final java.util.Set<String> FIXED_PRICE_CARS = java.util.Collections.singleton("A105");

    /** The member (phone, as UiBaseRoutes.member names it) who bought each fixed-price car sold, by auction id. */
    public static final Map<String, String> SOLD = new java.util.concurrent.ConcurrentHashMap<>();

    /** The rounds on sale, by round id: name, store code, city, status (1 not started, 2 bidding), status text, start. */
    static final Map<String, String[]> ROUNDS = new LinkedHashMap<>();

    static {
        ROUNDS.put("R01", new String[]{"精品车行专场", "S001", "北京", "2", "竞拍中", "2026-12-15 20:00"});
        ROUNDS.put("R02", new String[]{"二手车城周末场", "S002", "上海", "1", "未开拍", "2026-12-19 10:00"});
    }

    /**
     * The invitation rounds (邀约场), by round id, whose detail asks each member to accept or refuse the
     * invitation; in them only the members let in (accepted) may bid, another may apply to be let in.
     */
    static final java.util.Set<String> INVITATION_ROUNDS = java.util.Collections.singleton("R02");

    /** The members' answers to the invitations (1 accepted, 2 refused), by "phone:roundId" (the member as UiBaseRoutes.member names it). */
    public static final Map<String, String> INVITATIONS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The start reminders (开拍提醒) members set, as "phone:roundId". */
    public static final java.util.Set<String> REMINDERS = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    /** The past rounds' names, by round id (the rounds historyRoundList lists). */
    static final Map<String, String> HISTORY_ROUND_NAMES = new LinkedHashMap<>();

    static {
        HISTORY_ROUND_NAMES.put("R11", "周六早场");
        HISTORY_ROUND_NAMES.put("R12", "周六晚场");
        HISTORY_ROUND_NAMES.put("R21", "周五专场");
    }

    /** The stores each member follows, as "userCode:storeCode". */
    static final java.util.Set<String> FOLLOWS = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    /** The cars each member follows, as "phone:auctionId" (the member as UiBaseRoutes.member names it). */
    public static final java.util.Set<String> CAR_FOLLOWS = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<String>());

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        if (path.startsWith("/auction/img/") && path.endsWith(".png")) {
            return image();
        }
        if (path.startsWith(VIDEO_PATH) && "PUT".equals(req.getMethod())) {
            return videoPut(path.substring(VIDEO_PATH.length()), req.getHeader("x-oss-security-token"), req.getBodySize());
        }
        try {
            switch (path) {
                case "/auction/biz/shopRuleController/getStoreCardInfo.json":
                    // Answered after a moment, as a server over the network is: the store screen
                    // lays out its pages before the card arrives.
                    return storeCardInfo(AppServer.param(req, "tenantCode"), req.getHeader("userCode"), req.getHeader("Host")).setBodyDelay(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
                case "/auction/biz/insertPassCar.json":
                    return passCar(req, new JSONObject(AppServer.body(req)).optString("tradeCode", ""));
                case "/auction/biz/get_CarAuction.json":
                    return carAuction(AppServer.param(req, "auctionId"), UiBaseRoutes.member(req));
                case "/auction/biz/auctionDetailController/addFocus.json": {
                    JSONObject query = new JSONObject(AppServer.body(req));
                    return addFocus(UiBaseRoutes.member(req), query.optString("auctionId"), query.optString("focusStatus"));
                }
                case "/auction/biz/auctionListController/getFocusCarList.json":
                    return focusCars(UiBaseRoutes.member(req));
                case "/auction/biz/auctionListController/getFocusCount.json":
                    return focusCount(UiBaseRoutes.member(req));
                case "/auction/biz/activityController/getActivityBanner.json":
                    return activityBanner(AppServer.param(req, "activityCode"), req.getHeader("Host"));
                case "/auction/biz/car_calculateCost.json":
                    return calculateCost(new JSONObject(AppServer.body(req)));
                case "/auction/biz/roundController/getRoundDetail.json":
                    return roundDetail(AppServer.param(req, "roundId"), UiBaseRoutes.member(req), req.getHeader("Host"));
                case "/auction/biz/invitationResponseApi.json": {
                    JSONObject body = new JSONObject(AppServer.body(req));
                    return invitationResponse(body.optString("roundId"), UiBaseRoutes.member(req), body.optString("responseType"));
                }
                case "/auction/biz/roundController/setRoundRemind.json": {
                    JSONObject body = new JSONObject(AppServer.body(req));
                    return roundRemind(body.optString("roundId"), UiBaseRoutes.member(req), body.optString("remindStatus"));
                }
                case RULE_PAGE:
                    return rulePage(AppServer.param(req, "roundId"), AppServer.param(req, "storeCode"));
                case "/auction/biz/get_Voucher_List.json":
                    return vouchers(new JSONObject(AppServer.body(req)).optJSONArray("activityCodes"), UiBaseRoutes.member(req));
                case "/auction/biz/get_Voucher_Activity.json":
                    return takeVoucher(new JSONObject(AppServer.body(req)).optString("activityCode"), UiBaseRoutes.member(req));
                case "/auction/biz/getUploadVideoAuth.json":
                    return videoAuth(AppServer.param(req, "fileName"), req.getHeader("Host"));
                case "/auction/biz/getUploadVideoInfo.json":
                    return videoInfo(AppServer.param(req, "videoId"), req.getHeader("Host"));
                case "/auction/biz/roundController/storeRoundList.json":
                    return storeRounds(new JSONObject(AppServer.body(req)).optString("tenantCode"));
                case "/auction/biz/auctionListController/roundCarList.json": {
                    JSONObject query = new JSONObject(AppServer.body(req));
                    return carList(query, "round", query.optString("roundId"), UiBaseRoutes.member(req));
                }
                case "/auction/biz/auctionListController/getAuctionCarList.json":
                case "/auction/biz/auctionListController/getRoomCarList.json": {
                    JSONObject query = new JSONObject(AppServer.body(req));
                    return carList(query, "sale", null, UiBaseRoutes.member(req));
                }
                case "/auction/biz/auctionListController/queryHistoryAuctionList.json": {
                    JSONObject query = new JSONObject(AppServer.body(req));
                    return carList(query, "ended", query.optString("roundId"), UiBaseRoutes.member(req));
                }
                case "/auction/biz/auctionListController/searchCars.json":
                    return carList(new JSONObject().put("pageIndex", AppServer.param(req, "pageIndex")).put("pageSize", AppServer.param(req, "pageSize")),
                            "keyword", AppServer.param(req, "keyword"), UiBaseRoutes.member(req));
                case "/auction/biz/auctionListController/subscribeRecommend.json":
                    return carList(new JSONObject().put("pageIndex", AppServer.param(req, "pageIndex")).put("pageSize", AppServer.param(req, "pageSize")),
                            "sale", null, UiBaseRoutes.member(req));
                case "/auction/biz/getStoreCardPage.json": {
                    JSONObject query = new JSONObject(AppServer.body(req));
                    return storePage(query.optString("fuzzyShortName"), query.optInt("pageNum", 0), query.optInt("pageSize", 0));
                }
                case "/auction/biz/getStoreList.json":
                    return followedStores(req.getHeader("userCode"));
                case "/auction/biz/attentionStore.json": {
                    JSONObject query = new JSONObject(AppServer.body(req));
                    return attentionStore(query.optString("userCode"), query.optString("storeCode"), query.optString("attentionType"));
                }
                case "/auction/biz/roundController/historyRoundList.json":
                    return ok(historyRounds().toString());
                case "/auction/biz/activityController/getActivityAuctionAllInfo.json":
                    return ok(activities().toString());
                case "/auction/biz/auctionDetailController/findAuctionSwitch.json":
                    return ok("{\"status\":1}");
                case "/auction/biz/auctionBidController/bidTotal.json":
                case "/auction/biz/auctionBidController/preBidTotal.json":
                    return bid(new JSONObject(AppServer.body(req)), "total", UiBaseRoutes.member(req));
                case "/auction/biz/auctionBidController/bidAuto.json":
                    return bid(new JSONObject(AppServer.body(req)), "auto", UiBaseRoutes.member(req));
                case "/auction/biz/auctionBidController/darkAuctionBid.json":
                    return bid(new JSONObject(AppServer.body(req)), "sealed", UiBaseRoutes.member(req));
                case "/auction/biz/auctionBidController/bidQuick.json":
                    return bid(new JSONObject(AppServer.body(req)), "quick", UiBaseRoutes.member(req));
                case "/auction/biz/auctionBidController/fixedPriceBid.json": {
                    JSONObject body = new JSONObject(AppServer.body(req));
                    return FIXED_PRICE_CARS.contains(body.optString("auctionId")) ? buy(body.optString("auctionId"), UiBaseRoutes.member(req)) : bid(body, "fixed", UiBaseRoutes.member(req));
                }
                case "/auction/biz/get_AuctionBidList.json":
                    return bidList(AppServer.param(req, "auctionId"));
                case "/auction/biz/checkt_EndOfAuction.json":
                    return endCheck(AppServer.param(req, "auctionId"), UiBaseRoutes.member(req));
                case "/auction/biz/auctionListController/recommendByCar.json":
                    return recommendByCar(new JSONObject(AppServer.body(req)).optString("auctionIds"), UiBaseRoutes.member(req));
                case "/auction/biz/getAccountByMemberCode.json":
                    return offlineAccount(UiBaseRoutes.member(req));
                case "/auction/biz/applyJoinShop.json":
                    return applyJoin(new JSONObject(AppServer.body(req)).optString("roundId"), UiBaseRoutes.member(req));
                case "/auction/biz/car_bidPromise.json":
                    return promise(new JSONObject(AppServer.body(req)).optString("auctionId"), UiBaseRoutes.member(req));
                case "/auction/biz/appletsAuctionApi.json":
                    return respond(new JSONObject(AppServer.body(req)).optString("auctionId"), UiBaseRoutes.member(req));
                default:
                    return null;
            }
        } catch (JSONException e) {
            return fail("请求格式错误");
        }
    }

    private static MockResponse storeCardInfo(String storeCode, String userCode, String host) throws JSONException {
        String[] store = storeCode == null ? null : STORES.get(storeCode);
        if (store == null) {
            return fail("店铺不存在");
        }
        JSONObject data = new JSONObject();
        data.put("storeCode", storeCode);
        data.put("storeName", store[0]);
        data.put("storeShortName", store[0]);
        data.put("provinceName", store[1]);
        data.put("cityName", store[2]);
        data.put("businessLicensePic", store[3]);
        data.put("attentionMark", FOLLOWS.contains(userCode + ":" + storeCode) ? 1 : 0);
        data.put("privateDomain", PRIVATE_STORES.contains(storeCode) ? 0 : 1);
        data.put("ruleH5URL", "http://" + host + RULE_PAGE + "?storeCode=" + storeCode);
        return ok(data.toString());
    }

    private static MockResponse passCar(RecordedRequest req, String tradeCode) throws JSONException {
        String[] car = PASS_CARS.get(tradeCode);
        if (car == null) {
            return fail("车辆不存在");
        }
        JSONObject info = new JSONObject();
        info.put("tradeCode", tradeCode);
        info.put("carName", car[0]);
        info.put("offSiteCarName", "");
        info.put("offSiteCarName", car[1]);
        info.put("registDate", car[2]);
        info.put("emissionStandard", car[3]);
        info.put("mileage", car[4]);
        JSONObject data = new JSONObject();
        String images = "http://" + req.getHeader("Host") + "/auction/img/";
        data.put("carImageUrl", images + "car/" + tradeCode + ".png");
        data.put("shareCodeUrl", images + "qr/" + tradeCode + ".png");
        data.put("passCarInfoVO", info);
        return ok(data.toString());
    }

    /** The past rounds, grouped by day: two days, the first with two rounds, the second with one. */
    private static JSONObject historyRounds() throws JSONException {
        String[][] days = {{"12-13", "周六", "2026-12-13"}, {"12-12", "周五", "2026-12-12"}};
        String[][][] rounds = {{{"R11", "周六早场"}, {"R12", "周六晚场"}}, {{"R21", "周五专场"}}};
        JSONArray dateList = new JSONArray();
        for (int d = 0; d < days.length; d++) {
            JSONArray roundList = new JSONArray();
            for (String[] r : rounds[d]) {
                JSONObject round = new JSONObject();
                round.put("roundId", r[0]);
                round.put("roundName", r[1]);
                round.put("roundStatus", 3);
                round.put("roundStatusDesc", "已结束");
                round.put("roundType", 0);
                round.put("roundTypeName", "");
                round.put("auctionModeName", "竞价");
                round.put("city", "北京");
                round.put("productNum", 12);
                roundList.put(round);
            }
            JSONObject day = new JSONObject();
            day.put("date", days[d][0]);
            day.put("dateOfWeek", days[d][1]);
            day.put("startDate", days[d][2]);
            day.put("roundCount", rounds[d].length);
            day.put("roundList", roundList);
            dateList.put(day);
        }
        JSONObject data = new JSONObject();
        data.put("roundAllCount", 3);
        data.put("roundDateList", dateList);
        return data;
    }

    /** The activities of the activity list: id, code, name, colour, the cars on sale in it (auction ids), its coupon activities (couponList). */
    private static final String[][] ACTIVITIES = {{"1", "A001", "新春特惠", "FF5A1F", "A102 A104", "V001"}, {"2", "A002", "精品专场", "4977F5", "A101 A103", ""}};

    /** The activity a request names by id (as the activity list sends it) or by code; null when none is. */
    private static String[] activity(String idOrCode) {
        for (String[] row : ACTIVITIES) {
            if (row[0].equals(idOrCode) || row[1].equals(idOrCode)) {
                return row;
            }
        }
        return null;
    }

    private static JSONArray activities() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] row : ACTIVITIES) {
            JSONObject share = new JSONObject();
            share.put("title", row[2]);
            share.put("describe", row[2] + "火热进行中");
            share.put("logo", "http://127.0.0.1/logo/" + row[1] + ".png");
            share.put("url", "http://127.0.0.1/activity/" + row[1]);
            JSONObject item = new JSONObject();
            item.put("id", row[0]);
            item.put("activityCode", row[1]);
            item.put("activityName", row[2]);
            item.put("color", row[3]);
            item.put("couponList", row[5].isEmpty() ? new JSONArray() : new JSONArray(java.util.Arrays.asList(row[5].split(" "))));
            item.put("activityShareVO", share);
            list.put(item);
        }
        return list;
    }

    /**
     * The banner of the activity the request names (the list sends the activity's id as its
     * activityCode; its code is taken too): a picture of the server's and the activity's page; an
     * unknown activity is refused.
     */
    private static MockResponse activityBanner(String activity, String host) throws JSONException {
        String[] row = activity(activity);
        if (row == null) {
            return fail("活动不存在");
        }
        JSONObject data = new JSONObject();
        data.put("imgUrl", "http://" + host + "/auction/img/banner/" + row[1] + ".png");
        data.put("jumpUrl", "http://127.0.0.1/activity/" + row[1]);
        return ok(data.toString());
    }

    /** The cars a member can follow: the trade cars, then the trading hall's cars on sale (UiTradingRoutes). */
    private static Map<String, String[]> followable() {
        Map<String, String[]> cars = new LinkedHashMap<>(TRADE_CARS);
        cars.putAll(UiTradingRoutes.asTradeCars());
        return cars;
    }

    /** How many members follow the car. */
    static int followers(String auctionId) {
        int count = 0;
        synchronized (CAR_FOLLOWS) {
            for (String follow : CAR_FOLLOWS) {
                count += follow.endsWith(":" + auctionId) ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * The member follows (focusStatus 1) or leaves (0) a car; the answer counts the followers before
     * the change (the car detail adds its own follow to it). No member or an unknown car is refused.
     */
    private static MockResponse addFocus(String member, String auctionId, String focusStatus) throws JSONException {
        if (member == null) {
            return fail("请先登录");
        }
        if (!followable().containsKey(auctionId)) {
            return fail("竞拍不存在");
        }
        int before = followers(auctionId);
        if ("1".equals(focusStatus)) {
            CAR_FOLLOWS.add(member + ":" + auctionId);
        } else {
            CAR_FOLLOWS.remove(member + ":" + auctionId);
        }
        JSONObject data = new JSONObject();
        data.put("focusStatus", "1".equals(focusStatus) ? 1 : 0);
        data.put("focusPeopleCount", before);
        return ok(data.toString());
    }

    /** The cars the member follows, in the order the stand-in keeps its cars; no member is refused. */
    private static MockResponse focusCars(String member) throws JSONException {
        if (member == null) {
            return fail("请先登录");
        }
        JSONArray cars = new JSONArray();
        for (Map.Entry<String, String[]> e : followable().entrySet()) {
            if (CAR_FOLLOWS.contains(member + ":" + e.getKey())) {
                cars.put(listCar(e.getKey(), e.getValue(), member));
            }
        }
        JSONObject data = new JSONObject();
        data.put("totalNumber", cars.length());
        data.put("focusCount", cars.length());
        data.put("auctionGoodsRoundVOList", cars);
        return ok(data.toString());
    }

    /** How many cars the member follows; no member is refused. */
    private static MockResponse focusCount(String member) throws JSONException {
        if (member == null) {
            return fail("请先登录");
        }
        int count = 0;
        for (String auctionId : followable().keySet()) {
            count += CAR_FOLLOWS.contains(member + ":" + auctionId) ? 1 : 0;
        }
        return ok(new JSONObject().put("focusCount", count).toString());
    }

    /** The least a bid must add to a car's current price (元), as the bid sheet's minimumPriceStep. */
    private static final int MINIMUM_PRICE_STEP = 200;

    /** The prices (元) the bids taken brought the cars to, by auction id; a car without one is at its starting price. */
    static final Map<String, Integer> PRICES = new java.util.concurrent.ConcurrentHashMap<>();

    /** The number of bids taken on each car, by auction id. */
    static final Map<String, Integer> BID_COUNTS = new java.util.concurrent.ConcurrentHashMap<>();

    private static int price(String auctionId, String[] car) {
        return PRICES.containsKey(auctionId) ? PRICES.get(auctionId) : Integer.parseInt(car[7]);
    }

    /**
     * A bid on a car on sale, by the bid sheet's rule: a price (万; a quick bid adds addPrice 元 to the
     * current price) in whole hundreds of 元, at least one minimum step above the current price. A
     * plain, pre- or quick bid becomes the car's price, an auto bid (the most the server may bid for
     * the member) bids one step; a sealed bid and a fixed-price buy of a car not sold at a fixed price
     * (those go to buy) leave the price shown. A bid that becomes the price is kept under the member
     * (BIDS). An unknown, ended or sold car or a price against the rule is refused; the answer carries
     * the car's price.
     */
    private static synchronized MockResponse bid(JSONObject body, String kind, String member) throws JSONException {
        String auctionId = body.optString("auctionId", "");
        String[] car = TRADE_CARS.get(auctionId);
        if (car == null) {
            return fail("竞拍不存在");
        }
        if ("3".equals(car[9]) || SOLD.containsKey(auctionId)) {
            return fail("竞拍已结束");
        }
        int current = price(auctionId, car);
        if (!"fixed".equals(kind)) {
            long offer;
            try {
                offer = "quick".equals(kind) ? current + Long.parseLong(body.optString("addPrice"))
                        : Math.round(Double.parseDouble(body.optString("price")) * 10000);
            } catch (NumberFormatException e) {
                return fail("请输入出价");
            }
            if (offer % 100 != 0) {
                return fail("请输入整百的数字!");
            }
            if (offer < current + MINIMUM_PRICE_STEP) {
                return fail("您的出价金额必须高于当前价格!");
            }
            if (!"sealed".equals(kind)) {
                PRICES.put(auctionId, "auto".equals(kind) ? current + MINIMUM_PRICE_STEP : (int) offer);
                BID_COUNTS.put(auctionId, BID_COUNTS.containsKey(auctionId) ? BID_COUNTS.get(auctionId) + 1 : 1);
                keepBid(auctionId, member, PRICES.get(auctionId));
            }
        }
        JSONObject data = new JSONObject();
        data.put("success", true);
        data.put("auctionId", auctionId);
        data.put("priorityOfferW", wan(price(auctionId, car)));
        data.put("finalOfferW", wan(price(auctionId, car)));
        return ok(data.toString());
    }

    /**
     * A fixed-price car bought by a member who may bid (UiBaseRoutes.BIDDERS): the car is sold to
     * that member at its price. No member, a member who may not bid, or a car already sold or ended
     * is refused.
     */
    private static synchronized MockResponse buy(String auctionId, String member) throws JSONException {
        String[] car = TRADE_CARS.get(auctionId);
        if (member == null) {
            return fail("请先登录");
        }
        if (!UiBaseRoutes.BIDDERS.containsKey(member)) {
            return fail("您暂无购买权限");
        }
        if ("3".equals(car[9]) || SOLD.containsKey(auctionId)) {
            return fail("竞拍已结束");
        }
        SOLD.put(auctionId, member);
        JSONObject data = new JSONObject();
        data.put("success", true);
        data.put("auctionId", auctionId);
        data.put("priorityOfferW", wan(price(auctionId, car)));
        data.put("finalOfferW", wan(price(auctionId, car) + commission(price(auctionId, car))));
        return ok(data.toString());
    }

    /** The platform's commission (元) on a price: 2%, at least 300 元. */
    private static int commission(int price) {
        return Math.max(300, price / 50);
    }

    private static String wan(int yuan) {
        return String.format(java.util.Locale.ROOT, "%.2f", yuan / 10000.0);
    }

    /**
     * The auction part of a car, as the lists and the detail read it, with whether the member (null:
     * none) follows it; a fixed-price car asks its price with the commission (finalOfferW) and, once
     * sold, names its buyer.
     */
    private static JSONObject auctionInfo(String auctionId, String[] car, String member) throws JSONException {
        String buyer = SOLD.get(auctionId);
        boolean ended = "3".equals(car[9]) || buyer != null;
        boolean fixed = FIXED_PRICE_CARS.contains(auctionId);
        JSONObject auction = new JSONObject();
        auction.put("auctionId", auctionId);
        auction.put("auctionMode", fixed ? 80 : LANE_CARS.contains(auctionId) ? 1031 : 1011);
        // the app's auction states: 3 bidding, 8 asking a response at the hammer price, 4 ended, 5 sold
        boolean asking = !ended && INQUIRY_CARS.contains(auctionId);
        auction.put("status", buyer != null ? 5 : ended ? 4 : asking ? 8 : 3);
        auction.put("statusName", buyer != null ? "已成交" : ended ? "已结束" : asking ? "应价中" : "竞价中");
        auction.put("storeCode", car[5]);
        auction.put("auctionPriceW", wan(Integer.parseInt(car[7])));
        auction.put("priorityOfferW", wan(price(auctionId, car)));
        auction.put("finalOfferW", wan(price(auctionId, car) + (fixed ? commission(price(auctionId, car)) : 0)));
        if (buyer != null) {
            String code = UiMycypRoutes.memberWithPhone(buyer);
            auction.put("buyerCode", code == null ? "M" + buyer : code);
            auction.put("ykjDealContent", "成交价 " + wan(price(auctionId, car) + commission(price(auctionId, car))) + "万");
        }
        auction.put("auctionBidCount", BID_COUNTS.containsKey(auctionId) ? BID_COUNTS.get(auctionId) : 0);
        // whether the member bid on the car in any stage or took it (应价, a fixed-price buy)
        auction.put("allStageMyBidStatus", bidOn(auctionId, member) ? 1 : 0);
        auction.put("isPermissions", 1);
        auction.put("minimumPriceStep", MINIMUM_PRICE_STEP);
        // the price (元) from which a bid's confirmation warns: a fifth above the current price
        auction.put("bidRiskY", String.valueOf(price(auctionId, car) * 6 / 5));
        auction.put("timeStr", ended ? "" : "00:10:00");
        auction.put("timeDesc", ended ? "" : "后结束");
        auction.put("auctionLeftTime", ended ? "00:00:00" : "00:10:00");
        auction.put("focusCount", followers(auctionId));
        auction.put("focusStatus", CAR_FOLLOWS.contains(member + ":" + auctionId) ? 1 : 0);
        detailParts(auction, auctionId, car, member, ended);
        return auction;
    }

    /** One car of a trade list: auction, car and round parts. */
    static JSONObject listCar(String auctionId, String[] car, String member) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("carName", car[0]);
        info.put("offSiteCarName", "");
        info.put("registDate", car[1]);
        info.put("mileage", car[2]);
        info.put("emissionStandard", car[3]);
        info.put("firstImage", "");
        info.put("rank", "");
        info.put("reportTemplateCode", "");
        info.put("goodsId", auctionId);
        info.put("firstRowName", car[0]);
        info.put("secondRowName", car[1] + " | " + car[2] + "万公里");
        JSONObject round = new JSONObject();
        round.put("roundId", car[6]);
        round.put("roundName", ROUNDS.containsKey(car[6]) ? ROUNDS.get(car[6])[0] : HISTORY_ROUND_NAMES.get(car[6]));
        round.put("roundPic", "");
        JSONObject item = new JSONObject();
        item.put("auctionId", auctionId);
        item.put("roundId", car[6]);
        item.put("roundInfo", round);
        item.put("auctionInfo", auctionInfo(auctionId, car, member));
        item.put("carInfo", info);
        return item;
    }

    /**
     * A page of a trade list (pageIndex from 1, pageSize): the cars on sale ("sale"), those of a
     * round ("round"), the ended ones, of a round when one is named ("ended"), or those whose name
     * holds the keyword ("keyword"); only of the stores and brands the list's filter picks, and of
     * the activity it names (activityCode), with their number (auctionInfoCount). A page that can't
     * be or an unknown activity is refused.
     */
    private static MockResponse carList(JSONObject query, String kind, String key, String member) throws JSONException {
        int index = query.optInt("pageIndex", 0);
        int size = query.optInt("pageSize", 0);
        if (index < 1 || size < 1) {
            return fail("分页参数有误");
        }
        String activityCode = query.optString("activityCode", "");
        String[] activity = activityCode.isEmpty() ? null : activity(activityCode);
        if (!activityCode.isEmpty() && activity == null) {
            return fail("活动不存在");
        }
        // the list's filter: the stores (shop keys) and brands picked, any when none
        java.util.Set<String> stores = new java.util.HashSet<>();
        java.util.Set<String> brands = new java.util.HashSet<>();
        JSONObject filter = query.optJSONObject("auctionScreenListQuery");
        if (filter != null) {
            JSONArray shop = filter.optJSONArray("shop");
            for (int i = 0; shop != null && i < shop.length(); i++) {
                stores.add(shop.getJSONObject(i).optString("key"));
            }
            JSONArray brandSeries = filter.optJSONArray("brandSeries");
            for (int i = 0; brandSeries != null && i < brandSeries.length(); i++) {
                brands.add(brandSeries.getJSONObject(i).optString("brandName"));
            }
        }
        JSONArray matching = new JSONArray();
        for (Map.Entry<String, String[]> e : TRADE_CARS.entrySet()) {
            String[] car = e.getValue();
            if ((!stores.isEmpty() && !stores.contains(car[5])) || (!brands.isEmpty() && !brands.contains(car[8]))
                    || (activity != null && !java.util.Arrays.asList(activity[4].split(" ")).contains(e.getKey()))) {
                continue;
            }
            boolean ended = "3".equals(car[9]);
            boolean match;
            switch (kind) {
                case "round":
                    match = !ended && car[6].equals(key);
                    break;
                case "ended":
                    match = ended && (key == null || key.isEmpty() || car[6].equals(key));
                    break;
                case "keyword":
                    match = !ended && key != null && !key.isEmpty() && car[0].contains(key);
                    break;
                default:
                    match = !ended;
            }
            if (match) {
                matching.put(listCar(e.getKey(), car, member));
            }
        }
        JSONArray page = new JSONArray();
        for (int i = (index - 1) * size; i < matching.length() && i < index * size; i++) {
            page.put(matching.get(i));
        }
        JSONObject data = new JSONObject();
        data.put("totalNumber", matching.length());
        data.put("auctionInfoCount", matching.length());
        data.put("nextIndex", index + 1);
        data.put("isHaveNextPage", index * size < matching.length() ? 1 : 0);
        data.put("auctionGoodsRoundVOList", page);
        data.put("items", page);
        return ok(data.toString());
    }

    /**
     * The trade car detail's auction: the car's auction, its round's status and the detail's state
     * (7 bidding, 6 ended or sold); a member who may bid holds the right to bid here (hasAuth 2), another
     * member may apply for it in the car's round (isCanApply 1, offerAuthUrl); a request naming no
     * member gets neither. The state and the member's deposit are detailStatus's and userInfo's. An
     * unknown car has no data.
     */
    private static MockResponse carAuction(String auctionId, String member) throws JSONException {
        String[] car = auctionId == null ? null : TRADE_CARS.get(auctionId);
        if (car == null) {
            return fail("竞拍不存在");
        }
        boolean mayBid = member != null && UiBaseRoutes.BIDDERS.containsKey(member);
        JSONObject data = new JSONObject();
        data.put("auctionInfo", auctionInfo(auctionId, car, member));
        data.put("roundStatus", "3".equals(car[9]) ? 3 : 2);
        data.put("carDetailStatus", detailStatus(auctionId, car, member, mayBid));
        if (member != null) {
            data.put("userInfo", userInfo(member));
            data.put("needDepositY", String.valueOf(Math.max(0, deposit(car) - balance(member))));
        }
        data.put("hasAuth", mayBid ? 2 : 0);
        data.put("isCanApply", member != null && !mayBid ? 1 : 0);
        data.put("offerAuthUrl", "velvimex://open/roundDetail?roundId=" + car[6]);
        return ok(data.toString());
    }

    // The trade car detail's further states: a deposit short of a car's, an invitation
    // round, a promise, a response at the hammer price, a lane car, the bids kept, an auction's end.

    /** The invitation rounds each member applied for (none is answered yet), as "phone:roundId". */
    public static final java.util.Set<String> APPLIED = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    /** The promise a car asks of each member before the member's first bid, by auction id. */
    static final Map<String, String> PROMISES = java.util.Collections.singletonMap("A102",
            "该车为国五排放车辆，外迁前请确认迁入地可以上牌，出价即视为您已知晓并承诺自行承担迁入风险");

    /** The promises made, as "phone:auctionId". */
    public static final java.util.Set<String> PROMISED = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    /** The cars on sale whose auctioneer asks for a response at the current price (status 8) until a member takes it. */
    static final java.util.Set<String> INQUIRY_CARS = java.util.Collections.singleton("A102");

    /** The cars sold in a lane auction (mode 1031). */
    static final java.util.Set<String> LANE_CARS = java.util.Collections.singleton("H201");

    /** The bids that became each car's price, oldest first, by auction id: member (phone, "" for none), price (元), time. */
    public static final Map<String, java.util.List<String[]>> BIDS = new java.util.concurrent.ConcurrentHashMap<>();

    private static void keepBid(String auctionId, String member, int price) {
        String time = new java.text.SimpleDateFormat("MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
        BIDS.computeIfAbsent(auctionId, id -> new java.util.concurrent.CopyOnWriteArrayList<String[]>())
                .add(new String[]{member == null ? "" : member, String.valueOf(price), time});
    }

    /** Whether the member bid on the car, or took it. */
    private static boolean bidOn(String auctionId, String member) {
        for (String[] bid : BIDS.getOrDefault(auctionId, java.util.Collections.<String[]>emptyList())) {
            if (bid[0].equals(member)) {
                return true;
            }
        }
        return member != null && member.equals(SOLD.get(auctionId));
    }

    /** The deposit (元) a bid on a car asks: 2% of its starting price. */
    private static int deposit(String[] car) {
        return Integer.parseInt(car[7]) / 50;
    }

    /** The member's code (the member as UiBaseRoutes.member names it, by phone). */
    private static String code(String member) {
        String code = UiMycypRoutes.memberWithPhone(member);
        return code == null ? "M" + member : code;
    }

    /** The member's deposit balance (元): its deposit less what of it is frozen. */
    private static int balance(String member) {
        int[] bond = UiMycypRoutes.bondOf(code(member));
        return bond[0] - bond[1];
    }

    /**
     * The detail's state of a car for the member: 6 ended or sold; for a member who may bid, 3 while
     * its deposit balance is short of the car's deposit, else 8 in an invitation round (9 once it
     * applied); 7 otherwise.
     */
    private static int detailStatus(String auctionId, String[] car, String member, boolean mayBid) {
        if ("3".equals(car[9]) || SOLD.containsKey(auctionId)) {
            return 6;
        }
        if (mayBid && balance(member) < deposit(car)) {
            return 3;
        }
        if (mayBid && INVITATION_ROUNDS.contains(car[6]) && !"1".equals(INVITATIONS.get(member + ":" + car[6]))) {
            return APPLIED.contains(member + ":" + car[6]) ? 9 : 8;
        }
        return 7;
    }

    /** The member's part of the detail: deposit balance, real-name state (as the my-account tab), a deposit paid offline. */
    private static JSONObject userInfo(String member) throws JSONException {
        Object[] profile = UiMycypRoutes.profileOf(code(member));
        JSONObject user = new JSONObject();
        user.put("totalMoneyY", String.valueOf(balance(member)));
        user.put("isAuth", profile != null && Integer.valueOf(30).equals(profile[7]) ? 1 : 0);
        user.put("buyerDeposit", 0);
        user.put("isCrossDomainUser", 0);
        return user;
    }

    /**
     * The detail's parts of a car's auction: its round, its deposit, the countdown of a car on sale,
     * and the promise it asks while the member has not made it.
     */
    private static void detailParts(JSONObject auction, String auctionId, String[] car, String member, boolean ended) throws JSONException {
        auction.put("roundId", car[6]);
        auction.put("bidDepositY", String.valueOf(deposit(car)));
        auction.put("countDownStatus", ended ? 0 : 1);
        if (PROMISES.containsKey(auctionId)) {
            auction.put("promiseTag", PROMISED.contains(member + ":" + auctionId) ? 0 : 1);
            auction.put("nonLocalTagDesc", PROMISES.get(auctionId));
        }
    }

    /** The bids kept on a car, newest first, with the car's price once it has one; an unknown car is refused. */
    private static MockResponse bidList(String auctionId) throws JSONException {
        String[] car = auctionId == null ? null : TRADE_CARS.get(auctionId);
        if (car == null) {
            return fail("竞拍不存在");
        }
        JSONArray bids = new JSONArray();
        for (String[] bid : BIDS.getOrDefault(auctionId, java.util.Collections.<String[]>emptyList())) {
            Object[] profile = bid[0].isEmpty() ? null : UiMycypRoutes.profileOf(code(bid[0]));
            JSONObject row = new JSONObject();
            row.put("bidTime", bid[2]);
            row.put("buyerName", profile == null || "".equals(profile[0]) ? bid[0] : profile[0]);
            row.put("buyerCode", bid[0].isEmpty() ? "" : code(bid[0]));
            row.put("priorityOfferW", wan(Integer.parseInt(bid[1])));
            bids.put(0, row);
        }
        JSONObject data = new JSONObject();
        data.put("highestPrice", bids.length() == 0 ? "" : wan(price(auctionId, car)));
        data.put("buyerBidHistoryClose", 0);
        data.put("auctionBidVOS", bids);
        return ok(data.toString());
    }

    /**
     * The end check of a car: its time left and state as the detail has it, a sold car's buyer
     * (status 5), an ended car unsold (6), whether the member bid; an unknown car is refused.
     */
    private static MockResponse endCheck(String auctionId, String member) throws JSONException {
        String[] car = auctionId == null ? null : TRADE_CARS.get(auctionId);
        if (car == null) {
            return fail("竞拍不存在");
        }
        JSONObject auction = auctionInfo(auctionId, car, member);
        boolean sold = SOLD.containsKey(auctionId);
        boolean ended = sold || "3".equals(car[9]);
        JSONObject data = new JSONObject();
        data.put("auctionId", auctionId);
        data.put("auctionMode", auction.get("auctionMode"));
        data.put("auctionLeftTime", auction.get("auctionLeftTime"));
        data.put("status", sold ? 5 : ended ? 6 : auction.getInt("status"));
        data.put("statusName", sold ? "已成交" : ended ? "已流拍" : auction.getString("statusName"));
        data.put("carDetailStatus", ended ? 6 : 7);
        data.put("priorityOfferW", auction.get("priorityOfferW"));
        data.put("buyerCode", auction.optString("buyerCode"));
        data.put("myBidStatus", bidOn(auctionId, member) ? 1 : 0);
        return ok(data.toString());
    }

    /** The cars recommended after a car (the first of auctionIds): the others on sale of its store; an unknown car is refused. */
    private static MockResponse recommendByCar(String auctionIds, String member) throws JSONException {
        String auctionId = auctionIds.split(",")[0];
        String[] ended = TRADE_CARS.get(auctionId);
        if (ended == null) {
            return fail("竞拍不存在");
        }
        JSONArray cars = new JSONArray();
        for (Map.Entry<String, String[]> e : TRADE_CARS.entrySet()) {
            if (!e.getKey().equals(auctionId) && e.getValue()[5].equals(ended[5]) && "1".equals(e.getValue()[9]) && !SOLD.containsKey(e.getKey())) {
                cars.put(listCar(e.getKey(), e.getValue(), member));
            }
        }
        JSONObject data = new JSONObject();
        data.put("totalNumber", cars.length());
        data.put("auctionGoodsRoundVOList", cars);
        return ok(data.toString());
    }

    /** The account to which the member pays a deposit offline, its number carrying the member's code; no member is refused. */
    private static MockResponse offlineAccount(String member) throws JSONException {
        if (member == null) {
            return fail("请先登录");
        }
        JSONObject account = new JSONObject();
        account.put("accountName", "平台保证金专户");
        account.put("bankName", "招商银行");
        account.put("accountSource", "北京分行");
        account.put("bankNumber", "6214830100" + code(member).replaceAll("\\D", ""));
        account.put("contactPhone", "400-000-0000");
        return ok(new JSONObject().put("shopBankInfo", account).toString());
    }

    /** The member applies to bid in an invitation round; no member, another round or a second application is refused. */
    private static MockResponse applyJoin(String roundId, String member) {
        if (member == null) {
            return fail("请先登录");
        }
        if (!INVITATION_ROUNDS.contains(roundId)) {
            return fail("该场次无需申请");
        }
        return APPLIED.add(member + ":" + roundId) ? ok("true") : fail("已申请竞拍，等待审核");
    }

    /** The member makes the promise a car asks; no member or a car asking none is refused. */
    private static MockResponse promise(String auctionId, String member) {
        if (member == null) {
            return fail("请先登录");
        }
        if (!PROMISES.containsKey(auctionId)) {
            return fail("该车无需承诺");
        }
        PROMISED.add(member + ":" + auctionId);
        return ok("true");
    }

    /**
     * A member who may bid takes a car asking a response at its current price: the car is sold to
     * that member. No member, a member who may not bid, an ended or sold car, or one asking no
     * response is refused.
     */
    private static synchronized MockResponse respond(String auctionId, String member) throws JSONException {
        String[] car = TRADE_CARS.get(auctionId);
        if (car == null) {
            return fail("竞拍不存在");
        }
        if (member == null) {
            return fail("请先登录");
        }
        if (!UiBaseRoutes.BIDDERS.containsKey(member)) {
            return fail("您暂无竞拍权限");
        }
        if ("3".equals(car[9]) || SOLD.containsKey(auctionId)) {
            return fail("竞拍已结束");
        }
        if (!INQUIRY_CARS.contains(auctionId)) {
            return fail("当前车辆不可应价");
        }
        SOLD.put(auctionId, member);
        JSONObject data = new JSONObject();
        data.put("success", true);
        data.put("auctionId", auctionId);
        data.put("priorityOfferW", wan(price(auctionId, car)));
        return ok(data.toString());
    }

    /**
     * The cost of a bid of price (万) on a car: the platform's commission is 2% of the price, at
     * least 300 元; the store takes none. An unknown car or a price that is no number is refused.
     */
    private static MockResponse calculateCost(JSONObject body) throws JSONException {
        String auctionId = body.optString("auctionId", "");
        if (!TRADE_CARS.containsKey(auctionId)) {
            return fail("竞拍不存在");
        }
        int price;
        try {
            price = (int) Math.round(Double.parseDouble(body.optString("price")) * 10000);
        } catch (NumberFormatException e) {
            return fail("请输入出价");
        }
        int commission = commission(price);
        JSONObject data = new JSONObject();
        data.put("code", "");
        data.put("priorityOffer", price);
        data.put("priorityOfferW", wan(price));
        data.put("priorityOfferY", String.valueOf(price));
        data.put("platformCommission", commission);
        data.put("platformCommissionW", wan(commission));
        data.put("platformCommissionY", String.valueOf(commission));
        data.put("showPlatformCommission", 1);
        data.put("storeCommission", 0);
        data.put("storeCommissionW", wan(0));
        data.put("storeCommissionY", "0");
        data.put("finalOffer", price + commission);
        data.put("finalOfferW", wan(price + commission));
        data.put("finalOfferY", String.valueOf(price + commission));
        data.put("minimumPriceStep", MINIMUM_PRICE_STEP);
        data.put("canBid", 1);
        return ok(data.toString());
    }

    private static JSONObject round(String roundId, String[] r, int productNum) throws JSONException {
        JSONObject round = new JSONObject();
        round.put("roundId", roundId);
        round.put("roundName", r[0]);
        round.put("city", r[2]);
        round.put("roundStatus", Integer.parseInt(r[3]));
        round.put("roundStatusDesc", r[4]);
        round.put("startTime", r[5]);
        round.put("roundStartTime", r[5]);
        round.put("auctionMode", 1011);
        round.put("auctionModeName", "竞价");
        round.put("roundType", 0);
        round.put("roundTypeName", "公盘");
        round.put("productNum", productNum);
        return round;
    }

    private static int roundCars(String roundId) {
        int count = 0;
        for (String[] car : TRADE_CARS.values()) {
            if (car[6].equals(roundId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * A round's detail with the number of its cars and its rules page; a round not yet started
     * offers the start reminder, set or not for the member; an invitation round says whether the
     * member accepted and how many did. An unknown round is refused.
     */
    private static MockResponse roundDetail(String roundId, String member, String host) throws JSONException {
        String[] r = roundId == null ? null : ROUNDS.get(roundId);
        if (r == null) {
            return fail("场次不存在");
        }
        JSONObject data = round(roundId, r, roundCars(roundId));
        data.put("roundRuleUrl", "http://" + host + RULE_PAGE + "?roundId=" + roundId);
        data.put("showAnOpenReminder", "1".equals(r[3]) ? 1 : 0);
        data.put("setAnOpenReminder", REMINDERS.contains(member + ":" + roundId) ? 1 : 0);
        if (INVITATION_ROUNDS.contains(roundId)) {
            int accepted = 0;
            for (Map.Entry<String, String> e : INVITATIONS.entrySet()) {
                accepted += e.getKey().endsWith(":" + roundId) && "1".equals(e.getValue()) ? 1 : 0;
            }
            data.put("invitationRound", 1);
            data.put("invitationRoundDesc", "本场为邀约场，接受邀请后可参与竞拍");
            data.put("currBuyerAccepted", "1".equals(INVITATIONS.get(member + ":" + roundId)) ? 1 : 0);
            data.put("hasAcceptCount", accepted);
        }
        JSONObject share = new JSONObject();
        share.put("roundName", r[0]);
        share.put("city", r[2]);
        share.put("storeShortName", STORES.get(r[1])[0]);
        share.put("shareUrl", "velvimex://open/roundDetail?roundId=" + roundId);
        data.put("roundShareVO", share);
        return ok(data.toString());
    }

    /** The answer the invitation and reminder calls read: data true, or false with the reason (msg). */
    private static MockResponse done(boolean done, String msg) {
        return AppServer.json("{\"code\":\"" + (done ? 200 : 500) + "\",\"msg\":\"" + msg + "\",\"success\":" + done + ",\"data\":" + done + "}");
    }

    /**
     * The member accepts (responseType 1) or refuses (2) the invitation of an invitation round, once.
     * No member, another round, an invitation already answered or another answer is refused.
     */
    private static MockResponse invitationResponse(String roundId, String member, String type) {
        if (member == null) {
            return done(false, "请先登录");
        }
        if (!INVITATION_ROUNDS.contains(roundId)) {
            return done(false, "该场次不是邀约场");
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            return done(false, "参数有误");
        }
        String answered = INVITATIONS.putIfAbsent(member + ":" + roundId, type);
        return answered == null ? done(true, "ok") : done(false, "1".equals(answered) ? "您已接受邀请" : "您已拒绝邀请");
    }

    /** The member sets (remindStatus 1) or clears (0) the start reminder of a round not yet started; no member or another round is refused. */
    private static MockResponse roundRemind(String roundId, String member, String remindStatus) {
        String[] r = ROUNDS.get(roundId);
        if (member == null) {
            return fail("请先登录");
        }
        if (r == null || !"1".equals(r[3])) {
            return fail("场次已开拍");
        }
        if ("1".equals(remindStatus)) {
            REMINDERS.add(member + ":" + roundId);
            return done(true, "开拍提醒已设置");
        }
        REMINDERS.remove(member + ":" + roundId);
        return done(true, "开拍提醒已取消");
    }

    /** The rules page of a round (its auction rules) or of a store; 404 for an unknown one. */
    static final String RULE_PAGE = "/auction/rule/rules.html";

    private static MockResponse rulePage(String roundId, String storeCode) {
        String title = roundId != null && ROUNDS.containsKey(roundId) ? ROUNDS.get(roundId)[0] + "竞拍规则"
                : storeCode != null && STORES.containsKey(storeCode) ? STORES.get(storeCode)[0] + "店铺规则" : null;
        if (title == null) {
            return new MockResponse().setResponseCode(404);
        }
        return AppServer.page(title, "出价以整百元递增，成交后按平台规则收取佣金。");
    }

    /** The coupons an activity hands out, by coupon activity code: price (元), condition, last day. */
    static final Map<String, String[]> VOUCHERS = new LinkedHashMap<>();

    static {
        VOUCHERS.put("V001", new String[]{"200", "满5万可用", "12.31"});
    }

    /** The coupons taken, as "phone:voucherCode". */
    public static final java.util.Set<String> VOUCHERS_TAKEN = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    private static JSONObject voucher(String code, String[] v, boolean taken) throws JSONException {
        JSONObject coupon = new JSONObject();
        coupon.put("activityCode", code);
        coupon.put("couponCode", code);
        coupon.put("couponPrice", v[0]);
        coupon.put("couponType", 10);
        coupon.put("typeDesc", "抵扣券");
        coupon.put("couponText", v[0] + "元券");
        coupon.put("priceText", v[1]);
        coupon.put("shortValidTerm", v[2] + "前");
        coupon.put("validTerm", "2026." + v[2] + "前有效");
        coupon.put("hasReceive", taken);
        coupon.put("acquireStatus", taken ? "20" : "10");
        coupon.put("acquireDesc", taken ? "已领取" : "立即领取");
        return coupon;
    }

    /** The coupons of the coupon activities asked for, each taken or not by the member. */
    private static MockResponse vouchers(JSONArray codes, String member) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; codes != null && i < codes.length(); i++) {
            String[] v = VOUCHERS.get(codes.optString(i));
            if (v != null) {
                list.put(voucher(codes.optString(i), v, VOUCHERS_TAKEN.contains(member + ":" + codes.optString(i))));
            }
        }
        return ok(list.toString());
    }

    /** The member takes a coupon (领取); no member, an unknown coupon or one already taken is refused. */
    private static MockResponse takeVoucher(String code, String member) throws JSONException {
        String[] v = VOUCHERS.get(code);
        if (member == null) {
            return fail("请先登录");
        }
        if (v == null) {
            return fail("优惠券不存在");
        }
        if (!VOUCHERS_TAKEN.add(member + ":" + code)) {
            return fail("您已领取过该优惠券");
        }
        return AppServer.json("{\"code\":\"200\",\"msg\":\"领取成功\",\"success\":true,\"data\":" + new JSONArray().put(voucher(code, v, true)) + "}");
    }

    /** Where the video check's uploads go (PUT), under the video's id and file name. */
    private static final String VIDEO_PATH = "/video/";

    /** The videos whose upload was authorised, by video id: file name, security token, uploaded (1) or not (0). */
    static final Map<String, String[]> VIDEOS = new java.util.concurrent.ConcurrentHashMap<>();

    private static String base64(JSONObject json) {
        return java.util.Base64.getEncoder().encodeToString(json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * An upload of a video file: a new video id, the address to PUT it to (VOD's Base64 JSON: the
     * upload client puts it to <endpoint scheme>//<bucket>.<endpoint host>/<FileName>, so the server's
     * own host is split at its first dot) and the auth with its security token.
     */
    private static MockResponse videoAuth(String fileName, String host) throws JSONException {
        String videoId = "VID" + (VIDEOS.size() + 1);
        String token = java.util.UUID.randomUUID().toString();
        VIDEOS.put(videoId, new String[]{fileName, token, "0"});
        JSONObject address = new JSONObject();
        address.put("Bucket", host.substring(0, host.indexOf('.')));
        address.put("Endpoint", "http://" + host.substring(host.indexOf('.') + 1));
        address.put("FileName", VIDEO_PATH.substring(1) + videoId + "/" + fileName);
        JSONObject data = new JSONObject();
        data.put("requestId", videoId);
        data.put("videoId", videoId);
        data.put("uploadAddress", base64(address));
        data.put("uploadAuth", base64(new JSONObject().put("SecurityToken", token)));
        return ok(data.toString());
    }

    /** A video's file PUT to the address its auth gave, with that auth's token; another token or place is refused (403). */
    private static MockResponse videoPut(String place, String token, long size) {
        String videoId = place.contains("/") ? place.substring(0, place.indexOf('/')) : place;
        String[] video = VIDEOS.get(videoId);
        if (video == null || !place.equals(videoId + "/" + video[0]) || !video[1].equals(token) || size <= 0) {
            return new MockResponse().setResponseCode(403);
        }
        video[2] = "1";
        return new MockResponse().setResponseCode(200);
    }

    /** An uploaded video's cover (a frame of the file as uploaded); no video for one not uploaded. */
    private static MockResponse videoInfo(String videoId, String host) throws JSONException {
        String[] video = videoId == null ? null : VIDEOS.get(videoId);
        JSONObject data = new JSONObject().put("requestId", String.valueOf(videoId));
        if (video != null && "1".equals(video[2])) {
            data.put("video", new JSONObject().put("videoId", videoId)
                    .put("coverURL", "http://" + host + VIDEO_PATH + videoId + "/" + video[0] + "?x-oss-process=video/snapshot,t_700,f_jpg,w_800,h_600,m_fast"));
        }
        return ok(data.toString());
    }

    /** The rounds of a store (tenantCode), in one day; an unknown store is refused. */
    private static MockResponse storeRounds(String storeCode) throws JSONException {
        if (!STORES.containsKey(storeCode)) {
            return fail("店铺不存在");
        }
        JSONArray rounds = new JSONArray();
        for (Map.Entry<String, String[]> e : ROUNDS.entrySet()) {
            if (e.getValue()[1].equals(storeCode)) {
                rounds.put(round(e.getKey(), e.getValue(), roundCars(e.getKey())));
            }
        }
        JSONObject day = new JSONObject();
        day.put("date", rounds.length() == 0 ? "" : rounds.getJSONObject(0).getString("startTime").substring(5, 10));
        day.put("roundCount", rounds.length());
        day.put("roundList", rounds);
        JSONObject data = new JSONObject();
        data.put("roundAllCount", rounds.length());
        data.put("isHaveNextPage", 0);
        data.put("roundDateList", rounds.length() == 0 ? new JSONArray() : new JSONArray().put(day));
        return ok(data.toString());
    }

    /** A page (pageNum from 1) of the stores whose short name holds the text asked for (all when none). */
    private static MockResponse storePage(String name, int pageNum, int pageSize) throws JSONException {
        if (pageNum < 1 || pageSize < 1) {
            return fail("分页参数有误");
        }
        JSONArray matching = new JSONArray();
        for (Map.Entry<String, String[]> e : STORES.entrySet()) {
            String[] store = e.getValue();
            if (name == null || name.isEmpty() || store[0].contains(name)) {
                JSONObject item = new JSONObject();
                item.put("storeCode", e.getKey());
                item.put("storeName", store[0]);
                item.put("storeShortName", store[0]);
                item.put("provinceName", store[1]);
                item.put("cityName", store[2]);
                item.put("carMainPicList", new JSONArray());
                matching.put(item);
            }
        }
        JSONArray page = new JSONArray();
        for (int i = (pageNum - 1) * pageSize; i < matching.length() && i < pageNum * pageSize; i++) {
            page.put(matching.get(i));
        }
        JSONObject data = new JSONObject();
        data.put("currentIndex", pageNum);
        data.put("nextIndex", pageNum * pageSize < matching.length() ? pageNum + 1 : 0);
        data.put("items", page);
        return ok(data.toString());
    }

    /** The stores the member (userCode) follows, and the others as recommended ones. */
    private static MockResponse followedStores(String userCode) throws JSONException {
        JSONArray followed = new JSONArray();
        JSONArray others = new JSONArray();
        for (Map.Entry<String, String[]> e : STORES.entrySet()) {
            boolean follows = FOLLOWS.contains(userCode + ":" + e.getKey());
            JSONObject item = new JSONObject();
            item.put("storeCode", e.getKey());
            item.put("storeShortName", e.getValue()[0]);
            item.put("provinceName", e.getValue()[1]);
            item.put("cityName", e.getValue()[2]);
            item.put("attentionMark", follows ? 1 : 0);
            (follows ? followed : others).put(item);
        }
        JSONObject data = new JSONObject();
        data.put("attentionList", followed);
        data.put("promotionList", others);
        return ok(data.toString());
    }

    /** The member (userCode) follows (attentionType 1) or leaves (0) a store; no member or an unknown store is refused. */
    private static MockResponse attentionStore(String userCode, String storeCode, String attentionType) {
        if (userCode == null || userCode.isEmpty()) {
            return fail("请先登录");
        }
        if (!STORES.containsKey(storeCode)) {
            return fail("店铺不存在");
        }
        if ("1".equals(attentionType)) {
            FOLLOWS.add(userCode + ":" + storeCode);
        } else {
            FOLLOWS.remove(userCode + ":" + storeCode);
        }
        return ok("true");
    }

    /** A picture of the server's: a plain 8x8 grey PNG. */
    private static MockResponse image() {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    img.setRGB(x, y, 0x999999);
                }
            }
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(png.toByteArray()));
    }
}
