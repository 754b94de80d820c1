/*
 * Bundles coordinates, a radius and an ongoing flag, all set once by the constructor and read
 * through getters; the numeric values stay strings and are never parsed or checked here.
 */
package com.syvomex.data.pojo.post;

public class HomeRequest {
    /**
     * Package-private, so code in the same package can still assign these fields directly.
     */
    String lat;
    String lng;
    String radius;
    boolean include_ongoing;

    public HomeRequest(String lat, String lng, String radius, boolean include_ongoing) {
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
        this.include_ongoing = include_ongoing;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getRadius() {
        return radius;
    }

    public boolean isInclude_ongoing() {
        return include_ongoing;
    }
}
