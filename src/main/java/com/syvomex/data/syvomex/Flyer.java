/*
 * Public-field flyer model with path, type, ids, timestamps and a nested Video, each null when
 * absent.
 */
package com.syvomex.data.syvomex;

public class Flyer {
    public String created_at;
    public String path;
    public String _id;
    public String type;
    public String syvomex_id;
    public String updated_at;
    public Video video;
    public String video_id;
}
