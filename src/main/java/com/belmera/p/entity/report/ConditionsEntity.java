/*
 * Groups the condition sections of a report (tire, flooded, gearbox, function, engine, interior
 * and exterior) with four free-text comment strings. Each section is a separate object stored by
 * reference; a section that was never set stays null, so readers must check before using it. The
 * fields are package-private, so code in the same package can reach them without the accessors.
 */
package com.belmera.p.entity.report;


public class ConditionsEntity {
    TireEntity tireEntity;
    FloodedEntity floodedEntity;
    GearboxEntity gearboxEntity;
    FunctionEntity functionEntity;
    EngineEntity engineEntity;
    InteriorEntity interiorEntity;
    ExteriorEntity exteriorEntity;
    /**
     * Free text with no link to any one section; none of the four comment fields is checked or
     * trimmed.
     */
    String comment;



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

    /**
     * Three extra comment slots with the same plain get/set behaviour as comment; nothing here
     * says which section each one belongs to.
     */
    String comment1;
    String comment2;
    String comment3;

    /**
     * The section accessors only store and return references, so a change to a returned section
     * also changes this object.
     */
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

}
