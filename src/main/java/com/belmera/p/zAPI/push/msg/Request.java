/*
 * Builds the login message: the three fields go into a JSON object, and its text is prefixed by
 * the inherited getContent result for its length; PushClient sends this toString result. A field
 * left unset, as ActionMethod is in login, is dropped from the JSON by fastjson's default
 * serialization.
 */
package com.belmera.p.zAPI.push.msg;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息请求对象
 */
public class Request extends MESSAGE
{
	 private static final String BusinessID = "BusinessID";
	 private static final String OnlineID = "OnlineID";
	 private static final String ActionMethod = "ActionMethod";
	 
	 
	 private String businessId;
	 private String onlineId;
	 private String actionMethod;
	 
	public void setBusinessId(String businessId)
	{
		this.businessId = businessId;
	}
	public void setOnlineId(String onlineId)
	{
		this.onlineId = onlineId;
	}
	public void setActionMethod(String actionMethod)
	{
		this.actionMethod = actionMethod;
	}
	
	
	@Override
	public String toString() {
		JSONObject object = new JSONObject();
		
		object.put(BusinessID, businessId);
		object.put(OnlineID, onlineId);
		object.put(ActionMethod, actionMethod);
		
		return toMSGString(object);
	}
	
	private String toMSGString(JSONObject json)
	{
		String result = json.toJSONString();
		
		return new StringBuilder(String.valueOf(this.getContent(result.length())))
        .append(result)
        .toString();
	}

}
