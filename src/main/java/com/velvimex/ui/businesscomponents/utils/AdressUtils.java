/*
 * Joins province, city and point into one space-separated address, leaving out the city for
 * direct-controlled municipalities.
 */
package com.velvimex.ui.businesscomponents.utils;

public class AdressUtils {


    /**
     * 直辖市省市区判断，
     * @param province
     * @param city
     * @param point
     * @return
     */
    public static String getMunicipalities(String province, String city, String point) {
        StringBuffer sb = new StringBuffer();
        // For Beijing, Tianjin, Shanghai and Chongqing the city is left out, so ("上海", "上海", "X")
        // gives "上海 X", while other provinces give "P C X".
        if ("北京".equals(province) || "天津".equals(province) || "上海".equals(province) || "重庆".equals(province)) {
            sb.append(province).append(" ").append(point);
        } else {
            sb.append(province).append(" ").append(city).append(" ").append(point);
        }
        return sb.toString();
    }

}
