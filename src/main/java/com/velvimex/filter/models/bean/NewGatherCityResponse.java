/*
 * Response type whose payload is a list of GatherReginonAreaCity entries.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.ArrayList;

public class NewGatherCityResponse extends CYPBaseEntity<ArrayList<GatherReginonAreaCity>> {
}
