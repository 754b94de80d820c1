/*
 * Gson model for one avatar entry that carries only its path.
 */
package com.syvomex.data.pojo.claimData;

import com.google.gson.annotations.SerializedName;

public class AvatarsItem {

    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
