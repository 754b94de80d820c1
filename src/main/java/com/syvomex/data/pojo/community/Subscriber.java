/*
 * Maps one subscription record between the JSON keys named in each @SerializedName and Java
 * fields, with one getter and one setter per field and no other logic. Gson fills the fields by
 * reflection when the object is parsed. @Expose is on every field, so all six are kept even by a
 * Gson instance built to skip unexposed fields. The nested subscriber key is parsed into a full
 * User object rather than an id string.
 */
package com.syvomex.data.pojo.community;

import com.syvomex.data.pojo.claimData.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscriber {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("from_id")
    @Expose
    private String fromId;
    @SerializedName("to_id")
    @Expose
    private String toId;
    @SerializedName("subscriber")
    @Expose
    private User subscriber;
    /**
     * Boxed Boolean, so it stays null when the key is missing or null, rather than defaulting to
     * false.
     */
    @SerializedName("is_mutual_subscription")
    @Expose
    private Boolean isMutualSubscription;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The _id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The fromId
     */
    public String getFromId() {
        return fromId;
    }

    /**
     * 
     * @param fromId
     *     The from_id
     */
    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    /**
     * 
     * @return
     *     The toId
     */
    public String getToId() {
        return toId;
    }

    /**
     * 
     * @param toId
     *     The to_id
     */
    public void setToId(String toId) {
        this.toId = toId;
    }

    /**
     * 
     * @return
     *     The subscriber
     */
    public User getSubscriber() {
        return subscriber;
    }

    /**
     * 
     * @param subscriber
     *     The subscriber
     */
    public void setSubscriber(User subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * 
     * @return
     *     The isMutualSubscription
     */
    public Boolean getIsMutualSubscription() {
        // Returns null for a missing key, and assigning the result straight to a boolean unboxes
        // it and throws NullPointerException.
        return isMutualSubscription;
    }

    /**
     * 
     * @param isMutualSubscription
     *     The is_mutual_subscription
     */
    public void setIsMutualSubscription(Boolean isMutualSubscription) {
        this.isMutualSubscription = isMutualSubscription;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
