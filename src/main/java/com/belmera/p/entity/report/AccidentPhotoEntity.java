/*
 * Wraps a single SketchPhotoEntity, which stays null until the setter is called.
 */
package com.belmera.p.entity.report;

public class AccidentPhotoEntity {

    SketchPhotoEntity sketchPhotoEntity;

    public SketchPhotoEntity getSketchPhotoEntity() {
        return sketchPhotoEntity;
    }

    public void setSketchPhotoEntity(SketchPhotoEntity sketchPhotoEntity) {
        this.sketchPhotoEntity = sketchPhotoEntity;
    }
}
