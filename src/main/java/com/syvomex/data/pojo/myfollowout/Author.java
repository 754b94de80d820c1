/*
 * Read-only Gson model of the author record nested in each FollowoutsItem. Gson writes the private
 * fields by reflection using the keys in @SerializedName, and callers can only read them through
 * getters because there are no setters. Absent keys leave object fields null and primitive fields
 * false. There is no toString override, so printing an enclosing FollowoutsItem shows this object
 * as its class name and hash code.
 */
package com.syvomex.data.pojo.myfollowout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Author{

    @SerializedName("website")
    private String website;

    @SerializedName("role")
    private String role;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("syvomex_category_ids")
    private List<String> syvomexCategoryIds;

    /**
     * Primitive booleans such as this one also stay false when the JSON value is null, because
     * Gson skips null for primitive fields.
     */
    @SerializedName("is_activated")
    private boolean isActivated;

    @SerializedName("autosubcribe_to_followhosts")
    private boolean autosubcribeToFollowhosts;

    @SerializedName("education")
    private String education;

    @SerializedName("name")
    private String name;

    @SerializedName("keywords")
    private String keywords;

    @SerializedName("email")
    private String email;

    @SerializedName("apns_device_token")
    private String apnsDeviceToken;

    @SerializedName("api_token")
    private String apiToken;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("password_reset_token_expires_at")
    private String passwordResetTokenExpiresAt;

    @SerializedName("is_subscribed")
    private boolean isSubscribed;

    @SerializedName("_id")
    private String id;

    /**
     * Null, not an empty list, when the key is missing.
     */
    @SerializedName("avatars")
    private List<AvatarsItem> avatars;

    @SerializedName("privacy_type")
    private String privacyType;

    @SerializedName("password_reset_token")
    private String passwordResetToken;

    @SerializedName("about")
    private String about;

    /**
     * Declared as Object, so Gson stores whatever the JSON value parses to, for example true as
     * Boolean, 1 as Double, or null.
     */
    @SerializedName("is_unregistered")
    private Object isUnregistered;

    @SerializedName("available_for_promotion")
    private boolean availableForPromotion;


    public String getWebsite() {
        return website;
    }

    public String getRole() {
        return role;
    }

    public String getEducation() {
        return education;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getApnsDeviceToken() {
        return apnsDeviceToken;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getAbout() {
        return about;
    }

    public String getPasswordResetToken() {
        return passwordResetToken;
    }

    public String getPasswordResetTokenExpiresAt() {
        return passwordResetTokenExpiresAt;
    }

    public String getPrivacyType() {
        return privacyType;
    }

    /**
     * Callers must test the runtime type with instanceof before casting.
     */
    public Object getIsUnregistered() {
        return isUnregistered;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isIsActivated() {
        return isActivated;
    }

    public List<String> getSyvomexCategoryIds() {
        return syvomexCategoryIds;
    }

    public boolean isAutosubcribeToFollowhosts() {
        return autosubcribeToFollowhosts;
    }

    public String getName() {
        return name;
    }

    public boolean isIsSubscribed() {
        return isSubscribed;
    }

    public boolean isAvailableForPromotion() {
        return availableForPromotion;
    }

    /**
     * Returns the value of the _id key.
     */
    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Returns the parsed list itself, so changes a caller makes show up in this object.
     */
    public List<AvatarsItem> getAvatars() {
        return avatars;
    }
}
