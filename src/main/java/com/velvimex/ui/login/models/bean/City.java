/*
 * One city as a row of tb_city; each field maps to its column through the annotations, with _id as
 * the key.
 */
package com.velvimex.ui.login.models.bean;

import com.velvimex.ui.basecomponents.utils.annotations.Id;
import com.velvimex.ui.basecomponents.utils.annotations.Property;
import com.velvimex.ui.basecomponents.utils.annotations.Table;

import java.io.Serializable;

/**
 * One city of the logged-in user, one row of tb_city.
 */
@Table(name = "tb_city")
public class City implements Serializable {

    /**
     * The int row key, kept apart from CityID, which is the city's own code stored as a string
     * column.
     */
    @Id(column = "_id")
    private int id;

    /**
     * Field and column keep the same capitalised name, CityID; the setter below takes a lower-case
     * parameter and assigns it to this field.
     */
    @Property(column = "CityID")
    private String CityID;

    @Property(column = "CityName")
    private String CityName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
