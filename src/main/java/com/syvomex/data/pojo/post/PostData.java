/*
 * Gson envelope for a post reply, holding a status string and a Data object.
 */
package com.syvomex.data.pojo.post;

import com.google.gson.annotations.SerializedName;

public class PostData {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
