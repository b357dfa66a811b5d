/*
 * Static string helpers with no shared state; each regular expression is compiled anew on every
 * call. The checks test card-like codes, digits, and signed integers or decimals. strIsNumber is
 * built from strIsInteger and the two float checks, and those float checks first call the positive
 * and negative integer checks to rule out plain integers. The span methods split price text at "万"
 * and attach TextAppearanceSpan styles from R.style, resolved through CypAppUtils.getContext(), so
 * that context must be available. Other helpers turn null or "null" text into defaults, trim
 * decimal zeros, pad, URL-encode an address from "http" on, group card numbers and build a
 * navigation config map.
 */
package com.velvimex.cheyipaicommon.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 功能描述：判断字符串是否为6到30位字母或数字
     *
     * @param value
     */
    public static boolean isCard(String value) {
        // matches() must cover the whole string, so the missing $ makes no difference: only 6 to
        // 30 ASCII letters or digits pass, e.g. "ab1234" is true and "abc-123" is false.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9]{6,30}");
        boolean isCard = pattern.matcher(value).matches();
        return isCard;
    }

    public static void main(String[] args) {
        // Prints false, because "5656x" is one character short of the six-character minimum.
        System.out.print(isCard("5656x"));

    }

    /**
     * 功能描述：判断字符串是否是数字
     *
     * @param value
     */
    public static boolean isNumber(String value) {
        // The * allows zero digits, so "" returns true, while any sign, dot or space makes it
        // false ("-1", "1.5").
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(value).matches();
    }

    /**
     * 空字符串转为0
     *
     * @param value 需判断字符串
     * @return
     */
    public static String turnStringRemoveEmpty(String value) {
        // The literal text "null" counts as missing, like null and "". Whitespace such as " " is
        // returned unchanged.
        if ("".equals(value) || value == null || "null".equals(value)) {
            return "0";
        }
        return value;
    }

    /**
     * null转为空字符串
     *
     * @param value 需判断字符串
     * @return
     */
    public static String turnStringToSpace(String value) {
        // Unlike turnStringRemoveEmpty, "" stays "", and only null and the text "null" are
        // replaced.
        if (value == null || "null".equals(value)) {
            return "";
        }
        return value;
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s) {
        if (s != null) {
            // Trimming only happens when a dot sits after the first character, so "100" keeps its
            // zeros and ".50" is returned unchanged.
            if (s.indexOf(".") > 0) {
                // The reluctant 0+? is still anchored to the end, so the whole run of trailing
                // zeros goes: "12.500" becomes "12.5", and "3.00" becomes "3." before the next
                // line drops the dot.
                s = s.replaceAll("0+?$", "");//去掉多余的0
                s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
            return s;
        } else {
            return "";
        }
    }

    public static SpannableString spannableSpace(String text) {
        // Only the character at index 2 gets the textview_space_2 style. The text needs at least
        // three characters, or setSpan throws IndexOutOfBoundsException.
        SpannableString sp = new SpannableString(text);
        int space_2 = R.style.textview_space_2;
        int past_start_index = 2;
        int past_end_index = past_start_index + 1;

        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), space_2),
                past_start_index,
                past_end_index,
                SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

        return sp;
    }

    public static SpannableString spannablePrice(String text) {
        SpannableString sp = new SpannableString(text);
        int style = R.style.money_style_price_14_white;
        int style_unit = R.style.money_style_unit_white_12;

        // Empty text, or text without "万", is returned with no spans.
        if (TextUtils.isEmpty(text)) {
            return sp;
        } else {
            int indexOfWan = text.indexOf("万");
            if (indexOfWan < 0) return sp;
        }

        int start = 0;
        // The unit style goes on the last character wherever "万" sits. "12.5万" puts the price
        // style on "12.5" and the unit style on "万", while "12万起" would give "起" the unit style.
        int end = text.length() - 1;
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), style), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), style_unit), end, end + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    public static SpannableString spannableBlackPrice(String text, int textSize) {
        SpannableString sp = new SpannableString(text);
        int style = R.style.money_style_price_22_black;
        int style_unit = R.style.money_style_unit_12_black;

        // Only 22 changes anything here: the price stays 22 black and the unit moves from 12 to 18
        // black. Any other size keeps the defaults above.
        if (textSize == 22) {
            style = R.style.money_style_price_22_black;
            style_unit = R.style.money_style_unit_18_black;
        }

        if (TextUtils.isEmpty(text)) {
            return sp;
        } else {
            int indexOfWan = text.indexOf("万");
            if (indexOfWan < 0) return sp;
        }

        int start = 0;
        // Split at the first "万": text before it takes the price style and everything from it to
        // the end takes the unit style, e.g. "8.8万元" gives "8.8" and "万元".
        int end = text.indexOf("万");
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), style), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), style_unit), end, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    public static SpannableString spannablePrice(String text, int textSize) {
        SpannableString sp = new SpannableString(text);
        int style = R.style.money_style_price_20;
        int style_unit = R.style.money_style_unit_12;

        // Sizes 20, 24, 32 and 18 pair their price style with unit 12, 22 pairs with unit 18 and
        // 16 with unit 10. Any other value keeps the 20/12 defaults set above.
        if (textSize == 20) {
            style = R.style.money_style_price_20;
            style_unit = R.style.money_style_unit_12;
        } else if (textSize == 24) {
            style = R.style.money_style_price_24;
            style_unit = R.style.money_style_unit_12;
        } else if (textSize == 32) {
            style = R.style.money_style_price_32;
            style_unit = R.style.money_style_unit_12;
        } else if (textSize == 22) {
            style = R.style.money_style_price_22;
            style_unit = R.style.money_style_unit_18;
        } else if (textSize == 18) {
            style = R.style.money_style_price_18;
            style_unit = R.style.money_style_unit_12;
        } else if (textSize == 16) {
            style = R.style.money_style_price_16;
            style_unit = R.style.money_style_unit_10;
        }

        if (TextUtils.isEmpty(text)) {
            return sp;
        } else {
            int indexOfWan = text.indexOf("万");
            if (indexOfWan < 0) return sp;
        }

        int start = 0;
        // Same split as spannableBlackPrice: the price style runs up to the first "万" and the unit
        // style from there to the end. A leading "万" gives an empty price span.
        int end = text.indexOf("万");
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), style), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), style_unit), end, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    public static SpannableString fixedSpannablePrice(String text) {
        SpannableString sp = new SpannableString(text);

        int style = R.style.money_style_price_18;
        int style_unit = R.style.money_style_unit_12;

        if (TextUtils.isEmpty(text)) {
            return sp;
        } else {
            int indexOfWan = text.indexOf("万");
            if (indexOfWan < 0) return sp;
        }

        int start = 0;
        int end = text.indexOf("万");

        // Three spans: characters 0 to 3 take the unit style, 4 up to the first "万" the price
        // style, and "万" onward the unit style again, e.g. "xxxx12.5万" gives "xxxx", "12.5", "万".
        // At least four characters must come before "万", or the middle span starts after its end
        // and setSpan throws.
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), style_unit), start, 4, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), style), 4, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), style_unit), end, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    public static SpannableString spannableStrings(String text, String want) {
        SpannableString sp = new SpannableString(text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(want)) return sp;

        // Only the first occurrence of want gets the 15 FF571A style. want must occur in text,
        // since a start of -1 makes setSpan throw.
        int start = text.indexOf(want);
        int orange_id = R.style.car_title_style_15_FF571A;
        int black_id = R.style.car_title_style_15_1A1A1A;

        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), orange_id), start, start + want.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(CypAppUtils.getContext(), black_id), text.length(), text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    /**
     * @Description: 判断字符串是否为空
     * @return 如果为空返回true
     */
    public static boolean strIsNull(String str) {
        // Whitespace-only text counts as non-empty here; isBlank is the check that trims.
        if (str == null || "".equals(str)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @Description: 判断是否为正整数
     */
    public static boolean strIsPositiveInteger(String str) {
        if (strIsNull(str)) {
            return false;
        }

        // Leading zeros and zero itself fail both patterns: "12" and "+12" return true, while "0",
        // "012" and "-12" return false.
        Pattern pattern = Pattern.compile("[1-9]\\d*");
        Pattern pattern1 = Pattern.compile("\\+[1-9]\\d*");

        Matcher matcher = pattern.matcher(str);
        Matcher matcher1 = pattern1.matcher(str);
        if (matcher.matches() || matcher1.matches()) {
            return true;
        }
        return false;
    }

    /**
     * @Description: 判断是否为负整数
     */
    public static boolean strIsNegativeInteger(String str) {
        if (strIsNull(str)) {
            return false;
        }

        // Only "-" followed by a nonzero digit passes, so "-0" and "-012" return false.
        Pattern pattern = Pattern.compile("-[1-9]\\d*");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * @Description: 判断是否为整数
     */
    public static boolean strIsInteger(String str) {

        if (strIsNull(str)) {
            return false;
        }

        // Zero is allowed with an optional sign ("0", "+0", "-0"), but other numbers may not start
        // with 0, so "01" returns false.
        Pattern pattern = Pattern.compile("((-|\\+)?[1-9]\\d*)|((-|\\+)?0)");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * @Description: 判断是否为正浮点数
     */
    public static boolean strIsPositiveFloat(String str) {

        if (strIsNull(str)) {
            return false;
        }

        // Integers without a leading zero are rejected first, so "12" is not a positive float.
        // "012" passes this check, and the last alternative of the pattern below accepts it.
        if (strIsPositiveInteger(str) || strIsNegativeInteger(str)) {
            return false;
        }

        // A nonzero digit is required somewhere and no sign is allowed: "0.5" and "10.0" match,
        // while "0.0", "+1.5" and "1." do not.
        Pattern pattern = Pattern.compile("^(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * @Description: 判断是否为负浮点数
     */
    public static boolean strIsNegativeFloat(String str) {
        if (strIsNull(str)) {
            return false;
        }

        if (strIsPositiveInteger(str) || strIsNegativeInteger(str)) {
            return false;
        }

        // The same rule as the positive check after a leading "-": "-0.5" is true, "-0.0" false,
        // and "-12" was already rejected above.
        Pattern pattern = Pattern.compile("^(-(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*)))$");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * @Description: 判断是否是数字
     */
    public static boolean strIsNumber(String str) {
        if (strIsNull(str)) {
            return false;
        }
        // True when any of the three checks passes, so "0", "-3", "0.5" and "-0.5" all count,
        // while "+1.5" and "1e3" do not.
        if (!strIsInteger(str)) {
            if (!strIsNegativeFloat(str)) {
                if (!strIsPositiveFloat(str)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String toTwoSmallNum(String weight){

        // parseDouble throws NumberFormatException for text that is not a number and
        // NullPointerException for null; nothing here catches either.
        double na=Double.parseDouble(weight);

        // Always prints two decimals, using DecimalFormat's default HALF_EVEN rounding and the
        // default locale's separator: "2.5" gives "2.50" and "3" gives "3.00".
        DecimalFormat df=new DecimalFormat("0.00");

        String s=df.format(na);

        return s;

    }

    //对地址中从http开始的部分进行URL编码
    public static String h5AddressEncode(String h5Address){
        String returnAddress=h5Address;
        if(!TextUtils.isEmpty(h5Address)){
            if(h5Address.contains("http")){
                int httpStart=h5Address.indexOf("http");
                // beforehttpAddress holds the part from "http" to the end, and endhttpAddress
                // holds the part before it.
                String beforehttpAddress=h5Address.substring(httpStart,h5Address.length());
                String endhttpAddress=h5Address.substring(0,httpStart);
                try {
                    // UTF-8 is a charset every Java platform must support. If encoding did fail,
                    // returnAddress would keep the original text.
                    String afterEncodeAddress=URLEncoder.encode(beforehttpAddress,"UTF-8");
                    returnAddress=endhttpAddress+afterEncodeAddress;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return returnAddress;
    }
    /**
     * 在字符串前填充指定字符串，达到指定长度
     *
     * @param strSrc 字符串
     * @param length 指定长度
     * @return
     */
    public static String fillZeroBeforeString(String strSrc, int length) {
        // ("7", 3) gives "007".
        return fillStringBeforeString(strSrc, "0", length);
    }

    /**
     * 在字符串前填充指定字符串，达到指定长度
     *
     * @param strSrc 字符串
     * @param length 指定长度
     * @return
     */
    public static String fillStringBeforeString(String strSrc, String filler, int length) {
        String result = strSrc;

        // Text already at or over the length is returned unchanged, never cut; a null strSrc
        // throws NullPointerException.
        if (strSrc.length() < length) {
            StringBuilder sb = new StringBuilder();
            // The filler is added once per missing character of strSrc, so a longer filler yields
            // more than length characters: ("7", "ab", 3) gives "abab7".
            for (int i = 0; i < length - strSrc.length(); i++) {
                sb.append(filler);
            }
            result = sb.append(strSrc).toString();
        }

        return result;
    }

    /**
     * 获取导航栏配置
     *
     * @return
     */
    public static Map<String, Object> getNavConfigMap() {
        // Every call builds new maps, so a caller may change the result without affecting later
        // calls. Each nested map carries an enable flag, and most add colour, size or text values.
        Map<String, Object> navConfig = new HashMap<>();
        Map<String, Object> down_line = new HashMap<>();
        down_line.put("enable", true);
        down_line.put("color", "#D5D5D5");

        Map<String, Object> process = new HashMap<>();
        process.put("enable", false);
        process.put("color", "#F03F17");

        Map<String, Object> centerMode = new HashMap<>();
        centerMode.put("enable", true);
        centerMode.put("color", "#000000");
        centerMode.put("size", 18);
        centerMode.put("type", "title");
        centerMode.put("text", "");

        Map<String, Object> invertMode = new HashMap<>();
        invertMode.put("enable", false);
        invertMode.put("color", "#FFFFFF");

        Map<String, Object> tailMode = new HashMap<>();
        tailMode.put("enable", false);

        Map<String, Object> leadMode = new HashMap<>();
        leadMode.put("enable", true);
        leadMode.put("size", "16");
        leadMode.put("color", "#F03F17");

        navConfig.put("bgColor", "#FFFFFF");
        navConfig.put("primaryColor", "#FFFFFF");
        navConfig.put("enable", false);
        navConfig.put("translucentMode", false);
        navConfig.put("translucentStatusAndTitle", true);
        navConfig.put("statusBarStyle", "dark");
        navConfig.put("translucentMode", false);
        navConfig.put("bottomDividerMode", down_line);
        navConfig.put("progressMode", process);
        navConfig.put("centerMode", centerMode);
        navConfig.put("invertMode", invertMode);
        navConfig.put("tailMode", tailMode);
        navConfig.put("leadMode", leadMode);
        navConfig.put("disableTranslucentMode", false);
        navConfig.put("translucentStatusAndTitle", true);

        return navConfig;
    }

    /**
     * True for null, "" and text of whitespace only.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * The text without the suffix at its end, e.g. ("12.5万", "万") gives "12.5". Text that does
     * not end with the suffix comes back unchanged; null gives "".
     */
    public static String endTrim(String str, String suffix) {
        if (str == null) {
            return "";
        }
        // An empty or null suffix leaves the text unchanged.
        if (!TextUtils.isEmpty(suffix) && str.endsWith(suffix)) {
            return str.substring(0, str.length() - suffix.length());
        }
        return str;
    }

    /**
     * A card number in groups of four, e.g. "6222021234567890" gives "6222 0212 3456 7890"; null
     * gives "".
     */
    public static String fourDigitsAddSpace(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        // Only plain spaces are stripped before regrouping, so an already grouped number passes
        // through unchanged.
        String digits = cardNo.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every fourth character except the first, so a 16-character
            // number gets three spaces and no trailing one.
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * A number typed with spaces between its groups, without the spaces; null gives "".
     */
    public static String getRightNumber(String number) {
        // \s also removes tabs and line breaks, e.g. "6222 0212" gives "62220212".
        return number == null ? "" : number.replaceAll("\\s", "");
    }

}
