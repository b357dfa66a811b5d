/*
 * Response type whose payload, through CYPBaseEntity, is a list of SeriesBean entries.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class SeriesListInfo extends CYPBaseEntity<List<SeriesBean>> {
}
