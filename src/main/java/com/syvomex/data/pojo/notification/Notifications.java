/*
 * Wraps a Gson-parsed response of a status string and a list of NotificationsItem entries;
 * setNotifications lets callers put a different list in place after parsing.
 */
package com.syvomex.data.pojo.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notifications{

	@SerializedName("notifications")
	private List<NotificationsItem> notifications;

	@SerializedName("status")
	private String status;

	public List<NotificationsItem> getNotifications(){
		return notifications;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getNotifications.
	 */
	public void setNotifications(List<NotificationsItem> notificationsItemList)
	{
		notifications=notificationsItemList;
	}
}
