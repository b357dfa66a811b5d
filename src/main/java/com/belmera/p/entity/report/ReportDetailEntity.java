/*
 * Holds one inspection report as a mutable bean. It bundles the conditions, features, photos and
 * accident sub-objects with inspector identity, seller, trade code, scores and creation date.
 * Nothing here validates or derives values: callers fill it through the setters and read it back
 * through the getters.
 */
package com.belmera.p.entity.report;

public class ReportDetailEntity {
	/**
	 * The four nested entity references start as null and stay null until their setters run, so
	 * readers must null-check them.
	 */
	ConditionsEntity conditionsEntity;
	FeaturesEntity featuresEntity;
	/**
	 * The inspector and cooperator ids are ints, while sellerId is a String, so the two kinds of
	 * id compare differently.
	 */
	int checkCooperatorId;
	int checkUserId;
	String sellerId;
	/**
	 * The spelling checkCooperatoreName is repeated in the getter and setter, so bean-name lookups
	 * must use it exactly.
	 */
	String checkCooperatoreName;
	String checkUserName;
	String totalScorePro;
	String tradeCode;
	/**
	 * totalScore holds the number and totalScorePro holds a separate string, and no setter keeps
	 * the two in step.
	 */
	float totalScore;
	/**
	 * The date is kept as a raw string and is never parsed here.
	 */
	String createdDate;
	PhotosEntity photosEntity;
	AccidentEntity accidentEntity;
	public ConditionsEntity getConditionsEntity() {
		return conditionsEntity;
	}
	public void setConditionsEntity(ConditionsEntity conditionsEntity) {
		this.conditionsEntity = conditionsEntity;
	}
	public FeaturesEntity getFeaturesEntity() {
		return featuresEntity;
	}
	public void setFeaturesEntity(FeaturesEntity featuresEntity) {
		this.featuresEntity = featuresEntity;
	}
	public int getCheckCooperatorId() {
		return checkCooperatorId;
	}
	public void setCheckCooperatorId(int checkCooperatorId) {
		this.checkCooperatorId = checkCooperatorId;
	}
	public int getCheckUserId() {
		return checkUserId;
	}
	public void setCheckUserId(int checkUserId) {
		this.checkUserId = checkUserId;
	}
	public String getCheckCooperatoreName() {
		return checkCooperatoreName;
	}
	public void setCheckCooperatoreName(String checkCooperatoreName) {
		this.checkCooperatoreName = checkCooperatoreName;
	}
	public String getCheckUserName() {
		return checkUserName;
	}
	public void setCheckUserName(String checkUserName) {
		this.checkUserName = checkUserName;
	}
	public String getTotalScorePro() {
		return totalScorePro;
	}
	public void setTotalScorePro(String totalScorePro) {
		this.totalScorePro = totalScorePro;
	}
	public String getTradeCode() {
		return tradeCode;
	}
	public void setTradeCode(String tradeCode) {
		this.tradeCode = tradeCode;
	}
	public float getTotalScore() {
		return totalScore;
	}
	public void setTotalScore(float totalScore) {
		this.totalScore = totalScore;
	}
	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	public String getSellerId() {
		return sellerId;
	}
	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}
	public PhotosEntity getPhotosEntity() {
		return photosEntity;
	}
	public void setPhotosEntity(PhotosEntity photosEntity) {
		this.photosEntity = photosEntity;
	}
	public AccidentEntity getAccidentEntity() {
		return accidentEntity;
	}
	public void setAccidentEntity(AccidentEntity accidentEntity) {
		this.accidentEntity = accidentEntity;
	}

}
