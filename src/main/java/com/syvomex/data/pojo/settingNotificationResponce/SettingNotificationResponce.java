/*
 * Gson fills status from a JSON reply's "status" key, and getStatus returns it unchanged, or null
 * when the key is absent.
 */
package com.syvomex.data.pojo.settingNotificationResponce;

import com.google.gson.annotations.SerializedName;

public class SettingNotificationResponce {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
