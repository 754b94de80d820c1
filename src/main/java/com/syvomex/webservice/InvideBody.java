/*
 * JSON body for inviteSyvoMex; Gson writes userId under key "users[0]".
 */
package com.syvomex.webservice;

import com.google.gson.annotations.SerializedName;

public class InvideBody {

    @SerializedName("users[0]")
    public String userId;
}
