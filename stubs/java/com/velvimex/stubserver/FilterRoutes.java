// Part of the stand-in of the app's server (see AppServer): the paths that the filter, new-task and web-view modules call — the
// subscription form's options (each list led by the "不限" item) and its save, the list of the
// subscriptions of the member the request names with the trade cars each takes (and a page of them
// for its car list, which marks the subscription read), their delete and the hot conditions offered when there is none, the
// brand/series, region, registration-area and store pickers, and the newcomer tasks of the member
// the request names (UiBaseRoutes.member).
package com.velvimex.stubserver;

import static com.velvimex.stubserver.AppServer.fail;
import static com.velvimex.stubserver.AppServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterRoutes implements Routes {

    private static final String BIZ = "/auction/biz/";

    /** Provinces by code: initial, name, directly under the central government (1/0). */
    static final Map<String, String[]> PROVINCES = new LinkedHashMap<>();
    /** Cities: code, name, licence plate prefix, province code, hot (1/0). */
    static final String[][] CITIES = {
            {"340100", "合肥", "皖A", "340000", "0"},
            {"340200", "芜湖", "皖B", "340000", "0"},
            {"110100", "北京市", "京A", "110000", "1"},
            {"310100", "上海市", "沪A", "310000", "1"},
    };
    /** Brands by code: initial, name. */
    static final Map<String, String[]> BRANDS = new LinkedHashMap<>();
    /** Series: code, name, manufacturer, brand code. */
    static final String[][] SERIES = {
            {"S0011", "A4L", "一汽-大众奥迪", "B001"},
            {"S0012", "Q5L", "一汽-大众奥迪", "B001"},
            {"S0021", "3系", "华晨宝马", "B002"},
            {"S0022", "X3", "华晨宝马", "B002"},
    };
    /** Store initials by store code (the stores themselves are trade's: TradeRoutes.STORES). */
    static final Map<String, String> STORE_INITIALS = new LinkedHashMap<>();

    /** The subscriptions each member saved (subscription form, car detail), by member (UiBaseRoutes.member), then by id. */
    public static final Map<String, Map<String, JSONObject>> SUBSCRIPTIONS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The subscriptions whose car list each member has asked for (readTag "1"), by member. */
    private static final Map<String, java.util.Set<String>> READ = new java.util.concurrent.ConcurrentHashMap<>();

    /** The last subscription id given; an id is never given twice. */
    private static final java.util.concurrent.atomic.AtomicInteger LAST_ID = new java.util.concurrent.atomic.AtomicInteger();

    /** The member's subscriptions (null: a request naming no member has none). */
    private static Map<String, JSONObject> subscriptionsOf(String member) {
        return member == null ? null : SUBSCRIPTIONS.computeIfAbsent(member, m -> java.util.Collections.synchronizedMap(new LinkedHashMap<String, JSONObject>()));
    }

    static {
        PROVINCES.put("340000", new String[]{"A", "安徽", "0"});
        PROVINCES.put("110000", new String[]{"B", "北京", "1"});
        PROVINCES.put("310000", new String[]{"S", "上海", "1"});
        BRANDS.put("B001", new String[]{"A", "奥迪"});
        BRANDS.put("B002", new String[]{"B", "宝马"});
        STORE_INITIALS.put("S001", "J");
        STORE_INITIALS.put("S002", "E");
    }

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        if (!path.startsWith(BIZ)) {
            return null;
        }
        try {
            switch (path.substring(BIZ.length())) {
                case "filter_get_filter_configuration.json":
                    return ok(configuration());
                case "filter_submit_filter_data.json":
                    return submit(subscriptionsOf(UiBaseRoutes.member(req)), body(req));
                case "filter_api_shdcustomization_list.json":
                    return subscriptions(UiBaseRoutes.member(req), AppServer.param(req, "currentIndex"), AppServer.param(req, "pageSize"));
                case "subscriptionController/getCarList.json":
                    return subscriptionCars(UiBaseRoutes.member(req), AppServer.param(req, "customizationId"),
                            AppServer.param(req, "currentIndex"), AppServer.param(req, "pageSize"));
                case "filter_api_shdcustomization_delete.json":
                    return deleteSubscription(subscriptionsOf(UiBaseRoutes.member(req)), body(req).optString("customizationId", null));
                case "get_gather_list_method.json":
                    return gatherList(subscriptionsOf(UiBaseRoutes.member(req)), AppServer.param(req, "CustomizationID"));
                case "add_custom_made_method.json":
                    return addCustomMade(subscriptionsOf(UiBaseRoutes.member(req)), req);
                case "filter_get_hot_condition.json":
                    return ok(hotConditions());
                case "filter_get_user_filter_data.json":
                    return subscription(UiBaseRoutes.member(req), AppServer.param(req, "customizationId"));
                case "filter_query_BrandsList.json":
                    return ok(new JSONObject().put("brandInfoVOList", brands()));
                case "filter_get_SeriesList.json":
                    return series(body(req).optString("brandCode", null));
                case "filter_getHotCity.json":
                    return ok(hotCities());
                case "filter_get_ProvinceList.json":
                    return ok(regionProvinces());
                case "filter_get_getCityList.json":
                case "filter_get_register_getCityList.json":
                    return cities(body(req).optString("provinceCode", null));
                case "filter_get_register_ProvinceList.json":
                    return ok(registerProvinces());
                case "filter_get_store_list.json":
                    return ok(stores());
                case "newtask_get_rookie_task.json":
                    return rookieTasks(UiBaseRoutes.member(req));
                case "newtask_complete_rookie_task_rule.json":
                    return ok(JSONObject.NULL);
                default:
                    return null;
            }
        } catch (JSONException e) {
            return fail("请求格式错误");
        }
    }

    private static JSONObject body(RecordedRequest req) throws JSONException {
        String text = AppServer.body(req);
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    /** A list of options, led by "不限" (empty key), the item FilterGridView takes as position 0. */
    private static JSONArray choices(String... keyValues) throws JSONException {
        JSONArray list = pairs("", "不限");
        JSONArray rest = pairs(keyValues);
        for (int i = 0; i < rest.length(); i++) {
            list.put(rest.get(i));
        }
        return list;
    }

    private static JSONArray pairs(String... keyValues) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            list.put(new JSONObject().put("key", keyValues[i]).put("value", keyValues[i + 1]).put("recommendTag", 0));
        }
        return list;
    }

    private static JSONObject configuration() throws JSONException {
        return new JSONObject()
                .put("auctionModel", choices("1", "竞价拍", "2", "一口价"))
                .put("basePrice", choices("1", "有保留价", "0", "无保留价"))
                .put("emissionStandard", choices("5", "国五", "6", "国六"))
                .put("rankLevel", choices("A", "A级", "B", "B级", "C", "C级"))
                .put("rankDesc", choices("0", "无事故", "1", "小事故"))
                .put("nationalityCode", choices("1", "国产", "2", "进口"))
                .put("orderBy", pairs("1", "默认排序", "2", "价格最低"));
    }

    /** Saves a subscription of the member's (a new one, or the one its id names) and answers its id; no member is refused. */
    private static MockResponse submit(Map<String, JSONObject> subscriptions, JSONObject bean) throws JSONException {
        if (subscriptions == null) {
            return fail("请先登录");
        }
        JSONObject query = bean.optJSONObject("auctionScreenListQuery");
        if (query == null) {
            return fail("订阅条件不能为空");
        }
        String id = bean.optString("id", "");
        if (id.isEmpty() || "null".equals(id)) {
            id = String.valueOf(LAST_ID.incrementAndGet());
        } else if (!subscriptions.containsKey(id)) {
            return fail("订阅不存在");
        }
        subscriptions.put(id, query);
        return ok(new JSONObject().put("id", id));
    }

    /**
     * One page of the member's subscriptions, newest first, each described by the conditions it holds,
     * with the number of the cars it takes and the first three of them; no member is refused.
     */
    private static MockResponse subscriptions(String member, String currentIndex, String pageSize) throws JSONException {
        Map<String, JSONObject> subscriptions = subscriptionsOf(member);
        if (subscriptions == null) {
            return fail("请先登录");
        }
        int[] page = page(currentIndex, pageSize);
        if (page == null) {
            return fail("分页参数有误");
        }
        int index = page[0];
        int size = page[1];
        List<String> ids = new ArrayList<>(subscriptions.keySet());
        java.util.Collections.reverse(ids);
        JSONArray items = new JSONArray();
        for (int i = (index - 1) * size; i < Math.min(ids.size(), index * size); i++) {
            String id = ids.get(i);
            List<JSONObject> cars = matching(subscriptions.get(id), member);
            items.put(new JSONObject()
                    .put("msgCustomizationVO", new JSONObject().put("id", id).put("readTag", readTag(member, id))
                            .put("customization", describe(subscriptions.get(id))))
                    .put("auctionInfoCount", cars.size())
                    .put("auctionGoodsRoundVOList", new JSONArray(cars.subList(0, Math.min(3, cars.size())))));
        }
        return ok(new JSONObject()
                .put("currentIndex", index)
                .put("pageSize", size)
                .put("totalNumber", ids.size())
                .put("totalPage", (ids.size() + size - 1) / size)
                .put("preIndex", Math.max(1, index - 1))
                .put("nextIndex", index * size < ids.size() ? index + 1 : index)
                .put("items", items));
    }

    /** The page asked for (currentIndex from 1, pageSize), or null when either is not a positive number. */
    private static int[] page(String currentIndex, String pageSize) {
        try {
            int index = Integer.parseInt(currentIndex);
            int size = Integer.parseInt(pageSize);
            return index < 1 || size < 1 ? null : new int[]{index, size};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A page (currentIndex from 1, pageSize) of the cars a subscription of the member's takes, as the
     * subscription's car list reads them; an unknown subscription, another member's, or none is refused.
     */
    private static MockResponse subscriptionCars(String member, String id, String currentIndex, String pageSize) throws JSONException {
        Map<String, JSONObject> subscriptions = subscriptionsOf(member);
        JSONObject query = subscriptions == null || id == null ? null : subscriptions.get(id);
        if (query == null) {
            return fail("订阅不存在");
        }
        int[] page = page(currentIndex, pageSize);
        if (page == null) {
            return fail("分页参数有误");
        }
        int index = page[0];
        int size = page[1];
        List<JSONObject> cars = matching(query, member);
        READ.computeIfAbsent(member, m -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(id);
        return ok(new JSONObject()
                .put("totalNumber", cars.size())
                .put("auctionInfoCount", cars.size())
                .put("nextIndex", index + 1)
                .put("isHaveNextPage", index * size < cars.size() ? 1 : 0)
                .put("auctionGoodsRoundVOList", new JSONArray(cars.subList(Math.min((index - 1) * size, cars.size()), Math.min(index * size, cars.size())))));
    }

    /**
     * The trade cars on sale (TradeRoutes.TRADE_CARS) a subscription takes, as the trade lists give
     * them: of a brand it names (of a series it names under that brand), a province or city of the
     * car's store, a store or emission standard it names, within its price (万, the starting price) and
     * mileage (万公里) ranges. A condition it leaves empty, or one the cars don't carry, takes any car.
     */
    private static List<JSONObject> matching(JSONObject query, String member) throws JSONException {
        List<JSONObject> cars = new ArrayList<>();
        for (Map.Entry<String, String[]> e : TradeRoutes.TRADE_CARS.entrySet()) {
            String[] car = e.getValue();
            String[] store = TradeRoutes.STORES.get(car[5]);
            if (!"3".equals(car[9])
                    && any(query.optJSONArray("brandSeries"), b -> b.optString("brandName").equals(car[8])
                            && any(b.optJSONArray("seriesList"), s -> (car[0] + " ").contains(" " + s.optString("seriesName") + " ")))
                    && any(query.optJSONArray("location"), l -> l.optString("provinceName").equals(store[1])
                            && any(l.optJSONArray("cityList"), c -> c.optString("cityName").equals(store[2])))
                    && any(query.optJSONArray("shop"), s -> s.optString("key").equals(car[5]))
                    && any(query.optJSONArray("emissionStandard"), s -> s.optString("value").equals(car[3]))
                    && within(query.optJSONArray("price"), Integer.parseInt(car[7]) / 10000.0)
                    && within(query.optJSONArray("mileage"), Double.parseDouble(car[2]))) {
                cars.add(TradeRoutes.listCar(e.getKey(), car, member));
            }
        }
        return cars;
    }

    /** "1" once the member has asked for the subscription's car list, "0" before. */
    private static String readTag(String member, String id) {
        return member != null && READ.getOrDefault(member, java.util.Collections.emptySet()).contains(id) ? "1" : "0";
    }

    /** Whether a condition's items take a car: none is set, or one of them matches. */
    private static boolean any(JSONArray items, java.util.function.Predicate<JSONObject> matches) {
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.optJSONObject(i) != null && matches.test(items.optJSONObject(i))) {
                return true;
            }
        }
        return items == null || items.length() == 0;
    }

    /** Whether a value lies in a range as the form keeps it ([min, max], max -1 for none); any when none is set. */
    private static boolean within(JSONArray range, double value) {
        return range == null || range.length() != 2
                || value >= range.optDouble(0) && (range.optDouble(1) < 0 || value <= range.optDouble(1));
    }

    /**
     * The member's subscriptions as the car detail's subscribe button counts them, or the one a car
     * push's gather list asks for by id (Data: each one's ParaValue, JSON text of its id, description
     * and the conditions a car detail saved); a request naming no member is refused.
     */
    private static MockResponse gatherList(Map<String, JSONObject> subscriptions, String id) throws JSONException {
        if (subscriptions == null) {
            return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"请先登录\",\"Data\":null}");
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONObject> e : new ArrayList<>(subscriptions.entrySet())) {
            if (id != null && !id.isEmpty() && !id.equals(e.getKey())) {
                continue;
            }
            JSONObject para = new JSONObject().put("CustomizationID", e.getKey()).put("Customization", describe(e.getValue()));
            for (String field : new String[]{"Brand", "SeriesName", "EmissionStandard", "CarLocation"}) {
                para.putOpt(field, e.getValue().opt(field));
            }
            list.put(new JSONObject().put("ParaValue", para.toString())
                    .put("CarCount", "0").put("Changed", "0").put("IsRecriveSMS", "0").put("IsUpCar", "0"));
        }
        return AppServer.json(new JSONObject().put("ResultCode", 10000).put("Data", list).toString());
    }

    /**
     * Saves the subscription the car detail's dialog names (its name and the car's brand, series,
     * emission standard and location) among the member's subscriptions; "操作成功" is what the dialog
     * takes. A request naming no member, or no name, is refused.
     */
    private static MockResponse addCustomMade(Map<String, JSONObject> subscriptions, RecordedRequest req) throws JSONException {
        String name = AppServer.param(req, "Customization");
        if (subscriptions == null || name == null || name.trim().isEmpty()) {
            return AppServer.json(new JSONObject().put("ResultCode", 0)
                    .put("StateDescription", subscriptions == null ? "请先登录" : "请填写订阅名称").toString());
        }
        JSONObject query = new JSONObject();
        for (String field : new String[]{"Customization", "Brand", "SeriesName", "EmissionStandard", "CarLocation"}) {
            query.put(field, AppServer.param(req, field));
        }
        subscriptions.put(String.valueOf(LAST_ID.incrementAndGet()), query);
        return AppServer.json(new JSONObject().put("ResultCode", 10000).put("StateDescription", "操作成功").toString());
    }

    /**
     * The conditions a subscription holds, as text: the names it carries, else its values; a number 0
     * is a condition not set (the form's auctionEndInDays "不限时间"), other days read as the form names them.
     */
    private static String describe(JSONObject query) throws JSONException {
        StringBuilder text = new StringBuilder();
        java.util.Iterator<String> keys = query.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = query.get(key);
            int days = "auctionEndInDays".equals(key) ? query.optInt(key) : -1;
            String part = value instanceof JSONArray ? names((JSONArray) value) : value instanceof JSONObject ? ""
                    : value instanceof Number && ((Number) value).doubleValue() == 0 ? "" : days == 1 ? "今天" : days > 1 ? days + "天内" : String.valueOf(value);
            if (!part.isEmpty() && !"null".equals(part)) {
                text.append(text.length() > 0 ? " | " : "").append(part);
            }
        }
        return text.toString();
    }

    private static String names(JSONArray list) throws JSONException {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.length(); i++) {
            Object item = list.get(i);
            String name = item instanceof JSONObject ? firstName((JSONObject) item) : String.valueOf(item);
            // a brand reads with its series (宝马 3系)
            JSONArray series = item instanceof JSONObject ? ((JSONObject) item).optJSONArray("seriesList") : null;
            if (!name.isEmpty() && series != null && series.length() > 0) {
                name += " " + names(series).replace(",", " ");
            }
            if (!name.isEmpty()) {
                text.append(text.length() > 0 ? "," : "").append(name);
            }
        }
        return text.toString();
    }

    private static String firstName(JSONObject item) {
        java.util.Iterator<String> keys = item.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if ((key.endsWith("Name") || key.equals("value")) && !item.optString(key).isEmpty()) {
                return item.optString(key);
            }
        }
        return "";
    }

    private static MockResponse deleteSubscription(Map<String, JSONObject> subscriptions, String id) throws JSONException {
        if (subscriptions == null || id == null || subscriptions.remove(id) == null) {
            return AppServer.json("{\"code\":500,\"msg\":\"订阅不存在\",\"data\":null}");
        }
        return AppServer.json("{\"code\":200,\"msg\":\"删除成功\",\"data\":null}");
    }

    /**
     * The hot conditions offered for a first subscription, in the types GatherModel reads: the hot
     * cities (location: the city under its province) and the brands (brandSeries: the brand as the
     * parent, no series).
     */
    private static JSONArray hotConditions() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] c : CITIES) {
            if ("1".equals(c[4])) {
                list.put(new JSONObject().put("contentType", "location").put("contentCode", c[0]).put("contentName", c[1])
                        .put("parentContentCode", c[3]).put("parentContentName", PROVINCES.get(c[3])[1]).put("showText", c[1]));
            }
        }
        for (Map.Entry<String, String[]> b : BRANDS.entrySet()) {
            list.put(new JSONObject().put("contentType", "brandSeries").put("contentCode", "").put("contentName", "")
                    .put("parentContentCode", b.getKey()).put("parentContentName", b.getValue()[1]).put("showText", b.getValue()[1]));
        }
        return list;
    }

    private static MockResponse subscription(String member, String id) throws JSONException {
        Map<String, JSONObject> subscriptions = subscriptionsOf(member);
        JSONObject query = subscriptions == null || id == null ? null : subscriptions.get(id);
        if (query == null) {
            return fail("订阅不存在");
        }
        return ok(new JSONObject().put("id", id).put("readTag", readTag(member, id)).put("auctionScreenListQuery", query));
    }

    private static JSONArray brands() throws JSONException {
        Map<String, JSONArray> byInitial = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> e : BRANDS.entrySet()) {
            String initial = e.getValue()[0];
            if (!byInitial.containsKey(initial)) {
                byInitial.put(initial, new JSONArray());
            }
            byInitial.get(initial).put(new JSONObject()
                    .put("brandCode", e.getKey())
                    .put("brandName", e.getValue()[1])
                    .put("firstWord", initial)
                    .put("logoUrl", "http://127.0.0.1/logo/" + e.getKey() + ".png"));
        }
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byInitial.entrySet()) {
            groups.put(new JSONObject().put("firstWord", e.getKey()).put("brandVOList", e.getValue()));
        }
        return groups;
    }

    private static MockResponse series(String brandCode) throws JSONException {
        if (brandCode == null || !BRANDS.containsKey(brandCode)) {
            return fail("品牌不存在");
        }
        JSONArray list = new JSONArray();
        for (String[] s : SERIES) {
            if (s[3].equals(brandCode)) {
                list.put(new JSONObject()
                        .put("seriesCode", s[0])
                        .put("subSeriesId", s[0])
                        .put("seriesName", s[1])
                        .put("manufacturerName", s[2]));
            }
        }
        return ok(list);
    }

    private static JSONObject city(String[] c) throws JSONException {
        String[] province = PROVINCES.get(c[3]);
        return new JSONObject()
                .put("cityCode", c[0])
                .put("cityName", c[1])
                .put("licensePrefix", c[2])
                .put("provinceCode", c[3])
                .put("provinceName", province[1])
                .put("isDirectlyUnder", Integer.parseInt(province[2]))
                .put("initial", province[0]);
    }

    private static JSONArray hotCities() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] c : CITIES) {
            if ("1".equals(c[4])) {
                list.put(city(c));
            }
        }
        return list;
    }

    private static MockResponse cities(String provinceCode) throws JSONException {
        if (provinceCode == null || !PROVINCES.containsKey(provinceCode)) {
            return fail("省份不存在");
        }
        JSONArray list = new JSONArray();
        for (String[] c : CITIES) {
            if (c[3].equals(provinceCode)) {
                list.put(city(c));
            }
        }
        return ok(list);
    }

    /** Provinces grouped by initial, in the order of PROVINCES. */
    private static Map<String, JSONArray> provincesByInitial() throws JSONException {
        Map<String, JSONArray> byInitial = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> e : PROVINCES.entrySet()) {
            String initial = e.getValue()[0];
            if (!byInitial.containsKey(initial)) {
                byInitial.put(initial, new JSONArray());
            }
            byInitial.get(initial).put(new JSONObject()
                    .put("provinceCode", e.getKey())
                    .put("provinceName", e.getValue()[1])
                    .put("initial", initial)
                    .put("isDirectlyUnder", Integer.parseInt(e.getValue()[2])));
        }
        return byInitial;
    }

    private static JSONObject regionProvinces() throws JSONException {
        JSONArray initials = new JSONArray();
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> e : provincesByInitial().entrySet()) {
            initials.put(e.getKey());
            groups.put(new JSONObject().put("initial", e.getKey()).put("locationVOList", e.getValue()));
        }
        return new JSONObject().put("initialList", initials).put("provinceInfoVOS", groups);
    }

    private static JSONArray registerProvinces() throws JSONException {
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> e : provincesByInitial().entrySet()) {
            groups.put(new JSONObject().put("firstLetter", e.getKey()).put("provinceList", e.getValue()));
        }
        return groups;
    }

    private static JSONObject stores() throws JSONException {
        Map<String, JSONArray> byInitial = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> e : TradeRoutes.STORES.entrySet()) {
            String initial = STORE_INITIALS.get(e.getKey());
            if (!byInitial.containsKey(initial)) {
                byInitial.put(initial, new JSONArray());
            }
            byInitial.get(initial).put(new JSONObject()
                    .put("storeCode", e.getKey())
                    .put("storeShortName", e.getValue()[0])
                    .put("storeShortNameInitial", initial));
        }
        List<String> initials = new ArrayList<>(byInitial.keySet());
        java.util.Collections.sort(initials);
        JSONArray root = new JSONArray();
        for (String initial : initials) {
            root.put(new JSONObject().put("storeShortNameInitial", initial).put("storeList", byInitial.get(initial)));
        }
        return new JSONObject().put("firstByteList", new JSONArray(initials)).put("root", root);
    }

    /**
     * The newcomer tasks of a member: three levels, the first (registering) done, with the coupons
     * each level gives; a member who no longer counts as a newcomer is told so; a visitor is refused.
     */
    private static MockResponse rookieTasks(String member) throws JSONException {
        if (member == null) {
            return fail("请先登录");
        }
        long daysLeft = UiBaseRoutes.newcomerDaysLeft(member, UiHomeRoutes.NEWCOMER_DAYS);
        String[][] levels = {{"初级任务", "1", "注册", "完成注册"}, {"中级任务", "0", "出价", "完成首次出价"}, {"高级任务", "0", "成交", "完成首笔成交"}};
        int[] coupons = {20, 30, 50};
        JSONArray types = new JSONArray();
        int total = 0;
        for (int i = 0; i < levels.length; i++) {
            total += coupons[i];
            JSONObject task = new JSONObject()
                    .put("taskName", levels[i][2])
                    .put("taskDesc", levels[i][3])
                    .put("taskImg", "http://127.0.0.1/task/" + i + ".png")
                    .put("buttonName", "1".equals(levels[i][1]) ? "已完成" : "去完成")
                    .put("routerAddress", "velvimex://open/cypWebTrade?url=http%3A%2F%2F127.0.0.1%2Ftask%2F" + i)
                    .put("taskStatus", Integer.parseInt(levels[i][1]));
            JSONObject coupon = new JSONObject()
                    .put("couponFigure", coupons[i])
                    .put("couponName", "元券")
                    .put("couponDesc", "满" + coupons[i] * 100 + "元可用");
            types.put(new JSONObject()
                    .put("taskLevelName", levels[i][0])
                    .put("taskStatus", Integer.parseInt(levels[i][1]))
                    .put("isShowBounced", 0)
                    .put("taskInfos", new JSONArray().put(task))
                    .put("couponInfos", new JSONArray().put(coupon)));
        }
        return ok(new JSONObject()
                .put("taskTime", "剩余" + daysLeft + "天")
                .put("taskTotal", total)
                .put("isNewbie", daysLeft > 0 ? 1 : 0)
                .put("detailRule", "<p>完成各级任务即可领取对应优惠券</p>")
                .put("popContent", "您已不是新用户")
                .put("taskTypeInfos", types));
    }
}
