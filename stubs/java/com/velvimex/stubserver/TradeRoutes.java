// Part of the stand-in of the app's server (see AppServer): the paths that part trade calls.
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
    static final Map<String, String[]> STORES = new LinkedHashMap<>();

    static {
        STORES.put("S001", new String[]{"精品车行", "北京", "北京市", "http://127.0.0.1/licence/S001.png"});
        STORES.put("S002", new String[]{"二手车城", "上海", "上海市", "http://127.0.0.1/licence/S002.png"});
    }

    /** The cars a dealer can pass on, by trade code: name, city prefix, first registration, emission standard, mileage (万公里). */
    static final Map<String, String[]> PASS_CARS = new LinkedHashMap<>();

    static {
        PASS_CARS.put("T100", new String[]{"宝马 3系 2019款", "京牌 ", "2019-05", "国六", "3.5"});
        PASS_CARS.put("T200", new String[]{"大众 朗逸 2017款", "", "2017-09", "国五", ""});
    }

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        if (path.startsWith("/auction/img/") && path.endsWith(".png")) {
            return image();
        }
        try {
            switch (path) {
                case "/auction/biz/shopRuleController/getStoreCardInfo.json":
                    // Answered after a moment, as a server over the network is: the store screen
                    // lays out its pages before the card arrives.
                    return storeCardInfo(AppServer.param(req, "tenantCode")).setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS);
                case "/auction/biz/insertPassCar.json":
                    return passCar(req, new JSONObject(AppServer.body(req)).optString("tradeCode", ""));
                case "/auction/biz/roundController/historyRoundList.json":
                    return ok(historyRounds().toString());
                case "/auction/biz/activityController/getActivityAuctionAllInfo.json":
                    return ok(activities().toString());
                case "/auction/biz/auctionDetailController/findAuctionSwitch.json":
                    return ok("{\"status\":1}");
                case "/auction/biz/auctionBidController/bidTotal.json":
                case "/auction/biz/auctionBidController/preBidTotal.json":
                case "/auction/biz/auctionBidController/bidAuto.json":
                case "/auction/biz/auctionBidController/darkAuctionBid.json":
                    return bid(new JSONObject(AppServer.body(req)), "price");
                case "/auction/biz/auctionBidController/bidQuick.json":
                    return bid(new JSONObject(AppServer.body(req)), "addPrice");
                case "/auction/biz/auctionBidController/fixedPriceBid.json":
                    return bid(new JSONObject(AppServer.body(req)), null);
                default:
                    return null;
            }
        } catch (JSONException e) {
            return fail("请求格式错误");
        }
    }

    private static MockResponse storeCardInfo(String storeCode) throws JSONException {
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
        data.put("attentionMark", 0);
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

    private static JSONArray activities() throws JSONException {
        JSONArray list = new JSONArray();
        String[][] rows = {{"1", "A001", "新春特惠", "FF5A1F"}, {"2", "A002", "精品专场", "4977F5"}};
        for (String[] row : rows) {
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
            item.put("couponList", new JSONArray());
            item.put("activityShareVO", share);
            list.put(item);
        }
        return list;
    }

    /** A bid is taken when it names the auction and (where the path needs one) a price; the answer carries that price back. */
    private static MockResponse bid(JSONObject body, String priceKey) throws JSONException {
        String auctionId = body.optString("auctionId", "");
        if (auctionId.isEmpty()) {
            return fail("竞拍不存在");
        }
        JSONObject data = new JSONObject();
        data.put("success", true);
        if (priceKey != null) {
            String price = body.optString(priceKey, "");
            if (price.isEmpty()) {
                return fail("请输入出价");
            }
            data.put("priorityOfferW", price);
            data.put("finalOfferW", price + "万");
        }
        return ok(data.toString());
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
