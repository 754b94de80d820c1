/*
 * Gson target for one followee link on a syvomex. Its fields match AcceptedFolloweesItem field for
 * field. Syvomex.followees holds this type, and Syvomex.acceptedFollowees holds the other.
 */
package com.syvomex.data.pojo.claimData;

import com.google.gson.annotations.SerializedName;

public class FolloweesItem{

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * Primitive, so a missing or null key reads as false.
	 */
	@SerializedName("requested_by_user")
	private boolean requestedByUser;

	@SerializedName("reward_program_id")
	private String rewardProgramId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("syvomex_id")
	private String syvomexId;

	@SerializedName("status")
	private String status;

	@SerializedName("_id")
	private String id;

	/**
	 * Parsed separately from reward_program_id, so either one may be null without the other.
	 */
	@SerializedName("reward_program")
	private RewardProgram rewardProgram;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("user")
	private User user;

	public String getRewardProgramId(){
		return rewardProgramId;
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

	public boolean isRequestedByUser(){
		return requestedByUser;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getId(){
		return id;
	}

	public RewardProgram getRewardProgram(){
		return rewardProgram;
	}

	public User getUser(){
		return user;
	}

	public String getStatus(){
		return status;
	}


}
