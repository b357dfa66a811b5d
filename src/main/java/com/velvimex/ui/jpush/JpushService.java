/*
 * Extends the JPush SDK's JCommonService without adding or overriding anything, so it behaves
 * exactly as its base.
 */
package com.velvimex.ui.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
