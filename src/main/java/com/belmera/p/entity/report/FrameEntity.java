/*
 * Frame section with front and rear entry lists and one sketch object for each side. Both lists
 * hold FrontEntity elements, so front and rear entries share one type. The lists are stored by
 * reference and everything is null until set.
 */
package com.belmera.p.entity.report;

import java.util.List;

public class FrameEntity {
    List<FrontEntity> frontEntities;
    List<FrontEntity> rearEntities;
    FSketchEntity fSketchEntity;
    RSketchEntity rSketchEntity;

    public List<FrontEntity> getFrontEntities() {
        return frontEntities;
    }

    public void setFrontEntities(List<FrontEntity> frontEntities) {
        this.frontEntities = frontEntities;
    }

    public List<FrontEntity> getRearEntities() {
        return rearEntities;
    }

    public void setRearEntities(List<FrontEntity> rearEntities) {
        this.rearEntities = rearEntities;
    }

    /**
     * The accessor names put a lowercase letter right after get and set, matching the field names
     * fSketchEntity and rSketchEntity as written.
     */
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
