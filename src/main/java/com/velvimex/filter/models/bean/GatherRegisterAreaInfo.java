/*
 * Response type whose payload is the list of GatherRegisterArea letter groups.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.ArrayList;

public class GatherRegisterAreaInfo extends CYPBaseEntity<ArrayList<GatherRegisterArea>> {
}
