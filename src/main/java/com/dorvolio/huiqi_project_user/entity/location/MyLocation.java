package com.dorvolio.huiqi_project_user.entity.location;

import java.io.Serializable;

/**
 * Last location fix, kept in preferences (Gson) and as a saved object.
 */
public class MyLocation implements Serializable {

    private String city;
    private double latitude;
    private double longitude;
    private String addrStr;
    private String buildingName;
    private String street;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    /**
     * Nothing stores a separate address, so this is the full address string.
     */
    public String getAddress() {
        return addrStr;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
