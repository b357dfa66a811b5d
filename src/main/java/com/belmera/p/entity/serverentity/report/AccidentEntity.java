/*
 * Pairs an IssueEntity with a checker id and two checker names. The fields are package-private, so
 * classes in this package can read them without the accessors.
 */
package com.belmera.p.entity.serverentity.report;

public class AccidentEntity {

    IssueEntity entity;

    public IssueEntity getEntity() {
        return entity;
    }

    public void setEntity(IssueEntity entity) {
        this.entity = entity;
    }

    public int getCheckUseId() {
        return checkUseId;
    }

    public void setCheckUseId(int checkUseId) {
        this.checkUseId = checkUseId;
    }

    public String getCheckCooperatorName() {
        return checkCooperatorName;
    }

    public void setCheckCooperatorName(String checkCooperatorName) {
        this.checkCooperatorName = checkCooperatorName;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    /**
     * Declared after the accessors, which has no effect; checkUseId is 0 and both names are null
     * until set.
     */
    int checkUseId;
    String checkCooperatorName;
    String checkUserName;

}
