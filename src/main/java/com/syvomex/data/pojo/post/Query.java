package com.syvomex.data.pojo.post;

/**
 * The "query" echo of the followouts endpoint; same keys as myfollowout.Query.
 */
public class Query extends com.syvomex.data.pojo.myfollowout.Query {
}
