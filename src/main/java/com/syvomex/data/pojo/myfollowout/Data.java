/*
 * Gson model of a response payload that wraps one Query and two lists of FollowoutsItem, with the
 * favorites key filling favoriteFollowouts.
 */
package com.syvomex.data.pojo.myfollowout;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data{

	@SerializedName("query")
	private Query query;

	/**
	 * The class has an implicit no-arg constructor, so Gson runs these initializers and a missing
	 * key leaves an empty list; an explicit JSON null still sets the field to null.
	 */
	@SerializedName("followouts")
	private List<FollowoutsItem> followouts = new ArrayList<FollowoutsItem>();

	@SerializedName("favorites")
	private List<FollowoutsItem> favoriteFollowouts = new ArrayList<FollowoutsItem>();

	public Query getQuery(){
		return query;
	}

	public void setQuery(Query query) {
		this.query = query;
	}

	public List<FollowoutsItem> getFollowouts(){
		return followouts;
	}

	public void setFollowouts(List<FollowoutsItem> followouts) {
		this.followouts = followouts;
	}

	public List<FollowoutsItem> getFavoriteFollowouts() {
		return favoriteFollowouts;
	}

	public void setFavoriteFollowouts(List<FollowoutsItem> favoriteFollowouts) {
		this.favoriteFollowouts = favoriteFollowouts;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"query=" + query + 
			", followouts=" + followouts + 
			", favoriteFollowouts=" + favoriteFollowouts +
			"}";
		}
}
