/*
 * Gson target holding the checkins array of WhoSyvoMexCheckinItem entries; the list stays null
 * when the checkins key is absent.
 */
package com.syvomex.data.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WhoSyvoMexData {

    @SerializedName("checkins")
    private List<WhoSyvoMexCheckinItem> checkins = null;

    public List<WhoSyvoMexCheckinItem> getCheckins() {
        return checkins;
    }

    public void setCheckins(List<WhoSyvoMexCheckinItem> checkins) {
        this.checkins = checkins;
    }

}
