/*
 * Gson envelope with a status string and a single Data object from the same claimData package.
 */
package com.syvomex.data.pojo.claimData;

import com.google.gson.annotations.SerializedName;

public class ClaimDataResponse {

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
