/*
 * Gson model of a followout flyer, reading its id from "_id" and its path.
 */
package com.syvomex.data.pojo.myfollowout;

import com.google.gson.annotations.SerializedName;

public class Flyer {

    @SerializedName("_id")
    private String id;

    @SerializedName("path")
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
