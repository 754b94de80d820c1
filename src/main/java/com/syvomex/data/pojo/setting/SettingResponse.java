/*
 * Gson target for a settings answer, mapping the JSON keys status and data onto read-only fields.
 */
package com.syvomex.data.pojo.setting;

import com.google.gson.annotations.SerializedName;

public class SettingResponse {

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
