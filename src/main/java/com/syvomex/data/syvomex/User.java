/*
 * Public-field user model keyed by field name. Each flag is a Boolean that is null when absent,
 * and country_id is Object where claimData.User uses String.
 */
package com.syvomex.data.syvomex;

import java.util.List;

public class User {
    public String _id;
    public Object country_id;
    public String role;
    public String email;
    public String name;
    public String education;
    public String website;
    public String about;
    public List<String> syvomex_category_ids;
    public Boolean autosubcribe_to_followhosts;
    public String keywords;
    public Boolean is_activated;
    public String avatar_url;
    public Boolean is_subscribed;
    public Boolean is_unregistered;
    public Boolean available_for_promotion;
    public String privacy_type;
}
