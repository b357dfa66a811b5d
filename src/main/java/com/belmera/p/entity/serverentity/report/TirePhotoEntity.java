/*
 * Gathers six separately set references: four corner entries, a spare and a sketch. The four
 * corner types and the spare type each carry only a photo string, while SketchPhotoEntity also
 * carries an int width and height. Any of the six may be null until its setter runs, so callers
 * must check each one before reading its photo.
 */
package com.belmera.p.entity.serverentity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class TirePhotoEntity implements java.io.Serializable {
    //MEMBERS
    private com.belmera.p.entity.serverentity.report.LeftFrontEntity leftFrontEntity;

    /**
     * Returns the stored reference, not a copy.
     */
    public com.belmera.p.entity.serverentity.report.LeftFrontEntity getLeftFrontEntity() {
        return leftFrontEntity;
    }

    public void setLeftFrontEntity(com.belmera.p.entity.serverentity.report.LeftFrontEntity leftFrontEntity) {
        this.leftFrontEntity = leftFrontEntity;
    }

    private com.belmera.p.entity.serverentity.report.LeftRearEntity leftRearEntity;

    public com.belmera.p.entity.serverentity.report.LeftRearEntity getLeftRearEntity() {
        return leftRearEntity;
    }

    public void setLeftRearEntity(com.belmera.p.entity.serverentity.report.LeftRearEntity leftRearEntity) {
        this.leftRearEntity = leftRearEntity;
    }

    private com.belmera.p.entity.serverentity.report.RightFrontEntity rightFrontEntity;

    public com.belmera.p.entity.serverentity.report.RightFrontEntity getRightFrontEntity() {
        return rightFrontEntity;
    }

    public void setRightFrontEntity(com.belmera.p.entity.serverentity.report.RightFrontEntity rightFrontEntity) {
        this.rightFrontEntity = rightFrontEntity;
    }

    private com.belmera.p.entity.serverentity.report.RightRearEntity rightRearEntity;

    public com.belmera.p.entity.serverentity.report.RightRearEntity getRightRearEntity() {
        return rightRearEntity;
    }

    public void setRightRearEntity(com.belmera.p.entity.serverentity.report.RightRearEntity rightRearEntity) {
        this.rightRearEntity = rightRearEntity;
    }

    /**
     * Fully qualified because a class named SketchPhotoEntity also exists in
     * com.belmera.p.entity.report; the two are unrelated types, so an object of that one cannot be
     * stored here.
     */
    private com.belmera.p.entity.serverentity.report.SketchPhotoEntity sketchPhotoEntity;

    public com.belmera.p.entity.serverentity.report.SketchPhotoEntity getSketchPhotoEntity() {
        return sketchPhotoEntity;
    }

    public void setSketchPhotoEntity(com.belmera.p.entity.serverentity.report.SketchPhotoEntity sketchPhotoEntity) {
        this.sketchPhotoEntity = sketchPhotoEntity;
    }

    /**
     * The spare slot is independent of the four corner slots; setting one does not fill the
     * others.
     */
    private com.belmera.p.entity.serverentity.report.SpareEntity spareEntity;

    public com.belmera.p.entity.serverentity.report.SpareEntity getSpareEntity() {
        return spareEntity;
    }

    public void setSpareEntity(com.belmera.p.entity.serverentity.report.SpareEntity spareEntity) {
        this.spareEntity = spareEntity;
    }


}
