// Stand-in for the material tag view library's TagModel (not served by any registry here).
package com.skyhope.materialtagview.model;

public class TagModel {
    private final String tagText;

    public TagModel(String tagText) {
        this.tagText = tagText;
    }

    public String getTagText() {
        return tagText;
    }
}
