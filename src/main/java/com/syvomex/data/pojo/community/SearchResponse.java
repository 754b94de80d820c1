/*
 * Gson envelope for a user search: a status string at the top and a nested data object holding a
 * users list of claimData.User. A missing key makes the matching getter return null.
 */
package com.syvomex.data.pojo.community;

import com.syvomex.data.pojo.claimData.User;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse {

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

    public static class Data {

        @SerializedName("users")
        private List<User> users;

        public List<User> getUsers() {
            return users;
        }
    }
}
