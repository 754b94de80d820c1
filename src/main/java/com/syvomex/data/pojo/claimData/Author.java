/*
 * Gson target for a syvomex author: name, avatar URL, an avatars list and the _id key returned by
 * getId, each null when absent.
 */
package com.syvomex.data.pojo.claimData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Author{

	@SerializedName("name")
	private String name;

	@SerializedName("avatar_url")
	private String avatarUrl;

	@SerializedName("avatars")
	private List<AvatarsItem> avatars;

	public String getAvatarUrl(){
		return avatarUrl;
	}

	public String getName(){
		return name;
	}
	public String getId() {
		return id;
	}
	/**
	 * Declared after its getter; Gson binds the field by annotation, not by position.
	 */
	@SerializedName("_id")
	private String id;

	public List<AvatarsItem> getAvatars(){
		return avatars;
	}

}
