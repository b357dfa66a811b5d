/*
 * Holds frame data: front and rear entry lists and one sketch for each side. The accessor names
 * keep the lower-case f and r prefixes (getfSketchEntity, getrSketchEntity), so callers must use
 * those exact spellings.
 */
package com.belmera.p.entity.serverentity.report;

import java.util.List;

public class FrameEntity {

    /**
     * Both lists are null until set, and each getter returns the stored instance, not a copy.
     */
    List<FrontEntity> frontEntities;

    List<RearEntity> rearEntities;

    FSketchEntity fSketchEntity;

    RSketchEntity rSketchEntity;

    public List<FrontEntity> getFrontEntities() {
        return frontEntities;
    }

    public void setFrontEntities(List<FrontEntity> frontEntities) {
        this.frontEntities = frontEntities;
    }

    public List<RearEntity> getRearEntities() {
        return rearEntities;
    }

    public void setRearEntities(List<RearEntity> rearEntities) {
        this.rearEntities = rearEntities;
    }

    public FSketchEntity getfSketchEntity() {
        return fSketchEntity;
    }

    public void setfSketchEntity(FSketchEntity fSketchEntity) {
        this.fSketchEntity = fSketchEntity;
    }

    public RSketchEntity getrSketchEntity() {
        return rSketchEntity;
    }

    public void setrSketchEntity(RSketchEntity rSketchEntity) {
        this.rSketchEntity = rSketchEntity;
    }
}
