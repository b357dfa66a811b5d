/*
 * Backs a spinner entry: the name is what is shown and the id is what goes into requests.
 */
package com.belmera.p.entity.serverentity;

import com.belmera.p.activity.SearchPreciseFragment;

/**
 * 销商 保存品牌列表所用的entity
 */
public class OrEntity implements AllBrandModeEntity.EntityForSpinner{
	public int orId;
	public String orName;
	
	public  OrEntity(int orId,String orName) {
		this.orId = orId;
		this.orName = orName;
	}

	@Override
	public String getShownString() {
		return orName;
	}

	@Override
	public String getRequestString() {
		// Returns an empty string when the id's text matches the spinner prompt value, so the
		// prompt entry yields no id.
		return String.valueOf(orId).equals(SearchPreciseFragment.spinnerPrompt) ? "" : String.valueOf(orId);
	}
}
