/*
 * Binds NoboldOffLineInfoBean as the type argument of CYPBaseEntity and adds nothing else.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class NoboldOfflineResponse extends CYPBaseEntity<NoboldOffLineInfoBean> {
}
