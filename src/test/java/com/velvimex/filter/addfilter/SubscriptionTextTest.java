/*
 * Checks the text UserSubscriptionPresenter builds for chosen brands and registration areas,
 * without a screen. The helpers build beans from flat code and name pairs. The expected strings
 * show the rules: a brand with series lists its series names, and a brand with no series or with
 * series code "0" shows its own name. A province lists its cities, unless it is a municipality
 * shown as a registration area.
 */
package com.velvimex.filter.addfilter;

import static org.junit.Assert.assertEquals;

import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * How the subscription form words the chosen brands and places.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTextTest {

    /**
     * Series come as code, name pairs; an odd trailing value is dropped, so brand("B003", "奔驰")
     * has no series at all.
     */
    private static BrandSeriesBean brand(String code, String name, String... series) {
        BrandSeriesBean bean = new BrandSeriesBean();
        bean.brandCode = code;
        bean.brandName = name;
        for (int i = 0; i + 1 < series.length; i += 2) {
            bean.seriesList.add(bean.new SeriesBean(series[i], series[i + 1]));
        }
        return bean;
    }

    /**
     * Cities come as code, name pairs, as in the brand helper; directlyUnder sets isDirectlyUnder,
     * which is 1 for 北京 below.
     */
    private static RegisterArea area(String code, String name, int directlyUnder, String... cities) {
        RegisterArea area = new RegisterArea();
        area.provinceCode = code;
        area.provinceName = name;
        area.isDirectlyUnder = directlyUnder;
        for (int i = 0; i + 1 < cities.length; i += 2) {
            RegisterArea.CityInfo city = area.new CityInfo();
            city.cityCode = cities[i];
            city.cityName = cities[i + 1];
            area.cityList.add(city);
        }
        return area;
    }

    @Test
    public void brandsShowTheirSeriesOrTheWholeBrand() {
        List<BrandSeriesBean> chosen = Arrays.asList(
                brand("B001", "奥迪", "S0011", "A4L", "S0012", "Q5L"),
                brand("B002", "宝马", "0", "不限车系"),
                brand("B003", "奔驰"));
        assertEquals("A4L，Q5L，宝马，奔驰", UserSubscriptionPresenter.formatBrandSeries(chosen));

        // "不限品牌" alone means any brand: nothing to show
        assertEquals("", UserSubscriptionPresenter.formatBrandSeries(Arrays.asList(brand("0", "不限品牌"))));
        assertEquals("", UserSubscriptionPresenter.formatBrandSeries(new ArrayList<>()));
        assertEquals("", UserSubscriptionPresenter.formatBrandSeries(null));
    }

    @Test
    public void municipalitiesCollapseOnlyAsRegistrationAreas() {
        List<RegisterArea> chosen = Arrays.asList(
                area("110000", "北京", 1, "110100", "北京市"),
                area("340000", "安徽", 0, "340100", "合肥", "340200", "芜湖"),
                area("310000", "上海", 0, null, "不限"));

        // With true, 北京 (isDirectlyUnder 1) shows as its province; with false its city 北京市 shows.
        // 上海 has only a city with a null code, so both calls show the province name.
        assertEquals("北京，合肥，芜湖，上海", UserSubscriptionPresenter.formatRegisterAreas(chosen, true));
        assertEquals("北京市，合肥，芜湖，上海", UserSubscriptionPresenter.formatRegisterAreas(chosen, false));
        // A lone province with code "0" counts as no chosen area and gives an empty string.
        assertEquals("", UserSubscriptionPresenter.formatRegisterAreas(Arrays.asList(area("0", "不限城市", 0)), true));
    }
}
