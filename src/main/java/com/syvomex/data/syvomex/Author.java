/*
 * Public-field author model whose field names are the JSON keys. country_id, website, education
 * and is_unregistered are typed Object, and the Boolean flags are null when absent.
 */
package com.syvomex.data.syvomex;

import java.util.List;

public class Author {
    public String _id;
    public Object country_id;
    public String role;
    public String email;
    public String name;
    public Object website;
    public Object education;
    public String about;
    public List<String> syvomex_category_ids;
    public String keywords;
    public Boolean is_activated;
    public String avatar_url;
    public Boolean is_subscribed;
    public Object is_unregistered;
    public String privacy_type;
}
