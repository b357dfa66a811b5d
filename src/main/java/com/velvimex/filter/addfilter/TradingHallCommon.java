/*
 * Turns a user's saved filter selection into a list of removable label beans and a count of active
 * filter groups, and removes one label's value from that selection when the label is dismissed.
 * Both getHallFilterData overloads reset the shared filterCount field, run the per-group builders
 * in a fixed order, and report the count through the callback; each builder adds at most one to
 * the count. updateHallFilterData reads the HallFilterTag stored on a TextView and edits the
 * matching list in the UserFilterBean in place. It then lowers the caller's count when that group
 * empties and reports it. The static formatRegisterAreas builds the comma-joined area text that
 * the area builders split into labels.
 */
package com.velvimex.filter.addfilter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.filter.R;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.HallFilterBean;
import com.velvimex.filter.models.bean.HallFilterTag;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import java.util.ArrayList;
import java.util.List;

public class TradingHallCommon {
    /**
     * Used only to resolve the range label string resources in the price, year and mileage
     * builders.
     */
    private Context ctx;

    //品牌车系
    public static String TAG_BRAND_SERIES = "BrandSeries";
    //车源所在地
    public static String TAG_LOCATIONS = "Locations";
    //上牌地
    public static String TAG_REGAREAS = "Regareas";
    //拍卖模式
    public static String TAG_AUCTIONMODEL = "Level";
    //仓库类型
    public static String TAG_STORE = "Store";
    //排放标准
    public static String TAG_EMISSIONSTANDARD = "EmissionStandard";
    //车况等级
    public static String TAG_RANKLEVEL = "RankLevel";
    //车况描述
    public static String TAG_RANKDESC = "RankDesc";
    //国籍
    public static String TAG_NATIONALITY = "Nationality";
    //底价区间
    public static String TAG_BASE_PRICE = "BasePrices";

    //注册年份区间
    public static String TAG_YEARS = "Years";
    //价格区间
    public static String TAG_PRICES = "Prices";
    //表显里程区间
    public static String TAG_MILEAGES = "Mileages";

    /**
     * Running count of active filter groups, shared by all builders. It is reset to 0 at the start
     * of each getHallFilterData call, so overlapping calls on one instance would mix their counts.
     * updateHallFilterData never touches it, because its parameter of the same name shadows it.
     */
    int filterCount = 0;

    public TradingHallCommon(Context context) {
        this.ctx = context;
    }

    /**
     * Removes the value in the label's tag from the matching list in userFilterData, changing that
     * bean in place, then passes the adjusted count to callBack. The label's tag must be a
     * HallFilterTag like those the builders create. Here filterCount is the caller's number, not
     * the field. Example: with a count of 3, removing the only price range leaves an empty price
     * list and reports 2. An unknown filter type changes nothing and reports the given count,
     * floored at 0.
     */
    public void updateHallFilterData(final UserFilterBean userFilterData, TextView label, int filterCount, final InterfaceManage.CallBack<Integer> callBack) {
        final HallFilterTag tag = (HallFilterTag) label.getTag();
        if (TAG_PRICES.equals(tag.getFiltertype())) {// 价格区间
            // A range is kept as one two-element list shown as a single label, so clearing the
            // list removes the whole range and always drops the group.
            userFilterData.price = new ArrayList<>();
            filterCount -= 1;
        } else if (TAG_YEARS.equals(tag.getFiltertype())) {// 年份区间
            userFilterData.age = new ArrayList<>();
            filterCount -= 1;
        } else if (TAG_MILEAGES.equals(tag.getFiltertype())) {// 里程区间
            userFilterData.mileage = new ArrayList<>();
            filterCount -= 1;
        } else if (TAG_LOCATIONS.equals(tag.getFiltertype())) {// 车源所在地
            // Each entry is a province with an optional city list. A province with no cities
            // stands for the whole province and is labelled by its name; otherwise each city is
            // labelled by its city name, as formatRegisterAreas writes them.
            List<RegisterArea> list = userFilterData.location;
            // Null entries are skipped. In the whole-province branch the break ends the outer
            // loop. In the city branch it only ends the city loop, so later provinces are still
            // scanned for the same name.
            for (int j = 0; j < list.size(); j++) {
                RegisterArea registerArea = list.get(j);
                if (registerArea == null) continue;

                // 主意：选择区域大组直接删除
                if (registerArea.cityList.size() == 0) {
                    if (tag.getValue().equals(registerArea.provinceName)) {
                        list.remove(j);
                        break;
                    }
                } else {
                    for (int i = 0; i < registerArea.cityList.size(); i++) {
                        RegisterArea.CityInfo info = registerArea.cityList.get(i);
                        if (tag.getValue().equals(info.cityName)) {
                            registerArea.cityList.remove(i);
                            // Dropping the last city also drops its province; otherwise
                            // formatRegisterAreas would print the city-less province as a
                            // whole-province label.
                            if (registerArea.cityList.size() == 0) {
                                list.remove(j);
                            }
                            break;
                        }
                    }
                }
            }
            // The group counts as cleared when no entry is left, or when a single entry named "不限"
            // is left.
            if (userFilterData.location.size() == 0 || (userFilterData.location.size() == 1 && "不限".equals(userFilterData.location.get(0).provinceName))) {
                filterCount -= 1;
            }
        } else if (TAG_BRAND_SERIES.equals(tag.getFiltertype())) {// 车系
            // Brands follow the same province/city scheme: a brand with an empty series list is a
            // whole-brand choice labelled by brandName, and otherwise each series is labelled by
            // seriesName.
            List<BrandSeriesBean> brandSeriesBeans = userFilterData.brandSeries;
            for (int j = 0; j < brandSeriesBeans.size(); j++) {
                BrandSeriesBean brandSeriesBean = brandSeriesBeans.get(j);
                if (brandSeriesBean == null) continue;

                // 主意：选择品牌大组直接删除
                if (brandSeriesBean.seriesList.size() == 0) {
                    if (tag.getValue().equals(brandSeriesBean.brandName)) {
                        brandSeriesBeans.remove(j);
                        break;
                    }
                } else {
                    for (int i = 0; i < brandSeriesBean.seriesList.size(); i++) {
                        BrandSeriesBean.SeriesBean seriesBean = brandSeriesBean.seriesList.get(i);
                        // Appending "" compares the series name by its string form.
                        if (tag.getValue().equals(seriesBean.seriesName + "")) {
                            brandSeriesBean.seriesList.remove(i);
                            if (brandSeriesBean.seriesList.size() == 0) {
                                brandSeriesBeans.remove(j);
                            }
                            break;
                        }
                    }
                }
            }
            // Cleared when no brand is left, or when only one brand named "不限品牌" is left.
            if (userFilterData.brandSeries.size() == 0 || (userFilterData.brandSeries.size() == 1 && "不限品牌".equals(userFilterData.brandSeries.get(0).brandName))) {
                filterCount -= 1;
            }
        } else if (TAG_REGAREAS.equals(tag.getFiltertype())) {// 上牌地
            List<RegisterArea> list = userFilterData.regist;
            for (int j = 0; j < list.size(); j++) {
                RegisterArea registerArea = list.get(j);
                if (registerArea == null) continue;

                // 主意：选择区域大组直接删除
                if (registerArea.cityList.size() == 0) {
                    if (tag.getValue().equals(registerArea.provinceName)) {
                        list.remove(j);
                        break;
                    }
                } else {
                    // With isCitySelect true, formatRegisterAreas writes an entry with
                    // isDirectlyUnder 1 as one province label even when it has cities. A label
                    // equal to the province name therefore removes the whole entry; if it does not
                    // match, the city loop below still runs.
                    if (registerArea.isDirectlyUnder == 1) { // 直辖市直接删除
                        if (tag.getValue().equals(registerArea.provinceName)) {
                            list.remove(j);
                            break;
                        }
                    }

                    for (int i = 0; i < registerArea.cityList.size(); i++) {
                        RegisterArea.CityInfo info = registerArea.cityList.get(i);
                        if (tag.getValue().equals(info.cityName + "")) {
                            registerArea.cityList.remove(i);
                            if (registerArea.cityList.size() == 0) {
                                list.remove(j);
                            }
                            break;
                        }
                    }
                }
            }
            // Same clearing rule as for locations: empty, or a single "不限" entry.
            if (userFilterData.regist.size() == 0 || (userFilterData.regist.size() == 1 && "不限".equals(userFilterData.regist.get(0).provinceName))) {
                filterCount -= 1;
            }
        } else if (TAG_STORE.equals(tag.getFiltertype())) {// 仓库类型
            // The remaining groups hold ConfigurationPair lists and share deleteLabel, which
            // returns the updated count.
            filterCount = deleteLabel(userFilterData.shop, filterCount, tag);
        } else if (TAG_AUCTIONMODEL.equals(tag.getFiltertype())) {//拍卖模式
            filterCount = deleteLabel(userFilterData.auctionModel, filterCount, tag);
        } else if (TAG_BASE_PRICE.equals(tag.getFiltertype())) {//底价区间
            filterCount = deleteLabel(userFilterData.basePrice, filterCount, tag);
        } else if (TAG_EMISSIONSTANDARD.equals(tag.getFiltertype())) {//排放标准
            filterCount = deleteLabel(userFilterData.emissionStandard, filterCount, tag);
        } else if (TAG_RANKLEVEL.equals(tag.getFiltertype())) {//车况等级
            filterCount = deleteLabel(userFilterData.rankLevel, filterCount, tag);
        } else if (TAG_RANKDESC.equals(tag.getFiltertype())) {//车况描述
            filterCount = deleteLabel(userFilterData.rankDesc, filterCount, tag);
        } else if (TAG_NATIONALITY.equals(tag.getFiltertype())) {//国籍
            filterCount = deleteLabel(userFilterData.nationalityCode, filterCount, tag);
        }

        // Floor at 0, because a removal can push the count below zero. Example: a count of 0 and a
        // label whose list ends up empty gives -1, which is reported as 0.
        filterCount = filterCount >= 0 ? filterCount : 0;

        // The count is handed to the callback before this method returns.
        callBack.getCallBack(filterCount);
    }

    /**
     * 删除筛选标签的通用方法
     *
     * @param list
     * @param filterCount
     * @param tag
     * @return
     */
    private int deleteLabel(List<FilterConfigurationBean.DataBean.ConfigurationPair> list, int filterCount, HallFilterTag tag) {
        // Removes every pair whose value equals the tag value, not only the first. The i-- keeps
        // the index on the element that shifts into the removed slot. Example: values [A, B, A]
        // with tag A leave [B].
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FilterConfigurationBean.DataBean.ConfigurationPair configuration = list.get(i);
                if (configuration == null) continue;
                if (tag.getValue().equals(configuration.value)) {
                    list.remove(i);
                    i--;
                }
            }
        }

        // The count drops whenever the list is empty afterwards, including when it was already
        // empty before the call.
        if (list.size() == 0) {
            filterCount -= 1;
        }

        return filterCount;
    }

    /**
     * 获取筛选条件的数量
     *
     * @param userFilterData
     * @return
     */
    public ArrayList<HallFilterBean> getHallFilterData(UserFilterBean userFilterData, InterfaceManage.CallBack<Integer> callBack) {
        // With no default selection to compare against, no label is hidden, and each non-empty
        // group counts once.
        ArrayList<HallFilterBean> list = new ArrayList<>();
        // Reset before building, because every builder adds to the field. A null userFilterData
        // returns an empty list at once, without calling the callback.
        filterCount = 0;

        if (userFilterData == null) return list;

        // 品牌车系
        hallFilterBrandSeries(userFilterData, null, list);

        // 车源所在地
        hallFilterLocation(userFilterData, null, list);

        // 上牌地
        hallFilterRegareas(userFilterData, null, list);

        // 价格区间
        hallFilterPrices(userFilterData, null, list);

        // 年份区间
        hallFilterYears(userFilterData, null, list);

        // 里程区间
        hallFilterMileages(userFilterData, null, list);
        //拍卖模式、仓库类型、排放标准、车况等级、国籍
        commonHallFilter(userFilterData.auctionModel, null, list, TAG_AUCTIONMODEL);
        // Labels appear in the result in call order: brands, locations, registration areas, price,
        // years, mileage, then auction model, store, emission standard, rank level, rank
        // description, base price and nationality.
        commonHallFilter(userFilterData.shop, null, list, TAG_STORE);
        commonHallFilter(userFilterData.emissionStandard, null, list, TAG_EMISSIONSTANDARD);
        commonHallFilter(userFilterData.rankLevel, null, list, TAG_RANKLEVEL);
        commonHallFilter(userFilterData.rankDesc, null, list, TAG_RANKDESC);
        commonHallFilter(userFilterData.basePrice, null, list, TAG_BASE_PRICE);
        commonHallFilter(userFilterData.nationalityCode, null, list, TAG_NATIONALITY);

        callBack.getCallBack(filterCount);

        return list;
    }


    /**
     * 获取默认筛选条件的数量
     *
     * @param userFilterData
     * @return
     */
    public ArrayList<HallFilterBean> getHallFilterData(UserFilterBean userFilterData, UserFilterBean defaultFilterData, InterfaceManage.CallBack<Integer> callBack) {
        // Same flow as the single-selection overload. Each builder also gets the default
        // selection, so labels already covered by the defaults are hidden while their groups are
        // still counted.
        ArrayList<HallFilterBean> list = new ArrayList<>();

        filterCount = 0;

        // The builders above accept a null default selection, but the commonHallFilter calls below
        // read defaultFilterData's fields directly, so it must be non-null here.
        if (userFilterData == null) return list;

        // 品牌车系
        hallFilterBrandSeries(userFilterData, defaultFilterData, list);

        // 车源所在地
        hallFilterLocation(userFilterData, defaultFilterData, list);

        // 上牌地
        hallFilterRegareas(userFilterData, defaultFilterData, list);

        // 价格区间
        hallFilterPrices(userFilterData, defaultFilterData, list);

        // 年份区间
        hallFilterYears(userFilterData, defaultFilterData, list);

        // 里程区间
        hallFilterMileages(userFilterData, defaultFilterData, list);

        //拍卖模式、仓库类型、排放标准、车况等级、国籍
        commonHallFilter(userFilterData.auctionModel, defaultFilterData.auctionModel, list, TAG_AUCTIONMODEL);
        commonHallFilter(userFilterData.shop, defaultFilterData.shop, list, TAG_STORE);
        commonHallFilter(userFilterData.emissionStandard, defaultFilterData.emissionStandard, list, TAG_EMISSIONSTANDARD);
        commonHallFilter(userFilterData.rankLevel, defaultFilterData.rankLevel, list, TAG_RANKLEVEL);
        commonHallFilter(userFilterData.rankDesc, defaultFilterData.rankDesc, list, TAG_RANKDESC);
        commonHallFilter(userFilterData.basePrice, defaultFilterData.basePrice, list, TAG_BASE_PRICE);
        commonHallFilter(userFilterData.nationalityCode, defaultFilterData.nationalityCode, list, TAG_NATIONALITY);

        callBack.getCallBack(filterCount);

        return list;
    }

    /**
     * 品牌车系
     *
     * @param list
     * @param defaultFilterData
     * @param filterData
     */
    private void hallFilterBrandSeries(UserFilterBean filterData, UserFilterBean defaultFilterData, ArrayList<HallFilterBean> list) {
        // Without defaults this stays empty, so the default check is skipped and every piece
        // becomes a label.
        String defaultBrandSeries = "";
        if (defaultFilterData != null) {
            defaultBrandSeries = UserSubscriptionPresenter.formatBrandSeries(defaultFilterData.brandSeries);
        }
        // The formatted text is split on the full-width comma "，", one label per piece. The group
        // counts once however many pieces there are, even if all of them are hidden as defaults.
        String filterBrandSeries = UserSubscriptionPresenter.formatBrandSeries(filterData.brandSeries);
        if (!TextUtils.isEmpty(filterBrandSeries)) {
            filterCount++;

            String[] ss = filterBrandSeries.split("，");
            for (int i = 0; i < ss.length; i++) {
                if (!TextUtils.isEmpty(defaultBrandSeries)) {
                    // indexOf is a substring test, so a piece contained in a longer default name
                    // also matches. Continuing skips only this piece. The group was
                    // already counted above.
                    if (defaultBrandSeries.indexOf(ss[i]) > -1) { // 默认筛选和附加筛选存在相同数据，则不显示该筛选条件
                        continue;
                    }
                }
                // The label text also serves as the tag value, which updateHallFilterData compares
                // with brand or series names.
                HallFilterBean itemData = new HallFilterBean();
                itemData.setName(ss[i]);
                itemData.setTag(
                        new HallFilterTag(
                                ss[i],
                                TAG_BRAND_SERIES
                        )
                );
                list.add(itemData);
            }
        }
    }

    /**
     * 车源所在地
     *
     * @param list
     * @param defaultFilterData
     * @param filterData
     */
    private void hallFilterLocation(UserFilterBean filterData, UserFilterBean defaultFilterData, ArrayList<HallFilterBean> list) {
        String defaultLocation = "";
        if (defaultFilterData != null) {
            // Locations are formatted with isCitySelect false, so entries with isDirectlyUnder 1
            // still list their cities.
            defaultLocation = formatRegisterAreas(defaultFilterData.location, null, false);
        }
        String filterLocation = formatRegisterAreas(filterData.location, null, false);
        if (!TextUtils.isEmpty(filterLocation)) {
            filterCount++;

            String[] ss = filterLocation.split("，");
            for (int i = 0; i < ss.length; i++) {
                // 默认筛选和附加筛选存在相同数据，则不显示该筛选条件
                if (!TextUtils.isEmpty(defaultLocation)) {
                    // A substring match, as for brands: a piece is hidden when any part of the
                    // default text contains it.
                    if (defaultLocation.indexOf(ss[i]) > -1) {
                        continue;
                    }
                }
                HallFilterBean itemData = new HallFilterBean();
                itemData.setName(ss[i]);
                itemData.setTag(
                        new HallFilterTag(
                                ss[i],
                                TAG_LOCATIONS
                        )
                );
                list.add(itemData);
            }
        }
    }

    /**
     * 上牌地
     *
     * @param list
     * @param defaultFilterData
     * @param filterData
     */
    private void hallFilterRegareas(UserFilterBean filterData, UserFilterBean defaultFilterData, ArrayList<HallFilterBean> list) {
        String defaultRegist = "";
        if (defaultFilterData != null) {
            // Registration areas use isCitySelect true, so an entry with isDirectlyUnder 1 becomes
            // one province piece; updateHallFilterData relies on this when removing it.
            defaultRegist = formatRegisterAreas(defaultFilterData.regist, null, true);
        }
        String filterRegist = formatRegisterAreas(filterData.regist, null, true);
        if (!TextUtils.isEmpty(filterRegist)) {
            filterCount++;

            String[] ss = filterRegist.split("，");
            for (int i = 0; i < ss.length; i++) {
                // 默认筛选和附加筛选存在相同数据，则不显示该筛选条件
                if (!TextUtils.isEmpty(defaultRegist)) {
                    if (defaultRegist.indexOf(ss[i]) > -1) {
                        continue;
                    }
                }
                HallFilterBean itemData = new HallFilterBean();
                itemData.setName(ss[i]);
                itemData.setTag(
                        new HallFilterTag(
                                ss[i],
                                TAG_REGAREAS
                        )
                );
                list.add(itemData);
            }
        }
    }

    /**
     * 价格区间
     *
     * @param list
     * @param defaultFilterData
     * @param filterData
     */
    private void hallFilterPrices(UserFilterBean filterData, UserFilterBean defaultFilterData, ArrayList<HallFilterBean> list) {
        // Only a list of exactly two elements, [min, max], makes a label. Any other size is
        // ignored and not counted.
        List<String> price = filterData.price;
        if (price == null) return;
        if (price.size() == 2) {
            filterCount++;

            // 去掉默认筛选和附加筛选都存在该筛选条件的情况
            if (defaultFilterData != null) {
                // Any two-element default range hides the user's range whatever its values, but
                // the group has already been counted.
                if (defaultFilterData.price != null) {
                    if (defaultFilterData.price.size() == 2) {
                        return;
                    }
                }
            }

            HallFilterBean itemData = new HallFilterBean();
            String name = "";
            String min = price.get(0);
            String max = price.get(1);
            // A min of "0" picks the upper-limit-only resource, a max of "-1" picks the
            // lower-limit-only resource, and any other pair uses both bounds. Example: ["0","20"]
            // formats 20 with "万", ["5","-1"] formats 5, and ["5","20"] formats both. Each bound
            // used must parse with Integer.parseInt, which throws otherwise.
            if (min.equals("0")) {
                name = ctx.getString(R.string.filter_range_bar_result_with_upper_limit, Integer.parseInt(max), "万");
            } else if (max.equals("-1")) {
                name = ctx.getString(R.string.filter_range_bar_result_with_lower_limit, Integer.parseInt(min), "万");
            } else {
                name = ctx.getString(R.string.filter_range_bar_result, Integer.parseInt(min), Integer.parseInt(max), "万");
            }
            itemData.setName(name);
            // The tag value is the list's text form. updateHallFilterData ignores it for ranges
            // and clears the whole list.
            itemData.setTag(
                    new HallFilterTag(
                            price.toString(),
                            TAG_PRICES
                    )
            );
            list.add(itemData);
        }
    }

    /**
     * 年份区间
     *
     * @param list
     * @param defaultFilterData
     * @param filterData
     */
    private void hallFilterYears(UserFilterBean filterData, UserFilterBean defaultFilterData, ArrayList<HallFilterBean> list) {
        // Same two-element scheme and sentinels as prices, with the unit "年".
        List<String> years = filterData.age;
        if (years == null) return;

        if (years.size() == 2) {
            filterCount++;

            // 去掉默认筛选和附加筛选都存在该筛选条件的情况
            if (defaultFilterData != null) {
                if (defaultFilterData.age != null) {
                    if (defaultFilterData.age.size() == 2) {
                        return;
                    }
                }
            }

            HallFilterBean itemData = new HallFilterBean();
            String name = "";
            String min = years.get(0);
            String max = years.get(1);
            if (min.equals("0")) {
                name = ctx.getString(R.string.filter_range_bar_result_with_upper_limit, Integer.parseInt(max), "年");
            } else if (max.equals("-1")) {
                name = ctx.getString(R.string.filter_range_bar_result_with_lower_limit, Integer.parseInt(min), "年");
            } else {
                name = ctx.getString(R.string.filter_range_bar_result, Integer.parseInt(min), Integer.parseInt(max), "年");
            }
            itemData.setName(name);
            itemData.setTag(
                    new HallFilterTag(
                            years.toString(),
                            TAG_YEARS
                    )
            );
            list.add(itemData);
        }
    }

    /**
     * 里程区间
     *
     * @param list
     * @param defaultFilterData
     * @param filterData
     */
    private void hallFilterMileages(UserFilterBean filterData, UserFilterBean defaultFilterData, ArrayList<HallFilterBean> list) {
        // Same two-element scheme and sentinels as prices, with the unit "万公里".
        List<String> mileage = filterData.mileage;
        if (mileage == null) return;

        if (mileage.size() == 2) {
            filterCount++;

            // 去掉默认筛选和附加筛选都存在该筛选条件的情况
            if (defaultFilterData != null) {
                if (defaultFilterData.mileage != null) {
                    if (defaultFilterData.mileage.size() == 2) {
                        return;
                    }
                }
            }

            HallFilterBean itemData = new HallFilterBean();
            String name = "";
            String min = mileage.get(0);
            String max = mileage.get(1);
            if (min.equals("0")) {
                name = ctx.getString(R.string.filter_range_bar_result_with_upper_limit, Integer.parseInt(max), "万公里");
            } else if (max.equals("-1")) {
                name = ctx.getString(R.string.filter_range_bar_result_with_lower_limit, Integer.parseInt(min), "万公里");
            } else {
                name = ctx.getString(R.string.filter_range_bar_result, Integer.parseInt(min), Integer.parseInt(max), "万公里");
            }
            itemData.setName(name);
            itemData.setTag(
                    new HallFilterTag(
                            mileage.toString(),
                            TAG_MILEAGES
                    )
            );
            list.add(itemData);
        }
    }

    /**
     * 拍卖模式、仓库类型、排放标准、车况等级、国籍
     *
     * @param curList
     * @param defaultList
     * @param list
     * @param tag
     */
    private void commonHallFilter(List<FilterConfigurationBean.DataBean.ConfigurationPair> curList, List<FilterConfigurationBean.DataBean.ConfigurationPair> defaultList, ArrayList<HallFilterBean> list, String tag) {
        // If the default list has entries, the group counts once and no labels are made, not even
        // for current values that are absent from the defaults.
        if (defaultList != null && defaultList.size() > 0) {
            filterCount++;
            return;
        }
        // Otherwise each current pair becomes a label showing its value. The group tag passed in
        // lets updateHallFilterData route removals to deleteLabel for the right list.
        if (curList != null && curList.size() > 0) {
            filterCount++;
            for (int i = 0; i < curList.size(); i++) {
                HallFilterBean itemData = new HallFilterBean();
                itemData.setName(curList.get(i).value);
                itemData.setTag(
                        new HallFilterTag(
                                curList.get(i).value,
                                tag
                        )
                );
                list.add(itemData);
            }
        }
    }

    /**
     * 格式化注册地（上牌地）、车辆所在地
     *
     * @param registerAreas
     * @param builder
     * @return
     */
    public static String formatRegisterAreas(List<RegisterArea> registerAreas, StringBuilder builder, boolean isCitySelect) {
        // A caller may pass a builder to reuse, but it is emptied before returning, so the caller
        // gets nothing back in it.
        if (null == builder) {
            builder = new StringBuilder();
        }
        String areas = "";

        if (null == registerAreas || registerAreas.size() <= 0) {
            return areas;
        }
        // A single "不限城市" entry with provinceCode "0" gives empty text, so the builders neither
        // count nor label the group.
        if (registerAreas.size() == 1
                && null != registerAreas.get(0)
                && "不限城市".equals(registerAreas.get(0).provinceName)
                && registerAreas.get(0).provinceCode.equals("0")) {
            return areas;
        }

        for (int i = 0; i < registerAreas.size(); i++) {

            RegisterArea area = registerAreas.get(i);
            if (null != area) {
                // With isCitySelect, an entry with isDirectlyUnder 1 is written by its province
                // name alone. Otherwise a province without cities is written by its name, and one
                // with cities is written as each non-null city name.
                if (isCitySelect && area.isDirectlyUnder == 1) {
                    builder.append(area.provinceName);
                    builder.append("，");
                } else {
                    if (null == area.cityList || area.cityList.size() <= 0) {
                        builder.append(area.provinceName);
                        builder.append("，");
                    } else {
                        for (int j = 0; j < area.cityList.size(); j++) {
                            RegisterArea.CityInfo info = area.cityList.get(j);
                            if (null != info) {
                                builder.append(info.cityName);
                                builder.append("，");
                            }
                        }
                    }
                }

            }

            // areas is rebuilt from the whole builder after every entry with the trailing "，" cut
            // off, so only the last pass matters. Example: province A with cities X and Y, then
            // province B with none, gives "X，Y，B".
            String temp = builder.toString();
            if (!TextUtils.isEmpty(temp)) {
                areas = temp.substring(0, temp.length() - 1);
            }
        }

        builder.setLength(0);
        return areas;
    }
}
