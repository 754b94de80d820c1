/*
 * Gson target for a reply holding a status string and a url string, each null when its key is
 * absent.
 */
package com.syvomex.data.pojo;

import com.google.gson.annotations.SerializedName;

public class PlanResponse
{
    @SerializedName("status")
    private String status;
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }
}
