/*
 * Parses and formats prices: it strips thousands separators, rescales integers to units of ten
 * thousand and groups digits for display. Bad input usually falls back to a default, 0, "" or "0",
 * but toWanString(String) and getPriceFormat let NumberFormatException propagate.
 */
package com.velvimex.ui.basecomponents.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 价格计算类
 */
public class PriceCalculaterUtils {

    /**
     * A valid price starts with a nonzero digit and ends in "00"; for example, "1200" matches,
     * while "1250" and "0100" do not.
     */
    static String price_format = "^[1-9]+[0-9]*00$";

    public static boolean isPrice(String nums) {
        // Trimmed input shorter than three characters is rejected before matching; the pattern
        // itself also needs at least three characters.
        if (nums != null && nums.trim().length() >= 3) {
            Pattern pattern = Pattern.compile(price_format);
            Matcher isNum = pattern.matcher(nums.trim());
            if (isNum.matches()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 字符串转换为int类型
     */
    public static int intValue(String str, int defVal) {
        if (str != null) {
            try {
                // Surrounding whitespace and commas are removed first, so " 1,200 " parses to
                // 1200; any other unparsable text returns defVal.
                return Integer.parseInt(str.trim().replace(",", ""));
            } catch (Exception ex) {
                return defVal;
            }
        }

        return defVal;
    }

    /**
     * 将价格转换为以万为单位的字符串
     *
     * @param intValue
     * @return
     */
    public static String toWanString(int intValue) {
        // Divides by 10000 and keeps four decimals, which is exact for an int: 12500 becomes
        // "1.2500" and then "1.25" after subZeroAndDot, while 30000 ends as "3".
        double price = (intValue / 10000.0);
        DecimalFormat df = new DecimalFormat("0.0000");
        String newPrice = df.format(price);

        return subZeroAndDot(newPrice);
    }

    public static String toWanString(String string) {
        // The value is not divided here, only rounded to one decimal, so "3.46" gives "3.5" and
        // "3.0" gives "3".
        double cc = Double.parseDouble(string);
        DecimalFormat df = new DecimalFormat("0.0");
        String max = df.format(cc);
        return subZeroAndDot(max);
    }

    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros;
        // trailing zeros are removed first, then any dangling dot.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0  
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉  
        }
        return s;
    }

    /**
     * 获取当前竞拍的有效金额
     *
     * @param finalBidingPrice
     * @param nowPrice
     * @return
     */
    public static int getFinalPrice(int finalBidingPrice, int nowPrice) {
        int finalPrice = nowPrice;
        // Returns the larger of the two prices; on a tie the bid is returned.
        if (finalBidingPrice >= nowPrice) {
            finalPrice = finalBidingPrice;
        }
        return finalPrice;
    }

    /**
     * 把价格转换成int类型，如果为null就返回0
     *
     * @param price
     * @return
     */
    public static int turnStringPriceToInt(String price) {
        int returnWhat = 0;
        // "", null and the literal "null" all map to 0; there is no trim, so " 12" also ends as 0
        // through the catch.
        if ("".equals(price) || price == null || "null".equals(price)) {
            return returnWhat;//显示的值是0
        } else {
            if (price.contains(",")) {
                price = price.replace(",", "");
            }
            try {
                returnWhat = Integer.parseInt(price, 10);
            } catch (Exception ex) {
                returnWhat = 0;
            }
            return returnWhat;
        }
    }

    public static String turnStringPriceRemoveEmpty(String price) {
        // Returns the comma-stripped string without checking it is a number; only empty, null or
        // "null" become "0".
        if ("".equals(price) || price == null || "null".equals(price)) {
            return "0";//显示的值是0
        } else {
            if (price.contains(",")) {
                price = price.replace(",", "");
            }
            return price;
        }
    }

    /**
     * Description 格式化金钱
     * @param s
     * @param len, 小数点后位数
     * @return
     */
    public static String getPriceFormat(String s, int len)
    {
        String s1 = "";
        if (s == null || s.length() < 1) {
            return s1;
        }

        // Non-numeric input throws NumberFormatException here; only null or empty input returns
        // "".
        double num = Double.parseDouble(s);

        NumberFormat formater = null;
        // With len 0, the pattern "###,###" rounds to a whole number, so "1234567.891" becomes
        // "1,234,568"; with len 2, "###,###.##" gives "1,234,567.89" and drops trailing zeros.
        // DecimalFormat rounds half-even by default.
        if (len == 0) {
            // 不保留小数
            formater = new DecimalFormat("###,###");

        } else {
            // 小数点后最多len位
            StringBuffer buff = new StringBuffer();
            buff.append("###,###.");
            for (int i = 0; i < len; i++) {
                buff.append("#");
            }
            formater = new DecimalFormat(buff.toString());
        }

        s1 = formater.format(num);
        return s1;
    }

    /**
     * Description 格式化金钱
     * @param s
     * @return
     */
    public static String getPriceFormat(String s)
    {
        return getPriceFormat(s, 0);
    }

    // 去掉逗号后转换为以万为单位的字符串
    public static String setPriceUnit(String priceStr) {
        String result = "";
        if (!TextUtils.isEmpty(priceStr)) {
            if (priceStr.contains(",")) {
                priceStr = priceStr.replace(",", "");
            }
            try {
                // Only whole numbers parse: "12,500" becomes "1.25", while "1.5" or text leaves
                // the result as "".
                result = PriceCalculaterUtils.toWanString(Integer.parseInt(priceStr, 10));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

}
