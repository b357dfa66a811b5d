/*
 * Returns the channel cached in GlobalConfigHelper. If that value is null or empty, it reads the
 * channel from AppInfoHelper and stores it in the cache, so later calls use the cached value.
 */
package com.velvimex.ui.basecomponents.utils;

import android.text.TextUtils;

import com.velvimex.core.base.utils.AppInfoHelper;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;

public class ChannelHelper {
    public static String getChannel() {
        String channel = GlobalConfigHelper.getInstance().getChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = AppInfoHelper.getChannel();
            GlobalConfigHelper.getInstance().setChannel(channel);
        }
        return channel;
    }
}
