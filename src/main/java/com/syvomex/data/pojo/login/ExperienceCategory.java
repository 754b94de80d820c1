/*
 * Gson model of an experience category, mapping the "_id" and "name" keys to id and name.
 */
package com.syvomex.data.pojo.login;

import com.google.gson.annotations.SerializedName;

public class ExperienceCategory {

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
