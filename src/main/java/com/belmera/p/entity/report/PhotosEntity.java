/*
 * Groups the photo data of a report. Exterior, interior, frame, accident and tire photos are
 * single objects, while engine room, agreement, other fault and procedures photos are lists. Every
 * getter and setter returns or stores the reference unchanged. A list passed to a setter therefore
 * stays shared with the caller, and later additions to it show through the getter.
 */
package com.belmera.p.entity.report;

import java.util.List;

public class PhotosEntity {
     ExteriorPhotoEntity exteriorPhotoEntity;//外观照片
     InteriorPhotoEntity interiorPhotoEntity;//内饰照片
    /**
     * engineRoomEntities and agreementEntities are lists, like otherFaultEntities and
     * proceduresPhotoEntities. Every list here starts null rather than empty, so iterating a
     * getter's result without a null check throws NullPointerException.
     */
    List<EngineRoomEntity> engineRoomEntities;
    FrameEntity frameEntity;//车架照片
    AccidentPhotoEntity accidentPhotoEntity;//事故定作照片
    List<AgreementEntity> agreementEntities;
    TirePhotoEntity tirePhotoEntity;//轮胎照片
    List<OtherFaultEntity> otherFaultEntities;//其他故障

    public List<OtherFaultEntity> getOtherFaultEntities() {
        return otherFaultEntities;
    }

    public void setOtherFaultEntities(List<OtherFaultEntity> otherFaultEntities) {
        this.otherFaultEntities = otherFaultEntities;
    }

    public List<ProceduresPhotoEntity> getProceduresPhotoEntities() {
        return proceduresPhotoEntities;
    }

    public void setProceduresPhotoEntities(List<ProceduresPhotoEntity> proceduresPhotoEntities) {
        this.proceduresPhotoEntities = proceduresPhotoEntities;
    }

    /**
     * This field is declared after its own accessors. Java resolves fields regardless of position,
     * and the field has no initializer, so the placement has no effect on behaviour.
     */
    List<ProceduresPhotoEntity> proceduresPhotoEntities;//交易手续照片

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
}
