/*
 * Gson target for a reply with a status string and a data array of ExperienceCategory items,
 * exposed as experienceCategories.
 */
package com.syvomex.data.pojo;

import com.syvomex.data.pojo.login.ExperienceCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserExperienceCategoryResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ExperienceCategory> experienceCategories = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ExperienceCategory> getExperienceCategories() {
        return experienceCategories;
    }

    public void setExperienceCategories(List<ExperienceCategory> experienceCategories) {
        this.experienceCategories = experienceCategories;
    }

}
