/*
 * Profile of an author parsed by Gson, with identity, contact, privacy, category and avatar data;
 * FollowoutsItem and both Syvomex record classes hold one of these.
 */
package com.syvomex.data.pojo.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes each field's runtime value, so the lists and Object fields must hold
 * serializable types or writing fails with NotSerializableException.
 */
public class Author implements Serializable {

	@SerializedName("role")
	private String role;

	/**
	 * A single URL kept alongside the avatars list; no code here keeps the two in step.
	 */
	@SerializedName("avatar_url")
	private String avatarUrl;

	/**
	 * Typed Object, so any JSON shape is accepted here, unlike the String education field in User.
	 */
	@SerializedName("education")
	private Object education;

	@SerializedName("about")
	private String about;

	@SerializedName("privacy_type")
	private String privacyType;

	/**
	 * Object rather than boolean, so null, a boolean or any other JSON value passes through
	 * unchanged and must be type-checked by callers.
	 */
	@SerializedName("is_unregistered")
	private Object isUnregistered;

	@SerializedName("is_activated")
	private boolean isActivated;

	@SerializedName("syvomex_category_ids")
	private List<String> syvomexCategoryIds;

	@SerializedName("is_subscribed")
	private boolean isSubscribed;

	@SerializedName("name")
	private String name;

	@SerializedName("_id")
	private String id;

	@SerializedName("avatars")
	private List<AvatarsItem> avatars;

	@SerializedName("website")
	private String website;

	@SerializedName("email")
	private String email;

	@SerializedName("country_id")
	private String countryId;

	@SerializedName("keywords")
	private String keywords;

	public String getAvatarUrl(){
		return avatarUrl;
	}

	public String getName(){
		return name;
	}

	public String getId(){
		return id;
	}

	public List<AvatarsItem> getAvatars(){
		return avatars;
	}

	public String getWebsite(){
		return website;
	}

	public String getRole(){
		return role;
	}

	public Object getEducation(){
		return education;
	}

	public String getKeywords(){
		return keywords;
	}

	public String getAbout(){
		return about;
	}

	public String getPrivacyType() {
		return privacyType;
	}

	public Object getIsUnregistered() {
		return isUnregistered;
	}

	public boolean isIsActivated() {
		return isActivated;
	}

	public List<String> getSyvomexCategoryIds() {
		return syvomexCategoryIds;
	}

	public boolean isIsSubscribed() {
		return isSubscribed;
	}

	public String getEmail() {
		return email;
	}

	public String getCountryId() {
		return countryId;
	}
}
