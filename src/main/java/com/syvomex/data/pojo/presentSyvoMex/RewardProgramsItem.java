/*
 * One reward program as Gson parses it: display text, a picture link, counters and state flags,
 * all read through getters with no logic between them.
 */
package com.syvomex.data.pojo.presentSyvoMex;

import com.google.gson.annotations.SerializedName;

public class RewardProgramsItem{

	@SerializedName("is_editable")
	private boolean isEditable;

	@SerializedName("description")
	private String description;

	@SerializedName("enabled")
	private boolean enabled;

	/**
	 * An integer code kept exactly as sent; this class defines no meaning for its values.
	 */
	@SerializedName("job_status")
	private int jobStatus;

	@SerializedName("require_coupon")
	private boolean requireCoupon;

	@SerializedName("syvomex_id")
	private String syvomexId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("picture_url")
	private String pictureUrl;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("title")
	private String title;

	/**
	 * Taken from the JSON as is, not worked out from any job list; an absent key reads as false.
	 */
	@SerializedName("reward_program_job_exists")
	private boolean rewardProgramJobExists;

	/**
	 * Defaults to 0 when the key is absent, so zero redemptions and a missing count look alike.
	 */
	@SerializedName("redeem_count")
	private int redeemCount;

	@SerializedName("author_id")
	private String authorId;

	@SerializedName("_id")
	private String id;

	public String getPictureUrl() {
		return pictureUrl;
	}

	public boolean isRequireCoupon() {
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

	public int getJobStatus(){
		return jobStatus;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getSyvomexId(){
		return syvomexId;
	}

	public boolean isRewardProgramJobExists(){
		return rewardProgramJobExists;
	}

	public String getId(){
		return id;
	}

	public String getAuthorId(){
		return authorId;
	}
}
