/*
 * Parses and formats price strings for the trade screens. It validates whole-hundred bids, strips
 * thousands separators, converts between units and units of ten thousand (万), and adds thousands
 * grouping. Callers rely on the lenient parsers returning 0 or a default instead of throwing,
 * while toWanString(String) and getPriceFormat do throw on bad input.
 */
package com.velvimex.cheyipaitrade.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 价格工具，和计算加法体系
 */
public class PriceCalculaterUtils {
    //匹配整百价格
    static String price_format = "^[1-9]+[0-9]*00$";

    /**
     * 判断是否为正确的价格
     *
     * @param price 正确：1900，900,其他不正确
     * @return
     */
    public static boolean isPrice(String price) {
        // Inputs shorter than three characters are rejected, since the pattern needs a non-zero
        // leading digit followed by "00".
        if (price == null || price.trim().length() < 3) {
            return false;
        }

        // Example: "1900" and "900" match, while "0900" and "950" do not. Surrounding spaces are
        // trimmed before matching.
        Pattern p = Pattern.compile(price_format);
        Matcher m = p.matcher(price.trim());
        if (m.matches()) {
            return true;
        }
        return false;
    }

    public static int intValue(String str, int defaultValue) {
        try {
            if (str == null)
                return defaultValue;
            // Commas are stripped after trimming, so "1,200" gives 1200. Any parse failure,
            // including overflow, returns defaultValue.
            return Integer.parseInt(str.trim().replace(",", ""));
        } catch (Exception e) {
        }
        return defaultValue;
    }

    // 2个数字最多保留两位小数，多的小数去了
    public static String toWanString(int number) {
        // Divides by ten thousand and formats with DecimalFormat's default HALF_EVEN rounding.
        // Example: 125000 gives "12.50", then "12.5". 12345 gives "1.23".
        double num = ((double) number) / 10000d;

        DecimalFormat df = new DecimalFormat("0.00");

        String s = df.format(num);
        s = subZeroAndDot(s);
        return s;

    }

    public static String toWanString(String number) {
        // Unlike the int overload this does not divide; it only rounds to one decimal. Example:
        // "12.34" gives "12.3" and "5.0" gives "5". Null or non-numeric input throws.
        double num = Double.parseDouble(number);

        DecimalFormat df = new DecimalFormat("0.0");
        String s = df.format(num);
        s = subZeroAndDot(s);
        return s;
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s) {
        // Only strings with a dot past the first character are touched, so the zeros of "100"
        // survive. Example: "100.00" becomes "100." and then "100".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");// 去掉多余的0
            s = s.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 去掉千分号后转化为int
     *
     * @param price 传入的金额
     * @return
     */
    public static int turnStringPriceToInt(String price) {
        int intPrice = 0;
        // The literal is compared first, so a null price is safe. An empty, null or "null" string,
        // or an unparseable one, gives 0.
        if ("".equals(price) || price == null || "null".equals(price)) {

            return intPrice;
        } else {
            if (price.contains(",")) {
                price = price.replace(",", "");

            }

            try {
                intPrice = Integer.parseInt(price, 10);
            } catch (Exception e) {
            }
        }
        return intPrice;
    }

    // 转化为元，返回int类型
    public static int turnWanPriceToInt(String price) {
        int intPrice = 0;
        if ("".equals(price) || price == null || "null".equals(price)) {

            return intPrice;
        } else {
            if (price.contains(",")) {
                price = price.replace(",", "");

            }
            // 以下两行：当传过来带 单位万 时要去掉
            price = price.replace("万元", "");
            price = price.replace("万", "");

            try {
                //开始转化为元
                String p = "" + Float.parseFloat(price) * 10000;
                intPrice = (int) Double.parseDouble(p);
            } catch (Exception e) {
            }
        }
        return intPrice;
    }

    /**
     * 去掉千分号，空值返回"0"
     *
     * @param priceString 传入的金额
     * @return
     */
    public static String turnStringPriceRemoveEmpty(String priceString) {

        if ("".equals(priceString) || priceString == null || "null".equals(priceString)) {

            return "0";
        } else {
            if (priceString.contains(",")) {
                priceString = priceString.replace(",", "");

            }
        }
        return priceString;
    }

    /**
     * 返回千分位格式的数据，并能保留小数
     *
     * @param price      字符串
     * @param pointCount 要保留的小数位数
     * @return
     */
    public static String getPriceFormat(String price, int pointCount) {
        // Null or empty input returns "". A non-numeric price throws NumberFormatException.
        if (price == null || price.length() < 1) {
            return "";
        }
        String formatStr = "###,###";
        double p = Double.parseDouble(price);
        DecimalFormat df;
        if (pointCount == 0) {
            df = new DecimalFormat(formatStr);

        } else {
            // One optional digit is added per decimal place, so trailing zeros are dropped.
            // Example: "1234567.891" with 2 gives "1,234,567.89".
            StringBuffer b = new StringBuffer();
            b.append(formatStr).append('.');
            for (int j = 0; j < pointCount; j++) {
                b.append('#');
            }
            df = new DecimalFormat(b.toString());

        }

        return df.format(p);
    }

    /**
     * 返回千分位格式的数据，不保留小数
     *
     * @param price 字符串
     * @return
     */
    public static String getPriceFormat(String price) {
        return getPriceFormat(price, 0);
    }


    /**
     * 1000000 返回 100
     *
     * @return
     */
    public static String setPriceUnit(String price) {
        String s = "";
        if (!TextUtils.isEmpty(price)) {
            if (price.contains(",")) {
                price = price.replace(",", "");
            }
            try {
                // Example: "1,000,000" gives 1000000 and then "100". A decimal or out-of-range
                // value fails parseInt, and the method returns "".
                s = toWanString(Integer.parseInt(price, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    public static int getFinalPrice(int currentPrice,int basePrice) { //增加底价比较
        // Returns the larger of the two. Example: current 8000 and base 9000 give 9000.
        int finalPrice = currentPrice;//取起拍价
        if (finalPrice < basePrice) {//当前起拍价格最小值与底价比较，取最大值为最终价
            finalPrice = basePrice;//出价价格需大于底价
        }
        return finalPrice;
    }


}
