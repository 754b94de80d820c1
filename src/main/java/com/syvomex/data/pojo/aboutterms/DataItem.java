/*
 * Gson target for one content entry. It holds a name and timestamps, long text blocks (about,
 * terms, privacy, agreement, community standards, ach and two become texts) and media URLs for a
 * marketing video, a gallery and screenshots. Each field is read-only after parsing and null when
 * its key is absent.
 */
package com.syvomex.data.pojo.aboutterms;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("name")
	private String name;

	/**
	 * Typed Object, so Gson stores whatever JSON arrives: a String for text, a Double for a
	 * number, a map for an object, or null.
	 */
	@SerializedName("anonymous_user_avatar_url")
	private Object anonymousUserAvatarUrl;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Read from the _id key and returned by getId.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("marketing_video_title")
	private String marketingVideoTitle;

	@SerializedName("marketing_video_thumb_url")
	private String marketingVideoThumbUrl;

	@SerializedName("marketing_video_url")
	private String marketingVideoUrl;

	@SerializedName("agreement")
	private String agreement;

	/**
	 * Like the other three gallery picture fields, it is typed Object rather than String, so
	 * callers check the runtime type before using it as a URL.
	 */
	@SerializedName("gallery_picture_4_url")
	private Object galleryPicture4Url;

	@SerializedName("gallery_video_url")
	private String galleryVideoUrl;

	@SerializedName("screenshot_2_video_url")
	private String screenshot2VideoUrl;

	@SerializedName("screenshot_1_video_url")
	private String screenshot1VideoUrl;

	@SerializedName("gallery_picture_3_url")
	private Object galleryPicture3Url;

	@SerializedName("gallery_picture_2_url")
	private Object galleryPicture2Url;

	@SerializedName("gallery_picture_1_url")
	private Object galleryPicture1Url;

	@SerializedName("community_standards")
	private String communityStandards;

	@SerializedName("become_followee")
	private String becomeFollowee;

	@SerializedName("terms")
	private String terms;

	@SerializedName("ach")
	private String ach;

	@SerializedName("about")
	private String about;

	@SerializedName("privacy")
	private String privacy;

	@SerializedName("become_followhost")
	private String becomeFollowhost;

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getName(){
		return name;
	}

	/**
	 * Returns the raw parsed value. Casting it to String throws ClassCastException when the key
	 * held a non-string JSON value.
	 */
	public Object getAnonymousUserAvatarUrl(){
		return anonymousUserAvatarUrl;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getId(){
		return id;
	}

	public String getMarketingVideoTitle(){
		return marketingVideoTitle;
	}

	public String getMarketingVideoThumbUrl(){
		return marketingVideoThumbUrl;
	}

	public String getMarketingVideoUrl(){
		return marketingVideoUrl;
	}

	public String getAgreement(){
		return agreement;
	}

	public Object getGalleryPicture4Url(){
		return galleryPicture4Url;
	}

	public String getGalleryVideoUrl(){
		return galleryVideoUrl;
	}

	public String getScreenshot2VideoUrl(){
		return screenshot2VideoUrl;
	}

	public String getScreenshot1VideoUrl(){
		return screenshot1VideoUrl;
	}

	public Object getGalleryPicture3Url(){
		return galleryPicture3Url;
	}

	public Object getGalleryPicture2Url(){
		return galleryPicture2Url;
	}

	public Object getGalleryPicture1Url(){
		return galleryPicture1Url;
	}

	public String getCommunityStandards(){
		return communityStandards;
	}

	public String getBecomeFollowee(){
		return becomeFollowee;
	}

	public String getTerms(){
		return terms;
	}

	public String getAch(){
		return ach;
	}

	public String getAbout(){
		return about;
	}

	public String getPrivacy(){
		return privacy;
	}

	public String getBecomeFollowhost(){
		return becomeFollowhost;
	}

}
