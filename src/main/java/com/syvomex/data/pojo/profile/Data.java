/*
 * Profile response pairing a User with a list of FollowoutsItem entries; either field is null when
 * its key is missing.
 */
package com.syvomex.data.pojo.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data{

	@SerializedName("followouts")
	private ArrayList<FollowoutsItem> followouts;

	@SerializedName("user")
	private User user;

	public ArrayList<FollowoutsItem> getFollowouts(){
		return followouts;
	}

	public User getUser(){
		return user;
	}
}
