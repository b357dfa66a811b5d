package com.belmera.p.entity.serverentity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class SourceEntity implements java.io.Serializable {
    //MEMBERS
    private com.belmera.p.entity.serverentity.report.SourceEntity.FaEntity faEntity;

    public com.belmera.p.entity.serverentity.report.SourceEntity.FaEntity getFaEntity() {
        return faEntity;
    }

    public void setFaEntity(com.belmera.p.entity.serverentity.report.SourceEntity.FaEntity faEntity) {
        this.faEntity = faEntity;
    }

    private com.belmera.p.entity.serverentity.report.SourceEntity.FbEntity fbEntity;

    public com.belmera.p.entity.serverentity.report.SourceEntity.FbEntity getFbEntity() {
        return fbEntity;
    }

    public void setFbEntity(com.belmera.p.entity.serverentity.report.SourceEntity.FbEntity fbEntity) {
        this.fbEntity = fbEntity;
    }



    public static class FaEntity implements java.io.Serializable {
    //INNER FaEntity
    }

    public static class FbEntity implements java.io.Serializable {
    //INNER FbEntity
    }
}
