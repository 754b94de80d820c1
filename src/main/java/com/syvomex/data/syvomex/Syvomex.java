/*
 * Public-field syvomex model whose field names double as JSON keys, with a nested Author, a Flyer
 * and a list of Followee entries. The wrapper-typed fields (Boolean, Float, Integer) are null when
 * their key is absent, not false or zero.
 */
package com.syvomex.data.syvomex;

import java.util.List;

public class Syvomex {
    public String title;
    public Object is_default;
    public Object coupon_id;
    public String address;
    public String description;
    public String zip_code;
    public Object coupon;
    public Boolean is_editable;
    public Object tickets_url;
    public String author_id;
    public Object external_info_url;
    public List<String> syvomex_category_ids;
    public String state;
    /**
     * A Float keeps about seven significant digits, fewer than a JSON number can carry, and lat
     * and the location entries share this type.
     */
    public Float lng;
    public String flyer_url;
    public String ends_at;
    public String city;
    public Boolean is_edited;
    public Author author;
    public String hash;
    public Boolean is_virtual;
    public String created_at;
    public String _id;
    public Boolean coupon_is_active;
    public String privacy_type;
    public String starts_at;
    public List<Float> location;
    public Float lat;
    public Object radius;
    public Flyer flyer;
    public Object geohash;
    public Object is_reposted;
    public String updated_at;
    public String virtual_address;
    public Integer views_count;
    public List<Followee> followees;
}
