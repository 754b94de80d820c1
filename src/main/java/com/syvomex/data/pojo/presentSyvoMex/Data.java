/*
 * Pairs the parsed list of reward programs with the list of reward program jobs; either getter
 * returns null when its key is absent from the JSON.
 */
package com.syvomex.data.pojo.presentSyvoMex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("reward_program_jobs")
	private List<RewardProgramJobsItem> rewardProgramJobs;

	@SerializedName("reward_programs")
	private List<RewardProgramsItem> rewardPrograms;

	public List<RewardProgramsItem> getRewardPrograms(){
		return rewardPrograms;
	}

	public List<RewardProgramJobsItem> getRewardProgramJobs(){
		return rewardProgramJobs;
	}
}
