/*
 * Gson model of the object nested under the query key of Data, readable only through getters. The
 * explicit no-arg constructor is its only constructor, and Gson uses it before setting fields.
 */
package com.syvomex.data.pojo.myfollowout;

import com.google.gson.annotations.SerializedName;

public class Query {
	@SerializedName("timeframe")
	private String timeframe;

	/**
	 * take, offset and radius are ints, so a missing key reads 0, which looks the same as an
	 * explicit 0. categoryId, title, lat and lng are Object fields and may hold Double, String or
	 * null.
	 */
	@SerializedName("take")
	private int take;

	@SerializedName("category_id")
	private Object categoryId;

	@SerializedName("lng")
	private Object lng;

	@SerializedName("offset")
	private int offset;

	@SerializedName("title")
	private Object title;

	@SerializedName("author_id")
	private String authorId;

	@SerializedName("radius")
	private int radius;

	@SerializedName("lat")
	private Object lat;

	public Query(){

	}

	public String getTimeframe(){
		return timeframe;
	}

	public int getTake(){
		return take;
	}

	public Object getCategoryId(){
		return categoryId;
	}

	public Object getLng(){
		return lng;
	}

	public int getOffset(){
		return offset;
	}

	public Object getTitle(){
		return title;
	}

	public String getAuthorId(){
		return authorId;
	}

	public int getRadius(){
		return radius;
	}

	public Object getLat(){
		return lat;
	}

	@Override
	public String toString() {
		return "Query{" +
				"timeframe='" + timeframe + '\'' +
				", take=" + take +
				", categoryId=" + categoryId +
				", lng=" + lng +
				", offset=" + offset +
				", title=" + title +
				", authorId='" + authorId + '\'' +
				", radius=" + radius +
				", lat=" + lat +
				'}';
	}
}
