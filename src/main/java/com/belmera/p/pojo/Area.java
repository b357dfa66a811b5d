/*
 * Holds a region's id, name and city list. The list stays null until setCity or the first addCity
 * creates it, and exist treats null as having no cities.
 */
package com.belmera.p.pojo;

/**
 * A region and the cities in it.
 */
public class Area {
    @com.velvimex.ui.basecomponents.utils.annotations.Id
    private int id;
    private String name;
    private java.util.List<City> city;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.List<City> getCity() {
        return city;
    }

    public void setCity(java.util.List<City> city) {
        this.city = city;
    }

    /**
     * Builds the list on the first add, so a region filled city by city needs no setCity first;
     * duplicate cities are not checked.
     */
    public void addCity(City c) {
        if (city == null) {
            city = new java.util.ArrayList<>();
        }
        city.add(c);
    }

    /** Whether a city of this region has the id. */
    public boolean exist(int cityId) {
        // The search is linear and stops at the first city whose id matches.
        if (city != null) {
            for (City c : city) {
                if (c.getId() == cityId) {
                    return true;
                }
            }
        }
        return false;
    }
}
