package com.syvomex.data.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Getter names keep the underscores: the Kotlin callers read syvomex_id and user_id.
 */
public class WhoSyvoMexCheckinItem {

    @SerializedName("_id")
    private String id;

    @SerializedName("syvomex_id")
    private String syvomexId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("status")
    private String status;

    public String getSyvomex_id() {
        return syvomexId;
    }

    public String getUser_id() {
        return userId;
    }
}
