/*
 * One reward program job record read by Gson, holding check-in progress, status strings and
 * notification flags; it only exposes the parsed values and computes nothing from them.
 */
package com.syvomex.data.pojo.presentSyvoMex;

import com.google.gson.annotations.SerializedName;

public class RewardProgramJobsItem{

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("transaction_status")
	private String transactionStatus;

	/**
	 * A missing key leaves this at 0, and a non-integral JSON number such as 2.5 makes Gson fail
	 * the parse instead of rounding.
	 */
	@SerializedName("required_checkins_count")
	private int requiredCheckinsCount;

	@SerializedName("checkins_count")
	private int checkinsCount;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private String userId;

	/**
	 * Read as sent and not derived from the counts, so checkinsCount 5 with requiredCheckinsCount
	 * 5 can still come with false.
	 */
	@SerializedName("is_redeemable")
	private boolean isRedeemable;

	@SerializedName("syvomex_id")
	private String syvomexId;

	@SerializedName("_id")
	private String id;

	/**
	 * Missing boolean keys stay false, so an absent flag reads the same as an explicit false.
	 */
	@SerializedName("followhost_redeem_notification_sent")
	private boolean followhostRedeemNotificationSent;

	@SerializedName("followee_redeem_notification_sent")
	private boolean followeeRedeemNotificationSent;

	@SerializedName("reward_program_id")
	private String rewardProgramId;

	@SerializedName("status")
	private String status;

	public String getRewardProgramId() {
		return rewardProgramId;
	}

	public String getTransactionStatus() {
		return transactionStatus;
	}

	public int getRequiredCheckinsCount(){
		return requiredCheckinsCount;
	}

	public boolean isIsRedeemable(){
		return isRedeemable;
	}

	public boolean isFollowhostRedeemNotificationSent(){
		return followhostRedeemNotificationSent;
	}

	public boolean isFolloweeRedeemNotificationSent(){
		return followeeRedeemNotificationSent;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public int getCheckinsCount(){
		return checkinsCount;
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

	public String getId(){
		return id;
	}

	public String getStatus(){
		return status;
	}
}
