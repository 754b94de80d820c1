/*
 * Gson builds one of these for each entry of the followouts and favorites lists in Data, writing
 * the private fields by reflection through their @SerializedName keys. Callers read them through
 * getters only, because there are no setters. The nested author is parsed into Author, while
 * experience categories and flyer are parsed into their own types.
 */
package com.syvomex.data.pojo.myfollowout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one syvomex. Primitive fields default to false or 0 when their key is missing.
 * Object-typed fields (radius, coupon, lat, lng, ticketsUrl, couponId, externalInfoUrl) hold
 * whatever Gson builds from the JSON value: String, Double, Boolean, a map, a list or null.
 * Callers must check the type before casting.
 */
public class FollowoutsItem {

	@SerializedName("city")
	private String city;

	@SerializedName("experience_categories")
	private List<ExperienceCategoriesItem> experienceCategories;

	@SerializedName("coupon_is_active")
	private boolean couponIsActive;

	@SerializedName("syvomex_category_ids")
	private List<String> syvomexCategoryIds;

	@SerializedName("title")
	private String title;

	@SerializedName("flyer")
	private Flyer flyer;

	@SerializedName("geohash")
	private String geohash;

	@SerializedName("zip_code")
	private String zipCode;

	/**
	 * Elements are whatever Gson builds for each entry, for example a map for a JSON object; the
	 * list is null when the key is missing.
	 */
	@SerializedName("pictures")
	private List<Object> pictures;

	@SerializedName("privacy_type")
	private String privacyType;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("ends_at")
	private String endsAt;

	/**
	 * A missing key leaves 0, and a fractional value such as 12.5 makes the Gson parse throw.
	 */
	@SerializedName("views_count")
	private int viewsCount;

	@SerializedName("flyer_url")
	private String flyerUrl;

	/**
	 * With Gson's default number handling, a JSON 5 arrives here as the Double 5.0, so compare it
	 * numerically rather than with equals against an Integer.
	 */
	@SerializedName("radius")
	private Object radius;

	@SerializedName("coupon")
	private Object coupon;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Numbers in the JSON array arrive as Doubles, so [1, 2] becomes 1.0 and 2.0.
	 */
	@SerializedName("location")
	private List<Object> location;

	@SerializedName("author")
	private Author author;

	@SerializedName("tickets_url")
	private Object ticketsUrl;

	@SerializedName("hash")
	private String hash;

	@SerializedName("lng")
	private Object lng;

	@SerializedName("coupon_id")
	private Object couponId;

	@SerializedName("external_info_url")
	private Object externalInfoUrl;

	@SerializedName("starts_at")
	private String startsAt;

	@SerializedName("lat")
	private Object lat;

	@SerializedName("is_edited")
	private boolean isEdited;

	@SerializedName("state")
	private String state;

	@SerializedName("address")
	private String address;

	@SerializedName("description")
	private String description;

	@SerializedName("virtual_address")
	private String virtualAddress;

	@SerializedName("_id")
	private String id;

	@SerializedName("is_virtual")
	private boolean isVirtual;

	@SerializedName("author_id")
	private String authorId;

	@SerializedName("is_editable")
	private boolean isEditable;

	@SerializedName("is_default")
	private boolean isDefault;

	/**
	 * Sets only the title; every other field keeps its default, so the other getters return null,
	 * false or 0.
	 */
	public FollowoutsItem(String title) {
		this.title = title;
	}

	/**
	 * No-arg constructor that Gson calls before filling fields; a plain new FollowoutsItem() has
	 * every field at its default.
	 */
	public FollowoutsItem(){

	}

	public boolean isIsVirtual() {
		return isVirtual;
	}

	public String getStartsAt() {
		return startsAt;
	}

	public boolean isCouponIsActive() {
		return couponIsActive;
	}

	public String getCity(){
		return city;
	}

	public String getDescription(){
		return description;
	}

	/**
	 * Returns the raw Object; check for String or null before using it as text.
	 */
	public Object getTicketsUrl(){
		return ticketsUrl;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getTitle(){
		return title;
	}

	public String getZipCode(){
		return zipCode;
	}

	public List<Object> getPictures(){
		return pictures;
	}

	public String getPrivacyType(){
		return privacyType;
	}

	public Object getCouponId(){
		return couponId;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getGeohash(){
		return geohash;
	}

	public String getState(){
		return state;
	}

	public String getEndsAt(){
		return endsAt;
	}

	public int getViewsCount(){
		return viewsCount;
	}

	public Object getRadius(){
		return radius;
	}

	/**
	 * Null when the key is missing; the list returned is the parsed instance, not a copy.
	 */
	public List<ExperienceCategoriesItem> getExperienceCategories(){
		return experienceCategories;
	}

	public Object getLat(){
		return lat;
	}

	public String getAddress(){
		return address;
	}

	public Object getLng(){
		return lng;
	}

	public Object getCoupon(){
		return coupon;
	}

	public Author getAuthor(){
		return author;
	}

	public boolean isIsEdited(){
		return isEdited;
	}

	public boolean isIsEditable() {
		return isEditable;
	}

	public boolean isIsDefault() {
		return isDefault;
	}

	public Flyer getFlyer(){
		return flyer;
	}

	public String getFlyerUrl(){
		return flyerUrl;
	}

	public List<String> getSyvomexCategoryIds(){
		return syvomexCategoryIds;
	}

	public List<Object> getLocation(){
		return location;
	}

	public Object getExternalInfoUrl(){
		return externalInfoUrl;
	}

	public String getId(){
		return id;
	}

	public String getAuthorId() {
		return authorId;
	}

	public String getHash() {
		return hash;
	}

	public String getVirtualAddress() {
		return virtualAddress;
	}

	/**
	 * Builds a one-line dump of every field. String fields are wrapped in single quotes even when
	 * null, so a missing city prints city='null', and author prints through the default
	 * Object.toString as class name and hash code.
	 */
	@Override
	public String toString() {
		return "FollowoutsItem{" +
				"isVirtual=" + isVirtual +
				", startsAt='" + startsAt + '\'' +
				", couponIsActive=" + couponIsActive +
				", city='" + city + '\'' +
				", description='" + description + '\'' +
				", ticketsUrl=" + ticketsUrl +
				", createdAt='" + createdAt + '\'' +
				", title='" + title + '\'' +
				", zipCode='" + zipCode + '\'' +
				", pictures=" + pictures +
				", privacyType='" + privacyType + '\'' +
				", couponId=" + couponId +
				", updatedAt='" + updatedAt + '\'' +
				", geohash='" + geohash + '\'' +
				", state='" + state + '\'' +
				", endsAt='" + endsAt + '\'' +
				", viewsCount=" + viewsCount +
				", radius=" + radius +
				", experienceCategories=" + experienceCategories +
				", lat=" + lat +
				", address='" + address + '\'' +
				", lng=" + lng +
				", coupon=" + coupon +
				", author=" + author +
				", isEdited=" + isEdited +
				", isEditable=" + isEditable +
				", isDefault=" + isDefault +
				", flyer=" + flyer +
				", flyerUrl='" + flyerUrl + '\'' +
				", syvomexCategoryIds=" + syvomexCategoryIds +
				", location=" + location +
				", externalInfoUrl=" + externalInfoUrl +
				", id='" + id + '\'' +
				", authorId='" + authorId + '\'' +
				", hash='" + hash + '\'' +
				", virtualAddress='" + virtualAddress + '\'' +
				'}';
	}
}
