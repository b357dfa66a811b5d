// Part of the stand-in of the app's server (see AppServer): the paths that the service hall calls
// (brand search of the car source count, the history prices, shown in full to a member whose deposit
// suffices, the 4S maintenance report orders each member holds and their payment, in WeChat (left
// unpaid) or in the member's gold).
package com.velvimex.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UiServiceRoutes implements Routes {

    /** The car series the stand-in knows: name, displacement, gearbox. */
    static final String[][] SERIES = {
            {"宝马3系", "2.0T", "自动"},
            {"宝马5系", "2.0T", "自动"},
            {"大众朗逸", "1.6L", "手动"},
            {"大众帕萨特", "1.8T", "自动"},
    };

    /**
     * The sold cars whose price history the stand-in knows, by car id: name, colour, registration date,
     * mileage, price, gearbox, region and plate of registration.
     */
    static final Map<String, String[]> SOLD_CARS = new LinkedHashMap<>();

    static {
        SOLD_CARS.put("101", new String[]{"宝马3系 2019款 320Li", "白色", "2019-05", "3.5万公里", "21.35", "自动", "北京", "京A"});
        SOLD_CARS.put("102", new String[]{"大众朗逸 2017款 1.6L", "银色", "2017-09", "6.2万公里", "6.80", "手动", "上海", "沪C"});
    }

    /** The brands searched most, by city. */
    static final Map<String, String[]> HOT_BRANDS = new LinkedHashMap<>();

    static {
        HOT_BRANDS.put("北京", new String[]{"宝马", "大众", "奥迪"});
        HOT_BRANDS.put("上海", new String[]{"大众", "别克"});
    }

    /** An order's prompt: unpaid, or paid with its 4S query running; the refusal of a request naming no member. */
    static final String UNPAID = "待支付";
    static final String QUERYING = "4S店查询中，请耐心等待";
    static final String SIGN_IN = "请先登录";

    /**
     * The 4S report orders each member holds, by the member's phone: orderId, VIN, orderState,
     * queryStatus, exceedStatus, reportUrl, prompt.
     */
    public static final Map<String, List<Object[]>> ORDERS = new ConcurrentHashMap<>();

    /** Each member's gold, the app's own balance (one gold a yuan), by phone; a member not listed has none. */
    static final Map<String, Integer> GOLD = new ConcurrentHashMap<>();

    /** The number of the last order placed (order ids are "O" and a number). */
    static final AtomicInteger LAST_ORDER = new AtomicInteger(5);

    static {
        List<Object[]> m1001 = ordersOf("13900000000");
        m1001.add(new Object[]{"O1", "LSVAB4BG0HN000001", 2, 2, 0, "http://127.0.0.1/report/O1.html", "查询成功"});
        m1001.add(new Object[]{"O2", "LSVAB4BG0HN000002", 0, 0, 0, "", UNPAID});
        m1001.add(new Object[]{"O3", "LSVAB4BG0HN000003", 2, 0, 0, "", QUERYING});
        m1001.add(new Object[]{"O4", "LSVAB4BG0HN000004", 2, 2, 1, "http://127.0.0.1/report/O4.html", "查询成功"});
        ordersOf("13700000000").add(new Object[]{"O5", "LSVAB4BG0HN000005", 0, 0, 0, "", UNPAID});
        GOLD.put("13900000000", 100);
        GOLD.put("13700000000", 20);
    }

    /** The orders of the member with this phone (an empty list for a member without any). */
    static List<Object[]> ordersOf(String phone) {
        return ORDERS.computeIfAbsent(phone, p -> java.util.Collections.synchronizedList(new ArrayList<Object[]>()));
    }

    /** The report's price, discount and amount to pay (yuan). */
    static final int PRICE = 40;
    static final int DISCOUNT = 10;

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        // the report orders and their payment are the member's the request names
        String member = path.startsWith("/servicehall/") ? UiBaseRoutes.member(req) : null;
        try {
            switch (path) {
                case "/CarSource/GetSeveralCarsDetail":
                    return severalCarsDetail(AppServer.param(req, "brand"), AppServer.param(req, "cc"), AppServer.param(req, "gear"),
                            AppServer.param(req, "cityName"), AppServer.param(req, "isOnsales"),
                            AppServer.param(req, "pageIndex"), AppServer.param(req, "pageSize"));
                case "/CarSource/SearchBrand":
                    return searchBrand(AppServer.param(req, "keyWord"));
                case "/PriceSearch/GetPriceFilter":
                    return priceList(UiMycypRoutes.member(req), AppServer.param(req, "whereStr"), AppServer.param(req, "transmission"), AppServer.param(req, "pageIndex"), AppServer.param(req, "pageSize"));
                case "/Pricesearch/GetCarHistoryInfo":
                    return carHistory(AppServer.param(req, "carID"));
                case "/CarSource/GetHotBrand":
                    return hotBrand(AppServer.param(req, "city"));
                case "/servicehall/show_fours_payinfo.json":
                case "/servicehall/show_maintain_amount.json":
                    return payInfo();
                case "/servicehall/get_order_4S_list.json":
                    return member == null ? fail(SIGN_IN) : orderList(member, AppServer.param(req, "offset"), AppServer.param(req, "limit"));
                case "/servicehall/show_fours_submitorder.json":
                    return member == null ? fail(SIGN_IN) : placeOrder(req, member);
                case "/servicehall/get_order4S_payOrder.json":
                    return member == null ? fail(SIGN_IN) : payOrder(req, member, find(member, AppServer.param(req, "orderId")));
                case "/servicehall/get_order4S_byOrderId.json":
                    return member == null ? fail(SIGN_IN) : order(find(member, AppServer.param(req, "orderId")));
                case "/servicehall/get_is_query_within60days.json":
                    return member == null ? fail(SIGN_IN) : within60Days(member, AppServer.param(req, "vin"));
                default:
                    return null;
            }
        } catch (JSONException e) {
            return fail("请求格式错误");
        }
    }

    /** The cars on the market by series: series, displacement, gearbox, city, model, cars on sale, cars sold. */
    static final Object[][] MARKET = {
            {"大众朗逸", "1.6L", "手动", "北京", "朗逸 2017款 1.6L 手动舒适版", 3, 1},
            {"大众朗逸", "1.6L", "手动", "北京", "朗逸 2018款 1.6L 手动风尚版", 2, 0},
            {"大众朗逸", "1.6L", "手动", "上海", "朗逸 2017款 1.6L 手动舒适版", 1, 2},
            {"宝马3系", "2.0T", "自动", "北京", "宝马3系 2019款 320Li 时尚型", 4, 1},
    };

    /**
     * One page of the models of a series (displacement, gearbox) in a city, with the cars on sale
     * (isOnsales 1) or sold (0) of each; the series and the city must be named.
     */
    private static MockResponse severalCarsDetail(String brand, String cc, String gear, String city, String onSales,
                                                  String pageText, String sizeText) throws JSONException {
        if (brand == null || brand.isEmpty() || city == null || city.isEmpty()) {
            return AppServer.json(new JSONObject().put("StatusCode", "1").put("resultCode", 1).put("StateDescription", "请选择车系和城市").toString());
        }
        boolean sale = !"0".equals(onSales);
        List<JSONObject> items = new ArrayList<>();
        int total = 0;
        for (Object[] m : MARKET) {
            int amount = (Integer) m[sale ? 5 : 6];
            if (m[0].equals(brand) && m[3].equals(city) && (cc == null || cc.equals(m[1])) && (gear == null || gear.equals(m[2])) && amount > 0) {
                JSONArray cars = new JSONArray();
                for (int i = 0; i < amount; i++) {
                    cars.put(new JSONObject().put("BusinessName", city + "二手车市场").put("IsOnSales", sale).put("SoldDate", ""));
                }
                items.add(new JSONObject().put("Models", m[4]).put("Cc", m[1]).put("Amount", amount).put("DetailGather", cars));
                total += amount;
            }
        }
        int page = Integer.parseInt(pageText == null ? "1" : pageText);
        int size = Integer.parseInt(sizeText == null ? "20" : sizeText);
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < items.size() && i < page * size; i++) {
            rows.put(items.get(i));
        }
        JSONObject data = new JSONObject().put("TotalCount", total).put("Items", rows);
        return AppServer.json(new JSONObject().put("StatusCode", "0").put("resultCode", 0).put("StateDescription", "获取成功").put("Data", data).toString());
    }

    private static MockResponse searchBrand(String keyWord) throws JSONException {
        JSONArray data = new JSONArray();
        String key = keyWord == null ? "" : keyWord.trim().toLowerCase(Locale.ROOT);
        if (!key.isEmpty()) {
            for (String[] s : SERIES) {
                if (s[0].toLowerCase(Locale.ROOT).contains(key)) {
                    data.put(new JSONObject().put("seriesName", s[0]).put("cc", s[1]).put("gear", s[2]));
                }
            }
        }
        return ok(data);
    }

    /** The deposit balance (元) a member needs to see the full prices of the price list. */
    static final int DEPOSIT_TIP = 1000;

    /**
     * One page of the sold cars whose name holds the keyword (and of the gearbox asked, if any), with
     * the filter options of the list; the prices show in full (DepositVisible) to the member the
     * request names if its deposit balance (UiMycypRoutes.BONDS) reaches DEPOSIT_TIP.
     */
    private static MockResponse priceList(String member, String keyWord, String gearbox, String pageText, String sizeText) throws JSONException {
        String key = keyWord == null ? "" : keyWord.toLowerCase(Locale.ROOT);
        int page = pageText == null ? 1 : Integer.parseInt(pageText);
        int size = sizeText == null ? 30 : Integer.parseInt(sizeText);
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String[]> e : SOLD_CARS.entrySet()) {
            boolean gearboxFits = gearbox == null || gearbox.isEmpty() || gearbox.equals(e.getValue()[5]);
            if (gearboxFits && e.getValue()[0].toLowerCase(Locale.ROOT).replace(" ", "").contains(key)) {
                ids.add(e.getKey());
            }
        }
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < ids.size() && i < page * size; i++) {
            String[] car = SOLD_CARS.get(ids.get(i));
            JSONObject row = new JSONObject();
            row.put("CarId", Integer.parseInt(ids.get(i)));
            row.put("Model", car[0]);
            row.put("Color", car[1]);
            row.put("RegDate", car[2]);
            row.put("Mileage", Double.parseDouble(car[3].replace("万公里", "")));
            row.put("Acount", car[4]);
            row.put("RowNumber", i + 1);
            row.put("RegArea", car[6]);
            row.put("License", car[7]);
            rows.put(row);
        }
        JSONObject data = new JSONObject();
        data.put("PriceSearchModelList", rows);
        data.put("CityModelList", options("北京", "上海"));
        data.put("RegYearModelList", options("2017", "2019"));
        data.put("SweptVolumeModelList", options("1.6L", "2.0T"));
        data.put("TransmissionModelList", options("手动", "自动"));
        int[] bond = member == null ? null : UiMycypRoutes.bondOf(member);
        data.put("DepositTip", DEPOSIT_TIP);
        data.put("DepositVisible", bond != null && bond[0] - bond[1] >= DEPOSIT_TIP);
        return ok(data);
    }

    private static JSONArray options(String... texts) throws JSONException {
        JSONArray list = new JSONArray();
        for (String t : texts) {
            list.put(new JSONObject().put("ItemText", t).put("ItemValue", t));
        }
        return list;
    }

    private static MockResponse carHistory(String carId) throws JSONException {
        String[] car = carId == null ? null : SOLD_CARS.get(carId);
        if (car == null) {
            return fail("车辆不存在");
        }
        JSONObject data = new JSONObject();
        data.put("CarId", Integer.parseInt(carId));
        data.put("CarName", car[0]);
        data.put("Color", car[1]);
        data.put("RegDate", car[2]);
        data.put("Mileage", car[3]);
        data.put("Acount", car[4]);
        data.put("ReportBasicImgList", new JSONArray());
        return ok(data);
    }

    private static MockResponse hotBrand(String city) throws JSONException {
        String[] brands = city == null ? null : HOT_BRANDS.get(city);
        if (brands == null) {
            return fail("该城市暂无数据");
        }
        return ok(new JSONArray(java.util.Arrays.asList(brands)));
    }

    /** One page of the member's orders. */
    private static MockResponse orderList(String member, String offsetText, String limitText) throws JSONException {
        int offset = offsetText == null ? 0 : Integer.parseInt(offsetText);
        int limit = limitText == null ? 10 : Integer.parseInt(limitText);
        List<Object[]> orders = ordersOf(member);
        JSONArray rows = new JSONArray();
        for (int i = offset; i < orders.size() && i < offset + limit; i++) {
            rows.put(orderJson(orders.get(i)));
        }
        JSONObject data = new JSONObject();
        data.put("listSize", rows.length());
        data.put("totalCount", orders.size());
        data.put("orderFormList", rows);
        return ok(data);
    }

    private static MockResponse payInfo() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("yfAmount", PRICE);
        data.put("preferentialAmount", DISCOUNT);
        data.put("sfAmount", PRICE - DISCOUNT);
        return ok(data);
    }

    /**
     * Places a new order of the member for the VIN asked (a VIN that is not 17 characters is refused)
     * and pays it as payOrder does; paid in gold the member must have enough, or nothing is placed.
     */
    private static synchronized MockResponse placeOrder(RecordedRequest req, String member) throws JSONException {
        String vin = AppServer.param(req, "carVin");
        if (vin == null || vin.length() != 17) {
            return fail("车架号格式不正确");
        }
        if ("gold".equals(AppServer.param(req, "payType")) && gold(member) < PRICE - DISCOUNT) {
            return fail("金币余额不足");
        }
        Object[] order = {"O" + LAST_ORDER.incrementAndGet(), vin, 0, 0, 0, "", UNPAID};
        ordersOf(member).add(order);
        return payOrder(req, member, order);
    }

    private static int gold(String member) {
        Integer gold = GOLD.get(member);
        return gold == null ? 0 : gold;
    }

    /**
     * Pays the member's order: in gold the amount is taken from the member's gold (refused when it is
     * short) and the order is paid, its 4S query running; in WeChat the answer carries the parameters
     * for the WeChat app and the order stays unpaid. What the order carries comes back.
     */
    private static synchronized MockResponse payOrder(RecordedRequest req, String member, Object[] order) throws JSONException {
        if (order == null) {
            return fail("订单不存在");
        }
        String orderId = (String) order[0];
        String payType = AppServer.param(req, "payType");
        if ("gold".equals(payType) && (Integer) order[2] == 0) {
            if (gold(member) < PRICE - DISCOUNT) {
                return fail("金币余额不足");
            }
            GOLD.put(member, gold(member) - (PRICE - DISCOUNT));
            order[2] = 2;
            order[6] = QUERYING;
        }
        JSONObject data = new JSONObject();
        data.put("orderId", orderId);
        data.put("orderType", AppServer.param(req, "orderType") == null ? 1 : Integer.parseInt(AppServer.param(req, "orderType")));
        data.put("payType", payType);
        data.put("queryStatus", order[3]);
        data.put("reportUrl", order[5]);
        JSONArray wx = new JSONArray();
        if ("weixin".equals(payType)) {
            wx.put(new JSONObject().put("appId", "wx-stand-in").put("partnerId", "p1").put("prepayId", "prepay-" + orderId)
                    .put("packages", "Sign=WXPay").put("nonceStr", orderId).put("timeStamp", "0").put("sign", "stand-in"));
        }
        data.put("weixinPayParam", wx);
        return ok(data);
    }

    /** The member's order with this id, or null. */
    private static Object[] find(String member, String orderId) {
        for (Object[] o : ordersOf(member).toArray(new Object[0][])) {
            if (o[0].equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    private static MockResponse order(Object[] order) throws JSONException {
        return order == null ? fail("订单不存在") : ok(orderJson(order));
    }

    private static MockResponse within60Days(String member, String vin) throws JSONException {
        JSONObject data = new JSONObject();
        boolean within = false;
        String url = "";
        for (Object[] o : ordersOf(member).toArray(new Object[0][])) {
            if (o[1].equals(vin) && ((Integer) o[3]) == 2) {
                within = true;
                url = (String) o[5];
            }
        }
        data.put("within60Days", within);
        data.put("oldReportUrl", url);
        data.put("responseMsg", within ? "该车60天内已查询过报告" : "");
        return ok(data);
    }

    private static JSONObject orderJson(Object[] o) throws JSONException {
        JSONObject row = new JSONObject();
        row.put("orderId", o[0]);
        row.put("carVin", o[1]);
        row.put("carId", 0);
        row.put("isTool", 0);
        row.put("isNewReport", 1);
        row.put("orderState", o[2]);
        row.put("queryStatus", o[3]);
        row.put("exceedStatus", o[4]);
        row.put("reportUrl", o[5]);
        row.put("prompt", o[6]);
        return row;
    }

    private static MockResponse ok(Object data) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("ResultCode", 10000);
        body.put("StateDescription", "成功");
        body.put("Data", data);
        return AppServer.json(body.toString());
    }

    private static MockResponse fail(String message) {
        try {
            JSONObject body = new JSONObject();
            body.put("ResultCode", 0);
            body.put("StateDescription", message);
            return AppServer.json(body.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
