/*
 * Mutable record of three values: a summary string, an int issueId that reads 0 until set, and a
 * surious string. Each has its own getter and setter.
 */
package com.belmera.p.entity.report;

public class IssueItemEntity {
    String summary;
    int issueId;
    String surious;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getIssueId() {
        return issueId;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    public String getSurious() {
        return surious;
    }

    public void setSurious(String surious) {
        this.surious = surious;
    }
}
