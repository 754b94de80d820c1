/*
 * Gson fills status from a JSON reply's "status" key, and getStatus returns it as is, or null when
 * the key is absent.
 */
package com.syvomex.data.pojo.removeNotification;

import com.google.gson.annotations.SerializedName;

public class RemoveNotificationResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
