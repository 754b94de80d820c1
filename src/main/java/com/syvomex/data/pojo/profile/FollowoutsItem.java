/*
 * One followout entry parsed by Gson, carrying its author, flyer, title, pictures and location;
 * since it is Serializable, writing it also writes the nested Author and Flyer.
 */
package com.syvomex.data.pojo.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FollowoutsItem implements Serializable{

	@SerializedName("author_id")
	private String authorId;

	@SerializedName("flyer")
	private Flyer flyer;

	@SerializedName("author")
	private Author author;

	@SerializedName("title")
	private String title;

	@SerializedName("coupon_id")
	private Object couponId;

	@SerializedName("flyer_url")
	private String flyerUrl;

	/**
	 * Elements are Gson's generic values, so each may be a String, a Double, a map or a list.
	 */
	@SerializedName("pictures")
	private List<Object> pictures;

	@SerializedName("coupon")
	private Object coupon;

	/**
	 * Numbers are kept in JSON order; this class gives no meaning to each position.
	 */
	@SerializedName("location")
	private List<Double> location;

	@SerializedName("radius")
	private Object radius;

	@SerializedName("_id")
	private String id;

	public Author getAuthor(){
		return author;
	}

	public String getTitle(){
		return title;
	}

	public List<Object> getPictures(){
		return pictures;
	}

	public Flyer getFlyer(){
		return flyer;
	}

	public String getFlyerUrl(){
		return flyerUrl;
	}

	public List<Double> getLocation(){
		return location;
	}

	public String getId(){
		return id;
	}

	public String getAuthorId(){
		return authorId;
	}
}
