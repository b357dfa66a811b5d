/*
 * Groups three lists that come back together: bid-policy rows and focused-car rows, both as
 * FocusInfo, plus evaluation rows as EvaluateInfo.
 */
package com.belmera.p.entity.serverentity;

import java.util.ArrayList;
import java.util.List;

public class FocusWrapInfo extends CYPBaseEntity {

	private static final long serialVersionUID = -8641980297436194592L;
	/**
	 * Each list starts empty, so a getter returns an empty list when nothing was set, but the
	 * setters store whatever they receive, including null.
	 */
	private List<FocusInfo> BidPolicyData = new ArrayList<FocusInfo>();
    private List<FocusInfo> FocusCarData = new ArrayList<FocusInfo>();
    private List<EvaluateInfo> EvaluateDate = new ArrayList<EvaluateInfo>();

    public List<EvaluateInfo> getEvaluateDate() {
		return EvaluateDate;
	}

	public void setEvaluateDate(List<EvaluateInfo> evaluateDate) {
		EvaluateDate = evaluateDate;
	}

	public List<FocusInfo> getBidPolicyData() {
        return BidPolicyData;
    }

    public void setBidPolicyData(List<FocusInfo> bidPolicyData) {
        BidPolicyData = bidPolicyData;
    }

    public List<FocusInfo> getFocusCarData() {
        return FocusCarData;
    }

    public void setFocusCarData(List<FocusInfo> focusCarData) {
        FocusCarData = focusCarData;
    }
}
