/*
 * Gson envelope with a status string and a nested data object whose subscribers key maps to a list
 * of Subscriber; absent keys make the getters return null, not an empty list.
 */
package com.syvomex.data.pojo.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribersResponse {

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

        @SerializedName("subscribers")
        private List<Subscriber> subscribers;

        public List<Subscriber> getSubscribers() {
            return subscribers;
        }
    }
}
