package com.belmera.p.entity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class ProceduresPhotoEntity implements java.io.Serializable {
    //MEMBERS
}
