/*
 * Maps a JSON reply's status key to a read-only string with Gson.
 */
package com.syvomex.data.pojo;

import com.google.gson.annotations.SerializedName;

public class Changepassword
{
    @SerializedName("status")
    private String status;

    public String getStatus()
    {
        return status;
    }

}
