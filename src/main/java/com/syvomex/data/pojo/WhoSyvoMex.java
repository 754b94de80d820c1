/*
 * Gson envelope for a reply with a status string and a data object of type WhoSyvoMexData.
 */
package com.syvomex.data.pojo;

import com.google.gson.annotations.SerializedName;

public class WhoSyvoMex {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private WhoSyvoMexData data;

    public String getStatus() {
        return status;
    }

    public WhoSyvoMexData getData() {
        return data;
    }
}
