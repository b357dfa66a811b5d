/*
 * Groups a report's sections into four object references plus one score string, with plain
 * getter/setter pairs and no checks. Each reference is null until its setter runs, so a reader
 * must test it before calling into it.
 */
package com.belmera.p.entity.serverentity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class ReportDetailEntity implements java.io.Serializable {
    //MEMBERS
    private com.belmera.p.entity.serverentity.report.AccidentEntity accidentEntity;

    /**
     * Returns the stored reference itself, not a copy.
     */
    public com.belmera.p.entity.serverentity.report.AccidentEntity getAccidentEntity() {
        return accidentEntity;
    }

    public void setAccidentEntity(com.belmera.p.entity.serverentity.report.AccidentEntity accidentEntity) {
        this.accidentEntity = accidentEntity;
    }

    private com.belmera.p.entity.serverentity.report.ConditionsEntity conditionsEntity;

    public com.belmera.p.entity.serverentity.report.ConditionsEntity getConditionsEntity() {
        return conditionsEntity;
    }

    public void setConditionsEntity(com.belmera.p.entity.serverentity.report.ConditionsEntity conditionsEntity) {
        this.conditionsEntity = conditionsEntity;
    }

    private com.belmera.p.entity.serverentity.report.FeaturesEntity featuresEntity;

    public com.belmera.p.entity.serverentity.report.FeaturesEntity getFeaturesEntity() {
        return featuresEntity;
    }

    public void setFeaturesEntity(com.belmera.p.entity.serverentity.report.FeaturesEntity featuresEntity) {
        this.featuresEntity = featuresEntity;
    }

    private com.belmera.p.entity.serverentity.report.PhotosEntity photosEntity;

    public com.belmera.p.entity.serverentity.report.PhotosEntity getPhotosEntity() {
        return photosEntity;
    }

    public void setPhotosEntity(com.belmera.p.entity.serverentity.report.PhotosEntity photosEntity) {
        this.photosEntity = photosEntity;
    }

    /**
     * totalScorePro is a String, so a score is kept as text; unless the strings are parsed first,
     * sorting them compares characters and puts "9" after "85".
     */
    private String totalScorePro;

    public String getTotalScorePro() {
        return totalScorePro;
    }

    /**
     * Any text, null or empty included, is stored as it is.
     */
    public void setTotalScorePro(String totalScorePro) {
        this.totalScorePro = totalScorePro;
    }


}
