/*
 * Mutable holder of three strings (shouxu, chekuang and qita), each read and written unchanged
 * through its own getter and setter. ProceduresEntity carries one instance of this class.
 */
package com.belmera.p.entity.report;

public class MfydEntity {
    String shouxu;
    String chekuang;
    String qita;

    public String getShouxu() {
        return shouxu;
    }

    public void setShouxu(String shouxu) {
        this.shouxu = shouxu;
    }

    public String getChekuang() {
        return chekuang;
    }

    public void setChekuang(String chekuang) {
        this.chekuang = chekuang;
    }

    public String getQita() {
        return qita;
    }

    public void setQita(String qita) {
        this.qita = qita;
    }
}
