/*
 * Gson envelope with a status string and a Data object; toString prints both, showing data through
 * its own toString, or "null" when data is absent.
 */
package com.syvomex.data.pojo.myfollowout;

import com.google.gson.annotations.SerializedName;

public class Myfollowout {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Myfollowout{status='" + status + "', data=" + data + "}";
    }
}
