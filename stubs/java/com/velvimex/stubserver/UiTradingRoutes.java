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
            case "/car/detail/page":
                return carDetail(AppServer.param(req, "aucId"));
            case "/get/car/report":
                return carReport(AppServer.param(req, "tradeCode"));
            case "/car/pictures":
                return pictures(AppServer.param(req, "tradeCode"), AppServer.param(req, "type"));
            case "/report/items":
                return reportItems();
            case "/report/submitComplaint":
                return complaint(AppServer.param(req, "itemId"), AppServer.param(req, "aucId"));
            case "/car/detail/bidHistory":
                return bidHistory(AppServer.param(req, "aucId"), AppServer.param(req, "top"));
            case "/get/new/hall/list/auction2":
                return hallList(AppServer.param(req, "brand"), AppServer.param(req, "pageIndex"), AppServer.param(req, "pageSize"));
            default:
                return null;
        }
    }

    /** The cars on sale in the trading hall: AucId, brand, series, trade code. */
    private static final String[][] HALL_CARS = {
            {"1001", "宝马", "3系", "TC1001"},
            {"1002", "大众", "朗逸", "TC1002"},
            {"1003", "宝马", "5系", "TC1003"},
            {"1004", "丰田", "卡罗拉", "TC1004"},
    };

    /** One page of the trading hall list, only the cars of the brand asked for when one is given. */
    private static MockResponse hallList(String brand, String pageIndex, String pageSize) {
        int index;
        int size;
        try {
            index = Integer.parseInt(pageIndex);
            size = Integer.parseInt(pageSize);
        } catch (NumberFormatException e) {
            index = 0;
            size = 0;
        }
        if (index < 1 || size < 1) {
            return AppServer.json("{\"resultCode\":\"10001\",\"StateDescription\":\"分页参数有误\",\"Data\":null}");
        }
        StringBuilder cars = new StringBuilder();
        int matched = 0;
        for (String[] car : HALL_CARS) {
            if (brand != null && !brand.isEmpty() && !brand.equals(car[1])) {
                continue;
            }
            matched++;
            if (matched <= (index - 1) * size || matched > index * size) {
                continue;
            }
            if (cars.length() > 0) {
                cars.append(',');
            }
            cars.append("{\"AucId\":").append(car[0]).append(",\"Brand\":\"").append(car[1])
                    .append("\",\"SeriesName\":\"").append(car[2]).append("\",\"Tradecode\":\"").append(car[3]).append("\"}");
        }
        return AppServer.json("{\"resultCode\":\"10000\",\"StateDescription\":\"\",\"Data\":{\"AuctionCarList\":[" + cars + "]}}");
    }

    /** The big-circle car whose bond the stand-in's dealer has not paid enough for. */
    private static final String BEYOND_DEPOSIT = "2002";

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
        if (aucId.equals(BEYOND_DEPOSIT)) {
            // The dealer's bond does not cover this car: State -31, the offer is not counted.
            int count = OFFERS.containsKey(aucId) ? OFFERS.get(aucId) : 0;
            return AppServer.json("{\"ResultCode\":1,\"StateDescription\":\"保证金不足\",\"data\":{\"State\":-31,\"ModifyPirceCount\":" + count
                    + ",\"BidPeopleCount\":0,\"MyQuotePrice\":\"" + value + "\",\"MyQuotePriceInt\":" + value + "}}");
        }
        int count = OFFERS.containsKey(aucId) ? OFFERS.get(aucId) + 1 : 1;
        OFFERS.put(aucId, count);
        return AppServer.json("{\"ResultCode\":1,\"StateDescription\":\"\",\"data\":{\"State\":0,\"ModifyPirceCount\":" + count
                + ",\"BidPeopleCount\":1,\"MyQuotePrice\":\"" + value + "\",\"MyQuotePriceInt\":" + value + "}}");
    }

    /** The bids made on each car, newest first: AucId, BusinessId, BidTime, UserLocation, FinalOfferDesc. */
    private static final String[][] BIDS = {
            {"9001", "77", "3月5日 14:20", "北京", "12.30万"},
            {"9001", "55", "3月5日 14:18", "天津", "12.20万"},
    };

    /** The bid history of one car, at most top bids; a car that has none is an error answer. */
    private static MockResponse bidHistory(String aucId, String top) {
        int max;
        try {
            max = Integer.parseInt(top);
        } catch (NumberFormatException e) {
            max = 0;
        }
        StringBuilder list = new StringBuilder();
        int count = 0;
        for (String[] bid : BIDS) {
            if (!bid[0].equals(aucId) || count >= max) {
                continue;
            }
            if (count++ > 0) {
                list.append(',');
            }
            list.append("{\"AucId\":").append(bid[0]).append(",\"BusinessId\":").append(bid[1])
                    .append(",\"BidTime\":\"").append(bid[2]).append("\",\"UserLocation\":\"").append(bid[3])
                    .append("\",\"FinalOfferDesc\":\"").append(bid[4]).append("\"}");
        }
        if (count == 0) {
            return AppServer.json("{\"error_code\":404,\"error_msg\":\"no bids on this car\"}");
        }
        return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"\",\"Data\":{\"TotalCount\":" + count
                + ",\"DataList\":[" + list + "]}}");
    }

    /** The reasons a car can be reported for: Id, ReportContent. */
    private static final String[][] REPORT_REASONS = {
            {"1", "车况与描述不符"},
            {"2", "图片与实车不符"},
            {"3", "其他"},
    };

    /** The complaints taken, as "aucId:itemId", for tests to read. */
    public static final java.util.List<String> COMPLAINTS = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static MockResponse reportItems() {
        StringBuilder list = new StringBuilder();
        for (String[] reason : REPORT_REASONS) {
            if (list.length() > 0) {
                list.append(',');
            }
            list.append("{\"Id\":").append(reason[0]).append(",\"ReportContent\":\"").append(reason[1]).append("\"}");
        }
        return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"\",\"Data\":[" + list + "]}");
    }

    /** A complaint on a car: taken when its reason is one of the reasons offered. */
    private static MockResponse complaint(String itemId, String aucId) {
        for (String[] reason : REPORT_REASONS) {
            if (reason[0].equals(itemId)) {
                COMPLAINTS.add(aucId + ":" + itemId);
                return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"\"}");
            }
        }
        return AppServer.json("{\"ResultCode\":10001,\"StateDescription\":\"举报原因不存在\"}");
    }

    /** The pictures of each car: trade code, picture type (1 appearance, 2 basic, 3 accident, 4 defect), description. */
    private static final String[][] PICTURES = {
            {"TC1001", "1", "左前45度"},
            {"TC1001", "1", "右后45度"},
            {"TC1001", "2", "仪表盘"},
            {"TC1001", "2", "中控台"},
            {"TC1001", "2", "发动机舱"},
            {"TC1001", "4", "后保险杠划痕"},
    };

    /** The pictures of one type of one car; a car or type with none gives an empty list. */
    private static MockResponse pictures(String tradeCode, String type) {
        StringBuilder list = new StringBuilder();
        for (String[] picture : PICTURES) {
            if (!picture[0].equals(tradeCode) || !picture[1].equals(type)) {
                continue;
            }
            if (list.length() > 0) {
                list.append(',');
            }
            list.append("{\"photo_big\":\"\",\"photo_samll\":\"\",\"photo_desc\":\"").append(picture[2]).append("\"}");
        }
        return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"\",\"Data\":[" + list + "]}");
    }

    /** The detail of a car of the hall (HALL_CARS), on sale with ten minutes left (the first car has two tags); an unknown car has no data. */
    private static MockResponse carDetail(String aucId) {
        for (String[] car : HALL_CARS) {
            if (car[0].equals(aucId)) {
                return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"\",\"Data\":{\"AucId\":" + car[0]
                        + ",\"CarId\":0,\"Tradecode\":\"" + car[3] + "\",\"Brand\":\"" + car[1] + "\",\"SeriesName\":\"" + car[2]
                        + "\",\"Model\":\"" + car[1] + " " + car[2] + "\",\"RegDate\":\"2018-06\",\"Mileage\":\"3.2万\""
                        + ",\"PaiFangDesc\":\"国五\",\"RootName\":\"北京\",\"Lisence\":\"京A\",\"Status\":1,\"AuctionStatus\":3"
                        + ",\"LeftTime\":\"00:10:00\",\"FinalOffer\":123000,\"FinalOfferDesc\":\"12.30万\",\"ShowFlag\":" + ("1001".equals(car[0]) ? "[\"精品车\",\"本地车\"]" : "[]") + ",\"CouponsLabel\":[],\"CarPhotosList\":[],\"PriceStep\":[{\"Step\":200,\"Show\":true},{\"Step\":500,\"Show\":true}]}}");
            }
        }
        return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"车辆不存在\",\"Data\":null}");
    }

    /** The condition report of a car of the hall: its basic facts and its appearance (with pictures). */
    private static MockResponse carReport(String tradeCode) {
        for (String[] car : HALL_CARS) {
            if (car[3].equals(tradeCode)) {
                return AppServer.json("{\"ResultCode\":1,\"StateDescription\":\"\",\"Data\":{\"IsFire\":0,\"IsWater\":0,\"ReportALLModel\":["
                        + "{\"Id\":1,\"IsPicture\":0,\"Title\":\"基本信息\",\"type\":2,\"groupType\":0,\"reportEnum\":\"basic_small\","
                        + "\"Content\":[{\"Title\":\"品牌\",\"Decribe\":\"" + car[1] + "\"}]},"
                        + "{\"Id\":2,\"IsPicture\":1,\"Title\":\"外观\",\"type\":1,\"groupType\":0,\"reportEnum\":\"basic_small\","
                        + "\"Content\":[{\"Title\":\"左前门\",\"Decribe\":\"漆面修复\"}]}]}}");
            }
        }
        return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"报告不存在\",\"Data\":null}");
    }
}
