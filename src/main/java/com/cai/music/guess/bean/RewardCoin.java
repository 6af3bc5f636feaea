/*
 * Coin and money amounts arrive as strings; show_video_ad "1" makes UserDataStore.showVideoAd true
 * in RewardCoinCallbackTest.
 */
package com.cai.music.guess.bean;

public class RewardCoin {
    private String my_coin;
    private String my_money;
    private String show_video_ad;

    public String getMy_coin() {
        return my_coin;
    }

    public String getMy_money() {
        return my_money;
    }

    public String getShow_video_ad() {
        return show_video_ad;
    }
}
