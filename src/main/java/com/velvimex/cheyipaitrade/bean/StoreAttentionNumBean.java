/*
 * Binds a bare Integer as the type argument of CYPBaseEntity and declares no fields of its own.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class StoreAttentionNumBean extends CYPBaseEntity<Integer> {

    /**
     * data : 1
     */
}
