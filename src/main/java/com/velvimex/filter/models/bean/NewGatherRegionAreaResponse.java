/*
 * Response type whose payload is one NewGatherRegionArea.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class NewGatherRegionAreaResponse extends CYPBaseEntity<NewGatherRegionArea> {
}
