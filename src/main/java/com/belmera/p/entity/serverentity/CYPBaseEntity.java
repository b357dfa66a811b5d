/*
 * Base for server replies: it carries an int result code and a message that is never null.
 */
package com.belmera.p.entity.serverentity;

import java.io.Serializable;

/**
 * @ClassName: CYPBaseEntity
 * 
 */
public class CYPBaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private int resid;

	/**
	 * The "" initial value, together with the null check in the setter, keeps resmsg non-null at
	 * all times.
	 */
	private String resmsg = "";

	public String getResmsg() {
		return resmsg;
	}

	public void setResmsg(String resmsg) {
		// A null argument is ignored, so the earlier message is kept rather than cleared.
		if(null != resmsg){
			this.resmsg = resmsg;	
		}
		
	}

	public int getResid() {
		return resid;
	}

	public void setResid(int resid) {
		this.resid = resid;
	}

}
