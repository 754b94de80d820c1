/*
 * Gson target for a user nested in followee, accepted-followee and check-in entries. It holds
 * profile text, flags, category ids, avatars and two token strings. Each field is private with a
 * plain getter, and toString prints all of them.
 */
package com.syvomex.data.pojo.claimData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User{

	@SerializedName("website")
	private String website;

	@SerializedName("role")
	private String role;

	@SerializedName("education")
	private String education;

	@SerializedName("keywords")
	private String keywords;

	@SerializedName("about")
	private String about;

	@SerializedName("privacy_type")
	private String privacyType;

	/**
	 * Object-typed, so it may hold a Boolean, String or other JSON value, whereas the syvomex
	 * package's User declares this key as Boolean.
	 */
	@SerializedName("is_unregistered")
	private Object isUnregistered;

	@SerializedName("avatar_url")
	private String avatarUrl;

	/**
	 * The primitive booleans in this class read false when their key is missing or null.
	 */
	@SerializedName("is_activated")
	private boolean isActivated;

	@Override
	public String toString() {
		// Builds one line of the form User{website='…', …}. String fields are wrapped in single
		// quotes, while booleans, lists and the Object field are not. A null name prints as
		// name='null', and a list prints through its own toString, for example
		// syvomexCategoryIds=[a, b].
		return "User{" +
				"website='" + website + '\'' +
				", role='" + role + '\'' +
				", education='" + education + '\'' +
				", keywords='" + keywords + '\'' +
				", about='" + about + '\'' +
				", privacyType='" + privacyType + '\'' +
				", isUnregistered=" + isUnregistered +
				", avatarUrl='" + avatarUrl + '\'' +
				", isActivated=" + isActivated +
				", syvomexCategoryIds=" + syvomexCategoryIds +
				", autosubcribeToFollowhosts=" + autosubcribeToFollowhosts +
				", name='" + name + '\'' +
				", isSubscribed=" + isSubscribed +
				", availableForPromotion=" + availableForPromotion +
				", id='" + id + '\'' +
				", email='" + email + '\'' +
				", countryId='" + countryId + '\'' +
				", avatars=" + avatars +
				", apnsDeviceToken='" + apnsDeviceToken + '\'' +
				", apiToken='" + apiToken + '\'' +
				'}';
	}

	@SerializedName("syvomex_category_ids")
	private List<String> syvomexCategoryIds;

	@SerializedName("autosubcribe_to_followhosts")
	private boolean autosubcribeToFollowhosts;

	@SerializedName("name")
	private String name;

	@SerializedName("is_subscribed")
	private boolean isSubscribed;

	@SerializedName("available_for_promotion")
	private boolean availableForPromotion;

	@SerializedName("_id")
	private String id;

	@SerializedName("email")
	private String email;

	/**
	 * Mapped as String here, though the syvomex package maps country_id as Object.
	 */
	@SerializedName("country_id")
	private String countryId;

	@SerializedName("avatars")
	private List<AvatarsItem> avatars;

	public String getWebsite(){
		return website;
	}

	public String getRole(){
		return role;
	}

	public String getEducation(){
		return education;
	}

	public String getKeywords(){
		return keywords;
	}

	public String getAbout(){
		return about;
	}

	public String getPrivacyType(){
		return privacyType;
	}

	public Object getIsUnregistered(){
		return isUnregistered;
	}

	public String getAvatarUrl(){
		return avatarUrl;
	}

	public boolean isIsActivated(){
		return isActivated;
	}

	public List<String> getSyvomexCategoryIds(){
		return syvomexCategoryIds;
	}

	public boolean isAutosubcribeToFollowhosts(){
		return autosubcribeToFollowhosts;
	}

	public String getName(){
		return name;
	}

	public boolean isIsSubscribed(){
		return isSubscribed;
	}

	public boolean isAvailableForPromotion(){
		return availableForPromotion;
	}

	public String getId(){
		return id;
	}

	public String getEmail(){
		return email;
	}

	public String getCountryId(){
		return countryId;
	}

	public List<AvatarsItem> getAvatars(){
		return avatars;
	}

	public String getApnsDeviceToken() {
		return apnsDeviceToken;
	}

	public String getApiToken() {
		return apiToken;
	}

	/**
	 * Declared after the getters; Gson binds it by its annotation regardless of position.
	 */
	@SerializedName("apns_device_token")
	private String apnsDeviceToken;

	/**
	 * A blank line separates the annotation from the field, yet it still applies to the field that
	 * follows.
	 */
	@SerializedName("api_token")

    private String apiToken;

}
