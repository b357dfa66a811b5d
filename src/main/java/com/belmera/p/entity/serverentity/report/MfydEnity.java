/*
 * Holds three strings. Only getShouxu turns null, empty or the literal "null" into an empty
 * string; getChekuang and getQita return the stored values unchanged, so they can be null.
 */
package com.belmera.p.entity.serverentity.report;

import android.text.TextUtils;

public class MfydEnity {

    private String shouxu;

    private String chekuang;

    private String qita;

    public String getShouxu() {
        return !TextUtils.isEmpty(shouxu) && !"null".equals(shouxu) ? shouxu : "";
    }

    /**
     * Unlike getShouxu, there is no blanking here, so callers must guard against null or the text
     * "null".
     */
    public String getChekuang() {
        return chekuang;
    }

    public String getQita() {
        return qita;
    }

    public void setShouxu(String shouxu) {
        this.shouxu = shouxu;
    }

    public void setChekuang(String chekuang) {
        this.chekuang = chekuang;
    }

    public void setQita(String qita) {
        this.qita = qita;
    }
}
