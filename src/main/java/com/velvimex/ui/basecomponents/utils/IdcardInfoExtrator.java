package com.velvimex.ui.basecomponents.utils;

/**
 * Checks of the 18-digit resident identity card number.
 */
public class IdcardInfoExtrator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** 17 digits and a check character (digit or X) that matches the weighted sum of the digits. */
    public static boolean isValidate18Idcard(String id) {
        if (id == null || !id.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK[sum % 11];
    }

    /** Age in whole years today, from the birth date (digits 7 to 14, yyyyMMdd) of an 18-digit number. */
    public static int getAgeByIdCard(String id) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        int age = now.get(java.util.Calendar.YEAR) - year;
        int m = now.get(java.util.Calendar.MONTH) + 1;
        if (m < month || (m == month && now.get(java.util.Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("^1\\d{10}$");
    }
}
