/*
 * Features section holding an options entity, a procedures entity and a cooperator id. The id
 * defaults to 0 and the two entities stay null until their setters run.
 */
package com.belmera.p.entity.report;

public class FeaturesEntity {
    OptionsEntity optionsEntity;
    ProceduresEntity proceduresEntity;

    int checkCooperatorId;

    public OptionsEntity getOptionsEntity() {
        return optionsEntity;
    }

    public void setOptionsEntity(OptionsEntity optionsEntity) {
        this.optionsEntity = optionsEntity;
    }

    public ProceduresEntity getProceduresEntity() {
        return proceduresEntity;
    }

    public void setProceduresEntity(ProceduresEntity proceduresEntity) {
        this.proceduresEntity = proceduresEntity;
    }

    public int getCheckCooperatorId() {
        return checkCooperatorId;
    }

    public void setCheckCooperatorId(int checkCooperatorId) {
        this.checkCooperatorId = checkCooperatorId;
    }
}
