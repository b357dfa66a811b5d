// Part of the stand-in of the app's server (see AppServer): the paths that the trading hall and the big-circle screens call.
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
            // the hall car detail's follow, share, promise and pre-auction quote
            case "/car/detail/focus":
                return focus(UiBaseRoutes.member(req), AppServer.param(req, "aucId"), AppServer.param(req, "isAdd"));
            case "/auction/biz/preview_share_api.json":
                return shareUrl(AppServer.param(req, "shareType"), AppServer.param(req, "TradeCode"));
            case "/save/policy":
                return promise(UiBaseRoutes.member(req), AppServer.param(req, "aucid"));
            case "/Auction/ToBidByQuote":
                return quote(UiBaseRoutes.member(req), AppServer.param(req, "aucId"), AppServer.param(req, "price"));
            case "/preview/GetCouponsList/api":
                return coupons(UiBaseRoutes.member(req));
            case "/bigcircle/user/upgradeContract":
                return upgradeContract(AppServer.param(req, "memberCode"));
            case "/fast/bid/auction":
                return fastBid(AppServer.param(req, "aucid"), AppServer.param(req, "price"), AppServer.param(req, "bidType"), UiBaseRoutes.member(req));
            case "/auction/biz/get_brandseries_list.json":
                return brandSeries();
            case "/auction/biz/hall_more_auction.json":
                return hallMore();
            case "/bigcircle/auction/bid":
                return bid(AppServer.param(req, "AucId"), AppServer.param(req, "Price"));
            case "/car/detail/page":
                return carDetail(AppServer.param(req, "aucId"), UiBaseRoutes.member(req), req.getHeader("Host"));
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
            case "/CutLiJue/PrivAuctionCarInfo":
                return niceCar(req.getHeader("Host"));
            case "/auction/biz/get_hall_list_auction.json":
                // an activity's car list names its activity; the gather list a car push leads back to, its brand and series
                String activity = AppServer.param(req, "activityCode");
                return activity != null && !activity.isEmpty()
                        ? activityCars(activity, AppServer.param(req, "isFocus"), AppServer.param(req, "pageIndex"),
                                AppServer.param(req, "pageSize"), AppServer.param(req, "userId"), UiBaseRoutes.member(req))
                        : hallCars(AppServer.param(req, "brand"), AppServer.param(req, "series"), AppServer.param(req, "pageIndex"),
                                AppServer.param(req, "pageSize"), AppServer.param(req, "userId"), UiBaseRoutes.member(req), req.getHeader("Host"));
            case "/get/preview/car/list":
                return previewRoom(AppServer.param(req, "RoomSettingId"), AppServer.param(req, "userId"));
            case "/get/new/hall/list/auction2":
                return hallList(AppServer.param(req, "brand"), AppServer.param(req, "series"), AppServer.param(req, "pageIndex"),
                        AppServer.param(req, "pageSize"), AppServer.param(req, "userId"), UiBaseRoutes.member(req), req.getHeader("Host"));
            // the car detail's 4S strip, fees and notices, and the gather list a car push leads back to
            case "/servicehall/get_report_by_id.json":
                return maintenance(AppServer.param(req, "carId"), req.getHeader("Host"));
            case "/get/car/price/detailed":
                return priceDetailed(AppServer.param(req, "aucid"));
            case "/mycyp/action_get_h5_notice.json":
                return notice(AppServer.param(req, "type"), req.getHeader("Host"));
            case "/get/ClusterID":
                return clusterId(UiBaseRoutes.member(req), AppServer.param(req, "aucId"));
            case "/h5/notice/2.html":
                return AppServer.page("车况承诺", "车况以检测报告为准，与报告不符的可按平台规则申请售后。");
            case "/h5/notice/4.html":
                return AppServer.page("售后服务说明", "成交后七日内发现与检测报告不符的，可在订单中发起售后。");
            default:
                return null;
        }
    }

    /**
     * The cars on sale in the trading hall: AucId, brand, series, trade code, starting price (元),
     * first registration, mileage, emission standard, city.
     */
    private static final String[][] HALL_CARS = {
            {"1001", "宝马", "3系", "TC1001", "120000", "2018-06", "3.2万", "国五", "北京"},
            {"1002", "大众", "朗逸", "TC1002", "86000", "2017-09", "5.6万", "国五", "天津"},
            {"1003", "宝马", "5系", "TC1003", "215000", "2019-03", "2.1万", "国六", "北京"},
            {"1004", "丰田", "卡罗拉", "TC1004", "64000", "2016-11", "8.0万", "国四", "上海"},
    };

    /** The first letter each brand is listed under in the hall's brand panel. */
    private static final Map<String, String> BRAND_LETTERS = new HashMap<>();

    static {
        BRAND_LETTERS.put("宝马", "B");
        BRAND_LETTERS.put("大众", "D");
        BRAND_LETTERS.put("丰田", "F");
    }

    /** The hall's nice car (精品车): shown over the hall list with its banner, and tagged so in its detail. */
    private static final String NICE_CAR = "1001";

    /** The time left of each car on sale in the hall, as every answer about it says. */
    private static final String LEFT_TIME = "00:10:00";

    /** The hall's cars whose auction has ended (no longer on sale, so in no list), by AucId. */
    private static final java.util.List<String> ENDED_CARS = java.util.Arrays.asList("1005");

    /** The time left of a hall car's auction: a car on sale its time left, an ended one "00:00:00"; null for no hall car. */
    static String leftTime(String aucId) {
        return ENDED_CARS.contains(aucId) ? "00:00:00" : hallCar(aucId) == null ? null : LEFT_TIME;
    }

    /** The smallest raise a bid on a hall car may make (元); the detail's price steps start there. */
    private static final int MIN_STEP = 200;

    private static String[] hallCar(String aucId) {
        for (String[] car : HALL_CARS) {
            if (car[0].equals(aucId)) {
                return car;
            }
        }
        return null;
    }

    /** The car's current price: its newest bid's, or its starting price while it has none. */
    private static synchronized int price(String[] car) {
        for (String[] bid : BIDS) {
            if (bid[0].equals(car[0])) {
                return Integer.parseInt(bid[4]);
            }
        }
        return Integer.parseInt(car[4]);
    }

    /** The BusinessId of the car's newest bid (its leader); empty while it has none. */
    private static synchronized String leader(String aucId) {
        for (String[] bid : BIDS) {
            if (bid[0].equals(aucId)) {
                return bid[1];
            }
        }
        return "";
    }

    private static synchronized int bidCount(String aucId) {
        int count = 0;
        for (String[] bid : BIDS) {
            if (bid[0].equals(aucId)) {
                count++;
            }
        }
        return count;
    }

    private static String wan(int price) {
        return String.format(java.util.Locale.ROOT, "%.2f万", price / 10000.0);
    }

    /**
     * One page of the trading hall list, only the cars of the brand (and series) asked for when one
     * is given, each with every field the hall's row binds (IsFocus: whether the member asking, by
     * phone, follows it); the signed-in dealer (userId) may bid.
     */
    private static MockResponse hallList(String brand, String series, String pageIndex, String pageSize, String userId, String phone, String host) {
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
        java.util.List<String[]> matching = new java.util.ArrayList<>();
        for (String[] car : HALL_CARS) {
            if ((brand == null || brand.isEmpty() || brand.equals(car[1])) && (series == null || series.isEmpty() || series.equals(car[2]))) {
                matching.add(car);
            }
        }
        StringBuilder cars = new StringBuilder();
        for (int i = (index - 1) * size; i < matching.size() && i < index * size; i++) {
            cars.append(cars.length() > 0 ? "," : "").append(row(matching.get(i), i + 1, matching.size(), userId, phone, ""));
        }
        boolean member = userId != null && !userId.isEmpty();
        return AppServer.json("{\"resultCode\":\"10000\",\"StateDescription\":\"\",\"Data\":{\"AuctionCarList\":[" + cars
                + "],\"webUrl\":\"http://" + host + "/\",\"hubName\":\"hallHub\",\"userPermissions\":" + member + "}}");
    }

    /** A hall car's row as the lists read it (rank, the list's size, the signed-in dealer's bus id), with more fields when given. */
    private static String row(String[] car, int rank, int total, String userId, String phone, String more) {
        int price = price(car);
        int bids = bidCount(car[0]);
        StringBuilder cars = new StringBuilder();
        cars.append("{\"AucId\":").append(car[0]).append(",\"CarId\":0,\"OrId\":\"0\",\"Brand\":\"").append(car[1])
                .append("\",\"SeriesName\":\"").append(car[2]).append("\",\"Tradecode\":\"").append(car[3])
                .append("\",\"Model\":\"").append(car[1]).append(' ').append(car[2]).append("\",\"RegDate\":\"").append(car[5])
                .append("\",\"Mileage\":\"").append(car[6]).append("\",\"PaiFangDesc\":\"").append(car[7])
                .append("\",\"RootName\":\"").append(car[8]).append("\",\"RankView\":\"").append(rank)
                .append("\",\"FinalOffer\":").append(price).append(",\"FinalOfferDesc\":\"").append(wan(price))
                .append("\",\"MinOffer\":").append(MIN_STEP).append(",\"LeftTime\":\"" + LEFT_TIME + "\",\"AuctionStatus\":1")
                .append(",\"BidTotal\":").append(bids).append(",\"HigHestId\":").append(bids == 0 ? -1 : leader(car[0]).equals(userId) ? 0 : 1)
                .append(",\"Isauctioned\":1,\"IsFocus\":").append(follows(phone, car[0]) ? 1 : 0).append(",\"PromiseTag\":1,\"NonlocalTag\":").append(nonlocalTag(car)).append(",\"Times\":1,\"Commission\":1")
                .append(",\"SellerAssistant\":-1,\"IsRecommend\":1,\"ShowBasePrice\":0,\"SmallPhoto\":\"\"")
                .append(",\"Totalcount\":\"").append(total).append('"').append(more).append('}');
        return cars.toString();
    }

    /** The hall cars of each activity (activityCode; the activities are TradeRoutes'), by AucId. */
    private static final Map<String, String> ACTIVITY_CARS = new HashMap<>();

    static {
        ACTIVITY_CARS.put("A001", "1002 1004");
        ACTIVITY_CARS.put("A002", "1001 1003");
    }

    /** The plate prefix (Lisence) of the hall cars' cities, as an activity's car list shows it beside the city. */
    private static final Map<String, String> PLATES = new HashMap<>();

    static {
        PLATES.put("北京", "京A");
        PLATES.put("天津", "津A");
        PLATES.put("上海", "沪A");
    }

    /**
     * A page of an activity's car list (专场车辆): its hall cars, or those of them the member (phone)
     * follows (isFocus 1); an unknown activity or a page that can't be is refused.
     */
    private static MockResponse activityCars(String activityCode, String isFocus, String pageIndex, String pageSize, String userId, String phone) {
        String cars = activityCode == null ? null : ACTIVITY_CARS.get(activityCode);
        int index = pageIndex == null || !pageIndex.matches("\\d+") ? 0 : Integer.parseInt(pageIndex);
        int size = pageSize == null || !pageSize.matches("\\d+") ? 0 : Integer.parseInt(pageSize);
        if (cars == null || index < 1 || size < 1) {
            return AppServer.json("{\"resultCode\":\"10001\",\"StateDescription\":\"" + (cars == null ? "活动不存在" : "分页参数有误") + "\",\"Data\":null}");
        }
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String id : cars.split(" ")) {
            if (!"1".equals(isFocus) || follows(phone, id)) {
                ids.add(id);
            }
        }
        StringBuilder rows = new StringBuilder();
        for (int i = (index - 1) * size; i < ids.size() && i < index * size; i++) {
            // the activity list shows the mileage (万) with its own unit
            String[] car = hallCar(ids.get(i)).clone();
            car[6] = car[6].replace("万", "");
            rows.append(rows.length() > 0 ? "," : "").append(row(car, i + 1, ids.size(), userId, phone, ",\"Lisence\":\"" + PLATES.get(car[8]) + "\""));
        }
        return AppServer.json("{\"resultCode\":\"10000\",\"StateDescription\":\"\",\"Data\":[" + rows + "]}");
    }

    /** The preview rooms (预展), by RoomSettingId: name, start, bidding time, the hall cars shown in it. */
    private static final String[][] PREVIEW_ROOMS = {{"Z01", "周日预展场", "2026-12-20 10:00", "2026-12-20 14:00", "1003 1004"}};

    /** A preview room with its cars, each in preview (ZljStatus 1); an unknown room is refused. */
    private static MockResponse previewRoom(String roomId, String userId) {
        for (String[] room : PREVIEW_ROOMS) {
            if (room[0].equals(roomId)) {
                String[] ids = room[4].split(" ");
                StringBuilder rows = new StringBuilder();
                for (int i = 0; i < ids.length; i++) {
                    rows.append(i > 0 ? "," : "").append(row(hallCar(ids[i]), i + 1, ids.length, userId, null, ",\"ZljStatus\":1,\"RoomSettingId\":\"" + room[0] + "\""));
                }
                return AppServer.json("{\"code\":0,\"msg\":\"\",\"data\":{\"TotalCount\":" + ids.length + ",\"RoomList\":[{\"RoomName\":\"" + room[1]
                        + "\",\"RoomSettingId\":\"" + room[0] + "\",\"RmStartTime\":\"" + room[2] + "\",\"RmbidTime\":\"" + room[3] + "\",\"AuctionList\":[" + rows + "]}]}}");
            }
        }
        return AppServer.json("{\"code\":1,\"msg\":\"预展场不存在\",\"data\":null}");
    }

    /**
     * The hall's nice-car banner (State 1: shown; its picture, the page it opens and its text) and
     * the nice car as it now stands (its current price, bids and leader as the hall row has them).
     */
    private static synchronized MockResponse niceCar(String host) {
        String[] car = hallCar(NICE_CAR);
        int price = price(car);
        return AppServer.json("{\"ResultCode\":1,\"StateDescription\":\"\",\"Data\":{\"PrivAuctionImg\":{\"State\":1,\"ImgUrl\":\"http://"
                + host + "/auction/img/nice/" + car[0] + ".png\",\"Url\":\"carhall://m.carhall.example/privAuction?aucId=" + car[0]
                + "\",\"Content\":\"精品车专场\"},\"AppAuctionCarInfo\":{\"AucId\":" + car[0] + ",\"CarId\":0,\"Tradecode\":\"" + car[3]
                + "\",\"Brand\":\"" + car[1] + "\",\"SeriesName\":\"" + car[2] + "\",\"Model\":\"" + car[1] + " " + car[2]
                + "\",\"RegDate\":\"" + car[5] + "\",\"Mileage\":\"" + car[6] + "\",\"PaiFangDesc\":\"" + car[7] + "\",\"RootName\":\"" + car[8]
                + "\",\"RankView\":\"精品车\",\"FinalOffer\":" + price + ",\"FinalOfferDesc\":\"" + wan(price) + "\",\"MinOffer\":" + MIN_STEP
                + ",\"LeftTime\":\"" + LEFT_TIME + "\",\"ZljStatus\":3,\"AuctionStatus\":1,\"BidTotal\":" + bidCount(car[0])
                + ",\"ShowBasePrice\":0,\"SmallPhoto\":\"\",\"RoomSettingId\":\"\"}}}");
    }

    /**
     * A bid on a hall car (plain, auto or fast auction): whole hundreds, above the car's current
     * price by at least the smallest step. A plain bid (bidType 0) takes the car to its price; an
     * auto bid (bidType 1) is the dealer's ceiling, and the car goes up by the smallest step. The
     * bid is kept under the bus id the sign-in gave the member the request names (a bidder's number,
     * else 0), so the car's price, leader and bid records show it.
     */
    private static synchronized MockResponse fastBid(String aucId, String price, String bidType, String member) {
        String[] car = hallCar(aucId);
        if (car == null) {
            return bidRefused("车辆不存在");
        }
        int value;
        try {
            value = Integer.parseInt(price);
        } catch (NumberFormatException e) {
            return bidRefused("请输入价格");
        }
        int current = price(car);
        if (value % 100 != 0) {
            return bidRefused("请输入整百的数字!");
        }
        if (value <= current) {
            return bidRefused("您的出价金额必须高于当前价格!");
        }
        if (value - current < MIN_STEP) {
            return bidRefused("未达到最低加价幅度，请重新出价!");
        }
        boolean auto = "1".equals(bidType);
        int offer = auto ? current + MIN_STEP : value;
        String bidder = member == null ? null : UiBaseRoutes.BIDDERS.get(member);
        String busId = bidder == null ? "0" : bidder;
        BIDS.add(0, new String[]{car[0], busId, new java.text.SimpleDateFormat("M月d日 HH:mm", java.util.Locale.CHINA).format(new java.util.Date()),
                car[8], String.valueOf(offer)});
        return AppServer.json("{\"ResultCode\":\"10000\",\"StateDescription\":\"出价成功\",\"Data\":{\"AucId\":" + car[0]
                + ",\"FinalOffer\":" + offer + ",\"FinalOfferDesc\":\"" + wan(offer) + "\",\"HasBidTimes\":" + bidCount(car[0])
                + ",\"LeftTime\":\"" + LEFT_TIME + "\",\"HigHestId\":" + busId + ",\"EggsPrefer\":0,\"IsZgOffer\":" + (auto ? 1 : 0) + "}}");
    }

    private static MockResponse bidRefused(String reason) {
        return AppServer.json("{\"ResultCode\":\"10001\",\"StateDescription\":\"" + reason + "\",\"Data\":{\"ErrorType\":-2,\"ErrorReason\":\""
                + reason + "\"}}");
    }

    /**
     * The hall's brand panel: the brands and series of the cars on sale, grouped by first letter
     * (TipMessage 1), and as hot cars the series that have bids.
     */
    private static synchronized MockResponse brandSeries() {
        java.util.TreeMap<String, java.util.LinkedHashMap<String, java.util.LinkedHashSet<String>>> letters = new java.util.TreeMap<>();
        StringBuilder hot = new StringBuilder();
        for (String[] car : HALL_CARS) {
            String letter = BRAND_LETTERS.get(car[1]);
            if (!letters.containsKey(letter)) {
                letters.put(letter, new java.util.LinkedHashMap<String, java.util.LinkedHashSet<String>>());
            }
            if (!letters.get(letter).containsKey(car[1])) {
                letters.get(letter).put(car[1], new java.util.LinkedHashSet<String>());
            }
            letters.get(letter).get(car[1]).add(car[2]);
            if (bidCount(car[0]) > 0) {
                if (hot.length() > 0) {
                    hot.append(',');
                }
                hot.append("{\"BrandName\":\"").append(car[1]).append("\",\"SeriesName\":\"").append(car[2])
                        .append("\",\"HotName\":\"").append(car[2]).append("\",\"LogoUrl\":\"\"}");
            }
        }
        StringBuilder groups = new StringBuilder();
        for (Map.Entry<String, java.util.LinkedHashMap<String, java.util.LinkedHashSet<String>>> letter : letters.entrySet()) {
            StringBuilder brands = new StringBuilder();
            for (Map.Entry<String, java.util.LinkedHashSet<String>> brand : letter.getValue().entrySet()) {
                StringBuilder seriesList = new StringBuilder();
                for (String series : brand.getValue()) {
                    seriesList.append(seriesList.length() > 0 ? "," : "").append("{\"SeriesName\":\"").append(series).append("\"}");
                }
                brands.append(brands.length() > 0 ? "," : "").append("{\"BrandName\":\"").append(brand.getKey())
                        .append("\",\"LogoUrl\":\"\",\"Series\":[").append(seriesList).append("]}");
            }
            groups.append(groups.length() > 0 ? "," : "").append("{\"FirstByte\":\"").append(letter.getKey())
                    .append("\",\"Brand\":[").append(brands).append("]}");
        }
        return AppServer.json("{\"resultCode\":10000,\"StateDescription\":\"\",\"Data\":{\"TipMessage\":\"1\",\"ExcalBrandSeriesList\":["
                + groups + "],\"HotCarList\":[" + hot + "]}}");
    }

    /** The hall's other filter rows (ID, Name), 不限 first; the places are the cities of the cars on sale. */
    private static MockResponse hallMore() {
        java.util.LinkedHashSet<String> cities = new java.util.LinkedHashSet<>();
        cities.add("不限");
        for (String[] car : HALL_CARS) {
            cities.add(car[8]);
        }
        String places = rows(cities.toArray(new String[0]));
        return AppServer.json("{\"resultCode\":\"10000\",\"StateDescription\":\"\",\"Data\":{"
                + "\"SortList\":" + rows("默认排序", "价格最低", "价格最高")
                + ",\"PriceList\":" + rows("不限", "5万以下", "5-10万", "10-20万", "20万以上")
                + ",\"EmissionStandardList\":" + rows("不限", "国四", "国五", "国六")
                + ",\"RootNameList\":" + places + ",\"RegareaList\":" + places
                + ",\"YearsList\":" + rows("不限", "1年以内", "1-3年", "3-5年", "5年以上")
                + ",\"RankList\":" + rows("不限", "A级", "B级", "C级") + "}}");
    }

    private static String rows(String... names) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            list.append(i > 0 ? "," : "").append("{\"ID\":\"").append(i).append("\",\"Name\":\"").append(names[i]).append("\"}");
        }
        return "[" + list + "]";
    }

    /** The members whose big-circle contract is upgraded, by member code. */
    private static final java.util.Set<String> UPGRADED = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    /** The signed-in member's big-circle contract is upgraded; with no member the upgrade is refused. */
    private static MockResponse upgradeContract(String memberCode) {
        if (memberCode == null || memberCode.isEmpty()) {
            return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"请先登录\",\"data\":false}");
        }
        UPGRADED.add(memberCode);
        return AppServer.json("{\"ResultCode\":1,\"StateDescription\":\"\",\"data\":true}");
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

    /** The bids made on the hall's cars, newest first: AucId, BusinessId, BidTime, UserLocation, price (元). */
    private static final java.util.List<String[]> BIDS = new java.util.ArrayList<>(java.util.Arrays.asList(
            new String[]{"1001", "77", "3月5日 14:20", "北京", "123000"},
            new String[]{"1001", "55", "3月5日 14:18", "天津", "122000"}));

    /** The bid history of a hall car, at most top bids; a car with none has an empty list, an unknown car is an error answer. */
    private static synchronized MockResponse bidHistory(String aucId, String top) {
        int max;
        try {
            max = Integer.parseInt(top);
        } catch (NumberFormatException e) {
            max = 0;
        }
        if (hallCar(aucId) == null) {
            return AppServer.json("{\"error_code\":404,\"error_msg\":\"no such car\"}");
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
                    .append("\",\"FinalOfferDesc\":\"").append(wan(Integer.parseInt(bid[4]))).append("\"}");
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

    /**
     * The detail of a car of the hall (HALL_CARS), on sale since the hall's start (CarStartTime,
     * which the fast auction detail always shows) and in its bidding (ZljStatus 3, where an unset
     * one reads as preview) with ten minutes left (the first car has two tags), or in pre-auction
     * (PREVIEW_CAR); with its transfer (NonlocalTag, which the promise page states) and its
     * after-sales page (the 售后 notice); with what the member asking has done on it
     * (detailOfMember); an unknown car has no data.
     */
    private static MockResponse carDetail(String aucId, String member, String host) {
        for (String[] car : HALL_CARS) {
            if (car[0].equals(aucId)) {
                int price = price(car);
                return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"\",\"Data\":{\"AucId\":" + car[0]
                        + ",\"CarId\":" + carId(car[0]) + ",\"Tradecode\":\"" + car[3] + "\",\"Brand\":\"" + car[1] + "\",\"SeriesName\":\"" + car[2]
                        + "\",\"Model\":\"" + car[1] + " " + car[2] + "\",\"RegDate\":\"" + car[5] + "\",\"Mileage\":\"" + car[6]
                        + "\",\"PaiFangDesc\":\"" + car[7] + "\",\"RootName\":\"" + car[8] + "\",\"Lisence\":\"京A\",\"Status\":1,\"AuctionStatus\":" + status(car[0]) + ",\"ZljStatus\":" + status(car[0])
                        + (status(car[0]) == 2 ? ",\"AuctionBeginTime\":\"2026-12-15 20:00\"" : "") + ",\"CarStartTime\":\"2026-12-15 20:00\",\"LeftTime\":\"" + LEFT_TIME + "\",\"FinalOffer\":" + price + ",\"FinalOfferDesc\":\"" + wan(price) + "\",\"ShowFlag\":" + (NICE_CAR.equals(car[0]) ? "[\"精品车\",\"本地车\"]" : "[]") + ",\"Commission\":" + fee(car) + ",\"NonlocalTag\":" + nonlocalTag(car) + ",\"AfterSalesUrl\":\"" + noticeUrl("4", host) + "\",\"CouponsLabel\":[],\"CarPhotosList\":[],\"PriceStep\":[{\"Step\":" + MIN_STEP + ",\"Show\":true},{\"Step\":500,\"Show\":true}]" + detailOfMember(car[0], member) + "}}");
            }
        }
        return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"车辆不存在\",\"Data\":null}");
    }

    /** The condition report of a car of the hall: its basic facts and its appearance (with pictures). */
    private static MockResponse carReport(String tradeCode) {
        for (String[] car : HALL_CARS) {
            if (car[3].equals(tradeCode)) {
                return AppServer.json("{\"ResultCode\":1,\"StateDescription\":\"\",\"Data\":{\"IsFire\":0,\"IsWater\":0,\"ReportALLModel\":["
                        + "{\"Id\":1,\"IsPicture\":0,\"Title\":\"基本信息\",\"type\":2,\"groupType\":1,\"reportEnum\":\"basic_small\","
                        + "\"Content\":[{\"Title\":\"品牌\",\"Decribe\":\"" + car[1] + "\"}]},"
                        + "{\"Id\":2,\"IsPicture\":1,\"Title\":\"外观\",\"type\":1,\"groupType\":0,\"reportEnum\":\"basic_small\","
                        + "\"Content\":[{\"Title\":\"左前门\",\"Decribe\":\"漆面修复\"}]}]}}");
            }
        }
        return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"报告不存在\",\"Data\":null}");
    }

    // ---- the hall car detail's follow, share, promise and pre-auction quote ----

    /** The hall car whose auction asks each member for a promise (PromiseTag -1) until the member has given it. */
    private static final String PROMISE_CAR = "1001";

    /** The promises given, as "phone:AucId". */
    private static final java.util.Set<String> PROMISES = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    /** The hall car in pre-auction (AuctionStatus and ZljStatus 2): it takes quotes (报价) instead of bids. */
    private static final String PREVIEW_CAR = "1004";

    /** The quotes (元) taken on the pre-auction car, by "phone:AucId". */
    private static final Map<String, Integer> QUOTES = new java.util.concurrent.ConcurrentHashMap<>();

    /** The hall's own city: its cars there are local (the detail's plate 京A, car 1001's 本地车). */
    private static final String HALL_CITY = "北京";

    /**
     * A hall car's transfer (NonlocalTag) from its city and emission standard: 1 a car of the hall's
     * city, transferred there (本市); 2 a car of another city, moved out of it to its buyer (外迁);
     * 3 a 国四 car of another city, which most cities take in no more (限制长途过户).
     */
    private static int nonlocalTag(String[] car) {
        return HALL_CITY.equals(car[8]) ? 1 : "国四".equals(car[7]) ? 3 : 2;
    }

    /** A hall car's auction status as its detail gives it: 2 pre-auction, 3 bidding. */
    private static int status(String aucId) {
        return PREVIEW_CAR.equals(aucId) ? 2 : 3;
    }

    /** Whether the member (phone; null: none) follows the car; the follows are kept with the trade cars' (TradeRoutes.CAR_FOLLOWS). */
    private static boolean follows(String member, String aucId) {
        return member != null && TradeRoutes.CAR_FOLLOWS.contains(member + ":" + aucId);
    }

    /**
     * The hall's cars on sale in the shape of TradeRoutes.TRADE_CARS (name, registration, mileage
     * in 万公里, emission standard, city, no store or round, current price, brand, on sale), by
     * AucId: 我的关注 lists the hall cars a member follows with its trade cars.
     */
    static Map<String, String[]> asTradeCars() {
        Map<String, String[]> cars = new java.util.LinkedHashMap<>();
        for (String[] car : HALL_CARS) {
            cars.put(car[0], new String[]{car[1] + " " + car[2], car[5], car[6].replace("万", ""), car[7], car[8], "", "",
                    String.valueOf(price(car)), car[1], "1"});
        }
        return cars;
    }

    /**
     * The detail's fields that depend on the member asking: whether it follows the car and how
     * many do, the promise the promise car asks until the member gave it, and the member's quote
     * on the pre-auction car (as the quote sheet leaves it on the detail).
     */
    private static String detailOfMember(String aucId, String member) {
        String fields = ",\"IsFocus\":" + (follows(member, aucId) ? 1 : 0) + ",\"FocusNum\":" + TradeRoutes.followers(aucId);
        if (PROMISE_CAR.equals(aucId)) {
            fields += ",\"PromiseTag\":" + (PROMISES.contains(member + ":" + aucId) ? 1 : -1);
        }
        Integer quote = QUOTES.get(member + ":" + aucId);
        if (quote != null) {
            fields += ",\"MyOptimizationOffer\":" + quote + ",\"OptimizationOffer\":\"" + wan(quote) + "\"";
        }
        return fields;
    }

    /** The member follows (isAdd 1) or leaves (0) a hall car: FocusType 1 followed, 2 not, with its followers; no member or an unknown car is refused. */
    private static MockResponse focus(String member, String aucId, String isAdd) {
        if (member == null) {
            return AppServer.json("{\"ResultCode\":10001,\"StateDescription\":\"请先登录\",\"Data\":null}");
        }
        if (hallCar(aucId) == null) {
            return AppServer.json("{\"ResultCode\":10001,\"StateDescription\":\"车辆不存在\",\"Data\":null}");
        }
        boolean add = "1".equals(isAdd);
        if (add) {
            TradeRoutes.CAR_FOLLOWS.add(member + ":" + aucId);
        } else {
            TradeRoutes.CAR_FOLLOWS.remove(member + ":" + aucId);
        }
        return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"\",\"Data\":{\"FocusType\":" + (add ? 1 : 2)
                + ",\"FocusMessage\":\"" + (add ? "添加关注成功" : "取消关注成功") + "\",\"FocusCount\":" + TradeRoutes.followers(aucId) + "}}");
    }

    /** The share link of a hall car by its trade code (shareType 0): the app's link to its detail; anything else is refused. */
    private static MockResponse shareUrl(String shareType, String tradeCode) {
        for (String[] car : HALL_CARS) {
            if ("0".equals(shareType) && car[3].equals(tradeCode)) {
                return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"\",\"Data\":{\"ShareUrl\":\"velvimex://open/deal/car_detail?AUCID="
                        + car[0] + "&TC=" + car[3] + "\"}}");
            }
        }
        return AppServer.json("{\"ResultCode\":10001,\"StateDescription\":\"车辆不存在\",\"Data\":null}");
    }

    /** The member gives the promise a hall car asks (保存承诺), kept so the car no longer asks it; no member or an unknown car is refused. */
    private static MockResponse promise(String member, String aucId) {
        if (member == null || hallCar(aucId) == null) {
            return AppServer.json("{\"ResultCode\":10001,\"StateDescription\":\"" + (member == null ? "请先登录" : "车辆不存在") + "\"}");
        }
        PROMISES.add(member + ":" + aucId);
        return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"承诺成功\"}");
    }

    /**
     * A quote on the pre-auction car (Auction/ToBidByQuote): whole hundreds, at least the smallest
     * step above its price; kept as the member's quote (Status 0 with the price). Another car, no
     * member or a price against the rule is refused with its reason.
     */
    private static MockResponse quote(String member, String aucId, String price) {
        if (member == null) {
            return quoteRefused("请先登录");
        }
        if (!PREVIEW_CAR.equals(aucId)) {
            return quoteRefused("车辆不在预拍中");
        }
        int value;
        try {
            value = Integer.parseInt(price);
        } catch (NumberFormatException e) {
            return quoteRefused("请输入价格");
        }
        if (value % 100 != 0) {
            return quoteRefused("请输入整百的数字!");
        }
        if (value - price(hallCar(aucId)) < MIN_STEP) {
            return quoteRefused("未达到最低加价幅度，请重新出价!");
        }
        QUOTES.put(member + ":" + aucId, value);
        return AppServer.json("{\"Data\":{\"Status\":0,\"Price\":" + value + ",\"StateDescription\":\"报价成功\"}}");
    }

    private static MockResponse quoteRefused(String reason) {
        return AppServer.json("{\"Data\":{\"Status\":1,\"Price\":0,\"StateDescription\":\"" + reason + "\"}}");
    }

    /** The coupons (优惠券) the member holds, as the quote's red-package pop shows them: how many, their sum and the account; none is States 0. */
    private static MockResponse coupons(String member) {
        int count = 0;
        int money = 0;
        for (UiHomeRoutes.Coupon c : UiHomeRoutes.COUPONS) {
            if (c.member.equals(member) && !c.expired) {
                count++;
                money += c.price;
            }
        }
        return AppServer.json("{\"Data\":{\"States\":" + (count > 0 ? 1 : 0) + ",\"Count\":" + count + ",\"Money\":\"" + money
                + "\",\"Phone\":\"" + (member == null ? "" : member) + "\"}}");
    }

    // ---- the car detail's 4S strip, 服务费, notices (车况描述, 售后) and a car push's gather list ----

    /**
     * The 4S maintenance records of the hall's cars that have some: AucId, CarId (the detail gives it,
     * the 4S strip asks by it), records, last visit, odometer, parts serviced.
     */
    private static final String[][] MAINTENANCE = {
            {"1004", "4004", "3", "2025-11-08", "7.6万公里", "更换机油机滤", "更换刹车片"},
    };

    /** The CarId of a hall car: its 4S records' one, else 0 (none). */
    private static int carId(String aucId) {
        for (String[] car : MAINTENANCE) {
            if (car[0].equals(aucId)) {
                return Integer.parseInt(car[1]);
            }
        }
        return 0;
    }

    /** Whether a car has 4S records and what they show (the car detail's 4S strip); a car without any has no data. */
    private static MockResponse maintenance(String carId, String host) {
        for (String[] car : MAINTENANCE) {
            if (car[1].equals(carId)) {
                StringBuilder parts = new StringBuilder();
                for (int i = 5; i < car.length; i++) {
                    parts.append(i > 5 ? "," : "").append("{\"partDetails\":\"").append(car[i]).append("\"}");
                }
                return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"\",\"Data\":{\"isExist\":true,\"newReportUrl\":\"http://"
                        + host + "/servicehall/report/" + car[1] + ".html\",\"reportCounts\":" + car[2] + ",\"lastTimeToShop\":\"" + car[3]
                        + "\",\"odometerCount\":\"" + car[4] + "\",\"partsInfoList\":[" + parts + "]}}");
            }
        }
        return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"\",\"Data\":null}");
    }

    /** The service fee of a hall car at its current price (2%, at least 300 元, as the trade cars'), with its remark; an unknown car is refused. */
    /** The platform's service fee (元) on a hall car at its current price: 2%, at least 300 元. */
    private static int fee(String[] car) {
        return Math.max(300, price(car) / 50);
    }

    private static MockResponse priceDetailed(String aucId) {
        String[] car = hallCar(aucId);
        if (car == null) {
            return AppServer.json("{\"ResultCode\":10001,\"StateDescription\":\"车辆不存在\",\"Data\":null}");
        }
        return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"\",\"Data\":{\"TipMessage\":\"按当前价" + wan(price(car))
                + "计算，以成交价为准\",\"AuctionPriceDetailed\":[{\"Name\":\"平台服务费\",\"Money\":\"" + fee(car)
                + "元\",\"Company\":\"交易平台\",\"Explain\":\"成交价的2%，最低300元\"}]}}");
    }

    /** The address of the platform's notice page of the type asked (2 车况承诺, 4 售后服务说明); no type is refused. */
    private static MockResponse notice(String type, String host) {
        if (type == null || !type.matches("\\d+")) {
            return AppServer.json("{\"ResultCode\":10001,\"StateDescription\":\"类型有误\",\"Data\":null}");
        }
        return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"\",\"Data\":\"" + noticeUrl(type, host) + "\"}");
    }

    /** The address of the platform's notice page of a type, on the host the request came to. */
    private static String noticeUrl(String type, String host) {
        return "http://" + host + "/h5/notice/" + type + ".html";
    }

    /**
     * The gather (subscription) of the member's that a car push was for: the first one saved from a
     * hall car's detail whose brand (and series, if it names one) the car asked has; "" for none.
     */
    private static MockResponse clusterId(String member, String aucId) {
        String[] car = hallCar(aucId);
        Map<String, org.json.JSONObject> subscriptions = member == null ? null : FilterRoutes.SUBSCRIPTIONS.get(member);
        String id = "";
        if (car != null && subscriptions != null) {
            for (Map.Entry<String, org.json.JSONObject> e : new java.util.ArrayList<>(subscriptions.entrySet())) {
                String series = e.getValue().optString("SeriesName");
                if (car[1].equals(e.getValue().optString("Brand")) && (series.isEmpty() || series.equals(car[2]))) {
                    id = e.getKey();
                    break;
                }
            }
        }
        return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"\",\"Data\":\"" + id + "\"}");
    }

    /** A page of the hall's cars of the brand and series asked, as hallList gives them, with the cars themselves as Data. */
    private static MockResponse hallCars(String brand, String series, String pageIndex, String pageSize, String userId, String phone, String host) {
        try {
            org.json.JSONObject answer = new org.json.JSONObject(hallList(brand, series, pageIndex, pageSize, userId, phone, host).getBody().readUtf8());
            org.json.JSONObject data = answer.optJSONObject("Data");
            return AppServer.json(answer.put("Data", data == null ? org.json.JSONObject.NULL : data.getJSONArray("AuctionCarList")).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
