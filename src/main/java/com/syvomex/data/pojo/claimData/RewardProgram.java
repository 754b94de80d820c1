/*
 * Gson target for a reward program attached to a followee link. It holds a title, a description, a
 * picture, author and syvomex ids, a redeem code and count, and enabled, editable and
 * coupon-required flags.
 */
package com.syvomex.data.pojo.claimData;

import com.google.gson.annotations.SerializedName;

public class RewardProgram{

	@SerializedName("picture_url")
	private String pictureUrl;

	@SerializedName("description")
	private String description;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Its boolean getter is named isIsEditable.
	 */
	@SerializedName("is_editable")
	private boolean isEditable;

	@SerializedName("require_coupon")
	private boolean requireCoupon;

	@SerializedName("author_id")
	private String authorId;

	/**
	 * Primitive int, so a missing or null key leaves 0 and an absent count looks the same as zero
	 * redemptions.
	 */
	@SerializedName("redeem_count")
	private int redeemCount;

	@SerializedName("title")
	private String title;

	/**
	 * Like require_coupon and is_editable, this primitive boolean reads false when its key is
	 * missing or null.
	 */
	@SerializedName("enabled")
	private boolean enabled;

	@SerializedName("redeem_code")
	private String redeemCode;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("syvomex_id")
	private String syvomexId;

	@SerializedName("_id")
	private String id;

	public String getPictureUrl(){
		return pictureUrl;
	}

	public boolean isRequireCoupon(){
		return requireCoupon;
	}

	public String getDescription(){
		return description;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public boolean isIsEditable(){
		return isEditable;
	}

	public int getRedeemCount(){
		return redeemCount;
	}

	public String getTitle(){
		return title;
	}

	public boolean isEnabled(){
		return enabled;
	}

	public String getRedeemCode(){
		return redeemCode;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getSyvomexId(){
		return syvomexId;
	}

	public String getId(){
		return id;
	}
	public String getAuthorId() {
		return authorId;
	}
}
