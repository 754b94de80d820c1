/*
 * Gson model of one experience category in a followout reply, keyed by "_id" and "name".
 */
package com.syvomex.data.pojo.myfollowout;

import com.google.gson.annotations.SerializedName;

public class ExperienceCategoriesItem {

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
