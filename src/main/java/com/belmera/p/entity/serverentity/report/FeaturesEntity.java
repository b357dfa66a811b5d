/*
 * Bundles an options entity and a procedures entity with a cooperator id. The id is kept as a
 * string, unlike AccidentEntity's int checkUseId, and all accessors pass values through unchanged,
 * null until set.
 */
package com.belmera.p.entity.serverentity.report;

public class FeaturesEntity {

    OptionsEntity optionsEntity;

    ProceduresEntity proceduresEntity;


    /**
     * Because the id is a String, compare it with equals rather than ==.
     */
    String checkCooperatorId;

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

    public String getCheckCooperatorId() {
        return checkCooperatorId;
    }

    public void setCheckCooperatorId(String checkCooperatorId) {
        this.checkCooperatorId = checkCooperatorId;
    }
}
