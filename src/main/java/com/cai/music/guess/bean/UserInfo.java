/*
 * The user-info answer as Gson fills it by field name; StoreCallbacksTest expects userid copied to
 * UserDataStore and an empty usertoken to leave the stored token unchanged.
 */
package com.cai.music.guess.bean;

public class UserInfo {
    private String userid;
    private String nickname;
    private String avatar;
    private String novice_bonus;
    private String usertoken;
    private BindWxBean bind_wx;
    private String service_qq;

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNovice_bonus() {
        return novice_bonus;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public BindWxBean getBind_wx() {
        return bind_wx;
    }

    public String getService_qq() {
        return service_qq;
    }

    /**
     * wx_bind "1" turns wxBound true in the test; a later answer without bind_wx nulls bindWx but
     * leaves wxBound as it was.
     */
    public static class BindWxBean {
        private String wx_bind;

        public String getWx_bind() {
            return wx_bind;
        }
    }
}
