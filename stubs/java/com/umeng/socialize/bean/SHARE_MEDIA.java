// Stand-in for the old Umeng Social SDK 4.x (com.umeng.socialize), not served by any registry.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
