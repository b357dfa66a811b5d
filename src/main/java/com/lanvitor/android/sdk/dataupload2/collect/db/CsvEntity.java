package com.lanvitor.android.sdk.dataupload2.collect.db;

/**
 * One stored row of collected data: its plug-in code, when it was added, the CSV header and the
 * CSV line (each ending in a line break).
 */
public class CsvEntity {
    private long _id;
    private String code;
    private long addTime;
    private String csvFields;
    private String csvValues;

    public long get_id() { return _id; }
    public void set_id(long _id) { this._id = _id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public long getAddTime() { return addTime; }
    public void setAddTime(long addTime) { this.addTime = addTime; }
    public String getCsvFields() { return csvFields; }
    public void setCsvFields(String csvFields) { this.csvFields = csvFields; }
    public String getCsvValues() { return csvValues; }
    public void setCsvValues(String csvValues) { this.csvValues = csvValues; }

    @Override
    public String toString() {
        return "CsvEntity{_id=" + _id + ", code='" + code + "', addTime=" + addTime + ", csvValues='" + csvValues + "'}";
    }
}
