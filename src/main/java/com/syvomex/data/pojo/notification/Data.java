/*
 * Gson model of a notification payload: the message text and an ActionParameters object from the
 * "action_parameters" key, which is null when that key is absent.
 */
package com.syvomex.data.pojo.notification;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("message")
    private String message;

    @SerializedName("action_parameters")
    private ActionParameters actionParameters;

    public String getMessage() {
        return message;
    }

    public ActionParameters getActionParameters() {
        return actionParameters;
    }
}
