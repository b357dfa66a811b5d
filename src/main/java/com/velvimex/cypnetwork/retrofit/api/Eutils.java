package com.velvimex.cypnetwork.retrofit.api;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks of the network forms.
 */
public class Eutils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValideMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }
}
