package app.ad.config;

import android.text.TextUtils;

import com.cai.music.guess.bean.AppConfigBean.AdCodeConfigBean;
import com.google.gson.Gson;

import app.util.PrefsHolder;

public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public AdCodeConfigBean adCodeConfig;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /** The ad code config, else the one saved under "ad_config", else an empty one. */
    public AdCodeConfigBean getConfig() {
        if (adCodeConfig != null) {
            return adCodeConfig;
        }
        PrefsHolder.init();
        String saved = PrefsHolder.instance.getStore().getString("ad_config");
        AdCodeConfigBean config = TextUtils.isEmpty(saved) ? null : new Gson().fromJson(saved, AdCodeConfigBean.class);
        return config == null ? new AdCodeConfigBean() : config;
    }

    /** The code to save and use for a placement: "" where there is none. */
    public String resolveAdCode(String code) {
        return code == null ? "" : code;
    }

    /** The rewarded-video placement's code. */
    public String getPlacementId() {
        return resolveAdCode(getConfig().getAd_reward_video());
    }
}
