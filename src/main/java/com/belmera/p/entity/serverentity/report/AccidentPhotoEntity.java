/*
 * Wraps a single SketchPhotoEntity, which is null until the setter runs; there is no other state.
 */
package com.belmera.p.entity.serverentity.report;

public class AccidentPhotoEntity {

    SketchPhotoEntity sketchPhotoEntity;

    public SketchPhotoEntity getSketchPhotoEntity() {
        return sketchPhotoEntity;
    }

    public void setSketchPhotoEntity(SketchPhotoEntity sketchPhotoEntity) {
        this.sketchPhotoEntity = sketchPhotoEntity;
    }
}
