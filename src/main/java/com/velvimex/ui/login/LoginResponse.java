/*
 * Login response entity whose payload type is UserInfo.
 */
package com.velvimex.ui.login;

import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class LoginResponse extends CYPBaseEntity<UserInfo> {
}
