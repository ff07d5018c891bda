/*
 * Holds the user as login and register return it; ApiTest checks that a new account comes back
 * with type 1 and that login then returns the same uid.
 */
package com.yd.upsdyzzb.model;

/**
 * A user: 1 client, 2 engineer, 3 other; is_query 1 may search.
 */
public class UserBean {
    private String uid;
    private String mobile;
    private String nickname;
    private String head_pic;
    /**
     * type and is_query are ints, so an unset value reads as 0, which is none of the listed type
     * codes.
     */
    private int type;
    private int is_query;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_query() {
        return is_query;
    }

    public void setIs_query(int is_query) {
        this.is_query = is_query;
    }
}
