/*
 * Holds the app config that Gson fills by field name; any field missing from the JSON stays null.
 */
package com.cai.music.guess.bean;

public class AppConfigBean {
    private String video_banners;
    private String banner_img;
    private AdCodeConfigBean ad_code_config;

    public String getVideo_banners() {
        return video_banners;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public AdCodeConfigBean getAd_code_config() {
        return ad_code_config;
    }

    /**
     * AdConfigManager parses this from the saved "ad_config" string when its own field is null.
     */
    public static class AdCodeConfigBean {
        private String ad_splash;
        private String ad_reward_video;

        public String getAd_splash() {
            return ad_splash;
        }

        public String getAd_reward_video() {
            return ad_reward_video;
        }
    }
}
