/*
 * Pairs one SketchEntity with a list of IssueItemEntity records; the getters and setters store and
 * return the references as given, with no copying, null handling or checks.
 */
package com.belmera.p.entity.report;

import java.util.List;

public class IssueEntity {

    SketchEntity sketchEntity;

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
