/*
 * Gson builds this from a JSON object. "notifications" is kept as a raw String-to-Object map, so
 * callers must check or cast each value. "platforms" is read into Platforms, and each getter
 * returns null when its key is missing.
 */
package com.syvomex.data.pojo.setting;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Data {

    @SerializedName("notifications")
    private Map<String, Object> notifications;
    @SerializedName("platforms")
    private Platforms platforms;

    public Map<String, Object> getNotifications() {
        return notifications;
    }

    public Platforms getPlatforms() {
        return platforms;
    }

}
