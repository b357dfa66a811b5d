/*
 * Response type whose payload is a single GatherStore.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class GatherStoreInfo extends CYPBaseEntity<GatherStore> {
}
