/*
 * Pairs a SketchEntity with a list of IssueItemEntity entries, and AccidentEntity holds one of
 * these. Both fields are null until set and are returned as stored.
 */
package com.belmera.p.entity.serverentity.report;

import java.util.List;

public class IssueEntity {

    SketchEntity sketchEntity;

    /**
     * The plural is spelled issueItemEntitys in the accessor names as well, so callers must match
     * that spelling.
     */
    List<IssueItemEntity> issueItemEntitys;


    public SketchEntity getSketchEntity() {
        return sketchEntity;
    }

    public void setSketchEntity(SketchEntity sketchEntity) {
        this.sketchEntity = sketchEntity;
    }

    public List<IssueItemEntity> getIssueItemEntitys() {
        return issueItemEntitys;
    }

    public void setIssueItemEntitys(List<IssueItemEntity> issueItemEntitys) {
        this.issueItemEntitys = issueItemEntitys;
    }
}
