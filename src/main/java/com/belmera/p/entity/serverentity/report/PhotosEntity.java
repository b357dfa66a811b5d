/*
 * Groups a report's photo material in one container, holding single objects for some photo
 * categories and lists for categories that can have many items. It only stores references: setters
 * keep exactly the object or list they receive, and getters return that same instance. Adding to a
 * list obtained from a getter therefore changes what every other holder of this PhotosEntity sees.
 * No field is initialised, so each getter returns null until its setter has run.
 */
package com.belmera.p.entity.serverentity.report;

import java.util.List;

public class PhotosEntity {
    /**
     * List fields start as null rather than empty, so a loop over any of them needs a null check
     * first.
     */
    List<EngineRoomEntity> engineRoomEntities;
    FrameEntity frameEntity;
    AccidentPhotoEntity accidentPhotoEntity;
    List<AgreementEntity> agreementEntities;
    TirePhotoEntity tirePhotoEntity;
    /**
     * This list holds ProcedurePhotoEntity items, which are a different type from the
     * ProceduresEntity class in this package despite the field name.
     */
    List<ProcedurePhotoEntity> proceduresEntity;
    List<OtherFaultEntity> otherFaultEntity;
    ExteriorPhotoEntity exteriorPhotoEntity;
    InteriorPhotoEntity interiorPhotoEntity;

    public ExteriorPhotoEntity getExteriorPhotoEntity() {
        return exteriorPhotoEntity;
    }

    public void setExteriorPhotoEntity(ExteriorPhotoEntity exteriorPhotoEntity) {
        this.exteriorPhotoEntity = exteriorPhotoEntity;
    }

    public InteriorPhotoEntity getInteriorPhotoEntity() {
        return interiorPhotoEntity;
    }

    public void setInteriorPhotoEntity(InteriorPhotoEntity interiorPhotoEntity) {
        this.interiorPhotoEntity = interiorPhotoEntity;
    }

    public List<EngineRoomEntity> getEngineRoomEntities() {
        return engineRoomEntities;
    }

    public void setEngineRoomEntities(List<EngineRoomEntity> engineRoomEntities) {
        this.engineRoomEntities = engineRoomEntities;
    }

    public FrameEntity getFrameEntity() {
        return frameEntity;
    }

    public void setFrameEntity(FrameEntity frameEntity) {
        this.frameEntity = frameEntity;
    }

    public AccidentPhotoEntity getAccidentPhotoEntity() {
        return accidentPhotoEntity;
    }

    public void setAccidentPhotoEntity(AccidentPhotoEntity accidentPhotoEntity) {
        this.accidentPhotoEntity = accidentPhotoEntity;
    }

    public List<AgreementEntity> getAgreementEntities() {
        return agreementEntities;
    }

    public void setAgreementEntities(List<AgreementEntity> agreementEntities) {
        this.agreementEntities = agreementEntities;
    }

    public TirePhotoEntity getTirePhotoEntity() {
        return tirePhotoEntity;
    }

    public void setTirePhotoEntity(TirePhotoEntity tirePhotoEntity) {
        this.tirePhotoEntity = tirePhotoEntity;
    }

    public List<ProcedurePhotoEntity> getProceduresEntity() {
        return proceduresEntity;
    }

    public void setProceduresEntity(List<ProcedurePhotoEntity> proceduresEntity) {
        this.proceduresEntity = proceduresEntity;
    }

    public List<OtherFaultEntity> getOtherFaultEntity() {
        return otherFaultEntity;
    }

    public void setOtherFaultEntity(List<OtherFaultEntity> otherFaultEntity) {
        this.otherFaultEntity = otherFaultEntity;
    }
}
