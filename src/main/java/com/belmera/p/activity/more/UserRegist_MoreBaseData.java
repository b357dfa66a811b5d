/*
 * Base for registration data loaders; it gives subclasses the registration activity and a new HTTP
 * helper for each instance.
 */
package com.belmera.p.activity.more;

import com.belmera.p.activity.UserRegistActivity;
import com.belmera.p.zAPI.CYPHttpHelper;

public abstract class UserRegist_MoreBaseData {
	/** 网络通讯的实例 */
	protected CYPHttpHelper httpHelper;

	/** 上下文件Activity */
	protected UserRegistActivity context;

	public UserRegist_MoreBaseData(UserRegistActivity context) {
		this.context = context;
		httpHelper = new CYPHttpHelper();

	}
}
