/*
 * Public-field followee link with a nested User; reward_program_id is Object, and
 * requested_by_user is a Boolean that is null when absent.
 */
package com.syvomex.data.syvomex;

public class Followee {
    public String created_at;
    public String _id;
    public Object reward_program_id;
    public String syvomex_id;
    public String user_id;
    public String status;
    public Boolean requested_by_user;
    public User user;
    public String updated_at;
}
