/*
 * Groups the tyre photos of one report: one item per wheel position plus the spare, and a sketch
 * photo. It only stores references set by the caller.
 */
package com.belmera.p.entity.report;

public class TirePhotoEntity {
	/**
	 * All five wheel slots are declared in one statement and share the same rule: each is null
	 * until its setter is called.
	 */
	TireItemEntity leftFrontEntity, rightFrontEntity, leftRearEntity, rightRearEntity, spareEntity;
	/**
	 * The sketch photo is set and read on its own, apart from the five tyre items.
	 */
	SketchPhotoEntity sketchPhotoEntity;
	public TireItemEntity getLeftFrontEntity() {
		return leftFrontEntity;
	}
	public void setLeftFrontEntity(TireItemEntity leftFrontEntity) {
		this.leftFrontEntity = leftFrontEntity;
	}
	public TireItemEntity getRightFrontEntity() {
		return rightFrontEntity;
	}
	public void setRightFrontEntity(TireItemEntity rightFrontEntity) {
		this.rightFrontEntity = rightFrontEntity;
	}
	public TireItemEntity getLeftRearEntity() {
		return leftRearEntity;
	}
	public void setLeftRearEntity(TireItemEntity leftRearEntity) {
		this.leftRearEntity = leftRearEntity;
	}
	public TireItemEntity getRightRearEntity() {
		return rightRearEntity;
	}
	public void setRightRearEntity(TireItemEntity rightRearEntity) {
		this.rightRearEntity = rightRearEntity;
	}
	public TireItemEntity getSpareEntity() {
		return spareEntity;
	}
	public void setSpareEntity(TireItemEntity spareEntity) {
		this.spareEntity = spareEntity;
	}
	public SketchPhotoEntity getSketchPhotoEntity() {
		return sketchPhotoEntity;
	}
	public void setSketchPhotoEntity(SketchPhotoEntity sketchPhotoEntity) {
		this.sketchPhotoEntity = sketchPhotoEntity;
	}
	

}
