/*
 * Gson model of a profile flyer, with its id from "_id" plus its path, made Serializable so it can
 * be written with Java object serialization.
 */
package com.syvomex.data.pojo.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Flyer implements Serializable {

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
