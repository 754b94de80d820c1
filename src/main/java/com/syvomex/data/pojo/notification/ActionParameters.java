/*
 * Holds five string values that Gson reads from JSON by the keys in @SerializedName; each getter
 * returns its field as parsed, and a key missing from the input leaves that field null.
 */
package com.syvomex.data.pojo.notification;

import com.google.gson.annotations.SerializedName;

public class ActionParameters{

	@SerializedName("chat_id")
	private String chatId;

	@SerializedName("syvomex")
	private String syvomex;

	@SerializedName("hash")
	private String hash;

	@SerializedName("reward")
	private String reward;

	@SerializedName("user")
	private String user;

	public String getSyvomex(){
		return syvomex;
	}

	public String getHash(){
		return hash;
	}

	public String getUser(){
		return user;
	}

	public String getReward(){
		return reward;
	}

	public String getChatId(){
		return chatId;
	}
}
