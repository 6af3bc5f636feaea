/*
 * Pairs the reward coin with play_ad_type, the firm ids the ad filter keeps in
 * RewardCoinCallbackTest.
 */
package com.cai.music.guess.bean;

import java.util.List;

public class Reward {
    private RewardCoin reward_coin;
    private List<String> play_ad_type;

    public RewardCoin getReward_coin() {
        return reward_coin;
    }

    public List<String> getPlay_ad_type() {
        return play_ad_type;
    }
}
