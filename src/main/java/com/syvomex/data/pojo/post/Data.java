/*
 * Response payload holding a Query and a list of Syvomex records, both marked @Expose so they are
 * still read by a Gson instance built to skip fields without that annotation.
 */
package com.syvomex.data.pojo.post;

import com.syvomex.data.pojo.login.Syvomex;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("query")
    private Query query;
    /**
     * The explicit null matches the default, so a missing key leaves getFollowouts returning null
     * rather than an empty list.
     */
    @Expose
    @SerializedName("followouts")
    private List<Syvomex> followouts = null;

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public List<Syvomex> getFollowouts() {
        return followouts;
    }

    public void setFollowouts(List<Syvomex> followouts) {
        this.followouts = followouts;
    }


}
