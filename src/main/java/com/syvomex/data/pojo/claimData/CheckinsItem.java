/*
 * Gson target whose fields are all read-only after parsing, with user_id and the nested user read
 * from separate keys.
 */
package com.syvomex.data.pojo.claimData;

import com.google.gson.annotations.SerializedName;

/**
 * One check-in on a syvomex, carrying both the user's id and the user object.
 */
public class CheckinsItem{

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * Primitive, so a missing or null key reads as false.
	 */
	@SerializedName("coupon_entered")
	private boolean couponEntered;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("syvomex_id")
	private String syvomexId;

	@SerializedName("status")
	private String status;

	@SerializedName("_id")
	private String id;

	@SerializedName("user_id")
	private String userId;

	/**
	 * Null when the reply omits the user object, even if user_id is present.
	 */
	@SerializedName("user")
	private User user;

	public boolean isCouponEntered(){
		return couponEntered;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getUserId(){
		return userId;
	}

	public String getSyvomexId(){
		return syvomexId;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getId(){
		return id;
	}

	public User getUser(){
		return user;
	}

	public String getStatus(){
		return status;
	}


}
