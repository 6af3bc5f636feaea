/*
 * Keeps one shared instance whose public fields the index, user-info and reward callbacks
 * overwrite; each field holds its Java default until something sets it.
 */
package app.net.data;

import com.cai.music.guess.bean.UserInfo;

/**
 * The user's state for the rest of the app.
 */
public class UserDataStore {
    private static final UserDataStore INSTANCE = new UserDataStore();

    public String money;
    public int rewardCountdownTime;
    public boolean showVideoAd;
    public String userId;
    public String userToken;
    public UserInfo.BindWxBean bindWx;
    public boolean wxBound;

    public static UserDataStore getInstance() {
        return INSTANCE;
    }
}
