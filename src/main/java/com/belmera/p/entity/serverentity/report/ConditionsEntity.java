/*
 * Groups condition results for one report: tire, flooded, gearbox, function, engine, interior and
 * exterior sub-entities, plus four free-text comments. Each accessor passes its field straight
 * through, with no default, copy or null handling, so each getter returns null until its setter
 * has run. The fields are package-private, so classes in this package can bypass the accessors.
 */
package com.belmera.p.entity.serverentity.report;

public class ConditionsEntity {

    TireEntity tireEntity;

    FloodedEntity floodedEntity;

    GearboxEntity gearboxEntity;

    FunctionEntity functionEntity;

    /**
     * The four comment slots are independent strings; nothing here ties any of them to a
     * particular sub-entity, so the meaning of each slot is fixed by its callers.
     */
    String comment;

    String comment1;

    String comment2;

    String comment3;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment1() {
        return comment1;
    }

    public void setComment1(String comment1) {
        this.comment1 = comment1;
    }

    public String getComment2() {
        return comment2;
    }

    public void setComment2(String comment2) {
        this.comment2 = comment2;
    }

    public String getComment3() {
        return comment3;
    }

    public void setComment3(String comment3) {
        this.comment3 = comment3;
    }

    public TireEntity getTireEntity() {
        return tireEntity;
    }

    public void setTireEntity(TireEntity tireEntity) {
        this.tireEntity = tireEntity;
    }

    public FloodedEntity getFloodedEntity() {
        return floodedEntity;
    }

    public void setFloodedEntity(FloodedEntity floodedEntity) {
        this.floodedEntity = floodedEntity;
    }

    public GearboxEntity getGearboxEntity() {
        return gearboxEntity;
    }

    public void setGearboxEntity(GearboxEntity gearboxEntity) {
        this.gearboxEntity = gearboxEntity;
    }

    public FunctionEntity getFunctionEntity() {
        return functionEntity;
    }

    public void setFunctionEntity(FunctionEntity functionEntity) {
        this.functionEntity = functionEntity;
    }

    public EngineEntity getEngineEntity() {
        return engineEntity;
    }

    public void setEngineEntity(EngineEntity engineEntity) {
        this.engineEntity = engineEntity;
    }

    public InteriorEntity getInteriorEntity() {
        return interiorEntity;
    }

    public void setInteriorEntity(InteriorEntity interiorEntity) {
        this.interiorEntity = interiorEntity;
    }

    public ExteriorEntity getExteriorEntity() {
        return exteriorEntity;
    }

    public void setExteriorEntity(ExteriorEntity exteriorEntity) {
        this.exteriorEntity = exteriorEntity;
    }

    /**
     * These three fields sit after the accessors that use them; where they are placed changes no
     * behaviour.
     */
    EngineEntity engineEntity;

    InteriorEntity interiorEntity;

    ExteriorEntity exteriorEntity;

}
