package com.syvomex.data.pojo.profile;

import com.google.gson.annotations.SerializedName;

public class AvatarsItem {

    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
