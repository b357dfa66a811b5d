package com.belmera.p.entity.serverentity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class TireEntity implements java.io.Serializable {
    //MEMBERS
}
