/*
 * Holds a province and city list with its own ResId and ResMsg rather than extending
 * CYPBaseEntity.
 */
package com.belmera.p.entity.serverentity;

import java.util.List;

/**
 *	省份和城市列表
 */
public class ProvinceCityEntity {
	private int ResId;
    /**
     * Null until setData runs.
     */
    private List<ProvinceCityInfo> Data;
    private String ResMsg;
    
	public int getResId() {
		return ResId;
	}
	public void setResId(int resId) {
		ResId = resId;
	}
	public List<ProvinceCityInfo> getData() {
		return Data;
	}
	public void setData(List<ProvinceCityInfo> data) {
		Data = data;
	}
	public String getResMsg() {
		return ResMsg;
	}
	public void setResMsg(String resMsg) {
		ResMsg = resMsg;
	}
}
