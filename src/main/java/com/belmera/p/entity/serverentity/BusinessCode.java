/*
 * Adds a contract code and a member code to the base result fields.
 */
package com.belmera.p.entity.serverentity;

/**
 * @ClassName: BusinessCode
 * 
 */
public class BusinessCode extends CYPBaseEntity {

	/**
	 * Both codes are Strings and stay null when they are missing.
	 */
	private String ContractCode;
	private String MemberCode;

	public String getContractCode() {
		return ContractCode;
	}

	public void setContractCode(String contractCode) {
		ContractCode = contractCode;
	}

	public String getMemberCode() {
		return MemberCode;
	}

	public void setMemberCode(String memberCode) {
		MemberCode = memberCode;
	}

}
