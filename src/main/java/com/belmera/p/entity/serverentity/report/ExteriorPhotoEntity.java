/*
 * Groups exterior photos: one sketch photo plus lists of standard and fault entries. The lists are
 * stored and returned as given, so they are null until set, and changes a caller makes to a
 * returned list show up here.
 */
package com.belmera.p.entity.serverentity.report;

import java.util.List;

public class ExteriorPhotoEntity {

    SketchPhotoEntity sketchPhotoEntity;

    /**
     * There is no empty default, so code that iterates this list must check it for null first.
     */
    List<StandardEntity> standardEntities;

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
