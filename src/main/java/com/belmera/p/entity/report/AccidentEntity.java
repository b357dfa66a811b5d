/*
 * Report section holding an IssueEntity together with the id and names of the users on the check.
 * All fields are plain values with unchecked getters and setters, and they stay null or 0 until
 * set.
 */
package com.belmera.p.entity.report;

public class AccidentEntity {
    IssueEntity entity;

    public IssueEntity getEntity() {
        return entity;
    }

    public void setEntity(IssueEntity entity) {
        this.entity = entity;
    }

    /**
     * Defaults to 0 when no id has been set.
     */
    int checkUseId;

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

    String checkCooperatorName;
    String checkUserName;
}
