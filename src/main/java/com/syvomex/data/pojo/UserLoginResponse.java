package com.syvomex.data.pojo;

import com.syvomex.data.pojo.claimData.User;
import com.google.gson.annotations.SerializedName;

/**
 * Stored as JSON under PrefConstant.UserData and parsed back with this class.
 */
public class UserLoginResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("api_token")
    private String apiToken;

    @SerializedName("user")
    private User user;

    public String getStatus() {
        return status;
    }

    public String getApiToken() {
        return apiToken;
    }

    public User getUser() {
        return user;
    }
}
