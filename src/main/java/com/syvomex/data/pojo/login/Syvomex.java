/*
 * Gson model of one syvomex item with its place (address, coordinates, radius), start and end
 * times, virtual address, flyer media and author. Three nested classes model the author, the flyer
 * and the flyer's video, and the flyer field uses the nested Flyer rather than claimData.Flyer.
 * Nothing changes after parsing; absent keys leave objects null and booleans false.
 */
package com.syvomex.data.pojo.login;

import com.google.gson.annotations.SerializedName;

/**
 * A home-feed syvomex. FragmentHome passes it as Gson JSON that is read back as
 * profile.FollowoutsItem, so "_id", "author_id" and "title" must stay.
 */
public class Syvomex {

    @SerializedName("_id")
    private String id;

    @SerializedName("author_id")
    private String authorId;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("address")
    private String address;

    /**
     * Boxed Double, so a missing or null lat stays null instead of 0.0; callers that unbox it must
     * check for null first.
     */
    @SerializedName("lat")
    private Double lat;

    @SerializedName("lng")
    private Double lng;

    /**
     * Kept as the raw JSON string; no unit handling or numeric parsing happens here.
     */
    @SerializedName("radius")
    private String radius;

    /**
     * flyer_url and the nested flyer object are separate keys, and either one can be absent on its
     * own.
     */
    @SerializedName("flyer_url")
    private String flyerUrl;

    @SerializedName("flyer")
    private Flyer flyer;

    @SerializedName("author")
    private Author author;

    /**
     * Primitive boolean, so a missing key reads as false rather than as unknown.
     */
    @SerializedName("coupon_is_active")
    private boolean couponIsActive;

    @SerializedName("is_virtual")
    private boolean isVirtual;

    @SerializedName("virtual_address")
    private String virtualAddress;

    /**
     * Start and end times stay as unparsed strings in whatever format the JSON carries.
     */
    @SerializedName("starts_at")
    private String startsAt;

    @SerializedName("ends_at")
    private String endsAt;

    /**
     * Null when the JSON has no parent_syvomex_id key.
     */
    @SerializedName("parent_syvomex_id")
    private String parentSyvomexId;

    public String getId() {
        return id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getRadius() {
        return radius;
    }

    public String getFlyerUrl() {
        return flyerUrl;
    }

    public Flyer getFlyer() {
        return flyer;
    }

    public Author getAuthor() {
        return author;
    }

    public boolean getCoupon_is_active() {
        return couponIsActive;
    }

    public boolean getIsVirtual() {
        return isVirtual;
    }

    public String getVirtualAddress() {
        return virtualAddress;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public String getParentSyvomexId() {
        return parentSyvomexId;
    }

    public static class Author {

        @SerializedName("_id")
        private String id;

        @SerializedName("name")
        private String name;

        /**
         * The author's avatar arrives here as a single URL string, not as a list of avatar items.
         */
        @SerializedName("avatar_url")
        private String avatarUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }

    /**
     * Inside Syvomex this nested Flyer shadows other Flyer types, so the flyer field above holds
     * this one, which carries only a video.
     */
    public static class Flyer {

        @SerializedName("video")
        private Video video;

        public Video getVideo() {
            return video;
        }
    }

    public static class Video {

        /**
         * getUrl returns the HLS (m3u8) address, while getUrlMp4 returns the MP4 address.
         */
        @SerializedName("url_m3u8")
        private String url;

        @SerializedName("url_mp4")
        private String urlMp4;

        public String getUrl() {
            return url;
        }

        public String getUrlMp4() {
            return urlMp4;
        }
    }
}
