/*
 * Holds user account fields as unannotated strings, so under Gson's default naming each field name
 * is also its JSON key. The seven-argument constructor fills the profile fields it takes, and the
 * two-argument one fills only email and password. The other fields stay null, and is_followhost
 * stays false, unless one of the three setters reaches them.
 */
package com.syvomex.data.pojo;

public class UserData {





    String email;
    String password;
    String name;
    String city;
    String education;
    String gender;
    String zip_code;
    String country_id;
    String birthday;
    String phone_number;
    String available_for_promotion;
    String address;
    String state;
    String website;
    String lat;
    String lng;
    String autosubcribe_to_followhosts;
    String account_categories;
    String subscription_code;
    String about;
    /**
     * Primitive, so it defaults to false. With Gson's default settings it is written even when
     * never set, while the null strings are left out.
     */
    boolean is_followhost;

    /**
     * The parameter order differs from the field order: name comes before email, and
     * account_categories is last, so positional string arguments must follow this signature.
     */
    public UserData(String name, String email, String password, String zip_code, String autosubcribe_to_followhosts, String subscription_code,String account_categories) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.zip_code = zip_code;
        this.autosubcribe_to_followhosts = autosubcribe_to_followhosts;
        this.subscription_code = subscription_code;
        this.account_categories=account_categories;
    }
    public UserData(String email, String password) {
        this.email = email;
        this.password = password;
    }
    public String getAccount_categories() {
        return account_categories;
    }

    public void setAccount_categories(String account_categories) {
        this.account_categories = account_categories;
    }


    public String getAutosubcribe_to_followhosts() {
        return autosubcribe_to_followhosts;
    }

    public void setAutosubcribe_to_followhosts(String autosubcribe_to_followhosts) {
        this.autosubcribe_to_followhosts = autosubcribe_to_followhosts;
    }

    public String getAvailable_for_promotion() {
        return available_for_promotion;
    }

    public void setAvailable_for_promotion(String available_for_promotion) {
        this.available_for_promotion = available_for_promotion;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getZip_code() {
        return zip_code;
    }


}
