/*
 * A data holder: the settings sit in one nested DataBean reached through getData. That holder's
 * two string lists, amounts and notes, are set and read as whole lists with no checks, so either
 * stays null until set.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * The deposit top-up settings: the amounts offered and the notes shown under them.
 */
public class RechargeBean extends CYPBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        private List<String> MoneyList;
        private List<String> NoteList;

        public List<String> getMoneyList() {
            return MoneyList;
        }

        public void setMoneyList(List<String> moneyList) {
            MoneyList = moneyList;
        }

        public List<String> getNoteList() {
            return NoteList;
        }

        public void setNoteList(List<String> noteList) {
            NoteList = noteList;
        }
    }
}
