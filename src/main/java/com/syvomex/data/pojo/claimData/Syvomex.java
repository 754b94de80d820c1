/*
 * Gson target for a full syvomex. It holds text, schedule and privacy fields, author and flyer
 * objects, and typed lists of followees, accepted followees and check-ins. Pictures and pending
 * followees are kept as raw Object lists. Each field has a getter that returns the parsed value
 * directly, and there are no setters.
 */
package com.syvomex.data.pojo.claimData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Syvomex{

	/**
	 * Object-typed like several fields here: Gson stores a String, Double, Boolean, map or list as
	 * the JSON dictates, or null, so callers check the runtime type.
	 */
	@SerializedName("is_default")
	private Object isDefault;

	@SerializedName("tickets_url")
	private Object ticketsUrl;

	@SerializedName("hash")
	private String hash;

	@SerializedName("geohash")
	private Object geohash;

	@SerializedName("starts_at")
	private String startsAt;

	@SerializedName("description")
	private String description;

	@SerializedName("virtual_address")
	private String virtualAddress;

	@SerializedName("privacy_type")
	private String privacyType;

	/**
	 * The primitive booleans here (is_virtual, is_edited, is_editable, coupon_is_active) read
	 * false when their key is missing or null, so absent and false look alike.
	 */
	@SerializedName("is_virtual")
	private boolean isVirtual;

	@SerializedName("is_edited")
	private boolean isEdited;

	/**
	 * List<Object>, so each element keeps its raw Gson form, for example a map for a JSON object.
	 */
	@SerializedName("pictures")
	private List<Object> pictures;

	/**
	 * followees, accepted_followees and checkins are separate arrays in the reply, and each is
	 * null when its key is absent.
	 */
	@SerializedName("followees")
	private List<FolloweesItem> followees;

	@SerializedName("title")
	private String title;

	@SerializedName("is_editable")
	private boolean isEditable;

	@SerializedName("external_info_url")
	private Object externalInfoUrl;

	@SerializedName("author_id")
	private String authorId;

	@SerializedName("checkins")
	private List<CheckinsItem> checkins;

	@SerializedName("ends_at")
	private String endsAt;

	@SerializedName("coupon")
	private Object coupon;

	@SerializedName("flyer_url")
	private String flyerUrl;

	@SerializedName("author")
	private Author author;

	@SerializedName("flyer")
	private Flyer flyer;

	@SerializedName("coupon_id")
	private Object couponId;

	@SerializedName("pending_followees")
	private List<Object> pendingFollowees;

	@SerializedName("_id")
	private String id;

	public String getStartsAt(){
		return startsAt;
	}

	public boolean isCouponIsActive() {
		return couponIsActive;
	}

	/**
	 * Declared after its getter; field order does not change which key Gson binds.
	 */
	@SerializedName("coupon_is_active")
	private boolean couponIsActive;

	@SerializedName("accepted_followees")
	private List<AcceptedFolloweesItem> acceptedFollowees;

	public String getDescription(){
		return description;
	}

	public Object getTicketsUrl(){
		return ticketsUrl;
	}

	public String getTitle(){
		return title;
	}

	public List<Object> getPictures(){
		return pictures;
	}

	public String getPrivacyType(){
		return privacyType;
	}

	public String getVirtualAddress(){
		return virtualAddress;
	}

	public Object getCouponId(){
		return couponId;
	}

	public Object getGeohash(){
		return geohash;
	}

	public String getEndsAt(){
		return endsAt;
	}

	public List<Object> getPendingFollowees(){
		return pendingFollowees;
	}

	public Object getCoupon(){
		return coupon;
	}

	public List<FolloweesItem> getFollowees(){
		return followees;
	}

	public Author getAuthor(){
		return author;
	}


	public Object getIsDefault(){
		return isDefault;
	}

	public Flyer getFlyer(){
		return flyer;
	}

	public String getFlyerUrl(){
		return flyerUrl;
	}

	public Object getExternalInfoUrl(){
		return externalInfoUrl;
	}

	public String getId() {
		return id;
	}

	public String getAuthorId() {
		return authorId;
	}

	public List<AcceptedFolloweesItem> getAcceptedFollowees() {
		return acceptedFollowees;
	}

	public boolean isIsVirtual() {
		return isVirtual;
	}

	public boolean isIsEdited() {
		return isEdited;
	}

	public boolean isIsEditable() {
		return isEditable;
	}

	public List<CheckinsItem> getCheckins() {
		return checkins;
	}

	public String getHash() {
		return hash;
	}


}
