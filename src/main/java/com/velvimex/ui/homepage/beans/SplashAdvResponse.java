/*
 * Response entity whose data payload is a single SplashAdvData.
 */
package com.velvimex.ui.homepage.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class SplashAdvResponse extends CYPBaseEntity<SplashAdvData> {

}
