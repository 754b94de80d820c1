package com.syvomex.data.pojo.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedSyvomex {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Together with favoriteableType, this identifies the saved item. Both are plain strings and
     * are not checked against each other.
     */
    @SerializedName("favoriteable_id")
    @Expose
    private String favoriteableId;
    @SerializedName("favoriteable_type")
    @Expose
    private String favoriteableType;
    /**
     * A boxed Boolean, so an absent "is_shared" yields null rather than false. Check for null
     * before unboxing.
     */
    @SerializedName("is_shared")
    @Expose
    private Boolean isShared;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The _id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The user_id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The favoriteableId
     */
    public String getFavoriteableId() {
        return favoriteableId;
    }

    /**
     * @param favoriteableId The favoriteable_id
     */
    public void setFavoriteableId(String favoriteableId) {
        this.favoriteableId = favoriteableId;
    }

    /**
     * @return The favoriteableType
     */
    public String getFavoriteableType() {
        return favoriteableType;
    }

    /**
     * @param favoriteableType The favoriteable_type
     */
    public void setFavoriteableType(String favoriteableType) {
        this.favoriteableType = favoriteableType;
    }

    /**
     * @return The isShared
     */
    public Boolean getIsShared() {
        return isShared;
    }

    /**
     * @param isShared The is_shared
     */
    public void setIsShared(Boolean isShared) {
        this.isShared = isShared;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @param createdAt The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
