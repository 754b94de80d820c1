/*
 * Mutable set of location and timing values for a post, all held as strings in package-private
 * fields and exposed through getters and setters.
 */
package com.syvomex.data.pojo.post;

/**
 * Request holder, not Gson. Every field starts null; a null lat means no location fix yet.
 */
public class PostRequest {
    /**
     * Coordinates are kept as strings, so converting them to or from numbers is left to the
     * caller, and no range check is done.
     */
    String lat;
    String lng;
    String zip_code;
    String city;
    String state;
    String address;
    /**
     * geoHash, starts_at and ends_at have getters but no setters, so outside this package they can
     * only be read, and they stay null unless code in the same package assigns them.
     */
    String geoHash;
    String starts_at;
    String ends_at;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGeoHash() {
        return geoHash;
    }

    public String getStarts_at() {
        return starts_at;
    }

    public String getEnds_at() {
        return ends_at;
    }
}
