/*
 * Gson model for the reply to a user action, reading only the status.
 */
package com.syvomex.data.pojo.community;

import com.google.gson.annotations.SerializedName;

public class UserActionResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
