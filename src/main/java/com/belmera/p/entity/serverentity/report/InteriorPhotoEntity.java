/*
 * Groups interior photos: one sketch photo plus standard and fault lists. It mirrors
 * ExteriorPhotoEntity field for field, but the two share no common type. All fields are null until
 * set.
 */
package com.belmera.p.entity.serverentity.report;

import java.util.List;

public class InteriorPhotoEntity {

    SketchPhotoEntity sketchPhotoEntity;

    List<StandardEntity> standardEntities;

    /**
     * The getter returns the stored list instance, so changes made through it alter this object.
     */
    List<FaultEntity> faultEntities;

    public List<StandardEntity> getStandardEntities() {
        return standardEntities;
    }

    public void setStandardEntities(List<StandardEntity> standardEntities) {
        this.standardEntities = standardEntities;
    }

    public List<FaultEntity> getFaultEntities() {
        return faultEntities;
    }

    public void setFaultEntities(List<FaultEntity> faultEntities) {
        this.faultEntities = faultEntities;
    }

    public SketchPhotoEntity getSketchPhotoEntity() {
        return sketchPhotoEntity;
    }

    public void setSketchPhotoEntity(SketchPhotoEntity sketchPhotoEntity) {
        this.sketchPhotoEntity = sketchPhotoEntity;
    }
}
