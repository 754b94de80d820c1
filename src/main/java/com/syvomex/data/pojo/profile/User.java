/*
 * A user profile as Gson reads it, with identity, contact, privacy, category ids and avatars; all
 * fields are private and read only through getters.
 */
package com.syvomex.data.pojo.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike Author it is not Serializable and has no avatar_url, is_activated or country_id keys, so
 * values present in one class are not available from the other.
 */
public class User{

	@SerializedName("role")
	private String role;

	/**
	 * Typed String, so a JSON object or array here makes Gson fail the parse, while a number is
	 * read as its text.
	 */
	@SerializedName("education")
	private String education;

	@SerializedName("about")
	private String about;

	@SerializedName("privacy_type")
	private String privacyType;

	@SerializedName("syvomex_category_ids")
	private List<String> syvomexCategoryIds;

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

	@SerializedName("keywords")
	private String keywords;

	public String getPrivacyType() {
		return privacyType;
	}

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

	public List<String> getSyvomexCategoryIds() {
		return syvomexCategoryIds;
	}

	public String getName(){
		return name;
	}

	public String getAbout(){
		return about;
	}

	public String getId(){
		return id;
	}

	public String getEmail() {
		return email;
	}

	public List<AvatarsItem> getAvatars(){
		return avatars;
	}
}
