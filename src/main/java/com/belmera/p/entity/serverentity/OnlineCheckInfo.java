/*
 * Carries one integer online state on top of the fields inherited from CYPBaseEntity, through a
 * plain getter and setter.
 */
package com.belmera.p.entity.serverentity;

/**
 * 在线是否可以使用车购币
 */
public class OnlineCheckInfo extends CYPBaseEntity {
	private static final long serialVersionUID = 7743422105074485755L;
	private int OnlineState;

	public int getOnlineState() {
		return OnlineState;
	}

	public void setOnlineState(int onlineState) {
		OnlineState = onlineState;
	}

}
