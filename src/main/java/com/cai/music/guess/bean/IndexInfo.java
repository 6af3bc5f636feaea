/*
 * Carries the index answer's fields, filled by Gson by name; StoreCallbacksTest expects
 * video_money_amount, reward_countdown_time and show_video_ad copied into UserDataStore, with "1"
 * giving true.
 */
package com.cai.music.guess.bean;

public class IndexInfo {
    private String video_coin_amount;
    private String video_money_amount;
    private int ad_wait_time;
    private int reward_countdown_time;
    private String show_video_ad;

    public String getVideo_coin_amount() {
        return video_coin_amount;
    }

    public String getVideo_money_amount() {
        return video_money_amount;
    }

    public int getAd_wait_time() {
        return ad_wait_time;
    }

    public int getReward_countdown_time() {
        return reward_countdown_time;
    }

    public String getShow_video_ad() {
        return show_video_ad;
    }
}
