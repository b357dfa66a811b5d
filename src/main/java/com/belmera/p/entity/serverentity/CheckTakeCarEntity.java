/*
 * A standalone Serializable reply with an int ResId and an int ErrMsg; it does not extend
 * CYPBaseEntity.
 */
package com.belmera.p.entity.serverentity;

import java.io.Serializable;

/**
 * @ClassName: CheckTakeCarEntity
 * 
 */
public class CheckTakeCarEntity implements Serializable {

	private static final long serialVersionUID = -1147332642449972833L;

	private int ResId;

	/**
	 * ErrMsg is an int, so it defaults to 0 when absent.
	 */
	private int ErrMsg;

	public int getResId() {
		return ResId;
	}

	public void setResId(int resId) {
		ResId = resId;
	}

	public int getErrMsg() {
		return ErrMsg;
	}

	public void setErrMsg(int errMsg) {
		ErrMsg = errMsg;
	}

}
