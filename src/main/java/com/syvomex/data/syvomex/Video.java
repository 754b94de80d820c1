/*
 * Public-field video record with an id and two stream URLs, one m3u8 and one mp4.
 */
package com.syvomex.data.syvomex;

public class Video {
    public String _id;
    public String url_m3u8;
    public String url_mp4;
}
