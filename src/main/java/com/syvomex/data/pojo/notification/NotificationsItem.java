/*
 * Read-only notification entry parsed by Gson; ids and timestamps stay raw strings, and the
 * payload sits in a nested Data object.
 */
package com.syvomex.data.pojo.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationsItem{

	@SerializedName("data")
	private Data data;

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * Typed Object so Gson accepts any JSON type here, such as null, a string or a map; callers
	 * must test what getReadAt returns before using it.
	 */
	@SerializedName("read_at")
	private Object readAt;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("_id")
	private String id;

	public Data getData(){
		return data;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getUserId(){
		return userId;
	}

	public Object getReadAt(){
		return readAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getId(){
		return id;
	}
}
