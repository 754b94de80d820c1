/*
 * Gson model that reads just the status field from a reply.
 */
package com.syvomex.data.pojo;

import com.google.gson.annotations.SerializedName;

public class GeoData {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
