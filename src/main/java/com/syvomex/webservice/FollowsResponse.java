/*
 * Gson target for isFollowing; status stays null when the JSON omits it.
 */
package com.syvomex.webservice;

public class FollowsResponse {
    public Boolean status;
}
