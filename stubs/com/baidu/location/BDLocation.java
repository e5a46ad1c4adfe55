package com.baidu.location;

// Stand-in for the Baidu location SDK (not served): one fix, as LocationClient reports it.
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String addrStr;
    private final String street;
    private final String buildingName;

    BDLocation(double latitude, double longitude, String city, String addrStr, String street, String buildingName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.addrStr = addrStr;
        this.street = street;
        this.buildingName = buildingName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Radius and direction are always 0 and the location type always network (161), unlike Baidu,
     * where they reflect the fix's accuracy, heading and source.
     */
    public float getRadius() {
        return 0f;
    }

    public float getDirection() {
        return 0f;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getStreet() {
        return street;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public int getLocType() {
        return TypeNetWorkLocation;
    }
}
