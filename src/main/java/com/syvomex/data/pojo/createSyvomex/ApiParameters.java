/*
 * Holds the inputs of a create request as private fields with no accessors, annotations or logic,
 * so the values are only read or written reflectively.
 */
package com.syvomex.data.pojo.createSyvomex;

import java.util.List;

public class ApiParameters {

    private String title;
    private String privacy_type;
    private String city;
    private String state;
    private String zipCode;
    private String address;
    private String startsAt;
    private String lat;
    private String lng;
    private String ends_at;
    private String description;
    private Boolean is_virtual;
    private String timezone;
    /**
     * Boxed Integer, so an unset radius stays null instead of 0.
     */
    private Integer radius;
    private List<String> experience_categories;
    private List<String> invites;
    private String external_info_url;
    private String tickets_url;
    private  String geohash;
    private String virtual_address;

}
