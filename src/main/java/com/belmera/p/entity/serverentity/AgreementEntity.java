package com.belmera.p.entity.serverentity;

/**
 * An answer of the server as the other version reads it (JSON, read with fastjson).
 */
public class AgreementEntity implements java.io.Serializable {
    //MEMBERS
    private String agreement;

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
