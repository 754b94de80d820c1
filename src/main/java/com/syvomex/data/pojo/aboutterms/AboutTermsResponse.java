/*
 * Gson envelope pairing a status string with a data list of DataItem; a missing data key leaves
 * the list null.
 */
package com.syvomex.data.pojo.aboutterms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AboutTermsResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<DataItem> data;

    public String getStatus() {
        return status;
    }

    public List<DataItem> getData() {
        return data;
    }
}
