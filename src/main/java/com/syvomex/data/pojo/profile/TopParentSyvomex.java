/*
 * Parses one syvomex entry with Gson into author, flyer, schedule, location, virtual, coupon and
 * category fields, each read back through a getter with no setter. Getters hand out the stored
 * lists, so edits made through them change this object. Unlike Author, which it holds, this class
 * is not Serializable, so Java serialization of an instance fails. Strings such as timestamps and
 * ids are never parsed here, and Object fields keep Gson's generic form.
 */
package com.syvomex.data.pojo.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same keys and field types as ParentSyvomex, but a separate class. A change to one is not seen
 * by the other.
 */
public class TopParentSyvomex{

	@SerializedName("author_id")
	private String authorId;

	@SerializedName("city")
	private String city;

	@SerializedName("flyer")
	private Flyer flyer;

	@SerializedName("is_editable")
	private boolean isEditable;

	/**
	 * Gson stores any value here in its generic form: a Double for numbers, a map for objects,
	 * null for null.
	 */
	@SerializedName("radius")
	private Object radius;

	@SerializedName("author")
	private Author author;

	@SerializedName("description")
	private String description;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("coupon_id")
	private Object couponId;

	@SerializedName("tickets_url")
	private Object ticketsUrl;

	@SerializedName("flyer_url")
	private String flyerUrl;

	@SerializedName("is_virtual")
	private boolean isVirtual;

	/**
	 * Object instead of boolean, so absence and an explicit false stay distinguishable.
	 */
	@SerializedName("is_default")
	private Object isDefault;

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * Independent of isVirtual and the street address fields; no code checks that they fit
	 * together.
	 */
	@SerializedName("virtual_address")
	private String virtualAddress;

	/**
	 * Raw string; no ordering against starts_at is enforced here.
	 */
	@SerializedName("ends_at")
	private String endsAt;

	@SerializedName("experience_categories")
	private List<ExperienceCategoriesItem> experienceCategories;

	@SerializedName("hash")
	private String hash;

	@SerializedName("title")
	private String title;

	@SerializedName("privacy_type")
	private String privacyType;

	@SerializedName("is_edited")
	private boolean isEdited;

	/**
	 * Kept separately from lat and lng, with nothing here keeping them consistent.
	 */
	@SerializedName("location")
	private List<Double> location;

	/**
	 * Defaults to 0.0 when missing, and because 0.0 is a real coordinate, absent lat and lng read
	 * exactly like a point at 0.0, 0.0.
	 */
	@SerializedName("lat")
	private double lat;

	@SerializedName("state")
	private String state;

	@SerializedName("lng")
	private double lng;

	@SerializedName("zip_code")
	private String zipCode;

	@SerializedName("coupon_is_active")
	private boolean couponIsActive;

	@SerializedName("geohash")
	private Object geohash;

	/**
	 * Zero both for an entry with no views and for a missing key.
	 */
	@SerializedName("views_count")
	private int viewsCount;

	@SerializedName("starts_at")
	private String startsAt;

	@SerializedName("address")
	private String address;

	@SerializedName("_id")
	private String id;

	@SerializedName("syvomex_category_ids")
	private List<String> syvomexCategoryIds;

	@SerializedName("external_info_url")
	private Object externalInfoUrl;

	/**
	 * A raw Object, separate from couponId and couponIsActive; no code links the three.
	 */
	@SerializedName("coupon")
	private Object coupon;

	public boolean isIsVirtual(){
		return isVirtual;
	}

	public String getStartsAt(){
		return startsAt;
	}

	public boolean isCouponIsActive(){
		return couponIsActive;
	}

	public String getCity(){
		return city;
	}

	public String getDescription(){
		return description;
	}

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

	public String getPrivacyType(){
		return privacyType;
	}

	public Object getCouponId(){
		return couponId;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public Object getGeohash(){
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

	public List<ExperienceCategoriesItem> getExperienceCategories(){
		return experienceCategories;
	}

	public double getLat() {
		return lat;
	}

	public String getAddress() {
		return address;
	}

	public double getLng() {
		return lng;
	}

	public Object getCoupon() {
		return coupon;
	}

	public Author getAuthor() {
		return author;
	}

	public boolean isIsEdited() {
		return isEdited;
	}

	public boolean isIsEditable() {
		return isEditable;
	}

	public Object getIsDefault() {
		return isDefault;
	}

	public Flyer getFlyer() {
		return flyer;
	}

	public String getFlyerUrl() {
		return flyerUrl;
	}

	public List<String> getSyvomexCategoryIds() {
		return syvomexCategoryIds;
	}

	public List<Double> getLocation() {
		return location;
	}

	public Object getExternalInfoUrl() {
		return externalInfoUrl;
	}

	public String getId() {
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
}
