/*
 * Exterior photo data: a list of standard entries, a list of fault entries and one sketch photo.
 * Lists are stored and returned as the same objects, with no copying, and they stay null until
 * set.
 */
package com.belmera.p.entity.report;

import java.util.List;


public class ExteriorPhotoEntity {
    List<StandardEntity> standardEntities;
    List<FaultEntity> faultEntities;
    SketchPhotoEntity sketchPhotoEntity;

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
