package com.velvimex.ui.publicbusiness.share;

import android.text.TextUtils;

/**
 * The text of a car share: the car's region, first-licence time and emission standard, the empty
 * ones left out, joined with " | ".
 */
public class ShareContentUtil {

    public static String spellContents(String region, String licenceTime, String punishStandard) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{region, licenceTime, punishStandard}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(" | ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
