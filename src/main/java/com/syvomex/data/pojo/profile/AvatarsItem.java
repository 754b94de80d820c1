/*
 * Gson model of an avatar path that also implements Serializable, so it can be written with Java
 * object serialization.
 */
package com.syvomex.data.pojo.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvatarsItem implements Serializable {

    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
