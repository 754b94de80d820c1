/*
 * Gson sets three booleans from "mail", "db" and "mobile_push". Only the annotation links
 * mobilePush to its differently spelled key, and a missing key reads as false.
 */
package com.syvomex.data.pojo.setting;

import com.google.gson.annotations.SerializedName;

public class Platforms  {

    @SerializedName("mail")
    private boolean mail;
    @SerializedName("db")
    private boolean db;
    @SerializedName("mobile_push")
    private boolean mobilePush;

    public boolean isMail() {
        return mail;
    }

    public boolean isDb() {
        return db;
    }

    public boolean isMobilePush() {
        return mobilePush;
    }
}
